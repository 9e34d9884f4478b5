/*
 * Declares the injector subcomponent for OnlineRegistrationStepOne and an abstract method that
 * returns its Builder as a factory for Fragment subtypes.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepOne;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeOnlineRegistrationStepOne {

    public interface OnlineRegistrationStepOneSubcomponent extends AndroidInjector<OnlineRegistrationStepOne> {
        /**
         * The body is empty because the type argument is its only addition to
         * AndroidInjector.Builder.
         */
        abstract class Builder extends AndroidInjector.Builder<OnlineRegistrationStepOne> {
        }
    }

    /**
     * Abstract declaration mapping OnlineRegistrationStepOneSubcomponent.Builder to an
     * AndroidInjector.Factory for injection targets.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OnlineRegistrationStepOneSubcomponent.Builder builder);
}
