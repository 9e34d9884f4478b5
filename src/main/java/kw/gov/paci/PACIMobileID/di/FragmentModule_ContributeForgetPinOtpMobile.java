/*
 * Registers ForgetPinOtpMobile for Dagger Android injection. One abstract method maps the nested
 * subcomponent's empty Builder to an AndroidInjector.Factory.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinOtpMobile;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeForgetPinOtpMobile {

    /**
     * Bodyless; the parameter type ties this factory binding to the ForgetPinOtpMobile
     * subcomponent.
     */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ForgetPinOtpMobileSubcomponent.Builder builder);

    public interface ForgetPinOtpMobileSubcomponent extends AndroidInjector<ForgetPinOtpMobile> {
        /**
         * Empty; all behaviour comes from AndroidInjector.Builder typed to
         * ForgetPinOtpMobile.
         */
        public abstract class Builder extends AndroidInjector.Builder<ForgetPinOtpMobile>{

        }


    }

}
