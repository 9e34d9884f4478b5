/*
 * Rebuilds class and method names at runtime from encoded static data and uses them to call
 * platform APIs by reflection, then turns an input and a mixer value into a four-slot array of int
 * holders. decodeString and decodeStringWithKey produce the names. Both resolve their helper
 * methods through MethodCache, using an int id first and a seven-argument lookup when that id is
 * not yet cached. read() returns an input-and-mixer hash straight away for a null Context.
 * Otherwise it queries the Context, parses each entry's bytes and compares the results with two
 * values it built first; a match returns a clock-mixed hash, while no match or a caught failure
 * returns a fallback hash. Two pairs of static counters, stepped modulo 128, choose between
 * branches, and isAppWrappedForMobileIron reads a boolean system property.
 */
package com.mideria.mcm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import o.ActivityResultHelper;
import internal.DecodeCursor;
import o.IPBClientAliveStubProxy;
import o.IdentitySourcePreference;
import support.MethodCache;
import o.ReadAllKeyIDsAndCertData;
import support.SeedSource;

/**
 * Every field and helper below is static, so all callers share the branch counters and the cached
 * method lookups. Only isAppWrappedForMobileIron needs an instance.
 */
public class MobileIronWrapperStatus {

    /**
     * Byte table that decodetemp reads from position offset + 5 onward. Every decodetemp call in
     * this class passes length 0, so decodetemp returns before it indexes this table.
     */
    private static final byte[] decodeTable = {};

    private static final int decodeSeed = 251;

    // Rolling counters that pick between equivalent branches.
    private static int parityState = 0;

    /**
     * Paired with parityState by the two decode helpers. Each write is an earlier counter plus a
     * positive constant taken modulo 128, so from the start values 0 and 1 both counters stay in
     * 0..127.
     */
    private static int sequenceState = 1;

    /**
     * Paired with parityCounter by read and isAppWrappedForMobileIron. They step it the same way,
     * a counter plus a constant modulo 128, so it also stays in 0..127.
     */
    private static int sequenceCounter = 0;

    /**
     * Starts at 1, so the first entryStep in read is 1 + 61 = 62. That step is even, and later
     * steps add their own constants to it.
     */
    private static int parityCounter = 1;

    /**
     * Source text for decodeStringWithKey. Each char is first passed through a reflected
     * int-to-Character method, and the index arrays then select chars from that mapped copy. If
     * this field is null, the mapping step is skipped and the raw reference is indexed.
     */
    private static char[] sourceChars = {};

    /**
     * Passed to a reflected int-to-Integer method whose result, startPosition, is subtracted from
     * every char that decodeStringWithKey produces.
     */
    private static int keyValue = -377664280;

    /**
     * Consulted only after useByteIndex is found false, so it matters only when the byte-index
     * branch is switched off.
     */
    private static boolean useCharIndex = true;

    /**
     * Checked first in decodeStringWithKey. While it is true, the byteIndices argument alone
     * drives the result, and the char and int index arrays are ignored.
     */
    private static boolean useByteIndex = true;

    /**
     * Encoded input for decodeString, read at offset + index for each output char. The offset and
     * length passed by a caller must stay within this array.
     */
    private static char[] encodedChars = {};

    /**
     * Passed as the third long argument to the per-character mixing call in decodeString, so every
     * character of every string decoded there depends on it.
     */
    private static long keyLong = -2061913335683880608L;

    // Decodes length characters of encodedChars, starting at offset, into resultHolder[0].
    private static void decodeString(int offset, int length, char key, Object[] resultHolder) {
        // Works in two passes over length slots. The first pass turns each encoded char into a
        // long through two reflected calls, one on the char and one mixing it with its position,
        // keyLong and key. The second pass narrows each long to a char. Both passes rely on a
        // third reflected call, given the ReadAllKeyIDsAndCertData object twice, to move
        // reads.index forward.
        try {
            int ignored = 2 % 2;
            // Carries the loop index shared with the reflected advance call. Neither loop here
            // changes reads.index directly, so each loop ends only when that call moves the index
            // to length.
            ReadAllKeyIDsAndCertData reads = new ReadAllKeyIDsAndCertData();
            // One 64-bit intermediate per output char, filled by the first pass and consumed by
            // the second.
            long[] values = new long[length];
            reads.index = 0;
            // Steps the decode counters: sequenceState becomes parityState + 9 modulo 128, for
            // example 0 + 9 = 9. The parity value is computed but no branch in this method reads
            // it.
            int step = parityState + 9;
            sequenceState = step % 128;
            int parity = step % 2;
            Throwable failure;
            // Outer loop of the first pass. It leaves either through the conversion pass once the
            // index reaches length, or through a break carrying the Throwable from a failed
            // reflected call.
            while (true) {
                // A length of 0 passes this test at once, so no reflected call runs and an empty
                // string is built.
                if (reads.index >= length) {
                    char[] chars = new char[length];
                    // Resets the shared index so that the second pass starts again at slot 0.
                    reads.index = 0;
                    while (true) {
                        if (reads.index >= length) {
                            String decoded = new String(chars);
                            // Steps the counters on the way out: parityState becomes sequenceState
                            // + 81 modulo 128.
                            int exitStep = sequenceState + 81;
                            parityState = exitStep % 128;
                            if (exitStep % 2 != 0) {
                                throw null;
                            }
                            // The result is passed back through slot 0 of the caller's array
                            // rather than as a return value.
                            resultHolder[0] = decoded;
                            return;
                        }
                        // The cast keeps only the low 16 bits of the mixed long. For example,
                        // 0x10041 becomes char 0x0041.
                        chars[reads.index] = (char) (int) values[reads.index];
                        try {
                            // The advance helper receives the same cursor object as both of its
                            // arguments.
                            Object[] args = {reads, reads};
                            // Looks the advance method up by its int id. Only on a cache miss are
                            // the seven lookup arguments computed from platform calls.
                            Object method = MethodCache.read(-277636701);
                            if (method == null) {
                                double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // convertQuartSecToDecDegrees(0) divides zero and returns 0.0, so
                                // the sign term is 0 and start is 264.
                                int start = 264 - (quartSeconds > 0.0 ? 1
                                        : quartSeconds == 0.0 ? 0 : -1);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                // The count is 13 minus the sign of the packed child position, so
                                // it is 12, 13 or 14 depending on whether that long is positive,
                                // zero or negative.
                                int count = 13 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                char seed = (char) (android.os.Process.getGidForName("") + 1);
                                // low is -1 and zero is 0. The decodetemp call then gets an offset
                                // of -1 and a length of 0, and a seed made by or-ing 0x35 into
                                // zero.
                                byte low = (byte) -1;
                                byte zero = (byte) (low + 1);
                                // Cache-miss lookup for the advance helper, with id -2006930031
                                // and a method that takes two Object parameters. The other lookup
                                // in the first loop uses the same ids.
                                method = MethodCache.read(start, count, seed, -2006930031, false,
                                        decodetemp(low, zero, (byte) (zero | 0x35)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Keeps the failure and leaves both loops. The shared unwrapping step
                            // after the outer loop then rethrows it.
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // Reads the index once so that the read from encodedChars and the store into
                // values use the same slot, even though the advance call changes reads.index
                // later.
                int index = reads.index;
                // An offset + length past the end of encodedChars throws
                // ArrayIndexOutOfBoundsException here. The outer catch turns it into an unchecked
                // rethrow.
                char encoded = encodedChars[offset + index];
                long charValue;
                try {
                    // Boxes the char as an Integer so that it matches the int parameter of the
                    // reflected char-to-long method.
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.read(648081927);
                    if (method == null) {
                        // The touch slop is shifted right by 8, so any slop below 256 leaves start
                        // at 414. The edge slop is shifted right by 16 to give the count.
                        int start = 414 - (ViewConfiguration.getTouchSlop() >> 8);
                        int count = 17 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char seed = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        byte low = (byte) -1;
                        byte zero = (byte) (low + 1);
                        method = MethodCache.read(start, count, seed, 1102300725, false,
                                decodetemp(low, zero, (byte) zero), new Class[]{int.class});
                    }
                    // Unboxing expects a Long. A null result or a result of another type throws,
                    // and the catch just below takes that failure.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = index;
                long keyBits = keyLong;
                long mixed;
                try {
                    // The arguments are filled in reverse index order, but they end up as
                    // charValue, position, keyLong and key, matching the lookup's long, long,
                    // long, int parameter list.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyBits;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = MethodCache.read(16836517);
                    if (method == null) {
                        method = MethodCache.read(173 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (TextUtils.indexOf("", "", 0) + 12818), 1712575383, false, "",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // The mixed long depends on the char, its position, keyLong and key, so the
                    // same encoded char decodes differently at different positions.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Stored under the index read before the calls, because the advance call that
                // follows changes reads.index.
                values[index] = mixed;
                try {
                    Object[] args = {reads, reads};
                    // Same cached advance method as in the second pass. Its lookup values come
                    // from other platform calls, but it has the same id and parameter types.
                    Object method = MethodCache.read(-277636701);
                    if (method == null) {
                        int start = 264 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int count = 13 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        byte low = (byte) -1;
                        byte zero = (byte) (low + 1);
                        method = MethodCache.read(start, count, seed, -2006930031, false,
                                decodetemp(low, zero, (byte) (zero | 0x35)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Goes on to the next slot only after the advance call succeeds. Any throwable
                    // from it falls to the break below with failure set.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Throwing the cause when one is present lets callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Sends every throwable, checked or not, out of this method undeclared. The throw
            // keyword only satisfies the compiler, because rethrow never returns.
            throw rethrow(th);
        }
    }

    // Decodes a string from sourceChars through one of the index arrays into outputObject[0].
    private static void decodeStringWithKey(char[] charIndices, int[] intIndices, byte[] byteIndices, int startIndex,
            Object[] outputObject) {
        // Picks chars from sourceChars through one of three index arrays, each read back to front,
        // and subtracts startPosition from each char chosen. Every call in read passes null for
        // charIndices and intIndices, so only the byte-index branch can work for those calls. The
        // startIndex argument shifts every selected index.
        try {
            int ignored = 2 % 2;
            // Holds the position and length of the output loop. In the byte and char branches a
            // reflected call given the cursor twice moves position forward, while the int branch
            // moves it directly.
            DecodeCursor cryptographyOperator = new DecodeCursor();
            char[] sourceArray = sourceChars;
            // When sourceChars is null, the mapping pass is skipped and sourceArray stays null for
            // the index reads below.
            if (sourceArray != null) {
                int length = sourceArray.length;
                char[] processedArray = new char[length];
                // Builds a mapped copy so that the static sourceChars is never changed; later
                // calls therefore always start from the same source.
                for (int i = 0; i < length; i++) {
                    // sequenceState becomes parityState + 65 modulo 128 on each mapped char. For
                    // example, 2 + 65 gives 67.
                    int step = parityState + 65;
                    sequenceState = step % 128;
                    int parity = step % 2;
                    char source = sourceArray[i];
                    char charValue;
                    try {
                        Object[] args = {(int) source};
                        Object method = MethodCache.read(-619388222);
                        if (method == null) {
                            int start = TextUtils.indexOf("", "", 0) + 1298;
                            int count = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                            char seed = (char) (33576 - ImageFormat.getBitsPerPixel(0));
                            byte low = (byte) -1;
                            byte zero = (byte) (low + 1);
                            method = MethodCache.read(start, count, seed, -1140336912, false,
                                    decodetemp(low, zero, (byte) (zero | 0xb)), new Class[]{int.class});
                        }
                        // A reflected call returning something other than a Character fails on
                        // unboxing, and that failure joins the same unwrap-and-rethrow path.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // A failure during mapping is unwrapped and thrown at once rather than
                        // sent through the decode label, so it reaches the outer rethrow directly.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    processedArray[i] = charValue;
                }
                // From here on the index reads use the mapped chars, not the stored ones.
                sourceArray = processedArray;
            }
            int key = keyValue;
            Throwable failure;
            // Any failure inside this block breaks out with failure set, reaching the shared
            // unwrap-and-rethrow code after it. Each successful branch returns from inside the
            // block.
            decode: {
                int startPosition;
                try {
                    Object[] args = {key};
                    Object method = MethodCache.read(-1567190001);
                    if (method == null) {
                        int start = View.resolveSize(0, 0) + 254;
                        int count = 10 - TextUtils.getOffsetAfter("", 0);
                        char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte low = (byte) -1;
                        byte zero = (byte) (low + 1);
                        method = MethodCache.read(start, count, seed, -981098435, false,
                                decodetemp(low, zero, (byte) (zero | 0xe)), new Class[]{int.class});
                    }
                    // One offset is derived from keyValue and used for every char of this call,
                    // for example startPosition 3 turns a source char of 'd' into 'a'.
                    startPosition = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (useByteIndex) {
                    // parityState becomes sequenceState + 107 modulo 128. Both parity branches
                    // below set the same length and allocate the same array.
                    int step = sequenceState + 107;
                    parityState = step % 128;
                    char[] result;
                    if (step % 2 != 0) {
                        cryptographyOperator.length = byteIndices.length;
                        result = new char[cryptographyOperator.length];
                    } else {
                        cryptographyOperator.length = byteIndices.length;
                        result = new char[cryptographyOperator.length];
                    }
                    // This branch starts at position 0 and leaves advancing to the reflected
                    // cursor call.
                    cryptographyOperator.position = 0;
                    while (cryptographyOperator.position < cryptographyOperator.length) {
                        int loopStep = parityState + 67;
                        sequenceState = loopStep % 128;
                        int parity = loopStep % 2;
                        // Reads the index array from the end: with byteIndices {4, 7} and
                        // startIndex 2, result[0] is sourceArray[9] and result[1] is
                        // sourceArray[6], each minus startPosition. A sum past sourceArray throws
                        // and is rethrown.
                        result[cryptographyOperator.position] = (char) (sourceArray[byteIndices[cryptographyOperator.length - 1
                                - cryptographyOperator.position] + startIndex] - startPosition);
                        try {
                            Object[] args = {cryptographyOperator, cryptographyOperator};
                            // If this cached call does not move position forward, the while
                            // condition never changes. All three cursor lookups in this method
                            // share the id 707853379.
                            Object method = MethodCache.read(1294190705);
                            if (method == null) {
                                int start = Gravity.getAbsoluteGravity(0, 0) + 611;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int count = 28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                byte low = (byte) -1;
                                byte zero = (byte) (low + 1);
                                method = MethodCache.read(start, count, seed, 707853379, false,
                                        decodetemp(low, zero, (byte) (zero | 0xc)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // An empty byteIndices array skips the loop and returns an empty string.
                    outputObject[0] = new String(result);
                    return;
                }
                if (useCharIndex) {
                    // sequenceState becomes parityState + 123 modulo 128, and the parity of that
                    // sum chooses how the cursor starts.
                    int step = parityState + 123;
                    sequenceState = step % 128;
                    char[] result;
                    if (step % 2 == 0) {
                        cryptographyOperator.length = charIndices.length;
                        result = new char[cryptographyOperator.length];
                        cryptographyOperator.position = 1;
                    } else {
                        cryptographyOperator.length = charIndices.length;
                        result = new char[cryptographyOperator.length];
                        cryptographyOperator.position = 0;
                    }
                    // Each char slot steps parityState by 119 from sequenceState and chooses one
                    // of two index formulas by its parity.
                    while (cryptographyOperator.position < cryptographyOperator.length) {
                        int loopStep = sequenceState + 119;
                        parityState = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            result[cryptographyOperator.position] = (char) (sourceArray[charIndices[cryptographyOperator.length
                                    - 1 << cryptographyOperator.position] + startIndex] / startPosition);
                            try {
                                Object[] args = {cryptographyOperator, cryptographyOperator};
                                Object method = MethodCache.read(1294190705);
                                if (method == null) {
                                    int start = TextUtils.indexOf("", '0') + 612;
                                    int count = Gravity.getAbsoluteGravity(0, 0) + 27;
                                    char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    byte low = (byte) -1;
                                    byte zero = (byte) (low + 1);
                                    method = MethodCache.read(start, count, seed, 707853379, false,
                                            decodetemp(low, zero, (byte) (zero | 0xc)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            // Even-step formula: the index array is read back to front and
                            // startIndex is subtracted from the stored index, not added as in the
                            // byte branch.
                            result[cryptographyOperator.position] = (char) (sourceArray[charIndices[cryptographyOperator.length
                                    - 1 - cryptographyOperator.position] - startIndex] - startPosition);
                            try {
                                Object[] args = {cryptographyOperator, cryptographyOperator};
                                Object method = MethodCache.read(1294190705);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int start = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 611;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int count = 28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    byte low = (byte) -1;
                                    byte zero = (byte) (low + 1);
                                    method = MethodCache.read(start, count, seed, 707853379, false,
                                            decodetemp(low, zero, (byte) (zero | 0xc)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    outputObject[0] = new String(result);
                    return;
                }
                // Used only when both flags are false. This loop keeps its own next counter and
                // copies it into the cursor, so no reflected call is needed to advance.
                int next = 0;
                cryptographyOperator.length = intIndices.length;
                char[] result = new char[cryptographyOperator.length];
                while (true) {
                    cryptographyOperator.position = next;
                    if (cryptographyOperator.position >= cryptographyOperator.length) {
                        break;
                    }
                    // Same reversed reading as the char branch, and the stored int index also has
                    // startIndex subtracted.
                    result[cryptographyOperator.position] = (char) (sourceArray[intIndices[cryptographyOperator.length - 1
                            - cryptographyOperator.position] - startIndex] - startPosition);
                    next = cryptographyOperator.position + 1;
                }
                outputObject[0] = new String(result);
                return;
            }
            // Reached only through a break from decode. The original exception is preferred over
            // its reflection wrapper when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow always throws, so this line never completes normally.
            throw rethrow(th);
        }
    }

    // Returns four slots: two int holders seeded from the input, a null slot and a holder
    // with a value mixed from both inputs; the mix differs when the reflected context check matches.
    public static Object[] read(Context context, int input, int mixer) {
        int ignored = 2 % 2;
        // The bit expression (a ^ b) + ((a & b) << 1) equals a + b, so entryStep is parityCounter
        // + 61. From the initial 1 it is 62.
        int entryState = parityCounter;
        int entryStep = (entryState ^ 0x3d) + ((entryState & 0x3d) << 1);
        sequenceCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        // A null Context skips every reflective check and returns at once. The first two holders
        // both carry input, slot 2 is null, and slot 3 holds the hash computed below.
        if (context == null) {
            // The layout here is the same one the other exits build: int[1] holders in slots 0, 1
            // and 3, with slot 2 left null.
            Object[] result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            int[] second = (int[]) (result[1] = new int[1]);
            result[3] = new int[1];
            second[0] = input;
            first[0] = input;
            result[2] = null;
            int notInput = ~input;
            // Starts the hash by mixing fixed masks into input through or, and-not and
            // multiplications. All arithmetic wraps modulo 2^32, so overflow is expected and
            // harmless to the result.
            int base = 1695226698 + (input | 0x1d3af0ac) * 140 + (~(0x1d3af0ac | notInput) | 0x800d12) * -280
                    + (~(input | 0xff7ff2ed) | (~(0x988ad36 | notInput) | 0x14325088)) * 140;
            // Fetches a value that enters the mix only through the preferenceTerm expression
            // further down.
            int preference = IdentitySourcePreference.value();
            int scaled = base * -751;
            // base | (0xffffffff ^ base) sets every bit, so allBits is -1 and noBits, its
            // complement, is 0.
            int allBits = base | 0xffffffff ^ base;
            // With allBits at -1 the inner or is preference | ~preference, which is -1, and its
            // complement is 0. The product is therefore 0.
            int preferenceTerm = -(-(~(preference & allBits | allBits ^ preference) * -1504));
            int noBits = ~allBits;
            int sameBase = ~~base;
            // The terms reduce to -751 * base + preferenceTerm + 752 * base, because (noBits &
            // sameBase | noBits ^ sameBase) is just base. That leaves mixedBase = base +
            // preferenceTerm.
            int mixedBase = (scaled ^ preferenceTerm) + ((preferenceTerm & scaled) << 1) + (noBits & sameBase | noBits ^ sameBase) * 752;
            int mixedScaled = mixedBase * -494;
            int mixerScaled = -(-(mixer * -494));
            // Combines -494 times mixedBase with -494 times mixer, plus weighted masks of the two.
            // Here x - ~y - 1 is x + y, since ~y equals -y - 1.
            int combined = (mixedScaled ^ mixerScaled) + ((mixedScaled & mixerScaled) << 1)
                    - ~(~(mixedBase ^ mixer | mixedBase & mixer) * -495) - 1 + (mixedBase | notInput) * 495;
            int notMixedBase = ~mixedBase;
            int notMixer = ~mixer;
            int correction = (~(notMixedBase & notMixer | notMixedBase ^ notMixer)
                    | ~(notInput ^ mixedBase | notInput & mixedBase)) * 495;
            // ((a | b) << 1) - (a ^ b) equals a + b, so hash is combined + correction.
            int hash = ((combined | correction) << 1) - (correction ^ combined);
            // These steps and the final store make up a xorshift scramble: x ^= x << 13, then x ^=
            // x >>> 17, then x ^= x << 5. The form (a | b) & ~(a & b) is just a ^ b.
            int shiftedLeft = hash << 13;
            int xorShifted = (shiftedLeft | hash) & ~(hash & shiftedLeft);
            int shiftedRight = xorShifted >>> 17;
            int xorShiftedAgain = (xorShifted | shiftedRight) & ~(xorShifted & shiftedRight);
            ((int[]) result[3])[0] = xorShiftedAgain ^ xorShiftedAgain << 5;
            return result;
        }
        // Outer label for the Context path. Every break from setup, and the normal end of the
        // entry loop, lands after it in the fallback code that computes another hash.
        signatureCheck: {
            setup: {
                byte[] encodedName;
                int keyBase;
                int stateSeed;
                Throwable setupFailure;
                // If either call throws, setup is abandoned and read returns the fallback array.
                try {
                    encodedName = new byte[]{};
                    // getMaxKeyCode() >> 16 is 0 for any key-code maximum below 65536, which makes
                    // scaledBase -8763.
                    keyBase = KeyEvent.getMaxKeyCode() >> 16;
                    stateSeed = SeedSource.next();
                } catch (Throwable thrown) {
                    setupFailure = thrown;
                    break setup;
                }
                int scaledBase = keyBase * 71 - 8763;
                int notBase = ~keyBase;
                int lowMask = ~(notBase ^ 0x7f | notBase & 0x7f);
                int seedMask = ~(stateSeed | 0x7f);
                int maskTerm = (seedMask & lowMask | lowMask ^ seedMask) * -140;
                int partial = ((scaledBase | maskTerm) << 1) - (scaledBase ^ maskTerm);
                // Steps the pair again. parityCounter becomes sequenceCounter + 109 modulo 128,
                // and its parity chooses how nameOffset is derived.
                int arrayStep = sequenceCounter + 109;
                parityCounter = arrayStep % 128;
                int arrayBranch = arrayStep % 2;
                int nameStart;
                int nameLength;
                int gidValue;
                int proxySeed;
                Object[] expected;
                try {
                    int offsetBase;
                    int maskedBase;
                    if (arrayBranch == 0) {
                        int mixedMask = keyBase ^ 0x7f | keyBase & 0x7f;
                        offsetBase = partial % (70 % ~(mixedMask & stateSeed | mixedMask ^ stateSeed));
                        lowMask = ~(notBase ^ 0x7f | notBase & 0x7f);
                        maskedBase = 0xffffff80 | keyBase;
                    } else {
                        // In the odd branch, offsetBase is partial + mixedMask, using the same sum
                        // identity as elsewhere. The even branch uses a remainder instead.
                        int mixedMask = -(-(~(keyBase ^ 0x7f | keyBase & 0x7f | stateSeed) * 70));
                        offsetBase = (partial ^ mixedMask) + ((mixedMask & partial) << 1);
                        maskedBase = ~0x7f & keyBase | 0xffffff80 ^ keyBase;
                    }
                    int notMasked = ~maskedBase;
                    int maskProduct = 70 * (~(keyBase & stateSeed | keyBase ^ stateSeed) | (notMasked & lowMask | lowMask ^ notMasked));
                    // nameOffset is offsetBase + maskProduct. It becomes the startIndex for
                    // decoding the element type of the expected array.
                    int nameOffset = (offsetBase ^ maskProduct) + ((maskProduct & offsetBase) << 1);
                    Object[] decodedName = new Object[1];
                    decodeStringWithKey(null, null, encodedName, nameOffset, decodedName);
                    // Creates a two-slot array of the decoded class, so each value stored into it
                    // later must be an instance of that class. Two slots match the bound of the
                    // comparison loop.
                    expected = (Object[]) Array.newInstance(Class.forName((String) decodedName[0]), 2);
                    nameStart = ViewConfiguration.getJumpTapTimeout() >> 16;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // 29 - ~s equals 30 + s, where s is the sign of elapsedRealtimeNanos. A
                    // running clock gives 31.
                    nameLength = 29 - ~(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    gidValue = -android.os.Process.getGidForName("");
                    proxySeed = IPBClientAliveStubProxy.Seed.write();
                } catch (Throwable thrown) {
                    setupFailure = thrown;
                    break setup;
                }
                int mixState = sequenceCounter;
                // parityCounter becomes sequenceCounter + 59 modulo 128. mixCounter keeps that
                // value for the charStep computed below.
                int mixSum = (mixState ^ 0x3b) + ((mixState & 0x3b) << 1);
                int mixCounter = mixSum % 128;
                parityCounter = mixCounter;
                int mixParity = mixSum % 2;
                int gidScaled = -375 * gidValue;
                // gidOffset is -375 * gidValue + 375, since 0x177 is 375.
                int gidOffset = (gidScaled ^ 0x177) + ((gidScaled & 0x177) << 1);
                int notGid = ~gidValue;
                int gidCopy = ~notGid;
                int proxyMask = proxySeed ^ gidCopy | gidCopy & proxySeed;
                // ~(~gidValue | gidValue) is the complement of all ones, so zeroMask is always 0
                // and drops out of the or-terms that use it.
                int zeroMask = ~(~gidValue | gidValue);
                int proxyTerm = -(-((proxyMask ^ zeroMask | proxyMask & zeroMask) * 376));
                int notProxy = ~proxySeed;
                int proxyGidMask = ~(notProxy & gidValue | notProxy ^ gidValue);
                // charBase adds gidOffset, 376 times proxySeed | gidValue, and -376 times the
                // and-not mask. The form x - ~y - 1 again equals x + y.
                int charBase = (gidOffset ^ proxyTerm) + ((proxyTerm & gidOffset) << 1)
                        - ~((proxyGidMask & zeroMask | proxyGidMask ^ zeroMask) * -376) - 1;
                // (a & b) + (a | b) equals a + b, so charStep is mixCounter + 99.
                int charStep = (mixCounter & 0x63) + (mixCounter | 0x63);
                sequenceCounter = charStep % 128;
                int charParity = charStep % 2;
                String firstArgument;
                try {
                    int notGidProxy = ~(notGid ^ proxySeed | notGid & proxySeed);
                    // Any value or-ed with its own complement is -1, so charTerm is always -376.
                    int charTerm = -(-(376 * (notGidProxy | 0xffffffff ^ notGidProxy)));
                    Object[] decoded = new Object[1];
                    // The key char is charBase + charTerm, narrowed to 16 bits. For example, a
                    // charBase of 1000 gives a key of 624.
                    decodeString(nameStart, nameLength, (char) ((charBase & charTerm) + (charBase | charTerm)), decoded);
                    firstArgument = (String) decoded[0];
                } catch (Throwable thrown) {
                    setupFailure = thrown;
                    break setup;
                }
                inspection: {
                    Throwable inspectionFailure;
                    Throwable firstFailure;
                    firstEntry: {
                        Object[] firstArgs;
                        String firstTypeName;
                        try {
                            // Wraps the decoded argument for a reflected constructor that takes
                            // one String.
                            firstArgs = new Object[]{firstArgument};
                            byte[] encodedType = {};
                            int scrollDelay = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            Object[] decoded = new Object[1];
                            // The offset is scrollDelay + 127. It is 127 whenever the default
                            // scroll delay is below 65536, which makes the shift 0.
                            decodeStringWithKey(null, null, encodedType, ((scrollDelay | 0x7f) << 1) - (scrollDelay ^ 0x7f), decoded);
                            firstTypeName = (String) decoded[0];
                        } catch (Throwable thrown) {
                            firstFailure = thrown;
                            break firstEntry;
                        }
                        int firstState = sequenceCounter;
                        // parityCounter becomes sequenceCounter + 13 modulo 128. Its parity
                        // chooses which constructor path runs.
                        int firstStep = (firstState ^ 0xd) + ((firstState & 0xd) << 1);
                        parityCounter = firstStep % 128;
                        int firstBranch = firstStep % 2;
                        int secondIndex;
                        firstStored: {
                            Object firstInstance;
                            firstCreated: {
                                Object createdInstance;
                                try {
                                    if (firstBranch == 0) {
                                        Class<?> type = Class.forName(firstTypeName);
                                        Class[] parameterTypes = new Class[0];
                                        parameterTypes[1] = String.class;
                                        firstInstance = type.getDeclaredConstructor(parameterTypes).newInstance(firstArgs);
                                        break firstCreated;
                                    }
                                    // Odd path: builds the first expected value through the
                                    // decoded class's one-String constructor, using the argument
                                    // decoded above.
                                    createdInstance = Class.forName(firstTypeName).getDeclaredConstructor(String.class).newInstance(firstArgs);
                                } catch (Throwable thrown) {
                                    firstFailure = thrown;
                                    break firstEntry;
                                }
                                try {
                                    // The first value goes into slot 0, so the second value goes
                                    // into slot 1. The expected array's element type must accept
                                    // this instance, or an ArrayStoreException leads to the
                                    // fallback.
                                    expected[0] = createdInstance;
                                    secondIndex = 1;
                                    break firstStored;
                                } catch (Throwable thrown) {
                                    setupFailure = thrown;
                                    break setup;
                                }
                            }
                            try {
                                expected[0] = firstInstance;
                                secondIndex = 0;
                            } catch (Throwable thrown) {
                                setupFailure = thrown;
                                break setup;
                            }
                        }
                        int notInput;
                        String secondArgument;
                        int invertedInput;
                        try {
                            byte[] encodedSecond = {};
                            int pressedDuration = -(ViewConfiguration.getPressedStateDuration() >> 16);
                            int pressedScaled = pressedDuration * 615;
                            // (a & ~m) + (a | ~m) equals a + ~m, which is a - m - 1. With m at
                            // 0x1301a, pressedOffset is pressedScaled - 77851.
                            int pressedOffset = (pressedScaled & ~0x1301a) + (pressedScaled | 0xfffecfe5);
                            int notPressed = ~pressedDuration;
                            int notPressedMask = ~(notPressed | 0x7f);
                            int inputTerm = -(-((notPressedMask & input | input ^ notPressedMask
                                    | ~(~0x7f & pressedDuration | 0xffffff80 ^ pressedDuration)) * 614));
                            // Sums with the same bit identity, so the decode offset for the second
                            // argument depends on input as well as on the pressed-state duration.
                            int pressedSum = (pressedOffset ^ inputTerm) + ((inputTerm & pressedOffset) << 1);
                            int notPressedCopy = ~pressedDuration;
                            notInput = ~input;
                            int crossTerm = -(-((~(notPressed & 0x7f | notPressed ^ 0x7f) | ~(notPressedCopy | notInput)
                                    | ~(notInput ^ 0x7f | notInput & 0x7f)) * -1228));
                            int crossSum = (pressedSum & crossTerm) + (crossTerm | pressedSum);
                            int lowBits = notPressedCopy ^ 0xffffff80 | notPressedCopy & ~0x7f;
                            invertedInput = ~input;
                            int lowInputMask = ~(lowBits & invertedInput | lowBits ^ invertedInput);
                            int pressedInput = pressedDuration & notInput | notInput ^ pressedDuration;
                            int pressedInputMask = ~(pressedInput & 0x7f | pressedInput ^ 0x7f);
                            int lowTerm = -(-((pressedInputMask & lowInputMask | lowInputMask ^ pressedInputMask) * 614));
                            Object[] decoded = new Object[1];
                            // The startIndex is crossSum + lowTerm, by the ((a | b) << 1) - (a ^
                            // b) identity.
                            decodeStringWithKey(null, null, encodedSecond, ((crossSum | lowTerm) << 1) - (lowTerm ^ crossSum), decoded);
                            secondArgument = (String) decoded[0];
                        } catch (Throwable thrown) {
                            setupFailure = thrown;
                            break setup;
                        }
                        // sequenceCounter becomes parityCounter + 101 modulo 128. No branch reads
                        // the parity computed here.
                        int secondStep = parityCounter + 101;
                        sequenceCounter = secondStep % 128;
                        int secondParity = secondStep % 2;
                        Throwable secondFailure;
                        secondEntry: {
                            Object[] secondArgs;
                            byte[] encodedSecondType;
                            int mirrorValue;
                            int resultSeed;
                            try {
                                // The second expected value is built the same way as the first,
                                // from a decoded String passed to a one-String constructor.
                                secondArgs = new Object[]{secondArgument};
                                encodedSecondType = new byte[]{};
                                mirrorValue = -AndroidCharacter.getMirror('0');
                                resultSeed = ActivityResultHelper.value();
                            } catch (Throwable thrown) {
                                secondFailure = thrown;
                                break secondEntry;
                            }
                            int typeState = parityCounter;
                            // sequenceCounter becomes parityCounter + 105 modulo 128.
                            int typeStep = (typeState & 0x69) + (typeState | 0x69);
                            sequenceCounter = typeStep % 128;
                            int typeParity = typeStep % 2;
                            int mirrorScaled = -665 * mirrorValue;
                            int mirrorOffset = (mirrorScaled ^ 0xe452) + ((mirrorScaled & 0xe452) << 1);
                            int notMirror = ~mirrorValue;
                            int notMirrorScaled = notMirror * -333;
                            int mirrorSum = (mirrorOffset ^ notMirrorScaled) + ((mirrorOffset & notMirrorScaled) << 1);
                            int notResultSeed = ~resultSeed;
                            int mirrorSeedMask = ~(notMirror ^ notResultSeed | notMirror & notResultSeed);
                            int seedByteMask = ~(resultSeed & 0xaf | resultSeed ^ 0xaf);
                            int seedTerm = -(-((seedByteMask & mirrorSeedMask | mirrorSeedMask ^ seedByteMask) * 333));
                            int seedSum = ((mirrorSum | seedTerm) << 1) - (seedTerm ^ mirrorSum);
                            int byteTerm = (~(notMirror ^ resultSeed | notMirror & resultSeed)
                                    | ~(notResultSeed ^ 0xaf | notResultSeed & 0xaf)) * 333;
                            // typeOffset folds mirrorValue and resultSeed into the startIndex for
                            // the second class name, using the same sum identities as above.
                            int typeOffset = ((seedSum | byteTerm) << 1) - (byteTerm ^ seedSum);
                            secondCreated: {
                                Class secondType;
                                Class[] parameterTypes;
                                try {
                                    Object[] decoded = new Object[1];
                                    decodeStringWithKey(null, null, encodedSecondType, typeOffset, decoded);
                                    secondType = Class.forName((String) decoded[0]);
                                    // One parameter slot. Both later paths fill it with
                                    // String.class before looking up the constructor.
                                    parameterTypes = new Class[1];
                                } catch (Throwable thrown) {
                                    secondFailure = thrown;
                                    break secondCreated;
                                }
                                int createState = parityCounter;
                                // parityCounter plus 113 decides the path. An even step goes on to
                                // the full inspection, while an odd step stores the instance and
                                // then leaves inspection, so read returns the fallback array.
                                int createStep = (createState ^ 0x71) + ((createState & 0x71) << 1);
                                sequenceCounter = createStep % 128;
                                if (createStep % 2 == 0) {
                                    Object secondInstance;
                                    try {
                                        parameterTypes[0] = String.class;
                                        // The constructor has a single String parameter and is
                                        // called with the second decoded argument.
                                        secondInstance = secondType.getDeclaredConstructor(parameterTypes).newInstance(secondArgs);
                                    } catch (Throwable thrown) {
                                        secondFailure = thrown;
                                        break secondCreated;
                                    }
                                    try {
                                        // Fills the slot left free by the first value, so both
                                        // compared values are in place before any Context call.
                                        expected[secondIndex] = secondInstance;
                                    } catch (Throwable thrown) {
                                        inspectionFailure = thrown;
                                        break inspection;
                                    }
                                    int storeState = sequenceCounter;
                                    // storeStep is sequenceCounter + 3, written to parityCounter,
                                    // and lookupStep then adds 101 more for sequenceCounter.
                                    int storeStep = (storeState ^ 3) + ((storeState & 3) << 1);
                                    int storeCounter = parityCounter = storeStep % 128;
                                    int storeParity = storeStep % 2;
                                    int lookupStep = storeCounter + 101;
                                    sequenceCounter = lookupStep % 128;
                                    int lookupParity = lookupStep % 2;
                                    Object firstResult;
                                    try {
                                        // getDefaultSize(0, 0) gives the size 0 for an unspecified
                                        // spec, so the start is 31. With resolveOpacity(0, 0) at
                                        // 0, the length is 0 + 23, and the key is
                                        // makeMeasureSpec(0, 0) + 0x7c34.
                                        int typeStart = 31 - View.getDefaultSize(0, 0);
                                        int opacity = Drawable.resolveOpacity(0, 0);
                                        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                        Object[] decodedType = new Object[1];
                                        decodeString(typeStart, ((opacity | 0x17) << 1) - (opacity ^ 0x17),
                                                (char) ((measureSpec ^ 0x7c34) + ((measureSpec & 0x7c34) << 1)),
                                                decodedType);
                                        // Loads the class that declares the first no-argument
                                        // method called on the Context.
                                        Class<?> contextType = Class.forName((String) decodedType[0]);
                                        int indexValue = -TextUtils.indexOf("", '0', 0);
                                        int indexScaled = indexValue * -344 - 18232;
                                        int notIndex = ~indexValue;
                                        int indexMask = notIndex ^ 0xffffffca | notIndex & ~0x35;
                                        int notIndexMask = ~indexMask;
                                        int notIndexCopy = ~indexValue;
                                        int indexInputMask = ~(notIndexCopy & input | notIndexCopy ^ input);
                                        int indexTerm = (notIndexMask & indexInputMask | notIndexMask ^ indexInputMask) * 345;
                                        int indexInvertedMask = ~(notIndex ^ invertedInput | notIndex & invertedInput);
                                        int indexLowMask = ~(indexValue & ~0x35 | 0xffffffca ^ indexValue);
                                        int mirror = -AndroidCharacter.getMirror('0');
                                        int notMirrorValue = ~mirror;
                                        int mirrorMask = ~(mirror | 0x41) | ~(notMirrorValue | 0xffffffbe | notInput);
                                        int inputLowMask = ~(input ^ 0x41 | input & 0x41);
                                        int mirrorTotal = mirror * 69 - 4355 + (mirrorMask & inputLowMask | mirrorMask ^ inputLowMask) * -68;
                                        int mirrorInput = notMirrorValue ^ notInput | notMirrorValue & notInput;
                                        int mirrorTerm = -(-(~(mirrorInput & 0x41 | mirrorInput ^ 0x41) * -68));
                                        char cacheSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        Object[] decodedMethod = new Object[1];
                                        decodeString((indexScaled ^ indexTerm) + ((indexScaled & indexTerm) << 1)
                                                + (indexLowMask & indexInvertedMask | indexInvertedMask ^ indexLowMask) * 345
                                                + ~(indexMask ^ input | indexMask & input) * 345,
                                                (mirrorTotal ^ mirrorTerm) + ((mirrorTerm & mirrorTotal) << 1)
                                                + (~(0xffffffbe | notInput) | notMirrorValue) * 68, cacheSeed,
                                                decodedMethod);
                                        // Passing null as the parameter list selects a no-argument
                                        // method, and it is called on the Context with no
                                        // arguments. The result becomes the receiver of the lookup
                                        // call.
                                        firstResult = contextType.getMethod((String) decodedMethod[0], null).invoke(context, null);
                                    } catch (Throwable thrown) {
                                        try {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Throwable rethrown) {
                                            inspectionFailure = rethrown;
                                            break inspection;
                                        }
                                    }
                                    Object secondResult;
                                    try {
                                        int mode = View.MeasureSpec.getMode(0);
                                        int logSeed = SeedSource.next();
                                        int modeScaled = mode * -574;
                                        int modeSeedMask = ~(~mode | ~logSeed);
                                        int seedLowMask = ~0x1f & logSeed | 0xffffffe0 ^ logSeed;
                                        int notSeedLow = ~seedLowMask;
                                        int notSeedLowCopy = ~seedLowMask;
                                        int notLogSeed = ~logSeed;
                                        int notSeedByte = ~(notLogSeed ^ 0x1f | notLogSeed & 0x1f);
                                        int modeSum = (modeScaled & ~0x4581) + (modeScaled | 0xffffba7e)
                                                - ~-(-((modeSeedMask & notSeedLow | modeSeedMask ^ notSeedLow) * 1150)) - 1
                                                - ~((notSeedLowCopy & notSeedByte | notSeedLowCopy ^ notSeedByte) * -575) - 1;
                                        int notMode = ~mode;
                                        int seedModeMask = ~(logSeed & notMode | notMode ^ logSeed);
                                        int modeInvertedMask = ~(mode & notLogSeed | notLogSeed ^ mode);
                                        int modeTerm = -(-((seedModeMask & modeInvertedMask | seedModeMask ^ modeInvertedMask) * 575));
                                        int redValue = -Color.red(0);
                                        char childSeed = (char) (31796 - ~ExpandableListView.getPackedPositionChild(0L));
                                        Object[] decodedType = new Object[1];
                                        // The decode start is modeSum + modeTerm, and the length
                                        // is redValue + 0x17. With Color.red(0) at 0, the length
                                        // is 23.
                                        decodeString(((modeSum | modeTerm) << 1) - (modeTerm ^ modeSum), (redValue & 0x17) + (redValue | 0x17), childSeed, decodedType);
                                        Class<?> contextType = Class.forName((String) decodedType[0]);
                                        byte[] encodedMethod = {};
                                        int methodOffset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                                        Object[] decodedMethod = new Object[1];
                                        decodeStringWithKey(null, null, encodedMethod, methodOffset, decodedMethod);
                                        // A second no-argument method on the Context. Its result
                                        // is passed below as the String argument of the lookup
                                        // call, so it must be a String at run time.
                                        secondResult = contextType.getMethod((String) decodedMethod[0], null).invoke(context, null);
                                    } catch (Throwable thrown) {
                                        try {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Throwable rethrown) {
                                            inspectionFailure = rethrown;
                                            break inspection;
                                        }
                                    }
                                    int infoState = parityCounter;
                                    // sequenceCounter becomes parityCounter + 91 modulo 128. No
                                    // branch reads the parity computed here.
                                    int infoStep = (infoState ^ 0x5b) + ((infoState & 0x5b) << 1);
                                    sequenceCounter = infoStep % 128;
                                    int infoParity = infoStep % 2;
                                    Object lookupResult;
                                    try {
                                        // The argument order matches the String and int parameters
                                        // of the method looked up below. Slot 0 holds the second
                                        // Context result and slot 1 the constant 64.
                                        Object[] lookupArgs = new Object[2];
                                        lookupArgs[1] = 64;
                                        lookupArgs[0] = secondResult;
                                        byte[] encodedType = {};
                                        int rgb = Color.rgb(0, 0, 0);
                                        int rgbScaled = rgb * -574;
                                        int notRgb = ~rgb;
                                        int rgbInputMask = ~(notRgb ^ notInput | notRgb & notInput);
                                        int highInputMask = ~(0xfeffff80 & input | 0xfeffff80 ^ input);
                                        int rgbSum = (rgbScaled ^ 0xc1fee33e) + ((rgbScaled & 0xc1fee33e) << 1)
                                                - ~-(-((rgbInputMask & highInputMask | rgbInputMask ^ highInputMask) * 1150)) - 1;
                                        int highInputCopy = ~(0xfeffff80 & input | 0xfeffff80 ^ input);
                                        int highInvertedMask = ~(0x100007f & invertedInput | invertedInput ^ 0x100007f);
                                        int highTerm = (highInputCopy & highInvertedMask | highInputCopy ^ highInvertedMask) * -575;
                                        int rgbInput = ~(notRgb & input | notRgb ^ input);
                                        int rgbInverted = ~(rgb & invertedInput | invertedInput ^ rgb);
                                        Object[] decodedType = new Object[1];
                                        // Decodes the declaring class of the lookup method from a
                                        // startIndex built from input and Color.rgb(0, 0, 0).
                                        decodeStringWithKey(null, null, encodedType, (rgbSum & highTerm) + (highTerm | rgbSum) + (rgbInput & rgbInverted | rgbInput ^ rgbInverted) * 575,
                                                decodedType);
                                        Class<?> lookupType = Class.forName((String) decodedType[0]);
                                        byte[] encodedMethod = {};
                                        int emptyIndex = -TextUtils.indexOf("", "", 0);
                                        Object[] decodedMethod = new Object[1];
                                        // (x & 0x7f) + (x | 0x7f) equals x + 127. indexOf("", "",
                                        // 0) is 0 here, so the offset is 127.
                                        decodeStringWithKey(null, null, encodedMethod, (emptyIndex & 0x7f) + (emptyIndex | 0x7f), decodedMethod);
                                        // Calls the decoded two-parameter method on the first
                                        // Context result. Any exception it raises is unwrapped and
                                        // ends inspection.
                                        lookupResult = lookupType.getMethod((String) decodedMethod[0], String.class, int.class).invoke(firstResult, lookupArgs);
                                    } catch (Throwable thrown) {
                                        try {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Throwable rethrown) {
                                            inspectionFailure = rethrown;
                                            break inspection;
                                        }
                                    }
                                    Class resultType;
                                    int invertedLow;
                                    try {
                                        byte[] encodedType = {};
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int timeoutSign = globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1;
                                        // Masks input with the complement of 0x7e. The following
                                        // entry steps reuse invertedLow when they compute their
                                        // offsets.
                                        invertedLow = 0xffffff81 ^ input | ~0x7e & input;
                                        int notInvertedLow = ~invertedLow;
                                        int timeoutMask = ~(timeoutSign | 0x7e);
                                        int timeoutSum = timeoutSign * -501 + 63378 - ~((notInvertedLow & timeoutMask | notInvertedLow ^ timeoutMask) * -502) - 1;
                                        int notInputLow = 0xffffff81 ^ notInput | ~0x7e & notInput;
                                        int timeoutTerm = -(-(~(notInputLow & timeoutSign | notInputLow ^ timeoutSign) * -502));
                                        int notTimeout = ~timeoutSign;
                                        int timeoutInput = ~(notTimeout & input | notTimeout ^ input);
                                        Object[] decodedType = new Object[1];
                                        decodeStringWithKey(null, null, encodedType,
                                                (timeoutSum & timeoutTerm) + (timeoutSum | timeoutTerm) + (timeoutInput & ~0x7e | 0xffffff81 ^ timeoutInput) * 502, decodedType);
                                        // Loads the class whose public field holds the entry array
                                        // read below.
                                        resultType = Class.forName((String) decodedType[0]);
                                    } catch (Throwable thrown) {
                                        inspectionFailure = thrown;
                                        break inspection;
                                    }
                                    int fieldState = parityCounter;
                                    // sequenceCounter becomes parityCounter + 47 modulo 128. Its
                                    // parity picks the offset used to decode the field name.
                                    int fieldStep = (fieldState & 0x2f) + (fieldState | 0x2f);
                                    sequenceCounter = fieldStep % 128;
                                    int fieldParity = fieldStep % 2;
                                    Object[] entries;
                                    int entryCount;
                                    int entryIndex;
                                    try {
                                        // The two branches decode the field name from different
                                        // startIndex values, 115 shifted right by the caps mode or
                                        // the caps mode plus 127. Both read the field from
                                        // lookupResult in the same way.
                                        if (fieldParity != 0) {
                                            byte[] encodedField = {};
                                            int fieldOffset = 115 >>> TextUtils.getCapsMode("", 0, 0);
                                            Object[] decodedField = new Object[1];
                                            decodeStringWithKey(null, null, encodedField, fieldOffset, decodedField);
                                            // The field value is cast to Object[]. A null value
                                            // fails on length, and a value of another type fails
                                            // on the cast; either failure ends inspection.
                                            entries = (Object[]) resultType.getField((String) decodedField[0]).get(lookupResult);
                                            entryCount = entries.length;
                                        } else {
                                            byte[] encodedField = {};
                                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                                            Object[] decodedField = new Object[1];
                                            decodeStringWithKey(null, null, encodedField, ((capsMode | 0x7f) << 1) - (capsMode ^ 0x7f), decodedField);
                                            entries = (Object[]) resultType.getField((String) decodedField[0]).get(lookupResult);
                                            entryCount = entries.length;
                                        }
                                        // Starts the entry scan at the first element. The loop
                                        // below goes through entries in order and stops at the
                                        // first entry whose parsed value matches.
                                        entryIndex = 0;
                                    } catch (Throwable thrown) {
                                        inspectionFailure = thrown;
                                        break inspection;
                                    }
                                    // Each pass decodes the factory argument and the entry
                                    // accessor, parses the entry bytes, and compares the parsed
                                    // value with both expected values.
                                    while (true) {
                                        Object entry;
                                        String entryArgument;
                                        try {
                                            // An empty entries array leaves the loop at once, and
                                            // read then returns the fallback array.
                                            if (entryIndex >= entryCount) {
                                                break;
                                            }
                                            entry = entries[entryIndex];
                                            int repeatDelay = -(-(ViewConfiguration.getKeyRepeatDelay() >> 16));
                                            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            int frictionSign = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                            Object[] decoded = new Object[1];
                                            // Decodes the factory argument from start repeatDelay
                                            // + 71 and length measureSpec + 5. The key is
                                            // frictionSign + 1, which is 0 when the scroll
                                            // friction is positive.
                                            decodeString(((repeatDelay | 0x47) << 1) - (repeatDelay ^ 0x47),
                                                    ((measureSpec | 5) << 1) - (measureSpec ^ 5),
                                                    (char) ((frictionSign ^ 1) + ((frictionSign & 1) << 1)), decoded);
                                            entryArgument = (String) decoded[0];
                                        } catch (Throwable thrown) {
                                            inspectionFailure = thrown;
                                            break inspection;
                                        }
                                        Object factory;
                                        try {
                                            // Argument array for a static factory method that
                                            // takes one String.
                                            Object[] factoryArgs = {entryArgument};
                                            byte[] encodedType = {};
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            int timeoutSign = globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1;
                                            int parcelSeed = SeedSource.next();
                                            int timeoutScaled = timeoutSign * 569;
                                            int timeoutOffset = (timeoutScaled ^ 0x1180e) + ((timeoutScaled & 0x1180e) << 1);
                                            int notTimeout = ~timeoutSign;
                                            int timeoutLowMask = ~(notTimeout ^ 0xffffff81 | notTimeout & ~0x7e);
                                            int notParcelSeed = ~parcelSeed;
                                            int timeoutSeedMask = ~(notTimeout ^ notParcelSeed | notTimeout & notParcelSeed);
                                            int combinedMask = timeoutLowMask ^ timeoutSeedMask | timeoutSeedMask & timeoutLowMask;
                                            int seedLowMask = ~(0xffffff81 ^ notParcelSeed | ~0x7e & notParcelSeed);
                                            int combinedTerm = (combinedMask ^ seedLowMask | combinedMask & seedLowMask) * -1136;
                                            int partialSum = ((timeoutOffset | combinedTerm) << 1) - (timeoutOffset ^ combinedTerm);
                                            int timeoutSeed = ~(notTimeout ^ parcelSeed | notTimeout & parcelSeed);
                                            int seedLow = ~(0xffffff81 ^ parcelSeed | ~0x7e & parcelSeed);
                                            int seedUnion = timeoutSeed ^ seedLow | timeoutSeed & seedLow;
                                            int notParcelCopy = ~parcelSeed;
                                            int parcelTimeout = notParcelCopy ^ timeoutSign | notParcelCopy & timeoutSign;
                                            int parcelTimeoutMask = ~(parcelTimeout ^ 0x7e | parcelTimeout & 0x7e);
                                            int unionTerm = -(-((seedUnion ^ parcelTimeoutMask | seedUnion & parcelTimeoutMask) * -568));
                                            int seedTimeoutMask = ~(notParcelSeed | timeoutSign);
                                            int parcelLowMask = ~(notParcelSeed | 0x7e);
                                            int lowUnion = parcelLowMask & seedTimeoutMask | seedTimeoutMask ^ parcelLowMask;
                                            int timeoutHigh = notTimeout | 0xffffff81;
                                            int highSeedMask = ~(timeoutHigh & parcelSeed | timeoutHigh ^ parcelSeed);
                                            Object[] decodedType = new Object[1];
                                            decodeStringWithKey(null, null, encodedType,
                                                    (partialSum ^ unionTerm) + ((unionTerm & partialSum) << 1)
                                                    - ~-(-((lowUnion & highSeedMask | lowUnion ^ highSeedMask) * 568)) - 1, decodedType);
                                            Class<?> factoryType = Class.forName((String) decodedType[0]);
                                            int opacity = Drawable.resolveOpacity(0, 0);
                                            int policySeed = SeedSource.next();
                                            int opacityScaled = opacity * 371;
                                            int notPolicySeed = ~policySeed;
                                            int policyLowMask = ~(notPolicySeed & ~0x4c | 0xffffffb3 ^ notPolicySeed);
                                            int notOpacity = ~opacity;
                                            int opacitySeedMask = ~(notOpacity ^ policySeed | notOpacity & policySeed);
                                            int notPolicyCopy = ~policySeed;
                                            int invertedPair = ~(notPolicyCopy & notOpacity | notOpacity ^ notPolicyCopy);
                                            int seedByteLow = ~(policySeed & ~0x4c | 0xffffffb3 ^ policySeed);
                                            int pairUnion = seedByteLow & invertedPair | invertedPair ^ seedByteLow;
                                            int opacityByteMask = ~(opacity & 0x4c | opacity ^ 0x4c);
                                            int opacitySum = (opacityScaled & 0x6e24) + (opacityScaled | 0x6e24)
                                                    - ~((policyLowMask ^ opacitySeedMask | policyLowMask & opacitySeedMask) * -370) - 1
                                                    + (pairUnion & opacityByteMask | pairUnion ^ opacityByteMask) * -370;
                                            int opacityTerm = opacityByteMask * 370;
                                            int keyCode = -KeyEvent.keyCodeFromString("");
                                            char emptySeed = (char) TextUtils.indexOf("", "");
                                            Object[] decodedMethod = new Object[1];
                                            decodeString(((opacitySum | opacityTerm) << 1) - (opacityTerm ^ opacitySum), ((keyCode | 0xb) << 1) - (keyCode ^ 0xb),
                                                    emptySeed, decodedMethod);
                                            // Calls the decoded method statically, with a null
                                            // receiver. It must take a single String and return
                                            // the object whose parse method is used below.
                                            factory = factoryType.getMethod((String) decodedMethod[0], String.class).invoke(null, factoryArgs);
                                        } catch (Throwable thrown) {
                                            try {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            } catch (Throwable rethrown) {
                                                inspectionFailure = rethrown;
                                                break inspection;
                                            }
                                        }
                                        byte[] entryBytes;
                                        try {
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            int uptimeSign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                                            int notUptime = ~uptimeSign;
                                            int uptimeInverted = ~(notUptime ^ invertedInput | notUptime & invertedInput);
                                            int uptimeSum = uptimeSign * 236 - -40506 + (uptimeInverted & 0x56 | uptimeInverted ^ 0x56) * -235;
                                            int uptimeInput = ~(notUptime ^ input | notUptime & input);
                                            int uptimeTerm = (uptimeInput & 0x56 | uptimeInput ^ 0x56) * -470;
                                            int pidBits = android.os.Process.myPid() >> 22;
                                            char lastIndexSeed = (char) (-2 - ~-TextUtils.lastIndexOf("", '0', 0, 0));
                                            Object[] decodedType = new Object[1];
                                            // Decodes the entry's class name. The length is
                                            // pidBits + 0x1c, which is 28 when myPid() >> 22 is 0,
                                            // as it is for any pid below 4194304.
                                            decodeString((uptimeSum & uptimeTerm) + (uptimeSum | uptimeTerm) - ~-(-((~(uptimeSign & ~0x56 | 0xffffffa9 ^ uptimeSign)
                                                    | ~(notUptime ^ 0x56 | notUptime & 0x56 | input)) * 235)) - 1,
                                                    ((pidBits | 0x1c) << 1) - (pidBits ^ 0x1c), lastIndexSeed, decodedType);
                                            Class<?> entryType = Class.forName((String) decodedType[0]);
                                            byte[] encodedMethod = {};
                                            int lastIndex = -TextUtils.lastIndexOf("", '0', 0, 0);
                                            int lastIndexScaled = lastIndex * -574;
                                            int lastIndexOffset = (lastIndexScaled ^ 0xfffee57c) + ((lastIndexScaled & ~0x11a83) << 1);
                                            int notLastIndex = ~lastIndex;
                                            int lastIndexInput = ~(notLastIndex ^ notInput | notLastIndex & notInput);
                                            int notInvertedLow = ~invertedLow;
                                            int lowTermValue = -(-((lastIndexInput ^ notInvertedLow | lastIndexInput & notInvertedLow) * 1150));
                                            int lastIndexSum = (lastIndexOffset & lowTermValue) + (lowTermValue | lastIndexOffset);
                                            int inputHighMask = ~(0xffffff81 | input);
                                            int notInputByte = ~(notInput ^ 0x7e | notInput & 0x7e);
                                            int highByteTerm = (inputHighMask ^ notInputByte | notInputByte & inputHighMask) * -575;
                                            int byteSum = (lastIndexSum & highByteTerm) + (highByteTerm | lastIndexSum);
                                            int lastIndexInputMask = ~(notLastIndex & input | notLastIndex ^ input);
                                            int lastIndexNotInput = ~(lastIndex & notInput | notInput ^ lastIndex);
                                            int finalTerm = (lastIndexNotInput & lastIndexInputMask | lastIndexInputMask ^ lastIndexNotInput) * 575;
                                            Object[] decodedMethod = new Object[1];
                                            decodeStringWithKey(null, null, encodedMethod, (byteSum ^ finalTerm) + ((finalTerm & byteSum) << 1), decodedMethod);
                                            // A no-argument method on the entry that must return
                                            // byte[]. Those bytes feed the stream parsed below.
                                            entryBytes = (byte[]) entryType.getMethod((String) decodedMethod[0], null).invoke(entry, null);
                                        } catch (Throwable thrown) {
                                            try {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            } catch (Throwable rethrown) {
                                                inspectionFailure = rethrown;
                                                break inspection;
                                            }
                                        }
                                        ByteArrayInputStream stream;
                                        try {
                                            // ByteArrayInputStream keeps a reference to the
                                            // entry's array. A null array makes the constructor
                                            // fail, which ends inspection.
                                            stream = new ByteArrayInputStream(entryBytes);
                                        } catch (Throwable thrown) {
                                            inspectionFailure = thrown;
                                            break inspection;
                                        }
                                        Throwable parseFailure;
                                        parse: {
                                            Object[] streamArgs;
                                            Class parseType;
                                            String parseMethodName;
                                            try {
                                                streamArgs = new Object[]{stream};
                                                byte[] encodedType = {};
                                                int axis = -(-MotionEvent.axisFromString(""));
                                                Object[] decodedType = new Object[1];
                                                // The offset is axis + 128, by the ((a | b) << 1) -
                                                // (a ^ b) identity.
                                                decodeStringWithKey(null, null, encodedType, ((axis | 0x80) << 1) - (axis ^ 0x80), decodedType);
                                                parseType = Class.forName((String) decodedType[0]);
                                                byte[] encodedMethod = {};
                                                int red = Color.red(0);
                                                Object[] decodedMethod = new Object[1];
                                                // The offset is red + 127. Color.red(0) is 0, so
                                                // this name decodes from startIndex 127.
                                                decodeStringWithKey(null, null, encodedMethod, (red ^ 0x7f) + ((red & 0x7f) << 1), decodedMethod);
                                                parseMethodName = (String) decodedMethod[0];
                                            } catch (Throwable thrown) {
                                                parseFailure = thrown;
                                                break parse;
                                            }
                                            int parseState = parityCounter;
                                            // parityCounter plus 43 becomes sequenceCounter. Both
                                            // branches below look up the same method, with one
                                            // InputStream parameter.
                                            int parseStep = ((parseState | 0x2b) << 1) - (parseState ^ 0x2b);
                                            sequenceCounter = parseStep % 128;
                                            int parseParity = parseStep % 2;
                                            Method parseMethod;
                                            try {
                                                parseMethod = parseParity != 0 ? parseType.getMethod(parseMethodName, InputStream.class)
                                                        : parseType.getMethod(parseMethodName, InputStream.class);
                                            } catch (Throwable thrown) {
                                                parseFailure = thrown;
                                                break parse;
                                            }
                                            int invokeState = sequenceCounter;
                                            int invokeStep = (invokeState ^ 0x1d) + ((invokeState & 0x1d) << 1);
                                            parityCounter = invokeStep % 128;
                                            int invokeParity = invokeStep % 2;
                                            Object parsed;
                                            try {
                                                // Parses the entry bytes with the factory as
                                                // receiver. parsed is the object whose accessor
                                                // result is compared with the expected values.
                                                parsed = parseMethod.invoke(factory, streamArgs);
                                            } catch (Throwable thrown) {
                                                parseFailure = thrown;
                                                break parse;
                                            }
                                            try {
                                                int expectedLength = expected.length;
                                            } catch (Throwable thrown) {
                                                inspectionFailure = thrown;
                                                break inspection;
                                            }
                                            // parityCounter becomes sequenceCounter + 93 modulo
                                            // 128, which seeds the parity test at the top of the
                                            // comparison loop.
                                            int compareStep = sequenceCounter + 93;
                                            parityCounter = compareStep % 128;
                                            int compareParity = compareStep % 2;
                                            int expectedIndex = 0;
                                            // Compares the two values built earlier, in slots 0
                                            // and 1, with the parsed entry's value. A match
                                            // returns from inside the loop.
                                            while (expectedIndex < 2) {
                                                int loopState = parityCounter;
                                                int loopStep = ((loopState | 0x69) << 1) - (loopState ^ 0x69);
                                                sequenceCounter = loopStep % 128;
                                                // loopStep is parityCounter + 105. Only an even step
                                                // compares; an odd step leaves inspection, and read
                                                // returns the fallback array.
                                                if (loopStep % 2 == 0) {
                                                    Object expectedValue;
                                                    try {
                                                        expectedValue = expected[expectedIndex];
                                                    } catch (Throwable thrown) {
                                                        inspectionFailure = thrown;
                                                        break inspection;
                                                    }
                                                    Throwable compareFailure;
                                                    compare: {
                                                        int ownerStart;
                                                        int jumpTapTimeout;
                                                        try {
                                                            // For the empty string, lastIndexOf gives -1, so
                                                            // ownerStart is 115.
                                                            ownerStart = 114 - TextUtils.lastIndexOf("", '0', 0, 0);
                                                            jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                                                        } catch (Throwable thrown) {
                                                            compareFailure = thrown;
                                                            break compare;
                                                        }
                                                        int jumpBits = -(jumpTapTimeout >> 16);
                                                        // ownerLength is jumpBits + 34. A jump-tap timeout
                                                        // below 65536 makes jumpBits 0, so the length is 34.
                                                        int ownerLength = (jumpBits ^ 0x22) + ((jumpBits & 0x22) << 1);
                                                        int ownerStep = sequenceCounter + 27;
                                                        parityCounter = ownerStep % 128;
                                                        int ownerParity = ownerStep % 2;
                                                        Class ownerType;
                                                        int accessorStart;
                                                        int touchSlop;
                                                        try {
                                                            char capsSeed = (char) TextUtils.getCapsMode("", 0, 0);
                                                            Object[] decodedType = new Object[1];
                                                            decodeString(ownerStart, ownerLength, capsSeed, decodedType);
                                                            ownerType = Class.forName((String) decodedType[0]);
                                                            int green = -Color.green(0);
                                                            // accessorStart is green + 0x95, which is 149
                                                            // because Color.green(0) is 0.
                                                            accessorStart = ((green | 0x95) << 1) - (green ^ 0x95);
                                                            touchSlop = ViewConfiguration.getTouchSlop();
                                                        } catch (Throwable thrown) {
                                                            compareFailure = thrown;
                                                            break compare;
                                                        }
                                                        int accessorStep = sequenceCounter + 57;
                                                        parityCounter = accessorStep % 128;
                                                        int accessorParity = accessorStep % 2;
                                                        int accessorLength;
                                                        int delayBits;
                                                        int delayConstant;
                                                        try {
                                                            // The parity of sequenceCounter + 57 chooses the
                                                            // accessor length and the two values that derive its
                                                            // key. The odd branch gives 23 whenever the touch
                                                            // slop is below 256.
                                                            if (accessorParity == 0) {
                                                                accessorLength = 23 % (touchSlop * 8);
                                                                delayBits = -(ViewConfiguration.getKeyRepeatDelay() % 42);
                                                                delayConstant = 5346;
                                                            } else {
                                                                accessorLength = 23 - (touchSlop >> 8);
                                                                delayBits = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                                                delayConstant = 29275;
                                                            }
                                                        } catch (Throwable thrown) {
                                                            compareFailure = thrown;
                                                            break compare;
                                                        }
                                                        int notDelay = ~delayBits;
                                                        int notConstant = ~delayConstant;
                                                        int delayUnion = notDelay ^ notConstant | notDelay & notConstant;
                                                        int delayInputMask = ~(delayUnion & input | delayUnion ^ input);
                                                        int notInputDelay = notInput ^ delayBits | notInput & delayBits;
                                                        int delayConstantMask = ~(notInputDelay ^ delayConstant | notInputDelay & delayConstant);
                                                        // delaySum adds weighted terms of delayBits,
                                                        // delayConstant and input. Each - ~-(-(y)) - 1
                                                        // reduces to + y, because -(-y) is y and -~y - 1 is
                                                        // y.
                                                        int delaySum = 905 * delayBits - ~-(-(delayConstant * -903)) - 1
                                                                + (~(notDelay ^ input | notDelay & input) | ~(invertedInput | delayConstant)) * -1808
                                                                - ~-(-((delayInputMask ^ delayConstantMask | delayInputMask & delayConstantMask) * 904)) - 1;
                                                        int notDelayCopy = ~delayBits;
                                                        int seedStep = sequenceCounter + 19;
                                                        parityCounter = seedStep % 128;
                                                        int seedParity = seedStep % 2;
                                                        Object actualValue;
                                                        try {
                                                            int accessorSeed;
                                                            // The parity of sequenceCounter + 19 chooses between
                                                            // multiplying delaySum by a mask plus 0x388 and
                                                            // adding a 904-weighted mask to it.
                                                            if (seedParity == 0) {
                                                                int delayConstantInverse = ~(notDelayCopy & delayConstant | notDelayCopy ^ delayConstant);
                                                                int constantInputMask = ~(notConstant | input);
                                                                int accessorMask = -(-(constantInputMask & delayConstantInverse | delayConstantInverse ^ constantInputMask | ~(delayBits | notInput)));
                                                                accessorSeed = delaySum * ((accessorMask & 0x388) + (accessorMask | 0x388));
                                                            } else {
                                                                int delayConstantInverse = ~(notDelayCopy ^ delayConstant | notDelayCopy & delayConstant);
                                                                int constantInputMask = ~(~delayConstant | input);
                                                                int accessorMask = delayConstantInverse & constantInputMask | delayConstantInverse ^ constantInputMask;
                                                                int notInputDelayMask = ~notInputDelay;
                                                                int accessorTerm = -(-((accessorMask & notInputDelayMask | accessorMask ^ notInputDelayMask) * 904));
                                                                accessorSeed = ((delaySum | accessorTerm) << 1) - (accessorTerm ^ delaySum);
                                                            }
                                                            // Only the low 16 bits of accessorSeed become the
                                                            // decode key for the accessor name.
                                                            char accessorChar = (char) accessorSeed;
                                                            Object[] decodedMethod = new Object[1];
                                                            decodeString(accessorStart, accessorLength, accessorChar, decodedMethod);
                                                            // Calls the decoded no-argument accessor on the
                                                            // parsed object. Its result is compared with the
                                                            // expected value through equals.
                                                            actualValue = ownerType.getMethod((String) decodedMethod[0], null).invoke(parsed, null);
                                                        } catch (Throwable thrown) {
                                                            compareFailure = thrown;
                                                            break compare;
                                                        }
                                                        int matchSeed;
                                                        int[] matchFirst;
                                                        Object[] matched;
                                                        try {
                                                            // Uses the equals method of the expected value's
                                                            // class, so two distinct instances can count as a
                                                            // match.
                                                            if (!expectedValue.equals(actualValue)) {
                                                                int advanced = (expectedIndex & 0x2d) + (expectedIndex | 0x2d);
                                                                // (i & 0x2d) + (i | 0x2d) is i + 45. Then (a &
                                                                // ~0x2b) + (a | 0xffffffd4) is a + ~0x2b, which is a
                                                                // - 44, so expectedIndex advances by exactly 1.
                                                                expectedIndex = (advanced & ~0x2b) + (advanced | 0xffffffd4);
                                                                continue;
                                                            }
                                                            // ~(a & 1) & (a | 1) is a ^ 1, which flips the
                                                            // lowest bit of input. For example, 6 becomes 7.
                                                            matchSeed = ~(input & 1) & (input | 1);
                                                            // The match result uses the same four-slot layout as
                                                            // the other exits. Slot 1 keeps input unchanged and
                                                            // slot 0 gets the flipped value.
                                                            matched = new Object[4];
                                                            int[] first = (int[]) (matched[0] = new int[1]);
                                                            int[] second = (int[]) (matched[1] = new int[1]);
                                                            matched[3] = new int[1];
                                                            second[0] = input;
                                                            matchFirst = first;
                                                        } catch (Throwable thrown) {
                                                            inspectionFailure = thrown;
                                                            break inspection;
                                                        }
                                                        int matchState = parityCounter;
                                                        int matchStep = (matchState & 0x19) + (matchState | 0x19);
                                                        sequenceCounter = matchStep % 128;
                                                        int matchParity = matchStep % 2;
                                                        int clockMix;
                                                        int activitySeed;
                                                        try {
                                                            matchFirst[0] = matchSeed;
                                                            matched[2] = null;
                                                            // ~(~t | mask) equals t & ~mask, so clockMask keeps
                                                            // only the bits of the low 32 bits of
                                                            // elapsedRealtime() that lie outside 0x185ea42f. The
                                                            // match hash therefore varies with the clock.
                                                            int clockMask = ~(~(int) SystemClock.elapsedRealtime()
                                                                    | 0x185ea42f);
                                                            clockMix = (0x101a040c | clockMask) * -970 - 716165444
                                                                    + (clockMask | 0x844a023) * 970;
                                                            // Folded into clockValue together with the clock
                                                            // mask, so the match hash also depends on this
                                                            // value.
                                                            activitySeed = ActivityResultHelper.value();
                                                        } catch (Throwable thrown) {
                                                            inspectionFailure = thrown;
                                                            break inspection;
                                                        }
                                                        int clockScaled = -(-(clockMix * -167));
                                                        int clockOffset = ((0xfffff590 | clockScaled) << 1) - (clockScaled ^ 0xfffff590);
                                                        int notClock = ~clockMix;
                                                        int notClockCopy = ~clockMix;
                                                        int clockTerm = -(-((~(notClock & ~0x10 | 0xffffffef ^ notClock)
                                                                | ~(notClockCopy ^ activitySeed | notClockCopy & activitySeed)) * 336));
                                                        int clockSum = (clockOffset & clockTerm) + (clockTerm | clockOffset);
                                                        int clockLowMask = ~(clockMix | 0x10);
                                                        int activityLowMask = ~(activitySeed ^ 0x10 | activitySeed & 0x10);
                                                        int lowMaskTerm = (clockLowMask & activityLowMask | clockLowMask ^ activityLowMask) * -168;
                                                        int notActivity = ~activitySeed;
                                                        int notActivityLow = ~(notActivity & 0x10 | notActivity ^ 0x10);
                                                        int clockValue = (clockSum & lowMaskTerm) + (lowMaskTerm | clockSum)
                                                                + (notActivityLow & notClockCopy | notClockCopy ^ notActivityLow) * 168;
                                                        // clockMixer reduces to 755 * clockValue - 753 *
                                                        // mixer, by the - ~-(-(y)) - 1 identity.
                                                        int clockMixer = clockValue * 755 - ~-(-(mixer * -753)) - 1;
                                                        int notClockValue = ~clockValue;
                                                        int clockMixerMask = ~(notClockValue ^ mixer | notClockValue & mixer);
                                                        int clockInputMask = ~(notClockValue ^ input | notClockValue & input);
                                                        int clockUnion = clockMixerMask & clockInputMask | clockMixerMask ^ clockInputMask;
                                                        // parityCounter plus 45 becomes sequenceCounter. Its
                                                        // parity chooses between the two formulas for hash
                                                        // below.
                                                        int hashStep = parityCounter + 45;
                                                        sequenceCounter = hashStep % 128;
                                                        int hashParity = hashStep % 2;
                                                        try {
                                                            int hash;
                                                            if (hashParity != 0) {
                                                                int mixerInputMask = ~(mixer ^ input | mixer & input);
                                                                int clockMixerUnion = notClockValue | mixer;
                                                                int inputClockUnion = notInput ^ clockValue | notInput & clockValue;
                                                                hash = clockMixer - ~-(-((clockUnion & mixerInputMask | clockUnion ^ mixerInputMask) * -754))
                                                                        - 1 << -754 % (~(clockMixerUnion & input | clockMixerUnion ^ input)
                                                                        | ~(inputClockUnion & mixer | inputClockUnion ^ mixer));
                                                            } else {
                                                                int mixerInputMask = ~(mixer | input);
                                                                int clockUnionTerm = -(-((mixerInputMask & clockUnion | clockUnion ^ mixerInputMask) * -754));
                                                                int notClockAgain = ~clockValue;
                                                                int clockMixerUnion = notClockAgain & mixer | notClockAgain ^ mixer;
                                                                int clockMixerInput = ~(clockMixerUnion & input | clockMixerUnion ^ input);
                                                                int invertedClock = invertedInput ^ clockValue | invertedInput & clockValue;
                                                                int invertedClockMask = ~(invertedClock & mixer | invertedClock ^ mixer);
                                                                hash = (clockMixerInput & invertedClockMask | clockMixerInput ^ invertedClockMask) * -754
                                                                        + (((clockMixer | clockUnionTerm) << 1) - (clockMixer ^ clockUnionTerm));
                                                            }
                                                            int notClockFinal = ~clockValue;
                                                            // finalHash adds 754 times clockValue's complement
                                                            // or-ed with input's complement, because x -
                                                            // ~-(-(y)) - 1 is x + y.
                                                            int finalHash = hash - ~-(-(754 * (notClockFinal & notInput | notClockFinal ^ notInput))) - 1;
                                                            // The same xorshift scramble as in the null-Context
                                                            // path: x ^= x << 13, then x ^= x >>> 17, then x ^=
                                                            // x << 5. Here ~a & b | ~b & a is a ^ b.
                                                            int hashLeft = finalHash << 13;
                                                            int hashMixed = ~finalHash & hashLeft | ~hashLeft & finalHash;
                                                            int hashRight = hashMixed >>> 17;
                                                            int hashMixedAgain = ~hashMixed & hashRight | ~hashRight & hashMixed;
                                                            int hashFinalLeft = hashMixedAgain << 5;
                                                            int scrambled = (hashMixedAgain | hashFinalLeft) & ~(hashMixedAgain & hashFinalLeft);
                                                            ((int[]) matched[3])[0] = scrambled;
                                                            // The match exit. A caller can tell it from the
                                                            // others by slot 0 holding input ^ 1 while slot 1
                                                            // holds input.
                                                            return matched;
                                                        } catch (Throwable thrown) {
                                                            inspectionFailure = thrown;
                                                            break inspection;
                                                        }
                                                    }
                                                    // Any failure inside compare is unwrapped and
                                                    // recorded, which ends inspection, so read returns
                                                    // the fallback array.
                                                    try {
                                                        Throwable cause = compareFailure.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw compareFailure;
                                                    } catch (Throwable thrown) {
                                                        inspectionFailure = thrown;
                                                        break inspection;
                                                    }
                                                }
                                                try {
                                                    Object expectedValue = expected[expectedIndex];
                                                    throw null;
                                                } catch (Throwable thrown) {
                                                    inspectionFailure = thrown;
                                                    break inspection;
                                                }
                                            }
                                            try {
                                                int nextIndex = entryIndex - 94;
                                                // (entryIndex - 94) + 95 by the sum identity, so the
                                                // scan moves forward by exactly one entry.
                                                entryIndex = (nextIndex ^ 0x5f) + ((nextIndex & 0x5f) << 1);
                                                continue;
                                            } catch (Throwable thrown) {
                                                inspectionFailure = thrown;
                                                break inspection;
                                            }
                                        }
                                        // A failure while parsing an entry stops the whole scan
                                        // rather than skipping to the next entry.
                                        try {
                                            Throwable cause = parseFailure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw parseFailure;
                                        } catch (Throwable thrown) {
                                            inspectionFailure = thrown;
                                            break inspection;
                                        }
                                    }
                                    int doneStep = sequenceCounter + 11;
                                    // parityCounter becomes sequenceCounter + 11. Then control
                                    // goes to the fallback hash, because no entry matched either
                                    // expected value.
                                    parityCounter = doneStep % 128;
                                    int doneParity = doneStep % 2;
                                    break signatureCheck;
                                }
                                Object secondInstance;
                                try {
                                    parameterTypes[0] = String.class;
                                    secondInstance = secondType.getDeclaredConstructor(parameterTypes).newInstance(secondArgs);
                                } catch (Throwable thrown) {
                                    secondFailure = thrown;
                                    break secondEntry;
                                }
                                try {
                                    expected[secondIndex] = secondInstance;
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable thrown) {
                                    inspectionFailure = thrown;
                                    break inspection;
                                }
                            }
                        }
                        // A failure while building the second value ends inspection as well, and
                        // read returns the fallback array.
                        try {
                            Throwable cause = secondFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw secondFailure;
                        } catch (Throwable thrown) {
                            inspectionFailure = thrown;
                            break inspection;
                        }
                    }
                    try {
                        Throwable cause = firstFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw firstFailure;
                    } catch (Throwable thrown) {
                        inspectionFailure = thrown;
                    }
                }
            }
        }
        // Fallback exit, reached when inspection ends without a match or when any of the caught
        // reflective steps fails. Like the other exits, it puts int[1] holders in slots 0, 1 and
        // 3.
        Object[] result = new Object[4];
        int[] first = (int[]) (result[0] = new int[1]);
        int[] second = new int[1];
        result[1] = second;
        result[3] = new int[1];
        int notInput = ~input;
        int invertedInput = ~input;
        // Slot 1 holds input unchanged on every exit of read.
        second[0] = input;
        int fallbackState = sequenceCounter;
        // parityCounter becomes sequenceCounter + 53 modulo 128. Its parity picks how base and
        // offset are derived.
        int fallbackStep = ((fallbackState | 0x35) << 1) - (fallbackState ^ 0x35);
        parityCounter = fallbackStep % 128;
        int base;
        int offset;
        if (fallbackStep % 2 == 0) {
            second[0] = input;
            result[4] = null;
            int notTid = ~android.os.Process.myTid();
            base = -2022292262 + (~(0xf3ff7dd2 | notTid) | 0x32c42010) * -828 + (notTid | 0xf3ff7dd2) * -828;
            offset = -777713268;
        } else {
            // Odd path: slot 0 also receives input, and slot 2 stays null, matching the
            // null-Context layout.
            first[0] = input;
            result[2] = null;
            // base and offset mix input with the fixed masks 0x316ab6aa, 0x0a850845 and
            // 0x0aa718c7, each term weighted by 305. Their sum becomes seed.
            base = 1439873670 + (~(input | 0x316ab6aa) | 0xa850845) * 305;
            offset = (~(0x316ab6aa | notInput) | 0xaa718c7) * 305;
        }
        int seed = base + offset;
        int seedScaled = seed * -919;
        int mixerScaled = -(-(mixer * -919));
        // scaledSum is -919 times the sum of seed and mixer, modulo 2^32.
        int scaledSum = (seedScaled & mixerScaled) + (seedScaled | mixerScaled);
        int notSeed = ~seed;
        int notMixer = ~mixer;
        int seedMixerUnion = notSeed ^ notMixer | notSeed & notMixer;
        int unionInputMask = ~(seedMixerUnion ^ input | seedMixerUnion & input);
        int mixerInputUnion = notMixer | notInput;
        int mixerSeedMask = ~(mixerInputUnion & seed | mixerInputUnion ^ seed);
        int maskTerm = -(-((mixerSeedMask & unionInputMask | unionInputMask ^ mixerSeedMask) * 920));
        int notSeedCopy = ~seed;
        int notMixerCopy = ~mixer;
        // partialHash adds to scaledSum 920-weighted mask terms that combine seed, mixer and
        // input.
        int partialHash = ((scaledSum | maskTerm) << 1) - (maskTerm ^ scaledSum)
                + (~(notSeed & invertedInput | notSeed ^ invertedInput) | ~(notSeedCopy ^ notMixerCopy | notSeedCopy & notMixerCopy)) * 920;
        int mixerSeedUnion = mixer | notSeedCopy;
        int notMixerSeed = notMixerCopy ^ seed | notMixerCopy & seed;
        int correction = (~(input & notMixerSeed | notMixerSeed ^ input)
                | (~(notInput & seedMixerUnion | seedMixerUnion ^ notInput) | ~(mixerSeedUnion & input | mixerSeedUnion ^ input))) * 920;
        int finalState = sequenceCounter;
        // parityCounter becomes sequenceCounter + 73. Its parity chooses between the two endings
        // below.
        int finalStep = (finalState ^ 0x49) + ((finalState & 0x49) << 1);
        parityCounter = finalStep % 128;
        if (finalStep % 2 == 0) {
            int quotient = partialHash / correction;
            int quotientLeft = quotient << 24;
            int quotientMixed = (quotientLeft | quotient) & ~(quotient & quotientLeft);
            int quotientPart = quotientMixed / 94;
            int quotientFinal = (quotientMixed | quotientPart) & ~(quotientMixed & quotientPart);
            ((int[]) result[2])[1] = quotientFinal ^ (quotientFinal ^ 0xfffffffd) + ((quotientFinal & ~2) << 1);
            return result;
        }
        int negatedCorrection = -(-correction);
        // combinedHash is partialHash + correction, by the ((a | b) << 1) - (a ^ b) identity.
        int combinedHash = ((partialHash | negatedCorrection) << 1) - (negatedCorrection ^ partialHash);
        // Applies the same 13, 17 and 5 xorshift steps as the other exits, and stores the result
        // in slot 3.
        int hashLeft = combinedHash << 13;
        int hashMixed = (hashLeft | combinedHash) & ~(combinedHash & hashLeft);
        int hashRight = hashMixed >>> 17;
        int hashMixedAgain = (hashMixed | hashRight) & ~(hashMixed & hashRight);
        int hashFinalLeft = hashMixedAgain << 5;
        ((int[]) result[3])[0] = ~hashMixedAgain & hashFinalLeft | ~hashFinalLeft & hashMixedAgain;
        // Returns the fallback array on the odd finalStep path.
        return result;
    }

    /**
     * Reports whether the wrapped-status system property is set. The counter updates around the
     * read do not change the result.
     */
    boolean isAppWrappedForMobileIron() {
        int ignored = 2 % 2;
        // sequenceCounter becomes parityCounter + 95 modulo 128. No branch reads the parity
        // computed here.
        int step = parityCounter + 95;
        sequenceCounter = step % 128;
        int parity = step % 2;
        // A missing property falls back to the string "false". Boolean.parseBoolean returns true
        // only for "true" in any letter case, so any other value reads as false.
        boolean wrapped = Boolean.parseBoolean(System.getProperty("com.mobileiron.wrapped", "false"));
        // parityCounter becomes sequenceCounter + 57 modulo 128, which leaves both counters in
        // 0..127.
        int exitStep = sequenceCounter + 57;
        parityCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return wrapped;
    }

    /**
     * Package-private and empty. Every field is static, so each instance shares the same state.
     */
    MobileIronWrapperStatus() {
    }

    // Rebuilds a short reflection name from decodeTable.
    private static String decodetemp(int offset, int length, byte seed) {
        // Builds a byte array from a running value. It starts at 122 - seed and is lowered by each
        // table byte it reads.
        int position = offset + 4;
        int value = 122 - seed;
        int doubled = length * 2;
        byte[] table = decodeTable;
        // The array has 1 - 2 * length slots. The length of 0 used by every call here gives
        // exactly one slot.
        byte[] decoded = new byte[1 - doubled];
        // last is the index of the final slot, so with length 0 the loop ends after writing slot
        // 0.
        int last = 0 - doubled;
        int index;
        // With a null table, the value is raised by -last, which is 0 for the length used here.
        if (table == null) {
            index = 0;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // Only the low 8 bits of value are kept in each slot.
            decoded[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor builds each char from the high byte given (0
                // here) and the stored byte. So the result has one char whose code is the byte
                // left in slot 0.
                return new String(decoded, 0);
            }
            // Reached only when index has not yet hit last, so with length 0 this table read never
            // happens.
            byte delta = table[position];
            index++;
            value += -delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // method always throws, and its declared RuntimeException return type only allows callers
        // to write throw rethrow(e).
        throw (T) e;
    }
}
