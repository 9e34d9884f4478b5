/*
 * Checks the order that translateFromThread follows. A text the HostThread holds for the key comes
 * first, then the agent's default text for that key, then the string resource passed in.
 * ShadowHostThread supplies the thread's texts through a static setter, so the @After step empties
 * them for the next test.
 */
package com.mideria.i18n;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.mideria.mcm.HostThread;
import com.mideria.mcm.ShadowHostThread;
import java.util.Collections;
import kw.gov.paci.PACIMobileID.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The agent's screen texts: the server's translation first, then the agent's default, then the app's resource. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowHostThread.class)
public class TranslateHelperTest {

	@After
	public void forgetServerTexts() {
		ShadowHostThread.setTranslations(Collections.emptyMap());
	}

	@Test
	public void serverTextThenDefaultThenResource() {
		Application app = RuntimeEnvironment.getApplication();
		// The resource fallback is read from these resources, so they must be set before
		// translating.
		TranslateHelper.setResources(app.getResources());
		HostThread thread = new HostThread(app);
		int fallback = R.string.common_error_message;

		// With no server texts, a known key gets its default text.
		assertEquals("Check internet connection", TranslateHelper.translateFromThread(thread, "check_internet_connection", fallback));
		// A key with no default falls through to the string resource,
		// R.string.common_error_message.
		assertEquals("Common error message", TranslateHelper.translateFromThread(thread, "no_such_text", fallback));
		// Once the server supplies the key, its text wins over the default.
		ShadowHostThread.setTranslations(Collections.singletonMap("check_internet_connection", "Server text"));
		assertEquals("Server text", TranslateHelper.translateFromThread(thread, "check_internet_connection", fallback));
	}
}
