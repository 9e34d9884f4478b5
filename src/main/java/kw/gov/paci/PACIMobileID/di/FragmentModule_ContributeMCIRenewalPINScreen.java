/*
 * Declares the injector subcomponent for MCIRenewalPINScreen and an abstract method that returns
 * its Builder as a fragment injector factory. The Builder caches uptime in static fields that
 * persist across calls.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.SystemClock;

import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIRenewalPINScreen;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMCIRenewalPINScreen {

	public interface MCIRenewalPINScreenSubcomponent extends AndroidInjector<MCIRenewalPINScreen> {
		abstract class Builder extends AndroidInjector.Builder<MCIRenewalPINScreen> {
			public static int cachedUptime;
			public static int callCount;

			// Re-reads the value on the first call and then once every 7791948 calls.
			public static int uptime() {
				// Modulus 7791948 means refreshes happen at counts 0, 7791948, 15583896 and so on.
				int count = Builder.callCount;
				int i = count % 7791948;
				Builder.callCount = count + 1;
				if (i != 0) {
					return cachedUptime;
				}
				// uptimeMillis does not advance during deep sleep. Narrowing it to int keeps the
				// low 32 bits, so the value goes negative after 2147483647 ms.
				return cachedUptime = (int) SystemClock.uptimeMillis();
			}
		}
	}

	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCIRenewalPINScreenSubcomponent.Builder builder);
}
