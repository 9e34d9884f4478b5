/*
 * Supplies a new MCIAuthenticateValidatePinSubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. Through read it also caches an elapsed-realtime reading in
 * static fields.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.SystemClock;

import javax.inject.Provider;

public class DaggerAppComponent$7
        implements Provider<FragmentModule_ContributeAddAuthSignDeclinePinScreen.MCIAuthenticateValidatePinSubcomponent.Builder> {
    public static int callCount;
    public static int elapsedRealtime;
    final DaggerAppComponent component;

    DaggerAppComponent$7(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeAddAuthSignDeclinePinScreen.MCIAuthenticateValidatePinSubcomponent.Builder get() {
        return this.component.new MCIAuthenticateValidatePinSubcomponentBuilder();
    }

    // Reads the value on the first call and every 6887093rd call after; otherwise returns the cached one.
    public static int read() {
        int count = callCount;
        // Counts 0 and 6887093 refresh the reading; any count in between returns the reading from
        // count 0, however much time has passed.
        int remainder = count % 6887093;
        callCount = count + 1;
        if (remainder != 0) {
            return elapsedRealtime;
        }
        // elapsedRealtime includes deep sleep and is a long in milliseconds; the cast keeps only
        // the low 32 bits.
        elapsedRealtime = (int) SystemClock.elapsedRealtime();
        return elapsedRealtime;
    }
}
