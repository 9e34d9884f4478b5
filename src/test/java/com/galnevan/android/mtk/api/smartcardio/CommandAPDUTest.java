/*
 * Checks CommandAPDU in both directions: it parses raw bytes into the data and the expected
 * response length Ne, and it encodes header, data and Ne back into bytes. A 00 right after the
 * four header bytes starts the extended form, where Lc and Le take two bytes each. A zero length
 * field stands for the maximum: 256 in short form, 65536 in extended form.
 */
package com.galnevan.android.mtk.api.smartcardio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Reading a card: command APDUs built and read as their cases (ISO 7816-4). */
public class CommandAPDUTest {

	/**
	 * Lets bytes above 0x7F be written as plain ints; each value keeps only its low 8 bits.
	 */
	private static byte[] bytes(int... values) {
		byte[] b = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			b[i] = (byte) values[i];
		}
		return b;
	}

	@Test
	public void casesGiveDataAndExpectedLength() {
		CommandAPDU case1 = new CommandAPDU(bytes(0x00, 0xA4, 0x04, 0x00));
		assertNull(case1.getData());
		assertEquals(0, case1.getNe());

		assertEquals("Le 00 asks for 256 bytes", 256, new CommandAPDU(bytes(0x00, 0xB0, 0, 0, 0x00)).getNe());
		// Extended case 2: 00 and then the two Le bytes 01 02, giving Ne 258.
		assertEquals(0x0102, new CommandAPDU(bytes(0x00, 0xB0, 0, 0, 0x00, 0x01, 0x02)).getNe());
		assertEquals("extended Le 0000 asks for 65536 bytes", 65536, new CommandAPDU(bytes(0x00, 0xB0, 0, 0, 0x00, 0x00, 0x00)).getNe());

		// Short case 4: Lc 02, the data 3F 00, then Le 10, so Ne is 16.
		CommandAPDU select = new CommandAPDU(bytes(0x00, 0xA4, 0x04, 0x00, 0x02, 0x3F, 0x00, 0x10));
		assertArrayEquals(bytes(0x3F, 0x00), select.getData());
		assertEquals(16, select.getNe());

		// Extended case 3: 00 00 02 is Lc 2 and no Le follows the data, so Ne stays 0.
		CommandAPDU case3 = new CommandAPDU(bytes(0x00, 0xD6, 0, 0, 0x00, 0x00, 0x02, 0xCA, 0xFE));
		assertArrayEquals(bytes(0xCA, 0xFE), case3.getData());
		assertEquals(0, case3.getNe());

		// Extended case 4: Lc 00 00 01 and one data byte, then the two-byte Le 01 00, giving Ne
		// 256.
		CommandAPDU case4 = new CommandAPDU(bytes(0x00, 0x88, 0, 0, 0x00, 0x00, 0x01, 0x7F, 0x01, 0x00));
		assertArrayEquals(bytes(0x7F), case4.getData());
		assertEquals(0x0100, case4.getNe());
	}

	@Test
	public void headerDataAndLengthAreEncoded() {
		assertArrayEquals(bytes(0x00, 0xA4, 0x04, 0x00, 0x02, 0x3F, 0x00, 0x10),
				new CommandAPDU(0x00, 0xA4, 0x04, 0x00, bytes(0x3F, 0x00), 16).getBytes());
		assertArrayEquals(bytes(0x00, 0xD6, 0, 0, 0x01, 0x7F), new CommandAPDU(0x00, 0xD6, 0, 0, bytes(0x7F)).getBytes());
		// Ne 256 is written as the single short Le byte 00, the short form's maximum.
		assertArrayEquals(bytes(0x80, 0xCA, 0x9F, 0x7F, 0x00), new CommandAPDU(0x80, 0xCA, 0x9F, 0x7F, 256).getBytes());
		// Null data with a non-zero length argument is refused.
		assertThrows(IllegalArgumentException.class, () -> new CommandAPDU(0, 0xD6, 0, 0, null, 0, 2));
	}

	@Test
	public void headerOnlyCommandHasNoLengthByte() {
		CommandAPDU case1 = new CommandAPDU(0x00, 0xA4, 0x04, 0x00);
		assertArrayEquals(bytes(0x00, 0xA4, 0x04, 0x00), case1.getBytes());
		assertEquals(0, case1.getNe());
	}

	@Test
	public void invalidLengthsAreRefused() {
		// Three bytes cannot hold the four-byte header.
		assertThrows(IllegalArgumentException.class, () -> new CommandAPDU(bytes(0x00, 0xA4, 0x04)));
		// The 00 after the header promises an extended Le, but only one byte follows where two are
		// needed.
		assertThrows(IllegalArgumentException.class, () -> new CommandAPDU(bytes(0x00, 0xB0, 0, 0, 0x00, 0x01)));
		assertThrows("short Lc 3 with two data bytes", IllegalArgumentException.class, () -> new CommandAPDU(bytes(0x00, 0xD6, 0, 0, 0x03, 0x01, 0x02)));
		assertThrows("extended Lc 0", IllegalArgumentException.class, () -> new CommandAPDU(bytes(0x00, 0xD6, 0, 0, 0x00, 0x00, 0x00, 0x01)));
		assertThrows("extended Lc 2 with one data byte", IllegalArgumentException.class, () -> new CommandAPDU(bytes(0x00, 0xD6, 0, 0, 0x00, 0x00, 0x02, 0x01)));
	}
}
