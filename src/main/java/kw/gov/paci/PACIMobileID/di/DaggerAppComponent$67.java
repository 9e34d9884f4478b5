/*
 * Supplies a new MIPersonalDataVerifiedFragmentSubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. Through opaqueValue it also caches a free-heap reading in
 * static fields shared by every instance.
 */
package kw.gov.paci.PACIMobileID.di;

import javax.inject.Provider;

public class DaggerAppComponent$67
        implements Provider<FragmentModule_ContributeMIPersonalDataVerifiedFragment.MIPersonalDataVerifiedFragmentSubcomponent.Builder> {
    public static int callCount;
    public static int freeMemory;
    final DaggerAppComponent component;

    DaggerAppComponent$67(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeMIPersonalDataVerifiedFragment.MIPersonalDataVerifiedFragmentSubcomponent.Builder get() {
        return this.component.new MIPersonalDataVerifiedFragmentSubcomponentBuilder();
    }

    // Reads the value on the first call and every 8162583rd call after; otherwise returns the cached one.
    public static int opaqueValue() {
        int count = callCount;
        // Count 8162583 gives remainder 0 and rereads the figure; every count between multiples
        // returns the stored one.
        int remainder = count % 8162583;
        callCount = count + 1;
        if (remainder != 0) {
            return freeMemory;
        }
        // freeMemory returns a long byte count; the cast keeps the low 32 bits, so the returned
        // int need not match the byte count.
        freeMemory = (int) Runtime.getRuntime().freeMemory();
        return freeMemory;
    }
}
