package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.digitalsign.MCIWebViewDigitalSign;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeAddWebViewSignScreen {

    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(MCIWebViewDigitalSignSubcomponent.Builder builder);

    public interface MCIWebViewDigitalSignSubcomponent extends setUserAgent<MCIWebViewDigitalSign> {
        /**
         * Empty builder; setUserAgent.IconCompatParcelizer typed to MCIWebViewDigitalSign supplies
         * everything it has.
         */
        public abstract class Builder extends setUserAgent.IconCompatParcelizer<MCIWebViewDigitalSign>{

        }


    }

}
