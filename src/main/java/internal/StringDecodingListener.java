/*
 * Builds a String from the static char table and writes it into the caller's one-slot result
 * array. decode first rebuilds the table by passing each entry through a reflectively fetched
 * int-taking method, and derives a shift by passing keySeed through another. Static flags pick the
 * index source: the order bytes, then the source chars, else the int indices. Each source is read
 * back to front, and each index is shifted by offset and looked up in the table. Decoding depends
 * on initKeys and on the static table, seed and flags set before decode runs.
 */
package internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

/**
 * All members shown are static, so every decode call shares the same table, seed, flags and
 * counters.
 */
public class StringDecodingListener implements Callbacks.Listener {
    private static long longKey;
    private static final byte[] emptyBytes = {};
    /**
     * counterA and counterB are rewritten from each other modulo 128 at several steps, so both
     * stay within 0 to 127.
     */
    private static int counterA;
    private static int counterB;
    private static int auxValue;
    private static int keySeed;
    /**
     * initKeys resets this to an empty array.
     */
    private static int[] keyTable;
    private static boolean useCharIndices;
    /**
     * When null, decode skips the remapping pass and indexes nothing from a null table, so
     * decoding needs this set first.
     */
    private static char[] charTable;
    private static boolean useByteIndices;

    // Decodes one encoded string into result[0]; the helper methods are looked up reflectively.
    private static void decode(char[] source, int[] indices, byte[] order, int offset, Object[] result) {
        // Every Throwable, including a cause unwrapped from a reflective call, reaches the single
        // handler at the end and is rethrown through rethrow.
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = charTable;
            if (table != null) {
                counterB = (counterA + 91) % 128;
                char[] output;
                int i1;
                // The parity of counterA + 91 picks the loop's starting index; counterB is updated
                // from the same sum.
                if ((counterA + 91) % 2 == 0) {
                    output = new char[(table.length)];
                    i1 = 1;
                }
                else {
                    output = new char[table.length];
                    i1 = 0;
                }
                for (; i1 < table.length; i1++) {
                    int i2 = i1;
                    int i3 = table[i2];
                    Object o = null;
                    try {
                        // A cached Method is used when read returns one; otherwise a second read
                        // overload with descriptor arguments and a name from decodeKeyed supplies
                        // it.
                        Method method = (Method) MethodCache.read(-619388222);
                        if (method == null) {
                            method = (Method) MethodCache.read(1298 - KeyEvent.keyCodeFromString(""), 15 - Color.argb(0, 0, 0, 0), (char) (33577 - View.getDefaultSize(0, 0)), -1140336912, false, decodeKeyed((byte) 0, (byte) 0, (byte) 3), new Class[]{Integer.TYPE});
                        }
                        o = method.invoke((Object) null, new Object[]{Integer.valueOf(i3)});
                    }
                    catch (Throwable throwable) {
                        // Unwrapping the cause rethrows the helper's own exception instead of the
                        // reflection wrapper; a Throwable with no cause is rethrown unchanged.
                        Throwable th = throwable;
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The helper's return value must be a Character, or the cast throws.
                    output[i2] = ((Character) o).charValue();
                }
                // Later lookups index this rebuilt copy, so the static charTable itself is never
                // overwritten.
                table = output;
            }
            // The shift comes from keySeed through a second reflective int-taking helper and is
            // subtracted from, or in one path multiplied into, each looked-up char.
            int i4 = keySeed;
            Object o2 = null;
            try {
                Method method2 = (Method) MethodCache.read(-1567190001);
                if (method2 == null) {
                    method2 = (Method) MethodCache.read(254 + (ViewConfiguration.getLongPressTimeout() >> 16), 9 - TextUtils.indexOf("", '0', 0), (char) (0 + ExpandableListView.getPackedPositionGroup(0)), -981098435, false, decodeKeyed((byte) 0, (byte) 0, (byte) 6), new Class[]{Integer.TYPE});
                }
                o2 = method2.invoke((Object) null, new Object[]{Integer.valueOf(i4)});
            }
            catch (Throwable throwable2) {
                Throwable th2 = throwable2;
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            int i5 = ((Integer) o2).intValue();
            // The byte-index flag is checked before the char-index flag, so the byte source wins
            // when both are set.
            if (useByteIndices) {
                counterA = (counterB + 103) % 128;
                int i6 = (counterB + 103) % 2;
                state.length = order.length;
                char[] output2 = new char[state.length];
                state.index = 0;
                // Nothing in this loop increments state.index; it advances only through the
                // reflective call that receives state twice.
                while (state.index < state.length) {
                    counterB = (counterA + 51) % 128;
                    int i7 = (counterA + 51) % 2;
                    // Output position k reads order[length-1-k], so the last byte feeds the first
                    // char; offset is added to the byte before the table lookup.
                    output2[state.index] = (char) (table[order[(state.length - 1) - state.index] + offset] - i5);
                    try {
                        Method method3 = (Method) MethodCache.read(1294190705);
                        if (method3 == null) {
                            method3 = (Method) MethodCache.read(611 - Color.alpha(0), 27 - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.argb(0, 0, 0, 0), 707853379, false, decodeKeyed((byte) 0, (byte) 0, (byte) emptyBytes.length), new Class[]{Object.class, Object.class});
                        }
                        method3.invoke((Object) null, new Object[]{state, state});
                    }
                    catch (Throwable throwable3) {
                        Throwable th3 = throwable3;
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                }
                result[0] = new String(output2);
            }
            else if (useCharIndices) {
                // The choice between the two bodies below depends on the parity of counterB + 27,
                // which this loop recomputes on each pass.
                state.length = source.length;
                char[] output3 = new char[state.length];
                state.index = 0;
                counterA = (counterB + 15) % 128;
                int i8 = (counterB + 15) % 2;
                while (state.index < state.length) {
                    counterA = (counterB + 27) % 128;
                    if ((counterB + 27) % 2 != 0) {
                        output3[state.index] = (char) (table[source[(state.length / 0) + state.index] + offset] * i5);
                        try {
                            Method method4 = (Method) MethodCache.read(1294190705);
                            if (method4 == null) {
                                method4 = (Method) MethodCache.read(610 - MotionEvent.axisFromString(""), 26 - TextUtils.lastIndexOf("", '0'), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 707853379, false, decodeKeyed((byte) 0, (byte) 0, (byte) emptyBytes.length), new Class[]{Object.class, Object.class});
                            }
                            method4.invoke((Object) null, new Object[]{state, state});
                        }
                        catch (Throwable throwable4) {
                            Throwable th4 = throwable4;
                            Throwable cause4 = th4.getCause();
                            if (cause4 != null) {
                                throw cause4;
                            }
                            throw th4;
                        }
                    }
                    else {
                        output3[state.index] = (char) (table[source[(state.length - 1) - state.index] - offset] - i5);
                        try {
                            Method method5 = (Method) MethodCache.read(1294190705);
                            if (method5 == null) {
                                method5 = (Method) MethodCache.read(611 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 27 + Color.alpha(0), (char) View.combineMeasuredStates(0, 0), 707853379, false, decodeKeyed((byte) 0, (byte) 0, (byte) emptyBytes.length), new Class[]{Object.class, Object.class});
                            }
                            method5.invoke((Object) null, new Object[]{state, state});
                        }
                        catch (Throwable throwable5) {
                            Throwable th5 = throwable5;
                            Throwable cause5 = th5.getCause();
                            if (cause5 != null) {
                                throw cause5;
                            }
                            throw th5;
                        }
                    }
                }
                result[0] = new String(output3);
            }
            else {
                // With indices {2, 0}, offset 0, a table of {'a','b','e'} and a shift of 1,
                // position 0 reads table[0] - 1 = '`' and position 1 reads table[2] - 1 = 'd',
                // giving "`d".
                state.length = indices.length;
                char[] output4 = new char[state.length];
                state.index = 0;
                while (true) {
                    if (state.index < state.length) {
                        output4[state.index] = (char) (table[indices[(state.length - 1) - state.index] - offset] - i5);
                        // Only this path advances the index directly and returns from inside the
                        // loop once every position is filled.
                        state.index++;
                    }
                    else {
                        result[0] = new String(output4);
                        return;
                    }
                }
            }
        }
        catch (Throwable undeclared) {
            // rethrow converts the caught Throwable into something this method can throw even
            // though it declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Clears keyTable to an empty array and sets longKey; neither field is read by decode.
     */
    static void initKeys() {
        longKey = -3786315515124268951L;
        keyTable = new int[]{};
    }
}
