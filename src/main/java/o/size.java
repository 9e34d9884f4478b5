/*
 * Combines a Runnable that hands a Unit value to a callback with static routines that inspect the
 * runtime and return int holders derived from a caller's handle. checkIntegrity is the main entry
 * point. It inspects the Context through reflectively resolved members, then a reflectively
 * obtained Set, then the SDK level and values read through reflective getters, and picks one of
 * several result arrays. Names for reflection come from decodeString, decodeMethodName and
 * decodeName; Method and Field objects come from getAlgorithm.read by id, with a longer lookup
 * whenever that returns null. Two pairs of static counters step modulo 128 and their parity picks
 * branches, so results depend on earlier calls; failures leave unchecked through rethrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mideria.myIDSecurityLibrary.MyIdSigningParameters;
import com.mideria.myIDSecurityLibrary.USBReader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;
import kotlin.Unit;

/**
 * As a Runnable, an instance holds one FunctionNativeMappedArray and one callback, and run passes
 * the stored function to the callback with Unit.INSTANCE as the value.
 */
public final class size implements Runnable {
    private final FunctionNativeMappedArray function;
    /**
     * Contravariant in Unit, so any callback accepting Unit or a supertype of it can be stored.
     */
    private final addTag<? super Unit> callback;

    /**
     * Byte table read only by decodeMethodName, which adds its bytes one by one to a running value
     * starting from a computed index.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedOffset = 205;
    /**
     * counterA and counterB are the step counters of decodeString; every update stores a sum
     * modulo 128, which keeps both in 0..127 as long as they start non-negative.
     */
    private static int counterA = 0;

    private static int counterB = 1;
    /**
     * Byte table walked by decodeName; checkIntegrity also reads single entries of it to build the
     * seed arguments it passes to decodeName.
     */
    private static final byte[] cipherBytes = {};
    private static final int cipherOffset = 237;
    /**
     * checkCounterA and checkCounterB serve run and checkIntegrity; several branches in
     * checkIntegrity test the parity of a step computed from them, so changing any update changes
     * which branch later calls take.
     */
    private static int checkCounterA = 0;

    private static int checkCounterB = 1;
    /**
     * Used twice in decodeString: XORed with a constant for the initial Sign call, and passed
     * unchanged as the third argument of the per-character method.
     */
    private static long cipherKey = -5746717827521415588L;

    public size(FunctionNativeMappedArray function, addTag<? super Unit> tag) {
        this.function = function;
        this.callback = tag;
    }

    @Override
    public final void run() {
        int i = 2 % 2;
        // checkCounterA is advanced before the callback and checkCounterB only after it returns,
        // so an exception from write leaves just the first update in place.
        checkCounterA = (checkCounterB + 73) % 128;
        this.callback.write(this.function, Unit.INSTANCE);
        checkCounterB = (checkCounterA + 21) % 128;
    }

    // Decodes an obfuscated string from the given characters and writes it to res[0].
    private static void decodeString(char[] input, int offset, Object[] res) {
        // Everything runs inside this try so that any failure, including causes unwrapped from
        // reflective calls below, leaves through rethrow without a checked-exception declaration.
        try {
            char[] resCh;
            int len;
            int i = 2 % 2;
            Sign sign = new Sign();
            // Sign.MediaBrowserCompatCustomActionResultReceiver builds the working array from the
            // transformed key, the input and the offset; indices 0..3 of that array act as the XOR
            // mask below and are left out of the returned string.
            resCh = Sign.MediaBrowserCompatCustomActionResultReceiver(cipherKey ^ 0x27f7690c7ba627dcL, input, offset);
            // Decoding starts at index 4 and stops once sign's index reaches the array length;
            // res[0] then gets everything after the four-character prefix, so a 9-character
            // working array yields a 5-character string.
            sign.MediaBrowserCompatCustomActionResultReceiver = 4;
            while (true) {
                len = resCh.length;
                if (sign.MediaBrowserCompatCustomActionResultReceiver < len) {
                    // Advances counterB from counterA by 5 modulo 128; counterA 125 gives 130,
                    // stored as 2.
                    int step = counterA + 5;
                    counterB = step % 128;
                    int parity = step % 2;
                    // sign.IconCompatParcelizer is the position within the output, four less than
                    // the array index, and goes to the per-character method as its second
                    // argument.
                    sign.IconCompatParcelizer = sign.MediaBrowserCompatCustomActionResultReceiver - 4;
                    int index = sign.MediaBrowserCompatCustomActionResultReceiver;
                    // Each character is XORed with one of the first four characters, cycling by
                    // index modulo 4, so index 6 is mixed with character 2.
                    long mixed = resCh[sign.MediaBrowserCompatCustomActionResultReceiver]
                            ^ resCh[sign.MediaBrowserCompatCustomActionResultReceiver % 4];
                    long position = sign.IconCompatParcelizer;
                    long key = cipherKey;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // The per-character Method is cached under this id; when read returns null
                        // it is resolved through the longer overload with three long parameter
                        // types and a one-character name, since decodeMethodName with a length
                        // seed of 0 builds a one-element array.
                        Object method = getAlgorithm.read(-2041294196);
                        if (method == null) {
                            // The lookup arguments fold platform calls into fixed numbers;
                            // getKeyRepeatDelay() >> 16 is 0 for any delay under 65536 ms, which
                            // gives an offset of 937.
                            int lookupOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 937;
                            int lookupLength = TextUtils.lastIndexOf("", '0', 0, 0) + 29;
                            char lookupKey = (char) (android.os.Process.myTid() >> 22);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = getAlgorithm.read(lookupOffset, lookupLength, lookupKey, -515414338, false,
                                    decodeMethodName(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // invoke returns a boxed Character, and the cast unboxes it, so a null
                        // result would raise NullPointerException and leave through rethrow.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; throwing its cause surfaces the original
                        // failure, while lookup errors without a cause are rethrown unchanged.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The write uses the index saved before the advance call, so a changed field
                    // in sign cannot redirect where the decoded character lands.
                    resCh[index] = decoded;
                    try {
                        // The second reflective method receives sign twice; nothing else in the
                        // loop changes sign's index, so progress through the array depends on this
                        // call.
                        Object[] args = {sign, sign};
                        Object method = getAlgorithm.read(736439531);
                        if (method == null) {
                            int lookupOffset = 461 - Drawable.resolveOpacity(0, 0);
                            int lookupLength = Color.alpha(0) + 19;
                            float minVolume = AudioTrack.getMinVolume();
                            // The nested conditional turns getMinVolume() into -1, 0 or 1 by sign,
                            // and that value is subtracted from 43286 to form the lookup key.
                            char lookupKey = (char) (43286 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = getAlgorithm.read(lookupOffset, lookupLength, lookupKey, 1291196633, false,
                                    decodeMethodName(zero, minusOne, (byte) -minusOne),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Advances counterA from counterB by 55 modulo 128, the counterpart of the
                    // step taken at loop entry.
                    int next = counterB + 55;
                    counterA = next % 128;
                    int nextParity = next % 2;
                } else {
                    // len was read in this same iteration, so the string covers exactly the
                    // characters from index 4 to the end of the working array.
                    res[0] = new String(resCh, 4, len - 4);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException only so that this throw statement
            // compiles; it throws the given Throwable itself and never returns.
            throw rethrow(thrown);
        }
    }

    // Returns copies of the handle and a derived hash; which array comes back depends on the checks below.
    public static Object[] checkIntegrity(Context context, int handle, int flags, int flags2) {
        // Most paths build the same shape: one-element int arrays in slots 0, 1 and 3 and null in
        // slot 2. Slot 1 takes handle, slot 0 takes handle or a variant of it, and slot 3 takes a
        // hash of flags2 and a seed. Which branch runs decides the seed and slot 0.
        try {
            int i = 2 % 2;
            // With no Context there is nothing to inspect, so the result is built at once from
            // handle, the process id and flags2.
            if (context == null) {
                int step = checkCounterB + 47;
                checkCounterA = step % 128;
                // Step parity picks a length of 5 or 4; slots 0 to 3 are filled either way, so a
                // fifth slot stays null.
                Object[] result = step % 2 != 0 ? new Object[5] : new Object[4];
                result[0] = new int[1];
                result[1] = new int[1];
                result[3] = new int[1];
                ((int[]) result[1])[0] = handle;
                ((int[]) result[0])[0] = handle;
                result[2] = null;
                int pid = android.os.Process.myPid();
                // pidMask and the two other masked pid terms are weighted by 992, -496 and 496 and
                // added to a constant; flags2 plus that sum is the value mixed into the hash.
                int pidMask = ~(0xfe40927b | pid) | 0x1042004;
                int seed = flags2 + (197244930 + pidMask * 992 + (pidMask | ~(~pid | 0x25bf7dde)) * -496
                        + (pid | 0x2504305e) * 496);
                // Three xorshift steps follow (left 13, unsigned right 17, left 5), since ~a & b |
                // ~b & a equals a ^ b. Starting from seed 1, the three steps give 8193, then 8193,
                // then 270369.
                int shiftedLeft = seed << 13;
                int mixed = ~seed & shiftedLeft | ~shiftedLeft & seed;
                int shiftedRight = mixed >>> 17;
                int remixed = ~mixed & shiftedRight | ~shiftedRight & mixed;
                int shiftedAgain = remixed << 5;
                ((int[]) result[3])[0] = ~remixed & shiftedAgain | ~shiftedAgain & remixed;
                return result;
            }
            // getMethod with null parameter types finds a public no-argument method, and it is
            // invoked on context below, so the decoded class must be one that context is an
            // instance of.
            Method method;
            try {
                char[] encodedClass = {};
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                Object[] className = new Object[1];
                decodeString(encodedClass, packedPositionGroup, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                char[] encodedMethod = {};
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] methodName = new Object[1];
                decodeString(encodedMethod, makeMeasureSpec, methodName);
                method = contextClass.getMethod((String) methodName[0], (Class<?>[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int invokeCounter = checkCounterA;
            // (x ^ 0x21) + ((x & 0x21) << 1) is x + 33 written as XOR plus carries; checkCounterA
            // 10 gives 43.
            int invokeStep = (invokeCounter ^ 0x21) + ((invokeCounter & 0x21) << 1);
            checkCounterB = invokeStep % 128;
            int invokeParity = invokeStep % 2;
            Object info;
            try {
                // Invoked on context with no arguments; the object it returns is the one whose int
                // field is tested below.
                info = method.invoke(context, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            char[] encodedInfoClass = {};
            int resolveSize = View.resolveSize(0, 0);
            Object[] infoClassName = new Object[1];
            decodeString(encodedInfoClass, resolveSize, infoClassName);
            String infoClass = (String) infoClassName[0];
            int counterValue = checkCounterB;
            // (x & 0x2f) + (x | 0x2f) equals x + 47; a counter of 10 gives 57, which is odd, so
            // the first field-name branch is taken.
            int fieldStep = (counterValue & 0x2f) + (counterValue | 0x2f);
            checkCounterA = fieldStep % 128;
            int fieldParity = fieldStep % 2;
            // Class.forName throws when the decoded name cannot be loaded, and the outer catch
            // passes that failure on through rethrow.
            Class<?> clazz = Class.forName(infoClass);
            Object fieldName;
            // Both branches decode a field name from their own array and offset expression; the
            // parity of fieldStep decides which one is used.
            if (fieldParity != 0) {
                char[] encodedField = {};
                int scrollBarSize = ViewConfiguration.getScrollBarSize() / 127;
                Object[] decodedField = new Object[1];
                decodeString(encodedField, scrollBarSize, decodedField);
                fieldName = decodedField[0];
            } else {
                char[] encodedField = {};
                int scrollBarSize = ViewConfiguration.getScrollBarSize() >> 8;
                Object[] decodedField = new Object[1];
                decodeString(encodedField, scrollBarSize, decodedField);
                fieldName = decodedField[0];
            }
            int flagSet;
            // getField finds a public field by that name and getInt reads it from info; only the
            // bit with value 2 is tested. A set bit yields flagSet 1 only when flagStep, the
            // counter plus 103, is even, for example a counter of 1 giving 104.
            if ((clazz.getField((String) fieldName).getInt(info) & 2) != 0) {
                int current = checkCounterB;
                int flagStep = (current & 0x67) + (current | 0x67);
                checkCounterA = flagStep % 128;
                if (flagStep % 2 == 0) {
                    flagSet = 1;
                } else {
                    flagSet = 0;
                }
            } else {
                int current = checkCounterB;
                // Adds 125 to the counter; flagSet is 0 on this branch whatever the parity.
                int flagStep = (current ^ 0x7d) + ((current & 0x7d) << 1);
                checkCounterA = flagStep % 128;
                int flagParity = flagStep % 2;
                flagSet = 0;
            }
            Object[] result;
            // flagSet 1 builds the alternative layout below; otherwise the plain layout in the
            // else branch is built.
            if (flagSet != 0) {
                int base = checkCounterA;
                int firstStep = base + 61;
                checkCounterB = firstStep % 128;
                int hashSlot;
                int[] hashHolder;
                int firstValue;
                if (firstStep % 2 == 0) {
                    result = new Object[2];
                    result[1] = new int[1];
                    result[1] = new int[1];
                    hashHolder = new int[1];
                    hashSlot = 4;
                    firstValue = handle;
                } else {
                    result = new Object[4];
                    result[0] = new int[1];
                    result[1] = new int[1];
                    hashHolder = new int[1];
                    hashSlot = 3;
                    // handle & ~1 | ~handle & 1 flips only the lowest bit, so handle 6 stores 7 in
                    // slot 0 and the comparison after the layouts sees a mismatch.
                    firstValue = handle & ~1 | ~handle & 1;
                }
                result[hashSlot] = hashHolder;
                int secondStep = base + 41;
                checkCounterB = secondStep % 128;
                int secondParity = secondStep % 2;
                ((int[]) result[1])[0] = handle;
                int[] firstHolder = (int[]) result[0];
                int thirdStep = (base & 0x2b) + (base | 0x2b);
                checkCounterB = thirdStep % 128;
                int thirdParity = thirdStep % 2;
                firstHolder[0] = firstValue;
                result[2] = null;
                // The seed comes from the low 32 bits of Runtime.totalMemory(), so it can differ
                // between calls as the heap grows.
                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                int invertedMemory = ~totalMemory;
                int memoryMask = ~(0x1af027f7 | invertedMemory);
                int memorySeed = -1667596782
                        + (~(0xe50fd808 | totalMemory) | ~(0xbd375eb | invertedMemory) | memoryMask) * -516
                        + (~(totalMemory | 0xf52fda1c) | ~(0xfefcaff7 | invertedMemory)) * 516
                        + (0x1035008 | memoryMask) * 516 + 16;
                int notFlags2 = ~flags2;
                int current = checkCounterA;
                int fourthStep = (current & 0x15) + (current | 0x15);
                int fourthCounter = fourthStep % 128;
                checkCounterB = fourthCounter;
                int fourthParity = fourthStep % 2;
                int notSeed = ~memorySeed;
                int notSeedCopy = ~memorySeed;
                int notHandle = ~handle;
                int seedOrHandle = notSeedCopy & notHandle | notSeedCopy ^ notHandle;
                // hashInput mixes memorySeed, flags2 and handle through terms weighted by -500,
                // 501 and 1002; all arithmetic wraps at 32 bits.
                int hashInput = memorySeed * -500 + flags2 * -500
                        + 501 * (~(notSeed ^ flags2 | notSeed & flags2 | handle)
                                | ~(notFlags2 ^ memorySeed | notFlags2 & memorySeed))
                        + ~(notSeed ^ notFlags2 | notSeed & notFlags2) * 1002
                        + ~(seedOrHandle & flags2 | seedOrHandle ^ flags2) * 501;
                int fifthStep = (fourthCounter ^ 0x43) + ((fourthCounter & 0x43) << 1);
                checkCounterA = fifthStep % 128;
                if (fifthStep % 2 != 0) {
                    int shifted = hashInput - 13;
                    int mixed = shifted & ~hashInput | ~shifted & hashInput;
                    int cleared = mixed & ~mixed | ~mixed & mixed;
                    int remainder = cleared % 5;
                    ((int[]) result[5])[1] = ~cleared & remainder | ~remainder & cleared;
                } else {
                    // The same xorshift as the null-context path, here with (a | b) & ~(a & b)
                    // standing for a ^ b; the hash lands in slot 3.
                    int shiftedLeft = hashInput << 13;
                    int mixed = shiftedLeft & ~hashInput | ~shiftedLeft & hashInput;
                    int shiftedRight = mixed >>> 17;
                    int remixed = (mixed | shiftedRight) & ~(mixed & shiftedRight);
                    int shiftedAgain = remixed << 5;
                    ((int[]) result[3])[0] = (remixed | shiftedAgain) & ~(remixed & shiftedAgain);
                }
            } else {
                // In the plain layout, slots 0 and 1 both hold handle and slot 3 holds the hash.
                result = new Object[4];
                int[] firstHolder = (int[]) (result[0] = new int[1]);
                int[] copyHolder = (int[]) (result[1] = new int[1]);
                int[] hashHolder = (int[]) (result[3] = new int[1]);
                copyHolder[0] = handle;
                firstHolder[0] = handle;
                result[2] = null;
                int notHandle = ~handle;
                // handleSeed depends only on handle. It is added to flags2 through (a & b) + (a |
                // b), which equals a + b: flags2 5 and handleSeed 3 give 1 + 7 = 8.
                int handleSeed = -571650202 + (~(0xe31ca050 | notHandle) | ~(0x1de37fbf | handle)) * -831
                        + ~(0xebfcbe73 | handle) * -1662
                        + (~(notHandle | 0xf61fc1cc) | ~(0x9e03e33 | handle) | ~(0x1ce35faf | handle)) * 831;
                int sum = (flags2 & handleSeed) + (flags2 | handleSeed);
                int shiftedLeft = sum << 13;
                int mixed = ~sum & shiftedLeft | ~shiftedLeft & sum;
                int shiftedRight = mixed >>> 17;
                int remixed = ~mixed & shiftedRight | ~shiftedRight & mixed;
                int shiftedAgain = remixed << 5;
                hashHolder[0] = ~remixed & shiftedAgain | ~shiftedAgain & remixed;
            }
            // Among the layouts above, only the handle ^ 1 variant makes slot 0 differ from
            // handle; that case leaves here and skips the Set and property checks.
            if (((int[]) result[0])[0] != handle) {
                derivePBKDF2Key.RemoteActionCompatParcelizer();
                ((ACR38MonitorDeviceTask.IconCompatParcelizer) null).read();
                return result;
            }
            Set<?> set;
            try {
                // A static no-argument method, cached under this id or else resolved with a name
                // from decodeName, supplies the Set in which the field values below are looked up.
                Object setMethod = getAlgorithm.read(702385993);
                if (setMethod == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int lookupOffset = 1075 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int lookupLength = 33 - (ViewConfiguration.getTouchSlop() >> 8);
                    char lookupKey = (char) Gravity.getAbsoluteGravity(0, 0);
                    byte[] source = cipherBytes;
                    // Single entries of cipherBytes give decodeName its start index and length
                    // seeds; the second-field lookups further down reuse the same pair.
                    byte indexSeed = (byte) (source[10] - 1);
                    byte lengthSeed = source[28];
                    Object[] name = new Object[1];
                    decodeName(indexSeed, indexSeed, lengthSeed, name);
                    setMethod = getAlgorithm.read(lookupOffset, lookupLength, lookupKey, 1322171259, false,
                            (String) name[0], new Class[0]);
                }
                set = (Set<?>) ((Method) setMethod).invoke(null, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // A static Field is resolved the same way; get(null) reads its static value, and
            // whether the Set contains that value decides listed.
            Object firstField = getAlgorithm.read(1782280897);
            if (firstField == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int lookupOffset = 1073 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int lookupLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32;
                char lookupKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                byte[] source = cipherBytes;
                byte indexSeed = source[28];
                byte lengthSeed = (byte) -source[16];
                Object[] name = new Object[1];
                decodeName(indexSeed, (byte) (indexSeed | 0x2a), lengthSeed, name);
                firstField = getAlgorithm.read(lookupOffset, lookupLength, lookupKey, 220743411, false,
                        (String) name[0], null);
            }
            boolean listed = set.contains(((Field) firstField).get(null));
            // When the first value is absent from the Set, a second static field's value is tried,
            // and the parity of listStep decides which of two blocks performs that lookup.
            if (!listed) {
                int current = checkCounterA;
                int listStep = (current ^ 0x69) + ((current & 0x69) << 1);
                checkCounterB = listStep % 128;
                if (listStep % 2 == 0) {
                    Object secondField = getAlgorithm.read(683666350);
                    if (secondField == null) {
                        int lookupOffset = 1074 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int lookupLength = View.getDefaultSize(0, 0) + 33;
                        char lookupKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        byte[] source = cipherBytes;
                        byte indexSeed = (byte) (source[10] - 1);
                        byte lengthSeed = source[28];
                        Object[] name = new Object[1];
                        decodeName(indexSeed, indexSeed, lengthSeed, name);
                        secondField = getAlgorithm.read(lookupOffset, lookupLength, lookupKey, 1336729500, false,
                                (String) name[0], null);
                    }
                    set.contains(((Field) secondField).get(null));
                    throw null;
                }
                // On this path listed becomes the Set membership of the second field's value. The
                // id and name seeds are the same as in the other block; only the platform calls
                // feeding the lookup arguments differ.
                Object secondField = getAlgorithm.read(683666350);
                if (secondField == null) {
                    int lookupOffset = 1074 - TextUtils.getOffsetBefore("", 0);
                    int lookupLength = 33 - View.resolveSize(0, 0);
                    char lookupKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte[] source = cipherBytes;
                    byte indexSeed = (byte) (source[10] - 1);
                    byte lengthSeed = source[28];
                    Object[] name = new Object[1];
                    decodeName(indexSeed, indexSeed, lengthSeed, name);
                    secondField = getAlgorithm.read(lookupOffset, lookupLength, lookupKey, 1336729500, false,
                            (String) name[0], null);
                }
                listed = set.contains(((Field) secondField).get(null));
            }
            // Only a listed value on SDK level 30 takes this route; the result then mixes handle,
            // flags2 and a seed built from uptime or from handle.
            if (listed && Build.VERSION.SDK_INT == 30) {
                int usbValue = USBReader.read();
                int notUsb = ~usbValue;
                int usbMask = ~(notUsb & 0xe78619bf | 0xe78619bf ^ notUsb);
                // The sums here use (a & b) + (a | b) and ((a | b) << 1) - (a ^ b), both equal to
                // a + b. The test therefore compares usbScore + 0x8eeddfed with signingSum +
                // signingTerm, both wrapped to 32 bits.
                int usbBase = -2127191961 - ~((usbMask & 0x8054baa9 | 0x8054baa9 ^ usbMask) * -933);
                int notUsbCopy = ~usbValue;
                int usbMaskCopy = ~(notUsbCopy & 0x8054baa9 | 0x8054baa9 ^ notUsbCopy);
                int usbTerm = -(-((usbMaskCopy & 0x67820116 | usbMaskCopy ^ 0x67820116) * 933));
                int usbScore = (usbBase & usbTerm) + (usbTerm | usbBase);
                int signingValue = MyIdSigningParameters.IconCompatParcelizer();
                int signingMask = ~(signingValue & 0x8a0ac304 | 0x8a0ac304 ^ signingValue);
                int signingBase = 837262992 + (0x8a02c300 & signingMask | 0x8a02c300 ^ signingMask) * -196;
                int signingSum = (signingBase & 0x213895e0) + (0x213895e0 | signingBase);
                int signingTerm = -(-((signingMask | 0x80004) * 196));
                Object[] sdkResult;
                if (((usbScore | 0x8eeddfed) << 1) - (0x8eeddfed ^ usbScore)
                        > ((signingSum | signingTerm) << 1) - (signingTerm ^ signingSum)) {
                    sdkResult = new Object[3];
                    sdkResult[1] = new int[0];
                    sdkResult[0] = new int[1];
                    sdkResult[4] = new int[1];
                } else {
                    // Otherwise the result is a four-slot array with int holders in slots 0, 1 and
                    // 3.
                    sdkResult = new Object[4];
                    sdkResult[0] = new int[1];
                    sdkResult[1] = new int[1];
                    sdkResult[3] = new int[1];
                }
                int current = checkCounterA;
                int sdkStep = current + 47;
                checkCounterB = sdkStep % 128;
                int sdkParity = sdkStep % 2;
                ((int[]) sdkResult[1])[0] = handle;
                ((int[]) sdkResult[0])[0] = handle;
                // (x ^ 0x13) + ((x & 0x13) << 1) is x + 19; its parity chooses between a seed from
                // SystemClock.uptimeMillis() and one built from handle alone.
                int slotStep = (current ^ 0x13) + ((current & 0x13) << 1);
                checkCounterB = slotStep % 128;
                int timeSeed;
                if (slotStep % 2 == 0) {
                    sdkResult[3] = null;
                    int uptime = (int) SystemClock.uptimeMillis();
                    timeSeed = 2061523602 + (~(uptime | 0xe75e746e) | 0xc09ad68b) * -465
                            + (0xe75e746e | ~(0xc09ad68b | uptime)) * 930 + (uptime | 0xe7def6ef) * 465;
                } else {
                    // The odd step builds the seed from handle through constant masks weighted by
                    // -84, -84 and 84 plus a fixed offset.
                    sdkResult[2] = null;
                    int notHandle = ~handle;
                    int handleMask = ~(notHandle | 0x1a2c33a3);
                    timeSeed = -554472438
                            + (~(0xf36895c0 | notHandle) | 0x8042223 | ~(0xe5d3cc5c | notHandle)
                                    | ~(0x1ebf7bbf | handle)) * -84
                            + (~(0xe5d3cc5c | handle) | 0xc976a3f | handleMask) * -84 + (handleMask | 0xe1408440) * 84;
                }
                // total is built from timeSeed and handle using weights 370, -369 and 369, with
                // XOR-plus-carry additions.
                int scaled = timeSeed * 370;
                int notHandleA = ~handle;
                int termA = (notHandleA & timeSeed | timeSeed ^ notHandleA) * -369;
                int sumA = (scaled ^ termA) + ((scaled & termA) << 1);
                int notHandleB = ~handle;
                // zeroMask is ~(handle | ~handle), which is 0 for every handle, so termB reduces
                // to timeSeed * -369.
                int zeroMask = ~(0xffffffff ^ notHandleB | notHandleB);
                int termB = (zeroMask & timeSeed | timeSeed ^ zeroMask) * -369;
                int sumB = (sumA & termB) + (termB | sumA);
                int seedCopy = ~~timeSeed;
                int notHandleC = ~handle;
                int seedOrNot = notHandleC & seedCopy | seedCopy ^ notHandleC;
                // cleared is likewise 0, because notHandleB | handle is all ones, so termC reduces
                // to (~handle | timeSeed) * 369.
                int cleared = ~(notHandleB | 0xffffffff ^ notHandleB | timeSeed);
                int termC = (seedOrNot & cleared | seedOrNot ^ cleared) * 369;
                int total = -(-((sumB ^ termC) + ((termC & sumB) << 1)));
                // ((a | b) << 1) - (a ^ b) equals a + b, so withFlags is flags2 + total before it
                // is mixed.
                int withFlags = ((flags2 | total) << 1) - (total ^ flags2);
                int mixed = withFlags << 13 ^ withFlags;
                int shiftedRight = mixed >>> 17;
                int remixed = (mixed | shiftedRight) & ~(mixed & shiftedRight);
                // Shift binds tighter than XOR, so this is remixed ^ (remixed << 5), the last
                // xorshift step.
                int hash = remixed ^ remixed << 5;
                ((int[]) sdkResult[3])[0] = hash;
                return sdkResult;
            }
            // Labelled block: any break fallback abandons the property checks and continues with
            // the final layout after the block.
            fallback: {
                // The property checks run only while bit 0x20 of flags is clear.
                if ((flags & 0x20) == 0) {
                    int propertyStep = checkCounterA + 71;
                    checkCounterB = propertyStep % 128;
                    int propertyParity = propertyStep % 2;
                    boolean matches;
                    compared: {
                        String newerKey;
                        newerSdk: {
                            Object propertyValue;
                            char[] expected;
                            try {
                                // Parity picks the SDK threshold, 33 for odd steps and 97 for even
                                // ones. Above it, a key is decoded for the long-valued check;
                                // otherwise a String property is compared.
                                if (propertyParity == 0 ? Build.VERSION.SDK_INT > 97 : Build.VERSION.SDK_INT > 33) {
                                    char[] encodedKey = {};
                                    int red = Color.red(0);
                                    Object[] decodedKey = new Object[1];
                                    decodeString(encodedKey, red, decodedKey);
                                    newerKey = (String) decodedKey[0];
                                    break newerSdk;
                                }
                                char[] encodedKey = {};
                                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                Object[] decodedKey = new Object[1];
                                decodeString(encodedKey, keyCodeFromString, decodedKey);
                                String propertyKey = (String) decodedKey[0];
                                try {
                                    // A static getter with one String parameter, cached under this
                                    // id; its return value is compared with a decoded expected
                                    // string.
                                    Object[] args = {propertyKey};
                                    Object getter = getAlgorithm.read(-930621006);
                                    if (getter == null) {
                                        int lookupOffset = ImageFormat.getBitsPerPixel(0) + 369;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int lookupLength = 12
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                        char lookupKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 3291);
                                        byte indexSeed = (byte) 23;
                                        byte lengthSeed = (byte) (cipherBytes[10] - 1);
                                        Object[] name = new Object[1];
                                        decodeName(indexSeed, (byte) (indexSeed - 1), lengthSeed, name);
                                        getter = getAlgorithm.read(lookupOffset, lookupLength, lookupKey, -1349194368,
                                                false, (String) name[0], new Class[]{String.class});
                                    }
                                    propertyValue = ((Method) getter).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                expected = new char[]{};
                            } catch (Exception e) {
                                // An Exception here ends the checks through fallback, while a
                                // Throwable that is not an Exception goes to the outer catch and
                                // rethrow.
                                break fallback;
                            }
                            int expectedStep = checkCounterB + 69;
                            checkCounterA = expectedStep % 128;
                            int expectedParity = expectedStep % 2;
                            int lastIndex;
                            try {
                                // TextUtils.lastIndexOf on an empty string finds nothing, so
                                // lastIndex is -1 for either character and negated is 1.
                                lastIndex = expectedParity != 0 ? TextUtils.lastIndexOf("", '=')
                                        : TextUtils.lastIndexOf("", '0');
                            } catch (Exception e) {
                                break fallback;
                            }
                            int negated = -lastIndex;
                            int product = negated * -51;
                            // (p ^ 0xffffffcb) + ((p & ~0x34) << 1) equals p + ~0x34, which is p -
                            // 53; with product -51, offsetSum is -104.
                            int offsetSum = (product ^ 0xffffffcb) + ((product & ~0x34) << 1);
                            int notHandle = ~handle;
                            int current = checkCounterA;
                            int adjustStep = (current & 0x2f) + (current | 0x2f);
                            checkCounterB = adjustStep % 128;
                            if (adjustStep % 2 == 0) {
                                int combined = notHandle | negated;
                                int allOnes = -(-~(combined | ~combined));
                                // allOnes is in fact 0, being ~ of an all-ones value, so this step
                                // subtracts 52 and turns -104 into -156.
                                offsetSum -= (allOnes & 0x34) + (allOnes | 0x34);
                            }
                            int notHandleCopy = ~handle;
                            int eitherNot = ~notHandleCopy | ~negated;
                            current += 117;
                            checkCounterB = current % 128;
                            int currentParity = current % 2;
                            try {
                                int neither = ~(notHandleCopy ^ negated | notHandleCopy & negated);
                                int scaledTerm = -52 * (neither & eitherNot | eitherNot ^ neither);
                                int handleAndNegated = ~(notHandle | ~negated);
                                int notNegated = ~negated;
                                int zero = ~(notNegated | ~notNegated);
                                Object[] decodedExpected = new Object[1];
                                // The offset reduces to offsetSum - 52 * (handle | ~negated) + 52
                                // * (handle & negated). With negated equal to 1 that adds 104 for
                                // even and odd handles alike, so the offset is 0 when the
                                // subtraction above was skipped and -52 when it ran.
                                decodeString(expected, ((offsetSum | scaledTerm) << 1) - (offsetSum ^ scaledTerm)
                                        + (zero & handleAndNegated | handleAndNegated ^ zero) * 52, decodedExpected);
                                // equals compares the getter's result with the decoded string; a
                                // null property value throws NullPointerException, which is caught
                                // and ends in fallback.
                                matches = propertyValue.equals((String) decodedExpected[0]);
                                break compared;
                            } catch (Exception e) {
                                break fallback;
                            }
                        }
                        long mixedValue;
                        int highBits;
                        try {
                            Object[] args = {newerKey};
                            Object getter = getAlgorithm.read(-1211374821);
                            if (getter == null) {
                                int lookupOffset = 1173 - View.getDefaultSize(0, 0);
                                int lookupLength = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                                char lookupKey = (char) (KeyEvent.getDeadChar(0, 0) + 51816);
                                byte[] source = cipherBytes;
                                byte valueSeed = source[4];
                                byte lengthSeed = source[23];
                                Object[] name = new Object[1];
                                decodeName((byte) 23, valueSeed, lengthSeed, name);
                                getter = getAlgorithm.read(lookupOffset, lookupLength, lookupKey, -791095511, false,
                                        (String) name[0], new Class[]{String.class});
                            }
                            // The getter's boxed Long is unboxed here; a null return throws, and
                            // the handler below turns that Exception into a break to fallback.
                            long longValue = (Long) ((Method) getter).invoke(null, args);
                            long constant = 732486147;
                            long allOnes = -1;
                            // x ^ allOnes is ~x, so notConstant and notCombined are bitwise
                            // complements.
                            long notConstant = constant ^ allOnes;
                            long notCombined = (handle | longValue) ^ allOnes;
                            mixedValue = -109 * constant + 111 * longValue + -220 * (notConstant | notCombined)
                                    + 220 * ((constant | longValue) ^ allOnes | notCombined)
                                    + 110 * ((notConstant | longValue) ^ allOnes | allOnes ^ (longValue ^ allOnes | constant))
                                    + -738870188;
                            // The upper 32 bits of mixedValue go to highBits; the lower 32 bits
                            // are used in the check below.
                            highBits = (int) (mixedValue >> 32);
                        } catch (Throwable t) {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Exception e) {
                                break fallback;
                            }
                        }
                        try {
                            int maxMemory = (int) Runtime.getRuntime().maxMemory();
                            int notMemory = ~maxMemory;
                            int memoryMask = ~(notMemory | 0x2d3bbbd2);
                            // Addition binds tighter than &, so highBits is masked with the whole
                            // weighted sum built from maxMemory, not with the first constant
                            // alone; lowCheck is built the same way from handle.
                            int highCheck = highBits & 1905160562 + (~(0xd7916627 | notMemory) | 0x282a99d0
                                    | ~(0xd2c4442d | notMemory) | ~(0x2d7fbbda | maxMemory)) * -84
                                    + (~(maxMemory | 0xd2c4442d) | 0x286e99d8 | memoryMask) * -84
                                    + (0xd2804425 | memoryMask) * 84;
                            int notHandle = ~handle;
                            int lowCheck = (int) mixedValue & -1339609233
                                    + (~(0x3bb5f51 | handle) | ~(0xfe55a9af | notHandle)) * -406
                                    + ~(0xafbb5ff7 | notHandle) * -406
                                    + (~(0x51eef658 | handle) | ~(notHandle | 0xfc44a0ae)) * 406;
                            // highCheck & lowCheck | highCheck ^ lowCheck is the OR of the two,
                            // and anything other than exactly 1 abandons the checks.
                            if ((highCheck & lowCheck | highCheck ^ lowCheck) != 1) {
                                break fallback;
                            }
                        } catch (Exception e) {
                            break fallback;
                        }
                        int resultStep = checkCounterA + 33;
                        checkCounterB = resultStep % 128;
                        // After the long-value check passes, matches is true only for an odd
                        // resultStep.
                        matches = !(resultStep % 2 == 0);
                    }
                    if (matches) {
                        Object[] matchResult = new Object[4];
                        int[] firstHolder = (int[]) (matchResult[0] = new int[1]);
                        int[] copyHolder = (int[]) (matchResult[1] = new int[1]);
                        int[] hashHolder = (int[]) (matchResult[3] = new int[1]);
                        copyHolder[0] = handle;
                        // ~(handle & 0xa) & (handle | 0xa) is handle ^ 0xa, so on this path slot 0
                        // differs from slot 1; handle 5 stores 15.
                        firstHolder[0] = ~(handle & 0xa) & (handle | 0xa);
                        matchResult[2] = null;
                        int notHandle = ~handle;
                        int handleSeed = -833752058 + (~(0xfb890201 | handle) | 0xddb3601b) * -964
                                + (~(0xfb890201 | notHandle) | 0x432601a) * -964;
                        int scaled = -(-(handleSeed * -494));
                        int notSeed = ~handleSeed;
                        int seedMask = ~(notSeed & ~0x10 | 0xffffffef ^ notSeed);
                        int notHandleCopy = ~handle;
                        int handleMask = ~(notHandleCopy & 0x10 | notHandleCopy ^ 0x10);
                        // combined and the steps after it build hashInput from handleSeed, handle
                        // and flags2. The forms (x & k) + (x | k), ((a | b) << 1) - (a ^ b) and a
                        // - ~b - 1 all amount to plain addition.
                        int combined = (~0x1edf & scaled) + (scaled | 0xffffe120) - ~(~(handleSeed | 0x10) * -495) - 1
                                - ~((notHandle ^ 0x10 | notHandle & 0x10) * 495) - 1
                                - ~-(-((seedMask & handleMask | seedMask ^ handleMask) * 495)) - 1;
                        int scaledCombined = -(-(combined * 306));
                        int offsetCombined = (scaledCombined ^ 0x262) + ((scaledCombined & 0x262) << 1);
                        int scaledFlags = -(-(flags2 * 306));
                        int partial = (offsetCombined & scaledFlags) + (scaledFlags | offsetCombined);
                        int orTerm = -(-((~(combined ^ flags2 | combined & flags2)
                                | ~(handle & combined | combined ^ handle)) * 305));
                        int withOr = (partial & orTerm) + (orTerm | partial);
                        int notFlags2 = ~flags2;
                        int neither = ~(notHandle ^ combined | notHandle & combined);
                        int lastTerm = (notFlags2 & neither | notFlags2 ^ neither) * 305;
                        int hashInput = ((withOr | lastTerm) << 1) - (lastTerm ^ withOr);
                        int shiftedLeft = hashInput << 13;
                        int mixed = (shiftedLeft | hashInput) & ~(hashInput & shiftedLeft);
                        int shiftedRight = mixed >>> 17;
                        int remixed = ~mixed & shiftedRight | ~shiftedRight & mixed;
                        int shiftedAgain = remixed << 5;
                        hashHolder[0] = (remixed | shiftedAgain) & ~(remixed & shiftedAgain);
                        return matchResult;
                    }
                }
            }
            // Reached whenever none of the earlier returns applies, for example when bit 0x20 of
            // flags is set, a check breaks out of fallback, or matches is false; slots 0 and 1
            // both get handle.
            Object[] finalResult = new Object[4];
            finalResult[0] = new int[1];
            finalResult[1] = new int[1];
            finalResult[3] = new int[1];
            // setCloseIconStartPadding.read() runs before any slot is filled, and its return value
            // is not kept.
            setCloseIconStartPadding.read();
            int notHandle = ~handle;
            ((int[]) finalResult[1])[0] = handle;
            ((int[]) finalResult[0])[0] = handle;
            int finalStep = checkCounterA + 35;
            checkCounterB = finalStep % 128;
            int finalSeed;
            // An even step builds the seed from handle; an odd step builds it from
            // Thread.activeCount(), so the hash can vary with the number of live threads.
            if (finalStep % 2 == 0) {
                finalResult[2] = null;
                finalSeed = ~(handle | 0x53e53f) * 420 + 1098187126 + (~(0x53e53f | notHandle) | 0x43a023) * 420;
            } else {
                finalResult[2] = null;
                int activeCount = Thread.activeCount();
                int countMask = ~(0x2bde7b6f | activeCount);
                int countSeed = -937942014 + (0x921948 | countMask) * -476 + countMask * 952
                        + ~(~activeCount | 0x2bde7b6f) * 476;
                // (countSeed << 1) - countSeed is just countSeed.
                finalSeed = (countSeed << 1) - countSeed;
            }
            // The value from NFaceVerificationCameraOld2$4.write() joins finalSeed and flags2 in
            // the weighted terms below.
            int cameraValue = NFaceVerificationCameraOld2$4.write();
            int counterNow = checkCounterB;
            int mixStep = (counterNow & 0x2f) + (counterNow | 0x2f);
            checkCounterA = mixStep % 128;
            int mixParity = mixStep % 2;
            // partialSum comes to 471 * finalSeed + 471 * flags2 - 470 * (finalSeed | flags2),
            // added through XOR plus carries.
            int weighted = 471 * finalSeed + flags2 * 471;
            int orWeighted = -(-((finalSeed ^ flags2 | finalSeed & flags2) * -470));
            int partialSum = (weighted ^ orWeighted) + ((weighted & orWeighted) << 1);
            int notSeed = ~finalSeed;
            int notFlags2 = ~flags2;
            ((ACR38MonitorDeviceTask.IconCompatParcelizer) null).read();
            // ~(a & b | a ^ b) is ~(a | b), so with a = ~finalSeed and b = ~flags2 this is
            // finalSeed & flags2.
            int neitherSeedNorFlags = ~(notSeed & notFlags2 | notSeed ^ notFlags2);
            int notFlags2Copy = ~flags2;
            int neitherFlagsNorCamera = ~(notFlags2Copy ^ cameraValue | notFlags2Copy & cameraValue);
            int eitherNeither = neitherSeedNorFlags & neitherFlagsNorCamera | neitherSeedNorFlags ^ neitherFlagsNorCamera;
            int notCamera = ~cameraValue;
            int cameraOrSeed = notCamera ^ finalSeed | notCamera & finalSeed;
            int noneSet = ~(cameraOrSeed & flags2 | cameraOrSeed ^ flags2);
            int firstTerm = -(-(-470 * (eitherNeither & noneSet | eitherNeither ^ noneSet)));
            int lateStep = checkCounterA + 27;
            checkCounterB = lateStep % 128;
            int lateParity = lateStep % 2;
            int flagsOrSeed = notFlags2Copy | finalSeed;
            int secondMask = ~(cameraValue & flagsOrSeed | flagsOrSeed ^ cameraValue);
            int cameraSeed = notCamera ^ finalSeed | finalSeed & notCamera;
            int thirdMask = ~(flags2 & cameraSeed | cameraSeed ^ flags2);
            // hashInput adds partialSum, firstTerm and 470 times the OR of secondMask and
            // thirdMask, using ((a | b) << 1) - (a ^ b) and a - ~b - 1 for the additions.
            int hashInput = ((partialSum | firstTerm) << 1) - (firstTerm ^ partialSum)
                    - ~(470 * (secondMask & thirdMask | secondMask ^ thirdMask)) - 1;
            // The same left-13, right-17, left-5 xorshift as the other layouts produces the value
            // stored in slot 3.
            int shiftedLeft = hashInput << 13;
            int mixed = (shiftedLeft | hashInput) & ~(hashInput & shiftedLeft);
            int shiftedRight = mixed >>> 17;
            int remixed = (mixed | shiftedRight) & ~(mixed & shiftedRight);
            int shiftedAgain = remixed << 5;
            ((int[]) finalResult[3])[0] = ~remixed & shiftedAgain | ~shiftedAgain & remixed;
            return finalResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from encodedBytes.
    private static String decodeMethodName(int lengthSeed, byte indexSeed, int valueSeed) {
        // Builds 1 - 4 * lengthSeed characters: the first is valueSeed * 4 + 102, and each later
        // one adds the next encodedBytes entry, starting at index indexSeed + 5. A lengthSeed of 0
        // gives one character and reads no table entry; -1 gives five.
        int index = indexSeed + 4;
        byte[] source = encodedBytes;
        int scaledLength = lengthSeed * 4;
        int value = valueSeed * 4 + 102;
        // lengthSeed must be zero or negative, because a positive value makes the size negative
        // and the allocation throws NegativeArraySizeException.
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (source == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // new String(bytes, 0) is the hibyte constructor: each byte becomes a char with a
                // high byte of 0, mapping values to 0..255 without any charset.
                return new String(result, 0);
            }
            value += source[index];
            position = next;
        }
    }

    // Builds a name from cipherBytes and writes it to res[0].
    private static void decodeName(byte indexSeed, int valueSeed, byte lengthSeed, Object[] res) {
        // Builds lengthSeed + 1 characters: the first is 119 - valueSeed, and each following one
        // subtracts the next cipherBytes entry, starting at index indexSeed + 4. A lengthSeed of 0
        // gives one character and reads no table entry.
        int length = lengthSeed + 1;
        byte[] cipher = cipherBytes;
        int index = indexSeed + 4;
        int value = 119 - valueSeed;
        byte[] temp = new byte[length];
        int position;
        if (cipher == null) {
            value = -value + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // The byte cast keeps only the low 8 bits, so the running value can go past the byte
            // range without affecting the stored character.
            temp[position] = (byte) value;
            if (next == length) {
                res[0] = new String(temp, 0);
                return;
            }
            value = -cipher[index] + value;
            index++;
            position = next;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable, checked or not,
     * propagates unchanged while callers write throw rethrow(...) to satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
