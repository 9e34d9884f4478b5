/*
 * Declares the dagger-android injector subcomponent for UIIdentityMobileOtp and an abstract method
 * exposing its Builder as a factory for Fragment injectors.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIIdentityMobileOtp;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeUIIdentityMobileOtp {
    public interface UIIdentityMobileOtpSubcomponent extends AndroidInjector<UIIdentityMobileOtp> {

        abstract class Builder extends AndroidInjector.Builder<UIIdentityMobileOtp> {
        }
    }

    /**
     * The Builder parameter fits the return type since AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(UIIdentityMobileOtpSubcomponent.Builder builder);
}
