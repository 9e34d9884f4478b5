/*
 * Declares the injector subcomponent for GetMCIInfo and an abstract method that returns its
 * Builder as a fragment injector factory. The outer class and the Builder each keep a separate
 * counter and cache, one for the process start time on each clock.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.GetMCIInfo;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributePleaseWaitCivilID {
	public static int callCount;
	public static int cachedStartUptime;

	// Re-reads the value on the first call and then once every 5679809 calls.
	public static int startUptime() {
		// This callCount belongs to the outer class. Builder's field of the same name counts
		// startElapsedRealtime calls independently.
		int count = callCount;
		int i = count % 5679809;
		callCount = count + 1;
		if (i != 0) {
			return cachedStartUptime;
		}
		// getStartUptimeMillis returns the uptime at which the process started. It is fixed for
		// the process, so refreshes store the same value again.
		return cachedStartUptime = (int) android.os.Process.getStartUptimeMillis();
	}
	public interface GetMCIInfoSubcomponent extends AndroidInjector<GetMCIInfo> {
		abstract class Builder extends AndroidInjector.Builder<GetMCIInfo> {
			public static int callCount;
			public static int cachedStartElapsedRealtime;

			// Re-reads the value on the first call and then once every 7140429 calls.
			public static int startElapsedRealtime() {
				// Inside Builder, callCount refers to Builder's own field, which shadows the outer
				// class's counter.
				int count = callCount;
				int i = count % 7140429;
				callCount = count + 1;
				if (i != 0) {
					return cachedStartElapsedRealtime;
				}
				// getStartElapsedRealtime gives the process start time on the clock that includes
				// sleep. The long value is cast to int.
				return cachedStartElapsedRealtime = (int) android.os.Process.getStartElapsedRealtime();
			}
		}
	}
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GetMCIInfoSubcomponent.Builder builder);
}
