/*
 * Declares the injector subcomponent for LoginFragment and an abstract method that returns its
 * Builder as a factory for Fragment subtypes.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.login.LoginFragment;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeLoginFragment {
	public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
		/**
		 * The body is empty and only binds the generic type to LoginFragment.
		 */
		abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
		}
	}
	/**
	 * Abstract declaration mapping LoginFragmentSubcomponent.Builder to an AndroidInjector.Factory for
	 * injection targets.
	 */
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);
}
