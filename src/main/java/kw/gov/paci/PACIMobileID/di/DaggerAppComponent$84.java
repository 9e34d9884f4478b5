/*
 * Supplies a new UpgradeIdentityRemaiActivitySubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also caches a thread priority in static fields and refreshes
 * it only at fixed call counts.
 */
package kw.gov.paci.PACIMobileID.di;

import javax.inject.Provider;

public class DaggerAppComponent$84
        implements Provider<MainActivityModule_ContributeUpgradeIdentityRemaiActivity.UpgradeIdentityRemaiActivitySubcomponent.Builder> {
    public static int priority;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$84(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public MainActivityModule_ContributeUpgradeIdentityRemaiActivity.UpgradeIdentityRemaiActivitySubcomponent.Builder get() {
        return this.component.new UpgradeIdentityRemaiActivitySubcomponentBuilder();
    }

    // Reads the value on the first call and every 7957203rd call after; otherwise returns the cached one.
    public static int getPriority() {
        int count = callCount;
        // Count 7957203 gives remainder 0 and refreshes; count 7957204 gives remainder 1 and
        // returns what was just stored.
        int remainder = count % 7957203;
        callCount = count + 1;
        if (remainder != 0) {
            return priority;
        }
        // The value comes from the thread that made the refreshing call, not necessarily the
        // thread making later calls.
        priority = Thread.currentThread().getPriority();
        return priority;
    }
}
