/*
 * Supplies a new MCIWalletPDFViewerSubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also caches the process CPU time in static fields and
 * refreshes it only at fixed call counts.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.Process;

import javax.inject.Provider;

public class DaggerAppComponent$49
        implements Provider<FragmentModule_ContributeMCIWalletPDFViewer.MCIWalletPDFViewerSubcomponent.Builder> {
    public static int elapsedCpu;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$49(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeMCIWalletPDFViewer.MCIWalletPDFViewerSubcomponent.Builder get() {
        return this.component.new MCIWalletPDFViewerSubcomponentBuilder();
    }

    // Reads the value on the first call and every 9306856th call after; otherwise returns the cached one.
    public static int getElapsedCpu() {
        int count = callCount;
        // Counts 0 and 9306856 refresh the value; the counts between them return the CPU time read
        // at count 0.
        int remainder = count % 9306856;
        callCount = count + 1;
        if (remainder != 0) {
            return elapsedCpu;
        }
        // getElapsedCpuTime returns long milliseconds of CPU time used by the process; the cast
        // keeps the low 32 bits.
        elapsedCpu = (int) Process.getElapsedCpuTime();
        return elapsedCpu;
    }
}
