package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment;

import common.Injector;
import common.InjectorTarget;

public abstract class FragmentModule_ContributeHomeBaseFragment {

    public interface HomeBaseFragmentSubcomponent extends Injector<HomeBaseFragment> {
        abstract class Builder extends Injector.Builder<HomeBaseFragment> {
        }
    }

    /**
     * Abstract declaration mapping HomeBaseFragmentSubcomponent.Builder to an Injector.Factory for
     * injection targets.
     */
    abstract Injector.Factory<? extends InjectorTarget> bindAndroidInjectorFactory(HomeBaseFragmentSubcomponent.Builder builder);
}
