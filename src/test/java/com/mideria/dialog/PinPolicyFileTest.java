/*
 * Checks PinPolicyFile against the app's files directory. writePolicy stores the XML in
 * PinPolicy.xml, each write replacing the last. deletePinPolicyFile removes the file and reports
 * success even when it is already gone. readPolicy, with no file present, returns a minimum of 4,
 * a maximum of 12 and the XML that matches them.
 */
package com.mideria.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The PIN policy kept in app storage, and the policy that stands when none was stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinPolicyFileTest {

	@Test
	public void policyIsWrittenReplacedAndDeletedInAppStorage() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PinPolicyFile policyFile = new PinPolicyFile(context);
		// The file path, read here directly so the stored bytes can be compared.
		File stored = new File(context.getFilesDir(), "PinPolicy.xml");

		assertTrue(policyFile.writePolicy("<PinPolicy><Min>6</Min></PinPolicy>"));
		// The second write replaces the first instead of appending to it, as the UTF-8 read below
		// shows.
		assertTrue(policyFile.writePolicy("<PinPolicy><Min>8</Min></PinPolicy>"));
		assertEquals("<PinPolicy><Min>8</Min></PinPolicy>", new String(Files.readAllBytes(stored.toPath()), "UTF-8"));

		assertTrue(policyFile.deletePinPolicyFile());
		assertFalse(stored.exists());
		assertTrue("nothing to delete counts as deleted", policyFile.deletePinPolicyFile());
	}

	@Test
	public void withoutAStoredPolicyTheFallbackStands() {
		// A fresh application has no stored policy file, so the fallback is what comes back.
		PinPolicyFile.PinPolicyData policy = new PinPolicyFile(RuntimeEnvironment.getApplication()).readPolicy();
		assertEquals(4, policy.minPinLength);
		assertEquals(12, policy.maxPinLength);
		assertEquals("<PinPolicy><Min>4</Min><Max>12</Max></PinPolicy>", policy.policyXml);
	}
}
