/*
 * Turns character and byte tables into strings, reads a registration result from a bundle, and
 * builds a four-slot result array in write from context, platform and device checks. decodeString
 * runs each table character through methods that getAlgorithm looks up by reflection, then slices,
 * chains, rotates, reverses and shifts the characters. write uses decodeString, decodeKey and
 * decodeTag to get class, method and field names. It tests a field bit, set membership, the SDK
 * level and a lookup probe to choose which array it fills. Slot 3 of every array gets an int mixed
 * from flags, b and other inputs, finished with xorshift steps 13, 17 and 5. All methods share the
 * static counters cursorA/cursorB and stateA/stateB, which are kept in 0..127 by % 128 updates and
 * whose parity picks branches.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

/**
 * Implements IdentityWallet1 through extractResult. Every other member is static except the
 * identity reference that the constructor stores.
 */
public final class clearKnownCertificates implements IdentityWallet1 {
    private static final byte[] tableBytes = {};
    private static final int tableSize;
    /**
     * cursorA and cursorB are read and rewritten only inside decodeString. Each update takes a sum
     * % 128, so they stay in 0..127 while they start non-negative.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Assigned only by the constructor.
     */
    private deleteAllCertificatesForIdentity identity;
    /**
     * Source characters for decodeString. Each call transforms a fresh copy of the whole table, so
     * the field itself is never replaced and every call starts from the same contents.
     */
    private static char[] charTable;
    /**
     * Byte table that decodeTag walks. write also reads single entries from it (indexes 1, 7, 10,
     * 16 and 28) to build decodeTag arguments.
     */
    private static final byte[] stringBytes;
    private static final int stringLength;
    /**
     * Counters for extractResult and write, updated the same way as cursorA/cursorB: a sum taken %
     * 128, with its parity picking branches.
     */
    private static int stateA;
    private static int stateB;
    static {
        // Starting values, so the first parity tests depend on cursorA = 0, cursorB = 1, stateA =
        // 0 and stateB = 1.
        tableSize = 112;
        cursorA = 0;
        cursorB = 1;
        stringBytes = new byte[]{};
        stringLength = 225;
        stateA = 0;
        stateB = 1;
        charTable = new char[]{};
    }
    /**
     * Builds out[0] from params = {offset, length, charEnc, posBase}. It transforms the whole
     * charTable, copies length chars from offset, optionally chains each char with the previous
     * output under indices, rotates left by posBase, optionally reverses, and shifts down by
     * params[2] when charEnc is positive. Any failure leaves through rethrow unchanged.
     */
    private static void decodeString(byte[] indices, int[] params, boolean reverse, Object[] out) {
        try {
            int unused = 2 % 2;

            // The helper's write field is the loop position for the chaining, reverse and shift
            // passes. In the chaining pass only the reflective call on it advances it.
            RemainingAttempts helper = new RemainingAttempts();
            int offset = params[0];
            int length = params[1];
            int charEnc = params[2];
            int posBase = params[3];

            // A null charTable skips the per-character transform, and the later arraycopy then
            // works on the null reference directly.
            char[] decodedChars = charTable;
            if (decodedChars != null) {
                int decLen = decodedChars.length;
                char[] newDecoded = new char[decLen];
                for (int i = 0; i < decLen; i++) {
                    int idx = cursorB + 99;
                    cursorA = idx % 128;
                    int mod = idx % 2;
                    char decoded = decodedChars[i];
                    char result;
                    try {
                        Object[] args = {(int) decoded};
                        // The per-character transform is looked up reflectively and cached
                        Object method = getAlgorithm.read(-1183457156);
                        if (method == null) {
                            int ttl = Gravity.getAbsoluteGravity(0, 0) + 66;
                            float vol = AudioTrack.getMaxVolume();
                            int size = (vol > 0.0F ? 1 : vol == 0.0F ? 0 : -1) + 15;
                            char low = (char) (3672 - TextUtils.getOffsetAfter("", 0));
                            method = getAlgorithm.read(ttl, size, low, -563686322, false, "", new Class[]{int.class});
                        }
                        // Static invocation with one int argument. The returned value must be a
                        // Character, or the cast throws ClassCastException.
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newDecoded[i] = result;
                }
                decodedChars = newDecoded;
            }

            // Slice of the transformed table. For example, offset 3 and length 4 takes positions 3
            // to 6; a range past the end makes arraycopy throw.
            char[] sub = new char[length];
            System.arraycopy(decodedChars, offset, sub, 0, length);

            // Chaining pass. Each output char comes from the input char and the previous output
            // char, and indices[i] == 1 picks which of two reflective transforms is used. A
            // changed character therefore alters every char after it.
            if (indices != null) {
                char[] tmp = new char[length];
                helper.write = 0;
                int val = cursorA + 59;
                cursorB = val % 128;
                int q = val % 2;
                // The first character is combined with '\0', since there is no earlier output.
                char prev = '\0';
                while (helper.write < length) {
                    if (indices[helper.write] == 1) {
                        int idx = helper.write;
                        char c = sub[helper.write];
                        char newChar;
                        try {
                            // args[0] is the current char and args[1] the previous output; the
                            // order must match the two-int signature the lookup is resolved with.
                            Object[] args = new Object[2];
                            args[1] = (int) prev;
                            args[0] = (int) c;
                            Object m = getAlgorithm.read(-531703238);
                            if (m == null) {
                                int ttl = TextUtils.getTrimmedLength("") + 1552;
                                int ms = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char ch = (char) (TextUtils.getOffsetAfter("", 0) + 47630);
                                byte keyStart = (byte) -1;
                                byte keyNext = (byte) -keyStart;
                                String tag = decodeKey(keyStart, keyNext, (byte) (keyNext - 1));
                                m = getAlgorithm.read(ttl, ms, ch, -2023887352, false, tag, new Class[]{int.class, int.class});
                            }
                            newChar = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        tmp[idx] = newChar;
                    } else {
                        int idx = helper.write;
                        char c = sub[helper.write];
                        char newChar;
                        try {
                            // Same argument order as the other branch, but resolved through a
                            // different cache key and signature arguments.
                            Object[] args = new Object[2];
                            args[1] = (int) prev;
                            args[0] = (int) c;
                            Object m = getAlgorithm.read(-1980407106);
                            if (m == null) {
                                int ttl = TextUtils.indexOf("", '0', 0) + 358;
                                int ms = (android.os.Process.myTid() >> 22) + 11;
                                float dur = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char code = (char) (dur > 0.0F ? 1 : dur == 0.0F ? 0 : -1);
                                byte keyStart = (byte) -1;
                                byte keyNext = (byte) (keyStart + 1);
                                String tag = decodeKey(keyStart, keyNext, (byte) keyNext);
                                m = getAlgorithm.read(ttl, ms, code, -286894452, false, tag, new Class[]{int.class, int.class});
                            }
                            newChar = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        tmp[idx] = newChar;
                    }
                    // Feeds this output char forward as the partner for the next position.
                    prev = tmp[helper.write];

                    try {
                        // The same helper is passed as both arguments. The loop ends only if this
                        // call moves helper.write forward.
                        Object[] argsArr = {helper, helper};
                        // Advances the helper's position
                        Object methodObj = getAlgorithm.read(1008247164);
                        if (methodObj == null) {
                            int sz = 1227 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long diff = SystemClock.elapsedRealtimeNanos();
                            int idxFlag = 72 - (diff < 0L ? -1 : (diff == 0L ? 0 : 1));
                            char nameChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            byte arrLen = (byte) tableBytes.length;
                            String key = decodeKey((byte) -1, arrLen, (byte) (arrLen - 4));
                            methodObj = getAlgorithm.read(sz, idxFlag, nameChar, 1527485774, false, key, new Class[]{Object.class, Object.class});
                        }
                        ((Method) methodObj).invoke(null, argsArr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                sub = tmp;
            }
            // Left rotation by posBase. For example, "abcde" with posBase 2 becomes "cdeab".
            // posBase must not exceed length, or the second arraycopy gets a negative count and
            // throws.
            if (posBase > 0) {
                char[] arr2 = new char[length];
                System.arraycopy(sub, 0, arr2, 0, length);
                System.arraycopy(arr2, posBase, sub, 0, length - posBase);
                System.arraycopy(arr2, 0, sub, length - posBase, posBase);
                int k = cursorB + 23;
                cursorA = k % 128;
                int t = k % 2;
            }
            if (reverse) {
                char[] tmp = new char[length];
                helper.write = 0;
                while (helper.write < length) {
                    int val = cursorA + 29;
                    cursorB = val % 128;
                    if (val % 2 == 0) {
                        int c = helper.write;
                        tmp[c] = sub[((length >> helper.write) / 0)];
                        helper.write = helper.write >> 1;
                    } else {
                        // Mirror copy: with length 4, position 0 gets sub[3] and position 3 gets
                        // sub[0].
                        tmp[helper.write] = sub[(length - helper.write) - 1];
                        helper.write = helper.write + 1;
                    }
                    int step = cursorA + 67;
                    cursorB = step % 128;
                    int stepParity = step % 2;
                }
                sub = tmp;
            }
            if (charEnc > 0) {
                int flag = cursorA + 77;
                cursorB = flag % 128;
                int f2 = flag % 2;
                helper.write = 0;
                while (helper.write < length) {
                    int gate = cursorB + 101;
                    cursorA = gate % 128;
                    if (gate % 2 != 0) {
                        sub[helper.write] = (char) (sub[helper.write] % params[3]);
                    } else {
                        // Shifts the char down by params[2] and moves on. For example, 'h' (104)
                        // with 3 becomes 'e' (101).
                        sub[helper.write] = (char) (sub[helper.write] - params[2]);
                        helper.write++;
                    }
                }
            }
            // The string is built from the chars left after all the enabled passes.
            out[0] = new String(sub);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the Bundle that wallet.getResult returns and checks its keys in a fixed order:
     * registration_id is returned first, then unregistered. Failing both, the error key decides
     * which IOException is thrown. A null result reports SERVICE_NOT_AVAILABLE.
     */
    @Override
    public final Object extractResult(IdentityWallet14 wallet) {
        try {
            int unused = 2 % 2;
            int entry = stateA + 23;
            stateB = entry % 128;
            int entryParity = entry % 2;

            Object bundleObj = wallet.getResult(IOException.class);
            if (bundleObj == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }

            // A result that is not a Bundle fails the cast, and the ClassCastException leaves
            // through rethrow.
            Bundle bundle = (Bundle) bundleObj;
            String regId = bundle.getString("registration_id");
            if (regId != null) {
                int i = stateA + 5;
                stateB = i % 128;
                int j = i % 2;
                return regId;
            }
            String unreg = bundle.getString("unregistered");
            if (unreg != null) {
                int k = stateA + 81;
                stateB = k % 128;
                if (k % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return unreg;
            }
            String error = bundle.getString("error");
            // "".equals(null) is false, so a missing error key falls through to the else branch
            // and not to INSTANCE_ID_RESET.
            if ("".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            } else {
                int m = stateA + 71;
                stateB = m % 128;
                int n = m % 2;
                // A non-empty error value becomes the exception message; when none of the three
                // keys is present the generic SERVICE_NOT_AVAILABLE is used.
                if (error != null) {
                    throw new IOException(error);
                }
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns Object[4]: slots 0, 1 and 3 hold one-element int arrays and slot 2 holds null. Slot
     * 1 holds flags, and slot 0 holds flags or flags with some bits flipped. Slot 3 holds b mixed
     * with branch-specific values and then scrambled. A null ref returns early; otherwise the
     * branch is chosen by a field bit, set membership, the SDK level and bit 0x20 of a.
     */
    public static Object[] write(Context ref, int flags, int a, int b) {
        try {
            int unused = 2 % 2;

            // Without a context, no reflective checks run: slot 0 and slot 1 both equal flags, and
            // slot 3 is mixed from memory size, two library values and b.
            if (ref == null) {
                Object[] result = new Object[4];
                int[] arr1 = new int[1];
                result[0] = arr1;

                int[] arr2 = new int[1];
                result[1] = arr2;

                result[2] = null;

                int[] arr3 = new int[1];
                result[3] = arr3;

                arr2[0] = flags;
                arr1[0] = flags;

                // totalMemory is a long and is truncated to its low 32 bits here.
                int memory = (int) Runtime.getRuntime().totalMemory();
                int notMemory = ~memory;
                int highMask = ~(memory | 0x13f377dd);
                int base = (~(0xed0fd862 | notMemory) | 0x12d02605 | highMask) * -252 - 1414985010
                        + (highMask | ~(notMemory | 0xffdffe67)) * 252;
                int seed = com.mideria.myIDSecurityLibrary.KSAccess.Identity.checkValue();
                // -(-x) and ~~x leave x unchanged, so scaled is base * 971 and same is base.
                int scaled = -(-(base * 971));
                int same = ~~base;
                int notSeed = ~seed;
                // a & b | a ^ b equals a | b, so either is ~seed | base and neither is seed &
                // ~base.
                int either = notSeed & base | notSeed ^ base;
                int neither = ~either;
                int weighted = (neither & same | same ^ neither) * -970;
                // ((x | y) << 1) - (x ^ y) equals x + y, so mixed is scaled + weighted + ~either *
                // 970.
                int mixed = ((scaled | weighted) << 1) - (scaled ^ weighted) + ~either * 970;
                int accessory = PBAccessoryException.read();
                int part = mixed * -711 + b * 713;
                int notB = ~b;
                int notAccessory = ~accessory;
                int term = (~(notB & mixed | notB ^ mixed) | ~(notAccessory ^ mixed | notAccessory & mixed)) * -712;
                int sum = (part ^ term) + ((part & term) << 1);
                int notBAgain = ~b;
                int combined = notBAgain ^ notAccessory | notAccessory & notBAgain;
                int notCombined = ~(combined & mixed | combined ^ mixed);
                int none = ~(b | mixed | accessory);
                int weightedNone = -(-((none & notCombined | notCombined ^ none) * -712));
                int sumNone = (sum ^ weightedNone) + ((weightedNone & sum) << 1);
                int notAccessoryAgain = ~accessory;
                int notEither = ~(notAccessoryAgain & mixed | notAccessoryAgain ^ mixed);
                int weightedEither = (notEither & notBAgain | notBAgain ^ notEither) * 712;
                int total = (sumNone ^ weightedEither) + ((weightedEither & sumNone) << 1);
                // xorshift steps 13, 17 and 5. For example, total = 1 gives shifted = 8193, high =
                // 0, folded = 8193, and a final 270369.
                int shifted = total << 13 ^ total;
                int high = shifted >>> 17;
                // ~x & y | ~y & x is x ^ y.
                int folded = ~shifted & high | ~high & shifted;
                arr3[0] = folded ^ folded << 5;
                return result;
            }

            Object instance;
            try {
                byte[] clsIndices = {};
                int[] clsParams = {};
                Object[] clsName = new Object[1];
                // The class name and then the method name are decoded. The method is found with no
                // parameter types and called on ref, so it must be a public no-argument method of
                // that class.
                decodeString(clsIndices, clsParams, false, clsName);
                Class<?> cls = Class.forName((String) clsName[0]);
                byte[] methodIndices = {};
                int[] methodParams = {};
                Object[] methodName = new Object[1];
                decodeString(methodIndices, methodParams, false, methodName);
                instance = cls.getMethod((String) methodName[0], (Class<?>[]) null).invoke(ref, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            byte[] cls2Indices = {};
            int[] cls2Params = {};
            Object[] cls2Name = new Object[1];
            decodeString(cls2Indices, cls2Params, false, cls2Name);
            // A second decoded class and field name. The field is read as an int from the object
            // returned above, and bit value 2 of that int sets hasFlag.
            Class<?> cls2 = Class.forName((String) cls2Name[0]);
            byte[] fieldIndices = {};
            int[] fieldParams = {};
            Object[] fieldName = new Object[1];
            decodeString(fieldIndices, fieldParams, true, fieldName);
            int hasFlag;
            if ((cls2.getField((String) fieldName[0]).getInt(instance) & 2) != 0) {
                hasFlag = 1;
            } else {
                int k = stateA + 3;
                stateB = k % 128;
                int p = k % 2;
                hasFlag = 0;
            }

            Object[] result;
            // (hasFlag ^ 1) != 1 holds exactly when hasFlag is 1.
            if ((hasFlag ^ 1) != 1) {
                result = new Object[4];
                int[] p1 = new int[1];
                result[0] = p1;

                int[] p2 = new int[1];
                result[1] = p2;

                int[] p3 = new int[1];
                result[3] = p3;

                p2[0] = flags;
                int counter = stateA;
                int k = counter + 83;
                stateB = k % 128;
                int p = k % 2;
                // ~(f & 1) & (f | 1) is f ^ 1, so slot 0 gets flags with its lowest bit flipped.
                // For example, flags 6 gives 7 and flags 7 gives 6.
                p1[0] = ~(flags & 1) & (flags | 1);
                result[2] = null;

                int notFlags = ~flags;
                int mask = ~(0x6806704 | notFlags);
                int base = -(-(974695034 + (~(0xf97f98fb | flags) | ~(0x204336de | notFlags) | mask) * -516
                        + (~(0xffffd9fb | flags) | ~(notFlags | 0xdfbcef25)) * 516 + (0x204310da | mask) * 516 + 16));
                // Ordinary addition of b and base, written as xor plus shifted carry.
                int sum = (b ^ base) + ((base & b) << 1);
                int shifted = sum << 13;
                int x13 = (shifted | sum) & ~(sum & shifted);
                int high = x13 >>> 17;
                int x17 = ~x13 & high | ~high & x13;
                int low = x17 << 5;
                int gate = counter + 43;
                stateB = gate % 128;
                // Both branches compute x17 ^ low, since (x | y) & ~(x & y) and ~x & y | ~y & x
                // are both xor. The gate therefore only advances stateB.
                if (gate % 2 == 0) {
                    p3[0] = (x17 | low) & ~(x17 & low);
                } else {
                    p3[0] = ~x17 & low | ~low & x17;
                }
                return result;
            } else {
                result = new Object[4];
                int[] arr1 = new int[1];
                result[0] = arr1;

                int[] arr2 = new int[1];
                result[1] = arr2;

                int[] arr3 = new int[1];
                result[3] = arr3;

                arr2[0] = flags;
                arr1[0] = flags;

                result[2] = null;

                // A fresh Random gives a seed in 0..1551393089, so slot 3 differs from call to
                // call in this branch.
                int seed = new Random().nextInt(1551393090);
                int base = -291479198 + (~(0xf46819da | seed) | 0xb03a625) * 576
                        + (~(~seed | 0xff6bbfff) | 0x10281198) * 576 - 935996608;
                // -1 - ~x equals x, so scaled is base * -475.
                int scaled = -1 - ~(base * -475);
                // ~(0xffffffff ^ base | base) is ~(~base | base), which is 0 for any base, so
                // cleared is 0.
                int cleared = ~(0xffffffff ^ base | base);
                int notBase = ~base;
                int neither = ~(notBase & flags | notBase ^ flags);
                int weighted = -(-((cleared & neither | cleared ^ neither) * -476));
                // (x & y) + (x | y) equals x + y.
                int sum = (scaled & weighted) + (scaled | weighted);
                int notBaseAgain = ~base;
                int weightedOnly = -(-(~(notBaseAgain | flags) * 952));
                int notFlags = ~flags;
                int mixed = (sum ^ weightedOnly) + ((weightedOnly & sum) << 1)
                        + ~(notBaseAgain & notFlags | notBaseAgain ^ notFlags) * 476;
                int quota = stringArrayToPointer.checkSeed();
                int scaledMixed = mixed * 399;
                int scaledB = b * 399;
                int sumScaled = (scaledMixed & scaledB) + (scaledMixed | scaledB);
                int notMixed = ~mixed;
                int onlyB = ~(notMixed ^ b | notMixed & b);
                int notB = ~b;
                int onlyMixed = ~(notB ^ mixed | notB & mixed);
                int weightedOr = -(-((onlyB ^ onlyMixed | onlyMixed & onlyB | ~(notB ^ quota | notB & quota)) * 398));
                // acc is sumScaled + weightedOr, written with the or-shift-minus-xor form of
                // addition.
                int acc = ((sumScaled | weightedOr) << 1) - (weightedOr ^ sumScaled);
                int weightedAny = -(-((mixed ^ b | mixed & b) * -1194));
                int notQuota = ~quota;
                int neitherQuota = ~(notQuota & notB | notB ^ notQuota);
                int onlyBAgain = ~(notMixed ^ b | notMixed & b);
                int joined = neitherQuota & onlyBAgain | neitherQuota ^ onlyBAgain;
                int onlyMixedAgain = ~(notB ^ mixed | notB & mixed);
                // -~x - 1 equals x, so the tail adds the parenthesized product back unchanged.
                int total = (acc ^ weightedAny) + ((weightedAny & acc) << 1)
                        - ~((joined & onlyMixedAgain | joined ^ onlyMixedAgain) * 398) - 1;
                int shifted = total << 13;
                int x13 = (shifted | total) & ~(total & shifted);
                int high = x13 >>> 17;
                int x17 = ~x13 & high | ~high & x13;
                int low = x17 << 5;
                arr3[0] = (x17 | low) & ~(x17 & low);
            }

            if (((int[]) result[0])[0] != flags) {
                int i1 = stateB + 97;
                stateA = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                return result;
            }

            // Gets a Set from a reflectively resolved static no-argument method. The cached lookup
            // is built from a name that decodeTag reads out of stringBytes.
            Set<?> set;
            try {
                Object m = getAlgorithm.read(702385993);
                if (m == null) {
                    int base = TextUtils.indexOf("", "", 0) + 1074;
                    float len = PointF.length(0.0F, 0.0F);
                    int size = 33 - (len > 0.0F ? 1 : len == 0.0F ? 0 : -1);
                    char ch = (char) (TextUtils.indexOf("", '0') + 1);
                    byte[] bytes = stringBytes;
                    byte first = (byte) bytes[7];
                    byte second = (byte) (bytes[10] - 1);
                    Object[] name = new Object[1];
                    decodeTag((byte) 46, first, second, name);
                    m = getAlgorithm.read(base, size, ch, 1322171259, false, (String) name[0], new Class[0]);
                }
                set = (Set<?>) ((Method) m).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The cached object here is used as a static Field and read with get(null). Its value
            // is then tested for membership in the set.
            Object m = getAlgorithm.read(1782280897);
            if (m == null) {
                int m1 = 1074 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int m2 = 33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char c = (char) KeyEvent.getDeadChar(0, 0);
                byte[] bytes = stringBytes;
                byte b1 = (byte) (bytes[10] - 1);
                byte b2 = (byte) bytes[28];
                Object[] name = new Object[1];
                decodeTag(b1, (byte) b1, b2, name);
                m = getAlgorithm.read(m1, m2, c, 220743411, false, (String) name[0], null);
            }
            // break matched skips the SDK test when neither of the two field values is in the set;
            // a hit on either goes on to the SDK_INT == 30 check.
            matched: {
                if (!set.contains(((Field) m).get(null))) {
                    Object other = getAlgorithm.read(683666350);
                    if (other == null) {
                        int base = 1074 - TextUtils.getOffsetBefore("", 0);
                        int rep = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33;
                        char kc = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        byte[] bytes = stringBytes;
                        byte b1 = (byte) bytes[7];
                        byte b2 = (byte) (bytes[10] - 1);
                        Object[] name = new Object[1];
                        decodeTag((byte) 46, b1, b2, name);
                        other = getAlgorithm.read(base, rep, kc, 1336729500, false, (String) name[0], null);
                    }
                    if (!set.contains(((Field) other).get(null))) {
                        break matched;
                    }
                }
                // Only API level 30 returns sdkResult here; any other level goes on to the a &
                // 0x20 test.
                if (Build.VERSION.SDK_INT == 30) {
                    int k = stateA + 47;
                    int counter = k % 128;
                    stateB = counter;
                    int p = k % 2;

                    Object[] sdkResult = new Object[4];
                    int[] p1 = new int[1];
                    sdkResult[0] = p1;
                    int[] p2 = new int[1];
                    sdkResult[1] = p2;
                    int[] p3 = new int[1];
                    sdkResult[3] = p3;

                    // ((c | k) << 1) - (c ^ k) is c + k, so next is counter + 69 and step at 556
                    // is nextCounter + 31.
                    int next = ((counter | 0x45) << 1) - (counter ^ 0x45);
                    int nextCounter = next % 128;
                    stateA = nextCounter;
                    int parity;
                    if (next % 2 != 0) {
                        parity = 1;
                    } else {
                        parity = 0;
                    }
                    int step = ((nextCounter | 0x1f) << 1) - (nextCounter ^ 0x1f);
                    int stepCounter = stateB = step % 128;
                    int stepParity = step % 2;
                    p2[0] = flags;
                    p1[0] = flags;
                    int gate = stepCounter + 73;
                    stateA = gate % 128;
                    int head;
                    int tail;
                    // gate parity picks how head and tail are built: from maxMemory, or from flags
                    // with a constant tail.
                    if (gate % 2 != 0) {
                        sdkResult[2] = null;
                        int maxMemory = (int) Runtime.getRuntime().maxMemory();
                        head = -565060782 + (~(0x20b313fd | maxMemory) | 0x6008800) * -140 + ~(0x26b39bfd | maxMemory) * 70;
                        tail = (~(maxMemory | 0x61089e5) | 0x26a39a18) * 70;
                    } else {
                        sdkResult[2] = null;
                        head = -344200942 + (0xfbc5feef | flags) * -381 + (~(~flags | 0xf9c57e69) | 0x2ac49eef) * 381;
                        tail = 1246991568;
                    }
                    int base = head + tail;
                    int calc = onCreatelambda1$2.checkState();
                    int weightedParity = parity * 465;
                    int weightedBase = base * -463;
                    // sum is weightedParity + weightedBase, written as and-plus-or.
                    int sum = (weightedParity & weightedBase) + (weightedParity | weightedBase);
                    int notBase = ~base;
                    int notCalc = ~calc;
                    int neither = ~(notBase | notCalc);
                    int notBaseAgain = ~base;
                    int current = stateB;
                    // advanced is current + 0x73; its parity picks how acc is formed.
                    int advanced = (current ^ 0x73) + ((current & 0x73) << 1);
                    stateA = advanced % 128;
                    int acc;
                    if (advanced % 2 != 0) {
                        int onlyBase = ~(notBaseAgain | parity);
                        acc = sum >> 464 % (~(notCalc & parity | notCalc ^ parity) | (neither & onlyBase | neither ^ onlyBase));
                    } else {
                        int onlyBase = ~(notBaseAgain ^ parity | notBaseAgain & parity);
                        int weighted = -(-((onlyBase & neither | neither ^ onlyBase | ~(~calc | parity)) * 464));
                        // acc is weighted + sum.
                        acc = (weighted | sum) + (sum & weighted);
                    }
                    int notParity = ~parity;
                    int either = notParity & calc | calc ^ notParity;
                    int total = -(-(acc + -464 * (notBaseAgain & either | either ^ notBaseAgain)
                            + (~(calc | parity) | ~(notBase & parity | notBase ^ parity)) * 464));
                    // mixed is b + total, since (x & y) + (x | y) is x + y; the xorshift steps
                    // follow.
                    int mixed = (b & total) + (total | b);
                    int shifted = mixed << 13;
                    int x13 = (shifted | mixed) & ~(mixed & shifted);
                    int high = x13 >>> 17;
                    int x17 = (x13 | high) & ~(x13 & high);
                    int low = x17 << 5;
                    p3[0] = ~x17 & low | ~low & x17;
                    return sdkResult;
                }
            }

            // Bit 0x20 of a set skips the probe and goes straight to the fallback array.
            if ((a & 0x20) == 0) {
                int entry = stateA + 23;
                stateB = entry % 128;
                int entryParity = entry % 2;
                boolean equals;
                resolved: {
                    try {
                        // The parity of entry picks the SDK bound, 125 or 33; levels at or below
                        // it compare a reflective String lookup with a decoded expected value.
                        if (entryParity == 0 ? Build.VERSION.SDK_INT <= 125 : Build.VERSION.SDK_INT <= 33) {
                            byte[] keyIndices = {};
                            int[] keyParams = {};
                            Object[] keyName = new Object[1];
                            decodeString(keyIndices, keyParams, false, keyName);
                            String key = (String) keyName[0];
                            Object model;
                            try {
                                // Decoded key passed to a static method taking one String,
                                // resolved and cached like the others.
                                Object[] args = {key};
                                Object lookup = getAlgorithm.read(-930621006);
                                if (lookup == null) {
                                    int base = 368 - View.MeasureSpec.getMode(0);
                                    int size = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                                    float vol = AudioTrack.getMaxVolume();
                                    char ch = (char) ((vol > 0.0F ? 1 : vol == 0.0F ? 0 : -1) + 3289);
                                    byte first = (byte) -stringBytes[16];
                                    Object[] tag = new Object[1];
                                    decodeTag((byte) 24, first, (byte) (first + 4), tag);
                                    lookup = getAlgorithm.read(base, size, ch, -1349194368, false, (String) tag[0],
                                            new Class[]{String.class});
                                }
                                model = ((Method) lookup).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The expected value is decoded with a one-entry indices array, so the
                            // chaining pass uses the first transform for position 0. A null model
                            // throws NullPointerException here, which the Exception catch turns
                            // into equals = false.
                            byte[] expectedIndices = {1};
                            int[] expectedParams = {};
                            Object[] expected = new Object[1];
                            decodeString(expectedIndices, expectedParams, false, expected);
                            equals = model.equals((String) expected[0]);
                            break resolved;
                        }

                        int current = stateB;
                        // (c & k) + (c | k) is c + k, so step is current + 0x1d; its parity picks
                        // whether the key is decoded forward or reversed.
                        int step = (current & 0x1d) + (current | 0x1d);
                        stateA = step % 128;
                        int stepParity = step % 2;
                        long queryId;
                        if (stepParity != 0) {
                            byte[] keyIndices = {};
                            int[] keyParams = {};
                            Object[] keyName = new Object[1];
                            decodeString(keyIndices, keyParams, false, keyName);
                            String key = (String) keyName[0];
                            try {
                                Object[] args = {key};
                                Object lookup = getAlgorithm.read(-1211374821);
                                if (lookup == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int base = 1173 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int size = TextUtils.getOffsetBefore("", 0) + 11;
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    char ch = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 51815);
                                    byte first = (byte) (stringBytes[1] - 1);
                                    Object[] tag = new Object[1];
                                    decodeTag((byte) 41, first, (byte) (first | 7), tag);
                                    lookup = getAlgorithm.read(base, size, ch, -791095511, false, (String) tag[0],
                                            new Class[]{String.class});
                                }
                                // The lookup must return a Long. A null result fails on unboxing,
                                // and that exception also ends the probe as false.
                                queryId = (Long) ((Method) lookup).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            byte[] keyIndices = {};
                            int[] keyParams = {};
                            Object[] keyName = new Object[1];
                            decodeString(keyIndices, keyParams, true, keyName);
                            String key = (String) keyName[0];
                            try {
                                Object[] args = {key};
                                Object lookup = getAlgorithm.read(-1211374821);
                                if (lookup == null) {
                                    int base = 1173 - View.MeasureSpec.getSize(0);
                                    int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                                    char ch = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 51816);
                                    byte first = (byte) (stringBytes[1] - 1);
                                    Object[] tag = new Object[1];
                                    decodeTag((byte) 41, first, (byte) (first | 7), tag);
                                    lookup = getAlgorithm.read(base, size, ch, -791095511, false, (String) tag[0],
                                            new Class[]{String.class});
                                }
                                queryId = (Long) ((Method) lookup).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        // Mixes queryId with mask and flags in 64-bit arithmetic; allOnes is -1,
                        // so x ^ allOnes is ~x.
                        long mask = 1807078402;
                        long positiveWeight = 503;
                        long negativeWeight = -502;
                        long maskOrValue = mask | queryId;
                        long allOnes = -1;
                        long notMask = mask ^ allOnes;
                        long flagsLong = flags;
                        long notMaskOrNotFlags = notMask | flagsLong ^ allOnes;
                        long neitherSet = (maskOrValue | flagsLong) ^ allOnes;
                        long combined = positiveWeight * mask + positiveWeight * queryId + negativeWeight * maskOrValue
                                + negativeWeight * ((notMask | queryId ^ allOnes) ^ allOnes | notMaskOrNotFlags ^ allOnes | neitherSet)
                                + 502 * (neitherSet | allOnes ^ (notMaskOrNotFlags | queryId)) + -1813462443;
                        int notFlags = ~flags;
                        // & binds looser than +, so each part is a half of combined masked by the
                        // whole sum that follows it, not by the first term alone.
                        int highPart = (int) (combined >> 32) & (~(0x85410b8d | flags) | 0xa055954a) * 262 + 1545490706
                                + (~(0x85410b8d | notFlags) | 0xa055954a) * 262;
                        int lowPart = (int) combined & 1270861302 + ~(0xf7fbfeee | flags) * 623 + (0x82510400 | notFlags) * -623
                                + (~(0xe7fbac4c | flags) | 0x8040111 | ~(0x925156a2 | flags)) * 623;
                        // h & l | h ^ l is h | l, so the test passes only when the two parts OR to
                        // exactly 1.
                        if ((highPart & lowPart | highPart ^ lowPart) == 1) {
                            int counter = stateB;
                            int advanced = ((counter | 0x7d) << 1) - (counter ^ 0x7d);
                            stateA = advanced % 128;
                            // Only an even advanced value sets equals to true; an odd one falls
                            // out of the try to equals = false.
                            if (advanced % 2 == 0) {
                                equals = true;
                                break resolved;
                            }
                        } else {
                            int counter = stateA;
                            int advanced = (counter & 0xf) + (counter | 0xf);
                            stateB = advanced % 128;
                            int advancedParity = advanced % 2;
                        }
                    } catch (Exception e) {
                        // Any failure while probing counts as no match
                    }
                    // Reached by every path out of the try that did not break resolved with a
                    // match.
                    equals = false;
                }
                if (equals) {
                    int current = stateA;
                    int step = (current & 0x69) + (current | 0x69);
                    stateB = step % 128;
                    int stepParity = step % 2;
                    int notFlags = ~flags;

                    Object[] matchedResult = new Object[4];
                    int[] q1 = new int[1];
                    matchedResult[0] = q1;
                    int[] q2 = new int[1];
                    matchedResult[1] = q2;
                    int[] q3 = new int[1];
                    matchedResult[3] = q3;

                    q2[0] = flags;
                    // flags & ~0xa | ~flags & 0xa is flags ^ 0xa, flipping bits 1 and 3. For
                    // example, flags 5 gives 15 and flags 12 gives 6.
                    q1[0] = flags & ~0xa | notFlags & 0xa;
                    matchedResult[2] = null;

                    int base = -132361634 + (~(0xe77cf2b1 | flags) | 0x8000004 | ~(0x1ec39dde | notFlags)) * 886
                            + (~(0x18830d4e | notFlags) | 0xe409094) * -1772 + ~(notFlags | 0xe409094) * 886;
                    int nativeMask = ToNativeContext.checkMask();
                    // either is base | nativeMask.
                    int either = base ^ nativeMask | base & nativeMask;
                    int head = -6081 - ~-(-(base * 382)) + (either & ~0x10 | either ^ 0xffffffef) * -381;
                    int notBase = ~base;
                    int neither = ~(notBase & ~0x10 | 0xffffffef ^ notBase);
                    int onlyMask = ~(~nativeMask | base);
                    int weighted = (onlyMask & neither | neither ^ onlyMask | ~(base | 0x10)) * 381;
                    // sum is head + weighted.
                    int sum = (head & weighted) + (weighted | head);
                    int weightedLow = ~(~0x10 & base | 0xffffffef ^ base) * 381;
                    // b - ~X - 1 equals b + X, and X is sum + weightedLow, so total is b + sum +
                    // weightedLow.
                    int total = b - ~-(-(((sum | weightedLow) << 1) - (weightedLow ^ sum))) - 1;
                    int shifted = total ^ total << 13;
                    int high = shifted >>> 17;
                    int x17 = ~shifted & high | ~high & shifted;
                    q3[0] = x17 ^ x17 << 5;
                    int gate = stateA + 61;
                    stateB = gate % 128;
                    if (gate % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return matchedResult;
                }
            }

            // Result when the bit 0x20 probe is skipped or does not match. Slots 0 and 1 both hold
            // flags, and slot 3 mixes memory size, a parity bit and b.
            Object[] fallback = new Object[4];
            int[] s1 = new int[1];
            fallback[0] = s1;
            int[] s2 = new int[1];
            fallback[1] = s2;
            int[] s3 = new int[1];
            fallback[3] = s3;

            int current = stateB;
            // step is current + 0x43, and gate at 813 is current + 0x69; both start from the same
            // current, not from each other.
            int step = (current ^ 0x43) + ((current & 0x43) << 1);
            stateA = step % 128;
            int parity = step % 2 != 0 ? 1 : 0;
            s2[0] = flags;
            s1[0] = flags;
            int gate = (current ^ 0x69) + ((current & 0x69) << 1);
            stateA = gate % 128;
            if (gate % 2 != 0) {
                fallback[2] = null;
                throw null;
            }
            fallback[2] = null;
            int memory = (int) Runtime.getRuntime().totalMemory();
            int notMemory = ~memory;
            int base = -1002248666 + ~(0xf65fa124 | notMemory) * 979 + (memory | 0x1d233f07) * -979
                    + (~(memory | 0xf65fa124) | ~(notMemory | 0x1d233f07)) * 979;
            // -(-parity) is parity, so sum is base + 0 or base + 1 and total is b + sum.
            int negated = -(-parity);
            int sum = (base ^ negated) + ((negated & base) << 1);
            int total = (b ^ sum) + ((b & sum) << 1);
            int shifted = total << 13;
            int x13 = ~total & shifted | ~shifted & total;
            int high = x13 >>> 17;
            // (x | y) & ~(x & y) is x ^ y, the second xorshift step.
            int x17 = (x13 | high) & ~(x13 & high);
            int low = x17 << 5;
            int next = stateB + 17;
            int counter = next % 128;
            stateA = counter;
            if (next % 2 != 0) {
                ((int[]) fallback[4])[1] = x17 ^ low;
            } else {
                ((int[]) fallback[3])[0] = ~x17 & low | ~low & x17;
            }
            counter += 29;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return fallback;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Keeps the reference in the identity field; all other state is static.
     */
    public clearKnownCertificates(deleteAllCertificatesForIdentity identity) {
        this.identity = identity;
    }

    /**
     * Returns a string of 1 - 4 * p3 bytes. For example, p3 = -2 gives 9 and p3 = 0 gives 1. The
     * first byte is p2 + 115 and each later byte subtracts the next tableBytes entry, starting at
     * index p1 + 5. The two-argument String constructor with high byte 0 maps each byte to a char
     * in 0..255.
     */
    private static String decodeKey(byte p1, short p2, byte p3) {
        int a = p1 + 4;
        int b = 1 - p3 * 4;
        byte[] c = tableBytes;
        int d = p2 + 115;
        byte[] e = new byte[b];
        int f;
        int g;
        int h;

        if (c == null) {
            f = 0;
            g = a;
            h = d + -b;
        } else {
            f = 0;
            g = a;
            h = d;
        }

        while (true) {
            // g is advanced before the next read, so the first table entry used is at p1 + 5, not
            // p1 + 4.
            g = g + 1;
            e[f] = (byte) h;
            f = f + 1;
            // The length check comes after the write, so one value is stored per step and the loop
            // stops as soon as the array is full.
            if (f == b) {
                a = 0;
                return new String(e, a);
            }
            h = h + (-c[g]);
        }
    }

    /**
     * Writes a string of 20 - valLen bytes into states[0]. The first byte is headerLen + 73 and
     * each later byte subtracts the next stringBytes entry, starting at index header1 + 4. For
     * example, valLen 17 gives 3 bytes that read entries header1 + 4 and header1 + 5. A valLen
     * above 20 makes the array size negative and throws.
     */
    private static void decodeTag(short headerLen, byte valLen, int header1, Object[] states) {
        int tempA = header1 + 4;
        int tempB = headerLen + 73;
        byte[] bytes = stringBytes;
        byte[] targetBytes = new byte[20 - valLen];
        int i = 0;
        int goal = 19 - valLen;

        byte val;
        if (bytes == null) {
            i = 0;
            tempA += 1;
            tempB += -goal;
            val = (byte) tempB;
        } else {
            val = (byte) tempB;
        }

        while (true) {
            targetBytes[i] = val;
            // goal is the last index, so the check after each write ends the loop with exactly
            // goal + 1 bytes written.
            if (i == goal) {
                String decoded = new String(targetBytes, 0);
                states[0] = decoded;
                return;
            }
            int b = tempA;
            i++;
            int diff = -bytes[b];
            tempA = b + 1;
            tempB += diff;
            val = (byte) tempB;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged whether checked
        // or not. The RuntimeException return type lets callers write throw rethrow(x) so the
        // compiler treats the branch as ended.
        throw (T) thrown;
    }
}
