/*
 * Supplies a BaseFragmentSubcomponent builder to the injection graph. Each get call creates a new
 * inner builder bound to the DaggerAppComponent held in component.
 */
package kw.gov.paci.PACIMobileID.di;

import javax.inject.Provider;

class DaggerAppComponent$1
        implements Provider<FragmentModule_ContributeBaseFragment.BaseFragmentSubcomponent.Builder> {
    final DaggerAppComponent component;

    DaggerAppComponent$1(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeBaseFragment.BaseFragmentSubcomponent.Builder get() {
        return this.component.new BaseFragmentSubcomponentBuilder();
    }
}
