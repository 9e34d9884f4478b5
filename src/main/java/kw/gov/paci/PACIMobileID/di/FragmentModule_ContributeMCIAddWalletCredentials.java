/*
 * Declares the injector subcomponent for MCIAddWalletCredentials and an abstract method that
 * returns its Builder as a fragment injector factory. On the outer class, elapsedRealtime keeps a
 * static counter and a cached clock reading.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.SystemClock;

import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIAddWalletCredentials;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMCIAddWalletCredentials {
	public static int callCount;
	public static int cachedElapsedRealtime;

	// Re-reads the value on the first call and then once every 6714799 calls.
	public static int elapsedRealtime() {
		// If callCount passes Integer.MAX_VALUE it wraps to a negative number. The remainder is
		// then zero or negative, and only zero triggers a refresh.
		int count = callCount;
		int i = count % 6714799;
		callCount = count + 1;
		if (i != 0) {
			return cachedElapsedRealtime;
		}
		// The long millisecond count is narrowed to its low 32 bits. Past 2147483647 ms, about
		// 24.8 days since boot, the stored int turns negative.
		return cachedElapsedRealtime = (int) SystemClock.elapsedRealtime();
	}

	public interface MCIAddWalletCredentialsSubcomponent extends AndroidInjector<MCIAddWalletCredentials> {
		abstract class Builder extends AndroidInjector.Builder<MCIAddWalletCredentials> {
		}
	}

	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCIAddWalletCredentialsSubcomponent.Builder builder);
}
