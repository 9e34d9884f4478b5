/*
 * Builds the navigation arguments for the second online-registration step from a Bundle and hands
 * back the single InitialEnrollmentModel they carry. fromBundle checks for a key, checks that the
 * model type can travel in a Bundle, reads and null-checks the model, then stores it in the
 * private arguments map. The getter, equals, hashCode and toString all read that map back. Every
 * key and message is a string built at run time by decodeString from a char array and an int,
 * using helper methods found through MethodCache. The static counters flowIndex, flowState,
 * decodeIndex and decodeState are shared by all methods with no locking: each step adds a
 * constant, reduces modulo 128 and uses the parity to choose a branch.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel;

import biometry.CallState;
import support.MethodCache;
import androidx.navigation.NavArgs;

public class OnlineRegistrationStepTwoArgs implements NavArgs {

    /**
     * decodeName reads this table: each byte after the first adds a signed step to a running
     * value.
     */
    private static final byte[] DECODE_TABLE = {};
    private static final int DECODE_OFFSET;
    private static int decodeIndex;
    private static int decodeState;
    private static int flowIndex;
    private static int flowState;
    private static long decodeKey;
    /**
     * Holds at most one entry, the model under a name built at run time; only fromBundle writes
     * it, so an instance is empty or holds a non-null model.
     */
    private final HashMap arguments = new HashMap<>();

    static {
        DECODE_OFFSET = 62;
        decodeIndex = 0;
        decodeState = 1;
        flowIndex = 0;
        flowState = 1;
        decodeKey = -6450748579753637178L;
    }

    /**
     * The constructor is private, so fromBundle is the only way to get an instance.
     */
    private OnlineRegistrationStepTwoArgs() {
    }

    /**
     * Returns a populated instance or throws. A missing key throws IllegalArgumentException at the
     * end, a null model throws IllegalArgumentException, and a model class that is neither
     * Parcelable nor Serializable throws UnsupportedOperationException.
     */
    public static OnlineRegistrationStepTwoArgs fromBundle(Bundle bundle) {
        int ignored = 2 % 2;
        OnlineRegistrationStepTwoArgs onlineStepTwoArgs = new OnlineRegistrationStepTwoArgs();
        // The class loader must be set before reading, or the Bundle cannot unparcel the app's own
        // model class and the read can fail with a class-not-found error.
        bundle.setClassLoader(OnlineRegistrationStepTwoArgs.class.getClassLoader());
        char[] charArray = {};
        // The int passed to decodeString is a platform call's result plus 7639; only the resulting
        // string is used, as the bundle key.
        int key = KeyEvent.getDeadChar(0, 0) + 7639;
        Object[] decoded = new Object[1];
        decodeString(charArray, key, decoded);
        if (bundle.containsKey(((String) decoded[0]).intern())) {
            // The model type is accepted if it is Parcelable or Serializable; the Serializable
            // check only runs when the Parcelable check fails.
            if (!Parcelable.class.isAssignableFrom(InitialEnrollmentModel.class)) {
                int step = flowState + 47;
                flowIndex = step % 128;
                if (step % 2 != 0) {
                    Serializable.class.isAssignableFrom(InitialEnrollmentModel.class);
                    throw null;
                }
                if (!Serializable.class.isAssignableFrom(InitialEnrollmentModel.class)) {
                    // The exception message is the model's class name followed by a decoded
                    // suffix.
                    StringBuilder builder = new StringBuilder().append(InitialEnrollmentModel.class.getName());
                    char[] messageChars = {};
                    int messageKey = (ViewConfiguration.getTouchSlop() >> 8) + 43223;
                    Object[] message = new Object[1];
                    decodeString(messageChars, messageKey, message);
                    String text = builder.append(((String) message[0]).intern()).toString();
                    throw new UnsupportedOperationException(text);
                }
            }
            char[] charArray2 = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            int modelKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 7639;
            Object[] modelName = new Object[1];
            decodeString(charArray2, modelKey, modelName);
            // Bundle.get returns Object, so the cast fails if another type is stored under this
            // key.
            InitialEnrollmentModel initialEnrollmentModel = (InitialEnrollmentModel) bundle.get(((String) modelName[0]).intern());
            // A stored null counts as absent and leads to the IllegalArgumentException below.
            if (initialEnrollmentModel != null) {
                int step = flowState + 29;
                flowIndex = step % 128;
                AbstractMap hashMap;
                Object argumentName;
                // Both branches write to the same map. They differ only in the int given to
                // decodeString: 3034 shifted by zero on one side, 7639 plus zero on the other.
                if (step % 2 != 0) {
                    hashMap = onlineStepTwoArgs.arguments;
                    char[] charArray3 = {};
                    int nameKey = 3034 << TextUtils.getTrimmedLength("");
                    Object[] name = new Object[1];
                    decodeString(charArray3, nameKey, name);
                    argumentName = name[0];
                } else {
                    hashMap = onlineStepTwoArgs.arguments;
                    char[] charArray3 = {};
                    int nameKey = TextUtils.getTrimmedLength("") + 7639;
                    Object[] name = new Object[1];
                    decodeString(charArray3, nameKey, name);
                    argumentName = name[0];
                }
                // The name is interned, so equal decoded strings share one instance as the map
                // key.
                hashMap.put(((String) argumentName).intern(), initialEnrollmentModel);
                return onlineStepTwoArgs;
            }
            char[] charArray5 = {};
            int longPressTimeout = (ViewConfiguration.getLongPressTimeout() >> 16) + 62467;
            Object[] nullMessage = new Object[1];
            decodeString(charArray5, longPressTimeout, nullMessage);
            String text = ((String) nullMessage[0]).intern();
            throw new IllegalArgumentException(text);
        }
        char[] charArray6 = {};
        int maximumFlingVelocity = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39019;
        Object[] missingMessage = new Object[1];
        decodeString(charArray6, maximumFlingVelocity, missingMessage);
        String text = ((String) missingMessage[0]).intern();
        throw new IllegalArgumentException(text);
    }

    /**
     * Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
     */
    private static void decodeString(char[] encoded, int key, Object[] out) {
        // The work runs in two passes over the input, with a CallState carrying the key and the
        // current index between helper calls. The first pass turns each char into a long through
        // one helper and mixes it with decodeKey. The second pass narrows each long to a char and
        // builds the String in out[0].
        try {
            int ignored = 2 % 2;
            CallState state = new CallState();
            // The key travels inside the CallState object, so the helpers see it only through that
            // object, not as a separate argument.
            state.key = key;
            int length = encoded.length;
            // One long slot per input char; the second pass narrows each slot to a char, keeping
            // only its low 16 bits.
            long[] values = new long[length];
            state.index = 0;
            int step = decodeIndex + 117;
            decodeState = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                // The first pass is finished only when state.index reaches the input length. The
                // loop never increments it directly, so progress relies on the helper called after
                // each char.
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int innerStep = decodeIndex + 91;
                        decodeState = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // The (char)(int) cast keeps only the low 16 bits of the computed long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] params = {state, state};
                            // The helper is looked up by numeric id. On a miss it is resolved from
                            // the computed offset, size and seed, a name from decodeName and an
                            // (Object, Object) signature.
                            Object method = MethodCache.lookup(1681009078);
                            if (method == null) {
                                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 908;
                                int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
                                char seed = (char) (12209 - View.MeasureSpec.getMode(0));
                                byte start = (byte) -1;
                                byte next = (byte) (start + 1);
                                method = MethodCache.resolve(offset, size, seed, 52501892, false,
                                        decodeName(start, next, (byte) (next + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, params);
                        } catch (Throwable thrown) {
                            // Any helper failure leaves both loops and reaches the unwrapping
                            // below.
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int outerStep = decodeState + 79;
                decodeIndex = outerStep % 128;
                if (outerStep % 2 != 0) {
                    int position = state.index;
                    char current = encoded[state.index];
                    long longValue;
                    try {
                        Object[] params = new Object[3];
                        params[2] = state;
                        params[1] = state;
                        params[0] = (int) current;
                        // This helper takes the char as an int plus the state twice and returns a
                        // boxed Long, which is unboxed below.
                        Object method = MethodCache.lookup(2108690090);
                        if (method == null) {
                            int offset = 1173 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int size = View.getDefaultSize(0, 0) + 11;
                            float maxVolume = AudioTrack.getMaxVolume();
                            char seed = (char) (51817 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            method = MethodCache.resolve(offset, size, seed, 446904984, false,
                                    decodeName(start, next, (byte) next),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, params);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The mask is decodeKey XOR a fixed constant, worked out again for every char.
                    values[position] = longValue + (decodeKey ^ 0x713685e1e8360f75L);
                    try {
                        Object[] params = {state, state};
                        Object method = MethodCache.lookup(1681009078);
                        if (method == null) {
                            int offset = (android.os.Process.myTid() >> 22) + 908;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int size = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char seed = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12209);
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            method = MethodCache.resolve(offset, size, seed, 52501892, false,
                                    decodeName(start, next, (byte) (next + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, params);
                        // After a successful per-char step, control returns to the loop head to
                        // test state.index again.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int position = state.index;
                    char current = encoded[state.index];
                    long longValue;
                    try {
                        Object[] params = new Object[3];
                        params[2] = state;
                        params[1] = state;
                        params[0] = (int) current;
                        Object method = MethodCache.lookup(2108690090);
                        if (method == null) {
                            int offset = Gravity.getAbsoluteGravity(0, 0) + 1173;
                            int size = 10 - TextUtils.indexOf("", '0', 0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char seed = (char) (51816
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            method = MethodCache.resolve(offset, size, seed, 446904984, false,
                                    decodeName(start, next, (byte) next),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, params);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Same as the odd branch, except the helper result is XORed with the mask
                    // instead of added.
                    values[position] = longValue ^ (decodeKey ^ 0x713685e1e8360f75L);
                    try {
                        Object[] params = {state, state};
                        Object method = MethodCache.lookup(1681009078);
                        if (method == null) {
                            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 908;
                            int size = ImageFormat.getBitsPerPixel(0) + 16;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char seed = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 12209);
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            method = MethodCache.resolve(offset, size, seed, 52501892, false,
                                    decodeName(start, next, (byte) (next + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, params);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when there is one, and the wrapper only when there is no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables leave this method, which declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the stored model, or null if the map lacks the decoded name, since HashMap.get
     * returns null for a missing key.
     */
    public InitialEnrollmentModel getInitialEnrollmentModel() {
        int ignored = 2 % 2;
        // The counter is updated only for its shared side effect; the parity computed here is not
        // used.
        int step = flowIndex + 101;
        flowState = step % 128;
        int parity = step % 2;
        AbstractMap hashMap = this.arguments;
        char[] charArray = {};
        int key = TextUtils.getTrimmedLength("") + 7639;
        Object[] decoded = new Object[1];
        decodeString(charArray, key, decoded);
        InitialEnrollmentModel initialEnrollmentModel = (InitialEnrollmentModel) hashMap.get(((String) decoded[0]).intern());
        int nextStep = flowState + 43;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return initialEnrollmentModel;
    }

    /**
     * Two instances are equal when both have or both lack the entry, and their models are both
     * null or equal by the model's equals.
     */
    @Override
    public boolean equals(Object obj) {
        int ignored = 2 % 2;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            OnlineRegistrationStepTwoArgs onlineStepTwoArgs = (OnlineRegistrationStepTwoArgs) obj;
            AbstractMap hashMap = this.arguments;
            char[] charArray = {};
            // Each side's key comes from its own decodeString call, and the presence of that key
            // is compared between the two maps.
            int key = 7639 - (android.os.Process.myTid() >> 22);
            Object[] decoded = new Object[1];
            decodeString(charArray, key, decoded);
            boolean containsKey = hashMap.containsKey(((String) decoded[0]).intern());
            AbstractMap hashMap2 = onlineStepTwoArgs.arguments;
            char[] charArray2 = {};
            int otherKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7639;
            Object[] otherDecoded = new Object[1];
            decodeString(charArray2, otherKey, otherDecoded);
            if (containsKey != hashMap2.containsKey(((String) otherDecoded[0]).intern())) {
                int step = flowState + 51;
                flowIndex = step % 128;
                int parity = step % 2;
                return false;
            }
            // The getter is called again for each use, and each call decodes the key anew.
            if (getInitialEnrollmentModel() != null
                    ? !getInitialEnrollmentModel().equals(onlineStepTwoArgs.getInitialEnrollmentModel())
                    : onlineStepTwoArgs.getInitialEnrollmentModel() != null) {
                return false;
            }
            return true;
        }
        // Reached when obj is null or of another class.
        int step = flowState + 113;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * The result is 31 plus the model's hash, or 31 alone when there is no model. For example, a
     * model hash of 10 gives 41.
     */
    @Override
    public int hashCode() {
        int ignored = 2 % 2;
        int step = flowIndex + 3;
        flowState = step % 128;
        if (step % 2 == 0) {
            getInitialEnrollmentModel();
            throw null;
        }
        int hashCode;
        if (getInitialEnrollmentModel() != null) {
            hashCode = getInitialEnrollmentModel().hashCode();
            int nextStep = flowState + 121;
            flowIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                int filler = 5 % 2;
            }
        } else {
            hashCode = 0;
        }
        hashCode += 31;
        return hashCode;
    }

    @Override
    public String toString() {
        int ignored = 2 % 2;
        StringBuilder sb = new StringBuilder();
        char[] charArray = {};
        double cellLocationDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int prefixKey = (cellLocationDegrees > 0.0 ? 1 : cellLocationDegrees == 0.0 ? 0 : -1) + 16481;
        Object[] prefix = new Object[1];
        decodeString(charArray, prefixKey, prefix);
        StringBuilder append = sb.append(((String) prefix[0]).intern()).append(getInitialEnrollmentModel());
        // Unlike the other call sites, this input array holds one char, so decodeString returns a
        // one-char string here.
        char[] charArray2 = {'\uc5ce'};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int suffixKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 64512;
        Object[] suffix = new Object[1];
        decodeString(charArray2, suffixKey, suffix);
        String sb2 = append.append(((String) suffix[0]).intern()).toString();
        int step = flowState + 65;
        flowIndex = step % 128;
        int parity = step % 2;
        return sb2;
    }

    /**
     * Builds the name of a reflectively resolved helper from the decode table.
     */
    private static String decodeName(short offset, byte half, int base) {
        // Builds half*2+1 bytes. The first byte is 114 minus base, and each later byte adds the
        // next table entry, read from offset+5 onward. Every caller passes half 0, so lastIndex is
        // 0 and the loop returns after writing one byte without reading the table.
        int position = offset + 4;
        byte[] table = DECODE_TABLE;
        int lastIndex = half * 2;
        int value = 114 - base;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            index = 0;
            value = lastIndex + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // This String constructor takes 0 as the high byte, so each byte becomes one char
                // from 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            value += table[position];
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts throwing a
     * checked Throwable without declaring it. The RuntimeException return type lets callers write
     * throw rethrow(...) so the compiler sees the method end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
