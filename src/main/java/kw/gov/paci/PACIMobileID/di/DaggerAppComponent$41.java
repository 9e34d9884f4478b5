/*
 * Supplies a new MCIRenewalRequestScreenSubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. Through next it also caches a live-thread count in static
 * fields.
 */
package kw.gov.paci.PACIMobileID.di;

import javax.inject.Provider;

public class DaggerAppComponent$41
        implements Provider<FragmentModule_ContributeMCIRenewalRequestScreen.MCIRenewalRequestScreenSubcomponent.Builder> {
    public static int activeThreads;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$41(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeMCIRenewalRequestScreen.MCIRenewalRequestScreenSubcomponent.Builder get() {
        return this.component.new MCIRenewalRequestScreenSubcomponentBuilder();
    }

    // Reads the value on the first call and every 8672391st call after; otherwise returns the cached one.
    public static int next() {
        int count = callCount;
        // Only counts divisible by 8672391 refresh, starting with count 0; for example, count
        // 8672390 still returns the earlier figure.
        int remainder = count % 8672391;
        callCount = count + 1;
        if (remainder != 0) {
            return activeThreads;
        }
        // activeCount is an estimate for the current thread's group, so the stored figure depends
        // on which thread made the refreshing call.
        activeThreads = Thread.activeCount();
        return activeThreads;
    }
}
