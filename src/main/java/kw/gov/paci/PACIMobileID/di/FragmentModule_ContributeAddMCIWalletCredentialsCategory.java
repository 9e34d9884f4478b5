package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentialsCategory;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeAddMCIWalletCredentialsCategory {

    /**
     * Bodyless declaration; it only pairs this fragment's Builder with the return type.
     */
    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(MCIWalletCredentialsCategorySubcomponent.Builder builder);

    public interface MCIWalletCredentialsCategorySubcomponent extends setUserAgent<MCIWalletCredentialsCategory> {
        /**
         * Empty; nothing is added to setUserAgent.IconCompatParcelizer for
         * MCIWalletCredentialsCategory.
         */
        public abstract class Builder extends setUserAgent.IconCompatParcelizer<MCIWalletCredentialsCategory>{

        }


    }

}
