/*
 * Declares the injector subcomponent for MCIWalletPDFViewerMain and an abstract method that
 * returns its Builder as a fragment injector factory. processUid caches the app's Linux user id in
 * static fields.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletPDFViewerMain;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMCIWalletPDFViewerMain {
	public static int callCount;
	public static int cachedUid;

	// Re-reads the value on the first call and then once every 7020173 calls.
	public static int processUid() {
		int count = callCount;
		// A refresh occurs when count is a multiple of 7020173, starting with count 0.
		int i = count % 7020173;
		callCount = count + 1;
		if (i != 0) {
			return cachedUid;
		}
		// myUid stays the same for the life of the process, so each refresh stores the same number
		// again.
		return cachedUid = android.os.Process.myUid();
	}

	public interface MCIWalletPDFViewerMainSubcomponent extends AndroidInjector<MCIWalletPDFViewerMain> {
		abstract class Builder extends AndroidInjector.Builder<MCIWalletPDFViewerMain> {
		}
	}

	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCIWalletPDFViewerMainSubcomponent.Builder builder);
}
