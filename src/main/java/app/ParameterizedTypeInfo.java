/*
 * Builds a type description from a base TypeInfo plus a TypeArgument and reports it as a name of
 * the form base<args>, fixed once at construction. Beside that, static helpers turn stored char
 * data into strings. They do this by calling methods that are looked up in MethodCache by numeric
 * id and loaded on a miss, always invoked reflectively as static calls. dispatch routes an
 * argument array to one of two handlers depending on an integer expression over its other
 * parameters. Static counters and flags are stepped modulo 128 as these methods run, and the
 * static initializer seeds them before calling initialize().
 */
package app;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ParameterizedTypeInfo implements TypeInfo {

    private static final int byteOffset = 44;
    private static final byte[] emptyBytes = {};
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    /**
     * Source for decodeString, which reads the slice from offset to offset plus count minus one.
     */
    private static char[] encodedChars;
    private static int counterA;
    private static int counterB;
    private static final int keyMask;
    /**
     * Combined with a constant to key decryptChars, and passed raw to the per-char method in
     * decodeChars; it is assigned only after initialize() runs.
     */
    private static long longKey;
    private static final byte[] dataBytes;
    /**
     * Passed as the third argument to the per-char combining method in decodeString.
     */
    private static long dataSeed;

    /**
     * The base type whose name opens the description.
     */
    private final TypeInfo info;
    /**
     * Precomputed in the constructor, so getName does no string work.
     */
    private final String description;
    private TypeArgument<?> types;

    // Decrypts the chars and stores the result, without its four-char prefix, in args[0].
    private static void decodeChars(char[] chars, int offset, Object[] args) {
        try {
            int check = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            // The decrypted array's first four chars act as a rolling key: each later char is
            // combined with decoded[index % 4].
            char[] decoded = CipherCursor.decryptChars(longKey ^ 0x27f7690c7ba627dcL, chars, offset);
            // Processing starts at 4 because positions 0 to 3 are key chars, dropped from the
            // result. For a decoded length of 7, indices 4, 5 and 6 pair with key positions 0, 1
            // and 2.
            cursor.index = 4;
            int next = counterA + 69;
            counterB = next % 128;
            while (true) {
                int parity = next % 2;
                if (cursor.index >= decoded.length) {
                    break;
                }
                // start is the char's position in the final string, index minus the four key
                // chars.
                cursor.start = cursor.index - 4;
                int position = cursor.index;
                long xorValue = decoded[cursor.index] ^ decoded[cursor.index % 4];
                long start = cursor.start;
                long key = longKey;
                char character;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = key;
                    callArgs[1] = start;
                    callArgs[0] = xorValue;
                    // Reflective method fetched by id; on a miss it is loaded with a signature of
                    // three longs, and its result is unboxed as a Character.
                    Object method = MethodCache.lookup(-2041294196);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int len = (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)) + 937;
                        float length = PointF.length(0.0F, 0.0F);
                        int pos = 28 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char code = (char) ((scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) - 1);
                        byte zero = (byte) 0;
                        method = MethodCache.load(len, pos, code, -515414338, false, decodeName(zero, (byte) (zero | 20), zero), new Class[]{long.class, long.class, long.class});
                    }
                    character = (Character) ((java.lang.reflect.Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    // Reflective invocation wraps the callee's exception, so the cause is rethrown
                    // when present to surface the real failure.
                    Throwable cause = thrown.getCause();
                    throw cause != null ? cause : thrown;
                }
                // Writing back in place is safe for the key: index starts at 4, so positions 0 to
                // 3 read by index % 4 are never overwritten.
                decoded[position] = character;
                try {
                    // The loop body changes cursor.index only through this call, so the loop
                    // depends on it to advance and reach decoded.length.
                    Object[] callArgs = { cursor, cursor };
                    Object method = MethodCache.lookup(736439531);
                    if (method == null) {
                        int len = 460 - ImageFormat.getBitsPerPixel(0);
                        int pos = TextUtils.lastIndexOf("", '0', 0) + 20;
                        char code = (char) (43286 - TextUtils.indexOf("", "", 0));
                        byte zero = (byte) 0;
                        method = MethodCache.load(len, pos, code, 1291196633, false, decodeName(zero, (byte) (zero | 16), zero), new Class[]{Object.class, Object.class});
                    }
                    ((java.lang.reflect.Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    Throwable cause2 = thrown.getCause();
                    throw cause2 != null ? cause2 : thrown;
                }
                next = counterB + 91;
                counterA = next % 128;
            }
            // If decrypted text has fewer than four chars, the loop never runs and this
            // constructor throws, since the length is negative.
            args[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable failure) {
            // Every failure, including the unwrapped causes above, goes through rethrow, and what
            // it returns is thrown.
            throw rethrow(failure);
        }
    }

    @Override
    public final String getName() {
        int check = 2 % 2;
        // The description is returned unchanged; flagD is only stepped as a side effect.
        int base = flagC;
        int next = base + 51;
        flagD = next % 128;
        int parity = next % 2;
        String result = description;
        next = base + 35;
        flagD = next % 128;
        int parity2 = next % 2;
        return result;
    }

    // Picks the handler for args from an arithmetic check over the other arguments.
    public static Object dispatch(int seed, Object[] args, int x, int y, int z, int u, int v) {
        // x enters only through these bitwise terms, while y, u and v enter only through linear
        // and squared terms. All arithmetic wraps at 32 bits and never throws.
        int negC = ~z;
        int negB = ~x;
        int negA = ~(negC | negB);
        int orSeed = negC | seed;
        int negD = ~orSeed | negA;
        int negF = ~seed;
        int negE = ~(x | orSeed) | (~(negB | negF) | ~(negF | z));
        int sum = z + seed + u + (-1017789379 * y) + (461141949 * v);
        int sumSquared = sum * sum;
        int weighted = (z * -1063000396) - 360994079 + (seed * -1063001374) + (negD * -978) + (negE * 489) + (negA * 489) + (u * -1063000885) + (y * -90181537) + (v * -1548859681) + (sumSquared * 816250880);
        int computed = (431816704) + (z * -551480932) + (seed * -1613042074) + (negD * -1061561142) + (negE * -1616703077) + (negA * -1616703077) + (u * 1065222144) + (y * -1727660032) + (v * 1912995840) + (sumSquared * -1005256704) + (1493368832 * (weighted * weighted));
        // args reaches either handler unchanged; only a computed value of exactly 1 selects
        // handleMatch.
        if (computed != 1) {
            return handleMismatch(args);
        }
        return handleMatch(args);
    }

    // Decodes count chars of encodedChars starting at offset and stores the string in args[0].
    private static void decodeString(int offset, int count, char code, Object[] args) {
        try {
            int check = 2 % 2;
            IndexCursor state = new IndexCursor();
            // One long per output char; a count of zero skips both loops and yields an empty
            // string.
            long[] values = new long[count];
            state.index = 0;
            while (state.index < count) {
                int next = counterA + 33;
                counterB = next % 128;
                int parity = next % 2;
                int idx = state.index;
                // An offset and count that run past encodedChars throw here, and the exception
                // reaches rethrow.
                char source = encodedChars[offset + idx];
                long longValue;
                try {
                    Object[] callArgs = { (int) source };
                    // First stage: the source char, widened to int, is turned into a long by a
                    // cached method.
                    Object method = MethodCache.lookup(648081927);
                    if (method == null) {
                        int len = 414 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int pos = KeyEvent.getDeadChar(0, 0) + 17;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char code2 = (char) ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 1);
                        byte zero = (byte) 0;
                        byte zero1 = (byte) 0;
                        method = MethodCache.load(len, pos, code2, 1102300725, false, decodeName(zero, zero1, (byte) zero1), new Class[]{int.class});
                    }
                    longValue = (Long) ((java.lang.reflect.Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw cause != null ? cause : thrown;
                }
                // idx was captured before the advancing call below, so the result lands at the
                // position of the char that was read.
                long component = idx;
                long seed = dataSeed;
                long result;
                try {
                    Object[] callArgs2 = new Object[4];
                    callArgs2[3] = (int) code;
                    callArgs2[2] = seed;
                    callArgs2[1] = component;
                    callArgs2[0] = longValue;
                    // Second stage combines that long with the char's index, dataSeed and the code
                    // argument; on a miss it loads with a signature of long, long, long, int.
                    Object method2 = MethodCache.lookup(16836517);
                    if (method2 == null) {
                        int len = 173 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int pos = 17 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1));
                        char code2 = (char) (12818 - (ViewConfiguration.getTouchSlop() >> 8));
                        method2 = MethodCache.load(len, pos, code2, 1712575383, false, "", new Class[]{long.class, long.class, long.class, int.class});
                    }
                    result = (Long) ((java.lang.reflect.Method) method2).invoke(null, callArgs2);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw cause != null ? cause : thrown;
                }
                values[idx] = result;
                try {
                    // Same advancing call as in decodeChars; the loop relies on it to move
                    // state.index toward count.
                    Object[] callArgs3 = { state, state };
                    Object method3 = MethodCache.lookup(-277636701);
                    if (method3 == null) {
                        int len = 264 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int pos = 14 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char code2 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        byte zero = (byte) 0;
                        method3 = MethodCache.load(len, pos, code2, -2006930031, false, decodeName(zero, (byte) (zero | 53), zero), new Class[]{Object.class, Object.class});
                    }
                    ((java.lang.reflect.Method) method3).invoke(null, callArgs3);
                } catch (Throwable thrown) {
                    Throwable cause2 = thrown.getCause();
                    throw cause2 != null ? cause2 : thrown;
                }
                int updated = counterA + 123;
                counterB = updated % 128;
                int parity2 = updated % 2;
            }
            char[] chars = new char[count];
            state.index = 0;
            while (state.index < count) {
                // The narrowing cast keeps the low 16 bits, so a value of 0x10041 becomes 'A'
                // (0x41).
                chars[state.index] = (char) (int) values[state.index];
                try {
                    // The second loop also depends on this call to advance state.index.
                    Object[] callArgs3 = { state, state };
                    Object method3 = MethodCache.lookup(-277636701);
                    if (method3 == null) {
                        int len = 264 + (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int pos = 14 - View.MeasureSpec.getSize(0);
                        char code2 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte zero = (byte) 0;
                        method3 = MethodCache.load(len, pos, code2, -2006930031, false, decodeName(zero, (byte) (zero | 53), zero), new Class[]{Object.class, Object.class});
                    }
                    ((java.lang.reflect.Method) method3).invoke(null, callArgs3);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw cause != null ? cause : thrown;
                }
            }
            String result = new String(chars);
            int updated = counterA + 1;
            counterB = updated % 128;
            int parity2 = updated % 2;
            // The string is handed back through args[0], as decodeChars does.
            args[0] = result;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    public ParameterizedTypeInfo(TypeInfo info, TypeArgument<?> types) {
        // Both arguments must be non-null; the check runs before any field is set, so a failure
        // leaves no partly built object.
        ArgumentChecks.checkNotNull(info, "");
        ArgumentChecks.checkNotNull(types, "");
        this.info = info;
        this.types = types;
        // Built once. If info reports "List" and types describes as "String", the name is
        // "List<String>". It is not rebuilt later.
        this.description = new StringBuilder().append(info.getName()).append('<').append(types.describe()).append('>').toString();
    }

    static {
        // Counters and flags are seeded before initialize() runs, so it sees these values. longKey
        // is still zero during that call.
        counterA = 0;
        counterB = 1;
        dataBytes = new byte[]{};
        keyMask = 227;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        initialize();
        longKey = 4435345764500643358L;
        // flagB is derived from flagA after initialization, in the same modulo 128 pattern used
        // throughout.
        int updated = flagA + 43;
        flagB = updated % 128;
        if (updated % 2 == 0) {
            int zero = 0;
            int result = 69 / zero;
        }
    }
}
