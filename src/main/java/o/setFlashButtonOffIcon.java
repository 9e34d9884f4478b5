/*
 * Routes a frame-corners request to one of two delegates by an enum ordinal, and provides a static
 * check, read, that runs four probe stages in order and packs the outcome into a four-slot Object
 * array. read gets its class name, method names, file paths and expected file lines from
 * decodeString. decodeString turns a slice of encodedChars into text by invoking static helpers
 * that it looks up through getAlgorithm. Stages one, two and four can end read with a first slot
 * that differs from the input i by a stage-specific bit pattern; stage three only records a file
 * line for stage four to use. The second slot of every returned array holds i, and the fourth
 * holds a mixed int finished with a 13/17/5 xorshift step. The static counters flowState and
 * flowStep are shared by the instance method and read, and their parity chooses between branches,
 * so some results depend on earlier calls.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Random;

/**
 * Implements setFrameCornersCapRounded through the one instance method below. Everything else is
 * static and shares the counters declared here, so an instance carries only its two delegates.
 */
public class setFlashButtonOffIcon implements setFrameCornersCapRounded {
    /**
     * Byte source that decodeMethodName walks with a running subtraction. It is created empty, and
     * every caller in this class passes arguments that make decodeMethodName return before it
     * reads an element.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_SEED;
    /**
     * decodeState and decodeStep are updated only inside decodeString, and the % 128 keeps each in
     * 0..127. The parity of decodeStep + 27 chooses between the two branches of decodeString's
     * second loop.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Byte source for decodeName, which adds each element minus 5 to a running value. read also
     * reads its element at index 5 to build decodeName's arguments.
     */
    private static final byte[] NAME_DATA;
    private static final int NAME_SEED;
    /**
     * Counters shared by the instance dispatch method and by read, each reduced % 128 after every
     * update. Their parity selects branches in read and decides the default-case return value of
     * the dispatch method, so those results depend on the history of calls.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Characters consumed by decodeString: a call with offset o and length n reads encodedChars[o]
     * through encodedChars[o + n - 1], one for each output character.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character reflective call in decodeString,
     * so every decoded string depends on it.
     */
    private static long charKey;

    /**
     * Receives requests whose mode ordinal is 0.
     */
    private final setFrameVisible visibleDelegate;
    /**
     * Receives requests whose mode ordinal is 1.
     */
    private final Answers answersDelegate;

    static {
        METHOD_NAME_SEED = 24;
        decodeState = 0;
        decodeStep = 1;
        NAME_DATA = new byte[]{};
        NAME_SEED = 98;
        flowState = 0;
        flowStep = 1;
        encodedChars = new char[]{};
        charKey = 8306093942759287556L;
    }

    /**
     * Stores both collaborators as given. Nothing checks for null, so a null delegate surfaces as
     * a NullPointerException only when a request with its mode arrives.
     */
    public setFlashButtonOffIcon(setFrameVisible visible, Answers answers) {
        this.visibleDelegate = visible;
        this.answersDelegate = answers;
    }

    /**
     * Routes frameCornersSize by the ordinal of the enum returned from
     * frameCornersSize.read.MediaBrowserCompatSearchResultReceiver(). Ordinal 0 goes to
     * visibleDelegate and ordinal 1 goes to answersDelegate, and both return true. Any other
     * ordinal reaches no delegate and returns a value derived from the shared counters.
     */
    @Override
    public final boolean MediaBrowserCompatCustomActionResultReceiver(setFrameCornersSize frameCornersSize) {
        // Advances the shared counter on entry. The value is stored in flowState but does not
        // choose the branch below.
        int entry = flowStep + 121;
        flowState = entry % 128;
        // A null frameCornersSize, read field or enum value throws NullPointerException here,
        // after flowState has changed but before flowStep does.
        int mode = frameCornersSize.read.MediaBrowserCompatSearchResultReceiver().ordinal();
        switch (mode) {
            case 0:
                // flowStep moves only after the delegate returns, so an exception from
                // visibleDelegate leaves flowStep unchanged.
                this.visibleDelegate.MediaBrowserCompatCustomActionResultReceiver(frameCornersSize);
                flowStep = (flowState + 79) % 128;
                return true;
            case 1:
                // Here the counter moves before the delegate call, the reverse of case 0, so
                // flowState changes even when answersDelegate throws.
                flowState = (flowStep + 69) % 128;
                this.answersDelegate.MediaBrowserCompatCustomActionResultReceiver(frameCornersSize);
                return true;
            default: {
                // The return value is the parity of ((flowStep + 69) % 128) + 17. With flowStep
                // 10, state becomes 79 and then 96, flowStep is set to 96, and the method returns
                // true. With flowStep 11 the sum is 97, so it returns false.
                int state = (flowStep + 69) % 128;
                flowState = state;
                state += 17;
                flowStep = state % 128;
                return state % 2 == 0;
            }
        }
    }

    // Decodes a string from encodedChars using reflectively resolved helpers.
    private static void decodeString(char key, int offset, int length, Object[] out) {
        // Every Throwable that escapes the body, checked or not, reaches the final catch and is
        // rethrown unchanged through sneakyThrow. Callers therefore see the original exception
        // type even though no throws clause is declared.
        try {
            int i2 = 2 % 2;
            // The loop index lives in data.IconCompatParcelizer rather than in a local. Neither
            // loop increments it directly, so each pass depends on the reflective call that
            // receives data to move it forward.
            ReadAllKeyIDsAndCertData data = new ReadAllKeyIDsAndCertData();
            // Holds one long per output character between the two passes. A negative length makes
            // this allocation throw NegativeArraySizeException.
            long[] codes = new long[length];
            data.IconCompatParcelizer = 0;
            // The outer loop is the first pass. continue at its end retests the index, and once
            // the index reaches length, control drops into the second pass inside the same block.
            while (true) {
                Throwable e;
                // The labeled block gives the three reflective calls one shared exit: a failing
                // call stores its throwable in e and breaks out to the unwrapping code after the
                // block.
                failed: {
                    if (data.IconCompatParcelizer < length) {
                        int index = data.IconCompatParcelizer;
                        // Requires offset + length to fit inside encodedChars. An index past the
                        // end throws ArrayIndexOutOfBoundsException outside the inner try blocks,
                        // and the outer catch rethrows it as is.
                        char encoded = encodedChars[offset + index];
                        long longValue;
                        try {
                            Object[] args = {(int) encoded};
                            // The int-keyed getAlgorithm.read lookup is tried first. Only when it
                            // returns null is the seven-argument overload called, with a name from
                            // decodeMethodName and the parameter types, and its result is then
                            // used as the Method.
                            Object method = getAlgorithm.read(648081927);
                            if (method == null) {
                                // TextUtils calls on the empty string give fixed values
                                // (getTrimmedLength is 0 and lastIndexOf is -1), so these
                                // arguments vary only through the ViewConfiguration value shifted
                                // right by 16.
                                int i4 = TextUtils.getTrimmedLength("") + 414;
                                int i5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
                                char c2 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = getAlgorithm.read(i4, i5, c2, 1102300725, false,
                                        decodeMethodName(b, b1, (byte) (b1 - 1)), new Class[]{int.class});
                            }
                            // The helper is static, so the receiver is null. The Long result is
                            // unboxed, so a null return throws NullPointerException inside this
                            // try, and that exception goes to the shared handler.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // The four arguments fill the array in the order the lookup declares
                        // (long, long, long, int): the first-pass value, the character position,
                        // charKey, and key widened to int.
                        long position = index;
                        long mask = setFlashButtonOffIcon.charKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = mask;
                            args[1] = position;
                            args[0] = longValue;
                            Object method = getAlgorithm.read(16836517);
                            if (method == null) {
                                int i4 = 173 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // getPackedPositionForChild(0, 0) is reduced to its sign, so the
                                // second argument is 16 minus -1, 0 or 1. This lookup passes the
                                // empty string as its name instead of a decodeMethodName result.
                                method = getAlgorithm.read(i4,
                                        16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 12818), 1712575383,
                                        false, "", new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // The value is stored at the current index before data goes to the third
                        // call, so codes fills in index order.
                        codes[index] = decoded;
                        try {
                            // The same holder is passed as both arguments and the result is
                            // ignored. The loop ends only if this call changes
                            // data.IconCompatParcelizer.
                            Object[] args = {data, data};
                            Object method = getAlgorithm.read(-277636701);
                            if (method == null) {
                                int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 264;
                                int i5 = 13 - TextUtils.indexOf("", '0', 0, 0);
                                char c2 = (char) View.combineMeasuredStates(0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = getAlgorithm.read(i4, i5, c2, -2006930031, false,
                                        decodeMethodName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // Counter bookkeeping only; the parity in i5 is unused, and continue
                        // restarts the outer loop to test the index again.
                        int i4 = decodeStep + 15;
                        decodeState = i4 % 128;
                        int i5 = i4 % 2;
                        continue;
                    }
                    // Second pass: the shared index is reset, and each stored long is narrowed to
                    // a char, which keeps only its low 16 bits. For example, a stored 65601
                    // (0x10041) becomes the character with code 65.
                    char[] chars = new char[length];
                    data.IconCompatParcelizer = 0;
                    while (true) {
                        if (data.IconCompatParcelizer < length) {
                            // The parity of decodeStep + 27 picks the branch. decodeState receives
                            // the new value, but this loop never assigns decodeStep, so every
                            // iteration of one call takes the same branch.
                            int i3 = decodeStep + 27;
                            decodeState = i3 % 128;
                            if (i3 % 2 != 0) {
                                chars[data.IconCompatParcelizer] = (char) (int) codes[data.IconCompatParcelizer];
                                try {
                                    Object[] args = {data, data};
                                    Object method = getAlgorithm.read(-277636701);
                                    if (method == null) {
                                        int i4 = TextUtils.lastIndexOf("", '0', 0, 0) + 265;
                                        int i5 = 14 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        char c1 = (char) TextUtils.getCapsMode("", 0, 0);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = getAlgorithm.read(i4, i5, c1, -2006930031, false,
                                                decodeMethodName(b, b1, (byte) b1),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                throw null;
                            }
                            // Usual branch: store the character, then advance the index through
                            // the reflective call and continue.
                            chars[data.IconCompatParcelizer] = (char) (int) codes[data.IconCompatParcelizer];
                            try {
                                Object[] args = {data, data};
                                Object method = getAlgorithm.read(-277636701);
                                if (method == null) {
                                    int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 264;
                                    int i5 = TextUtils.lastIndexOf("", '0', 0, 0) + 15;
                                    char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = getAlgorithm.read(i4, i5, c1, -2006930031, false,
                                            decodeMethodName(b, b1, (byte) b1),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e1) {
                                // Unlike the first pass, a failure here is unwrapped and thrown at
                                // once. The InvocationTargetException from Method.invoke carries
                                // the helper's own exception as its cause, and that cause is
                                // thrown in its place.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        // Reached once the index reaches length. For length 0 both loops are
                        // skipped and the result is the empty string.
                        String result = new String(chars);
                        int i3 = decodeState + 23;
                        decodeStep = i3 % 128;
                        int i4 = i3 % 2;
                        // The result is handed back through out[0] rather than as a return value.
                        // Callers pass a fresh one-element array and cast that slot to String.
                        out[0] = result;
                        return;
                    }
                }
                // Shared failure path for the first pass: a reflective call's
                // InvocationTargetException is replaced by its cause, and a throwable without a
                // cause is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a four-slot array. Slot 0 is an int[1] whose difference from i tells which outcome
     * occurred, slot 1 an int[1] holding i, slot 2 null or a file line, and slot 3 an int[1] mixed
     * from i1 and runtime values. Slot 0 is i ^ 1 when a reflected Boolean method returns true, i
     * ^ 2 when stage one throws, i ^ 0xa from the stage-two test, i ^ 0x14 when the file checks
     * pass, and i itself for the fallback.
     */
    public static Object[] read(int i, int i1) {
        // Any Throwable that a stage does not turn into a result is rethrown unchanged through
        // sneakyThrow at the end.
        try {
            int i2 = 2 % 2;
            Object[] os;
            // Stage one uses two labels. break l1 skips the exception result after a normal or
            // flagged outcome, while break l2 from any catch lands on the exception result, which
            // sets slot 0 to i ^ 2.
            l1: {
                l2: {
                    String[] ss;
                    char c;
                    int axisFromString;
                    Exception e;
                    try {
                        ss = new String[2];
                        c = (char) TextUtils.indexOf("", "", 0);
                        axisFromString = MotionEvent.axisFromString("");
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                    // The parity of flowStep + 107 chooses between two formulas for i5; the terms
                    // that follow do not depend on this parity.
                    int i3 = flowStep + 107;
                    int i4 = i3 % 128;
                    flowState = i4;
                    int i5;
                    if (i3 % 2 != 0) {
                        i5 = 867 - ~-(-axisFromString);
                    } else {
                        i5 = axisFromString * 868 + 868;
                    }
                    // The arithmetic below rests on a few int identities. a & b | a ^ b equals a |
                    // b. ((a | b) << 1) - (a ^ b), (a ^ b) + ((a & b) << 1), (a & b) + (a | b) and
                    // a - ~b - 1 each equal a + b with wraparound; for a = 5 and b = 3, (7 << 1) -
                    // 6 = 8. Read the chains as sums and ORs of their terms.
                    int i6 = ~axisFromString;
                    int i7 = ~i;
                    int i8 = ~(i6 ^ i7 | i6 & i7);
                    int i9 = ~i;
                    int i10 = ~(0xfffffffe | i9);
                    int i11 = -(-(-867 * (i8 ^ i10 | i10 & i8)));
                    int i12 = ~axisFromString;
                    int i13 = ~(i12 ^ 0xfffffffe | i12 & ~1);
                    int i14 = ~(i12 ^ i | i12 & i);
                    int i15 = i13 ^ i14 | i14 & i13;
                    int i16 = ~(0xfffffffe ^ i | ~1 & i);
                    int i17 = (i5 ^ i11) + ((i11 & i5) << 1) + (i15 ^ i16 | i15 & i16) * -1734;
                    int i18 = i12 ^ 0xfffffffe | i12 & ~1;
                    int i19 = ~i;
                    int i20 = ~(i12 ^ 1 | i12 & 1 | i) | ~(i18 ^ i19 | i18 & i19);
                    // (i4 ^ 0x5f) + ((i4 & 0x5f) << 1) is i4 + 95, so flowStep becomes (flowState
                    // + 95) % 128.
                    int i21 = (i4 ^ 0x5f) + ((i4 & 0x5f) << 1);
                    flowStep = i21 % 128;
                    int i22 = i21 % 2;
                    char c1;
                    int i23;
                    int write;
                    try {
                        int i24 = 0xfffffffe ^ axisFromString | ~1 & axisFromString;
                        int i25 = ~(i24 & i | i24 ^ i);
                        int i26 = -(-(867 * (i20 & i25 | i20 ^ i25)));
                        // For any process id below 2^22 the shift yields 0, which gives a length
                        // of 19 characters for ss[0].
                        int i27 = 19 - (android.os.Process.myPid() >> 22);
                        Object[] os1 = new Object[1];
                        // The offset is ((i17 | i26) << 1) - (i26 ^ i17), which is i17 + i26. The
                        // decoded string becomes the name of a method that the loop below invokes.
                        decodeString(c, ((i17 | i26) << 1) - (i26 ^ i17), i27, os1);
                        ss[0] = (String) os1[0];
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i28 = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        // (i28 & 0xf509) + (i28 | 0xf509) equals i28 + 0xf509, where i28 is the
                        // negated sign of uptimeMillis. The char cast keeps the low 16 bits.
                        c1 = (char) ((i28 & 0xf509) + (i28 | 0xf509));
                        i23 = -(ViewConfiguration.getTouchSlop() >> 8);
                        write = MyIDSecurityLibrary1.read.write();
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                    int i24 = i23 * -520;
                    int i25 = ~i23;
                    int i26 = i25 ^ 0x13 | i25 & 0x13;
                    // i27 and i28 combine the touch-slop term i23 with write from
                    // MyIDSecurityLibrary1.read, and i29 adds them together. Both branches below
                    // use i29 for the offset of ss[1].
                    int i27 = ((i24 | 0x26be) << 1) - (i24 ^ 0x26be) + ~(i26 ^ write | i26 & write) * 521;
                    int i28 = -(-(~(0xffffffec ^ i23 | ~0x13 & i23) * -1042));
                    int i29 = ((i27 | i28) << 1) - (i27 ^ i28);
                    int i30 = ~(i23 & ~0x13 | 0xffffffec ^ i23);
                    // The parity of flowStep + 125 decides whether the probe loop checks ss[1]
                    // only (odd) or both names (even). Each branch decodes ss[1] with its own
                    // offset and length formula.
                    int i31 = flowStep + 125;
                    flowState = i31 % 128;
                    int i32 = i31 % 2;
                    l3: {
                        int[] is;
                        int[] is1;
                        try {
                            int i33 = ~write;
                            int i34;
                            if (i32 != 0) {
                                int i35 = i33 & i25 | i25 ^ i33;
                                int i36 = ~(i35 & 0x13 | i35 ^ 0x13);
                                int i37 = 521 % (i30 & i36 | i30 ^ i36) * i29;
                                // Java masks an int shift distance to its low five bits, so >>>
                                // 103 shifts by 7 (103 & 31).
                                int i38 = 51 - (ViewConfiguration.getEdgeSlop() >>> 103);
                                Object[] os1 = new Object[1];
                                decodeString(c1, i37, i38, os1);
                                ss[1] = (String) os1[0];
                                i34 = 1;
                            } else {
                                int i35 = -(-((i30 | ~(i33 & i25 | i25 ^ i33 | 0x13)) * 521));
                                // 17 - ~x equals 18 + x, so the length here is 18 plus the edge
                                // slop shifted right by 16.
                                int i36 = 17 - ~(ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] os1 = new Object[1];
                                decodeString(c1, (i29 ^ i35) + ((i29 & i35) << 1), i36, os1);
                                ss[1] = (String) os1[0];
                                i34 = 0;
                            }
                            // The update (i34 | 1) + (i34 & 1) equals i34 + 1, so the loop visits
                            // each remaining index up to 1.
                            for (; i34 < 2; i34 = (i34 | 1) + (i34 & 1)) {
                                String s = ss[i34];
                                // Each pass decodes the same class name again, with a key, offset
                                // and length that do not depend on the loop index.
                                int i35 = -View.combineMeasuredStates(0, 0);
                                char c2 = (char) ((i35 & 0x7538) + (i35 | 0x7538));
                                int i36 = -(byte) KeyEvent.getModifierMetaStateMask();
                                int i37 = NFaceVerificationClientCancel.MediaBrowserCompatCustomActionResultReceiver();
                                int i38 = i36 * 303;
                                int i39 = ((i38 | 0xffffd5ac) << 1) - (i38 ^ 0xffffd5ac);
                                int i40 = ~i36;
                                int i41 = ~i37 | i40;
                                int i42 = ~(i41 ^ 0x24 | i41 & 0x24);
                                int i43 = ~(i36 ^ 0x24 | i36 & 0x24 | i37);
                                int i44 = (i42 ^ i43 | i42 & i43) * -302;
                                int i45 = (i39 ^ i44) + ((i44 & i39) << 1);
                                int i46 = ~(i40 | 0x24 | i37) * -604;
                                int i47 = (i45 & i46) + (i46 | i45);
                                int i48 = ~(~0x24 & i36 | 0xffffffdb ^ i36);
                                int i49 = ~(i37 ^ 0x24 | i37 & 0x24);
                                int i50 = -(-((i48 & i49 | i48 ^ i49) * 302));
                                int i51 = (i47 ^ i50) + ((i50 & i47) << 1);
                                int indexOf = TextUtils.indexOf("", '0', 0);
                                int i52 = indexOf * -167 - 2839;
                                int i53 = ~indexOf;
                                int i54 = ~(i53 & ~0x11 | i53 ^ 0xffffffee);
                                int i55 = ~(0xffffffee ^ i | ~0x11 & i);
                                int i56 = (i54 ^ i55 | i54 & i55) * 336;
                                int i57 = ~(indexOf | 0x11);
                                int i58 = ~(indexOf ^ i | indexOf & i);
                                int i59 = (i52 ^ i56) + ((i52 & i56) << 1) + (i57 ^ i58 | i57 & i58) * -168;
                                int i60 = ~(i9 ^ indexOf | i9 & indexOf);
                                int i61 = (i60 & ~0x11 | 0xffffffee ^ i60) * 168;
                                Object[] os1 = new Object[1];
                                decodeString(c2, i51, (i59 & i61) + (i61 | i59), os1);
                                // Class.forName loads and initializes the named class, and
                                // getMethod(s) finds a public method that takes no parameters. For
                                // a static method the receiver c3 is ignored. The result is cast
                                // to Boolean, so any failure along the way, such as a missing
                                // class or method, is caught below and gives the exception
                                // outcome.
                                Class c3 = Class.forName((String) os1[0]);
                                if ((Boolean) c3.getMethod(s).invoke(c3, null)) {
                                    // The first probe that returns true jumps past the normal
                                    // result to the flagged outcome, where slot 0 becomes i ^ 1.
                                    break l3;
                                }
                            }
                            // No probe returned true, so the normal result is built with slot 0
                            // equal to i. This array is dropped when the test after stage one
                            // finds slot 0 equal to i.
                            os = new Object[4];
                            is = (int[]) (os[0] = new int[1]);
                            is1 = (int[]) (os[1] = new int[1]);
                        } catch (Exception e1) {
                            e = e1;
                            break l2;
                        }
                        int i33 = flowStep + 105;
                        flowState = i33 % 128;
                        int i34 = i33 % 2;
                        long freeMemory;
                        try {
                            os[3] = new int[1];
                            ((int[]) is1)[0] = i;
                            ((int[]) is)[0] = i;
                            os[2] = null;
                            // The low 32 bits of the free heap size feed the mix for slot 3, so
                            // that value can differ between calls with equal i and i1.
                            freeMemory = Runtime.getRuntime().freeMemory();
                        } catch (Exception e1) {
                            e = e1;
                            break l2;
                        }
                        int i35 = (int) freeMemory;
                        int i36 = ~(0x2ca9e262 | i35);
                        int i37 = -1048649018 + (0xd2101980 | i36) * -814
                                + (i36 | (~(~i35 | 0x5e6447f) | 0x4a04062)) * 407
                                + (~(i35 | 0xfa19bb80) | (~(0xd3561d9d | i35) | 0x4a04062)) * 407;
                        int i38 = flowStep + 67;
                        flowState = i38 % 128;
                        int i39 = i38 % 2;
                        int write1;
                        try {
                            // A second external int, SoftCertSecureKeyChainPINRetry.write(), joins
                            // i37 and i1 in the value that feeds slot 3.
                            write1 = SoftCertSecureKeyChainPINRetry.write();
                        } catch (Exception e1) {
                            e = e1;
                            break l2;
                        }
                        int i40 = i37 * -1965;
                        int i41 = -(-(i1 * 984));
                        int i42 = ~i1;
                        int i43 = (i40 & i41) + (i40 | i41) + (i37 ^ i42 | i37 & i42) * 983;
                        int i44 = ~i37;
                        int i45 = ~write1;
                        int i46 = (~(i42 | i45) | i44) * -983;
                        int i47 = flowState + 23;
                        flowStep = i47 % 128;
                        int i48 = i47 % 2;
                        // The parity of flowState + 23 selects one of two formulas for i49, the
                        // value that enters the xorshift step.
                        try {
                            int i49;
                            if (i48 == 0) {
                                int i50 = i43 % i46;
                                int i51 = ~write1;
                                int i52 = ~(i51 & i44 | i44 ^ i51);
                                int i53 = ~i37;
                                int i54 = ~(i53 & i1 | i53 ^ i1);
                                int i55 = -(983 / (i52 & i54 | i52 ^ i54));
                                i49 = ((i50 | i55) << 1) - (i55 ^ i50);
                            } else {
                                int i50 = -(-i46);
                                int i51 = ~(i44 ^ i45 | i44 & i45);
                                int i52 = ~(i44 & i1 | i44 ^ i1);
                                i49 = ((i43 | i50) << 1) - (i50 ^ i43) + (i51 & i52 | i51 ^ i52) * 983;
                            }
                            // A 13/17/5 xorshift step. i50 & ~i49 | ~i50 & i49 is i49 ^ (i49 <<
                            // 13), and the value is then XORed with itself shifted right by 17 and
                            // left by 5. For i49 = 1 the steps give 8193, then 8193, then 270369.
                            int i50 = i49 << 13;
                            int i51 = i50 & ~i49 | ~i50 & i49;
                            int i52 = i51 ^ i51 >>> 17;
                            int i53 = i52 << 5;
                            int i54 = (i52 | i53) & ~(i52 & i53);
                            ((int[]) os[3])[0] = i54;
                            break l1;
                        } catch (Exception e1) {
                            e = e1;
                            break l2;
                        }
                    }
                    // Flagged outcome, reached when a probe returned true. (i33 & 0x55) + (i33 |
                    // 0x55) is flowStep + 85.
                    int i33 = flowStep;
                    int i34 = (i33 & 0x55) + (i33 | 0x55);
                    flowState = i34 % 128;
                    int i35 = i34 % 2;
                    try {
                        os = new Object[4];
                        int[] is = (int[]) (os[0] = new int[1]);
                        int[] is1 = (int[]) (os[1] = new int[1]);
                        os[3] = new int[1];
                        ((int[]) is1)[0] = i;
                        ((int[]) is)[0] = i & ~1 | i9 & 1;
                        os[2] = null;
                        // Slot 3 here is mixed from the process start time, i and i1 before the
                        // same xorshift step.
                        int i36 = (int) android.os.Process.getStartUptimeMillis();
                        int i37 = ~i36;
                        int i38 = ~(0xfeedbbb6 | i37) | 0x20440 | ~(0x25b15999 | i37);
                        int i39 = -1071612030 + (~(i36 | 0xdb5ee66f) | i38) * 590 + i38 * -1180
                                + (~(0xda4ea666 | i37) | ~(i37 | 0x1124449)) * 590 + 16;
                        int i40 = ~(~i39 | i9 | i1);
                        int i41 = ~i1;
                        int i42 = ~(i41 | i19 | i39);
                        int i43 = i39 * -183 + i1 * -183 - ~((i40 & i42 | i40 ^ i42) * -184) - 1;
                        int i44 = ~i39;
                        int i45 = ~i1;
                        int i46 = ~(i45 & i44 | i44 ^ i45);
                        int i47 = ~(i44 | i9);
                        int i48 = -(-((i47 & i46 | i46 ^ i47 | ~(i41 & i9 | i41 ^ i9)) * 184));
                        int i49 = ((i43 | i48) << 1) - (i43 ^ i48) + (i39 ^ i1 | i39 & i1) * 184;
                        int i50 = i49 << 13;
                        int i51 = i50 & ~i49 | ~i50 & i49;
                        int i52 = i51 >>> 17;
                        int i53 = ~i51 & i52 | ~i52 & i51;
                        ((int[]) os[3])[0] = i53 ^ i53 << 5;
                        break l1;
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                // Exception outcome, reached when anything in stage one threw an Exception. Slot 0
                // is i ^ 2, so i = 6 gives 4. An Error is not caught here and leaves read through
                // sneakyThrow.
                os = new Object[4];
                int[] is = (int[]) (os[0] = new int[1]);
                int[] is1 = (int[]) (os[1] = new int[1]);
                int[] is2 = (int[]) (os[3] = new int[1]);
                ((int[]) is1)[0] = i;
                ((int[]) is)[0] = i ^ 2;
                os[2] = null;
                int i3 = ~i;
                // Slot 3 here depends only on i, i1 and constants. The next line's ((i4 | 0x10) <<
                // 1) - (i4 ^ 0x10) adds 16.
                int i4 = ~(0xfefeeaa3 | i) * 521 + 829675814 + (~(0xfefeeaa3 | i3) | 0xd43a0880) * 521;
                int i5 = ((i4 | 0x10) << 1) - (i4 ^ 0x10);
                int i6 = ~i1;
                int i7 = ~(i6 ^ i3 | i6 & i3);
                int i8 = ~i1;
                int i9 = ~(i8 ^ i5 | i8 & i5);
                int i10 = i7 & i9 | i7 ^ i9;
                int i11 = ~(i3 & i5 | i3 ^ i5);
                int i12 = i5 * 465 + i1 * -463 + (i11 & i10 | i10 ^ i11) * 464;
                int i13 = ~i5;
                int i14 = i13 & i | i ^ i13;
                int i15 = -(-((i14 & i8 | i14 ^ i8) * -464));
                int i16 = ~(i6 ^ i5 | i6 & i5);
                int i17 = ~(i5 & i | i5 ^ i);
                int i18 = ((i12 | i15) << 1) - (i12 ^ i15) - ~-(-((i16 & i17 | i16 ^ i17) * 464)) - 1;
                int i19 = i18 << 13 ^ i18;
                int i20 = i19 >>> 17;
                int i21 = ~i19 & i20 | ~i20 & i19;
                int i22 = i21 << 5;
                ((int[]) is2)[0] = (i21 | i22) & ~(i21 & i22);
            }
            // Stage one ends here. A result whose slot 0 differs from i is returned at once, and a
            // normal result (slot 0 equal to i) is dropped so that stage two can run.
            if (i != ((int[]) os[0])[0]) {
                int i3 = flowStep;
                int i4 = ((i3 | 0x41) << 1) - (i3 ^ 0x41);
                flowState = i4 % 128;
                int i5 = i4 % 2;
                return os;
            }
            long longValue;
            try {
                // Stage two calls a static no-argument helper that returns long. The helper comes
                // from the getAlgorithm cache or is resolved by a name that decodeName builds from
                // NAME_DATA[5] - 1. Unlike stage one, a failure here is not turned into a result;
                // it is unwrapped and rethrown.
                Object method = getAlgorithm.read(884879037);
                if (method == null) {
                    int i3 = KeyEvent.keyCodeFromString("") + 598;
                    int i4 = 12 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char c = (char) Color.green(0);
                    byte b = (byte) (NAME_DATA[5] - 1);
                    byte b1 = (byte) b;
                    Object[] os1 = new Object[1];
                    decodeName(b, b1, (byte) b1, os1);
                    method = getAlgorithm.read(i3, i4, c, 1403853455, false, (String) os1[0], new Class[0]);
                }
                longValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long l = 265903537;
            // A fresh Random draws a value from 0 inclusive to 788764604 exclusive, so the mix
            // below can differ from call to call.
            int nextInt = new Random().nextInt(788764604);
            long l1 = 829;
            long l2 = -828;
            long l3 = -1;
            long l4 = nextInt ^ l3;
            long l5 = longValue | l;
            long l6 = l1 * l + l1 * longValue + ((l ^ l3 | longValue ^ l3) ^ l3 | (l4 | l | longValue) ^ l3) * l2
                    + l2 * (l5 | l4) + 828 * (l5 ^ l3) + 1360246224;
            int i3 = ~i;
            // Operator precedence matters here: + binds tighter than &, so the high 32 bits of l6
            // are ANDed with the whole sum that follows, not only with its first term. The same
            // holds for the low 32 bits in i6.
            int i4 = (int) (l6 >> 32) & -406665922 + (0x73fa8c71 | i) * 140 + (~(0x73fa8c71 | i3) | 0x80054108) * -280
                    + (~(0xe1afc939 | i3) | 0x12500440 | ~(0x7ffabef7 | i)) * 140;
            int i5 = ~(0x42d9061d | i3);
            int i6 = (int) l6 & -1905160647
                    + (~(0x98835bc7 | i3) | 0x42580418 | ~(0xbd26f9e2 | i3) | ~(0x67fda63d | i)) * -84
                    + (~(0xbd26f9e2 | i) | 0x677ca438 | i5) * -84 + (0x980259c2 | i5) * 84;
            int i7 = flowState + 123;
            int i8 = i7 % 128;
            flowStep = i8;
            Object[] os1;
            // i4 & i6 | i4 ^ i6 is i4 | i6. The parity of flowState + 123 picks the test: when it
            // is even the outcome fires if i4 | i6 is 0, and when it is odd it fires only if the
            // OR is exactly 1.
            if (i7 % 2 == 0 ? (i4 & i6 | i4 ^ i6) == 0 : (i4 & i6 | i4 ^ i6) == 1) {
                // Stage-two outcome: slot 0 becomes i ^ 0xa, so i = 6 gives 12, and the test after
                // this if returns the array.
                int i9 = i ^ 0xa;
                os1 = new Object[4];
                int[] is = (int[]) (os1[0] = new int[1]);
                int[] is1 = (int[]) (os1[1] = new int[1]);
                int i10 = ((i8 | 0x67) << 1) - (i8 ^ 0x67);
                int i11 = i10 % 128;
                flowState = i11;
                int i12;
                if (i10 % 2 != 0) {
                    os1[3] = new int[0];
                    i12 = 55;
                } else {
                    os1[3] = new int[1];
                    i12 = 16;
                }
                ((int[]) is1)[0] = i;
                ((int[]) is)[0] = i9;
                os1[2] = null;
                int i13 = ~(0xffdeaebf | i3) * 130 - 56356546 + (~(0xffdeaebf | i) | 0x61a0092) * 130;
                i11 += 61;
                int i14 = i11 % 128;
                flowStep = i14;
                int i15;
                int i16;
                // The parity of the updated counter chooses between a modulo-and-division formula
                // and a plain sum for i15 and i16; the rest of the computation is shared.
                if (i11 % 2 == 0) {
                    i15 = i13 % i12;
                    int i17 = -419 / i15;
                    int i18 = -(421 >> i1);
                    i16 = ((i17 | i18) << 1) - (i17 ^ i18);
                } else {
                    i15 = i13 + i12;
                    int i17 = i15 * -419;
                    int i18 = -(-(i1 * 421));
                    i16 = ((i17 | i18) << 1) - (i17 ^ i18);
                }
                int i17 = 420 * ~(i1 ^ i | i1 & i);
                int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
                int i19 = ~i15;
                int i20 = -(-((i19 & i1 | i1 ^ i19) * -420));
                int i21 = (i18 & i20) + (i18 | i20);
                int i22 = ~i15;
                int i23 = ~i1;
                int i24 = ~(i22 & i23 | i22 ^ i23);
                int i25 = ~(i3 ^ i1 | i3 & i1);
                int i26 = -(-((i24 & i25 | i24 ^ i25) * 420));
                int i27 = ((i21 | i26) << 1) - (i26 ^ i21);
                // The same xorshift step as in stage one. (a | b) & ~(a & b) and ~a & b | ~b & a
                // both equal a ^ b.
                int i28 = i27 << 13 ^ i27;
                int i29 = i28 >>> 17;
                int i30 = ~i28 & i29 | ~i29 & i28;
                int i31 = i30 << 5;
                int i32 = (i30 | i31) & ~(i30 & i31);
                ((int[]) os1[3])[0] = i32;
                i14 += 73;
                flowState = i14 % 128;
                int i33 = i14 % 2;
            } else {
                // Stage two passed: this array has slot 0 equal to i and is dropped by the test
                // below.
                os1 = new Object[4];
                int[] is = (int[]) (os1[0] = new int[1]);
                int[] is1 = (int[]) (os1[1] = new int[1]);
                os1[3] = new int[1];
                ((int[]) is1)[0] = i;
                ((int[]) is)[0] = i;
                os1[2] = null;
                // Slot 3 of this array mixes the process uid with i and i1.
                int i9 = ~android.os.Process.myUid();
                int i10 = (~(0xd7e6f8b8 | i9) | 0x28080603) * -241 - 951638115 + (~(i9 | 0xffeefebb) | 0xd6a29098) * 241;
                int i11 = i10 * -445;
                int i12 = i1 * -445;
                int i13 = ~i10;
                int i14 = ~i1;
                int i15 = flowStep;
                int i16 = ((i15 | 0x19) << 1) - (i15 ^ 0x19);
                flowState = i16 % 128;
                int i17 = i16 % 2;
                int i18 = ((i11 | i12) << 1) - (i11 ^ i12) + (~(i14 | i3) | ~(i13 | i14)) * 446;
                int i19 = ~i10;
                int i20 = ~(i19 & i1 | i19 ^ i1);
                int i21 = ~i;
                int i22 = -(-((0x71428004 | i21) * -192));
                int i23 = ~(0x7563c886 | i3);
                int i24 = (0xcd82277d ^ i22) + ((i22 & 0xcd82277d) << 1) + (0xa802240 ^ i23 | i23 & 0xa802240) * -384;
                int i25 = ~(0xf57fddbf & i | 0xf57fddbf ^ i);
                int i26 = 0x7563c886 | i21;
                int i27 = ~(i26 ^ 0x7bc2a244 | i26 & 0x7bc2a244);
                int i28 = i27 & i25 | i25 ^ i27;
                int i29 = ~(0xfbdeb77d & i | 0xfbdeb77d ^ i);
                int i30 = (i28 & i29 | i28 ^ i29) * 192;
                int i31 = ~(0x18c8d633 | i) | 0xa3302084;
                int i32 = ~(0x4407d979 & i | 0x4407d979 ^ i);
                int i33 = -(-((i31 & i32 | i31 ^ i32) * -744));
                int i34 = (0x9e5223cc & i33) + (i33 | 0x9e5223cc);
                int i35 = (i21 & 0xd031 | i21 ^ 0xd031) * 744;
                int i36 = (i34 & i35) + (i35 | i34);
                int i37 = -(-((0x5ccfdf7b & i | 0x5ccfdf7b ^ i) * 744));
                int i38;
                // Both sides are sums of terms derived only from i and constants. The comparison
                // picks between a shift-based formula and an additive formula for i38.
                if ((i24 & i30) + (i30 | i24) > ((i36 | i37) << 1) - (i37 ^ i36)) {
                    int i39 = ~i1;
                    int i40 = i10 & i39 | i39 ^ i10;
                    int i41 = ~(i40 & i | i40 ^ i);
                    // Shift distances are masked to five bits, so each 446 >> x or 446 >>> y uses
                    // only the low five bits of its right operand.
                    i38 = i18 >> (446 >> (i41 & i20 | i20 ^ i41)) >>> (446 >>> ~(i13 & i39 | i13 ^ i39));
                } else {
                    int i39 = ~(i10 | i14 | i);
                    int i40 = i18 + (i39 & i20 | i20 ^ i39) * 446;
                    int i41 = -(-(~(i13 | ~i1) * 446));
                    i38 = ((i41 & i40) << 1) + (i40 ^ i41);
                }
                int i39 = i38 << 13;
                int i40 = ~i38 & i39 | ~i39 & i38;
                int i41 = i40 >>> 17;
                int i42 = (i40 | i41) & ~(i40 & i41);
                int i43 = i42 ^ i42 << 5;
                ((int[]) os1[3])[0] = i43;
            }
            // Stage two ends like stage one: a differing slot 0 is returned at once, and equality
            // continues to the file stages.
            if (i != ((int[]) os1[0])[0]) {
                int i9 = flowStep;
                int i10 = ((i9 | 0x39) << 1) - (i9 ^ 0x39);
                flowState = i10 % 128;
                int i11 = i10 % 2;
                return os1;
            }
            // Stage three reads the first line of a file whose path is decoded below. s keeps that
            // line only when the file is readable and the line differs from a second decoded
            // string; every other handled case leaves s null.
            String s;
            // break l4 skips the assignment s = null, while break l5 and break l6 both fall
            // through to it.
            l4: {
                l5: {
                    l6: {
                        File file;
                        Exception e;
                        try {
                            int i9 = -TextUtils.indexOf("", '0', 0);
                            // The decode key for the path mixes
                            // create.MediaBrowserCompatMediaItem() with constants.
                            int i10 = create.MediaBrowserCompatMediaItem();
                            int i11 = i9 * -1939;
                            int i12 = ~(0xffff76f6 ^ i9 | ~0x8909 & i9);
                            int i13 = ~i10;
                            int i14 = ~(i13 & 0x8909 | i13 ^ 0x8909);
                            int i15 = (i11 ^ 0x207c523) + ((i11 & 0x207c523) << 1) - ~((i12 & i14 | i12 ^ i14) * -970)
                                    - 1;
                            int i16 = ~i9;
                            int i17 = -(-(~(i16 ^ 0x8909 | i16 & 0x8909) * 1940));
                            int i18 = ~(i16 & ~0x8909 | i16 ^ 0xffff76f6);
                            int i19 = ~i10;
                            int i20 = ~(i19 & 0x8909 | i19 ^ 0x8909);
                            // View.resolveSize(0, 0) adds 0 to the offset, and (i22 & 0x28) + (i22
                            // | 0x28) makes the length i22 + 40.
                            int i21 = View.resolveSize(0, 0) + 53;
                            int i22 = -TextUtils.indexOf("", "");
                            Object[] os2 = new Object[1];
                            decodeString((char) ((i15 & i17) + (i17 | i15) + (i18 & i20 | i18 ^ i20) * 970), i21,
                                    (i22 & 0x28) + (i22 | 0x28), os2);
                            String s1 = (String) os2[0];
                            file = new File(s1);
                        } catch (Exception e1) {
                            e = e1;
                            break l6;
                        }
                        int i9 = flowState;
                        int i10 = (i9 & 0x31) + (i9 | 0x31);
                        flowStep = i10 % 128;
                        int i11 = i10 % 2;
                        l7: {
                            java.io.Reader reader;
                            BufferedReader reader1;
                            Throwable e1;
                            l8: {
                                try {
                                    // An unreadable file leaves through l7 to the branch after
                                    // this block without opening a reader.
                                    if (!file.canRead()) {
                                        break l7;
                                    }
                                    // Once opened, both readers are closed by explicit close calls
                                    // on each path out of this block, including the failure path.
                                    reader = new FileReader(file);
                                    reader1 = new BufferedReader(reader);
                                    try {
                                        // readLine returns null for an empty file. The s.equals
                                        // call below then throws NullPointerException, and the l8
                                        // handler turns that into s = null.
                                        s = reader1.readLine();
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l8;
                                    }
                                } catch (Exception e2) {
                                    e = e2;
                                    break l6;
                                }
                                int i12 = flowStep + 13;
                                flowState = i12 % 128;
                                int i13 = i12 % 2;
                                char c;
                                int resolveOpacity;
                                int i14;
                                int i15;
                                try {
                                    // The parity of flowStep + 13 picks how the key c, i14 and i15
                                    // are derived. Both branches read the same platform values,
                                    // with TypedValue.complexToFraction(0, 0, 0) reduced to its
                                    // sign.
                                    if (i13 != 0) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        c = (char) (51177
                                                >> (complexToFraction > 1.0F ? 1 : complexToFraction == 1.0F ? 0 : -1));
                                        resolveOpacity = Drawable.resolveOpacity(1, 1);
                                        i14 = -716 >> resolveOpacity;
                                        i15 = 121;
                                    } else {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        c = (char) (51176
                                                - ~(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                        resolveOpacity = Drawable.resolveOpacity(0, 0);
                                        i15 = 93;
                                        i14 = resolveOpacity * -716;
                                    }
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l8;
                                }
                                int i16 = 1435 * i15;
                                int i17 = ~resolveOpacity;
                                int i18 = ((i14 | i16) << 1) - (i14 ^ i16) + (i15 ^ i17 | i15 & i17) * -1434;
                                int i19 = ~(resolveOpacity ^ i15 | resolveOpacity & i15);
                                int i20 = ~i15 | i17;
                                int i21 = -(-((~(i20 & i | i20 ^ i) | (~(~i | i15) | i19)) * 717));
                                int i22 = ((i18 | i21) << 1) - (i21 ^ i18);
                                int i23 = ~resolveOpacity | ~i15;
                                int i24 = flowState + 91;
                                flowStep = i24 % 128;
                                int i25 = i24 % 2;
                                int i26 = ~(i23 & i3 | i23 ^ i3);
                                int i27 = i26 & i19 | i26 ^ i19;
                                int i28 = ~(i15 ^ i | i15 & i);
                                int i29 = -(-(717 * (i27 & i28 | i27 ^ i28)));
                                int i30 = (i22 & i29) + (i29 | i22);
                                char mirror;
                                try {
                                    mirror = AndroidCharacter.getMirror('0');
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l8;
                                }
                                int i31 = -mirror;
                                int i32 = flowState;
                                int i33 = (i32 ^ 1) + ((i32 & 1) << 1);
                                flowStep = i33 % 128;
                                int i34 = i33 % 2;
                                int i35 = i31 * -711;
                                int i36 = (i35 & 0x8e0b) + (i35 | 0x8e0b);
                                int i37 = ~(0xffffffcc ^ i31 | ~0x33 & i31);
                                int i38 = ~(i3 ^ i31 | i3 & i31);
                                int i39 = -(-((i37 & i38 | i37 ^ i38) * -712));
                                int i40 = ~0x33 & i3 | 0xffffffcc ^ i3;
                                int i41 = ~(i40 & i31 | i40 ^ i31);
                                int i42 = ~(i31 ^ 0x33 | i31 & 0x33 | i);
                                int i43 = (i36 & i39) + (i39 | i36) + (i41 & i42 | i41 ^ i42) * -712;
                                int i44 = ~(i31 & i3 | i3 ^ i31);
                                int i45 = (i44 & ~0x33 | 0xffffffcc ^ i44) * 712;
                                int i46 = (i43 & i45) + (i45 | i43);
                                boolean equals;
                                try {
                                    Object[] os2 = new Object[1];
                                    // The line is compared with the decoded reference using
                                    // equals, so the match is exact and case-sensitive.
                                    decodeString(c, i30, i46, os2);
                                    equals = s.equals((String) os2[0]);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l8;
                                }
                                try {
                                    // A line that differs from the reference is kept: the readers
                                    // are closed and break l4 bypasses the null assignment.
                                    if (!equals) {
                                        reader.close();
                                        reader1.close();
                                        break l4;
                                    }
                                    // A matching line is not kept: after the readers are closed,
                                    // break l5 leads to s = null.
                                    reader.close();
                                    reader1.close();
                                } catch (Exception e2) {
                                    e = e2;
                                    break l6;
                                }
                                int i47 = flowStep + 15;
                                flowState = i47 % 128;
                                if (i47 % 2 != 0) {
                                    int i48 = 5 / 4;
                                }
                                break l5;
                            }
                            // Any throwable while reading or comparing closes both readers and is
                            // rethrown. An Exception is caught just below and ends in s = null,
                            // while an Error propagates out of read.
                            try {
                                reader.close();
                                reader1.close();
                                throw e1;
                            } catch (Exception e2) {
                                e = e2;
                                break l6;
                            }
                        }
                        // Unreadable-file branch: the parity of flowStep + 105 decides whether 86
                        // / 0 is evaluated. Its ArithmeticException is caught and ends in s =
                        // null, like any other Exception.
                        int i12 = flowStep;
                        int i13 = (i12 ^ 0x69) + ((i12 & 0x69) << 1);
                        flowState = i13 % 128;
                        if (i13 % 2 != 0) {
                            try {
                                try {
                                    int i14 = 86 / 0;
                                } catch (Exception e1) {
                                    e = e1;
                                    break l6;
                                }
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        // Otherwise two static methods are called with their results unused, and
                        // control falls through to s = null.
                        setFlashButtonPosition$2.RemoteActionCompatParcelizer();
                        setContext.MediaBrowserCompatCustomActionResultReceiver();
                    }
                }
                // Reached from every handled path except a readable file whose first line differs
                // from the reference.
                s = null;
            }
            // Stage four: a decoded file must be readable and its first line must equal a decoded
            // reference, and only then is a third file checked the same way. break l9 and break
            // l10 both lead to the fallback result.
            l9: {
                l10: {
                    int i9;
                    boolean equals;
                    Exception e;
                    try {
                        int green = Color.green(0);
                        int i10 = green * -375;
                        int i11 = ((i10 | 0xff23eca5) << 1) - (i10 ^ 0xff23eca5);
                        int i12 = ~green;
                        int i13 = ~(0xffff69c2 | i12);
                        int i14 = i13 & i | i ^ i13;
                        int i15 = green ^ 0x963d | green & 0x963d;
                        int i16 = ~i15;
                        int i17 = (i14 & i16 | i14 ^ i16) * 376;
                        int i18 = ((i11 | i17) << 1) - (i17 ^ i11);
                        int i19 = ~(green & i3 | i3 ^ green);
                        int i20 = ~i15;
                        int i21 = (i19 & i20 | i19 ^ i20) * -376;
                        int i22 = ~(i12 | i);
                        char c = (char) (((i18 | i21) << 1) - (i21 ^ i18) - ~((i22 & 0x963d | i22 ^ 0x963d) * 376) - 1);
                        // Color.argb(0, 0, 0, 0) packs four zero components into 0, so the offset
                        // is 96.
                        int i23 = 96 - Color.argb(0, 0, 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i24 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        // MyIDSecurityLibrary1.read.write() also feeds the length of this path, as
                        // it fed ss[1] in stage one. A failure here is caught as an Exception and
                        // leads to the fallback.
                        int write = MyIDSecurityLibrary1.read.write();
                        int i25 = i24 * -167 - 5177;
                        int i26 = ~i24;
                        int i27 = ~(i26 & ~0x1f | i26 ^ 0xffffffe0);
                        int i28 = ~(0xffffffe0 ^ write | ~0x1f & write);
                        int i29 = (i27 & i28 | i27 ^ i28) * 336;
                        int i30 = (i25 ^ i29) + ((i25 & i29) << 1)
                                - ~((~(i24 | 0x1f) | ~(i24 ^ write | i24 & write)) * -168) - 1;
                        int i31 = ~write;
                        int i32 = ~(i24 & i31 | i31 ^ i24);
                        int i33 = (i32 & ~0x1f | 0xffffffe0 ^ i32) * 168;
                        Object[] os2 = new Object[1];
                        decodeString(c, i23, (i30 & i33) + (i33 | i30), os2);
                        String s1 = (String) os2[0];
                        File file = new File(s1);
                        // An unreadable first file goes straight to the fallback.
                        if (!file.canRead()) {
                            break l9;
                        }
                        java.io.Reader reader = new FileReader(file);
                        BufferedReader reader1 = new BufferedReader(reader);
                        try {
                            // The reference for this line is decoded at offset 127, because
                            // trimmedLength is 0 and the expression equals trimmedLength + 127. A
                            // null line makes equals throw, which is caught as an Exception and
                            // leads to the fallback.
                            String s2 = reader1.readLine();
                            char c1 = (char) KeyEvent.keyCodeFromString("");
                            int trimmedLength = TextUtils.getTrimmedLength("");
                            i9 = 127;
                            int i34 = TextUtils.getCapsMode("", 0, 0) + 1;
                            Object[] os3 = new Object[1];
                            decodeString(c1, (trimmedLength ^ 0x7f) + ((trimmedLength & 0x7f) << 1), i34, os3);
                            equals = s2.equals((String) os3[0]);
                        } finally {
                            reader.close();
                            reader1.close();
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l10;
                    }
                    int i10 = flowStep + 7;
                    flowState = i10 % 128;
                    int i11 = i10 % 2;
                    // A first line that does not match skips the rest of l10 and falls through to
                    // the fallback.
                    if (equals) {
                        int i12;
                        java.io.Reader reader;
                        BufferedReader reader1;
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int i13 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                            int i14 = i13 * 860;
                            int i15 = ~(i3 ^ i13 | i3 & i13);
                            int i16 = ~i13;
                            int i17 = ~(i16 & i | i16 ^ i);
                            int i18 = ~i3;
                            int i19 = ~i13;
                            char c = (char) ((i14 & 0x35a) + (i14 | 0x35a) - ~((i13 ^ i | i13 & i) * -859) - 1
                                    + (i15 & i17 | i15 ^ i17) * 859 - ~((i19 & i18 | i18 ^ i19) * 859) - 1);
                            // 127 - ~-(-p) simplifies to 128 + p, where p is the pid shifted right
                            // by 22 (0 for any pid below 2^22), so the offset is 128.
                            int i20 = 127 - ~-(-(android.os.Process.myPid() >> 22));
                            int i21 = -Gravity.getAbsoluteGravity(0, 0);
                            int i22 = i21 * -494;
                            int i23 = (i22 ^ 0xffffba88) + ((i22 & ~0x4577) << 1) + ~(i21 ^ 0x24 | i21 & 0x24) * -495;
                            i12 = ~i;
                            int i24 = -(-((i21 ^ i12 | i21 & i12) * 495));
                            int i25 = ((i23 | i24) << 1) - (i23 ^ i24);
                            int i26 = ~i21;
                            int i27 = ~(i26 & ~0x24 | i26 ^ 0xffffffdb);
                            int i28 = ~(i21 & i3 | i3 ^ i21);
                            int i29 = (i28 & i27 | i27 ^ i28) * 495;
                            Object[] os2 = new Object[1];
                            decodeString(c, i20, ((i25 | i29) << 1) - (i29 ^ i25), os2);
                            String s1 = (String) os2[0];
                            File file = new File(s1);
                            // An unreadable second file also goes to the fallback. When it is
                            // readable, its readers are opened here and closed on every path
                            // below.
                            if (!file.canRead()) {
                                break l9;
                            }
                            reader = new FileReader(file);
                            reader1 = new BufferedReader(reader);
                        } catch (Exception e1) {
                            e = e1;
                            break l10;
                        }
                        int i13 = flowState;
                        int i14 = (i13 ^ 0x2d) + ((i13 & 0x2d) << 1);
                        flowStep = i14 % 128;
                        int i15 = i14 % 2;
                        Throwable e1;
                        l11: {
                            String s1;
                            char c;
                            int i16;
                            try {
                                // The parity of flowState + 45 chooses how the comparison key c
                                // and i16 are derived. The even branch sets i9 to 37; the odd
                                // branch keeps 127 from above.
                                if (i15 == 0) {
                                    s1 = reader1.readLine();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    c = (char) (-1
                                            << (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1));
                                    i16 = -View.getDefaultSize(0, 1);
                                    i9 = 37;
                                } else {
                                    s1 = reader1.readLine();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    c = (char) (-(-(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))
                                            - 1);
                                    i16 = -View.getDefaultSize(0, 0);
                                }
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l11;
                            }
                            int i17 = i16 * -711;
                            int i18 = i9 * 713;
                            int i19 = flowState;
                            int i20 = (i19 & 0x51) + (i19 | 0x51);
                            flowStep = i20 % 128;
                            int i21 = i20 % 2;
                            boolean equals1;
                            try {
                                int i22;
                                int i23;
                                int i24;
                                if (i21 == 0) {
                                    i22 = i17 >>> i18;
                                    int i25 = ~i9;
                                    i23 = ~(i25 & i16 | i25 ^ i16);
                                    i24 = i12 | i16;
                                } else {
                                    i22 = i17 + i18;
                                    int i25 = ~i9;
                                    i23 = ~(i25 & i16 | i25 ^ i16);
                                    i24 = i3 | i16;
                                }
                                int i25 = -(-((i23 | ~i24) * -712));
                                int i26 = ~i9;
                                int i27 = i12 & i26 | i26 ^ i12;
                                int i28 = ~(i27 & i16 | i27 ^ i16);
                                int i29 = ~(i16 ^ i9 | i16 & i9 | i);
                                int i30 = (i22 & i25) + (i22 | i25) + (i28 & i29 | i28 ^ i29) * -712;
                                int i31 = (~i9 | ~(i16 & i3 | i3 ^ i16)) * 712;
                                int i32 = ((i30 | i31) << 1) - (i31 ^ i30);
                                int i33 = -(-Color.argb(0, 0, 0, 0));
                                Object[] os2 = new Object[1];
                                // (i33 & 1) + (i33 | 1) is i33 + 1, and Color.argb(0, 0, 0, 0) is
                                // 0, so a single character is decoded for this comparison.
                                decodeString(c, i32, (i33 & 1) + (i33 | 1), os2);
                                equals1 = s1.equals((String) os2[0]);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l11;
                            }
                            try {
                                reader.close();
                                reader1.close();
                                // Success needs both a match for the second file and a non-null s
                                // from stage three; otherwise the fallback is used.
                                if (!equals1 || s == null) {
                                    break l9;
                                }
                            } catch (Exception e2) {
                                e = e2;
                                break l10;
                            }
                            Object[] os2 = new Object[4];
                            int[] is = (int[]) (os2[0] = new int[1]);
                            int[] is1 = (int[]) (os2[1] = new int[1]);
                            os2[3] = new int[1];
                            ((int[]) is1)[0] = i;
                            ((int[]) is)[0] = i & ~0x14 | i3 & 0x14;
                            // Only this outcome fills slot 2, with the line that stage three kept.
                            os2[2] = s;
                            // Slot 3 mixes the thread priority, i, i1 and
                            // create.MediaBrowserCompatMediaItem() before the xorshift step.
                            int priority = Thread.currentThread().getPriority();
                            int i22 = ~priority;
                            int i23 = ~(0x3b4bf766 | i22);
                            int i24 = 541233938 + (0xc0340018 | i23) * -712
                                    + (~(priority | 0xfb7ff77e) | ~(i22 | 0x3fcbffe7)) * -712 + (0x14885983 | i23) * 712;
                            int i25 = -14705 - ~-(-(i24 * -919));
                            int i26 = ~i24;
                            int i27 = 0xffffffef ^ i26 | ~0x10 & i26;
                            int i28 = ~(i27 & i | i27 ^ i);
                            int i29 = ~i24;
                            int i30 = ~i;
                            int i31 = i29 ^ i30 | i29 & i30;
                            int i32 = ~(i31 & 0x10 | i31 ^ 0x10);
                            int i33 = -(-((i28 & i32 | i28 ^ i32) * 920));
                            int i34 = ((i25 | i33) << 1) - (i25 ^ i33);
                            int i35 = -(-((~(0xffffffef | i30) | ~(0xffffffef | i26)) * 920));
                            int i36 = ~(0xffffffef | i29 | i3);
                            int i37 = ~0x10 & i24 | 0xffffffef ^ i24;
                            int i38 = ~(i37 & i | i37 ^ i);
                            int i39 = i36 & i38 | i36 ^ i38;
                            int i40 = i26 & 0x10 | i26 ^ 0x10;
                            int i41 = ~(i & i40 | i40 ^ i);
                            int i42 = (i34 & i35) + (i35 | i34) + (i39 & i41 | i39 ^ i41) * 920;
                            int i43 = create.MediaBrowserCompatMediaItem();
                            int i44 = ~i42;
                            int i45 = ~i43;
                            int i46 = ~(i44 & i45 | i44 ^ i45);
                            int i47 = ~(~i1 | i42);
                            int i48 = i46 & i47 | i46 ^ i47;
                            int i49 = ~(i42 | i43);
                            int i50 = ~i42;
                            int i51 = i42 * -337 - ~-(-(i1 * 339)) - 1 + (i48 & i49 | i48 ^ i49) * -338
                                    + ~(i50 | i1) * 338;
                            int i52 = ~(i50 | ~i43);
                            int i53 = i1 & i42 | i42 ^ i1;
                            int i54 = ~(i43 & i53 | i53 ^ i43);
                            int i55 = -(-((i54 & i52 | i52 ^ i54) * 338));
                            int i56 = (i51 ^ i55) + ((i55 & i51) << 1);
                            int i57 = i56 << 13 ^ i56;
                            int i58 = i57 >>> 17;
                            int i59 = ~i57 & i58 | ~i58 & i57;
                            int i60 = i59 << 5;
                            ((int[]) os2[3])[0] = ~i59 & i60 | ~i60 & i59;
                            return os2;
                        }
                        // A throwable while reading or comparing the second file closes both
                        // readers and is rethrown. An Exception is caught here and falls through
                        // to the fallback, while an Error leaves read.
                        try {
                            reader.close();
                            reader1.close();
                            throw e1;
                        } catch (Exception e2) {
                            e = e2;
                        }
                    }
                }
            }
            // Fallback outcome: slot 0 equals i and slot 2 is null. Slot 3 is i1 plus a sum
            // derived from the thread priority, passed through the xorshift step.
            Object[] fallback = new Object[4];
            int[] fA = (int[]) (fallback[0] = new int[1]);
            int[] fB = (int[]) (fallback[1] = new int[1]);
            fallback[3] = new int[1];
            ((int[]) fB)[0] = i;
            ((int[]) fA)[0] = i;
            fallback[2] = null;
            int priority = Thread.currentThread().getPriority();
            int i9 = ~priority;
            // i1 - ~X - 1 equals i1 + X, so slot 3 starts from i1 plus the priority-derived sum X.
            int i10 = i1 - ~(120763074 + (~(0x3e250185 | priority) | 0xe89e9c5d) * 672
                    + (~(priority | 0xe89e9c5d) | ~(0xc1dafe7a | i9)) * -672 + (~(0x176163a2 | i9) | 0xc09a9c58) * 672)
                    - 1;
            int i11 = i10 << 13;
            int i12 = ~i10 & i11 | ~i11 & i10;
            int i13 = i12 >>> 17;
            int i14 = (i12 | i13) & ~(i12 & i13);
            int i15 = i14 << 5;
            ((int[]) fallback[3])[0] = ~i14 & i15 | ~i15 & i14;
            return fallback;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from METHOD_NAME_DATA.
    private static String decodeMethodName(int i, short s, int i1) {
        // The output length is 1 - 3 * i1, and the loop writes indices 0 through -3 * i1, so i1
        // must be 0 or negative. With i1 = 0, which every caller here passes, one byte is written
        // and the method returns before METHOD_NAME_DATA is read.
        int i2 = i1 * 3;
        byte[] bs = METHOD_NAME_DATA;
        // The first output byte is s * 53 + 69 truncated to a byte. Each later byte subtracts the
        // next source element, read from index 3 * i + 4 onward.
        int i3 = s * 53 + 69;
        int i4 = i * 3 + 4;
        byte[] bs1 = new byte[1 - i2];
        int i5 = 0 - i2;
        int i6;
        // A null source array moves the read position up by one and adds -i5, which is 3 * i1, to
        // the starting value.
        if (bs == null) {
            i6 = 0;
            i4++;
            i3 += -i5;
        } else {
            i6 = 0;
        }
        while (true) {
            bs1[i6] = (byte) i3;
            if (i6 == i5) {
                // new String(bytes, 0) is the deprecated constructor that uses 0 as the high byte
                // of every char, so each byte maps to a char in 0..255.
                return new String(bs1, 0);
            }
            i6++;
            byte b = bs[i4];
            i4++;
            i3 += -b;
        }
    }

    // Builds a reflective method name from NAME_DATA.
    private static void decodeName(int i, int i1, int i2, Object[] out) {
        // The output length is 4 - 2 * i, so the array has a slot only when i is at most 1. The
        // start value is 114 - 3 * i1, and the first source element read is at index 4 - 2 * i2,
        // after the pre-increment below.
        int i3 = 114 - i1 * 3;
        byte[] bs = NAME_DATA;
        int i4 = 3 - i2 * 2;
        int i5 = i * 2;
        byte[] bs1 = new byte[4 - i5];
        int i6 = 3 - i5;
        int i7 = -1;
        // With a null source array, the start value is lowered by 5 - i6 before the loop.
        if (bs == null) {
            i3 = i6 + i3 - 5;
        }
        while (true) {
            i7++;
            i4++;
            bs1[i7] = (byte) i3;
            if (i7 == i6) {
                // Returned through out[0]; bytes map to chars 0..255 as in decodeMethodName.
                out[0] = new String(bs1, 0);
                return;
            }
            // Each next byte adds the source element minus 5 to the running value, truncated to a
            // byte when stored.
            i3 = i3 + bs[i4] - 5;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked and a no-op at run time, so the original
        // throwable is thrown as is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(x); the method never returns normally.
        throw (T) thrown;
    }
}
