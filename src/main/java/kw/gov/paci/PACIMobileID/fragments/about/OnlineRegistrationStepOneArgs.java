package kw.gov.paci.PACIMobileID.fragments.about;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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
import java.util.AbstractMap;
import java.util.HashMap;

import biometry.DecodeCursor;
import support.MethodCache;
import o.RemainingAttempts;
import androidx.navigation.NavArgs;

public class OnlineRegistrationStepOneArgs implements NavArgs {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_KEY;
    private static int decodeState;
    private static int decodeCounter;
    private static int accessState;
    private static int accessCounter;
    private static char[] keyedTable;
    private static char[] transformedTable;
    private static int transformedKey;
    private static boolean useCharIndices;
    private static boolean useByteIndices;
    private final HashMap arguments = new HashMap<>();

    static {
        NAME_KEY = 131;
        decodeState = 0;
        decodeCounter = 1;
        accessState = 0;
        accessCounter = 1;
        keyedTable = new char[]{};
        transformedTable = new char[]{};
        transformedKey = -377664282;
        useCharIndices = true;
        useByteIndices = true;
    }

    private OnlineRegistrationStepOneArgs() {}

    public static OnlineRegistrationStepOneArgs fromBundle(Bundle bundle) {
        int zero = 2 % 2;
        OnlineRegistrationStepOneArgs args = new OnlineRegistrationStepOneArgs();
        bundle.setClassLoader(OnlineRegistrationStepOneArgs.class.getClassLoader());
        int[] nfcKeyData = {};
        byte[] nfcKeyFlags = {};
        Object[] nfcKey = new Object[1];
        decodeKeyed(nfcKeyData, false, nfcKeyFlags, nfcKey);
        if (bundle.containsKey(((String) nfcKey[0]).intern())) {
            int[] nfcReadData = {};
            byte[] nfcReadFlags = {};
            Object[] nfcReadKey = new Object[1];
            decodeKeyed(nfcReadData, false, nfcReadFlags, nfcReadKey);
            boolean enableNFCData = bundle.getBoolean(((String) nfcReadKey[0]).intern());
            AbstractMap nfcArguments = args.arguments;
            int[] nfcPutData = {};
            byte[] nfcPutFlags = {};
            Object[] nfcPutKey = new Object[1];
            decodeKeyed(nfcPutData, false, nfcPutFlags, nfcPutKey);
            nfcArguments.put(((String) nfcPutKey[0]).intern(), enableNFCData);
            byte[] civilKeyIndices = {};
            int civilKeyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
            Object[] civilKey = new Object[1];
            decodeTransformed(null, null, civilKeyIndices, civilKeyOffset, civilKey);
            if (bundle.containsKey(((String) civilKey[0]).intern())) {
                int civilStep = accessState + 79;
                accessCounter = civilStep % 128;
                int civilParity = civilStep % 2;
                byte[] civilReadIndices = {};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int civilReadOffset = 127 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                Object[] civilReadKey = new Object[1];
                decodeTransformed(null, null, civilReadIndices, civilReadOffset, civilReadKey);
                String civilIDNumber = bundle.getString(((String) civilReadKey[0]).intern());
                AbstractMap civilArguments = args.arguments;
                byte[] civilPutIndices = {};
                float pointLength = PointF.length(0.0F, 0.0F);
                int civilPutOffset = 127 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] civilPutKey = new Object[1];
                decodeTransformed(null, null, civilPutIndices, civilPutOffset, civilPutKey);
                civilArguments.put(((String) civilPutKey[0]).intern(), civilIDNumber);
                int[] passportKeyData = {};
                Object[] passportKey = new Object[1];
                decodeKeyed(passportKeyData, true, null, passportKey);
                if (bundle.containsKey(((String) passportKey[0]).intern())) {
                    int passportStep = accessState + 21;
                    accessCounter = passportStep % 128;
                    int passportParity = passportStep % 2;
                    int[] passportReadData = {};
                    Object[] passportReadKey = new Object[1];
                    decodeKeyed(passportReadData, true, null, passportReadKey);
                    String passportNumber = bundle.getString(((String) passportReadKey[0]).intern());
                    AbstractMap passportArguments = args.arguments;
                    int[] passportPutData = {};
                    Object[] passportPutKey = new Object[1];
                    decodeKeyed(passportPutData, true, null, passportPutKey);
                    passportArguments.put(((String) passportPutKey[0]).intern(), passportNumber);
                    byte[] serialKeyIndices = {};
                    int serialKeyOffset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] serialKey = new Object[1];
                    decodeTransformed(null, null, serialKeyIndices, serialKeyOffset, serialKey);
                    if (bundle.containsKey(((String) serialKey[0]).intern())) {
                        int serialStep = accessState + 15;
                        accessCounter = serialStep % 128;
                        int serialParity = serialStep % 2;
                        byte[] serialReadIndices = {};
                        int serialReadOffset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                        Object[] serialReadKey = new Object[1];
                        decodeTransformed(null, null, serialReadIndices, serialReadOffset, serialReadKey);
                        String serialNumber = bundle.getString(((String) serialReadKey[0]).intern());
                        AbstractMap serialArguments = args.arguments;
                        byte[] serialPutIndices = {};
                        int serialPutOffset = 127 - TextUtils.getCapsMode("", 0, 0);
                        Object[] serialPutKey = new Object[1];
                        decodeTransformed(null, null, serialPutIndices, serialPutOffset, serialPutKey);
                        serialArguments.put(((String) serialPutKey[0]).intern(), serialNumber);
                        int exitStep = accessState + 105;
                        accessCounter = exitStep % 128;
                        if (exitStep % 2 == 0) {
                            int trap = 39 / 0;
                        }
                        return args;
                    }
                    byte[] serialErrorIndices = {};
                    int serialErrorOffset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
                    Object[] serialError = new Object[1];
                    decodeTransformed(null, null, serialErrorIndices, serialErrorOffset, serialError);
                    String serialMessage = ((String) serialError[0]).intern();
                    throw new IllegalArgumentException(serialMessage);
                }
                int[] passportErrorData = {};
                byte[] passportErrorFlags = {};
                Object[] passportError = new Object[1];
                decodeKeyed(passportErrorData, true, passportErrorFlags, passportError);
                String passportMessage = ((String) passportError[0]).intern();
                throw new IllegalArgumentException(passportMessage);
            }
            byte[] civilErrorIndices = {};
            int civilErrorOffset = 126 - TextUtils.lastIndexOf("", '0');
            Object[] civilError = new Object[1];
            decodeTransformed(null, null, civilErrorIndices, civilErrorOffset, civilError);
            String civilMessage = ((String) civilError[0]).intern();
            throw new IllegalArgumentException(civilMessage);
        }
        byte[] nfcErrorIndices = {};
        int nfcErrorOffset = Color.alpha(0) + 127;
        Object[] nfcError = new Object[1];
        decodeTransformed(null, null, nfcErrorIndices, nfcErrorOffset, nfcError);
        String nfcMessage = ((String) nfcError[0]).intern();
        throw new IllegalArgumentException(nfcMessage);
    }

    public boolean getEnableNFCData() {
        int zero = 2 % 2;
        int step = accessCounter + 99;
        accessState = step % 128;
        AbstractMap arguments;
        Object key;
        if (step % 2 != 0) {
            arguments = this.arguments;
            int[] keyData = {};
            byte[] keyFlags = {};
            Object[] decoded = new Object[1];
            decodeKeyed(keyData, false, keyFlags, decoded);
            key = decoded[0];
        } else {
            arguments = this.arguments;
            int[] keyData = {};
            byte[] keyFlags = {};
            Object[] decoded = new Object[1];
            decodeKeyed(keyData, false, keyFlags, decoded);
            key = decoded[0];
        }
        boolean booleanValue = (Boolean) arguments.get(((String) key).intern());
        int exitStep = accessCounter + 5;
        accessState = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 26 / 0;
        }
        return booleanValue;
    }

    public String getCivilIDNumber() {
        int zero = 2 % 2;
        int step = accessCounter + 117;
        accessState = step % 128;
        AbstractMap arguments;
        Object key;
        if (step % 2 != 0) {
            arguments = this.arguments;
            byte[] keyIndices = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) + 18367;
            Object[] decoded = new Object[1];
            decodeTransformed(null, null, keyIndices, offset, decoded);
            key = decoded[0];
        } else {
            arguments = this.arguments;
            byte[] keyIndices = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeTransformed(null, null, keyIndices, offset, decoded);
            key = decoded[0];
        }
        return (String) arguments.get(((String) key).intern());
    }

    public String getPassportNumber() {
        int zero = 2 % 2;
        int step = accessCounter + 115;
        accessState = step % 128;
        AbstractMap arguments;
        Object key;
        if (step % 2 != 0) {
            arguments = this.arguments;
            int[] keyData = {};
            Object[] decoded = new Object[1];
            decodeKeyed(keyData, false, null, decoded);
            key = decoded[0];
        } else {
            arguments = this.arguments;
            int[] keyData = {};
            Object[] decoded = new Object[1];
            decodeKeyed(keyData, true, null, decoded);
            key = decoded[0];
        }
        String passportNumber = (String) arguments.get(((String) key).intern());
        int exitStep = accessCounter + 91;
        accessState = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return passportNumber;
    }

    public String getSerialNumber() {
        int zero = 2 % 2;
        int step = accessCounter + 69;
        accessState = step % 128;
        int parity = step % 2;
        AbstractMap arguments = this.arguments;
        byte[] keyIndices = {};
        float minVolume = AudioTrack.getMinVolume();
        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
        Object[] decoded = new Object[1];
        decodeTransformed(null, null, keyIndices, offset, decoded);
        String serialNumber = (String) arguments.get(((String) decoded[0]).intern());
        int exitStep = accessState + 71;
        accessCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 98 / 0;
        }
        return serialNumber;
    }

    // Decodes a string from transformedTable, picked by reversed indices and unmasked with transformedKey.
    private static void decodeTransformed(int[] intIndices, char[] charIndices, byte[] byteIndices, int offset,
            Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = transformedTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] unmasked = new char[length];
                    int position = 0;
                    while (position < length) {
                        int step = decodeCounter + 115;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            char c = table[position];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) c};
                                Object method = MethodCache.read(-619388222);
                                if (method == null) {
                                    int entryOffset = 1297 - MotionEvent.axisFromString("");
                                    int entryLength = TextUtils.lastIndexOf("", '0', 0, 0) + 16;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char entryKey = (char) (33577 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1));
                                    byte nameStart = (byte) -1;
                                    byte nameCount = (byte) (nameStart + 1);
                                    method = MethodCache.read(entryOffset, entryLength, entryKey, -1140336912, false,
                                            buildName(nameStart, nameCount, (byte) (nameCount + 3)),
                                            new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            unmasked[position] = charValue;
                            continue;
                        }
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = MethodCache.read(-619388222);
                            if (method == null) {
                                int entryOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1298;
                                int entryLength = 15 - Gravity.getAbsoluteGravity(0, 0);
                                char entryKey = (char) ((android.os.Process.myPid() >> 22) + 33577);
                                byte nameStart = (byte) -1;
                                byte nameCount = (byte) (nameStart + 1);
                                method = MethodCache.read(entryOffset, entryLength, entryKey, -1140336912, false,
                                        buildName(nameStart, nameCount, (byte) (nameCount + 3)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        unmasked[position] = charValue;
                        position++;
                    }
                    int tableStep = decodeState + 5;
                    decodeCounter = tableStep % 128;
                    int tableParity = tableStep % 2;
                    table = unmasked;
                }
                int key = transformedKey;
                int mask;
                try {
                    Object[] callArgs = {key};
                    Object method = MethodCache.read(-1567190001);
                    if (method == null) {
                        int entryOffset = ImageFormat.getBitsPerPixel(0) + 255;
                        int entryLength = 10 - TextUtils.indexOf("", "", 0, 0);
                        char entryKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte nameStart = (byte) -1;
                        byte nameCount = (byte) (nameStart + 1);
                        method = MethodCache.read(entryOffset, entryLength, entryKey, -981098435, false,
                                buildName(nameStart, nameCount, (byte) nameCount),
                                new Class[]{int.class});
                    }
                    mask = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (useByteIndices) {
                    cursor.length = byteIndices.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decodeState + 27;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        decoded[cursor.index] = (char) (table[byteIndices[cursor.length - 1
                                - cursor.index] + offset] - mask);
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = MethodCache.read(1294190705);
                            if (method == null) {
                                int entryOffset = (ViewConfiguration.getTapTimeout() >> 16) + 611;
                                int entryLength = TextUtils.indexOf("", "", 0, 0) + 27;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char entryKey = (char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1);
                                byte nameStart = (byte) -1;
                                byte nameCount = (byte) (nameStart + 1);
                                method = MethodCache.read(entryOffset, entryLength, entryKey, 707853379, false,
                                        buildName(nameStart, nameCount, (byte) (nameCount + 2)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int advanceStep = decodeState + 11;
                        decodeCounter = advanceStep % 128;
                        int advanceParity = advanceStep % 2;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (useCharIndices) {
                    cursor.length = charIndices.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[charIndices[cursor.length - 1
                                - cursor.index] - offset] - mask);
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = MethodCache.read(1294190705);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int entryOffset = (packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 612;
                                int entryLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
                                char entryKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                byte nameStart = (byte) -1;
                                byte nameCount = (byte) (nameStart + 1);
                                method = MethodCache.read(entryOffset, entryLength, entryKey, 707853379, false,
                                        buildName(nameStart, nameCount, (byte) (nameCount + 2)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                cursor.length = intIndices.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (table[intIndices[cursor.length - 1
                            - cursor.index] - offset] - mask);
                    cursor.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from keyedTable: slice, optional chaining by flags, rotation, reversal and shift.
    private static void decodeKeyed(int[] keyData, boolean reverse, byte[] flags, Object[] out) {
        try {
            int zero = 2 % 2;
            RemainingAttempts cursor = new RemainingAttempts();
            int start = keyData[0];
            int length = keyData[1];
            int shift = keyData[2];
            int rotation = keyData[3];
            char[] table = keyedTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] unmasked = new char[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int step = decodeState + 117;
                        decodeCounter = step % 128;
                        if (step % 2 == 0) {
                            char c = table[position];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) c};
                                Object method = MethodCache.read(-1183457156);
                                if (method == null) {
                                    int entryOffset = View.MeasureSpec.getMode(0) + 66;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = MethodCache.read(entryOffset,
                                            17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3672),
                                            -563686322, false, "", new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            unmasked[position] = charValue;
                            continue;
                        }
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = MethodCache.read(-1183457156);
                            if (method == null) {
                                method = MethodCache.read(65 - TextUtils.lastIndexOf("", '0', 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 16,
                                        (char) (Color.rgb(0, 0, 0) + 16780888), -563686322, false, "",
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        unmasked[position] = charValue;
                        position++;
                    }
                    int tableStep = decodeState + 103;
                    decodeCounter = tableStep % 128;
                    int tableParity = tableStep % 2;
                    table = unmasked;
                }
                char[] decoded = new char[length];
                System.arraycopy(table, start, decoded, 0, length);
                if (flags != null) {
                    int flagStep = decodeState + 97;
                    decodeCounter = flagStep % 128;
                    char[] chained;
                    char previous;
                    if (flagStep % 2 == 0) {
                        chained = new char[length];
                        cursor.index = 0;
                        previous = '\u0001';
                    } else {
                        chained = new char[length];
                        cursor.index = 0;
                        previous = '\0';
                    }
                    while (cursor.index < length) {
                        int step = decodeCounter + 29;
                        decodeState = step % 128;
                        int parity = step % 2;
                        if (flags[cursor.index] == 1) {
                            int current = cursor.index;
                            char source = decoded[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) source;
                                Object method = MethodCache.read(-531703238);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int entryOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1551;
                                    int entryLength = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    char entryKey = (char) (47630 - View.MeasureSpec.getSize(0));
                                    byte nameStart = (byte) -1;
                                    byte nameCount = (byte) (nameStart + 1);
                                    method = MethodCache.read(entryOffset, entryLength, entryKey, -2023887352, false,
                                            buildName(nameStart, nameCount, (byte) (nameCount | 8)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            chained[current] = charValue;
                        } else {
                            int current = cursor.index;
                            char source = decoded[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) source;
                                Object method = MethodCache.read(-1980407106);
                                if (method == null) {
                                    int entryOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 357;
                                    int entryLength = 10 - TextUtils.lastIndexOf("", '0');
                                    char entryKey = (char) Color.argb(0, 0, 0, 0);
                                    byte nameStart = (byte) -1;
                                    byte nameCount = (byte) (nameStart + 1);
                                    method = MethodCache.read(entryOffset, entryLength, entryKey, -286894452, false,
                                            buildName(nameStart, nameCount, (byte) (nameCount | 7)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            chained[current] = charValue;
                        }
                        previous = chained[cursor.index];
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = MethodCache.read(1008247164);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int entryOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1226;
                                int entryLength = 71 - TextUtils.indexOf("", "");
                                char entryKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte nameStart = (byte) -1;
                                byte nameCount = (byte) (nameStart + 1);
                                method = MethodCache.read(entryOffset, entryLength, entryKey, 1527485774, false,
                                        buildName(nameStart, nameCount, (byte) (nameCount | 0xb)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    decoded = chained;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = decoded[length - cursor.index - 1];
                        cursor.index++;
                    }
                    decoded = reversed;
                }
                if (shift > 0) {
                    int shiftStep = decodeState + 43;
                    decodeCounter = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    shiftLoop: while (true) {
                        cursor.index = 0;
                        while (cursor.index < length) {
                            int step = decodeState + 55;
                            decodeCounter = step % 128;
                            if (step % 2 == 0) {
                                decoded[cursor.index] = (char) (decoded[cursor.index] / keyData[2]);
                                int current = cursor.index;
                                continue shiftLoop;
                            }
                            decoded[cursor.index] = (char) (decoded[cursor.index] - keyData[2]);
                            cursor.index++;
                        }
                        break;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean equals(Object other) {
        int zero = 2 % 2;
        if (this == other) {
            int step = accessCounter + 23;
            accessState = step % 128;
            if (step % 2 != 0) {
                int trap = 62 / 0;
            }
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            int castStep = accessState + 73;
            accessCounter = castStep % 128;
            OnlineRegistrationStepOneArgs args;
            int exitStep;
            if (castStep % 2 == 0) {
                args = (OnlineRegistrationStepOneArgs) other;
                AbstractMap arguments = this.arguments;
                int[] keyData = {};
                byte[] keyFlags = {};
                Object[] key = new Object[1];
                decodeKeyed(keyData, false, keyFlags, key);
                boolean containsKey = arguments.containsKey(((String) key[0]).intern());
                AbstractMap otherArguments = args.arguments;
                int[] otherKeyData = {};
                byte[] otherKeyFlags = {};
                Object[] otherKey = new Object[1];
                decodeKeyed(otherKeyData, true, otherKeyFlags, otherKey);
                if (containsKey != otherArguments.containsKey(((String) otherKey[0]).intern())) {
                    exitStep = accessCounter + 73;
                    accessState = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return false;
                }
            } else {
                args = (OnlineRegistrationStepOneArgs) other;
                AbstractMap arguments = this.arguments;
                int[] keyData = {};
                byte[] keyFlags = {};
                Object[] key = new Object[1];
                decodeKeyed(keyData, false, keyFlags, key);
                boolean containsKey = arguments.containsKey(((String) key[0]).intern());
                AbstractMap otherArguments = args.arguments;
                int[] otherKeyData = {};
                byte[] otherKeyFlags = {};
                Object[] otherKey = new Object[1];
                decodeKeyed(otherKeyData, false, otherKeyFlags, otherKey);
                if (containsKey != otherArguments.containsKey(((String) otherKey[0]).intern())) {
                    exitStep = accessCounter + 73;
                    accessState = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return false;
                }
            }
            if (getEnableNFCData() != args.getEnableNFCData()) {
                int nfcStep = accessCounter + 39;
                accessState = nfcStep % 128;
                int nfcParity = nfcStep % 2;
                return false;
            }
            AbstractMap civilArguments = this.arguments;
            byte[] civilIndices = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            int civilOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
            Object[] civilKey = new Object[1];
            decodeTransformed(null, null, civilIndices, civilOffset, civilKey);
            boolean hasCivil = civilArguments.containsKey(((String) civilKey[0]).intern());
            AbstractMap otherCivilArguments = args.arguments;
            byte[] otherCivilIndices = {};
            int otherCivilOffset = ExpandableListView.getPackedPositionGroup(0L) + 127;
            Object[] otherCivilKey = new Object[1];
            decodeTransformed(null, null, otherCivilIndices, otherCivilOffset, otherCivilKey);
            if (hasCivil != otherCivilArguments.containsKey(((String) otherCivilKey[0]).intern())) {
                return false;
            }
            if (getCivilIDNumber() != null) {
                if (!getCivilIDNumber().equals(args.getCivilIDNumber())) {
                    int civilStep = accessCounter + 93;
                    accessState = civilStep % 128;
                    int civilParity = civilStep % 2;
                    return false;
                }
            } else if (args.getCivilIDNumber() != null) {
                return false;
            }
            AbstractMap passportArguments = this.arguments;
            int[] passportKeyData = {};
            Object[] passportKey = new Object[1];
            decodeKeyed(passportKeyData, true, null, passportKey);
            boolean hasPassport = passportArguments.containsKey(((String) passportKey[0]).intern());
            AbstractMap otherPassportArguments = args.arguments;
            int[] otherPassportKeyData = {};
            Object[] otherPassportKey = new Object[1];
            decodeKeyed(otherPassportKeyData, true, null, otherPassportKey);
            if (hasPassport != otherPassportArguments.containsKey(((String) otherPassportKey[0]).intern())) {
                return false;
            }
            if (getPassportNumber() != null ? !getPassportNumber().equals(args.getPassportNumber())
                    : args.getPassportNumber() != null) {
                return false;
            }
            AbstractMap serialArguments = this.arguments;
            byte[] serialIndices = {};
            int serialOffset = AndroidCharacter.getMirror('0') + 79;
            Object[] serialKey = new Object[1];
            decodeTransformed(null, null, serialIndices, serialOffset, serialKey);
            boolean hasSerial = serialArguments.containsKey(((String) serialKey[0]).intern());
            AbstractMap otherSerialArguments = args.arguments;
            byte[] otherSerialIndices = {};
            int otherSerialOffset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] otherSerialKey = new Object[1];
            decodeTransformed(null, null, otherSerialIndices, otherSerialOffset, otherSerialKey);
            if (hasSerial != otherSerialArguments.containsKey(((String) otherSerialKey[0]).intern())) {
                int mismatchStep = accessState + 113;
                accessCounter = mismatchStep % 128;
                int mismatchParity = mismatchStep % 2;
                return false;
            }
            if (getSerialNumber() != null) {
                int serialStep = accessCounter + 115;
                accessState = serialStep % 128;
                int serialParity = serialStep % 2;
                String serialNumber = getSerialNumber();
                String otherSerialNumber = args.getSerialNumber();
                if (serialParity != 0) {
                    serialNumber.equals(otherSerialNumber);
                    ((Object) null).hashCode();
                    throw null;
                }
                if (serialNumber.equals(otherSerialNumber)) {
                    return true;
                }
            } else if (args.getSerialNumber() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int enableNFCData = getEnableNFCData() ? 1 : 0;
        int civilHash = getCivilIDNumber() != null ? getCivilIDNumber().hashCode() : 0;
        int passportHash;
        if (getPassportNumber() != null) {
            passportHash = getPassportNumber().hashCode();
            int step = accessState + 31;
            accessCounter = step % 128;
            int parity = step % 2;
        } else {
            passportHash = 0;
        }
        int serialHash = getSerialNumber() != null ? getSerialNumber().hashCode() : 0;
        enableNFCData += 31;
        int result = ((enableNFCData * 31 + civilHash) * 31 + passportHash) * 31 + serialHash;
        int exitStep = accessState + 79;
        accessCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 62 / 0;
        }
        return result;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        int[] headerData = {};
        Object[] header = new Object[1];
        decodeKeyed(headerData, true, null, header);
        StringBuilder withNfc = builder.append(((String) header[0]).intern()).append(getEnableNFCData());
        byte[] civilLabelIndices = {};
        int civilLabelOffset = 127 - TextUtils.indexOf("", "");
        Object[] civilLabel = new Object[1];
        decodeTransformed(null, null, civilLabelIndices, civilLabelOffset, civilLabel);
        StringBuilder withCivil = withNfc.append(((String) civilLabel[0]).intern()).append(getCivilIDNumber());
        byte[] passportLabelIndices = {};
        int passportLabelOffset = 175 - AndroidCharacter.getMirror('0');
        Object[] passportLabel = new Object[1];
        decodeTransformed(null, null, passportLabelIndices, passportLabelOffset, passportLabel);
        StringBuilder withPassport = withCivil.append(((String) passportLabel[0]).intern()).append(getPassportNumber());
        byte[] serialLabelIndices = {};
        int serialLabelOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
        Object[] serialLabel = new Object[1];
        decodeTransformed(null, null, serialLabelIndices, serialLabelOffset, serialLabel);
        StringBuilder withSerial = withPassport.append(((String) serialLabel[0]).intern()).append(getSerialNumber());
        byte[] suffixIndices = {-95};
        int suffixOffset = TextUtils.indexOf("", "", 0, 0) + 127;
        Object[] suffix = new Object[1];
        decodeTransformed(null, null, suffixIndices, suffixOffset, suffix);
        String result = withSerial.append(((String) suffix[0]).intern()).toString();
        int exitStep = accessCounter + 61;
        accessState = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 97 / 0;
        }
        return result;
    }

    // Builds a reflective member name from NAME_TABLE.
    private static String buildName(short start, short count, int base) {
        int position = start + 4;
        byte[] table = NAME_TABLE;
        int value = base + 108;
        int scaled = count * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += table[position];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
