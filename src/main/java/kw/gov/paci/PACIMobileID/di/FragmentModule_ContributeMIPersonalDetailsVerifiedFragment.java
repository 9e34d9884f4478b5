/*
 * Declares the injector subcomponent for MIPersonalDetailsVerifiedFragment and an abstract method
 * that returns its Builder as a fragment injector factory. threadPriority keeps a static,
 * periodically refreshed priority value.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.mobileidverifier.MIPersonalDetailsVerifiedFragment;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMIPersonalDetailsVerifiedFragment {
	public static int cachedThreadPriority;
	public static int callCount;

	// Re-reads the value on the first call and then once every 6342743 calls.
	public static int threadPriority() {
		// Refreshes happen at counts 0, 6342743, 12685486 and so on. All other counts return the
		// stored priority.
		int count = callCount;
		int i = count % 6342743;
		callCount = count + 1;
		if (i != 0) {
			return cachedThreadPriority;
		}
		// Java thread priorities range from 1 to 10. The stored value is that of the thread making
		// the refreshing call.
		return cachedThreadPriority = Thread.currentThread().getPriority();
	}

	public interface MIPersonalDetailsVerifiedFragmentSubcomponent extends AndroidInjector<MIPersonalDetailsVerifiedFragment> {
		abstract class Builder extends AndroidInjector.Builder<MIPersonalDetailsVerifiedFragment> {
		}
	}

	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MIPersonalDetailsVerifiedFragmentSubcomponent.Builder builder);
}
