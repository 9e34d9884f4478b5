/*
 * Pairs a class with an annotation type to form a lookup key, using the nested Marker annotation
 * when no annotation type is given. equals and hashCode combine both parts, and toString returns
 * the bare class name for the Marker case or joins "@", the annotation name, a separator produced
 * by decodeString and the class name. decodeString maps the one-char alphabet through reflectively
 * resolved methods held in MethodCache, then builds characters from whichever input its flags
 * select. The static counters counter, step, decodeCounter and decodeStep are shared by every
 * instance and call, and many methods rewrite them, with their parity choosing between branches.
 */
package o;

import support.DecodeCursor;
import support.MethodCache;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class Add<T> {
    /**
     * Read by buildName; with the count of zero passed at every call site, the loop returns before
     * any element is read, so this empty array is never indexed.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeStep;
    private static int counter;
    private static int step;
    /**
     * Character table that decodeString passes one entry at a time through a reflective transform
     * before indexing into the result.
     */
    private static char[] alphabet;
    /**
     * Passed to a reflective method whose Integer result becomes the shift added to or subtracted
     * from each decoded character.
     */
    private static int offsetSeed;
    /**
     * Flags choosing decodeString's input; the byte input is tested first, so with both set to
     * true here the char and int branches are not reached.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Qualifier half of the key; Marker.class when built through the single-argument factory.
     */
    private final Class<? extends Annotation> annotationType;
    private final Class<T> type;

    static {
        nameSeed = 233;
        decodeCounter = 0;
        decodeStep = 1;
        counter = 0;
        step = 1;
        alphabet = new char[]{'\u4cb3'};
        offsetSeed = -377664365;
        useCharInput = true;
        useByteInput = true;
    }

    private Add(Class<? extends Annotation> annotationType, Class<T> type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    /**
     * Uses Marker.class as the annotation type, which toString later detects to print only the
     * class name.
     */
    public static <T> Add<T> of(Class<T> type) {
        int zero = 2 % 2;
        Add<T> add = new Add<>(Marker.class, type);
        int tick = step + 67;
        counter = tick % 128;
        int parity = tick % 2;
        return add;
    }

    /**
     * Lets callers attach an explicit qualifier annotation; two keys with equal type and
     * annotation class compare equal.
     */
    public static <T> Add<T> of(Class<? extends Annotation> annotationType, Class<T> type) {
        int zero = 2 % 2;
        Add<T> add = new Add<>(annotationType, type);
        int tick = step + 55;
        counter = tick % 128;
        int parity = tick % 2;
        return add;
    }

    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        int tick = counter + 85;
        int next = tick % 128;
        step = next;
        // Parity of counter+85 picks the branch, so the outcome depends on the shared counter as
        // well as on the arguments.
        if (tick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (this == other) {
            return true;
        }
        if (other != null) {
            next += 29;
            counter = next % 128;
            if (next % 2 != 0) {
                other.getClass();
                ((Object) null).hashCode();
                throw null;
            }
            // Exact class comparison rather than instanceof, so only another Add matches; the cast
            // below relies on this check.
            if (getClass() == other.getClass()) {
                Add<?> that = (Add<?>) other;
                // Both parts must match: the same type with a different annotation type gives
                // false.
                if (this.type.equals(that.type)) {
                    return this.annotationType.equals(that.annotationType);
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int tick = counter + 9;
        step = tick % 128;
        // Parity of counter+9 selects the formula: an odd tick gives type*31+annotation, the usual
        // combination, while an even tick gives (type%86)-annotation.
        return tick % 2 == 0 ? this.type.hashCode() % 86 - this.annotationType.hashCode()
                : this.type.hashCode() * 31 + this.annotationType.hashCode();
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        // Identity check works because Marker.class is a single Class object, so keys from
        // of(Class) print like a plain class name.
        if (this.annotationType == Marker.class) {
            int tick = counter + 69;
            step = tick % 128;
            int parity = tick % 2;
            String name = this.type.getName();
            int after = step + 101;
            counter = after % 128;
            int afterParity = after % 2;
            return name;
        }
        StringBuilder sb = new StringBuilder("@").append(this.annotationType.getName());
        byte[] encoded = {-127};
        float maxVolume = AudioTrack.getMaxVolume();
        // Offset is 128 minus the sign of the maximum volume; the platform reports a maximum of
        // 1.0, which gives 1 and an offset of 127, while zero would give 128.
        int offset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] objArr = new Object[1];
        // The decoded text comes back through objArr[0], since decodeString returns nothing.
        decodeString(null, null, encoded, offset, objArr);
        // The decoded separator is interned and placed between the annotation name and the type
        // name.
        String text = sb.append(((String) objArr[0]).intern()).append(this.type.getName()).toString();
        int tick = counter + 85;
        step = tick % 128;
        if (tick % 2 == 0) {
            int unused = 98 / 0;
        }
        return text;
    }

    // Decodes an obfuscated string from one of the inputs into result[0].
    private static void decodeString(char[] chars, int[] ints, byte[] bytes, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = Add.alphabet;
            Throwable failure;
            decoding: {
                // A null table skips the mapping step and indexes the raw alphabet instead.
                if (table != null) {
                    int tick = decodeStep + 51;
                    decodeCounter = tick % 128;
                    int parity = tick % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    // Each table char is boxed as an int, passed to the cached method, and the
                    // returned Character is stored at the same index, so the mapped table keeps
                    // the original length.
                    for (int index = 0; index < length; index++) {
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // A lookup by integer key returns null until the method has been
                            // resolved and stored, so the fallback below runs only on a miss.
                            Object method = MethodCache.read(-619388222);
                            if (method == null) {
                                // Resolve and cache the transform method on first use.
                                int base = 1298 - ExpandableListView.getPackedPositionType(0L);
                                long packed = ExpandableListView.getPackedPositionForGroup(0);
                                int size = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 15;
                                char mark = (char) (33577 - View.MeasureSpec.getSize(0));
                                byte seed = (byte) 3;
                                byte low = (byte) (seed - 3);
                                // The long overload resolves the method from these computed
                                // arguments, a key, a name built by buildName and a single int
                                // parameter type.
                                method = MethodCache.read(base, size, mark, -1140336912, false, buildName(seed, low, (byte) low),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any failure, including an exception thrown inside the invoked
                            // method, leaves the labeled block and is rethrown after it.
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The shift is computed once per call and applied to every output character.
                int seedValue = offsetSeed;
                int shift;
                try {
                    Object[] args = {seedValue};
                    Object method = MethodCache.read(-1567190001);
                    if (method == null) {
                        int base = 254 - Color.argb(0, 0, 0, 0);
                        int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
                        char mark = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        byte seed = (byte) 0;
                        byte low = (byte) seed;
                        method = MethodCache.read(base, size, mark, -981098435, false, buildName(seed, low, (byte) low),
                                new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // Output length equals the input length; the parity of decodeCounter+89 chooses
                // how each byte is indexed and whether the shift is added or subtracted.
                if (useByteInput) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    // The reflective call advances the cursor.
                    while (cursor.index < cursor.length) {
                        int round = decodeCounter + 89;
                        decodeStep = round % 128;
                        if (round % 2 == 0) {
                            // cursor.length % 1 is always 0, so this reads bytes[cursor.index] in
                            // forward order, shifted right by the offset, and adds the shift.
                            decoded[cursor.index] = (char) (table[bytes[cursor.length
                                    % 1 + cursor.index] >> offset] + shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.read(1294190705);
                                if (method == null) {
                                    int base = Color.argb(0, 0, 0, 0) + 611;
                                    int size = 27 - Color.blue(0);
                                    char mark = (char) Color.red(0);
                                    byte seed = (byte) 2;
                                    byte low = (byte) (seed - 2);
                                    method = MethodCache.read(base, size, mark, 707853379, false, buildName(seed, low, (byte) low),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        } else {
                            // Reads the bytes from the end backwards, adds the offset to index the
                            // table, then subtracts the shift.
                            decoded[cursor.index] = (char) (table[bytes[cursor.length
                                    - 1 - cursor.index] + offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.read(1294190705);
                                if (method == null) {
                                    int base = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 611;
                                    int size = 26 - ImageFormat.getBitsPerPixel(0);
                                    char mark = (char) Color.red(0);
                                    byte seed = (byte) 2;
                                    byte low = (byte) (seed - 2);
                                    method = MethodCache.read(base, size, mark, 707853379, false, buildName(seed, low, (byte) low),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    }
                    // result[0] is the only output; callers read it back as a String.
                    result[0] = new String(decoded);
                    return;
                }
                // Requires chars to be non-null, since its length sets the output size.
                if (useCharInput) {
                    int tick = decodeStep + 63;
                    decodeCounter = tick % 128;
                    int parity = tick % 2;
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int round = decodeStep + 9;
                        decodeCounter = round % 128;
                        if (round % 2 != 0) {
                            // cursor.length >> cursor.index is used as the array index here, and
                            // the table value is logically shifted right by the shift amount.
                            decoded[cursor.index] = (char) (table[chars[cursor.length
                                    >> cursor.index] >> offset] >>> shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.read(1294190705);
                                if (method == null) {
                                    int base = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 611;
                                    int size = TextUtils.getCapsMode("", 0, 0) + 27;
                                    char mark = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    byte seed = (byte) 2;
                                    byte low = (byte) (seed - 2);
                                    method = MethodCache.read(base, size, mark, 707853379, false, buildName(seed, low, (byte) low),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        } else {
                            // Reverse order again: the last char is read first, minus the offset,
                            // and the table value has the shift subtracted.
                            decoded[cursor.index] = (char) (table[chars[cursor.length
                                    - 1 - cursor.index] - offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.read(1294190705);
                                if (method == null) {
                                    int base = 611 - (ViewConfiguration.getTapTimeout() >> 16);
                                    int size = 27 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    char mark = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    byte seed = (byte) 2;
                                    byte low = (byte) (seed - 2);
                                    method = MethodCache.read(base, size, mark, 707853379, false, buildName(seed, low, (byte) low),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    }
                    String text = new String(decoded);
                    int tail = decodeCounter + 27;
                    decodeStep = tail % 128;
                    if (tail % 2 == 0) {
                        int unused = 80 / 0;
                        result[0] = text;
                        return;
                    }
                    result[0] = text;
                    return;
                }
                // Unlike the other branches, this loop advances the cursor itself and makes no
                // reflective call, reading ints from the end backwards.
                cursor.length = ints.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int round = decodeCounter + 121;
                    decodeStep = round % 128;
                    int parity = round % 2;
                    decoded[cursor.index] = (char) (table[ints[cursor.length - 1
                            - cursor.index] - offset] - shift);
                    cursor.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // A reflective invoke wraps exceptions from the target, so the cause is rethrown when
            // present, letting callers see the original exception; otherwise the failure itself is
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            // Passes checked throwables on unchanged without a throws clause on decodeString.
            throw rethrow(unexpected);
        }
    }

    // Builds a reflective lookup name from the seed bytes.
    private static String buildName(byte seed, short start, int count) {
        // Output has count*4+1 bytes; the first byte is seed+108 and each later byte adds the next
        // source element, starting at index 4-start*4.
        byte[] source = nameBytes;
        int value = seed + 108;
        int length = count * 4 + 1;
        int position = 3 - start * 4;
        byte[] out = new byte[length];
        int index;
        if (source == null) {
            // A null source would shift the starting value by the initial position, though the
            // loop below would still index the source on any count above zero.
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            // With count 0 the length is 1, so the method returns after writing the single
            // starting byte, before the source is read.
            if (++index == length) {
                // The high-byte argument of 0 makes each char equal to its byte taken as unsigned.
                return new String(out, 0);
            }
            value += source[position];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter is erased, so any Throwable passes through; the
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
        // the path end.
        throw (T) thrown;
    }

    /**
     * Default annotation type standing in for the absence of a qualifier; it declares no members.
     */
    @interface Marker {
    }
}
