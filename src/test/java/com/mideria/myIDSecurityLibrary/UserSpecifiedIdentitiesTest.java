/*
 * Builds UserSpecifiedIdentities from no data and from unparsable data. It checks that names and
 * identities added to one instance come back from a new instance built from its getSerializedData.
 */
package com.mideria.myIDSecurityLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The names the user gives each identity's containers, kept as serialized data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserSpecifiedIdentitiesTest {

	@Test
	public void namesArePerProtectorAndSurviveSerialization() {
		// The cast selects the byte[] constructor, and null gives an empty store.
		UserSpecifiedIdentities names = new UserSpecifiedIdentities((byte[]) null);
		// The default name is refused here because no names exist yet for card; after
		// addUserSpecifiedName below, the same call succeeds.
		assertFalse("only a known protector takes a default name", names.addDefaultUserSpecifiedName("card", "Sign", "x"));
		assertTrue(names.addUserSpecifiedName("card", "Sign", "My signing key"));
		assertTrue(names.addDefaultUserSpecifiedName("card", "Sign", "Signature"));
		names.addIdentity("card", true);

		UserSpecifiedIdentities restored = new UserSpecifiedIdentities(names.getSerializedData());
		assertEquals(1, restored.numberOfIdentities());
		assertTrue(restored.isIdentityKnownToIdentityAgent("card"));
		// The container was added as "Sign" and is read back under "sign".
		assertEquals("My signing key", restored.getSpecifiedNames("card").get("sign"));
		assertEquals("Signature", restored.getDefaultNames("card").get("sign"));
		// A protector with no names gives null, not an empty map.
		assertNull(restored.getSpecifiedNames("other"));
	}

	@Test
	public void unreadableDataGivesAnEmptyStoreThatStillTakesNames() {
		// Valid Base64 of text that is no serialized map.
		UserSpecifiedIdentities names = new UserSpecifiedIdentities("bm90IGEgbWFw".getBytes());
		assertEquals(0, names.numberOfIdentities());
		assertTrue(names.addUserSpecifiedName("card", "Sign", "My signing key"));
		assertEquals("My signing key", names.getSpecifiedNames("card").get("sign"));
	}
}
