/*
 * Turns slices of a 1958-char table into strings and uses them in write() to run a fixed series of
 * environment checks whose logic sits in static helper methods. Each helper is fetched by a
 * numeric id and invoked through reflection. The four-argument decodeString passes each table char
 * through such helpers, keyed by keySeed and a per-call char. The three-argument decodeString and
 * decodeName rebuild short strings from extraBytes and ENCODED_DATA, which are handed to the
 * helper resolvers. write() treats its int argument i as the clean code: most checks either keep
 * the code equal to i or XOR a check-specific tag into it, and as soon as a code differs from i
 * the method returns a five-slot Object array. The static initializer has to run initState before
 * any decoding, since only initState fills encodedChars and keySeed; the static counters stateA,
 * stateB, branchCounter and branchParity are shared by every call.
 */
package com.mideria.myIDSecurityLibrary;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import internal.CharCipherState;
import internal.LongCipherState;
import support.MethodCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Scanner;
import reflection.getAlgorithm;

/**
 * Final class with a package-private constructor and only static members; callers use write(),
 * getText(), setText() and the TextID constants without creating an instance.
 */
public final  class TextStrings {
    /**
     * Char table filled once by initState. Each four-argument decodeString call reads the slice
     * from offset up to offset + length, and the slices write() uses run consecutively up to 1911
     * + 47 = 1958, the table's full size.
     */
    private static char[] encodedChars;
    /**
     * Passed as the third argument of the per-char helper in decodeString, so every decoded char
     * depends on it; only initState assigns it.
     */
    private static long keySeed;
    private static final byte[] EMPTY_BYTES = new byte[] {};
    private static final int seedModulus;
    /**
     * With stateB, a counter pair that decodeString and transformChars advance by setting one from
     * the other as (x + k) % 128. Starting from 0 and 1 and adding small positive k keeps both in
     * 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Byte source of decodeName. Whenever a helper lookup returns null, write() reads
     * ENCODED_DATA[0] and ENCODED_DATA[9] to build decodeName arguments, so those indices have to
     * exist on that path.
     */
    private static final byte[] ENCODED_DATA;
    /**
     * Used in write() only as KEY_MASK & 0x5f, which is 0b10110010 & 0b01011111 = 0b00010010 = 18,
     * the valueKey passed to decodeName.
     */
    private static final int KEY_MASK;
    /**
     * Read once in the static block, where it is still 0; initCounterB then receives (0 + 61) %
     * 128 = 61.
     */
    private static int initCounterA;
    private static int initCounterB;
    private static int readShift;
    private static int writeShift;
    /**
     * Key for the per-char helper in transformChars. As a static field without an initializer it
     * holds 0 until the static block assigns it, right after initState.
     */
    private static int keyValue;

    static {
        seedModulus = 39;
        stateA = 0;
        stateB = 1;
        ENCODED_DATA = new byte[] {};
        KEY_MASK = 178;
        initCounterA = 0;
        initCounterB = 1;
        readShift = 0;
        writeShift = 1;
        // Has to run before anything calls the four-argument decodeString, because it is the only
        // code that fills encodedChars and keySeed. An exception here fails the static initializer
        // with ExceptionInInitializerError, and the class then stays unusable.
        initState();
        keyValue = -1930062728;
        // initCounterA is still 0 at this point, so counter is 61 and initCounterB becomes 61.
        int counter = initCounterA + 61;
        initCounterB = counter % 128;
        // Opaque predicate: the counter is odd here, so this never throws.
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes {@code length} chars of {@link #encodedChars} starting at {@code offset}
     * through reflectively resolved helpers and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            int modCheck = 2 % 2;
            // state.index is the cursor for both loops below. Neither loop increments it: the
            // helper invoked with state after each char is what moves it. Without that call a loop
            // would revisit the same char indefinitely.
            LongCipherState state = new LongCipherState();
            // One long per output char; the second loop keeps only the low 16 bits of each.
            long[] decoded = new long[length];
            state.index = 0;
            // Advances the shared counter pair: with stateA at 0, stateB becomes 9.
            int startCounter = stateA + 9;
            stateB = startCounter % 128;
            int startParity = startCounter % 2;
            // With length 0 neither loop runs and out[0] receives an empty string without any
            // helper being looked up.
            while (state.index < length) {
                int position = state.index;
                // offset + length must not exceed encodedChars.length (1958). A larger value
                // throws ArrayIndexOutOfBoundsException, which the outer catch rethrows unchanged.
                char encoded = encodedChars[offset + position];
                Throwable error;
                // Labelled block that gives the three reflective steps one exit. A failure stores
                // the throwable in error and breaks out to the unwrap-and-rethrow code, while a
                // clean pass ends at continue.
                failed: {
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Tries the lookup by id first. Only a null result makes the code compute
                        // resolver arguments, build a name and call resolve. In both cases the
                        // object is cast to Method and invoked with a null receiver, so the helper
                        // has to be static.
                        Object method = MethodCache.lookup(648081927);
                        if (method == null) {
                            // getTrimmedLength of an empty string is 0, so start is 414.
                            int start = 414 - TextUtils.getTrimmedLength("");
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // elapsedRealtimeNanos() is positive on a running device, so its sign
                            // is 1 and count is 17.
                            int count = 18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            // makeMeasureSpec(0, 0) is 0, giving a seed char of 0.
                            char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            // The name comes from the three-argument decodeString with lengthKey
                            // 0. That call yields one char computed from valueKey + 66 alone and
                            // never reads extraBytes.
                            method = MethodCache.resolve(start, count, seed, 1102300725, false,
                                    decodeString(first, second, (byte) (second | 0x38)), new Class[]{int.class});
                        }
                        // First helper maps the encoded char, passed as an int, to a long.
                        // Method.invoke wraps anything the helper throws in
                        // InvocationTargetException, which the error exit unwraps.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    long positionValue = position;
                    long seedValue = keySeed;
                    long result;
                    try {
                        // Second helper combines the first result with the char position, keySeed
                        // and the caller's key. args is filled in reverse order, but the slots
                        // still have to match the resolved signature (long, long, long, int).
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seedValue;
                        args[1] = positionValue;
                        args[0] = mixed;
                        // Helper 16836517 returns a Long, unboxed into result; a null return would
                        // fail the unboxing and take the error exit.
                        Object method = MethodCache.lookup(16836517);
                        if (method == null) {
                            // complexToFraction(0, 0, 0) is 0, so start is 173. The key repeat
                            // timeout is far below 65536 and the scroll bar size far below 256, so
                            // both shifts give 0, making count 17 and seed 12818.
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.resolve((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 173, 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 12818), 1712575383, false,
                                    "", new Class[]{long.class, long.class, long.class, int.class});
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Stored untruncated; narrowing to char happens in the second loop.
                    decoded[position] = result;
                    try {
                        // Third helper receives the state object in both argument slots and is the
                        // step that moves state.index to the next position.
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-277636701);
                        if (method == null) {
                            // getPressedStateDuration() >> 16 is 0 and getMirror('0') returns '0'
                            // (48), so start is 264 and count is 14; indexOf("", "") is 0, giving
                            // seed 0.
                            int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 264;
                            int count = AndroidCharacter.getMirror('0') - 34;
                            char seed = (char) TextUtils.indexOf("", "");
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(start, count, seed, -2006930031, false,
                                    decodeString(first, second, (byte) (second + 3)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the error exit after a clean pass through all three helpers.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Reached only through break failed. Reflection wraps helper exceptions, so the
                // cause is rethrown when present to surface the helper's own exception; otherwise
                // the throwable itself is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The first pass left state.index at length, so the cursor is reset before narrowing.
            char[] chars = new char[length];
            state.index = 0;
            // Counter pair update only: stateA becomes (stateB + 93) % 128.
            int copyCounter = stateB + 93;
            stateA = copyCounter % 128;
            int copyParity = copyCounter % 2;
            while (state.index < length) {
                int loopCounter = stateB + 83;
                stateA = loopCounter % 128;
                int loopParity = loopCounter % 2;
                // (char)(int) keeps the low 16 bits of each long: a decoded value of 0x10041
                // becomes 0x0041.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    // Same cursor-advancing helper as in the first loop; this loop also makes
                    // progress only through it.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-277636701);
                    if (method == null) {
                        // getPackedPositionForChild(0, 0) sets the top bit, so its sign is -1 and
                        // start is 264. getGidForName("") returns -1, giving count 14 and seed 0.
                        // These are the same arguments as the first resolution of this id.
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int start = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 265;
                        int count = 13 - android.os.Process.getGidForName("");
                        char seed = (char) (-1 - android.os.Process.getGidForName(""));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(start, count, seed, -2006930031, false,
                                decodeString(first, second, (byte) (second + 3)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    // Failures in this loop are unwrapped in place: the helper's cause if there is
                    // one, else the caught throwable.
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                int nextCounter = stateA + 61;
                stateB = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            // Builds the string from the narrowed chars in position order.
            String text = new String(chars);
            int endCounter = stateA + 99;
            stateB = endCounter % 128;
            int endParity = endCounter % 2;
            // The result travels back in out[0]. Callers pass a fresh one-slot array and cast the
            // slot to String.
            out[0] = text;
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked exceptions from reflection leave a method that
            // declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Shifts and mixes each input char, optionally rotates the result by {@code rotation}
     * and reverses it, then stores the resulting string in {@code out[0]}.
     */
    private static void transformChars(int length, boolean reverse, int shift, int rotation, char[] input, Object[] out) {
        try {
            int modCheck = 2 % 2;
            // state carries the cursor, the current input char and the rotation between this
            // method and the helpers it invokes.
            CharCipherState state = new CharCipherState();
            // length may not exceed input.length; output position p is built from input[p] only.
            char[] chars = new char[length];
            state.index = 0;
            Throwable error;
            // The loop ends normally only at the return below. Any helper failure sets error and
            // breaks to the shared unwrap-and-rethrow after the loop.
            failed: while (true) {
                // All chars are built once the cursor reaches length, so the optional rotation and
                // reversal run on the complete array.
                if (state.index >= length) {
                    // Left rotation: the first rotation chars move to the end, so length 5 with
                    // rotation 2 turns "abcde" into "cdeab". rotation must not exceed length, or
                    // arraycopy throws IndexOutOfBoundsException; zero or a negative value skips
                    // the step.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        // A copy is needed because both arraycopy calls read the pre-rotation
                        // order while chars is being overwritten.
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    }
                    // Reversal runs after rotation, so length 5, rotation 2 and reverse turn
                    // "abcde" into "cdeab" and then into "baedc".
                    if (reverse) {
                        // Counter pair update: stateB becomes (stateA + 13) % 128.
                        int reverseCounter = stateA + 13;
                        stateB = reverseCounter % 128;
                        int reverseParity = reverseCounter % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // Like the main loop, this one advances only through the helper that
                        // receives state.
                        while (state.index < length) {
                            // Position p takes chars[length - 1 - p]; for length 1 the single char
                            // stays in place.
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(-45872333);
                                if (method == null) {
                                    // indexOf("", '0', 0, 0) is -1, so start is 431. The
                                    // global-actions key timeout is positive, so count is 9.
                                    // keyCodeFromString("") returns KEYCODE_UNKNOWN (0), so the
                                    // seed is 34431.
                                    int start = TextUtils.indexOf("", '0', 0, 0) + 432;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int count = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 8;
                                    char seed = (char) (34431 - KeyEvent.keyCodeFromString(""));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(start, count, seed, -1705558271, false,
                                            decodeString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            int loopCounter = stateA + 59;
                            stateB = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                        }
                        // The reversed array replaces chars, so the string below is built from it.
                        chars = reversed;
                    }
                    // Published through out[0], the same convention as decodeString.
                    out[0] = new String(chars);
                    return;
                }
                // Counter pair update: stateA becomes (stateB + 93) % 128.
                int counter = stateB + 93;
                stateA = counter % 128;
                int parity = counter % 2;
                // Keeps the raw input char in state.current before the shift is applied.
                state.current = input[state.index];
                chars[state.index] = (char) (shift + state.current);
                int position = state.index;
                char value = chars[position];
                // keyValue is re-read for every char and holds 0 until the static block assigns
                // it.
                int key = keyValue;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // Helper 1854787122 takes the shifted char and keyValue as ints and returns a
                    // Character that replaces the shifted char.
                    Object method = MethodCache.lookup(1854787122);
                    if (method == null) {
                        // View.getDefaultSize(0, 0) is 0 and getPackedPositionChild(0L) is -1 for
                        // a group position, so start is 82 and count 22. getAbsoluteGravity(0, 0)
                        // is 0, giving seed 33533.
                        method = MethodCache.resolve(82 - View.getDefaultSize(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 23,
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 33533), 161413632, false, "",
                                new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // The helper's result is the final char for this position before any rotation or
                // reversal.
                chars[position] = mixed;
                try {
                    // Advances the cursor, using the same id and state convention as the reversal
                    // loop.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-45872333);
                    if (method == null) {
                        int start = TextUtils.lastIndexOf("", '0', 0, 0) + 432;
                        int count = 8 - TextUtils.indexOf("", '0', 0, 0);
                        char seed = (char) (34431 - KeyEvent.getDeadChar(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(start, count, seed, -1705558271, false,
                                decodeString(first, second, (byte) second),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Skips the break below after a successful step.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                // Reached only after the cursor helper failed; leaves the loop with error set.
                break;
            }
            // Unwraps the reflective wrapper so the helper's own exception is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private static final byte[] extraBytes = {};
    private static int branchCounter;
    private static int branchParity;

    /**
     * Runs a chain of environment checks and returns a five-slot result array: slot 0 holds
     * an optional list of findings, slots 1, 2 and 4 hold single-element int arrays with the
     * input key, a derived seed and the resulting key.
     */
    public static Object[] write(Context context, int i, int i1, int i2) {
        try {
            // i3 starts as i, and its only later assignment stores i49, which also equals i. Every
            // 'nothing found' branch takes its code from it, so code == i is the clean outcome.
            int i3 = i;
            int i4 = 2 % 2;
            // First string s: getMinVolume() is 0.0, so the offset is 717; elapsedRealtime() is
            // positive, so the length is 8; getKeyRepeatDelay() >> 16 is 0 and serves as the key.
            // s is kept for later rows of the 24-row table.
            float minVolume = AudioTrack.getMinVolume();
            int i5 = 717 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i6 = 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] os = new Object[1];
            decodeString(i5, i6, c, os);
            String s = (String) os[0];
            // Four strings at consecutive slices: offsets 0, 27, 52 and 70 with lengths 27, 25, 18
            // and 28. The last ends at 98, where the next group begins. getBitsPerPixel(0) is -1
            // for an unknown format, hence length 18.
            int i7 = ViewConfiguration.getJumpTapTimeout() >> 16;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i8 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 26;
            char c1 = (char) (13861 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            // ss holds the four keys in decoding order; the check below walks them by index.
            String[] ss = new String[4];
            Object[] os1 = new Object[1];
            decodeString(i7, i8, c1, os1);
            ss[0] = (String) os1[0];
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i9 = 27 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int i10 = 25 - (ViewConfiguration.getTouchSlop() >> 8);
            char c2 = (char) (48996 - View.resolveSizeAndState(0, 0, 0));
            Object[] os2 = new Object[1];
            decodeString(i9, i10, c2, os2);
            ss[1] = (String) os2[0];
            int i11 = 52 - Color.blue(0);
            int i12 = ImageFormat.getBitsPerPixel(0) + 19;
            char c3 = (char) (17880 - View.getDefaultSize(0, 0));
            Object[] os3 = new Object[1];
            decodeString(i11, i12, c3, os3);
            ss[2] = (String) os3[0];
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i13 = 71 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int i14 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28;
            char c4 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] os4 = new Object[1];
            decodeString(i13, i14, c4, os4);
            ss[3] = (String) os4[0];
            String[] ss1 = ss;
            // i15 walks the four strings. The loop ends by returning a finding, by reaching the
            // else branch after the fourth string, or by break l2 when a helper fails.
            int i15 = 0;
            while (true) {
                Throwable e;
                l2: {
                    int i16;
                    if (i15 < 4) {
                        String s1 = ss1[i15];
                        long longValue;
                        try {
                            Object[] os5 = {s1};
                            // Helper 80841642 maps a String to a long. Every resolution of this id
                            // in write() computes start 1173, count 11 and seed 51816 from the
                            // platform calls.
                            Object o1 = getAlgorithm.read(80841642);
                            if (o1 == null) {
                                int i17 = (ViewConfiguration.getTouchSlop() >> 8) + 1173;
                                int i18 = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                char c5 = (char) (51816 - TextUtils.indexOf("", ""));
                                byte b = (byte) ENCODED_DATA[0];
                                Object[] os6 = new Object[1];
                                // decodeName(40, b, b - 1) with b = ENCODED_DATA[0]: reading
                                // starts at 3(b - 1) + 4 = 3b + 1, and the name is 3b + 1 chars
                                // long.
                                decodeName((byte) 40, b, (byte) (b - 1), os6);
                                o1 = getAlgorithm.read(i17, i18, c5, 1673707416, false, (String) os6[0],
                                        new Class[]{String.class});
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os5);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        // l7 is a fixed linear mix of ANDs, ORs and NOTs of the helper result, the
                        // constant l and the input i. The test below uses its high and low 32-bit
                        // halves separately.
                        long l = -838365988;
                        String[] ss2 = ss1;
                        long l1 = -754;
                        int i17 = i15;
                        long l2 = -1;
                        long l3 = l ^ l2;
                        long l4 = l3 | longValue;
                        long l5 = i;
                        long l6 = l5 ^ l2;
                        long l7 = 755 * l + -753 * longValue + (l4 ^ l2 | (l3 | l5) ^ l2 | (longValue | l5) ^ l2) * l1
                                + l1 * ((l4 | l5) ^ l2 | (longValue | (l | l6)) ^ l2) + 754 * (l3 | l6) + 899508395;
                        int i18 = ~android.os.Process.myPid();
                        int i19 = ~i;
                        // Java precedence groups this as ((high & A) | (low & B)) == 0, where A
                        // and B add constants to masks of ~myPid() and ~i. Zero moves on to the
                        // next string; anything else ends the loop with a finding.
                        if (((int) (l7 >> 32)
                                & -795129862 + (0xebf677bf | i18) * 184 + (~(i18 | 0x419076b7) | 0xaa7657bb) * 184
                                | (int) l7 & 20991913 + (~(0x3d69bf57 | i19) | 0x18409652 | ~(0xe39648a8 | i)) * -68
                                + ~(0xfbd6defa | i19) * -68 + (~(i19 | 0x1c69b757) | 0x39409e52) * 68) == 0) {
                            // Passing string: advance to the next index and keep scanning.
                            i15 = i17 + 1;
                            ss1 = ss2;
                            continue;
                        }
                        // Counter update: branchParity becomes (branchCounter + 23) % 128.
                        int i20 = branchCounter + 23;
                        branchParity = i20 % 128;
                        int i21 = i20 % 2;
                        // The tag is index + 190 because + binds before ^, so the code is i ^ 190
                        // to i ^ 193. The tag is never 0, so the code always differs from i, and
                        // result[4][0] ^ result[1][0] recovers it.
                        i16 = i ^ i17 + 190;
                    } else {
                        // All four strings passed: the code stays i and the checks continue.
                        i16 = i3;
                    }
                    // Every early return uses this layout: slot 1 holds {i}, slot 4 holds {code},
                    // slot 2 holds a derived int, and slots 0 and 3 are null. The exception is the
                    // 24-row table check, where slot 0 carries the list.
                    if (i16 != i) {
                        Object[] os5 = new Object[5];
                        int[] is = (int[]) (os5[1] = new int[1]);
                        os5[2] = new int[1];
                        int[] is1 = (int[]) (os5[4] = new int[1]);
                        ((int[]) is)[0] = i;
                        ((int[]) is1)[0] = i16;
                        os5[0] = null;
                        os5[3] = null;
                        Object[] os6 = os5;
                        int i17 = ~android.os.Process.myPid();
                        // Slot 2 is i2 plus an offset built from masks of ~myPid() plus 16,
                        // followed by one 32-bit xorshift step. For x = 1, x ^= x << 13 gives
                        // 8193, x ^= x >>> 17 keeps 8193, and x ^= x << 5 gives 270369.
                        int i18 = i2 + ((~(0xef175f63 | i17) | 0x202008) * -241 + 1329125420
                                + (~(i17 | 0xef377f6b) | 0x2000f00) * 241 + 16);
                        int i19 = i18 ^ i18 << 13;
                        int i20 = i19 ^ i19 >>> 17;
                        ((int[]) os6[2])[0] = i20 ^ i20 << 5;
                        // Returns at once: no later check runs after a finding.
                        return os6;
                    }
                    // Three more strings at offsets 98, 110 and 123 with lengths 12, 13 and 18. A
                    // thread priority in -20..19 plus 20 is below 64, so the >> 6 terms are 0.
                    // getPackedPositionChild(0L) is -1, giving length 13.
                    int i17 = 98 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int i18 = 12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char c5 = (char) TextUtils.getCapsMode("", 0, 0);
                    String[] ss2 = new String[3];
                    Object[] os5 = new Object[1];
                    decodeString(i17, i18, c5, os5);
                    ss2[0] = (String) os5[0];
                    int i19 = TextUtils.indexOf("", '0') + 111;
                    int i20 = 12 - ExpandableListView.getPackedPositionChild(0L);
                    char c6 = (char) (7136 - TextUtils.lastIndexOf("", '0', 0));
                    Object[] os6 = new Object[1];
                    decodeString(i19, i20, c6, os6);
                    ss2[1] = (String) os6[0];
                    int i21 = 123 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int i22 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18;
                    char c7 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    Object[] os7 = new Object[1];
                    decodeString(i21, i22, c7, os7);
                    ss2[2] = (String) os7[0];
                    String[] ss3 = ss2;
                    int i23 = 0;
                    // Every later helper failure uses break l3 to leave this loop and reach the
                    // shared unwrap-and-rethrow.
                    l3: while (true) {
                        int i24;
                        if (i23 < 3) {
                            String s1 = ss3[i23];
                            long longValue;
                            try {
                                Object[] os8 = {s1};
                                Object o1 = getAlgorithm.read(80841642);
                                if (o1 == null) {
                                    int i25 = 1173 - Color.green(0);
                                    int i26 = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    char c8 = (char) (51816 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                    byte b = (byte) ENCODED_DATA[0];
                                    Object[] os9 = new Object[1];
                                    decodeName((byte) 40, b, (byte) (b - 1), os9);
                                    o1 = getAlgorithm.read(i25, i26, c8, 1673707416, false, (String) os9[0],
                                            new Class[]{String.class});
                                }
                                longValue = (Long) ((Method) o1).invoke(null, os8);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            long l = -607568251;
                            // Same helper as in the first check, but its result is mixed with
                            // myPid() and the masks are built from i.
                            int myPid = android.os.Process.myPid();
                            long l1 = 590;
                            int i25 = i23;
                            long l2 = -1;
                            long l3 = longValue ^ l2;
                            long l4 = myPid;
                            long l5 = l4 ^ l2;
                            long l6 = (l3 | l5) ^ l2 | (l3 | l) ^ l2 | (l5 | l) ^ l2;
                            long l7 = l ^ l2;
                            long l8 = -589 * l + 591 * longValue + (l6 | (l7 | longValue | l4) ^ l2) * l1 + -1180 * l6
                                    + l1 * ((l7 | l5) ^ l2 | l2 ^ (l5 | longValue)) + 668710658;
                            int i26 = ~i;
                            int i27 = ~(i26 | 0x273986b2);
                            if (((int) (l8 >> 32) & 430819070 + (~(0x31d71a9f | i) | 0x787e8fb5) * -318
                                    + (~(0x787e8fb5 | i) | ~(0xcfa9f56a | i26)) * 318
                                    + (~(0xfe7eeff5 | i26) | ~(0xcfa9f56a | i)) * 318 | (int) l8 & (0x1090000 | i27
                                    | ~(0xd8c6794d | i)) * -338 + 137865813 + (i27 | ~(0xd9cf794d | i)) * 338) == 0) {
                                // Passing string: move to the next index.
                                i23 = i25 + 1;
                                continue;
                            }
                            // Tag index + 270, so the codes are i ^ 270 to i ^ 272.
                            i24 = i ^ i25 + 270;
                        } else {
                            i24 = i3;
                        }
                        // i24 equals i only when all three strings passed; otherwise this returns
                        // the finding.
                        if (i24 != i) {
                            Object[] os8 = new Object[5];
                            int[] is = (int[]) (os8[1] = new int[1]);
                            int[] is1 = (int[]) (os8[2] = new int[1]);
                            int[] is2 = (int[]) (os8[4] = new int[1]);
                            ((int[]) is)[0] = i;
                            ((int[]) is2)[0] = i24;
                            os8[0] = null;
                            os8[3] = null;
                            int i25 = ~i;
                            int i26 = ~(0x1b21bfd5 | i25) | 0xc0d44000 | ~(0x2e2a8f7a | i25);
                            int i27 = i2 + (623510852 + (~(i | 0xf5df70af) | i26) * 590 + i26 * -1180
                                    + (~(0xd1d57085 | i25) | ~(i25 | 0xe4de402a)) * 590 + 16);
                            int i28 = i27 ^ i27 << 13;
                            int i29 = i28 ^ i28 >>> 17;
                            ((int[]) is1)[0] = i29 ^ i29 << 5;
                            return os8;
                        }
                        // The next key starts at 141, right after the slice that began at 123 with
                        // length 18; lastIndexOf on an empty string returns -1.
                        int i25 = 140 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int i26 = 13 - (byte) KeyEvent.getModifierMetaStateMask();
                        char c8 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        Object[] os8 = new Object[1];
                        decodeString(i25, i26, c8, os8);
                        String s1 = (String) os8[0];
                        long longValue;
                        try {
                            Object[] os9 = {s1};
                            // Helper -586372350 maps a String to a long. It resolves with the same
                            // start, count and seed as 80841642, but with a different id and name.
                            Object o1 = getAlgorithm.read(-586372350);
                            if (o1 == null) {
                                int i27 = TextUtils.indexOf("", '0') + 1174;
                                int i28 = MotionEvent.axisFromString("") + 12;
                                char c9 = (char) (TextUtils.getOffsetBefore("", 0) + 51816);
                                byte b = ENCODED_DATA[0];
                                byte b1 = (byte) b;
                                Object[] os10 = new Object[1];
                                decodeName((byte) (b - 1), b1, (byte) b1, os10);
                                o1 = getAlgorithm.read(i27, i28, c9, -1172332752, false, (String) os10[0],
                                        new Class[]{String.class});
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os9);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // The helper result is mixed with myTid() and tested against masks built
                        // from ~i and the process start time.
                        long l = -853028993;
                        int myTid = android.os.Process.myTid();
                        long l1 = -115;
                        long l2 = myTid;
                        long l3 = -1;
                        long l4 = 116;
                        long l5 = longValue ^ l3;
                        long l6 = l1 * l + l1 * longValue + -116 * ((l2 ^ l3 | l | longValue) ^ l3) + (l | l2) * l4
                                + l4 * ((l5 | l2) ^ l3 | (l ^ l3 | l5) ^ l3) + -192040516;
                        int i27 = ~(0x448dd229 | i);
                        int i28 = ~(int) android.os.Process.getStartElapsedRealtime();
                        int i29;
                        if (((int) (l6 >> 32) & (0x44815028 | i27) * -196 - 1088935034 + (i27 | 0xc8201) * 196
                                | (int) l6 & -1075668495 + ~(0xf9f397cd | i28) * 52
                                + (~(0xf9e217c9 | i28) | (~(0x4f8c6d73 | i28) | 0x118004)) * -52
                                + (~(i28 | 0x61de836) | 0x49800541) * 52) != 0) {
                            // Nonzero mask: tag 0x10a (266), and the lookups below are skipped.
                            i29 = i ^ 0x10a;
                        } else {
                            // Otherwise up to two lookups through helper -930621006 (String to
                            // String): first a key at 155, length 24, then a key at 179, length
                            // 24, but only if the first result is null or empty. A nonempty result
                            // from either gives tag 0x10b (267); two empty ones leave the code at
                            // i.
                            int i30 = 155 - TextUtils.getOffsetBefore("", 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int i31 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23;
                            char c9 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            Object[] os9 = new Object[1];
                            decodeString(i30, i31, c9, os9);
                            String s2 = (String) os9[0];
                            String s3;
                            try {
                                Object[] os10 = {s2};
                                Object o1 = getAlgorithm.read(-930621006);
                                if (o1 == null) {
                                    int i32 = View.combineMeasuredStates(0, 0) + 368;
                                    int i33 = View.combineMeasuredStates(0, 0) + 11;
                                    char c10 = (char) (3290 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    // Every resolution of -930621006 passes decodeName 18,
                                    // ENCODED_DATA[0] - 1 and ENCODED_DATA[9], and computes start
                                    // 368, count 11 and seed 3290.
                                    byte b = (byte) (KEY_MASK & 0x5f);
                                    byte[] bs = ENCODED_DATA;
                                    byte b1 = (byte) (bs[0] - 1);
                                    byte b2 = (byte) bs[9];
                                    Object[] os11 = new Object[1];
                                    decodeName(b, b1, b2, os11);
                                    o1 = getAlgorithm.read(i32, i33, c10, -1349194368, false, (String) os11[0],
                                            new Class[]{String.class});
                                }
                                s3 = (String) ((Method) o1).invoke(null, os10);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            // Null and empty are treated alike as 'no value'.
                            if (s3 == null || s3.length() == 0) {
                                int i32 = View.MeasureSpec.getMode(0) + 179;
                                int i33 = 24 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char c10 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 62528);
                                Object[] os10 = new Object[1];
                                decodeString(i32, i33, c10, os10);
                                String s4 = (String) os10[0];
                                String s5;
                                try {
                                    Object[] os11 = {s4};
                                    Object o1 = getAlgorithm.read(-930621006);
                                    if (o1 == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        int i34 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                + 367;
                                        int i35 = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                                        char c11 = (char) (View.resolveSize(0, 0) + 3290);
                                        byte b = (byte) (KEY_MASK & 0x5f);
                                        byte[] bs = ENCODED_DATA;
                                        byte b1 = (byte) (bs[0] - 1);
                                        byte b2 = (byte) bs[9];
                                        Object[] os12 = new Object[1];
                                        decodeName(b, b1, b2, os12);
                                        o1 = getAlgorithm.read(i34, i35, c11, -1349194368, false, (String) os12[0],
                                                new Class[]{String.class});
                                    }
                                    s5 = (String) ((Method) o1).invoke(null, os11);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                if (s5 == null || s5.length() == 0) {
                                    i29 = i3;
                                } else {
                                    i29 = i ^ 0x10b;
                                }
                            } else {
                                i29 = i ^ 0x10b;
                            }
                        }
                        if (i29 != i) {
                            Object[] os9 = new Object[5];
                            int[] is = (int[]) (os9[1] = new int[1]);
                            os9[2] = new int[1];
                            int[] is1 = (int[]) (os9[4] = new int[1]);
                            ((int[]) is)[0] = i;
                            ((int[]) is1)[0] = i29;
                            os9[0] = null;
                            os9[3] = null;
                            Object[] os10 = os9;
                            // This branch mixes a fresh Random().nextInt() into the slot-2 offset
                            // instead of a process or thread id.
                            int nextInt = new Random().nextInt();
                            int i30 = ~nextInt;
                            int i31 = ~(0x17639c9b | i30);
                            int i32 = i2 + (-378326636 + (0xe8842300 | i31) * -712
                                    + (~(nextInt | 0xffe7bf9b) | ~(i30 | 0x177bdcff)) * -712 + (0x45accf6 | i31) * 712
                                    + 16);
                            int i33 = i32 ^ i32 << 13;
                            int i34 = i33 ^ i33 >>> 17;
                            ((int[]) os10[2])[0] = i34 ^ i34 << 5;
                            return os10;
                        }
                        long longValue1;
                        try {
                            // Helper 249326818 takes no arguments and returns a long, resolved
                            // with start 1153, count 20 and seed 0; its result is mixed with
                            // Runtime.freeMemory().
                            Object o1 = getAlgorithm.read(249326818);
                            if (o1 == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                int i30 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1153;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int i31 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char c9 = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                byte[] bs = ENCODED_DATA;
                                byte b = (byte) bs[0];
                                byte b1 = (byte) bs[9];
                                Object[] os9 = new Object[1];
                                decodeName(b, (byte) b, b1, os9);
                                o1 = getAlgorithm.read(i30, i31, c9, 1775196368, false, (String) os9[0], new Class[0]);
                            }
                            // invoke(null, null) passes no arguments, which Method.invoke accepts
                            // for a zero-parameter method.
                            longValue1 = (Long) ((Method) o1).invoke(null, null);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        long l7 = -1579289892;
                        int i30 = (int) Runtime.getRuntime().freeMemory();
                        long l8 = -159;
                        long l9 = 160;
                        long l10 = longValue1;
                        long l11 = i30 ^ l3;
                        long l12 = l8 * l7 + l8 * longValue1 + (longValue1 | l7 ^ l3) * l9
                                + -160 * ((l11 | l7) ^ l3 | (l7 | l10) ^ l3) + l9 * ((l10 ^ l3 | l11) ^ l3 | l7)
                                + -126824667;
                        int i31 = (int) android.os.Process.getStartElapsedRealtime();
                        // i32 is ~i and serves as a mask input in several later checks; i82 and
                        // i94 carry the same value further down.
                        int i32 = ~i;
                        int i33 = (int) (l12 >> 32) & (~(0xd31985f6 | i31) | 0x8290cfb4) * 56 - 502458750
                                + (~(~i31 | 0x8290cfb4) | 0xd31985f6) * 56 | (int) l12 & (~(0xf973a3bf | i32)
                                | 0x2884c00) * -241 + 1047675024 + (~(0xfbfbefbf | i32) | 0xa1410215) * 241;
                        int i34;
                        // Nonzero masked value: the tag is that value + 199. A value of -199 would
                        // give tag 0 and code i, so no finding would be reported.
                        if (i33 != 0) {
                            i33 += 199;
                            i34 = i33 ^ i;
                        } else {
                            i34 = i3;
                        }
                        if (i34 != i) {
                            Object[] os9 = new Object[5];
                            int[] is = (int[]) (os9[1] = new int[1]);
                            int[] is1 = (int[]) (os9[2] = new int[1]);
                            int[] is2 = (int[]) (os9[4] = new int[1]);
                            ((int[]) is)[0] = i;
                            ((int[]) is2)[0] = i34;
                            os9[0] = null;
                            os9[3] = null;
                            int i35 = i2 + (1637154337 + (~(0xeee9bd25 | i32) | ~(i | 0x1f28cca)) * 333
                                    + (~(i | 0xeee9bd25) | ~(i32 | 0x1f28cca)) * 333 + 16);
                            int i36 = i35 ^ i35 << 13;
                            int i37 = i36 ^ i36 >>> 17;
                            ((int[]) is1)[0] = i37 ^ i37 << 5;
                            return os9;
                        }
                        // Path string at 203, length 20; needle at 223, length 6, since
                        // getMaxVolume() is 1.0.
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i35 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 203;
                        int i36 = View.combineMeasuredStates(0, 0) + 20;
                        char c9 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] os9 = new Object[1];
                        decodeString(i35, i36, c9, os9);
                        String s2 = (String) os9[0];
                        int i37 = 223 - (ViewConfiguration.getTouchSlop() >> 8);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i38 = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char c10 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] os10 = new Object[1];
                        decodeString(i37, i38, c10, os10);
                        String s3 = (String) os10[0];
                        File file = new File(s2);
                        int i39;
                        // Only an existing regular file is read. A missing path, a directory or an
                        // IOException (including FileInputStream's FileNotFoundException) leaves
                        // the code at i.
                        if (file.exists() && file.isFile()) {
                            try {
                                Scanner scanner = new Scanner(new FileInputStream(file));
                                // The delimiter is the two-char slice at 229. Scanner.useDelimiter
                                // takes it as a regular expression, and only the first token is
                                // tested, so text after the first delimiter match is ignored.
                                int i40 = 229 - View.MeasureSpec.getMode(0);
                                int i41 = View.combineMeasuredStates(0, 0) + 2;
                                char c11 = (char) (65016 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                Object[] os11 = new Object[1];
                                decodeString(i40, i41, c11, os11);
                                Scanner scanner1 = scanner.useDelimiter((String) os11[0]);
                                // hasNext guards an empty file, which yields "" instead of
                                // NoSuchElementException.
                                String s4 = scanner1.hasNext() ? scanner1.next() : "";
                                // Closing the Scanner also closes the FileInputStream it reads
                                // from.
                                scanner1.close();
                                // A needle inside the first token gives tag 0x106 (262).
                                if (s4.contains(s3)) {
                                    i39 = i ^ 0x106;
                                } else {
                                    i39 = i3;
                                }
                            } catch (IOException e1) {
                                i39 = i3;
                            }
                        } else {
                            i39 = i3;
                        }
                        if (i39 != i) {
                            Object[] os11 = new Object[5];
                            int[] is = (int[]) (os11[1] = new int[1]);
                            int[] is1 = (int[]) (os11[2] = new int[1]);
                            int[] is2 = (int[]) (os11[4] = new int[1]);
                            ((int[]) is)[0] = i;
                            ((int[]) is2)[0] = i39;
                            os11[0] = null;
                            os11[3] = null;
                            int i40 = i2 + (1814625184 + (~(0xc79df7c9 | i) | 0x18220026) * 345
                                    + (~(0xc79df7c9 | i32) | 0xc284c748) * 345 + ~(i | 0xe7ddffd9) * 345 + 16);
                            int i41 = i40 ^ i40 << 13;
                            int i42 = i41 ^ i41 >>> 17;
                            ((int[]) is1)[0] = i42 ^ i42 << 5;
                            return os11;
                        }
                        // Four keys at 231, 262, 285 and 313 with lengths 31, 23, 28 and 14. The
                        // last ends at 327, where the next key starts.
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        int i40 = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 230;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i41 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30;
                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                        char c11 = (char) (29391
                                - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1));
                        String[] ss4 = new String[4];
                        Object[] os11 = new Object[1];
                        decodeString(i40, i41, c11, os11);
                        ss4[0] = (String) os11[0];
                        int i42 = 262 - View.MeasureSpec.getMode(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // currentThreadTimeMillis() is never below 0, so comparing it with -1
                        // always gives 1 and length 23.
                        int i43 = 24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char c12 = (char) TextUtils.getCapsMode("", 0, 0);
                        Object[] os12 = new Object[1];
                        decodeString(i42, i43, c12, os12);
                        ss4[1] = (String) os12[0];
                        int i44 = 285 - TextUtils.getCapsMode("", 0, 0);
                        int i45 = 28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        char c13 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] os13 = new Object[1];
                        decodeString(i44, i45, c13, os13);
                        ss4[2] = (String) os13[0];
                        int i46 = 313 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int i47 = 14 - TextUtils.indexOf("", "", 0, 0);
                        char c14 = (char) Color.blue(0);
                        Object[] os14 = new Object[1];
                        decodeString(i46, i47, c14, os14);
                        ss4[3] = (String) os14[0];
                        String[] ss5 = ss4;
                        int i48 = 0;
                        // i48 walks the four keys. A passing key stores s in s4 and i in i3 again,
                        // leaving both unchanged.
                        while (true) {
                            String s4;
                            int i49;
                            int i50;
                            if (i48 < 4) {
                                String s5 = ss5[i48];
                                long longValue2;
                                try {
                                    Object[] os15 = {s5};
                                    // Helper -1211374821 maps a String to a long; both resolutions
                                    // in write() compute start 1173, count 11 and seed 51816.
                                    Object o1 = getAlgorithm.read(-1211374821);
                                    if (o1 == null) {
                                        int i51 = AndroidCharacter.getMirror('0') + 1125;
                                        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int i52 = (globalActionKeyTimeout2 < 0L ? -1
                                                : globalActionKeyTimeout2 == 0L ? 0 : 1) + 10;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        char c15 = (char) (51815 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1));
                                        byte[] bs = ENCODED_DATA;
                                        byte b = (byte) bs[0];
                                        byte b1 = (byte) bs[9];
                                        Object[] os16 = new Object[1];
                                        decodeName(b, (byte) b, b1, os16);
                                        o1 = getAlgorithm.read(i51, i52, c15, -791095511, false, (String) os16[0],
                                                new Class[]{String.class});
                                    }
                                    longValue2 = (Long) ((Method) o1).invoke(null, os15);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l3;
                                }
                                long l13 = 2066023733;
                                int myUid = android.os.Process.myUid();
                                String[] ss6 = ss5;
                                long l14 = longValue2 ^ l3;
                                // s4 is set to s on every pass, so after the loop s4 always equals
                                // s.
                                s4 = s;
                                long l15 = myUid;
                                long l16 = l15 ^ l3;
                                // The helper result is mixed with myUid(); the test masks use
                                // Thread.activeCount() and i32.
                                long l17 = 50 * l13 + -97 * longValue2 + 98 * ((l14 | l16) ^ l3 | (l14 | l13) ^ l3)
                                        + -49 * (l14 | (l13 ^ l3 | l16) ^ l3 | (l13 | l15) ^ l3)
                                        + 49 * ((l14 | l15) ^ l3 | (longValue2 | l13) ^ l3) + -2072407774;
                                int activeCount = Thread.activeCount();
                                i49 = i;
                                if (((int) (l17 >> 32) & 501358106 + (~(0xa1f37484 | activeCount) | 0x560c8a2b) * 336
                                        + (~(0xf79dca2f | activeCount) | 0x623480) * -168
                                        + (~(~activeCount | 0xf79dca2f) | 0xa1f37484) * 168 | (int) l17 & 460098201
                                        + (~(0xa4d4eb8a | i32) | 0xb0d56a1f | ~(0x5b2b1475 | i)) * -564
                                        + ~(0xfbff7e7f | i) * 1128 + (~(0xb0d56a1f | i32) | 0xa0d46a0a) * 564) == 0) {
                                    i48++;
                                    i3 = i49;
                                    ss5 = ss6;
                                    s = s4;
                                    continue;
                                }
                                // Tag index + 252 (252 to 255), kept in i48.
                                i48 += 252;
                                i50 = i ^ i48;
                            } else {
                                // All four keys passed: the code stays i.
                                s4 = s;
                                i49 = i3;
                                i50 = i49;
                            }
                            if (i50 != i) {
                                Object[] os15 = new Object[5];
                                int[] is = (int[]) (os15[1] = new int[1]);
                                int[] is1 = (int[]) (os15[2] = new int[1]);
                                int[] is2 = (int[]) (os15[4] = new int[1]);
                                ((int[]) is)[0] = i;
                                ((int[]) is2)[0] = i50;
                                os15[0] = null;
                                os15[3] = null;
                                int i51 = i2 + (-530170504 + (~(0x638c44b | i) | 0x8c00b10) * -140
                                        + ~(0xef8cf5b | i) * 70 + (~(0xcd00b59 | i) | 0xae8cf12) * 70 + 16);
                                int i52 = i51 ^ i51 << 13;
                                int i53 = i52 ^ i52 >>> 17;
                                ((int[]) is1)[0] = i53 ^ i53 << 5;
                                return os15;
                            }
                            // Key at 327, length 13. Its looked-up value s6 is searched for the
                            // slice at 340, length 9, and a null s6 counts as clean.
                            long uptimeMillis1 = SystemClock.uptimeMillis();
                            int i51 = 328 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
                            int i52 = View.MeasureSpec.getSize(0) + 13;
                            char c15 = (char) (27095 - TextUtils.indexOf("", '0'));
                            Object[] os15 = new Object[1];
                            decodeString(i51, i52, c15, os15);
                            String s5 = (String) os15[0];
                            String s6;
                            try {
                                Object[] os16 = {s5};
                                Object o1 = getAlgorithm.read(-930621006);
                                if (o1 == null) {
                                    int i53 = KeyEvent.keyCodeFromString("") + 368;
                                    int i54 = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    char c16 = (char) (Color.red(0) + 3290);
                                    byte b = (byte) (KEY_MASK & 0x5f);
                                    byte[] bs = ENCODED_DATA;
                                    byte b1 = (byte) (bs[0] - 1);
                                    byte b2 = (byte) bs[9];
                                    Object[] os17 = new Object[1];
                                    decodeName(b, b1, b2, os17);
                                    o1 = getAlgorithm.read(i53, i54, c16, -1349194368, false, (String) os17[0],
                                            new Class[]{String.class});
                                }
                                s6 = (String) ((Method) o1).invoke(null, os16);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            int i53;
                            if (s6 != null) {
                                int i54 = branchCounter + 31;
                                branchParity = i54 % 128;
                                int i55 = i54 % 2;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i56 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 339;
                                int i57 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 9;
                                char c16 = (char) (28147 - MotionEvent.axisFromString(""));
                                Object[] os16 = new Object[1];
                                decodeString(i56, i57, c16, os16);
                                if (s6.contains((String) os16[0])) {
                                    // Substring found: tag 0xfa (250).
                                    i53 = i ^ 0xfa;
                                } else {
                                    i53 = i49;
                                }
                            } else {
                                i53 = i49;
                            }
                            if (i53 != i) {
                                Object[] os16 = new Object[5];
                                int[] is = (int[]) (os16[1] = new int[1]);
                                int[] is1 = (int[]) (os16[2] = new int[1]);
                                int[] is2 = (int[]) (os16[4] = new int[1]);
                                ((int[]) is)[0] = i;
                                ((int[]) is2)[0] = i53;
                                os16[0] = null;
                                os16[3] = null;
                                int i54 = ~(0xaa0f92a | i);
                                int i55 = i2 + (-1538881522 + (0x470650 | i54) * -814
                                        + (i54 | (~(0xf7982985 | i32) | 0x2802900)) * 407
                                        + (~(0xf55f06d5 | i) | 0x2802900 | ~(0x867d67a | i)) * 407 + 16);
                                int i56 = i55 ^ i55 << 13;
                                int i57 = i56 ^ i56 >>> 17;
                                ((int[]) is1)[0] = i57 ^ i57 << 5;
                                return os16;
                            }
                            // Path at 349, length 17, and needle at 366, length 6. The file is
                            // read like the earlier one, with the same delimiter triple (229,
                            // length 2, key 65016); a match gives tag 0xfb (251).
                            float maxVolume2 = AudioTrack.getMaxVolume();
                            int i54 = (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 348;
                            int i55 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17;
                            char c16 = (char) (50315 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            Object[] os16 = new Object[1];
                            decodeString(i54, i55, c16, os16);
                            String s7 = (String) os16[0];
                            int i56 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 366;
                            int i57 = 6 - Drawable.resolveOpacity(0, 0);
                            char c17 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            Object[] os17 = new Object[1];
                            decodeString(i56, i57, c17, os17);
                            String s8 = (String) os17[0];
                            File file1 = new File(s7);
                            int i58;
                            if (file1.exists()) {
                                int i59 = branchCounter + 35;
                                branchParity = i59 % 128;
                                int i60 = i59 % 2;
                                if (file1.isFile()) {
                                    try {
                                        Scanner scanner = new Scanner(new FileInputStream(file1));
                                        int i61 = 228 - TextUtils.indexOf("", '0', 0);
                                        int i62 = 1 - android.os.Process.getGidForName("");
                                        char c18 = (char) (65016 - TextUtils.indexOf("", "", 0));
                                        Object[] os18 = new Object[1];
                                        decodeString(i61, i62, c18, os18);
                                        Scanner scanner1 = scanner.useDelimiter((String) os18[0]);
                                        String s9 = scanner1.hasNext() ? scanner1.next() : "";
                                        scanner1.close();
                                        if (s9.contains(s8)) {
                                            i58 = i ^ 0xfb;
                                        } else {
                                            i58 = i49;
                                        }
                                    } catch (IOException e1) {
                                        i58 = i49;
                                    }
                                } else {
                                    i58 = i49;
                                }
                            } else {
                                i58 = i49;
                            }
                            if (i58 != i) {
                                int i59 = branchCounter + 69;
                                branchParity = i59 % 128;
                                int i60 = i59 % 2;
                                Object[] os18 = new Object[5];
                                int[] is = (int[]) (os18[1] = new int[1]);
                                int[] is1 = (int[]) (os18[2] = new int[1]);
                                int[] is2 = (int[]) (os18[4] = new int[1]);
                                ((int[]) is)[0] = i;
                                ((int[]) is2)[0] = i58;
                                os18[0] = null;
                                os18[3] = null;
                                int i61 = i2 + (1266401784 + (0xdfcfd35f | i32) * 494
                                        + (~(0xdfcc9304 | i32) | 0x130f505b) * 494 + 16);
                                int i62 = i61 ^ i61 << 13;
                                int i63 = i62 ^ i62 >>> 17;
                                ((int[]) is1)[0] = i63 ^ i63 << 5;
                                return os18;
                            }
                            // Key at 372, length 23, key char 40329. The same triple is decoded
                            // again as s14 and as row 0's key in the 24-row table.
                            int i59 = 372 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int i60 = 23 - KeyEvent.normalizeMetaState(0);
                            char c18 = (char) (40329 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            Object[] os18 = new Object[1];
                            decodeString(i59, i60, c18, os18);
                            String s9 = (String) os18[0];
                            String s10;
                            try {
                                Object[] os19 = {s9};
                                Object o1 = getAlgorithm.read(-930621006);
                                if (o1 == null) {
                                    int i61 = 368 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int i62 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
                                    long uptimeMillis2 = SystemClock.uptimeMillis();
                                    char c19 = (char) (3291 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1));
                                    byte b = (byte) (KEY_MASK & 0x5f);
                                    byte[] bs = ENCODED_DATA;
                                    byte b1 = (byte) (bs[0] - 1);
                                    byte b2 = (byte) bs[9];
                                    Object[] os20 = new Object[1];
                                    decodeName(b, b1, b2, os20);
                                    o1 = getAlgorithm.read(i61, i62, c19, -1349194368, false, (String) os20[0],
                                            new Class[]{String.class});
                                }
                                s10 = (String) ((Method) o1).invoke(null, os19);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            // Only the looked-up value is lower-cased, using the default locale;
                            // the needle at 395, length 4, is compared as decoded. A match gives
                            // tag 0x108 (264).
                            String s11 = s10.toLowerCase();
                            int i61 = 394 - TextUtils.indexOf("", '0', 0);
                            int i62 = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char c19 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] os19 = new Object[1];
                            decodeString(i61, i62, c19, os19);
                            int i63;
                            if (s11.contains((String) os19[0])) {
                                i63 = i ^ 0x108;
                            } else {
                                i63 = i49;
                            }
                            if (i63 != i) {
                                Object[] os20 = new Object[5];
                                int[] is = (int[]) (os20[1] = new int[1]);
                                int[] is1 = (int[]) (os20[2] = new int[1]);
                                int[] is2 = (int[]) (os20[4] = new int[1]);
                                ((int[]) is)[0] = i;
                                ((int[]) is2)[0] = i63;
                                os20[0] = null;
                                os20[3] = null;
                                int i64 = ~(0xb6fd2d1 | i);
                                int i65 = i2 + (1379823176 + (~(0xe1875d89 | i32) | i64) * 1150
                                        + (~(0xf4902d2e | i32) | i64) * -575
                                        + (~(0xe1875d89 | i) | ~(0x1e78a276 | i32)) * 575 + 16);
                                int i66 = i65 ^ i65 << 13;
                                int i67 = i66 ^ i66 >>> 17;
                                ((int[]) is1)[0] = i67 ^ i67 << 5;
                                return os20;
                            }
                            // Six keys at 399, 441, 481, 508, 535 and 562 with lengths 42, 40, 27,
                            // 27, 27 and 27, ending at 589. myPid() >> 22 is 0 because Linux
                            // process ids stay below 2^22.
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            int i64 = 399 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
                            int i65 = 42 - (ViewConfiguration.getTapTimeout() >> 16);
                            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
                            char c20 = (char) ((packedPositionForGroup2 < 0L ? -1
                                    : packedPositionForGroup2 == 0L ? 0 : 1) + 29732);
                            String[] ss6 = new String[6];
                            Object[] os20 = new Object[1];
                            decodeString(i64, i65, c20, os20);
                            ss6[0] = (String) os20[0];
                            int i66 = TextUtils.getTrimmedLength("") + 441;
                            int i67 = (android.os.Process.myPid() >> 22) + 40;
                            char c21 = (char) (2942 - View.resolveSize(0, 0));
                            Object[] os21 = new Object[1];
                            decodeString(i66, i67, c21, os21);
                            ss6[1] = (String) os21[0];
                            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                            int i68 = (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)
                                    + 480;
                            int i69 = TextUtils.getOffsetAfter("", 0) + 27;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char c22 = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            Object[] os22 = new Object[1];
                            decodeString(i68, i69, c22, os22);
                            ss6[2] = (String) os22[0];
                            int i70 = 508 - View.getDefaultSize(0, 0);
                            int i71 = View.MeasureSpec.makeMeasureSpec(0, 0) + 27;
                            char c23 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 40244);
                            Object[] os23 = new Object[1];
                            decodeString(i70, i71, c23, os23);
                            ss6[3] = (String) os23[0];
                            int i72 = View.MeasureSpec.getSize(0) + 535;
                            int i73 = (ViewConfiguration.getTouchSlop() >> 8) + 27;
                            float scrollFriction1 = ViewConfiguration.getScrollFriction();
                            char c24 = (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 1);
                            Object[] os24 = new Object[1];
                            decodeString(i72, i73, c24, os24);
                            ss6[4] = (String) os24[0];
                            int i74 = 562 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int i75 = 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char c25 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 50823);
                            Object[] os25 = new Object[1];
                            decodeString(i74, i75, c25, os25);
                            ss6[5] = (String) os25[0];
                            String[] ss7 = ss6;
                            int i76 = 0;
                            while (true) {
                                int i77;
                                if (i76 < 6) {
                                    String s12 = ss7[i76];
                                    String s13;
                                    try {
                                        Object[] os26 = {s12};
                                        Object o1 = getAlgorithm.read(-930621006);
                                        if (o1 == null) {
                                            int i78 = android.os.Process.getGidForName("") + 369;
                                            int i79 = 11 - TextUtils.indexOf("", "", 0);
                                            char c26 = (char) (TextUtils.lastIndexOf("", '0', 0) + 3291);
                                            byte b = (byte) (KEY_MASK & 0x5f);
                                            byte[] bs = ENCODED_DATA;
                                            byte b1 = (byte) (bs[0] - 1);
                                            byte b2 = (byte) bs[9];
                                            Object[] os27 = new Object[1];
                                            decodeName(b, b1, b2, os27);
                                            o1 = getAlgorithm.read(i78, i79, c26, -1349194368, false, (String) os27[0],
                                                    new Class[]{String.class});
                                        }
                                        s13 = (String) ((Method) o1).invoke(null, os26);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l3;
                                    }
                                    // A null or empty value moves on to the next key; the first
                                    // nonempty one gives tag 0x109 (265).
                                    if (s13 == null || s13.length() == 0) {
                                        i76++;
                                        continue;
                                    }
                                    i77 = i ^ 0x109;
                                } else {
                                    i77 = i49;
                                }
                                if (i77 != i) {
                                    Object[] os26 = new Object[5];
                                    int[] is = (int[]) (os26[1] = new int[1]);
                                    os26[2] = new int[1];
                                    int[] is1 = (int[]) (os26[4] = new int[1]);
                                    ((int[]) is)[0] = i;
                                    ((int[]) is1)[0] = i77;
                                    os26[0] = null;
                                    os26[3] = null;
                                    Object[] os27 = os26;
                                    int myTid1 = android.os.Process.myTid();
                                    int i78 = i2 + (1467249924 + (~(0xecf5742 | myTid1) | 0x211020a5) * 104
                                            + ~(~myTid1 | 0xf1f8aeff) * -104 + (myTid1 | 0x21d826e7) * 104 + 16);
                                    int i79 = i78 ^ i78 << 13;
                                    int i80 = i79 ^ i79 >>> 17;
                                    ((int[]) os27[2])[0] = i80 ^ i80 << 5;
                                    return os27;
                                }
                                // s12 uses offset 349, length 17 and key 50315, the same triple as
                                // the path s7. s13 is the slice at 589, length 6.
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int i78 = 350 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int i79 = 17 - TextUtils.getOffsetAfter("", 0);
                                char c26 = (char) ((android.os.Process.myTid() >> 22) + 50315);
                                Object[] os26 = new Object[1];
                                decodeString(i78, i79, c26, os26);
                                String s12 = (String) os26[0];
                                double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int i80 = (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                        : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1) + 589;
                                long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                                int i81 = 7 - (currentThreadTimeMillis2 < -1L ? -1
                                        : currentThreadTimeMillis2 == -1L ? 0 : 1);
                                char c27 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 27240);
                                Object[] os27 = new Object[1];
                                decodeString(i80, i81, c27, os27);
                                String s13 = (String) os27[0];
                                long longValue2;
                                try {
                                    Object[] os28 = {s12, s13};
                                    // Helper -1167761444 maps two Strings to a long; both
                                    // resolutions compute start 254, count 10 and seed 0.
                                    Object o1 = getAlgorithm.read(-1167761444);
                                    if (o1 == null) {
                                        int i82 = (ViewConfiguration.getLongPressTimeout() >> 16) + 254;
                                        int i83 = 10 - Gravity.getAbsoluteGravity(0, 0);
                                        char c28 = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                        byte[] bs = ENCODED_DATA;
                                        byte b = (byte) bs[0];
                                        byte b1 = (byte) bs[9];
                                        Object[] os29 = new Object[1];
                                        decodeName(b, (byte) b, b1, os29);
                                        o1 = getAlgorithm.read(i82, i83, c28, -579441682, false, (String) os29[0],
                                                new Class[]{String.class, String.class});
                                    }
                                    longValue2 = (Long) ((Method) o1).invoke(null, os28);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l3;
                                }
                                long l13 = -844714070;
                                long l14 = -55;
                                long l15 = 56;
                                long l16 = longValue2;
                                long l17 = i;
                                int i82 = i32;
                                long l18 = l17 ^ l3;
                                // Mixes the two-string result with i. The test below masks the
                                // high half with maxMemory() and the low half with a fresh random
                                // int.
                                long l19 = l14 * l13 + l14 * longValue2 + (l16 | (l13 | l17) ^ l3) * l15
                                        + -56 * ((l13 | l16) ^ l3) + l15 * (l13 | (l18 | l16) ^ l3) + -101081870;
                                int i83 = (int) Runtime.getRuntime().maxMemory();
                                int nextInt = new Random().nextInt();
                                int i84 = ~nextInt;
                                int i85 = ~(nextInt | 0xeffbafff);
                                int i86;
                                l6: {
                                    // Nonzero gives tag 0x104 (260) and skips the file check.
                                    if (((int) (l19 >> 32) & (~(0x31c3c815 | i83) | 0x49522a2a) * 398 - 1046123886
                                            + (~(~i83 | 0x31c3c815) | 0x49522a2a) * 398 | (int) l19 & -1335951554
                                            + (~(0xb036d244 | i84) | 0x5410121 | i85) * -713 + i85 * 1426
                                            + ~(0xa5738365 | i84) * 713) != 0) {
                                        i86 = i ^ 0x104;
                                    } else {
                                        // Otherwise a file check: path at 595, length 13, needle
                                        // at 608, length 9, and the same delimiter triple. A
                                        // needle in the first token gives tag 0x105 (261).
                                        int i87 = TextUtils.lastIndexOf("", '0', 0, 0) + 596;
                                        int i88 = 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        char c28 = (char) (48143 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        Object[] os28 = new Object[1];
                                        decodeString(i87, i88, c28, os28);
                                        String s14 = (String) os28[0];
                                        int i89 = View.combineMeasuredStates(0, 0) + 608;
                                        int i90 = 9 - Color.alpha(0);
                                        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
                                        char c29 = (char) (64714 - (currentThreadTimeMillis3 < -1L ? -1
                                                : currentThreadTimeMillis3 == -1L ? 0 : 1));
                                        Object[] os29 = new Object[1];
                                        decodeString(i89, i90, c29, os29);
                                        String s15 = (String) os29[0];
                                        File file2 = new File(s14);
                                        if (file2.exists() && file2.isFile()) {
                                            l7: {
                                                Scanner scanner;
                                                String s16;
                                                IOException e1;
                                                l8: {
                                                    try {
                                                        Scanner scanner1 = new Scanner(new FileInputStream(file2));
                                                        int i91 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 229;
                                                        int i92 = 2
                                                                - (ViewConfiguration.getPressedStateDuration() >> 16);
                                                        char c30 = (char) (TextUtils.lastIndexOf("", '0') + 65017);
                                                        Object[] os30 = new Object[1];
                                                        decodeString(i91, i92, c30, os30);
                                                        scanner = scanner1.useDelimiter((String) os30[0]);
                                                        // An empty file has no token, so s16 becomes "" and
                                                        // the contains test runs on that.
                                                        if (!scanner.hasNext()) {
                                                            s16 = "";
                                                            break l8;
                                                        }
                                                    } catch (IOException e2) {
                                                        e1 = e2;
                                                        break l7;
                                                    }
                                                    // branchCounter becomes (branchParity + 1) % 128;
                                                    // when that sum is even, the first token is taken as
                                                    // s16.
                                                    int i91 = branchParity + 1;
                                                    branchCounter = i91 % 128;
                                                    int i92 = i91 % 2;
                                                    try {
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        if (i92 == 0) {
                                                            s16 = scanner.next();
                                                            break l8;
                                                        }
                                                        scanner.next();
                                                    } catch (IOException e2) {
                                                        e1 = e2;
                                                        break l7;
                                                    }
                                                    try {
                                                        try {
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            ((Object) null).hashCode();
                                                            throw null;
                                                        } catch (IOException e2) {
                                                            e1 = e2;
                                                            break l7;
                                                        }
                                                    } catch (Throwable e2) {
                                                        throw e2;
                                                    }
                                                }
                                                try {
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    // Closing the Scanner also closes the
                                                    // FileInputStream it reads from.
                                                    scanner.close();
                                                    if (s16.contains(s15)) {
                                                        i86 = i ^ 0x105;
                                                        break l6;
                                                    }
                                                } catch (IOException e2) {
                                                    e1 = e2;
                                                }
                                            }
                                        }
                                        // No file, no match or an IOException: the code stays i.
                                        i86 = i49;
                                    }
                                }
                                if (i86 != i) {
                                    Object[] os28 = new Object[5];
                                    int[] is = (int[]) (os28[1] = new int[1]);
                                    os28[2] = new int[1];
                                    int[] is1 = (int[]) (os28[4] = new int[1]);
                                    ((int[]) is)[0] = i;
                                    ((int[]) is1)[0] = i86;
                                    os28[0] = null;
                                    os28[3] = null;
                                    Object[] os29 = os28;
                                    int i87 = (int) android.os.Process.getStartUptimeMillis();
                                    int i88 = ~i87;
                                    int i89 = i2 + (857102710 + (~(0x14f01880 | i88) | ~(0xd80717da | i87)) * 210
                                            + (~(i87 | 0x37f8f8a5) | ~(i88 | 0xfb0ff7ff)) * 210 + 16);
                                    int i90 = i89 ^ i89 << 13;
                                    int i91 = i90 ^ i90 >>> 17;
                                    ((int[]) os29[2])[0] = i91 ^ i91 << 5;
                                    return os29;
                                }
                                long longValue3;
                                try {
                                    // Helper 585527162 takes no arguments and resolves with start
                                    // 480, count 26 and seed 0; its result is mixed with myTid().
                                    Object o1 = getAlgorithm.read(585527162);
                                    if (o1 == null) {
                                        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int i87 = 480 - (convertQuartSecToDecDegrees2 > 0.0 ? 1
                                                : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
                                        int i88 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26;
                                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                                        char c28 = (char) (1
                                                - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1));
                                        byte[] bs = ENCODED_DATA;
                                        byte b = (byte) bs[0];
                                        byte b1 = (byte) bs[9];
                                        Object[] os28 = new Object[1];
                                        decodeName(b, (byte) b, b1, os28);
                                        o1 = getAlgorithm.read(i87, i88, c28, 1173707592, false, (String) os28[0],
                                                new Class[0]);
                                    }
                                    // Zero-argument helper, invoked with a null argument array.
                                    longValue3 = (Long) ((Method) o1).invoke(null, null);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l3;
                                }
                                long l20 = 1653064178;
                                int myTid1 = android.os.Process.myTid();
                                long l21 = longValue3;
                                long l22 = l17;
                                long l23 = 184;
                                long l24 = l20 ^ l3;
                                long l25 = l18;
                                long l26 = myTid1;
                                long l27 = l26 ^ l3;
                                long l28 = -183 * l20 + 185 * l21 + ((l24 | l21) ^ l3 | (l27 | l21) ^ l3) * l23
                                        + -184 * (l26 | (l21 ^ l3 | l20) ^ l3) + l23 * ((l24 | l27) ^ l3) + 22163536;
                                int i87 = ~new Random().nextInt(1205308704);
                                int i88 = i;
                                // Unlike the other tests, a masked value of exactly 1 ends write()
                                // here with code i, the clean value, so every remaining check is
                                // skipped.
                                if (((int) (l28 >> 32) & -1618593190 + ~(0xffd9bf67 | i87) * 52
                                        + (~(0x7dd09767 | i87) | (~(0x282641bc | i87) | 0x82092800)) * -52
                                        + (~(i87 | 0x822f6898) | 0x28000124) * 52 | (int) l28 & 1234734086
                                        + (~(0xfcf93599 | i82) | ~(0xdbbfee7f | i) | ~(0x7ff7fbf6 | i)) * 765
                                        + (~(0xd8b92419 | i82) | 0x306ca66) * 1530
                                        + (~(0xd8b92419 | i) | ~(0x7ff7fbf6 | i82)) * 765) == 1) {
                                    Object[] os28 = new Object[5];
                                    int[] is = (int[]) (os28[1] = new int[1]);
                                    int[] is1 = (int[]) (os28[2] = new int[1]);
                                    int[] is2 = (int[]) (os28[4] = new int[1]);
                                    ((int[]) is)[0] = i;
                                    ((int[]) is2)[0] = i;
                                    os28[0] = null;
                                    os28[3] = null;
                                    // Here slot 2 is i2 plus a mask-derived offset without the +
                                    // 16 the other branches add, followed by the same xorshift
                                    // step.
                                    int i89 = i2 + (590676382 + (~(0xfcbfff3a | i82) | 0xf0373120) * -591
                                            + (0xfcbfff3a | i) * 591);
                                    int i90 = i89 ^ i89 << 13;
                                    int i91 = i90 ^ i90 >>> 17;
                                    ((int[]) is1)[0] = i91 ^ i91 << 5;
                                    return os28;
                                }
                                long longValue4;
                                try {
                                    // Helper -9042397 is called with the int 1 and returns a long;
                                    // it resolves with start 1492, count 11 and seed 0.
                                    Object[] os28 = {1};
                                    Object o1 = getAlgorithm.read(-9042397);
                                    if (o1 == null) {
                                        int i89 = 1491 - android.os.Process.getGidForName("");
                                        int i90 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                                        char c28 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        byte[] bs = ENCODED_DATA;
                                        byte b = (byte) bs[0];
                                        byte b1 = (byte) bs[9];
                                        Object[] os29 = new Object[1];
                                        decodeName(b, (byte) b, b1, os29);
                                        o1 = getAlgorithm.read(i89, i90, c28, -1738198511, false, (String) os29[0],
                                                new Class[]{int.class});
                                    }
                                    longValue4 = (Long) ((Method) o1).invoke(null, os28);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l3;
                                }
                                long l29 = 1185019828;
                                long l30 = longValue4 ^ l3;
                                long l31 = 933;
                                long l32 = 934 * l29 + -932 * longValue4 + -933 * (l30 | (l29 ^ l3 | l25) ^ l3)
                                        + ((l30 | l25) ^ l3 | (l30 | l29) ^ l3) * l31 + l31 * ((longValue4 | l29) ^ l3)
                                        + -1847357492;
                                int i89 = 0x87a2ad04 | i82;
                                int i90 = (int) android.os.Process.getStartUptimeMillis();
                                int i91;
                                // Nonzero gives tag 0xdc (220).
                                if (((int) (l32 >> 32) & 914847709 + i89 * 495 + (~i89 | 0x8602a804) * 495 | (int) l32
                                        & 818885255 + (~i90 | 0xb098d106) * 1324
                                        + (~(i90 | 0xb8bcd10f) | ~(0xf198d946 | i90)) * -1324 + 590179526) != 0) {
                                    i91 = i ^ 0xdc;
                                } else {
                                    i91 = i88;
                                }
                                if (i91 != i) {
                                    Object[] os28 = new Object[5];
                                    int[] is = (int[]) (os28[1] = new int[1]);
                                    os28[2] = new int[1];
                                    int[] is1 = (int[]) (os28[4] = new int[1]);
                                    ((int[]) is)[0] = i;
                                    ((int[]) is1)[0] = i91;
                                    os28[0] = null;
                                    os28[3] = null;
                                    Object[] os29 = os28;
                                    int i92 = (int) Runtime.getRuntime().maxMemory();
                                    int i93 = i2 + (1814625184 + (~(0xe1100eb8 | i92) | 0x1408d045) * 345
                                            + (~(0xe1100eb8 | ~i92) | 0xe0100e18) * 345 + ~(i92 | 0xebf72fba) * 345 + 16);
                                    int i94 = i93 ^ i93 << 13;
                                    int i95 = i94 ^ i94 >>> 17;
                                    ((int[]) os29[2])[0] = i95 ^ i95 << 5;
                                    return os29;
                                }
                                // getMirror('0') is 48, so the offset is 324 + 48 = 372, and 22 -
                                // (-1) gives length 23. This is the same triple as s9.
                                int i92 = AndroidCharacter.getMirror('0') + 324;
                                int i93 = 22 - TextUtils.lastIndexOf("", '0', 0);
                                char c28 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 40329);
                                Object[] os28 = new Object[1];
                                decodeString(i92, i93, c28, os28);
                                String s14 = (String) os28[0];
                                int i94;
                                int i95;
                                l9: {
                                    l10: {
                                        long longValue5;
                                        try {
                                            Object[] os29 = {s14};
                                            Object o1 = getAlgorithm.read(-930621006);
                                            if (o1 == null) {
                                                int i96 = 367 - MotionEvent.axisFromString("");
                                                int i97 = 11 - (ViewConfiguration.getTouchSlop() >> 8);
                                                char c29 = (char) (TextUtils.getOffsetAfter("", 0) + 3290);
                                                byte b = (byte) (KEY_MASK & 0x5f);
                                                byte[] bs = ENCODED_DATA;
                                                byte b1 = (byte) (bs[0] - 1);
                                                byte b2 = (byte) bs[9];
                                                Object[] os30 = new Object[1];
                                                decodeName(b, b1, b2, os30);
                                                o1 = getAlgorithm.read(i96, i97, c29, -1349194368, false,
                                                        (String) os30[0], new Class[]{String.class});
                                            }
                                            Object o2 = ((Method) o1).invoke(null, os29);
                                            // A null value skips helper 2059538621 and goes
                                            // straight to the 24-row table check.
                                            if (o2 == null) {
                                                break l10;
                                            }
                                            Object[] os30 = new Object[2];
                                            // Helper 2059538621 resolves as (String, int) with
                                            // start 1313, count 15 and seed 22055, and receives
                                            // the looked-up value and 42.
                                            os30[1] = 42;
                                            os30[0] = o2;
                                            Object[] os31 = os30;
                                            Object o3 = getAlgorithm.read(2059538621);
                                            if (o3 == null) {
                                                int i96 = 1313 - View.MeasureSpec.getSize(0);
                                                int i97 = 15 - Drawable.resolveOpacity(0, 0);
                                                float length = PointF.length(0.0F, 0.0F);
                                                char c29 = (char) (22055 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                                byte[] bs = ENCODED_DATA;
                                                byte b = (byte) bs[0];
                                                byte b1 = (byte) bs[9];
                                                Object[] os32 = new Object[1];
                                                decodeName(b, (byte) b, b1, os32);
                                                o3 = getAlgorithm.read(i96, i97, c29, 500245647, false,
                                                        (String) os32[0], new Class[]{String.class, int.class});
                                            }
                                            longValue5 = (Long) ((Method) o3).invoke(null, os31);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l3;
                                        }
                                        long l33 = 26935539;
                                        int i96 = (int) android.os.Process.getElapsedCpuTime();
                                        long l34 = 193;
                                        long l35 = i96;
                                        long l36 = l35 ^ l3;
                                        long l37 = l33 ^ l3;
                                        long l38 = longValue5 ^ l3;
                                        long l39 = l37 | l38;
                                        long l40 = l38 | l36;
                                        long l41 = l34 * l33 + l34 * longValue5 + -192 * (l36 | (l37 | longValue5) ^ l3)
                                                + -384 * (l39 ^ l3 | l40 ^ l3) + 192
                                                * ((l39 | l35) ^ l3 | (l40 | l33) ^ l3 | (longValue5 | l33 | l35) ^ l3)
                                                + -2145246340;
                                        int i97 = (int) SystemClock.elapsedRealtime();
                                        int nextInt1 = new Random().nextInt(1572078889);
                                        // Only a masked value of 1986687685 skips the table check,
                                        // setting i94 to i82 (~i) and i95 to i88 (i); any other
                                        // value runs it.
                                        if (((int) l41 & -635053948 + (0xdeeffebf | nextInt1) * -627
                                                + (~(0x7b3c1974 | nextInt1) | 0x2591c3ca) * -627
                                                + (~(nextInt1 | 0x2591c3ca) | ~(~nextInt1 | 0x84c3e68b)) * 627
                                                | (int) (l41 >> 32) & (~(0xbb7e77f5 | i97) | 0x112401a0) * 501
                                                - 1196168200 + ~(~i97 | 0xbb7e77f5) * 501) == 1986687685) {
                                            i94 = i82;
                                            i95 = i88;
                                            break l9;
                                        }
                                    }
                                    int i96 = (ViewConfiguration.getTapTimeout() >> 16) + 372;
                                    int i97 = 23 - ExpandableListView.getPackedPositionGroup(0L);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char c29 = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 40330);
                                    // 24 rows, each a lookup key followed by zero or more extra
                                    // strings, taken from consecutive slices starting at 372 with
                                    // some repeats. Rows 1 and 7 share three entries, row 4
                                    // repeats one entry each from rows 0 and 1, and row 9's second
                                    // entry repeats row 0's third.
                                    String[][] ss8 = new String[24][];
                                    String[] ss9 = new String[4];
                                    Object[] os29 = new Object[1];
                                    decodeString(i96, i97, c29, os29);
                                    ss9[0] = (String) os29[0];
                                    int i98 = 617 - Color.green(0);
                                    int i99 = 10 - ExpandableListView.getPackedPositionType(0L);
                                    float maxVolume3 = AudioTrack.getMaxVolume();
                                    char c30 = (char) ((maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1) + 30513);
                                    Object[] os30 = new Object[1];
                                    decodeString(i98, i99, c30, os30);
                                    ss9[1] = (String) os30[0];
                                    float scrollFriction2 = ViewConfiguration.getScrollFriction();
                                    int i100 = 628 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1);
                                    int i101 = Gravity.getAbsoluteGravity(0, 0) + 7;
                                    char c31 = (char) (9317 - Color.blue(0));
                                    Object[] os31 = new Object[1];
                                    decodeString(i100, i101, c31, os31);
                                    ss9[2] = (String) os31[0];
                                    int i102 = Color.argb(0, 0, 0, 0) + 634;
                                    int i103 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8;
                                    char c32 = (char) (58843 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    Object[] os32 = new Object[1];
                                    decodeString(i102, i103, c32, os32);
                                    ss9[3] = (String) os32[0];
                                    ss8[0] = ss9;
                                    // Row 1 starts at 642, where row 0's last slice (634, length
                                    // 8) ends.
                                    int i104 = View.MeasureSpec.makeMeasureSpec(0, 0) + 642;
                                    int i105 = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    char c33 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 8917);
                                    String[] ss10 = new String[5];
                                    Object[] os33 = new Object[1];
                                    decodeString(i104, i105, c33, os33);
                                    ss10[0] = (String) os33[0];
                                    int i106 = android.os.Process.getGidForName("") + 660;
                                    int i107 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
                                    char c34 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 26959);
                                    Object[] os34 = new Object[1];
                                    decodeString(i106, i107, c34, os34);
                                    ss10[1] = (String) os34[0];
                                    int i108 = 666 - View.resolveSize(0, 0);
                                    int i109 = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
                                    char c35 = (char) (View.resolveSizeAndState(0, 0, 0) + 1484);
                                    Object[] os35 = new Object[1];
                                    decodeString(i108, i109, c35, os35);
                                    ss10[2] = (String) os35[0];
                                    int i110 = 673 - TextUtils.getTrimmedLength("");
                                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                                    int i111 = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 10;
                                    char c36 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    Object[] os36 = new Object[1];
                                    decodeString(i110, i111, c36, os36);
                                    ss10[3] = (String) os36[0];
                                    int i112 = 683 - MotionEvent.axisFromString("");
                                    long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                                    int i113 = (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 13;
                                    char c37 = (char) (34570 - View.MeasureSpec.getSize(0));
                                    Object[] os37 = new Object[1];
                                    decodeString(i112, i113, c37, os37);
                                    ss10[4] = (String) os37[0];
                                    ss8[1] = ss10;
                                    int i114 = KeyEvent.normalizeMetaState(0) + 698;
                                    int i115 = 15 - TextUtils.indexOf("", '0', 0);
                                    char c38 = (char) (android.os.Process.myPid() >> 22);
                                    String[] ss11 = new String[6];
                                    Object[] os38 = new Object[1];
                                    decodeString(i114, i115, c38, os38);
                                    ss11[0] = (String) os38[0];
                                    int i116 = TextUtils.getTrimmedLength("") + 714;
                                    int i117 = (ViewConfiguration.getTapTimeout() >> 16) + 3;
                                    char c39 = (char) (57242 - TextUtils.getTrimmedLength(""));
                                    Object[] os39 = new Object[1];
                                    decodeString(i116, i117, c39, os39);
                                    ss11[1] = (String) os39[0];
                                    int i118 = KeyEvent.keyCodeFromString("") + 725;
                                    int i119 = TextUtils.getOffsetBefore("", 0) + 22;
                                    char c40 = (char) (55365 - TextUtils.indexOf("", '0', 0));
                                    Object[] os40 = new Object[1];
                                    decodeString(i118, i119, c40, os40);
                                    String s15 = (String) os40[0];
                                    long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
                                    int i120 = (packedPositionForGroup3 < 0L ? -1
                                            : packedPositionForGroup3 == 0L ? 0 : 1) + 747;
                                    int i121 = 25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    char c41 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 41);
                                    Object[] os41 = new Object[1];
                                    decodeString(i120, i121, c41, os41);
                                    String s16 = (String) os41[0];
                                    int i122 = KeyEvent.keyCodeFromString("") + 772;
                                    int i123 = 27 - TextUtils.lastIndexOf("", '0', 0);
                                    double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char c42 = (char) ((convertQuartSecToDecDegrees2 > 0.0 ? 1
                                            : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1) + 18629);
                                    Object[] os42 = new Object[1];
                                    decodeString(i122, i123, c42, os42);
                                    String s17 = (String) os42[0];
                                    // s4, the first string decoded in write(), is an extra entry
                                    // here, in row 8, and as the second entry of rows 18 to 23.
                                    ss11[2] = s4;
                                    ss11[3] = s15;
                                    ss11[4] = s16;
                                    ss11[5] = s17;
                                    i95 = i88;
                                    ss8[2] = ss11;
                                    int i124 = Color.red(0) + 800;
                                    int i125 = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    char c43 = (char) Color.alpha(0);
                                    String[] ss12 = new String[4];
                                    Object[] os43 = new Object[1];
                                    decodeString(i124, i125, c43, os43);
                                    ss12[0] = (String) os43[0];
                                    int i126 = Color.blue(0) + 811;
                                    int i127 = KeyEvent.keyCodeFromString("") + 8;
                                    char c44 = (char) (40224 - TextUtils.indexOf("", ""));
                                    Object[] os44 = new Object[1];
                                    decodeString(i126, i127, c44, os44);
                                    ss12[1] = (String) os44[0];
                                    int i128 = View.resolveSizeAndState(0, 0, 0) + 819;
                                    double convertQuartSecToDecDegrees3 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int i129 = 6 - (convertQuartSecToDecDegrees3 > 0.0 ? 1
                                            : convertQuartSecToDecDegrees3 == 0.0 ? 0 : -1);
                                    char c45 = (char) (Color.argb(0, 0, 0, 0) + 50038);
                                    Object[] os45 = new Object[1];
                                    decodeString(i128, i129, c45, os45);
                                    ss12[2] = (String) os45[0];
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int i130 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 825;
                                    int i131 = 5 - ExpandableListView.getPackedPositionChild(0L);
                                    char c46 = (char) (android.os.Process.getGidForName("") + 1);
                                    Object[] os46 = new Object[1];
                                    decodeString(i130, i131, c46, os46);
                                    ss12[3] = (String) os46[0];
                                    ss8[3] = ss12;
                                    int i132 = ImageFormat.getBitsPerPixel(0) + 832;
                                    int i133 = 16 - ExpandableListView.getPackedPositionGroup(0L);
                                    char c47 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    String[] ss13 = new String[3];
                                    Object[] os47 = new Object[1];
                                    decodeString(i132, i133, c47, os47);
                                    ss13[0] = (String) os47[0];
                                    int i134 = 666 - Gravity.getAbsoluteGravity(0, 0);
                                    int i135 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
                                    char c48 = (char) (TextUtils.getOffsetAfter("", 0) + 1484);
                                    Object[] os48 = new Object[1];
                                    decodeString(i134, i135, c48, os48);
                                    ss13[1] = (String) os48[0];
                                    float length = PointF.length(0.0F, 0.0F);
                                    int i136 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 634;
                                    int i137 = View.combineMeasuredStates(0, 0) + 8;
                                    char c49 = (char) (Drawable.resolveOpacity(0, 0) + 58843);
                                    Object[] os49 = new Object[1];
                                    decodeString(i136, i137, c49, os49);
                                    ss13[2] = (String) os49[0];
                                    ss8[4] = ss13;
                                    long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                    int i138 = 848
                                            - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
                                    int i139 = 14 - View.MeasureSpec.getMode(0);
                                    char c50 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    String[] ss14 = new String[2];
                                    Object[] os50 = new Object[1];
                                    decodeString(i138, i139, c50, os50);
                                    ss14[0] = (String) os50[0];
                                    int i140 = TextUtils.getOffsetAfter("", 0) + 861;
                                    int i141 = -TextUtils.indexOf("", '0');
                                    long elapsedRealtime1 = SystemClock.elapsedRealtime();
                                    char c51 = (char) (24195
                                            - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1));
                                    Object[] os51 = new Object[1];
                                    decodeString(i140, i141, c51, os51);
                                    ss14[1] = (String) os51[0];
                                    ss8[5] = ss14;
                                    int i142 = TextUtils.lastIndexOf("", '0') + 863;
                                    int i143 = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    char c52 = (char) (35599 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    String[] ss15 = new String[2];
                                    Object[] os52 = new Object[1];
                                    decodeString(i142, i143, c52, os52);
                                    ss15[0] = (String) os52[0];
                                    int i144 = (ViewConfiguration.getLongPressTimeout() >> 16) + 871;
                                    int i145 = Color.red(0) + 1;
                                    char c53 = (char) (TextUtils.getOffsetAfter("", 0) + 21877);
                                    Object[] os53 = new Object[1];
                                    decodeString(i144, i145, c53, os53);
                                    ss15[1] = (String) os53[0];
                                    ss8[6] = ss15;
                                    int i146 = 872 - KeyEvent.normalizeMetaState(0);
                                    int i147 = 16 - (ViewConfiguration.getTouchSlop() >> 8);
                                    char c54 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54706);
                                    String[] ss16 = new String[6];
                                    Object[] os54 = new Object[1];
                                    decodeString(i146, i147, c54, os54);
                                    ss16[0] = (String) os54[0];
                                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                                    int i148 = 715 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1);
                                    int i149 = TextUtils.indexOf("", '0', 0) + 4;
                                    char c55 = (char) ((android.os.Process.myPid() >> 22) + 57242);
                                    Object[] os55 = new Object[1];
                                    decodeString(i148, i149, c55, os55);
                                    ss16[1] = (String) os55[0];
                                    int i150 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 659;
                                    long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
                                    int i151 = (currentThreadTimeMillis3 < -1L ? -1
                                            : currentThreadTimeMillis3 == -1L ? 0 : 1) + 6;
                                    char c56 = (char) (MotionEvent.axisFromString("") + 26960);
                                    Object[] os56 = new Object[1];
                                    decodeString(i150, i151, c56, os56);
                                    ss16[2] = (String) os56[0];
                                    int i152 = 888 - Color.red(0);
                                    int i153 = 8 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    char c57 = (char) View.resolveSize(0, 0);
                                    Object[] os57 = new Object[1];
                                    decodeString(i152, i153, c57, os57);
                                    ss16[3] = (String) os57[0];
                                    int i154 = 673 - ExpandableListView.getPackedPositionType(0L);
                                    int i155 = Color.green(0) + 11;
                                    char c58 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    Object[] os58 = new Object[1];
                                    decodeString(i154, i155, c58, os58);
                                    ss16[4] = (String) os58[0];
                                    int i156 = (KeyEvent.getMaxKeyCode() >> 16) + 684;
                                    int i157 = Color.blue(0) + 14;
                                    char c59 = (char) (34569 - TextUtils.indexOf("", '0', 0));
                                    Object[] os59 = new Object[1];
                                    decodeString(i156, i157, c59, os59);
                                    ss16[5] = (String) os59[0];
                                    ss8[7] = ss16;
                                    long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
                                    int i158 = (currentThreadTimeMillis4 < -1L ? -1
                                            : currentThreadTimeMillis4 == -1L ? 0 : 1) + 895;
                                    int i159 = ExpandableListView.getPackedPositionGroup(0L) + 20;
                                    char c60 = (char) (39432 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    String[] ss17 = new String[7];
                                    Object[] os60 = new Object[1];
                                    decodeString(i158, i159, c60, os60);
                                    ss17[0] = (String) os60[0];
                                    float minVolume1 = AudioTrack.getMinVolume();
                                    int i160 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 916;
                                    int i161 = View.MeasureSpec.getMode(0) + 19;
                                    char c61 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    Object[] os61 = new Object[1];
                                    decodeString(i160, i161, c61, os61);
                                    ss17[1] = (String) os61[0];
                                    int i162 = (ViewConfiguration.getTapTimeout() >> 16) + 935;
                                    int i163 = 31 - View.MeasureSpec.getMode(0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char c62 = (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    Object[] os62 = new Object[1];
                                    decodeString(i162, i163, c62, os62);
                                    ss17[2] = (String) os62[0];
                                    int i164 = TextUtils.getOffsetAfter("", 0) + 966;
                                    long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
                                    int i165 = 27 - (currentThreadTimeMillis5 < -1L ? -1
                                            : currentThreadTimeMillis5 == -1L ? 0 : 1);
                                    char c63 = (char) View.combineMeasuredStates(0, 0);
                                    Object[] os63 = new Object[1];
                                    decodeString(i164, i165, c63, os63);
                                    ss17[3] = (String) os63[0];
                                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int i166 = 992
                                            - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                                    int i167 = TextUtils.indexOf("", "", 0, 0) + 23;
                                    double convertQuartSecToDecDegrees4 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char c64 = (char) (convertQuartSecToDecDegrees4 > 0.0 ? 1
                                            : convertQuartSecToDecDegrees4 == 0.0 ? 0 : -1);
                                    Object[] os64 = new Object[1];
                                    decodeString(i166, i167, c64, os64);
                                    ss17[4] = (String) os64[0];
                                    int i168 = (android.os.Process.myTid() >> 22) + 1015;
                                    int i169 = 33 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    float minVolume2 = AudioTrack.getMinVolume();
                                    char c65 = (char) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
                                    Object[] os65 = new Object[1];
                                    decodeString(i168, i169, c65, os65);
                                    ss17[5] = (String) os65[0];
                                    ss17[6] = s4;
                                    ss8[8] = ss17;
                                    int i170 = (byte) KeyEvent.getModifierMetaStateMask() + 1049;
                                    int i171 = 13 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    char c66 = (char) (61568 - KeyEvent.getDeadChar(0, 0));
                                    String[] ss18 = new String[2];
                                    Object[] os66 = new Object[1];
                                    decodeString(i170, i171, c66, os66);
                                    ss18[0] = (String) os66[0];
                                    float minVolume3 = AudioTrack.getMinVolume();
                                    int i172 = 627 - (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1);
                                    int i173 = 55 - AndroidCharacter.getMirror('0');
                                    char c67 = (char) (9316 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    Object[] os67 = new Object[1];
                                    decodeString(i172, i173, c67, os67);
                                    ss18[1] = (String) os67[0];
                                    ss8[9] = ss18;
                                    int i174 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1061;
                                    int i175 = (KeyEvent.getMaxKeyCode() >> 16) + 30;
                                    char c68 = (char) (TextUtils.lastIndexOf("", '0') + 3464);
                                    String[] ss19 = new String[2];
                                    Object[] os68 = new Object[1];
                                    decodeString(i174, i175, c68, os68);
                                    ss19[0] = (String) os68[0];
                                    int i176 = 1091 - (KeyEvent.getMaxKeyCode() >> 16);
                                    long uptimeMillis2 = SystemClock.uptimeMillis();
                                    int i177 = 12 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
                                    char c69 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                    Object[] os69 = new Object[1];
                                    decodeString(i176, i177, c69, os69);
                                    ss19[1] = (String) os69[0];
                                    ss8[10] = ss19;
                                    int i178 = (ViewConfiguration.getEdgeSlop() >> 16) + 1102;
                                    int i179 = ImageFormat.getBitsPerPixel(0) + 20;
                                    char c70 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    String[] ss20 = new String[2];
                                    Object[] os70 = new Object[1];
                                    decodeString(i178, i179, c70, os70);
                                    ss20[0] = (String) os70[0];
                                    int i180 = 1121 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int i181 = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                    char c71 = (char) (29533 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    Object[] os71 = new Object[1];
                                    decodeString(i180, i181, c71, os71);
                                    ss20[1] = (String) os71[0];
                                    ss8[11] = ss20;
                                    int i182 = View.resolveSizeAndState(0, 0, 0) + 1126;
                                    int i183 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                                    char c72 = (char) ExpandableListView.getPackedPositionType(0L);
                                    String[] ss21 = new String[1];
                                    Object[] os72 = new Object[1];
                                    decodeString(i182, i183, c72, os72);
                                    ss21[0] = (String) os72[0];
                                    ss8[12] = ss21;
                                    int i184 = TextUtils.indexOf("", "", 0, 0) + 1145;
                                    int i185 = View.resolveSize(0, 0) + 16;
                                    float complexToFloat1 = TypedValue.complexToFloat(0);
                                    char c73 = (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
                                    String[] ss22 = new String[1];
                                    Object[] os73 = new Object[1];
                                    decodeString(i184, i185, c73, os73);
                                    ss22[0] = (String) os73[0];
                                    ss8[13] = ss22;
                                    int i186 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1161;
                                    int i187 = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    char c74 = (char) TextUtils.indexOf("", "", 0);
                                    String[] ss23 = new String[1];
                                    Object[] os74 = new Object[1];
                                    decodeString(i186, i187, c74, os74);
                                    ss23[0] = (String) os74[0];
                                    ss8[14] = ss23;
                                    int i188 = 1179 - ImageFormat.getBitsPerPixel(0);
                                    int i189 = TextUtils.getCapsMode("", 0, 0) + 19;
                                    char c75 = (char) (View.resolveSizeAndState(0, 0, 0) + 38137);
                                    String[] ss24 = new String[1];
                                    Object[] os75 = new Object[1];
                                    decodeString(i188, i189, c75, os75);
                                    ss24[0] = (String) os75[0];
                                    ss8[15] = ss24;
                                    int i190 = 1199 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
                                    int i191 = 23 - (packedPositionForGroup4 < 0L ? -1
                                            : packedPositionForGroup4 == 0L ? 0 : 1);
                                    long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
                                    char c76 = (char) (packedPositionForGroup5 < 0L ? -1
                                            : packedPositionForGroup5 == 0L ? 0 : 1);
                                    String[] ss25 = new String[1];
                                    Object[] os76 = new Object[1];
                                    decodeString(i190, i191, c76, os76);
                                    ss25[0] = (String) os76[0];
                                    ss8[16] = ss25;
                                    int i192 = 1222 - (android.os.Process.myPid() >> 22);
                                    int i193 = 69 - AndroidCharacter.getMirror('0');
                                    char c77 = (char) (View.resolveSize(0, 0) + 29125);
                                    String[] ss26 = new String[1];
                                    Object[] os77 = new Object[1];
                                    decodeString(i192, i193, c77, os77);
                                    ss26[0] = (String) os77[0];
                                    ss8[17] = ss26;
                                    int i194 = 1243 - TextUtils.getOffsetAfter("", 0);
                                    int i195 = 23 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    char c78 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5911);
                                    String[] ss27 = new String[2];
                                    Object[] os78 = new Object[1];
                                    decodeString(i194, i195, c78, os78);
                                    ss27[0] = (String) os78[0];
                                    String s18 = s4;
                                    ss27[1] = s18;
                                    ss8[18] = ss27;
                                    int i196 = 1267 - Color.argb(0, 0, 0, 0);
                                    int i197 = 28 - Color.argb(0, 0, 0, 0);
                                    char c79 = (char) (64080 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    Object[] os79 = new Object[1];
                                    decodeString(i196, i197, c79, os79);
                                    ss8[19] = new String[]{(String) os79[0], s18};
                                    int i198 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1295;
                                    float maxVolume4 = AudioTrack.getMaxVolume();
                                    int i199 = (maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1) + 26;
                                    char c80 = (char) (Color.alpha(0) + 20638);
                                    Object[] os80 = new Object[1];
                                    decodeString(i198, i199, c80, os80);
                                    ss8[20] = new String[]{(String) os80[0], s18};
                                    int i200 = 1322 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    int i201 = 30 - TextUtils.indexOf("", '0', 0);
                                    char c81 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    Object[] os81 = new Object[1];
                                    decodeString(i200, i201, c81, os81);
                                    ss8[21] = new String[]{(String) os81[0], s18};
                                    int i202 = (ViewConfiguration.getScrollBarSize() >> 8) + 1353;
                                    int i203 = 27 - View.combineMeasuredStates(0, 0);
                                    char c82 = (char) (51574 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    Object[] os82 = new Object[1];
                                    decodeString(i202, i203, c82, os82);
                                    ss8[22] = new String[]{(String) os82[0], s18};
                                    long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                                    int i204 = (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1)
                                            + 1379;
                                    int i205 = Color.blue(0) + 32;
                                    char c83 = (char) (15208 - (KeyEvent.getMaxKeyCode() >> 16));
                                    Object[] os83 = new Object[1];
                                    decodeString(i204, i205, c83, os83);
                                    ss8[23] = new String[]{(String) os83[0], s18};
                                    String[][] ss28 = ss8;
                                    // Collects one entry per matching row; the list is returned in
                                    // slot 0 only when more than two rows match.
                                    AbstractCollection collection = new ArrayList<>();
                                    int i206 = 0;
                                    int i207 = 0;
                                    int i208 = i95;
                                    // i206 walks the 24 rows, i207 counts matches, and i208 keeps
                                    // the code of the latest match, starting from i95, which is i.
                                    while (i206 < 24) {
                                        String[] ss29 = ss28[i206];
                                        String s19 = ss29[0];
                                        String[][] ss30;
                                        int i209;
                                        int i210;
                                        String s20;
                                        try {
                                            Object[] os84 = {s19};
                                            Object o1 = getAlgorithm.read(-930621006);
                                            if (o1 == null) {
                                                int i211 = 367 - TextUtils.lastIndexOf("", '0');
                                                int i212 = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                                char c84 = (char) (3290 - View.combineMeasuredStates(0, 0));
                                                byte b = (byte) (KEY_MASK & 0x5f);
                                                byte[] bs = ENCODED_DATA;
                                                byte b1 = bs[0];
                                                ss30 = ss28;
                                                i209 = i82;
                                                byte b2 = (byte) bs[9];
                                                i210 = i208;
                                                Object[] os85 = new Object[1];
                                                decodeName(b, (byte) (b1 - 1), b2, os85);
                                                o1 = getAlgorithm.read(i211, i212, c84, -1349194368, false,
                                                        (String) os85[0], new Class[]{String.class});
                                            } else {
                                                ss30 = ss28;
                                                i209 = i82;
                                                i210 = i208;
                                            }
                                            // s20 is the looked-up value for the row key; a null
                                            // or empty value never matches.
                                            s20 = (String) ((Method) o1).invoke(null, os84);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l3;
                                        }
                                        // The extra strings (everything after the key) go to
                                        // helper -1474043098 as a String[]; a row holding only its
                                        // key skips that call.
                                        String[] ss31 = Arrays.copyOfRange(ss29, 1, ss29.length);
                                        l11: {
                                            l12: {
                                                // A row matches when its lookup value is nonempty
                                                // and either the row has no extra strings or the
                                                // helper-derived mask is nonzero.
                                                if (s20 != null && s20.length() != 0) {
                                                    if (ss29.length != 1) {
                                                        int i211 = branchParity + 95;
                                                        branchCounter = i211 % 128;
                                                        int i212 = i211 % 2;
                                                        long longValue5;
                                                        try {
                                                            Object[] os84 = {s20, ss31};
                                                            Object o1 = getAlgorithm.read(-1474043098);
                                                            if (o1 == null) {
                                                                int i213 = 1341
                                                                        - (ViewConfiguration.getTouchSlop() >> 8);
                                                                float maxVolume5 = AudioTrack.getMaxVolume();
                                                                int i214 = (maxVolume5 > 0.0F ? 1
                                                                        : maxVolume5 == 0.0F ? 0 : -1) + 10;
                                                                char c84 = (char) (Color.green(0) + 21877);
                                                                byte[] bs = ENCODED_DATA;
                                                                byte b = (byte) bs[0];
                                                                byte b1 = (byte) bs[9];
                                                                Object[] os85 = new Object[1];
                                                                decodeName(b, (byte) b, b1, os85);
                                                                o1 = getAlgorithm.read(i213, i214, c84, -818882796,
                                                                        false, (String) os85[0],
                                                                        new Class[]{String.class, String[].class});
                                                            }
                                                            longValue5 = (Long) ((Method) o1).invoke(null, os84);
                                                        } catch (Throwable e1) {
                                                            e = e1;
                                                            break l3;
                                                        }
                                                        long l33 = 499794512;
                                                        long l34 = l33 ^ l3;
                                                        long l35 = longValue5 ^ l3;
                                                        long l36 = (l33 | l35 | l22) ^ l3;
                                                        long l37 = 714 * l33 + -712 * longValue5 + -713
                                                                * ((l34 | l25) ^ l3 | (l34 | longValue5) ^ l3 | l36)
                                                                + 1426 * l36 + 713 * ((l35 | l25) ^ l3) + -1039581372;
                                                        int i213 = (int) Runtime.getRuntime().freeMemory();
                                                        int i214 = ~i213;
                                                        int i215 = (int) android.os.Process.getStartElapsedRealtime();
                                                        int i216 = ~i215;
                                                        // The high half is masked with freeMemory() and the
                                                        // low half with the process start time; zero leaves
                                                        // the row unmatched.
                                                        if (((int) (l37 >> 32) & -751790063 + (~(0x9fefe7fc | i214)
                                                                | ~(0x7bffdfdf | i213) | ~(0xee75fa7b | i213)) * 765
                                                                + (0x60101803 | ~(0x1befc7dc | i214)) * 1530
                                                                + (~(i213 | 0x1befc7dc) | ~(i214 | 0xee75fa7b)) * 765
                                                                | (int) l37 & -2038855459
                                                                + (~(0x4f97ffff | i215) | ~(0xbf7f7faa | i216)) * 920
                                                                + (~(0x4692d5ff | i216) | 0xb0680000) * 920 + (~(i215
                                                                | 0xbf7f7faa)
                                                                | (~(0x4f97ffff | i216) | ~(0xf6fad5ff | i215))) * 920)
                                                                == 0) {
                                                            break l12;
                                                        }
                                                    }
                                                    // Counts matches; the list is reported only for more
                                                    // than two.
                                                    i207++;
                                                    // Tag row index + 10 (+ binds before ^), giving 10
                                                    // to 33; only the latest match survives in i208.
                                                    int i211 = i206 + 10 ^ i;
                                                    // Each entry is the value, a one-char separator,
                                                    // then the value again.
                                                    StringBuilder builder = new StringBuilder().append(s20);
                                                    // transformChars gets length 1, shift 114
                                                    // (axisFromString("") is -1), rotation 1 and input
                                                    // '\0'. Rotating a one-char array by 1 leaves it
                                                    // unchanged, so the separator is char 114 passed
                                                    // through the keyed helper; intern() returns the
                                                    // pooled copy.
                                                    int i212 = 1 - View.MeasureSpec.getSize(0);
                                                    int i213 = MotionEvent.axisFromString("") + 115;
                                                    int i214 = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
                                                    char[] cs = {'\0'};
                                                    Object[] os84 = new Object[1];
                                                    transformChars(i212, false, i213, i214, cs, os84);
                                                    collection.add(builder.append(((String) os84[0]).intern())
                                                            .append(s20).toString());
                                                    i208 = i211;
                                                    break l11;
                                                }
                                            }
                                            i208 = i210;
                                        }
                                        i206++;
                                        i82 = i209;
                                        ss28 = ss30;
                                    }
                                    i94 = i82;
                                    int i209 = i208;
                                    Object[] os84;
                                    // More than two matches: report with the list and the latest
                                    // match's code. Matches at rows 4, 9 and 17 give i207 = 3 and
                                    // code i ^ 27.
                                    if (i207 > 2) {
                                        Object[] os85 = new Object[5];
                                        int[] is = (int[]) (os85[1] = new int[1]);
                                        int[] is1 = (int[]) (os85[2] = new int[1]);
                                        int[] is2 = (int[]) (os85[4] = new int[1]);
                                        ((int[]) is)[0] = i;
                                        ((int[]) is2)[0] = i209;
                                        os85[0] = collection;
                                        os85[3] = null;
                                        os84 = os85;
                                        // os84 is an intermediate. The return below builds a fresh
                                        // array, recomputes slot 2 from i2 and carries over only
                                        // slots 0 and 4.
                                        int i210 = -195877956 + (0xfbfbd6bf | i94) * 494
                                                + (~(i94 | 0xbf2963b) | 0xf31b50ad) * 494;
                                        int i211 = i210 << 13 ^ i210;
                                        int i212 = i211 ^ i211 >>> 17;
                                        ((int[]) is1)[0] = i212 ^ i212 << 5;
                                    } else {
                                        // Two or fewer matches: the intermediate code is i, so the
                                        // return below is skipped and the collected entries are
                                        // dropped.
                                        Object[] os85 = new Object[5];
                                        int[] is = (int[]) (os85[1] = new int[1]);
                                        int[] is1 = (int[]) (os85[2] = new int[1]);
                                        int[] is2 = (int[]) (os85[4] = new int[1]);
                                        ((int[]) is)[0] = i;
                                        ((int[]) is2)[0] = i;
                                        os85[0] = null;
                                        os85[3] = null;
                                        os84 = os85;
                                        int i210 = -2089334468 + (~(i94 | 0xf6b17d7) | 0x39db7cd) * -328
                                                + (i | 0x39db7cd) * 164
                                                + (~(0xf094e828 | i) | 0x30917c5 | ~(i94 | 0xfffb7df)) * 164;
                                        int i211 = i210 << 13 ^ i210;
                                        int i212 = i211 ^ i211 >>> 17;
                                        ((int[]) is1)[0] = i212 ^ i212 << 5;
                                    }
                                    // Slot 4 of the intermediate is i unless more than two rows
                                    // matched.
                                    int i210 = ((int[]) os84[4])[0];
                                    if (i210 != i) {
                                        Object[] os85 = new Object[5];
                                        int[] is = (int[]) (os85[1] = new int[1]);
                                        int[] is1 = (int[]) (os85[2] = new int[1]);
                                        int[] is2 = (int[]) (os85[4] = new int[1]);
                                        List list = (List) os84[0];
                                        ((int[]) is)[0] = i;
                                        ((int[]) is2)[0] = i210;
                                        // The collected list is passed through; this is the only
                                        // return that fills slot 0.
                                        os85[0] = list;
                                        os85[3] = null;
                                        int i211 = i2 + (1982280677 + (~(0x30975ce | i94) | 0xe8e48a00) * 98
                                                + (~(0xe9edba8c | i94) | 0x30975ce | ~(0x16124573 | i)) * -49
                                                + (~(0x30975ce | i) | 0x109308c) * 49 + 16);
                                        int i212 = i211 ^ i211 << 13;
                                        int i213 = i212 ^ i212 >>> 17;
                                        ((int[]) is1)[0] = i213 ^ i213 << 5;
                                        return os85;
                                    }
                                }
                                // Key at 698, length 16, key 0: the same triple as row 2's key.
                                int i96 = 698 - View.combineMeasuredStates(0, 0);
                                int i97 = 15 - ExpandableListView.getPackedPositionChild(0L);
                                char c29 = (char) View.combineMeasuredStates(0, 0);
                                Object[] os29 = new Object[1];
                                decodeString(i96, i97, c29, os29);
                                String s15 = (String) os29[0];
                                int i98;
                                int i99;
                                l13: {
                                    l14: {
                                        long longValue5;
                                        try {
                                            Object[] os30 = {s15};
                                            Object o1 = getAlgorithm.read(-930621006);
                                            if (o1 == null) {
                                                int i100 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 368;
                                                int i101 = View.combineMeasuredStates(0, 0) + 11;
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                char c30 = (char) (3289 - (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1));
                                                byte b = (byte) (KEY_MASK & 0x5f);
                                                byte[] bs = ENCODED_DATA;
                                                byte b1 = (byte) (bs[0] - 1);
                                                byte b2 = (byte) bs[9];
                                                Object[] os31 = new Object[1];
                                                decodeName(b, b1, b2, os31);
                                                o1 = getAlgorithm.read(i100, i101, c30, -1349194368, false,
                                                        (String) os31[0], new Class[]{String.class});
                                            }
                                            Object o2 = ((Method) o1).invoke(null, os30);
                                            // Null lookup: the helper is skipped and i99 is chosen
                                            // from branch parity below.
                                            if (o2 == null) {
                                                break l14;
                                            }
                                            Object[] os31 = new Object[2];
                                            os31[1] = 42;
                                            os31[0] = o2;
                                            Object[] os32 = os31;
                                            Object o3 = getAlgorithm.read(2059538621);
                                            if (o3 == null) {
                                                long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                                                int i100 = 1314 - (globalActionKeyTimeout2 < 0L ? -1
                                                        : globalActionKeyTimeout2 == 0L ? 0 : 1);
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                int i101 = (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1) + 16;
                                                char c30 = (char) (22055 - Color.alpha(0));
                                                byte[] bs = ENCODED_DATA;
                                                byte b = (byte) bs[0];
                                                byte b1 = (byte) bs[9];
                                                Object[] os33 = new Object[1];
                                                decodeName(b, (byte) b, b1, os33);
                                                o3 = getAlgorithm.read(i100, i101, c30, 500245647, false,
                                                        (String) os33[0], new Class[]{String.class, int.class});
                                            }
                                            longValue5 = (Long) ((Method) o3).invoke(null, os32);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l3;
                                        }
                                        long l33 = -306764434;
                                        long l34 = 614;
                                        long l35 = l33 ^ l3;
                                        long l36 = (l35 | longValue5) ^ l3;
                                        long l37 = longValue5 ^ l3;
                                        long l38 = 615 * l33 + -613 * longValue5 + (l22 | l36 | (l37 | l33) ^ l3) * l34
                                                + -1228 * ((l35 | l25) ^ l3 | l36 | (l25 | longValue5) ^ l3)
                                                + l34 * ((longValue5 | (l25 | l33)) ^ l3 | (l35 | l37 | l25) ^ l3)
                                                + -1811546367;
                                        // i98 is i on both paths, and later checks fall back to it
                                        // as the clean code.
                                        i98 = i;
                                        int i100 = (int) Thread.currentThread().getId();
                                        int i101 = ~i100;
                                        // i99 keeps the raw masked value, which is compared
                                        // against two constants below.
                                        i99 = (int) (l38 >> 32) & -1788177110 + (i94 | 0x1808502) * -192
                                                + (~(0xcbe88f83 | i94) | 0x2012602c) * -384
                                                + (~(0xdfed9fd3 | i) | ~(i94 | 0xebfaefaf) | ~(0x3597f57e | i)) * 192
                                                | (int) l38 & 1453938690 + (~(0x84f29eb0 | i101) | 0x2f484906) * 519
                                                + (~(i101 | 0xaffadfb6) | ~(0x7f4d694f | i100)) * -519
                                                + (~(i100 | 0x2f484906) | 0x7b0d614f) * 519;
                                        break l13;
                                    }
                                    // Null lookup: i99 is 1 when branchCounter + 5 is even and 0
                                    // otherwise. Neither value equals the constants tested next,
                                    // so the 19-string check always runs after a null lookup.
                                    int i100 = branchCounter + 5;
                                    branchParity = i100 % 128;
                                    int i101 = i100 % 2;
                                    i98 = i95;
                                    if (i101 == 0) {
                                        i99 = 1;
                                    } else {
                                        i99 = 0;
                                    }
                                }
                                // Only 1986687685 or -1514516938 skips the 19-string check.
                                if (i99 != 1986687685 && i99 != -1514516938) {
                                    int i100 = branchCounter + 13;
                                    branchParity = i100 % 128;
                                    int i101 = i100 % 2;
                                    // 19 strings at consecutive slices from 1412 to 1754, for
                                    // example 1412 with length 14, 1426 with length 26 and 1452
                                    // with length 17.
                                    int i102 = 1412 - (ViewConfiguration.getTapTimeout() >> 16);
                                    int i103 = 14 - TextUtils.indexOf("", "", 0, 0);
                                    char c30 = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    String[] ss8 = new String[19];
                                    Object[] os30 = new Object[1];
                                    decodeString(i102, i103, c30, os30);
                                    ss8[0] = (String) os30[0];
                                    int i104 = 1426 - (ViewConfiguration.getTapTimeout() >> 16);
                                    int i105 = TextUtils.indexOf("", "", 0) + 26;
                                    char c31 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 24114);
                                    Object[] os31 = new Object[1];
                                    decodeString(i104, i105, c31, os31);
                                    ss8[1] = (String) os31[0];
                                    int i106 = AndroidCharacter.getMirror('0') + 1404;
                                    int i107 = 17 - (android.os.Process.myTid() >> 22);
                                    char c32 = (char) (ImageFormat.getBitsPerPixel(0) + 54102);
                                    Object[] os32 = new Object[1];
                                    decodeString(i106, i107, c32, os32);
                                    ss8[2] = (String) os32[0];
                                    float scrollFriction2 = ViewConfiguration.getScrollFriction();
                                    int i108 = (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 1468;
                                    int i109 = Drawable.resolveOpacity(0, 0) + 17;
                                    char c33 = (char) (View.combineMeasuredStates(0, 0) + 64000);
                                    Object[] os33 = new Object[1];
                                    decodeString(i108, i109, c33, os33);
                                    ss8[3] = (String) os33[0];
                                    int i110 = 1486 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    int i111 = 63 - AndroidCharacter.getMirror('0');
                                    char c34 = (char) (54858 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    Object[] os34 = new Object[1];
                                    decodeString(i110, i111, c34, os34);
                                    ss8[4] = (String) os34[0];
                                    int i112 = MotionEvent.axisFromString("") + 1502;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i113 = 38 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    char c35 = (char) TextUtils.indexOf("", "", 0);
                                    Object[] os35 = new Object[1];
                                    decodeString(i112, i113, c35, os35);
                                    ss8[5] = (String) os35[0];
                                    int i114 = (byte) KeyEvent.getModifierMetaStateMask() + 1539;
                                    int i115 = TextUtils.indexOf("", "", 0, 0) + 12;
                                    char c36 = (char) Color.green(0);
                                    Object[] os36 = new Object[1];
                                    decodeString(i114, i115, c36, os36);
                                    ss8[6] = (String) os36[0];
                                    int i116 = Gravity.getAbsoluteGravity(0, 0) + 1550;
                                    long uptimeMillis2 = SystemClock.uptimeMillis();
                                    int i117 = 14 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
                                    char c37 = (char) (15872 - Color.green(0));
                                    Object[] os37 = new Object[1];
                                    decodeString(i116, i117, c37, os37);
                                    ss8[7] = (String) os37[0];
                                    int i118 = 1563 - (android.os.Process.myTid() >> 22);
                                    int i119 = TextUtils.indexOf("", "") + 22;
                                    char c38 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    Object[] os38 = new Object[1];
                                    decodeString(i118, i119, c38, os38);
                                    ss8[8] = (String) os38[0];
                                    double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int i120 = 1585 - (convertQuartSecToDecDegrees2 > 0.0 ? 1
                                            : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
                                    int i121 = 31 - TextUtils.getOffsetAfter("", 0);
                                    char c39 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29546);
                                    Object[] os39 = new Object[1];
                                    decodeString(i120, i121, c39, os39);
                                    ss8[9] = (String) os39[0];
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int i122 = 1615
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    int i123 = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    char c40 = (char) (34047 - TextUtils.indexOf("", '0', 0, 0));
                                    Object[] os40 = new Object[1];
                                    decodeString(i122, i123, c40, os40);
                                    ss8[10] = (String) os40[0];
                                    int i124 = 1628 - TextUtils.getTrimmedLength("");
                                    int i125 = KeyEvent.keyCodeFromString("") + 12;
                                    char c41 = (char) KeyEvent.normalizeMetaState(0);
                                    Object[] os41 = new Object[1];
                                    decodeString(i124, i125, c41, os41);
                                    ss8[11] = (String) os41[0];
                                    int i126 = TextUtils.lastIndexOf("", '0') + 1641;
                                    int i127 = 12 - (ViewConfiguration.getTapTimeout() >> 16);
                                    char c42 = (char) (65176 - TextUtils.getTrimmedLength(""));
                                    Object[] os42 = new Object[1];
                                    decodeString(i126, i127, c42, os42);
                                    ss8[12] = (String) os42[0];
                                    long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i128 = 1653 - (globalActionKeyTimeout2 < 0L ? -1
                                            : globalActionKeyTimeout2 == 0L ? 0 : 1);
                                    int i129 = 12 - (android.os.Process.myPid() >> 22);
                                    char c43 = (char) (8499 - TextUtils.getOffsetAfter("", 0));
                                    Object[] os43 = new Object[1];
                                    decodeString(i128, i129, c43, os43);
                                    ss8[13] = (String) os43[0];
                                    int i130 = 1664 - (android.os.Process.myPid() >> 22);
                                    int i131 = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    char c44 = (char) TextUtils.indexOf("", "", 0);
                                    Object[] os44 = new Object[1];
                                    decodeString(i130, i131, c44, os44);
                                    ss8[14] = (String) os44[0];
                                    float minVolume1 = AudioTrack.getMinVolume();
                                    int i132 = 1676 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                                    int i133 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
                                    float minVolume2 = AudioTrack.getMinVolume();
                                    char c45 = (char) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
                                    Object[] os45 = new Object[1];
                                    decodeString(i132, i133, c45, os45);
                                    ss8[15] = (String) os45[0];
                                    int i134 = ExpandableListView.getPackedPositionChild(0L) + 1691;
                                    int i135 = TextUtils.lastIndexOf("", '0') + 13;
                                    char c46 = (char) (AndroidCharacter.getMirror('0') + 38016);
                                    Object[] os46 = new Object[1];
                                    decodeString(i134, i135, c46, os46);
                                    ss8[16] = (String) os46[0];
                                    // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the
                                    // offset is 16778918 - 16777216 = 1702, exactly where the
                                    // preceding slice (1690, length 12) ends.
                                    int i136 = Color.rgb(0, 0, 0) + 16778918;
                                    int i137 = 23 - (byte) KeyEvent.getModifierMetaStateMask();
                                    char c47 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    Object[] os47 = new Object[1];
                                    decodeString(i136, i137, c47, os47);
                                    ss8[17] = (String) os47[0];
                                    int i138 = TextUtils.getOffsetBefore("", 0) + 1726;
                                    int i139 = 28 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    char c48 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    Object[] os48 = new Object[1];
                                    decodeString(i138, i139, c48, os48);
                                    ss8[18] = (String) os48[0];
                                    String[] ss9 = ss8;
                                    int i140 = 0;
                                    while (true) {
                                        int i141;
                                        // For each string, helper -1211374821's result is tested;
                                        // a nonzero masked value reports that index.
                                        if (i140 < 19) {
                                            String s16 = ss9[i140];
                                            long longValue5;
                                            try {
                                                Object[] os49 = {s16};
                                                Object o1 = getAlgorithm.read(-1211374821);
                                                if (o1 == null) {
                                                    float complexToFloat1 = TypedValue.complexToFloat(0);
                                                    int i142 = 1173 - (complexToFloat1 > 0.0F ? 1
                                                            : complexToFloat1 == 0.0F ? 0 : -1);
                                                    int i143 = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                    char c49 = (char) (51815 - TextUtils.lastIndexOf("", '0'));
                                                    byte[] bs = ENCODED_DATA;
                                                    byte b = (byte) bs[0];
                                                    byte b1 = (byte) bs[9];
                                                    Object[] os50 = new Object[1];
                                                    decodeName(b, (byte) b, b1, os50);
                                                    o1 = getAlgorithm.read(i142, i143, c49, -791095511, false,
                                                            (String) os50[0], new Class[]{String.class});
                                                }
                                                longValue5 = (Long) ((Method) o1).invoke(null, os49);
                                            } catch (Throwable e1) {
                                                e = e1;
                                                break l3;
                                            }
                                            long l33 = 594780155;
                                            long l34 = 420;
                                            String[] ss10 = ss9;
                                            int i142 = i140;
                                            long l35 = l33 ^ l3;
                                            long l36 = -419 * l33 + 421 * longValue5 + ((longValue5 | l22) ^ l3) * l34
                                                    + -420 * (longValue5 | l35)
                                                    + l34 * ((longValue5 ^ l3 | l35) ^ l3 | (l25 | longValue5) ^ l3)
                                                    + -601164196;
                                            int i143 = ~(int) android.os.Process.getElapsedCpuTime();
                                            l16: {
                                                if (((int) (l36 >> 32) & -1269420328
                                                        + (~(0xdfd14a9f | i143) | 0xca845fb5) * -933
                                                        + (~(i143 | 0xca845fb5) | 0x1551000a) * 933 + 93311241
                                                        | (int) l36 & 2055568080
                                                        + (~(0xc6fcf6f5 | i94) | 0x7152a14b) * 226
                                                        + (~(0x8ead5eb4 | i) | 0x4050a041 | ~(i94 | 0xf7fef7ff)) * -113
                                                        + ~(0xc6fcf6f5 | i) * 113) == 0) {
                                                    // A zero mask still gets a second test for entry 15
                                                    // only. The slice at 1676, length 14, key 0 is entry
                                                    // 15's triple, so only that string goes through
                                                    // helper 80841642, and a nonzero mask there reports
                                                    // it. Every other zero-mask entry passes.
                                                    float maxVolume3 = AudioTrack.getMaxVolume();
                                                    int i144 = 1677
                                                            - (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1);
                                                    int i145 = 13 - TextUtils.lastIndexOf("", '0');
                                                    char c49 = (char) Color.alpha(0);
                                                    Object[] os49 = new Object[1];
                                                    decodeString(i144, i145, c49, os49);
                                                    // Compares content, not identity, so a freshly
                                                    // decoded copy of entry 15 matches it.
                                                    if (s16.equals((String) os49[0])) {
                                                        long longValue6;
                                                        try {
                                                            Object[] os50 = {s16};
                                                            Object o1 = getAlgorithm.read(80841642);
                                                            if (o1 == null) {
                                                                int i146 = ExpandableListView.getPackedPositionChild(0L)
                                                                        + 1174;
                                                                int i147 = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                                                                long uptimeMillis3 = SystemClock.uptimeMillis();
                                                                char c50 = (char) ((uptimeMillis3 < 0L ? -1
                                                                        : uptimeMillis3 == 0L ? 0 : 1) + 51815);
                                                                byte b = (byte) ENCODED_DATA[0];
                                                                Object[] os51 = new Object[1];
                                                                decodeName((byte) 40, b, (byte) (b - 1), os51);
                                                                o1 = getAlgorithm.read(i146, i147, c50, 1673707416,
                                                                        false, (String) os51[0],
                                                                        new Class[]{String.class});
                                                            }
                                                            longValue6 = (Long) ((Method) o1).invoke(null, os50);
                                                        } catch (Throwable e1) {
                                                            e = e1;
                                                            break l3;
                                                        }
                                                        long l37 = -427707188;
                                                        int i146 = (int) android.os.Process.getStartElapsedRealtime();
                                                        long l38 = 217;
                                                        long l39 = l37 ^ l3;
                                                        long l40 = i146;
                                                        long l41 = l40 ^ l3;
                                                        long l42 = longValue6 ^ l3;
                                                        long l43 = -433 * l37 + -216 * longValue6
                                                                + ((l39 | l41) ^ l3 | (l42 | l40) ^ l3) * l38
                                                                + ((l39 | l42) ^ l3 | (l40 | l39) ^ l3) * l38
                                                                + l38 * ((l42 | l41) ^ l3 | l37) + 488849595;
                                                        int i147 = ~(0x673ea937 | i);
                                                        int activeCount = Thread.activeCount();
                                                        if (((int) (l43 >> 32) & -818885110 + (~(0x98c156c8 | i)
                                                                | 0x662aa833 | ~(0x1194538c | i)) * -880
                                                                + (~(0x98c156c8 | i94) | 0xee6bac73 | i147) * -880
                                                                + i147 * 880 | (int) l43 & -501357939
                                                                + (~(0xbd14ca68 | activeCount) | 0x426a3496) * 336
                                                                + (~(0x676a74be | activeCount) | 0x98148a40) * -168
                                                                + (~(~activeCount | 0x676a74be) | 0xbd14ca68) * 168)
                                                                != 0) {
                                                            break l16;
                                                        }
                                                    }
                                                    i140 = i142 + 1;
                                                    ss9 = ss10;
                                                    continue;
                                                }
                                            }
                                            i141 = i142;
                                        } else {
                                            // No entry reported: -1 means none, and the check
                                            // falls through.
                                            i141 = -1;
                                        }
                                        if (i141 >= 0) {
                                            // Tag index + 130, giving 130 to 148. It is never 0,
                                            // so the code always differs from i and the return is
                                            // taken.
                                            i141 += 130;
                                            int i142 = i ^ i141;
                                            if (i142 != i) {
                                                int i143 = branchCounter + 63;
                                                branchParity = i143 % 128;
                                                int i144 = i143 % 2;
                                                Object[] os49 = new Object[5];
                                                int[] is = (int[]) (os49[1] = new int[1]);
                                                int[] is1 = (int[]) (os49[2] = new int[1]);
                                                int[] is2 = (int[]) (os49[4] = new int[1]);
                                                ((int[]) is)[0] = i;
                                                ((int[]) is2)[0] = i142;
                                                os49[0] = null;
                                                os49[3] = null;
                                                int i145 = ~(0xcfc3eef9 | i94);
                                                int i146 = i2 + ((0xc2c0ae98 | i145 | ~(0x303c1106 | i)) * -338
                                                        + 896488532 + (i145 | ~(0xf2fcbf9e | i)) * 338 + 16);
                                                int i147 = i146 ^ i146 << 13;
                                                int i148 = i147 ^ i147 >>> 17;
                                                ((int[]) is1)[0] = i148 ^ i148 << 5;
                                                return os49;
                                            }
                                        }
                                        // Leaves the 19-string loop after scanning or reporting.
                                        break;
                                    }
                                }
                                // Five rows, each a path followed by needles: row 0 has a path at
                                // 1754 (length 13) with one needle, row 1 a path at 1772 (length
                                // 15) with two, and rows 2 to 4 one needle each. Row 3's needle
                                // reuses offset 589 (length 6), and row 4's needle repeats row 2's
                                // (1841, length 10, key 0).
                                int i100 = 1754 - TextUtils.getOffsetAfter("", 0);
                                double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int i101 = 13 - (convertQuartSecToDecDegrees2 > 0.0 ? 1
                                        : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
                                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                char c30 = (char) (1
                                        - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1));
                                String[][] ss8 = new String[5][];
                                String[] ss9 = new String[2];
                                Object[] os30 = new Object[1];
                                decodeString(i100, i101, c30, os30);
                                ss9[0] = (String) os30[0];
                                int i102 = 1766 - android.os.Process.getGidForName("");
                                float complexToFloat1 = TypedValue.complexToFloat(0);
                                int i103 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 5;
                                float maxVolume3 = AudioTrack.getMaxVolume();
                                char c31 = (char) ((maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1) + 55315);
                                Object[] os31 = new Object[1];
                                decodeString(i102, i103, c31, os31);
                                ss9[1] = (String) os31[0];
                                ss8[0] = ss9;
                                int i104 = KeyEvent.getDeadChar(0, 0) + 1772;
                                long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                                int i105 = (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1)
                                        + 14;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char c32 = (char) (12237
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                String[] ss10 = new String[3];
                                Object[] os32 = new Object[1];
                                decodeString(i104, i105, c32, os32);
                                ss10[0] = (String) os32[0];
                                double convertQuartSecToDecDegrees3 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int i106 = (convertQuartSecToDecDegrees3 > 0.0 ? 1
                                        : convertQuartSecToDecDegrees3 == 0.0 ? 0 : -1) + 1787;
                                long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
                                int i107 = 19
                                        - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1);
                                char c33 = (char) (61217 - Color.alpha(0));
                                Object[] os33 = new Object[1];
                                decodeString(i106, i107, c33, os33);
                                ss10[1] = (String) os33[0];
                                float length = PointF.length(0.0F, 0.0F);
                                int i108 = 1806 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int i109 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 14;
                                float maxVolume4 = AudioTrack.getMaxVolume();
                                char c34 = (char) (8013 - (maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1));
                                Object[] os34 = new Object[1];
                                decodeString(i108, i109, c34, os34);
                                ss10[2] = (String) os34[0];
                                ss8[1] = ss10;
                                float scrollFriction2 = ViewConfiguration.getScrollFriction();
                                int i110 = 1821 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1);
                                int i111 = View.combineMeasuredStates(0, 0) + 21;
                                char c35 = (char) (15503 - View.resolveSizeAndState(0, 0, 0));
                                String[] ss11 = new String[2];
                                Object[] os35 = new Object[1];
                                decodeString(i110, i111, c35, os35);
                                ss11[0] = (String) os35[0];
                                int i112 = Drawable.resolveOpacity(0, 0) + 1841;
                                int i113 = ExpandableListView.getPackedPositionGroup(0L) + 10;
                                char c36 = (char) View.getDefaultSize(0, 0);
                                Object[] os36 = new Object[1];
                                decodeString(i112, i113, c36, os36);
                                ss11[1] = (String) os36[0];
                                ss8[2] = ss11;
                                int i114 = 1851 - View.MeasureSpec.getSize(0);
                                float maxVolume5 = AudioTrack.getMaxVolume();
                                int i115 = (maxVolume5 > 0.0F ? 1 : maxVolume5 == 0.0F ? 0 : -1) + 10;
                                char c37 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                String[] ss12 = new String[2];
                                Object[] os37 = new Object[1];
                                decodeString(i114, i115, c37, os37);
                                ss12[0] = (String) os37[0];
                                int i116 = ExpandableListView.getPackedPositionType(0L) + 589;
                                int i117 = 5 - TextUtils.indexOf("", '0', 0);
                                char c38 = (char) (Color.red(0) + 27239);
                                Object[] os38 = new Object[1];
                                decodeString(i116, i117, c38, os38);
                                ss12[1] = (String) os38[0];
                                ss8[3] = ss12;
                                int i118 = 1862 - View.resolveSize(0, 0);
                                int i119 = 28 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char c39 = (char) TextUtils.getTrimmedLength("");
                                String[] ss13 = new String[2];
                                Object[] os39 = new Object[1];
                                decodeString(i118, i119, c39, os39);
                                ss13[0] = (String) os39[0];
                                int i120 = 1841 - Color.red(0);
                                int i121 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
                                char c40 = (char) View.combineMeasuredStates(0, 0);
                                Object[] os40 = new Object[1];
                                decodeString(i120, i121, c40, os40);
                                ss13[1] = (String) os40[0];
                                ss8[4] = ss13;
                                String[][] ss14 = ss8;
                                // i122 counts (path, needle) pairs starting from -1. A match tags
                                // i122 + 171, which is the pair's index plus 170, so the six pairs
                                // yield 170 to 175; row 1's second needle is pair 2, tag 172.
                                int i122 = -1;
                                int i123 = 0;
                                while (true) {
                                    int i124;
                                    l18: {
                                        if (i123 < 5) {
                                            String[] ss15 = ss14[i123];
                                            String s16 = ss15[0];
                                            String[] ss16 = Arrays.copyOfRange(ss15, 1, ss15.length);
                                            int length1 = ss16.length;
                                            int i125 = 0;
                                            while (i125 < length1) {
                                                String s17 = ss16[i125];
                                                int i126 = i122 + 1;
                                                // The path is reopened for each needle, and a
                                                // missing file still advances the pair count.
                                                File file2 = new File(s16);
                                                String[][] ss17;
                                                String[] ss18;
                                                int i127;
                                                l19: {
                                                    l20: {
                                                        // Only an existing regular file is opened; anything
                                                        // else moves to the next needle.
                                                        if (file2.exists() && file2.isFile()) {
                                                            Scanner scanner;
                                                            int i128;
                                                            int i129;
                                                            char c41;
                                                            try {
                                                                scanner = new Scanner(new FileInputStream(file2));
                                                                float complexToFraction = TypedValue.complexToFraction(0,
                                                                        0.0F, 0.0F);
                                                                i128 = (complexToFraction > 0.0F ? 1
                                                                        : complexToFraction == 0.0F ? 0 : -1) + 229;
                                                                long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                                                                i129 = 3 - (elapsedRealtimeNanos2 < 0L ? -1
                                                                        : elapsedRealtimeNanos2 == 0L ? 0 : 1);
                                                                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                                                                ss17 = ss14;
                                                                c41 = (char) ((elapsedRealtime1 < 0L ? -1
                                                                        : elapsedRealtime1 == 0L ? 0 : 1) + 65015);
                                                                ss18 = ss16;
                                                                i127 = length1;
                                                            } catch (IOException e1) {
                                                                break l20;
                                                            }
                                                            try {
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                Object[] os41 = new Object[1];
                                                                decodeString(i128, i129, c41, os41);
                                                                // The delimiter is the two-char slice at 229 with
                                                                // key 65016, as in the other file checks.
                                                                Scanner scanner1 = scanner.useDelimiter((String) os41[0]);
                                                                // First token, or "" for an empty file.
                                                                String s18 = scanner1.hasNext() ? scanner1.next() : "";
                                                                scanner1.close();
                                                                // The first match ends the scan of all rows through
                                                                // break l18.
                                                                if (s18.contains(s17)) {
                                                                    i122 += 171;
                                                                    i124 = i ^ i122;
                                                                    break l18;
                                                                }
                                                                break l19;
                                                            } catch (IOException e1) {
                                                                break l19;
                                                            }
                                                        }
                                                    }
                                                    ss17 = ss14;
                                                    ss18 = ss16;
                                                    i127 = length1;
                                                }
                                                i125++;
                                                i122 = i126;
                                                ss16 = ss18;
                                                length1 = i127;
                                                ss14 = ss17;
                                            }
                                            i123++;
                                            continue;
                                        }
                                        // No pair matched: the code stays i98, which is i.
                                        i124 = i98;
                                    }
                                    if (i124 != i) {
                                        int i125 = branchParity + 121;
                                        branchCounter = i125 % 128;
                                        int i126 = i125 % 2;
                                        Object[] os41 = new Object[5];
                                        int[] is = (int[]) (os41[1] = new int[1]);
                                        os41[2] = new int[1];
                                        int[] is1 = (int[]) (os41[4] = new int[1]);
                                        ((int[]) is)[0] = i;
                                        ((int[]) is1)[0] = i124;
                                        os41[0] = null;
                                        os41[3] = null;
                                        Object[] os42 = os41;
                                        int i127 = (int) Runtime.getRuntime().maxMemory();
                                        int i128 = i2 + (~(~i127 | 0x1f7d7cf7) * 130 - 775699472
                                                + (~(i127 | 0x1f7d7cf7) | 0x2742c52) * 130 + 16);
                                        int i129 = i128 ^ i128 << 13;
                                        int i130 = i129 ^ i129 >>> 17;
                                        ((int[]) os42[2])[0] = i130 ^ i130 << 5;
                                        return os42;
                                    }
                                    int i125;
                                    try {
                                        // Keys at 1890 (length 13) and 1903 (length 8) go to the
                                        // two-String helper -1167761444; a nonzero mask gives tag
                                        // 0x96 (150).
                                        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                                        int i126 = (elapsedRealtimeNanos2 < 0L ? -1
                                                : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 1889;
                                        int i127 = 12 - TextUtils.lastIndexOf("", '0', 0);
                                        char c41 = (char) Color.red(0);
                                        Object[] os41 = new Object[1];
                                        decodeString(i126, i127, c41, os41);
                                        String s16 = (String) os41[0];
                                        int i128 = 1902 - android.os.Process.getGidForName("");
                                        int i129 = TextUtils.indexOf("", '0', 0, 0) + 9;
                                        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
                                        char c42 = (char) ((globalActionKeyTimeout3 < 0L ? -1
                                                : globalActionKeyTimeout3 == 0L ? 0 : 1) - 1);
                                        Object[] os42 = new Object[1];
                                        decodeString(i128, i129, c42, os42);
                                        String s17 = (String) os42[0];
                                        long longValue5;
                                        try {
                                            Object[] os43 = {s16, s17};
                                            Object o1 = getAlgorithm.read(-1167761444);
                                            if (o1 == null) {
                                                int i130 = TextUtils.indexOf("", "") + 254;
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                int i131 = 11 - (zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1);
                                                char c43 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                                byte[] bs = ENCODED_DATA;
                                                byte b = (byte) bs[0];
                                                byte b1 = (byte) bs[9];
                                                Object[] os44 = new Object[1];
                                                decodeName(b, (byte) b, b1, os44);
                                                o1 = getAlgorithm.read(i130, i131, c43, -579441682, false,
                                                        (String) os44[0], new Class[]{String.class, String.class});
                                            }
                                            longValue5 = (Long) ((Method) o1).invoke(null, os43);
                                        } catch (Throwable e1) {
                                            // The cause is rethrown inside the surrounding try. An
                                            // Exception, whether from here or from decodeString,
                                            // becomes tag 0x97 (151) in the catch below, while an
                                            // Error leaves write().
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                        long l33 = 868615374;
                                        long l34 = 420;
                                        long l35 = l33 ^ l3;
                                        long l36 = -419 * l33 + 421 * longValue5 + ((longValue5 | l22) ^ l3) * l34
                                                + -420 * (longValue5 | l35)
                                                + l34 * ((l25 | longValue5) ^ l3 | (l35 | longValue5 ^ l3) ^ l3)
                                                + -1814411314;
                                        int i130 = ~(int) Runtime.getRuntime().freeMemory();
                                        if (((int) (l36 >> 32) & -802298356 + (~(0xfdff67ab | i94) | 0xac5642a9) * -591
                                                + (0xfdff67ab | i) * 591 | (int) l36 & -2011620619
                                                + (~(i130 | 0x2374fb3f) | 0x580b00c0) * -160
                                                + (~(i130 | 0x791f50e9) | 0x2374fb3f) * 160) != 0) {
                                            // Nonzero mask: tag 0x96 (150).
                                            i125 = i ^ 0x96;
                                        } else {
                                            i125 = i98;
                                        }
                                    } catch (Exception e1) {
                                        i125 = i ^ 0x97;
                                    }
                                    if (i125 != i) {
                                        Object[] os41 = new Object[5];
                                        int[] is = (int[]) (os41[1] = new int[1]);
                                        os41[2] = new int[1];
                                        int[] is1 = (int[]) (os41[4] = new int[1]);
                                        ((int[]) is)[0] = i;
                                        ((int[]) is1)[0] = i125;
                                        os41[0] = null;
                                        os41[3] = null;
                                        Object[] os42 = os41;
                                        int i126 = (int) Runtime.getRuntime().totalMemory();
                                        int i127 = ~i126;
                                        int i128 = i2 + (762045397 + (~(0xdaf72ffa | i127) | ~(0xf72edded | i126)
                                                | ~(0x3fd9f277 | i126)) * 765
                                                + (~(0xd2260de8 | i127) | 0x2508d005) * 1530
                                                + (~(i126 | 0xd2260de8) | ~(i127 | 0x3fd9f277)) * 765 + 16);
                                        int i129 = i128 ^ i128 << 13;
                                        int i130 = i129 ^ i129 >>> 17;
                                        ((int[]) os42[2])[0] = i130 ^ i130 << 5;
                                        return os42;
                                    }
                                    // Final key at 1911, length 47, ending at 1958, the last char
                                    // of encodedChars.
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i126 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 1910;
                                    int i127 = TextUtils.indexOf("", "", 0, 0) + 47;
                                    char c41 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    Object[] os41 = new Object[1];
                                    decodeString(i126, i127, c41, os41);
                                    String s16 = (String) os41[0];
                                    long longValue5;
                                    try {
                                        Object[] os42 = {s16};
                                        // Helper -586372350 again, now with myPid() in the mix; it
                                        // resolves with start 1173, count 11 and seed 51816.
                                        Object o1 = getAlgorithm.read(-586372350);
                                        if (o1 == null) {
                                            int i128 = 1173 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                            int i129 = TextUtils.getOffsetBefore("", 0) + 11;
                                            char c42 = (char) (51816 - Color.green(0));
                                            byte b = ENCODED_DATA[0];
                                            byte b1 = (byte) b;
                                            Object[] os43 = new Object[1];
                                            decodeName((byte) (b - 1), b1, (byte) b1, os43);
                                            o1 = getAlgorithm.read(i128, i129, c42, -1172332752, false,
                                                    (String) os43[0], new Class[]{String.class});
                                        }
                                        longValue5 = (Long) ((Method) o1).invoke(null, os42);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l3;
                                    }
                                    long l33 = 859297708;
                                    int myPid = android.os.Process.myPid();
                                    long l34 = l33 ^ l3;
                                    long l35 = (myPid | longValue5) ^ l3;
                                    long l36 = -109 * l33 + 111 * longValue5 + -220 * (l34 | l35)
                                            + 220 * ((l33 | longValue5) ^ l3 | l35)
                                            + 110 * ((longValue5 ^ l3 | l33) ^ l3 | (l34 | longValue5) ^ l3)
                                            + -1904367217;
                                    int i128 = (int) Runtime.getRuntime().totalMemory();
                                    int i129 = ~(~i128 | 0xaf67d356);
                                    int nextInt1 = new Random().nextInt(1404678162);
                                    // The masked value times 263 is XORed into i. Because 263 is
                                    // odd, multiplication is a bijection modulo 2^32, so the
                                    // product is 0 only for a zero mask and any nonzero mask gives
                                    // a code other than i.
                                    int i130 = ((int) (l36 >> 32) & -1815766046
                                            + (~(0x59bc3dab | i128) | 0xa6428254 | i129) * -470
                                            + (~(i128 | 0xfffebfff) | i129) * 470 | (int) l36 & (~(0x28dbf0df | nextInt1)
                                            | 0x4040400) * -566 - 1959361963 + ~(nextInt1 | 0x2cdff4df) * 566) * 263 ^ i;
                                    // Nonzero product: report with that code.
                                    if (i130 != i) {
                                        Object[] os42 = new Object[5];
                                        int[] is = (int[]) (os42[1] = new int[1]);
                                        int[] is1 = (int[]) (os42[2] = new int[1]);
                                        int[] is2 = (int[]) (os42[4] = new int[1]);
                                        ((int[]) is)[0] = i;
                                        ((int[]) is2)[0] = i130;
                                        os42[0] = null;
                                        os42[3] = null;
                                        int i131 = i2 + (379513220 + (~(i94 | 0x1036b69d) | 0xed094060) * -160
                                                + (0x1036b69d | ~(0xfd2de6f8 | i94)) * 160 + 16);
                                        int i132 = i131 ^ i131 << 13;
                                        int i133 = i132 ^ i132 >>> 17;
                                        ((int[]) is1)[0] = i133 ^ i133 << 5;
                                        return os42;
                                    }
                                    // Every check passed. Slot 4 equals slot 1 (both i), the clean
                                    // result, just as in the early exit on a masked value of 1.
                                    Object[] os42 = new Object[5];
                                    int[] is = (int[]) (os42[1] = new int[1]);
                                    int[] is1 = (int[]) (os42[2] = new int[1]);
                                    int[] is2 = (int[]) (os42[4] = new int[1]);
                                    ((int[]) is)[0] = i;
                                    ((int[]) is2)[0] = i;
                                    os42[0] = null;
                                    os42[3] = null;
                                    int i131 = i2 + (-457806236 + (~(i94 | 0xeee7fefa) | 0x2420d0aa) * 220
                                            + (~(i94 | 0xe462d8ea) | 0x2ea5f6ba) * -440 + (0xeee7fefa | i) * 220);
                                    int i132 = i131 ^ i131 << 13;
                                    int i133 = i132 ^ i132 >>> 17;
                                    ((int[]) is1)[0] = i133 ^ i133 << 5;
                                    return os42;
                                }
                            }
                        }
                    }
                }
                // Reached from break l2 or break l3: the helper's cause is rethrown when present,
                // otherwise the throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave write() undeclared through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    TextStrings() {}

    // Rebuilds a string from extraBytes: each following byte is subtracted from the running value.
    private static String decodeString(int lengthKey, byte indexKey, byte valueKey) {
        byte[] source = extraBytes;
        // Start index 3 * indexKey + 4; indexKey 1 starts at 7.
        int index = indexKey * 3 + 4;
        // The first output byte is valueKey + 66; each later byte subtracts the next table byte
        // from the previous value.
        int value = valueKey + 66;
        // Length is 1 - 2 * lengthKey, so 0 gives 1 and -2 gives 5. A positive lengthKey makes it
        // negative, and new byte[] throws NegativeArraySizeException.
        int length = 1 - lengthKey * 2;
        byte[] out = new byte[length];
        int pos;
        // With a null table, the start value becomes length - index and reading starts one byte
        // later.
        if (source == null) {
            int next = index;
            next++;
            pos = 0;
            value = -index + length;
            index = next;
        } else {
            pos = 0;
        }
        // A string of length n reads n - 1 table bytes from the start index; with length 1 the
        // loop returns before touching the table.
        while (true) {
            int written = pos + 1;
            out[pos] = (byte) value;
            if (written == length) {
                // new String(bytes, 0) is the hibyte constructor: each char is the byte's unsigned
                // value, so byte -1 becomes char 255.
                return new String(out, 0);
            }
            byte delta = source[index];
            index++;
            pos = written;
            // value is an int, but only its low 8 bits survive the (byte) store, so running past a
            // byte's range has no effect on the output.
            value = -delta + value;
        }
    }

    // Rebuilds a string from ENCODED_DATA into out[0]: each following byte plus 6 is added to the running value.
    private static void decodeName(short valueKey, byte lengthKey, short indexKey, Object[] out) {
        // Reading starts at index 3 * indexKey + 4; indexKey 0 starts at 4.
        int index = indexKey * 3 + 4;
        // last = 3 * lengthKey is the final position, so the string has 3 * lengthKey + 1 bytes;
        // lengthKey 2 gives 7 bytes from 6 table reads.
        int last = lengthKey * 3;
        // The first byte is 115 - valueKey.
        int value = 115 - valueKey;
        byte[] source = ENCODED_DATA;
        // A negative lengthKey makes the size negative and throws NegativeArraySizeException;
        // lengthKey 0 returns one char without reading ENCODED_DATA.
        byte[] chars = new byte[last + 1];
        int pos = -1;
        // With a null table, the start value becomes last + index + 6 and reading starts one byte
        // later.
        if (source == null) {
            value = last + index++ + 6;
        }
        while (true) {
            pos++;
            chars[pos] = (byte) value;
            if (pos == last) {
                // Hibyte constructor: each char is the stored byte's unsigned value.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = source[index];
            index++;
            // Each step adds the table byte plus 6, and only the low 8 bits of value reach the
            // output.
            value = value + delta + 6;
        }
    }

    /**
     * Native method: the runtime binds it to an implementation in a loaded native library, and
     * calling it when no library provides one throws UnsatisfiedLinkError.
     */
    public static native String getText(int id);

    /**
     * Native like getText; takes an int id and a String.
     */
    public static native void setText(int id, String text);

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable is thrown unchanged, checked or not. The RuntimeException return type
        // lets callers write throw rethrowUnchecked(x), so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Ten int constants, covering each value from 1 through 10 once; interface fields are
     * implicitly public static final.
     */
    public interface TextID {
        int AttachCredential = 4;
        int CancelButton = 3;
        int CredOptionsDefault = 8;
        int CredOptionsName = 7;
        int CredOptionsReset = 9;
        int CredentialOptions = 6;
        int ExpiresOn = 1;
        int MyID = 10;
        int OkButton = 2;
        int SecurityLibrary = 5;
    }

    // Loads the character table and its key.
    static void initState()
    {
        try {
            // 1958 chars, matching the end of write()'s last slice (1911 + 47).
            char data[] = new char[1958];
            // getBytes("ISO-8859-1") gives one byte per literal char, and asCharBuffer reads them
            // as big-endian UTF-16 pairs, so 3916 bytes are needed for 1958 chars. Fewer bytes
            // make get throw BufferUnderflowException, which is rethrown out of the static
            // initializer.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(data, 0, 1958);
            // Assigned only after the fill succeeds, so encodedChars stays null if the fill fails.
            encodedChars = data;
            // Set together with the table; decodeString passes it to the per-char helper for every
            // char it decodes.
            keySeed = 2522705945535673703l;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
