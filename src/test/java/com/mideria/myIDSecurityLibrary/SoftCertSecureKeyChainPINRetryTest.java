/*
 * Drives one SoftCertSecureKeyChainPINRetry through the key chain's states for one id: no key
 * chain, an empty key chain, a reset, five failures, then a clear of all counts. The key chain
 * depends on SoftCertFileKeyChain's static application context. The test sets that context partway
 * through, and the @After hook sets it back to null after each test.
 */
package com.mideria.myIDSecurityLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** PIN attempts: the hashed retry counts kept in the key chain, down to a blocked PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SoftCertSecureKeyChainPINRetryTest {

	@After
	public void forgetContext() {
		SoftCertFileKeyChain.setApplicationContext(null);
	}

	@Test
	public void failedAttemptsCountDownToABlockedPin() {
		// The second argument binds the counts to one device, so another value reads the same id
		// as 0.
		SoftCertSecureKeyChainPINRetry retry = new SoftCertSecureKeyChainPINRetry(null, "0123456789abcdef");
		assertEquals("without a key chain nothing is left", 0, retry.getPINRetryCount("id"));

		SoftCertFileKeyChain.setApplicationContext(RuntimeEnvironment.getApplication());
		assertTrue("no stored count reads as blocked", retry.isPINBlocked("id"));
		assertEquals("a missing officer count starts again at 10", 10, retry.getSecurityOfficerPINRetryCount("id"));

		assertTrue(retry.resetPINRetryCount("id"));
		assertEquals(5, retry.getPINRetryCount("id"));
		assertEquals("the count is bound to the device", 0,
				new SoftCertSecureKeyChainPINRetry(null, "fedcba9876543210").getPINRetryCount("id"));
		// From 5, four failures leave 1 and the PIN stays open; the fifth reaches 0 and blocks it.
		for (int i = 0; i < 4; i++) {
			retry.decrementPINRetryCount("id");
		}
		assertEquals(1, retry.getPINRetryCount("id"));
		assertFalse(retry.isPINBlocked("id"));
		retry.decrementPINRetryCount("id");
		assertTrue(retry.isPINBlocked("id"));

		assertTrue(retry.resetPINRetryCount("id"));
		// Clearing removes every stored count, so the id reads as blocked again.
		assertTrue(retry.clearPINRetryCount());
		assertTrue(retry.isPINBlocked("id"));
	}
}
