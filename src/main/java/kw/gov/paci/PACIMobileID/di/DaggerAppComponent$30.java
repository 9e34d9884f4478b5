/*
 * Supplies a new MIVerifiedSubcomponent builder, bound to the enclosing DaggerAppComponent, on
 * each get. It also caches the process uid in static fields shared by every instance.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.Process;

import javax.inject.Provider;

public class DaggerAppComponent$30
        implements Provider<FragmentModule_ContributeMobileIDVerifyDataDisplay.MIVerifiedSubcomponent.Builder> {
    public static int uid;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$30(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeMobileIDVerifyDataDisplay.MIVerifiedSubcomponent.Builder get() {
        return this.component.new MIVerifiedSubcomponentBuilder();
    }

    // Reads the value on the first call and every 8433693rd call after; otherwise returns the cached one.
    public static int getUid() {
        // callCount is read and then incremented before the branch, so every call advances it
        // whether or not a refresh happens.
        int count = callCount;
        int remainder = count % 8433693;
        callCount = count + 1;
        if (remainder != 0) {
            return uid;
        }
        // The uid does not change within a process, so only the first refresh changes the field,
        // replacing its initial 0.
        uid = Process.myUid();
        return uid;
    }
}
