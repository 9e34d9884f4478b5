/*
 * Maps integer status codes to readable constant names, and runs a reflective key comparison
 * against objects reached from an Android Context. Names that are not literals are produced at
 * runtime by two decoders. decodeChars turns each char into a long through reflectively fetched
 * steps, and decodePairs runs a sixteen-round two-half mix over char pairs. The decoders and both
 * public methods read and write the same static counters, whose parities pick branches, so one
 * call can steer the next. Every return from resolveReflective gives a four-slot array whose first
 * and last cells are computed differently for a null context, a key match and the fallback.
 */
package core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.di.AppModule;

/**
 * Holds only static members; nothing in the class creates an instance of it.
 */
public class StatusCodeHelper {
    /**
     * Step table that decodeLiteral reads only after the first output byte; with the one-byte
     * results every caller here requests, the loop returns before reading it.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeOffset;
    /**
     * sequenceA and sequenceB are counters kept below 128 by storing each new sum modulo 128; the
     * decoders advance one from the other, and the parity of a sum picks the pair-loading branch
     * in decodePairs.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * stateIndex and stateStep play the same role for statusName and resolveReflective: each
     * update adds a constant to one of them and stores the result modulo 128 in the other, and the
     * parity of that sum selects a branch.
     */
    private static int stateIndex;
    private static int stateStep;
    /**
     * Combined with a fixed long constant and XORed into every long produced by the first loop of
     * decodeChars; it is set only in the static initializer, so the combined mask is the same for
     * every position and call.
     */
    private static long keyMask;
    /**
     * pairSeedA and pairKeyA are XORed with a long constant of which only the low 16 bits survive
     * the casts in decodePairs; pairSeedB and pairKeyB go unchanged as the fourth argument of the
     * round method.
     */
    private static char pairKeyA;
    private static char pairKeyB;
    private static char pairSeedA;
    private static char pairSeedB;

    /**
     * Resolves a status code to its public constant name.
     */
    public static String statusName(final int statusCode) {
        // statusName first sets stateIndex to (stateStep + 11) mod 128; with the initial stateStep
        // of 1, that is 12.
        int zero = 2 % 2;
        int step = stateStep;
        int next = step + 11;
        stateIndex = next % 128;
        int parity = next % 2;
        // Codes with no case, such as 1, 9, 11, 12, anything above 22 or any negative value other
        // than -1, reach the default branch and come back as a message with the number appended.
        switch (statusCode) {
            case -1: {
                char[] encoded = {};
                // MeasureSpec.getSize masks off the mode bits, so getSize(0) is 0 and decodePairs
                // keeps the first 13 decoded chars.
                int length = 13 - View.MeasureSpec.getSize(0);
                // The decoders return void, so a one-element array acts as their out parameter and
                // the caller reads the string back from slot 0.
                Object[] decoded = new Object[1];
                decodePairs(encoded, length, decoded);
                return (String) decoded[0];
            }
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4: {
                // Cases 4 and 17 also move stateIndex, from the local copy of stateStep plus 55 or
                // plus 89, before they return their literal.
                step += 55;
                stateIndex = step % 128;
                int stepParity = step % 2;
                return "SIGN_IN_REQUIRED";
            }
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15: {
                char[] encoded = {};
                // getPackedPositionType(0L) is 0 for a packed value of 0, so decodeChars receives
                // the key 27941.
                int key = ExpandableListView.getPackedPositionType(0L) + 27941;
                Object[] decoded = new Object[1];
                decodeChars(encoded, key, decoded);
                return (String) decoded[0];
            }
            case 16:
                return "CANCELED";
            case 17: {
                step += 89;
                stateIndex = step % 128;
                int stepParity = step % 2;
                return "API_NOT_CONNECTED";
            }
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            default:
                return "unknown status code: " + statusCode;
        }
    }

    /**
     * Decodes {@code encoded} with {@code key} through reflectively loaded steps and stores the
     * result in {@code out[0]}.
     */
    private static void decodeChars(char[] encoded, int key, Object[] out) {
        // Any throwable raised inside, including the cause unwrapped from a failed reflective
        // call, leaves through rethrow unchanged, so callers see the original exception type.
        try {
            int zero = 2 % 2;
            // KeyStreamState carries the key and the write cursor and is handed to every
            // reflective step; this method sets state.key once and never changes it afterwards.
            KeyStreamState state = new KeyStreamState();
            state.key = key;
            int length = encoded.length;
            long[] stream = new long[length];
            state.write = 0;
            // The loop never increments state.write itself; it ends only when the advance method
            // invoked at the bottom of the body moves the cursor forward.
            while (state.write < encoded.length) {
                int step = sequenceB + 31;
                sequenceA = step % 128;
                int parity = step % 2;
                // The position is captured before the reflective calls, so the long lands in the
                // slot of the char just read whatever the steps do to the cursor.
                int position = state.write;
                char c = encoded[state.write];
                long longValue;
                try {
                    // The char widened to int and the same state object twice match the (int,
                    // Object, Object) parameter list given for the fallback lookup.
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // MethodCache.read with an identifier is tried first. Only when it yields null
                    // is the method obtained through the longer read overload, which takes an
                    // offset, a count, a seed, an id, a flag, a one-char name from decodeLiteral
                    // and the parameter types.
                    Object method = MethodCache.read(2108690090);
                    if (method == null) {
                        // combineMeasuredStates(0, 0) ORs two zero states, so the offset is 1173;
                        // the seed is 51816 minus the sign of the packed group position.
                        int offset = View.combineMeasuredStates(0, 0) + 1173;
                        int count = TextUtils.indexOf("", "", 0, 0) + 11;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char seed = (char) (51816
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte zeroByte = (byte) 0;
                        method = MethodCache.read(offset, count, seed, 446904984, false,
                                decodeLiteral(zeroByte, (byte) (zeroByte | 0x2e), zeroByte),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // invoke returns a boxed Long that is unboxed here, so the step method must
                    // return a non-null Long or the unboxing throws NullPointerException.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each key-stream long is XORed with keyMask and a fixed constant before it is
                // stored; the second loop later keeps only the low 16 bits of this value.
                stream[position] = longValue ^ (keyMask ^ 0x713685e1e8360f75L);
                try {
                    // The advance step takes the state twice, matching the (Object, Object)
                    // parameter types used in its fallback lookup.
                    Object[] args = {state, state};
                    Object method = MethodCache.read(1681009078);
                    if (method == null) {
                        // For jump-tap timeouts below 65536 ms the shift adds nothing, giving
                        // offset 908. The long-press shift is likewise 0 for short timeouts, so
                        // the seed is 12209.
                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 908;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
                        char seed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 12209);
                        byte zeroByte = (byte) 0;
                        method = MethodCache.read(offset, count, seed, 52501892, false,
                                decodeLiteral(zeroByte, (byte) (zeroByte | 0x2d), zeroByte),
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
            // The second pass resets the cursor to 0 so the same advance method walks every
            // position again, this time narrowing the stored longs into chars.
            char[] chars = new char[length];
            state.write = 0;
            while (state.write < encoded.length) {
                int step = sequenceA + 113;
                sequenceB = step % 128;
                int parity = step % 2;
                // The (char) (int) casts keep only the low 16 bits of the long.
                chars[state.write] = (char) (int) stream[state.write];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.read(1681009078);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // With the usual positive scroll friction this is 907 + 1 = 908.
                        // TextUtils.indexOf of '0' in an empty string is -1, so the seed is 12209,
                        // the same values as the first loop's fallback.
                        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 907;
                        int count = Color.red(0) + 15;
                        char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 12210);
                        byte zeroByte = (byte) 0;
                        method = MethodCache.read(offset, count, seed, 52501892, false,
                                decodeLiteral(zeroByte, (byte) (zeroByte | 0x2d), zeroByte),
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
            // Unlike decodePairs, the result keeps every position, so its length equals
            // encoded.length.
            out[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Decodes {@code encoded} two chars at a time in 16 rounds each and stores the first
     * {@code length} chars in {@code out[0]}.
     */
    private static void decodePairs(char[] encoded, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            PairCipherState state = new PairCipherState();
            // decoded has room for every input char. state.index is the pair cursor and, as in
            // decodeChars, only the reflective call after each pair moves it.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                // The parity of sequenceA + 53 picks how the pair is loaded; with the initial
                // sequenceA of 0 the sum is 53, which is odd. The odd branch takes encoded[i] as
                // the left half and encoded[i + 1] as the right half, so the input is consumed two
                // chars at a time and needs an even length.
                int step = sequenceA + 53;
                sequenceB = step % 128;
                int parity = step % 2;
                // delta restarts at 58224 for every pair and drops by 40503 per round, so after
                // sixteen rounds it is 58224 - 16 × 40503 = -589824.
                int delta = 58224;
                if (parity == 0) {
                    pair[1] = encoded[state.index];
                    pair[1] = encoded[state.index];
                } else {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                }
                int round = 0;
                while (round < 16) {
                    char right = pair[1];
                    char left = pair[0];
                    // Java precedence makes this (left + delta) ^ ((left << 4) + k), where k is
                    // pairSeedA XOR the long constant cut down to its low 16 bits by the casts;
                    // left >>> 5 and pairSeedB are passed to the round method separately.
                    int leftMix = left + delta ^ (left << 4) + (char) (int) (pairSeedA ^ 0x2981d1103289556eL);
                    int leftShift = left >>> 5;
                    char firstKey = pairSeedB;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        // The round method receives the right half, the mixed value, the shifted
                        // left half and the key char as four ints, and returns the new right half
                        // as a boxed Character.
                        args[3] = (int) firstKey;
                        args[2] = leftShift;
                        args[1] = leftMix;
                        args[0] = (int) right;
                        Object method = MethodCache.read(-1832832055);
                        if (method == null) {
                            // elapsedRealtimeNanos is positive on a running device, giving offset
                            // 396, and '0' has no mirror, so getMirror returns it unchanged and
                            // count is 66 - 48 = 18. These equal the second half's fallback, where
                            // indexOf gives -1 and count is 17 + 1.
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int offset = 397 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int count = 66 - AndroidCharacter.getMirror('0');
                            float maxVolume = AudioTrack.getMaxVolume();
                            char seed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte zeroByte = (byte) 0;
                            method = MethodCache.read(offset, count, seed, -170784773, false,
                                    decodeLiteral(zeroByte, (byte) (zeroByte | 0x35), zeroByte),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new right half feeds a second mix with pairKeyA and pairKeyB, whose
                    // result becomes the new left half, so each round updates both halves in turn.
                    pair[1] = charValue;
                    char newLeft = pair[0];
                    int rightMix = charValue + delta ^ (charValue << 4)
                            + (char) (int) (pairKeyA ^ 0x2981d1103289556eL);
                    int rightShift = charValue >>> 5;
                    char secondKey = pairKeyB;
                    char nextLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = rightShift;
                        args[1] = rightMix;
                        args[0] = (int) newLeft;
                        Object method = MethodCache.read(-1832832055);
                        if (method == null) {
                            int offset = ExpandableListView.getPackedPositionType(0L) + 396;
                            int count = 17 - TextUtils.indexOf("", '0', 0, 0);
                            char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte zeroByte = (byte) 0;
                            method = MethodCache.read(offset, count, seed, -170784773, false,
                                    decodeLiteral(zeroByte, (byte) (zeroByte | 0x35), zeroByte),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        nextLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = nextLeft;
                    // delta changes only after both halves of a round are updated, so the two
                    // mixes in one round share the same delta.
                    delta -= 40503;
                    round++;
                    // Each round also moves the shared counters, setting sequenceA to (sequenceB +
                    // 69) mod 128, which changes the parity seen by the next pair.
                    int roundStep = sequenceB + 69;
                    sequenceA = roundStep % 128;
                    if (roundStep % 2 != 0) {
                        int unused = 4 / 5;
                    }
                }
                // After the sixteen rounds the two halves are written back to the positions they
                // were read from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                try {
                    Object[] args = {state, state};
                    // This advance step uses a different identifier from the one in decodeChars
                    // and receives the pair state twice.
                    Object method = MethodCache.read(1303625070);
                    if (method == null) {
                        // complexToFloat(0) and complexToFraction(0, 0, 0) are both 0, so the
                        // fallback uses offset 521 and count 21.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int offset = 521 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int count = 21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        char seed = (char) (45539 - ImageFormat.getBitsPerPixel(0));
                        byte zeroByte = (byte) 0;
                        byte plainByte = zeroByte;
                        method = MethodCache.read(offset, count, seed, 715163996, false,
                                decodeLiteral(zeroByte, plainByte, plainByte),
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
            // Keeping only the first length chars drops any padding from the last pair; a length
            // above encoded.length or below zero makes the String constructor throw an
            // IndexOutOfBoundsException.
            String str = new String(decoded, 0, length);
            int endStep = sequenceB + 35;
            sequenceA = endStep % 128;
            if (endStep % 2 != 0) {
                throw null;
            }
            out[0] = str;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a short string whose bytes start at {@code base + 68} and advance by the
     * {@link #decodeTable} entries.
     */
    private static String decodeLiteral(byte half, short base, byte start) {
        // Every caller passes half as 0, so bytes has one slot and last is 0. The first loop pass
        // stores (byte) (base + 68) and returns at once; start only moves where table reading
        // would begin, at 4 - 3 × start.
        int doubled = half * 2;
        int value = base + 68;
        byte[] table = decodeTable;
        int position = 4 - start * 3;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            value = position + last;
            position = nextPosition;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This is the high-byte constructor: each char is (0 << 8) | (b & 0xff), so bytes
                // become chars 0 to 255 without any charset.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave methods that declare none. At the
     * call sites T is inferred as RuntimeException and erased, so the original object is thrown;
     * the caller's "throw rethrow(th)" only satisfies flow analysis, since this never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Compares key objects read through reflection from {@code context} and returns two int
     * cells, {@code null} and a hashed int cell; the values differ when a key matches.
     */
    public static Object[] resolveReflective(Context context, int input, int seed) {
        // On entry stateStep becomes (stateIndex + 41) mod 128; with the initial stateIndex of 0
        // that is 41.
        int zero = 2 % 2;
        int entryStep = stateIndex + 41;
        int counter = entryStep % 128;
        stateStep = counter;
        if (entryStep % 2 == 0) {
            throw null;
        }
        // A null context skips all reflection: both leading cells carry input unchanged and only
        // result[3] is computed.
        if (context == null) {
            counter += 61;
            stateIndex = counter % 128;
            int parity = counter % 2;
            // This is the layout shared by all three returns: cells 0, 1 and 3 are one-int holders
            // and cell 2 is null.
            Object[] result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            int[] second = (int[]) (result[1] = new int[1]);
            result[3] = new int[1];
            second[0] = input;
            first[0] = input;
            result[2] = null;
            // The hash base starts from the complement of the process start uptime truncated to
            // int, mixed with fixed masks.
            int notUptime = ~(int) android.os.Process.getStartUptimeMillis();
            int uptimeMix = 249368408 + (~(0xded79d62 | notUptime) | 0xfa64c4ba) * -983
                    + (~(notUptime | 0xfa64c4ba) | 0x4931940) * 983;
            // (x << 1) - x is just x, so base equals uptimeMix.
            int base = (uptimeMix << 1) - uptimeMix;
            int runtimeSeed = StartupSeed.value();
            int baseProduct = base * 659;
            int seedProduct = seed * -657;
            // (a & b) + (a | b) equals a + b, so productSum is base × 659 + seed × -657 with int
            // wraparound.
            int productSum = (baseProduct & seedProduct) + (baseProduct | seedProduct);
            int notBase = ~base;
            // Using a & b | a ^ b = a | b: baseOnly is base & ~seed, seedOnly is seed & ~base,
            // differing is base ^ seed, and neither is ~(runtimeSeed | base), which brings
            // StartupSeed.value() into the hash.
            int baseOnly = ~(notBase & seed | notBase ^ seed);
            int notSeed = ~seed;
            int seedOnly = ~(notSeed ^ base | notSeed & base);
            int differing = baseOnly & seedOnly | baseOnly ^ seedOnly;
            int neither = ~(runtimeSeed & base | base ^ runtimeSeed);
            // The double negation leaves the value unchanged. partial then adds differingTerm to
            // productSum through ((a | b) << 1) - (a ^ b) = a + b, and total and hash add the next
            // terms the same way.
            int differingTerm = -(-((differing & neither | differing ^ neither) * -658));
            int partial = ((productSum | differingTerm) << 1) - (differingTerm ^ productSum);
            int invertedSeed = ~seed;
            int commonTerm = -(-(~(invertedSeed & base | invertedSeed ^ base) * 658));
            int total = ((partial | commonTerm) << 1) - (commonTerm ^ partial);
            int bothClear = ~(base | notSeed);
            int clearTerm = (bothClear & neither | bothClear ^ neither) * 658;
            int hash = (total ^ clearTerm) + ((clearTerm & total) << 1);
            // (a | b) & ~(a & b) equals a ^ b, so these lines apply x ^= x << 13, x ^= x >>> 17
            // and x ^= x << 5, the xorshift32 steps, before the result is stored in result[3].
            int shiftedLeft = hash << 13;
            int mixedLeft = (shiftedLeft | hash) & ~(hash & shiftedLeft);
            int shiftedRight = mixedLeft >>> 17;
            int mixedRight = (mixedLeft | shiftedRight) & ~(mixedLeft & shiftedRight);
            int shiftedFive = mixedRight << 5;
            ((int[]) result[3])[0] = (mixedRight | shiftedFive) & ~(mixedRight & shiftedFive);
            // exitStep is stateStep + 25, written as ((a | 0x19) << 1) - (a ^ 0x19).
            int exitState = stateStep;
            int exitStep = ((exitState | 0x19) << 1) - (exitState ^ 0x19);
            stateIndex = exitStep % 128;
            if (exitStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }
        // Any failure while reading or comparing the keys leads to the result built after this block.
        verification: {
            // Each stage declares its outputs before its own try, so the values survive into the
            // next stage, and every catch leaves the labeled block for the fallback result.
            Object[] expected;
            Object[] keyArgs;
            char[] encodedKeyClass;
            int packedPositionGroup;
            int helperValue;
            try {
                char[] encodedElementType = {};
                // Color.alpha(0) is 0 and ((a | b) << 1) - (a ^ b) adds, so decodeChars receives
                // the key 0xd459, which is 54361.
                int alpha = -(-Color.alpha(0));
                Object[] decodedElementType = new Object[1];
                decodeChars(encodedElementType, ((alpha | 0xd459) << 1) - (alpha ^ 0xd459), decodedElementType);
                // The array is created with the decoded element type, so keyObject and labelObject
                // must be instances of that type or storing them throws ArrayStoreException, which
                // ends verification.
                expected = (Object[]) Array.newInstance(Class.forName((String) decodedElementType[0]), 2);
                char[] encodedKey = {};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // timeoutSign is the sign of the global action key timeout, and (a ^ b) + ((a & b)
                // << 1) adds, so decodePairs keeps 30 plus that sign chars, which is 31 for a
                // positive timeout.
                int timeoutSign = -(-(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                Object[] decodedKey = new Object[1];
                decodePairs(encodedKey, (timeoutSign ^ 0x1e) + ((timeoutSign & 0x1e) << 1), decodedKey);
                String keyText = (String) decodedKey[0];
                keyArgs = new Object[]{keyText};
                encodedKeyClass = new char[]{};
                packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                helperValue = com.mideria.i18n.TranslateHelper.read();
            } catch (Throwable e) {
                break verification;
            }
            // typeStep is stateIndex + 39; its parity decides whether keyClassKey gets the extra
            // 0x3132ded term.
            int typeState = stateIndex;
            int typeStep = (typeState ^ 0x27) + ((typeState & 0x27) << 1);
            stateStep = typeStep % 128;
            int typeParity = typeStep % 2;
            Class keyClass;
            Class[] parameterTypes;
            try {
                // 0xffff2ba6 equals ~0xd459, so the masks pair packedPositionGroup and helperValue
                // with 0xd459 and its complement. Because the key depends on both values, the
                // class name decoded here changes with them.
                int groupProduct = packedPositionGroup * -947;
                int notGroup = ~packedPositionGroup;
                int groupMask = notGroup & ~0xd459 | notGroup ^ 0xffff2ba6;
                int notHelper = ~helperValue;
                int keyClassKey = (typeParity != 0 ? (groupProduct & 0x3132ded) + (groupProduct | 0x3132ded) : groupProduct)
                        + -948 * (~(0xffff2ba6 ^ helperValue | ~0xd459 & helperValue) | ~packedPositionGroup)
                        + ~(groupMask & notHelper | groupMask ^ notHelper) * -948
                        - ~-(-((packedPositionGroup ^ 0xffff2ba6 | packedPositionGroup & ~0xd459) * 948)) - 1;
                Object[] decodedKeyClass = new Object[1];
                decodeChars(encodedKeyClass, keyClassKey, decodedKeyClass);
                keyClass = Class.forName((String) decodedKeyClass[0]);
                parameterTypes = new Class[1];
            } catch (Throwable e) {
                break verification;
            }
            // ctorStep is stateIndex + 29, and its parity picks one of two nearly identical
            // branches.
            int ctorState = stateIndex;
            int ctorStep = (ctorState ^ 0x1d) + ((ctorState & 0x1d) << 1);
            stateStep = ctorStep % 128;
            int ctorParity = ctorStep % 2;
            char[] encodedLabel;
            int positionSign;
            int labelKey;
            int slot;
            try {
                // Both branches build keyObject from keyClass's declared String constructor with
                // the decoded key text. They differ only in the label key, 11096 or 10709, the
                // slot, 0 or 1, and the threshold the packed position is compared against.
                if (ctorParity == 0) {
                    parameterTypes[0] = String.class;
                    Object keyObject = keyClass.getDeclaredConstructor(parameterTypes).newInstance(keyArgs);
                    expected[0] = keyObject;
                    encodedLabel = new char[]{};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    positionSign = -(packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
                    labelKey = 11096;
                    slot = 0;
                } else {
                    parameterTypes[0] = String.class;
                    Object keyObject = keyClass.getDeclaredConstructor(parameterTypes).newInstance(keyArgs);
                    expected[0] = keyObject;
                    encodedLabel = new char[]{};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    positionSign = -(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    labelKey = 10709;
                    slot = 1;
                }
            } catch (Throwable e) {
                break verification;
            }
            int notInput;
            String label;
            try {
                // 0xfffffc3c is -964, so signSum is -963 × positionSign - 964.
                int signProduct = -(-(positionSign * -963));
                int signSum = ((signProduct | 0xfffffc3c) << 1) - (signProduct ^ 0xfffffc3c);
                int keyProduct = labelKey * 965;
                int notLabelKey = ~labelKey;
                notInput = ~input;
                int keyInputClear = ~(notLabelKey | notInput);
                int keySignClear = ~(notLabelKey ^ positionSign | positionSign & notLabelKey);
                // The label key also mixes labelKey with input, so the decoded label, and with it
                // the second expected object, depends on the caller's input.
                int labelDecodeKey = ((signSum | keyProduct) << 1) - (keyProduct ^ signSum)
                        + (~positionSign | ~(notLabelKey ^ input | notLabelKey & input)) * -964
                        - ~((keySignClear & keyInputClear | keyInputClear ^ keySignClear) * -964) - 1;
                Object[] decodedLabel = new Object[1];
                decodeChars(encodedLabel, labelDecodeKey, decodedLabel);
                label = (String) decodedLabel[0];
            } catch (Throwable e) {
                break verification;
            }
            int labelState = stateStep;
            int labelStep = ((labelState | 0x1f) << 1) - (labelState ^ 0x1f);
            stateIndex = labelStep % 128;
            int labelParity = labelStep % 2;
            Object labelObject;
            try {
                // The label becomes the single String argument of the declared constructor of a
                // second decoded class.
                Object[] labelArgs = {label};
                char[] encodedLabelType = {};
                int indexOf = TextUtils.indexOf("", "", 0);
                int indexTerm = 609 - ~-(-(indexOf * 306));
                int indexClear = ~(0xd459 & indexOf | indexOf ^ 0xd459);
                int indexInputClear = ~(indexOf ^ input | indexOf & input);
                int indexSum = (indexTerm & 0xfdd262) + (indexTerm | 0xfdd262)
                        - ~-(-((indexClear ^ indexInputClear | indexClear & indexInputClear) * 305)) - 1;
                int indexInputTerm = (0xffff2ba6 | ~(indexOf & notInput | notInput ^ indexOf)) * 305;
                Object[] decodedLabelType = new Object[1];
                decodeChars(encodedLabelType, ((indexSum | indexInputTerm) << 1) - (indexSum ^ indexInputTerm),
                        decodedLabelType);
                labelObject = Class.forName((String) decodedLabelType[0]).getDeclaredConstructor(String.class)
                        .newInstance(labelArgs);
            } catch (Throwable e) {
                break verification;
            }
            char[] encodedContextType;
            int argb;
            try {
                // slot, chosen earlier from ctorParity, names the expected cell that receives
                // labelObject.
                expected[slot] = labelObject;
                encodedContextType = new char[]{};
                // Color.argb(0, 0, 0, 0) packs four zero channels, so argb is 0 and negArgb is 0.
                argb = Color.argb(0, 0, 0, 0);
            } catch (Throwable e) {
                break verification;
            }
            // ~0x44a3 equals 0xffffbb5c, so argbTerm is argbProduct + 0xffffbb5c, which is -17572
            // when argb is 0.
            int negArgb = -argb;
            int argbProduct = negArgb * -1529;
            int argbTerm = (argbProduct ^ 0xffffbb5c) + ((argbProduct & ~0x44a3) << 1);
            int notNegArgb = ~negArgb;
            // argbStep is stateIndex + 25; its parity chooses the formulas for leftMask and
            // rightMask.
            int argbState = stateIndex;
            int argbStep = ((argbState | 0x19) << 1) - (argbState ^ 0x19);
            int argbCounter = argbStep % 128;
            stateStep = argbCounter;
            int leftMask;
            int rightMask;
            if (argbStep % 2 == 0) {
                leftMask = ~(~input | (notNegArgb ^ 0xffffffe8 | notNegArgb & ~0x17));
                int flipped = ~negArgb;
                int widened = flipped & 0x17 | flipped ^ 0x17;
                rightMask = widened & input | widened ^ input;
                try {
                    int trap = 95 / 0;
                } catch (Throwable e) {
                    break verification;
                }
            } else {
                // This reduces to leftMask = negArgb & 0x17 & input and rightMask = ~negArgb |
                // 0x17 | input.
                leftMask = ~(notNegArgb | 0xffffffe8 | notInput);
                int widened = notNegArgb | 0x17;
                rightMask = widened & input | widened ^ input;
            }
            int notRight = ~rightMask;
            int maskedArgb = 0xffffffe8 ^ negArgb | ~0x17 & negArgb;
            // a - ~x - 1 equals a + x, because ~x is -x - 1; the same form adds the later terms
            // into accumulated and valueTypeKey.
            int running = argbTerm
                    - ~-(-(765 * (leftMask & notRight | leftMask ^ notRight | ~(maskedArgb ^ input | maskedArgb & input))))
                    - 1;
            // stateIndex becomes (argbCounter + 65) mod 128.
            int argbNext = ((argbCounter | 0x41) << 1) - (argbCounter ^ 0x41);
            stateIndex = argbNext % 128;
            int argbParity = argbNext % 2;
            int lowClear = ~(notNegArgb ^ 0xffffffe8 | notNegArgb & ~0x17);
            int inputClear = ~(notNegArgb & notInput | notNegArgb ^ notInput);
            int accumulated = running - ~(1530 * (inputClear & lowClear | lowClear ^ inputClear)) - 1;
            int flippedArgb = ~negArgb;
            int argbInputClear = ~(flippedArgb & input | flippedArgb ^ input);
            int invertedInput = ~input;
            int widenedInput = 0xffffffe8 | invertedInput;
            int negArgbClear = ~(negArgb & widenedInput | widenedInput ^ negArgb);
            int finalTerm = (negArgbClear & argbInputClear | argbInputClear ^ negArgbClear) * 765;
            // contextTypeKey is accumulated + finalTerm, which mixes argb with input, so the
            // decoded class name depends on input.
            int contextTypeKey = (accumulated ^ finalTerm) + ((finalTerm & accumulated) << 1);
            Class contextType;
            char[] encodedTargetMethod;
            int scrollDefaultDelay;
            try {
                Object[] decodedContextType = new Object[1];
                decodePairs(encodedContextType, contextTypeKey, decodedContextType);
                contextType = Class.forName((String) decodedContextType[0]);
                encodedTargetMethod = new char[]{};
                scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
            } catch (Throwable e) {
                break verification;
            }
            int methodState = stateIndex;
            int methodStep = (methodState ^ 0x27) + ((methodState & 0x27) << 1);
            stateStep = methodStep % 128;
            int methodParity = methodStep % 2;
            // The delay shifted right by 16 is 0 for delays under 65536 ms, so decodePairs keeps
            // 17 chars.
            int targetMethodKey = 17 + (scrollDefaultDelay >> 16);
            Object target;
            try {
                Object[] decodedTargetMethod = new Object[1];
                decodePairs(encodedTargetMethod, targetMethodKey, decodedTargetMethod);
                // Class.getMethod treats null parameter types as none and finds only public
                // methods, including inherited ones; the no-argument method is invoked on context
                // and its result becomes target.
                target = contextType.getMethod((String) decodedTargetMethod[0], null).invoke(context, null);
            } catch (Throwable e) {
                break verification;
            }
            char[] encodedValueType;
            int negSize;
            int failureValue;
            try {
                encodedValueType = new char[]{};
                // getSize(0) is 0, so negSize is 0 on every call.
                negSize = -View.MeasureSpec.getSize(0);
                failureValue = com.mideria.NetworkFailureException.read();
            } catch (Throwable e) {
                break verification;
            }
            int sizeState = stateStep;
            // sizeStep is stateStep + 77. In the odd branch, 0xfffffe6b is ~0x194 and equals -405,
            // so sizeTerm is -negSize - 405 + 9361, which is 8956 when negSize is 0. The even
            // branch gives 9361.
            int sizeStep = (sizeState & 0x4d) + (sizeState | 0x4d);
            int sizeCounter = sizeStep % 128;
            stateIndex = sizeCounter;
            int sizeTerm;
            if (sizeStep % 2 != 0) {
                int negated = -negSize;
                int offsetSize = (negated ^ 0xfffffe6b) + ((negated & ~0x194) << 1);
                sizeTerm = (offsetSize & 0x2491) + (offsetSize | 0x2491);
            } else {
                sizeTerm = negSize * -405 + 9361;
            }
            // 0xffffffe8 equals ~0x17, so these masks pair failureValue and negSize with 0x17 and
            // its complement.
            int notFailure = ~failureValue;
            int notFailureOrSize = notFailure | negSize;
            int failureTerm = -(-(-406 * (~(0xffffffe8 ^ failureValue | ~0x17 & failureValue)
                    | ~(notFailureOrSize ^ 0x17 | notFailureOrSize & 0x17))));
            int maskedFailure = notFailure & ~0x17 | 0xffffffe8 ^ notFailure;
            int sizeSum = (sizeTerm & failureTerm) + (failureTerm | sizeTerm)
                    - ~(~(maskedFailure & negSize | maskedFailure ^ negSize) * -406) - 1;
            int notNegSize = ~negSize;
            int sizeOrFailure = notNegSize & failureValue | notNegSize ^ failureValue;
            // stateStep becomes (sizeCounter + 69) mod 128 through (a & b) + (a | b) = a + b.
            int sizeNext = (sizeCounter & 0x45) + (sizeCounter | 0x45);
            stateStep = sizeNext % 128;
            int sizeParity = sizeNext % 2;
            int invertedFailure = ~failureValue;
            int valueTypeKey = sizeSum
                    - ~-(-(406 * (~sizeOrFailure | ~(invertedFailure & 0x17 | invertedFailure ^ 0x17)))) - 1;
            Object targetValue;
            try {
                Object[] decodedValueType = new Object[1];
                // The method is looked up on valueType but invoked on context, so context must be
                // an instance of valueType or invoke throws IllegalArgumentException, ending
                // verification.
                decodePairs(encodedValueType, valueTypeKey, decodedValueType);
                Class<?> valueType = Class.forName((String) decodedValueType[0]);
                char[] encodedValueMethod = {};
                // The maximum key code shifted right by 16 is 0 while it stays below 65536, so
                // decodePairs keeps 14 chars.
                int keyCodeShift = -(-(KeyEvent.getMaxKeyCode() >> 16));
                Object[] decodedValueMethod = new Object[1];
                decodePairs(encodedValueMethod, (keyCodeShift ^ 0xe) + ((keyCodeShift & 0xe) << 1), decodedValueMethod);
                targetValue = valueType.getMethod((String) decodedValueMethod[0], null).invoke(context, null);
            } catch (Throwable e) {
                break verification;
            }
            int lookupState = stateIndex;
            int lookupStep = ((lookupState | 0x37) << 1) - (lookupState ^ 0x37);
            stateStep = lookupStep % 128;
            int lookupParity = lookupStep % 2;
            Object lookupResult;
            try {
                // targetValue and the autoboxed 64 fill the (String, int) parameters of the lookup
                // method, so targetValue must be a String.
                Object[] lookupArgs = new Object[2];
                lookupArgs[1] = 64;
                lookupArgs[0] = targetValue;
                char[] encodedLookupType = {};
                int alpha = Color.alpha(0);
                int alphaProduct = alpha * 503;
                int alphaSum = (alphaProduct ^ 0x40d7) + ((alphaProduct & 0x40d7) << 1);
                int alphaTerm = (alpha | 0x21) * -502;
                // With alpha 0, alphaSum is 0x40d7 = 16599 and alphaTerm is 33 × -502 = -16566, so
                // alphaTotal is 33 before input enters the key through the later terms.
                int alphaTotal = (alphaSum & alphaTerm) + (alphaTerm | alphaSum);
                int notAlpha = ~alpha;
                int alphaClear = ~(notAlpha & ~0x21 | notAlpha ^ 0xffffffde);
                int flippedAlpha = ~alpha;
                int alphaInput = flippedAlpha & invertedInput | flippedAlpha ^ invertedInput;
                int alphaInputClear = ~alphaInput;
                int alphaCombined = alphaClear & alphaInputClear | alphaClear ^ alphaInputClear;
                int alphaWide = alpha & 0x21 | alpha ^ 0x21;
                int alphaWideClear = ~(alphaWide & input | alphaWide ^ input);
                int combinedTerm = (alphaCombined & alphaWideClear | alphaCombined ^ alphaWideClear) * -502;
                int lookupSum = (alphaTotal ^ combinedTerm) + ((combinedTerm & alphaTotal) << 1);
                int lookupTerm = (~(alphaInput ^ 0x21 | alphaInput & 0x21) | alphaWideClear) * 502;
                Object[] decodedLookupType = new Object[1];
                decodePairs(encodedLookupType, (lookupSum & lookupTerm) + (lookupTerm | lookupSum), decodedLookupType);
                Class<?> lookupType = Class.forName((String) decodedLookupType[0]);
                char[] encodedLookupMethod = {};
                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                int metaProduct = normalizeMetaState * 375;
                int notMeta = ~normalizeMetaState;
                // The lookup method's name key mixes the normalized meta state with input in the
                // same add-through-bitwise style.
                int metaSum = ((metaProduct | 0xffffd726) << 1) - (metaProduct ^ 0xffffd726)
                        - ~-(-((~(notMeta & 0xe | notMeta ^ 0xe)
                        | ~(notInput ^ normalizeMetaState | notInput & normalizeMetaState)) * -374)) - 1;
                int metaTerm = -(-(~(~0xe & normalizeMetaState | 0xfffffff1 ^ normalizeMetaState) * 748));
                int flippedMeta = ~normalizeMetaState;
                Object[] decodedLookupMethod = new Object[1];
                decodePairs(encodedLookupMethod, ((metaSum | metaTerm) << 1) - (metaSum ^ metaTerm)
                        + (~(flippedMeta & ~0xe | flippedMeta ^ 0xfffffff1) | ~(normalizeMetaState | notInput)) * 374,
                        decodedLookupMethod);
                // The (String, int) method is resolved on lookupType and invoked on target, so
                // target must be an instance of that type.
                lookupResult = lookupType.getMethod((String) decodedLookupMethod[0], String.class, int.class)
                        .invoke(target, lookupArgs);
            } catch (Throwable e) {
                break verification;
            }
            Object[] entries;
            int length;
            int index;
            try {
                char[] encodedResultType = {};
                int size = View.MeasureSpec.getSize(0);
                int providerValue = ((ValueSources.Provider) null).current();
                int sizeProduct = size * -433 - 4766472;
                int notSize = ~size;
                int notProvider = ~providerValue;
                int sizeProviderClear = ~(notSize ^ notProvider | notSize & notProvider);
                int providerClear = ~(0xffffa9cc | providerValue);
                int providerTerm = (sizeProviderClear & providerClear | sizeProviderClear ^ providerClear) * 217;
                int providerSum = ((sizeProduct | providerTerm) << 1) - (sizeProduct ^ providerTerm);
                int sizeMask = ~(notSize ^ 0xffffa9cc | notSize & ~0x5633);
                int providerOnly = ~(providerValue | ~size);
                int maskTerm = -(-((providerOnly & sizeMask | sizeMask ^ providerOnly) * 217));
                int providerMask = ~(0xffffa9cc ^ notProvider | ~0x5633 & notProvider);
                Object[] decodedResultType = new Object[1];
                decodeChars(encodedResultType, (providerSum & maskTerm) + (maskTerm | providerSum)
                        + (providerMask & size | size ^ providerMask) * 217, decodedResultType);
                // A public field of the decoded result type is read from lookupResult and cast to
                // Object[]; if that array is empty, the loop below is skipped and the fallback
                // result follows.
                Class<?> resultType = Class.forName((String) decodedResultType[0]);
                char[] encodedField = {};
                // The fade duration shifted right by 16 is 0 for durations under 65536 ms, so the
                // key is 0xb435, which is 46133.
                int fadeShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                Object[] decodedField = new Object[1];
                decodeChars(encodedField, ((fadeShift | 0xb435) << 1) - (fadeShift ^ 0xb435), decodedField);
                entries = (Object[]) resultType.getField((String) decodedField[0]).get(lookupResult);
                length = entries.length;
                index = 0;
            } catch (Throwable e) {
                break verification;
            }
            // Each entry is turned into bytes, parsed, and compared with both expected objects;
            // the first equal pair returns, and running out of entries falls through to the
            // fallback.
            while (index < length) {
                // stateStep becomes (stateIndex + 79) mod 128 for each entry.
                int itemStep = stateIndex + 79;
                stateStep = itemStep % 128;
                int itemParity = itemStep % 2;
                Object item;
                String factoryArg;
                try {
                    item = entries[index];
                    char[] encodedFactoryArg = {};
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    Object[] decodedFactoryArg = new Object[1];
                    // (a ^ 5) + ((a & 5) << 1) is a + 5, so decodePairs keeps five chars plus the
                    // dead-char result.
                    decodePairs(encodedFactoryArg, (deadChar ^ 5) + ((deadChar & 5) << 1), decodedFactoryArg);
                    factoryArg = (String) decodedFactoryArg[0];
                } catch (Throwable e) {
                    break verification;
                }
                int factoryState = stateIndex;
                int factoryStep = (factoryState ^ 0x31) + ((factoryState & 0x31) << 1);
                stateStep = factoryStep % 128;
                int factoryParity = factoryStep % 2;
                Object factory;
                try {
                    Object[] factoryArgs;
                    Object factoryTypeName;
                    if (factoryParity == 0) {
                        factoryArgs = new Object[0];
                        factoryArgs[0] = factoryArg;
                        char[] encodedFactoryType = {};
                        int velocityKey = (ViewConfiguration.getMaximumFlingVelocity() << 92) * 24103;
                        Object[] decodedFactoryType = new Object[1];
                        decodeChars(encodedFactoryType, velocityKey, decodedFactoryType);
                        factoryTypeName = decodedFactoryType[0];
                    } else {
                        // In this branch the decoded argument is the single String passed to the
                        // factory method.
                        factoryArgs = new Object[]{factoryArg};
                        char[] encodedFactoryType = {};
                        int velocityShift = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] decodedFactoryType = new Object[1];
                        // The velocity shifted right by 16 is 0 for velocities below 65536, so the
                        // key is 0x1b7f, which is 7039.
                        decodeChars(encodedFactoryType, (velocityShift ^ 0x1b7f) + ((velocityShift & 0x1b7f) << 1),
                                decodedFactoryType);
                        factoryTypeName = decodedFactoryType[0];
                    }
                    // The factory method takes a String and is invoked with a null receiver, which
                    // works only for a static method.
                    Class<?> factoryType = Class.forName((String) factoryTypeName);
                    char[] encodedFactoryMethod = {};
                    // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and the
                    // shift by 6 leaves prioritySign at 0.
                    int prioritySign = -(android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int priorityProduct = prioritySign * 193;
                    int prioritySum = (priorityProduct & 0x73ef07) + (priorityProduct | 0x73ef07);
                    int notPriority = ~prioritySign;
                    int priorityTerm = (~(notPriority ^ 0x99c7 | notPriority & 0x99c7) | notInput) * -192;
                    int flippedPriority = ~prioritySign;
                    int priorityMask = ~(flippedPriority ^ 0xffff6638 | flippedPriority & ~0x99c7);
                    int inputMask = ~(0xffff6638 ^ notInput | ~0x99c7 & notInput);
                    int widePriority = flippedPriority & ~0x99c7 | flippedPriority ^ 0xffff6638;
                    int wideInput = ~0x99c7 & notInput | 0xffff6638 ^ notInput;
                    int crossMask = ~(widePriority & input | widePriority ^ input)
                            | ~(wideInput & prioritySign | wideInput ^ prioritySign);
                    int priorityClear = ~(prioritySign & 0x99c7 | prioritySign ^ 0x99c7 | input);
                    Object[] decodedFactoryMethod = new Object[1];
                    decodeChars(encodedFactoryMethod, (prioritySum & priorityTerm) + (priorityTerm | prioritySum)
                            + (priorityMask ^ inputMask | priorityMask & inputMask) * -384
                            + (priorityClear & crossMask | crossMask ^ priorityClear) * 192, decodedFactoryMethod);
                    // factory becomes the receiver for the parsing call further down.
                    factory = factoryType.getMethod((String) decodedFactoryMethod[0], String.class)
                            .invoke(null, factoryArgs);
                } catch (Throwable e) {
                    break verification;
                }
                char[] encodedBytesType;
                int timeoutSign;
                int moduleValue;
                try {
                    encodedBytesType = new char[]{};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    timeoutSign = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    moduleValue = AppModule.checkValue();
                } catch (Throwable e) {
                    break verification;
                }
                int bytesStep = stateIndex + 75;
                stateStep = bytesStep % 128;
                int bytesParity = bytesStep % 2;
                // timeoutTerm is -419 × timeoutSign + 12209; the later terms fold in moduleValue
                // against the mask 0x1d.
                int timeoutTerm = timeoutSign * -419 + 12209;
                int moduleTerm = -(-(~(0x1d ^ moduleValue | 0x1d & moduleValue) * 420));
                int timeoutSum = (timeoutTerm ^ moduleTerm) + ((timeoutTerm & moduleTerm) << 1);
                int notTimeout = ~timeoutSign;
                int notTimeoutTerm = -(-((0x1d ^ notTimeout | 0x1d & notTimeout) * -420));
                int bytesRunning = (timeoutSum ^ notTimeoutTerm) + ((timeoutSum & notTimeoutTerm) << 1);
                int timeoutClear = ~(notTimeout | 0xffffffe2);
                int notModule = ~moduleValue;
                int moduleClear = ~(0x1d & notModule | notModule ^ 0x1d);
                int clearTerm = -(-((moduleClear & timeoutClear | timeoutClear ^ moduleClear) * 420));
                // bytesTypeKey is bytesRunning + clearTerm through (a ^ b) + ((a & b) << 1).
                int bytesTypeKey = (bytesRunning ^ clearTerm) + ((clearTerm & bytesRunning) << 1);
                byte[] bytes;
                try {
                    Object[] decodedBytesType = new Object[1];
                    decodePairs(encodedBytesType, bytesTypeKey, decodedBytesType);
                    Class<?> bytesType = Class.forName((String) decodedBytesType[0]);
                    char[] encodedBytesMethod = {};
                    int negRgb = -Color.rgb(0, 0, 0);
                    int rgbProduct = negRgb * 624;
                    int rgbSum = ((rgbProduct | 0x6dffe546) << 1) - (rgbProduct ^ 0x6dffe546);
                    int rgbMask = 0xfffff4 & negRgb | 0xfffff4 ^ negRgb;
                    int rgbInputTerm = ~(rgbMask ^ input | rgbMask & input) * 623;
                    int notNegRgb = ~negRgb;
                    int rgbClear = ~(notNegRgb ^ 0xff00000b | notNegRgb & ~0xfffff4);
                    int notRgbMask = ~rgbMask;
                    int inputRgbClear = ~(0xfffff4 & input | 0xfffff4 ^ input);
                    int maskCombo = notRgbMask & inputRgbClear | notRgbMask ^ inputRgbClear;
                    int rgbInputClear = ~(negRgb & input | negRgb ^ input);
                    Object[] decodedBytesMethod = new Object[1];
                    decodePairs(encodedBytesMethod, ((rgbSum | rgbInputTerm) << 1) - (rgbInputTerm ^ rgbSum)
                            + (rgbClear & notInput | notInput ^ rgbClear) * -623
                            + (rgbInputClear & maskCombo | maskCombo ^ rgbInputClear) * 623, decodedBytesMethod);
                    // A public no-argument method of the decoded type is invoked on the current
                    // entry and must return a byte array.
                    bytes = (byte[]) bytesType.getMethod((String) decodedBytesMethod[0], null).invoke(item, null);
                } catch (Throwable e) {
                    break verification;
                }
                Object parsed;
                try {
                    // The entry's bytes are wrapped in a ByteArrayInputStream so they can go to
                    // the parser method declared with an InputStream parameter.
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    Object[] parseArgs = {stream};
                    char[] encodedParserType = {};
                    int slopShift = ViewConfiguration.getEdgeSlop() >> 16;
                    int slopProduct = slopShift * 628;
                    int slopSum = (slopProduct & 0x43738c) + (slopProduct | 0x43738c);
                    int inputMix = input ^ 0x1b7f | input & 0x1b7f;
                    int notSlop = ~slopShift;
                    int slopTerm = -(-((inputMix & notSlop | inputMix ^ notSlop) * -627));
                    int slopTotal = (slopSum ^ slopTerm) + ((slopTerm & slopSum) << 1);
                    int slopInputTerm = (~(~0x1b7f & input | 0xffffe480 ^ input) | slopShift) * -627;
                    Object[] decodedParserType = new Object[1];
                    decodeChars(encodedParserType, ((slopTotal | slopInputTerm) << 1) - (slopInputTerm ^ slopTotal)
                            - ~-(-((~(slopShift & input | slopShift ^ input) | ~(notInput | 0x1b7f)) * 627)) - 1,
                            decodedParserType);
                    Class<?> parserType = Class.forName((String) decodedParserType[0]);
                    char[] encodedParseMethod = {};
                    int tapShift = ViewConfiguration.getJumpTapTimeout() >> 16;
                    Object[] decodedParseMethod = new Object[1];
                    // (a & b) + (a | b) adds, so decodePairs keeps 19 chars plus the tap timeout
                    // shifted right by 16.
                    decodePairs(encodedParseMethod, (tapShift & 0x13) + (tapShift | 0x13), decodedParseMethod);
                    // The parse method runs on the factory built for this entry, and its result is
                    // the object whose key is compared.
                    parsed = parserType.getMethod((String) decodedParseMethod[0], InputStream.class)
                            .invoke(factory, parseArgs);
                    int expectedCount = expected.length;
                } catch (Throwable e) {
                    break verification;
                }
                int compareStep = stateIndex + 101;
                stateStep = compareStep % 128;
                if (compareStep % 2 == 0) {
                    int quotient = 3 / 2;
                }
                // The inner loop tries both expected cells against the same parsed object.
                int keyIndex = 0;
                while (keyIndex < 2) {
                    int keyState = stateStep;
                    // stateIndex becomes (stateStep + 23) mod 128, and its parity is tested before
                    // the key is read.
                    int keyStep = (keyState ^ 0x17) + ((keyState & 0x17) << 1);
                    stateIndex = keyStep % 128;
                    int keyParity = keyStep % 2;
                    Object expectedKey;
                    String keyTypeName;
                    try {
                        if (keyParity != 0) {
                            Object skipped = expected[keyIndex];
                            ((Object) null).hashCode();
                            throw null;
                        }
                        expectedKey = expected[keyIndex];
                        char[] encodedKeyType = {};
                        int indexOf = TextUtils.indexOf("", '0', 0);
                        Object[] decodedKeyType = new Object[1];
                        // TextUtils.indexOf of '0' in an empty string is -1, so ((a | 0x23) << 1)
                        // - (a ^ 0x23) gives -1 + 35 and decodePairs keeps 34 chars.
                        decodePairs(encodedKeyType, ((indexOf | 0x23) << 1) - (indexOf ^ 0x23), decodedKeyType);
                        keyTypeName = (String) decodedKeyType[0];
                    } catch (Throwable e) {
                        break verification;
                    }
                    // stateIndex becomes (stateStep + 59) mod 128, and its parity chooses the pid
                    // shift and the weight.
                    int getterStep = stateStep + 59;
                    stateIndex = getterStep % 128;
                    int getterParity = getterStep % 2;
                    Class keyType;
                    char[] encodedGetter;
                    int pidShift;
                    int pidWeight;
                    try {
                        // Both branches load keyType the same way; they differ only in the shift
                        // applied to myPid and in the weight, 47 or 23, that feeds the getter
                        // name's key.
                        if (getterParity != 0) {
                            keyType = Class.forName(keyTypeName);
                            encodedGetter = new char[]{};
                            pidShift = android.os.Process.myPid() >> 59;
                            pidWeight = 47;
                        } else {
                            keyType = Class.forName(keyTypeName);
                            encodedGetter = new char[]{};
                            pidShift = android.os.Process.myPid() >> 22;
                            pidWeight = 23;
                        }
                    } catch (Throwable e) {
                        break verification;
                    }
                    // pidTotal is pidShift × -1965 + 984 × pidWeight + (pidShift | ~pidWeight) ×
                    // 983, each sum written through a bitwise identity.
                    int pidProduct = pidShift * -1965;
                    int getterCounter = stateStep;
                    // stateIndex is set three times in this stretch, from stateStep + 67, + 39 and
                    // + 125; each time the sum is taken from the same getterCounter.
                    int getterNext = (getterCounter ^ 0x43) + ((getterCounter & 0x43) << 1);
                    stateIndex = getterNext % 128;
                    int getterNextParity = getterNext % 2;
                    int weightTerm = -(-(984 * pidWeight));
                    int pidSum = ((pidProduct | weightTerm) << 1) - (weightTerm ^ pidProduct);
                    int notWeight = ~pidWeight;
                    int pidOrWeight = (pidShift | notWeight) * 983;
                    int pidTotal = (pidSum ^ pidOrWeight) + ((pidSum & pidOrWeight) << 1);
                    // The parity of this sum chooses how pidFactor is formed from pidShift, the
                    // weight and input.
                    int getterAdvance = (getterCounter & 0x27) + (getterCounter | 0x27);
                    stateIndex = getterAdvance % 128;
                    int pidFactor;
                    if (getterAdvance % 2 != 0) {
                        int notPid = ~pidShift;
                        int weightInputClear = ~(notWeight ^ notInput | notWeight & notInput);
                        pidFactor = -983 >>> (notPid ^ weightInputClear | weightInputClear & notPid);
                    } else {
                        int notPid = ~pidShift;
                        int weightInputClear = ~(notWeight ^ notInput | notWeight & notInput);
                        pidFactor = (notPid ^ weightInputClear | weightInputClear & notPid) * -983;
                    }
                    // getterFinal is getterCounter + 125 through (a & b) + (a | b).
                    int getterFinal = (getterCounter & 0x7d) + (getterCounter | 0x7d);
                    stateIndex = getterFinal % 128;
                    int getterFinalParity = getterFinal % 2;
                    Method getter;
                    try {
                        int factorTerm = -(-pidFactor);
                        int factorSum = (pidTotal ^ factorTerm) + ((pidTotal & factorTerm) << 1);
                        int flippedPid = ~pidShift;
                        int pidInputClear = ~(flippedPid & invertedInput | flippedPid ^ invertedInput);
                        int invertedPid = ~pidShift;
                        int pidWeightClear = ~(invertedPid & pidWeight | invertedPid ^ pidWeight);
                        int weightClearTerm = -(-((pidInputClear & pidWeightClear | pidInputClear ^ pidWeightClear) * 983));
                        Object[] decodedGetter = new Object[1];
                        decodePairs(encodedGetter, (factorSum & weightClearTerm) + (weightClearTerm | factorSum),
                                decodedGetter);
                        // The getter is a public no-argument method of keyType, so the parsed
                        // object must be an instance of keyType when it is invoked.
                        getter = keyType.getMethod((String) decodedGetter[0], null);
                    } catch (Throwable e) {
                        break verification;
                    }
                    RuntimeGuard.Companion.read();
                    Object actualKey;
                    try {
                        // The getter's value on the parsed object is what gets compared with the
                        // expected key.
                        actualKey = getter.invoke(parsed, null);
                    } catch (Throwable e) {
                        break verification;
                    }
                    try {
                        // equals is called on the expected object, so that object's class defines
                        // what counts as a match.
                        if (expectedKey.equals(actualKey)) {
                            Object[] result = new Object[4];
                            int[] first = (int[]) (result[0] = new int[1]);
                            int[] second = (int[]) (result[1] = new int[1]);
                            int[] third = (int[]) (result[3] = new int[1]);
                            second[0] = input;
                            // input & ~1 | ~input & 1 flips bit 0, so input 6 gives 7 and input 7
                            // gives 6; on a match, result[0] and result[1] differ only in their
                            // lowest bit.
                            first[0] = input & ~1 | notInput & 1;
                            result[2] = null;
                            // The hash base mixes input and its complement against fixed masks.
                            int hashBase = 684321618 + (~(0xd33b2625 | notInput) | 0x28c4c008
                                    | ~(0x6013bf7 | notInput)) * -1136 + (~(0xd33b2625 | input)
                                    | ~(0x6013bf7 | input) | ~(0xfdfeddda | notInput)) * -568 + (~(0x2cc4d9da
                                    | notInput) | ~(0xf9fec408 | notInput) | ~(0xd73b3ff7 | input)) * 568;
                            // hashSeeded is hashBase + 16 + seed, written through (a ^ b) + ((a &
                            // b) << 1).
                            int hashSeeded = (hashBase ^ 0x10) + ((hashBase & 0x10) << 1) + seed;
                            // The same three xorshift32 steps as in the null-context path follow,
                            // with ~a & b | ~b & a standing for a ^ b in the last one.
                            int hashLeft = hashSeeded << 13;
                            int hashMixLeft = (hashSeeded | hashLeft) & ~(hashSeeded & hashLeft);
                            int hashRight = hashMixLeft >>> 17;
                            int hashMixRight = (hashMixLeft | hashRight) & ~(hashMixLeft & hashRight);
                            int hashFive = hashMixRight << 5;
                            third[0] = ~hashMixRight & hashFive | ~hashFive & hashMixRight;
                            return result;
                        }
                    } catch (Throwable e) {
                        break verification;
                    }
                    // keyIndex + 9 comes first, then (a ^ 0xfffffff8) + ((a & ~7) << 1) adds -8,
                    // so keyIndex goes 0, 9, 1 and the loop stops after cell 1.
                    int advanced = ((keyIndex | 9) << 1) - (keyIndex ^ 9);
                    keyIndex = (advanced ^ 0xfffffff8) + ((advanced & ~7) << 1);
                    int nextState = stateIndex;
                    // stateStep becomes (stateIndex + 81) mod 128 before the next cell is tried.
                    int nextStep = (nextState & 0x51) + (nextState | 0x51);
                    stateStep = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                // (index & 1) + (index | 1) is index + 1.
                index = (index & 1) + (index | 1);
            }
        }
        // This is the fallback result, reached when any stage fails or no entry matches.
        Object[] result = new Object[4];
        int[] first = (int[]) (result[0] = new int[1]);
        int[] second = new int[1];
        result[1] = second;
        int[] third = (int[]) (result[3] = new int[1]);
        second[0] = input;
        // second always holds input. New int arrays start zeroed, so when stateIndex + 75 is even
        // first stays 0, and when it is odd first also gets input; for input 5 the pair is (0, 5)
        // or (5, 5).
        int fallbackStep = stateIndex + 75;
        stateStep = fallbackStep % 128;
        if (fallbackStep % 2 == 0) {
            second[0] = input;
        } else {
            first[0] = input;
        }
        result[2] = null;
        int flippedInput = ~input;
        // The double negation leaves the sum unchanged; the base mixes input and its complement
        // against fixed masks.
        int fallbackBase = -(-(-1875998540 + (~(0xe6214153 | flippedInput) | 0xce4df36) * 519
                + (~(flippedInput | 0xeee5df77) | ~(0x1dfeffbe | input)) * -519
                + (~(input | 0xce4df36) | 0x19debeac) * 519));
        // (a & b) + (a | b) adds, so fallbackSeeded is seed + fallbackBase.
        int fallbackSeeded = (seed & fallbackBase) + (fallbackBase | seed);
        // The three xorshift32 steps are applied again; the last two use ^ directly instead of the
        // bitwise form.
        int fallbackLeft = fallbackSeeded << 13;
        int fallbackMixLeft = fallbackLeft & ~fallbackSeeded | ~fallbackLeft & fallbackSeeded;
        int fallbackRight = fallbackMixLeft ^ fallbackMixLeft >>> 17;
        third[0] = fallbackRight ^ fallbackRight << 5;
        return result;
    }

    static {
        // With these starting values the first statusName call computes 1 + 11 = 12, the first
        // resolveReflective entry 0 + 41 = 41, and the first decodePairs pair 0 + 53 = 53.
        decodeOffset = 123;
        sequenceA = 0;
        sequenceB = 1;
        stateIndex = 0;
        stateStep = 1;
        keyMask = -1432016884242996179L;
        pairKeyA = '\u2958';
        pairKeyB = '\u3d33';
        pairSeedA = '\uba60';
        pairSeedB = '\ue1f8';
    }

    /**
     * The only constructor; all members are static, so callers use the class without creating it.
     */
    protected StatusCodeHelper() {}
}
