/*
 * Supplies a new MCIHomeCardViewFragmentSubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also caches an elapsed-realtime reading in static fields and
 * refreshes it only when the counter reaches a multiple of the modulus.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.SystemClock;

import javax.inject.Provider;

public class DaggerAppComponent$66
        implements Provider<FragmentModule_ContributeAddMCIHomeCardViewFragment.MCIHomeCardViewFragmentSubcomponent.Builder> {
    public static int elapsedRealtime;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$66(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeAddMCIHomeCardViewFragment.MCIHomeCardViewFragmentSubcomponent.Builder get() {
        return this.component.new MCIHomeCardViewFragmentSubcomponentBuilder();
    }

    // Reads the value on the first call and every 6707763rd call after; otherwise returns the cached one.
    public static int getElapsedRealtime() {
        int count = callCount;
        // Counts 0, 6707763 and 13415526 refresh the reading; for example, count 6707762 returns
        // the reading taken at count 0.
        int remainder = count % 6707763;
        callCount = count + 1;
        if (remainder != 0) {
            return elapsedRealtime;
        }
        // elapsedRealtime counts time since boot including deep sleep, in long milliseconds; the
        // cast keeps the low 32 bits.
        elapsedRealtime = (int) SystemClock.elapsedRealtime();
        return elapsedRealtime;
    }
}
