/*
 * Exposes MCIWalletCredentialsCategory to Dagger Android injection. The abstract method maps the
 * nested subcomponent's Builder to an AndroidInjector.Factory for fragments.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentialsCategory;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddMCIWalletCredentialsCategory {

    /**
     * Has no body; its signature alone pairs the builder with the factory type.
     */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MCIWalletCredentialsCategorySubcomponent.Builder builder);

    public interface MCIWalletCredentialsCategorySubcomponent extends AndroidInjector<MCIWalletCredentialsCategory> {
        /**
         * Empty; nothing is added to AndroidInjector.Builder for
         * MCIWalletCredentialsCategory.
         */
        public abstract class Builder extends AndroidInjector.Builder<MCIWalletCredentialsCategory>{

        }


    }

}
