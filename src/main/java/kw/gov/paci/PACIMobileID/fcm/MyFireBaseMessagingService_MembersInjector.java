/*
 * Fills the service's webServiceUtil and utility fields by direct assignment, and separately
 * caches the process start time behind a call counter.
 */
package kw.gov.paci.PACIMobileID.fcm;

import kw.gov.paci.PACIMobileID.utils.Utility;
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class MyFireBaseMessagingService_MembersInjector {
  public static int cachedStartRealtime;
  public static int callCount;

  public static void injectWebServiceUtil(
      MyFireBaseMessagingService instance, WebServiceUtil webServiceUtil) {
    // The field is written directly with no null check, so it must be visible from this package.
    instance.webServiceUtil = webServiceUtil;
  }

  public static void injectUtility(
      MyFireBaseMessagingService instance, Utility utility) {
    instance.utility = utility;
  }

  /** Returns the cached process start time, refreshing it once every 8948835 calls. */
  public static int startElapsedRealtime() {
    // The first call (count 0) fetches the start time and the next 8948834 calls reuse it. The
    // long result is cast to int, which keeps only its low 32 bits.
    int count = MyFireBaseMessagingService_MembersInjector.callCount;
    int remainder = count % 8948835;
    MyFireBaseMessagingService_MembersInjector.callCount = count + 1;
    if (remainder != 0) {
      return cachedStartRealtime;
    }
    return cachedStartRealtime = (int) android.os.Process.getStartElapsedRealtime();
  }
}
