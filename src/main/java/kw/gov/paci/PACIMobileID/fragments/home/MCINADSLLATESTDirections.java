/*
 * Builds the navigation action that opens the notification detail screen and carries one
 * NotificationListResponse as its argument. The factory method wraps the response in an
 * ActionMCINADSLLATESTToMCINADSLLATESTDetails, which stores it in a map under a key string
 * produced at runtime by availlinedUp. getArguments later copies that entry into a Bundle, and
 * getNotificationResponse, equals, hashCode and toString read it back through the same kind of key
 * lookup. Every literal text the class uses, including the key and the exception messages, comes
 * from availlinedUp, which calls static methods obtained reflectively through MethodCache, with
 * decodeName building their names. Static counters are shared by all instances and rewritten by
 * many of the methods.
 */
package kw.gov.paci.PACIMobileID.fragments.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.datamodel.NotificationListResponse;

import internal.DecodeCursor;
import support.MethodCache;
import androidx.navigation.NavDirections;

public class MCINADSLLATESTDirections {
    /**
     * This is the only way to create the action from outside, because the constructor is private;
     * a null response is rejected there with IllegalArgumentException.
     */
    public static ActionMCINADSLLATESTToMCINADSLLATESTDetails actionMCINADSLLATESTToMCINADSLLATESTDetails(NotificationListResponse notificationresponse) {
        return new ActionMCINADSLLATESTToMCINADSLLATESTDetails(notificationresponse);
    }

    /**
     * Implements NavDirections, so a NavController can navigate with getActionId as the action and
     * getArguments as its Bundle; arguments holds at most the one response entry.
     */
    public static class ActionMCINADSLLATESTToMCINADSLLATESTDetails implements NavDirections {
        /**
         * Source bytes for decodeName: each name char after the first is the previous value minus
         * the next byte read from here.
         */
        private static final byte availlinedDown[] = new byte[]{};
        private static final int availlinedLeft = 104;
        /**
         * Counters shared by all instances; each is rewritten as a sum taken modulo 128, so it
         * stays in 0..127.
         */
        private static int availlinedBase = 1;
        private static int availlinedHead = 0;
        /**
         * Lookup table for availlinedUp; every entry is first mapped through a reflectively called
         * method before it is indexed.
         */
        private static char availlinedOut[] = new char[]{};
        /**
         * Passed to a reflectively called method whose int result is subtracted from every char
         * that availlinedUp looks up.
         */
        private static int availlinedPos = -377664326;
        /**
         * availlinedTop is checked first and is never reassigned, so availlinedUp takes its
         * byte-code branch; availlinedRight would only pick the char branch if availlinedTop were
         * false.
         */
        private static boolean availlinedRight = true;
        private static boolean availlinedTop = true;
        /**
         * decodeTick and decodeTock are availlinedUp's own counters, kept in 0..127 the same way.
         */
        private static int decodeTick = 0;
        private static int decodeTock = 1;
        /**
         * Raw HashMap holding the argument under its decoded key, so values are cast back to
         * NotificationListResponse on every read.
         */
        private final HashMap arguments = new HashMap();

        private ActionMCINADSLLATESTToMCINADSLLATESTDetails(NotificationListResponse notificationresponse) {
            if (notificationresponse != null) {
                Object[] result = new Object[1];
                // Gravity.getAbsoluteGravity(0, 0) returns 0 because no relative-direction bits
                // are set, so the offset is 127 and this call gets the same inputs as the key
                // lookups in getArguments.
                availlinedUp(null, null, new byte[]{}, Gravity.getAbsoluteGravity(0, 0) + 127, result);
                // intern() returns the canonical instance of the decoded key; HashMap matches keys
                // by equals, so later lookups with freshly decoded keys still find this entry.
                arguments.put(((String) result[0]).intern(), notificationresponse);
                int i = availlinedBase + 63;
                availlinedHead = i % 128;
                if (i % 2 != 0) {
                    int k = 3 / 0;
                }
                return;
            } else {
                Object[] result = new Object[1];
                // The decoded text at this site serves only as the exception message; throwing
                // here means arguments never maps the key to null.
                availlinedUp(null, null, new byte[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, result);
                throw new IllegalArgumentException(((String) result[0]).intern());
            }
        }

        @Override
        public Bundle getArguments() {
            int l = 2 % 2;
            Bundle bundle = new Bundle();
            Object[] result = new Object[1];
            // TextUtils.indexOf returns -1 when the char is absent, so 126 - (-1) gives offset
            // 127. When the key is missing the method skips the copy and returns an empty Bundle.
            availlinedUp(null, null, new byte[]{}, 126 - TextUtils.indexOf("", '0', 0), result);
            if (arguments.containsKey(((String) result[0]).intern())) {
                int i = availlinedBase + 103;
                availlinedHead = i % 128;
                int i1 = i % 2;
                Object[] result1 = new Object[1];
                // TextUtils.getTrimmedLength of an empty string is 0, so the offset is 127 again.
                availlinedUp(null, null, new byte[]{}, 127 - TextUtils.getTrimmedLength(""), result1);
                NotificationListResponse notificationresponse = (NotificationListResponse) arguments.get(((String) result1[0]).intern());
                // Picks Bundle storage by what the type allows: a Parcelable type goes to
                // putParcelable, else a Serializable type goes to putSerializable, else
                // UnsupportedOperationException is thrown with the class name plus a decoded
                // suffix. A null value fails the second test and lands in putParcelable, which
                // stores null.
                if (!Parcelable.class.isAssignableFrom(NotificationListResponse.class) && notificationresponse != null) {
                    if (!Serializable.class.isAssignableFrom(NotificationListResponse.class)) {
                        StringBuilder stringbuilder = new StringBuilder().append(NotificationListResponse.class.getName());
                        Object[] result2 = new Object[1];
                        availlinedUp(null, null, new byte[]{}, 127 - KeyEvent.getDeadChar(0, 0), result2);
                        throw new UnsupportedOperationException(stringbuilder.append(((String) result2[0]).intern()).toString());
                    }
                    int j = availlinedBase + 21;
                    availlinedHead = j % 128;
                    int j1 = j % 2;
                    Object[] result2 = new Object[1];
                    availlinedUp(null, null, new byte[]{}, TextUtils.indexOf("", "", 0) + 127, result2);
                    bundle.putSerializable(((String) result2[0]).intern(), (Serializable) Serializable.class.cast(notificationresponse));
                } else {
                    Object[] result2 = new Object[1];
                    // Color.argb with every channel 0 packs to the int 0, so the offset is 127.
                    availlinedUp(null, null, new byte[]{}, 127 - Color.argb(0, 0, 0, 0), result2);
                    bundle.putParcelable(((String) result2[0]).intern(), (Parcelable) Parcelable.class.cast(notificationresponse));
                }
            }
            int k = availlinedHead + 11;
            availlinedBase = k % 128;
            int k1 = k % 2;
            return bundle;
        }

        /**
         * Returns the response stored under the decoded key, or null when the map lacks that key;
         * the stored reference itself is returned.
         */
        public NotificationListResponse getNotificationResponse() {
            int l = 2 % 2;
            int i = availlinedHead + 33;
            availlinedBase = i % 128;
            Object obj;
            if (i % 2 == 0) {
                Object[] result = new Object[1];
                availlinedUp(null, null, new byte[]{}, (android.os.Process.getThreadPriority(1) - 16 << 97) + 34, result);
                obj = result[0];
            } else {
                Object[] result = new Object[1];
                // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and shifting
                // right by 6 gives 0, leaving offset 127.
                availlinedUp(null, null, new byte[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, result);
                obj = result[0];
            }
            NotificationListResponse notificationresponse = (NotificationListResponse) arguments.get(((String) obj).intern());
            int j = availlinedHead + 95;
            availlinedBase = j % 128;
            if (j % 2 == 0) {
                int k = 82 / 0;
            }
            return notificationresponse;
        }

        /**
         * Two actions are equal when they are the same class, agree on whether the key is present,
         * hold equal responses (two nulls count as equal) and report the same action id.
         */
        @Override
        public boolean equals(Object obj) {
            int l = 2 % 2;
            if (this == obj)
                return true;
            if (obj != null) {
                int i = availlinedHead + 113;
                availlinedBase = i % 128;
                int i1 = i % 2;
                if (getClass() == obj.getClass()) {
                    ActionMCINADSLLATESTToMCINADSLLATESTDetails other = (ActionMCINADSLLATESTToMCINADSLLATESTDetails) obj;
                    Object[] result = new Object[1];
                    // Same thread-priority expression as in getNotificationResponse, which comes
                    // to offset 127.
                    availlinedUp(null, null, new byte[]{}, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), result);
                    boolean containsKey = arguments.containsKey(((String) result[0]).intern());
                    Object[] result1 = new Object[1];
                    availlinedUp(null, null, new byte[]{}, Color.argb(0, 0, 0, 0) + 127, result1);
                    // Comparing key presence first means an action whose map lacks the key never
                    // equals one that has it, even when both responses read as null.
                    if (containsKey != other.arguments.containsKey(((String) result1[0]).intern()))
                        return false;
                    // getNotificationResponse is called again for every comparison instead of
                    // being stored in a local, and each call rewrites the shared counters.
                    if (getNotificationResponse() != null) {
                        if (!getNotificationResponse().equals(other.getNotificationResponse())) {
                            int j = availlinedHead + 115;
                            availlinedBase = j % 128;
                            int j1 = j % 2;
                            return false;
                        }
                    } else if (other.getNotificationResponse() != null)
                        return false;
                    return getActionId() == other.getActionId();
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int l = 2 % 2;
            int flag;
            int i = availlinedHead + 99;
            availlinedBase = i % 128;
            int j = i % 2;
            if (getNotificationResponse() != null) {
                flag = getNotificationResponse().hashCode();
                int k = availlinedBase + 5;
                availlinedHead = k % 128;
                int k1 = k % 2;
            } else {
                flag = 0;
            }
            // Mirrors equals by combining the same fields: 31 * (h + 31) + actionId, where h is
            // the response hash or 0. For a null response this is 961 plus the action id. int
            // arithmetic wraps on overflow, so the result can be negative.
            int l1 = 31 * (flag + 31);
            int i1 = l1 + getActionId();
            int j1 = availlinedHead + 21;
            availlinedBase = j1 % 128;
            if (j1 % 2 == 0) {
                int byte0 = 25 / 0;
            }
            return i1;
        }

        @Override
        public int getActionId() {
            int l = 2 % 2;
            int i = availlinedHead + 47;
            availlinedBase = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            // Constant action id that NavDirections reports for this navigation; equals and
            // hashCode both include it, so every instance shares it.
            return 2131361942;
        }

        @Override
        public String toString() {
            int l = 2 % 2;
            Object[] result = new Object[1];
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The comparison chain yields -1, 0 or 1 for the timeout's sign, so the offset is 129,
            // 128 or 127. The result is three decoded pieces with the action id and the response's
            // own toString between them.
            availlinedUp(null, null, new byte[]{}, 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), result);
            StringBuilder stringbuilder = new StringBuilder().append(((String) result[0]).intern()).append(getActionId());
            Object[] result1 = new Object[1];
            availlinedUp(null, null, new byte[]{}, KeyEvent.normalizeMetaState(0) + 127, result1);
            stringbuilder.append(((String) result1[0]).intern()).append(getNotificationResponse());
            Object[] result2 = new Object[1];
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Only this call passes a one-element byte array, so the closing piece decodes to
            // exactly one char.
            availlinedUp(null, null, new byte[]{-86}, 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), result2);
            String s = stringbuilder.append(((String) result2[0]).intern()).toString();
            int i = availlinedHead + 27;
            availlinedBase = i % 128;
            int j = i % 2;
            return s;
        }

        // Decodes an encoded string from one of the code arrays and stores it in result[0].
        private static void availlinedUp(char charCodes[], int intCodes[], byte byteCodes[], int offset,
                                         Object result[]) {
            // Every failure inside, including one thrown by a reflective call, ends at the outer
            // catch, which throws it again unchecked.
            try {
                int l = 2 % 2;
                // Carries the loop length and position; the byte and char branches also hand it to
                // a reflective method.
                DecodeCursor cursor = new DecodeCursor();
                char table[] = availlinedOut;
                Throwable failure;
                decode: {
                    // When the table exists, each entry is passed through a reflectively loaded
                    // int-to-Character method and the results replace table for this call only;
                    // availlinedOut itself is left unchanged.
                    if (table != null) {
                        int j = decodeTick + 123;
                        decodeTock = j % 128;
                        int length;
                        char[] decoded;
                        if (j % 2 == 0) {
                            length = table.length;
                            decoded = new char[length];
                        } else {
                            length = table.length;
                            decoded = new char[length];
                        }
                        for (int k = 0; k < length; k++) {
                            int k1 = decodeTick + 49;
                            decodeTock = k1 % 128;
                            int k2 = k1 % 2;
                            char c = table[k];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The method is looked up by id in MethodCache, and only when that
                                // returns null is it loaded, with a name from decodeName and a
                                // single int parameter.
                                Object method = MethodCache.get(-619388222);
                                if (method == null) {
                                    int i6 = 1298 - ExpandableListView.getPackedPositionGroup(0L);
                                    int i7 = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char c1 = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 33576);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodCache.load(i6, i7, c1, -1140336912, false, decodeName(b, b1, (byte) b1),
                                            new Class[]{int.class});
                                }
                                // Invoked as a static method with a null receiver; Method.invoke
                                // wraps anything the target throws in InvocationTargetException,
                                // which is why the cause is unwrapped below.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Breaking out of the labeled block skips the rest of the decoding
                                // and goes straight to the rethrow code after it.
                                failure = t;
                                break decode;
                            }
                            decoded[k] = charValue;
                        }
                        table = decoded;
                    }
                    // The key from availlinedPos is turned into an int by another reflective call;
                    // that int is subtracted from every table char used below.
                    int key = availlinedPos;
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.get(-1567190001);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int j = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 254;
                            int j1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                            char c = (char) Color.green(0);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 3);
                            method = MethodCache.load(j, j1, c, -981098435, false, decodeName(b, b1, (byte) (b1 - 3)),
                                    new Class[]{int.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // Only one branch runs per call: availlinedTop selects byteCodes, else
                    // availlinedRight selects charCodes, else intCodes. The arrays of the other
                    // branches are never read, which is why callers pass null for them.
                    if (availlinedTop) {
                        cursor.length = byteCodes.length;
                        char[] decoded = new char[cursor.length];
                        cursor.position = 0;
                        int j = decodeTock + 35;
                        decodeTick = j % 128;
                        int j1 = j % 2;
                        // The loop body never advances cursor.position itself; only the reflective
                        // call that receives the cursor can move it towards cursor.length.
                        while (cursor.position < cursor.length) {
                            // Codes are read from the end, so output position p uses code
                            // length-1-p: with three codes, decoded[0] comes from code 2 and
                            // decoded[2] from code 0. Here the offset is added to the code to
                            // index the table, and the key int is subtracted from the char found.
                            decoded[cursor.position] = (char) (table[byteCodes[cursor.length
                                    - 1 - cursor.position] + offset] - intValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.get(1294190705);
                                if (method == null) {
                                    int k = 611 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int k1 = Color.green(0) + 27;
                                    char c = (char) TextUtils.getOffsetAfter("", 0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    method = MethodCache.load(k, k1, c, 707853379, false, decodeName(b, b1, (byte) (b1 - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            int k = decodeTock + 99;
                            decodeTick = k % 128;
                            int k1 = k % 2;
                        }
                        // The result always has exactly as many chars as there are codes.
                        result[0] = new String(decoded);
                        return;
                    }
                    if (availlinedRight) {
                        cursor.length = charCodes.length;
                        char[] decoded = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            // Same reversed walk as the byte branch, except that the offset is
                            // subtracted from each char code before indexing the table.
                            decoded[cursor.position] = (char) (table[charCodes[cursor.length
                                    - 1 - cursor.position] - offset] - intValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.get(1294190705);
                                if (method == null) {
                                    int j = 611 - TextUtils.indexOf("", "", 0, 0);
                                    int j1 = Color.red(0) + 27;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char c = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    method = MethodCache.load(j, j1, c, 707853379, false, decodeName(b, b1, (byte) (b1 - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    cursor.length = intCodes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    // Unlike the other two branches, this loop advances the position itself and
                    // makes no reflective call.
                    while (cursor.position < cursor.length) {
                        int j = decodeTock + 85;
                        decodeTick = j % 128;
                        int j1 = j % 2;
                        decoded[cursor.position] = (char) (table[intCodes[cursor.length - 1
                                - cursor.position] - offset] - intValue);
                        cursor.position++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // A failure that wraps another throwable is unwrapped one level, so callers see
                // the target method's own exception rather than the reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // rethrow lets checked throwables pass without a throws clause; its
                // RuntimeException return type only lets this line compile as a throw statement.
                throw rethrow(thrown);
            }
        }

        // Builds the name of a reflectively loaded decoding method.
        private static String decodeName(byte b, short s, int i) {
            // index starts at 3 - 3b and is pre-incremented before each read, so the first source
            // byte used is at 4 - 3b; value starts at 111 - s.
            int index = 3 - b * 3;
            int value = 111 - s;
            byte[] source = availlinedDown;
            // The name has i * 4 + 1 chars: the first is the start value, and each later one is
            // the previous value minus the next source byte.
            int last = i * 4;
            byte[] out = new byte[last + 1];
            int pos;
            if (source == null) {
                pos = 0;
                value = -index + value;
            } else {
                pos = 0;
            }
            while (true) {
                out[pos] = (byte) value;
                int next = pos + 1;
                // The check comes after the write, so the loop ends with positions 0 through last
                // filled; with i = 0 it returns after one byte and reads no source byte.
                if (pos == last) {
                    // String(byte[], int) is the deprecated constructor that uses its int as the
                    // high byte of every char; with 0, each char is just the byte's low 8 bits and
                    // no charset is involved.
                    return new String(out, 0);
                }
                index++;
                byte delta = source[index];
                pos = next;
                value = -delta + value;
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure makes the cast to T a no-op, so the compiler accepts throwing a checked type
            // and no cast check happens at runtime.
            throw (T) thrown;
        }

    }

}
