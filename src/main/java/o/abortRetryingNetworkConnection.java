/*
 * Defines a message with three fields (an int flags field as field 1, a nested
 * getDefaultTranslation as field 2, and a buildVersion state as field 3), built on a
 * generated-message base class and paired with a nested Builder. Output goes through
 * write(scanForUicc), which emits only fields that are set, and through
 * RemoteActionCompatParcelizer, which computes and caches the encoded size. Parsing, merging,
 * builder creation and parser access all go through the switch in write(MediaDescriptionCompat,
 * Object, Object), which reads protobuf wire tags. Builder setters change the instance through
 * static helpers: clearFlags uses resetFlags, setState uses dispatch, and setTranslation uses
 * applyReadState, which first loads or refreshes a statically cached check state and stores the
 * translation only when two counters in that state agree. The class, method and field names used
 * for reflection are rebuilt at run time by the decodeLookup helpers from static tables.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mideria.myIDSecurityLibrary.ACR38Monitor$1;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Parameterizes the generated base class with this type and its Builder so that inherited helpers
 * return the concrete types. In this class, instances come only from the private constructor,
 * which is called by the static initializer and by the NEW_MUTABLE_INSTANCE case.
 */
public final class abortRetryingNetworkConnection extends setSecurityLibraryLoggingLevel<abortRetryingNetworkConnection, abortRetryingNetworkConnection.Builder> implements authenticateUserPin {
    /**
     * Volatile so that the double-checked locking in the GET_PARSER case publishes a fully built
     * parser to other threads; a non-volatile field could let a thread see the reference before
     * the object is fully initialized.
     */
    private static volatile MyIdSignDataResponse<abortRetryingNetworkConnection> cachedParser;
    /**
     * lookupChars, keyOffset, useReverse and useForward are assigned in initLookupState and read
     * by decodeLookup to choose its branch and its character table.
     */
    private static char[] lookupChars;
    private static int keyOffset;
    private static boolean useReverse;
    private static boolean useForward;
    /**
     * Byte table read by decodeLookupC; each step adds its next entry to the running byte value.
     */
    private static final byte[] stringDataC = {};
    /**
     * The stringLength constants are not read anywhere in the code shown here.
     */
    private static final int stringLengthF = 120;
    /**
     * Position counters updated inside the decodeLookup loops; every update is taken modulo 128,
     * so each stays in the range 0 to 127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Byte table read by decodeLookupB and, through fixed offsets, by applyReadState to build the
     * key arguments for decodeLookupB.
     */
    private static final byte[] stringDataD = {};
    private static final int stringLengthE = 208;
    /**
     * Byte table read by decodeLookupA and, through index 2, by applyReadState to build a key for
     * decodeLookupA.
     */
    private static final byte[] stringDataA = {};
    private static final int stringLengthB = 172;
    /**
     * Counters shared by the public and helper methods of this class; each update is taken modulo
     * 128, so the values stay in 0 to 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * The single shared default instance, returned by getConnection, getDefaultInstance and the
     * IS_INITIALIZED and GET_DEFAULT_INSTANCE cases, and used as the source for builders and the
     * parser.
     */
    private static final abortRetryingNetworkConnection DEFAULT_INSTANCE;
    /**
     * Field 1. Zero counts as absent: write and the size method skip it, and VISIT treats zero as
     * not set.
     */
    public int flags;
    /**
     * Field 2. Null counts as absent in write, in the size method and when merging from a stream.
     */
    public getDefaultTranslation translation;
    /**
     * Field 3. Starts at buildVersion.write, which VISIT treats as the unset value.
     */
    public buildVersion state = buildVersion.write;

    static {
        // Runs first in static initialization, so lookupChars and the branch flags are filled in
        // before any code that rebuilds a string through decodeLookup.
        initLookupState();
        DEFAULT_INSTANCE = new abortRetryingNetworkConnection();
        // Passes the freshly built default instance to an inherited hook of the base class before
        // the class is used.
        DEFAULT_INSTANCE.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
        int next = stateD + 17;
        stateC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Routes to one of the two handlers according to the key arithmetic.
    public static Object dispatch(int selector, int keyA, int keyB, Object[] args, int keyC, int keyD, int keyE) {
        // Builds three bit masks from keyA, keyB and keyE using only NOT and OR. By De Morgan, for
        // example, maskA is keyB AND keyE.
        int notKeyE = ~keyE;
        int maskA = ~(~keyB | notKeyE);
        int maskB = keyA | maskA | ~(keyE | keyB);
        int maskC = ~(keyB | keyA) | (~(notKeyE | keyB) | ~(notKeyE | keyA));
        // Int arithmetic wraps on overflow, so sum, square and mixed are exact 32-bit results and
        // the routing below depends on those wrapped values.
        int sum = keyA + keyE + keyD + 1351532378 * selector + 1237199896 * keyC;
        int square = sum * sum;
        int mixed = keyA * 406040238 - 634933780 + keyE * 406038884 + maskB * -677 + maskC * 677 + maskA * 677 + keyD * 406039561
                + selector * 1283666474 + keyC * 1712827608 + square * -77201408;
        // Chooses setConnectionWrite when the polynomial in the keys evaluates to exactly 1, and
        // getConnection for any other value; the args array is passed unchanged to whichever
        // handler is chosen.
        return -211156802 * keyA + 1314914304 + -491389116 * keyE + 2007367491 * maskB + maskC * -2007367491 + -2007367491 * maskA
                + 1796210688 * keyD + -1818230784 * selector + -914358272 * keyC + -2051670016 * square + mixed * mixed * 1831469056 != 1
                ? getConnection(args) : setConnectionWrite(args);
    }

    /**
     * Expects args[0] to be the connection and args[1] a buildVersion; any other types cause a
     * ClassCastException, and a shorter array causes an ArrayIndexOutOfBoundsException. Always
     * returns null.
     */
    private static Object setConnectionWrite(Object[] args) {
        abortRetryingNetworkConnection connection = (abortRetryingNetworkConnection) args[0];
        buildVersion version = (buildVersion) args[1];
        int zero = 2 % 2;
        int next = stateA + 119;
        int counter = stateB = next % 128;
        int parity = next % 2;
        // The only effect on the message itself: field 3 is replaced with the given version.
        connection.state = version;
        int after = counter + 97;
        stateA = after % 128;
        if (after % 2 != 0) {
            int trap = 17 / 0;
        }
        return null;
    }

    /**
     * Ignores args, so resolveDefaultInstance can pass an empty array when the keys route here.
     */
    private static Object getConnection(Object[] args) {
        int zero = 2 % 2;
        int next = stateB + 33;
        int counter = next % 128;
        stateA = counter;
        if (next % 2 != 0) {
            throw null;
        }
        // Returns the shared default instance rather than a copy.
        abortRetryingNetworkConnection connection = DEFAULT_INSTANCE;
        counter += 95;
        stateB = counter % 128;
        int parity = counter % 2;
        return connection;
    }

    // Refreshes the cached check state and stores the translation only when its counters match.
    static void applyReadState(abortRetryingNetworkConnection connection, getDefaultTranslation translation) {
        // The whole body is wrapped so that any checked exception raised through reflection is
        // rethrown unchecked by rethrowUnchecked, since the method declares none.
        try {
            int zero = 2 % 2;
            int next = stateB + 19;
            stateA = next % 128;
            if (next % 2 != 0) {
                Object field = getAlgorithm.read(-629643665);
                if (field == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    int offset = 379 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int size = 16 - ImageFormat.getBitsPerPixel(0);
                    char key = (char) (android.os.Process.myPid() >> 22);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeLookupA(first, second, (byte) (second + 1), name);
                    field = getAlgorithm.read(offset, size, key, -1117040035, false, (String) name[0], null);
                }
                ((Field) field).getLong(null);
                ((Object) null).hashCode();
                throw null;
            }
            // getAlgorithm.read with a single id returns a previously resolved reflective handle
            // or null; on null, the handle is looked up again from an offset, a size, a key
            // character and a name rebuilt by decodeLookupA, with the numeric arguments made from
            // platform calls plus constants.
            Object lastCheckField = getAlgorithm.read(-629643665);
            if (lastCheckField == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 378;
                int size = (android.os.Process.myPid() >> 22) + 17;
                char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeLookupA(first, second, (byte) (second + 1), name);
                lastCheckField = getAlgorithm.read(offset, size, key, -1117040035, false, (String) name[0], null);
            }
            // getLong(null) reads a static long field, so this value is shared by every instance
            // and every call.
            long lastCheck = ((Field) lastCheckField).getLong(null);
            Object[] checkState;
            refresh: {
                // A stored value of -1 means no check time has been recorded, which skips reuse
                // and forces the full reload below.
                if (lastCheck != -1L) {
                    byte[] classData = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                    Object[] className = new Object[1];
                    decodeLookup(null, null, classData, classKey, className);
                    // Loads, by a name that decodeLookup rebuilds, a class whose no-argument
                    // static method returns a Long that is compared with the stored time.
                    Class<?> clockClass = Class.forName((String) className[0]);
                    byte[] methodData = {};
                    int methodKey = 127 - View.getDefaultSize(0, 0);
                    Object[] methodName = new Object[1];
                    decodeLookup(null, null, methodData, methodKey, methodName);
                    // Reuses the cached state while the stored time plus 1870 is at least the
                    // current reading. Example: stored 10000 and current 11000 gives 11870 >=
                    // 11000, so the state is reused; a current reading of 12000 falls through to
                    // the reload.
                    if (lastCheck + 1870L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                        Object stateField = getAlgorithm.read(-703177100);
                        if (stateField == null) {
                            int offset = KeyEvent.getDeadChar(0, 0) + 379;
                            int size = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char key = (char) Color.blue(0);
                            byte first = (byte) (stringDataA[2] - 1);
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeLookupA(first, second, (byte) (second - 1), name);
                            stateField = getAlgorithm.read(offset, size, key, -1325045178, false, (String) name[0], null);
                        }
                        // Copies the cached state into a fresh five-slot array. Slots 0 and 3 are
                        // lists shared by reference, slots 1 and 4 are one-element int arrays
                        // whose values are copied, and slot 2 receives a new seed.
                        Object[] cached = (Object[]) ((Field) stateField).get(null);
                        checkState = new Object[5];
                        int[] countA = (int[]) (checkState[1] = new int[1]);
                        checkState[2] = new int[1];
                        int[] countB = (int[]) (checkState[4] = new int[1]);
                        int valueA = ((int[]) cached[1])[0];
                        int valueB = ((int[]) cached[4])[0];
                        java.util.List listA = (java.util.List) cached[0];
                        java.util.List listB = (java.util.List) cached[3];
                        ((int[]) countA)[0] = valueA;
                        ((int[]) countB)[0] = valueB;
                        checkState[0] = listA;
                        checkState[3] = listB;
                        // Seeds from the elapsed CPU time of the process, cut to an int, and mixes
                        // it with constant masks before the shift steps.
                        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                        int seed = 1748886954 + (~(~cpuTime | 0x35d8ca28) | 0x2073083) * 529
                                + (~(cpuTime | 0x35d8ca28) | 0x22cffa83) * 529 + 1175118432;
                        // Applies the xorshift steps with shifts 13, 17 and 5; the unsigned shift
                        // >>> fills with zeros, so the result depends only on the 32 bits of seed.
                        int shifted = seed << 13 ^ seed;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) checkState[2])[0] = mixed ^ mixed << 5;
                        break refresh;
                    }
                }
                // Reload path, taken when no time is stored or when the stored time is too old:
                // the state is rebuilt, then stored together with a new time.
                byte[] classData = {};
                int classKey = Color.blue(0) + 127;
                Object[] className = new Object[1];
                decodeLookup(null, null, classData, classKey, className);
                Class<?> appClass = Class.forName((String) className[0]);
                byte[] methodData = {};
                int methodKey = android.os.Process.getGidForName("") + 128;
                Object[] methodName = new Object[1];
                decodeLookup(null, null, methodData, methodKey, methodName);
                // invoke(null, null) calls a static method with no arguments; the returned Context
                // may be null.
                Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper with no base context is treated as no context at all;
                    // otherwise the application context is used, so no short-lived context is
                    // passed on.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                        int step = stateA + 35;
                        stateB = step % 128;
                        int parity = step % 2;
                    }
                }
                byte[] hashClassData = {};
                int hashClassKey = 126 - TextUtils.indexOf("", '0', 0);
                Object[] hashClassName = new Object[1];
                decodeLookup(null, null, hashClassData, hashClassKey, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                byte[] hashMethodData = {};
                int hashMethodKey = 127 - View.resolveSize(0, 0);
                Object[] hashMethodName = new Object[1];
                decodeLookup(null, null, hashMethodData, hashMethodKey, hashMethodName);
                // Calls a reflectively found static method that takes one Object on this
                // connection and uses its int result as the hash argument for the loader.
                int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, connection))
                        .intValue();
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the catch rethrows the cause when there is one and
                // the original throwable otherwise.
                try {
                    Object[] loadArgs = new Object[4];
                    loadArgs[3] = 1175118432;
                    loadArgs[2] = 0;
                    loadArgs[1] = hash;
                    loadArgs[0] = context;
                    byte[] data = stringDataD;
                    byte classLength = (byte) data[90];
                    byte classValue = (byte) data[54];
                    byte classIndex = (byte) data[92];
                    Object[] loaderClassName = new Object[1];
                    decodeLookupB(classLength, classValue, classIndex, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte methodLength = (byte) data[54];
                    byte methodValue = (byte) data[90];
                    byte methodIndex = (byte) data[2];
                    Object[] loaderMethodName = new Object[1];
                    decodeLookupB(methodLength, methodValue, methodIndex, loaderMethodName);
                    // The loader takes (Context, int, int, int) and must return an Object[] laid
                    // out like the cached state: lists in slots 0 and 3 and one-element int arrays
                    // in slots 1, 2 and 4.
                    checkState = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, loadArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = getAlgorithm.read(-703177100);
                if (stateField == null) {
                    int offset = TextUtils.getOffsetAfter("", 0) + 379;
                    int size = TextUtils.indexOf("", "") + 17;
                    char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    byte first = (byte) (stringDataA[2] - 1);
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeLookupA(first, second, (byte) (second - 1), name);
                    stateField = getAlgorithm.read(offset, size, key, -1325045178, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, checkState);
                // Any failure while reading the clock becomes a RuntimeException with no message
                // and no cause.
                long now;
                try {
                    byte[] clockClassData = {};
                    int clockClassKey = 126 - android.os.Process.getGidForName("");
                    Object[] clockClassName = new Object[1];
                    decodeLookup(null, null, clockClassData, clockClassKey, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    byte[] clockMethodData = {};
                    int clockMethodKey = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] clockMethodName = new Object[1];
                    decodeLookup(null, null, clockMethodData, clockMethodKey, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedNow = now;
                Object timeField = getAlgorithm.read(-629643665);
                if (timeField == null) {
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 379;
                    int size = Color.red(0) + 17;
                    char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeLookupA(first, second, (byte) (second + 1), name);
                    timeField = getAlgorithm.read(offset, size, key, -1117040035, false, (String) name[0], null);
                }
                ((Field) timeField).set(null, boxedNow);
            }
            // The counters in slots 4 and 1 decide the outcome: the translation is stored only
            // when they are equal.
            int expected = ((int[]) checkState[4])[0];
            int actual = ((int[]) checkState[1])[0];
            if (actual == expected) {
                // Builds a successor array in the same five-slot layout, copying the lists and
                // counter values from the current state.
                Object[] nextState = new Object[5];
                int[] countA = (int[]) (nextState[1] = new int[1]);
                nextState[2] = new int[1];
                int[] countB = (int[]) (nextState[4] = new int[1]);
                int previousSeed = ((int[]) checkState[2])[0];
                int valueA = ((int[]) checkState[1])[0];
                int valueB = ((int[]) checkState[4])[0];
                java.util.List listA = (java.util.List) checkState[0];
                java.util.List listB = (java.util.List) checkState[3];
                ((int[]) countA)[0] = valueA;
                ((int[]) countB)[0] = valueB;
                nextState[0] = listA;
                nextState[3] = listB;
                // Advances the seed by adding a term built from the uptime in milliseconds, cut to
                // an int, to the previous seed from slot 2, then applies the same 13/17/5 xorshift
                // steps.
                int uptime = (int) SystemClock.uptimeMillis();
                int notUptime = ~uptime;
                int masked = ~(notUptime | 0x1970675);
                int seed = previousSeed + (1374482804
                        + (~(0xee8e36d0 | notUptime) | 0x1110025 | ~(0xfe68f98a | notUptime) | ~(0x11f7cf7f | uptime)) * -84
                        + (~(uptime | 0xfe68f98a) | 0x1171c92f | masked) * -84 + (0xee083080 | masked) * 84);
                int shifted = seed << 13 ^ seed;
                int mixed = shifted ^ shifted >>> 17;
                ((int[]) nextState[2])[0] = mixed ^ mixed << 5;
                // The only place in this class where a Builder's setTranslation changes the
                // message; field 2 is replaced, not merged.
                connection.translation = translation;
                int step = stateA + 25;
                stateB = step % 128;
                int parity = step % 2;
                return;
            }
            // Mismatch path: two reflective static methods named "write" and "read", each taking
            // an Object[], are called with the state, and their results are collected in order.
            java.util.List results = new ArrayList<>();
            Throwable failure;
            report: {
                Object firstResult;
                try {
                    Object[] callArgs = {checkState};
                    // Uses the cached handle for id -35226178 when present; otherwise it resolves
                    // the method by name with an Object[] parameter type.
                    Object cachedMethod = getAlgorithm.read(-35226178);
                    firstResult = ((Method) (cachedMethod == null
                            ? getAlgorithm.read(Color.rgb(0, 0, 0) + 16778842, 25 - Color.alpha(0),
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3899), -1695200884, false,
                            "write", new Class[]{Object[].class}) : cachedMethod)).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    // A failure in either call leaves the labeled block, and the code after it
                    // rethrows the cause or the failure itself.
                    break report;
                }
                results.add(firstResult);
                Object secondResult;
                try {
                    Object[] callArgs = {checkState};
                    Object cachedMethod = getAlgorithm.read(273341999);
                    secondResult = ((Method) (cachedMethod == null
                            ? getAlgorithm.read((ViewConfiguration.getEdgeSlop() >> 16) + 1626,
                            73 - AndroidCharacter.getMirror('0'), (char) (3899 - TextUtils.indexOf("", "", 0, 0)),
                            2002381341, false, "read", new Class[]{Object[].class}) : cachedMethod)).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break report;
                }
                results.add(secondResult);
                // If both calls return normally, the method still ends with a RuntimeException
                // whose message is the slot-1 counter, so a mismatch never stores the translation.
                throw new RuntimeException(String.valueOf(actual));
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows the throwable unchanged, whether or not it is checked.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sets flags to zero whatever value is passed; clearFlags calls this with 0.
     */
    static void resetFlags(abortRetryingNetworkConnection connection, int value) {
        int zero = 2 % 2;
        int next = stateB + 71;
        int counter = stateA = next % 128;
        int parity = next % 2;
        connection.flags = 0;
        int after = counter + 13;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Private, so code outside this class gets instances only through the static accessors, the
     * Builder or the parser.
     */
    private abortRetryingNetworkConnection() {}

    // Rebuilds a protected string from the lookup tables.
    private static void decodeLookup(char[] chars, int[] indices, byte[] bytes, int shift, Object[] out) {
        try {
            int zero = 2 % 2;
            // The modulus object serves as the loop cursor: IconCompatParcelizer holds the length
            // and RemoteActionCompatParcelizer holds the current position.
            modulus cursor = new modulus();
            char[] table = lookupChars;
            Throwable failure;
            decode: {
                // When lookupChars is set, each of its characters is passed through a reflected
                // int-to-Character method into a new array; only the local table changes, and
                // lookupChars itself is left as it is.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = counterB + 13;
                        counterA = step % 128;
                        int parity = step % 2;
                        char source = table[index];
                        char value;
                        try {
                            Object[] callArgs = {(int) source};
                            Object method = getAlgorithm.read(-619388222);
                            if (method == null) {
                                int offset = 1298 - View.getDefaultSize(0, 0);
                                int size = TextUtils.indexOf("", '0', 0) + 16;
                                char key = (char) (33577 - KeyEvent.keyCodeFromString(""));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                method = getAlgorithm.read(offset, size, key, -1140336912, false,
                                        decodeLookupC(first, second, (byte) (second - 3)), new Class[]{int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            // Leaving the labeled block sends the failure to the rethrow code at
                            // the end of the method.
                            failure = e;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    table = mapped;
                }
                // The delta subtracted from every output character comes from a reflected
                // int-to-Integer method applied to keyOffset.
                int offsetKey = keyOffset;
                int delta;
                try {
                    Object[] callArgs = {offsetKey};
                    Object method = getAlgorithm.read(-1567190001);
                    if (method == null) {
                        int offset = 254 - View.MeasureSpec.getMode(0);
                        int size = KeyEvent.normalizeMetaState(0) + 10;
                        char key = (char) Color.argb(0, 0, 0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = getAlgorithm.read(offset, size, key, -981098435, false,
                                decodeLookupC(first, second, (byte) second), new Class[]{int.class});
                    }
                    delta = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Forward mode reads bytes from last to first and adds shift to each value before
                // indexing the table.
                if (useForward) {
                    cursor.IconCompatParcelizer = bytes.length;
                    char[] result = new char[cursor.IconCompatParcelizer];
                    cursor.RemoteActionCompatParcelizer = 0;
                    while (cursor.RemoteActionCompatParcelizer < cursor.IconCompatParcelizer) {
                        int step = counterA + 63;
                        counterB = step % 128;
                        int parity = step % 2;
                        // Example: with three bytes and position 0, the code reads bytes[2], adds
                        // shift, looks up the table character at that index and subtracts delta.
                        // Position 2 reads bytes[0].
                        result[cursor.RemoteActionCompatParcelizer] = (char) (table[bytes[cursor.IconCompatParcelizer - 1
                                - cursor.RemoteActionCompatParcelizer] + shift] - delta);
                        try {
                            Object[] callArgs = {cursor, cursor};
                            // The loop has no increment of its own, so this reflected two-argument
                            // call on the cursor is what must move RemoteActionCompatParcelizer
                            // forward for the loop to end.
                            Object method = getAlgorithm.read(1294190705);
                            if (method == null) {
                                int offset = (ViewConfiguration.getTapTimeout() >> 16) + 611;
                                int size = Color.green(0) + 27;
                                char key = (char) TextUtils.getTrimmedLength("");
                                byte first = (byte) 0;
                                byte second = (byte) (first + 2);
                                method = getAlgorithm.read(offset, size, key, 707853379, false,
                                        decodeLookupC(first, second, (byte) (second - 2)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // The result goes through out[0] because the method returns void.
                    out[0] = new String(result);
                    return;
                }
                // Reverse mode works on chars instead of bytes and subtracts shift instead of
                // adding it, still reading from last to first.
                if (useReverse) {
                    int step = counterB + 59;
                    counterA = step % 128;
                    char[] result;
                    if (step % 2 != 0) {
                        cursor.IconCompatParcelizer = chars.length;
                        result = new char[cursor.IconCompatParcelizer];
                    } else {
                        cursor.IconCompatParcelizer = chars.length;
                        result = new char[cursor.IconCompatParcelizer];
                    }
                    cursor.RemoteActionCompatParcelizer = 0;
                    while (cursor.RemoteActionCompatParcelizer < cursor.IconCompatParcelizer) {
                        result[cursor.RemoteActionCompatParcelizer] = (char) (table[chars[cursor.IconCompatParcelizer - 1
                                - cursor.RemoteActionCompatParcelizer] - shift] - delta);
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = getAlgorithm.read(1294190705);
                            if (method == null) {
                                int offset = KeyEvent.keyCodeFromString("") + 611;
                                int size = 27 - View.MeasureSpec.getSize(0);
                                char key = (char) TextUtils.indexOf("", "");
                                byte first = (byte) 0;
                                byte second = (byte) (first + 2);
                                method = getAlgorithm.read(offset, size, key, 707853379, false,
                                        decodeLookupC(first, second, (byte) (second - 2)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    String text = new String(result);
                    int after = counterB + 31;
                    counterA = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                    out[0] = text;
                    return;
                }
                // Used when neither mode flag is set: reads from indices, with the position kept
                // in a local and copied into the cursor on each pass.
                int position = 0;
                cursor.IconCompatParcelizer = indices.length;
                char[] result = new char[cursor.IconCompatParcelizer];
                while (true) {
                    cursor.RemoteActionCompatParcelizer = position;
                    if (cursor.RemoteActionCompatParcelizer >= cursor.IconCompatParcelizer) {
                        break;
                    }
                    int step = counterA + 117;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        result[cursor.RemoteActionCompatParcelizer] = (char) (table[indices[cursor.IconCompatParcelizer % 0
                                / cursor.RemoteActionCompatParcelizer] / shift] >>> delta);
                        position = cursor.RemoteActionCompatParcelizer % 0;
                        continue;
                    }
                    // Same last-to-first formula as reverse mode, with the position moved forward
                    // by 1 directly instead of through a reflected call.
                    result[cursor.RemoteActionCompatParcelizer] = (char) (table[indices[cursor.IconCompatParcelizer - 1
                            - cursor.RemoteActionCompatParcelizer] - shift] - delta);
                    position = cursor.RemoteActionCompatParcelizer + 1;
                }
                out[0] = new String(result);
                return;
            }
            // The cause is rethrown when present, because the failures come from Method.invoke and
            // carry the real exception as their cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Serializes the set fields in field order 1, 2 and 3, skipping zero flags, a null translation
     * and a state whose read() returns zero.
     */
    @Override
    public final void write(scanForUicc output) {
        int zero = 2 % 2;
        int next = stateB + 93;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int currentFlags = flags;
        if (currentFlags != 0) {
            // Field 1 is written only when non-zero, so a message with flags 0 encodes no bytes
            // for it.
            output.write(1, currentFlags);
        }
        getDefaultTranslation currentTranslation = this.translation;
        if (currentTranslation != null) {
            output.read(2, currentTranslation == null ? getDefaultTranslation.MediaBrowserCompatCustomActionResultReceiver() : currentTranslation);
            int step = stateA + 51;
            stateB = step % 128;
            int parity = step % 2;
        }
        int isDefault;
        // isDefault is 1 when state.read() returns zero; the XOR test below writes field 3 only
        // when isDefault is 0.
        if (state.read() == 0) {
            int step = stateB + 81;
            stateA = step % 128;
            int parity = step % 2;
            isDefault = 1;
        } else {
            isDefault = 0;
        }
        if ((isDefault ^ 1) != 0) {
            output.read(3, state);
        }
    }

    /**
     * Returns the encoded size. MediaBrowserCompatMediaItem_2, an inherited field, caches the
     * result, with -1 meaning not yet computed, so after the first call the cached value is
     * returned without recomputing.
     */
    @Override
    public final int RemoteActionCompatParcelizer() {
        int zero = 2 % 2;
        int cached = MediaBrowserCompatMediaItem_2;
        if (cached != -1) {
            int step = stateB + 89;
            stateA = step % 128;
            int parity = step % 2;
            return cached;
        }
        int currentFlags = flags;
        int size;
        if (currentFlags != 0) {
            // Adds the size of field 1 only when flags is non-zero, in line with write.
            size = scanForUicc.IconCompatParcelizer(1, currentFlags);
            int step = stateB + 87;
            stateA = step % 128;
            int parity = step % 2;
        } else {
            size = 0;
        }
        getDefaultTranslation currentTranslation = this.translation;
        if (currentTranslation != null) {
            // Adds the size of field 2 when a translation is present.
            size += scanForUicc.IconCompatParcelizer(2,
                    currentTranslation == null ? getDefaultTranslation.MediaBrowserCompatCustomActionResultReceiver() : currentTranslation);
            int step = stateB + 39;
            stateA = step % 128;
            int parity = step % 2;
        }
        if (state.read() == 0) {
            int step = stateA + 61;
            stateB = step % 128;
            if (step % 2 != 0) {
                MediaBrowserCompatMediaItem_2 = size;
                return size;
            }
        }
        int step = stateA + 53;
        stateB = step % 128;
        if (step % 2 == 0) {
            // Adds the size of field 3 and then stores the total in the cache before returning.
            size %= scanForUicc.write(3, state);
        } else {
            size += scanForUicc.write(3, state);
        }
        MediaBrowserCompatMediaItem_2 = size;
        return size;
    }

    /**
     * Passes the default instance and the version to a static helper of the base class and returns
     * its result typed as this class.
     */
    public static abortRetryingNetworkConnection withVersion(buildVersion version) {
        int zero = 2 % 2;
        int next = stateB + 121;
        stateA = next % 128;
        int parity = next % 2;
        abortRetryingNetworkConnection connection = setSecurityLibraryLoggingLevel.IconCompatParcelizer(DEFAULT_INSTANCE,
                version);
        int after = stateA + 111;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return connection;
    }

    /**
     * Gets a builder from an inherited method called on the default instance.
     */
    public static abortRetryingNetworkConnection.Builder newBuilder() {
        int zero = 2 % 2;
        int next = stateA + 1;
        stateB = next % 128;
        int parity = next % 2;
        abortRetryingNetworkConnection.Builder builder = DEFAULT_INSTANCE.createFullyDrawnExecutor();
        int after = stateB + 99;
        stateA = after % 128;
        if (after % 2 != 0) {
            int trap = 67 / 0;
        }
        return builder;
    }

    /**
     * The single entry point the base class uses for lifecycle operations, chosen by the method
     * constant; unlisted constants throw UnsupportedOperationException.
     */
    @Override
    public final Object write(setSecurityLibraryLoggingLevel.MediaDescriptionCompat method, Object arg0, Object arg1) {
        boolean isSet = true;
        int finished = 0;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Each request returns a new, empty instance built with the private constructor.
                return new abortRetryingNetworkConnection();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                // Uses the package-private Builder constructor, which starts from the instance
                // returned by resolveDefaultInstance.
                return new abortRetryingNetworkConnection.Builder((byte) 0);
            // Merges other into this field by field through the visitor. Presence is flags != 0
            // for field 1 and state != buildVersion.write for field 3; the visitor's results are
            // written back into this instance.
            case VISIT: {
                setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver visitor = (setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver) arg0;
                abortRetryingNetworkConnection other = (abortRetryingNetworkConnection) arg1;
                int currentFlags = flags;
                boolean hasFlags = currentFlags != 0;
                int otherFlags = other.flags;
                flags = visitor.MediaBrowserCompatCustomActionResultReceiver(hasFlags, currentFlags,
                        otherFlags != 0, otherFlags);
                // The visitor decides how the two translations combine, including when one or both
                // are null.
                this.translation = visitor.MediaBrowserCompatCustomActionResultReceiver(this.translation, other.translation);
                state = visitor.RemoteActionCompatParcelizer(state != buildVersion.write, state,
                        other.state == buildVersion.write ? false : isSet, other.state);
                setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem instance = setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem.read;
                return this;
            }
            // Reads tag after tag until a zero tag or an unskippable tag sets finished, then falls
            // through to return the default instance.
            case MERGE_FROM_STREAM: {
                approvedLogMessageFromJNI input = (approvedLogMessageFromJNI) arg0;
                closeACR38IdentitySource registry = (closeACR38IdentitySource) arg1;
                while (finished == 0) {
                    try {
                        if (false) {
                            throw (registerTactivoIdentitySource) null;
                        }
                        // A tag of 0 marks the end of the input and ends the loop.
                        int tag = input.RemoteActionCompatParcelizer();
                        if (tag != 0) {
                            // Tag 8 is (1 << 3) | 0: field 1 with varint wire type, so flags is
                            // overwritten by each occurrence.
                            if (tag == 8) {
                                flags = input.read();
                                continue;
                            }
                            // Tag 18 is (2 << 3) | 2: field 2, length-delimited. When a
                            // translation already exists, the newly parsed one is merged into a
                            // builder made from the old one, so repeated occurrences combine
                            // instead of replacing each other.
                            if (tag == 18) {
                                setSecurityLibraryLoggingLevel current = this.translation;
                                setSecurityLibraryLoggingLevel.MediaBrowserCompatCustomActionResultReceiver subBuilder;
                                if (current != null) {
                                    subBuilder = (getDefaultTranslation.MediaBrowserCompatCustomActionResultReceiver) current.createFullyDrawnExecutor();
                                } else {
                                    subBuilder = null;
                                }
                                getDefaultTranslation parsed = this.translation = input.read(getDefaultTranslation.write(),
                                        registry);
                                if (subBuilder != null) {
                                    subBuilder.RemoteActionCompatParcelizer(parsed);
                                    this.translation = (getDefaultTranslation) subBuilder.MediaBrowserCompatItemReceiver();
                                }
                                continue;
                            }
                            // Tag 26 is (3 << 3) | 2: field 3, length-delimited, and each
                            // occurrence replaces state outright.
                            if (tag == 26) {
                                state = input.MediaBrowserCompatCustomActionResultReceiver();
                                continue;
                            }
                            // Unknown tags are passed to the input for skipping; a true result
                            // continues the loop, and false ends it.
                            if (input.MediaBrowserCompatCustomActionResultReceiver(tag)) {
                                continue;
                            }
                        }
                        finished = 1;
                    } catch (registerTactivoIdentitySource e) {
                        // Attaches the partly parsed message to the parse exception before
                        // wrapping it, so the caller can see what was read.
                        e.read = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // An IOException becomes the parse exception type, keeping the message and
                        // attaching this message, and is then wrapped in a RuntimeException.
                        String message = e.getMessage();
                        registerTactivoIdentitySource wrapped = new registerTactivoIdentitySource(message);
                        wrapped.read = this;
                        throw new RuntimeException(wrapped);
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second check stops two threads from each creating one.
                if (cachedParser == null) {
                    synchronized (abortRetryingNetworkConnection.class) {
                        if (cachedParser == null) {
                            cachedParser = new setSecurityLibraryLoggingLevel.RemoteActionCompatParcelizer<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return cachedParser;
            default:
                throw new UnsupportedOperationException();
        }
        // The GET_DEFAULT_INSTANCE and MERGE_FROM_STREAM cases both end here and return the shared
        // default instance.
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the shared default instance; both branches assign the same value.
     */
    public static abortRetryingNetworkConnection getDefaultInstance() {
        int zero = 2 % 2;
        int counter = abortRetryingNetworkConnection.stateB;
        int next = counter + 23;
        stateA = next % 128;
        abortRetryingNetworkConnection connection;
        if (next % 2 != 0) {
            connection = DEFAULT_INSTANCE;
            int trap = 53 / 0;
        } else {
            connection = DEFAULT_INSTANCE;
        }
        counter += 91;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 30 / 0;
        }
        return connection;
    }

    public static MyIdSignDataResponse<abortRetryingNetworkConnection> getSignResponse() {
        int zero = 2 % 2;
        int next = stateA + 5;
        stateB = next % 128;
        int parity = next % 2;
        // Returns whatever the inherited RatingCompat method produces when called on the default
        // instance.
        MyIdSignDataResponse<abortRetryingNetworkConnection> parser = DEFAULT_INSTANCE.RatingCompat();
        int after = stateB + 23;
        stateA = after % 128;
        int afterParity = after % 2;
        return parser;
    }

    /**
     * Must run before decodeLookup is used; the static initializer calls it first. useForward set
     * to true sends decodeLookup to its forward mode.
     */
    static void initLookupState() {
        abortRetryingNetworkConnection.lookupChars = new char[] {};
        abortRetryingNetworkConnection.keyOffset = -377664465;
        abortRetryingNetworkConnection.useReverse = true;
        abortRetryingNetworkConnection.useForward = true;
    }

    /**
     * Packs the connection and version for dispatch; the keys passed here are meant to route to
     * setConnectionWrite, which reads exactly these two slots.
     */
    static void applyState(abortRetryingNetworkConnection connection, buildVersion version) {
        Object[] args = {connection, version};
        int keyB = ACR38Monitor$1.write();
        int keyD = ((openCamera.MediaBrowserCompatCustomActionResultReceiver) null).write();
        dispatch(((setDispatchingServiceInjector.IconCompatParcelizer) null)
                .MediaBrowserCompatCustomActionResultReceiver(), -615983177, keyB, args,
                getBody.MediaBrowserCompatCustomActionResultReceiver(), keyD, 615983178);
    }

    /**
     * Passes an empty args array, so these keys must route to getConnection; setConnectionWrite
     * would fail when it reads args[0].
     */
    static abortRetryingNetworkConnection resolveDefaultInstance() {
        Object[] args = new Object[0];
        int keyB = ((openCamera.MediaBrowserCompatCustomActionResultReceiver) null).write();
        int keyD = setErrorIconTintList.RemoteActionCompatParcelizer();
        return (abortRetryingNetworkConnection) dispatch(((invokeString.MediaBrowserCompatCustomActionResultReceiver) null)
                .write(), 1665969496, keyB, args,
                NFaceVerificationClientSetCapturePreviewCallback.RemoteActionCompatParcelizer(), keyD, -1665969496);
    }

    /**
     * Rebuilds a string of 1 - 2 * lengthKey bytes. It starts from valueKey + 108 and adds the
     * table entry beginning at 4 - 2 * indexKey for each later byte. Example: lengthKey -1 gives
     * three bytes and stops once position reaches 2.
     */
    private static String decodeLookupC(int indexKey, int valueKey, short lengthKey) {
        int doubled = lengthKey * 2;
        byte[] data = abortRetryingNetworkConnection.stringDataC;
        int value = valueKey + 108;
        int index = 4 - indexKey * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (data == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte stores the low 8 bits of the running int value, so the sums may overflow a
            // byte without any effect on later steps.
            result[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) is the ASCII constructor with high byte 0, so each output
                // char equals its byte taken as unsigned, 0 to 255.
                return new String(result, 0);
            }
            position++;
            byte delta = data[index];
            index++;
            value = delta + value;
        }
    }

    /**
     * Rebuilds a string of 5 - lengthKey bytes, starting from valueKey * 5 + 114 and reading the
     * table from index indexKey * 4 + 4. Example: lengthKey 0 gives five bytes and stops at
     * position 4.
     */
    private static void decodeLookupA(byte lengthKey, short indexKey, byte valueKey, Object[] out) {
        byte[] data = abortRetryingNetworkConnection.stringDataA;
        int value = valueKey * 5 + 114;
        int index = indexKey * 4 + 4;
        byte[] result = new byte[5 - lengthKey];
        int last = 4 - lengthKey;
        int position = -1;
        build: {
            int delta;
            if (data == null) {
                delta = last;
            } else {
                position++;
                result[position] = (byte) value;
                if (position == last) {
                    break build;
                }
                delta = data[index];
            }
            while (true) {
                index++;
                // Each later byte is the previous value minus the current table entry minus 2, and
                // the index moves forward once per byte.
                value = value + -delta - 2;
                position++;
                result[position] = (byte) value;
                if (position == last) {
                    break;
                }
                delta = data[index];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * Rebuilds a string of 81 - 37 * lengthKey bytes, starting from valueKey * 30 + 77. Example:
     * lengthKey 2 gives 7 bytes.
     */
    private static void decodeLookupB(int lengthKey, int valueKey, byte indexKey, Object[] out) {
        int length = 81 - lengthKey * 37;
        byte[] data = abortRetryingNetworkConnection.stringDataD;
        int index = indexKey + 4;
        int value = valueKey * 30 + 77;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            value = length + value - 3;
        } else {
            position = 0;
        }
        while (true) {
            // The index moves forward before it is used, so the first table entry read is at
            // indexKey + 5, not at indexKey + 4.
            index++;
            result[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the previous value plus the next table entry minus 3.
            value = value + data[index] - 3;
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so the original throwable, checked or not,
     * leaves the method unwrapped. The RuntimeException return type lets callers write throw,
     * which tells the compiler that control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The mutable builder for this message. Its setters work on the instance held in the inherited
     * MediaBrowserCompatSearchResultReceiver_2 field and return this so calls can be chained.
     */
    public static final class Builder
            extends setSecurityLibraryLoggingLevel.MediaBrowserCompatCustomActionResultReceiver<abortRetryingNetworkConnection, abortRetryingNetworkConnection.Builder>
            implements authenticateUserPin {
        /**
         * Package-private entry used by the NEW_BUILDER case; the byte argument only tells this
         * constructor apart from the private one.
         */
        Builder(byte unused) {
            this();
        }

        private Builder() {
            // Hands the base builder the instance returned by resolveDefaultInstance as its
            // starting message.
            super(resolveDefaultInstance());
        }

        public final abortRetryingNetworkConnection.Builder clearFlags() {
            // Each setter calls this inherited hook before changing the held instance, so the
            // change applies to whatever instance that field refers to afterwards.
            MediaBrowserCompatSearchResultReceiver();
            // Sets flags to zero through resetFlags.
            abortRetryingNetworkConnection.resetFlags((abortRetryingNetworkConnection) MediaBrowserCompatSearchResultReceiver_2,
                    0);
            return this;
        }

        public final abortRetryingNetworkConnection.Builder setTranslation(getDefaultTranslation translation) {
            MediaBrowserCompatSearchResultReceiver();
            // Goes through the check-state gate in applyReadState, so this call can throw a
            // RuntimeException instead of setting the translation.
            abortRetryingNetworkConnection.applyReadState((abortRetryingNetworkConnection) MediaBrowserCompatSearchResultReceiver_2,
                    translation);
            return this;
        }

        public final abortRetryingNetworkConnection.Builder setState(buildVersion version) {
            MediaBrowserCompatSearchResultReceiver();
            // Builds the same argument pair and keys as applyState, so dispatch routes to
            // setConnectionWrite and replaces field 3.
            Object[] args = {(abortRetryingNetworkConnection) MediaBrowserCompatSearchResultReceiver_2, version};
            int keyB = ACR38Monitor$1.write();
            int keyD = ((openCamera.MediaBrowserCompatCustomActionResultReceiver) null).write();
            abortRetryingNetworkConnection.dispatch(((setDispatchingServiceInjector.IconCompatParcelizer) null)
                    .MediaBrowserCompatCustomActionResultReceiver(), -615983177, keyB, args,
                    getBody.MediaBrowserCompatCustomActionResultReceiver(), keyD, 615983178);
            return this;
        }
    }
}
