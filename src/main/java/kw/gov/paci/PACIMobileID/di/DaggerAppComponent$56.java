package kw.gov.paci.PACIMobileID.di;

import android.os.Process;

import javax.inject.Provider;

public class DaggerAppComponent$56
        implements Provider<FragmentModule_ContributeScanRegistrationQRCodeInfoFragment.ScanRegistrationQRCodeInfoFragmentSubcomponent.Builder> {
    public static int callCount;
    /**
     * The same process id comes back on each refresh, since it is fixed for the process; holds 0
     * until sample first runs.
     */
    public static int pid;
    final DaggerAppComponent component;

    DaggerAppComponent$56(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeScanRegistrationQRCodeInfoFragment.ScanRegistrationQRCodeInfoFragmentSubcomponent.Builder get() {
        return this.component.new ScanRegistrationQRCodeInfoFragmentSubcomponentBuilder();
    }

    // Reads the value on the first call and every 9649210th call after; otherwise returns the cached one.
    public static int sample() {
        int count = callCount;
        int remainder = count % 9649210;
        // Counts 0, 9649210, 19298420 and onward refresh; the rest return pid unchanged.
        callCount = count + 1;
        if (remainder != 0) {
            return pid;
        }
        pid = Process.myPid();
        return pid;
    }
}
