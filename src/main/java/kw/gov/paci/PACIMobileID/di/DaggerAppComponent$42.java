/*
 * Supplies a new MCIRenewalPINScreenSubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also caches the process id in static fields shared by every
 * instance.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.Process;

import javax.inject.Provider;

public class DaggerAppComponent$42
        implements Provider<FragmentModule_ContributeMCIRenewalPINScreen.MCIRenewalPINScreenSubcomponent.Builder> {
    public static int pid;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$42(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeMCIRenewalPINScreen.MCIRenewalPINScreenSubcomponent.Builder get() {
        return this.component.new MCIRenewalPINScreenSubcomponentBuilder();
    }

    // Reads the value on the first call and every 9645121st call after; otherwise returns the cached one.
    public static int getPid() {
        int count = callCount;
        // Count 0 gives remainder 0 and reads the pid; count 1 gives remainder 1 and returns the
        // stored value, until count 9645121.
        int remainder = count % 9645121;
        callCount = count + 1;
        if (remainder != 0) {
            return pid;
        }
        // The pid is fixed for the process, so each later refresh writes the same number over the
        // field.
        pid = Process.myPid();
        return pid;
    }
}
