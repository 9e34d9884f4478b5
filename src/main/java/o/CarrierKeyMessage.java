/*
 * Holds a small message with three strings, an int and a boolean, and implements the
 * generated-message hooks that serialize it, size it, merge it from a byte stream in protobuf wire
 * format and hand out a shared parser. Builder writes through the static apply helpers, while flag
 * writes and parser creation both go through dispatch, which picks its target from a keyed integer
 * expression. Before returning the flag, isFlagSet resolves classes, methods and fields by
 * reflection, using names built by the private string decoders, and keeps a cached check result
 * and its timestamp in static fields. The apply helpers, accessors and serialization methods also
 * advance the shared flowCounter and flowToggle pair, so the order of calls changes their values.
 */
package o;

import support.DecodeState;
import support.ReflectionCache;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mideria.IdentityWallet$15;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent$83;
import kw.gov.paci.PACIMobileID.fragments.home.MCIVerifyQRCode$$ExternalSyntheticLambda0;
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIManageScreenDirections;

/**
 * DEFAULT_INSTANCE is the frozen template that builders start from. Fresh instances come from the
 * private constructor, reached through NEW_MUTABLE_INSTANCE, the static block or the builder path.
 */
public final class CarrierKeyMessage extends LiteMessage<CarrierKeyMessage, CarrierKeyMessage.Builder> implements MessageView {
    /**
     * decodeKey, decodeOffset, decodeSeed and decodeBytes are assigned once by initDecodeKeys
     * during class initialization, and after that only decodeString reads them.
     */
    private static int decodeKey;
    private static int decodeOffset;
    /**
     * Created lazily under the class lock in the GET_PARSER case. It is volatile so that the
     * unlocked first null check of that double-checked pattern sees a fully built parser.
     */
    private static volatile MessageParser<CarrierKeyMessage> parser;
    private static byte[] decodeBytes;
    private static int decodeSeed;
    private static short[] decodeShorts;
    /**
     * Per-step deltas that decodeWithTable adds to its running byte value.
     */
    private static final byte[] tableBytes = {};
    private static final int tableSeed;
    /**
     * A pair of counters that decodeString steps at fixed points. The % 128 at each update keeps
     * them in the range 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Delta table read by decodeMethodName. isFlagSet also indexes it directly, at entries 24 and
     * 41, to build that decoder's arguments.
     */
    private static final byte[] methodNameBytes;
    private static final int methodNameSeed;
    /**
     * Delta table read by decodeClassName. isFlagSet also takes its entry at index 5 to derive the
     * arguments for that decoder.
     */
    private static final byte[] classNameBytes;
    private static final int classNameSeed;
    /**
     * flowCounter and flowToggle are shared counters in 0..127. Each helper adds a fixed step and
     * stores the result modulo 128, and some helpers branch on the parity of the step, so the
     * values depend on the whole history of calls.
     */
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Used only by the final step of the static block.
     */
    private static int initCounter;
    private static int initToggle;
    /**
     * Built and made immutable in the static block. It is returned by defaultInstance, by
     * IS_INITIALIZED and GET_DEFAULT_INSTANCE and by the fall-through at the end of the operation
     * switch, and it seeds the parser.
     */
    private static final CarrierKeyMessage DEFAULT_INSTANCE;
    /**
     * Parsed from tag 32 (field 4, varint). It is written only by doSetFlag, the VISIT merge and
     * stream parsing.
     */
    private boolean flag_;
    /**
     * Zero doubles as absent: write and getSerializedSize skip it, and VISIT reports it as not
     * present.
     */
    public int number_;
    /**
     * name_, alias_ and label_ start as empty strings and must stay non-null, because write,
     * getSerializedSize and VISIT call isEmpty on them. An empty value also counts as absent and
     * is not serialized.
     */
    public String name_ = "";
    public String alias_ = "";
    public String label_ = "";

    static {
        // The seed constants and counters are assigned before initDecodeKeys runs, and the default
        // instance is built only after it, so the values decodeString reads are in place once
        // class initialization finishes.
        tableSeed = 63;
        decodeCounter = 0;
        decodeToggle = 1;
        methodNameBytes = new byte[]{};
        methodNameSeed = 198;
        classNameBytes = new byte[]{};
        classNameSeed = 160;
        flowCounter = 0;
        flowToggle = 1;
        initCounter = 0;
        initToggle = 1;
        initDecodeKeys();
        DEFAULT_INSTANCE = new CarrierKeyMessage();
        DEFAULT_INSTANCE.makeImmutable();
        // initCounter is still 0 here, so i is 35 and initToggle becomes 35. Because 35 is odd,
        // the throw below is not reached.
        int i = initCounter + 35;
        initToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Routes to the flag setter or to the parser lookup depending on the given keys.
    public static Object dispatch(Object[] args, int k1, int k2, int k3, int k4, int k5, int k6) {
        // notK6 and notK3 are bitwise complements that mixed, orK5 and orK3 reuse to fold k3, k5
        // and k6 together with AND, OR and NOT.
        int notK6 = ~k6;
        int notK3 = ~k3;
        int mixed = ~(~k5 | notK6) | ~(notK3 | k5) | ~(k6 | k5);
        int orK5 = notK6 | k5;
        int orK3 = notK3 | orK5;
        // sum and sumSquared feed both the inner term and the final polynomial. All products wrap
        // in 32-bit int arithmetic, so overflow is part of the computation and not an error.
        int sum = k6 + k5 + k2 + -1542968645 * k1 + 1789173782 * k4;
        int sumSquared = sum * sum;
        int inner = k6 * -930071408 + 1959937684 + k5 * -930070194 + mixed * 607 + orK5 * -1214 + orK3 * 607 + k2 * -930070801
                + k1 * 1059663509 + k4 * -1428764534 + sumSquared * 484573184;
        // A result equal to 1 selects doGetParser, and any other value selects doSetFlag.
        // createParser casts the returned value to MessageParser, so its keys must reach the
        // parser branch. applyFlag and Builder.setFlag ignore the return value, which from
        // doSetFlag is always null.
        return 1553370224 * k6 + 752877568 + -368479342 * k5 + mixed * 1186558865 + 1921849566 * orK5 + 1186558865 * orK3
                + -1555038208 * k2 + 1802502144 * k1 + 148897792 * k4 + 289275904 * sumSquared + inner * inner * 411172864 != 1
                ? doSetFlag(args) : doGetParser(args);
    }

    /**
     * Assigns the value without a null check, so a null value fails later in write,
     * getSerializedSize or VISIT, all of which call isEmpty. In this class it is called from
     * Builder.setLabel after copyOnWrite.
     */
    static void applyLabel(CarrierKeyMessage message, String value) {
        int i = 2 % 2;
        // Adds 49 to flowToggle and stores the result modulo 128 in flowCounter, then sets
        // flowToggle to that value plus 15. Example: flowToggle 100 gives step 149, so flowCounter
        // becomes 21 and then flowToggle becomes 36.
        int step = flowToggle + 49;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        message.label_ = value;
        int after = counter + 15;
        flowToggle = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns the shared immutable template used by the Builder constructor. Example: flowCounter
     * 0 gives step 47, which is odd, so flowToggle becomes 47 and the instance is read; next then
     * becomes 116, which is even, and is stored in flowCounter.
     */
    static CarrierKeyMessage defaultInstance() {
        int i = 2 % 2;
        int step = flowCounter + 47;
        int next = step % 128;
        flowToggle = next;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        CarrierKeyMessage instance = DEFAULT_INSTANCE;
        next += 69;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 59 / 0;
        }
        return instance;
    }

    /**
     * Zero means unset: write and getSerializedSize omit a zero number, so storing 0 removes the
     * field from the wire output.
     */
    static void applyNumber(CarrierKeyMessage message, int value) {
        int i = 2 % 2;
        int step = flowToggle + 89;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        message.number_ = value;
        int after = counter + 33;
        flowToggle = after % 128;
        if (after % 2 == 0) {
            int crash = 31 / 0;
        }
    }

    /**
     * Unlike the other apply helpers, both steps here start from flowCounter: step is counter plus
     * 47 and after is counter plus 95. Each overwrites flowToggle, so only the second value
     * remains. Example: flowCounter 10 leaves flowToggle at 105.
     */
    static void applyAlias(CarrierKeyMessage message, String value) {
        int i = 2 % 2;
        int counter = flowCounter;
        int step = counter + 47;
        flowToggle = step % 128;
        int parity = step % 2;
        message.alias_ = value;
        int after = counter + 95;
        flowToggle = after % 128;
        int afterParity = after % 2;
    }

    /**
     * args[0] must be the target message and args[1] a Boolean; unboxing a null args[1] throws
     * NullPointerException. It returns null so that dispatch can hand back a uniform Object.
     */
    private static Object doSetFlag(Object[] args) {
        CarrierKeyMessage message = (CarrierKeyMessage) args[0];
        boolean value = (Boolean) args[1];
        int i = 2 % 2;
        int step = flowCounter + 117;
        int next = step % 128;
        flowToggle = next;
        if (step % 2 == 0) {
            message.flag_ = value;
            int crash = 6 / 0;
        } else {
            message.flag_ = value;
        }
        next += 113;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 54 / 0;
        }
        return null;
    }

    /**
     * Reads flowCounter and writes flowToggle first, then writes flowCounter. Example: flowCounter
     * 0 gives step 97 and flowToggle 97; after is then 212, so flowCounter becomes 84.
     */
    static void applyName(CarrierKeyMessage message, String value) {
        int i = 2 % 2;
        int step = flowCounter + 97;
        int counter = flowToggle = step % 128;
        int parity = step % 2;
        message.name_ = value;
        int after = counter + 115;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Field initializers give each new instance empty strings, zero and false. Instances come from
     * NEW_MUTABLE_INSTANCE, the static block or the builder.
     */
    private CarrierKeyMessage() {
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int index, byte mask, int seed, short delta, int lengthKey, Object[] out) {
        try {
            int i = 2 % 2;
            // state carries the moving read index, the count of emitted characters and the
            // previous and current characters, from the helper call to the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // key is captured here and passed to the first helper together with lengthKey. That
            // helper's return value becomes the character count.
            int key = decodeKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] lookupArgs = new Object[2];
                    lookupArgs[1] = key;
                    lookupArgs[0] = lengthKey;
                    // Each reflective helper is looked up in ReflectionCache by a fixed id. When
                    // get returns null, resolve is called with an id, size and tag computed from
                    // framework calls, so any change to those expressions changes what resolve
                    // receives.
                    Object method = ReflectionCache.get(416509541);
                    if (method == null) {
                        int id = ExpandableListView.getPackedPositionType(0L) + 414;
                        float minVolume = AudioTrack.getMinVolume();
                        int size = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
                        char tag = (char) View.combineMeasuredStates(0, 0);
                        byte base = (byte) -1;
                        method = ReflectionCache.resolve(id, size, tag, 2143312471, false,
                                decodeWithTable(base, (byte) (base + 1), (byte) tableBytes.length), new Class[]{int.class, int.class});
                    }
                    // A null receiver in invoke means the helper is static. An exception thrown
                    // inside it arrives wrapped, and is unwrapped after the labeled block.
                    length = (Integer) ((Method) method).invoke(null, lookupArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int extra;
                // A length of -1 acts as a marker: extra becomes 1, the real length is recomputed
                // from the static tables below, and extra also moves the start index by one.
                if (length == -1) {
                    extra = 1;
                } else {
                    extra = 0;
                }
                if (extra != 0) {
                    // When decodeBytes is present, each byte is passed through a second reflective
                    // helper, one call per byte, and the converted copy replaces the local bytes.
                    // decodeBytes itself stays as it was.
                    byte[] bytes = decodeBytes;
                    if (bytes != null) {
                        int step = decodeToggle + 27;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte value = bytes[j];
                            byte convertedValue;
                            try {
                                Object[] convertArgs = {(int) value};
                                // The converter is cached under its own id, so after the first
                                // resolution each byte costs only a cache lookup and one invoke.
                                Object converter = ReflectionCache.get(-1728872);
                                if (converter == null) {
                                    int id = 1371 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int size = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    char tag = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    byte base = (byte) -1;
                                    byte next = (byte) (base + 1);
                                    converter = ReflectionCache.resolve(id, size, tag, -1728664918, false, decodeWithTable(base, next, (byte) next),
                                            new Class[]{int.class});
                                }
                                convertedValue = (Byte) ((Method) converter).invoke(null, convertArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[j] = convertedValue;
                        }
                        bytes = converted;
                    }
                    // When bytes is non-null, a helper call maps index and decodeOffset to a table
                    // position for the length. Otherwise decodeShorts is indexed directly.
                    if (bytes != null) {
                        byte[] table = decodeBytes;
                        int offset = decodeOffset;
                        int position;
                        try {
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = offset;
                            lookupArgs[0] = index;
                            Object method = ReflectionCache.get(416509541);
                            if (method == null) {
                                int id = 414 - Color.blue(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int size = 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char tag = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                byte base = (byte) -1;
                                method = ReflectionCache.resolve(id, size, tag, 2143312471, false,
                                        decodeWithTable(base, (byte) (base + 1), (byte) tableBytes.length), new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Casting a long XOR to int keeps only its low 32 bits, and the outer byte
                        // cast keeps only the low 8, so only that part of the long constant
                        // affects the length.
                        length = (byte) ((byte) (int) (table[position] ^ 0x230a1134104412b7L)
                                + (int) (decodeKey ^ 0x230a1134104412b7L));
                    } else {
                        // The short casts keep the length within -32768..32767, and a result that
                        // is not positive skips the decode loop and leaves an empty string.
                        length = (short) ((short) (int) (decodeShorts[index
                                + (int) (decodeOffset ^ 0x230a1134104412b7L)]
                                ^ 0x230a1134104412b7L)
                                + (int) (decodeKey ^ 0x230a1134104412b7L));
                        int step = decodeCounter + 67;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                    }
                }
                // Only a positive length produces characters. Zero or a negative length yields the
                // empty string in out[0].
                if (length > 0) {
                    // The read index starts at the far end of the run and moves down, so
                    // characters are read from higher to lower table positions. extra adds one
                    // when the -1 marker was seen.
                    state.index = index + length - 2
                            + (int) (decodeOffset ^ 0x230a1134104412b7L) + extra;
                    int seedValue = decodeSeed;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = seedValue;
                        appendArgs[1] = seed;
                        appendArgs[0] = state;
                        // The fourth helper receives state, the caller's seed, decodeSeed and the
                        // builder. The code then appends state.current to the StringBuilder that
                        // the helper returns and treats it as the first character.
                        Object method = ReflectionCache.get(1131309483);
                        if (method == null) {
                            int id = 1571 - (ViewConfiguration.getScrollBarSize() >> 8);
                            float origin = PointF.length(0.0F, 0.0F);
                            int size = (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 35;
                            char tag = (char) (Color.rgb(0, 0, 0) + 16777216);
                            byte base = (byte) -1;
                            byte next = (byte) (base + 1);
                            method = ReflectionCache.resolve(id, size, tag, 612195737, false, decodeWithTable(base, next, (byte) (next + 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, appendArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = decodeBytes;
                    if (bytes != null) {
                        int step = decodeToggle + 49;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int j = 0; j < count; j++) {
                            int loopStep = decodeCounter + 57;
                            decodeToggle = loopStep % 128;
                            int loopParity = loopStep % 2;
                            converted[j] = (byte) (int) (bytes[j] ^ 0x230a1134104412b7L);
                        }
                        bytes = converted;
                    }
                    // The converted copy only decides useBytes; the loop itself reads decodeBytes.
                    int useBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because the first character came from the helper, so the
                    // loop emits length - 1 more characters. Example: length 4 with base index i
                    // reads positions i+2, i+1 and i, each shifted by the offset and extra terms.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (decodeBytes[state.index--] ^ 0x230a1134104412b7L);
                            // Each character is the previous one plus the table value, after delta
                            // is added and the result is XOR-ed with mask. char arithmetic wraps
                            // modulo 65536, so each character depends on all the ones before it.
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (decodeShorts[state.index--] ^ 0x230a1134104412b7L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result leaves through out[0], not through a return value: success stores the
                // string, while failure leaves out untouched and rethrows.
                String result = builder.toString();
                int step = decodeCounter + 69;
                decodeToggle = step % 128;
                int parity = step % 2;
                out[0] = result;
                return;
            }
            // Reflective failures arrive as InvocationTargetException with the real exception as
            // the cause. Rethrowing the cause keeps the original type visible to callers, and a
            // throwable without a cause is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Returns the flag after checking the stored integrity state and refreshing it when it has expired.
    public final boolean isFlagSet() {
        try {
            int i = 2 % 2;
            // This static long field records when the full check last ran. A stored -1 skips the
            // cache test and forces the full path below.
            Object timeField = ReflectionCache.get(1853689676);
            if (timeField == null) {
                int id = 357 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int size = 11 - View.MeasureSpec.getSize(0);
                char tag = (char) (ViewConfiguration.getTouchSlop() >> 8);
                byte first = (byte) classNameBytes[5];
                byte second = (byte) first;
                Object[] nameOut = new Object[1];
                decodeClassName(first, second, (byte) (second - 1), nameOut);
                timeField = ReflectionCache.resolve(id, size, tag, 158219134, false, (String) nameOut[0], null);
            }
            long lastCheck = ((Field) timeField).getLong(null);
            Object[] state;
            check: {
                if (lastCheck != -1L) {
                    int step = flowToggle + 27;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // The cached result stays valid while lastCheck + 1878 is at least the current
                    // reading of the resolved clock method. Example: with lastCheck 5000, any
                    // reading up to 6878 reuses the cache.
                    long deadline = lastCheck + 1878L;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int classIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 732783808;
                    byte classMask = (byte) (-70 - Color.green(0));
                    int classSeed = 40209598 - TextUtils.lastIndexOf("", '0');
                    short classDelta = (short) (android.os.Process.myPid() >> 22);
                    int classLength = -62 - Drawable.resolveOpacity(0, 0);
                    Object[] classOut = new Object[1];
                    // The class and method names given to Class.forName and getDeclaredMethod come
                    // from decodeString, so these argument expressions must stay unchanged for the
                    // lookups to succeed.
                    decodeString(classIndex, classMask, classSeed, classDelta, classLength, classOut);
                    Class<?> clockClass = Class.forName((String) classOut[0]);
                    int methodIndex = TextUtils.getCapsMode("", 0, 0) + 732783830;
                    byte methodMask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 19);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodSeed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 40209603;
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    short methodDelta = (short) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                    int methodLength = TextUtils.indexOf("", '0', 0) - 68;
                    Object[] methodOut = new Object[1];
                    decodeString(methodIndex, methodMask, methodSeed, methodDelta, methodLength, methodOut);
                    if (deadline >= ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                        // Reuse path: the Object[] stored in the second static field is copied
                        // into a new four-slot array, not shared.
                        Object stateField = ReflectionCache.get(246372986);
                        if (stateField == null) {
                            int id = 357 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int size = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            char tag = (char) KeyEvent.keyCodeFromString("");
                            byte first = (byte) (classNameBytes[5] - 1);
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeClassName(first, second, (byte) second, nameOut);
                            stateField = ReflectionCache.resolve(id, size, tag, 1773956680, false, (String) nameOut[0], null);
                        }
                        Object[] cached = (Object[]) ((Field) stateField).get(null);
                        // This layout is used throughout: slot 0 is an int[1] with the expected
                        // value, slot 1 an int[1] with the actual value, slot 2 a String and slot
                        // 3 an int[1] holding a mixed value.
                        state = new Object[4];
                        int[] expected = (int[]) (state[0] = new int[1]);
                        int[] actual = (int[]) (state[1] = new int[1]);
                        state[3] = new int[1];
                        int actualValue = ((int[]) cached[1])[0];
                        int expectedValue = ((int[]) cached[0])[0];
                        String message = (String) cached[2];
                        ((int[]) actual)[0] = actualValue;
                        ((int[]) expected)[0] = expectedValue;
                        state[2] = message;
                        // maxMemory is truncated to int and mixed with fixed masks and
                        // multipliers. Three xorshift steps (shift left 13, unsigned shift right
                        // 17, shift left 5) then produce the value for slot 3.
                        int memory = (int) Runtime.getRuntime().maxMemory();
                        int notMemory = ~memory;
                        int masked = ~(memory | 0xfbe66f9d);
                        int mixed = 2129139312 + (~(0xee59f27f | notMemory) | 0xa20d80 | masked) * -713 + masked * 1426
                                + ~(0xeae26f9d | notMemory) * 713 + 1332802826;
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) state[3])[0] = folded ^ folded << 5;
                        // break check skips both the recomputation and the timestamp update, so a
                        // reused result leaves the stored time unchanged and the window is always
                        // measured from the last full check.
                        break check;
                    }
                }
                // Full path, reached when lastCheck is -1 or the window has passed. A static
                // method found by reflection receives this message and returns an int.
                int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 732783844;
                byte classMask = (byte) (Color.red(0) + 33);
                int classSeed = Color.alpha(0) + 40209608;
                short classDelta = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int classLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 68;
                Object[] classOut = new Object[1];
                decodeString(classIndex, classMask, classSeed, classDelta, classLength, classOut);
                Class<?> checkClass = Class.forName((String) classOut[0]);
                int methodIndex = 732783859 - (ViewConfiguration.getEdgeSlop() >> 16);
                byte methodMask = (byte) (-100 - View.MeasureSpec.getMode(0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int methodSeed = 40209608 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                short methodDelta = (short) TextUtils.getTrimmedLength("");
                int methodLength = -68 - Drawable.resolveOpacity(0, 0);
                Object[] methodOut = new Object[1];
                decodeString(methodIndex, methodMask, methodSeed, methodDelta, methodLength, methodOut);
                int checkValue = ((Integer) checkClass.getMethod((String) methodOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] stateArgs = new Object[2];
                    // The int from the check and the constant 1332802826 go to another static
                    // method found by reflection, whose Object[] result must follow the four-slot
                    // layout above.
                    stateArgs[1] = 1332802826;
                    stateArgs[0] = checkValue;
                    byte[] bytes = methodNameBytes;
                    byte first = bytes[24];
                    byte second = (byte) first;
                    Object[] classNameOut = new Object[1];
                    // The class and method names here come from decodeMethodName, with arguments
                    // taken from methodNameBytes entries 24 and 41. The first byte is negated for
                    // the class name.
                    decodeMethodName((byte) -first, second, (byte) second, classNameOut);
                    Class<?> stateClass = Class.forName((String) classNameOut[0]);
                    byte third = (byte) bytes[41];
                    byte fourth = (byte) (bytes[24] - 1);
                    Object[] methodNameOut = new Object[1];
                    decodeMethodName(third, fourth, (byte) fourth, methodNameOut);
                    state = (Object[]) stateClass.getMethod((String) methodNameOut[0], int.class, int.class).invoke(null, stateArgs);
                } catch (Throwable e) {
                    // Unwraps the reflective exception in the same way as decodeString does.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.get(246372986);
                if (stateField == null) {
                    int id = KeyEvent.getDeadChar(0, 0) + 357;
                    int size = 11 - Gravity.getAbsoluteGravity(0, 0);
                    char tag = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte first = (byte) (classNameBytes[5] - 1);
                    byte second = (byte) first;
                    Object[] nameOut = new Object[1];
                    decodeClassName(first, second, (byte) second, nameOut);
                    stateField = ReflectionCache.resolve(id, size, tag, 1773956680, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                long now;
                try {
                    int clockIndex = 732783809 - (ViewConfiguration.getTouchSlop() >> 8);
                    byte clockMask = (byte) (-70 - TextUtils.indexOf("", "", 0, 0));
                    int clockSeed = 40209599 - (KeyEvent.getMaxKeyCode() >> 16);
                    short clockDelta = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int clockLength = -62 - ExpandableListView.getPackedPositionType(0L);
                    Object[] clockOut = new Object[1];
                    decodeString(clockIndex, clockMask, clockSeed, clockDelta, clockLength, clockOut);
                    Class<?> clockClass = Class.forName((String) clockOut[0]);
                    int timeIndex = TextUtils.getCapsMode("", 0, 0) + 732783830;
                    byte timeMask = (byte) (18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    int timeSeed = 40209602 - ImageFormat.getBitsPerPixel(0);
                    short timeDelta = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    int timeLength = (ViewConfiguration.getLongPressTimeout() >> 16) - 69;
                    Object[] timeOut = new Object[1];
                    decodeString(timeIndex, timeMask, timeSeed, timeDelta, timeLength, timeOut);
                    // A clock lookup of the same kind as on the reuse path supplies the new
                    // timestamp.
                    now = ((Long) clockClass.getDeclaredMethod((String) timeOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any reflective failure in this block becomes a RuntimeException with no
                    // message or cause.
                    throw new RuntimeException();
                }
                Long nowValue = now;
                Object lastCheckField = ReflectionCache.get(1853689676);
                if (lastCheckField == null) {
                    int id = (ViewConfiguration.getTapTimeout() >> 16) + 357;
                    int size = TextUtils.indexOf("", '0') + 12;
                    char tag = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    byte first = (byte) classNameBytes[5];
                    byte second = (byte) first;
                    Object[] nameOut = new Object[1];
                    decodeClassName(first, second, (byte) (second - 1), nameOut);
                    lastCheckField = ReflectionCache.resolve(id, size, tag, 158219134, false, (String) nameOut[0], null);
                }
                ((Field) lastCheckField).set(null, nowValue);
            }
            int expectedValue = ((int[]) state[0])[0];
            // If slot 1 differs from slot 0, the text in slot 2 is added to a local list and the
            // call then ends with a NullPointerException from throw null. The flag is returned
            // only when both values agree.
            if (((int[]) state[1])[0] != expectedValue) {
                new ArrayList<>().add((String) state[2]);
                throw null;
            }
            // The copy repeats the four-slot layout. Its slot 3 mixes the previous slot 3 value
            // with the identity hash of this message through the same three xorshift steps.
            Object[] copy = new Object[4];
            int[] expected = (int[]) (copy[0] = new int[1]);
            int[] actual = (int[]) (copy[1] = new int[1]);
            copy[3] = new int[1];
            int seedValue = ((int[]) state[3])[0];
            int actualValue = ((int[]) state[1])[0];
            int expectedCopy = ((int[]) state[0])[0];
            String message = (String) state[2];
            ((int[]) actual)[0] = actualValue;
            ((int[]) expected)[0] = expectedCopy;
            copy[2] = message;
            int identityHashCode = System.identityHashCode(this);
            int mixed = seedValue + (1439873670 + (~(identityHashCode | 0x28a97fc2) | 0x144801d) * 305
                    + (~(~identityHashCode | 0x28a97fc2) | 0x1e5e1df) * 305);
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) copy[3])[0] = folded ^ folded << 5;
            int step = flowCounter + 79;
            flowToggle = step % 128;
            int parity = step % 2;
            // Every throwable from the body, checked or not, leaves through rethrow, so callers
            // can receive checked reflective exceptions even though this method declares none.
            return flag_;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes fields in field-number order and leaves out each field that holds its default (empty
     * string, zero or false), matching what getSerializedSize counts.
     */
    @Override
    public final void write(ProtoOutput output) {
        int i = 2 % 2;
        int step = flowToggle + 49;
        flowCounter = step % 128;
        int parity = step % 2;
        if (!name_.isEmpty()) {
            int nameStep = flowCounter + 107;
            flowToggle = nameStep % 128;
            int nameParity = nameStep % 2;
            // Field 1, written with the length-delimited string encoding.
            output.write(1, name_);
        }
        if (!alias_.isEmpty()) {
            int aliasStep = flowCounter + 79;
            flowToggle = aliasStep % 128;
            int aliasParity = aliasStep % 2;
            output.write(2, alias_);
        }
        int number = number_;
        if (number != 0) {
            output.write(3, number);
            int numberStep = flowCounter + 81;
            flowToggle = numberStep % 128;
            int numberParity = numberStep % 2;
        }
        boolean flag = flag_;
        if (flag) {
            output.writeBool(flag);
        }
        if (!label_.isEmpty()) {
            output.write(5, label_);
            int labelStep = flowCounter + 99;
            flowToggle = labelStep % 128;
            int labelParity = labelStep % 2;
        }
    }

    /**
     * Caches its result in memoizedSize, where -1 marks a size that has not been computed yet.
     */
    @Override
    public final int getSerializedSize() {
        int i = 2 % 2;
        int step = flowToggle + 13;
        flowCounter = step % 128;
        int parity = step % 2;
        // size starts at 0, so a message with only default values has size 0 and is cached as
        // such.
        int size = 0;
        int memoized;
        if (parity != 0) {
            memoized = memoizedSize;
            int crash = 70 / 0;
            if (memoized != -1) {
                return memoized;
            }
        } else {
            memoized = memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
        }
        if (!name_.isEmpty()) {
            int nameStep = flowCounter + 41;
            flowToggle = nameStep % 128;
            int nameParity = nameStep % 2;
            // A plain assignment is enough for the first field because size is still 0 at this
            // point.
            size = ProtoOutput.computeStringSize(1, name_);
        }
        if (!alias_.isEmpty()) {
            int aliasStep = flowToggle + 47;
            flowCounter = aliasStep % 128;
            if (aliasStep % 2 != 0) {
                size >>>= ProtoOutput.computeStringSize(4, alias_);
            } else {
                size += ProtoOutput.computeStringSize(2, alias_);
            }
        }
        int number = number_;
        if (number != 0) {
            int numberStep = flowCounter + 23;
            flowToggle = numberStep % 128;
            int numberParity = numberStep % 2;
            size += ProtoOutput.computeIntSize(3, number);
        }
        if (flag_) {
            int flagStep = flowToggle + 29;
            flowCounter = flagStep % 128;
            int flagParity = flagStep % 2;
            size += ProtoOutput.computeBoolSize();
        }
        if (!label_.isEmpty()) {
            int labelStep = flowToggle + 19;
            flowCounter = labelStep % 128;
            if (labelStep % 2 != 0) {
                size %= ProtoOutput.computeStringSize(5, label_);
            } else {
                size += ProtoOutput.computeStringSize(5, label_);
            }
        }
        // The computed size is stored before it is returned, so later calls return it from the
        // memoizedSize check above.
        memoizedSize = size;
        return size;
    }

    /**
     * Builders come from createBuilder on the default instance, so each new builder starts with
     * empty strings, zero and false.
     */
    public static CarrierKeyMessage.Builder newBuilder() {
        int i = 2 % 2;
        int step = flowCounter + 17;
        flowToggle = step % 128;
        CarrierKeyMessage.Builder builder;
        if (step % 2 == 0) {
            builder = DEFAULT_INSTANCE.createBuilder();
            int crash = 66 / 0;
        } else {
            builder = DEFAULT_INSTANCE.createBuilder();
        }
        int after = flowToggle + 79;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }

    /**
     * Single entry point for the message runtime: the operation decides what first and second mean
     * and what is returned.
     */
    @Override
    public final Object write(LiteMessage.Operation operation, Object first, Object second) {
        boolean absent = false;
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new CarrierKeyMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                // The byte argument only selects the package-visible constructor; the builder
                // still starts from the default instance.
                return new CarrierKeyMessage.Builder((byte) 0);
            case VISIT:
                {
                    // VISIT merges other into this message field by field. Each visit call
                    // receives presence flags computed from non-default values, so empty strings
                    // and zero count as absent.
                    LiteMessage.Visitor visitor = (LiteMessage.Visitor) first;
                    CarrierKeyMessage other = (CarrierKeyMessage) second;
                    name_ = visitor.visitString(!name_.isEmpty(), name_,
                            !other.name_.isEmpty(), other.name_);
                    alias_ = visitor.visitString(!alias_.isEmpty(),
                            alias_, !other.alias_.isEmpty(),
                            other.alias_);
                    int number = number_;
                    boolean hasNumber = number != 0;
                    int otherNumber = other.number_;
                    number_ = visitor.visitInt(hasNumber, number, otherNumber != 0 ? true : absent,
                            otherNumber);
                    boolean flag = flag_;
                    boolean otherFlag = other.flag_;
                    // For the boolean, the value itself is its presence flag, so false counts as
                    // absent on both sides.
                    flag_ = visitor.visitBoolean(flag, flag, otherFlag, otherFlag);
                    label_ = visitor.visitString(!label_.isEmpty(),
                            label_,
                            !other.label_.isEmpty(),
                            other.label_);
                    LiteMessage.MergeVisitor mergeVisitor = LiteMessage.MergeVisitor.INSTANCE;
                    return this;
                }
            case MERGE_FROM_STREAM:
                {
                    // Reads one tag after another until the stream returns tag 0 or skipField
                    // returns false. Each recognized field overwrites the current value, so a
                    // field that appears twice keeps its last occurrence.
                    ProtoInput input = (ProtoInput) first;
                    ExtensionSource extensions = (ExtensionSource) second;
                    int done = 0;
                    while (done == 0) {
                        try {
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            // A tag combines field number and wire type as field << 3 | type: 10
                            // is field 1 and 18 is field 2 (length-delimited, type 2), 24 is field
                            // 3 and 32 is field 4 (varint, type 0), and 42 is field 5
                            // (length-delimited).
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    name_ = input.readString();
                                    continue;
                                }
                                if (tag == 18) {
                                    alias_ = input.readString();
                                    continue;
                                }
                                if (tag == 24) {
                                    number_ = input.readInt();
                                    continue;
                                }
                                // The boolean's varint is decoded inline straight from the buffer.
                                // Any non-zero value, not only 1, sets flag_ to true.
                                if (tag == 32) {
                                    int pos = input.pos;
                                    int limit = input.limit;
                                    long value;
                                    // The fast path needs at least one unread byte, and a
                                    // multi-byte value needs ten bytes available from pos (limit -
                                    // next >= 9). Otherwise readVarint64Slow does the work.
                                    if (limit != pos) {
                                        byte[] buffer = input.buffer;
                                        int next = pos + 1;
                                        byte firstByte = buffer[pos];
                                        // A non-negative first byte has its high bit clear, so the
                                        // value is that single byte. Example: 0x01 yields 1 and
                                        // advances pos by one.
                                        if (firstByte >= 0) {
                                            input.pos = next;
                                            value = firstByte;
                                        } else if (limit - next >= 9) {
                                            int cursor = pos + 2;
                                            int twoBytes = buffer[next] << 7 ^ firstByte;
                                            int end;
                                            int narrowed;
                                            // Each new byte is XOR-ed in at the next 7-bit step.
                                            // Because bytes are signed, the XOR leaves
                                            // sign-extension bits, and the fixed masks cancel them
                                            // once the sign shows the varint has ended. Example:
                                            // 0xAC 0x02 gives twoBytes 0xFFFFFEAC, and XOR with
                                            // 0xFFFFFF80 leaves 300.
                                            if (twoBytes < 0) {
                                                narrowed = twoBytes ^ 0xffffff80;
                                                value = narrowed;
                                                end = cursor;
                                                input.pos = end;
                                            } else {
                                                end = pos + 3;
                                                int threeBytes = buffer[cursor] << 14 ^ twoBytes;
                                                // A three-byte value ends when the partial result is
                                                // non-negative; 0x3f80 removes the bits left over
                                                // from the first two bytes.
                                                if (threeBytes >= 0) {
                                                    value = threeBytes ^ 0x3f80;
                                                    input.pos = end;
                                                } else {
                                                    int fourthIndex = pos + 4;
                                                    int fourBytes = threeBytes ^ buffer[end] << 21;
                                                    if (fourBytes >= 0) {
                                                        cursor = pos + 5;
                                                        long low = fourBytes ^ (long) buffer[fourthIndex] << 28;
                                                        long lowMask;
                                                        if (low < 0L) {
                                                            int sixthIndex = pos + 6;
                                                            long high = low ^ (long) buffer[cursor] << 35;
                                                            long highMask;
                                                            if (high < 0L) {
                                                                highMask = -34093383808L;
                                                                value = highMask ^ high;
                                                                end = sixthIndex;
                                                                input.pos = end;
                                                            } else {
                                                                cursor = pos + 7;
                                                                low = high ^ (long) buffer[sixthIndex] << 42;
                                                                if (low >= 0L) {
                                                                    lowMask = 4363953127296L;
                                                                    value = low ^ lowMask;
                                                                    end = cursor;
                                                                    input.pos = end;
                                                                } else {
                                                                    sixthIndex = pos + 8;
                                                                    high = low ^ (long) buffer[cursor] << 49;
                                                                    if (high >= 0L) {
                                                                        end = pos + 9;
                                                                        // At nine bytes, the last byte shifted by 56
                                                                        // completes the value. If the result is still
                                                                        // negative, a tenth byte follows; it is accepted
                                                                        // here only when its high bit is clear, and
                                                                        // otherwise the slow reader takes over from the
                                                                        // unchanged pos.
                                                                        value = high ^ (long) buffer[sixthIndex] << 56
                                                                                ^ 0xfe03f80fe03f80L;
                                                                        if (value < 0L) {
                                                                            pos += 10;
                                                                            if (buffer[end] < 0L) {
                                                                                value = input.readVarint64Slow();
                                                                            } else {
                                                                                end = pos;
                                                                                input.pos = end;
                                                                            }
                                                                        } else {
                                                                            input.pos = end;
                                                                        }
                                                                    } else {
                                                                        highMask = -558586000294016L;
                                                                        value = highMask ^ high;
                                                                        end = sixthIndex;
                                                                        input.pos = end;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            lowMask = 266354560L;
                                                            value = low ^ lowMask;
                                                            end = cursor;
                                                            input.pos = end;
                                                        }
                                                    } else {
                                                        narrowed = 0xffe03f80 ^ fourBytes;
                                                        cursor = fourthIndex;
                                                        value = narrowed;
                                                        end = cursor;
                                                        input.pos = end;
                                                    }
                                                }
                                            }
                                        } else {
                                            value = input.readVarint64Slow();
                                        }
                                    } else {
                                        value = input.readVarint64Slow();
                                    }
                                    flag_ = value != 0L;
                                    continue;
                                }
                                if (tag == 42) {
                                    label_ = input.readString();
                                    continue;
                                }
                                // Unknown tags are skipped. A false result from skipField ends the
                                // loop, just as tag 0 does.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            // done is the loop's only normal exit; the continue statements above
                            // keep the loop reading.
                            done = 1;
                        } catch (ProtoParseException e) {
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // A plain IOException is converted to a ProtoParseException with the
                            // same message, so callers see one wrapped type for both kinds of
                            // failure.
                            String message = e.getMessage();
                            ProtoParseException wrapped = new ProtoParseException(message);
                            wrapped.unfinishedMessage = this;
                            throw new RuntimeException(wrapped);
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // After parsing, break leaves the switch and reaches the return of
                    // DEFAULT_INSTANCE at the end of the method.
                    break;
                }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each creating a parser.
                if (parser == null) {
                    synchronized (CarrierKeyMessage.class) {
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                // Operations not listed above are rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Ignores args and returns the parser from getParser on DEFAULT_INSTANCE.
     */
    private static Object doGetParser(Object[] args) {
        int i = 2 % 2;
        int step = flowToggle + 59;
        flowCounter = step % 128;
        int parity = step % 2;
        MessageParser<CarrierKeyMessage> result = DEFAULT_INSTANCE.getParser();
        int after = flowToggle + 63;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Runs from the static block before DEFAULT_INSTANCE is built. decodeString depends on these
     * values, so they must be set before any name is decoded.
     */
    static void initDecodeKeys() {
        decodeOffset = -1005155960;
        decodeKey = 272896739;
        decodeSeed = -304193259;
        decodeBytes = new byte[]{};
    }

    /**
     * Four keys come from external static calls and the last two are a fixed pair whose sum is
     * 80906787 + -80906786 = 1. Together they must make dispatch pick doGetParser, because the
     * result is cast to MessageParser. args is empty because that branch ignores it.
     */
    public static MessageParser<CarrierKeyMessage> createParser() {
        Object[] args = new Object[0];
        int walletKey = IdentityWallet$15.read();
        int statusKey = StatusText$3.current();
        return (MessageParser) dispatch(args, DispatchKeys.current(), statusKey, walletKey,
                com.sun.jna.ELFAnalyser.ELFSectionHeaderEntry.RemoteActionCompatParcelizer(), 80906787, -80906786);
    }

    /**
     * Takes the same route as Builder.setFlag but without copyOnWrite, so the caller must pass a
     * message it is allowed to change. The fixed pair -2080691179 and 2080691179 makes k5 + k6
     * zero in the sum term of dispatch.
     */
    static void applyFlag(CarrierKeyMessage message, boolean value) {
        Object[] args = {message, value};
        int componentKey = DaggerAppComponent$83.current();
        int statusKey = StatusText$3.current();
        dispatch(args, MCIVerifyQRCode$$ExternalSyntheticLambda0.current(), statusKey, componentKey,
                MCIManageScreenDirections.getFreeMemory(), -2080691179, 2080691179);
    }

    /**
     * Builds half * 2 + 1 bytes. The first byte is 105 - base * 2, and each later byte adds the
     * next table entry, starting at index start + 5, so the table must hold enough entries past
     * that index.
     */
    private static String decodeWithTable(int start, short half, int base) {
        int last = half * 2;
        byte[] table = tableBytes;
        int index = start + 4;
        int value = 105 - base * 2;
        byte[] out = new byte[last + 1];
        int pos;
        if (table == null) {
            value = index + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // String(bytes, 0) maps each byte to the char with the same low eight bits, so
                // negative bytes become characters 128 to 255.
                return new String(out, 0);
            }
            pos++;
            value += table[index];
        }
    }

    /**
     * Produces start * 8 + 30 characters. The first is base * 4 + 77, and each later one subtracts
     * the next table entry, starting at index 41 - offset * 37. Example: start 0 gives 30
     * characters and reads 29 table entries.
     */
    private static void decodeClassName(short start, short offset, byte base, Object[] out) {
        int scaled = start * 8;
        int value = base * 4 + 77;
        int index = 40 - offset * 37;
        byte[] table = classNameBytes;
        byte[] chars = new byte[scaled + 30];
        int last = scaled + 29;
        int pos;
        if (table == null) {
            pos = 0;
            value = -index + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            chars[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor with high byte 0 gives one char per byte, so
                // the string length equals the array length.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[index];
            pos = nextPos;
            value = -delta + value;
        }
    }

    /**
     * Produces 28 - base * 15 characters. The first is offset * 29 + 82, and each later one
     * subtracts the next table entry, starting at index start + 5, and then subtracts 10. Example:
     * base 1 gives 13 characters from 12 entries, while base 2 or more gives a negative array size
     * and NegativeArraySizeException.
     */
    private static void decodeMethodName(short start, int offset, byte base, Object[] out) {
        int index = start + 4;
        byte[] table = methodNameBytes;
        int scaled = base * 15;
        int value = offset * 29 + 82;
        byte[] chars = new byte[28 - scaled];
        int last = 27 - scaled;
        int pos;
        if (table == null) {
            value = last + -value - 10;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            chars[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                out[0] = new String(chars, 0);
                return;
            }
            value = value + -table[index] - 10;
            pos = nextPos;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the throwable propagates with its real
        // type even when it is checked. The declared RuntimeException return type only lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Changes its own instance through the static apply helpers; each setter calls copyOnWrite
     * first and returns this for chaining.
     */
    public static final class Builder extends LiteMessage.AbstractBuilder<CarrierKeyMessage, CarrierKeyMessage.Builder> implements MessageView {
        /**
         * cachedMemory and callCount are used only by sampleTotalMemory and are shared by all
         * builders.
         */
        public static int cachedMemory;
        public static int callCount;

        /**
         * The byte parameter only selects this package-visible constructor, which NEW_BUILDER
         * calls.
         */
        Builder(byte marker) {
            this();
        }

        /**
         * Starts from the shared default instance returned by defaultInstance.
         */
        private Builder() {
            super(CarrierKeyMessage.defaultInstance());
        }

        /**
         * value must be non-null, because applyName stores it unchecked and later serialization
         * calls isEmpty on it.
         */
        public final CarrierKeyMessage.Builder setName(String value) {
            copyOnWrite();
            CarrierKeyMessage.applyName((CarrierKeyMessage) instance, value);
            return this;
        }

        public final CarrierKeyMessage.Builder setAlias(String value) {
            copyOnWrite();
            CarrierKeyMessage.applyAlias((CarrierKeyMessage) instance, value);
            return this;
        }

        public final CarrierKeyMessage.Builder setNumber(int value) {
            copyOnWrite();
            CarrierKeyMessage.applyNumber((CarrierKeyMessage) instance, value);
            return this;
        }

        /**
         * The flag write goes through dispatch with the same fixed keys as applyFlag. The keys
         * from the external calls must steer it to doSetFlag; otherwise the flag is left unchanged
         * and a parser is returned instead.
         */
        public final CarrierKeyMessage.Builder setFlag(boolean value) {
            copyOnWrite();
            Object[] args = {(CarrierKeyMessage) instance, value};
            int componentKey = DaggerAppComponent$83.current();
            int statusKey = StatusText$3.current();
            CarrierKeyMessage.dispatch(args, MCIVerifyQRCode$$ExternalSyntheticLambda0.current(),
                    statusKey, componentKey, MCIManageScreenDirections.getFreeMemory(), -2080691179, 2080691179);
            return this;
        }

        public final CarrierKeyMessage.Builder setLabel(String value) {
            copyOnWrite();
            CarrierKeyMessage.applyLabel((CarrierKeyMessage) instance, value);
            return this;
        }

        // Returns the cached total memory, refreshed once every 6999925 calls.
        public static int sampleTotalMemory() {
            // Example: the first call sees count 0 with remainder 0 and loads the total, and calls
            // that see counts 1 to 6999924 return the cached value; the next refresh comes at
            // count 6999925. callCount wraps after Integer.MAX_VALUE, and the remainder keeps the
            // sign of the count, but a zero remainder still triggers a refresh.
            int count = callCount;
            int remainder = count % 6999925;
            callCount = count + 1;
            if (remainder != 0) {
                return cachedMemory;
            }
            // totalMemory returns a long and the cast keeps only its low 32 bits, so a total above
            // Integer.MAX_VALUE bytes is stored truncated and may be negative.
            return cachedMemory = (int) Runtime.getRuntime().totalMemory();
        }
    }
}
