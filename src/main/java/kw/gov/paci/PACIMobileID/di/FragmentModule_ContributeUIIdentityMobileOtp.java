package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIIdentityMobileOtp;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeUIIdentityMobileOtp {
    public interface UIIdentityMobileOtpSubcomponent extends setUserAgent<UIIdentityMobileOtp> {

        abstract class Builder extends setUserAgent.IconCompatParcelizer<UIIdentityMobileOtp> {
        }
    }

    /**
     * Binding for UIIdentityMobileOtp. Its Builder is the only argument, and the module declares
     * nothing else.
     */
    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(UIIdentityMobileOtpSubcomponent.Builder builder);
}
