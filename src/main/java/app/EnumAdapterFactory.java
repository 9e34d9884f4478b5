/*
 * Adapts enum types for a serialization framework and rebuilds hidden strings from static tables.
 * The factory method checks whether a requested type token's raw type is assignable to the stored
 * enum class. If it is, the method asks the lookup object for a delegate adapter, passing this
 * factory and the token, and wraps that delegate in a ProxyAdapter inside an AdapterWrapper;
 * otherwise it returns null. Two private static helpers rebuild strings from the static key fields
 * and tables by calling helper methods found by reflection through MethodCache, which caches each
 * method under an integer id. Each helper writes its string into slot 0 of a caller-supplied array
 * and unwraps reflection failures to their cause before passing them to rethrow.
 */
package app;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;
import o.getIdentitySourcePreference;
import o.securityLibraryAuthenticationTypePreference;
import o.securityLibraryLoggingLevel;
import o.securityLibraryOnStop;

/**
 * The class-level T is bounded by the raw Enum type, and the factory method declares its own T,
 * which shadows it inside that method.
 */
public final class EnumAdapterFactory<T extends Enum> implements securityLibraryLoggingLevel {
    /**
     * Read only by decodeBytes, as the source of lengths and deltas whenever byteTable is null.
     */
    private static short[] shortTable;
    private static final byte[] keyTable = {};
    /**
     * Masked to build name bytes for the reflective lookups: 151 & 0xd gives 5 and 151 & 0xe gives
     * 6.
     */
    private static final int keySeed;
    private static int flowCounter;
    private static int flowSeed;
    private static final byte[] nameTable;
    private static final int nameSeed;
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Passed with tableIndex to the index helper, and XORed with the mask constant to offset
     * positions into the tables.
     */
    private static int tableIndexKey;
    private static int lengthKey;
    private static int builderKey;
    private static byte[] byteTable;
    /**
     * XORed with a constant to seed CharCipherState.initialize, and also passed raw as the third
     * argument of the per-character helper.
     */
    private static long charKey;
    private final Class<T> enumClass;
    /**
     * Package-visible, so code in this package that holds the factory, such as the ProxyAdapter
     * given this instance, can read it.
     */
    final T defaultValue;

    static {
        keySeed = 151;
        flowCounter = 0;
        flowSeed = 1;
        nameTable = new byte[]{};
        nameSeed = 206;
        branchCounter = 0;
        branchSeed = 1;
        tableIndexKey = 1594675684;
        lengthKey = 272896685;
        builderKey = 412758224;
        byteTable = new byte[]{};
        charKey = -6931834658861801132L;
    }

    public EnumAdapterFactory(Class<T> enumClass, T defaultValue) {
        this.enumClass = enumClass;
        this.defaultValue = defaultValue;
    }

    @Override
    public final <T> securityLibraryOnStop<T> MediaBrowserCompatCustomActionResultReceiver(securityLibraryAuthenticationTypePreference factoryLookup,
            getIdentitySourcePreference<T> typeToken) {
        int flowCheck = 2 % 2;
        int step = branchSeed + 31;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            enumClass.isAssignableFrom(typeToken.getRawType());
            throw null;
        }
        // Assignability is checked from the enum class toward the raw type, so a token whose raw
        // type is enumClass itself or one of its supertypes matches.
        if (enumClass.isAssignableFrom(typeToken.getRawType())) {
            // The lookup receives this factory along with the token, so the delegate is whatever
            // adapter the lookup chooses for the same type.
            securityLibraryOnStop delegate = factoryLookup.MediaBrowserCompatCustomActionResultReceiver(this, typeToken);
            // The delegate is wrapped twice: ProxyAdapter holds both this factory and the
            // delegate, and AdapterWrapper encloses the proxy.
            AdapterWrapper wrapped = new AdapterWrapper<>(new ProxyAdapter(this, delegate));
            int nextStep = branchSeed + 31;
            branchCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return wrapped;
        }
        // Null is returned for any raw type that is not assignable to enumClass.
        return null;
    }

    // Decodes a protected char sequence; the decoded string is stored in result[0].
    private static void decodeChars(char[] input, int count, Object[] result) {
        // The first four chars returned by initialize act as a key block. Each later char is XORed
        // with the key char at index % 4, passed with its offset and charKey to a reflected
        // helper, and replaced in place by the char the helper returns. For example, index 6 is
        // mixed with chars[2] and given offset 2.
        try {
            int flowCheck = 2 % 2;
            CharCipherState state = new CharCipherState();
            char[] chars = CharCipherState.initialize(charKey
                    ^ 0x27f7690c7ba627dcL, input, count);
            // Decoding starts after the four key chars, so an input that initializes to four or
            // fewer chars yields an empty string.
            state.index = 4;
            int step = flowSeed + 29;
            flowCounter = step % 128;
            int parity = step % 2;
            while (state.index < chars.length) {
                int loopStep = flowSeed + 115;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index]
                        ^ chars[state.index % 4];
                long offset = state.offset;
                long key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The reflected helper is looked up in the cache by id; on a miss it is
                    // resolved with parameter types (long, long, long).
                    Object method = MethodCache.get(-2041294196);
                    if (method == null) {
                        // TextUtils.indexOf on empty strings returns 0, so codeStart is 937;
                        // PointF.length(0, 0) is 0, so codeSize is 28; indexOf("", '0') is -1, so
                        // codeSeed is 0.
                        int codeStart = TextUtils.indexOf("", "", 0) + 937;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        int codeSize = 28 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                        char codeSeed = (char) (TextUtils.indexOf("", '0') + 1);
                        byte nameByte = (byte) (keySeed & 0xd);
                        byte nameShift = (byte) (nameByte - 5);
                        method = MethodCache.resolve(codeStart, codeSize, codeSeed, -515414338, false, decodeName(nameByte, nameShift, (byte) nameShift),
                                new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is thrown when present to surface the helper's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only indices 4 and above are written back, so the key chars at indices 0 to 3
                // read by later iterations stay unchanged.
                chars[position] = charValue;
                try {
                    // Nothing in this loop increments state.index, so the loop only advances and
                    // ends if this call changes the state it receives.
                    Object[] args = {state, state};
                    Object method = MethodCache.get(736439531);
                    if (method == null) {
                        int codeStart = 461 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int codeSize = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char codeSeed = (char) (43286 - KeyEvent.getDeadChar(0, 0));
                        byte nameShift = (byte) 0;
                        method = MethodCache.resolve(codeStart, codeSize, codeSeed, 1291196633, false, decodeName((byte) 9, nameShift, (byte) nameShift),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four key chars are dropped, leaving only the decoded tail.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Every failure, including unwrapped causes, leaves through rethrow, so the method
            // declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Decodes a protected byte or short sequence; the decoded string is stored in result[0].
    private static void decodeBytes(int tableIndex, byte xorMask, int builderSeed, short addend, int lengthIndex, Object[] result) {
        try {
            int flowCheck = 2 % 2;
            ByteCipherState state = new ByteCipherState();
            StringBuilder builder = new StringBuilder();
            // lengthKey and lengthIndex go to the index helper. Its result is either the string's
            // length or -1, which means the length must be read from a table.
            int lengthKeyValue = lengthKey;
            Throwable error;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = lengthIndex;
                    Object method = MethodCache.get(416509541);
                    if (method == null) {
                        int codeStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 414;
                        int codeSize = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char codeSeed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                        byte nameByte = (byte) 0;
                        byte nameShift = (byte) nameByte;
                        method = MethodCache.resolve(codeStart, codeSize, codeSeed, 2143312471, false, decodeName(nameByte, nameShift, (byte) nameShift),
                                new Class[]{int.class, int.class});
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                int sentinel;
                // sentinel is 1 only when the length helper returned -1, and it later adds one to
                // the starting position.
                if (count == -1) {
                    sentinel = 1;
                } else {
                    sentinel = 0;
                }
                // (sentinel ^ 1) != 1 holds only when sentinel is 1, so the table lookup below
                // runs only for the -1 case.
                if ((sentinel ^ 1) != 1) {
                    // When byteTable exists, each of its bytes is mapped through a reflected
                    // helper into a new array before the length is read.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int position = 0;
                        while (position < tableLength) {
                            int step = flowCounter + 91;
                            flowSeed = step % 128;
                            if (step % 2 == 0) {
                                byte raw = table[position];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = MethodCache.get(-1728872);
                                    if (method == null) {
                                        int codeStart = 1371 - TextUtils.getOffsetBefore("", 0);
                                        int codeSize = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18;
                                        char codeSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                        byte nameShift = (byte) 0;
                                        method = MethodCache.resolve(codeStart, codeSize, codeSeed, -1728664918, false,
                                                decodeName((byte) 8, nameShift, (byte) nameShift), new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                decoded[position] = byteValue;
                                position %= 1;
                                continue;
                            }
                            // Each raw byte is widened to int for the helper, and the helper's
                            // Byte result is stored at the same position.
                            byte raw = table[position];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodCache.get(-1728872);
                                if (method == null) {
                                    int codeStart = TextUtils.getOffsetBefore("", 0) + 1371;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int codeSize = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char codeSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                    byte nameShift = (byte) 0;
                                    method = MethodCache.resolve(codeStart, codeSize, codeSeed, -1728664918, false, decodeName((byte) 8, nameShift, (byte) nameShift),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            decoded[position] = byteValue;
                            position++;
                        }
                        table = decoded;
                    }
                    // The length comes from the byte table when the decoded copy exists, and from
                    // shortTable otherwise.
                    if (table != null) {
                        int step = flowCounter + 23;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        byte[] source = byteTable;
                        // The index helper turns tableIndex and tableIndexKey into the offset of
                        // the length entry in the byte table.
                        int indexKey = EnumAdapterFactory.tableIndexKey;
                        int tableOffset;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = tableIndex;
                            Object method = MethodCache.get(416509541);
                            if (method == null) {
                                int codeStart = (ViewConfiguration.getEdgeSlop() >> 16) + 414;
                                int codeSize = View.combineMeasuredStates(0, 0) + 17;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char codeSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                byte nameByte = (byte) 0;
                                byte nameShift = (byte) nameByte;
                                method = MethodCache.resolve(codeStart, codeSize, codeSeed, 2143312471, false, decodeName(nameByte, nameShift, (byte) nameShift),
                                        new Class[]{int.class, int.class});
                            }
                            tableOffset = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        // Casting the long XOR result to int and then to byte keeps only the low 8
                        // bits, so only the mask's low byte 0xB7 affects the stored value. The sum
                        // is cut back to a byte, so lengths wrap above 127.
                        count = (byte) ((byte) (int) (source[tableOffset] ^ 0x230a1134104412b7L)
                                + (int) (lengthKey ^ 0x230a1134104412b7L));
                    } else {
                        // Here the length is cut to a short, so the mask's low 16 bits matter and
                        // lengths can reach 32767.
                        count = (short) ((short) (int) (shortTable[tableIndex
                                + (int) (EnumAdapterFactory.tableIndexKey ^ 0x230a1134104412b7L)] ^ 0x230a1134104412b7L)
                                + (int) (lengthKey ^ 0x230a1134104412b7L));
                        int step = flowCounter + 113;
                        flowSeed = step % 128;
                        int parity = step % 2;
                    }
                }
                // A length of zero or less skips decoding, and an empty string is stored.
                if (count > 0) {
                    // Entries are read backwards from this start position. For example, with a
                    // count of 3 and a sentinel of 0, the loop reads two entries: first at this
                    // position, then at the one below it.
                    state.position = tableIndex + count - 2 + (int) (EnumAdapterFactory.tableIndexKey ^ 0x230a1134104412b7L) + sentinel;
                    int builderKeyValue = builderKey;
                    Object appended;
                    try {
                        // The builder helper receives the state, builderSeed, builderKey and the
                        // builder, and returns a StringBuilder. The first character comes from
                        // state.current after this call.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKeyValue;
                        args[1] = builderSeed;
                        args[0] = state;
                        Object method = MethodCache.get(1131309483);
                        if (method == null) {
                            int codeStart = 1571 - TextUtils.getCapsMode("", 0, 0);
                            int codeSize = 35 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char codeSeed = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte nameByte = (byte) (keySeed & 0xe);
                            byte nameShift = (byte) 0;
                            method = MethodCache.resolve(codeStart, codeSize, codeSeed, 612195737, false, decodeName(nameByte, nameShift, (byte) nameShift),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Characters are delta-encoded, so each step needs the previous character.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int position = 0;
                        while (position < tableLength) {
                            int step = flowCounter + 89;
                            flowSeed = step % 128;
                            if (step % 2 == 0) {
                                decoded[position] = (byte) (int) (table[position] + 2524849456403452599L);
                                position--;
                                continue;
                            }
                            decoded[position] = (byte) (int) (table[position] ^ 0x230a1134104412b7L);
                            position++;
                        }
                        int step = flowCounter + 111;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        table = decoded;
                    }
                    // This flag chooses between byte and short entries for the remaining
                    // characters.
                    int hasTable = table != null ? 1 : 0;
                    state.counter = 1;
                    // The counter starts at 1 because the first character has already been
                    // appended, so count characters are produced in total.
                    while (state.counter < count) {
                        if (hasTable != 0) {
                            byte value = (byte) (int) (byteTable[state.position--]
                                    ^ 0x230a1134104412b7L);
                            // Each character is the previous one plus the masked delta. For
                            // example, previous 97 with value 3, addend -1 and xorMask 0 gives 97
                            // + 2 = 99.
                            state.current = (char) (state.previous + ((byte) (value + addend) ^ xorMask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--]
                                    ^ 0x230a1134104412b7L);
                            // This is the same delta rule as the byte case, but the entry and its
                            // sum with addend are cut to 16 bits before the XOR.
                            state.current = (char) (state.previous + ((short) (value + addend) ^ xorMask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                // The string is published only after all characters are appended; a failure at any
                // step leaves result[0] untouched.
                result[0] = builder.toString();
                return;
            }
            // Any helper failure breaks out of the labelled block with its error, which is
            // unwrapped to its cause when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
