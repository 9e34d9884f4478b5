package com.galnevan.android.mtk.smartcard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Reading a card: the answer to reset, its historical bytes, protocols and check byte. */
public class CardATRTest {

	private static byte[] bytes(int... values) {
		byte[] b = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			b[i] = (byte) values[i];
		}
		return b;
	}

	@Test
	public void atrGivesHistoricalBytesAndProtocols() {
		// T0 = 0x82: TD1 follows, two historical bytes; TD1 names T=1, so the check byte 0x80 closes it.
		CardATR t1 = new CardATR(bytes(0x3B, 0x82, 0x01, 0x31, 0x32, 0x80));
		assertArrayEquals(bytes(0x31, 0x32), t1.getHistoricalBytes());
		assertEquals(1, t1.getDefProtocol());
		assertEquals(1 << 1, t1.getAvailProtocols());

		// No TD1: the card speaks T=0, and there is no check byte.
		CardATR t0 = new CardATR(bytes(0x3B, 0x02, 0x14, 0x50));
		assertArrayEquals(bytes(0x14, 0x50), t0.getHistoricalBytes());
		assertEquals(0, t0.getDefProtocol());
		assertEquals(1, t0.getAvailProtocols());
	}

	@Test
	public void atrWithMoreThanSevenGroupsIsRead() {
		// TD1..TD6 each announce only the next TD; TD7 announces TA8 and TD8, which names T=1.
		CardATR atr = new CardATR(bytes(0x3B, 0x82, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x90, 0x11, 0x01, 0x31, 0x32, 0x01));
		assertArrayEquals(bytes(0x31, 0x32), atr.getHistoricalBytes());
		assertEquals(0, atr.getDefProtocol());
	}

	@Test
	public void malformedAtrsAreRefused() {
		assertThrows(IllegalArgumentException.class, () -> new CardATR(bytes(0x3B)));
		assertThrows(IllegalArgumentException.class, () -> new CardATR(bytes(0x3C, 0x00)));
		assertThrows(IllegalArgumentException.class, () -> new CardATR(bytes(0x3B, 0x82, 0x01, 0x31, 0x32, 0x81)));
		assertThrows(IllegalArgumentException.class, () -> new CardATR(bytes(0x3B, 0x02, 0x14)));
		assertThrows(IllegalArgumentException.class, () -> new CardATR(bytes(0x3B, 0x02, 0x14, 0x50, 0x00)));
	}
}
