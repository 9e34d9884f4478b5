/*
 * Binds an injector factory for the MCIAuthenticateValidateQRPin fragment and adds static helpers
 * that examine the running process and device. probeState resolves class, method and field names
 * through decodeString and decodeSimpleString, reads values reflectively, and returns a four-slot
 * array whose first slot equals the caller's seed unless one of its checks trips. Reflective
 * targets come from getAlgorithm.read with a single int key; when that returns null, a second
 * overload is called with numeric arguments and a decoded name. The counters sequenceIndex,
 * sequenceStep, readCounter and branchCounter are shared static state advanced modulo 128 on many
 * paths, and their parity sometimes selects a branch. rethrow lets checked exceptions leave
 * methods that declare none, and the nested Builder caches Thread.activeCount.
 */
package kw.gov.paci.PACIMobileID.di;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import kw.gov.paci.PACIMobileID.fragments.home.authentication.MCIAuthenticateValidateQRPin;

import o.getAlgorithm;
import androidx.fragment.app.Fragment;
import o.modulus;
import dagger.android.AndroidInjector;

/**
 * Abstract holder: nothing here needs an instance, since every helper is static and the only
 * instance member is the abstract binding.
 */
public abstract class FragmentModule_ContributeAddPinRequestScreen {
    /**
     * Delta table read by decodeKeyName, starting at position 4 - start * 4.
     */
    private static final byte[] noBytes = {};
    /**
     * Counter written only as a value modulo 128 in decodeString, so it stays in 0..127 and feeds
     * sequenceStep.
     */
    private static int sequenceIndex = 0;
    /**
     * Partner counter to sequenceIndex; each is derived from the other plus a constant and reduced
     * modulo 128.
     */
    private static int sequenceStep = 1;
    /**
     * Delta table read by decodeSimpleString; probeState also indexes it to derive name lengths
     * and starts.
     */
    private static final byte[] EMPTY_BYTES = {};
    /**
     * Together with forwardDecode, picks which of decodeString's three index arrays is used;
     * neither flag is assigned in this class.
     */
    private static boolean reverseDecode = true;
    /**
     * Counter shared by probeState's branches, kept in 0..127 by the modulo 128 on every write.
     */
    private static int readCounter = 0;
    /**
     * Second probeState counter; the parity of values derived from it picks branches at the
     * SDK-dependent check.
     */
    private static int branchCounter = 1;
    /**
     * While true, decodeString skips the keyChars and indexes paths and decodes from the byte
     * offsets, which is what every call here supplies.
     */
    private static boolean forwardDecode = true;
    /**
     * Source character table: decodeString maps a copy of it char by char, then indexes into that
     * copy.
     */
    private static char[] charTable = {};
    /**
     * Passed to a reflective call whose int result is subtracted from every decoded character.
     */
    private static int seed = -377664280;
    /**
     * Value 4, so BLOCK_SIZE - 4 gives 0, BLOCK_SIZE << 2 gives 16 and BLOCK_SIZE | 0x2a gives 46
     * at the name-decoding call sites.
     */
    private static final int BLOCK_SIZE = 4;
    /**
     * Value 31, so flagMask & 3 is 3 and flagMask & 1 is 1, the offsets passed to decodeKeyName.
     */
    private static final int flagMask = 31;

    /**
     * Takes the nested subcomponent Builder and yields an AndroidInjector factory for a Fragment
     * subtype; it is abstract, with no implementation in this class.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCIAuthenticateValidateQRPinSubcomponent.Builder builder);

    // Decodes an obfuscated string from one of the three index sources into out[0].
    private static void decodeString(char[] keyChars, int[] indexes, byte[] offsets, int shift, Object[] out) {
        // Every Throwable, checked or not, ends in the outer catch and leaves through rethrow, so
        // the method needs no throws clause.
        try {
            int parity = 2 % 2;
            // decoder carries the loop bound in IconCompatParcelizer and the current index in
            // RemoteActionCompatParcelizer; the same object is also handed to a reflective call
            // after each character.
            modulus decoder = new modulus();
            char[] chars = charTable;
            Throwable failure;
            // Any failure inside this block breaks out with failure set; the code after the block
            // then throws its cause, or failure itself when there is none.
            decode: {
                // Each table char is replaced by the result of a reflective int-to-Character call
                // before any decoding, so the original charTable is never altered.
                if (chars != null) {
                    int length = chars.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char current = chars[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) current};
                            // A null from the keyed lookup triggers the longer overload, built
                            // from values that are constant on a normal device:
                            // combineMeasuredStates(0, 0) is 0, so first is 1298, and indexOf on
                            // an empty string gives -1, so methodKey is 33577.
                            Object method = getAlgorithm.read(-619388222);
                            if (method == null) {
                                int first = View.combineMeasuredStates(0, 0) + 1298;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // second is 15 whenever elapsedRealtime is positive, 14 at exactly
                                // zero.
                                int second = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
                                char methodKey = (char) (33576 - TextUtils.indexOf("", '0', 0));
                                byte nameOffset = (byte) 0;
                                byte nameStart = (byte) nameOffset;
                                method = getAlgorithm.read(first, second, methodKey, -1140336912, false,
                                        decodeKeyName(nameOffset, nameStart, (byte) nameStart), new Class[]{int.class});
                            }
                            // A null method or a result that is not a Character throws here and is
                            // caught below, which ends the whole decode.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    chars = mapped;
                }
                // The key comes from the static seed through one more reflective call and is
                // subtracted from each decoded char in all three paths.
                int seedValue = seed;
                int key;
                try {
                    Object[] args = {seedValue};
                    Object method = getAlgorithm.read(-1567190001);
                    if (method == null) {
                        // first is 254 and second is 10; the fling velocity shifted right by 16 is
                        // 0 for any value below 65536, and nameOffset 3 minus 3 gives a start of
                        // 0.
                        int first = 254 - View.combineMeasuredStates(0, 0);
                        int second = TextUtils.getTrimmedLength("") + 10;
                        char methodKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte nameOffset = (byte) (flagMask & 3);
                        byte nameStart = (byte) (nameOffset - 3);
                        method = getAlgorithm.read(first, second, methodKey, -981098435, false,
                                decodeKeyName(nameOffset, nameStart, (byte) nameStart), new Class[]{int.class});
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // With both flags at their initial true value, control skips these two paths and
                // goes straight to the offsets path at the end.
                if (!forwardDecode) {
                    if (!reverseDecode) {
                        decoder.IconCompatParcelizer = indexes.length;
                        char[] result = new char[decoder.IconCompatParcelizer];
                        decoder.RemoteActionCompatParcelizer = 0;
                        while (decoder.RemoteActionCompatParcelizer < decoder.IconCompatParcelizer) {
                            // Fills result back to front: for length 3, result[0] reads
                            // indexes[2], result[2] reads indexes[0], each shifted down by shift
                            // and lowered by key.
                            result[decoder.RemoteActionCompatParcelizer] = (char) (chars[indexes[decoder.IconCompatParcelizer
                                    - 1 - decoder.RemoteActionCompatParcelizer] - shift] - key);
                            decoder.RemoteActionCompatParcelizer++;
                            // Advances the shared counters; sequenceIndex becomes (sequenceStep +
                            // 117) mod 128, for example 118 when sequenceStep is 1.
                            int step = sequenceStep + 117;
                            sequenceIndex = step % 128;
                            int stepParity = step % 2;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // keyChars path: its length sets the loop bound, and the index advances only
                    // through the reflective call made after each char.
                    decoder.IconCompatParcelizer = keyChars.length;
                    char[] result = new char[decoder.IconCompatParcelizer];
                    decoder.RemoteActionCompatParcelizer = 0;
                    while (true) {
                        if (decoder.RemoteActionCompatParcelizer >= decoder.IconCompatParcelizer) {
                            out[0] = new String(result);
                            return;
                        }
                        int step = sequenceIndex + 123;
                        sequenceStep = step % 128;
                        // Parity of the advanced counter picks which expression fills the current
                        // char; both paths pass decoder to the same reflective call afterward.
                        if (step % 2 == 0) {
                            result[decoder.RemoteActionCompatParcelizer] = (char) (chars[keyChars[decoder.IconCompatParcelizer
                                    - 1 << decoder.RemoteActionCompatParcelizer] / shift] / key);
                            try {
                                // The loop has no increment of its own, so it ends only if this
                                // call moves decoder.RemoteActionCompatParcelizer forward.
                                Object[] args = {decoder, decoder};
                                Object method = getAlgorithm.read(1294190705);
                                if (method == null) {
                                    // getBitsPerPixel(0) is -1 for an unknown format, so first is
                                    // 611 and second is 27, the same values the other two call
                                    // sites compute by other means.
                                    int first = ImageFormat.getBitsPerPixel(0) + 612;
                                    int second = KeyEvent.normalizeMetaState(0) + 27;
                                    // Process ids below 4194304 shift to 0, matching the zero key
                                    // of the other call sites.
                                    char methodKey = (char) (android.os.Process.myPid() >> 22);
                                    byte nameOffset = (byte) (flagMask & 1);
                                    byte nameStart = (byte) (nameOffset - 1);
                                    method = getAlgorithm.read(first, second, methodKey, 707853379, false,
                                            decodeKeyName(nameOffset, nameStart, (byte) nameStart),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            result[decoder.RemoteActionCompatParcelizer] = (char) (chars[keyChars[decoder.IconCompatParcelizer
                                    - 1 - decoder.RemoteActionCompatParcelizer] - shift] - key);
                            try {
                                Object[] args = {decoder, decoder};
                                Object method = getAlgorithm.read(1294190705);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    // PointF.length(0, 0) is 0, so the sign term is 0 and first is
                                    // 611.
                                    int first = 611 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    int second = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27;
                                    char methodKey = (char) Color.blue(0);
                                    byte nameOffset = (byte) (flagMask & 1);
                                    byte nameStart = (byte) (nameOffset - 1);
                                    method = getAlgorithm.read(first, second, methodKey, 707853379, false,
                                            decodeKeyName(nameOffset, nameStart, (byte) nameStart),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Unlike the other branch, a failure here is rethrown directly
                                // with its cause unwrapped instead of going through the decode
                                // label.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
                // Offsets path: both counters advance before the loop, sequenceStep to
                // (sequenceIndex + 85) mod 128 and then sequenceIndex to (sequenceStep + 25) mod
                // 128.
                int step = sequenceIndex + 85;
                sequenceStep = step % 128;
                int stepParity = step % 2;
                decoder.IconCompatParcelizer = offsets.length;
                char[] result = new char[decoder.IconCompatParcelizer];
                decoder.RemoteActionCompatParcelizer = 0;
                int nextStep = sequenceStep + 25;
                sequenceIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                while (true) {
                    if (decoder.RemoteActionCompatParcelizer >= decoder.IconCompatParcelizer) {
                        out[0] = new String(result);
                        return;
                    }
                    // Offsets are signed bytes, so shift lifts them into table range; with shift
                    // 127, an offset of -100 reads index 27. Offsets are read back to front.
                    result[decoder.RemoteActionCompatParcelizer] = (char) (chars[offsets[decoder.IconCompatParcelizer - 1
                            - decoder.RemoteActionCompatParcelizer] + shift] - key);
                    try {
                        Object[] args = {decoder, decoder};
                        Object method = getAlgorithm.read(1294190705);
                        if (method == null) {
                            // The tap timeout shifted by 16 is 0 for any timeout below 65536, and
                            // getCapsMode on an empty string is 0, giving 611 and 27 again.
                            int first = (ViewConfiguration.getTapTimeout() >> 16) + 611;
                            int second = 27 - TextUtils.getCapsMode("", 0, 0);
                            char methodKey = (char) View.getDefaultSize(0, 0);
                            byte nameOffset = (byte) (flagMask & 1);
                            byte nameStart = (byte) (nameOffset - 1);
                            method = getAlgorithm.read(first, second, methodKey, 707853379, false,
                                    decodeKeyName(nameOffset, nameStart, (byte) nameStart),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            // Reached only by leaving the decode block through a failure; the reflective wrapper's
            // cause is preferred so callers see the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    // Returns {int[]{marker}, int[]{seedArg}, null, int[]{mixed}}; the marker differs from seedArg when a check trips.
    public static Object[] probeState(Context context, int seedArg, int info, int size) {
        // All failures below, checked or not, pass through rethrow in the outer catch.
        try {
            int parity = 2 % 2;
            // Advances readCounter and keeps the same step modulo 128 in branchCounter before any
            // check runs.
            int step = readCounter + 7;
            int stepMod = step % 128;
            branchCounter = stepMod;
            int stepParity = step % 2;
            // A null context produces a result at once, with marker and second slot both equal to
            // seedArg.
            if (context == null) {
                stepMod += 37;
                readCounter = stepMod % 128;
                int nullParity = stepMod % 2;
                Object[] nullResult = new Object[4];
                int[] first = (int[]) (nullResult[0] = new int[1]);
                int[] second = (int[]) (nullResult[1] = new int[1]);
                int[] hash = (int[]) (nullResult[3] = new int[1]);
                second[0] = seedArg;
                first[0] = seedArg;
                nullResult[2] = null;
                // The hash input adds size to a fixed mix of seedArg, then three xor-shift steps
                // (13 left, 17 right unsigned, 5 left) scramble it; an input of 1 gives 8193, then
                // 8193, then 270369.
                int mixed = size + (1732999698 + (~(0x3f323bd | seedArg) | 0x2804c000) * 104
                        + ~(~seedArg | 0xfebedde2) * -104 + (seedArg | 0x2ab6c1a0) * 104);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                hash[0] = folded ^ folded << 5;
                return nullResult;
            }
            int next = stepMod + 13;
            readCounter = next % 128;
            int nextParity = next % 2;
            Object contextResult;
            try {
                // Decodes a class name and a no-argument method name, then invokes that method on
                // context; the result feeds the field read below.
                byte[] classBytes = {};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The packed position for group 0 is compared with zero; the shift is 127 when it
                // equals zero.
                int classShift = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] className = new Object[1];
                decodeString(null, null, classBytes, classShift, className);
                Class<?> contextClass = Class.forName(((String) className[0]).intern());
                byte[] methodBytes = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The shift is 127 whenever elapsedRealtime is positive.
                int methodShift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                Object[] methodName = new Object[1];
                decodeString(null, null, methodBytes, methodShift, methodName);
                // A null parameter-type array asks getMethod for the overload with no parameters,
                // and a null argument array invokes it with none.
                contextResult = contextClass.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            byte[] classBytes = {};
            // Fade duration shifted right by 16 is 0 for any duration below 65536, leaving a shift
            // of 127.
            int classShift = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] className = new Object[1];
            decodeString(null, null, classBytes, classShift, className);
            Class<?> resultClass = Class.forName(((String) className[0]).intern());
            byte[] fieldBytes = {};
            // The shift is 127 when the index of an empty needle in an empty string is 0.
            int fieldShift = TextUtils.indexOf("", "") + 127;
            Object[] fieldName = new Object[1];
            decodeString(null, null, fieldBytes, fieldShift, fieldName);
            Object[] result;
            // Reads a public int field of contextResult and tests bit 0x2; when it is set, the
            // marker gets its low bit flipped, so seedArg 6 yields 7.
            if ((resultClass.getField(((String) fieldName[0]).intern()).getInt(contextResult) & 2) != 0) {
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                int[] hash = (int[]) (result[3] = new int[1]);
                second[0] = seedArg;
                first[0] = seedArg ^ 1;
                result[2] = null;
                int invertedSeed = ~seedArg;
                // A different constant mix for this branch, then the same xor-shift scramble as
                // every result.
                int mixed = size + (131000304 + (~(0xc7ddfad3 | invertedSeed) | 0x115e6749) * -933
                        + (~(invertedSeed | 0x115e6749) | 0xc6819892) * 933 - 172878091);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                hash[0] = folded ^ folded << 5;
            } else {
                // Bit 0x2 clear: the marker keeps seedArg and the probe continues to the later
                // checks.
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                second[0] = seedArg;
                first[0] = seedArg;
                result[2] = null;
                // The hash here depends on elapsed CPU time, so it differs between calls even for
                // identical arguments.
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int invertedCpu = ~cpuTime;
                int masked = ~(0xfdbf1c45 | invertedCpu) | 0x2404192 | ~(0x2482ba28 | invertedCpu);
                int mixed = size + (856124510 + (~(cpuTime | 0xdb7de7ff) | masked) * 590 + masked * -1180
                        + (~(0xdb7d45d7 | invertedCpu) | ~(invertedCpu | 0x240e3ba)) * 590);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[3])[0] = folded ^ folded << 5;
            }
            // A flipped marker ends the probe here, so none of the later checks run.
            if (((int[]) result[0])[0] != seedArg) {
                int counter = branchCounter + 17;
                readCounter = counter % 128;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }
            Set valueSet;
            try {
                // Obtains a Set from a no-argument static method; the next two static field values
                // are tested for membership in it.
                Object method = getAlgorithm.read(702385993);
                if (method == null) {
                    int first = 1074 - Color.green(0);
                    int second = 33 - TextUtils.indexOf("", "", 0, 0);
                    char methodKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    byte[] nameData = EMPTY_BYTES;
                    byte nameLength = (byte) nameData[7];
                    byte nameStart = (byte) -nameData[8];
                    // 4 | 0x2a is 46, the increment base handed to decodeSimpleString.
                    byte nameKey = (byte) (BLOCK_SIZE | 0x2a);
                    Object[] name = new Object[1];
                    decodeSimpleString(nameLength, nameStart, nameKey, name);
                    method = getAlgorithm.read(first, second, methodKey, 1322171259, false, (String) name[0], new Class[0]);
                }
                valueSet = (Set) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Static field whose value is tested against valueSet; it is resolved with a null
            // parameter-type argument.
            Object field = getAlgorithm.read(1782280897);
            if (field == null) {
                int first = 1074 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int second = TextUtils.indexOf("", '0') + 34;
                long threadTime = SystemClock.currentThreadTimeMillis();
                // For any thread time above -1 the comparison yields 1, so the key is 0.
                char fieldKey = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                int blockSize = BLOCK_SIZE;
                // nameLength is 0 and nameLength | 0x16 is 22, so decodeSimpleString builds 20
                // bytes starting at data position 8 with a first value of 73.
                byte nameLength = (byte) (blockSize - 4);
                Object[] name = new Object[1];
                decodeSimpleString(nameLength, (byte) (nameLength | 0x16), (byte) (blockSize - 4), name);
                field = getAlgorithm.read(first, second, fieldKey, 220743411, false, (String) name[0], null);
            }
            // Runs the SDK check when either field value is in valueSet; when neither is, break
            // check skips it.
            check: {
                if (!valueSet.contains(((Field) field).get(null))) {
                    Object otherField = getAlgorithm.read(683666350);
                    if (otherField == null) {
                        int first = (KeyEvent.getMaxKeyCode() >> 16) + 1074;
                        int second = 33 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char fieldKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte[] nameData = EMPTY_BYTES;
                        byte nameLength = (byte) nameData[7];
                        byte nameStart = (byte) -nameData[8];
                        byte nameKey = (byte) (BLOCK_SIZE | 0x2a);
                        Object[] name = new Object[1];
                        decodeSimpleString(nameLength, nameStart, nameKey, name);
                        otherField = getAlgorithm.read(first, second, fieldKey, 1336729500, false, (String) name[0], null);
                    }
                    if (!valueSet.contains(((Field) otherField).get(null))) {
                        break check;
                    }
                }
                // Only on API level 30 does a membership hit end the probe early; the marker stays
                // seedArg, while the hash mixes the process start uptime.
                if (Build.VERSION.SDK_INT == 30) {
                    Object[] sdkResult = new Object[4];
                    int[] first = (int[]) (sdkResult[0] = new int[1]);
                    int[] second = (int[]) (sdkResult[1] = new int[1]);
                    sdkResult[3] = new int[1];
                    second[0] = seedArg;
                    first[0] = seedArg;
                    sdkResult[2] = null;
                    int startUptime = (int) android.os.Process.getStartUptimeMillis();
                    int mixed = size + (2118173970
                            + (~(0x36cf47b | startUptime) | 0xdc810280 | ~(0x2356a967 | startUptime)) * -744
                            + (~startUptime | 0x344a063) * 744 + (startUptime | 0x237efd7f) * 744);
                    int shifted = mixed ^ mixed << 13;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) sdkResult[3])[0] = folded ^ folded << 5;
                    return sdkResult;
                }
            }
            defaultPath: {
                // Bit 0x20 of info set skips every remaining check and returns the default result.
                if ((info & 0x20) == 0) {
                    flagged: {
                        unflagged: {
                            Exception failure;
                            recentSdk: {
                                boolean equals;
                                try {
                                    // Above API 33 this key comparison is skipped in favour of the
                                    // counter-chosen numeric checks at the recentSdk label's exit.
                                    if (Build.VERSION.SDK_INT > 33) {
                                        break recentSdk;
                                    }
                                    byte[] keyBytes = {};
                                    int keyShift = 127 - TextUtils.getCapsMode("", 0, 0);
                                    Object[] keyName = new Object[1];
                                    decodeString(null, null, keyBytes, keyShift, keyName);
                                    String key = ((String) keyName[0]).intern();
                                    Object value;
                                    try {
                                        Object[] args = {key};
                                        // Reads a value by the decoded String key through a
                                        // reflective static method; equality with a second decoded
                                        // string decides flagged or default.
                                        Object method = getAlgorithm.read(-930621006);
                                        if (method == null) {
                                            int first = 368 - TextUtils.getOffsetAfter("", 0);
                                            int second = KeyEvent.keyCodeFromString("") + 11;
                                            char methodKey = (char) (View.resolveSizeAndState(0, 0, 0) + 3290);
                                            byte nameLength = (byte) -EMPTY_BYTES[16];
                                            byte nameStart = (byte) (BLOCK_SIZE - 4);
                                            Object[] name = new Object[1];
                                            decodeSimpleString(nameLength, nameStart, (byte) (nameStart | 0x18), name);
                                            method = getAlgorithm.read(first, second, methodKey, -1349194368, false,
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
                                    byte[] expectedBytes = {-102};
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int expectedShift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                                    Object[] expected = new Object[1];
                                    decodeString(null, null, expectedBytes, expectedShift, expected);
                                    equals = value.equals(((String) expected[0]).intern());
                                } catch (Exception e) {
                                    failure = e;
                                    break unflagged;
                                }
                                int counter = readCounter + 69;
                                branchCounter = counter % 128;
                                int counterParity = counter % 2;
                                // A match goes to the flagged result with marker seedArg ^ 0xa; no
                                // match returns the default result.
                                if (equals) {
                                    break flagged;
                                }
                                break defaultPath;
                            }
                            // Counter parity picks one of two reads of a long by a String key;
                            // each read is then mixed into a value and tested against a mask.
                            int counter = branchCounter + 11;
                            readCounter = counter % 128;
                            int counterParity = counter % 2;
                            try {
                                if (counterParity != 0) {
                                    byte[] keyBytes = {};
                                    int keyShift = KeyEvent.normalizeMetaState(1) * 29;
                                    Object[] keyName = new Object[1];
                                    decodeString(null, null, keyBytes, keyShift, keyName);
                                    String key = ((String) keyName[0]).intern();
                                    long longValue;
                                    try {
                                        Object[] args = {key};
                                        Object method = getAlgorithm.read(-1211374821);
                                        if (method == null) {
                                            int first = Gravity.getAbsoluteGravity(0, 0) + 1173;
                                            int second = Color.argb(0, 0, 0, 0) + 11;
                                            char methodKey = (char) (51816
                                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                            byte nameLength = (byte) (BLOCK_SIZE << 2);
                                            byte nameStart = (byte) EMPTY_BYTES[23];
                                            Object[] name = new Object[1];
                                            decodeSimpleString(nameLength, nameStart, (byte) 41, name);
                                            method = getAlgorithm.read(first, second, methodKey, -791095511, false,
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
                                    // Mixes the read long with a fixed constant and seedArg using
                                    // 64-bit arithmetic, then tests it against a mask derived from
                                    // elapsed CPU time; a zero outcome means flagged.
                                    long constant = 1370794304;
                                    long allBits = -1;
                                    long invertedConstant = constant ^ allBits;
                                    long factor = 333;
                                    long seedValue = seedArg;
                                    long invertedSeed = seedValue ^ allBits;
                                    long mixed = -665 * constant + 334 * longValue + -333 * invertedConstant
                                            + ((invertedConstant | invertedSeed) ^ allBits | (longValue | seedValue) ^ allBits) * factor
                                            + factor * (allBits ^ (invertedSeed | longValue) | (seedValue | invertedConstant) ^ allBits)
                                            + -1377178345;
                                    int invertedCpu = ~(int) android.os.Process.getElapsedCpuTime();
                                    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                                    int cpuMask = ~(0xfffbffd7 | cpuTime);
                                    if (((int) (mixed << 6) & -1109419446 + ~(0xd4e9fcf9 | invertedCpu) * 52
                                            + (~(0xc4e858f1 | invertedCpu) | (~(0x6f3e0346 | invertedCpu) | 0x1001a408)) * -52
                                            + (~(invertedCpu | 0x3b17a70e) | 0x44280040) * 52 | (int) mixed & -1324934191
                                            + (0x55012581 | cpuMask) * -476 + cpuMask * 952 + ~(~cpuTime | 0xfffbffd7) * 476) == 0) {
                                        break flagged;
                                    }
                                } else {
                                    byte[] keyBytes = {};
                                    int keyShift = 127 - KeyEvent.normalizeMetaState(0);
                                    Object[] keyName = new Object[1];
                                    decodeString(null, null, keyBytes, keyShift, keyName);
                                    String key = ((String) keyName[0]).intern();
                                    long longValue;
                                    try {
                                        Object[] args = {key};
                                        Object method = getAlgorithm.read(-1211374821);
                                        if (method == null) {
                                            int first = MotionEvent.axisFromString("") + 1174;
                                            int second = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                            char methodKey = (char) (Color.red(0) + 51816);
                                            byte nameLength = (byte) (BLOCK_SIZE << 2);
                                            byte nameStart = (byte) EMPTY_BYTES[23];
                                            Object[] name = new Object[1];
                                            decodeSimpleString(nameLength, nameStart, (byte) 41, name);
                                            method = getAlgorithm.read(first, second, methodKey, -791095511, false,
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
                                    // This path mixes the read long with a fixed constant and the
                                    // runtime's maximum memory, then checks it against a mask
                                    // built from seedArg; an outcome of exactly 1 means flagged.
                                    long constant = 1421505971;
                                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                                    long lowFactor = -209;
                                    long highFactor = 210;
                                    long allBits = -1;
                                    long invertedConstant = constant ^ allBits;
                                    long invertedValue = longValue ^ allBits;
                                    long memory = maxMemory;
                                    long invertedMemory = memory ^ allBits;
                                    long mixed = lowFactor * constant + lowFactor * longValue
                                            + ((invertedConstant | invertedValue) ^ allBits) * highFactor
                                            + ((invertedValue | invertedMemory) ^ allBits | (invertedConstant | memory) ^ allBits) * highFactor
                                            + highFactor * ((memory | (invertedValue | constant)) ^ allBits
                                            | (invertedConstant | invertedMemory | longValue) ^ allBits) + -1427890012;
                                    int invertedSeed = ~seedArg;
                                    if (((int) (mixed >> 32) & -622708054
                                            + (~(0xd92d69d2 | invertedSeed) | ~(0x2ed7bf7d | seedArg)) * -272
                                            + (~(0xd1286082 | seedArg) | 0x8050950) * -272
                                            + (~(0x2ed79f7d | seedArg) | 0x26d2b62d) * 272 | (int) mixed & 690893309
                                            + (~(0xe38713f8 | invertedSeed) | ~(0x8ddcbe4e | seedArg)) * 333
                                            + (~(invertedSeed | 0x8ddcbe4e) | ~(0xe38713f8 | seedArg)) * 333) == 1) {
                                        break flagged;
                                    }
                                }
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // Every outcome that did not break to flagged lands here and returns the
                        // default result.
                        break defaultPath;
                    }
                    // Flagged result: the marker becomes seedArg ^ 0xa, so seedArg 6 yields 12,
                    // and the hash mixes the process uid.
                    int counter = branchCounter + 119;
                    readCounter = counter % 128;
                    int counterParity = counter % 2;
                    Object[] flaggedResult = new Object[4];
                    int[] first = (int[]) (flaggedResult[0] = new int[1]);
                    int[] second = (int[]) (flaggedResult[1] = new int[1]);
                    flaggedResult[3] = new int[1];
                    second[0] = seedArg;
                    first[0] = seedArg ^ 0xa;
                    flaggedResult[2] = null;
                    int myUid = android.os.Process.myUid();
                    int invertedUid = ~myUid;
                    int mixed = size + (-1875998540 + (~(0xfa49b70a | invertedUid) | 0x210d54ed) * 519
                            + (~(invertedUid | 0xfb4df7ef) | ~(0x25bf5cfd | myUid)) * -519
                            + (~(myUid | 0x210d54ed) | 0x5b648f5) * 519 + 16);
                    int shifted = mixed ^ mixed << 13;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) flaggedResult[3])[0] = folded ^ folded << 5;
                    return flaggedResult;
                }
            }
            // Default result: marker and second slot both equal seedArg, and the hash depends only
            // on seedArg and size, so equal arguments give equal hashes.
            Object[] defaultResult = new Object[4];
            int[] first = (int[]) (defaultResult[0] = new int[1]);
            int[] second = (int[]) (defaultResult[1] = new int[1]);
            int[] hash = (int[]) (defaultResult[3] = new int[1]);
            second[0] = seedArg;
            first[0] = seedArg;
            defaultResult[2] = null;
            int mixed = size + (1582507954 + ~(0xe9feaeaf | seedArg) * 623 + (~seedArg | 0xba0c80) * -623
                    + (~(seedArg | 0x8be2c89) | (~(0xe1fa8ea6 | seedArg) | 0x16015150)) * 623);
            int shifted = mixed ^ mixed << 13;
            int folded = shifted ^ shifted >>> 17;
            hash[0] = folded ^ folded << 5;
            return defaultResult;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a byte string whose first byte is 111 - offset and whose later bytes each add the
     * next delta from noBytes. Every call here passes start and count 0, so length is 1 and
     * position is 4, and the loop returns after its first write without reading data.
     */
    private static String decodeKeyName(byte offset, byte start, int count) {
        int value = 111 - offset;
        int length = 1 - count * 3;
        int position = 4 - start * 4;
        byte[] data = noBytes;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            int next = position;
            index = 0;
            next++;
            value = position + length;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            // String(byte[], int) sets each char's high byte to the given value, 0 here, so bytes
            // map to chars 0 to 255.
            result[index] = (byte) value;
            if (++index == length) {
                return new String(result, 0);
            }
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    /**
     * Builds a byte string of length 20 - sizeVal, whose first byte is incVal + 73 and whose later
     * bytes each subtract the next entry of EMPTY_BYTES, read from position 30 - fillVal. For
     * example, sizeVal 0, fillVal 22 and incVal 0 give 20 bytes from position 8 starting at 73.
     */
    private static void decodeSimpleString(byte sizeVal, int fillVal, int incVal, Object[] out) {
        int length = 20 - sizeVal;
        byte[] data = EMPTY_BYTES;
        int position = 30 - fillVal;
        int value = incVal + 73;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            value = -value + length;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // Same high-byte constructor as decodeKeyName, so each byte becomes a char in
                // 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value = -data[position] + value;
            position++;
            index = next;
        }
    }

    /**
     * The unchecked cast to the type variable lets any Throwable, checked or not, be thrown
     * without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Subcomponent whose injector targets MCIAuthenticateValidateQRPin; its Builder is what the
     * module's abstract binding takes.
     */
    public interface MCIAuthenticateValidateQRPinSubcomponent extends AndroidInjector<MCIAuthenticateValidateQRPin> {

        /**
         * Besides its injector role, holds a call counter and a cached thread count shared by
         * every caller of activeThreads.
         */
        abstract class Builder extends AndroidInjector.Builder<MCIAuthenticateValidateQRPin> {
            public static int callCount;
            public static int cachedThreadCount;

            // Refreshes the cached thread count once every 6900762 calls.
            public static int activeThreads() {
                // The first call (count 0) refreshes the cache, calls 1 to 6900761 return it, and
                // call 6900762 refreshes again; after the counter wraps negative, only exact
                // multiples of 6900762 give a zero remainder.
                int calls = Builder.callCount;
                int remainder = calls % 6900762;
                Builder.callCount = calls + 1;
                if (remainder != 0) {
                    return cachedThreadCount;
                }
                return cachedThreadCount = Thread.activeCount();
            }
        }
    }
}
