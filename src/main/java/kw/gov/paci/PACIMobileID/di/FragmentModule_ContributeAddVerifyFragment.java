package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.MCIVerifyQRCode;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeAddVerifyFragment {

    /**
     * Bodyless declaration pairing MCIVerifyQRCodeSubcomponent.Builder with a setUserAgent.write
     * result.
     */
    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(MCIVerifyQRCodeSubcomponent.Builder builder);

    public interface MCIVerifyQRCodeSubcomponent extends setUserAgent<MCIVerifyQRCode> {
        public abstract class Builder extends setUserAgent.IconCompatParcelizer<MCIVerifyQRCode>{

        }


    }

}
