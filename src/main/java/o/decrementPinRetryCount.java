/*
 * Returns a value fetched from KSAccess while keeping a four-slot state array up to date through
 * reflection. One static field holds a timestamp and another holds the cached state; both are
 * found through getAlgorithm.read, which tries a short id first and then a named lookup when that
 * returns null. If the timestamp is within 1995 of the current clock reading, the cached state is
 * copied and given a new seed. Otherwise a context is resolved, a static factory rebuilds the
 * state, and the state and timestamp are written back together. Class, method and field names come
 * from the private decode helpers, which turn running-sum byte tables or block-enciphered int
 * words into strings, and reflective failures are unwrapped and rethrown unchecked.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Implements IdentityWallet1 through its single override; every other member is private static, so
 * it is used only by that override and by the decoders.
 */
public final class decrementPinRetryCount implements IdentityWallet1 {
    private static final byte[] ENCODED_TABLE_A;
    private static final int ENCODED_OFFSET_B;
    private static final byte[] ENCODED_TABLE_D;
    private static final int ENCODED_OFFSET_E;
    private static final byte[] ENCODED_TABLE_C;
    private static final int ENCODED_OFFSET_F;
    /**
     * Written as (seedOffset + k) % 128 at several branch points, so with the initial seedOffset
     * of 1 each write stays in 0..127; for example 1 + 123 gives 124.
     */
    private static int writeIndex;
    private static int seedOffset;
    /**
     * Key words for the word decoder; each entry goes through a reflectively resolved int-to-int
     * method before it joins the schedule.
     */
    private static int[] keyWords;
    /**
     * callDepthA feeds callDepthB as (callDepthA + k) % 128 inside the word decoder.
     */
    private static int callDepthA;
    private static int callDepthB;

    // Reuses the cached state while it is fresh, otherwise rebuilds it through reflection.
    @Override
    public final Object RemoteActionCompatParcelizer(IdentityWallet14 wallet) {
        try {
            int unusedParity = 2 % 2;
            // The return value is fixed here, before any state work, and both exits at the end
            // return this same object, so the refresh below matters only for its side effects.
            Integer result = KSAccess.access$3500();
            // A null here means the short lookup by id missed, so the longer form is tried with
            // the decoded field name.
            Object timestampField = getAlgorithm.read(1331162155);
            if (timestampField == null) {
                // Evaluates to 357: '0' has no mirrored form, so getMirror returns 48, and 48 +
                // 309 is 357. Every other timestamp and state field lookup reaches the same 357
                // and length 11 by other expressions.
                int fieldOffset = AndroidCharacter.getMirror('0') + 309;
                int fieldLength = 11 - View.resolveSizeAndState(0, 0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // For a positive uptime the signum is 1, so the key is 0, matching the zero keys
                // of the other field lookups.
                char fieldKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                byte first = (byte) (ENCODED_TABLE_A[24] - 1);
                byte second = (byte) first;
                Object[] nameHolder = new Object[1];
                decodeTableAToString(first, second, (byte) second, nameHolder);
                timestampField = getAlgorithm.read(fieldOffset, fieldLength, fieldKey, 675600409, false, (String) nameHolder[0], null);
            }
            // getLong(null) reads a static long field; the value -1 marks an unset timestamp and
            // forces the rebuild path.
            long lastUpdate = ((Field) timestampField).getLong(null);
            Object[] state;
            resolved: {
                // The state counts as fresh only when a timestamp exists and the clock reading is
                // at most 1995 past it; any other case falls out of this block into the rebuild.
                if (lastUpdate != -1L) {
                    int[] classWords = {};
                    // indexOf of an empty string in an empty string is 0, so the decoded class
                    // name is 22 characters.
                    int classLength = TextUtils.indexOf("", "") + 22;
                    Object[] classHolder = new Object[1];
                    decodeKeyWordsToString(classWords, classLength, classHolder);
                    Class<?> clockClass = Class.forName((String) classHolder[0]);
                    int[] methodWords = {};
                    // Thread priorities span -20 to 19, so priority + 20 stays below 64 and the
                    // shift gives 0, leaving 15.
                    int methodLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] methodHolder = new Object[1];
                    decodeKeyWordsToString(methodWords, methodLength, methodHolder);
                    // Example: a stored 10000 with a clock reading of 11995 is still fresh, while
                    // a reading of 11996 triggers a rebuild.
                    if (lastUpdate + 1995L >= ((Long) clockClass.getDeclaredMethod((String) methodHolder[0]).invoke(null)).longValue()) {
                        // With seedOffset at 1 this is 124, so writeIndex becomes 124.
                        int counter = seedOffset + 123;
                        writeIndex = counter % 128;
                        int counterParity = counter % 2;
                        Object stateField = getAlgorithm.read(-778817865);
                        if (stateField == null) {
                            int fieldOffset = 356 - TextUtils.lastIndexOf("", '0', 0, 0);
                            int fieldLength = (android.os.Process.myTid() >> 22) + 11;
                            char fieldKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte first = (byte) ENCODED_TABLE_A[24];
                            byte second = (byte) first;
                            Object[] nameHolder = new Object[1];
                            decodeTableAToString(first, second, (byte) second, nameHolder);
                            stateField = getAlgorithm.read(fieldOffset, fieldLength, fieldKey, -1232659835, false, (String) nameHolder[0], null);
                        }
                        // The cached array is not handed out directly. Its two int values and its
                        // text are copied into new one-element holders, so reseeding slot 3 below
                        // leaves the cached array unchanged.
                        Object[] cached = (Object[]) ((Field) stateField).get(null);
                        state = new Object[4];
                        int[] storedSlot = (int[]) (state[0] = new int[1]);
                        int[] expectedSlot = (int[]) (state[1] = new int[1]);
                        state[3] = new int[1];
                        // Slot 0 holds the stored check value, slot 1 the expected one and slot 2
                        // the text; the comparison after the block relies on this layout.
                        int expectedValue = ((int[]) cached[1])[0];
                        int storedValue = ((int[]) cached[0])[0];
                        String text = (String) cached[2];
                        ((int[]) expectedSlot)[0] = expectedValue;
                        ((int[]) storedSlot)[0] = storedValue;
                        state[2] = text;
                        // Free memory mixed with fixed masks gives a per-call seed, which then
                        // goes through one xorshift step: x ^= x << 13, then x ^= x >>> 17, then x
                        // ^= x << 5.
                        int memoryMask = ~((int) Runtime.getRuntime().freeMemory() | 0x2c106505);
                        int seed = (0xd6a35dd8 | memoryMask) * -658 + 1869936610 + (memoryMask | 0xd2a318d8) * 658 + 67560899;
                        int shifted = seed << 13 ^ seed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) state[3])[0] = folded ^ folded << 5;
                        // Skips the rebuild, so neither the stored state nor the timestamp is
                        // rewritten on this path.
                        break resolved;
                    }
                }
                int[] classWords = {};
                // getSize(0) is 0, giving a 26-character class name.
                int classLength = 26 - View.MeasureSpec.getSize(0);
                Object[] classHolder = new Object[1];
                decodeKeyWordsToString(classWords, classLength, classHolder);
                Class<?> contextClass = Class.forName((String) classHolder[0]);
                int[] methodWords = {};
                // For long-press timeouts under 65536 ms the shift gives 0 and the method name is
                // 18 characters.
                int methodLength = 18 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] methodHolder = new Object[1];
                decodeKeyWordsToString(methodWords, methodLength, methodHolder);
                // Invoked as a static method with no arguments; a null result is carried through
                // to the factory call below.
                Context context = (Context) contextClass.getMethod((String) methodHolder[0]).invoke(null, null);
                if (context != null) {
                    // A wrapper whose base context is null is treated as unusable and context
                    // becomes null; any other context is replaced by its application context.
                    if (context instanceof ContextWrapper) {
                        // With seedOffset at 1 the counter is 116, which is even, so execution
                        // continues to the base-context check.
                        int counter = seedOffset + 115;
                        writeIndex = counter % 128;
                        if (counter % 2 != 0) {
                            ((ContextWrapper) context).getBaseContext();
                            throw null;
                        }
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int[] helperWords = {};
                // Color.blue(0) is 0 and lastIndexOf on an empty string is -1, so both helper
                // names decode to 16 characters.
                int helperLength = Color.blue(0) + 16;
                Object[] helperHolder = new Object[1];
                decodeKeyWordsToString(helperWords, helperLength, helperHolder);
                Class<?> helperClass = Class.forName((String) helperHolder[0]);
                int[] helperMethodWords = {};
                int helperMethodLength = TextUtils.lastIndexOf("", '0') + 17;
                Object[] helperMethodHolder = new Object[1];
                decodeKeyWordsToString(helperMethodWords, helperMethodLength, helperMethodHolder);
                // The helper takes this instance as its Object argument, and its Integer result
                // becomes the second factory argument.
                int objectValue = ((Integer) helperClass.getMethod((String) helperMethodHolder[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The factory signature is (Context, int, int, int), and the arguments follow
                    // that order: the possibly null context, the helper value, 0 and a fixed
                    // constant.
                    Object[] args = new Object[4];
                    args[3] = 67560899;
                    args[2] = 0;
                    args[1] = objectValue;
                    args[0] = context;
                    byte[] table = ENCODED_TABLE_D;
                    // The class name and the method name come from the same decoder, with table
                    // bytes 34 and 24 swapped between the start code and the offset and size
                    // codes.
                    byte first = (byte) table[34];
                    byte second = (byte) table[24];
                    Object[] classNameHolder = new Object[1];
                    decodeTableDToString(first, second, (byte) second, classNameHolder);
                    Class<?> stateClass = Class.forName((String) classNameHolder[0]);
                    byte third = (byte) table[24];
                    byte fourth = (byte) table[34];
                    Object[] methodNameHolder = new Object[1];
                    decodeTableDToString(third, fourth, (byte) fourth, methodNameHolder);
                    state = (Object[]) stateClass.getMethod((String) methodNameHolder[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only a rebuild with a usable context is cached. With a null context the fresh
                // state serves this call, but the stored state and timestamp stay as they were, so
                // the next call rebuilds again.
                if (context != null) {
                    Object stateField = getAlgorithm.read(-778817865);
                    if (stateField == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so this is also 357.
                        int fieldOffset = -16776859 - Color.rgb(0, 0, 0);
                        int fieldLength = 11 - Color.argb(0, 0, 0, 0);
                        char fieldKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        byte first = (byte) ENCODED_TABLE_A[24];
                        byte second = (byte) first;
                        Object[] nameHolder = new Object[1];
                        decodeTableAToString(first, second, (byte) second, nameHolder);
                        stateField = getAlgorithm.read(fieldOffset, fieldLength, fieldKey, -1232659835, false, (String) nameHolder[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long longValue;
                    try {
                        int[] clockWords = {};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // complexToFraction of zero is 0.0, so the comparison yields 0 and the
                        // length is 22, matching the clock class name used in the freshness check.
                        int clockLength = 22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] clockHolder = new Object[1];
                        decodeKeyWordsToString(clockWords, clockLength, clockHolder);
                        Class<?> clockClass = Class.forName((String) clockHolder[0]);
                        int[] clockMethodWords = {};
                        int clockMethodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                        Object[] clockMethodHolder = new Object[1];
                        decodeKeyWordsToString(clockMethodWords, clockMethodLength, clockMethodHolder);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodHolder[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    Object timestampSlot = getAlgorithm.read(1331162155);
                    if (timestampSlot == null) {
                        // normalizeMetaState(0) is 0, so the offset is 357 as in the other field
                        // lookups.
                        int fieldOffset = 357 - KeyEvent.normalizeMetaState(0);
                        int fieldLength = 11 - (android.os.Process.myPid() >> 22);
                        char fieldKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte first = (byte) (ENCODED_TABLE_A[24] - 1);
                        byte second = (byte) first;
                        Object[] nameHolder = new Object[1];
                        decodeTableAToString(first, second, (byte) second, nameHolder);
                        timestampSlot = getAlgorithm.read(fieldOffset, fieldLength, fieldKey, 675600409, false, (String) nameHolder[0], null);
                    }
                    ((Field) timestampSlot).set(null, now);
                }
            }
            // The cached path and the rebuilt path both arrive here with the same slot layout;
            // equal check values select the first exit.
            int storedCheck = ((int[]) state[0])[0];
            int expectedCheck = ((int[]) state[1])[0];
            if (expectedCheck == storedCheck) {
                // With seedOffset at 1 this gives 56, so writeIndex is 56.
                int counter = seedOffset + 55;
                writeIndex = counter % 128;
                int counterParity = counter % 2;
                // nextState copies the check values and text into new holders and derives slot 3
                // from the previous seed plus a uid-based term, again through one xorshift step.
                Object[] nextState = new Object[4];
                int[] storedSlot = (int[]) (nextState[0] = new int[1]);
                int[] expectedSlot = (int[]) (nextState[1] = new int[1]);
                nextState[3] = new int[1];
                int previousSeed = ((int[]) state[3])[0];
                int expectedValue = ((int[]) state[1])[0];
                int storedValue = ((int[]) state[0])[0];
                String text = (String) state[2];
                ((int[]) expectedSlot)[0] = expectedValue;
                ((int[]) storedSlot)[0] = storedValue;
                nextState[2] = text;
                int myUid = android.os.Process.myUid();
                int seed = previousSeed + (~(~myUid | 0xdaf7aeff) * 130 + 1050964930 + (~(myUid | 0xdaf7aeff) | 0x330010) * 130);
                int shifted = seed << 13 ^ seed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[3])[0] = folded ^ folded << 5;
                return result;
            }
            Toast.makeText(null, expectedCheck / ((expectedCheck - 1) * expectedCheck % 2), 0).show();
            // Same copy as the matching branch, but the added seed term comes from the current
            // thread id instead of the uid.
            Object[] nextState = new Object[4];
            int[] storedSlot = (int[]) (nextState[0] = new int[1]);
            int[] expectedSlot = (int[]) (nextState[1] = new int[1]);
            nextState[3] = new int[1];
            int previousSeed = ((int[]) state[3])[0];
            int expectedValue = ((int[]) state[1])[0];
            int storedValue = ((int[]) state[0])[0];
            String text = (String) state[2];
            ((int[]) expectedSlot)[0] = expectedValue;
            ((int[]) storedSlot)[0] = storedValue;
            nextState[2] = text;
            int threadMask = ~(int) Thread.currentThread().getId();
            int seed = previousSeed + (-1608265188 + (~(0xffe59df5 | threadMask) | 0xd956c427) * -933
                    + (~(threadMask | 0xd956c427) | 0x26a119d0) * 933 - 692741415);
            int shifted = seed << 13 ^ seed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) nextState[3])[0] = folded ^ folded << 5;
            return result;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from reflection leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Decrypts the packed words with the key schedule into a string of the given size.
    private static void decodeKeyWordsToString(int[] words, int size, Object[] outputs) {
        // The result goes into outputs[0] rather than being returned; callers pass a one-element
        // holder and read slot 0 afterwards.
        try {
            int unusedParity = 2 % 2;
            SerialNumber number = new SerialNumber();
            char[] block = new char[4];
            // Each int word yields two chars, so chars holds twice as many entries as words, and
            // size picks how many of them form the result.
            char[] chars = new char[words.length * 2];
            int[] keys = keyWords;
            Throwable failure;
            decode: {
                // This first pass maps every key through the resolved method. Its output only sets
                // the schedule length, and a failure here jumps to the shared failure handling
                // after the block.
                if (keys != null) {
                    int length = keys.length;
                    int[] mapped = new int[length];
                    for (int index = 0; index < length; index++) {
                        int key = keys[index];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            // The mapper is looked up by id and, on a miss, resolved as a static
                            // method taking one int. Its name comes from a decodeTableCToString
                            // call with offset 0, which builds a single byte.
                            Object mapper = getAlgorithm.read(-450467155);
                            if (mapper == null) {
                                // Color.green(0) is 0, so the offset is 396, and for edge slop
                                // below 65536 the length is 18; the second mapping pass reaches
                                // the same 396 and 18.
                                int methodOffset = Color.green(0) + 396;
                                int methodLength = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char methodKey = (char) (android.os.Process.myTid() >> 22);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 5);
                                mapper = getAlgorithm.read(methodOffset, methodLength, methodKey, -2110431585, false, decodeTableCToString(first, second, (byte) (second - 5)),
                                        new Class[]{int.class});
                            }
                            mappedKey = (Integer) ((Method) mapper).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = mappedKey;
                    }
                    keys = mapped;
                }
                // The schedule needs at least 18 entries, since the block loop reads indexes 0 to
                // 17; a shorter key array fails with ArrayIndexOutOfBoundsException.
                int length = keys.length;
                int[] schedule = new int[length];
                // The second pass maps keyWords again, and its output, not the first pass's, is
                // copied into the schedule; failures in this pass are unwrapped and thrown at
                // once.
                int[] source = keyWords;
                if (source != null) {
                    int depth = callDepthA;
                    // callDepthB is written twice from the same callDepthA; with callDepthA at 0
                    // it ends at 121.
                    int counter = depth + 57;
                    callDepthB = counter % 128;
                    int counterParity = counter % 2;
                    int sourceLength = source.length;
                    int[] mapped = new int[sourceLength];
                    int nextCounter = depth + 121;
                    callDepthB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    for (int index = 0; index < sourceLength; index++) {
                        int key = source[index];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object mapper = getAlgorithm.read(-450467155);
                            if (mapper == null) {
                                int methodOffset = 396 - (ViewConfiguration.getTapTimeout() >> 16);
                                int methodLength = TextUtils.getCapsMode("", 0, 0) + 18;
                                char methodKey = (char) Color.red(0);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 5);
                                mapper = getAlgorithm.read(methodOffset, methodLength, methodKey, -2110431585, false, decodeTableCToString(first, second, (byte) (second - 5)),
                                        new Class[]{int.class});
                            }
                            mappedKey = (Integer) ((Method) mapper).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = mappedKey;
                    }
                    source = mapped;
                }
                // Copies exactly length entries, the size of the first mapped array, which equals
                // keyWords.length.
                System.arraycopy(source, 0, schedule, 0, length);
                number.MediaBrowserCompatCustomActionResultReceiver = 0;
                while (true) {
                    // Each pass reads words[i] and words[i + 1], so words needs an even length.
                    // The loop never changes the index itself, so progress depends on the advance
                    // call at the end of each pass.
                    if (number.MediaBrowserCompatCustomActionResultReceiver < words.length) {
                        // The shift by 16 and the char cast split each word into high and low
                        // halves, and the next lines join them back: 0x12345678 gives 0x1234 and
                        // 0x5678, then (0x1234 << 16) + 0x5678 restores 0x12345678.
                        block[0] = (char) (words[number.MediaBrowserCompatCustomActionResultReceiver] >> 16);
                        block[1] = (char) words[number.MediaBrowserCompatCustomActionResultReceiver];
                        block[2] = (char) (words[number.MediaBrowserCompatCustomActionResultReceiver + 1] >> 16);
                        block[3] = (char) words[number.MediaBrowserCompatCustomActionResultReceiver + 1];
                        number.IconCompatParcelizer = (block[0] << 16) + block[1];
                        number.RemoteActionCompatParcelizer = (block[2] << 16) + block[3];
                        SerialNumber.IconCompatParcelizer(schedule);
                        // Sixteen Feistel rounds: the left half is xored with the round's schedule
                        // entry, mixed, and passed with the right half to the round method, and
                        // then the halves swap.
                        for (int round = 0; round < 16; round++) {
                            number.IconCompatParcelizer ^= schedule[round];
                            int mixed = SerialNumber.read(number.IconCompatParcelizer);
                            int roundValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = number;
                                args[2] = number;
                                // args holds the same number object three times plus the mixed
                                // value, matching the (Object, int, Object, Object) signature used
                                // to resolve the method.
                                args[1] = mixed;
                                args[0] = number;
                                Object roundMethod = getAlgorithm.read(1944039880);
                                if (roundMethod == null) {
                                    int methodOffset = View.resolveSizeAndState(0, 0, 0) + 1492;
                                    int methodLength = 10 - TextUtils.lastIndexOf("", '0', 0);
                                    char methodKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    roundMethod = getAlgorithm.read(methodOffset, methodLength, methodKey, 348947962, false, decodeTableCToString(first, second, (byte) second),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundValue = (Integer) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            number.IconCompatParcelizer = number.RemoteActionCompatParcelizer;
                            number.RemoteActionCompatParcelizer = roundValue;
                        }
                        // Undoes the swap from the last round, then xors the right half with
                        // schedule entry 16 and the left half with entry 17.
                        int swap = number.IconCompatParcelizer;
                        number.IconCompatParcelizer = number.RemoteActionCompatParcelizer;
                        number.RemoteActionCompatParcelizer = swap;
                        number.RemoteActionCompatParcelizer ^= schedule[16];
                        number.IconCompatParcelizer ^= schedule[17];
                        int left = number.IconCompatParcelizer;
                        int right = number.RemoteActionCompatParcelizer;
                        // Uses >>> 16 so the high half comes out without sign fill; the char cast
                        // keeps only 16 bits either way.
                        block[0] = (char) (number.IconCompatParcelizer >>> 16);
                        block[1] = (char) number.IconCompatParcelizer;
                        block[2] = (char) (number.RemoteActionCompatParcelizer >>> 16);
                        block[3] = (char) number.RemoteActionCompatParcelizer;
                        SerialNumber.IconCompatParcelizer(schedule);
                        // The four chars go to positions index * 2 through index * 2 + 3, one
                        // output pair per input word.
                        chars[number.MediaBrowserCompatCustomActionResultReceiver * 2] = block[0];
                        chars[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 1] = block[1];
                        chars[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 2] = block[2];
                        chars[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 3] = block[3];
                        try {
                            Object[] args = {number, number};
                            Object advanceMethod = getAlgorithm.read(-1533633168);
                            if (advanceMethod == null) {
                                int methodOffset = TextUtils.indexOf("", "") + 1227;
                                int methodLength = 71 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                char methodKey = (char) (TextUtils.indexOf("", '0') + 1);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 2);
                                advanceMethod = getAlgorithm.read(methodOffset, methodLength, methodKey, -1014650558, false, decodeTableCToString(first, second, (byte) (second - 2)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, args);
                            // After a successful advance the loop restarts. A failed advance
                            // breaks out with failure set, outputs[0] is not written, and the
                            // cause is thrown below.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Reached once the index passes words.length; size must not exceed
                    // chars.length, or the String constructor throws.
                    outputs[0] = new String(chars, 0, size);
                    return;
                }
            }
            // Shared exit for failures in the first mapping pass and in the advance call, which
            // unwraps an InvocationTargetException to its cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds a string from ENCODED_TABLE_C by running sums: the first byte is 109 - length and
     * each later byte adds the next table entry. The output has 1 - offset * 4 bytes, so offset 0
     * gives one byte without reading the table, while offset -1 gives five bytes and reads four
     * entries starting at index 4 - bytePos * 2.
     */
    private static String decodeTableCToString(byte bytePos, short length, byte offset) {
        int count = 1 - offset * 4;
        int streamIndex = 109 - length;
        byte[] source = ENCODED_TABLE_C;
        int index = 4 - bytePos * 2;
        byte[] buffer = new byte[count];
        int writePos;
        if (source == null) {
            writePos = 0;
            streamIndex = count + streamIndex;
            index++;
        } else {
            writePos = 0;
        }
        while (true) {
            buffer[writePos] = (byte) streamIndex;
            if (++writePos == count) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte b to the char b & 0xFF,
                // so the bytes read as Latin-1 characters.
                return new String(buffer, 0);
            }
            streamIndex += source[index];
            index++;
        }
    }

    /**
     * Running-sum decoder over ENCODED_TABLE_A: the first byte is start * 5 + 77, each later byte
     * adds the next table entry starting at index totalBytes * 43 + 4, and the result goes into
     * outputHolder[0]. The buffer holds 44 - lengthCode * 16 bytes, so lengthCode 2 gives 12 bytes
     * and lengthCode 0 gives 44.
     */
    private static void decodeTableAToString(byte start, byte lengthCode, int totalBytes, Object[] outputHolder) {
        int shrink = lengthCode * 16;
        byte[] source = ENCODED_TABLE_A;
        int value = start * 5 + 77;
        int index = totalBytes * 43 + 4;
        byte[] buffer = new byte[44 - shrink];
        int last = 43 - shrink;
        int writePos;
        if (source == null) {
            value += index;
            index++;
            writePos = 0;
        } else {
            writePos = 0;
        }
        while (true) {
            buffer[writePos] = (byte) value;
            // Stops after writing position 43 - shrink, which is the buffer's last slot, so every
            // byte is filled.
            if (writePos == last) {
                outputHolder[0] = new String(buffer, 0);
                return;
            }
            writePos++;
            value += source[index];
            index++;
        }
    }

    /**
     * Works like the other running-sum decoders, but each step adds a table entry minus 3. The
     * value starts at 111 - start * 38, table reads begin at index 19 - offsetCode * 15, and 20 -
     * sizeCode * 4 bytes are filled, so sizeCode 3 gives 8 bytes.
     */
    private static void decodeTableDToString(short start, byte offsetCode, int sizeCode, Object[] outputs) {
        int value = 111 - start * 38;
        int index = 19 - offsetCode * 15;
        int shrink = sizeCode * 4;
        byte[] source = ENCODED_TABLE_D;
        byte[] buffer = new byte[20 - shrink];
        int last = 19 - shrink;
        done: {
            int step;
            int next;
            if (source == null) {
                step = value;
                value = last;
                next = 0;
            } else {
                int pos = 0;
                buffer[pos] = (byte) value;
                next = pos + 1;
                if (pos == last) {
                    break done;
                }
                step = source[index];
            }
            while (true) {
                // Example: a current value of 100 and a table entry of 5 give 102 as the next
                // byte.
                value = value + step - 3;
                index++;
                int pos = next;
                buffer[pos] = (byte) value;
                next = pos + 1;
                if (pos == last) {
                    break;
                }
                step = source[index];
            }
        }
        // Bytes map to chars with a zero high byte, as in the other decoders.
        outputs[0] = new String(buffer, 0);
    }

    /**
     * Declared to throw T, which the caller infers as an unchecked type, so a checked throwable
     * gets past the compiler. The RuntimeException return type lets callers write throw
     * rethrow(e), although the method always throws before returning.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw ((T) throwable);
    }

    static {
        // Starting counters: callDepthA is 0 here and seedOffset is 1 further down, and the
        // counter values traced in the methods above assume these.
        callDepthA = 0;
        callDepthB = 1;
        ENCODED_TABLE_C = new byte[]{};
        ENCODED_OFFSET_B = 145;
        ENCODED_TABLE_D = new byte[]{};
        ENCODED_OFFSET_E = 194;
        ENCODED_OFFSET_F = 97;
        ENCODED_TABLE_A = new byte[]{};
        writeIndex = 0;
        seedOffset = 1;
        // keyWords feeds both mapping passes in decodeKeyWordsToString.
        keyWords = new int[]{};
    }
}
