package com.pelnenor.face.verification.server.rest;

import java.nio.ByteBuffer;

public class ApiException extends Exception {
	private static char[] chars;
	private static long seed;
	private static int state;

	// Unpacks the char table from its ISO-8859-1 byte form and sets the seed.
	static void loadChars() {
		try {
			char[] chars = new char[1958];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1958);
			ApiException.chars = chars;
			seed = -3623202947393476347L;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
}
