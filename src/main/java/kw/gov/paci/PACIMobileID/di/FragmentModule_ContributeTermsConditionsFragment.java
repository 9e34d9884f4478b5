package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.general.TermsConditionsFragment;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeTermsConditionsFragment {
    public interface TermsConditionsFragmentSubcomponent extends setUserAgent<TermsConditionsFragment> {

        abstract class Builder extends setUserAgent.IconCompatParcelizer<TermsConditionsFragment> {
        }
    }

    /**
     * Accepts the TermsConditionsFragment Builder and exposes it as a setUserAgent.write bounded
     * by getTargetFragment.
     */
    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(TermsConditionsFragmentSubcomponent.Builder builder);
}
