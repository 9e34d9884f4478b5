package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.MCIHomeCardViewFragment;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeAddMCIHomeCardViewFragment {

    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(MCIHomeCardViewFragmentSubcomponent.Builder builder);

    public interface MCIHomeCardViewFragmentSubcomponent extends setUserAgent<MCIHomeCardViewFragment> {
        /**
         * Empty builder; all it offers comes from setUserAgent.IconCompatParcelizer typed to
         * MCIHomeCardViewFragment.
         */
        public abstract class Builder extends setUserAgent.IconCompatParcelizer<MCIHomeCardViewFragment>{

        }


    }

}
