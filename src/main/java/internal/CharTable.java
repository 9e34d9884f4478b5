package internal;
import java.nio.ByteBuffer;

public final class CharTable implements Components.Entry {
    private static long key;
    private static char[] keyChars;
    private static long mask;

    // Unpacks the character table from its ISO-8859-1 bytes and sets the key.
    static void initKeyData() {
        try {
            char[] cs = new char[1958];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1958);
            keyChars = cs;
            key = 7583291879021757714L;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
}
