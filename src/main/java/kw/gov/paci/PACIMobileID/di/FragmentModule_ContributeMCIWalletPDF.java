/*
 * Declares the injector subcomponent for MCIWalletPDF and an abstract method that returns its
 * Builder as a factory for Fragment subtypes.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletPDF;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMCIWalletPDF {

    public interface MCIWalletPDFSubcomponent extends AndroidInjector<MCIWalletPDF> {
        /**
         * The body is empty and only binds the generic type to MCIWalletPDF.
         */
        abstract class Builder extends AndroidInjector.Builder<MCIWalletPDF> {
        }
    }

    /**
     * Abstract declaration mapping MCIWalletPDFSubcomponent.Builder to an AndroidInjector.Factory for
     * injection targets.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCIWalletPDFSubcomponent.Builder builder);
}
