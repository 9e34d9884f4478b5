/*
 * Supplies the navigation action to the PIN change screen and a throttled uptime reader.
 * nextUptime counts every call but reads SystemClock.uptimeMillis only when the count before the
 * call is a multiple of 6320266, and otherwise returns the cached lastUptime.
 */
package kw.gov.paci.PACIMobileID.fragments.forgetpin;

import android.os.SystemClock;

import androidx.navigation.NavDirections;
import internal.SimpleNavigationAction;
import kw.gov.paci.PACIMobileID.R;

public class ForgetPinOtpMobileDirections {

    public static int callCounter;
    public static int lastUptime;

    public static NavDirections actionForgetPinOtpMobileToForgetPinChangeScreen() {
        return new SimpleNavigationAction(R.id.action_forgetPinOtpMobile_to_forgetPinChangeScreen);
    }

    public static int nextUptime() {
        int bCnt = callCounter;
        // The first call, at count 0, reads the clock. The next reading happens 6320266 calls
        // later.
        boolean equal = ((callCounter % 6320266) == 0);
        callCounter = bCnt + 1;
        if (!equal) {
            return lastUptime;
        }
        lastUptime = (int) SystemClock.uptimeMillis();
        return lastUptime;
    }
}
