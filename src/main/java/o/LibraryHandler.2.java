package o;
import java.nio.ByteBuffer;

public final class LibraryHandler {

	private static char[] charTable;
	private static long key;

	// Unpacks the character table from its ISO-8859-1 byte form and sets the key.
	static void initialize(){
		try {
			char chars[] = new char[1958];
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1958);
			charTable = chars;
			key = 888859524794071196L;
		} catch (Throwable e){throw rethrow$(e);}
	}

}
