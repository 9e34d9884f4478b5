package o;

import support.DecodeState;
import support.ReflectionCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Random;

import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeCaptureVerificationImage;
import kw.gov.paci.PACIMobileID.di.MainActivityModule_ContributeUpgradeIdentityCaptureActivity;

public final class NoUpdatesAvailableException {
    /**
     * Byte deltas that buildName adds to its running byte value, starting at index start + 5; with
     * the start and step values used in this class, buildName writes a single byte and never reads
     * from the table.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * Branch counters for decodeString and transformChars: a branch point stores (counter +
     * constant) % 128 into the partner field and tests that sum's parity. They start at 0 and 1
     * and only ever receive non-negative sums reduced modulo 128, so they stay within 0 to 127.
     */
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Branch counters for resolveObjects, kept the same way; many updates use bitwise forms such
     * as (a & b) + (a | b) or (a ^ b) + ((a & b) << 1), both of which equal a + b, so each update
     * is a plain addition modulo 128.
     */
    private static int flowTick;
    private static int flowTock;
    /**
     * Combined with a fixed constant by XOR to form the mask applied to every long that
     * decodeString's per-character helper returns.
     */
    private static long decodeMask;
    /**
     * Passed unchanged as the second int argument to the per-character mapping helper in
     * transformChars.
     */
    private static int charMask;
    /**
     * Guards pending and draining; enqueue and dispatch only touch those two fields while holding
     * it.
     */
    private final Object lock = new Object();
    /**
     * True while a dispatch call is draining the queue; a second dispatch arriving meanwhile
     * returns at once and leaves the events to the running drain.
     */
    private boolean draining;
    /**
     * Created lazily by the first enqueue, so it stays null until an event has been queued;
     * elements are InvalidURLException instances.
     */
    private Queue pending;

    static {
        // Both counter pairs start at tick 0 and tock 1; decodeMask and charMask keep these values
        // for the life of the class.
        NAME_SEED = 243;
        decodeTick = 0;
        decodeTock = 1;
        flowTick = 0;
        flowTock = 1;
        decodeMask = -6289685257762693577L;
        charMask = -1930062833;
    }

    /**
     * Package-private, so only code in package o can create instances.
     */
    NoUpdatesAvailableException() {
    }

    // Queues an event until the next dispatch delivers it.
    public final void enqueue(InvalidURLException webUrlEvent) {
        // Creation and add happen under the same lock that dispatch uses for its checks and polls,
        // so an event added here is either picked up by a running drain or left for the next
        // dispatch.
        synchronized (this.lock) {
            if (this.pending == null) {
                this.pending = new ArrayDeque();
            }
            // ArrayDeque rejects null elements, so passing null throws NullPointerException here;
            // duplicates are kept and delivered once per add.
            this.pending.add(webUrlEvent);
        }
    }

    // Delivers all queued events to the listener; re-entrant calls return at once.
    public final void dispatch(IdentityWallet14 listener) {
        // Only one caller at a time becomes the drainer, because the check and the setting of
        // draining form one critical section.
        synchronized (this.lock) {
            // A null queue means nothing was ever enqueued; draining being true covers both
            // another thread and a listener that calls dispatch from inside deliverTo, which would
            // otherwise recurse.
            if (this.pending == null || this.draining) {
                return;
            }
            // Set before the lock is released so any dispatch that arrives during delivery sees
            // it.
            this.draining = true;
        }
        // The lock is taken once per event, not for the whole drain, so enqueue calls from other
        // threads or from the listener proceed and their events are delivered by this same loop.
        while (true) {
            InvalidURLException webUrlEvent;
            synchronized (this.lock) {
                webUrlEvent = (InvalidURLException) this.pending.poll();
                // Emptiness is detected and draining cleared in one critical section; clearing the
                // flag after releasing the lock would let an event enqueued in that gap sit with
                // no drain running while a dispatch in the same gap refuses to start.
                if (webUrlEvent == null) {
                    this.draining = false;
                    return;
                }
            }
            // Delivery runs outside the lock so the listener's work cannot block enqueue callers;
            // events reach the listener in the order they were added.
            webUrlEvent.deliverTo(listener);
        }
    }

    // Decodes a character array through reflectively resolved helpers; the result is stored in out[0].
    private static void decodeString(char[] chars, int key, Object[] out) {
        // All failures, including checked exceptions from reflection, are passed to sneakyThrow,
        // which rethrows the same throwable without wrapping it.
        try {
            // One DecodeState carries the key and the cursor index for both passes; the reflected
            // helpers receive it as arguments and are what move the cursor.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            // Holds one long per input character from the first pass; the second pass narrows each
            // to a char.
            long[] values = new long[length];
            state.index = 0;
            // The loop body never increments state.index itself, so it ends only because the
            // second helper call advances the cursor.
            while (state.index < chars.length) {
                // The index is captured before the helpers run, because the second helper moves
                // state.index and the decoded value must land in the slot it was computed for.
                int position = state.index;
                char current = chars[state.index];
                long decoded;
                try {
                    // Arguments follow the helper's (int, Object, Object) signature: the character
                    // code, then the shared state twice.
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // The id selects a cached Method; when that yields null,
                    // ReflectionCache.resolve builds it from the lookup values, which evaluate to
                    // 1173, 11 and the char 51816 because MeasureSpec.getSize(0) is 0,
                    // getMirror('0') returns '0' (48) and lastIndexOf on an empty string returns
                    // -1.
                    Object method = ReflectionCache.cached(2108690090);
                    if (method == null) {
                        byte start = (byte) -1;
                        // start is -1 and step therefore 0, which makes buildName produce a
                        // one-byte name.
                        byte step = (byte) (start + 1);
                        method = ReflectionCache.resolve(View.MeasureSpec.getSize(0) + 1173,
                                59 - AndroidCharacter.getMirror('0'),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 51817), 446904984, false,
                                buildName(start, step, (byte) step),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // A null receiver means the helper is static; its boxed Long result is unboxed
                    // here.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original, and a throwable without a cause
                    // is rethrown as is.
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // The stored value is the helper's result XORed with decodeMask and the fixed
                // constant; both are fixed, so the same helper output always gives the same stored
                // value.
                values[position] = decoded ^ (decodeMask ^ 0x713685e1e8360f75L);
                try {
                    // This helper takes the state twice and is responsible for advancing
                    // state.index, which the loop relies on.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cached(1681009078);
                    if (method == null) {
                        byte start = (byte) -1;
                        byte step = (byte) (start + 1);
                        // The lookup values evaluate to 908, 15 and the char 12209, since argb,
                        // alpha and getAbsoluteGravity all return 0 for zero input; the two other
                        // lookups of id 1681009078 below compute the same three values.
                        method = ReflectionCache.resolve(908 - Color.argb(0, 0, 0, 0), Color.alpha(0) + 15,
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 12209), 52501892, false,
                                buildName(start, step, (byte) (step + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // Second pass: the cursor is reset and the same advancing helper walks the array
            // again.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                // decodeTick is not written anywhere in this method, so every iteration of this
                // loop takes the same branch; with decodeTick at its initial 0, 0 + 17 = 17 is odd
                // and the lower branch runs.
                int tick = decodeTick + 17;
                decodeTock = tick % 128;
                if (tick % 2 == 0) {
                    result[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cached(1681009078);
                        if (method == null) {
                            // convertQuartSecToDecDegrees(0) is 0.0 and getOffsetBefore on an
                            // empty string at 0 is 0, so these again give 908, 15 and 12209 (12257
                            // - 48).
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int lookupOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 908;
                            int lookupLength = 15 - TextUtils.getOffsetBefore("", 0);
                            char lookupKey = (char) (12257 - AndroidCharacter.getMirror('0'));
                            byte start = (byte) -1;
                            byte step = (byte) (start + 1);
                            method = ReflectionCache.resolve(lookupOffset, lookupLength, lookupKey, 52501892, false,
                                    buildName(start, step, (byte) (step + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    int unreachable = 44 / 0;
                    continue;
                }
                // The long is narrowed to int and then to char, keeping only its low 16 bits.
                result[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cached(1681009078);
                    if (method == null) {
                        byte start = (byte) -1;
                        byte step = (byte) (start + 1);
                        // getDeadChar(0, 0), Color.blue(0) and keyCodeFromString("") are all 0,
                        // giving 908, 15 and 12209 as in the first pass.
                        method = ReflectionCache.resolve(KeyEvent.getDeadChar(0, 0) + 908, Color.blue(0) + 15,
                                (char) (12209 - KeyEvent.keyCodeFromString("")), 52501892, false,
                                buildName(start, step, (byte) (step + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // The decoded text is returned through out[0]; callers pass a fresh one-element array
            // and read slot 0.
            String text = new String(result);
            // When decodeTick is 0 the sum is 87, which is odd, so the final assignment below is
            // the one that runs.
            int tick = decodeTick + 87;
            decodeTock = tick % 128;
            if (tick % 2 == 0) {
                int unreachable = 53 / 0;
                out[0] = text;
                return;
            }
            out[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Shifts, maps, rotates and optionally reverses the characters; the result is stored in out[0].
    private static void transformChars(int offset, boolean reverse, char[] chars, int rotation, int length, Object[] out) {
        // Same wrapping as decodeString: any throwable leaves through sneakyThrow unchanged.
        try {
            // PinBlocked carries the cursor, the current input character and the rotation amount;
            // the advancing helper receives it twice.
            PinBlocked state = new PinBlocked();
            // Sized by length rather than chars.length: chars must hold at least length elements,
            // and a positive rotation must not exceed length, or the array accesses and copies
            // throw.
            char[] result = new char[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                // Breaking out of this block with failure set skips to the unwrapping code after
                // it, which rethrows the cause when there is one.
                transform: {
                    if (state.index < length) {
                        state.current = chars[state.index];
                        // Shifts each code by offset; the cast to char wraps modulo 65536, so code
                        // 100 with offset 5 becomes 105 and code 65535 with offset 1 becomes 0.
                        result[state.index] = (char) (offset + state.current);
                        int position = state.index;
                        char current = result[position];
                        // charMask is static and unchanged here, so every character is mapped with
                        // the same mask.
                        int mask = charMask;
                        char mapped;
                        try {
                            Object[] args = new Object[2];
                            args[1] = mask;
                            args[0] = (int) current;
                            // Mapping helper with signature (int, int) returning a boxed
                            // Character, which replaces the shifted character at the same index.
                            Object method = ReflectionCache.cached(1854787122);
                            if (method == null) {
                                method = ReflectionCache.resolve(View.resolveSize(0, 0) + 82, KeyEvent.getDeadChar(0, 0) + 22,
                                        (char) (TextUtils.getCapsMode("", 0, 0) + 33533), 161413632, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break transform;
                        }
                        result[position] = mapped;
                        try {
                            // Advancing helper for this loop; as in decodeString, state.index
                            // moves only through this call, so the continue below relies on it
                            // advancing.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cached(-45872333);
                            if (method == null) {
                                // When thread CPU time and process CPU time are positive these
                                // give 431, 9 and the char 34431; the two lookups of id
                                // -1705558271 in the reverse loop reach the same three values for
                                // ordinary configuration timeouts and a pid below 2 to the 22nd.
                                int lookupOffset = 431 - KeyEvent.keyCodeFromString("");
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int lookupLength = 10 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                char lookupKey = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 34430);
                                byte start = (byte) -1;
                                byte step = (byte) (start + 1);
                                method = ReflectionCache.resolve(lookupOffset, lookupLength, lookupKey, -1705558271, false,
                                        buildName(start, step, (byte) (step | 0x30)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break transform;
                        }
                        // Only advances decodeTock; no branch in this loop reads it.
                        decodeTock = (decodeTick + 7) % 128;
                        continue;
                    }
                    // Left rotation by the given number of places: the copy is split so its tail
                    // moves to the front. For length 5 and rotation 2, abcde becomes cdeab;
                    // rotation 0 or less leaves the order unchanged.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // Moves the first rotation characters of the copy to the end of result.
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        // Then moves the remaining length - rotation characters to the start.
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                        decodeTock = (decodeTick + 109) % 128;
                    }
                    // Reversal runs after rotation, so with both requested the output is the
                    // rotated text read backwards.
                    if (reverse) {
                        // The only write to decodeTick in the class; it changes which branches
                        // decodeString and this loop take on later calls.
                        decodeTick = (decodeTock + 93) % 128;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= length) {
                                // The reversed array replaces result only after every index has
                                // been filled.
                                result = reversed;
                                break;
                            }
                            int tick = decodeTick + 29;
                            decodeTock = tick % 128;
                            if (tick % 2 == 0) {
                                reversed[state.index] = result[length << state.index << 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.cached(-45872333);
                                    if (method == null) {
                                        int lookupOffset = TextUtils.indexOf("", "", 0) + 431;
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        int lookupLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 8;
                                        char lookupKey = (char) ((android.os.Process.myPid() >> 22) + 34431);
                                        byte start = (byte) -1;
                                        byte step = (byte) (start + 1);
                                        method = ReflectionCache.resolve(lookupOffset, lookupLength, lookupKey, -1705558271, false,
                                                buildName(start, step, (byte) (step | 0x30)), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break transform;
                                }
                            } else {
                                // Mirror index: for length 4, position 0 takes index 3 and
                                // position 3 takes index 0.
                                reversed[state.index] = result[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.cached(-45872333);
                                    if (method == null) {
                                        int lookupOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 431;
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        int lookupLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 9;
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char lookupKey = (char) (34432 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                                        byte start = (byte) -1;
                                        byte step = (byte) (start + 1);
                                        method = ReflectionCache.resolve(lookupOffset, lookupLength, lookupKey, -1705558271, false,
                                                buildName(start, step, (byte) (step | 0x30)), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                            }
                        }
                    }
                    // The output goes to out[0] as a new String of exactly length characters.
                    out[0] = new String(result);
                    return;
                }
                // Reached only by breaking out of the labelled block; unwraps an
                // InvocationTargetException cause like the other catch blocks.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds four result slots; the first slot is toggled when a reflectively obtained entry matches an expected one.
    public static Object[] resolveObjects(Context context, int value, int seed) {
        // (flowTick & 0x7b) + (flowTick | 0x7b) equals flowTick + 123. With flowTick at its
        // initial 0 the sum is 123, which is odd, so the else branch decides: a non-null context
        // leaves the block for the reflective search and a null context builds the result here.
        int entryStep = (flowTick & 0x7b) + (flowTick | 0x7b);
        flowTock = entryStep % 128;
        hasContext: {
            if (entryStep % 2 == 0) {
                int unreachable = 63 / 0;
                if (context != null) {
                    break hasContext;
                }
            } else if (context != null) {
                break hasContext;
            }
            // Result layout used here and on the match path: slots 0, 1 and 3 hold one-element int
            // arrays and slot 2 is null; here slots 0 and 1 both receive value unchanged.
            Object[] result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            int[] second = (int[]) (result[1] = new int[1]);
            result[3] = new int[1];
            second[0] = value;
            first[0] = value;
            result[2] = null;
            // Runtime.freeMemory is narrowed to int, keeping its low 32 bits, so the mixed value
            // varies with heap state.
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            // (a ^ b) + ((a & b) << 1) equals a + b, so this stores (flowTick + 39) % 128.
            flowTock = ((flowTick ^ 0x27) + ((flowTick & 0x27) << 1)) % 128;
            // mixed depends only on freeMemory and fixed constants; the double negation leaves the
            // sum unchanged.
            int mixed = -(-(561787486 + (~(0x136b761c | freeMemory) | 0x1001c2) * -140 + ~(0x137b77de | freeMemory) * 70
                    + (~(freeMemory | 0x135827c6) | 0x3351da) * 70));
            // The same addition identity gives state = seed + mixed, with int overflow wrapping.
            int state = (seed ^ mixed) + ((mixed & seed) << 1);
            // This and the next steps are the 32-bit xorshift triple x ^= x << 13, x ^= x >>> 17,
            // x ^= x << 5. For state 1: 1 ^ 8192 = 8193, 8193 >>> 17 is 0 so it stays 8193, then
            // 8193 ^ 262176 = 270369 goes into slot 3.
            int shifted = state << 13;
            // (a | b) & ~(a & b) is a ^ b.
            int scrambled = (shifted | state) & ~(state & shifted);
            int folded = scrambled ^ scrambled >>> 17;
            int lowered = folded << 5;
            ((int[]) result[3])[0] = ~folded & lowered | ~lowered & folded;
            return result;
        }
        // Failures raised inside the try blocks below are caught and stored in searchError,
        // lookupError or a similar local, and each labelled break falls out of this block to the
        // fallback construction near the end; the stored throwables are not rethrown from the
        // method.
        search: {
            searchFailed: {
                Object[] expected;
                int notValue;
                String firstText;
                Throwable searchError;
                try {
                    char[] typeChars = {};
                    // getEdgeSlop() >> 16 is 0 for any slop below 65536, and ~-0 is -1, so the key
                    // is 59386 + 1 = 59387.
                    int typeKey = 59386 - ~-(ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] typeName = new Object[1];
                    decodeString(typeChars, typeKey, typeName);
                    // The decoded class becomes the element type of a two-element array for the
                    // expected objects; storing an object of another type later throws
                    // ArrayStoreException, which is caught.
                    expected = (Object[]) Array.newInstance(Class.forName((String) typeName[0]), 2);
                    int negatedSize = -View.resolveSize(0, 0);
                    char[] textChars = {};
                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                    // notValue is reused by many of the mixing expressions that follow.
                    notValue = ~value;
                    int capsHigh = 0xfffffff0 ^ capsMode | ~0xf & capsMode;
                    int notCaps = ~capsMode;
                    int capsLow = ~(notCaps & 0xf | notCaps ^ 0xf);
                    int valueLow = ~(notValue ^ 0xf | notValue & 0xf);
                    // resolveSize(0, 0) returns 0, so the first text is requested with length 31.
                    int textLength = 31 - View.resolveSize(0, 0);
                    Object[] text = new Object[1];
                    // The offset reduces to -resolveSize(0, 0) + 164, which is 164; the rotation
                    // argument mixes value with getCapsMode, so the produced text depends on
                    // value.
                    transformChars((negatedSize & 0xa4) + (negatedSize | 0xa4), false, textChars,
                            capsMode * -559 + 8415 + ~(notValue ^ capsMode | notValue & capsMode) * -560
                            - ~(~(capsHigh ^ value | capsHigh & value) * -560) - 1
                            - ~((capsLow ^ valueLow | capsLow & valueLow) * 560) - 1, textLength, text);
                    // firstText becomes the single String argument for the constructor looked up
                    // next.
                    firstText = (String) text[0];
                } catch (Throwable caught) {
                    searchError = caught;
                    break searchFailed;
                }
                // Failures whose InvocationTargetException cause is unwrapped first are collected
                // as lookupError; like searchError, they end at the fallback.
                lookupFailed: {
                    Object firstEntry;
                    Throwable lookupError;
                    try {
                        Object[] args = {firstText};
                        char[] typeChars = {};
                        float friction = ViewConfiguration.getScrollFriction();
                        // getScrollFriction returns a positive constant, giving sign 1 and key 1 +
                        // 59386 = 59387, the same key as for the array element type above.
                        int frictionSign = friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1;
                        Object[] typeName = new Object[1];
                        decodeString(typeChars, (frictionSign & 0xe7fa) + (frictionSign | 0xe7fa), typeName);
                        // The decoded class must declare a constructor taking one String; its
                        // instance becomes the first expected object.
                        firstEntry = Class.forName((String) typeName[0]).getDeclaredConstructor(String.class).newInstance(args);
                    } catch (Throwable caught) {
                        try {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        } catch (Throwable unwrapped) {
                            lookupError = unwrapped;
                            break lookupFailed;
                        }
                    }
                    String secondText;
                    try {
                        // Storing into the typed array checks the element type at run time.
                        expected[0] = firstEntry;
                        char[] textChars = {};
                        long realtime = SystemClock.elapsedRealtimeNanos();
                        int realtimeSign = -(realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                        // The key mixes the sign of elapsedRealtimeNanos with
                        // FragmentModule_ContributeCaptureVerificationImage.cachedActiveThreadCount()
                        // through masked terms; an expression of the form a - ~x - 1 equals a + x,
                        // which is how those terms are added.
                        int moduleSeed = FragmentModule_ContributeCaptureVerificationImage.cachedActiveThreadCount();
                        int notSeed = ~moduleSeed;
                        int seedMasked = ~(0xffffb803 ^ notSeed | notSeed & ~0x47fc);
                        int signMasked = ~(0xffffb803 ^ realtimeSign | ~0x47fc & realtimeSign);
                        int base = realtimeSign * 50 - 1787516 + (seedMasked ^ signMasked | signMasked & seedMasked) * 98;
                        int notSign = ~realtimeSign;
                        int neither = ~(notSign ^ notSeed | notSign & notSeed) | 0xffffb803;
                        int bothClear = ~(realtimeSign ^ moduleSeed | realtimeSign & moduleSeed);
                        int correction = (neither & bothClear | neither ^ bothClear) * -49;
                        Object[] text = new Object[1];
                        decodeString(textChars, (base & correction) + (correction | base)
                                + (~(0xffffb803 ^ moduleSeed | ~0x47fc & moduleSeed) | ~(realtimeSign & 0x47fc | realtimeSign ^ 0x47fc)) * 49, text);
                        secondText = (String) text[0];
                    } catch (Throwable caught) {
                        searchError = caught;
                        break searchFailed;
                    }
                    Throwable secondError;
                    // Failures while building the second expected object are unwrapped after this
                    // block and recorded as lookupError.
                    secondFailed: {
                        Object[] args;
                        char[] chars;
                        try {
                            args = new Object[]{secondText};
                            chars = new char[]{};
                        } catch (Throwable caught) {
                            secondError = caught;
                            break secondFailed;
                        }
                        // (a & b) + (a | b) is a + b, so flowTick becomes (flowTock + 43) % 128.
                        flowTick = ((flowTock & 0x2b) + (flowTock | 0x2b)) % 128;
                        Object secondEntry;
                        try {
                            int gid = android.os.Process.getGidForName("");
                            Object[] typeName = new Object[1];
                            // The key is gid + 0xe7fc by the addition identity; the class must
                            // again offer a one-String constructor, and its instance becomes the
                            // second expected object.
                            decodeString(chars, (gid ^ 0xe7fc) + ((gid & 0xe7fc) << 1), typeName);
                            secondEntry = Class.forName((String) typeName[0]).getDeclaredConstructor(String.class).newInstance(args);
                        } catch (Throwable caught) {
                            secondError = caught;
                            break secondFailed;
                        }
                        try {
                            expected[1] = secondEntry;
                        } catch (Throwable caught) {
                            searchError = caught;
                            break searchFailed;
                        }
                        // Same identity: flowTick becomes (flowTock + 67) % 128.
                        flowTick = ((flowTock & 0x43) + (flowTock | 0x43)) % 128;
                        Throwable contextError;
                        contextFailed: {
                            earlyFailed: {
                                int typeOffset;
                                char[] typeChars;
                                int threadPriority;
                                try {
                                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                    // Gravity.getAbsoluteGravity(0, 0) is 0, so the type name
                                    // offset is 180.
                                    typeOffset = (absoluteGravity ^ 0xb4) + ((absoluteGravity & 0xb4) << 1);
                                    typeChars = new char[]{};
                                    threadPriority = android.os.Process.getThreadPriority(0);
                                } catch (Throwable caught) {
                                    contextError = caught;
                                    break earlyFailed;
                                }
                                // rotationBase mixes the calling thread's priority with value and
                                // is shifted right by 6 and negated at the end.
                                int scaledPriority = threadPriority * -1343;
                                int priorityBase = ((0x3494 | scaledPriority) << 1) - (scaledPriority ^ 0x3494);
                                int valueMask = ~(value ^ 0x14 | value & 0x14);
                                int priorityTerm = -(-((valueMask & threadPriority | threadPriority ^ valueMask) * 672));
                                flowTock = ((flowTick & 0x71) + (flowTick | 0x71)) % 128;
                                int notValueMask = ~(0xffffffeb | notValue);
                                int neitherSet = ~(threadPriority ^ value | threadPriority & value);
                                int notPriority = ~threadPriority;
                                int bothSet = ~(notPriority ^ notValue | notPriority & notValue);
                                int priorityMask = ~(notPriority ^ 0x14 | notPriority & 0x14);
                                int rotationBase = -((priorityBase & priorityTerm) + (priorityTerm | priorityBase)
                                        + -672 * (notValueMask ^ neitherSet | notValueMask & neitherSet)
                                        - ~-(-((bothSet ^ priorityMask | priorityMask & bothSet) * 672)) - 1 >> 6);
                                int companionSeed;
                                try {
                                    companionSeed = ((W32APIOptions2.Companion) null).seed();
                                } catch (Throwable caught) {
                                    contextError = caught;
                                    break earlyFailed;
                                }
                                int notRotation = ~rotationBase;
                                int rotationMask = ~(notRotation ^ 0xffffffed | notRotation & ~0x12);
                                int notCompanion = ~companionSeed;
                                int neitherSeed = ~(notRotation ^ notCompanion | notRotation & notCompanion);
                                int combined = rotationMask ^ neitherSeed | rotationMask & neitherSeed;
                                int companionMask = ~(0xffffffed ^ notCompanion | ~0x12 & notCompanion);
                                int partial = rotationBase * 569 + 10242 - ~((combined ^ companionMask | combined & companionMask) * -1136) - 1;
                                int bothClearSeed = ~(notRotation | companionSeed);
                                // The counter updates interleaved with this arithmetic change only
                                // the counters, not the values being computed.
                                flowTick = (flowTock + 49) % 128;
                                int companionLow = ~(~0x12 & companionSeed | 0xffffffed ^ companionSeed);
                                int lowMerged = companionLow & bothClearSeed | bothClearSeed ^ companionLow;
                                int allClear = ~(notCompanion | rotationBase | 0x12);
                                int lowTerm = -(-(-568 * (lowMerged & allClear | lowMerged ^ allClear)));
                                int partialSum = (partial ^ lowTerm) + ((lowTerm & partial) << 1);
                                int seedsDiffer = ~(notCompanion ^ rotationBase | rotationBase & notCompanion);
                                int companionHigh = ~(notCompanion | 0x12);
                                flowTick = (flowTock + 69) % 128;
                                int highTerm = -(-(568 * (seedsDiffer & companionHigh | seedsDiffer ^ companionHigh
                                        | ~(notRotation | 0xffffffed | companionSeed))));
                                // (a & b) + (a | b) makes the rotation partialSum + highTerm,
                                // combining rotationBase with companionSeed through the masked
                                // terms above.
                                int rotation = (partialSum & highTerm) + (highTerm | partialSum);
                                Object contextResult;
                                try {
                                    int negatedDeadChar = -KeyEvent.getDeadChar(0, 0);
                                    int storeValue = com.mideria.myIDSecurityLibrary.SoftStoreIdentitySource.read();
                                    int scaledDeadChar = negatedDeadChar * -445;
                                    int deadCharBase = ((scaledDeadChar | 0xffffd805) << 1) - (scaledDeadChar ^ 0xffffd805);
                                    int notDeadChar = ~negatedDeadChar;
                                    int notStore = ~storeValue;
                                    int eitherLow = (~(notDeadChar ^ 0xffffffe8 | notDeadChar & ~0x17)
                                            | ~(notStore & ~0x17 | 0xffffffe8 ^ notStore)) * 446;
                                    int deadCharMask = ~(notDeadChar ^ 0x17 | notDeadChar & 0x17);
                                    int storeClear = ~(negatedDeadChar & ~0x17 | 0xffffffe8 ^ negatedDeadChar | storeValue);
                                    int lengthBase = (deadCharBase & eitherLow) + (deadCharBase | eitherLow)
                                            + (storeClear & deadCharMask | deadCharMask ^ storeClear) * 446;
                                    int lengthTerm = ~(notDeadChar | 0xffffffe8) * 446;
                                    Object[] typeName = new Object[1];
                                    // The class name is rotated and then reversed; its length
                                    // comes from SoftStoreIdentitySource.read() and getDeadChar(0,
                                    // 0), which is 0.
                                    transformChars(typeOffset, true, typeChars, rotation,
                                            (lengthBase ^ lengthTerm) + ((lengthTerm & lengthBase) << 1), typeName);
                                    Class<?> type = Class.forName((String) typeName[0]);
                                    int negatedSlop = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                                    // getWindowTouchSlop() >> 8 is 0 for slops under 256, making
                                    // the method name offset 179.
                                    int methodOffset = (negatedSlop & 0xb3) + (negatedSlop | 0xb3);
                                    char[] methodChars = {};
                                    int fadingLength = ViewConfiguration.getFadingEdgeLength() >> 16;
                                    int builderSeed = MainActivityModule_ContributeUpgradeIdentityCaptureActivity.UpgradeIdentityCaptureActivitySubcomponent.Builder.threadId();
                                    int fadingBase = fadingLength * 522 - 8320;
                                    int notBuilder = ~builderSeed;
                                    int builderMask = ~(notBuilder & 0x10 | notBuilder ^ 0x10);
                                    int fadingTerm = -(-((builderMask & fadingLength | fadingLength ^ builderMask) * -1042));
                                    int rotationStart = (fadingBase ^ fadingTerm) + ((fadingBase & fadingTerm) << 1)
                                            - ~((builderSeed ^ 0x10 | builderSeed & 0x10) * 521) - 1;
                                    int notFading = ~fadingLength;
                                    int fadingOrNotBuilder = fadingLength & notBuilder | notBuilder ^ fadingLength;
                                    int rotationTerm = -(-((~(fadingOrNotBuilder & 0x10 | fadingOrNotBuilder ^ 0x10)
                                            | (~(notFading ^ builderSeed | notFading & builderSeed)
                                            | ~(notFading ^ 0xffffffef | notFading & ~0x10))) * 521));
                                    // getDoubleTapTimeout() >> 16 is 0 for timeouts under 65536,
                                    // so the method name has 17 characters.
                                    int methodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17;
                                    Object[] methodName = new Object[1];
                                    transformChars(methodOffset, false, methodChars,
                                            ((rotationStart | rotationTerm) << 1) - (rotationTerm ^ rotationStart), methodLength, methodName);
                                    // getMethod with null parameter types finds a no-argument
                                    // method, and invoke with null arguments calls it on context;
                                    // the result is the receiver for the later two-argument call.
                                    contextResult = type.getMethod((String) methodName[0], null).invoke(context, null);
                                } catch (Throwable caught) {
                                    contextError = caught;
                                    break contextFailed;
                                }
                                Object contextValue;
                                try {
                                    // getDefaultSize(0, 0) returns 0, so the offset is 180, the
                                    // same as for the first type name.
                                    int sizeOffset = -(-View.getDefaultSize(0, 0));
                                    char[] typeNameChars = {};
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    int cpuSign = -(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                    int pidBits = android.os.Process.myPid() >> 22;
                                    Object[] typeName = new Object[1];
                                    // cpuSign is -1 when process CPU time is positive, giving
                                    // rotation -1 + 19 = 18; the length is (pid >> 22) + 23, which
                                    // is 23 for any pid below 2 to the 22nd.
                                    transformChars((sizeOffset & 0xb4) + (sizeOffset | 0xb4), true, typeNameChars,
                                            (cpuSign & 0x13) + (cpuSign | 0x13), ((pidBits | 0x17) << 1) - (pidBits ^ 0x17), typeName);
                                    Class<?> type = Class.forName((String) typeName[0]);
                                    int axis = -MotionEvent.axisFromString("");
                                    // The method name offset combines -axisFromString("") with
                                    // BiometricEncryptedKeyNotSetException.seed() through the same
                                    // masked sums.
                                    int keySeed = BiometricEncryptedKeyNotSetException.seed();
                                    int scaledAxis = axis * 677;
                                    int axisBase = (scaledAxis ^ 0xfffe2d4d) + ((scaledAxis & ~0x1d2b2) << 1);
                                    int axisOrKey = axis ^ keySeed | axis & keySeed;
                                    int axisTerm = (axisOrKey & ~0xb1 | axisOrKey ^ 0xffffff4e) * -676;
                                    int axisSum = ((axisBase | axisTerm) << 1) - (axisTerm ^ axisBase);
                                    int axisMask = ~(~0xb1 & axis | 0xffffff4e ^ axis);
                                    int notKey = ~keySeed;
                                    int keyOnly = ~(notKey ^ axis | notKey & axis);
                                    int keyTerm = (axisMask ^ keyOnly | axisMask & keyOnly) * 676;
                                    int keySum = ((axisSum | keyTerm) << 1) - (keyTerm ^ axisSum);
                                    int notAxis = ~axis;
                                    int notAxisMask = ~(notAxis & ~0xb1 | notAxis ^ 0xffffff4e);
                                    int notKeyMask = ~(0xffffff4e ^ notKey | notKey & ~0xb1);
                                    int maskUnion = notAxisMask & notKeyMask | notAxisMask ^ notKeyMask;
                                    int keyClear = ~(axis & 0xb1 | axis ^ 0xb1 | keySeed);
                                    int unionTerm = -(-((keyClear & maskUnion | maskUnion ^ keyClear) * 676));
                                    int nameOffset = ((keySum | unionTerm) << 1) - (unionTerm ^ keySum);
                                    char[] nameChars = {};
                                    int indexValue = -(-TextUtils.indexOf("", '0', 0, 0));
                                    // indexOf on an empty string returns -1, so nameRotation is -1
                                    // + 13 = 12.
                                    int nameRotation = ((indexValue | 0xd) << 1) - (indexValue ^ 0xd);
                                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                    int scaledGravity = absoluteGravity * 302;
                                    int gravityBase = (scaledGravity & 0x20fa) + (scaledGravity | 0x20fa);
                                    int notGravity = ~absoluteGravity;
                                    int gravityTerm = -(-((~(notGravity ^ notValue | notGravity & notValue) | 0xe) * -602));
                                    int gravityMask = ~(notGravity & ~0xe | notGravity ^ 0xfffffff1);
                                    int gravityValue = ~(notGravity & value | notGravity ^ value);
                                    int gravityUnion = gravityMask & gravityValue | gravityMask ^ gravityValue;
                                    int gravityOrNot = absoluteGravity & notValue | notValue ^ absoluteGravity;
                                    int gravityClear = ~(gravityOrNot & 0xe | gravityOrNot ^ 0xe);
                                    Object[] methodName = new Object[1];
                                    transformChars(nameOffset, false, nameChars, nameRotation,
                                            (gravityBase ^ gravityTerm) + ((gravityBase & gravityTerm) << 1)
                                            - ~-(-((gravityClear & gravityUnion | gravityUnion ^ gravityClear) * -301)) - 1
                                            - ~-(-(~(notValue ^ 0xe | notValue & 0xe) * 301)) - 1, methodName);
                                    // Second no-argument method called on context; its result is
                                    // the String argument of the two-argument call below.
                                    contextValue = type.getMethod((String) methodName[0], null).invoke(context, null);
                                } catch (Throwable caught) {
                                    try {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    } catch (Throwable unwrapped) {
                                        lookupError = unwrapped;
                                        break lookupFailed;
                                    }
                                }
                                Throwable infoError;
                                infoFailed: {
                                    Object[] infoArgs;
                                    Class<?> infoType;
                                    char[] infoChars;
                                    int green;
                                    try {
                                        infoArgs = new Object[2];
                                        // The int argument is the fixed 64 and the String argument
                                        // is contextValue, matching the (String, int) lookup
                                        // below, so a contextValue that is not a String makes
                                        // invoke throw IllegalArgumentException, which is caught.
                                        infoArgs[1] = 64;
                                        infoArgs[0] = contextValue;
                                        // lastIndexOf on an empty string is -1; -(-1) is 1 and ~1
                                        // is -2, so the offset is 175 + 2 = 177.
                                        int typeOffsetValue = 175 - ~-TextUtils.lastIndexOf("", '0', 0);
                                        char[] typeNameChars = {};
                                        // getPressedStateDuration() >> 16 is 0 for durations under
                                        // 65536, so the rotation is 27; a positive uptime makes
                                        // the length 33.
                                        int pressedRotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 27;
                                        long uptime = SystemClock.uptimeMillis();
                                        int typeLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 32;
                                        Object[] typeName = new Object[1];
                                        transformChars(typeOffsetValue, true, typeNameChars, pressedRotation, typeLength, typeName);
                                        infoType = Class.forName((String) typeName[0]);
                                        infoChars = new char[]{};
                                        // Color.green(0) is 0, which zeroes scaledGreen and leaves
                                        // infoKey depending on value through the masks.
                                        green = Color.green(0);
                                    } catch (Throwable caught) {
                                        infoError = caught;
                                        break infoFailed;
                                    }
                                    // flowTock becomes (flowTick + 47) % 128 by the addition
                                    // identity.
                                    flowTock = ((flowTick & 0x2f) + (flowTick | 0x2f)) % 128;
                                    int scaledGreen = 471 * green;
                                    int greenMask = ~(~green | 0xffffea68) | ~(~0x1597 & value | 0xffffea68 ^ value);
                                    int greenOrNotValue = notValue ^ green | notValue & green;
                                    int greenClear = ~(greenOrNotValue & 0x1597 | greenOrNotValue ^ 0x1597);
                                    int allGreenClear = ~(0xffffea68 | green | value);
                                    flowTick = (flowTock + 101) % 128;
                                    int greenLow = ~(greenOrNotValue ^ 0x1597 | greenOrNotValue & 0x1597);
                                    int infoKey = (scaledGreen ^ 0x27b8d1) + ((scaledGreen & 0x27b8d1) << 1)
                                            - ~-(-((green ^ 0x1597 | green & 0x1597) * -470)) - 1
                                            - ~-(-((greenMask & greenClear | greenMask ^ greenClear) * -470)) - 1
                                            + 470 * (greenLow & allGreenClear | allGreenClear ^ greenLow);
                                    Object info;
                                    try {
                                        Object[] methodName = new Object[1];
                                        decodeString(infoChars, infoKey, methodName);
                                        // Two-argument method found on infoType and invoked on
                                        // contextResult; its return is the object whose public
                                        // field holds the entry array.
                                        info = infoType.getMethod((String) methodName[0], String.class, int.class).invoke(contextResult, infoArgs);
                                    } catch (Throwable caught) {
                                        infoError = caught;
                                        break infoFailed;
                                    }
                                    entriesFailed: {
                                        Class<?> entriesType;
                                        char[] fieldChars;
                                        int sizeValue;
                                        int proxySeed;
                                        Throwable entryError;
                                        try {
                                            // AudioTrack.getMinVolume() returns 0.0, so volumeSign
                                            // is 0 and the type offset depends on value through
                                            // the masks below.
                                            float minVolume = AudioTrack.getMinVolume();
                                            int volumeSign = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                            int scaledVolume = volumeSign * 624;
                                            int volumeMask = ~0xb0 & volumeSign | 0xffffff4f ^ volumeSign;
                                            int volumeBase = (scaledVolume & ~0x1ab9f) + (scaledVolume | 0xfffe5460)
                                                    + ~(volumeMask ^ value | volumeMask & value) * 623;
                                            int notVolume = ~volumeSign;
                                            int volumeLow = ~(notVolume & 0xb0 | notVolume ^ 0xb0);
                                            int volumeTerm = (volumeLow & notValue | notValue ^ volumeLow) * -623;
                                            int volumeSum = ((volumeBase | volumeTerm) << 1) - (volumeTerm ^ volumeBase);
                                            int notVolumeMask = ~volumeMask;
                                            int valueHigh = ~(~0xb0 & value | 0xffffff4f ^ value);
                                            int maskUnion = notVolumeMask & valueHigh | notVolumeMask ^ valueHigh;
                                            int volumeClear = ~(volumeSign & value | volumeSign ^ value);
                                            int unionTerm = (volumeClear & maskUnion | maskUnion ^ volumeClear) * 623;
                                            int typeOffsetValue = (volumeSum ^ unionTerm) + ((unionTerm & volumeSum) << 1);
                                            char[] typeNameChars = {};
                                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, not
                                            // 0, which the following masks take as input.
                                            int rgb = Color.rgb(0, 0, 0);
                                            int rgbBase = rgb * -344 - 1476404640;
                                            int notRgb = ~rgb;
                                            int rgbMask = ~(0xfeffffe3 | notRgb);
                                            int rgbValue = ~(notRgb & value | notRgb ^ value);
                                            int rgbTerm = -(-((rgbMask & rgbValue | rgbMask ^ rgbValue) * 345));
                                            int rgbSum = (rgbBase & rgbTerm) + (rgbBase | rgbTerm);
                                            int rgbNotValue = ~(notRgb ^ notValue | notRgb & notValue);
                                            int rgbClear = ~(rgb & 0xfeffffe3 | 0xfeffffe3 ^ rgb);
                                            int clearTerm = (rgbNotValue & rgbClear | rgbNotValue ^ rgbClear) * 345;
                                            int clearSum = ((rgbSum | clearTerm) << 1) - (clearTerm ^ rgbSum);
                                            int highTermValue = -(-(~(notRgb ^ 0xfeffffe3 | notRgb & 0xfeffffe3 | value) * 345));
                                            int typeRotation = (clearSum & highTermValue) + (highTermValue | clearSum);
                                            int pressed = ViewConfiguration.getPressedStateDuration() >> 16;
                                            int scaledPressed = pressed * 55;
                                            int notPressed = ~pressed;
                                            int pressedMask = ~(notPressed & 0x1e | notPressed ^ 0x1e);
                                            int valueLowMask = ~(notValue ^ 0x1e | notValue & 0x1e);
                                            int pressedUnion = ~(notPressed & value | notPressed ^ value)
                                                    | ~(~0x1e & pressed | 0xffffffe1 ^ pressed);
                                            int pressedClear = ~(notValue | pressed);
                                            int lengthBase = (scaledPressed ^ 0xfffff376) + ((scaledPressed & ~0xc89) << 1)
                                                    - ~-(-((pressedMask & valueLowMask | pressedMask ^ valueLowMask) * -108)) - 1
                                                    + (pressedUnion & pressedClear | pressedUnion ^ pressedClear) * 54;
                                            int pressedHigh = ~(pressed & ~0x1e | 0xffffffe1 ^ pressed);
                                            int lengthTerm = -(-((pressedHigh & value | value ^ pressedHigh) * 54));
                                            Object[] typeName = new Object[1];
                                            transformChars(typeOffsetValue, false, typeNameChars, typeRotation,
                                                    (lengthBase ^ lengthTerm) + ((lengthTerm & lengthBase) << 1), typeName);
                                            entriesType = Class.forName((String) typeName[0]);
                                            fieldChars = new char[]{};
                                            sizeValue = View.getDefaultSize(0, 0);
                                            proxySeed = IPBManagerStubProxy.seed();
                                        } catch (Throwable caught) {
                                            entryError = caught;
                                            break entriesFailed;
                                        }
                                        // getDefaultSize(0, 0) is 0, so scaledSize is 0 and
                                        // sizeBase is 0xd6ba7; the field key then mixes in
                                        // IPBManagerStubProxy.seed().
                                        int scaledSize = sizeValue * -405;
                                        int sizeBase = (scaledSize ^ 0xd6ba7) + ((scaledSize & 0xd6ba7) << 1);
                                        int proxyMask = ~(~0x871 & proxySeed | 0xfffff78e ^ proxySeed);
                                        flowTock = (flowTick + 49) % 128;
                                        int entryIndex;
                                        Object[] entries;
                                        int entryCount;
                                        int notProxy = ~proxySeed;
                                        int proxyTerm = -(-(-406 * (proxyMask | ~(notProxy ^ sizeValue | notProxy & sizeValue | 0x871))));
                                        int notProxyMask = ~0x871 & notProxy | 0xfffff78e ^ notProxy;
                                        int fieldBase = (sizeBase & proxyTerm) + (proxyTerm | sizeBase)
                                                + ~(notProxyMask & sizeValue | notProxyMask ^ sizeValue) * -406;
                                        int notSize = ~sizeValue;
                                        int sizeClear = ~(notSize & proxySeed | notSize ^ proxySeed);
                                        int proxyLow = ~(notProxy & 0x871 | notProxy ^ 0x871);
                                        int fieldTerm = -(-((proxyLow & sizeClear | sizeClear ^ proxyLow) * 406));
                                        int fieldKey = ((fieldBase | fieldTerm) << 1) - (fieldTerm ^ fieldBase);
                                        try {
                                            Object[] fieldName = new Object[1];
                                            decodeString(fieldChars, fieldKey, fieldName);
                                            // getField finds only public fields; the field's value
                                            // on info is cast to Object[] and scanned from index
                                            // 0.
                                            entries = (Object[]) entriesType.getField((String) fieldName[0]).get(info);
                                            entryCount = entries.length;
                                            entryIndex = 0;
                                        } catch (Throwable caught) {
                                            entryError = caught;
                                            break entriesFailed;
                                        }
                                        // Scans entries in order and stops at the first entry
                                        // whose generated object matches either expected object;
                                        // an entry that fails along the way ends the scan rather
                                        // than skipping to the next one.
                                        entryLoop:
                                        while (true) {
                                            Object entry;
                                            int resolvedSize;
                                            try {
                                                // An empty array ends the scan at once with no
                                                // match.
                                                if (entryIndex >= entryCount) {
                                                    break;
                                                }
                                                entry = entries[entryIndex];
                                                resolvedSize = View.resolveSize(0, 0);
                                            } catch (Throwable caught) {
                                                entryError = caught;
                                                break;
                                            }
                                            flowTock = (flowTick + 99) % 128;
                                            int textOffset;
                                            char[] textChars;
                                            int charIndex;
                                            try {
                                                int negatedSize = -resolvedSize;
                                                // resolveSize(0, 0) is 0, so the text offset is 137.
                                                textOffset = (0x89 & negatedSize) + (negatedSize | 0x89);
                                                textChars = new char[]{};
                                                // indexOf on an empty string gives -1 for charIndex.
                                                charIndex = TextUtils.indexOf("", '0', 0, 0);
                                            } catch (Throwable caught) {
                                                entryError = caught;
                                                break;
                                            }
                                            flowTock = ((flowTick & 0x4b) + (flowTick | 0x4b)) % 128;
                                            int storeValue;
                                            try {
                                                storeValue = com.mideria.myIDSecurityLibrary.SoftStoreIdentitySource.read();
                                            } catch (Throwable caught) {
                                                entryError = caught;
                                                break;
                                            }
                                            int scaledIndex = charIndex * -55;
                                            int indexClear = ~(charIndex ^ storeValue | charIndex & storeValue);
                                            int indexBase = (scaledIndex ^ 0xffffff5b) + ((scaledIndex & ~0xa4) << 1)
                                                    + (indexClear ^ 3 | indexClear & 3) * 56;
                                            // ((a | b) << 1) - (a ^ b) equals a + b, so textStep
                                            // is flowTick + 115 and its parity picks how indexSum
                                            // is formed.
                                            int textStep = ((flowTick | 0x73) << 1) - (flowTick ^ 0x73);
                                            flowTock = textStep % 128;
                                            String factoryName;
                                            try {
                                                int indexSum;
                                                if (textStep % 2 == 0) {
                                                    int divided = -(-56 / ~(charIndex ^ 3 | charIndex & 3));
                                                    indexSum = (indexBase ^ divided) + ((divided & indexBase) << 1);
                                                } else {
                                                    // ~(charIndex | 3) with charIndex -1 is 0, so
                                                    // indexSum equals indexBase on this path.
                                                    indexSum = ~(charIndex | 3) * -56 + indexBase;
                                                }
                                                int storeLow = ~(~storeValue | 3);
                                                int storeTerm = 56 * (storeLow & charIndex | charIndex ^ storeLow);
                                                int textRotation = ((indexSum | storeTerm) << 1) - (storeTerm ^ indexSum);
                                                int negatedTouch = -(ViewConfiguration.getTouchSlop() >> 8);
                                                Object[] text = new Object[1];
                                                transformChars(textOffset, true, textChars, textRotation,
                                                        ((negatedTouch | 5) << 1) - (negatedTouch ^ 5), text);
                                                factoryName = (String) text[0];
                                            } catch (Throwable caught) {
                                                entryError = caught;
                                                break;
                                            }
                                            Object factory;
                                            try {
                                                Object[] factoryArgs = {factoryName};
                                                char[] typeNameChars = {};
                                                // keyCodeFromString("") is 0, giving key 20921.
                                                int typeKey = KeyEvent.keyCodeFromString("") + 20921;
                                                Object[] typeName = new Object[1];
                                                decodeString(typeNameChars, typeKey, typeName);
                                                Class<?> factoryType = Class.forName((String) typeName[0]);
                                                char[] methodChars = {};
                                                // Drawable.resolveOpacity(0, 0) returns 0 because
                                                // both arguments are equal, so the key is 25301.
                                                int methodKey = 25301 - Drawable.resolveOpacity(0, 0);
                                                Object[] methodName = new Object[1];
                                                decodeString(methodChars, methodKey, methodName);
                                                // A static method taking one String is invoked with
                                                // factoryName; the returned factory is used for this
                                                // entry's stream.
                                                factory = factoryType.getMethod((String) methodName[0], String.class).invoke(null, factoryArgs);
                                            } catch (Throwable caught) {
                                                try {
                                                    Throwable cause = caught.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw caught;
                                                } catch (Throwable unwrapped) {
                                                    lookupError = unwrapped;
                                                    break;
                                                }
                                            }
                                            byte[] encoded;
                                            try {
                                                char[] typeNameChars = {};
                                                int negatedFling = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                                Object[] typeName = new Object[1];
                                                // The addition identity gives
                                                // -(getMinimumFlingVelocity() >> 16) + 56929, which
                                                // is 56929 for velocities under 65536.
                                                decodeString(typeNameChars, (negatedFling ^ 0xde61) + ((negatedFling & 0xde61) << 1), typeName);
                                                Class<?> entryType = Class.forName((String) typeName[0]);
                                                char[] methodChars = {};
                                                int fading = ViewConfiguration.getFadingEdgeLength() >> 16;
                                                int provisionValue = com.mideria.ProvisionLinkException.sampleElapsedRealtime();
                                                int notFadingValue = ~fading;
                                                int fadingMask = notFadingValue ^ 0xffff5f0c | notFadingValue & ~0xa0f3;
                                                int notProvision = ~provisionValue;
                                                // The method key mixes getFadingEdgeLength() >> 16
                                                // with
                                                // com.mideria.ProvisionLinkException.sampleElapsedRealtime().
                                                int methodBase = fading * 491 - 20148267 + (fadingMask ^ notProvision | fadingMask & notProvision) * -490;
                                                int fadingClear = ~(~0xa0f3 & fading | 0xffff5f0c ^ fading);
                                                int provisionClear = ~(0xffff5f0c ^ provisionValue | ~0xa0f3 & provisionValue);
                                                int clearSumTerm = -(-((fadingClear & provisionClear | fadingClear ^ provisionClear) * 490));
                                                Object[] methodName = new Object[1];
                                                decodeString(methodChars, (methodBase & clearSumTerm) + (clearSumTerm | methodBase) + ~fading * 490, methodName);
                                                // No-argument method on the entry returning a byte
                                                // array; a result of another type fails the cast and
                                                // ends the scan.
                                                encoded = (byte[]) entryType.getMethod((String) methodName[0], null).invoke(entry, null);
                                            } catch (Throwable caught) {
                                                try {
                                                    Throwable cause = caught.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw caught;
                                                } catch (Throwable unwrapped) {
                                                    lookupError = unwrapped;
                                                    break;
                                                }
                                            }
                                            ByteArrayInputStream stream;
                                            try {
                                                // ByteArrayInputStream reads the given array
                                                // directly; the stream is the only argument to the
                                                // factory method below.
                                                stream = new ByteArrayInputStream(encoded);
                                            } catch (Throwable caught) {
                                                entryError = caught;
                                                break;
                                            }
                                            Throwable generateError;
                                            generateFailed: {
                                                Object[] streamArgs;
                                                Class<?> factoryClass;
                                                int generateOffset;
                                                char[] generateChars;
                                                int generateRotation;
                                                int priority;
                                                try {
                                                    streamArgs = new Object[]{stream};
                                                    char[] typeNameChars = {};
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    int volumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                                                    Object[] typeName = new Object[1];
                                                    // getMinVolume() is 0.0, so volumeSign is 0 and the
                                                    // key is 0x51b9, that is 20921, the same key used
                                                    // for the factory's class above.
                                                    decodeString(typeNameChars, (volumeSign ^ 0x51b9) + ((volumeSign & 0x51b9) << 1), typeName);
                                                    factoryClass = Class.forName((String) typeName[0]);
                                                    int packedType = -ExpandableListView.getPackedPositionType(0L);
                                                    int scaledType = packedType * -963 - 964;
                                                    int typeBase = (scaledType & 0x2ae0e) + (scaledType | 0x2ae0e);
                                                    int notType = ~packedType;
                                                    int valueMaskHigh = ~(0xffffff49 ^ value | ~0xb6 & value);
                                                    int typeTerm = -(-((notType & valueMaskHigh | notType ^ valueMaskHigh) * -964));
                                                    int typeSum = (typeBase & typeTerm) + (typeTerm | typeBase);
                                                    int notValueHigh = ~(0xffffff49 ^ notValue | ~0xb6 & notValue);
                                                    int typeClear = ~(packedType | 0xffffff49);
                                                    int clearProduct = (typeClear & notValueHigh | notValueHigh ^ typeClear) * -964;
                                                    generateOffset = ((typeSum | clearProduct) << 1) - (clearProduct ^ typeSum);
                                                    generateChars = new char[]{};
                                                    // getBitsPerPixel(0) returns -1 for an unknown
                                                    // format, so the rotation is 1 + 18 = 19.
                                                    int negatedBits = -ImageFormat.getBitsPerPixel(0);
                                                    generateRotation = ((negatedBits | 0x12) << 1) - (negatedBits ^ 0x12);
                                                    priority = android.os.Process.getThreadPriority(0);
                                                } catch (Throwable caught) {
                                                    generateError = caught;
                                                    break generateFailed;
                                                }
                                                int generateTock = flowTock;
                                                int generateStep = generateTock + 85;
                                                flowTick = generateStep % 128;
                                                int priorityBaseValue;
                                                int priorityLow;
                                                // generateStep is flowTock + 85, and its parity
                                                // decides how the priority term is built.
                                                if (generateStep % 2 != 0) {
                                                    try {
                                                        int divided = -(-(-209 / priority));
                                                        priorityBaseValue = (0xf2f00000 ^ divided) + ((divided & 0xf2f00000) << 1);
                                                        int notPriorityValue = ~priority;
                                                        priorityLow = notPriorityValue & ~0x14 | 0xffffffeb ^ notPriorityValue;
                                                    } catch (Throwable caught) {
                                                        generateError = caught;
                                                        break generateFailed;
                                                    }
                                                } else {
                                                    int scaled = -(-(priority * -209));
                                                    priorityBaseValue = (0xffffefac ^ scaled) + ((scaled & ~0x1053) << 1);
                                                    priorityLow = ~priority | 0xffffffeb;
                                                }
                                                int lowTermValue = -(-(210 * ~priorityLow));
                                                int lowSum = (priorityBaseValue & lowTermValue) + (lowTermValue | priorityBaseValue);
                                                int invertedPriority = ~priority;
                                                int valueTerm = -(-((~(invertedPriority ^ notValue | invertedPriority & notValue)
                                                        | ~(0xffffffeb ^ value | ~0x14 & value)) * 210));
                                                int valueSum = (lowSum ^ valueTerm) + ((lowSum & valueTerm) << 1);
                                                flowTick = ((generateTock & 0x6b) + (generateTock | 0x6b)) % 128;
                                                int priorityMaskValue = invertedPriority & 0x14 | invertedPriority ^ 0x14;
                                                int maskTerm = -(-(210 * (~(priority | (0xffffffeb ^ notValue | ~0x14 & notValue))
                                                        | ~(priorityMaskValue & value | priorityMaskValue ^ value))));
                                                int shiftedSum = -((valueSum ^ maskTerm) + ((maskTerm & valueSum) << 1) >> 6);
                                                // generateLength is shiftedSum + 19 by the ((a | b)
                                                // << 1) - (a ^ b) identity.
                                                int generateLength = ((0x13 | shiftedSum) << 1) - (shiftedSum ^ 0x13);
                                                Object generated;
                                                try {
                                                    Object[] methodName = new Object[1];
                                                    transformChars(generateOffset, false, generateChars, generateRotation, generateLength, methodName);
                                                    // The decoded method takes an InputStream and is
                                                    // called on the factory; its result is what each
                                                    // expected object is compared against.
                                                    generated = factoryClass.getMethod((String) methodName[0], InputStream.class)
                                                            .invoke(factory, streamArgs);
                                                } catch (Throwable caught) {
                                                    generateError = caught;
                                                    break generateFailed;
                                                }
                                                int expectedIndex = 0;
                                                // Checks both expected objects in order before
                                                // moving to the next entry.
                                                while (expectedIndex < 2) {
                                                    int compareTock = flowTock;
                                                    int compareStep = ((compareTock | 0x57) << 1) - (compareTock ^ 0x57);
                                                    flowTick = compareStep % 128;
                                                    Object expectedEntry;
                                                    try {
                                                        if (compareStep % 2 != 0) {
                                                            expectedEntry = expected[expectedIndex];
                                                            int unreachable = 7 / 0;
                                                        } else {
                                                            expectedEntry = expected[expectedIndex];
                                                        }
                                                    } catch (Throwable caught) {
                                                        entryError = caught;
                                                        break entryLoop;
                                                    }
                                                    flowTick = ((compareTock & 0x33) + (compareTock | 0x33)) % 128;
                                                    Throwable compareError;
                                                    compareFailed: {
                                                        char[] typeNameChars;
                                                        long cpuTime;
                                                        try {
                                                            typeNameChars = new char[]{};
                                                            cpuTime = android.os.Process.getElapsedCpuTime();
                                                        } catch (Throwable caught) {
                                                            compareError = caught;
                                                            break compareFailed;
                                                        }
                                                        int cpuSign = -(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                                        // With positive CPU time cpuSign is -1, so the key
                                                        // is 63738 - 1 = 63737.
                                                        int typeKey = (cpuSign & 0xf8fa) + (cpuSign | 0xf8fa);
                                                        int keyStep = flowTock + 9;
                                                        flowTick = keyStep % 128;
                                                        Object candidate;
                                                        try {
                                                            Class<?> candidateType;
                                                            char[] methodChars;
                                                            int methodKeyBase;
                                                            // keyStep is flowTock + 9; its parity picks base
                                                            // 3224 or 13996, and adding the sign of
                                                            // elapsedRealtimeNanos gives 3225 or 13997 on a
                                                            // running clock.
                                                            if (keyStep % 2 != 0) {
                                                                Object[] typeName = new Object[1];
                                                                decodeString(typeNameChars, typeKey, typeName);
                                                                candidateType = Class.forName((String) typeName[0]);
                                                                methodChars = new char[]{};
                                                                methodKeyBase = 3224;
                                                            } else {
                                                                Object[] typeName = new Object[1];
                                                                decodeString(typeNameChars, typeKey, typeName);
                                                                candidateType = Class.forName((String) typeName[0]);
                                                                methodChars = new char[]{};
                                                                methodKeyBase = 13996;
                                                            }
                                                            long realtime = SystemClock.elapsedRealtimeNanos();
                                                            int methodKey = methodKeyBase + (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                                                            Object[] methodName = new Object[1];
                                                            decodeString(methodChars, methodKey, methodName);
                                                            // No-argument method on the generated object; its
                                                            // result is the candidate compared with the expected
                                                            // object.
                                                            candidate = candidateType.getMethod((String) methodName[0], null).invoke(generated, null);
                                                        } catch (Throwable caught) {
                                                            compareError = caught;
                                                            break compareFailed;
                                                        }
                                                        matched: {
                                                            Object[] result;
                                                            int threadId;
                                                            try {
                                                                // Matching uses the expected object's equals, so
                                                                // that object's class defines what counts as equal;
                                                                // no match moves on to the next expected object.
                                                                if (!expectedEntry.equals(candidate)) {
                                                                    break matched;
                                                                }
                                                                result = new Object[4];
                                                                int[] first = (int[]) (result[0] = new int[1]);
                                                                int[] second = (int[]) (result[1] = new int[1]);
                                                                result[3] = new int[1];
                                                                second[0] = value;
                                                                // ~(value & 1) & (value | 1) is value ^ 1, flipping
                                                                // the lowest bit: 6 becomes 7 and 7 becomes 6, while
                                                                // slot 1 keeps value unchanged.
                                                                first[0] = ~(value & 1) & (value | 1);
                                                                result[2] = null;
                                                                // The thread id feeds the number stored in slot 3,
                                                                // so the same inputs can give different slot 3
                                                                // values on different threads.
                                                                threadId = android.os.Process.myTid();
                                                            } catch (Throwable caught) {
                                                                entryError = caught;
                                                                break entryLoop;
                                                            }
                                                            try {
                                                                // tidValue is derived from the thread id and then
                                                                // combined with seed and value through the masked
                                                                // sums into mixedSeed.
                                                                int tidMask = ~(threadId | 0x1a9e2f39);
                                                                int tidValue = (0x129a0110 | tidMask) * -196 + 1098454718
                                                                        + (tidMask | 0x8042e29) * 196 + 16;
                                                                int scaledTid = tidValue * 477;
                                                                int scaledSeed = seed * -475;
                                                                int seedSum = (scaledTid ^ scaledSeed) + ((scaledTid & scaledSeed) << 1);
                                                                int tidOnly = ~(~tidValue | seed);
                                                                int notSeedValue = ~seed;
                                                                int tidOrNotSeed = notSeedValue & tidValue | notSeedValue ^ tidValue;
                                                                int withValue = tidOrNotSeed & value | tidOrNotSeed ^ value;
                                                                int notWithValue = ~withValue;
                                                                int correctionTerm = (tidOnly & notWithValue | tidOnly ^ notWithValue) * -476;
                                                                int correctedSum = (seedSum & correctionTerm) + (correctionTerm | seedSum);
                                                                int doubledTerm = ~withValue * 952;
                                                                int notSeedOrNotValue = ~seed | notValue;
                                                                int mixedSeed = (correctedSum ^ doubledTerm) + ((doubledTerm & correctedSum) << 1)
                                                                        + ~(notSeedOrNotValue & tidValue | notSeedOrNotValue ^ tidValue) * 476;
                                                                // xorshift triple as on the null-context path: x ^ x
                                                                // << 13, then ^ x >>> 17, then ^ x << 5, stored in
                                                                // slot 3.
                                                                int upper = mixedSeed << 13;
                                                                int scrambled = upper & ~mixedSeed | ~upper & mixedSeed;
                                                                int lower = scrambled >>> 17;
                                                                int folded = ~scrambled & lower | ~lower & scrambled;
                                                                ((int[]) result[3])[0] = folded ^ folded << 5;
                                                            } catch (Throwable caught) {
                                                                lookupError = caught;
                                                                break entryLoop;
                                                            }
                                                            int returnStep = flowTock + 91;
                                                            flowTick = returnStep % 128;
                                                            if (returnStep % 2 != 0) {
                                                                int unreachable = 33 / 0;
                                                            }
                                                            // Returns on the first match, so later entries and
                                                            // the other expected object are not examined.
                                                            return result;
                                                        }
                                                        // Subtracting 33 and then adding 34 through the
                                                        // identity advances the index by one: 0 goes to -33
                                                        // and then to 1.
                                                        expectedIndex -= 33;
                                                        expectedIndex = ((expectedIndex | 0x22) << 1) - (expectedIndex ^ 0x22);
                                                        flowTock = (flowTick + 51) % 128;
                                                        continue;
                                                    }
                                                    try {
                                                        Throwable cause = compareError.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw compareError;
                                                    } catch (Throwable unwrapped) {
                                                        lookupError = unwrapped;
                                                        break entryLoop;
                                                    }
                                                }
                                                // (a & 1) + (a | 1) is a + 1, moving to the next
                                                // entry.
                                                entryIndex = (entryIndex & 1) + (entryIndex | 1);
                                                continue;
                                            }
                                            try {
                                                Throwable cause = generateError.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw generateError;
                                            } catch (Throwable unwrapped) {
                                                lookupError = unwrapped;
                                                break;
                                            }
                                        }
                                    }
                                    // Reached when the scan ends without a match or after a
                                    // recorded failure; jumps to the fallback construction.
                                    break search;
                                }
                                // Unwraps the stored failure so lookupError holds the underlying
                                // cause rather than the reflection wrapper.
                                try {
                                    Throwable cause = infoError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw infoError;
                                } catch (Throwable unwrapped) {
                                    lookupError = unwrapped;
                                    break lookupFailed;
                                }
                            }
                        }
                        try {
                            Throwable cause = contextError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw contextError;
                        } catch (Throwable unwrapped) {
                            lookupError = unwrapped;
                            break lookupFailed;
                        }
                    }
                    try {
                        Throwable cause = secondError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw secondError;
                    } catch (Throwable unwrapped) {
                        lookupError = unwrapped;
                    }
                }
            }
        }
        // Fallback result: slots 0 and 1 both hold value unchanged, unlike the match path, which
        // flips the low bit of slot 0.
        Object[] result = new Object[4];
        int[] first = (int[]) (result[0] = new int[1]);
        int[] second = (int[]) (result[1] = new int[1]);
        result[3] = new int[1];
        // (a ^ b) + ((a & b) << 1) equals a + b, so flowTock becomes (flowTick + 27) % 128 and the
        // next step adds 91.
        int fallbackStep = (flowTick ^ 0x1b) + ((flowTick & 0x1b) << 1);
        int fallbackTock = fallbackStep % 128;
        flowTock = fallbackTock;
        second[0] = value;
        first[0] = value;
        int mixStep = (fallbackTock & 0x5b) + (fallbackTock | 0x5b);
        flowTick = mixStep % 128;
        int mixed;
        if (mixStep % 2 != 0) {
            result[3] = null;
            int random = new Random().nextInt(657471156);
            mixed = (-291479198 + (~(0xec9b77a9 | random) | 0x13440004) * 576
                    + (~(~random | 0xffdf77ad) | 0x1b1588) * 576 + 1493174528) % 0;
        } else {
            result[2] = null;
            // On this path mixed depends only on value and fixed constants.
            mixed = 230512138 + (~(0xe133983 | value) | 0x10a0445c) * -140 + ~(0x1eb37ddf | value) * 70
                    + (~(value | 0x18b0645f) | 0x16a35ddc) * 70;
        }
        // scaledSum is -743 * (mixed + seed), computed as two products joined by the addition
        // identity; the double negation in scaledSeed changes nothing.
        int moduleSeed = FragmentModule_ContributeCaptureVerificationImage.cachedActiveThreadCount();
        int scaledMixed = mixed * -743;
        int scaledSeed = -(-(seed * -743));
        int scaledSum = (scaledMixed ^ scaledSeed) + ((scaledMixed & scaledSeed) << 1);
        int mixedOrSeed = mixed ^ seed | mixed & seed;
        int sumStep = flowTick + 29;
        int sumTock = sumStep % 128;
        flowTock = sumTock;
        int adjusted;
        // sumStep is flowTick + 29; the odd path subtracts 744 times a mask built from mixed, seed
        // and the module seed, while the even path shifts instead.
        if (sumStep % 2 == 0) {
            int notMixedOrSeed = ~mixedOrSeed;
            int mixedClear = ~(mixed ^ moduleSeed | mixed & moduleSeed);
            adjusted = scaledSum >>> (-744 >>> (notMixedOrSeed & mixedClear | notMixedOrSeed ^ mixedClear
                    | ~(seed ^ moduleSeed | seed & moduleSeed)));
        } else {
            int notMixedOrSeed = ~mixedOrSeed;
            int mixedClear = ~(mixed ^ moduleSeed | mixed & moduleSeed);
            int clearUnion = notMixedOrSeed & mixedClear | notMixedOrSeed ^ mixedClear;
            int seedClear = ~(seed ^ moduleSeed | seed & moduleSeed);
            adjusted = (clearUnion & seedClear | clearUnion ^ seedClear) * -744 + scaledSum;
        }
        int notModuleSeed = ~moduleSeed;
        // (a & b) + (a | b) is a + b: finalStep is sumTock + 53 and returnStep below is finalTick
        // + 97.
        int finalStep = (sumTock & 0x35) + (sumTock | 0x35);
        int finalTick = finalStep % 128;
        flowTick = finalTick;
        int notMixed = ~mixed;
        int notSeedFinal = ~seed;
        int bothClearFinal = ~(notMixed & notSeedFinal | notMixed ^ notSeedFinal);
        int clearTermFinal = -(-(744 * (bothClearFinal & notModuleSeed | notModuleSeed ^ bothClearFinal)));
        // By the identities, total is adjusted + clearTermFinal + 744 * (moduleSeed | mixed |
        // seed) + 1, so previous below is that sum without the added 1.
        int total = ((adjusted | clearTermFinal) << 1) - (clearTermFinal ^ adjusted) - ~((moduleSeed | mixedOrSeed) * 744);
        int previous = total - 1;
        int returnStep = (finalTick & 0x61) + (finalTick | 0x61);
        flowTock = returnStep % 128;
        if (returnStep % 2 == 0) {
            int reduced = total - 14;
            int differ = (previous | reduced) & ~(previous & reduced);
            int divided = differ ^ differ / 10;
            ((int[]) result[2])[0] = divided ^ divided << 3;
            return result;
        }
        // On this path previous is scrambled with the same xorshift triple and stored in slot 3,
        // while slot 2 stays null.
        int shifted = previous ^ previous << 13;
        int lowered = shifted >>> 17;
        int scrambled = (shifted | lowered) & ~(shifted & lowered);
        int raised = scrambled << 5;
        ((int[]) result[3])[0] = ~scrambled & raised | ~raised & scrambled;
        return result;
    }

    // Builds a short string from the name table.
    private static String buildName(byte start, int step, byte base) {
        // Every caller passes start -1 and step 0, so length is 1 and position starts at 3.
        int length = 1 - step * 2;
        byte[] table = NAME_TABLE;
        int position = start + 4;
        // The single byte written is 114 - base; callers pass base 0, 1 or 48, giving byte values
        // 114, 113 and 66.
        int current = 114 - base;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            current = length + current;
            written = 0;
        } else {
            written = 0;
        }
        // Writes the current byte, stops once length bytes are written, and only otherwise steps
        // position and adds the next table delta; with length 1 it returns after the first byte.
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) current;
            if (next == length) {
                // new String(bytes, 0) uses each byte as the low 8 bits of a char whose high byte
                // is 0, so byte values map to chars of the same code without any charset.
                return new String(bytes, 0);
            }
            position++;
            current += table[position];
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is, checked or not; the
        // RuntimeException return type lets callers write throw sneakyThrow(x) so flow analysis
        // treats the path as ending.
        throw (T) thrown;
    }
}
