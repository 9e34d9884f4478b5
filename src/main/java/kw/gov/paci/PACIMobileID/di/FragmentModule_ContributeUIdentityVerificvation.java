package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIIdentityVerificvation;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeUIdentityVerificvation {
    /**
     * Subcomponent typed on UIIdentityVerificvation. The spelling follows the imported fragment
     * class name.
     */
    public interface UIIdentityVerificvationSubcomponent extends setUserAgent<UIIdentityVerificvation> {

        abstract class Builder extends setUserAgent.IconCompatParcelizer<UIIdentityVerificvation> {
        }
    }

    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(UIIdentityVerificvationSubcomponent.Builder builder);
}
