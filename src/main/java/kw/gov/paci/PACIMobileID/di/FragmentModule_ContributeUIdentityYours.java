/*
 * Declares the dagger-android subcomponent for UIdentityYours with an abstract method exposing its
 * Builder as a Fragment injector factory. The class also keeps a static cache of the JVM's active
 * thread count.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityYours;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeUIdentityYours {
    public static int cachedActiveThreadCount;
    public static int activeThreadCallCount;

    // Refreshes the cached value once every 8638497 calls.
    public static int activeThreadCount() {
        // The counter is post-incremented, so call 1 (count 0) reads Thread.activeCount and calls
        // 2 through 8638497 reuse that value.
        if (activeThreadCallCount++ % 8638497 != 0) {
            return cachedActiveThreadCount;
        }
        return cachedActiveThreadCount = Thread.activeCount();
    }

    public interface UIdentityYoursSubcomponent extends AndroidInjector<UIdentityYours> {

        abstract class Builder extends AndroidInjector.Builder<UIdentityYours> {
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(UIdentityYoursSubcomponent.Builder builder);
}
