/*
 * Holds a two-field message, a nested getDefaultTranslation value and an int, together with its
 * builder, size computation, serializer, stream merger and lazily built parser. The static block
 * sets the decode key and builds the shared instance, which the factories and the operation
 * dispatcher hand out or build from. Setting the int goes through read, which evaluates a keyed
 * polynomial and either calls the private setter or returns the shared instance, so each caller
 * passes key pairs that pick its branch. Before writing the nested value, write checks a cached
 * state array held in static fields that it reaches by reflection, rebuilds it when its time
 * window has passed, and derives the field number from it. Several pairs of static ints are bumped
 * modulo 128 on each call, and their parity picks branches.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Field values live in IconCompatParcelizer (nested value, null when unset) and
 * RemoteActionCompatParcelizer (int, zero when unset); write, the size method and VISIT all test
 * these same two conditions.
 */
public final class configureShouldReverseDnParts extends setSecurityLibraryLoggingLevel<configureShouldReverseDnParts, configureShouldReverseDnParts.IconCompatParcelizer> implements getTranslation {
    /**
     * The parser shared by all callers; volatile so that the double-checked creation in GET_PARSER
     * publishes a fully built object to other threads.
     */
    private static volatile MyIdSignDataResponse<configureShouldReverseDnParts> MediaBrowserCompatCustomActionResultReceiver;
    /**
     * The key passed to the per-character reflective call in decodeString; MediaMetadataCompat
     * sets it in the static block before any decode runs.
     */
    private static int write;
    /**
     * The byte table walked by decodeMethodName, which subtracts one entry per output byte.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * A counter pair that decodeString updates alternately, each store being (other + constant) %
     * 128.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * The table read by decodeClassName; write also takes its entries 29 and 45 as base and count
     * arguments.
     */
    private static final byte[] classNameBytes;
    private static final int classNameSeed;
    /**
     * The table walked by decodeFieldName; write also reads entry 4 as a start argument.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    /**
     * A counter pair that most methods advance alternately, each store being (other + constant) %
     * 128, so both stay in 0..127.
     */
    private static int MediaSessionCompatToken;
    private static int MediaSessionCompatResultReceiverWrapper;
    /**
     * A second counter pair, updated only in the static block.
     */
    private static int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    private static int MediaSessionCompatQueueItem;
    /**
     * The shared instance that the factories, the getter branch of read and several dispatcher
     * operations return.
     */
    private static final configureShouldReverseDnParts instance;
    /**
     * The nested value written as field 1; null means absent, and write and the size method skip
     * the field then.
     */
    public getDefaultTranslation IconCompatParcelizer;
    /**
     * The int written as field 2; zero means absent, so zero is never written or counted in the
     * size.
     */
    public int RemoteActionCompatParcelizer;

    static {
        methodNameSeed = 19;
        decodeCounter = 0;
        decodeParity = 1;
        classNameBytes = new byte[]{};
        classNameSeed = 114;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 243;
        MediaSessionCompatToken = 0;
        MediaSessionCompatResultReceiverWrapper = 1;
        MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0;
        MediaSessionCompatQueueItem = 1;
        // Must run before the first decodeString call, because every character step in
        // decodeString passes write as its key.
        MediaMetadataCompat();
        // The private constructor is reachable here, so the shared instance is the first object of
        // this type.
        instance = new configureShouldReverseDnParts();
        // Calls an inherited method on the shared instance right after construction, before any
        // factory can hand it out.
        instance.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
        int counter = MediaSessionCompatQueueItem + 85;
        MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = counter % 128;
        int parity = counter % 2;
    }

    // Picks the setter or the default-instance getter from the given keys.
    public static Object read(Object[] args, int seed, int key, int salt, int mask, int tweak, int bias) {
        // The three bitwise terms combine key, mask and bias, so a change in any of them moves the
        // final sum.
        int notKey = ~key;
        int notBiasOrNotKey = ~bias | notKey;
        int keyAndBias = ~notBiasOrNotKey;
        int termA = ~(notKey | mask) | keyAndBias;
        int termB = ~(notKey | ~mask | bias) | ~(notBiasOrNotKey | mask) | ~(key | mask | bias);
        int termC = ~(bias | key) | (mask | keyAndBias);
        // mix adds salt, key, mask and scaled seed and tweak, and its square feeds both hash and
        // the final sum, so every argument affects which branch runs.
        int mix = key + mask + salt + 5090439 * seed + -1076018391 * tweak;
        int mixSquared = mix * mix;
        int hash = key * -1092730454 + 799718796 + mask * -1092731068 + termA * -307 + termB * -307 + termC * 307
                + salt * -1092730761 + seed * 1582232257 + tweak * 741505039 + mixSquared * -1125187584;
        // A sum other than 1 calls the setter with args {message, Number}; exactly 1 returns the
        // shared instance and ignores args. access$3500 passes key and mask that add up to 0, and
        // access$4900 passes a pair that adds up to 1.
        return 1425068070 * key - 1475346432 + 1088368604 * mask + termA * -168349733 + -168349733 * termB + 168349733 * termC
                + 1256718336 * salt + 1616379904 * seed + -1222115328 * tweak + 1028194304 * mixSquared + hash * hash * -410583040 != 1
                ? MediaBrowserCompatCustomActionResultReceiver(args) : RemoteActionCompatParcelizer(args);
    }

    /**
     * Stores args[1], which may be any Number, as the int field of args[0] and returns null, so
     * callers use it only for the side effect.
     */
    private static Object MediaBrowserCompatCustomActionResultReceiver(Object[] args) {
        configureShouldReverseDnParts message = (configureShouldReverseDnParts) args[0];
        int value = ((Number) args[1]).intValue();
        int zero = 2 % 2;
        // Sets MediaSessionCompatResultReceiverWrapper to (MediaSessionCompatToken + 105) % 128;
        // the parity of the sum picks the branch.
        int counter = MediaSessionCompatToken + 105;
        MediaSessionCompatResultReceiverWrapper = counter % 128;
        if (counter % 2 == 0) {
            message.RemoteActionCompatParcelizer = value;
            throw null;
        }
        message.RemoteActionCompatParcelizer = value;
        return null;
    }

    /**
     * Ignores args and returns the shared instance; both counter updates start from the single
     * value of MediaSessionCompatResultReceiverWrapper read on entry.
     */
    private static Object RemoteActionCompatParcelizer(Object[] args) {
        int zero = 2 % 2;
        int current = MediaSessionCompatResultReceiverWrapper;
        int counter = current + 81;
        MediaSessionCompatToken = counter % 128;
        int parity = counter % 2;
        configureShouldReverseDnParts defaultInstance = configureShouldReverseDnParts.instance;
        int next = current + 45;
        MediaSessionCompatToken = next % 128;
        int nextParity = next % 2;
        return defaultInstance;
    }

    /**
     * Writes the nested value straight into parts without any check; the builder's setter calls
     * this after its own inherited preparation step.
     */
    static void access$3200(configureShouldReverseDnParts parts, getDefaultTranslation translation) {
        int zero = 2 % 2;
        int current = MediaSessionCompatResultReceiverWrapper;
        int counter = current + 71;
        MediaSessionCompatToken = counter % 128;
        if (counter % 2 != 0) {
            parts.IconCompatParcelizer = translation;
            throw null;
        }
        parts.IconCompatParcelizer = translation;
        current += 13;
        MediaSessionCompatToken = current % 128;
        int parity = current % 2;
    }

    /**
     * Instances come only from the static block, NEW_MUTABLE_INSTANCE and the builder path, never
     * from outside code.
     */
    private configureShouldReverseDnParts() {
    }

    // Decodes an encoded character sequence into out[0].
    private static void decodeString(char[] source, int rotation, boolean reverse, int length, int offset, Object[] out) {
        // Every failure, checked or not, leaves through rethrowUnchecked at the end, so the method
        // declares no exceptions.
        try {
            int zero = 2 % 2;
            // state carries the loop index in MediaBrowserCompatCustomActionResultReceiver, the
            // current source char in write and the rotation in read, and is passed to the
            // reflective step calls.
            PinBlocked state = new PinBlocked();
            // decoded holds exactly length chars, so source must have at least length entries or
            // source[index] throws ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            state.MediaBrowserCompatCustomActionResultReceiver = 0;
            while (state.MediaBrowserCompatCustomActionResultReceiver < length) {
                int counter = decodeParity + 7;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                state.write = source[state.MediaBrowserCompatCustomActionResultReceiver];
                // First stage: shift each source char by offset; the char cast keeps only the low
                // 16 bits of the sum.
                decoded[state.MediaBrowserCompatCustomActionResultReceiver] = (char) (offset + state.write);
                int index = state.MediaBrowserCompatCustomActionResultReceiver;
                char current = decoded[index];
                int key = configureShouldReverseDnParts.write;
                Throwable failure;
                step: {
                    char charValue;
                    try {
                        Object[] params = new Object[2];
                        params[1] = key;
                        // Second stage: a reflective static method takes the char code and the key
                        // and returns a boxed Character, which replaces the shifted char.
                        params[0] = (int) current;
                        Object method = getAlgorithm.read(1854787122);
                        if (method == null) {
                            // The ViewConfiguration durations and sizes used here are below 65536,
                            // so each >> 16 term is 0, and the clock comparison contributes only
                            // the sign of the reading.
                            int position = (ViewConfiguration.getJumpTapTimeout() >> 16) + 82;
                            int size = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = getAlgorithm.read(position, size,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 33532), 161413632, false, "", new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    decoded[index] = charValue;
                    try {
                        // Third stage: a reflective call receives state twice; nothing else in
                        // this loop changes the index, so the loop ends only if that call advances
                        // it.
                        Object[] params = {state, state};
                        Object method = getAlgorithm.read(-45872333);
                        if (method == null) {
                            int position = (ViewConfiguration.getPressedStateDuration() >> 16) + 431;
                            int size = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char tag = (char) (34432 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte start = (byte) -1;
                            byte base = (byte) (start + 1);
                            method = getAlgorithm.read(position, size, tag, -1705558271, false, decodeMethodName(start, base, (byte) base),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int next = decodeCounter + 27;
                    decodeParity = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Reflection wraps the target's exception, so its cause is thrown when present and
                // the failure itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Left rotation by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab",
            // because copy[0..2) lands at index 3 and copy[2..5) at index 0; a rotation above
            // length makes arraycopy throw, and zero or less skips the step.
            if (rotation > 0) {
                int counter = decodeParity + 111;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                state.read = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.read, state.read);
                System.arraycopy(copy, state.read, decoded, 0, length - state.read);
            }
            // Reversal uses the same reflective index step as the first loop, so the same
            // condition on that call ends this loop.
            if (reverse) {
                char[] reversed = new char[length];
                state.MediaBrowserCompatCustomActionResultReceiver = 0;
                while (state.MediaBrowserCompatCustomActionResultReceiver < length) {
                    int counter = decodeParity + 37;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                    // The mirror index length − i − 1 maps index 0 to the last char and the last
                    // index to 0.
                    reversed[state.MediaBrowserCompatCustomActionResultReceiver] = decoded[length
                            - state.MediaBrowserCompatCustomActionResultReceiver - 1];
                    try {
                        Object[] params = {state, state};
                        Object method = getAlgorithm.read(-45872333);
                        if (method == null) {
                            int position = 431 - (android.os.Process.myTid() >> 22);
                            int size = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char tag = (char) (34432 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte start = (byte) -1;
                            byte base = (byte) (start + 1);
                            method = getAlgorithm.read(position, size, tag, -1705558271, false, decodeMethodName(start, base, (byte) base),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded = reversed;
            }
            // The result goes into out[0], so callers pass a one-slot array and read it back.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes field 1 only when the nested value is non-null and field 2 only when the int is
     * non-zero; before field 1, it validates or rebuilds the cached state and derives the field
     * number from it.
     */
    @Override
    public final void write(scanForUicc uicc) {
        try {
            int zero = 2 % 2;
            // The state checks and the field-number derivation run only when the nested value is
            // set, so a message with only the int skips all reflection.
            if (IconCompatParcelizer != null) {
                int counter = MediaSessionCompatToken + 27;
                MediaSessionCompatResultReceiverWrapper = counter % 128;
                if (counter % 2 == 0) {
                    Object cachedTimeField = getAlgorithm.read(-629643665);
                    if (cachedTimeField == null) {
                        int position = 379 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        int size = 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char tag = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        byte length = (byte) 0;
                        byte start = (byte) (length - 1);
                        Object[] name = new Object[1];
                        decodeFieldName(length, start, (byte) -start, name);
                        cachedTimeField = getAlgorithm.read(position, size, tag, -1117040035, false, (String) name[0], null);
                    }
                    ((Field) cachedTimeField).getLong(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                // The static long field found here holds the clock reading of the last rebuild; -1
                // sends control straight to the rebuild path.
                Object cachedTimeField = getAlgorithm.read(-629643665);
                if (cachedTimeField == null) {
                    int position = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 379;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int size = 18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    char tag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    byte length = (byte) 0;
                    byte start = (byte) (length - 1);
                    Object[] name = new Object[1];
                    decodeFieldName(length, start, (byte) -start, name);
                    cachedTimeField = getAlgorithm.read(position, size, tag, -1117040035, false, (String) name[0], null);
                }
                long cachedTime = ((Field) cachedTimeField).getLong(null);
                Object[] state;
                // Breaking out of refresh means a cached state still inside its window was copied;
                // falling through rebuilds the state and stores it with a new timestamp.
                refresh: {
                    if (cachedTime != -1L) {
                        // The cache stays valid for 2037 units of the clock read below, and it is
                        // reused while expiry is at or after the current reading.
                        long expiry = cachedTime + 2037L;
                        char[] clockClassChars = {};
                        // indexOf and lastIndexOf on an empty string return -1, so the rotation
                        // here is 4 and the length is 22.
                        int clockRotation = 3 - TextUtils.indexOf("", '0', 0);
                        int clockLength = TextUtils.lastIndexOf("", '0', 0) + 23;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int clockOffset = 117 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        Object[] clockClassName = new Object[1];
                        decodeString(clockClassChars, clockRotation, true, clockLength, clockOffset, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] clockMethodChars = {};
                        int clockMethodRotation = 4 - TextUtils.getOffsetAfter("", 0);
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the method-name
                        // length is -16777201 + 16777216 = 15.
                        int clockMethodLength = -16777201 - Color.rgb(0, 0, 0);
                        int clockMethodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 120;
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodChars, clockMethodRotation, false, clockMethodLength, clockMethodOffset, clockMethodName);
                        if (expiry >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            int step = MediaSessionCompatToken + 35;
                            MediaSessionCompatResultReceiverWrapper = step % 128;
                            int stepParity = step % 2;
                            Object stateField = getAlgorithm.read(-703177100);
                            if (stateField == null) {
                                int position = android.os.Process.getGidForName("") + 380;
                                int size = KeyEvent.keyCodeFromString("") + 17;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char tag = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1);
                                byte length = (byte) (fieldNameSeed & 5);
                                byte start = (byte) -fieldNameBytes[4];
                                Object[] name = new Object[1];
                                decodeFieldName(length, start, (byte) (start - 3), name);
                                stateField = getAlgorithm.read(position, size, tag, -1325045178, false, (String) name[0], null);
                            }
                            // The cached array has lists in slots 0 and 3 and one-element int
                            // arrays in slots 1, 2 and 4; the copy shares the lists but gets fresh
                            // int arrays, so writes to its slots 1, 2 and 4 never reach the cached
                            // array.
                            Object[] cached = (Object[]) ((Field) stateField).get(null);
                            state = new Object[5];
                            int[] current = (int[]) (state[1] = new int[1]);
                            state[2] = new int[1];
                            int[] saved = (int[]) (state[4] = new int[1]);
                            int currentValue = ((int[]) cached[1])[0];
                            int savedValue = ((int[]) cached[4])[0];
                            java.util.List firstList = (java.util.List) cached[0];
                            java.util.List secondList = (java.util.List) cached[3];
                            current[0] = currentValue;
                            saved[0] = savedValue;
                            state[0] = firstList;
                            state[3] = secondList;
                            // Slot 2 is rebuilt from the thread id through a bitwise mix that also
                            // uses -606363732, then one xorshift round: x ^= x << 13, x ^= x >>>
                            // 17, x ^= x << 5.
                            int myTid = android.os.Process.myTid();
                            int notTid = ~myTid;
                            int mixed = 52638965 + (~(0xcbcad137 | notTid) | ~(myTid | 0xded3a0dc)) * 333
                                    + (~(myTid | 0xcbcad137) | ~(notTid | 0xded3a0dc)) * 333 - 606363732;
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) state[2])[0] = folded ^ folded << 5;
                            break refresh;
                        }
                    }
                    char[] contextClassChars = {};
                    int contextRotation = TextUtils.indexOf("", '0') + 15;
                    int contextLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
                    int contextOffset = 115 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] contextClassName = new Object[1];
                    decodeString(contextClassChars, contextRotation, false, contextLength, contextOffset, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    char[] contextMethodChars = {};
                    int contextMethodRotation = TextUtils.indexOf("", "", 0) + 6;
                    int contextMethodLength = 17 - TextUtils.lastIndexOf("", '0');
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int contextMethodOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 122;
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextMethodChars, contextMethodRotation, false, contextMethodLength, contextMethodOffset, contextMethodName);
                    // The context comes from a static no-argument method, and invoke(null, null)
                    // passes no arguments.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        // A ContextWrapper with a null base context cannot give an application
                        // context, so such a context is replaced by null and passed on as null;
                        // any other non-null context is swapped for its application context.
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    char[] hashClassChars = {};
                    int hashRotation = TextUtils.indexOf("", "") + 9;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int hashLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16;
                    int hashOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 115;
                    Object[] hashClassName = new Object[1];
                    decodeString(hashClassChars, hashRotation, false, hashLength, hashOffset, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    char[] hashMethodChars = {};
                    int hashMethodRotation = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
                    int hashMethodLength = 16 - Color.red(0);
                    int hashMethodOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 119;
                    Object[] hashMethodName = new Object[1];
                    decodeString(hashMethodChars, hashMethodRotation, true, hashMethodLength, hashMethodOffset, hashMethodName);
                    // identity is the int that a static one-Object method of hashClass returns for
                    // this message.
                    int identity = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The state factory receives (context, identity, 0, -606363732), and the
                        // same constant also appears in the cache-hit mix above.
                        Object[] stateArgs = new Object[4];
                        stateArgs[3] = -606363732;
                        stateArgs[2] = 0;
                        stateArgs[1] = identity;
                        stateArgs[0] = context;
                        byte[] table = classNameBytes;
                        // Entries 29 and 45 of classNameBytes serve as base and count for the
                        // class name and are swapped for the method name.
                        byte base = (byte) table[29];
                        byte count = (byte) table[45];
                        Object[] stateClassName = new Object[1];
                        decodeClassName(base, (byte) base, count, stateClassName);
                        Class<?> stateClass = Class.forName((String) stateClassName[0]);
                        byte methodBase = (byte) table[45];
                        byte methodCount = (byte) table[29];
                        Object[] stateMethodName = new Object[1];
                        decodeClassName(methodBase, (byte) methodBase, methodCount, stateMethodName);
                        // The factory must match the (Context, int, int, int) signature exactly,
                        // or getMethod throws NoSuchMethodException.
                        state = (Object[]) stateClass.getMethod((String) stateMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, stateArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The rebuilt state goes into the same static Object[] field that the
                    // cache-hit path reads on the next call.
                    Object stateField = getAlgorithm.read(-703177100);
                    if (stateField == null) {
                        int position = KeyEvent.getDeadChar(0, 0) + 379;
                        int size = View.resolveSize(0, 0) + 17;
                        char tag = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        byte length = (byte) (fieldNameSeed & 5);
                        byte start = (byte) -fieldNameBytes[4];
                        Object[] name = new Object[1];
                        decodeFieldName(length, start, (byte) (start - 3), name);
                        stateField = getAlgorithm.read(position, size, tag, -1325045178, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    // The clock is read after the state is built, so the 2037-unit window starts
                    // when the rebuild ends; any reflection failure here turns into a
                    // RuntimeException without a cause.
                    long longValue;
                    try {
                        char[] nowClassChars = {};
                        int nowRotation = 3 - ExpandableListView.getPackedPositionChild(0L);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int nowLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21;
                        int nowOffset = 115 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] nowClassName = new Object[1];
                        decodeString(nowClassChars, nowRotation, true, nowLength, nowOffset, nowClassName);
                        Class<?> nowClass = Class.forName((String) nowClassName[0]);
                        char[] nowMethodChars = {};
                        int nowMethodRotation = 4 - View.MeasureSpec.getSize(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int nowMethodLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
                        int nowMethodOffset = 119 - TextUtils.indexOf("", '0');
                        Object[] nowMethodName = new Object[1];
                        decodeString(nowMethodChars, nowMethodRotation, false, nowMethodLength, nowMethodOffset, nowMethodName);
                        longValue = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The reading is boxed so that Field.set can store it, and the time field then
                    // no longer holds -1.
                    Long now = longValue;
                    Object timeField = getAlgorithm.read(-629643665);
                    if (timeField == null) {
                        int position = (ViewConfiguration.getLongPressTimeout() >> 16) + 379;
                        int size = 17 - (android.os.Process.myTid() >> 22);
                        char tag = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        byte length = (byte) 0;
                        byte start = (byte) (length - 1);
                        Object[] name = new Object[1];
                        decodeFieldName(length, start, (byte) -start, name);
                        timeField = getAlgorithm.read(position, size, tag, -1117040035, false, (String) name[0], null);
                    }
                    ((Field) timeField).set(null, now);
                }
                // Slots 4 and 1 of the state are compared: equal values take the direct copy path,
                // and different values first run the reflective write and read calls on the state.
                int savedToken = ((int[]) state[4])[0];
                int currentToken = ((int[]) state[1])[0];
                Object[] result;
                verified: {
                    if (currentToken != savedToken) {
                        java.util.List list = new ArrayList<>();
                        Throwable failure;
                        failed: {
                            Object written;
                            try {
                                Object[] writeArgs = {state};
                                Object writeMethod = getAlgorithm.read(-35226178);
                                // Both calls are looked up by key and, when the lookup returns
                                // null, resolved by name with a single Object[] parameter; each
                                // receives the state array.
                                written = ((Method) (writeMethod == null
                                        ? getAlgorithm.read(1626 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        25 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 3900), -1695200884, false,
                                        "write", new Class[]{Object[].class}) : writeMethod)).invoke(null, writeArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            list.add(written);
                            Object readBack;
                            try {
                                Object[] readArgs = {state};
                                Object readMethod = getAlgorithm.read(273341999);
                                readBack = ((Method) (readMethod == null
                                        ? getAlgorithm.read(TextUtils.indexOf("", '0', 0) + 1627, 25 - Color.alpha(0),
                                        (char) (Color.alpha(0) + 3899), 2002381341, false, "read",
                                        new Class[]{Object[].class}) : readMethod)).invoke(null, readArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            list.add(readBack);
                            // (n − 1) × n is even for any int n, even after overflow, so the
                            // modulo is 0 and the division throws ArithmeticException before
                            // makeText runs.
                            Toast.makeText(null, currentToken / ((currentToken - 1) * currentToken % 2), 0).show();
                            result = new Object[5];
                            int[] current = (int[]) (result[1] = new int[1]);
                            result[2] = new int[1];
                            int[] saved = (int[]) (result[4] = new int[1]);
                            int previous = ((int[]) state[2])[0];
                            int currentValue = ((int[]) state[1])[0];
                            int savedValue = ((int[]) state[4])[0];
                            java.util.List firstList = (java.util.List) state[0];
                            java.util.List secondList = (java.util.List) state[3];
                            current[0] = currentValue;
                            saved[0] = savedValue;
                            result[0] = firstList;
                            result[3] = secondList;
                            int priority = Thread.currentThread().getPriority();
                            int mixed = previous + (-1049797884
                                    + (~(0xfdf7eb | priority) | 0xed000804 | ~(0x120ad7b9 | priority)) * -744
                                    + (~priority | 0x8d7a9) * 744 + (priority | 0x12fff7fb) * 744);
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) result[2])[0] = folded ^ folded << 5;
                            break verified;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // With equal values, the state is copied as in the cache-hit path, but slot 2
                    // adds the previous slot-2 value to a thread-id mix before the xorshift round,
                    // so it changes on each call.
                    result = new Object[5];
                    int[] current = (int[]) (result[1] = new int[1]);
                    result[2] = new int[1];
                    int[] saved = (int[]) (result[4] = new int[1]);
                    int previous = ((int[]) state[2])[0];
                    int currentValue = ((int[]) state[1])[0];
                    int savedValue = ((int[]) state[4])[0];
                    java.util.List firstList = (java.util.List) state[0];
                    java.util.List secondList = (java.util.List) state[3];
                    current[0] = currentValue;
                    saved[0] = savedValue;
                    result[0] = firstList;
                    result[3] = secondList;
                    // The thread id is truncated to its low 32 bits before mixing.
                    int threadId = (int) Thread.currentThread().getId();
                    int notThreadId = ~threadId;
                    int lowMask = ~(threadId | 0xeffdf9e7);
                    int mixed = previous + (-1996747426 + (~(0xfe7a86b8 | notThreadId) | 0x42902 | lowMask) * -713 + lowMask * 1426
                            + ~(0xee7ca9a2 | notThreadId) * 713);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) result[2])[0] = folded ^ folded << 5;
                }
                // The lines below use two identities, (a ^ b) + ((a & b) << 1) = a + b and ((a |
                // b) << 1) − (a ^ b) = a + b, so sumThird is x² − 1814725397·x + 434948819·x +
                // 0xe704bc41 in wrapping int arithmetic.
                int mixed = ((int[]) result[2])[0];
                int square = mixed * mixed;
                int negFirst = -(1814725397 * mixed);
                int sumFirst = (square ^ negFirst) + ((square & negFirst) << 1);
                int negSecond = -(mixed * -434948819);
                int sumSecond = (sumFirst ^ negSecond) + ((negSecond & sumFirst) << 1);
                int sumThird = (sumSecond ^ 0xe704bc41) + ((0xe704bc41 & sumSecond) << 1);
                int high29 = sumThird >> 29;
                // ~y equals −y − 1, so this line reduces to sumThird plus the shifted quotient
                // term plus 1.
                int adjusted = sumThird - ~(((high29 ^ 0xfffffff1) + ((high29 & ~0xe) << 1)) / 8 + 1) - 1;
                int high25 = sumThird >> 25;
                int negated = -(adjusted ^ ((high25 ^ 0xffffff01) + ((high25 & ~0xfe) << 1)) / 128 + 1);
                // withSeven is negated + 7 by the second identity, and bumped below is scaled + 1
                // in the same way.
                int withSeven = ((negated | 7) << 1) - (negated ^ 7);
                int high16 = withSeven >> 16;
                int scaled = (((0xfffe0001 | high16) << 1) - (high16 ^ 0xfffe0001)) / 65536;
                int bumped = ((scaled | 1) << 1) - (scaled ^ 1);
                // (bumped & 1) + (bumped | 1) equals bumped + 1, so the divisor is (−(bumped + 1)
                // & withSeven) × 1963; 13741 is 7 × 1963, so a masked value m from 1 to 7 gives 7
                // / m, and 0 throws ArithmeticException.
                int fieldNumber = 13741 / ((-((bumped & 1) + (bumped | 1)) & withSeven) * 1963);
                getDefaultTranslation translation = IconCompatParcelizer;
                // The nested value is written under the derived field number, with the default
                // value used only if the field is null.
                uicc.read(fieldNumber,
                        translation == null ? getDefaultTranslation.MediaBrowserCompatCustomActionResultReceiver()
                        : translation);
            }
            // Field 2 is written only when non-zero, matching the size method; the counter parity
            // picks which write call runs.
            int value = RemoteActionCompatParcelizer;
            if (value != 0) {
                int step = MediaSessionCompatToken + 77;
                MediaSessionCompatResultReceiverWrapper = step % 128;
                if (step % 2 == 0) {
                    uicc.write(3, value);
                } else {
                    uicc.write(2, value);
                }
                int next = MediaSessionCompatResultReceiverWrapper + 11;
                MediaSessionCompatToken = next % 128;
                int nextParity = next % 2;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns memoizedSerializedSize unless it is -1; otherwise it sums the sizes of the present
     * fields, stores the total and returns it, and nothing in this file resets the stored value.
     */
    @Override
    public final int RemoteActionCompatParcelizer() {
        int zero = 2 % 2;
        int cached = memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        getDefaultTranslation translation = IconCompatParcelizer;
        int size = 0;
        if (translation != null) {
            if (translation == null) {
                int counter = MediaSessionCompatToken + 85;
                MediaSessionCompatResultReceiverWrapper = counter % 128;
                if (counter % 2 == 0) {
                    translation = getDefaultTranslation.MediaBrowserCompatCustomActionResultReceiver();
                    int fault = 23 / 0;
                } else {
                    translation = getDefaultTranslation.MediaBrowserCompatCustomActionResultReceiver();
                }
                int next = MediaSessionCompatToken + 19;
                MediaSessionCompatResultReceiverWrapper = next % 128;
                int nextParity = next % 2;
            }
            // The size of field 1 depends on field number 1 and the nested value's own size.
            size = scanForUicc.IconCompatParcelizer(1, translation);
        }
        // Zero counts as absent, so the int adds nothing then, just as write skips it.
        int value = RemoteActionCompatParcelizer;
        if (value != 0) {
            int counter = MediaSessionCompatToken + 57;
            MediaSessionCompatResultReceiverWrapper = counter % 128;
            if (counter % 2 == 0) {
                size >>>= scanForUicc.IconCompatParcelizer(5, value);
            } else {
                size += scanForUicc.IconCompatParcelizer(2, value);
            }
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Passes the shared instance and version to the inherited static helper and returns its result
     * as this type.
     */
    public static configureShouldReverseDnParts RemoteActionCompatParcelizer(buildVersion version) {
        int zero = 2 % 2;
        int counter = MediaSessionCompatResultReceiverWrapper + 105;
        MediaSessionCompatToken = counter % 128;
        if (counter % 2 != 0) {
            configureShouldReverseDnParts parts = setSecurityLibraryLoggingLevel.IconCompatParcelizer(instance, version);
            ((Object) null).hashCode();
            throw null;
        }
        configureShouldReverseDnParts parts = setSecurityLibraryLoggingLevel.IconCompatParcelizer(instance, version);
        int next = MediaSessionCompatResultReceiverWrapper + 3;
        MediaSessionCompatToken = next % 128;
        int nextParity = next % 2;
        return parts;
    }

    /**
     * Returns a builder that the shared instance creates through its inherited
     * createFullyDrawnExecutor.
     */
    public static configureShouldReverseDnParts.IconCompatParcelizer read() {
        int zero = 2 % 2;
        int counter = MediaSessionCompatResultReceiverWrapper + 27;
        MediaSessionCompatToken = counter % 128;
        int parity = counter % 2;
        configureShouldReverseDnParts.IconCompatParcelizer builder = instance.createFullyDrawnExecutor();
        int next = MediaSessionCompatResultReceiverWrapper + 3;
        MediaSessionCompatToken = next % 128;
        int nextParity = next % 2;
        return builder;
    }

    /**
     * Dispatches a lifecycle operation: creating instances and builders, merging by visitor,
     * reading from a stream and returning the parser; any operation not listed throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object write(setSecurityLibraryLoggingLevel.MediaDescriptionCompat operation, Object argument, Object otherArgument) {
        boolean present = true;
        int done = 0;
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new configureShouldReverseDnParts();
            case IS_INITIALIZED:
                return instance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new configureShouldReverseDnParts.IconCompatParcelizer((byte) 0);
            // Merges other into this field by field and returns this.
            case VISIT: {
                setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver visitor = (setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver) argument;
                configureShouldReverseDnParts other = (configureShouldReverseDnParts) otherArgument;
                IconCompatParcelizer = visitor.MediaBrowserCompatCustomActionResultReceiver(IconCompatParcelizer,
                        other.IconCompatParcelizer);
                int value = RemoteActionCompatParcelizer;
                // Presence of the int on each side is its non-zero value; the visitor gets both
                // flags and both values and returns the merged int.
                boolean hasValue = value != 0;
                int otherValue = other.RemoteActionCompatParcelizer;
                RemoteActionCompatParcelizer = visitor.MediaBrowserCompatCustomActionResultReceiver(hasValue, value,
                        otherValue == 0 ? false : present, otherValue);
                setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem mergeVisitor = setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem.read;
                return this;
            }
            // Reads tags until the stream ends or an unknown tag cannot be skipped, then returns
            // the shared instance.
            case MERGE_FROM_STREAM: {
                approvedLogMessageFromJNI input = (approvedLogMessageFromJNI) argument;
                closeACR38IdentitySource registry = (closeACR38IdentitySource) otherArgument;
                while (done == 0) {
                    try {
                        if (false) {
                            throw (registerTactivoIdentitySource) null;
                        }
                        // A tag of 0 ends the input; tag 10 is (1 << 3) | 2, the length-delimited
                        // field 1, and tag 16 is (2 << 3) | 0, the varint field 2.
                        int tag = input.RemoteActionCompatParcelizer();
                        if (tag != 0) {
                            if (tag == 10) {
                                setSecurityLibraryLoggingLevel current = IconCompatParcelizer;
                                setSecurityLibraryLoggingLevel.MediaBrowserCompatCustomActionResultReceiver builder;
                                // When a nested value is already set, a builder seeded from it
                                // merges the newly read one, so repeated occurrences of field 1
                                // combine instead of the last replacing the rest.
                                if (current != null) {
                                    builder = (getDefaultTranslation.MediaBrowserCompatCustomActionResultReceiver) current.createFullyDrawnExecutor();
                                } else {
                                    builder = null;
                                }
                                getDefaultTranslation translation = IconCompatParcelizer = input.read(getDefaultTranslation.write(),
                                        registry);
                                if (builder != null) {
                                    builder.RemoteActionCompatParcelizer(translation);
                                    IconCompatParcelizer = (getDefaultTranslation) builder.MediaBrowserCompatItemReceiver();
                                }
                                continue;
                            }
                            if (tag == 16) {
                                RemoteActionCompatParcelizer = input.read();
                                continue;
                            }
                            // Unknown tags are skipped as long as the skip call returns true;
                            // false stops the loop.
                            if (input.MediaBrowserCompatCustomActionResultReceiver(tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (registerTactivoIdentitySource invalid) {
                        invalid.read = this;
                        throw new RuntimeException(invalid);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        registerTactivoIdentitySource invalid = new registerTactivoIdentitySource(message);
                        invalid.read = this;
                        throw new RuntimeException(invalid);
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked creation: the unlocked test avoids locking once the parser
                // exists, and the locked test keeps two threads from each creating one.
                if (MediaBrowserCompatCustomActionResultReceiver == null) {
                    synchronized (configureShouldReverseDnParts.class) {
                        if (MediaBrowserCompatCustomActionResultReceiver == null) {
                            MediaBrowserCompatCustomActionResultReceiver = new setSecurityLibraryLoggingLevel.RemoteActionCompatParcelizer<>(instance);
                        }
                    }
                }
                return MediaBrowserCompatCustomActionResultReceiver;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here and return the shared instance.
        return instance;
    }

    /**
     * Returns the shared instance; the counter parity decides whether the return is reached.
     */
    public static configureShouldReverseDnParts MediaBrowserCompatCustomActionResultReceiver() {
        int zero = 2 % 2;
        int counter = MediaSessionCompatToken + 61;
        MediaSessionCompatResultReceiverWrapper = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Returns the object that the shared instance's inherited RatingCompat gives, which has the
     * same type as the parser built in GET_PARSER.
     */
    public static MyIdSignDataResponse<configureShouldReverseDnParts> write() {
        int zero = 2 % 2;
        int counter = MediaSessionCompatResultReceiverWrapper + 23;
        MediaSessionCompatToken = counter % 128;
        int parity = counter % 2;
        MyIdSignDataResponse<configureShouldReverseDnParts> parser = instance.RatingCompat();
        int next = MediaSessionCompatResultReceiverWrapper + 19;
        MediaSessionCompatToken = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parser;
    }

    /**
     * Sets the key that decodeString passes to each character step, so it must run before any
     * decode.
     */
    static void MediaMetadataCompat() {
        write = -1930062767;
    }

    /**
     * Sets the int field of parts through the read dispatcher, passing key -1358813997 and mask
     * 1358813997; salt, bias, seed and tweak come from outside static calls.
     */
    static void access$3500(configureShouldReverseDnParts parts, int value) {
        Object[] args = {parts, value};
        int bias = ToNativeContext.IconCompatParcelizer();
        int salt = com.mideria.myIDSecurityLibrary.KSAccess.Identity.IconCompatParcelizer();
        read(args, navigateToFragmentWithClearStack$4.read(), -1358813997, salt, 1358813997, ApiClient.read(), bias);
    }

    /**
     * Fetches the shared instance through the read dispatcher with an empty args array, since the
     * getter branch ignores args; key and mask differ by one here.
     */
    static configureShouldReverseDnParts access$4900() {
        Object[] args = new Object[0];
        int bias = removeOwnerTrust.MediaBrowserCompatCustomActionResultReceiver();
        int salt = ((getCarrierPrivateKey.read) null).read();
        return (configureShouldReverseDnParts) read(args, navigateToFragmentWithClearStack$4.read(), 843100068, salt,
                -843100067, KeySource.read(), bias);
    }

    // Decodes an encoded method name.
    private static String decodeMethodName(short start, int base, int count) {
        // The result has 1 − 3·count bytes, so count must be 0 or less; for count −1 it writes 4
        // bytes, reading table entries start + 5 through start + 7 after the first byte.
        int value = base * 3 + 66;
        int last = count * 3;
        int position = start + 4;
        byte[] table = methodNameBytes;
        byte[] result = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (table == null) {
            index = 0;
            value = -position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == end) {
                return new String(result, 0);
            }
            index++;
            value = -table[position] + value;
        }
    }

    // Decodes an encoded field name into out[0].
    private static void decodeFieldName(short length, short start, byte base, Object[] out) {
        // The result has 5 − length bytes and the last index is 4 − length; each byte after the
        // first adds the next table entry minus 2, starting at entry start + 5, so length 2 gives
        // 3 bytes from entries start + 5 and start + 6.
        int position = start + 4;
        int value = base * 5 + 114;
        byte[] table = fieldNameBytes;
        byte[] result = new byte[5 - length];
        int last = 4 - length;
        int index = -1;
        if (table == null) {
            value = value + last - 2;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + table[position] - 2;
        }
    }

    // Decodes an encoded class or method name into out[0].
    private static void decodeClassName(byte base, int start, int count, Object[] out) {
        // The result has count·55 + 4 bytes; the first is base·7 + 107, and each later byte adds a
        // table entry minus 3, starting at entry start·58 + 4, so count 0 gives 4 bytes from
        // entries start·58 + 4 through start·58 + 6.
        byte[] table = classNameBytes;
        int value = base * 7 + 107;
        int length = count * 55 + 4;
        int position = start * 58 + 4;
        byte[] result = new byte[length];
        filled: {
            int delta;
            int next;
            if (table == null) {
                delta = value;
                value = length;
                next = 0;
            } else {
                int index = 0;
                next = index + 1;
                result[index] = (byte) value;
                if (next == length) {
                    break filled;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                value = value + delta - 3;
                int index = next;
                next = index + 1;
                result[index] = (byte) value;
                if (next == length) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * Erasure lets a checked Throwable leave as T without a throws clause; the RuntimeException
     * return type lets callers write throw rethrowUnchecked(...), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A builder whose template is the shared instance fetched through access$4900; both setters
     * call the inherited MediaBrowserCompatSearchResultReceiver before changing builtMessage and
     * return this for chaining.
     */
    public static final class IconCompatParcelizer
            extends setSecurityLibraryLoggingLevel.MediaBrowserCompatCustomActionResultReceiver<configureShouldReverseDnParts, configureShouldReverseDnParts.IconCompatParcelizer>
            implements getTranslation {
        /**
         * The byte argument is ignored; this constructor gives NEW_BUILDER a way in while the
         * no-argument one stays private.
         */
        IconCompatParcelizer(byte marker) {
            this();
        }

        private IconCompatParcelizer() {
            super(configureShouldReverseDnParts.access$4900());
        }

        /**
         * Runs the inherited preparation call first, then stores the nested value on builtMessage
         * through access$3200.
         */
        public final configureShouldReverseDnParts.IconCompatParcelizer IconCompatParcelizer(getDefaultTranslation translation) {
            MediaBrowserCompatSearchResultReceiver();
            configureShouldReverseDnParts.access$3200((configureShouldReverseDnParts) builtMessage, translation);
            return this;
        }

        /**
         * Sets the int on builtMessage through the read dispatcher with the same key and mask as
         * access$3500.
         */
        public final configureShouldReverseDnParts.IconCompatParcelizer RemoteActionCompatParcelizer(int value) {
            MediaBrowserCompatSearchResultReceiver();
            Object[] args = {(configureShouldReverseDnParts) builtMessage, value};
            int bias = ToNativeContext.IconCompatParcelizer();
            int salt = com.mideria.myIDSecurityLibrary.KSAccess.Identity.IconCompatParcelizer();
            configureShouldReverseDnParts.read(args, navigateToFragmentWithClearStack$4.read(), -1358813997, salt,
                    1358813997, ApiClient.read(), bias);
            return this;
        }
    }
}
