/*
 * Derives a four-slot result from an int and a seed offset while running a chain of environment
 * checks, and records through slot 0 which check ended the run. resolveKeys decodes class, method
 * and file names with buildString, calls the decoded methods by reflection, compares the first
 * lines of up to three files with decoded strings, and folds platform and process values into slot
 * 3 with 13/17/5 shift-and-xor rounds. Slot 1 of every returned array holds the input unchanged,
 * while slot 0 gets bits 0, 1, 1 and 3, or 2 and 4 flipped on particular paths, so comparing the
 * two shows whether a check fired. Each stage returns as soon as slot 0 differs from the input;
 * otherwise control moves to the next stage and ends in a randomised fallback. The static counter
 * and cursor are stepped modulo 128 throughout, and their parity picks between alternate formulas
 * at several points.
 */
package o;

import support.MethodCache;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Random;

import kw.gov.paci.PACIMobileID.activities.base.MobileCivilID$$ExternalSyntheticLambda4;
import kw.gov.paci.PACIMobileID.di.DaggerAppComponent$67;
import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeCaptureVerificationImage;

/**
 * All members are static, so the step counters below carry their values from one call to the next.
 */
public final class ELFAnalyser {
    /**
     * stateA and stateB are changed only by buildString; each update sets one to the other plus a
     * positive constant modulo 128, so from these starting values both stay in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Table of byte deltas read by decodeStringInto, which subtracts each entry plus 5 from its
     * running byte value.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int encodedKey = 211;
    private static final int keyLength = 191;
    /**
     * counter and cursor are stepped alternately in resolveKeys; every update adds a non-negative
     * constant to one of them and takes the sum modulo 128, so both stay in 0..127, and the parity
     * of the sum picks between alternate formulas in several places.
     */
    private static int counter = 1;
    private static int cursor = 0;
    /**
     * Passed as the second int to the per-char transform that buildString invokes, next to the
     * shifted char.
     */
    private static int seed = -1930062633;
    /**
     * Source of the byte deltas that decodeString adds after writing its first byte.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];

    // Result layout: [0] int[] the given value, altered when a check fails; [1] int[] the given value;
    // [2] a line read from a file or null; [3] int[] a derived value.
    public static Object[] resolveKeys(int component1, int seedOffset) {
        // Any throwable that escapes the body, checked ones included, is handed to rethrow and
        // leaves the method unchanged.
        try {
            int zero = 2 % 2;
            Object[] result;
            // Leaving done with result set skips the failure result below. An exception while
            // building the names, or any break out of the loop, instead reaches the code after
            // failed, which builds a result with bit 1 of slot 0 flipped.
            done: {
                failed: {
                    int inverted;
                    String[] methodNames;
                    int index;
                    Exception error;
                    try {
                        // Two method names are decoded first; any exception while building them
                        // goes straight to the failure result.
                        methodNames = new String[2];
                        char[] firstEncoded = {};
                        int jumpShift = ViewConfiguration.getJumpTapTimeout() >> 16;
                        // ((a | b) << 1) - (a ^ b) equals a + b, because a | b is (a ^ b) + (a &
                        // b); the rotation is therefore jumpShift + 10, so 10 when the shifted
                        // timeout is 0.
                        int firstRotation = ((jumpShift | 0xa) << 1) - (jumpShift ^ 0xa);
                        int resolved = -View.resolveSize(0, 0);
                        int sourceSeed = SeedSource.write();
                        int scaled = resolved * -115 - 2185;
                        int notSourceSeed = ~sourceSeed;
                        int lowTerm = ~(notSourceSeed ^ resolved | notSourceSeed & resolved | 0x13) * -116;
                        // (x ^ y) + ((x & y) << 1) is ordinary addition, x ^ y being the sum
                        // without carries and the shifted AND being the carries; the name length
                        // is a weighted sum of these masked terms. Example: 5 and 3 give 6 + 2 =
                        // 8.
                        int partial = (scaled ^ lowTerm) + ((lowTerm & scaled) << 1);
                        int orTerm = -(-((resolved ^ sourceSeed | resolved & sourceSeed) * 116));
                        int subtotal = (partial ^ orTerm) + ((partial & orTerm) << 1);
                        int maskedResolved = ~(~resolved | 0xffffffec);
                        int maskedSeed = ~(0xffffffec ^ sourceSeed | sourceSeed & ~0x13);
                        int maskTerm = (maskedSeed & maskedResolved | maskedResolved ^ maskedSeed) * 116;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // The nested ternary is the sign of the packed position (-1, 0 or 1), so
                        // the per-char shift passed below is 252, 253 or 254.
                        int firstShift = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 253;
                        Object[] firstOut = new Object[1];
                        // Arguments are the source chars, the rotation, no reversal, the length
                        // and the per-char shift; the decoded name comes back in firstOut[0].
                        buildString(firstEncoded, firstRotation, false, (subtotal ^ maskTerm) + ((maskTerm & subtotal) << 1), firstShift, firstOut);
                        methodNames[0] = (String) firstOut[0];
                        char[] secondEncoded = {};
                        long elapsed = SystemClock.elapsedRealtime();
                        // Sign of the elapsed realtime as -1, 0 or 1; it weights the terms that
                        // form the second name's rotation.
                        int elapsedSign = elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1;
                        int linkValue = com.mideria.ProvisionLinkException.sampleElapsedRealtime();
                        int signProduct = elapsedSign * -1529;
                        // Adder form of signProduct + 0xffffe228, the same identity as for
                        // firstRotation.
                        int base = ((signProduct | 0xffffe228) << 1) - (signProduct ^ 0xffffe228);
                        int notSign = ~elapsedSign;
                        int signMask = notSign ^ 0xfffffff5 | notSign & ~0xa;
                        int notLink = ~linkValue;
                        int clearA = ~(signMask ^ notLink | signMask & notLink);
                        int signOr = notSign | 0xa;
                        int clearB = ~(signOr ^ linkValue | signOr & linkValue);
                        int clearAB = clearA ^ clearB | clearB & clearA;
                        int signWide = 0xfffffff5 | elapsedSign;
                        int clearC = ~(signWide ^ linkValue | signWide & linkValue);
                        // -(-x) is just x; these terms are masked combinations of the elapsed sign
                        // and the external int, each scaled by a fixed weight.
                        int firstTerm = -(-((clearAB ^ clearC | clearAB & clearC) * 765));
                        int clearD = ~(notSign ^ 0xfffffff5 | notSign & ~0xa);
                        int clearE = ~(notSign & notLink | notSign ^ notLink);
                        int runningSum = ((base | firstTerm) << 1) - (firstTerm ^ base) + (clearD & clearE | clearD ^ clearE) * 1530;
                        int notSignCopy = ~elapsedSign;
                        int clearF = ~(linkValue & notSignCopy | notSignCopy ^ linkValue);
                        int linkMask = notLink & ~0xa | 0xfffffff5 ^ notLink;
                        int clearG = ~(elapsedSign & linkMask | linkMask ^ elapsedSign);
                        int lastTerm = -(-((clearG & clearF | clearF ^ clearG) * 765));
                        // secondRotation = runningSum + lastTerm, written in the same adder form.
                        int secondRotation = ((runningSum | lastTerm) << 1) - (lastTerm ^ runningSum);
                        // Thread id shifted right 22 and negated; it seeds the length of the
                        // second name together with component1.
                        int tidShift = -(android.os.Process.myTid() >> 22);
                        int tidProduct = tidShift * -574;
                        int tidBase = ((tidProduct | 0xffffd7a4) << 1) - (tidProduct ^ 0xffffd7a4);
                        int notTid = ~tidShift;
                        // inverted keeps ~component1 for the rest of the method; it feeds the
                        // second name's length, the bit flips of slot 0 and many later masks.
                        inverted = ~component1;
                        int clearH = ~(notTid & inverted | notTid ^ inverted);
                        int clearI = ~(~0x12 & component1 | 0xffffffed ^ component1);
                        int tidTerm = (clearH & clearI | clearH ^ clearI) * 1150;
                        int tidSum = (tidBase ^ tidTerm) + ((tidTerm & tidBase) << 1);
                        int clearJ = ~(~0x12 & component1 | 0xffffffed ^ component1);
                        int clearK = ~(inverted ^ 0x12 | inverted & 0x12);
                        int negTerm = -(-((clearJ & clearK | clearJ ^ clearK) * -575));
                        // lengthPart = tidSum + negTerm; the second name's length is lengthPart +
                        // lengthTerm.
                        int lengthPart = (tidSum ^ negTerm) + ((negTerm & tidSum) << 1);
                        int notTidCopy = ~tidShift;
                        int clearL = ~(notTidCopy & component1 | notTidCopy ^ component1);
                        int notComponent = ~component1;
                        int clearM = ~(tidShift & notComponent | notComponent ^ tidShift);
                        int lengthTerm = -(-((clearM & clearL | clearL ^ clearM) * 575));
                        float minVolume = AudioTrack.getMinVolume();
                        // Negated sign of the minimum volume, so -1, 0 or 1; it shapes the
                        // per-char shift of the second name.
                        int volumeSign = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int sourceValue = ((Seeds.Group.Provider) null).opaqueValue();
                        int volumeProduct = volumeSign * -500;
                        int clearN = ~(~0xfe & volumeSign | 0xffffff01 ^ volumeSign);
                        int notVolume = ~volumeSign;
                        int clearO = ~(notVolume ^ 0xfe | notVolume & 0xfe | sourceValue);
                        // x - ~y - 1 equals x + y, since ~y is -y - 1; the shift is a sum of these
                        // weighted terms.
                        int shiftSum = ((volumeProduct | 0xfffe0fe8) << 1) - (volumeProduct ^ 0xfffe0fe8) - ~((clearN & clearO | clearN ^ clearO) * 501) - 1
                                - ~(~(notVolume | 0xffffff01) * 1002) - 1;
                        int notSource = ~sourceValue;
                        int shiftTerm = ~(notVolume & notSource | notVolume ^ notSource | 0xfe) * 501;
                        Object[] secondOut;
                        Object[] secondResult = secondOut = new Object[1];
                        // The second name is reversed after rotation; in the shift argument, (a &
                        // b) + (a | b) is a + b.
                        buildString(secondEncoded, secondRotation, true, (lengthPart ^ lengthTerm) + ((lengthTerm & lengthPart) << 1), (shiftSum & shiftTerm) + (shiftTerm | shiftSum), secondOut);
                        methodNames[1] = (String) secondResult[0];
                        // index walks the two decoded names; it advances only when the called
                        // method returns false.
                        index = 0;
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                    while (true) {
                        String methodName;
                        char[] classEncoded;
                        int indexOf;
                        try {
                            // Both called methods returned false, so slot 0 keeps the input and
                            // only slot 3 is derived.
                            if (index >= 2) {
                                result = new Object[4];
                                int[] first = (int[]) (result[0] = new int[1]);
                                int[] second = (int[]) (result[1] = new int[1]);
                                int[] third = (int[]) (result[3] = new int[1]);
                                ((int[]) second)[0] = component1;
                                ((int[]) first)[0] = component1;
                                result[2] = null;
                                // A fixed weighted mix of component1 and its complement; it sets
                                // the base that seedOffset is added to below.
                                int mixed = -753904002 + (0xe744a265 | inverted) * 1444
                                        + (~(0xf17352e | component1) | 0xe0408241 | ~(0x17ac68b4 | component1)) * -1444 - 1066533804;
                                // x - ~-(-y) - 1 reduces to x + y, so product is mixed * 989 plus
                                // the masked term times 988.
                                int product = mixed * 989 - ~-(-((~(0xffffffff ^ mixed | mixed) | component1) * 988)) - 1;
                                int notMixed = ~mixed;
                                int orTerm = (~notMixed | ~inverted) * -1976;
                                int clearA = ~(notMixed ^ component1 | notMixed & component1);
                                int clearB = ~(mixed | inverted);
                                int value = (product ^ orTerm) + ((product & orTerm) << 1) - ~-(-((clearA & clearB | clearA ^ clearB) * 988)) - 1;
                                // (a & b) + (a | b) is a + b, so seeded = seedOffset + value.
                                int seeded = (seedOffset & value) + (seedOffset | value);
                                // One xorshift round: xor with a left shift by 13, then with an
                                // unsigned right shift by 17, then with a left shift by 5. For
                                // seeded = 1 the steps give 8193, 8193, then 8193 ^ 262176 =
                                // 270369.
                                int shifted = seeded ^ seeded << 13;
                                int mixedRight = shifted ^ shifted >>> 17;
                                ((int[]) third)[0] = mixedRight ^ mixedRight << 5;
                                // Leaving done skips the failure result and goes to the slot 0
                                // comparison that ends the first stage.
                                break done;
                            }
                            methodName = methodNames[index];
                            classEncoded = new char[]{};
                            // The index of a char in an empty string is -1, so negIndex below is
                            // 1.
                            indexOf = TextUtils.indexOf("", '0');
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        int negIndex = -indexOf;
                        int counterState = cursor;
                        // counter = (cursor + 55) % 128; from cursor 0 that is 55, an odd sum,
                        // which picks the second branch below.
                        int step = (counterState & 0x37) + (counterState | 0x37);
                        counter = step % 128;
                        int parity = step % 2;
                        int classRotation;
                        int classLength;
                        int capsMode;
                        try {
                            int low;
                            int carry;
                            // Both branches yield a low part and a carry whose sum, plus two
                            // masked terms of negIndex and component1, becomes the class-name
                            // rotation.
                            if (parity == 0) {
                                int shiftedA = 71 >> negIndex;
                                int plusOne = (shiftedA & 1) + (shiftedA | 1);
                                int notNeg = ~negIndex;
                                int negShift = -(-140 >> (~(notNeg & 0xe | notNeg ^ 0xe) | ~(component1 ^ 0xe | component1 & 0xe)));
                                low = plusOne ^ negShift;
                                carry = (negShift & plusOne) << 1;
                            } else {
                                int scaledA = negIndex * 71 - 966;
                                int notNeg = ~negIndex;
                                int clearA = ~(notNeg & 0xe | notNeg ^ 0xe);
                                int clearB = ~(component1 | 0xe);
                                int termA = (clearA & clearB | clearA ^ clearB) * -140;
                                low = scaledA & termA;
                                carry = scaledA | termA;
                            }
                            // low + carry completes the addition started in whichever branch ran.
                            int sumA = low + carry;
                            int orMask = negIndex ^ 0xe | negIndex & 0xe;
                            int termB = ~(orMask & component1 | orMask ^ component1) * 70;
                            int sumB = (sumA ^ termB) + ((termB & sumA) << 1);
                            int notNeg = ~negIndex;
                            int maskC = ~(notNeg & 0xe | notNeg ^ 0xe) | ~(0xfffffff1 | negIndex);
                            int clearD = ~(negIndex & component1 | negIndex ^ component1);
                            int termC = (clearD & maskC | maskC ^ clearD) * 70;
                            // classRotation = sumB + termC, in adder form.
                            classRotation = ((sumB | termC) << 1) - (termC ^ sumB);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            // Sign of the CPU time plus 15, so the class name is 14, 15 or 16
                            // chars long.
                            classLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 15;
                            capsMode = TextUtils.getCapsMode("", 0, 0);
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        int counterValue = counter;
                        // cursor = (counter + 63) % 128; the parity chooses how lowPart and
                        // highPart are formed from capsMode and the signing value.
                        int nextStep = (counterValue ^ 0x3f) + ((counterValue & 0x3f) << 1);
                        cursor = nextStep % 128;
                        int nextParity = nextStep % 2;
                        int signingValue;
                        int lowPart;
                        int highPart;
                        try {
                            if (nextParity != 0) {
                                signingValue = MyIdSigningParameters$4.read();
                                // When capsMode is 0 this remainder throws ArithmeticException,
                                // and the catch below routes control to the failure result.
                                int remainder = 141 % capsMode;
                                int plusOne = (remainder & 1) + (remainder | 1);
                                // (a ^ b | a & b) is a | b; an int shift uses only the low 5 bits
                                // of its distance, so the shift is taken modulo 32.
                                int shiftedTerm = -(-(140 << (signingValue ^ 0xf7 | signingValue & 0xf7)));
                                lowPart = plusOne ^ shiftedTerm;
                                highPart = (shiftedTerm & plusOne) << 1;
                            } else {
                                signingValue = MyIdSigningParameters$4.read();
                                int capsProduct = capsMode * 141;
                                // ~0x10d30 is 0xfffef2cf, so this is capsProduct + 0xfffef2cf in
                                // adder form.
                                lowPart = (capsProduct ^ 0xfffef2cf) + ((capsProduct & ~0x10d30) << 1);
                                highPart = (signingValue ^ 0xf7 | signingValue & 0xf7) * 140;
                            }
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        // partialSum is the base of the per-char shift for the class name.
                        int partialSum = lowPart + highPart;
                        int cursorValue = cursor;
                        // counter = (cursor + 21) % 128.
                        int thirdStep = (cursorValue & 0x15) + (cursorValue | 0x15);
                        counter = thirdStep % 128;
                        int thirdParity = thirdStep % 2;
                        try {
                            int notCaps = ~capsMode;
                            int capsMask = notCaps & 0xf7 | notCaps ^ 0xf7;
                            int notCapsMask = ~capsMask;
                            int notSigning = ~signingValue;
                            int clearA = ~(notSigning & 0xf7 | notSigning ^ 0xf7);
                            // shiftBase adds to partialSum a masked term of capsMode and the
                            // signing value weighted by -280.
                            int shiftBase = partialSum + (clearA & notCapsMask | notCapsMask ^ clearA) * -280;
                            int clearB = ~(~0xf7 & capsMode | 0xffffff08 ^ capsMode);
                            int notSigningCopy = ~signingValue;
                            int clearC = ~(capsMode & notSigningCopy | notSigningCopy ^ capsMode);
                            int shiftTerm = -(-((clearB & clearC | clearB ^ clearC | ~(capsMask ^ signingValue | signingValue & capsMask)) * 140));
                            Object[] classOut;
                            Object[] classResult = classOut = new Object[1];
                            // The class name is decoded with reversal, using the rotation and
                            // length computed above.
                            buildString(classEncoded, classRotation, true, classLength, (shiftBase & shiftTerm) + (shiftTerm | shiftBase), classOut);
                            // Class.forName loads the decoded class; getMethod finds a public
                            // method with no parameters by the current name, and invoke passes the
                            // Class object as receiver with no arguments, so a static method is
                            // run.
                            Class target = Class.forName((String) classResult[0]);
                            // Unboxing needs a non-null Boolean; a null or other return throws,
                            // and the catch sends control to the failure result.
                            if (!(Boolean) target.getMethod(methodName).invoke(target, null)) {
                                // index + 123, then + 0xffffff86 (that is -122), so index grows by
                                // one: 0 becomes 1 and 1 becomes 2, which ends the loop at the
                                // check above.
                                int bumped = ((index | 0x7b) << 1) - (index ^ 0x7b);
                                index = ((bumped | 0xffffff86) << 1) - (bumped ^ 0xffffff86);
                                continue;
                            }
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        // Reached when a called method returned true; this path flips bit 0 of
                        // slot 0.
                        int cursorSnapshot = cursor;
                        int fourthStep = cursorSnapshot + 97;
                        counter = fourthStep % 128;
                        int fourthParity = fourthStep % 2;
                        int firstKey;
                        try {
                            if (fourthParity == 0) {
                                result = new Object[5];
                                result[0] = new int[1];
                                result[0] = new int[0];
                                firstKey = component1;
                            } else {
                                // component1 & ~1 | inverted & 1 is component1 ^ 1: 6 gives 7 and
                                // 7 gives 6.
                                firstKey = component1 & ~1 | inverted & 1;
                                result = new Object[4];
                                result[0] = new int[1];
                                result[1] = new int[1];
                            }
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        int fifthStep = ((cursorSnapshot | 0x6b) << 1) - (cursorSnapshot ^ 0x6b);
                        // counter = (cursor + 107) % 128, overwriting the value set just above.
                        int counterSnapshot = counter = fifthStep % 128;
                        int fifthParity = fifthStep % 2;
                        try {
                            result[3] = new int[1];
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        int sixthStep = counterSnapshot + 125;
                        cursor = sixthStep % 128;
                        int sixthParity = sixthStep % 2;
                        int activeCount;
                        try {
                            ((int[]) result[1])[0] = component1;
                            ((int[]) result[0])[0] = firstKey;
                            result[2] = null;
                            // Thread.activeCount seeds the mix that becomes slot 3 on this path.
                            activeCount = Thread.activeCount();
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        int notActive = ~activeCount;
                        // A fixed weighted mix of the thread count and its complement.
                        int activeMix = -1684721246 + (~(0xccb1e612 | activeCount) | ~(0xf37583f5 | notActive)) * -1808
                                + (~(0xccbbfe1a | activeCount) | ~(notActive | 0xf37f9bfd)) * 904
                                + (~(activeCount | 0xc8a7c0a) | 0xa1808 | ~(0x334e19ed | notActive)) * 904;
                        int activeProduct = activeMix * -675;
                        int componentMask = component1 ^ 0x10 | component1 & 0x10;
                        int notActiveMix = ~activeMix;
                        int counterNow = counter;
                        int seventhStep = (counterNow ^ 0x6d) + ((counterNow & 0x6d) << 1);
                        cursor = seventhStep % 128;
                        int seventhParity = seventhStep % 2;
                        int clearE = ~(notActiveMix ^ 0x10 | notActiveMix & 0x10);
                        int clearF = ~(inverted ^ 0x10 | inverted & 0x10);
                        // keySum combines the thread-count mix, component1 and its complement with
                        // weights near 676, all in adder form.
                        int keySum = ((0x2a50 | activeProduct) << 1) - (activeProduct ^ 0x2a50) + (componentMask & notActiveMix | componentMask ^ notActiveMix) * -676
                                - ~-(-(676 * (clearE & clearF | clearE ^ clearF))) - 1;
                        int eighthStep = counterNow + 81;
                        cursor = eighthStep % 128;
                        int eighthParity = eighthStep % 2;
                        int clearG = ~(notActiveMix & ~0x10 | 0xffffffef ^ notActiveMix);
                        int notActiveMixCopy = ~activeMix;
                        int clearH = ~(inverted & notActiveMixCopy | notActiveMixCopy ^ inverted);
                        int activeMask = activeMix & 0x10 | 0x10 ^ activeMix;
                        int keyTerm = -(-(676 * (clearG & clearH | clearG ^ clearH | ~(activeMask & component1 | activeMask ^ component1))));
                        // seeded = seedOffset + keySum + keyTerm.
                        int seeded = seedOffset + (((keySum | keyTerm) << 1) - (keyTerm ^ keySum));
                        // cursor = (counter + 89) % 128, counter being the value set at the fifth
                        // step; its parity picks how slot 3 is filled.
                        int ninthStep = (counterNow ^ 0x59) + ((counterNow & 0x59) << 1);
                        cursor = ninthStep % 128;
                        int ninthParity = ninthStep % 2;
                        try {
                            if (ninthParity != 0) {
                                int shiftedA = seeded >> 26 ^ seeded;
                                int added = shiftedA ^ shiftedA + 12;
                                ((int[]) result[2])[1] = added ^ added * 3;
                                break done;
                            }
                            // The same 13/17/5 xorshift round as the other paths, with xor written
                            // as and-not combinations.
                            int shiftedLeft = seeded << 13;
                            int xorLeft = shiftedLeft & ~seeded | ~shiftedLeft & seeded;
                            int shiftedRight = xorLeft >>> 17;
                            int xorRight = (xorLeft | shiftedRight) & ~(xorLeft & shiftedRight);
                            ((int[]) result[3])[0] = xorRight ^ xorRight << 5;
                            break done;
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                    }
                }
                // Failure result, reached when decoding the names or any step of the loop throws.
                // Slot 0 is component1 with bit 1 flipped, so 6 becomes 4.
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                ((int[]) second)[0] = component1;
                ((int[]) first)[0] = component1 & ~2 | ~component1 & 2;
                result[2] = null;
                // The process uid is mixed with fixed constants to start this path's slot 3.
                int myUid = android.os.Process.myUid();
                int notUid = ~myUid;
                int uidMix = 1866682952 + (~(0xfb1c92d7 | notUid) | ~(0xde1fcf45 | notUid)) * -867
                        + (~(0xfb1c92d7 | myUid) | 0xe02028 | ~(0xde1fcf45 | myUid)) * -1734
                        + (~(myUid | 0xdeffef6d) | (~(notUid | 0xff1fdfd7) | ~(0xfbfcb2ff | myUid))) * 867;
                // uidBase = uidMix + 16.
                int uidBase = ((uidMix | 0x10) << 1) - (uidMix ^ 0x10);
                int linkValue = com.mideria.ProvisionLinkException.sampleElapsedRealtime();
                // x - ~-(-y) - 1 is x + y, so scaled = -445 * (uidBase + seedOffset).
                int scaled = uidBase * -445 - ~-(-(seedOffset * -445)) - 1;
                int notBase = ~uidBase;
                int notSeed = ~seedOffset;
                int clearA = ~(notBase | notSeed);
                int clearB = ~(~seedOffset | ~linkValue);
                int termA = -(-((clearA & clearB | clearA ^ clearB) * 446));
                int sumA = (scaled & termA) + (scaled | termA);
                int clearC = ~(notBase ^ seedOffset | notBase & seedOffset);
                int seedMask = notSeed ^ uidBase | notSeed & uidBase;
                int clearD = ~(linkValue & seedMask | seedMask ^ linkValue);
                int termB = -(-((clearD & clearC | clearC ^ clearD) * 446));
                int notBaseCopy = ~uidBase;
                // value adds three weighted masks of uidBase, seedOffset and the external int to
                // scaled.
                int value = ((sumA | termB) << 1) - (termB ^ sumA) + ~(notBaseCopy & notSeed | notBaseCopy ^ notSeed) * 446;
                // xorshift round: xor with << 13, then >>> 17, then << 5.
                int shiftedLeft = value << 13;
                int xorLeft = (shiftedLeft | value) & ~(value & shiftedLeft);
                int shiftedRight = xorLeft >>> 17;
                int xorRight = (xorLeft | shiftedRight) & ~(xorLeft & shiftedRight);
                ((int[]) result[3])[0] = xorRight ^ xorRight << 5;
            }
            // When slot 0 no longer equals the input, the first-stage result is returned and the
            // later checks are skipped.
            if (component1 != ((int[]) result[0])[0]) {
                int counterValue = counter;
                int step = (counterValue & 0x17) + (counterValue | 0x17);
                cursor = step % 128;
                if (step % 2 != 0) {
                    int fault = 81 / 0;
                }
                return result;
            }
            // Second stage: a long is fetched from a cached reflective static method and mixed
            // with component1.
            long timeValue;
            try {
                // MethodCache.read with one id is tried first; the code treats null as a miss and
                // then fetches the method through the longer overload, with a name from
                // decodeStringInto and no parameter types.
                Object method = MethodCache.read(884879037);
                if (method == null) {
                    int first = Color.green(0) + 598;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // 14 minus the sign of the thread time compared with -1: 13 when above -1, 14
                    // when equal, 15 when below.
                    int count = 14 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    char methodKey = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    byte seedByte = (byte) (encodedBytes[5] + 1);
                    byte seedCopy = (byte) seedByte;
                    Object[] nameOut = new Object[1];
                    decodeStringInto(seedByte, seedCopy, (byte) seedCopy, nameOut);
                    method = MethodCache.read(first, count, methodKey, 1403853455, false, (String) nameOut[0], new Class[0]);
                }
                // invoke(null, null) calls a static method with no arguments; the return must be a
                // non-null Long to unbox.
                timeValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable invokeError) {
                // When the throwable has a cause, as an InvocationTargetException does, that cause
                // is thrown, so callers see the called method's own exception.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // allBits is -1, so x ^ allBits is ~x; the formula combines the time value and the
            // widened component1 with fixed weights and an offset.
            long offsetConstant = -234303842;
            long factor = 184;
            long allBits = -1;
            long notOffsetConstant = offsetConstant ^ allBits;
            // Widening sign-extends, so an input of -1 becomes the long -1.
            long wideInput = component1;
            long notWideInput = wideInput ^ allBits;
            long mixed = -183 * offsetConstant + 185 * timeValue + ((notOffsetConstant | timeValue) ^ allBits | (notWideInput | timeValue) ^ allBits) * factor
                    + -184 * (wideInput | (timeValue ^ allBits | offsetConstant) ^ allBits) + factor * ((notOffsetConstant | notWideInput) ^ allBits) + 1860453603;
            int inverted = ~component1;
            int invertedCopy = ~component1;
            IPBManagerStubProxy.refresh();
            // Since + binds tighter than &, the upper 32 bits of mixed are ANDed with the whole
            // weighted sum of component1 masks, not only with the first constant.
            int high = (int) (mixed >> 32) & 670940690 + (~(0x245b481c | component1) | ~(0xfba5bfe7 | inverted)) * -406
                    + ~(0x7e5fdddf | inverted) * -406 + (~(0x85fa6238 | component1) | ~(0xdba4b7e3 | inverted)) * 406;
            // Likewise the low 32 bits are ANDed with the whole sum that follows the &.
            int low = (int) mixed & (~(0xadcf8d19 | component1) | 0x2104080) * -283 - 229836843 + ~(0xafdfcd99 | component1) * 283;
            Object[] keys;
            // (high & low | high ^ low) is high | low; only when that OR is exactly 1 does slot 0
            // become component1 ^ 0xa, flipping bits 1 and 3, so 6 becomes 12.
            if ((high & low | high ^ low) == 1) {
                keys = new Object[4];
                int[] first = (int[]) (keys[0] = new int[1]);
                int[] second = (int[]) (keys[1] = new int[1]);
                keys[3] = new int[1];
                ((int[]) second)[0] = component1;
                ((int[]) first)[0] = component1 & ~0xa | inverted & 0xa;
                keys[2] = null;
                // The CPU time in milliseconds is cut to its low 32 bits.
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int notCpu = ~cpuTime;
                int clearA = ~(notCpu | 0xf5d53f1b);
                int cpuMix = -554472438 + (~(0xcf11a138 | notCpu) | 0x30c41e03 | ~(0xa2ac0e4 | notCpu) | ~(0xf5ff7fdf | cpuTime)) * -84
                        + (~(cpuTime | 0xa2ac0e4) | 0x30ee5ec7 | clearA) * -84 + (0xa008020 | clearA) * 84;
                int optionsValue = ((W32APIOptions2.Companion) null).opaqueValue();
                // scaled = cpuMix * 984 - 31440.
                int scaled = -31440 + cpuMix * 984;
                int counterValue = counter;
                // cursor = (counter + 3) % 128; the parity chooses the formulas for partA and
                // partB.
                int step = (counterValue ^ 3) + ((counterValue & 3) << 1);
                cursor = step % 128;
                int parity = step % 2;
                int notCpuMix = ~cpuMix;
                int partA;
                int partB;
                // Both branches combine scaled and masks of cpuMix and the external int; their sum
                // with one more term is the divisor.
                if (parity != 0) {
                    int negMask = -(notCpuMix ^ 0x10 | notCpuMix & 0x10);
                    partA = scaled - ~-((negMask ^ 0x3d7) + ((negMask & 0x3d7) << 1)) - 1;
                    // The right-shift distance uses only its low 5 bits.
                    partB = -983 >> (~(notCpuMix | ~optionsValue) | 0xffffffef);
                } else {
                    partA = scaled + (notCpuMix | 0x10) * 983;
                    int notOptions = ~optionsValue;
                    partB = (~(notCpuMix & notOptions | notCpuMix ^ notOptions) | 0xffffffef) * -983;
                }
                int notOptions = ~optionsValue;
                int clearB = ~(notOptions & ~0x10 | 0xffffffef ^ notOptions);
                int clearC = ~(0xffffffef ^ cpuMix | cpuMix & ~0x10);
                // divisor = partA + partB + a masked term times 983, using x - ~y - 1 = x + y.
                int divisor = partA + partB - ~((clearB & clearC | clearB ^ clearC) * 983) - 1;
                int signingValue = MyIdSigningParameters$4.read();
                int clearD = ~(0xb2e20d46 & signingValue | 0xb2e20d46 ^ signingValue);
                int signingTerm = (clearD & 0x4d157210 | 0x4d157210 ^ clearD) * -566;
                int lambdaValue = MobileCivilID$$ExternalSyntheticLambda4.opaqueValue();
                int notLambda = ~lambdaValue;
                int lambdaMask = notLambda & 0x37c55a07 | 0x37c55a07 ^ notLambda;
                int lambdaTerm = ~(lambdaMask & 0x17f2eb14 | lambdaMask ^ 0x17f2eb14) * 433;
                int lambdaBase = ((0xb6da7568 | lambdaTerm) << 1) - (lambdaTerm ^ 0xb6da7568);
                int lambdaPart = -(-((~(0xe80d14eb & lambdaValue | 0xe80d14eb ^ lambdaValue) | 0x37c55a07) * -433));
                int lambdaSum = (lambdaBase & lambdaPart) + (lambdaPart | lambdaBase);
                int clearE = ~(lambdaValue & 0x37c55a07 | 0x37c55a07 ^ lambdaValue);
                int lambdaTail = -(-((clearE & 0x20051003 | clearE ^ 0x20051003) * 433));
                // Compares a weighted term of the signing value with a weighted term of another
                // external int; the result picks which derivation fills slot 3.
                if (((0x508590ee | signingTerm) << 1) - (signingTerm ^ 0x508590ee) + 1812666072
                        + ~(signingValue & ~0x880a9 | 0xfff77f56 ^ signingValue) * 566 <= (lambdaSum & lambdaTail) + (lambdaTail | lambdaSum)) {
                    // A zero divisor makes this division throw ArithmeticException, which leaves
                    // the method through the outer rethrow.
                    int quotient = seedOffset / divisor;
                    // quotient + 74, xor with quotient, divide by 11, xor again, then xor with a
                    // left shift by 2. For quotient 0: 74, 74, 6, 76, and 76 ^ 304 = 380.
                    int plusMask = (quotient & 0x4a) + (quotient | 0x4a);
                    int xored = (quotient | plusMask) & ~(quotient & plusMask);
                    int divided = xored / 11;
                    int xoredAgain = ~xored & divided | ~divided & xored;
                    int shiftedLeft = xoredAgain << 2;
                    ((int[]) keys[3])[0] = (xoredAgain | shiftedLeft) & ~(xoredAgain & shiftedLeft);
                } else {
                    // value = seedOffset + divisor, then one xorshift round.
                    int negDivisor = -(-divisor);
                    int value = ((seedOffset | negDivisor) << 1) - (negDivisor ^ seedOffset);
                    // xorshift round: xor with << 13, then >>> 17, then << 5.
                    int shiftedLeft = value << 13;
                    int xorLeft = shiftedLeft & ~value | ~shiftedLeft & value;
                    int shiftedRight = xorLeft >>> 17;
                    int xorRight = ~xorLeft & shiftedRight | ~shiftedRight & xorLeft;
                    ((int[]) keys[3])[0] = xorRight ^ xorRight << 5;
                }
            } else {
                // With the OR not equal to 1, slot 0 stays equal to component1, so the check after
                // this branch lets control reach the file checks.
                keys = new Object[4];
                int[] first = (int[]) (keys[0] = new int[1]);
                int[] second = (int[]) (keys[1] = new int[1]);
                int[] third = new int[1];
                int cursorValue = cursor;
                // counter is set twice from the same cursor value; (cursor + 25) % 128 is the
                // value that remains.
                int step = cursorValue + 125;
                counter = step % 128;
                int parity = step % 2;
                keys[3] = third;
                int nextStep = (cursorValue ^ 0x19) + ((cursorValue & 0x19) << 1);
                int counterValue = nextStep % 128;
                counter = counterValue;
                int nextParity = nextStep % 2;
                ((int[]) second)[0] = component1;
                ((int[]) first)[0] = component1;
                keys[2] = null;
                int mix = -1621457566 + (~(0xd4f7f19a | inverted) | ~(0xfbbb8f7d | component1)) * -272
                        + (~(0xd4657192 | component1) | 0x928008) * -272 + (~(0x2b9a8e6d | component1) | 0xfb290f75) * 272;
                // x - ~y - 1 is x + y, so scaled = -300 * mix + 302 * seedOffset.
                int scaled = mix * -300 - ~(seedOffset * 302) - 1;
                int thirdStep = (counterValue & 0x15) + (counterValue | 0x15);
                cursor = thirdStep % 128;
                int partial;
                // cursor = (counterValue + 21) % 128; the parity chooses how partial is formed.
                if (thirdStep % 2 != 0) {
                    // >>> takes its distance modulo 32, so the complemented mask acts only through
                    // its low 5 bits.
                    partial = scaled >> (-301 >>> ~(mix ^ seedOffset | mix & seedOffset | component1));
                } else {
                    int mixOr = mix ^ seedOffset | mix & seedOffset;
                    int termA = -(-(~(mixOr & component1 | mixOr ^ component1) * -301));
                    // (a | b) + (a & b) is a + b, so partial = scaled + termA.
                    partial = (scaled | termA) + (scaled & termA);
                }
                int notSeed = ~seedOffset;
                int clearA = ~(notSeed & component1 | notSeed ^ component1);
                int clearB = ~(inverted ^ mix | inverted & mix);
                int termB = -(-(-301 * (clearA & clearB | clearA ^ clearB)));
                // sumB = partial + termB in adder form.
                int sumB = ((partial | termB) << 1) - (partial ^ termB);
                int notSeedCopy = ~seedOffset;
                int clearC = ~(~mix | component1);
                int termC = -(-((notSeedCopy & clearC | notSeedCopy ^ clearC) * 301));
                // value = sumB + termC.
                int value = ((sumB | termC) << 1) - (termC ^ sumB);
                // cursor = (counterValue + 39) % 128; the parity picks which mixing round writes
                // slot 3.
                int fourthStep = (counterValue & 0x27) + (counterValue | 0x27);
                cursor = fourthStep % 128;
                if (fourthStep % 2 != 0) {
                    // value ^ (value + 13), then xor with itself shifted left by 113, which Java
                    // reduces to 17, then xor with its arithmetic right shift by 5. For value 0:
                    // 13, then 1703949, then 1703949 ^ 53248 = 1757197.
                    int plusThirteen = value + 13;
                    int xored = plusThirteen & ~value | ~plusThirteen & value;
                    int shiftedLeft = xored ^ xored << 113;
                    int shiftedRight = shiftedLeft >> 5;
                    ((int[]) third)[0] = ~shiftedLeft & shiftedRight | ~shiftedRight & shiftedLeft;
                } else {
                    // The usual 13/17/5 xorshift round in and-not form.
                    int shiftedLeft = value << 13;
                    int xorLeft = (shiftedLeft | value) & ~(value & shiftedLeft);
                    int shiftedRight = xorLeft >>> 17;
                    int xorRight = (xorLeft | shiftedRight) & ~(xorLeft & shiftedRight);
                    int shiftedFive = xorRight << 5;
                    ((int[]) third)[0] = (xorRight | shiftedFive) & ~(xorRight & shiftedFive);
                }
            }
            // Slot 0 changes only on the OR == 1 branch; then keys is returned and the file checks
            // are skipped.
            if (component1 != ((int[]) keys[0])[0]) {
                int step = cursor + 65;
                counter = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return keys;
            }
            // Third stage: firstLine ends non-null only when the first file is readable and its
            // first line differs from a decoded string; a match, an unreadable file or any
            // exception leaves it null.
            String firstLine;
            lineRead: {
                lineMissing: {
                    unreadable: {
                        try {
                            char[] pathEncoded = {};
                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                            // (a | 10) + (a & 10) is a + 10, so the path rotation is the gravity
                            // value plus 10.
                            int pathRotation = (absoluteGravity | 0xa) + (absoluteGravity & 0xa);
                            int flingShift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                            int moduleValue = FragmentModule_ContributeCaptureVerificationImage.cachedActiveThreadCount();
                            int flingProduct = flingShift * -1939;
                            int clearA = ~(~0x28 & flingShift | 0xffffffd7 ^ flingShift);
                            int notModule = ~moduleValue;
                            int clearB = ~(notModule ^ 0x28 | notModule & 0x28);
                            int notFling = ~flingShift;
                            // lengthSum builds the path length from the fling shift and an
                            // external int with weights near 970.
                            int lengthSum = (flingProduct ^ 0x97b8) + ((flingProduct & 0x97b8) << 1) + (clearA & clearB | clearA ^ clearB) * -970
                                    + ~(notFling & 0x28 | notFling ^ 0x28) * 1940;
                            int notFlingCopy = ~flingShift;
                            int clearC = ~(notFlingCopy & ~0x28 | notFlingCopy ^ 0xffffffd7);
                            int clearD = ~(notModule & 0x28 | notModule ^ 0x28);
                            int lengthTerm = (clearC & clearD | clearC ^ clearD) * 970;
                            int argb = Color.argb(0, 0, 0, 0);
                            int argbProduct = argb * -711;
                            int clearE = ~(0xffffff05 ^ argb | ~0xfa & argb);
                            int clearF = ~(inverted ^ argb | inverted & argb);
                            int invertedMask = ~0xfa & inverted | 0xffffff05 ^ inverted;
                            int clearG = ~(invertedMask & argb | invertedMask ^ argb);
                            int argbMask = argb | 0xfa;
                            int clearH = ~(argbMask & component1 | argbMask ^ component1);
                            Object[] pathOut;
                            Object[] pathResult = pathOut = new Object[1];
                            // The path is decoded with reversal; its shift is a weighted sum of
                            // the argb value, component1 and their complements.
                            buildString(pathEncoded, pathRotation, true, (lengthSum ^ lengthTerm) + ((lengthTerm & lengthSum) << 1),
                                    (argbProduct ^ 0x2b84a) + ((argbProduct & 0x2b84a) << 1) + (clearE & clearF | clearE ^ clearF) * -712
                                    - ~((clearG & clearH | clearG ^ clearH) * -712) - 1
                                    - ~-(-((~(invertedCopy ^ argb | invertedCopy & argb) | 0xffffff05) * 712)) - 1, pathOut);
                            String path = (String) pathResult[0];
                            File file = new File(path);
                            // An unreadable file leaves unreadable, steps counter, and sets
                            // firstLine to null.
                            if (!file.canRead()) {
                                break unreadable;
                            }
                            // Both reader objects are closed on every way out of the read below;
                            // on a read error they are closed before the error is rethrown.
                            java.io.Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            boolean equals;
                            try {
                                // readLine returns null for an empty file; the equals call then
                                // throws, the readers are closed, and the catch further down
                                // leaves firstLine null.
                                firstLine = bufferedReader.readLine();
                                char[] expectedEncoded = {};
                                int negGravity = -Gravity.getAbsoluteGravity(0, 0);
                                // expectedRotation = negGravity + 2.
                                int expectedRotation = (negGravity | 2) + (negGravity & 2);
                                int deadChar = -KeyEvent.getDeadChar(0, 0);
                                int storeValue = com.mideria.myIDSecurityLibrary.SoftStoreIdentitySource.read();
                                int deadProduct = deadChar * 367;
                                int deadBase = (deadProduct ^ 0x44d) + ((deadProduct & 0x44d) << 1);
                                int deadTerm = -(-((deadChar | 3) * -366));
                                int clearI = ~(~3 & storeValue | 0xfffffffc ^ storeValue);
                                // lengthBase sums the dead-char terms and a masked external int
                                // with weights near 366.
                                int lengthBase = (deadBase ^ deadTerm) + ((deadTerm & deadBase) << 1) + (clearI & deadChar | deadChar ^ clearI) * -366;
                                int notDead = ~deadChar;
                                int clearJ = ~(notDead & 3 | notDead ^ 3);
                                int deadMask = deadChar & ~3 | 0xfffffffc ^ deadChar;
                                int clearK = ~(deadMask & storeValue | deadMask ^ storeValue);
                                int lengthExtra = -(-((clearK & clearJ | clearJ ^ clearK) * 366));
                                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                // Sign of elapsed nanoseconds as -1, 0 or 1.
                                int nanosSign = -(-(elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1));
                                Object[] expectedOut;
                                Object[] expectedResult = expectedOut = new Object[1];
                                // The shift is nanosSign + 0x105, so 260, 261 or 262.
                                buildString(expectedEncoded, expectedRotation, true, (lengthBase ^ lengthExtra) + ((lengthExtra & lengthBase) << 1),
                                        (nanosSign ^ 0x105) + ((nanosSign & 0x105) << 1), expectedOut);
                                equals = firstLine.equals((String) expectedResult[0]);
                            } catch (Throwable readError) {
                                reader.close();
                                bufferedReader.close();
                                throw readError;
                            }
                            // A mismatch breaks out of lineRead directly, skipping the null
                            // assignment, so the line read here is kept.
                            if (!equals) {
                                reader.close();
                                bufferedReader.close();
                                break lineRead;
                            }
                            reader.close();
                            bufferedReader.close();
                        } catch (Exception ignored) {}
                        // cursor = (counter + 121) % 128.
                        int step = counter + 121;
                        cursor = step % 128;
                        int parity = step % 2;
                        break lineMissing;
                    }
                    // counter = (cursor + 89) % 128.
                    int step = cursor + 89;
                    counter = step % 128;
                    if (step % 2 == 0) {
                        int ratio = 3 / 5;
                    }
                }
                // Reached on a matching line, an unreadable file or any caught exception.
                firstLine = null;
            }
            // Fourth stage: two more files must be readable with first lines equal to decoded
            // strings, and firstLine must be non-null, before the found result is built; every
            // other case ends in the fallback.
            checked: {
                secondCheck: {
                    java.io.Reader reader;
                    BufferedReader bufferedReader;
                    Exception error;
                    try {
                        char[] pathEncoded = {};
                        // The pressed-state duration shifted right 16, plus 18.
                        int pathRotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        int offsetProduct = offsetBefore * 55;
                        int notOffsetBefore = ~offsetBefore;
                        int clearA = ~(notOffsetBefore | 0x1f);
                        int clearB = ~(inverted ^ 0x1f | inverted & 0x1f);
                        // baseSum adds 0xfffff30b to offsetProduct, since ~0xcf4 is that same
                        // constant, plus a masked term weighted by -108.
                        int baseSum = (offsetProduct ^ 0xfffff30b) + ((offsetProduct & ~0xcf4) << 1) + (clearA & clearB | clearA ^ clearB) * -108;
                        int clearC = ~(notOffsetBefore & component1 | notOffsetBefore ^ component1);
                        int clearD = ~(~0x1f & offsetBefore | 0xffffffe0 ^ offsetBefore);
                        int combined = clearC & clearD | clearC ^ clearD;
                        int clearE = ~(invertedCopy | offsetBefore);
                        int termA = -(-((combined & clearE | combined ^ clearE) * 54));
                        int sumA = (baseSum ^ termA) + ((termA & baseSum) << 1);
                        int clearF = ~(~0x1f & offsetBefore | 0xffffffe0 ^ offsetBefore);
                        int termB = (clearF & component1 | component1 ^ clearF) * 54;
                        int metaState = -KeyEvent.normalizeMetaState(0);
                        Object[] pathOut = new Object[1];
                        // Decoded without reversal; the shift is metaState + 0xf9.
                        buildString(pathEncoded, pathRotation, false, ((sumA | termB) << 1) - (termB ^ sumA), ((metaState | 0xf9) << 1) - (metaState ^ 0xf9), pathOut);
                        String path = (String) pathOut[0];
                        File file = new File(path);
                        // An unreadable second file leaves secondCheck, steps cursor, then builds
                        // the fallback.
                        if (!file.canRead()) {
                            break secondCheck;
                        }
                        java.io.Reader fileReader = new FileReader(file);
                        BufferedReader lineReader = new BufferedReader(fileReader);
                        boolean equals;
                        try {
                            // A null line makes equals throw; the finally below closes both
                            // readers and the catch further down sends control to the fallback.
                            String line = lineReader.readLine();
                            char[] expectedEncoded = {'\0'};
                            // ~(-y) is y - 1, so the rotation is 1 - (maximum cache size >> 24).
                            int expectedRotation = 0 - ~-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int deadChar = KeyEvent.getDeadChar(0, 0);
                            int linkValue = com.mideria.ProvisionLinkException.sampleElapsedRealtime();
                            int deadProduct = deadChar * -55;
                            int deadBase = (deadProduct ^ 0xffffffc9) + ((deadProduct & ~0x36) << 1);
                            int clearG = ~(deadChar ^ linkValue | deadChar & linkValue);
                            int termC = -(-((clearG ^ 1 | clearG & 1) * 56));
                            // sumC = deadBase + termC.
                            int sumC = ((deadBase | termC) << 1) - (termC ^ deadBase);
                            int termD = ~(deadChar ^ 1 | deadChar & 1) * -56;
                            int notLink = ~linkValue;
                            int clearH = ~(notLink & 1 | notLink ^ 1);
                            int negIndex = -TextUtils.indexOf("", "", 0);
                            Object[] expectedOut;
                            Object[] expectedResult = expectedOut = new Object[1];
                            // Length is sumC + termD + a masked term times 56; the shift is
                            // negIndex + 200.
                            buildString(expectedEncoded, expectedRotation, false,
                                    (sumC & termD) + (sumC | termD) - ~-(-((clearH & deadChar | deadChar ^ clearH) * 56)) - 1,
                                    (negIndex & 0xc8) + (negIndex | 0xc8), expectedOut);
                            // Only an exact match, case included, lets the third file be checked.
                            equals = line.equals((String) expectedResult[0]);
                        } finally {
                            // The finally closes both readers whether the comparison succeeds or
                            // throws.
                            fileReader.close();
                            lineReader.close();
                        }
                        // A mismatch on the second file goes straight to the fallback.
                        if (!equals) {
                            break checked;
                        }
                        char[] thirdEncoded = {};
                        float complexFloat = TypedValue.complexToFloat(0);
                        // 18 minus the sign of the converted float, so 17, 18 or 19.
                        int thirdRotation = 18 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
                        int negLastIndex = -TextUtils.lastIndexOf("", '0', 0, 0);
                        int lastProduct = negLastIndex * 495 - 17255;
                        int lastTerm = -(-((negLastIndex ^ 0xffffffdc | negLastIndex & ~0x23) * -988));
                        int lastSum = (lastProduct ^ lastTerm) + ((lastProduct & lastTerm) << 1);
                        int notLast = ~negLastIndex;
                        int lastMask = notLast ^ 0x23 | notLast & 0x23;
                        int maskTerm = (invertedCopy & lastMask | lastMask ^ invertedCopy) * 494;
                        int clearI = ~(notLast ^ 0xffffffdc | notLast & ~0x23);
                        int clearJ = ~(inverted & 0x23 | inverted ^ 0x23);
                        int combinedIJ = clearJ & clearI | clearI ^ clearJ;
                        int clearK = ~(negLastIndex ^ 0x23 | negLastIndex & 0x23);
                        int negCaps = -TextUtils.getCapsMode("", 0, 0);
                        int storeValue = com.mideria.myIDSecurityLibrary.SoftStoreIdentitySource.read();
                        int notStore = ~storeValue;
                        int notCaps = ~negCaps;
                        int notStoreCopy = ~storeValue;
                        int capsMask = negCaps & 0xf9 | negCaps ^ 0xf9;
                        Object[] thirdOut;
                        Object[] thirdResult = thirdOut = new Object[1];
                        // The third path is decoded with reversal; its shift is a weighted sum of
                        // the caps mode, an external int and their masks.
                        buildString(thirdEncoded, thirdRotation, true, (lastSum ^ maskTerm) + ((maskTerm & lastSum) << 1) + (combinedIJ & clearK | combinedIJ ^ clearK) * 494,
                                negCaps * 758 - 188244 + (notStore & negCaps | negCaps ^ notStore) * -757
                                + ~(0xffffff06 ^ negCaps | ~0xf9 & negCaps | storeValue) * 1514 - ~((~(capsMask & storeValue | capsMask ^ storeValue)
                                | (~(~0xf9 & notStoreCopy | 0xffffff06 ^ notStoreCopy) | ~(notCaps & ~0xf9 | notCaps ^ 0xffffff06))) * 757) - 1,
                                thirdOut);
                        String thirdPath = (String) thirdResult[0];
                        File thirdFile = new File(thirdPath);
                        // An unreadable third file goes directly to the fallback, without the
                        // cursor step taken for the second file.
                        if (!thirdFile.canRead()) {
                            break checked;
                        }
                        // These readers stay open until after the comparison below, and every path
                        // from here closes them.
                        reader = new FileReader(thirdFile);
                        bufferedReader = new BufferedReader(reader);
                    } catch (Exception ex) {
                        error = ex;
                        break checked;
                    }
                    int counterValue = counter;
                    // cursor = (counter + 107) % 128; the parity only changes how the expected
                    // string's rotation is computed.
                    int step = (counterValue ^ 0x6b) + ((counterValue & 0x6b) << 1);
                    cursor = step % 128;
                    int parity = step % 2;
                    boolean equals;
                    try {
                        String line;
                        int lastIndexOf;
                        char[] expectedEncoded;
                        // Both branches read one line and use a one-char source; they differ only
                        // in the lastIndexOf call that sets the rotation.
                        if (parity != 0) {
                            line = bufferedReader.readLine();
                            expectedEncoded = new char[]{'\0'};
                            lastIndexOf = TextUtils.lastIndexOf("", '\u0013', 1);
                        } else {
                            line = bufferedReader.readLine();
                            expectedEncoded = new char[]{'\0'};
                            lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                        }
                        int expectedRotation = -lastIndexOf;
                        // Same 1 - (cache size >> 24) form as the second file's expected length.
                        int expectedLength = 0 - ~-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float minVolume = AudioTrack.getMinVolume();
                        // Negated sign of the minimum volume, so -1, 0 or 1.
                        int volumeSign = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        Object[] expectedOut;
                        Object[] expectedResult = expectedOut = new Object[1];
                        // Shift is volumeSign + 200, so 199, 200 or 201.
                        buildString(expectedEncoded, expectedRotation, false, expectedLength, ((volumeSign | 0xc8) << 1) - (volumeSign ^ 0xc8), expectedOut);
                        equals = line.equals((String) expectedResult[0]);
                    } catch (Throwable readError) {
                        // An Exception from reading or closing sends control to the fallback; an
                        // Error is not caught here and leaves through the outer rethrow.
                        try {
                            reader.close();
                            bufferedReader.close();
                            throw readError;
                        } catch (Exception closeError) {
                            error = closeError;
                            break checked;
                        }
                    }
                    try {
                        reader.close();
                        bufferedReader.close();
                        // Both are needed: the third file's line must match, and firstLine must
                        // hold the first file's non-matching line.
                        if (!equals || firstLine == null) {
                            break checked;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break checked;
                    }
                    // Found result: slot 0 is component1 ^ 0x14, flipping bits 2 and 4 so 6
                    // becomes 18, and slot 2 carries firstLine.
                    Object[] found = new Object[4];
                    int[] first = (int[]) (found[0] = new int[1]);
                    int[] second = (int[]) (found[1] = new int[1]);
                    found[3] = new int[1];
                    ((int[]) second)[0] = component1;
                    ((int[]) first)[0] = ~(component1 & 0x14) & (component1 | 0x14);
                    found[2] = firstLine;
                    // The process start time is cut to its low 32 bits and mixed with fixed
                    // constants.
                    int startTime = (int) android.os.Process.getStartElapsedRealtime();
                    int clearA = ~(0xd0eb263e | startTime);
                    int notStart = ~startTime;
                    int startMix = 1922527586 + (0x81019c0 | clearA) * -280 + (clearA | ~(0x8513bde | startTime)) * 140
                            + (~(notStart | 0x2f55fbdf) | (~(0xd8fb3ffe | startTime) | ~(0xf7efe63f | notStart))) * 140;
                    int workflowValue = WorkflowControlActivity1.Provider.opaqueValue();
                    // startProduct = startMix * 965.
                    int startProduct = -(-(startMix * 965));
                    // ~0x3ff3 is 0xffffc00c, so (a & b) + (a | b) gives startProduct + 0xffffc00c.
                    int startBase = (~0x3ff3 & startProduct) + (startProduct | 0xffffc00c);
                    int notStartMix = ~startMix;
                    int clearB = ~(notStartMix & workflowValue | notStartMix ^ workflowValue);
                    int termA = (clearB & ~0x10 | 0xffffffef ^ clearB) * -964;
                    int sumA = ((startBase | termA) << 1) - (termA ^ startBase);
                    int notStartMixCopy = ~startMix;
                    int notWorkflow = ~workflowValue;
                    int clearC = ~(notWorkflow & notStartMixCopy | notStartMixCopy ^ notWorkflow);
                    int clearD = ~(notStartMixCopy | 0x10);
                    int termB = (clearC & clearD | clearC ^ clearD) * -964;
                    // keyBase = sumA + termB; it is scaled against seedOffset below.
                    int keyBase = ((sumA | termB) << 1) - (termB ^ sumA);
                    int componentValue = DaggerAppComponent$67.opaqueValue();
                    int keyProduct = keyBase * -501;
                    int seedProduct = -(-(seedOffset * 503));
                    // sumB = -501 * keyBase + 503 * seedOffset.
                    int sumB = (keyProduct ^ seedProduct) + ((keyProduct & seedProduct) << 1);
                    int notSeed = ~seedOffset;
                    int clearE = ~(notSeed ^ componentValue | notSeed & componentValue);
                    int clearF = ~(seedOffset & keyBase | keyBase ^ seedOffset);
                    int termC = (clearF & clearE | clearE ^ clearF) * -502;
                    int notComponent = ~componentValue;
                    int componentMask = notComponent & notSeed | notSeed ^ notComponent;
                    int sumC = (sumB & termC) + (termC | sumB) - ~(~(componentMask & keyBase | componentMask ^ keyBase) * -502) - 1;
                    int notKeyBase = ~keyBase;
                    int termD = (~(componentValue & notKeyBase | notKeyBase ^ componentValue) | notSeed) * 502;
                    // value = sumC + termD, the input to the last xorshift.
                    int value = ((sumC | termD) << 1) - (termD ^ sumC);
                    int shiftedLeft = value << 13;
                    int xorLeft = (shiftedLeft | value) & ~(value & shiftedLeft);
                    // xor with << 13, then with >>> 17, then with << 5 on the next lines.
                    int xorRight = xorLeft ^ xorLeft >>> 17;
                    int shiftedFive = xorRight << 5;
                    ((int[]) found[3])[0] = ~xorRight & shiftedFive | ~shiftedFive & xorRight;
                    return found;
                }
                // Reached only from the unreadable second file; cursor = (counter + 99) % 128
                // before falling into the fallback.
                int counterValue = counter;
                int step = (counterValue ^ 0x63) + ((counterValue & 0x63) << 1);
                cursor = step % 128;
                int parity = step % 2;
            }
            // Fallback when no check fired: slot 0 stays equal to the input and slot 3 takes a
            // random component.
            Object[] fallback = new Object[4];
            int[] first = (int[]) (fallback[0] = new int[1]);
            int[] second = (int[]) (fallback[1] = new int[1]);
            fallback[3] = new int[1];
            // cursor = (counter + 37) % 128, and oddFlag is that sum's parity, 0 or 1.
            int step = counter + 37;
            cursor = step % 128;
            int oddFlag = step % 2 != 0 ? 1 : 0;
            ((int[]) second)[0] = component1;
            ((int[]) first)[0] = component1;
            fallback[2] = null;
            // nextInt(bound) returns a value in [0, 1563348503), so slot 3 can differ between
            // calls with the same inputs.
            int nextInt = new Random().nextInt(1563348503);
            int notNext = ~nextInt;
            int randomMix = 684879838 + (~(0xf6638871 | nextInt) | ~(0x1dbf77de | notNext)) * -406 + ~(0xff67ae75 | notNext) * -406
                    + (~(nextInt | 0xe2d8d9ab) | ~(0x99c778e | notNext)) * 406;
            int flag = -(-oddFlag);
            // value = seedOffset + randomMix + flag, flag being oddFlag.
            int value = seedOffset + ((randomMix ^ flag) + ((flag & randomMix) << 1));
            // xorshift round: xor with << 13, then >>> 17, then << 5.
            int shiftedLeft = value << 13;
            int xorLeft = ~value & shiftedLeft | ~shiftedLeft & value;
            int shiftedRight = xorLeft >>> 17;
            int xorRight = (xorLeft | shiftedRight) & ~(xorLeft & shiftedRight);
            int shiftedFive = xorRight << 5;
            int cursorValue = cursor;
            // counter = (cursor + 53) % 128; its parity picks where keyValue is written.
            int nextStep = ((cursorValue | 0x35) << 1) - (cursorValue ^ 0x35);
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
            // keyValue is the finished xorshift of value.
            int keyValue = ~xorRight & shiftedFive | ~shiftedFive & xorRight;
            if (nextParity == 0) {
                ((int[]) fallback[5])[1] = keyValue;
            } else {
                ((int[]) fallback[3])[0] = keyValue;
            }
            // Slot 2 is null and slot 3 holds the derived int when this returns.
            return fallback;
        } catch (Throwable thrown) {
            // rethrow always throws, so this line never returns normally; the throw keeps the
            // compiler satisfied.
            throw rethrow(thrown);
        }
    }

    // Decodes chars into out[0]: each char is shifted and transformed, then the result is rotated and optionally reversed.
    private static void buildString(char[] chars, int rotation, boolean reverse, int length, int shift, Object[] out) {
        // Any throwable from this method, including causes unwrapped below, leaves through rethrow
        // unchanged.
        try {
            int zero = 2 % 2;
            // One PinBlocked object carries the loop position in index, the raw char in write and
            // the rotation in read; the same object is passed twice to the cached step method.
            PinBlocked state = new PinBlocked();
            // length alone sets the output size; slot i is filled from chars[i], so chars must
            // hold at least length entries.
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            // Nothing in this loop increments state.index; the loop moves on only through the step
            // method invoked at the end of each pass, so that method must advance it.
            decode: while (true) {
                if (state.index >= length) {
                    // A positive rotation moves the first rotation chars to the end: "abcde" with
                    // rotation 2 becomes "cdeab". A rotation above length makes arraycopy throw;
                    // zero or less keeps the order.
                    if (rotation > 0) {
                        int step = stateB + 35;
                        stateA = step % 128;
                        int parity = step % 2;
                        state.read = rotation;
                        // The copy is needed because both arraycopy calls write into result while
                        // reading the old order.
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.read, state.read);
                        System.arraycopy(copy, state.read, result, 0, length - state.read);
                        int nextStep = stateA + 15;
                        stateB = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    // Reversal runs after rotation: "cdeab" becomes "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        int step = stateB + 33;
                        stateA = step % 128;
                        int parity = step % 2;
                        while (state.index < length) {
                            // Again the position advances only through the step method invoked
                            // next.
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.read(-45872333);
                                if (method == null) {
                                    // On a miss the step method is fetched with a name from
                                    // decodeString and two Object parameters, matching the
                                    // two-element args array.
                                    int first = 430 - MotionEvent.axisFromString("");
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int count = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 9;
                                    char methodKey = (char) (ImageFormat.getBitsPerPixel(0) + 34432);
                                    byte seedByte = (byte) 0;
                                    byte seedCopy = (byte) seedByte;
                                    method = MethodCache.read(first, count, methodKey, -1705558271, false, decodeString(seedByte, seedCopy, (byte) seedCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                // A failure of the step method ends the decode; its cause, if any,
                                // is thrown below.
                                error = ex;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    // The rotated and possibly reversed chars become the String returned through
                    // out[0].
                    out[0] = new String(result);
                    return;
                }
                // stateB = (stateA + 37) % 128.
                int step = stateA + 37;
                stateB = step % 128;
                int parity = step % 2;
                // The raw char plus shift is narrowed to 16 bits, so shift 253 with raw 65 gives
                // 318, and shift -1 with raw 0 gives 65535.
                state.write = chars[state.index];
                result[state.index] = (char) (shift + state.write);
                int position = state.index;
                char current = result[position];
                // The static seed is passed as the transform's second argument for every char.
                int key = ELFAnalyser.seed;
                char charValue;
                try {
                    // args[0] is the shifted char widened to int and args[1] the seed, matching
                    // the (int, int) parameter types used when the method is fetched.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // On a miss the transform is fetched through the longer overload with an empty
                    // name and two int parameters.
                    Object method = MethodCache.read(1854787122);
                    if (method == null) {
                        method = MethodCache.read(82 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22,
                                (char) (ExpandableListView.getPackedPositionType(0L) + 33533), 161413632, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The transform must return a non-null Character; anything else throws and
                    // ends the decode.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    error = ex;
                    break;
                }
                // The transformed char replaces the shifted one at the same position.
                result[position] = charValue;
                try {
                    // The step method receives the shared state after each char, and the next pass
                    // depends on it having advanced state.index.
                    Object[] args = {state, state};
                    Object method = MethodCache.read(-45872333);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int first = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 431;
                        int count = 9 - View.MeasureSpec.getSize(0);
                        char methodKey = (char) (View.resolveSize(0, 0) + 34431);
                        byte seedByte = (byte) 0;
                        byte seedCopy = (byte) seedByte;
                        method = MethodCache.read(first, count, methodKey, -1705558271, false, decodeString(seedByte, seedCopy, (byte) seedCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Continue with the next char once the step method has run.
                    continue;
                } catch (Throwable ex) {
                    error = ex;
                }
                // Reached only when the transform or step call failed.
                break;
            }
            // Reflection wraps the called method's exception; throwing the cause surfaces the
            // original one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a String one byte per step: the first byte is base * 3 + 66 cut to a byte, and each
     * later byte adds the next entry of source to the running value.
     */
    private static String decodeString(short position, int size, byte base) {
        byte[] source = EMPTY_BYTES;
        int value = base * 3 + 66;
        // length = 1 - size * 4: size 0 gives 1 byte and size -1 gives 5, while a positive size
        // gives a negative length and NegativeArraySizeException.
        int length = 1 - size * 4;
        int sourceIndex = 4 - position * 3;
        byte[] decoded = new byte[length];
        int index;
        // With a null source, the start value is moved by the start index and reading begins one
        // entry later.
        if (source == null) {
            int next = sourceIndex;
            next++;
            index = 0;
            value = sourceIndex + value;
            sourceIndex = next;
        } else {
            index = 0;
        }
        while (true) {
            // The byte is written before the end check, so a length-1 result reads no source
            // entry.
            decoded[index] = (byte) value;
            if (++index == length) {
                // The hibyte constructor makes each byte a char in 0..255, with high byte 0.
                return new String(decoded, 0);
            }
            // Reading starts at 4 - position * 3, so source needs length - 1 entries from there.
            byte delta = source[sourceIndex];
            sourceIndex++;
            value = delta + value;
        }
    }

    /**
     * Writes to output[0] a String whose bytes start at 114 - keyInitial * 3 and step down by the
     * table entry plus 5 each time.
     */
    private static void decodeStringInto(short keyInitial, short keyMiddle, int keyFinal, Object[] output) {
        // keyIncrement is advanced before each table read, so the first read uses index 4 -
        // keyMiddle * 4.
        int keyIncrement = 3 - keyMiddle * 4;
        int keyMultiplier = keyFinal * 2;
        int keyInitialComputed = 114 - keyInitial * 3;
        byte[] encodedData = encodedBytes;
        // Output length is 4 - keyFinal * 2: keyFinal 0 gives 4 bytes and 1 gives 2, while 2 or
        // more makes the first write or the allocation throw.
        byte[] decodedData = new byte[4 - keyMultiplier];
        int decodedDataLastIndex = 3 - keyMultiplier;
        // encodedIndex starts at -1 and is advanced before each write, so the first byte lands at
        // 0.
        int encodedIndex = -1;
        // With a null table the start value is shifted by the negated increment minus 5.
        if (encodedData == null) {
            keyInitialComputed = keyInitialComputed + -keyIncrement - 5;
            encodedIndex = -1;
        }
        do {
            ++encodedIndex;
            // Each value is cut to a byte before storing; only its low 8 bits matter.
            decodedData[encodedIndex] = (byte) keyInitialComputed;
            ++keyIncrement;

            // The end check comes after the write and before the next table read, so the last byte
            // needs no further entry.
            if (encodedIndex == decodedDataLastIndex) {
                output[0] = new String(decodedData, 0);
                return;
            }

            // Next value = current - table entry - 5: from 100 with entry 3 it becomes 92.
            keyInitialComputed = keyInitialComputed + -encodedData[keyIncrement] - 5;
        } while (true);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unwrapped; the RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
