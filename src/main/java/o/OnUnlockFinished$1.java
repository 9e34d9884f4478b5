/*
 * Runs a staged series of checks and, when run as a Runnable, hands a captured view and frame
 * layout back to its owner. RemoteActionCompatParcelizer drives the checks. It gets method names,
 * class names, file paths and expected lines from extractModulus, then calls reflected static
 * methods and reads the first line of up to three files to compare with the rebuilt text. Its
 * answer is a four-slot array of status, original code, detail and hash, and a caller sees a check
 * fired when the status differs from the code it passed. Reflected helpers are fetched through
 * getAlgorithm.read, with names from decodeString or decryptInto. Most steps advance four shared
 * static counters modulo 128, and their parity picks between branches.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Random;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent;

public class OnUnlockFinished$1 implements Runnable {

    /**
     * Short table that extractModulus reads when encodedBytes is null. Entries are XORed with the
     * long constant and cut to 16 bits before use.
     */
    private static short[] encodedShorts;
    /**
     * Per-character increments for decodeString. Each character after the first adds the next
     * entry, starting at index 4 - offset * 3.
     */
    private static final byte[] decodeKeyC = {};
    private static final int decodeSeedC;
    /**
     * Rolling counter paired with callIndex. extractModulus adds a constant to one of them and
     * stores the result modulo 128 in the other, and the parity of the sum selects a branch.
     */
    private static int callCounter;
    private static int callIndex;
    /**
     * Per-character decrements for decryptInto. RemoteActionCompatParcelizer also reads its entry
     * at index 5 to seed the name of a reflected method.
     */
    private static final byte[] decodeKeyA;
    private static final int decodeSeedA;
    /**
     * Rolling counter paired with mediaItemState for run and RemoteActionCompatParcelizer. Each
     * update is (other + constant) % 128, so both stay in 0..127 as long as they start
     * non-negative.
     */
    private static int itemReceiverState;
    private static int mediaItemState;
    /**
     * XORed with the long constant and added to table indexes. It is also passed with start to the
     * reflected position helper in extractModulus.
     */
    private static int keyInt;
    /**
     * Second argument to the reflected count helper in extractModulus, and part of the count taken
     * from the tables when that helper has no answer.
     */
    private static int writeSeed;
    /**
     * Third argument to the reflected appender that starts each rebuilt string.
     */
    private static int descriptionSeed;
    /**
     * Byte table that extractModulus uses instead of encodedShorts whenever it is non-null.
     * Entries are read from the end of a run back toward its start.
     */
    private static byte[] encodedBytes;
    /**
     * Receives view and layout together when run executes.
     */
    private OnUnlockFinished owner;
    private View view;
    private FrameLayout layout;

    static {
        // Seeds fixed at class load. The extractModulus arithmetic reads keyInt, writeSeed and
        // descriptionSeed directly, so changing one changes the rebuilt strings.
        decodeSeedC = 169;
        callCounter = 0;
        callIndex = 1;
        decodeKeyA = new byte[]{};
        decodeSeedA = 213;
        itemReceiverState = 0;
        mediaItemState = 1;
        keyInt = -1077576395;
        writeSeed = 272896671;
        descriptionSeed = 1667724463;
        encodedBytes = new byte[]{};
    }

    // Rebuilds a string from the encoded tables and stores it in result[0].
    private static void extractModulus(int start, byte xorKey, int seed, short addend, int lengthSeed, Object[] result) {
        try {
            int opaque = 2 % 2;
            // Decoding cursor. write indexes the table, read holds the character just produced,
            // RemoteActionCompatParcelizer keeps the previous character, and
            // MediaBrowserCompatCustomActionResultReceiver counts characters produced.
            extractPrivateExponent state = new extractPrivateExponent();
            // Collects the characters. Only its final contents are stored in result[0], on the
            // normal return.
            StringBuilder builder = new StringBuilder();
            // Snapshot of writeSeed handed to the count helper as its second argument.
            int currentWriteSeed = OnUnlockFinished$1.writeSeed;
            Throwable failure;
            decode: {
                int count;
                try {
                    // The slots are filled in reverse order but end up as (lengthSeed, writeSeed),
                    // matching the (int, int) parameter types given when the helper is resolved.
                    Object[] args = new Object[2];
                    args[1] = currentWriteSeed;
                    args[0] = lengthSeed;
                    // Looks up the count helper by its int key. Only when that returns null is the
                    // longer overload asked to resolve it, from computed arguments, a name from
                    // decodeString and the (int, int) signature.
                    Object method = getAlgorithm.read(416509541);
                    if (method == null) {
                        // These platform calls get zero or empty inputs, so the resolution
                        // arguments depend on what the platform returns for them. For example,
                        // complexToFloat(0) is 0.0, which makes first 414.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int first = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 414;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int second = 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char marker = (char) TextUtils.getOffsetBefore("", 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = getAlgorithm.read(first, second, marker, 2143312471, false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{int.class, int.class});
                    }
                    // A null receiver means the reflected helper is static. Its Integer result is
                    // the number of characters to produce.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The failure is kept and rethrown after the decode block, unwrapped to its
                    // cause, so a reflected helper's own exception reaches the caller instead of
                    // InvocationTargetException.
                    failure = e;
                    break decode;
                }
                int missing;
                // A count of -1 means the helper gave no answer, so the count is taken from the
                // tables instead. missing also moves the starting write index one entry further.
                if (count == -1) {
                    missing = 1;
                } else {
                    missing = 0;
                }
                // (missing ^ 1) != 1 holds exactly when missing is 1, so the table lookup runs
                // only for the -1 case.
                if ((missing ^ 1) != 1) {
                    // The parity of the counter sum picks which branch loads encodedBytes. Both
                    // branches lead to the same null test.
                    int counter = callIndex + 43;
                    callCounter = counter % 128;
                    byte[] bytes;
                    copy: {
                        if (counter % 2 != 0) {
                            bytes = encodedBytes;
                            int trap = 4 / 0;
                            if (bytes == null) {
                                break copy;
                            }
                        } else {
                            bytes = encodedBytes;
                            if (bytes == null) {
                                break copy;
                            }
                        }
                        // Copies encodedBytes through a reflected per-byte converter into a new
                        // array, so encodedBytes itself is left as it was.
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int step = callCounter + 85;
                            callIndex = step % 128;
                            int parity = step % 2;
                            byte value = bytes[index];
                            byte converted;
                            try {
                                // Each byte is widened to int to fit the (int) signature, and the
                                // helper returns a Byte.
                                Object[] args = {(int) value};
                                // Same lookup-then-resolve pattern as the count helper, under a
                                // different key and with a one-int signature.
                                Object method = getAlgorithm.read(-1728872);
                                if (method == null) {
                                    int first = 1371 - TextUtils.getOffsetAfter("", 0);
                                    int second = TextUtils.lastIndexOf("", '0') + 19;
                                    char marker = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    byte keyLength = (byte) decodeKeyC.length;
                                    byte shifted = (byte) (keyLength - 4);
                                    method = getAlgorithm.read(first, second, marker, -1728664918, false, decodeString(keyLength, shifted, (byte) shifted),
                                            new Class[]{int.class});
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        bytes = decoded;
                    }
                    // With a byte table, the count comes from one entry at a position the
                    // reflected helper derives from start and keyInt. Without one, the short table
                    // is indexed directly from start and the XORed keyInt.
                    if (bytes != null) {
                        int step = callCounter + 115;
                        callIndex = step % 128;
                        int mixed;
                        if (step % 2 == 0) {
                            byte[] source = encodedBytes;
                            int key = keyInt;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = start;
                                // Same helper key as the count lookup, now called with (start,
                                // keyInt) to give an index into encodedBytes.
                                Object method = getAlgorithm.read(416509541);
                                if (method == null) {
                                    int first = 413 - ExpandableListView.getPackedPositionChild(0L);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int second = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
                                    char marker = (char) Drawable.resolveOpacity(0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = getAlgorithm.read(first, second, marker, 2143312471, false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed = (byte) (int) (source[position] % 2524849456403452599L)
                                    / (int) (OnUnlockFinished$1.writeSeed & 0x230a1134104412b7L);
                        } else {
                            byte[] source = encodedBytes;
                            int key = keyInt;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = start;
                                Object method = getAlgorithm.read(416509541);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int first = 415 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    int second = Drawable.resolveOpacity(0, 0) + 17;
                                    char marker = (char) Color.red(0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = getAlgorithm.read(first, second, marker, 2143312471, false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed = (byte) (int) (source[position] ^ 0x230a1134104412b7L)
                                    + (int) (OnUnlockFinished$1.writeSeed ^ 0x230a1134104412b7L);
                        }
                        // Narrowing to byte keeps only the low eight bits. A count from this
                        // branch therefore lies in -128..127, and a negative value skips decoding.
                        count = (byte) mixed;
                    } else {
                        // Only the low 32 bits of the long constant survive each int cast. The
                        // short cast then keeps 16 bits of the sum.
                        count = (short) ((short) (int) (encodedShorts[start
                                + (int) (keyInt ^ 0x230a1134104412b7L)] ^ 0x230a1134104412b7L)
                                + (int) (OnUnlockFinished$1.writeSeed ^ 0x230a1134104412b7L));
                    }
                }
                // A count of zero or less leaves the builder empty, so result[0] receives an empty
                // string.
                if (count > 0) {
                    int step = callCounter + 121;
                    callIndex = step % 128;
                    int parity = step % 2;
                    // write starts at the last entry of the run: start + count - 2, plus the XORed
                    // keyInt and missing. With start 10, count 5, a zero shift and missing 0,
                    // write is 13, and the loop below reads 13, 12, 11 and 10.
                    state.write = start + count - 2 + (int) (keyInt ^ 0x230a1134104412b7L) + missing;
                    int description = descriptionSeed;
                    Object appended;
                    try {
                        // The appender gets the cursor, the caller's seed, descriptionSeed and the
                        // builder, and returns the builder. state.read is then appended as the
                        // first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = description;
                        args[1] = seed;
                        args[0] = state;
                        // Appender resolution uses an (Object, int, int, Object) signature and a
                        // name built by decodeString from 3 and 0.
                        Object method = getAlgorithm.read(1131309483);
                        if (method == null) {
                            int first = TextUtils.getTrimmedLength("") + 1571;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int second = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char marker = (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            byte three = (byte) 3;
                            byte zero = (byte) (three - 3);
                            method = getAlgorithm.read(first, second, marker, 612195737, false, decodeString(three, zero, (byte) zero),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unlike the other helper calls, a failure here is unwrapped and thrown at
                        // once. The outer catch then hands it to sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(state.read);
                    // The previous character is kept because each later character is stored as a
                    // difference from it.
                    state.RemoteActionCompatParcelizer = state.read;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int next = callIndex + 73;
                        callCounter = next % 128;
                        int nextParity = next % 2;
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            // Only the low bits of the long constant matter after the int and byte
                            // casts.
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x230a1134104412b7L);
                            index++;
                            int loopStep = callCounter + 45;
                            callIndex = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                int opaqueValue = 4 % 2;
                            }
                        }
                        bytes = decoded;
                    }
                    // useBytes is 1 when a byte table exists and 0 otherwise. The character loop
                    // reads encodedBytes or encodedShorts to match.
                    int useBytes = (bytes != null ? 0 : 1) ^ 1;
                    // Starts at 1 because the appender supplied the first character, so the loop
                    // adds count - 1 more.
                    state.MediaBrowserCompatCustomActionResultReceiver = 1;
                    while (state.MediaBrowserCompatCustomActionResultReceiver < count) {
                        int loopStep = callCounter + 107;
                        callIndex = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if (useBytes != 0) {
                            // write moves backwards, so characters come from the end of the run
                            // toward its start.
                            byte encoded = (byte) (int) (encodedBytes[state.write--]
                                    ^ 0x230a1134104412b7L);
                            // Next character = previous + ((byte)(entry + addend) ^ xorKey), cut
                            // to char. The byte cast keeps each step in -128..127. For example,
                            // previous 97 and a step of 2 give 99.
                            state.read = (char) (state.RemoteActionCompatParcelizer + ((byte) (encoded + addend) ^ xorKey));
                        } else {
                            // Short table: same rule, but the short cast lets one step be anywhere
                            // in the short range.
                            short encoded = (short) (int) (encodedShorts[state.write--] ^ 0x230a1134104412b7L);
                            state.read = (char) (state.RemoteActionCompatParcelizer + ((short) (encoded + addend) ^ xorKey));
                        }
                        // Appending before updating the previous-character slot keeps the chain in
                        // order. Each step builds on the character just written.
                        builder.append(state.read);
                        state.RemoteActionCompatParcelizer = state.read;
                        state.MediaBrowserCompatCustomActionResultReceiver++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Reached only by break decode. A cause wrapped by reflection is thrown in preference
            // to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only marks that control ends
            // here, and the original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the owner, view and layout that run passes on. None is checked here, so a null owner
     * fails only when run executes.
     */
    OnUnlockFinished$1(OnUnlockFinished finished, View view, FrameLayout layout) {
        this.owner = finished;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public void run() {
        int opaque = 2 % 2;
        // Advances the shared counter pair. The parity picks a branch, and both branches pass view
        // and layout to the owner's IconCompatParcelizer.
        int step = itemReceiverState + 59;
        mediaItemState = step % 128;
        int parity = step % 2;
        OnUnlockFinished finished = this.owner;
        if (parity == 0) {
            finished.IconCompatParcelizer(this.view, this.layout);
            int trap = 28 / 0;
        } else {
            finished.IconCompatParcelizer(this.view, this.layout);
        }
    }

    // Runs the environment checks; the returned array holds {status, code, detail, hash},
    // and the status differs from the given code when a check fires.
    public static Object[] RemoteActionCompatParcelizer(int code, int seed) {
        // Every throwable from the stages below goes through sneakyThrow, so checked exceptions
        // leave without a throws clause.
        try {
            int opaque = 2 % 2;
            Object[] result;
            // resolved ends with the first-stage result: a hit from a reflected check, or a result
            // with status equal to code. fallback is left early when building names or running
            // those checks throws.
            resolved: {
                fallback: {
                    int mix3;
                    int mix4;
                    byte secondKey;
                    int mix5;
                    short secondAddend;
                    int lastIndexOf;
                    String[] methodNames;
                    Exception failure;
                    try {
                        // Two method names are rebuilt first. Each comes from extractModulus with
                        // arguments mixed from code and values read from the platform.
                        methodNames = new String[2];
                        int mix6 = -View.resolveSize(0, 0);
                        int mix7 = mix6 * -813 + 1236682960;
                        int mix8 = ~(0xaf816f81 ^ mix6 | 0xaf816f81 & mix6);
                        int mix9 = ~(mix6 ^ code | mix6 & code);
                        int mix10 = -(-((mix8 ^ mix9 | mix8 & mix9) * -814));
                        // ((a | b) << 1) - (a ^ b) equals a + b in two's complement, as do (a ^ b)
                        // + ((a & b) << 1) and (a & b) + (a | b). The mixing throughout uses these
                        // forms.
                        int mix11 = ((mix7 | mix10) << 1) - (mix7 ^ mix10);
                        mix3 = ~code;
                        int mix12 = ~(0xaf816f81 ^ mix3 | 0xaf816f81 & mix3);
                        int mix13 = ~mix6;
                        int mix14 = ~(mix13 ^ 0x507e907e | mix13 & 0x507e907e);
                        // a ^ b | a & b equals a | b, and ~(a ^ b | a & b) equals ~(a | b). Most
                        // of the masks below are built from these pairs.
                        int mix15 = mix12 ^ mix14 | mix14 & mix12;
                        int mix16 = (mix9 & mix15 | mix15 ^ mix9) * 407;
                        int mix17 = ((mix11 | mix16) << 1) - (mix11 ^ mix16);
                        int mix18 = ~(~mix6 | 0x507e907e);
                        int mix19 = ~(mix13 & code | mix13 ^ code);
                        int mix20 = mix18 & mix19 | mix18 ^ mix19;
                        int mix21 = ~(code ^ 0x507e907e | code & 0x507e907e);
                        int mix22 = -(-((mix20 & mix21 | mix20 ^ mix21) * 407));
                        int mix23 = (mix17 & mix22) + (mix22 | mix17);
                        int mix24 = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte firstKey = (byte) ((mix24 ^ 0xfffffffb) + ((mix24 & ~4) << 1));
                        int mix25 = -(-MotionEvent.axisFromString(""));
                        int mix26 = ((mix25 | 0x8cdc9a52) << 1) - (mix25 ^ 0x8cdc9a52);
                        short firstAddend = (short) KeyEvent.keyCodeFromString("");
                        int mix27 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                        int mix28 = mix27 * -495;
                        int mix29 = ((mix28 | 0x4f47) << 1) - (mix28 ^ 0x4f47);
                        int mix30 = ~mix27;
                        int mix31 = ~(mix30 | 0x28);
                        int mix32 = ~(mix30 | code);
                        int mix33 = -(-((mix31 ^ mix32 | mix32 & mix31) * 992));
                        int mix34 = ((mix29 | mix33) << 1) - (mix33 ^ mix29);
                        int mix35 = ~mix27;
                        int mix36 = mix27 & mix3 | mix3 ^ mix27;
                        int mix37 = (~(mix36 & ~0x28 | mix36 ^ 0xffffffd7) | (~(mix35 & code | mix35 ^ code) | mix31)) * -496;
                        Object[] decoded = new Object[1];
                        // code is folded into both the start and length arguments, so the first
                        // rebuilt name depends on the caller's code.
                        extractModulus(mix23, firstKey, mix26, firstAddend, (mix34 ^ mix37) + ((mix34 & mix37) << 1) + (code ^ 0xffffffd7 | code & ~0x28) * 496, decoded);
                        methodNames[0] = (String) decoded[0];
                        int mix38 = -TextUtils.getTrimmedLength("");
                        // Start index for the second name comes from a fixed constant, offset by
                        // the negated getTrimmedLength result.
                        mix4 = ((mix38 | 0x507e9091) << 1) - (mix38 ^ 0x507e9091);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        secondKey = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 93);
                        mix5 = -1931699617 - Color.red(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        secondAddend = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                    } catch (Exception caught) {
                        failure = caught;
                        break fallback;
                    }
                    int mix6 = -lastIndexOf;
                    int mix7 = ~mix6;
                    int mix8 = mix6 * -716 - 60270 + (mix7 ^ 0xffffffd6 | mix7 & ~0x29) * -1434;
                    int mix9 = ~(mix3 | 0xffffffd6);
                    int mix10 = ~(mix6 ^ 0xffffffd6 | mix6 & ~0x29);
                    int mix11 = mix9 ^ mix10 | mix9 & mix10;
                    int mix12 = ~mix6;
                    int mix13 = ~(mix12 ^ 0x29 | mix12 & 0x29 | code);
                    int mix14 = (mix11 ^ mix13 | mix13 & mix11) * 717;
                    // Shared counter step. Its parity is not used here, but the stored value feeds
                    // later parity tests.
                    int mix15 = itemReceiverState;
                    int mix16 = (mix15 ^ 0x1d) + ((mix15 & 0x1d) << 1);
                    mediaItemState = mix16 % 128;
                    int mix17 = mix16 % 2;
                    int nameIndex;
                    try {
                        int mix19 = (mix8 & mix14) + (mix14 | mix8);
                        int mix20 = mix7 | 0x29;
                        int mix21 = ~(mix20 & mix3 | mix20 ^ mix3) | mix10;
                        int mix22 = ~(~0x29 & code | 0xffffffd6 ^ code);
                        int mix23 = (mix21 & mix22 | mix21 ^ mix22) * 717;
                        Object[] decoded = new Object[1];
                        // Second method name. The loop below tries it after the first.
                        extractModulus(mix4, secondKey, mix5, secondAddend, (mix19 & mix23) + (mix23 | mix19), decoded);
                        methodNames[1] = (String) decoded[0];
                        nameIndex = 0;
                    } catch (Exception caught) {
                        failure = caught;
                        break fallback;
                    }
                    // For each name in turn, a class name is rebuilt, the class is loaded and the
                    // named static no-argument method is called. The first true answer ends the
                    // loop with a hit.
                    while (true) {
                        String methodName;
                        int mix19;
                        int componentValue;
                        try {
                            // Both names returned false. status and original both hold code,
                            // detail is null, and the hash mixes seed with the process start time.
                            if (nameIndex >= 2) {
                                result = new Object[4];
                                int[] status = (int[]) (result[0] = new int[1]);
                                int[] original = (int[]) (result[1] = new int[1]);
                                result[3] = new int[1];
                                original[0] = code;
                                status[0] = code;
                                result[2] = null;
                                // Truncating the process start uptime to int makes this hash
                                // differ between processes.
                                int mix20 = (int) android.os.Process.getStartUptimeMillis();
                                int mix21 = -1112842474 + (~(0xef8fb222 | mix20) | 0x103049c0) * -140
                                        + ~(0xffbffbe2 | mix20) * 70 + (~(mix20 | 0x3733ebc0) | 0xd8bc59e2) * 70;
                                int mix22 = (mix21 << 1) - mix21;
                                int mix23 = (seed ^ mix22) + ((mix22 & seed) << 1);
                                // Shifts of 13, 17 and 5 with XORs form one xorshift32 step. (a |
                                // b) & ~(a & b) and ~a & b | ~b & a are both a ^ b.
                                int mix24 = mix23 << 13;
                                int mix25 = (mix24 | mix23) & ~(mix23 & mix24);
                                int mix26 = mix25 >>> 17;
                                int mix27 = ~mix25 & mix26 | ~mix26 & mix25;
                                int mix28 = mix27 << 5;
                                ((int[]) result[3])[0] = (mix27 | mix28) & ~(mix27 & mix28);
                                break resolved;
                            }
                            methodName = methodNames[nameIndex];
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            mix19 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            // componentValue is folded into the start index of the class name
                            // rebuilt for this method name.
                            componentValue = DaggerAppComponent.MCIManageScreenSubcomponentImpl.write();
                        } catch (Exception caught) {
                            failure = caught;
                            break;
                        }
                        int mix20 = mix19 * 450;
                        // The two parity tests that follow pick how the class-name start index and
                        // key are derived.
                        int mix21 = mediaItemState + 69;
                        int mix22 = mix21 % 128;
                        itemReceiverState = mix22;
                        int mix23 = mix21 % 2;
                        int mix24 = (mix20 ^ 0x2282e480) + ((mix20 & 0x2282e480) << 1);
                        int mix25 = ~mix19;
                        int mix26 = 0xaf816f5d ^ mix19 | 0xaf816f5d & mix19;
                        int mix27 = (~(mix25 & 0x507e90a2 | mix25 ^ 0x507e90a2) | ~(mix26 ^ componentValue | mix26 & componentValue)) * 449;
                        int mix28 = ~mix19;
                        int mix29 = ~(mix28 & 0x507e90a2 | mix28 ^ 0x507e90a2);
                        int mix30 = (mix24 ^ mix27) + ((mix27 & mix24) << 1) + mix29 * -1347;
                        int mix31 = ~componentValue;
                        int mix32 = mix31 & 0xaf816f5d | 0xaf816f5d ^ mix31;
                        int mix33 = (mix22 ^ 0x33) + ((mix22 & 0x33) << 1);
                        mediaItemState = mix33 % 128;
                        int mix34 = mix33 % 2;
                        int defaultSize;
                        byte nameKey;
                        int mix35;
                        try {
                            if (mix34 == 0) {
                                int mix36 = ~(mix19 & mix32 | mix32 ^ mix19);
                                mix35 = mix30 % (449 >>> (mix36 & mix29 | mix29 ^ mix36));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                nameKey = (byte) (122
                                        >>> (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                defaultSize = View.getDefaultSize(0, 0);
                            } else {
                                int mix36 = ~(mix19 & mix32 | mix32 ^ mix19);
                                int mix37 = -(-((mix36 & mix29 | mix29 ^ mix36) * 449));
                                mix35 = (mix30 ^ mix37) + ((mix37 & mix30) << 1);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                nameKey = (byte) (114
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                defaultSize = View.getDefaultSize(0, 0);
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break;
                        }
                        int mix36 = itemReceiverState;
                        int mix37 = (mix36 & 0xf) + (mix36 | 0xf);
                        mediaItemState = mix37 % 128;
                        int mix38 = mix37 % 2;
                        nextName: {
                            int mix39;
                            try {
                                int mix40;
                                if (mix38 == 0) {
                                    int mix41 = (370 >>> defaultSize) % -1931699269;
                                    int mix42 = defaultSize ^ 0x8cdc9a49 | defaultSize & 0x8cdc9a49;
                                    int mix43 = ~code;
                                    mix40 = mix41 >>> (-369 >>> (mix42 & mix43 | mix42 ^ mix43));
                                } else {
                                    int mix41 = defaultSize ^ 0x8cdc9a49 | defaultSize & 0x8cdc9a49;
                                    mix40 = defaultSize * 370 - 1764295294 + (mix41 & mix3 | mix41 ^ mix3) * -369;
                                }
                                int mix41 = ~defaultSize | ~code;
                                int mix42 = mix40 + (~mix41 | 0x8cdc9a49) * -369;
                                int mix43 = ~(defaultSize & code | defaultSize ^ code)
                                        | ~(0x732365b6 & defaultSize | 0x732365b6 ^ defaultSize);
                                int mix44 = ~(0x8cdc9a49 | mix41);
                                int mix45 = (mix44 & mix43 | mix43 ^ mix44) * 369;
                                int mix46 = ((mix42 | mix45) << 1) - (mix45 ^ mix42);
                                // The addend takes the upper bits of the current thread id,
                                // shifted right by 22.
                                short nameAddend = (short) (android.os.Process.myTid() >> 22);
                                int mix47 = -(-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                Object[] decoded = new Object[1];
                                // The class name is rebuilt for every method name, from the
                                // parity-chosen key and the mixed start and length values.
                                extractModulus(mix35, nameKey, mix46, nameAddend, ((mix47 | 0xffffffd7) << 1) - (mix47 ^ 0xffffffd7), decoded);
                                // If Class.forName or getMethod throws, the plain break leaves the
                                // loop, and the fallback result flips bit 1 of code.
                                Class type = Class.forName((String) decoded[0]);
                                // The method is static, so the receiver given to invoke is
                                // ignored. A false answer moves on to the next name. A null answer
                                // fails the Boolean unboxing and ends in the fallback.
                                if (!(Boolean) type.getMethod(methodName).invoke(type, null)) {
                                    break nextName;
                                }
                                // A true answer flips bit 0: code 6 becomes 7, which tells the
                                // caller this check fired.
                                mix39 = code ^ 1;
                                result = new Object[4];
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                            int mix40 = itemReceiverState;
                            int mix41 = mix40 + 23;
                            mediaItemState = mix41 % 128;
                            int mix42 = mix41 % 2;
                            try {
                                if (mix42 == 0) {
                                    result[0] = new int[0];
                                    result[0] = new int[1];
                                    result[2] = new int[0];
                                } else {
                                    result[0] = new int[1];
                                    result[1] = new int[1];
                                    result[3] = new int[1];
                                }
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                            int mix43 = (mix40 ^ 3) + ((mix40 & 3) << 1);
                            int mix44 = mix43 % 128;
                            mediaItemState = mix44;
                            int mix45 = mix43 % 2;
                            int mix46;
                            try {
                                if (mix45 == 0) {
                                    mix46 = 2;
                                } else {
                                    mix46 = 16;
                                }
                                ((int[]) result[1])[0] = code;
                                ((int[]) result[0])[0] = mix39;
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                            int mix47 = (mix44 & 3) + (mix44 | 3);
                            itemReceiverState = mix47 % 128;
                            int mix48 = mix47 % 2;
                            int mix49;
                            try {
                                if (mix48 != 0) {
                                    result[3] = null;
                                    // The parity picks whether maximum heap size or a fresh random
                                    // int feeds the hash. Either way the value is mixed with seed
                                    // below.
                                    int mix50 = (int) Runtime.getRuntime().maxMemory();
                                    int mix51 = ~mix50;
                                    mix49 = -1641801630 + (~(0xc84ddae6 | mix50) | ~(0xef1178c9 | mix51)) * -1808
                                            + (~(0xd8efdff6 | mix50) | ~(mix51 | 0xffb37dd9)) * 904
                                            + (~(mix50 | 0x10ee8736) | 0x10a20510 | ~(0x37b22519 | mix51)) * 904;
                                } else {
                                    result[2] = null;
                                    int nextInt = new Random().nextInt();
                                    mix49 = ~(0xfbcdfe2d | nextInt) * 521 - 871163520
                                            + (~(~nextInt | 0xfbcdfe2d) | 0xc0085000) * 521;
                                }
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                            // mix46 is 2 or 16 by parity. mix49 + mix46 + seed is then put through
                            // the xorshift step to give the hash.
                            int mix50 = (mix49 ^ mix46) + ((mix49 & mix46) << 1) + seed;
                            int mix51 = mix50 << 13;
                            int mix52 = ~mix50 & mix51 | ~mix51 & mix50;
                            int mix53 = mix52 ^ mix52 >>> 17;
                            int mix54 = itemReceiverState + 47;
                            mediaItemState = mix54 % 128;
                            int mix55 = mix54 % 2;
                            try {
                                int mix56 = mix53 << 5;
                                ((int[]) result[3])[0] = (mix53 | mix56) & ~(mix53 & mix56);
                                break resolved;
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                        }
                        nameIndex++;
                        int mix39 = itemReceiverState + 5;
                        mediaItemState = mix39 % 128;
                        int mix40 = mix39 % 2;
                    }
                }
                // Reached when building a name, loading a class or calling a check throws. code &
                // ~2 | ~code & 2 is code ^ 2, so code 4 gives 6 and code 6 gives 4.
                int mix3 = ~code;
                result = new Object[4];
                int[] status = (int[]) (result[0] = new int[1]);
                int[] original = (int[]) (result[1] = new int[1]);
                int[] hash = (int[]) (result[3] = new int[1]);
                original[0] = code;
                status[0] = code & ~2 | mix3 & 2;
                result[2] = null;
                int mix4 = -675006030 + (~(0xf7bbdddb | code) | ~(0xfbc4b665 | mix3)) * 920
                        + (~(0xe5bbcddb | mix3) | 0x8442224) * 920
                        + (~(0xf7bbdddb | mix3) | ~(0xedffefff | code) | ~(0xfbc4b665 | code)) * 920 + 16;
                // The hash input combines code and seed through the same additive identities, then
                // takes one xorshift pass.
                int mix5 = mix4 * 491 - ~-(-(seed * -489)) - 1;
                int mix6 = ~mix4;
                int mix7 = ~seed;
                int mix8 = mix7 & mix6 | mix6 ^ mix7;
                int mix9 = (mix3 & mix8 | mix8 ^ mix3) * -490;
                int mix10 = (mix5 ^ mix9) + ((mix5 & mix9) << 1);
                int mix11 = ~seed;
                int mix12 = ~(mix11 ^ mix4 | mix4 & mix11);
                int mix13 = ~(mix11 & code | mix11 ^ code);
                int mix14 = -(-((mix13 & mix12 | mix12 ^ mix13) * 490));
                int mix15 = (mix10 & mix14) + (mix14 | mix10) + mix6 * 490;
                int mix16 = mix15 << 13;
                int mix17 = mix16 & ~mix15 | ~mix16 & mix15;
                int mix18 = mix17 >>> 17;
                int mix19 = ~mix17 & mix18 | ~mix18 & mix17;
                // x ^ x << 5 parses as x ^ (x << 5), which completes the xorshift step.
                hash[0] = mix19 ^ mix19 << 5;
            }
            // A first-stage hit or the fallback returns here, and the later stages do not run.
            if (code != ((int[]) result[0])[0]) {
                return result;
            }
            long reflectedValue;
            try {
                // Second stage: fetches a static no-argument method that returns long. On a null
                // lookup its name is built by decryptInto.
                Object method = getAlgorithm.read(884879037);
                if (method == null) {
                    int mix3 = 598 - (ViewConfiguration.getTapTimeout() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int mix4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12;
                    char marker = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    // decodeKeyA[5] becomes the offset, and that value plus one becomes both the
                    // base and the length code for decryptInto.
                    byte nameByte = (byte) decodeKeyA[5];
                    byte nextByte = (byte) (nameByte + 1);
                    Object[] decoded = new Object[1];
                    decryptInto(nameByte, nextByte, (byte) nextByte, decoded);
                    method = getAlgorithm.read(mix3, mix4, marker, 1403853455, false, (String) decoded[0], new Class[0]);
                }
                // invoke with a null argument array calls the no-parameter method, and the Long
                // result is unboxed.
                reflectedValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable error) {
                // A reflected failure is unwrapped to its cause before being thrown on to
                // sneakyThrow.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The reflected value, a random int and fixed constants go through one expression
            // mixing arithmetic and bitwise operations. Only the masked result tested below
            // decides the outcome.
            long base = -67293842;
            int nextInt = new Random().nextInt();
            long factor = -68;
            long allBits = -1;
            long notBase = base ^ allBits;
            long notValue = reflectedValue ^ allBits;
            long randomValue = nextInt;
            long notRandom = randomValue ^ allBits;
            long combined = 69 * base + -67 * reflectedValue
                    + ((notBase | notValue | notRandom) ^ allBits | (base | reflectedValue) ^ allBits | (randomValue | reflectedValue) ^ allBits) * factor
                    + factor * ((reflectedValue | (notBase | notRandom)) ^ allBits) + 68 * (notBase | (notValue | notRandom) ^ allBits) + 1693443603;
            int mix3 = itemReceiverState + 113;
            int mix4 = mix3 % 128;
            mediaItemState = mix4;
            int mix5 = mix3 % 2;
            int mix6 = ~(0xa8a641f4 | code);
            int mix7 = ~code;
            int mix8 = ((mix4 | 0x7b) << 1) - (mix4 ^ 0x7b);
            itemReceiverState = mix8 % 128;
            int mix9 = mix8 % 2;
            // Total heap size is truncated to int and used to build one of the two masks.
            int mix10 = (int) Runtime.getRuntime().totalMemory();
            int mix11 = ~mix10;
            Object[] checkResult;
            // The upper and lower 32-bit halves of combined are each masked, with values built
            // from code and from total memory, then ORed together. An exact 1 counts as a hit.
            if (((int) (combined >> 32) & 111892666 + (0x1092800 | mix6) * -280 + (mix6 | ~(0x1af6860 | code)) * 140
                    + (~(0xa9af69f4 | code) | ~(0xfef6d7ff | mix7) | ~(0x57fffe6b | mix7)) * 140 | (int) combined & 1573727401
                    + (~(0x5288dabd | mix11) | 0x5440500) * -108
                    + (~(mix11 | 0x57cccf98) | (~(0xa8333067 | mix10) | 0x1025)) * 54 + (mix10 | 0x1025) * 54) == 1) {
                checkResult = new Object[4];
                int[] status = (int[]) (checkResult[0] = new int[1]);
                int[] original = (int[]) (checkResult[1] = new int[1]);
                int[] hash = (int[]) (checkResult[3] = new int[1]);
                original[0] = code;
                // code & ~0xa | ~code & 0xa is code ^ 0xa, which flips bits 1 and 3: code 0 gives
                // 10, and code 10 gives 0.
                status[0] = code & ~0xa | mix7 & 0xa;
                checkResult[2] = null;
                int mix12 = itemReceiverState + 71;
                mediaItemState = mix12 % 128;
                int mix13 = mix12 % 2;
                int mix14 = -318118216 + (~(0xf051d93d | mix7) | 0x17157720) * -235
                        + (~(0xf051d93d | code) | 0x17157720) * -470 + (~(0xf755ff3d | code) | 0x10115120) * 235 + 16;
                int mix15 = mix14 * 141;
                int mix16 = seed * -139;
                int mix17 = ~mix14;
                int mix18 = ~(mix17 | seed);
                int mix19 = ~mix14;
                int mix20 = ~(mix19 & code | mix19 ^ code);
                int mix21 = ~(mix17 | code);
                int mix22 = ~seed;
                int mix23 = ~(mix22 ^ code | mix22 & code);
                int mix24 = mix17 ^ mix22 | mix22 & mix17;
                int mix25 = ~(mix24 & code | mix24 ^ code);
                int mix26 = ~(mix17 | mix7 | seed);
                int mix27 = ((mix15 | mix16) << 1) - (mix15 ^ mix16) + (mix18 & mix20 | mix18 ^ mix20) * -280
                        + (mix21 & mix23 | mix21 ^ mix23) * 140 - ~((mix26 & mix25 | mix25 ^ mix26 | ~(~seed | ~code | mix14)) * 140) - 1;
                int mix28 = mix27 << 13 ^ mix27;
                int mix29 = mix28 >>> 17;
                int mix30 = (mix28 | mix29) & ~(mix28 & mix29);
                int mix31 = mix30 << 5;
                hash[0] = ~mix30 & mix31 | ~mix31 & mix30;
            } else {
                // No hit: the status equals code and the detail is null. The hash mixes seed with
                // free memory through an xorshift pass.
                checkResult = new Object[4];
                int[] status = (int[]) (checkResult[0] = new int[1]);
                int mix12 = itemReceiverState + 23;
                mediaItemState = mix12 % 128;
                if (mix12 % 2 == 0) {
                    checkResult[1] = new int[1];
                    checkResult[5] = new int[1];
                } else {
                    checkResult[1] = new int[1];
                    checkResult[3] = new int[1];
                }
                ((int[]) checkResult[1])[0] = code;
                status[0] = code;
                checkResult[2] = null;
                int mix13 = (int) Runtime.getRuntime().freeMemory();
                int mix14 = -466505986 + (~(0xf7efbffc | ~mix13) | 0xe14ca220) * -591 + (mix13 | 0xf7efbffc) * 591;
                int mix15 = (seed ^ mix14) + ((seed & mix14) << 1);
                int mix16 = mix15 << 13;
                int mix17 = ~mix15 & mix16 | ~mix16 & mix15;
                int mix18 = mix17 ^ mix17 >>> 17;
                int mix19 = mix18 << 5;
                int mix20 = mediaItemState;
                int mix21 = ((mix20 | 0x55) << 1) - (mix20 ^ 0x55);
                itemReceiverState = mix21 % 128;
                int mix22 = mix21 % 2;
                ((int[]) checkResult[3])[0] = ~mix18 & mix19 | ~mix19 & mix18;
            }
            // A hit from the second stage returns here. Otherwise the file stage runs.
            if (code != ((int[]) checkResult[0])[0]) {
                int mix12 = itemReceiverState + 119;
                mediaItemState = mix12 % 128;
                int mix13 = mix12 % 2;
                return checkResult;
            }
            // First file: its first line is kept as firstLine only if the file is readable and
            // that line differs from the rebuilt expected text. A match, an unreadable file or any
            // exception leaves firstLine null.
            String firstLine;
            firstRead: {
                firstMissing: {
                    firstUnreadable: {
                        try {
                            int resolveOpacity = Drawable.resolveOpacity(0, 0);
                            int mix12 = resolveOpacity * -520;
                            int mix13 = ((mix12 | 0x22130cfe) << 1) - (mix12 ^ 0x22130cfe);
                            int mix14 = ~resolveOpacity;
                            int mix15 = mix14 ^ 0x507e90b3 | mix14 & 0x507e90b3;
                            int mix16 = -(-(~(mix15 & code | mix15 ^ code) * 521));
                            int mix17 = ((mix13 | mix16) << 1) - (mix13 ^ mix16);
                            int mix18 = ~(resolveOpacity & 0xaf816f4c | 0xaf816f4c ^ resolveOpacity);
                            int mix19 = mix18 * -1042;
                            int mix20 = (mix17 ^ mix19) + ((mix19 & mix17) << 1);
                            int mix21 = mix14 | mix7;
                            int mix22 = ~(mix21 & 0x507e90b3 | mix21 ^ 0x507e90b3);
                            int mix23 = -(-((mix22 & mix18 | mix18 ^ mix22) * 521));
                            int mix24 = ((mix20 | mix23) << 1) - (mix23 ^ mix20);
                            int mix25 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            int mix26 = mix25 * 273;
                            int mix27 = (mix26 ^ 0x7acc) + ((mix26 & 0x7acc) << 1);
                            int mix28 = ~mix25;
                            int mix29 = ~(mix28 & 0x73 | mix28 ^ 0x73 | mix7);
                            int mix30 = ~(mix25 ^ 0xffffff8c | mix25 & ~0x73 | code);
                            int mix31 = -(-((mix29 & mix30 | mix29 ^ mix30) * -272));
                            int mix32 = ~mix25;
                            int mix33 = ((mix27 | mix31) << 1) - (mix31 ^ mix27)
                                    + (~(mix32 & code | mix32 ^ code) | ~(mix32 ^ 0xffffff8c | mix32 & ~0x73)) * -272;
                            int mix34 = ~(mix25 | code);
                            int mix35 = -(-((mix34 & ~0x73 | mix34 ^ 0xffffff8c) * 272));
                            int mix36 = (ViewConfiguration.getLongPressTimeout() >> 16) - 1931699689;
                            short pathAddend = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int mix37 = -41 - ~TextUtils.indexOf("", '0', 0);
                            Object[] pathHolder;
                            Object[] pathHolderAlias = pathHolder = new Object[1];
                            // The path is rebuilt with extractModulus, like the method names, from
                            // mixes of code and platform values.
                            extractModulus(mix24, (byte) ((mix33 ^ mix35) + ((mix35 & mix33) << 1)), mix36, pathAddend, mix37, pathHolder);
                            String firstPath = (String) pathHolderAlias[0];
                            File file = new File(firstPath);
                            if (!file.canRead()) {
                                break firstUnreadable;
                            }
                            // Two reader objects are opened, and both are closed on each exit from
                            // the comparison below.
                            java.io.Reader fileReader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(fileReader);
                            boolean equals;
                            try {
                                // readLine returns null for an empty file. The equals call then
                                // throws, the readers are closed, and the outer catch leaves
                                // firstLine null.
                                firstLine = bufferedReader.readLine();
                                int alpha = Color.alpha(0);
                                int mix38 = alpha * 677;
                                int mix39 = ((mix38 | 0xc2480e8f) << 1) - (mix38 ^ 0xc2480e8f)
                                        - ~-(-((alpha ^ code | alpha & code | 0xaf816f24) * -676)) - 1;
                                int mix40 = ~(0xaf816f24 ^ alpha | 0xaf816f24 & alpha);
                                int mix41 = ~code;
                                int mix42 = ~(mix41 ^ alpha | mix41 & alpha);
                                int mix43 = -(-((mix40 & mix42 | mix40 ^ mix42) * 676));
                                int mix44 = ((mix39 | mix43) << 1) - (mix39 ^ mix43);
                                int mix45 = ~alpha;
                                int mix46 = ~(0xaf816f24 & mix45 | mix45 ^ 0xaf816f24);
                                int mix47 = ~(0xaf816f24 & mix7 | 0xaf816f24 ^ mix7);
                                int mix48 = mix47 & mix46 | mix46 ^ mix47;
                                int mix49 = alpha | 0x507e90db;
                                int mix50 = ~(mix49 & code | mix49 ^ code);
                                int mix51 = (mix48 & mix50 | mix48 ^ mix50) * 676;
                                int mix52 = (mix44 & mix51) + (mix51 | mix44);
                                byte lineKey = (byte) (View.resolveSize(0, 0) + 115);
                                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                int mix53 = resolveSizeAndState * 370 - 1764290484;
                                int mix54 = resolveSizeAndState | 0x8cdc9a56;
                                int mix55 = -(-((mix54 & mix41 | mix54 ^ mix41) * -369));
                                int mix56 = ~resolveSizeAndState;
                                int mix57 = ~(mix56 & mix7 | mix56 ^ mix7);
                                int mix58 = ((mix53 | mix55) << 1) - (mix53 ^ mix55)
                                        + (mix57 & 0x8cdc9a56 | mix57 ^ 0x8cdc9a56) * -369;
                                int mix59 = ~(0x732365a9 & resolveSizeAndState | 0x732365a9 ^ resolveSizeAndState);
                                int mix60 = ~(resolveSizeAndState ^ code | resolveSizeAndState & code);
                                int mix61 = mix59 & mix60 | mix59 ^ mix60;
                                int mix62 = ~resolveSizeAndState;
                                int mix63 = mix62 & mix7 | mix62 ^ mix7;
                                int mix64 = ~(mix63 & 0x8cdc9a56 | mix63 ^ 0x8cdc9a56);
                                int mix65 = (mix61 & mix64 | mix61 ^ mix64) * 369;
                                int mix66 = ((mix58 | mix65) << 1) - (mix65 ^ mix58);
                                int mix67 = -Color.rgb(0, 0, 0);
                                int walletValue = IdentityWalletc.write();
                                int mix68 = mix67 * -1939;
                                int mix69 = ~(0xffffff ^ mix67 | 0xffffff & mix67);
                                int mix70 = ~walletValue;
                                int mix71 = ~(mix70 & ~0xffffff | mix70 ^ 0xff000000);
                                int mix72 = (mix68 ^ 0x35000000) + ((mix68 & 0x35000000) << 1)
                                        - ~-(-((mix69 & mix71 | mix69 ^ mix71) * -970)) - 1 + ~(~mix67 | 0xff000000) * 1940;
                                int mix73 = ~(~mix67 | 0xffffff);
                                int mix74 = ~walletValue;
                                int mix75 = ~(mix74 & ~0xffffff | mix74 ^ 0xff000000);
                                int mix76 = -(-((mix73 & mix75 | mix73 ^ mix75) * 970));
                                int mix77 = View.getDefaultSize(0, 0) - 41;
                                Object[] lineHolder = new Object[1];
                                // Expected first line, rebuilt with an addend derived from the
                                // value IdentityWalletc.write returns.
                                extractModulus(mix52, lineKey, mix66, (short) ((mix72 ^ mix76) + ((mix76 & mix72) << 1)), mix77, lineHolder);
                                equals = firstLine.equals((String) lineHolder[0]);
                            } catch (Throwable error) {
                                fileReader.close();
                                bufferedReader.close();
                                throw error;
                            }
                            // A matching line is not kept: control drops to firstLine = null.
                            if (equals) {
                                fileReader.close();
                                bufferedReader.close();
                                break firstMissing;
                            }
                            // The line differs: the readers are closed and firstLine keeps the
                            // text that was read.
                            fileReader.close();
                            bufferedReader.close();
                        } catch (Exception error) {
                            break firstMissing;
                        }
                        int mix12 = mediaItemState + 99;
                        itemReceiverState = mix12 % 128;
                        int mix13 = mix12 % 2;
                        break firstRead;
                    }
                    int mix12 = mediaItemState + 55;
                    itemReceiverState = mix12 % 128;
                    int mix13 = mix12 % 2;
                }
                firstLine = null;
            }
            // The second and third files must both be readable, and each first line must equal its
            // rebuilt string. A miss, an unreadable file or an exception falls through to the
            // result at the end.
            noMatch: {
                secondUnreadable: {
                    readFailed: {
                        java.io.Reader thirdReader;
                        BufferedReader thirdBuffered;
                        Throwable pendingError;
                        Exception readError;
                        closeAndThrow: {
                            String thirdLine;
                            int longPressTimeout;
                            try {
                                int mix12 = ViewConfiguration.getJumpTapTimeout() >> 16;
                                int mix13 = mix12 * 765;
                                int mix14 = ((mix13 | 0xdd0de3ce) << 1) - (mix13 ^ 0xdd0de3ce);
                                int mix15 = ~code;
                                int mix16 = mix15 ^ mix12 | mix15 & mix12;
                                int mix17 = -(-((~mix16 | 0x507e90de) * 764));
                                int mix18 = ~mix12;
                                int mix19 = mix18 & 0x507e90de | mix18 ^ 0x507e90de;
                                int mix20 = ~mix19;
                                int mix21 = ~(mix15 & 0x507e90de | mix15 ^ 0x507e90de);
                                int mix22 = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                short pathAddend = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int mix23 = -42 - ~-(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                Object[] pathHolder = new Object[1];
                                // Second path, rebuilt from values taken from the jump-tap
                                // timeout, touch slop and meta-state calls together with code.
                                extractModulus(((mix14 | mix17) << 1) - (mix14 ^ mix17) + (mix21 & mix20 | mix20 ^ mix21) * -1528
                                        + (~(mix12 & 0xaf816f21 | 0xaf816f21 ^ mix12) | ~mix19 | ~mix16) * 764,
                                        (byte) ((mix22 & 0x2c) + (mix22 | 0x2c)),
                                        (normalizeMetaState ^ 0x8cdc9a17) + ((0x8cdc9a17 & normalizeMetaState) << 1),
                                        pathAddend, mix23, pathHolder);
                                String secondPath = (String) pathHolder[0];
                                File file = new File(secondPath);
                                if (!file.canRead()) {
                                    break secondUnreadable;
                                }
                                java.io.Reader secondReader = new FileReader(file);
                                BufferedReader secondBuffered = new BufferedReader(secondReader);
                                boolean equals;
                                try {
                                    // A null line throws inside this try. The finally closes both
                                    // readers, and the exception ends in the result at the end.
                                    String secondLine = secondBuffered.readLine();
                                    float minVolume = AudioTrack.getMinVolume();
                                    int mix24 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                                    // The value from IdentityDoesNotExistException.readUid feeds
                                    // the start index of the expected second line.
                                    int exceptionValue = com.mideria.IdentityDoesNotExistException.readUid();
                                    int mix25 = mix24 ^ exceptionValue | mix24 & exceptionValue;
                                    int mix26 = mix24 * 677 - 1035488023 + (mix25 & 0xaf816f02 | mix25 ^ 0xaf816f02) * -676;
                                    int mix27 = ~exceptionValue;
                                    int mix28 = (~(0xaf816f02 | mix24) | ~(mix27 & mix24 | mix27 ^ mix24)) * 676;
                                    int mix29 = ~(~mix24 | 0xaf816f02);
                                    int mix30 = ~(0xaf816f02 | ~exceptionValue);
                                    int mix31 = mix29 & mix30 | mix29 ^ mix30;
                                    int mix32 = mix24 & 0x507e90fd | mix24 ^ 0x507e90fd;
                                    int mix33 = ~(mix32 & exceptionValue | mix32 ^ exceptionValue);
                                    int mix34 = (mix26 & mix28) + (mix26 | mix28) + (mix33 & mix31 | mix31 ^ mix33) * 676;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int mix35 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int mix36 = pinSubmit.IconCompatParcelizer();
                                    int mix37 = mix35 * 141;
                                    int mix38 = ((mix37 | 0x44a9) << 1) - (mix37 ^ 0x44a9);
                                    int mix39 = (mix36 ^ 0xffffffc1 | mix36 & ~0x3e) * 140;
                                    int mix40 = ~mix35;
                                    int mix41 = ~(mix40 | 0xffffffc1);
                                    int mix42 = ~mix36;
                                    int mix43 = ~(mix42 & ~0x3e | mix42 ^ 0xffffffc1);
                                    int mix44 = ((mix38 | mix39) << 1) - (mix39 ^ mix38) - ~((mix41 & mix43 | mix41 ^ mix43) * -280) - 1;
                                    int mix45 = ~(0x3e | mix35);
                                    int mix46 = ~mix36;
                                    int mix47 = ~(mix35 & mix46 | mix46 ^ mix35);
                                    int mix48 = mix47 & mix45 | mix45 ^ mix47;
                                    int mix49 = mix40 & ~0x3e | mix40 ^ 0xffffffc1;
                                    int mix50 = ~(mix36 & mix49 | mix49 ^ mix36);
                                    int mix51 = (mix48 & mix50 | mix48 ^ mix50) * 140;
                                    int indexOf = TextUtils.indexOf("", '0');
                                    short lineAddend = (short) TextUtils.getOffsetAfter("", 0);
                                    int mix52 = -42 - ~-Gravity.getAbsoluteGravity(0, 0);
                                    Object[] lineHolder = new Object[1];
                                    extractModulus(mix34, (byte) ((mix44 ^ mix51) + ((mix51 & mix44) << 1)),
                                            ((indexOf | 0x8cdc9a1a) << 1) - (0x8cdc9a1a ^ indexOf), lineAddend, mix52, lineHolder);
                                    equals = secondLine.equals((String) lineHolder[0]);
                                } finally {
                                    secondReader.close();
                                    secondBuffered.close();
                                }
                                // A mismatch on the second file skips the third file.
                                if (!equals) {
                                    break noMatch;
                                }
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int mix24 = 1350471932
                                        - ~-(-(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int mix25 = -View.MeasureSpec.getSize(0);
                                int mix26 = ~mix25;
                                int mix27 = ~(mix26 ^ mix7 | mix26 & mix7);
                                int mix28 = mix26 ^ 0x58 | mix26 & 0x58;
                                int mix29 = ~mix28;
                                int mix30 = mix25 * 398 - 34848
                                        - ~((mix27 & mix29 | mix27 ^ mix29 | ~(mix7 ^ 0x58 | mix7 & 0x58)) * -397) - 1;
                                int mix31 = -(-(~(mix26 & 0x58 | mix26 ^ 0x58) * -397));
                                int mix32 = (mix30 ^ mix31) + ((mix30 & mix31) << 1);
                                int mix33 = ~mix28;
                                int mix34 = mix33 & code | code ^ mix33;
                                int mix35 = ~(mix25 & ~0x58 | 0xffffffa7 ^ mix25);
                                int mix36 = -(-((mix35 & mix34 | mix34 ^ mix35) * 397));
                                int mix37 = -(KeyEvent.getMaxKeyCode() >> 16);
                                short thirdAddend = (short) TextUtils.getTrimmedLength("");
                                int mix38 = -41 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                Object[] thirdPathHolder = new Object[1];
                                // Third path, built only after the second line matched.
                                extractModulus(mix24, (byte) ((mix32 ^ mix36) + ((mix36 & mix32) << 1)),
                                        ((mix37 | 0x8cdc9a17) << 1) - (mix37 ^ 0x8cdc9a17), thirdAddend, mix38, thirdPathHolder);
                                String thirdPath = (String) thirdPathHolder[0];
                                File thirdFile = new File(thirdPath);
                                if (!thirdFile.canRead()) {
                                    break noMatch;
                                }
                                // These readers are closed after the comparison, or by the
                                // closeAndThrow handler when a step between reading and comparing
                                // throws.
                                thirdReader = new FileReader(thirdFile);
                                thirdBuffered = new BufferedReader(thirdReader);
                                try {
                                    // The long-press timeout is read inside the same try so that
                                    // any failure here goes to closeAndThrow.
                                    thirdLine = thirdBuffered.readLine();
                                    longPressTimeout = ViewConfiguration.getLongPressTimeout();
                                } catch (Throwable caught) {
                                    pendingError = caught;
                                    break closeAndThrow;
                                }
                            } catch (Exception caught) {
                                readError = caught;
                                break readFailed;
                            }
                            int mix12 = longPressTimeout >> 16;
                            int mix13 = itemReceiverState;
                            int mix14 = (mix13 & 0x4d) + (mix13 | 0x4d);
                            mediaItemState = mix14 % 128;
                            int mix15 = mix14 % 2;
                            int mix16;
                            int resolveSizeAndState;
                            try {
                                int mix17 = -(-mix12);
                                mix16 = (0x507e90fd & mix17) + (mix17 | 0x507e90fd);
                                resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                            } catch (Throwable caught) {
                                pendingError = caught;
                                break closeAndThrow;
                            }
                            int mix17 = resolveSizeAndState * -523 - 16832;
                            int mix18 = ~(~resolveSizeAndState | 0xffffffc0);
                            int mix19 = 0x3f ^ resolveSizeAndState | 0x3f & resolveSizeAndState;
                            int mix20 = ~mix19;
                            int mix21 = mix18 & mix20 | mix18 ^ mix20;
                            int mix22 = ~(0x3f | code);
                            int mix23 = (mix21 & mix22 | mix21 ^ mix22) * 262;
                            int mix24 = (mix17 & mix23) + (mix17 | mix23);
                            int mix25 = itemReceiverState;
                            int mix26 = ((mix25 | 0x49) << 1) - (mix25 ^ 0x49);
                            mediaItemState = mix26 % 128;
                            int mix27 = mix26 % 2;
                            byte lineKey;
                            int mix28;
                            int modifierMetaStateMask;
                            try {
                                int mix29;
                                int mix30;
                                if (mix27 == 0) {
                                    mix29 = mix24 >>> -787 - ~~(0x3f ^ resolveSizeAndState | 0x3f & resolveSizeAndState);
                                    int mix31 = ~code;
                                    int mix32 = ~resolveSizeAndState;
                                    mix30 = ~(mix31 & 0x3f | 0x3f ^ mix31) | ~(mix32 & ~0x3f | mix32 ^ 0xffffffc0);
                                } else {
                                    int mix31 = -(-(~mix19 * -786));
                                    mix29 = ((mix31 & mix24) << 1) + (mix24 ^ mix31);
                                    int mix32 = ~(0x3f ^ mix7 | 0x3f & mix7);
                                    int mix33 = ~resolveSizeAndState;
                                    int mix34 = ~(mix33 & ~0x3f | mix33 ^ 0xffffffc0);
                                    mix30 = mix32 & mix34 | mix32 ^ mix34;
                                }
                                int mix31 = -(-(262 * (~(resolveSizeAndState | 0x3f) | mix30)));
                                lineKey = (byte) ((mix29 & mix31) + (mix29 | mix31));
                                int mix32 = -TextUtils.lastIndexOf("", '0', 0);
                                int mix33 = mix32 * -1965 + 1878019136;
                                int mix34 = (mix32 ^ 0x732365e7 | mix32 & 0x732365e7) * 983;
                                int mix35 = ~mix32;
                                int mix36 = ~(0x732365e7 & mix7 | 0x732365e7 ^ mix7);
                                int mix37 = ~(~mix32 | mix7);
                                int mix38 = ~(mix35 & 0x8cdc9a18 | mix35 ^ 0x8cdc9a18);
                                mix28 = ((mix33 | mix34) << 1) - (mix33 ^ mix34) + (mix36 & mix35 | mix35 ^ mix36) * -983
                                        - ~-(-((mix37 & mix38 | mix37 ^ mix38) * 983)) - 1;
                                modifierMetaStateMask = KeyEvent.getModifierMetaStateMask();
                            } catch (Throwable caught) {
                                pendingError = caught;
                                break closeAndThrow;
                            }
                            int mix29 = mediaItemState;
                            int mix30 = (mix29 & 0x37) + (mix29 | 0x37);
                            itemReceiverState = mix30 % 128;
                            int mix31 = mix30 % 2;
                            boolean equals;
                            try {
                                int mix32 = -(byte) modifierMetaStateMask;
                                if (mix31 != 0) {
                                    mix32--;
                                    int mix33 = 80 >> TextUtils.getOffsetBefore("", 0);
                                    Object[] lineHolder = new Object[1];
                                    // Expected third line. The two parity branches produce the
                                    // same addend: -(byte)mask - 1 and -2 - ~(-(byte)mask) are
                                    // equal.
                                    extractModulus(mix16, lineKey, mix28, (short) mix32, mix33, lineHolder);
                                    equals = thirdLine.equals((String) lineHolder[0]);
                                } else {
                                    int mix33 = TextUtils.getOffsetBefore("", 0) - 41;
                                    Object[] lineHolder = new Object[1];
                                    extractModulus(mix16, lineKey, mix28, (short) (-2 - ~mix32), mix33, lineHolder);
                                    equals = thirdLine.equals((String) lineHolder[0]);
                                }
                            } catch (Throwable caught) {
                                pendingError = caught;
                                break closeAndThrow;
                            }
                            try {
                                thirdReader.close();
                                thirdBuffered.close();
                                // A mismatch on the third file means no hit from the file stage.
                                if (!equals) {
                                    break noMatch;
                                }
                            } catch (Exception caught) {
                                readError = caught;
                                break readFailed;
                            }
                            int mix32 = mediaItemState + 115;
                            int mix33 = mix32 % 128;
                            itemReceiverState = mix33;
                            if (mix32 % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // All three file checks passed. This counts as a hit only when the
                            // first file's line differed from its expected text.
                            if (firstLine != null) {
                                // code ^ 0x14 flips bits 2 and 4, so code 0 gives 20. The counter
                                // parity picks whether the status slot or the original slot
                                // receives it.
                                int mix34 = code ^ 0x14;
                                Object[] matchResult = new Object[4];
                                int[] status = (int[]) (matchResult[0] = new int[1]);
                                int[] original = new int[1];
                                matchResult[1] = original;
                                int[] hash = (int[]) (matchResult[3] = new int[1]);
                                int mix35 = mix33 + 105;
                                mediaItemState = mix35 % 128;
                                int[] target;
                                if (mix35 % 2 == 0) {
                                    original[0] = code;
                                    target = original;
                                } else {
                                    original[0] = code;
                                    target = status;
                                }
                                target[0] = mix34;
                                // The differing first line is returned as the detail, the one
                                // result in which slot 2 holds a string.
                                matchResult[2] = firstLine;
                                int mix36 = 1439873670 + (~(code | 0x135bb60d) | 0xec800822) * 305
                                        + (~(0x135bb60d | mix7) | 0xec98182a) * 305;
                                int mix37 = ((mix36 | 0x10) << 1) - (0x10 ^ mix36);
                                int mix38 = mix37 * 1773 + seed * -885;
                                int mix39 = ~mix37;
                                int mix40 = ~seed;
                                int mix41 = ~(mix39 & mix40 | mix39 ^ mix40) | ~(mix40 | code);
                                int mix42 = mix7 ^ mix37 | mix7 & mix37;
                                int mix43 = ~(mix42 ^ seed | mix42 & seed);
                                int mix44 = mix41 & mix43 | mix41 ^ mix43;
                                int mix45 = ((mix33 | 0x3f) << 1) - (mix33 ^ 0x3f);
                                mediaItemState = mix45 % 128;
                                int mix46;
                                if (mix45 % 2 == 0) {
                                    mix44 += 886;
                                    mix46 = mix38 / mix44 << (~(seed & mix7 | mix7 ^ seed) | mix37) * -1772;
                                    int mix47 = ~code;
                                    mix42 = mix47 ^ mix37 | mix37 & mix47;
                                } else {
                                    int mix47 = -(-(mix44 * 886));
                                    int mix48 = ~(mix7 ^ seed | seed & mix7);
                                    mix46 = (mix38 & mix47) + (mix47 | mix38) + (mix37 & mix48 | mix37 ^ mix48) * -1772;
                                }
                                int mix47 = -(-(886 * ~mix42));
                                int mix48 = ((mix46 | mix47) << 1) - (mix47 ^ mix46);
                                // The hash again comes from an xorshift pass over a value mixed
                                // from code and seed.
                                int mix49 = mix48 << 13;
                                int mix50 = mix49 & ~mix48 | ~mix49 & mix48;
                                int mix51 = mix50 >>> 17;
                                int mix52 = ~mix50 & mix51 | ~mix51 & mix50;
                                int mix53 = mix52 << 5;
                                int mix54 = (mix52 | mix53) & ~(mix52 & mix53);
                                hash[0] = mix54;
                                int mix55 = pinSubmit.IconCompatParcelizer();
                                int mix56 = ~mix55;
                                int mix57 = ~(mix56 & 0x32363a68 | 0x32363a68 ^ mix56);
                                int mix58 = (mix57 & 0x49088014 | 0x49088014 ^ mix57) * 446;
                                int mix59 = (0x49baf899 & mix58) + (mix58 | 0x49baf899);
                                int mix60 = ~(mix55 & 0x7b3eba7c | 0x7b3eba7c ^ mix55);
                                int mix61 = (mix60 & 0x63048 | 0x63048 ^ mix60) * 446;
                                int mix62 = (mix59 ^ mix61) + ((mix61 & mix59) << 1);
                                int mix63 = (mix62 & 0x3ccf22d8) + (0x3ccf22d8 | mix62);
                                int mix64 = setDispatchingServiceInjector.MediaDescriptionCompat.IconCompatParcelizer();
                                int mix65 = ~(0x688e30aa & mix64 | 0x688e30aa ^ mix64);
                                int mix66 = ~mix64;
                                int mix67 = ~(mix66 & 0xc252fa02 | mix66 ^ 0xc252fa02);
                                int mix68 = -(-((mix65 & mix67 | mix65 ^ mix67) * -1808));
                                int mix69 = ((0xeea6166f | mix68) << 1) - (mix68 ^ 0xeea6166f);
                                int mix70 = ~(0x7daf35ff & mix64 | 0x7daf35ff ^ mix64);
                                int mix71 = ~mix64;
                                int mix72 = mix71 | 0x9771cf55;
                                int mix73 = ~(0xc252fa02 & mix72 | mix72 ^ 0xc252fa02);
                                int mix74 = -(-((mix70 & mix73 | mix70 ^ mix73) * 904));
                                int mix75 = (mix69 ^ mix74) + ((mix74 & mix69) << 1);
                                int mix76 = ~(mix64 | 0x3dad05fd);
                                int mix77 = mix76 & 0x15210555 | 0x15210555 ^ mix76;
                                int mix78 = ~(mix71 ^ 0x9771cf55 | mix71 & 0x9771cf55);
                                int mix79 = -(-((mix77 & mix78 | mix77 ^ mix78) * 904));
                                if (mix63 > ((mix75 | mix79) << 1) - (mix79 ^ mix75)) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // A returned match carries firstLine, so the caller can see which
                                // text the first file held.
                                return matchResult;
                            }
                            // firstLine is null, so the file stage produced no hit.
                            break noMatch;
                        }
                        // A throwable from between reading and comparing the third file: the
                        // readers are closed, then it is rethrown. An Exception is caught again
                        // and ends in the result below, while an Error escapes to sneakyThrow.
                        try {
                            thirdReader.close();
                            thirdBuffered.close();
                            throw pendingError;
                        } catch (Exception caught) {
                            readError = caught;
                        }
                    }
                    break noMatch;
                }
                int mix12 = mediaItemState + 21;
                itemReceiverState = mix12 % 128;
                int mix13 = mix12 % 2;
            }
            // Result when the file stage finds no hit or fails: status equals code and detail is
            // null.
            Object[] fallbackResult = new Object[4];
            int[] status = (int[]) (fallbackResult[0] = new int[1]);
            int[] original = (int[]) (fallbackResult[1] = new int[1]);
            int[] hash = (int[]) (fallbackResult[3] = new int[1]);
            original[0] = code;
            status[0] = code;
            fallbackResult[2] = null;
            int mix12 = ~(0xd8141e69 | code);
            // The hash is seed plus a constant derived from code, put through one xorshift pass
            // like the other results.
            int mix13 = seed + (-1647836582 + (0x1284192 | mix12) * -280 + (mix12 | ~(0x12843b3 | code)) * 140
                    + (~(code | 0xd93c5ffb) | ~(0xfed7be6d | mix7) | ~(0x27ebe3b7 | mix7)) * 140);
            int mix14 = mix13 << 13;
            int mix15 = (mix13 | mix14) & ~(mix13 & mix14);
            int mix16 = mix15 >>> 17;
            int mix17 = ~mix15 & mix16 | ~mix16 & mix15;
            int mix18 = mix17 << 5;
            hash[0] = ~mix17 & mix18 | ~mix18 & mix17;
            // The caller sees status equal to code here, meaning no check fired.
            return fallbackResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the decodeKeyC table.
    private static String decodeString(int base, byte offset, short lengthCode) {
        // The output holds 1 - lengthCode * 4 characters, so lengthCode must be zero or negative.
        // lengthCode 0 gives one character, and -1 gives five.
        int count = lengthCode * 4;
        // The first character is base * 2 + 97. Each following one adds the next decodeKeyC entry,
        // starting at index 4 - offset * 3.
        int value = base * 2 + 97;
        byte[] key = decodeKeyC;
        int keyIndex = 4 - offset * 3;
        byte[] chars = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (key == null) {
            value += last;
            keyIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            int next = index + 1;
            // Stops once the character at index last is written. last equals the array's final
            // index.
            if (index == last) {
                // String(byte[], int hibyte) uses each byte as the low half of a char with a zero
                // high half, so every character lies in 0..255.
                return new String(chars, 0);
            }
            value += key[keyIndex];
            keyIndex++;
            index = next;
        }
    }

    // Builds a string from the decodeKeyA table and stores it in out[0].
    private static void decryptInto(short offset, short base, byte lengthCode, Object[] out) {
        // The index is advanced before each read, so the first entry used is decodeKeyA[offset +
        // 5].
        int keyIndex = offset + 4;
        byte[] key = decodeKeyA;
        // The first character is base * 3 + 114, and each next one subtracts the following key
        // entry and 5. For base 1 and entries 3 and 0, the values are 117, 109, 104.
        int value = base * 3 + 114;
        // The output length is lengthCode * 4 + 4, so lengthCode 0 gives four characters and 1
        // gives eight.
        int length = lengthCode * 4 + 4;
        byte[] chars = new byte[length];
        int index;
        if (key == null) {
            index = 0;
            value = length + -keyIndex - 5;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            // Writes exactly length characters, then delivers the string through out[0] instead of
            // returning it.
            if (++index == length) {
                out[0] = new String(chars, 0);
                return;
            }
            keyIndex++;
            value = value + -key[keyIndex] - 5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable, checked or not,
        // passes through without a throws clause. The RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
