/*
 * Holds a group of files under one identifier and serves them through the FileBundle accessors:
 * the first file supplies the name and File, and deleteFiles walks the whole array. A static
 * routine, resolveSlots, runs up to four checks in turn. They are reflective static boolean
 * probes, a reflectively obtained long, a first-line read of one file, and first-line comparisons
 * of two more files. It returns a four-slot array whose slot 0 departs from the given solt by a
 * check-specific XOR once a check flags. Class names, method names, paths and expected lines come
 * from decryptString, which works through reflectively resolved helpers sharing a VerifyPassword
 * holder. Every accessor and resolveSlots also rewrite static counters whose parity picks
 * branches, so results depend on call order across all instances and threads.
 */
package internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mideria.myIDSecurityLibrary.KSAccess$1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeMobileCivilIDHome;
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment_MembersInjector;

// A set of files sharing one identifier; also hosts the obfuscated probe that resolves slot values.
public class MultiFileBundle implements FileBundle {
    /**
     * Its only use is masking with 0xb to form the byte arguments for buildString in
     * decryptString's second method lookup; 118 & 0xb gives 2.
     */
    private static final int KEY_SEED = 118;
    /**
     * Difference table walked by buildString: after the first output byte, each table entry is
     * subtracted from the running value to give the next byte.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Difference table walked by buildStringInto. resolveSlots also indexes it directly when
     * forming the lookup name for its long-valued method.
     */
    private static final byte[] CONST_BYTES = new byte[0];
    private static final int CONST_SHIFT = 10;

    // Counters mixed into the obfuscated control flow.
    private static int cipherStep = 0;
    /**
     * Only decryptString writes cipherStep and cipherPhase, and it keeps cipherStep even and
     * cipherPhase odd. Each pass sets cipherPhase to an odd (even + 9) value, and the end sets
     * cipherStep to an even (odd + 39) value; for example 0 gives 9, then 48. The parity test
     * after its loop therefore comes out even.
     */
    private static int cipherPhase = 1;
    /**
     * branchPhase and branchStep are static and written without locking by every accessor, by
     * deleteFiles and by resolveSlots, each as (other counter + constant) % 128. A parity test in
     * one method therefore depends on which methods ran before it, on any instance or thread.
     */
    private static int branchPhase = 0;
    private static int branchStep = 1;

    /**
     * The three keys reach decryptString only after each is XORed with the same 64-bit mask; the
     * char cast there keeps just the low 16 bits of the combined value.
     */
    private static long xorKey = 3188973143427877449L;
    private static int xorKeyInt = 1023282674;
    private static char xorKeyChar = '\u8a49';

    /**
     * Returned by getIdentifier exactly as the constructor received it; it is not derived from the
     * files.
     */
    private final String identifier;

    /**
     * The caller's array is kept by reference, not copied. getName and getFile read index 0, so
     * the array must hold at least one file or those calls throw ArrayIndexOutOfBoundsException.
     */
    private final File[] files;

    /**
     * Per-bundle copy of the defaults, reachable from outside only through the read-only view that
     * getProperties returns.
     */
    private final Map<String, String> properties;

    /**
     * The HashMap copy constructor copies the entries of BundleDefaults.PROPERTIES, so later puts
     * on either map do not reach the other. The files array is stored as given.
     */
    public MultiFileBundle(String identifier, File[] files) {
        this.files = files;
        properties = new HashMap<>(BundleDefaults.PROPERTIES);
        this.identifier = identifier;
    }

    /**
     * Returns the name of the first file: both arms of the conditional pick files[0], so that test
     * only moves branchPhase. A second test throws NullPointerException when branchStep + 11 is
     * odd. From the starting branchStep of 1 the sum is 12, which is even, so the name is
     * returned.
     */
    @Override
    public final String getName() {
        int i = 2 % 2;
        int i1 = branchStep + 81;
        branchPhase = i1 % 128;
        String name = (i1 % 2 != 0 ? files[0] : files[0]).getName();
        int i2 = branchStep + 11;
        branchPhase = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    /**
     * Both counter updates start from one snapshot i1 of branchStep, so branchPhase ends as
     * (branchStep + 109) % 128, for example 110 when branchStep is 1. The identifier is returned
     * on every call.
     */
    @Override
    public final String getIdentifier() {
        int i = 2 % 2;
        int i1 = branchStep;
        int i2 = i1 + 83;
        branchPhase = i2 % 128;
        int i3 = i2 % 2;
        String identifier = this.identifier;
        int i4 = i1 + 109;
        branchPhase = i4 % 128;
        int i5 = i4 % 2;
        return identifier;
    }

    /**
     * Either arm returns files[0]. The call also stores (branchPhase + 29) % 128 in branchStep;
     * from the starting branchPhase of 0 that is 29.
     */
    @Override
    public final File getFile() {
        int i = 2 % 2;
        int i1 = branchPhase + 29;
        branchStep = i1 % 128;
        return i1 % 2 == 0 ? files[0] : files[0];
    }

    /**
     * Hands back the internal array itself, so a caller writing into it changes what getName,
     * getFile and deleteFiles see. An odd branchStep + 125 throws NullPointerException instead;
     * from branchStep 1 the sum is 126, so the array is returned.
     */
    @Override
    public final File[] getFiles() {
        int i = 2 % 2;
        int i1 = branchStep + 125;
        branchPhase = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return files;
    }

    /**
     * The view blocks writes by the caller but still reflects this bundle's map. The second test
     * reads the branchPhase just written: from branchStep 1, branchPhase becomes 84, and 84 + 39 =
     * 123 is odd, so the view is returned. An even sum throws NullPointerException.
     */
    @Override
    public final Map<String, String> getProperties() {
        int i = 2 % 2;
        int i1 = branchStep + 83;
        branchPhase = i1 % 128;
        int i2 = i1 % 2;
        Map<String, String> properties = Collections.unmodifiableMap(this.properties);
        int i3 = branchPhase + 39;
        branchStep = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return properties;
    }

    /**
     * Whenever it returns, the kind is JAVA, independent of the files. From the starting
     * branchPhase of 0, 0 + 55 = 55 is odd, so the returning path runs; an even sum dereferences
     * null and throws.
     */
    @Override
    public final FileBundle.Kind getType() {
        int i = 2 % 2;
        int i1 = branchPhase + 55;
        branchStep = i1 % 128;
        if (i1 % 2 == 0) {
            FileBundle.Kind kind = FileBundle.Kind.JAVA;
            ((Object) null).hashCode();
            throw null;
        }
        FileBundle.Kind kind = FileBundle.Kind.JAVA;
        int i2 = branchPhase + 41;
        branchStep = i2 % 128;
        int i3 = i2 % 2;
        return kind;
    }

    /**
     * Deletes the files in array order, calling Pair.get() and reading the path before each
     * File.delete(). The boolean from delete is not checked, so a file that cannot be removed
     * neither stops the loop nor raises an error.
     */
    @Override
    public final void deleteFiles() {
        int i = 2 % 2;
        int i1 = branchStep + 19;
        branchPhase = i1 % 128;
        int i2 = i1 % 2;
        File[] files = this.files;
        int length = files.length;
        int i3 = 0;
        // branchStep does not change inside this loop; only branchPhase is written. Every pass
        // therefore takes the same arm. From branchStep 1 the sum 1 + 61 = 62 is even, so the
        // index steps by one and each file is visited in turn.
        while (i3 < length) {
            int i4 = branchStep + 61;
            branchPhase = i4 % 128;
            if (i4 % 2 != 0) {
                File file = files[i3];
                Pair.get();
                file.getPath();
                file.delete();
                i3 += 33;
                continue;
            }
            File file = files[i3];
            Pair.get();
            file.getPath();
            file.delete();
            i3++;
        }
    }

    // Decodes the obfuscated characters in input; the decoded string is stored in result[0].
    private static void decryptString(char[] input, int shift, char[] table, char key, char[] keyState, Object[] result) {
        // Any throwable from the body, checked or not, leaves through rethrow, so the method
        // declares no exceptions even though it rethrows raw causes.
        try {
            int i1 = 2 % 2;
            // The holder carries shared state between the reflective helpers: index is the loop
            // position they read, and keyChar is read back after they run. The helpers therefore
            // communicate through this object as well as through return values.
            VerifyPassword verifyPassword = new VerifyPassword();
            int length = keyState.length;
            char[] state = new char[length];
            int length1 = table.length;
            char[] tableCopy = new char[length1];
            // Working on copies means the per-character updates below never write into the
            // caller's keyState or table arrays.
            System.arraycopy(keyState, 0, state, 0, length);
            System.arraycopy(table, 0, tableCopy, 0, length1);
            // The key changes only the first state slot and the shift only the third table slot.
            // The table must therefore hold at least three entries, and keyState at least one.
            state[0] ^= key;
            tableCopy[2] += (char) shift;
            int length2 = input.length;
            char[] output = new char[length2];
            verifyPassword.index = 0;
            // One pass per input character; output has exactly the length of input and is filled
            // in order.
            while (verifyPassword.index < length2) {
                int i2 = cipherStep + 9;
                cipherPhase = i2 % 128;
                int i3 = i2 % 2;
                Throwable e;
                failed: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] os1 = {verifyPassword};
                        // ReflectionCache.get returns a previously resolved Method for the numeric
                        // id, or null; on null, resolve builds it from the arguments.
                        // Color.argb(0, 0, 0, 0) is 0, so the first argument here is 123.
                        Object o1 = ReflectionCache.get(206354423);
                        if (o1 == null) {
                            o1 = ReflectionCache.resolve(123 - Color.argb(0, 0, 0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 19,
                                    (char) KeyEvent.keyCodeFromString(""), 1801421765, false, "",
                                    new Class[]{Object.class});
                        }
                        // Both first helpers take the holder and return ints. intValue picks the
                        // tableCopy entry read below, and intValue1 names the slot of state and
                        // tableCopy that this step overwrites.
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                        Object[] os2 = {verifyPassword};
                        Object o2 = ReflectionCache.get(1939976382);
                        if (o2 == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int i4 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 357;
                            int i5 = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
                            char c1 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            // b is 2 and b1 is 0 here; buildString expands them, with b1 - 1, into
                            // the name handed to resolve.
                            byte b = (byte) (KEY_SEED & 0xb);
                            byte b1 = (byte) (b - 2);
                            o2 = ReflectionCache.resolve(i4, i5, c1, 347243660, false, buildString(b, b1, (byte) (b1 - 1)),
                                    new Class[]{Object.class});
                        }
                        intValue1 = (Integer) ((Method) o2).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // state[index % 4] rotates through the first four key-state slots, so keyState
                    // needs at least as many entries as index % 4 reaches once several characters
                    // are processed.
                    int i4 = state[verifyPassword.index % 4] * 32718;
                    char c1 = tableCopy[intValue];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = (int) c1;
                        os1[1] = i4;
                        os1[0] = verifyPassword;
                        Object o1 = ReflectionCache.get(1642086227);
                        if (o1 == null) {
                            int i5 = Color.blue(0) + 1074;
                            int i6 = 33 - View.resolveSize(0, 0);
                            char c2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            o1 = ReflectionCache.resolve(i5, i6, c2, 116591457, false, buildString(b, b1, (byte) (b1 - 1)),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    int i5 = state[intValue1] * 32718;
                    char c2 = tableCopy[intValue];
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = (int) c2;
                        os1[0] = i5;
                        Object o1 = ReflectionCache.get(1411140903);
                        if (o1 == null) {
                            int i6 = 611 - Drawable.resolveOpacity(0, 0);
                            int i7 = 27 - Drawable.resolveOpacity(0, 0);
                            char c3 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            o1 = ReflectionCache.resolve(i6, i7, c3, 856652053, false, buildString(b, b1, (byte) (b1 - 1)),
                                    new Class[]{int.class, int.class});
                        }
                        // The fourth helper combines a scaled state value with a table char, and
                        // the char it returns replaces tableCopy[intValue1].
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // Both writes go to slot intValue1, so table and state change with every
                    // character and each later output character depends on all earlier steps.
                    tableCopy[intValue1] = charValue;
                    state[intValue1] = verifyPassword.keyChar;
                    int index = verifyPassword.index;
                    char c3 = input[verifyPassword.index];
                    // The output char is the updated state slot XOR the input char XOR the three
                    // static keys, each first XORed with the shared mask; the final cast narrows
                    // the result to 16 bits.
                    output[index] = (char) (int) (state[intValue1] ^ c3 ^ (xorKey ^ 0x2c41822d94478a49L)
                            ^ (int) (xorKeyInt ^ 0x2c41822d94478a49L)
                            ^ (char) (int) (xorKeyChar ^ 0x2c41822d94478a49L));
                    verifyPassword.index++;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // rethrowing getCause() surfaces it directly. Lookup or cast failures have no
                // cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String s = new String(output);
            int i2 = cipherPhase + 39;
            cipherStep = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            // Callers allocate a one-element array and read the decoded string from slot 0 after
            // the call.
            result[0] = s;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a four-slot result from solt and seed; decoded class and file probes decide the first and third slots.
    public static Object[] resolveSlots(int solt, int seed) {
        // Every returned array has four slots: slot 0 an int[1] status, slot 1 an int[1] always
        // holding solt, slot 2 a String or null, and slot 3 an int[1] hash of seed. Slot 0 equals
        // solt unless a check flags. The XOR masks are 1 for a true probe, 2 for a probe failure,
        // 0xa for the long test, and 0x14 or 0x56 for the file checks.
        try {
            int i2 = 2 % 2;
            Object[] os;
            resolved: {
                failed: {
                    char[] cs;
                    int i3;
                    char[] cs1;
                    int indexOf;
                    String[] ss;
                    Exception e;
                    try {
                        ss = new String[2];
                        cs = new char[]{};
                        i3 = TextUtils.indexOf("", '0', 0) - 2090970043;
                        cs1 = new char[]{};
                        indexOf = TextUtils.indexOf("", '0', 0);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int i4 = -indexOf;
                    int i5 = branchStep;
                    // (a ^ b) + ((a & b) << 1) equals a + b, so this is branchStep + 0x75, that is
                    // + 117. The same identity recurs below, as do ((a | b) << 1) - (a ^ b), (a &
                    // b) + (a | b) and x - ~y - 1 for sums.
                    int i6 = (i5 ^ 0x75) + ((i5 & 0x75) << 1);
                    branchPhase = i6 % 128;
                    int i7 = i6 % 2;
                    int i8;
                    char[] cs2;
                    int i9;
                    char[] cs3;
                    int deadChar;
                    try {
                        int i10 = i4 * -743;
                        int i11 = i4 ^ 0xeaaa | i4 & 0xeaaa;
                        i8 = ~solt;
                        int i12 = (i10 & 0xfd56ec9a) + (i10 | 0xfd56ec9a)
                                + -744 * (~(0xeaaa & solt | solt ^ 0xeaaa) | (~(i4 ^ solt | i4 & solt) | ~i11));
                        int i13 = ~i4;
                        int i14 = ~(i13 & ~0xeaaa | i13 ^ 0xffff1555);
                        int i15 = -(-((i14 & i8 | i8 ^ i14) * 744));
                        char[] cs4 = {};
                        Object[] os1 = new Object[1];
                        // ss[0] receives the first decoded method name probed below. Its key char
                        // is a mixed bitwise-arithmetic expression over solt and i4.
                        decryptString(cs, i3, cs1, (char) ((i12 ^ i15) + ((i12 & i15) << 1) + (i11 ^ solt | i11 & solt) * 744), cs4, os1);
                        ss[0] = (String) os1[0];
                        cs2 = new char[]{};
                        i9 = ImageFormat.getBitsPerPixel(0) + 1;
                        cs3 = new char[]{};
                        deadChar = KeyEvent.getDeadChar(0, 0);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int i10 = -deadChar;
                    char c = (char) ((i10 ^ 0x7b9e) + ((i10 & 0x7b9e) << 1));
                    int i11 = branchStep + 17;
                    branchPhase = i11 % 128;
                    int i12 = i11 % 2;
                    probeHit: {
                        int[] is;
                        int[] is1;
                        int[] is2;
                        try {
                            int i13;
                            // Both arms decode ss[1] the same way and differ only in the starting
                            // loop index. It is 1 when branchStep + 17 is odd, which skips probing
                            // ss[0]. From branchStep 1 the sum 18 is even, so both names are
                            // probed.
                            if (i12 != 0) {
                                char[] cs4 = {};
                                Object[] os1 = new Object[1];
                                decryptString(cs2, i9, cs3, c, cs4, os1);
                                ss[1] = (String) os1[0];
                                i13 = 1;
                            } else {
                                char[] cs4 = {};
                                Object[] os1 = new Object[1];
                                decryptString(cs2, i9, cs3, c, cs4, os1);
                                ss[1] = (String) os1[0];
                                i13 = 0;
                            }
                            // ((i | 1) << 1) - (i ^ 1) equals i + 1, so the loop probes each
                            // remaining name in index order up to 1.
                            for (; i13 < 2; i13 = ((i13 | 1) << 1) - (i13 ^ 1)) {
                                String s = ss[i13];
                                char[] cs4 = {};
                                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                char[] cs5 = {};
                                float length = PointF.length(0.0F, 0.0F);
                                int i14 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                                // Each pass decodes a class name with a key mixed from
                                // ScreenSeed.next(). If Class.forName cannot load it, the
                                // exception routes to the failed block.
                                int screenSeed = ScreenSeed.next();
                                int i15 = ~i14;
                                int i16 = ~screenSeed;
                                int i17 = i14 * -518 - 28924602 - ~((~(i15 ^ i16 | i15 & i16) | 0xda1f) * 519) - 1;
                                int i18 = i16 | i15;
                                int i19 = ~(i18 & 0xda1f | i18 ^ 0xda1f);
                                int i20 = i14 ^ 0xda1f | i14 & 0xda1f;
                                int i21 = ~(i20 & screenSeed | i20 ^ screenSeed);
                                int i22 = (i19 & i21 | i19 ^ i21) * -519;
                                int i23 = (i17 & i22) + (i17 | i22);
                                int i24 = ~(screenSeed ^ 0xda1f | screenSeed & 0xda1f);
                                int i25 = (i24 & i14 | i14 ^ i24) * 519;
                                char[] cs6 = {};
                                Object[] os1 = new Object[1];
                                decryptString(cs4, combineMeasuredStates, cs5, (char) (((i23 | i25) << 1) - (i25 ^ i23)), cs6, os1);
                                Class c1 = Class.forName((String) os1[0]);
                                // getMethod(s) needs a public no-argument method with the decoded
                                // name. Invoking it with the Class as receiver works for a static
                                // method, whose receiver is ignored, and the result must unbox as
                                // a Boolean. The first true leaves the probeHit block early.
                                if ((Boolean) c1.getMethod(s).invoke(c1, null)) {
                                    break probeHit;
                                }
                            }
                            // Reached only when no probe returned true: slots 0 and 1 both receive
                            // solt, slot 2 stays null and slot 3 gets a seed hash.
                            os = new Object[4];
                            is = (int[]) (os[0] = new int[1]);
                            is1 = (int[]) (os[1] = new int[1]);
                            is2 = (int[]) (os[3] = new int[1]);
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int i13 = branchPhase;
                        int i14 = (i13 & 0x27) + (i13 | 0x27);
                        branchStep = i14 % 128;
                        int i15 = i14 % 2;
                        try {
                            ((int[]) is1)[0] = solt;
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int i16 = (i13 & 0x11) + (i13 | 0x11);
                        branchStep = i16 % 128;
                        int i17 = i16 % 2;
                        try {
                            ((int[]) is)[0] = solt;
                            os[2] = null;
                            int i18 = ~(0xc612f7e5 | i8);
                            // i19 mixes seed with solt and constants. The lines below apply the
                            // xorshift steps x ^= x << 13, x ^= x >>> 17 and x ^= x << 5, where ~a
                            // & b | ~b & a is XOR. For x = 1 they give 8193, then 8193, then
                            // 270369.
                            int i19 = seed - ~-(-((0xc41295c0 | i18 | ~(0x39ed081a | solt)) * -338 + 122508642
                                    + (i18 | ~(0xfdff9dda | solt)) * 338)) - 1;
                            int i20 = i19 << 13;
                            int i21 = ~i19 & i20 | ~i20 & i19;
                            int i22 = i21 >>> 17;
                            int i23 = (i21 | i22) & ~(i21 & i22);
                            int i24 = i23 << 5;
                            ((int[]) is2)[0] = ~i23 & i24 | ~i24 & i23;
                            break resolved;
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                    }
                    // Reached when a probe returned true. i16 = (solt & ~1) | (~solt & 1) is solt
                    // with bit 0 flipped, so solt = 6 puts 7 in slot 0.
                    int i13 = branchStep + 81;
                    int i14 = branchPhase = i13 % 128;
                    int i15 = i13 % 2;
                    int i16;
                    int[] is;
                    try {
                        i16 = solt & ~1 | i8 & 1;
                        os = new Object[4];
                        int[] is1 = (int[]) (os[0] = new int[1]);
                        int[] is2 = (int[]) (os[1] = new int[1]);
                        os[3] = new int[1];
                        ((int[]) is2)[0] = solt;
                        is = (int[]) is1;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int i17 = i14 + 33;
                    branchStep = i17 % 128;
                    int i18 = i17 % 2;
                    int i19;
                    int enrollSeed;
                    try {
                        is[0] = i16;
                        os[2] = null;
                        i19 = -1803452732 + (~(0xfeef3fcf | i8) | 0xda4d224d) * -591 + (0xfeef3fcf | solt) * 591;
                        // In this path slot 3 also mixes EnrollmentSeed.next() into the value
                        // before the same three xorshift steps.
                        enrollSeed = EnrollmentSeed.next();
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int i20 = 12128 + i19 * -756;
                    int i21 = ~enrollSeed;
                    int i22 = branchStep + 77;
                    branchPhase = i22 % 128;
                    int i23 = i22 % 2;
                    try {
                        int i24 = ~i19;
                        int i25 = i24 | 0x10;
                        int i26 = ~i19;
                        int i27 = ~(i26 & ~0x10 | 0xffffffef ^ i26);
                        int i28 = ~(i21 & i24 | i24 ^ i21);
                        int i29 = i28 & i27 | i27 ^ i28;
                        int i30 = i19 | 0x10;
                        int i31 = ~(enrollSeed & i30 | i30 ^ enrollSeed);
                        int i32 = seed - ~-(-(i20 + -757 * (0x10 | i21) + ~(i25 & enrollSeed | i25 ^ enrollSeed) * 1514
                                + (i31 & i29 | i29 ^ i31) * 757)) - 1;
                        int i33 = i32 << 13;
                        int i34 = ~i32 & i33 | ~i33 & i32;
                        int i35 = i34 >>> 17;
                        int i36 = (i34 | i35) & ~(i34 & i35);
                        int i37 = i36 << 5;
                        ((int[]) os[3])[0] = ~i36 & i37 | ~i37 & i36;
                        break resolved;
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                // Reached when any step of the probe check threw an Exception. Slot 0 becomes solt
                // ^ 2, so solt = 6 gives 4, and slot 3 hashes seed mixed with
                // Thread.activeCount().
                os = new Object[4];
                int[] is = (int[]) (os[0] = new int[1]);
                int[] is1 = (int[]) (os[1] = new int[1]);
                os[3] = new int[1];
                ((int[]) is1)[0] = solt;
                ((int[]) is)[0] = solt ^ 2;
                os[2] = null;
                int activeCount = Thread.activeCount();
                int i3 = ~activeCount;
                int i4 = ~(activeCount | 0x16befd7f);
                int i5 = (~(0xe97b4398 | i3) | 0x1004a063 | i4) * -252 - 346980522 + (i4 | ~(i3 | 0xf97fe3fb)) * 252;
                int i6 = ((i5 | 0x10) << 1) - (i5 ^ 0x10);
                int i7 = (seed ^ i6) + ((i6 & seed) << 1);
                int i8 = i7 << 13;
                int i9 = (i8 | i7) & ~(i7 & i8);
                int i10 = i9 ^ i9 >>> 17;
                ((int[]) os[3])[0] = i10 ^ i10 << 5;
            }
            // A slot 0 that differs from solt means the first check flagged or failed, and that
            // array is returned without running any later check. An even counter sum here throws
            // NullPointerException instead.
            if (solt != ((int[]) os[0])[0]) {
                int i3 = branchPhase;
                int i4 = (i3 ^ 0x57) + ((i3 & 0x57) << 1);
                branchStep = i4 % 128;
                if (i4 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return os;
            }
            long longValue;
            try {
                // The second check obtains a long from a no-argument static method resolved
                // through ReflectionCache. On a cache miss its lookup name comes from
                // buildStringInto.
                Object o1 = ReflectionCache.get(884879037);
                if (o1 == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i3 = 599 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int i4 = (ViewConfiguration.getEdgeSlop() >> 16) + 13;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char c = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    byte b = (byte) (CONST_BYTES[5] + 1);
                    byte b1 = (byte) b;
                    Object[] os1 = new Object[1];
                    buildStringInto(b, b1, (byte) b1, os1);
                    o1 = ReflectionCache.resolve(i3, i4, c, 1403853455, false, (String) os1[0], new Class[0]);
                }
                // Method.invoke accepts null as the argument array for a method without
                // parameters; the boxed result must be a Long.
                longValue = (Long) ((Method) o1).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long l = 706736703;
            long l1 = -103;
            long l2 = 104;
            long l3 = -1;
            long l4 = longValue ^ l3;
            long l5 = solt;
            // l6 combines the long with solt through fixed multipliers; only the comparison below
            // reads it.
            long l6 = l1 * l + l1 * longValue + ((l ^ l3 | l4) ^ l3 | (l4 | l5) ^ l3) * l2
                    + -104 * ((l5 ^ l3 | l | longValue) ^ l3) + l2 * (l | l5) + 919413058;
            int i3 = (int) Runtime.getRuntime().maxMemory();
            int i4 = branchStep + 99;
            int i5 = i4 % 128;
            branchPhase = i5;
            int i6 = i4 % 2;
            int i7 = ~solt;
            Object[] os1;
            // & binds tighter than |, so the test is (high 32 bits of l6 & a maxMemory-based mask)
            // | (low 32 bits & a solt-based mask). The check flags only when that value is exactly
            // 1.
            if (((int) (l6 >> 32) & -2005432166 + (~(0xdd14409f | i3) | 0x22aa9640) * 104 + ~(~i3 | 0x32ffbf6a) * -104
                    + (0x32be964a | i3) * 104 | (int) l6 & 1771465493 + (~(0xb1182b57 | solt) | 0x4a65d4a8) * 576
                    + (~(0xfb7dffff | i7) | 0x11080105) * 576 + 1696496128) == 1) {
                // ~(solt & 0xa) & (solt | 0xa) is solt ^ 0xa, so solt = 6 puts 12 in slot 0.
                int i8 = ~(solt & 0xa) & (solt | 0xa);
                os1 = new Object[4];
                int[] is = (int[]) (os1[0] = new int[1]);
                int[] is1 = (int[]) (os1[1] = new int[1]);
                os1[3] = new int[1];
                int i9 = (i5 ^ 0x67) + ((i5 & 0x67) << 1);
                int i10 = i9 % 128;
                branchStep = i10;
                int i11 = i9 % 2;
                int i12 = ((i10 | 0x39) << 1) - (i10 ^ 0x39);
                branchPhase = i12 % 128;
                int i13 = i12 % 2;
                ((int[]) is1)[0] = solt;
                ((int[]) is)[0] = i8;
                os1[2] = null;
                int i14 = i10 - -17;
                branchPhase = i14 % 128;
                int i15;
                int thresholdSeed;
                int i16;
                // Counter parity picks how i15 and i16 are formed: one arm uses
                // SystemClock.uptimeMillis(), the other only solt. Each arm draws
                // ThresholdSeed.next() once.
                if (i14 % 2 != 0) {
                    int i17 = ~(int) SystemClock.uptimeMillis() | 0x218a4e55;
                    i15 = 666158118 + i17 * 495 + (~i17 | 0x1084e05) * 495 >>> 16;
                    thresholdSeed = ThresholdSeed.next();
                    i16 = i15 + 615;
                } else {
                    int i17 = 1773433842 + (~(0x17e7f6c4 | i7) | 0xc1546b58 | ~(0xe818093b | solt)) * -564
                            + ~(0xe95c6b7b | solt) * 1128 + (~(0xc1546b58 | i7) | 0x1446240) * 564;
                    i15 = ((i17 | 0x10) << 1) - (i17 ^ 0x10);
                    thresholdSeed = ThresholdSeed.next();
                    i16 = i15 * 615;
                }
                int i17 = branchPhase;
                int i18 = (i17 & 0x1f) + (i17 | 0x1f);
                int i19 = i18 % 128;
                branchStep = i19;
                int i20;
                // Either arm yields i20, which is combined with thresholdSeed, i15 and seed before
                // the xorshift steps that fill slot 3.
                if (i18 % 2 == 0) {
                    int i21 = -(-613 << seed);
                    int i22 = ~i15;
                    int i23 = ~(i22 & seed | i22 ^ seed);
                    int i24 = i23 & thresholdSeed | thresholdSeed ^ i23;
                    int i25 = ~seed;
                    int i26 = ~(i25 & i15 | i25 ^ i15);
                    i20 = (i16 & i21) + (i16 | i21) >> 613 - ~-(i24 & i26 | i24 ^ i26);
                } else {
                    int i21 = -(-(-613 * seed));
                    int i22 = ~(~i15 | seed);
                    int i23 = i22 & thresholdSeed | thresholdSeed ^ i22;
                    int i24 = ~seed;
                    int i25 = ~(i24 & i15 | i24 ^ i15);
                    i20 = (i23 & i25 | i23 ^ i25) * 614 + ((i16 ^ i21) + ((i16 & i21) << 1));
                }
                int i21 = ~i15;
                int i22 = ~thresholdSeed;
                int i23 = ~(i21 ^ i22 | i21 & i22);
                int i24 = ~i15;
                int i25 = ~(i24 & seed | i24 ^ seed);
                int i26 = -(-(-1228 * (~(~thresholdSeed | seed) | (i23 & i25 | i23 ^ i25))));
                int i27 = (i20 & i26) + (i26 | i20);
                int i28 = ~seed;
                int i29 = i28 & i21 | i21 ^ i28;
                int i30 = ~(i29 & i22 | i29 ^ i22);
                int i31 = i15 | i22;
                int i32 = ~(i31 & seed | i31 ^ seed);
                int i33 = (i19 & 0xf) + (i19 | 0xf);
                branchPhase = i33 % 128;
                int i34 = i33 % 2;
                int i35 = -(-(614 * (i32 & i30 | i30 ^ i32)));
                int i36 = (i27 ^ i35) + ((i35 & i27) << 1);
                int i37 = i36 << 13;
                int i38 = i37 & ~i36 | ~i37 & i36;
                int i39 = i38 >>> 17;
                int i40 = ~i38 & i39 | ~i39 & i38;
                ((int[]) os1[3])[0] = i40 ^ i40 << 5;
            } else {
                // When the long test does not flag, slot 0 keeps solt and slot 3 hashes seed with
                // maxMemory, FlashSeed.next() and a builder seed value.
                os1 = new Object[4];
                int[] is = (int[]) (os1[0] = new int[1]);
                int[] is1 = (int[]) (os1[1] = new int[1]);
                os1[3] = new int[1];
                ((int[]) is1)[0] = solt;
                ((int[]) is)[0] = solt;
                os1[2] = null;
                int i8 = (int) Runtime.getRuntime().maxMemory();
                int i9 = ~(i8 | 0x1f8f3c2) * 420 + 436847054 + (~(~i8 | 0x1f8f3c2) | 0xc8a200) * 420;
                int i10 = FlashSeed.next();
                int i11 = i9 * -215;
                int i12 = ~i10 * 216;
                int i13 = (i11 ^ i12) + ((i11 & i12) << 1);
                int i14 = ~i9;
                int i15 = ~i10;
                int i16 = -(-((i14 & i15 | i14 ^ i15) * -216));
                int i17 = ~i15;
                int i18 = (i13 ^ i16) + ((i16 & i13) << 1) + (i17 & i9 | i9 ^ i17) * 216;
                int builderSeed = FragmentModule_ContributeMobileCivilIDHome.AboutMCISubcomponent.Builder.seedValue();
                int i19 = i18 * -1939 + seed * 971;
                int i20 = ~seed;
                int i21 = ~(i20 | i18);
                int i22 = ~builderSeed;
                int i23 = ~(i22 & seed | i22 ^ seed);
                int i24 = (i21 & i23 | i21 ^ i23) * -970;
                int i25 = ~i18;
                int i26 = (i19 ^ i24) + ((i19 & i24) << 1) + ~(i25 ^ seed | i25 & seed) * 1940;
                int i27 = -(-((i23 | ~(i25 & i20 | i25 ^ i20)) * 970));
                int i28 = ((i26 | i27) << 1) - (i27 ^ i26);
                int i29 = i28 << 13;
                int i30 = i29 & ~i28 | ~i29 & i28;
                int i31 = i30 >>> 17;
                int i32 = (i30 | i31) & ~(i30 & i31);
                int i33 = i32 << 5;
                ((int[]) os1[3])[0] = ~i32 & i33 | ~i33 & i32;
            }
            // Same gate as after the first check: a flagged result is returned at once and the
            // file checks are skipped.
            if (solt != ((int[]) os1[0])[0]) {
                return os1;
            }
            // The third check decides what slot 2 may later carry. s keeps the first line of a
            // file at a decoded path only when that line differs from a decoded expected value. A
            // missing or unreadable file, a matching line, or a read that throws an Exception
            // leaves s null.
            String s;
            lineKept: {
                clearLine: {
                    readFailed: {
                        java.io.Reader reader;
                        BufferedReader reader1;
                        Throwable e;
                        Exception e1;
                        readThrew: {
                            char[] cs;
                            int i8;
                            int i9;
                            try {
                                char[] cs1 = {};
                                int i10 = -TextUtils.lastIndexOf("", '0', 0, 0);
                                int i11 = i10 * -575;
                                int i12 = ~~i10;
                                int i13 = ~solt;
                                int i14 = (i11 & 0x23f) + (i11 | 0x23f) + (i12 & i13 | i12 ^ i13) * 576;
                                int i15 = ~i10;
                                int i16 = ~(~i15 | i15);
                                int i17 = ~(i10 & i7 | i7 ^ i10);
                                int i18 = -(-((i17 & i16 | i16 ^ i17) * 576));
                                char[] cs2 = {};
                                int i19 = -(ViewConfiguration.getJumpTapTimeout() >> 16);
                                char[] cs3 = {};
                                Object[] os2;
                                Object[] os3 = os2 = new Object[1];
                                decryptString(cs1, (i14 & i18) + (i18 | i14) + ~i15 * 576, cs2,
                                        (char) ((i19 ^ 0x6ad5) + ((i19 & 0x6ad5) << 1)), cs3, os2);
                                String s1 = (String) os3[0];
                                File file = new File(s1);
                                // canRead() guards the open, so an absent or unreadable file moves
                                // straight to s = null with no exception raised.
                                if (!file.canRead()) {
                                    break clearLine;
                                }
                                reader = new FileReader(file);
                                reader1 = new BufferedReader(reader);
                                try {
                                    // Only the first line is read; later lines never affect the
                                    // outcome. At end of file readLine returns null, which makes
                                    // the equals call below throw.
                                    s = reader1.readLine();
                                    cs = new char[]{};
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    i8 = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    i9 = FlashSeed.next();
                                } catch (Throwable e2) {
                                    e = e2;
                                    break readThrew;
                                }
                            } catch (Exception e2) {
                                e1 = e2;
                                break readFailed;
                            }
                            int i10 = i8 * 866;
                            int i11 = branchStep;
                            int i12 = (i11 ^ 0x45) + ((i11 & 0x45) << 1);
                            branchPhase = i12 % 128;
                            int i13;
                            if (i12 % 2 != 0) {
                                i13 = i10 << 268435402;
                            } else {
                                i13 = i10 - 2038336896;
                            }
                            int i14 = ~i8;
                            int i15 = ~i9;
                            int i16 = ~(i14 & i15 | i14 ^ i15);
                            int i17 = -865 * (i16 & 0x2614e3fb | 0x2614e3fb ^ i16);
                            int i18 = (i13 & i17) + (i13 | i17) - ~-(-(~(i8 ^ i9 | i8 & i9) * 865)) - 1;
                            int i19 = ~i9;
                            int i20 = ~(0x2614e3fb & i19 | 0x2614e3fb ^ i19);
                            i11 += 77;
                            branchPhase = i11 % 128;
                            int i21 = i11 % 2;
                            int i22 = ~(i8 & i19 | i19 ^ i8);
                            int i23 = -(-(865 * (i22 & i20 | i20 ^ i22)));
                            int i24 = (i18 & i23) + (i23 | i18);
                            boolean equals;
                            try {
                                char[] cs1 = {};
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int i25 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                                char[] cs2 = {};
                                Object[] os2 = new Object[1];
                                decryptString(cs, i24, cs1, (char) ((i25 ^ 0xafac) + ((i25 & 0xafac) << 1)), cs2, os2);
                                equals = s.equals((String) os2[0]);
                            } catch (Throwable e2) {
                                e = e2;
                                break readThrew;
                            }
                            // A mismatch closes both readers and keeps s as the line just read.
                            if (!equals) {
                                int i25 = branchStep;
                                int i26 = (i25 ^ 0x65) + ((i25 & 0x65) << 1);
                                branchPhase = i26 % 128;
                                int i27 = i26 % 2;
                                try {
                                    if (i27 == 0) {
                                        // reader1 wraps reader, so both calls close the same
                                        // FileReader; closing an already closed stream has no
                                        // effect.
                                        reader.close();
                                        reader1.close();
                                        break lineKept;
                                    }
                                    reader.close();
                                    reader1.close();
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break readFailed;
                                }
                                int i28 = 29 / 0;
                                break lineKept;
                            }
                            try {
                                // A match closes the readers and leaves through clearLine, so s
                                // ends up null.
                                reader.close();
                                reader1.close();
                            } catch (Exception e2) {
                                e1 = e2;
                                break readFailed;
                            }
                            int i25 = branchPhase + 51;
                            branchStep = i25 % 128;
                            int i26 = i25 % 2;
                            break clearLine;
                        }
                        // Closes the readers before rethrowing the read failure. An Exception is
                        // caught right away and leads to s = null; other throwables escape through
                        // rethrow.
                        try {
                            reader.close();
                            reader1.close();
                            throw e;
                        } catch (Exception e2) {
                            e1 = e2;
                        }
                    }
                }
                // Landing point for every path of the third check except a kept, mismatching line.
                s = null;
            }
            // Fourth check: the first line of each of two more files must equal its decoded
            // expected value. An unreadable file, a mismatch or an Exception falls through to the
            // default result after this block.
            probeMiss: {
                probeError: {
                    File file;
                    Exception e;
                    try {
                        char[] cs = {};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i8 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 805088204;
                        char[] cs1 = {};
                        int i9 = -Color.red(0);
                        int builderSeed = FragmentModule_ContributeMobileCivilIDHome.AboutMCISubcomponent.Builder.seedValue();
                        int i10 = i9 * 673;
                        int i11 = ~(i9 ^ builderSeed | i9 & builderSeed);
                        int i12 = ~i9;
                        int i13 = ~builderSeed;
                        int i14 = ~(i12 & i13 | i12 ^ i13);
                        int i15 = ~(0xdd2b & builderSeed | builderSeed ^ 0xdd2b);
                        int i16 = ~builderSeed;
                        int i17 = ~(i16 & ~0xdd2b | 0xffff22d4 ^ i16);
                        int i18 = ~(i9 & ~0xdd2b | 0xffff22d4 ^ i9);
                        char[] cs2 = {};
                        Object[] os2;
                        Object[] os3 = os2 = new Object[1];
                        decryptString(cs, i8, cs1,
                                (char) (((i10 | 0xfb77bb6b) << 1) - (i10 ^ 0xfb77bb6b)
                                + (i11 & 0xdd2b | i11 ^ 0xdd2b) * 672 - ~((i14 & i15 | i14 ^ i15) * -672) - 1
                                - ~((i18 & i17 | i17 ^ i18) * 672) - 1), cs2, os2);
                        String s1 = (String) os3[0];
                        file = new File(s1);
                    } catch (Exception e1) {
                        e = e1;
                        break probeError;
                    }
                    int i8 = branchStep;
                    int i9 = (i8 ^ 0x53) + ((i8 & 0x53) << 1);
                    branchPhase = i9 % 128;
                    readError: {
                        Exception e1;
                        // Counter parity gates the fourth check. An even sum performs the reads;
                        // an odd sum only calls canRead() and ends in the default result.
                        if (i9 % 2 == 0) {
                            java.io.Reader reader;
                            BufferedReader reader1;
                            try {
                                if (!file.canRead()) {
                                    break probeMiss;
                                }
                                reader = new FileReader(file);
                                reader1 = new BufferedReader(reader);
                            } catch (Exception e2) {
                                e = e2;
                                break probeError;
                            }
                            boolean equals;
                            try {
                                String s1 = reader1.readLine();
                                char[] cs = {'\ufafa'};
                                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                int accessSeed = KSAccess$1.read();
                                int i10 = makeMeasureSpec * -589 - 1156449256;
                                int i11 = ~accessSeed;
                                int i12 = ~(0xbd68cb97 & i11 | 0xbd68cb97 ^ i11);
                                int i13 = ~(0xbd68cb97 ^ makeMeasureSpec | 0xbd68cb97 & makeMeasureSpec);
                                int i14 = i12 ^ i13 | i12 & i13;
                                int i15 = ~(i11 | makeMeasureSpec);
                                int i16 = i14 ^ i15 | i14 & i15;
                                int i17 = ~makeMeasureSpec;
                                int i18 = i17 | 0x42973468;
                                int i19 = ~(i18 ^ accessSeed | i18 & accessSeed);
                                int i20 = -(-((i16 ^ i19 | i19 & i16) * 590));
                                int i21 = ~accessSeed;
                                int i22 = ~(0xbd68cb97 & i21 | 0xbd68cb97 ^ i21);
                                int i23 = (i10 & i20) + (i20 | i10)
                                        + (~(makeMeasureSpec | i21) | (i22 & i13 | i22 ^ i13)) * -1180;
                                int i24 = -(-((~(i21 | 0x42973468) | ~(i17 | i11)) * 590));
                                int i25 = ((i23 | i24) << 1) - (i24 ^ i23);
                                char[] cs1 = {};
                                int i26 = -TextUtils.getOffsetBefore("", 0);
                                int injectorSeed = HomeBaseFragment_MembersInjector.seedValue();
                                int i27 = i26 * -129 - -3778957;
                                int i28 = ~injectorSeed;
                                int i29 = i28 & ~0x70af | 0xffff8f50 ^ i28;
                                int i30 = ~(i29 & i26 | i29 ^ i26) * 130;
                                int i31 = ((i27 | i30) << 1) - (i27 ^ i30);
                                int i32 = 0xffff8f50 ^ i26 | ~0x70af & i26;
                                int i33 = ~i32 * -260;
                                int i34 = (i31 ^ i33) + ((i33 & i31) << 1);
                                int i35 = ~i26;
                                int i36 = ~(i35 & 0x70af | i35 ^ 0x70af);
                                int i37 = ~(injectorSeed | i32);
                                int i38 = (i36 & i37 | i36 ^ i37) * 130;
                                char[] cs2 = {};
                                Object[] os2;
                                Object[] os3 = os2 = new Object[1];
                                decryptString(cs, i25, cs1, (char) ((i34 & i38) + (i34 | i38)), cs2, os2);
                                // A null first line makes equals throw. The handler closes both
                                // readers, and the check ends in the default result.
                                equals = s1.equals((String) os3[0]);
                            } catch (Throwable e2) {
                                try {
                                    reader.close();
                                    reader1.close();
                                    throw e2;
                                } catch (Exception e3) {
                                    e1 = e3;
                                    break readError;
                                }
                            }
                            secondReadError: {
                                java.io.Reader reader2;
                                BufferedReader reader3;
                                Exception e2;
                                try {
                                    reader.close();
                                    reader1.close();
                                    // The first file must match before the second file's path is
                                    // even decoded.
                                    if (!equals) {
                                        break probeMiss;
                                    }
                                    char[] cs = {};
                                    int i10 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                    char[] cs1 = {};
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    char[] cs2 = {};
                                    Object[] os2 = new Object[1];
                                    decryptString(cs, i10, cs1, c, cs2, os2);
                                    String s1 = (String) os2[0];
                                    File file1 = new File(s1);
                                    // As with the first file, an unreadable second file ends the
                                    // check without an exception.
                                    if (!file1.canRead()) {
                                        break probeMiss;
                                    }
                                    reader2 = new FileReader(file1);
                                    reader3 = new BufferedReader(reader2);
                                } catch (Exception e3) {
                                    e2 = e3;
                                    break secondReadError;
                                }
                                boolean equals1;
                                try {
                                    String s1 = reader3.readLine();
                                    char[] cs = {'\ufafa'};
                                    int i10 = 1117205608 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    char[] cs1 = {};
                                    int i11 = -TextUtils.getTrimmedLength("");
                                    int i12 = i11 * -183;
                                    int i13 = (i12 ^ 0x516e77) + ((i12 & 0x516e77) << 1);
                                    int i14 = ~i11;
                                    int i15 = ~solt;
                                    int i16 = -(-((~(i14 ^ 0x70af | i14 & 0x70af) | ~(i15 & 0x70af | i15 ^ 0x70af))
                                            * 184));
                                    int i17 = (i13 ^ i16) + ((i16 & i13) << 1);
                                    int i18 = ~(i11 & ~0x70af | 0xffff8f50 ^ i11);
                                    int i19 = -(-((i18 & solt | solt ^ i18) * -184));
                                    int i20 = (i17 ^ i19) + ((i19 & i17) << 1);
                                    int i21 = ~(i14 | i7) * 184;
                                    char[] cs2 = {};
                                    Object[] os2 = new Object[1];
                                    decryptString(cs, i10, cs1, (char) (((i20 | i21) << 1) - (i21 ^ i20)), cs2, os2);
                                    equals1 = s1.equals((String) os2[0]);
                                } catch (Throwable e3) {
                                    try {
                                        reader2.close();
                                        reader3.close();
                                        throw e3;
                                    } catch (Exception e4) {
                                        e1 = e4;
                                        break readError;
                                    }
                                }
                                try {
                                    reader2.close();
                                    reader3.close();
                                    // Both first lines matched; this check flags only if the third
                                    // check also kept a line in s.
                                    if (!equals1) {
                                        break probeMiss;
                                    }
                                } catch (Exception e3) {
                                    e2 = e3;
                                    break secondReadError;
                                }
                                int i10 = branchPhase;
                                int i11 = (i10 ^ 0x43) + ((i10 & 0x43) << 1);
                                branchStep = i11 % 128;
                                int i12 = i11 % 2;
                                // With s null, the default result is returned even though both
                                // files matched.
                                if (s != null) {
                                    int i13 = ~(0x1424831b | solt);
                                    int i14 = 734099887 + (i13 & 0xdd380623 | 0xdd380623 ^ i13) * 262;
                                    int i15 = (i14 ^ 0x944355c0) + ((0x944355c0 & i14) << 1);
                                    int i16 = ~(~solt | 0x1424831b);
                                    int i17 = i16 & 0x14200203 | i16 ^ 0x14200203;
                                    int i18 = (i17 & 0xc9180420 | i17 ^ 0xc9180420) * 262;
                                    int i19 = -1942213295 - ~((i7 & 0xf06f7b5a | 0xf06f7b5a ^ i7) * -490);
                                    int i20 = -(-((~(0xb00f795a & solt | 0xb00f795a ^ solt) | 0x40600200) * 490));
                                    int i21;
                                    int i22;
                                    Object[] os2;
                                    // Two solt-based expressions choose the mask XORed into slot
                                    // 0: 0x56 when the left one is greater, 0x14 otherwise. For
                                    // solt = 6, 6 ^ 0x14 = 18.
                                    if (((i15 | i18) << 1) - (i18 ^ i15) > ((i19 | i20) << 1) - (i20 ^ i19) - 253395884) {
                                        i21 = solt ^ 0x56;
                                        os2 = new Object[2];
                                        i22 = 0;
                                        os2[1] = new int[0];
                                    } else {
                                        i21 = solt ^ 0x14;
                                        os2 = new Object[4];
                                        os2[0] = new int[1];
                                        i22 = 1;
                                    }
                                    os2[i22] = new int[1];
                                    os2[3] = new int[1];
                                    int i23 = (i10 ^ 0x75) + ((i10 & 0x75) << 1);
                                    branchStep = i23 % 128;
                                    int i24 = i23 % 2;
                                    ((int[]) os2[1])[0] = solt;
                                    ((int[]) os2[0])[0] = i21;
                                    // The line kept by the third check goes into slot 2; this is
                                    // the only place a returned slot 2 holds a string.
                                    os2[2] = s;
                                    int myTid = android.os.Process.myTid();
                                    int i25 = ~(0xdf3a3d1e | myTid) | 0xc5c201;
                                    int i26 = 197244930 + i25 * 992 + (i25 | ~(~myTid | 0x25fddbe1)) * -496
                                            + (myTid | 0x5fddb01) * 496 + 16;
                                    int i27 = branchPhase;
                                    int i28 = ((i27 | 0x61) << 1) - (i27 ^ 0x61);
                                    branchStep = i28 % 128;
                                    int screenSeed;
                                    int i29;
                                    // Counter parity picks how i29 is formed from i26 and seed,
                                    // each arm first drawing ScreenSeed.next(). The even arm
                                    // divides by seed * 603, so a seed of 0 there raises
                                    // ArithmeticException, which leaves through rethrow.
                                    if (i28 % 2 == 0) {
                                        screenSeed = ScreenSeed.next();
                                        i29 = (302 - i26) / (seed * 603);
                                    } else {
                                        screenSeed = ScreenSeed.next();
                                        int i30 = i26 * 302;
                                        int i31 = seed * 603;
                                        i29 = ((i30 | i31) << 1) - (i30 ^ i31);
                                    }
                                    int i30 = ~i26;
                                    int i31 = branchPhase;
                                    int i32 = (i31 & 0x2f) + (i31 | 0x2f);
                                    branchStep = i32 % 128;
                                    int i33;
                                    int i34;
                                    int i35;
                                    if (i32 % 2 == 0) {
                                        int i36 = ~screenSeed;
                                        i33 = i29 << (-602 >> (~(i30 & i36 | i30 ^ i36) | seed));
                                        i34 = ~i26;
                                        int i37 = ~seed;
                                        i35 = ~(i37 & i34 | i34 ^ i37);
                                    } else {
                                        int i36 = ~screenSeed;
                                        int i37 = ~(i30 & i36 | i30 ^ i36);
                                        i33 = i29 - ~(-602 * (i37 & seed | seed ^ i37)) - 1;
                                        int i38 = ~i26;
                                        int i39 = ~seed;
                                        i35 = ~(i38 & i39 | i38 ^ i39);
                                        i34 = ~i26;
                                    }
                                    int i36 = ~(i34 & screenSeed | i34 ^ screenSeed) | i35;
                                    int i37 = ~screenSeed;
                                    int i38 = ~(i26 & i37 | i37 ^ i26 | seed);
                                    int i39 = -301 * (i36 & i38 | i36 ^ i38);
                                    int i40 = (i33 ^ i39) + ((i33 & i39) << 1);
                                    int i41 = ~screenSeed;
                                    int i42 = -(-(~(i41 & seed | i41 ^ seed) * 301));
                                    int i43 = (i40 ^ i42) + ((i42 & i40) << 1);
                                    // These are the same xorshift steps as elsewhere, with (a | b)
                                    // & ~(a & b) written for XOR.
                                    int i44 = i43 << 13;
                                    int i45 = (i44 | i43) & ~(i43 & i44);
                                    int i46 = i45 >>> 17;
                                    int i47 = (i45 | i46) & ~(i45 & i46);
                                    int i48 = i47 << 5;
                                    int i49 = (i47 | i48) & ~(i47 & i48);
                                    ((int[]) os2[3])[0] = i49;
                                    return os2;
                                }
                            }
                        } else {
                            try {
                                file.canRead();
                            } catch (Exception e2) {
                                e1 = e2;
                                break readError;
                            }
                            try {
                                try {
                                    throw null;
                                } catch (Exception e2) {
                                    e1 = e2;
                                }
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        }
                    }
                }
            }
            // Default result, reached when no check flags or the fourth check misses. Slots 0 and
            // 1 hold solt, slot 2 is null, and slot 3 hashes seed with solt and the current thread
            // id.
            Object[] os2 = new Object[4];
            int[] is = (int[]) (os2[0] = new int[1]);
            int[] is1 = (int[]) (os2[1] = new int[1]);
            os2[3] = new int[1];
            ((int[]) is1)[0] = solt;
            ((int[]) is)[0] = solt;
            os2[2] = null;
            // The thread id is a long; it is cut to its low 32 bits before mixing.
            int i8 = ~((int) Thread.currentThread().getId() | 0xcf3f52f);
            int i9 = (0x430550c | i8) * -196 - 1510072250 + (i8 | 0x8c3a023) * 196;
            int i10 = i9 * -665 + seed * 334;
            int i11 = ~i9;
            int i12 = -(-(i11 * -333));
            int i13 = (i10 ^ i12) + ((i10 & i12) << 1);
            int i14 = ~i9;
            int i15 = (~(i14 & i7 | i14 ^ i7) | ~(seed ^ solt | seed & solt)) * 333;
            int i16 = ((i13 | i15) << 1) - (i15 ^ i13);
            int i17 = ~(solt | i11);
            int i18 = ~(i7 ^ seed | i7 & seed);
            int i19 = -(-((i17 & i18 | i17 ^ i18) * 333));
            int i20 = (i16 & i19) + (i19 | i16);
            int i21 = i20 << 13;
            int i22 = i21 & ~i20 | ~i21 & i20;
            int i23 = i22 >>> 17;
            int i24 = (i22 | i23) & ~(i22 & i23);
            int i25 = i24 << 5;
            ((int[]) os2[3])[0] = (i24 | i25) & ~(i24 & i25);
            return os2;
        } catch (Throwable t) {
            // Failures not absorbed by the check handlers, including helper exceptions unwrapped
            // in decryptString, leave here unchanged.
            throw rethrow(t);
        }
    }

    // Expands the packed EMPTY_BYTES table into a string.
    private static String buildString(byte b, int i, short s) {
        // Produces i * 4 + 1 bytes. The first is 101 - b, and each next byte is the previous one
        // minus the next table entry, starting at index s + 5. The table must therefore reach
        // index s + 4 + i * 4.
        int i1 = i * 4;
        int i2 = 101 - b;
        byte[] bs = EMPTY_BYTES;
        int i3 = s + 4;
        byte[] bs1 = new byte[i1 + 1];
        int i4;
        if (bs == null) {
            i2 = i1 + -i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i2;
            i3++;
            if (i4 == i1) {
                // new String(bytes, hibyte) is the legacy constructor that makes each char (hibyte
                // << 8) | (byte & 0xff). With hibyte 0, each byte becomes one char from 0 to 255.
                return new String(bs1, 0);
            }
            i4++;
            i2 += -bs[i3];
        }
    }

    // Expands the packed CONST_BYTES table into a string stored in os[0].
    private static void buildStringInto(byte b, int i, short s, Object[] os) {
        // Produces s * 4 + 4 bytes. The value starts at 114 - b * 4, and each step subtracts the
        // next table entry plus 5, reading CONST_BYTES from index 4 - i * 3 onward.
        int i1 = 114 - b * 4;
        int i2 = s * 4;
        int i3 = 3 - i * 3;
        byte[] bs = CONST_BYTES;
        byte[] bs1 = new byte[i2 + 4];
        int i4 = i2 + 3;
        int i5;
        if (bs == null) {
            i1 = i4 + -i1 - 5;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i1;
            i3++;
            if (i5 == i4) {
                // The string is returned through os[0], matching the one-slot result arrays used
                // by decryptString.
                os[0] = new String(bs1, 0);
                return;
            }
            i5++;
            i1 = i1 + -bs[i3] - 5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and any Throwable, checked ones included,
        // propagates as thrown. The method never returns normally; callers write throw rethrow(t)
        // so the compiler treats the statement as ending the path.
        throw (T) thrown;
    }
}
