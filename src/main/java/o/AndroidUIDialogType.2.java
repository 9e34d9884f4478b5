package o;

import java.nio.ByteBuffer;

public final class AndroidUIDialogType implements Runnable {
    private static long key;
    private static char[] table;
    private static long state;

    // Loads the char table from the packed string and sets the key.
    static void write() {
        try {
            char[] chars = new char[1958];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1958);
            table = chars;
            key = 105422974783860498L;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }
}
