/*
 * Starts HeadlessDialogActivity with PKCS12 bytes and a name. It checks that the activity starts
 * the system KeyChain install intent for result, carrying the same bytes and name. When the result
 * comes back, its code reaches the installation listener held by the shared HostThreadWrapper and
 * the activity finishes. The listener lives on a singleton, so the test clears it at the end.
 */
package com.mideria.mcm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.security.KeyChain;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A headless workflow's certificate installation: handed to the system's installer, its result told to the workflow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeadlessDialogActivityTest {

	@Test
	public void theCertificateGoesToTheInstallerAndItsResultToTheWorkflow() {
		List<Integer> results = new ArrayList<>();
		HostThreadWrapper.getInstance().setInstallationListener(results::add);
		// These bytes are only compared as passed through; nothing here parses them.
		byte[] pkcs12 = {0x30, 0x03, 0x02, 0x01, 0x03};
		Intent start = new Intent(RuntimeEnvironment.getApplication(), HeadlessDialogActivity.class)
				.putExtra("PKCS12", pkcs12).putExtra(KeyChain.EXTRA_NAME, "Authentication");
		// setup takes the activity through creation and resume; the installer request is already
		// started when it returns.
		HeadlessDialogActivity activity = Robolectric.buildActivity(HeadlessDialogActivity.class, start).setup().get();

		ShadowActivity.IntentForResult install = shadowOf(activity).getNextStartedActivityForResult();
		// Compared by action, the one createInstallIntent gives the system installer.
		assertEquals(KeyChain.createInstallIntent().getAction(), install.intent.getAction());
		assertArrayEquals(pkcs12, install.intent.getByteArrayExtra(KeyChain.EXTRA_PKCS12));
		assertEquals("Authentication", install.intent.getStringExtra(KeyChain.EXTRA_NAME));

		// Delivers RESULT_OK as the installer's answer to the pending request.
		shadowOf(activity).receiveResult(install.intent, Activity.RESULT_OK, null);
		assertEquals(List.of(Activity.RESULT_OK), results);
		assertTrue(activity.isFinishing());
		HostThreadWrapper.getInstance().setInstallationListener(null);
	}
}
