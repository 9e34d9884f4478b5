/*
 * Supplies two navigation actions out of the QR-code scan screen: one that carries only an action
 * id, and one that carries a single string argument. The argument lives in a per-instance HashMap
 * under a key that decode builds at call time. getArguments copies the value into a Bundle under
 * another decoded key, and equals, hashCode and toString are built on getMQrData and getActionId.
 * decode maps characters through charTable and through helper methods that MethodCache fetches by
 * reflection, with names from buildName. The static callTick and callTock counters are shared by
 * all instances and must stay even and odd respectively for the instance methods to return
 * normally.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.R;
import biometry.DecodeState;
import support.MethodCache;
import androidx.navigation.NavDirections;
import o.setSharedElementNames;

public class ScanRegistrationQRCodeInfoFragmentDirections {
    /**
     * Builds the parameterless action by passing the action id to setSharedElementNames, whose
     * instance is returned as the NavDirections.
     */
    public static NavDirections actionScanRegistrationQRCodeFragmentToScanFragment() {
        return new setSharedElementNames(R.id.action_scanRegistrationQRCodeFragment_to_ScanFragment);
    }

    /**
     * Factory for the argument-carrying action; a null str makes the constructor throw
     * IllegalArgumentException instead of returning.
     */
    public static ActionScanRegistrationQRCodeFragmentToGetMCIInfo actionScanRegistrationQRCodeFragmentToGetMCIInfo(String str) {
        return new ActionScanRegistrationQRCodeFragmentToGetMCIInfo(str);
    }

    public static class ActionScanRegistrationQRCodeFragmentToGetMCIInfo implements NavDirections {
        /**
         * Source bytes for buildName; every call site passes a count of 0, so buildName returns
         * before it reads any element.
         */
        private static final byte[] NAME_KEY = {};
        private static final int NAME_SEED;
        // Control-flow counters used by the decoder
        private static int decodeTick;
        private static int decodeTock;
        // Control-flow counters used by the instance methods
        private static int callTick;
        /**
         * Both counters wrap at 128 and keep their parity. Every write sets callTick from callTock
         * plus an odd constant, or callTock from callTick plus an odd constant, so from the
         * initial 0 and 1 callTick stays even and callTock odd.
         */
        private static int callTock;
        /**
         * Lookup table for decode; it is empty as initialised, so the remapping loop in decode
         * runs zero times.
         */
        private static char[] charTable;
        /**
         * Handed to a reflected helper whose Integer result decode subtracts from every character
         * it looks up.
         */
        private static int charShiftKey;
        private static boolean useCharInput;
        /**
         * With both flags true, decode takes the byte-array path and ignores its chars and ints
         * arguments.
         */
        private static boolean useByteInput;
        /**
         * Holds the single string argument under a decoded key; each instance owns its own map.
         */
        private final HashMap arguments = new HashMap<>();

        static {
            NAME_SEED = 176;
            decodeTick = 0;
            decodeTock = 1;
            callTick = 0;
            callTock = 1;
            charTable = new char[]{};
            charShiftKey = -377664302;
            useCharInput = true;
            useByteInput = true;
        }

        /**
         * Stores str under the decoded key. A null str instead decodes a message and throws
         * IllegalArgumentException, so a constructed action always holds a non-null value.
         */
        private ActionScanRegistrationQRCodeFragmentToGetMCIInfo(String str) {
            if (str != null) {
                byte[] keyBytes = {};
                int keyShift = TextUtils.indexOf("", "") + 127;
                Object[] key = new Object[1];
                decode(null, null, keyBytes, keyShift, key);
                arguments.put(((String) key[0]).intern(), str);
                // callTock is odd, so callTick becomes even; for example, callTock 1 gives a tick
                // of 86 and sets callTick to 86.
                int tick = callTock + 85;
                callTick = tick % 128;
                int parity = tick % 2;
                return;
            }
            byte[] messageBytes = {};
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild(0, 0) sets the top bit of the long, so the value is
            // negative and messageShift is 127.
            int messageShift = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128;
            Object[] message = new Object[1];
            decode(null, null, messageBytes, messageShift, message);
            String text = ((String) message[0]).intern();
            throw new IllegalArgumentException(text);
        }

        /**
         * Returns a new Bundle on every call. It stays empty unless the map holds the decoded key;
         * otherwise the stored string is copied in under a second decoded key.
         */
        @Override
        public Bundle getArguments() {
            int unused = 2 % 2;
            Bundle bundle = new Bundle();
            AbstractMap arguments = this.arguments;
            byte[] keyBytes = {};
            int keyShift = KeyEvent.keyCodeFromString("") + 127;
            Object[] key = new Object[1];
            decode(null, null, keyBytes, keyShift, key);
            if (arguments.containsKey(((String) key[0]).intern())) {
                // callTick is even here, so tick and the new callTock are odd, which keeps the
                // shared parity rule.
                int tick = callTick + 69;
                callTock = tick % 128;
                int parity = tick % 2;
                AbstractMap sourceArguments = this.arguments;
                byte[] valueKeyBytes = {};
                // Color.blue(0) is 0, so valueKeyShift is 127.
                int valueKeyShift = Color.blue(0) + 127;
                Object[] valueKey = new Object[1];
                decode(null, null, valueKeyBytes, valueKeyShift, valueKey);
                String value = (String) sourceArguments.get(((String) valueKey[0]).intern());
                byte[] bundleKeyBytes = {};
                // TextUtils.indexOf finds no '0' in the empty string and returns -1, so
                // bundleKeyShift is also 127.
                int bundleKeyShift = 126 - TextUtils.indexOf("", '0', 0);
                Object[] bundleKey = new Object[1];
                decode(null, null, bundleKeyBytes, bundleKeyShift, bundleKey);
                bundle.putString(((String) bundleKey[0]).intern(), value);
                int nextTick = callTick + 73;
                callTock = nextTick % 128;
                int nextParity = nextTick % 2;
            }
            int tick = callTick + 93;
            callTock = tick % 128;
            int parity = tick % 2;
            return bundle;
        }

        /**
         * Returns the fixed action id only when callTick is even on entry. For example, callTick 0
         * gives tick 1, callTock 1 and state 12, and leaves callTick at 12, so neither throw is
         * reached. An odd callTick makes tick even, and the first branch throws
         * NullPointerException.
         */
        @Override
        public int getActionId() {
            int unused = 2 % 2;
            int tick = callTick + 1;
            int state = tick % 128;
            callTock = state;
            if (tick % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // state holds the odd tick value, so adding 11 makes it even and callTick is written
            // back as even.
            state += 11;
            callTick = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            return R.id.action_ScanRegistrationQRCodeFragment_to_GetMCIInfo;
        }

        /**
         * Reads the stored string back under a freshly decoded key. It needs callTock odd: with
         * callTock 1, callTick first becomes 16, then nextTick is 44, which skips the throwing
         * branch and leaves callTick at 44.
         */
        public String getMQrData() {
            int unused = 2 % 2;
            int tick = callTock + 15;
            callTick = tick % 128;
            int parity = tick % 2;
            AbstractMap arguments = this.arguments;
            byte[] keyBytes = {};
            // lastIndexOf returns -1 for the empty string, which gives a keyShift of 127.
            int keyShift = TextUtils.lastIndexOf("", '0') + 128;
            Object[] key = new Object[1];
            decode(null, null, keyBytes, keyShift, key);
            String value = (String) arguments.get(((String) key[0]).intern());
            int nextTick = callTock + 43;
            callTick = nextTick % 128;
            if (nextTick % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return value;
        }

        /**
         * Two actions are equal when both hold the decoded key or both lack it, their strings
         * match (both null counts as a match), and their action ids agree. The identity and class
         * checks come first, so null or an object of another class returns before any decoding.
         */
        @Override
        public boolean equals(Object obj) {
            int unused = 2 % 2;
            int tick = callTock + 1;
            callTick = tick % 128;
            int parity = tick % 2;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            int matchTick = callTock + 95;
            callTick = matchTick % 128;
            int matchParity = matchTick % 2;
            ActionScanRegistrationQRCodeFragmentToGetMCIInfo actionScanRegistrationQRCodeFragmentToGetMCIInfo = (ActionScanRegistrationQRCodeFragmentToGetMCIInfo) obj;
            AbstractMap arguments = this.arguments;
            byte[] keyBytes = {};
            int keyShift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
            Object[] key = new Object[1];
            decode(null, null, keyBytes, keyShift, key);
            boolean containsKey = arguments.containsKey(((String) key[0]).intern());
            AbstractMap otherArguments = actionScanRegistrationQRCodeFragmentToGetMCIInfo.arguments;
            byte[] otherKeyBytes = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The timeout is compared with zero, so a positive value adds 1 and otherKeyShift
            // becomes 127.
            int otherKeyShift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
            Object[] otherKey = new Object[1];
            decode(null, null, otherKeyBytes, otherKeyShift, otherKey);
            // Because callTick is even, secondTick is odd, so a difference in key presence returns
            // false and does not throw.
            if (containsKey != otherArguments.containsKey(((String) otherKey[0]).intern())) {
                int current = callTick;
                int firstTick = current + 103;
                callTock = firstTick % 128;
                int firstParity = firstTick % 2;
                int secondTick = current + 17;
                callTock = secondTick % 128;
                if (secondTick % 2 == 0) {
                    throw null;
                }
                return false;
            }
            // Each getMQrData call decodes its key again and moves the shared counters, so every
            // comparison here keeps the parity rule in effect.
            if (getMQrData() != null) {
                if (!getMQrData().equals(actionScanRegistrationQRCodeFragmentToGetMCIInfo.getMQrData())) {
                    return false;
                }
            } else if (actionScanRegistrationQRCodeFragmentToGetMCIInfo.getMQrData() != null) {
                return false;
            }
            // getActionId must also find callTick even here; the earlier steps in this method
            // leave it that way.
            if (getActionId() != actionScanRegistrationQRCodeFragmentToGetMCIInfo.getActionId()) {
                return false;
            }
            int endTick = callTick + 113;
            callTock = endTick % 128;
            int endParity = endTick % 2;
            return true;
        }

        /**
         * Combines the string's hash h and the action id as (h + 31) * 31 + id, with h taken as 0
         * for a null string. For example, a null string gives 961 + id. An even callTick on entry
         * makes parity odd and selects the else branch; the parity-0 branch and the even hashTick
         * branch each end in an integer division by zero that throws ArithmeticException.
         */
        @Override
        public int hashCode() {
            int unused = 2 % 2;
            int tick = callTick + 45;
            callTock = tick % 128;
            int parity = tick % 2;
            int result = 0;
            computeHash: {
                if (parity == 0) {
                    String mQrData = getMQrData();
                    int trap = 58 / 0;
                    if (mQrData == null) {
                        break computeHash;
                    }
                } else if (getMQrData() == null) {
                    break computeHash;
                }
                // getMQrData has just left callTick even, so hashTick is odd and the else branch
                // computes the hash.
                int hashTick = callTick + 61;
                callTock = hashTick % 128;
                if (hashTick % 2 == 0) {
                    result = getMQrData().hashCode();
                    int trap = 27 / 0;
                } else {
                    result = getMQrData().hashCode();
                }
            }
            result += 31;
            int hash = result * 31 + getActionId();
            int endTick = callTick + 125;
            callTock = endTick % 128;
            int endParity = endTick % 2;
            return hash;
        }

        /**
         * Joins three decoded pieces around getActionId() and getMQrData(); StringBuilder appends
         * a null string as the text null. With callTick even, tick is odd and the text is
         * returned.
         */
        @Override
        public String toString() {
            int unused = 2 % 2;
            StringBuilder sb = new StringBuilder();
            byte[] prefixBytes = {};
            int prefixShift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
            Object[] prefix = new Object[1];
            decode(null, null, prefixBytes, prefixShift, prefix);
            StringBuilder append = sb.append(((String) prefix[0]).intern()).append(getActionId());
            byte[] separatorBytes = {};
            int separatorShift = 127 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] separator = new Object[1];
            decode(null, null, separatorBytes, separatorShift, separator);
            StringBuilder append2 = append.append(((String) separator[0]).intern()).append(getMQrData());
            byte[] suffixBytes = {-88};
            int suffixShift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
            Object[] suffix = new Object[1];
            decode(null, null, suffixBytes, suffixShift, suffix);
            String text = append2.append(((String) suffix[0]).intern()).toString();
            int tick = callTick + 35;
            callTock = tick % 128;
            if (tick % 2 == 0) {
                throw null;
            }
            return text;
        }

        // Decodes an obfuscated string into result[0]; the reflected helper advances state.index
        private static void decode(char[] chars, int[] ints, byte[] bytes, int shift, Object[] result) {
            // Any Throwable from the reflective steps is caught, leaves the labelled block with
            // error set, and is rethrown as its cause when it has one, or as itself when it does
            // not. The outer catch passes everything through rethrow, so checked exceptions escape
            // without being declared.
            try {
                int unused = 2 % 2;
                DecodeState state = new DecodeState();
                char[] table = charTable;
                Throwable error;
                decoding: {
                    // When charTable is non-null, each entry is replaced by the char that a
                    // reflected int-to-char helper returns, and the result becomes the local
                    // lookup table. The charTable field itself is never reassigned, so this
                    // mapping is repeated on every call.
                    if (table != null) {
                        int tick = decodeTock + 23;
                        decodeTick = tick % 128;
                        int length;
                        char[] mapped;
                        if (tick % 2 != 0) {
                            length = table.length;
                            mapped = new char[length];
                        } else {
                            length = table.length;
                            mapped = new char[length];
                        }
                        int position = 0;
                        while (position < length) {
                            int loopTick = decodeTick + 85;
                            decodeTock = loopTick % 128;
                            if (loopTick % 2 == 0) {
                                char original = table[position];
                                char mappedChar;
                                try {
                                    Object[] args = {(int) original};
                                    // MethodCache is asked by id first, and loadMethod runs only
                                    // on a miss. Its arguments come from framework calls with zero
                                    // input; Color.argb(0, 0, 0, 0) is 0, so methodOffset is 1298.
                                    Object method = MethodCache.getCachedMethod(-619388222);
                                    if (method == null) {
                                        int methodOffset = 1298 - Color.argb(0, 0, 0, 0);
                                        int methodLength = KeyEvent.getDeadChar(0, 0) + 15;
                                        char methodKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 33578);
                                        byte zero = (byte) 0;
                                        byte count = (byte) zero;
                                        method = MethodCache.loadMethod(methodOffset, methodLength, methodKey, -1140336912, false,
                                                buildName(zero, count, (byte) (count + 3)), new Class[]{int.class});
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable invokeError) {
                                    error = invokeError;
                                    break decoding;
                                }
                                mapped[position] = mappedChar;
                                position >>>= 1;
                                continue;
                            }
                            char original = table[position];
                            char mappedChar;
                            try {
                                Object[] args = {(int) original};
                                Object method = MethodCache.getCachedMethod(-619388222);
                                if (method == null) {
                                    int methodOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1298;
                                    int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                                    char methodKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 33577);
                                    byte zero = (byte) 0;
                                    byte count = (byte) zero;
                                    method = MethodCache.loadMethod(methodOffset, methodLength, methodKey, -1140336912, false,
                                            buildName(zero, count, (byte) (count + 3)), new Class[]{int.class});
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                error = invokeError;
                                break decoding;
                            }
                            mapped[position] = mappedChar;
                            position++;
                        }
                        table = mapped;
                    }
                    // The helper receives charShiftKey, and its Integer result becomes the offset
                    // subtracted from every output character.
                    int shiftKey = charShiftKey;
                    int offset;
                    try {
                        Object[] args = {shiftKey};
                        Object method = MethodCache.getCachedMethod(-1567190001);
                        if (method == null) {
                            int methodOffset = View.MeasureSpec.getSize(0) + 254;
                            int methodLength = ExpandableListView.getPackedPositionType(0L) + 10;
                            char methodKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            method = MethodCache.loadMethod(methodOffset, methodLength, methodKey, -981098435, false,
                                    buildName(zero, count, (byte) count), new Class[]{int.class});
                        }
                        offset = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable invokeError) {
                        error = invokeError;
                        break decoding;
                    }
                    if (useByteInput) {
                        state.length = bytes.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            // Output is built in reverse order: with two input bytes, position 0
                            // reads bytes[1] and position 1 reads bytes[0]. Each byte plus shift
                            // gives the table index, and offset is subtracted from the char found
                            // there.
                            decoded[state.index] = (char) (table[bytes[state.length - 1 - state.index] + shift] - offset);
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.getCachedMethod(1294190705);
                                if (method == null) {
                                    int methodOffset = View.resolveSizeAndState(0, 0, 0) + 611;
                                    // The packed position is negative, so methodLength is 27 and
                                    // methodKey is 0, the same values the char-input loop below
                                    // computes.
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int methodLength = 26
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    long keyPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char methodKey = (char) ((keyPackedPosition < 0L ? -1
                                            : keyPackedPosition == 0L ? 0 : 1) + 1);
                                    byte zero = (byte) 0;
                                    byte count = (byte) zero;
                                    method = MethodCache.loadMethod(methodOffset, methodLength, methodKey, 707853379, false,
                                            buildName(zero, count, (byte) (count + 2)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                error = invokeError;
                                break decoding;
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    // The int path subtracts shift from each element instead of adding it, and it
                    // advances state.index itself without any reflected call.
                    if (!useCharInput) {
                        state.length = ints.length;
                        char[] decoded = new char[state.length];
                        int next = 0;
                        while (true) {
                            state.index = next;
                            if (state.index >= state.length) {
                                break;
                            }
                            decoded[state.index] = (char) (table[ints[state.length - 1 - state.index] - shift] - offset);
                            next = state.index + 1;
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    // The char path indexes the same way as the int path, subtracting shift, but
                    // moves state.index through the reflected helper as the byte path does.
                    state.length = chars.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    int tick = decodeTick + 75;
                    decodeTock = tick % 128;
                    int parity = tick % 2;
                    while (true) {
                        if (state.index >= state.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        decoded[state.index] = (char) (table[chars[state.length - 1 - state.index] - shift] - offset);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCachedMethod(1294190705);
                            if (method == null) {
                                int methodOffset = 611 - (KeyEvent.getMaxKeyCode() >> 16);
                                // TextUtils.getCapsMode on an empty string yields 0 here, so
                                // methodLength is 27, matching the byte path.
                                int methodLength = TextUtils.getCapsMode("", 0, 0) + 27;
                                char methodKey = (char) TextUtils.getTrimmedLength("");
                                byte zero = (byte) 0;
                                byte count = (byte) zero;
                                method = MethodCache.loadMethod(methodOffset, methodLength, methodKey, 707853379, false,
                                        buildName(zero, count, (byte) (count + 2)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            error = invokeError;
                            break;
                        }
                    }
                }
                // Method.invoke wraps exceptions from the target method in
                // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                // exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Builds a reflective method name from NAME_KEY
        private static String buildName(int offset, short count, int start) {
            // Each step writes value as one byte, then subtracts the next key byte from it; last =
            // count * 3 fixes the output length at last + 1. Every caller passes count 0, so a
            // single byte, start + 108, is written and the loop returns before it reads key.
            int keyIndex = 3 - offset * 4;
            byte[] key = NAME_KEY;
            int last = count * 3;
            int value = start + 108;
            byte[] nameBytes = new byte[last + 1];
            int position;
            if (key == null) {
                position = 0;
                value = -keyIndex + last;
            } else {
                position = 0;
            }
            while (true) {
                keyIndex++;
                nameBytes[position] = (byte) value;
                if (position == last) {
                    // new String(bytes, 0) turns each byte into the low 8 bits of a char with a
                    // zero high byte.
                    return new String(nameBytes, 0);
                }
                position++;
                value = -key[keyIndex] + value;
            }
        }

        /**
         * The cast to the type variable is unchecked and erased, so the original Throwable,
         * checked or not, is thrown unchanged. The RuntimeException return type only lets callers
         * write throw rethrow(e) so the compiler sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
