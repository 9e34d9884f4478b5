/*
 * Sets the sign-data task field on a validate-PIN fragment from outside it. It also keeps a static
 * call counter and a cached random number, which nextValue refreshes only when the counter is 0,
 * 8468915, 16937830 and so on.
 */
package kw.gov.paci.PACIMobileID.fragments.home.authentication;

import java.util.Random;

import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask;

public final class MCIAuthenticateValidatePin_MembersInjector {
  public static int callCount;
  public static int cachedValue;

  public static void injectMisLibrarySignDataAsyncTask(MCIAuthenticateValidatePin instance,
      MISLibrarySignDataAsyncTask misLibrarySignDataAsyncTask) {
    instance.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask;
  }

  // Draws a fresh random value once every 8468915 calls and returns the cached one otherwise.
  public static int nextValue() {
    int count = callCount;
    // The remainder is computed from the count before the increment, so the very first call (count
    // 0) draws a value.
    int remainder = count % 8468915;
    callCount = count + 1;
    if (remainder != 0) {
      return cachedValue;
    }
    // A new Random is built for each draw, and the result lies in 0..189953711.
    return cachedValue = new Random().nextInt(189953712);
  }
}
