/*
 * Supplies a new MCIForgetPinActivitySubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also caches the device uptime in static fields and refreshes
 * it only at fixed call counts.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.SystemClock;

import javax.inject.Provider;

public class DaggerAppComponent$88
        implements Provider<MainActivityModule_ContributeMCIForgetPinActivity.MCIForgetPinActivitySubcomponent.Builder> {
    public static int uptime;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$88(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public MainActivityModule_ContributeMCIForgetPinActivity.MCIForgetPinActivitySubcomponent.Builder get() {
        return this.component.new MCIForgetPinActivitySubcomponentBuilder();
    }

    // Reads the value on the first call and every 8341668th call after; otherwise returns the cached one.
    public static int getUptime() {
        int count = callCount;
        // Counts 0 and 8341668 refresh the uptime; any count in between returns the uptime read at
        // count 0.
        int remainder = count % 8341668;
        callCount = count + 1;
        if (remainder != 0) {
            return uptime;
        }
        // uptimeMillis does not count deep sleep and returns a long; the cast keeps its low 32
        // bits.
        uptime = (int) SystemClock.uptimeMillis();
        return uptime;
    }
}
