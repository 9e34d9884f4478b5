/*
 * Holds two public, mutable values and gives them value semantics: equals compares first and then
 * second through Equality.areEqual, hashCode XORs their hashes, and toString joins them inside
 * "Pair{" and "}" with a separator built at run time by decode. decode maps a char table and an
 * index array to characters using methods fetched through ReflectionCache, with names from
 * buildName. The static counters are shared by every instance and call; equals, hashCode, toString
 * and decode update them, and some branches depend on their parity.
 */
package o;

import support.DecodeState;
import support.Equality;
import support.ReflectionCache;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class Pair<F, S> {
    /**
     * Increments that buildName adds to its running byte value, read from index 4 - s * 3 upward.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * These counters are assigned only as non-negative sums modulo 128, so once written each stays
     * between 0 and 127.
     */
    private static int decodeCounter;
    private static int decodeCounterMirror;
    private static int callCounter;
    private static int callCounterMirror;
    /**
     * Char table that decode first passes entry by entry through a reflected method, then indexes
     * into.
     */
    private static char[] alphabet;
    /**
     * Fed to a second reflected method whose int result is subtracted from every output char in
     * decode.
     */
    private static int offsetSeed;
    /**
     * These two flags pick the decode path: byte indices are tried first, then char indices,
     * otherwise int indices.
     */
    private static boolean useCharIndices;
    private static boolean useByteIndices;
    /**
     * Both members are public and unchecked, so they may be null or reassigned at any time;
     * changing one after the pair is put into a hash-based collection changes its hashCode.
     */
    public S second;
    public F first;

    static {
        NAME_SEED = 94;
        decodeCounter = 0;
        decodeCounterMirror = 1;
        callCounter = 0;
        callCounterMirror = 1;
        alphabet = new char[]{'\u4cfa'};
        offsetSeed = -377664294;
        useCharIndices = true;
        useByteIndices = true;
    }

    /**
     * Returns false for any non-Pair, including null, since instanceof is false for null. For a
     * Pair, first is compared before second, and a mismatch on first returns false without reading
     * second.
     */
    @Override
    public final boolean equals(Object other) {
        int i = 2 % 2;
        int i1 = callCounter;
        int i2 = i1 + 103;
        callCounterMirror = i2 % 128;
        int i3 = i2 % 2;
        boolean result = false;
        isPair: {
            if (i3 == 0) {
                boolean matches = other instanceof Pair;
                int i4 = 21 / 0;
                if (matches) {
                    break isPair;
                }
            } else if (other instanceof Pair) {
                break isPair;
            }
            i1 += 119;
            callCounterMirror = i1 % 128;
            if (i1 % 2 == 0) {
                int i4 = 2 / 0;
            }
            return false;
        }
        // Raw cast: type arguments are not checked, so a Pair<String, Integer> can equal a
        // Pair<Object, Object> holding equal values.
        Pair pair = (Pair) other;
        if (Equality.areEqual(pair.first, this.first)) {
            int i4 = callCounter + 61;
            callCounterMirror = i4 % 128;
            int i5 = i4 % 2;
            Object otherSecond = pair.second;
            if (i5 == 0) {
                Equality.areEqual(otherSecond, second);
            } else if (!Equality.areEqual(otherSecond, second)) {
                return result;
            }
            result = true;
        }
        return result;
    }

    /**
     * Null members contribute 0, and the two hashes are combined with XOR, e.g. hashes 6 and 3
     * give 6 ^ 3 = 5. XOR is symmetric, so (a, b) and (b, a) share a hash, and members with equal
     * hashes give 0.
     */
    @Override
    public final int hashCode() {
        int i = 2 % 2;
        F first = this.first;
        int i1 = 0;
        int i2;
        // The null branch only moves the static counters; the hash part for first stays 0.
        if (first == null) {
            int i3 = callCounter + 111;
            int i4 = callCounterMirror = i3 % 128;
            int i5 = i3 % 2;
            int i6 = i4 + 49;
            callCounter = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 3 % 3;
            }
            i2 = 0;
        } else {
            i2 = first.hashCode();
        }
        S second = this.second;
        if (second != null) {
            i1 = second.hashCode();
            int i3 = callCounter + 7;
            callCounterMirror = i3 % 128;
            int i4 = i3 % 2;
        }
        return i2 ^ i1;
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        // StringBuilder.append(Object) prints null members as "null", so toString never fails on
        // them.
        StringBuilder builder = new StringBuilder("Pair{").append(first);
        byte[] bs = {-127};
        int i1 = ImageFormat.getBitsPerPixel(0) + 128;
        Object[] out = new Object[1];
        // Only byteIndices is passed; decode's default flags route it to the byte path, which
        // reads no other array.
        decode(null, null, bs, i1, out);
        // intern returns the pooled instance, so every call appends the same separator String
        // object.
        String s = builder.append(((String) out[0]).intern()).append(second).append("}").toString();
        int i2 = callCounter + 3;
        callCounterMirror = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return s;
    }

    // Decodes an encoded string through the alphabet table and stores it in out[0].
    private static void decode(char[] charIndices, int[] intIndices, byte[] byteIndices, int offset, Object[] out) {
        // Works in three stages: optionally remap every table char, compute intValue from
        // offsetSeed, then fill one output char per index. Any throwable inside the labeled block
        // breaks out to be unwrapped and rethrown, and the outer catch rethrows it unchecked
        // through sneakyThrow.
        try {
            int i1 = 2 % 2;
            // DecodeState carries length and index so the reflected step method, which receives it
            // as both arguments, can move the loop position.
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            Throwable error;
            decoding: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflected method is fetched from ReflectionCache by an int key
                            // and is only loaded, with arguments computed from platform calls,
                            // when the cache returns null.
                            Object method = ReflectionCache.get(-619388222);
                            if (method == null) {
                                int i3 = 1298 - (android.os.Process.myPid() >> 22);
                                int i4 = MotionEvent.axisFromString("") + 16;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char c1 = (char) (33578
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 3);
                                method = ReflectionCache.load(i3, i4, c1, -1140336912, false,
                                        buildName(b, b1, (byte) (b1 - 3)), new Class[]{int.class});
                            }
                            // The result is unboxed as Character; any other return type throws
                            // ClassCastException here, which the catch handles like any other
                            // error.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decoding;
                        }
                        mapped[i2] = charValue;
                    }
                    // The remapped copy replaces table only for this call; alphabet itself is left
                    // unchanged.
                    table = mapped;
                }
                // offsetSeed is read once per call, so the same intValue is subtracted from every
                // output char.
                int i2 = offsetSeed;
                int intValue;
                try {
                    Object[] args = {i2};
                    Object method = ReflectionCache.get(-1567190001);
                    if (method == null) {
                        int i3 = Color.blue(0) + 254;
                        int i4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
                        char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.load(i3, i4, c, -981098435, false, buildName(b, b1, (byte) b1),
                                new Class[]{int.class});
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decoding;
                }
                // The byte path adds offset to each index while the char and int paths subtract
                // it, so the offset a caller passes must match the array it fills.
                if (useByteIndices) {
                    int i3 = decodeCounterMirror + 83;
                    decodeCounter = i3 % 128;
                    int i4 = i3 % 2;
                    state.length = byteIndices.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Indices are read back to front: for length 3, result[0] uses
                        // byteIndices[2] and result[2] uses byteIndices[0]. Bytes are signed, so
                        // an index of -1 needs an offset of at least 1 to stay inside the table.
                        result[state.index] = (char) (table[byteIndices[state.length - 1
                                - state.index] + offset] - intValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(1294190705);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i5 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 610;
                                int i6 = (ViewConfiguration.getTapTimeout() >> 16) + 27;
                                char c = (char) View.MeasureSpec.getSize(0);
                                byte b = (byte) -NAME_BYTES[3];
                                method = ReflectionCache.load(i5, i6, c, 707853379, false,
                                        buildName((byte) 0, b, (byte) (b - 2)),
                                        new Class[]{Object.class, Object.class});
                            }
                            // Advances state.index.
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decoding;
                        }
                    }
                    // The string is stored only after every index is consumed; an error midway
                    // leaves out[0] unset.
                    out[0] = new String(result);
                    return;
                }
                int i3 = 0;
                if (useCharIndices) {
                    // Reached only when useByteIndices is false; reads charIndices and leaves the
                    // other arrays untouched.
                    state.length = charIndices.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int i4 = decodeCounter + 73;
                        decodeCounterMirror = i4 % 128;
                        int i5 = i4 % 2;
                        // Same reversed order as the byte path, but chars are unsigned, so each
                        // index is 0 to 65535 before offset is subtracted.
                        result[state.index] = (char) (table[charIndices[state.length - 1
                                - state.index] - offset] - intValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(1294190705);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int i6 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 610;
                                int i7 = 26 - TextUtils.indexOf("", '0');
                                char c = (char) TextUtils.getCapsMode("", 0, 0);
                                byte b = (byte) -NAME_BYTES[3];
                                method = ReflectionCache.load(i6, i7, c, 707853379, false,
                                        buildName((byte) 0, b, (byte) (b - 2)),
                                        new Class[]{Object.class, Object.class});
                            }
                            // Advances state.index.
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decoding;
                        }
                    }
                    String s = new String(result);
                    int i4 = decodeCounterMirror + 23;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                    out[0] = s;
                    return;
                }
                // Fallback when neither flag is set: intIndices must be non-null, and the loop
                // advances itself through i3 instead of calling a reflected step.
                state.length = intIndices.length;
                char[] result = new char[state.length];
                while (true) {
                    state.index = i3;
                    if (state.index >= state.length) {
                        break;
                    }
                    result[state.index] = (char) (table[intIndices[state.length - 1
                            - state.index] - offset] - intValue);
                    i3 = state.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when present to surface the original error; otherwise the
            // throwable itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow is declared to return RuntimeException so this throw statement ends the
            // method for the compiler; it actually throws before returning.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a name from NAME_BYTES used for the reflective lookups above.
    private static String buildName(int i, int i1, short s) {
        // Produces i * 2 + 1 bytes: the first is i1 + 108, and each later byte adds the next
        // NAME_BYTES entry to the running value. With i = 0 the loop returns after one byte
        // without reading NAME_BYTES; with i = 1 and s = 0 it reads entries 4 and 5 for bytes two
        // and three.
        byte[] bytes = NAME_BYTES;
        int i2 = 4 - s * 3;
        int i3 = i * 2 + 1;
        int i4 = i1 + 108;
        byte[] built = new byte[i3];
        int i5;
        // NAME_BYTES is final and initialized, so it is never null and this branch, which would
        // fold the start index into the first byte, is not taken.
        if (bytes == null) {
            int i6 = i2;
            i2++;
            i4 += i6;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            int i6 = i5 + 1;
            built[i5] = (byte) i4;
            // The length check comes before the read, so exactly i3 - 1 entries of NAME_BYTES are
            // consumed.
            if (i6 == i3) {
                // The String(byte[], int) constructor sets each char's high byte to 0, so each
                // byte maps to one char from 0 to 255 with no charset involved.
                return new String(built, 0);
            }
            byte b = bytes[i2];
            i2++;
            // i4 is an int, but each store casts it to byte, so only the low 8 bits of the running
            // sum reach the output.
            i4 = b + i4;
            i5 = i6;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so checked
        // throwables pass through unchanged without a throws clause.
        throw (T) thrown;
    }
}
