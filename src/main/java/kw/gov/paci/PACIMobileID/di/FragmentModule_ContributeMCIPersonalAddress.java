/*
 * Describes how MCIPersonalAddress gets injected under Dagger Android: a subcomponent extending
 * AndroidInjector, an empty Builder, and a factory-typed binding.
 */
package kw.gov.paci.PACIMobileID.di;

import androidx.fragment.app.Fragment;

import kw.gov.paci.PACIMobileID.fragments.home.MCIPersonalAddress;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeMCIPersonalAddress {
    public interface MCIPersonalAddressSubcomponent extends AndroidInjector<MCIPersonalAddress> {
        abstract class Builder extends AndroidInjector.Builder<MCIPersonalAddress> {
        }
    }

    /**
     * Maps the subcomponent builder onto the generic Fragment injector factory type used for
     * fragment injection.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCIPersonalAddressSubcomponent.Builder builder);
}
