package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.GetMCI;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeAddGetMobileID {

    /**
     * Declared without a body; it only pairs GetMCISubcomponent.Builder with a setUserAgent.write
     * result.
     */
    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(GetMCISubcomponent.Builder builder);

    public interface GetMCISubcomponent extends setUserAgent<GetMCI> {
        public abstract class Builder extends setUserAgent.IconCompatParcelizer<GetMCI>{

        }


    }

}
