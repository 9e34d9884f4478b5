/*
 * Builds the navigation action that leaves the online registration step-two screen and carries one
 * InitialEnrollmentModel as its argument. The static factory creates the action, and its
 * constructor stores the model in a HashMap under a key string produced at runtime by
 * decodeString. getArguments, getInitialEnrollmentModel, equals and toString decode their keys and
 * text the same way before use. decodeString turns a slice of encodedChars into text through
 * methods resolved by ReflectionCache and hands the text back in a one-element array. Static
 * counters are stepped modulo 128 on many calls and pick branches in decodeString, equals and
 * getActionId.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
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

import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel;

import biometry.DecodeState;
import androidx.navigation.NavDirections;
import support.ReflectionCache;

/**
 * Holds the static factory and the nested action class that the navigation library consumes.
 */
public class OnlineRegistrationStepTwoDirections {
    /**
     * The constructor is private, so this factory is the way to obtain the action; a null model is
     * rejected in the constructor with an IllegalArgumentException, not here.
     */
    public static ActionOnlineRegistrationStepTwoToCaptureMaleFemaleGif actionOnlineRegistrationStepTwoToCaptureMaleFemaleGif(InitialEnrollmentModel initialEnrollmentModel) {
        return new ActionOnlineRegistrationStepTwoToCaptureMaleFemaleGif(initialEnrollmentModel);
    }

    /**
     * Implements NavDirections, so the navigation library reads the destination through
     * getActionId and the model through getArguments; all per-instance state lives in the
     * arguments map.
     */
    public static class ActionOnlineRegistrationStepTwoToCaptureMaleFemaleGif implements NavDirections {
        /**
         * Increment table for methodName; every call in this class passes a half length of zero,
         * so methodName finishes after its first byte without indexing this table.
         */
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        /**
         * decodeParity and decodeCounter are stepped by decodeString and stored modulo 128;
         * decodeParity plus 55 decides, by its parity, which of the two per-character branches
         * runs.
         */
        private static int decodeParity;
        private static int decodeCounter;
        /**
         * callParity and callCounter are stepped by the constructor and the public methods and
         * stored modulo 128; equals uses the parity of callParity plus 87 to choose between its
         * two comparison branches.
         */
        private static int callParity;
        private static int callCounter;
        /**
         * Source table from which decodeString reads length characters starting at the caller's
         * offset.
         */
        private static char[] encodedChars;
        /**
         * Passed unchanged as the third argument of the per-character combine step in
         * decodeString, alongside the mapped character, its position and the caller's key.
         */
        private static long decodeKey;
        /**
         * The constructor is the only writer, so the map holds at most one entry, the model under
         * the decoded key; it is a raw map, so reads cast back to InitialEnrollmentModel.
         */
        private final HashMap arguments = new HashMap<>();

        static {
            // Starting values for the shared counters: both counters begin at 1 and both parities
            // at 0.
            nameSeed = 206;
            decodeParity = 0;
            decodeCounter = 1;
            callParity = 0;
            callCounter = 1;
            encodedChars = new char[]{};
            decodeKey = -8037204192954906211L;
        }

        private ActionOnlineRegistrationStepTwoToCaptureMaleFemaleGif(InitialEnrollmentModel initialEnrollmentModel) {
            // Only non-null models reach the map; a null falls through to the exception below.
            if (initialEnrollmentModel != null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // offset is 1 minus the sign of the thread CPU time, so any positive time gives 0;
                // a double-tap timeout below 65536 ms shifts to 0, making length 22, and
                // normalizeMetaState(0) gives key 0. getArguments, getInitialEnrollmentModel and
                // equals all decode this same (0, 22, 0) slice, which is how they find this entry
                // again.
                int offset = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                char key = (char) KeyEvent.normalizeMetaState(0);
                Object[] result = new Object[1];
                decodeString(offset, length, key, result);
                // Interning gives every decode of the key one canonical String instance.
                arguments.put(((String) result[0]).intern(), initialEnrollmentModel);
                int step = callCounter + 95;
                callParity = step % 128;
                int parity = step % 2;
                return;
            }
            int offset = 22 - TextUtils.getCapsMode("", 0, 0);
            // Thread priorities lie between -20 and 19, so adding 20 and shifting right by 6 gives
            // 0 and the message length is 84; getCapsMode on an empty string with no requested
            // modes returns 0, so the offset is 22, just past the 22-character key slice.
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 84;
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            String message = ((String) result[0]).intern();
            // Thrown for a null model, so no action object exists without a model.
            throw new IllegalArgumentException(message);
        }

        @Override
        public Bundle getArguments() {
            int zero = 2 % 2;
            Bundle bundle = new Bundle();
            AbstractMap arguments = this.arguments;
            int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // With positive process CPU time the length is 23 - 1 = 22; the shifted fade duration
            // gives offset 0, and indexOf of an absent character (-1) plus 1 gives key 0, matching
            // the constructor's key slice.
            int length = 23 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            if (arguments.containsKey(((String) result[0]).intern())) {
                AbstractMap storedArguments = this.arguments;
                int modelOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                int modelLength = TextUtils.getTrimmedLength("") + 22;
                char modelKey = (char) View.combineMeasuredStates(0, 0);
                Object[] modelResult = new Object[1];
                decodeString(modelOffset, modelLength, modelKey, modelResult);
                InitialEnrollmentModel initialEnrollmentModel = (InitialEnrollmentModel) storedArguments.get(((String) modelResult[0]).intern());
                // A Parcelable model class skips straight to putParcelable below; only a
                // non-Parcelable class is checked for Serializable.
                if (!Parcelable.class.isAssignableFrom(InitialEnrollmentModel.class)) {
                    int step = callCounter + 109;
                    int counter = step % 128;
                    callParity = counter;
                    int parity = step % 2;
                    // A null model of a non-Parcelable class also falls through to putParcelable,
                    // which stores null under the key.
                    if (initialEnrollmentModel != null) {
                        counter += 57;
                        callCounter = counter % 128;
                        if (counter % 2 == 0) {
                            Serializable.class.isAssignableFrom(InitialEnrollmentModel.class);
                            throw null;
                        }
                        // Serializable models go in through putSerializable under the same key;
                        // the three arguments evaluate to 0, 22 and 0.
                        if (Serializable.class.isAssignableFrom(InitialEnrollmentModel.class)) {
                            int keyOffset = ExpandableListView.getPackedPositionGroup(0L);
                            int keyLength = TextUtils.indexOf("", "", 0, 0) + 22;
                            char keyChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Object[] keyResult = new Object[1];
                            decodeString(keyOffset, keyLength, keyChar, keyResult);
                            bundle.putSerializable(((String) keyResult[0]).intern(),
                                    (Serializable) Serializable.class.cast(initialEnrollmentModel));
                            return bundle;
                        }
                        // Neither Parcelable nor Serializable means the model cannot go into a
                        // Bundle. The error names the class and appends decoded text from offset
                        // 106; indexOf of an absent character is -1, so that text is 62 characters
                        // long.
                        StringBuilder builder = new StringBuilder().append(InitialEnrollmentModel.class.getName());
                        int messageOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 106;
                        int messageLength = TextUtils.indexOf("", '0') + 63;
                        char messageKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 961);
                        Object[] messageResult = new Object[1];
                        decodeString(messageOffset, messageLength, messageKey, messageResult);
                        String message = builder.append(((String) messageResult[0]).intern()).toString();
                        throw new UnsupportedOperationException(message);
                    }
                }
                float maxVolume = AudioTrack.getMaxVolume();
                // getMaxVolume returns a positive value, so the sign term is 1 and keyOffset is 0;
                // keyLength is 22 and resolveSize(0, 0) gives key 0, again the constructor's key
                // slice.
                int keyOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                int keyLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char keyChar = (char) View.resolveSize(0, 0);
                Object[] keyResult = new Object[1];
                decodeString(keyOffset, keyLength, keyChar, keyResult);
                bundle.putParcelable(((String) keyResult[0]).intern(), (Parcelable) Parcelable.class.cast(initialEnrollmentModel));
            }
            return bundle;
        }

        // Decodes a string from the encoded table; the per-character steps run through reflectively resolved methods.
        private static void decodeString(int offset, int length, char key, Object[] out) {
            // Makes two passes over length positions: the first fills values with one long per
            // character, and the second narrows each long to a char and builds the String placed
            // in out[0]. A Throwable from any reflective call ends the loops and is thrown
            // afterwards. The outer catch passes everything through rethrow, so callers receive it
            // without a checked declaration.
            try {
                int zero = 2 % 2;
                // state carries the loop index; neither loop increments state.index itself, so
                // progress depends on the reflective call that receives state twice after each
                // character.
                DecodeState state = new DecodeState();
                long[] values = new long[length];
                state.index = 0;
                int step = decodeCounter + 101;
                decodeParity = step % 128;
                int parity = step % 2;
                Throwable error;
                while (true) {
                    // The first pass is complete, so state.index restarts at 0 for the narrowing
                    // pass.
                    if (state.index >= length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= length) {
                                out[0] = new String(chars);
                                return;
                            }
                            int charStep = decodeCounter + 125;
                            decodeParity = charStep % 128;
                            int charParity = charStep % 2;
                            // Casting to int and then to char keeps only the low 16 bits of each
                            // decoded long.
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                // A null from the cache means the method is obtained from
                                // ReflectionCache.load, given an offset, length and key computed
                                // in place, an id, a name from methodName and the parameter types.
                                Object method = ReflectionCache.get(-277636701);
                                if (method == null) {
                                    // indexOf of an absent character is -1, giving offset 264; a
                                    // positive global-action timeout gives length 14; a positive
                                    // uptime gives key 0. These match the 264, 14 and 0 used for
                                    // the same method in the first pass.
                                    int loadOffset = 263 - TextUtils.indexOf("", '0');
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int loadLength = 15
                                            - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                                    long uptime = SystemClock.uptimeMillis();
                                    char loadKey = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                    byte nameStart = (byte) 0;
                                    byte nameFlag = (byte) nameStart;
                                    method = ReflectionCache.load(loadOffset, loadLength, loadKey, -2006930031, false, methodName(nameStart, nameFlag, (byte) (nameFlag + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        // Reached only when the second pass broke on an error, so control goes to
                        // the rethrow below.
                        break;
                    }
                    // For example, with decodeParity 0 the step is 55, which is odd, so the else
                    // branch runs and decodeCounter becomes 55.
                    int roundStep = decodeParity + 55;
                    decodeCounter = roundStep % 128;
                    if (roundStep % 2 == 0) {
                        int position = state.index;
                        char encoded = encodedChars[offset % position];
                        long mapped;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.get(648081927);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int loadOffset = 415 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                int loadLength = 16 - MotionEvent.axisFromString("");
                                char loadKey = (char) TextUtils.getOffsetAfter("", 0);
                                byte nameStart = (byte) 0;
                                byte nameFlag = (byte) nameStart;
                                method = ReflectionCache.load(loadOffset, loadLength, loadKey, 1102300725, false, methodName(nameStart, nameFlag, (byte) nameFlag),
                                        new Class[]{int.class});
                            }
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        long positionValue = position;
                        long cipherKey = decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cipherKey;
                            args[1] = positionValue;
                            args[0] = mapped;
                            Object method = ReflectionCache.get(16836517);
                            if (method == null) {
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int loadOffset = 174 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                                int loadLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ReflectionCache.load(loadOffset, loadLength,
                                        (char) (12819 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        1712575383, false, "",
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        values[position] = decoded;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(-277636701);
                            if (method == null) {
                                int loadOffset = Color.green(0) + 264;
                                int loadLength = 14 - View.getDefaultSize(0, 0);
                                char loadKey = (char) Color.argb(0, 0, 0, 0);
                                byte nameStart = (byte) 0;
                                byte nameFlag = (byte) nameStart;
                                method = ReflectionCache.load(loadOffset, loadLength, loadKey, -2006930031, false, methodName(nameStart, nameFlag, (byte) (nameFlag + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue moves on to the next character; when the call throws,
                            // control leaves the catch and reaches the break that ends the loop
                            // with error set.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    } else {
                        // The character at offset + position is mapped to a long, then combined
                        // with its position, decodeKey and the caller's key. The result is stored
                        // at values[position] before the state step advances the index.
                        int position = state.index;
                        char encoded = encodedChars[offset + position];
                        long mapped;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.get(648081927);
                            if (method == null) {
                                // getOffsetBefore on an empty string at 0 returns 0 and the
                                // minimum volume is 0.0, so the lookup uses offset 414, length 17
                                // and key 0.
                                int loadOffset = 414 - TextUtils.getOffsetBefore("", 0);
                                float minVolume = AudioTrack.getMinVolume();
                                int loadLength = 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                float keyVolume = AudioTrack.getMinVolume();
                                char loadKey = (char) (keyVolume > 0.0F ? 1 : keyVolume == 0.0F ? 0 : -1);
                                byte nameStart = (byte) 0;
                                byte nameFlag = (byte) nameStart;
                                method = ReflectionCache.load(loadOffset, loadLength, loadKey, 1102300725, false, methodName(nameStart, nameFlag, (byte) nameFlag),
                                        new Class[]{int.class});
                            }
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        long positionValue = position;
                        long cipherKey = decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cipherKey;
                            args[1] = positionValue;
                            args[0] = mapped;
                            Object method = ReflectionCache.get(16836517);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ReflectionCache.load((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 173,
                                        17 - View.combineMeasuredStates(0, 0),
                                        (char) (12817 - android.os.Process.getGidForName("")), 1712575383, false, "",
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        values[position] = decoded;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(-277636701);
                            if (method == null) {
                                int loadOffset = View.getDefaultSize(0, 0) + 264;
                                int loadLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
                                char loadKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte nameStart = (byte) 0;
                                byte nameFlag = (byte) nameStart;
                                method = ReflectionCache.load(loadOffset, loadLength, loadKey, -2006930031, false, methodName(nameStart, nameFlag, (byte) (nameFlag + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reached only after a caught Throwable, which ends the first pass.
                    break;
                }
                // Method.invoke wraps an exception thrown inside the target in
                // InvocationTargetException, so its cause is the target's own exception; a
                // Throwable without a cause is thrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable failure) {
                // rethrow lets checked Throwables leave this method even though it declares none.
                throw rethrow(failure);
            }
        }

        /**
         * Decodes the same (0, 22, 0) key slice the constructor used and returns the model stored
         * under it, or null if the key is absent.
         */
        public InitialEnrollmentModel getInitialEnrollmentModel() {
            int zero = 2 % 2;
            int step = callParity + 65;
            callCounter = step % 128;
            int parity = step % 2;
            AbstractMap arguments = this.arguments;
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is -16777216, so the
            // offset comes to 0.
            int offset = Color.rgb(0, 0, 0) + 16777216;
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
            char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            InitialEnrollmentModel initialEnrollmentModel = (InitialEnrollmentModel) arguments.get(((String) result[0]).intern());
            int nextStep = callCounter + 15;
            callParity = nextStep % 128;
            int nextParity = nextStep % 2;
            return initialEnrollmentModel;
        }

        @Override
        public boolean equals(Object other) {
            int zero = 2 % 2;
            if (this == other) {
                int step = callParity + 107;
                callCounter = step % 128;
                int parity = step % 2;
                return true;
            }
            if (other != null && getClass() == other.getClass()) {
                ActionOnlineRegistrationStepTwoToCaptureMaleFemaleGif that = (ActionOnlineRegistrationStepTwoToCaptureMaleFemaleGif) other;
                AbstractMap arguments = this.arguments;
                int offset = Color.argb(0, 0, 0, 0);
                int length = 22 - Color.red(0);
                char key = (char) Color.blue(0);
                Object[] result = new Object[1];
                decodeString(offset, length, key, result);
                // Both decodes resolve to the (0, 22, 0) key slice: a priority plus 20 shifted by
                // 6 is 0, a positive uptime gives length 22, and the scroll bar size shifted by 8
                // is 0.
                boolean containsKey = arguments.containsKey(((String) result[0]).intern());
                AbstractMap otherArguments = that.arguments;
                int otherOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                long uptime = SystemClock.uptimeMillis();
                int otherLength = 23 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                char otherKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] otherResult = new Object[1];
                decodeString(otherOffset, otherLength, otherKey, otherResult);
                if (containsKey != otherArguments.containsKey(((String) otherResult[0]).intern())) {
                    return false;
                }
                // Each getInitialEnrollmentModel call decodes the key again, so one comparison
                // costs several decodes.
                if (getInitialEnrollmentModel() != null) {
                    int step = callParity + 87;
                    callCounter = step % 128;
                    if (step % 2 == 0) {
                        boolean equals = getInitialEnrollmentModel().equals(that.getInitialEnrollmentModel());
                        int never = 64 / 0;
                        if (!equals) {
                            return false;
                        }
                    } else if (!getInitialEnrollmentModel().equals(that.getInitialEnrollmentModel())) {
                        return false;
                    }
                } else if (that.getInitialEnrollmentModel() != null) {
                    return false;
                }
                // getActionId returns the same constant for every instance.
                if (getActionId() != that.getActionId()) {
                    int step = callCounter + 89;
                    callParity = step % 128;
                    int parity = step % 2;
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int zero = 2 % 2;
            int step = callParity + 11;
            callCounter = step % 128;
            int parity = step % 2;
            int hashCode;
            if (getInitialEnrollmentModel() != null) {
                hashCode = getInitialEnrollmentModel().hashCode();
            } else {
                hashCode = 0;
            }
            hashCode += 31;
            int result = hashCode * 31 + getActionId();
            int nextStep = callParity + 47;
            callCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }

        @Override
        public String toString() {
            int zero = 2 % 2;
            StringBuilder builder = new StringBuilder();
            int prefixOffset = Gravity.getAbsoluteGravity(0, 0) + 168;
            int prefixLength = 63 - View.getDefaultSize(0, 0);
            char prefixKey = (char) (-1 - TextUtils.indexOf("", '0'));
            Object[] prefixResult = new Object[1];
            decodeString(prefixOffset, prefixLength, prefixKey, prefixResult);
            StringBuilder withActionId = builder.append(((String) prefixResult[0]).intern()).append(getActionId());
            int separatorOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 231;
            int separatorLength = TextUtils.getOffsetAfter("", 0) + 25;
            char separatorKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] separatorResult = new Object[1];
            decodeString(separatorOffset, separatorLength, separatorKey, separatorResult);
            StringBuilder withModel = withActionId.append(((String) separatorResult[0]).intern()).append(getInitialEnrollmentModel());
            long uptime = SystemClock.uptimeMillis();
            int suffixOffset = 257 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            int suffixLength = TextUtils.getOffsetBefore("", 0) + 1;
            char suffixKey = (char) (5620 - TextUtils.indexOf("", "", 0));
            Object[] suffixResult = new Object[1];
            decodeString(suffixOffset, suffixLength, suffixKey, suffixResult);
            String text = withModel.append(((String) suffixResult[0]).intern()).toString();
            int step = callCounter + 45;
            callParity = step % 128;
            int parity = step % 2;
            return text;
        }

        @Override
        public int getActionId() {
            int zero = 2 % 2;
            int counter = callCounter;
            int step = counter + 117;
            callParity = step % 128;
            int parity = step % 2;
            int nextStep = counter + 15;
            callParity = nextStep % 128;
            if (nextStep % 2 != 0) {
                int never = 60 / 0;
            }
            return 2131362003;
        }

        // Builds a method name from the running sums of nameBytes.
        private static String methodName(int halfLength, int indexSeed, short valueSeed) {
            int index = 4 - indexSeed * 4;
            int lastIndex = halfLength * 2;
            int value = 122 - valueSeed * 53;
            byte[] source = nameBytes;
            byte[] result = new byte[lastIndex + 1];
            int position = -1;
            if (source == null) {
                value = index + lastIndex;
                index++;
            }
            while (true) {
                position++;
                result[position] = (byte) value;
                if (position == lastIndex) {
                    return new String(result, 0);
                }
                value += source[index];
                index++;
            }
        }

        /**
         * The cast to T is unchecked under erasure, so the original Throwable is thrown unchanged;
         * the RuntimeException return type lets callers write throw rethrow(x), so the compiler
         * sees that the path ends.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
