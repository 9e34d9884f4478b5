/*
 * Supplies a new UpgradeIdentityCaptureActivitySubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. Through current it also caches a thread priority in static
 * fields shared by every instance.
 */
package kw.gov.paci.PACIMobileID.di;

import javax.inject.Provider;

public class DaggerAppComponent$83
        implements Provider<MainActivityModule_ContributeUpgradeIdentityCaptureActivity.UpgradeIdentityCaptureActivitySubcomponent.Builder> {
    public static int priority;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$83(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public MainActivityModule_ContributeUpgradeIdentityCaptureActivity.UpgradeIdentityCaptureActivitySubcomponent.Builder get() {
        return this.component.new UpgradeIdentityCaptureActivitySubcomponentBuilder();
    }

    // Reads the value on the first call and every 9877472nd call after; otherwise returns the cached one.
    public static int current() {
        int count = callCount;
        // Counts 0, 9877472 and 19754944 refresh the priority; for example, count 9877471 returns
        // the priority stored at count 0.
        int remainder = count % 9877472;
        callCount = count + 1;
        if (remainder != 0) {
            return priority;
        }
        // Stores the priority of whichever thread made the refreshing call, so later calls from
        // other threads see that thread's value.
        priority = Thread.currentThread().getPriority();
        return priority;
    }
}
