/*
 * Builds a NavDirections object that hands an InitialEnrollmentModel to the navigation action
 * whose id is R.id.action_onlineRegistrationStepOne_to_onlineRegistrationStepTwo. The static
 * factory creates the nested action, whose constructor stores the model in a per-instance map.
 * getArguments later copies the model into a Bundle as a Parcelable or Serializable, and
 * getActionId supplies the resource id. Every map key and message text comes from decodeString at
 * run time, which calls helper methods resolved reflectively through MethodLookup and assembles
 * characters from charTable. Most instance methods also advance the shared static counters
 * stateSlot and stateCounter, and nextFreeMemory keeps its own cached free-memory reading.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel;

import biometry.CursorState;
import support.MethodLookup;
import androidx.navigation.NavDirections;

public class OnlineRegistrationStepOneDirections {

    /**
     * Counts calls to nextFreeMemory; after passing Integer.MAX_VALUE it wraps negative, and the
     * remainder test still matches at negative multiples of the interval.
     */
    public static int callCounter;
    /**
     * Last free-memory reading, narrowed from the long that Runtime.freeMemory returns to an int,
     * so only its low 32 bits are kept.
     */
    public static int cachedFreeMemory;

    /**
     * The constructor is private, so this factory is the only way to get the action; a null model
     * is rejected there with IllegalArgumentException, so callers must pass a non-null
     * InitialEnrollmentModel.
     */
    public static ActionOnlineRegistrationStepOneToOnlineRegistrationStepTwo actionOnlineRegistrationStepOneToOnlineRegistrationStepTwo(InitialEnrollmentModel enrollmentModel) {
        return new ActionOnlineRegistrationStepOneToOnlineRegistrationStepTwo(enrollmentModel);
    }

    // Refreshes the cached free memory value once every 8533173 calls.
    public static int nextFreeMemory() {
        // The post-increment tests the old count, so the first call (count 0) takes a fresh
        // reading, calls 2 through 8533173 return the cached value, and call 8533174 refreshes
        // again.
        if ((callCounter++) % 8533173 == 0) {
            cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
            return cachedFreeMemory;
        }
        return cachedFreeMemory;
    }

    /**
     * Per-instance state lives only in the arguments map; stateSlot, stateCounter, slotA, slotB,
     * keyLong and charTable are static and shared by every instance.
     */
    public static class ActionOnlineRegistrationStepOneToOnlineRegistrationStepTwo implements NavDirections {
        /**
         * The instance methods advance stateSlot and stateCounter in turn, each new value being
         * the other plus a constant, reduced modulo 128.
         */
        private static int stateSlot;
        private static int stateCounter;

        private static int slotA;
        private static int slotB;
        /**
         * Passed unchanged as the third argument to the reflectively resolved mixing method in
         * decodeString, once for every character.
         */
        private static long keyLong;
        /**
         * Source characters for decodeString; its main loop branch reads charTable[slot + index],
         * one entry per output character.
         */
        private static char[] charTable;
        private static final int keySeed;
        /**
         * Table from which decodeName reads its per-byte differences.
         */
        private static final byte[] emptyBytes = new byte[]{};
        /**
         * Raw map holding the model under a key produced by decodeString. The constructor fills
         * it, and getArguments, getInitialEnrollmentModel and equals each decode a key from their
         * own slot, length and delta values, so their lookups depend on those keys matching the
         * stored one.
         */
        private final HashMap arguments = new HashMap();

        static {
            stateSlot = 0;
            stateCounter = 1;
            slotA = 0;
            slotB = 1;
            keySeed = 42;
            charTable = new char[]{};
            keyLong = 51058089581018162L;
        }

        private ActionOnlineRegistrationStepOneToOnlineRegistrationStepTwo(InitialEnrollmentModel enrollmentModel) {
            // A non-null model is stored under the interned decoded key, though HashMap lookups
            // compare keys by equals and hashCode, not by identity.
            if (enrollmentModel != null) {
                int slot = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                int size = 21 - ExpandableListView.getPackedPositionChild(0L);
                char delta = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6007);
                Object[] result = new Object[1];
                decodeString(slot, size, delta, result);
                arguments.put(((String) result[0]).intern(), enrollmentModel);
                int counter = stateCounter + 31;
                stateSlot = counter % 128;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // Null path: the decoded text becomes the IllegalArgumentException message, so no
            // action can exist without a model.
            int slot = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The nested conditional yields the sign of the value as -1, 0 or 1, which is
            // subtracted from 84; a result of 0.0, for example, leaves size at 84.
            int size = 84 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
            char delta = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] result = new Object[1];
            decodeString(slot, size, delta, result);
            throw new IllegalArgumentException(((String) result[0]).intern());
        }

        /**
         * Returns the Bundle that navigation passes to the destination; it is empty when the map
         * lacks the decoded key.
         */
        @Override
        public Bundle getArguments() {
            int guardInt = 2 % 2;
            // A fresh Bundle is built on every call, so a caller can change it without touching
            // the stored map.
            Bundle bundle = new Bundle();
            boolean hasKey;
            {
                AbstractMap local = this.arguments;
                int slot = ViewConfiguration.getTouchSlop() >> 8;
                int size = (KeyEvent.getMaxKeyCode() >> 16) + 22;
                long nanos = SystemClock.elapsedRealtimeNanos();
                // The sign of the elapsed nanoseconds adds -1, 0 or 1 to the base delta 6006.
                char delta = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 6006);
                Object[] result = new Object[1];
                decodeString(slot, size, delta, result);
                hasKey = local.containsKey(((String) result[0]).intern());
            }
            if (hasKey) {
                InitialEnrollmentModel model;
                {
                    AbstractMap local = this.arguments;
                    long realtime = SystemClock.elapsedRealtime();
                    int slot = 1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                    int size = 22 - (android.os.Process.myPid() >> 22);
                    char delta = (char) (Color.blue(0) + 6007);
                    Object[] result = new Object[1];
                    decodeString(slot, size, delta, result);
                    model = (InitialEnrollmentModel) local.get(((String) result[0]).intern());
                }
                int counter;
                putArgument:
                {
                    // Parcelable is preferred: when InitialEnrollmentModel implements Parcelable,
                    // control skips to putParcelable below, and Serializable is tried only
                    // otherwise.
                    if (!Parcelable.class.isAssignableFrom(InitialEnrollmentModel.class)) {
                        int next = stateCounter + 73;
                        int slotValue = next % 128;
                        stateSlot = slotValue;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        // A null model on the non-Parcelable path falls through to putParcelable,
                        // which stores null under the key instead of throwing.
                        if (model != null) {
                            slotValue += 43;
                            stateCounter = slotValue % 128;
                            if (slotValue % 2 == 0) {
                                Serializable.class.isAssignableFrom(InitialEnrollmentModel.class);
                                throw null;
                            }
                            // Serializable.class.cast checks the runtime type again before
                            // putSerializable, and the labeled break then skips the Parcelable
                            // put.
                            if (Serializable.class.isAssignableFrom(InitialEnrollmentModel.class)) {
                                long uptime = SystemClock.uptimeMillis();
                                int slot = 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                int size = View.getDefaultSize(0, 0) + 22;
                                char delta = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6007);
                                Object[] result = new Object[1];
                                decodeString(slot, size, delta, result);
                                bundle.putSerializable(((String) result[0]).intern(), (Serializable) Serializable.class.cast(model));
                                counter = stateCounter + 47;
                                stateSlot = counter % 128;
                                break putArgument;
                            }
                            // A non-null model that is neither Parcelable nor Serializable cannot
                            // go into a Bundle, so the class name plus a decoded suffix becomes
                            // the UnsupportedOperationException message.
                            StringBuilder builder = new StringBuilder().append(InitialEnrollmentModel.class.getName());
                            int slot = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 106;
                            int size = (KeyEvent.getMaxKeyCode() >> 16) + 62;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char delta = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 59408);
                            Object[] result = new Object[1];
                            decodeString(slot, size, delta, result);
                            throw new UnsupportedOperationException(builder.append(((String) result[0]).intern()).toString());
                        }
                    }
                    int slot = KeyEvent.getDeadChar(0, 0);
                    // TextUtils.indexOf returns -1 when the character is absent, so on the empty
                    // string size is 21 - (-1) = 22.
                    int size = 21 - TextUtils.indexOf("", '0');
                    char delta = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6007);
                    Object[] result = new Object[1];
                    decodeString(slot, size, delta, result);
                    // Parcelable.class.cast accepts null, so a null model reaches putParcelable
                    // unchanged.
                    bundle.putParcelable(((String) result[0]).intern(), (Parcelable) Parcelable.class.cast(model));
                    counter = stateSlot + 121;
                    stateCounter = counter % 128;
                }
                int parity = counter % 2;
            }
            return bundle;
        }

        /**
         * Reads the model back from the map under a decoded key; it returns null when no entry
         * matches, and the cast from the raw map's Object value is checked only at run time.
         */
        public InitialEnrollmentModel getInitialEnrollmentModel() {
            int guardInt = 2 % 2;
            int counter = stateCounter + 61;
            stateSlot = counter % 128;
            AbstractMap local;
            Object key;
            // Both branches only compute a key; the parity of the advanced counter picks which set
            // of slot, length and delta values is used.
            if (counter % 2 != 0) {
                local = this.arguments;
                int slot = TextUtils.getOffsetBefore("", 1);
                int size = 68 % (ViewConfiguration.getEdgeSlop() >>> 77);
                float minVolume = AudioTrack.getMinVolume();
                // The sign of AudioTrack.getMinVolume adds -1, 0 or 1 to the base delta 20635.
                char delta = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20635);
                Object[] result = new Object[1];
                decodeString(slot, size, delta, result);
                key = result[0];
            } else {
                local = this.arguments;
                int slot = TextUtils.getOffsetBefore("", 0);
                int size = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                float minVolume = AudioTrack.getMinVolume();
                char delta = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6007);
                Object[] result = new Object[1];
                decodeString(slot, size, delta, result);
                key = result[0];
            }
            // intern returns the canonical copy of the decoded key, but HashMap.get still matches
            // by equals and hashCode.
            InitialEnrollmentModel model = (InitialEnrollmentModel) local.get(((String) key).intern());
            int next = stateSlot + 73;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int size = 73 / 0;
            }
            return model;
        }

        /**
         * Two actions are equal when they share the exact class, agree on whether their maps hold
         * the decoded key, carry equal or both-null models, and report the same action id.
         */
        @Override
        public boolean equals(Object object) {
            int guardInt = 2 % 2;
            int counter = stateSlot;
            int next = counter + 23;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (this == object) {
                return true;
            }
            if (object != null) {
                counter += 23;
                stateCounter = counter % 128;
                int parity = counter % 2;
                // Exact class comparison means an instance of a subclass never equals this one,
                // and the reverse holds too.
                if (getClass() == object.getClass()) {
                    ActionOnlineRegistrationStepOneToOnlineRegistrationStepTwo that = (ActionOnlineRegistrationStepOneToOnlineRegistrationStepTwo) object;
                    AbstractMap local = this.arguments;
                    int slot = android.os.Process.myPid() >> 22;
                    int size = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char delta = (char) (TextUtils.getCapsMode("", 0, 0) + 6007);
                    Object[] result = new Object[1];
                    decodeString(slot, size, delta, result);
                    boolean hasKey = local.containsKey(((String) result[0]).intern());
                    AbstractMap otherArguments = that.arguments;
                    long realtime = SystemClock.elapsedRealtime();
                    int otherSlot = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int otherSize = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
                    float maxVolumeAgain = AudioTrack.getMaxVolume();
                    char otherDelta = (char) ((maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) + 6006);
                    Object[] otherResult = new Object[1];
                    decodeString(otherSlot, otherSize, otherDelta, otherResult);
                    // Key presence must match on both sides; a map with the entry and one without
                    // are unequal before the models are compared.
                    if (hasKey != otherArguments.containsKey(((String) otherResult[0]).intern())) {
                        return false;
                    }
                    // Null-aware model check: two null models match, and otherwise
                    // InitialEnrollmentModel.equals decides.
                    if (this.getInitialEnrollmentModel() != null ? !this.getInitialEnrollmentModel().equals(that.getInitialEnrollmentModel()) : that.getInitialEnrollmentModel() != null) {
                        return false;
                    }
                    return this.getActionId() == that.getActionId();
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int guardInt = 2 % 2;
            int counter = stateCounter + 63;
            stateSlot = counter % 128;
            int parity = counter % 2;
            // Starts from the model hash, or 0 for a null model, so the result agrees with equals,
            // which also treats two null models as matching.
            int result = this.getInitialEnrollmentModel() != null ? this.getInitialEnrollmentModel().hashCode() : 0;
            result += 31;
            // Example: with a null model the value becomes (0 + 31) * 31 + actionId = 961 +
            // actionId; large model hashes overflow and wrap silently in int arithmetic.
            result = result * 31 + this.getActionId();
            int next = stateCounter + 17;
            stateSlot = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        public String toString() {
            int guardInt = 2 % 2;
            StringBuilder stringBuilder = new StringBuilder();
            // View.getDefaultSize(0, 0) returns the size part of a zero measure spec, giving slot
            // 168 and size 68, and normalizeMetaState(0) leaves delta at 3043.
            int slot = 168 - View.getDefaultSize(0, 0);
            int size = View.MeasureSpec.getSize(0) + 68;
            char delta = (char) (3043 - KeyEvent.normalizeMetaState(0));
            Object[] result = new Object[1];
            decodeString(slot, size, delta, result);
            // The text is assembled as decoded prefix, action id, decoded middle, the model's own
            // toString (or "null" for a null model), and a decoded ending.
            stringBuilder = stringBuilder.append(((String) result[0]).intern()).append(this.getActionId());
            // Color.red, View.MeasureSpec.getSize and Color.green of 0 are all 0, so this call
            // uses slot 236, length 25 and delta 0.
            int modelSlot = 236 - Color.red(0);
            int modelSize = View.MeasureSpec.getSize(0) + 25;
            char modelDelta = (char) Color.green(0);
            Object[] modelResult = new Object[1];
            decodeString(modelSlot, modelSize, modelDelta, modelResult);
            stringBuilder = stringBuilder.append(((String) modelResult[0]).intern()).append(this.getInitialEnrollmentModel());
            int endSlot = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 261;
            // indexOf on the empty string gives -1, so the ending has length 1, and the sign of
            // the CPU time moves its delta by at most one.
            int endSize = -TextUtils.indexOf("", '0');
            long cpuTime = android.os.Process.getElapsedCpuTime();
            char endDelta = (char) (37144 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
            Object[] endResult = new Object[1];
            decodeString(endSlot, endSize, endDelta, endResult);
            String text = stringBuilder.append(((String) endResult[0]).intern()).toString();
            int counter = stateSlot + 69;
            stateCounter = counter % 128;
            int parity = counter % 2;
            return text;
        }

        @Override
        public int getActionId() {
            int guardInt = 2 % 2;
            int counter = stateCounter + 39;
            stateSlot = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return R.id.action_onlineRegistrationStepOne_to_onlineRegistrationStepTwo;
        }

        // Builds a reflective method name from the byte table.
        private static String decodeName(short base, short start, short length) {
            // The output holds length * 3 + 1 bytes, at indexes 0 through last.
            int last = length * 3;
            // The first byte is 122 - base * 53, so base 0 starts at 122 and base 1 at 69.
            int value = 122 - base * 53;
            // Differences are read from index start * 3 + 4, so with start 0 the first entry used
            // is table[4].
            int tableIndex = start * 3 + 4;
            byte[] table = emptyBytes;
            byte[] bytes = new byte[last + 1];
            int position;
            if (table == null) {
                position = 0;
                tableIndex++;
                value += -last;
            } else {
                position = 0;
            }
            // Each later byte is the previous one minus the next table entry, so an entry of 5
            // lowers the next byte by 5; the loop returns once position reaches last.
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    // The String(byte[], int) constructor with high byte 0 maps each byte to a
                    // char whose upper 8 bits are zero, so negative bytes become chars 128 to 255.
                    return new String(bytes, 0);
                }
                position++;
                int step = -table[tableIndex];
                tableIndex++;
                value += step;
            }
        }

        // Decodes an obfuscated string from the char table into result[0].
        private static void decodeString(int slot, int length, char delta, Object[] result) {
            try {
                int guardInt = 2 % 2;
                // CursorState carries the loop index. In each loop, only the reflective step
                // method, which gets it as both arguments, can change index, so the loops end only
                // through that call.
                CursorState byteData = new CursorState();
                // Holds one long per output character; the first loop fills it and the second
                // narrows it.
                long[] mTmpBytes = new long[length];
                byteData.index = 0;
                int counter = slotA + 103;
                slotB = counter % 128;
                if (counter % 2 == 0) {
                    int unused = 2 / 3;
                }
                try {
                    while (byteData.index < length) {
                        int next = slotA + 23;
                        slotB = next % 128;
                        if (next % 2 == 0) {
                            int index = byteData.index;
                            char encoded = charTable[slot >> index];
                            Object[] charArgs = {(int) encoded};
                            Object lookup = MethodLookup.getCached(648081927);
                            if (lookup == null) {
                                int nameStart = 414 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int nameLength = TextUtils.getOffsetAfter("", 0) + 17;
                                char nameKey = (char) TextUtils.getOffsetBefore("", 0);
                                byte flag = (byte) 0;
                                byte zero = (byte) flag;
                                // With base 0, start 0 and length 0, decodeName reads no table
                                // entry and returns one byte of value 122.
                                lookup = MethodLookup.resolve(nameStart, nameLength, nameKey, 1102300725, false,
                                        decodeName(flag, zero, (byte) zero), new Class[]{int.class});
                            }
                            long decodedLong = (Long) ((Method) lookup).invoke(null, charArgs);
                            long position = index;
                            long key = keyLong;
                            Object[] mixArgs = new Object[4];
                            mixArgs[3] = (int) delta;
                            mixArgs[2] = key;
                            mixArgs[1] = position;
                            mixArgs[0] = decodedLong;
                            lookup = MethodLookup.getCached(16836517);
                            if (lookup == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                lookup = MethodLookup.resolve(174 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        17 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (12818 - (KeyEvent.getMaxKeyCode() >> 16)), 1712575383, false,
                                        "", new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mTmpBytes[index] = (Long) ((Method) lookup).invoke(null, mixArgs);
                            Object[] stepArgs = {byteData, byteData};
                            lookup = MethodLookup.getCached(-277636701);
                            if (lookup == null) {
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                int nameStart = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 263;
                                long nanosAgain = SystemClock.elapsedRealtimeNanos();
                                int nameLength = 15 - (nanosAgain < 0L ? -1 : nanosAgain == 0L ? 0 : 1);
                                char nameKey = (char) (-1 - TextUtils.indexOf("", '0'));
                                // With base 1 and length 0, decodeName returns one byte of value
                                // 69.
                                byte flag = (byte) 1;
                                byte zero = (byte) (flag - 1);
                                lookup = MethodLookup.resolve(nameStart, nameLength, nameKey, -2006930031, false,
                                        decodeName(flag, zero, (byte) zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) lookup).invoke(null, stepArgs);
                            continue;
                        }
                        // Output position index selects charTable[slot + index], so slot 3 and
                        // length 2 use the entries at 3 and 4.
                        int index = byteData.index;
                        char encoded = charTable[slot + index];
                        Object[] charArgs = {(int) encoded};
                        // Each helper is fetched from MethodLookup by a numeric id; only when
                        // getCached returns null is it built with MethodLookup.resolve, from
                        // computed arguments and a name from decodeName or an empty string.
                        Object lookup = MethodLookup.getCached(648081927);
                        if (lookup == null) {
                            int nameStart = 413 - TextUtils.indexOf("", '0', 0);
                            int nameLength = View.combineMeasuredStates(0, 0) + 17;
                            char nameKey = (char) Color.red(0);
                            byte flag = (byte) 0;
                            byte zero = (byte) flag;
                            lookup = MethodLookup.resolve(nameStart, nameLength, nameKey, 1102300725, false,
                                    decodeName(flag, zero, (byte) zero), new Class[]{int.class});
                        }
                        // Method.invoke with a null receiver needs the resolved method to be
                        // static; its Long result is unboxed into decodedLong.
                        long decodedLong = (Long) ((Method) lookup).invoke(null, charArgs);
                        long position = index;
                        long key = keyLong;
                        // Arguments go in the order long from the char, index, keyLong, delta,
                        // matching the parameter types long, long, long, int given to resolve.
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) delta;
                        mixArgs[2] = key;
                        mixArgs[1] = position;
                        mixArgs[0] = decodedLong;
                        lookup = MethodLookup.getCached(16836517);
                        if (lookup == null) {
                            int nameStart = 172 - MotionEvent.axisFromString("");
                            int nameLength = TextUtils.indexOf("", "", 0, 0) + 17;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            lookup = MethodLookup.resolve(nameStart, nameLength,
                                    (char) (12819 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    1712575383, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        // The mixed value for this position is kept as a long until the second
                        // loop narrows it.
                        mTmpBytes[index] = (Long) ((Method) lookup).invoke(null, mixArgs);
                        Object[] stepArgs = {byteData, byteData};
                        lookup = MethodLookup.getCached(-277636701);
                        if (lookup == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int nameStart = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 263;
                            int nameLength = 14 - TextUtils.indexOf("", "", 0);
                            char nameKey = (char) TextUtils.indexOf("", "", 0);
                            byte flag = (byte) 1;
                            byte zero = (byte) (flag - 1);
                            lookup = MethodLookup.resolve(nameStart, nameLength, nameKey, -2006930031, false,
                                    decodeName(flag, zero, (byte) zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) lookup).invoke(null, stepArgs);
                    }
                    char[] mTmpChars = new char[length];
                    // The index is reset so the second pass also covers positions 0 through length
                    // - 1.
                    byteData.index = 0;
                    while (byteData.index < length) {
                        // The cast keeps only the low 16 bits of each long, so 0x10041 becomes the
                        // char 0x0041.
                        mTmpChars[byteData.index] = (char) ((int) mTmpBytes[byteData.index]);
                        Object[] stepArgs = {byteData, byteData};
                        Object lookup = MethodLookup.getCached(-277636701);
                        if (lookup == null) {
                            int nameStart = -16776952 - Color.rgb(0, 0, 0);
                            int nameLength = Color.rgb(0, 0, 0) + 16777230;
                            char nameKey = (char) (-1 - android.os.Process.getGidForName(""));
                            byte flag = (byte) 1;
                            byte zero = (byte) (flag - 1);
                            lookup = MethodLookup.resolve(nameStart, nameLength, nameKey, -2006930031, false,
                                    decodeName(flag, zero, (byte) zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) lookup).invoke(null, stepArgs);
                    }
                    // The caller reads the finished string from result[0], since the method itself
                    // returns nothing.
                    result[0] = new String(mTmpChars);
                } catch (Throwable e) {
                    // Reflective calls wrap failures in InvocationTargetException, so a non-null
                    // cause is thrown instead to surface the helper's own exception; failures with
                    // no cause propagate as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // rethrow's return type lets this be written as a throw statement, but rethrow
                // itself throws, so the outer throw never completes.
                throw rethrow(undeclared);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable, checked or not,
            // leaves unchanged even though decodeString declares no throws clause.
            throw (T) thrown;
        }
    }
}
