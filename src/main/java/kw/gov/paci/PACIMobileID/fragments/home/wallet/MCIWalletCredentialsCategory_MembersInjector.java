/*
 * Sets a fragment's web-service helper and runs a staged set of environment probes whose every
 * outcome is a four-slot array: a result flag, the caller's original flag, an optional detail
 * string and a derived int. probeEnvironment gets its class names, method names, file paths and
 * expected values from decodeString, which builds each character through three cached reflective
 * helpers fed by charTable and seedLong. The stages run in order: two reflective boolean calls, a
 * test on a reflectively fetched long mixed with process timing, then first-line reads of decoded
 * file paths. Each stage returns early as soon as its result flag differs from the input flag. The
 * static counters readIndex, writeIndex and stateSlotB are shared state rewritten on calls, and
 * checked throwables escape unchecked through rethrowUnchecked.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

import guard.IndexHolder;
import support.ReflectionCache;

public final class MCIWalletCredentialsCategory_MembersInjector {
    /**
     * Byte deltas that decodeCharsToString adds to its running value; only read when the output is
     * longer than one byte.
     */
    private static final byte[] decodeTableBytes = {};
    /**
     * Source bytes for decodeKeyString; probeEnvironment also reads element 5 directly, so this
     * array must hold at least six entries.
     */
    private static final byte[] decodeKeyBytes = new byte[]{};
    private static final int decodeKeyOffset = 32;
    private static final int decodeSeedInt = 132;
    /**
     * Read by decodeString to drive its branch counters; no shown code writes it.
     */
    private static int stateSlotA = 0;
    private static int stateSlotB = 1;
    /**
     * readIndex and writeIndex form a counter pair: each update adds a constant to one, stores the
     * result modulo 128 in the other, and branches on its parity.
     */
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * Characters that decodeString reads as a window starting at seedInt; every caller's offset
     * plus length must stay inside this array.
     */
    private static char[] charTable = {};
    /**
     * Passed as the third argument to the second reflective helper in decodeString, so it affects
     * every decoded character.
     */
    private static long seedLong = 6711854429072712538L;

    public static void injectWebServiceUtil(MCIWalletCredentialsCategory fragment, WebServiceUtil webServiceUtil) {
        int i = 2 % 2;
        // Advances the shared counter: writeIndex + 103 goes into readIndex modulo 128, and the
        // parity of the sum chooses the branch.
        int counter = writeIndex + 103;
        readIndex = counter % 128;
        if (counter % 2 != 0) {
            fragment.webServiceUtil = webServiceUtil;
            int crash = 80 / 0;
        } else {
            // Both branches store the same helper into the fragment's field.
            fragment.webServiceUtil = webServiceUtil;
        }
    }

    // Decodes a slice of charTable into out[0] through reflectively loaded helper methods.
    private static void decodeString(int seedInt, int keyLen, char seed, Object[] out) {
        try {
            int i = 2 % 2;
            IndexHolder helper = new IndexHolder();
            // First pass: one mixed long per output character, filled in index order.
            long[] seedArray = new long[keyLen];
            helper.index = 0;
            // The loop never increments helper.index itself; it relies on the third reflective
            // helper, which receives the helper object, to advance it.
            while (helper.index < keyLen) {
                int seedIndex = helper.index;
                // Reads charTable[seedInt + i], so seedInt + keyLen must not exceed
                // charTable.length, or the array exception is rethrown through the outer catch.
                char seedValue = charTable[seedInt + seedIndex];
                long seedValueLong;
                try {
                    Object[] args = {Integer.valueOf(seedValue)};
                    // Looks the method up by an int id and loads it only on a miss, so later
                    // characters reuse the cached Method.
                    Object m = ReflectionCache.get(648081927);
                    if (m == null) {
                        m = ReflectionCache.load(413 - TextUtils.lastIndexOf("", '0', 0, 0), 17 + Drawable.resolveOpacity(0, 0), (char) Gravity.getAbsoluteGravity(0, 0), 1102300725, false, decodeCharsToString((byte) 0, (byte) (0 + 1), (byte) ((0 + 1) - 1)), new Class[]{Integer.TYPE});
                    }
                    // The first helper turns one table character into a long.
                    seedValueLong = ((Long) ((Method) m).invoke(null, args)).longValue();
                } catch (Throwable t) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // rethrowing its cause lets the real exception reach the outer handler.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long mixedValue;
                try {
                    // Mixes the character's long with its position, seedLong and the caller's seed
                    // char, so equal table characters at different positions can decode
                    // differently.
                    Object[] args2 = {Long.valueOf(seedValueLong), Long.valueOf(seedIndex), Long.valueOf(seedLong), Integer.valueOf(seed)};
                    Object m2 = ReflectionCache.get(16836517);
                    if (m2 == null) {
                        m2 = ReflectionCache.load(174 + TextUtils.lastIndexOf("", '0', 0), 17 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (12818 - Color.red(0)), 1712575383, false, "", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                    }
                    mixedValue = ((Long) ((Method) m2).invoke(null, args2)).longValue();
                } catch (Throwable t2) {
                    Throwable cause2 = t2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw t2;
                }
                seedArray[seedIndex] = mixedValue;
                try {
                    // Same call and id as the step that advances helper.index; the helper is
                    // passed twice as both arguments.
                    Object[] args3 = {helper, helper};
                    Object m3 = ReflectionCache.get(-277636701);
                    if (m3 == null) {
                        m3 = ReflectionCache.load(264 + (ViewConfiguration.getLongPressTimeout() >> 16), 14 - Color.green(0), (char) ExpandableListView.getPackedPositionGroup(0L), -2006930031, false, decodeCharsToString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) m3).invoke(null, args3);
                } catch (Throwable t3) {
                    Throwable cause3 = t3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw t3;
                }
            }
            // Second pass narrows each long to char, keeping only its low 16 bits.
            char[] out2 = new char[keyLen];
            helper.index = 0;
            while (helper.index < keyLen) {
                // stateSlotA + 61 goes into stateSlotB; with stateSlotA at its initial 0 the sum
                // is 61, which is odd, so the else branch copies the character and advances the
                // index.
                int counter = stateSlotA + 61;
                stateSlotB = counter % 128;
                if (counter % 2 == 0) {
                    // Both branches copy the same value and advance through the same cached
                    // helper.
                    out2[helper.index] = (char) seedArray[helper.index];
                    try {
                        Object[] args4 = {helper, helper};
                        Object m4 = ReflectionCache.get(-277636701);
                        if (m4 == null) {
                            m4 = ReflectionCache.load(264 - (ViewConfiguration.getWindowTouchSlop() >> 8), 14 - TextUtils.getTrimmedLength(""), (char) ExpandableListView.getPackedPositionType(0L), -2006930031, false, decodeCharsToString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) m4).invoke(null, args4);
                    } catch (Throwable t4) {
                        Throwable cause4 = t4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw t4;
                    }
                    int crash = 67 / 0;
                } else {
                    out2[helper.index] = (char) seedArray[helper.index];
                    try {
                        Object[] args5 = {helper, helper};
                        Object m5 = ReflectionCache.get(-277636701);
                        if (m5 == null) {
                            m5 = ReflectionCache.load(264 - (ViewConfiguration.getWindowTouchSlop() >> 8), 14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) KeyEvent.normalizeMetaState(0), -2006930031, false, decodeCharsToString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) m5).invoke(null, args5);
                    } catch (Throwable t5) {
                        Throwable cause5 = t5.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw t5;
                    }
                }
            }
            String returnValue = new String(out2);
            // With stateSlotA at 0 the sum is 79, which is odd, so the decoded string reaches
            // out[0].
            int counter = stateSlotA + 79;
            stateSlotB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            out[0] = returnValue;
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves through rethrowUnchecked without being
            // declared.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds a string from a running byte value: it starts at base * 53 + 69 and then adds one
     * table byte per further character.
     */
    private static String decodeCharsToString(short off, short base, short seed) {
        int scaled = off * 4;
        int index = 3 - seed * 2;
        int value = base * 53 + 69;
        byte[] src = decodeTableBytes;
        // The output length is 1 - 4 * off, so off 0 gives one byte, and a positive off gives a
        // negative size and throws.
        byte[] result = new byte[1 - scaled];
        // last is the final write position; with off 0 it is 0, so the loop stores value once and
        // returns before reading src.
        int last = 0 - scaled;
        int position;
        // A missing table shifts the start value by last and still writes from position 0.
        if (src == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The hibyte constructor makes each char (0 << 8) | (byte & 0xff), so every
                // character lies in 0 to 255.
                return new String(result, 0);
            }
            // index starts at 3 - seed * 2 and is incremented before each write, so the first
            // table byte read sits at 4 - seed * 2.
            value += src[index];
            position = nextPosition;
        }
    }

    // Runs the environment checks and returns {result flag, original flag, detail, derived key}.
    public static Object[] probeEnvironment(int flag, int derivationSeed) {
        // Every checked exception from reflection or file access reaches rethrowUnchecked at the
        // end unless an inner handler turns it into a result array first.
        try {
            int i = 2 % 2;
            Object[] out;
            indicatorCheck: {
                try {
                    // Two method names are decoded, each from a window of charTable chosen by an
                    // offset, a length and a key built from a constant and a platform call.
                    String[] systemIndicators = new String[2];
                    int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
                    int length = (android.os.Process.myPid() >> 22) + 19;
                    char key = (char) (34872 - ExpandableListView.getPackedPositionType(0L));
                    Object[] decoded = new Object[1];
                    decodeString(offset, length, key, decoded);
                    systemIndicators[0] = ((String) decoded[0]).intern();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The sign of elapsedRealtimeNanos is -1, 0 or 1, so offset2 is 17, 18 or 19.
                    int offset2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18;
                    int length2 = TextUtils.getOffsetAfter("", 0) + 18;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char key2 = (char) (5771 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    Object[] decoded2 = new Object[1];
                    decodeString(offset2, length2, key2, decoded2);
                    systemIndicators[1] = ((String) decoded2[0]).intern();
                    int index = 0;
                    // Tries each decoded name in turn; the first that returns true ends the loop
                    // with a changed flag.
                    while (true) {
                        if (index >= 2) {
                            // Neither call returned true: the result equals the flag, and the
                            // labeled break skips straight to the stage test.
                            out = new Object[4];
                            int[] result = (int[]) (out[0] = new int[1]);
                            int[] original = (int[]) (out[1] = new int[1]);
                            int[] derived = (int[]) (out[3] = new int[1]);
                            original[0] = flag;
                            result[0] = flag;
                            out[2] = null;
                            int inverted = ~flag;
                            // Each outcome adds a branch-specific mix of an input to
                            // derivationSeed, then runs one xorshift round (shifts of 13 left, 17
                            // right unsigned, 5 left) to produce slot 3.
                            int mixed = derivationSeed + (64895810 + (~(inverted | 0x3095f998) | (~(0x9d25bb5 | inverted) | 0xc6280442)) * 464
                                    + (0xcffa5ff7 | flag) * -464 + (~(flag | 0x3095f998) | 0xc6280442) * 464);
                            int step = mixed ^ mixed << 13;
                            int step2 = step ^ step >>> 17;
                            derived[0] = step2 ^ step2 << 5;
                            break indicatorCheck;
                        }
                        String methodName = systemIndicators[index];
                        int classOffset = TextUtils.getOffsetBefore("", 0) + 37;
                        int classLength = TextUtils.getCapsMode("", 0, 0) + 16;
                        char classKey = (char) (23036 - View.MeasureSpec.getMode(0));
                        Object[] decodedClass = new Object[1];
                        decodeString(classOffset, classLength, classKey, decodedClass);
                        // The class name is decoded again on each pass; Class.forName failing here
                        // lands in the exception branch with flag ^ 2.
                        Class<?> baseClass = Class.forName(((String) decodedClass[0]).intern());
                        // getMethod finds only public no-argument methods; a missing method, or a
                        // return value that is not a Boolean, throws into the catch below.
                        if ((Boolean) baseClass.getMethod(methodName).invoke(baseClass, (Object[]) null)) {
                            out = new Object[4];
                            int[] result = (int[]) (out[0] = new int[1]);
                            int[] original = (int[]) (out[1] = new int[1]);
                            out[3] = new int[1];
                            original[0] = flag;
                            // Bit 0 marks this outcome: flag 0 becomes 1, flag 1 becomes 0.
                            result[0] = flag ^ 1;
                            out[2] = null;
                            // This branch seeds its derived value from the process uid instead of
                            // the flag.
                            int myUid = android.os.Process.myUid();
                            int inverted = ~myUid;
                            int mixed = derivationSeed + (-1124404670 + ~(myUid | 0x3231f23) * 216 + (0xdf7f9f63 | inverted) * -216
                                    + (~(inverted | 0x3231f23) | 0x23a07ebf) * 216 + 16);
                            int step = mixed ^ mixed << 13;
                            int step2 = step ^ step >>> 17;
                            ((int[]) out[3])[0] = step2 ^ step2 << 5;
                            // This plain break leaves only the while loop, so control passes
                            // through the counter update below before reaching the stage test.
                            break;
                        }
                        index++;
                    }
                } catch (Exception e) {
                    // Any exception in this stage toggles bit 1: flag 0 becomes 2, and the detail
                    // stays null.
                    out = new Object[4];
                    int[] result = (int[]) (out[0] = new int[1]);
                    int[] original = (int[]) (out[1] = new int[1]);
                    int[] derived = (int[]) (out[3] = new int[1]);
                    original[0] = flag;
                    result[0] = flag ^ 2;
                    out[2] = null;
                    int mixed = derivationSeed + (-387360906 + (~flag | 0x30604205) * 1324
                            + (~(0x3260525d | flag) | ~(0xf4634b85 | flag)) * -1324 + 201643168);
                    int step = mixed ^ mixed << 13;
                    int step2 = step ^ step >>> 17;
                    derived[0] = step2 ^ step2 << 5;
                    break indicatorCheck;
                }
                int counter = writeIndex + 69;
                readIndex = counter % 128;
                int parity = counter % 2;
            }
            // The next stage runs only if the result still equals the input flag; any toggled bit
            // returns the current array.
            if (flag != ((int[]) out[0])[0]) {
                return out;
            }
            long reflectedValue;
            try {
                // A no-argument method that returns a long, cached under its own id; on a miss its
                // name comes from decodeKeyString.
                Object m = ReflectionCache.get(884879037);
                if (m == null) {
                    int loadOffset = TextUtils.getOffsetBefore("", 0) + 598;
                    int loadLength = 12 - ImageFormat.getBitsPerPixel(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char loadKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    // One byte serves as offset, length and base for decodeKeyString, so it must
                    // keep 4 - 2 * byte positive.
                    byte keySeed = (byte) (decodeKeyBytes[5] - 1);
                    byte keySeed2 = keySeed;
                    Object[] decodedName = new Object[1];
                    decodeKeyString(keySeed, keySeed2, keySeed2, decodedName);
                    m = ReflectionCache.load(loadOffset, loadLength, loadKey, 1403853455, false, (String) decodedName[0], new Class[0]);
                }
                reflectedValue = ((Long) ((Method) m).invoke(null, (Object[]) null)).longValue();
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            long multiplier = 716292119;
            // Only the low 32 bits of the start uptime are kept before widening back to long for
            // the mix.
            int startUptime = (int) android.os.Process.getStartUptimeMillis();
            long allBits = -1;
            long invertedValue = reflectedValue ^ allBits;
            long factor = 494;
            long invertedMultiplier = multiplier ^ allBits;
            long invertedStart = startUptime ^ allBits;
            // Combines the fetched long, the constant multiplier and the start uptime with
            // arithmetic and bitwise terms; the test below uses only this value's two halves.
            long mixedLong = 495 * multiplier + -493 * reflectedValue + -988 * (multiplier | invertedValue)
                    + (reflectedValue | invertedMultiplier | invertedStart) * factor
                    + factor * (allBits ^ (reflectedValue | multiplier) | ((invertedMultiplier | invertedValue) ^ allBits
                    | (invertedStart | reflectedValue) ^ allBits)) + 909857642;
            int myPid = android.os.Process.myPid();
            int invertedPid = ~myPid;
            int uptime = (int) SystemClock.uptimeMillis();
            int invertedUptime = ~uptime;
            Object[] checked;
            // Masks the high half with a pid-derived value and the low half with an uptime-derived
            // value, ORs the two, and takes the changed-flag branch only when the result is
            // exactly 1.
            if (((int) (mixedLong >> 32) & -265326036 + (~(0xe7d5a7b3 | myPid) | ~(invertedPid | 0xdffadafd)) * 497
                    + (~(myPid | 0xdffadafd) | (~(0xe28527a3 | invertedPid) | 0x5508010)) * 497 | (int) mixedLong & 1985408156
                    + (~(invertedUptime | 0x38b7da43) | 0x719dd012) * -1042 + (0x38b7da43 | uptime) * 521
                    + (~(uptime | 0x8e622fed) | 0x3095d002 | ~(invertedUptime | 0x79bfda53)) * 521) == 1) {
                checked = new Object[4];
                int[] result = (int[]) (checked[0] = new int[1]);
                int[] original = (int[]) (checked[1] = new int[1]);
                int[] derived = (int[]) (checked[3] = new int[1]);
                original[0] = flag;
                // Toggles bits 1 and 3: flag 0 becomes 10.
                result[0] = flag ^ 0xa;
                checked[2] = null;
                int inverted = ~flag;
                int masked = ~(0xffd573f3 | flag);
                int mixed = derivationSeed + (-129413882 + (~(0xe26aef0c | inverted) | 0x14911010 | masked) * -713 + masked * 1426
                        + ~(inverted | 0xf6d17310) * 713 + 16);
                int step = mixed ^ mixed << 13;
                int step2 = step ^ step >>> 17;
                derived[0] = step2 ^ step2 << 5;
            } else {
                checked = new Object[4];
                int[] result = (int[]) (checked[0] = new int[1]);
                int[] original = (int[]) (checked[1] = new int[1]);
                checked[3] = new int[1];
                original[0] = flag;
                result[0] = flag;
                checked[2] = null;
                // The unchanged-flag branch derives its int from the current thread id, truncated
                // to int.
                int threadId = (int) Thread.currentThread().getId();
                int masked = ~(0x386bb012 | threadId);
                int mixed = derivationSeed + (-1373316522 + (0xc6144dc0 | masked) * -814
                        + (masked | (~(~threadId | 0x11a8122f) | 0x10281002)) * 407
                        + (~(threadId | 0xee57edd0) | (~(0xc7944fed | threadId) | 0x10281002)) * 407);
                int step = mixed ^ mixed << 13;
                int step2 = step ^ step >>> 17;
                ((int[]) checked[3])[0] = step2 ^ step2 << 5;
            }
            // As in the first stage, a changed flag returns here, before any file is opened.
            if (flag != ((int[]) checked[0])[0]) {
                return checked;
            }
            // firstLine ends non-null only if the decoded file is readable and its first line
            // differs from the decoded expected value; a match, an unreadable file or any
            // exception gives null.
            String firstLine;
            try {
                int pathOffset = 53 - KeyEvent.getDeadChar(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int pathLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40;
                char pathKey = (char) (TextUtils.getOffsetBefore("", 0) + 29773);
                Object[] decodedPath = new Object[1];
                decodeString(pathOffset, pathLength, pathKey, decodedPath);
                String path = ((String) decodedPath[0]).intern();
                File file = new File(path);
                if (file.canRead()) {
                    Reader fReader = new FileReader(file);
                    BufferedReader bReader = new BufferedReader(fReader);
                    boolean check;
                    try {
                        // readLine returns null on an empty file, and the equals call then throws;
                        // the handler closes both readers, and the outer catch sets firstLine to
                        // null.
                        firstLine = bReader.readLine();
                        int valueOffset = TextUtils.indexOf("", '0') + 94;
                        int valueLength = 3 - ExpandableListView.getPackedPositionGroup(0L);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char valueKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17895);
                        Object[] decodedValue = new Object[1];
                        decodeString(valueOffset, valueLength, valueKey, decodedValue);
                        check = firstLine.equals(((String) decodedValue[0]).intern());
                    } catch (Throwable th) {
                        fReader.close();
                        bReader.close();
                        throw th;
                    }
                    // A mismatch keeps the line that was read; a match discards it.
                    if (!check) {
                        fReader.close();
                        bReader.close();
                    } else {
                        fReader.close();
                        bReader.close();
                        firstLine = null;
                    }
                } else {
                    firstLine = null;
                }
            } catch (Exception e) {
                firstLine = null;
            }
            // Leaving through fallback gives the default array with an unchanged flag; leaving
            // through rootCheck first updates the counters below and then gives the same default.
            fallback: {
                rootCheck: {
                    try {
                        int pathOffset = KeyEvent.normalizeMetaState(0) + 96;
                        int pathLength = 31 - TextUtils.indexOf("", "");
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char pathKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 60357);
                        Object[] decodedPath = new Object[1];
                        decodeString(pathOffset, pathLength, pathKey, decodedPath);
                        String path = ((String) decodedPath[0]).intern();
                        File file = new File(path);
                        // An unreadable first path ends the probe with the default result.
                        if (!file.canRead()) {
                            break fallback;
                        }
                        Reader fReader = new FileReader(file);
                        BufferedReader bReader = new BufferedReader(fReader);
                        boolean check;
                        try {
                            // The finally block closes both readers whether the comparison
                            // succeeds or throws.
                            String line = bReader.readLine();
                            int valueOffset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int valueLength = 1 - Gravity.getAbsoluteGravity(0, 0);
                            char valueKey = (char) (TextUtils.indexOf("", "") + 31259);
                            Object[] decodedValue = new Object[1];
                            decodeString(valueOffset, valueLength, valueKey, decodedValue);
                            check = line.equals(((String) decodedValue[0]).intern());
                        } finally {
                            fReader.close();
                            bReader.close();
                        }
                        // Only a first line equal to the decoded value lets the second file be
                        // checked.
                        if (!check) {
                            break fallback;
                        }
                        int secondOffset = 128 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int secondLength = 35 - TextUtils.lastIndexOf("", '0', 0);
                        char secondKey = (char) TextUtils.indexOf("", "");
                        Object[] decodedSecondPath = new Object[1];
                        decodeString(secondOffset, secondLength, secondKey, decodedSecondPath);
                        String secondPath = ((String) decodedSecondPath[0]).intern();
                        File secondFile = new File(secondPath);
                        // A missing or unreadable second file leaves through rootCheck, so the
                        // outcome is still the default array.
                        if (!secondFile.canRead()) {
                            break rootCheck;
                        }
                        Reader fReader2 = new FileReader(secondFile);
                        BufferedReader bReader2 = new BufferedReader(fReader2);
                        boolean check2;
                        try {
                            String line2 = bReader2.readLine();
                            int valueOffset2 = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The length is the sign of the scroll friction, so it is 1 only when
                            // the friction is positive; zero gives an empty expected string.
                            int valueLength2 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                            char valueKey2 = (char) (31259 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            Object[] decodedValue2 = new Object[1];
                            decodeString(valueOffset2, valueLength2, valueKey2, decodedValue2);
                            check2 = line2.equals(((String) decodedValue2[0]).intern());
                        } finally {
                            fReader2.close();
                            bReader2.close();
                        }
                        // The second file must also match its decoded value; otherwise the default
                        // result is returned.
                        if (!check2) {
                            break fallback;
                        }
                    } catch (Exception e) {
                        break fallback;
                    }
                    // readIndex + 13 goes into writeIndex modulo 128, and the sum's parity selects
                    // the branch.
                    int counter = readIndex + 13;
                    int next = counter % 128;
                    writeIndex = next;
                    if (counter % 2 == 0) {
                        int crash = 97 / 0;
                        if (firstLine == null) {
                            break fallback;
                        }
                    } else if (firstLine == null) {
                        break fallback;
                    }
                    // Continues the counter: writeIndex + 87 goes into readIndex modulo 128.
                    next += 87;
                    readIndex = next % 128;
                    int parity = next % 2;
                    Object[] found = new Object[4];
                    int[] result = (int[]) (found[0] = new int[1]);
                    int[] original = (int[]) (found[1] = new int[1]);
                    found[3] = new int[1];
                    original[0] = flag;
                    // Toggles bits 2 and 4 (0x14): flag 0 becomes 20, and firstLine fills the
                    // detail slot; no other result array in this method sets slot 2.
                    result[0] = flag ^ 0x14;
                    found[2] = firstLine;
                    // The derived value for this outcome is seeded from the calling thread's
                    // kernel id.
                    int myTid = android.os.Process.myTid();
                    int invertedTid = ~myTid;
                    int mixed = derivationSeed + (2079980130 + ~(0x3313d125 | invertedTid) * -560 + ~(myTid | 0x3f53f367) * -560
                            + (~(0xf3afccbd | invertedTid) | 0x101100) * 560 + 16);
                    int step = mixed ^ mixed << 13;
                    int step2 = step ^ step >>> 17;
                    ((int[]) found[3])[0] = step2 ^ step2 << 5;
                    return found;
                }
                // Reached only through rootCheck; updates the counter pair before the default
                // result.
                int counter = writeIndex + 93;
                readIndex = counter % 128;
                int parity = counter % 2;
            }
            // Default outcome: the flag is unchanged and the detail is null, so callers see no
            // stage changed the flag.
            Object[] fallbackOut = new Object[4];
            int[] result = (int[]) (fallbackOut[0] = new int[1]);
            int[] original = (int[]) (fallbackOut[1] = new int[1]);
            int[] derived = (int[]) (fallbackOut[3] = new int[1]);
            original[0] = flag;
            result[0] = flag;
            fallbackOut[2] = null;
            int inverted = ~flag;
            // Uses its own flag mix before the same xorshift round as every other outcome.
            int mixed = derivationSeed + (-228157054 + (~(0x769e747 | inverted) | 0x18101098) * 184 + (flag | 0x204144) * -184
                    + ~(0xe0a64964 | inverted) * 184);
            int step = mixed ^ mixed << 13;
            int step2 = step ^ step >>> 17;
            derived[0] = step2 ^ step2 << 5;
            return fallbackOut;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private static void decodeKeyString(int offset, byte length, int base, Object[] out) {
        // Reading starts at source index offset * 4 + 4, so the table must reach that index plus
        // size - 2.
        int index = offset * 4 + 4;
        byte[] source = decodeKeyBytes;
        // The first byte is 114 - base * 3, and each later byte is the previous value plus a table
        // byte minus 5.
        int value = 114 - base * 3;
        // The output has 4 - 2 * length bytes; length 0 gives 4 and length 1 gives 2, while larger
        // values leave no room for the first write.
        int size = 4 - length * 2;
        byte[] bytes = new byte[size];
        int position;
        // Without a table, the start value moves by size - 5 and reading begins one byte later.
        if (source == null) {
            position = 0;
            index++;
            value = value + size - 5;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == size) {
                // Uses the same hibyte-0 String constructor as decodeCharsToString, so every
                // character lies in 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            int next = value + source[index];
            index++;
            value = next - 5;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
