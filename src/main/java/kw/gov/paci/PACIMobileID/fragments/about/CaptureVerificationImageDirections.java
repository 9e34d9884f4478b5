/*
 * Builds the navigation actions that leave the capture-verification-image screen. One action
 * carries no arguments and is built from a resource id alone. The other carries a message and a
 * mobile number, stored in a map under keys that decodeString produces at run time. getArguments
 * copies whichever values are present into a Bundle under keys decoded the same way. equals,
 * hashCode and toString read the values back through getMsg and getMobileNumber and add
 * getActionId. Most methods also update static counters that all instances share, so even
 * read-only calls change class-wide state.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import decoder.DecodeState;
import support.MethodCache;
import kw.gov.paci.PACIMobileID.R;
import androidx.navigation.NavDirections;
import o.setSharedElementNames;

/**
 * Holds no state of its own; it only offers static factories for the two actions.
 */
public class CaptureVerificationImageDirections {
    /**
     * Both arguments must be non-null, because the constructor throws IllegalArgumentException for
     * either null.
     */
    public static ActionCaptureVerificationImageToProceedCollectingMobile actionCaptureVerificationImageToProceedCollectingMobile(String msg, String mobileNumber) {
        return new ActionCaptureVerificationImageToProceedCollectingMobile(msg, mobileNumber);
    }

    /**
     * Builds the argument-free action by passing only the action resource id to
     * setSharedElementNames.
     */
    public static NavDirections actionCaptureVerificationImageToAboutLanguagFragment() {
        return new setSharedElementNames(R.id.action_captureVerificationImage_to_aboutLanguagFragment);
    }

    /**
     * Navigation action that carries two String arguments, exposed through getArguments, getMsg
     * and getMobileNumber.
     */
    public static class ActionCaptureVerificationImageToProceedCollectingMobile implements NavDirections {
        /**
         * Delta table that methodName walks, adding one entry to a running byte per output
         * character after the first.
         */
        private static final byte[] NAME_BYTES = {};
        private static final int NAME_BASE;
        /**
         * Each counter is set to (other counter + constant) % 128, so it stays in 0..127, and the
         * parity of the step chooses between branches; the counters are static and shared by all
         * instances.
         */
        private static int decodeCounterA;
        private static int decodeCounterB;
        private static int flowCounterA;
        private static int flowCounterB;
        /**
         * XORed with a fixed constant to seed DecodeState.unpack, and also passed unchanged to the
         * per-character reflective call in decodeString.
         */
        private static long decodeKey;
        /**
         * Maps each decoded key to the raw String argument. A key that is absent is how
         * getArguments and equals tell that an argument was never stored.
         */
        private final HashMap arguments = new HashMap();

        static {
            NAME_BASE = 204;
            decodeCounterA = 0;
            decodeCounterB = 1;
            flowCounterA = 0;
            flowCounterB = 1;
            decodeKey = 1337825193502612151L;
        }

        /**
         * Checks msg first, then mobileNumber, and stores msg before checking mobileNumber; a null
         * mobileNumber still throws, so no half-filled instance is returned.
         */
        private ActionCaptureVerificationImageToProceedCollectingMobile(String msg, String mobileNumber) {
            if (msg != null) {
                char[] encoded = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Maps the sign of the time since boot to -1, 0 or 1; on a running device that
                // time is positive, so the mode is 1.
                int mode = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                Object[] result = new Object[1];
                decodeString(encoded, mode, result);
                this.arguments.put(((String) result[0]).intern(), msg);
                if (mobileNumber != null) {
                    int step = flowCounterB + 87;
                    flowCounterA = step % 128;
                    Object key;
                    // Both branches decode the same encoded array and differ only in how the mode
                    // is computed, which the counter parity selects.
                    if (step % 2 != 0) {
                        char[] encodedKey = {};
                        int keyMode = 1 >>> ViewConfiguration.getDoubleTapTimeout() / 51;
                        Object[] keyResult = new Object[1];
                        decodeString(encodedKey, keyMode, keyResult);
                        key = keyResult[0];
                    } else {
                        char[] encodedKey = {};
                        // Any tap timeout below 65536 ms shifts to 0, so the mode here is 1.
                        int keyMode = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
                        Object[] keyResult = new Object[1];
                        decodeString(encodedKey, keyMode, keyResult);
                        key = keyResult[0];
                    }
                    // Reached only when both arguments are non-null; the early return skips the
                    // exception path below.
                    this.arguments.put(((String) key).intern(), mobileNumber);
                    return;
                }
                char[] encodedMessage = {};
                // Color.red(0) is 0, so the mode is 1.
                int messageMode = 1 - Color.red(0);
                Object[] messageResult = new Object[1];
                decodeString(encodedMessage, messageMode, messageResult);
                String message = ((String) messageResult[0]).intern();
                // A null mobileNumber is rejected with a message that is itself decoded at run
                // time.
                throw new IllegalArgumentException(message);
            }
            char[] encoded = {};
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) is 0, so the sign term is 0 and the mode is 1.
            int mode = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1;
            Object[] result = new Object[1];
            decodeString(encoded, mode, result);
            String message = ((String) result[0]).intern();
            throw new IllegalArgumentException(message);
        }

        // Decodes an encrypted string literal and stores it in result[0].
        private static void decodeString(char[] encoded, int mode, Object[] result) {
            try {
                int zero = 2 % 2;
                DecodeState state = new DecodeState();
                // unpack yields a char array whose first four slots act as a rolling XOR key, and
                // whose payload starts at index 4.
                char[] chars = DecodeState.unpack(decodeKey ^ 0x27f7690c7ba627dcL, encoded, mode);
                state.index = 4;
                int step = decodeCounterB + 49;
                decodeCounterA = step % 128;
                while (true) {
                    int parity = step % 2;
                    if (state.index >= chars.length) {
                        break;
                    }
                    int innerStep = decodeCounterA + 31;
                    decodeCounterB = innerStep % 128;
                    int innerParity = innerStep % 2;
                    // The output offset counts from 0 at the first payload char. For example,
                    // index 4 gives offset 0 and is XORed with chars[0]; index 5 gives offset 1
                    // with chars[1]; index 8 wraps back to chars[0].
                    state.outputIndex = state.index - 4;
                    int position = state.index;
                    // Pre-XORs the payload char with its key slot before the reflective call turns
                    // it into the final char.
                    long value = chars[state.index] ^ chars[state.index % 4];
                    long offset = state.outputIndex;
                    long key = decodeKey;
                    Throwable error;
                    failure: {
                        char decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = value;
                            // Looks for a Method stored under this id and resolves one through
                            // MethodCache.lookup only when nothing is stored.
                            Object method = MethodCache.get(-2041294196);
                            if (method == null) {
                                // These expressions reduce to constants: getOffsetBefore("", 0) is
                                // 0 and indexOf("", '0') is -1, which gives class index 937 and
                                // tag 0.
                                int classIndex = TextUtils.getOffsetBefore("", 0) + 937;
                                int nameLength = KeyEvent.keyCodeFromString("") + 28;
                                char tag = (char) (-1 - TextUtils.indexOf("", '0'));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.lookup(classIndex, nameLength, tag, -515414338, false, methodName(first, second, (byte) second),
                                        new Class[]{long.class, long.class, long.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        // The decoded char overwrites the payload slot in place, so the final
                        // String is built from this same array.
                        chars[position] = decoded;
                        try {
                            // Nothing in this method increments state.index, so the loop ends only
                            // once this call advances the state or something throws.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(736439531);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // elapsedRealtime is positive once the device has booted, so the
                                // class index is 461. With resolveSize(0, 0) and resolveOpacity(0,
                                // 0) both 0, the other values are 19 and 43286.
                                int classIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 460;
                                int nameLength = 19 - View.resolveSize(0, 0);
                                char tag = (char) (43286 - Drawable.resolveOpacity(0, 0));
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                method = MethodCache.lookup(classIndex, nameLength, tag, 1291196633, false, methodName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        step = decodeCounterA + 109;
                        decodeCounterB = step % 128;
                        continue;
                    }
                    // Method.invoke wraps whatever the target throws in InvocationTargetException,
                    // so the cause is unwrapped to rethrow the original throwable.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Drops the four key slots, so the result holds only the decoded payload, from
                // offset 0 onward.
                result[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable thrown) {
                // Lets checked throwables leave a method that declares none.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public Bundle getArguments() {
            int zero = 2 % 2;
            // A fresh Bundle is built on each call; only the arguments that were stored are put
            // into it.
            Bundle __result = new Bundle();
            AbstractMap arguments = this.arguments;
            char[] encoded = {};
            int mode = 1 - TextUtils.indexOf("", "", 0, 0);
            Object[] result = new Object[1];
            decodeString(encoded, mode, result);
            // The map key and the Bundle key are decoded separately, so the name inside the Bundle
            // need not match the name inside the map.
            if (arguments.containsKey(((String) result[0]).intern())) {
                int step = flowCounterA + 49;
                flowCounterB = step % 128;
                String msg;
                Object bundleKey;
                if (step % 2 == 0) {
                    AbstractMap msgArguments = this.arguments;
                    char[] encodedKey = {};
                    int keyMode = 1 >>> ViewConfiguration.getLongPressTimeout() / 110;
                    Object[] keyResult = new Object[1];
                    decodeString(encodedKey, keyMode, keyResult);
                    msg = (String) msgArguments.get(((String) keyResult[0]).intern());
                    char[] encodedBundleKey = {};
                    // getTrimmedLength("") is 0, so the mode is 1.
                    int bundleKeyMode = TextUtils.getTrimmedLength("") + 1;
                    Object[] bundleKeyResult = new Object[1];
                    decodeString(encodedBundleKey, bundleKeyMode, bundleKeyResult);
                    bundleKey = bundleKeyResult[0];
                } else {
                    AbstractMap msgArguments = this.arguments;
                    char[] encodedKey = {};
                    int keyMode = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
                    Object[] keyResult = new Object[1];
                    decodeString(encodedKey, keyMode, keyResult);
                    msg = (String) msgArguments.get(((String) keyResult[0]).intern());
                    char[] encodedBundleKey = {};
                    int bundleKeyMode = 1 - TextUtils.getTrimmedLength("");
                    Object[] bundleKeyResult = new Object[1];
                    decodeString(encodedBundleKey, bundleKeyMode, bundleKeyResult);
                    bundleKey = bundleKeyResult[0];
                }
                // putString stores msg under the decoded Bundle key; a stored null msg would be
                // copied as null.
                __result.putString(((String) bundleKey).intern(), msg);
            }
            AbstractMap mobileArguments = this.arguments;
            char[] encodedMobileKey = {};
            // For any thread id below 2^22 the shift gives 0, so the mode is 1.
            int mobileKeyMode = (android.os.Process.myTid() >> 22) + 1;
            Object[] mobileKeyResult = new Object[1];
            decodeString(encodedMobileKey, mobileKeyMode, mobileKeyResult);
            // The mobile number goes through the same check-then-copy as msg, under its own pair
            // of decoded keys.
            if (mobileArguments.containsKey(((String) mobileKeyResult[0]).intern())) {
                int step = flowCounterB + 77;
                flowCounterA = step % 128;
                int parity = step % 2;
                AbstractMap valueArguments = this.arguments;
                char[] encodedKey = {};
                // The scroll delay is far below 65536, so the shift gives 0 and the mode is 1.
                int keyMode = 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] keyResult = new Object[1];
                decodeString(encodedKey, keyMode, keyResult);
                String mobileNumber = (String) valueArguments.get(((String) keyResult[0]).intern());
                char[] encodedBundleKey = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int bundleKeyMode = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                Object[] bundleKeyResult = new Object[1];
                decodeString(encodedBundleKey, bundleKeyMode, bundleKeyResult);
                __result.putString(((String) bundleKeyResult[0]).intern(), mobileNumber);
            }
            int step = flowCounterB + 39;
            flowCounterA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return __result;
        }

        /**
         * Returns null when no msg key is stored; it never throws for a missing key.
         */
        public String getMsg() {
            int zero = 2 % 2;
            int step = flowCounterA + 23;
            flowCounterB = step % 128;
            int parity = step % 2;
            AbstractMap arguments = this.arguments;
            char[] encoded = {};
            // resolveOpacity(0, 0) returns 0 because both inputs are equal, so the mode is 1.
            int mode = 1 - Drawable.resolveOpacity(0, 0);
            Object[] result = new Object[1];
            decodeString(encoded, mode, result);
            String msg = (String) arguments.get(((String) result[0]).intern());
            int nextStep = flowCounterB + 75;
            flowCounterA = nextStep % 128;
            int nextParity = nextStep % 2;
            return msg;
        }

        /**
         * Reads the mobile number with the same key lookup as getMsg, and returns null when it is
         * absent.
         */
        public String getMobileNumber() {
            int zero = 2 % 2;
            int step = flowCounterA + 45;
            flowCounterB = step % 128;
            AbstractMap arguments;
            Object key;
            if (step % 2 == 0) {
                arguments = this.arguments;
                char[] encoded = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                // This branch compares uptime with 1 instead of 0, which also gives mode 1 once
                // more than a millisecond has passed since boot.
                int mode = uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1;
                Object[] result = new Object[1];
                decodeString(encoded, mode, result);
                key = result[0];
            } else {
                arguments = this.arguments;
                char[] encoded = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                int mode = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                Object[] result = new Object[1];
                decodeString(encoded, mode, result);
                key = result[0];
            }
            return (String) arguments.get(((String) key).intern());
        }

        /**
         * Compares in a fixed order: whether msg is present on both sides, then the msg values,
         * then whether the mobile number is present, then its values, and finally the action id.
         */
        @Override
        public boolean equals(Object object) {
            int zero = 2 % 2;
            if (this == object) {
                int step = flowCounterB + 121;
                flowCounterA = step % 128;
                int parity = step % 2;
                return true;
            }
            if (object != null) {
                int step = flowCounterB + 29;
                flowCounterA = step % 128;
                int parity = step % 2;
                if (getClass() == object.getClass()) {
                    ActionCaptureVerificationImageToProceedCollectingMobile that = (ActionCaptureVerificationImageToProceedCollectingMobile) object;
                    AbstractMap arguments = this.arguments;
                    char[] encoded = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // complexToFloat(0) is 0, so the mode is 1 - 0 = 1.
                    int mode = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] result = new Object[1];
                    decodeString(encoded, mode, result);
                    boolean hasMsg = arguments.containsKey(((String) result[0]).intern());
                    AbstractMap thatArguments = that.arguments;
                    char[] encodedOther = {};
                    // makeMeasureSpec(0, 0) is 0, so the mode is 1.
                    int otherMode = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] otherResult = new Object[1];
                    decodeString(encodedOther, otherMode, otherResult);
                    // Two actions differ if only one of them has the msg key, even when both
                    // getters would return null.
                    if (hasMsg != thatArguments.containsKey(((String) otherResult[0]).intern())) {
                        return false;
                    }
                    int mismatchStep;
                    if (getMsg() != null) {
                        int msgStep = flowCounterB + 91;
                        flowCounterA = msgStep % 128;
                        if (msgStep % 2 != 0) {
                            getMsg().equals(that.getMsg());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Null-safe comparison: the non-null side supplies equals, and the else
                        // branch below handles this msg being null.
                        if (!getMsg().equals(that.getMsg())) {
                            mismatchStep = flowCounterA + 43;
                            flowCounterB = mismatchStep % 128;
                            int mismatchParity = mismatchStep % 2;
                            return false;
                        }
                    } else if (that.getMsg() != null) {
                        mismatchStep = flowCounterA + 43;
                        flowCounterB = mismatchStep % 128;
                        int mismatchParity = mismatchStep % 2;
                        return false;
                    }
                    AbstractMap mobileArguments = this.arguments;
                    char[] encodedMobile = {};
                    int mobileMode = -(byte) KeyEvent.getModifierMetaStateMask();
                    Object[] mobileResult = new Object[1];
                    decodeString(encodedMobile, mobileMode, mobileResult);
                    boolean hasMobileNumber = mobileArguments.containsKey(((String) mobileResult[0]).intern());
                    AbstractMap thatMobileArguments = that.arguments;
                    char[] encodedOtherMobile = {};
                    // The edge slop is far below 65536, so the mode is 1.
                    int otherMobileMode = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
                    Object[] otherMobileResult = new Object[1];
                    decodeString(encodedOtherMobile, otherMobileMode, otherMobileResult);
                    if (hasMobileNumber != thatMobileArguments.containsKey(((String) otherMobileResult[0]).intern())) {
                        return false;
                    }
                    // A null mobile number on both sides counts as equal; a null on only one side
                    // does not.
                    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber())
                            : that.getMobileNumber() != null) {
                        return false;
                    }
                    // The action id is the same constant for every instance, so this check always
                    // passes once the arguments match.
                    return getActionId() == that.getActionId();
                }
            }
            return false;
        }

        /**
         * Combines the two value hashes and the action id so that actions that are equal give
         * equal hashes, matching equals.
         */
        @Override
        public int hashCode() {
            int zero = 2 % 2;
            String msg = getMsg();
            int mobileHash = 0;
            int hashCode;
            if (msg != null) {
                hashCode = getMsg().hashCode();
            } else {
                hashCode = 0;
            }
            if (getMobileNumber() != null) {
                int step = flowCounterA + 21;
                flowCounterB = step % 128;
                int parity = step % 2;
                mobileHash = getMobileNumber().hashCode();
            }
            hashCode += 31;
            // Uses 31-based mixing that wraps on int overflow. With msg and mobile number both
            // null: (0 + 31) * 31 = 961, then 961 * 31 = 29791, plus the action id.
            int result = (hashCode * 31 + mobileHash) * 31 + getActionId();
            int step = flowCounterA + 87;
            flowCounterB = step % 128;
            int parity = step % 2;
            return result;
        }

        /**
         * Joins a decoded prefix, the action id, a decoded label with msg, a decoded label with
         * the mobile number, and a decoded suffix; a null value appears as the text "null".
         */
        @Override
        public String toString() {
            int zero = 2 % 2;
            StringBuilder builder = new StringBuilder();
            char[] encodedPrefix = {};
            int prefixMode = 1 - Color.red(0);
            Object[] prefixResult = new Object[1];
            decodeString(encodedPrefix, prefixMode, prefixResult);
            StringBuilder withActionId = builder.append(((String) prefixResult[0]).intern()).append(getActionId());
            char[] encodedMsgLabel = {};
            // resolveOpacity(0, 0) is 0, so the mode is 1.
            int msgLabelMode = Drawable.resolveOpacity(0, 0) + 1;
            Object[] msgLabelResult = new Object[1];
            decodeString(encodedMsgLabel, msgLabelMode, msgLabelResult);
            StringBuilder withMsg = withActionId.append(((String) msgLabelResult[0]).intern()).append(getMsg());
            char[] encodedMobileLabel = {};
            int mobileLabelMode = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] mobileLabelResult = new Object[1];
            decodeString(encodedMobileLabel, mobileLabelMode, mobileLabelResult);
            StringBuilder withMobileNumber = withMsg.append(((String) mobileLabelResult[0]).intern()).append(getMobileNumber());
            char[] encodedSuffix = {};
            // The scroll bar size is below 256, so the shift gives 0 and the mode is 1.
            int suffixMode = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] suffixResult = new Object[1];
            decodeString(encodedSuffix, suffixMode, suffixResult);
            String text = withMobileNumber.append(((String) suffixResult[0]).intern()).toString();
            int step = flowCounterA + 47;
            flowCounterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return text;
        }

        /**
         * Returns the fixed action resource id; the counter steps around it only change the shared
         * static state.
         */
        @Override
        public int getActionId() {
            int zero = 2 % 2;
            int step = flowCounterB + 111;
            int counter = step % 128;
            flowCounterA = counter;
            if (step % 2 != 0) {
                int trap = 45 / 0;
            }
            counter += 95;
            flowCounterB = counter % 128;
            int parity = counter % 2;
            return R.id.action_captureVerificationImage_to_ProceedCollectingMobile;
        }

        // Builds a reflective method name from NAME_BYTES.
        private static String methodName(short start, int length, short offset) {
            byte[] table = NAME_BYTES;
            int doubled = length * 2;
            // Table reads start at index 4 - 2 * offset; with offset 0 that is index 4.
            int index = 4 - offset * 2;
            int current = start * 4 + 102;
            byte[] out = new byte[1 - doubled];
            int last = 0 - doubled;
            int position = -1;
            if (table == null) {
                current = last + index++;
            }
            while (true) {
                position++;
                out[position] = (byte) current;
                if (position == last) {
                    // This String constructor, which takes a high byte, uses 0 as the high byte,
                    // so each char is the unsigned value of its byte.
                    return new String(out, 0);
                }
                byte delta = table[index];
                index++;
                current += delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
