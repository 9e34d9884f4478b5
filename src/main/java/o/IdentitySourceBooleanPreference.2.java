package o;
import java.nio.ByteBuffer;

public final class IdentitySourceBooleanPreference extends SecurityLibraryComponent {
    private static long key;
    private static char[] chars;
    private static long stamp;

    // Unpacks the encoded character table and sets the decoding key.
    static void loadChars() {
        try {
            char[] cs = new char[1958];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1958);
            chars = cs;
            key = -255346986400297952L;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }
}
