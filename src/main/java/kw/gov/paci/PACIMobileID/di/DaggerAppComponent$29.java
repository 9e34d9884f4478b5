/*
 * Supplies a new ProceedCollectingMobileSubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also keeps a static cache of the process start time,
 * refreshed only at rare call counts.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.Process;

import javax.inject.Provider;

public class DaggerAppComponent$29
        implements Provider<FragmentModule_ContributeProceedCollectingMobile.ProceedCollectingMobileSubcomponent.Builder> {
    public static int startElapsed;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$29(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeProceedCollectingMobile.ProceedCollectingMobileSubcomponent.Builder get() {
        return this.component.new ProceedCollectingMobileSubcomponentBuilder();
    }

    // Reads the value on the first call and every 5434709th call after; otherwise returns the cached one.
    public static int getStartElapsed() {
        int count = callCount;
        // At count 0 the remainder is 0, so the first call reads the time; call 1 gets remainder 1
        // and returns what call 0 stored.
        int remainder = count % 5434709;
        callCount = count + 1;
        if (remainder != 0) {
            return startElapsed;
        }
        // The process start time is fixed within a process, so each refresh writes the same value;
        // the cast keeps its low 32 bits.
        startElapsed = (int) Process.getStartElapsedRealtime();
        return startElapsed;
    }
}
