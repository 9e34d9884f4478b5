package com.mideria.text;

/**
 * Hex text of byte data for the log. Written from its callers.
 */
public final class ByteEncoder {

	private ByteEncoder() {
	}

	public static StringBuilder encode(byte[] data) {
		StringBuilder hex = new StringBuilder();
		if (data != null) {
			for (byte b : data) {
				hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
		}
		return hex;
	}
}
