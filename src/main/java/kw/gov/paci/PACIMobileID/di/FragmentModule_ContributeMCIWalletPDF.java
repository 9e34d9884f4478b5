package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletPDF;

import common.Injector;
import common.InjectorTarget;

public abstract class FragmentModule_ContributeMCIWalletPDF {

    public interface MCIWalletPDFSubcomponent extends Injector<MCIWalletPDF> {
        abstract class Builder extends Injector.Builder<MCIWalletPDF> {
        }
    }

    /**
     * Abstract declaration mapping MCIWalletPDFSubcomponent.Builder to an Injector.Factory for
     * injection targets.
     */
    abstract Injector.Factory<? extends InjectorTarget> bindAndroidInjectorFactory(MCIWalletPDFSubcomponent.Builder builder);
}
