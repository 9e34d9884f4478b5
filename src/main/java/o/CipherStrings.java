/*
 * Holds two strings and exposes them in three forms: a charset-encoded formatted byte form, a
 * constant string, and a fixed shared set of DynamiteApi values. IconCompatParcelizer keeps a
 * four-slot state array and a timestamp in static fields found by reflection. It reuses that state
 * while the timestamp is within a fixed window of a reflected clock reading, and otherwise
 * rebuilds it through reflected loader calls. Before returning the right part, it derives an
 * xorshift-mixed token from the state. The private decoders rebuild class, method and field names
 * from static byte and short tables, and decodeReflective also calls reflected helpers that are
 * cached by numeric id. Almost every method also advances the shared static counters stateA to
 * stateF.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Immutable pair of strings; the two shared instances are created once in the static initializer,
 * and every other instance comes from the public constructor.
 */
public final class CipherStrings implements onSlide {
    /**
     * Built with a null right part, so RemoteActionCompatParcelizer puts an empty string in its
     * place and IconCompatParcelizer returns null for it.
     */
    public static final CipherStrings first;
    public static final CipherStrings second;
    static final String blankName;
    /**
     * Pool fields and keys are written by initPools and read only by decodeReflective, which XORs
     * the keys with a fixed long mask before using them as offsets.
     */
    private static byte[] poolBytes;
    private static short[] poolShorts;
    private static int seedKey;
    private static int stepKey;
    private static int indexKey;
    private static final byte[] methodNameBytes = {};
    private static final int methodNameKey;
    private static final byte[] reflectNameBytes;
    private static final int reflectNameKey;
    private static final byte[] fieldNameBytes;
    private static final int fieldNameKey;
    /**
     * Returned as-is by write(); the unmodifiable wrapper makes attempts to change it throw, so
     * callers cannot alter the shared set.
     */
    private static final Set<DynamiteApi> knownTypes;
    /**
     * Paired counters: each update stores (other counter + constant) % 128, so with non-negative
     * inputs every value stays in 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    /**
     * Package-visible left half, used as the first formatted argument; either half may be null.
     */
    final String leftPart;
    private final String rightPart;

    static {
        methodNameKey = 157;
        stateE = 0;
        stateF = 1;
        reflectNameBytes = new byte[]{};
        reflectNameKey = 45;
        fieldNameBytes = new byte[]{};
        fieldNameKey = 244;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Runs before any name is built, so the pool and key fields already hold their values when
        // the first instance exists.
        initPools();
        blankName = setLiftOnScrollTargetViewId.MediaBrowserCompatCustomActionResultReceiver("", "");
        String secondLeft = setLiftOnScrollTargetViewId.MediaBrowserCompatCustomActionResultReceiver("", "");
        String secondRight = setLiftOnScrollTargetViewId.MediaBrowserCompatCustomActionResultReceiver("", "");
        DynamiteApi[] apis = {new DynamiteApi(""), new DynamiteApi("")};
        // The HashSet collapses entries that DynamiteApi's equals treats as the same, so the set
        // may hold fewer than the two values created above.
        knownTypes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(apis)));
        first = new CipherStrings(blankName, null);
        second = new CipherStrings(secondLeft, secondRight);
        // At this point stateD is 1, so counter is 94, stateC becomes 94 and, because 94 is even,
        // the branch below is skipped.
        int counter = stateD + 93;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            int trap = 18 / 0;
        }
    }

    /**
     * Stores both references as given, with no null checks; the null handling happens in
     * RemoteActionCompatParcelizer.
     */
    public CipherStrings(String left, String right) {
        this.leftPart = left;
        this.rightPart = right;
    }

    @Override
    public final byte[] RemoteActionCompatParcelizer() {
        int zero = 2 % 2;
        // On a first call with stateB at its initial 1, counter is 30, stateA becomes 30 and the
        // even branch is taken.
        int counter = stateB + 29;
        int next = counter % 128;
        stateA = next;
        String right;
        // Leaving the block early means a right part exists; falling out of it with both halves
        // null returns null, while a null right with a non-null left continues to formatting.
        check: {
            if (counter % 2 != 0) {
                right = this.rightPart;
                int trap = 86 / 0;
                if (right != null) {
                    break check;
                }
            } else {
                right = this.rightPart;
                if (right != null) {
                    break check;
                }
            }
            if (this.leftPart == null) {
                return null;
            }
        }
        // The arguments alternate a fixed string and a part: slot 0 fixed, slot 1 left, slot 2
        // fixed, slot 3 right.
        Object[] parts = new Object[4];
        parts[0] = "";
        parts[1] = this.leftPart;
        parts[2] = "";
        // A null right part is replaced by an empty string, so the first instance still produces
        // bytes from its left part alone.
        if (right == null) {
            next += 125;
            stateB = next % 128;
            if (next % 2 == 0) {
                int trap = 91 / 0;
            }
            right = "";
        }
        parts[3] = right;
        // The text is formatted with the four arguments and then encoded using the charset looked
        // up by name.
        return String.format("", parts).getBytes(Charset.forName(""));
    }

    @Override
    public final String read() {
        int zero = 2 % 2;
        // Only the counter bookkeeping varies between calls; the returned value is always the same
        // constant.
        int counter = stateA + 55;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 15 / 0;
        }
        return "";
    }

    @Override
    public final Set<DynamiteApi> write() {
        int zero = 2 % 2;
        // stateA is read once into base, so both counter updates use the same starting value and
        // the second one overwrites the first; stateB ends as (base + 45) % 128.
        int base = stateA;
        int counter = base + 53;
        stateB = counter % 128;
        int parity = counter % 2;
        Set<DynamiteApi> types = knownTypes;
        int afterCounter = base + 45;
        stateB = afterCounter % 128;
        int afterParity = afterCounter % 2;
        return types;
    }

    // Reuses the cached state while it is fresh, otherwise recomputes and stores it; returns the right part.
    public final String IconCompatParcelizer() {
        // Every checked exception raised by the reflective calls below is passed to rethrow and
        // leaves the method undeclared and unchanged.
        try {
            int zero = 2 % 2;
            // A null from the id-only lookup makes the code resolve the field by its decoded name
            // through the longer overload; either way, the result is then used as a static Field.
            Object stampField = getAlgorithm.read(1331162155);
            if (stampField == null) {
                int nameOffset = 356 - ImageFormat.getBitsPerPixel(0);
                int nameLength = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char nameKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                byte seed = fieldNameBytes[5];
                byte seedCopy = seed;
                Object[] name = new Object[1];
                decodeFieldName(seed, seedCopy, seedCopy, name);
                stampField = getAlgorithm.read(nameOffset, nameLength, nameKey, 675600409, false, (String) name[0], null);
            }
            // The stored value is read as a static long; -1 skips the reuse path and always
            // rebuilds the state.
            long stamp = ((Field) stampField).getLong(null);
            Object[] state;
            resolved: {
                if (stamp != -1L) {
                    // Reuse is allowed while the clock reading is at most stamp + 1971; for
                    // example, stamp 10000 gives expiry 11971, so a reading of 11000 reuses the
                    // cache and 12000 rebuilds.
                    long expiry = stamp + 1971L;
                    int classOffset = -1035232225 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    byte classKey = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int classSalt = (ViewConfiguration.getPressedStateDuration() >> 16) - 1347137515;
                    short classShift = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classLength = -29 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    // The class name is decoded into className[0]; the inputs are computed from
                    // platform calls and go straight into decodeReflective.
                    decodeReflective(classOffset, classKey, classSalt, classShift, classLength, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodOffset = TextUtils.indexOf("", "", 0) - 1035232203;
                    float length = PointF.length(0.0F, 0.0F);
                    byte methodKey = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 107);
                    int methodSalt = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1347137511;
                    short methodShift = (short) View.MeasureSpec.getMode(0);
                    int methodLength = TextUtils.lastIndexOf("", '0', 0, 0) - 29;
                    Object[] methodName = new Object[1];
                    decodeReflective(methodOffset, methodKey, methodSalt, methodShift, methodLength, methodName);
                    // The decoded method is a static no-argument method whose Long result serves
                    // as the current clock reading.
                    if (expiry >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                        int counter = stateA + 61;
                        stateB = counter % 128;
                        int parity = counter % 2;
                        Object cacheField = getAlgorithm.read(-778817865);
                        if (cacheField == null) {
                            int nameOffset = TextUtils.getCapsMode("", 0, 0) + 357;
                            int nameLength = TextUtils.indexOf("", "", 0, 0) + 11;
                            char nameKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            byte seed = (byte) (fieldNameBytes[5] - 1);
                            byte seedCopy = seed;
                            Object[] name = new Object[1];
                            decodeFieldName(seed, seedCopy, seedCopy, name);
                            cacheField = getAlgorithm.read(nameOffset, nameLength, nameKey, -1232659835, false, (String) name[0], null);
                        }
                        // The cached state lives in a second static field; it is copied slot by
                        // slot into a fresh array instead of being used directly.
                        Object[] cached = (Object[]) ((Field) cacheField).get(null);
                        // State layout: slots 0 and 1 are one-element int boxes, slot 2 is a
                        // String, and slot 3 is a one-element int box for the token.
                        state = new Object[4];
                        int[] firstSlot = (int[]) (state[0] = new int[1]);
                        int[] secondSlot = (int[]) (state[1] = new int[1]);
                        state[3] = new int[1];
                        int cachedSecond = ((int[]) cached[1])[0];
                        int cachedFirst = ((int[]) cached[0])[0];
                        String cachedText = (String) cached[2];
                        secondSlot[0] = cachedSecond;
                        firstSlot[0] = cachedFirst;
                        state[2] = cachedText;
                        // The process uid is mixed by the bitwise expression, and the next three
                        // lines apply one xorshift32 step (shift left 13, shift right 17, shift
                        // left 5) to give the token in slot 3.
                        int myUid = android.os.Process.myUid();
                        int mixed = (~(0xe979cbe7 | myUid) | 0x6bb5dd2) * 262 - 83440678
                                + (~(~myUid | 0xe979cbe7) | 0x6bb5dd2) * 262 - 2076292339;
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) state[3])[0] = folded ^ folded << 5;
                        int exitCounter = stateB + 23;
                        stateA = exitCounter % 128;
                        int exitParity = exitCounter % 2;
                        // Skips the rebuild and continues with the copied state.
                        break resolved;
                    }
                }
                // Rebuild path, reached when no timestamp exists or the expiry has passed.
                int classOffset = -1035232188 - View.resolveSizeAndState(0, 0, 0);
                float length = PointF.length(0.0F, 0.0F);
                byte classKey = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 104);
                int classSalt = -1347137515 - TextUtils.getOffsetBefore("", 0);
                short classShift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int classLength = -30 - KeyEvent.getDeadChar(0, 0);
                Object[] className = new Object[1];
                decodeReflective(classOffset, classKey, classSalt, classShift, classLength, className);
                Class<?> appClass = Class.forName((String) className[0]);
                int methodOffset = -1035232162 - View.getDefaultSize(0, 0);
                byte methodKey = (byte) (View.getDefaultSize(0, 0) + 122);
                int methodSalt = -1347137513 - ExpandableListView.getPackedPositionType(0L);
                short methodShift = (short) TextUtils.getTrimmedLength("");
                int methodLength = Color.blue(0) - 30;
                Object[] methodName = new Object[1];
                decodeReflective(methodOffset, methodKey, methodSalt, methodShift, methodLength, methodName);
                // Calls a static no-argument method and casts its result to a Context; the null
                // argument to invoke means no arguments are passed.
                Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper with no base context is dropped to null, because its
                    // getApplicationContext would forward to the missing base; any other context
                    // is replaced by its application context.
                    if (!(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null) {
                        context = context.getApplicationContext();
                    } else {
                        context = null;
                    }
                }
                // A second reflected class supplies a static method taking one Object, which is
                // called with this instance to get an int passed on to the loader.
                int hashOffset = TextUtils.indexOf("", "", 0, 0) - 1035232144;
                byte hashKey = (byte) (-101 - ImageFormat.getBitsPerPixel(0));
                int hashSalt = KeyEvent.keyCodeFromString("") - 1347137506;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                short hashShift = (short) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int hashLength = -30 - TextUtils.indexOf("", "", 0, 0);
                Object[] hashClassName = new Object[1];
                decodeReflective(hashOffset, hashKey, hashSalt, hashShift, hashLength, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int hashMethodOffset = Color.alpha(0) - 1035232128;
                byte hashMethodKey = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 103);
                int hashMethodSalt = TextUtils.lastIndexOf("", '0', 0) - 1347137506;
                short hashMethodShift = (short) TextUtils.getOffsetBefore("", 0);
                int hashMethodLength = -31 - MotionEvent.axisFromString("");
                Object[] hashMethodName = new Object[1];
                decodeReflective(hashMethodOffset, hashMethodKey, hashMethodSalt, hashMethodShift, hashMethodLength, hashMethodName);
                int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Loader arguments in parameter order: the context (possibly null), the hash
                    // from above, 0, and a fixed int.
                    Object[] args = new Object[4];
                    args[3] = -2076292339;
                    args[2] = 0;
                    args[1] = hash;
                    args[0] = context;
                    byte[] names = reflectNameBytes;
                    byte plain = names[24];
                    byte negated = (byte) -names[85];
                    Object[] loaderClassName = new Object[1];
                    decodeFixed(plain, plain, negated, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte negatedSeed = (byte) -names[85];
                    byte plainSeed = names[24];
                    Object[] loaderMethodName = new Object[1];
                    decodeFixed(negatedSeed, negatedSeed, plainSeed, loaderMethodName);
                    // The loader is a static method taking a Context and three ints, and its
                    // result becomes the new four-slot state array.
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // A reflective call wraps the callee's exception, so the cause is rethrown
                    // when present and the callee's own exception reaches the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new state and timestamp are stored only when a context was found; otherwise
                // the fresh state is used for this call only, the stamp stays as it was, and the
                // next call rebuilds again.
                if (context != null) {
                    Object cacheField = getAlgorithm.read(-778817865);
                    if (cacheField == null) {
                        int nameOffset = 357 - View.MeasureSpec.getMode(0);
                        int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char nameKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        byte seed = (byte) (fieldNameBytes[5] - 1);
                        byte seedCopy = seed;
                        Object[] name = new Object[1];
                        decodeFieldName(seed, seedCopy, seedCopy, name);
                        cacheField = getAlgorithm.read(nameOffset, nameLength, nameKey, -1232659835, false, (String) name[0], null);
                    }
                    ((Field) cacheField).set(null, state);
                    long now;
                    try {
                        int clockOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1035232225;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        byte clockKey = (byte) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int clockSalt = -1347137514 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        short clockShift = (short) (ViewConfiguration.getTapTimeout() >> 16);
                        int clockLength = TextUtils.getCapsMode("", 0, 0) - 30;
                        Object[] clockClassName = new Object[1];
                        decodeReflective(clockOffset, clockKey, clockSalt, clockShift, clockLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodOffset = -1035232203 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte clockMethodKey = (byte) (107 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int clockMethodSalt = -1347137511 - (android.os.Process.myTid() >> 22);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        short clockMethodShift = (short) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int clockMethodLength = Color.rgb(0, 0, 0) + 16777186;
                        Object[] clockMethodName = new Object[1];
                        decodeReflective(clockMethodOffset, clockMethodKey, clockMethodSalt, clockMethodShift, clockMethodLength, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure reading the clock turns into a RuntimeException with no
                        // message or cause.
                        throw new RuntimeException();
                    }
                    // Storing the current clock reading opens a new reuse window of 1971 clock
                    // units from this moment.
                    Long stampValue = now;
                    Object stampTarget = getAlgorithm.read(1331162155);
                    if (stampTarget == null) {
                        int nameOffset = TextUtils.indexOf("", "") + 357;
                        int nameLength = 11 - TextUtils.getTrimmedLength("");
                        char nameKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte seed = fieldNameBytes[5];
                        byte seedCopy = seed;
                        Object[] name = new Object[1];
                        decodeFieldName(seed, seedCopy, seedCopy, name);
                        stampTarget = getAlgorithm.read(nameOffset, nameLength, nameKey, 675600409, false, (String) name[0], null);
                    }
                    ((Field) stampTarget).set(null, stampValue);
                }
            }
            // Slots 0 and 1 of the state, whether cached, rebuilt or copied, decide which mixing
            // constants are used for the token.
            int firstValue = ((int[]) state[0])[0];
            int secondValue = ((int[]) state[1])[0];
            if (secondValue == firstValue) {
                int counter = stateA + 63;
                stateB = counter % 128;
                int parity = counter % 2;
                // Builds a separate copy of the state, then mixes the identity hash of this
                // instance into the existing token and applies the same xorshift32 step.
                Object[] copy = new Object[4];
                int[] firstSlot = (int[]) (copy[0] = new int[1]);
                int[] secondSlot = (int[]) (copy[1] = new int[1]);
                copy[3] = new int[1];
                int token = ((int[]) state[3])[0];
                int copiedSecond = ((int[]) state[1])[0];
                int copiedFirst = ((int[]) state[0])[0];
                String text = (String) state[2];
                secondSlot[0] = copiedSecond;
                firstSlot[0] = copiedFirst;
                copy[2] = text;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = token + (112865444 + (0x1f7f7dbd | inverted) * -369 + (~(0xf890c7c2 | inverted) | 0x1f5465a5) * -369
                        + (~(identityHashCode | 0x76f383d) | 0x18104580 | ~(inverted | 0xffd4e7e7)) * 369);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) copy[3])[0] = folded ^ folded << 5;
            } else {
                int[] trap = new int[secondValue];
                int last = secondValue - 1;
                trap[last] = 1;
                Toast.makeText(null, trap[secondValue * last % 2 - 1], 1).show();
                // Same copy and xorshift step as the matching case, but with a different set of
                // mixing constants.
                Object[] copy = new Object[4];
                int[] firstSlot = (int[]) (copy[0] = new int[1]);
                int[] secondSlot = (int[]) (copy[1] = new int[1]);
                copy[3] = new int[1];
                int token = ((int[]) state[3])[0];
                int copiedSecond = ((int[]) state[1])[0];
                int copiedFirst = ((int[]) state[0])[0];
                String text = (String) state[2];
                secondSlot[0] = copiedSecond;
                firstSlot[0] = copiedFirst;
                copy[2] = text;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = token + (-626750398 + (~(inverted | 0x3f297fc0) | (~(0x1865e1dd | inverted) | 0xc0920022)) * 464
                        + (0xd8f7e1ff | identityHashCode) * -464 + (~(identityHashCode | 0x3f297fc0) | 0xc0920022) * 464);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) copy[3])[0] = folded ^ folded << 5;
            }
            // The result does not depend on the state; it is always the stored right part, which
            // may be null.
            return this.rightPart;
        } catch (Throwable undeclared) {
            // The generic helper lets the original throwable propagate, checked or not, without
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds lengthSeed * 4 + 1 bytes; the first byte is valueSeed * 2 + 97, and each later byte
     * subtracts the next table entry from the running value.
     */
    private static String decodeMethodName(short lengthSeed, int valueSeed, byte indexSeed) {
        int value = valueSeed * 2 + 97;
        int index = 3 - indexSeed * 3;
        int last = lengthSeed * 4;
        byte[] source = methodNameBytes;
        byte[] result = new byte[last + 1];
        int position;
        if (source == null) {
            value += -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The byte is stored before the end test, so with lengthSeed 0 one byte is written and
            // the method returns without reading the table.
            result[position] = (byte) value;
            int nextPosition = position + 1;
            // The index moves forward before the table read, so the first entry used is one past 3
            // - indexSeed * 3.
            index++;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte 0..255 straight to the same char
                // code.
                return new String(result, 0);
            }
            value += -source[index];
            position = nextPosition;
        }
    }

    /**
     * Writes lengthSeed * 16 + 28 bytes; the value starts at 82 - valueSeed * 5, and each step
     * subtracts the table entry at index, which starts at 47 - indexSeed * 43.
     */
    private static void decodeFieldName(int indexSeed, int lengthSeed, int valueSeed, Object[] out) {
        int value = 82 - valueSeed * 5;
        int extra = lengthSeed * 16;
        int index = 47 - indexSeed * 43;
        byte[] source = fieldNameBytes;
        byte[] result = new byte[extra + 28];
        int last = extra + 27;
        int position;
        if (source == null) {
            int previous = index;
            position = 0;
            index++;
            value += -previous;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The result goes into out[0] instead of being returned, matching the out-array
                // style of the other decoders.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Writes 79 - lengthSeed * 35 bytes, so lengthSeed 1 gives 44; the value starts at valueSeed *
     * 30 + 77, and each step adds the table entry minus 7.
     */
    private static void decodeFixed(short lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        int shrink = lengthSeed * 35;
        int index = indexSeed * 78 + 4;
        int value = valueSeed * 30 + 77;
        byte[] source = reflectNameBytes;
        byte[] result = new byte[79 - shrink];
        int last = 78 - shrink;
        int position;
        if (source == null) {
            position = 0;
            index++;
            value = value + last - 7;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            // The entry is read before the index moves, so the first entry used is exactly
            // indexSeed * 78 + 4.
            byte delta = source[index];
            position++;
            index++;
            value = value + delta - 7;
        }
    }

    /**
     * Sets the three keys and the byte pool; poolShorts is never assigned here, so the short-based
     * paths depend on it being set elsewhere.
     */
    static void initPools() {
        indexKey = 770732374;
        seedKey = 272896682;
        stepKey = 1074766587;
        poolBytes = new byte[]{};
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so no check runs; callers write "throw
        // rethrow(x)" so the compiler treats the call as ending the statement.
        throw (T) thrown;
    }

    // Decodes a string from the pools into out[0].
    private static void decodeReflective(int start, byte key, int salt, short shift, int lengthSeed, Object[] out) {
        try {
            int zero = 2 % 2;
            // Used as a mutable cursor: write is the pool position, read the current char,
            // RemoteActionCompatParcelizer the previous char and
            // MediaBrowserCompatCustomActionResultReceiver the count of chars produced.
            extractPrivateExponent exponent = new extractPrivateExponent();
            StringBuilder builder = new StringBuilder();
            int lengthKey = seedKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKey;
                    lengthArgs[0] = lengthSeed;
                    // The length comes from a reflected static (int, int) method cached under id
                    // 416509541; the same method is used again below to turn start into a pool
                    // position.
                    Object lengthMethod = getAlgorithm.read(416509541);
                    if (lengthMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int nameOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 414;
                        int nameLength = View.resolveSize(0, 0) + 17;
                        char nameKey = (char) Drawable.resolveOpacity(0, 0);
                        byte seed = (byte) 0;
                        byte seedCopy = seed;
                        lengthMethod = getAlgorithm.read(nameOffset, nameLength, nameKey, 2143312471, false,
                                decodeMethodName(seed, seedCopy, seedCopy), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int wrapped;
                // A length of -1 selects the mode that reads the real length from the pool;
                // wrapped then stays 1 and shifts the start position by one.
                if (length == -1) {
                    wrapped = 1;
                } else {
                    wrapped = 0;
                }
                if (wrapped != 0) {
                    int counter = stateE;
                    int next = counter + 27;
                    stateF = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Each pool byte goes through a reflected static one-int method returning a
                    // Byte; any failure leaves the decode block and is rethrown.
                    byte[] pool = poolBytes;
                    if (pool != null) {
                        int poolLength = pool.length;
                        byte[] decoded = new byte[poolLength];
                        counter += 87;
                        stateF = counter % 128;
                        if (counter % 2 == 0) {
                            int quotient = 2 / 3;
                        }
                        for (int index = 0; index < poolLength; index++) {
                            byte raw = pool[index];
                            byte value;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = getAlgorithm.read(-1728872);
                                if (byteMethod == null) {
                                    int nameOffset = View.MeasureSpec.getSize(0) + 1371;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int nameLength = 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    char nameKey = (char) Color.green(0);
                                    byte seed = (byte) methodNameBytes.length;
                                    byteMethod = getAlgorithm.read(nameOffset, nameLength, nameKey, -1728664918, false,
                                            decodeMethodName((byte) 0, seed, (byte) (seed - 4)), new Class[]{int.class});
                                }
                                value = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = value;
                        }
                        pool = decoded;
                    }
                    // With a byte pool the length comes from one pool byte at a reflected
                    // position; without one, it comes from poolShorts.
                    if (pool != null) {
                        int turn = stateF + 3;
                        stateE = turn % 128;
                        int decodedLength;
                        if (turn % 2 != 0) {
                            byte[] source = poolBytes;
                            int index = indexKey;
                            int position;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = index;
                                indexArgs[0] = start;
                                Object indexMethod = getAlgorithm.read(416509541);
                                if (indexMethod == null) {
                                    int nameOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 414;
                                    int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17;
                                    char nameKey = (char) TextUtils.indexOf("", "", 0);
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    indexMethod = getAlgorithm.read(nameOffset, nameLength, nameKey, 2143312471, false,
                                            decodeMethodName(seed, seedCopy, seedCopy), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Casting the long result to int and then to byte keeps only its low 8
                            // bits, so the length is between -128 and 127.
                            decodedLength = (byte) (int) (source[position] | 0x230a1134104412b7L)
                                    % (int) (seedKey % 2524849456403452599L);
                        } else {
                            byte[] source = poolBytes;
                            int index = indexKey;
                            int position;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = index;
                                indexArgs[0] = start;
                                Object indexMethod = getAlgorithm.read(416509541);
                                if (indexMethod == null) {
                                    int nameOffset = 414 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int nameLength = 18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char nameKey = (char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    indexMethod = getAlgorithm.read(nameOffset, nameLength, nameKey, 2143312471, false,
                                            decodeMethodName(seed, seedCopy, seedCopy), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedLength = (byte) (int) (source[position] ^ 0x230a1134104412b7L)
                                    + (int) (seedKey ^ 0x230a1134104412b7L);
                        }
                        length = (byte) decodedLength;
                    } else {
                        // The short path reads the entry at start plus the masked indexKey, so
                        // start must keep that sum inside poolShorts.
                        length = (short) ((short) (int) (poolShorts[start
                                + (int) (indexKey ^ 0x230a1134104412b7L)] ^ 0x230a1134104412b7L)
                                + (int) (seedKey ^ 0x230a1134104412b7L));
                    }
                }
                // A length of zero or less writes nothing more, and out[0] becomes the empty
                // builder's string.
                if (length > 0) {
                    // The cursor starts at start + length - 2 plus the masked indexKey plus
                    // wrapped, and then moves downward as characters are read.
                    exponent.write = start + length - 2 + (int) (indexKey ^ 0x230a1134104412b7L) + wrapped;
                    int step = stepKey;
                    Object appended;
                    try {
                        Object[] stepArgs = new Object[4];
                        stepArgs[3] = builder;
                        stepArgs[2] = step;
                        stepArgs[1] = salt;
                        stepArgs[0] = exponent;
                        Object stepMethod = getAlgorithm.read(1131309483);
                        if (stepMethod == null) {
                            int nameOffset = Color.argb(0, 0, 0, 0) + 1571;
                            int nameLength = Color.blue(0) + 35;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char nameKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            byte seed = (byte) 0;
                            byte seedNext = (byte) (seed + 3);
                            stepMethod = getAlgorithm.read(nameOffset, nameLength, nameKey, 612195737, false,
                                    decodeMethodName(seed, seedNext, (byte) (seedNext - 3)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The step method receives the cursor, salt, stepKey and the builder, and
                        // must return that builder, since the first character is appended to the
                        // result.
                        appended = ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(exponent.read);
                    // The first character becomes the previous value that the next character is
                    // built from.
                    exponent.RemoteActionCompatParcelizer = exponent.read;
                    byte[] pool = poolBytes;
                    if (pool != null) {
                        int poolLength = pool.length;
                        byte[] decoded = new byte[poolLength];
                        int index = 0;
                        while (index < poolLength) {
                            int turn = stateE + 57;
                            stateF = turn % 128;
                            if (turn % 2 == 0) {
                                decoded[index] = (byte) (int) (pool[index] * 2524849456403452599L);
                                continue;
                            }
                            decoded[index] = (byte) (int) (pool[index] ^ 0x230a1134104412b7L);
                            index++;
                        }
                        pool = decoded;
                    }
                    int hasPool;
                    if (pool != null) {
                        int turn = stateE + 55;
                        stateF = turn % 128;
                        int parity = turn % 2;
                        hasPool = 1;
                    } else {
                        hasPool = 0;
                    }
                    // Counting starts at 1 because one character has already been appended, so the
                    // loop brings the output to length characters.
                    exponent.MediaBrowserCompatCustomActionResultReceiver = 1;
                    while (exponent.MediaBrowserCompatCustomActionResultReceiver < length) {
                        if (hasPool != 0) {
                            int turn = stateF + 83;
                            stateE = turn % 128;
                            char next;
                            if (turn % 2 != 0) {
                                byte raw = (byte) (int) (poolBytes[exponent.write = exponent.write]
                                        & 0x230a1134104412b7L);
                                next = (char) (exponent.RemoteActionCompatParcelizer << ((byte) (raw - shift) ^ key));
                            } else {
                                // Each new char is the previous char plus ((pool byte + shift) ^
                                // key); for example, a previous char of 65 and a term of 1 give
                                // 66.
                                byte raw = (byte) (int) (poolBytes[exponent.write--] ^ 0x230a1134104412b7L);
                                next = (char) (exponent.RemoteActionCompatParcelizer + ((byte) (raw + shift) ^ key));
                            }
                            exponent.read = next;
                        } else {
                            // Without a byte pool the same rule applies to entries of poolShorts,
                            // still read at decreasing positions.
                            short raw = (short) (int) (poolShorts[exponent.write--] ^ 0x230a1134104412b7L);
                            exponent.read = (char) (exponent.RemoteActionCompatParcelizer + ((short) (raw + shift) ^ key));
                        }
                        builder.append(exponent.read);
                        // Every new char becomes the base of the next one, so a single wrong pool
                        // entry changes all the characters after it.
                        exponent.RemoteActionCompatParcelizer = exponent.read;
                        exponent.MediaBrowserCompatCustomActionResultReceiver++;
                    }
                }
                // The decoded text is returned through out[0]; the caller casts it to a String
                // before using it as a class or method name.
                out[0] = builder.toString();
                return;
            }
            // Failures from the reflected helpers are unwrapped to their cause when there is one,
            // so callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
