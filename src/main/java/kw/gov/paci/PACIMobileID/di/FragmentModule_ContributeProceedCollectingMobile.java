/*
 * Declares the injector subcomponent for ProceedCollectingMobile and an abstract method that
 * returns its Builder as a factory for Fragment subtypes.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.ProceedCollectingMobile;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeProceedCollectingMobile {

    public interface ProceedCollectingMobileSubcomponent extends AndroidInjector<ProceedCollectingMobile> {
        /**
         * The body is empty and only fixes the target type. All behavior is inherited.
         */
        abstract class Builder extends AndroidInjector.Builder<ProceedCollectingMobile> {
        }
    }

    /**
     * Abstract declaration mapping ProceedCollectingMobileSubcomponent.Builder to an
     * AndroidInjector.Factory for injection targets.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProceedCollectingMobileSubcomponent.Builder builder);
}
