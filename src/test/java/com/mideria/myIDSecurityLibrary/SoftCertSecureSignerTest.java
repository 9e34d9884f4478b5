/*
 * Runs SoftCertSecureSigner over the app's SoftCertFileKeyChain in a Robolectric application. It
 * checks that an empty store or an unparsable identities map gives empty answers rather than
 * failures. signer() sets the key chain's static context before building each signer, and the
 * @After hook clears it.
 */
package com.mideria.myIDSecurityLibrary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The soft certificate signer over the app's key chain. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SoftCertSecureSignerTest {

	@After
	public void forgetContext() {
		SoftCertFileKeyChain.setApplicationContext(null);
	}

	private SoftCertSecureSigner signer() {
		SoftCertFileKeyChain.setApplicationContext(RuntimeEnvironment.getApplication());
		return new SoftCertSecureSigner(new SoftStoreIdentitySource(), RuntimeEnvironment.getApplication());
	}

	@Test
	public void aFreshStoreHasNoCertificateForAKey() {
		assertNull(signer().readCertificateForPrivateKeyItemID("key-1"));
	}

	@Test
	public void anUnreadableIdentitiesMapReadsAsNoCredentials() {
		SoftCertSecureSigner signer = signer();
		// Three arbitrary bytes are stored under the key the signer reads its identities from, so
		// every query below meets data it cannot parse.
		assertTrue(SoftCertFileKeyChain.getSoftCertFileKeyChain().createKeyChainItemForID(SoftCertSecureSigner.IDENTITIES_MAP, new byte[] {1, 2, 3}));

		assertFalse(signer.hasCredentials());
		assertFalse(signer.readHasBeenProvisioned());
		assertNull(signer.getPinPolicy());
	}
}
