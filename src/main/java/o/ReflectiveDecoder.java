/*
 * Supplies default range, get and query behavior for date-time accessors, where the field chooses
 * its range and each value is checked against it. The query path reads two static fields reached
 * through reflection, a stored long and a stored state array. When the stored long is -1, or when
 * a helper's current long exceeds the stored long by more than 1863, a fresh state is built from a
 * helper result computed on this object, and both fields are rewritten. Otherwise the stored state
 * is copied. Class, method and field names are built at run time by char and byte decoders, and
 * four static counters step modulo 128 across calls.
 */
package o;

import support.DecodeState;
import support.ReflectionCache;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Random;

public abstract class ReflectiveDecoder implements DateTimeAccessor {
    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int METHOD_NAME_SEED;
    /**
     * decodeCounter and decodeCounterNext update each other in decodeChars. Each update adds a
     * constant and reduces modulo 128, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static final byte[] HELPER_NAME_BYTES;
    private static final int HELPER_NAME_SEED;
    private static final byte[] FIELD_NAME_BYTES;
    private static final int FIELD_NAME_SEED;
    /**
     * branchCounter and branchCounterNext are updated the same way by range, get and query, and
     * each update writes the other counter.
     */
    private static int branchCounter;
    private static int branchCounterNext;
    /**
     * charKey is combined with a fixed constant and XORed into every long returned for a char in
     * decodeChars.
     */
    private static long charKey;

    static {
        METHOD_NAME_SEED = 95;
        decodeCounter = 0;
        decodeCounterNext = 1;
        HELPER_NAME_BYTES = new byte[]{};
        HELPER_NAME_SEED = 196;
        FIELD_NAME_BYTES = new byte[]{};
        FIELD_NAME_SEED = 19;
        branchCounter = 0;
        branchCounterNext = 1;
        charKey = 414661113719710400L;
    }

    /**
     * A standard field must pass isSupported and then reports its own range. Any other field
     * refines its range against this accessor through rangeRefinedBy.
     */
    @Override
    public FieldValueRange range(DateTimeField field) {
        int unused = 2 % 2;
        if (field instanceof StandardField) {
            if (!isSupported(field)) {
                throw new UnsupportedFieldException("Unsupported field: ".concat(String.valueOf(field)));
            }
            // Example: with branchCounter at 0 the sum is 83, branchCounterNext becomes 83, and
            // the odd sum leads to field.range() below.
            int counter = branchCounter + 83;
            branchCounterNext = counter % 128;
            if (counter % 2 == 0) {
                FieldValueRange range = field.range();
                int trap = 73 / 0;
                return range;
            }
            return field.range();
        }
        FieldValueRange range = field.rangeRefinedBy(this);
        // Example: branchCounterNext 83 plus 11 gives 94, which is stored in branchCounter; the
        // sum is even, so the refined range is returned.
        int counter = branchCounterNext + 11;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            int trap = 33 / 0;
        }
        return range;
    }

    // Decodes an obfuscated char array with the given key through reflectively resolved helpers.
    private static void decodeChars(char[] encoded, int key, Object[] out) {
        // Any throwable, checked or not, leaves through sneakyThrow, because the method declares
        // no exceptions.
        try {
            int unused = 2 % 2;
            // One DecodeState carries the key and the current index and is passed to every
            // reflective call. Neither loop changes state.index itself, so the invoked methods are
            // what move it forward and end each loop.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            // decoded holds one long per input char, filled at the index its char came from.
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // position is taken before the calls, since they receive the state and may move
                // state.index, so each result lands at its own char's index.
                int position = state.index;
                char current = encoded[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The arguments are the char widened to int, then the shared state twice; the
                    // invoked static method returns a Long.
                    args[0] = (int) current;
                    // The method is first fetched from ReflectionCache by a numeric id. Only when
                    // that returns null is it resolved from a computed offset, size and seed and a
                    // built name, with an (int, Object, Object) signature.
                    Object method = ReflectionCache.lookup(2108690090);
                    if (method == null) {
                        int offset = 1172 - (byte) KeyEvent.getModifierMetaStateMask();
                        int size = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        char seed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 51816);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = ReflectionCache.resolve(offset, size, seed, 446904984, false, decodeMethodName(zero, one, (byte) (one - 1)),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The returned long is XORed with charKey and a fixed constant before it is
                // stored.
                decoded[position] = longValue ^ (charKey ^ 0x713685e1e8360f75L);
                try {
                    // The second helper takes the state twice, and its return value is not used
                    // here.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.lookup(1681009078);
                    if (method == null) {
                        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 908;
                        int size = 15 - View.resolveSizeAndState(0, 0, 0);
                        char seed = (char) (TextUtils.indexOf("", '0', 0) + 12210);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = ReflectionCache.resolve(offset, size, seed, 52501892, false, decodeMethodName(zero, same, (byte) same),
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
                // The sum is stored modulo 128; its parity is computed but does not affect this
                // loop.
                int counter = decodeCounter + 125;
                decodeCounterNext = counter % 128;
                int parity = counter % 2;
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits.
            char[] result = new char[length];
            // state.index is reset to 0 so the stepping helper walks the array again from the
            // start.
            state.index = 0;
            while (state.index < encoded.length) {
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.lookup(1681009078);
                    if (method == null) {
                        int offset = TextUtils.indexOf("", '0') + 909;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int size = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char seed = (char) (12208 - TextUtils.lastIndexOf("", '0'));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = ReflectionCache.resolve(offset, size, seed, 52501892, false, decodeMethodName(zero, same, (byte) same),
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
            String text = new String(result);
            // Example: decodeCounterNext 1 plus 95 is 96, which is stored in decodeCounter. Only
            // an even sum reaches out[0]; an odd sum ends in a NullPointerException with nothing
            // written.
            int counter = decodeCounterNext + 95;
            decodeCounter = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The text is handed back through the single-slot out array.
            out[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * range(field) is evaluated before getLong, so an unsupported standard field fails before any
     * value is read. checkValidIntValue then rejects values outside the range or values that do
     * not fit an int. The counter updates around the call do not change the result.
     */
    @Override
    public int get(DateTimeField field) {
        int unused = 2 % 2;
        int counter = branchCounterNext + 75;
        branchCounter = counter % 128;
        int parity = counter % 2;
        int value = range(field).checkValidIntValue(getLong(field), field);
        int nextCounter = branchCounter + 81;
        branchCounterNext = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return value;
    }

    /**
     * Returns null for zoneId, chronology and precision queries. Every other query is answered by
     * query.queryFrom(this), but only after the stored state has been reused or rebuilt below and
     * its two int slots agree.
     */
    @Override
    public <R> R query(DateTimeQuery<R> query) {
        try {
            int unused = 2 % 2;
            if (query != DateTimeQueries.zoneId()) {
                int counter = branchCounterNext + 109;
                branchCounter = counter % 128;
                // An odd counter sum ends the call in a NullPointerException before any query is
                // handled.
                if (counter % 2 != 0) {
                    DateTimeQueries.chronology();
                    throw null;
                }
                if (query != DateTimeQueries.chronology()
                        && query != DateTimeQueries.precision()) {
                    // The stored long lives in a static field that is found by id or resolved by a
                    // built name; a value of -1 there forces the rebuild path.
                    Object cachedValueField = ReflectionCache.lookup(1853689676);
                    if (cachedValueField == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 356;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int size = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char seed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1);
                        byte first = (byte) FIELD_NAME_BYTES[5];
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeFieldName(first, second, (byte) second, name);
                        cachedValueField = ReflectionCache.resolve(offset, size, seed, 158219134, false, (String) name[0], null);
                    }
                    // getLong(null) reads a static field, and this value decides whether the
                    // stored state is reused.
                    long cachedValue = ((Field) cachedValueField).getLong(null);
                    Object[] state;
                    int stateCounter;
                    refresh: {
                        // The labeled block exits early with a reused state; falling out of it
                        // rebuilds the state and rewrites both static fields.
                        if (cachedValue != -1L) {
                            char[] classChars = {};
                            int classKey = View.getDefaultSize(0, 0) + 42013;
                            Object[] className = new Object[1];
                            decodeChars(classChars, classKey, className);
                            Class<?> helperClass = Class.forName((String) className[0]);
                            char[] methodChars = {};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int methodKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 57493;
                            Object[] methodName = new Object[1];
                            decodeChars(methodChars, methodKey, methodName);
                            // The stored state is reused while the stored value plus 1863 is at
                            // least the helper's current value. For example, a stored value of
                            // 1000 is reused up to a current value of 2863, and the state is
                            // rebuilt at 2864.
                            if (cachedValue + 1863L >= ((Long) helperClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                Object stateField = ReflectionCache.lookup(246372986);
                                if (stateField == null) {
                                    int offset = 357 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int size = 10 - TextUtils.indexOf("", '0', 0, 0);
                                    char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    byte first = FIELD_NAME_BYTES[5];
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeFieldName(second, (byte) second, (byte) first, name);
                                    stateField = ReflectionCache.resolve(offset, size, seed, 1773956680, false, (String) name[0], null);
                                }
                                // The stored array is left untouched: its two int slots and its
                                // String are copied into new holders, so writes to state do not
                                // reach the stored array.
                                Object[] stored = (Object[]) ((Field) stateField).get(null);
                                state = new Object[4];
                                int[] firstSlot = (int[]) (state[0] = new int[1]);
                                int[] secondSlot = (int[]) (state[1] = new int[1]);
                                state[3] = new int[1];
                                int storedSecond = ((int[]) stored[1])[0];
                                int storedFirst = ((int[]) stored[0])[0];
                                String storedText = (String) stored[2];
                                ((int[]) secondSlot)[0] = storedSecond;
                                ((int[]) firstSlot)[0] = storedFirst;
                                state[2] = storedText;
                                // Slot 3 receives a random int mixed by linear terms and then
                                // passed through one xorshift step: XOR with itself shifted left
                                // 13, then right 17, then left 5.
                                int nextInt = new Random().nextInt(462954952);
                                int mixed = 1566648858 + (~(0xf84ae944 | nextInt) | 0xe0406840) * -502
                                        + ~(~nextInt | 0xff4eef67) * -502 + (~(nextInt | 0xe0f178d8) | 0xf84ae944) * 502
                                        - 473363626;
                                int shifted = mixed << 13 ^ mixed;
                                int xored = shifted ^ shifted >>> 17;
                                ((int[]) state[3])[0] = xored ^ xored << 5;
                                // stateCounter is assigned on both paths because its parity is
                                // taken after the block.
                                stateCounter = branchCounterNext + 59;
                                branchCounter = stateCounter % 128;
                                break refresh;
                            }
                        }
                        char[] classChars = {};
                        int classKey = 8677 - (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] className = new Object[1];
                        decodeChars(classChars, classKey, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        int methodKey = TextUtils.indexOf("", "", 0) + 32611;
                        Object[] methodName = new Object[1];
                        decodeChars(methodChars, methodKey, methodName);
                        // The rebuild path derives an int from this object through a helper found
                        // by built names, then passes it with a constant to a factory that returns
                        // the new four-slot state.
                        int hashValue = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[2];
                            args[1] = -473363626;
                            args[0] = hashValue;
                            byte[] table = HELPER_NAME_BYTES;
                            byte first = table[34];
                            byte second = (byte) -table[16];
                            Object[] helperClassName = new Object[1];
                            decodeHelperName((byte) first, second, (byte) first, helperClassName);
                            Class<?> stateFactory = Class.forName((String) helperClassName[0]);
                            byte third = table[16];
                            byte fourth = (byte) table[34];
                            Object[] helperMethodName = new Object[1];
                            decodeHelperName((byte) -third, fourth, (byte) -third, helperMethodName);
                            state = (Object[]) stateFactory.getMethod((String) helperMethodName[0], int.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object stateField = ReflectionCache.lookup(246372986);
                        if (stateField == null) {
                            int offset = TextUtils.getOffsetBefore("", 0) + 357;
                            int size = TextUtils.indexOf("", '0') + 12;
                            char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte first = FIELD_NAME_BYTES[5];
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeFieldName(second, (byte) second, (byte) first, name);
                            stateField = ReflectionCache.resolve(offset, size, seed, 1773956680, false, (String) name[0], null);
                        }
                        ((Field) stateField).set(null, state);
                        long currentValue;
                        try {
                            char[] valueClassChars = {};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int valueClassKey = 42014 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            Object[] valueClassName = new Object[1];
                            decodeChars(valueClassChars, valueClassKey, valueClassName);
                            Class<?> valueClass = Class.forName((String) valueClassName[0]);
                            char[] valueMethodChars = {};
                            int valueMethodKey = 57493 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Object[] valueMethodName = new Object[1];
                            decodeChars(valueMethodChars, valueMethodKey, valueMethodName);
                            // The helper's current long is fetched again and stored as the new
                            // reference value, which restarts the 1863 window checked above.
                            currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long boxedValue = currentValue;
                        Object valueField = ReflectionCache.lookup(1853689676);
                        if (valueField == null) {
                            int offset = KeyEvent.keyCodeFromString("") + 357;
                            int size = 11 - View.getDefaultSize(0, 0);
                            char seed = (char) TextUtils.getTrimmedLength("");
                            byte first = (byte) FIELD_NAME_BYTES[5];
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeFieldName(first, second, (byte) second, name);
                            valueField = ReflectionCache.resolve(offset, size, seed, 158219134, false, (String) name[0], null);
                        }
                        ((Field) valueField).set(null, boxedValue);
                        stateCounter = branchCounter + 43;
                        branchCounterNext = stateCounter % 128;
                    }
                    int stateParity = stateCounter % 2;
                    // Both int slots must hold the same value; a mismatch ends in a
                    // NullPointerException before the query runs.
                    int firstValue = ((int[]) state[0])[0];
                    if (((int[]) state[1])[0] != firstValue) {
                        new ArrayList<>().add((String) state[2]);
                        throw null;
                    }
                    Object[] nextState = new Object[4];
                    int[] nextFirstSlot = (int[]) (nextState[0] = new int[1]);
                    int[] nextSecondSlot = (int[]) (nextState[1] = new int[1]);
                    nextState[3] = new int[1];
                    int previousMix = ((int[]) state[3])[0];
                    int secondValue = ((int[]) state[1])[0];
                    int firstCopy = ((int[]) state[0])[0];
                    String text = (String) state[2];
                    ((int[]) nextSecondSlot)[0] = secondValue;
                    ((int[]) nextFirstSlot)[0] = firstCopy;
                    nextState[2] = text;
                    int nextInt = new Random().nextInt(1582688525);
                    int mixed = previousMix + (-227922178 + (~(0xf69ffffc | ~nextInt) | 0xe29c6220) * -591
                            + (nextInt | 0xf69ffffc) * 591);
                    int shifted = mixed << 13 ^ mixed;
                    int xored = shifted ^ shifted >>> 17;
                    ((int[]) nextState[3])[0] = xored ^ xored << 5;
                    // The query object computes the answer from this accessor.
                    return query.queryFrom(this);
                }
            }
            int counter = branchCounterNext + 7;
            branchCounter = counter % 128;
            int parity = counter % 2;
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from the method name byte table.
    private static String decodeMethodName(int lengthSeed, short valueSeed, byte indexSeed) {
        // Each output byte is a running sum: it starts from valueSeed + 113 and adds the next
        // table entry, reading from index 4 - 4*indexSeed onward. The result has 1 - 3*lengthSeed
        // bytes.
        int index = 4 - indexSeed * 4;
        int scaled = lengthSeed * 3;
        int value = valueSeed + 113;
        byte[] table = METHOD_NAME_BYTES;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            position = 0;
            value = index + last;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with that
                // low byte and a zero high byte, so no charset is involved.
                return new String(result, 0);
            }
            position++;
            value += table[index];
            index++;
        }
    }

    // Builds a name from the field name byte table.
    private static void decodeFieldName(short indexSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        // The value starts at valueSeed*4 + 77 and subtracts each next table entry. The index is
        // incremented before each read, so the first entry used is at 41 - 37*indexSeed. The
        // result has 38 - 8*lengthSeed bytes.
        int value = valueSeed * 4 + 77;
        int index = 40 - indexSeed * 37;
        byte[] table = FIELD_NAME_BYTES;
        int scaled = lengthSeed * 8;
        byte[] result = new byte[38 - scaled];
        int last = 37 - scaled;
        // position starts at -1 because it is incremented before the first write.
        int position = -1;
        if (table == null) {
            position = -1;
            value = -index + last;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = -table[index] + value;
        }
    }

    // Builds a name from the helper name byte table.
    private static void decodeHelperName(byte valueSeed, short indexSeed, int lengthSeed, Object[] out) {
        // The value starts at 111 - 29*valueSeed, and each step subtracts the next table entry and
        // adds 2. Because the index is incremented before each read, reading starts at 32 -
        // 28*indexSeed. The result has 29 - lengthSeed bytes.
        int index = 31 - indexSeed * 28;
        byte[] table = HELPER_NAME_BYTES;
        int value = 111 - valueSeed * 29;
        byte[] result = new byte[29 - lengthSeed];
        int last = 28 - lengthSeed;
        int position;
        if (table == null) {
            value = index + -last + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + -table[index] + 2;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so the
        // original throwable, checked or not, propagates unchanged. The RuntimeException return
        // type lets callers write throw sneakyThrow(x) so the compiler treats the branch as ended.
        throw (T) thrown;
    }
}
