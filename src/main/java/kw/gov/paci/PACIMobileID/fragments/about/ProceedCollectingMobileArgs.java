/*
 * Holds two string navigation arguments, a message and a mobile number, in a private map.
 * fromBundle copies them out of a Bundle, checking at each step that the key is present and its
 * value is non-null, and throws IllegalArgumentException as soon as either check fails. getMsg and
 * getMobileNumber read the values back, and equals, hashCode and toString are built on those two
 * getters. Every key and message text is produced at run time by decodeString, which gets a
 * length, takes a first character from a helper method fetched through MethodCache, then builds
 * the rest from a static table. The static counters flowCounter, flowState, decodeCounter and
 * decodeStep change as a side effect of most calls and are shared by all instances.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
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

import java.lang.reflect.Method;
import java.util.HashMap;

import runtime.DecodeState;
import androidx.navigation.NavArgs;
import support.MethodCache;

/**
 * Instances come only from fromBundle because the constructor is private, so the map is filled
 * once, at creation.
 */
public class ProceedCollectingMobileArgs implements NavArgs {
    // fields
    private final HashMap arguments ;


    /**
     * Starts with an empty map; fromBundle adds the two entries only after their checks pass.
     */
    private ProceedCollectingMobileArgs() {
        this.arguments = new HashMap();
    }

    /**
     * The checks are nested: first key present, then first value non-null, then store it; after
     * that the same three steps run for the second key. The first failure throws
     * IllegalArgumentException with its own decoded message, so the return line is reached only
     * after both puts have run.
     */
    public static ProceedCollectingMobileArgs fromBundle(Bundle bundle) {
        int i = 2 % 2;
        ProceedCollectingMobileArgs proceedCollectingMobileArgs = new ProceedCollectingMobileArgs();
        // Sets the class loader before any key is read, so that unparcelling the bundle resolves
        // classes with this class's loader rather than a default one.
        bundle.setClassLoader(ProceedCollectingMobileArgs.class.getClassLoader());
        // The five values below are the parameters decodeString reads as shift, seed, length seed,
        // XOR mask and table offset; together they pick which string is produced.
        short shift = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 94);
        float complexToFloat = TypedValue.complexToFloat(0);
        int seed = -313542563 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int lengthSeed = -5 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte mask = (byte) (-119 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int offset = 1686045144 - View.resolveSize(0, 0);
        // One-element array used as an out parameter; decodeString writes the finished string into
        // result[0].
        Object[] result = new Object[1];
        decodeString(shift, seed, lengthSeed, mask, offset, result);
        // containsKey tests only whether the key is present, so a key mapped to null passes here
        // and is caught by the null check further down.
        if (bundle.containsKey(((String) result[0]).intern())) {
            short shift2 = (short) (94 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int seed2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 313542564;
            int lengthSeed2 = -5 - TextUtils.indexOf("", "", 0);
            byte mask2 = (byte) (-120 - TextUtils.indexOf("", "", 0));
            int offset2 = View.resolveSize(0, 0) + 1686045144;
            Object[] result2 = new Object[1];
            decodeString(shift2, seed2, lengthSeed2, mask2, offset2, result2);
            // Bundle.getString returns null when the key has no mapping or when the mapped value
            // is not a String, and both cases lead to the exception at the else branch.
            String str = bundle.getString(((String) result2[0]).intern());
            if (str != null) {
                // Advances the shared counters; the modulo keeps flowState in 0..127, e.g.
                // flowCounter 0 gives step 91 and flowState 91.
                int step = flowCounter + 91;
                flowState = step % 128;
                int parity = step % 2;
                HashMap hashMap = proceedCollectingMobileArgs.arguments;
                short shift3 = (short) (KeyEvent.getDeadChar(0, 0) + 94);
                int seed3 = -313542564 - TextUtils.indexOf("", '0');
                int lengthSeed3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 5;
                byte mask3 = (byte) (-120 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int offset3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1686045144;
                Object[] result3 = new Object[1];
                decodeString(shift3, seed3, lengthSeed3, mask3, offset3, result3);
                // The first value is stored under a key string decoded at this call site,
                // separately from the key that was checked above.
                hashMap.put(((String) result3[0]).intern(), str);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                short shift4 = (short) (31
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                int seed4 = -313542563 - (android.os.Process.myTid() >> 22);
                int lengthSeed4 = -5 - TextUtils.getOffsetBefore("", 0);
                byte mask4 = (byte) (android.os.Process.getGidForName("") - 78);
                int offset4 = 1686045147 - KeyEvent.normalizeMetaState(0);
                Object[] result4 = new Object[1];
                decodeString(shift4, seed4, lengthSeed4, mask4, offset4, result4);
                // The second key is looked up only after the first entry has been stored, so a
                // bundle that fails here has already had its first value copied into an object
                // that is then discarded.
                if (bundle.containsKey(((String) result4[0]).intern())) {
                    short shift5 = (short) (31 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    int seed5 = -313542563 - KeyEvent.getDeadChar(0, 0);
                    int lengthSeed5 = (android.os.Process.myPid() >> 22) - 5;
                    byte mask5 = (byte) (-80 - TextUtils.indexOf("", '0', 0));
                    int offset5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1686045147;
                    Object[] result5 = new Object[1];
                    decodeString(shift5, seed5, lengthSeed5, mask5, offset5, result5);
                    String str2 = bundle.getString(((String) result5[0]).intern());
                    if (str2 != null) {
                        // Stores the second value the same way as the first, under a key decoded
                        // at this call site.
                        HashMap hashMap2 = proceedCollectingMobileArgs.arguments;
                        short shift6 = (short) (31 - KeyEvent.keyCodeFromString(""));
                        int seed6 = (ViewConfiguration.getPressedStateDuration() >> 16) - 313542563;
                        int lengthSeed6 = View.MeasureSpec.getSize(0) - 5;
                        byte mask6 = (byte) (TextUtils.indexOf("", '0', 0) - 78);
                        int offset6 = 1686045147 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] result6 = new Object[1];
                        decodeString(shift6, seed6, lengthSeed6, mask6, offset6, result6);
                        hashMap2.put(((String) result6[0]).intern(), str2);
                        int step2 = flowState + 37;
                        flowCounter = step2 % 128;
                        if (step2 % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                    } else {
                        // Reached when the second key is present but its value is null or not a
                        // String.
                        short shift7 = (short) (-81 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int seed7 = View.MeasureSpec.makeMeasureSpec(0, 0) - 313542607;
                        int lengthSeed7 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 5;
                        byte mask7 = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 10);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int offset7 = 1686045160 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] result7 = new Object[1];
                        decodeString(shift7, seed7, lengthSeed7, mask7, offset7, result7);
                        throw new IllegalArgumentException(((String) result7[0]).intern());
                    }
                } else {
                    // Reached when the first entry is valid but the second key is absent.
                    short shift8 = (short) (Color.red(0) + 116);
                    int seed8 = -313542590 - View.getDefaultSize(0, 0);
                    int lengthSeed8 = TextUtils.getOffsetBefore("", 0) - 5;
                    byte mask8 = (byte) (View.combineMeasuredStates(0, 0) - 11);
                    int offset8 = View.resolveSize(0, 0) + 1686045233;
                    Object[] result8 = new Object[1];
                    decodeString(shift8, seed8, lengthSeed8, mask8, offset8, result8);
                    throw new IllegalArgumentException(((String) result8[0]).intern());
                }
            } else {
                // Reached when the first key is present but its value is null or not a String.
                short shift9 = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35);
                int seed9 = -313542607 - KeyEvent.normalizeMetaState(0);
                int lengthSeed9 = Gravity.getAbsoluteGravity(0, 0) - 5;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte mask9 = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 97);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset9 = 1686045319 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] result9 = new Object[1];
                decodeString(shift9, seed9, lengthSeed9, mask9, offset9, result9);
                throw new IllegalArgumentException(((String) result9[0]).intern());
            }
        } else {
            // Reached when the first key is absent; no map entries have been written at this
            // point.
            short shift10 = (short) (-19 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            long uptimeMillis = SystemClock.uptimeMillis();
            int seed10 = -313542589 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int lengthSeed10 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 6;
            long secondElapsedRealtime = SystemClock.elapsedRealtime();
            byte mask10 = (byte) (1 - (secondElapsedRealtime < 0L ? -1 : secondElapsedRealtime == 0L ? 0 : 1));
            int offset10 = 1686045382 - TextUtils.indexOf("", '0', 0, 0);
            Object[] result10 = new Object[1];
            decodeString(shift10, seed10, lengthSeed10, mask10, offset10, result10);
            throw new IllegalArgumentException(((String) result10[0]).intern());
        }
        return proceedCollectingMobileArgs;
    }

    /**
     * Decodes the key string and returns the map value for it, or null when the map has no such
     * entry.
     */
    public String getMsg() {
        int i = 2 % 2;
        int step = flowState + 117;
        flowCounter = step % 128;
        int parity = step % 2;
        HashMap hashMap = this.arguments;
        short shift = (short) (94 - View.MeasureSpec.getMode(0));
        int seed = -313542562 + TextUtils.lastIndexOf("", '0', 0);
        int lengthSeed = (android.os.Process.myPid() >> 22) - 5;
        byte mask = (byte) ((android.os.Process.myPid() >> 22) - 120);
        int offset = 1686045144 + (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decodeString(shift, seed, lengthSeed, mask, offset, result);
        // The raw map gives back Object, so the cast to String relies on fromBundle having stored
        // only String values.
        String msg = (String) hashMap.get(((String) result[0]).intern());
        int step2 = flowCounter + 57;
        flowState = step2 % 128;
        if (step2 % 2 == 0) {
            int crash = 29 / 0;
        }
        return msg;
    }

    /**
     * Works like getMsg with its own key parameters, and returns null when no entry matches the
     * decoded key.
     */
    public String getMobileNumber() {
        int i = 2 % 2;
        int step = flowState + 85;
        flowCounter = step % 128;
        int parity = step % 2;
        HashMap hashMap = this.arguments;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short shift = (short) (31 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int seed = -313542562 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int lengthSeed = KeyEvent.normalizeMetaState(0) - 5;
        byte mask = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 79);
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = 1686045147 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(shift, seed, lengthSeed, mask, offset, result);
        String mobileNumber = (String) hashMap.get(((String) result[0]).intern());
        int step2 = flowCounter + 99;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        return mobileNumber;
    }

    /**
     * Two instances are equal when, for each of the two decoded keys, both maps either contain the
     * key or both lack it, and when the getter values match with null-safe comparison.
     */
    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            return true;
        }
        // A null argument skips all checks and falls through to the final return false.
        if (obj != null) {
            int step = flowCounter + 113;
            flowState = step % 128;
            int parity = step % 2;
            // Uses getClass rather than instanceof, so only objects of exactly this class can
            // compare equal.
            if (getClass() == obj.getClass()) {
                ProceedCollectingMobileArgs proceedCollectingMobileArgs = (ProceedCollectingMobileArgs) obj;
                HashMap hashMap = this.arguments;
                short shift = (short) (TextUtils.indexOf("", '0', 0) + 95);
                int seed = -313542564 - MotionEvent.axisFromString("");
                int lengthSeed = AndroidCharacter.getMirror('0') - 53;
                byte mask = (byte) (-120 - (ViewConfiguration.getScrollBarSize() >> 8));
                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1686045144;
                Object[] result = new Object[1];
                decodeString(shift, seed, lengthSeed, mask, offset, result);
                boolean containsKey = hashMap.containsKey(((String) result[0]).intern());
                HashMap otherMap = proceedCollectingMobileArgs.arguments;
                short shift2 = (short) (94 - TextUtils.getCapsMode("", 0, 0));
                int seed2 = -313542563 - ExpandableListView.getPackedPositionType(0L);
                int lengthSeed2 = -6 - ImageFormat.getBitsPerPixel(0);
                byte mask2 = (byte) (-120 - TextUtils.getOffsetBefore("", 0));
                int offset2 = Color.blue(0) + 1686045144;
                Object[] result2 = new Object[1];
                decodeString(shift2, seed2, lengthSeed2, mask2, offset2, result2);
                // A key present in one map and absent in the other makes the objects unequal even
                // before their values are compared.
                if (containsKey != otherMap.containsKey(((String) result2[0]).intern())) {
                    int step2 = flowCounter + 11;
                    flowState = step2 % 128;
                    int parity2 = step2 % 2;
                    return false;
                }
                // Null-safe comparison: two null messages count as equal, while one null message
                // and one non-null message do not.
                if (getMsg() != null) {
                    if (!getMsg().equals(proceedCollectingMobileArgs.getMsg())) {
                        int step2 = flowState + 51;
                        flowCounter = step2 % 128;
                        int parity2 = step2 % 2;
                        return false;
                    }
                } else if (proceedCollectingMobileArgs.getMsg() != null) {
                    return false;
                }
                HashMap hashMap2 = this.arguments;
                short shift3 = (short) (ExpandableListView.getPackedPositionGroup(0L) + 31);
                int seed3 = -313542515 - AndroidCharacter.getMirror('0');
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int lengthSeed3 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 5;
                byte mask3 = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 79);
                int offset3 = Color.red(0) + 1686045147;
                Object[] result3 = new Object[1];
                decodeString(shift3, seed3, lengthSeed3, mask3, offset3, result3);
                // Repeats the presence test for a second key, decoded with different parameters
                // from those used for the first key above.
                boolean containsKey2 = hashMap2.containsKey(((String) result3[0]).intern());
                HashMap otherMap2 = proceedCollectingMobileArgs.arguments;
                short shift4 = (short) (TextUtils.getTrimmedLength("") + 31);
                int seed4 = -313542563 - Color.argb(0, 0, 0, 0);
                int lengthSeed4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 5;
                byte mask4 = (byte) (-79 - Color.red(0));
                int offset4 = 1686045146 - MotionEvent.axisFromString("");
                Object[] result4 = new Object[1];
                decodeString(shift4, seed4, lengthSeed4, mask4, offset4, result4);
                if (containsKey2 != otherMap2.containsKey(((String) result4[0]).intern())) {
                    int step2 = flowCounter + 35;
                    flowState = step2 % 128;
                    int parity2 = step2 % 2;
                    return false;
                }
                // Same null-safe rule as for the message: both null is equal, and exactly one null
                // returns false.
                if (getMobileNumber() != null ? !getMobileNumber().equals(proceedCollectingMobileArgs.getMobileNumber())
                        : proceedCollectingMobileArgs.getMobileNumber() != null) {
                    return false;
                }
                int step2 = flowState + 81;
                flowCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return true;
            }
        }
        // Reached for a null argument or for an object of another class.
        return false;
    }

    /**
     * Combines the two getter values with the 31-multiplier pattern, so instances that equals
     * accepts, whose getter values match, also produce the same hash.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int step = flowCounter + 63;
        flowState = step % 128;
        int parity = step % 2;
        String msg = getMsg();
        int mobileHash = 0;
        int hashCode;
        // A null message contributes 0; otherwise the string's own hashCode is used.
        if (msg != null) {
            hashCode = getMsg().hashCode();
            int step2 = flowCounter + 73;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
        } else {
            hashCode = 0;
        }
        // getMobileNumber is called again inside this branch, and each call decodes its key again.
        if (getMobileNumber() != null) {
            int step2 = flowCounter + 57;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            String mobileNumber = getMobileNumber();
            if (parity2 == 0) {
                mobileNumber.hashCode();
                throw null;
            }
            mobileHash = mobileNumber.hashCode();
        }
        // Result is (msgHash + 31) * 31 + mobileHash; with both values null this gives 31 * 31 + 0
        // = 961.
        hashCode += 31;
        return hashCode * 31 + mobileHash;
    }

    /**
     * Builds the text as decoded prefix, then message, then decoded separator, then mobile number,
     * then decoded suffix.
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder();
        float maxVolume = AudioTrack.getMaxVolume();
        short shift = (short) (-26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int seed = -313542592 - KeyEvent.keyCodeFromString("");
        int lengthSeed = -5 - (android.os.Process.myPid() >> 22);
        byte mask = (byte) (ImageFormat.getBitsPerPixel(0) - 53);
        int offset = 1686045460 + TextUtils.indexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decodeString(shift, seed, lengthSeed, mask, offset, result);
        // StringBuilder.append on a null String appends the four characters "null", so a missing
        // value still shows up in the output.
        StringBuilder withMsg = builder.append(((String) result[0]).intern()).append(getMsg());
        short shift2 = (short) ((byte) KeyEvent.getModifierMetaStateMask() - 46);
        int seed2 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 313542628;
        int lengthSeed2 = -5 - TextUtils.getCapsMode("", 0, 0);
        byte mask2 = (byte) (36 - TextUtils.lastIndexOf("", '0'));
        int offset2 = 1686045490 - MotionEvent.axisFromString("");
        Object[] result2 = new Object[1];
        decodeString(shift2, seed2, lengthSeed2, mask2, offset2, result2);
        StringBuilder withMobileNumber = withMsg.append(((String) result2[0]).intern()).append(getMobileNumber());
        short shift3 = (short) (88 - View.getDefaultSize(0, 0));
        int seed3 = -313542547 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int lengthSeed3 = ExpandableListView.getPackedPositionType(0L) - 5;
        byte mask3 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 89);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset3 = 1686045505 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] result3 = new Object[1];
        decodeString(shift3, seed3, lengthSeed3, mask3, offset3, result3);
        // The third decoded piece closes the text before toString copies the builder.
        String text = withMobileNumber.append(((String) result3[0]).intern()).toString();
        int step = flowCounter + 111;
        flowState = step % 128;
        int parity = step % 2;
        return text;
    }
    /**
     * Short entries read by decodeString when byteTable is null; each read entry is XORed with the
     * 64-bit constant and narrowed to short.
     */
    private static short[] shortTable;
    /**
     * Byte source that decodeName reads deltas from after the first byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * flowCounter and flowState are static, so every instance and every method call updates the
     * same two values, each kept in 0..127 by the modulo.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * offsetKey is XORed with the 64-bit constant and narrowed to int to shift table indexes;
     * lengthKey and modeKey are passed to the helper methods and also take part in the length
     * arithmetic.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int modeKey;
    /**
     * Byte table that decodeString prefers over shortTable whenever it is non-null.
     */
    private static byte[] byteTable;


    static {
        // All static decoding keys and counters are set here, once, when the class loads and
        // before any decodeString call.
        nameSeed = 51;
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowState = 1;
        offsetKey = -1950028641;
        lengthKey = 272896691;
        modeKey = 49568423;
        byteTable = new byte[]{};
    }


    // Decodes an obfuscated string constant and stores it in out[0].
    private static void decodeString(short shift, int seed, int lengthSeed, byte mask, int offset, Object[] out) {
        // The outer try sends every Throwable, checked ones included, through rethrow, so callers
        // get the original exception without declaring it.
        try {
            int i = 2 % 2;
            // DecodeState carries index, current, previous and position between the
            // first-character helper and the loop that follows it.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable error;
            // Labelled block: each failed reflective call sets error and breaks out, which skips
            // the write to out[0] and reaches the unwrap-and-throw code below.
            decoding: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKeyValue;
                    lengthArgs[0] = lengthSeed;
                    // Looks up a cached Method by integer id; when none is cached, load is given a
                    // computed offset, length, char and id, a name built by decodeName and the
                    // parameter types. The same id and signature are used again for the table
                    // index.
                    Object method = MethodCache.get(416509541);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 414;
                        int methodLength = TextUtils.lastIndexOf("", '0', 0) + 18;
                        char methodChar = (char) TextUtils.getOffsetAfter("", 0);
                        byte zero = (byte) 0;
                        method = MethodCache.load(methodOffset, methodLength, methodChar, 2143312471, false,
                                decodeName(zero, (byte) zero, (byte) nameBytes.length),
                                new Class[]{int.class, int.class});
                    }
                    // Invoked with a null receiver, so the helper is a static method; its Integer
                    // result is unboxed into the string length.
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                int fromTable;
                // A length of -1 selects the table-driven path, where the real length is read from
                // byteTable or shortTable instead.
                if (length == -1) {
                    int step = decodeStep + 117;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        // Builds a copy of byteTable in which each byte has been passed through a
                        // single-argument helper; a failing call aborts the whole decode.
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte entry = table[index];
                            byte decodedEntry;
                            try {
                                Object[] entryArgs = {(int) entry};
                                Object method = MethodCache.get(-1728872);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int methodOffset = 1372 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    int methodLength = 17 - TextUtils.indexOf("", '0', 0, 0);
                                    char methodChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    method = MethodCache.load(methodOffset, methodLength, methodChar, -1728664918, false,
                                            decodeName(zero, zeroByte, (byte) zeroByte), new Class[]{int.class});
                                }
                                decodedEntry = (Byte) ((Method) method).invoke(null, entryArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            decodedTable[index] = decodedEntry;
                        }
                        table = decodedTable;
                    }
                    // With a byte table, the length comes from rawTable at an index computed by
                    // the helper from offset and offsetKey; otherwise it comes from shortTable at
                    // offset plus the XORed offsetKey.
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int offsetKeyValue = offsetKey;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = offsetKeyValue;
                            indexArgs[0] = offset;
                            Object method = MethodCache.get(416509541);
                            if (method == null) {
                                int methodOffset = 414 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int methodLength = View.getDefaultSize(0, 0) + 17;
                                char methodChar = (char) TextUtils.getOffsetBefore("", 0);
                                byte zero = (byte) 0;
                                method = MethodCache.load(methodOffset, methodLength, methodChar, 2143312471, false,
                                        decodeName(zero, (byte) zero, (byte) nameBytes.length),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        // The XOR result is narrowed to int and then to byte, and the sum is
                        // narrowed again to byte, so this length always lies in -128..127.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x230a1134104412b7L)
                                + (int) (lengthKey ^ 0x230a1134104412b7L));
                        int step = decodeStep + 31;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                    } else {
                        // Same scheme with short narrowing, so this length lies in -32768..32767.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (offsetKey ^ 0x230a1134104412b7L)] ^ 0x230a1134104412b7L)
                                + (int) (lengthKey ^ 0x230a1134104412b7L));
                    }
                }
                // A length of zero or less skips all character building, and out[0] becomes the
                // empty string.
                if (length > 0) {
                    // Start index in the table; reading moves downward from here because the loop
                    // below decrements state.index.
                    int start = offset + length - 2 + (int) (offsetKey ^ 0x230a1134104412b7L);
                    int extra;
                    if (fromTable != 0) {
                        int step = decodeCounter + 25;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // The table path begins one entry higher than the short-table path, for the
                    // same offset and length.
                    state.index = start + extra;
                    int modeKeyValue = modeKey;
                    Object appended;
                    try {
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = modeKeyValue;
                        firstArgs[1] = seed;
                        firstArgs[0] = state;
                        // The four-argument helper receives the state, seed, modeKey and builder,
                        // and returns an object that is cast to StringBuilder; state.current,
                        // which holds the first character, is then appended to it.
                        Object method = MethodCache.get(1131309483);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int methodOffset = 1571 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int methodLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 35;
                            char methodChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            method = MethodCache.load(methodOffset, methodLength, methodChar, 612195737, false,
                                    decodeName(zero, zeroByte, (byte) (zeroByte + 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, firstArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each later character is previous plus a delta, so characters are chained and
                    // a wrong first character shifts every one after it.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = decodeStep + 33;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                decodedTable[index] = (byte) (int) (table[index] - 2524849456403452599L);
                                continue;
                            }
                            decodedTable[index] = (byte) (int) (table[index] ^ 0x230a1134104412b7L);
                            index++;
                        }
                        table = decodedTable;
                    }
                    // useTable is 1 exactly when byteTable is non-null, which makes the loop read
                    // byte entries instead of short entries.
                    int useTable = table != null ? 1 : 0;
                    state.position = 1;
                    // position starts at 1 because the first character is already in place; for
                    // length 4 the loop runs for positions 1, 2 and 3 and adds three characters.
                    while (state.position < length) {
                        if (useTable != 1) {
                            short entry = (short) (int) (shortTable[state.index--]
                                    ^ 0x230a1134104412b7L);
                            // Adds shift to the entry, narrows to short, XORs with mask and adds
                            // the result to the previous character. For example, previous 65,
                            // entry plus shift 3 and mask 0 give 68.
                            state.current = (char) (state.previous + ((short) (entry + shift) ^ mask));
                        } else {
                            byte entry = (byte) (int) (byteTable[state.index--]
                                    ^ 0x230a1134104412b7L);
                            // Byte variant of the same step: the sum is narrowed to byte before
                            // the XOR, so each delta stays within the byte range.
                            state.current = (char) (state.previous + ((byte) (entry + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                        int step = decodeCounter + 79;
                        decodeStep = step % 128;
                        int parity = step % 2;
                    }
                }
                // out[0] is written only when decoding finishes normally; every failure path
                // leaves it unset and throws.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException, so
            // the cause is rethrown when it exists, which exposes the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the name table.
    private static String decodeName(int start, int count, int base) {
        // The first output byte is 105 minus twice base, and each later byte adds the negated next
        // source byte to the one before it.
        int index = start * 2 + 4;
        int value = 105 - base * 2;
        byte[] source = nameBytes;
        // Output length is 1 - 3 * count: a count of 0 gives one byte and returns before source is
        // read, and a count of 1 or more gives a negative size, so the array allocation throws
        // NegativeArraySizeException.
        int length = 1 - count * 3;
        byte[] decoded = new byte[length];
        int position;
        // With no source array, index moves forward by one and value is lowered by the length
        // before the first byte is written.
        if (source == null) {
            position = 0;
            index++;
            value += -length;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (++position == length) {
                // The String constructor with a high byte of 0 maps each byte b to the character
                // (b & 0xff).
                return new String(decoded, 0);
            }
            int delta = -source[index];
            index++;
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown as it is,
        // and callers write throw rethrow(...) so the compiler treats the call site as ending in a
        // throw.
        throw (T) thrown;
    }
}
