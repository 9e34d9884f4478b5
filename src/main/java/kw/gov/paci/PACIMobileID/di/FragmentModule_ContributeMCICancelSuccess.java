/*
 * Declares the injector subcomponent for MCICancelSuccess and an abstract method that returns its
 * Builder as a fragment injector factory. freeMemory stores a periodic reading of the JVM's free
 * heap in static fields.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelSuccess;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMCICancelSuccess {
    public static int callCount;
    public static int cachedFreeMemory;

    // Re-reads the value on the first call and then once every 8317405 calls.
    public static int freeMemory() {
        int count = callCount;
        // For example, calls numbered 0 and 8317405 refresh the value, while call 1 returns the
        // result stored at call 0.
        int i = count % 8317405;
        callCount = count + 1;
        if (i != 0) {
            return cachedFreeMemory;
        }
        // The long byte count is cast to int, which keeps only the low 32 bits. Values over
        // 2147483647 bytes wrap.
        return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
    }

    public interface MCICancelSuccessSubcomponent extends AndroidInjector<MCICancelSuccess> {
        abstract class Builder extends AndroidInjector.Builder<MCICancelSuccess> {
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCICancelSuccessSubcomponent.Builder builder);
}
