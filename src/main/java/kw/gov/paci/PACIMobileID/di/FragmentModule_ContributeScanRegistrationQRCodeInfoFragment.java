/*
 * Declares the injector subcomponent for ScanRegistrationQRCodeInfoFragment and an abstract method
 * that returns its Builder as a factory for Fragment subtypes.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.ScanRegistrationQRCodeInfoFragment;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeScanRegistrationQRCodeInfoFragment {
	public interface ScanRegistrationQRCodeInfoFragmentSubcomponent extends AndroidInjector<ScanRegistrationQRCodeInfoFragment> {
		/**
		 * The body is empty because fixing the type argument is all this Builder needs. Building
		 * comes from AndroidInjector.Builder.
		 */
		abstract class Builder extends AndroidInjector.Builder<ScanRegistrationQRCodeInfoFragment> {
		}
	}
	/**
	 * Abstract declaration mapping ScanRegistrationQRCodeInfoFragmentSubcomponent.Builder to an
	 * AndroidInjector.Factory for injection targets.
	 */
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ScanRegistrationQRCodeInfoFragmentSubcomponent.Builder builder);
}
