/*
 * Seals a fixed 27-byte text with SoftCertSecureHardware under Robolectric and checks the layout
 * of the sealed bytes, the round trip, that each sealing uses a new IV, and what deleting the key
 * does to bytes sealed before.
 */
package com.mideria.myIDSecurityLibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device-bound key of the soft store, in the keystore stand-in: data sealed with it opens only while the key lives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SoftCertSecureHardwareTest {

	@Test
	public void sealedDataOpensWithTheKeyAndNotAfterItIsDeleted() {
		AndroidKeyStoreProvider.install();
		// The provider and the static application context are both set before the hardware object
		// is built.
		SoftCertSecureHardware.setApplicationContext(RuntimeEnvironment.getApplication());
		SoftCertSecureHardware hardware = new SoftCertSecureHardware();
		byte[] clear = "private keys encryption key".getBytes();

		byte[] sealed = hardware.hardwareEncryptData(clear);
		// 27 bytes pad up to the next 16-byte block, which is 32, so the expected total is 4 + 16
		// + 32 = 52.
		assertEquals("IV length, 16-byte IV, padded text", 4 + 16 + 32, sealed.length);
		assertEquals(16, ByteBuffer.wrap(sealed).getInt());
		assertArrayEquals(clear, hardware.hardwareDecryptData(sealed));
		assertFalse("a fresh IV each time", Arrays.equals(sealed, hardware.hardwareEncryptData(clear)));

		assertTrue(hardware.deleteSecureHardwareKey());
		// Decrypting after the key is deleted must return rather than throw, and its output must
		// no longer match the clear text.
		assertFalse(Arrays.equals(clear, hardware.hardwareDecryptData(sealed)));
	}
}
