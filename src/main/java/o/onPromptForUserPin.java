/*
 * Runs a set of runtime checks for a caller value i and returns a four-slot array. Slot 0 holds i,
 * or i with some bits flipped when a check matches. Slot 1 holds i, slot 2 is null, and slot 3
 * holds a checksum mixed from i2 and runtime values. Classes, methods and fields are reached only
 * by reflection: their names come from decrypt or the two byte-table decoders, and static Methods
 * and Fields come from getAlgorithm's cache or loader. The shared static cursors are stepped
 * modulo 128 on most steps, and their parity picks between alternative branches, so the order of
 * calls changes later branch choices. Instances only carry a name, a label and an enabled flag.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent;
import kw.gov.paci.PACIMobileID.fragments.about.EnrollmentSuccessMCI;
import kw.gov.paci.PACIMobileID.fragments.general.SupportFragment;

/**
 * Instances are immutable holders of a name, label and enabled flag, read through package-private
 * accessors. The static methods work on class-level state only.
 */
public final class onPromptForUserPin {
    /**
     * Source bytes for decodeString. After the first output byte, each later byte adds the next
     * entry of this table to a running sum, starting at index i1 + 5.
     */
    private static final byte[] shortTable = {};
    private static final int shortTableKey;
    /**
     * Stepped only inside decrypt, always as (other + constant) % 128. Starting from the
     * non-negative values set below, it therefore stays in 0..127.
     */
    private static int stepCounter;
    private static int stepIndex;
    /**
     * Source bytes for decodeStringInto. Callers read fixed positions of this table (7, 9, 11, 13,
     * 19, 21, 25) to derive that method's arguments.
     */
    private static final byte[] byteTable;
    private static final int byteTableKey;
    /**
     * cursorA and cursorB are each assigned (other cursor + constant) % 128, sometimes through an
     * identity such as (a & k) + (a | k), which equals a + k. They start at 0 and 1, so they stay
     * in 0..127. Their parity (% 2) decides which branch many steps take.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * The three masks are only read, in decrypt's output step, after each is XORed with the same
     * 64-bit constant. Nothing in the shown code writes them after static initialisation.
     */
    private static long longMask;
    private static int intMask;
    private static char charMask;
    /**
     * Set once in the constructor and returned by getName; getLabel and isEnabled do the same for
     * the two fields below.
     */
    private final String name;
    private final String label;
    private final boolean enabled;

    static {
        // Start values for all static state. The cursors begin at 0 and 1, so the first parity
        // tests in any method depend only on the constants that method adds.
        shortTableKey = 81;
        stepCounter = 0;
        stepIndex = 1;
        byteTable = new byte[]{};
        byteTableKey = 226;
        cursorA = 0;
        cursorB = 1;
        longMask = -8710498067291676802L;
        intMask = -1807250871;
        charMask = '\u8a49';
    }

    /* Decodes the given character data through reflectively resolved helpers and stores the result in os[0]. */
    private static void decrypt(char[] cs, int i, char[] cs1, char c, char[] cs2, Object[] os) {
        // Wraps the whole body so that any Throwable, checked or not, leaves through rethrow
        // without a throws clause.
        try {
            int i1 = 2 % 2;
            // Carries the shared cursor between the reflective calls. position is both the loop
            // index and the output index, and lastChar supplies the new key char after each round.
            VerifyPassword password = new VerifyPassword();
            // Works on copies, so the caller's cs1 and cs2 arrays are not changed. cs3 has the
            // length of cs2 and cs4 the length of cs1.
            int length = cs2.length;
            char[] cs3 = new char[length];
            int length1 = cs1.length;
            char[] cs4 = new char[length1];
            System.arraycopy(cs2, 0, cs3, 0, length);
            System.arraycopy(cs1, 0, cs4, 0, length1);
            // Seeds the copies before the loop: c is XORed into the first key char and i is added
            // to cs4[2], with char arithmetic wrapping modulo 65536. This relies on cs2 having at
            // least 1 entry and cs1 at least 3.
            cs3[0] ^= c;
            cs4[2] += (char) i;
            int length2 = cs.length;
            // Output length equals input length: one decoded char per char of cs.
            char[] cs5 = new char[length2];
            password.position = 0;
            // Advances stepIndex from stepCounter. The remainder i3 is computed but no branch here
            // depends on it.
            int i2 = stepCounter + 103;
            stepIndex = i2 % 128;
            int i3 = i2 % 2;
            // Runs once per input char. position is incremented at the end of each round, so it
            // also acts as the write index into cs5.
            while (password.position < length2) {
                int i4 = stepIndex + 63;
                stepCounter = i4 % 128;
                int i5 = i4 % 2;
                Throwable e;
                // Any failure from the three reflective calls stores the Throwable in e and leaves
                // this block. Control then skips the rest of the round and reaches the
                // cause-unwrapping code after the block.
                l2: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] os1 = {password};
                        // A cached reflective Method is looked up by integer key. When the lookup
                        // yields null, it is obtained from getAlgorithm.load with arguments
                        // computed from platform calls on zero or empty inputs.
                        Object o1 = getAlgorithm.getCached(206354423);
                        if (o1 == null) {
                            // Example trace: View.resolveSize(0, 0) returns 0 (unspecified spec
                            // keeps the size), so the first argument is 123. elapsedRealtime is
                            // positive after boot, so its sign adds 1 to 18, giving 19.
                            // complexToFloat(0) is 0.0, so the char argument is 0.
                            int i6 = 123 - View.resolveSize(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            o1 = getAlgorithm.load(i6, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1801421765,
                                    false, "", new Class[]{Object.class});
                        }
                        // Invoked statically (null receiver) with the password object as its only
                        // argument. The Integer it returns indexes cs4 in this round.
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                        Object[] os2 = {password};
                        Object o2 = getAlgorithm.getCached(1939976382);
                        if (o2 == null) {
                            int i6 = 356 - MotionEvent.axisFromString("");
                            int i7 = 10 - (byte) KeyEvent.getModifierMetaStateMask();
                            float length3 = PointF.length(0.0F, 0.0F);
                            char c1 = (char) (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            o2 = getAlgorithm.load(i6, i7, c1, 347243660, false, decodeString(b, b1, (byte) (b1 - 1)),
                                    new Class[]{Object.class});
                        }
                        // The second index selects the slot of both cs3 and cs4 that this round
                        // overwrites.
                        intValue1 = (Integer) ((Method) o2).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // The key char cycles over the first four entries of cs3 by position % 4, so
                    // cs3 needs at least four entries. It is scaled by 32718 in int arithmetic.
                    int i6 = cs3[password.position % 4] * 32718;
                    char c1 = cs4[intValue];
                    try {
                        Object[] os1 = new Object[3];
                        // Argument order (password, int, int) must match the parameter classes
                        // passed to load below, or invoke fails with an argument mismatch.
                        os1[2] = (int) c1;
                        os1[1] = i6;
                        os1[0] = password;
                        Object o1 = getAlgorithm.getCached(1642086227);
                        if (o1 == null) {
                            int i7 = 1074 - View.resolveSize(0, 0);
                            int i8 = 33 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            // TextUtils.lastIndexOf on an empty string returns -1, so -1 - (-1)
                            // gives a char argument of 0.
                            char c2 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 2);
                            o1 = getAlgorithm.load(i7, i8, c2, 116591457, false, decodeString(b, b1, (byte) (b1 - 3)),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // The third call receives the scaled key char from slot intValue1 and
                    // cs4[intValue], and returns a Character.
                    int i7 = cs3[intValue1] * 32718;
                    char c2 = cs4[intValue];
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = (int) c2;
                        os1[0] = i7;
                        Object o1 = getAlgorithm.getCached(1411140903);
                        if (o1 == null) {
                            // Tap timeout and maximum fling velocity shifted right by 16 are 0 for
                            // any value below 65536, leaving 611 and 27. getPackedPositionType(0L)
                            // gives type 0.
                            int i8 = (ViewConfiguration.getTapTimeout() >> 16) + 611;
                            int i9 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
                            char c3 = (char) ExpandableListView.getPackedPositionType(0L);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            o1 = getAlgorithm.load(i8, i9, c3, 856652053, false, decodeString(b, b1, (byte) -b1),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // The returned char replaces the cs4 entry at intValue1, so later rounds see
                    // the updated table.
                    cs4[intValue1] = charValue;
                    // The key slot takes whatever lastChar the password object holds after the
                    // three calls. The output char below uses this new value.
                    cs3[intValue1] = password.lastChar;
                    int position = password.position;
                    char c3 = cs[password.position];
                    // Output char is the updated key char XOR the input char XOR three masks. Each
                    // mask is XORed with one 64-bit constant, then narrowed to long, int and char.
                    // The final char cast keeps only the low 16 bits of the combined value.
                    cs5[position] = (char) (int) (cs3[intValue1] ^ c3 ^ (longMask ^ 0x2c41822d94478a49L)
                            ^ (int) (intMask ^ 0x2c41822d94478a49L)
                            ^ (char) (int) (charMask ^ 0x2c41822d94478a49L));
                    password.position++;
                    continue;
                }
                // Reflective invocation wraps failures, so a non-null cause is thrown in place of
                // the wrapper. Without a cause, the original Throwable is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Written only after every input char has been decoded. If any round fails, os[0]
            // keeps its previous value.
            os[0] = new String(cs5);
        } catch (Throwable undeclared) {
            // The generic helper lets a checked Throwable leave this method undeclared.
            throw rethrow(undeclared);
        }
    }

    /* Returns {int[] state, int[] input, null, int[] checksum} built from the context and the given values. */
    public static Object[] evaluate(Context context, int i, int i1, int i2) {
        // Same pattern as decrypt: every Throwable reaching the outer catch is rethrown unchecked.
        try {
            int i3 = 2 % 2;
            // With a null context no reflection runs. Slot 0 equals i, and only the checksum in
            // slot 3 varies.
            if (context == null) {
                // Result layout shared by every return path: slot 0 is an int[1] state, slot 1 an
                // int[1] copy of i, slot 2 null, and slot 3 an int[1] checksum.
                Object[] os = new Object[4];
                int[] is = (int[]) (os[0] = new int[1]);
                int[] is1 = (int[]) (os[1] = new int[1]);
                os[3] = new int[1];
                ((int[]) is1)[0] = i;
                ((int[]) is)[0] = i;
                os[2] = null;
                // Thread id is truncated to int and folded into i6 with constant masks. i6
                // therefore depends only on the calling thread.
                int i4 = (int) Thread.currentThread().getId();
                int i5 = ~i4;
                int i6 = -148480356 + (~(0xd9f0c586 | i5) | 0xb46369) * -90 + (~(0xd9f0c586 | i4) | 0xd9408486) * -45
                        + (~(i4 | 0xff4b9c96) | 0xd9f0c586 | ~(i5 | 0xb46369)) * 45;
                // Equals -375 * (i6 + i2) with silent int wrap-around on overflow.
                int i7 = i6 * -375 + i2 * -375;
                int i8 = ~i6;
                int i9 = cursorA;
                // (a & k) + (a | k) equals a + k, so i10 is cursorA + 49. Its remainder updates
                // cursorB and its parity picks the branch.
                int i10 = (i9 & 0x31) + (i9 | 0x31);
                cursorB = i10 % 128;
                int i11;
                // Even branch: Java masks an int shift count to its low 5 bits, so only the low
                // bits of the computed count matter.
                if (i10 % 2 == 0) {
                    int i12 = ~i2;
                    // ~(~i2 & ~i6 | ~i6 ^ ~i2) reduces to i2 & i6. Then i14 is (i2 & i6) | i and
                    // i15 is ~(i6 | i2). The odd branch adds 376 * (i14 | i15) to i7.
                    int i13 = ~(i12 & i8 | i8 ^ i12);
                    int i14 = i13 & i | i ^ i13;
                    int i15 = ~(i6 ^ i2 | i6 & i2);
                    i11 = i7 << (376 >>> (i14 & i15 | i14 ^ i15));
                } else {
                    int i12 = ~i2;
                    int i13 = ~(i12 & i8 | i8 ^ i12);
                    int i14 = i13 & i | i ^ i13;
                    int i15 = ~(i6 ^ i2 | i6 & i2);
                    i11 = i7 + (i14 & i15 | i14 ^ i15) * 376;
                }
                int i12 = ~i;
                int i13 = ~(i12 & i6 | i12 ^ i6);
                // Same identity: i14 is cursorA + 93, and its parity chooses how i15 is derived
                // from i11.
                int i14 = (i9 & 0x5d) + (i9 | 0x5d);
                cursorB = i14 % 128;
                int i15;
                if (i14 % 2 == 0) {
                    int i16 = ~(i | ~i6);
                    i15 = (i11 >> -376 * (~(i6 ^ i2 | i6 & i2) | i13)) % ((i16 & i2 | i2 ^ i16) + 376);
                } else {
                    int i16 = ~(i6 ^ i2 | i6 & i2);
                    int i17 = -(-(-376 * (i16 & i13 | i13 ^ i16)));
                    int i18 = ~(i & i8 | i8 ^ i);
                    i15 = ((i11 | i17) << 1) - (i17 ^ i11) - ~((i18 & i2 | i2 ^ i18) * 376) - 1;
                }
                // The 13/17/5 xorshift step: x ^= x << 13, x ^= x >>> 17, x ^= x << 5. Its result
                // is the only value written to slot 3 on this path.
                int i16 = i15 << 13 ^ i15;
                int i17 = i16 >>> 17;
                int i18 = ~i16 & i17 | ~i17 & i16;
                int i19 = i18 << 5;
                int i20 = (i18 | i19) & ~(i18 & i19);
                ((int[]) os[3])[0] = i20;
                return os;
            }
            // Non-null path starts here. cursorA becomes (cursorB + 109) % 128.
            int i4 = cursorB + 109;
            cursorA = i4 % 128;
            int i5 = i4 % 2;
            Throwable e;
            // Failures from the reflective steps in this block land in e and jump to the
            // unwrapping code at the end of the method.
            l1: {
                char[] cs;
                int maxKeyCode;
                try {
                    cs = new char[]{};
                    maxKeyCode = KeyEvent.getMaxKeyCode();
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // getMaxKeyCode shifted right by 16 is 0 for any value below 65536, which makes i6
                // 0 and i7 0.
                int i6 = -(maxKeyCode >> 16);
                int i7 = i6 * -109;
                int i8 = (i7 & 0x5bd7983d) + (i7 | 0x5bd7983d);
                int i9 = ~i6;
                int i10 = ~(i | 0x84497013);
                int i11 = -(-((i9 & i10 | i9 ^ i10) * -220));
                int i12 = (i8 ^ i11) + ((i11 & i8) << 1);
                int i13 = (~(i6 ^ 0x84497013 | i6 & 0x84497013) | ~(i ^ 0x84497013 | i & 0x84497013)) * 220;
                int i14 = (i12 & i13) + (i13 | i12);
                int i15 = ~i6;
                int i16 = ~(i15 & 0x84497013 | i15 ^ 0x84497013);
                int i17 = ~(i6 & 0x7bb68fec | 0x7bb68fec ^ i6);
                int i18 = cursorA + 25;
                cursorB = i18 % 128;
                int i19 = i18 % 2;
                Class c;
                char[] cs1;
                int mode;
                char[] cs2;
                byte b;
                int i20;
                int i21;
                try {
                    // Parity of cursorA + 25 picks how the decrypt shift argument is formed from
                    // i14, i16 and i17. Both branches then load a class by the decrypted name.
                    if (i19 == 0) {
                        int i22 = i14 >> 110 / (i17 & i16 | i16 ^ i17);
                        char[] cs3 = {};
                        char c1 = (char) Color.red(0);
                        char[] cs4 = {};
                        Object[] os;
                        Object[] os1 = os = new Object[1];
                        decrypt(cs, i22, cs3, c1, cs4, os);
                        // Class.forName loads and initialises the class whose no-argument method
                        // is later invoked on the context.
                        c = Class.forName((String) os1[0]);
                        cs1 = new char[]{};
                        mode = View.MeasureSpec.getMode(1);
                        cs2 = new char[]{};
                        b = (byte) KeyEvent.getModifierMetaStateMask();
                        i20 = ((SupportFragment.Companion) null).startUptime();
                        // ~x equals -x - 1, so ~-(-b) is ~b and 959 - ~b is 960 + b.
                        i21 = 959 - ~-(-b);
                    } else {
                        int i22 = -(-((i17 & i16 | i16 ^ i17) * 110));
                        char[] cs3 = {};
                        char c1 = (char) Color.red(0);
                        char[] cs4 = {};
                        Object[] os;
                        Object[] os1 = os = new Object[1];
                        decrypt(cs, (i14 & i22) + (i22 | i14), cs3, c1, cs4, os);
                        c = Class.forName((String) os1[0]);
                        cs1 = new char[]{};
                        mode = View.MeasureSpec.getMode(0);
                        cs2 = new char[]{};
                        b = (byte) KeyEvent.getModifierMetaStateMask();
                        i20 = ((SupportFragment.Companion) null).startUptime();
                        i21 = b * 960;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i22 = ~i20;
                int i23 = ~(0xffff7a58 ^ i22 | ~0x85a7 & i22);
                int i24 = ~(b ^ i20 | b & i20);
                // ((x | k) << 1) - (x ^ k) equals x + k. i25 sums i21, a constant, and 959 times a
                // mix of i20 and b.
                int i25 = ((i21 | 0xfc172c75) << 1) - (i21 ^ 0xfc172c75) + (i23 ^ i24 | i23 & i24) * 959;
                int i26 = (i25 ^ 0x1f4b058) + ((i25 & 0x1f4b058) << 1);
                int i27 = cursorB;
                int i28 = ((i27 | 0x2f) << 1) - (i27 ^ 0x2f);
                cursorA = i28 % 128;
                int i29 = i28 % 2;
                Object o1;
                try {
                    int i30 = ~(~0x85a7 & i20 | 0xffff7a58 ^ i20);
                    int i31 = ~(i22 ^ b | b & i22);
                    int i32 = 959 * (i30 & i31 | i30 ^ i31);
                    char[] cs3 = {};
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    // The char key passed to decrypt is i26 + i32, written with the
                    // XOR-plus-shifted-AND form of addition.
                    decrypt(cs1, mode, cs2, (char) ((i26 ^ i32) + ((i26 & i32) << 1)), cs3, os);
                    // getMethod with a null parameter array looks up a no-argument public method,
                    // and invoke with null arguments calls it on context. The result o1 is the
                    // object whose int field is tested below.
                    o1 = c.getMethod((String) os1[0], null).invoke(context, null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                char[] cs3 = {};
                // indexOf on an empty string returns -1, so i32 is 1939 and i33 is 1939 + 0x3cb.
                int indexOf = TextUtils.indexOf("", '0', 0);
                int i30 = cursorB + 123;
                cursorA = i30 % 128;
                int i31 = i30 % 2;
                // screenSeed is folded into i35 and i36, so the decrypt shift argument in either
                // branch below depends on it.
                int screenSeed = DaggerAppComponent.MCIAuthenticateSignRequestScreenSubcomponentImpl.screenSeed();
                int i32 = indexOf * -1939;
                int i33 = (i32 & 0x3cb) + (i32 | 0x3cb);
                int i34 = ~screenSeed;
                int i35 = i34 & 1 | i34 ^ 1;
                int i36 = (~(0xfffffffe ^ indexOf | ~1 & indexOf) | ~i35) * -970;
                int i37 = ((i33 | i36) << 1) - (i33 ^ i36);
                int i38 = cursorB;
                int i39 = (i38 & 0xd) + (i38 | 0xd);
                cursorA = i39 % 128;
                Object o2;
                // Parity of cursorB + 13 picks the branch. Both branches decrypt a class name into
                // o2 and differ only in how the shift argument is formed.
                if (i39 % 2 != 0) {
                    int i40 = ~indexOf;
                    int i41 = ~(~indexOf | 0xfffffffe);
                    int i42 = ~i35;
                    int i43 = (i37 >>> (1940 >>> ~(i40 & 1 | i40 ^ 1))) / ((i42 & i41 | i41 ^ i42) + 970);
                    char[] cs4 = {};
                    char c1 = (char) KeyEvent.keyCodeFromString("");
                    char[] cs5 = {};
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decrypt(cs3, i43, cs4, c1, cs5, os);
                    o2 = os1[0];
                } else {
                    int i40 = ~indexOf;
                    int i41 = ~(i40 ^ 1 | i40 & 1) * 1940;
                    int i42 = (i37 ^ i41) + ((i41 & i37) << 1);
                    int i43 = ~(i40 & ~1 | i40 ^ 0xfffffffe);
                    int i44 = ~i35;
                    int i45 = (i44 & i43 | i43 ^ i44) * 970;
                    char[] cs4 = {};
                    char c1 = (char) KeyEvent.keyCodeFromString("");
                    char[] cs5 = {};
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decrypt(cs3, (i42 ^ i45) + ((i45 & i42) << 1), cs4, c1, cs5, os);
                    o2 = os1[0];
                }
                // The decrypted class supplies the public field, also named by decrypt, whose int
                // value is read from o1.
                Class<?> c1 = Class.forName((String) o2);
                char[] cs4 = {};
                int i40 = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char[] cs5 = {};
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume returns 1.0, so the sign is 1, ~-(1) is 0, and the key
                // char is 11246.
                char c2 = (char) (11246 - ~-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                char[] cs6 = {};
                Object[] os = new Object[1];
                decrypt(cs4, ((i40 & 0x2965eb3d) << 1) + (i40 ^ 0x2965eb3d), cs5, c2, cs6, os);
                Object[] os1;
                // Tests bit 1 (value 2) of the field's int value. When set, this path returns with
                // slot 0 altered.
                if (((c1.getField((String) os[0]).getInt(o1) & 2) != 0 ? 1 : 0) != 0) {
                    int i41 = ~i;
                    int i42 = ~(0x2293c754 & i41 | 0x2293c754 ^ i41);
                    int i43 = ~i;
                    int i44 = ~(0x68914ae3 & i43 | 0x68914ae3 ^ i43);
                    int i45 = 911095483 - ~((i42 & i44 | i42 ^ i44) * -867);
                    int i46 = ~(0x2293c754 & i | 0x2293c754 ^ i) | 0x956c3008;
                    int i47 = ~(0x68914ae3 & i | 0x68914ae3 ^ i);
                    int i48 = -(-((i46 & i47 | i46 ^ i47) * -1734));
                    int i49 = (i45 & i48) + (i48 | i45);
                    int i50 = ~(0x6a93cff7 | i43);
                    int i51 = ~(0xb7fff75c & i | 0xb7fff75c ^ i);
                    int i52 = i50 & i51 | i50 ^ i51;
                    int i53 = ~(0xfdfd7aeb | i);
                    int i54 = (i52 & i53 | i52 ^ i53) * 867;
                    int i55 = -(-((~(0xb9fe5efa & i | 0xb9fe5efa ^ i) | 0x8520e00) * -476));
                    int i56 = ((0xbcde53a9 | i55) << 1) - (i55 ^ 0xbcde53a9);
                    int i57 = -(-(~(0xb9fe5efa & i | 0xb9fe5efa ^ i) * 952));
                    int i58 = (i56 ^ i57) + ((i57 & i56) << 1);
                    int i59 = i41 & 0xa97e5e02 | 0xa97e5e02 ^ i41;
                    int i60 = -(-(~(i59 & 0x18d20ef8 | i59 ^ 0x18d20ef8) * 476));
                    int i61;
                    // Both branches give the same state: i & ~1 | ~i & 1 and i ^ 1 each flip only
                    // the lowest bit. Example: i = 6 gives 7. The comparison above therefore
                    // changes nothing in the result.
                    if ((i49 & i54) + (i54 | i49) <= (i58 & i60) + (i60 | i58)) {
                        i61 = i & ~1 | i43 & 1;
                        os1 = new Object[4];
                        os1[0] = new int[1];
                        os1[1] = new int[1];
                        os1[3] = new int[1];
                    } else {
                        i61 = i ^ 1;
                        os1 = new Object[4];
                        os1[0] = new int[1];
                        os1[1] = new int[1];
                        os1[3] = new int[1];
                    }
                    ((int[]) os1[1])[0] = i;
                    ((int[]) os1[0])[0] = i61;
                    os1[2] = null;
                    // A fresh bounded Random value seeds i63, so slot 3 differs from call to call
                    // on this path.
                    int nextInt = new Random().nextInt(1774515058);
                    int i62 = ~nextInt;
                    int i63 = 1266557624 + (~(0x25fa85fb | i62) | 0x11204) * -108
                            + (~(i62 | 0xc917e7) | (~(0xff36e818 | nextInt) | 0x25328018)) * 54
                            + (nextInt | 0x25328018) * 54;
                    int i64 = cursorB + 75;
                    cursorA = i64 % 128;
                    int i65;
                    int i66;
                    int i67;
                    if (i64 % 2 != 0) {
                        // Both parity branches call layoutSeed, and its value is folded into i72
                        // and i76 together with i63.
                        i65 = getCardLayoutsForAllIdentities.layoutSeed();
                        int i68 = -i63;
                        int i69 = (i68 & 0x132) + (i68 | 0x132);
                        i66 = (0x262 | i69) << 1;
                        i67 = 0x262 ^ i69;
                    } else {
                        i65 = getCardLayoutsForAllIdentities.layoutSeed();
                        int i68 = -(-(i63 * 306));
                        i66 = (0x1582 | i68) << 1;
                        i67 = i68 ^ 0x1582;
                    }
                    int i68 = i66 - i67;
                    int i69 = ~(i63 ^ 0x10 | i63 & 0x10);
                    int i70 = ~(i65 ^ 0x10 | i65 & 0x10);
                    int i71 = 305 * (i69 & i70 | i69 ^ i70);
                    int i72 = (i68 ^ i71) + ((i71 & i68) << 1);
                    int i73 = ~i63;
                    int i74 = ~i65;
                    int i75 = ~(i74 & 0x10 | i74 ^ 0x10);
                    int i76 = -(-((i75 & i73 | i73 ^ i75) * 305));
                    int i77 = (i72 & i76) + (i76 | i72);
                    // enrollmentSeed joins i77 and i2 in i94, the input to the final xorshift.
                    int enrollmentSeed = ((EnrollmentSuccessMCI.Companion) null).nextThreadId();
                    int i78 = cursorA + 5;
                    int i79 = i78 % 128;
                    cursorB = i79;
                    int i80 = i78 % 2;
                    int i81 = i77 * 934;
                    int i82 = i2 * -932;
                    int i83 = ~i2;
                    int i84 = ~i77;
                    int i85 = ~enrollmentSeed;
                    int i86 = ~(i84 & i85 | i84 ^ i85);
                    int i87 = (i79 & 0x59) + (i79 | 0x59);
                    int i88 = cursorA = i87 % 128;
                    int i89 = i87 % 2;
                    int i90 = ~enrollmentSeed;
                    int i91 = ~(i90 & i83 | i83 ^ i90);
                    int i92 = ~i2;
                    int i93 = ~(i92 & i77 | i92 ^ i77);
                    // i81 + i82 is written as (a ^ b) + ((a & b) << 1). The remaining terms mix
                    // the complements of i2, i77 and enrollmentSeed, each scaled by 933.
                    int i94 = (i81 ^ i82) + ((i81 & i82) << 1) + (i86 & i83 | i83 ^ i86) * -933
                            - ~-(-((i91 & i93 | i91 ^ i93) * 933)) - 1 + ~(i77 | i2) * 933;
                    int i95 = i94 << 13;
                    int i96 = i95 & ~i94 | ~i95 & i94;
                    int i97 = i96 >>> 17;
                    int i98 = ~i96 & i97 | ~i97 & i96;
                    int i99 = i98 << 5;
                    ((int[]) os1[3])[0] = ~i98 & i99 | ~i99 & i98;
                    int i100 = i88 + 113;
                    cursorB = i100 % 128;
                    int i101 = i100 % 2;
                } else {
                    os1 = new Object[4];
                    int[] is = (int[]) (os1[0] = new int[1]);
                    int[] is1 = (int[]) (os1[1] = new int[1]);
                    os1[3] = new int[1];
                    int i41 = cursorB;
                    int i42 = ((i41 | 0x51) << 1) - (i41 ^ 0x51);
                    int i43 = i42 % 128;
                    cursorA = i43;
                    int i44 = i42 % 2;
                    ((int[]) is1)[0] = i;
                    int i45 = (i43 & 0x69) + (i43 | 0x69);
                    cursorB = i45 % 128;
                    int i46 = i45 % 2;
                    ((int[]) is)[0] = i;
                    os1[2] = null;
                    // Thread priority, ORed with a mask, seeds i48. (i48 << 1) - i48 then gives
                    // back i48, and i50 is i2 + i48.
                    int i47 = ~Thread.currentThread().getPriority() | 0x378a8d9e;
                    int i48 = -1370777579 + i47 * 495 + (~i47 | 0x27080004) * 495;
                    int i49 = (i48 << 1) - i48;
                    int i50 = (i2 ^ i49) + ((i49 & i2) << 1);
                    int i51 = cursorB;
                    int i52 = (i51 ^ 0x17) + ((i51 & 0x17) << 1);
                    int i53 = i52 % 128;
                    cursorA = i53;
                    int i54;
                    Object o3;
                    // Parity of cursorB + 0x17 picks the branch; the even branch runs the 13/17/5
                    // xorshift on i50 into slot 3.
                    if (i52 % 2 != 0) {
                        int i55 = i50 ^ i50 >> 109;
                        int i56 = i55 ^ ((i55 | 0x5c) << 1) - (i55 ^ 0x5c);
                        int i57 = i56 % 5;
                        i54 = ~i56 & i57 | ~i57 & i56;
                        o3 = os1[5];
                    } else {
                        int i55 = i50 << 13;
                        int i56 = i55 & ~i50 | ~i55 & i50;
                        int i57 = i56 ^ i56 >>> 17;
                        int i58 = i57 << 5;
                        i54 = ~i58 & i57 | ~i57 & i58;
                        o3 = os1[3];
                    }
                    ((int[]) o3)[0] = i54;
                    i53 += 107;
                    cursorB = i53 % 128;
                    int i55 = i53 % 2;
                }
                // Any earlier path that changed slot 0 returns here. Only an unchanged state goes
                // on to the set and version checks.
                if (((int[]) os1[0])[0] != i) {
                    return os1;
                }
                Set set;
                try {
                    // A cached static no-argument Method returns the Set. Its name comes from
                    // decodeStringInto with arguments derived from byteTable[7] and byteTable[13].
                    Object o3 = getAlgorithm.getCached(702385993);
                    if (o3 == null) {
                        int i41 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1074;
                        int i42 = (ViewConfiguration.getLongPressTimeout() >> 16) + 33;
                        char c3 = (char) View.MeasureSpec.getMode(0);
                        byte[] bs = byteTable;
                        byte b1 = (byte) -bs[7];
                        byte b2 = (byte) (bs[13] + 1);
                        Object[] os2 = new Object[1];
                        decodeStringInto(b1, b2, (byte) (b2 | 0x2e), os2);
                        o3 = getAlgorithm.load(i41, i42, c3, 1322171259, false, (String) os2[0], new Class[0]);
                    }
                    set = (Set) ((Method) o3).invoke(null, null);
                } catch (Throwable e1) {
                    // Here a failure is unwrapped at once rather than through the l1 block. The
                    // outer catch then rethrows it unchecked.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // This cache entry holds a Field, cast at the set lookup below and read statically
                // with a null receiver.
                Object o3 = getAlgorithm.getCached(1782280897);
                if (o3 == null) {
                    int i41 = 1074 - Color.argb(0, 0, 0, 0);
                    int i42 = TextUtils.indexOf("", '0', 0, 0) + 34;
                    char c3 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    byte[] bs = byteTable;
                    byte b1 = bs[13];
                    byte b2 = (byte) bs[25];
                    Object[] os2 = new Object[1];
                    decodeStringInto((byte) (b1 + 1), b2, (byte) (b1 + 1), os2);
                    o3 = getAlgorithm.load(i41, i42, c3, 220743411, false, (String) os2[0], null);
                }
                l2: {
                    // If the set holds either field's static value, control reaches the API-level
                    // test. If it holds neither, l2 is left and the flag-gated checks run.
                    if (!set.contains(((Field) o3).get(null))) {
                        Object o4 = getAlgorithm.getCached(683666350);
                        if (o4 == null) {
                            int i41 = KeyEvent.normalizeMetaState(0) + 1074;
                            int i42 = 33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char c3 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            byte[] bs = byteTable;
                            byte b1 = (byte) -bs[7];
                            byte b2 = (byte) (bs[13] + 1);
                            Object[] os2 = new Object[1];
                            decodeStringInto(b1, b2, (byte) (b2 | 0x2e), os2);
                            o4 = getAlgorithm.load(i41, i42, c3, 1336729500, false, (String) os2[0], null);
                        }
                        if (!set.contains(((Field) o4).get(null))) {
                            break l2;
                        }
                    }
                    // Only on API level 30 does a match return early, and then with slot 0 equal
                    // to i. On other levels control falls through to the checks below.
                    if (Build.VERSION.SDK_INT == 30) {
                        Object[] os2 = new Object[4];
                        int[] is = (int[]) (os2[0] = new int[1]);
                        int[] is1 = (int[]) (os2[1] = new int[1]);
                        os2[3] = new int[1];
                        ((int[]) is1)[0] = i;
                        ((int[]) is)[0] = i;
                        os2[2] = null;
                        // maxMemory is truncated to int and folded into i43, which seeds this
                        // path's checksum.
                        int i41 = (int) Runtime.getRuntime().maxMemory();
                        int i42 = ~i41;
                        int i43 = -2067366042 + (~(0xcb1cd4e5 | i41) | 0x4030912 | ~(0xf1e072c8 | i41)) * -754
                                + (~(0xfbfcf6ed | i41) | ~(0xf5e37bda | i42)) * -754 + (i42 | 0xcb1cd4e5) * 754;
                        int i44 = i43 * -67;
                        int i45 = ~i43;
                        int i46 = ~i;
                        // 0xffffffff ^ i45 is ~i45, ORed with i45 gives all ones, so i47 is always
                        // 0. That makes i52 simply ~i43.
                        int i47 = ~(0xffffffff ^ i45 | i45 | i46);
                        int i48 = cursorB + 115;
                        cursorA = i48 % 128;
                        int i49;
                        int i50;
                        if (i48 % 2 != 0) {
                            int i51 = ~i43;
                            int i52 = i47 & i51 | i47 ^ i51;
                            int i53 = ~(i43 ^ i | i43 & i);
                            int i54 = -(-68 >>> (i52 & i53 | i52 ^ i53));
                            i49 = ((i44 | i54) << 1) - (i54 ^ i44);
                            int i55 = ~i;
                            // i55 | ~i55 is -1, so both branches give i50 = -1. ~(i50 | i43) is
                            // then 0, and i51 equals i49.
                            i50 = i55 | 0xffffffff ^ i55;
                        } else {
                            int i51 = ~i43;
                            int i52 = i47 & i51 | i47 ^ i51;
                            int i53 = ~(i & i43 | i43 ^ i);
                            i49 = i44 + (i53 & i52 | i52 ^ i53) * -68;
                            i50 = -1;
                        }
                        int i51 = i49 + -68 * ~(i50 | i43);
                        int i52 = ~(i45 | i46);
                        // i52 | ~i52 is -1, so i53 is -68 and i54 is i51 - 68.
                        int i53 = -(-((i52 | 0xffffffff ^ i52) * 68));
                        int i54 = (i51 ^ i53) + ((i53 & i51) << 1);
                        int i55 = (i2 & i54) + (i2 | i54);
                        int i56 = i55 << 13;
                        int i57 = ~i55 & i56 | ~i56 & i55;
                        int i58 = i57 >>> 17;
                        int i59 = ~i57 & i58 | ~i58 & i57;
                        int i60 = i59 << 5;
                        int i61 = ~i59 & i60 | ~i60 & i59;
                        ((int[]) os2[3])[0] = i61;
                        return os2;
                    }
                }
                l3: {
                    // Setting bit 0x20 of i1 skips every check in this block, leading straight to
                    // the default result with slot 0 equal to i.
                    if ((i1 & 0x20) == 0) {
                        boolean equals;
                        l4: {
                            char[] cs7;
                            int i41;
                            char[] cs8;
                            int myPid;
                            Exception e1;
                            l5: {
                                Object o4;
                                char[] cs9;
                                int i42;
                                char[] cs10;
                                int mode1;
                                try {
                                    // On API levels above 33 the thread and process ids feed a
                                    // numeric check. Otherwise a reflectively obtained value is
                                    // compared with a decrypted string.
                                    if (Build.VERSION.SDK_INT > 33) {
                                        cs7 = new char[]{};
                                        i41 = android.os.Process.myTid() >> 22;
                                        cs8 = new char[]{};
                                        myPid = android.os.Process.myPid();
                                        break l5;
                                    }
                                    char[] cs11 = {};
                                    int i43 = -207941654 + View.MeasureSpec.getSize(0);
                                    char[] cs12 = {};
                                    int i44 = -(android.os.Process.myTid() >> 22);
                                    int i45 = ((CardTerminalsState.SeedHolder) null).terminalSeed();
                                    int i46 = i44 * 491;
                                    int i47 = (i46 ^ 0xffef997a) + ((i46 & ~0x106685) << 1);
                                    int i48 = ~i44;
                                    int i49 = i48 & ~0x896 | i48 ^ 0xfffff769;
                                    int i50 = ~i45;
                                    int i51 = (i49 & i50 | i49 ^ i50) * -490;
                                    int i52 = (i47 & i51) + (i51 | i47)
                                            + (~(i45 | 0xfffff769) | ~(0xfffff769 ^ i44 | ~0x896 & i44)) * 490;
                                    int i53 = ~i44 * 490;
                                    char[] cs13 = {};
                                    Object[] os2 = new Object[1];
                                    decrypt(cs11, i43, cs12, (char) ((i52 & i53) + (i53 | i52)), cs13, os2);
                                    String s = (String) os2[0];
                                    try {
                                        Object[] os3 = {s};
                                        Object o5 = getAlgorithm.getCached(-930621006);
                                        if (o5 == null) {
                                            int i54 = TextUtils.getCapsMode("", 0, 0) + 368;
                                            int i55 = ImageFormat.getBitsPerPixel(0) + 12;
                                            char c3 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3290);
                                            byte[] bs = byteTable;
                                            byte b1 = (byte) bs[19];
                                            byte b2 = (byte) bs[11];
                                            Object[] os4 = new Object[1];
                                            decodeStringInto(b1, b2, (byte) (b2 - 2), os4);
                                            o5 = getAlgorithm.load(i54, i55, c3, -1349194368, false, (String) os4[0],
                                                    new Class[]{String.class});
                                        }
                                        // Static call with the decrypted string as its only
                                        // argument. The result o4 is compared with a second
                                        // decrypted string below.
                                        o4 = ((Method) o5).invoke(null, os3);
                                    } catch (Throwable e2) {
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    }
                                    // A one-char input, so decrypt returns a one-char string here.
                                    cs9 = new char[]{'\uf928'};
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // getElapsedCpuTime is a non-negative time, so its sign adds 0
                                    // or 1 to the constant shift argument.
                                    i42 = -409270320 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    cs10 = new char[]{};
                                    mode1 = View.MeasureSpec.getMode(0);
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int i43 = cursorB;
                                int i44 = ((i43 | 0x5b) << 1) - (i43 ^ 0x5b);
                                cursorA = i44 % 128;
                                int i45 = i44 % 2;
                                try {
                                    if (i45 != 0) {
                                        char[] cs11 = {};
                                        Object[] os2;
                                        Object[] os3 = os2 = new Object[1];
                                        // With mode1 equal to 0 (getMode(0)), 64051 << 0 is
                                        // 0xfa33. The other branch gives ((0 | 0xfa33) << 1) -
                                        // 0xfa33, also 0xfa33, so both pass the same key char.
                                        decrypt(cs9, i42, cs10, (char) (64051 << mode1), cs11, os2);
                                        // equals decides the result: true leads to the altered
                                        // state, false to the default result.
                                        equals = o4.equals((String) os3[0]);
                                        break l4;
                                    }
                                    int i46 = -mode1;
                                    char[] cs11 = {};
                                    Object[] os2;
                                    Object[] os3 = os2 = new Object[1];
                                    decrypt(cs9, i42, cs10, (char) (((i46 | 0xfa33) << 1) - (0xfa33 ^ i46)), cs11, os2);
                                    equals = o4.equals((String) os3[0]);
                                    break l4;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break l3;
                                }
                            }
                            // myPid shifted right by 22 seeds the key char for decrypt. i41 from
                            // myTid is passed as decrypt's shift argument.
                            int i42 = -(myPid >> 22);
                            int i43 = i42 * -947;
                            int i44 = (i43 ^ 0xcd4a95) + ((i43 & 0xcd4a95) << 1)
                                    + (~i42 | ~(~0x3761 & i | 0xffffc89e ^ i)) * -948;
                            int i45 = cursorA;
                            int i46 = (i45 ^ 0x55) + ((i45 & 0x55) << 1);
                            cursorB = i46 % 128;
                            int i47 = i46 % 2;
                            try {
                                int i48 = ~i42 | 0xffffc89e;
                                int i49 = ~i;
                                char[] cs9 = {};
                                Object[] os2;
                                Object[] os3 = os2 = new Object[1];
                                decrypt(cs7, i41, cs8,
                                        (char) (i44 + -948 * ~(i48 & i49 | i48 ^ i49)
                                        - ~((i42 & ~0x3761 | i42 ^ 0xffffc89e) * 948) - 1), cs9, os2);
                                String s = (String) os3[0];
                                long longValue;
                                try {
                                    Object[] os4 = {s};
                                    Object o4 = getAlgorithm.getCached(-1211374821);
                                    if (o4 == null) {
                                        int i50 = Color.blue(0) + 1173;
                                        int i51 = Color.argb(0, 0, 0, 0) + 11;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        char c3 = (char) ((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 51817);
                                        byte[] bs = byteTable;
                                        byte b1 = (byte) (bs[21] - 1);
                                        byte b2 = (byte) -bs[9];
                                        Object[] os5 = new Object[1];
                                        decodeStringInto(b1, b2, (byte) 41, os5);
                                        o4 = getAlgorithm.load(i50, i51, c3, -791095511, false, (String) os5[0],
                                                new Class[]{String.class});
                                    }
                                    // Static call on the decrypted string returning a Long. Its
                                    // value enters l8 together with a bounded random number.
                                    longValue = (Long) ((Method) o4).invoke(null, os4);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                long l = 1408239555;
                                int nextInt = new Random().nextInt(1281337638);
                                long l1 = 881;
                                long l2 = -880;
                                long l3 = -1;
                                long l4 = l ^ l3;
                                long l5 = longValue ^ l3;
                                long l6 = nextInt;
                                long l7 = (l | l6) ^ l3;
                                long l8 = l1 * l + l1 * longValue
                                        + ((l4 | l5) ^ l3 | (l4 | l6) ^ l3 | (l5 | l6) ^ l3) * l2
                                        + l2 * (longValue | (l4 | l6 ^ l3) ^ l3 | l7) + 880 * l7 + -1414623596;
                                int nextInt1 = new Random().nextInt();
                                int i50 = ~nextInt1;
                                // + binds tighter than &, so i51 is the high half of l8 ANDed with
                                // the whole sum that follows. The same holds for i53 with the low
                                // half.
                                int i51 = (int) (l8 >> 32) & 1972008040
                                        + (~(0x6ed7270a | i50) | ~(0x3b7e834a | i50)) * -867
                                        + (~(0x6ed7270a | nextInt1) | 0x800058b5 | ~(0x3b7e834a | nextInt1)) * -1734
                                        + (~(nextInt1 | 0xbb7edbff) | (~(i50 | 0x7fffa74a) | ~(0xeed77fbf | nextInt1)))
                                        * 867;
                                int i52 = (int) android.os.Process.getStartElapsedRealtime();
                                int i53 = (int) l8 & -635053948 + (0xfbfffbf6 | i52) * -627
                                        + (~(0x4150c19 | i52) | 0xae6ab66f) * -627
                                        + (~(i52 | 0xae6ab66f) | ~(~i52 | 0xfbeaf3e6)) * 627;
                                // i51 | i53 must be exactly 1 to continue. Any other value leads
                                // to the default result.
                                if ((i51 & i53 | i51 ^ i53) != 1) {
                                    break l3;
                                }
                            } catch (Exception e2) {
                                e1 = e2;
                                break l3;
                            }
                            int i48 = cursorA;
                            int i49 = ((i48 | 0x19) << 1) - (i48 ^ 0x19);
                            cursorB = i49 % 128;
                            // When the numeric check passes, equals is the parity of cursorA +
                            // 0x19.
                            equals = i49 % 2 != 0;
                        }
                        if (equals) {
                            Object[] os2 = new Object[4];
                            int[] is = (int[]) (os2[0] = new int[1]);
                            int[] is1 = (int[]) (os2[1] = new int[1]);
                            int[] is2 = new int[1];
                            int i41 = cursorB;
                            int i42 = ((i41 | 0xf) << 1) - (i41 ^ 0xf);
                            cursorA = i42 % 128;
                            int i43 = i42 % 2;
                            os2[3] = is2;
                            ((int[]) is1)[0] = i;
                            ((int[]) is)[0] = ~(i & 0xa) & (i | 0xa);
                            int i44 = (i41 & 0x7d) + (i41 | 0x7d);
                            cursorA = i44 % 128;
                            if (i44 % 2 != 0) {
                                os2[2] = null;
                                android.os.Process.getStartUptimeMillis();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            os2[2] = null;
                            int i45 = ~i;
                            // Derived from ~i and constants, i46 feeds i52 and i53, which offset
                            // i2 before the final xorshift.
                            int i46 = -2022292262 + (~(0x1d7f7bdf | i45) | 0x9442203) * -828 + (i45 | 0x1d7f7bdf) * -828
                                    - 1750378624;
                            int i47 = -(-(i46 * -68));
                            int i48 = (0x460 ^ i47) + ((i47 & 0x460) << 1);
                            int i49 = ~(0xffffffef | ~i46 | i);
                            int i50 = ~(0x10 | i46 | i);
                            int i51 = -(-((i49 & i50 | i49 ^ i50) * 69));
                            int i52 = (i48 ^ i51) + ((i51 & i48) << 1);
                            int i53 = ~(~0x10 & i46 | 0xffffffef ^ i46);
                            i41 += 43;
                            cursorA = i41 % 128;
                            int i54;
                            if (i41 % 2 != 0) {
                                int i55 = ~(0xffffffef | i);
                                int i56 = ~i46;
                                i54 = i2 << i52 * ((i53 & i55 | i53 ^ i55 | ~(i & i46 | i46 ^ i)) - 69)
                                        / (69 >>> ~(i56 & 0x10 | i56 ^ 0x10));
                            } else {
                                int i55 = ~(~0x10 & i | 0xffffffef ^ i);
                                int i56 = i53 & i55 | i53 ^ i55;
                                int i57 = ~(i & i46 | i46 ^ i);
                                int i58 = i52 - ~((i56 & i57 | i56 ^ i57) * -69) - 1;
                                int i59 = -(-(~(~i46 | 0x10) * 69));
                                // i2 - ~x - 1 equals i2 + x, so i54 is i2 plus i58 + i59.
                                i54 = i2 - ~-(-((i58 ^ i59) + ((i59 & i58) << 1))) - 1;
                            }
                            // Applies the 13/17/5 xorshift to i54 and stores the result in slot 3
                            // of the altered-state result.
                            int i55 = i54 << 13;
                            int i56 = (i54 | i55) & ~(i54 & i55);
                            int i57 = i56 >>> 17;
                            int i58 = ~i56 & i57 | ~i57 & i56;
                            int i59 = i58 ^ i58 << 5;
                            ((int[]) is2)[0] = i59;
                            return os2;
                        }
                    }
                }
                // Default result: slot 0 equals i. It is reached when no check matched or when a
                // checked step threw an Exception.
                Object[] os2 = new Object[4];
                int[] is = (int[]) (os2[0] = new int[1]);
                int[] is1 = (int[]) (os2[1] = new int[1]);
                os2[3] = new int[1];
                ((int[]) is1)[0] = i;
                ((int[]) is)[0] = i;
                os2[2] = null;
                // The process uid, folded with constant masks, gives i42, which is mixed with i2
                // and RemoteActionCompatParcelizer's value.
                int myUid = android.os.Process.myUid();
                int i41 = ~myUid;
                int i42 = 1545225418 + (~(0xd8f759fb | i41) | ~(0xef7fbeed | myUid) | ~(0x37cdef37 | myUid)) * 765
                        + (~(0xc87718e9 | i41) | 0x2708a604) * 1530
                        + (~(myUid | 0xc87718e9) | ~(i41 | 0x37cdef37)) * 765;
                int i43 = AppBarLayout.BaseBehavior.IconCompatParcelizer.RemoteActionCompatParcelizer();
                int i44 = i42 * -55;
                int i45 = -(-(i2 * -55));
                int i46 = ~(i42 | i43);
                // i44 + i45 is written in XOR-plus-carry form, giving -55 * (i42 + i2) plus 56
                // times a mix of i42, i43 and i2.
                int i47 = (i44 ^ i45) + ((i44 & i45) << 1) + (i46 & i2 | i2 ^ i46) * 56;
                int i48 = cursorB;
                int i49 = ((i48 | 0x5f) << 1) - (i48 ^ 0x5f);
                cursorA = i49 % 128;
                int i50 = i49 % 2;
                int i51 = ~(i42 | i2) * -56;
                int i52;
                // Odd branch mixes with a 31-bit shift; even branch uses the usual 13-bit xorshift
                // step. Both then share the 17 and 5 steps below.
                if (i50 != 0) {
                    int i53 = i47 >>> i51;
                    int i54 = ~i43;
                    int i55 = ~(i54 & i2 | i54 ^ i2);
                    int i56 = -(56 / (i55 & i42 | i42 ^ i55));
                    int i57 = (i53 ^ i56) + ((i56 & i53) << 1);
                    i52 = i57 << 31 ^ i57;
                } else {
                    int i53 = -(-i51);
                    int i54 = (i47 & i53) + (i53 | i47);
                    int i55 = ~i43;
                    int i56 = ~(i55 & i2 | i55 ^ i2);
                    int i57 = (i56 & i42 | i42 ^ i56) * 56;
                    int i58 = (i54 ^ i57) + ((i57 & i54) << 1);
                    int i59 = i58 << 13;
                    i52 = i59 & ~i58 | ~i59 & i58;
                }
                i48 += 13;
                cursorA = i48 % 128;
                int i53 = i48 % 2;
                // Finishes the mix with x ^= x >>> 17 and x ^= x << 5 before storing slot 3.
                int i54 = i52 >>> 17;
                int i55 = ~i52 & i54 | ~i54 & i52;
                ((int[]) os2[3])[0] = i55 ^ i55 << 5;
                return os2;
            }
            // Reached only through a break out of l1. The underlying cause is thrown when present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns enabled. cursorA becomes (cursorB + 47) % 128, then cursorB becomes (that + 49) %
     * 128.
     */
    final boolean isEnabled() {
        int i = 2 % 2;
        int i1 = cursorB + 47;
        int i2 = cursorA = i1 % 128;
        int i3 = i1 % 2;
        boolean enabled = this.enabled;
        int i4 = i2 + 49;
        cursorB = i4 % 128;
        int i5 = i4 % 2;
        return enabled;
    }

    /**
     * Returns label after the same two-step cursor advance with constants 113 and 27.
     */
    final String getLabel() {
        int i = 2 % 2;
        int i1 = cursorA + 113;
        int i2 = cursorB = i1 % 128;
        int i3 = i1 % 2;
        String s = label;
        int i4 = i2 + 27;
        cursorA = i4 % 128;
        int i5 = i4 % 2;
        return s;
    }

    /**
     * Returns name after advancing cursorB by 89 and cursorA by 53, both modulo 128.
     */
    final String getName() {
        int i = 2 % 2;
        int i1 = cursorA + 89;
        int i2 = cursorB = i1 % 128;
        int i3 = i1 % 2;
        String s = name;
        int i4 = i2 + 53;
        cursorA = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return s;
    }

    /**
     * Stores the name, label and enabled flag in the final fields.
     */
    public onPromptForUserPin(String s, String s1, boolean z, int i, boolean enabled) {
        name = s;
        label = s1;
        this.enabled = enabled;
    }

    /* Builds a string from running sums over shortTable. */
    private static String decodeString(short s, int i, int i1) {
        // i2 is the table cursor. It is pre-incremented before each read, so the first table entry
        // used is i1 + 5.
        int i2 = i1 + 4;
        byte[] bs = shortTable;
        // Output length is s * 4 + 1. Callers pass s = 0, giving a single byte equal to (byte) (i
        // + 99).
        int i3 = s * 4;
        int i4 = i + 99;
        byte[] bs1 = new byte[i3 + 1];
        int i5 = -1;
        if (bs == null) {
            i4 = i3 + i2;
            i5 = -1;
        }
        while (true) {
            i5++;
            // Each byte written is the running sum truncated to 8 bits. The loop stops right after
            // writing index s * 4.
            bs1[i5] = (byte) i4;
            if (i5 == i3) {
                // The two-argument String constructor with high byte 0 maps each byte to a char in
                // 0..255, so negative bytes become 128..255.
                return new String(bs1, 0);
            }
            i2++;
            i4 += bs[i2];
        }
    }

    /* Builds a string from running sums over byteTable and stores it in os[0]. */
    private static void decodeStringInto(int i, int i1, int i2, Object[] os) {
        // i3 is the table cursor, starting at index i1 + 4 and read before being incremented.
        int i3 = i1 + 4;
        byte[] bs = byteTable;
        int i4 = i2 + 73;
        // Output length is 20 - i, so i must be below 20 for at least one byte. The first byte is
        // (byte) (i2 + 73).
        int i5 = 20 - i;
        byte[] bs1 = new byte[i5];
        int i6;
        if (bs == null) {
            int i7 = i3;
            i7++;
            i6 = 0;
            i4 = i3 + i5;
            i3 = i7;
        } else {
            i6 = 0;
        }
        while (true) {
            int i7 = i6 + 1;
            bs1[i6] = (byte) i4;
            // The check comes after the write, so exactly 20 - i bytes are written. The table is
            // read 19 - i times.
            if (i7 == i5) {
                // Uses the same high-byte-zero String constructor as decodeString, so every char
                // is in 0..255.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b = bs[i3];
            i3++;
            i6 = i7;
            i4 = b + i4;
        }
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure the cast to T performs no check. The call site infers RuntimeException, so
        // any Throwable passes through undeclared, and callers write throw rethrow(x) to end the
        // path.
        throw (T) thrown;
    }
}
