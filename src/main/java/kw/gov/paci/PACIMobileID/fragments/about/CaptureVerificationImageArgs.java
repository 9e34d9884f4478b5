/*
 * Holds the navigation arguments for a screen: one InitialEnrollment, read from a Bundle by
 * fromBundle and kept in a private map under a string key. getInitialEnrollmentModel reads the
 * value back, and equals, hashCode and toString are all built on that getter. Every key and
 * message string is produced at run time by decode, which fills a one-element array with the
 * result. The static counters flowState, flowSeed, decodeState and decodeSeed are shared by all
 * instances and are changed as the methods run.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment;

import common.CipherState;
import androidx.navigation.NavArgs;
import support.ReflectionCache;

public class CaptureVerificationImageArgs implements NavArgs {

    // Byte table used to build the names of reflectively resolved methods.
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_KEY = 12;
    // Counters of the control-flow obfuscation.
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Passed to the per-character method in decode, and XORed with a constant to form the key
     * given to CipherState.prepare.
     */
    private static long decodeKey = 7067379808159457613L;
    /**
     * Raw map holding the InitialEnrollment under the decoded key; only fromBundle writes to it,
     * and it never stores null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle, which either fills the map or throws.
     */
    private CaptureVerificationImageArgs() {
    }

    /**
     * Has four outcomes. A missing key throws IllegalArgumentException. A type that is neither
     * Parcelable nor Serializable throws UnsupportedOperationException. A null value throws
     * IllegalArgumentException. Otherwise it returns an instance holding the value.
     */
    public static CaptureVerificationImageArgs fromBundle(Bundle bundle) {
        int unused = 2 % 2;
        CaptureVerificationImageArgs captureVerificationImageArgs = new CaptureVerificationImageArgs();
        // Unparcelling a custom type such as InitialEnrollment needs the app's class loader, so it
        // is set before any read.
        bundle.setClassLoader(CaptureVerificationImageArgs.class.getClassLoader());
        Object[] bundleKey = new Object[1];
        decode(new char[]{}, 1 - (ViewConfiguration.getWindowTouchSlop() >> 8), bundleKey);
        // The decoded key is interned and checked first, so every later failure means the key was
        // present.
        if (bundle.containsKey(((String) bundleKey[0]).intern())) {
            int i = flowSeed + 59;
            flowState = i % 128;
            if (i % 2 != 0) {
                Parcelable.class.isAssignableFrom(InitialEnrollment.class);
                ((Object) null).hashCode();
                throw null;
            }
            // Bundle values of a custom type must be Parcelable or Serializable; otherwise control
            // falls to the UnsupportedOperationException below.
            if (Parcelable.class.isAssignableFrom(InitialEnrollment.class) || Serializable.class.isAssignableFrom(InitialEnrollment.class)) {
                Object[] enrollmentKey = new Object[1];
                decode(new char[]{}, 1 - (ViewConfiguration.getLongPressTimeout() >> 16), enrollmentKey);
                // bundle.get returns Object, so the value is cast; a value of another type would
                // fail here with ClassCastException.
                InitialEnrollment initialEnrollment = (InitialEnrollment) bundle.get(((String) enrollmentKey[0]).intern());
                if (initialEnrollment != null) {
                    AbstractMap arguments = captureVerificationImageArgs.arguments;
                    Object[] argumentKey = new Object[1];
                    decode(new char[]{}, 1 - (ViewConfiguration.getFadingEdgeLength() >> 16), argumentKey);
                    // getInitialEnrollmentModel must decode the same key string to find this
                    // entry.
                    arguments.put(((String) argumentKey[0]).intern(), initialEnrollment);
                    int i2 = flowSeed + 93;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    return captureVerificationImageArgs;
                }
                Object[] message = new Object[1];
                decode(new char[]{}, 1 - ExpandableListView.getPackedPositionGroup(0L), message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
            // The message is the InitialEnrollment class name followed by a decoded suffix.
            StringBuilder builder = new StringBuilder().append(InitialEnrollment.class.getName());
            Object[] suffix = new Object[1];
            decode(new char[]{}, 1 - View.resolveSizeAndState(0, 0, 0), suffix);
            throw new UnsupportedOperationException(builder.append(((String) suffix[0]).intern()).toString());
        }
        Object[] message = new Object[1];
        decode(new char[]{}, 1 - TextUtils.indexOf("", ""), message);
        throw new IllegalArgumentException(((String) message[0]).intern());
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(char[] encoded, int offset, Object[] result) {
        // CipherState.prepare builds the working char array. The first four chars act as a header,
        // and each later char is rewritten in place. Only the chars after the header become the
        // result.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(decodeKey ^ 0x27f7690c7ba627dcL, encoded, offset);
            state.index = 4;
            // The loop relies on the second reflective call to advance state.index, because
            // nothing else in the loop changes it.
            while (state.index < chars.length) {
                int i = decodeSeed + 71;
                decodeState = i % 128;
                int i1 = i % 2;
                state.position = state.index - 4;
                int index = state.index;
                // For example, at index 5 this is chars[5] ^ chars[1], mixed with the header char
                // at the same position modulo 4.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // The cached method is looked up first. Only when that yields null is resolve
                    // called, with a name from buildName and a (long, long, long) signature.
                    Object method = ReflectionCache.lookup(-2041294196);
                    if (method == null) {
                        int first = 936 - TextUtils.lastIndexOf("", '0', 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int second = 29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        char c = (char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.resolve(first, second, c, -515414338, false, buildName(b, b1, (byte) (b1 + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // A null receiver means a static method is invoked; the boxed Character result
                    // is unboxed and written back at index.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so its
                    // cause is rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.lookup(736439531);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int first = 462 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int second = 18 - TextUtils.indexOf("", '0');
                        char c = (char) (43286 - Color.alpha(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.resolve(first, second, c, 1291196633, false, buildName(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four-char header, so this needs at least four chars; exactly four gives an
            // empty string.
            String decoded = new String(chars, 4, chars.length - 4);
            int i2 = decodeSeed + 5;
            decodeState = i2 % 128;
            int i3 = i2 % 2;
            result[0] = decoded;
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables leave decode without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Decodes the map key and returns the stored value. This is null only if nothing was stored
     * under that key.
     */
    public InitialEnrollment getInitialEnrollmentModel() {
        int unused = 2 % 2;
        int i = flowState + 27;
        flowSeed = i % 128;
        AbstractMap arguments;
        Object key;
        // Both branches decode the key and read the same map; only the offset expression differs,
        // chosen by the parity of the counter.
        if (i % 2 == 0) {
            arguments = this.arguments;
            ViewConfiguration.getScrollDefaultDelay();
            Object[] result = new Object[1];
            decode(new char[]{}, 0, result);
            key = result[0];
        } else {
            arguments = this.arguments;
            Object[] result = new Object[1];
            decode(new char[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, result);
            key = result[0];
        }
        InitialEnrollment initialEnrollment = (InitialEnrollment) arguments.get(((String) key).intern());
        int i2 = flowSeed + 115;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return initialEnrollment;
    }

    /**
     * Two instances are equal when they are of the same class, agree on whether the key is
     * present, and hold equal enrollments (both null also counts as equal).
     */
    @Override
    public boolean equals(Object obj) {
        int unused = 2 % 2;
        int seed = flowSeed;
        int i = seed + 79;
        flowState = i % 128;
        int i1 = i % 2;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            seed += 7;
            flowState = seed % 128;
            if (seed % 2 != 0) {
                Class thisClass = getClass();
                Class otherClass = obj.getClass();
                int crash = 37 / 0;
                if (thisClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            int i2 = flowSeed + 17;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            CaptureVerificationImageArgs captureVerificationImageArgs = (CaptureVerificationImageArgs) obj;
            AbstractMap arguments = this.arguments;
            Object[] key = new Object[1];
            decode(new char[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 1, key);
            boolean containsKey = arguments.containsKey(((String) key[0]).intern());
            AbstractMap otherArguments = captureVerificationImageArgs.arguments;
            Object[] otherKey = new Object[1];
            decode(new char[]{}, TextUtils.indexOf("", "", 0) + 1, otherKey);
            // Both sides use the same decoded key, so a mismatch means only one instance holds an
            // entry.
            if (containsKey != otherArguments.containsKey(((String) otherKey[0]).intern())) {
                int i8 = flowSeed + 117;
                flowState = i8 % 128;
                int i9 = i8 % 2;
                return false;
            }
            // Null-safe comparison: it calls equals only when this instance has an enrollment, and
            // otherwise requires the other one to be null too.
            if (getInitialEnrollmentModel() != null
                    ? !getInitialEnrollmentModel().equals(captureVerificationImageArgs.getInitialEnrollmentModel())
                    : captureVerificationImageArgs.getInitialEnrollmentModel() != null) {
                int i6 = flowState + 101;
                flowSeed = i6 % 128;
                if (i6 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the enrollment's hash plus 31, or 31 when there is none: a hash of 10 gives 41. Equal
     * instances hold equal enrollments, so their hashes match.
     */
    @Override
    public int hashCode() {
        int unused = 2 % 2;
        int hashCode;
        // The getter decodes the key on each call, so it runs again inside this branch.
        if (getInitialEnrollmentModel() != null) {
            int i = flowSeed + 93;
            flowState = i % 128;
            int i1 = i % 2;
            InitialEnrollment initialEnrollment = getInitialEnrollmentModel();
            if (i1 != 0) {
                initialEnrollment.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            hashCode = initialEnrollment.hashCode();
        } else {
            int i2 = flowSeed + 115;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            hashCode = 0;
        }
        hashCode += 31;
        return hashCode;
    }

    /**
     * Builds a decoded prefix, then the enrollment (the word null when absent), then a decoded
     * suffix.
     */
    @Override
    public String toString() {
        int unused = 2 % 2;
        StringBuilder sb = new StringBuilder();
        Object[] prefix = new Object[1];
        decode(new char[]{}, Color.argb(0, 0, 0, 0) + 1, prefix);
        StringBuilder builder = sb.append(((String) prefix[0]).intern()).append(getInitialEnrollmentModel());
        Object[] suffix = new Object[1];
        decode(new char[]{}, -TextUtils.lastIndexOf("", '0', 0), suffix);
        String sb2 = builder.append(((String) suffix[0]).intern()).toString();
        int i = flowState + 119;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int crash = 7 / 0;
        }
        return sb2;
    }

    // Builds a method name from the byte table.
    private static String buildName(int step, byte length, int shift) {
        // Each output byte is a running total: it starts at 106 - shift * 4, and table bytes from
        // index step * 2 + 4 onward are added one at a time. With length 0 and shift 1, the single
        // byte is 102.
        int value = 106 - shift * 4;
        byte[] table = NAME_BYTES;
        int tableIndex = step * 2 + 4;
        int end = length * 4;
        // The output holds length * 4 + 1 bytes, since one byte is written before any table byte
        // is added.
        byte[] out = new byte[end + 1];
        int i;
        if (table == null) {
            i = 0;
            value = end + value;
            tableIndex++;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) value;
            // The check comes before the table read, so with length 0 the table is never touched.
            if (i == end) {
                // The hibyte 0 constructor maps each byte to the char with the same low eight
                // bits.
                return new String(out, 0);
            }
            i++;
            value += table[tableIndex];
            tableIndex++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
