/*
 * Writes a WebServiceUtil into an MCIWalletCredentials instance's field, and caches the system
 * uptime behind a call counter shared by all callers.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet;

import android.os.SystemClock;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class MCIWalletCredentials_MembersInjector  {
    public static int uptime;
    public static int counter;

    public static void injectWebServiceUtil(MCIWalletCredentials instance, WebServiceUtil webServiceUtil) {
        instance.webServiceUtil = webServiceUtil;
    }

    // Returns the cached uptime, refreshing it only once every 8936479 calls
    public static int getUptime() {
        if (counter++ % 8936479 != 0)
            return uptime;
        // uptimeMillis counts milliseconds since boot, excluding deep sleep; past about 24.8 days
        // the int cast turns the value negative.
        return uptime = (int) SystemClock.uptimeMillis();
    }
}
