/*
 * Supplies a new PrivacyStatementActivitySubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also caches a free-heap reading in static fields shared by
 * every instance.
 */
package kw.gov.paci.PACIMobileID.di;

import javax.inject.Provider;

public class DaggerAppComponent$86
        implements Provider<MainActivityModule_ContributePrivacyStatementActivity.PrivacyStatementActivitySubcomponent.Builder> {
    public static int freeMemory;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$86(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public MainActivityModule_ContributePrivacyStatementActivity.PrivacyStatementActivitySubcomponent.Builder get() {
        return this.component.new PrivacyStatementActivitySubcomponentBuilder();
    }

    // Reads the value on the first call and every 7622459th call after; otherwise returns the cached one.
    public static int getFreeMemory() {
        int count = callCount;
        // Counts 0 and 7622459 reread the free heap; counts 1 through 7622458 return the figure
        // read at count 0.
        int remainder = count % 7622459;
        callCount = count + 1;
        if (remainder != 0) {
            return freeMemory;
        }
        // freeMemory returns a long byte count; the cast keeps only the low 32 bits, so the
        // returned int need not match the byte count.
        freeMemory = (int) Runtime.getRuntime().freeMemory();
        return freeMemory;
    }
}
