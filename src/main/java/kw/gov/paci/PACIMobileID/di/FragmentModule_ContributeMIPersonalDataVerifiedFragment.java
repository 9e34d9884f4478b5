/*
 * Declares the injector subcomponent for MIPersonalDataVerifiedFragment and an abstract method
 * that returns its Builder as a factory for Fragment subtypes.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.MIPersonalDataVerifiedFragment;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMIPersonalDataVerifiedFragment {

	public interface MIPersonalDataVerifiedFragmentSubcomponent extends AndroidInjector<MIPersonalDataVerifiedFragment> {
		/**
		 * The body is empty and only fixes the injection target type. Behavior comes from
		 * AndroidInjector.Builder.
		 */
		abstract class Builder extends AndroidInjector.Builder<MIPersonalDataVerifiedFragment> {
		}
	}

	/**
	 * Abstract declaration mapping MIPersonalDataVerifiedFragmentSubcomponent.Builder to an
	 * AndroidInjector.Factory for injection targets.
	 */
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MIPersonalDataVerifiedFragmentSubcomponent.Builder builder);
}
