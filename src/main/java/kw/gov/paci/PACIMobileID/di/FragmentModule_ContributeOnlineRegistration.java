/*
 * Pairs the OnlineRegistration fragment with a Dagger Android subcomponent and builder, and
 * exposes that builder through a fragment-wide factory type.
 */
package kw.gov.paci.PACIMobileID.di;

import androidx.fragment.app.Fragment;

import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistration;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeOnlineRegistration {
    public interface OnlineRegistrationSubcomponent extends AndroidInjector<OnlineRegistration> {
        abstract class Builder extends AndroidInjector.Builder<OnlineRegistration> {
        }
    }

    /**
     * Abstract binding whose only effect is the upcast of the builder to AndroidInjector.Factory
     * for Fragment subclasses.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OnlineRegistrationSubcomponent.Builder builder);
}
