/*
 * Supplies a NavDirections action with a fixed destination id that carries three arguments: an
 * initial online response, an agreement document response and an otp string. The public factory
 * calls the private constructor, which stores the values in a per-instance HashMap under string
 * keys. getArguments later copies whatever is present into a Bundle, and the getters, equals,
 * hashCode and toString read the same map. No key is kept in a field: each use rebuilds it through
 * decodeKey from argument values computed from platform calls with fixed inputs, and the remaining
 * text comes from decodeChars. Both decoders look up helper methods by numeric id through
 * MethodCache and call them reflectively, and most methods step the shared static counters modulo
 * 128.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.datamodel.UIAgreeMentDocResponseData;
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineResponseData;

import helpers.DecoderState;
import helpers.IndexHolder;
import support.MethodCache;
import androidx.navigation.NavDirections;

public class UpgradeIdentityCaptureFragmentDirections {
    /**
     * This is the only public way to create the action. It passes all three values to the
     * constructor, which throws IllegalArgumentException when agreementData is null.
     */
    public static ActionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions actionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions(UIInitialOnlineResponseData onlineData,
            UIAgreeMentDocResponseData agreementData, String otp) {
        return new ActionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions(onlineData, agreementData, otp);
    }

    /**
     * Implements NavDirections through getActionId and getArguments. Equality and hashing depend
     * on which keys are present, the values stored under them and the action id.
     */
    public static class ActionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions
            implements NavDirections {
        /**
         * Table of shorts that decodeKey reads from whenever encodedBytes is null, indexed
         * downward from a computed position.
         */
        private static short[] encodedShorts;
        /**
         * Table that buildName would read after its first output byte. Every call in this class
         * passes 0 for both length seeds, so buildName returns before indexing it.
         */
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        /**
         * decodeCounter and decodeState are stepped by the two decoders: each new value is the
         * other one plus a constant, reduced modulo 128.
         */
        private static int decodeCounter;
        private static int decodeState;
        /**
         * accessCounter and accessState are stepped the same way by the constructor, the getters
         * and the Object methods.
         */
        private static int accessCounter;
        private static int accessState;
        /**
         * Combined with the offset argument in decodeKey. XOR with the 64-bit constant followed by
         * an int cast leaves offsetKey XORed with only the constant's low 32 bits.
         */
        private static int offsetKey;
        /**
         * Passed with lengthIndex to the helper that yields the character count. It is also added
         * to the table entry when the count is read from a table.
         */
        private static int lengthKey;
        /**
         * Passed to the helper in decodeKey that produces the first character of each key.
         */
        private static int charKey;
        /**
         * Byte table that decodeKey reads characters from. The static block assigns it an array,
         * so the byte branch is chosen over encodedShorts for as long as it is non-null.
         */
        private static byte[] encodedBytes;
        /**
         * Char table that decodeChars reads, one entry per output character, starting at its start
         * argument.
         */
        private static char[] encodedChars;
        /**
         * Passed with each character position to the second helper in decodeChars.
         */
        private static long charSeed;
        /**
         * Holds the arguments under interned decoded keys. Only the constructor writes to it, and
         * onlineData and otp are stored even when they are null.
         */
        private final HashMap arguments = new HashMap<>();

        static {
            nameSeed = 92;
            decodeCounter = 0;
            decodeState = 1;
            accessCounter = 0;
            accessState = 1;
            offsetKey = -233621848;
            lengthKey = 272896723;
            charKey = 2128632893;
            encodedBytes = new byte[]{};
            encodedChars = new char[]{};
            charSeed = 5429575421543318558L;
        }

        // Decodes a string from the encoded char table into out[0].
        private static void decodeChars(char key, int start, int length, Object[] out) {
            try {
                int zero = 2 % 2;
                // Shared loop index. The third helper receives it as both of its arguments, and
                // nothing else in this loop increases it, so that call is what moves the loop
                // forward.
                IndexHolder holder = new IndexHolder();
                // One long per output character, filled by the second helper before any char is
                // formed.
                long[] values = new long[length];
                holder.value = 0;
                Throwable e;
                while (true) {
                    if (holder.value < length) {
                        int position = holder.value;
                        // Entries are read from start onward, so start + length must lie within
                        // encodedChars. Otherwise ArrayIndexOutOfBoundsException reaches the outer
                        // catch and leaves through rethrow unchanged.
                        char encoded = encodedChars[start + position];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            // Each helper is looked up by a fixed id. When find returns null,
                            // MethodCache.create is called with a group, size and flag, the same
                            // id, a name from buildName and the parameter types.
                            Object method = MethodCache.find(648081927);
                            if (method == null) {
                                int methodGroup = 414 - (ViewConfiguration.getEdgeSlop() >> 16);
                                // Drawable.resolveOpacity(0, 0) returns its first argument when
                                // both are equal, so it gives 0 and the size is 17; Color.blue(0)
                                // likewise gives a flag of 0.
                                int methodSize = Drawable.resolveOpacity(0, 0) + 17;
                                char methodFlag = (char) Color.blue(0);
                                byte zeroByte = (byte) 0;
                                byte nameByte = (byte) zeroByte;
                                method = MethodCache.create(methodGroup, methodSize, methodFlag, 1102300725, false, buildName(zeroByte, nameByte, (byte) nameByte),
                                        new Class[]{int.class});
                            }
                            // The first helper turns the raw char into a long, which the second
                            // helper then mixes with the position, charSeed and key.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure from any helper leaves the loop with e set. After the
                            // loop, e's cause is thrown if it has one, because Method.invoke wraps
                            // exceptions from the target in InvocationTargetException.
                            e = thrown;
                            break;
                        }
                        long positionValue = position;
                        long seed = charSeed;
                        long decoded;
                        try {
                            // Filled from index 3 down to 0 to match the (long, long, long, int)
                            // parameter list given to create.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = positionValue;
                            args[0] = mixed;
                            Object method = MethodCache.find(16836517);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodCache.create((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 172, Color.green(0) + 17,
                                        (char) (12817 - (byte) KeyEvent.getModifierMetaStateMask()), 1712575383, false,
                                        "", new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        values[position] = decoded;
                        try {
                            Object[] args = {holder, holder};
                            // Uses the same helper id as the second loop, so both loops step
                            // holder the same way.
                            Object method = MethodCache.find(-277636701);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int methodGroup = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 263;
                                int methodSize = 14 - ExpandableListView.getPackedPositionType(0L);
                                char methodFlag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                byte zeroByte = (byte) 0;
                                byte nameByte = (byte) zeroByte;
                                method = MethodCache.create(methodGroup, methodSize, methodFlag, -2006930031, false, buildName(zeroByte, nameByte, (byte) (nameByte | 0x35)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                        int next = decodeState + 125;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        continue;
                    }
                    char[] chars = new char[length];
                    // Reset so that the second loop walks the same positions from 0.
                    holder.value = 0;
                    while (true) {
                        if (holder.value < length) {
                            // The cast to char keeps only the low 16 bits of each long.
                            chars[holder.value] = (char) (int) values[holder.value];
                            try {
                                Object[] args = {holder, holder};
                                Object method = MethodCache.find(-277636701);
                                if (method == null) {
                                    int methodGroup = 264 - KeyEvent.getDeadChar(0, 0);
                                    int methodSize = KeyEvent.normalizeMetaState(0) + 14;
                                    char methodFlag = (char) View.resolveSize(0, 0);
                                    byte zeroByte = (byte) 0;
                                    byte nameByte = (byte) zeroByte;
                                    method = MethodCache.create(methodGroup, methodSize, methodFlag, -2006930031, false,
                                            buildName(zeroByte, nameByte, (byte) (nameByte | 0x35)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                            int next = decodeCounter + 111;
                            decodeState = next % 128;
                            if (next % 2 == 0) {
                                int unused = 5 / 2;
                            }
                            continue;
                        }
                        // The result is passed back through out[0]. With length 0 both loops are
                        // skipped and the string is empty.
                        String text = new String(chars);
                        int next = decodeCounter + 49;
                        decodeState = next % 128;
                        int parity = next % 2;
                        out[0] = text;
                        return;
                    }
                    break;
                }
                // Code after the labelled loops runs only after a break, and e has always been
                // assigned before each break.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable undeclared) {
                // rethrow lets a checked Throwable leave this method without a throws clause. Its
                // unchecked cast throws the original object unchanged.
                throw rethrow(undeclared);
            }
        }

        /**
         * Stores onlineData under its key unconditionally and then requires agreementData. When
         * agreementData is null, nothing more is stored and an IllegalArgumentException with a
         * message from decodeChars is thrown. Otherwise agreementData and otp are stored, otp even
         * when it is null.
         */
        private ActionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions(UIInitialOnlineResponseData onlineData,
                UIAgreeMentDocResponseData agreementData, String otp) {
            // Operator precedence makes this (priority + 20) >> 6. Thread priorities from -20 to
            // 19 give 0 to 39, which shifts to 0, so delta stays 71.
            short onlineDelta = (short) (71 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            // myPid() >> 22 is 0 for pids below 4194304, which leaves keyIndex at -1856261653, the
            // value the online getter also reaches.
            int onlineIndex = -1856261653 + (android.os.Process.myPid() >> 22);
            int onlineLength = (ViewConfiguration.getLongPressTimeout() >> 16) - 73;
            byte onlineMask = (byte) KeyEvent.keyCodeFromString("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild(0, 0) sets the child flag in the top bit and is negative.
            // Its signum is therefore -1, and the offset comes to 497605601.
            int onlineOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 497605602;
            Object[] onlineOut;
            // onlineKey and onlineOut are the same array, so decodeKey's output is read back
            // through onlineKey.
            Object[] onlineKey = onlineOut = new Object[1];
            decodeKey(onlineDelta, onlineIndex, onlineLength, onlineMask, onlineOffset, onlineOut);
            // getArguments, the getters and equals must each rebuild an equal string from their
            // own arguments, or their lookups miss this entry.
            arguments.put(((String) onlineKey[0]).intern(), onlineData);
            if (agreementData != null) {
                short agreementDelta = (short) (27 - TextUtils.lastIndexOf("", '0'));
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so the index is -16777216 -
                // 1839484437 = -1856261653. This is the same keyIndex the online key uses; the two
                // keys differ in delta, length and offset.
                int agreementIndex = Color.rgb(0, 0, 0) - 1839484437;
                int agreementLength = TextUtils.indexOf("", '0') - 73;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // TypedValue.complexToFraction(0, 0, 0) is 0.0, so the mask is 0.
                byte agreementMask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                float minVolume = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume() is 0.0, so its signum is 0 and the offset stays
                // 497605627.
                int agreementOffset = 497605627 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] agreementKey = new Object[1];
                decodeKey(agreementDelta, agreementIndex, agreementLength, agreementMask, agreementOffset, agreementKey);
                arguments.put(((String) agreementKey[0]).intern(), agreementData);
                // MeasureSpec.makeMeasureSpec(0, 0) is 0, giving a delta of -98. The otp key is
                // built with a negative delta, while the other two keys use positive ones.
                short otpDelta = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) - 98);
                int otpIndex = ExpandableListView.getPackedPositionType(0L) - 1856261659;
                int otpLength = -97 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte otpMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int otpOffset = 497605652 - Color.blue(0);
                Object[] otpOut;
                Object[] otpKey = otpOut = new Object[1];
                decodeKey(otpDelta, otpIndex, otpLength, otpMask, otpOffset, otpOut);
                // A null otp is stored as well, so the key is present and getArguments writes a
                // null string.
                arguments.put(((String) otpKey[0]).intern(), otp);
                int next = accessState + 41;
                accessCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return;
            }
            char messageSeed = (char) (60396 - TextUtils.indexOf("", "", 0));
            int messageStart = -1 - TextUtils.indexOf("", '0', 0, 0);
            int messageLength = 88 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] messageOut = new Object[1];
            // The exception text is read from the char table starting at messageStart rather than
            // held as a literal.
            decodeChars(messageSeed, messageStart, messageLength, messageOut);
            String message = ((String) messageOut[0]).intern();
            // Thrown only when agreementData is null. onlineData is already in this object's map
            // at that point, but the object never reaches the caller.
            throw new IllegalArgumentException(message);
        }

        @Override
        public Bundle getArguments() {
            int zero = 2 % 2;
            Bundle bundle = new Bundle();
            AbstractMap arguments = this.arguments;
            // -16777145 - Color.rgb(0, 0, 0) = -16777145 + 16777216 = 71, the same delta the
            // constructor uses for this key.
            short onlineDelta = (short) (-16777145 - Color.rgb(0, 0, 0));
            int onlineIndex = -1856261653 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            int onlineLength = -73 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so the mask is -1
            // - (-1) = 0.
            byte onlineMask = (byte) (-1 - TextUtils.indexOf("", '0', 0));
            int onlineOffset = TextUtils.getTrimmedLength("") + 497605601;
            Object[] onlineOut;
            Object[] onlineKey = onlineOut = new Object[1];
            decodeKey(onlineDelta, onlineIndex, onlineLength, onlineMask, onlineOffset, onlineOut);
            if (arguments.containsKey(((String) onlineKey[0]).intern())) {
                int next = accessState + 35;
                accessCounter = next % 128;
                int parity = next % 2;
                AbstractMap onlineArguments = this.arguments;
                short getDelta = (short) (Gravity.getAbsoluteGravity(0, 0) + 71);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int getIndex = -1856261653
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                int getLength = TextUtils.getCapsMode("", 0, 0) - 73;
                byte getMask = (byte) (MotionEvent.axisFromString("") + 1);
                int getOffset = 497605601 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] getKey = new Object[1];
                decodeKey(getDelta, getIndex, getLength, getMask, getOffset, getKey);
                UIInitialOnlineResponseData data = (UIInitialOnlineResponseData) onlineArguments.get(((String) getKey[0])
                        .intern());
                // A type that is neither Parcelable nor Serializable cannot go into a Bundle. A
                // non-null value of such a type fails with UnsupportedOperationException, whose
                // message starts with the class name. A null value skips this check and goes to
                // putParcelable.
                if (!Parcelable.class.isAssignableFrom(UIInitialOnlineResponseData.class) && data != null) {
                    if (!Serializable.class.isAssignableFrom(UIInitialOnlineResponseData.class)) {
                        StringBuilder builder = new StringBuilder().append(UIInitialOnlineResponseData.class.getName());
                        short suffixDelta = (short) (TextUtils.getOffsetAfter("", 0) + 31);
                        int suffixIndex = -1856261738 - KeyEvent.keyCodeFromString("");
                        int suffixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 38;
                        byte suffixMask = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int suffixOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 497605653;
                        Object[] suffix = new Object[1];
                        decodeKey(suffixDelta, suffixIndex, suffixLength, suffixMask, suffixOffset, suffix);
                        String message = builder.append(((String) suffix[0]).intern()).toString();
                        throw new UnsupportedOperationException(message);
                    }
                    short putDelta = (short) (71 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // getPackedPositionForChild(0, 0) is negative, so this gives -1856261654 + 1 =
                    // -1856261653, matching the lookup key.
                    int putIndex = -1856261654 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int putLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 73;
                    byte putMask = (byte) KeyEvent.normalizeMetaState(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int putOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 497605601;
                    Object[] putKey = new Object[1];
                    decodeKey(putDelta, putIndex, putLength, putMask, putOffset, putKey);
                    // Serializable.class.cast checks the type at run time and throws
                    // ClassCastException if data is not Serializable.
                    bundle.putSerializable(((String) putKey[0]).intern(), (Serializable) Serializable.class.cast(data));
                } else {
                    short putDelta = (short) (71 - KeyEvent.keyCodeFromString(""));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int putIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1856261653;
                    int putLength = (ViewConfiguration.getTapTimeout() >> 16) - 73;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    byte putMask = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int putOffset = 497605601 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] putKey = new Object[1];
                    decodeKey(putDelta, putIndex, putLength, putMask, putOffset, putKey);
                    // Also reached when data is null, which puts a null Parcelable under the key.
                    bundle.putParcelable(((String) putKey[0]).intern(), (Parcelable) Parcelable.class.cast(data));
                }
            }
            AbstractMap agreementArguments = this.arguments;
            short agreementDelta = (short) (Color.blue(0) + 28);
            float pointLength = PointF.length(0.0F, 0.0F);
            int agreementIndex = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 1856261653;
            float complexToFloat = TypedValue.complexToFloat(0);
            int agreementLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 74;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // getPackedPositionForGroup(0) is 0, so the mask is 0, as in the constructor.
            byte agreementMask = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int agreementOffset = View.combineMeasuredStates(0, 0) + 497605627;
            Object[] agreementKey = new Object[1];
            decodeKey(agreementDelta, agreementIndex, agreementLength, agreementMask, agreementOffset, agreementKey);
            if (agreementArguments.containsKey(((String) agreementKey[0]).intern())) {
                AbstractMap agreementValues = this.arguments;
                short getDelta = (short) (28 - KeyEvent.normalizeMetaState(0));
                int getIndex = -1856261653 - (ViewConfiguration.getTapTimeout() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int getLength = -73 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                byte getMask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                int getOffset = Color.alpha(0) + 497605627;
                Object[] getKey = new Object[1];
                decodeKey(getDelta, getIndex, getLength, getMask, getOffset, getKey);
                UIAgreeMentDocResponseData data = (UIAgreeMentDocResponseData) agreementValues.get(((String) getKey[0]).intern());
                // The double negation cancels, so this branch runs when the type is Parcelable or
                // data is null. The else branch repeats the Serializable handling used for the
                // online value.
                if (!!Parcelable.class.isAssignableFrom(UIAgreeMentDocResponseData.class) || data == null) {
                    short putDelta = (short) (27 - ImageFormat.getBitsPerPixel(0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int putIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1856261652;
                    int putLength = -74 - TextUtils.getCapsMode("", 0, 0);
                    byte putMask = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                    long putElapsedRealtime = SystemClock.elapsedRealtime();
                    int putOffset = 497605628 - (putElapsedRealtime < 0L ? -1 : putElapsedRealtime == 0L ? 0 : 1);
                    Object[] putKey = new Object[1];
                    decodeKey(putDelta, putIndex, putLength, putMask, putOffset, putKey);
                    bundle.putParcelable(((String) putKey[0]).intern(), (Parcelable) Parcelable.class.cast(data));
                } else {
                    int next = accessCounter + 67;
                    accessState = next % 128;
                    int parity = next % 2;
                    if (!Serializable.class.isAssignableFrom(UIAgreeMentDocResponseData.class)) {
                        // The message is the class name followed by a suffix decoded with the same
                        // arguments as in the online branch.
                        StringBuilder builder = new StringBuilder().append(UIAgreeMentDocResponseData.class.getName());
                        short suffixDelta = (short) (31 - ExpandableListView.getPackedPositionGroup(0L));
                        int suffixIndex = TextUtils.indexOf("", "", 0) - 1856261738;
                        int suffixLength = (ViewConfiguration.getWindowTouchSlop() >> 8) - 38;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte suffixMask = (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int suffixOffset = ExpandableListView.getPackedPositionChild(0L) + 497605655;
                        Object[] suffix = new Object[1];
                        decodeKey(suffixDelta, suffixIndex, suffixLength, suffixMask, suffixOffset, suffix);
                        String message = builder.append(((String) suffix[0]).intern()).toString();
                        throw new UnsupportedOperationException(message);
                    }
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    short putDelta = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 27);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int putIndex = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1856261654;
                    int putLength = TextUtils.indexOf("", '0', 0, 0) - 73;
                    byte putMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int putOffset = 497605627 - TextUtils.getTrimmedLength("");
                    Object[] putKey = new Object[1];
                    decodeKey(putDelta, putIndex, putLength, putMask, putOffset, putKey);
                    bundle.putSerializable(((String) putKey[0]).intern(), (Serializable) Serializable.class.cast(data));
                }
            }
            AbstractMap otpArguments = this.arguments;
            float maxVolume = AudioTrack.getMaxVolume();
            short otpDelta = (short) (-97 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int otpIndex = Color.rgb(0, 0, 0) - 1839484443;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int otpLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 97;
            byte otpMask = (byte) View.MeasureSpec.getMode(0);
            float otpComplexToFloat = TypedValue.complexToFloat(0);
            int otpOffset = 497605652 - (otpComplexToFloat > 0.0F ? 1 : otpComplexToFloat == 0.0F ? 0 : -1);
            Object[] otpKey = new Object[1];
            decodeKey(otpDelta, otpIndex, otpLength, otpMask, otpOffset, otpKey);
            // The otp is copied with putString, null included, so it needs no type check.
            if (otpArguments.containsKey(((String) otpKey[0]).intern())) {
                AbstractMap otpValues = this.arguments;
                short getDelta = (short) (-99 - MotionEvent.axisFromString(""));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int getIndex = -1856261658 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                float minVolume = AudioTrack.getMinVolume();
                int getLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 97;
                byte getMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int getOffset = KeyEvent.keyCodeFromString("") + 497605652;
                Object[] getKey = new Object[1];
                decodeKey(getDelta, getIndex, getLength, getMask, getOffset, getKey);
                String value = (String) otpValues.get(((String) getKey[0]).intern());
                short putDelta = (short) (-98 - (ViewConfiguration.getPressedStateDuration() >> 16));
                int putIndex = -1856261659 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int putLength = -97 - (ViewConfiguration.getEdgeSlop() >> 16);
                byte putMask = (byte) View.resolveSizeAndState(0, 0, 0);
                int putOffset = TextUtils.lastIndexOf("", '0', 0) + 497605653;
                Object[] putOut;
                Object[] putKey = putOut = new Object[1];
                decodeKey(putDelta, putIndex, putLength, putMask, putOffset, putOut);
                bundle.putString(((String) putKey[0]).intern(), value);
            }
            // Contains at most the three keys, each only if the constructor stored it.
            return bundle;
        }

        // Decodes an argument key from the encoded byte or short table into out[0].
        private static void decodeKey(short delta, int keyIndex, int lengthIndex, byte mask, int offset, Object[] out) {
            try {
                int zero = 2 % 2;
                // state carries the read position into the table and the previous and current
                // characters. The first character comes from a helper and the rest from the loop
                // below.
                DecoderState state = new DecoderState();
                StringBuilder builder = new StringBuilder();
                int lengthSeed = lengthKey;
                Throwable e;
                decode: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = lengthSeed;
                        args[0] = lengthIndex;
                        Object method = MethodCache.find(416509541);
                        if (method == null) {
                            int methodGroup = View.getDefaultSize(0, 0) + 414;
                            int methodSize = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            char methodFlag = (char) (48 - AndroidCharacter.getMirror('0'));
                            byte zeroByte = (byte) 0;
                            byte nameByte = (byte) zeroByte;
                            method = MethodCache.create(methodGroup, methodSize, methodFlag, 2143312471, false, buildName(zeroByte, nameByte, (byte) (nameByte | 0x19)),
                                    new Class[]{int.class, int.class});
                        }
                        // The first helper combines lengthIndex with lengthKey into the character
                        // count. A result of -1 means the count must be read from a table instead.
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break decode;
                    }
                    int lookup;
                    // lookup records where the count came from, and below it moves the start
                    // position by one.
                    if (count == -1) {
                        lookup = 1;
                    } else {
                        int next = decodeState + 23;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        lookup = 0;
                    }
                    if (lookup != 0) {
                        // When the byte table is present, each of its entries is passed through
                        // another helper before the count is read.
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int next = decodeState + 73;
                            decodeCounter = next % 128;
                            int parity = next % 2;
                            int byteCount = bytes.length;
                            byte[] decodedBytes = new byte[byteCount];
                            int position = 0;
                            while (position < byteCount) {
                                int step = decodeCounter + 47;
                                decodeState = step % 128;
                                if (step % 2 == 0) {
                                    byte encoded = bytes[position];
                                    byte decoded;
                                    try {
                                        Object[] args = {(int) encoded};
                                        Object method = MethodCache.find(-1728872);
                                        if (method == null) {
                                            int methodGroup = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1371;
                                            int methodSize = 18 - (android.os.Process.myTid() >> 22);
                                            char methodFlag = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                            byte zeroByte = (byte) 0;
                                            byte nameByte = (byte) zeroByte;
                                            method = MethodCache.create(methodGroup, methodSize, methodFlag, -1728664918, false,
                                                    buildName(zeroByte, nameByte, (byte) (nameByte | 0x11)), new Class[]{int.class});
                                        }
                                        decoded = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break decode;
                                    }
                                    decodedBytes[position] = decoded;
                                    position >>>= 1;
                                    continue;
                                }
                                byte encoded = bytes[position];
                                byte decoded;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = MethodCache.find(-1728872);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int methodGroup = 1372 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                        int methodSize = 17 - (byte) KeyEvent.getModifierMetaStateMask();
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        char methodFlag = (char) (1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        byte zeroByte = (byte) 0;
                                        byte nameByte = (byte) zeroByte;
                                        method = MethodCache.create(methodGroup, methodSize, methodFlag, -1728664918, false,
                                                buildName(zeroByte, nameByte, (byte) (nameByte | 0x11)), new Class[]{int.class});
                                    }
                                    decoded = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break decode;
                                }
                                decodedBytes[position] = decoded;
                                position++;
                            }
                            bytes = decodedBytes;
                        }
                        if (bytes != null) {
                            // The count byte is read from encodedBytes at an index that a helper
                            // computes from offset and offsetKey.
                            byte[] sourceBytes = encodedBytes;
                            int offsetSeed = ActionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions.offsetKey;
                            int byteIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetSeed;
                                args[0] = offset;
                                Object method = MethodCache.find(416509541);
                                if (method == null) {
                                    int methodGroup = 414 - TextUtils.getTrimmedLength("");
                                    int methodSize = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char methodFlag = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            - 1);
                                    byte zeroByte = (byte) 0;
                                    byte nameByte = (byte) zeroByte;
                                    method = MethodCache.create(methodGroup, methodSize, methodFlag, 2143312471, false,
                                            buildName(zeroByte, nameByte, (byte) (nameByte | 0x19)), new Class[]{int.class, int.class});
                                }
                                byteIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decode;
                            }
                            // XOR with the long constant followed by a byte cast keeps only the
                            // constant's low 8 bits. The table byte and the masked lengthKey are
                            // added and narrowed to a byte, so a sum above 127 wraps negative and
                            // produces an empty key.
                            count = (byte) ((byte) (int) (sourceBytes[byteIndex] ^ 0x230a1134104412b7L)
                                    + (int) (lengthKey ^ 0x230a1134104412b7L));
                        } else {
                            // Without a byte table, the count comes from encodedShorts at offset
                            // shifted by the masked offsetKey and is narrowed to a short in the
                            // same way.
                            count = (short) ((short) (int) (encodedShorts[offset
                                    + (int) (ActionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions.offsetKey
                                    ^ 0x230a1134104412b7L)] ^ 0x230a1134104412b7L)
                                    + (int) (lengthKey ^ 0x230a1134104412b7L));
                        }
                    }
                    // A count of 0 or less skips decoding and returns an empty string, which
                    // callers would then use as a map or Bundle key.
                    if (count > 0) {
                        // Starting index: offset + count - 2 plus offsetKey XORed with the
                        // constant's low 32 bits.
                        int start = offset + count - 2
                                + (int) (ActionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions.offsetKey
                                ^ 0x230a1134104412b7L);
                        int extra;
                        // (lookup ^ 1) != 1 holds only when lookup is 1, so a count read from a
                        // table starts one entry higher.
                        if ((lookup ^ 1) != 1) {
                            int next = decodeCounter + 79;
                            decodeState = next % 128;
                            int parity = next % 2;
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                        state.position = start + extra;
                        int charSeedKey = ActionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions.charKey;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = charSeedKey;
                            args[1] = keyIndex;
                            args[0] = state;
                            // The helper receives state, keyIndex, charKey and builder. Whatever
                            // it leaves in state.current is appended as the key's first character.
                            Object method = MethodCache.find(1131309483);
                            if (method == null) {
                                int methodGroup = (KeyEvent.getMaxKeyCode() >> 16) + 1571;
                                int methodSize = Color.rgb(0, 0, 0) + 16777251;
                                char methodFlag = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                byte zeroByte = (byte) 0;
                                byte nameByte = (byte) zeroByte;
                                method = MethodCache.create(methodGroup, methodSize, methodFlag, 612195737, false, buildName(zeroByte, nameByte, (byte) (nameByte | 0x13)),
                                        new Class[]{Object.class, int.class, int.class, Object.class});
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decode;
                        }
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int next = decodeCounter + 51;
                            decodeState = next % 128;
                            int parity = next % 2;
                            int byteCount = bytes.length;
                            byte[] decodedBytes = new byte[byteCount];
                            for (int position = 0; position < byteCount; position++) {
                                decodedBytes[position] = (byte) (int) (bytes[position] ^ 0x230a1134104412b7L);
                            }
                            bytes = decodedBytes;
                        }
                        // useBytes selects the byte table whenever encodedBytes is non-null and
                        // the short table otherwise.
                        int useBytes = bytes != null ? 1 : 0;
                        state.count = 1;
                        // Adds count - 1 further characters, because state.count starts at 1 for
                        // the character already appended.
                        while (state.count < count) {
                            if (useBytes != 0) {
                                int next = decodeState + 75;
                                decodeCounter = next % 128;
                                int parity = next % 2;
                                byte encoded = (byte) (int) (encodedBytes[state.position--]
                                        ^ 0x230a1134104412b7L);
                                // Each character is the previous one plus ((masked entry + delta)
                                // ^ mask), narrowed to the table's width and then to char. For
                                // example, previous 65 with entry 1, delta 1 and mask 0 gives 65 +
                                // 2 = 67. Reads move downward through the table.
                                state.current = (char) (state.previous + ((byte) (encoded + delta) ^ mask));
                            } else {
                                short encoded = (short) (int) (encodedShorts[state.position--] ^ 0x230a1134104412b7L);
                                state.current = (char) (state.previous + ((short) (encoded + delta) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // The key is returned through out[0], and callers intern it before using it.
                    out[0] = builder.toString();
                    return;
                }
                // Same unwrapping as in decodeChars: the cause of a reflective failure is thrown
                // in preference to the wrapper.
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
         * Reads onlineData back from the map. It returns null both when null was stored and when
         * the rebuilt key is absent.
         */
        public UIInitialOnlineResponseData getUIInitialOnlineResponseData() {
            int zero = 2 % 2;
            int next = accessState + 49;
            accessCounter = next % 128;
            int parity = next % 2;
            AbstractMap arguments = this.arguments;
            // View.resolveSize(0, 0) is 0 and TextUtils.lastIndexOf on an empty string is -1. The
            // arguments come to delta 71, keyIndex -1856261653, lengthIndex -73 and offset
            // 497605601, matching the constructor.
            short delta = (short) (71 - View.resolveSize(0, 0));
            int keyIndex = -1856261652 + TextUtils.lastIndexOf("", '0', 0);
            int lengthIndex = TextUtils.indexOf("", '0', 0, 0) - 72;
            byte mask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int offset = 497605600 - TextUtils.indexOf("", '0', 0, 0);
            Object[] key = new Object[1];
            decodeKey(delta, keyIndex, lengthIndex, mask, offset, key);
            UIInitialOnlineResponseData data = (UIInitialOnlineResponseData) arguments.get(((String) key[0]).intern());
            int following = accessCounter + 83;
            accessState = following % 128;
            int followingParity = following % 2;
            return data;
        }

        /**
         * Reads agreementData back from the map under the agreement key.
         */
        public UIAgreeMentDocResponseData getUIAgreeMentDocResponseData() {
            int zero = 2 % 2;
            int next = accessCounter + 97;
            accessState = next % 128;
            int parity = next % 2;
            AbstractMap arguments = this.arguments;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos() is positive once the device has booted, so delta is 29 - 1 =
            // 28, as in the constructor.
            short delta = (short) (29 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int keyIndex = -1856261653 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int lengthIndex = -74 - TextUtils.getTrimmedLength("");
            byte mask = (byte) TextUtils.indexOf("", "", 0);
            int offset = 497605627 - (android.os.Process.myPid() >> 22);
            Object[] out;
            Object[] key = out = new Object[1];
            decodeKey(delta, keyIndex, lengthIndex, mask, offset, out);
            UIAgreeMentDocResponseData data = (UIAgreeMentDocResponseData) arguments.get(((String) key[0]).intern());
            int following = accessState + 57;
            accessCounter = following % 128;
            if (following % 2 != 0) {
                int unused = 87 / 0;
            }
            return data;
        }

        /**
         * Returns the otp stored by the constructor, or null if none was stored or the key is
         * absent.
         */
        public String getOtp() {
            int zero = 2 % 2;
            int next = accessState + 105;
            accessCounter = next % 128;
            int parity = next % 2;
            AbstractMap arguments = this.arguments;
            // TextUtils.indexOf on an empty string returns -1, so delta is -99 + 1 = -98, the
            // constructor's otp delta.
            short delta = (short) (-99 - TextUtils.indexOf("", '0'));
            int keyIndex = -1856261659 - KeyEvent.keyCodeFromString("");
            int lengthIndex = -97 - View.MeasureSpec.makeMeasureSpec(0, 0);
            byte mask = (byte) TextUtils.indexOf("", "", 0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 497605653 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] out;
            Object[] key = out = new Object[1];
            decodeKey(delta, keyIndex, lengthIndex, mask, offset, out);
            String otp = (String) arguments.get(((String) key[0]).intern());
            int following = accessState + 65;
            accessCounter = following % 128;
            int followingParity = following % 2;
            return otp;
        }

        @Override
        public boolean equals(Object o) {
            int zero = 2 % 2;
            if (this == o) {
                return true;
            }
            if (o != null) {
                int next = accessState + 89;
                accessCounter = next % 128;
                if (next % 2 != 0) {
                    o.getClass();
                    throw null;
                }
                // Comparing getClass rather than using instanceof means only instances of exactly
                // this class can be equal.
                if (getClass() == o.getClass()) {
                    ActionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions conditions = (ActionUpgradeIdentityCaptureFragmentToUIIdentityTermsConditions) o;
                    AbstractMap arguments = this.arguments;
                    float minVolume = AudioTrack.getMinVolume();
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] onlineKey;
                    decodeKey((short) (71 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            -1856261653 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            -73 - (ViewConfiguration.getTapTimeout() >> 16), (byte) (-1 - TextUtils.indexOf("", '0')),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 497605601, onlineKey = new Object[1]);
                    // Presence is compared separately from the values, so an entry holding null
                    // differs from a missing entry even though both make the getter return null.
                    boolean hasOnline = arguments.containsKey(((String) onlineKey[0]).intern());
                    AbstractMap otherArguments = conditions.arguments;
                    short otherOnlineDelta = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 71);
                    int otherOnlineIndex = KeyEvent.getDeadChar(0, 0) - 1856261653;
                    int otherOnlineLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 73;
                    byte otherOnlineMask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int otherOnlineOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 497605601;
                    Object[] otherOnlineKey = new Object[1];
                    decodeKey(otherOnlineDelta, otherOnlineIndex, otherOnlineLength, otherOnlineMask, otherOnlineOffset, otherOnlineKey);
                    if (hasOnline != otherArguments.containsKey(((String) otherOnlineKey[0]).intern())) {
                        int mismatch = accessCounter + 87;
                        accessState = mismatch % 128;
                        int parity = mismatch % 2;
                        return false;
                    }
                    // Null-safe comparison: two nulls match, and otherwise the first value's
                    // equals decides.
                    if (getUIInitialOnlineResponseData() != null
                            ? !getUIInitialOnlineResponseData().equals(conditions.getUIInitialOnlineResponseData())
                            : conditions.getUIInitialOnlineResponseData() != null) {
                        return false;
                    }
                    AbstractMap agreementArguments = this.arguments;
                    short agreementDelta = (short) (TextUtils.lastIndexOf("", '0') + 29);
                    int agreementIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1856261653;
                    int agreementLength = -74 - ExpandableListView.getPackedPositionType(0L);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte agreementMask = (byte) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    int agreementOffset = 497605627 - TextUtils.getOffsetBefore("", 0);
                    Object[] agreementKey = new Object[1];
                    decodeKey(agreementDelta, agreementIndex, agreementLength, agreementMask, agreementOffset, agreementKey);
                    boolean hasAgreement = agreementArguments.containsKey(((String) agreementKey[0]).intern());
                    AbstractMap otherAgreementArguments = conditions.arguments;
                    short otherAgreementDelta = (short) (28 - TextUtils.getOffsetBefore("", 0));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int otherAgreementIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1856261653;
                    int otherAgreementLength = TextUtils.getCapsMode("", 0, 0) - 74;
                    byte otherAgreementMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    int otherAgreementOffset = Color.alpha(0) + 497605627;
                    Object[] otherAgreementKey = new Object[1];
                    decodeKey(otherAgreementDelta, otherAgreementIndex, otherAgreementLength, otherAgreementMask, otherAgreementOffset, otherAgreementKey);
                    if (hasAgreement != otherAgreementArguments.containsKey(((String) otherAgreementKey[0]).intern())) {
                        return false;
                    }
                    // Same null-safe comparison for the agreement value.
                    if (getUIAgreeMentDocResponseData() != null
                            ? !getUIAgreeMentDocResponseData().equals(conditions.getUIAgreeMentDocResponseData())
                            : conditions.getUIAgreeMentDocResponseData() != null) {
                        int mismatch = accessCounter + 95;
                        accessState = mismatch % 128;
                        int parity = mismatch % 2;
                        return false;
                    }
                    AbstractMap otpArguments = this.arguments;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short otpDelta = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 98);
                    int otpIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1856261659;
                    int otpLength = -98 - TextUtils.indexOf("", '0');
                    byte otpMask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                    int otpOffset = 497605700 - AndroidCharacter.getMirror('0');
                    Object[] otpKey = new Object[1];
                    decodeKey(otpDelta, otpIndex, otpLength, otpMask, otpOffset, otpKey);
                    // The otp presence check works like the other two, but with its own decodeKey
                    // arguments on each side.
                    boolean hasOtp = otpArguments.containsKey(((String) otpKey[0]).intern());
                    AbstractMap otherOtpArguments = conditions.arguments;
                    short otherOtpDelta = (short) (-98 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int otherOtpIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1856261660;
                    int otherOtpLength = (byte) KeyEvent.getModifierMetaStateMask() - 96;
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte otherOtpMask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    int otherOtpOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 497605652;
                    Object[] otherOtpOut;
                    Object[] otherOtpKey = otherOtpOut = new Object[1];
                    decodeKey(otherOtpDelta, otherOtpIndex, otherOtpLength, otherOtpMask, otherOtpOffset, otherOtpOut);
                    if (hasOtp != otherOtpArguments.containsKey(((String) otherOtpKey[0]).intern())) {
                        return false;
                    }
                    if (getOtp() != null) {
                        int check = accessState + 87;
                        accessCounter = check % 128;
                        if (check % 2 != 0) {
                            boolean equals = getOtp().equals(conditions.getOtp());
                            int unused = 36 / 0;
                            if (!equals) {
                                return false;
                            }
                        } else if (!getOtp().equals(conditions.getOtp())) {
                            return false;
                        }
                    } else if (conditions.getOtp() != null) {
                        return false;
                    }
                    // getActionId returns a constant, so this holds for any two instances that
                    // reach this line.
                    return getActionId() == conditions.getActionId();
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int zero = 2 % 2;
            UIInitialOnlineResponseData uiInitialOnlineResponseData = getUIInitialOnlineResponseData();
            int otpHash = 0;
            int hashCode;
            if (uiInitialOnlineResponseData != null) {
                int next = accessState + 105;
                accessCounter = next % 128;
                if (next % 2 != 0) {
                    getUIInitialOnlineResponseData().hashCode();
                    throw null;
                }
                hashCode = getUIInitialOnlineResponseData().hashCode();
            } else {
                hashCode = 0;
            }
            int agreementHash = getUIAgreeMentDocResponseData() != null ? getUIAgreeMentDocResponseData().hashCode() : 0;
            if (getOtp() != null) {
                int next = accessState + 39;
                accessCounter = next % 128;
                if (next % 2 != 0) {
                    getOtp().hashCode();
                    throw null;
                }
                otpHash = getOtp().hashCode();
                int following = accessCounter + 47;
                accessState = following % 128;
                int parity = following % 2;
            }
            // Adding 31 first gives the same result as starting from 1 and computing 31 * 1 + the
            // online hash.
            hashCode += 31;
            return ((hashCode * 31 + agreementHash) * 31 + otpHash) * 31 + getActionId();
        }

        @Override
        public String toString() {
            int zero = 2 % 2;
            StringBuilder builder = new StringBuilder();
            char prefixSeed = (char) (8741 - (KeyEvent.getMaxKeyCode() >> 16));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int prefixStart = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 87;
            // For a double-tap timeout below 65536 the shift gives 0, so the prefix length is 73.
            int prefixLength = 73 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] prefix = new Object[1];
            decodeChars(prefixSeed, prefixStart, prefixLength, prefix);
            StringBuilder withActionId = builder.append(((String) prefix[0]).intern()).append(getActionId());
            char onlineSeed = (char) ((android.os.Process.myPid() >> 22) + 201);
            int onlineStart = (ViewConfiguration.getTapTimeout() >> 16) + 161;
            int onlineLength = Color.blue(0) + 30;
            Object[] onlineLabel = new Object[1];
            decodeChars(onlineSeed, onlineStart, onlineLength, onlineLabel);
            StringBuilder withOnline = withActionId.append(((String) onlineLabel[0]).intern())
                    .append(getUIInitialOnlineResponseData());
            char agreementSeed = (char) (7253 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            int agreementStart = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 191;
            int agreementLength = Color.alpha(0) + 29;
            Object[] agreementLabel = new Object[1];
            decodeChars(agreementSeed, agreementStart, agreementLength, agreementLabel);
            StringBuilder withAgreement = withOnline.append(((String) agreementLabel[0]).intern()).append(getUIAgreeMentDocResponseData());
            short otpDelta = (short) (KeyEvent.normalizeMetaState(0) + 67);
            int otpIndex = -1856261727 - MotionEvent.axisFromString("");
            int otpLength = -95 - MotionEvent.axisFromString("");
            byte otpMask = (byte) View.resolveSize(0, 0);
            int otpOffset = (ViewConfiguration.getTapTimeout() >> 16) + 497605715;
            Object[] otpOut;
            Object[] otpLabel = otpOut = new Object[1];
            // The otp label uses decodeKey arguments different from the otp's map key, so it is a
            // separate string.
            decodeKey(otpDelta, otpIndex, otpLength, otpMask, otpOffset, otpOut);
            StringBuilder withOtp = withAgreement.append(((String) otpLabel[0]).intern()).append(getOtp());
            char suffixSeed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int suffixStart = 220 - (android.os.Process.myTid() >> 22);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // getPackedPositionForGroup(0) is 0, so the suffix length is 1.
            int suffixLength = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] suffix = new Object[1];
            decodeChars(suffixSeed, suffixStart, suffixLength, suffix);
            String text = withOtp.append(((String) suffix[0]).intern()).toString();
            int next = accessState + 37;
            accessCounter = next % 128;
            int parity = next % 2;
            return text;
        }

        @Override
        public int getActionId() {
            int zero = 2 % 2;
            int next = accessState + 91;
            int counter = accessCounter = next % 128;
            int parity = next % 2;
            int following = counter + 77;
            accessState = following % 128;
            int followingParity = following % 2;
            return 2131362022;
        }

        // Builds a reflective method name from nameBytes.
        private static String buildName(int indexSeed, int lengthSeed, byte valueSeed) {
            // With lengthSeed 0 the name is one byte long, and with indexSeed 0 the read index
            // starts at 3.
            int length = 1 - lengthSeed * 4;
            int index = 3 - indexSeed * 3;
            byte[] bytes = nameBytes;
            // The first output byte is 122 - valueSeed; each later byte would subtract the next
            // nameBytes entry from the running value.
            int value = 122 - valueSeed;
            byte[] result = new byte[length];
            int position;
            if (bytes == null) {
                position = 0;
                value = -index + length;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                // The index is increased before the table is read, so a longer name would start
                // reading nameBytes at index 4.
                index++;
                // With length 1 this returns right after storing the first byte, so the table is
                // not read.
                if (next == length) {
                    // The String(byte[], int) constructor with a high byte of 0 turns each byte
                    // into a char from 0 to 255 (byte & 0xff).
                    return new String(result, 0);
                }
                byte current = bytes[index];
                position = next;
                value = -current + value;
            }
        }

        /**
         * The generic type parameter lets a checked Throwable be thrown without a throws clause.
         * The declared RuntimeException return type lets callers write throw rethrow(...),
         * although the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
