/*
 * Finds the key manager for the hybrid encryption primitive. getKeyManager checks the primitive
 * name without regard to case, then keyManagerFor compares the type URL with a string that
 * decodeChars builds from the static char table, and getKeyManager rejects any manager whose
 * version is below the caller's minimum. The static tick and tock counters are shared by every
 * method: each call moves one of them on, and its parity picks between two equivalent code
 * branches. Helper methods are found through ReflectionCache by a numeric id and resolved only
 * when the cache returns null. Every throwable, checked or not, leaves through sneakyThrow.
 */
package core;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

public class HybridEncryptCatalogue implements PrimitiveCatalogue<HybridEncryptPrimitive> {
    /**
     * Read by decodeString only when byteTable is null. The entry at each position it uses is
     * XORed with the long constant and narrowed to short.
     */
    private static short[] shortTable;
    /**
     * Source characters for decodeChars, which reads them at offset plus index. The caller's
     * offset plus length must stay inside this array.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument to the per-character combining method in decodeChars.
     */
    private static long charKey;
    private static final byte[] nameBytes = {};
    /**
     * Used as a base for decodeName offsets: nameKey - 3 and nameKey - 5, which are 36 and 34.
     */
    private static final int nameKey;
    /**
     * Parity counters for the decode loops. Each update stores a sum modulo 128, so the values
     * stay in 0..127.
     */
    private static int decoderTick;
    private static int decoderTock;
    private static final byte[] auxBytes;
    private static final int auxKey;
    private static int initTick;
    private static int initTock;
    private static int lookupTick;
    private static int lookupTock;
    /**
     * Offset, length and decode keys for decodeString. Each is XORed with the long constant where
     * it is used, and the cast to int keeps the low 32 bits.
     */
    private static int byteOffsetKey;
    private static int lengthKey;
    private static int decodeKey;
    /**
     * When non-null, decodeString uses this array in place of shortTable for both the length byte
     * and the character bytes.
     */
    private static byte[] byteTable;

    static {
        nameKey = 39;
        decoderTick = 0;
        decoderTock = 1;
        auxBytes = new byte[]{};
        auxKey = 247;
        initTick = 0;
        initTock = 1;
        lookupTick = 0;
        lookupTock = 1;
        // Runs after the counters are set and before any decoding. Both decoders read the tables,
        // so calling them before static initialization ends would see unset arrays.
        initTables();
        byteOffsetKey = -1518147588;
        lengthKey = 272896691;
        decodeKey = 403034557;
        byteTable = new byte[]{74};
        // initTick is 0 here, so state is 99 and initTock becomes 99. Because 99 is odd, the block
        // below is skipped.
        int state = initTick + 99;
        initTock = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Matches the primitive name against "hybridencrypt" after lowercasing, gets the manager for
     * typeUrl from keyManagerFor, and then enforces minVersion. A name mismatch leaves the labeled
     * block early and ends in the "No support for primitive" error.
     */
    @Override
    public final VersionedKeyManager<HybridEncryptPrimitive> getKeyManager(String typeUrl, String primitiveName,
            int minVersion) {
        try {
            int zero = 2 % 2;
            // The parity of lookupTick + 101 picks the branch. With lookupTick at 0, state is 101,
            // which is odd, so the else branch runs and lookupTock becomes 101.
            int state = lookupTick + 101;
            lookupTock = state % 128;
            unsupported: {
                if (state % 2 == 0) {
                    String lowerName = primitiveName.toLowerCase();
                    lowerName.hashCode();
                    boolean matches = lowerName.equals("hybridencrypt");
                    int trap = 47 / 0;
                    if (!matches) {
                        break unsupported;
                    }
                } else {
                    // Lowercasing lets "HybridEncrypt" and "HYBRIDENCRYPT" both match. A null
                    // primitiveName throws a NullPointerException here, which is then passed
                    // through sneakyThrow.
                    String lowerName = primitiveName.toLowerCase();
                    lowerName.hashCode();
                    if (!lowerName.equals("hybridencrypt")) {
                        break unsupported;
                    }
                }
                // Continuing the example, a lookupTock of 101 gives 138. That is 10 modulo 128,
                // which is even, so the odd-only block is skipped.
                int next = lookupTock + 37;
                lookupTick = next % 128;
                if (next % 2 != 0) {
                    keyManagerFor(typeUrl).getVersion();
                    ((Object) null).hashCode();
                    throw null;
                }
                VersionedKeyManager<HybridEncryptPrimitive> keyManager = keyManagerFor(typeUrl);
                // The check is strict: a manager of version 0 with minVersion 1 throws, and the
                // message names typeUrl and the number 1. Equal versions pass.
                if (keyManager.getVersion() < minVersion) {
                    Object[] formatArgs = {typeUrl, minVersion};
                    throw new GeneralSecurityException(String.format("No key manager for key type '%s' with version at least %d.",
                            formatArgs));
                }
                return keyManager;
            }
            // Reached only when the labeled block is left early, meaning the lowercased name did
            // not match.
            Object[] formatArgs = {primitiveName};
            throw new GeneralSecurityException(String.format("No support for primitive '%s'.", formatArgs));
        } catch (Throwable thrown) {
            // Both the GeneralSecurityException thrown above and any runtime failure leave the
            // method through here.
            throw sneakyThrow(thrown);
        }
    }

    // Returns the key manager only for the single supported key type, compared against a decoded string.
    private static VersionedKeyManager<HybridEncryptPrimitive> keyManagerFor(String typeUrl)
            throws GeneralSecurityException {
        // Each branch derives an offset, a length and a char key from platform calls with fixed
        // arguments, decodes that span of charTable, and requires typeUrl to equal the result
        // exactly.
        int zero = 2 % 2;
        int state = lookupTick + 39;
        lookupTock = state % 128;
        unsupported: {
            // The parity of lookupTick + 39 picks which expression set computes the decodeChars
            // arguments. The two sets use different formulas.
            if (state % 2 == 0) {
                // Calling hashCode on typeUrl makes a null URL fail here, before any decoding is
                // done.
                typeUrl.hashCode();
                float complexValue = TypedValue.complexToFloat(0);
                int offset = complexValue > 2.0F ? 1 : complexValue == 2.0F ? 0 : -1;
                int length = 108 >> MotionEvent.axisFromString("");
                char key = (char) (47568 % (ViewConfiguration.getMaximumDrawingCacheSize() - 47));
                Object[] decoded = new Object[1];
                decodeChars(offset, length, key, decoded);
                // This equals check is case-sensitive, unlike the primitive-name check in
                // getKeyManager.
                if (!typeUrl.equals((String) decoded[0])) {
                    break unsupported;
                }
            } else {
                typeUrl.hashCode();
                float complexValue = TypedValue.complexToFloat(0);
                int offset = complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1;
                int length = MotionEvent.axisFromString("") + 62;
                char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47568);
                Object[] decoded = new Object[1];
                decodeChars(offset, length, key, decoded);
                if (!typeUrl.equals((String) decoded[0])) {
                    break unsupported;
                }
            }
            // A new manager instance is built on every successful call. None is cached in this
            // class.
            HybridEncryptKeyManager keyManager = new HybridEncryptKeyManager();
            int next = lookupTock + 97;
            lookupTick = next % 128;
            int parity = next % 2;
            return keyManager;
        }
        // Reached when the decoded type string differs from typeUrl. The message puts typeUrl
        // after the fixed primitive name.
        Object[] formatArgs = {typeUrl};
        throw new GeneralSecurityException(String.format("No support for primitive 'HybridEncrypt' with key type '%s'.",
                formatArgs));
    }

    // Decodes length chars of the char table, starting at offset, into out[0] using reflectively resolved helpers.
    private static void decodeChars(int offset, int length, char key, Object[] out) {
        try {
            // Works in two passes. The first pass fills decodedValues with one long per position,
            // using two reflective calls. The second pass narrows each long to a char and builds
            // the string. Nothing in the loop body increments state.index, so both loops rely on
            // the method with id -277636701 to move it forward.
            int zero = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // A negative length throws NegativeArraySizeException here. A length of zero skips
            // both passes and yields an empty string.
            long[] decodedValues = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // Once every position has a value, state.index is reset so the second pass can
                // walk the same range from 0.
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    int step = decoderTock + 35;
                    decoderTick = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if (state.index >= length) {
                            // The result goes into out[0] because the caller passes a one-element
                            // array and reads decoded[0] after the call.
                            out[0] = new String(chars);
                            return;
                        }
                        int innerStep = decoderTock + 17;
                        decoderTick = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // The cast to char keeps the low 16 bits of each long.
                        chars[state.index] = (char) (int) decodedValues[state.index];
                        try {
                            Object[] args = {state, state};
                            // A cached method is tried first. The platform expressions below run
                            // only on a cache miss, to build the resolve arguments.
                            Object method = ReflectionCache.lookup(-277636701);
                            if (method == null) {
                                int classId = 264 - Drawable.resolveOpacity(0, 0);
                                long uptime = SystemClock.uptimeMillis();
                                int nameLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 13;
                                char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte nameOffset = (byte) 0;
                                byte nameIndex = (byte) (nameOffset - 1);
                                method = ReflectionCache.resolve(classId, nameLength, classKey, -2006930031, false,
                                        decodeName(nameOffset, nameIndex, (byte) (nameIndex + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure ends both loops with failure set. The code after the
                            // outer loop unwraps it and rethrows.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int step = decoderTick + 23;
                decoderTock = step % 128;
                int parity = step % 2;
                int index = state.index;
                // Reads the source character for this position. An offset or length that runs past
                // charTable throws ArrayIndexOutOfBoundsException, which goes through the same
                // rethrow path.
                char encoded = charTable[offset + index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.lookup(648081927);
                    if (method == null) {
                        int classId = 414 - Gravity.getAbsoluteGravity(0, 0);
                        int nameLength = android.os.Process.getGidForName("") + 18;
                        char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte nameIndex = (byte) -1;
                        method = ReflectionCache.resolve(classId, nameLength, classKey, 1102300725, false,
                                decodeName((byte) 53, nameIndex, (byte) (nameIndex + 1)),
                                new Class[]{int.class});
                    }
                    // The reflective result is unboxed as a Long, so a method returning null would
                    // throw NullPointerException here.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long position = index;
                long charKeyValue = charKey;
                long decodedValue;
                try {
                    // The arguments are filled to match the resolved signature of three longs and
                    // an int: the mixed value, the position, charKey, and the key widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = charKeyValue;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.lookup(16836517);
                    if (method == null) {
                        method = ReflectionCache.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 173,
                                KeyEvent.getDeadChar(0, 0) + 17, (char) (12818 - View.MeasureSpec.getSize(0)),
                                1712575383, false, "", new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stored by the index captured before the advancing call, so the step below cannot
                // shift where this value lands.
                decodedValues[index] = decodedValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.lookup(-277636701);
                    if (method == null) {
                        int classId = ExpandableListView.getPackedPositionGroup(0L) + 264;
                        int nameLength = 14 - Gravity.getAbsoluteGravity(0, 0);
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0'));
                        byte nameOffset = (byte) 0;
                        byte nameIndex = (byte) (nameOffset - 1);
                        method = ReflectionCache.resolve(classId, nameLength, classKey, -2006930031, false,
                                decodeName(nameOffset, nameIndex, (byte) (nameIndex + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // A successful advance starts the next position. The break after the catch is
                    // reached only on failure.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invocation wraps the target's exception, so its cause is rethrown when
            // there is one. Otherwise the failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the byte table, or from the short table when no byte table is set, into out[0].
    private static void decodeString(short charDelta, int seed, int encodedLength, byte xorKey, int tableOffset,
            Object[] out) {
        try {
            // First derives a character count from encodedLength, either directly or from a table
            // entry when that result is -1. It then builds the string one character at a time,
            // each character being the previous one plus a decoded step. Characters are read from
            // the chosen table at positions that run downward.
            int zero = 2 % 2;
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            // This local copy shadows the field of the same name. Later lines reach the field
            // through the class name, and the two hold the same value.
            int lengthKey = HybridEncryptCatalogue.lengthKey;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = encodedLength;
                    // Maps encodedLength and lengthKey to a length through a reflective method
                    // that takes two ints. The same method id also turns tableOffset into a table
                    // index below.
                    Object method = ReflectionCache.lookup(416509541);
                    if (method == null) {
                        int classId = 414 - TextUtils.getTrimmedLength("");
                        int nameLength = 17 - (android.os.Process.myPid() >> 22);
                        char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte nameIndex = (byte) -1;
                        method = ReflectionCache.resolve(classId, nameLength, classKey, 2143312471, false,
                                decodeName((byte) 28, nameIndex, (byte) (nameIndex + 1)),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int useTable;
                // A result of -1 means the length must be read from a table. useTable is also
                // added to the start position later, moving it one step when the table path was
                // used.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int step = decoderTick + 95;
                            decoderTock = step % 128;
                            // The parity of decoderTick + 95 picks between two ways of
                            // transforming each byte.
                            if (step % 2 == 0) {
                                byte encoded = bytes[index];
                                byte decoded;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = ReflectionCache.lookup(-1728872);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getTouchSlop() >> 8) + 1371;
                                        int nameLength = TextUtils.indexOf("", "") + 18;
                                        char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                        byte nameOffset = (byte) (nameKey - 3);
                                        byte nameIndex = (byte) -1;
                                        method = ReflectionCache.resolve(classId, nameLength, classKey, -1728664918,
                                                false, decodeName(nameOffset, nameIndex, (byte) (nameIndex + 1)),
                                                new Class[]{int.class});
                                    }
                                    decoded = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                decodedBytes[index] = decoded;
                                index >>= 1;
                                continue;
                            }
                            byte encoded = bytes[index];
                            byte decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.lookup(-1728872);
                                if (method == null) {
                                    int classId = 1371 - View.getDefaultSize(0, 0);
                                    int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
                                    char classKey = (char) View.MeasureSpec.getSize(0);
                                    byte nameOffset = (byte) (nameKey - 3);
                                    byte nameIndex = (byte) -1;
                                    method = ReflectionCache.resolve(classId, nameLength, classKey, -1728664918, false,
                                            decodeName(nameOffset, nameIndex, (byte) (nameIndex + 1)),
                                            new Class[]{int.class});
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // In this branch, failures are unwrapped and rethrown at once
                                // instead of going through the failed label.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedBytes[index] = decoded;
                            index++;
                        }
                        // From here, bytes refers to the transformed copy. byteTable itself is not
                        // changed.
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int offsetKey = byteOffsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = tableOffset;
                            Object method = ReflectionCache.lookup(416509541);
                            if (method == null) {
                                int classId = View.MeasureSpec.getMode(0) + 414;
                                int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
                                double cellDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char classKey = (char) (cellDegrees > 0.0 ? 1
                                        : cellDegrees == 0.0 ? 0 : -1);
                                byte nameIndex = (byte) -1;
                                method = ReflectionCache.resolve(classId, nameLength, classKey, 2143312471, false,
                                        decodeName((byte) 28, nameIndex, (byte) (nameIndex + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            // The table index comes from tableOffset combined with byteOffsetKey
                            // through the same two-int method used for the length.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The table byte and the low bits of lengthKey are each XORed with the
                        // constant, added, and narrowed to byte, so this length falls within
                        // -128..127.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x230a1134104412b7L)
                                + (int) (HybridEncryptCatalogue.lengthKey ^ 0x230a1134104412b7L));
                    } else {
                        // Without a byte table, the length comes from shortTable at tableOffset
                        // plus the low 32 bits of byteOffsetKey XORed. The sum is narrowed to
                        // short.
                        length = (short) ((short) (int) (shortTable[tableOffset
                                + (int) (byteOffsetKey ^ 0x230a1134104412b7L)] ^ 0x230a1134104412b7L)
                                + (int) (HybridEncryptCatalogue.lengthKey ^ 0x230a1134104412b7L));
                    }
                }
                // A length of zero or less skips decoding, and out[0] gets an empty string.
                if (length > 0) {
                    // The start position lies length - 2 entries past the base offset, plus
                    // useTable. The loop then decrements it, so characters are read from the end
                    // of the run back toward its start.
                    state.position = tableOffset + length - 2 + (int) (byteOffsetKey ^ 0x230a1134104412b7L) + useTable;
                    int decodeKey = HybridEncryptCatalogue.decodeKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = decodeKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.lookup(1131309483);
                        if (method == null) {
                            int classId = View.resolveSizeAndState(0, 0, 0) + 1571;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int nameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 35;
                            char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            byte nameOffset = (byte) (nameKey - 5);
                            byte nameIndex = (byte) -1;
                            method = ReflectionCache.resolve(classId, nameLength, classKey, 612195737, false,
                                    decodeName(nameOffset, nameIndex, (byte) (nameIndex + 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The reflective call receives the state, seed, decodeKey and builder, and
                        // returns a StringBuilder. That builder takes state.current as the first
                        // character.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each later character is derived from the one before it, so the previous
                    // value is recorded before the loop starts.
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int step = decoderTick + 23;
                        decoderTock = step % 128;
                        int parity = step % 2;
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        for (int index = 0; index < count; index++) {
                            // The cast to int and then byte keeps only the low byte of the XOR
                            // with the constant.
                            decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x230a1134104412b7L);
                        }
                        bytes = decodedBytes;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    // The count starts at 1 because the first character has already been appended.
                    // The loop adds length - 1 more.
                    state.count = 1;
                    while (state.count < length) {
                        int tick = decoderTick;
                        int step = tick + 71;
                        decoderTock = step % 128;
                        int parity = step % 2;
                        if (useBytes != 0) {
                            tick += 93;
                            decoderTock = tick % 128;
                            int nextChar;
                            if (tick % 2 == 0) {
                                byte encoded = (byte) (int) (byteTable[state.position--]
                                        / 2524849456403452599L);
                                nextChar = state.previous / ((byte) (encoded - charDelta) ^ xorKey);
                            } else {
                                byte encoded = (byte) (int) (byteTable[state.position--]
                                        ^ 0x230a1134104412b7L);
                                // Each character is the previous one plus a decoded step. For
                                // example, if the step works out to 1 and previous is 97, current
                                // becomes 98, which is 'b'.
                                nextChar = state.previous + ((byte) (encoded + charDelta) ^ xorKey);
                            }
                            state.current = (char) nextChar;
                        } else {
                            // The short-table path uses the same previous-plus-step rule, with
                            // shorts in place of bytes.
                            short encoded = (short) (int) (shortTable[state.position--] ^ 0x230a1134104412b7L);
                            state.current = (char) (state.previous + ((short) (encoded + charDelta) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The finished string goes into out[0] for the caller to read.
                out[0] = builder.toString();
                return;
            }
            // Failures collected through the failed label are unwrapped in the same way as in
            // decodeChars before being rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
