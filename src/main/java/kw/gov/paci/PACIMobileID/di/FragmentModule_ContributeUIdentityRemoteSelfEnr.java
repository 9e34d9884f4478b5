package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIdentityRemoteSelfEnr;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeUIdentityRemoteSelfEnr {
    /**
     * Subcomponent typed on UIdentityRemoteSelfEnr. Its nested Builder is the parameter type of
     * bindAndroidInjectorFactory below.
     */
    public interface UIdentityRemoteSelfEnrSubcomponent extends setUserAgent<UIdentityRemoteSelfEnr> {

        abstract class Builder extends setUserAgent.IconCompatParcelizer<UIdentityRemoteSelfEnr> {
        }
    }

    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(UIdentityRemoteSelfEnrSubcomponent.Builder builder);
}
