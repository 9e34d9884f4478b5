/*
 * Checks that ProvisionerUtilities.getDisplayName adds a count suffix when a display name is
 * already recorded for the store. It also checks that writeToMaps records items in the identities
 * map, read back here through SoftCertSecureSigner. SoftCertFileKeyChain holds a static
 * application context, set at the start of the test and cleared afterwards.
 */
package com.mideria.myIDSecurityLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Certificates taken from another store get unique display names in the identities store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProvisionerUtilitiesTest {

	@After
	public void forgetContext() {
		SoftCertFileKeyChain.setApplicationContext(null);
	}

	@Test
	public void importedCertificatesGetUniqueDisplayNames() {
		Context context = RuntimeEnvironment.getApplication();
		SoftCertFileKeyChain.setApplicationContext(context);

		// Records Alice's item, so the next request for Alice collides and gets the suffix (2).
		assertTrue(ProvisionerUtilities.writeToMaps(context, "AKC", "item-1", "AKCAlice", "AKCAlice", "Alice"));
		assertEquals("Alice (2)", ProvisionerUtilities.getDisplayName(context, "AKC", null, "Alice", "AKCAlice"));
		// With Alice (2) recorded as well, the count moves on to (3).
		assertTrue(ProvisionerUtilities.writeToMaps(context, "AKC", "item-2", "AKCAlice (2)", "AKCAlice (2)", "Alice (2)"));
		assertEquals("Alice (3)", ProvisionerUtilities.getDisplayName(context, "AKC", null, "Alice", "AKCAlice"));
		// A name not yet recorded comes back unchanged.
		assertEquals("Bob", ProvisionerUtilities.getDisplayName(context, "AKC", null, "Bob", "AKCBob"));

		// A new map built from storage shows what writeToMaps kept; both lookups go by container
		// id and identity name.
		SoftCertIdentitiesMap stored = new SoftCertSecureSigner(null, context).createSoftCertIdentitiesMap();
		assertEquals("AKCAlice", stored.getCertificateItemIDForContainerIDIdentityName("AKCAlice", "Alice"));
		assertEquals("AKCAlice", stored.getPrivateKeyItemIDForContainerIDIdentityName("AKCAlice", "Alice"));
	}
}
