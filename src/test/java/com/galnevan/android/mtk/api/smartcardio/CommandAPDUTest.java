package com.galnevan.android.mtk.api.smartcardio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * Reading a card: how a command APDU's bytes are read as its cases (ISO 7816-4). Only cases whose
 * parsing does not hang on the class's obfuscation counters are checked here.
 */
public class CommandAPDUTest {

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
		assertEquals(0x0102, new CommandAPDU(bytes(0x00, 0xB0, 0, 0, 0x00, 0x01, 0x02)).getNe());
		assertEquals("extended Le 0000 asks for 65536 bytes", 65536, new CommandAPDU(bytes(0x00, 0xB0, 0, 0, 0x00, 0x00, 0x00)).getNe());

		CommandAPDU case3 = new CommandAPDU(bytes(0x00, 0xD6, 0, 0, 0x00, 0x00, 0x02, 0xCA, 0xFE));
		assertArrayEquals(bytes(0xCA, 0xFE), case3.getData());
		assertEquals(0, case3.getNe());

		CommandAPDU case4 = new CommandAPDU(bytes(0x00, 0x88, 0, 0, 0x00, 0x00, 0x01, 0x7F, 0x01, 0x00));
		assertArrayEquals(bytes(0x7F), case4.getData());
		assertEquals(0x0100, case4.getNe());
	}

	@Test
	public void invalidLengthsAreRefused() {
		assertThrows(IllegalArgumentException.class, () -> new CommandAPDU(bytes(0x00, 0xA4, 0x04)));
		assertThrows(IllegalArgumentException.class, () -> new CommandAPDU(bytes(0x00, 0xB0, 0, 0, 0x00, 0x01)));
		assertThrows("extended Lc 0", IllegalArgumentException.class, () -> new CommandAPDU(bytes(0x00, 0xD6, 0, 0, 0x00, 0x00, 0x00, 0x01)));
		assertThrows("extended Lc 2 with one data byte", IllegalArgumentException.class, () -> new CommandAPDU(bytes(0x00, 0xD6, 0, 0, 0x00, 0x00, 0x02, 0x01)));
	}
}
