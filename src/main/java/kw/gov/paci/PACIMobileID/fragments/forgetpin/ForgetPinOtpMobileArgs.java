/*
 * Holds one named string argument, the mobile number, taken from a Bundle and kept in a map.
 * fromBundle decodes the argument name, copies the value under that name into a new instance, and
 * throws IllegalArgumentException when the Bundle lacks the name. getMobileNumber, equals and
 * toString decode the same name or their text the same way, and hashCode reads through
 * getMobileNumber. decodeString turns a char array into a String by running each element through
 * helper methods fetched from MethodCache, and it returns the text through a one-element Object
 * array. The shared static keyMask takes part in every conversion.
 */
package kw.gov.paci.PACIMobileID.fragments.forgetpin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

import internal.DecoderState;
import androidx.navigation.NavArgs;
import support.MethodCache;

/**
 * The constructor is private, so instances come from fromBundle and from nowhere else outside the
 * class.
 */
public class ForgetPinOtpMobileArgs implements NavArgs {

    /**
     * fromBundle either puts the value here or throws, so every instance it returns holds exactly
     * one entry.
     */
    private final HashMap arguments = new HashMap();

    private ForgetPinOtpMobileArgs() {
    }

    /**
     * Works in a fixed order: it decodes the name, checks that the Bundle contains it, reads the
     * value, stores it under a freshly decoded copy of the name, and returns. A missing name ends
     * in the exception at the bottom.
     */
    public static ForgetPinOtpMobileArgs fromBundle(Bundle bundle) {
        int i = 2 % 2;
        ForgetPinOtpMobileArgs forgetPinOtpMobileArgs = new ForgetPinOtpMobileArgs();
        // The class loader is set before any read so the Bundle can unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(ForgetPinOtpMobileArgs.class.getClassLoader());

        char[] s1 = {};
        // normalizeMetaState(0) is 0, so the key is 30757. This is the same value that
        // getMobileNumber and equals compute, so all of them decode the same name.
        int d1 = KeyEvent.normalizeMetaState(0) + 30757;
        Object[] asd = new Object[1];
        decodeString(s1, d1, (Object[]) asd);

        // Only a present name leads to a copied value. The value itself may still be null.
        if (bundle.containsKey(((String) asd[0]).intern())) {
            int i2 = stateCounterAlt + 65;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;

            char[] s2 = {};
            long c2 = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is never negative, so the nested comparison gives 1 and the
            // key is 1 + 30756 = 30757, the same as above.
            int f2 = (c2 < -1L ? -1 : c2 == -1L ? 0 : 1) + 30756;
            Object[] sgf2 = new Object[1];
            decodeString(s2, f2, (Object[]) sgf2);

            // Bundle.getString returns null when the stored value is null or is not a String, so
            // the map can hold null.
            String string = bundle.getString(((String) sgf2[0]).intern());
            HashMap arguments = forgetPinOtpMobileArgs.arguments;

            char[] s3 = {};
            // The tap timeout is far below 65536, so shifting it right by 16 gives 0 and the key
            // is again 30757.
            int a3 = (ViewConfiguration.getTapTimeout() >> 16) + 30757;
            Object[] sg3 = new Object[1];
            decodeString(s3, a3, (Object[]) sg3);

            arguments.put(((String) sg3[0]).intern(), string);
            int i4 = stateCounterAlt + 107;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
            return forgetPinOtpMobileArgs;
        }

        char[] c2 = {};
        // TextUtils.indexOf on an empty string returns -1, so the message is decoded with key
        // 57667 rather than the 30757 used for the name.
        int sgrq = TextUtils.indexOf("", '0') + 57668;
        Object[] fsf = new Object[1];
        decodeString(c2, sgrq, (Object[]) fsf);

        String d2 = ((String) fsf[0]).intern();
        throw new IllegalArgumentException(d2);
    }

    // Decodes an obfuscated string through reflectively loaded helpers; the result is stored in out[0].
    private static void decodeString(char[] encoded, int key, Object[] out) {
        // Works in two passes. The first pass fills values with one converted long per input char.
        // The second pass narrows each long to a char. In both passes, state.index changes only
        // through the helper cached under 1681009078, so the loops move forward only by calling
        // it.
        try {
            int i = 2 % 2;
            DecoderState state = new DecoderState();
            state.key = key;
            int length = encoded.length;
            // values has one slot per input char, and result is later given the same length, so
            // the decoded text always has as many chars as the input.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            decode:
            while (true) {
                // Once every element has been converted, the second pass builds the String and
                // hands it back through out[0].
                if (state.index >= encoded.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (state.index < encoded.length) {
                        result[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // MethodCache.get returns the helper when it is already loaded.
                            // Otherwise MethodCache.load resolves it from the computed numbers,
                            // the short name from decodeBytes and the two Object parameter types.
                            Object method = MethodCache.get(1681009078);
                            if (method == null) {
                                int first = (ViewConfiguration.getTouchSlop() >> 8) + 908;
                                int second = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                char third = (char) (ExpandableListView.getPackedPositionGroup(0L) + 12209);
                                byte high = (byte) 1;
                                byte low = (byte) (high - 1);
                                method = MethodCache.load(first, second, third, 52501892, false,
                                        decodeBytes(high, low, (byte) (low - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failing helper in the second pass leaves both loops at once and
                            // reaches the shared rethrow below.
                            error = e;
                            break decode;
                        }
                        int i2 = stateIndexB + 29;
                        stateIndexA = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    out[0] = new String(result);
                    return;
                }
                int i2 = stateIndexB + 123;
                stateIndexA = i2 % 128;
                // The branch depends on the parity of stateIndexB + 123. Each branch converts the
                // current char with one helper, mixes the result with keyMask, then calls the
                // advancing helper.
                if (i2 % 2 != 0) {
                    int index = state.index;
                    char ch = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        // This helper takes the char as an int plus the state twice. Its result is
                        // cast to Long, so it must return one.
                        Object method = MethodCache.get(2108690090);
                        if (method == null) {
                            int first = 1173 - KeyEvent.getDeadChar(0, 0);
                            int second = 11 - (ViewConfiguration.getTapTimeout() >> 16);
                            char third = (char) (51816 - Color.green(0));
                            byte high = (byte) 0;
                            byte low = (byte) high;
                            method = MethodCache.load(first, second, third, 446904984, false,
                                    decodeBytes(high, low, (byte) (low - 1)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = longValue | keyMask - 8157854980338225013L;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1681009078);
                        if (method == null) {
                            int first = TextUtils.indexOf("", "", 0, 0) + 908;
                            int second = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                            char third = (char) (TextUtils.indexOf("", "", 0, 0) + 12209);
                            byte high = (byte) 1;
                            byte low = (byte) (high - 1);
                            method = MethodCache.load(first, second, third, 52501892, false,
                                    decodeBytes(high, low, (byte) (low - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    int index = state.index;
                    char ch = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = MethodCache.get(2108690090);
                        if (method == null) {
                            int first = 1173 - TextUtils.indexOf("", "", 0, 0);
                            int second = 10 - TextUtils.indexOf("", '0', 0, 0);
                            char third = (char) (51816 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte high = (byte) 0;
                            byte low = (byte) high;
                            method = MethodCache.load(first, second, third, 446904984, false,
                                    decodeBytes(high, low, (byte) (low - 1)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // keyMask is written only in the static block, so this mask is the same on
                    // every call for the life of the class.
                    values[index] = longValue ^ (keyMask ^ 0x713685e1e8360f75L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1681009078);
                        if (method == null) {
                            int first = TextUtils.getTrimmedLength("") + 908;
                            int second = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15;
                            char third = (char) (12209 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte high = (byte) 1;
                            byte low = (byte) (high - 1);
                            method = MethodCache.load(first, second, third, 52501892, false,
                                    decodeBytes(high, low, (byte) (low - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reached only after a helper has thrown; error then holds that Throwable.
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // underlying cause is thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(th);
        }
    }

    /**
     * Returns null when the stored value was null. Because fromBundle guarantees the name is
     * present, a null result never means the entry is missing.
     */
    public String getMobileNumber() {
        int i = 2 % 2;
        int i2 = stateCounterAlt + 109;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;

        char[] c = {};
        // The edge slop is far below 65536, so the shift gives 0 and the key is 30757, which
        // matches fromBundle.
        int s = 30757 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] asd = new Object[1];
        decodeString(c, s, (Object[]) asd);

        String sgf = ((String) asd[0]).intern();
        String mobileNumber = (String) this.arguments.get(sgf);
        int i4 = stateCounter + 59;
        stateCounterAlt = i4 % 128;
        int i5 = i4 % 2;
        return mobileNumber;
    }

    /**
     * Two instances are equal when they have the exact same class, agree on whether the name is
     * present, and hold equal mobile numbers, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        int i2 = stateCounter + 39;
        stateCounterAlt = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 86 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }

        // getClass is compared rather than using instanceof, so only an exact class match can be
        // equal.
        if (obj != null && getClass() == obj.getClass()) {
            int i4 = stateCounterAlt + 55;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;

            ForgetPinOtpMobileArgs forgetPinOtpMobileArgs = (ForgetPinOtpMobileArgs) obj;
            HashMap hashMap = this.arguments;
            char[] c0 = {};
            int s = Gravity.getAbsoluteGravity(0, 0) + 30757;
            Object[] asd = new Object[1];
            decodeString(c0, s, (Object[]) asd);

            boolean containsKey = hashMap.containsKey(((String) asd[0]).intern());
            HashMap otherMap = forgetPinOtpMobileArgs.arguments;
            char[] c1 = {};
            int s1 = 30757 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] asd1 = new Object[1];
            decodeString(c1, s1, (Object[]) asd1);

            // Instances differ if only one of them holds the name, even when both would read null
            // through getMobileNumber.
            if (containsKey != otherMap.containsKey(((String) asd1[0]).intern())) {
                return false;
            }

            // Null-safe comparison: a null number matches only another null.
            if (getMobileNumber() != null ? !getMobileNumber().equals(forgetPinOtpMobileArgs.getMobileNumber())
                    : forgetPinOtpMobileArgs.getMobileNumber() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i2 = stateCounter + 13;
        stateCounterAlt = i2 % 128;
        if (i2 % 2 == 0) {
            getMobileNumber();
            ((Object) null).hashCode();
            throw null;
        }
        int hashCode;
        // A null number contributes 0. Two instances that equals accepts have equal numbers and so
        // produce the same hash.
        if (getMobileNumber() != null) {
            hashCode = getMobileNumber().hashCode();
            int i3 = stateCounter + 15;
            stateCounterAlt = i3 % 128;
            int i4 = i3 % 2;
        } else {
            int i3 = stateCounter + 21;
            stateCounterAlt = i3 % 128;
            int i4 = i3 % 2;
            hashCode = 0;
        }
        // For example, a null number gives 31, and the number "a" (hash 97) gives 128.
        hashCode += 31;
        return hashCode;
    }

    /**
     * Builds the decoded prefix, then the mobile number, then the decoded suffix. A null number
     * appears as the text "null", because StringBuilder appends it that way.
     */
    @Override
    public String toString() {
        int i = (int) 2 % 2;

        StringBuilder sb = new StringBuilder();
        char[] c = {};
        // lastIndexOf on an empty string returns -1, so the prefix key is 49157.
        int sg = TextUtils.lastIndexOf("", '0') + 49158;
        Object[] asd = new Object[1];
        decodeString(c, sg, (Object[]) asd);

        String sgf = ((String) asd[0]).intern();
        StringBuilder append = sb.append(sgf).append(getMobileNumber());

        // The one-element input yields a one-char suffix. The fading edge length is below 65536,
        // so its key is 12721.
        char[] c2 = {'\uEAC3'};
        int ac = 12721 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] asd2 = new Object[1];
        decodeString(c2, ac, (Object[]) asd2);

        String result = append.append(((String) asd2[0]).intern()).toString();
        int i3 = stateCounter + 25;
        stateCounterAlt = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 51 / 0;
        }
        return result;
    }

    private static final byte[] encodedKeyBytes = new byte[0];

    private static final int keySeed;
    private static int stateIndexA;
    private static int stateIndexB;
    private static int stateCounter;
    private static int stateCounterAlt;
    /**
     * Shared mask mixed into every converted element in decodeString.
     */
    private static long keyMask;

    static {
        keySeed = 230;
        stateIndexA = 0;
        stateIndexB = 1;
        stateCounter = 0;
        stateCounterAlt = 1;
        keyMask = -1857951402356054581L;
    }

    // Builds the short name used to look up the reflective decoder helpers.
    private static String decodeBytes(byte start, byte half, int offset) {
        // The name is built with the String(byte[], int) constructor, which sets each char's high
        // byte to 0. Every call here passes half as 0, so last is 0 and the loop returns after one
        // byte with value 114 - start, before encodedKeyBytes is ever read.
        int value = 114 - start;
        int last = half * 2;
        byte[] source = encodedKeyBytes;
        int position = offset + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(bytes, 0);
            }
            value = -source[position] + value;
            index = next;
        }
    }

    /**
     * The unchecked cast lets any Throwable pass as T, and the method never returns normally. Its
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
