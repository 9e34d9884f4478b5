/*
 * Checks whether the app runs as an instant app, caching the answer per application context, and
 * builds strings from encoded char data by calling methods that are looked up by key in
 * MethodCache and invoked reflectively. The two decoding routines return nothing; each stores its
 * string in result[0]. When a reflective call fails, they unwrap its cause, and whatever is left
 * goes to rethrow$, whose result is thrown. Both routines also rewrite the static flowCounter and
 * flowSeed fields as a side effect, so concurrent calls share that state.
 */
package o;

import support.DecodeState;
import support.MethodCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

public class Authentication5 {
    /**
     * Holds the application context the cached answer belongs to. A cache hit needs this field and
     * cachedInstantApp to both be set, and the incoming application context to be this same
     * object.
     */
    private static Context cachedContext;
    private static Boolean cachedInstantApp;
    private static final byte[] encodedNames = {};
    private static final int encodedNamesSeed;
    /**
     * flowCounter and flowSeed are rewritten from each other during decoding, and every write is
     * reduced modulo 128.
     */
    private static int flowCounter;
    private static int flowSeed;
    private static final byte[] encodedData;
    private static final int encodedDataSeed;
    private static int auxFlowCounter;
    private static int auxFlowSeed;
    /**
     * Source table for decodeString. When non-null, every entry is mapped through a reflective
     * call before a slice of it is taken.
     */
    private static char[] charTable;
    /**
     * Combined with a second constant in decryptChars, and the result is XORed into every decoded
     * value.
     */
    private static long charMask;

    static {
        encodedNamesSeed = 62;
        flowCounter = 0;
        flowSeed = 1;
        encodedData = new byte[]{};
        encodedDataSeed = 108;
        auxFlowCounter = 0;
        auxFlowSeed = 1;
        charTable = new char[]{};
        charMask = -4895784756441803150L;
    }

    // Result is cached per application context.
    public static boolean isInstantApp(Context context) {
        // Locking on the class makes the check and update of both cache fields one step across
        // threads.
        synchronized (Authentication5.class) {
            Context applicationContext = context.getApplicationContext();
            // Uses identity (!=), so a different application context object always forces a fresh
            // lookup even if an answer is cached.
            if (cachedContext == null || cachedInstantApp == null || cachedContext != applicationContext) {
                // Cleared before recomputing, so if the lookup below throws, the next call sees
                // null and tries again instead of reusing the old context's answer.
                cachedInstantApp = null;
                if (Build.VERSION.SDK_INT >= 26) {
                    cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
                } else {
                    try {
                        // Before API 26, the app counts as an instant app when this runtime class
                        // can be loaded. The lookup uses the given context's class loader, not the
                        // application context's.
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        cachedInstantApp = Boolean.TRUE;
                    } catch (ClassNotFoundException e) {
                        cachedInstantApp = Boolean.FALSE;
                    }
                }
                cachedContext = applicationContext;
                return cachedInstantApp.booleanValue();
            }
            return cachedInstantApp.booleanValue();
        }
    }

    /**
     * Decodes input into result[0] in two passes: each char becomes a long via one reflective
     * method, and each long is then narrowed back to a char. state.position is never incremented
     * here; the loops advance only because the method with key 1681009078 receives state and moves
     * it on.
     */
    private static void decryptChars(char[] input, int seed, Object[] result) {
        try {
            int padding = 2 % 2;
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = input.length;
            long[] values = new long[length];
            state.position = 0;
            // Updates the shared flowCounter; the value written stays in 0..127.
            int step = flowSeed + 43;
            flowCounter = step % 128;
            int parity = step % 2;
            Throwable error;
            while (true) {
                if (state.position >= input.length) {
                    // Second pass: narrow the decoded values back to chars.
                    char[] output = new char[length];
                    state.position = 0;
                    while (true) {
                        if (state.position >= input.length) {
                            result[0] = new String(output);
                            return;
                        }
                        int innerStep = flowCounter + 123;
                        flowSeed = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // Narrowing keeps only the low 16 bits, for example 0x10041 becomes 0x41,
                        // which is 'A'.
                        output[state.position] = (char) (int) values[state.position];
                        try {
                            Object[] args = {state, state};
                            // The method is taken from MethodCache by key first and resolved from
                            // these arguments only on a miss.
                            Object method = MethodCache.get(1681009078);
                            if (method == null) {
                                int methodOffset = TextUtils.getOffsetBefore("", 0) + 908;
                                int methodCount = TextUtils.lastIndexOf("", '0') + 16;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The sign of the CPU time gives 1, 0 or -1, so a positive time
                                // yields 12209, the same tag computed at the matching lookup in
                                // the first pass.
                                char tag = (char) (12210 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(methodOffset, methodCount, tag, 52501892, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            // This break leaves only the inner loop; the break after it then
                            // leaves the outer loop so the error is handled below.
                            break;
                        }
                    }
                    break;
                }
                // First pass: decode each char through a reflectively resolved method.
                int index = state.position;
                char current = input[state.position];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = MethodCache.get(2108690090);
                    if (method == null) {
                        int methodOffset = 1173 - View.combineMeasuredStates(0, 0);
                        int methodCount = Color.red(0) + 11;
                        char tag = (char) (KeyEvent.normalizeMetaState(0) + 51816);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(methodOffset, methodCount, tag, 446904984, false,
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // Unboxing a null result would throw inside this try, so it is handled like
                    // any other failed call.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // XOR is its own inverse: applying the same combined mask twice gives back the
                // original long.
                values[index] = longValue ^ (charMask ^ 0x713685e1e8360f75L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(1681009078);
                    if (method == null) {
                        int methodOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 908;
                        int methodCount = ExpandableListView.getPackedPositionType(0L) + 15;
                        char tag = (char) (12209 - View.MeasureSpec.getSize(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(methodOffset, methodCount, tag, 52501892, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // On success, continue skips the break below and moves on to the next char.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Reflective calls wrap the real exception; throwing its cause surfaces the original
            // failure, and both throws land in the outer catch.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds result[0] from a slice of charTable. params[0] is the start index, params[1] the
     * length, params[2] a shift and params[3] a rotation. The slice is optionally mapped through
     * mask-selected calls, then rotated left, reversed and shifted, in that order.
     */
    private static void decodeString(byte[] mask, int[] params, boolean reverse, Object[] result) {
        try {
            int padding = 2 % 2;
            RemainingAttempts attempts = new RemainingAttempts();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = Authentication5.charTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each table entry goes through the same reflective int-to-char call, and the
                    // mapped copy replaces the table for this call only.
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.get(-1183457156);
                            if (method == null) {
                                method = MethodCache.resolve(66 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        16 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) (3672 - (android.os.Process.myTid() >> 22)), -563686322, false, "",
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        decodedTable[i] = charValue;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                // Needs start + length to be within the table, or arraycopy throws
                // IndexOutOfBoundsException, which is then passed to rethrow$.
                System.arraycopy(table, start, chars, 0, length);
                if (mask != null) {
                    // Each char is combined with the previously produced one.
                    char[] masked = new char[length];
                    attempts.position = 0;
                    // The first char is combined with '\0'; every later one is combined with the
                    // char produced just before it.
                    char previous = '\0';
                    while (true) {
                        if (attempts.position >= length) {
                            chars = masked;
                            break;
                        }
                        // A mask entry of exactly 1 picks one combining method and any other value
                        // picks the other. mask must hold at least length entries.
                        if (mask[attempts.position] == 1) {
                            int step = flowCounter + 17;
                            flowSeed = step % 128;
                            int parity = step % 2;
                            int index = attempts.position;
                            char current = chars[attempts.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-531703238);
                                if (method == null) {
                                    int methodOffset = 1552 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int methodCount = 18 - ImageFormat.getBitsPerPixel(0);
                                    char tag = (char) (ExpandableListView.getPackedPositionChild(0L) + 47631);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(methodOffset, methodCount, tag, -2023887352, false,
                                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 3)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // Unlike the other branch, this one throws the unwrapped cause
                                // straight to the outer catch instead of leaving the block; both
                                // end in rethrow$.
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            masked[index] = charValue;
                            int nextStep = flowSeed + 95;
                            flowCounter = nextStep % 128;
                            int nextParity = nextStep % 2;
                        } else {
                            int index = attempts.position;
                            char current = chars[attempts.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1980407106);
                                if (method == null) {
                                    int methodOffset = Gravity.getAbsoluteGravity(0, 0) + 357;
                                    int methodCount = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                                    char tag = (char) TextUtils.indexOf("", "", 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(methodOffset, methodCount, tag, -286894452, false,
                                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 2)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            masked[index] = charValue;
                        }
                        // The produced char, not the input char, becomes the next one's partner,
                        // so each output depends on all earlier ones.
                        previous = masked[attempts.position];
                        // Position is advanced only by this invoked method, with attempts passed
                        // as both arguments.
                        try {
                            Object[] args = {attempts, attempts};
                            Object method = MethodCache.get(1008247164);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int methodOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1226;
                                int methodCount = 70 - TextUtils.indexOf("", '0');
                                char tag = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(methodOffset, methodCount, tag, 1527485774, false,
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 6)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                    }
                }
                // Rotates left by rotation. For "abcde" with rotation 2, split is 3: "ab" moves to
                // positions 3..4 and "cde" to 0..2, giving "cdeab". rotation must not exceed
                // length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses into a fresh array, reading from the end: with length 4, position 0
                // takes chars[3].
                if (reverse) {
                    char[] reversed = new char[length];
                    attempts.position = 0;
                    while (attempts.position < length) {
                        reversed[attempts.position] = chars[length - attempts.position - 1];
                        attempts.position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    attempts.position = 0;
                    while (attempts.position < length) {
                        int step = flowSeed + 123;
                        flowCounter = step % 128;
                        int next;
                        if (step % 2 != 0) {
                            chars[attempts.position] = (char) (chars[attempts.position] >>> params[4]);
                            next = attempts.position / 0;
                        } else {
                            // Subtracts the shift from each char, for example 'd' (100) with shift
                            // 3 becomes 'a' (97). The result wraps modulo 65536 if the char is
                            // smaller than the shift.
                            chars[attempts.position] = (char) (chars[attempts.position] - params[2]);
                            next = attempts.position + 1;
                        }
                        attempts.position = next;
                    }
                }
                // The finished string goes into result[0]; the method itself returns nothing.
                result[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
