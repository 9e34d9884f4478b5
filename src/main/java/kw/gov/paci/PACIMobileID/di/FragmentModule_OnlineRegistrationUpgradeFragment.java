/*
 * Declares the dagger-android subcomponent for OnlineRegistrationUpgradeFragment and an abstract
 * method exposing its Builder as a Fragment injector factory. The class also keeps a static cache
 * of the runtime's total heap size.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.OnlineRegistrationUpgradeFragment;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_OnlineRegistrationUpgradeFragment {
    public static int cachedTotalMemory;
    public static int totalMemoryCallCount;

    // Refreshes the cached value once every 7470159 calls.
    public static int totalMemory() {
        if (totalMemoryCallCount++ % 7470159 != 0) {
            return cachedTotalMemory;
        } else {
            // Runtime.totalMemory is a long byte count. The int cast keeps only the low 32 bits,
            // so a heap of 2^31 bytes or more comes back wrapped.
            return cachedTotalMemory = (int)Runtime.getRuntime().totalMemory();
        }
    }


    public interface OnlineRegistrationUpgradeFragmentSubcomponent extends AndroidInjector<OnlineRegistrationUpgradeFragment> {

        abstract class Builder extends AndroidInjector.Builder<OnlineRegistrationUpgradeFragment> {
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(OnlineRegistrationUpgradeFragmentSubcomponent.Builder builder);
}
