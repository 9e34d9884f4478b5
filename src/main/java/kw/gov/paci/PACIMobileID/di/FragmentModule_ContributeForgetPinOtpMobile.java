package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinOtpMobile;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeForgetPinOtpMobile {

    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(ForgetPinOtpMobileSubcomponent.Builder builder);

    public interface ForgetPinOtpMobileSubcomponent extends setUserAgent<ForgetPinOtpMobile> {
        /**
         * Empty; all behaviour comes from setUserAgent.IconCompatParcelizer typed to
         * ForgetPinOtpMobile.
         */
        public abstract class Builder extends setUserAgent.IconCompatParcelizer<ForgetPinOtpMobile>{

        }


    }

}
