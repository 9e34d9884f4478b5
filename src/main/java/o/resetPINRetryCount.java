/*
 * Provides two unrelated static services plus one instance service. The instance service is read()
 * followed by write(). read() sorts an array of writeToSecureKeyChain entries into one of three
 * classes by an index taken modulo 3, feeds the derived values into four decrementPINRetryCount
 * counters, and builds a clearSecurityOfficerPINRetryCount from the first value each counter
 * reports. write() then nulls every entry that disagrees with that result. The static
 * write(Context, int, int) returns a four-slot array, either directly or after a reflective lookup
 * chain. That chain is driven by names that the private decodeText, decodeSequence and decodeName
 * routines produce. All static counters and tables are shared by every instance and call.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Random;

import kw.gov.paci.PACIMobileID.activities.MCIAboutDrawerToggle;
import kw.gov.paci.PACIMobileID.di.DaggerAppComponent;

/**
 * Extends getPINRetryCount and passes the constructor's source straight to it; the only
 * per-instance state added here is the isLeft flag, everything else lives in static fields shared
 * by all instances.
 */
public final class resetPINRetryCount extends getPINRetryCount {
    /**
     * Read by decodeSequence only on the path where the byte table is absent, indexed by the
     * running state.write position.
     */
    private static short[] shortTable;
    /**
     * Supplies the per-step increments that decodeName adds to its running byte value; decodeName
     * reads it starting at position 3 - start * 2 + 1.
     */
    private static final byte[] encodedTable = {};
    /**
     * Masked with small constants (0x3a, 0x30) to produce the offset byte handed to decodeName
     * when a reflective helper has to be looked up.
     */
    private static final int blockSize;
    /**
     * slotA and slotB are advanced alternately inside decodeText and decodeSequence, each time as
     * another slot plus a constant taken modulo 128, so both always stay in 0..127 given their
     * non-negative start values.
     */
    private static int slotA;
    private static int slotB;
    /**
     * rotation and rotationBase play the same role as slotA and slotB for read(), write() and
     * toString(); every update is a sum of non-negative terms taken modulo 128, keeping both in
     * 0..127.
     */
    private static int rotation;
    private static int rotationBase;
    /**
     * keyA and keyC are not used directly; decodeText XORs each with a 64-bit constant and
     * truncates to char to get the per-round key it adds to the shifted half. keyB and keyD are
     * passed unchanged as the fourth helper argument.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * seedA and seedB are XORed with a 64-bit constant and truncated to int inside decodeSequence
     * to offset table positions and sizes; seedB is also the second argument of the length helper,
     * and seedC is passed to the first-character helper.
     */
    private static int seedA;
    private static int seedB;
    private static int seedC;
    /**
     * Byte form of the sequence table: when non-null, decodeSequence reads characters from it,
     * otherwise from shortTable.
     */
    private static byte[] byteTable;
    /**
     * When false, read() and write() add 2 to each entry's computed index before taking it modulo
     * 3, so the same entry lands in a different one of the three classes for the two sides.
     */
    final boolean isLeft;

    static {
        // All static state is fixed here once at class initialisation; the slot and rotation
        // counters then change on nearly every call.
        blockSize = 92;
        slotA = 0;
        slotB = 1;
        rotation = 0;
        rotationBase = 1;
        keyA = (char) 51951;
        keyB = (char) 59862;
        keyC = (char) 56108;
        keyD = (char) 1822;
        seedA = 1803662114;
        seedB = 272896719;
        seedC = -1596725871;
        byteTable = new byte[]{};
    }

    /**
     * Keeps the side flag alongside the state set up by the superclass; the flag never changes
     * after construction.
     */
    resetPINRetryCount(final setSecurityOfficerPINRetryCount source, final boolean left) {
        super(source);
        this.isLeft = left;
    }

    /**
     * Decodes encoded two chars at a time, in place in a pair buffer, through 16 rounds each, and
     * stores the first length chars as a String in result[0]. Each round rewrites one half of the
     * pair from a value the reflective helper returns, using the other half, a running sum and a
     * key. The cursor's RemoteActionCompatParcelizer field is the read position. It is advanced
     * only by the second helper call after each pair, so the loop ends only if that call moves it
     * forward. The method reads two chars per step, so it expects an even-length array.
     */
    private static void decodeText(char[] encoded, int length, Object[] result) {
        try {
            int i2 = 2 % 2;
            // The cursor object carries the current pair index so that it can be handed by
            // reference to the helper that advances it.
            StoreRSAPrivateKey cursor = new StoreRSAPrivateKey();
            char[] decoded = new char[encoded.length];
            cursor.RemoteActionCompatParcelizer = 0;
            char[] pair = new char[2];
            // Advances the shared slots; the parity test that follows has no effect on the
            // decoding itself.
            int i3 = slotB + 17;
            slotA = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 2 / 4;
            }
            // Each iteration consumes encoded[index] and encoded[index + 1], so the index must
            // advance by two per pair for the output positions to line up.
            while (cursor.RemoteActionCompatParcelizer < encoded.length) {
                pair[0] = encoded[cursor.RemoteActionCompatParcelizer];
                pair[1] = encoded[cursor.RemoteActionCompatParcelizer + 1];
                // Running round constant: it starts at 58224 and drops by 40503 after every round,
                // so round 0 uses 58224, round 1 uses 17721, round 2 uses -22782, and after 16
                // rounds it has fallen to -589824 without overflowing int.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int i5 = slotA + 39;
                    slotB = i5 % 128;
                    int i6 = i5 % 2;
                    char second = pair[1];
                    char first = pair[0];
                    // By Java precedence this is (first + sum) ^ ((first << 4) + derivedKeyC):
                    // addition binds tighter than XOR, and the explicit parentheses keep the
                    // shift-plus-key together. With first = 1 and sum = 58224, the left operand is
                    // 58225.
                    int i7 = first + sum ^ (first << 4) + (char) (int) (keyC ^ 0x2981d1103289556eL);
                    // Unsigned shift of a char value, so the result is the upper 11 of its 16 bits
                    // and never negative.
                    int i8 = first >>> 5;
                    char firstKey = keyD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = i8;
                        args[1] = i7;
                        args[0] = (int) second;
                        // First asks the helper cache for a method by its numeric id. Only when
                        // that returns null is the method resolved through the longer overload,
                        // using a one-character name from decodeName and a four-int signature.
                        Object method = getAlgorithm.read(-1832832055);
                        if (method == null) {
                            // These platform calls evaluate to fixed values on a running device:
                            // MeasureSpec.getSize(0) is 0, so the first lookup argument is 396,
                            // and a positive uptime makes the second 18.
                            int i9 = 396 - View.MeasureSpec.getSize(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i10 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char c3 = (char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                            byte zero = (byte) 0;
                            method = getAlgorithm.read(i9, i10, c3, -170784773, false, decodeName(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The helper is static, so the receiver is null. Its boxed return value is
                        // unboxed as a Character; any other return type would fail the cast and
                        // surface through the catch below.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new second half must be stored before the other half is computed,
                    // because the next step feeds charValue (this new half) into the second mix.
                    pair[1] = charValue;
                    char c3 = pair[0];
                    // Mirror of the first mix with the halves swapped: the freshly produced half
                    // is shifted and mixed with the sum and the derived keyA, then combined with
                    // the old first half via the helper.
                    int i9 = charValue + sum ^ (charValue << 4) + (char) (int) (keyA ^ 0x2981d1103289556eL);
                    int i10 = charValue >>> 5;
                    char secondKey = keyB;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = i10;
                        args[1] = i9;
                        args[0] = (int) c3;
                        Object method = getAlgorithm.read(-1832832055);
                        if (method == null) {
                            int i11 = 396 - KeyEvent.normalizeMetaState(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i12 = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            char c4 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            byte zero = (byte) 0;
                            method = getAlgorithm.read(i11, i12, c4, -170784773, false, decodeName(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both halves of the pair are now replaced; lowering sum last means both mixes
                    // of a round share the same constant.
                    pair[0] = charValue1;
                    sum -= 40503;
                }
                // Writes the finished pair back at the same index it was read from, so output
                // position i always corresponds to input position i.
                decoded[cursor.RemoteActionCompatParcelizer] = pair[0];
                decoded[cursor.RemoteActionCompatParcelizer + 1] = pair[1];
                try {
                    // Passes the cursor as both arguments to a helper that updates it; this call
                    // is what moves RemoteActionCompatParcelizer to the next pair and lets the
                    // while loop terminate.
                    Object[] args = {cursor, cursor};
                    Object method = getAlgorithm.read(1303625070);
                    if (method == null) {
                        int i5 = KeyEvent.getDeadChar(0, 0) + 521;
                        int i6 = 21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char c = (char) (45541
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        method = getAlgorithm.read(i5, i6, c, 715163996, false, decodeName((byte) 53, zero, zero),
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
                int i5 = slotA + 27;
                slotB = i5 % 128;
                int i6 = i5 % 2;
            }
            // Only the first length chars are kept; length must not exceed the decoded array, or
            // the String constructor throws and the outer catch passes that on.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a String of size characters into result[0]. The first character comes from a helper.
     * Each later character is the previous character plus ((tableEntry + delta) ^ mask), where
     * tableEntry is read backwards from byteTable or shortTable starting near offset. A
     * non-positive size yields an empty string.
     */
    private static void decodeSequence(int lengthKey, int seed, int offset, byte mask, short delta, Object[] result) {
        try {
            int i3 = 2 % 2;
            // state.write is the table read position, state.read is the current character,
            // state.RemoteActionCompatParcelizer is the previous character, and
            // state.MediaBrowserCompatCustomActionResultReceiver counts characters produced.
            extractPrivateExponent state = new extractPrivateExponent();
            StringBuilder builder = new StringBuilder();
            int i4 = seedB;
            int size;
            try {
                Object[] args = new Object[2];
                args[1] = i4;
                args[0] = lengthKey;
                // A helper maps lengthKey and seedB to the character count; the cached-method
                // lookup and fallback resolution follow the same pattern as in decodeText.
                Object method = getAlgorithm.read(416509541);
                if (method == null) {
                    int i5 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 414;
                    int i6 = 17 - (android.os.Process.myPid() >> 22);
                    char c = (char) (android.os.Process.myPid() >> 22);
                    byte b1 = (byte) (blockSize & 0x3a);
                    byte zero = (byte) 0;
                    method = getAlgorithm.read(i5, i6, c, 2143312471, false, decodeName(b1, zero, zero),
                            new Class[]{int.class, int.class});
                }
                size = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // A count of -1 from the helper is the signal to derive the real count from the static
            // tables instead; any other value is used as is.
            if (size == -1) {
                int i6 = slotB + 113;
                slotA = i6 % 128;
                int i7 = i6 % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int i6 = slotA + 29;
                slotB = i6 % 128;
                int i7 = i6 % 2;
                // Each byte of byteTable is passed through a one-argument helper into a fresh
                // array; what the lines below test is whether that array exists, while the later
                // lookup reads byteTable itself.
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] copy = new byte[length];
                    for (int i8 = 0; i8 < length; i8++) {
                        byte b1 = bytes[i8];
                        byte byteValue;
                        try {
                            Object[] args = {(int) b1};
                            Object method = getAlgorithm.read(-1728872);
                            if (method == null) {
                                int i9 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1371;
                                int i10 = TextUtils.getOffsetAfter("", 0) + 18;
                                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                byte b2 = (byte) (blockSize & 0x30);
                                byte zero = (byte) 0;
                                method = getAlgorithm.read(i9, i10, c, -1728664918, false, decodeName(b2, zero, zero),
                                        new Class[]{int.class});
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[i8] = byteValue;
                    }
                    bytes = copy;
                }
                if (bytes != null) {
                    // A second helper turns offset and seedA into the table index whose entry,
                    // XORed with the 64-bit constant and shifted by the derived seedB, becomes the
                    // count; the cast to byte keeps it in -128..127.
                    byte[] table = byteTable;
                    int i8 = seedA;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = i8;
                        args[0] = offset;
                        Object method = getAlgorithm.read(416509541);
                        if (method == null) {
                            int i9 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 414;
                            int i10 = Color.rgb(0, 0, 0) + 16777233;
                            char c = (char) (TextUtils.indexOf("", '0') + 1);
                            byte b1 = (byte) (blockSize & 0x3a);
                            byte zero = (byte) 0;
                            method = getAlgorithm.read(i9, i10, c, 2143312471, false, decodeName(b1, zero, zero),
                                    new Class[]{int.class, int.class});
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    size = (byte) ((byte) (int) (table[index] ^ 0x230a1134104412b7L)
                            + (int) (seedB ^ 0x230a1134104412b7L));
                } else {
                    // Same count derivation from shortTable when no byte table exists, indexed
                    // directly by offset plus the derived seedA and kept to 16 bits by the short
                    // cast.
                    size = (short) ((short) (int) (shortTable[offset
                            + (int) (seedA ^ 0x230a1134104412b7L)] ^ 0x230a1134104412b7L)
                            + (int) (seedB ^ 0x230a1134104412b7L));
                }
            }
            // Zero or negative counts skip all table reads and leave the builder empty, so
            // result[0] becomes an empty string.
            if (size > 0) {
                // Starting read position: offset plus count minus 2 plus the derived seedA;
                // characters are then taken from here downward, one table entry per character
                // after the first.
                int i6 = offset + size - 2 + (int) (seedA ^ 0x230a1134104412b7L);
                int i7;
                // On the table-derived path a 0-or-1 adjustment from the slot parity is added to
                // the start position; a helper-supplied count never shifts it.
                if (fromTable != 0) {
                    int i8 = slotB + 29;
                    slotA = i8 % 128;
                    i7 = (i8 % 2 != 0 ? 1 : 0) ^ 1;
                } else {
                    i7 = 0;
                }
                state.write = i6 + i7;
                int i8 = seedC;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = i8;
                    args[1] = seed;
                    args[0] = state;
                    // This helper fills state.read with the first character and returns the
                    // builder it was given, which is why its result can be cast back to
                    // StringBuilder and appended to.
                    Object method = getAlgorithm.read(1131309483);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i9 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1570;
                        int i10 = 35 - Color.alpha(0);
                        char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        byte zero = (byte) 0;
                        method = getAlgorithm.read(i9, i10, c, 612195737, false, decodeName((byte) 18, zero, zero),
                                new Class[]{Object.class, int.class, int.class, Object.class});
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.read);
                state.RemoteActionCompatParcelizer = state.read;
                // Builds an XORed copy of byteTable; as above, only whether it exists decides the
                // branch, because the loop below reads and XORs byteTable entries itself.
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int i9 = slotA + 59;
                    slotB = i9 % 128;
                    int length;
                    byte[] copy;
                    int i10;
                    if (i9 % 2 == 0) {
                        length = bytes.length;
                        copy = new byte[length];
                        i10 = 1;
                    } else {
                        length = bytes.length;
                        copy = new byte[length];
                        i10 = 0;
                    }
                    for (; i10 < length; i10++) {
                        int i11 = slotA + 95;
                        slotB = i11 % 128;
                        int i12 = i11 % 2;
                        copy[i10] = (byte) (int) (bytes[i10] ^ 0x230a1134104412b7L);
                    }
                    bytes = copy;
                }
                int useBytes = bytes != null ? 1 : 0;
                // Starts at 1 because the first character is already in the builder, so the loop
                // adds exactly size - 1 more.
                state.MediaBrowserCompatCustomActionResultReceiver = 1;
                while (state.MediaBrowserCompatCustomActionResultReceiver < size) {
                    if (useBytes != 0) {
                        // Reads an entry and moves the position down by one. Example: previous
                        // character 65, entry 3, delta 0, mask 0 gives 65 + (3 ^ 0) = 68 as the
                        // next character.
                        byte b1 = (byte) (int) (byteTable[state.write--] ^ 0x230a1134104412b7L);
                        // The byte cast wraps entry + delta to -128..127 before the mask is
                        // applied, so a step can move the character code down as well as up.
                        state.read = (char) (state.RemoteActionCompatParcelizer + ((byte) (b1 + delta) ^ mask));
                    } else {
                        // Same step on the 16-bit table; the short cast wraps entry + delta to
                        // -32768..32767 before masking.
                        short s1 = (short) (int) (shortTable[state.write--] ^ 0x230a1134104412b7L);
                        state.read = (char) (state.RemoteActionCompatParcelizer + ((short) (s1 + delta) ^ mask));
                    }
                    builder.append(state.read);
                    state.RemoteActionCompatParcelizer = state.read;
                    state.MediaBrowserCompatCustomActionResultReceiver++;
                }
            }
            result[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null unless every one of the four counters got at least one value and the bounds
     * below hold. On success it also prunes the chain array in place through write(), so callers
     * see the pruned array and the returned result together.
     */
    final clearSecurityOfficerPINRetryCount read() {
        int i = 2 % 2;
        // Works directly on the inherited array, so the index stored into each entry and the
        // nulling done later by write() are visible to anything else holding the same array.
        writeToSecureKeyChain[] chains = IconCompatParcelizer;
        decrementPINRetryCount tailCounts = new decrementPINRetryCount();
        decrementPINRetryCount headCounts = new decrementPINRetryCount();
        decrementPINRetryCount remainderCounts = new decrementPINRetryCount();
        decrementPINRetryCount quotientCounts = new decrementPINRetryCount();
        int length = chains.length;
        for (int i1 = 0; i1 < length; i1++) {
            int i2 = rotationBase;
            int i3 = i2 + 3;
            rotation = i3 % 128;
            if (i3 % 2 != 0) {
                writeToSecureKeyChain chain = chains[i1];
                throw null;
            }
            writeToSecureKeyChain chain = chains[i1];
            if (chain != null) {
                i2 += 49;
                rotation = i2 % 128;
                int i4 = i2 % 2;
                // Derives each entry's index from its own fields: read / 30 * 3 plus
                // MediaBrowserCompatCustomActionResultReceiver / 3. For example, read 65 and 4
                // give 2 * 3 + 1 = 7. The value is stored on the entry because write() compares it
                // later.
                chain.RemoteActionCompatParcelizer = chain.read / 30 * 3
                        + chain.MediaBrowserCompatCustomActionResultReceiver / 3;
                // The remainder of read by 30, 0..29 for non-negative read, is the value each
                // class turns into its counter input.
                int i5 = chain.read % 30;
                int i6 = chain.RemoteActionCompatParcelizer;
                // Right-side instances shift the index by 2 before classifying. Index 7 gives
                // class 1 on the left, but 9 and so class 0 on the right.
                if (!this.isLeft) {
                    int i7 = rotationBase + 9;
                    rotation = i7 % 128;
                    int i8 = i7 % 2;
                    i6 += 2;
                }
                // Class 2 feeds remainder + 1 to the first counter; class 1 splits the remainder
                // into /3 and %3 for two counters; class 0 feeds remainder * 3 + 1. With remainder
                // 5 those are 6; 1 and 2; and 16.
                int i7 = i6 % 3;
                if (i7 != 0) {
                    int i8 = rotation + 107;
                    rotationBase = i8 % 128;
                    int i9 = i8 % 2;
                    if (i7 != 1) {
                        if (i7 == 2) {
                            i5++;
                            tailCounts.MediaBrowserCompatCustomActionResultReceiver(i5);
                        }
                    } else {
                        quotientCounts.MediaBrowserCompatCustomActionResultReceiver(i5 / 3);
                        remainderCounts.MediaBrowserCompatCustomActionResultReceiver(i5 % 3);
                    }
                } else {
                    headCounts.MediaBrowserCompatCustomActionResultReceiver(i5 * 3 + 1);
                }
            }
        }
        // Each counter's read() array must be non-empty before its first element can be used; if
        // any class saw no entries the method returns null.
        if (tailCounts.read().length != 0 && headCounts.read().length != 0 && remainderCounts.read().length != 0
                && quotientCounts.read().length != 0) {
            int i1 = rotation + 67;
            rotationBase = i1 % 128;
            int i2 = i1 % 2;
            // Requires a positive first value from the class-2 counter and a sum of the class-0
            // and remainder values of at least 3. The next check caps that sum at 90, so the
            // accepted range is 3..90 inclusive.
            if (tailCounts.read()[0] > 0 && headCounts.read()[0] + remainderCounts.read()[0] >= 3) {
                int i3 = rotation + 21;
                rotationBase = i3 % 128;
                int i4 = i3 % 2;
                if (headCounts.read()[0] + remainderCounts.read()[0] <= 90) {
                    // Argument order matters: class-2, class-0, remainder and quotient values,
                    // matching the fields write() later compares each class against.
                    clearSecurityOfficerPINRetryCount match = new clearSecurityOfficerPINRetryCount(tailCounts.read()[0],
                            headCounts.read()[0], remainderCounts.read()[0], quotientCounts.read()[0]);
                    // Pruning happens before returning, so a non-null result always comes with an
                    // array already purged of inconsistent entries.
                    write(chains, match);
                    return match;
                }
            }
        }
        return null;
    }

    /**
     * Nulls every entry of chains that disagrees with match. It relies on each entry's
     * RemoteActionCompatParcelizer index having been set already, as read() does just before
     * calling it; on entries read() never saw, that field holds whatever it held before.
     */
    final void write(writeToSecureKeyChain[] chains, clearSecurityOfficerPINRetryCount match) {
        int i = 2 % 2;
        int i1 = rotationBase + 33;
        rotation = i1 % 128;
        int i2 = i1 % 2;
        for (int i3 = 0; i3 < chains.length; i3++) {
            writeToSecureKeyChain chain = chains[i3];
            if (chain != null) {
                // Recomputes the remainder from read by 30 rather than storing it, so this must
                // stay in step with the formula in read().
                int i4 = chain.read % 30;
                int i5 = chain.RemoteActionCompatParcelizer;
                // Entries whose index exceeds match.write are discarded outright, before any class
                // test.
                if (i5 > match.write) {
                    chains[i3] = null;
                } else {
                    // Applies the same right-side shift of 2 as read(), so each entry is judged
                    // under the class it was counted in.
                    if (!this.isLeft) {
                        int i6 = rotation + 99;
                        rotationBase = i6 % 128;
                        int i7 = i6 % 2;
                        i5 += 2;
                    }
                    int i6 = i5 % 3;
                    if (i6 != 0) {
                        int i7 = rotation;
                        int i8 = i7 + 121;
                        rotationBase = i8 % 128;
                        int i9 = i8 % 2;
                        // Class 2 keeps an entry only if remainder + 1 equals
                        // match.MediaBrowserCompatCustomActionResultReceiver; class 1 needs both
                        // remainder / 3 and remainder % 3 to match; class 0 needs remainder * 3 +
                        // 1 to equal match.read.
                        if (i6 != 1) {
                            if (i6 == 2) {
                                i7 += 103;
                                rotationBase = i7 % 128;
                                int i10 = i7 % 2;
                                i4++;
                                if (i4 != match.MediaBrowserCompatCustomActionResultReceiver) {
                                    chains[i3] = null;
                                }
                            }
                        } else if (i4 / 3 != match.IconCompatParcelizer || i4 % 3 != match.RemoteActionCompatParcelizer) {
                            chains[i3] = null;
                            int i10 = rotationBase + 69;
                            rotation = i10 % 128;
                            int i11 = i10 % 2;
                        }
                    } else if (i4 * 3 + 1 != match.read) {
                        chains[i3] = null;
                    }
                }
            }
        }
    }

    /**
     * Prefixes the superclass text with the side flag on its own line, for example "IsLeft: true"
     * followed by a newline.
     */
    @Override
    public final String toString() {
        int i = 2 % 2;
        String obj = new StringBuilder("IsLeft: ").append(this.isLeft).append('\n').append(super.toString()).toString();
        int i2 = rotationBase + 3;
        rotation = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    /**
     * Returns a four-slot array: int[1] holders in slots 0, 1 and 3 and null in slot 2. Slot 1
     * always gets value. Slot 0 gets value ^ 1 only when the reflective check below finds a match,
     * and value otherwise. Slot 3 gets a number mixed from randomness, seed and value, finished by
     * one xorshift step.
     */
    public static Object[] write(Context context, int value, int seed) {
        int i2 = 2 % 2;
        // With no context there is nothing to inspect, so the array is filled directly without the
        // reflective chain.
        if (context == null) {
            int i3 = rotation;
            // ((a | b) << 1) - (a ^ b) equals a + b, so this is rotation + 0x79. For rotation 7
            // that is 128, which wraps rotationBase to 0.
            int i4 = ((i3 | 0x79) << 1) - (i3 ^ 0x79);
            rotationBase = i4 % 128;
            Object[] result;
            if (i4 % 2 == 0) {
                result = new Object[5];
                result[0] = new int[1];
                result[0] = new int[1];
                result[5] = new int[1];
            } else {
                result = new Object[4];
                result[0] = new int[1];
                result[1] = new int[1];
                result[3] = new int[1];
            }
            ((int[]) result[1])[0] = value;
            ((int[]) result[0])[0] = value;
            i3 += 41;
            rotationBase = i3 % 128;
            int i5 = i3 % 2;
            result[2] = null;
            // Draws from 0 inclusive to 803449255 exclusive; the bitwise terms that follow mix
            // this draw with fixed masks.
            int nextInt = new Random().nextInt(803449255);
            int i6 = ~nextInt;
            int i7 = 1289206070 + (~(0xe4f46356 | i6) | ~(0xf447fec6 | nextInt)) * 1900
                    + (~(i6 | 0xbb80139) | ~(nextInt | 0x1b0b9ca9)) * -950
                    + (~(nextInt | 0xbb80139) | ~(i6 | 0x1b0b9ca9)) * 950;
            // (i7 << 1) - i7 is just i7, with overflow wrapping the same way on both sides.
            int i8 = (i7 << 1) - i7;
            int i9 = rotation;
            int i10 = (i9 ^ 0x69) + ((i9 & 0x69) << 1);
            rotationBase = i10 % 128;
            int i11;
            int i12;
            // The counter's parity selects one of two formulas combining the random value, seed
            // and value; both end in a single int that feeds the xorshift below.
            if (i10 % 2 == 0) {
                i11 = (370 << i8) % (369 - ~-seed);
                int i13 = i8 | seed;
                int i14 = ~value;
                i12 = -369 / (i13 & i14 | i13 ^ i14);
            } else {
                int i13 = i8 * 370;
                int i14 = seed * 370;
                i11 = ((i13 | i14) << 1) - (i13 ^ i14);
                int i15 = i8 | seed;
                int i16 = ~value;
                i12 = (i15 & i16 | i15 ^ i16) * -369;
            }
            // Negating twice leaves the value unchanged, including Integer.MIN_VALUE, which wraps
            // to itself.
            int i13 = -(-i12);
            int i14 = ~i8;
            int i15 = ~value;
            int i16 = ~(i14 ^ i15 | i14 & i15);
            int i17 = ((i11 | i13) << 1) - (i11 ^ i13) + (i16 & seed | seed ^ i16) * -369;
            int i18 = ~seed;
            int i19 = i9 + 35;
            rotationBase = i19 % 128;
            int i20;
            if (i19 % 2 == 0) {
                int i21 = ~(value & i8 | i8 ^ value) | ~(i18 | i8);
                int i22 = ~i8;
                int i23 = i22 & i15 | i22 ^ i15;
                int i24 = ~(i23 & seed | i23 ^ seed);
                i20 = i17 + 369 % (i24 & i21 | i21 ^ i24);
            } else {
                int i21 = ~(i18 & i8 | i18 ^ i8);
                int i22 = ~(i8 | value);
                int i23 = i14 ^ i15 | i14 & i15;
                i20 = i17 + (i22 & i21 | i21 ^ i22 | ~(i23 & seed | i23 ^ seed)) * 369;
            }
            // (a | b) & ~(a & b) is a ^ b, so these lines are the xorshift step x ^= x << 13; x ^=
            // x >>> 17; x ^= x << 5. The unsigned shift keeps the middle step from dragging in the
            // sign bit.
            int i21 = i20 << 13;
            int i22 = (i21 | i20) & ~(i20 & i21);
            int i23 = i22 ^ i22 >>> 17;
            int i24 = i23 ^ i23 << 5;
            ((int[]) result[3])[0] = i24;
            i9 += 67;
            rotationBase = i9 % 128;
            int i25 = i9 % 2;
            return result;
        }
        // Any failure while checking the context falls through to the default result below.
        fallback: {
            char[] encoded;
            int i3;
            int i4;
            try {
                // Each stage from here on pulls only what it needs inside a try block. Any
                // Throwable at any stage jumps out of the labelled block to the default result at
                // the end, and no stage result survives that jump.
                encoded = new char[]{};
                float minVolume = AudioTrack.getMinVolume();
                i3 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                i4 = com.obvario.smartcard.DeviceProtocolErrorException.IconCompatParcelizer();
            } catch (Throwable e) {
                break fallback;
            }
            int i5 = i3 * 595;
            int i6 = ~i3;
            int i7 = ~(i6 ^ 0x26 | i6 & 0x26);
            int i8 = ~i4;
            int i9 = ~(i8 ^ 0x26 | i8 & 0x26);
            // Built from the identity ((a | b) << 1) - (a ^ b) = a + b and from sums of masked
            // terms; the result is a length argument for decodeText, and it depends on the sign of
            // the minimum volume and on an external helper value.
            int i10 = ((i5 | 0xffff4fce) << 1) - (i5 ^ 0xffff4fce) + (i7 ^ i9 | i7 & i9) * -1188;
            int i11 = ~(i6 | 0x26);
            int i12 = ~(i4 & ~0x26 | 0xffffffd9 ^ i4);
            int i13 = i11 & i12 | i11 ^ i12;
            int i14 = ~(i8 ^ i3 | i8 & i3);
            int i15 = -(-((i13 & i14 | i13 ^ i14) * 594));
            int i16 = (i10 ^ i15) + ((i10 & i15) << 1);
            int i17 = ~(0xffffffd9 ^ i8 | ~0x26 & i8);
            int i18 = rotationBase + 115;
            rotation = i18 % 128;
            int i19 = i18 % 2;
            Object[] expected;
            int i20;
            int i21;
            int i22;
            int i23;
            int i24;
            try {
                int maximumDrawingCacheSize;
                int i25;
                // The counter parity decides both the length formula and which slot, 1 or 0, the
                // first constructed object goes into below.
                if (i19 != 0) {
                    int i26 = i17 | ~(0xffffffd9 ^ i3 | ~0x26 & i3);
                    int i27 = ~(i8 & i3 | i8 ^ i3);
                    Object[] className = new Object[1];
                    decodeText(encoded, i16 * ((i26 & i27 | i26 ^ i27) + 594), className);
                    // Creates a two-element array whose element type is the decoded class; both
                    // slots start out null.
                    expected = (Object[]) Array.newInstance(Class.forName((String) className[0]), 2);
                    maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                    i25 = 7;
                    i20 = 1;
                } else {
                    int i26 = i17 | ~(0xffffffd9 ^ i3 | ~0x26 & i3);
                    int i27 = ~(i8 & i3 | i8 ^ i3);
                    int i28 = -(-((i26 & i27 | i26 ^ i27) * 594));
                    Object[] className = new Object[1];
                    decodeText(encoded, (i16 & i28) + (i28 | i16), className);
                    expected = (Object[]) Array.newInstance(Class.forName((String) className[0]), 2);
                    maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                    i25 = -121;
                    i20 = 0;
                }
                // x - ~-y - 1 reduces to x + y (since ~-y is y - 1), so this is 7 or -121 plus the
                // top byte of the maximum drawing cache size.
                i21 = i25 - ~-(maximumDrawingCacheSize >> 24) - 1;
                i22 = 1332218140 - ~-(-(android.os.Process.myPid() >> 22));
                i23 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                i24 = AndroidUI10.IconCompatParcelizer();
            } catch (Throwable e) {
                break fallback;
            }
            int i25 = i23 * -167 - 1108580301;
            int i26 = (~(0x7bc5a194 ^ i24 | 0x7bc5a194 & i24) | ~(~i23 | 0x7bc5a194)) * 336;
            int i27 = ((i25 | i26) << 1) - (i26 ^ i25);
            int i28 = rotationBase;
            int i29 = (i28 ^ 0x1d) + ((i28 & 0x1d) << 1);
            rotation = i29 % 128;
            int i30 = i29 % 2;
            int i31 = ~(0x843a5e6b | i23);
            int i32 = ~(i23 | i24);
            int i33 = -(-(-168 * (i31 ^ i32 | i31 & i32)));
            int i34 = ~i24;
            int i35 = (i27 & i33) + (i33 | i27) + (~(i23 & i34 | i34 ^ i23) | 0x7bc5a194) * 168;
            int i36 = ((i28 | 0x4f) << 1) - (i28 ^ 0x4f);
            rotation = i36 % 128;
            int i37 = i36 % 2;
            int i38;
            int i39;
            long currentThreadTimeMillis;
            try {
                int i40 = -(-Color.argb(0, 0, 0, 0));
                short s = (short) (29 - (KeyEvent.getMaxKeyCode() >> 16));
                Object[] out = new Object[1];
                // Decodes the constructor argument for the first expected object. The mask byte
                // comes from (a ^ b) + ((a & b) << 1), another way of writing a + b, here 0 +
                // 0x31.
                decodeSequence(i21, i22, i35, (byte) ((i40 ^ 0x31) + ((i40 & 0x31) << 1)), s, out);
                String s1 = (String) out[0];
                Object[] ctorArgs = {s1};
                char[] chars = {};
                int nameLength = 37 - ~-(ViewConfiguration.getTapTimeout() >> 16);
                Object[] className = new Object[1];
                decodeText(chars, nameLength, className);
                // Instantiates the decoded class through its String constructor; a missing
                // constructor or a constructor exception ends the whole check through the
                // fallback.
                expected[i20] = Class.forName((String) className[0]).getDeclaredConstructor(String.class)
                        .newInstance(ctorArgs);
                i38 = -122 - ~TextUtils.getOffsetAfter("", 0);
                int i41 = -(-android.os.Process.getGidForName(""));
                i39 = (i41 & 0x4f68091e) + (i41 | 0x4f68091e);
                currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            } catch (Throwable e) {
                break fallback;
            }
            int i40 = rotationBase + 23;
            rotation = i40 % 128;
            int i41 = i40 % 2;
            int i42;
            byte maskByte;
            int tapTimeout;
            try {
                i42 = -2076549493 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int i43 = -KeyEvent.getDeadChar(0, 0);
                maskByte = (byte) (((i43 | 0xffffffdd) << 1) - (i43 ^ 0xffffffdd));
                tapTimeout = ViewConfiguration.getTapTimeout();
            } catch (Throwable e) {
                break fallback;
            }
            int i43 = rotationBase;
            int i44 = (i43 ^ 3) + ((i43 & 3) << 1);
            rotation = i44 % 128;
            int i45 = i44 % 2;
            int i46;
            int i47;
            int myPid;
            try {
                int i48 = -(tapTimeout >> 16);
                Object[] out = new Object[1];
                decodeSequence(i38, i39, i42, maskByte, (short) ((~0x21 & i48) + (i48 | 0xffffffde)), out);
                String s = (String) out[0];
                Object[] ctorArgs = {s};
                char[] chars = {};
                int nameLength = 38 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] className = new Object[1];
                decodeText(chars, nameLength, className);
                // The second expected object always goes to slot 1. With the first in slot i20,
                // slot 0 is filled only when i20 is 0.
                expected[1] = Class.forName((String) className[0]).getDeclaredConstructor(String.class)
                        .newInstance(ctorArgs);
                int i49 = -TextUtils.indexOf("", "");
                i46 = (i49 & ~0x78) + (i49 | 0xffffff87);
                float minVolume = AudioTrack.getMinVolume();
                int i50 = -(-(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                i47 = (i50 ^ 0x4f68093b) + ((i50 & 0x4f68093b) << 1);
                myPid = android.os.Process.myPid();
            } catch (Throwable e) {
                break fallback;
            }
            int i48 = -(myPid >> 22);
            int i49 = rotationBase + 37;
            rotation = i49 % 128;
            int i50;
            if (i49 % 2 != 0) {
                int i51 = i48 * 217;
                i50 = (i51 ^ 0xfffe5200) + ((i51 & ~0x1adff) << 1);
            } else {
                int i51 = i48 * 217;
                i50 = ((i51 | 0xf2fa8011) << 1) - (i51 ^ 0xf2fa8011);
            }
            int i51 = -(-(216 * ~(i48 ^ value | i48 & value)));
            int i52 = ((i50 | i51) << 1) - (i51 ^ i50);
            int i53 = ~value;
            int i54 = -(-((0x7bc5a156 & i48 | i48 ^ 0x7bc5a156 | i53) * -216));
            int i55 = ((i52 | i54) << 1) - (i54 ^ i52);
            int i56 = ~value;
            int i57 = (~(i48 & i56 | i56 ^ i48) | 0x843a5ea9) * 216;
            int i58 = ((i55 | i57) << 1) - (i57 ^ i55);
            Object target;
            try {
                int argb = Color.argb(0, 0, 0, 0);
                int i59 = -(-TextUtils.lastIndexOf("", '0', 0, 0));
                Object[] out = new Object[1];
                decodeSequence(i46, i47, i58, (byte) ((argb & 0x38) + (argb | 0x38)),
                        (short) (((i59 | 0xfffffffc) << 1) - (i59 ^ 0xfffffffc)), out);
                // The class and method name both come from decodeText and decodeSequence; the
                // method is called with no arguments on the supplied context, and its result is
                // the receiver for the two-argument call further down.
                Class<?> targetClass = Class.forName((String) out[0]);
                char[] chars = {};
                int i60 = 16 - ~Color.blue(0);
                Object[] methodName = new Object[1];
                decodeText(chars, i60, methodName);
                target = targetClass.getMethod((String) methodName[0], null).invoke(context, null);
            } catch (Throwable e) {
                break fallback;
            }
            int i59 = rotation + 31;
            rotationBase = i59 % 128;
            int i60 = i59 % 2;
            Class<?> contextClass;
            int i61;
            int i62;
            int i63;
            byte b1;
            int maxKeyCode;
            try {
                int lastIndexOf;
                int i64;
                int i65;
                int i66;
                if (i60 == 0) {
                    lastIndexOf = TextUtils.lastIndexOf("", 'c', 0, 0);
                    i64 = setCloseIconSize.MediaBrowserCompatCustomActionResultReceiver();
                    i65 = (-1975 >>> lastIndexOf) % 958;
                    i66 = 31;
                } else {
                    lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                    i64 = setCloseIconSize.MediaBrowserCompatCustomActionResultReceiver();
                    i65 = lastIndexOf * -1975 - 118680;
                    i66 = -120;
                }
                int i67 = ~lastIndexOf;
                int i68 = ~i66;
                int i69 = ~(i68 ^ lastIndexOf | i68 & lastIndexOf);
                int i70 = ~i64;
                int i71 = ~(i70 ^ lastIndexOf | lastIndexOf & i70);
                int i72 = ~(i67 ^ i66 | i67 & i66);
                int i73 = ~(i68 ^ i64 | i64 & i68);
                int i74 = i65 - ~((~(i67 | i66) | i64) * 988) - 1 - ~-(-((i69 ^ i71 | i69 & i71) * -1976))
                        - 1 - ~-(-((i72 & i73 | i72 ^ i73 | ~(i70 & i66 | i70 ^ i66)) * 988)) - 1;
                int i75 = -ExpandableListView.getPackedPositionType(0L);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i76 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                byte b2 = (byte) KeyEvent.getModifierMetaStateMask();
                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                int i77 = -(elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeSequence(i74, (i75 ^ 0x4f68093b) + ((i75 & 0x4f68093b) << 1),
                        (i76 ^ 0x843a5ea8) + ((i76 & 0x843a5ea8) << 1),
                        (byte) (((b2 | 0x39) << 1) - (b2 ^ 0x39)),
                        (short) ((i77 & ~3) + (i77 | 0xfffffffc)), out);
                // A second decoded no-argument method on the context supplies the String passed as
                // the first argument of that two-argument call.
                contextClass = Class.forName((String) out[0]);
                i61 = -122 - ~-(ViewConfiguration.getTapTimeout() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                i62 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1332218176;
                int i78 = -Color.red(0);
                i63 = (i78 ^ 0x843a5ec0) + ((i78 & 0x843a5ec0) << 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i79 = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                b1 = (byte) ((i79 & 0x5f) + (i79 | 0x5f));
                maxKeyCode = KeyEvent.getMaxKeyCode();
            } catch (Throwable e) {
                break fallback;
            }
            int i64 = maxKeyCode >> 16;
            int i65 = rotationBase;
            int i66 = ((i65 | 0x6b) << 1) - (i65 ^ 0x6b);
            rotation = i66 % 128;
            int i67 = i66 % 2;
            Object targetName;
            try {
                int i68;
                int i69;
                int i70;
                if (i67 != 0) {
                    int i71 = 755 >> i64;
                    i68 = (i71 & ~0x11) + (i71 | 0xffffffee);
                    i69 = ~(~i64 | 0x69);
                    i70 = ~i64;
                } else {
                    i68 = i64 * 755 - 79065;
                    i70 = ~i64;
                    i69 = ~(i70 | 0x69);
                }
                int i71 = ~(i70 & value | i70 ^ value);
                int i72 = i71 & i69 | i69 ^ i71;
                int i73 = ~(0x69 | value);
                int i74 = -754 * (i72 & i73 | i72 ^ i73);
                int i75 = (i68 & i74) + (i74 | i68);
                int i76 = ~i64 | 0x69;
                int i77 = i56 ^ i64 | i56 & i64;
                int i78 = (~(i76 & value | i76 ^ value) | ~(0x69 & i77 | i77 ^ 0x69)) * -754;
                int i79 = (i75 & i78) + (i75 | i78);
                int i80 = ~i64;
                int i81 = (i80 & i56 | i80 ^ i56) * 754;
                short s = (short) ((i79 & i81) + (i81 | i79));
                Object[] out = new Object[1];
                decodeSequence(i61, i62, i63, b1, s, out);
                targetName = contextClass.getMethod((String) out[0], null).invoke(context, null);
            } catch (Throwable e) {
                break fallback;
            }
            Object details;
            try {
                // Calls a decoded method taking (String, int) on the first context result, passing
                // the second result and the constant 64.
                Object[] args = new Object[2];
                args[1] = 64;
                args[0] = targetName;
                char[] chars = {};
                int i68 = -(ViewConfiguration.getEdgeSlop() >> 16);
                Object[] className = new Object[1];
                decodeText(chars, ((i68 | 0x21) << 1) - (i68 ^ 0x21), className);
                Class<?> targetType = Class.forName((String) className[0]);
                char[] chars2 = {};
                int i69 = 13 - ~View.combineMeasuredStates(0, 0);
                Object[] methodName = new Object[1];
                decodeText(chars2, i69, methodName);
                details = targetType.getMethod((String) methodName[0], String.class, int.class).invoke(target, args);
            } catch (Throwable e) {
                break fallback;
            }
            Class<?> detailsClass;
            long packedPositionForChild;
            try {
                char[] chars = {};
                int i68 = 30 - ~TextUtils.lastIndexOf("", '0', 0);
                Object[] className = new Object[1];
                decodeText(chars, i68, className);
                detailsClass = Class.forName((String) className[0]);
                packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            } catch (Throwable e) {
                break fallback;
            }
            int i68 = packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1;
            int i69 = i68 * -391;
            int i70 = (i69 & 0x5b68) + (i69 | 0x5b68);
            int i71 = ~(value ^ 0xffffff88 | value & ~0x77);
            int i72 = -(-((~(0x77 ^ i68 | 0x77 & i68) | i71) * -196));
            int i73 = (i70 ^ i72) + ((i70 & i72) << 1);
            int i74 = (i68 ^ 0xffffff88 | i68 & ~0x77) * 392;
            int i75 = ((i73 | i74) << 1) - (i74 ^ i73);
            int i76 = ~i68;
            int i77 = i76 & 0x77 | i76 ^ 0x77;
            int i78 = rotationBase;
            int i79 = ((i78 | 3) << 1) - (i78 ^ 3);
            rotation = i79 % 128;
            int i80 = i79 % 2;
            int i81;
            int i82;
            int read;
            try {
                int i83 = ~i77;
                i81 = i75 + 196 * (i83 & i71 | i83 ^ i71);
                i82 = -TextUtils.indexOf("", "", 0);
                read = DaggerAppComponent.UIdentityRemoteSelfEnrSubcomponentImpl.read();
            } catch (Throwable e) {
                break fallback;
            }
            int i83 = ~i82;
            int i84 = ~read;
            int i85 = ~(i83 & i84 | i83 ^ i84);
            int i86 = i82 * 866 - -14720032 + (i85 & 0xb097f6b2 | 0xb097f6b2 ^ i85) * -865;
            int i87 = -(-(~(i82 | read) * 865));
            int i88 = (i86 & i87) + (i86 | i87);
            int i89 = rotation;
            int i90 = (i89 ^ 7) + ((i89 & 7) << 1);
            rotationBase = i90 % 128;
            int i91 = i90 % 2;
            Object[] items;
            int length;
            int itemIndex;
            try {
                int i93 = ~read;
                int i94 = ~(0xb097f6b2 | i93);
                int i95 = ~(i82 | i93);
                int i96 = -TextUtils.lastIndexOf("", '0', 0);
                int i97 = -Color.red(0);
                int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                Object[] out = new Object[1];
                decodeSequence(i81, i88 - ~((i95 & i94 | i94 ^ i95) * 865) - 1, (i96 & 0x843a5ecd) + (i96 | 0x843a5ecd),
                        (byte) ((i97 & 0x53) + (i97 | 0x53)),
                        (short) ((packedPositionChild & 0x51) + (packedPositionChild | 0x51)), out);
                // Reads a decoded public field of that result, which must be an object array; its
                // elements are the items scanned below, and an empty array goes straight to the
                // default result.
                items = (Object[]) detailsClass.getField((String) out[0]).get(details);
                length = items.length;
                itemIndex = 0;
            } catch (Throwable e) {
                break fallback;
            }
            // Visits each item in order. For an item it builds a decoder, turns the item's bytes
            // into a decoded object, and compares one value taken from that object against both
            // expected objects. The first equality returns immediately; exhausting all items falls
            // back to the default.
            scan: while (true) {
                Object item;
                int i93;
                int i94;
                int i95;
                byte b2;
                int i96;
                int read1;
                int i97;
                try {
                    // Leaving the scan with no match is not an error: control goes to the default
                    // result exactly as a thrown exception would.
                    if (itemIndex >= length) {
                        break fallback;
                    }
                    item = items[itemIndex];
                    i93 = -123 - ~-ImageFormat.getBitsPerPixel(0);
                    int i98 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    i94 = (i98 ^ 0x4f680932) + ((i98 & 0x4f680932) << 1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i99 = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    i95 = (i99 & 0x843a5ed9) + (i99 | 0x843a5ed9);
                    int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                    b2 = (byte) ((bitsPerPixel & 0x1c) + (bitsPerPixel | 0x1c));
                    i96 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    read1 = com.mideria.i18n.TranslateHelper.getCachedUid();
                    int i100 = -(-((0xdf7d7ced & i53 | 0xdf7d7ced ^ i53) * -490));
                    int i101 = ~(0x7754ce9 | value);
                    int i102 = (0xc0412cab & i100) + (i100 | 0xc0412cab)
                            + (0xd8083004 ^ i101 | i101 & 0xd8083004) * 490;
                    int i103 = ~(0x94a53cd3 ^ i56 | 0x94a53cd3 & i56);
                    int i104 = -1003545780
                            + (~(i56 | 0x84a3b1e0) | (i103 ^ 0x6b58420c | i103 & 0x6b58420c)) * 464;
                    int i105 = value ^ 0x7b5c4e1f | 0x7b5c4e1f & value;
                    int i106 = -(-((i105 ^ 0x94a53cd3 | i105 & 0x94a53cd3) * -464));
                    int i107 = ~(0x84a3b1e0 | value);
                    // The comparison only picks between two formulas for i97, which is one input
                    // to the delta passed to decodeSequence a few steps further on.
                    if (((i102 | 0x9f658438) << 1) - (i102 ^ 0x9f658438) <= (i104 ^ i106)
                            + ((i106 & i104) << 1) - ~-(-((0x6b58420c ^ i107 | i107 & 0x6b58420c) * 464))
                            - 1) {
                        i97 = (866 >>> i96) * 536870804;
                    } else {
                        i97 = i96 * 866 - 30240;
                    }
                } catch (Throwable e) {
                    break fallback;
                }
                int i98 = ~i96;
                int i99 = ~read1;
                int i100 = ~(i98 ^ i99 | i98 & i99);
                int i101 = -865 * (0xffffffdc ^ i100 | i100 & ~0x23);
                int i102 = rotationBase;
                int i103 = (i102 & 5) + (i102 | 5);
                rotation = i103 % 128;
                int i104 = i103 % 2;
                String s;
                try {
                    int i105;
                    if (i104 != 0) {
                        i105 = i97 >> i101 >> 865 % ~(i96 | read1);
                    } else {
                        int i106 = i97 + i101;
                        int i107 = ~(i96 | read1) * 865;
                        i105 = ((i106 | i107) << 1) - (i107 ^ i106);
                    }
                    int i106 = ~read1;
                    int i107 = ~(0xffffffdc | i106);
                    int i108 = ~(i96 & i106 | i106 ^ i96);
                    int i109 = (i108 & i107 | i107 ^ i108) * 865;
                    short s1 = (short) ((i105 & i109) + (i105 | i109));
                    Object[] out = new Object[1];
                    decodeSequence(i93, i94, i95, b2, s1, out);
                    s = (String) out[0];
                } catch (Throwable e) {
                    break fallback;
                }
                int i105 = rotation;
                int i106 = ((i105 | 0x5b) << 1) - (i105 ^ 0x5b);
                rotationBase = i106 % 128;
                int i107 = i106 % 2;
                Object[] decoderArgs;
                char[] decoderChars;
                int i108;
                int i109;
                try {
                    // The decoded string becomes the single argument of the static factory call
                    // that produces the decoder.
                    decoderArgs = new Object[]{s};
                    decoderChars = new char[]{};
                    i108 = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                    i109 = com.obvario.smartcard.DeviceProtocolErrorException.IconCompatParcelizer();
                } catch (Throwable e) {
                    break fallback;
                }
                int i110 = i108 * 503;
                int i111 = (i110 & 0x48b3) + (i110 | 0x48b3);
                int i112 = i108 ^ 0x25 | i108 & 0x25;
                int i113 = i112 * -502;
                int i114 = (i111 ^ i113) + ((i113 & i111) << 1);
                int i115 = ~i108;
                int i116 = rotationBase;
                int i117 = ((i116 | 0x59) << 1) - (i116 ^ 0x59);
                rotation = i117 % 128;
                int i118 = i117 % 2;
                int i119 = ~(i115 ^ 0xffffffda | i115 & ~0x25);
                int i120 = ~i108;
                int i121 = ~i109;
                int i122 = ~(i120 ^ i121 | i120 & i121);
                int i123 = ~(i109 & i112 | i112 ^ i109);
                int i124 = -(-(-502 * (i119 ^ i122 | i119 & i122 | i123)));
                int i125 = (i114 & i124) + (i114 | i124);
                int i126 = i120 ^ i121 | i120 & i121;
                int i127 = -(-((~(i126 & 0x25 | i126 ^ 0x25) | i123) * 502));
                int i128 = (i125 ^ i127) + ((i127 & i125) << 1);
                Class<?> decoderClass;
                try {
                    Object[] className = new Object[1];
                    decodeText(decoderChars, i128, className);
                    decoderClass = Class.forName((String) className[0]);
                } catch (Throwable e) {
                    break fallback;
                }
                ((onPreviewFrame.MediaBrowserCompatCustomActionResultReceiver) null)
                        .MediaBrowserCompatCustomActionResultReceiver();
                Object decoder;
                try {
                    char[] chars = {};
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    int write = MCIAboutDrawerToggle.sampleMaxMemory();
                    int i130 = packedPositionChild * 829 + 9948;
                    int i131 = ~packedPositionChild;
                    int i132 = ~write | packedPositionChild;
                    int i133 = -(-((~(i131 & ~0xc | i131 ^ 0xfffffff3) | ~(i132 ^ 0xc | i132 & 0xc)) * -828));
                    int i134 = ((i130 | i133) << 1) - (i130 ^ i133);
                    int i135 = packedPositionChild ^ 0xc | packedPositionChild & 0xc;
                    int i136 = ~write;
                    int i137 = (i136 & i135 | i135 ^ i136) * -828;
                    Object[] methodName = new Object[1];
                    decodeText(chars, (i134 & i137) + (i137 | i134) + ~i135 * 828, methodName);
                    // Calls the decoded method statically (null receiver) with the one-String
                    // argument array built earlier; the returned decoder is reused for this item
                    // only.
                    decoder = decoderClass.getMethod((String) methodName[0], String.class).invoke(null, decoderArgs);
                } catch (Throwable e) {
                    break fallback;
                }
                Class<?> itemClass;
                int combineMeasuredStates;
                try {
                    char[] chars = {};
                    int i130 = -ExpandableListView.getPackedPositionGroup(0L);
                    int i131 = i130 * -1335;
                    int i132 = (i131 & ~0x48f3) + (i131 | 0xffffb70c);
                    int i133 = i130 ^ value | i130 & value;
                    int i134 = ~i133;
                    int i135 = -(-((0xffffffe3 ^ i134 | i134 & ~0x1c) * -668));
                    int i136 = (i132 ^ i135) + ((i132 & i135) << 1);
                    int i137 = ~(0xffffffe3 | value);
                    int i138 = (i130 & i137 | i130 ^ i137) * 1336;
                    int i139 = ((i136 | i138) << 1) - (i138 ^ i136);
                    int i140 = -(-((i133 ^ 0xffffffe3 | i133 & ~0x1c) * 668));
                    Object[] className = new Object[1];
                    decodeText(chars, (i139 & i140) + (i140 | i139), className);
                    itemClass = Class.forName((String) className[0]);
                    combineMeasuredStates = View.combineMeasuredStates(0, 0);
                } catch (Throwable e) {
                    break fallback;
                }
                int i130 = -combineMeasuredStates;
                int i131 = i130 * 765;
                int i132 = ((i131 | 0x2d1bf) << 1) - (i131 ^ 0x2d1bf);
                int i133 = ~(i56 ^ i130 | i56 & i130);
                int i134 = (i133 & ~0x78 | i133 ^ 0xffffff87) * 764;
                int i135 = (i132 & i134) + (i134 | i132);
                int i136 = ~i130;
                int i137 = ~(i136 & ~0x78 | i136 ^ 0xffffff87);
                int i138 = ~(i56 ^ 0xffffff87 | i56 & ~0x78);
                int i139 = -(-((i138 & i137 | i137 ^ i138) * -1528));
                com.sun.jna.MethodParameterContext.RemoteActionCompatParcelizer();
                int i141 = i137 | ~(0x78 & i130 | 0x78 ^ i130);
                int i142 = ~(i53 & i130 | i53 ^ i130);
                int i143 = ((i135 | i139) << 1) - (i135 ^ i139) + (i142 & i141 | i141 ^ i142) * 764;
                byte[] itemBytes;
                try {
                    int i144 = -View.combineMeasuredStates(0, 0);
                    int i145 = com.sun.jna.MethodParameterContext.RemoteActionCompatParcelizer();
                    int i146 = ~(0xb097f6b1 | i144);
                    int i147 = ~i145;
                    int i148 = ~(i147 ^ 0x4f68094e | i147 & 0x4f68094e);
                    int i149 = ~i144;
                    int i150 = i144 * -1939 + 798706394 + (i146 ^ i148 | i146 & i148) * -970
                            + ~(i149 | 0x4f68094e) * 1940;
                    int i151 = ~(i149 | 0xb097f6b1);
                    int i152 = ~(i147 & 0x4f68094e | i147 ^ 0x4f68094e);
                    int i153 = -(-((i151 & i152 | i151 ^ i152) * 970));
                    int i154 = (i150 ^ i153) + ((i153 & i150) << 1);
                    int i155 = -Gravity.getAbsoluteGravity(0, 0);
                    int i156 = i155 * -375;
                    int i157 = ~i155;
                    int i158 = ~(0x7bc5a122 & i157 | i157 ^ 0x7bc5a122);
                    int i159 = i158 & value | value ^ i158;
                    int i160 = ~(i155 ^ 0x843a5edd | i155 & 0x843a5edd);
                    int i161 = (i156 & 0x4e7f0a45) + (i156 | 0x4e7f0a45)
                            + (i159 ^ i160 | i159 & i160) * 376;
                    int i162 = ~(i155 | i56);
                    int i163 = -(-((i162 & i160 | i162 ^ i160) * -376));
                    int i164 = ~(i157 | value);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int i165 = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                    short s1 = (short) ((elapsedRealtimeNanos1 < 0L ? -1
                            : elapsedRealtimeNanos1 == 0L ? 0 : 1) - 44);
                    Object[] out = new Object[1];
                    decodeSequence(i143, i154,
                            (i161 ^ i163) + ((i163 & i161) << 1)
                                    + (i164 & 0x843a5edd | i164 ^ 0x843a5edd) * 376,
                            (byte) ((i165 ^ 3) + ((i165 & 3) << 1)), s1, out);
                    // The decoded no-argument method must return a byte array, or the cast fails
                    // and the check ends in the default result.
                    itemBytes = (byte[]) itemClass.getMethod((String) out[0], null).invoke(item, null);
                } catch (Throwable e) {
                    break fallback;
                }
                Object[] streamArgs;
                Class<?> decoderType;
                String parseName;
                Class<?>[] paramTypes;
                try {
                    // The item's bytes are wrapped in a stream because the parse method is looked
                    // up with a single InputStream parameter.
                    ByteArrayInputStream stream = new ByteArrayInputStream(itemBytes);
                    streamArgs = new Object[]{stream};
                    char[] chars = {};
                    int i144 = -(android.os.Process.myTid() >> 22);
                    Object[] className = new Object[1];
                    decodeText(chars, (i144 & 0x25) + (i144 | 0x25), className);
                    decoderType = Class.forName((String) className[0]);
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    int i145 = -Color.argb(0, 0, 0, 0);
                    int i146 = ViewConfiguration.getScrollDefaultDelay() >> 16;
                    int i147 = -TextUtils.indexOf("", "", 0, 0);
                    int i148 = -View.resolveSizeAndState(0, 0, 0);
                    Object[] out = new Object[1];
                    decodeSequence((offsetBefore & ~0x78) + (offsetBefore | 0xffffff87),
                            ((i145 | 0x4f680941) << 1) - (i145 ^ 0x4f680941),
                            ((i146 | 0x843a5ee8) << 1) - (i146 ^ 0x843a5ee8),
                            (byte) ((i147 & 0x26) + (i147 | 0x26)),
                            (short) ((i148 & ~0x2f) + (i148 | 0xffffffd0)), out);
                    parseName = (String) out[0];
                    paramTypes = new Class[1];
                } catch (Throwable e) {
                    break fallback;
                }
                // Both sides of the comparison below come from external helper values passed
                // through fixed masks and multipliers.
                int read2 = com.obvario.smartcard.UnpoweredCardException.read();
                int i144 = (0xd3c19e27 | ~(0x4cd1d338 | read2)) * -465;
                int i145 = ~(0xd3c19e27 ^ read2 | 0xd3c19e27 & read2);
                int i146 = (0x97f2a48 & i144) + (0x97f2a48 | i144)
                        + (0x4cd1d338 ^ i145 | i145 & 0x4cd1d338) * 930;
                int i147 = 0x4cd1d338 ^ read2 | read2 & 0x4cd1d338;
                int i148 = -(-((i147 & 0xd3c19e27 | i147 ^ 0xd3c19e27) * 465));
                int i149 = (i146 ^ i148) + ((i146 & i148) << 1);
                int read3 = com.mideria.i18n.TranslateHelper.getCachedUid();
                int i150 = ~read3;
                int i151 = ~(0xd2990acf ^ i150 | 0xd2990acf & i150);
                int i152 = ~(0x11370e5b | read3);
                int i153 = (i151 ^ i152 | i151 & i152 | ~(i150 ^ 0xeec8f1a4 | i150 & 0xeec8f1a4))
                        * 959;
                int i154 = (0x84be32a8 ^ i153) + ((i153 & 0x84be32a8) << 1);
                int i155 = (i154 ^ 0xd02a710b) + ((i154 & 0xd02a710b) << 1);
                int i156 = ~read3;
                int i157 = ~(0x11370e5b ^ i156 | i156 & 0x11370e5b);
                int i158 = ~(0xd2990acf ^ read3 | 0xd2990acf & read3);
                int i159 = i157 ^ i158 | i157 & i158;
                int i160 = ~(0xeec8f1a4 & read3 | 0xeec8f1a4 ^ read3);
                int i161 = (i159 & i160 | i159 ^ i160) * 959;
                int i162 = ((i155 | i161) << 1) - (i155 ^ i161);
                Object decoded;
                try {
                    // Each branch looks up the same decoded method on the decoder's class and
                    // calls it with the byte stream.
                    if (i149 > i162) {
                        paramTypes[0] = InputStream.class;
                        decoded = decoderType.getMethod(parseName, paramTypes).invoke(decoder, streamArgs);
                    } else {
                        paramTypes[0] = InputStream.class;
                        decoded = decoderType.getMethod(parseName, paramTypes).invoke(decoder, streamArgs);
                        int i163 = 21 / 0;
                    }
                } catch (Throwable e) {
                    break fallback;
                }
                int length1 = expected.length;
                int i163 = rotation + 47;
                rotationBase = i163 % 128;
                int i164 = i163 % 2;
                int i165 = 0;
                // Tries the two expected objects in order against the current decoded object;
                // after both fail the scan moves on to the next item.
                while (true) {
                    Object candidate;
                    Class<?> candidateClass;
                    int i166;
                    int i167;
                    int i168;
                    byte b3;
                    long globalActionKeyTimeout;
                    try {
                        if (i165 >= 2) {
                            itemIndex++;
                            continue scan;
                        }
                        candidate = expected[i165];
                        char[] chars = {};
                        int i169 = -(KeyEvent.getMaxKeyCode() >> 16);
                        Object[] className = new Object[1];
                        decodeText(chars, (i169 & 0x22) + (i169 | 0x22), className);
                        candidateClass = Class.forName((String) className[0]);
                        i166 = -122 - ~-(ViewConfiguration.getScrollBarSize() >> 8);
                        int i170 = -(ViewConfiguration.getTouchSlop() >> 8);
                        int read4 = DaggerAppComponent.UIdentityRemoteSelfEnrSubcomponentImpl.read();
                        int i171 = i170 * 253 - -2043749693;
                        int i172 = ~i170;
                        int i173 = ~(i172 & 0xb097f6be | i172 ^ 0xb097f6be);
                        int i174 = ~read4;
                        int i175 = ~(0xb097f6be ^ i174 | 0xb097f6be & i174);
                        int i176 = i170 ^ 0x4f680941 | 0x4f680941 & i170;
                        int i177 = (i173 ^ i175 | i173 & i175 | ~(i176 ^ read4 | i176 & read4))
                                * -252;
                        int i178 = (i171 ^ i177) + ((i171 & i177) << 1) + i176 * -252;
                        int i179 = ~read4;
                        int i180 = 0xb097f6be ^ i179 | i179 & 0xb097f6be;
                        int i181 = ~(i170 & i180 | i180 ^ i170);
                        int i182 = ~(read4 | i176);
                        int i183 = -(-((i181 & i182 | i181 ^ i182) * 252));
                        i167 = (i178 ^ i183) + ((i183 & i178) << 1);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int i184 = -(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        i168 = (i184 | 0x843a5efb) + (i184 & 0x843a5efb);
                        b3 = (byte) (116 - ~-TextUtils.indexOf("", '0', 0));
                        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    } catch (Throwable e) {
                        break fallback;
                    }
                    int i169 = rotationBase;
                    int i170 = ((i169 | 0x67) << 1) - (i169 ^ 0x67);
                    rotation = i170 % 128;
                    int i171 = i170 % 2;
                    short s2 = (short) (-125 - ~(globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1));
                    Object derived;
                    try {
                        Object[] out = new Object[1];
                        decodeSequence(i166, i167, i168, b3, s2, out);
                        // A decoded no-argument method of the candidate's class is called on the
                        // decoded object, and its result is what gets compared.
                        derived = candidateClass.getMethod((String) out[0], null).invoke(decoded, null);
                    } catch (Throwable e) {
                        break fallback;
                    }
                    try {
                        // Equality is decided by the expected object's equals. A null expected
                        // slot throws here, which the catch turns into the default result.
                        if (!candidate.equals(derived)) {
                            i165++;
                            continue;
                        }
                    } catch (Throwable e) {
                        break fallback;
                    }
                    com.mideria.NetworkFailureException.sampleRandom();
                    try {
                        // Result for a successful match: same layout as the default, but slot 0
                        // holds value with its lowest bit flipped.
                        Object[] matched = new Object[4];
                        int[] first = (int[]) (matched[0] = new int[1]);
                        int[] second = (int[]) (matched[1] = new int[1]);
                        matched[3] = new int[1];
                        second[0] = value;
                        // ~(v & 1) & (v | 1) equals v ^ 1: value 6 gives 7 and 7 gives 6, so
                        // callers can tell a match from the default by comparing slot 0 with slot
                        // 1.
                        first[0] = ~(value & 1) & (value | 1);
                        matched[2] = null;
                        int i172 = -1213815246 + (0xfffc5fda | i56) * -490
                                + (~(0xff500e52 | value) | 0xac5188) * 490 + 509108388;
                        int write = MCIAboutDrawerToggle.sampleMaxMemory();
                        int i173 = -6257 - ~(i172 * -195);
                        int i174 = ~i172;
                        int i175 = ~(i174 ^ 0x10 | i174 & 0x10);
                        int i176 = write & i172 | i172 ^ write;
                        int i177 = ~i176;
                        int i178 = (i175 & i177 | i175 ^ i177) * -196;
                        int i179 = ((i173 | i178) << 1) - (i173 ^ i178);
                        int i180 = (i172 & 0x10 | i172 ^ 0x10) * 392;
                        int i181 = (i179 & i180) + (i180 | i179);
                        int i182 = ~(0xffffffef | i174);
                        int i183 = ~i176;
                        int i184 = (i183 & i182 | i182 ^ i183) * 196;
                        int i185 = (i181 ^ i184) + ((i184 & i181) << 1);
                        // Mixes an external helper value, seed and value into one int, then
                        // applies the same 13 / 17 / 5 xorshift step as the other paths before
                        // storing it in slot 3.
                        int i186 = i185 * 375 + seed * -747;
                        int i187 = ~i185;
                        int i188 = ~(i187 & seed | i187 ^ seed);
                        int i189 = ~(i53 ^ i185 | i53 & i185);
                        int i190 = (i188 & i189 | i188 ^ i189) * -374;
                        int i191 = (i186 ^ i190) + ((i186 & i190) << 1);
                        int i192 = ~seed;
                        int i193 = ~(i192 ^ i185 | i192 & i185) * 748;
                        int i194 = ~i185;
                        int i195 = ~(i192 & i194 | i194 ^ i192);
                        int i196 = ~(i185 & i56 | i56 ^ i185);
                        int i197 = ((i191 | i193) << 1) - (i191 ^ i193)
                                - ~-(-((i195 & i196 | i195 ^ i196) * 374)) - 1;
                        int i198 = i197 << 13 ^ i197;
                        int i199 = i198 >>> 17;
                        int i200 = ~i198 & i199 | ~i199 & i198;
                        int i201 = i200 << 5;
                        ((int[]) matched[3])[0] = ~i200 & i201 | ~i201 & i200;
                        return matched;
                    } catch (Throwable e) {
                        break fallback;
                    }
                }
            }
        }
        // Default result, reached when the scan finds no match or any stage throws: slots 0 and 1
        // both hold value, slot 2 is null, and slot 3 gets a mixed number.
        Object[] result = new Object[4];
        int[] first = (int[]) (result[0] = new int[1]);
        int[] second = (int[]) (result[1] = new int[1]);
        result[3] = new int[1];
        second[0] = value;
        first[0] = value;
        result[2] = null;
        // Unlike the null-context path, this draws from the full int range with no bound.
        int nextInt = new Random().nextInt();
        int i3 = 1167160470 + (~(0xe3eafd97 | nextInt) | 0xe1406485) * -502 + ~(~nextInt | 0xebeeffff) * -502
                + (~(nextInt | 0xf5516485) | 0xe3eafd97) * 502;
        int read = com.mideria.NetworkFailureException.sampleRandom();
        // x - ~-y - 1 is x + y, so this is i3 * -661 + seed * -661, with overflow wrapping.
        int i4 = i3 * -661 - ~-(-(seed * -661)) - 1;
        int i5 = ~read;
        int i6 = ~i3;
        int i7 = ~(~seed | i6);
        int i8 = -(-((i5 & i7 | i5 ^ i7) * 1324));
        int i9 = ((i4 | i8) << 1) - (i4 ^ i8);
        int i10 = ~(i3 | read);
        int i11 = ~(read & seed | seed ^ read);
        int i12 = -(-((i11 & i10 | i10 ^ i11) * -1324));
        int i13 = ((i9 | i12) << 1) - (i12 ^ i9);
        int i14 = ~seed;
        int i15 = (~(i6 ^ seed | i6 & seed) | ~(i14 & i3 | i14 ^ i3)) * 662;
        int i16 = (i13 ^ i15) + ((i15 & i13) << 1);
        // The same xorshift step as the null-context path, written with the XOR identity (a | b) &
        // ~(a & b) = a ^ b.
        int i17 = i16 << 13;
        int i18 = (i17 | i16) & ~(i16 & i17);
        int i19 = i18 >>> 17;
        int i20 = ~i18 & i19 | ~i19 & i18;
        int i21 = i20 << 5;
        ((int[]) result[3])[0] = (i20 | i21) & ~(i20 & i21);
        return result;
    }

    /**
     * Produces a string of count * 4 + 1 chars. The first char code is 121 - offset, and each
     * later one adds the next encodedTable byte to the running value. With count 0 the loop
     * returns after writing a single byte, so the table is never read. When encodedTable is null
     * the start value is also raised by the length.
     */
    private static String decodeName(byte offset, byte count, byte start) {
        int value = 121 - offset;
        byte[] table = encodedTable;
        // The position is incremented before each table read, so the first increment comes from
        // encodedTable[4 - start * 2].
        int position = 3 - start * 2;
        int length = count * 4 + 1;
        byte[] out = new byte[length];
        int index;
        if (table == null) {
            value = length + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                // The deprecated (byte[], int) String constructor uses 0 as the high byte, so each
                // char code is the byte taken as 0..255.
                return new String(out, 0);
            }
            position++;
            value += table[position];
            index = next;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any Throwable, checked or not, leaves
        // this method as is; the declared RuntimeException return type only lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
