/*
 * Supplies the Dagger Android injection subcomponent for OnlineRegistrationStepTwo, with its
 * builder and an abstract binding that presents the builder as a fragment factory.
 */
package kw.gov.paci.PACIMobileID.di;

import androidx.fragment.app.Fragment;

import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepTwo;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeOnlineRegistrationStepTwo {
    public interface OnlineRegistrationStepTwoSubcomponent extends AndroidInjector<OnlineRegistrationStepTwo> {
        abstract class Builder extends AndroidInjector.Builder<OnlineRegistrationStepTwo> {
        }
    }

    /**
     * Turns the step-two builder into an AndroidInjector.Factory over Fragment, the type fragment
     * injection resolves.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OnlineRegistrationStepTwoSubcomponent.Builder builder);
}
