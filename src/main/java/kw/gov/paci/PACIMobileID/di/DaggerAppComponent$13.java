package kw.gov.paci.PACIMobileID.di;

import android.os.Process;

import javax.inject.Provider;

public class DaggerAppComponent$13
        implements Provider<FragmentModule_ContributeAddMCIHomeFragment.MCIHomeFragmentSubcomponent.Builder> {
    /**
     * Holds the thread id from the latest refresh, which need not be the caller's; 0 until write
     * first runs.
     */
    public static int tid;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$13(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeAddMCIHomeFragment.MCIHomeFragmentSubcomponent.Builder get() {
        return this.component.new MCIHomeFragmentSubcomponentBuilder();
    }

    // Reads the value on the first call and every 9612007th call after; otherwise returns the cached one.
    public static int write() {
        int count = callCount;
        int remainder = count % 9612007;
        // Incremented before the check, so counts 1 to 9612006 return the cache and count 9612007
        // refreshes.
        callCount = count + 1;
        if (remainder != 0) {
            return tid;
        }
        tid = Process.myTid();
        return tid;
    }
}
