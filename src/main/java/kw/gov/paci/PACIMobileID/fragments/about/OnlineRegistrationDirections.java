/*
 * Builds the navigation request that carries an InitialEnrollmentModel from the
 * online-registration screen to its next destination. The static factory hands the model to the
 * private constructor. The constructor stores the model in a map under a key that decodeString
 * produces at run time. getArguments, getInitialEnrollmentModel and equals derive the same key
 * again to read the map, and getArguments copies the model into a Bundle as a Parcelable or a
 * Serializable. decodeString builds each string character by character through methods fetched
 * from ReflectionCache, then may rotate and reverse it. Most methods step the static counters
 * flowSeed and flowState, which every instance shares.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel;

import common.CharDecoderState;
import androidx.navigation.NavDirections;
import support.ReflectionCache;

public class OnlineRegistrationDirections {
    /**
     * This is the only way to create the action, because its constructor is private; a null model
     * is rejected there with IllegalArgumentException.
     */
    public static ActionOnlineRegistrationToCaptureMaleFemaleGif actionOnlineRegistrationToCaptureMaleFemaleGif(InitialEnrollmentModel initialEnrollmentModel) {
        return new ActionOnlineRegistrationToCaptureMaleFemaleGif(initialEnrollmentModel);
    }

    /**
     * Navigation action whose one argument is the enrollment model; equals and hashCode depend on
     * that model and on the action id, so two actions built from equal models compare equal.
     */
    public static class ActionOnlineRegistrationToCaptureMaleFemaleGif implements NavDirections {
        /**
         * Byte table read by decodeName; with the all-zero arguments every caller passes,
         * decodeName returns before indexing it.
         */
        private static final byte[] encodedNameBytes = {};
        private static final int NAME_SEED;
        /**
         * decodeState is written by decodeString as (decodeSeed + constant) % 128, so it stays
         * within 0..127; decodeSeed is only read.
         */
        private static int decodeState;
        private static int decodeSeed;
        /**
         * flowSeed and flowState are stepped alternately by most instance methods, each step
         * storing (other + constant) % 128.
         */
        private static int flowSeed;
        private static int flowState;
        /**
         * Passed with every character to the reflectively resolved transform in decodeString, as
         * its second int argument.
         */
        private static int charKey;
        /**
         * Raw map from decoded argument name to value; only the constructor writes to it, putting
         * at most the one model entry.
         */
        private final HashMap arguments;

        static {
            NAME_SEED = 41;
            decodeState = 0;
            decodeSeed = 1;
            flowSeed = 0;
            flowState = 1;
            charKey = -1930062745;
        }

        private ActionOnlineRegistrationToCaptureMaleFemaleGif(InitialEnrollmentModel initialEnrollmentModel) {
            this.arguments = new HashMap();
            // A null model skips the map and falls through to the IllegalArgumentException below,
            // so a constructed action always holds a non-null model.
            if (initialEnrollmentModel != null) {
                // Traced arguments: a repeat delay below 65536 shifts to 0, giving length 22; a
                // non-negative thread time compares as 1, giving offset 143; a zero fraction gives
                // rotation 10. The same 22, 143, 10 triple recurs wherever the model key is
                // needed, so every site reproduces the same name.
                int keyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
                long threadTime = SystemClock.currentThreadTimeMillis();
                int keyOffset = 144 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int keyRotation = 10 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                char[] keyData = {};
                // decodeString reports through a one-element array; index 0 holds the String
                // afterwards.
                Object[] keyOut = new Object[1];
                decodeString(keyLength, false, keyOffset, keyRotation, keyData, keyOut);
                this.arguments.put(((String) keyOut[0]).intern(), initialEnrollmentModel);
                // Steps the shared counter, for example a flowSeed of 0 gives flowState 77.
                int step = flowSeed + 77;
                flowState = step % 128;
                int parity = step % 2;
                return;
            }
            // The failure message uses length 84, offset 132 and rotation 2, because a zero
            // measure spec, a zero colour alpha and a tap timeout below 65536 each contribute 0.
            int messageLength = View.MeasureSpec.getMode(0) + 84;
            int messageOffset = Color.alpha(0) + 132;
            int messageRotation = (ViewConfiguration.getTapTimeout() >> 16) + 2;
            char[] messageData = {};
            Object[] messageOut = new Object[1];
            decodeString(messageLength, false, messageOffset, messageRotation, messageData, messageOut);
            String message = ((String) messageOut[0]).intern();
            throw new IllegalArgumentException(message);
        }

        /**
         * Returns a new Bundle, which stays empty when the map lacks the model key; that cannot
         * happen for an instance built by the constructor.
         */
        @Override
        public Bundle getArguments() {
            int zero = 2 % 2;
            Bundle bundle = new Bundle();
            // lastIndexOf on an empty string yields -1 and indexOf of empty in empty yields 0, so
            // with a small touch slop this is again length 22, offset 143, rotation 10.
            int keyLength = TextUtils.lastIndexOf("", '0', 0) + 23;
            int keyOffset = TextUtils.indexOf("", "") + 143;
            int keyRotation = 10 - (ViewConfiguration.getTouchSlop() >> 8);
            char[] keyData = {};
            Object[] keyOut = new Object[1];
            decodeString(keyLength, false, keyOffset, keyRotation, keyData, keyOut);
            if (this.arguments.containsKey(((String) keyOut[0]).intern())) {
                int step = flowSeed + 15;
                flowState = step % 128;
                int parity = step % 2;
                // A positive maximum volume gives rotation 9 + 1 = 10, and both shifts give 0, so
                // this lookup uses the same key as the containsKey test.
                int modelKeyLength = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int modelKeyOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 143;
                float maxVolume = AudioTrack.getMaxVolume();
                int modelKeyRotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9;
                char[] modelKeyData = {};
                Object[] modelKeyOut = new Object[1];
                decodeString(modelKeyLength, false, modelKeyOffset, modelKeyRotation, modelKeyData, modelKeyOut);
                InitialEnrollmentModel initialEnrollmentModel = (InitialEnrollmentModel) this.arguments.get(((String) modelKeyOut[0]).intern());
                // Chooses the Bundle writer from the declared model class, not the instance.
                // Parcelable types, and any null model, go to putParcelable; otherwise the class
                // must be Serializable.
                if (!Parcelable.class.isAssignableFrom(InitialEnrollmentModel.class) && initialEnrollmentModel != null) {
                    int branchStep = flowSeed + 1;
                    flowState = branchStep % 128;
                    if (branchStep % 2 == 0) {
                        Serializable.class.isAssignableFrom(InitialEnrollmentModel.class);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // When neither interface is implemented the model cannot go into a Bundle; the
                    // message is the class name followed by a decoded suffix.
                    if (!Serializable.class.isAssignableFrom(InitialEnrollmentModel.class)) {
                        StringBuilder builder = new StringBuilder().append(InitialEnrollmentModel.class.getName());
                        int suffixLength = (ViewConfiguration.getTouchSlop() >> 8) + 62;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int suffixOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 131;
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int suffixRotation = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 43;
                        char[] suffixData = {};
                        Object[] suffixOut = new Object[1];
                        decodeString(suffixLength, false, suffixOffset, suffixRotation, suffixData, suffixOut);
                        String message = builder.append(((String) suffixOut[0]).intern()).toString();
                        throw new UnsupportedOperationException(message);
                    }
                    // resolveSize(0, 0) is 0, a positive uptime gives 144 - 1, and the mirror of
                    // '0' is '0' (48), so 48 - 38 = 10: the same key triple as elsewhere.
                    int serialKeyLength = View.resolveSize(0, 0) + 22;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int serialKeyOffset = 144 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int serialKeyRotation = AndroidCharacter.getMirror('0') - 38;
                    char[] serialKeyData = {};
                    Object[] serialKeyOut = new Object[1];
                    decodeString(serialKeyLength, false, serialKeyOffset, serialKeyRotation, serialKeyData, serialKeyOut);
                    // Serializable.class.cast checks the instance at run time and throws
                    // ClassCastException if it does not match.
                    bundle.putSerializable(((String) serialKeyOut[0]).intern(), (Serializable) Serializable.class.cast(initialEnrollmentModel));
                } else {
                    // indexOf of '0' in an empty string is -1, so 21 + 1 = 22; with a positive
                    // uptime, 11 - 1 = 10.
                    int parcelKeyLength = 21 - TextUtils.indexOf("", '0');
                    int parcelKeyOffset = KeyEvent.normalizeMetaState(0) + 143;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int parcelKeyRotation = 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char[] parcelKeyData = {};
                    Object[] parcelKeyOut = new Object[1];
                    decodeString(parcelKeyLength, false, parcelKeyOffset, parcelKeyRotation, parcelKeyData, parcelKeyOut);
                    // A null model also arrives here and is stored under the key as a null
                    // Parcelable value.
                    bundle.putParcelable(((String) parcelKeyOut[0]).intern(), (Parcelable) Parcelable.class.cast(initialEnrollmentModel));
                }
            }
            return bundle;
        }

        /**
         * Reads the model back from the map, giving null when the key is absent; which key
         * computation runs depends on the parity of flowState + 3.
         */
        public InitialEnrollmentModel getInitialEnrollmentModel() {
            int zero = 2 % 2;
            int step = flowState + 3;
            flowSeed = step % 128;
            Object key;
            if (step % 2 != 0) {
                int keyLength = KeyEvent.getDeadChar(1, 0) * 105;
                int keyOffset = 20188 >>> TextUtils.lastIndexOf("", '_', 0, 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int keyRotation = 35 % (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char[] keyData = {};
                Object[] keyOut = new Object[1];
                decodeString(keyLength, false, keyOffset, keyRotation, keyData, keyOut);
                key = keyOut[0];
            } else {
                // getDeadChar(0, 0) is 0 and lastIndexOf on an empty string is -1, which gives the
                // usual 22, 143, 10 key.
                int keyLength = KeyEvent.getDeadChar(0, 0) + 22;
                int keyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 144;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int keyRotation = 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char[] keyData = {};
                Object[] keyOut = new Object[1];
                decodeString(keyLength, false, keyOffset, keyRotation, keyData, keyOut);
                key = keyOut[0];
            }
            return (InitialEnrollmentModel) this.arguments.get(((String) key).intern());
        }

        /**
         * Two actions are equal when they have the same class, agree on whether the model key is
         * present, hold equal models (null-safely) and report the same action id.
         */
        @Override
        public boolean equals(Object obj) {
            int zero = 2 % 2;
            if (this == obj) {
                int step = flowSeed + 19;
                flowState = step % 128;
                int parity = step % 2;
                return true;
            }
            // The exact class comparison means a subclass instance never equals this one.
            if (obj != null && getClass() == obj.getClass()) {
                ActionOnlineRegistrationToCaptureMaleFemaleGif actionOnlineRegistrationToCaptureMaleFemaleGif = (ActionOnlineRegistrationToCaptureMaleFemaleGif) obj;
                // keyCodeFromString returns 0 for an unrecognised name and getBitsPerPixel of the
                // unknown format is -1, so this and the next computation (where getMaxKeyCode() >>
                // 16 is 0) both end at 22, 143, 10.
                int keyLength = 21 - TextUtils.indexOf("", '0');
                int keyOffset = 143 - KeyEvent.keyCodeFromString("");
                int keyRotation = ImageFormat.getBitsPerPixel(0) + 11;
                char[] keyData = {};
                Object[] keyOut = new Object[1];
                decodeString(keyLength, false, keyOffset, keyRotation, keyData, keyOut);
                boolean containsKey = this.arguments.containsKey(((String) keyOut[0]).intern());
                int otherKeyLength = (KeyEvent.getMaxKeyCode() >> 16) + 22;
                int otherKeyOffset = 143 - (ViewConfiguration.getEdgeSlop() >> 16);
                int otherKeyRotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
                char[] otherKeyData = {};
                Object[] otherKeyOut = new Object[1];
                decodeString(otherKeyLength, false, otherKeyOffset, otherKeyRotation, otherKeyData, otherKeyOut);
                if (containsKey != actionOnlineRegistrationToCaptureMaleFemaleGif.arguments.containsKey(((String) otherKeyOut[0]).intern())) {
                    int step = flowState + 63;
                    flowSeed = step % 128;
                    if (step % 2 != 0) {
                        int trap = 65 / 0;
                    }
                    return false;
                }
                // Each getInitialEnrollmentModel call decodes the key again before reading the
                // map.
                if (getInitialEnrollmentModel() != null) {
                    int step = flowState + 31;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    if (!getInitialEnrollmentModel().equals(actionOnlineRegistrationToCaptureMaleFemaleGif.getInitialEnrollmentModel())) {
                        return false;
                    }
                } else if (actionOnlineRegistrationToCaptureMaleFemaleGif.getInitialEnrollmentModel() != null) {
                    return false;
                }
                // Both objects return the same resource constant, so this test passes for any two
                // instances of this class.
                if (getActionId() != actionOnlineRegistrationToCaptureMaleFemaleGif.getActionId()) {
                    int step = flowSeed + 51;
                    flowState = step % 128;
                    int parity = step % 2;
                    return false;
                }
                return true;
            }
            return false;
        }

        // Decodes an obfuscated string; the result is written to out[0].
        private static void decodeString(int length, boolean reverse, int offset, int rotation, char[] data, Object[] out) {
            // Produces length characters. Each starts as offset plus the matching data element and
            // is replaced by the Character that a cached (int, int) method returns for that value
            // and charKey. After the loop the array is rotated left by rotation places when
            // rotation is positive, reversed when reverse is true, and stored in out[0] as a
            // String. Any failure in a reflective call ends the loop and is rethrown below.
            try {
                int zero = 2 % 2;
                CharDecoderState state = new CharDecoderState();
                char[] chars = new char[length];
                // The loop body never increments state.index itself; progress depends on the
                // method invoked with state at the end of each pass.
                state.index = 0;
                Throwable failure;
                decode: while (true) {
                    if (state.index >= length) {
                        // Left rotation by shift: with length 5, shift 2 and chars abcde,
                        // copy[0..2) moves to the end and copy[2..5) to the front, giving cdeab. A
                        // shift equal to length leaves the array unchanged; a larger one makes
                        // arraycopy throw IndexOutOfBoundsException.
                        if (rotation > 0) {
                            int step = decodeSeed + 45;
                            decodeState = step % 128;
                            int parity = step % 2;
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                        }
                        // Fills a new array from the far end and then replaces chars with it.
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                int step = decodeSeed + 99;
                                decodeState = step % 128;
                                if (step % 2 != 0) {
                                    reversed[state.index] = chars[length
                                            >>> state.index << 1];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = ReflectionCache.get(-45872333);
                                        if (method == null) {
                                            int lookupA = 430 - android.os.Process.getGidForName("");
                                            int lookupB = 8 - ImageFormat.getBitsPerPixel(0);
                                            char lookupChar = (char) (TextUtils.lastIndexOf("", '0') + 34432);
                                            byte zeroByte = (byte) 0;
                                            byte nameByte = (byte) zeroByte;
                                            method = ReflectionCache.resolve(lookupA, lookupB, lookupChar, -1705558271, false, decodeName(zeroByte, nameByte, (byte) nameByte),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break decode;
                                    }
                                } else {
                                    // Mirror index: position i takes the character at length - i -
                                    // 1, so abc reads indices 2, 1, 0 to give cba.
                                    reversed[state.index] = chars[length
                                            - state.index - 1];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = ReflectionCache.get(-45872333);
                                        if (method == null) {
                                            int lookupA = 431 - Color.blue(0);
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int lookupB = (degrees > 0.0 ? 1
                                                    : degrees == 0.0 ? 0 : -1) + 9;
                                            char lookupChar = (char) (View.MeasureSpec.getMode(0) + 34431);
                                            byte zeroByte = (byte) 0;
                                            byte nameByte = (byte) zeroByte;
                                            method = ReflectionCache.resolve(lookupA, lookupB, lookupChar, -1705558271, false, decodeName(zeroByte, nameByte, (byte) nameByte),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break decode;
                                    }
                                }
                            }
                            chars = reversed;
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    int step = decodeSeed + 115;
                    decodeState = step % 128;
                    int parity = step % 2;
                    state.current = data[state.index];
                    // Adds offset before the transform; with offset 143 and an element of 5, the
                    // value passed on is 148.
                    chars[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char encoded = chars[position];
                    int key = charKey;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) encoded;
                        // Looks the transform up by id in ReflectionCache and asks
                        // ReflectionCache.resolve for it only on a miss, with int, int as
                        // parameter types.
                        Object method = ReflectionCache.get(1854787122);
                        if (method == null) {
                            method = ReflectionCache.resolve(82 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    22 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (33533 - KeyEvent.getDeadChar(0, 0)), 161413632, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // Invokes the method statically with a null receiver and unboxes its
                        // Character result; a null result would throw NullPointerException, which
                        // the catch records as the failure.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-45872333);
                        if (method == null) {
                            int lookupA = 431 - TextUtils.getOffsetAfter("", 0);
                            int lookupB = KeyEvent.getDeadChar(0, 0) + 9;
                            char lookupChar = (char) (-16742785 - Color.rgb(0, 0, 0));
                            byte zeroByte = (byte) 0;
                            byte nameByte = (byte) zeroByte;
                            method = ReflectionCache.resolve(lookupA, lookupB, lookupChar, -1705558271, false, decodeName(zeroByte, nameByte, (byte) nameByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success control returns to the loop top for the next index; only a
                        // failure reaches the break below.
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    break;
                }
                // Reflective calls wrap the callee's exception in InvocationTargetException, so
                // the cause is thrown when present and callers see the original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // rethrow lets checked throwables escape a method that declares none.
                throw rethrow(thrown);
            }
        }

        /**
         * Combines the model's hash (0 for null) with the action id as (modelHash + 31) * 31 + id,
         * so a model hash of 7 yields 38 * 31 = 1178 plus the id. It agrees with equals, which
         * compares the same two values.
         */
        @Override
        public int hashCode() {
            int zero = 2 % 2;
            int step = flowSeed + 125;
            flowState = step % 128;
            int parity = step % 2;
            int hashCode;
            if (getInitialEnrollmentModel() != null) {
                hashCode = getInitialEnrollmentModel().hashCode();
                int branchStep = flowState + 41;
                flowSeed = branchStep % 128;
                int branchParity = branchStep % 2;
            } else {
                int branchStep = flowState + 29;
                flowSeed = branchStep % 128;
                int branchParity = branchStep % 2;
                hashCode = 0;
            }
            hashCode += 31;
            return hashCode * 31 + getActionId();
        }

        /**
         * Joins a decoded prefix, the action id, a decoded label, the model's own string form (or
         * null), and a decoded one-character suffix.
         */
        @Override
        public String toString() {
            int zero = 2 % 2;
            StringBuilder builder = new StringBuilder();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // A zero quarter-second value converts to 0 degrees, giving length 56, offset 138 and
            // rotation 14; this prefix is also reversed.
            int prefixLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 56;
            int prefixOffset = 138 - View.MeasureSpec.getMode(0);
            int prefixRotation = 14 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char[] prefixData = {};
            Object[] prefixOut = new Object[1];
            decodeString(prefixLength, true, prefixOffset, prefixRotation, prefixData, prefixOut);
            StringBuilder withActionId = builder.append(((String) prefixOut[0]).intern()).append(getActionId());
            // A fling velocity below 65536 and an offset of 0 after an empty string give length 25
            // and offset 139; the mirror of '0' minus 47 gives rotation 1.
            int labelLength = 25 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int labelOffset = 139 - TextUtils.getOffsetAfter("", 0);
            int labelRotation = AndroidCharacter.getMirror('0') - 47;
            char[] labelData = {};
            Object[] labelOut = new Object[1];
            decodeString(labelLength, false, labelOffset, labelRotation, labelData, labelOut);
            StringBuilder withModel = withActionId.append(((String) labelOut[0]).intern()).append(getInitialEnrollmentModel());
            long uptimeMillis = SystemClock.uptimeMillis();
            // With a positive uptime the length is 1. Rotating one character by 1 leaves it
            // unchanged, so only offset 164 and the transform shape the single character.
            int suffixLength = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
            int suffixOffset = 164 - Drawable.resolveOpacity(0, 0);
            int suffixRotation = ExpandableListView.getPackedPositionGroup(0L) + 1;
            char[] suffixData = {'\0'};
            Object[] suffixOut = new Object[1];
            decodeString(suffixLength, true, suffixOffset, suffixRotation, suffixData, suffixOut);
            String result = withModel.append(((String) suffixOut[0]).intern()).toString();
            int step = flowState + 83;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Returns the generated resource id of this navigation action and steps the shared
         * counters on the way.
         */
        @Override
        public int getActionId() {
            int zero = 2 % 2;
            int step = flowSeed + 41;
            int next = step % 128;
            flowState = next;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            next += 65;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                int trap = 12 / 0;
            }
            return R.id.action_onlineRegistration_to_captureMaleFemaleGif;
        }

        /**
         * Builds count * 4 + 1 bytes: the first is 66 - seed * 4, and each later one subtracts the
         * next table byte, starting at position 4 - start * 2. Every caller passes zero for all
         * three, so last is 0 and the loop writes one byte and returns before reading the table.
         * new String(bytes, 0) uses the high-byte constructor, making each char (0 << 8) | (byte &
         * 0xff).
         */
        private static String decodeName(int seed, byte start, byte count) {
            int value = 66 - seed * 4;
            byte[] source = encodedNameBytes;
            int position = 4 - start * 2;
            int last = count * 4;
            byte[] result = new byte[last + 1];
            int index = -1;
            // A null table lowers the start value by last and moves the read position by one.
            if (source == null) {
                value += -last;
                position++;
            }
            while (true) {
                index++;
                result[index] = (byte) value;
                if (index == last) {
                    return new String(result, 0);
                }
                value += -source[position];
                position++;
            }
        }

        /**
         * Throws its argument unchanged. T is erased, so the cast never fails and checked
         * exceptions pass without a throws clause; the RuntimeException return type lets callers
         * write throw rethrow(t) to satisfy the compiler.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
