package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.login.LoginFragment;

import common.Injector;
import common.InjectorTarget;

public abstract class FragmentModule_ContributeLoginFragment {
	public interface LoginFragmentSubcomponent extends Injector<LoginFragment> {
		abstract class Builder extends Injector.Builder<LoginFragment> {
		}
	}
	/**
	 * Abstract declaration mapping LoginFragmentSubcomponent.Builder to an Injector.Factory for
	 * injection targets.
	 */
	abstract Injector.Factory<? extends InjectorTarget> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);
}
