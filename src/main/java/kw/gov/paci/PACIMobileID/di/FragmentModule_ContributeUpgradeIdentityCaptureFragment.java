/*
 * Declares the dagger-android subcomponent that injects UpgradeIdentityCaptureFragment and an
 * abstract method that returns its Builder typed as a Fragment injector factory.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UpgradeIdentityCaptureFragment;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeUpgradeIdentityCaptureFragment {
    /**
     * Subcomponent typed on UpgradeIdentityCaptureFragment. bindAndroidInjectorFactory takes its
     * Builder and returns a AndroidInjector.Factory over Fragment.
     */
    public interface UpgradeIdentityCaptureFragmentSubcomponent extends AndroidInjector<UpgradeIdentityCaptureFragment> {

        /**
         * Has no members of its own. Its seedInstance and build steps are inherited from
         * AndroidInjector.Builder, which also makes it usable as an AndroidInjector.Factory.
         */
        abstract class Builder extends AndroidInjector.Builder<UpgradeIdentityCaptureFragment> {
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(UpgradeIdentityCaptureFragmentSubcomponent.Builder builder);
}
