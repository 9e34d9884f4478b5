/*
 * Builds strings at runtime from stored number tables, and wraps executors. decodeChars takes a
 * slice of the static char table and passes each char through two methods found by reflection,
 * using the long seed and a key char from the caller. decodeBlocks splits pairs of packed ints
 * into left and right words and runs each pair through 16 Feistel rounds keyed by a schedule
 * decoded from the static int array. Both decoders write their String into result[0] instead of
 * returning it. Each reflective failure is unwrapped to its cause and rethrown unchecked through
 * rethrow.
 */
package o;
import java.nio.ByteBuffer;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public final class LibraryHandler {
    /**
     * Char table filled by RemoteActionCompatParcelizer(); decodeChars reads entries offset to
     * offset+length-1, so that range must lie within its 1958 chars.
     */
    private static char[] IconCompatParcelizer;
    /**
     * Seed passed as the third argument of the per-char decode call; it is set once, during static
     * initialisation.
     */
    private static long RemoteActionCompatParcelizer;
    private static final byte[] extraStringBytes = {};
    private static final int extraStringBase;
    /**
     * Counter pair: each update adds a constant to one of the two and stores the sum mod 128 in
     * the other. The parity derived from it is never read, so these counters only feed each other.
     */
    private static int branchState;
    private static int branchSeed;
    private static final byte[] stringBytes;
    private static final int stringBase;
    /**
     * A second counter pair, touched only by the static initialiser below.
     */
    private static int MediaMetadataCompat;
    private static int MediaBrowserCompatMediaItem;
    /**
     * Counter pair used only by the Executor method.
     */
    private static int read;
    private static int write;
    /**
     * Encoded key array; decodeBlocks decodes every entry before use, and its rounds read
     * schedule[0] through schedule[17], so at least 18 entries are needed.
     */
    private static int[] MediaBrowserCompatCustomActionResultReceiver;

    static {
        extraStringBase = 112;
        branchState = 0;
        branchSeed = 1;
        stringBytes = new byte[]{};
        stringBase = 74;
        MediaMetadataCompat = 0;
        MediaBrowserCompatMediaItem = 1;
        read = 0;
        write = 1;
        // Runs inside the static initialiser, so the char table and seed are set before any decode
        // method can be called from outside the class.
        RemoteActionCompatParcelizer();
        MediaBrowserCompatCustomActionResultReceiver = new int[]{};
        // With MediaBrowserCompatMediaItem set to 1 just above, step is 102, so
        // MediaMetadataCompat becomes 102 % 128 = 102.
        int step = MediaBrowserCompatMediaItem + 101;
        MediaMetadataCompat = step % 128;
        int parity = step % 2;
    }

    // Decodes length chars of the char table, starting at offset, into result[0].
    private static void decodeChars(int offset, int length, char key, Object[] result) {
        // The outer try sends any Throwable, checked or not, through rethrow, so the method needs
        // no throws clause.
        try {
            int zero = 2 % 2;
            // data.IconCompatParcelizer is the loop index for both loops and is also passed to the
            // reflective step call.
            ReadAllKeyIDsAndCertData data = new ReadAllKeyIDsAndCertData();
            // One long per output char; a length of zero skips both loops and yields a String with
            // no chars.
            long[] values = new long[length];
            data.IconCompatParcelizer = 0;
            while (data.IconCompatParcelizer < length) {
                // Counter example: with branchSeed at 1, step is 122 and branchState becomes 122.
                int step = branchSeed + 121;
                branchState = step % 128;
                int parity = step % 2;
                int index = data.IconCompatParcelizer;
                char source = IconCompatParcelizer[offset + index];
                Throwable error;
                // Every failing invoke in this labelled block sets error and breaks out. The code
                // after the block therefore runs only on failure, while a full success reaches the
                // continue at the end.
                failed: {
                    long mixed;
                    try {
                        Object[] args = {(int) source};
                        // The target method is first looked up by a numeric id. When that returns
                        // null, the longer overload of read resolves it from position, size,
                        // marker, id, a name and the parameter types.
                        Object method = getAlgorithm.read(648081927);
                        if (method == null) {
                            int position = Gravity.getAbsoluteGravity(0, 0) + 414;
                            int size = 17 - TextUtils.getOffsetAfter("", 0);
                            char marker = (char) TextUtils.getCapsMode("", 0, 0);
                            byte b = (byte) 0;
                            byte copy = (byte) b;
                            method = getAlgorithm.read(position, size, marker, 1102300725, false,
                                    decodeString(b, copy, (byte) (copy - 1)), new Class[]{int.class});
                        }
                        // The char is widened to int. The result is cast to Long, so a method
                        // returning another type fails with ClassCastException and is handled like
                        // any other failure.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    long longIndex = index;
                    long seed = RemoteActionCompatParcelizer;
                    long decoded;
                    try {
                        // Arguments in order: the mixed value, the position within the slice (not
                        // offset plus position), the seed, and the caller's key char.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = longIndex;
                        args[0] = mixed;
                        Object method = getAlgorithm.read(16836517);
                        if (method == null) {
                            method = getAlgorithm.read(TextUtils.getOffsetAfter("", 0) + 173,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17,
                                    (char) (12817 - ImageFormat.getBitsPerPixel(0)), 1712575383, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    values[index] = decoded;
                    // The same data object is passed twice. No statement here changes
                    // data.IconCompatParcelizer except through this call, so the loop relies on it
                    // to advance.
                    try {
                        Object[] args = {data, data};
                        Object method = getAlgorithm.read(-277636701);
                        if (method == null) {
                            int position = (android.os.Process.myTid() >> 22) + 264;
                            int size = 14 - Color.blue(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char marker = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            method = getAlgorithm.read(position, size, marker, -2006930031, false,
                                    decodeString(b, (byte) (b | 0x35), (byte) -1),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original.
                // Failures with no cause, such as a failed cast, are thrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] chars = new char[length];
            data.IconCompatParcelizer = 0;
            while (data.IconCompatParcelizer < length) {
                // The narrowing keeps only the low 16 bits: a decoded value of 0x10041 becomes the
                // char 0x41, 'A'.
                chars[data.IconCompatParcelizer] = (char) (int) values[data.IconCompatParcelizer];
                try {
                    Object[] args = {data, data};
                    Object method = getAlgorithm.read(-277636701);
                    if (method == null) {
                        int position = 264 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int size = 14 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char marker = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                        byte b = (byte) 0;
                        method = getAlgorithm.read(position, size, marker, -2006930031, false,
                                decodeString(b, (byte) (b | 0x35), (byte) -1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int step = branchState + 15;
                branchSeed = step % 128;
                int parity = step % 2;
            }
            // The String is passed back through the array slot, so callers must supply an Object[]
            // of length at least 1.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes pairs of packed ints through the key schedule into result[0], keeping charCount chars.
    private static void decodeBlocks(int[] blocks, int charCount, Object[] result) {
        // Preconditions: blocks must have even length because each pass reads two ints, and
        // charCount may not exceed 2 * blocks.length.
        try {
            int zero = 2 % 2;
            SerialNumber number = new SerialNumber();
            // Reused for every pair: high and low 16 bits of the first int, then of the second.
            char[] halves = new char[4];
            // Each packed int yields two chars, so output holds every decoded char before it is
            // trimmed to charCount.
            char[] output = new char[blocks.length * 2];
            int[] keys = MediaBrowserCompatCustomActionResultReceiver;
            Throwable error;
            failed: {
                // Each key is passed through a reflective int-to-int call, and the decoded copy
                // replaces keys; a null array skips this loop.
                if (keys != null) {
                    int count = keys.length;
                    int[] decodedKeys = new int[count];
                    int step = branchState + 115;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    int k = 0;
                    while (k < count) {
                        int loopStep = branchSeed + 111;
                        branchState = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            int key = keys[k];
                            int decoded;
                            try {
                                Object[] args = {key};
                                Object method = getAlgorithm.read(-450467155);
                                if (method == null) {
                                    int position = Color.argb(0, 0, 0, 0) + 396;
                                    int size = KeyEvent.normalizeMetaState(0) + 18;
                                    char marker = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte b = (byte) 0;
                                    method = getAlgorithm.read(position, size, marker, -2110431585, false,
                                            decodeString(b, (byte) (b | 0x12), (byte) -1), new Class[]{int.class});
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decodedKeys[k] = decoded;
                            k <<= 1;
                            continue;
                        }
                        int key = keys[k];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = getAlgorithm.read(-450467155);
                            if (method == null) {
                                int position = 396 - TextUtils.indexOf("", "", 0, 0);
                                int size = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
                                char marker = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                byte b = (byte) 0;
                                method = getAlgorithm.read(position, size, marker, -2110431585, false,
                                        decodeString(b, (byte) (b | 0x12), (byte) -1), new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedKeys[k] = decoded;
                        k++;
                    }
                    keys = decodedKeys;
                }
                // The schedule is as long as the decoded key array, and the rounds below index it
                // from 0 to 17.
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] rawKeys = MediaBrowserCompatCustomActionResultReceiver;
                if (rawKeys != null) {
                    int rawCount = rawKeys.length;
                    int[] decodedRaw = new int[rawCount];
                    int k = 0;
                    while (k < rawCount) {
                        int loopStep = branchSeed + 1;
                        branchState = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            int key = rawKeys[k];
                            int decoded;
                            try {
                                Object[] args = {key};
                                Object method = getAlgorithm.read(-450467155);
                                if (method == null) {
                                    int position = View.MeasureSpec.makeMeasureSpec(0, 0) + 396;
                                    int size = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    char marker = (char) (AndroidCharacter.getMirror('0') - 48);
                                    byte b = (byte) 0;
                                    method = getAlgorithm.read(position, size, marker, -2110431585, false,
                                            decodeString(b, (byte) (b | 0x12), (byte) -1), new Class[]{int.class});
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decodedRaw[k] = decoded;
                        } else {
                            int key = rawKeys[k];
                            int decoded;
                            try {
                                Object[] args = {key};
                                Object method = getAlgorithm.read(-450467155);
                                if (method == null) {
                                    int position = TextUtils.indexOf("", "", 0) + 396;
                                    int size = TextUtils.getOffsetAfter("", 0) + 18;
                                    char marker = (char) View.getDefaultSize(0, 0);
                                    byte b = (byte) 0;
                                    method = getAlgorithm.read(position, size, marker, -2110431585, false,
                                            decodeString(b, (byte) (b | 0x12), (byte) -1), new Class[]{int.class});
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decodedRaw[k] = decoded;
                            k++;
                        }
                    }
                    rawKeys = decodedRaw;
                }
                // Copies keyCount entries of the second decoded pass into the schedule used by the
                // rounds.
                System.arraycopy(rawKeys, 0, schedule, 0, keyCount);
                number.MediaBrowserCompatCustomActionResultReceiver = 0;
                rounds: while (true) {
                    // number.MediaBrowserCompatCustomActionResultReceiver is the block index; each
                    // pass consumes blocks[i] and blocks[i+1].
                    if (number.MediaBrowserCompatCustomActionResultReceiver < blocks.length) {
                        int step = branchSeed + 29;
                        branchState = step % 128;
                        int parity = step % 2;
                        // Shifting right and then casting to char keeps bits 16–31. Reassembly
                        // restores each int exactly, for example 0x12345678 splits into 0x1234 and
                        // 0x5678 and rejoins as 0x12345678.
                        halves[0] = (char) (blocks[number.MediaBrowserCompatCustomActionResultReceiver] >> 16);
                        halves[1] = (char) blocks[number.MediaBrowserCompatCustomActionResultReceiver];
                        halves[2] = (char) (blocks[number.MediaBrowserCompatCustomActionResultReceiver + 1] >> 16);
                        halves[3] = (char) blocks[number.MediaBrowserCompatCustomActionResultReceiver + 1];
                        number.IconCompatParcelizer = (halves[0] << 16) + halves[1];
                        number.RemoteActionCompatParcelizer = (halves[2] << 16) + halves[3];
                        // SerialNumber.IconCompatParcelizer is called on the schedule here, before
                        // the rounds, and again after each pair's output halves are taken.
                        SerialNumber.IconCompatParcelizer(schedule);
                        // In each round, left is XORed with schedule[round] and mapped by
                        // SerialNumber.read. That result goes to the reflective mixing call, whose
                        // return becomes the new right while the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            number.IconCompatParcelizer ^= schedule[round];
                            int read = SerialNumber.read(number.IconCompatParcelizer);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = number;
                                args[2] = number;
                                args[1] = read;
                                args[0] = number;
                                Object method = getAlgorithm.read(1944039880);
                                if (method == null) {
                                    int position = 1492 - View.MeasureSpec.getMode(0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int size = 12 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    char marker = (char) View.combineMeasuredStates(0, 0);
                                    byte b = (byte) 0;
                                    method = getAlgorithm.read(position, size, marker, 348947962, false,
                                            decodeString(b, (byte) (b | 0xd), (byte) -1),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            number.IconCompatParcelizer = number.RemoteActionCompatParcelizer;
                            number.RemoteActionCompatParcelizer = mixed;
                        }
                        // Undoes the swap made by the last round, then XORs right with
                        // schedule[16] and left with schedule[17].
                        int swap = number.IconCompatParcelizer;
                        number.IconCompatParcelizer = number.RemoteActionCompatParcelizer;
                        number.RemoteActionCompatParcelizer = swap;
                        number.RemoteActionCompatParcelizer ^= schedule[16];
                        number.IconCompatParcelizer ^= schedule[17];
                        int left = number.IconCompatParcelizer;
                        int right = number.RemoteActionCompatParcelizer;
                        // An unsigned shift is used here, but the char cast keeps the low 16 bits
                        // either way, so the halves match those a signed shift would give.
                        halves[0] = (char) (number.IconCompatParcelizer >>> 16);
                        halves[1] = (char) number.IconCompatParcelizer;
                        halves[2] = (char) (number.RemoteActionCompatParcelizer >>> 16);
                        halves[3] = (char) number.RemoteActionCompatParcelizer;
                        SerialNumber.IconCompatParcelizer(schedule);
                        // Pair at index i fills output[2i] to output[2i+3]. With four blocks and i
                        // stepping by two, i=0 fills 0–3 and i=2 fills 4–7, exactly the eight
                        // chars of output.
                        output[number.MediaBrowserCompatCustomActionResultReceiver * 2] = halves[0];
                        output[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 1] = halves[1];
                        output[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 2] = halves[2];
                        output[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 3] = halves[3];
                        try {
                            // Reflective call given number twice. No statement here changes the
                            // block index except through this call, so the loop relies on it to
                            // move to the next pair.
                            Object[] args = {number, number};
                            Object method = getAlgorithm.read(-1533633168);
                            if (method == null) {
                                int position = 1227 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int size = 70 - TextUtils.indexOf("", '0', 0, 0);
                                char marker = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                byte b = (byte) 0;
                                method = getAlgorithm.read(position, size, marker, -1014650558, false,
                                        decodeString(b, (byte) (b | 0xf), (byte) -1),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Trims to charCount, dropping trailing chars from the last pair. A charCount
                    // above output.length throws StringIndexOutOfBoundsException.
                    String text = new String(output, 0, charCount);
                    int step = branchSeed + 69;
                    branchState = step % 128;
                    int parity = step % 2;
                    result[0] = text;
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Whatever the executor's type, the return value is a new LibraryHandlerFunctionInfo built
     * from the same executor; the toNative check only moves the counters.
     */
    public static final FunctionNativeMappedArray IconCompatParcelizer(Executor executor) {
        int zero = 2 % 2;
        // Counter example: with write at 1, step is 22, so read becomes 22 and parity is 0.
        int step = write + 21;
        int next = step % 128;
        read = next;
        int parity = step % 2;
        toNative nativeExecutor;
        // A null executor fails instanceof, so nativeExecutor stays null and the inner block is
        // skipped.
        if (executor instanceof toNative) {
            next += 3;
            write = next % 128;
            int branch = next % 2;
            nativeExecutor = (toNative) executor;
            if (branch == 0) {
                int trap = 39 / 0;
            }
        } else {
            nativeExecutor = null;
        }
        if (nativeExecutor != null) {
            int innerStep = write + 37;
            read = innerStep % 128;
            int innerParity = innerStep % 2;
            FunctionNativeMappedArray array = nativeExecutor.RemoteActionCompatParcelizer;
        }
        // Wraps the executor passed in, not nativeExecutor, so a null executor is passed to the
        // constructor as null.
        return (FunctionNativeMappedArray) new LibraryHandlerFunctionInfo(executor);
    }

    // Unpacks the character table from its ISO-8859-1 byte form and sets the key.
    static void RemoteActionCompatParcelizer() {
        // Any failure, including the checked UnsupportedEncodingException from getBytes, is
        // rethrown unchecked through rethrow.
        try {
            char chars[] = new char[1958];
            // ISO-8859-1 maps each char to one byte, and a ByteBuffer is big-endian by default, so
            // each pair of bytes forms one char, high byte first. Exactly 1958 chars are copied.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1958);
            IconCompatParcelizer = chars;
            RemoteActionCompatParcelizer = 888859524794071196L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so the Throwable is thrown unchanged, checked or not.
     * The RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
     * that path as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
