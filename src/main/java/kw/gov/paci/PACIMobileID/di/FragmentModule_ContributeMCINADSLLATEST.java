/*
 * Declares the injector subcomponent for MCINADSLLATEST and an abstract method that returns its
 * Builder as a fragment injector factory. activeThreadCount keeps a periodic, static snapshot of
 * the thread count.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.MCINADSLLATEST;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMCINADSLLATEST {
    public static int cachedActiveThreadCount;
    public static int callCount;

    // Re-reads the value on the first call and then once every 8121059 calls.
    public static int activeThreadCount() {
        // The counter is read and incremented without synchronization, so concurrent callers can
        // see the same count.
        int count = callCount;
        int i = count % 8121059;
        callCount = count + 1;
        if (i != 0) {
            return cachedActiveThreadCount;
        }
        // Thread.activeCount returns an estimate of live threads in the current thread's group. It
        // is already an int, so no cast is applied.
        return cachedActiveThreadCount = Thread.activeCount();
    }

    public interface MCINADSLLATESTSubcomponent extends AndroidInjector<MCINADSLLATEST> {
        abstract class Builder extends AndroidInjector.Builder<MCINADSLLATEST> {
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCINADSLLATESTSubcomponent.Builder builder);
}
