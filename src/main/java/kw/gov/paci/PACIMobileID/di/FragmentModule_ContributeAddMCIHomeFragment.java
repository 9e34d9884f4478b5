package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.MCIHomeFragment;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeAddMCIHomeFragment {

    /**
     * Abstract with no body; it only declares which Builder pairs with MCIHomeFragment.
     */
    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(MCIHomeFragmentSubcomponent.Builder builder);

    public interface MCIHomeFragmentSubcomponent extends setUserAgent<MCIHomeFragment> {
        public abstract class Builder extends setUserAgent.IconCompatParcelizer<MCIHomeFragment>{

        }


    }

}
