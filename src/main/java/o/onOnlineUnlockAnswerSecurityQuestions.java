package o;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

public final class onOnlineUnlockAnswerSecurityQuestions {
    
    public static int IconCompatParcelizer;
    public static int read;

    // Returns the cached id of the calling thread, refreshed once every 6356330 calls.
    public static int write() {
        int count = read;
        int remainder = count % 6356330;
        read = count + 1;
        if (remainder != 0) {
            return IconCompatParcelizer;
        }
        return IconCompatParcelizer = (int) Thread.currentThread().getId();
    }
    
    public static final class read {
        public static final int[] write = {2130969147, 2130969148};
        public static final int[] IconCompatParcelizer = {2130969054};
        public static final int[] read = {};
        public static final int[] MediaBrowserCompatCustomActionResultReceiver = {};
        public static final int[] RemoteActionCompatParcelizer = {};
        public static final int[] MediaBrowserCompatSearchResultReceiver = {};
        public static final int[] MediaMetadataCompat = {2130968751, 2130968754};
        public static final int[] MediaBrowserCompatMediaItem = {};
        public static final int[] MediaDescriptionCompat = {2130968752, 2130969198, 2130969371};
        public static final int[] PlaybackStateCompat = {16843296};
        public static final int[] MediaBrowserCompatItemReceiver = {2130968718, 2130968737, 2130968738, 2130968739, 2130969370, 2130969388, 2130969389};
        public static final int[] createFullyDrawnExecutor = {};
        public static final int[] MediaSessionCompatResultReceiverWrapper = {2130968664, 2130968665};
        public static final int[] ParcelableVolumeInfo = {2130968717, 2130969370, 2130969389};
        public static final int[] access001 = {2130969273, 2130969275, 2130969276, 2130969279};
        public static final int[] MediaSessionCompatQueueItem = {2130968664};
        public static final int[] MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = {2130969068, 2130969153};
        public static final int[] addMenuProvider = {};
        public static final int[] RatingCompat = {};
        public static final int[] MediaSessionCompatToken = {2130968765, 2130968895, 2130968927, 2130969014, 2130969382, 2130969386};
        public static final int[] getViewModelStore = {};
        public static final int[] PlaybackStateCompatCustomAction = {16843017, 16843264, 2130968986};
        public static final int[] lambdanew1androidxactivityComponentActivity = {16842754, 16842994, 16843087};
        public static final int[] lambdanew2androidxactivityComponentActivity = {};
        public static final int[] ensureViewModelStore = {2130968753, 2130969076};
        public static final int[] invalidateMenu = {2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969482, 2130969483, 2130969484};
        public static final int[] addOnPictureInPictureModeChangedListener = {};
        public static final int[] getSavedStateRegistry = {2130969198};
        public static final int[] getLifecycle = {2130969047};
        public static final int[] addOnMultiWindowModeChangedListener = {16843958, 16844159, 2130969152};
        public static final int[] lambdanew0androidxactivityComponentActivity = {2130969587};
        public static final int[] getOnBackPressedDispatcher = {2130968671};
        public static final int[] getDefaultViewModelCreationExtras = {2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829};
        public static final int[] initViewTreeOwners = {2130968705, 2130969587};
        public static final int[] addOnNewIntentListener = {2130969372, 2130969375};
        public static final int[] addOnTrimMemoryListener = {16842804, 16844159, 2130969152};
        public static final int[] onCreatePanelMenu = {};
        public static final int[] onConfigurationChanged = {2130969520};
        public static final int[] getActivityResultRegistry = {};
        public static final int[] addOnContextAvailableListener = {};
        public static final int[] addContentView = {};
        public static final int[] addOnConfigurationChangedListener = {2130968705, 2130969587};
        public static final int[] onBackPressed = {16842804, 2130968905, 2130968906};
    }

        public static final class IconCompatParcelizer {
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        private static int decodeCounter;
        private static int decodeParity;
        private static int write;
        private static int RemoteActionCompatParcelizer;
        private static long IconCompatParcelizer;
        private static int[] read;

        static {
            nameSeed = 204;
            decodeCounter = 0;
            decodeParity = 1;
            write = 0;
            RemoteActionCompatParcelizer = 1;
            IconCompatParcelizer = -2438446039260242884L;
            read = new int[]{};
        }

        // Decodes an encoded char sequence and stores the resulting string in out[0].
        private static void decodeChars(char[] data, int offset, Object[] out) {
            try {
                int i1 = 2 % 2;
                Sign sign = new Sign();
                char[] chars = Sign.MediaBrowserCompatCustomActionResultReceiver(IconCompatParcelizer
                        ^ 0x27f7690c7ba627dcL, data, offset);
                sign.MediaBrowserCompatCustomActionResultReceiver = 4;
                while (sign.MediaBrowserCompatCustomActionResultReceiver < chars.length) {
                    int i2 = decodeCounter + 77;
                    decodeParity = i2 % 128;
                    int i3 = i2 % 2;
                    sign.IconCompatParcelizer = sign.MediaBrowserCompatCustomActionResultReceiver - 4;
                    int index = sign.MediaBrowserCompatCustomActionResultReceiver;
                    long mixed = chars[sign.MediaBrowserCompatCustomActionResultReceiver]
                            ^ chars[sign.MediaBrowserCompatCustomActionResultReceiver % 4];
                    long position = sign.IconCompatParcelizer;
                    long key = IconCompatParcelizer;
                    Throwable thrown;
                    invokeFailed: {
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = getAlgorithm.read(-2041294196);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i5 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 936;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i6 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28;
                                char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                byte b = (byte) 0;
                                method = getAlgorithm.read(i5, i6, c, -515414338, false, buildName(b, (byte) (b | 7), b),
                                        new Class[]{long.class, long.class, long.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break invokeFailed;
                        }
                        chars[index] = charValue;
                        try {
                            Object[] args = {sign, sign};
                            Object method = getAlgorithm.read(736439531);
                            if (method == null) {
                                int i5 = View.MeasureSpec.getMode(0) + 461;
                                int i6 = 18 - TextUtils.indexOf("", '0', 0, 0);
                                char c = (char) (43286 - TextUtils.getOffsetAfter("", 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 3);
                                method = getAlgorithm.read(i5, i6, c, 1291196633, false, buildName(b, b1, (byte) (b1 - 3)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            thrown = caught;
                        }
                    }
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                String decoded = new String(chars, 4, chars.length - 4);
                int i2 = decodeParity + 19;
                decodeCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                out[0] = decoded;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Decodes packed int blocks into a string of the given length and stores it in out[0].
        private static void decodeInts(int[] data, int count, Object[] out) {
            try {
                int i1 = 2 % 2;
                SerialNumber number = new SerialNumber();
                char[] block = new char[4];
                char[] result = new char[data.length * 2];
                int[] keys = read;
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int i2 = decodeCounter + 35;
                    decodeParity = i2 % 128;
                    if (i2 % 2 == 0) {
                        int i3 = 5 / 3;
                    }
                    for (int i3 = 0; i3 < keyCount; i3++) {
                        int key = keys[i3];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = getAlgorithm.read(-450467155);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 397;
                                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i6 = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1)
                                        + 19;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 5);
                                method = getAlgorithm.read(i5, i6, c, -2110431585, false, buildName(b, b1, (byte) (b1 - 5)),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        decodedKeys[i3] = intValue;
                    }
                    keys = decodedKeys;
                }
                int keyLength = keys.length;
                int[] schedule = new int[keyLength];
                int[] source = read;
                Throwable failure;
                keyFailed: {
                    if (source != null) {
                        int i2 = decodeParity + 31;
                        decodeCounter = i2 % 128;
                        int sourceLength;
                        int[] decodedSource;
                        int i3;
                        if (i2 % 2 != 0) {
                            sourceLength = source.length;
                            decodedSource = new int[sourceLength];
                            i3 = 1;
                        } else {
                            sourceLength = source.length;
                            decodedSource = new int[sourceLength];
                            i3 = 0;
                        }
                        while (i3 < sourceLength) {
                            int key = source[i3];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = getAlgorithm.read(-450467155);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int i5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 395;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int i6 = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 17;
                                    char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 5);
                                    method = getAlgorithm.read(i5, i6, c, -2110431585, false, buildName(b, b1, (byte) (b1 - 5)),
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break keyFailed;
                            }
                            decodedSource[i3] = intValue;
                            i3++;
                            int i5 = decodeParity + 95;
                            decodeCounter = i5 % 128;
                            int i6 = i5 % 2;
                        }
                        source = decodedSource;
                    }
                    System.arraycopy(source, 0, schedule, 0, keyLength);
                    number.MediaBrowserCompatCustomActionResultReceiver = 0;
                    blocks: while (true) {
                        if (number.MediaBrowserCompatCustomActionResultReceiver < data.length) {
                            int i2 = decodeCounter + 103;
                            decodeParity = i2 % 128;
                            int i3 = i2 % 2;
                            block[0] = (char) (data[number.MediaBrowserCompatCustomActionResultReceiver] >> 16);
                            block[1] = (char) data[number.MediaBrowserCompatCustomActionResultReceiver];
                            block[2] = (char) (data[number.MediaBrowserCompatCustomActionResultReceiver + 1] >> 16);
                            block[3] = (char) data[number.MediaBrowserCompatCustomActionResultReceiver + 1];
                            number.IconCompatParcelizer = (block[0] << 16) + block[1];
                            number.RemoteActionCompatParcelizer = (block[2] << 16) + block[3];
                            SerialNumber.IconCompatParcelizer(schedule);
                            int round = 0;
                            while (round < 16) {
                                int i5 = decodeCounter + 71;
                                decodeParity = i5 % 128;
                                if (i5 % 2 == 0) {
                                    number.IconCompatParcelizer ^= schedule[round];
                                    int substituted = SerialNumber.read(number.IconCompatParcelizer);
                                    int intValue;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = number;
                                        args[2] = number;
                                        args[1] = substituted;
                                        args[0] = number;
                                        Object method = getAlgorithm.read(1944039880);
                                        if (method == null) {
                                            int i6 = Gravity.getAbsoluteGravity(0, 0) + 1492;
                                            int i7 = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                            char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            method = getAlgorithm.read(i6, i7, c, 348947962, false, buildName(b, b1, (byte) b1),
                                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break blocks;
                                    }
                                    number.IconCompatParcelizer = number.RemoteActionCompatParcelizer;
                                    number.RemoteActionCompatParcelizer = intValue;
                                    round += 121;
                                    continue;
                                }
                                number.IconCompatParcelizer ^= schedule[round];
                                int substituted = SerialNumber.read(number.IconCompatParcelizer);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = number;
                                    args[2] = number;
                                    args[1] = substituted;
                                    args[0] = number;
                                    Object method = getAlgorithm.read(1944039880);
                                    if (method == null) {
                                        int i6 = 1492 - Color.alpha(0);
                                        int i7 = (android.os.Process.myPid() >> 22) + 11;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        char c = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = getAlgorithm.read(i6, i7, c, 348947962, false, buildName(b, b1, (byte) b1),
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break blocks;
                                }
                                number.IconCompatParcelizer = number.RemoteActionCompatParcelizer;
                                number.RemoteActionCompatParcelizer = intValue;
                                round++;
                            }
                            int swap = number.IconCompatParcelizer;
                            number.IconCompatParcelizer = number.RemoteActionCompatParcelizer;
                            number.RemoteActionCompatParcelizer = swap;
                            number.RemoteActionCompatParcelizer ^= schedule[16];
                            number.IconCompatParcelizer ^= schedule[17];
                            int left = number.IconCompatParcelizer;
                            int right = number.RemoteActionCompatParcelizer;
                            block[0] = (char) (number.IconCompatParcelizer >>> 16);
                            block[1] = (char) number.IconCompatParcelizer;
                            block[2] = (char) (number.RemoteActionCompatParcelizer >>> 16);
                            block[3] = (char) number.RemoteActionCompatParcelizer;
                            SerialNumber.IconCompatParcelizer(schedule);
                            result[number.MediaBrowserCompatCustomActionResultReceiver * 2] = block[0];
                            result[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 1] = block[1];
                            result[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 2] = block[2];
                            result[number.MediaBrowserCompatCustomActionResultReceiver * 2 + 3] = block[3];
                            try {
                                Object[] args = {number, number};
                                Object method = getAlgorithm.read(-1533633168);
                                if (method == null) {
                                    int i8 = KeyEvent.keyCodeFromString("") + 1227;
                                    int i9 = View.combineMeasuredStates(0, 0) + 71;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 2);
                                    method = getAlgorithm.read(i8, i9, c, -1014650558, false, buildName(b, b1, (byte) (b1 - 2)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                        }
                        out[0] = new String(result, 0, count);
                        return;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Compares two reflectively built values with values read from the context's entries and
        // returns a four-slot result array whose contents depend on whether a match was found.
        public static Object[] RemoteActionCompatParcelizer(Context context, int value, int salt) {
            int i2 = 2 % 2;
            int i3 = RemoteActionCompatParcelizer + 37;
            write = i3 % 128;
            missingContext: {
                if (i3 % 2 != 0) {
                    int i4 = 16 / 0;
                    if (context != null) {
                        break missingContext;
                    }
                } else if (context != null) {
                    break missingContext;
                }
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                second[0] = value;
                first[0] = value;
                result[2] = null;
                int i4 = ~value;
                int i5 = ~(value | 0x1b7f7d7d);
                int i6 = 1046160368 + (~(0xf4809a8a | i4) | 0xb442065 | i5) * -502 + (i5 | ~(i4 | 0xffc4baef)) * 502;
                int stamp = setPasswordVisibilityToggleEnabled.write();
                int i7 = ~(0x85bdc3c7 & stamp | 0x85bdc3c7 ^ stamp);
                int i8 = 556883108 - ~-(-((i7 & 0x40023418 | 0x40023418 ^ i7) * 992));
                int i9 = ~(0x85bdc3c7 | stamp);
                int i10 = i9 & 0x40023418 | 0x40023418 ^ i9;
                int i11 = ~stamp;
                int i12 = i11 & 0x7a423c38 | i11 ^ 0x7a423c38;
                int i13 = ~(i12 & 0x4482b51d | i12 ^ 0x4482b51d);
                int i14 = -(-((i10 & i13 | i10 ^ i13) * -496));
                int i15 = (i8 & i14) + (i14 | i8);
                int i16 = -(-((stamp & 0x4482b51d | 0x4482b51d ^ stamp) * 496));
                int matchStamp = setMatchingThreshold.write();
                int i17 = ~matchStamp;
                int i18 = ~(i17 & 0x68bf7ab7 | 0x68bf7ab7 ^ i17);
                int i19 = i18 & 0x2400440 | 0x2400440 ^ i18;
                int i20 = ~(0xbfebddea ^ matchStamp | 0xbfebddea & matchStamp);
                int i21 = (i19 & i20 | i19 ^ i20) * -502;
                int i22 = (0x2bb437aa & i21) + (i21 | 0x2bb437aa);
                int i23 = ~matchStamp;
                int i24 = ~(i23 & 0x68bf7ab7 | 0x68bf7ab7 ^ i23 | 0x2aeb5ce2);
                int i25 = ~(matchStamp | 0xbfebddea);
                int i26 = (i25 & i24 | i24 ^ i25) * 502;
                int i27;
                int i28;
                if ((i15 & i16) + (i16 | i15) > (i22 ^ i26) + ((i26 & i22) << 1)) {
                    int i29 = salt % 0;
                    int i30 = i29 - 123;
                    int i31 = ~i29 & i30 | ~i30 & i29;
                    int i32 = i31 >> 83;
                    i27 = (i31 | i32) & ~(i31 & i32);
                    i28 = i27 / 2;
                } else {
                    int i29 = ((salt | i6) << 1) - (salt ^ i6);
                    int i30 = i29 << 13;
                    int i31 = ~i29 & i30 | ~i30 & i29;
                    int i32 = i31 >>> 17;
                    i27 = (i31 | i32) & ~(i31 & i32);
                    i28 = i27 << 5;
                }
                int i29 = write + 87;
                RemoteActionCompatParcelizer = i29 % 128;
                if (i29 % 2 == 0) {
                    ((int[]) result[3])[0] = i27 ^ i28;
                } else {
                    ((int[]) result[3])[0] = ~i27 & i28 | ~i28 & i27;
                }
                return result;
            }
            fallback: {
                Object expectedArray;
                Throwable failure;
                try {
                    char[] encoded = {};
                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                    Object[] decoded = new Object[1];
                    decodeChars(encoded, normalizeMetaState, decoded);
                    expectedArray = Array.newInstance(Class.forName((String) decoded[0]), 2);
                } catch (Throwable caught) {
                    failure = caught;
                    break fallback;
                }
                int i4 = RemoteActionCompatParcelizer + 33;
                write = i4 % 128;
                int i5 = i4 % 2;
                Throwable constructorError;
                constructorFailed: {
                    Object[] nameArgs;
                    String typeName;
                    Object[] expected;
                    try {
                        Object decodedName;
                        if (i5 != 0) {
                            expected = (Object[]) expectedArray;
                            char[] encoded = {};
                            int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                            Object[] decoded = new Object[1];
                            decodeChars(encoded, ((jumpTapTimeout | 0x54) << 1) - (jumpTapTimeout ^ 0x54), decoded);
                            decodedName = decoded[0];
                        } else {
                            expected = (Object[]) expectedArray;
                            char[] encoded = {};
                            int i6 = ViewConfiguration.getJumpTapTimeout() >> 16;
                            Object[] decoded = new Object[1];
                            decodeChars(encoded, i6, decoded);
                            decodedName = decoded[0];
                        }
                        String firstName = (String) decodedName;
                        try {
                            nameArgs = new Object[]{firstName};
                            char[] encoded = {};
                            int i6 = -(byte) KeyEvent.getModifierMetaStateMask();
                            Object[] decoded = new Object[1];
                            decodeChars(encoded, ~i6 + (i6 << 1), decoded);
                            typeName = (String) decoded[0];
                        } catch (Throwable caught) {
                            constructorError = caught;
                            break constructorFailed;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        break fallback;
                    }
                    int i6 = RemoteActionCompatParcelizer;
                    int i7 = (i6 ^ 0x3b) + ((i6 & 0x3b) << 1);
                    write = i7 % 128;
                    int i8 = i7 % 2;
                    Object firstValue;
                    try {
                        firstValue = Class.forName(typeName).getDeclaredConstructor(String.class).newInstance(nameArgs);
                    } catch (Throwable caught) {
                        constructorError = caught;
                        break constructorFailed;
                    }
                    int i9 = write + 85;
                    RemoteActionCompatParcelizer = i9 % 128;
                    int i10 = i9 % 2;
                    int[] encodedInts;
                    int jumpTapTimeout;
                    try {
                        expected[0] = firstValue;
                        encodedInts = new int[]{};
                        jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                    } catch (Throwable caught) {
                        failure = caught;
                        break fallback;
                    }
                    int i11 = -(jumpTapTimeout >> 16);
                    int i12 = i11 * 165;
                    int i13 = (i12 ^ 0xffffec43) + ((i12 & ~0x13bc) << 1);
                    int counter = write;
                    int i14 = (counter ^ 0x6b) + ((counter & 0x6b) << 1);
                    RemoteActionCompatParcelizer = i14 % 128;
                    int i15 = i14 % 2;
                    int i16;
                    String secondName;
                    try {
                        i16 = ~value;
                        int i17 = ~(i16 ^ 0x1f | i16 & 0x1f);
                        int i18 = (i17 & i11 | i11 ^ i17) * -328;
                        int i19 = (i13 ^ i18) + ((i13 & i18) << 1);
                        int i20 = -(-((i11 ^ value | i11 & value) * 164));
                        int i21 = (i19 ^ i20) + ((i20 & i19) << 1);
                        int i22 = ~(~i11 | 0xffffffe0);
                        int i23 = ~(0xffffffe0 ^ value | ~0x1f & value);
                        int i24 = i22 ^ i23 | i22 & i23;
                        int i25 = i11 & i16 | i16 ^ i11;
                        int i26 = ~(i25 & 0x1f | i25 ^ 0x1f);
                        int i27 = (i26 & i24 | i24 ^ i26) * 164;
                        Object[] decoded = new Object[1];
                        decodeInts(encodedInts, (i21 ^ i27) + ((i27 & i21) << 1), decoded);
                        secondName = (String) decoded[0];
                    } catch (Throwable caught) {
                        failure = caught;
                        break fallback;
                    }
                    int i17 = RemoteActionCompatParcelizer;
                    int i18 = (i17 & 0x45) + (i17 | 0x45);
                    write = i18 % 128;
                    int i19 = i18 % 2;
                    Object secondValue;
                    try {
                        Object[] secondArgs;
                        char[] encoded;
                        int i20;
                        if (i19 != 0) {
                            secondArgs = new Object[1];
                            secondArgs[1] = secondName;
                            encoded = new char[]{};
                            i20 = 1;
                        } else {
                            secondArgs = new Object[]{secondName};
                            encoded = new char[]{};
                            i20 = 0;
                        }
                        int argb = Color.argb(i20, 0, 0, 0);
                        Object[] decoded = new Object[1];
                        decodeChars(encoded, argb, decoded);
                        secondValue = Class.forName((String) decoded[0]).getDeclaredConstructor(String.class).newInstance(secondArgs);
                    } catch (Throwable caught) {
                        try {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        } catch (Throwable rethrown) {
                            failure = rethrown;
                            break fallback;
                        }
                    }
                    Throwable lookupError;
                    lookupFailed: {
                        int[] encodedType;
                        int rgb;
                        try {
                            expected[1] = secondValue;
                            try {
                                encodedType = new int[]{};
                                rgb = Color.rgb(0, 0, 0);
                            } catch (Throwable caught) {
                                lookupError = caught;
                                break lookupFailed;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break fallback;
                        }
                        int i20 = -rgb;
                        int i21 = i20 * -317;
                        int i22 = write + 47;
                        RemoteActionCompatParcelizer = i22 % 128;
                        int i23 = i22 % 2;
                        Class type;
                        char[] encodedMethod;
                        int resolveSize;
                        try {
                            int i24;
                            int i25;
                            if (i23 == 0) {
                                i24 = i21 % -16776874;
                                i25 = ~i20 | 0xffffe8;
                            } else {
                                i24 = (i21 | 0xc1001ca9) + (i21 & 0xc1001ca9);
                                int i26 = ~i20;
                                i25 = i26 ^ 0xffffe8 | i26 & 0xffffe8;
                            }
                            int i26 = ~(0xffffe8 & i20 | 0xffffe8 ^ i20);
                            int i27 = ~(i20 ^ value | i20 & value);
                            int i28 = i24 - ~(-318 * (~(i25 & value | i25 ^ value) | ~(i16 | i20 | 0xff000017))) - 1
                                    - ~-(-((i26 ^ i27 | i26 & i27) * -318)) - 1;
                            int i29 = (~(~i20 | value) | 0xffffe8) * 318;
                            int i30 = (i28 ^ i29) + ((i29 & i28) << 1);
                            Object[] decoded = new Object[1];
                            decodeInts(encodedType, i30, decoded);
                            type = Class.forName((String) decoded[0]);
                            encodedMethod = new char[]{};
                            resolveSize = View.resolveSize(0, 0);
                        } catch (Throwable caught) {
                            lookupError = caught;
                            break lookupFailed;
                        }
                        int i24 = RemoteActionCompatParcelizer;
                        int i25 = (i24 ^ 0x1f) + ((i24 & 0x1f) << 1);
                        write = i25 % 128;
                        int i26 = i25 % 2;
                        Object contextResult;
                        resolved: {
                            try {
                                if (i26 == 0) {
                                    Object[] decoded = new Object[1];
                                    decodeChars(encodedMethod, resolveSize, decoded);
                                    contextResult = type.getMethod((String) decoded[0], null).invoke(context, null);
                                    break resolved;
                                }
                                Object[] decoded = new Object[1];
                                decodeChars(encodedMethod, resolveSize, decoded);
                                type.getMethod((String) decoded[0], null).invoke(context, null);
                            } catch (Throwable caught) {
                                lookupError = caught;
                                break lookupFailed;
                            }
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable caught) {
                                failure = caught;
                                break fallback;
                            }
                        }
                        Throwable valueError;
                        valueFailed: {
                            Class valueType;
                            int[] encodedValueMethod;
                            try {
                                int[] encodedValueType = {};
                                int i27 = -(-Gravity.getAbsoluteGravity(0, 0));
                                Object[] decoded = new Object[1];
                                decodeInts(encodedValueType, (i27 & 0x17) + (i27 | 0x17), decoded);
                                valueType = Class.forName((String) decoded[0]);
                                encodedValueMethod = new int[]{};
                            } catch (Throwable caught) {
                                valueError = caught;
                                break valueFailed;
                            }
                            int i27 = write + 17;
                            RemoteActionCompatParcelizer = i27 % 128;
                            int i28 = i27 % 2;
                            int i29;
                            int i30;
                            try {
                                if (i28 == 0) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    i29 = -(globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1);
                                    i30 = 127;
                                } else {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    i29 = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    i30 = 15;
                                }
                            } catch (Throwable caught) {
                                valueError = caught;
                                break valueFailed;
                            }
                            int i31 = i29 * -344;
                            int i32 = -(-(i30 * -344));
                            int i33 = (i31 ^ i32) + ((i31 & i32) << 1);
                            int current = write;
                            int i34 = (current ^ 0x65) + ((current & 0x65) << 1);
                            RemoteActionCompatParcelizer = i34 % 128;
                            int i35 = i34 % 2;
                            Object contextValue;
                            try {
                                int i36 = ~i29;
                                int i37 = ~i30;
                                int i38 = i36 ^ i37 | i37 & i36;
                                int i39 = ~i38;
                                int i40 = ~(i36 ^ value | i36 & value);
                                int i41 = ~(~value | i36);
                                int i42 = ~i30;
                                int i43 = ~(i42 & i29 | i42 ^ i29);
                                Object[] decoded = new Object[1];
                                decodeInts(encodedValueMethod, i33 + (i39 ^ i40 | i39 & i40) * 345 + (i41 & i43 | i41 ^ i43) * 345
                                        + ~(i38 | value) * 345, decoded);
                                contextValue = valueType.getMethod((String) decoded[0], null).invoke(context, null);
                            } catch (Throwable caught) {
                                valueError = caught;
                                break valueFailed;
                            }
                            int i36 = write + 3;
                            RemoteActionCompatParcelizer = i36 % 128;
                            int i37 = i36 % 2;
                            Throwable queryError;
                            queryFailed: {
                                Object[] queryArgs;
                                String queryTypeName;
                                try {
                                    queryArgs = new Object[2];
                                    queryArgs[1] = 64;
                                    queryArgs[0] = contextValue;
                                    char[] encoded = {};
                                    int i38 = ViewConfiguration.getTouchSlop() >> 8;
                                    Object[] decoded = new Object[1];
                                    decodeChars(encoded, i38, decoded);
                                    queryTypeName = (String) decoded[0];
                                } catch (Throwable caught) {
                                    queryError = caught;
                                    break queryFailed;
                                }
                                int i38 = RemoteActionCompatParcelizer;
                                int i39 = (i38 ^ 0x1b) + ((i38 & 0x1b) << 1);
                                write = i39 % 128;
                                int i40 = i39 % 2;
                                Class queryType;
                                String queryMethodName;
                                try {
                                    queryType = Class.forName(queryTypeName);
                                    char[] encoded = {};
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int i41 = -(-(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    Object[] decoded = new Object[1];
                                    decodeChars(encoded, ~i41 + (i41 << 1), decoded);
                                    queryMethodName = (String) decoded[0];
                                } catch (Throwable caught) {
                                    queryError = caught;
                                    break queryFailed;
                                }
                                int i41 = RemoteActionCompatParcelizer + 95;
                                write = i41 % 128;
                                int i42 = i41 % 2;
                                Object queryResult;
                                try {
                                    queryResult = queryType.getMethod(queryMethodName, String.class, int.class).invoke(contextResult, queryArgs);
                                } catch (Throwable caught) {
                                    queryError = caught;
                                    break queryFailed;
                                }
                                Object[] entries;
                                int index;
                                int length;
                                try {
                                    char[] encodedHolder = {};
                                    int i44 = ViewConfiguration.getWindowTouchSlop() >> 8;
                                    Object[] decodedHolder = new Object[1];
                                    decodeChars(encodedHolder, i44, decodedHolder);
                                    Class<?> holderType = Class.forName((String) decodedHolder[0]);
                                    char[] encodedField = {};
                                    int i45 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                    Object[] decodedField = new Object[1];
                                    decodeChars(encodedField, i45, decodedField);
                                    entries = (Object[]) holderType.getField((String) decodedField[0]).get(queryResult);
                                    length = entries.length;
                                    index = 0;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break fallback;
                                }
                                entryLoop: while (true) {
                                    try {
                                        if (index >= length) {
                                            break;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break;
                                    }
                                    int i44 = RemoteActionCompatParcelizer;
                                    int i45 = (i44 & 0x63) + (i44 | 0x63);
                                    write = i45 % 128;
                                    int i46 = i45 % 2;
                                    Throwable entryError;
                                    entryFailed: {
                                        Object entry;
                                        Object[] factoryArgs;
                                        Class factoryType;
                                        int[] encodedFactoryMethod;
                                        int defaultSize;
                                        try {
                                            if (i46 != 0) {
                                                Object skipped = entries[index];
                                                char[] encoded = {};
                                                int trimmedLength = TextUtils.getTrimmedLength("");
                                                Object[] decoded = new Object[1];
                                                decodeChars(encoded, trimmedLength, decoded);
                                                String argName = (String) decoded[0];
                                                throw null;
                                            }
                                            entry = entries[index];
                                            char[] encoded = {};
                                            int trimmedLength = TextUtils.getTrimmedLength("");
                                            Object[] decoded = new Object[1];
                                            decodeChars(encoded, trimmedLength, decoded);
                                            String argName = (String) decoded[0];
                                            try {
                                                factoryArgs = new Object[]{argName};
                                                char[] encodedFactoryType = {};
                                                int i47 = ViewConfiguration.getTapTimeout() >> 16;
                                                Object[] decodedFactoryType = new Object[1];
                                                decodeChars(encodedFactoryType, i47, decodedFactoryType);
                                                factoryType = Class.forName((String) decodedFactoryType[0]);
                                                encodedFactoryMethod = new int[]{};
                                                defaultSize = View.getDefaultSize(0, 0);
                                            } catch (Throwable caught) {
                                                entryError = caught;
                                                break entryFailed;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                        int i47 = -defaultSize;
                                        int i48 = i47 * 659 - 7227;
                                        int i49 = ~(~i47 | 0xb);
                                        int i50 = ~(0xfffffff4 | i47);
                                        int i51 = i49 ^ i50 | i50 & i49;
                                        int i52 = i47 ^ value | i47 & value;
                                        int i53 = ~i52;
                                        int i54 = (i51 ^ i53 | i51 & i53) * -658;
                                        int i55 = write + 61;
                                        RemoteActionCompatParcelizer = i55 % 128;
                                        int i56 = i55 % 2;
                                        int i57 = ~(~0xb & i47 | 0xfffffff4 ^ i47);
                                        int i58 = ~i52;
                                        int i59 = (i48 ^ i54) + ((i54 & i48) << 1)
                                                - ~(658 * ~(~0xb & i47 | 0xfffffff4 ^ i47)) - 1
                                                - ~-(-((i57 & i58 | i57 ^ i58) * 658)) - 1;
                                        Object factory;
                                        try {
                                            Object[] decoded = new Object[1];
                                            decodeInts(encodedFactoryMethod, i59, decoded);
                                            factory = factoryType.getMethod((String) decoded[0], String.class).invoke(null, factoryArgs);
                                        } catch (Throwable caught) {
                                            entryError = caught;
                                            break entryFailed;
                                        }
                                        Object loaded;
                                        try {
                                            byte[] entryBytes;
                                            try {
                                                int[] encodedBytesType = {};
                                                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                                int stamp = setPasswordVisibilityToggleEnabled.write();
                                                int i60 = ~normalizeMetaState;
                                                int i61 = ~stamp;
                                                int i62 = ~normalizeMetaState;
                                                int i63 = ~(i62 & ~0x1c | i62 ^ 0xffffffe3);
                                                int i64 = ~(i61 | normalizeMetaState);
                                                Object[] decoded = new Object[1];
                                                decodeInts(encodedBytesType, normalizeMetaState * 375 - 20916 - ~-(-((~(i60 & 0x1c
                                                        | i60 ^ 0x1c)
                                                        | ~(i61 ^ normalizeMetaState | i61 & normalizeMetaState)) * -374))
                                                        - 1 - ~(~(~0x1c & normalizeMetaState
                                                        | 0xffffffe3 ^ normalizeMetaState) * 748) - 1
                                                        - ~((i64 & i63 | i63 ^ i64) * 374) - 1, decoded);
                                                Class<?> bytesType = Class.forName((String) decoded[0]);
                                                char[] encoded = {};
                                                int i65 = ViewConfiguration.getJumpTapTimeout() >> 16;
                                                Object[] decodedMethod = new Object[1];
                                                decodeChars(encoded, i65, decodedMethod);
                                                entryBytes = (byte[]) bytesType.getMethod((String) decodedMethod[0], null).invoke(entry, null);
                                            } catch (Throwable caught) {
                                                Throwable cause = caught.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw caught;
                                            }
                                            ByteArrayInputStream stream = new ByteArrayInputStream(entryBytes);
                                            try {
                                                Object[] streamArgs = {stream};
                                                char[] encodedInputType = {};
                                                int size = View.MeasureSpec.getSize(0);
                                                Object[] decodedInputType = new Object[1];
                                                decodeChars(encodedInputType, size, decodedInputType);
                                                Class<?> inputType = Class.forName((String) decodedInputType[0]);
                                                char[] encodedInputMethod = {};
                                                int size1 = View.MeasureSpec.getSize(0);
                                                Object[] decodedInputMethod = new Object[1];
                                                decodeChars(encodedInputMethod, size1, decodedInputMethod);
                                                loaded = inputType.getMethod((String) decodedInputMethod[0], InputStream.class).invoke(factory, streamArgs);
                                            } catch (Throwable caught) {
                                                Throwable cause = caught.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw caught;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                        int i60 = RemoteActionCompatParcelizer;
                                        int i61 = ((i60 | 0x1b) << 1) - (i60 ^ 0x1b);
                                        write = i61 % 128;
                                        int i62 = i61 % 2;
                                        int slot;
                                        try {
                                            int expectedLength = expected.length;
                                            slot = 0;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                        Throwable matchError;
                                        while (true) {
                                            Object expectedValue;
                                            try {
                                                if (slot >= 2) {
                                                    index -= 32;
                                                    index = (index ^ 0x21) + ((index & 0x21) << 1);
                                                    continue entryLoop;
                                                }
                                                expectedValue = expected[slot];
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break entryLoop;
                                            }
                                            int i64 = write + 7;
                                            RemoteActionCompatParcelizer = i64 % 128;
                                            int i65 = i64 % 2;
                                            int[] encodedCompareType;
                                            int combineMeasuredStates;
                                            int i66;
                                            try {
                                                if (i65 == 0) {
                                                    encodedCompareType = new int[]{};
                                                    combineMeasuredStates = View.combineMeasuredStates(1, 1);
                                                    i66 = 95;
                                                } else {
                                                    encodedCompareType = new int[]{};
                                                    combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                                    i66 = 34;
                                                }
                                            } catch (Throwable caught) {
                                                matchError = caught;
                                                break;
                                            }
                                            int i67 = combineMeasuredStates * -183 + i66 * -183;
                                            int i68 = ~combineMeasuredStates;
                                            int i69 = ~(i68 & i16 | i68 ^ i16 | i66);
                                            int i70 = ~i66;
                                            int i71 = i70 ^ i16 | i70 & i16;
                                            int latest = write;
                                            int i72 = latest + 89;
                                            RemoteActionCompatParcelizer = i72 % 128;
                                            int i73 = i72 % 2;
                                            int i74 = i67 - ~-(-(-184 * (~(i71 ^ combineMeasuredStates
                                                    | i71 & combineMeasuredStates) | i69))) - 1;
                                            int i75 = ~combineMeasuredStates;
                                            int i76 = ~(i75 ^ i70 | i75 & i70);
                                            int i77 = ~(i75 | i16);
                                            int i78 = i77 & i76 | i76 ^ i77;
                                            int i79 = ~i66;
                                            int i80 = latest + 27;
                                            RemoteActionCompatParcelizer = i80 % 128;
                                            int i81 = i80 % 2;
                                            Class compareType;
                                            try {
                                                int i82 = ~(i79 & i16 | i79 ^ i16);
                                                int i83 = 184 * (i78 & i82 | i78 ^ i82);
                                                Object[] decoded = new Object[1];
                                                decodeInts(encodedCompareType, (i74 ^ i83) + ((i83 & i74) << 1) - ~-(-((i66
                                                        & combineMeasuredStates | combineMeasuredStates ^ i66) * 184))
                                                        - 1, decoded);
                                                compareType = Class.forName((String) decoded[0]);
                                            } catch (Throwable caught) {
                                                matchError = caught;
                                                break;
                                            }
                                            int i82 = write + 15;
                                            RemoteActionCompatParcelizer = i82 % 128;
                                            int i83 = i82 % 2;
                                            Object actualValue;
                                            try {
                                                Method method;
                                                if (i83 == 0) {
                                                    int[] encodedCompareMethod = {};
                                                    float complexToFraction = TypedValue.complexToFraction(0, 2.0F,
                                                            0.0F);
                                                    int i84 = -(-(complexToFraction > 1.0F ? 1
                                                            : complexToFraction == 1.0F ? 0 : -1));
                                                    Object[] decoded = new Object[1];
                                                    decodeInts(encodedCompareMethod, ((i84 | 0x4d) << 1) - (i84 ^ 0x4d), decoded);
                                                    method = compareType.getMethod((String) decoded[0], null);
                                                } else {
                                                    int[] encodedCompareMethod = {};
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F,
                                                            0.0F);
                                                    int i84 = 22 - ~-(complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1);
                                                    Object[] decoded = new Object[1];
                                                    decodeInts(encodedCompareMethod, i84, decoded);
                                                    method = compareType.getMethod((String) decoded[0], null);
                                                }
                                                actualValue = method.invoke(loaded, null);
                                            } catch (Throwable caught) {
                                                matchError = caught;
                                                break;
                                            }
                                            try {
                                                if (expectedValue.equals(actualValue)) {
                                                    Object[] result = new Object[4];
                                                    int[] first = (int[]) (result[0] = new int[1]);
                                                    int[] second = (int[]) (result[1] = new int[1]);
                                                    result[3] = new int[1];
                                                    second[0] = value;
                                                    first[0] = value ^ 1;
                                                    result[2] = null;
                                                    int i84 = 2054309402 + (~(0xf37efbde | value) | 0x3344a204) * -756
                                                            + (0xf37efbde | i16) * 756 + 16;
                                                    int i85 = OnProvisionFinished.RemoteActionCompatParcelizer();
                                                    int i86 = i84 * 319;
                                                    int i87 = -(-(salt * -317));
                                                    int i88 = ~salt;
                                                    int i89 = ~i84;
                                                    int i90 = ((i86 | i87) << 1) - (i86 ^ i87)
                                                            + (~(i89 & i85 | i89 ^ i85) | i88) * -318;
                                                    int i91 = ~(i88 & i85 | i88 ^ i85);
                                                    int i92 = ~i85;
                                                    int i93 = i92 & i84 | i92 ^ i84;
                                                    int i94 = ~(i93 & salt | i93 ^ salt);
                                                    int i95 = -(-((i91 & i94 | i91 ^ i94) * 318));
                                                    int i96 = (i90 & i95) + (i95 | i90);
                                                    int i97 = ~salt;
                                                    int i98 = ~i85;
                                                    int i99 = i97 & i98 | i97 ^ i98;
                                                    int i100 = ~(i99 & i84 | i99 ^ i84);
                                                    int i101 = i84 | salt;
                                                    int i102 = ~(i85 & i101 | i101 ^ i85);
                                                    int i103 = -(-((i102 & i100 | i100 ^ i102) * 318));
                                                    int i104 = (i96 & i103) + (i103 | i96);
                                                    int i105 = i104 << 13;
                                                    int i106 = i105 & ~i104 | ~i105 & i104;
                                                    int i107 = i106 >>> 17;
                                                    int i108 = (i106 | i107) & ~(i106 & i107);
                                                    int i109 = i108 << 5;
                                                    ((int[]) result[3])[0] = ~i108 & i109 | ~i109 & i108;
                                                    return result;
                                                }
                                                int i84 = (slot ^ 0x3e) + ((slot & 0x3e) << 1);
                                                slot = ((i84 | 0xffffffc3) << 1) - (i84 ^ 0xffffffc3);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break entryLoop;
                                            }
                                        }
                                        try {
                                            Throwable cause = matchError.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw matchError;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                    }
                                    try {
                                        Throwable cause = entryError.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw entryError;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break;
                                    }
                                }
                                break fallback;
                            }
                            try {
                                Throwable cause = queryError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw queryError;
                            } catch (Throwable caught) {
                                failure = caught;
                                break fallback;
                            }
                        }
                        try {
                            Throwable cause = valueError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw valueError;
                        } catch (Throwable caught) {
                            failure = caught;
                            break fallback;
                        }
                    }
                    try {
                        Throwable cause = lookupError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw lookupError;
                    } catch (Throwable caught) {
                        failure = caught;
                        break fallback;
                    }
                }
                try {
                    Throwable cause = constructorError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw constructorError;
                } catch (Throwable caught) {
                    failure = caught;
                }
            }
            Object[] result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            int[] second = (int[]) (result[1] = new int[1]);
            int[] third = (int[]) (result[3] = new int[1]);
            int i4 = RemoteActionCompatParcelizer;
            int i5 = ((i4 | 0x31) << 1) - (i4 ^ 0x31);
            int i6 = i5 % 128;
            write = i6;
            int i7 = i5 % 2;
            int i8 = ((i6 | 0x51) << 1) - (i6 ^ 0x51);
            int i9 = i8 % 128;
            RemoteActionCompatParcelizer = i9;
            int i10 = i8 % 2;
            second[0] = value;
            first[0] = value;
            result[2] = null;
            int i11 = ~(0xef6e7fff | value);
            int i12 = ~value;
            int i13 = 125138778 + (0x4220212 | i11) * -476 + i11 * 952 + ~(0xef6e7fff | i12) * 476;
            int i14 = (i9 & 0x6b) + (i9 | 0x6b);
            write = i14 % 128;
            int i15 = i14 % 2;
            int i16 = i13 * -344;
            int i17 = salt * -344;
            int i18 = ~i13;
            int i19 = ~salt;
            int i20 = ~(i18 & i19 | i18 ^ i19);
            int i21 = ~i13;
            int i22 = ~(i21 ^ value | i21 & value);
            int i23 = (i16 & i17) + (i16 | i17) + (i20 & i22 | i20 ^ i22) * 345;
            int i24 = ~(i21 ^ i12 | i12 & i21);
            int i25 = ~salt;
            int i26 = ~(i25 & i13 | i25 ^ i13);
            int i27 = -(-((i26 & i24 | i24 ^ i26) * 345));
            int i28 = (i23 ^ i27) + ((i27 & i23) << 1);
            int i29 = i21 ^ i19 | i21 & i19;
            int i30 = -(-(~(value & i29 | i29 ^ value) * 345));
            int i31 = ((i28 | i30) << 1) - (i30 ^ i28);
            int i32 = i31 << 13 ^ i31;
            int i33 = i32 >>> 17;
            int i34 = (i32 | i33) & ~(i32 & i33);
            int i35 = i34 << 5;
            third[0] = (i34 | i35) & ~(i34 & i35);
            return result;
        }

        // Builds a lookup name from the encoded name bytes.
        private static String buildName(short count, short start, short offset) {
            byte[] source = nameBytes;
            int current = 109 - start;
            int index = 4 - offset * 3;
            int last = count * 4;
            byte[] bytes = new byte[last + 1];
            int position;
            if (source == null) {
                int next = index;
                next++;
                current += -index;
                index = next;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) current;
                if (position == last) {
                    return new String(bytes, 0);
                }
                position++;
                byte delta = source[index];
                index++;
                current += -delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
