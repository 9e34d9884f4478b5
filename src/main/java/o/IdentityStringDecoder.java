/*
 * Converts UUID values to and from a token stream. Reading yields null for a null token and
 * otherwise parses the next string with UUID.fromString, and writing passes the UUID's text form,
 * or null, to the writer. Three private static routines rebuild strings from cipher data held in
 * static arrays and keys. They call helper methods that are looked up in a cache by integer id and
 * loaded reflectively when the cache has none. The routines also advance shared static counters
 * modulo 128, and decodeString reads write, offsetKey, decodeKey and byteTable, which in the shown
 * code get their values only from the static read() method.
 */
package o;

import support.CipherCursor;
import support.MethodCache;
import support.MethodRegistry;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Decodes protected strings through reflectively resolved helper methods.
 */
public final class IdentityStringDecoder extends ValueAdapter {
    private static int seedIndex;
    private static int mapIndex;
    /**
     * Source characters for decodeToString, which reads one entry at offset plus position for each
     * output character.
     */
    private static char[] cipherChars;
    /**
     * Passed as the third argument to the four-argument mixing helper in decodeToString, the same
     * for every position.
     */
    private static long keyMix;
    /**
     * Read backwards by decodeString when byteTable is null, as the short-sized counterpart of
     * byteTable.
     */
    private static short[] shortTable;
    /**
     * When non-null, decodeString takes its byte branches and reads encoded values from here
     * instead of shortTable.
     */
    private static byte[] byteTable;
    private static int writeIndex;
    private static final byte[] emptyBytes = new byte[0];
    /**
     * Masked with 0x78 in decryptString to form the first byte passed to decodeName; 167 & 0x78
     * gives 32.
     */
    private static final int maskConst = 167;
    /**
     * guardState and guardNext are step counters that decodeToString and decryptString rewrite
     * modulo 128 on entry and on each loop pass.
     */
    private static int guardState;
    private static int guardNext;
    private static final byte[] nameBytes;
    private static final int byteMask;
    private static int sessionToken;
    private static int ratingIndex;
    private static int resultIndex;
    private static int extraIndex;
    /**
     * mixKey, readKey and charKey are each XORed with the same 64-bit constant in decryptString
     * and then folded into every decoded character.
     */
    private static long mixKey;
    private static int readKey;
    private static char charKey;
    /**
     * XORed with 0x230a1134104412b7L in decodeString and added to table offsets, both when picking
     * the length entry and when picking the start index.
     */
    private static int offsetKey;
    /**
     * Passed unchanged as the third argument to the helper that produces the first character in
     * decodeString.
     */
    private static int decodeKey;
    private static char[] charTable;
    private static long seed;
    /**
     * XORed with the same 64-bit constant and added to the raw length value in decodeString; also
     * passed to the length helper as its second argument.
     */
    private static int write;
    /**
     * Masked with 0x7c or 0x7a in decodeString to form the first byte handed to decodeName for two
     * helper lookups.
     */
    private static int maskBase;
    /**
     * decodeFlowIndex and decodeFlowStep are step counters that only decodeString rewrites modulo
     * 128.
     */
    private static int decodeFlowIndex;
    private static int decodeFlowStep;
    /**
     * flowIndex and flowStep are step counters shared by the UUID read and write paths.
     */
    private static int flowIndex;
    private static int flowStep;
    private static long longKey;
    private static int read;

    static {
        // Counters get their starting values before initTables() runs, so anything initTables
        // reads from them sees these values rather than defaults.
        guardState = 0;
        guardNext = 1;
        nameBytes = new byte[]{};
        byteMask = 127;
        sessionToken = 0;
        ratingIndex = 1;
        resultIndex = 0;
        extraIndex = 1;
        // Runs before mixKey, readKey and charKey are assigned below.
        initTables();
        mixKey = 3188973143427877449L;
        readKey = -1807250871;
        charKey = '\ud61a';
        // ratingIndex is 1 at this point, so step is 106 and sessionToken becomes 106 % 128 = 106.
        int step = ratingIndex + 105;
        sessionToken = step % 128;
        int parity = step % 2;
    }

    /**
     * Produces a string of length characters taken from cipherChars starting at offset and stores
     * it in out[0]. Each source character goes through a one-argument helper that returns a long,
     * then a four-argument helper that mixes in the position, keyMix and key. The low 16 bits of
     * each mixed long become one output character. A length of zero yields an empty string, and
     * offset plus length must stay within cipherChars.
     */
    private static void decodeToString(char key, int offset, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // The loops never increment cursor.index themselves; the two-argument helper called
            // with the cursor at the end of each pass advances it, so without that call the loops
            // would not finish.
            IndexCursor cursor = new IndexCursor();
            // Holds the mixed value for every position in a first pass, so the second pass only
            // has to convert them to characters.
            long[] mixed = new long[length];
            cursor.index = 0;
            int step = guardNext + 51;
            guardState = step % 128;
            int parity = step % 2;
            while (cursor.index < length) {
                int loopStep = guardState + 29;
                guardNext = loopStep % 128;
                int loopParity = loopStep % 2;
                int position = cursor.index;
                char cipherChar = cipherChars[offset + position];
                long charValue;
                try {
                    Object[] args = {(int) cipherChar};
                    // Each helper is fetched from the cache by id first, and loaded by
                    // MethodRegistry.load only on a miss; the values built from platform calls are
                    // the arguments to that load.
                    Object method = MethodRegistry.cached(648081927);
                    if (method == null) {
                        int base = 414 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int size = 17 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        char tag = (char) Color.alpha(0);
                        byte zero = (byte) 0;
                        method = MethodRegistry.load(base, size, tag, 1102300725, false,
                                decodeName((byte) 53, zero, (byte) (zero - 1)), new Class[]{int.class});
                    }
                    // The helper is static, so invoke gets null as its target; its boxed Long
                    // result is unboxed here.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the helper in an
                    // InvocationTargetException, so the cause is rethrown when present and the
                    // caller sees the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = position;
                long mix = keyMix;
                long mixedValue;
                try {
                    Object[] args = new Object[4];
                    // The arguments are filled back to front but sit in the order long, long,
                    // long, int to match the Class[] given to the loader: source value, position,
                    // keyMix, key.
                    args[3] = (int) key;
                    args[2] = mix;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = MethodRegistry.cached(16836517);
                    if (method == null) {
                        method = MethodRegistry.load(TextUtils.getCapsMode("", 0, 0) + 173,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17,
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 12818), 1712575383, false, "",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the position read before the cursor helper runs, so the value lands in
                // the slot that matches the character it came from.
                mixed[position] = mixedValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodRegistry.cached(-277636701);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        int base = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 263;
                        int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 14;
                        char tag = (char) KeyEvent.keyCodeFromString("");
                        byte zero = (byte) 0;
                        method = MethodRegistry.load(base, size, tag, -2006930031, false,
                                decodeName(zero, zero, (byte) (zero - 1)), new Class[]{Object.class, Object.class});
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
            // Second pass that turns the mixed longs into characters, again relying on the cursor
            // helper to step the index.
            char[] chars = new char[length];
            cursor.index = 0;
            int copyStep = guardState + 101;
            guardNext = copyStep % 128;
            int copyParity = copyStep % 2;
            while (cursor.index < length) {
                int charStep = guardState + 123;
                guardNext = charStep % 128;
                if (charStep % 2 == 0) {
                    chars[cursor.index] = (char) (int) mixed[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodRegistry.cached(-277636701);
                        if (method == null) {
                            int base = Color.red(0) + 264;
                            int size = 14 - Color.red(0);
                            char tag = (char) TextUtils.getOffsetAfter("", 0);
                            byte zero = (byte) 0;
                            method = MethodRegistry.load(base, size, tag, -2006930031, false,
                                    decodeName(zero, zero, (byte) (zero - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                // The long is narrowed to int and then to char, which keeps only its low 16 bits;
                // for example 0x10041L becomes 65601 and then 65, which is 'A'.
                chars[cursor.index] = (char) (int) mixed[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodRegistry.cached(-277636701);
                    if (method == null) {
                        int base = 264 - KeyEvent.keyCodeFromString("");
                        int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char tag = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        method = MethodRegistry.load(base, size, tag, -2006930031, false,
                                decodeName(zero, zero, (byte) (zero - 1)), new Class[]{Object.class, Object.class});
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
            // The output array is how the routine returns its result, since it is declared void.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Every throwable, including checked ones rethrown from the helper blocks, leaves
            // through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rebuilds a string from input using a key array and a substitution table, storing the result
     * in out[0]. Working copies of keys and table are taken because the loop writes into both; the
     * caller's arrays are only read. keys needs at least four entries because index position % 4
     * is read, and table at least three because entry 2 is shifted. An empty input yields an empty
     * string.
     */
    private static void decryptString(char mask, char[] table, char[] keys, int shift, char[] input, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherCursor state = new CipherCursor();
            int keyLength = keys.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The first key is XORed with mask and table entry 2 is raised by shift before any
            // character is processed, so every step uses these adjusted values.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            state.position = 0;
            int step = guardState + 3;
            guardNext = step % 128;
            if (step % 2 == 0) {
                int filler = 5 / 2;
            }
            // Unlike in decodeToString, the position is advanced directly at the end of each pass
            // rather than by a helper.
            while (state.position < inputLength) {
                int loopStep = guardNext + 67;
                guardState = loopStep % 128;
                int loopParity = loopStep % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodRegistry.cached(206354423);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodRegistry.load(124 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                19 - View.MeasureSpec.getSize(0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16), 1801421765, false, "",
                                new Class[]{Object.class});
                    }
                    // A helper computes the table index from the cursor state; the next helper
                    // computes a key index the same way.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodRegistry.cached(1939976382);
                    if (method == null) {
                        int base = 356 - ExpandableListView.getPackedPositionChild(0L);
                        int size = View.MeasureSpec.getSize(0) + 11;
                        char tag = (char) (-16777216 - Color.rgb(0, 0, 0));
                        byte zero = (byte) 0;
                        method = MethodRegistry.load(base, size, tag, 347243660, false,
                                decodeName((byte) 30, zero, (byte) (zero - 1)), new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key for this position is picked cyclically through the first four keys and
                // scaled by 32718; for example a key char of 2 gives 65436.
                int scaledKey = keyCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    // This three-argument helper receives the cursor, and state.value is read
                    // after it returns, so the key written back below depends on what this call
                    // leaves in the cursor.
                    args[0] = state;
                    Object method = MethodRegistry.cached(1642086227);
                    if (method == null) {
                        int base = 1074 - Drawable.resolveOpacity(0, 0);
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int size = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 32;
                        char tag = (char) KeyEvent.keyCodeFromString("");
                        byte first = (byte) (maskConst & 0x78);
                        byte zero = (byte) 0;
                        method = MethodRegistry.load(base, size, tag, 116591457, false,
                                decodeName(first, zero, (byte) (zero - 1)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the helper-chosen key index rather than position % 4, scaled by the same
                // 32718.
                int scaledKey2 = keyCopy[keyIndex] * 32718;
                char tableChar2 = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = scaledKey2;
                    Object method = MethodRegistry.cached(1411140903);
                    if (method == null) {
                        int base = 610 - (byte) KeyEvent.getModifierMetaStateMask();
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int size = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 26;
                        char tag = (char) TextUtils.getOffsetAfter("", 0);
                        byte zero = (byte) 0;
                        method = MethodRegistry.load(base, size, tag, 856652053, false,
                                decodeName((byte) 31, zero, (byte) (zero - 1)), new Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the mixed character and the cursor value back into the working copies
                // makes later characters depend on earlier ones, so input must be processed
                // strictly in order.
                tableCopy[keyIndex] = mixedChar;
                keyCopy[keyIndex] = state.value;
                int position = state.position;
                char inputChar = input[state.position];
                // The output character is the updated key, the input character and the three
                // static keys (each first XORed with the same constant) XORed together, then cut
                // to its low 16 bits by the int and char casts.
                decoded[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (mixKey ^ 0x2c41822d94478a49L)
                        ^ (int) (readKey ^ 0x2c41822d94478a49L)
                        ^ (char) (int) (charKey ^ 0x2c41822d94478a49L));
                state.position++;
            }
            // Built only after the loop, so out[0] is left untouched when any helper throws.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an encoded string from the lookup tables and stores it in result[0].
    private static void decodeString(byte xorKey, short addKey, int position, int lengthKey, int tableOffset, Object[] result) {
        try {
            int ignored = 2 % 2;
            // state carries the read position, the character count and the previous and current
            // characters between the helper and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int currentWrite = write;
            Throwable failure;
            // Each helper failure records its throwable in failure and breaks out of this labeled
            // block; only the success path returns from inside it, so reaching the code after the
            // block always means a helper failed.
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentWrite;
                    args[0] = lengthKey;
                    Object method = MethodCache.read(416509541);
                    if (method == null) {
                        int id = 414 - View.MeasureSpec.getMode(0);
                        int size = TextUtils.getTrimmedLength("") + 17;
                        char kind = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte zero = (byte) 0;
                        method = MethodCache.read(id, size, kind, 2143312471, false, decodeName((byte) 28, zero, (byte) (zero - 1)),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int useTable;
                // A length of -1 from the helper selects the table branch, where the real length
                // is read from byteTable or shortTable instead.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        // Each byte of byteTable is run through a one-byte helper into a fresh
                        // array; byteTable itself is not changed.
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.read(-1728872);
                                if (method == null) {
                                    int id = 1371 - (android.os.Process.myTid() >> 22);
                                    int size = 18 - TextUtils.getOffsetAfter("", 0);
                                    char kind = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    byte mask = (byte) (maskBase & 0x7c);
                                    byte zero = (byte) 0;
                                    method = MethodCache.read(id, size, kind, -1728664918, false, decodeName(mask, zero, (byte) (zero - 1)),
                                            new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = decodedValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        // The helper combines tableOffset with offsetKey to give the index of the
                        // length byte in byteTable.
                        int key = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = tableOffset;
                            Object method = MethodCache.read(416509541);
                            if (method == null) {
                                int id = TextUtils.indexOf("", "") + 414;
                                int size = 16 - TextUtils.lastIndexOf("", '0');
                                float distance = PointF.length(0.0F, 0.0F);
                                char kind = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                method = MethodCache.read(id, size, kind, 2143312471, false,
                                        decodeName((byte) 28, zero, (byte) (zero - 1)), new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // The stored byte and write are each XORed with the same constant and
                        // summed, and the result is cut back to a byte, so this length lies
                        // between -128 and 127.
                        length = (byte) ((byte) (int) (source[index] ^ 0x230a1134104412b7L)
                                + (int) (write ^ 0x230a1134104412b7L));
                    } else {
                        // Short-table branch, used when byteTable is null: the entry at
                        // tableOffset plus the decoded offsetKey gives the length, cut to a short.
                        length = (short) ((short) (int) (shortTable[tableOffset
                                + (int) (offsetKey ^ 0x230a1134104412b7L)]
                                ^ 0x230a1134104412b7L)
                                + (int) (write ^ 0x230a1134104412b7L));
                    }
                }
                // A length of zero or below skips decoding, so the result is an empty string.
                if (length > 0) {
                    // Characters are read backwards from start; the table branch starts one entry
                    // higher, which moves the read window past the entry that held the length.
                    int start = tableOffset + length - 2
                            + (int) (offsetKey ^ 0x230a1134104412b7L);
                    int extra;
                    if (useTable != 0) {
                        int step = decodeFlowIndex + 55;
                        decodeFlowStep = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.write = start + extra;
                    int key = decodeKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = position;
                        args[0] = state;
                        Object method = MethodCache.read(1131309483);
                        if (method == null) {
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            int id = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1572;
                            int size = View.resolveSizeAndState(0, 0, 0) + 35;
                            char kind = (char) Color.alpha(0);
                            byte mask = (byte) (maskBase & 0x7a);
                            byte zero = (byte) 0;
                            method = MethodCache.read(id, size, kind, 612195737, false, decodeName(mask, zero, (byte) (zero - 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // This helper receives the state, position, decodeKey and builder and
                        // returns the builder; its work on state leaves the first character in
                        // state.read, which is appended and remembered as the previous character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.read);
                    state.previous = state.read;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step = decodeFlowStep + 33;
                            decodeFlowIndex = step % 128;
                            int parity = step % 2;
                            decoded[index] = (byte) (int) (table[index] ^ 0x230a1134104412b7L);
                        }
                        table = decoded;
                    }
                    // Chooses byte or short reads for the loop only by whether byteTable is null,
                    // independent of which branch produced the length.
                    int useBytes = table != null ? 1 : 0;
                    state.count = 1;
                    // Starts at 1 because the helper already supplied the first character, so
                    // exactly length - 1 more characters are added.
                    while (state.count < length) {
                        int step = decodeFlowIndex + 87;
                        decodeFlowStep = step % 128;
                        int parity = step % 2;
                        if (useBytes != 0) {
                            // state.write is decremented after each read, so entries are consumed
                            // from high index to low.
                            byte value = (byte) (int) (byteTable[state.write--] ^ 0x230a1134104412b7L);
                            // Each character is the previous one plus the adjusted delta; for
                            // example previous 'a' (97), stored value 3, addKey 0 and xorKey 0
                            // give 97 + 3 = 100, which is 'd'.
                            state.read = (char) (state.previous + ((byte) (value + addKey) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[state.write--] ^ 0x230a1134104412b7L);
                            state.read = (char) (state.previous + ((short) (value + addKey) ^ xorKey));
                        }
                        builder.append(state.read);
                        state.previous = state.read;
                        state.count++;
                    }
                }
                String decodedText = builder.toString();
                int step = decodeFlowIndex + 103;
                decodeFlowStep = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The decoded text goes out through result[0], since the method is void.
                result[0] = decodedText;
                return;
            }
            // Reached only from a break out of the labeled block; the InvocationTargetException
            // wrapper is unwrapped so the helper's own exception propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any throwable is passed to rethrow and the value it returns is thrown, so the method
            // declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    IdentityStringDecoder() {}

    @Override
    public final Object read(TokenReader reader) {
        int ignored = 2 % 2;
        int step = flowStep + 41;
        flowIndex = step % 128;
        int parity = step % 2;
        UUID uuid = parseUuid(reader);
        int nextStep = flowIndex + 19;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return uuid;
    }

    @Override
    public final void write(TokenWriter writer, Object value) {
        int ignored = 2 % 2;
        int step = flowIndex + 89;
        flowStep = step % 128;
        int parity = step % 2;
        write(writer, (UUID) value);
        int nextStep = flowIndex + 87;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Consumes exactly one token: a null token is taken with nextNull so the reader moves past it,
     * and any other token must be a string in UUID form.
     */
    private static UUID parseUuid(TokenReader reader) {
        int ignored = 2 % 2;
        if (reader.peek() == TokenType.NULL) {
            int step = flowStep + 23;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                reader.nextNull();
                ((Object) null).hashCode();
                throw null;
            }
            reader.nextNull();
            return null;
        }
        // UUID.fromString throws IllegalArgumentException when the text is not in UUID form, and
        // the exception is not caught here.
        UUID uuid = UUID.fromString(reader.nextString());
        int step = flowIndex + 21;
        flowStep = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return uuid;
    }

    private static void write(TokenWriter writer, UUID uuid) {
        int ignored = 2 % 2;
        int step = flowStep + 5;
        int index = step % 128;
        flowIndex = index;
        int parity = step % 2;
        String text;
        // A null UUID is passed on as null text, so the writer decides how an absent value is
        // written.
        if (uuid == null) {
            index += 33;
            flowStep = index % 128;
            int nextParity = index % 2;
            text = null;
            if (nextParity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            // The canonical hyphenated form produced by toString is what parseUuid accepts back
            // through UUID.fromString.
            text = uuid.toString();
            int nextStep = flowIndex + 123;
            flowStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // Both the null and the non-null branch end here, so exactly one value is handed to the
        // writer per call.
        writer.read(text);
    }

    /**
     * Assigns the keys that decodeString uses together with write and offsetKey. After it runs
     * byteTable is an empty but non-null array, so decodeString takes its byte branches instead of
     * reading shortTable.
     */
    static void read() {
        offsetKey = -1843697904;
        write = 272896703;
        decodeKey = 6339725;
        byteTable = new byte[]{};
        charTable = new char[]{};
        seed = 1888916486925325370L;
    }
}
