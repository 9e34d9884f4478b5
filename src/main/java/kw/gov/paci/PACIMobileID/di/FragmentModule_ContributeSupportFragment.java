/*
 * Declares the dagger-android injector subcomponent for SupportFragment and an abstract method
 * that exposes its Builder as an injector factory bounded by Fragment.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.general.SupportFragment;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeSupportFragment {
    public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {

        /**
         * Empty; inherits all building steps.
         */
        abstract class Builder extends AndroidInjector.Builder<SupportFragment> {
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SupportFragmentSubcomponent.Builder builder);
}
