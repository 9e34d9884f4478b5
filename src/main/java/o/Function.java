/*
 * Runs a chain of reflective checks against an Android Context and reports the outcome as a
 * four-slot Object array of one-element int arrays, while the enclosing class also serves as an
 * unchecked exception type. read is the entry point: it decodes class, method, field and lookup
 * names with decodeChars, resolves reflected members through ReflectionCache, and builds a member
 * name with decodeTableString or decodeStringLiteral only when the cache returns null. decodeChars
 * and read advance shared static counters modulo 128 on nearly every step, and the parity of each
 * new value picks one of two paired branches, so the branch taken depends on earlier calls.
 * Checked failures leave through sneakyThrow after any wrapped cause is unwrapped.
 */
package o;

import support.DecodeCursor;
import support.ReflectionCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeCardViewVerifyFragment;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIAddWalletCredentialsDirections;

/**
 * Extends RuntimeException, so instances can be thrown without a throws clause; all decoding and
 * checking logic lives in static members that share the static fields below.
 */
public final class Function extends RuntimeException {

    /**
     * Byte source walked by decodeTableString, which subtracts each entry from a running value to
     * produce the next output byte.
     */
    private static final byte[] decodeTableBytes = {};
    /**
     * Masked in decodeChars with 0xf or 5 to derive the small arguments handed to
     * decodeTableString; 211 & 0xf is 3 and 3 - 3 is 0, while 211 & 5 is 1 and 1 - 1 is 0.
     */
    private static final int decodeKey = 211;
    /**
     * Paired counters kept in 0..127 by decodeChars; each step adds a constant to one, stores the
     * sum modulo 128 in the other, and uses the sum's parity to pick a branch.
     */
    private static int rotatingIndexA = 0;
    private static int rotatingIndexB = 1;
    /**
     * Read by decodeStringLiteral as additive deltas, and indexed directly by read at positions 9,
     * 10, 13, 19 and 25 to form that helper's arguments.
     */
    private static final byte[] stringTable = {};
    private static final int stringTableLength = 14;
    /**
     * Same modulo-128 scheme as the rotating indices, but advanced only by read, so branch choices
     * there depend on how many steps earlier calls ran.
     */
    private static int stateIndex = 0;
    private static int stateIndexB = 1;
    /**
     * When non-null, decodeChars maps every char through a reflected int-to-char method into a
     * fresh local array before indexing it; the field itself is not replaced, so the mapping
     * repeats on each call.
     */
    private static char[] charTable = {};
    /**
     * Passed to a reflected int-to-int method in decodeChars whose result is the mask subtracted
     * from each looked-up table char.
     */
    private static int seedValue = -377664449;
    /**
     * Together with useForwardOrder, selects the input array decodeChars reads: the forward path
     * returns from its own loop, so this flag matters only when useForwardOrder is false, and then
     * false here reads idx while true reads in.
     */
    private static boolean useIndexMap = true;
    private static boolean useForwardOrder = true;

    /**
     * Keeps both message and cause as given, through RuntimeException's constructor.
     */
    public Function(String message, Throwable cause) {
        super(message, cause);
    }

    // Decodes one of the obfuscated strings into out[0]; the source is picked by the two flags.
    private static void decodeChars(char[] in, int[] idx, byte[] sig, int key, Object[] out) {
        // On the main path, output position i reads the chosen input from its end (position length
        // - 1 - i), offsets that value by key (added for sig, subtracted for idx and in), uses the
        // result as an index into the possibly remapped char table and subtracts the mask.
        // Failures inside the labelled block are kept in failure, their cause unwrapped and
        // rethrown unchecked through sneakyThrow.
        try {
            int zero = 2 % 2;
            // The cursor holds the output length in key and the current position in idx_mod; the
            // sig and in loops never increment idx_mod themselves, so their progress rests on the
            // reflected call that receives the cursor.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = Function.charTable;
            Throwable failure;
            // Leaving this block by break with failure set skips the normal returns and reaches
            // the rethrow below; each successful decode returns from inside it.
            decode: {
                if (table != null) {
                    // Adding 7 and reducing modulo 128 keeps the counter in 0..127; the parity
                    // test picks between two branches that allocate the same-sized copy, e.g. 0 +
                    // 7 = 7 is odd.
                    int i2 = rotatingIndexA + 7;
                    rotatingIndexB = i2 % 128;
                    int length;
                    char[] mapped;
                    if (i2 % 2 == 0) {
                        length = table.length;
                        mapped = new char[length];
                    } else {
                        length = table.length;
                        mapped = new char[length];
                    }
                    // The counter update inside this loop runs once per table char, so a longer
                    // table shifts later branch choices.
                    for (int i3 = 0; i3 < length; i3++) {
                        int i4 = rotatingIndexB + 107;
                        rotatingIndexA = i4 % 128;
                        int i5 = i4 % 2;
                        char source = table[i3];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            // Looks the mapping method up by a numeric id first; only on a cache
                            // miss is it resolved from descriptor values, with the member name
                            // built by decodeTableString.
                            Object method = ReflectionCache.read(-619388222);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // The three-way sign comparison turns the clock reading into -1, 0
                                // or 1, which moves 1299 by at most one.
                                int i6 = 1299
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                float maxVolume = AudioTrack.getMaxVolume();
                                // Same sign trick: a positive maximum volume adds 1 to 14, giving
                                // 15.
                                int i7 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
                                // Shifting the key repeat delay right by 16 leaves 0 for any delay
                                // below 65536, which makes the char 33577.
                                char c1 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 33577);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.read(i6, i7, c1, -1140336912, false,
                                        decodeTableString(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            // Invoked with a null receiver, so the method is static; the boxed
                            // Character is unboxed into the local copy.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Stored rather than thrown here so every failure takes the
                            // unwrap-and-rethrow path after the labelled block.
                            failure = e1;
                            break decode;
                        }
                        // Writes only the local copy; a failure partway leaves charTable
                        // untouched.
                        mapped[i3] = charValue;
                    }
                    table = mapped;
                }
                // The mask is computed once per call, after remapping, and applied to every output
                // char.
                int seed = seedValue;
                int mask;
                try {
                    Object[] args = {seed};
                    // A second cached id; on a miss it is resolved with the name from
                    // decodeTableString(3, 0, 0).
                    Object method = ReflectionCache.read(-1567190001);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // A positive timeout gives 255 - 1 = 254, a zero timeout 255.
                        int i3 = 255 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i4 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9;
                        char c = (char) Drawable.resolveOpacity(0, 0);
                        byte b = (byte) (decodeKey & 0xf);
                        byte b1 = (byte) (b - 3);
                        method = ReflectionCache.read(i3, i4, c, -981098435, false,
                                decodeTableString(b, b1, (byte) b1), new Class[]{int.class});
                    }
                    mask = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                // With useForwardOrder set, this loop either returns the decoded string or breaks
                // out as a failure, so the idx and in paths below run only when the flag is false.
                if (useForwardOrder) {
                    // Output length equals sig.length; a zero-length sig skips the loop body and
                    // returns at once.
                    cursor.key = sig.length;
                    char[] chars = new char[cursor.key];
                    cursor.idx_mod = 0;
                    while (true) {
                        if (cursor.idx_mod >= cursor.key) {
                            // Completion is reached when idx_mod catches up with key, i.e. after
                            // sig.length advances by the reflected call.
                            out[0] = new String(chars);
                            return;
                        }
                        // Parity of rotatingIndexB + 5 picks the branch; an odd sum takes the
                        // first one, which continues the loop straight after its reflected
                        // advance.
                        int i3 = rotatingIndexB + 5;
                        rotatingIndexA = i3 % 128;
                        if (i3 % 2 != 0) {
                            chars[cursor.idx_mod] = (char) (table[sig[cursor.key
                                    + 1 >> cursor.idx_mod] / key] * mask);
                            try {
                                // The same cursor is passed as both arguments to the cached
                                // two-argument method that moves idx_mod on between iterations.
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.read(1294190705);
                                if (method == null) {
                                    // Color.argb(0, 0, 0, 0) is 0, so this is 611.
                                    int i4 = Color.argb(0, 0, 0, 0) + 611;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int i5 = 28 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    float length = PointF.length(0.0F, 0.0F);
                                    char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    byte b = (byte) (decodeKey & 5);
                                    byte b1 = (byte) (b - 1);
                                    method = ReflectionCache.read(i4, i5, c, 707853379, false,
                                            decodeTableString(b, b1, (byte) b1),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e1) {
                                // Method.invoke wraps a callee's exception, so the cause is thrown
                                // when present; otherwise the reflective error itself is thrown.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        // Worked example for this path: with a sig of length 3 and idx_mod 0, the
                        // index read is sig[2] + key, so output starts from the last input
                        // element.
                        chars[cursor.idx_mod] = (char) (table[sig[cursor.key - 1
                                - cursor.idx_mod] + key] - mask);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.read(1294190705);
                            if (method == null) {
                                int i4 = 611 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                // TextUtils.indexOf on an empty string returns -1, so this is 27
                                // and the char below is 0, the same values the other branch
                                // derives from a positive clock and a zero vector length.
                                int i5 = TextUtils.indexOf("", '0', 0) + 28;
                                char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                byte b = (byte) (decodeKey & 5);
                                byte b1 = (byte) (b - 1);
                                method = ReflectionCache.read(i4, i5, c, 707853379, false,
                                        decodeTableString(b, b1, (byte) b1),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Unlike the odd branch, a failure here goes through the labelled
                            // block's shared rethrow.
                            failure = e1;
                            break decode;
                        }
                    }
                }
                // The idx loop is the only one that increments idx_mod itself, so it needs no
                // reflected advance.
                if (!useIndexMap) {
                    cursor.key = idx.length;
                    char[] chars = new char[cursor.key];
                    cursor.idx_mod = 0;
                    // Example: with idx = {a, b} and key k, position 0 reads table[b - k] and
                    // position 1 reads table[a - k], each minus the mask.
                    while (cursor.idx_mod < cursor.key) {
                        chars[cursor.idx_mod] = (char) (table[idx[cursor.key - 1
                                - cursor.idx_mod] - key] - mask);
                        cursor.idx_mod++;
                    }
                    // Returns at once, so the in path below never runs while useIndexMap is false.
                    out[0] = new String(chars);
                    return;
                }
                // This counter step only advances shared state; its parity is not used.
                int i3 = rotatingIndexA + 41;
                rotatingIndexB = i3 % 128;
                int i4 = i3 % 2;
                cursor.key = in.length;
                char[] chars = new char[cursor.key];
                cursor.idx_mod = 0;
                while (cursor.idx_mod < cursor.key) {
                    // Same shape as the idx path, position i using in[n - 1 - i] - key, but
                    // progress again relies on the reflected advance.
                    chars[cursor.idx_mod] = (char) (table[in[cursor.key - 1
                            - cursor.idx_mod] - key] - mask);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.read(1294190705);
                        if (method == null) {
                            // TextUtils.indexOf("", "") and getPackedPositionType(0L) are both 0,
                            // giving 611 and 27 as at the other call sites.
                            int i5 = 611 - TextUtils.indexOf("", "");
                            int i6 = 27 - ExpandableListView.getPackedPositionType(0L);
                            char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            byte b = (byte) (decodeKey & 5);
                            byte b1 = (byte) (b - 1);
                            method = ReflectionCache.read(i5, i6, c, 707853379, false,
                                    decodeTableString(b, b1, (byte) b1),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reached only by a break out of decode; the wrapped cause, if any, is thrown in place
            // of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw tells the compiler the path ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the environment checks for the given context and returns the four-slot result array.
    public static Object[] read(Context context, int keyParam, int flags, int seed) {
        // The returned array holds one-element int arrays in slots 0, 1 and 3 and null in slot 2;
        // slot 1 receives keyParam, slot 0 receives keyParam or a copy with some bits flipped
        // depending on which check passed, and slot 3 receives a seed-dependent value passed
        // through xorshift steps. The checks run in order: a bit test on an int field reached
        // through the context, a Set membership test that returns early only on API 30, and,
        // unless flags has bit 0x20, a String equality or long-value test.
        try {
            int i3 = 2 % 2;
            // Every call first sets stateIndexB to (stateIndex + 7) % 128, so even the
            // null-context path changes shared state.
            int i4 = stateIndex;
            // ((i4 | 7) << 1) - (i4 ^ 7) equals i4 + 7; e.g. i4 = 3 gives (7 << 1) - 4 = 10.
            int i5 = ((i4 | 7) << 1) - (i4 ^ 7);
            int i6 = i5 % 128;
            stateIndexB = i6;
            int i7 = i5 % 2;
            // Without a context no reflection is attempted; the arrays are filled from keyParam
            // and seed alone.
            if (context == null) {
                Object[] result = new Object[4];
                int[] keySlot = (int[]) (result[0] = new int[1]);
                int[] copySlot = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                copySlot[0] = keyParam;
                keySlot[0] = keyParam;
                // (a ^ b) + ((a & b) << 1) equals a + b, so this is i6 + 11.
                int i8 = (i6 ^ 0xb) + ((i6 & 0xb) << 1);
                stateIndex = i8 % 128;
                int i9 = i8 % 2;
                result[2] = null;
                int i10 = ~keyParam;
                int i11 = -610995698 + (keyParam | 0x10a7f713) * -859
                        + (~(keyParam | 0xeffc59fc) | ~(0x10a7f713 | i10)) * 859
                        + (~(0xe9e45930 | i10) | 0x61800cc) * 859;
                int nodeSeed = ((WorkflowHistoryWorkflowHistoryNodes.SeedSource) null).write();
                int i12 = ~(0xffffffff ^ i11 | i11);
                int i13 = ~i11;
                int i14 = ~(i13 & nodeSeed | i13 ^ nodeSeed);
                int i15 = -(-(i11 * -448)) - ~((i12 & i14 | i12 ^ i14) * 449) - 1
                        - ~-(-(~(0xffffffff ^ i11 | i11) * -1347)) - 1;
                int i16 = ~i11;
                int i17 = ~nodeSeed;
                int i18 = -(-(~(i17 & i16 | i16 ^ i17) * 449));
                int i19 = seed - ~((i15 & i18) + (i18 | i15)) - 1;
                // Parity of (stateIndexB + 87) % 128 picks which hash form is written.
                int i20 = stateIndexB + 87;
                stateIndex = i20 % 128;
                if (i20 % 2 != 0) {
                    int i21 = i19 ^ i19 % 124;
                    int i22 = i21 ^ i21 * 14;
                    int i23 = i22 << 4;
                    ((int[]) result[2])[1] = (i22 | i23) & ~(i22 & i23);
                } else {
                    // Shifts of 13 left, 17 unsigned right and 5 left, each XORed back in, are the
                    // 32-bit xorshift steps; the same three finish the hash on the result paths
                    // below.
                    int i21 = i19 ^ i19 << 13;
                    int i22 = i21 >>> 17;
                    int i23 = ~i21 & i22 | ~i22 & i21;
                    ((int[]) result[3])[0] = i23 ^ i23 << 5;
                }
                return result;
            }
            // The counters advance twice before the context lookup; only the second parity, i11,
            // is used.
            int i8 = i6 + 15;
            stateIndex = i8 % 128;
            int i9 = i8 % 2;
            int i10 = (i6 & 7) + (i6 | 7);
            stateIndex = i10 % 128;
            int i11 = i10 % 2;
            Throwable failure;
            lookup: {
                Class contextClass;
                byte[] methodNameBytes;
                int i12;
                int i13;
                try {
                    // Parity picks the decode key and the descriptor pair i12, i13; ((i14 | 0x31)
                    // << 1) - (i14 ^ 0x31) is i14 + 49 and i14 is -Color.red(0) = 0, so this key
                    // is 49, while the other branch computes 0 + 127 = 127.
                    if (i11 != 0) {
                        byte[] contextClassBytes = {};
                        int i14 = -(-Color.red(0));
                        Object[] decoded = new Object[1];
                        decodeChars(null, null, contextClassBytes, ((i14 | 0x31) << 1) - (i14 ^ 0x31), decoded);
                        // The decoded string names a class loaded with Class.forName; a failure is
                        // caught below and rethrown through the shared failure path.
                        contextClass = Class.forName((String) decoded[0]);
                        methodNameBytes = new byte[]{};
                        i12 = ViewConfiguration.getMaximumFlingVelocity() + 124;
                        i13 = 67;
                    } else {
                        byte[] contextClassBytes = {};
                        int i14 = -Color.red(0);
                        Object[] decoded = new Object[1];
                        decodeChars(null, null, contextClassBytes, (i14 ^ 0x7f) + ((i14 & 0x7f) << 1), decoded);
                        contextClass = Class.forName((String) decoded[0]);
                        methodNameBytes = new byte[]{};
                        // getMaximumFlingVelocity() >> 16 is 0 for any velocity below 65536, which
                        // makes i12 0 here, with i13 set to 127.
                        i12 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        i13 = 127;
                    }
                } catch (Throwable e1) {
                    failure = e1;
                    break lookup;
                }
                // Built from the same identities; (i14 & i15) + (i14 | i15) is i14 + i15, and i20
                // feeds the key for the method-name decoding.
                int i14 = i12 * -380;
                int i15 = -(-(i13 * 382));
                int i16 = (i14 & i15) + (i14 | i15);
                int i17 = i13 ^ keyParam | i13 & keyParam;
                int i18 = ~i12;
                int i19 = -(-((i17 ^ i18 | i17 & i18) * -381));
                int i20 = (i16 ^ i19) + ((i16 & i19) << 1);
                // (i21 ^ 0x7b) + ((i21 & 0x7b) << 1) is i21 + 123; e.g. 5 becomes 128 and is
                // stored as 0.
                int i21 = stateIndex;
                int i22 = (i21 ^ 0x7b) + ((i21 & 0x7b) << 1);
                stateIndexB = i22 % 128;
                int i23 = i22 % 2;
                Object contextInfo;
                try {
                    int i24;
                    if (i23 == 0) {
                        int i25 = ~(~i13 | ~i12);
                        int i26 = ~keyParam;
                        int i27 = ~(i26 ^ i13 | i26 & i13);
                        int i28 = i25 ^ i27 | i25 & i27;
                        int i29 = ~(i12 | i13);
                        i24 = i20 << 381 / (i28 ^ i29 | i28 & i29);
                    } else {
                        int i25 = ~(~i12 | ~i13);
                        int i26 = ~keyParam;
                        int i27 = ~(i26 ^ i13 | i26 & i13);
                        int i28 = i25 ^ i27 | i25 & i27;
                        int i29 = ~(i12 ^ i13 | i12 & i13);
                        // On this branch the masked terms are combined by addition and scaled by
                        // 381.
                        i24 = i20 + (i28 ^ i29 | i28 & i29) * 381;
                    }
                    int i25 = ~i12;
                    // i26 is the decode key for the method name, so the name read depends on
                    // keyParam as well as the fixed bytes.
                    int i26 = i24 + 381 * ~(i25 & i13 | i25 ^ i13);
                    Object[] decoded = new Object[1];
                    // With useForwardOrder true, as initialised, decodeChars reads only sig, so
                    // the null in and idx arguments are not read on that path.
                    decodeChars(null, null, methodNameBytes, i26, decoded);
                    // Calls a public no-argument method named by the decoded string on the
                    // context; its return value is the object whose class and int field are
                    // examined next.
                    contextInfo = contextClass.getMethod((String) decoded[0], null).invoke(context, null);
                } catch (Throwable e1) {
                    failure = e1;
                    break lookup;
                }
                // The next class name is decoded with key i36, derived from keyParam and the
                // constants that follow.
                byte[] classNameBytes = {};
                // View.resolveSizeAndState(0, 0, 0) is 0, so i24 is 0.
                int i24 = -View.resolveSizeAndState(0, 0, 0);
                int i25 = stateIndexB;
                int i26 = ((i25 | 0x55) << 1) - (i25 ^ 0x55);
                stateIndex = i26 % 128;
                int i27;
                int i28;
                // Parity of stateIndexB + 0x55 picks how i27 and i28 are formed.
                if (i26 % 2 != 0) {
                    i27 = i24 * 319 >> -2;
                    int i29 = ~i24;
                    i28 = i29 & keyParam | i29 ^ keyParam;
                } else {
                    int i29 = i24 * 319;
                    // ((a | b) << 1) - (a ^ b) is a + b, here adding 0xffff62bd, which as an int
                    // is -40259.
                    i27 = ((i29 | 0xffff62bd) << 1) - (i29 ^ 0xffff62bd);
                    i28 = ~i24 | keyParam;
                }
                int i29 = ((i25 | 0x47) << 1) - (i25 ^ 0x47);
                stateIndex = i29 % 128;
                int i30 = i29 % 2;
                int i31 = ~i28;
                int i32;
                if (i30 != 0) {
                    int i33 = i27 + -318 % (i31 & ~0x7f | 0xffffff80 ^ i31);
                    int i34 = ~(~0x7f & keyParam | 0xffffff80 ^ keyParam);
                    int i35 = ~keyParam;
                    int i36 = ~(i35 & i24 | i35 ^ i24 | 0x7f);
                    i32 = i33 % (318 / (i34 & i36 | i34 ^ i36));
                } else {
                    int i33 = i27 + -318 * (i31 | 0xffffff80);
                    // Both terms combine keyParam with the seven-bit mask 0x7f and its complement
                    // 0xffffff80 before scaling by 318.
                    int i34 = (~(~0x7f & keyParam | 0xffffff80 ^ keyParam) | ~(~keyParam | i24 | 0x7f)) * 318;
                    i32 = ((i33 | i34) << 1) - (i34 ^ i33);
                }
                int i33 = ~keyParam;
                int i34 = ~(~0x7f & i33 | 0xffffff80 ^ i33 | i24);
                int i35 = ~(i24 & 0x7f | i24 ^ 0x7f | keyParam);
                // i36 is the decode key for the name of the class whose field is read next.
                int i36 = i32 + 318 * (i35 & i34 | i34 ^ i35);
                Object[] classNameOut = new Object[1];
                decodeChars(null, null, classNameBytes, i36, classNameOut);
                // Failures from Class.forName here are not routed through lookup; they reach the
                // outer catch and leave through sneakyThrow.
                Class<?> infoClass = Class.forName((String) classNameOut[0]);
                byte[] fieldNameBytes = {};
                // Parity of stateIndex + 57 selects both the field-name decode key and which bit
                // is tested.
                int i37 = stateIndex + 57;
                stateIndexB = i37 % 128;
                int i38;
                // i38 becomes 1 only when the tested bit is set; e.g. a field value of 6 passes
                // both the bit-4 and bit-2 tests, while 2 passes only the bit-2 test.
                flagCheck: {
                    if (i37 % 2 == 0) {
                        int i39 = TextUtils.lastIndexOf("", 'A', 1, 0) * 23282;
                        Object[] fieldNameOut = new Object[1];
                        decodeChars(null, null, fieldNameBytes, i39, fieldNameOut);
                        // getField reads a public field by the decoded name and getInt reads its
                        // value from contextInfo.
                        if ((infoClass.getField((String) fieldNameOut[0]).getInt(contextInfo) & 4) == 0) {
                            i38 = 0;
                            break flagCheck;
                        }
                    } else {
                        int i39 = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                        Object[] fieldNameOut = new Object[1];
                        decodeChars(null, null, fieldNameBytes, i39, fieldNameOut);
                        if ((infoClass.getField((String) fieldNameOut[0]).getInt(contextInfo) & 2) == 0) {
                            i38 = 0;
                            break flagCheck;
                        }
                    }
                    // Reached only when the tested bit is set.
                    int i39 = stateIndex + 23;
                    stateIndexB = i39 % 128;
                    int i40 = i39 % 2;
                    i38 = 1;
                }
                Object[] result;
                // i38 ^ 1 is nonzero only when i38 is 0, i.e. when the bit test failed.
                if ((i38 ^ 1) != 0) {
                    result = new Object[4];
                    // Both key slots keep keyParam on this path, so the comparison at the end of
                    // this stage does not return it and the later checks run.
                    int[] keySlot = (int[]) (result[0] = new int[1]);
                    int[] copySlot = (int[]) (result[1] = new int[1]);
                    int[] hashSlot = (int[]) (result[3] = new int[1]);
                    copySlot[0] = keyParam;
                    keySlot[0] = keyParam;
                    result[2] = null;
                    int i39 = ~keyParam;
                    // i40 mixes keyParam with fixed masks; i43 then uses ((a | b) << 1) - (a ^ b)
                    // = a + b to add i40 * -858 and keyParam * -859.
                    int i40 = -1181755710 + (~(0x9773d41 | i39) | 0xc680009a | ~(i39 | 0x303adb24)) * 464
                            + (0xcff73ddb | keyParam) * -464 + (~(keyParam | 0x303adb24) | 0xc680009a) * 464;
                    int i41 = i40 * -858;
                    int i42 = -(-(keyParam * -859));
                    int i43 = ((i41 | i42) << 1) - (i41 ^ i42);
                    int i44 = ~i39;
                    int i45 = ~i40;
                    int i46 = 0xffffffff ^ i45 | i45;
                    int i47 = ~(i46 & keyParam | i46 ^ keyParam);
                    int i48 = -(-((i44 & i47 | i44 ^ i47) * 859));
                    int i49 = (i43 ^ i48) + ((i48 & i43) << 1);
                    int i50 = ~i40;
                    int i51 = ~(i39 & i50 | i50 ^ i39);
                    int i52 = ~i50;
                    int i53 = (i51 & i52 | i51 ^ i52) * 859;
                    int i54 = seed + ((i49 & i53) + (i53 | i49));
                    // xorshift worked example: a pre-hash value of 1 gives 1 ^ 8192 = 8193, 8193
                    // >>> 17 is 0 so it stays 8193, and the last step gives 8193 ^ 262176 =
                    // 270369.
                    int i55 = i54 << 13;
                    int i56 = (i54 | i55) & ~(i54 & i55);
                    int i57 = i56 ^ i56 >>> 17;
                    hashSlot[0] = i57 ^ i57 << 5;
                } else {
                    int i39 = ~keyParam;
                    // keyParam & ~1 | ~keyParam & 1 flips the lowest bit, so 6 becomes 7 and 7
                    // becomes 6.
                    int i40 = keyParam & ~1 | i39 & 1;
                    result = new Object[4];
                    int[] keySlot = new int[1];
                    result[0] = keySlot;
                    int[] copySlot = new int[1];
                    result[1] = copySlot;
                    int[] hashSlot = (int[]) (result[3] = new int[1]);
                    // The same stateIndex value is the base for both counter steps on this path.
                    int i41 = stateIndex;
                    int i42 = i41 + 117;
                    stateIndexB = i42 % 128;
                    int[] target;
                    int i43;
                    if (i42 % 2 == 0) {
                        keySlot[0] = keyParam;
                        target = copySlot;
                        i43 = 1;
                    } else {
                        // With an odd counter sum, slot 1 keeps keyParam and slot 0 receives the
                        // flipped key, so the comparison below returns this array.
                        copySlot[0] = keyParam;
                        target = keySlot;
                        i43 = 0;
                    }
                    target[i43] = i40;
                    result[2] = null;
                    // A keyParam-only mix plus 16; seed is folded in next with weights -129 and
                    // 131.
                    int i44 = -1563800292 + ~(0x9b4f1dd | i39) * 979 + (keyParam | 0x30788fc0) * -979
                            + (~(0x9b4f1dd | keyParam) | ~(i39 | 0x30788fc0)) * 979 + 16;
                    int i45 = ((i41 | 0x1d) << 1) - (i41 ^ 0x1d);
                    stateIndexB = i45 % 128;
                    int i46 = i45 % 2;
                    // a - ~b - 1 equals a + b, so i47 is i44 * -129 + seed * 131.
                    int i47 = i44 * -129 - ~-(-(seed * 131)) - 1;
                    int i48 = ~seed;
                    // i33 is the complement of keyParam computed earlier.
                    int i49 = i48 ^ i33 | i48 & i33;
                    int i50 = ~(i49 & i44 | i49 ^ i44) * 130;
                    int i51 = (i47 ^ i50) + ((i47 & i50) << 1) + ~(i48 ^ i44 | i48 & i44) * -260;
                    int i52 = ~i44;
                    int i53 = ~(i52 & seed | i52 ^ seed);
                    int i54 = ~seed;
                    int i55 = i54 & i44 | i54 ^ i44;
                    int i56 = ~(i55 & keyParam | i55 ^ keyParam);
                    int i57 = -(-((i53 & i56 | i53 ^ i56) * 130));
                    int i58 = (i51 & i57) + (i57 | i51);
                    int i59 = i58 << 13;
                    int i60 = i59 & ~i58 | ~i59 & i58;
                    int i61 = i60 >>> 17;
                    int i62 = (i60 | i61) & ~(i60 & i61);
                    int i63 = i62 << 5;
                    // (a | b) & ~(a & b) is a ^ b, so this is the final <<5 xorshift step.
                    hashSlot[0] = (i62 | i63) & ~(i62 & i63);
                }
                // Only a result whose slot 0 differs from keyParam, the flipped-bit case, is
                // returned here; otherwise the remaining checks run.
                if (((int[]) result[0])[0] != keyParam) {
                    int i39 = stateIndexB;
                    int i40 = ((i39 | 0x6f) << 1) - (i39 ^ 0x6f);
                    stateIndex = i40 % 128;
                    if (i40 % 2 != 0) {
                        int i41 = 81 / 0;
                    }
                    return result;
                }
                Set propertySet;
                try {
                    // The cached member is a static no-argument method returning a Set; on a miss
                    // its name comes from decodeStringLiteral with arguments taken from
                    // stringTable.
                    Object member = ReflectionCache.read(702385993);
                    if (member == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i39 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1073;
                        int i40 = 33 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char c2 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        // On a miss the arguments come from stringTable entries 25 and 9, the
                        // second negated and ORed with 0x2a for the last argument.
                        byte[] table = stringTable;
                        byte b = (byte) table[25];
                        byte b1 = (byte) -table[9];
                        Object[] decoded = new Object[1];
                        decodeStringLiteral(b, b1, (byte) (b1 | 0x2a), decoded);
                        member = ReflectionCache.read(i39, i40, c2, 1322171259, false, (String) decoded[0],
                                new Class[0]);
                    }
                    // Invoked statically with no arguments; the Set is used only for contains
                    // tests below.
                    propertySet = (Set) ((Method) member).invoke(null, null);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int i39 = stateIndex + 33;
                stateIndexB = i39 % 128;
                // The API test runs when the Set contains the value of either of two reflected
                // static fields; otherwise afterProperties is left and the flags stage runs.
                afterProperties: {
                    propertyMatched: {
                        if (i39 % 2 == 0) {
                            // Both parity branches resolve the same cached field id and test the
                            // Set for that field's value.
                            Object member = ReflectionCache.read(1782280897);
                            if (member == null) {
                                int i40 = 1074 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int i41 = Color.green(0) + 33;
                                char c2 = (char) TextUtils.indexOf("", "", 0, 0);
                                byte[] table = stringTable;
                                byte b = table[13];
                                byte b1 = (byte) table[19];
                                Object[] decoded = new Object[1];
                                decodeStringLiteral((byte) (b + 1), b1, (byte) (b + 1), decoded);
                                member = ReflectionCache.read(i40, i41, c2, 220743411, false, (String) decoded[0],
                                        null);
                            }
                            boolean contains = propertySet.contains(((Field) member).get(null));
                            int i40 = 6 / 0;
                            if (contains) {
                                break propertyMatched;
                            }
                        } else {
                            Object member = ReflectionCache.read(1782280897);
                            if (member == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                int i40 = 1074 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int i41 = 33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                char c2 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                byte[] table = stringTable;
                                byte b = table[13];
                                byte b1 = (byte) table[19];
                                Object[] decoded = new Object[1];
                                decodeStringLiteral((byte) (b + 1), b1, (byte) (b + 1), decoded);
                                member = ReflectionCache.read(i40, i41, c2, 220743411, false, (String) decoded[0],
                                        null);
                            }
                            // Field.get(null) reads a static field; its value, not the Field
                            // object, is looked up in the Set.
                            if (propertySet.contains(((Field) member).get(null))) {
                                break propertyMatched;
                            }
                        }
                        // Second candidate value, tried only when the first was absent.
                        Object member = ReflectionCache.read(683666350);
                        if (member == null) {
                            int i40 = 1074 - ExpandableListView.getPackedPositionType(0L);
                            int i41 = 33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            char c2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte[] table = stringTable;
                            byte b = (byte) table[25];
                            byte b1 = (byte) -table[9];
                            Object[] decoded = new Object[1];
                            decodeStringLiteral(b, b1, (byte) (b1 | 0x2a), decoded);
                            member = ReflectionCache.read(i40, i41, c2, 1336729500, false, (String) decoded[0], null);
                        }
                        if (!propertySet.contains(((Field) member).get(null))) {
                            break afterProperties;
                        }
                    }
                    // After a match the early result is returned only on API level 30; on other
                    // levels execution continues as if nothing matched.
                    if (Build.VERSION.SDK_INT == 30) {
                        Object[] sdkResult = new Object[4];
                        int[] keySlot = (int[]) (sdkResult[0] = new int[1]);
                        int[] copySlot = (int[]) (sdkResult[1] = new int[1]);
                        sdkResult[3] = new int[1];
                        // This counter step's parity is not used.
                        int i40 = stateIndexB + 45;
                        stateIndex = i40 % 128;
                        int i41 = i40 % 2;
                        // Both key slots keep keyParam; this path differs from the default result
                        // only in how slot 3 is hashed.
                        copySlot[0] = keyParam;
                        keySlot[0] = keyParam;
                        sdkResult[2] = null;
                        int i42 = ~keyParam;
                        // i43 mixes keyParam with fixed masks at weight 521.
                        int i43 = ~(0xf9fcbbe7 | keyParam) * 521 + 340468728
                                + (~(0xf9fcbbe7 | i42) | 0x10a01902) * 521;
                        // A value from the helper getMaxMemory joins the hash input on this path
                        // only.
                        int i44 = MCIAddWalletCredentialsDirections.getMaxMemory();
                        int i45 = i43 * 434;
                        // (i45 << 1) - i45 is i45, so i46 equals i43 * 434.
                        int i46 = (i45 << 1) - i45;
                        int i47 = ~i44;
                        int i48 = i47 | 0xffffffff ^ i47;
                        int i49 = ~(i48 & i43 | i48 ^ i43) * 433;
                        int i50 = stateIndex;
                        int i51 = (i50 & 0x43) + (i50 | 0x43);
                        int i52 = stateIndexB = i51 % 128;
                        int i53 = i51 % 2;
                        // (a & b) + (a | b) is a + b.
                        int i54 = (i46 & i49) + (i49 | i46);
                        int i55 = ~i43;
                        int i56 = ~(i55 & i44 | i55 ^ i44);
                        int i57 = -(-((i56 | 0xffffffff ^ i56) * -433));
                        int i58 = ((i54 | i57) << 1) - (i57 ^ i54);
                        int i59 = ~(i44 | 0xffffffff ^ i44);
                        int i60 = ~i43;
                        int i61 = (i60 & i59 | i59 ^ i60) * 433;
                        int i62 = ((i58 | i61) << 1) - (i61 ^ i58);
                        int i63 = i62 * -963;
                        int i64 = i52 + 47;
                        stateIndex = i64 % 128;
                        int i65 = i64 % 2;
                        int i66 = ~i62;
                        int i67 = ~seed;
                        int i68 = ~(keyParam & i67 | i67 ^ keyParam);
                        // 0xfffffc3c equals ~0x3c3, so the first two terms add i63 + ~0x3c3, that
                        // is i63 - 964.
                        int i69 = (i63 & ~0x3c3) + (i63 | 0xfffffc3c) + seed * 965
                                - ~-(-(-964 * (i68 & i66 | i66 ^ i68))) - 1;
                        int i70 = ~seed;
                        int i71 = ~(i70 | i42);
                        int i72 = ~(i70 & i62 | i70 ^ i62);
                        int i73 = (i72 & i71 | i71 ^ i72) * -964;
                        int i74 = (i69 & i73) + (i73 | i69);
                        // Shift binds tighter than XOR, so this is (i74 << 13) ^ i74, the first
                        // xorshift step.
                        int i75 = i74 << 13 ^ i74;
                        int i76 = i75 >>> 17;
                        int i77 = (i75 | i76) & ~(i75 & i76);
                        ((int[]) sdkResult[3])[0] = i77 ^ i77 << 5;
                        return sdkResult;
                    }
                }
                defaultPath: {
                    // Bit 0x20 of flags skips this whole stage and goes to the default result;
                    // e.g. flags 0x21 skips it, flags 0x01 runs it.
                    if ((flags & 0x20) == 0) {
                        int i40 = stateIndexB;
                        int i41 = (i40 & 0x1f) + (i40 | 0x1f);
                        stateIndex = i41 % 128;
                        int i42 = i41 % 2;
                        // Falling through the end of flagged produces the flagged result, with key
                        // bits 0x2 and 0x8 flipped; any break out of defaultPath produces the
                        // default result instead.
                        flagged: {
                            Exception swallowed;
                            // On API levels up to 33 (or 54 on the odd branch) a String value is
                            // compared with an expected decoded string; above that level break
                            // propertyCheck jumps to the long-value test instead.
                            propertyCheck: {
                                byte[] propertyNameBytes;
                                int lastIndexOf;
                                try {
                                    if (i42 != 0 ? Build.VERSION.SDK_INT > 54 : Build.VERSION.SDK_INT > 33) {
                                        break propertyCheck;
                                    }
                                    propertyNameBytes = new byte[]{};
                                    // TextUtils.lastIndexOf on an empty string returns -1, so the
                                    // decode key below is 126 / -1 = -126 on one branch and 126 -
                                    // (-1) = 127 on the other.
                                    lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                                } catch (Exception e2) {
                                    // Any Exception in this stage is caught here or in the catches
                                    // below and ends in the default result rather than
                                    // propagating.
                                    swallowed = e2;
                                    break defaultPath;
                                }
                                int i43 = stateIndexB;
                                // (a & 1) + (a | 1) is a + 1.
                                int i44 = (i43 & 1) + (i43 | 1);
                                stateIndex = i44 % 128;
                                int i45 = i44 % 2;
                                Object propertyValue;
                                byte[] expectedBytes;
                                int i46;
                                int i47;
                                int i48;
                                try {
                                    int i49;
                                    if (i45 != 0) {
                                        int i50 = 126 / lastIndexOf;
                                        Object[] decoded = new Object[1];
                                        decodeChars(null, null, propertyNameBytes, i50, decoded);
                                        String propertyName = (String) decoded[0];
                                        try {
                                            Object[] args = {propertyName};
                                            // The cached member is a static method taking one
                                            // String; a null return would make the equals call
                                            // below throw, which is caught and gives the default
                                            // result.
                                            Object method = ReflectionCache.read(-930621006);
                                            if (method == null) {
                                                int i51 = 368 - View.MeasureSpec.getMode(0);
                                                int i52 = TextUtils.getOffsetAfter("", 0) + 11;
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                char c2 = (char) (3291
                                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                                byte b = (byte) stringTable[10];
                                                byte b1 = (byte) (b - 3);
                                                Object[] nameOut = new Object[1];
                                                decodeStringLiteral(b, b1, (byte) (b1 | 0x18), nameOut);
                                                method = ReflectionCache.read(i51, i52, c2, -1349194368, false,
                                                        (String) nameOut[0], new Class[]{String.class});
                                            }
                                            // Kept as a plain Object and compared with equals
                                            // below.
                                            propertyValue = ((Method) method).invoke(null, args);
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                        // Decoded later with key i63, derived from i46 (118 or
                                        // 127) and the i47 and i48 values.
                                        expectedBytes = new byte[]{-102};
                                        i46 = 118;
                                        i49 = 1;
                                    } else {
                                        Object[] decoded = new Object[1];
                                        decodeChars(null, null, propertyNameBytes, 126 - lastIndexOf, decoded);
                                        String propertyName = (String) decoded[0];
                                        try {
                                            Object[] args = {propertyName};
                                            Object method = ReflectionCache.read(-930621006);
                                            if (method == null) {
                                                int i50 = 368 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                int i51 = 10 - (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1);
                                                char c2 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3290);
                                                byte b = (byte) stringTable[10];
                                                byte b1 = (byte) (b - 3);
                                                Object[] nameOut = new Object[1];
                                                decodeStringLiteral(b, b1, (byte) (b1 | 0x18), nameOut);
                                                method = ReflectionCache.read(i50, i51, c2, -1349194368, false,
                                                        (String) nameOut[0], new Class[]{String.class});
                                            }
                                            propertyValue = ((Method) method).invoke(null, args);
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                        expectedBytes = new byte[]{-102};
                                        i46 = 127;
                                        i49 = 0;
                                    }
                                    float complexToFloat = TypedValue.complexToFloat(i49);
                                    i47 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    i48 = FragmentModule_ContributeCardViewVerifyFragment.CardViewVerifyFragmentSubcomponent.Builder.cachedThreadPriority();
                                } catch (Exception e2) {
                                    swallowed = e2;
                                    break defaultPath;
                                }
                                // The key for the expected string is assembled from here; parity
                                // of stateIndexB + 0x51 chooses the combination.
                                int i49 = stateIndexB;
                                int i50 = (i49 & 0x51) + (i49 | 0x51);
                                stateIndex = i50 % 128;
                                int i51;
                                if (i50 % 2 != 0) {
                                    try {
                                        int i52 = -1335 % i47;
                                        int i53 = -i46;
                                        i51 = i52 / (((i53 | 0xfffffd65) << 1) - (i53 ^ 0xfffffd65));
                                    } catch (Exception e2) {
                                        swallowed = e2;
                                        break defaultPath;
                                    }
                                } else {
                                    // On the even branch i51 is a plain weighted sum of i47 and
                                    // i46.
                                    i51 = i47 * -1335 + i46 * -667;
                                }
                                int i52 = (i49 & 0x61) + (i49 | 0x61);
                                int i53 = i52 % 128;
                                stateIndex = i53;
                                int i54 = i52 % 2;
                                int i55 = i47 ^ i48 | i47 & i48;
                                // i55 is i47 | i48 written as (a ^ b) | (a & b).
                                int i56 = i51 + -668 * (~i46 | ~i55);
                                int i57 = ~i46;
                                int i58 = ~(i48 & i57 | i57 ^ i48);
                                int i59 = (i53 ^ 0x53) + ((i53 & 0x53) << 1);
                                stateIndexB = i59 % 128;
                                int i60;
                                if (i59 % 2 == 0) {
                                    int i61 = -(-(i47 & i58 | i47 ^ i58));
                                    int i62 = i61 ^ 0x538;
                                    int i63 = i61 & 0x538;
                                    try {
                                        i60 = i56 % (i62 + (i63 << 1));
                                    } catch (Exception e2) {
                                        swallowed = e2;
                                        break defaultPath;
                                    }
                                } else {
                                    try {
                                        i60 = i56 + (i47 & i58 | i47 ^ i58) * 1336;
                                    } catch (Exception e2) {
                                        swallowed = e2;
                                        break defaultPath;
                                    }
                                }
                                try {
                                    int i61 = ~i46;
                                    int i62 = 668 * (i61 & i55 | i55 ^ i61);
                                    // i63 is i60 + i62 via (a & b) + (a | b).
                                    int i63 = (i60 & i62) + (i62 | i60);
                                    Object[] decoded = new Object[1];
                                    decodeChars(null, null, expectedBytes, i63, decoded);
                                    // Equal strings break flagged, leading to the flagged result;
                                    // a mismatch breaks defaultPath and yields the default result.
                                    if (propertyValue.equals((String) decoded[0])) {
                                        break flagged;
                                    }
                                    break defaultPath;
                                } catch (Exception e2) {
                                    swallowed = e2;
                                    break defaultPath;
                                }
                            }
                            // Reached when the API level is above the limit; reads a long through
                            // a reflected static method that takes the decoded String.
                            int i43 = stateIndexB;
                            int i44 = (i43 & 0x23) + (i43 | 0x23);
                            stateIndex = i44 % 128;
                            int i45 = i44 % 2;
                            long longValue;
                            try {
                                // Parity chooses the decode key: Color.alpha(0) * 11 is 0 here,
                                // while the other branch yields 0 + 127 = 127.
                                if (i45 != 0) {
                                    byte[] propertyNameBytes = {};
                                    int i46 = Color.alpha(0) * 11;
                                    Object[] decoded = new Object[1];
                                    decodeChars(null, null, propertyNameBytes, i46, decoded);
                                    String propertyName = (String) decoded[0];
                                    try {
                                        Object[] args = {propertyName};
                                        Object method = ReflectionCache.read(-1211374821);
                                        if (method == null) {
                                            int i47 = View.resolveSize(0, 0) + 1173;
                                            int i48 = 11 - KeyEvent.normalizeMetaState(0);
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            // A thread time at or above 0 compares greater than
                                            // -1, giving 51816, the value the other branch builds
                                            // from combineMeasuredStates(0, 0).
                                            char c2 = (char) (51817 - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1));
                                            byte b = (byte) stringTable[10];
                                            Object[] nameOut = new Object[1];
                                            decodeStringLiteral(b, (byte) b, (byte) 41, nameOut);
                                            method = ReflectionCache.read(i47, i48, c2, -791095511, false,
                                                    (String) nameOut[0], new Class[]{String.class});
                                        }
                                        // The boxed Long is unboxed; a null return would throw and
                                        // be caught, giving the default result.
                                        longValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    }
                                } else {
                                    byte[] propertyNameBytes = {};
                                    int i46 = -Color.alpha(0);
                                    Object[] decoded = new Object[1];
                                    decodeChars(null, null, propertyNameBytes, ((i46 | 0x7f) << 1) - (i46 ^ 0x7f),
                                            decoded);
                                    String propertyName = (String) decoded[0];
                                    try {
                                        Object[] args = {propertyName};
                                        Object method = ReflectionCache.read(-1211374821);
                                        if (method == null) {
                                            int i47 = 1173 - (android.os.Process.myTid() >> 22);
                                            int i48 = 11 - View.MeasureSpec.getSize(0);
                                            char c2 = (char) (View.combineMeasuredStates(0, 0) + 51816);
                                            byte b = (byte) stringTable[10];
                                            Object[] nameOut = new Object[1];
                                            decodeStringLiteral(b, (byte) b, (byte) 41, nameOut);
                                            method = ReflectionCache.read(i47, i48, c2, -791095511, false,
                                                    (String) nameOut[0], new Class[]{String.class});
                                        }
                                        longValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    }
                                }
                            } catch (Exception e2) {
                                swallowed = e2;
                                break defaultPath;
                            }
                            // Counter step whose parity is not used.
                            int i46 = stateIndexB + 31;
                            stateIndex = i46 % 128;
                            int i47 = i46 % 2;
                            try {
                                // Combines the long value with free heap memory, uptime and the
                                // process id; only when the OR of the two derived ints equals
                                // exactly 1 does control fall through to the flagged result.
                                long l = 143858061;
                                int i48 = (int) Runtime.getRuntime().freeMemory();
                                long l1 = -1;
                                // XOR with -1 is bitwise NOT, so l2 is 143858061 with every bit
                                // flipped.
                                long l2 = l ^ l1;
                                long l3 = i48;
                                long l4 = 566;
                                long l5 = longValue ^ l1;
                                long l6 = 567 * l + -565 * longValue + -566 * ((l2 | longValue) ^ l1 | (l2 | l3) ^ l1)
                                        + ((l5 | l) ^ l1) * l4 + l4 * ((l3 | (l2 | l5)) ^ l1) + -150242102;
                                int i49 = (int) SystemClock.uptimeMillis();
                                // & binds looser than +, so the high 32 bits of l6 are ANDed with
                                // the whole sum that follows, not just the first constant.
                                int i50 = (int) (l6 >> 32) & -1153123274 + (~i49 | 0x55aa55ad) * 1444
                                        + (~(i49 | 0x57be75bc) | (~(0xfdebdfee | i49) | 1)) * -1444 + 1704614724;
                                int myPid = android.os.Process.myPid();
                                int i51 = ~myPid;
                                // Same precedence: the low 32 bits of l6 are ANDed with the entire
                                // process-id sum.
                                int i52 = (int) l6 & -1972008908 + (~(0xd6b862f6 | i51) | ~(0x7ef1f2b3 | i51)) * -867
                                        + (~(0xd6b862f6 | myPid) | 0x1060d08 | ~(0x7ef1f2b3 | myPid)) * -1734
                                        + (~(myPid | 0x7ff7ffbb) | (~(i51 | 0xfef9f2f7) | ~(0xd7be6ffe | myPid))) * 867;
                                // (a & b) | (a ^ b) is a | b, so the test requires i50 | i52 to
                                // equal exactly 1.
                                if ((i50 & i52 | i50 ^ i52) != 1) {
                                    break defaultPath;
                                }
                            } catch (Exception e2) {
                                swallowed = e2;
                                break defaultPath;
                            }
                            // Falling out of the flagged block from here produces the flagged
                            // result.
                            int i48 = stateIndex;
                            int i49 = (i48 ^ 0x67) + ((i48 & 0x67) << 1);
                            stateIndexB = i49 % 128;
                            int i50 = i49 % 2;
                        }
                        int i43 = ~keyParam;
                        // keyParam & ~0xa | ~keyParam & 0xa is keyParam ^ 0xa; e.g. 5 (0101)
                        // becomes 15 (1111) and 15 becomes 5.
                        int i44 = keyParam & ~0xa | i43 & 0xa;
                        Object[] flaggedResult = new Object[4];
                        int[] keySlot = (int[]) (flaggedResult[0] = new int[1]);
                        int[] copySlot = (int[]) (flaggedResult[1] = new int[1]);
                        int[] hashSlot = (int[]) (flaggedResult[3] = new int[1]);
                        // Slot 1 keeps the original key and slot 0 the flipped one, so the two
                        // differ in exactly bits 0x2 and 0x8.
                        copySlot[0] = keyParam;
                        keySlot[0] = i44;
                        flaggedResult[2] = null;
                        int i45 = -1891496830 + (~(0xffbc5ffb | i43) | ~(0x267ffdde | keyParam)) * -272
                                + (~(0xffb84fe9 | keyParam) | 0x41012) * -272
                                + (~(0x47b016 | keyParam) | 0x267bedcc) * 272;
                        // ((i45 | 0x10) << 1) - (i45 ^ 0x10) is i45 + 16, to which seed is added
                        // before the xorshift steps.
                        int i46 = ((i45 | 0x10) << 1) - (i45 ^ 0x10) + seed;
                        int i47 = i46 << 13;
                        // ~a & b | ~b & a is a ^ b written out.
                        int i48 = ~i46 & i47 | ~i47 & i46;
                        int i49 = i48 ^ i48 >>> 17;
                        int i50 = i49 << 5;
                        // Final xorshift step in the same written-out XOR form.
                        hashSlot[0] = ~i49 & i50 | ~i50 & i49;
                        return flaggedResult;
                    }
                }
                // Default result, reached when no check passed, when flags has bit 0x20, or after
                // an Exception in the flags stage; both key slots hold keyParam unchanged.
                Object[] defaultResult = new Object[4];
                int[] keySlot = (int[]) (defaultResult[0] = new int[1]);
                int[] copySlot = (int[]) (defaultResult[1] = new int[1]);
                defaultResult[3] = new int[1];
                copySlot[0] = keyParam;
                keySlot[0] = keyParam;
                defaultResult[2] = null;
                // The current thread's id enters the mix, so slot 3 can differ between threads for
                // the same seed and keyParam.
                int i40 = (int) Thread.currentThread().getId();
                int i41 = ~(0x3658832e | i40);
                int i42 = -1818626614 + (0xc0231890 | i41) * -814
                        + (i41 | (~(~i40 | 0xf94e54b) | 0x610810a)) * 407
                        + (~(i40 | 0xf06b1ab4) | (~(0xc9a77cd1 | i40) | 0x610810a)) * 407;
                // i45 is i42 * 69 + seed * -67 by the (a & b) + (a | b) identity.
                int i43 = i42 * 69;
                int i44 = -(-(seed * -67));
                int i45 = (i43 & i44) + (i43 | i44);
                int i46 = ~i42;
                int i47 = ~seed;
                int i48 = i47 & i46 | i46 ^ i47;
                int i49 = ~(i48 & i33 | i48 ^ i33);
                int i50 = ~(i42 | seed);
                // keyParam enters through i33 and the last term; -(-x) is just x.
                int i51 = -(-((i49 & i50 | i49 ^ i50 | ~(seed ^ keyParam | seed & keyParam)) * -68));
                int i52 = ((i45 | i51) << 1) - (i51 ^ i45);
                int i53 = ~keyParam;
                int i54 = i46 & i53 | i46 ^ i53;
                int i55 = -(-(~(i54 & seed | i54 ^ seed) * -68));
                // a - ~b - 1 adds b, so i56 is i52 + i55 plus the last term times 68, before the
                // xorshift steps.
                int i56 = (i52 & i55) + (i55 | i52) - ~-(-((~(i53 | ~seed) | ~i42) * 68)) - 1;
                int i57 = i56 << 13;
                int i58 = (i57 | i56) & ~(i56 & i57);
                int i59 = i58 >>> 17;
                int i60 = ~i58 & i59 | ~i59 & i58;
                ((int[]) defaultResult[3])[0] = i60 ^ i60 << 5;
                return defaultResult;
            }
            // Reached when a break lookup carried a failure from the first class lookup or the
            // method call on the context.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Anything else, such as errors from name decoding, the field read or the reflective
            // Set access, leaves here unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds lengthUnits * 3 + 1 bytes: the first is 111 - valueBase and each next is the previous
     * minus the next decodeTableBytes entry, starting at index 4 - indexBase * 4 because index is
     * incremented before each read; e.g. lengthUnits 2 gives 7 bytes and reads six entries. new
     * String(bytes, 0) is the high-byte constructor, so each byte b becomes char (b & 0xff).
     */
    private static String decodeTableString(short valueBase, short lengthUnits, short indexBase) {
        int length = lengthUnits * 3 + 1;
        byte[] table = decodeTableBytes;
        int value = 111 - valueBase;
        int index = 3 - indexBase * 4;
        byte[] bytes = new byte[length];
        int pos;
        // A null table lowers the starting value by the length instead.
        if (table == null) {
            value += -length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            bytes[pos] = (byte) value;
            // The length check follows the write, so the last byte is stored without a further
            // table read.
            if (next == length) {
                return new String(bytes, 0);
            }
            // Subtracting the next entry: a running value of 100 and an entry of 3 make the next
            // byte 97.
            value += -table[index];
            pos = next;
        }
    }

    /**
     * Fills lastIndex + 1 bytes: the first is valueBase + 73 and each next adds
     * stringTable[index], with index starting at 11 - indexBase and incremented after each read;
     * the String is stored in out[0], e.g. lastIndex 2 writes three bytes and reads two entries.
     */
    private static void decodeStringLiteral(int indexBase, int lastIndex, int valueBase, Object[] out) {
        int value = valueBase + 73;
        int index = 11 - indexBase;
        byte[] table = stringTable;
        byte[] bytes = new byte[lastIndex + 1];
        int pos = -1;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            pos = -1;
            value = index + value;
            index = nextIndex;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            // The return check follows the write, so lastIndex 0 yields one byte and reads no
            // table entry.
            if (pos == lastIndex) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Entries are added, so a running value of 80 and an entry of -5 give 75; the byte
            // cast wraps values outside -128..127.
            byte b = table[index];
            index++;
            value = b + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any Throwable leaves without a throws
        // clause; callers write throw sneakyThrow(x) so the compiler sees the path end, though the
        // method never returns.
        throw (T) thrown;
    }
}
