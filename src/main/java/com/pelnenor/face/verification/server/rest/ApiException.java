/*
 * Defines a checked exception that can carry an int code, a map from names to lists of strings and
 * a body string alongside the usual message and cause, plus two private static helpers that build
 * strings from chars. The static initializer runs initKeys first, so keyChars and writeSeed are
 * set before decodeString can read them. Both helpers do their per-character work through methods
 * fetched from MethodResolver, first by a numeric id and, when that lookup returns null, through a
 * resolve call whose arguments are built from platform calls. Both helpers also advance the shared
 * sequenceA and sequenceB counters, whose parity picks between branches inside them.
 */
package com.pelnenor.face.verification.server.rest;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import biometry.DecodeCounter;
import support.MethodResolver;
import biometry.TransformCounter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Each detailed constructor delegates to the five-argument one; the simpler constructors leave
 * code at 0 and the headers and body at null.
 */
public class ApiException extends Exception {
    /**
     * Char table read by decodeString at offset + position or at offset << position; filled once
     * by initKeys.
     */
    private static char[] keyChars;
    /**
     * Passed as the third argument to the per-character decode method for every position in
     * decodeString.
     */
    private static long writeSeed;
    private static final byte[] decodeKeys = new byte[]{};
    /**
     * Its only use is keyOffset + 3, which is 56, as the first argument to decodeName.
     */
    private static final int keyOffset = 53;
    /**
     * sequenceA and sequenceB stay within 0..127: each update adds a constant to one counter and
     * stores the sum modulo 128 in the other, and the parity of that sum picks a branch.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static final byte[] dataBytes = new byte[]{};
    private static final int dataOffset = 49;
    private static int initA = 0;
    private static int initB = 1;
    private static int initC = 0;
    private static int initD = 1;
    /**
     * Second argument to the per-character mapping method in transformChars; assigned in the
     * static block after initKeys.
     */
    private static int transformKey;
    /**
     * Stays 0 unless a constructor taking a code sets it.
     */
    private int code = 0;
    /**
     * Holds the map reference as passed in; null when built without one.
     */
    private Map<String, List<String>> responseHeaders = null;
    private String responseBody = null;

    static {
        // Must run before anything reads keyChars or writeSeed.
        initKeys();
        transformKey = -1930062752;
        // With initA at 0, step is 75, so initB becomes 75.
        int step = initA + 75;
        initB = step % 128;
        int parity = step % 2;
    }

    // Unpacks the char table from its ISO-8859-1 byte form and sets the seed.
    static void initKeys() {
        try {
            // get copies exactly 1958 chars, so the byte array must hold at least 3916 bytes, two
            // per char in ByteBuffer's default big-endian order.
            char[] chars = new char[1958];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1958);
            ApiException.keyChars = chars;
            writeSeed = -3623202947393476347L;
        } catch (Throwable throwable) {
            // Wrapped as unchecked so it can leave the static initializer, where the JVM reports
            // it as an ExceptionInInitializerError and the class fails to initialize.
            throw new RuntimeException(throwable);
        }
    }

    public ApiException() {}

    public ApiException(String message) {
        super(message);
    }
    
    public ApiException(Throwable throwable) {
        super(throwable);
    }
    
    /**
     * Every constructor that records a code, headers or body ends up here, so new fields belong
     * here too.
     */
    public ApiException(String message, Throwable throwable, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message, throwable);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public ApiException(String message, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        // The cast selects the five-argument constructor and records no cause.
        this(message, (Throwable) null, code, responseHeaders, responseBody);
    }

    public ApiException(String message, Throwable throwable, int code, Map<String, List<String>> responseHeaders) {
        // Leaves responseBody null.
        this(message, throwable, code, responseHeaders, null);
    }

    // Decodes length chars of keyChars starting at offset through reflectively resolved helpers; result goes to output[0].
    private static void decodeString(int offset, int length, char xor, Object[] output) {
        // Wraps the whole body so any Throwable, checked or not, can be rethrown through
        // sneakyThrow without a throws clause.
        try {
            int unused = 2 % 2;
            // The loops never change counter.index themselves; progress depends on the method
            // invoked with the counter as both arguments.
            DecodeCounter counter = new DecodeCounter();
            // Holds one decoded long per position; the second loop narrows them to chars.
            long[] longBuf = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                // Example: with sequenceB at 1, step is 98, so sequenceA becomes 98 and the even
                // step takes the offset + position branch.
                int step = sequenceB + 97;
                sequenceA = step % 128;
                Throwable error;
                failed: {
                    if (step % 2 != 0) {
                        int position = counter.index;
                        // The index here is offset shifted left by position, e.g. offset 3 at
                        // position 2 reads index 12, where the other branch reads 5.
                        char keyChar = keyChars[offset << position];
                        long charCode;
                        try {
                            Object[] args = {(int) keyChar};
                            // Cached lookup by id; only when it yields null is the method resolved
                            // from computed arguments.
                            Object method = MethodResolver.lookup(648081927);
                            if (method == null) {
                                // Color.argb(0, 0, 0, 0) is 0, so codeStart is 414.
                                int codeStart = 414 - Color.argb(0, 0, 0, 0);
                                int codeLength = View.resolveSize(0, 0) + 17;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char codeKey = (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte nameFirst = (byte) (keyOffset + 3);
                                byte nameSecond = (byte) 0;
                                method = MethodResolver.resolve(codeStart, codeLength, codeKey, 1102300725, false,
                                        decodeName(nameFirst, nameSecond, (byte) nameSecond), new Class[]{int.class});
                            }
                            // The invoked method must return a Long; a different type fails the
                            // cast, which is caught and rethrown below.
                            charCode = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            // Jumps past the rest of the branch to the rethrow block at the end of
                            // the loop body.
                            break failed;
                        }
                        long positionValue = position;
                        long seed = writeSeed;
                        long decoded;
                        try {
                            // Argument order is charCode, position, seed, xor, matching the
                            // parameter types long, long, long, int.
                            Object[] args = new Object[4];
                            args[3] = (int) xor;
                            args[2] = seed;
                            args[1] = positionValue;
                            args[0] = charCode;
                            Object method = MethodResolver.lookup(16836517);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodResolver.resolve(173
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        TextUtils.indexOf("", '0') + 18,
                                        (char) (TextUtils.lastIndexOf("", '0') + 12819), 1712575383, false, "",
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        // Stored before the counter is advanced, so each position is written once.
                        longBuf[position] = decoded;
                        try {
                            Object[] args = {counter, counter};
                            Object method = MethodResolver.lookup(-277636701);
                            if (method == null) {
                                int codeStart = 264 - (android.os.Process.myPid() >> 22);
                                int codeLength = 14 - TextUtils.indexOf("", "");
                                char codeKey = (char) Color.red(0);
                                byte nameFirst = (byte) 3;
                                byte nameSecond = (byte) (nameFirst - 3);
                                method = MethodResolver.resolve(codeStart, codeLength, codeKey, -2006930031, false,
                                        decodeName(nameFirst, nameSecond, (byte) nameSecond),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Skips the rethrow block, so control reaches the code after the
                            // labeled block only when a step failed.
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    } else {
                        int position = counter.index;
                        // Same steps as the other branch, but reading keyChars at offset +
                        // position.
                        char keyChar = keyChars[offset + position];
                        long charCode;
                        try {
                            Object[] args = {(int) keyChar};
                            Object method = MethodResolver.lookup(648081927);
                            if (method == null) {
                                int codeStart = TextUtils.indexOf("", "", 0) + 414;
                                int codeLength = AndroidCharacter.getMirror('0') - 31;
                                char codeKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                byte nameFirst = (byte) (keyOffset + 3);
                                byte nameSecond = (byte) 0;
                                method = MethodResolver.resolve(codeStart, codeLength, codeKey, 1102300725, false,
                                        decodeName(nameFirst, nameSecond, (byte) nameSecond), new Class[]{int.class});
                            }
                            charCode = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        long positionValue = position;
                        long seed = writeSeed;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) xor;
                            args[2] = seed;
                            args[1] = positionValue;
                            args[0] = charCode;
                            Object method = MethodResolver.lookup(16836517);
                            if (method == null) {
                                method = MethodResolver.resolve(MotionEvent.axisFromString("") + 174,
                                        17 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (12818 - TextUtils.indexOf("", "", 0)), 1712575383, false, "",
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            // Same decode method id as in the other branch, so both branches share
                            // one cached lookup.
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        longBuf[position] = decoded;
                        try {
                            Object[] args = {counter, counter};
                            Object method = MethodResolver.lookup(-277636701);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int codeStart = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 265;
                                int codeLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 14;
                                char codeKey = (char) (TextUtils.indexOf("", '0') + 1);
                                byte nameFirst = (byte) 3;
                                byte nameSecond = (byte) (nameFirst - 3);
                                method = MethodResolver.resolve(codeStart, codeLength, codeKey, -2006930031, false,
                                        decodeName(nameFirst, nameSecond, (byte) nameSecond),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // As in the other branch, a successful advance skips the error
                            // handling.
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                }
                // Reflection wraps errors from the invoked method in InvocationTargetException;
                // rethrowing the cause surfaces the original error, otherwise the reflection error
                // itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Second pass keeps the low 16 bits of each decoded long, e.g. 0x10041 becomes 'A'.
            char[] charBuf = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                // Advanced by the same counter method as the first loop.
                charBuf[counter.index] = (char) (int) longBuf[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodResolver.lookup(-277636701);
                    if (method == null) {
                        int codeStart = 264 - Gravity.getAbsoluteGravity(0, 0);
                        int codeLength = 14 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char codeKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte nameFirst = (byte) 3;
                        byte nameSecond = (byte) (nameFirst - 3);
                        method = MethodResolver.resolve(codeStart, codeLength, codeKey, -2006930031, false,
                                decodeName(nameFirst, nameSecond, (byte) nameSecond),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = sequenceA + 25;
                sequenceB = step % 128;
                int parity = step % 2;
            }
            String s = new String(charBuf);
            int step = sequenceA + 27;
            sequenceB = step % 128;
            int parity = step % 2;
            // The method returns void, so the caller reads the string from output[0] and must pass
            // an array of length one or more.
            output[0] = s;
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable unchanged, including checked ones.
            throw sneakyThrow(undeclared);
        }
    }

    // Shifts, maps, rotates and optionally reverses numChars chars of input; result goes to output[0].
    private static void transformChars(int numChars, boolean reverse, int xor, int shift, char[] input, Object[] output) {
        try {
            int unused = 2 % 2;
            // l.index drives every loop here and is advanced only by the method invoked with l as
            // both arguments.
            TransformCounter l = new TransformCounter();
            char[] result = new char[numChars];
            l.index = 0;
            // Both parities continue the same way; only sequenceB changes.
            int step = sequenceA + 23;
            sequenceB = step % 128;
            if (step % 2 == 0) {
                int ignored = 5 % 5;
            }
            while (l.index < numChars) {
                l.sourceChar = input[l.index];
                // Adds xor to each input char, wrapping modulo 65536 by the char cast, e.g. xor 5
                // turns 'a' (97) into 'f' (102).
                result[l.index] = (char) (xor + l.sourceChar);
                int position = l.index;
                char current = result[position];
                // Each shifted char and transformKey go to the mapping method, whose Character
                // result replaces the char in place.
                int key = transformKey;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = MethodResolver.lookup(1854787122);
                    if (method == null) {
                        method = MethodResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 83,
                                (android.os.Process.myPid() >> 22) + 22,
                                (char) (android.os.Process.getGidForName("") + 33534), 161413632, false, "",
                                new Class[]{int.class, int.class});
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = mapped;
                try {
                    Object[] args = {l, l};
                    Object method = MethodResolver.lookup(-45872333);
                    if (method == null) {
                        int codeStart = (ViewConfiguration.getEdgeSlop() >> 16) + 431;
                        int codeLength = 9 - (ViewConfiguration.getTapTimeout() >> 16);
                        char codeKey = (char) (TextUtils.lastIndexOf("", '0') + 34432);
                        byte nameFirst = (byte) 0;
                        byte nameSecond = (byte) nameFirst;
                        method = MethodResolver.resolve(codeStart, codeLength, codeKey, -1705558271, false,
                                decodeName(nameFirst, nameSecond, (byte) nameSecond),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by shift, e.g. "abcde" with shift 2 becomes "cdeab"; shift must not
            // exceed numChars or arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                int shiftStep = sequenceA + 43;
                sequenceB = shiftStep % 128;
                int parity = shiftStep % 2;
                l.shift = shift;
                char[] temp = new char[numChars];
                // Copies first so the two overlapping moves below read unmodified chars.
                System.arraycopy(result, 0, temp, 0, numChars);
                System.arraycopy(temp, 0, result, numChars - l.shift, l.shift);
                System.arraycopy(temp, l.shift, result, 0, numChars - l.shift);
            }
            // The parity of reverseStep picks the start index, 1 when even and 0 when odd.
            if (reverse) {
                int reverseStep = sequenceA + 35;
                sequenceB = reverseStep % 128;
                char[] temp;
                if (reverseStep % 2 == 0) {
                    temp = new char[numChars];
                    l.index = 1;
                } else {
                    temp = new char[numChars];
                    l.index = 0;
                }
                while (l.index < numChars) {
                    // Writes position i from position numChars - 1 - i, e.g. "cdeab" yields
                    // "baedc" when starting at 0.
                    temp[l.index] = result[numChars - l.index - 1];
                    try {
                        Object[] args = {l, l};
                        Object method = MethodResolver.lookup(-45872333);
                        if (method == null) {
                            int codeStart = 431 - TextUtils.getTrimmedLength("");
                            int codeLength = (ViewConfiguration.getTapTimeout() >> 16) + 9;
                            char codeKey = (char) (34431 - Color.green(0));
                            byte nameFirst = (byte) 0;
                            byte nameSecond = (byte) nameFirst;
                            method = MethodResolver.resolve(codeStart, codeLength, codeKey, -1705558271, false,
                                    decodeName(nameFirst, nameSecond, (byte) nameSecond),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The reversed buffer replaces result, so the rotation above is reversed along
                // with the chars.
                result = temp;
            }
            String s = new String(result);
            int endStep = sequenceB + 45;
            sequenceA = endStep % 128;
            int parity = endStep % 2;
            // Result is handed back through output[0], as in decodeString.
            output[0] = s;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Throws for every argument, so any fallback that builds its name with decodeName stops with
     * IllegalStateException before MethodResolver.resolve runs; fallbacks passing "" do not call
     * it.
     */
    private static String decodeName(byte first, byte second, byte third) {
        throw new IllegalStateException("hidden string table is empty");
    }

    /**
     * The cast to T is erased at run time, so the Throwable is thrown as-is without callers
     * declaring it; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
