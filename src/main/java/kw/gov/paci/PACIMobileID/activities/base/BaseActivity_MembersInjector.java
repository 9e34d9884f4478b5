/*
 * Assigns the injected Utility and WebServiceUtil directly to a base activity's fields. Also
 * caches the process start time from android.os.Process, read on the first call and again whenever
 * the shared call counter is a multiple of 5147227.
 */
package kw.gov.paci.PACIMobileID.activities.base;

import kw.gov.paci.PACIMobileID.utils.Utility;
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class BaseActivity_MembersInjector {
  public static long cachedStartElapsedRealtime;
  public static int startTimeCallCount;

  public static void injectUtility(BaseActivity instance, Utility utility) {
    instance.utility = utility;
  }
  public static void injectWebServiceUtil(BaseActivity instance, WebServiceUtil webServiceUtil) {
    instance.webServiceUtil = webServiceUtil;
  }

  /**
   * Returns the cached process start time, refreshed once every 5147227 calls.
   */
  public static long getCachedStartElapsedRealtime() {
    int count = startTimeCallCount;
    int remainder = count % 5147227;
    // Every call is counted, including the one that refreshes, so refreshes fall on counts 0,
    // 5147227, 10294454 and so on.
    startTimeCallCount = count + 1;
    if (remainder != 0) {
      return cachedStartElapsedRealtime;
    }
    return cachedStartElapsedRealtime = android.os.Process.getStartElapsedRealtime();
  }
}
