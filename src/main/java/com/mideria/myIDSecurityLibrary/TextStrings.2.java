package com.mideria.myIDSecurityLibrary;

import java.nio.ByteBuffer;

public final class TextStrings {
	
	private static long key;
	private static char[] chars;
	private static int index;

	// Loads the character table and its key.
	static void initTable()
	{
		try {
			char data[] = new char[1958];
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(data, 0, 1958);
			chars = data;
			key = 2522705945535673703l;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

}
