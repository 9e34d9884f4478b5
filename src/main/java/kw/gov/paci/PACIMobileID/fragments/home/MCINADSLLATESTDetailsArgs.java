/*
 * Holds the navigation argument for a home-screen details destination: fromBundle reads a
 * NotificationListResponse out of a Bundle, checks it, and stores it in the private arguments map,
 * from which getNotificationResponse, equals, hashCode and toString read it back. The key and
 * message strings are built at run time by decodeInto, which slices keyChars according to a spec
 * of offset, length, delta and rotation and passes the chars through methods looked up via
 * ReflectionCache. The static cursor and state counters are shared by all calls and instances, so
 * which branch a call takes can depend on the calls made before it.
 */
package kw.gov.paci.PACIMobileID.fragments.home;

import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.datamodel.NotificationListResponse;

import androidx.navigation.NavArgs;
import support.ReflectionCache;
import o.RemainingAttempts;

public class MCINADSLLATESTDetailsArgs implements NavArgs {

    /**
     * Subtraction table for buildStringFromBytes; its length is also passed in as an argument when
     * decodeInto builds a method-lookup string.
     */
    private static final byte[] decodeKeyBytes = { };

    private static final int decodeSeed = 119;

    // Counters that only drive opaque branch conditions.
    private static int cursorA = 0;
    private static int cursorB = 1;

    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Source chars that decodeInto transforms and then slices by offset and length; the spec of
     * each call selects its own stretch of this array.
     */
    private static char[] keyChars = { };

    /**
     * Raw map that holds the single notification response under a key decoded at run time; it
     * starts empty and is filled only by fromBundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the only way to get an instance with its map filled is fromBundle.
     */
    private MCINADSLLATESTDetailsArgs() {
    }

    public static MCINADSLLATESTDetailsArgs fromBundle(Bundle bundle) {
        int zero = 2 % 2;
        MCINADSLLATESTDetailsArgs args = new MCINADSLLATESTDetailsArgs();
        // Set before any read so that a Parcelable or Serializable value in the bundle is rebuilt
        // with this app's class loader rather than the platform's default.
        bundle.setClassLoader(MCINADSLLATESTDetailsArgs.class.getClassLoader());
        int[] spec = {};
        Object[] out = new Object[1];
        decodeInto(spec, true, null, out);
        // The required key must be present, otherwise an IllegalArgumentException is thrown with a
        // decoded message; nothing is read from the bundle until this check passes.
        if (!bundle.containsKey(((String) out[0]).intern())) {
            int[] spec2 = {};
            byte[] mask2 = {};
            Object[] out2 = new Object[1];
            decodeInto(spec2, true, mask2, out2);
            throw new IllegalArgumentException(((String) out2[0]).intern());
        }
        int step = stateA + 19;
        stateB = step % 128;
        if (step % 2 == 0) {
            Parcelable.class.isAssignableFrom(NotificationListResponse.class);
            throw null;
        }
        // The value type has to be Parcelable or Serializable for bundle.get to return it; when
        // neither holds, the exception message is the class name followed by a decoded suffix.
        if (!Parcelable.class.isAssignableFrom(NotificationListResponse.class)) {
            int step2 = stateB + 17;
            stateA = step2 % 128;
            int parity2 = step2 % 2;
            if (!Serializable.class.isAssignableFrom(NotificationListResponse.class)) {
                StringBuilder sb = new StringBuilder();
                sb.append(NotificationListResponse.class.getName());
                int[] spec3 = {};
                byte[] mask3 = {};
                Object[] out3 = new Object[1];
                decodeInto(spec3, true, mask3, out3);
                sb.append(((String) out3[0]).intern());
                throw new UnsupportedOperationException(sb.toString());
            }
        }
        int[] spec4 = {};
        Object[] out4 = new Object[1];
        decodeInto(spec4, true, null, out4);
        NotificationListResponse notificationListResponse = (NotificationListResponse) bundle.get(((String) out4[0]).intern());
        // A present key with a null value is refused as well, so a successfully built instance
        // always holds a non-null response.
        if (notificationListResponse == null) {
            int[] spec5 = {};
            byte[] mask5 = {};
            Object[] out5 = new Object[1];
            decodeInto(spec5, false, mask5, out5);
            throw new IllegalArgumentException(((String) out5[0]).intern());
        }
        int step3 = stateA + 91;
        stateB = step3 % 128;
        HashMap hashMap = args.arguments;
        Object key;
        // The parity of the shared counter chooses whether the map key is decoded with or without
        // reversal; the two specs are separate arrays, so both branches can produce the same key.
        if (step3 % 2 == 0) {
            int[] spec6 = {};
            Object[] out6 = new Object[1];
            decodeInto(spec6, false, null, out6);
            key = out6[0];
        } else {
            int[] spec7 = {};
            Object[] out7 = new Object[1];
            decodeInto(spec7, true, null, out7);
            key = out7[0];
        }
        hashMap.put(((String) key).intern(), notificationListResponse);
        return args;
    }

    /**
     * Returns the stored response, or null when the map lacks the key. The parity of stateA plus
     * one chooses which of two decode calls builds the lookup key.
     */
    public NotificationListResponse getNotificationResponse() {
        int zero = 2 % 2;
        int step = stateA + 1;
        stateB = step % 128;
        if (step % 2 != 0) {
            HashMap hashMap = this.arguments;
            int[] spec = {};
            Object[] out = new Object[1];
            decodeInto(spec, true, null, out);
            return (NotificationListResponse) hashMap.get(((String) out[0]).intern());
        }
        HashMap hashMap2 = this.arguments;
        int[] spec2 = {};
        Object[] out2 = new Object[1];
        decodeInto(spec2, false, null, out2);
        return (NotificationListResponse) hashMap2.get(((String) out2[0]).intern());
    }

    @Override
    public boolean equals(Object obj) {
        int zero = 2 % 2;
        // Identity and exact-class checks come first, so a subclass instance is never equal to
        // this one, even when it holds the same response.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        int step = stateB + 121;
        stateA = step % 128;
        int parity = step % 2;
        MCINADSLLATESTDetailsArgs other = (MCINADSLLATESTDetailsArgs) obj;
        HashMap hashMap = this.arguments;
        int[] spec = {};
        Object[] out = new Object[1];
        decodeInto(spec, true, null, out);
        // Two instances whose maps disagree on having the key are unequal before their values are
        // compared.
        boolean containsKey = hashMap.containsKey(((String) out[0]).intern());
        HashMap hashMap2 = other.arguments;
        int[] spec2 = {};
        Object[] out2 = new Object[1];
        decodeInto(spec2, true, null, out2);
        if (containsKey != hashMap2.containsKey(((String) out2[0]).intern())) {
            int step2 = stateA + 123;
            stateB = step2 % 128;
            if (step2 % 2 != 0) {
                return false;
            }
            throw null;
        }
        // Values are compared with equals, and two null responses count as equal, which keeps this
        // method consistent with hashCode.
        if (getNotificationResponse() != null) {
            int step3 = stateA + 47;
            stateB = step3 % 128;
            int parity3 = step3 % 2;
            if (!getNotificationResponse().equals(other.getNotificationResponse())) {
                int step4 = stateA + 25;
                stateB = step4 % 128;
                int parity4 = step4 % 2;
                return false;
            }
        } else if (other.getNotificationResponse() != null) {
            int step4 = stateA + 25;
            stateB = step4 % 128;
            int parity4 = step4 % 2;
            return false;
        }
        int step5 = stateB + 113;
        stateA = step5 % 128;
        int parity5 = step5 % 2;
        return true;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int hashCode;
        // The result is 31 plus the response's hash, or just 31 when there is no response; a
        // response hashing to 10 gives 41, and the same value comes out for any two instances that
        // equals accepts.
        if (getNotificationResponse() != null) {
            int step = stateA + 73;
            stateB = step % 128;
            if (step % 2 == 0) {
                getNotificationResponse().hashCode();
                throw null;
            }
            hashCode = getNotificationResponse().hashCode();
            int step2 = stateB + 111;
            stateA = step2 % 128;
            int parity = step2 % 2;
        } else {
            hashCode = 0;
        }
        hashCode += 31;
        return hashCode;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        // Output is a decoded prefix, the response's own toString (or "null"), and a decoded
        // suffix; the second decode passes a one-element mask, which selects the two-argument
        // branch on its single char.
        StringBuilder sb = new StringBuilder();
        int[] spec = {};
        byte[] mask = {};
        Object[] out = new Object[1];
        decodeInto(spec, true, mask, out);
        sb.append(((String) out[0]).intern());
        sb.append(getNotificationResponse());
        int[] spec2 = {};
        byte[] mask2 = {(byte) 0};
        Object[] out2 = new Object[1];
        decodeInto(spec2, false, mask2, out2);
        sb.append(((String) out2[0]).intern());
        String sb2 = sb.toString();
        int step = stateB + 93;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return sb2;
    }

    // Decodes an obfuscated string described by spec into out[0].
    private static void decodeInto(int[] spec, boolean reverse, byte[] mask, Object[] out) {
        char ch;
        try {
            int zero = 2 % 2;
            // Its write field serves as the shared loop index for the mask, reverse and delta
            // loops, and is reset to zero before the mask and reverse loops.
            RemainingAttempts remainingAttempts = new RemainingAttempts();
            int index = 0;
            int offset = spec[0];
            int length = spec[1];
            int delta = spec[2];
            int rotation = spec[3];
            char[] source = keyChars;
            // Chars of keyChars are passed one at a time as ints to the method obtained from
            // ReflectionCache, and the returned Character goes into a new array, which then
            // replaces keyChars as the source for the slice below.
            if (source != null) {
                char[] decoded = new char[source.length];
                while (index < source.length) {
                    int step = cursorB + 5;
                    cursorA = step % 128;
                    if (step % 2 != 0) {
                        char current = source[index];
                        try {
                            Object[] invokeArgs = new Object[1];
                            invokeArgs[0] = Integer.valueOf(current);
                            Object method = ReflectionCache.read(-1183457156);
                            // When the lookup by id returns null, the longer overload of
                            // ReflectionCache.read is called with further arguments, and its
                            // result is used as the Method.
                            if (method == null) {
                                method = ReflectionCache.read((ViewConfiguration.getLongPressTimeout() >> 16) + 66, 15 - TextUtils.lastIndexOf("", '0', 0), (char) (3672 - (KeyEvent.getMaxKeyCode() >> 16)), -563686322, false, "", new Class[]{Integer.TYPE});
                            }
                            ch = ((Character) ((Method) method).invoke(null, invokeArgs)).charValue();
                        } catch (Throwable th) {
                            // Reflection wraps whatever the invoked method throws, so the cause is
                            // rethrown to surface the original exception; the throwable itself is
                            // rethrown only when it has no cause.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[index] = ch;
                        continue;
                    } else {
                        char current2 = source[index];
                        try {
                            Object[] invokeArgs2 = new Object[1];
                            invokeArgs2[0] = Integer.valueOf(current2);
                            Object method2 = ReflectionCache.read(-1183457156);
                            if (method2 == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method2 = ReflectionCache.read(66 - View.combineMeasuredStates(0, 0), 16 - TextUtils.getTrimmedLength(""), (char) (3672 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), -563686322, false, "", new Class[]{Integer.TYPE});
                            }
                            ch = ((Character) ((Method) method2).invoke(null, invokeArgs2)).charValue();
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                    }
                    decoded[index] = ch;
                    index++;
                }
                source = decoded;
            }
            char[] chars = new char[length];
            // Takes length chars starting at offset; offset plus length must not exceed the source
            // length, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                char[] mixed = new char[length];
                remainingAttempts.write = 0;
                char previous = 0;
                while (remainingAttempts.write < length) {
                    // A mask value of 1 picks one two-int method and any other value picks a
                    // second one; both get the current char and the previous output char, so each
                    // output depends on the one before it, starting from previous = 0.
                    if (mask[remainingAttempts.write] == 1) {
                        int position = remainingAttempts.write;
                        char current3 = chars[remainingAttempts.write];
                        try {
                            Object[] invokeArgs3 = new Object[2];
                            invokeArgs3[0] = Integer.valueOf(current3);
                            invokeArgs3[1] = Integer.valueOf(previous);
                            Object method3 = ReflectionCache.read(-531703238);
                            if (method3 == null) {
                                method3 = ReflectionCache.read(1552 - TextUtils.indexOf("", "", 0, 0), 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (47630 - View.getDefaultSize(0, 0)), -2023887352, false, buildStringFromBytes((byte) ((byte) 0), (byte) (1 + 0), (byte) ((byte) 0)), new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            previous = ((Character) ((Method) method3).invoke(null, invokeArgs3)).charValue();
                            mixed[position] = previous;
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        int step2 = cursorA + 75;
                        cursorB = step2 % 128;
                        int parity2 = step2 % 2;
                    } else {
                        int position2 = remainingAttempts.write;
                        char current4 = chars[remainingAttempts.write];
                        try {
                            Object[] invokeArgs4 = new Object[2];
                            invokeArgs4[0] = Integer.valueOf(current4);
                            invokeArgs4[1] = Integer.valueOf(previous);
                            Object method4 = ReflectionCache.read(-1980407106);
                            if (method4 == null) {
                                method4 = ReflectionCache.read(357 - (ViewConfiguration.getScrollBarSize() >> 8), View.getDefaultSize(0, 0) + 11, (char) (TextUtils.lastIndexOf("", '0') + 1), -286894452, false, buildStringFromBytes((byte) 0, (byte) 0, (byte) 0), new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            previous = ((Character) ((Method) method4).invoke(null, invokeArgs4)).charValue();
                            mixed[position2] = previous;
                        } catch (Throwable th4) {
                            Throwable cause4 = th4.getCause();
                            if (cause4 != null) {
                                throw cause4;
                            }
                            throw th4;
                        }
                    }
                    previous = mixed[remainingAttempts.write];
                    try {
                        // The shared holder is passed as both arguments; no other statement in
                        // this loop changes write, so the loop's progress rests on this call.
                        Object[] invokeArgs5 = {remainingAttempts, remainingAttempts};
                        Object method5 = ReflectionCache.read(1008247164);
                        if (method5 == null) {
                            method5 = ReflectionCache.read(1227 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 71, (char) View.MeasureSpec.getMode(0), 1527485774, false, buildStringFromBytes((byte) 0, (byte) decodeKeyBytes.length, (byte) (decodeKeyBytes.length - 4)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method5).invoke(null, invokeArgs5);
                    } catch (Throwable th5) {
                        Throwable cause5 = th5.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw th5;
                    }
                    int step3 = cursorB + 61;
                    cursorA = step3 % 128;
                    int parity3 = step3 % 2;
                }
                chars = mixed;
            }
            // Moves the first rotation chars to the end; with length 5 and rotation 2, split is 3,
            // so "abcde" becomes "cdeab". A rotation of zero or less leaves the chars as they are.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                remainingAttempts.write = 0;
                // Builds the chars in reverse order, turning "abc" into "cba".
                while (remainingAttempts.write < length) {
                    int step4 = cursorA + 113;
                    cursorB = step4 % 128;
                    int parity4 = step4 % 2;
                    reversed[remainingAttempts.write] = chars[(length - remainingAttempts.write) - 1];
                    remainingAttempts.write++;
                }
                chars = reversed;
            }
            if (delta > 0) {
                int step5 = cursorB + 5;
                cursorA = step5 % 128;
                // The parity of the shared cursor decides whether the subtraction starts at index
                // 0 or 1; cursorB = 1 gives a step of 6, which is even, so the loop starts at 0.
                remainingAttempts.write = step5 % 2 != 0 ? 1 : 0;
                while (remainingAttempts.write < length) {
                    int step6 = cursorB + 67;
                    cursorA = step6 % 128;
                    int parity6 = step6 % 2;
                    // Subtracts spec[2], the same value as delta, from each char in range, so with
                    // delta 3 the char 'd' becomes 'a'.
                    chars[remainingAttempts.write] = (char) (chars[remainingAttempts.write] - spec[2]);
                    remainingAttempts.write++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable th) {
            // Any failure, checked or not, leaves this method through rethrow without being
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Fills size * 4 + 1 bytes, beginning with length + 115 and subtracting successive
     * decodeKeyBytes entries from index 4 - start * 3 onward; each byte then becomes one char with
     * a zero high byte through the String(byte[], int) constructor.
     */
    private static String buildStringFromBytes(int size, int length, short start) {
        int last = size * 4;
        byte[] key = decodeKeyBytes;
        int value = length + 115;
        int keyIndex = 4 - (start * 3);
        byte[] result = new byte[last + 1];
        int pos = -1;
        if (key == null) {
            pos = -1;
            value += -keyIndex;
            keyIndex++;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                return new String(result, 0);
            }
            value += -key[keyIndex];
            keyIndex++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so a checked throwable passes through
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrow(th) and keep the compiler's flow analysis satisfied.
        throw (T) thrown;
    }
}
