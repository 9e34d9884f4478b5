/*
 * Turns a range of charTable into a String. Each encoded char goes through a cached one-argument
 * method. The result then goes through a four-argument method together with its position, the
 * shared charKey and the caller's key, and the outputs are cast to chars. Methods come from
 * MethodCache by integer id, and on a miss they are resolved again from arguments computed with
 * Android framework calls. The static initializer must finish first, because decoding reads
 * charTable and charKey. Failures are unwrapped and rethrown unchecked through rethrow$.
 */
package kw.gov.paci.PACIMobileID.fragments.general;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import internal.DecodeCursor;
import support.MethodCache;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class ScanFragmentDirections$1 {
    private static final byte[] LOOKUP_BYTES = {};
    private static final int LOOKUP_SEED;
    private static int entryCounter;
    private static int entryParity;
    private static final byte[] TABLE_BYTES;
    private static final int TABLE_SEED;
    /**
     * Updated in the output loop as callParity plus a constant, modulo 128; with callParity 1 and
     * the constant 37, it becomes 38.
     */
    private static int callCounter;
    private static int callParity;
    /**
     * Holds 1959 chars; every offset plus length passed to $decodeChars must stay within this
     * size.
     */
    private static char[] charTable;
    /**
     * Given as the seed argument to the four-argument transform for every decoded char.
     */
    private static long charKey;

    // Sets up the counters, seeds, character table and key shared by the class.
    static {
        // A static initializer cannot throw checked exceptions, so the checked one that getBytes
        // declares is routed through rethrow$.
        try {
            LOOKUP_SEED = 200;
            entryCounter = 0;
            entryParity = 1;
            TABLE_BYTES = new byte[]{};
            TABLE_SEED = 249;
            callCounter = 0;
            callParity = 1;
            char[] cs = new char[1959];
            // Each char is built from two bytes in big-endian order, the ByteBuffer default, so
            // filling 1959 chars takes 3918 bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1959);
            charTable = cs;
            charKey = -8035914883457690534L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes length chars of charTable from offset through reflectively resolved helpers
    // and stores the resulting string in result[0].
    private static void $decodeChars(int offset, int length, char key, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The first phase fills this array with one transformed long per position, and the
            // second phase turns those longs into chars.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            // The label lets a failure inside the inner output loop leave both loops at once.
            outer: while (true) {
                // With length 0 this test passes at once, and result[0] becomes an empty string
                // without any reflective call.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    // Resets the cursor so the second pass starts again at position 0.
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int step = callParity + 37;
                        callCounter = step % 128;
                        int parity = step % 2;
                        // The cast keeps only the low 16 bits, so a transformed value of 0x10041
                        // becomes 'A'.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // The same id is used for the cursor call in the first phase, so once
                            // it is cached both phases share one method.
                            Object method = MethodCache.read(-277636701);
                            if (method == null) {
                                int offsetArg = 264 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int lengthArg = 14 - KeyEvent.normalizeMetaState(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                // PointF.length of the origin is 0, so charArg resolves to 0 here.
                                char charArg = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.read(offsetArg, lengthArg, charArg, -2006930031, false,
                                        decodeString(first, second, (byte) (second + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break outer;
                        }
                        int nextStep = callParity + 79;
                        callCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    // The method returns nothing, so the caller reads the decoded string from
                    // result[0].
                    result[0] = new String(chars);
                    return;
                }
                int position = cursor.index;
                // offset + length must not exceed charTable.length. An overrun is thrown from
                // here and goes through the outer catch.
                char encoded = charTable[offset + position];
                long longValue;
                try {
                    // The char is boxed as an int to match the int.class parameter declared for
                    // this method.
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.read(648081927);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int offsetArg = 413 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int lengthArg = ExpandableListView.getPackedPositionType(0L) + 17;
                        char charArg = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.read(offsetArg, lengthArg, charArg, 1102300725, false,
                                decodeString(first, second, (byte) second),
                                new Class[]{int.class});
                    }
                    // The unboxing cast needs the invoked method to return a Long, or a
                    // ClassCastException is caught just below.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    // This break leaves the while(true) loop directly, and the code goes on to the
                    // failure handling after it.
                    break;
                }
                long positionValue = position;
                long seed = charKey;
                long transformed;
                try {
                    // The argument order must match the long, long, long, int signature: encoded
                    // value, position, charKey, then key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = positionValue;
                    args[0] = longValue;
                    Object method = MethodCache.read(16836517);
                    if (method == null) {
                        // Unlike the other lookups, this fallback passes the literal "C" instead
                        // of a string from decodeString.
                        method = MethodCache.read((ViewConfiguration.getJumpTapTimeout() >> 16) + 173,
                                17 - View.resolveSize(0, 0),
                                (char) (12818 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 1712575383, false, "C",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The value is stored by the saved position rather than by cursor.index, because
                // the call below may move the cursor.
                values[position] = transformed;
                try {
                    Object[] args = {cursor, cursor};
                    // Only the cursor call can advance cursor.index, because nothing else in this
                    // method changes it after the reset, so the loop ends only through that call.
                    Object method = MethodCache.read(-277636701);
                    if (method == null) {
                        int offsetArg = (ViewConfiguration.getPressedStateDuration() >> 16) + 264;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int lengthArg = 15 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char charArg = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.read(offsetArg, lengthArg, charArg, -2006930031, false,
                                decodeString(first, second, (byte) (second + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // A successful call goes back to the loop test, and any exception falls
                    // through to the break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Unwrap reflection failures to their original cause.
            Throwable cause = failure.getCause();
            // Reflective calls wrap the invoked method's exception, so the cause is thrown when
            // present. A failure without a cause, such as a failed cast, is thrown as it is.
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // A checked cause can leave this method without a throws clause only by going through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler treats the throw as
     * unchecked. The return type lets callers write throw rethrow$(...), although the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
