package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.MIPersonalDataVerifiedFragment;

import common.Injector;
import common.InjectorTarget;

public abstract class FragmentModule_ContributeMIPersonalDataVerifiedFragment {

	public interface MIPersonalDataVerifiedFragmentSubcomponent extends Injector<MIPersonalDataVerifiedFragment> {
		abstract class Builder extends Injector.Builder<MIPersonalDataVerifiedFragment> {
		}
	}

	/**
	 * Abstract declaration mapping MIPersonalDataVerifiedFragmentSubcomponent.Builder to an
	 * Injector.Factory for injection targets.
	 */
	abstract Injector.Factory<? extends InjectorTarget> bindAndroidInjectorFactory(MIPersonalDataVerifiedFragmentSubcomponent.Builder builder);
}
