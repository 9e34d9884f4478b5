package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.MIVerified;

import common.Injector;
import common.InjectorTarget;

public abstract class FragmentModule_ContributeMobileIDVerifyDataDisplay {

    public interface MIVerifiedSubcomponent extends Injector<MIVerified> {
        abstract class Builder extends Injector.Builder<MIVerified> {
        }
    }

    /**
     * Abstract declaration mapping MIVerifiedSubcomponent.Builder to an Injector.Factory for
     * injection targets.
     */
    abstract Injector.Factory<? extends InjectorTarget> bindAndroidInjectorFactory(MIVerifiedSubcomponent.Builder builder);
}
