/*
 * Builds strings from encoded character tables and uses them to look up classes, constructors,
 * methods and a field by reflection. deriveKeys runs the main path: it builds two expected
 * objects, reads a list of entries through the calling Context, parses each entry's bytes and
 * compares two values from each parse with the expected pair. It returns a four-slot result whose
 * first two int slots are equal on the null-context and default paths, and differ in the lowest
 * bit when a match is found. The two decoders share the static counters readIndex/writeIndex, and
 * deriveKeys shares readCounter/writeCounter; the parity of these counters picks between branches.
 * Failures are caught in labeled blocks, unwrapped to their cause, and then dropped in favour of
 * the default result.
 */
package o;

import support.MethodCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.crashlytics.android.core.CrashlyticsCore$1;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentialsCategory;

/**
 * The class adds only two pass-through constructors to RuntimeException. All the work is done by
 * static methods that share the static counters and encoded tables below, so every call, from any
 * thread, reads and writes the same fields.
 */
public class AndroidUI4 extends RuntimeException {

    /**
     * Byte source for decodeKey: after the first value, each following output byte is the previous
     * one minus the next entry here. Every call in this class passes end 0, so decodeKey returns
     * after its first byte and never reads this array.
     */
    private static final byte[] nameBytes = {};

    /**
     * Masked to give decodeKey's first argument: 0xb7 & 0x7d = 0x35, 0xb7 & 0xd = 5 and 0xb7 & 0xa
     * = 2. The second argument is the masked value minus itself, so it is zero in every call.
     */
    private static final int seed = 0x00b7;

    /**
     * Shared with writeIndex: each step stores (other counter + constant) % 128 and takes the
     * sum's parity. In decryptToString the parity of writeIndex + 125 picks the branch for each
     * character.
     */
    private static int readIndex = 0;

    /**
     * Starts at 1, so the first branch choice in decryptToString computes 1 + 125 = 126, which is
     * even, unless another step has moved it first.
     */
    private static int writeIndex = 1;

    /**
     * Counter pair for deriveKeys, updated the same way as readIndex/writeIndex. Because it is
     * static, the branch a call takes depends on every earlier call in the process.
     */
    private static int readCounter = 0;

    /**
     * Starts at 1; the first counter step inside deriveKeys, for example, adds 0x33 to it, giving
     * 52, and stores 52 % 128 in readCounter.
     */
    private static int writeCounter = 1;

    /**
     * Substitution grid for playfairDecode. Each call maps every character through a cached helper
     * into a local copy and never writes the mapped copy back, so the mapping is repeated on every
     * call.
     */
    private static char[] table = new char[]{};

    /**
     * Mapped through the same helper as the table; the result is used as the grid width in every
     * row * width + column index.
     */
    private static char pivot = '\u3164';

    /**
     * Source characters for decryptToString, read at offset + i for i from 0 to length - 1. A
     * range past the end throws ArrayIndexOutOfBoundsException, which reaches the caller through
     * rethrow.
     */
    private static char[] cipherText = new char[]{};

    /**
     * Passed unchanged as the third long to the per-character helper in decryptToString, alongside
     * the decoded row, the character's position and the key.
     */
    private static long mask = -1609746738716868644L;

    public AndroidUI4(String message) {
        super(message);
    }

    public AndroidUI4(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Decodes {@code length} characters of the encoded table, starting at {@code offset}, into a string stored in
     * {@code destination[0]}.
     */
    private static void decryptToString(int offset, int length, char key, Object[] destination) {
        // Every Throwable raised below, including the cause thrown at the end, lands in the catch
        // at the bottom and leaves through rethrow, so callers receive the original exception
        // without a checked-exception declaration.
        try {
            int zero = 2 % 2;
            // Holds the loop index in an object so the helper invoked after each character can
            // read and change it; this method never increments state.index itself.
            ReadAllKeyIDsAndCertData state = new ReadAllKeyIDsAndCertData();
            // One long per output character. The first phase fills it; the second phase narrows
            // each value to a char.
            long[] extendedCharacters = new long[length];
            state.index = 0;
            // Advances the shared counter. With readIndex 10 the step is 31, so writeIndex becomes
            // 31.
            int step = readIndex + 21;
            writeIndex = step % 128;
            int parity = step % 2;
            Throwable failure;
            // First phase. Each pass either continues after the advance call succeeds or records
            // the failure and breaks. Every exit other than the return therefore leaves failure
            // set for the unwrap at the end.
            while (true) {
                // Once length positions are filled, the method switches to narrowing. With length
                // 0 nothing is read and an empty string is stored.
                if (state.index >= length) {
                    char[] decodedCharacters = new char[length];
                    state.index = 0;
                    // Same counter update as above, with 63 as the step.
                    int copyStep = readIndex + 63;
                    writeIndex = copyStep % 128;
                    int copyParity = copyStep % 2;
                    // Narrowing phase. It ends only when the advance helper moves state.index to
                    // length, as in the first phase.
                    while (true) {
                        if (state.index >= length) {
                            // The string goes into slot 0 of the caller's array; every caller
                            // reads decoded[0] right after the call.
                            destination[0] = new String(decodedCharacters);
                            return;
                        }
                        // The cast keeps the low 16 bits: the long 65601 becomes char 65, because
                        // 65601 - 65536 = 65.
                        decodedCharacters[state.index] = (char) (int) extendedCharacters[state.index];
                        try {
                            Object[] args = {state, state};
                            // Looks up the advance helper by id first. Only when that returns null
                            // is the longer overload called with the same id. Every helper here is
                            // invoked statically with a null receiver.
                            Object method = MethodCache.read(-277636701);
                            if (method == null) {
                                // getMirror returns '0' unchanged because the digit has no mirror
                                // form, so the fallback offset is 312 - 48 = 264.
                                int methodOffset = 312 - AndroidCharacter.getMirror('0');
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // complexToFraction(0, 0, 0) is 0.0, so the sign term is 0 and the
                                // length is 14. The same length comes out of Color.rgb(0, 0, 0) +
                                // 16777230 in the other branch.
                                int methodLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 14;
                                // For any default scroll delay below 65536 ms the shift leaves 0.
                                char methodKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte nameSeed = (byte) (seed & 0x7d);
                                byte nameBase = (byte) 0;
                                method = MethodCache.read(methodOffset, methodLength, methodKey, -2006930031, false,
                                        decodeKey(nameSeed, nameBase, (byte) nameBase),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Records the failure and leaves the inner loop. The break at the end
                            // of this phase then leaves the outer loop, so the failure is
                            // unwrapped and rethrown.
                            failure = e;
                            break;
                        }
                    }
                    // Reached only after an inner failure, because the inner loop's normal exit is
                    // the return.
                    break;
                }
                // Sets readIndex to (writeIndex + 125) % 128 and branches on its parity. For
                // example, writeIndex 3 gives 128, readIndex 0, and the even branch. Both branches
                // use the same three cache ids, so once the helpers are cached they do identical
                // work.
                int loopStep = writeIndex + 125;
                readIndex = loopStep % 128;
                if (loopStep % 2 != 0) {
                    int position = state.index;
                    // The encoded character for this output position is taken offset positions
                    // into cipherText.
                    char encodedCharacter = cipherText[offset + position];
                    long decodedRow;
                    try {
                        Object[] args = {(int) encodedCharacter};
                        // Row helper: takes the character as an int and returns a Long.
                        Object method = MethodCache.read(648081927);
                        if (method == null) {
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            // A child position packed for group 0 sets the sign bit, so the sign
                            // term is -1 and the offset is 414, matching the other branch's 415 -
                            // 1 for a positive uptime.
                            int methodOffset = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 415;
                            int methodLength = 16 - android.os.Process.getGidForName("");
                            char methodKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte nameSeed = (byte) 0;
                            byte nameBase = (byte) nameSeed;
                            method = MethodCache.read(methodOffset, methodLength, methodKey, 1102300725, false,
                                    decodeKey(nameSeed, nameBase, (byte) nameBase), new Class[]{int.class});
                        }
                        // Unboxed here; if the helper returns null, the NullPointerException is
                        // caught as a failure like any other.
                        decodedRow = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long positionValue = position;
                    long maskValue = mask;
                    long decodedColumn;
                    try {
                        // The arguments are filled last to first, but the final order matches the
                        // declared parameters (long, long, long, int): row, position, mask, key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = maskValue;
                        args[1] = positionValue;
                        args[0] = decodedRow;
                        Object method = MethodCache.read(16836517);
                        if (method == null) {
                            float distance = PointF.length(0.0F, 0.0F);
                            // PointF.length(0, 0) is 0, the packed type of 0L is the group type 0,
                            // and combineMeasuredStates(0, 0) is 0. The fallback arguments are
                            // therefore offset 173, length 17 and key 12818, the same values the
                            // other branch produces.
                            method = MethodCache.read((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 173,
                                    ExpandableListView.getPackedPositionType(0L) + 17,
                                    (char) (12818 - View.combineMeasuredStates(0, 0)), 1712575383, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        // The per-character result depends on the position as well as the
                        // character, so repeated characters in cipherText need not decode alike.
                        decodedColumn = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Stored as a long and narrowed only in the second phase.
                    extendedCharacters[position] = decodedColumn;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.read(-277636701);
                        if (method == null) {
                            int methodOffset = 263 - TextUtils.lastIndexOf("", '0', 0, 0);
                            int methodLength = 13 - ExpandableListView.getPackedPositionChild(0L);
                            char methodKey = (char) Color.green(0);
                            byte nameSeed = (byte) (seed & 0x7d);
                            byte nameBase = (byte) 0;
                            method = MethodCache.read(methodOffset, methodLength, methodKey, -2006930031, false,
                                    decodeKey(nameSeed, nameBase, (byte) nameBase),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Moves to the next character only after the advance helper has run
                        // without throwing.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    // Same sequence as the odd branch; only the arithmetic for the fallback lookup
                    // arguments differs.
                    int position = state.index;
                    char encodedCharacter = cipherText[offset + position];
                    long decodedRow;
                    try {
                        Object[] args = {(int) encodedCharacter};
                        Object method = MethodCache.read(648081927);
                        if (method == null) {
                            long realtime = SystemClock.elapsedRealtime();
                            // elapsedRealtime counts from boot, so for any positive reading the
                            // offset is 414.
                            int methodOffset = 415 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                            // MeasureSpec.getMode(0) is 0, so the length is 17.
                            int methodLength = 17 - View.MeasureSpec.getMode(0);
                            char methodKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte nameSeed = (byte) 0;
                            byte nameBase = (byte) nameSeed;
                            method = MethodCache.read(methodOffset, methodLength, methodKey, 1102300725, false,
                                    decodeKey(nameSeed, nameBase, (byte) nameBase), new Class[]{int.class});
                        }
                        // As in the other branch, the row helper is looked up by id 648081927
                        // before any fallback.
                        decodedRow = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long positionValue = position;
                    long maskValue = mask;
                    long decodedColumn;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = maskValue;
                        args[1] = positionValue;
                        args[0] = decodedRow;
                        Object method = MethodCache.read(16836517);
                        if (method == null) {
                            // getMinVolume is 0.0, View.getDefaultSize(0, 0) is 0, and a fling
                            // velocity below 65536 shifts to 0. This again gives offset 173,
                            // length 17 and key 12818.
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodCache.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 173,
                                    View.getDefaultSize(0, 0) + 17,
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12818), 1712575383,
                                    false, "", new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedColumn = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Same slot write as the odd branch; the loop index comes from state, not from
                    // a local counter.
                    extendedCharacters[position] = decodedColumn;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.read(-277636701);
                        if (method == null) {
                            int methodOffset = 264 - TextUtils.indexOf("", "");
                            // Color.rgb(0, 0, 0) is 0xff000000, that is -16777216, so the length
                            // is 14.
                            int methodLength = Color.rgb(0, 0, 0) + 16777230;
                            // For a drawing cache size below 2^24 the shift leaves key 0.
                            char methodKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            byte nameSeed = (byte) (seed & 0x7d);
                            byte nameBase = (byte) 0;
                            method = MethodCache.read(methodOffset, methodLength, methodKey, -2006930031, false,
                                    decodeKey(nameSeed, nameBase, (byte) nameBase),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Continues only after the advance call, as in the odd branch.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached after the advance call in either branch has failed, with failure already
                // set.
                break;
            }
            // Reflection wraps a helper's exception in an InvocationTargetException. Throwing the
            // cause surfaces the helper's own exception; a failure with no cause is thrown as it
            // is.
            Throwable realException = failure.getCause();
            if (realException != null) {
                throw realException;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Sends the Throwable out unchecked through the generic cast in rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes {@code length} characters of {@code cipherText} by digraph substitution over the character table,
     * then xors each character, and stores the string in {@code destination[0]}.
     */
    private static void playfairDecode(int length, char[] cipherText, byte key, Object[] destination) {
        // Same catch-all as decryptToString: anything thrown here, including the unwrapped causes,
        // goes out through rethrow.
        try {
            int zero = 2 % 2;
            // Holds the pair index, both characters of the pair, and the row and column fields
            // read after the locator call. This method assigns only index, first and second; the
            // row and column fields come from the helpers that receive state.
            DigraphState state = new DigraphState();
            // A local copy of the static reference, replaced by the mapped grid below while the
            // static field is left unchanged.
            char[] table = AndroidUI4.table;
            Throwable failure;
            decode: {
                // The mapping runs only when a table is present.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decipher = new char[tableLength];
                    // Maps each grid character through helper 127419691, which takes an int and
                    // returns a Character, into a fresh array of the same length.
                    for (int i = 0; i < tableLength; i++) {
                        int step = readIndex + 87;
                        writeIndex = step % 128;
                        int parity = step % 2;
                        char tableCharacter = table[i];
                        char decipherCharacter;
                        try {
                            Object[] args = {(int) tableCharacter};
                            Object method = MethodCache.read(127419691);
                            if (method == null) {
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                int methodOffset = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 681;
                                long uptime = SystemClock.uptimeMillis();
                                int methodLength = 16 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                char methodKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 50199);
                                byte nameSeed = (byte) (seed & 0xd);
                                byte nameBase = (byte) (nameSeed - 5);
                                method = MethodCache.read(methodOffset, methodLength, methodKey, 1619751193, false,
                                        decodeKey(nameSeed, nameBase, (byte) nameBase), new Class[]{int.class});
                            }
                            // The boxed Character is unboxed; a null result fails here and is
                            // caught as a failure.
                            decipherCharacter = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decipher[i] = decipherCharacter;
                    }
                    int step = readIndex + 69;
                    writeIndex = step % 128;
                    int parity = step % 2;
                    // From here on, table lookups use the mapped grid.
                    table = decipher;
                }
                // The pivot goes through the same mapping helper, and the result is the grid
                // width.
                char pivotCharacter = pivot;
                char width;
                try {
                    Object[] args = {(int) pivotCharacter};
                    Object method = MethodCache.read(127419691);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int methodOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 679;
                        int methodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
                        // getMirror('0') is 48, so the fallback key is 50247 - 48 = 50199, the
                        // same value the mapping loop's fallback builds from getAbsoluteGravity(0,
                        // 0) + 50199.
                        char methodKey = (char) (50247 - AndroidCharacter.getMirror('0'));
                        byte nameSeed = (byte) (seed & 0xd);
                        byte nameBase = (byte) (nameSeed - 5);
                        method = MethodCache.read(methodOffset, methodLength, methodKey, 1619751193, false,
                                decodeKey(nameSeed, nameBase, (byte) nameBase), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Output buffer. Every slot is written either by the pair pass or by the odd-tail
                // shift before the xor pass.
                char[] plain = new char[length];
                int limit;
                // An odd length leaves the last character without a partner. It is shifted by the
                // key alone, and pairs stop one earlier: length 7 gives limit 6, pairs (0,1),
                // (2,3) and (4,5), and index 6 shifted on its own.
                if (length % 2 != 0) {
                    limit = length - 1;
                    // char minus byte is computed as int and narrowed, so a negative key adds: key
                    // -3 turns 0x0041 into 0x0044.
                    plain[limit] = (char) (cipherText[limit] - key);
                } else {
                    limit = length;
                }
                // Lengths 0 and 1 give a limit of at most 1, so no pair is read.
                if (limit > 1) {
                    int step = readIndex + 15;
                    writeIndex = step % 128;
                    if (step % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    // Walks two positions at a time. From an even start with an even limit, the
                    // last pair read is (limit - 2, limit - 1).
                    while (state.index < limit) {
                        int pairStep = readIndex + 69;
                        writeIndex = pairStep % 128;
                        int pairParity = pairStep % 2;
                        state.first = cipherText[state.index];
                        state.second = cipherText[state.index + 1];
                        // A doubled pair skips the grid and each character is shifted by the key,
                        // the same rule as the odd tail.
                        if (state.first == state.second) {
                            plain[state.index] = (char) (state.first - key);
                            plain[state.index + 1] = (char) (state.second - key);
                        } else {
                            int column;
                            try {
                                // The locator receives width three times and state several times.
                                // It returns a column that is compared with state.secondColumn,
                                // and the row and column fields used below are not set anywhere in
                                // this method.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.read(1884955977);
                                if (method == null) {
                                    int methodOffset = TextUtils.indexOf("", '0') + 462;
                                    int methodLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                                    char methodKey = (char) (43286 - (android.os.Process.myPid() >> 22));
                                    byte nameSeed = (byte) (seed & 0xa);
                                    byte nameBase = (byte) (nameSeed - 2);
                                    method = MethodCache.read(methodOffset, methodLength, methodKey, 390664571, false,
                                            decodeKey(nameSeed, nameBase, (byte) nameBase),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // Unboxed Integer; a failure in this helper goes to the shared
                                // failure block and is rethrown after unwrapping.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Same-column pair: a second helper computes the first character's
                            // grid index, while the second index is computed directly below.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.read(211949123);
                                    if (method == null) {
                                        int methodOffset = 190 - Gravity.getAbsoluteGravity(0, 0);
                                        int methodLength = 15 - TextUtils.indexOf("", '0', 0, 0);
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = MethodCache.read(methodOffset, methodLength,
                                                (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1), 1806770801,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Unlike the other failures, this one is unwrapped and thrown
                                    // on the spot. It reaches the outer catch directly, and the
                                    // caller sees the same result: the unwrapped cause via
                                    // rethrow.
                                    Throwable realException = e.getCause();
                                    if (realException != null) {
                                        throw realException;
                                    }
                                    throw e;
                                }
                                // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3
                                // = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                plain[state.index] = table[firstIndex];
                                plain[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns shift back by one, wrapping around the width.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                // Adding width before subtracting keeps the operand non-negative,
                                // so % never yields -1. With width 5, column 0 becomes (0 + 4) % 5
                                // = 4, the last column.
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                // The index uses the shifted columns, so the pair is read one
                                // column to the left of its positions.
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                plain[state.index] = table[firstIndex];
                                plain[state.index + 1] = table[secondIndex];
                            } else {
                                // Rectangle: each letter takes the other letter's column.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                // With width 5, first at (1, 2) and second at (3, 4), the indexes
                                // are 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                plain[state.index] = table[firstIndex];
                                plain[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Steps past both characters of the pair whatever case was taken.
                        state.index += 2;
                    }
                }
                // The xor pass runs after substitution over every position, the odd tail included.
                // For example, 0x35fb ^ 0x359a = 0x0061.
                for (int i = 0; i < length; i++) {
                    int step = writeIndex + 27;
                    readIndex = step % 128;
                    int parity = step % 2;
                    plain[i] ^= 0x359a;
                }
                // Stored in the caller's slot 0, the same convention decryptToString uses.
                destination[0] = new String(plain);
                return;
            }
            Throwable realException = failure.getCause();
            if (realException != null) {
                throw realException;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string one byte at a time. The first byte is 122 - channel, and each later byte is
     * the previous one minus the next nameBytes entry, until the index reaches -3 * end. With end
     * 0, as in every call here, the array holds one byte and the method returns before reading
     * nameBytes. new String(bytes, 0) uses each byte as the low 8 bits of a char with high byte 0.
     */
    private static String decodeKey(short channel, int begin, int end) {
        byte[] bytes = nameBytes;
        int value = 122 - channel;
        // position is incremented before each read, so the first byte read is nameBytes[4 - 2 *
        // begin]: entry 4 when begin is 0.
        int position = 3 - begin * 2;
        int scaled = end * 3;
        // The array size is 1 - 3 * end and the last index written is -3 * end. For example, end
        // -2 gives 7 bytes with the last at index 6.
        byte[] decoded = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (bytes == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The byte is written before the stop check, so the slot at index last is filled too.
            decoded[index] = (byte) value;
            if (index == last) {
                return new String(decoded, 0);
            }
            index++;
            position++;
            // Entries are signed bytes: 0xF0 reads as -16, so subtracting it adds 16.
            value += -bytes[position];
        }
    }

    /**
     * Compares two expected values against values read through the calling context and returns four slots: two
     * single-element int arrays seeded from {@code seedKey0}, null, and a single-element int array holding a hash
     * derived from {@code seedKey1}. Failures fall through to the default result at the end.
     */
    public static Object[] deriveKeys(Context callingContext, int seedKey0, int seedKey1) {
        int zero = 2 % 2;
        // Without a context nothing is looked up. Both int slots get seedKey0, slot 2 is null, and
        // slot 3 gets a hash of seedKey1, a thread-id salt and HashSeed.value().
        if (callingContext == null) {
            Object[] output = new Object[4];
            int[] first = (int[]) (output[0] = new int[1]);
            int[] second = (int[]) (output[1] = new int[1]);
            output[3] = new int[1];
            second[0] = seedKey0;
            first[0] = seedKey0;
            output[2] = null;
            // The salt mixes in the calling thread's id, so the same seeds can hash differently on
            // different threads.
            int notTid = ~android.os.Process.myTid();
            int salt = 1491536643 + (~(0xdda5e93b | notTid) | 0xfb9678e1) * -983
                    + (~(notTid | 0xfb9678e1) | 0x421811a) * 983;
            // With readCounter 0 the step is 81, which is odd, so the second branch runs and
            // writeCounter becomes 81.
            int step = readCounter + 81;
            writeCounter = step % 128;
            int mixed;
            int product;
            if (step % 2 == 0) {
                mixed = HashSeed.value();
                product = -520 / salt * (seedKey1 * 522);
            } else {
                mixed = HashSeed.value();
                int saltTerm = salt * -520;
                int keyTerm = seedKey1 * 522;
                // Uses the identity (a & b) * 2 + (a ^ b) = a + b, so product = -520 * salt + 522
                // * seedKey1.
                product = ((saltTerm & keyTerm) << 1) + (saltTerm ^ keyTerm);
            }
            int notSalt = ~salt;
            // x & y | x ^ y equals x | y, so this is ~salt | seedKey1; the same pattern recurs
            // through these hash terms.
            int saltOrKey = notSalt & seedKey1 | notSalt ^ seedKey1;
            int mixTerm = 521 * ~(saltOrKey & mixed | saltOrKey ^ mixed);
            // (a ^ b) + ((a & b) << 1) is a + b, so sum = product + mixTerm.
            int sum = (product ^ mixTerm) + ((product & mixTerm) << 1);
            int notKey = ~seedKey1;
            int keyTerm = -(-(~(notKey ^ salt | notKey & salt) * -1042));
            int neither = ~(notKey | salt);
            int invertedSalt = ~salt;
            int notMixed = ~mixed;
            int notBoth = notMixed & invertedSalt | invertedSalt ^ notMixed;
            int excluded = ~(notBoth & seedKey1 | notBoth ^ seedKey1);
            int hash = ((sum | keyTerm) << 1) - (sum ^ keyTerm) - ~-(-((excluded & neither | neither ^ excluded) * 521))
                    - 1;
            // A 32-bit xorshift with shifts 13, 17 and 5, since ~a & b | ~b & a is a ^ b. For hash
            // 1: 8193, then 8193 ^ 0 = 8193, then 8193 ^ 262176 = 270369.
            int shifted = hash << 13 ^ hash;
            int high = shifted >>> 17;
            int folded = ~shifted & high | ~high & shifted;
            int low = folded << 5;
            int result = ~folded & low | ~low & folded;
            ((int[]) output[3])[0] = result;
            return output;
        }
        // A matching entry is the only way to return from inside these blocks. Every failure and
        // the case with no match fall out of them to the default result at the end.
        scan: {
            lookup: {
                int negSize;
                int lengthSeed;
                Throwable failure;
                try {
                    // MeasureSpec.getSize(0) is 0, so negSize is 0 and the length below depends
                    // only on lengthSeed and the constants.
                    negSize = -View.MeasureSpec.getSize(0);
                    lengthSeed = LengthSeed.read();
                } catch (Throwable e) {
                    failure = e;
                    break lookup;
                }
                int sizeTerm = negSize * -575;
                int notSize = ~negSize;
                int sizeMask = ~(notSize ^ 0xffffffd9 | notSize & ~0x26);
                int seedMask = ~(0xffffffd9 ^ lengthSeed | ~0x26 & lengthSeed);
                int invertedSize = ~negSize;
                int sizeLow = ~(invertedSize & 0x26 | invertedSize ^ 0x26);
                int notSeed = ~lengthSeed;
                int seedHigh = 0xffffffd9 ^ notSeed | notSeed & ~0x26;
                int seedLow = ~(seedHigh ^ negSize | negSize & seedHigh);
                int counter = writeCounter;
                // (c ^ 0x33) + ((c & 0x33) << 1) is c + 51. With writeCounter 1 this gives 52, so
                // readCounter becomes 52.
                int counterStep = (counter ^ 0x33) + ((counter & 0x33) << 1);
                readCounter = counterStep % 128;
                int counterParity = counterStep % 2;
                // Length of the class name decoded next, built from negSize and lengthSeed with
                // the a + b identities used throughout this method.
                int arrayNameLength = (sizeTerm ^ 0xffffaaa6) + ((sizeTerm & ~0x5559) << 1)
                        + (sizeMask ^ seedMask | sizeMask & seedMask) * 576
                        + (seedLow & sizeLow | sizeLow ^ seedLow) * 576 + 576 * ~(notSize | 0xffffffd9);
                int offsetSign;
                int touchSlop;
                Object[] expected;
                try {
                    char[] empty = {};
                    int negIndex = -TextUtils.indexOf("", "", 0);
                    int keySeed = KeySeed.read();
                    int indexTerm = negIndex * 491 - 3912;
                    int notIndex = ~negIndex;
                    int seedTerm = (~keySeed | (notIndex ^ 0xfffffff7 | notIndex & ~8)) * -490;
                    int partial = ((indexTerm | seedTerm) << 1) - (seedTerm ^ indexTerm);
                    int indexMask = ~(0xfffffff7 ^ negIndex | ~8 & negIndex);
                    int keyMask = ~(0xfffffff7 ^ keySeed | ~8 & keySeed);
                    int maskTerm = -(-((keyMask & indexMask | indexMask ^ keyMask) * 490));
                    int combined = (partial ^ maskTerm) + ((maskTerm & partial) << 1);
                    int notIndexTerm = -(-(~negIndex * 490));
                    Object[] decoded = new Object[1];
                    playfairDecode(arrayNameLength, empty,
                            (byte) (((combined | notIndexTerm) << 1) - (notIndexTerm ^ combined)), decoded);
                    // Creates a two-slot array whose component type is the class named by the
                    // decoded string. Both slots are filled below, and the entry loop compares
                    // against them by index 0 and 1.
                    expected = (Object[]) Array.newInstance(Class.forName((String) decoded[0]), 2);
                    float minVolume = AudioTrack.getMinVolume();
                    // getMinVolume is 0.0, so offsetSign is 0 and the first name is decrypted from
                    // the start of cipherText.
                    offsetSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                    touchSlop = ViewConfiguration.getWindowTouchSlop();
                } catch (Throwable e) {
                    failure = e;
                    break lookup;
                }
                int slopHigh = touchSlop >> 8;
                int arrayCounter = writeCounter;
                // ((c | 0x27) << 1) - (c ^ 0x27) is c + 39, so writeCounter 1 makes readCounter
                // 40.
                int arrayStep = ((arrayCounter | 0x27) << 1) - (arrayCounter ^ 0x27);
                readCounter = arrayStep % 128;
                int arrayParity = arrayStep % 2;
                String firstName;
                try {
                    int walletSeed = MCIWalletCredentialsCategory.Companion.seedValue();
                    int slopTerm = slopHigh * -515;
                    // ((t | 0x3e9b) << 1) - (t ^ 0x3e9b) is t + 0x3e9b, which adds 16027 to -515
                    // times the high touch-slop bits.
                    int slopSum = ((slopTerm | 0x3e9b) << 1) - (slopTerm ^ 0x3e9b);
                    int walletMask = ~(0xffffffe0 ^ walletSeed | ~0x1f & walletSeed);
                    int notWallet = ~walletSeed;
                    int walletSlop = ~(notWallet ^ slopHigh | notWallet & slopHigh);
                    int walletLow = ~(notWallet & 0x1f | notWallet ^ 0x1f);
                    int maskTerm = (walletMask ^ walletSlop | walletSlop & walletMask | walletLow) * -516;
                    int slopTotal = ((slopSum | maskTerm) << 1) - (maskTerm ^ slopSum);
                    int slopMask = ~slopHigh | 0xffffffe0;
                    int notSlop = ~slopHigh;
                    int invertedWallet = ~walletSeed;
                    int either = invertedWallet & notSlop | notSlop ^ invertedWallet;
                    int eitherTerm = (~(slopMask & walletSeed | slopMask ^ walletSeed) | ~(either & 0x1f | either ^ 0x1f))
                            * 516;
                    int slopLow = ~(notSlop ^ 0x1f | notSlop & 0x1f);
                    long realtime = SystemClock.elapsedRealtime();
                    // For any positive elapsedRealtime the sign is 1 and the key is 24302.
                    char firstKey = (char) (24303 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
                    Object[] decoded = new Object[1];
                    decryptToString(offsetSign, (slopTotal ^ eitherTerm) + ((eitherTerm & slopTotal) << 1)
                            - ~-(-((slopLow & walletLow | slopLow ^ walletLow) * 516)) - 1, firstKey, decoded);
                    // The first string is the argument to the String constructor that builds
                    // expected[0].
                    firstName = (String) decoded[0];
                } catch (Throwable e) {
                    failure = e;
                    break lookup;
                }
                int nameCounter = writeCounter;
                // Adds 0x4f: writeCounter 1 gives readCounter 80.
                int nameStep = ((nameCounter | 0x4f) << 1) - (nameCounter ^ 0x4f);
                readCounter = nameStep % 128;
                int nameParity = nameStep % 2;
                unwrapped: {
                    Throwable constructFailure;
                    Throwable unwrapFailure;
                    constructFailed: {
                        Object[] constructorArgs;
                        Constructor constructor;
                        try {
                            constructorArgs = new Object[]{firstName};
                            int trimmed = -(-TextUtils.getTrimmedLength(""));
                            char[] empty = {};
                            byte nameKey = (byte) (7 - ~-(-(ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                            Object[] decoded = new Object[1];
                            // The length is trimmed + 38 by the a + b identity.
                            playfairDecode((trimmed ^ 0x26) + ((trimmed & 0x26) << 1), empty, nameKey, decoded);
                            // The decoded class must declare a constructor taking a String.
                            // Otherwise NoSuchMethodException becomes constructFailure and the
                            // method ends with the default result.
                            constructor = Class.forName((String) decoded[0]).getDeclaredConstructor(String.class);
                        } catch (Throwable e) {
                            constructFailure = e;
                            break constructFailed;
                        }
                        int constructStep = readCounter + 95;
                        writeCounter = constructStep % 128;
                        // The parity of readCounter + 95 picks which block stores the instance.
                        // Both blocks construct it the same way and put it in expected[0]; they
                        // differ only in offsetBase and offsetAdd (31 or 8), which feed
                        // secondOffset.
                        int constructParity = constructStep % 2;
                        int offsetBase;
                        int offsetSeed;
                        int offsetAdd;
                        stored: {
                            Object created;
                            evenParity: {
                                Object oddCreated;
                                try {
                                    if (constructParity == 0) {
                                        created = constructor.newInstance(constructorArgs);
                                        break evenParity;
                                    }
                                    oddCreated = constructor.newInstance(constructorArgs);
                                } catch (Throwable e) {
                                    constructFailure = e;
                                    break constructFailed;
                                }
                                try {
                                    expected[0] = oddCreated;
                                    float complexValue = TypedValue.complexToFloat(0);
                                    // complexToFloat(0) is 0.0, so offsetBase is 0 on this path.
                                    offsetBase = -(complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                                    offsetSeed = OffsetSeed.read();
                                    offsetAdd = 31;
                                    break stored;
                                } catch (Throwable e) {
                                    failure = e;
                                    break lookup;
                                }
                            }
                            try {
                                expected[0] = created;
                                float complexValue = TypedValue.complexToFloat(1);
                                // complexToFloat(1) is 0.0 because bit 0 lies outside the mantissa
                                // field. Comparing 0.0 with 2.0 gives -1, so offsetBase is 1 on
                                // this path.
                                offsetBase = -(complexValue > 2.0F ? 1 : complexValue == 2.0F ? 0 : -1);
                                offsetSeed = OffsetSeed.read();
                                offsetAdd = 8;
                            } catch (Throwable e) {
                                failure = e;
                                break lookup;
                            }
                        }
                        int offsetStep = writeCounter + 43;
                        readCounter = offsetStep % 128;
                        int offsetParity = offsetStep % 2;
                        int baseTerm = offsetBase * 273;
                        int addTerm = -(-(offsetAdd * -271));
                        int notBase = ~offsetBase;
                        int notAddOrBase = ~offsetAdd | notBase;
                        int notOffsetSeed = ~offsetSeed;
                        int seedExcluded = ~(notAddOrBase ^ notOffsetSeed | notAddOrBase & notOffsetSeed);
                        int noneSet = ~(offsetBase ^ offsetAdd | offsetBase & offsetAdd | offsetSeed);
                        int addOnly = ~(notBase ^ offsetAdd | notBase & offsetAdd);
                        int seedOnly = ~(notBase & offsetSeed | notBase ^ offsetSeed);
                        // Combines offsetBase, offsetAdd and offsetSeed with weights 273, -271 and
                        // ±272 into one sum; the seed enters only through bitwise masks.
                        int offsetSum = (baseTerm ^ addTerm) + ((baseTerm & addTerm) << 1)
                                - ~((seedExcluded ^ noneSet | seedExcluded & noneSet) * -272) - 1
                                + (seedOnly & addOnly | addOnly ^ seedOnly) * -272;
                        int baseOrSeed = ~(offsetBase & offsetSeed | offsetBase ^ offsetSeed);
                        int orTerm = -(-((baseOrSeed & offsetAdd | offsetAdd ^ baseOrSeed) * 272));
                        // (a & b) + (a | b) is a + b, so secondOffset = offsetSum + orTerm.
                        int secondOffset = (offsetSum & orTerm) + (orTerm | offsetSum);
                        int defaultSize;
                        try {
                            defaultSize = View.getDefaultSize(0, 0);
                        } catch (Throwable e) {
                            failure = e;
                            break lookup;
                        }
                        int sizeCounter = writeCounter;
                        int sizeStep = (sizeCounter ^ 0x39) + ((sizeCounter & 0x39) << 1);
                        readCounter = sizeStep % 128;
                        int sizeParity = sizeStep % 2;
                        int sizeValue = -(-defaultSize);
                        // getDefaultSize(0, 0) is 0, and (0x1f ^ s) + ((0x1f & s) << 1) is s + 31,
                        // so the second name has 31 characters.
                        int secondLength = (0x1f ^ sizeValue) + ((0x1f & sizeValue) << 1);
                        String secondName;
                        try {
                            int offsetBefore = -TextUtils.getOffsetBefore("", 0);
                            Object[] decoded = new Object[1];
                            decryptToString(secondOffset, secondLength,
                                    (char) ((offsetBefore ^ 0x179) + ((offsetBefore & 0x179) << 1)), decoded);
                            secondName = (String) decoded[0];
                        } catch (Throwable e) {
                            failure = e;
                            break lookup;
                        }
                        int notSeedKey0;
                        int invertedSeedKey0;
                        Object secondCreated;
                        try {
                            Object[] nameArgs = {secondName};
                            int keyCodeHigh = -(KeyEvent.getMaxKeyCode() >> 16);
                            // (k & 0x26) + (k | 0x26) is k + 38; for a maximum key code below
                            // 65536 the shift gives 0, so the length is 38.
                            int classNameLength = (keyCodeHigh & 0x26) + (keyCodeHigh | 0x26);
                            char[] empty = {};
                            int zeroIndex = TextUtils.indexOf("", '0');
                            int indexTerm = zeroIndex * -711;
                            int indexMask = ~(0xfffffff6 ^ zeroIndex | ~9 & zeroIndex);
                            // notSeedKey0 and invertedSeedKey0 both hold ~seedKey0 and are reused
                            // in later key derivations, including the match hash.
                            notSeedKey0 = ~seedKey0;
                            int keyIndex = ~(notSeedKey0 ^ zeroIndex | notSeedKey0 & zeroIndex);
                            invertedSeedKey0 = ~seedKey0;
                            int keyMask = ~(~9 & invertedSeedKey0 | 0xfffffff6 ^ invertedSeedKey0 | zeroIndex);
                            int indexOrNine = zeroIndex | 9;
                            int keyExcluded = ~(indexOrNine ^ seedKey0 | indexOrNine & seedKey0);
                            int keySum = ((indexTerm | 0x1911) << 1) - (indexTerm ^ 0x1911)
                                    + (indexMask ^ keyIndex | keyIndex & indexMask) * -712
                                    - ~-(-((keyMask ^ keyExcluded | keyMask & keyExcluded) * -712)) - 1;
                            int keyNeither = ~(zeroIndex & invertedSeedKey0 | invertedSeedKey0 ^ zeroIndex);
                            int neitherTerm = -(-((keyNeither & ~9 | 0xfffffff6 ^ keyNeither) * 712));
                            Object[] decoded = new Object[1];
                            playfairDecode(classNameLength, empty,
                                    (byte) ((keySum ^ neitherTerm) + ((neitherTerm & keySum) << 1)), decoded);
                            // Builds the second expected object from the second decrypted string
                            // through the decoded class's String constructor.
                            secondCreated = Class.forName((String) decoded[0]).getDeclaredConstructor(String.class)
                                    .newInstance(nameArgs);
                        } catch (Throwable e) {
                            // The cause is unwrapped at once and stored as unwrapFailure. Leaving
                            // the unwrapped block goes straight to the default result.
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable inner) {
                                unwrapFailure = inner;
                                break unwrapped;
                            }
                        }
                        try {
                            // The array's runtime component type decides which objects it can
                            // hold, so storing an incompatible instance throws
                            // ArrayStoreException, handled as a failure.
                            expected[1] = secondCreated;
                        } catch (Throwable e) {
                            failure = e;
                            break lookup;
                        }
                        int contextStep = readCounter + 39;
                        writeCounter = contextStep % 128;
                        int contextParity = contextStep % 2;
                        Throwable contextFailure;
                        contextFailed: {
                            Class contextClass;
                            int metaMask;
                            try {
                                // 22 - ~x is 23 + x; for a scroll delay below 65536 ms the length
                                // is 23.
                                int contextNameLength = 22 - ~(ViewConfiguration.getScrollDefaultDelay() >> 16);
                                char[] empty = {};
                                int trimmed = TextUtils.getTrimmedLength("");
                                int trimmedTerm = trimmed * 765 - 180186;
                                int keyTrimmed = ~(invertedSeedKey0 ^ trimmed | invertedSeedKey0 & trimmed);
                                int keyTrimmedTerm = (keyTrimmed & 0x76 | keyTrimmed ^ 0x76) * 764;
                                int trimmedSum = ((trimmedTerm | keyTrimmedTerm) << 1) - (trimmedTerm ^ keyTrimmedTerm);
                                int notTrimmed = ~trimmed;
                                int trimmedMask = notTrimmed & 0x76 | notTrimmed ^ 0x76;
                                int maskTerm = -(-((~(invertedSeedKey0 ^ 0x76 | invertedSeedKey0 & 0x76) | ~trimmedMask)
                                        * -1528));
                                int maskedSum = (trimmedSum ^ maskTerm) + ((maskTerm & trimmedSum) << 1);
                                int unionTerm = (~trimmedMask | ~(~0x76 & trimmed | 0xffffff89 ^ trimmed)
                                        | ~(trimmed & invertedSeedKey0 | invertedSeedKey0 ^ trimmed)) * 764;
                                Object[] decoded = new Object[1];
                                playfairDecode(contextNameLength, empty,
                                        (byte) (((maskedSum | unionTerm) << 1) - (unionTerm ^ maskedSum)), decoded);
                                contextClass = Class.forName((String) decoded[0]);
                                // The low byte of the meta mask sets the length of the method name
                                // decoded next.
                                metaMask = KeyEvent.getModifierMetaStateMask();
                            } catch (Throwable e) {
                                contextFailure = e;
                                break contextFailed;
                            }
                            int methodStep = readCounter + 49;
                            writeCounter = methodStep % 128;
                            int methodParity = methodStep % 2;
                            Object contextResult;
                            try {
                                byte metaByte = (byte) metaMask;
                                Object methodName;
                                if (methodParity == 0) {
                                    char[] empty = {};
                                    byte nameKey = (byte) (90 << TextUtils.indexOf("", '\u0016', 0, 1));
                                    Object[] decoded = new Object[1];
                                    // Even parity: the length is 18 shifted right by the meta
                                    // byte.
                                    playfairDecode(18 >> metaByte, empty, nameKey, decoded);
                                    methodName = decoded[0];
                                } else {
                                    char[] empty = {};
                                    int zeroIndex = -TextUtils.indexOf("", '0', 0, 0);
                                    Object[] decoded = new Object[1];
                                    // Odd parity: the length is metaByte + 18 by the a + b
                                    // identity.
                                    playfairDecode((metaByte ^ 0x12) + ((metaByte & 0x12) << 1), empty,
                                            (byte) (((zeroIndex | 0x3e) << 1) - (zeroIndex ^ 0x3e)), decoded);
                                    methodName = decoded[0];
                                }
                                // getMethod with null parameter types looks up a public
                                // no-argument method, and invoke with null passes no arguments.
                                // callingContext must be an instance of contextClass, otherwise
                                // invoke throws and the default result follows.
                                contextResult = contextClass.getMethod((String) methodName, null)
                                        .invoke(callingContext, null);
                            } catch (Throwable e) {
                                contextFailure = e;
                                break contextFailed;
                            }
                            Throwable nameFailure;
                            nameFailed: {
                                Class nameClass;
                                String nameMethod;
                                try {
                                    int resolved = -View.resolveSizeAndState(0, 0, 0);
                                    char[] empty = {};
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    // For a positive nanosecond clock the sign is 1, so the key is
                                    // 118.
                                    byte nameKey = (byte) ((realtimeNanos < 0L ? -1
                                            : realtimeNanos == 0L ? 0 : 1) + 117);
                                    Object[] decoded = new Object[1];
                                    // (r & 0x17) + (r | 0x17) is r + 23; resolveSizeAndState(0, 0,
                                    // 0) is 0, so the length is 23.
                                    playfairDecode((resolved & 0x17) + (resolved | 0x17), empty, nameKey, decoded);
                                    nameClass = Class.forName((String) decoded[0]);
                                    long realtime = SystemClock.elapsedRealtime();
                                    // ~x is -x - 1, so 60 - ~s is 61 + s; a positive realtime
                                    // reading gives offset 62.
                                    int methodOffset = 60 - ~-(-(realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
                                    // By the same rule the length is 14 - idx.
                                    int methodLength = 13 - ~-TextUtils.indexOf("", "", 0);
                                    char methodKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    Object[] decodedName = new Object[1];
                                    decryptToString(methodOffset, methodLength, methodKey, decodedName);
                                    nameMethod = (String) decodedName[0];
                                } catch (Throwable e) {
                                    nameFailure = e;
                                    break nameFailed;
                                }
                                int lookupCounter = writeCounter;
                                // Adds 0x65: writeCounter 1 gives readCounter 102.
                                int lookupStep = (lookupCounter & 0x65) + (lookupCounter | 0x65);
                                readCounter = lookupStep % 128;
                                int lookupParity = lookupStep % 2;
                                Object lookupName;
                                try {
                                    // The second no-argument method is also invoked on
                                    // callingContext; its result becomes the first argument of the
                                    // info call.
                                    lookupName = nameClass.getMethod(nameMethod, null).invoke(callingContext, null);
                                } catch (Throwable e) {
                                    nameFailure = e;
                                    break nameFailed;
                                }
                                Object info;
                                try {
                                    // The info call takes (String, int), so lookupName must be a
                                    // String or null; the int argument is the constant 64.
                                    Object[] infoArgs = new Object[2];
                                    infoArgs[1] = 64;
                                    infoArgs[0] = lookupName;
                                    int priority = android.os.Process.getThreadPriority(0);
                                    int offsetMix = OffsetMix.value();
                                    int priorityTerm = 9420 + priority * 471;
                                    int priorityOr = (priority ^ 0x14 | priority & 0x14) * -470;
                                    int prioritySum = ((priorityTerm | priorityOr) << 1) - (priorityOr ^ priorityTerm);
                                    int notPriority = ~priority;
                                    int priorityLow = ~(~0x14 & notPriority | 0xffffffeb ^ notPriority);
                                    int priorityMix = ~(notPriority ^ offsetMix | notPriority & offsetMix);
                                    int lowOrMix = priorityLow ^ priorityMix | priorityLow & priorityMix;
                                    int notOffsetMix = ~offsetMix;
                                    int mixOr = notOffsetMix | 0x14;
                                    int mixExcluded = ~(mixOr ^ priority | mixOr & priority);
                                    int mixTerm = (lowOrMix ^ mixExcluded | mixExcluded & lowOrMix) * -470;
                                    int priorityNone = ~(notPriority ^ 0x14 | notPriority & 0x14 | offsetMix);
                                    int mixUnion = notOffsetMix ^ 0x14 | notOffsetMix & 0x14;
                                    int unionExcluded = ~(priority & mixUnion | mixUnion ^ priority);
                                    // The priority-derived sum is shifted right by 6 before 76 is
                                    // added, so the decrypt offset changes only in steps of 64 of
                                    // that sum.
                                    int classOffset = (((prioritySum | mixTerm) << 1) - (mixTerm ^ prioritySum)
                                            + (unionExcluded & priorityNone | priorityNone ^ unionExcluded) * 470 >> 6)
                                            + 76;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    // 32 - ~sign is 33 + sign; convertQuartSecToDecDegrees(0) is
                                    // 0.0, so the length is 33.
                                    int classLength = 32 - ~(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    // The thread time is compared with -1, not 0, so a reading of
                                    // 0 ms still gives sign 1.
                                    int threadSign = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
                                    int charSeed = CharSeed.value();
                                    int signTerm = threadSign * 303 + 301;
                                    int seedTerm = ~(0xffffffff ^ charSeed | charSeed) * -302;
                                    int seedSum = (signTerm & seedTerm) + (signTerm | seedTerm);
                                    int seedDouble = -(-(~(0xffffffff ^ charSeed | charSeed) * -604));
                                    int seedTotal = ((seedSum | seedDouble) << 1) - (seedDouble ^ seedSum);
                                    int notSign = ~threadSign;
                                    // c | ~c has every bit set, so seedNone is 0; the terms at 892
                                    // and 894 vanish for the same reason. The key at 901 reduces
                                    // to threadSign - 1 whatever charSeed holds: sign 1 gives key
                                    // 0.
                                    int seedNone = ~(charSeed | ~charSeed);
                                    int signNoneTerm = (notSign & seedNone | notSign ^ seedNone) * 302;
                                    Object[] decoded = new Object[1];
                                    decryptToString(classOffset, classLength,
                                            (char) (((seedTotal | signNoneTerm) << 1) - (signNoneTerm ^ seedTotal)),
                                            decoded);
                                    Class<?> infoClass = Class.forName((String) decoded[0]);
                                    // ~(-b) is b - 1, so the offset is 108 - b, where b is the low
                                    // byte of the meta mask.
                                    int methodOffset = 107 - ~-(byte) KeyEvent.getModifierMetaStateMask();
                                    int methodLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
                                    int lastIndex = -TextUtils.lastIndexOf("", '0', 0);
                                    Object[] decodedMethod = new Object[1];
                                    // ~l + 2l is l - 1, so the key is lastIndex - 1.
                                    decryptToString(methodOffset, methodLength, (char) (~lastIndex + (lastIndex << 1)),
                                            decodedMethod);
                                    // The (String, int) method is invoked on the object returned
                                    // by the first context call, not on the context itself.
                                    info = infoClass.getMethod((String) decodedMethod[0], String.class, int.class)
                                            .invoke(contextResult, infoArgs);
                                } catch (Throwable e) {
                                    // As with the second constructor, the cause is unwrapped and
                                    // the method falls through to the default result.
                                    try {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Throwable inner) {
                                        unwrapFailure = inner;
                                        break unwrapped;
                                    }
                                }
                                Object[] entries;
                                int entryCount;
                                int entryIndex;
                                try {
                                    int fieldClassLength = TextUtils.getOffsetAfter("", 0) + 30;
                                    char[] empty = {};
                                    // 105 - ~(i) is 106 + i.
                                    byte classKey = (byte) (105 - ~-(-TextUtils.indexOf("", '0', 0)));
                                    Object[] decoded = new Object[1];
                                    playfairDecode(fieldClassLength, empty, classKey, decoded);
                                    Class<?> infoClass = Class.forName((String) decoded[0]);
                                    int lastIndex = -(-TextUtils.lastIndexOf("", '0', 0));
                                    // The field name length is lastIndex + 11 by the a + b
                                    // identity.
                                    int fieldNameLength = (lastIndex ^ 0xb) + ((lastIndex & 0xb) << 1);
                                    char[] emptyName = {};
                                    int zeroIndex = TextUtils.indexOf("", '0');
                                    int indexTerm = zeroIndex * 765;
                                    // ~0xe8a0 is 0xffff175f, so this is indexTerm + 0xffff175f,
                                    // that is indexTerm - 59553.
                                    int indexSum = (indexTerm ^ 0xffff175f) + ((indexTerm & ~0xe8a0) << 1);
                                    int keyIndex = ~(notSeedKey0 ^ zeroIndex | notSeedKey0 & zeroIndex);
                                    int keyIndexTerm = -(-((keyIndex & 0x27 | keyIndex ^ 0x27) * 764));
                                    int keySum = (indexSum & keyIndexTerm) + (keyIndexTerm | indexSum);
                                    int notIndex = ~zeroIndex;
                                    int indexLow = ~(notIndex & 0x27 | notIndex ^ 0x27);
                                    int keyLow = ~(notSeedKey0 ^ 0x27 | notSeedKey0 & 0x27);
                                    int lowTerm = (indexLow & keyLow | indexLow ^ keyLow) * -1528;
                                    int lowSum = (keySum & lowTerm) + (lowTerm | keySum);
                                    int invertedIndex = ~zeroIndex;
                                    int invertedLow = ~(invertedIndex & 0x27 | invertedIndex ^ 0x27);
                                    int indexHigh = ~(0xffffffd8 | zeroIndex);
                                    int lowOrHigh = invertedLow & indexHigh | invertedLow ^ indexHigh;
                                    int keyNeither = ~(zeroIndex & invertedSeedKey0 | invertedSeedKey0 ^ zeroIndex);
                                    int neitherTerm = -(-((keyNeither & lowOrHigh | lowOrHigh ^ keyNeither) * 764));
                                    Object[] decodedField = new Object[1];
                                    playfairDecode(fieldNameLength, emptyName,
                                            (byte) ((lowSum & neitherTerm) + (neitherTerm | lowSum)), decodedField);
                                    // The field must hold an Object[]. A null array fails at
                                    // .length and, like any other failure here, ends in the
                                    // default result.
                                    entries = (Object[]) infoClass.getField((String) decodedField[0]).get(info);
                                    entryCount = entries.length;
                                    entryIndex = 0;
                                } catch (Throwable e) {
                                    failure = e;
                                    break lookup;
                                }
                                // Each entry is parsed once and compared with both expected
                                // objects. The first equal pair returns the match result; running
                                // out of entries leaves the loop and falls through to the default.
                                entryLoop: while (entryIndex < entryCount) {
                                    int entryStep = writeCounter + 61;
                                    readCounter = entryStep % 128;
                                    int entryParity = entryStep % 2;
                                    Object entry;
                                    String typeName;
                                    try {
                                        entry = entries[entryIndex];
                                        int metaState = -(-KeyEvent.normalizeMetaState(0));
                                        // ((m | 0x7b) << 1) - (m ^ 0x7b) is m + 123;
                                        // normalizeMetaState(0) is 0, so the offset is 123.
                                        int typeOffset = ((metaState | 0x7b) << 1) - (metaState ^ 0x7b);
                                        int fadeHigh = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        int crashSeed = CrashlyticsCore$1.RemoteActionCompatParcelizer();
                                        int fadeTerm = fadeHigh * -380 + 1910;
                                        int seedOrFive = crashSeed | 5;
                                        int notFade = ~fadeHigh;
                                        int fadeOrTerm = -(-((seedOrFive ^ notFade | seedOrFive & notFade) * -381));
                                        int fadeLow = ~(notFade ^ 0xfffffffa | notFade & ~5);
                                        int crashLow = ~(~crashSeed | 5);
                                        int lowUnion = crashLow & fadeLow | fadeLow ^ crashLow;
                                        int fadeNone = ~(fadeHigh & 5 | fadeHigh ^ 5);
                                        int fadeSum = (fadeTerm & fadeOrTerm) + (fadeTerm | fadeOrTerm)
                                                - ~-(-((fadeNone & lowUnion | lowUnion ^ fadeNone) * 381)) - 1;
                                        int fadeLowTerm = ~(notFade & 5 | notFade ^ 5) * 381;
                                        int pressedHigh = -(ViewConfiguration.getPressedStateDuration() >> 16);
                                        Object[] decoded = new Object[1];
                                        decryptToString(typeOffset, (fadeSum ^ fadeLowTerm) + ((fadeSum & fadeLowTerm) << 1),
                                                (char) ((pressedHigh & 0x77e9) + (pressedHigh | 0x77e9)), decoded);
                                        typeName = (String) decoded[0];
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                    Throwable readerFailure;
                                    readerFailed: {
                                        Object[] typeArgs;
                                        Class readerClass;
                                        int readerOffset;
                                        int keyRepeatHigh;
                                        int readerSeed;
                                        try {
                                            typeArgs = new Object[]{typeName};
                                            int pressedHigh = -(ViewConfiguration.getPressedStateDuration() >> 16);
                                            char[] empty = {};
                                            // For a touch slop below 256 the shift gives 0, so the
                                            // key is 76.
                                            byte classKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 76);
                                            Object[] decoded = new Object[1];
                                            // The length is pressedHigh + 37 by the a + b
                                            // identity.
                                            playfairDecode((pressedHigh ^ 0x25) + ((pressedHigh & 0x25) << 1), empty,
                                                    classKey, decoded);
                                            readerClass = Class.forName((String) decoded[0]);
                                            int longPressHigh = ViewConfiguration.getLongPressTimeout() >> 16;
                                            int indexSeed = IndexSeed.value();
                                            int pressMask = longPressHigh & ~0x80 | longPressHigh ^ 0xffffff7f;
                                            int notIndexSeed = ~indexSeed;
                                            // Built from the high bits of the long-press timeout
                                            // and IndexSeed.value(), with weights 217 and ±216 and
                                            // the constant -27520.
                                            readerOffset = longPressHigh * 217 - 27520
                                                    + ~(longPressHigh ^ indexSeed | longPressHigh & indexSeed) * 216
                                                    - ~((pressMask ^ notIndexSeed | pressMask & notIndexSeed) * -216) - 1
                                                    + (~(~indexSeed | longPressHigh) | 0x80) * 216;
                                            keyRepeatHigh = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                            readerSeed = LengthSeed.read();
                                        } catch (Throwable e) {
                                            readerFailure = e;
                                            break readerFailed;
                                        }
                                        int repeatTerm = keyRepeatHigh * -344;
                                        int notRepeat = ~keyRepeatHigh;
                                        int repeatHigh = ~(notRepeat | 0xfffffff4);
                                        int invertedRepeat = ~keyRepeatHigh;
                                        int readerCounter = writeCounter;
                                        int readerStep = (readerCounter & 0x7d) + (readerCounter | 0x7d);
                                        readCounter = readerStep % 128;
                                        int readerParity = readerStep % 2;
                                        int repeatSeed = ~(invertedRepeat ^ readerSeed | invertedRepeat & readerSeed);
                                        int notReaderSeed = ~readerSeed;
                                        int seedRepeat = ~(notReaderSeed & notRepeat | notRepeat ^ notReaderSeed);
                                        int repeatLow = ~(keyRepeatHigh & ~0xb | 0xfffffff4 ^ keyRepeatHigh);
                                        // ~0xec7 is 0xfffff138, so this is repeatTerm - 3784
                                        // before the 345-weighted mask terms are added.
                                        int repeatSum = (repeatTerm ^ 0xfffff138) + ((repeatTerm & ~0xec7) << 1)
                                                + 345 * (repeatSeed & repeatHigh | repeatHigh ^ repeatSeed)
                                                + (repeatLow & seedRepeat | seedRepeat ^ repeatLow) * 345;
                                        int repeatNone = -(-(~(invertedRepeat ^ 0xfffffff4 | invertedRepeat & ~0xb
                                                | readerSeed) * 345));
                                        int readerLength = ((repeatSum | repeatNone) << 1) - (repeatNone ^ repeatSum);
                                        Object reader;
                                        try {
                                            int packedChild = ExpandableListView.getPackedPositionChild(0L);
                                            Object[] decoded = new Object[1];
                                            decryptToString(readerOffset, readerLength,
                                                    (char) ((packedChild & 0x196d) + (packedChild | 0x196d)), decoded);
                                            // Invoked statically with typeName; the returned
                                            // object is the receiver of the parse call further
                                            // down.
                                            reader = readerClass.getMethod((String) decoded[0], String.class)
                                                    .invoke(null, typeArgs);
                                        } catch (Throwable e) {
                                            readerFailure = e;
                                            break readerFailed;
                                        }
                                        int readerCount = readCounter;
                                        // Adds 0x4f to readCounter and stores the result % 128 in
                                        // writeCounter.
                                        int encodedStep = ((readerCount | 0x4f) << 1) - (readerCount ^ 0x4f);
                                        writeCounter = encodedStep % 128;
                                        int encodedParity = encodedStep % 2;
                                        Throwable encodedFailure;
                                        encodedFailed: {
                                            int encodedClassLength;
                                            char[] emptyClass;
                                            int gravity;
                                            try {
                                                int metaState = -(-KeyEvent.normalizeMetaState(0));
                                                // (m & 0x1c) + (m | 0x1c) is m + 28; with meta state
                                                // 0 the class name has 28 characters.
                                                encodedClassLength = (metaState & 0x1c) + (metaState | 0x1c);
                                                emptyClass = new char[]{};
                                                // getAbsoluteGravity(0, 0) is 0, so negGravity and
                                                // its weighted terms start from 0.
                                                gravity = Gravity.getAbsoluteGravity(0, 0);
                                            } catch (Throwable e) {
                                                encodedFailure = e;
                                                break encodedFailed;
                                            }
                                            int negGravity = -gravity;
                                            int gravityTerm = negGravity * -520;
                                            int gravityStep = readCounter + 89;
                                            writeCounter = gravityStep % 128;
                                            int gravitySum;
                                            if (gravityStep % 2 == 0) {
                                                int scaledGravity = negGravity * -21840;
                                                int notGravity = ~negGravity;
                                                int gravityMask = notGravity & 0x30 | notGravity ^ 0x30;
                                                int keyGravity = -~(gravityMask & seedKey0 | gravityMask ^ seedKey0);
                                                int keyGravitySum = -(-((keyGravity ^ 0x209) + ((keyGravity & 0x209) << 1)));
                                                int gravityLow = -(-~(~0x30 & negGravity | 0xffffffcf ^ negGravity));
                                                gravitySum = ((scaledGravity | keyGravitySum) << 1) - (scaledGravity ^ keyGravitySum)
                                                        << (gravityLow ^ 0xfffffbee) + ((gravityLow & ~0x411) << 1);
                                            } else {
                                                // Odd branch: (t ^ 0x61e0) + ((t & 0x61e0) << 1) is
                                                // t + 25056.
                                                int scaledGravity = (gravityTerm ^ 0x61e0) + ((gravityTerm & 0x61e0) << 1);
                                                int notGravity = ~negGravity;
                                                int gravityMask = notGravity & 0x30 | notGravity ^ 0x30;
                                                int keyGravity = -(-(~(gravityMask & seedKey0 | gravityMask ^ seedKey0) * 521));
                                                int keyGravitySum = (scaledGravity ^ keyGravity) + ((keyGravity & scaledGravity) << 1);
                                                int gravityLow = -(-(~(~0x30 & negGravity | 0xffffffcf ^ negGravity) * -1042));
                                                // gravitySum = keyGravitySum + gravityLow, where
                                                // gravityLow is -1042 times the bits of negGravity
                                                // inside 0x30.
                                                gravitySum = ((keyGravitySum | gravityLow) << 1) - (gravityLow ^ keyGravitySum);
                                            }
                                            int gravityHigh = ~(~0x30 & negGravity | 0xffffffcf ^ negGravity);
                                            int gravityKey = ~negGravity | notSeedKey0;
                                            int gravityKeyLow = ~(gravityKey & 0x30 | gravityKey ^ 0x30);
                                            int gravityKeyTerm = 521 * (gravityKeyLow & gravityHigh | gravityHigh ^ gravityKeyLow);
                                            // (a & b) + (a | b) is a + b, so the key is gravitySum
                                            // + gravityKeyTerm, narrowed to a byte.
                                            byte encodedClassKey = (byte) ((gravitySum & gravityKeyTerm) + (gravitySum | gravityKeyTerm));
                                            Class encodedClass;
                                            int encodedMethodLength;
                                            char[] emptyMethod;
                                            int threadId;
                                            try {
                                                Object[] decoded = new Object[1];
                                                playfairDecode(encodedClassLength, emptyClass, encodedClassKey, decoded);
                                                encodedClass = Class.forName((String) decoded[0]);
                                                float friction = ViewConfiguration.getScrollFriction();
                                                // getScrollFriction returns a positive friction, so
                                                // frictionSign is -1.
                                                int frictionSign = -(friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                                                int sourceSeed = SeedSource.Values.Companion.value();
                                                int frictionTerm = frictionSign * -494;
                                                // 0xffffe8d8 is -5928, so this is frictionTerm -
                                                // 5928 by the identity.
                                                int frictionSum = ((frictionTerm | 0xffffe8d8) << 1) - (frictionTerm ^ 0xffffe8d8);
                                                int frictionMask = -(-(~(frictionSign ^ 0xc | frictionSign & 0xc) * -495));
                                                int notSourceSeed = ~sourceSeed;
                                                int frictionTotal = ((frictionSum | frictionMask) << 1) - (frictionMask ^ frictionSum)
                                                        + (notSourceSeed & frictionSign | frictionSign ^ notSourceSeed) * 495;
                                                int invertedSourceSeed = ~sourceSeed;
                                                int sourceTerm = (~(frictionSign & invertedSourceSeed | invertedSourceSeed ^ frictionSign)
                                                        | ~(~frictionSign | 0xfffffff3)) * 495;
                                                encodedMethodLength = (frictionTotal ^ sourceTerm) + ((sourceTerm & frictionTotal) << 1);
                                                emptyMethod = new char[]{};
                                                threadId = android.os.Process.myTid();
                                            } catch (Throwable e) {
                                                encodedFailure = e;
                                                break encodedFailed;
                                            }
                                            // Thread ids below 2^22 shift to 0, leaving the key
                                            // derived from seedKey0 and the constants.
                                            int tidHigh = threadId >> 22;
                                            int invertedKeyLow = ~(~0x11 & invertedSeedKey0 | 0xffffffee ^ invertedSeedKey0);
                                            int tidMask = tidHigh ^ 0x11 | tidHigh & 0x11;
                                            int tidKeyNone = ~(tidMask & seedKey0 | tidMask ^ seedKey0);
                                            int tidStep = writeCounter + 73;
                                            readCounter = tidStep % 128;
                                            int tidParity = tidStep % 2;
                                            int tidHighMask = 0xffffffee | tidHigh;
                                            int tidSum = tidHigh * -830 + 14144 + -831 * (invertedKeyLow & tidKeyNone | invertedKeyLow ^ tidKeyNone)
                                                    - ~-(-(~(tidHighMask & seedKey0 | tidHighMask ^ seedKey0) * -1662)) - 1;
                                            int tidOnly = ~(~tidHigh | invertedSeedKey0);
                                            int tidNeither = ~(tidHigh | seedKey0);
                                            int tidUnion = tidNeither & tidOnly | tidOnly ^ tidNeither;
                                            int keyNone17 = ~(seedKey0 ^ 0x11 | seedKey0 & 0x11);
                                            int tidUnionTerm = (tidUnion & keyNone17 | tidUnion ^ keyNone17) * 831;
                                            byte encodedMethodKey = (byte) ((tidSum ^ tidUnionTerm) + ((tidUnionTerm & tidSum) << 1));
                                            byte[] encoded;
                                            try {
                                                Object[] decoded = new Object[1];
                                                playfairDecode(encodedMethodLength, emptyMethod, encodedMethodKey, decoded);
                                                // The no-argument method on the entry must return a
                                                // byte array; any other type fails the cast and ends
                                                // in the default result.
                                                encoded = (byte[]) encodedClass.getMethod((String) decoded[0], null).invoke(entry, null);
                                            } catch (Throwable e) {
                                                encodedFailure = e;
                                                break encodedFailed;
                                            }
                                            ByteArrayInputStream stream;
                                            Throwable streamFailure;
                                            try {
                                                try {
                                                    // The stream reads the entry's bytes from the start
                                                    // and is handed to the parser below.
                                                    stream = new ByteArrayInputStream(encoded);
                                                } catch (Throwable e) {
                                                    streamFailure = e;
                                                    break;
                                                }
                                            } catch (Throwable e) {
                                                unwrapFailure = e;
                                                break;
                                            }
                                            int parseStepStart = writeCounter + 65;
                                            readCounter = parseStepStart % 128;
                                            int parseStartParity = parseStepStart % 2;
                                            Throwable parseFailure;
                                            parseFailed: {
                                                Object[] streamArgs;
                                                int parseSeed;
                                                Class parserClass;
                                                int defaultSizeValue;
                                                try {
                                                    if (parseStartParity != 0) {
                                                        streamArgs = new Object[0];
                                                        streamArgs[0] = stream;
                                                        int classLength = 4 / View.resolveSize(1, 0);
                                                        char[] empty = {};
                                                        byte classKey = (byte) (58 / TextUtils.getTrimmedLength(""));
                                                        Object[] decoded = new Object[1];
                                                        playfairDecode(classLength, empty, classKey, decoded);
                                                        parserClass = Class.forName((String) decoded[0]);
                                                        parseSeed = 117;
                                                    } else {
                                                        // Even parity: the single argument is the stream,
                                                        // and the parser class name is 36 - ~0 = 37
                                                        // characters long.
                                                        streamArgs = new Object[]{stream};
                                                        int classLength = 36 - ~View.resolveSize(0, 0);
                                                        char[] empty = {};
                                                        byte classKey = (byte) (76 - TextUtils.getTrimmedLength(""));
                                                        Object[] decoded = new Object[1];
                                                        playfairDecode(classLength, empty, classKey, decoded);
                                                        parserClass = Class.forName((String) decoded[0]);
                                                        parseSeed = 19;
                                                    }
                                                    // View.getDefaultSize(0, 0) is 0, so
                                                    // defaultSizeValue contributes nothing to the
                                                    // parse-method length.
                                                    defaultSizeValue = View.getDefaultSize(0, 0);
                                                } catch (Throwable e) {
                                                    parseFailure = e;
                                                    break parseFailed;
                                                }
                                                int notParseSeed = ~parseSeed;
                                                int notDefault = ~defaultSizeValue;
                                                int seedOrNotDefault = parseSeed ^ notDefault | parseSeed & notDefault;
                                                int parseSum = defaultSizeValue * 495 - ~(parseSeed * -493) - 1
                                                        + (defaultSizeValue ^ notParseSeed | defaultSizeValue & notParseSeed) * -988
                                                        - ~((seedOrNotDefault & invertedSeedKey0 | seedOrNotDefault ^ invertedSeedKey0) * 494) - 1;
                                                int seedDefaultNone = ~(notParseSeed & notDefault | notDefault ^ notParseSeed);
                                                int parseCounter = writeCounter;
                                                // Adds 0xb to writeCounter and stores the result %
                                                // 128 in readCounter; the parity then picks how the
                                                // method length is built.
                                                int parseStep = (parseCounter ^ 0xb) + ((parseCounter & 0xb) << 1);
                                                readCounter = parseStep % 128;
                                                int parseParity = parseStep % 2;
                                                Object parsed;
                                                try {
                                                    int methodLength;
                                                    char[] empty;
                                                    int flingHigh;
                                                    int methodSeed;
                                                    if (parseParity != 0) {
                                                        int keyNoneSeed = seedDefaultNone | ~(invertedSeedKey0 | parseSeed);
                                                        int seedDefaultOnly = ~(parseSeed | defaultSizeValue);
                                                        methodLength = parseSum % (494 >> (seedDefaultOnly & keyNoneSeed | keyNoneSeed ^ seedDefaultOnly));
                                                        empty = new char[]{};
                                                        flingHigh = -(ViewConfiguration.getMinimumFlingVelocity() * 38);
                                                        methodSeed = 7;
                                                    } else {
                                                        int keyNoneSeed = ~(invertedSeedKey0 | parseSeed);
                                                        int noneUnion = seedDefaultNone & keyNoneSeed | seedDefaultNone ^ keyNoneSeed;
                                                        int seedDefaultOnly = ~(parseSeed & defaultSizeValue | defaultSizeValue ^ parseSeed);
                                                        methodLength = parseSum - ~-(-((seedDefaultOnly & noneUnion | noneUnion ^ seedDefaultOnly) * 494)) - 1;
                                                        empty = new char[]{};
                                                        // For a minimum fling velocity below 65536 the shift
                                                        // gives 0, so flingHigh is 0 and methodSeed is 51.
                                                        flingHigh = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                                        methodSeed = 51;
                                                    }
                                                    int flingTerm = flingHigh * -716;
                                                    int seedTerm = -(-(methodSeed * 1435));
                                                    int notFling = ~flingHigh;
                                                    int keySeedNone = ~(invertedSeedKey0 ^ methodSeed | invertedSeedKey0 & methodSeed);
                                                    int flingSeedNone = ~(flingHigh | methodSeed);
                                                    int noneUnion = keySeedNone ^ flingSeedNone | keySeedNone & flingSeedNone;
                                                    int invertedFling = ~flingHigh;
                                                    int notMethodSeed = ~methodSeed;
                                                    int notUnion = invertedFling ^ notMethodSeed | notMethodSeed & invertedFling;
                                                    int notUnionKey = ~(notUnion & seedKey0 | notUnion ^ seedKey0);
                                                    int seedOrFling = ~methodSeed | notFling;
                                                    int seedFlingKey = ~(seedOrFling & invertedSeedKey0 | seedOrFling ^ invertedSeedKey0);
                                                    int flingSeedOnly = ~(flingHigh & methodSeed | flingHigh ^ methodSeed);
                                                    int onlyUnion = flingSeedOnly & seedFlingKey | seedFlingKey ^ flingSeedOnly;
                                                    int seedKeyNone = ~(methodSeed | seedKey0);
                                                    // The method-name key mixes flingHigh, methodSeed
                                                    // and seedKey0 with weights ±716, ±717 and 1435 and
                                                    // is narrowed to a byte.
                                                    byte methodKey = (byte) (((flingTerm | seedTerm) << 1) - (flingTerm ^ seedTerm)
                                                            + (methodSeed | notFling) * -1434 + (notUnionKey & noneUnion | noneUnion ^ notUnionKey) * 717
                                                            - ~-(-((onlyUnion & seedKeyNone | onlyUnion ^ seedKeyNone) * 717)) - 1);
                                                    Object[] decoded = new Object[1];
                                                    playfairDecode(methodLength, empty, methodKey, decoded);
                                                    // The parse method takes an InputStream and is
                                                    // invoked on the reader object; its result is the
                                                    // source of both compared values.
                                                    parsed = parserClass.getMethod((String) decoded[0], InputStream.class)
                                                            .invoke(reader, streamArgs);
                                                } catch (Throwable e) {
                                                    parseFailure = e;
                                                    break parseFailed;
                                                }
                                                int expectedIndex;
                                                try {
                                                    try {
                                                        int expectedCount = expected.length;
                                                        // Only two expected slots exist, and the index test
                                                        // below stops at 2.
                                                        expectedIndex = 0;
                                                    } catch (Throwable e) {
                                                        streamFailure = e;
                                                        break;
                                                    }
                                                } catch (Throwable e) {
                                                    unwrapFailure = e;
                                                    break;
                                                }
                                                Throwable compareFailure;
                                                while (true) {
                                                    Object expectedValue;
                                                    int valueOffset;
                                                    int measuredStates;
                                                    try {
                                                        try {
                                                            if (expectedIndex >= 2) {
                                                                // ((e | 1) << 1) - (e ^ 1) is e + 1, so the next
                                                                // entry is taken after both expected values have
                                                                // been compared without a match.
                                                                entryIndex = ((entryIndex | 1) << 1) - (entryIndex ^ 1);
                                                                continue entryLoop;
                                                            }
                                                            expectedValue = expected[expectedIndex];
                                                        } catch (Throwable e) {
                                                            streamFailure = e;
                                                            break entryLoop;
                                                        }
                                                        try {
                                                            int packedChild = -(-ExpandableListView.getPackedPositionChild(0L));
                                                            // With packedChild -1 this is -1 + 0x8c = 139, the
                                                            // decrypt offset for the value class name.
                                                            valueOffset = (packedChild ^ 0x8c) + ((packedChild & 0x8c) << 1);
                                                            measuredStates = View.combineMeasuredStates(0, 0);
                                                        } catch (Throwable e) {
                                                            compareFailure = e;
                                                            break;
                                                        }
                                                    } catch (Throwable e) {
                                                        unwrapFailure = e;
                                                        break entryLoop;
                                                    }
                                                    int valueStep = readCounter + 91;
                                                    writeCounter = valueStep % 128;
                                                    int valueParity = valueStep % 2;
                                                    Object actualValue;
                                                    try {
                                                        Class valueClass;
                                                        int valueLength;
                                                        int measureSize;
                                                        if (valueParity == 0) {
                                                            char valueKey = (char) View.MeasureSpec.getMode(0);
                                                            Object[] decoded = new Object[1];
                                                            // Even parity: 34 >> 0 is 34; the odd branch's (0 &
                                                            // 0x22) + (0 | 0x22) is also 34, so both decrypt a
                                                            // 34-character class name.
                                                            decryptToString(valueOffset, 34 >> measuredStates, valueKey, decoded);
                                                            valueClass = Class.forName((String) decoded[0]);
                                                            valueLength = 98;
                                                            measureSize = 1;
                                                        } else {
                                                            char valueKey = (char) View.MeasureSpec.getMode(0);
                                                            Object[] decoded = new Object[1];
                                                            decryptToString(valueOffset, (measuredStates & 0x22)
                                                                    + (measuredStates | 0x22), valueKey, decoded);
                                                            valueClass = Class.forName((String) decoded[0]);
                                                            measureSize = 0;
                                                            valueLength = 23;
                                                        }
                                                        int methodLength = valueLength - ~-(-View.MeasureSpec.makeMeasureSpec(measureSize, 0))
                                                                - 1;
                                                        char[] empty = {};
                                                        int green = -Color.green(0);
                                                        Object[] decodedMethod = new Object[1];
                                                        // Color.green(0) is 0, so the key is 0 + 0x67 = 103.
                                                        playfairDecode(methodLength, empty, (byte) ((green ^ 0x67) + ((green & 0x67) << 1)), decodedMethod);
                                                        // The no-argument method is read from the parsed
                                                        // object, and its result is compared with the
                                                        // expected object.
                                                        actualValue = valueClass.getMethod((String) decodedMethod[0], null).invoke(parsed, null);
                                                    } catch (Throwable e) {
                                                        compareFailure = e;
                                                        break;
                                                    }
                                                    mismatch: {
                                                        int flippedKey;
                                                        int[] first;
                                                        int[] second;
                                                        Object[] result;
                                                        int shiftSeed;
                                                        try {
                                                            // Uses the expected object's equals, so that class's
                                                            // equality rules decide a match; a mismatch moves on
                                                            // to the next expected slot.
                                                            if (!expectedValue.equals(actualValue)) {
                                                                break mismatch;
                                                            }
                                                            // The first slot differs from the second only in its
                                                            // lowest bit (seedKey0 6 gives 7). This is how a
                                                            // match result differs from the default and
                                                            // null-context results, where both slots hold
                                                            // seedKey0.
                                                            flippedKey = seedKey0 ^ 1;
                                                            result = new Object[4];
                                                            first = (int[]) (result[0] = new int[1]);
                                                            second = (int[]) (result[1] = new int[1]);
                                                            int keyOr = 0x1622bb44 | seedKey0;
                                                            int keyOrTerm = -(-((keyOr & 0x489216d4 | keyOr ^ 0x489216d4)
                                                                    * -381));
                                                            int keyMask = ~(0x1622bb44 | invertedSeedKey0) | 0x1620a900;
                                                            int keyExcluded = ~(0xb3006722 & notSeedKey0 | 0xb3006722 ^ notSeedKey0);
                                                            int excludedUnion = keyExcluded & 0x4e918d5 | keyExcluded ^ 0x4e918d5;
                                                            int keyNone = ~(0x7816e128 & invertedSeedKey0 | invertedSeedKey0 ^ 0x7816e128);
                                                            int rightBase = (excludedUnion & keyNone | excludedUnion ^ keyNone) * -397 + 1417665381;
                                                            int keyUnion = 0x4e918d5 & seedKey0 | seedKey0 ^ 0x4e918d5;
                                                            int keyUnionTerm = -(-((keyUnion & 0x30006120 | keyUnion ^ 0x30006120) * 397));
                                                            // Compares two expressions derived from seedKey0 and
                                                            // the constants: 4 is added to the salt when the
                                                            // left side is not greater, and 16 otherwise.
                                                            if ((0xc0ad53a4 & keyOrTerm) + (keyOrTerm | 0xc0ad53a4)
                                                                    + (keyMask & 0x48900490 | keyMask ^ 0x48900490) * 381
                                                                    + 267943935 <= (rightBase & keyUnionTerm) + (rightBase | keyUnionTerm)) {
                                                                result[3] = new int[1];
                                                                shiftSeed = 4;
                                                            } else {
                                                                result[3] = new int[1];
                                                                shiftSeed = 16;
                                                            }
                                                        } catch (Throwable e) {
                                                            streamFailure = e;
                                                            break entryLoop;
                                                        }
                                                        int resultCounter = readCounter;
                                                        int resultStep = (resultCounter ^ 0x79) + ((resultCounter & 0x79) << 1);
                                                        writeCounter = resultStep % 128;
                                                        int resultParity = resultStep % 2;
                                                        try {
                                                            second[0] = seedKey0;
                                                            // After these writes slot 0 holds seedKey0 ^ 1, slot
                                                            // 1 holds seedKey0 and slot 2 is null.
                                                            first[0] = flippedKey;
                                                            result[2] = null;
                                                        } catch (Throwable e) {
                                                            streamFailure = e;
                                                            break entryLoop;
                                                        }
                                                        // The salt depends on seedKey0 through four masked
                                                        // terms weighted by 210, plus the shiftSeed chosen
                                                        // above.
                                                        int salt = -1785569248
                                                                + (~(0xff96a4d6 | invertedSeedKey0) | ~(0xd9a5bd46 | seedKey0)) * 210
                                                                + (~(0xd9edff6f | invertedSeedKey0) | ~(0xffdee6ff | seedKey0)) * 210 + shiftSeed;
                                                        int saltStep = resultCounter + 97;
                                                        writeCounter = saltStep % 128;
                                                        int saltProduct;
                                                        if (saltStep % 2 == 0) {
                                                            try {
                                                                int saltTerm = -380 / salt;
                                                                int keyTerm = -(-(382 >>> seedKey1));
                                                                saltProduct = ((saltTerm | keyTerm) << 1) - (saltTerm ^ keyTerm);
                                                            } catch (Throwable e) {
                                                                streamFailure = e;
                                                                break entryLoop;
                                                            }
                                                        } else {
                                                            int saltTerm = salt * -380;
                                                            int keyTerm = -(-(seedKey1 * 382));
                                                            // Odd branch: saltProduct = -380 * salt + 382 *
                                                            // seedKey1 by the identity.
                                                            saltProduct = (saltTerm ^ keyTerm) + ((saltTerm & keyTerm) << 1);
                                                        }
                                                        int seedUnion = seedKey1 | seedKey0;
                                                        int notSalt = ~salt;
                                                        int seedUnionTerm = -(-(-381 * (seedUnion & notSalt | seedUnion ^ notSalt)));
                                                        // ((a | b) << 1) - (a ^ b) is a + b, so productSum =
                                                        // saltProduct + seedUnionTerm.
                                                        int productSum = ((saltProduct | seedUnionTerm) << 1) - (seedUnionTerm ^ saltProduct);
                                                        int invertedSalt = ~salt;
                                                        int notSeedKey1 = ~seedKey1;
                                                        int saltKeyNone = ~(invertedSalt & notSeedKey1 | invertedSalt ^ notSeedKey1);
                                                        int keysNone = ~(invertedSeedKey0 | seedKey1);
                                                        int noneEither = saltKeyNone & keysNone | saltKeyNone ^ keysNone;
                                                        int saltOrKeyNone = ~(salt | seedKey1);
                                                        int noneTerm = -(-((noneEither & saltOrKeyNone | noneEither ^ saltOrKeyNone) * 381));
                                                        int hash = ((productSum | noneTerm) << 1) - (noneTerm ^ productSum)
                                                                - ~-(-(~(notSalt ^ seedKey1 | notSalt & seedKey1) * 381)) - 1;
                                                        int hashShift = hash << 13;
                                                        int mixedHash = (hashShift | hash) & ~(hash & hashShift);
                                                        int mixedHigh = mixedHash >>> 17;
                                                        int folded = (mixedHash | mixedHigh) & ~(mixedHash & mixedHigh);
                                                        int foldedShift = folded << 5;
                                                        int finalHash = (folded | foldedShift) & ~(folded & foldedShift);
                                                        try {
                                                            ((int[]) result[3])[0] = finalHash;
                                                            // The only return inside the entry loop; reaching it
                                                            // means an entry's value equalled one of the
                                                            // expected objects.
                                                            return result;
                                                        } catch (Throwable e) {
                                                            unwrapFailure = e;
                                                            break entryLoop;
                                                        }
                                                    }
                                                    try {
                                                        int nextIndex = ((expectedIndex | 0xffffffd7) << 1) - (expectedIndex ^ 0xffffffd7);
                                                        // 0xffffffd7 is -41, so the two steps add -41 and
                                                        // then 42: index 0 becomes -41 and then 1.
                                                        expectedIndex = (nextIndex ^ 0x2a) + ((nextIndex & 0x2a) << 1);
                                                    } catch (Throwable e) {
                                                        unwrapFailure = e;
                                                        break entryLoop;
                                                    }
                                                }
                                                try {
                                                    // Reached when the value class or value method
                                                    // lookup fails. The unwrapped cause is stored and
                                                    // the entry loop is left, so the remaining entries
                                                    // are not tried.
                                                    Throwable cause = compareFailure.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw compareFailure;
                                                } catch (Throwable e) {
                                                    unwrapFailure = e;
                                                    break;
                                                }
                                            }
                                            try {
                                                // Parser lookup or parse failures are unwrapped the
                                                // same way and also end the entry loop.
                                                Throwable cause = parseFailure.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw parseFailure;
                                            } catch (Throwable e) {
                                                unwrapFailure = e;
                                            }
                                            break;
                                        }
                                        try {
                                            // Failures while reading the entry's bytes end the
                                            // entry loop after unwrapping.
                                            Throwable cause = encodedFailure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw encodedFailure;
                                        } catch (Throwable e) {
                                            unwrapFailure = e;
                                            break;
                                        }
                                    }
                                    try {
                                        // Reader lookup failures are unwrapped, and the break
                                        // leaves the entry loop.
                                        Throwable cause = readerFailure.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw readerFailure;
                                    } catch (Throwable e) {
                                        unwrapFailure = e;
                                        break;
                                    }
                                }
                                // Entered after the entries run out or the loop breaks on a
                                // failure. Either way the stored failures are not rethrown and the
                                // default result is built.
                                break scan;
                            }
                            try {
                                // Failures in the name, info or field lookups are unwrapped here,
                                // and the method then falls through to the default result.
                                Throwable cause = nameFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw nameFailure;
                            } catch (Throwable e) {
                                unwrapFailure = e;
                                break unwrapped;
                            }
                        }
                        try {
                            // Context-class or context-method failures take the same path to the
                            // default result.
                            Throwable cause = contextFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw contextFailure;
                        } catch (Throwable e) {
                            unwrapFailure = e;
                            break unwrapped;
                        }
                    }
                    try {
                        // Failures building the first expected object end here, after unwrapping,
                        // and then fall through to the default.
                        Throwable cause = constructFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw constructFailure;
                    } catch (Throwable e) {
                        unwrapFailure = e;
                    }
                }
            }
        }
        // Default result: both int slots hold seedKey0, slot 2 is null, and slot 3 holds a hash of
        // seedKey1 salted by the active thread count.
        Object[] output = new Object[4];
        int[] first = (int[]) (output[0] = new int[1]);
        int[] second = (int[]) (output[1] = new int[1]);
        output[3] = new int[1];
        int fallbackCounter = readCounter;
        // (c & 0x79) + (c | 0x79) is c + 121: readCounter 0 gives 121, which becomes writeCounter.
        int fallbackStep = (fallbackCounter & 0x79) + (fallbackCounter | 0x79);
        int fallbackIndex = fallbackStep % 128;
        writeCounter = fallbackIndex;
        int fallbackParity = fallbackStep % 2;
        second[0] = seedKey0;
        first[0] = seedKey0;
        // Adds 0x5d to the new writeCounter: 121 gives 214, and 214 % 128 is 86.
        int storeStep = (fallbackIndex & 0x5d) + (fallbackIndex | 0x5d);
        readCounter = storeStep % 128;
        int storeParity = storeStep % 2;
        output[2] = null;
        // ~(~n | m) is n & ~m, so only the active-count bits outside 0x10482140 survive: a count
        // of 5 keeps 5.
        int threadMask = ~(~Thread.activeCount() | 0x10482140);
        int salt = (0x140 | threadMask) * -374 + 1567011170 + (threadMask | 0x10482000) * 374;
        // (a & b) + (a | b) is a + b, so the hash starts as seedKey1 + salt.
        int hash = (seedKey1 & salt) + (salt | seedKey1);
        int hashShift = hash << 13;
        int mixedHash = (hash | hashShift) & ~(hash & hashShift);
        // The 17-bit fold written directly with ^; together with the 13-bit step above and the
        // 5-bit step below it is the same xorshift as the other paths.
        int folded = mixedHash ^ mixedHash >>> 17;
        int foldedShift = folded << 5;
        int finalCounter = readCounter;
        int finalStep = ((finalCounter | 0x6d) << 1) - (finalCounter ^ 0x6d);
        writeCounter = finalStep % 128;
        if (finalStep % 2 == 0) {
            ((int[]) output[5])[0] = ~folded & foldedShift | ~foldedShift & folded;
            return output;
        }
        ((int[]) output[3])[0] = (folded | foldedShift) & ~(folded & foldedShift);
        return output;
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked Throwables need no throws
     * clause. Erasure makes the cast a no-op at runtime, and the original object is what
     * propagates. The RuntimeException return type lets callers write throw rethrow(e), so the
     * call site ends the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable
                                                                          throwable)
            throws T {
        throw (T) throwable;
    }
}
