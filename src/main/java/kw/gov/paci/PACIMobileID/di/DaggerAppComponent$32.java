/*
 * Supplies a new MCIUnlockPinSubcomponent builder, bound to the enclosing DaggerAppComponent, on
 * each get. It also caches the device uptime in static fields and refreshes it only at fixed call
 * counts.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.SystemClock;

import javax.inject.Provider;

public class DaggerAppComponent$32
        implements Provider<FragmentModule_ContributeUnlockPINInstructionsScreen.MCIUnlockPinSubcomponent.Builder> {
    public static int uptime;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$32(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeUnlockPINInstructionsScreen.MCIUnlockPinSubcomponent.Builder get() {
        return this.component.new MCIUnlockPinSubcomponentBuilder();
    }

    // Reads the value on the first call and every 9920498th call after; otherwise returns the cached one.
    public static int getUptime() {
        int count = callCount;
        // Calls 0 and 9920498 refresh the value; the 9920497 calls in between return the uptime
        // read on call 0, however much time has passed.
        int remainder = count % 9920498;
        callCount = count + 1;
        if (remainder != 0) {
            return uptime;
        }
        // uptimeMillis does not count deep sleep; the cast keeps the low 32 bits.
        uptime = (int) SystemClock.uptimeMillis();
        return uptime;
    }
}
