/*
 * Declares the injector subcomponent for UIdentityPinRequest under Dagger Android, its empty
 * builder, and a binding that widens it to a fragment factory.
 */
package kw.gov.paci.PACIMobileID.di;

import androidx.fragment.app.Fragment;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityPinRequest;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeUIdentityPinRequest {
    public interface UIdentityPinRequestSubcomponent extends AndroidInjector<UIdentityPinRequest> {
        abstract class Builder extends AndroidInjector.Builder<UIdentityPinRequest> {
        }
    }

    /**
     * Abstract method exposing the builder as a factory for any Fragment subtype.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UIdentityPinRequestSubcomponent.Builder builder);
}
