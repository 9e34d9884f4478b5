/*
 * Supplies a new BlankScreenActivitySubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also caches a live-thread count in static fields and
 * refreshes it only at fixed call counts.
 */
package kw.gov.paci.PACIMobileID.di;

import javax.inject.Provider;

public class DaggerAppComponent$74
        implements Provider<MainActivityModule_ContributeBlankScreenActivity.BlankScreenActivitySubcomponent.Builder> {
    public static int activeThreads;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$74(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public MainActivityModule_ContributeBlankScreenActivity.BlankScreenActivitySubcomponent.Builder get() {
        return this.component.new BlankScreenActivitySubcomponentBuilder();
    }

    // Reads the value on the first call and every 6247735th call after; otherwise returns the cached one.
    public static int getActiveThreads() {
        int count = callCount;
        // Counts 0 and 6247735 give remainder 0 and refresh; count 6247734 still returns the count
        // stored at count 0.
        int remainder = count % 6247735;
        callCount = count + 1;
        if (remainder != 0) {
            return activeThreads;
        }
        // activeCount is an estimate for the current thread's group, so the result depends on the
        // thread that made the refreshing call.
        activeThreads = Thread.activeCount();
        return activeThreads;
    }
}
