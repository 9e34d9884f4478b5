/*
 * Pairs a small type-adapter factory with a static check that reads values through reflection and
 * reports its outcome as an array of int holders. The factory hands out its stored adapter only
 * for a requested raw type identical to one of two stored classes. The check resolves every class,
 * method and field name at run time through two private string decoders, and those decoders fetch
 * their helper methods from MethodCache under names built from a byte table. Two static counter
 * pairs, one used by the decoders and one by the factory and the check, are advanced at nearly
 * every step, and the low bit of the new value picks between paired branches. Exceptions raised in
 * the check's guarded reflective steps are caught, and the check then returns its fallback array
 * instead of throwing.
 */
package o;

import support.MethodCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelDirections$1;

public final class IdentitySourceAdapterFactory implements AdapterFactory {
    /**
     * Step table for decodeName: after the first byte of a name, each next byte is the previous
     * one plus the table entry at a running index, which starts from a value decodeName derives
     * from its position argument.
     */
    private static final byte[] NAME_DATA = {};
    /**
     * Base for the small byte arguments passed to decodeName; call sites derive them from it, for
     * example NAME_OFFSET + 3 gives 5, NAME_OFFSET - 2 gives 0 and NAME_OFFSET | 0x29 gives 43.
     */
    private static final int NAME_OFFSET;
    /**
     * decodeCounter and decodeParity feed each other: each step stores the other field plus a
     * constant, reduced with % 128, so with the non-negative starting values both stay within 0 to
     * 127. Only the two decoders read or write this pair.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * flowCounter and flowParity work the same way for create, toString and read; read takes the
     * low bit of each new value to choose which of two forms of a step to run.
     */
    private static int flowCounter;
    private static int flowParity;
    /**
     * Round-key source for decodeInts. Every entry is first passed through a reflective int-to-int
     * method, and the resulting array must have at least 18 entries, because the block routine
     * reads round keys 0 to 17.
     */
    private static int[] decodeKey;
    /**
     * Passed, together with each shifted char, as the second argument of the reflective
     * per-character transform in decodeChars.
     */
    private static int charMask;
    /**
     * The two raw classes this factory answers for, compared by identity in create, followed by
     * the adapter returned for either of them.
     */
    private Class firstType;
    private Class secondType;
    private ValueAdapter typeAdapter;

    static {
        // Seeds the shared counters before any method runs; they must start non-negative so that
        // every later % 128 result stays between 0 and 127 and the % 2 parity is 0 or 1.
        NAME_OFFSET = 2;
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        decodeKey = new int[]{};
        charMask = -1930062644;
    }

    // Decodes a string stored as pairs of packed ints, running a 16-round block routine per pair.
    private static void decodeInts(int[] data, int stringLength, Object[] out) {
        // The whole body sits in one try so that any Throwable, checked or not, leaves through
        // rethrow without a throws clause; the decoded string is delivered through out[0] because
        // the method returns nothing.
        try {
            int i1 = 2 % 2;
            // state carries the two block halves, left and right, and the pair index; the same
            // object is handed to the reflective round and step methods so they can read and
            // change those fields.
            SerialNumber state = new SerialNumber();
            char[] block = new char[4];
            // Each packed int yields two chars, its high and low 16 bits, so n ints decode to 2n
            // chars; stringLength then trims the tail, for example 4 ints give 8 chars and a
            // stringLength of 5 keeps the first 5.
            char[] chars = new char[data.length * 2];
            int[] key = decodeKey;
            // First pass over the key: every entry goes through the reflective int-to-int method,
            // but only the length of the mapped array is used afterwards, to size roundKey.
            if (key != null) {
                int i2 = decodeParity + 61;
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
                int length = key.length;
                int[] mapped = new int[length];
                for (int i4 = 0; i4 < length; i4++) {
                    // Advances the decoder counters: decodeParity becomes (decodeCounter + 111) %
                    // 128, so a counter of 0 gives 111 and a counter of 20 gives 131 % 128 = 3.
                    int i5 = decodeCounter + 111;
                    decodeParity = i5 % 128;
                    int i6 = i5 % 2;
                    int i7 = key[i4];
                    int intValue;
                    try {
                        Object[] args = {i7};
                        // Looks up the reflective int-to-int method by its integer key; on a miss
                        // (null), MethodCache resolves it from the numeric arguments, a name built
                        // by decodeName and a single int parameter type.
                        Object method = MethodCache.read(-450467155);
                        if (method == null) {
                            // The numeric lookup arguments come from platform calls with fixed
                            // arguments plus constants, and the decodeName arguments are fixed
                            // values derived from NAME_OFFSET.
                            int i8 = ExpandableListView.getPackedPositionType(0L) + 396;
                            int i9 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
                            char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte b = (byte) (NAME_OFFSET + 3);
                            byte b1 = (byte) (b - 5);
                            method = MethodCache.read(i8, i9, c, -2110431585, false, decodeName(b, b1, (byte) b1),
                                    new Class[]{int.class});
                        }
                        // Method.invoke with a null target calls a static method; the returned
                        // Integer is unboxed and stored in the mapped slot for this key entry.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invocation wraps an error thrown by the called method in an
                        // exception whose cause is that error, so the cause is rethrown when
                        // present and the throwable itself otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i4] = intValue;
                }
                key = mapped;
            }
            // roundKey is sized from the first mapped array, and the arraycopy below fills all of
            // it from the second pass, so both passes must produce arrays of the same length.
            int length = key.length;
            int[] roundKey = new int[length];
            int[] source = decodeKey;
            Throwable e;
            // Label l1 gathers every exit that carries an error in e; the only normal exit is the
            // return inside the block loop once all pairs are decoded.
            l1: {
                // Second pass over decodeKey, producing the values actually copied into roundKey;
                // both parity branches create an array of the same length, so the parity only
                // advances the counters here.
                if (source != null) {
                    int i2 = decodeParity + 29;
                    decodeCounter = i2 % 128;
                    int length1;
                    int[] mapped;
                    if (i2 % 2 != 0) {
                        length1 = source.length;
                        mapped = new int[length1];
                    } else {
                        length1 = source.length;
                        mapped = new int[length1];
                    }
                    for (int i3 = 0; i3 < length1; i3++) {
                        int i4 = source[i3];
                        int intValue;
                        try {
                            Object[] args = {i4};
                            Object method = MethodCache.read(-450467155);
                            if (method == null) {
                                int i5 = View.MeasureSpec.getMode(0) + 396;
                                int i6 = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                byte b = (byte) (NAME_OFFSET + 3);
                                byte b1 = (byte) (b - 5);
                                method = MethodCache.read(i5, i6, c, -2110431585, false, decodeName(b, b1, (byte) b1),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // A failing key mapping skips the copy and the block loop and goes
                            // straight to the cause-unwrapping code after the labeled block.
                            e = e1;
                            break l1;
                        }
                        mapped[i3] = intValue;
                    }
                    source = mapped;
                }
                // Copies the mapped key into roundKey; roundKey is then handed to
                // SerialNumber.mixKey and read by the rounds, while the mapped array itself is not
                // used again.
                System.arraycopy(source, 0, roundKey, 0, length);
                // Blocks are read from index 0, and each pass consumes data[index] and data[index
                // + 1], so data must hold an even number of ints.
                state.index = 0;
                l2: while (true) {
                    // Finished once index reaches the end of data; the string keeps the first
                    // stringLength of the 2 * data.length chars, so stringLength must not exceed
                    // that count.
                    if (state.index >= data.length) {
                        out[0] = new String(chars, 0, stringLength);
                        return;
                    }
                    int i2 = decodeParity + 21;
                    decodeCounter = i2 % 128;
                    int i3 = i2 % 2;
                    // Splits the two ints into four 16-bit chars and rejoins them, so left ends up
                    // equal to data[index] and right equal to data[index + 1] as 32-bit values.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // roundKey is passed to SerialNumber.mixKey before the rounds and again after
                    // the output block is built; the same array object serves every block, so any
                    // change made there carries into the next block and the blocks must be
                    // processed in order.
                    SerialNumber.mixKey(roundKey);
                    // Sixteen Feistel-style rounds: left is xored with round key i,
                    // SerialNumber.read derives a value from it, the reflective round method
                    // combines that value with state, and the halves shift so that the old right
                    // becomes left and the method's result becomes right.
                    for (int i4 = 0; i4 < 16; i4++) {
                        state.left ^= roundKey[i4];
                        int mixed = SerialNumber.read(state.left);
                        int intValue;
                        try {
                            // The round method takes the state object in parameter slots 0, 2 and
                            // 3 and the derived value in slot 1, matching the Class array given to
                            // MethodCache on a cache miss.
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = MethodCache.read(1944039880);
                            if (method == null) {
                                int i5 = 1492 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                int i6 = Color.blue(0) + 11;
                                char c = (char) TextUtils.indexOf("", "", 0);
                                byte b = (byte) (NAME_OFFSET - 2);
                                byte b1 = (byte) b;
                                method = MethodCache.read(i5, i6, c, 348947962, false, decodeName(b, b1, (byte) b1),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        state.left = state.right;
                        state.right = intValue;
                    }
                    // Undoes the swap made by the last round, then xors right with round key 16
                    // and left with round key 17, which is why roundKey needs at least 18 entries.
                    int i4 = state.left;
                    state.left = state.right;
                    state.right = i4;
                    state.right ^= roundKey[16];
                    state.left ^= roundKey[17];
                    int i5 = state.left;
                    int i6 = state.right;
                    // Each half is cut into its upper and lower 16 bits; the char cast keeps only
                    // the low 16 bits of the shifted value, so the output block mirrors the input
                    // layout.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    SerialNumber.mixKey(roundKey);
                    // The four chars go to positions index*2 through index*2 + 3, which lines up
                    // with consecutive blocks only if index grows by two per pass, as it must to
                    // read data in pairs.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        // Nothing else in this loop changes state.index, so this reflective step
                        // call on the state is what moves the loop to the next pair.
                        Object[] args = {state, state};
                        Object method = MethodCache.read(-1533633168);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int i7 = 1228 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int i8 = View.resolveSize(0, 0) + 71;
                            char c = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            byte b = (byte) NAME_OFFSET;
                            byte b1 = (byte) (b - 2);
                            method = MethodCache.read(i7, i8, c, -1014650558, false, decodeName(b, b1, (byte) b1),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Advances the decoder counters again: decodeParity becomes (decodeCounter +
                    // 13) % 128 before the next block.
                    int i7 = decodeCounter + 13;
                    decodeParity = i7 % 128;
                    if (i7 % 2 == 0) {
                        int i8 = 5 % 3;
                    }
                }
            }
            // Reached only through a break with e set: the cause of an invocation wrapper is
            // thrown when present, otherwise e itself, and the outer catch passes it on through
            // rethrow.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from shifted chars, then optionally rotates and reverses it.
    private static void decodeChars(int offset, boolean reverse, char[] data, int rotation, int length, Object[] out) {
        // As in decodeInts, the single try routes every Throwable through rethrow, and the decoded
        // string is returned through out[0].
        try {
            int i2 = 2 % 2;
            // PinBlocked holds index, write and read; index drives both loops and, like the block
            // index in decodeInts, is moved forward only by the reflective step call.
            PinBlocked state = new PinBlocked();
            char[] chars = new char[length];
            state.index = 0;
            // First pass: each output char starts as the input char plus offset and is then
            // replaced by the reflective transform of that value and charMask; for offset 3 and
            // input char 65 the transform receives 68.
            while (state.index < length) {
                int i3 = decodeCounter + 121;
                decodeParity = i3 % 128;
                int i4 = i3 % 2;
                state.write = data[state.index];
                // The char cast keeps the low 16 bits, so offset + write wraps modulo 65536; a
                // negative offset is therefore valid and wraps the same way.
                chars[state.index] = (char) (offset + state.write);
                int i5 = state.index;
                char c = chars[i5];
                int i6 = charMask;
                Throwable e;
                l2: {
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = i6;
                        args[0] = (int) c;
                        // Looks up the reflective per-character transform, which takes two ints
                        // and returns a Character; on a cache miss MethodCache resolves it with an
                        // empty name argument and the parameter types int and int.
                        Object method = MethodCache.read(1854787122);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.read((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 82, KeyEvent.normalizeMetaState(0) + 22,
                                    (char) (33533 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 161413632,
                                    false, "", new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // Replaces the shifted char with the transformed one, at the index captured
                    // before the step call could move it.
                    chars[i5] = charValue;
                    try {
                        // The step call receives the state twice; its success is the only path
                        // that reaches continue and repeats the loop for the next char.
                        Object[] args = {state, state};
                        Object method = MethodCache.read(-45872333);
                        if (method == null) {
                            int i7 = View.MeasureSpec.makeMeasureSpec(0, 0) + 431;
                            int i8 = -16777207 - Color.rgb(0, 0, 0);
                            char c1 = (char) (34431 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int i9 = NAME_OFFSET;
                            byte b = (byte) (i9 - 2);
                            method = MethodCache.read(i7, i8, c1, -1705558271, false, decodeName((byte) (i9 | 0x29), b, (byte) b),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue returns to the while check only after a successful step; any
                        // exception in the transform or the step leaves the labeled block with e
                        // set and ends at the unwrapping below.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // The cause of an invocation wrapper is thrown when present, otherwise the
                // throwable itself, and the outer catch passes it on through rethrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Rotates left by rotation places so the first rotation chars move to the end: for
            // abcde and rotation 2, cde fills positions 0 to 2 and ab fills 3 and 4, giving cdeab.
            // A rotation of zero or less skips this, and a rotation larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                int i3 = decodeCounter + 9;
                decodeParity = i3 % 128;
                int i4 = i3 % 2;
                state.read = rotation;
                // A separate copy is needed because the two moves overlap in chars: writing the
                // first block to the end in place would overwrite chars the second move still has
                // to read.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.read, state.read);
                System.arraycopy(copy, state.read, chars, 0, length - state.read);
            }
            // Reversal runs after rotation, so the two are not interchangeable: abcde rotated by 2
            // and then reversed gives baedc.
            if (reverse) {
                int i3 = decodeCounter + 71;
                decodeParity = i3 % 128;
                int i4 = i3 % 2;
                char[] reversed = new char[length];
                state.index = 0;
                // Fills reversed from the back of chars; index again advances only through the
                // reflective step call, so a failure there ends the decode with that error.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.read(-45872333);
                        if (method == null) {
                            int i5 = TextUtils.getTrimmedLength("") + 431;
                            int i6 = View.combineMeasuredStates(0, 0) + 9;
                            float maxVolume = AudioTrack.getMaxVolume();
                            char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34430);
                            int i7 = NAME_OFFSET;
                            byte b = (byte) (i7 - 2);
                            method = MethodCache.read(i5, i6, c, -1705558271, false, decodeName((byte) (i7 | 0x29), b, (byte) b),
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
                chars = reversed;
            }
            // Without rotation or reversal the string is simply the transformed chars in input
            // order, length chars long.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the two classes and the adapter as given, with no checks; toString calls getName on
     * both classes, so it needs both to be non-null.
     */
    IdentitySourceAdapterFactory(Class firstType, Class secondType, ValueAdapter typeAdapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.typeAdapter = typeAdapter;
    }

    /**
     * create returns the stored adapter when the requested raw type is exactly firstType or
     * secondType, compared with ==, so subclasses, interfaces and any other types get null.
     */
    @Override
    public final <T> ValueAdapter<T> create(JsonMapper mapper, TypeDescriptor<T> type) {
        int i = 2 % 2;
        // Stores flowParity + 41 in flowCounter; with the starting flowParity of 1 this gives 42,
        // whose parity of 0 leads to the raw-type lookup below.
        int i1 = flowParity + 41;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        ValueAdapter adapter = null;
        if (i2 != 0) {
            type.getRawType();
            ((Object) null).hashCode();
            throw null;
        }
        Class<? super T> rawType = type.getRawType();
        // Class objects are compared by identity, so a primitive class and its wrapper count as
        // different types unless both were passed in.
        if (rawType == firstType || rawType == secondType) {
            adapter = typeAdapter;
        }
        // Advances flowCounter to (flowParity + 61) % 128 before returning the result of the
        // lookup.
        int i3 = flowParity + 61;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 52 / 0;
        }
        // null when the raw type matched neither stored class, otherwise the adapter given to the
        // constructor.
        return adapter;
    }

    /**
     * toString joins both class names with + and appends the adapter's own text; for classes
     * java.lang.Integer and int the result starts with
     * Factory[type=java.lang.Integer+int,adapter=.
     */
    @Override
    public final String toString() {
        int i = 2 % 2;
        String description = new StringBuilder("Factory[type=").append(firstType.getName()).append("+").append(secondType.getName())
                .append(",adapter=").append(typeAdapter).append("]").toString();
        // Advances flowParity to (flowCounter + 123) % 128; with flowCounter at 42 that is 165 %
        // 128 = 37, an odd value, so the description is returned.
        int i1 = flowCounter + 123;
        flowParity = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return description;
    }

    // Resolves two expected values, reads entries from the context through reflection and compares them.
    // A match fills the status array from the input; a missing context, no match or a failure
    // returns the fallback status array instead.
    public static Object[] read(Context context, int input, int extra) {
        // The fallback and match results built in this method hold int[1] holders at slots 0, 1
        // and 3 and null at slot 2; slot 1 always gets input, while slot 0 gets input with its
        // lowest bit flipped on a match and input unchanged otherwise, so comparing the two slots
        // tells the outcomes apart.
        int i2 = 2 % 2;
        // With no context every reflective step is skipped: slots 0 and 1 both receive input and
        // slot 3 receives a value mixed from input and extra.
        if (context == null) {
            Object[] result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            int[] second = (int[]) (result[1] = new int[1]);
            int[] third = (int[]) (result[3] = new int[1]);
            second[0] = input;
            first[0] = input;
            result[2] = null;
            int i3 = ~input;
            // i4 depends only on input through fixed masks and weights; the following lines fold
            // extra into it.
            int i4 = 174779680 + (~(0x118b0c39 | i3) | 0x384eaa1c) * 226
                    + (~(0xc7b155e3 | input) | 0x100a0818 | ~(0x39cfae3d | i3)) * -113 + ~(0x118b0c39 | input) * 113;
            // Since ~x equals -x - 1, the expression - ~-(-(extra * 503)) - 1 is extra * 503, so
            // i5 is -501 * i4 + 503 * extra.
            int i5 = i4 * -501 - ~-(-(extra * 503)) - 1;
            int i6 = ~extra;
            int i7 = ~(i6 ^ input | i6 & input);
            int i8 = ~(extra & i4 | i4 ^ extra);
            int i9 = -(-((i8 & i7 | i7 ^ i8) * -502));
            int i10 = i6 | i3;
            // Forms such as ((a | b) << 1) - (a ^ b), (a ^ b) + ((a & b) << 1) and (a & b) + (a |
            // b) all equal a + b, here and throughout this method, so these lines are sums of
            // weighted bitwise terms with ordinary int overflow.
            int i11 = ((i5 | i9) << 1) - (i9 ^ i5) - ~(~(i10 & i4 | i10 ^ i4) * -502) - 1;
            int i12 = ~i4;
            int i13 = ~(input & i12 | i12 ^ input);
            int i14 = -(-((i13 & i6 | i6 ^ i13) * 502));
            int i15 = ((i11 | i14) << 1) - (i14 ^ i11);
            // Three shift-and-xor steps, left 13, unsigned right 17 and left 5, scramble the sum
            // before it is stored: a sum of 1 becomes 8193, stays 8193, then becomes 270369.
            int i16 = i15 << 13;
            // (a | b) & ~(a & b) is a ^ b, so this is the first xor step.
            int i17 = (i16 | i15) & ~(i15 & i16);
            int i18 = i17 >>> 17;
            int i19 = (i17 | i18) & ~(i17 & i18);
            int i20 = i19 << 5;
            // ~a & b | ~b & a is also a ^ b, completing the third step.
            third[0] = ~i19 & i20 | ~i20 & i19;
            return result;
        }
        // l1 is left normally when no entry matched and l2 when an exception was caught; both fall
        // through to the fallback builder after the blocks, and only a match returns from inside
        // them.
        l1: {
            l2: {
                Object[] expected;
                String name;
                Throwable e;
                try {
                    // The two expected values are stored into a typed array of length 2 whose
                    // component class is decoded at run time; each parsed entry is later compared
                    // against both of them with equals.
                    int[] data = {};
                    int i3 = -ExpandableListView.getPackedPositionChild(0L);
                    Object[] args1 = new Object[1];
                    // By the sum identity the decoded length is i3 + 0x25, that is i3 + 37, with
                    // i3 taken from a platform call with a fixed argument.
                    decodeInts(data, ((i3 | 0x25) << 1) - (i3 ^ 0x25), args1);
                    // Array.newInstance creates an array of the decoded component type, so each
                    // later store must be an instance of that type or it throws, which is caught
                    // and ends in the fallback.
                    expected = (Object[]) Array.newInstance(Class.forName((String) args1[0]), 2);
                    int[] data1 = {};
                    int i4 = -(-(ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    Object[] args2 = new Object[1];
                    // (i4 & 0x1f) + (i4 | 0x1f) is i4 + 31, the length of name, the string passed
                    // to the first expected value's constructor.
                    decodeInts(data1, (i4 & 0x1f) + (i4 | 0x1f), args2);
                    name = (String) args2[0];
                } catch (Throwable e1) {
                    e = e1;
                    break l2;
                }
                Throwable e1;
                l3: {
                    Object[] args1;
                    int[] data;
                    int normalizeMetaState;
                    try {
                        // name becomes the single String argument of the first expected value's
                        // constructor.
                        args1 = new Object[]{name};
                        data = new int[]{};
                        normalizeMetaState = KeyEvent.normalizeMetaState(0);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i3 = flowParity;
                    // This is flowParity + 61; flowCounter keeps it modulo 128 and its low bit
                    // chooses how the length for the next decode is formed.
                    int i4 = ((i3 | 0x3d) << 1) - (i3 ^ 0x3d);
                    flowCounter = i4 % 128;
                    int i5 = i4 % 2;
                    Class type;
                    Class[] types;
                    try {
                        int i6;
                        if (i5 != 0) {
                            int i7 = (367 >> normalizeMetaState) / 5;
                            int i8 = -(-(normalizeMetaState ^ 0x26 | normalizeMetaState & 0x26));
                            i6 = i7 / ((i8 ^ 0xfffffe92) + ((i8 & ~0x16d) << 1));
                        } else {
                            int i7 = normalizeMetaState * 367;
                            int i8 = (i7 & 0x367a) + (i7 | 0x367a);
                            int i9 = (normalizeMetaState ^ 0x26 | normalizeMetaState & 0x26) * -366;
                            i6 = ((i8 | i9) << 1) - (i9 ^ i8);
                        }
                        int i7 = ~(~0x26 & input | 0xffffffd9 ^ input);
                        int i8 = -(-(-366 * (i7 & normalizeMetaState | normalizeMetaState ^ i7)));
                        int i9 = ((i6 | i8) << 1) - (i6 ^ i8);
                        int i10 = ~normalizeMetaState;
                        int i11 = ~(i10 & 0x26 | i10 ^ 0x26);
                        int i12 = ~(0xffffffd9 ^ normalizeMetaState | ~0x26 & normalizeMetaState | input);
                        int i13 = (i11 & i12 | i11 ^ i12) * 366;
                        int i14 = (i9 ^ i13) + ((i13 & i9) << 1);
                        Object[] args2 = new Object[1];
                        // Decodes the class name of the first expected value; its constructor
                        // taking one String is then invoked reflectively with name.
                        decodeInts(data, i14, args2);
                        type = Class.forName((String) args2[0]);
                        types = new Class[1];
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int i6 = flowParity;
                    int i7 = (i6 ^ 0x23) + ((i6 & 0x23) << 1);
                    flowCounter = i7 % 128;
                    int i8 = i7 % 2;
                    Object value1;
                    try {
                        // getDeclaredConstructor with a single String parameter type finds a
                        // constructor of exactly that signature; if the class has none it throws,
                        // which ends in the fallback.
                        types[0] = String.class;
                        value1 = type.getDeclaredConstructor(types).newInstance(args1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                    }
                    int[] data1;
                    int indexOf;
                    try {
                        // Storing into the typed array throws ArrayStoreException if the new
                        // instance is not of the component type; the exception is caught and leads
                        // to the fallback.
                        expected[0] = value1;
                        data1 = new int[]{};
                        indexOf = TextUtils.indexOf("", "", 0);
                    } catch (Throwable e2) {
                        e = e2;
                        break l2;
                    }
                    // These terms combine into i15, the base of the length used to decode name1
                    // below.
                    int i9 = indexOf * -159 - 4929;
                    int i10 = ~indexOf;
                    int i11 = -(-((i10 & 0x1f | i10 ^ 0x1f) * 160));
                    int i12 = (i9 & i11) + (i9 | i11);
                    int i13 = ~input;
                    int i14 = (~(i13 ^ indexOf | i13 & indexOf) | ~(indexOf ^ 0x1f | indexOf & 0x1f)) * -160;
                    int i15 = (i12 ^ i14) + ((i14 & i12) << 1);
                    int i16 = flowParity;
                    // flowCounter becomes flowParity + 0x29, that is flowParity + 41, modulo 128,
                    // and its low bit picks one of two length formulas.
                    int i17 = (i16 ^ 0x29) + ((i16 & 0x29) << 1);
                    flowCounter = i17 % 128;
                    int i18 = i17 % 2;
                    String name1;
                    try {
                        int i19 = ~input;
                        Object value2;
                        if (i18 != 0) {
                            int i20 = ~(0xffffffe0 ^ i19 | i19 & ~0x1f);
                            Object[] args2 = new Object[1];
                            decodeInts(data1, i15 << (160 >>> (indexOf & i20 | indexOf ^ i20)), args2);
                            value2 = args2[0];
                        } else {
                            // In this branch the length passed to decodeInts is i15 + 160 *
                            // (indexOf | i20), written with the sum identity.
                            int i20 = ~(0xffffffe0 ^ i19 | i19 & ~0x1f);
                            Object[] args2 = new Object[1];
                            decodeInts(data1, i15 + (indexOf & i20 | indexOf ^ i20) * 160, args2);
                            value2 = args2[0];
                        }
                        name1 = (String) value2;
                    } catch (Throwable e2) {
                        e = e2;
                        break l2;
                    }
                    int i19 = flowParity + 39;
                    flowCounter = i19 % 128;
                    int i20 = i19 % 2;
                    l4: {
                        Object value2;
                        l5: {
                            Object value3;
                            try {
                                if (i20 != 0) {
                                    Object[] args2 = new Object[1];
                                    args2[1] = name1;
                                    int[] data2 = {};
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int i21 = 19 >> (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    Object[] args3 = new Object[1];
                                    decodeInts(data2, i21, args3);
                                    Class<?> type1 = Class.forName((String) args3[0]);
                                    Class[] types1 = new Class[0];
                                    types1[0] = String.class;
                                    value2 = type1.getDeclaredConstructor(types1).newInstance(args2);
                                    break l5;
                                }
                                // The second expected value is built the same way as the first: a
                                // decoded class's String constructor is invoked, here with name1.
                                Object[] args2 = {name1};
                                int[] data2 = {};
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i21 = -(-(currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1));
                                Object[] args3 = new Object[1];
                                decodeInts(data2, ((i21 | 0x25) << 1) - (i21 ^ 0x25), args3);
                                value3 = Class.forName((String) args3[0]).getDeclaredConstructor(String.class)
                                        .newInstance(args2);
                            } catch (Throwable e2) {
                                try {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                } catch (Throwable e3) {
                                    e = e3;
                                    break l2;
                                }
                            }
                            try {
                                // expected[1] receives the second value; from here on both
                                // expected values are fixed for every entry tested below.
                                expected[1] = value3;
                                break l4;
                            } catch (Throwable e2) {
                                e = e2;
                                break l2;
                            }
                        }
                        try {
                            expected[1] = value2;
                        } catch (Throwable e2) {
                            e = e2;
                            break l2;
                        }
                    }
                    // flowParity becomes flowCounter + 0x53, that is flowCounter + 83, modulo 128,
                    // choosing the constants used in the next length formula.
                    int i21 = flowCounter;
                    int i22 = (i21 & 0x53) + (i21 | 0x53);
                    flowParity = i22 % 128;
                    int i23 = i22 % 2;
                    Throwable e2;
                    l6: {
                        int[] data2;
                        int makeMeasureSpec;
                        int i24;
                        int i25;
                        int i26;
                        int i27;
                        try {
                            if (i23 == 0) {
                                data2 = new int[]{};
                                makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(1, 1);
                                i24 = ContainerNameMapping.mappingValue();
                                i25 = 477 % makeMeasureSpec;
                                i27 = 62;
                                i26 = -537;
                            } else {
                                data2 = new int[]{};
                                // Platform calls and ContainerNameMapping.mappingValue feed the
                                // length of the next decoded class name through weights 477, -476
                                // and 952, so the name decoded below depends on what mappingValue
                                // returns.
                                makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                i24 = ContainerNameMapping.mappingValue();
                                i25 = makeMeasureSpec * 477;
                                i27 = 23;
                                i26 = -10925;
                            }
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l6;
                        }
                        int i28 = (i25 ^ i26) + ((i25 & i26) << 1);
                        int i29 = ~(~makeMeasureSpec | i27);
                        int i30 = ~i27;
                        int i31 = i30 | makeMeasureSpec;
                        int i32 = ~(i31 ^ i24 | i31 & i24);
                        int i33 = -(-((i29 ^ i32 | i32 & i29) * -476));
                        int i34 = ((i28 | i33) << 1) - (i28 ^ i33);
                        int i35 = i30 ^ makeMeasureSpec | i30 & makeMeasureSpec;
                        int i36 = -(-(~(i35 ^ i24 | i35 & i24) * 952));
                        int i37 = (i34 ^ i36) + ((i36 & i34) << 1);
                        int i38 = ~i24;
                        int i39 = i38 & i30 | i30 ^ i38;
                        int i40 = i39 & makeMeasureSpec | i39 ^ makeMeasureSpec;
                        int i41 = flowParity;
                        int i42 = ((i41 | 0x63) << 1) - (i41 ^ 0x63);
                        flowCounter = i42 % 128;
                        int i43 = i42 % 2;
                        Class type1;
                        int[] data3;
                        int i44;
                        int i45;
                        try {
                            Object[] args2 = new Object[1];
                            // Decodes the class declaring a no-argument method that is then called
                            // on context, giving value2.
                            decodeInts(data2, i37 + 476 * ~i40, args2);
                            type1 = Class.forName((String) args2[0]);
                            data3 = new int[]{};
                            i44 = ViewConfiguration.getScrollBarSize() >> 8;
                            // DataWriter.dataValue feeds the length of the method name decoded
                            // next, through the weights 905, -1808 and 904.
                            i45 = DataWriter.dataValue();
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l6;
                        }
                        int i46 = flowCounter;
                        int i47 = (i46 & 0xf) + (i46 | 0xf);
                        flowParity = i47 % 128;
                        int i48 = i47 % 2;
                        Object value2;
                        try {
                            int i49 = 905 * i44;
                            int i50 = ((i49 | 0xffffc409) << 1) - (i49 ^ 0xffffc409);
                            int i51 = ~i44;
                            int i52 = ~(i51 ^ i45 | i51 & i45);
                            int i53 = ~i45;
                            int i54 = ~(i53 ^ 0x11 | i53 & 0x11);
                            int i55 = -(-((i52 ^ i54 | i54 & i52) * -1808));
                            int i56 = ~i44;
                            int i57 = i56 | 0xffffffee;
                            int i58 = ~(i57 ^ i45 | i57 & i45);
                            int i59 = ~i45;
                            int i60 = i59 ^ i44 | i59 & i44;
                            int i61 = ~(i60 ^ 0x11 | i60 & 0x11);
                            int i62 = (i50 & i55) + (i55 | i50) + (i58 ^ i61 | i61 & i58) * 904;
                            int i63 = ~(i56 | 0x11);
                            int i64 = ~(~0x11 & i45 | 0xffffffee ^ i45);
                            int i65 = i63 & i64 | i63 ^ i64;
                            int i66 = ~i60;
                            int i67 = -(-((i65 & i66 | i65 ^ i66) * 904));
                            Object[] args2 = new Object[1];
                            decodeInts(data3, ((i62 | i67) << 1) - (i67 ^ i62), args2);
                            // getMethod with a null parameter list finds a public no-argument
                            // method, and invoke with a null argument list calls it with none;
                            // context must be an instance of type1 or invoke throws.
                            value2 = type1.getMethod((String) args2[0], null).invoke(context, null);
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l6;
                        }
                        int i49;
                        Object value3;
                        try {
                            int[] data4 = {};
                            int i50 = -android.os.Process.getGidForName("");
                            Object[] args2 = new Object[1];
                            decodeInts(data4, (i50 & 0x16) + (i50 | 0x16), args2);
                            // A second no-argument method, declared on another decoded class, is
                            // called on the same context; its result value3 becomes the String
                            // argument of the call on value2.
                            Class<?> type2 = Class.forName((String) args2[0]);
                            int[] data5 = {};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i51 = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int i52 = i51 * -1965 + 14760;
                            int i53 = -(-((i51 ^ 0xfffffff0 | i51 & ~0xf) * 983));
                            int i54 = (i52 ^ i53) + ((i52 & i53) << 1);
                            int i55 = ~i51;
                            // i49 holds ~input and is reused by several length formulas in the
                            // loop below.
                            i49 = ~input;
                            int i56 = ~(~0xf & i49 | 0xfffffff0 ^ i49);
                            int i57 = -(-((i56 & i55 | i55 ^ i56) * -983));
                            Object[] args3 = new Object[1];
                            decodeInts(data5, (i54 & i57) + (i57 | i54)
                                    + (~(i55 & 0xf | i55 ^ 0xf) | ~(i55 ^ i49 | i55 & i49)) * 983, args3);
                            value3 = type2.getMethod((String) args3[0], null).invoke(context, null);
                        } catch (Throwable e3) {
                            try {
                                Throwable cause = e3.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e3;
                            } catch (Throwable e4) {
                                e = e4;
                                break l2;
                            }
                        }
                        int i50 = flowParity;
                        int i51 = (i50 ^ 0x53) + ((i50 & 0x53) << 1);
                        flowCounter = i51 % 128;
                        int i52 = i51 % 2;
                        Throwable e3;
                        l7: {
                            Object[] args2;
                            int i53;
                            char[] chars1;
                            int i54;
                            int readerValue;
                            try {
                                // The call on value2 receives value3 and the number 64, matching a
                                // method with parameters String and int; a value3 that is not a
                                // String makes invoke throw and sends read to the fallback.
                                args2 = new Object[2];
                                args2[1] = 64;
                                args2[0] = value3;
                                int i55 = -(ViewConfiguration.getScrollBarSize() >> 8);
                                // ContextTypeCheck.read feeds i53, the char offset for the
                                // decodeChars call that names the class of that method.
                                int contextValue = ContextTypeCheck.read();
                                int i56 = i55 * 50;
                                int i57 = ~contextValue;
                                int i58 = ~(~0xee & i57 | 0xffffff11 ^ i57);
                                int i59 = ~(0xffffff11 ^ i55 | ~0xee & i55);
                                int i60 = ((i56 | 0xffffa5d2) << 1) - (i56 ^ 0xffffa5d2) + (i58 ^ i59 | i59 & i58) * 98;
                                int i61 = ~i55;
                                int i62 = ~(i61 & i57 | i61 ^ i57);
                                int i63 = i62 & ~0xee | 0xffffff11 ^ i62;
                                int i64 = ~(i55 | contextValue);
                                int i65 = (i63 & i64 | i63 ^ i64) * -49;
                                int i66 = (i60 & i65) + (i65 | i60);
                                int i67 = -(-((~(i55 & 0xee | i55 ^ 0xee) | ~(contextValue & ~0xee | 0xffffff11 ^ contextValue)) * 49));
                                i53 = (i66 ^ i67) + ((i67 & i66) << 1);
                                chars1 = new char[]{};
                                i54 = -Color.alpha(0);
                                // ClosedReaderRegistry.read feeds i69, the left rotation for that
                                // same decodeChars call.
                                readerValue = ClosedReaderRegistry.read();
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l7;
                            }
                            int i55 = i54 * 758;
                            int i56 = (i55 ^ 0xffffd6a8) + ((i55 & ~0x2957) << 1);
                            int i57 = (~readerValue | i54) * -757;
                            int i58 = 0xfffffff1 ^ i54 | ~0xe & i54;
                            int i59 = ~i54;
                            int i60 = ~(i59 & ~0xe | i59 ^ 0xfffffff1);
                            int i61 = flowParity;
                            int i62 = ((i61 | 0x4b) << 1) - (i61 ^ 0x4b);
                            flowCounter = i62 % 128;
                            int i63 = i62 % 2;
                            int i64 = ~readerValue;
                            int i65 = ~(0xfffffff1 ^ i64 | i64 & ~0xe);
                            int i66 = i60 ^ i65 | i65 & i60;
                            int i67 = i54 & 0xe | i54 ^ 0xe;
                            int i68 = ~(i67 & readerValue | i67 ^ readerValue);
                            int i69 = (i56 ^ i57) + ((i57 & i56) << 1) + ~(i58 & readerValue | i58 ^ readerValue) * 1514
                                    - ~-(-(757 * (i68 & i66 | i66 ^ i68))) - 1;
                            Class type2;
                            int[] data4;
                            int longPressTimeout;
                            try {
                                float length = PointF.length(0.0F, 0.0F);
                                int i70 = -(length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                Object[] args3 = new Object[1];
                                // decodeChars runs without reversal here, with offset i53,
                                // rotation i69 and a length of 33 plus i70, where i70 is the
                                // negated sign of PointF.length at the origin.
                                decodeChars(i53, false, chars1, i69, (i70 & 0x21) + (i70 | 0x21), args3);
                                type2 = Class.forName((String) args3[0]);
                                data4 = new int[]{};
                                longPressTimeout = ViewConfiguration.getLongPressTimeout();
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l7;
                            }
                            int i70 = -(longPressTimeout >> 16);
                            int i71 = flowParity + 1;
                            flowCounter = i71 % 128;
                            int i72 = i71 % 2;
                            int i73 = i70 * -1335 - 9338;
                            int i74 = ~(i70 ^ input | i70 & input);
                            int i75 = -(-((i74 & ~0xe | 0xfffffff1 ^ i74) * -668));
                            int i76 = ~(0xfffffff1 ^ input | ~0xe & input);
                            int i77 = (i73 & i75) + (i73 | i75) - ~-(-((i76 & i70 | i70 ^ i76) * 1336)) - 1;
                            int i78 = i70 | input;
                            int i79 = (i78 & ~0xe | i78 ^ 0xfffffff1) * 668;
                            int i80 = ((i77 | i79) << 1) - (i79 ^ i77);
                            Object value4;
                            try {
                                Object[] args3 = new Object[1];
                                decodeInts(data4, i80, args3);
                                // value4 is the result of the (String, int) method on value2; its
                                // Object array field, read next, supplies the entries to test.
                                value4 = type2.getMethod((String) args3[0], String.class, int.class).invoke(value2, args2);
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l7;
                            }
                            int[] data5;
                            try {
                                data5 = new int[]{};
                            } catch (Throwable e4) {
                                e = e4;
                                break l2;
                            }
                            int i81 = flowCounter + 41;
                            flowParity = i81 % 128;
                            int i82 = i81 % 2;
                            Object[] entries;
                            int length;
                            int i83;
                            try {
                                if (i82 == 0) {
                                    // Decodes a class and the name of one of its fields, then
                                    // reads that field from value4 as an Object array; an empty
                                    // array sends the loop straight to its exhausted case and so
                                    // to the fallback.
                                    int i84 = 30 << android.os.Process.myPid() - 30;
                                    Object[] args4 = new Object[1];
                                    decodeInts(data5, i84, args4);
                                    Class<?> type3 = Class.forName((String) args4[0]);
                                    int[] data6 = {};
                                    int i85 = 13 - TextUtils.indexOf("", "");
                                    Object[] args5 = new Object[1];
                                    decodeInts(data6, i85, args5);
                                    entries = (Object[]) type3.getField((String) args5[0]).get(value4);
                                    length = entries.length;
                                } else {
                                    int i84 = android.os.Process.myPid() >> 22;
                                    Object[] args4 = new Object[1];
                                    decodeInts(data5, ((i84 | 0x1e) << 1) - (i84 ^ 0x1e), args4);
                                    Class<?> type3 = Class.forName((String) args4[0]);
                                    int[] data6 = {};
                                    int indexOf1 = TextUtils.indexOf("", "");
                                    Object[] args5 = new Object[1];
                                    decodeInts(data6, (indexOf1 ^ 0xa) + ((indexOf1 & 0xa) << 1), args5);
                                    entries = (Object[]) type3.getField((String) args5[0]).get(value4);
                                    length = entries.length;
                                }
                                // Entries are tested in array order starting at index 0, and the
                                // first one whose parsed value equals an expected value ends the
                                // search.
                                i83 = 0;
                            } catch (Throwable e4) {
                                e = e4;
                                break l2;
                            }
                            Throwable e4;
                            // Any exception while handling an entry ends the whole check in the
                            // fallback; only a clean mismatch moves on to the next entry.
                            while (true) {
                                Object entry;
                                String name2;
                                l9: {
                                    try {
                                        // While entries remain, take the next one and decode
                                        // name2, the argument of the static call that produces the
                                        // object handling each entry's bytes.
                                        if (i83 < length) {
                                            entry = entries[i83];
                                            int[] data6 = {};
                                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                            int i84 = offsetBefore * -1939 + 4855;
                                            int i85 = i49 | 5;
                                            int i86 = (~i85 | ~(0xfffffffa | offsetBefore)) * -970;
                                            int i87 = ~offsetBefore;
                                            int i88 = (i84 ^ i86) + ((i86 & i84) << 1) + ~(i87 ^ 5 | i87 & 5) * 1940;
                                            int i89 = ~(i87 & ~5 | i87 ^ 0xfffffffa);
                                            int i90 = ~i85;
                                            int i91 = -(-((i89 & i90 | i89 ^ i90) * 970));
                                            Object[] args4 = new Object[1];
                                            decodeInts(data6, ((i88 | i91) << 1) - (i91 ^ i88), args4);
                                            name2 = (String) args4[0];
                                            break l9;
                                        }
                                        // With every entry tried and none matched, both outcomes
                                        // of the comparison below break out of l1, so the fallback
                                        // result is returned either way.
                                        int i84 = 0x37b72ab8 ^ input | 0x37b72ab8 & input;
                                        int i85 = ~i84;
                                        int i86 = (i85 & 0xf50abbb0 | 0xf50abbb0 ^ i85) * -668;
                                        int i87 = (0xe6c740a3 ^ i86) + ((i86 & 0xe6c740a3) << 1);
                                        int i88 = ~(0xf50abbb0 ^ input | 0xf50abbb0 & input);
                                        int i89 = -(-((0x37b72ab8 & i88 | 0x37b72ab8 ^ i88) * 1336));
                                        int i90 = (i87 ^ i89) + ((i89 & i87) << 1);
                                        int i91 = -(-((i84 | 0xf50abbb0) * 668));
                                        int i92 = i13 ^ 0xba095d21 | i13 & 0xba095d21;
                                        int i93 = ~(i92 & 0xd36cd00f | i92 ^ 0xd36cd00f) * -116;
                                        int i94 = (0x73e9b370 & i93) + (i93 | 0x73e9b370)
                                                - ~-(-((0xba095d21 & input | 0xba095d21 ^ input) * 116)) - 1;
                                        int i95 = ~(0x2c932ff0 & input | 0x2c932ff0 ^ input);
                                        int i96 = -(-((i95 & 0x92085001 | 0x92085001 ^ i95) * 116));
                                        if ((i90 & i91) + (i91 | i90) > (i94 ^ i96) + ((i96 & i94) << 1)) {
                                            break l1;
                                        }
                                    } catch (Throwable e5) {
                                        e = e5;
                                        break l2;
                                    }
                                    int i84 = 4 % 2;
                                    break l1;
                                }
                                int i84 = flowCounter + 19;
                                flowParity = i84 % 128;
                                int i85 = i84 % 2;
                                Object[] args4;
                                int maximumFlingVelocity;
                                try {
                                    // name2 is the single argument of the static method found
                                    // next.
                                    args4 = new Object[]{name2};
                                    maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                                } catch (Throwable e5) {
                                    e4 = e5;
                                    break;
                                }
                                int i86 = -(maximumFlingVelocity >> 16);
                                int i87 = ~i86;
                                int i88 = ~(i87 | i49);
                                int i89 = ~(0xffffff0f ^ input | ~0xf0 & input);
                                int i90 = i86 * -433 - 51840 + (i88 ^ i89 | i88 & i89) * 217;
                                int i91 = ~(i87 | 0xffffff0f);
                                int i92 = ~(~i86 | input);
                                int i93 = (i91 & i92 | i91 ^ i92) * 217;
                                int i94 = (i90 ^ i93) + ((i90 & i93) << 1);
                                int i95 = flowParity + 23;
                                flowCounter = i95 % 128;
                                int i96 = i95 % 2;
                                int i97 = ~(~0xf0 & i13 | 0xffffff0f ^ i13);
                                int i98 = -(-(217 * (i86 & i97 | i86 ^ i97)));
                                int i99 = (i94 & i98) + (i98 | i94);
                                Class type3;
                                int i100;
                                char[] chars2;
                                int packedPositionGroup;
                                try {
                                    char[] chars3 = {};
                                    int i101 = -(-ExpandableListView.getPackedPositionType(0L));
                                    int i102 = 37 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    Object[] args5 = new Object[1];
                                    // decodeChars runs with reversal, a rotation of 0x1d plus a
                                    // platform term and a length of 37 minus another, to name the
                                    // class whose static String method is invoked with name2.
                                    decodeChars(i99, true, chars3, ((i101 | 0x1d) << 1) - (i101 ^ 0x1d), i102, args5);
                                    type3 = Class.forName((String) args5[0]);
                                    byte b = (byte) KeyEvent.getModifierMetaStateMask();
                                    // By the sum identity this is the meta state mask cut to a
                                    // byte plus 0xf4, used as the char offset of the next
                                    // decodeChars call.
                                    i100 = (b ^ 0xf4) + ((b & 0xf4) << 1);
                                    chars2 = new char[]{};
                                    packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                } catch (Throwable e5) {
                                    e4 = e5;
                                    break;
                                }
                                int i101 = packedPositionGroup * 905;
                                int i102 = ~packedPositionGroup;
                                int i103 = ~(i102 ^ input | i102 & input);
                                int i104 = ~(i49 ^ 0xa | i49 & 0xa);
                                int i105 = ((i101 | 0xffffdcba) << 1) - (i101 ^ 0xffffdcba)
                                        + (i103 ^ i104 | i104 & i103) * -1808;
                                int i106 = ~packedPositionGroup;
                                int i107 = i106 ^ 0xfffffff5 | i106 & ~0xa;
                                int i108 = ~(i107 ^ input | i107 & input);
                                int i109 = ~(i13 ^ packedPositionGroup | i13 & packedPositionGroup | 0xa);
                                int i110 = -(-((i108 ^ i109 | i109 & i108) * 904));
                                int i111 = ~(i106 & 0xa | i106 ^ 0xa);
                                int i112 = ~(~0xa & input | 0xfffffff5 ^ input);
                                int i113 = i111 & i112 | i111 ^ i112;
                                int i114 = flowParity;
                                int i115 = (i114 & 0x47) + (i114 | 0x47);
                                flowCounter = i115 % 128;
                                int i116 = i115 % 2;
                                int i117 = ~(i49 ^ packedPositionGroup | i49 & packedPositionGroup);
                                int i118 = (i105 ^ i110) + ((i110 & i105) << 1) + 904 * (i113 & i117 | i113 ^ i117);
                                int i119;
                                int i120;
                                try {
                                    i119 = -View.getDefaultSize(0, 0);
                                    i120 = DataWriter.dataValue();
                                } catch (Throwable e5) {
                                    e4 = e5;
                                    break;
                                }
                                int i121 = i119 * 398;
                                int i122 = ((i121 | 0xffffeefc) << 1) - (i121 ^ 0xffffeefc);
                                int i123 = ~i119;
                                int i124 = ~i120;
                                int i125 = flowParity;
                                int i126 = ((i125 | 0x27) << 1) - (i125 ^ 0x27);
                                flowCounter = i126 % 128;
                                int i127 = i126 % 2;
                                int i128 = ~i119;
                                int i129 = ~(i123 ^ i124 | i123 & i124) | ~(i128 | 0xb);
                                int i130 = ~(i124 ^ 0xb | i124 & 0xb);
                                int i131 = -(-(-397 * (i129 & i130 | i129 ^ i130)));
                                int i132 = (i122 ^ i131) + ((i131 & i122) << 1);
                                int i133 = ~(i123 | 0xb) * -397;
                                int i134 = ~(i128 ^ 0xb | i128 & 0xb);
                                int i135 = i134 & i120 | i120 ^ i134;
                                int i136 = ~(i119 & ~0xb | 0xfffffff4 ^ i119);
                                int i137 = (i132 ^ i133) + ((i133 & i132) << 1) + (i136 & i135 | i135 ^ i136) * 397;
                                Object instance;
                                try {
                                    Object[] args5 = new Object[1];
                                    decodeChars(i100, false, chars2, i118, i137, args5);
                                    // invoke with a null target requires the found method to be
                                    // static; its result, instance, is the object whose
                                    // InputStream method is called below for this entry.
                                    instance = type3.getMethod((String) args5[0], String.class).invoke(null, args4);
                                } catch (Throwable e5) {
                                    e4 = e5;
                                    break;
                                }
                                byte[] bytes;
                                try {
                                    // Decodes a class and a no-argument method name and calls that
                                    // method on entry, expecting a byte array; a failure here is
                                    // unwrapped and ends in the fallback rather than skipping to
                                    // the next entry.
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int i138 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                    char[] chars3 = {};
                                    int i139 = 12 - ~-Drawable.resolveOpacity(0, 0);
                                    int i140 = -(ViewConfiguration.getJumpTapTimeout() >> 16);
                                    Object[] args5 = new Object[1];
                                    decodeChars((i138 ^ 0xef) + ((i138 & 0xef) << 1), true, chars3, i139,
                                            ((i140 | 0x1c) << 1) - (i140 ^ 0x1c), args5);
                                    Class<?> type4 = Class.forName((String) args5[0]);
                                    int[] data6 = {};
                                    int indexOf1 = TextUtils.indexOf("", "", 0, 0);
                                    int i141 = indexOf1 * -244;
                                    int i142 = (i141 & 0xa92) + (i141 | 0xa92);
                                    int i143 = ~(0xfffffff4 ^ i49 | ~0xb & i49);
                                    int i144 = ~(~0xb & indexOf1 | 0xfffffff4 ^ indexOf1);
                                    int i145 = -(-((i144 & i143 | i143 ^ i144) * -245));
                                    int i146 = ~(~0xb & input | 0xfffffff4 ^ input);
                                    Object[] args6 = new Object[1];
                                    decodeInts(data6, ((i142 | i145) << 1) - (i145 ^ i142) + i146 * -245
                                            + (i146 & indexOf1 | indexOf1 ^ i146) * 245, args6);
                                    bytes = (byte[]) type4.getMethod((String) args6[0], null).invoke(entry, null);
                                } catch (Throwable e5) {
                                    try {
                                        Throwable cause = e5.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e5;
                                    } catch (Throwable e6) {
                                        e = e6;
                                        break l2;
                                    }
                                }
                                l10: {
                                    ByteArrayInputStream stream;
                                    Throwable e5;
                                    try {
                                        // Wraps the entry's bytes in an in-memory stream for the
                                        // InputStream method below; closing a ByteArrayInputStream
                                        // has no effect, so the stream is simply dropped
                                        // afterwards.
                                        stream = new ByteArrayInputStream(bytes);
                                    } catch (Throwable e6) {
                                        e5 = e6;
                                        break l10;
                                    }
                                    Throwable e6;
                                    l11: {
                                        Object[] args5;
                                        int i138;
                                        char[] chars3;
                                        int i139;
                                        int i140;
                                        int contextValue;
                                        try {
                                            args5 = new Object[]{stream};
                                            float minVolume = AudioTrack.getMinVolume();
                                            // i138 is 240 plus the sign of the minimum volume; it
                                            // is the char offset for naming the class that
                                            // declares the InputStream method.
                                            i138 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 240;
                                            chars3 = new char[]{};
                                            int i141 = -View.combineMeasuredStates(0, 0);
                                            i139 = (i141 & 0x1d) + (i141 | 0x1d);
                                            i140 = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                            contextValue = ContextTypeCheck.read();
                                        } catch (Throwable e7) {
                                            e6 = e7;
                                            break l11;
                                        }
                                        int i141 = i140 * -755 - 27935;
                                        int i142 = ~i140;
                                        int i143 = -(-(~(i142 & ~0x25 | i142 ^ 0xffffffda) * 1512));
                                        int i144 = (i141 & i143) + (i141 | i143);
                                        int i145 = ~i140;
                                        int i146 = ~(i145 & ~0x25 | i145 ^ 0xffffffda);
                                        int i147 = i140 ^ 0x25 | i140 & 0x25;
                                        int i148 = flowCounter;
                                        int i149 = ((i148 | 0x19) << 1) - (i148 ^ 0x19);
                                        flowParity = i149 % 128;
                                        int i150 = i149 % 2;
                                        Class type4;
                                        int[] data6;
                                        int defaultSize;
                                        try {
                                            int i151 = i147 ^ contextValue;
                                            if (i150 == 0) {
                                                int i152 = ~(i151 | i147 & contextValue);
                                                int i153 = ~contextValue;
                                                Object[] args6 = new Object[1];
                                                decodeChars(i138, true, chars3, i139,
                                                        i144 >>> (i152 & i146 | i146 ^ i152) * -756
                                                        >>> (756 >>> (i153 & i147 | i147 ^ i153)), args6);
                                                type4 = Class.forName((String) args6[0]);
                                                data6 = new int[]{};
                                            } else {
                                                int i152 = ~(i151 | i147 & contextValue);
                                                int i153 = i140 | 0x25;
                                                int i154 = ~contextValue;
                                                Object[] args6 = new Object[1];
                                                // Names the class declaring the InputStream method
                                                // with reversal and a rotation of i139, which is
                                                // 0x1d plus a platform term, and a length built from
                                                // i144 and contextValue.
                                                decodeChars(i138, true, chars3, i139,
                                                        i144 + (i152 & i146 | i146 ^ i152) * -756
                                                        + (i153 & i154 | i153 ^ i154) * 756, args6);
                                                type4 = Class.forName((String) args6[0]);
                                                data6 = new int[]{};
                                            }
                                            // View.getDefaultSize with zero arguments feeds the
                                            // length of name3, the method name decoded next.
                                            defaultSize = View.getDefaultSize(0, 0);
                                        } catch (Throwable e7) {
                                            e6 = e7;
                                            break l11;
                                        }
                                        int i151 = -defaultSize;
                                        int i152 = i151 * -183;
                                        int i153 = flowCounter;
                                        int i154 = (i153 ^ 0x73) + ((i153 & 0x73) << 1);
                                        flowParity = i154 % 128;
                                        int i155;
                                        if (i154 % 2 == 0) {
                                            i152 += 3515;
                                            int i156 = ~i151;
                                            int i157 = i151 ^ 0xffffffec | i151 & ~0x13;
                                            i155 = (i152 >> (i156 & 0x13 | i156 ^ 0x13) - 368)
                                                    * (184 << (i157 & i49 | i157 ^ i49));
                                        } else {
                                            i152 += 3515;
                                            int i156 = ~i151;
                                            int i157 = i151 ^ 0xffffffec | i151 & ~0x13;
                                            i155 = i152 - ~((i156 & 0x13 | i156 ^ 0x13) * -368) - 1
                                                    - ~-(-((i157 & i49 | i157 ^ i49) * 184)) - 1;
                                        }
                                        i153 += 79;
                                        flowParity = i153 % 128;
                                        int i156 = i153 % 2;
                                        String name3;
                                        try {
                                            int i157 = ~i151;
                                            int i158 = ~(i157 & ~0x13 | i157 ^ 0xffffffec);
                                            int i159 = ~(i49 ^ i151 | i49 & i151);
                                            int i160 = i158 & i159 | i158 ^ i159;
                                            int i161 = ~(i151 & 0x13 | i151 ^ 0x13);
                                            Object[] args6 = new Object[1];
                                            // name3 is the name of the method on instance that
                                            // takes the stream of the entry's bytes.
                                            decodeInts(data6, i155 + 184 * (i161 & i160 | i160 ^ i161), args6);
                                            name3 = (String) args6[0];
                                        } catch (Throwable e7) {
                                            e6 = e7;
                                            break l11;
                                        }
                                        int i157 = flowParity;
                                        int i158 = (i157 & 0x43) + (i157 | 0x43);
                                        flowCounter = i158 % 128;
                                        int i159 = i158 % 2;
                                        Object parsed;
                                        int i160;
                                        l12: {
                                            l13: {
                                                try {
                                                    if (i159 != 0) {
                                                        Class[] types4 = new Class[0];
                                                        types4[1] = InputStream.class;
                                                        parsed = type4.getMethod(name3, types4).invoke(instance, args5);
                                                        break l13;
                                                    }
                                                    // parsed is what instance returns for this entry's
                                                    // bytes; the no-argument method read from it next
                                                    // gives the value compared with both expected
                                                    // values.
                                                    parsed = type4.getMethod(name3, InputStream.class).invoke(instance, args5);
                                                } catch (Throwable e7) {
                                                    e6 = e7;
                                                    break l11;
                                                }
                                                // Matching starts from expected[0], and i160 is the
                                                // index into the expected array used by the loop
                                                // below.
                                                try {
                                                    int length1 = expected.length;
                                                    i160 = 0;
                                                    break l12;
                                                } catch (Throwable e7) {
                                                    e5 = e7;
                                                    break l10;
                                                }
                                            }
                                            try {
                                                int length1 = expected.length;
                                                i160 = 1;
                                            } catch (Throwable e7) {
                                                e5 = e7;
                                                break l10;
                                            }
                                        }
                                        while (true) {
                                            Object candidate;
                                            try {
                                                // Both expected values are tried in order; the bound
                                                // 2 matches the length given to the expected array
                                                // at the start.
                                                if (i160 >= 2) {
                                                    break;
                                                }
                                                candidate = expected[i160];
                                            } catch (Throwable e7) {
                                                e5 = e7;
                                                break l10;
                                            }
                                            Object subject;
                                            try {
                                                int[] data7 = {};
                                                // subject is read from parsed through a decoded
                                                // no-argument method of a decoded class; a failure
                                                // here is unwrapped and ends in the fallback.
                                                int i161 = Gravity.getAbsoluteGravity(0, 0) + 34;
                                                Object[] args6 = new Object[1];
                                                decodeInts(data7, i161, args6);
                                                Class<?> type5 = Class.forName((String) args6[0]);
                                                int[] data8 = {};
                                                int i162 = 23 - TextUtils.getTrimmedLength("");
                                                Object[] args7 = new Object[1];
                                                decodeInts(data8, i162, args7);
                                                subject = type5.getMethod((String) args7[0], null).invoke(parsed, null);
                                            } catch (Throwable e7) {
                                                try {
                                                    Throwable cause = e7.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e7;
                                                } catch (Throwable e8) {
                                                    e = e8;
                                                    break l2;
                                                }
                                            }
                                            try {
                                                // equals is called on the expected value, so its
                                                // class decides what counts as equal, and a null
                                                // subject is no match under the equals contract; on
                                                // a mismatch the index rises by one, since ((i | 1)
                                                // << 1) - (i ^ 1) is i + 1.
                                                if (!candidate.equals(subject)) {
                                                    i160 = ((i160 | 1) << 1) - (i160 ^ 1);
                                                    continue;
                                                }
                                            } catch (Throwable e7) {
                                                e5 = e7;
                                                break l10;
                                            }
                                            int i161 = flowParity;
                                            int i162 = (i161 & 0x27) + (i161 | 0x27);
                                            int i163 = i162 % 128;
                                            flowCounter = i163;
                                            int i164 = i162 % 2;
                                            int i165;
                                            Object[] result;
                                            int i166;
                                            try {
                                                if (i164 != 0) {
                                                    i165 = input & ~1 | i49 & 1;
                                                    result = new Object[2];
                                                    result[0] = new int[1];
                                                    result[0] = new int[0];
                                                    result[4] = new int[0];
                                                    i166 = 113;
                                                } else {
                                                    // ~(input & 1) & (input | 1) is input ^ 1, so slot 0
                                                    // on a match holds input with its lowest bit
                                                    // flipped: input 6 gives 7 and input 7 gives 6,
                                                    // while slot 1 keeps input.
                                                    i165 = ~(input & 1) & (input | 1);
                                                    result = new Object[4];
                                                    result[0] = new int[1];
                                                    result[1] = new int[1];
                                                    result[3] = new int[1];
                                                    i166 = 16;
                                                }
                                            } catch (Throwable e7) {
                                                e5 = e7;
                                                break l10;
                                            }
                                            int i167 = (i163 & 0xd) + (i163 | 0xd);
                                            flowParity = i167 % 128;
                                            int i168 = i167 % 2;
                                            int i169;
                                            int i170;
                                            try {
                                                ((int[]) result[1])[0] = input;
                                                ((int[]) result[0])[0] = i165;
                                                result[2] = null;
                                                // Slot 3 on a match mixes the process start time
                                                // from getStartElapsedRealtime, cut to its low 32
                                                // bits, with MCICancelDirections$1.directionsValue,
                                                // ContainerNameMapping.mappingValue and extra, then
                                                // applies the same 13, 17, 5 shift-xor steps as the
                                                // other paths.
                                                int i171 = (int) android.os.Process.getStartElapsedRealtime();
                                                i169 = 1801706632 + (~(0xd7fc5fd7 | i171) | ~(0xfebffdba | i171)) * 69
                                                        + (~(i171 | 0xfc9fb83a) | (~(0xd5dc1a57 | i171) | 0x2204580))
                                                        * -69 + 1309834458;
                                                i170 = MCICancelDirections$1.directionsValue();
                                            } catch (Throwable e7) {
                                                e5 = e7;
                                                break l10;
                                            }
                                            int i171 = i166 * -1965;
                                            int i172 = i169 * 984;
                                            int i173 = (i171 & i172) + (i171 | i172);
                                            int i174 = ~i169;
                                            int i175 = -(-((i166 ^ i174 | i166 & i174) * 983));
                                            int i176 = (i173 ^ i175) + ((i175 & i173) << 1);
                                            int i177 = ~i166;
                                            int i178 = ~i170;
                                            int i179 = ~(i174 & i178 | i174 ^ i178);
                                            int i180 = (i179 & i177 | i177 ^ i179) * -983;
                                            int i181 = flowParity + 55;
                                            flowCounter = i181 % 128;
                                            int i182 = i181 % 2;
                                            int i183;
                                            int i184;
                                            try {
                                                if (i182 != 0) {
                                                    int i185 = ~(i178 & i177 | i177 ^ i178);
                                                    int i186 = ~(i177 | i169);
                                                    i183 = (i176 + i180) * (983 % (i185 & i186 | i185 ^ i186));
                                                    i184 = ContainerNameMapping.mappingValue();
                                                } else {
                                                    int i185 = ~(i178 & i177 | i177 ^ i178);
                                                    int i186 = ~(i177 ^ i169 | i169 & i177);
                                                    i183 = (i176 ^ i180) + ((i180 & i176) << 1)
                                                            + (i185 & i186 | i185 ^ i186) * 983;
                                                    i184 = ContainerNameMapping.mappingValue();
                                                }
                                            } catch (Throwable e7) {
                                                e5 = e7;
                                                break l10;
                                            }
                                            // extra enters here with weights 253 and -252,
                                            // combined with i183 and the mapping value in i184.
                                            int i185 = 253 * i183 + extra * 253;
                                            int i186 = ~i183;
                                            int i187 = ~extra;
                                            int i188 = ~(i186 & i187 | i186 ^ i187);
                                            int i189 = ~extra;
                                            int i190 = ~i184;
                                            int i191 = ~(i189 ^ i190 | i189 & i190);
                                            int i192 = i188 & i191 | i188 ^ i191;
                                            int i193 = i183 ^ extra | i183 & extra;
                                            int i194 = i184 & i193 | i193 ^ i184;
                                            int i195 = ~i194;
                                            int i196 = (i192 & i195 | i192 ^ i195) * -252;
                                            int i197 = ((i185 | i196) << 1) - (i185 ^ i196);
                                            int i198 = -(-(i193 * -252));
                                            int i199 = (i197 & i198) + (i198 | i197);
                                            int i200 = i189 ^ i190 | i189 & i190;
                                            int i201 = ~(i200 & i183 | i200 ^ i183);
                                            int i202 = flowParity + 49;
                                            int i203 = i202 % 128;
                                            flowCounter = i203;
                                            int i204 = i202 % 2;
                                            try {
                                                if (i204 != 0) {
                                                    int i205 = i199 % (252 << (i201 | i195));
                                                    int i206 = (i205 & ~0x36) + (i205 | 0xffffffc9) ^ i205;
                                                    int i207 = i206 ^ i206 % 48;
                                                    int i208 = i207 << 5;
                                                    ((int[]) result[2])[1] = (i207 | i208) & ~(i207 & i208);
                                                } else {
                                                    // The shift-xor steps left 13, unsigned right 17 and
                                                    // left 5 follow, written as the a & ~b | ~a & b form
                                                    // of xor.
                                                    int i205 = ~i194;
                                                    int i206 = (i205 & i201 | i201 ^ i205) * 252;
                                                    int i207 = (i199 & i206) + (i206 | i199);
                                                    int i208 = i207 << 13;
                                                    int i209 = i208 & ~i207 | ~i208 & i207;
                                                    int i210 = i209 >>> 17;
                                                    int i211 = ~i209 & i210 | ~i210 & i209;
                                                    int i212 = i211 << 5;
                                                    ((int[]) result[3])[0] = ~i211 & i212 | ~i212 & i211;
                                                }
                                            } catch (Throwable e7) {
                                                e = e7;
                                                break l2;
                                            }
                                            // Advances flowParity by 41 from the value stored in
                                            // flowCounter before returning the matched result.
                                            i203 += 41;
                                            flowParity = i203 % 128;
                                            if (i203 % 2 == 0) {
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            return result;
                                        }
                                        try {
                                            // Neither expected value matched this entry, so the
                                            // search moves on to the next entry.
                                            i83++;
                                            continue;
                                        } catch (Throwable e7) {
                                            e = e7;
                                            break l2;
                                        }
                                    }
                                    try {
                                        // Failures while decoding the stream method names or
                                        // parsing the bytes are unwrapped like all others and end
                                        // in the fallback.
                                        Throwable cause = e6.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e6;
                                    } catch (Throwable e7) {
                                        e = e7;
                                    }
                                }
                                // Reached after a failure in creating the stream or comparing
                                // values; leaving l1 lands on the fallback builder.
                                break l1;
                            }
                            // Failures from the per-entry factory call and the decodes before it
                            // are unwrapped here and end in the fallback.
                            try {
                                Throwable cause = e4.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e4;
                            } catch (Throwable e5) {
                                e = e5;
                                break l2;
                            }
                        }
                        try {
                            // Failures from resolving the field class, calling the (String, int)
                            // method or reading the entries are unwrapped here and end in the
                            // fallback.
                            Throwable cause = e3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e3;
                        } catch (Throwable e4) {
                            e = e4;
                            break l2;
                        }
                    }
                    try {
                        // Failures from the no-argument calls on context are unwrapped here and
                        // end in the fallback.
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    } catch (Throwable e3) {
                        e = e3;
                        break l2;
                    }
                }
                try {
                    // Failures while building the first expected value are unwrapped here and end
                    // in the fallback.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (Throwable e2) {
                    e = e2;
                }
            }
        }
        // Fallback result: slots 0 and 1 both hold input, so they never differ the way a match
        // makes them, and slot 3 is mixed from total heap memory, ClosedReaderRegistry.read and
        // extra.
        Object[] result = new Object[4];
        int[] first = (int[]) (result[0] = new int[1]);
        int[] second = (int[]) (result[1] = new int[1]);
        result[3] = new int[1];
        second[0] = input;
        first[0] = input;
        result[2] = null;
        // totalMemory returns a long; the cast keeps its low 32 bits, so the value wraps for heaps
        // of 2 GiB or more.
        int i3 = (int) Runtime.getRuntime().totalMemory();
        int i4 = ~i3;
        int i5 = (~(i4 | 0x1adfbefa) | (~(0xf41c2117 | i4) | 0x1204000)) * -397 + 723902968 + (i3 | 0x113c6012) * 397;
        int readerValue = ClosedReaderRegistry.read();
        int i6 = i5 * -448;
        // 0xffffffff ^ i5 is ~i5, and ~i5 | i5 has every bit set, so i7 is always 0 and (i7 & i9 |
        // i7 ^ i9) below is just i9.
        int i7 = ~(0xffffffff ^ i5 | i5);
        int i8 = ~i5;
        int i9 = ~(i8 ^ readerValue | i8 & readerValue);
        int i10 = (i7 & i9 | i7 ^ i9) * 449;
        int i11 = (i6 ^ i10) + ((i6 & i10) << 1);
        // (i11 << 1) - i11 is i11 itself, and i13 below is also always 0, so i16 is 449 times i15.
        int i12 = (i11 << 1) - i11;
        int i13 = ~(i5 | 0xffffffff ^ i5);
        int i14 = ~readerValue;
        int i15 = ~(i14 & i8 | i8 ^ i14);
        int i16 = -(-((i15 & i13 | i13 ^ i15) * 449));
        int i17 = ((i12 | i16) << 1) - (i16 ^ i12);
        // By the sum identity i18 is extra + i17, the value scrambled by the shift-xor steps into
        // slot 3.
        int i18 = (extra & i17) + (i17 | extra);
        int i19 = i18 << 13;
        int i20 = ~i18 & i19 | ~i19 & i18;
        int i21 = i20 ^ i20 >>> 17;
        int i22 = i21 << 5;
        ((int[]) result[3])[0] = (i21 | i22) & ~(i21 & i22);
        return result;
    }

    // Builds a short method name from the name data table.
    private static String decodeName(int base, int count, short position) {
        // Builds count * 2 + 1 bytes: the first is 109 - base and each next one adds the table
        // entry at the running index, which starts at 4 - 3 * position; count 2 with position 0
        // gives 5 bytes and reads entries 4 through 7.
        byte[] data = NAME_DATA;
        int i2 = 109 - base;
        int i3 = 4 - position * 3;
        // count 0 gives a single byte and reads no table entry, so the name is determined by base
        // alone.
        int i4 = count * 2;
        byte[] bytes = new byte[i4 + 1];
        int i5;
        if (data == null) {
            i2 += i3;
            i3++;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bytes[i5] = (byte) i2;
            int i6 = i5 + 1;
            // The check follows the write, so the last byte is stored before returning and no
            // table entry is read after it.
            if (i5 == i4) {
                // new String(bytes, 0) uses the String constructor taking a high byte: each char
                // is the byte's unsigned value with 0 as its upper 8 bits, so no charset is
                // involved.
                return new String(bytes, 0);
            }
            // i2 is an int that may grow past a byte; the cast at the write keeps only its low 8
            // bits.
            i2 += data[i3];
            i3++;
            i5 = i6;
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so any Throwable, checked ones
     * included, is thrown unchanged without a throws clause at the call site; the RuntimeException
     * return type lets callers write throw rethrow(e) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
