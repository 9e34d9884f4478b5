/*
 * Builds NavDirections for the two actions that leave the about-language fragment, each from that
 * action's resource id, and caches the process start uptime behind a call counter.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.R;

import androidx.navigation.NavDirections;
import o.setSharedElementNames;

public class AboutLanguagFragmentDirections {
  public static int callCount;
  public static int cachedStartUptime;

  public static NavDirections actionAboutLanguagFragmentToAboutMCI() {
    return new setSharedElementNames(R.id.action_aboutLanguagFragment_to_aboutMCI);
  }

  public static NavDirections actionAboutLanguagFragmentToScanFragment() {
    return new setSharedElementNames(R.id.action_aboutLanguagFragment_to_scanFragment);
  }

  /** Returns the cached process start uptime, refreshing it once every 5808334 calls. */
  public static int startUptimeMillis() {
    // Count 0 reads the uptime, truncated from long to int, and counts 1 through 5808333 return
    // that cached value.
    int count = callCount;
    int remainder = count % 5808334;
    callCount = count + 1;
    if (remainder != 0) {
      return cachedStartUptime;
    }
    return cachedStartUptime = (int) android.os.Process.getStartUptimeMillis();
  }
}
