/*
 * Turns static character and byte tables into strings and uses them to look up classes, methods
 * and fields by reflection, with loaded members fetched from ReflectionCache by integer id.
 * resolveParams is the entry point: from a context, a value, flags and a seed it builds a
 * four-slot array whose slot 0 holds the value or an altered copy, slot 1 the original value and
 * slot 3 a shift-xor hash of seed and runtime values. Which path builds it depends on reflected
 * lookups, a set membership test, the SDK level and the 0x20 flag bit. decodeChars reads
 * charTable, which init replaces, and most steps advance the shared static counters
 * switchCounter/switchState or cursorA/cursorB.
 */
package o;

import support.CipherState;
import java.nio.ByteBuffer;
import support.ReflectionCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton$1;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

public class StringDecoder {
    /**
     * Delta source for decodeString, which reads it starting at offset * 3 + 4 and adds each byte
     * to the running output byte.
     */
    private static final byte[] keyBytes = new byte[]{};
    /**
     * Only the low three bits are used: keyMask & 7 = 225 & 7 = 1 becomes the base byte for
     * decodeString, and one less, 0, is its count and offset.
     */
    private static final int keyMask = 225;
    /**
     * cursorA and cursorB feed each other: decodeChars sets cursorA from cursorB + 117 and cursorB
     * from cursorA + 15, each reduced modulo 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Delta source for decodeBytes, read from offset + 4 onward; resolveParams also reads single
     * entries of it to build decodeBytes arguments.
     */
    private static final byte[] dataBytes = new byte[]{};
    private static final int dataLength = 26;
    /**
     * switchCounter and switchState are updated alternately by resolveParams, each time from the
     * other plus a constant, then reduced modulo 128, so for non-negative inputs they stay in
     * 0..127.
     */
    private static int switchCounter = 0;
    private static int switchState = 1;
    /**
     * Passed through the same reflected one-char conversion as the table entries; the converted
     * char becomes the grid width used for row * width + column indexing in decodeChars.
     */
    private static char sentinelChar = '\u3164';

    // Decodes pairs of characters against a substitution table whose width comes from the sentinel
    private static void decodeChars(int length, char[] input, byte shift, Object[] resultHolder) {
        try {
            int zero = 2 % 2;
            // Shared scratch object holding the pair index, the two current chars and their rows
            // and columns; the reflected helpers below receive it and the branches read its row
            // and column fields, which nothing else in this method sets.
            CipherState state = new CipherState();
            char[] table = charTable;
            // charTable starts as an empty array, not null, so this branch runs; with zero entries
            // the loop body does nothing and table stays empty.
            if (table != null) {
                int tableLength = table.length;
                // The converted entries go into a new array, so charTable keeps its original
                // contents and every call converts them again.
                char[] decodedTable = new char[tableLength];
                for (int position = 0; position < tableLength; position++) {
                    char encoded = table[position];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        // ReflectionCache.get returns null on a miss, and only then are the load
                        // arguments computed and the member loaded.
                        Object method = ReflectionCache.get(127419691);
                        if (method == null) {
                            // View.getDefaultSize(0, 0) sees an unspecified measure spec and
                            // returns the size 0, so offset is 680.
                            int offset = View.getDefaultSize(0, 0) + 680;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // After boot uptimeMillis is positive, so the sign term is 1 and size
                            // is 15, the same value the width lookup computes.
                            int size = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14;
                            // indexOf finds nothing in an empty string and returns -1, so key is
                            // 50199, matching 50199 - Color.alpha(0) in the width lookup.
                            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 50200);
                            byte nameBase = (byte) (keyMask & 7);
                            byte nameCount = (byte) (nameBase - 1);
                            // Both lookups under id 127419691 pass the same offset, size, key and
                            // name, so whichever runs first loads the member the other reuses.
                            method = ReflectionCache.load(offset, size, key, 1619751193, false,
                                    decodeString(nameBase, nameCount, (byte) nameCount), new Class[]{int.class});
                        }
                        // The null receiver means a static method; its Character result is unboxed
                        // into one char.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Unwraps the cause of an invocation failure so the underlying exception
                        // propagates; a throwable with no cause is rethrown as is, and the outer
                        // catch passes either through rethrow without wrapping.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decodedTable[position] = decoded;
                }
                table = decodedTable;
            }

            char sentinel = sentinelChar;
            char width;
            try {
                Object[] args = {(int) sentinel};
                Object method = ReflectionCache.get(127419691);
                if (method == null) {
                    int offset = Color.green(0) + 680;
                    int size = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                    char key = (char) (50199 - Color.alpha(0));
                    byte nameBase = (byte) (keyMask & 7);
                    byte nameCount = (byte) (nameBase - 1);
                    method = ReflectionCache.load(offset, size, key, 1619751193, false,
                            decodeString(nameBase, nameCount, (byte) nameCount), new Class[]{int.class});
                }
                // The converted sentinel becomes the grid width; every index below is row * width
                // + column into the converted table.
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            char[] output = new char[length];
            int pairedLength;
            // An odd length leaves one char without a partner: for length 5, pairedLength is 4 and
            // output[4] = input[4] - shift, while chars 0..3 go through the pair logic.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - shift);
            } else {
                pairedLength = length;
            }

            if (pairedLength > 1) {
                // Advances cursorA; the parity value is not read later.
                int step = cursorB + 117;
                cursorA = step % 128;
                int stepParity = step % 2;
                state.index = 0;
                while (state.index < pairedLength) {
                    state.first = input[state.index];
                    // pairedLength is even, so index + 1 is always inside input.
                    state.second = input[state.index + 1];
                    // Equal chars skip the table lookup and are only shifted, e.g. two 'd' chars
                    // with shift 3 both become 'a'.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - shift);
                        output[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int located;
                        try {
                            // The helper's return value is compared with state.secondColumn, which
                            // picks one of the three cases below.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.get(1884955977);
                            if (method == null) {
                                int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 461;
                                int size = TextUtils.indexOf("", "") + 19;
                                char key = (char) (TextUtils.indexOf("", '0') + 43287);
                                byte nameBase = (byte) 0;
                                byte nameCount = (byte) nameBase;
                                method = ReflectionCache.load(offset, size, key, 390664571, false,
                                        decodeString(nameBase, nameCount, (byte) nameCount),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                            }
                            located = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // In this case the first index comes from a second reflected helper, while
                        // the second index uses the stored row and column directly.
                        if (located == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.get(211949123);
                                if (method == null) {
                                    // View.resolveSize(0, 0) is 0, so offset is 190 and size 16;
                                    // getPressedStateDuration() >> 16 is 0 for any duration below
                                    // 65536, so the key char is 0.
                                    method = ReflectionCache.load(190 - View.resolveSize(0, 0),
                                            View.resolveSize(0, 0) + 16,
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16), 1806770801,
                                            false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both letters move one column back
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            // Adding width - 1 before the modulo keeps the column non-negative:
                            // with width 5, column 0 becomes (0 + 4) % 5 = 4, the last column.
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            // Row-major index: row 2, column 3, width 5 gives 13.
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else {
                            // Rectangle: the columns are swapped
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            // Example with width 5: first at (1, 0) and second at (3, 4) read
                            // table[1 * 5 + 4] = table[9] and table[3 * 5 + 0] = table[15].
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Moves to the next pair; the loop ends once index reaches pairedLength.
                    state.index += 2;
                }
            }

            int position = 0;
            while (position < length) {
                // cursorA is not written inside this loop, so step and its parity stay the same
                // for the whole pass: an odd step XORs every char with 0x359a, an even step XORs
                // only positions 0, 34, 68 and so on with 0x1f8f. For example, cursorA 2 gives
                // step 17, so every char is XORed with 0x359a.
                int step = cursorA + 15;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    output[position] ^= 0x1f8f;
                    position += 34;
                    continue;
                }
                output[position] ^= 0x359a;
                position++;
            }
            // The caller reads the string from slot 0 of the holder it passed in.
            resultHolder[0] = new String(output);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns Object[4] with int[1] arrays in slots 0, 1 and 3; slot 1 always gets value, slot 0
     * gets value or a changed copy, and slot 3 the hash. Paths are tried in order: null context, a
     * bit test on a reflected field (returning early when slot 0 changed), a set membership test
     * combined with SDK level 30, a flag-guarded check, then the default. Callers can tell the
     * paths apart by comparing slot 0 with slot 1.
     */
    public static Object[] resolveParams(Context context, int value, int flags, int seed) {
        try {
            int zero = 2 % 2;
            // Without a context no reflected lookups run; both value slots hold value and only the
            // hash differs between the two branches.
            if (context == null) {
                Object[] fallbackResult = new Object[4];
                int[] valueSlot = (int[]) (fallbackResult[0] = new int[1]);
                int[] copySlot = (int[]) (fallbackResult[1] = new int[1]);
                fallbackResult[3] = new int[1];
                copySlot[0] = value;
                valueSlot[0] = value;
                int stateValue = switchState;
                // (a & k) + (a | k) equals a + k, so this is switchState + 0x69; with switchState
                // 1 the step is 106, which is even, and the max-memory branch runs.
                int firstStep = (stateValue & 0x69) + (stateValue | 0x69);
                switchCounter = firstStep % 128;
                int mixed;
                if (firstStep % 2 != 0) {
                    fallbackResult[3] = null;
                    // This branch feeds the current thread id into the hash input instead of max
                    // memory.
                    int notTid = ~android.os.Process.myTid();
                    mixed = -494907390 + (~(notTid | 0x32d5cf11) | 0xc02302e) * -160
                            + (~(notTid | 0xc12312e) | 0x32d5cf11) * 160;
                } else {
                    fallbackResult[2] = null;
                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                    mixed = -86439372 + (0xefdcfe2f | maxMemory) * -381
                            + (~(~maxMemory | 0xed5c760e) | 0x2bc4ae25) * 381 + 68792976;
                }
                int scaledMixed = mixed * 221;
                // The double negation changes nothing, so scaledSeed is seed * -219.
                int scaledSeed = -(-(seed * -219));
                // Same identity as above: sum is scaledMixed + scaledSeed.
                int sum = (scaledMixed & scaledSeed) + (scaledMixed | scaledSeed);
                int counterValue = switchCounter;
                int secondStep = (counterValue & 0x43) + (counterValue | 0x43);
                switchState = secondStep % 128;
                int secondParity = secondStep % 2;
                int bothBits = ~(~mixed | ~seed);
                int notValue = ~value;
                int noneBits = ~(notValue ^ mixed | notValue & mixed | seed);
                int middleTerm = 220 * (bothBits & noneBits | bothBits ^ noneBits);
                int partial = (sum & middleTerm) + (middleTerm | sum);
                int correction = -(-((~(notValue & seed | notValue ^ seed) | mixed) * -440));
                int seedOrMixed = seed | mixed;
                int hash = (partial & correction) + (partial | correction)
                        - ~-(-((value & seedOrMixed | seedOrMixed ^ value) * 220)) - 1;
                // Every path ends with the same three shift-xor steps, h ^= h << 13, h ^= h >>>
                // 17, h ^= h << 5; for h = 1 they give 8193, 8193 and 270369.
                int hash13 = hash << 13 ^ hash;
                int shifted17 = hash13 >>> 17;
                // ~a & b | ~b & a is a ^ b.
                int hash17 = ~hash13 & shifted17 | ~shifted17 & hash13;
                ((int[]) fallbackResult[3])[0] = hash17 ^ hash17 << 5;
                return fallbackResult;
            }

            int emptyIndex;
            try {
                // An empty needle is found at index 0, so emptyIndex and negIndex are 0 and
                // classNameLength depends only on value.
                emptyIndex = TextUtils.indexOf("", "");
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int negIndex = -emptyIndex;
            int orMask = ~negIndex | 0x17;
            int lengthBase = negIndex * -520 + 12006 + ~(orMask & value | orMask ^ value) * 521;
            int lengthTerm = -(-(~(~0x17 & negIndex | 0xffffffe8 ^ negIndex) * -1042));
            int lengthSum = ((lengthBase | lengthTerm) << 1) - (lengthBase ^ lengthTerm);
            int counter = switchCounter;
            // (a ^ k) + ((a & k) << 1) also equals a + k, here switchCounter + 0x39.
            int step = (counter ^ 0x39) + ((counter & 0x39) << 1);
            switchState = step % 128;
            int stepParity = step % 2;
            int notMasked = ~(~0x17 & negIndex | 0xffffffe8 ^ negIndex);
            int notValue = ~value;
            int commonBits = ~(~negIndex | notValue | 0x17);
            int lengthCorrection = 521 * (commonBits & notMasked | notMasked ^ commonBits);
            int classNameLength = (lengthSum ^ lengthCorrection) + ((lengthCorrection & lengthSum) << 1);
            Class<?> targetClass;
            int methodNameLength;
            char[] methodNameChars;
            int fadeTerm;
            int providerMask;
            try {
                char[] classNameChars = {};
                // Packed position 0 is not a child position, so getPackedPositionChild returns -1
                // and childTerm is 1; the shift byte is ((1 | 0x36) << 1) - (1 ^ 0x36) = 1 + 0x36
                // = 55.
                int childTerm = -ExpandableListView.getPackedPositionChild(0L);
                Object[] className = new Object[1];
                decodeChars(classNameLength, classNameChars, (byte) (((childTerm | 0x36) << 1) - (childTerm ^ 0x36)),
                        className);
                // The decoded class must be loadable by name, or forName throws and the error
                // leaves through the catch below.
                targetClass = Class.forName((String) className[0]);
                int tapTerm = -(ViewConfiguration.getTapTimeout() >> 16);
                int seedMask = MaskProvider.mask();
                int baseTerm = tapTerm * -464 - 16722;
                int notTap = ~tapTerm;
                int notSeedMask = ~(seedMask | 0x12);
                int firstTerm = -(-((notTap ^ notSeedMask | notSeedMask & notTap) * -465));
                int sumTerm = (baseTerm ^ firstTerm) + ((firstTerm & baseTerm) << 1)
                        - ~((~(notTap & seedMask | notTap ^ seedMask) | 0x12) * 930) - 1;
                int seedOr = seedMask ^ 0x12 | seedMask & 0x12;
                int notTapAgain = ~tapTerm;
                int lastTerm = -(-((seedOr & notTapAgain | seedOr ^ notTapAgain) * 465));
                // (a & b) + (a | b) is a + b, so methodNameLength is sumTerm + lastTerm; it
                // changes with the value MaskProvider.mask() returns.
                methodNameLength = (sumTerm & lastTerm) + (sumTerm | lastTerm);
                methodNameChars = new char[]{};
                // getScrollBarFadeDuration() >> 16 is 0 for any duration below 65536, so fadeTerm
                // is 0.
                fadeTerm = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                providerMask = MaskSources.Holder.mask();
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int scaledFade = fadeTerm * -183;
            int keyBase = (scaledFade & ~0x184d) + (scaledFade | 0xffffe7b2);
            int notFade = ~fadeTerm;
            int notProvider = ~providerMask;
            int eitherNot = notFade ^ notProvider | notProvider & notFade;
            int neitherMask = ~(eitherNot ^ 0x22 | eitherNot & 0x22);
            int invertedProvider = ~providerMask;
            int providerOr = 0xffffffdd | invertedProvider;
            int fadeExcluded = ~(providerOr ^ fadeTerm | providerOr & fadeTerm);
            int keyTerm = (neitherMask ^ fadeExcluded | fadeExcluded & neitherMask) * -184;
            int keySum = (keyBase & keyTerm) + (keyTerm | keyBase);
            int fadeMask = ~(notFade ^ 0xffffffdd | notFade & ~0x22);
            int notEither = ~eitherNot;
            int fadeCombined = fadeMask & notEither | fadeMask ^ notEither;
            int keyCounter = switchCounter;
            int keyStep = (keyCounter ^ 0x2d) + ((keyCounter & 0x2d) << 1);
            switchState = keyStep % 128;
            int keyParity = keyStep % 2;
            int providerExcluded = ~(0xffffffdd ^ invertedProvider | ~0x22 & invertedProvider);
            int keyCorrection = (fadeCombined & providerExcluded | fadeCombined ^ providerExcluded) * 184;
            int keyPartial = (keySum & keyCorrection) + (keyCorrection | keySum);
            int keyTail = (fadeTerm ^ 0x22 | fadeTerm & 0x22) * 184;
            // The byte cast keeps only the low 8 bits of the sum as the shift for decodeChars.
            byte methodNameKey = (byte) ((keyPartial & keyTail) + (keyTail | keyPartial));
            Object info;
            try {
                Object[] methodName = new Object[1];
                decodeChars(methodNameLength, methodNameChars, methodNameKey, methodName);
                // Calls a public method with no parameters on the context itself; getMethod treats
                // a null parameter array as empty, and the result is kept as info for the field
                // read below.
                info = targetClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(context, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction with data 0 gives 0.0, so fractionSign is 0 and fieldClassLength
            // is 0 + 0x22 = 34.
            int fractionSign = -(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int fieldClassLength = (fractionSign ^ 0x22) + ((fractionSign & 0x22) << 1);
            char[] fieldClassChars = {};
            int doubleTapTerm = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
            int notDoubleTap = ~doubleTapTerm;
            int tapOrNotValue = notDoubleTap | notValue;
            int tapExcluded = ~(tapOrNotValue & 0x45 | tapOrNotValue ^ 0x45);
            int valueOr = 0xffffffba | notValue;
            int valueExcluded = ~(valueOr & doubleTapTerm | valueOr ^ doubleTapTerm);
            int tapMask = ~(notDoubleTap ^ 0xffffffba | notDoubleTap & ~0x45);
            int valueComplement = ~value;
            int tapAndValue = ~(notDoubleTap & valueComplement | notDoubleTap ^ valueComplement);
            int tapCombined = tapAndValue & tapMask | tapMask ^ tapAndValue;
            int fieldCounter = switchCounter;
            int fieldStep = (fieldCounter ^ 0x25) + ((fieldCounter & 0x25) << 1);
            switchState = fieldStep % 128;
            int fieldParity = fieldStep % 2;
            int valueMask = ~(0xffffffba | valueComplement);
            Object[] fieldClassName = new Object[1];
            decodeChars(fieldClassLength, fieldClassChars,
                    (byte) (doubleTapTerm * -183 - 12627 + (tapExcluded & valueExcluded | tapExcluded ^ valueExcluded) * -184
                            + (tapCombined & valueMask | tapCombined ^ valueMask) * 184
                            + (doubleTapTerm & 0x45 | doubleTapTerm ^ 0x45) * 184), fieldClassName);
            Class<?> fieldClass = Class.forName((String) fieldClassName[0]);
            int emptyOffset = -(-TextUtils.indexOf("", "", 0, 0));
            // indexOf with an empty needle returns the start, 0, so fieldNameLength is ((0 | 5) <<
            // 1) - (0 ^ 5) = 5.
            int fieldNameLength = ((emptyOffset | 5) << 1) - (emptyOffset ^ 5);
            char[] fieldNameChars = {};
            int edgeTerm = ViewConfiguration.getEdgeSlop() >> 16;
            // Mixed into the shift byte for the field-name decode, so that byte changes with this
            // value.
            int buttonMask = ExtendedFloatingActionButton$1.MediaDescriptionCompat();
            int scaledEdge = edgeTerm * 628;
            int edgeBase = (scaledEdge ^ 0xc440) + ((scaledEdge & 0xc440) << 1);
            int buttonOr = buttonMask ^ 0x50 | buttonMask & 0x50;
            int notEdge = ~edgeTerm;
            int edgeProduct = -(-((buttonOr ^ notEdge | buttonOr & notEdge) * -627));
            int edgeSum = (edgeBase ^ edgeProduct) + ((edgeBase & edgeProduct) << 1);
            int buttonExcluded = ~(0xffffffaf | buttonMask);
            int buttonProduct = -(-((edgeTerm ^ buttonExcluded | buttonExcluded & edgeTerm) * -627));
            int edgePartial = (edgeSum & buttonProduct) + (buttonProduct | edgeSum);
            int notButton = ~buttonMask;
            int notButtonMask = ~(notButton & 0x50 | notButton ^ 0x50);
            int neitherEdge = ~(edgeTerm & buttonMask | edgeTerm ^ buttonMask);
            int edgeTail = (neitherEdge & notButtonMask | notButtonMask ^ neitherEdge) * 627;
            Object[] fieldName = new Object[1];
            decodeChars(fieldNameLength, fieldNameChars, (byte) (((edgePartial | edgeTail) << 1) - (edgePartial ^ edgeTail)),
                    fieldName);
            Object[] result;
            // Reads a public int field of the decoded class from info and tests the bit of value
            // 2; set and clear lead to different slot-0 contents.
            if ((fieldClass.getField((String) fieldName[0]).getInt(info) & 2) != 0) {
                int counterValue = switchCounter;
                int firstStep = (counterValue & 0x71) + (counterValue | 0x71);
                int firstState = firstStep % 128;
                switchState = firstState;
                int firstParity = firstStep % 2;
                // XOR with 1 toggles the lowest bit, e.g. 6 becomes 7 and 7 becomes 6, so flipped
                // never equals value.
                int flipped = value ^ 1;
                result = new Object[4];
                int[] valueSlot = new int[1];
                result[0] = valueSlot;
                int[] copySlot = (int[]) (result[1] = new int[1]);
                int secondStep = (firstState & 0x3d) + (firstState | 0x3d);
                switchCounter = secondStep % 128;
                int secondParity = secondStep % 2;
                result[3] = new int[1];
                int thirdStep = ((firstState | 0x23) << 1) - (firstState ^ 0x23);
                int thirdState = thirdStep % 128;
                switchCounter = thirdState;
                if (thirdStep % 2 != 0) {
                    valueSlot[1] = value;
                } else {
                    copySlot[0] = value;
                }
                int[] flippedSlot = valueSlot;
                thirdState += 97;
                switchState = thirdState % 128;
                int baseTerm;
                int extraTerm;
                if (thirdState % 2 == 0) {
                    flippedSlot[1] = flipped;
                    result[5] = null;
                    int priority = Thread.currentThread().getPriority();
                    baseTerm = ~(~priority | 0x3fe66ee5) * 130 + 1199803694;
                    extraTerm = (~(priority | 0x3fe66ee5) | 0xa200c0) * 130;
                } else {
                    // Slot 0 receives the toggled value.
                    flippedSlot[0] = flipped;
                    result[2] = null;
                    baseTerm = (~(value | 0x200c9d4e) | 0x6b70094) * 56 + 635673914;
                    extraTerm = (0x200c9d4e | ~(0x6b70094 | valueComplement)) * 56;
                }
                int mixed = baseTerm + extraTerm;
                int scaledMixed = mixed * -215;
                int fourthStep = switchCounter + 115;
                int fourthState = fourthStep % 128;
                switchState = fourthState;
                int fourthParity = fourthStep % 2;
                int negated = -(-scaledMixed);
                int shifted = ((0xd90 | negated) << 1) - (negated ^ 0xd90);
                int valueTerm = -(-(~(0x10 | value) * 216));
                int partial = ((shifted | valueTerm) << 1) - (valueTerm ^ shifted);
                int notMixed = ~mixed;
                int mixedOr = 0x10 ^ notMixed | notMixed & 0x10;
                int fifthStep = ((fourthState | 0x61) << 1) - (fourthState ^ 0x61);
                int fifthState = fifthStep % 128;
                switchCounter = fifthState;
                int fifthParity = fifthStep % 2;
                int mixedTerm = -(-(-216 * (mixedOr & notValue | mixedOr ^ notValue)));
                int combined = (partial ^ mixedTerm) + ((mixedTerm & partial) << 1)
                        - ~-(-((~(valueComplement ^ 0x10 | valueComplement & 0x10) | mixed) * 216)) - 1;
                // Same add identity: hash is seed + combined.
                int hash = (seed ^ combined) + ((seed & combined) << 1);
                int hashShifted = hash << 13;
                int sixthStep = (fifthState ^ 0x73) + ((fifthState & 0x73) << 1);
                switchState = sixthStep % 128;
                int sixthParity = sixthStep % 2;
                // (a | b) & ~(a & b) is a ^ b, the first shift-xor step.
                int hash13 = (hash | hashShifted) & ~(hash & hashShifted);
                int hash17 = hash13 ^ hash13 >>> 17;
                int hash5 = hash17 << 5;
                ((int[]) result[3])[0] = (hash17 | hash5) & ~(hash17 & hash5);
            } else {
                result = new Object[4];
                int[] valueSlot = (int[]) (result[0] = new int[1]);
                int[] copySlot = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                int stateValue = switchState;
                int firstStep = stateValue + 37;
                switchCounter = firstStep % 128;
                int firstParity = firstStep % 2;
                int secondStep = stateValue + 109;
                switchCounter = secondStep % 128;
                int secondParity = secondStep % 2;
                // This branch leaves slot 0 equal to value, so the call goes on to the membership
                // test.
                copySlot[0] = value;
                valueSlot[0] = value;
                result[2] = null;
                // elapsedRealtime truncated to int is the runtime input to this branch's hash.
                int uptime = (int) SystemClock.elapsedRealtime();
                int notUptime = ~uptime;
                int mixed = -26109866 + (~(0xc12f8fc9 | uptime) | 0x18005012 | ~(0xe7f32dac | uptime)) * -754
                        + (~(0xe7ffafed | uptime) | ~(0xfff37dbe | notUptime)) * -754 + (notUptime | 0xc12f8fc9) * 754;
                int notMixed = ~mixed;
                int currentState = switchState;
                int thirdStep = currentState + 19;
                switchCounter = thirdStep % 128;
                int thirdParity = thirdStep % 2;
                int offset = -1 - ~-(-(mixed * -493)) + -988 * notMixed
                        - ~-(-((~mixed | mixed | valueComplement) * 494)) - 1;
                int fourthStep = (currentState & 0x31) + (currentState | 0x31);
                switchCounter = fourthStep % 128;
                int hash;
                if (fourthStep % 2 != 0) {
                    int invertedMixed = ~mixed;
                    int outside = ~(invertedMixed | 0xffffffff ^ invertedMixed)
                            | ~(valueComplement ^ mixed | valueComplement & mixed);
                    int mixedAgain = ~mixed;
                    hash = seed >>> offset / (494 / (outside & mixedAgain | outside ^ mixedAgain));
                } else {
                    int outsideMixed = ~(notMixed | 0xffffffff ^ notMixed);
                    int outsideValue = ~(valueComplement ^ mixed | valueComplement & mixed);
                    int outside = outsideMixed & outsideValue | outsideMixed ^ outsideValue;
                    int invertedMixed = ~mixed;
                    int product = -(-((outside & invertedMixed | outside ^ invertedMixed) * 494));
                    int total = -(-((offset & product) + (offset | product)));
                    hash = ((seed | total) << 1) - (total ^ seed);
                }
                int hashShifted = hash << 13;
                int hash13 = (hash | hashShifted) & ~(hash & hashShifted);
                int hash17 = hash13 ^ hash13 >>> 17;
                int hash5 = hash17 << 5;
                int finalHash = ~hash17 & hash5 | ~hash5 & hash17;
                ((int[]) result[3])[0] = finalHash;
            }
            // Only a slot 0 that differs from value returns here; a result whose slot 0 still
            // equals value is dropped and a later path builds a new one.
            if (((int[]) result[0])[0] != value) {
                return result;
            }

            Set members;
            try {
                // A cached static method with no parameters that returns the Set used for the
                // membership tests below.
                Object method = ReflectionCache.get(702385993);
                if (method == null) {
                    int offset = Color.green(0) + 1074;
                    int size = 33 - TextUtils.getOffsetAfter("", 0);
                    char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    // The decodeBytes arguments come from single dataBytes entries; the second
                    // field lookup below reuses the same three.
                    byte lastIndex = (byte) -dataBytes[9];
                    byte start = (byte) (lastIndex - 4);
                    Object[] methodName = new Object[1];
                    decodeBytes(lastIndex, start, (byte) start, methodName);
                    method = ReflectionCache.load(offset, size, key, 1322171259, false, (String) methodName[0],
                            new Class[0]);
                }
                members = (Set) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            Object firstField = ReflectionCache.get(1782280897);
            if (firstField == null) {
                int offset = Color.green(0) + 1074;
                int size = View.resolveSizeAndState(0, 0, 0) + 33;
                char key = (char) TextUtils.indexOf("", "", 0, 0);
                byte[] source = dataBytes;
                byte lastIndex = (byte) source[19];
                byte start = (byte) source[25];
                Object[] fieldNameHolder = new Object[1];
                decodeBytes(lastIndex, (byte) 46, start, fieldNameHolder);
                firstField = ReflectionCache.load(offset, size, key, 220743411, false, (String) fieldNameHolder[0],
                        null);
            }
            // Tests whether the value of a static field is in the set; only when it is absent is a
            // second static field tried.
            boolean listed = members.contains(((Field) firstField).get(null));
            if (!listed) {
                Object secondField = ReflectionCache.get(683666350);
                if (secondField == null) {
                    int offset = (android.os.Process.myPid() >> 22) + 1074;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // getZoomControlsTimeout() is positive, so size is 1 + 32 = 33, the same size
                    // the two lookups above compute.
                    int size = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 32;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    byte lastIndex = (byte) -dataBytes[9];
                    byte start = (byte) (lastIndex - 4);
                    Object[] fieldNameHolder = new Object[1];
                    decodeBytes(lastIndex, start, (byte) start, fieldNameHolder);
                    secondField = ReflectionCache.load(offset, size, key, 1336729500, false,
                            (String) fieldNameHolder[0], null);
                }
                listed = members.contains(((Field) secondField).get(null));
            }
            // Both conditions must hold: a member was found in the set and the SDK level is
            // exactly 30; otherwise the flag check follows.
            if (listed && Build.VERSION.SDK_INT == 30) {
                Object[] legacyResult = new Object[4];
                int[] valueSlot = (int[]) (legacyResult[0] = new int[1]);
                int[] copySlot = (int[]) (legacyResult[1] = new int[1]);
                legacyResult[3] = new int[1];
                int stateValue = switchState;
                int firstStep = ((stateValue | 0x29) << 1) - (stateValue ^ 0x29);
                switchCounter = firstStep % 128;
                // The parity of switchState + 0x29 is added into mixed as 1 or 0.
                int oddStep = firstStep % 2 != 0 ? 1 : 0;
                copySlot[0] = value;
                valueSlot[0] = value;
                legacyResult[2] = null;
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int mixed = ~(0xdfcdbbfb | freeMemory) * 521 + 1777541094
                        + (~(~freeMemory | 0xdfcdbbfb) | 0x4091918) * 521 + oddStep;
                // - ~x - 1 equals x, so scaled is mixed * 398 + seed * -396.
                int scaled = mixed * 398 - ~(seed * -396) - 1;
                int notMixed = ~mixed;
                int invertedMixed = ~mixed;
                int currentState = switchState;
                int secondStep = currentState + 111;
                switchCounter = secondStep % 128;
                int secondParity = secondStep % 2;
                int outside = ~(notMixed ^ notValue | notMixed & notValue) | ~(invertedMixed & seed | invertedMixed ^ seed);
                int neitherSeed = ~(notValue ^ seed | notValue & seed);
                int outsideTerm = -(-(-397 * (outside & neitherSeed | outside ^ neitherSeed)));
                int partial = (scaled & outsideTerm) + (scaled | outsideTerm);
                int seedTerm = ~(notMixed | seed) * -397;
                int combined = ((partial | seedTerm) << 1) - (seedTerm ^ partial);
                int mixedSeed = ~(notMixed | seed);
                int valueBits = value & mixedSeed | value ^ mixedSeed;
                int notSeed = ~seed;
                int seedMixed = ~(notSeed & mixed | notSeed ^ mixed);
                int tail = (valueBits & seedMixed | valueBits ^ seedMixed) * 397;
                int hash = (combined & tail) + (tail | combined);
                int hashShifted = hash << 13;
                int hash13 = hashShifted & ~hash | ~hashShifted & hash;
                int hash17 = hash13 ^ hash13 >>> 17;
                int hash5 = hash17 << 5;
                ((int[]) legacyResult[3])[0] = (hash17 | hash5) & ~(hash17 & hash5);
                int lastStep = ((currentState | 0x25) << 1) - (currentState ^ 0x25);
                switchCounter = lastStep % 128;
                int lastParity = lastStep % 2;
                return legacyResult;
            }

            // With bit 0x20 set in flags every check below is skipped and the default result is
            // built.
            if ((flags & 0x20) == 0) {
                boolean accepted = false;
                try {
                    // Above SDK 33 the check uses a long returned by a reflected static call
                    // taking the decoded string; otherwise a reflected call's result is compared
                    // with another decoded string.
                    if (Build.VERSION.SDK_INT > 33) {
                        int nextStep = switchState + 99;
                        switchCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        int propertyLength = View.resolveSizeAndState(0, 0, 0) + 28;
                        char[] propertyChars = {};
                        // getPackedPositionChild(0L) is -1, so the shift byte is 2 - (-1) = 3.
                        byte propertyKey = (byte) (2 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] propertyName = new Object[1];
                        decodeChars(propertyLength, propertyChars, propertyKey, propertyName);
                        String property = (String) propertyName[0];
                        long propertyValue;
                        try {
                            Object[] args = {property};
                            Object method = ReflectionCache.get(-1211374821);
                            if (method == null) {
                                int offset = 1172 - MotionEvent.axisFromString("");
                                int size = 11 - Drawable.resolveOpacity(0, 0);
                                char key = (char) (View.resolveSizeAndState(0, 0, 0) + 51816);
                                byte[] source = dataBytes;
                                byte lastIndex = (byte) source[10];
                                byte start = (byte) -source[4];
                                byte position = (byte) -source[9];
                                Object[] methodName = new Object[1];
                                decodeBytes(lastIndex, start, position, methodName);
                                method = ReflectionCache.load(offset, size, key, -791095511, false,
                                        (String) methodName[0], new Class[]{String.class});
                            }
                            // The reflected call must return a Long; the cast unboxes it into
                            // propertyValue.
                            propertyValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        long constant = 372157659;
                        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                        long allOnes = -1;
                        // XOR with all ones is bitwise NOT, so invertedValue is ~propertyValue.
                        long invertedValue = propertyValue ^ allOnes;
                        long factor = -245;
                        long cpuTerm = cpuTime;
                        long excluded = (invertedValue | cpuTerm) ^ allOnes;
                        long mixed = -244 * constant + 246 * propertyValue
                                + ((invertedValue | cpuTerm ^ allOnes) ^ allOnes | (invertedValue | constant) ^ allOnes) * factor
                                + factor * excluded + 245 * (excluded | constant) + -378541700;
                        int threadId = (int) Thread.currentThread().getId();
                        int notThreadId = ~threadId;
                        // Addition binds tighter than &, so the upper 32 bits of mixed are ANDed
                        // with the whole sum that follows, not just the first constant.
                        int high = (int) (mixed >> 32) & -324850694
                                + (~(0xc06188b8 | notThreadId) | 0xe9f4219c | ~(0x3f9e7747 | threadId)) * -564
                                + ~(threadId | 0xfffe77df) * 1128 + (~(0xe9f4219c | notThreadId) | 0xc0600098) * 564;
                        int valueMaskLow = ~(0xbafadafa | value);
                        // Same precedence: the low 32 bits of mixed are ANDed with the entire sum.
                        int low = (int) mixed & 748796920
                                + (~(0xcd07bd4f | valueComplement) | 0xa00010 | valueMaskLow) * -713
                                + valueMaskLow * 1426 + ~(0x88a2985a | valueComplement) * 713;
                        // (a & b | a ^ b) is a | b, so the check passes only when high | low is
                        // exactly 1.
                        accepted = (high & low | high ^ low) == 1;
                    } else {
                        int charOffset = TextUtils.indexOf("", '0', 0);
                        int probeValue = ((ValueProbes.IntProbe) null).value();
                        int scaledOffset = charOffset * 659;
                        int offsetBase = ((scaledOffset | 0xffffdc12) << 1) - (scaledOffset ^ 0xffffdc12);
                        int notOffset = ~charOffset;
                        int counterValue = switchCounter;
                        int probeStep = (counterValue & 0x59) + (counterValue | 0x59);
                        switchState = probeStep % 128;
                        int probeParity = probeStep % 2;
                        int lengthSeed;
                        if (probeParity == 0) {
                            int outside = ~(notOffset & 0xe | notOffset ^ 0xe)
                                    | ~(~0xe & charOffset | 0xfffffff1 ^ charOffset);
                            int neitherProbe = ~(charOffset ^ probeValue | charOffset & probeValue);
                            int negatedMask = -(outside & neitherProbe | outside ^ neitherProbe);
                            lengthSeed = offsetBase - ~((negatedMask ^ 0xfffffd6e) + ((negatedMask & ~0x291) << 1)) - 1
                                    << 658 / ~(~0xe & charOffset | 0xfffffff1 ^ charOffset);
                        } else {
                            int notOffsetMask = ~(notOffset & 0xe | notOffset ^ 0xe);
                            int offsetExcluded = ~(~0xe & charOffset | 0xfffffff1 ^ charOffset);
                            int outside = notOffsetMask & offsetExcluded | notOffsetMask ^ offsetExcluded;
                            int neitherProbe = ~(charOffset | probeValue);
                            lengthSeed = ~(~0xe & charOffset | 0xfffffff1 ^ charOffset) * 658
                                    + (offsetBase + (outside & neitherProbe | outside ^ neitherProbe) * -658);
                        }
                        int offsetMask = ~(~0xe & charOffset | 0xfffffff1 ^ charOffset);
                        int probeExcluded = ~(charOffset & probeValue | charOffset ^ probeValue);
                        int lengthTail = 658 * (probeExcluded & offsetMask | offsetMask ^ probeExcluded);
                        int nameLength = (lengthSeed ^ lengthTail) + ((lengthTail & lengthSeed) << 1);
                        char[] nameChars = {};
                        int keyCodeTerm = -(KeyEvent.getMaxKeyCode() >> 16);
                        int buttonValue = ExtendedFloatingActionButton$1.MediaDescriptionCompat();
                        int stateValue = switchState;
                        int nameStep = (stateValue & 0x3b) + (stateValue | 0x3b);
                        switchCounter = nameStep % 128;
                        int nameParity = nameStep % 2;
                        int nameKeyBase;
                        if (nameParity != 0) {
                            int quotient = 303 / keyCodeTerm;
                            int notKeyCode = ~keyCodeTerm;
                            int notButtonValue = ~buttonValue;
                            int outside = ~(notKeyCode & notButtonValue | notKeyCode ^ notButtonValue | 0x73);
                            int neither = ~(keyCodeTerm ^ 0x73 | keyCodeTerm & 0x73 | buttonValue);
                            nameKeyBase = (((quotient | 0x47) << 1) - (quotient ^ 0x47))
                                    % (-302 / (outside & neither | outside ^ neither));
                        } else {
                            int scaledKeyCode = keyCodeTerm * 303;
                            int keyCodeBase = (scaledKeyCode & ~0x8736) + (scaledKeyCode | 0xffff78c9);
                            int notKeyCode = ~keyCodeTerm;
                            int notButtonValue = ~buttonValue;
                            int eitherNotBits = notKeyCode & notButtonValue | notKeyCode ^ notButtonValue;
                            int outside = ~(eitherNotBits & 0x73 | eitherNotBits ^ 0x73);
                            int keyCodeOr = keyCodeTerm | 0x73;
                            int neither = ~(keyCodeOr & buttonValue | keyCodeOr ^ buttonValue);
                            int product = -(-((outside & neither | outside ^ neither) * -302));
                            nameKeyBase = (keyCodeBase ^ product) + ((product & keyCodeBase) << 1);
                        }
                        int notKeyCode = ~keyCodeTerm;
                        int keyCodeProduct = -604 * ~(notKeyCode & 0x73 | notKeyCode ^ 0x73 | buttonValue);
                        int nameKeySum = (nameKeyBase & keyCodeProduct) + (nameKeyBase | keyCodeProduct);
                        int keyCodeMask = ~(keyCodeTerm & ~0x73 | 0xffffff8c ^ keyCodeTerm);
                        int notButtonOr = ~(buttonValue | 0x73);
                        int nameKeyTail = -(-((keyCodeMask & notButtonOr | keyCodeMask ^ notButtonOr) * 302));
                        // ((a | b) << 1) - (a ^ b) is a + b, so the shift byte is the low 8 bits
                        // of nameKeySum + nameKeyTail.
                        byte nameKey = (byte) (((nameKeySum | nameKeyTail) << 1) - (nameKeyTail ^ nameKeySum));
                        Object[] propertyName = new Object[1];
                        decodeChars(nameLength, nameChars, nameKey, propertyName);
                        String property = (String) propertyName[0];
                        Object propertyValue;
                        try {
                            Object[] args = {property};
                            Object method = ReflectionCache.get(-930621006);
                            if (method == null) {
                                int offset = 367 - TextUtils.lastIndexOf("", '0', 0);
                                int size = 11 - TextUtils.getCapsMode("", 0, 0);
                                char key = (char) (3290 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte[] source = dataBytes;
                                byte lastIndex = (byte) (source[13] + 1);
                                byte position = (byte) -source[9];
                                Object[] methodName = new Object[1];
                                decodeBytes(lastIndex, (byte) (lastIndex | 0x16), position, methodName);
                                method = ReflectionCache.load(offset, size, key, -1349194368, false,
                                        (String) methodName[0], new Class[]{String.class});
                            }
                            // The reflected static call takes the decoded string and returns an
                            // Object, which is compared as a string below.
                            propertyValue = ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int expectedOffset = -(-TextUtils.indexOf("", "", 0));
                        char[] expectedChars = {'\u35f6'};
                        int repeatTerm = -(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int notRepeat = ~repeatTerm;
                        int invertedRepeat = ~repeatTerm;
                        int repeatOr = invertedRepeat & ~0x4b | invertedRepeat ^ 0xffffffb4;
                        int repeatValue = ~(repeatOr & valueComplement | repeatOr ^ valueComplement);
                        int repeatExcluded = ~(repeatTerm & 0x4b | repeatTerm ^ 0x4b);
                        int expectedBase = repeatTerm * 592 - 44250 + ~(notRepeat ^ 0x4b | notRepeat & 0x4b) * -1182
                                + (repeatExcluded & repeatValue | repeatValue ^ repeatExcluded) * -591;
                        int expectedTail = -(-((value | notRepeat | 0xffffffb4) * 591));
                        Object[] expected = new Object[1];
                        // With expectedOffset 0 the length is ((0 | 1) << 1) - (0 ^ 1) = 1,
                        // matching the single char in expectedChars.
                        decodeChars(((expectedOffset | 1) << 1) - (expectedOffset ^ 1), expectedChars,
                                (byte) ((expectedBase ^ expectedTail) + ((expectedTail & expectedBase) << 1)), expected);
                        // equals on the returned object against the decoded string.
                        accepted = propertyValue.equals((String) expected[0]);
                    }
                } catch (Exception e) {
                    // Any failure here leads to the default result below
                }
                if (accepted) {
                    int acceptStep = switchCounter + 7;
                    switchState = acceptStep % 128;
                    int acceptParity = acceptStep % 2;
                    Object[] markedResult = new Object[4];
                    int[] valueSlot = (int[]) (markedResult[0] = new int[1]);
                    int[] copySlot = (int[]) (markedResult[1] = new int[1]);
                    markedResult[3] = new int[1];
                    copySlot[0] = value;
                    // ~(v & 0xa) & (v | 0xa) is v ^ 0xa, so slot 0 differs from value: 5 becomes
                    // 15, 12 becomes 6.
                    valueSlot[0] = ~(value & 0xa) & (value | 0xa);
                    markedResult[2] = null;
                    int mixed = (~(value | 0xe94e9cbe) | 0x6a359e0) * 262 + 535091804
                            + (~(0xe94e9cbe | valueComplement) | 0x6a359e0) * 262;
                    // Select.mask() is mixed into this result's hash, so the hash varies with what
                    // it returns.
                    int selectMask = Select.mask();
                    int scaledMixed = mixed * -183;
                    int notSelect = ~selectMask;
                    int selectOr = notSelect & ~0x10 | 0xffffffef ^ notSelect;
                    int selectExcluded = ~(selectOr & mixed | selectOr ^ mixed);
                    int notMixed = ~mixed;
                    int invertedSelect = ~selectMask;
                    int neither = ~(notMixed ^ invertedSelect | notMixed & invertedSelect | 0x10);
                    int invertedMixed = ~mixed;
                    int mixedMask = ~(invertedMixed & ~0x10 | 0xffffffef ^ invertedMixed);
                    int selectMaskBits = ~(~0x10 & invertedSelect | 0xffffffef ^ invertedSelect);
                    int partial = (0xfffff490 ^ scaledMixed) + ((scaledMixed & ~0xb6f) << 1)
                            + (selectExcluded & neither | selectExcluded ^ neither) * -184
                            + (~(invertedSelect | notMixed) | (mixedMask & selectMaskBits | mixedMask ^ selectMaskBits)) * 184;
                    int tail = (mixed ^ 0x10 | mixed & 0x10) * 184;
                    int combined = (partial & tail) + (tail | partial);
                    // Add identity again: hash is seed + combined before the shift-xor steps.
                    int hash = (seed ^ combined) + ((combined & seed) << 1);
                    int hashShifted = hash << 13;
                    int hash13 = (hash | hashShifted) & ~(hash & hashShifted);
                    int shifted17 = hash13 >>> 17;
                    int hash17 = ~hash13 & shifted17 | ~shifted17 & hash13;
                    int hash5 = hash17 << 5;
                    ((int[]) markedResult[3])[0] = (hash17 | hash5) & ~(hash17 & hash5);
                    return markedResult;
                }
            }

            // Built when the flag bit skips the checks, when the check fails, or when an exception
            // inside it was caught; slot 0 and slot 1 both hold value.
            Object[] defaultResult = new Object[4];
            int[] valueSlot = (int[]) (defaultResult[0] = new int[1]);
            int defaultStep = switchCounter + 43;
            switchState = defaultStep % 128;
            int defaultParity = defaultStep % 2;
            int[] copySlot = (int[]) (defaultResult[1] = new int[1]);
            defaultResult[3] = new int[1];
            copySlot[0] = value;
            valueSlot[0] = value;
            // The comparison below is between a value derived from MaskSources.Holder.mask() and
            // one derived from MaskGenerator.mask(); which side is greater picks the hash input.
            int holderMask = MaskSources.Holder.mask();
            int maskedHolder = ~(0x4a3129f2 | ~holderMask);
            int holderTerm = 655270113 - ~-(-((maskedHolder & 0x9082840c | maskedHolder ^ 0x9082840c) * -245));
            int holderOr = holderMask & 0x4a3129f2 | 0x4a3129f2 ^ holderMask;
            int holderProduct = -(-(~holderOr * -245));
            int generatedMask = MaskGenerator.mask();
            int notGenerated = ~generatedMask;
            int generatedTerm = -(-((~(0xf88f03a | notGenerated)
                    | ~(0x8fe9b075 & generatedMask | 0x8fe9b075 ^ generatedMask)) * 1900));
            int generatedSum = (0x13edb025 & generatedTerm) + (generatedTerm | 0x13edb025)
                    - ~-(-((~(notGenerated & 0x70164f8a | notGenerated ^ 0x70164f8a)
                    | ~(0xf0770fc5 ^ generatedMask | 0xf0770fc5 & generatedMask)) * -950)) - 1;
            int invertedGenerated = ~generatedMask;
            int generatedExcluded = ~(invertedGenerated & 0xf0770fc5 | invertedGenerated ^ 0xf0770fc5);
            int generatedOuter = ~(generatedMask & 0x70164f8a | 0x70164f8a ^ generatedMask);
            int generatedTail = -(-((generatedOuter & generatedExcluded | generatedExcluded ^ generatedOuter) * 950));
            int base;
            if (((holderTerm | holderProduct) << 1) - (holderProduct ^ holderTerm) + (~holderOr | 0x654d52f3) * 245
                    > ((generatedSum | generatedTail) << 1) - (generatedTail ^ generatedSum)) {
                defaultResult[2] = null;
                int randomValue = new Random().nextInt(135990382);
                int randomMask = ~(~randomValue | 0xfda37be2);
                base = -1480455710 + (~(0x125c847d | randomValue) | 0x29202200 | randomMask) * -470
                        + (~(randomValue | 0x3b7ca67d) | randomMask) * 470;
                int failure = 36 / 0;
            } else {
                defaultResult[2] = null;
                // This branch feeds the current thread id into base.
                int myTid = android.os.Process.myTid();
                int tidMask = ~(~myTid | 0xfbfef7de);
                base = -1412667078 + (~(0x53149eb | myTid) | 0x2ac4a604 | tidMask) * -470
                        + (~(myTid | 0x2ff5efef) | tidMask) * 470;
            }
            // (base << 1) - base is base, so hash is base + seed before the shift-xor steps.
            int hash = (base << 1) - base + seed;
            int hashShifted = hash << 13;
            int hash13 = (hash | hashShifted) & ~(hash & hashShifted);
            int shifted17 = hash13 >>> 17;
            int hash17 = (hash13 | shifted17) & ~(hash13 & shifted17);
            int hash5 = hash17 << 5;
            int finalHash = (hash17 | hash5) & ~(hash17 & hash5);
            ((int[]) defaultResult[3])[0] = finalHash;
            return defaultResult;
        } catch (Throwable t) {
            // Any throwable from the body, including reflection failures, leaves through rethrow
            // with its original type.
            throw rethrow(t);
        }
    }

    /**
     * Builds a byte string whose first byte is 120 - base * 3 and whose later bytes each add the
     * next keyBytes delta, starting at offset * 3 + 4. The output has 1 - 2 * count bytes and
     * stops when index reaches -2 * count, so count is expected to be zero or negative; count -1
     * gives 3 bytes and reads 2 deltas.
     */
    private static String decodeString(byte base, short count, short offset) {
        int position = offset * 3 + 4;
        byte[] source = keyBytes;
        int current = 120 - base * 3;
        int doubled = count * 2;
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (source == null) {
            current = position++ + last;
        }
        while (true) {
            index++;
            output[index] = (byte) current;
            if (index == last) {
                // String(byte[], int hibyte) turns each byte into a char with the given high byte,
                // here 0, so bytes map to chars 0..255.
                return new String(output, 0);
            }
            byte delta = source[position];
            position++;
            current += delta;
        }
    }

    /**
     * Fills last + 1 bytes: the first is 119 - base, each next one adds the next dataBytes delta
     * starting at index offset + 4, and the string goes into resultHolder[0]. For last 2 it reads
     * two deltas and yields a three-char string.
     */
    private static void decodeBytes(short last, int base, byte offset, Object[] resultHolder) {
        int position = offset + 4;
        int current = 119 - base;
        byte[] source = dataBytes;
        byte[] output = new byte[last + 1];
        int index;
        if (source == null) {
            int start = position;
            index = 0;
            position++;
            current = last + start;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) current;
            if (index == last) {
                // Same byte-to-char mapping as decodeString, with high byte 0.
                resultHolder[0] = new String(output, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            current += delta;
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Replaced by init; until then it is empty, and decodeChars converts whatever this holds on
     * every call.
     */
    private static char[] charTable = new char[]{};

    private static long key;

    /**
     * Fills a 2027-char table from the bytes of a string and stores it in charTable together with
     * key.
     */
    static void init() {
        int length = 2027;
        char[] result = new char[length];
        String encoded = "";
        try {
            // ISO-8859-1 maps each char 0..255 to one byte, and asCharBuffer reads them as
            // big-endian UTF-16 units, two bytes per char, so 2027 chars need 4054 bytes.
            ByteBuffer bytes = ByteBuffer.wrap(encoded.getBytes("ISO-8859-1"));
            bytes.asCharBuffer().get(result, 0, result.length);
            StringDecoder.charTable = result;
            StringDecoder.key = 6524887441099059297L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
