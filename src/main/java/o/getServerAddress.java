/*
 * Runs a series of environment checks and reports the outcome as a four-slot Object array whose
 * slot 0 holds either the caller's expected value or a copy of it with some bits flipped. write
 * runs the checks in order: two reflective Boolean probes, a reflective long-valued check mixed
 * with constants, and comparisons of the first lines of files against decoded strings; it returns
 * as soon as slot 0 differs from expected. Method, class and file names come from
 * decodeCharsFromInts, a Feistel-style block decoder whose key mapping and round function are
 * Methods resolved through getAlgorithm, while decodeName and decodeNameInto build those Methods'
 * names. The counter pairs counterA/counterB and stateIndex/stateStep are static, so all calls
 * share them and rewrite them on each pass, and their parity picks between branches. Throwables
 * escaping write and decodeCharsFromInts pass through rethrow, so neither method needs a throws
 * clause.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.activities.UpgradeIdentityLambda1;

public final class getServerAddress {
    private static final int KEY_A = 57;
    /**
     * Source bytes whose running sums decodeName turns into the names of resolved Methods.
     */
    private static final byte[] ENCODED_BYTES_A = {};
    /**
     * Counter pair read and written only by decodeCharsFromInts; each update is a sum reduced mod
     * 128, and its parity chooses the start index of a key-mapping loop.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    private static final int KEY_B = 48;
    /**
     * Source bytes for decodeNameInto; write also reads its element at index 5 to seed the name of
     * the long-valued Method.
     */
    private static final byte[] ENCODED_BYTES_B = {};
    /**
     * Counter pair read and written only by write; each update adds a constant, reduces mod 128 so
     * the value stays in 0 to 127, and its parity picks a branch.
     */
    private static int stateIndex = 0;
    private static int stateStep = 1;
    /**
     * Raw key words read by both key-mapping passes of decodeCharsFromInts; the mapped words
     * become the round keys, and the round loop reads keys 0 through 17, so it needs at least 18
     * entries.
     */
    private static int[] encodedInts = {};

    // Decodes pairs of ints into chars; the key schedule and round function are resolved reflectively.
    private static void decodeCharsFromInts(int[] encoded, int outputLength, Object[] result) {
        // Everything runs inside one try, so any throwable, including one unwrapped from a
        // reflective call at the end, leaves through rethrow without a checked-exception
        // declaration.
        try {
            int zero = 2 % 2;
            // The state object carries the current int offset into encoded plus the left and right
            // 32-bit halves of the block being decoded.
            SerialNumber state = new SerialNumber();
            // Scratch space for the four 16-bit chars of one two-int block, reused for both input
            // and output.
            char[] tempChars = new char[4];
            // Each int carries two chars, so the buffer holds twice as many chars as encoded has
            // ints; outputLength may later cut the string shorter.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = encodedInts;
            Throwable failure;
            // The labelled block lets any failing reflective call jump straight to the
            // unwrap-and-rethrow code after it, skipping the rest of the decoding.
            decoding: {
                if (keys != null) {
                    // Worked example: with counterA at 0 the step is 101, counterB becomes 101,
                    // and the odd parity starts the mapping loop at index 0; an even step starts
                    // it at 1 instead.
                    int step = counterA + 101;
                    counterB = step % 128;
                    int count;
                    int[] mapped;
                    int index;
                    if (step % 2 == 0) {
                        count = keys.length;
                        mapped = new int[count];
                        index = 1;
                    } else {
                        count = keys.length;
                        mapped = new int[count];
                        index = 0;
                    }
                    // Each raw key word is passed to a static one-int Method resolved by id, and
                    // its Integer result becomes the mapped word at the same index.
                    for (; index < count; index++) {
                        int rawKey = keys[index];
                        int mappedKey;
                        try {
                            Object[] args = {rawKey};
                            // The lookup by id is tried first; only when it yields null is the
                            // Method obtained from the numeric arguments together with a name
                            // built by decodeName.
                            Object method = getAlgorithm.read(-450467155);
                            if (method == null) {
                                // For any key-repeat timeout below 65536 ms the shift yields 0, so
                                // base is 396; PointF.length(0, 0) is 0, so the sign term is 0 and
                                // span is 18.
                                int base = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 396;
                                float origin = PointF.length(0.0F, 0.0F);
                                int span = (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 18;
                                char marker = (char) KeyEvent.getDeadChar(0, 0);
                                byte nameSeed = (byte) 5;
                                byte nameOffset = (byte) (nameSeed - 5);
                                method = getAlgorithm.read(base, span, marker, -2110431585, false,
                                        decodeName(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                            }
                            // Method.invoke wraps anything the target throws in an
                            // InvocationTargetException; the code after the labelled block turns
                            // it back into its cause.
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = mappedKey;
                    }
                    int nextStep = counterB + 107;
                    counterA = nextStep % 128;
                    int parity = nextStep % 2;
                    // Only the length of this first mapped array is used below; the round-key
                    // values themselves come from the second mapping pass.
                    keys = mapped;
                }
                // keyCount fixes the size of the round-key array, which the rounds index up to 17.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = encodedInts;
                if (sourceKeys != null) {
                    int step = counterA + 57;
                    counterB = step % 128;
                    int[] mapped;
                    int index;
                    int count;
                    if (step % 2 == 0) {
                        count = sourceKeys.length;
                        mapped = new int[count];
                        index = 1;
                    } else {
                        count = sourceKeys.length;
                        mapped = new int[count];
                        index = 0;
                    }
                    while (index < count) {
                        // The parity of counterA + 41 picks one of two resolution paths; both look
                        // up the same Method id with a single int parameter.
                        int innerStep = counterA + 41;
                        counterB = innerStep % 128;
                        if (innerStep % 2 == 0) {
                            int rawKey = sourceKeys[index];
                            int mappedKey;
                            try {
                                Object[] args = {rawKey};
                                Object method = getAlgorithm.read(-450467155);
                                if (method == null) {
                                    long uptime = SystemClock.uptimeMillis();
                                    // uptimeMillis is never negative, so base is 396 whenever the
                                    // uptime is positive.
                                    int base = 397 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                    int span = 18 - TextUtils.getOffsetBefore("", 0);
                                    char marker = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte nameSeed = (byte) 5;
                                    byte nameOffset = (byte) (nameSeed - 5);
                                    method = getAlgorithm.read(base, span, marker, -2110431585, false,
                                            decodeName(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                                }
                                mappedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[index] = mappedKey;
                        } else {
                            int rawKey = sourceKeys[index];
                            int mappedKey;
                            try {
                                Object[] args = {rawKey};
                                Object method = getAlgorithm.read(-450467155);
                                if (method == null) {
                                    int base = 396 - TextUtils.indexOf("", "", 0, 0);
                                    long elapsed = SystemClock.elapsedRealtimeNanos();
                                    // elapsedRealtimeNanos is positive after boot, giving a span
                                    // of 18, the same as the first mapping pass.
                                    int span = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 17;
                                    char marker = (char) TextUtils.indexOf("", "", 0, 0);
                                    byte nameSeed = (byte) 5;
                                    byte nameOffset = (byte) (nameSeed - 5);
                                    method = getAlgorithm.read(base, span, marker, -2110431585, false,
                                            decodeName(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                                }
                                mappedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[index] = mappedKey;
                            index++;
                        }
                    }
                    sourceKeys = mapped;
                }
                // roundKeys is a separate array filled by copying, so the per-block calls below
                // work on the copy rather than on the mapped array.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // Decoding begins at int offset 0 of encoded.
                state.MediaBrowserCompatCustomActionResultReceiver = 0;
                blocks: while (true) {
                    // Each pass consumes two ints, one 64-bit block, so encoded needs an even
                    // length; with an odd length the read of the second int throws
                    // ArrayIndexOutOfBoundsException.
                    if (state.MediaBrowserCompatCustomActionResultReceiver < encoded.length) {
                        // The high and low 16 bits of each int are split into chars and rejoined
                        // without overlap, so the left half ends up bit-for-bit equal to
                        // encoded[i] and the right half to encoded[i + 1].
                        tempChars[0] = (char) (encoded[state.MediaBrowserCompatCustomActionResultReceiver] >> 16);
                        tempChars[1] = (char) encoded[state.MediaBrowserCompatCustomActionResultReceiver];
                        tempChars[2] = (char) (encoded[state.MediaBrowserCompatCustomActionResultReceiver + 1] >> 16);
                        tempChars[3] = (char) encoded[state.MediaBrowserCompatCustomActionResultReceiver + 1];
                        state.IconCompatParcelizer = (tempChars[0] << 16) + tempChars[1];
                        state.RemoteActionCompatParcelizer = (tempChars[2] << 16) + tempChars[3];
                        // Called on roundKeys before the rounds of each block and again after that
                        // block's output chars are formed.
                        SerialNumber.IconCompatParcelizer(roundKeys);
                        // Each of the sixteen rounds XORs the left half with a round key and
                        // passes it through SerialNumber.read; the resolved four-argument Method
                        // then returns the new right half, and the old right half becomes the
                        // left.
                        for (int round = 0; round < 16; round++) {
                            state.IconCompatParcelizer ^= roundKeys[round];
                            int roundVal = SerialNumber.read(state.IconCompatParcelizer);
                            int newRight;
                            try {
                                // The argument order must match the Class array given when the
                                // Method is built: the state at positions 0, 2 and 3 and the round
                                // value at position 1.
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundVal;
                                args[0] = state;
                                Object method = getAlgorithm.read(1944039880);
                                if (method == null) {
                                    int base = 1491 - MotionEvent.axisFromString("");
                                    int span = 10 - TextUtils.indexOf("", '0', 0, 0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char marker = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    method = getAlgorithm.read(base, span, marker, 348947962, false,
                                            decodeName(nameSeed, nameOffset, (byte) nameOffset),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                newRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.IconCompatParcelizer = state.RemoteActionCompatParcelizer;
                            state.RemoteActionCompatParcelizer = newRight;
                        }
                        // After the rounds the halves are swapped back and XORed with round keys
                        // 16 and 17, the finishing step of a Feistel network with eighteen
                        // subkeys.
                        int prevLeft = state.IconCompatParcelizer;
                        state.IconCompatParcelizer = state.RemoteActionCompatParcelizer;
                        state.RemoteActionCompatParcelizer = prevLeft;
                        state.RemoteActionCompatParcelizer ^= roundKeys[16];
                        state.IconCompatParcelizer ^= roundKeys[17];
                        int leftOut = state.IconCompatParcelizer;
                        int rightOut = state.RemoteActionCompatParcelizer;
                        // Unsigned shifts split each 32-bit half back into its high and low chars.
                        tempChars[0] = (char) (leftOut >>> 16);
                        tempChars[1] = (char) leftOut;
                        tempChars[2] = (char) (rightOut >>> 16);
                        tempChars[3] = (char) rightOut;
                        SerialNumber.IconCompatParcelizer(roundKeys);
                        // The char offset is twice the int offset because each int yields two
                        // chars, so consecutive blocks fill consecutive four-char spans as long as
                        // the offset advances by two ints per block.
                        decoded[state.MediaBrowserCompatCustomActionResultReceiver * 2] = tempChars[0];
                        decoded[state.MediaBrowserCompatCustomActionResultReceiver * 2 + 1] = tempChars[1];
                        decoded[state.MediaBrowserCompatCustomActionResultReceiver * 2 + 2] = tempChars[2];
                        decoded[state.MediaBrowserCompatCustomActionResultReceiver * 2 + 3] = tempChars[3];
                        try {
                            // Advances the block position held in the state object.
                            Object[] args = {state, state};
                            Object method = getAlgorithm.read(-1533633168);
                            if (method == null) {
                                int base = 1227 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int span = (android.os.Process.myTid() >> 22) + 71;
                                char marker = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                byte nameSeed = (byte) 2;
                                byte nameOffset = (byte) (nameSeed - 2);
                                method = getAlgorithm.read(base, span, marker, -1014650558, false,
                                        decodeName(nameSeed, nameOffset, (byte) nameOffset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue re-tests the loop condition with the advanced offset; the
                            // loop leaves normally only once the offset reaches encoded.length.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // outputLength must not exceed decoded.length or the String constructor
                    // throws; any chars past it are dropped.
                    result[0] = new String(decoded, 0, outputLength);
                    return;
                }
            }
            // Reached only after a reflective failure: an InvocationTargetException is replaced by
            // the exception its target threw, and any other failure is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Runs the environment probes and returns four slots: two int holders, an optional line and a hash holder.
    public static Object[] write(int expected, int seed) {
        // Result layout: slots 0 and 1 are one-int arrays holding expected or a bit-flipped copy
        // of it, slot 2 is an optional String line and slot 3 is a one-int array holding a
        // xorshift-mixed value.
        try {
            int zero = 2 % 2;
            Object[] state;
            // Breaking out of resolved keeps the state built by the probe stage, while breaking
            // out of failed drops it in favour of the fallback state built right after that block.
            resolved: {
                failed: {
                    String[] probeNames;
                    int[] encodedName;
                    int blue;
                    int deviceValue;
                    Exception error;
                    try {
                        probeNames = new String[2];
                        encodedName = new int[]{};
                        // Color.blue(0) is 0, so blue is 0 and the blue-derived parts of the masks
                        // below reduce to constants.
                        blue = -Color.blue(0);
                        // deviceValue comes from an external call; any Exception here goes to the
                        // fallback state.
                        deviceValue = com.mideria.d.b.write();
                    } catch (Exception thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The arithmetic relies on identities: (a ^ b) + ((a & b) << 1), ((a | b) <<
                    // 1) - (a ^ b) and (a & b) + (a | b) all equal a + b, and a - ~b - 1 equals a
                    // + b as well.
                    int scaledBlue = blue * -515;
                    int sumA = (scaledBlue ^ 0x265f) + ((scaledBlue & 0x265f) << 1);
                    int maskA = ~(0xffffffec ^ deviceValue | ~0x13 & deviceValue);
                    int notDevice = ~deviceValue;
                    int maskB = ~(notDevice ^ blue | notDevice & blue);
                    int maskC = maskA ^ maskB | maskA & maskB;
                    // Worked example of the counter update: with stateStep at 1, ((1 | 15) << 1) -
                    // (1 ^ 15) is 30 - 14 = 16, so stateIndex becomes 16 and the even parity takes
                    // the else branch.
                    int step = stateStep;
                    int stepSum = ((step | 0xf) << 1) - (step ^ 0xf);
                    int nextIndex = stepSum % 128;
                    stateIndex = nextIndex;
                    int lengthSum;
                    if (stepSum % 2 != 0) {
                        int product = -((maskC | ~(notDevice ^ 0x13 | notDevice & 0x13)) * -516);
                        lengthSum = ((sumA | product) << 1) - (product ^ sumA);
                    } else {
                        int invertedDevice = ~deviceValue;
                        int excluded = ~(invertedDevice ^ 0x13 | invertedDevice & 0x13);
                        lengthSum = sumA - ~((maskC ^ excluded | maskC & excluded) * -516) - 1;
                    }
                    int maskD = ~blue | 0xffffffec;
                    int maskE = ~(maskD & deviceValue | maskD ^ deviceValue);
                    int notBlue = ~blue;
                    int maskF = notBlue ^ notDevice | notBlue & notDevice;
                    int maskG = ~(maskF ^ 0x13 | maskF & 0x13);
                    int stepSum2 = (nextIndex ^ 0x3f) + ((nextIndex & 0x3f) << 1);
                    stateStep = stepSum2 % 128;
                    int parity = stepSum2 % 2;
                    int[] encodedName2;
                    int flingVelocity;
                    try {
                        int partial;
                        int maskH;
                        int maskI;
                        if (parity == 0) {
                            int product = -(-(516 - (maskE & maskG | maskE ^ maskG)));
                            partial = (lengthSum ^ product) + ((product & lengthSum) << 1);
                            int invertedBlue = ~blue;
                            maskH = ~(invertedBlue & 0x13 | invertedBlue ^ 0x13);
                            maskI = notDevice ^ 0x13 | notDevice & 0x13;
                        } else {
                            int product = 516 * (maskE | maskG);
                            int invertedDevice = ~deviceValue;
                            maskI = invertedDevice & 0x13 | invertedDevice ^ 0x13;
                            partial = (lengthSum ^ product) + ((lengthSum & product) << 1);
                            maskH = ~(notBlue & 0x13 | notBlue ^ 0x13);
                        }
                        int notMaskI = ~maskI;
                        int scaledMask = 516 * (maskH & notMaskI | maskH ^ notMaskI);
                        // nameLength is the decoded length of the first probe method name, and it
                        // depends on deviceValue through the masks built above.
                        int nameLength = ((partial | scaledMask) << 1) - (partial ^ scaledMask);
                        Object[] decodedOut = new Object[1];
                        // Decoded strings come back through a one-element array instead of a
                        // return value.
                        decodeCharsFromInts(encodedName, nameLength, decodedOut);
                        probeNames[0] = (String) decodedOut[0];
                        encodedName2 = new int[]{};
                        flingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                    } catch (Exception thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Any maximum fling velocity below 65536 shifts to 0, making the second name
                    // length 17 - ~0, which is 18.
                    int flingShift = flingVelocity >> 16;
                    int step2 = stateIndex + 77;
                    stateStep = step2 % 128;
                    int parity2 = step2 % 2;
                    int notExpected;
                    int flippedExpected;
                    int[] first;
                    int[] second;
                    probed: {
                        try {
                            Object[] decodedOut = new Object[1];
                            decodeCharsFromInts(encodedName2, 17 - ~-flingShift, decodedOut);
                            probeNames[1] = (String) decodedOut[0];
                            int probe = 0;
                            // Tries each of the two decoded names as a no-argument Boolean method
                            // on the decoded class, and stops at the first one that returns true.
                            while (probe < 2) {
                                String methodName = probeNames[probe];
                                int[] encodedClass = {};
                                // MeasureSpec.getMode(0) is 0, so the class-name length is (0 &
                                // 16) + (0 | 16) = 16.
                                int mode = -View.MeasureSpec.getMode(0);
                                Object[] classOut = new Object[1];
                                decodeCharsFromInts(encodedClass, (mode & 0x10) + (mode | 0x10), classOut);
                                Class<?> probeClass = Class.forName((String) classOut[0]);
                                // The Class object is passed as the receiver; for a static method
                                // Method.invoke ignores it.
                                if (!(Boolean) probeClass.getMethod(methodName).invoke(probeClass, (Object[]) null)) {
                                    // This sum equals probe + 1, so the loop moves on to the next
                                    // name.
                                    probe = ((probe & 1) << 1) + (probe ^ 1);
                                    continue;
                                }
                                notExpected = ~expected;
                                // expected & ~1 | ~expected & 1 is expected with bit 0 flipped;
                                // for expected = 6 it gives 7.
                                flippedExpected = expected & ~1 | notExpected & 1;
                                state = new Object[4];
                                first = (int[]) (state[0] = new int[1]);
                                second = (int[]) (state[1] = new int[1]);
                                state[3] = new int[1];
                                // A probe that returned true leaves the search with fresh slot
                                // arrays, and slot 0 later receives the flipped value.
                                break probed;
                            }
                            // No probe returned true, so fresh slots are built and then filled
                            // with expected, leaving slot 0 equal to the caller's value.
                            state = new Object[4];
                            state[0] = new int[1];
                            state[1] = new int[1];
                            state[3] = new int[1];
                        } catch (Exception thrown) {
                            error = thrown;
                            break failed;
                        }
                        // The comparison below sets constants mixed with expected against terms
                        // built from a camera-derived value; its outcome only decides how slot 1
                        // is written.
                        int inverted = ~expected;
                        int lhsA = -689144219 - ~((0x90187d7e ^ expected | 0x90187d7e & expected) * -859)
                                + (~(0x90187d7e & inverted | inverted ^ 0x90187d7e) | ~(0xefef93ab & expected | 0xefef93ab ^ expected)) * 859;
                        int maskJ = ~(0xaa4c93aa | inverted);
                        int termA = -(-((maskJ & 0x45a30001 | maskJ ^ 0x45a30001) * 859));
                        int lhs = (lhsA & termA) + (termA | lhsA);
                        int cameraValue = CameraCapturea.IconCompatParcelizer();
                        int mixed;
                        int lambdaValue;
                        try {
                            int termB = ~(0x79d375df | cameraValue) * -301;
                            int maskK = ~(0xaeac9a2a & cameraValue | 0xaeac9a2a ^ cameraValue);
                            int maskL = ~(~cameraValue | 0x69c275cf);
                            int rhsA = (0x8012b2 ^ termB) + ((termB & 0x8012b2) << 1) + (maskK & maskL | maskK ^ maskL) * -301;
                            int maskM = ~(cameraValue | 0x963d8a30);
                            int termC = (maskM & 0xaeac9a2a | 0xaeac9a2a ^ maskM) * 301;
                            if (lhs <= ((rhsA | termC) << 1) - (termC ^ rhsA)) {
                                ((int[]) state[1])[1] = expected;
                            } else {
                                ((int[]) state[1])[0] = expected;
                            }
                            ((int[]) state[0])[0] = expected;
                            // This path reports no line.
                            state[2] = null;
                            mixed = 1818346532 + (~(0x12d00825 | inverted) | 0x1239598) * -108
                                    + (~(0xec0c6a42 | expected) | 0x800 | ~(inverted | 0x13f395bd)) * 54 + (expected | 0x800) * 54;
                            lambdaValue = UpgradeIdentityLambda1.sampleUid();
                        } catch (Exception thrown) {
                            error = thrown;
                            break failed;
                        }
                        int step3 = stateStep + 15;
                        int index3 = stateIndex = step3 % 128;
                        int parity3 = step3 % 2;
                        // sumB, sumC and hash fold mixed, seed and lambdaValue together through
                        // weighted linear terms before the shift-and-XOR steps.
                        int sumB = mixed * 784 + -782 * seed + ~seed * -783;
                        int notMixed = ~mixed;
                        int notLambda = ~lambdaValue;
                        int maskN = notMixed & notLambda | notMixed ^ notLambda;
                        int step4 = index3 + 95;
                        stateStep = step4 % 128;
                        int parity4 = step4 % 2;
                        try {
                            int termD = ~(maskN & seed | maskN ^ seed) * -783;
                            int sumC = (sumB & termD) + (sumB | termD);
                            int invertedMixed = ~mixed;
                            int maskO = ~(notLambda & seed | notLambda ^ seed);
                            int termE = (maskO & invertedMixed | invertedMixed ^ maskO) * 783;
                            int hash = (sumC & termE) + (termE | sumC);
                            // The next four lines are the xorshift sequence x ^= x << 13, x ^= x
                            // >>> 17, x ^= x << 5, written with (a | b) & ~(a & b) and ~a & b | ~b
                            // & a, which both equal a ^ b.
                            int shifted = hash << 13;
                            int hashed = (shifted | hash) & ~(hash & shifted);
                            int shiftedRight = hashed >>> 17;
                            int hashedAgain = ~hashed & shiftedRight | ~shiftedRight & hashed;
                            ((int[]) state[3])[0] = hashedAgain ^ hashedAgain << 5;
                            // Breaking out of resolved skips the fallback state and carries this
                            // state on to the slot-0 check.
                            break resolved;
                        } catch (Exception thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    // Only a probe that returned true reaches this point; first and second are the
                    // slot 0 and slot 1 arrays created when it did.
                    int index4 = stateIndex;
                    int step5 = ((index4 | 0x65) << 1) - (index4 ^ 0x65);
                    int stepValue = stateStep = step5 % 128;
                    int parity5 = step5 % 2;
                    int[] firstArray;
                    try {
                        // Slot 1 keeps expected unchanged while slot 0 receives the flipped copy
                        // below.
                        second[0] = expected;
                        firstArray = first;
                    } catch (Exception thrown) {
                        error = thrown;
                        break failed;
                    }
                    int step6 = stepValue + 15;
                    stateIndex = step6 % 128;
                    int parity6 = step6 % 2;
                    int mixed2;
                    try {
                        if (parity6 != 0) {
                            firstArray[1] = flippedExpected;
                            state[4] = null;
                            int maxMemory = (int) Runtime.getRuntime().maxMemory();
                            int notMemory = ~maxMemory;
                            mixed2 = -675006030 + (~(0xf93b5fdb | maxMemory) | ~(0xeeedb36d | notMemory)) * 920
                                    + (~(0xf1134ed3 | notMemory) | 0x6c4a024) * 920
                                    + (~(maxMemory | 0xeeedb36d) | (~(0xf93b5fdb | notMemory) | ~(0xf7d7eef7 | maxMemory))) * 920;
                        } else {
                            // Slot 0 gets expected ^ 1, so the slot-0 check after the resolved
                            // block returns this state at once.
                            firstArray[0] = flippedExpected;
                            state[2] = null;
                            int notThreads = ~Thread.activeCount();
                            mixed2 = -381834382 + (0xfaedefef | notThreads) * 184 + (~(notThreads | 0x20ed4b6f) | 0xdac4e6e3) * 184;
                        }
                    } catch (Exception thrown) {
                        error = thrown;
                        break failed;
                    }
                    // hashBase and the sums after it mix mixed2, seed and expected before the
                    // reduction and the final xorshift.
                    int termF = -(-(mixed2 * -216));
                    int invertedExpected = ~expected;
                    int invertedMixed = ~mixed2;
                    int sumD = ((0xffffe4f0 | termF) << 1) - (termF ^ 0xffffe4f0)
                            - ~((~(0xffffffef | invertedExpected) | ~(invertedMixed ^ expected | invertedMixed & expected)) * 217) - 1;
                    int maskP = invertedMixed & ~0x10 | 0xffffffef ^ invertedMixed;
                    int index5 = stateIndex;
                    int step7 = (index5 & 0x23) + (index5 | 0x23);
                    stateStep = step7 % 128;
                    int parity7 = step7 % 2;
                    try {
                        int notMaskP = ~maskP;
                        int maskQ = ~(~0x10 & expected | 0xffffffef ^ expected);
                        int termG = (maskQ & notMaskP | notMaskP ^ maskQ) * 217;
                        int sumE = (sumD ^ termG) + ((termG & sumD) << 1);
                        int invertedMixed2 = ~mixed2;
                        int maskR = ~(invertedMixed2 & notExpected | invertedMixed2 ^ notExpected);
                        int termH = (maskR & 0x10 | 0x10 ^ maskR) * 217;
                        int hashBase = ((sumE | termH) << 1) - (termH ^ sumE);
                        int termI = hashBase * 615;
                        int termJ = -(-(seed * -613));
                        int sumF = (termI ^ termJ) + ((termI & termJ) << 1);
                        int notHashBase = ~hashBase;
                        int maskS = ~(notHashBase ^ seed | notHashBase & seed) | expected;
                        int notSeed = ~seed;
                        int maskT = ~(notSeed | hashBase);
                        int termK = (maskS & maskT | maskS ^ maskT) * 614;
                        int sumG = ((sumF | termK) << 1) - (termK ^ sumF);
                        int notHashBase2 = ~hashBase;
                        int maskU = 0x5ef3698e ^ expected | 0x5ef3698e & expected;
                        int lhsB = -1841773956 + (maskU ^ 0x557b4999 | maskU & 0x557b4999) * -381;
                        int maskV = ~(0x5ef3698e | notExpected);
                        int maskW = 0xa802006 ^ maskV | maskV & 0xa802006;
                        int termL = -(-((maskW ^ 0x1080011 | maskW & 0x1080011) * 381));
                        int rhsB = -223308852 + (~(0x32192805 & expected | 0x32192805 ^ expected) | 0x89808058
                                | ~(0x766777a7 ^ expected | 0x766777a7 & expected)) * -744;
                        int termM = (notExpected ^ 0x32012005 | 0x32012005 & notExpected) * 744;
                        int reduced;
                        int maskX;
                        // Both sides of this comparison depend only on expected and constants; the
                        // result picks how sumG is reduced before the final mixing.
                        if (((lhsB | termL) << 1) - (termL ^ lhsB) + 651414752
                                <= ((rhsB | termM) << 1) - (termM ^ rhsB) + (0x767f7fa7 & expected | 0x767f7fa7 ^ expected) * 744) {
                            int combined = ~(notHashBase2 & seed | notHashBase2 ^ seed)
                                    | ~(notHashBase2 ^ invertedExpected | notHashBase2 & invertedExpected);
                            int excluded = ~(invertedExpected & seed | invertedExpected ^ seed);
                            reduced = sumG % (-1228 >>> (excluded & combined | combined ^ excluded));
                            int invertedSeed = ~seed;
                            maskX = invertedSeed & notHashBase | notHashBase ^ invertedSeed;
                        } else {
                            int combined = ~(notHashBase2 ^ notExpected | notHashBase2 & notExpected);
                            int excluded = ~(notHashBase | seed);
                            int merged = excluded & combined | combined ^ excluded;
                            int outer = ~(invertedExpected | seed);
                            int scaled = -(-((outer & merged | merged ^ outer) * -1228));
                            reduced = (sumG & scaled) + (scaled | sumG);
                            maskX = notHashBase2 ^ notSeed | notHashBase2 & notSeed;
                        }
                        int finalMaskA = ~(maskX & notExpected | maskX ^ notExpected);
                        int finalMaskB = ~(notExpected | hashBase | seed);
                        int termN = 614 * (finalMaskA & finalMaskB | finalMaskA ^ finalMaskB);
                        int mixedValue = ((reduced | termN) << 1) - (termN ^ reduced);
                        // The same xorshift 13, 17, 5 sequence as above, applied to mixedValue and
                        // stored in slot 3.
                        int leftShifted = mixedValue << 13;
                        int xorShifted = (mixedValue | leftShifted) & ~(mixedValue & leftShifted);
                        int rightShifted = xorShifted >>> 17;
                        int xorShifted2 = ~xorShifted & rightShifted | ~rightShifted & xorShifted;
                        int leftShifted2 = xorShifted2 << 5;
                        int finalValue = ~xorShifted2 & leftShifted2 | ~leftShifted2 & xorShifted2;
                        ((int[]) state[3])[0] = finalValue;
                        break resolved;
                    } catch (Exception thrown) {
                        error = thrown;
                    }
                }
                // Fallback state for when any stage of the probe block threw: slot 1 holds
                // expected and slot 0 holds expected with bit 1 flipped (6 becomes 4), so the
                // check below returns this state.
                state = new Object[4];
                int[] fallbackFirst = (int[]) (state[0] = new int[1]);
                int[] fallbackSecond = (int[]) (state[1] = new int[1]);
                state[3] = new int[1];
                fallbackSecond[0] = expected;
                fallbackFirst[0] = ~(expected & 2) & (expected | 2);
                state[2] = null;
                // The hash mixes seed with the low 32 bits of uptimeMillis, so it changes from
                // call to call.
                int uptime = (int) SystemClock.uptimeMillis();
                int notUptime = ~uptime;
                int value = seed + (-1222349374 + (~(0xe4e3822 | notUptime) | 0xcaee29fa | ~(0xf1b1c7dd | uptime)) * -564
                        + ~(uptime | 0xfbffefff) * 1128 + (~(0xcaee29fa | notUptime) | 0xa4e2822) * 564 + 16);
                int shiftedLeft = value << 13;
                int xored = (value | shiftedLeft) & ~(value & shiftedLeft);
                int xored2 = xored ^ xored >>> 17;
                int shiftedLeft2 = xored2 << 5;
                ((int[]) state[3])[0] = (xored2 | shiftedLeft2) & ~(xored2 & shiftedLeft2);
            }
            // A state whose slot 0 differs from expected is returned as it is, and the later
            // checks are skipped.
            if (expected != ((int[]) state[0])[0]) {
                return state;
            }
            long clockValue;
            try {
                // A no-argument static Method returning long is resolved by id, or obtained with a
                // name from decodeNameInto when the lookup yields null.
                Object method = getAlgorithm.read(884879037);
                if (method == null) {
                    int base = 598 - (KeyEvent.getMaxKeyCode() >> 16);
                    int span = TextUtils.getCapsMode("", 0, 0) + 13;
                    char marker = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte nameSeed = (byte) (ENCODED_BYTES_B[5] - 1);
                    byte nameOffset = (byte) nameSeed;
                    Object[] nameOut = new Object[1];
                    decodeNameInto(nameSeed, nameOffset, (byte) nameOffset, nameOut);
                    method = getAlgorithm.read(base, span, marker, 1403853455, false, (String) nameOut[0], new Class[0]);
                }
                // Exceptions thrown by the target arrive wrapped and are unwrapped just below, so
                // callers see the original exception.
                clockValue = (Long) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // clockMix combines the long result, a constant and the uptime through bitwise terms
            // weighted by 398, -396, -397 and 397, plus a final constant.
            long mixConstant = 1065197897;
            int uptimeLow = (int) SystemClock.uptimeMillis();
            long negFactor = -397;
            long allOnes = -1;
            long notConstant = mixConstant ^ allOnes;
            long uptimeLong = uptimeLow;
            long notUptimeLong = uptimeLong ^ allOnes;
            long maskedClock = (notConstant | clockValue) ^ allOnes;
            long clockMix = 398 * mixConstant + -396 * clockValue
                    + ((notConstant | notUptimeLong) ^ allOnes | maskedClock | (notUptimeLong | clockValue) ^ allOnes) * negFactor
                    + negFactor * maskedClock
                    + 397 * (uptimeLong | maskedClock | (clockValue ^ allOnes | mixConstant) ^ allOnes) + 560951864;
            int notExpected = ~expected;
            // Because + binds tighter than &, the high word of clockMix is ANDed with the whole
            // sum that follows rather than with the first constant alone; lowPart is built the
            // same way from the low word.
            int highPart = (int) (clockMix >> 32) & -2035038340 + (0x132b26e0 | expected) * -859
                    + (~(0x132b26e0 | notExpected) | ~(0xfdd4d93f | expected)) * 859 + (~(0xbd80d135 | notExpected) | 0x4054080a) * 859;
            int totalMemory = (int) Runtime.getRuntime().totalMemory();
            int notTotalMemory = ~totalMemory;
            int lowPart = (int) clockMix & -136887110 + (~(0x2a1a18c1 | notTotalMemory) | ~(0x2b903ce8 | totalMemory)) * 217
                    + (~(totalMemory | 0x2a1a18c1) | 0xd465c316) * 217 + (~(0x2b903ce8 | notTotalMemory) | 0xd5e5e73e) * 217;
            Object[] checked;
            // (a & b) | (a ^ b) equals a | b, so this branch runs only when the OR of the two
            // parts is exactly 1.
            if ((highPart & lowPart | highPart ^ lowPart) == 1) {
                // flipped is expected ^ 0xa, toggling bits 1 and 3; expected = 0 gives 10.
                int flipped = expected & ~0xa | notExpected & 0xa;
                checked = new Object[4];
                int[] checkedFirst = new int[1];
                checked[0] = checkedFirst;
                int[] checkedSecond = (int[]) (checked[1] = new int[1]);
                checked[3] = new int[1];
                int index = stateIndex;
                int step = (index & 0x11) + (index | 0x11);
                int stepIndex = step % 128;
                stateStep = stepIndex;
                if (step % 2 == 0) {
                    checkedFirst[0] = expected;
                } else {
                    checkedSecond[0] = expected;
                }
                int step2 = (stepIndex ^ 0x35) + ((stepIndex & 0x35) << 1);
                stateIndex = step2 % 128;
                int parity = step2 % 2;
                // Whatever the parity branch wrote, slot 0 ends up as the flipped value, so the
                // check after this branch returns this state.
                checkedFirst[0] = flipped;
                checked[2] = null;
                int mixed = (~(0xf6e03af2 | notExpected) | 0x903c005) * -241 + 949225159
                        + (~(0xffe3faf7 | notExpected) | 0x14a018d0) * 241 + 16;
                int cameraValue = CameraCapturea.IconCompatParcelizer();
                int scaled = mixed * -381;
                int index2 = stateStep;
                int step3 = (index2 ^ 0x43) + ((index2 & 0x43) << 1);
                int stepIndex2 = step3 % 128;
                stateIndex = stepIndex2;
                int partA;
                int partB;
                if (step3 % 2 != 0) {
                    int shiftedSeed = 192 >>> seed;
                    partA = ((scaled & shiftedSeed) + (scaled | shiftedSeed)) / (-191 << ~mixed);
                    int maskA = ~(seed ^ cameraValue | seed & cameraValue);
                    int negated = -(maskA & mixed | mixed ^ maskA);
                    partB = (negated ^ 0xbf) + ((negated & 0xbf) << 1);
                } else {
                    int scaledSeed = -(-(seed * 192));
                    partA = (scaled ^ scaledSeed) + ((scaled & scaledSeed) << 1) - ~-(-(~mixed * -191)) - 1;
                    partB = (~(seed ^ cameraValue | seed & cameraValue) | mixed) * 191;
                }
                int sumA = (partA ^ partB) + ((partB & partA) << 1);
                int maskB = ~(~mixed | seed);
                int notCamera = ~cameraValue;
                int maskC = ~(notCamera & seed | notCamera ^ seed);
                int termA = -(-((maskB & maskC | maskB ^ maskC) * 191));
                int sumB = (sumA ^ termA) + ((termA & sumA) << 1);
                int step4 = ((stepIndex2 | 0x47) << 1) - (stepIndex2 ^ 0x47);
                stateStep = step4 % 128;
                if (step4 % 2 == 0) {
                    int reduced = sumB % 75;
                    int xored = reduced & ~sumB | ~reduced & sumB;
                    int xored2 = xored ^ xored + 5;
                    int shifted = xored2 << 2;
                    ((int[]) checked[2])[0] = ~xored2 & shifted | ~shifted & xored2;
                } else {
                    // Odd parity stores a xorshift of sumB in slot 3.
                    int shiftedLeft = sumB << 13 ^ sumB;
                    int shiftedRight = shiftedLeft >>> 17;
                    int xored = ~shiftedLeft & shiftedRight | ~shiftedRight & shiftedLeft;
                    int shifted = xored << 5;
                    ((int[]) checked[3])[0] = (xored | shifted) & ~(xored & shifted);
                }
            } else {
                // The clock check did not trip: slots 0 and 1 both hold expected, so the file
                // checks run next.
                checked = new Object[4];
                int[] checkedFirst = (int[]) (checked[0] = new int[1]);
                int[] checkedSecond = (int[]) (checked[1] = new int[1]);
                checked[3] = new int[1];
                checkedSecond[0] = expected;
                int index = stateIndex;
                int step = (index & 0x3f) + (index | 0x3f);
                stateStep = step % 128;
                int parity = step % 2;
                int[] firstArray = checkedFirst;
                int mixed;
                if (parity == 0) {
                    firstArray[0] = expected;
                    checked[2] = null;
                    mixed = -1864809174 + (expected | 0x5153993) * -50
                            + (~(0xfefbdffc | expected) | ~(0xdf55bbb3 | notExpected)) * 50
                            + (~(0x5153993 | notExpected) | (~(0xde519bb0 | notExpected) | 0x20aa444c)) * 50;
                } else {
                    firstArray[0] = expected;
                    checked[2] = null;
                    mixed = 1864314243 + (~(0xfcdb32de | notExpected) | 0x239ed0c1) * -235
                            + (~(0xfcdb32de | expected) | 0x239ed0c1) * -470 + (~(0xffdff2df | expected) | 0x209a10c0) * 235;
                }
                int captureValue = stopCapturingInternal.MediaBrowserCompatCustomActionResultReceiver();
                int scaled = mixed * -495;
                int notMixed = ~mixed;
                int allBits = 0xffffffff ^ captureValue | captureValue;
                int termA = ~allBits * 992;
                int sumA = ((scaled | termA) << 1) - (scaled ^ termA);
                int maskA = ~(0xffffffff ^ notMixed | notMixed);
                int notAllBits = ~allBits;
                int notCapture = ~captureValue;
                int termB = (maskA & notAllBits | maskA ^ notAllBits | ~(notCapture & mixed | notCapture ^ mixed)) * -496;
                int sumB = (sumA & termB) + (termB | sumA) + (captureValue & mixed | mixed ^ captureValue) * 496;
                // sumC and sumD mix the capture-derived sumB with seed and expected before the
                // xorshift that fills slot 3.
                int termC = sumB * 784 + seed * -782;
                int termD = -(-(~seed * -783));
                int maskB = ~sumB | ~expected;
                int sumC = ((termC | termD) << 1) - (termC ^ termD) - ~(~(maskB & seed | maskB ^ seed) * -783) - 1;
                int notSumB = ~sumB;
                int maskC = ~(notExpected | seed);
                int termE = -(-((notSumB & maskC | notSumB ^ maskC) * 783));
                int sumD = (sumC & termE) + (termE | sumC);
                int xored = sumD << 13 ^ sumD;
                int shiftedRight = xored >>> 17;
                int xored2 = (xored | shiftedRight) & ~(xored & shiftedRight);
                int shiftedLeft = xored2 << 5;
                ((int[]) checked[3])[0] = (xored2 | shiftedLeft) & ~(xored2 & shiftedLeft);
            }
            // Returns the clock-check state only when slot 0 was flipped; the counter update here
            // only advances stateIndex.
            if (expected != ((int[]) checked[0])[0]) {
                int index = stateStep;
                int step = ((index | 0x27) << 1) - (index ^ 0x27);
                stateIndex = step % 128;
                int parity = step % 2;
                return checked;
            }
            String fileLine;
            // An unreadable file or any Exception leaves fileLine null, and so does a first line
            // equal to the decoded string; only a different line is kept in fileLine.
            lineRead: {
                lineMissing: {
                    try {
                        int[] encodedPath = {};
                        long uptime = SystemClock.uptimeMillis();
                        // uptimeMillis is positive once the device has run for a millisecond, so
                        // the decoded path length is normally 40.
                        int pathLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 39;
                        Object[] pathOut = new Object[1];
                        decodeCharsFromInts(encodedPath, pathLength, pathOut);
                        String path = (String) pathOut[0];
                        File file = new File(path);
                        if (!file.canRead()) {
                            break lineMissing;
                        }
                        java.io.Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        boolean matches;
                        // The inner catch closes both readers before the error reaches the outer
                        // catch, which treats it like a missing file.
                        try {
                            fileLine = bufferedReader.readLine();
                            // Two ints form a single block, which decodes to at most four chars.
                            int[] encodedExpected = {-1884562296, 463629244};
                            // Color.rgb(0, 0, 0) is opaque black, 0xff000000, so it is not zero in
                            // the length arithmetic below.
                            int black = Color.rgb(0, 0, 0);
                            int scaledBlack = black * 624 - 1845495626;
                            int maskA = 0xfefffffc | black;
                            int termA = ~(maskA & expected | maskA ^ expected) * 623;
                            int notBlack = ~black;
                            int maskB = ~(notBlack & 0x1000003 | notBlack ^ 0x1000003);
                            int maskC = ~(0xfefffffc & black | 0xfefffffc ^ black) | ~(0xfefffffc & expected | 0xfefffffc ^ expected);
                            int maskD = ~(black & expected | black ^ expected);
                            Object[] expectedOut = new Object[1];
                            decodeCharsFromInts(encodedExpected, (scaledBlack ^ termA) + ((scaledBlack & termA) << 1)
                                    - ~-(-((maskB & notExpected | notExpected ^ maskB) * -623)) - 1
                                    - ~-(-((maskC & maskD | maskC ^ maskD) * 623)) - 1, expectedOut);
                            matches = fileLine.equals((String) expectedOut[0]);
                        } catch (Throwable thrown) {
                            reader.close();
                            bufferedReader.close();
                            throw thrown;
                        }
                        if (!matches) {
                            reader.close();
                            bufferedReader.close();
                            break lineRead;
                        }
                        reader.close();
                        bufferedReader.close();
                    } catch (Exception ignored) {
                        break lineMissing;
                    }
                    int index = stateIndex;
                    int step = (index ^ 0x27) + ((index & 0x27) << 1);
                    stateStep = step % 128;
                    int parity = step % 2;
                }
                // Reached when the file was unreadable, when reading failed or when the line
                // matched.
                fileLine = null;
            }
            // Both labels lead to the same fallback state after them; they differ only in whether
            // an Exception was recorded on the way.
            checkDone: {
                checkFailed: {
                    File file;
                    Exception error;
                    try {
                        int[] encodedPath = {};
                        // MeasureSpec.getSize(0) is 0, so size is 0 and the decoded path length
                        // depends only on the field value.
                        int size = -View.MeasureSpec.getSize(0);
                        int fieldValue = setFieldValue.RemoteActionCompatParcelizer();
                        int scaled = size * 673 - 41633;
                        int maskA = ~(size ^ fieldValue | size & fieldValue);
                        int termA = -(-((maskA & 0x1f | maskA ^ 0x1f) * 672));
                        int sumA = (scaled ^ termA) + ((scaled & termA) << 1);
                        int notSize = ~size;
                        int notField = ~fieldValue;
                        int maskB = ~(notSize & notField | notSize ^ notField);
                        int maskC = ~(fieldValue & 0x1f | fieldValue ^ 0x1f);
                        int termB = -(-((maskC & maskB | maskB ^ maskC) * -672));
                        Object[] pathOut = new Object[1];
                        decodeCharsFromInts(encodedPath, (sumA & termB) + (termB | sumA)
                                + (~(size & ~0x1f | 0xffffffe0 ^ size) | ~(notField & ~0x1f | 0xffffffe0 ^ notField)) * 672, pathOut);
                        String path = (String) pathOut[0];
                        file = new File(path);
                    } catch (Exception thrown) {
                        error = thrown;
                        break checkFailed;
                    }
                    int step = stateIndex + 43;
                    stateStep = step % 128;
                    if (step % 2 != 0) {
                        boolean firstMatches;
                        try {
                            // An unreadable first file ends the checks with the fallback state.
                            if (!file.canRead()) {
                                break checkDone;
                            }
                            java.io.Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            // finally closes both readers whether the comparison returns or
                            // throws.
                            try {
                                String line = bufferedReader.readLine();
                                int[] encodedExpected = {1604134347, 189196942};
                                // getPackedPositionType(0L) is the group type, 0, so the
                                // expected-string length depends only on expected.
                                int packedType = -ExpandableListView.getPackedPositionType(0L);
                                int scaled = packedType * -209;
                                int sumA = ((scaled | 0xffffff2f) << 1) - (scaled ^ 0xffffff2f);
                                int notType = ~packedType;
                                int termA = -(-(~(notType | 0xfffffffe) * 210));
                                int invertedExpected = ~expected;
                                int maskA = ~(0xfffffffe | invertedExpected);
                                int maskB = ~(notType | expected);
                                int sumB = (sumA ^ termA) + ((sumA & termA) << 1) + (maskB & maskA | maskA ^ maskB) * 210;
                                int notType2 = ~packedType;
                                int maskC = notType2 & invertedExpected | notType2 ^ invertedExpected;
                                int maskD = packedType & ~1 | 0xfffffffe ^ packedType;
                                int termB = -(-((~(maskD & expected | maskD ^ expected) | ~(maskC & 1 | maskC ^ 1)) * 210));
                                Object[] expectedOut = new Object[1];
                                decodeCharsFromInts(encodedExpected, ((sumB | termB) << 1) - (termB ^ sumB), expectedOut);
                                firstMatches = line.equals((String) expectedOut[0]);
                            } finally {
                                reader.close();
                                bufferedReader.close();
                            }
                        } catch (Exception thrown) {
                            error = thrown;
                            break checkFailed;
                        }
                        int step2 = stateStep + 21;
                        stateIndex = step2 % 128;
                        int parity2 = step2 % 2;
                        // Only a first line equal to the decoded string leads on to the second
                        // file.
                        if (firstMatches) {
                            java.io.Reader reader;
                            BufferedReader bufferedReader;
                            try {
                                int[] encodedPath = {};
                                int pathLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 36;
                                Object[] pathOut = new Object[1];
                                decodeCharsFromInts(encodedPath, pathLength, pathOut);
                                String path = (String) pathOut[0];
                                File secondFile = new File(path);
                                // An unreadable second file also ends the checks with the fallback
                                // state.
                                if (!secondFile.canRead()) {
                                    break checkDone;
                                }
                                reader = new FileReader(secondFile);
                                bufferedReader = new BufferedReader(reader);
                            } catch (Exception thrown) {
                                error = thrown;
                                break checkFailed;
                            }
                            int step3 = stateStep + 55;
                            stateIndex = step3 % 128;
                            Throwable readError;
                            readFailed: {
                                String line;
                                int[] encodedExpected;
                                int keyShift;
                                if (step3 % 2 != 0) {
                                    try {
                                        line = bufferedReader.readLine();
                                        encodedExpected = new int[]{1604134347, 189196942};
                                        // >>> 97 shifts by 97 & 31 = 1, since Java masks int shift
                                        // distances to five bits, while the other branch shifts by
                                        // 16.
                                        keyShift = KeyEvent.getMaxKeyCode() >>> 97;
                                    } catch (Throwable thrown) {
                                        readError = thrown;
                                        break readFailed;
                                    }
                                } else {
                                    try {
                                        line = bufferedReader.readLine();
                                        encodedExpected = new int[]{1604134347, 189196942};
                                        keyShift = KeyEvent.getMaxKeyCode() >> 16;
                                    } catch (Throwable thrown) {
                                        readError = thrown;
                                        break readFailed;
                                    }
                                }
                                int fieldValue;
                                try {
                                    fieldValue = setFieldValue.RemoteActionCompatParcelizer();
                                } catch (Throwable thrown) {
                                    readError = thrown;
                                    break readFailed;
                                }
                                int scaled = keyShift * 375;
                                int index = stateStep;
                                int step4 = (index & 9) + (index | 9);
                                stateIndex = step4 % 128;
                                int sumA;
                                int notShift;
                                int flippedShift;
                                if (step4 % 2 != 0) {
                                    try {
                                        sumA = scaled / -748;
                                        notShift = ~keyShift;
                                        flippedShift = notShift ^ 1;
                                    } catch (Throwable thrown) {
                                        readError = thrown;
                                        break readFailed;
                                    }
                                } else {
                                    sumA = ((scaled & ~0x2ea) << 1) + (scaled ^ 0xfffffd15);
                                    notShift = ~keyShift;
                                    flippedShift = notShift ^ 1;
                                }
                                int maskA = ~(notShift & 1 | flippedShift);
                                int maskB = ~(~fieldValue | keyShift);
                                int termA = -374 * (maskA & maskB | maskA ^ maskB);
                                int sumB = (sumA & termA) + (sumA | termA);
                                int termB = ~(0xfffffffe ^ keyShift | ~1 & keyShift) * 748;
                                int sumC = (sumB ^ termB) + ((termB & sumB) << 1);
                                int maskC = ~(~keyShift | 0xfffffffe);
                                int notField = ~fieldValue;
                                int maskD = ~(keyShift & notField | notField ^ keyShift);
                                int termC = (maskD & maskC | maskC ^ maskD) * 374;
                                // expectedLength combines keyShift and the field value with
                                // weights 375, -374, 748 and 374; it sets how many decoded chars
                                // are compared.
                                int expectedLength = (sumC ^ termC) + ((termC & sumC) << 1);
                                boolean secondMatches;
                                try {
                                    Object[] expectedOut = new Object[1];
                                    decodeCharsFromInts(encodedExpected, expectedLength, expectedOut);
                                    secondMatches = line.equals((String) expectedOut[0]);
                                } catch (Throwable thrown) {
                                    readError = thrown;
                                    break readFailed;
                                }
                                int index2 = stateIndex;
                                int step5 = (index2 ^ 0x63) + ((index2 & 0x63) << 1);
                                stateStep = step5 % 128;
                                int parity5 = step5 % 2;
                                try {
                                    reader.close();
                                    bufferedReader.close();
                                    // A found state is built only when the second line matches and
                                    // the first check kept a different line in fileLine.
                                    if (!secondMatches || fileLine == null) {
                                        break checkDone;
                                    }
                                } catch (Exception thrown) {
                                    error = thrown;
                                    break checkFailed;
                                }
                                // flippedExpected is expected ^ 0x14, toggling bits 2 and 4;
                                // expected = 4 gives 16.
                                int flippedExpected = ~(expected & 0x14) & (expected | 0x14);
                                int indexValue = stateIndex;
                                int step6 = (indexValue ^ 0x35) + ((indexValue & 0x35) << 1);
                                stateStep = step6 % 128;
                                Object[] found;
                                if (step6 % 2 == 0) {
                                    found = new Object[4];
                                    found[1] = new int[1];
                                    found[1] = new int[1];
                                } else {
                                    found = new Object[4];
                                    found[0] = new int[1];
                                    found[1] = new int[1];
                                }
                                int[] foundHash = (int[]) (found[3] = new int[1]);
                                int step7 = (indexValue ^ 0x5d) + ((indexValue & 0x5d) << 1);
                                stateStep = step7 % 128;
                                int parity7 = step7 % 2;
                                ((int[]) found[1])[0] = expected;
                                ((int[]) found[0])[0] = flippedExpected;
                                // Slot 2 carries the differing line read from the first file back
                                // to the caller.
                                found[2] = fileLine;
                                int mixed = (~(0xd4126483 | expected) | 0x1299918) * -283 + 1874844522
                                        + ~(expected | 0xd53bfd9b) * 283;
                                // seeded works out to seed + mixed + 16, since (mixed & 16) +
                                // (mixed | 16) is mixed + 16 and a - ~b - 1 is a + b.
                                int seeded = seed - ~((mixed & 0x10) + (mixed | 0x10)) - 1;
                                int xored = seeded ^ seeded << 13;
                                int shiftedRight = xored >>> 17;
                                int xored2 = ~xored & shiftedRight | ~shiftedRight & xored;
                                int shiftedLeft = xored2 << 5;
                                foundHash[0] = ~xored2 & shiftedLeft | ~shiftedLeft & xored2;
                                return found;
                            }
                            // After a read or decode failure both readers are still closed before
                            // the error is rethrown; an Exception is recorded here, and any other
                            // throwable leaves write through rethrow.
                            try {
                                reader.close();
                                bufferedReader.close();
                                throw readError;
                            } catch (Exception thrown) {
                                error = thrown;
                            }
                        }
                    } else {
                        try {
                            file.canRead();
                        } catch (Exception thrown) {
                            error = thrown;
                            break checkFailed;
                        }
                        try {
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Exception thrown) {
                                error = thrown;
                            }
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                }
            }
            // Fallback result when no check tripped or a check failed: slots 0 and 1 both hold
            // expected and slot 2 holds no line.
            Object[] fallback = new Object[4];
            int[] fallbackFirst = (int[]) (fallback[0] = new int[1]);
            int[] fallbackSecond = (int[]) (fallback[1] = new int[1]);
            int[] fallbackHash = (int[]) (fallback[3] = new int[1]);
            fallbackSecond[0] = expected;
            fallbackFirst[0] = expected;
            fallback[2] = null;
            int mixed = -46255470 + (0xfb74f77f | notExpected) * 184 + (~(0x2234535d | notExpected) | 0xd944e627) * 184;
            int step = stateStep + 109;
            stateIndex = step % 128;
            int hashed;
            int shifted;
            // Odd parity derives the hash from seed / mixed with a signed shift, and even parity
            // from seed + mixed with the xorshift steps.
            if (step % 2 != 0) {
                int quotient = seed / mixed;
                int reduced = quotient / 25;
                int xored = ~quotient & reduced | ~reduced & quotient;
                hashed = xored ^ xored >> 13;
                shifted = hashed * 2;
            } else {
                int sum = seed + mixed;
                int shiftedLeft = sum << 13;
                int xored = (sum | shiftedLeft) & ~(sum & shiftedLeft);
                int shiftedRight = xored >>> 17;
                hashed = ~xored & shiftedRight | ~shiftedRight & xored;
                shifted = hashed << 5;
            }
            // (hashed | shifted) & ~(hashed & shifted) is hashed ^ shifted.
            int finalHash = (hashed | shifted) & ~(hashed & shifted);
            fallbackHash[0] = finalHash;
            return fallback;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the running sums of ENCODED_BYTES_A.
    private static String decodeName(short seed, byte offset, int lengthSeed) {
        // Each output byte is the running value, and each later byte adds the next source byte to
        // it, starting at position 4 - 2 * offset.
        byte[] source = ENCODED_BYTES_A;
        int position = 4 - offset * 2;
        int value = 109 - seed;
        // With lengthSeed 0 the length is 1, so only the first value is written and source is
        // never read.
        int length = 1 - lengthSeed * 3;
        byte[] out = new byte[length];
        int index;
        // A null source raises the starting value by the length and moves the position one step
        // forward.
        if (source == null) {
            value = length + value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                // new String(byte[], int) is the deprecated high-byte constructor: each char is
                // the high byte 0 shifted left by 8, ORed with the byte's low 8 bits, so chars
                // fall in 0 to 255.
                return new String(out, 0);
            }
            value += source[position];
            position++;
            index = next;
        }
    }

    // Builds a method name from the running sums of ENCODED_BYTES_B and stores it in result[0].
    private static void decodeNameInto(short seed, byte lengthSeed, short offset, Object[] result) {
        // Each byte after the first is the previous value plus the next source byte minus 5,
        // starting from seed * 2 + 114 at position 4 - 2 * offset.
        byte[] source = ENCODED_BYTES_B;
        int value = seed * 2 + 114;
        int position = 4 - offset * 2;
        int scaledLength = lengthSeed * 3;
        // The output holds 4 - 3 * lengthSeed bytes, and last is the index of the final byte,
        // where the loop stops.
        byte[] out = new byte[4 - scaledLength];
        int last = 3 - scaledLength;
        int index = -1;
        if (source == null) {
            position++;
            // With a null source the starting value moves by last - 5 and the position one step
            // forward.
            value = value + last - 5;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // The name goes into result[0] instead of being returned, built with the same
                // high-byte String constructor as in decodeName.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = value + delta - 5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so a checked throwable passes
        // through without a throws clause; the RuntimeException return type lets callers write
        // throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
