/*
 * Supplies a new MCIVerifyQRCodeSubcomponent builder, bound to the enclosing DaggerAppComponent,
 * on each get. It also keeps a static cache of the process start time, measured on the
 * elapsed-realtime clock.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.Process;

import javax.inject.Provider;

public class DaggerAppComponent$24
        implements Provider<FragmentModule_ContributeAddVerifyFragment.MCIVerifyQRCodeSubcomponent.Builder> {
    public static int startElapsed;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$24(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeAddVerifyFragment.MCIVerifyQRCodeSubcomponent.Builder get() {
        return this.component.new MCIVerifyQRCodeSubcomponentBuilder();
    }

    // Reads the value on the first call and every 7287300th call after; otherwise returns the cached one.
    public static int getStartElapsed() {
        int count = callCount;
        // The remainder is 0 only on calls 0, 7287300, 14574600 and so on, so only those calls
        // read the clock again.
        int remainder = count % 7287300;
        callCount = count + 1;
        if (remainder != 0) {
            return startElapsed;
        }
        // The cast keeps the low 32 bits of the long millisecond value.
        startElapsed = (int) Process.getStartElapsedRealtime();
        return startElapsed;
    }
}
