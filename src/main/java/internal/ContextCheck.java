/*
 * Computes a four-slot result array from a size and a flag, picking among several outcomes by
 * probing the supplied Context and the platform through reflection. buildHandles is the entry
 * point: it gets class, method and field names from decodeChars, decodeDigits and decodeBytes, and
 * resolves members through MethodCache. It then tests, in order, a bit of an int field read from
 * an object the Context returns, whether a Set holds a static field's value, the SDK level, a mode
 * bit, and either a numeric time check or a string comparison. The returned arrays carry the
 * possibly adjusted size, the original size and a token mixed with xorshift steps. The static
 * counters cycleA/cycleB and rotorA/rotorB are shared by all calls, and their parities steer some
 * branches.
 */
package internal;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mideria.logging.ApplicationFile$1;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelDirections;

public class ContextCheck {
    /**
     * Delta table for decodeDigits. After the first output byte, each entry is subtracted from the
     * running value, so the number of entries past the start index limits how long a decoded
     * string can be.
     */
    private static final byte[] emptyBytes = {};
    /**
     * Delta table for decodeBytes, where each entry is added to the running value. buildHandles
     * also reads fixed positions of it to derive the last-index and start-index arguments it
     * passes to decodeBytes.
     */
    private static final byte[] keyTable = {};
    /**
     * OR-ed with small constants to form the value seed for decodeBytes, for example 32 | 0xe = 46
     * and 32 | 9 = 41.
     */
    private static final int keyBase = 32;
    private static final int seed = 208;
    /**
     * Source characters of the grid used by decodeChars. Each one goes through a reflected
     * int-to-char method into a fresh copy, which is indexed as row * width + column, so every
     * index the pair rules produce must fall inside its length.
     */
    private static char[] alphabet = new char[]{};
    /**
     * Counters shared by every buildHandles call. Each step adds a positive constant to one and
     * stores the sum modulo 128 in the other, so starting from 0 and 1 they stay in 0..127, and
     * the parity of some sums chooses a branch.
     */
    private static int cycleA = 0;
    private static int cycleB = 1;
    /**
     * Converted by the same reflected int-to-char method as the alphabet; the converted value is
     * the grid width used for every row and column calculation in decodeChars.
     */
    private static char padChar = '\u3164';
    /**
     * Advanced by decodeChars in the same modulo-128 way as cycleA/cycleB; the parity of one sum
     * decides how a pair of equal characters is decoded.
     */
    private static int rotorA = 0;
    private static int rotorB = 1;
    private String label;
    private int count;
    private int mode;

    /**
     * Stores the three arguments exactly as given, with no checks on any of them.
     */
    public ContextCheck(String label, int count, int mode) {
        this.label = label;
        this.count = count;
        this.mode = mode;
    }

    // Decodes character pairs against a grid built from the alphabet, then removes the XOR mask.
    private static void decodeChars(int length, char[] source, byte shift, Object[] result) {
        // The result goes out through result[0] rather than a return value: on success result[0]
        // holds the decoded String, and on failure nothing is written and the throwable propagates
        // to the caller.
        try {
            int zero = 2 % 2;
            // One CipherState is shared by the whole pair loop and handed to the reflected
            // helpers. This method never assigns the row fields, and assigns the column fields
            // only when shifting them in the same-row case, so the other row and column values
            // come from the state passed to those helpers.
            CipherState state = new CipherState();
            char[] table = alphabet;
            Throwable failure;
            // Every path through this block either ends in return or leaves through break decode,
            // so the failure handling after the block runs only when failure has been set.
            decode: {
                // The alphabet is copied character by character into a new array, so the static
                // alphabet itself is never changed. If any single conversion fails, the whole
                // decode is abandoned through the decode label.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char converted;
                        try {
                            Object[] args = {(int) c};
                            // MethodCache.cached is checked first. The argument expressions for
                            // MethodCache.load are evaluated only when that lookup returns null.
                            Object method = MethodCache.cached(127419691);
                            if (method == null) {
                                // The platform calls here, given zero or empty inputs, give fixed
                                // values. keyCodeFromString("") is 0, the quarter-second
                                // conversion of 0 is 0.0 with sign 0, and the static touch slop
                                // shifted right by 8 is 0. This gives offset 680, span 15 and key
                                // 50199.
                                int offset = KeyEvent.keyCodeFromString("") + 680;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int span = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 15;
                                char key = (char) (50199 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte lengthKey = (byte) 0;
                                byte valueKey = (byte) (lengthKey + 1);
                                // The name argument comes from decodeDigits with a length base of
                                // 0, which produces a one-character string without reading
                                // emptyBytes.
                                method = MethodCache.load(offset, span, key, 1619751193, false,
                                        decodeDigits(lengthKey, valueKey, (byte) (valueKey - 1)),
                                        new Class[]{int.class});
                            }
                            // The member is invoked statically with the character as an int and
                            // must return a Character. A different return type fails the cast
                            // inside this try and is handled like any other conversion failure.
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = converted;
                    }
                    table = mapped;
                }
                // The pad character goes through the same conversion to become the width. The
                // differently written expressions below still reduce to offset 680, span 16 - 1 =
                // 15 (the global-action timeout is positive) and key 50199, the same as for the
                // alphabet.
                char padding = padChar;
                char width;
                try {
                    Object[] args = {(int) padding};
                    Object method = MethodCache.cached(127419691);
                    if (method == null) {
                        int offset = Color.alpha(0) + 680;
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int span = 16 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                        char key = (char) (50199 - Color.alpha(0));
                        byte lengthKey = (byte) 0;
                        byte valueKey = (byte) (lengthKey + 1);
                        method = MethodCache.load(offset, span, key, 1619751193, false,
                                decodeDigits(lengthKey, valueKey, (byte) (valueKey - 1)),
                                new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // The output has exactly length characters, and source must hold at least that
                // many.
                char[] decoded = new char[length];
                int pairLength;
                // With an odd length the last character has no partner, so it is decoded alone by
                // subtracting shift, and the pair loop covers only length - 1 characters. For
                // length 7, position 6 is handled here and pairs (0,1) through (4,5) below.
                if (length % 2 != 0) {
                    int counter = rotorA + 47;
                    rotorB = counter % 128;
                    int parity = counter % 2;
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (source[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // pairLength is even on both branches, so stepping two at a time from 0 keeps
                // index + 1 within range.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = source[state.index];
                        state.second = source[state.index + 1];
                        // Two identical characters are not looked up in the grid. On an even
                        // counter both are decoded by subtracting shift, for example 'k','k' with
                        // shift 3 give 'h','h'.
                        if (state.first == state.second) {
                            int counter = rotorB + 1;
                            rotorA = counter % 128;
                            if (counter % 2 != 0) {
                                decoded[state.index] = (char) (state.first - shift);
                                decoded[state.index] = (char) (state.second / shift);
                            } else {
                                decoded[state.index] = (char) (state.first - shift);
                                decoded[state.index + 1] = (char) (state.second - shift);
                            }
                        } else {
                            int column;
                            try {
                                // The state and width are placed in a fixed interleaved order that
                                // must match the parameter-type array given to MethodCache.load
                                // below; changing either side breaks the reflective call.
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
                                Object method = MethodCache.cached(1884955977);
                                if (method == null) {
                                    int offset = View.combineMeasuredStates(0, 0) + 461;
                                    int span = 19 - KeyEvent.getDeadChar(0, 0);
                                    // On zero inputs these calls return 0, so the helper is loaded
                                    // with offset 461, span 19 and key 43286.
                                    char key = (char) (View.MeasureSpec.getMode(0) + 43286);
                                    byte lengthKey = (byte) 0;
                                    byte valueKey = (byte) lengthKey;
                                    method = MethodCache.load(offset, span, key, 390664571, false,
                                            decodeDigits(lengthKey, valueKey, (byte) valueKey),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps an exception thrown by its target in
                                // InvocationTargetException, so the cause is thrown when there is
                                // one and the caught throwable otherwise. This throw leaves the
                                // pair loop at once instead of going through the decode label.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A returned column equal to secondColumn selects the same-column
                            // case. The first grid index comes from a second reflected helper,
                            // while the second is computed directly: row 2, column 3 with width 5
                            // gives 2 * 5 + 3 = 13.
                            if (column == state.secondColumn) {
                                int index;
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
                                    Object method = MethodCache.cached(211949123);
                                    if (method == null) {
                                        // Here the name is an empty string rather than a
                                        // decodeDigits result. The offset, span and key come from
                                        // small platform values shifted right by 16, which leaves
                                        // 0 for the default delays.
                                        method = MethodCache.load((byte) KeyEvent.getModifierMetaStateMask() + 191,
                                                16 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 1806770801, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                decoded[state.index] = table[index];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int counter = rotorA + 63;
                                rotorB = counter % 128;
                                int parity = counter % 2;
                                // With both characters on one row, each column moves one place
                                // left and wraps at the start of the row. With width 5, column 0
                                // becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2; adding width
                                // before subtracting keeps the operand of % non-negative.
                                state.firstColumn = (state.firstColumn + width
                                        - 1) % width;
                                state.secondColumn = (state.secondColumn
                                        + width - 1) % width;
                                int firstIndex = state.firstRow * width
                                        + state.firstColumn;
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // With different rows and columns, each character takes the
                                // other's column on its own row, the rectangle rule of a
                                // Playfair-style grid. With width 5, positions (1,0) and (3,4)
                                // decode to indices 1 * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                                int firstIndex = state.firstRow * width
                                        + state.secondColumn;
                                int secondIndex = state.secondRow * width
                                        + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Advancing by two keeps index even, and the loop ends once index reaches
                        // pairLength.
                        state.index += 2;
                    }
                }
                // Every output position, including an unpaired last one, is XOR-ed with 0x359a
                // after the grid step, so the grid output alone is not the final text.
                int position = 0;
                while (position < length) {
                    decoded[position] ^= 0x359a;
                    position++;
                    int counter = rotorB + 53;
                    rotorA = counter % 128;
                    int parity = counter % 2;
                }
                // The String is built only after every step has succeeded, so result[0] never
                // holds a partly decoded value.
                result[0] = new String(decoded);
                return;
            }
            // Reached only through break decode after a failed conversion or index lookup; the
            // cause is preferred over the wrapper, as in the other reflective calls.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException at this call, so checked throwables pass through
            // without a throws clause. The leading throw tells the compiler that execution does
            // not continue past this statement.
            throw rethrow(thrown);
        }
    }

    // Returns four slots: [0] the (possibly adjusted) size, [1] the original size, [2] unused, [3] a derived token.
    public static Object[] buildHandles(Context context, int size, int mode, int flag) {
        try {
            int zero = 2 % 2;
            // A null Context skips every reflective probe: slots 0 and 1 both keep size unchanged,
            // and the token depends only on size and flag.
            if (context == null) {
                int counter = cycleB + 103;
                cycleA = counter % 128;
                int parity = counter % 2;
                Object[] handles = new Object[4];
                // Each holder is a one-element int array, so the caller can read or change the
                // value in place. Assigning inside the cast makes the slot and the local refer to
                // the same array.
                int[] current = (int[]) (handles[0] = new int[1]);
                int[] original = (int[]) (handles[1] = new int[1]);
                int[] token = (int[]) (handles[3] = new int[1]);
                original[0] = size;
                current[0] = size;
                handles[2] = null;
                // This constant-heavy expression depends only on size; the masks and multipliers
                // involve no other input.
                int mixed = -1684456870 + ~(0xf5bf7bdd | size) * -301 + (~(0xe719c62 | size) | ~(~size | 0x35353a45)) * -301
                        + (~(size | 0xcacac5ba) | 0xe719c62) * 301;
                // ((a | b) << 1) - (a ^ b) equals a + b in 32-bit arithmetic, so hash is flag +
                // mixed; for a = 5, b = 3 it gives (7 << 1) - 6 = 8. This identity and its
                // variants (a ^ b) + ((a & b) << 1), (a & b) + (a | b) and x - ~y - 1 appear
                // throughout.
                int hash = ((flag | mixed) << 1) - (flag ^ mixed);
                int left13 = hash << 13;
                // ~x & y | ~y & x is x ^ y, so these steps are the xorshift sequence x ^= x << 13,
                // x ^= x >>> 17, x ^= x << 5. The unsigned shift keeps the middle step from
                // copying the sign bit.
                int mixed13 = ~hash & left13 | ~left13 & hash;
                int right17 = mixed13 >>> 17;
                int mixed17 = ~mixed13 & right17 | ~right17 & mixed13;
                int left5 = mixed17 << 5;
                token[0] = ~mixed17 & left5 | ~left5 & mixed17;
                return handles;
            }
            int cycleStart = cycleA;
            // (x ^ 0x31) + ((x & 0x31) << 1) is x + 49. cycleB takes that sum modulo 128 and is
            // then overwritten by (cycleA + 77) % 128.
            int stepped = (cycleStart ^ 0x31) + ((cycleStart & 0x31) << 1);
            cycleB = stepped % 128;
            int steppedParity = stepped % 2;
            int advanced = cycleStart + 77;
            cycleB = advanced % 128;
            int advancedParity = advanced % 2;
            int notSize;
            int invertedSize;
            Object info;
            try {
                // getTrimmedLength("") is 0, so trimmed is 0. Because (a & b) + (a | b) = a + b,
                // nameLength is the negated axis value plus 22.
                int axis = -MotionEvent.axisFromString("");
                int nameLength = (axis & 0x16) + (axis | 0x16);
                char[] encoded = {};
                int trimmed = -TextUtils.getTrimmedLength("");
                int scaled = trimmed * 1773;
                int notTrimmed = ~trimmed;
                int keepLow = ~(notTrimmed & ~3 | notTrimmed ^ 0xfffffffc);
                int sizeHigh = ~(0xfffffffc | size);
                int lowBits = keepLow ^ sizeHigh | keepLow & sizeHigh;
                notSize = ~size;
                int merged = notSize | trimmed;
                int mergedLow = ~(merged ^ 3 | merged & 3);
                // The key byte passed to decodeChars is the low eight bits of keyPart + keyRest,
                // written as (a ^ b) + ((a & b) << 1); both parts are built from size and trimmed
                // through masks and multipliers.
                int keyPart = ((scaled | 0xfffff5a1) << 1) - (scaled ^ 0xfffff5a1) - ~-(-((lowBits ^ mergedLow | mergedLow & lowBits) * 886)) - 1
                        - ~-(-((~(notSize ^ 3 | notSize & 3) | trimmed) * -1772)) - 1;
                invertedSize = ~size;
                int keyRest = ~(trimmed | invertedSize) * 886;
                Object[] className = new Object[1];
                // decodeChars writes the class name into className[0]. Class.forName throws if no
                // class has that name, and the catch below passes that on unwrapped.
                decodeChars(nameLength, encoded, (byte) ((keyPart ^ keyRest) + ((keyRest & keyPart) << 1)), className);
                Class<?> type = Class.forName((String) className[0]);
                // Both values come from platform calls on zero inputs. By the sum identities the
                // method-name length is spec + 18 and the key byte is alpha + 41.
                int spec = -(-View.MeasureSpec.makeMeasureSpec(0, 0));
                char[] encodedMethod = {};
                int alpha = -(-Color.alpha(0));
                Object[] methodName = new Object[1];
                decodeChars((spec ^ 0x12) + ((spec & 0x12) << 1), encodedMethod, (byte) ((alpha & 0x29) + (alpha | 0x29)), methodName);
                // The decoded method is looked up with no parameter types and invoked on the
                // Context with no arguments, since getMethod and invoke treat a null array as
                // empty. Its return value is kept as info for the field test below.
                info = type.getMethod((String) methodName[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // View.resolveSize(0, 0) is 0, so classNameLength is built from 0 and the value
            // returned by IdentityDoesNotExistException.read() through the sum identities.
            int resolved = -View.resolveSize(0, 0);
            int external = com.mideria.IdentityDoesNotExistException.read();
            int resolvedScaled = resolved * 253;
            int notResolved = ~resolved;
            int notExternal = ~external;
            int resolvedBits = resolved ^ 0x22 | resolved & 0x22;
            int resolvedOff = ~(resolvedBits ^ external | resolvedBits & external);
            int partial = (resolvedScaled ^ 0x219a) + ((resolvedScaled & 0x219a) << 1)
                    + (~(notResolved & ~0x22 | notResolved ^ 0xffffffdd) | ~(0xffffffdd ^ notExternal | ~0x22 & notExternal) | resolvedOff) * -252
                    - ~-(-(resolvedBits * -252)) - 1;
            int notExternalAgain = ~external;
            int externalMask = notExternalAgain & ~0x22 | 0xffffffdd ^ notExternalAgain;
            int outside = ~(resolved & externalMask | externalMask ^ resolved);
            int outsideScaled = (resolvedOff & outside | outside ^ resolvedOff) * 252;
            int classNameLength = (partial & outsideScaled) + (outsideScaled | partial);
            char[] encodedInfo = {};
            // The default maximum drawing-cache size is well below 2^24, so shifting it right by
            // 24 leaves 0. The key byte for this class name then mixes that 0 with
            // SeedSource.opaqueValue().
            int cacheShift = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int seedValue = SeedSource.opaqueValue();
            int cacheScaled = cacheShift * 71 - 138;
            int notCache = ~cacheShift;
            int cacheLowOff = ~(notCache ^ 2 | notCache & 2);
            int seedLowOff = ~(seedValue ^ 2 | seedValue & 2);
            int lowTerm = -(-((cacheLowOff ^ seedLowOff | cacheLowOff & seedLowOff) * -140));
            int keySum = ((cacheScaled | lowTerm) << 1) - (lowTerm ^ cacheScaled);
            int cacheBits = cacheShift ^ 2 | cacheShift & 2;
            int outerTerm = ~(cacheBits & seedValue | cacheBits ^ seedValue) * 70;
            int cacheNoTwo = ~(~cacheShift | 2);
            int cacheTwoOff = ~(0xfffffffd ^ cacheShift | ~2 & cacheShift);
            int cacheMix = cacheNoTwo ^ cacheTwoOff | cacheNoTwo & cacheTwoOff;
            int neither = ~(cacheShift ^ seedValue | cacheShift & seedValue);
            Object[] infoClassName = new Object[1];
            decodeChars(classNameLength, encodedInfo, (byte) (((keySum | outerTerm) << 1) - (outerTerm ^ keySum) - ~-(-((cacheMix & neither | cacheMix ^ neither) * 70)) - 1), infoClassName);
            // getField finds only public fields, inherited ones included, and getInt throws if the
            // field cannot be read as an int. Neither call is inside the inner try, so such
            // failures go straight to rethrow.
            Class<?> infoType = Class.forName((String) infoClassName[0]);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The sign of a zero conversion is 0, so the field-name length is fieldNameBase + 5.
            // fieldKey is 19 - (blue - 1), which is 20 for Color.blue(0) = 0.
            int fieldNameBase = -(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            char[] encodedField = {};
            byte fieldKey = (byte) (19 - ~-Color.blue(0));
            Object[] fieldName = new Object[1];
            decodeChars((fieldNameBase ^ 5) + ((fieldNameBase & 5) << 1), encodedField, fieldKey, fieldName);
            Object[] handles;
            // Only the bit of value 2 in the field matters: a value of 6 has it set and takes this
            // branch, while 4 does not and takes the else branch.
            if ((infoType.getField((String) fieldName[0]).getInt(info) & 2) != 0) {
                int counter = cycleB + 57;
                cycleA = counter % 128;
                int parity = counter % 2;
                handles = new Object[4];
                int[] current = (int[]) (handles[0] = new int[1]);
                int[] original = (int[]) (handles[1] = new int[1]);
                handles[3] = new int[1];
                original[0] = size;
                // ~(size & 1) & (size | 1) is size ^ 1, so the current size differs from the
                // original in its lowest bit: 6 becomes 7 and 7 becomes 6. This is what makes the
                // size comparison further down return early.
                current[0] = ~(size & 1) & (size | 1);
                handles[2] = null;
                int sizeMask = ~(0x576b184 | size);
                int mixed = -1197017700 + (0x20084c5a | sizeMask) * -814 + (sizeMask | (~(0xdeb313a1 | notSize) | 0x4321180)) * 407
                        + (~(0xfa894e7b | size) | 0x4321180 | ~(0x214cec5e | size)) * 407 + 16;
                // The token in this branch mixes size, flag and the value from ApplicationFile$1
                // before the xorshift steps.
                int libraryValue = ApplicationFile$1.MediaBrowserCompatCustomActionResultReceiver();
                int mixedScaled = mixed * 141;
                int flagScaled = flag * -279;
                int scaledSum = ((mixedScaled | flagScaled) << 1) - (mixedScaled ^ flagScaled);
                int flagTerm = -(-((flag ^ libraryValue | flag & libraryValue) * 140));
                int total = (scaledSum & flagTerm) + (flagTerm | scaledSum);
                int notMixed = ~mixed;
                int mixedOrFlag = notMixed & flag | notMixed ^ flag;
                int notLibrary = ~libraryValue;
                int excluded = (~(notLibrary ^ flag | notLibrary & flag) | ~mixedOrFlag) * -280;
                int notFlag = ~flag;
                int flagOff = ~(notFlag & mixed | notFlag ^ mixed);
                int notLibraryAgain = ~libraryValue;
                int libraryOff = ~(notLibraryAgain ^ mixed | mixed & notLibraryAgain);
                int hash = (total ^ excluded) + ((excluded & total) << 1)
                        - ~((~(libraryValue & mixedOrFlag | mixedOrFlag ^ libraryValue) | (flagOff & libraryOff | flagOff ^ libraryOff)) * 140) - 1;
                // Shifts bind tighter than XOR, so hash << 13 ^ hash is (hash << 13) ^ hash, the
                // first xorshift step written directly.
                int mixed13 = hash << 13 ^ hash;
                int right17 = mixed13 >>> 17;
                int mixed17 = (mixed13 | right17) & ~(mixed13 & right17);
                int left5 = mixed17 << 5;
                ((int[]) handles[3])[0] = (mixed17 | left5) & ~(mixed17 & left5);
            } else {
                handles = new Object[4];
                int[] current = (int[]) (handles[0] = new int[1]);
                int[] original = (int[]) (handles[1] = new int[1]);
                handles[3] = new int[1];
                original[0] = size;
                current[0] = size;
                handles[2] = null;
                // Casting totalMemory to int keeps only its low 32 bits. (memoryMix << 1) -
                // memoryMix is just memoryMix, so mixed carries the heap size at the moment of the
                // call into the token inputs.
                int memory = (int) Runtime.getRuntime().totalMemory();
                int memoryMix = ~(0xfbdeebe7 | memory) * 521 - 78913206 + (~(~memory | 0xfbdeebe7) | 0xc00209c0) * 521;
                int mixed = (memoryMix << 1) - memoryMix;
                int primaryValue = Seeds.Primary.opaqueValue();
                int cycle = cycleA;
                int cycleSum = (cycle & 0x43) + (cycle | 0x43);
                int nextCycle = cycleB = cycleSum % 128;
                int parity = cycleSum % 2;
                int mixedScaled = mixed * 303;
                int flagScaled = flag * -301;
                int scaledSum = (mixedScaled & flagScaled) + (mixedScaled | flagScaled);
                int notMixed = ~mixed;
                int notPrimary = ~primaryValue;
                int neitherSet = notMixed ^ notPrimary | notMixed & notPrimary;
                int withoutFlag = ~(neitherSet & flag | neitherSet ^ flag);
                int mixedOrFlag = mixed ^ flag | mixed & flag;
                int allOff = ~(mixedOrFlag ^ primaryValue | mixedOrFlag & primaryValue);
                int offTerm = -(-((withoutFlag ^ allOff | withoutFlag & allOff) * -302));
                int partialSum = (scaledSum ^ offTerm) + ((offTerm & scaledSum) << 1);
                int notMixedAgain = ~mixed;
                int flagOrNotMixed = notMixedAgain & flag | notMixedAgain ^ flag;
                int primaryTerm = ~(flagOrNotMixed & primaryValue | flagOrNotMixed ^ primaryValue) * -604;
                int withPrimary = ((partialSum | primaryTerm) << 1) - (primaryTerm ^ partialSum);
                int notFlag = ~flag;
                int flagOff = ~(mixed & notFlag | notFlag ^ mixed);
                int primaryOff = ~(primaryValue | flag);
                int offSum = -(-((flagOff & primaryOff | flagOff ^ primaryOff) * 302));
                int hash = (withPrimary & offSum) + (offSum | withPrimary);
                int left13 = hash << 13;
                int mixed13 = (left13 | hash) & ~(hash & left13);
                int right17 = mixed13 >>> 17;
                int mixed17 = ~mixed13 & right17 | ~right17 & mixed13;
                int left5 = mixed17 << 5;
                ((int[]) handles[3])[0] = (mixed17 | left5) & ~(mixed17 & left5);
                int finalCounter = nextCycle + 25;
                cycleA = finalCounter % 128;
                int finalParity = finalCounter % 2;
            }
            // Only the bit-2 branch changes slot 0, so this early return is taken exactly when
            // that bit was set; otherwise the set and SDK checks follow.
            if (((int[]) handles[0])[0] != size) {
                int cycle = cycleB;
                int cycleSum = ((cycle | 0x2b) << 1) - (cycle ^ 0x2b);
                cycleA = cycleSum % 128;
                int parity = cycleSum % 2;
                return handles;
            }
            // A static no-argument method returning a Set is resolved and invoked, and the set is
            // then tested for static field values read with Field.get(null).
            Set set;
            try {
                Object method = MethodCache.cached(702385993);
                if (method == null) {
                    int offset = 1074 - (ViewConfiguration.getTapTimeout() >> 16);
                    int span = Color.alpha(0) + 33;
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    // keyBase | 0xe is 32 | 14 = 46, the value seed. The start index passed is
                    // lastIndex - 4, to which decodeBytes adds 4 back, so reading begins at table
                    // position lastIndex.
                    byte valueKey = (byte) (keyBase | 0xe);
                    byte lastIndex = (byte) -keyTable[28];
                    Object[] name = new Object[1];
                    decodeBytes(valueKey, lastIndex, (byte) (lastIndex - 4), name);
                    method = MethodCache.load(offset, span, key, 1322171259, false, (String) name[0], new Class[0]);
                }
                // Invoked statically with no arguments. A null return would make set.contains
                // throw a NullPointerException, which only the outermost catch handles.
                set = (Set) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The first field to test comes from the same cache, and its current static value is
            // the one looked for in the set.
            Object lookupField = MethodCache.cached(1782280897);
            if (lookupField == null) {
                int offset = KeyEvent.getDeadChar(0, 0) + 1074;
                int span = 33 - Color.argb(0, 0, 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                byte[] table = keyTable;
                byte valueKey = (byte) (table[10] + 1);
                byte lastIndex = (byte) table[16];
                byte indexKey = (byte) -table[28];
                Object[] name = new Object[1];
                decodeBytes(valueKey, lastIndex, indexKey, name);
                lookupField = MethodCache.load(offset, span, key, 220743411, false, (String) name[0], null);
            }
            // The SDK test is reached when the set contains the first field's value, or, on the
            // odd-counter path, the second field's value. If neither is present, break check skips
            // the SDK test and goes on to the mode check.
            check: {
                if (!set.contains(((Field) lookupField).get(null))) {
                    int counter = cycleA + 99;
                    cycleB = counter % 128;
                    if (counter % 2 == 0) {
                        Object alternative = MethodCache.cached(683666350);
                        if (alternative == null) {
                            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1074;
                            int span = (KeyEvent.getMaxKeyCode() >> 16) + 33;
                            char key = (char) Color.argb(0, 0, 0, 0);
                            byte valueKey = (byte) (keyBase | 0xe);
                            byte lastIndex = (byte) -keyTable[28];
                            Object[] name = new Object[1];
                            decodeBytes(valueKey, lastIndex, (byte) (lastIndex - 4), name);
                            alternative = MethodCache.load(offset, span, key, 1336729500, false, (String) name[0], null);
                        }
                        set.contains(((Field) alternative).get(null));
                        throw null;
                    }
                    // The second field uses the same cache id, 683666350, and the same decodeBytes
                    // arguments as the lookup on the even-counter path.
                    Object alternative = MethodCache.cached(683666350);
                    if (alternative == null) {
                        int offset = 1074 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int span = TextUtils.lastIndexOf("", '0', 0) + 34;
                        char key = (char) ExpandableListView.getPackedPositionType(0L);
                        byte valueKey = (byte) (keyBase | 0xe);
                        byte lastIndex = (byte) -keyTable[28];
                        Object[] name = new Object[1];
                        decodeBytes(valueKey, lastIndex, (byte) (lastIndex - 4), name);
                        alternative = MethodCache.load(offset, span, key, 1336729500, false, (String) name[0], null);
                    }
                    if (!set.contains(((Field) alternative).get(null))) {
                        break check;
                    }
                }
                // At an SDK level of exactly 30 this block returns its own result without running
                // the mode check; slots 0 and 1 both start as the unchanged size.
                if (Build.VERSION.SDK_INT == 30) {
                    Object[] result = new Object[4];
                    int[] current = (int[]) (result[0] = new int[1]);
                    int[] original = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    int cycle = cycleA;
                    int cycleSum = (cycle & 0x27) + (cycle | 0x27);
                    cycleB = cycleSum % 128;
                    int parity = cycleSum % 2;
                    original[0] = size;
                    current[0] = size;
                    result[2] = null;
                    int sizeMask = ~(0xfcad36b | notSize);
                    int mixed = 723131118 + (sizeMask | 0x16f8ca77) * 764 + (~(0x16f8ca77 | notSize) | 0x9021108) * -1528
                            + (sizeMask | 0x1932191c) * 764;
                    int mixedScaled = mixed * -69;
                    int noneSet = ~(0xffffffff ^ mixed | mixed);
                    // (a & b) + (a | b) is a + b, so nextCycle is cycle + 111, and its parity
                    // picks which of two formulas builds combined.
                    int nextCycle = (cycle & 0x6f) + (cycle | 0x6f);
                    cycleB = nextCycle % 128;
                    int combined;
                    if (nextCycle % 2 == 0) {
                        int bothOff = ~(mixed ^ size | mixed & size);
                        combined = mixedScaled / (-140 >>> (noneSet & bothOff | noneSet ^ bothOff)) - ~-(~(mixed | size) * 70) - 1;
                    } else {
                        int bothOff = ~(mixed ^ size | mixed & size);
                        int offTerm = -(-((noneSet & bothOff | noneSet ^ bothOff) * -140));
                        int partialSum = (mixedScaled ^ offTerm) + ((mixedScaled & offTerm) << 1);
                        int sizeTerm = -(-(~(mixed | size) * 70));
                        combined = ((sizeTerm & partialSum) << 1) + (partialSum ^ sizeTerm);
                    }
                    int mixedBits = ~(0xffffffff ^ mixed | mixed) | ~~mixed;
                    int sizeInverse = ~size;
                    int inverseTerm = 70 * (mixedBits & sizeInverse | mixedBits ^ sizeInverse);
                    int withSize = -(-(((combined | inverseTerm) << 1) - (combined ^ inverseTerm)));
                    int hash = (flag ^ withSize) + ((flag & withSize) << 1);
                    int mixed13 = hash << 13 ^ hash;
                    // The branch test below compares terms built from
                    // MCICancelDirections.opaqueValue() and from size through fixed masks and
                    // multipliers.
                    int directionsValue = MCICancelDirections.opaqueValue();
                    int notDirections = ~directionsValue;
                    int directionsTerm = (~(notDirections & 0xe2c1e4b3 | 0xe2c1e4b3 ^ notDirections | 0xfb176ee1) | ~(0xff3f7fed | directionsValue)) * -302;
                    int directionsSum = ((0x61f4f067 | directionsTerm) << 1) - (directionsTerm ^ 0x61f4f067);
                    int directionsOff = ~(0xfbd7eef3 | directionsValue) * -604;
                    int leftSide = (directionsSum ^ directionsOff) + ((directionsOff & directionsSum) << 1);
                    int directionsMask = ~(directionsValue | 0xfb176ee1);
                    int maskTerm = (directionsMask & 0xe20164a1 | 0xe20164a1 ^ directionsMask) * 302;
                    int sizeOff = ~(0xa03f8c4b & size | 0xa03f8c4b ^ size);
                    int sizeOffTerm = -(-((sizeOff & 0x4c406080 | 0x4c406080 ^ sizeOff) * -566));
                    int rightSide = (0x874d283e ^ sizeOffTerm) + ((sizeOffTerm & 0x874d283e) << 1) + 578109932;
                    int sizeBitsTerm = -(-(~(size & 0xec7feccb | 0xec7feccb ^ size) * 566));
                    if ((leftSide & maskTerm) + (maskTerm | leftSide) <= (rightSide ^ sizeBitsTerm) + ((sizeBitsTerm & rightSide) << 1)) {
                        int divided = mixed13 / 8;
                        int dividedMix = divided & ~mixed13 | ~divided & mixed13;
                        int right4 = dividedMix >>> 4;
                        ((int[]) result[5])[1] = (dividedMix | right4) & ~(dividedMix & right4);
                    } else {
                        int mixed17 = mixed13 >>> 17 ^ mixed13;
                        int left5 = mixed17 << 5;
                        ((int[]) result[3])[0] = (mixed17 | left5) & ~(mixed17 & left5);
                    }
                    return result;
                }
            }
            verify: {
                // A set 0x20 bit in mode skips the whole verification and returns the fallback
                // result. Mode 0x24 skips it, while mode 0x04 runs it.
                if ((mode & 0x20) == 0) {
                    int cycle = cycleA;
                    int cycleSum = ((cycle | 0x51) << 1) - (cycle ^ 0x51);
                    cycleB = cycleSum % 128;
                    int verifyParity = cycleSum % 2;
                    matched: {
                        // The nested labels route the outcome. break timed carries high, low and
                        // elapsedRealtime to the time test; break matched jumps past that test
                        // after a successful string match. break failed, or a failed match, ends
                        // at break verify and so at the fallback.
                        int high;
                        int low;
                        long elapsedRealtime;
                        timed: {
                            failed: {
                                int rgb;
                                int walletValue;
                                Exception error;
                                try {
                                    // Above SDK 33 the check is numeric, built from a reflected
                                    // String-to-Long call and the thread id. At SDK 33 and below a
                                    // reflected String-to-Object call is compared with a decoded
                                    // string.
                                    if (Build.VERSION.SDK_INT > 33) {
                                        int keyCode = KeyEvent.keyCodeFromString("");
                                        int primaryValue = Seeds.Primary.opaqueValue();
                                        int keyScaled = keyCode * -445;
                                        int notKey = ~keyCode;
                                        int keyLowOff = ~(notKey ^ 0xffffffe3 | notKey & ~0x1c);
                                        int notPrimary = ~primaryValue;
                                        int primaryLowOff = ~(notPrimary & ~0x1c | 0xffffffe3 ^ notPrimary);
                                        int lowSum = ((keyScaled | 0xffffcf54) << 1) - (keyScaled ^ 0xffffcf54)
                                                + (keyLowOff & primaryLowOff | keyLowOff ^ primaryLowOff) * 446;
                                        int keyHighOff = ~(notKey & 0x1c | notKey ^ 0x1c);
                                        int primaryOff = ~(primaryValue | (0xffffffe3 ^ keyCode | ~0x1c & keyCode));
                                        int offTerm = -(-((primaryOff & keyHighOff | keyHighOff ^ primaryOff) * 446));
                                        int notKeyAgain = ~keyCode;
                                        // nameLength is assembled from keyCode and
                                        // Seeds.Primary.opaqueValue() with the sum identities, and
                                        // the key byte is built in the same way from measured and
                                        // invertedSize.
                                        int nameLength = ((lowSum | offTerm) << 1) - (offTerm ^ lowSum)
                                                - ~-(-(~(notKeyAgain & ~0x1c | notKeyAgain ^ 0xffffffe3) * 446)) - 1;
                                        char[] encodedName = {};
                                        int measured = -View.combineMeasuredStates(0, 0);
                                        int measuredScaled = measured * -1965;
                                        int measuredSum = ((measuredScaled | 0x1e450) << 1) - (measuredScaled ^ 0x1e450);
                                        int measuredTerm = -(-((measured ^ 0xffffff81 | measured & ~0x7e) * 983));
                                        int measuredTotal = (measuredSum ^ measuredTerm) + ((measuredTerm & measuredSum) << 1);
                                        int notMeasured = ~measured;
                                        int sizeHighOff = ~(0xffffff81 | invertedSize);
                                        int highTerm = -(-((notMeasured & sizeHighOff | notMeasured ^ sizeHighOff) * -983));
                                        int notMeasuredAgain = ~measured;
                                        int bothOff = ~(invertedSize & notMeasuredAgain | notMeasuredAgain ^ invertedSize);
                                        int measuredOff = ~(notMeasuredAgain & 0x7e | notMeasuredAgain ^ 0x7e);
                                        Object[] name = new Object[1];
                                        decodeChars(nameLength, encodedName,
                                                (byte) ((measuredTotal ^ highTerm) + ((highTerm & measuredTotal) << 1)
                                                - ~((measuredOff & bothOff | bothOff ^ measuredOff) * 983) - 1), name);
                                        String text = (String) name[0];
                                        long value;
                                        try {
                                            Object[] args = {text};
                                            Object method = MethodCache.cached(-1211374821);
                                            if (method == null) {
                                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                int offset = 1173 - (fraction > 0.0F ? 1
                                                        : fraction == 0.0F ? 0 : -1);
                                                int span = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                                                float fractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                char key = (char) (51816 - (fractionAgain > 0.0F ? 1
                                                        : fractionAgain == 0.0F ? 0 : -1));
                                                byte valueKey = (byte) (keyBase | 9);
                                                byte lastIndex = (byte) keyTable[14];
                                                Object[] methodName = new Object[1];
                                                // Here the start index is (lastIndex | 0x14) + 4
                                                // inside decodeBytes, and the value seed is keyBase
                                                // | 9 = 41.
                                                decodeBytes(valueKey, lastIndex, (byte) (lastIndex | 0x14), methodName);
                                                method = MethodCache.load(offset, span, key, -791095511, false, (String) methodName[0],
                                                        new Class[]{String.class});
                                            }
                                            // The result must be a Long. Unboxing a null return
                                            // throws NullPointerException, which the catch
                                            // (Exception) at the end of this try turns into the
                                            // fallback result; an Error is not caught there and
                                            // leaves through rethrow.
                                            value = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        long multiplier = 857917246;
                                        // The thread id is cast to int, keeping its low 32 bits.
                                        // The constants are long, so every product here is
                                        // computed in 64-bit arithmetic.
                                        int threadId = (int) Thread.currentThread().getId();
                                        long factor = -245;
                                        long allBits = -1;
                                        long inverted = value ^ allBits;
                                        long threadBits = threadId;
                                        long threadOff = (threadBits | inverted) ^ allBits;
                                        long combinedValue = -244 * multiplier + 246 * value
                                                + ((inverted | threadBits ^ allBits) ^ allBits | (inverted | multiplier) ^ allBits) * factor + factor * threadOff + 245 * (threadOff | multiplier)
                                                + -864301287;
                                        int sizeOff = ~(0xcb9f4d9e | notSize);
                                        // & binds more loosely than +, so the upper 32 bits of
                                        // combinedValue are masked with the whole sum that
                                        // follows, which depends on size. low is simply the lower
                                        // 32 bits.
                                        high = (int) (combinedValue >> 32) & -974447694
                                                + (~(0x3474b671 | size) | 0x8a0b080c | sizeOff) * -470
                                                + (~(0xbe7fbe7d | size) | sizeOff) * 470;
                                        low = (int) combinedValue;
                                        // elapsedRealtime is sampled right after the value is
                                        // computed, and break timed carries it with high and low
                                        // to the test after the labelled block.
                                        elapsedRealtime = SystemClock.elapsedRealtime();
                                        break timed;
                                    }
                                    rgb = Color.rgb(0, 0, 0);
                                    walletValue = IdentityWalletc.opaqueValue();
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int rgbScaled = rgb * -665;
                                int notRgb = ~rgb;
                                int rgbSum = (rgbScaled & 0x4e0010f6) + (rgbScaled | 0x4e0010f6) + notRgb * -333;
                                int counter = cycleB + 91;
                                cycleA = counter % 128;
                                int branch = counter % 2;
                                int nameLength;
                                char[] encodedName;
                                float complexToFloat;
                                try {
                                    int adjusted;
                                    if (branch != 0) {
                                        int notWallet = ~(notRgb | ~walletValue);
                                        int walletOff = ~(walletValue | 0x100000d);
                                        // The counter parity picks one of two expressions for
                                        // adjusted; both start from rgbSum and mix in walletValue.
                                        adjusted = rgbSum << (333 >>> (notWallet & walletOff | notWallet ^ walletOff));
                                    } else {
                                        int notWallet = ~walletValue;
                                        int walletTerm = -(-((~(notRgb & notWallet | notRgb ^ notWallet)
                                                | ~(walletValue ^ 0x100000d | walletValue & 0x100000d)) * 333));
                                        adjusted = ((walletTerm & rgbSum) << 1) + (rgbSum ^ walletTerm);
                                    }
                                    int rgbOnly = ~(~rgb | walletValue);
                                    int notWallet = ~walletValue;
                                    int walletMaskOff = ~(notWallet & 0x100000d | notWallet ^ 0x100000d);
                                    // x - ~y - 1 equals x + y, so nameLength is adjusted plus 333
                                    // times the masked rgb and wallet term.
                                    nameLength = adjusted - ~(333 * (rgbOnly & walletMaskOff | rgbOnly ^ walletMaskOff)) - 1;
                                    encodedName = new char[]{};
                                    complexToFloat = TypedValue.complexToFloat(0);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                // TypedValue.complexToFloat(0) is 0.0, so nameKey is 0 + 42 = 42.
                                int nameKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42;
                                int nextCycle = cycleB;
                                int nextSum = (nextCycle & 0x6b) + (nextCycle | 0x6b);
                                cycleA = nextSum % 128;
                                int nextParity = nextSum % 2;
                                Object value;
                                int sign;
                                char[] encodedExpected;
                                try {
                                    Object[] name = new Object[1];
                                    decodeChars(nameLength, encodedName, (byte) nameKey, name);
                                    String text = (String) name[0];
                                    try {
                                        Object[] args = {text};
                                        Object method = MethodCache.cached(-930621006);
                                        if (method == null) {
                                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                                            int offset = 368 - (packed < 0L ? -1
                                                    : packed == 0L ? 0 : 1);
                                            long uptime = SystemClock.uptimeMillis();
                                            int span = 12 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                            char key = (char) (TextUtils.indexOf("", "", 0, 0) + 3290);
                                            byte lastIndex = (byte) (keyTable[10] + 1);
                                            Object[] methodName = new Object[1];
                                            decodeBytes((byte) 24, lastIndex, (byte) (lastIndex | 0x17), methodName);
                                            method = MethodCache.load(offset, span, key, -1349194368, false, (String) methodName[0],
                                                    new Class[]{String.class});
                                        }
                                        // The reflective call gets the decoded name and may return
                                        // any object. A null return makes the equals call below
                                        // throw, and the catch turns that into the fallback.
                                        value = ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    long elapsed = SystemClock.elapsedRealtime();
                                    // sign is 1 whenever elapsedRealtime is positive. It serves as
                                    // the length of the expected string, so with the one-character
                                    // encodedExpected the expected value has one character.
                                    sign = elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1;
                                    encodedExpected = new char[]{'\u35f1'};
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int expectedCounter = cycleA + 103;
                                cycleB = expectedCounter % 128;
                                int expectedBranch = expectedCounter % 2;
                                boolean matches;
                                try {
                                    Object expected;
                                    if (expectedBranch == 0) {
                                        long elapsed = SystemClock.elapsedRealtime();
                                        // With sign 1 the two counter branches derive different
                                        // keys: 69 >>> 1 = 34 on an even counter and 1 + 69 = 70
                                        // on an odd one.
                                        byte expectedKey = (byte) (69
                                                >>> (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                                        Object[] decodedExpected = new Object[1];
                                        decodeChars(sign, encodedExpected, expectedKey, decodedExpected);
                                        expected = decodedExpected[0];
                                    } else {
                                        long elapsed = SystemClock.elapsedRealtime();
                                        byte expectedKey = (byte) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)
                                                + 69);
                                        Object[] decodedExpected = new Object[1];
                                        decodeChars(sign, encodedExpected, expectedKey, decodedExpected);
                                        expected = decodedExpected[0];
                                    }
                                    // The reflected result must equal the decoded string exactly.
                                    // A match jumps past the time test, while a mismatch falls out
                                    // of the failed block to break verify.
                                    matches = value.equals((String) expected);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int lastCycle = cycleB;
                                int lastSum = (lastCycle & 0x15) + (lastCycle | 0x15);
                                cycleA = lastSum % 128;
                                int lastParity = lastSum % 2;
                                if (matches) {
                                    break matched;
                                }
                            }
                            break verify;
                        }
                        // Only the path above SDK 33 reaches this point. elapsedValue is the low
                        // 32 bits of the sampled uptime, and because & binds more loosely than +
                        // the whole sum masks low.
                        int elapsedValue = (int) elapsedRealtime;
                        int elapsedMix = low & 2088992125 + (0x566e5fda | elapsedValue) * 376
                                + (~(~elapsedValue | 0x21e2053c) | 0x560c5ac2) * -376 + (~(elapsedValue | 0xde1dfac3) | 0x8873a519) * 376;
                        // (a & b) | (a ^ b) is a | b, so the test passes only when high |
                        // elapsedMix is exactly 1. High 0 with elapsedMix 1 passes; high 2 with
                        // elapsedMix 1 gives 3 and goes to the fallback.
                        if ((high & elapsedMix | high ^ elapsedMix) != 1) {
                            int counter = cycleA + 87;
                            cycleB = counter % 128;
                            int parity = counter % 2;
                            break verify;
                        }
                        int counter = cycleB + 27;
                        cycleA = counter % 128;
                        int parity = counter % 2;
                    }
                    // Both successful checks land here, and the parity of tail + 0x25 picks the
                    // result layout.
                    int tail = cycleB;
                    int tailSum = ((tail | 0x25) << 1) - (tail ^ 0x25);
                    cycleA = tailSum % 128;
                    int adjustedSize;
                    Object[] result;
                    if (tailSum % 2 != 0) {
                        adjustedSize = size & ~0x60 | notSize & 0x60;
                        result = new Object[2];
                        result[1] = new int[0];
                        result[1] = new int[0];
                        result[2] = new int[0];
                    } else {
                        // ~(size & 0xa) & (size | 0xa) is size ^ 0xa, which flips bits 1 and 3: 3
                        // becomes 9 and 9 becomes 3. A caller can tell this outcome apart because
                        // slot 0 no longer equals slot 1.
                        adjustedSize = ~(size & 0xa) & (size | 0xa);
                        result = new Object[4];
                        result[0] = new int[1];
                        result[1] = new int[1];
                        result[3] = new int[1];
                    }
                    // The next counter comes from tail, the value cycleB held before this block,
                    // plus 27, not from tailSum.
                    tail += 27;
                    cycleA = tail % 128;
                    int tailParity = tail % 2;
                    ((int[]) result[1])[0] = size;
                    ((int[]) result[0])[0] = adjustedSize;
                    result[2] = null;
                    // The token in this path mixes the current elapsedRealtime,
                    // SeedSource.opaqueValue(),
                    // ProvisionResponseCallbackResponseStatus.opaqueValue() and flag, so its
                    // inputs change from call to call.
                    int now = (int) SystemClock.elapsedRealtime();
                    int notNow = ~now;
                    int nowMix = -675006030 + (~(0xffbbdffa | now) | ~(0xfdffb6a7 | notNow)) * 920
                            + (~(0xdb80cb7a | notNow) | 0x442005) * 920
                            + (~(now | 0xfdffb6a7) | (~(0xffbbdffa | notNow) | ~(0xdbc4eb7f | now))) * 920;
                    int sourceValue = SeedSource.opaqueValue();
                    // stepCycle is stored in cycleB and then drives two more steps, stepCycle +
                    // 0x35 and stepCycle + 17, each reduced modulo 128 into cycleA, the second
                    // overwriting the first.
                    int stepCount = cycleA + 13;
                    int stepCycle = stepCount % 128;
                    cycleB = stepCycle;
                    int stepParity = stepCount % 2;
                    int notMix = ~nowMix;
                    int mixHighOff = ~(notMix & ~0x10 | 0xffffffef ^ notMix);
                    int stepSum = (stepCycle ^ 0x35) + ((stepCycle & 0x35) << 1);
                    cycleA = stepSum % 128;
                    int stepSumParity = stepSum % 2;
                    int notSource = ~sourceValue;
                    int sourceOff = ~(notSource & 0x10 | notSource ^ 0x10);
                    int mixOff = ~(0x10 ^ nowMix | 0x10 & nowMix);
                    int partialMix = -6000 + nowMix * -375 + (mixHighOff & sourceValue | sourceValue ^ mixHighOff | ~(0x10 | nowMix)) * 376
                            - ~-(-(-376 * (sourceOff & mixOff | sourceOff ^ mixOff))) - 1;
                    int sourceTerm = (~(sourceValue & ~0x10 | 0xffffffef ^ sourceValue) | nowMix) * 376;
                    int mixed = (partialMix & sourceTerm) + (sourceTerm | partialMix);
                    int finalStep = stepCycle + 17;
                    cycleA = finalStep % 128;
                    int finalParity = finalStep % 2;
                    int statusValue = ProvisionResponseCallbackResponseStatus.opaqueValue();
                    int scaledSum = mixed * 375 + flag * -747;
                    int notMixed = ~mixed;
                    int mixedFlagOff = ~(notMixed & flag | notMixed ^ flag);
                    int statusOff = ~(~statusValue | mixed);
                    int offTerm = -(-((mixedFlagOff & statusOff | mixedFlagOff ^ statusOff) * -374));
                    int notFlag = ~flag;
                    int notMixedAgain = ~mixed;
                    int notFlagAgain = ~flag;
                    int hash = (scaledSum ^ offTerm) + ((scaledSum & offTerm) << 1) + ~(notFlag & mixed | notFlag ^ mixed) * 748
                            + (~(~statusValue | mixed) | ~(notFlagAgain & notMixedAgain | notMixedAgain ^ notFlagAgain)) * 374;
                    int left13 = hash << 13;
                    int mixed13 = (left13 | hash) & ~(hash & left13);
                    int right17 = mixed13 >>> 17;
                    int mixed17 = ~mixed13 & right17 | ~right17 & mixed13;
                    int left5 = mixed17 << 5;
                    ((int[]) result[3])[0] = (mixed17 | left5) & ~(mixed17 & left5);
                    int exitCounter = cycleA + 71;
                    cycleB = exitCounter % 128;
                    if (exitCounter % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
            }
            // Reached when the 0x20 mode bit is set, when the string or time test fails, or when
            // an Exception is caught during verification. Sizes stay unchanged, and the token
            // depends only on size and flag.
            Object[] fallback = new Object[4];
            int[] current = (int[]) (fallback[0] = new int[1]);
            int[] original = (int[]) (fallback[1] = new int[1]);
            int[] token = (int[]) (fallback[3] = new int[1]);
            int cycle = cycleA;
            int cycleSum = (cycle & 0x19) + (cycle | 0x19);
            cycleB = cycleSum % 128;
            int cycleParity = cycleSum % 2;
            original[0] = size;
            current[0] = size;
            fallback[2] = null;
            // mixed is a function of size alone; the following terms combine it with flag and size
            // using the sum identities, and the same three xorshift steps then fill token[0].
            int mixed = 914549646 + (~(size | 0x3d9e9681) | 0x16daf89e) * -668 + (0x3d9e9681 | ~(0x16daf89e | size)) * 1336
                    + (size | 0x3fdefe9f) * 668;
            int mixedScaled = mixed * 677;
            int flagScaled = -(-(flag * -675));
            int scaledSum = ((mixedScaled | flagScaled) << 1) - (mixedScaled ^ flagScaled);
            int notFlag = ~flag;
            int anyTerm = -(-((mixed ^ size | mixed & size | notFlag) * -676));
            int partialSum = ((scaledSum | anyTerm) << 1) - (anyTerm ^ scaledSum);
            int notFlagAgain = ~flag;
            int offTerm = (~(notFlagAgain & mixed | notFlagAgain ^ mixed) | ~(notSize ^ mixed | notSize & mixed)) * 676;
            int withOff = (partialSum ^ offTerm) + ((offTerm & partialSum) << 1);
            int notMixed = ~mixed;
            int neitherOff = ~(notMixed & notFlag | notMixed ^ notFlag) | ~(notFlag & notSize | notFlag ^ notSize);
            int flagOrMixed = flag & mixed | mixed ^ flag;
            int allOff = ~(flagOrMixed & size | flagOrMixed ^ size);
            int allTerm = (neitherOff & allOff | neitherOff ^ allOff) * 676;
            int hash = ((withOff | allTerm) << 1) - (allTerm ^ withOff);
            int left13 = hash << 13;
            int mixed13 = left13 & ~hash | ~left13 & hash;
            int right17 = mixed13 >>> 17;
            int mixed17 = ~mixed13 & right17 | ~right17 & mixed13;
            int left5 = mixed17 << 5;
            token[0] = (mixed17 | left5) & ~(mixed17 & left5);
            return fallback;
        } catch (Throwable thrown) {
            // Throwables from any step, including the unwrapped causes of reflection failures,
            // pass through rethrow unchanged, so callers see the original exception type rather
            // than a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from a running value. The first byte is 120 - 3 * valueBase, and each later
     * byte subtracts the next emptyBytes entry, starting at index 4 - 2 * indexBase. The output
     * has 1 - 2 * lengthBase bytes, so lengthBase must be 0 or negative: 0 gives one byte without
     * reading the table, and -1 gives three bytes using two entries.
     */
    private static String decodeDigits(byte lengthBase, short valueBase, int indexBase) {
        byte[] table = emptyBytes;
        int doubled = lengthBase * 2;
        int accumulator = 4 - indexBase * 2;
        int initial = 120 - valueBase * 3;
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        done: {
            int delta;
            int index;
            int written;
            if (table == null) {
                delta = last;
                index = accumulator;
                written = 0;
            } else {
                // The first byte is written before any table entry is read. When last is 0 the
                // block ends here, which is why a length base of 0 never touches emptyBytes.
                int current = 0;
                index = accumulator;
                accumulator = initial;
                decoded[current] = (byte) accumulator;
                written = current + 1;
                if (current == last) {
                    break done;
                }
                delta = table[index];
            }
            // Each pass subtracts the current delta, moves the index on and stores the new byte,
            // stopping once the byte at position last is written.
            while (true) {
                accumulator += -delta;
                index++;
                int current = written;
                decoded[current] = (byte) accumulator;
                written = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[index];
            }
        }
        // new String(bytes, 0) is the hibyte constructor: each byte b becomes the char (0 << 8) |
        // (b & 0xff), so values come out as chars 0 to 255 with no charset decoding.
        return new String(decoded, 0);
    }

    /**
     * Same running-value scheme as decodeDigits, but additive. The first byte is valueBase + 73,
     * and each later byte adds keyTable[index], starting at indexBase + 4. The output has last + 1
     * bytes; for last 2 they are v, v + t[i] and v + t[i] + t[i + 1].
     */
    private static void decodeBytes(short valueBase, byte last, byte indexBase, Object[] result) {
        byte[] table = keyTable;
        int index = indexBase + 4;
        int value = valueBase + 73;
        byte[] decoded = new byte[last + 1];
        int written;
        if (table == null) {
            value = index + value;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        // The byte is stored before the test, so the one at position last is written before
        // returning, and the table is read once for each byte after the first.
        while (true) {
            decoded[written] = (byte) value;
            if (written == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[index];
            written++;
            value += delta;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same throwable object is thrown unchanged.
        // The RuntimeException return type exists only so callers can write throw rethrow(x).
        throw (T) thrown;
    }
}
