/*
 * Supplies a new AboutLanguagFragmentSubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also caches the heap limit in static fields shared by every
 * instance.
 */
package kw.gov.paci.PACIMobileID.di;

import javax.inject.Provider;

public class DaggerAppComponent$55
        implements Provider<FragmentModule_ContributeAboutLanguagFragment.AboutLanguagFragmentSubcomponent.Builder> {
    public static int maxMemory;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$55(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeAboutLanguagFragment.AboutLanguagFragmentSubcomponent.Builder get() {
        return this.component.new AboutLanguagFragmentSubcomponentBuilder();
    }

    // Reads the value on the first call and every 5099607th call after; otherwise returns the cached one.
    public static int getMaxMemory() {
        int count = callCount;
        // Count 5099607 gives remainder 0 and refreshes; counts 1 through 5099606 return what
        // count 0 stored.
        int remainder = count % 5099607;
        callCount = count + 1;
        if (remainder != 0) {
            return maxMemory;
        }
        // maxMemory returns a long byte count, which is Long.MAX_VALUE when there is no limit; the
        // cast keeps its low 32 bits.
        maxMemory = (int) Runtime.getRuntime().maxMemory();
        return maxMemory;
    }
}
