/*
 * Declares the dagger-android injector subcomponent for UIIdentityVerificvation and an abstract
 * method that hands back its Builder as a Fragment injector factory.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIIdentityVerificvation;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeUIdentityVerificvation {
    public interface UIIdentityVerificvationSubcomponent extends AndroidInjector<UIIdentityVerificvation> {

        abstract class Builder extends AndroidInjector.Builder<UIIdentityVerificvation> {
        }
    }

    /**
     * Works because AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(UIIdentityVerificvationSubcomponent.Builder builder);
}
