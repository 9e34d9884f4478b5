/*
 * Holds the navigation arguments for a screen: fromBundle reads an InitialEnrollmentModel out of
 * an Android Bundle and keeps it in a private HashMap, and getInitialEnrollmentModel reads it
 * back. Every key and error message is built at run time by decode, which drives methods looked up
 * through MethodCache and called by reflection. equals, hashCode and toString all go through
 * getInitialEnrollmentModel. The static counters stateRead/stateWrite and
 * sequenceIndex/sequenceStep are shared by all instances and are rewritten as the methods run.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel;

import runtime.CipherState;
import androidx.navigation.NavArgs;
import support.MethodCache;

public class CaptureMaleFemaleGifArgs implements NavArgs {

    private static final int BLOCK_SIZE  = 228;
    /**
     * Read only by decode, which adds a constant to it and stores the result modulo 128 in
     * sequenceStep; nothing shown writes it after the static block.
     */
    private static       int sequenceIndex;
    private static       int sequenceStep;
    /**
     * Methods add a constant to one of these two counters and store the result modulo 128 in the
     * other, so both stay within 0..127 once they start non-negative.
     */
    private static       int stateRead = 0;
    private static       int stateWrite = 1;
    /**
     * These three values are each XORed with one fixed 64-bit mask in decode, and the results are
     * folded into every output character.
     */
    private static       long keyLong;
    private static       int keyInt;
    private static       char keyChar;
    /**
     * The only source array buildStringFromBytes reads from.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Raw map holding the model under a key produced by decode; it is filled only by fromBundle.
     */
    private final HashMap arguments = new HashMap();
    static {
        keyLong = 3188973143427877449L;
        keyInt = 993317769;
        keyChar = '\u8a49';
        // With sequenceIndex fixed at 0, decode always sets sequenceStep to 97 before its loop and
        // 125 inside it.
        sequenceIndex = 0;
        sequenceStep = 1;
    }

    /**
     * Private, so instances are created only by fromBundle.
     */
    private CaptureMaleFemaleGifArgs() {}

    /**
     * Checks for the key, checks that the model type can travel in a Bundle, reads the value, and
     * stores it; a missing key or a null value ends in IllegalArgumentException rather than a null
     * result.
     */
    public static CaptureMaleFemaleGifArgs fromBundle(Bundle bundle) {
        int i = 2 % 2;
        CaptureMaleFemaleGifArgs captureMaleFemaleGifArgs = new CaptureMaleFemaleGifArgs();
        // Lets the Bundle unparcel app classes such as InitialEnrollmentModel with this class's
        // loader; the framework's default loader may not find them.
        bundle.setClassLoader(CaptureMaleFemaleGifArgs.class.getClassLoader());
        Object[] keyResult = new Object[1];
        decode((char) (ViewConfiguration.getScrollBarSize() >> 8), new char[]{}, new char[]{},
                android.os.Process.getThreadPriority(0) + 20 >> 6, new char[]{}, keyResult);
        // The decoded key is interned so the lookup uses the same canonical String instance as the
        // later reads.
        if (bundle.containsKey(((String) keyResult[0]).intern())) {
            // A model that is not Parcelable must at least be Serializable to be stored in a
            // Bundle; otherwise the method throws UnsupportedOperationException naming the class.
            if (!Parcelable.class.isAssignableFrom(InitialEnrollmentModel.class)) {
                int parcelStep = stateWrite + 47;
                stateRead = parcelStep % 128;
                if (parcelStep % 2 != 0) {
                    Serializable.class.isAssignableFrom(InitialEnrollmentModel.class);
                    throw null;
                }
                if (!Serializable.class.isAssignableFrom(InitialEnrollmentModel.class)) {
                    StringBuilder message = new StringBuilder().append(InitialEnrollmentModel.class.getName());
                    char suffixMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] suffixResult = new Object[1];
                    decode(suffixMask, new char[]{}, new char[]{},
                            packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1, new char[]{}, suffixResult);
                    throw new UnsupportedOperationException(message.append(((String) suffixResult[0]).intern()).toString());
                }
            }
            Object[] modelKey = new Object[1];
            decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), new char[]{}, new char[]{},
                    TextUtils.indexOf("", '0', 0, 0) + 1, new char[]{}, modelKey);
            // Bundle.get returns Object; a value of another type under this key fails here with
            // ClassCastException.
            InitialEnrollmentModel initialEnrollmentModel = (InitialEnrollmentModel) bundle.get(((String) modelKey[0]).intern());
            // Only a non-null model is stored, so getInitialEnrollmentModel on a built instance
            // finds a value.
            if (initialEnrollmentModel != null) {
                int putStep = stateRead + 65;
                stateWrite = putStep % 128;
                int putParity = putStep % 2;
                HashMap arguments = captureMaleFemaleGifArgs.arguments;
                Object[] putKey = new Object[1];
                decode((char) Gravity.getAbsoluteGravity(0, 0), new char[]{}, new char[]{},
                        ViewConfiguration.getDoubleTapTimeout() >> 16, new char[]{}, putKey);
                arguments.put(((String) putKey[0]).intern(), initialEnrollmentModel);
                int returnStep = stateRead + 15;
                stateWrite = returnStep % 128;
                int returnParity = returnStep % 2;
                return captureMaleFemaleGifArgs;
            }
            // Reached when the key is present but maps to null.
            char nullMask = (char) (45652 - (android.os.Process.myTid() >> 22));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] nullMessage = new Object[1];
            decode(nullMask, new char[]{}, new char[]{},
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, new char[]{}, nullMessage);
            throw new IllegalArgumentException(((String) nullMessage[0]).intern());
        }
        // Reached when the Bundle has no entry for the key.
        Object[] missingMessage = new Object[1];
        decode((char) (29094 - View.combineMeasuredStates(0, 0)), new char[]{}, new char[]{},
                TextUtils.indexOf("", '0', 0) - 883542270, new char[]{}, missingMessage);
        throw new IllegalArgumentException(((String) missingMessage[0]).intern());
    }

    /**
     * Picks one of two decode calls by the parity of stateRead + 45 to rebuild the key, then looks
     * it up; it returns null when nothing is stored under that key.
     */
    public InitialEnrollmentModel getInitialEnrollmentModel() {
        int i = 2 % 2;
        int step = stateRead + 45;
        stateWrite = step % 128;
        Object key;
        if (step % 2 == 0) {
            Object[] keyResult = new Object[1];
            decode((char) ExpandableListView.getPackedPositionType(1L), new char[]{}, new char[]{},
                    ViewConfiguration.getKeyRepeatDelay() >> 30, new char[]{}, keyResult);
            key = keyResult[0];
        } else {
            Object[] keyResult = new Object[1];
            decode((char) ExpandableListView.getPackedPositionType(0L), new char[]{}, new char[]{},
                    ViewConfiguration.getKeyRepeatDelay() >> 16, new char[]{}, keyResult);
            key = keyResult[0];
        }
        // HashMap.get yields null for an absent key, and the cast of null succeeds.
        InitialEnrollmentModel model = (InitialEnrollmentModel) this.arguments.get(((String) key).intern());
        int returnStep = stateWrite + 65;
        stateRead = returnStep % 128;
        if (returnStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return model;
    }

    // Decodes the data characters with the given key material and stores the resulting string in out[0].
    private static void decode(char keyMask, char[] table, char[] key, int tableOffset, char[] data, Object[] out) {
        // Every Throwable from the body, checked reflection errors included, leaves through
        // rethrow unchanged.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            // The key and table are copied because the loop writes into both, and the caller's
            // arrays must stay as they were.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The caller's keyMask and tableOffset adjust the starting key material, so one data
            // array can yield different strings.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            // state carries the loop position and the current character, and it is passed into
            // each reflected call that reads or updates them.
            state.index = 0;
            int step = sequenceIndex + 97;
            sequenceStep = step % 128;
            if (step % 2 == 0) {
                int unused = 4 % 4;
            }
            // One output character per data character; empty data gives an empty string.
            while (state.index < dataLength) {
                int loopStep = sequenceIndex + 125;
                sequenceStep = loopStep % 128;
                int loopParity = loopStep % 2;
                int first;
                int second;
                try {
                    Object[] firstArgs = {state};
                    // Lookups go through MethodCache first, and resolve is used only when nothing
                    // is cached for that id, so the resolution cost is paid once per id.
                    Object firstMethod = MethodCache.get(206354423);
                    if (firstMethod == null) {
                        firstMethod = MethodCache.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 123,
                                18 - TextUtils.lastIndexOf("", '0'), (char) (-16777216 - Color.rgb(0, 0, 0)),
                                1801421765, false, "", new Class[]{Object.class});
                    }
                    // first indexes tableCopy below; second indexes keyCopy and tableCopy.
                    first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = MethodCache.get(1939976382);
                    if (secondMethod == null) {
                        int start = KeyEvent.normalizeMetaState(0) + 357;
                        int count = 10 - TextUtils.lastIndexOf("", '0');
                        char mask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte base = (byte) 0;
                        byte shift = (byte) (base + 2);
                        secondMethod = MethodCache.resolve(start, count, mask, 347243660, false,
                                buildStringFromBytes(base, shift, (byte) (shift - 3)), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the key character at index modulo 4; for example, a key char of 2 gives 2 *
                // 32718 = 65436.
                int scrambled = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    // Argument order state, scrambled, table char matches the resolved signature
                    // Object, int, int.
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = (int) tableChar;
                    mixArgs[1] = scrambled;
                    mixArgs[0] = state;
                    Object mixMethod = MethodCache.get(1642086227);
                    if (mixMethod == null) {
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int start = 1074 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int count = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 32;
                        char mask = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        byte base = (byte) 0;
                        byte shift = (byte) base;
                        mixMethod = MethodCache.resolve(start, count, mask, 116591457, false,
                                buildStringFromBytes(base, shift, (byte) (shift - 1)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same scaling as above, but this time with the key character at position second.
                int nextScrambled = keyCopy[second] * 32718;
                char nextTableChar = tableCopy[first];
                char nextChar;
                try {
                    Object[] nextArgs = new Object[2];
                    nextArgs[1] = (int) nextTableChar;
                    nextArgs[0] = nextScrambled;
                    Object nextMethod = MethodCache.get(1411140903);
                    if (nextMethod == null) {
                        int start = 610 - ImageFormat.getBitsPerPixel(0);
                        int count = 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char mask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte base = (byte) 0;
                        byte shift = (byte) (base + 1);
                        nextMethod = MethodCache.resolve(start, count, mask, 856652053, false,
                                buildStringFromBytes(base, shift, (byte) -shift), new Class[]{int.class, int.class});
                    }
                    nextChar = (Character) ((Method) nextMethod).invoke(null, nextArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Feeds the result back into the table, so later characters depend on earlier ones
                // and the order of the loop matters.
                tableCopy[second] = nextChar;
                // Takes the current character as left in state by the reflected calls.
                keyCopy[second] = state.currentChar;
                int position = state.index;
                char dataChar = data[state.index];
                // The constant terms are the same for every character, so together they act as one
                // fixed mask; the cast to char keeps the low 16 bits.
                decoded[position] = (char) (int) (keyCopy[second] ^ dataChar ^ (keyLong ^ 0x2c41822d94478a49L)
                        ^ (int) (keyInt ^ 0x2c41822d94478a49L)
                        ^ (char) (int) (keyChar ^ 0x2c41822d94478a49L));
                state.index++;
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Two instances are equal when both or neither hold the key and their models are equal by
     * equals, with two null models counting as equal.
     */
    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            return true;
        }
        // Comparing getClass excludes null and any other type before the cast.
        if (obj != null && getClass() == obj.getClass()) {
            int castStep = stateRead + 75;
            stateWrite = castStep % 128;
            int castParity = castStep % 2;
            CaptureMaleFemaleGifArgs captureMaleFemaleGifArgs = (CaptureMaleFemaleGifArgs) obj;
            HashMap hashMap = this.arguments;
            char ownMask = (char) TextUtils.indexOf("", "", 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] ownKey = new Object[1];
            decode(ownMask, new char[]{}, new char[]{},
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1, new char[]{}, ownKey);
            boolean containsKey = hashMap.containsKey(((String) ownKey[0]).intern());
            HashMap otherArguments = captureMaleFemaleGifArgs.arguments;
            Object[] otherKey = new Object[1];
            decode((char) TextUtils.getOffsetBefore("", 0), new char[]{}, new char[]{},
                    Color.alpha(0), new char[]{}, otherKey);
            // A difference in key presence alone settles the result as unequal.
            if (containsKey != otherArguments.containsKey(((String) otherKey[0]).intern())) {
                int mismatchStep = stateWrite + 57;
                stateRead = mismatchStep % 128;
                if (mismatchStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
            // Delegates to the model's own equals, so equality is only as deep as
            // InitialEnrollmentModel defines it.
            if (getInitialEnrollmentModel() != null) {
                int modelStep = stateRead + 1;
                stateWrite = modelStep % 128;
                if (modelStep % 2 == 0) {
                    getInitialEnrollmentModel().equals(captureMaleFemaleGifArgs.getInitialEnrollmentModel());
                    throw null;
                }
                if (!getInitialEnrollmentModel().equals(captureMaleFemaleGifArgs.getInitialEnrollmentModel())) {
                    return false;
                }
            } else if (captureMaleFemaleGifArgs.getInitialEnrollmentModel() != null) {
                return false;
            }
            int returnStep = stateWrite + 115;
            stateRead = returnStep % 128;
            int returnParity = returnStep % 2;
            return true;
        }
        return false;
    }

    /**
     * The model's hash, or 0 when there is none, plus 31; a model hash of 10 gives 41. Instances
     * that are equal have equal models, so they get the same hash.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int result;
        if (getInitialEnrollmentModel() != null) {
            int modelStep = stateWrite + 51;
            stateRead = modelStep % 128;
            if (modelStep % 2 != 0) {
                getInitialEnrollmentModel().hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            result = getInitialEnrollmentModel().hashCode();
        } else {
            result = 0;
        }
        result += 31;
        int returnStep = stateWrite + 5;
        stateRead = returnStep % 128;
        int returnParity = returnStep % 2;
        return result;
    }

    @Override
    public String toString() {
        // Wraps the model's text between a decoded prefix and a decoded suffix;
        // StringBuilder.append writes "null" when there is no model.
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder();
        Object[] prefix = new Object[1];
        decode((char) (android.os.Process.myPid() >> 22), new char[]{}, new char[]{},
                ViewConfiguration.getFadingEdgeLength() >> 16, new char[]{}, prefix);
        StringBuilder append = sb.append(((String) prefix[0]).intern()).append(getInitialEnrollmentModel());
        long nanos = SystemClock.elapsedRealtimeNanos();
        Object[] suffix = new Object[1];
        decode((char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 30077), new char[]{}, new char[]{},
                View.combineMeasuredStates(0, 0) - 676457567, new char[]{'\uaef0'}, suffix);
        String intern = append.append(((String) suffix[0]).intern()).toString();
        int returnStep = stateRead + 91;
        stateWrite = returnStep % 128;
        if (returnStep % 2 == 0) {
            int trap = 32 / 0;
        }
        return intern;
    }

    /**
     * With s of 0, as every caller here passes, output has one element and last is 0, so the loop
     * stores 101 - b and returns on its first pass without reading source. new String(bytes, 0)
     * uses 0 as the high byte, so each char equals the unsigned byte value.
     */
    private static String buildStringFromBytes(short s, byte b, int i) {
        byte[] source = EMPTY_BYTES;
        int scaled = s * 4;
        int position = i + 4;
        int value = 101 - b;
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = 0;
        if (source == null) {
            value = last + (-value);
        }
        while (true) {
            output[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(output, 0);
            }
            value += -source[position];
            index++;
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
