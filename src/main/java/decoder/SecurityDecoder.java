/*
 * Defines an abstract base for decoders that read a bit-packed DecoderConfig, and a static factory
 * that picks the concrete subclass from flag bits and field values of that config. Subclasses
 * supply read() and reach the config and its BitReader through the final getters. Private helpers
 * build strings, either by running int arrays through a keyed 16-round block loop or by running
 * sums over a byte table, and those strings name the methods and fields that are looked up through
 * MethodCache and called by reflection. probeDevice uses these lookups to query the context, a
 * static set, the API level and two properties, and returns a four-slot array whose first slot and
 * hash record which check decided the result. The static counters readCounter and writeCounter are
 * shared by almost every method, and the parity of their sums chooses branches in several places.
 */
package decoder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Each instance keeps the config it was built with and a BitReader over that same config;
 * subclasses reach both only through the final getters and must supply read().
 */
public abstract class SecurityDecoder {
    /**
     * Shared step counters: most methods add a constant to one of readCounter and writeCounter and
     * store the sum modulo 128 in the other, so after the first step both lie in 0 to 127, and the
     * parity of such a sum picks branches in createDecoder and probeDevice. Worked example:
     * writeCounter 1 plus 73 in createDecoder gives 74, so readCounter becomes 74 and the even
     * branch is taken.
     */
    private static int readCounter = 0;
    private static int writeCounter = 1;
    /**
     * Table read by decodeByteString from index 27 - offsetSeed onward; probeDevice also passes
     * single entries at indexes 4, 10, 16, 23 and 28 as seeds to those calls, so the table must
     * reach at least index 28 whenever those lookups run.
     */
    private static final byte[] STRING_BYTES = new byte[]{};
    /**
     * Table read by decodeShortString; with the zero length seed passed by every call in this
     * class it is never indexed.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_A = 246;
    private static final int KEY_B = 102;
    /**
     * Second counter pair, stepped only inside decrypt's loops in the same add-then-modulo-128 way
     * as the first pair.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Key source for decrypt: each entry goes through a reflectively found int-to-int method, and
     * the mapped values become the round keys, of which decrypt reads indexes 0 through 17.
     */
    private static int[] encryptedInts = new int[]{};
    private final DecoderConfig config;
    /**
     * Built from the same config in the constructor, so the reader and getConfig() refer to one
     * object for the life of the decoder.
     */
    private final BitReader reader;

    /**
     * Package-private, so only classes in this package, such as the subclasses createDecoder
     * returns, can construct one.
     */
    SecurityDecoder(DecoderConfig config) {
        this.config = config;
        this.reader = new BitReader(config);
    }

    /**
     * Returns the config given to the constructor after stepping the shared counters.
     */
    protected final DecoderConfig getConfig() {
        int ignored = 2 % 2;
        int counter = writeCounter;
        // Both sums start from one snapshot of writeCounter; the second overwrites readCounter, so
        // it ends at (writeCounter + 105) % 128, e.g. 1 gives 106.
        int before = counter + 49;
        readCounter = before % 128;
        int beforeParity = before % 2;
        DecoderConfig decoderConfig = this.config;
        int after = counter + 105;
        readCounter = after % 128;
        // With writeCounter at its starting value 1 the sum is 106, which is even, so the config
        // is returned.
        if (after % 2 != 0) {
            throw null;
        }
        return decoderConfig;
    }

    /**
     * Returns the reader made in the constructor; the counter steps leave readCounter at
     * (writeCounter + 65) % 128 and have no effect on the result.
     */
    protected final BitReader getReader() {
        int ignored = 2 % 2;
        int counter = writeCounter;
        int before = counter + 105;
        readCounter = before % 128;
        int beforeParity = before % 2;
        BitReader bitReader = this.reader;
        int after = counter + 65;
        readCounter = after % 128;
        int afterParity = after % 2;
        return bitReader;
    }

    // Picks the decoder from the leading flag bits of the config.
    public static SecurityDecoder createDecoder(DecoderConfig decoderConfig) {
        int ignored = 2 % 2;
        // The first test depends on the parity of writeCounter + 73: an even sum checks mask 2 of
        // bits[0], an odd one checks mask 3 of bits[44]. From the starting writeCounter of 1 the
        // sum is 74, so bits[0] is tested.
        int counter = writeCounter + 73;
        readCounter = counter % 128;
        if (counter % 2 != 0 ? (decoderConfig.bits[44] & 3) != 0
                : (decoderConfig.bits[0] & 2) != 0) {
            // Because this test comes first, none of the multi-bit fields below are read for
            // configs that pass it.
            return new SecurityOfficerDecoder(decoderConfig);
        }
        // With mask 4 of bits[0] clear, all field reads are skipped and control falls through to
        // ResetDecoder at the end.
        if ((decoderConfig.bits[0] & 4) != 0) {
            // The choice now rests on exact field values, tried in this order: 4 gives
            // TouchIdInitDecoder, 5 gives PinVerifyDecoder, and then a second read equal to 12
            // gives LockedDecoder.
            int readBits = BitReader.readBits(decoderConfig, 1, 4);
            if (readBits != 4) {
                if (readBits != 5) {
                    int readBits2 = BitReader.readBits(decoderConfig, 1, 5);
                    if (readBits2 != 12) {
                        int next = writeCounter + 105;
                        readCounter = next % 128;
                        // Which value selects TouchIdDecoder depends on the parity of writeCounter
                        // + 105: an even sum compares with 13, an odd one with 127; any other
                        // value goes on to the third read below.
                        if (next % 2 != 0 ? readBits2 != 127 : readBits2 != 13) {
                            // Values 56 to 63 map to UserPinDecoder: an even value passes "310"
                            // and an odd one "320", and (value - 56) / 2 picks "11", "13", "15" or
                            // "17". Worked example: 61 is odd, so "320", and (61 - 56) / 2 = 2
                            // picks "15", matching its case.
                            switch (BitReader.readBits(decoderConfig, 1, 7)) {
                                case 56:
                                    return new UserPinDecoder(decoderConfig, "310", "11");
                                case 57:
                                    return new UserPinDecoder(decoderConfig, "320", "11");
                                case 58:
                                    return new UserPinDecoder(decoderConfig, "310", "13");
                                case 59:
                                    return new UserPinDecoder(decoderConfig, "320", "13");
                                case 60:
                                    return new UserPinDecoder(decoderConfig, "310", "15");
                                case 61:
                                    return new UserPinDecoder(decoderConfig, "320", "15");
                                case 62:
                                    return new UserPinDecoder(decoderConfig, "310", "17");
                                case 63:
                                    return new UserPinDecoder(decoderConfig, "320", "17");
                                // Every other value ends in IllegalStateException carrying the
                                // config's string form, so an unexpected pattern never yields a
                                // decoder.
                                default:
                                    throw new IllegalStateException("unknown decoder: " + decoderConfig);
                            }
                        }
                        return new TouchIdDecoder(decoderConfig);
                    }
                    LockedDecoder lockedDecoder = new LockedDecoder(decoderConfig);
                    // This counter step only moves readCounter; the decoder already built is
                    // returned unchanged.
                    int lockedCounter = writeCounter + 31;
                    readCounter = lockedCounter % 128;
                    int lockedParity = lockedCounter % 2;
                    return lockedDecoder;
                }
                return new PinVerifyDecoder(decoderConfig);
            }
            return new TouchIdInitDecoder(decoderConfig);
        }
        // Reached only when the first test failed and mask 4 of bits[0] is clear.
        return new ResetDecoder(decoderConfig);
    }

    // Decodes an encrypted string of the given length into result[0] with a 16-round Feistel cipher.
    private static void decrypt(int[] data, int length, Object[] result) {
        // Every failure, checked or not, leaves through rethrow at the bottom, so the method
        // declares no exceptions.
        try {
            int ignored = 2 % 2;
            // decodeBlock carries the two 32-bit halves of the block being processed and the index
            // of that block's first int in data.
            DecodeBlock decodeBlock = new DecodeBlock();
            char[] chunk = new char[4];
            // Each input int yields two chars, so output holds data.length * 2 chars; length must
            // not exceed that, or the final String constructor throws.
            char[] output = new char[data.length * 2];
            // First pass: when encryptedInts is non-null each entry is mapped, but only the length
            // of the mapped array is used afterwards, to size roundKeys.
            int[] keys = encryptedInts;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            // A cached handle is used when present; on a miss the second lookup
                            // gets an offset, size and seed built from platform calls (396, 18 and
                            // 0 on standard builds) plus a name from decodeShortString, and the
                            // handle it returns is invoked as a static method taking one int.
                            Object method = MethodCache.lookup(-450467155);
                            if (method == null) {
                                int offset = 396 - View.resolveSizeAndState(0, 0, 0);
                                int size = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                                float maxVolume = AudioTrack.getMaxVolume();
                                char seed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.lookup(offset, size, seed, -2110431585, false,
                                        decodeShortString(zero, zeroCopy, (byte) (zeroCopy + 5)), new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                // Second pass maps encryptedInts again for the key values themselves; here a
                // failure is thrown at once, with a reflective wrapper's cause unwrapped first.
                int[] source = encryptedInts;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decoded = new int[sourceLength];
                    int k = 0;
                    while (k < sourceLength) {
                        int key = source[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-450467155);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 396;
                                int size = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
                                char seed = (char) (AndroidCharacter.getMirror('0') - 48);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.lookup(offset, size, seed, -2110431585, false,
                                        decodeShortString(zero, zeroCopy, (byte) (zeroCopy + 5)), new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        decoded[k] = decodedKey;
                        k++;
                        // Only the counterA/counterB pair moves here; the parity is computed but
                        // chooses nothing.
                        int next = counterB + 113;
                        counterA = next % 128;
                        int parity = next % 2;
                    }
                    source = decoded;
                }
                // Both passes map the same encryptedInts, so source has exactly keyLength entries
                // and the copy fills roundKeys completely.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                // Nothing in the loop below changes decodeBlock.index directly; it moves only
                // through the reflective call made with decodeBlock after each block is written
                // out.
                decodeBlock.index = 0;
                rounds: while (true) {
                    // Exit: once index reaches data.length, the first length chars of output
                    // become result[0]. Worked example: two input ints give four chars, and length
                    // 3 keeps the first three.
                    if (decodeBlock.index >= data.length) {
                        result[0] = new String(output, 0, length);
                        return;
                    }
                    int next = counterB + 63;
                    counterA = next % 128;
                    int parity = next % 2;
                    // Each block takes data[index] and data[index + 1], splits them into four
                    // 16-bit chars and joins them again, so left equals data[index] and right
                    // equals data[index + 1]; e.g. 0x00010002 splits into 1 and 2 and rejoins as
                    // 0x00010002.
                    chunk[0] = (char) (data[decodeBlock.index] >> 16);
                    chunk[1] = (char) data[decodeBlock.index];
                    chunk[2] = (char) (data[decodeBlock.index + 1] >> 16);
                    chunk[3] = (char) data[decodeBlock.index + 1];
                    decodeBlock.left = (chunk[0] << 16) + chunk[1];
                    decodeBlock.right = (chunk[2] << 16) + chunk[3];
                    // expandKey is given the key array before the rounds and again after the
                    // block; the rounds read roundKeys[0] to [15] and the final step reads [16]
                    // and [17], so fewer than 18 keys makes this loop throw.
                    DecodeBlock.expandKey(roundKeys);
                    // Each round xors the left half with its round key, passes feistel(left) and
                    // the block to a reflective call, then shifts the halves: the old right
                    // becomes left and the call's result becomes the new right.
                    for (int round = 0; round < 16; round++) {
                        decodeBlock.left ^= roundKeys[round];
                        int feistel = DecodeBlock.feistel(decodeBlock.left);
                        int roundValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = decodeBlock;
                            args[2] = decodeBlock;
                            args[1] = feistel;
                            args[0] = decodeBlock;
                            Object method = MethodCache.lookup(1944039880);
                            if (method == null) {
                                int offset = 1491 - MotionEvent.axisFromString("");
                                int size = TextUtils.indexOf("", '0') + 12;
                                char seed = (char) TextUtils.indexOf("", "", 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.lookup(offset, size, seed, 348947962, false,
                                        decodeShortString(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            roundValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rounds;
                        }
                        decodeBlock.left = decodeBlock.right;
                        decodeBlock.right = roundValue;
                    }
                    // Swapping back undoes the exchange made by the last round, and the halves are
                    // then xored with keys 16 and 17 before output.
                    int swap = decodeBlock.left;
                    decodeBlock.left = decodeBlock.right;
                    decodeBlock.right = swap;
                    decodeBlock.right ^= roundKeys[16];
                    decodeBlock.left ^= roundKeys[17];
                    int leftValue = decodeBlock.left;
                    int rightValue = decodeBlock.right;
                    // The char casts keep the high and low 16 bits of each half, so the sign of
                    // the int does not matter here.
                    chunk[0] = (char) (decodeBlock.left >>> 16);
                    chunk[1] = (char) decodeBlock.left;
                    chunk[2] = (char) (decodeBlock.right >>> 16);
                    chunk[3] = (char) decodeBlock.right;
                    DecodeBlock.expandKey(roundKeys);
                    // Four chars are written starting at index * 2, so advancing index by 2 per
                    // block fills output without gaps or overlap.
                    output[decodeBlock.index * 2] = chunk[0];
                    output[decodeBlock.index * 2 + 1] = chunk[1];
                    output[decodeBlock.index * 2 + 2] = chunk[2];
                    output[decodeBlock.index * 2 + 3] = chunk[3];
                    try {
                        // A failure of this per-block call ends the loop through the same
                        // stored-failure path as a failing round call.
                        Object[] args = {decodeBlock, decodeBlock};
                        Object method = MethodCache.lookup(-1533633168);
                        if (method == null) {
                            int offset = 1227 - TextUtils.getTrimmedLength("");
                            int size = 70 - ImageFormat.getBitsPerPixel(0);
                            char seed = (char) Drawable.resolveOpacity(0, 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.lookup(offset, size, seed, -1014650558, false,
                                    decodeShortString(zero, zeroCopy, (byte) (zeroCopy + 2)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    int after = counterA + 105;
                    counterB = after % 128;
                    if (after % 2 == 0) {
                        int ignoredParity = 3 % 2;
                    }
                }
            }
            // Reached only after a stored failure: a reflective wrapper's cause is thrown in its
            // place, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Returns four slots: two ints derived from the value, null, and a hash mixed from device state.
    public static Object[] probeDevice(Context context, int value, int flags, int mixin) {
        // Every returning branch builds the same four slots: [0] and [1] are int[1] holding value
        // (slot 0 possibly changed), [2] is null and [3] is an int[1] hash. Slot 0 differs from
        // value only when a check matched: value ^ 1 for the info flag test, value ^ 0xA for the
        // property checks.
        try {
            int ignored = 2 % 2;
            int counter = SecurityDecoder.writeCounter;
            // (a ^ b) + ((a & b) << 1) equals a + b, since xor adds without carries and the
            // shifted and supplies the carries; with writeCounter 1 this is 84 + 2 = 86 = 1 + 85.
            // The forms (a & b) + (a | b) and ((a | b) << 1) - (a ^ b) used throughout are also
            // plain a + b.
            int step4 = (counter ^ 0x55) + ((counter & 0x55) << 1);
            int step5 = step4 % 128;
            SecurityDecoder.readCounter = step5;
            int step6 = step4 % 2;
            // Without a context no reflective query is made, so both value slots keep value and
            // only the hash is computed, from value, mixin and StatusText.readValue().
            if (context == null) {
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                ((int[]) second)[0] = value;
                ((int[]) first)[0] = value;
                result[2] = null;
                int mix7 = ~value;
                // mix8 depends on value alone; the later steps fold in mixin and the status value.
                int mix8 = -876023298 + (~(mix7 | 0xb9b89d3) | 0x1b28140f) * -1042 + (0xb9b89d3 | value) * 521
                        + (~(0xe4d7ebf0 | value) | 0xb080003 | ~(0x1bbb9ddf | mix7)) * 521;
                int mix9 = mix8 * 263;
                int mix10 = ~mix8;
                int mix11 = ~mix10;
                int mix12 = ~mix8;
                int mix13 = ~(value & mix12 | mix12 ^ value);
                int mix14 = -(-((mix13 & mix11 | mix11 ^ mix13) * 262));
                int mix15 = ((mix9 | mix14) << 1) - (mix14 ^ mix9) + ~mix10 * -786;
                int mix16 = ~(mix10 ^ mix7 | mix7 & mix10);
                int mix17 = ~(0xffffffff ^ mix8 | mix8);
                int mix18 = mix16 & mix17 | mix16 ^ mix17;
                // Called for its effect only; the return value is dropped here.
                MediaBrowserCompat.read.IconCompatParcelizer();
                int mix20 = ~mix12;
                int mix21 = -(-(262 * (mix18 & mix20 | mix18 ^ mix20)));
                int mix22 = (mix15 & mix21) + (mix21 | mix15);
                int status = StatusText.readValue();
                int mix23 = mix22 * 934;
                int mix24 = mixin * -932;
                int mix25 = ~mix22;
                int mix26 = ~status;
                int mix27 = (mix23 ^ mix24) + ((mix23 & mix24) << 1) + (~mixin | ~(mix25 & mix26 | mix25 ^ mix26)) * -933;
                int mix28 = ~mixin;
                int mix29 = ~(mix26 & mix28 | mix28 ^ mix26);
                int mix30 = ~(mix28 & mix22 | mix28 ^ mix22);
                int mix31 = (mix29 & mix30 | mix29 ^ mix30) * 933;
                int mix32 = ((mix27 | mix31) << 1) - (mix31 ^ mix27) + ~(mix22 ^ mixin | mixin & mix22) * 933;
                // Every branch ends its hash with the same three shift-xor steps, x ^= x << 13,
                // then x ^= x >>> 17, then x ^= x << 5, here written with and, or and not forms of
                // xor.
                int mix33 = mix32 << 13;
                int mix34 = (mix33 | mix32) & ~(mix32 & mix33);
                int mix35 = mix34 >>> 17;
                int mix36 = (mix34 | mix35) & ~(mix34 & mix35);
                int mix37 = mix36 << 5;
                ((int[]) result[3])[0] = ~mix36 & mix37 | ~mix37 & mix36;
                return result;
            }
            // writeCounter becomes (readCounter + 0x43) % 128, because (a & b) + (a | b) equals a
            // + b.
            int step7 = (step5 & 0x43) + (step5 | 0x43);
            SecurityDecoder.writeCounter = step7 % 128;
            int step8 = step7 % 2;
            Object info;
            // A class name and a method name come from decrypt, and the named no-argument method
            // is invoked on the context to obtain the info object whose int field is tested below.
            try {
                int[] encodedClass = {};
                int mix9 = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                int biometry = BiometryStub.readState();
                int mix10 = ~(~0x17 & mix9 | 0xffffffe8 ^ mix9);
                int mix11 = ~(~biometry | 0x17);
                int mix12 = ~mix9;
                int mix13 = ~mix9;
                int mix14 = ~(mix13 & ~0x17 | mix13 ^ 0xffffffe8);
                int mix15 = ~biometry;
                int mix16 = ~(mix15 & 0x17 | mix15 ^ 0x17);
                Object[] className = new Object[1];
                decrypt(encodedClass, mix9 * -1939 + 22333 + (mix10 ^ mix11 | mix10 & mix11) * -970
                        + ~(mix12 & 0x17 | mix12 ^ 0x17) * 1940 + (mix14 & mix16 | mix14 ^ mix16) * 970, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                int[] encodedMethod = {};
                int mix17 = -(-(ViewConfiguration.getScrollBarFadeDuration() >> 16));
                Object[] methodName = new Object[1];
                decrypt(encodedMethod, ((mix17 | 0x12) << 1) - (mix17 ^ 0x12), methodName);
                // A null parameter-type array means no parameters, and invoking with null
                // arguments passes none.
                info = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
            } catch (Throwable caught) {
                // A reflective call wraps the target's exception; its cause is thrown instead so
                // callers see the original error.
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            int[] encodedInfoClass = {};
            float minVolume = AudioTrack.getMinVolume();
            int mix9 = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int mix10 = mix9 * -432;
            int step11 = SecurityDecoder.writeCounter + 95;
            SecurityDecoder.readCounter = step11 % 128;
            int step12 = step11 % 2;
            int mix13 = (mix10 ^ 0x39a4) + ((mix10 & 0x39a4) << 1);
            int mix14 = ~mix9;
            int invertedValue = ~value;
            int mix16 = mix14 ^ invertedValue | mix14 & invertedValue;
            int mix17 = ~(mix16 ^ 0x22 | mix16 & 0x22) * 433;
            int mix18 = (mix13 ^ mix17) + ((mix13 & mix17) << 1);
            int mix19 = (~(~0x22 & value | 0xffffffdd ^ value) | mix14) * -433;
            int mix20 = ~(~mix9 | value);
            int mix21 = ~(mix9 | 0x22);
            Object[] infoClassName = new Object[1];
            decrypt(encodedInfoClass, (mix18 ^ mix19) + ((mix18 & mix19) << 1) - ~((mix20 & mix21 | mix20 ^ mix21) * 433) - 1,
                    infoClassName);
            // infoClass is used only to read a public int field of the info object under a
            // decrypted name.
            Class<?> infoClass = Class.forName((String) infoClassName[0]);
            int writeValue = SecurityDecoder.writeCounter;
            // writeCounter + 0x15 decides the test: an odd sum reads one decrypted field and
            // checks mask 3, an even sum reads another and checks mask 2; a zero result leaves the
            // notFlagged block.
            int step22 = (writeValue ^ 0x15) + ((writeValue & 0x15) << 1);
            SecurityDecoder.readCounter = step22 % 128;
            Object[] result;
            built: {
                notFlagged: {
                    if (step22 % 2 != 0) {
                        int[] encodedField = {};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(1);
                        int fieldLength = 3 >>> (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1);
                        Object[] fieldName = new Object[1];
                        decrypt(encodedField, fieldLength, fieldName);
                        if ((infoClass.getField((String) fieldName[0]).getInt(info) & 3) == 0) {
                            break notFlagged;
                        }
                    } else {
                        int[] encodedField = {};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int fieldLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5;
                        Object[] fieldName = new Object[1];
                        decrypt(encodedField, fieldLength, fieldName);
                        if ((infoClass.getField((String) fieldName[0]).getInt(info) & 2) == 0) {
                            break notFlagged;
                        }
                    }
                    int readSnapshot = SecurityDecoder.readCounter;
                    int step23 = (readSnapshot & 0x4d) + (readSnapshot | 0x4d);
                    SecurityDecoder.writeCounter = step23 % 128;
                    int step24 = step23 % 2;
                    // Flagged case: slot 0 becomes value ^ 1, which can never equal value, so the
                    // method returns right after this block. Worked example: value 6 gives 7.
                    result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    int[] hash = (int[]) (result[3] = new int[1]);
                    ((int[]) second)[0] = value;
                    ((int[]) first)[0] = value ^ 1;
                    result[2] = null;
                    // This hash mixes value and mixin only, then takes the shared shift-xor
                    // finish.
                    int mix25 = -1234959982 + (~(0xf24676ea | invertedValue) | 0x9080005) * 168 + ~(0xf6f7fffa | value) * 168
                            + (~(0xe6f5eb32 | invertedValue) | 0x100214c8 | ~(0xfb4e76ef | value)) * 168;
                    int mix26 = ((mix25 | 0x10) << 1) - (mix25 ^ 0x10);
                    int mix27 = mix26 * -500;
                    int mix28 = -(-(mixin * -500));
                    int mix29 = ~mixin;
                    int mix30 = ~(mix29 ^ mix26 | mix29 & mix26);
                    int mix31 = ~mix26;
                    int mix32 = ~(mix31 & mixin | mix31 ^ mixin | value);
                    int mix33 = (mix27 ^ mix28) + ((mix27 & mix28) << 1) + (mix30 & mix32 | mix30 ^ mix32) * 501;
                    int mix34 = ~mix26;
                    int mix35 = ~(mix29 & mix34 | mix34 ^ mix29) * 1002;
                    int mix36 = ((mix33 | mix35) << 1) - (mix35 ^ mix33);
                    int mix37 = mix34 & invertedValue | mix34 ^ invertedValue;
                    int mix38 = -(-(~(mix37 & mixin | mix37 ^ mixin) * 501));
                    int mix39 = (mix36 & mix38) + (mix38 | mix36);
                    int mix40 = mix39 << 13;
                    int mix41 = mix40 & ~mix39 | ~mix40 & mix39;
                    int mix42 = mix41 >>> 17;
                    int mix43 = ~mix41 & mix42 | ~mix42 & mix41;
                    ((int[]) hash)[0] = mix43 ^ mix43 << 5;
                    break built;
                }
                // Not flagged: slot 0 keeps value, so the test after this block does not return
                // and the set and property checks below decide the result.
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                ((int[]) second)[0] = value;
                ((int[]) first)[0] = value;
                result[2] = null;
                int myUid = android.os.Process.myUid();
                int mix23 = ~(myUid | 0x97585c4);
                int mix24 = -224691834 + (~(~myUid | 0x97585c4) | 0xc6825818) * -245 + mix23 * -245
                        + (mix23 | 0x303923a7) * 245;
                int mix25 = mix24 * 85;
                int mix26 = mixin * 85;
                int mix27 = (mix25 & mix26) + (mix25 | mix26);
                int writeSnapshot = SecurityDecoder.writeCounter;
                int step28 = (writeSnapshot & 0x41) + (writeSnapshot | 0x41);
                int step29 = step28 % 128;
                SecurityDecoder.readCounter = step29;
                int mix30;
                int mix31;
                if (step28 % 2 != 0) {
                    int mix32 = ~mix24;
                    int mix33 = ~mixin;
                    int mix34 = ~(mix33 & mix32 | mix32 ^ mix33);
                    int mix35 = ~(mix32 & invertedValue | mix32 ^ invertedValue);
                    mix30 = mix35 & mix34 | mix34 ^ mix35;
                    mix31 = ~mixin;
                    int mix36 = 84 / 0;
                } else {
                    int mix32 = ~mix24;
                    int mix33 = ~mixin;
                    int mix34 = ~(mix32 & mix33 | mix32 ^ mix33);
                    int mix35 = ~mix24;
                    int mix36 = ~(mix35 & invertedValue | mix35 ^ invertedValue);
                    mix30 = mix34 & mix36 | mix34 ^ mix36;
                    mix31 = ~mixin;
                }
                int mix32 = mix30 | ~(mix31 & invertedValue | mix31 ^ invertedValue);
                int mix33 = mix24 ^ mixin | mix24 & mixin;
                int mix34 = ~(mix33 ^ value | mix33 & value);
                int mix35 = -(-(-84 * (mix32 & mix34 | mix32 ^ mix34)));
                int mix36 = ((mix27 | mix35) << 1) - (mix35 ^ mix27);
                int mix37 = ~mixin;
                int mix38 = mix37 & value | mix37 ^ value;
                step29 += 97;
                SecurityDecoder.writeCounter = step29 % 128;
                int mix39;
                int mix40;
                if (step29 % 2 == 0) {
                    int mix41 = ~mix38;
                    mix39 = mix36 << (-84 >> (mix41 & mix24 | mix24 ^ mix41 | ~(invertedValue | mixin)));
                    int mix42 = ~value;
                    mix40 = mix42 & mixin | mix42 ^ mixin;
                } else {
                    int mix41 = ~mix38;
                    int mix42 = (mix41 & mix24 | mix24 ^ mix41 | ~(invertedValue ^ mixin | invertedValue & mixin)) * -84;
                    mix39 = ((mix42 & mix36) << 1) + (mix36 ^ mix42);
                    mix40 = invertedValue | mixin;
                }
                int mix41 = ~mix40;
                int mix42 = ~mix33;
                int mix43 = -(-(84 * (mix41 & mix42 | mix41 ^ mix42)));
                int mix44 = ((mix39 | mix43) << 1) - (mix39 ^ mix43);
                int mix45 = mix44 << 13 ^ mix44;
                int mix46 = mix45 ^ mix45 >>> 17;
                int mix47 = mix46 << 5;
                ((int[]) result[3])[0] = (mix46 | mix47) & ~(mix46 & mix47);
            }
            // Returning here happens only when slot 0 was changed, which means the flag test
            // matched.
            if (((int[]) result[0])[0] != value) {
                return result;
            }
            Set entries;
            try {
                // A static no-argument method found through MethodCache returns the Set whose
                // membership is tested next.
                Object method = MethodCache.lookup(702385993);
                if (method == null) {
                    int mix23 = 1074 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int mix24 = 33 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char seed = (char) (MotionEvent.axisFromString("") + 1);
                    byte tableByte = (byte) STRING_BYTES[28];
                    Object[] name = new Object[1];
                    decodeByteString((byte) 23, tableByte, (byte) (tableByte - 4), name);
                    method = MethodCache.lookup(mix23, mix24, seed, 1322171259, false, (String) name[0], new Class[0]);
                }
                entries = (Set) ((Method) method).invoke(null, null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // The first static field value is looked up the same way; when the set contains it,
            // the API-level check runs at once.
            Object field = MethodCache.lookup(1782280897);
            if (field == null) {
                int mix23 = 1074 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int mix24 = Color.alpha(0) + 33;
                char seed = (char) ExpandableListView.getPackedPositionType(0L);
                byte tableByte = (byte) -STRING_BYTES[16];
                Object[] name = new Object[1];
                decodeByteString(tableByte, (byte) tableByte, (byte) 46, name);
                field = MethodCache.lookup(mix23, mix24, seed, 220743411, false, (String) name[0], null);
            }
            entryCheck: {
                if (!entries.contains(((Field) field).get(null))) {
                    int readSnapshot = SecurityDecoder.readCounter;
                    int step23 = (readSnapshot & 0xd) + (readSnapshot | 0xd);
                    SecurityDecoder.writeCounter = step23 % 128;
                    if (step23 % 2 == 0) {
                        Object otherField = MethodCache.lookup(683666350);
                        if (otherField == null) {
                            int mix24 = 1074 - Color.red(0);
                            int mix25 = 33 - (android.os.Process.myPid() >> 22);
                            char seed = (char) View.getDefaultSize(0, 0);
                            byte tableByte = (byte) STRING_BYTES[28];
                            Object[] name = new Object[1];
                            decodeByteString((byte) 23, tableByte, (byte) (tableByte - 4), name);
                            otherField = MethodCache.lookup(mix24, mix25, seed, 1336729500, false, (String) name[0], null);
                        }
                        entries.contains(((Field) otherField).get(null));
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // With the first value absent, the second field's value is tested: if it is
                    // absent too the API-level check is skipped and the property checks run; if
                    // present, the API-level check runs.
                    Object otherField = MethodCache.lookup(683666350);
                    if (otherField == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int mix24 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1074;
                        int mix25 = 32 - (byte) KeyEvent.getModifierMetaStateMask();
                        char seed = (char) Color.blue(0);
                        byte tableByte = (byte) STRING_BYTES[28];
                        Object[] name = new Object[1];
                        decodeByteString((byte) 23, tableByte, (byte) (tableByte - 4), name);
                        otherField = MethodCache.lookup(mix24, mix25, seed, 1336729500, false, (String) name[0], null);
                    }
                    if (!entries.contains(((Field) otherField).get(null))) {
                        break entryCheck;
                    }
                }
                // On API level 30 a result is returned with slot 0 unchanged and a hash from the
                // process id, BiometryStub.readState(), mixin and counter parity; on any other
                // level the property checks below run.
                if (Build.VERSION.SDK_INT == 30) {
                    Object[] emulated = new Object[4];
                    int[] first = (int[]) (emulated[0] = new int[1]);
                    int[] second = (int[]) (emulated[1] = new int[1]);
                    emulated[3] = new int[1];
                    int readSnapshot = SecurityDecoder.readCounter;
                    int step23 = ((readSnapshot | 0x73) << 1) - (readSnapshot ^ 0x73);
                    SecurityDecoder.writeCounter = step23 % 128;
                    // step24 is 1 when the sum is even and 0 otherwise, and enters the hash
                    // through mix27. Worked example: readCounter 0 gives 230 - 115 = 115, odd, so
                    // 0.
                    int step24 = step23 % 2 == 0 ? 1 : 0;
                    ((int[]) second)[0] = value;
                    ((int[]) first)[0] = value;
                    emulated[2] = null;
                    int myPid = android.os.Process.myPid();
                    int mix25 = ~myPid;
                    int mix26 = -675006030 + (~(0xcf37dd9a | myPid) | ~(0x3fcceee7 | mix25)) * 920
                            + (~(0xca37959a | mix25) | 0x30c82265) * 920
                            + (~(myPid | 0x3fcceee7) | (~(0xcf37dd9a | mix25) | ~(0xfaffb7ff | myPid))) * 920;
                    int mix27 = -(-step24);
                    int mix28 = ((mix26 | mix27) << 1) - (mix27 ^ mix26);
                    int biometry = BiometryStub.readState();
                    int laterRead = SecurityDecoder.readCounter;
                    int step29 = laterRead + 115;
                    SecurityDecoder.writeCounter = step29 % 128;
                    int step30 = step29 % 2;
                    int mix31 = -958 * mix28;
                    int mix32 = mixin * -958;
                    int mix33 = (mix31 ^ mix32) + ((mix31 & mix32) << 1);
                    int mix34 = ~mixin;
                    int mix35 = ~biometry;
                    int mix36 = ~mix28;
                    int step37 = laterRead + 25;
                    int step38 = step37 % 128;
                    SecurityDecoder.writeCounter = step38;
                    int step39 = step37 % 2;
                    int mix40 = ~(mix36 ^ biometry | mix36 & biometry) | ~(mix34 & mix35 | mix34 ^ mix35);
                    int mix41 = ~(mix35 | mix28);
                    int mix42 = -(-(959 * (mix40 & mix41 | mix40 ^ mix41)));
                    int mix43 = ((mix33 | mix42) << 1) - (mix42 ^ mix33);
                    int mix44 = -(-(~(mix28 ^ mixin | mix28 & mixin) * -959));
                    int mix45 = ((mix43 | mix44) << 1) - (mix44 ^ mix43);
                    int step46 = (step38 & 0x37) + (step38 | 0x37);
                    SecurityDecoder.readCounter = step46 % 128;
                    int mix47;
                    // The counter parity picks one of two formulas for mix47 before the common
                    // shift-xor finish.
                    if (step46 % 2 != 0) {
                        int mix48 = ~mixin;
                        int mix49 = ~(mix48 & biometry | mix48 ^ biometry) | ~(mix36 ^ mix35 | mix36 & mix35);
                        int mix50 = ~(biometry | mix28);
                        mix47 = mix45 % (959 << (mix50 & mix49 | mix49 ^ mix50));
                    } else {
                        int mix48 = ~mixin;
                        int mix49 = ~(mix48 & biometry | mix48 ^ biometry) | ~(~biometry | mix36);
                        int mix50 = ~(biometry & mix28 | mix28 ^ biometry);
                        int mix51 = -(-((mix50 & mix49 | mix49 ^ mix50) * 959));
                        mix47 = (mix45 & mix51) + (mix51 | mix45);
                    }
                    int mix48 = mix47 << 13;
                    int mix49 = (mix48 | mix47) & ~(mix47 & mix48);
                    int mix50 = mix49 >>> 17;
                    int mix51 = ~mix49 & mix50 | ~mix50 & mix49;
                    int mix52 = mix51 << 5;
                    int mix53 = ~mix51 & mix52 | ~mix52 & mix51;
                    ((int[]) emulated[3])[0] = mix53;
                    return emulated;
                }
            }
            fallback: {
                // With flag bit 0x20 set both property checks are skipped and the default result
                // at the end is returned.
                if ((flags & 0x20) == 0) {
                    // Any Exception thrown inside this block is caught into error and leads to the
                    // default result instead of propagating; only Throwables that are not
                    // Exceptions reach rethrow.
                    failed: {
                        int mix23;
                        matched: {
                            Exception error;
                            newerSdk: {
                                int[] encoded;
                                int mix24;
                                int mix25;
                                try {
                                    // Above API level 33 the first check is skipped and control
                                    // goes straight to the second, numeric property check after
                                    // the newerSdk block.
                                    if (Build.VERSION.SDK_INT > 33) {
                                        break newerSdk;
                                    }
                                    encoded = new int[]{};
                                    int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                                    mix23 = 16;
                                    mix24 = pressedStateDuration >> 16;
                                    // This value and the pressed-state duration feed the
                                    // arithmetic that gives the length passed to decrypt for the
                                    // property name.
                                    mix25 = MediaBrowserCompat.read.IconCompatParcelizer();
                                } catch (Exception caught) {
                                    error = caught;
                                    break failed;
                                }
                                int writeSnapshot = SecurityDecoder.writeCounter;
                                int step26 = (writeSnapshot & 0x55) + (writeSnapshot | 0x55);
                                int step27 = step26 % 128;
                                SecurityDecoder.readCounter = step27;
                                int step28 = step26 % 2;
                                int mix29 = mix24 * -433;
                                int mix30 = (mix29 & ~0xaf7) + (mix29 | 0xfffff508);
                                int step31 = (step27 & 0x4f) + (step27 | 0x4f);
                                SecurityDecoder.writeCounter = step31 % 128;
                                if (step31 % 2 != 0) {
                                    int mix32 = ~mix24;
                                    int mix33 = ~mix25;
                                    int mix34 = ~(mix32 & mix33 | mix32 ^ mix33);
                                    int mix35 = ~(0xfffffff2 ^ mix25 | ~0xd & mix25);
                                    int mix36 = ~mix24;
                                    int step37 = (step27 ^ 0x5b) + ((step27 & 0x5b) << 1);
                                    int step38 = step37 % 128;
                                    SecurityDecoder.writeCounter = step38;
                                    int step39 = step37 % 2;
                                    int mix40 = ~(mix36 ^ 0xfffffff2 | mix36 & ~0xd);
                                    int mix41 = ~mix24;
                                    int mix42 = ~(mix41 & mix25 | mix41 ^ mix25);
                                    int mix43 = mix30 - ~(217 * (mix34 & mix35 | mix34 ^ mix35)) - 1
                                            + 217 * (mix40 & mix42 | mix40 ^ mix42);
                                    int step44 = (step38 & 0x11) + (step38 | 0x11);
                                    SecurityDecoder.readCounter = step44 % 128;
                                    int step45 = step44 % 2;
                                    Object property;
                                    String expected;
                                    try {
                                        int mix46 = ~mix25;
                                        Object decodedName;
                                        if (step45 != 0) {
                                            int mix47 = ~(mix46 | 0xfffffff2);
                                            int mix48 = -(mix24 & mix47 | mix24 ^ mix47);
                                            Object[] name = new Object[1];
                                            // The two branches compute the decrypt length in
                                            // different ways, chosen by the parity of the counter
                                            // sum above.
                                            decrypt(encoded, mix43 >>> (mix48 ^ 0xd9) + ((mix48 & 0xd9) << 1), name);
                                            decodedName = name[0];
                                        } else {
                                            int mix47 = ~(mix46 & ~0xd | 0xfffffff2 ^ mix46);
                                            Object[] name = new Object[1];
                                            decrypt(encoded, mix43 - ~((mix24 & mix47 | mix24 ^ mix47) * 217) - 1, name);
                                            decodedName = name[0];
                                        }
                                        String propertyName = (String) decodedName;
                                        try {
                                            Object[] args = {propertyName};
                                            // A static method taking one String, found through
                                            // MethodCache, reads the value for the decrypted name;
                                            // that value is then compared with a second decrypted
                                            // string.
                                            Object method = MethodCache.lookup(-930621006);
                                            if (method == null) {
                                                int mix47 = MotionEvent.axisFromString("") + 369;
                                                float currentMinVolume = AudioTrack.getMinVolume();
                                                int mix48 = (currentMinVolume > 0.0F ? 1 : currentMinVolume == 0.0F ? 0 : -1) + 11;
                                                char seed = (char) ((android.os.Process.myTid() >> 22) + 3290);
                                                byte tableByte = (byte) (STRING_BYTES[10] - 1);
                                                byte tableByteCopy = (byte) tableByte;
                                                Object[] methodName = new Object[1];
                                                decodeByteString(tableByte, tableByteCopy, (byte) (tableByteCopy | 0x16), methodName);
                                                method = MethodCache.lookup(mix47, mix48, seed, -1349194368, false,
                                                        (String) methodName[0], new Class[]{String.class});
                                            }
                                            property = ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        int[] encodedExpected = {1216118123, -1018785039};
                                        // complexToFraction(0, 0, 0) yields 0, so the length is 0
                                        // + 1 = 1 and only the first of the four decrypted chars
                                        // is kept for the comparison.
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int mix47 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                + 1;
                                        Object[] expectedName = new Object[1];
                                        decrypt(encodedExpected, mix47, expectedName);
                                        expected = (String) expectedName[0];
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                    int step46 = SecurityDecoder.writeCounter + 67;
                                    SecurityDecoder.readCounter = step46 % 128;
                                    int step47 = step46 % 2;
                                    try {
                                        // When writeCounter + 67 is even, an equal value leads to
                                        // the matched result and an unequal one to the default
                                        // result.
                                        if (step47 == 0) {
                                            if (property.equals(expected)) {
                                                break matched;
                                            }
                                            break fallback;
                                        }
                                        property.equals(expected);
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                    try {
                                        try {
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            // Second check: a property name is decrypted and read as a long
                            // through a static String-to-Long method, then mixed with constants
                            // and the CPU time.
                            int readSnapshot = SecurityDecoder.readCounter;
                            int step24 = ((readSnapshot | 0x55) << 1) - (readSnapshot ^ 0x55);
                            SecurityDecoder.writeCounter = step24 % 128;
                            int step25 = step24 % 2;
                            int[] encoded;
                            int mix26;
                            int mix27;
                            try {
                                if (step25 == 0) {
                                    encoded = new int[]{};
                                    mix26 = -Drawable.resolveOpacity(1, 0);
                                    mix27 = 4;
                                } else {
                                    encoded = new int[]{};
                                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                    mix27 = 28;
                                    mix26 = -resolveOpacity;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                            int mix28 = ~mix26;
                            int mix29 = ~(mix28 ^ mix27 | mix28 & mix27);
                            int mix30 = value ^ mix29 | value & mix29;
                            int mix31 = ~mix27;
                            int mix32 = ~(mix31 | mix26);
                            int mix33 = mix26 * 615 + mix27 * -613 - ~-(-((mix30 ^ mix32 | mix30 & mix32) * 614)) - 1;
                            int laterRead = SecurityDecoder.readCounter;
                            int step34 = (laterRead & 0x69) + (laterRead | 0x69);
                            int step35 = step34 % 128;
                            SecurityDecoder.writeCounter = step35;
                            if (step34 % 2 == 0) {
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            int mix36 = ~value;
                            int mix37 = -(-(-1228 * (~(mix36 ^ mix27 | mix36 & mix27)
                                    | (mix29 | ~(mix28 ^ invertedValue | mix28 & invertedValue)))));
                            int mix38 = (mix33 & mix37) + (mix37 | mix33);
                            int mix39 = mix28 ^ mix31 | mix28 & mix31;
                            int mix40 = ~(mix39 & mix36 | mix39 ^ mix36);
                            int mix41 = mix26 & invertedValue | invertedValue ^ mix26;
                            int mix42 = mix41 & mix27 | mix41 ^ mix27;
                            int step43 = ((step35 | 0x6f) << 1) - (step35 ^ 0x6f);
                            SecurityDecoder.readCounter = step43 % 128;
                            int step44 = step43 % 2;
                            try {
                                int mix45 = ~mix42;
                                int mix46 = 614 * (mix45 & mix40 | mix40 ^ mix45);
                                Object[] name = new Object[1];
                                decrypt(encoded, (mix38 & mix46) + (mix46 | mix38), name);
                                String propertyName = (String) name[0];
                                long propertyValue;
                                try {
                                    Object[] args = {propertyName};
                                    Object method = MethodCache.lookup(-1211374821);
                                    if (method == null) {
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int mix47 = 1173 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                        int mix48 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                                        char seed = (char) (51816 - ExpandableListView.getPackedPositionGroup(0L));
                                        byte[] table = STRING_BYTES;
                                        byte offsetByte = (byte) (table[10] - 1);
                                        byte lengthByte = (byte) table[23];
                                        byte valueByte = (byte) table[4];
                                        Object[] methodName = new Object[1];
                                        decodeByteString(offsetByte, lengthByte, valueByte, methodName);
                                        method = MethodCache.lookup(mix47, mix48, seed, -791095511, false, (String) methodName[0],
                                                new Class[]{String.class});
                                    }
                                    propertyValue = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                // mixed combines the property value, the elapsed CPU time and two
                                // constants; the result matches only if (high word & an
                                // uptime-derived mask) | (low word & a value-derived mask) equals
                                // exactly 1, and any other value goes to the default result.
                                long constant = 462365517;
                                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                                long factor = 46;
                                long allBits = -1;
                                long invertedProperty = propertyValue ^ allBits;
                                long cpu = cpuTime;
                                long invertedCpu = cpu ^ allBits;
                                long mixed = factor * constant + factor * propertyValue
                                        + -90 * (constant | (invertedProperty | invertedCpu) ^ allBits)
                                        + -45 * ((invertedProperty | cpu) ^ allBits | (constant | propertyValue) ^ allBits)
                                        + 45 * (invertedProperty | (constant ^ allBits | cpu) ^ allBits | (invertedCpu | constant) ^ allBits)
                                        + -468749558;
                                int uptime = (int) SystemClock.uptimeMillis();
                                int invertedUptime = ~uptime;
                                if (((int) (mixed >> 32) & 1619110241
                                        + (~(invertedUptime | 0xd3d24f69) | 0x2c25b096 | ~(0x7e2ff9be | uptime)) * 717
                                        + (~(uptime | 0xd3d24f69) | (~(invertedUptime | 0x7e2ff9be) | 0x2c25b096)) * 717 | (int) mixed
                                        & 2010507647 + (~(0x78c0544d | invertedValue) | ~(0xdcea015c | value)) * 210
                                        + (~(0xdfffabfe | invertedValue) | ~(0x7bd5feef | value)) * 210) != 1) {
                                    break fallback;
                                }
                                // The second check sets mix23 to 16, as the first check does, so
                                // the matched hash gets the same constant either way.
                                mix23 = 16;
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        // Matched result: slot 0 is value ^ 0xA, written as ~(v & 0xa) & (v |
                        // 0xa). Worked example: value 5 (0101) gives 15 (1111).
                        int step24 = SecurityDecoder.readCounter + 93;
                        int step25 = step24 % 128;
                        SecurityDecoder.writeCounter = step25;
                        int step26 = step24 % 2;
                        int flippedValue = ~(value & 0xa) & (value | 0xa);
                        Object[] matchedResult = new Object[4];
                        int[] first = (int[]) (matchedResult[0] = new int[1]);
                        int[] second = (int[]) (matchedResult[1] = new int[1]);
                        int[] hash = (int[]) (matchedResult[3] = new int[1]);
                        int step28 = (step25 ^ 0x71) + ((step25 & 0x71) << 1);
                        SecurityDecoder.readCounter = step28 % 128;
                        // The counter parity picks 19 or the stored 16 as the constant added into
                        // the hash before it is mixed with mixin and finished with the shift-xor
                        // steps.
                        int mix29 = step28 % 2 != 0 ? 19 : mix23;
                        ((int[]) second)[0] = value;
                        ((int[]) first)[0] = flippedValue;
                        matchedResult[2] = null;
                        int mix30 = 917901848 + (~(invertedValue | 0xfc7a24fa) | 0x1848305 | ~(0xd7b7df17 | value)) * 717
                                + (~(0xfc7a24fa | value) | (~(0xd7b7df17 | invertedValue) | 0x1848305)) * 717;
                        int mix31 = -(-mix29);
                        int mix32 = (mix30 ^ mix31) + ((mix31 & mix30) << 1);
                        int mix33 = (mixin ^ mix32) + ((mix32 & mixin) << 1);
                        int mix34 = mix33 << 13;
                        int mix35 = ~mix33 & mix34 | ~mix34 & mix33;
                        int mix36 = mix35 ^ mix35 >>> 17;
                        int mix37 = mix36 << 5;
                        ((int[]) hash)[0] = (mix36 | mix37) & ~(mix36 & mix37);
                        return matchedResult;
                    }
                }
            }
            // Default result, reached when flag 0x20 is set, when a property value does not match,
            // or when an Exception is caught in those checks: both slots keep value and the hash
            // mixes the CPU time with mixin.
            Object[] defaultResult = new Object[4];
            int[] first = (int[]) (defaultResult[0] = new int[1]);
            int[] second = (int[]) (defaultResult[1] = new int[1]);
            defaultResult[3] = new int[1];
            ((int[]) second)[0] = value;
            ((int[]) first)[0] = value;
            defaultResult[2] = null;
            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
            int invertedCpu = ~cpuTime;
            int mix25 = mixin + (684321618 + (~(0xd18f3636 | invertedCpu) | 0x2850c009 | ~(0x7ad2be6 | invertedCpu)) * -1136
                    + (~(0xd18f3636 | cpuTime) | ~(0x7ad2be6 | cpuTime) | ~(0xfe72ddd9 | invertedCpu)) * -568
                    + (~(cpuTime | 0xd7af3ff6) | (~(invertedCpu | 0xf852d419) | ~(0x2e70c9c9 | invertedCpu))) * 568);
            int mix26 = mix25 << 13;
            int mix27 = ~mix25 & mix26 | ~mix26 & mix25;
            int mix28 = mix27 >>> 17;
            int mix29 = (mix27 | mix28) & ~(mix27 & mix28);
            int mix30 = mix29 << 5;
            // Both counter steps below start from one readCounter snapshot, so writeCounter ends
            // at (readCounter + 0x3f) % 128 and the first step has no lasting effect.
            int readSnapshot = SecurityDecoder.readCounter;
            int step31 = (readSnapshot & 0xf) + (readSnapshot | 0xf);
            SecurityDecoder.writeCounter = step31 % 128;
            int step32 = step31 % 2;
            ((int[]) defaultResult[3])[0] = ~mix29 & mix30 | ~mix30 & mix29;
            int step33 = (readSnapshot & 0x3f) + (readSnapshot | 0x3f);
            SecurityDecoder.writeCounter = step33 % 128;
            int step34 = step33 % 2;
            return defaultResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a short string from the byte table.
    private static String decodeShortString(short lengthSeed, int offsetSeed, short valueSeed) {
        // The output has 1 - 2 * lengthSeed bytes: the first is 109 - valueSeed and each later one
        // is the previous minus the table entry, starting at index 4 - 2 * offsetSeed. With
        // lengthSeed 0, as in every call in this class, one byte is produced and the table is not
        // read.
        byte[] table = EMPTY_BYTES;
        int doubled = lengthSeed * 2;
        int current = 109 - valueSeed;
        int position = 4 - offsetSeed * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (table == null) {
            index = 0;
            current += -last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 turns each byte b into the char b &
                // 0xff.
                return new String(out, 0);
            }
            index++;
            current += -table[position];
            position++;
        }
    }

    // Rebuilds a string from the byte table into result[0].
    private static void decodeByteString(int offsetSeed, short lastIndex, int valueSeed, Object[] result) {
        // The output has lastIndex + 1 bytes: the first is 119 - valueSeed and each later one
        // subtracts the next table entry. position is incremented before each read, so the first
        // entry used is at 27 - offsetSeed; e.g. offsetSeed 23 starts at index 4.
        int current = 119 - valueSeed;
        byte[] table = STRING_BYTES;
        int position = 26 - offsetSeed;
        byte[] out = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            index = 0;
            current = position + -current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) current;
            if (index == lastIndex) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            current += -table[position];
        }
    }

    /**
     * Subclasses return the decoded text, using the two declared exceptions to report bad or
     * invalid input.
     */
    public abstract String read() throws DecodeException, InvalidDataException;

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave a method that declares
     * none; callers write throw rethrow(...) so the compiler treats the call as ending the path,
     * although the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
