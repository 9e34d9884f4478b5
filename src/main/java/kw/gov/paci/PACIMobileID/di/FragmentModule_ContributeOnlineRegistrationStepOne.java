package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepOne;

import common.Injector;
import common.InjectorTarget;

public abstract class FragmentModule_ContributeOnlineRegistrationStepOne {

    public interface OnlineRegistrationStepOneSubcomponent extends Injector<OnlineRegistrationStepOne> {
        abstract class Builder extends Injector.Builder<OnlineRegistrationStepOne> {
        }
    }

    /**
     * Abstract declaration mapping OnlineRegistrationStepOneSubcomponent.Builder to an
     * Injector.Factory for injection targets.
     */
    abstract Injector.Factory<? extends InjectorTarget> bindAndroidInjectorFactory(OnlineRegistrationStepOneSubcomponent.Builder builder);
}
