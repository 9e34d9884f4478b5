package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.ScanRegistrationQRCodeInfoFragment;

import common.Injector;
import common.InjectorTarget;

public abstract class FragmentModule_ContributeScanRegistrationQRCodeInfoFragment {
	public interface ScanRegistrationQRCodeInfoFragmentSubcomponent extends Injector<ScanRegistrationQRCodeInfoFragment> {
		abstract class Builder extends Injector.Builder<ScanRegistrationQRCodeInfoFragment> {
		}
	}
	/**
	 * Abstract declaration mapping ScanRegistrationQRCodeInfoFragmentSubcomponent.Builder to an
	 * Injector.Factory for injection targets.
	 */
	abstract Injector.Factory<? extends InjectorTarget> bindAndroidInjectorFactory(ScanRegistrationQRCodeInfoFragmentSubcomponent.Builder builder);
}
