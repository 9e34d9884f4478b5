/*
 * Sets up Dagger Android injection for MCIAuthenticateValidatePin: a subcomponent extending
 * AndroidInjector for that fragment, built through the inherited AndroidInjector.Builder.
 */
package kw.gov.paci.PACIMobileID.di;

import androidx.fragment.app.Fragment;

import kw.gov.paci.PACIMobileID.fragments.home.authentication.MCIAuthenticateValidatePin;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddAuthSignDeclinePinScreen {
    public interface MCIAuthenticateValidatePinSubcomponent extends AndroidInjector<MCIAuthenticateValidatePin> {
        abstract class Builder extends AndroidInjector.Builder<MCIAuthenticateValidatePin> {
        }
    }

    /**
     * Exposes that builder under the general Fragment injector factory type; the body is abstract,
     * so nothing beyond the type change happens here.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCIAuthenticateValidatePinSubcomponent.Builder builder);
}
