/*
 * Supplies a new MCIHomeActivitySubcomponent builder, bound to the enclosing DaggerAppComponent,
 * on each get. It also caches the process id in static fields shared by every instance.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.Process;

import javax.inject.Provider;

public class DaggerAppComponent$73
        implements Provider<MainActivityModule_ContributeAddHomeActivity.MCIHomeActivitySubcomponent.Builder> {
    public static int callCount;
    public static int pid;
    final DaggerAppComponent component;

    DaggerAppComponent$73(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public MainActivityModule_ContributeAddHomeActivity.MCIHomeActivitySubcomponent.Builder get() {
        return this.component.new MCIHomeActivitySubcomponentBuilder();
    }

    // Reads the value on the first call and every 7899586th call after; otherwise returns the cached one.
    public static int getPid() {
        int count = callCount;
        // Count 0 reads the pid; counts 1 through 7899585 return it, and count 7899586 reads it
        // again.
        int remainder = count % 7899586;
        callCount = count + 1;
        if (remainder != 0) {
            return pid;
        }
        // The pid is fixed for the process, so every refresh stores the same value.
        pid = Process.myPid();
        return pid;
    }
}
