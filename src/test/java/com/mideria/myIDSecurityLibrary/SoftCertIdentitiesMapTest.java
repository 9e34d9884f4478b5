/*
 * Checks SoftCertIdentitiesMap, which links a container id and an identity name to the key chain
 * item ids of a private key and a certificate. It also keeps provisioned flags and carrier keys by
 * serial number. One test round-trips a filled map through getSerializedData and
 * initWithSerializedData; the other checks what replace returns and what a bulk delete removes and
 * keeps.
 */
package com.mideria.myIDSecurityLibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The identities store: which key chain items hold each identity's keys and certificates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SoftCertIdentitiesMapTest {

	@Test
	public void recordedItemsSurviveSerialization() {
		SoftCertIdentitiesMap map = new SoftCertIdentitiesMap();
		map.replacePrivateKeyItemIDForContainerIDIdentityName("key-1", "sign", "alice");
		map.replaceCertificateItemIDForContainerIDIdentityName("cert-1", "sign", "alice");
		map.writeHasBeenProvisioned("S1");

		// A separate map proves the data survives serialization, not just the original object.
		SoftCertIdentitiesMap restored = new SoftCertIdentitiesMap();
		assertTrue(restored.initWithSerializedData(map.getSerializedData()));
		assertEquals("key-1", restored.getPrivateKeyItemIDForContainerIDIdentityName("sign", "alice"));
		assertEquals("cert-1", restored.getCertificateItemIDForContainerIDIdentityName("sign", "alice"));
		assertEquals(1, restored.numberOfCertificates());
		// The item id is matched without regard to case: KEY-1 finds the container recorded for
		// key-1.
		assertEquals("sign", restored.getContainerName("KEY-1", "ignored"));
		assertEquals("alice", restored.findFirstIdentityWithPrivateKeyContainerID("sign"));
		assertTrue(restored.readHasBeenProvisioned("S1"));
		assertFalse(restored.readHasBeenProvisioned("S2"));

		// Unreadable data gives false and, as the count 0 below shows, leaves the map empty
		// instead of keeping its earlier contents.
		assertFalse("bad data is refused", restored.initWithSerializedData(new byte[] {1, 2, 3}));
		assertEquals(0, restored.numberOfCertificates());
	}

	@Test
	public void replacingAndDeletingItems() {
		SoftCertIdentitiesMap map = new SoftCertIdentitiesMap();
		// replace returns the item id it displaced: none the first time, then key-1.
		assertNull(map.replacePrivateKeyItemIDForContainerIDIdentityName("key-1", "sign", "alice"));
		assertEquals("key-1", map.replacePrivateKeyItemIDForContainerIDIdentityName("key-2", "sign", "alice"));
		assertNull("the same item again is no replacement", map.replacePrivateKeyItemIDForContainerIDIdentityName("key-2", "sign", "alice"));
		map.replaceCertificateItemIDForContainerIDIdentityName("cert-2", "sign", "alice");
		map.replaceCarrierPrivateKeyItemIDForSerialNum("carrier-1", "S1");
		// Only the container holding an identity's private key is listed; the carrier key adds
		// none.
		assertEquals(Collections.singletonList("sign"), map.getContainerIDsForAllPrivateKeys());

		// The removed item ids come back in no order the test relies on, hence the sort.
		String[] deleted = map.deleteAllCertificatesAndPrivateKeys();
		java.util.Arrays.sort(deleted);
		assertArrayEquals("the identity agent's own items stay", new String[] {"cert-2", "key-2"}, deleted);
		assertNull(map.getPrivateKeyItemIDForContainerIDIdentityName("sign", "alice"));
		// Carrier keys recorded by serial number are outside the bulk delete.
		assertEquals("carrier-1", map.getCarrierPrivateKeyItemIDForSerialNum("S1"));
	}
}
