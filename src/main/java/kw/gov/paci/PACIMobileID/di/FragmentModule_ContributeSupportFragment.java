package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.general.SupportFragment;

import o.getTargetFragment;
import o.setUserAgent;

/**
 * Abstract module with only an abstract binding. The nested Builder is the argument type that ties
 * SupportFragment in.
 */
public abstract class FragmentModule_ContributeSupportFragment {
    public interface SupportFragmentSubcomponent extends setUserAgent<SupportFragment> {

        abstract class Builder extends setUserAgent.IconCompatParcelizer<SupportFragment> {
        }
    }

    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(SupportFragmentSubcomponent.Builder builder);
}
