package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.ProceedCollectingMobile;

import common.Injector;
import common.InjectorTarget;

public abstract class FragmentModule_ContributeProceedCollectingMobile {

    public interface ProceedCollectingMobileSubcomponent extends Injector<ProceedCollectingMobile> {
        abstract class Builder extends Injector.Builder<ProceedCollectingMobile> {
        }
    }

    /**
     * Abstract declaration mapping ProceedCollectingMobileSubcomponent.Builder to an
     * Injector.Factory for injection targets.
     */
    abstract Injector.Factory<? extends InjectorTarget> bindAndroidInjectorFactory(ProceedCollectingMobileSubcomponent.Builder builder);
}
