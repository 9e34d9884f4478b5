/*
 * Creates five looping scale animators for a row of pulsing bars. Each animator also gets a
 * listener whose anonymous class carries static helpers that rebuild strings and run a sequence of
 * checks. Every animator runs 1 → 0.3 → 1 over 900 ms with its own start delay, and its listener
 * copies the animated value into this bar's scaleFloats slot and then asks targetView to redraw.
 * The helpers share that class's static tables and counter pairs, which move modulo 128 as the
 * code runs, and the counters' parity chooses between branches. runChecks calls decodeString to
 * rebuild names, paths and expected text, and resolves methods through ReflectionCache. It returns
 * a four-slot array whose first slot, set against the input key, tells the caller which outcome
 * was reached.
 */
package internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent;
import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeMIPersonalAddressVerifiedFragment;

/**
 * Indicator whose only override builds and starts its animators. The scaleFloats array it writes
 * and the targetView it redraws are not declared here; they are reached through the indicator
 * reference.
 */
public final class ScalePulseIndicator extends BaseIndicator {

    /**
     * Returns the five animators in bar order, already started, each with a listener of its own.
     * List position i matches the scaleFloats slot that animator writes, so the loop count, the
     * delay table and the slot count have to agree.
     */
    @Override
    public final java.util.List<BaseAnimator> onCreateAnimators() {
        java.util.List<BaseAnimator> list = new ArrayList<>();
        // The delays are mirrored around the middle bar. Bar 2 starts at 0 ms, bars 1 and 3 at 250
        // ms, and bars 0 and 4 at 500 ms, so the pulse spreads outward from the centre. The array
        // must hold at least as many entries as the loop runs, five.
        long[] startDelay = {500, 250, 0, 250, 500};
        // Held in a local so the anonymous listener can reach this indicator's scaleFloats and
        // targetView from its own instance method.
        ScalePulseIndicator indicator = this;
        for (int i = 0; i < 5; i++) {
            // Keyframes 1, 0.3, 1: each bar shrinks to 30% of its size and returns to full size
            // within one cycle. A repeat therefore starts from the same value the last cycle ended
            // on, and the bar does not jump.
            FloatValueAnimator duration = FloatValueAnimator.ofFloat(1f, 0.3f, 1.0f);
            duration.setDuration(900L);
            // The repeat count and the start delay are written straight into the animator's
            // fields, with one delay per bar taken from the table above.
            duration.repeatCount = -1;
            duration.startDelay = startDelay[i];
            // Effectively final copy of the loop index for the listener to capture. The loop
            // variable itself changes on each pass, so it cannot be captured.
            final int index = i;
            // A new listener instance is made for each bar. All five instances still share the
            // static fields and helpers below, because they belong to a single anonymous class.
            FloatValueAnimator.UpdateListener updateListener = new FloatValueAnimator.UpdateListener() {
                // Table read by decodeName as a running sum: each entry is added to the previous
                // output byte to give the next one.
                private static final byte[] NAME_TABLE = {};
                private static final int NAME_TABLE_SEED;
                // Counters that only drive the opaque branch predicates below.
                private static int decodeCounter;
                // Only decodeString writes this field, as decodeCounter plus a constant reduced
                // modulo 128. decodeCounter itself is only read.
                private static int decodeCounterNext;
                // Step table read by decodeCheckName. Each entry, plus 5, is subtracted from the
                // previous output byte to give the next one.
                private static final byte[] CHECK_NAME_TABLE;
                private static final int CHECK_NAME_TABLE_SEED;
                // Shared by onAnimationUpdate and runChecks. Each update sets one counter of the
                // pair from the other plus a positive constant, reduced modulo 128. Because the
                // counters start at 0 and 1, both stay in 0..127.
                private static int flowCounter;
                private static int flowCounterNext;
                // Source characters for decodeString. When the table is non-null, each character
                // is first passed through a reflected int-to-char method, and the indices then
                // select from that remapped copy.
                private static char[] charTable;
                // Not subtracted as it stands. decodeString first passes it through a reflected
                // int method and subtracts that method's result from every picked character.
                private static int charTableKey;
                // Together with useByteIndices, chooses which index array decodeString reads.
                // useByteIndices is tested first, so while it is true the char and int arrays are
                // never touched and may be null, as runChecks passes them.
                private static boolean useCharIndices;
                private static boolean useByteIndices;

                static {
                    NAME_TABLE_SEED = 101;
                    decodeCounter = 0;
                    decodeCounterNext = 1;
                    CHECK_NAME_TABLE = new byte[]{};
                    CHECK_NAME_TABLE_SEED = 223;
                    flowCounter = 0;
                    flowCounterNext = 1;
                    charTable = new char[]{};
                    charTableKey = -377664344;
                    useCharIndices = true;
                    useByteIndices = true;
                }

                // Runs once per animation frame. It takes the float from the first value holder,
                // stores it in this bar's slot and requests a redraw. postInvalidate can be called
                // from any thread.
                @Override
                public final void onAnimationUpdate(FloatValueAnimator animator) {
                    int i1 = 2 % 2;
                    // flowCounter + 3 is reduced modulo 128 into flowCounterNext, and the parity
                    // of the unreduced sum picks the branch. From the starting flowCounter of 0
                    // the sum is 3, which is odd, so the else branch runs.
                    int i2 = flowCounter + 3;
                    flowCounterNext = i2 % 128;
                    float[] scales;
                    int slot;
                    Object value;
                    l1: {
                        ValueHolder[] holders;
                        if (i2 % 2 == 0) {
                            scales = indicator.scaleFloats;
                            slot = index;
                            holders = animator.valueHolders;
                            int i4 = 93 / 0;
                            if (holders == null) {
                                break l1;
                            }
                        } else {
                            // Captures the target array, this bar's slot and the animator's
                            // holders, then tests the holders for null before any of them is read.
                            scales = indicator.scaleFloats;
                            slot = index;
                            holders = animator.valueHolders;
                            if (holders == null) {
                                break l1;
                            }
                        }
                        // Only the first holder is read. Its animated value must be a Float,
                        // because it is unboxed straight into the float array; any other type
                        // fails at the cast.
                        if (holders.length > 0) {
                            int i4 = flowCounter + 43;
                            flowCounterNext = i4 % 128;
                            value = (i4 % 2 == 0 ? holders[0] : holders[0]).getAnimatedValue();
                            scales[slot] = ((Float) value).floatValue();
                            // The early return skips the code after the labelled block, so in the
                            // normal case one value is written and one redraw is requested per
                            // frame.
                            indicator.targetView.postInvalidate();
                            return;
                        }
                    }
                    int i4 = flowCounter + 75;
                    flowCounterNext = i4 % 128;
                    int i5 = i4 % 2;
                    value = null;
                    scales[slot] = ((Float) value).floatValue();
                    indicator.targetView.postInvalidate();
                }

                // Decodes a string from the character table, picking characters through one of the index arrays.
                private static void decodeString(char[] charIndices, int[] intIndices, byte[] byteIndices, int offset,
                        Object[] out) throws Throwable {
                    // Rebuilds a string into out[0] in three phases. First, charTable is
                    // optionally remapped through a reflected method. Second, a key is derived
                    // through another reflected call. Third, table characters are picked in
                    // reverse index order and the key is subtracted from each one. Any failure
                    // inside a reflected call ends the method through the handler at the bottom.
                    int i1 = 2 % 2;
                    // Shared cursor. length and index live in this object so that the reflected
                    // step method, which is given the object twice, can advance index in the byte
                    // and char loops.
                    IndexState state = new IndexState();
                    char[] table = charTable;
                    Throwable e;
                    l1: {
                        // With a null table the remap phase is skipped and table stays null for
                        // the reads below.
                        if (table != null) {
                            int length = table.length;
                            char[] decoded = new char[length];
                            for (int i2 = 0; i2 < length; i2++) {
                                int i3 = decodeCounter + 29;
                                decodeCounterNext = i3 % 128;
                                int i4 = i3 % 2;
                                char c = table[i2];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    // ReflectionCache is asked first by numeric id. Only when that
                                    // lookup gives null is the method resolved from the id, the
                                    // derived numbers and a name from decodeName, with one int
                                    // parameter.
                                    Object method = ReflectionCache.get(-619388222);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        // The sign of the uptime (-1, 0 or 1) is added to 1297. On
                                        // a running device elapsedRealtime is positive, so this
                                        // comes to 1298.
                                        int i5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1297;
                                        // getDefaultSize with size 0 and an all-zero measure spec,
                                        // which is the unspecified mode, returns the size itself,
                                        // 0. This value is therefore 15.
                                        int i6 = 15 - View.getDefaultSize(0, 0);
                                        char c1 = (char) (TextUtils.indexOf("", "", 0) + 33577);
                                        byte b = (byte) 0;
                                        // Here b is 0 and b1 is 3, so decodeName receives (0, 3,
                                        // 0). With a zero last argument it writes one byte and
                                        // returns without reading NAME_TABLE.
                                        byte b1 = (byte) (b + 3);
                                        method = ReflectionCache.resolve(i5, i6, c1, -1140336912, false,
                                                decodeName(b, b1, (byte) (b1 - 3)), new Class[]{int.class});
                                    }
                                    // The reflected method is static, because the receiver is
                                    // null, and it must return a Character. That char replaces the
                                    // source char at the same position in the copy.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    // Any failure leaves through label l1 to the shared handler,
                                    // which unwraps the error and rethrows it.
                                    e = e1;
                                    break l1;
                                }
                                decoded[i2] = charValue;
                            }
                            // The remapped copy is used from here on. charTable itself is not
                            // modified.
                            table = decoded;
                        }
                        int key = charTableKey;
                        int keyValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.get(-1567190001);
                            if (method == null) {
                                // indexOf on an empty string finds nothing and returns -1, so this
                                // comes to 254.
                                int i2 = 253 - TextUtils.indexOf("", '0');
                                float minVolume = AudioTrack.getMinVolume();
                                // getMinVolume returns 0.0, so its sign is 0 and this value is 10.
                                int i3 = 10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                char c = (char) KeyEvent.keyCodeFromString("");
                                byte b = (byte) 0;
                                // b1 copies b, so decodeName receives (0, 0, 0). That again builds
                                // a single byte without reading the table.
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(i2, i3, c, -981098435, false, decodeName(b, b1, (byte) b1),
                                        new Class[]{int.class});
                            }
                            // The Integer returned here, not charTableKey itself, is what gets
                            // subtracted from every character in the loops below.
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // Byte mode, the one tested first. Indices are read from the end. For a
                        // 3-entry array, decoded[0] comes from byteIndices[2], decoded[1] from
                        // byteIndices[1] and decoded[2] from byteIndices[0]. Each index is shifted
                        // up by offset before the table lookup, and keyValue is then subtracted
                        // from the char that was found.
                        if (useByteIndices) {
                            state.length = byteIndices.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                // Java bytes are signed, so adding offset moves negative entries
                                // to valid positions. For example, an entry of -5 with an offset
                                // of 127 reads table[122].
                                decoded[state.index] = (char) (table[byteIndices[state.length
                                        - 1 - state.index] + offset] - keyValue);
                                // This loop never increments state.index itself. The index
                                // advances only through the reflected two-argument static method,
                                // which receives the same IndexState twice, and the loop ends once
                                // that call has moved index up to length.
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.get(1294190705);
                                    if (method == null) {
                                        // Shifting small platform constants right by 16 gives 0
                                        // for any value below 65536. Color.alpha(0) is 0, so the
                                        // numbers here are 611 and 27.
                                        int i2 = 611 - (ViewConfiguration.getEdgeSlop() >> 16);
                                        int i3 = Color.alpha(0) + 27;
                                        char c = (char) TextUtils.indexOf("", "", 0);
                                        byte b = (byte) 0;
                                        // b1 is 2 and the last argument is b1 - 2, which is 0, so
                                        // the name again comes from a single byte.
                                        byte b1 = (byte) (b + 2);
                                        method = ReflectionCache.resolve(i2, i3, c, 707853379, false, decodeName(b, b1, (byte) (b1 - 2)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                            // Byte mode returns here. The char and int modes below are reached
                            // only when useByteIndices is false.
                            out[0] = new String(decoded);
                            return;
                        }
                        int i2 = 0;
                        // Char mode uses the same reverse order, but offset is subtracted from the
                        // index instead of added. The two modes therefore need opposite offsets to
                        // reach the same table position.
                        if (useCharIndices) {
                            state.length = charIndices.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                int i3 = decodeCounter + 11;
                                decodeCounterNext = i3 % 128;
                                int i4 = i3 % 2;
                                decoded[state.index] = (char) (table[charIndices[state.length
                                        - 1 - state.index] - offset] - keyValue);
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.get(1294190705);
                                    if (method == null) {
                                        // The timing constants shifted right by 16 come to 0,
                                        // which gives 611, 27 and char 0 for the resolve call.
                                        int i5 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 611;
                                        int i6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 27;
                                        char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b + 2);
                                        method = ReflectionCache.resolve(i5, i6, c, 707853379, false, decodeName(b, b1, (byte) (b1 - 2)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                            // Char mode also ends the method here, after its own reflected
                            // stepping loop.
                            out[0] = new String(decoded);
                            return;
                        }
                        // Int mode, used only when both flags are false. It reads in the same
                        // reverse order with offset subtracted, but advances the index locally
                        // through i2 instead of through a reflected call.
                        state.length = intIndices.length;
                        char[] decoded = new char[state.length];
                        while (true) {
                            state.index = i2;
                            if (state.index >= state.length) {
                                break;
                            }
                            decoded[state.index] = (char) (table[intIndices[state.length
                                    - 1 - state.index] - offset] - keyValue);
                            i2 = state.index + 1;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // Reflection wraps an exception thrown by the target method in an
                    // InvocationTargetException. The cause is rethrown when present, so callers
                    // see the original throwable. Otherwise the throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Returns {derived key, given key, line read from a file or null, hash}.
                public static Object[] runChecks(int i, int i1) throws Throwable {
                    // Runs up to three stages and returns from the first one that produces a
                    // marked key. The outcome is result[0][0] XOR i: 1 when a reflected Boolean
                    // check is true, 2 when stage one throws, 10 when stage two's value is 1, 20
                    // when the file chain matches, and 0 otherwise. For i = 100 the keys are 101,
                    // 102, 110, 112 and 100.
                    int i2 = 2 % 2;
                    Object[] result;
                    l1: {
                        l2: {
                            String[] methodNames;
                            int nameIndex;
                            Exception e;
                            try {
                                methodNames = new String[2];
                                byte[] firstData = {};
                                int indexOf = TextUtils.indexOf("", '0', 0, 0);
                                int i4 = NameSeed.value();
                                int i5 = ~indexOf;
                                int i6 = ~(i5 | 0x80);
                                int i7 = i4 ^ i6 | i4 & i6;
                                int i8 = ~(0xffffff7f | indexOf);
                                int i9 = indexOf * 615 - 78464 - ~-(-((i7 ^ i8 | i7 & i8) * 614)) - 1;
                                int i10 = ~i4;
                                int i11 = ~(~indexOf | i10);
                                int i12 = (~(i10 & 0x80 | i10 ^ 0x80) | (i11 ^ i6 | i11 & i6)) * -1228;
                                // (a & b) + (a | b) equals a + b, and ((a | b) << 1) - (a ^ b)
                                // equals a + b too. Both forms recur throughout this method as
                                // plain additions. For a = 5 and b = 3: 1 + 7 = 8, and 14 - 6 = 8.
                                int i13 = (i9 & i12) + (i12 | i9);
                                int i14 = i5 ^ 0xffffff7f | i5 & ~0x80;
                                int i15 = ~(i14 & i10 | i14 ^ i10);
                                int i16 = ~(~i4 | indexOf | 0x80);
                                int i17 = (i15 & i16 | i15 ^ i16) * 614;
                                Object[] firstDecoded = new Object[1];
                                // decodeString is given null char and int arrays. The call depends
                                // on byte mode being chosen first, because the other modes would
                                // read those arrays.
                                decodeString(null, null, firstData, ((i13 | i17) << 1) - (i17 ^ i13), firstDecoded);
                                methodNames[0] = (String) firstDecoded[0];
                                byte[] secondData = {};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The negated sign of the uptime is -1 on a running device. (x &
                                // 0x80) + (x | 0x80) is x + 128, so this offset comes to 127.
                                int i18 = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                Object[] secondDecoded = new Object[1];
                                decodeString(null, null, secondData, (i18 & 0x80) + (i18 | 0x80), secondDecoded);
                                methodNames[1] = (String) secondDecoded[0];
                                // Start of the loop over the two names. An exception while
                                // building them jumps out of l2 to the result keyed i ^ 2.
                                nameIndex = 0;
                            } catch (Exception e1) {
                                e = e1;
                                break l2;
                            }
                            while (true) {
                                String methodName;
                                byte[] classNameData;
                                l4: {
                                    int[] outKey;
                                    int[] inKey;
                                    try {
                                        // nameIndex takes the values 0 and 1. When it reaches 2,
                                        // neither check returned true, so a result keyed i is
                                        // built below and stage one ends.
                                        if (nameIndex < 2) {
                                            methodName = methodNames[nameIndex];
                                            classNameData = new byte[]{};
                                            break l4;
                                        }
                                        result = new Object[4];
                                        // Each assignment expression stores a new int[1] in the
                                        // array and keeps a typed reference to it in one step.
                                        outKey = (int[]) (result[0] = new int[1]);
                                        inKey = (int[]) (result[1] = new int[1]);
                                    } catch (Exception e1) {
                                        e = e1;
                                        break;
                                    }
                                    int i4 = flowCounterNext;
                                    int i5 = i4 + 69;
                                    flowCounter = i5 % 128;
                                    int i6 = i5 % 2;
                                    int[] keySlot;
                                    try {
                                        if (i6 != 0) {
                                            result[3] = new int[1];
                                        } else {
                                            result[3] = new int[1];
                                        }
                                        ((int[]) inKey)[0] = i;
                                        keySlot = (int[]) outKey;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break;
                                    }
                                    i4 += 99;
                                    int i7 = i4 % 128;
                                    flowCounter = i7;
                                    int i8 = i4 % 2;
                                    try {
                                        // The key is left equal to i because no check matched, so
                                        // the test after l1 lets the method continue to stage two.
                                        keySlot[0] = i;
                                        result[2] = null;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break;
                                    }
                                    int i9 = ~i;
                                    int i10 = (~(0xf5f2247b | i9) | 0x805c204) * -241 + 981397228
                                            + (~(i9 | 0xfdf7e67f) | 0x14b0005a) * 241;
                                    // (a & 0x53) + (a | 0x53) is a + 83, and the counter is moved
                                    // by that amount modulo 128.
                                    int i11 = (i7 & 0x53) + (i7 | 0x53);
                                    flowCounterNext = i11 % 128;
                                    int i12 = i11 % 2;
                                    try {
                                        int seedValue = CheckSeed.value();
                                        int i13 = i10 * -115;
                                        int i14 = (i13 << 1) - i13;
                                        int i15 = ~seedValue;
                                        int i16 = ~(i15 & i10 | i15 ^ i10) * -116;
                                        int i17 = ((i14 | i16) << 1) - (i16 ^ i14) + seedValue * 116;
                                        int i18 = ~i10;
                                        int i19 = (~(seedValue & i18 | i18 ^ seedValue) | ~(0xffffffff ^ i18 | i18)) * 116;
                                        int i20 = (i17 & i19) + (i19 | i17);
                                        // i1 joins the mix by plain addition, since (a ^ b) + ((a
                                        // & b) << 1) is a + b. The xorshift steps are applied
                                        // afterwards.
                                        int i21 = (i1 ^ i20) + ((i20 & i1) << 1);
                                        // The last three steps are a xorshift with shifts 13, 17
                                        // and 5: x ^= x << 13, x ^= x >>> 17, then x ^= x << 5.
                                        // Each XOR is written as (a | b) & ~(a & b) or ~a & b | ~b
                                        // & a.
                                        int i22 = i21 << 13;
                                        int i23 = (i21 | i22) & ~(i21 & i22);
                                        int i24 = i23 >>> 17;
                                        int i25 = ~i23 & i24 | ~i24 & i23;
                                        int i26 = i25 << 5;
                                        ((int[]) result[3])[0] = ~i25 & i26 | ~i26 & i25;
                                        // Leaving l1 here skips the exception result, so the test
                                        // after l1 sees a key equal to i.
                                        break l1;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break;
                                    }
                                }
                                int i4 = flowCounterNext + 89;
                                flowCounter = i4 % 128;
                                int i5 = i4 % 2;
                                String className;
                                try {
                                    Object decoded;
                                    if (i5 != 0) {
                                        int i6 = 126 << TextUtils.indexOf("", 'w', 1);
                                        Object[] out = new Object[1];
                                        decodeString(null, null, classNameData, i6, out);
                                        decoded = out[0];
                                    } else {
                                        // ~(-x) equals x - 1, so this offset is 126 minus the
                                        // search result. It is 127 when the search on an empty
                                        // string returns -1.
                                        int i6 = 125 - ~-TextUtils.indexOf("", '0', 0);
                                        Object[] out = new Object[1];
                                        decodeString(null, null, classNameData, i6, out);
                                        decoded = out[0];
                                    }
                                    className = (String) decoded;
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                int i6 = flowCounter + 85;
                                flowCounterNext = i6 % 128;
                                int i7 = i6 % 2;
                                Boolean flag;
                                try {
                                    // The method is found by getMethod, so it must be public. It
                                    // must also be static, because the receiver passed is the
                                    // Class object itself, which invoke ignores only for static
                                    // methods. A missing class or method, or a result that is not
                                    // Boolean, ends in the exception path keyed i ^ 2.
                                    Class checkClass = Class.forName(className);
                                    flag = (Boolean) checkClass.getMethod(methodName).invoke(checkClass, null);
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                int i8 = flowCounter + 25;
                                flowCounterNext = i8 % 128;
                                int i9 = i8 % 2;
                                l5: {
                                    l6: {
                                        boolean booleanValue;
                                        try {
                                            if (i9 != 0) {
                                                // The test unboxes the Boolean, so a null return
                                                // raises a NullPointerException inside the try and
                                                // is handled like any other exception. A true result
                                                // reaches the i ^ 1 result; false goes on to the
                                                // next name.
                                                if (flag) {
                                                    break l6;
                                                }
                                                break l5;
                                            }
                                            booleanValue = flag;
                                        } catch (Exception e1) {
                                            e = e1;
                                            break;
                                        }
                                        try {
                                            try {
                                                int i10 = 36 / 0;
                                            } catch (Exception e1) {
                                                e = e1;
                                                break;
                                            }
                                        } catch (Throwable e1) {
                                            throw e1;
                                        }
                                        if (!booleanValue) {
                                            break l5;
                                        }
                                    }
                                    int i10;
                                    int seedValue;
                                    try {
                                        // ~(i & 1) & (i | 1) is i ^ 1: bit 0 is flipped and every
                                        // other bit is kept, so i = 100 gives 101.
                                        int i11 = ~(i & 1) & (i | 1);
                                        result = new Object[4];
                                        int[] outKey = (int[]) (result[0] = new int[1]);
                                        int[] inKey = (int[]) (result[1] = new int[1]);
                                        result[3] = new int[1];
                                        ((int[]) inKey)[0] = i;
                                        ((int[]) outKey)[0] = i11;
                                        result[2] = null;
                                        int i12 = ~(0x3913bcd | i);
                                        i10 = -1887098126 + (0xdccd9dea | i12) * -220 + (i12 | 0xdc4c8422) * 220
                                                + 103848656;
                                        seedValue = DaggerAppComponent.ProceedCollectingMobileSubcomponentImpl.seedValue();
                                    } catch (Exception e1) {
                                        e = e1;
                                        break;
                                    }
                                    int i11 = ~i10;
                                    int i12 = ~seedValue;
                                    int i13 = i12 & i11 | i11 ^ i12;
                                    int i14 = ~(i13 & 0x10 | i13 ^ 0x10);
                                    int i15 = ~(i10 ^ 0x10 | i10 & 0x10 | seedValue);
                                    int i16 = 15823 - ~-(-(i10 * -987)) + (i14 & i15 | i14 ^ i15) * 988;
                                    int i17 = flowCounterNext;
                                    int i18 = (i17 ^ 0x53) + ((i17 & 0x53) << 1);
                                    flowCounter = i18 % 128;
                                    int i19 = i18 % 2;
                                    int i20;
                                    int mixSeed;
                                    try {
                                        int i21 = -988 * (~i10 | 0x10);
                                        int i22 = ~(~0x10 & i11 | 0xffffffef ^ i11);
                                        int i23 = ~(i11 & seedValue | i11 ^ seedValue);
                                        int i24 = ~seedValue;
                                        i20 = (i16 ^ i21) + ((i16 & i21) << 1)
                                                + (~(i24 & 0x10 | i24 ^ 0x10 | i10) | (i22 & i23 | i22 ^ i23)) * 988;
                                        mixSeed = MixSeed.value();
                                    } catch (Exception e1) {
                                        e = e1;
                                        break;
                                    }
                                    int i21 = i20 * 302 + i1 * 603;
                                    int i22 = ~i20;
                                    int i23 = ~mixSeed;
                                    int i24 = ~(i23 & i22 | i22 ^ i23);
                                    int i25 = -(-((i24 & i1 | i1 ^ i24) * -602));
                                    int i26 = (i21 ^ i25) + ((i21 & i25) << 1);
                                    int i27 = ~i1;
                                    int i28 = ~(i27 & i22 | i22 ^ i27);
                                    int i29 = ~(i22 & mixSeed | i22 ^ mixSeed);
                                    int i30 = i28 & i29 | i28 ^ i29;
                                    int i31 = ~mixSeed;
                                    int i32 = i31 | i20;
                                    int i33 = ~(i32 & i1 | i32 ^ i1);
                                    int i34 = -(-((i30 & i33 | i30 ^ i33) * -301));
                                    int i35 = (i26 ^ i34) + ((i34 & i26) << 1);
                                    int i36 = flowCounter;
                                    int i37 = (i36 ^ 0x5d) + ((i36 & 0x5d) << 1);
                                    flowCounterNext = i37 % 128;
                                    int i38 = i37 % 2;
                                    try {
                                        // The same xorshift tail as the no-match result is applied
                                        // after i1 and the two seeds have been combined.
                                        int i39 = i35 + 301 * ~(i31 | i1);
                                        int i40 = i39 << 13;
                                        int i41 = i40 & ~i39 | ~i40 & i39;
                                        int i42 = i41 >>> 17;
                                        int i43 = ~i41 & i42 | ~i42 & i41;
                                        int i44 = i43 << 5;
                                        ((int[]) result[3])[0] = (i43 | i44) & ~(i43 & i44);
                                        break l1;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break;
                                    }
                                }
                                // (n ^ 0x5d) + ((n & 0x5d) << 1) is n + 93, so subtracting 92
                                // moves nameIndex on by one: 0 becomes 1, and 1 becomes 2.
                                nameIndex = (nameIndex ^ 0x5d) + ((nameIndex & 0x5d) << 1) - 92;
                                int i10 = flowCounterNext + 31;
                                flowCounter = i10 % 128;
                                int i11 = i10 % 2;
                            }
                        }
                        // Reached only through an exception in stage one. i & ~2 | ~i & 2 flips
                        // bit 1 and keeps the rest, so the key is i ^ 2, and 100 becomes 102.
                        int i3 = ~i;
                        result = new Object[4];
                        int[] outKey = (int[]) (result[0] = new int[1]);
                        int[] inKey = (int[]) (result[1] = new int[1]);
                        result[3] = new int[1];
                        ((int[]) inKey)[0] = i;
                        ((int[]) outKey)[0] = i & ~2 | i3 & 2;
                        result[2] = null;
                        // The hash for this outcome folds in the low 32 bits of uptimeMillis, so
                        // it differs between calls made at different times.
                        int i4 = (int) SystemClock.uptimeMillis();
                        int i5 = ~(0xf3962899 | i4);
                        int i6 = ~i4;
                        int i7 = -2020811302 + (0x4201102 | i5) * -280 + (i5 | ~(0xe5a63983 | i4)) * 140
                                + (~(i6 | 0xedefffe7) | (~(0xf7b6399b | i4) | ~(0xfbdfeefd | i6))) * 140;
                        int i8 = FallbackSeed.value();
                        int i9 = ~(~0x10 & i7 | 0xffffffef ^ i7);
                        int i10 = ~i8;
                        int i11 = ~(i10 ^ i7 | i10 & i7);
                        int i12 = -2929 - ~-(-(i7 * 185)) + (i9 & i11 | i9 ^ i11) * 184;
                        int i13 = ~i7;
                        int i14 = -(-((i8 | ~(i13 & 0x10 | i13 ^ 0x10)) * -184));
                        int i15 = (i12 & i14) + (i14 | i12);
                        int i16 = -(-(~(~0x10 & i10 | 0xffffffef ^ i10) * 184));
                        int i17 = (i15 & i16) + (i16 | i15);
                        int i18 = i17 * -919 + i1 * -919;
                        int i19 = ~i17;
                        int i20 = ~i1;
                        int i21 = ~(i19 ^ i20 | i19 & i20 | i);
                        int i22 = ~i1;
                        int i23 = ~(i22 | i3 | i17);
                        int i24 = -(-((i21 & i23 | i21 ^ i23) * 920));
                        int i25 = ~(i19 ^ i22 | i19 & i22);
                        int i26 = ~(i3 & i19 | i19 ^ i3);
                        int i27 = (i18 ^ i24) + ((i18 & i24) << 1) + (i25 & i26 | i25 ^ i26) * 920;
                        int i28 = ~i17;
                        int i29 = i28 & i20 | i28 ^ i20;
                        int i30 = ~i;
                        int i31 = ~(i29 & i30 | i29 ^ i30);
                        int i32 = i19 ^ i1 | i19 & i1;
                        int i33 = ~(i32 & i | i32 ^ i);
                        int i34 = (i31 & i33 | i31 ^ i33 | ~(i20 | i17 | i)) * 920;
                        int i35 = (i27 ^ i34) + ((i34 & i27) << 1);
                        int i36 = i35 << 13 ^ i35;
                        int i37 = i36 >>> 17;
                        int i38 = ~i36 & i37 | ~i37 & i36;
                        int i39 = i38 << 5;
                        ((int[]) result[3])[0] = ~i38 & i39 | ~i39 & i38;
                    }
                    // A key other than i means stage one decided the outcome. The array is
                    // returned as it is and nothing below runs.
                    if (i != ((int[]) result[0])[0]) {
                        return result;
                    }
                    long reflectedValue;
                    try {
                        // Stage two. A reflected static no-argument method returning Long is
                        // looked up by id, or resolved with a name from decodeCheckName when the
                        // lookup gives null. A result that is not a Long fails at the cast and,
                        // like any reflection error, is rethrown to the caller instead of being
                        // turned into a key.
                        Object method = ReflectionCache.get(884879037);
                        if (method == null) {
                            int i3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 598;
                            int i4 = TextUtils.getCapsMode("", 0, 0) + 13;
                            char c = (char) View.combineMeasuredStates(0, 0);
                            byte b = (byte) (CHECK_NAME_TABLE[5] + 1);
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeCheckName(b, b1, (byte) b1, name);
                            method = ReflectionCache.resolve(i3, i4, c, 1403853455, false, (String) name[0], new Class[0]);
                        }
                        reflectedValue = (Long) ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long l = 959772230;
                    // The thread id is cut to int before being widened back to long, so only its
                    // low 32 bits take part.
                    long l1 = (int) Thread.currentThread().getId();
                    long l2 = 859;
                    long l3 = -1;
                    long l4 = l1 ^ l3;
                    long l5 = reflectedValue ^ l3;
                    long l6 = 860 * l + -858 * reflectedValue + -859 * (l | l1)
                            + ((l4 | l) ^ l3 | (l ^ l3 | l5 | l1) ^ l3) * l2 + l2 * (l3 ^ (l5 | l) | (l5 | l4) ^ l3)
                            + 666377531;
                    int i3 = (int) Runtime.getRuntime().totalMemory();
                    int i4 = ~i3;
                    // Because + binds tighter than &, the high half of l6 is ANDed with the whole
                    // sum that follows, not only with the first constant.
                    int i5 = (int) (l6 >> 32) & 2038856378 + (~(0x5f33a9ac | i3) | ~(0xffeefefb | i4)) * 920
                            + (~(0x4b3301ac | i4) | 0xa0cc5653) * 920
                            + (~(i3 | 0xffeefefb) | (~(0x5f33a9ac | i4) | ~(0xebff57ff | i3))) * 920;
                    int activeCount = Thread.activeCount();
                    // The same precedence applies here: the low half of l6 is masked by the full
                    // sum, which includes a term built from Thread.activeCount().
                    int i6 = (int) l6 & -384374209 + (~(~activeCount | 0x50f6d9c4) | 0xab08041a) * 446
                            + (~(activeCount | 0xfbfeddde) | 0x50448000) * 446 - 134798004;
                    Object[] secondResult;
                    // x & y | x ^ y is x | y, so this branch runs only when the OR of the two
                    // masked halves is exactly 1.
                    if ((i5 & i6 | i5 ^ i6) == 1) {
                        int i7 = flowCounterNext;
                        int i8 = (i7 ^ 0x65) + ((i7 & 0x65) << 1);
                        flowCounter = i8 % 128;
                        int i9 = i8 % 2;
                        int i10 = ~i;
                        secondResult = new Object[4];
                        int[] outKey = (int[]) (secondResult[0] = new int[1]);
                        int[] inKey = (int[]) (secondResult[1] = new int[1]);
                        int[] hashSlot = (int[]) (secondResult[3] = new int[1]);
                        ((int[]) inKey)[0] = i;
                        ((int[]) outKey)[0] = i & ~0xa | i10 & 0xa;
                        secondResult[2] = null;
                        int i11 = 1866682952 + (~(0xf2ea7473 | i10) | ~(0xe651eda9 | i10)) * -867
                                + (~(0xf2ea7473 | i) | 0x9040204 | ~(0xe651eda9 | i)) * -1734
                                + (~(0xf6fbfdfb | i10) | ~(0xfbee7677 | i) | ~(0xef55efad | i)) * 867;
                        // (a & 0x10) + (a | 0x10) is a + 16, and the next line adds i1 the same
                        // way before the xorshift.
                        int i12 = (i11 & 0x10) + (i11 | 0x10);
                        int i13 = ((i1 | i12) << 1) - (i12 ^ i1);
                        int i14 = i13 << 13;
                        int i15 = i14 & ~i13 | ~i14 & i13;
                        // x ^ x >>> 17 parses as x ^ (x >>> 17), because shifts bind tighter than
                        // XOR. The next line is likewise x ^ (x << 5).
                        int i16 = i15 ^ i15 >>> 17;
                        ((int[]) hashSlot)[0] = i16 ^ i16 << 5;
                    } else {
                        secondResult = new Object[4];
                        int[] outKey = (int[]) (secondResult[0] = new int[1]);
                        int[] inKey = (int[]) (secondResult[1] = new int[1]);
                        secondResult[3] = new int[1];
                        ((int[]) inKey)[0] = i;
                        ((int[]) outKey)[0] = i;
                        secondResult[2] = null;
                        // The hash in this case folds in the low 32 bits of elapsedRealtime.
                        int i7 = (int) SystemClock.elapsedRealtime();
                        int i8 = 2118173970 + (~(0x1dab7aa6 | i7) | 0xe2448441 | ~(0x918233c | i7)) * -744
                                + (~i7 | 0x9082224) * 744 + (i7 | 0x1dbb7bbe) * 744;
                        int i9 = FragmentModule_ContributeMIPersonalAddressVerifiedFragment.seedValue();
                        int i10 = ~i8;
                        int i11 = ~i1;
                        int i12 = ~(i11 & i10 | i10 ^ i11);
                        int i13 = ~i1;
                        int i14 = ~(~i9 | i13);
                        int i15 = i8 * -167 + i1 * -167 - ~-(-((i12 & i14 | i12 ^ i14) * 168)) - 1;
                        int i16 = i10 ^ i13 | i10 & i13;
                        int i17 = -(-(~(i16 & i9 | i16 ^ i9) * 168));
                        int i18 = ~(~i9 | i10);
                        int i19 = ~(i10 & i1 | i10 ^ i1);
                        int i20 = i18 & i19 | i18 ^ i19;
                        int i21 = i8 & i13 | i13 ^ i8;
                        int i22 = ~(i9 & i21 | i21 ^ i9);
                        int i23 = (i15 ^ i17) + ((i15 & i17) << 1) + (i22 & i20 | i20 ^ i22) * 168;
                        int i24 = i23 << 13;
                        int i25 = i24 & ~i23 | ~i24 & i23;
                        int i26 = i25 ^ i25 >>> 17;
                        int i27 = i26 << 5;
                        ((int[]) secondResult[3])[0] = (i26 | i27) & ~(i26 & i27);
                    }
                    if (i != ((int[]) secondResult[0])[0]) {
                        return secondResult;
                    }
                    // firstLine keeps the line read from the first file only when the file is
                    // readable and its first line differs from the expected text. An unreadable
                    // file, a match, or an Exception while reading each sets it to null at the end
                    // of l8.
                    String firstLine;
                    l7: {
                        l8: {
                            l9: {
                                l10: {
                                    java.io.Reader reader;
                                    BufferedReader bufferedReader;
                                    Throwable e;
                                    Exception e1;
                                    l11: {
                                        byte[] expectedData;
                                        int i7;
                                        int i8;
                                        try {
                                            byte[] pathData = {};
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int i9 = convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                                            Object[] decoded = new Object[1];
                                            // convertQuartSecToDecDegrees(0) is 0.0, so the sign
                                            // term is 0 and the offset (0 ^ 0x7f) + 0 is 127.
                                            decodeString(null, null, pathData, (i9 ^ 0x7f) + ((i9 & 0x7f) << 1), decoded);
                                            String path = (String) decoded[0];
                                            File file = new File(path);
                                            // A file that is missing or unreadable skips the
                                            // comparison and the hooks, and firstLine becomes
                                            // null.
                                            if (!file.canRead()) {
                                                break l8;
                                            }
                                            reader = new FileReader(file);
                                            bufferedReader = new BufferedReader(reader);
                                            try {
                                                // Only the first line is compared. An empty file
                                                // makes readLine return null, so the equals call
                                                // below throws; the readers are closed and the hook
                                                // path runs.
                                                firstLine = bufferedReader.readLine();
                                                expectedData = new byte[]{};
                                                i7 = -Drawable.resolveOpacity(0, 0);
                                                i8 = NameSeed.value();
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break l11;
                                            }
                                        } catch (Exception e2) {
                                            e1 = e2;
                                            break l10;
                                        }
                                        int i9 = i7 * 483;
                                        int i10 = flowCounter;
                                        int i11 = (i10 ^ 0x5f) + ((i10 & 0x5f) << 1);
                                        flowCounterNext = i11 % 128;
                                        int i12 = i11 % 2;
                                        String expected;
                                        try {
                                            int i13 = ((i9 | 0x780e) << 1) - (i9 ^ 0x780e);
                                            int i14 = ~i7;
                                            int i15 = ~(i14 ^ 0xffffff80 | i14 & ~0x7f);
                                            int i16 = ~i8;
                                            int i17 = ~(i14 | i16);
                                            int i18 = (i15 & i17 | i15 ^ i17) * -241;
                                            int i19 = (i13 & i18) + (i13 | i18);
                                            int i20 = (i7 | 0x7f) * -482;
                                            int i21 = ((i19 | i20) << 1) - (i20 ^ i19);
                                            int i22 = i16 & i14 | i14 ^ i16;
                                            int i23 = (~(i7 & ~0x7f | 0xffffff80 ^ i7) | ~(i22 & 0x7f | i22 ^ 0x7f))
                                                    * 241;
                                            Object[] decoded = new Object[1];
                                            decodeString(null, null, expectedData, (i21 & i23) + (i23 | i21), decoded);
                                            expected = (String) decoded[0];
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l11;
                                        }
                                        int i13 = flowCounterNext + 17;
                                        flowCounter = i13 % 128;
                                        int i14 = i13 % 2;
                                        boolean equals;
                                        try {
                                            if (i14 != 0) {
                                                firstLine.equals(expected);
                                                throw null;
                                            }
                                            equals = firstLine.equals(expected);
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l11;
                                        }
                                        try {
                                            // The readers are closed on both paths. A mismatch
                                            // keeps firstLine and skips the hooks, while a match
                                            // goes to the hook calls.
                                            if (!equals) {
                                                reader.close();
                                                bufferedReader.close();
                                                break l7;
                                            }
                                            reader.close();
                                            bufferedReader.close();
                                            break l9;
                                        } catch (Exception e2) {
                                            e1 = e2;
                                            break l10;
                                        }
                                    }
                                    // After a failure while reading, the readers are closed and
                                    // the original throwable is rethrown. The surrounding catch
                                    // takes it back if it is an Exception, so only an Error leaves
                                    // the method from here.
                                    try {
                                        reader.close();
                                        bufferedReader.close();
                                        throw e;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                    }
                                }
                            }
                            // Reached after a match or after an Exception in this check. Both
                            // hooks run in this order, and then firstLine is cleared.
                            FileCheckHook.run();
                            FileCheckListener.run();
                        }
                        firstLine = null;
                    }
                    // The second file chain. A readable file whose first line matches leads to a
                    // third file, and together with a kept firstLine this decides whether the i ^
                    // 20 result is returned. Every other path falls through to the plain result at
                    // the end.
                    l12: {
                        l13: {
                            l14: {
                                java.io.Reader reader;
                                BufferedReader bufferedReader;
                                Throwable e;
                                Exception e1;
                                l15: {
                                    String line;
                                    byte[] expectedData;
                                    int i7;
                                    int seedValue;
                                    try {
                                        byte[] pathData = {};
                                        int i8 = -TextUtils.getOffsetAfter("", 0);
                                        Object[] decoded = new Object[1];
                                        // (x ^ 0x7f) + ((x & 0x7f) << 1) is x + 127, where x is
                                        // the negated result of getOffsetAfter.
                                        decodeString(null, null, pathData, (i8 ^ 0x7f) + ((i8 & 0x7f) << 1), decoded);
                                        String path = (String) decoded[0];
                                        File file = new File(path);
                                        // If this file cannot be read, the counter step after l13
                                        // runs and then the plain result is built.
                                        if (!file.canRead()) {
                                            break l13;
                                        }
                                        reader = new FileReader(file);
                                        bufferedReader = new BufferedReader(reader);
                                        try {
                                            line = bufferedReader.readLine();
                                            expectedData = new byte[]{-102};
                                            i7 = -Gravity.getAbsoluteGravity(0, 0);
                                            seedValue = DaggerAppComponent.ProceedCollectingMobileSubcomponentImpl.seedValue();
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l15;
                                        }
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l14;
                                    }
                                    int i8 = flowCounterNext;
                                    int i9 = ((i8 | 0x73) << 1) - (i8 ^ 0x73);
                                    int i10 = i9 % 128;
                                    flowCounter = i10;
                                    // Shift distances on an int use only their low five bits, so
                                    // >>> 212 shifts by 20. With i7 = 0, the odd branch gives 85
                                    // >>> 20 = 0 and the even branch gives 10795.
                                    int i11 = i9 % 2 != 0 ? 85 << i7 >>> 212 : i7 * 85 + 10795;
                                    int i12 = ~i7;
                                    int i13 = (i10 ^ 0x35) + ((i10 & 0x35) << 1);
                                    int i14 = i13 % 128;
                                    flowCounterNext = i14;
                                    int i15;
                                    if (i13 % 2 == 0) {
                                        int i16 = ~(i12 & ~0x7f | i12 ^ 0xffffff80);
                                        int i17 = ~(~seedValue | ~i7);
                                        i15 = i17 & i16 | i16 ^ i17;
                                        try {
                                            int i18 = 3 / 0;
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l15;
                                        }
                                    } else {
                                        int i16 = ~(i12 | 0xffffff80);
                                        int i17 = ~(~i7 | ~seedValue);
                                        i15 = i16 & i17 | i16 ^ i17;
                                    }
                                    int i16 = ~seedValue;
                                    int i17 = i15 | ~(0xffffff80 ^ i16 | i16 & ~0x7f);
                                    int i18 = i7 ^ 0x7f | i7 & 0x7f;
                                    int i19 = ~(i18 ^ seedValue | i18 & seedValue);
                                    int i20 = i11 - ~(-84 * (i17 ^ i19 | i17 & i19)) - 1;
                                    int i21 = ((i14 | 0x4b) << 1) - (i14 ^ 0x4b);
                                    flowCounter = i21 % 128;
                                    int i22 = i21 % 2;
                                    int i23 = ~(0xffffff80 | seedValue);
                                    int i24 = ~seedValue;
                                    int i25 = ~seedValue;
                                    int i26 = ~(i25 & 0x7f | i25 ^ 0x7f);
                                    int i27 = ~i18;
                                    int i28 = i20 - ~-(-(-84 * (i23 & i7 | i7 ^ i23 | ~(i24 & 0x7f | i24 ^ 0x7f)))) - 1
                                            + 84 * (i26 & i27 | i26 ^ i27);
                                    boolean equals;
                                    try {
                                        Object[] decoded = new Object[1];
                                        decodeString(null, null, expectedData, i28, decoded);
                                        // A null first line, from an empty file, makes this equals
                                        // throw. The throwable is handled like a read failure, and
                                        // the plain result is returned.
                                        equals = line.equals((String) decoded[0]);
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l15;
                                    }
                                    boolean secondEquals;
                                    l16: {
                                        try {
                                            // The readers are closed before the result is used,
                                            // and a mismatch goes straight to the plain result.
                                            reader.close();
                                            bufferedReader.close();
                                            if (!equals) {
                                                break l12;
                                            }
                                            byte[] otherPathData = {};
                                            int i29 = ExpandableListView.getPackedPositionType(0L) + 127;
                                            Object[] decoded = new Object[1];
                                            decodeString(null, null, otherPathData, i29, decoded);
                                            String otherPath = (String) decoded[0];
                                            File file = new File(otherPath);
                                            // A third file is read only if it is readable. Its
                                            // readers are closed in finally, so they are released
                                            // even when readLine or the comparison throws.
                                            if (file.canRead()) {
                                                java.io.Reader otherReader = new FileReader(file);
                                                BufferedReader otherBufferedReader = new BufferedReader(otherReader);
                                                try {
                                                    String otherLine = otherBufferedReader.readLine();
                                                    byte[] otherExpectedData = {-102};
                                                    int i30 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
                                                    Object[] otherDecoded = new Object[1];
                                                    decodeString(null, null, otherExpectedData, i30, otherDecoded);
                                                    secondEquals = otherLine.equals((String) otherDecoded[0]);
                                                } finally {
                                                    otherReader.close();
                                                    otherBufferedReader.close();
                                                }
                                                break l16;
                                            }
                                        } catch (Exception e2) {
                                            e1 = e2;
                                            break l14;
                                        }
                                        // When the third file cannot be read, secondEquals comes
                                        // from the parity of flowCounterNext + 25. The outcome
                                        // here therefore depends on the counter state left by
                                        // earlier calls.
                                        int i29 = flowCounterNext;
                                        int i30 = ((i29 | 0x19) << 1) - (i29 ^ 0x19);
                                        flowCounter = i30 % 128;
                                        secondEquals = i30 % 2 != 0;
                                    }
                                    // The i ^ 20 result needs the match chain here and also a
                                    // firstLine kept from the first check, which means a readable
                                    // first file whose line did not match.
                                    if (secondEquals && firstLine != null) {
                                        // i ^ 0x14 flips bits 2 and 4, so 100 becomes 112.
                                        int i29 = i ^ 0x14;
                                        int i30 = flowCounter + 83;
                                        int i31 = flowCounterNext = i30 % 128;
                                        int i32 = i30 % 2;
                                        Object[] fileResult = new Object[4];
                                        int[] outKey = (int[]) (fileResult[0] = new int[1]);
                                        int[] inKey = (int[]) (fileResult[1] = new int[1]);
                                        int[] hash = new int[1];
                                        int i33 = i31 + 109;
                                        int i34 = i33 % 128;
                                        flowCounter = i34;
                                        int i35;
                                        if (i33 % 2 != 0) {
                                            fileResult[3] = hash;
                                            i35 = 58;
                                        } else {
                                            fileResult[3] = hash;
                                            i35 = 16;
                                        }
                                        ((int[]) inKey)[0] = i;
                                        ((int[]) outKey)[0] = i29;
                                        int i36 = (i34 ^ 1) + ((i34 & 1) << 1);
                                        int i37 = i36 % 128;
                                        flowCounterNext = i37;
                                        int i38 = i36 % 2;
                                        // Unlike the other outcomes, this result carries text in
                                        // slot 2: the line read from the first file.
                                        fileResult[2] = firstLine;
                                        int i39 = ~i;
                                        int i40 = (~(0xe9afee01 | i39) | 0x105001e4) * -241 + 1621130118
                                                + (~(i39 | 0xf9ffefe5) | 0x238a00) * 241;
                                        int i41 = ((i37 | 0xd) << 1) - (i37 ^ 0xd);
                                        flowCounter = i41 % 128;
                                        int i42;
                                        Object hashSlot;
                                        if (i41 % 2 != 0) {
                                            int i43 = i1 >> (i40 >> i35);
                                            int i44 = i43 * 65;
                                            int i45 = ~i43 & i44 | ~i44 & i43;
                                            // A shift by 90 uses only 90 & 31, which is 26.
                                            int i46 = i45 << 90;
                                            int i47 = ~i45 & i46 | ~i46 & i45;
                                            int i48 = i47 << 3;
                                            i42 = (i47 | i48) & ~(i47 & i48);
                                            hashSlot = fileResult[3];
                                        } else {
                                            int i43 = i40 + i35;
                                            int i44 = (i1 ^ i43) + ((i43 & i1) << 1);
                                            int i45 = i44 << 13;
                                            int i46 = ~i44 & i45 | ~i45 & i44;
                                            int i47 = i46 >>> 17;
                                            int i48 = (i46 | i47) & ~(i46 & i47);
                                            int i49 = i48 << 5;
                                            i42 = (i48 | i49) & ~(i48 & i49);
                                            hashSlot = fileResult[3];
                                        }
                                        ((int[]) hashSlot)[0] = i42;
                                        return fileResult;
                                    }
                                    break l12;
                                }
                                try {
                                    reader.close();
                                    bufferedReader.close();
                                    throw e;
                                } catch (Exception e2) {
                                    e1 = e2;
                                }
                            }
                            // Exceptions in the second chain end here and go to the plain result
                            // without the counter step.
                            break l12;
                        }
                        int i7 = flowCounter;
                        int i8 = (i7 & 0x7b) + (i7 | 0x7b);
                        flowCounterNext = i8 % 128;
                        int i9 = i8 % 2;
                    }
                    // The plain result: the key equals i and slot 2 holds no text, so no stage
                    // marked anything. Its hash folds in the low 32 bits of freeMemory, so it
                    // varies between calls.
                    Object[] fallbackResult = new Object[4];
                    int[] outKey = (int[]) (fallbackResult[0] = new int[1]);
                    int[] inKey = (int[]) (fallbackResult[1] = new int[1]);
                    fallbackResult[3] = new int[1];
                    int i7 = flowCounter;
                    int i8 = (i7 ^ 0x61) + ((i7 & 0x61) << 1);
                    flowCounterNext = i8 % 128;
                    int i9 = i8 % 2;
                    ((int[]) inKey)[0] = i;
                    ((int[]) outKey)[0] = i;
                    fallbackResult[2] = null;
                    int i10 = (int) Runtime.getRuntime().freeMemory();
                    int i11 = ~(0xc11413fd | i10) | 0x26c3a000;
                    int i12 = 197244930 + i11 * 992 + (i11 | ~(~i10 | 0xfffffde2)) * -496 + (i10 | 0xe7d7b1e0) * 496;
                    int i13 = i12 * 53;
                    int i14 = (i13 << 1) - i13;
                    int i15 = ~i;
                    int i16 = -(-(~(i15 ^ i12 | i15 & i12) * 52));
                    int i17 = ~i12;
                    int i18 = ~(i15 & i17 | i17 ^ i15);
                    int i19 = ~~i12;
                    int i20 = i18 & i19 | i18 ^ i19;
                    int i21 = ~i;
                    int i22 = ~i21;
                    int i23 = ((i14 | i16) << 1) - (i14 ^ i16) + (i20 & i22 | i20 ^ i22) * -52;
                    int i24 = ~(0xffffffff ^ i21 | i21);
                    int i25 = ~(0xffffffff ^ i12 | i12);
                    int i26 = -(-((i25 & i24 | i24 ^ i25) * 52));
                    int i27 = (i23 ^ i26) + ((i26 & i23) << 1);
                    int i28 = flowCounterNext + 87;
                    flowCounter = i28 % 128;
                    int i29 = i28 % 2;
                    int i30 = i27 * -575;
                    int i31 = -(-(i1 * -575));
                    int i32 = ((i30 | i31) << 1) - (i30 ^ i31);
                    int i33 = ~i27;
                    int i34 = ~i1;
                    int i35 = (~(i & i34 | i34 ^ i) | ~(i33 & i34 | i33 ^ i34)) * 576;
                    int i36 = ((i32 | i35) << 1) - (i35 ^ i32);
                    int i37 = ~i27;
                    int i38 = ~(i37 ^ i1 | i37 & i1);
                    int i39 = i21 & i34 | i34 ^ i21;
                    int i40 = ~(i39 & i27 | i39 ^ i27);
                    int i41 = -(-((i40 & i38 | i38 ^ i40) * 576));
                    int i42 = ((i36 | i41) << 1) - (i36 ^ i41);
                    int i43 = -(-(~(i37 | ~i1) * 576));
                    int i44 = (i42 ^ i43) + ((i43 & i42) << 1);
                    // The same xorshift tail with shifts 13, 17 and 5 finishes this hash, with the
                    // XORs written in their expanded forms.
                    int i45 = i44 << 13;
                    int i46 = i45 & ~i44 | ~i45 & i44;
                    int i47 = i46 ^ i46 >>> 17;
                    int i48 = i47 << 5;
                    ((int[]) fallbackResult[3])[0] = ~i47 & i48 | ~i48 & i47;
                    return fallbackResult;
                }

                // Builds a member name for a reflective lookup from NAME_TABLE.
                private static String decodeName(byte b, short s, short s1) {
                    // Produces s1 * 4 + 1 bytes. The first byte is s + 108, and each later one is
                    // the previous byte plus the next NAME_TABLE entry, read from index 4 - b * 4
                    // onward. Every call in decodeString passes s1 = 0, so it returns after one
                    // byte without reading the table.
                    int i = s + 108;
                    byte[] table = NAME_TABLE;
                    int i1 = s1 * 4;
                    int i2 = 4 - b * 4;
                    byte[] bytes = new byte[i1 + 1];
                    int i3;
                    // With a null table, the starting index is folded into the first byte value
                    // and then advanced by one.
                    if (table == null) {
                        i3 = 0;
                        i = i2++ + i;
                    } else {
                        i3 = 0;
                    }
                    while (true) {
                        // The running sum is an int, but each stored byte keeps only its low 8
                        // bits.
                        bytes[i3] = (byte) i;
                        if (i3 == i1) {
                            // new String(bytes, 0) is the high-byte constructor. Each char is the
                            // byte's unsigned value, 0 to 255, under a zero high byte, so no
                            // charset is involved.
                            return new String(bytes, 0);
                        }
                        byte b1 = table[i2];
                        i3++;
                        i2++;
                        i += b1;
                    }
                }

                // Builds a member name for a reflective lookup from CHECK_NAME_TABLE.
                private static void decodeCheckName(byte b, int i, short s, Object[] out) {
                    // Writes i * 3 + 4 bytes into out[0]. The first byte is 114 - s * 2, and each
                    // later one is the previous byte minus the next CHECK_NAME_TABLE entry minus
                    // 5, starting at index 4 - b * 3. For i = 1 that is 7 bytes, using 6 table
                    // entries.
                    int i1 = 4 - b * 3;
                    int i2 = 114 - s * 2;
                    byte[] table = CHECK_NAME_TABLE;
                    int i3 = i * 3;
                    byte[] bytes = new byte[i3 + 4];
                    int i4 = i3 + 3;
                    l1: {
                        int i5;
                        int i6;
                        if (table == null) {
                            i5 = i1;
                            i2 = i4;
                            i6 = 0;
                        } else {
                            int i7 = 0;
                            bytes[i7] = (byte) i2;
                            i6 = i7 + 1;
                            if (i7 == i4) {
                                break l1;
                            }
                            i5 = table[i1];
                        }
                        while (true) {
                            i1++;
                            i2 = i2 + -i5 - 5;
                            int i7 = i6;
                            bytes[i7] = (byte) i2;
                            i6 = i7 + 1;
                            if (i7 == i4) {
                                break;
                            }
                            i5 = table[i1];
                        }
                    }
                    // The same high-byte String constructor is used, so each stored byte becomes
                    // one char in the range 0 to 255.
                    out[0] = new String(bytes, 0);
                }
            };
            // The listener list is created on first use. New listeners are appended, so any added
            // earlier stay in place and are kept.
            if (duration.updateListeners == null) {
                duration.updateListeners = new ArrayList<>();
            }
            duration.updateListeners.add(updateListener);
            // Each animator is started before it is returned, and its start delay decides when
            // that bar begins to move.
            duration.start();
            list.add(duration);
        }
        return list;
    }
}
