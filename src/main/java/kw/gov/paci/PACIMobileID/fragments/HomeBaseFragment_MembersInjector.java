/*
 * Injects webServiceUtil and utility into a HomeBaseFragment through direct field writes, and
 * keeps a random number cached between refreshes that a call counter drives.
 */
package kw.gov.paci.PACIMobileID.fragments;

import java.util.Random;

import kw.gov.paci.PACIMobileID.utils.Utility;
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class HomeBaseFragment_MembersInjector {
  public static int cachedRandom;
  public static int callCount;

  public static void injectWebServiceUtil(
      HomeBaseFragment instance, WebServiceUtil webServiceUtil) {
    instance.webServiceUtil = webServiceUtil;
  }

  public static void injectUtility(
      HomeBaseFragment instance, Utility utility) {
    instance.utility = utility;
  }

  /** Returns the cached random value, refreshing it once every 9845596 calls. */
  public static int randomValue() {
    int count = callCount;
    int remainder = count % 9845596;
    callCount = count + 1;
    if (remainder != 0) {
      return cachedRandom;
    }
    // Each refresh creates a new Random and stores a value from 0 to 1472448742. Calls with counts
    // 1 through 9845595 return that value unchanged.
    return cachedRandom = new Random().nextInt(1472448743);
  }
}
