package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.AllowRemoteSelfEnr;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeAllowRemoteSelfEnr {

    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(AllowRemoteSelfEnrSubcomponent.Builder builder);

    public interface AllowRemoteSelfEnrSubcomponent extends setUserAgent<AllowRemoteSelfEnr> {
        /**
         * Empty; nothing is added to setUserAgent.IconCompatParcelizer for AllowRemoteSelfEnr.
         */
        public abstract class Builder extends setUserAgent.IconCompatParcelizer<AllowRemoteSelfEnr>{

        }


    }

}
