/*
 * Supplies text to the class through two static decoders and has one instance method that forwards
 * to a listener holder. The decoders get helper methods from MethodCache and call them
 * reflectively. decodeChars turns a slice of cipherChars into a String one char at a time, using
 * seedValue and a caller key. decodePairs rebuilds a String from char pairs looked up in a square
 * table; the table is built from fallbackChars and its size comes from extraChar. Both decoders
 * put their result in out[0] instead of returning it, and both rethrow the cause of a failed
 * reflective call when it has one. The static initializer fills fallbackChars and extraChar, which
 * decodePairs reads.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

/**
 * Generic over a client type bounded by ClientApi.Client and a listener type L; in the code here,
 * L is used only by the holder field.
 */
public abstract class AbstractListenerCall<A extends ClientApi.Client, L> {
    /**
     * Passed unchanged to the per-char mixing call in decodeChars for every position of a slice.
     */
    private static long seedValue;
    /**
     * decodeChars reads from here at offset + position, so callers must keep offset + length
     * within its bounds.
     */
    private static char[] cipherChars;
    private static final byte[] altDecodeTable = {};
    private static final int altDecodeTableKey;
    private static int loopCounter;
    private static int loopIndex;
    private static final byte[] decodeTable;
    private static final int decodeTableKey;
    private static int staticCounter;
    private static int staticCounterMod;
    private static int writeCounterMod;
    private static int writeCounter;
    private static char[] fallbackChars;
    private static char extraChar;
    /**
     * write calls read on this holder without a null check, so it must be set before write is
     * used.
     */
    private ListenerHolder<L> holder;
    private boolean enabled;
    private ItemEntry[] items;

    static {
        altDecodeTableKey = 133;
        loopCounter = 0;
        loopIndex = 1;
        decodeTable = new byte[]{};
        decodeTableKey = 186;
        staticCounter = 0;
        staticCounterMod = 1;
        writeCounterMod = 0;
        writeCounter = 1;
        // Runs after the key and counter fields above are assigned and before fallbackChars and
        // extraChar are, so initTables sees the former but the latter still hold their defaults.
        initTables();
        // decodePairs maps each char here through a reflective call to build its lookup grid, and
        // skips that step when this is null.
        fallbackChars = new char[]{'\u04c2'};
        // Goes through the same reflective mapping as the table chars; the char that comes back is
        // used as the grid's side length in decodePairs.
        extraChar = '\u3163';
        int counter = staticCounter + 21;
        staticCounterMod = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Calls holder.read once on either path of the parity check on writeCounter; the counter
     * fields only choose which branch runs.
     */
    public void write() {
        int unused = 2 % 2;
        int counter = writeCounter + 67;
        writeCounterMod = counter % 128;
        if (counter % 2 != 0) {
            holder.read();
            throw null;
        }
        holder.read();
        int nextCounter = writeCounter + 1;
        writeCounterMod = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
    }

    // Decodes length chars of cipherChars starting at offset, keyed by key and seedValue.
    private static void decodeChars(int offset, int length, char key, Object[] out) {
        try {
            int unused = 2 % 2;
            // Shared cursor: its index field drives both loops below and is passed twice, as both
            // arguments, to the reflective step method.
            ReadAllKeyIDsAndCertData state = new ReadAllKeyIDsAndCertData();
            // Holds one intermediate long per position; length must be non-negative, and offset +
            // length must stay within cipherChars or the read below throws
            // ArrayIndexOutOfBoundsException.
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                int position = state.index;
                // The char is read relative to offset, so offset picks which stretch of the shared
                // cipherChars array this call decodes.
                char encoded = cipherChars[offset + position];
                long transformed;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflective call first asks MethodCache for a method by a fixed int id.
                    // Only on a null result does it fall back to the longer lookup, whose offset,
                    // length, key and name arguments are computed here from platform values. The
                    // result is cast to Method and invoked with a null receiver, so it must be
                    // static.
                    Object method = MethodCache.read(648081927);
                    if (method == null) {
                        int lookupOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 414;
                        int lookupLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17;
                        char lookupKey = (char) TextUtils.indexOf("", "");
                        byte base = (byte) -1;
                        byte next = (byte) (base + 1);
                        method = MethodCache.read(lookupOffset, lookupLength, lookupKey, 1102300725, false,
                                decodeString(base, next, (byte) (next | 0x35)),
                                new Class[]{int.class});
                    }
                    // The first method takes the char widened to int and returns a Long that is
                    // unboxed here; a null return would throw NullPointerException.
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the invoked method throws in
                    // InvocationTargetException, so the cause is rethrown to bring out the
                    // original exception; a failure without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second method takes four inputs in parameter order: the first step's result,
                // the position within this slice (not the absolute index into cipherChars), the
                // static seedValue, and the key char widened to int.
                long index = position;
                long seed = seedValue;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = transformed;
                    Object method = MethodCache.read(16836517);
                    if (method == null) {
                        method = MethodCache.read((android.os.Process.myPid() >> 22) + 173,
                                16 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (12818 - TextUtils.getTrimmedLength("")), 1712575383, false, "",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Nothing else in this loop changes state.index, so the step call below is what
                // moves the cursor; the loop ends only if that method advances it.
                values[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.read(-277636701);
                    if (method == null) {
                        int lookupOffset = 264 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int lookupLength = 14 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char lookupKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        byte base = (byte) -1;
                        byte next = (byte) (base + 1);
                        method = MethodCache.read(lookupOffset, lookupLength, lookupKey, -2006930031, false,
                                decodeString(base, next, (byte) next),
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
            char[] chars = new char[length];
            // Resetting the cursor lets the second pass walk the same length positions from the
            // start.
            state.index = 0;
            while (state.index < length) {
                int counter = loopIndex + 101;
                loopCounter = counter % 128;
                Throwable e;
                step: {
                    if (counter % 2 != 0) {
                        // The cast through int keeps the low 16 bits of each long, so a decoded
                        // value of 0x10041 becomes the char 0x0041.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.read(-277636701);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int lookupOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 263;
                                int lookupLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14;
                                char lookupKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                byte base = (byte) -1;
                                byte next = (byte) (base + 1);
                                method = MethodCache.read(lookupOffset, lookupLength, lookupKey, -2006930031, false,
                                        decodeString(base, next, (byte) next),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break step;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Same narrowing as above. The cursor then advances through the same
                    // reflective step method; a successful call continues the loop, and a failure
                    // falls through to the cause-unwrapping below.
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.read(-277636701);
                        if (method == null) {
                            int lookupOffset = ExpandableListView.getPackedPositionType(0L) + 264;
                            int lookupLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 14;
                            char lookupKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte base = (byte) -1;
                            byte next = (byte) (base + 1);
                            method = MethodCache.read(lookupOffset, lookupLength, lookupKey, -2006930031, false,
                                    decodeString(base, next, (byte) next),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                }
                // Reached only when a step call failed, through the labeled break or the catch;
                // the same unwrap rule as in the first loop applies.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String text = new String(chars);
            int counter = loopCounter + 55;
            loopIndex = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The result goes into the first slot of the caller's array, so out must have a length
            // of at least one.
            out[0] = text;
        } catch (Throwable undeclared) {
            // The value returned by rethrow is thrown here, which lets the method pass on any
            // throwable without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes input pair by pair against a square char table, then unmasks each char.
    private static void decodePairs(char[] input, byte shift, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // Holds the cursor, the two chars of the current pair and their row and column fields;
            // the reflective calls receive this object and can read or set those fields.
            CharPairState state = new CharPairState();
            // Copied to a local once, so the grid is built from a single snapshot of
            // fallbackChars.
            char[] table = fallbackChars;
            Throwable e;
            decode: {
                // With a non-null source, the table is rebuilt into a new array; both parity
                // branches give it the same size, so the grid has one entry per source char.
                if (table != null) {
                    int counter = loopIndex + 117;
                    loopCounter = counter % 128;
                    int tableLength;
                    char[] decodedTable;
                    if (counter % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    for (int j = 0; j < tableLength; j++) {
                        char c = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.read(127419691);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int lookupOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 679;
                                float minVolume = AudioTrack.getMinVolume();
                                int lookupLength = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                char lookupKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 50200);
                                byte base = (byte) -1;
                                byte next = (byte) (base + 1);
                                method = MethodCache.read(lookupOffset, lookupLength, lookupKey, 1619751193, false,
                                        decodeString(base, next, (byte) (next | 0x30)),
                                        new Class[]{int.class});
                            }
                            // Each source char goes through the method with id 127419691, and the
                            // Character it returns becomes the table entry at the same position.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decode;
                        }
                        decodedTable[j] = charValue;
                    }
                    // Only the local is replaced and fallbackChars is left as it is, so each call
                    // rebuilds the table from the same source.
                    table = decodedTable;
                }
                char key = extraChar;
                char gridSize;
                try {
                    Object[] args = {(int) key};
                    Object method = MethodCache.read(127419691);
                    if (method == null) {
                        int lookupOffset = TextUtils.getTrimmedLength("") + 680;
                        int lookupLength = TextUtils.indexOf("", '0', 0) + 16;
                        char lookupKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 50200);
                        byte base = (byte) -1;
                        byte next = (byte) (base + 1);
                        method = MethodCache.read(lookupOffset, lookupLength, lookupKey, 1619751193, false,
                                decodeString(base, next, (byte) (next | 0x30)),
                                new Class[]{int.class});
                    }
                    // Grid side length: positions below are computed as row * gridSize + col, so
                    // the table needs gridSize * gridSize entries for every row and column below
                    // gridSize to be reachable.
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break decode;
                }
                char[] result = new char[length];
                int pairLength;
                // An odd length leaves one trailing char without a partner, and it is only reduced
                // by shift; for example, length 5 gives pairLength 4 and result[4] = input[4] -
                // shift.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // A pairLength of 0 skips pairing entirely; for a length of 1, only the trailing
                // char set above reaches the XOR step.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        int counter = loopCounter + 73;
                        loopIndex = counter % 128;
                        int parity = counter % 2;
                        // Pairs are taken at state.index and state.index + 1; since pairLength is
                        // even, the second index never goes past pairLength - 1.
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of identical chars is not looked up in the grid; both are just
                        // reduced by shift.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - shift);
                            result[state.index + 1] = (char) (state.second - shift);
                            int branchCounter = loopCounter + 3;
                            loopIndex = branchCounter % 128;
                            int branchParity = branchCounter % 2;
                        } else {
                            int lookedUpColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.read(1884955977);
                                if (method == null) {
                                    int lookupOffset = 461 - Color.alpha(0);
                                    int lookupLength = 19 - TextUtils.getOffsetBefore("", 0);
                                    char lookupKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 43286);
                                    byte base = (byte) -1;
                                    byte next = (byte) (base + 1);
                                    method = MethodCache.read(lookupOffset, lookupLength, lookupKey, 390664571, false,
                                            decodeString(base, next, (byte) (next | 0x33)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // This call receives the grid size four times and state several
                                // times. Its Integer result is compared with state.col1 to choose
                                // one of three placements, while state's row and column fields
                                // hold whatever the invoked methods left in them.
                                lookedUpColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decode;
                            }
                            // On a match, a second method supplies the first output char's table
                            // index, and the second output char's index comes straight from row1
                            // and col1.
                            if (lookedUpColumn == state.col1) {
                                int sourceIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.read(211949123);
                                    if (method == null) {
                                        method = MethodCache.read(TextUtils.indexOf("", "", 0) + 190,
                                                android.os.Process.getGidForName("") + 17,
                                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 1806770801, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    sourceIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break decode;
                                }
                                // For example, with gridSize 5, row1 2 and col1 3, the second
                                // output char is table[13].
                                int pairedIndex = state.row1 * gridSize
                                        + state.col1;
                                result[state.index] = table[sourceIndex];
                                result[state.index + 1] = table[pairedIndex];
                            } else if (state.row2 == state.row1) {
                                state.col2 = (state.col2 + gridSize
                                        - 1) % gridSize;
                                state.col1 = (state.col1
                                        + gridSize - 1) % gridSize;
                                // The columns are updated in state before use, so the first output
                                // is row2 with the new col2 and the second is row1 with the new
                                // col1.
                                int firstPos = state.row2 * gridSize
                                        + state.col2;
                                int secondPos = state.row1 * gridSize
                                        + state.col1;
                                result[state.index] = table[firstPos];
                                result[state.index + 1] = table[secondPos];
                            } else {
                                // Otherwise the two chars swap columns and keep their rows. For
                                // example, with gridSize 5, row2 1 and col1 2 give table[7] first,
                                // and row1 3 and col2 0 give table[15] second.
                                int firstPos = state.row2 * gridSize
                                        + state.col1;
                                int secondPos = state.row1 * gridSize
                                        + state.col2;
                                result[state.index] = table[firstPos];
                                result[state.index + 1] = table[secondPos];
                                int branchCounter = loopIndex + 103;
                                loopCounter = branchCounter % 128;
                                int branchParity = branchCounter % 2;
                            }
                        }
                        // The cursor moves by two, so each step uses up exactly one pair.
                        state.index += 2;
                    }
                }
                // Every char, paired or not, is finally XORed with 0x359a; since XOR undoes
                // itself, applying the same mask again would restore the grid output.
                for (int j = 0; j < length; j++) {
                    result[j] ^= 0x359a;
                }
                // As in decodeChars, the String is handed back in out[0], so out needs at least
                // one slot.
                out[0] = new String(result);
                return;
            }
            // Reached only through a labeled break after a failed reflective call, with e holding
            // the throwable; the cause is rethrown when there is one, otherwise e itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
