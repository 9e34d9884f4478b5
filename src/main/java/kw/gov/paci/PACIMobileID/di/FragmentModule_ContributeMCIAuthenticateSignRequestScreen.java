/*
 * Gives MCIAuthenticateSignRequestScreen its own Dagger Android subcomponent, an AndroidInjector
 * for that screen whose nested Builder adds nothing to AndroidInjector.Builder.
 */
package kw.gov.paci.PACIMobileID.di;

import androidx.fragment.app.Fragment;

import kw.gov.paci.PACIMobileID.fragments.home.authentication.MCIAuthenticateSignRequestScreen;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeMCIAuthenticateSignRequestScreen {
    public interface MCIAuthenticateSignRequestScreenSubcomponent extends AndroidInjector<MCIAuthenticateSignRequestScreen> {
        abstract class Builder extends AndroidInjector.Builder<MCIAuthenticateSignRequestScreen> {
        }
    }

    /**
     * The builder parameter is returned as a wildcard Fragment factory, letting fragment injection
     * look it up without knowing the concrete screen type.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCIAuthenticateSignRequestScreenSubcomponent.Builder builder);
}
