/*
 * Supplies a new UIdentityYoursSubcomponent builder, bound to the enclosing DaggerAppComponent, on
 * each get. It also caches a free-heap reading in static fields shared by every instance.
 */
package kw.gov.paci.PACIMobileID.di;

import javax.inject.Provider;

public class DaggerAppComponent$36
        implements Provider<FragmentModule_ContributeUIdentityYours.UIdentityYoursSubcomponent.Builder> {
    public static int freeMemory;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$36(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeUIdentityYours.UIdentityYoursSubcomponent.Builder get() {
        return this.component.new UIdentityYoursSubcomponentBuilder();
    }

    // Reads the value on the first call and every 9140292nd call after; otherwise returns the cached one.
    public static int getFreeMemory() {
        int count = callCount;
        // Count 9140292 gives remainder 0 and refreshes; count 9140293 gives remainder 1 and
        // returns the stored figure.
        int remainder = count % 9140292;
        callCount = count + 1;
        if (remainder != 0) {
            return freeMemory;
        }
        // freeMemory returns a long byte count; the cast keeps its low 32 bits.
        freeMemory = (int) Runtime.getRuntime().freeMemory();
        return freeMemory;
    }
}
