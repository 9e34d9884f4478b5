/*
 * Builds the navigation directions for one screen transition and carries an InitialEnrollment
 * model as its single argument. The static factory creates an action object whose private
 * constructor rejects a null model and stores a non-null one in a HashMap under a key computed at
 * run time. The bundle, getter, equality, hashing and text methods each recompute their keys and
 * text through the shared decode routine, which finds helper methods reflectively through
 * MethodCache and rebuilds characters from static tables. All instances share the static counters
 * and tables, and each method updates those counters as it runs.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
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
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment;

import common.DecodeState;
import support.MethodCache;
import androidx.navigation.NavDirections;

public class CaptureMaleFemaleGifDirections {
    /**
     * Only entry point for creating the action, since its constructor is private; a null model
     * makes construction throw IllegalArgumentException instead of returning an object.
     */
    public static ActionCaptureMaleFemaleGifToCaptureVerificationImage actionCaptureMaleFemaleGifToCaptureVerificationImage(
            InitialEnrollment initialEnrollmentModel) {
        return new ActionCaptureMaleFemaleGifToCaptureVerificationImage(initialEnrollmentModel);
    }

    /**
     * Last value produced by nextValue; it stays at the int default of 0 until the first call
     * fills it.
     */
    public static int cachedValue;
    /**
     * Number of nextValue calls so far, used to decide when cachedValue is recomputed.
     */
    public static int counter;

    // Refreshes the cached process start time once every 5522290 calls.
    public static int nextValue() {
        // The counter is read before it is incremented, so the very first call sees 0, and because
        // 0 % 5522290 == 0 that call always recomputes the value.
        int counterBackup = counter;
        boolean recalculate = (counterBackup % 5522290) == 0;
        // Incremented on every call, whichever branch follows. For example, calls seeing counter 1
        // to 5522289 reuse the cache, and the call seeing 5522290 recomputes it.
        counter = counterBackup + 1;
        if (recalculate) {
            // Process.getStartElapsedRealtime returns a long millisecond count, and the int cast
            // keeps only its low 32 bits.
            cachedValue = (int) android.os.Process.getStartElapsedRealtime();
            return cachedValue;
        } else {
            return cachedValue;
        }
    }

    /**
     * Implements NavDirections so navigation can read the action id and the argument bundle. The
     * only per-instance state is the arguments map, while every other field is static and shared
     * by all instances.
     */
    public static class ActionCaptureMaleFemaleGifToCaptureVerificationImage implements NavDirections {
        /**
         * Table of 16-bit encoded values that decode reads backwards when its byte path is not
         * taken.
         */
        private static short[] encodedShorts;
        /**
         * Byte deltas that methodName subtracts, one after another, to build lookup names.
         */
        private static final byte[] methodNameData = {};
        private static final int nameSeed = 66;
        /**
         * flowState and flowSeed are updated only inside decode, where each step stores a sum
         * modulo 128 in flowState.
         */
        private static int flowState = 0;
        private static int flowSeed = 1;
        /**
         * evenCounter and oddCounter are static, so every instance and every method updates the
         * same pair. Each update stores a sum modulo 128, which keeps them in 0..127.
         */
        private static int evenCounter = 0;
        private static int oddCounter = 1;
        /**
         * These three keys are never used directly; decode always XORs them with the same 64-bit
         * constant first, or passes them to a reflected helper.
         */
        private static int indexKey = -1167619804;
        private static int lengthKey = 272896693;
        private static int charKey = 1754882864;
        /**
         * Byte table that decode prefers over encodedShorts whenever it is non-null.
         */
        private static byte[] encodedBytes = new byte[]{};
        /**
         * Holds the model under a single decoded key. It is filled only in the constructor, so it
         * is effectively fixed after construction.
         */
        private final HashMap arguments = new HashMap();

        private ActionCaptureMaleFemaleGifToCaptureVerificationImage(InitialEnrollment initialEnrollmentModel) {
            // A non-null model is stored and the constructor returns normally. Only a null model
            // reaches the exception path further down.
            if (initialEnrollmentModel != null) {
                short keyOffset = (short) TextUtils.indexOf("", "", 0, 0);
                int keySeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 2027778334;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int keyLengthIndex = -2 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                byte keyXor = (byte) Color.green(0);
                int keyStart = 1440506989 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] key = new Object[1];
                // The five numeric arguments come from platform calls on constant inputs combined
                // with fixed numbers, and the decoded text depends only on these and the static
                // tables.
                decode(keyOffset, keySeed, keyLengthIndex, keyXor, keyStart, key);
                // decode leaves its result in the one-slot array, which is how a static helper
                // returns a String here. The same key must be produced again by the getters for
                // lookups to succeed.
                arguments.put(((String) key[0]).intern(), initialEnrollmentModel);
                int next = evenCounter + 65;
                oddCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return;
            }
            // For a null model, the exception message is produced by the same decode routine with
            // its own set of arguments.
            short messageOffset = (short) KeyEvent.normalizeMetaState(0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int messageSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 2027778375;
            int messageLengthIndex = TextUtils.indexOf("", '0', 0, 0) - 2;
            float length = PointF.length(0.0F, 0.0F);
            byte messageXor = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int messageStart = 1440507010 - TextUtils.indexOf("", '0');
            Object[] message = new Object[1];
            decode(messageOffset, messageSeed, messageLengthIndex, messageXor, messageStart, message);
            String text = ((String) message[0]).intern();
            throw new IllegalArgumentException(text);
        }

        @Override
        public Bundle getArguments() {
            int ignored = 2 % 2;
            // A fresh Bundle is built on every call, so later changes to it do not reach the
            // stored map.
            Bundle bundle = new Bundle();
            HashMap arguments = this.arguments;
            float maxVolume = AudioTrack.getMaxVolume();
            short keyOffset = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            int keySeed = -2027778334 - (ViewConfiguration.getTapTimeout() >> 16);
            int keyLengthIndex = Color.red(0) - 3;
            byte keyXor = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            int keyStart = 1440506989 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] key = new Object[1];
            decode(keyOffset, keySeed, keyLengthIndex, keyXor, keyStart, key);
            // The model is written to the bundle only when the map holds the key. Otherwise an
            // empty bundle is returned.
            if (arguments.containsKey(((String) key[0]).intern())) {
                int next = oddCounter + 83;
                evenCounter = next % 128;
                int parity = next % 2;
                HashMap storedArguments = this.arguments;
                short modelOffset = (short) (ViewConfiguration.getTouchSlop() >> 8);
                int modelSeed = View.combineMeasuredStates(0, 0) - 2027778334;
                int modelLengthIndex = -3 - KeyEvent.normalizeMetaState(0);
                float length = PointF.length(0.0F, 0.0F);
                byte modelXor = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int modelStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1440506989;
                Object[] modelKey = new Object[1];
                decode(modelOffset, modelSeed, modelLengthIndex, modelXor, modelStart, modelKey);
                // Reads the model back through a separately decoded key. The cast succeeds because
                // the constructor is the only writer of the map.
                InitialEnrollment initialEnrollmentModel = (InitialEnrollment) storedArguments.get(((String) modelKey[0]).intern());
                // Parcelable is checked first. Serializable handling applies only when
                // InitialEnrollment is not Parcelable and the model is non-null, and a null model
                // falls through to the else branch.
                if (!Parcelable.class.isAssignableFrom(InitialEnrollment.class) && initialEnrollmentModel != null) {
                    int serializableCheck = evenCounter + 31;
                    oddCounter = serializableCheck % 128;
                    if (serializableCheck % 2 == 0) {
                        Serializable.class.isAssignableFrom(InitialEnrollment.class);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A type that is neither Parcelable nor Serializable cannot be placed in a
                    // Bundle, so this raises UnsupportedOperationException with the class name
                    // followed by a decoded suffix.
                    if (!Serializable.class.isAssignableFrom(InitialEnrollment.class)) {
                        StringBuilder message = new StringBuilder().append(InitialEnrollment.class.getName());
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        short suffixOffset = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int suffixSeed = -2027778406 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int suffixLengthIndex = View.combineMeasuredStates(0, 0) - 3;
                        byte suffixXor = (byte) Gravity.getAbsoluteGravity(0, 0);
                        int suffixStart = ExpandableListView.getPackedPositionType(0L) + 1440507095;
                        Object[] suffix = new Object[1];
                        decode(suffixOffset, suffixSeed, suffixLengthIndex, suffixXor, suffixStart, suffix);
                        String text = message.append(((String) suffix[0]).intern()).toString();
                        throw new UnsupportedOperationException(text);
                    }
                    short serializableOffset = (short) TextUtils.getCapsMode("", 0, 0);
                    int serializableSeed = -2027778334 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int serializableLengthIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 3;
                    byte serializableXor = (byte) (TextUtils.lastIndexOf("", '0') + 1);
                    int serializableStart = TextUtils.getOffsetBefore("", 0) + 1440506989;
                    Object[] serializableKey = new Object[1];
                    decode(serializableOffset, serializableSeed, serializableLengthIndex, serializableXor,
                            serializableStart, serializableKey);
                    // Serializable.class.cast verifies the runtime type before the model is stored
                    // under the decoded bundle key.
                    bundle.putSerializable(((String) serializableKey[0]).intern(),
                            (Serializable) Serializable.class.cast(initialEnrollmentModel));
                    int after = oddCounter + 19;
                    evenCounter = after % 128;
                    int afterParity = after % 2;
                } else {
                    // Reached for Parcelable types, and also for a null model, which is then
                    // passed to putParcelable as null.
                    short parcelableOffset = (short) View.getDefaultSize(0, 0);
                    int parcelableSeed = -2027778334 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int parcelableLengthIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 3;
                    byte parcelableXor = (byte) (TextUtils.lastIndexOf("", '0') + 1);
                    float minVolume = AudioTrack.getMinVolume();
                    int parcelableStart = 1440506989 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] parcelableKey = new Object[1];
                    decode(parcelableOffset, parcelableSeed, parcelableLengthIndex, parcelableXor, parcelableStart,
                            parcelableKey);
                    bundle.putParcelable(((String) parcelableKey[0]).intern(),
                            (Parcelable) Parcelable.class.cast(initialEnrollmentModel));
                }
            }
            return bundle;
        }

        /**
         * Returns the model stored by the constructor, or null if the decoded key is absent.
         */
        public InitialEnrollment getInitialEnrollmentModel() {
            int ignored = 2 % 2;
            int next = evenCounter + 93;
            oddCounter = next % 128;
            int parity = next % 2;
            HashMap arguments = this.arguments;
            short keyOffset = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
            int keySeed = -2027778334 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int keyLengthIndex = -3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            byte keyXor = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int keyStart = 1440506990 + TextUtils.lastIndexOf("", '0', 0);
            Object[] key = new Object[1];
            decode(keyOffset, keySeed, keyLengthIndex, keyXor, keyStart, key);
            // The key is decoded again on each call instead of being kept in a field, so the
            // getter and the constructor depend on decode giving the same text for their argument
            // sets.
            InitialEnrollment initialEnrollmentModel = (InitialEnrollment) arguments.get(((String) key[0]).intern());
            int after = evenCounter + 27;
            oddCounter = after % 128;
            int afterParity = after % 2;
            return initialEnrollmentModel;
        }

        @Override
        public boolean equals(Object object) {
            int ignored = 2 % 2;
            // Identity is tested first, so an object always equals itself without any key
            // decoding.
            if (this == object) {
                return true;
            }
            if (object != null) {
                int next = evenCounter + 67;
                oddCounter = next % 128;
                if (next % 2 == 0) {
                    object.getClass();
                    ((Object) null).hashCode();
                    throw null;
                }
                // Requires exactly the same runtime class, so a subclass instance never compares
                // equal.
                if (getClass() == object.getClass()) {
                    int matched = oddCounter + 123;
                    evenCounter = matched % 128;
                    int matchedParity = matched % 2;
                    ActionCaptureMaleFemaleGifToCaptureVerificationImage that = (ActionCaptureMaleFemaleGifToCaptureVerificationImage) object;
                    HashMap arguments = this.arguments;
                    short keyOffset = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int keySeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 2027778334;
                    int keyLengthIndex = View.resolveSizeAndState(0, 0, 0) - 3;
                    byte keyXor = (byte) TextUtils.indexOf("", "", 0, 0);
                    int keyStart = 1440506989 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] key = new Object[1];
                    decode(keyOffset, keySeed, keyLengthIndex, keyXor, keyStart, key);
                    // Both objects are checked for the presence of the argument key. A difference
                    // in presence alone makes them unequal.
                    boolean containsKey = arguments.containsKey(((String) key[0]).intern());
                    HashMap otherArguments = that.arguments;
                    short otherOffset = (short) (ViewConfiguration.getTapTimeout() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    int otherSeed = -2027778334 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int otherLengthIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) - 3;
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte otherXor = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int otherStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1440506988;
                    Object[] otherKey = new Object[1];
                    decode(otherOffset, otherSeed, otherLengthIndex, otherXor, otherStart, otherKey);
                    if (containsKey != otherArguments.containsKey(((String) otherKey[0]).intern())) {
                        return false;
                    }
                    int mismatch;
                    // Models are compared null-safely: two null models match, one null model does
                    // not, and two non-null models are compared with InitialEnrollment.equals.
                    if (getInitialEnrollmentModel() != null) {
                        if (!getInitialEnrollmentModel().equals(that.getInitialEnrollmentModel())) {
                            int differs = oddCounter + 29;
                            evenCounter = differs % 128;
                            int differsParity = differs % 2;
                            mismatch = oddCounter + 69;
                            evenCounter = mismatch % 128;
                            int mismatchParity = mismatch % 2;
                            return false;
                        }
                    } else if (that.getInitialEnrollmentModel() != null) {
                        mismatch = oddCounter + 69;
                        evenCounter = mismatch % 128;
                        int mismatchParity = mismatch % 2;
                        return false;
                    }
                    // getActionId returns the same constant for every instance, so after the model
                    // checks the result is normally true.
                    if (getActionId() != that.getActionId()) {
                        int actionCheck = evenCounter + 93;
                        oddCounter = actionCheck % 128;
                        return actionCheck % 2 == 0;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int ignored = 2 % 2;
            int next = evenCounter + 105;
            oddCounter = next % 128;
            if (next % 2 == 0) {
                getInitialEnrollmentModel();
                throw null;
            }
            int hashCode;
            // The hash uses the same model that equals compares, so equal objects hash alike. A
            // null model contributes 0.
            if (getInitialEnrollmentModel() != null) {
                hashCode = getInitialEnrollmentModel().hashCode();
                int after = oddCounter + 31;
                evenCounter = after % 128;
                int afterParity = after % 2;
            } else {
                hashCode = 0;
            }
            // Combined as (modelHash + 31) * 31 + actionId. For example, with a null model the
            // result is 31 * 31 + actionId, which is 961 + actionId, with int overflow wrapping
            // silently.
            hashCode += 31;
            return hashCode * 31 + getActionId();
        }

        @Override
        public String toString() {
            int ignored = 2 % 2;
            // The text is assembled as prefix, action id, separator, model, suffix, with each
            // literal part produced by decode. The model is appended through String.valueOf, so
            // null prints as "null".
            StringBuilder builder = new StringBuilder();
            short prefixOffset = (short) KeyEvent.normalizeMetaState(0);
            int prefixSeed = -2027778374 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int prefixLengthIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 3;
            byte prefixXor = (byte) (android.os.Process.myPid() >> 22);
            float complexToFloat = TypedValue.complexToFloat(0);
            int prefixStart = 1440507157 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] prefix = new Object[1];
            decode(prefixOffset, prefixSeed, prefixLengthIndex, prefixXor, prefixStart, prefix);
            StringBuilder withActionId = builder.append(((String) prefix[0]).intern()).append(getActionId());
            short separatorOffset = (short) (KeyEvent.getMaxKeyCode() >> 16);
            int separatorSeed = MotionEvent.axisFromString("") - 2027778397;
            int separatorLengthIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) - 3;
            byte separatorXor = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int separatorStart = 1440507219
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] separator = new Object[1];
            decode(separatorOffset, separatorSeed, separatorLengthIndex, separatorXor, separatorStart, separator);
            StringBuilder withModel = withActionId.append(((String) separator[0]).intern()).append(getInitialEnrollmentModel());
            short suffixOffset = (short) View.MeasureSpec.getSize(0);
            int suffixSeed = -2027778314 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int suffixLengthIndex = -16777219 - Color.rgb(0, 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            byte suffixXor = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int suffixStart = android.os.Process.getGidForName("") + 1440507245;
            Object[] suffix = new Object[1];
            decode(suffixOffset, suffixSeed, suffixLengthIndex, suffixXor, suffixStart, suffix);
            String text = withModel.append(((String) suffix[0]).intern()).toString();
            int next = evenCounter + 43;
            oddCounter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return text;
        }

        // Decodes an encoded string; the result is stored in out[0].
        private static void decode(short charOffset, int seed, int lengthIndex, byte charXor, int startIndex, Object[] out) {
            // The outer try converts anything thrown, checked or not, into an unchecked throw
            // through sneakyThrow, so callers need no throws clause.
            try {
                int ignored = 2 % 2;
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                // The current key value is read once into a local, so the reflective call below
                // gets a single consistent value even if the static changes.
                int currentLengthKey = lengthKey;
                Throwable failure;
                // The labelled block gives every reflective failure one exit point. A break jumps
                // to the cause-unwrapping code below, and normal completion returns from inside
                // the block.
                invoke: {
                    int length;
                    try {
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = currentLengthKey;
                        lookupArgs[0] = lengthIndex;
                        // MethodCache.get looks the method up by numeric id. On a miss, resolve
                        // builds it from the name offset, length, character, id and a name from
                        // methodName, with the parameter types given.
                        Object lookup = MethodCache.get(416509541);
                        if (lookup == null) {
                            int nameOffset = 414 - KeyEvent.normalizeMetaState(0);
                            int nameLength = 17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char nameChar = (char) Color.alpha(0);
                            byte zero = (byte) 0;
                            lookup = MethodCache.resolve(nameOffset, nameLength, nameChar, 2143312471, false,
                                    methodName(zero, (byte) zero, (byte) methodNameData.length),
                                    new Class[]{int.class, int.class});
                        }
                        // The resolved static method receives (lengthIndex, lengthKey) and returns
                        // the character count. A result of -1 tells decode to take the length from
                        // the tables instead.
                        length = (Integer) ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    int fromBytes;
                    // fromBytes records that the count must come from a table. The same flag later
                    // chooses which index adjustment applies.
                    if (length == -1) {
                        int next = flowSeed + 83;
                        flowState = next % 128;
                        int parity = next % 2;
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                    }
                    if (fromBytes != 0) {
                        byte[] bytes = encodedBytes;
                        // When the byte table is set, each byte is passed through a second
                        // reflected method taking an int, and its Byte results form a converted
                        // copy.
                        if (bytes != null) {
                            int next = flowSeed + 95;
                            flowState = next % 128;
                            int count;
                            byte[] decoded;
                            int i;
                            if (next % 2 != 0) {
                                count = bytes.length;
                                decoded = new byte[count];
                                // On one parity the loop starts at 1, so slot 0 of the converted
                                // copy keeps its default of 0.
                                i = 1;
                            } else {
                                count = bytes.length;
                                decoded = new byte[count];
                                i = 0;
                            }
                            for (; i < count; i++) {
                                byte value = bytes[i];
                                byte converted;
                                try {
                                    Object[] convertArgs = {(int) value};
                                    Object convert = MethodCache.get(-1728872);
                                    if (convert == null) {
                                        int nameOffset = 1370 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        int nameLength = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        char nameChar = (char) (1
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        byte zeroOffset = (byte) zero;
                                        convert = MethodCache.resolve(nameOffset, nameLength, nameChar, -1728664918, false,
                                                methodName(zero, zeroOffset, (byte) zeroOffset), new Class[]{int.class});
                                    }
                                    converted = (Byte) ((Method) convert).invoke(null, convertArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                // Results are written to a new array, so encodedBytes itself is
                                // never changed here.
                                decoded[i] = converted;
                            }
                            bytes = decoded;
                        }
                        // With a byte table, the length byte's position comes from the same
                        // reflected (int, int) helper, called with startIndex and indexKey.
                        if (bytes != null) {
                            byte[] source = encodedBytes;
                            int currentIndexKey = indexKey;
                            int index;
                            try {
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = currentIndexKey;
                                lookupArgs[0] = startIndex;
                                Object lookup = MethodCache.get(416509541);
                                if (lookup == null) {
                                    int nameOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 414;
                                    int nameLength = 17 - TextUtils.indexOf("", "", 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char nameChar = (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    lookup = MethodCache.resolve(nameOffset, nameLength, nameChar, 2143312471, false,
                                            methodName(zero, (byte) zero, (byte) methodNameData.length),
                                            new Class[]{int.class, int.class});
                                }
                                index = (Integer) ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break invoke;
                            }
                            // The length is one table entry XORed with the constant plus the XORed
                            // lengthKey, truncated to a byte. A truncated result above 127 becomes
                            // negative and skips the character loop.
                            length = (byte) ((byte) (int) (source[index] ^ 0x230a1134104412b7L)
                                    + (int) (lengthKey ^ 0x230a1134104412b7L));
                        } else {
                            // Without a byte table, the length entry is read from encodedShorts at
                            // startIndex plus the XORed indexKey and truncated to a short.
                            length = (short) ((short) (int) (encodedShorts[startIndex
                                    + (int) (indexKey ^ 0x230a1134104412b7L)] ^ 0x230a1134104412b7L)
                                    + (int) (lengthKey ^ 0x230a1134104412b7L));
                        }
                    }
                    // A length of zero or less produces no characters, and out[0] becomes the
                    // empty string.
                    if (length > 0) {
                        // Characters sit after the length entry and are read backwards, so reading
                        // starts at the far end, startIndex + length - 2 plus the XORed indexKey
                        // offset, and moves down by one per character.
                        int index = startIndex + length - 2 + (int) (indexKey ^ 0x230a1134104412b7L);
                        int adjust;
                        if (fromBytes != 0) {
                            int next = flowSeed + 91;
                            flowState = next % 128;
                            if (next % 2 == 0) {
                                adjust = 1;
                            } else {
                                adjust = 0;
                            }
                        } else {
                            adjust = 0;
                        }
                        // The byte path may shift the start one slot further, depending on the
                        // parity of the flow counter.
                        state.index = index + adjust;
                        int currentCharKey = charKey;
                        Object first;
                        try {
                            Object[] firstArgs = new Object[4];
                            firstArgs[3] = builder;
                            firstArgs[2] = currentCharKey;
                            firstArgs[1] = seed;
                            firstArgs[0] = state;
                            Object method = MethodCache.get(1131309483);
                            if (method == null) {
                                int nameOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1571;
                                int nameLength = View.resolveSizeAndState(0, 0, 0) + 35;
                                char nameChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                byte zero = (byte) 0;
                                byte zeroOffset = (byte) zero;
                                method = MethodCache.resolve(nameOffset, nameLength, nameChar, 612195737, false,
                                        methodName(zero, zeroOffset, (byte) (zeroOffset + 1)),
                                        new Class[]{Object.class, int.class, int.class, Object.class});
                            }
                            // The first character comes from a third reflected method taking
                            // (state, seed, charKey, builder). Whatever state.current holds
                            // afterwards is appended to the StringBuilder it returns.
                            first = ((Method) method).invoke(null, firstArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break invoke;
                        }
                        ((StringBuilder) first).append(state.current);
                        // Each later character is built from the one before it, so previous must
                        // be set before the loop starts.
                        state.previous = state.current;
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int next = flowSeed + 43;
                            flowState = next % 128;
                            int count;
                            byte[] decoded;
                            if (next % 2 != 0) {
                                count = bytes.length;
                                decoded = new byte[count];
                            } else {
                                count = bytes.length;
                                decoded = new byte[count];
                            }
                            // The copy made here is only checked for null to set useBytes. The
                            // loop below XORs the table entries itself.
                            for (int i = 0; i < count; i++) {
                                decoded[i] = (byte) (int) (bytes[i] ^ 0x230a1134104412b7L);
                            }
                            bytes = decoded;
                        }
                        int useBytes;
                        if (bytes != null) {
                            int next = flowSeed + 1;
                            flowState = next % 128;
                            int parity = next % 2;
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                        // Position starts at 1 because the first character was already appended,
                        // so exactly length characters are produced in total. For example, a
                        // length of 3 gives one first character plus positions 1 and 2.
                        state.position = 1;
                        while (state.position < length) {
                            int next = flowSeed + 111;
                            flowState = next % 128;
                            byte byteValue;
                            short shortValue;
                            if (next % 2 != 0) {
                                int trap = 56 / 0;
                                if (useBytes == 0) {
                                    shortValue = (short) (int) (encodedShorts[state.index--] ^ 0x230a1134104412b7L);
                                    state.current = (char) (state.previous + ((short) (shortValue + charOffset) ^ charXor));
                                } else {
                                    byteValue = (byte) (int) (encodedBytes[state.index--] ^ 0x230a1134104412b7L);
                                    state.current = (char) (state.previous + ((byte) (byteValue + charOffset) ^ charXor));
                                }
                            } else if (useBytes == 0) {
                                // Each character is previous + ((entry + charOffset) ^ charXor),
                                // with the sum cut to the entry's width before the XOR. The char
                                // cast wraps modulo 65536; for example, previous 100, entry 5,
                                // offset 0 and xor 0 give 105.
                                shortValue = (short) (int) (encodedShorts[state.index--] ^ 0x230a1134104412b7L);
                                state.current = (char) (state.previous + ((short) (shortValue + charOffset) ^ charXor));
                            } else {
                                byteValue = (byte) (int) (encodedBytes[state.index--] ^ 0x230a1134104412b7L);
                                state.current = (char) (state.previous + ((byte) (byteValue + charOffset) ^ charXor));
                            }
                            // state.index was already decremented while reading, so the next pass
                            // reads the entry just below this one.
                            builder.append(state.current);
                            state.previous = state.current;
                            state.position++;
                        }
                    }
                    // The builder holds the first character and every loop character, and the
                    // result is handed back through out[0].
                    out[0] = builder.toString();
                    return;
                }
                // Method.invoke wraps exceptions thrown by the target in an exception whose cause
                // is the real error, so the cause is rethrown when present and the raw failure
                // otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // sneakyThrow never returns; writing it as a throw expression satisfies the
                // compiler's check that this path ends.
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public int getActionId() {
            int ignored = 2 % 2;
            // The same evenCounter value feeds both parity steps, each time with a different
            // addend.
            int current = evenCounter;
            int next = current + 109;
            oddCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            current += 33;
            oddCounter = current % 128;
            if (current % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Every instance returns this same fixed action id, which navigation uses to choose
            // the destination.
            return 2131361977;
        }

        // Builds the name used for a reflective method lookup from methodNameData.
        private static String methodName(int count, short offset, int base) {
            // The first written value is 105 - 2 * base, and each later value subtracts the next
            // entry of methodNameData, starting at index 4 - 2 * offset.
            int index = 4 - offset * 2;
            int value = 105 - base * 2;
            byte[] data = methodNameData;
            // count * 4 + 1 bytes are written. For example, count 0 gives end 0, so the loop
            // stores one value, 105 - 2 * base (103 when base is 1), and returns straight away.
            int end = count * 4;
            byte[] chars = new byte[end + 1];
            int position;
            // With no table, the first value is lowered by the starting index and the read
            // position moves forward one slot.
            if (data == null) {
                int nextIndex = index;
                nextIndex++;
                position = 0;
                value = -index + value;
                index = nextIndex;
            } else {
                position = 0;
            }
            while (true) {
                chars[position] = (byte) value;
                if (position == end) {
                    // The String(byte[], int) constructor puts the given high byte above each
                    // byte, so with 0 every byte becomes the char of the same low eight bits.
                    return new String(chars, 0);
                }
                position++;
                byte step = data[index];
                index++;
                // Values are running differences, so each character depends on all earlier table
                // entries and not only on its own.
                value = -step + value;
            }
        }

        /**
         * Type erasure removes the cast to T, so any Throwable, including a checked one, leaves
         * without being declared. The RuntimeException return type exists only so callers can
         * write throw sneakyThrow(e).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
