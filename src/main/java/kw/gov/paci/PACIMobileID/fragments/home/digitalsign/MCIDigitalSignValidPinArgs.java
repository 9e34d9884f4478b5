/*
 * Holds two navigation arguments (the class implements NavArgs): a message string and a boolean
 * flag, parsed once from a Bundle into a private map. fromBundle checks each required key, reads
 * the values and stores them, and the getters, equals, hashCode and toString read them back
 * through that map. Every key, label and error message is rebuilt at run time by decode, which
 * combines a grid-based pair substitution, reflective helper lookups through MethodCache and a
 * final XOR mask. Several methods share static counters that are advanced modulo 128, and the
 * parity of each counter chooses between alternative code paths.
 */
package kw.gov.paci.PACIMobileID.fragments.home.digitalsign;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import support.MethodCache;
import support.PairCipherState;

public class MCIDigitalSignValidPinArgs implements NavArgs {
    /**
     * buildKeyString walks this table, subtracting entries from a running value, but with the size
     * arguments passed here it returns before reading any entry.
     */
    private static final byte[] decodeTable = {};
    private static final int keySeed;
    /**
     * decodeState and decodeSeed form a counter pair that only decode steps. Because decodeSeed
     * starts at 1, the first decode computes 1 + 107 = 108, which is even, so pair decoding starts
     * at index 0.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * Each update in fromBundle, the accessors, equals, hashCode and toString adds a constant to
     * one of these two counters and stores the sum mod 128 in the other.
     */
    private static int branchState;
    private static int branchSeed;
    /**
     * Holds the grid contents for decode. Each character passes through a reflective helper first,
     * and decoded characters are read from the mapped copy at row * width + column.
     */
    private static char[] alphabet;
    /**
     * decode maps this through the same reflective helper as the alphabet, and the result is the
     * grid width used for all row and column arithmetic.
     */
    private static char gridKey;
    /**
     * Only fromBundle fills this map. It holds the message String and the flag Boolean, each
     * stored under a key decoded at run time.
     */
    private final HashMap arguments = new HashMap<>();

    static {
        keySeed = 246;
        decodeState = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        alphabet = new char[]{};
        gridKey = '\u3165';
    }

    /**
     * The constructor is private, so every instance comes from fromBundle, which fills the map
     * before returning it.
     */
    private MCIDigitalSignValidPinArgs() {
    }

    /**
     * Checks three conditions in order: the message key is present, its string value is non-null,
     * and the flag key is present. Each failed check throws IllegalArgumentException with its own
     * decoded message, and on success both values are in the map.
     */
    public static MCIDigitalSignValidPinArgs fromBundle(Bundle bundle) {
        int i = 2 % 2;
        MCIDigitalSignValidPinArgs args = new MCIDigitalSignValidPinArgs();
        // Unparceling the bundle's contents then uses this class's loader.
        bundle.setClassLoader(MCIDigitalSignValidPinArgs.class.getClassLoader());
        char[] encoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and offset is 113. The packed-position
        // type of 0 is the group type 0, so length is 3.
        byte offset = (byte) (113 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        int length = ExpandableListView.getPackedPositionType(0L) + 3;
        Object[] result = new Object[1];
        decode(encoded, offset, length, result);
        // If this key is absent, control skips to the last exception at the end of the method.
        if (bundle.containsKey(((String) result[0]).intern())) {
            // With branchSeed at its initial 1, state is 66, which is even, so the else branch
            // reads the string.
            int state = branchSeed + 65;
            branchState = state % 128;
            checked: {
                String value;
                if (state % 2 != 0) {
                    char[] encoded2 = {};
                    byte offset2 = (byte) (46 / View.resolveSizeAndState(0, 0, 1));
                    int length2 = 5 >> (android.os.Process.myTid() >> 69);
                    Object[] result2 = new Object[1];
                    decode(encoded2, offset2, length2, result2);
                    value = bundle.getString(((String) result2[0]).intern());
                    // A null result from getString, whether the value was stored as null or was
                    // not a String, leaves the labeled block and throws the exception that follows
                    // it.
                    if (value == null) {
                        break checked;
                    }
                } else {
                    char[] encoded2 = {};
                    byte offset2 = (byte) (113 - View.resolveSizeAndState(0, 0, 0));
                    int length2 = (android.os.Process.myTid() >> 22) + 3;
                    Object[] result2 = new Object[1];
                    decode(encoded2, offset2, length2, result2);
                    value = bundle.getString(((String) result2[0]).intern());
                    if (value == null) {
                        break checked;
                    }
                }
                AbstractMap arguments = args.arguments;
                char[] encoded2 = {};
                // indexOf on an empty string finds nothing and returns -1, so offset is 113,
                // matching the message-key inputs above.
                byte offset2 = (byte) (TextUtils.indexOf("", '0', 0, 0) + 114);
                int length2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                Object[] result2 = new Object[1];
                decode(encoded2, offset2, length2, result2);
                // The message is stored before the flag key is checked, but if that check fails
                // the instance is thrown away.
                arguments.put(((String) result2[0]).intern(), value);
                char[] encoded3 = {};
                byte offset3 = (byte) (64 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int length3 = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] result3 = new Object[1];
                decode(encoded3, offset3, length3, result3);
                // The flag key's presence is checked explicitly because getBoolean on its own
                // would return false for a missing key.
                if (bundle.containsKey(((String) result3[0]).intern())) {
                    int state2 = branchState + 51;
                    branchSeed = state2 % 128;
                    int parity = state2 % 2;
                    char[] encoded4 = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte offset4 = (byte) (64 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    int length4 = 61 - AndroidCharacter.getMirror('0');
                    Object[] result4 = new Object[1];
                    decode(encoded4, offset4, length4, result4);
                    boolean flag = bundle.getBoolean(((String) result4[0]).intern());
                    AbstractMap arguments2 = args.arguments;
                    char[] encoded5 = {};
                    byte offset5 = (byte) (View.resolveSize(0, 0) + 64);
                    int length5 = 13 - View.MeasureSpec.getSize(0);
                    Object[] result5 = new Object[1];
                    decode(encoded5, offset5, length5, result5);
                    // The flag is autoboxed into the map, and getIsNFCRequired unboxes it again.
                    arguments2.put(((String) result5[0]).intern(), flag);
                    int state3 = branchSeed + 93;
                    branchState = state3 % 128;
                    if (state3 % 2 != 0) {
                        throw null;
                    }
                    return args;
                }
                char[] encoded4 = {};
                byte offset4 = (byte) (40 - TextUtils.indexOf("", '0'));
                int length4 = 86 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] result4 = new Object[1];
                decode(encoded4, offset4, length4, result4);
                // This message is used when the flag key is missing.
                String message = ((String) result4[0]).intern();
                throw new IllegalArgumentException(message);
            }
            char[] encoded2 = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            byte offset2 = (byte) (11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int length2 = 65 - Color.red(0);
            Object[] result2 = new Object[1];
            decode(encoded2, offset2, length2, result2);
            // This message is used when the message value is null.
            String message = ((String) result2[0]).intern();
            throw new IllegalArgumentException(message);
        }
        char[] encoded2 = {};
        byte offset2 = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 51);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 76;
        Object[] result2 = new Object[1];
        decode(encoded2, offset2, length2, result2);
        // This message is used when the message key is absent.
        String message = ((String) result2[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns the stored message, or null when the map holds no entry under the decoded key.
     */
    public String getMsg() {
        int i = 2 % 2;
        // From the initial branchSeed of 1, state is 36, which is even, so the else branch builds
        // the key.
        int state = branchSeed + 35;
        branchState = state % 128;
        AbstractMap arguments;
        Object key;
        if (state % 2 != 0) {
            arguments = this.arguments;
            char[] encoded = {};
            byte offset = (byte) (48 - (ViewConfiguration.getScrollDefaultDelay() >>> 99));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = 5 % (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] result = new Object[1];
            decode(encoded, offset, length, result);
            key = result[0];
        } else {
            arguments = this.arguments;
            char[] encoded = {};
            byte offset = (byte) (113 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below -1, so the sign term is 1 and length is 3. The
            // default scroll delay shifted right by 16 is 0, so offset is 113, the same inputs
            // fromBundle uses for the message key.
            int length = 4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] result = new Object[1];
            decode(encoded, offset, length, result);
            key = result[0];
        }
        // The cast to String holds for the value fromBundle stores under this key.
        String msg = (String) arguments.get(((String) key).intern());
        int state2 = branchState + 23;
        branchSeed = state2 % 128;
        if (state2 % 2 == 0) {
            int trap = 9 / 0;
        }
        return msg;
    }

    /**
     * Unboxes the stored Boolean, so if no entry is present it throws NullPointerException rather
     * than returning false.
     */
    public boolean getIsNFCRequired() {
        int i = 2 % 2;
        int state = branchSeed + 43;
        branchState = state % 128;
        int parity = state % 2;
        AbstractMap arguments = this.arguments;
        char[] encoded = {};
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right by
        // 6 gives 0. That makes offset 64 and length 13, the inputs fromBundle uses when it stores
        // the flag.
        byte offset = (byte) (64 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int length = 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result = new Object[1];
        decode(encoded, offset, length, result);
        boolean booleanValue = (Boolean) arguments.get(((String) result[0]).intern());
        int state2 = branchSeed + 25;
        branchState = state2 % 128;
        if (state2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return booleanValue;
    }

    /**
     * Compares whether each key is present in both maps before comparing values, so two instances
     * are unequal if one holds an entry the other lacks. Messages are compared null-safely and
     * flags by value.
     */
    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            MCIDigitalSignValidPinArgs other = (MCIDigitalSignValidPinArgs) obj;
            AbstractMap arguments = this.arguments;
            char[] encoded = {};
            // -1 + 114 gives 113 and 0 + 3 gives 3, the message-key inputs used elsewhere.
            byte offset = (byte) (TextUtils.indexOf("", '0') + 114);
            int length = View.combineMeasuredStates(0, 0) + 3;
            Object[] result = new Object[1];
            decode(encoded, offset, length, result);
            boolean containsKey = arguments.containsKey(((String) result[0]).intern());
            AbstractMap otherArguments = other.arguments;
            char[] encoded2 = {};
            byte offset2 = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 113);
            int length2 = 3 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] result2 = new Object[1];
            decode(encoded2, offset2, length2, result2);
            if (containsKey != otherArguments.containsKey(((String) result2[0]).intern())) {
                int state = branchSeed + 117;
                branchState = state % 128;
                int parity = state % 2;
                return false;
            }
            // Treated as equal when both messages are null, and otherwise compared with
            // String.equals.
            if (getMsg() != null ? !getMsg().equals(other.getMsg()) : other.getMsg() != null) {
                return false;
            }
            AbstractMap arguments2 = this.arguments;
            char[] encoded3 = {};
            // indexOf returns -1, so offset is 63 + 1 = 64. The double-tap timeout shifted right
            // by 16 is 0, so length is 13, the flag-key inputs.
            byte offset3 = (byte) (63 - TextUtils.indexOf("", '0', 0, 0));
            int length3 = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] result3 = new Object[1];
            decode(encoded3, offset3, length3, result3);
            boolean containsKey2 = arguments2.containsKey(((String) result3[0]).intern());
            AbstractMap otherArguments2 = other.arguments;
            char[] encoded4 = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so offset is 64. The child position of a group-packed
            // value is -1, so length is 12 + 1 = 13.
            byte offset4 = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64);
            int length4 = 12 - ExpandableListView.getPackedPositionChild(0L);
            Object[] result4 = new Object[1];
            decode(encoded4, offset4, length4, result4);
            if (containsKey2 != otherArguments2.containsKey(((String) result4[0]).intern())) {
                int state = branchState + 15;
                branchSeed = state % 128;
                int parity = state % 2;
                return false;
            }
            // Reached only when both maps agree on whether the flag key is present. Both getters
            // unbox, so each instance needs a stored flag here.
            return getIsNFCRequired() == other.getIsNFCRequired();
        }
        return false;
    }

    /**
     * Combines the parts as ((message hash, or 0 when null) + 31) * 31 + (flag ? 1 : 0). For
     * example, a null message with the flag true gives 31 * 31 + 1 = 962. Both parts come from the
     * same getters that equals compares.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int state = branchState + 61;
        branchSeed = state % 128;
        int parity = state % 2;
        String msg = getMsg();
        int hash = 0;
        if (msg != null) {
            int state2 = branchSeed + 51;
            branchState = state2 % 128;
            if (state2 % 2 != 0) {
                hash = getMsg().hashCode();
                int trap = 5 / 0;
            } else {
                hash = getMsg().hashCode();
            }
        }
        hash += 31;
        return hash * 31 + (getIsNFCRequired() ? 1 : 0);
    }

    /**
     * Concatenates a decoded prefix, the message, a decoded label, the flag and a one-character
     * decoded suffix. Because the flag is read through getIsNFCRequired, toString needs a stored
     * flag entry too.
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder();
        char[] encoded = {};
        // indexOf with an empty needle returns its start, 0, so offset is 48. complexToFraction(0,
        // 0, 0) is 0.0, so length is 31.
        byte offset = (byte) (TextUtils.indexOf("", "", 0, 0) + 48);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31;
        Object[] result = new Object[1];
        decode(encoded, offset, length, result);
        StringBuilder withMsg = builder.append(((String) result[0]).intern()).append(getMsg());
        char[] encoded2 = {};
        byte offset2 = (byte) (77 - (ViewConfiguration.getEdgeSlop() >> 16));
        int length2 = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result2 = new Object[1];
        decode(encoded2, offset2, length2, result2);
        StringBuilder withFlag = withMsg.append(((String) result2[0]).intern()).append(getIsNFCRequired());
        // This is the only call that passes a non-empty array. An unrecognized key-code string
        // maps to 0, so length is 1, and only the trailing-character rule and the final mask
        // affect it.
        char[] encoded3 = {'\u3614'};
        byte offset3 = (byte) (45 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int length3 = 1 - KeyEvent.keyCodeFromString("");
        Object[] result3 = new Object[1];
        decode(encoded3, offset3, length3, result3);
        String text = withFlag.append(((String) result3[0]).intern()).toString();
        int state = branchState + 95;
        branchSeed = state % 128;
        int parity = state % 2;
        return text;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(char[] encoded, byte offset, int length, Object[] result) {
        // Every failure, reflective ones included, ends in sneakyThrow, so callers need no throws
        // clause.
        try {
            int i = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] table = alphabet;
            Throwable failure;
            decoding: {
                // The grid used below is a mapped copy of alphabet, so the static array itself is
                // never changed.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char tableChar = table[index];
                        char mappedChar;
                        try {
                            Object[] invokeArgs = {(int) tableChar};
                            // The helper is looked up by numeric id first. Only when that returns
                            // null is the longer MethodCache.read overload called, with a name
                            // from buildKeyString and a single int parameter type.
                            Object method = MethodCache.read(127419691);
                            if (method == null) {
                                int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 680;
                                int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                                char seedChar = (char) (50198 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte keyStart = (byte) 0;
                                byte keyStep = (byte) keyStart;
                                method = MethodCache.read(start, count, seedChar, 1619751193, false,
                                        buildKeyString(keyStart, keyStep, (byte) keyStep), new Class[]{int.class});
                            }
                            // The method is invoked as static (null receiver), and the returned
                            // Character is unboxed into the grid.
                            mappedChar = (Character) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable thrown) {
                            // Setting failure and leaving the labeled block passes the exception
                            // to the unwrapping code at the end.
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // gridKey goes through the same helper id, and the char it returns is the width
                // for every row * width + column index.
                char key = gridKey;
                char gridWidth;
                try {
                    Object[] invokeArgs = {(int) key};
                    Object method = MethodCache.read(127419691);
                    if (method == null) {
                        int start = (android.os.Process.myTid() >> 22) + 680;
                        int count = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char seedChar = (char) (50199 - View.getDefaultSize(0, 0));
                        byte keyStart = (byte) 0;
                        byte keyStep = (byte) keyStart;
                        method = MethodCache.read(start, count, seedChar, 1619751193, false,
                                buildKeyString(keyStart, keyStep, (byte) keyStep), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // The output size and the loop bounds follow the length argument, so encoded must
                // hold at least length characters.
                char[] decoded = new char[length];
                int pairEnd;
                // An odd trailing character is only shifted by the offset.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (encoded[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                // Pairs are processed only when at least two characters come before the trailing
                // odd one.
                if (pairEnd > 1) {
                    // With decodeSeed at 1, toggle is 108, which is even, so decoding walks the
                    // pairs 0-1, 2-3 and so on.
                    int toggle = decodeSeed + 107;
                    decodeState = toggle % 128;
                    if (toggle % 2 != 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    int toggle2 = decodeSeed + 85;
                    decodeState = toggle2 % 128;
                    int parity = toggle2 % 2;
                    while (state.index < pairEnd) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // A pair of identical characters skips the grid, and each character is
                        // only shifted down by offset.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (char) (state.firstChar - offset);
                            decoded[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
                                // The helper receives the shared state object and the grid width
                                // several times. The row and column fields read below are not
                                // assigned in this method before use, so their values are whatever
                                // state holds after these calls.
                                Object[] invokeArgs = new Object[13];
                                invokeArgs[12] = state;
                                invokeArgs[11] = (int) gridWidth;
                                invokeArgs[10] = state;
                                invokeArgs[9] = state;
                                invokeArgs[8] = (int) gridWidth;
                                invokeArgs[7] = state;
                                invokeArgs[6] = state;
                                invokeArgs[5] = (int) gridWidth;
                                invokeArgs[4] = state;
                                invokeArgs[3] = state;
                                invokeArgs[2] = (int) gridWidth;
                                invokeArgs[1] = state;
                                invokeArgs[0] = state;
                                Object method = MethodCache.read(1884955977);
                                if (method == null) {
                                    int start = 461 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int count = Color.green(0) + 19;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char seedChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43285);
                                    byte keyStart = (byte) 0;
                                    byte keyStep = (byte) (keyStart + 1);
                                    method = MethodCache.read(start, count, seedChar, 390664571, false,
                                            buildKeyString(keyStart, keyStep, (byte) (keyStep - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // When the pair shares a column, a second helper returns the first
                            // index, and the second index is secondRow * width + secondColumn.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] invokeArgs = new Object[11];
                                    invokeArgs[10] = state;
                                    invokeArgs[9] = (int) gridWidth;
                                    invokeArgs[8] = state;
                                    invokeArgs[7] = (int) gridWidth;
                                    invokeArgs[6] = (int) gridWidth;
                                    invokeArgs[5] = state;
                                    invokeArgs[4] = state;
                                    invokeArgs[3] = (int) gridWidth;
                                    invokeArgs[2] = (int) gridWidth;
                                    invokeArgs[1] = state;
                                    invokeArgs[0] = state;
                                    Object method = MethodCache.read(211949123);
                                    if (method == null) {
                                        int start = 189 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        int count = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = MethodCache.read(start, count,
                                                (char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1), 1806770801, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, invokeArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * gridWidth
                                        + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int toggle3 = decodeState + 55;
                                decodeSeed = toggle3 % 128;
                                int parity2 = toggle3 % 2;
                                // When the pair shares a row, both columns move one step left and
                                // wrap around; adding the width first keeps the value
                                // non-negative. With width 5, column 0 becomes (0 + 5 - 1) % 5 =
                                // 4, and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + gridWidth
                                        - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn
                                        + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth
                                        + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth
                                        + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // When the row and column both differ, the columns are swapped
                                // across the two rows. With width 5, (row 1, col 4) and (row 3,
                                // col 0) give indices 1 * 5 + 0 = 5 and 3 * 5 + 4 = 19.
                                int firstIndex = state.firstRow * gridWidth
                                        + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth
                                        + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Stepping by two handles each pair once. With an odd length, pairEnd
                        // excludes the trailing character, which is already set.
                        state.index += 2;
                    }
                }
                // The mask is applied to every output position, including trailing and
                // identical-pair characters, after grid decoding.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                // The result goes back through the one-element array, and every caller casts it to
                // String and interns it.
                result[0] = new String(decoded);
                return;
            }
            // Reflective invocation wraps exceptions thrown by a helper, so the underlying cause
            // is rethrown when there is one, and the caught throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a lookup name from the byte table.
    private static String buildKeyString(byte base, short seed, short size) {
        // Callers pass bytes widened to short, and size is always 0 here. That makes the output
        // array 1 - 0 = 1 byte long, with last at 0.
        int index = 4 - base * 2;
        int scaledSize = size * 3;
        byte[] table = decodeTable;
        // With seed 0 the value is 117, and with seed 1 it is 120. Only the low byte of value is
        // written.
        int value = seed * 3 + 117;
        byte[] bytes = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int position;
        // The value and index are adjusted before writing only when the table is null. decodeTable
        // is a non-null array, so the else path runs.
        if (table == null) {
            value = -value + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // Each pass writes one byte and then stops if position has reached last. When last is
            // 0, the method returns after a single byte and never reads the table.
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char
                // from 0 to 255.
                return new String(bytes, 0);
            }
            position++;
            // Each later byte subtracts the next table entry from the running value.
            value = -table[index] + value;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end control
        // flow.
        throw (T) thrown;
    }
}
