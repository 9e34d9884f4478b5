/*
 * Supplies a new UpgradeIdentityCaptureFragmentSubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also caches a thread id in static fields and refreshes it
 * only when the call counter hits a multiple of the modulus.
 */
package kw.gov.paci.PACIMobileID.di;

import javax.inject.Provider;

public class DaggerAppComponent$40
        implements Provider<FragmentModule_ContributeUpgradeIdentityCaptureFragment.UpgradeIdentityCaptureFragmentSubcomponent.Builder> {
    public static int threadId;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$40(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeUpgradeIdentityCaptureFragment.UpgradeIdentityCaptureFragmentSubcomponent.Builder get() {
        return this.component.new UpgradeIdentityCaptureFragmentSubcomponentBuilder();
    }

    // Reads the value on the first call and every 8966039th call after; otherwise returns the cached one.
    public static int getThreadId() {
        int count = callCount;
        // Counts 0, 8966039, 17932078 and so on refresh the id; every other count returns the
        // stored one.
        int remainder = count % 8966039;
        callCount = count + 1;
        if (remainder != 0) {
            return threadId;
        }
        // getId returns a long, and the cast keeps its low 32 bits; the stored id belongs to
        // whichever thread made the refreshing call.
        threadId = (int) Thread.currentThread().getId();
        return threadId;
    }
}
