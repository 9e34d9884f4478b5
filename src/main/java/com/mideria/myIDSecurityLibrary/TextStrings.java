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

import internal.CharCipherState;
import internal.LongCipherState;
import internal.MethodCache;

public final  class TextStrings {
    private static char[] encodedChars;
    private static long keySeed;
    private static final byte[] EMPTY_BYTES = new byte[] {};
    private static final int seedModulus;
    private static int stateA;
    private static int stateB;
    private static final byte[] ENCODED_DATA;
    private static final int KEY_MASK;
    private static int initCounterA;
    private static int initCounterB;
    private static int readShift;
    private static int writeShift;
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
        initState();
        keyValue = -1930062728;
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
    private static void decryptString(int offset, int length, char key, Object[] out) {
        try {
            int modCheck = 2 % 2;
            LongCipherState state = new LongCipherState();
            long[] decoded = new long[length];
            state.index = 0;
            int startCounter = stateA + 9;
            stateB = startCounter % 128;
            int startParity = startCounter % 2;
            while (state.index < length) {
                int position = state.index;
                char encoded = encodedChars[offset + position];
                Throwable error;
                failed: {
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.lookup(648081927);
                        if (method == null) {
                            int start = 414 - TextUtils.getTrimmedLength("");
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int count = 18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(start, count, seed, 1102300725, false,
                                    decodeString(first, second, (byte) (second | 0x38)), new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    long positionValue = position;
                    long seedValue = keySeed;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seedValue;
                        args[1] = positionValue;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(16836517);
                        if (method == null) {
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
                    decoded[position] = result;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-277636701);
                        if (method == null) {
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
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] chars = new char[length];
            state.index = 0;
            int copyCounter = stateB + 93;
            stateA = copyCounter % 128;
            int copyParity = copyCounter % 2;
            while (state.index < length) {
                int loopCounter = stateB + 83;
                stateA = loopCounter % 128;
                int loopParity = loopCounter % 2;
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-277636701);
                    if (method == null) {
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
            String text = new String(chars);
            int endCounter = stateA + 99;
            stateB = endCounter % 128;
            int endParity = endCounter % 2;
            out[0] = text;
        } catch (Throwable undeclared) {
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
            CharCipherState state = new CharCipherState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable error;
            failed: while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    }
                    if (reverse) {
                        int reverseCounter = stateA + 13;
                        stateB = reverseCounter % 128;
                        int reverseParity = reverseCounter % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(-45872333);
                                if (method == null) {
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
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int counter = stateB + 93;
                stateA = counter % 128;
                int parity = counter % 2;
                state.current = input[state.index];
                chars[state.index] = (char) (shift + state.current);
                int position = state.index;
                char value = chars[position];
                int key = keyValue;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = MethodCache.lookup(1854787122);
                    if (method == null) {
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
                chars[position] = mixed;
                try {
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
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
