/*
 * Declares the injector subcomponent for MCIWalletPDFViewer and an abstract method that returns
 * its Builder as a fragment injector factory. The Builder caches a thread id in static fields.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletPDFViewer;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMCIWalletPDFViewer {

	public interface MCIWalletPDFViewerSubcomponent extends AndroidInjector<MCIWalletPDFViewer> {
		abstract class Builder extends AndroidInjector.Builder<MCIWalletPDFViewer> {
			public static int cachedThreadId;
			public static int callCount;

			// Re-reads the value on the first call and then once every 7372463 calls.
			public static int threadId() {
				// Unqualified callCount here resolves to Builder's own static field.
				int count = callCount;
				int i = count % 7372463;
				callCount = count + 1;
				if (i != 0) {
					return cachedThreadId;
				}
				// The id belongs to whichever thread made the refreshing call. Later callers on
				// other threads get that thread's id, not their own.
				return cachedThreadId = (int) Thread.currentThread().getId();
			}
		}
	}

	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCIWalletPDFViewerSubcomponent.Builder builder);
}
