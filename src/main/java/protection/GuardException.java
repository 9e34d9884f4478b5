/*
 * Defines an exception type whose static helpers turn packed data into strings and compute a
 * four-slot state array for the caller. decrypt runs each pair of ints through sixteen keyed
 * rounds. It reaches its mapping, round and advance steps through methods that MethodCache looks
 * up by id and, on a miss, resolves with a name built by decodeLiteral or decodeTable.
 * computeState chains reflective boolean calls, a timing comparison and first-line reads from up
 * to three files, decrypting each name, path and expected line first. It returns as soon as one
 * result moves slot 0 away from the input. The static counters are rolled at nearly every step and
 * their parity picks branches, so call order changes which branch runs.
 */
package protection;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent$67;
import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeCaptureVerificationImage;
import kw.gov.paci.PACIMobileID.di.MainActivityModule_ContributeUpgradeIdentityCaptureActivity;

/**
 * Exception type that also carries the string decoders and the state check used by the protection layer.
 */
public final class GuardException extends GuardBaseException {
    /**
     * Key bytes walked by decodeLiteral; each byte after the first in a built name is the previous
     * byte minus key[position].
     */
    private static final byte[] xorKey = {};
    private static final int literalSeed;
    /**
     * decrypt adds a constant to decodeSeed and stores the sum modulo 128 in decodeState before
     * each block and after the last one.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * Byte table walked by decodeTable; each entry acts as a step subtracted, together with 5,
     * from the running byte value.
     */
    private static final byte[] tableBytes;
    private static final int tableSeed;
    /**
     * checkCounter and checkMirror take turns: computeState reads one, adds a constant, stores the
     * sum modulo 128 in the other, and lets the parity of that sum choose between branches.
     */
    private static int checkCounter;
    private static int checkMirror;
    /**
     * Raw key schedule for decrypt; each entry passes through a reflective int-to-int method
     * before use, and the mapped copy needs at least 18 ints because the rounds read keys[0] to
     * keys[15] and the output step reads keys[16] and keys[17].
     */
    private static int[] keySchedule;

    static {
        literalSeed = 56;
        decodeSeed = 0;
        decodeState = 1;
        tableBytes = new byte[]{};
        tableSeed = 47;
        checkCounter = 0;
        checkMirror = 1;
        keySchedule = new int[]{};
    }

    /**
     * The three constructors hand message, cause or both straight to GuardBaseException; the
     * static helpers below keep no per-instance state.
     */
    public GuardException(String message) {
        super(message);
    }

    public GuardException(String message, Throwable cause) {
        super(message, cause);
    }

    public GuardException(Throwable cause) {
        super(cause);
    }

    // Decodes a string from pairs of packed ints with a 16-round Feistel cipher over the key schedule.
    private static void decrypt(int[] data, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // SerialNumber carries the block position (index) and the two 32-bit halves (left,
            // right) that the reflective round and advance methods receive as arguments.
            SerialNumber number = new SerialNumber();
            char[] block = new char[4];
            // Two output chars per input int: each block reads data[index] and data[index + 1] and
            // writes four chars starting at index * 2.
            char[] chars = new char[data.length * 2];
            int[] schedule = keySchedule;
            Throwable error;
            decode: {
                // First pass maps each schedule entry through the method with id -450467155; any
                // failure leaves the decode block with the throwable kept in error.
                if (schedule != null) {
                    int scheduleLength = schedule.length;
                    int[] mapped = new int[scheduleLength];
                    for (int k = 0; k < scheduleLength; k++) {
                        int entry = schedule[k];
                        int value;
                        try {
                            Object[] args = {entry};
                            // MethodCache.lookup is tried first and only a miss builds resolve
                            // arguments. View.resolveSize(0, 0) returns 0 for an unspecified
                            // measure spec, so offset here is 396.
                            Object method = MethodCache.lookup(-450467155);
                            if (method == null) {
                                int offset = View.resolveSize(0, 0) + 396;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int size = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18;
                                char flag = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte start = (byte) 0;
                                byte shift = (byte) start;
                                // decodeLiteral(0, 0, -1) has count 0, so it stops after its first
                                // write and the method name passed here is one byte long.
                                method = MethodCache.resolve(offset, size, flag, -2110431585, false,
                                        decodeLiteral(start, shift, (byte) (shift - 1)), new Class[]{int.class});
                            }
                            // The Integer from the reflective call is unboxed here; a null result
                            // throws at this point and is caught like any other failure.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[k] = value;
                    }
                    // Only the length of this mapped array is used below; the key values come from
                    // a second, separate mapping of keySchedule.
                    schedule = mapped;
                }
                int count = schedule.length;
                int[] keys = new int[count];
                // Second pass repeats the same mapping on keySchedule, after rolling decodeSeed
                // plus 89 into decodeState.
                int[] source = keySchedule;
                if (source != null) {
                    int roll = decodeSeed + 89;
                    decodeState = roll % 128;
                    int rollParity = roll % 2;
                    int sourceLength = source.length;
                    int[] mapped = new int[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        int entry = source[k];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.lookup(-450467155);
                            if (method == null) {
                                // TextUtils.indexOf finds no '0' in an empty string and returns
                                // -1, so offset is 395 + 1 = 396, matching the first pass.
                                int offset = 395 - TextUtils.indexOf("", '0', 0);
                                int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
                                char flag = (char) (android.os.Process.myTid() >> 22);
                                byte start = (byte) 0;
                                byte shift = (byte) start;
                                method = MethodCache.resolve(offset, size, flag, -2110431585, false,
                                        decodeLiteral(start, shift, (byte) (shift - 1)), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[k] = value;
                    }
                    source = mapped;
                }
                // Copies count ints, the length of the first mapped array; both passes map the
                // same keySchedule, so the two lengths agree.
                System.arraycopy(source, 0, keys, 0, count);
                number.index = 0;
                blocks: while (true) {
                    // The loop ends once index reaches data.length; each block also reads
                    // data[index + 1], so data needs a second int after every block start.
                    if (number.index < data.length) {
                        int roll = decodeSeed + 101;
                        decodeState = roll % 128;
                        int rollParity = roll % 2;
                        // Each int is split into its high and low 16-bit chars and rejoined, so
                        // left ends up equal to data[index] and right to data[index + 1].
                        block[0] = (char) (data[number.index] >> 16);
                        block[1] = (char) data[number.index];
                        block[2] = (char) (data[number.index + 1] >> 16);
                        block[3] = (char) data[number.index + 1];
                        number.left = (block[0] << 16) + block[1];
                        number.right = (block[2] << 16) + block[3];
                        // The key array goes through SerialNumber.permuteKeys before the rounds
                        // and again after the output chars are formed.
                        SerialNumber.permuteKeys(keys);
                        // Sixteen rounds: left is XORed with keys[round],
                        // SerialNumber.roundFunction mixes it, and the method with id 1944039880
                        // combines that value with the halves; its result becomes the new right
                        // while the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            number.left ^= keys[round];
                            int mixed = SerialNumber.roundFunction(number.left);
                            int value;
                            try {
                                // The same SerialNumber fills argument slots 0, 2 and 3 and the
                                // mixed value fills slot 1, matching the declared (Object, int,
                                // Object, Object) parameter types.
                                Object[] args = new Object[4];
                                args[3] = number;
                                args[2] = number;
                                args[1] = mixed;
                                args[0] = number;
                                Object method = MethodCache.lookup(1944039880);
                                if (method == null) {
                                    int offset = 1492 - TextUtils.indexOf("", "");
                                    int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char flag = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    byte start = (byte) 0;
                                    // decodeLiteral(0, 5, -1) again yields a one-byte name; a
                                    // start of 5 raises that byte by 5 above the 104 base.
                                    method = MethodCache.resolve(offset, size, flag, 348947962, false,
                                            decodeLiteral(start, (byte) (start + 5), (byte) -1),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                // A failure inside the rounds leaves the block loop with error
                                // set, skipping the string build and reaching the rethrow below.
                                break blocks;
                            }
                            number.left = number.right;
                            number.right = value;
                        }
                        // Undoes the last round's swap, then XORs keys[16] into right and keys[17]
                        // into left; the halves are split back into high and low chars with
                        // unsigned shifts.
                        int swap = number.left;
                        number.left = number.right;
                        number.right = swap;
                        number.right ^= keys[16];
                        number.left ^= keys[17];
                        int leftCopy = number.left;
                        int rightCopy = number.right;
                        block[0] = (char) (number.left >>> 16);
                        block[1] = (char) number.left;
                        block[2] = (char) (number.right >>> 16);
                        block[3] = (char) number.right;
                        SerialNumber.permuteKeys(keys);
                        // Output chars go to the slots matching the block's two input ints, so
                        // chars stays aligned with data.
                        chars[number.index * 2] = block[0];
                        chars[number.index * 2 + 1] = block[1];
                        chars[number.index * 2 + 2] = block[2];
                        chars[number.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {number, number};
                            // The advance method with id -1533633168 receives the SerialNumber
                            // twice; nothing else in the loop changes index, so the loop depends
                            // on this call to move past the block.
                            Object method = MethodCache.lookup(-1533633168);
                            if (method == null) {
                                int offset = 1227 - View.combineMeasuredStates(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int size = 71 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                char flag = (char) KeyEvent.normalizeMetaState(0);
                                byte start = (byte) 0;
                                byte shift = (byte) (start + 3);
                                method = MethodCache.resolve(offset, size, flag, -1014650558, false,
                                        decodeLiteral(start, shift, (byte) (shift - 4)),
                                        new Class[]{Object.class, Object.class});
                            }
                            // Advances to the next block.
                            ((Method) method).invoke(null, args);
                            // continue goes back to the length check with the advanced index.
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // length decides how many decoded chars form the string; chars past length are
                    // dropped, and length may not exceed data.length * 2.
                    String text = new String(chars, 0, length);
                    int roll = decodeSeed + 17;
                    decodeState = roll % 128;
                    if (roll % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The result goes out through out[0], so callers pass a one-element array and
                    // read the string back from slot 0.
                    out[0] = text;
                    return;
                }
            }
            // Reflective calls wrap the target's exception; when a cause is present it is thrown
            // in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through sneakyThrow, so callers see the
            // original type without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Returns {int[] check, int[] input, detail, int[] hash}; the check slot differs from the input when an environment check fired.
    public static Object[] computeState(int input, int seed) {
        try {
            int zero = 2 % 2;
            // Each roll below adds a constant to one counter in a rewritten form; (c & k) + (c |
            // k) equals c + k because the AND and OR together hold each set bit the same number of
            // times as the two operands.
            int startCounter = checkCounter;
            // With checkCounter 0 the sum is 0 + 0x53 = 83, so checkMirror becomes 83 and
            // startParity is 1, choosing the two-name branch.
            int startRoll = (startCounter & 0x53) + (startCounter | 0x53);
            checkMirror = startRoll % 128;
            int startParity = startRoll % 2;
            Object[] state;
            // Labelled blocks stand in for jumps: break fallback leads to the error state built
            // after the block, break resolved skips it, and both end at the slot 0 comparison.
            resolved: {
                fallback: {
                    String[] names;
                    int[] encoded;
                    int nameLength;
                    int slot;
                    Exception error;
                    try {
                        // Parity picks the size of names, the length of the first decoded name and
                        // the slot it fills; both branches fill names[1] later.
                        if (startParity == 0) {
                            names = new String[5];
                            encoded = new int[]{};
                            nameLength = 74;
                            slot = 1;
                        } else {
                            names = new String[2];
                            encoded = new int[]{};
                            nameLength = 19;
                            slot = 0;
                        }
                    } catch (Exception e1) {
                        // Any failure before the reflective calls jumps to the error state, whose
                        // slot 0 differs from the input.
                        error = e1;
                        break fallback;
                    }
                    int roll1 = (startCounter & 0x5d) + (startCounter | 0x5d);
                    checkMirror = roll1 % 128;
                    int roll1Parity = roll1 % 2;
                    int[] encoded2;
                    try {
                        // Thread priorities lie between -20 and 19, so priority + 20 is 0 to 39
                        // and shifting right by 6 gives 0; ~-(-0) is -1, so nameLength - (-1) - 1
                        // leaves nameLength unchanged. Example: 19 stays 19.
                        int length = nameLength - ~-(-(android.os.Process.getThreadPriority(0) + 20 >> 6)) - 1;
                        Object[] result = new Object[1];
                        decrypt(encoded, length, result);
                        names[slot] = (String) result[0];
                        encoded2 = new int[]{};
                    } catch (Exception e1) {
                        error = e1;
                        break fallback;
                    }
                    int mirror = checkMirror;
                    // ((m | 0x4b) << 1) - (m ^ 0x4b) is m + 0x4b, since twice the OR minus the XOR
                    // equals the OR plus the AND.
                    int roll2 = ((mirror | 0x4b) << 1) - (mirror ^ 0x4b);
                    checkCounter = roll2 % 128;
                    int roll2Parity = roll2 % 2;
                    int base;
                    int opaque;
                    int weight;
                    try {
                        // Parity picks how base is scaled from the scroll delay and which weight
                        // is used; both arms read the same opaque value.
                        if (roll2Parity != 0) {
                            base = -(ViewConfiguration.getScrollDefaultDelay() * 25);
                            opaque = FragmentModule_ContributeCaptureVerificationImage.opaqueValue();
                            weight = 50;
                        } else {
                            base = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                            opaque = FragmentModule_ContributeCaptureVerificationImage.opaqueValue();
                            weight = 18;
                        }
                    } catch (Exception e1) {
                        error = e1;
                        break fallback;
                    }
                    // The second name length is computed rather than stored: base, weight and
                    // opaque pass through add-style identities, so changing any of them changes
                    // how many chars decrypt keeps.
                    int weighted = base * -183 + weight * 185;
                    int counter1 = checkCounter;
                    int roll3 = ((counter1 | 1) << 1) - (counter1 ^ 1);
                    checkMirror = roll3 % 128;
                    int roll3Parity = roll3 % 2;
                    try {
                        int notBase = ~base;
                        int term2;
                        if (roll3Parity == 0) {
                            // Parity of roll3 picks between two forms of the middle term; only the
                            // chosen form feeds term6.
                            term2 = weighted << -369 - ~-(notBase | weight);
                        } else {
                            int term3 = -(-((notBase & weight | weight ^ notBase) * -368));
                            term2 = ((weighted | term3) << 1) - (term3 ^ weighted);
                        }
                        int notWeight = ~weight;
                        int term4 = notWeight & base | base ^ notWeight;
                        int notOpaque = ~opaque;
                        int term5 = 184 * (term4 ^ notOpaque | term4 & notOpaque);
                        int term6 = (term2 & term5) + (term2 | term5);
                        int term7 = ~base;
                        int term8 = ~weight;
                        int term9 = ~(term7 ^ term8 | term7 & term8);
                        int term10 = ~opaque;
                        int term11 = ~(term10 & base | term10 ^ base);
                        int term12 = term9 & term11 | term9 ^ term11;
                        int term13 = ~(base & weight | base ^ weight);
                        int term14 = -(-((term13 & term12 | term12 ^ term13) * 184));
                        int length = ((term6 | term14) << 1) - (term14 ^ term6);
                        Object[] result = new Object[1];
                        decrypt(encoded2, length, result);
                        names[1] = (String) result[0];
                    } catch (Exception e1) {
                        error = e1;
                        break fallback;
                    }
                    int mirror2 = checkMirror;
                    int roll4 = (mirror2 & 0x15) + (mirror2 | 0x15);
                    checkCounter = roll4 % 128;
                    int roll4Parity = roll4 % 2;
                    int index = 0;
                    // Calls each of the two decoded names in turn as a no-argument static method
                    // on a class whose name is decrypted each time; the first call that returns
                    // true takes the flagged branch.
                    while (true) {
                        if (index < 2) {
                            int counter2 = checkCounter;
                            int roll5 = (counter2 ^ 9) + ((counter2 & 9) << 1);
                            checkMirror = roll5 % 128;
                            int roll5Parity = roll5 % 2;
                            boolean flagged;
                            try {
                                // Both arms of the conditional read names[index], so parity here
                                // only advances the counters.
                                String name = roll5Parity == 0 ? names[index] : names[index];
                                int[] encodedClass = {};
                                // Color.rgb(0, 0, 0) is 0xff000000, which is -16777216 as an int,
                                // so the class name length is 16777232 - 16777216 = 16.
                                int classLength = 16777232 + Color.rgb(0, 0, 0);
                                Object[] result = new Object[1];
                                decrypt(encodedClass, classLength, result);
                                Class target = Class.forName((String) result[0]);
                                // The Boolean result is unboxed; a call that throws or returns a
                                // non-Boolean lands in the catch, which ends the loop and leads to
                                // the error state.
                                flagged = (Boolean) target.getMethod(name).invoke(target, null);
                            } catch (Exception e1) {
                                error = e1;
                                break;
                            }
                            if (!flagged) {
                                // ((index | 1) << 1) - (index ^ 1) is index + 1; a false result
                                // moves on to the next name.
                                index = ((index | 1) << 1) - (index ^ 1);
                                continue;
                            }
                            int mirror3 = checkMirror;
                            int roll6 = (mirror3 & 0x57) + (mirror3 | 0x57);
                            checkCounter = roll6 % 128;
                            int roll6Parity = roll6 % 2;
                            try {
                                // Flagged state: slot 1 keeps the input, slot 0 gets input ^ 1,
                                // slot 2 is null and slot 3 holds the hash. Example: input 6 gives
                                // slot 0 equal to 7, which triggers the early return.
                                state = new Object[4];
                                int[] first = (int[]) (state[0] = new int[1]);
                                int[] second = (int[]) (state[1] = new int[1]);
                                state[3] = new int[1];
                                second[0] = input;
                                first[0] = input ^ 1;
                                state[2] = null;
                                int notInput = ~input;
                                // The hash combines input, seed and an opaque value through mixed
                                // bitwise and arithmetic terms before the shift-and-XOR steps.
                                int term1 = (~(0xf24233b8 | input) | 0x14b81ddc) * 398 - 1286192856
                                        + (~(0xf24233b8 | notInput) | 0x14b81ddc) * 398;
                                int opaque2 = IPBManagerStubProxy.opaqueValue();
                                int term2 = -(-(term1 * -271));
                                int term3 = (0x1110 ^ term2) + ((term2 & 0x1110) << 1);
                                int term4 = ~term1;
                                int term5 = term4 & ~0x10 | 0xffffffef ^ term4;
                                int term6 = ~opaque2;
                                int term7 = term1 ^ 0x10 | term1 & 0x10;
                                int term8 = (~(term5 ^ term6 | term5 & term6) | ~(term7 ^ opaque2 | term7 & opaque2)) * -272;
                                int term9 = (term3 ^ term8) + ((term8 & term3) << 1);
                                int term10 = (~(0xffffffef ^ term1 | ~0x10 & term1) | ~(0xffffffef | opaque2)) * -272;
                                int term11 = ((term9 | term10) << 1) - (term10 ^ term9);
                                int term12 = ~(opaque2 & 0x10 | opaque2 ^ 0x10);
                                int term13 = -(-((term12 & term1 | term1 ^ term12) * 272));
                                int term14 = ((term11 | term13) << 1) - (term13 ^ term11);
                                int term15 = term14 * -501;
                                int term16 = seed * 503;
                                int notSeed = ~seed;
                                int term17 = ~(notSeed ^ input | notSeed & input);
                                int term18 = ~(term14 ^ seed | term14 & seed);
                                int term19 = (term15 ^ term16) + ((term15 & term16) << 1) + (term17 & term18 | term17 ^ term18) * -502
                                        - ~(~(notInput & notSeed | notSeed ^ notInput | term14) * -502) - 1;
                                int term20 = ~term14;
                                int term21 = (notSeed | ~(term20 & input | term20 ^ input)) * 502;
                                int hash = (term19 & term21) + (term21 | term19);
                                // The final scramble is the xorshift sequence: XOR with a left
                                // shift of 13, then an unsigned right shift of 17, then a left
                                // shift of 5; (a | b) & ~(a & b) is a ^ b.
                                int hashShift13 = hash << 13;
                                int hash13 = (hashShift13 | hash) & ~(hash & hashShift13);
                                int hashShift17 = hash13 >>> 17;
                                int hash17 = (hash13 | hashShift17) & ~(hash13 & hashShift17);
                                ((int[]) state[3])[0] = hash17 ^ hash17 << 5;
                                // Skips the error state and goes straight to the slot 0
                                // comparison.
                                break resolved;
                            } catch (Exception e1) {
                                error = e1;
                                break;
                            }
                        }
                        // Reached when both reflective calls return false: slot 0 equals the
                        // input, so the checks continue past the first comparison.
                        try {
                            state = new Object[4];
                            int[] first = (int[]) (state[0] = new int[1]);
                            int[] second = (int[]) (state[1] = new int[1]);
                            int[] third = (int[]) (state[3] = new int[1]);
                            second[0] = input;
                            first[0] = input;
                            state[2] = null;
                            int notInput = ~input;
                            int term1 = (~(0xf3c44b53 | notInput) | 0x4381488 | ~(0x1a87e936 | notInput)) * -397 + 1872645368
                                    + (0x16bc5d9a | input) * 397;
                            // (term1 << 1) - term1 is simply term1.
                            int term2 = (term1 << 1) - term1;
                            // x - ~y - 1 is x + y, because ~y equals -y - 1.
                            int term3 = term2 * -500 - ~-(-(seed * -500)) - 1;
                            int notSeed = ~seed;
                            int term4 = ~(notSeed & term2 | notSeed ^ term2);
                            int term5 = ~term2;
                            int term6 = ~(term5 | seed | input);
                            int term7 = -(-((term4 & term6 | term4 ^ term6) * 501));
                            int term8 = ((term3 | term7) << 1) - (term3 ^ term7);
                            int notSeed2 = ~seed;
                            int term9 = -(-(~(notSeed2 & term5 | term5 ^ notSeed2) * 1002));
                            int term10 = (term8 ^ term9) + ((term9 & term8) << 1);
                            int term11 = notInput & term5 | term5 ^ notInput;
                            int term12 = ~(term11 & seed | term11 ^ seed) * 501;
                            int hash = ((term10 | term12) << 1) - (term12 ^ term10);
                            int hashShift13 = hash << 13;
                            int hash13 = (hashShift13 | hash) & ~(hash & hashShift13);
                            int hashShift17 = hash13 >>> 17;
                            // ~a & b | ~b & a is another form of a ^ b.
                            int hash17 = ~hash13 & hashShift17 | ~hashShift17 & hash13;
                            third[0] = hash17 ^ hash17 << 5;
                        } catch (Exception e1) {
                            error = e1;
                            break;
                        }
                        int mirror4 = checkMirror;
                        int roll7 = (mirror4 ^ 7) + ((mirror4 & 7) << 1);
                        checkCounter = roll7 % 128;
                        int roll7Parity = roll7 % 2;
                        break resolved;
                    }
                }
                // Error state: ~(input & 2) & (input | 2) is input ^ 2, so bit 1 flips. Example:
                // input 5 gives 7, which differs from 5 and triggers the early return.
                state = new Object[4];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] second = (int[]) (state[1] = new int[1]);
                state[3] = new int[1];
                second[0] = input;
                first[0] = ~(input & 2) & (input | 2);
                state[2] = null;
                int notInput = ~input;
                int term1 = -675006030 + (~(0xeffb5df7 | input) | ~(0xf9ddbe2d | notInput)) * 920
                        + (~(0xef6345f7 | notInput) | 0x1004a208) * 920
                        + (~(0xeffb5df7 | notInput) | ~(0xff67e7ff | input) | ~(0xf9ddbe2d | input)) * 920 + 16;
                // opaque comes from MyIdSigningParameters$4 and enters only the slot 3 hash.
                int opaque = MyIdSigningParameters$4.opaqueValue();
                int term2 = ~term1;
                int term3 = ~(term2 ^ seed | term2 & seed);
                int term4 = term2 ^ opaque | term2 & opaque;
                int term5 = ~term4;
                int term6 = term1 * 141 + seed * -139 + (term3 ^ term5 | term3 & term5) * -280;
                int term7 = ~term4;
                int notSeed = ~seed;
                int term8 = ~(notSeed ^ opaque | notSeed & opaque);
                int term9 = (term7 ^ term8 | term7 & term8) * 140;
                int term10 = ~seed | term2;
                int term11 = ~term1;
                int notOpaque = ~opaque;
                int term12 = ~(term10 & opaque | term10 ^ opaque) | ~(term11 ^ notOpaque | term11 & notOpaque | seed);
                int notOpaque2 = ~opaque;
                int term13 = ~(notOpaque2 & notSeed | notSeed ^ notOpaque2 | term1);
                int hash = ((term6 | term9) << 1) - (term6 ^ term9) - ~-(-((term13 & term12 | term12 ^ term13) * 140)) - 1;
                // hash << 13 ^ hash groups as (hash << 13) ^ hash, since shifts bind tighter than
                // XOR.
                int hash13 = hash << 13 ^ hash;
                int hashShift17 = hash13 >>> 17;
                int hash17 = ~hash13 & hashShift17 | ~hashShift17 & hash13;
                int hashShift5 = hash17 << 5;
                ((int[]) state[3])[0] = (hash17 | hashShift5) & ~(hash17 & hashShift5);
            }
            // Flagged and error states return here, so the timing and file checks run only after
            // both reflective calls return false.
            if (input != ((int[]) state[0])[0]) {
                int exitCounter = checkCounter;
                int exitRoll = (exitCounter ^ 0x2b) + ((exitCounter & 0x2b) << 1);
                checkMirror = exitRoll % 128;
                if (exitRoll % 2 == 0) {
                    int unused = 57 / 0;
                }
                return state;
            }
            long timeValue;
            try {
                // A cached no-argument method returning a long supplies a time value; on a miss
                // its name comes from decodeTable with count, start and base all set to
                // tableBytes[5] + 1.
                Object method = MethodCache.lookup(884879037);
                if (method == null) {
                    // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so
                    // offset is 598.
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 599;
                    int size = 13 - TextUtils.indexOf("", "", 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread CPU time is never below -1, so the three-way comparison gives 1 and
                    // flag is 0.
                    char flag = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                    byte start = (byte) (tableBytes[5] + 1);
                    byte shift = (byte) start;
                    Object[] result = new Object[1];
                    decodeTable(start, shift, (byte) shift, result);
                    method = MethodCache.resolve(offset, size, flag, 1403853455, false, (String) result[0], new Class[0]);
                }
                timeValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // constant ^ -1 is ~constant; mixedTime combines the time value and CPU time with
            // these terms in 64-bit arithmetic.
            long constant = 1363044837;
            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
            long allOnes = -1;
            long inverted = constant ^ allOnes;
            long cpuTimeLong = cpuTime;
            long combined = timeValue | cpuTimeLong;
            long mixedTime = -464 * constant + -929 * timeValue + -465 * (inverted | combined ^ allOnes)
                    + 930 * (allOnes ^ (cpuTimeLong | inverted) | timeValue)
                    + 465 * (combined | inverted) + 263104924;
            int counter = checkCounter;
            int roll = (counter ^ 0xd) + ((counter & 0xd) << 1);
            checkMirror = roll % 128;
            int rollParity = roll % 2;
            int notInput = ~input;
            // Only the top 32 bits of mixedTime feed high; + binds tighter than &, so those bits
            // are ANDed with the whole sum that follows.
            int high = (int) (mixedTime >> 32) & -414977242 + (~(0x1ffc873d | input) | 0xa580315) * -502
                    + ~(0x7ffedffd | notInput) * -502 + (0x1ffc873d | ~(0x8a592317 | input)) * 502;
            int cpuTime2 = (int) android.os.Process.getElapsedCpuTime();
            // Likewise low is the low 32 bits of mixedTime ANDed with a sum built from a second
            // CPU time reading.
            int low = (int) mixedTime & -1297043604 + ~(0xeffbdbd7 | cpuTime2) * 623 + (~cpuTime2 | 0x10001) * -623
                    + (~(cpuTime2 | 0xcd294317) | (~(0x22d398c1 | cpuTime2) | 0x10042428)) * 623;
            Object[] state2;
            // (high & low) | (high ^ low) is high | low; the timing branch fires only when that OR
            // is exactly 1.
            if ((high & low | high ^ low) == 1) {
                state2 = new Object[4];
                int[] first = (int[]) (state2[0] = new int[1]);
                int[] second = (int[]) (state2[1] = new int[1]);
                int[] third = (int[]) (state2[3] = new int[1]);
                second[0] = input;
                // input & ~0xa | ~input & 0xa is input ^ 0xa, flipping bits 1 and 3. Example:
                // input 0 gives 10.
                first[0] = input & ~0xa | notInput & 0xa;
                state2[2] = null;
                // seed - ~X - 1 equals seed + X.
                int hash = seed - ~(-884022526 + (~(0x29ab9f83 | input) | 0xfd17fe5f) * 672
                        + (~(0xd654607c | notInput) | ~(0xfd17fe5f | input)) * -672
                        + (~(0x2e801a0 | notInput) | 0xd414605c) * 672 + 16) - 1;
                int hashShift13 = hash << 13;
                int hash13 = (hash | hashShift13) & ~(hash & hashShift13);
                int hash17 = hash13 ^ hash13 >>> 17;
                int hashShift5 = hash17 << 5;
                third[0] = (hash17 | hashShift5) & ~(hash17 & hashShift5);
            } else {
                state2 = new Object[4];
                int[] first = (int[]) (state2[0] = new int[1]);
                int[] second = (int[]) (state2[1] = new int[1]);
                state2[3] = new int[1];
                second[0] = input;
                first[0] = input;
                int roll2 = checkMirror + 3;
                checkCounter = roll2 % 128;
                int roll2Parity = roll2 % 2;
                state2[2] = null;
                int term1 = 930331122 + (0xdac7a5e5 | input) * 376 + (~(0x5eda3fe | notInput) | 0xda020401) * -376
                        + (~(0xfa125c01 | input) | 0x20d5f9e4) * 376;
                // (term1 << 1) - term1 is term1 again; the opaque value read next enters only the
                // hash.
                int term2 = (term1 << 1) - term1;
                int opaque = SeedProvider.opaqueValue();
                int mirror = checkMirror;
                int roll3 = mirror + 49;
                checkCounter = roll3 % 128;
                int roll3Parity = roll3 % 2;
                int term3 = -523 * term2;
                int term4 = -(-(seed * 263));
                int term5 = (term3 ^ term4) + ((term3 & term4) << 1);
                int term6 = ~term2;
                int term7 = ~(term6 & seed | term6 ^ seed);
                int notSeed = ~seed;
                int term8 = ~(notSeed ^ term2 | notSeed & term2);
                int term9 = (term7 & term8 | term7 ^ term8 | ~(notSeed | opaque)) * 262;
                int term10 = (term5 ^ term9) + ((term9 & term5) << 1);
                int notSeed2 = ~seed;
                int term11 = ~(notSeed2 & term2 | notSeed2 ^ term2) * -786;
                int term12 = ((term10 | term11) << 1) - (term11 ^ term10);
                // Parity of roll4 picks between two forms of term13.
                int roll4 = mirror + 63;
                checkCounter = roll4 % 128;
                int roll4Parity = roll4 % 2;
                int notOpaque = ~opaque;
                int term13;
                if (roll4Parity != 0) {
                    int term14 = ~(notOpaque & notSeed | notSeed ^ notOpaque);
                    int term15 = ~term2;
                    int term16 = ~(term15 & seed | term15 ^ seed);
                    term13 = ~(term2 | notSeed) | (term14 & term16 | term14 ^ term16);
                    int unused = 56 / 0;
                } else {
                    int term14 = ~term2;
                    int term15 = ~(notOpaque & notSeed | notSeed ^ notOpaque) | ~(term14 & seed | term14 ^ seed);
                    int term16 = ~(term2 & notSeed | notSeed ^ term2);
                    term13 = term16 & term15 | term15 ^ term16;
                }
                int term17 = -(-(term13 * 262));
                int hash = (term12 & term17) + (term17 | term12);
                int hashShift13 = hash << 13;
                int hash13 = (hashShift13 | hash) & ~(hash & hashShift13);
                int hashShift17 = hash13 >>> 17;
                int hash17 = (hash13 | hashShift17) & ~(hash13 & hashShift17);
                int hashShift5 = hash17 << 5;
                int finalHash = ~hash17 & hashShift5 | ~hashShift5 & hash17;
                ((int[]) state2[3])[0] = finalHash;
            }
            // A timing hit returns here; otherwise the file checks run with the same input.
            if (input != ((int[]) state2[0])[0]) {
                int exitRoll = checkMirror + 79;
                checkCounter = exitRoll % 128;
                if (exitRoll % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return state2;
            }
            defaultState: {
                failed: {
                    String line;
                    Exception error;
                    // File checks: up to three paths are decrypted and only the first line of each
                    // is read; line keeps the first file's line for slot 2 of the result.
                    firstChecked: {
                        firstAbsent: {
                            try {
                                int[] encodedPath = {};
                                int caps = -TextUtils.getCapsMode("", 0, 0);
                                int term1 = -965 - ~-(-(caps * -963));
                                int term2 = (term1 ^ 0x96c8) + ((term1 & 0x96c8) << 1)
                                        + (~caps | ~(0xffffffd7 ^ input | ~0x28 & input)) * -964;
                                int term3 = -(-((~(caps & ~0x28 | 0xffffffd7 ^ caps) | ~(0xffffffd7 | notInput)) * -964));
                                Object[] result = new Object[1];
                                decrypt(encodedPath, ((term2 | term3) << 1) - (term3 ^ term2), result);
                                String path = (String) result[0];
                                File file = new File(path);
                                // An unreadable first file counts as absent and line becomes null;
                                // the second file is still read.
                                if (!file.canRead()) {
                                    break firstAbsent;
                                }
                                java.io.Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                boolean equals;
                                try {
                                    line = bufferedReader.readLine();
                                    int[] encodedValue = {1645573719, -638542719};
                                    // makeMeasureSpec(0, 0) is 0, so the expected first line
                                    // decodes to 3 chars.
                                    int valueLength = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    Object[] decoded = new Object[1];
                                    decrypt(encodedValue, valueLength, decoded);
                                    // A null line from an empty file throws here; the catch closes
                                    // both readers and rethrows, and the outer catch treats the
                                    // file as absent.
                                    equals = line.equals((String) decoded[0]);
                                } catch (Throwable readError) {
                                    reader.close();
                                    bufferedReader.close();
                                    throw readError;
                                }
                                // A first line equal to the decoded value also leaves line null,
                                // so the final check cannot pass; only a differing line is kept.
                                if (equals) {
                                    reader.close();
                                    bufferedReader.close();
                                    break firstAbsent;
                                }
                                reader.close();
                                bufferedReader.close();
                            } catch (Exception ignored) {
                                break firstAbsent;
                            }
                            // The first line is kept; the roll updates checkMirror and the reads
                            // move on to the second file.
                            int roll5 = checkCounter + 69;
                            checkMirror = roll5 % 128;
                            int roll5Parity = roll5 % 2;
                            break firstChecked;
                        }
                        try {
                            line = null;
                        } catch (Exception e1) {
                            error = e1;
                            break failed;
                        }
                    }
                    secondAbsent: {
                        java.io.Reader reader;
                        BufferedReader bufferedReader;
                        try {
                            int[] encodedPath = {};
                            int resolveSize = View.resolveSize(0, 0);
                            int mask = MaskProvider.opaqueValue();
                            int term1 = resolveSize * 46;
                            int term2 = ((term1 | 0x592) << 1) - (term1 ^ 0x592);
                            int notMask = ~mask;
                            int term3 = ~(~0x1f & notMask | 0xffffffe0 ^ notMask);
                            int term4 = -(-((term3 & resolveSize | resolveSize ^ term3) * -90));
                            int term5 = ~(~0x1f & mask | 0xffffffe0 ^ mask);
                            int term6 = ~(resolveSize ^ 0x1f | resolveSize & 0x1f);
                            int term7 = ~resolveSize;
                            int term8 = ~(mask & term7 | term7 ^ mask);
                            int term9 = term8 & ~0x1f | 0xffffffe0 ^ term8;
                            int term10 = ~(resolveSize & notMask | notMask ^ resolveSize);
                            Object[] result = new Object[1];
                            decrypt(encodedPath, (term2 ^ term4) + ((term2 & term4) << 1) - ~((term5 ^ term6 | term5 & term6) * -45) - 1
                                    - ~((term9 & term10 | term9 ^ term10) * 45) - 1, result);
                            String path = (String) result[0];
                            File file = new File(path);
                            // An unreadable second file ends the file checks; control falls
                            // through to the counter roll and then the default state, since no
                            // found state can be built.
                            if (!file.canRead()) {
                                break secondAbsent;
                            }
                            reader = new FileReader(file);
                            bufferedReader = new BufferedReader(reader);
                        } catch (Exception e1) {
                            error = e1;
                            // Failures while decrypting or opening also lead to the default state;
                            // unlike the error state after the reflective calls, slot 0 keeps the
                            // input there.
                            break failed;
                        }
                        int mirror = checkMirror;
                        int roll6 = ((mirror | 0x71) << 1) - (mirror ^ 0x71);
                        checkCounter = roll6 % 128;
                        int roll6Parity = roll6 % 2;
                        Throwable readError;
                        readFailed: {
                            String secondLine;
                            int[] encodedValue;
                            int deadChar;
                            int offset;
                            try {
                                // The second file's first line is read, then the expected value is
                                // decrypted from a fixed pair of ints.
                                secondLine = bufferedReader.readLine();
                                encodedValue = new int[]{1059120673, 170178089};
                                deadChar = -KeyEvent.getDeadChar(0, 0);
                                offset = OffsetProvider.opaqueValue();
                            } catch (Throwable e2) {
                                readError = e2;
                                break readFailed;
                            }
                            int term1 = deadChar * -494;
                            int term2 = ((term1 | 0xfffffe12) << 1) - (term1 ^ 0xfffffe12) + ~(deadChar ^ 1 | deadChar & 1) * -495;
                            int mirror2 = checkMirror;
                            int roll7 = mirror2 + 25;
                            checkCounter = roll7 % 128;
                            int roll7Parity = roll7 % 2;
                            int term3 = (~offset | deadChar) * 495;
                            int notOffset = ~offset;
                            int roll8 = ((mirror2 | 0x6f) << 1) - (mirror2 ^ 0x6f);
                            checkCounter = roll8 % 128;
                            int roll8Parity = roll8 % 2;
                            // valueLength comes from the dead-char value and an opaque offset; the
                            // third file is compared against a value decrypted from the same int
                            // pair.
                            int valueLength = ((term2 | term3) << 1) - (term3 ^ term2)
                                    + 495 * (~(~deadChar | 0xfffffffe) | ~(deadChar & notOffset | notOffset ^ deadChar));
                            boolean secondMatches;
                            try {
                                Object[] result = new Object[1];
                                decrypt(encodedValue, valueLength, result);
                                secondMatches = secondLine.equals((String) result[0]);
                            } catch (Throwable e2) {
                                readError = e2;
                                break readFailed;
                            }
                            try {
                                // Only the Reader is closed here; the BufferedReader is closed in
                                // the parity branch below.
                                reader.close();
                            } catch (Exception e2) {
                                error = e2;
                                break failed;
                            }
                            int roll9 = checkMirror + 97;
                            checkCounter = roll9 % 128;
                            int roll9Parity = roll9 % 2;
                            File file;
                            thirdOpened: {
                                try {
                                    // On even parity a matching second line leads to the third
                                    // path, and a mismatch goes straight to the default state.
                                    if (roll9Parity == 0) {
                                        bufferedReader.close();
                                        if (secondMatches) {
                                            int[] encodedPath = {};
                                            // AudioTrack.getMaxVolume() returns 1.0, so volumeSign
                                            // is 1 in the path length terms.
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            int volumeSign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                            int offset2 = OffsetProvider.opaqueValue();
                                            int term4 = volumeSign * -55;
                                            int term5 = ((term4 | 0xfffff87b) << 1) - (term4 ^ 0xfffff87b);
                                            int term6 = (~(volumeSign ^ offset2 | volumeSign & offset2) | 0x23) * 56;
                                            int term7 = (term5 & term6) + (term6 | term5) + ~(volumeSign ^ 0x23 | volumeSign & 0x23) * -56;
                                            int notOffset2 = ~offset2;
                                            int term8 = (volumeSign | ~(notOffset2 & 0x23 | notOffset2 ^ 0x23)) * 56;
                                            Object[] result = new Object[1];
                                            decrypt(encodedPath, ((term7 | term8) << 1) - (term8 ^ term7), result);
                                            String path = (String) result[0];
                                            file = new File(path);
                                            break thirdOpened;
                                        }
                                        break defaultState;
                                    }
                                    bufferedReader.close();
                                } catch (Exception e2) {
                                    error = e2;
                                    break failed;
                                }
                                throw null;
                            }
                            int roll10 = checkMirror + 109;
                            checkCounter = roll10 % 128;
                            int roll10Parity = roll10 % 2;
                            thirdReadable: {
                                thirdUnreadable: {
                                    boolean canRead;
                                    try {
                                        // On even parity the third file's readability decides
                                        // directly between reading it and the default state.
                                        if (roll10Parity == 0) {
                                            if (!file.canRead()) {
                                                break thirdUnreadable;
                                            }
                                            break thirdReadable;
                                        }
                                        canRead = file.canRead();
                                    } catch (Exception e2) {
                                        error = e2;
                                        break failed;
                                    }
                                    try {
                                        try {
                                            int unused = 18 / 0;
                                        } catch (Exception e2) {
                                            error = e2;
                                            break failed;
                                        }
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                    if (canRead) {
                                        break thirdReadable;
                                    }
                                }
                                // Unreadable third file: roll the counter and take the default
                                // state.
                                int counter3 = checkCounter;
                                int roll11 = (counter3 & 0x31) + (counter3 | 0x31);
                                checkMirror = roll11 % 128;
                                int roll11Parity = roll11 % 2;
                                break defaultState;
                            }
                            try {
                                // The finally closes both readers whether the comparison passes or
                                // throws.
                                java.io.Reader thirdReader = new FileReader(file);
                                BufferedReader thirdBufferedReader = new BufferedReader(thirdReader);
                                boolean thirdMatches;
                                try {
                                    String thirdLine = thirdBufferedReader.readLine();
                                    int[] thirdEncoded = {1059120673, 170178089};
                                    int offsetChar = -TextUtils.getOffsetAfter("", 0);
                                    int opaque = DaggerAppComponent$67.opaqueValue();
                                    int term4 = offsetChar * -523;
                                    int term5 = ((term4 | 0x107) << 1) - (term4 ^ 0x107);
                                    int notOffsetChar = ~offsetChar;
                                    int term6 = ~(notOffsetChar & 1 | notOffsetChar ^ 1) | ~(0xfffffffe | offsetChar);
                                    int term7 = ~(0xfffffffe ^ opaque | ~1 & opaque);
                                    int term8 = -(-((term6 ^ term7 | term6 & term7) * 262));
                                    int term9 = ((term5 | term8) << 1) - (term8 ^ term5);
                                    int term10 = -(-(~(0xfffffffe ^ offsetChar | ~1 & offsetChar) * -786));
                                    int term11 = (term9 ^ term10) + ((term10 & term9) << 1);
                                    int term12 = ~(~opaque | 0xfffffffe);
                                    int term13 = ~(~offsetChar | 1);
                                    int term14 = term12 & term13 | term12 ^ term13;
                                    int term15 = ~(offsetChar & ~1 | 0xfffffffe ^ offsetChar);
                                    int term16 = -(-((term15 & term14 | term14 ^ term15) * 262));
                                    Object[] result = new Object[1];
                                    decrypt(thirdEncoded, (term11 & term16) + (term16 | term11), result);
                                    thirdMatches = thirdLine.equals((String) result[0]);
                                } finally {
                                    thirdReader.close();
                                    thirdBufferedReader.close();
                                }
                                // A found state needs a matching third line and a non-null first
                                // line; anything else gives the default state.
                                if (!thirdMatches || line == null) {
                                    break defaultState;
                                }
                            } catch (Exception e2) {
                                error = e2;
                                break failed;
                            }
                            int counter4 = checkCounter;
                            int roll12 = (counter4 & 0x6d) + (counter4 | 0x6d);
                            checkMirror = roll12 % 128;
                            int flipped;
                            Object[] found;
                            // Parity picks which input bits flip: input ^ 0x2b or input ^ 0x14.
                            // Example: input 0 gives 43 or 20.
                            if (roll12 % 2 == 0) {
                                flipped = ~(input & 0x2b) & (input | 0x2b);
                                found = new Object[2];
                                found[1] = new int[1];
                            } else {
                                flipped = input & ~0x14 | notInput & 0x14;
                                found = new Object[4];
                                found[0] = new int[1];
                            }
                            // Slot 1 holds the input and slot 3 the hash, as in the other states.
                            int[] second = (int[]) (found[1] = new int[1]);
                            found[3] = new int[1];
                            // (c ^ 0xb) + ((c & 0xb) << 1) is c + 0xb, since the XOR holds the sum
                            // without carries and the shifted AND holds the carries.
                            int roll13 = (counter4 ^ 0xb) + ((counter4 & 0xb) << 1);
                            int mirror3 = checkMirror = roll13 % 128;
                            int roll13Parity = roll13 % 2;
                            second[0] = input;
                            ((int[]) found[0])[0] = flipped;
                            // Slot 2 carries the first file's line; no other state puts a string
                            // there.
                            found[2] = line;
                            int term17 = -324765790 + ~(0x3ea24b17 | notInput) * -560 + ~(0x3ffeef37 | input) * -560
                                    + (~(0xe82152cb | notInput) | 0x16820914) * 560;
                            int roll14 = mirror3 + 77;
                            checkCounter = roll14 % 128;
                            int roll14Parity = roll14 % 2;
                            int opaque2 = MainActivityModule_ContributeUpgradeIdentityCaptureActivity.UpgradeIdentityCaptureActivitySubcomponent.Builder.opaqueValue();
                            int term18 = -6912 + term17 * 434;
                            int notOpaque = ~opaque2;
                            int term19 = -(-(~(notOpaque & ~0x10 | 0xffffffef ^ notOpaque | term17) * 433));
                            int term20 = (term18 & term19) + (term19 | term18);
                            int notTerm17 = ~term17;
                            int term21 = ~(notTerm17 & opaque2 | notTerm17 ^ opaque2);
                            int term22 = (term21 & ~0x10 | 0xffffffef ^ term21) * -433;
                            int term23 = (term20 & term22) + (term22 | term20);
                            int term24 = ~(opaque2 | 0xffffffef);
                            int term25 = ~(term17 ^ 0x10 | 0x10 & term17);
                            int term26 = (term24 & term25 | term24 ^ term25) * 433;
                            int term27 = -(-((term23 & term26) + (term26 | term23)));
                            // ((seed | t) << 1) - (t ^ seed) is seed + t, which then goes through
                            // the xorshift steps.
                            int hash = ((seed | term27) << 1) - (term27 ^ seed);
                            int hashShift13 = hash << 13;
                            int hash13 = hashShift13 & ~hash | ~hashShift13 & hash;
                            int hashShift17 = hash13 >>> 17;
                            int hash17 = ~hash13 & hashShift17 | ~hashShift17 & hash13;
                            int hashShift5 = hash17 << 5;
                            ((int[]) found[3])[0] = (hash17 | hashShift5) & ~(hash17 & hashShift5);
                            return found;
                        }
                        // Read failure on the second file: both readers are closed and the
                        // original throwable rethrown, which lands in the default state when it is
                        // an Exception.
                        try {
                            reader.close();
                            bufferedReader.close();
                            throw readError;
                        } catch (Exception e2) {
                            error = e2;
                            break failed;
                        }
                    }
                    int roll15 = checkMirror + 75;
                    checkCounter = roll15 % 128;
                    int roll15Parity = roll15 % 2;
                }
            }
            // Default state: slot 0 equals the input, slot 2 is null and slot 3 holds a hash of
            // input and seed; reached after any file check that fails or does not match.
            Object[] fallbackState = new Object[4];
            int[] first = (int[]) (fallbackState[0] = new int[1]);
            int[] second = (int[]) (fallbackState[1] = new int[1]);
            int[] third = (int[]) (fallbackState[3] = new int[1]);
            second[0] = input;
            first[0] = input;
            fallbackState[2] = null;
            int term1 = -362280470 + (~(notInput | 0x1ebf9bbf) | ~(0xf7fbfddc | input)) * -318
                    + (~(0xea59333 | input) | 0x101a088c) * -318 + (~(input | 0xf15a6ccc) | 0xe7e1f550) * 318;
            // (seed & t) + (seed | t) is seed + t. Example: 5 and 3 give 1 + 7 = 8.
            int hash = (seed & term1) + (seed | term1);
            // hash ^ hash << 13 groups as hash ^ (hash << 13); the three shift-and-XOR steps match
            // those of the other states.
            int hash13 = hash ^ hash << 13;
            int hash17 = hash13 ^ hash13 >>> 17;
            int hashShift5 = hash17 << 5;
            third[0] = (hash17 | hashShift5) & ~(hash17 & hashShift5);
            return fallbackState;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the running difference of the key bytes.
    private static String decodeLiteral(int count, short start, byte offset) {
        byte[] key = xorKey;
        // value starts at start + 104 and is the first byte written; position starts at offset + 4
        // and is advanced before each key read.
        int value = start + 104;
        int position = offset + 4;
        // buf holds count * 4 + 1 bytes. Example: count 0 gives one byte, so the loop returns
        // after its first write without reading any key byte.
        int last = count * 4;
        byte[] buf = new byte[last + 1];
        int index = -1;
        // With no key the first value becomes position - value instead.
        if (key == null) {
            value = -value + position;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            buf[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) is the hibyte constructor: each char is the byte's unsigned
                // value with a zero high byte.
                return new String(buf, 0);
            }
            // Each later byte is the previous one minus the key byte at the advanced position.
            value = -key[position] + value;
        }
    }

    // Builds a method name from the table bytes, writing the result into out[0].
    private static void decodeTable(int count, short start, short base, Object[] out) {
        // value first serves as the start index into tableBytes. Example: start 1 begins reading
        // at index 6.
        int value = start * 2 + 4;
        byte[] table = tableBytes;
        // The output length is count * 4 + 4 bytes, so count 0 still yields four bytes.
        int size = count * 4 + 4;
        // The first byte is 114 - base * 3. Example: base 2 gives 108.
        int initial = 114 - base * 3;
        byte[] buf = new byte[size];
        filled: {
            int step;
            int index;
            int written;
            // With no table the loop starts with step equal to size and writes from slot 0 without
            // the initial byte.
            if (table == null) {
                step = size;
                index = value;
                written = 0;
            } else {
                int first = 0;
                index = value;
                value = initial;
                written = first + 1;
                buf[first] = (byte) value;
                if (written == size) {
                    break filled;
                }
                step = table[index];
            }
            while (true) {
                // Each following byte is the previous one minus the table step minus 5. Example:
                // previous 108 and step 3 give 100.
                value = value + -step - 5;
                index++;
                int slot = written;
                written = slot + 1;
                buf[slot] = (byte) value;
                // The loop stops once size bytes are written; the next step is read only after
                // this check, so with a table present size - 1 entries are read, starting at the
                // start index.
                if (written == size) {
                    break;
                }
                step = table[index];
            }
        }
        out[0] = new String(buf, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
