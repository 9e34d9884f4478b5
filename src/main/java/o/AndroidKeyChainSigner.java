/*
 * Defines a protobuf-lite style message with an int flags field and a repeated nested Item
 * message, plus builders, serialization, size caching and stream parsing dispatched through
 * dynamicMethod. Setting flags through the builder runs applyFlags, which keeps a five-slot state
 * array and a long stamp in reflectively located static fields. While the stamp is fresh,
 * applyFlags copies the cached state; otherwise a factory invoked by reflection rebuilds the state
 * and the stamp is renewed. In both cases two of the state's ints are compared before the flag is
 * stored. The class, method and field names used by reflection are produced at runtime by
 * decodeChunkA, decodeChunkB, decodeChunkC and decodeString from static tables and maskKey, and
 * many methods also step the shared static counters slotA and slotB modulo 128.
 */
package o;

import support.DecodeState;
import support.ReflectionCache;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A protobuf-lite style message: LiteMessage supplies the generic parsing and building, while this
 * class plugs in its field logic through dynamicMethod, writeTo and getSerializedSize, and exposes
 * mutation only through the nested Builder and the static helpers it calls.
 */
public final class AndroidKeyChainSigner
        extends LiteMessage<AndroidKeyChainSigner, AndroidKeyChainSigner.Builder>
        implements AndroidKeyChainSignerOrBuilder {
    /**
     * Set by initRatingKey during class initialization and mixed into every value decodeChunkB
     * produces, so it must be assigned before any decode runs.
     */
    private static long maskKey;
    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MyIdSignDataResponse<AndroidKeyChainSigner> cachedParser;
    /**
     * Byte table walked by decodeString; each output byte after the first is the previous one plus
     * the next table entry.
     */
    private static final byte[] emptyBytes = {};
    private static final int seedA;
    /**
     * Step counters rewritten by both loops of decodeChunkB: each pass sets cursorA to (cursorB +
     * 71) or (cursorB + 73) mod 128, and in the first loop the parity picks which masking branch
     * runs.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Byte table for decodeChunkC; applyFlags also reads fixed entries of it to build the
     * arguments it passes to that decoder.
     */
    private static final byte[] cipherBytesA;
    private static final int seedB;
    /**
     * Byte table for decodeChunkA; applyFlags derives name arguments from its entry at index 9.
     */
    private static final byte[] cipherBytesB;
    private static final int seedC;
    /**
     * Shared counters stepped by many methods as (counter + constant) mod 128, which keeps them in
     * 0..127; a few branches, such as the capacity choice in appendItem, depend on their parity.
     */
    private static int slotA;
    private static int slotB;
    private static int slotC;
    private static int slotD;
    /**
     * Shared prototype, frozen right after construction in the static block and used as the
     * template for parsing, new builders and the parser.
     */
    private static final AndroidKeyChainSigner DEFAULT_INSTANCE;
    /**
     * Field number 1; zero counts as absent, so it is neither written nor treated as present
     * during a visit.
     */
    public int flags;
    /**
     * Only OR-ed with the other message's bits during a merge visit.
     */
    private int bitField;
    /**
     * Field number 2; appendItem and stream parsing replace it with a mutable copy whenever the
     * current list is not modifiable, before adding.
     */
    public ProtoSupport.MessageList<Item> items = NotRunningOnBackgroundThreadException.emptyList();

    static {
        seedA = 62;
        cursorA = 0;
        cursorB = 1;
        cipherBytesA = new byte[]{};
        seedB = 83;
        cipherBytesB = new byte[]{};
        seedC = 254;
        slotA = 0;
        slotB = 1;
        slotC = 0;
        slotD = 1;
        // Runs before DEFAULT_INSTANCE is created, so maskKey is ready for any decode the rest of
        // class initialization could trigger.
        initRatingKey();
        DEFAULT_INSTANCE = new AndroidKeyChainSigner();
        // Freezing the shared instance means builders must copy it before writing instead of
        // altering it.
        DEFAULT_INSTANCE.makeImmutable();
        // With the initial slotD of 1 this gives 76, so slotC ends at 76.
        int counter = slotD + 75;
        slotC = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Returns the frozen prototype; the Builder constructor goes through here rather than reading
     * the field directly.
     */
    static AndroidKeyChainSigner defaultInstance() {
        int unused = 2 % 2;
        // With slotA at its initial 0 the sum is 115, which is odd, so slotB becomes 115 and the
        // prototype is returned.
        int counter = slotA + 115;
        slotB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }

    // Checks a reflectively cached state (refreshing it when stale) before storing the flags.
    static void applyFlags(AndroidKeyChainSigner signer, int value) {
        // Every throwable from the reflective steps below, checked or not, is rethrown unchanged
        // through sneakyThrow at the end.
        try {
            int unused = 2 % 2;
            // The counter's parity only chooses between two branches that load the same stamp
            // field under the same cache key; their name arguments come from platform calls that
            // return fixed values on empty or zero input.
            int counter = slotB + 121;
            slotA = counter % 128;
            Object[] state;
            // Control flow: leaving block loaded means state was copied from the cached array;
            // breaking out of refresh, or falling through when the stamp is stale, rebuilds state
            // through a factory call and records a new stamp.
            loaded: {
                refresh: {
                    long stamp;
                    if (counter % 2 != 0) {
                        // ReflectionCache.get returns null until the field has been loaded once;
                        // load then resolves it from the decoded name under the same key, so later
                        // calls find it in the cache.
                        Object stampField = ReflectionCache.get(-629643665);
                        if (stampField == null) {
                            // TextUtils.lastIndexOf on an empty string returns -1, so nameStart is
                            // 379, the same value the other branch computes.
                            int nameStart = 378 - TextUtils.lastIndexOf("", '0');
                            int nameLength = 17 - KeyEvent.normalizeMetaState(0);
                            // complexToFraction with a zero value yields 0.0, so the sign
                            // expression sets nameKey to 0.
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char nameKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeChunkA(first, second, (byte) second, name);
                            stampField = ReflectionCache.load(nameStart, nameLength, nameKey, -1117040035, false,
                                    (String) name[0], null);
                        }
                        // The stamp lives in a static field, hence the null receiver.
                        stamp = ((Field) stampField).getLong(null);
                        int crash = 49 / 0;
                        // A stamp of -1 means no state has been recorded yet, so the staleness
                        // test is skipped and the state is rebuilt.
                        if (stamp == -1L) {
                            break refresh;
                        }
                    } else {
                        Object stampField = ReflectionCache.get(-629643665);
                        if (stampField == null) {
                            // TextUtils.indexOf with an empty needle at 0 returns 0, giving 379 as
                            // in the other branch.
                            int nameStart = 379 - TextUtils.indexOf("", "", 0);
                            int nameLength = 17 - (android.os.Process.myTid() >> 22);
                            char nameKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeChunkA(first, second, (byte) second, name);
                            stampField = ReflectionCache.load(nameStart, nameLength, nameKey, -1117040035, false,
                                    (String) name[0], null);
                        }
                        stamp = ((Field) stampField).getLong(null);
                        if (stamp == -1L) {
                            break refresh;
                        }
                    }
                    // The cached state counts as fresh for 1903 units after the stamp: with a
                    // stamp of 10000 the deadline is 11903, so a current reading of 11000 reuses
                    // the cache while 12000 forces a rebuild.
                    long deadline = stamp + 1903L;
                    char[] encodedClass = {};
                    // getPackedPositionChild(0L) returns -1 for a group position, so classStart is
                    // 6823, the same start used when the stamp is written; both reads therefore
                    // resolve the same class.
                    int classStart = 6822 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] className = new Object[1];
                    decodeChunkB(encodedClass, classStart, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    // getDefaultSize(0, 0) returns 0, so methodStart is 56453, again matching the
                    // value used when the stamp is written.
                    int methodStart = 56453 - View.getDefaultSize(0, 0);
                    Object[] methodName = new Object[1];
                    decodeChunkB(encodedMethod, methodStart, methodName);
                    // The no-argument static method is invoked reflectively and its boxed Long
                    // compared with the deadline; a reading equal to the deadline still counts as
                    // fresh.
                    if (deadline >= ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                            .longValue()) {
                        Object stateField = ReflectionCache.get(-703177100);
                        if (stateField == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The zoom controls timeout is positive, so the sign term adds 1 and
                            // nameStart is 379.
                            int nameStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 378;
                            int nameLength = 17 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            char nameKey = (char) TextUtils.indexOf("", "", 0, 0);
                            byte first = (byte) (cipherBytesB[9] - 1);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeChunkA(first, second, (byte) second, name);
                            stateField = ReflectionCache.load(nameStart, nameLength, nameKey, -1325045178, false,
                                    (String) name[0], null);
                        }
                        // The cached array holds lists at indexes 0 and 3 and one-element int
                        // arrays at 1, 2 and 4.
                        Object[] cached = (Object[]) ((Field) stateField).get(null);
                        // A fresh five-slot array is built: the lists are shared by reference,
                        // while the ints at 1 and 4 are copied into new one-element arrays, so
                        // later writes to them do not reach the cached holders.
                        state = new Object[5];
                        int[] firstSlot = (int[]) (state[1] = new int[1]);
                        int[] secondSlot = (int[]) (state[2] = new int[1]);
                        int[] fourthSlot = (int[]) (state[4] = new int[1]);
                        int firstValue = ((int[]) cached[1])[0];
                        int fourthValue = ((int[]) cached[4])[0];
                        List firstList = (List) cached[0];
                        List secondList = (List) cached[3];
                        ((int[]) firstSlot)[0] = firstValue;
                        ((int[]) fourthSlot)[0] = fourthValue;
                        state[0] = firstList;
                        state[3] = secondList;
                        // Slot 2 is not copied; it is recomputed from the new flag value by a
                        // fixed mix of masks and constants.
                        int inverted = ~value;
                        int mixed = 295724670 + (~(0x33395e4 | value) | 0x140c6009 | ~(0xfefc6f9b | inverted)) * 886
                                + (~(0xfccc6a1b | inverted) | 0x163c6589) * -1772 + ~(inverted | 0x163c6589) * 886
                                - 1212881603;
                        // A 13/17/5 xorshift spreads the mixed bits: for mixed = 1 the steps give
                        // 8193, then 8193 again, then 8193 ^ 262176 = 270369.
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) secondSlot)[0] = folded ^ folded << 5;
                        // Leaving here does not touch the stored stamp, so the cache expires a
                        // fixed span after it was last rebuilt, not after its last use.
                        break loaded;
                    }
                }
                // Rebuild path: a Context is obtained from a static no-argument method on a class
                // whose name is decoded at runtime.
                char[] encodedClass = {};
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume returns 1.0, so the sign term is 1 and classStart is
                // 36871.
                int classStart = 36872 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] className = new Object[1];
                decodeChunkB(encodedClass, classStart, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                char[] encodedMethod = {};
                int methodStart = TextUtils.getOffsetBefore("", 0) + 59159;
                Object[] methodName = new Object[1];
                decodeChunkB(encodedMethod, methodStart, methodName);
                Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                // A wrapper whose base context is still null is treated as no context; otherwise
                // it is replaced by its application context before being passed on.
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                try {
                    // Arguments in the factory's parameter order (Context, int, int, int): the
                    // context, the flag value, 0, and a constant that also appears in the slot-2
                    // mix of the reuse path.
                    Object[] args = new Object[4];
                    args[3] = -1212881603;
                    args[2] = 0;
                    args[1] = value;
                    args[0] = context;
                    byte[] data = cipherBytesA;
                    // The shift and length arguments for decodeChunkC are taken from fixed entries
                    // of cipherBytesA, the same table that decoder then walks.
                    byte classShift = (byte) data[10];
                    byte classLength = (byte) data[26];
                    Object[] builderClassName = new Object[1];
                    decodeChunkC(classShift, classLength, (byte) classLength, builderClassName);
                    Class<?> builderClass = Class.forName((String) builderClassName[0]);
                    byte methodShift = (byte) -data[53];
                    byte methodLength = (byte) data[30];
                    Object[] builderMethodName = new Object[1];
                    decodeChunkC(methodShift, methodLength, (byte) methodLength, builderMethodName);
                    // The factory's return value becomes the new state array and is checked below
                    // exactly as a copied one would be.
                    state = (Object[]) builderClass.getMethod((String) builderMethodName[0], Context.class, int.class,
                            int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fresh state is stored under the same cache key the reuse path reads, making
                // it the cached array for later calls.
                Object stateField = ReflectionCache.get(-703177100);
                if (stateField == null) {
                    int nameStart = TextUtils.lastIndexOf("", '0', 0, 0) + 380;
                    int nameLength = View.combineMeasuredStates(0, 0) + 17;
                    char nameKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    byte first = (byte) (cipherBytesB[9] - 1);
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeChunkA(first, second, (byte) second, name);
                    stateField = ReflectionCache.load(nameStart, nameLength, nameKey, -1325045178, false,
                            (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                // The current reading comes from the same class and method as the staleness check
                // (starts 6823 and 56453), so stamp and deadline are on one scale.
                long longValue;
                try {
                    char[] encodedTimeClass = {};
                    int timeClassStart = TextUtils.lastIndexOf("", '0', 0, 0) + 6824;
                    Object[] timeClassName = new Object[1];
                    decodeChunkB(encodedTimeClass, timeClassStart, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    char[] encodedTimeMethod = {};
                    int timeMethodStart = TextUtils.indexOf("", "", 0) + 56453;
                    Object[] timeMethodName = new Object[1];
                    decodeChunkB(encodedTimeMethod, timeMethodStart, timeMethodName);
                    longValue = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    // Any reflective failure here is reported as a plain RuntimeException without
                    // a cause.
                    throw new RuntimeException();
                }
                Long now = longValue;
                Object stampField = ReflectionCache.get(-629643665);
                if (stampField == null) {
                    int nameStart = (ViewConfiguration.getEdgeSlop() >> 16) + 379;
                    int nameLength = 16 - (byte) KeyEvent.getModifierMetaStateMask();
                    char nameKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeChunkA(first, second, (byte) second, name);
                    stampField = ReflectionCache.load(nameStart, nameLength, nameKey, -1117040035, false,
                            (String) name[0], null);
                }
                ((Field) stampField).set(null, now);
            }
            // Both paths meet here with state filled; the check compares the ints held at indexes
            // 4 and 1.
            int expected = ((int[]) state[4])[0];
            int actual = ((int[]) state[1])[0];
            checked: {
                // On a mismatch the state array is passed reflectively to static write and read
                // methods, in that order, and their results collected; a failure in either ends
                // this path by rethrowing its cause.
                if (actual != expected) {
                    List results = new ArrayList<>();
                    Throwable failure;
                    failed: {
                        Object writeResult;
                        try {
                            Object[] args = {state};
                            Object writeMethod = ReflectionCache.get(-35226178);
                            writeResult = ((Method) (writeMethod == null
                                    ? ReflectionCache.load(1626 - Drawable.resolveOpacity(0, 0),
                                    25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (View.MeasureSpec.getSize(0) + 3899), -1695200884, false, "write",
                                    new Class[]{Object[].class}) : writeMethod)).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        results.add(writeResult);
                        Object readResult;
                        try {
                            Object[] args = {state};
                            Object readMethod = ReflectionCache.get(273341999);
                            readResult = ((Method) (readMethod == null
                                    ? ReflectionCache.load(1626 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    25 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (3899 - (ViewConfiguration.getScrollBarSize() >> 8)), 2002381341, false,
                                    "read", new Class[]{Object[].class}) : readMethod)).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        results.add(readResult);
                        int[] trap = new int[actual];
                        int last = actual - 1;
                        trap[last] = 1;
                        Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
                        int[] firstSlot = new int[1];
                        int[] secondSlot = new int[1];
                        int[] fourthSlot = new int[1];
                        int secondValue = ((int[]) state[2])[0];
                        int firstValue = ((int[]) state[1])[0];
                        int fourthValue = ((int[]) state[4])[0];
                        List firstList = (List) state[0];
                        List secondList = (List) state[3];
                        ((int[]) firstSlot)[0] = firstValue;
                        ((int[]) fourthSlot)[0] = fourthValue;
                        int masked = ~(0xe1019b4e | value);
                        int mixed = secondValue + (1117851188 + (0xcdf8cba9 | masked) * -220
                                + (masked | 0xcf840a1) * 220 - 1394656176);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) secondSlot)[0] = folded ^ folded << 5;
                        break checked;
                    }
                    // Unwraps reflective invocation errors as elsewhere, so callers see the
                    // exception raised inside the invoked method.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Matching path: the counters advance and the slot-2 number is mixed with the flag
                // value.
                int step = slotB + 107;
                int stepSlot = slotA = step % 128;
                int stepParity = step % 2;
                int[] firstSlot = new int[1];
                int[] secondSlot = new int[1];
                int[] fourthSlot = new int[1];
                int secondValue = ((int[]) state[2])[0];
                int firstValue = ((int[]) state[1])[0];
                int fourthValue = ((int[]) state[4])[0];
                List firstList = (List) state[0];
                List secondList = (List) state[3];
                ((int[]) firstSlot)[0] = firstValue;
                ((int[]) fourthSlot)[0] = fourthValue;
                // Same pattern as the reuse path: the previous slot-2 number plus a fixed mask mix
                // of the flag value, followed by the 13/17/5 xorshift.
                int mixed = secondValue + (346957124 + (~(0xfff6ff5a | ~value) | ~(0x12ffceff | value)) * -272
                        + (~(0xefe43b50 | value) | 0x1012c40a) * -272 + (~(0x101bc4af | value) | 0x2ed0af5) * 272);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) secondSlot)[0] = folded ^ folded << 5;
                int next = stepSlot + 69;
                slotB = next % 128;
                int nextParity = next % 2;
            }
            // The flag is stored only after every step above returned normally; any exception
            // leaves the message's previous flags in place.
            signer.flags = value;
            int tail = slotA + 125;
            slotB = tail % 128;
            int tailParity = tail % 2;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds one item, first replacing the list with a mutable copy if the current one cannot be
     * modified.
     */
    static void appendItem(AndroidKeyChainSigner signer, Item item) {
        int unused = 2 % 2;
        int counter = slotA + 53;
        slotB = counter % 128;
        int parity = counter % 2;
        // The list is copied only when it is not modifiable, so repeated adds reuse one mutable
        // list.
        if (!signer.items.isModifiable()) {
            int step = slotB + 69;
            slotA = step % 128;
            int stepParity = step % 2;
            ProtoSupport.MessageList<Item> current = signer.items;
            int size = current.size();
            int capacity;
            // An empty list gets a starting capacity of 51 or 10 depending on the parity of slotB
            // + 5; otherwise capacity doubles, so a list of 3 items is copied with room for 6.
            // Stream parsing always uses 10 for the empty case.
            if (size == 0) {
                int growth = slotB + 5;
                slotA = growth % 128;
                capacity = growth % 2 != 0 ? 51 : 10;
            } else {
                capacity = size << 1;
            }
            signer.items = current.mutableCopyWithCapacity(capacity);
        }
        signer.items.add(item);
        int tail = slotA + 113;
        slotB = tail % 128;
        int tailParity = tail % 2;
    }

    private AndroidKeyChainSigner() {
    }

    /**
     * Decodes chars in two passes over one DecodeState: the first turns each char into a long
     * through a reflective call and masks it with a maskKey-derived constant, the second narrows
     * each long to a char and builds the string placed in out[0].
     */
    private static void decodeChunkB(char[] encodedChars, int start, Object[] out) {
        try {
            int unused = 2 % 2;
            // The session carries the seed and the running position; both reflective helpers
            // receive it, and the step helper is the one that moves the position.
            DecodeState session = new DecodeState();
            session.seed = start;
            int length = encodedChars.length;
            long[] transformed = new long[length];
            session.position = 0;
            // Nothing in this loop changes session.position except the step method, so the loop
            // ends only if that call advances it.
            while (session.position < encodedChars.length) {
                int counter = cursorB + 71;
                cursorA = counter % 128;
                Throwable failure;
                failed: {
                    // The parity of cursorB + 71 picks the masking for this char: an AND with
                    // maskKey divided by a constant on odd counts, an XOR with maskKey and another
                    // constant on even counts.
                    if (counter % 2 != 0) {
                        int index = session.position;
                        char encodedChar = encodedChars[session.position];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = session;
                            args[1] = session;
                            args[0] = (int) encodedChar;
                            Object charMethod = ReflectionCache.get(2108690090);
                            if (charMethod == null) {
                                // indexOf on empty strings gives 0, and Color.blue and Color.argb
                                // of zero give 0, so the name arguments are 1173, 11 and 51816,
                                // the same as in the even branch.
                                int nameStart = TextUtils.indexOf("", "", 0, 0) + 1173;
                                int nameLength = 11 - Color.blue(0);
                                char nameKey = (char) (51816 - Color.argb(0, 0, 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                charMethod = ReflectionCache.load(nameStart, nameLength, nameKey, 446904984, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            // The helper receives the char as an int plus the session twice and
                            // returns a boxed Long.
                            longValue = (Long) ((Method) charMethod).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        transformed[index] = longValue & maskKey / 8157854980338225013L;
                        try {
                            Object[] args = {session, session};
                            Object stepMethod = ReflectionCache.get(1681009078);
                            if (stepMethod == null) {
                                // The step method's name arguments resolve to 908, 15 and 12209,
                                // matching the other call sites that use cache key 1681009078.
                                int nameStart = TextUtils.indexOf("", "", 0) + 908;
                                int nameLength = 15 - Gravity.getAbsoluteGravity(0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char nameKey = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 12209);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                stepMethod = ReflectionCache.load(nameStart, nameLength, nameKey, 52501892, false,
                                        decodeString(first, second, (byte) (second + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) stepMethod).invoke(null, args);
                            // continue skips the failure handling below; reaching that code means
                            // one of the reflective calls threw.
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    } else {
                        int index = session.position;
                        char encodedChar = encodedChars[session.position];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = session;
                            args[1] = session;
                            args[0] = (int) encodedChar;
                            Object charMethod = ReflectionCache.get(2108690090);
                            if (charMethod == null) {
                                int nameStart = 1173 - Gravity.getAbsoluteGravity(0, 0);
                                int nameLength = 11 - View.resolveSize(0, 0);
                                char nameKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 51816);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                charMethod = ReflectionCache.load(nameStart, nameLength, nameKey, 446904984, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) charMethod).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        transformed[index] = longValue ^ (maskKey ^ 0x713685e1e8360f75L);
                        try {
                            Object[] args = {session, session};
                            Object stepMethod = ReflectionCache.get(1681009078);
                            if (stepMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The scroll friction is positive, so nameStart is 1 + 907 = 908,
                                // the same as in the odd branch.
                                int nameStart = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 907;
                                int nameLength = 15 - View.getDefaultSize(0, 0);
                                char nameKey = (char) (12209 - KeyEvent.getDeadChar(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                stepMethod = ReflectionCache.load(nameStart, nameLength, nameKey, 52501892, false,
                                        decodeString(first, second, (byte) (second + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) stepMethod).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                }
                // The cause of the reflective error is rethrown when present, so the caller sees
                // the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The second pass restarts at position 0 and again relies on the step method to
            // advance.
            char[] transformedChars = new char[length];
            session.position = 0;
            while (session.position < encodedChars.length) {
                int counter = cursorB + 73;
                cursorA = counter % 128;
                int parity = counter % 2;
                // Casting to char keeps only the low 16 bits of each long, so 0x10041 becomes
                // 0x0041.
                transformedChars[session.position] = (char) (int) transformed[session.position];
                try {
                    Object[] args = {session, session};
                    Object stepMethod = ReflectionCache.get(1681009078);
                    if (stepMethod == null) {
                        int nameStart = 908 - View.resolveSizeAndState(0, 0, 0);
                        int nameLength = (android.os.Process.myTid() >> 22) + 15;
                        char nameKey = (char) (12209 - View.MeasureSpec.getMode(0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        stepMethod = ReflectionCache.load(nameStart, nameLength, nameKey, 52501892, false,
                                decodeString(first, second, (byte) (second + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // out serves as the return slot because the method is void.
            out[0] = new String(transformedChars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void writeTo(OutputWriter output) {
        int unused = 2 % 2;
        int base = slotB;
        int counter = base + 61;
        slotA = counter % 128;
        int parity = counter % 2;
        int currentFlags = this.flags;
        if (currentFlags != 0) {
            base += 37;
            slotA = base % 128;
            int flagsParity = base % 2;
            output.writeInt32(1, currentFlags);
        }
        int index = 0;
        // The size is re-read on each pass; an empty list writes nothing.
        while (index < this.items.size()) {
            output.writeMessage(2, this.items.get(index));
            index++;
            int step = slotA + 9;
            slotB = step % 128;
            int stepParity = step % 2;
        }
        int tail = slotB + 81;
        slotA = tail % 128;
        if (tail % 2 != 0) {
            int crash = 92 / 0;
        }
    }

    @Override
    public final int getSerializedSize() {
        int unused = 2 % 2;
        int counter = slotB + 33;
        slotA = counter % 128;
        int parity = counter % 2;
        // A cachedSize of -1 means no size has been computed yet; any other value is returned at
        // once.
        int cached = this.cachedSize;
        if (cached != -1) {
            int step = slotB + 67;
            slotA = step % 128;
            int stepParity = step % 2;
            return cached;
        }
        int currentFlags = this.flags;
        int index = 0;
        int size;
        // Field 1 contributes only when nonzero, matching writeTo, so a message with flags 0 and
        // no items has size 0.
        if (currentFlags != 0) {
            size = OutputWriter.computeInt32Size(1, currentFlags);
            int step = slotB + 63;
            slotA = step % 128;
            int stepParity = step % 2;
        } else {
            size = 0;
        }
        while (index < this.items.size()) {
            // Each item adds its tagged, length-prefixed size as computed by OutputWriter.
            size += OutputWriter.computeMessageSize(2, this.items.get(index));
            index++;
            int step = slotA + 47;
            slotB = step % 128;
            int stepParity = step % 2;
        }
        // Stored so the next call returns early at the check above.
        this.cachedSize = size;
        return size;
    }

    public static AndroidKeyChainSigner parseFrom(byte[] data) throws InvalidMessageException {
        int unused = 2 % 2;
        int counter = slotB + 105;
        slotA = counter % 128;
        int parity = counter % 2;
        // Delegates to LiteMessage.parseFrom with the frozen prototype as the template.
        AndroidKeyChainSigner signer = LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
        if (parity != 0) {
            int crash = 69 / 0;
        }
        return signer;
    }

    public static Builder newBuilder() {
        int unused = 2 % 2;
        int counter = slotB + 29;
        slotA = counter % 128;
        if (counter % 2 != 0) {
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            ((Object) null).hashCode();
            throw null;
        }
        // Builders start from the frozen prototype through toBuilder.
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        int step = slotB + 109;
        slotA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }

    @Override
    public final Object dynamicMethod(LiteMessage.Operation method, Object arg1, Object arg2) {
        boolean present = true;
        int done = 0;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AndroidKeyChainSigner();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only items needs freezing; flags is a primitive.
                this.items.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case VISIT: {
                LiteMessage.Visitor visitor = (LiteMessage.Visitor) arg1;
                AndroidKeyChainSigner other = (AndroidKeyChainSigner) arg2;
                int ownFlags = this.flags;
                boolean hasOwnFlags = ownFlags != 0;
                int otherFlags = other.flags;
                // For ints, presence means nonzero, so a zero flag on either side counts as unset
                // for the visitor.
                this.flags = visitor.visitInt(hasOwnFlags, ownFlags, otherFlags == 0 ? false : present, otherFlags);
                this.items = visitor.visitList(this.items, other.items);
                // bitField is combined only for the merge visitor, which is recognised by
                // reference comparison.
                if (visitor == LiteMessage.MergeVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                InputReader input = (InputReader) arg1;
                ExtensionTable extensions = (ExtensionTable) arg2;
                // Reads tags until the end of input or a failed skip; done is set only after a tag
                // of 0 or when skipField returns false.
                while (done == 0) {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); when the field
                            // repeats, the last value wins.
                            if (tag == 8) {
                                this.flags = input.readInt();
                                continue;
                            }
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2); each occurrence
                            // appends one parsed Item, first copying a frozen list with 10 slots
                            // when empty or double its size otherwise.
                            if (tag == 18) {
                                if (!this.items.isModifiable()) {
                                    ProtoSupport.MessageList<Item> current = this.items;
                                    int size = current.size();
                                    this.items = current.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
                                }
                                this.items.add(input.readMessage(Item.parser(), extensions));
                                continue;
                            }
                            // Unknown fields are skipped; skipField returning false ends the loop
                            // just like tag 0.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidMessageException e) {
                        e.partialMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        InvalidMessageException wrapped = new InvalidMessageException(message);
                        wrapped.partialMessage = this;
                        throw new RuntimeException(wrapped);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the class object creates one parser shared by all
                // threads; the volatile field makes the assignment visible to the unlocked first
                // read.
                if (cachedParser == null) {
                    synchronized (AndroidKeyChainSigner.class) {
                        if (cachedParser == null) {
                            cachedParser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return cachedParser;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by GET_DEFAULT_INSTANCE and after a completed stream merge.
        return DEFAULT_INSTANCE;
    }

    /**
     * Assigns maskKey; the static block calls this before creating DEFAULT_INSTANCE.
     */
    static void initRatingKey() {
        maskKey = 3677253274642400553L;
    }

    /**
     * Builds length * 3 + 1 bytes: the first is 114 - shift, and each later one adds the next
     * entry of emptyBytes, starting at index 4 - 2 * offset. With length 0, one byte is stored and
     * the method returns before the table is read.
     */
    private static String decodeString(short offset, int length, short shift) {
        int value = 114 - shift;
        int end = length * 3;
        byte[] data = emptyBytes;
        int cursor = 4 - offset * 2;
        byte[] decoded = new byte[end + 1];
        int index;
        // emptyBytes is final and assigned, so only the else branch runs and value keeps its
        // initial 114 - shift.
        if (data == null) {
            int next = cursor;
            next++;
            index = 0;
            value = cursor + value;
            cursor = next;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            int following = index + 1;
            if (index == end) {
                // The two-argument String constructor uses 0 as the high byte, so each char equals
                // its byte read as 0..255.
                return new String(decoded, 0);
            }
            byte step = data[cursor];
            cursor++;
            index = following;
            value += step;
        }
    }

    /**
     * Produces 5 - offset bytes: the first is start * 5 + 114, and each later one is the previous
     * minus a cipherBytesB entry minus 2, reading upward from index 8 - shift * 4. The stamp-field
     * calls pass (0, 1, 1), giving five bytes and table reads from index 4.
     */
    private static void decodeChunkA(int offset, int shift, int start, Object[] out) {
        byte[] data = cipherBytesB;
        int value = start * 5 + 114;
        int current = 8 - shift * 4;
        byte[] decoded = new byte[5 - offset];
        int end = 4 - offset;
        finished: {
            int step;
            int index;
            int position;
            // cipherBytesB is final and non-null, so the else branch writes the first byte and
            // seeds the loop with the first table entry.
            if (data == null) {
                step = value;
                index = 0;
                position = current;
            } else {
                index = 0;
                decoded[index] = (byte) value;
                // end is the last index, so an offset of 4 yields a single byte and no table read.
                if (index == end) {
                    break finished;
                }
                index++;
                step = data[current];
                position = current;
                current = value;
            }
            while (true) {
                position++;
                current = current + -step - 2;
                decoded[index] = (byte) current;
                if (index == end) {
                    break;
                }
                index++;
                step = data[position];
            }
        }
        out[0] = new String(decoded, 0);
    }

    /**
     * Produces 28 - 3 * lengthKey bytes starting from shift * 29 + 82; each later byte adds
     * cipherBytesA[cursor] + 2, with cursor at offset + 5 for the second byte. A lengthKey of 10
     * or more gives a negative length, and the allocation fails.
     */
    private static void decodeChunkC(int offset, byte shift, byte lengthKey, Object[] out) {
        byte[] data = cipherBytesA;
        int cursor = offset + 4;
        int length = 28 - lengthKey * 3;
        int value = shift * 29 + 82;
        byte[] decoded = new byte[length];
        int index;
        if (data == null) {
            index = 0;
            value = cursor + length + 2;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            cursor++;
            // The index is compared after incrementing, so a length of 1 stores only the first
            // byte.
            if (++index == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + data[cursor] + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is not checked at runtime, so checked exceptions
        // pass through without being declared.
        throw (T) thrown;
    }

    /**
     * Every setter calls copyOnWrite before writing, so the frozen prototype and already built
     * messages are never changed.
     */
    public static final class Builder
            extends LiteMessage.BuilderBase<AndroidKeyChainSigner, AndroidKeyChainSigner.Builder>
            implements AndroidKeyChainSignerOrBuilder {
        /**
         * Package-private entry used by NEW_BUILDER; the byte parameter only selects this
         * overload.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(AndroidKeyChainSigner.defaultInstance());
        }

        /**
         * copyOnWrite must come first so applyFlags writes to the builder's own copy; if
         * applyFlags throws, flags keeps its previous value.
         */
        public final Builder setFlags(int value) {
            copyOnWrite();
            AndroidKeyChainSigner.applyFlags((AndroidKeyChainSigner) this.instance, value);
            return this;
        }

        /**
         * Read-only view of the current list; it stops reflecting later adds once addItem replaces
         * a frozen list with a copy.
         */
        public final List<Item> getItems() {
            return Collections.unmodifiableList(((AndroidKeyChainSigner) this.instance).items);
        }

        /**
         * Appends through appendItem after copyOnWrite, so the item goes into the builder's own
         * list.
         */
        public final Builder addItem(Item value) {
            copyOnWrite();
            AndroidKeyChainSigner.appendItem((AndroidKeyChainSigner) this.instance, value);
            return this;
        }
    }

    /**
     * Nested message with four fields: identity (1), status enum (2), mode int (3) and prefix enum
     * (4).
     */
    public static final class Item
            extends LiteMessage<AndroidKeyChainSigner.Item, AndroidKeyChainSigner.Item.Builder>
            implements SignerItemOrBuilder {
        private static volatile MyIdSignDataResponse<AndroidKeyChainSigner.Item> cachedParser;
        private static final AndroidKeyChainSigner.Item DEFAULT_INSTANCE = new AndroidKeyChainSigner.Item();
        /**
         * Field 1; null means absent, and the field is then neither written nor counted.
         */
        public IdentityMessage identity;
        /**
         * Field 4, holding the number of an ItemPrefix.
         */
        public int prefix;
        /**
         * Field 2, holding the number of an ItemStatus.
         */
        public int statusValue;
        /**
         * Field 3, written only when nonzero.
         */
        public int mode;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Item() {
        }

        @Override
        public final void writeTo(OutputWriter output) {
            // Fields are written in order 1, 2, 3, 4 under the same presence rules as
            // getSerializedSize: enums are skipped when equal to their UNKNOWN number, and mode
            // when zero.
            IdentityMessage currentIdentity = identity;
            if (currentIdentity != null) {
                output.writeMessage(1,
                        currentIdentity == null ? IdentityMessage.getDefaultInstance() : currentIdentity);
            }
            if (statusValue != ItemStatus.UNKNOWN_STATUS.number) {
                output.writeEnum(2, statusValue);
            }
            int currentMode = mode;
            if (currentMode != 0) {
                output.writeInt32(3, currentMode);
            }
            if (prefix != ItemPrefix.UNKNOWN_PREFIX.number) {
                output.writeEnum(4, prefix);
            }
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks a size not yet computed, as in the outer message.
            int currentSize = cachedSize;
            if (currentSize != -1) {
                return currentSize;
            }
            IdentityMessage currentIdentity = identity;
            int size;
            if (currentIdentity != null) {
                size = OutputWriter.computeMessageSize(1,
                        currentIdentity == null ? IdentityMessage.getDefaultInstance() : currentIdentity);
            } else {
                size = 0;
            }
            if (statusValue != ItemStatus.UNKNOWN_STATUS.number) {
                size += OutputWriter.computeEnumSize(2, statusValue);
            }
            int currentMode = mode;
            if (currentMode != 0) {
                size += OutputWriter.computeInt32Size(3, currentMode);
            }
            if (prefix != ItemPrefix.UNKNOWN_PREFIX.number) {
                size += OutputWriter.computeEnumSize(4, prefix);
            }
            cachedSize = size;
            return size;
        }

        public static AndroidKeyChainSigner.Item.Builder newBuilder() {
            // Starts a builder from the frozen Item prototype.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Object dynamicMethod(LiteMessage.Operation method, Object arg1, Object arg2) {
            boolean present = true;
            int done = 0;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AndroidKeyChainSigner.Item();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Item has no container fields, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new AndroidKeyChainSigner.Item.Builder((byte) 0);
                case VISIT: {
                    LiteMessage.Visitor visitor = (LiteMessage.Visitor) arg1;
                    AndroidKeyChainSigner.Item other = (AndroidKeyChainSigner.Item) arg2;
                    // identity is merged by the visitor as a sub-message; the ints count as set
                    // when nonzero, whereas writeTo compares the enums with their UNKNOWN numbers.
                    identity = visitor.visitMessage(identity, other.identity);
                    int ownStatus = statusValue;
                    boolean hasOwnStatus = ownStatus != 0;
                    int otherStatus = other.statusValue;
                    statusValue = visitor.visitInt(hasOwnStatus, ownStatus, otherStatus != 0, otherStatus);
                    int ownMode = mode;
                    boolean hasOwnMode = ownMode != 0;
                    int otherMode = other.mode;
                    mode = visitor.visitInt(hasOwnMode, ownMode, otherMode != 0, otherMode);
                    int ownPrefix = prefix;
                    boolean hasOwnPrefix = ownPrefix != 0;
                    int otherPrefix = other.prefix;
                    prefix = visitor.visitInt(hasOwnPrefix, ownPrefix, otherPrefix == 0 ? false : present,
                            otherPrefix);
                    LiteMessage.MergeVisitor merge = LiteMessage.MergeVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    InputReader input = (InputReader) arg1;
                    ExtensionTable extensions = (ExtensionTable) arg2;
                    while (done == 0) {
                        try {
                            if (false) {
                                throw (InvalidMessageException) null;
                            }
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1, length-delimited. If an identity is already
                                // present, the newly read one is merged into a builder of the old
                                // one, so repeated occurrences combine rather than replace.
                                if (tag == 10) {
                                    LiteMessage previous = identity;
                                    LiteMessage.BuilderBase subBuilder;
                                    if (previous != null) {
                                        subBuilder = (IdentityMessage.Builder) previous.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    IdentityMessage parsed = identity = input.readMessage(IdentityMessage.parser(),
                                            extensions);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(parsed);
                                        identity = (IdentityMessage) subBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints; the raw
                                // number is stored, so values with no ItemStatus or ItemPrefix
                                // constant are kept as they are.
                                if (tag == 16) {
                                    statusValue = input.readInt();
                                    continue;
                                }
                                if (tag == 24) {
                                    mode = input.readInt();
                                    continue;
                                }
                                if (tag == 32) {
                                    prefix = input.readInt();
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidMessageException e) {
                            e.partialMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            String message = e.getMessage();
                            InvalidMessageException wrapped = new InvalidMessageException(message);
                            wrapped.partialMessage = this;
                            throw new RuntimeException(wrapped);
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (cachedParser == null) {
                        synchronized (AndroidKeyChainSigner.Item.class) {
                            if (cachedParser == null) {
                                cachedParser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return cachedParser;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the prototype's parser; outer stream parsing uses it for each field-2 item.
         */
        public static MyIdSignDataResponse<AndroidKeyChainSigner.Item> parser() {
            return DEFAULT_INSTANCE.parserForType();
        }

        static void applyPrefix(AndroidKeyChainSigner.Item item, ItemPrefix value) {
            // Stores the enum's number, not the enum itself, so writeTo can compare it with the
            // UNKNOWN number directly.
            item.prefix = value.number;
        }

        static void applyStatus(AndroidKeyChainSigner.Item item, ItemStatus value) {
            item.statusValue = value.number;
        }

        /**
         * Each setter copies the instance before writing, like the outer Builder.
         */
        public static final class Builder
                extends LiteMessage.BuilderBase<AndroidKeyChainSigner.Item, AndroidKeyChainSigner.Item.Builder>
                implements SignerItemOrBuilder {
            Builder(byte b) {
                this();
            }

            private Builder() {
                super(AndroidKeyChainSigner.Item.DEFAULT_INSTANCE);
            }

            public final AndroidKeyChainSigner.Item.Builder setIdentity(IdentityMessage value) {
                copyOnWrite();
                ((AndroidKeyChainSigner.Item) this.instance).identity = value;
                return this;
            }

            public final AndroidKeyChainSigner.Item.Builder setStatus(ItemStatus value) {
                copyOnWrite();
                AndroidKeyChainSigner.Item.applyStatus((AndroidKeyChainSigner.Item) this.instance, value);
                return this;
            }

            public final AndroidKeyChainSigner.Item.Builder setMode(int value) {
                copyOnWrite();
                ((AndroidKeyChainSigner.Item) this.instance).mode = value;
                return this;
            }

            public final AndroidKeyChainSigner.Item.Builder setPrefix(ItemPrefix value) {
                copyOnWrite();
                AndroidKeyChainSigner.Item.applyPrefix((AndroidKeyChainSigner.Item) this.instance, value);
                return this;
            }
        }
    }
}
