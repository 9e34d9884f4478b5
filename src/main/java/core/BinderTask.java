/*
 * Runs a stored binder through a handler, and separately builds a four-slot result of one-element
 * int arrays from a context, a number, a flags word and a mode value. resolveTarget gets names at
 * run time from decryptString, decodeBytesToString and decodeLiteral, and resolves them through
 * ReflectionCache or Class.forName. With them it reads a value from the context, tests a bit of an
 * int field on that value, checks a reflectively obtained Set against static field values, and
 * looks at the SDK level, bit 0x20 of flags and a system-wide string or long lookup. Each path
 * stores number, or a copy with some bits flipped, into slots 0 and 1, and stores a shift-xor mix
 * involving modeA into slot 3. The static stateA and stateB counters, kept modulo 128, are shared
 * by all calls, and their parity picks between paths, so earlier calls can change which path a
 * later call takes.
 */
package core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent$7;

/**
 * Each instance pairs a host with a binder, both fixed at construction; run() hands the binder to
 * the host, with static counter updates before and after the call.
 */
public final class BinderTask implements Runnable {
    private static final int blockSize = 64;
    /**
     * decryptString reads counterA on every character step and once after the loop, and writes
     * (counterA + 41) % 128 into counterB; nothing inside decryptString reads counterB back.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Delta table for decodeBytesToString: each byte read from it is added to the running value
     * that becomes the next output byte.
     */
    private static final byte[] emptyBytes = new byte[]{};
    /**
     * Delta table walked by decodeLiteral; resolveTarget also reads single entries from it to
     * build decodeLiteral's byte arguments.
     */
    private static final byte[] encodedTable = new byte[]{};
    /**
     * cipherKey, writeSeed and charSeed are each xored with the same 64-bit constant, and every
     * decrypted character is xored with the results; only the low 16 bits matter because the
     * result is cast to char.
     */
    private static long cipherKey = -8503614326999490014L;
    private static int writeSeed = -1807250871;
    private static char charSeed = '\u8a49';
    private static final int keyMask = 242;
    /**
     * Shared step counters. Almost every stage of resolveTarget and run() stores (other counter +
     * constant) % 128 into one of them, and the parity of such a sum chooses between alternative
     * branches, so the order of calls across threads and instances affects which path runs.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * The binder and handler are final and set only in the constructor; run() passes this binder
     * to this host and nothing else.
     */
    public final IBinder binder;
    public final BinderHandler host;

    // Decodes the encrypted characters in state into output[0], using reflectively loaded key-schedule helpers.
    private static void decryptString(char[] state, int length, char[] keyBuffer1, char keyByte, char[] keyBuffer2, Object[] output) {
        try {
            int parity = 2 % 2;
            // This object is the working state shared with the three reflective helpers: its read
            // field is the loop position, and its nextChar field is read after the helpers have
            // been given the object, then copied into the key buffer.
            VerifyPassword dataBlock = new VerifyPassword();
            // Both key buffers are copied first, so the caller's arrays are never changed and the
            // same arrays can be reused for later calls.
            int totalLen = keyBuffer2.length;
            char[] keyCopy = new char[totalLen];
            int keyLen = keyBuffer1.length;
            char[] dataBlock2 = new char[keyLen];
            System.arraycopy(keyBuffer2, 0, keyCopy, 0, totalLen);
            System.arraycopy(keyBuffer1, 0, dataBlock2, 0, keyLen);
            // The seed char perturbs the first key slot and the length is added to the third slot
            // of the second buffer, so identical arrays give different output for different seeds
            // or lengths. keyBuffer2 needs at least one element and keyBuffer1 at least three.
            keyCopy[0] ^= keyByte;
            dataBlock2[2] += (char) length;
            // One output character per input character; an empty state array skips the loop and
            // yields an empty string.
            int chunkLen = state.length;
            char[] result = new char[chunkLen];
            dataBlock.read = 0;
            while (dataBlock.read < chunkLen) {
                // Example: with counterA 0, counter is 41 and counterB becomes 41; stepParity is
                // computed but not used.
                int counter = counterA + 41;
                counterB = counter % 128;
                int stepParity = counter % 2;
                Throwable failure;
                // Each reflective call below that fails stores its throwable in failure and leaves
                // this labeled block; the code after the block unwraps and rethrows it, and a
                // successful step ends with continue so that code is not reached.
                step: {
                    int minIndex;
                    int swapIndex;
                    try {
                        Object[] args = {dataBlock};
                        // The helper is first looked up by numeric id. On null, the seven-argument
                        // read resolves it from two ints, a char, another id, a flag, a name
                        // string and the parameter types; the shifts by 16 give 0 for any value
                        // below 65536.
                        Object indexMethod = ReflectionCache.read(206354423);
                        if (indexMethod == null) {
                            indexMethod = ReflectionCache.read((ViewConfiguration.getJumpTapTimeout() >> 16) + 123,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 1801421765, false, "",
                                    new Class[]{Object.class});
                        }
                        // The first helper returns an index into the second key buffer, used to
                        // pick the value handed to the update call.
                        minIndex = (Integer) ((Method) indexMethod).invoke(null, args);
                        Object[] swapArgs = {dataBlock};
                        Object swapMethod = ReflectionCache.read(1939976382);
                        if (swapMethod == null) {
                            int mix4 = (android.os.Process.myPid() >> 22) + 357;
                            int mix5 = TextUtils.lastIndexOf("", '0', 0, 0) + 12;
                            char seedChar = (char) Drawable.resolveOpacity(0, 0);
                            byte base = (byte) 0;
                            byte offset = (byte) base;
                            swapMethod = ReflectionCache.read(mix4, mix5, seedChar, 347243660, false,
                                    decodeBytesToString(base, offset, (byte) offset), new Class[]{Object.class});
                        }
                        // The second helper returns the slot that this step rewrites in both key
                        // buffers and that supplies the key char for the output.
                        swapIndex = (Integer) ((Method) swapMethod).invoke(null, swapArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // The key slot cycles with the position modulo 4, so keyBuffer2 must hold at
                    // least four chars; for example a key char of 2 gives a mixed key of 65436.
                    int mixedKey = keyCopy[dataBlock.read % 4] * 32718;
                    char keyValue = dataBlock2[minIndex];
                    try {
                        // The update helper takes the state object and two ints, filled in reverse
                        // order; its result is ignored, so it acts only through the state object.
                        Object[] args = new Object[3];
                        args[2] = (int) keyValue;
                        args[1] = mixedKey;
                        args[0] = dataBlock;
                        Object updateMethod = ReflectionCache.read(1642086227);
                        if (updateMethod == null) {
                            int mix5 = 1074 - ExpandableListView.getPackedPositionType(0L);
                            int mix6 = 33 - TextUtils.getCapsMode("", 0, 0);
                            char seedChar = (char) TextUtils.getTrimmedLength("");
                            byte base = (byte) emptyBytes[1];
                            byte offset = (byte) (base - 2);
                            updateMethod = ReflectionCache.read(mix5, mix6, seedChar, 116591457, false,
                                    decodeBytesToString(base, offset, (byte) offset),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // Unlike the first mixed key, this one is taken from the slot the swap helper
                    // picked rather than from the cycling position.
                    int mixedKey2 = keyCopy[swapIndex] * 32718;
                    char keyValue2 = dataBlock2[minIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyValue2;
                        args[0] = mixedKey2;
                        Object combineMethod = ReflectionCache.read(1411140903);
                        if (combineMethod == null) {
                            int mix6 = Color.blue(0) + 611;
                            int mix7 = 27 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            char seedChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            byte base = (byte) (emptyBytes[1] - 1);
                            byte offset = (byte) (base - 1);
                            combineMethod = ReflectionCache.read(mix6, mix7, seedChar, 856652053, false,
                                    decodeBytesToString(base, offset, (byte) offset),
                                    new Class[]{int.class, int.class});
                        }
                        // The combine helper returns a boxed Character built from the two ints;
                        // the unboxing cast fails if it returns anything else.
                        charValue = (Character) ((Method) combineMethod).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // The combined char replaces the chosen slot of the second buffer and nextChar
                    // replaces the same slot of the first buffer, so later steps use the updated
                    // key state.
                    dataBlock2[swapIndex] = charValue;
                    keyCopy[swapIndex] = dataBlock.nextChar;
                    int position = dataBlock.read;
                    char inputChar = state[dataBlock.read];
                    // The output char is the updated key char xor the input char xor the three
                    // seeds after each is xored with the shared 64-bit constant; the long result
                    // is narrowed to its low 16 bits.
                    result[position] = (char) (int) (keyCopy[swapIndex] ^ inputChar
                            ^ (cipherKey ^ 0x2c41822d94478a49L)
                            ^ (int) (writeSeed ^ 0x2c41822d94478a49L)
                            ^ (char) (int) (charSeed ^ 0x2c41822d94478a49L));
                    // Advancing read ends the step; the loop stops once read reaches the input
                    // length.
                    dataBlock.read++;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the invoked helper in
                // InvocationTargetException, so the cause is rethrown when present and the
                // helper's own exception reaches the caller.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // counterB is stepped once more after the loop, and the decoded string is returned
            // through output[0] because the method itself returns nothing.
            String resultStr = new String(result);
            int counter = counterA + 41;
            counterB = counter % 128;
            int stepParity = counter % 2;
            output[0] = resultStr;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions, and throwables from the reflective calls, leave
            // this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a four-slot result: [0] and [1] hold the number (possibly altered), [3] a mixed hash value.
    public static Object[] resolveTarget(Context context, int number, int flags, int modeA) {
        try {
            int counter = 2 % 2;
            int state = stateA;
            // ((s | k) << 1) - (s ^ k) equals s + k, so this is stateA + 0x57; with stateA 0 the
            // step is 87, stateB becomes 87, and the odd value lets execution continue.
            int step = ((state | 0x57) << 1) - (state ^ 0x57);
            stateB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Without a context no reflective reads are done: both number slots receive number
            // unchanged, slot 2 is null and slot 3 gets a hash built from a random int,
            // AndroidUI.readSeed() and modeA.
            if (context == null) {
                Object[] nullContextResult = new Object[4];
                int[] firstSlot = (int[]) (nullContextResult[0] = new int[1]);
                int[] secondSlot = (int[]) (nullContextResult[1] = new int[1]);
                nullContextResult[3] = new int[1];
                secondSlot[0] = number;
                firstSlot[0] = number;
                nullContextResult[2] = null;
                // A fresh Random draws the value, so slot 3 can differ between calls that have
                // identical arguments.
                int nextInt = new Random().nextInt();
                int mix6 = ~(0xcef493bf | nextInt);
                int mix7 = ~nextInt;
                int mix8 = -1740133302 + (0x34c40 | mix6) * -280 + (mix6 | ~(0xa47ce5d | nextInt)) * 140
                        + (~(mix7 | 0x3b4fee5d) | (~(0xcef7dfff | nextInt) | ~(0xfffcb3bf | mix7))) * 140;
                int mix9 = AndroidUI.readSeed();
                // Double negation leaves the value unchanged, so mix10 is mix8 * 517.
                int mix10 = -(-(mix8 * 517));
                int mix11 = ~(~mix8 | mix9);
                int mix12 = ~mix9;
                int mix13 = ~mix12;
                int mix14 = mix11 & mix13 | mix11 ^ mix13;
                int mix15 = mix12 ^ mix8 | mix12 & mix8;
                int mix16 = ~mix15;
                int mix17 = -(-((mix14 ^ mix16 | mix14 & mix16) * -516));
                // (a & b) + (a | b) equals a + b, so mix18 is mix10 + mix17.
                int mix18 = (mix10 & mix17) + (mix10 | mix17);
                int mix19 = stateB + 97;
                int mix20 = mix19 % 128;
                stateA = mix20;
                int mix21 = mix19 % 2;
                int mix22 = ~mix8;
                int mix23 = 0xffffffff ^ mix22 | mix22;
                int mix24 = ~(mix23 ^ mix9 | mix9 & mix23);
                int mix25 = 0xffffffff ^ mix12 | mix12;
                int mix26 = ~(mix25 & mix8 | mix25 ^ mix8);
                // (a ^ b) + ((a & b) << 1) is another form of a + b, so mix27 is mix20 + 63.
                int mix27 = (mix20 ^ 0x3f) + ((mix20 & 0x3f) << 1);
                stateB = mix27 % 128;
                int mix28 = mix27 % 2;
                int mix29 = mix24 & mix26 | mix24 ^ mix26;
                int mix30;
                int mix31;
                // The parity of the updated counter chooses a shift of 58 or 13. Java uses only
                // the low five bits of an int shift count, so 58 shifts by 26.
                if (mix28 == 0) {
                    int mix32 = mix18 / (515 - ~-mix29);
                    int mix33 = -~mix15;
                    mix30 = modeA * (mix32 + ((mix33 & 0x204) + (mix33 | 0x204)));
                    mix31 = 58;
                } else {
                    int mix32 = mix29 * 516;
                    int mix33 = -(-((mix18 & mix32) + (mix18 | mix32) - ~((~(0xffffffff ^ mix8 | mix8) | mix16) * 516) - 1));
                    mix30 = (mix33 | modeA) + (modeA & mix33);
                    mix31 = 13;
                }
                // Each (a | b) & ~(a & b) is a ^ b, so the next lines are the xorshift sequence x
                // ^= x << k, x ^= x >>> 17, x ^= x << 5.
                int mix32 = mix30 << mix31;
                int mix33 = (mix30 | mix32) & ~(mix30 & mix32);
                int mix34 = mix33 >>> 17;
                int mix35 = (mix33 | mix34) & ~(mix33 & mix34);
                int mix36 = mix35 << 5;
                int mix37 = (mix35 | mix36) & ~(mix35 & mix36);
                ((int[]) nullContextResult[3])[0] = mix37;
                // mix38 is mix20 + 0x65, and it sets the final stateB of this branch.
                int mix38 = (mix20 & 0x65) + (mix20 | 0x65);
                stateB = mix38 % 128;
                if (mix38 % 2 == 0) {
                    throw null;
                }
                return nullContextResult;
            }
            Object contextValue;
            try {
                // A class name and then a method name are decoded. The method is found with no
                // parameter types and invoked on the context with no arguments, and its return
                // value is the object whose int field is tested below.
                char[] nameChars = {};
                int nameOffset = -603577601 - Color.blue(0);
                char[] nameKey = {};
                char nameSeed = (char) (-2 - ~-android.os.Process.getGidForName(""));
                char[] nameKey2 = {};
                Object[] decodedName = new Object[1];
                decryptString(nameChars, nameOffset, nameKey, nameSeed, nameKey2, decodedName);
                Class<?> ownerClass = Class.forName((String) decodedName[0]);
                char[] methodChars = {};
                int argb = Color.argb(0, 0, 0, 0);
                char[] methodKey = {};
                char methodSeed = (char) (64916 - ~-(ViewConfiguration.getTapTimeout() >> 16));
                char[] methodKey2 = {};
                Object[] decodedMethod = new Object[1];
                decryptString(methodChars, argb, methodKey, methodSeed, methodKey2, decodedMethod);
                // getMethod finds only public methods; a missing name raises
                // NoSuchMethodException, which is rethrown unwrapped through the outer catch.
                contextValue = ownerClass.getMethod((String) decodedMethod[0], null).invoke(context, null);
            } catch (Throwable caught) {
                // Reflection failures arrive wrapped, so the underlying cause is rethrown when
                // present and the original throwable otherwise.
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            char[] classChars = {};
            // The index found here feeds the length argument computed for the next decode,
            // together with GetDialogTheme.read.write().
            int indexOf = TextUtils.indexOf("", '0');
            int themeValue = GetDialogTheme.read.write();
            int mix6 = indexOf * 491;
            int mix7 = ~indexOf;
            int mix8 = mix7 | 0xfffffffe;
            int mix9 = stateA;
            // Another a + b identity: stateB becomes (stateA + 0x61) % 128, and the parity result
            // mix11 is not used.
            int mix10 = ((mix9 | 0x61) << 1) - (mix9 ^ 0x61);
            stateB = mix10 % 128;
            int mix11 = mix10 % 2;
            int mix12 = ~themeValue;
            int mix13 = ~(~1 & indexOf | 0xfffffffe ^ indexOf);
            int mix14 = ~(~1 & themeValue | 0xfffffffe ^ themeValue);
            char[] classKey = {};
            char classSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            char[] classKey2 = {};
            Object[] decodedClass = new Object[1];
            // The second argument works out the length value from the mixes above; the decoded
            // string names the class whose public field is read next.
            decryptString(classChars, (mix6 & ~0x1e8) + (mix6 | 0xfffffe17) - ~(-490 * (mix8 & mix12 | mix8 ^ mix12)) - 1
                    + (mix13 & mix14 | mix13 ^ mix14) * 490 - ~(mix7 * 490) - 1, classKey, classSeed, classKey2, decodedClass);
            Class<?> fieldOwner = Class.forName((String) decodedClass[0]);
            char[] fieldChars = {};
            float minVolume = AudioTrack.getMinVolume();
            // The float is turned into its sign: -1, 0 or 1.
            int mix15 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            int mix16 = mix15 * -589;
            int mix17 = (mix16 ^ 0x2cfa3a9d) + ((mix16 & 0x2cfa3a9d) << 1);
            // mix18 and mix25 below both hold ~number and are reused by several later branches,
            // including the bit-flip in the matched path.
            int mix18 = ~number;
            int mix19 = ~(0xee98eaac ^ mix18 | 0xee98eaac & mix18);
            int mix20 = stateB;
            // stateA is set to (stateB + 0x5f) % 128 here and is then overwritten by (stateB + 85)
            // % 128 a few lines later.
            int mix21 = ((mix20 | 0x5f) << 1) - (mix20 ^ 0x5f);
            stateA = mix21 % 128;
            int mix22 = mix21 % 2;
            int mix23 = ~(0xee98eaac | mix15);
            int mix24 = mix19 ^ mix23 | mix19 & mix23;
            int mix25 = ~number;
            int mix26 = ~(mix25 ^ mix15 | mix25 & mix15);
            int mix27 = mix24 ^ mix26 | mix24 & mix26;
            int mix28 = ~mix15;
            int mix29 = mix28 | 0x11671553;
            int mix30 = ~(mix29 ^ number | mix29 & number);
            int mix31 = -(-(590 * (mix27 ^ mix30 | mix30 & mix27)));
            int mix32 = ~(0xee98eaac | mix25);
            int mix33 = mix20 + 85;
            stateA = mix33 % 128;
            int mix34 = mix33 % 2;
            int mix35 = ~(0xee98eaac & mix15 | 0xee98eaac ^ mix15);
            int mix36 = mix32 & mix35 | mix32 ^ mix35;
            int mix37 = (mix17 ^ mix31) + ((mix31 & mix17) << 1) + -1180 * (mix36 & mix26 | mix36 ^ mix26);
            int mix38 = ~(mix28 ^ mix25 | mix28 & mix25);
            int mix39 = ~(mix25 ^ 0x11671553 | mix25 & 0x11671553);
            int mix40 = (mix38 & mix39 | mix38 ^ mix39) * 590;
            int mix41 = ((mix37 | mix40) << 1) - (mix40 ^ mix37);
            char[] fieldKey = {};
            int mix42 = -TextUtils.getOffsetAfter("", 0);
            int mix43 = mix42 * 375;
            int mix44 = ((mix43 | 0xfd87d0b3) << 1) - (mix43 ^ 0xfd87d0b3);
            int mix45 = ~mix42;
            int mix46 = ~(0xd8a7 | mix45);
            int mix47 = ~(mix18 ^ mix42 | mix18 & mix42);
            int mix48 = (mix46 & mix47 | mix46 ^ mix47) * -374;
            int mix49 = (mix44 ^ mix48) + ((mix48 & mix44) << 1);
            int mix50 = ~(0xffff2758 | mix42) * 748;
            int mix51 = (mix49 ^ mix50) + ((mix50 & mix49) << 1);
            int mix52 = ~(mix45 & ~0xd8a7 | mix45 ^ 0xffff2758);
            int mix53 = ~(mix42 | mix25);
            int mix54 = -(-((mix53 & mix52 | mix52 ^ mix53) * 374));
            char[] fieldKey2 = {};
            Object[] decodedField = new Object[1];
            // The seed char for this decode is mix51 + mix54, written with the same
            // xor-plus-shifted-and form of addition.
            decryptString(fieldChars, mix41, fieldKey, (char) ((mix51 ^ mix54) + ((mix54 & mix51) << 1)), fieldKey2, decodedField);
            Object[] outcome;
            // getInt reads the named public int field from the value obtained from the context;
            // only bit value 2 of it matters, and it selects between the two result layouts below.
            if ((fieldOwner.getField((String) decodedField[0]).getInt(contextValue) & 2) != 0) {
                int mix55 = stateA;
                int mix56 = (mix55 ^ 3) + ((mix55 & 3) << 1);
                stateB = mix56 % 128;
                int mix57 = mix56 % 2;
                // number ^ 1 flips the lowest bit, for example 6 becomes 7 and 7 becomes 6.
                int mix58 = number ^ 1;
                outcome = new Object[4];
                int[] firstSlot = (int[]) (outcome[0] = new int[1]);
                int[] secondSlot = new int[1];
                outcome[1] = secondSlot;
                outcome[3] = new int[1];
                int mix59 = (mix55 ^ 5) + ((mix55 & 5) << 1);
                int mix60 = mix59 % 128;
                stateB = mix60;
                if (mix59 % 2 == 0) {
                    secondSlot[1] = number;
                } else {
                    secondSlot[0] = number;
                }
                // Counter parity decides whether the flipped value goes into slot 1, overwriting
                // number, or into slot 0. When slot 0 keeps its initial 0, the check after this
                // if/else still sees slot 0 differ from number unless number is 0.
                int mix61 = ((mix60 | 0x75) << 1) - (mix60 ^ 0x75);
                stateA = mix61 % 128;
                if (mix61 % 2 != 0) {
                    secondSlot[0] = mix58;
                } else {
                    firstSlot[0] = mix58;
                }
                outcome[2] = null;
                // The process CPU time is narrowed to int and folded into the hash together with
                // modeA and constants, so the hash depends on timing.
                int mix62 = (int) android.os.Process.getElapsedCpuTime();
                int mix63 = ~mix62;
                int mix64 = modeA + (763219590 + (~(0xe9ddf235 | mix63) | ~(0xef5e6fe7 | mix62)) * -370
                        + (~(mix62 | 0xe9ddf235) | ~(mix63 | 0xef5e6fe7) | 0xe95c6225) * -370 + 1199954314);
                // Shift by 13, xor, then a logical shift by 17 and xor, the same xorshift pattern
                // used by the other result paths.
                int mix65 = mix64 << 13;
                int mix66 = ~mix64 & mix65 | ~mix65 & mix64;
                int mix67 = mix66 >>> 17;
                int mix68 = (mix66 | mix67) & ~(mix66 & mix67);
                int mix69 = mix68 << 5;
                // Subtracting -1 adds one, so stateB becomes (stateA + 1) % 128.
                int mix70 = stateA - -1;
                stateB = mix70 % 128;
                if (mix70 % 2 == 0) {
                    ((int[]) outcome[5])[0] = mix68 ^ mix69;
                } else {
                    ((int[]) outcome[3])[0] = ~mix68 & mix69 | ~mix69 & mix68;
                }
            } else {
                // When bit value 2 is clear, both number slots hold number unchanged and only the
                // hash depends on modeA and number.
                outcome = new Object[4];
                int[] firstSlot = (int[]) (outcome[0] = new int[1]);
                int[] secondSlot = (int[]) (outcome[1] = new int[1]);
                int[] hashSlot = (int[]) (outcome[3] = new int[1]);
                secondSlot[0] = number;
                firstSlot[0] = number;
                outcome[2] = null;
                // mix25 is ~number, so this mix is a constant-weighted combination of bits of
                // number.
                int mix55 = ~(0xfbff6f7f | mix25) * 130 - 390885058 + (~(0xfbff6f7f | number) | 0x12230152) * 130;
                // (a & b) + (a | b) equals a + b, so the hash input is modeA + mix55.
                int mix56 = (modeA & mix55) + (mix55 | modeA);
                int mix57 = mix56 << 13 ^ mix56;
                int mix58 = mix57 >>> 17;
                int mix59 = ~mix57 & mix58 | ~mix58 & mix57;
                // This completes x ^= x << 13, x ^= x >>> 17, x ^= x << 5.
                hashSlot[0] = mix59 ^ mix59 << 5;
            }
            // A result whose slot 0 differs from number is returned at once. Results that kept
            // number in slot 0 go on to the Set, SDK and flag checks below.
            if (((int[]) outcome[0])[0] != number) {
                int mix55 = stateA;
                int mix56 = ((mix55 | 0x57) << 1) - (mix55 ^ 0x57);
                stateB = mix56 % 128;
                if (mix56 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return outcome;
            }
            Set set;
            try {
                // The looked-up method is static, takes no arguments and returns a Set; the cast
                // to Set fails if it returns anything else.
                Object loader = ReflectionCache.read(702385993);
                if (loader == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The sign of elapsedRealtimeNanos() is subtracted from 1075, so a positive
                    // reading gives 1074.
                    int mix55 = 1075 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int mix56 = 32 - ImageFormat.getBitsPerPixel(0);
                    char seedChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte[] table = encodedTable;
                    byte base = (byte) (table[10] + 1);
                    byte lastIndex = (byte) -table[28];
                    byte offset = (byte) table[8];
                    Object[] decodedName = new Object[1];
                    decodeLiteral(base, lastIndex, offset, decodedName);
                    loader = ReflectionCache.read(mix55, mix56, seedChar, 1322171259, false, (String) decodedName[0], new Class[0]);
                }
                set = (Set) ((Method) loader).invoke(null, null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // The cached member here is a Field, and get(null) reads it as a static field whose
            // value is looked up in the Set.
            Object constant = ReflectionCache.read(1782280897);
            if (constant == null) {
                int mix55 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1074;
                int mix56 = 32 - ImageFormat.getBitsPerPixel(0);
                char seedChar = (char) Color.red(0);
                byte lastIndex = (byte) encodedTable[16];
                Object[] decodedName = new Object[1];
                decodeLiteral((byte) 46, lastIndex, (byte) (lastIndex + 3), decodedName);
                constant = ReflectionCache.read(mix55, mix56, seedChar, 220743411, false, (String) decodedName[0], null);
            }
            // The SDK branch is reached when either of the two static field values is in the Set;
            // when neither is, break sdkCheck skips straight to the flags check.
            sdkCheck: {
                if (!set.contains(((Field) constant).get(null))) {
                    Object otherConstant = ReflectionCache.read(683666350);
                    if (otherConstant == null) {
                        int mix55 = 1074 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int mix56 = 33 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char seedChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        byte[] table = encodedTable;
                        byte base = (byte) (table[10] + 1);
                        byte lastIndex = (byte) -table[28];
                        byte offset = (byte) table[8];
                        Object[] decodedName = new Object[1];
                        decodeLiteral(base, lastIndex, offset, decodedName);
                        otherConstant = ReflectionCache.read(mix55, mix56, seedChar, 1336729500, false, (String) decodedName[0], null);
                    }
                    if (!set.contains(((Field) otherConstant).get(null))) {
                        break sdkCheck;
                    }
                }
                // Only API level 30 returns here. On any other level control falls through to the
                // flags-based checks even if a Set match was found.
                if (Build.VERSION.SDK_INT == 30) {
                    Object[] sdkResult = new Object[4];
                    int[] firstSlot = (int[]) (sdkResult[0] = new int[1]);
                    int[] secondSlot = (int[]) (sdkResult[1] = new int[1]);
                    sdkResult[3] = new int[1];
                    secondSlot[0] = number;
                    firstSlot[0] = number;
                    sdkResult[2] = null;
                    // For level 30 both number slots keep number and the hash mixes number, a
                    // value from AndroidUI.readSeed() and modeA before the usual xorshift.
                    int mix55 = 1588978289 + (~(number | 0x225649bf) | 0xfb92abdc) * -465
                            + (0x225649bf | ~(0xfb92abdc | number)) * 930 + (0xfbd6ebff | number) * 465;
                    int mix56 = ~(0xffffffff ^ mix55 | mix55);
                    int mix57 = ~mix55;
                    int mix58 = ~(number & mix57 | mix57 ^ number);
                    int mix59 = mix55 * -448 - ~-(-((mix58 & mix56 | mix56 ^ mix58) * 449)) - 1;
                    int mix60 = ~(0xffffffff ^ mix55 | mix55) * -1347;
                    int mix61 = ~mix55;
                    int mix62 = (mix59 & mix60) + (mix60 | mix59) - ~(~(mix61 & mix18 | mix61 ^ mix18) * 449) - 1;
                    int mix63 = AndroidUI.readSeed();
                    int mix64 = ~(mix62 ^ mix63 | mix62 & mix63);
                    int mix65 = ~(~mix63 | modeA);
                    int mix66 = mix62 * -55 - ~-(-(modeA * -55)) - 1 + (mix64 & modeA | modeA ^ mix64) * 56
                            + ~(mix62 ^ modeA | mix62 & modeA) * -56 - ~((mix65 & mix62 | mix62 ^ mix65) * 56) - 1;
                    int mix67 = mix66 << 13;
                    int mix68 = (mix67 | mix66) & ~(mix66 & mix67);
                    int mix69 = mix68 >>> 17;
                    int mix70 = (mix68 | mix69) & ~(mix68 & mix69);
                    ((int[]) sdkResult[3])[0] = mix70 ^ mix70 << 5;
                    return sdkResult;
                }
            }
            // If bit 0x20 of flags is set, the whole property check is skipped and the
            // random-seeded fallback result is built. Otherwise a matching property gives the
            // bit-flipped result, and a mismatch or any Exception gives the fallback.
            fallback: {
                if ((flags & 0x20) == 0) {
                    int mix55 = stateA;
                    int mix56 = (mix55 ^ 0x65) + ((mix55 & 0x65) << 1);
                    stateB = mix56 % 128;
                    int mix57 = mix56 % 2;
                    // matched is left for the bit-flipped result. Leaving failed, or finishing it
                    // normally, leads to break fallback; an Exception in the property checks is
                    // stored in failure but never rethrown.
                    matched: {
                        failed: {
                            char[] propertyChars;
                            int red;
                            char[] propertyKey;
                            float maxVolume;
                            Exception failure;
                            legacy: {
                                char[] nameChars;
                                int mix58;
                                char[] nameKey;
                                int indexOf1;
                                try {
                                    // Counter parity sets the SDK threshold at 10 or at 33. Above
                                    // the threshold the long-valued lookup after the legacy block
                                    // is used; otherwise a string lookup is compared with a
                                    // decoded one-character string.
                                    if (mix57 == 0 ? Build.VERSION.SDK_INT > 10 : Build.VERSION.SDK_INT > 33) {
                                        propertyChars = new char[]{};
                                        red = Color.red(0);
                                        propertyKey = new char[]{};
                                        maxVolume = AudioTrack.getMaxVolume();
                                        break legacy;
                                    }
                                    nameChars = new char[]{};
                                    int mix59 = -TextUtils.indexOf("", '0', 0);
                                    // The int from DaggerAppComponent$7.read() is mixed into
                                    // mix58, which becomes the length argument for the name
                                    // decode.
                                    int daggerValue = DaggerAppComponent$7.read();
                                    int mix60 = mix59 * 399 + 262075040;
                                    int mix61 = ~(~mix59 | 0x36935360);
                                    int mix62 = ~(0xc96cac9f ^ mix59 | 0xc96cac9f & mix59);
                                    int mix63 = mix61 ^ mix62 | mix61 & mix62;
                                    int mix64 = ~(0xc96cac9f ^ daggerValue | 0xc96cac9f & daggerValue);
                                    int mix65 = -(-((mix63 ^ mix64 | mix63 & mix64) * 398));
                                    int mix66 = (mix60 ^ mix65) + ((mix60 & mix65) << 1);
                                    int mix67 = -(-((mix59 ^ 0x36935360 | mix59 & 0x36935360) * -1194));
                                    int mix68 = ~daggerValue;
                                    int mix69 = ~(mix68 & 0xc96cac9f | 0xc96cac9f ^ mix68);
                                    int mix70 = ~(~mix59 | 0x36935360);
                                    int mix71 = mix69 & mix70 | mix69 ^ mix70;
                                    int mix72 = ~(mix59 | 0xc96cac9f);
                                    mix58 = (mix66 ^ mix67) + ((mix67 & mix66) << 1) + (mix72 & mix71 | mix71 ^ mix72) * 398;
                                    nameKey = new char[]{};
                                    indexOf1 = TextUtils.indexOf("", '0', 0);
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                                // mix59 is the negated index result; the mixes built from it and
                                // number feed the decode seed in both branches below.
                                int mix59 = -indexOf1;
                                int mix60 = mix59 * -1335;
                                int mix61 = mix59 ^ number | mix59 & number;
                                int mix62 = (mix60 ^ 0xff9d5696) + ((mix60 & ~0x62a969) << 1)
                                        - ~-(-((~mix61 | 0xffffda21) * -668)) - 1;
                                int mix63 = stateB + 61;
                                stateA = mix63 % 128;
                                Object property;
                                int mix64;
                                char[] expectedChars;
                                // Both branches decode the same name chars with mix58 and then
                                // call the same cached one-String getter; they differ only in how
                                // the seed char is computed and in the argument given to getMode.
                                if (mix63 % 2 != 0) {
                                    int mix65 = ~(0xffffda21 | number);
                                    int mix66 = mix62 * (1336 >>> (mix59 & mix65 | mix59 ^ mix65));
                                    try {
                                        char seedChar = (char) (mix66 % (668 << (mix61 | 0xffffda21)));
                                        char[] nameKey2 = {};
                                        Object[] decodedName = new Object[1];
                                        decryptString(nameChars, mix58, nameKey, seedChar, nameKey2, decodedName);
                                        String name = (String) decodedName[0];
                                        try {
                                            Object[] args = {name};
                                            // The getter is cached under one id shared by both
                                            // branches and takes the decoded name as its only
                                            // argument; its result is kept as an Object for the
                                            // equals test.
                                            Object getter = ReflectionCache.read(-930621006);
                                            if (getter == null) {
                                                int mix67 = Color.blue(0) + 368;
                                                int mix68 = TextUtils.getOffsetBefore("", 0) + 11;
                                                char getterSeed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                                        + 3290);
                                                byte lastIndex = (byte) (encodedTable[10] + 1);
                                                Object[] decodedGetter = new Object[1];
                                                decodeLiteral((byte) 22, lastIndex, (byte) lastIndex, decodedGetter);
                                                getter = ReflectionCache.read(mix67, mix68, getterSeed, -1349194368, false,
                                                        (String) decodedGetter[0], new Class[]{String.class});
                                            }
                                            property = ((Method) getter).invoke(null, args);
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        expectedChars = new char[]{'\uf06f'};
                                        // MeasureSpec.getMode reads only the top two bits, so it
                                        // returns 0 for 1 and for 0, and mix64 is 0 in both
                                        // branches.
                                        mix64 = -View.MeasureSpec.getMode(1);
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                } else {
                                    try {
                                        int mix65 = ~(~0x25de & number | 0xffffda21 ^ number);
                                        int mix66 = (mix65 & mix59 | mix59 ^ mix65) * 1336;
                                        int mix67 = (mix62 ^ mix66) + ((mix66 & mix62) << 1);
                                        int mix68 = mix59 | number;
                                        int mix69 = -(-((mix68 & ~0x25de | mix68 ^ 0xffffda21) * 668));
                                        char[] nameKey2 = {};
                                        Object[] decodedName = new Object[1];
                                        decryptString(nameChars, mix58, nameKey, (char) ((mix67 ^ mix69) + ((mix69 & mix67) << 1)), nameKey2, decodedName);
                                        String name = (String) decodedName[0];
                                        try {
                                            Object[] args = {name};
                                            Object getter = ReflectionCache.read(-930621006);
                                            if (getter == null) {
                                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                int mix70 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 368;
                                                int mix71 = TextUtils.getOffsetBefore("", 0) + 11;
                                                char getterSeed = (char) (3290 - Drawable.resolveOpacity(0, 0));
                                                byte lastIndex = (byte) (encodedTable[10] + 1);
                                                Object[] decodedGetter = new Object[1];
                                                decodeLiteral((byte) 22, lastIndex, (byte) lastIndex, decodedGetter);
                                                getter = ReflectionCache.read(mix70, mix71, getterSeed, -1349194368, false,
                                                        (String) decodedGetter[0], new Class[]{String.class});
                                            }
                                            property = ((Method) getter).invoke(null, args);
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        expectedChars = new char[]{'\uf06f'};
                                        mix64 = -View.MeasureSpec.getMode(0);
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    // mix64 and mix18 (~number) feed mix77, the length argument
                                    // for decoding the expected string.
                                    int mix65 = mix64 * 765 - 1760789346;
                                    int mix66 = ~(mix25 ^ mix64 | mix25 & mix64);
                                    int mix67 = -(-((mix66 & ~0x6f28d1 | 0xff90d72e ^ mix66) * 764));
                                    int mix68 = (mix65 ^ mix67) + ((mix65 & mix67) << 1);
                                    int mix69 = ~(~mix64 | 0xff90d72e);
                                    int mix70 = ~(mix18 ^ 0xff90d72e | ~0x6f28d1 & mix18);
                                    int mix71 = (mix70 & mix69 | mix69 ^ mix70) * -1528;
                                    int mix72 = (mix68 ^ mix71) + ((mix71 & mix68) << 1);
                                    int mix73 = ~(0x6f28d1 | mix64);
                                    int mix74 = mix69 & mix73 | mix69 ^ mix73;
                                    int mix75 = ~(mix64 & mix18 | mix18 ^ mix64);
                                    int mix76 = -(-((mix75 & mix74 | mix74 ^ mix75) * 764));
                                    int mix77 = ((mix72 | mix76) << 1) - (mix76 ^ mix72);
                                    char[] expectedKey = {};
                                    char expectedSeed = (char) (2875 - ~-(-TextUtils.indexOf("", '0', 0)));
                                    char[] expectedKey2 = {};
                                    Object[] decodedExpected = new Object[1];
                                    decryptString(expectedChars, mix77, expectedKey, expectedSeed, expectedKey2, decodedExpected);
                                    // A match leads to the bit-flipped result and a mismatch to
                                    // the fallback. A null property makes the call throw
                                    // NullPointerException, which the catch below turns into a
                                    // fallback.
                                    if (property.equals((String) decodedExpected[0])) {
                                        break matched;
                                    }
                                    break fallback;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            // The long-valued path runs when the SDK level is above the chosen
                            // threshold; the stateB update here only advances the shared counter.
                            int mix58 = stateA + 7;
                            stateB = mix58 % 128;
                            int mix59 = mix58 % 2;
                            long longValue;
                            try {
                                // The sign of the maximum volume is negated and added to 0xdf15 to
                                // form the seed for decoding the lookup name.
                                int mix60 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                char[] propertyKey2 = {};
                                Object[] decodedProperty = new Object[1];
                                decryptString(propertyChars, red, propertyKey, (char) ((0xdf15 ^ mix60) + ((mix60 & 0xdf15) << 1)), propertyKey2, decodedProperty);
                                String name = (String) decodedProperty[0];
                                try {
                                    Object[] args = {name};
                                    // The long getter is cached under its own id, takes one String
                                    // and returns a boxed Long; a null return fails in the
                                    // unboxing and is caught as an Exception.
                                    Object getter = ReflectionCache.read(-1211374821);
                                    if (getter == null) {
                                        int mix61 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1173;
                                        int mix62 = 10 - TextUtils.indexOf("", '0', 0);
                                        char getterSeed = (char) (51816 - TextUtils.getOffsetAfter("", 0));
                                        byte[] table = encodedTable;
                                        byte base = (byte) -table[4];
                                        byte lastIndex = (byte) table[14];
                                        Object[] decodedGetter = new Object[1];
                                        decodeLiteral(base, lastIndex, (byte) lastIndex, decodedGetter);
                                        getter = ReflectionCache.read(mix61, mix62, getterSeed, -791095511, false, (String) decodedGetter[0],
                                                new Class[]{String.class});
                                    }
                                    longValue = (Long) ((Method) getter).invoke(null, args);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                            } catch (Exception caught) {
                                failure = caught;
                                break failed;
                            }
                            long seed = 1235445889;
                            long factorA = -518;
                            long factorB = 519;
                            long allOnes = -1;
                            // The 32-bit number is widened to long so that the combination is done
                            // in 64-bit arithmetic with longValue before being split into halves.
                            long wideNumber = number;
                            long mask = seed ^ allOnes | wideNumber ^ allOnes;
                            long combined = factorA * seed + factorA * longValue + (longValue | mask ^ allOnes) * factorB
                                    + -519 * ((mask | longValue) ^ allOnes | (seed | longValue | wideNumber) ^ allOnes)
                                    + factorB * (seed | (longValue | wideNumber) ^ allOnes) + -1241829930;
                            int mix60 = stateA;
                            int mix61 = ((mix60 | 0x49) << 1) - (mix60 ^ 0x49);
                            stateB = mix61 % 128;
                            int mix62 = mix61 % 2;
                            // Because + binds tighter than &, the high 32 bits are masked by the
                            // whole sum that follows, not by the first constant alone; the low
                            // half on the next line is built the same way.
                            int mix63 = (int) (combined >> 32) & -1214063622 + (~(0xa17dc33e | number) | 0x8d7e716) * -318
                                    + (~(0x8d7e716 | number) | ~(0xffaa3ce9 | mix25)) * 318
                                    + (~(0x5ed7ffd7 | mix25) | ~(0xffaa3ce9 | number)) * 318;
                            int mix64 = (int) combined & 446138867 + (~(0x335832a8 | mix25) | 0x44a54505) * -108
                                    + (~(0x89028852 | number) | 0x1000000 | ~(0x76fd77ad | mix25)) * 54 + (number | 0x1000000) * 54;
                            // (a & b) | (a ^ b) equals a | b, so the property counts as matched
                            // only when the two masked halves OR to exactly 1.
                            if ((mix63 & mix64 | mix63 ^ mix64) == 1) {
                                break matched;
                            }
                        }
                        break fallback;
                    }
                    // mix25 is ~number, so this takes number with bits 1 and 3 flipped, which is
                    // number ^ 0xa; for example 5 becomes 15.
                    int mix58 = number & ~0xa | mix25 & 0xa;
                    Object[] matchResult = new Object[4];
                    int[] firstSlot = (int[]) (matchResult[0] = new int[1]);
                    int[] secondSlot = (int[]) (matchResult[1] = new int[1]);
                    int[] hashSlot = new int[1];
                    int mix59 = stateA;
                    int mix60 = mix59 + 81;
                    stateB = mix60 % 128;
                    int mix61 = mix60 % 2;
                    matchResult[3] = hashSlot;
                    int mix62 = (mix59 ^ 1) + ((mix59 & 1) << 1);
                    int mix63 = mix62 % 128;
                    stateB = mix63;
                    int mix64 = mix62 % 2;
                    // Slot 1 keeps number and slot 0 gets the flipped copy, so in this result slot
                    // 0 always differs from slot 1.
                    secondSlot[0] = number;
                    firstSlot[0] = mix58;
                    int mix65 = ((mix63 | 0xb) << 1) - (mix63 ^ 0xb);
                    stateA = mix65 % 128;
                    int mix66 = mix65 % 2;
                    matchResult[2] = null;
                    int mix67 = ~(0xe2462c2d | number);
                    int mix68 = 1997075450 + (0x14b011c2 | mix67) * -280 + (mix67 | ~(0xf6f635ef | number)) * 140
                            + (~(0xf6f63def | number) | ~(0xeb4fee3d | mix25) | ~(mix25 | 0xfffff7ff)) * 140 + 16;
                    int mix69 = mix63 + 125;
                    stateA = mix69 % 128;
                    int mix70 = mix69 % 2;
                    // mix68 and modeA are each scaled by 253 and added with the ((a | b) << 1) -
                    // (a ^ b) form of addition.
                    int mix71 = mix68 * 253;
                    int mix72 = modeA * 253;
                    int mix73 = ((mix71 | mix72) << 1) - (mix71 ^ mix72);
                    int mix74 = ~mix68;
                    int mix75 = ~modeA;
                    int mix76 = ~(mix74 & mix75 | mix74 ^ mix75) | ~(mix75 ^ mix25 | mix75 & mix25);
                    int mix77 = mix68 ^ modeA | mix68 & modeA;
                    int mix78 = ~(mix77 ^ number | mix77 & number);
                    int mix79 = (mix76 & mix78 | mix76 ^ mix78) * -252;
                    int mix80 = (mix73 & mix79) + (mix79 | mix73);
                    int mix81 = mix63 + 113;
                    stateA = mix81 % 128;
                    int mix82;
                    int mix83;
                    int mix84;
                    // The counter parity chooses how mix82 and the two masks are formed from
                    // mix68, modeA and number before they are combined into the hash.
                    if (mix81 % 2 != 0) {
                        mix77 -= 252;
                        mix82 = mix80 >> mix77;
                        mix83 = ~(mix75 | mix18 | mix68);
                        int mix85 = modeA | mix68;
                        mix84 = ~(number & mix85 | mix85 ^ number);
                    } else {
                        mix82 = mix77 * -252 + mix80;
                        int mix85 = ~modeA;
                        int mix86 = mix85 & mix25 | mix85 ^ mix25;
                        int mix87 = ~(mix86 & mix68 | mix86 ^ mix68);
                        int mix88 = ~(number | mix77);
                        mix83 = mix87 ^ mix88;
                        mix84 = mix88 & mix87;
                    }
                    int mix85 = mix84 | mix83;
                    int mix86 = (mix63 ^ 3) + ((mix63 & 3) << 1);
                    stateA = mix86 % 128;
                    if (mix86 % 2 != 0) {
                        int mix87 = mix82 >> (252 >> mix85);
                        int mix88 = mix87 ^ mix87 * 115;
                        int mix89 = mix88 << 98;
                        int mix90 = ~mix88 & mix89 | ~mix89 & mix88;
                        int mix91 = mix90 / 5;
                        ((int[]) matchResult[5])[1] = ~mix90 & mix91 | ~mix91 & mix90;
                        return matchResult;
                    }
                    // -(-x) leaves 252 * mix85 unchanged, and the next line adds it to mix82
                    // before the usual 13/17/5 xorshift.
                    int mix87 = -(-(252 * mix85));
                    int mix88 = ((mix82 | mix87) << 1) - (mix82 ^ mix87);
                    int mix89 = mix88 << 13 ^ mix88;
                    int mix90 = mix89 >>> 17;
                    int mix91 = (mix89 | mix90) & ~(mix89 & mix90);
                    hashSlot[0] = mix91 ^ mix91 << 5;
                    return matchResult;
                }
            }
            // Fallback result: both number slots keep number, and slot 3 is seeded from a fresh
            // random int, so it varies between calls.
            Object[] fallbackResult = new Object[4];
            int[] firstSlot = (int[]) (fallbackResult[0] = new int[1]);
            int[] secondSlot = (int[]) (fallbackResult[1] = new int[1]);
            fallbackResult[3] = new int[1];
            secondSlot[0] = number;
            firstSlot[0] = number;
            fallbackResult[2] = null;
            int mix55 = ~(new Random().nextInt() | 0x147a6560);
            int mix56 = (0x4324560 | mix55) * -196 - 435668126 + (mix55 | 0x10482000) * 196;
            int mix57 = -(-(mix56 * 949));
            int mix58 = stateB;
            // ((s | k) << 1) - (s ^ k) is s + 0x45, so stateA becomes (stateB + 0x45) % 128 and
            // its parity picks how mix60 is formed.
            int mix59 = ((mix58 | 0x45) << 1) - (mix58 ^ 0x45);
            stateA = mix59 % 128;
            int mix60;
            if (mix59 % 2 != 0) {
                int mix61 = ~(number | ~mix56);
                mix60 = mix57 >>> (-948 >>> (mix61 | 0xffffffff ^ mix61));
            } else {
                int mix61 = ~(number | ~mix56);
                int mix62 = -(-((mix61 | 0xffffffff ^ mix61) * -948));
                mix60 = (mix62 | mix57) + (mix57 & mix62);
            }
            int mix61 = mix58 + 9;
            stateA = mix61 % 128;
            int mix62;
            int mix63;
            // The parity of stateB + 9 picks the shift used by the xorshift: 50, which Java
            // reduces to 18, or the 13 used elsewhere.
            if (mix61 % 2 != 0) {
                int mix64 = ~mix56 | mix56;
                int mix65 = -(-(-948 >>> ~(mix64 & mix25 | mix64 ^ mix25)));
                mix62 = modeA % ((((mix60 | mix65) << 1) - (mix60 ^ mix65)) / (948 % ~mix56));
                mix63 = 50;
            } else {
                int mix64 = ~mix56;
                int mix65 = mix64 | 0xffffffff ^ mix64;
                mix62 = mix60 - ~-(-(-948 * ~(mix65 & mix18 | mix65 ^ mix18))) - 1 - ~-(-(~mix56 * 948)) - 1 + modeA;
                mix63 = 13;
            }
            // The remaining steps are x ^= x << shift, x ^= x >>> 17 and x ^= x << 5, and their
            // result is stored as the fallback hash.
            int mix64 = mix62 << mix63;
            int mix65 = ~mix62 & mix64 | ~mix64 & mix62;
            int mix66 = mix65 >>> 17;
            int mix67 = (mix65 | mix66) & ~(mix65 & mix66);
            int mix68 = mix67 ^ mix67 << 5;
            ((int[]) fallbackResult[3])[0] = mix68;
            // (a & b) + (a | b) is stateB + 0x5b; the parity is computed but nothing depends on it
            // before the return.
            int mix69 = (mix58 & 0x5b) + (mix58 | 0x5b);
            stateA = mix69 % 128;
            int mix70 = mix69 % 2;
            return fallbackResult;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from a running sum over the emptyBytes table.
    private static String decodeBytesToString(byte base, short offset, short count) {
        // Reading starts at index offset * 4 + 4, the first output byte is base + 99, and the
        // output holds count * 4 + 1 bytes; for example count 1 gives five bytes and four table
        // reads.
        int index = offset * 4 + 4;
        int value = base + 99;
        byte[] table = emptyBytes;
        int last = count * 4;
        byte[] outBytes = new byte[last + 1];
        int position;
        // With a null table the start value becomes the start index plus last; with a table the
        // value stays base + 99.
        if (table == null) {
            int start = index;
            index++;
            value = start + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each output byte is the current running value, and each following one adds the next
            // delta from the table, wrapping to a byte when stored.
            outBytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The deprecated String(byte[], int) constructor uses the second argument as the
                // high byte of each char, so with 0 every byte becomes one char from 0 to 255.
                return new String(outBytes, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
            position = next;
        }
    }

    // Builds a string from a running sum over the encodedTable and stores it in output[0].
    private static void decodeLiteral(int base, int lastIndex, byte offset, Object[] output) {
        byte[] table = encodedTable;
        // The output holds lastIndex + 1 bytes; the first byte is 119 - base and reading starts
        // just after index 29 - offset, because index is incremented before each read.
        int length = lastIndex + 1;
        int value = 119 - base;
        int index = 29 - offset;
        byte[] outBytes = new byte[length];
        int position;
        // With a null table the output length is added to the starting value; with a table it is
        // left as 119 - base.
        if (table == null) {
            position = 0;
            value += length;
        } else {
            position = 0;
        }
        while (true) {
            outBytes[position] = (byte) value;
            // The loop stops once the output is full, so it reads lastIndex deltas; for example
            // lastIndex 2 gives three bytes and two reads.
            if (++position == length) {
                // As in decodeBytesToString, the high byte is 0, so each byte becomes one char
                // from 0 to 255.
                output[0] = new String(outBytes, 0);
                return;
            }
            index++;
            value += table[index];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown unchanged; the RuntimeException return type lets callers write throw rethrow(x)
        // so the compiler sees the path end.
        throw (T) thrown;
    }

    @Override
    public final void run() {
        int parity = 2 % 2;
        // stateB becomes (stateA + 99) % 128 before the handler runs and (stateA + 63) % 128 after
        // it; neither parity value is used.
        int counter = stateA + 99;
        stateB = counter % 128;
        int counterParity = counter % 2;
        // The handler receives this task's binder; any exception from it propagates out of run()
        // and skips the second counter update.
        host.handleBinder(binder);
        int counter2 = stateA + 63;
        stateB = counter2 % 128;
        int counterParity2 = counter2 % 2;
    }

    /**
     * The handler is stored before the binder; both fields are final, so run() always uses the
     * pair given here.
     */
    public BinderTask(BinderHandler host, IBinder binder) {
        this.host = host;
        this.binder = binder;
    }
}
