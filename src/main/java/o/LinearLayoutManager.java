/*
 * Turns byte-array markers into strings. decodeString compares its input against the marker arrays
 * by content and, on a match, calls decrypt with a length, offset and rotation computed from
 * Android framework calls. It returns the result interned, or "!" when nothing matches. decrypt
 * shifts each input char, passes it through methods found at run time via getAlgorithm.read and
 * invoked reflectively, then rotates and optionally reverses the chars. The static initializer
 * sets the key, the markers and the counters before any call. The counters are updated modulo 128
 * on many paths and steer some branches.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class LinearLayoutManager {
    /**
     * Set once by initKey and passed with every char to the reflectively invoked transform.
     */
    private static int keyOffset;
    private static final byte[] encodedData = {};
    private static final int seed;
    private static int cipherCounter;
    private static int cipherCursor;
    private static int lookupCounter;
    private static int lookupCursor;
    private static int initCounter;
    private static int initCursor;
    static final byte[] reservedMarker;
    static final byte[] extraMarker;
    static final byte[] spareMarker;
    static final byte[] secondaryMarker;
    static final byte[] primaryMarker;
    static final byte[] idleMarker;
    static final byte[] otherMarker;

    static {
        seed = 107;
        cipherCounter = 0;
        cipherCursor = 1;
        lookupCounter = 0;
        lookupCursor = 1;
        initCounter = 0;
        initCursor = 1;
        // Runs inside the static initializer, so keyOffset is set before decodeString or decrypt
        // can run.
        initKey();
        reservedMarker = new byte[]{};
        extraMarker = new byte[]{};
        spareMarker = new byte[]{};
        secondaryMarker = new byte[]{};
        primaryMarker = new byte[]{};
        idleMarker = new byte[]{};
        otherMarker = new byte[]{};
        int mixed = initCursor + 91;
        initCounter = mixed % 128;
        int parity = mixed % 2;
    }

    static String decodeString(byte[] bytes) {
        int unused = 2 % 2;
        int mixed = lookupCursor + 75;
        lookupCounter = mixed % 128;
        int parity = mixed % 2;
        // Arrays.equals compares contents, so any array with the same bytes as a marker matches,
        // not only the marker instance.
        if (Arrays.equals(bytes, primaryMarker)) {
            int branch = lookupCursor + 3;
            lookupCounter = branch % 128;
            if (branch % 2 != 0) {
                int length = 0 - ViewConfiguration.getLongPressTimeout() * 76;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Signum of uptimeMillis (-1, 0 or 1), scaled into the offset.
                int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) * 13222;
                int rotation = View.resolveSizeAndState(0, 0, 0);
                Object[] result = new Object[1];
                // decrypt returns its string through result[0]; intern() makes equal results share
                // one String instance.
                decrypt(length, true, offset, rotation, new char[]{'\0'}, result);
                return ((String) result[0]).intern();
            }
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 246;
            int rotation = 1 - View.resolveSizeAndState(0, 0, 0);
            Object[] result = new Object[1];
            decrypt(length, true, offset, rotation, new char[]{'\0'}, result);
            return ((String) result[0]).intern();
        }
        if (Arrays.equals(bytes, secondaryMarker)) {
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
            int offset = 247 - TextUtils.getCapsMode("", 0, 0);
            int rotation = View.resolveSize(0, 0) + 1;
            Object[] result = new Object[1];
            decrypt(length, true, offset, rotation, new char[]{'\0'}, result);
            String intern = ((String) result[0]).intern();
            int next = lookupCounter + 61;
            lookupCursor = next % 128;
            if (next % 2 == 0) {
                int trap = 5 / 0;
            }
            return intern;
        }
        // Fallback when the input matches neither marker.
        return "!";
    }

    // Shifts each input char by the offset, passes it through reflectively resolved transforms,
    // then rotates and optionally reverses the result.
    private static void decrypt(int length, boolean reverse, int offset, int rotation, char[] input, Object[] output) {
        try {
            int unused = 2 % 2;
            PinBlocked state = new PinBlocked();
            char[] chars = new char[length];
            state.index = 0;
            // The loop never advances state.index itself; it depends on the second reflective
            // call, which receives state, to move it forward.
            while (state.index < length) {
                int mixed = cipherCounter + 111;
                cipherCursor = mixed % 128;
                int parity = mixed % 2;
                state.write = input[state.index];
                // The offset is added to the raw input char before the transform sees it.
                chars[state.index] = (char) (offset + state.write);
                int position = state.index;
                char current = chars[position];
                int key = keyOffset;
                try {
                    Object[] args = {(int) current, key};
                    // A method is looked up by numeric id first; only if that lookup returns null
                    // does the longer getAlgorithm.read overload with explicit parameter types
                    // run.
                    Object transform = getAlgorithm.read(1854787122);
                    if (transform == null) {
                        transform = getAlgorithm.read(Color.red(0) + 82, 21 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (33533 - Color.red(0)), 161413632, false, "",
                                new Class[]{int.class, int.class});
                    }
                    chars[position] = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; throwing the cause makes callers see the original
                    // exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] args = {state, state};
                    Object advance = getAlgorithm.read(-45872333);
                    if (advance == null) {
                        byte zero = (byte) 0;
                        advance = getAlgorithm.read(Color.argb(0, 0, 0, 0) + 431, 9 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (TextUtils.getOffsetBefore("", 0) + 34431), -1705558271, false,
                                decodeLiteral(zero, zero, zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Left rotation by rotation places: the tail from that position moves to the front and
            // the first rotation chars go to the end. Example: length 5, rotation 2 turns abcde
            // into cdeab. The arraycopy calls need rotation to be at most length.
            if (rotation > 0) {
                int mixed = cipherCursor + 75;
                cipherCounter = mixed % 128;
                int parity = mixed % 2;
                state.read = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.read, state.read);
                System.arraycopy(copy, state.read, chars, 0, length - state.read);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Fills reversed from the last char backwards; as in the first loop,
                    // state.index only moves through the reflective call.
                    reversed[state.index] = chars[(length - state.index) - 1];
                    try {
                        Object[] args = {state, state};
                        Object advance = getAlgorithm.read(-45872333);
                        if (advance == null) {
                            int first = 431 - TextUtils.getTrimmedLength("");
                            int second = TextUtils.lastIndexOf("", '0', 0) + 10;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char third = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 34431);
                            byte zero = (byte) 0;
                            advance = getAlgorithm.read(first, second, third, -1705558271, false,
                                    decodeLiteral(zero, zero, zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                int mixed = cipherCursor + 93;
                cipherCounter = mixed % 128;
                int parity = mixed % 2;
                chars = reversed;
            }
            output[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from the reflective calls, leaves decrypt
            // unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only assignment of keyOffset; called from the static initializer.
     */
    static void initKey() {
        keyOffset = -1930062595;
    }

    /**
     * Builds bytes as a running sum: out starts from base * 4 + 66, then each further byte adds
     * the next encodedData value. It stops once position reaches last, that is minus three times
     * size. new String(bytes, 0) uses the hibyte constructor, so each byte becomes one char with a
     * zero high byte.
     */
    private static String decodeLiteral(byte start, byte size, int base) {
        byte[] data = encodedData;
        int index = 4 - (start * 2);
        int scaled = size * 3;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        int value = (base * 4) + 66;
        if (data == null) {
            int next = index + 1;
            value += index;
            index = next;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            // Each further output byte is the previous one plus the next data byte, so the bytes
            // are read as differences.
            value += data[index];
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat any Throwable as unchecked; the
        // declared RuntimeException return type lets callers write throw sneakyThrow(e) even
        // though the method never returns.
        throw (T) thrown;
    }
}
