/*
 * Builds an HTTP Basic authorization header from a user name and a password, with a string decoded
 * at run time placed between them. header() drives the work. decode() turns a short char array
 * into that string through a character table, pairwise substitution, methods found by reflection
 * and a final XOR. methodName() builds the names passed to those reflective lookups. Static
 * counters are read and rewritten as calls go on, and decode() rethrows any failure unchecked
 * through sneakyThrow().
 */
package core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

public final class BasicAuth {
    /**
     * methodName reads this array only after its first output byte, so its emptiness matters only
     * when a requested size is above one.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeCounter;
    private static int headerState;
    private static int headerCounter;
    /**
     * Each char here is mapped through a reflective call before decode() uses the table for pair
     * lookups.
     */
    private static char[] encodedTable;
    private static char encodedWidth;

    static {
        nameSeed = 63;
        decodeState = 0;
        decodeCounter = 1;
        headerState = 0;
        headerCounter = 1;
        encodedTable = new char[]{'\u04c2'};
        encodedWidth = '\u3163';
    }

    public static String header(String user, String password) {
        int zero = 2 % 2;
        String header;
        try {
            StringBuilder builder = new StringBuilder().append(user);
            char[] encoded = {'\u35b3'};
            // getDoubleTapTimeout() >> 16 is 0 for any timeout under 65536 ms, so shift is 19 in
            // that case; length is 1 by the same reasoning.
            byte shift = (byte) (19 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int length = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            // decode() stores its result in result[0] instead of returning it. The string is
            // interned before it is appended after the user name.
            decode(encoded, shift, length, result);
            // The credentials are encoded as ISO-8859-1, one byte per char, so chars above 255
            // become '?' before the bytes are Base64 encoded.
            String credentials = ByteData.wrap(builder.append(((String) result[0]).intern())
                    .append(password).toString().getBytes("ISO-8859-1")).toBase64();
            header = new StringBuilder().append("Basic ").append(credentials).toString();
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch is not expected to run.
            throw new AssertionError();
        }
        int next = headerCounter + 13;
        headerState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return header;
    }

    // Decodes an obfuscated character sequence and stores the resulting string in out[0].
    private static void decode(char[] input, byte shift, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // The state object carries the pair index, the two input chars and their rows and
            // columns, and it is passed to the reflective helpers that fill or read those fields.
            CipherState state = new CipherState();
            char[] table = encodedTable;
            Throwable failure;
            decoding:
            {
                // A null table skips mapping and goes straight to reading the width.
                if (table != null) {
                    int tableSize = table.length;
                    char[] decodedTable = new char[tableSize];
                    for (int index = 0; index < tableSize; index++) {
                        char encodedChar = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            // The cached method for this id is used when present. Otherwise it is
                            // resolved from arguments computed below and then invoked statically.
                            Object method = ReflectionCache.lookup(127419691);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so start
                                // is 680. This matches the value built on the width path.
                                int start = Color.rgb(0, 0, 0) + 16777896;
                                int count = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                                char key = (char) (Color.red(0) + 50199);
                                byte low = (byte) (nameSeed & 1);
                                byte high = (byte) (low - 1);
                                method = ReflectionCache.resolve(start, count, key, 1619751193, false,
                                        methodName(low, high, (byte) high), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaving the labeled block skips the output steps and goes to the
                            // rethrow logic after it.
                            break decoding;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                char widthChar = encodedWidth;
                char width;
                try {
                    Object[] args = {(int) widthChar};
                    Object method = ReflectionCache.lookup(127419691);
                    if (method == null) {
                        int start = 680 - TextUtils.indexOf("", "", 0, 0);
                        int count = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char key = (char) (android.os.Process.getGidForName("") + 50200);
                        byte low = (byte) (nameSeed & 1);
                        byte high = (byte) (low - 1);
                        method = ReflectionCache.resolve(start, count, key, 1619751193, false,
                                methodName(low, high, (byte) high), new Class[]{int.class});
                    }
                    // The width is the table's row length. All row-major positions below are
                    // computed as row * width + column.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] output = new char[length];
                int pairLength;
                // With an odd length the last char has no partner. It is only shifted down, and
                // pairLength drops to the even count before it.
                if (length % 2 != 0) {
                    int counter = decodeCounter;
                    int step = counter + 39;
                    decodeState = step % 128;
                    int parity = step % 2;
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - shift);
                    int nextStep = counter + 83;
                    decodeState = nextStep % 128;
                    int nextParity = nextStep % 2;
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of identical chars bypasses the table, and both are just shifted
                        // down by shift.
                        if (state.first == state.second) {
                            int step = decodeState + 47;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int position;
                            try {
                                Object[] args = {state, state, (int) width, state, state, (int) width, state,
                                        state, (int) width, state, state, (int) width, state};
                                Object method = ReflectionCache.lookup(1884955977);
                                if (method == null) {
                                    int start = 461 - Color.red(0);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int count = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19;
                                    char key = (char) (Color.argb(0, 0, 0, 0) + 43286);
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    method = ReflectionCache.resolve(start, count, key, 390664571, false,
                                            methodName(low, high, (byte) high),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // The reflective helper's result is compared with column2 to pick the
                            // branch. Its other effects on state, such as setting rows and
                            // columns, are not visible in this class.
                            if (position == state.column2) {
                                int firstPosition;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = ReflectionCache.lookup(211949123);
                                    if (method == null) {
                                        method = ReflectionCache.resolve(View.getDefaultSize(0, 0) + 190,
                                                16 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 1806770801,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class,
                                                        Object.class, int.class, Object.class});
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // For example, with width 5, row 2 and column 3 give position 13.
                                int secondPosition = state.row2 * width + state.column2;
                                output[state.index] = table[firstPosition];
                                output[state.index + 1] = table[secondPosition];
                            } else if (state.row1 == state.row2) {
                                int step = decodeCounter + 113;
                                decodeState = step % 128;
                                int parity = step % 2;
                                // Adding width - 1 before the modulo moves each column one step
                                // left and keeps it non-negative. With width 5, column 0 becomes
                                // 4.
                                state.column1 = (state.column1 + width - 1) % width;
                                state.column2 = (state.column2 + width - 1) % width;
                                int firstPosition = state.row1 * width + state.column1;
                                int secondPosition = state.row2 * width + state.column2;
                                output[state.index] = table[firstPosition];
                                output[state.index + 1] = table[secondPosition];
                            } else {
                                // When rows and columns both differ, each char takes its own row
                                // with the other char's column.
                                int firstPosition = state.row1 * width + state.column2;
                                int secondPosition = state.row2 * width + state.column1;
                                output[state.index] = table[firstPosition];
                                output[state.index + 1] = table[secondPosition];
                            }
                        }
                        state.index += 2;
                    }
                }
                int step = decodeCounter + 7;
                decodeState = step % 128;
                int parity = step % 2;
                // The XOR runs over every output char, including an unpaired last one.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                out[0] = new String(output);
                return;
            }
            // Reflective invocation wraps thrown errors, so the cause is rethrown when present and
            // the caller sees the underlying throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds size = s * 2 + 1 bytes. The first byte is the starting value, and each later byte
     * subtracts the next entry of nameBytes from the running value. The bytes become chars through
     * the String(byte[], int) constructor, whose high byte here is 0.
     */
    private static String methodName(byte b, short s, short s2) {
        byte[] bytes = nameBytes;
        int value = 120 - b * 3;
        int offset = 4 - s2 * 3;
        int size = s * 2 + 1;
        byte[] result = new byte[size];
        int position;
        // The null branch moves the starting value and offset first. Both branches then share the
        // same loop.
        if (bytes == null) {
            value += -offset;
            offset++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // Returning as soon as size bytes are written means a size of 1 never indexes
            // nameBytes.
            if (next == size) {
                return new String(result, 0);
            }
            value += -bytes[offset];
            offset++;
            position = next;
        }
    }

    /**
     * The unchecked cast lets a checked throwable escape a method that declares none. The
     * RuntimeException return type lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
