package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

final public class ResourceTable {
    public static final class Ids {
        public static final int idDenary;
        public static final int idNonary;
        public static final int idOctonary;
        public static final int idPrimary;
        public static final int idQuaternary;
        public static final int idQuinary;
        public static final int idRead;
        public static final int idSecondary;
        public static final int idSenary;
        public static final int idSeptenary;
        public static final int idTertiary;
        public static final int idWrite;

        private static final byte[] stringTableOne;
        private static final int stringTableOneLength;
        private static int rotationSlotA;
        private static int rotationSlotB;
        private static final byte[] stringTableTwo;
        private static final int stringTableTwoLength;
        private static int queueState;
        private static int tokenState;
        private static int[] decodedKeys;

        static {
            idPrimary = 2131363128;
            idSecondary = 2131363126;
            idTertiary = 2131363132;
            idQuaternary = 2131363133;
            idQuinary = 2131363134;
            idSenary = 2131363135;
            idSeptenary = 2131363131;
            idOctonary = 2131363130;
            idNonary = 2131363136;
            idDenary = 2131363125;
            idRead = 2131363127;
            idWrite = 2131363129;

            stringTableOne = new byte[]{};
            stringTableOneLength = 0xA0;
            rotationSlotA = 0;
            rotationSlotB = 1;

            stringTableTwo = new byte[]{};
            stringTableTwoLength = 0x98;
            queueState = 0;
            tokenState = 1;

            decodedKeys = new int[]{};
        }

        // Rebuilds a string by summing the deltas of stringTableOne.
        private static String decodeLiteral(int length, byte seed, int offset) {
            int key = (109 - offset);
            int last = length * 2;
            byte[] table = stringTableOne;
            int pos = seed + 4;
            byte[] out = new byte[last + 1];
            int idx = -1;
            if (table == null) {
                key = (last + key);
            }
            while (true) {
                idx++;
                pos++;
                out[idx] = (byte) key;
                if (idx == last) {
                    return new String(out, 0);
                }
                key += table[pos];
            }
        }

        // Rebuilds a string by subtracting the deltas of stringTableTwo.
        private static void decodeSecondaryString(byte seed, short length, int offset, Object[] out) {
            int source = seed + 4;
            int key = (119 - offset);
            byte[] table = stringTableTwo;
            byte[] buf = new byte[length + 1];
            int idx;
            if (table == null) {
                idx = 0;
                key = (-source + length);
            } else {
                idx = 0;
            }
            while (true) {
                buf[idx] = (byte) key;
                source++;
                if (idx == length) {
                    out[0] = new String(buf, 0);
                    return;
                }
                byte next = table[source];
                idx++;
                key = -next + key;
            }
        }

        // Decrypts the packed words in keys with a 16-round Feistel network and stores the first length chars.
        private static void decodeString(int[] keys, int length, Object[] out) {
            try {
                int filler = 2 % 2;
                SerialNumber md = new SerialNumber();
                char[] pair = new char[4];
                char[] result = new char[keys.length * 2];
                int[] expanded = decodedKeys;
                if (expanded != null) {
                    int count = expanded.length;
                    int[] buffer = new int[count];
                    int counter = rotationSlotA + 19;
                    rotationSlotB = counter % 128;
                    if (counter % 2 == 0) {
                        int unused = 2 % 5;
                    }
                    for (int index = 0; index < count; index++) {
                        int key = expanded[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MemberCache.read(-450467155);
                            if (method == null) {
                                int offset = ImageFormat.getBitsPerPixel(0) + 397;
                                int size = 18 - (android.os.Process.myTid() >> 22);
                                char tag = (char) (android.os.Process.myTid() >> 22);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MemberCache.read(offset, size, tag, -2110431585, false,
                                        decodeLiteral(zero, minusOne, (byte) (minusOne & 5)), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        buffer[index] = value;
                    }
                    expanded = buffer;
                }
                int count = expanded.length;
                int[] param = new int[count];
                int[] source = decodedKeys;
                if (source != null) {
                    int counter = rotationSlotB + 5;
                    rotationSlotA = counter % 128;
                    int sourceLength;
                    int[] buffer;
                    int index;
                    if (counter % 2 != 0) {
                        sourceLength = source.length;
                        buffer = new int[sourceLength];
                        index = 1;
                    } else {
                        sourceLength = source.length;
                        buffer = new int[sourceLength];
                        index = 0;
                    }
                    while (index < sourceLength) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MemberCache.read(-450467155);
                            if (method == null) {
                                int offset = 396 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int size = 18 - TextUtils.indexOf("", "");
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                char tag = (char) (-1 - (packed < 0L ? -1 : packed == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MemberCache.read(offset, size, tag, -2110431585, false,
                                        decodeLiteral(zero, minusOne, (byte) (minusOne & 5)), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        buffer[index] = value;
                        index++;
                        int next = rotationSlotB + 17;
                        rotationSlotA = next % 128;
                        int parity = next % 2;
                    }
                    source = buffer;
                }
                System.arraycopy(source, 0, param, 0, count);
                md.position = 0;
                while (md.position < keys.length) {
                    int counter = rotationSlotA + 33;
                    rotationSlotB = counter % 128;
                    int parity = counter % 2;
                    pair[0] = (char) (keys[md.position] >> 16);
                    pair[1] = (char) keys[md.position];
                    pair[2] = (char) (keys[md.position + 1] >> 16);
                    pair[3] = (char) keys[md.position + 1];
                    md.left = (pair[0] << 16) + pair[1];
                    md.right = (pair[2] << 16) + pair[3];
                    SerialNumber.permuteKeys(param);
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        roundBlock: {
                            if (round < 16) {
                                int roundCounter = rotationSlotA + 113;
                                rotationSlotB = roundCounter % 128;
                                int roundParity = roundCounter % 2;
                                md.left ^= param[round];
                                int mixedLeft = SerialNumber.read(md.left);
                                int mixed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = md;
                                    args[2] = md;
                                    args[1] = mixedLeft;
                                    args[0] = md;
                                    Object method = MemberCache.read(1944039880);
                                    if (method == null) {
                                        int offset = 1492 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        int size = Gravity.getAbsoluteGravity(0, 0) + 11;
                                        char tag = (char) View.resolveSizeAndState(0, 0, 0);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = MemberCache.read(offset, size, tag, 348947962, false,
                                                decodeLiteral(zero, minusOne, (byte) (minusOne + 1)),
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    mixed = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break roundBlock;
                                }
                                md.left = md.right;
                                md.right = mixed;
                                round++;
                                continue;
                            }
                            int preTmp = md.left;
                            md.left = md.right;
                            md.right = preTmp;
                            md.right ^= param[16];
                            md.left ^= param[17];
                            int finalLeft = md.left;
                            int finalRight = md.right;
                            pair[0] = (char) (md.left >>> 16);
                            pair[1] = (char) md.left;
                            pair[2] = (char) (md.right >>> 16);
                            pair[3] = (char) md.right;
                            SerialNumber.permuteKeys(param);
                            result[md.position * 2] = pair[0];
                            result[md.position * 2 + 1] = pair[1];
                            result[md.position * 2 + 2] = pair[2];
                            result[md.position * 2 + 3] = pair[3];
                            try {
                                Object[] args = {md, md};
                                Object method = MemberCache.read(-1533633168);
                                if (method == null) {
                                    int offset = ExpandableListView.getPackedPositionGroup(0L) + 1227;
                                    int size = KeyEvent.normalizeMetaState(0) + 71;
                                    char tag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MemberCache.read(offset, size, tag, -1014650558, false,
                                            decodeLiteral(zero, minusOne, (byte) (minusOne + 3)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                out[0] = new String(result, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Returns four slots: int holders at 0, 1 and 3 and null at 2, filled from the arguments and runtime checks.
        public static Object[] buildArgs(Context callerContext, int arg1, int longArg, int mode) {
            try {
                int op = 2;
                op %= op;

                int tmp2 = tokenState;
                int area = ((tmp2 ^ 97) + ((tmp2 & 97) << 1));
                int queue = area % 128;
                queueState = queue;
                if ((area % 2) != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }

                if (callerContext == null) {
                    Object[] result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    tmp2 += 61;
                    int queueNext = tmp2 % 128;
                    queueState = queueNext;
                    int parity = tmp2 % 2;
                    int tokenNext = ((queueNext | 0x77) << 1) - (queueNext ^ 0x77);
                    tokenState = tokenNext % 128;
                    int tokenParity = tokenNext % 2;
                    ((int[]) second)[0] = arg1;
                    ((int[]) first)[0] = arg1;
                    result[2] = null;
                    int freeMemory = (int) Runtime.getRuntime().freeMemory();
                    int memoryHash = 1090314758 + (~(~freeMemory | 0x1c94f9a9) | 0xe1410246) * 529
                            + (~(freeMemory | 0x1c94f9a9) | 0xf5d15bc6) * 529;
                    int scaled = memoryHash * 53;
                    int inverted = ~arg1;
                    int partial = (scaled << 1) - scaled + ~(inverted ^ memoryHash | inverted & memoryHash) * 52;
                    int token = tokenState;
                    int check = ((token | 0x4b) << 1) - (token ^ 0x4b);
                    queueState = check % 128;
                    if (check % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    int notHash = ~memoryHash;
                    int both = ~(notHash | inverted);
                    int hashBits = ~notHash;
                    int invertedAgain = ~arg1;
                    int combined = -(-(partial - ~-(-(-52 * (hashBits & both | both ^ hashBits | ~inverted))) - 1
                            - ~-(-(~(invertedAgain | 0xffffffff ^ invertedAgain) * 52)) - 1));
                    int seeded = (mode ^ combined) + ((combined & mode) << 1);
                    int shifted13 = seeded << 13;
                    int mixed13 = shifted13 & ~seeded | ~shifted13 & seeded;
                    int shifted17 = mixed13 >>> 17;
                    int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                    int shifted5 = mixed17 << 5;
                    ((int[]) result[3])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                    return result;
                }
                int entryStep = (queue & 81) + (queue | 81);
                int tokenEntry = entryStep % 128;
                tokenState = tokenEntry;
                int entryParity = entryStep % 2;
                int queueEntry = ((tokenEntry | 3) << 1) - (tokenEntry ^ 3);
                queueState = queueEntry % 128;
                int queueEntryParity = queueEntry % 2;
                int notArg;
                int notArgCopy;
                Object resolved;
                try {
                    int[] classKeys = {};
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int zoomSign = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
                    int scaledSign = zoomSign * -500;
                    int signTerm = ((scaledSign | 0xffffd508) << 1) - (scaledSign ^ 0xffffd508);
                    int lowBits = ~(0xffffffe9 | zoomSign);
                    int notSign = ~zoomSign;
                    int signMask = notSign | 0x16;
                    int argBits = ~(signMask ^ arg1 | signMask & arg1);
                    int bitsTerm = (lowBits ^ argBits | argBits & lowBits) * 501;
                    int firstSum = (signTerm ^ bitsTerm) + ((bitsTerm & signTerm) << 1);
                    int doubledBits = -(-(~(~zoomSign | 0xffffffe9) * 1002));
                    notArg = ~arg1;
                    int notBoth = notSign & notArg | notSign ^ notArg;
                    Object[] className = new Object[1];
                    decodeString(classKeys, (firstSum & doubledBits) + (doubledBits | firstSum)
                            - ~(~(notBoth & 0x16 | notBoth ^ 0x16) * 501) - 1, className);
                    Class<?> ownerClass = Class.forName((String) className[0]);
                    int[] methodKeys = {};
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    int packedSign = packed < 0L ? -1 : packed == 0L ? 0 : 1;
                    int scaledPacked = packedSign * -129;
                    notArgCopy = ~arg1;
                    int packedMask = 0xffffffec ^ notArgCopy | ~0x13 & notArgCopy;
                    int packedSum = (scaledPacked ^ 0x9b9) + ((scaledPacked & 0x9b9) << 1)
                            - ~(~(packedMask ^ packedSign | packedMask & packedSign) * 130) - 1;
                    int packedTerm = -(-(~(0xffffffec | packedSign) * -260));
                    int secondSum = (packedSum & packedTerm) + (packedSum | packedTerm);
                    int notPacked = ~packedSign;
                    int lowMask = ~(notPacked & 0x13 | notPacked ^ 0x13);
                    int packedBits = 0xffffffec ^ packedSign | ~0x13 & packedSign;
                    int argMask = ~(packedBits & arg1 | packedBits ^ arg1);
                    int maskTerm = (lowMask & argMask | lowMask ^ argMask) * 130;
                    Object[] methodName = new Object[1];
                    decodeString(methodKeys, ((secondSum | maskTerm) << 1) - (secondSum ^ maskTerm), methodName);
                    resolved = ownerClass.getMethod((String) methodName[0], null).invoke(callerContext, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int[] fieldClassKeys = {};
                int fieldClassLength = TextUtils.indexOf("", '0') + 35;
                Object[] fieldClassName = new Object[1];
                decodeString(fieldClassKeys, fieldClassLength, fieldClassName);
                Class<?> fieldClass = Class.forName((String) fieldClassName[0]);
                int[] fieldKeys = {};
                int group = -ExpandableListView.getPackedPositionGroup(0L);
                int noise = NoiseSource.value();
                int groupScaled = group * 624;
                int partA = (groupScaled ^ 0xfffff3da) + ((groupScaled & ~0xc25) << 1);
                int partB = ~(0xfffffffa | group | noise) * 623;
                int notNoise = ~noise;
                int notGroup = ~group;
                int groupMask = ~(notGroup ^ 5 | notGroup & 5);
                int partSum = (partA & partB) + (partA | partB) + (notNoise ^ groupMask | notNoise & groupMask) * -623;
                int groupBits = ~(~5 & group | 0xfffffffa ^ group);
                int noiseBits = ~(~5 & noise | 0xfffffffa ^ noise);
                int unionBits = noiseBits & groupBits | groupBits ^ noiseBits;
                int neither = ~(group | noise);
                int unionTerm = -(-((neither & unionBits | unionBits ^ neither) * 623));
                Object[] fieldName = new Object[1];
                decodeString(fieldKeys, (partSum & unionTerm) + (partSum | unionTerm), fieldName);
                Object[] result;
                flagCheck: {
                    if ((fieldClass.getField((String) fieldName[0]).getInt(resolved) & 2) != 0) {
                        int queueNow = queueState;
                        int flagStep = (queueNow & 0x4f) + (queueNow | 0x4f);
                        int tokenNow = flagStep % 128;
                        tokenState = tokenNow;
                        if ((flagStep % 2 == 0 ? 0 : 1) != 0) {
                            int next = tokenNow + 113;
                            queueState = next % 128;
                            int altered;
                            if (next % 2 != 0) {
                                result = new Object[4];
                                result[0] = new int[0];
                                result[0] = new int[1];
                                result[4] = new int[0];
                                altered = arg1;
                            } else {
                                result = new Object[4];
                                result[0] = new int[1];
                                result[1] = new int[1];
                                result[3] = new int[1];
                                altered = ~(arg1 & 1) & (arg1 | 1);
                            }
                            int toggle = (tokenNow ^ 0x3f) + ((tokenNow & 0x3f) << 1);
                            int queueAfter = queueState = toggle % 128;
                            int toggleParity = toggle % 2;
                            ((int[]) result[1])[0] = arg1;
                            ((int[]) result[0])[0] = altered;
                            int advance = queueAfter + 93;
                            int tokenAfter = tokenState = advance % 128;
                            int advanceParity = advance % 2;
                            result[2] = null;
                            int base = 1357503468 + ~(0xfbf3e6a7 | notArgCopy) * 433
                                    + (~(0xee0c1d79 | arg1) | 0xeb3044a3) * -433
                                    + (~(0xeb3044a3 | arg1) | 0xea000421) * 433 + 16;
                            int further = tokenAfter + 81;
                            int queueLatest = further % 128;
                            queueState = queueLatest;
                            int furtherParity = further % 2;
                            int weighted = base * -1975 + mode * 989;
                            int notBase = ~base;
                            int baseOrMode = notBase & mode | notBase ^ mode;
                            int notBaseOrMode = ~baseOrMode;
                            int argTerm = -(-((arg1 | notBaseOrMode) * 988));
                            int notMode = ~mode;
                            int modeOnly = ~(notMode | base);
                            int argOnly = ~(notArg ^ base | notArg & base);
                            int mixedSum = ((weighted | argTerm) << 1) - (argTerm ^ weighted)
                                    + (argOnly & modeOnly | modeOnly ^ argOnly) * -1976;
                            int branchStep = (queueLatest & 0x3b) + (queueLatest | 0x3b);
                            tokenState = branchStep % 128;
                            int seeded;
                            int shift;
                            if (branchStep % 2 == 0) {
                                int notUnion = ~baseOrMode;
                                int neitherArg = ~(notMode & arg1 | notMode ^ arg1);
                                int joined = notUnion & neitherArg | notUnion ^ neitherArg;
                                int argModeNone = ~(notArgCopy ^ mode | notArgCopy & mode);
                                seeded = mixedSum << (988 >>> (joined & argModeNone | joined ^ argModeNone));
                                shift = 29;
                            } else {
                                int neitherArg = ~(notMode | arg1);
                                int joined = neitherArg & notBaseOrMode | notBaseOrMode ^ neitherArg;
                                int argModeNone = ~(notArgCopy ^ mode | notArgCopy & mode);
                                seeded = mixedSum - ~-(-((joined & argModeNone | joined ^ argModeNone) * 988)) - 1;
                                shift = 13;
                            }
                            int finalStep = (queueLatest & 9) + (queueLatest | 9);
                            tokenState = finalStep % 128;
                            int finalParity = finalStep % 2;
                            int shifted13 = seeded << shift;
                            if (finalParity == 0) {
                                int mixed13 = shifted13 ^ seeded;
                                int divided = mixed13 / 62;
                                int mixed17 = ~mixed13 & divided | ~divided & mixed13;
                                int remainder = mixed17 % 3;
                                ((int[]) result[5])[1] = (mixed17 | remainder) & ~(mixed17 & remainder);
                                break flagCheck;
                            }
                            int mixed13 = (shifted13 | seeded) & ~(seeded & shifted13);
                            int shifted17 = mixed13 >>> 17;
                            int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                            int shifted5 = mixed17 << 5;
                            ((int[]) result[3])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                            break flagCheck;
                        }
                    }
                    result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = new int[1];
                    int token = tokenState;
                    int step = ((token | 0x7b) << 1) - (token ^ 0x7b);
                    queueState = step % 128;
                    int stepParity = step % 2;
                    result[1] = second;
                    result[3] = new int[1];
                    ((int[]) second)[0] = arg1;
                    int retry = (token ^ 0x7b) + ((token & 0x7b) << 1);
                    int queueNow = retry % 128;
                    queueState = queueNow;
                    if (retry % 2 != 0) {
                        ((int[]) second)[1] = arg1;
                        result[3] = null;
                    } else {
                        ((int[]) first)[0] = arg1;
                        result[2] = null;
                    }
                    int seeded = mode - ~-(-(1943975552 + ~(0xdfcfbffd | notArgCopy) * 433
                            + (~(0xfc32430f | arg1) | 0xdd0a1f0d) * -433
                            + (~(0xdd0a1f0d | arg1) | 0xdc02030d) * 433)) - 1;
                    int mixed13 = seeded ^ seeded << 13;
                    int shifted17 = mixed13 >>> 17;
                    int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                    int shifted5 = mixed17 << 5;
                    int mixed5 = ~mixed17 & shifted5 | ~shifted5 & mixed17;
                    ((int[]) result[3])[0] = mixed5;
                    int closing = (queueNow & 0x35) + (queueNow | 0x35);
                    tokenState = closing % 128;
                    int closingParity = closing % 2;
                }
                if (((int[]) result[0])[0] != arg1) {
                    int queueNow = queueState;
                    int step = ((queueNow | 0x2d) << 1) - (queueNow ^ 0x2d);
                    tokenState = step % 128;
                    int stepParity = step % 2;
                    return result;
                }
                Set set;
                try {
                    Object method = MemberCache.read(702385993);
                    if (method == null) {
                        int offset = AndroidCharacter.getMirror('0') + 1026;
                        int size = TextUtils.lastIndexOf("", '0', 0) + 34;
                        char tag = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte[] table = stringTableTwo;
                        byte seed = (byte) -table[10];
                        byte count = (byte) table[28];
                        Object[] name = new Object[1];
                        decodeSecondaryString(seed, count, (byte) (count - 4), name);
                        method = MemberCache.read(offset, size, tag, 1322171259, false, (String) name[0], new Class[0]);
                    }
                    set = (Set) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object fieldRef = MemberCache.read(1782280897);
                if (fieldRef == null) {
                    int offset = TextUtils.lastIndexOf("", '0') + 1075;
                    int size = 33 - View.MeasureSpec.getMode(0);
                    char tag = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    byte[] table = stringTableTwo;
                    byte seed = (byte) table[23];
                    byte count = (byte) -table[16];
                    Object[] name = new Object[1];
                    decodeSecondaryString(seed, count, (byte) 46, name);
                    fieldRef = MemberCache.read(offset, size, tag, 220743411, false, (String) name[0], null);
                }
                Object firstValue = ((Field) fieldRef).get(null);
                int queueCheck = queueState;
                int checkStep = (queueCheck & 0xf) + (queueCheck | 0xf);
                tokenState = checkStep % 128;
                int checkParity = checkStep % 2;
                sdkCheck: {
                    if (!set.contains(firstValue)) {
                        Object secondRef = MemberCache.read(683666350);
                        if (secondRef == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset = 1075 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int size = TextUtils.indexOf("", '0') + 34;
                            char tag = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            byte[] table = stringTableTwo;
                            byte seed = (byte) -table[10];
                            byte count = (byte) table[28];
                            Object[] name = new Object[1];
                            decodeSecondaryString(seed, count, (byte) (count - 4), name);
                            secondRef = MemberCache.read(offset, size, tag, 1336729500, false, (String) name[0], null);
                        }
                        if (!set.contains(((Field) secondRef).get(null))) {
                            break sdkCheck;
                        }
                    }
                    if (Build.VERSION.SDK_INT == 30) {
                        int next = queueState + 23;
                        tokenState = next % 128;
                        int nextParity = next % 2;
                        Object[] early = new Object[4];
                        int[] first = (int[]) (early[0] = new int[1]);
                        int[] second = (int[]) (early[1] = new int[1]);
                        early[3] = new int[1];
                        ((int[]) second)[0] = arg1;
                        ((int[]) first)[0] = arg1;
                        early[2] = null;
                        int random = new Random().nextInt();
                        int randomHash = ~(random | 0x22a81749) * 420 - 178262906
                                + (~(~random | 0x22a81749) | 0x80609) * 420;
                        int seedValue = SeedSource.value();
                        int scaledHash = randomHash * -219;
                        int notHash = ~randomHash;
                        int hashBits = ~(notHash | 0xffffffff ^ notHash);
                        int notSeed = ~seedValue;
                        int hashOnly = ~(notSeed ^ randomHash | notSeed & randomHash);
                        int bitsTerm = -(-((hashBits & hashOnly | hashBits ^ hashOnly) * 220));
                        int firstSum = (scaledHash ^ bitsTerm) + ((scaledHash & bitsTerm) << 1);
                        int doubledTerm = -(-(~(notSeed ^ randomHash | notSeed & randomHash) * -440));
                        int secondSum = (firstSum & doubledTerm) + (doubledTerm | firstSum);
                        int seedUnion = (seedValue & randomHash | randomHash ^ seedValue) * 220;
                        int combined = (secondSum ^ seedUnion) + ((seedUnion & secondSum) << 1);
                        int combinedScaled = combined * -109;
                        int modeScaled = -(-(mode * 111));
                        int notCombined = ~combined;
                        int argOrMode = arg1 & mode | mode ^ arg1;
                        int neitherArgMode = ~argOrMode;
                        int total = (combinedScaled & modeScaled) + (combinedScaled | modeScaled)
                                - ~-(-((neitherArgMode & notCombined | notCombined ^ neitherArgMode) * -220)) - 1
                                - ~((~argOrMode | ~(combined ^ mode | combined & mode)) * 220) - 1;
                        int notMode = ~mode;
                        int modeTerm = -(-((~(notCombined ^ mode | notCombined & mode)
                                | ~(notMode & combined | notMode ^ combined)) * 110));
                        int seeded = (total ^ modeTerm) + ((modeTerm & total) << 1);
                        int mixed13 = seeded << 13 ^ seeded;
                        int shifted17 = mixed13 >>> 17;
                        int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                        ((int[]) early[3])[0] = mixed17 ^ mixed17 << 5;
                        int queueLatest = queueState;
                        int closing = ((queueLatest | 0x73) << 1) - (queueLatest ^ 0x73);
                        tokenState = closing % 128;
                        int closingParity = closing % 2;
                        return early;
                    }
                }
                deviceCheck: {
                    if ((longArg & 0x20) == 0) {
                        matched: {
                            failed: {
                                Exception error;
                                legacy: {
                                    boolean equals;
                                    try {
                                        if (Build.VERSION.SDK_INT > 33) {
                                            break legacy;
                                        }
                                        int[] propertyKeys = {};
                                        int propertyLength = 13 - TextUtils.getOffsetAfter("", 0);
                                        Object[] propertyName = new Object[1];
                                        decodeString(propertyKeys, propertyLength, propertyName);
                                        String property = (String) propertyName[0];
                                        Object value;
                                        try {
                                            Object[] args = {property};
                                            Object method = MemberCache.read(-930621006);
                                            if (method == null) {
                                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                                int offset = 367 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                                                int size = 11 - Color.argb(0, 0, 0, 0);
                                                char tag = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3290);
                                                byte[] table = stringTableTwo;
                                                byte seed = (byte) (table[25] + 1);
                                                byte count = (byte) (table[10] - 1);
                                                Object[] name = new Object[1];
                                                decodeSecondaryString(seed, count, (byte) (count | 0x16), name);
                                                method = MemberCache.read(offset, size, tag, -1349194368, false,
                                                        (String) name[0], new Class[]{String.class});
                                            }
                                            value = ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int[] expectedKeys = {289154297, 186388106};
                                        int expectedLength = -TextUtils.indexOf("", '0');
                                        Object[] expected = new Object[1];
                                        decodeString(expectedKeys, expectedLength, expected);
                                        equals = value.equals((String) expected[0]);
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    int token = tokenState;
                                    int step = (token ^ 0x45) + ((token & 0x45) << 1);
                                    queueState = step % 128;
                                    int stepParity = step % 2;
                                    if (equals) {
                                        break matched;
                                    }
                                    break deviceCheck;
                                }
                                int next = tokenState + 61;
                                queueState = next % 128;
                                int nextParity = next % 2;
                                try {
                                    int[] propertyKeys = {};
                                    int propertyLength = View.resolveSizeAndState(0, 0, 0) + 28;
                                    Object[] propertyName = new Object[1];
                                    decodeString(propertyKeys, propertyLength, propertyName);
                                    String property = (String) propertyName[0];
                                    long longValue;
                                    try {
                                        Object[] args = {property};
                                        Object method = MemberCache.read(-1211374821);
                                        if (method == null) {
                                            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1173;
                                            int size = KeyEvent.keyCodeFromString("") + 11;
                                            char tag = (char) (KeyEvent.keyCodeFromString("") + 51816);
                                            byte[] table = stringTableTwo;
                                            byte seed = (byte) (table[25] + 1);
                                            byte count = (byte) table[23];
                                            byte last = (byte) table[4];
                                            Object[] name = new Object[1];
                                            decodeSecondaryString(seed, count, last, name);
                                            method = MemberCache.read(offset, size, tag, -791095511, false,
                                                    (String) name[0], new Class[]{String.class});
                                        }
                                        longValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    long constant = 2093739834;
                                    int random = new Random().nextInt();
                                    long factor = -721;
                                    long randomLong = random;
                                    long allOnes = -1;
                                    long notConstant = constant ^ allOnes;
                                    long notValue = longValue ^ allOnes;
                                    long neitherBits = (constant | longValue) ^ allOnes;
                                    long folded = factor * constant + factor * longValue
                                            + 1444 * (randomLong ^ allOnes | (notConstant | notValue) ^ allOnes | neitherBits)
                                            + -1444 * (neitherBits | (constant | randomLong) ^ allOnes | (randomLong | longValue) ^ allOnes)
                                            + 722 * ((notConstant | longValue) ^ allOnes | (notValue | constant) ^ allOnes) + -2100123875;
                                    int high = (int) (folded >> 32) & -1855152302 + (~(0xc570fa21 | arg1) | 0x1b1b4fcc) * -366
                                            + (~(0xdf7bffed | arg1) | 0x1104a00) * 366;
                                    int low = (int) folded & -198845803 + (~(notArgCopy | 0xee2108f2) | 0x1ca560c) * -160
                                            + (0xee2108f2 | ~(0x43cb5e9c | notArgCopy)) * 160;
                                    if ((high & low | high ^ low) == 1) {
                                        break matched;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            break deviceCheck;
                        }
                        int flipped = arg1 & ~0xa | 0xa & notArgCopy;
                        Object[] flagged = new Object[4];
                        int[] first = (int[]) (flagged[0] = new int[1]);
                        int[] second = (int[]) (flagged[1] = new int[1]);
                        flagged[3] = new int[1];
                        ((int[]) second)[0] = arg1;
                        ((int[]) first)[0] = flipped;
                        flagged[2] = null;
                        int pid = android.os.Process.myPid();
                        int notPid = ~pid;
                        int pidHash = 964298594 + (0x105198 | notPid) * -192 + (~(0xd95055d8 | notPid) | 0x3a223) * -384
                                + (~(pid | 0x26bffbbf) | (~(notPid | 0xd953f7fb) | ~(0xfffc5ddc | pid))) * 192;
                        int noiseValue = NoiseSource.value();
                        int scaledHash = -8017 - ~-(-(pidHash * 503));
                        int notHash = ~pidHash;
                        int hashOnly = ~(notHash ^ noiseValue | notHash & noiseValue);
                        int maskedHash = ~(pidHash & 0x10 | pidHash ^ 0x10);
                        int maskTerm = -(-((maskedHash & hashOnly | hashOnly ^ maskedHash) * -502));
                        int notNoiseValue = ~noiseValue;
                        int eitherNot = notNoiseValue & notHash | notHash ^ notNoiseValue;
                        ReaderOnStateChangeListener.value();
                        int sum = (scaledHash ^ maskTerm) + ((scaledHash & maskTerm) << 1)
                                - ~-(-(-502 * ~(eitherNot & 0x10 | eitherNot ^ 0x10))) - 1;
                        int noiseMask = ~(noiseValue & ~0x10 | 0xffffffef ^ noiseValue);
                        int noiseTerm = -(-((noiseMask & notHash | notHash ^ noiseMask) * 502));
                        int combined = -(-(((sum | noiseTerm) << 1) - (noiseTerm ^ sum)));
                        int seeded = (mode ^ combined) + ((combined & mode) << 1);
                        int queueNow = queueState;
                        int step = ((queueNow | 0x1b) << 1) - (queueNow ^ 0x1b);
                        tokenState = step % 128;
                        int stepParity = step % 2;
                        int shifted13 = seeded << 13;
                        int mixed13 = shifted13 & ~seeded | ~shifted13 & seeded;
                        int shifted17 = mixed13 >>> 17;
                        int mixed17 = ~mixed13 & shifted17 | ~shifted17 & mixed13;
                        int shifted5 = mixed17 << 5;
                        ((int[]) flagged[3])[0] = ~mixed17 & shifted5 | ~shifted5 & mixed17;
                        return flagged;
                    }
                }
                Object[] fallback = new Object[4];
                int[] first = (int[]) (fallback[0] = new int[1]);
                int[] second = (int[]) (fallback[1] = new int[1]);
                fallback[3] = new int[1];
                ((int[]) second)[0] = arg1;
                ((int[]) first)[0] = arg1;
                fallback[2] = null;
                int cpuBits = ~(~(int) android.os.Process.getElapsedCpuTime() | 0xfa7b7c0a);
                int cpuHash = (0xd2335c02 | cpuBits) * -970 - 65741018 + (cpuBits | 0x28482008) * 970;
                int next = tokenState + 61;
                queueState = next % 128;
                int nextParity = next % 2;
                int imageValue = PBBiometryImage.write();
                int weighted = cpuHash * 960 + mode * -1917;
                int notMode = ~mode;
                int notImage = ~imageValue;
                int bothTerm = -(-((~(notImage & notMode | notMode ^ notImage)
                        | ~(cpuHash ^ imageValue | cpuHash & imageValue)) * 959));
                int partial = (weighted ^ bothTerm) + ((weighted & bothTerm) << 1);
                int modeTerm = notMode * -959;
                int modeOnly = ~(~mode | imageValue);
                int notImageAgain = ~imageValue;
                int hashOnly = ~(notImageAgain & cpuHash | notImageAgain ^ cpuHash);
                int seeded = (partial & modeTerm) + (modeTerm | partial) - ~((hashOnly & modeOnly | modeOnly ^ hashOnly) * 959) - 1;
                int shifted13 = seeded << 13;
                int mixed13 = shifted13 & ~seeded | ~shifted13 & seeded;
                int shifted17 = mixed13 >>> 17;
                int mixed17 = ~mixed13 & shifted17 | ~shifted17 & mixed13;
                int shifted5 = mixed17 << 5;
                ((int[]) fallback[3])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                return fallback;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class ResourceGroups {
        public static final int groupIndexA = 3;
        public static final int groupIndexB = 1;
        public static final int groupIndexC = 2;
        public static final int groupIndexD = 1;
        public static final int groupIndexE = 3;
        public static final int groupIndexF = 4;
        public static final int groupIndexG = 0;
        public static final int groupIndexH = 0;
        public static final int groupIndexI = 0;
        public static final int groupIndexJ = 2;

        public static final int[] groupIdsOne = new int[]{2130969612, 2130969613, 2130969615, 2130969618};
        public static final int[] groupIdsTwo = new int[]{2130969614, 2130969616, 2130969619, 2130969620, 2130969621};
        public static final int[] groupIdsThree = new int[]{2130969617};
    }

}
