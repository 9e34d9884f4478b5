/*
 * Holds an ordered list of keyframes, each with a fraction and a value, and maps an animation
 * fraction to a value. It finds the pair of keyframes around that fraction and hands the evaluator
 * a local fraction within that interval. The static factories spread the given values evenly over
 * 0..1 and build typed keyframes. setEvaluator must run before interpolate, because interpolate
 * dereferences the evaluator. toString prefixes a string rebuilt by decodeString, whose helper
 * methods are looked up through ReflectionLoader. Nearly every method advances shared static
 * counters kept modulo 128, and their parity picks between branches.
 */
package app;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Ordered keyframes whose values are blended by an evaluator.
 */
class KeyframeSet {
    /**
     * Delta table that unpackBytes sums, entry by entry, to produce the bytes of a short string.
     */
    private static final byte[] STRING_BYTES;
    private static final int STRING_KEY;
    /**
     * decodeCounter and decodeSeed are advanced only inside decodeString, and each is kept in
     * 0..127 by the modulo.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * opaqueCounter and opaqueSeed are shared by every instance and factory call, so a call's
     * branch choice depends on all earlier calls.
     */
    private static int opaqueCounter;
    private static int opaqueSeed;
    /**
     * Substitution table for decodeString; each entry is passed through a reflected method before
     * it is used.
     */
    private static char[] alphabet;
    /**
     * Encoded row length of the substitution grid, decoded the same way as the table and used to
     * turn a row and column into a table index.
     */
    private static char gridWidth;
    /**
     * Blends two keyframe values for a local fraction; it is null until setEvaluator runs, and
     * copy() does not carry it over.
     */
    Evaluator evaluator;
    private Keyframe lastKeyframe;
    ArrayList<Keyframe> keyframes;
    private Keyframe firstKeyframe;
    /**
     * Fixed at construction; interpolate and toString use this count, not keyframes.size().
     */
    int keyframeCount;
    /**
     * Taken from the last keyframe and used only when the set has exactly two keyframes.
     */
    Interpolator interpolator;

    /**
     * Copies the varargs into a new list and caches the ends; with no frames get(0) throws
     * IndexOutOfBoundsException, and with one frame first and last are the same object.
     */
    public KeyframeSet(Keyframe... frames) {
        this.keyframeCount = frames.length;
        this.keyframes = new ArrayList<>();
        this.keyframes.addAll(Arrays.asList(frames));
        this.firstKeyframe = this.keyframes.get(0);
        ArrayList<Keyframe> frameList = this.keyframes;
        this.lastKeyframe = frameList.get(frameList.size() - 1);
        // With two keyframes there is a single interval, and the last keyframe's interpolator
        // governs it.
        this.interpolator = this.lastKeyframe.interpolator;
    }

    @Override
    public Object clone() {
        int ignored = 2 % 2;
        int step = opaqueSeed + 5;
        opaqueCounter = step % 128;
        KeyframeSet result;
        if (step % 2 != 0) {
            result = copy();
            int crash = 24 / 0;
        } else {
            // The clone is whatever copy() builds: a new set made from each keyframe's copy(),
            // without the evaluator.
            result = copy();
        }
        int step2 = opaqueSeed + 3;
        opaqueCounter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Value i is placed at fraction i/(length-1); with no values, values[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static KeyframeSet ofInts(int... values) {
        int ignored = 2 % 2;
        int step = opaqueSeed + 117;
        opaqueCounter = step % 128;
        int length = values.length;
        // At least two slots, so that a single value still leaves room for a synthesized start
        // keyframe.
        Keyframe.IntKeyframe[] frames = step % 2 != 0 ? new Keyframe.IntKeyframe[Math.max(length, 3)] : new Keyframe.IntKeyframe[Math.max(length, 2)];
        if (length == 1) {
            // A single value becomes an argument-less start keyframe followed by the value at
            // fraction 1.
            frames[0] = (Keyframe.IntKeyframe) Keyframe.ofInt();
            frames[1] = (Keyframe.IntKeyframe) Keyframe.ofInt(1.0f, values[0]);
        } else {
            frames[0] = (Keyframe.IntKeyframe) Keyframe.ofInt(0.0f, values[0]);
            for (int index = 1; index < length; ) {
                int loopStep = opaqueSeed + 111;
                opaqueCounter = loopStep % 128;
                if (loopStep % 2 != 0) {
                    frames[index] = (Keyframe.IntKeyframe) Keyframe.ofInt((float) index % (length % 1), values[index]);
                    index += 67;
                } else {
                    // Example: values {10, 20, 30} get fractions 0/2 = 0, 1/2 = 0.5 and 2/2 = 1.
                    frames[index] = (Keyframe.IntKeyframe) Keyframe.ofInt((float) index / (length - 1), values[index]);
                    index++;
                }
            }
        }
        // Returns the int-specific subclass, so callers get its behavior rather than the base
        // set's.
        return new IntKeyframeSet(frames);
    }

    public static KeyframeSet ofFloats(float... values) {
        int ignored = 2 % 2;
        int length = values.length;
        // At least two slots, so the one-value case can add a start keyframe before the value.
        Keyframe.FloatKeyframe[] frames = new Keyframe.FloatKeyframe[Math.max(length, 2)];
        if (length == 1) {
            int step = opaqueCounter + 73;
            opaqueSeed = step % 128;
            int parity = step % 2;
            // Start keyframe created without a value, paired with the single given value at
            // fraction 1.
            frames[0] = (Keyframe.FloatKeyframe) Keyframe.ofFloat();
            frames[1] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(1.0f, values[0]);
            int step2 = opaqueSeed + 81;
            opaqueCounter = step2 % 128;
            int parity2 = step2 % 2;
        } else {
            frames[0] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(0.0f, values[0]);
            for (int index = 1; index < length; index++) {
                // Example: four values land at fractions 0, 1/3, 2/3 and 1.
                frames[index] = (Keyframe.FloatKeyframe) Keyframe.ofFloat((float) index / (length - 1), values[index]);
            }
        }
        return new FloatKeyframeSet(frames);
    }

    /**
     * Builds object keyframes evenly spaced over 0..1 and wraps them in the base class, not a
     * typed subclass.
     */
    public static KeyframeSet ofObjects(Object... values) {
        int ignored = 2 % 2;
        int step = opaqueCounter + 89;
        opaqueSeed = step % 128;
        int parity = step % 2;
        int index = 1;
        Keyframe.ObjectKeyframe[] frames;
        fill: {
            int length;
            if (parity == 0) {
                length = values.length;
                frames = new Keyframe.ObjectKeyframe[Math.max(length, 2)];
                if (length == 0) {
                    frames[0] = (Keyframe.ObjectKeyframe) Keyframe.ofObject();
                    frames[1] = (Keyframe.ObjectKeyframe) Keyframe.ofObject(1.0f, values[0]);
                    break fill;
                }
                // With index 0, the loop also rebuilds frame 0 at fraction 0/(length-1) = 0, which
                // for two or more values matches the frame set at the next step.
                index = 0;
            } else {
                length = values.length;
                frames = new Keyframe.ObjectKeyframe[Math.max(length, 2)];
                // One value yields an argument-less start keyframe plus that value at fraction 1.
                if (length == 1) {
                    frames[0] = (Keyframe.ObjectKeyframe) Keyframe.ofObject();
                    frames[1] = (Keyframe.ObjectKeyframe) Keyframe.ofObject(1.0f, values[0]);
                    break fill;
                }
            }
            frames[0] = (Keyframe.ObjectKeyframe) Keyframe.ofObject(0.0f, values[0]);
            int step2 = opaqueCounter + 67;
            opaqueSeed = step2 % 128;
            int parity2 = step2 % 2;
            for (; index < length; index++) {
                // Example: values {a, b} give a at 0 and b at 1/1 = 1.
                frames[index] = (Keyframe.ObjectKeyframe) Keyframe.ofObject((float) index / (length - 1), values[index]);
            }
        }
        return new KeyframeSet(frames);
    }

    public final void setEvaluator(Evaluator evaluator) {
        int ignored = 2 % 2;
        int step = opaqueSeed + 73;
        int counter = opaqueCounter = step % 128;
        int parity = step % 2;
        // Only this assignment affects behavior; the counter updates around it do not touch the
        // set's own fields.
        this.evaluator = evaluator;
        int step2 = counter + 99;
        opaqueSeed = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Builds an array of each keyframe's copy() and passes it to the constructor, so the new set's
     * cached first, last, count and interpolator refer to the copies.
     */
    public KeyframeSet copy() {
        int ignored = 2 % 2;
        int step = opaqueSeed + 95;
        opaqueCounter = step % 128;
        int parity = step % 2;
        ArrayList<Keyframe> frameList = this.keyframes;
        int size = frameList.size();
        Keyframe[] frames = new Keyframe[size];
        int step2 = opaqueSeed + 91;
        opaqueCounter = step2 % 128;
        int parity2 = step2 % 2;
        int index = 0;
        while (index < size) {
            frames[index] = frameList.get(index).copy();
            index++;
            int loopStep = opaqueCounter + 81;
            opaqueSeed = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        // The evaluator is not passed on, so callers must call setEvaluator on the copy before
        // interpolating.
        return new KeyframeSet(frames);
    }

    /**
     * Returns the evaluator's blend for fraction, and uses the interval's interpolator where one
     * is set.
     */
    public Object interpolate(float fraction) {
        int ignored = 2 % 2;
        int step = opaqueSeed + 91;
        int counter = step % 128;
        opaqueCounter = counter;
        int parity = step % 2;
        int count = this.keyframeCount;
        // With exactly two frames the input is only interpolated and not rescaled against the
        // keyframe fractions.
        if (count == 2) {
            Interpolator interpolator = this.interpolator;
            float interpolated = interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
            return this.evaluator.evaluate(interpolated, this.firstKeyframe.getValue(), this.lastKeyframe.getValue());
        }
        int index = 1;
        // Below the start, the set extrapolates along the first interval using the second
        // keyframe's interpolator. Example: frames at 0 and 0.5 with fraction -0.25 and no
        // interpolator give (-0.25-0)/(0.5-0) = -0.5. With only one keyframe, get(1) throws.
        if (fraction <= 0.0f) {
            Keyframe next = this.keyframes.get(1);
            Interpolator interpolator = next.interpolator;
            float interpolated = interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
            float prevFraction = this.firstKeyframe.fraction;
            float intervalFraction = (interpolated - prevFraction) / (next.fraction - prevFraction);
            return this.evaluator.evaluate(intervalFraction, this.firstKeyframe.getValue(), next.getValue());
        }
        // Beyond the end, the set extrapolates along the last interval with the last keyframe's
        // interpolator. Example: previous at 0.5, last at 1, fraction 1.2 gives (1.2-0.5)/(1-0.5)
        // = 1.4.
        if (fraction >= 1.0f) {
            counter += 121;
            opaqueSeed = counter % 128;
            int parity2 = counter % 2;
            Keyframe previous = this.keyframes.get(count - 2);
            Interpolator interpolator = this.lastKeyframe.interpolator;
            float interpolated = interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
            float prevFraction = previous.fraction;
            float intervalFraction = (interpolated - prevFraction) / (this.lastKeyframe.fraction - prevFraction);
            return this.evaluator.evaluate(intervalFraction, previous.getValue(), this.lastKeyframe.getValue());
        }
        // Walks forward from the second keyframe to the first whose fraction exceeds the input;
        // previous trails one step behind.
        Keyframe previous = this.firstKeyframe;
        while (index < this.keyframeCount) {
            int loopStep = opaqueSeed + 37;
            opaqueCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
                float nextFraction = this.keyframes.get(index).fraction;
                ((Object) null).hashCode();
                throw null;
            }
            Keyframe next = this.keyframes.get(index);
            if (fraction < next.fraction) {
                Interpolator interpolator = next.interpolator;
                if (interpolator != null) {
                    int innerStep = opaqueSeed + 57;
                    opaqueCounter = innerStep % 128;
                    if (innerStep % 2 != 0) {
                        interpolator.getInterpolation(fraction);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The interpolator reshapes the overall fraction before rescaling, not the
                    // local interval fraction.
                    fraction = interpolator.getInterpolation(fraction);
                }
                float prevFraction = previous.fraction;
                // Example: frames at 0, 0.5 and 1 with fraction 0.75 skip index 1 (0.75 is not
                // below 0.5), stop at index 2, and pass (0.75-0.5)/(1-0.5) = 0.5.
                float intervalFraction = (fraction - prevFraction) / (next.fraction - prevFraction);
                return this.evaluator.evaluate(intervalFraction, previous.getValue(), next.getValue());
            }
            index++;
            previous = next;
        }
        // Reached when no keyframe fraction exceeds the input; the last value is returned without
        // calling the evaluator.
        return this.lastKeyframe.getValue();
    }

    /**
     * Decodes an obfuscated string using a substitution table of character pairs
     * and stores it in result[0].
     */
    private static void decodeString(char[] input, byte shift, int length, Object[] result) {
        try {
            int ignored = 2 % 2;
            // Scratch state shared with the reflected helpers; it holds the pair index, the two
            // characters and their rows and columns.
            DecoderState state = new DecoderState();
            char[] table = alphabet;
            Throwable failure;
            decode: {
                // Each table entry is replaced by the result of a reflected int-to-Character
                // method, found by id or loaded on first use.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int step = decodeCounter + 17;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                        char encoded = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionLoader.find(127419691);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 680;
                                int nameLength = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char key = (char) (50199 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionLoader.load(offset, nameLength, key, 1619751193, false,
                                        unpackBytes(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure leaves the labeled block and reaches the unwrapping code
                            // below instead of returning a partial result.
                            failure = e;
                            break decode;
                        }
                        decodedTable[i] = decoded;
                    }
                    table = decodedTable;
                }
                // The grid width is decoded through the same reflected method as the table
                // entries.
                char widthKey = gridWidth;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = ReflectionLoader.find(127419691);
                    if (method == null) {
                        int offset = KeyEvent.keyCodeFromString("") + 680;
                        int nameLength = TextUtils.lastIndexOf("", '0', 0) + 16;
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 50200);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionLoader.load(offset, nameLength, key, 1619751193, false,
                                unpackBytes(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] output = new char[length];
                int pairLength;
                // An odd length leaves a last character with no partner; in the subtracting branch
                // it is decoded alone as input minus shift.
                if (length % 2 != 0) {
                    int step = decodeCounter + 119;
                    decodeSeed = step % 128;
                    if (step % 2 == 0) {
                        pairLength = length + 101;
                        output[pairLength] = (char) (input[pairLength] * shift);
                    } else {
                        pairLength = length - 1;
                        output[pairLength] = (char) (input[pairLength] - shift);
                    }
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        int step = decodeSeed + 117;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of identical characters is decoded by subtracting shift from
                        // both.
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.second - shift);
                            int extraStep = decodeSeed + 27;
                            decodeCounter = extraStep % 128;
                            int extraParity = extraStep % 2;
                        } else {
                            int columnCheck;
                            try {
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
                                // The reflected helper receives state and the width; the row and
                                // column fields read below come from state.
                                Object method = ReflectionLoader.find(1884955977);
                                if (method == null) {
                                    int offset = 461 - View.resolveSizeAndState(0, 0, 0);
                                    int nameLength = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    char key = (char) (43286 - KeyEvent.normalizeMetaState(0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionLoader.load(offset, nameLength, key, 390664571, false,
                                            unpackBytes(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                columnCheck = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // When the helper's result equals the second column, a second
                            // reflected helper gives the first output's table index, and the
                            // second is computed as row times width plus column.
                            if (columnCheck == state.secondColumn) {
                                int shiftedIndex;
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
                                    Object method = ReflectionLoader.find(211949123);
                                    if (method == null) {
                                        method = ReflectionLoader.load(190 - TextUtils.indexOf("", "", 0),
                                                16 - (android.os.Process.myTid() >> 22),
                                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 1806770801, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[shiftedIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                                int extraStep = decodeCounter + 37;
                                decodeSeed = extraStep % 128;
                                int extraParity = extraStep % 2;
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Advances by a whole pair, so pairLength must be even for state.index + 1
                        // to stay in range.
                        state.index += 2;
                    }
                }
                // In the one-step branch, each output character is XOR-ed with a fixed mask as a
                // final pass.
                int i = 0;
                while (i < length) {
                    int step = decodeCounter + 115;
                    decodeSeed = step % 128;
                    if (step % 2 == 0) {
                        output[i] ^= 0x5024;
                        i += 44;
                        continue;
                    }
                    output[i] ^= 0x359a;
                    i++;
                }
                result[0] = new String(output);
                return;
            }
            // Reflective calls wrap a helper's exception, so its cause is thrown when present so
            // that the helper's own exception surfaces.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows unchecked, so checked throwables escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        String str;
        int ignored = 2 % 2;
        int step = opaqueSeed + 83;
        opaqueCounter = step % 128;
        int parity = step % 2;
        // Both branches decode the same one-character input into a prefix and intern it; they
        // differ only in how shift and length are computed.
        int index = 0;
        if (parity != 0) {
            char[] encoded = {'\u35dd'};
            byte shift = (byte) (AndroidCharacter.getMirror('V') + 4);
            int length = 0 / View.MeasureSpec.getSize(1);
            Object[] decoded = new Object[1];
            decodeString(encoded, shift, length, decoded);
            str = ((String) decoded[0]).intern();
        } else {
            char[] encoded = {'\u35dd'};
            byte shift = (byte) (83 - AndroidCharacter.getMirror('0'));
            int length = View.MeasureSpec.getSize(0) + 1;
            Object[] decoded = new Object[1];
            decodeString(encoded, shift, length, decoded);
            str = ((String) decoded[0]).intern();
        }
        int step2 = opaqueSeed + 35;
        opaqueCounter = step2 % 128;
        int parity2 = step2 % 2;
        // Appends each value followed by two spaces. Example: values 1 and 2 give the prefix
        // followed by "1  2  ".
        for (; index < this.keyframeCount; index++) {
            str = str + this.keyframes.get(index).getValue() + "  ";
        }
        return str;
    }

    /**
     * Builds a short string from a running byte sum over STRING_BYTES.
     */
    private static String unpackBytes(short offsetSeed, short count, byte start) {
        // Writes count*2+1 bytes: the first is 120 - 3*start, and each later one adds the next
        // delta from the table starting at 4 - 3*offsetSeed.
        int value = 120 - start * 3;
        int last = count * 2;
        int position = 4 - offsetSeed * 3;
        byte[] bytes = STRING_BYTES;
        byte[] out = new byte[last + 1];
        int outIndex;
        if (bytes == null) {
            outIndex = 0;
            value += last;
            position++;
        } else {
            outIndex = 0;
        }
        while (true) {
            out[outIndex] = (byte) value;
            if (outIndex == last) {
                // The high-byte String constructor with 0 widens each byte to a char in 0..255.
                return new String(out, 0);
            }
            outIndex++;
            value += bytes[position];
            position++;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does not check, so the original throwable is thrown
        // unchanged; the declared return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    static {
        // Seeds the tables and counters once per class load; the counters start at 0 and 1 and
        // drift with every later call.
        STRING_BYTES = new byte[0];
        STRING_KEY = 75;
        decodeCounter = 0;
        decodeSeed = 1;
        opaqueCounter = 0;
        opaqueSeed = 1;
        alphabet = new char[]{'\u04d8'};
        gridWidth = '\u3163';
    }
}
