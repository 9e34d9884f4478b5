/*
 * Declares the injector subcomponent for HomeBaseFragment and an abstract method that returns its
 * Builder as a factory for Fragment subtypes.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeHomeBaseFragment {

    public interface HomeBaseFragmentSubcomponent extends AndroidInjector<HomeBaseFragment> {
        /**
         * The body is empty and only fixes the target type. All behavior is inherited from
         * AndroidInjector.Builder.
         */
        abstract class Builder extends AndroidInjector.Builder<HomeBaseFragment> {
        }
    }

    /**
     * Abstract declaration mapping HomeBaseFragmentSubcomponent.Builder to an AndroidInjector.Factory for
     * injection targets.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeBaseFragmentSubcomponent.Builder builder);
}
