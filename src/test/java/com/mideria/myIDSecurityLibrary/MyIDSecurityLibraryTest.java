/*
 * Checks that calling MyIDSecurityLibrary.onStart a second time returns the same instance and
 * points it at the new observer. ShadowMyIDSecurityLibrary is installed for the run, and the
 * library is stopped at the end.
 */
package com.mideria.myIDSecurityLibrary;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The security library's start: the one library instance and the card observer it reports to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = {ShadowMyIDSecurityLibrary.class})
public class MyIDSecurityLibraryTest {

	// An observer with no behaviour; only which instance the library holds is compared.
	static class Observer implements MyIDSecurityLibraryCardObserver {
		@Override
		public void cardPresent() {
		}

		@Override
		public void cardNotPresent() {
		}
	}

	@Test
	public void startingAgainWithANewObserverReportsToTheNewObserver() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Observer first = new Observer();
		Observer second = new Observer();

		MyIDSecurityLibrary library = MyIDSecurityLibrary.onStart(activity, first);
		try {
			assertSame(library, MyIDSecurityLibrary.onStart(activity, second));
			assertSame(second, library._observer);
		} finally {
			// In finally, so the library is stopped even when an assertion fails.
			library.onStop();
		}
	}
}
