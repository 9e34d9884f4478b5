/*
 * Provides an abstract coroutine base that is both a Continuation and a CoroutineScope, keeping
 * one combined context built from the parent context plus this object. resumeWith turns a raw
 * result into a state, passes it through the inherited write, and forwards anything other than a
 * marker object to setResult. Failures go to getCallingConvention together with the stored
 * context. getContext also runs a reflective check that keeps a four-slot state array and a
 * timestamp in static fields found through getAlgorithm, and rebuilds both when the timestamp is
 * -1 or stale. The private decoders rebuild class, method and field names at run time from static
 * tables; decodeString runs a 16-round Feistel-style block routine over int pairs.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class readNTBS<T> extends setInt implements Continuation<T>, CoroutineScope {
    /**
     * Byte table walked by decodeByteString; each entry is subtracted from the running byte value.
     */
    private static final byte[] emptyCipherBytes = {};
    /**
     * Seed for decodeByteString calls: the start byte is cipherShift - 3, and the other arguments
     * are built from that.
     */
    private static final int cipherShift = 2;
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    /**
     * Table walked by decodeNameC; the entry at index 23 seeds both name decodings in getContext's
     * refresh path.
     */
    private static final byte[] cipherTableG = new byte[]{};
    private static final int cipherKeyH = 99;
    /**
     * Table walked by decodeNameA; the entry at index 5 seeds every field-name decoding in
     * getContext.
     */
    private static final byte[] cipherTableA = new byte[]{};
    private static final int cipherKeyB = 160;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Round keys for decodeString. Each entry is passed through a reflectively resolved int-to-int
     * method before use, and the rounds read indexes 0 to 17, so at least 18 entries are needed.
     */
    private static int[] cipherKeys = new int[]{};
    /**
     * Combined context built once in the constructor. getContext and
     * RemoteActionCompatParcelizer() return it, and IconCompatParcelizer(Throwable) and write read
     * it.
     */
    private final setTimeout context;

    public readNTBS(setTimeout parentContext, boolean resultWritten) {
        super(resultWritten);
        // The parent's element under key getShort.write is handed to the inherited
        // RemoteActionCompatParcelizer before this object's own context exists, so the superclass
        // sees the parent element first.
        RemoteActionCompatParcelizer((getShort) parentContext.get((setTimeout.IconCompatParcelizer) getShort.write));
        // Adds this object, cast to setTimeout, to the parent context, so the stored context
        // contains this object as an element alongside the parent's.
        this.context = parentContext.plus((setTimeout) this);
    }

    // Runs an integrity check through reflectively resolved members; the context is returned in every case.
    @Override
    public final setTimeout getContext() {
        // Any throwable from the reflective steps below, checked or not, leaves through rethrow
        // without being wrapped.
        try {
            int junk = 2 % 2;
            int step = counterB + 7;
            counterA = step % 128;
            int parity = step % 2;
            // Cached reflective lookup by integer key. On a miss the field is resolved by name,
            // using an offset, a length and a char key computed from platform calls that evaluate
            // to constants here.
            Object timestampField = getAlgorithm.read(1853689676);
            if (timestampField == null) {
                // getEdgeSlop returns a small pixel count, and shifting any value below 65536
                // right by 16 gives 0, so offset is 357. normalizeMetaState(0) is 0, so length is
                // 11.
                int offset = 357 - (ViewConfiguration.getEdgeSlop() >> 16);
                int length = KeyEvent.normalizeMetaState(0) + 11;
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0.0, so the signum-style choice yields key 0.
                char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                byte seed = cipherTableA[5];
                byte seedCopy = (byte) seed;
                Object[] name = new Object[1];
                decodeNameA((byte) (seed + 1), seedCopy, (byte) (seedCopy + 1), name);
                timestampField = getAlgorithm.read(offset, length, key, 158219134, false, (String) name[0], null);
            }
            // Static long holding the last check time; -1 forces the refresh path below.
            long lastCheck = ((Field) timestampField).getLong(null);
            Object[] state;
            check: {
                if (lastCheck != -1L) {
                    int guardStep = counterA + 89;
                    counterB = guardStep % 128;
                    int guardParity = guardStep % 2;
                    int[] classNameData = {};
                    // getWindowTouchSlop is small, so the shift gives 0 and the name length is 22.
                    int classNameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
                    Object[] className = new Object[1];
                    decodeString(classNameData, classNameLength, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int[] methodNameData = {};
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    // elapsedRealtimeNanos is positive once the device has booted, so the sign
                    // term is 1 and the method-name length is 15.
                    int methodNameLength = 16 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    decodeString(methodNameData, methodNameLength, methodName);
                    // Reuses the cached state only while at most 1943 clock units have passed.
                    // With lastCheck 10000, a clock reading of 11900 takes this path (11943 >=
                    // 11900), while 12000 falls through to the refresh.
                    if (lastCheck + 1943L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                        Object stateField = getAlgorithm.read(246372986);
                        if (stateField == null) {
                            int offset = 357 - TextUtils.getOffsetAfter("", 0);
                            int length = 11 - ExpandableListView.getPackedPositionGroup(0L);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char key = (char) (-1
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            byte seed = cipherTableA[5];
                            Object[] name = new Object[1];
                            decodeNameA((byte) -seed, (byte) 36, (byte) (seed + 1), name);
                            stateField = getAlgorithm.read(offset, length, key, 1773956680, false, (String) name[0], null);
                        }
                        // The cached array holds int[1] at slot 0, int[1] at slot 1, a String at
                        // slot 2 and int[1] at slot 3. New holders are built, so writing slot 3
                        // here leaves the cached array untouched.
                        Object[] cached = (Object[]) ((Field) stateField).get(null);
                        state = new Object[4];
                        int[] first = (int[]) (state[0] = new int[1]);
                        int[] second = (int[]) (state[1] = new int[1]);
                        state[3] = new int[1];
                        int cachedSecond = ((int[]) cached[1])[0];
                        int cachedFirst = ((int[]) cached[0])[0];
                        String label = (String) cached[2];
                        second[0] = cachedSecond;
                        first[0] = cachedFirst;
                        state[2] = label;
                        // Slot 3 is derived from this object's identity hash combined with fixed
                        // masks, so two instances reusing the same cache get different values.
                        int identityHashCode = System.identityHashCode(this);
                        int inverted = ~identityHashCode;
                        int masked = ~(identityHashCode | 0x3586d8fd);
                        int mixed = 1883950370 + (~(0xcefb3f1a | inverted) | ~(0xf13cc4e5 | identityHashCode)) * 520
                                + (~(0xec33b1a | inverted) | masked) * -1040 + (masked | (~(inverted | 0xca792702) | 0xc0380400)) * 520
                                - 1830988357;
                        // Three xorshift steps (left 13, unsigned right 17, left 5) scramble the
                        // mixed value before it is stored.
                        int shifted = mixed << 13 ^ mixed;
                        int shuffled = shifted ^ shifted >>> 17;
                        ((int[]) state[3])[0] = shuffled ^ shuffled << 5;
                        // Leaves the labelled block and skips the refresh, so the timestamp is not
                        // rewritten on the cached path.
                        break check;
                    }
                }
                // Refresh path, reached when lastCheck is -1 or more than 1943 units old. It
                // hashes this object through a reflectively named static method taking an Object.
                int[] classNameData = {};
                int classNameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
                Object[] className = new Object[1];
                decodeString(classNameData, classNameLength, className);
                Class<?> hashClass = Class.forName((String) className[0]);
                int[] methodNameData = {};
                // getKeyRepeatTimeout is in milliseconds and far below 65536, so the shift gives 0
                // and the length is 16.
                int methodNameLength = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] methodName = new Object[1];
                decodeString(methodNameData, methodNameLength, methodName);
                int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] args = new Object[2];
                    args[1] = -1830988357;
                    args[0] = hash;
                    byte[] table = cipherTableG;
                    byte seed = table[23];
                    byte seedCopy = (byte) seed;
                    Object[] factoryName = new Object[1];
                    decodeNameC((byte) (seed - 1), seedCopy, (byte) (seedCopy - 1), factoryName);
                    Class<?> factoryClass = Class.forName((String) factoryName[0]);
                    byte seed2 = table[23];
                    byte seed2Copy = (byte) seed2;
                    Object[] factoryMethodName = new Object[1];
                    decodeNameC(seed2Copy, (byte) (seed2Copy - 1), (byte) seed2, factoryMethodName);
                    // A reflectively named static factory taking two ints builds a fresh state
                    // array from the hash and the fixed second argument.
                    state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exceptions in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = getAlgorithm.read(246372986);
                if (stateField == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = 358 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int length = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    byte seed = cipherTableA[5];
                    Object[] name = new Object[1];
                    decodeNameA((byte) -seed, (byte) 36, (byte) (seed + 1), name);
                    stateField = getAlgorithm.read(offset, length, key, 1773956680, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long now;
                try {
                    int[] clockNameData = {};
                    int clockNameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                    Object[] clockName = new Object[1];
                    decodeString(clockNameData, clockNameLength, clockName);
                    Class<?> clockClass = Class.forName((String) clockName[0]);
                    int[] tickNameData = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Same sign trick as above: elapsedRealtime is positive, so the name length is
                    // 15.
                    int tickNameLength = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] tickName = new Object[1];
                    decodeString(tickNameData, tickNameLength, tickName);
                    now = ((Long) clockClass.getDeclaredMethod((String) tickName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure to read the clock surfaces as a RuntimeException with no message
                    // and no cause.
                    throw new RuntimeException();
                }
                Long boxedNow = now;
                Object timestampSlot = getAlgorithm.read(1853689676);
                if (timestampSlot == null) {
                    int offset = TextUtils.indexOf("", "", 0) + 357;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = 11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    char key = (char) View.combineMeasuredStates(0, 0);
                    byte seed = cipherTableA[5];
                    byte seedCopy = (byte) seed;
                    Object[] name = new Object[1];
                    decodeNameA((byte) (seed + 1), seedCopy, (byte) (seedCopy + 1), name);
                    timestampSlot = getAlgorithm.read(offset, length, key, 158219134, false, (String) name[0], null);
                }
                ((Field) timestampSlot).set(null, boxedNow);
            }
            int expected = ((int[]) state[0])[0];
            int actual = ((int[]) state[1])[0];
            // Compares slot 1 against slot 0 of whichever state was chosen. Both branches build a
            // local copy and re-mix slot 3, and neither copy is stored.
            if (actual == expected) {
                int matchStep = counterB + 79;
                counterA = matchStep % 128;
                int matchParity = matchStep % 2;
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                int seedValue = ((int[]) state[3])[0];
                int secondValue = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[0])[0];
                String label = (String) state[2];
                second[0] = secondValue;
                first[0] = firstValue;
                result[2] = label;
                int inverted = ~System.identityHashCode(this);
                // Advances the copied slot-3 value by another identity-hash-keyed constant, then
                // applies the same xorshift triple.
                int mixed = seedValue + (-179860466 + (0xef5dede7 | inverted) * 494 + (~(inverted | 0xe1985e5) | 0xe94c6de7) * 494);
                int shifted = mixed << 13 ^ mixed;
                int shuffled = shifted ^ shifted >>> 17;
                ((int[]) result[3])[0] = shuffled ^ shuffled << 5;
                int doneStep = counterA + 71;
                counterB = doneStep % 128;
                int doneParity = doneStep % 2;
            } else {
                new ArrayList<>().add((String) state[2]);
                // (actual - 1) * actual is a product of consecutive integers, so it is even even
                // after overflow, and the divisor is 0. The division throws ArithmeticException
                // before makeText runs, and that exception leaves getContext through rethrow.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                int seedValue = ((int[]) state[3])[0];
                int secondValue = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[0])[0];
                String label = (String) state[2];
                second[0] = secondValue;
                first[0] = firstValue;
                result[2] = label;
                // The copied slot-3 value is mixed with the process start uptime, truncated to
                // int, instead of the identity hash.
                int startTime = (int) android.os.Process.getStartUptimeMillis();
                int inverted = ~startTime;
                int masked = ~(0x15ac19fd | inverted);
                int mixed = seedValue + (1648502338 + (~(0xea53e602 | startTime) | ~(0x111783e5 | inverted) | masked) * -516
                        + (~(startTime | 0xeefbfe1a) | ~(0xffec7dff | inverted)) * 516 + (0x138200 | masked) * 516);
                int shifted = mixed << 13 ^ mixed;
                int shuffled = shifted ^ shifted >>> 17;
                ((int[]) result[3])[0] = shuffled ^ shuffled << 5;
            }
            // Reached on both branches when nothing threw; the check never changes which context
            // is returned.
            return this.context;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string with a 16-round block cipher; the result goes to out[0].
    private static void decodeString(int[] data, int length, Object[] out) {
        // Each int in data gives two chars, so chars holds data.length * 2 entries, and the result
        // is cut to length. Reflective failures are unwrapped like in getContext.
        try {
            int junk = 2 % 2;
            SerialNumber number = new SerialNumber();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            Throwable error;
            decode: {
                // The first pass decodes every cipher key through the reflective int-to-int
                // method. Only the decoded array's length is used afterwards.
                if (keys != null) {
                    int step = stateIndexB + 91;
                    stateIndexA = step % 128;
                    int parity = step % 2;
                    int count = keys.length;
                    int[] decoded = new int[count];
                    for (int i = 0; i < count; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = getAlgorithm.read(-450467155);
                            if (method == null) {
                                // getPackedPositionChild(0L) is -1 for a group position, so offset
                                // is 396; indexOf("", '0', 0) is -1, so the length is 18.
                                // Color.blue(0) is 0, so the key is 0.
                                int offset = 395 - ExpandableListView.getPackedPositionChild(0L);
                                int nameLength = 17 - TextUtils.indexOf("", '0', 0);
                                char nameKey = (char) Color.blue(0);
                                byte seed = (byte) (cipherShift - 3);
                                byte seedNext = (byte) (seed + 1);
                                method = getAlgorithm.read(offset, nameLength, nameKey, -2110431585, false,
                                        decodeByteString(seed, seedNext, (byte) (seedNext + 5)), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decoded[i] = value;
                    }
                    keys = decoded;
                }
                // count sets the size of roundKeys. If the decoding method is missing, the loop
                // above breaks to the error path before this line.
                int count = keys.length;
                int[] roundKeys = new int[count];
                // The second pass decodes cipherKeys again; these values, not the first pass's,
                // become the round keys.
                int[] source = cipherKeys;
                if (source != null) {
                    int step = stateIndexB + 83;
                    stateIndexA = step % 128;
                    int parity = step % 2;
                    int sourceCount = source.length;
                    int[] decoded = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = getAlgorithm.read(-450467155);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // convertQuartSecToDecDegrees(0) is 0.0, so offset is 396;
                                // getWindowTouchSlop >> 8 is 0, so the length is 18, matching the
                                // first pass.
                                int offset = 396 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                int nameLength = 18 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char nameKey = (char) Color.argb(0, 0, 0, 0);
                                byte seed = (byte) (cipherShift - 3);
                                byte seedNext = (byte) (seed + 1);
                                method = getAlgorithm.read(offset, nameLength, nameKey, -2110431585, false,
                                        decodeByteString(seed, seedNext, (byte) (seedNext + 5)), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decoded[i] = value;
                    }
                    int doneStep = stateIndexB + 41;
                    stateIndexA = doneStep % 128;
                    int doneParity = doneStep % 2;
                    source = decoded;
                }
                System.arraycopy(source, 0, roundKeys, 0, count);
                // The block index is kept in the shared number object. This method only sets it to
                // 0, so the reflective call at the end of each block is what moves the loop
                // forward.
                number.MediaBrowserCompatCustomActionResultReceiver = 0;
                rounds: while (true) {
                    if (number.MediaBrowserCompatCustomActionResultReceiver < data.length) {
                        int step = stateIndexB + 63;
                        stateIndexA = step % 128;
                        int parity = step % 2;
                        // Splits two ints into four 16-bit chars and recombines them into left and
                        // right 32-bit halves of one block.
                        block[0] = (char) (data[number.MediaBrowserCompatCustomActionResultReceiver] >> 16);
                        block[1] = (char) data[number.MediaBrowserCompatCustomActionResultReceiver];
                        block[2] = (char) (data[number.MediaBrowserCompatCustomActionResultReceiver + 1] >> 16);
                        block[3] = (char) data[number.MediaBrowserCompatCustomActionResultReceiver + 1];
                        number.IconCompatParcelizer = (block[0] << 16) + block[1];
                        number.RemoteActionCompatParcelizer = (block[2] << 16) + block[3];
                        SerialNumber.IconCompatParcelizer(roundKeys);
                        // Each round XORs the left half with its round key, derives a value
                        // through SerialNumber.read and a reflective combiner, then moves right
                        // into left and the result into right.
                        for (int round = 0; round < 16; round++) {
                            number.IconCompatParcelizer ^= roundKeys[round];
                            int mixed = SerialNumber.read(number.IconCompatParcelizer);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = number;
                                args[2] = number;
                                args[1] = mixed;
                                args[0] = number;
                                Object method = getAlgorithm.read(1944039880);
                                if (method == null) {
                                    int offset = ImageFormat.getBitsPerPixel(0) + 1493;
                                    int nameLength = View.getDefaultSize(0, 0) + 11;
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char nameKey = (char) ((keyTimeout < 0L ? -1
                                            : keyTimeout == 0L ? 0 : 1) - 1);
                                    byte seed = (byte) (cipherShift - 3);
                                    byte seedNext = (byte) (seed + 1);
                                    method = getAlgorithm.read(offset, nameLength, nameKey, 348947962, false,
                                            decodeByteString(seed, seedNext, (byte) seedNext),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            number.IconCompatParcelizer = number.RemoteActionCompatParcelizer;
                            number.RemoteActionCompatParcelizer = value;
                        }
                        // Undoes the final round's swap, then whitens with keys 16 and 17; this is
                        // why roundKeys needs at least 18 entries.
                        int swap = number.IconCompatParcelizer;
                        number.IconCompatParcelizer = number.RemoteActionCompatParcelizer;
                        number.RemoteActionCompatParcelizer = swap;
                        number.RemoteActionCompatParcelizer ^= roundKeys[16];
                        number.IconCompatParcelizer ^= roundKeys[17];
                        int left = number.IconCompatParcelizer;
                        int right = number.RemoteActionCompatParcelizer;
                        block[0] = (char) (number.IconCompatParcelizer >>> 16);
                        block[1] = (char) number.IconCompatParcelizer;
                        block[2] = (char) (number.RemoteActionCompatParcelizer >>> 16);
                        block[3] = (char) number.RemoteActionCompatParcelizer;
                        SerialNumber.IconCompatParcelizer(roundKeys);
                        // Writes the four output chars starting at index * 2. With index 2, for
                        // example, chars 4 to 7 are filled.
                        chars[number.MediaBrowserCompatCustomActionResultReceiver * 2] = block[0];
                        chars[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 1] = block[1];
                        chars[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 2] = block[2];
                        chars[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 3] = block[3];
                        try {
                            Object[] args = {number, number};
                            Object method = getAlgorithm.read(-1533633168);
                            if (method == null) {
                                int offset = (ViewConfiguration.getTapTimeout() >> 16) + 1227;
                                int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 71;
                                char nameKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int shift = cipherShift;
                                byte seed = (byte) (shift - 3);
                                method = getAlgorithm.read(offset, nameLength, nameKey, -1014650558, false,
                                        decodeByteString(seed, (byte) (seed + 1), (byte) shift),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Goes back to the loop test with the index as updated by the
                            // reflective call. A throw here ends the loop with error set.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // length must not exceed data.length * 2, or the String constructor throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the stored combined context; same value as getContext but without the check.
     */
    @Override
    public setTimeout RemoteActionCompatParcelizer() {
        int junk = 2 % 2;
        int current = counterB;
        int step = current + 7;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        setTimeout timeout = this.context;
        current += 63;
        counterA = current % 128;
        int parity = current % 2;
        return timeout;
    }

    /**
     * Returns the inherited result unchanged.
     */
    @Override
    public final boolean MediaBrowserCompatCustomActionResultReceiver() {
        int junk = 2 % 2;
        int step = counterB + 69;
        counterA = step % 128;
        int parity = step % 2;
        boolean result = super.MediaBrowserCompatCustomActionResultReceiver();
        int nextStep = counterA + 47;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Builds the cancellation message as the text FunctionMapper gives for this object followed by
     * " was cancelled".
     */
    @Override
    protected final String read() {
        int junk = 2 % 2;
        String string = new StringBuilder().append(FunctionMapper.IconCompatParcelizer((Object) this))
                .append(" was cancelled").toString();
        int step = counterA + 125;
        counterB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Only FromNativeContext states are acted on: its updater-style
     * MediaBrowserCompatCustomActionResultReceiver is queried with the state. Every other state is
     * ignored.
     */
    @Override
    protected final void RemoteActionCompatParcelizer(Object state) {
        int junk = 2 % 2;
        int step = counterB + 39;
        int next = step % 128;
        counterA = next;
        int parity = step % 2;
        if (state instanceof FromNativeContext) {
            next += 77;
            counterB = next % 128;
            int nextParity = next % 2;
            FromNativeContext fromNativeContext = (FromNativeContext) state;
            Throwable cause = fromNativeContext.RemoteActionCompatParcelizer;
            FromNativeContext.MediaBrowserCompatCustomActionResultReceiver.get(fromNativeContext);
        }
    }

    /**
     * Converts the raw result with invokePointer.RemoteActionCompatParcelizer and passes it to the
     * inherited write.
     */
    @Override
    public final void resumeWith(Object result) {
        int junk = 2 % 2;
        int step = counterA + 21;
        counterB = step % 128;
        int parity = step % 2;
        Object state = write(invokePointer.RemoteActionCompatParcelizer(result, null));
        // Identity check against a shared marker object. When write returns it, nothing is
        // forwarded; any other returned state goes to setResult.
        if (state == setFloat.MediaBrowserCompatCustomActionResultReceiver) {
            int nextStep = counterB + 111;
            counterA = nextStep % 128;
            if (nextStep % 2 != 0) {
                int crash = 7 / 0;
            }
            return;
        }
        setResult(state);
    }

    /**
     * Overridable hook for a final state; the default passes it to the inherited
     * IconCompatParcelizer(Object).
     */
    protected void setResult(Object state) {
        int junk = 2 % 2;
        int step = counterA + 83;
        counterB = step % 128;
        int parity = step % 2;
        IconCompatParcelizer(state);
        int nextStep = counterB + 17;
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 6 / 0;
        }
    }

    /**
     * Reports the throwable together with this coroutine's stored context through
     * getCallingConvention.write.
     */
    @Override
    public final void IconCompatParcelizer(Throwable t) {
        int junk = 2 % 2;
        int step = counterA + 87;
        counterB = step % 128;
        int parity = step % 2;
        getCallingConvention.write(this.context, t);
        int nextStep = counterA + 59;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 73 / 0;
        }
    }

    /**
     * Prefixes the inherited text with a quoted coroutine id only when
     * FunctionParameterContext.IconCompatParcelizer() is true and the context holds an
     * isPrimitiveArray element. With id 5 the result is "coroutine#5" in quotes, a colon, then
     * super.write().
     */
    @Override
    public final String write() {
        int junk = 2 % 2;
        setTimeout context = this.context;
        boolean debug = FunctionParameterContext.IconCompatParcelizer();
        String string = null;
        if (debug) {
            isPrimitiveArray isPrimitiveArray = (isPrimitiveArray) context.get((setTimeout.IconCompatParcelizer) o.isPrimitiveArray.write);
            if (isPrimitiveArray == null) {
                int step = counterB + 107;
                counterA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            } else {
                invokeString invokeString = (invokeString) context.get((setTimeout.IconCompatParcelizer) o.invokeString.MediaBrowserCompatCustomActionResultReceiver);
                if (invokeString != null) {
                    String read = invokeString.write;
                }
                string = new StringBuilder().append("coroutine").append('#')
                        .append(isPrimitiveArray.MediaBrowserCompatCustomActionResultReceiver).toString();
            }
        }
        // Without the flag or the element, the inherited text is returned bare.
        if (string == null) {
            int step = counterA + 47;
            counterB = step % 128;
            int parity = step % 2;
            return super.write();
        }
        return new StringBuilder("\"").append(string).append("\":").append(super.write()).toString();
    }

    // Decodes a name from emptyCipherBytes.
    private static String decodeByteString(byte start, int count, byte base) {
        // Builds count * 3 + 1 bytes. The first byte is 109 - base, and each later one subtracts
        // table[start + 5], table[start + 6] and so on. For example, count 2 gives 7 bytes. new
        // String(bytes, 0) maps each byte to a char from 0 to 255.
        int index = start + 4;
        byte[] table = emptyCipherBytes;
        int last = count * 3;
        int value = 109 - base;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (table == null) {
            value = -value + last;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            index++;
            value = -table[index] + value;
        }
    }

    // Decodes a name from cipherTableA into out[0].
    private static void decodeNameA(byte lengthSeed, short start, short base, Object[] out) {
        // The length is 38 - lengthSeed * 8; lengthSeed 1 gives 30 bytes. The first byte is base *
        // 4 + 77, and each next byte adds table entries from index start + 5 onward.
        int value = base * 4 + 77;
        byte[] table = cipherTableA;
        int index = start + 4;
        int scaled = lengthSeed * 8;
        byte[] bytes = new byte[38 - scaled];
        int last = 37 - scaled;
        int position;
        if (table == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[index];
            position = next;
        }
    }

    // Decodes a name from cipherTableG into out[0].
    private static void decodeNameC(short lengthSeed, byte start, short base, Object[] out) {
        // The length is 28 - lengthSeed * 8; lengthSeed 1 gives 20 bytes. The value starts at 111
        // - base * 38, and each next byte adds the table entry minus 4, reading from index 31 -
        // start * 27 onward.
        int value = 111 - base * 38;
        byte[] table = cipherTableG;
        int index = 30 - start * 27;
        int length = 28 - lengthSeed * 8;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = value + length - 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + table[index] - 4;
            position = next;
        }
    }

    /**
     * Generic rethrow: T2 is inferred as RuntimeException at call sites, so checked throwables
     * pass without a throws clause. It never returns, and callers write throw rethrow(...) to end
     * their own control flow.
     */
    private static <T2 extends Throwable> RuntimeException rethrow(Throwable thrown) throws T2 {
        throw (T2) thrown;
    }
}
