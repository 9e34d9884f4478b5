/*
 * Keeps a private copy of the bytes. The last two bytes are the status word and the rest is data,
 * so every getter works from the end of the array.
 */
package com.galnevan.android.mtk.api.smartcardio;

import java.util.Arrays;

/** A response APDU: optional data followed by the two status bytes SW1 SW2. */
public final class ResponseAPDU {

	private final byte[] apdu;

	public ResponseAPDU(byte[] apdu) {
		if (apdu.length < 2) {
			throw new IllegalArgumentException("apdu must be at least 2 bytes long");
		}
		this.apdu = apdu.clone();
	}

	public int getSW1() {
		// Masking with 0xff gives 0 to 255 rather than a negative byte value.
		return apdu[apdu.length - 2] & 0xff;
	}

	public int getSW2() {
		return apdu[apdu.length - 1] & 0xff;
	}

	public int getSW() {
		// e.g. SW1 0x90 and SW2 0x00 give 0x9000.
		return (getSW1() << 8) | getSW2();
	}

	public byte[] getData() {
		return Arrays.copyOf(apdu, apdu.length - 2);
	}

	public byte[] getBytes() {
		return apdu.clone();
	}
}
