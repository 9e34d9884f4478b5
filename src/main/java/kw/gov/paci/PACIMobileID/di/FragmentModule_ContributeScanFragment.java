package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.general.ScanFragment;

import common.Injector;
import common.InjectorTarget;

public abstract class FragmentModule_ContributeScanFragment {
	public interface ScanFragmentSubcomponent extends Injector<ScanFragment> {
		abstract class Builder extends Injector.Builder<ScanFragment> {
		}
	}
	/**
	 * Abstract declaration mapping ScanFragmentSubcomponent.Builder to an Injector.Factory for
	 * injection targets.
	 */
	abstract Injector.Factory<? extends InjectorTarget> bindAndroidInjectorFactory(ScanFragmentSubcomponent.Builder builder);
}
