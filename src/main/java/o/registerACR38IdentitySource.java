/*
 * Groups shared helpers: a UTF-8 charset, one shared empty byte array, a growable list interface
 * and integer hashing for booleans and byte ranges.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class registerACR38IdentitySource {
    static final Charset UTF8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES = new byte[0];

    public interface GrowableList<E> extends List<E>, RandomAccess {
        boolean isMutable();

        GrowableList<E> copyWithCapacity(int capacity);

        void makeUnmodifiable();
    }

    public interface Tag {
    }

    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }

    /**
     * Folds bytes offset through offset+length-1 into h with multiplier 31; from h=1 over bytes 2
     * and 3 this gives 33 then 1026, and length 0 returns h unchanged.
     */
    static int hash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = (h * 31) + bytes[i];
        }
        return h;
    }

    static {
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        approvedLogMessageFromJNI.read(EMPTY_BYTES, 0, 0, false);
    }
}
