/*
 * Declares the injector subcomponent for ScanFragment and an abstract method that returns its
 * Builder as a factory for Fragment subtypes.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.general.ScanFragment;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeScanFragment {
	public interface ScanFragmentSubcomponent extends AndroidInjector<ScanFragment> {
		/**
		 * The body is empty and only binds the generic type to ScanFragment.
		 */
		abstract class Builder extends AndroidInjector.Builder<ScanFragment> {
		}
	}
	/**
	 * Abstract declaration mapping ScanFragmentSubcomponent.Builder to an AndroidInjector.Factory for
	 * injection targets.
	 */
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ScanFragmentSubcomponent.Builder builder);
}
