/*
 * Declares the injector subcomponent for MIPersonalAddressVerifiedFragment and an abstract method
 * that returns its Builder as a fragment injector factory. randomValue holds a random int that
 * changes only at fixed call intervals.
 */
package kw.gov.paci.PACIMobileID.di;

import java.util.Random;

import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.MIPersonalAddressVerifiedFragment;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMIPersonalAddressVerifiedFragment {
	public static int callCount;
	public static int cachedRandom;

	// Draws a new value on the first call and then once every 9698491 calls.
	public static int randomValue() {
		// Before the first call, cachedRandom holds its default of 0. Call 0 replaces it
		// immediately.
		int count = callCount;
		int i = count % 9698491;
		callCount = count + 1;
		if (i != 0) {
			return cachedRandom;
		}
		// nextInt without a bound covers the full int range, including negative values. This
		// differs from the bounded draw used elsewhere.
		return cachedRandom = new Random().nextInt();
	}

	public interface MIPersonalAddressVerifiedFragmentSubcomponent extends AndroidInjector<MIPersonalAddressVerifiedFragment> {
		abstract class Builder extends AndroidInjector.Builder<MIPersonalAddressVerifiedFragment> {
		}
	}

	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MIPersonalAddressVerifiedFragmentSubcomponent.Builder builder);
}
