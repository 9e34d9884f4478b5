package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage;

import common.Injector;
import common.InjectorTarget;

public abstract class FragmentModule_ContributeForgetPinVerificationImage {

	public interface ForgetPinVerificationImageSubcomponent extends Injector<ForgetPinVerificationImage> {
		abstract class Builder extends Injector.Builder<ForgetPinVerificationImage> {
		}
	}

	/**
	 * Abstract declaration mapping ForgetPinVerificationImageSubcomponent.Builder to an
	 * Injector.Factory for injection targets.
	 */
	abstract Injector.Factory<? extends InjectorTarget> bindAndroidInjectorFactory(ForgetPinVerificationImageSubcomponent.Builder builder);
}
