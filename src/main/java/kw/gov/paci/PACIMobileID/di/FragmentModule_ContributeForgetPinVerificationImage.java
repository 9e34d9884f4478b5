/*
 * Declares the injector subcomponent for the ForgetPinVerificationImage fragment and an abstract
 * method that returns its Builder as a factory for Fragment subtypes.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeForgetPinVerificationImage {

	public interface ForgetPinVerificationImageSubcomponent extends AndroidInjector<ForgetPinVerificationImage> {
		/**
		 * The body is empty because the type argument is all it adds. Building and injecting come
		 * from AndroidInjector.Builder.
		 */
		abstract class Builder extends AndroidInjector.Builder<ForgetPinVerificationImage> {
		}
	}

	/**
	 * Abstract declaration mapping ForgetPinVerificationImageSubcomponent.Builder to an
	 * AndroidInjector.Factory for injection targets.
	 */
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ForgetPinVerificationImageSubcomponent.Builder builder);
}
