/*
 * Wraps a task so that call() submits a stored Callable, wrapped with its options in a
 * ScopedCallable, to an adapter's executor and returns the resulting Future. The static helpers
 * build strings at run time: readFieldSlotIndex passes a char table through methods looked up by
 * reflection, then slices, rotates, reverses and shifts it; decodeString and decodeFromBytes build
 * strings from running sums over byte tables. computeCheckResult uses these strings to reach
 * classes, methods, fields and static getters by reflection. It tests the context, set membership,
 * the SDK level and looked-up values, and returns an array that holds the passed value (possibly
 * XORed with a constant), the original value, null and a shift-xor mix of the seed. The static
 * counters are kept below 128 by `% 128` updates, and the parity of intermediate sums picks
 * branches, so earlier calls can change which path a later call takes.
 */
package o;

import support.ReflectionCache;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import kw.gov.paci.PACIMobileID.fragments.about.CaptureMaleFemaleGif;

public final class AndroidUICertDialogRunnable1 implements Callable {
    /**
     * Byte table that decodeString walks by a running index. Its length is also used as a key byte
     * in readFieldSlotIndex.
     */
    private static final byte[] dataBytes = {};
    private static final int decodeCons;
    private static final int decodeBase;
    /**
     * multIndex and multStep are counters that computeCheckResult and call() keep rewriting. Each
     * update stores a sum reduced `% 128`, so both stay within 0..127. The parity of the sums
     * chooses between alternative branches.
     */
    private static int multIndex;
    private static int multStep;
    /**
     * Byte table that decodeFromBytes walks by a running index. Single entries of it are also read
     * directly as key bytes in computeCheckResult.
     */
    private static final byte[] readFieldS;
    /**
     * sendBoolDiv and sendUint16BitwiseOrConst are counters of the same kind used inside
     * readFieldSlotIndex. Their sum's parity chooses the form of the final per-char pass.
     */
    private static int sendBoolDiv;
    private static int sendUint16BitwiseOrConst;
    /**
     * Shared char table. readFieldSlotIndex maps each of its chars into a fresh array before
     * slicing, so the table itself is never written by the shown code.
     */
    private static char[] sendUint32Value;
    /**
     * The three instance fields are set only by the constructor and read only by call().
     */
    private TaskSupport.Options OverwriteIdentityScreen;
    private AndroidUICertAdapter RenewOperationCompleteScreen;
    private Callable getVersionScreenData;

    static {
        // Counter pairs start at 0 and 1. Every later update adds a constant to one of them and
        // stores the result modulo 128 into the other.
        decodeCons = 225;
        sendUint16BitwiseOrConst = 0;
        sendBoolDiv = 1;
        readFieldS = new byte[]{};
        decodeBase = 210;
        multIndex = 0;
        multStep = 1;
        sendUint32Value = new char[]{};
    }

    // Decodes a string from the shared char table using the given key bytes, slot values and reverse flag.
    private static void readFieldSlotIndex(byte[] bArr, int[] iArr, boolean z, Object[] objArr) {
        // `2 % 2` is always 0 and is never used. The RemainingAttempts object serves only as a
        // mutable loop index (its write field), which the reflective call in the key loop is also
        // given.
        try {
            int i = 2 % 2;
            RemainingAttempts attempts = new RemainingAttempts();
            // Slot layout: iArr[0] is the start offset into the table, iArr[1] the output length,
            // iArr[2] the amount for the final per-char pass and iArr[3] the rotation count. iArr
            // needs at least four entries, and start plus length must fit within the table, or
            // arraycopy throws.
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr = sendUint32Value;
            // Each char of the whole table, not only the slice, is mapped through a
            // one-int-argument static method. The method is found in ReflectionCache by key and
            // resolved from numeric arguments when the cache has no entry.
            if (cArr != null) {
                int length = cArr.length;
                char[] cArr2 = new char[length];
                for (int i6 = 0; i6 < length; i6++) {
                    int i7 = sendBoolDiv + 17;
                    sendUint16BitwiseOrConst = i7 % 128;
                    int i8 = i7 % 2;
                    char current = cArr[i6];
                    char charValue;
                    try {
                        Object[] objArr2 = {(int) current};
                        Object obj = ReflectionCache.read(-1183457156);
                        if (obj == null) {
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long timeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                            // The nested comparisons give -1, 0 or 1 according to the sign of the
                            // timeout, so the resolution arguments shift by at most one from the
                            // literal constants.
                            obj = ReflectionCache.read((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 65,
                                    17 - (timeout2 < 0L ? -1 : timeout2 == 0L ? 0 : 1),
                                    (char) (View.combineMeasuredStates(0, 0) + 3672), -563686322, false, "",
                                    new Class[]{int.class});
                        }
                        // The method returns a boxed Character, which is unboxed here. A null or
                        // non-Character result would throw.
                        charValue = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Reflection wraps the target's exception. The cause is rethrown so that
                        // callers see the original exception, and the bare throwable is rethrown
                        // only when it has no cause.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[i6] = charValue;
                }
                cArr = cArr2;
            }
            // Copies `length` chars starting at the offset. Every later step works on this slice.
            char[] cArr3 = new char[i3];
            System.arraycopy(cArr, i2, cArr3, 0, i3);
            // With key bytes, each position picks one of two two-argument char methods: the first
            // when the key byte is 1, the second otherwise. bArr must be at least as long as the
            // slice.
            if (bArr != null) {
                char[] cArr4 = new char[i3];
                attempts.write = 0;
                char c = '\0';
                while (attempts.write < i3) {
                    if (bArr[attempts.write] == 1) {
                        int index = attempts.write;
                        char source = cArr3[attempts.write];
                        char charValue;
                        try {
                            Object[] objArr3 = new Object[2];
                            // The second argument is the previous output char (c), so each
                            // position depends on the one before it. For the first position it is
                            // '\0'.
                            objArr3[1] = (int) c;
                            objArr3[0] = (int) source;
                            Object obj2 = ReflectionCache.read(-531703238);
                            if (obj2 == null) {
                                int i9 = ImageFormat.getBitsPerPixel(0) + 1553;
                                int i10 = Color.red(0) + 19;
                                long position = ExpandableListView.getPackedPositionForChild(0, 0);
                                char c2 = (char) (47629 - (position < 0L ? -1 : position == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                obj2 = ReflectionCache.read(i9, i10, c2, -2023887352, false,
                                        decodeString(b, b1, (byte) (b1 - 1)), new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) obj2).invoke(null, objArr3);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cArr4[index] = charValue;
                    } else {
                        int index = attempts.write;
                        char source = cArr3[attempts.write];
                        char charValue;
                        try {
                            Object[] objArr3 = new Object[2];
                            objArr3[1] = (int) c;
                            objArr3[0] = (int) source;
                            Object obj3 = ReflectionCache.read(-1980407106);
                            if (obj3 == null) {
                                int i9 = 357 - TextUtils.getTrimmedLength("");
                                int i10 = 11 - TextUtils.getCapsMode("", 0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char c2 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                obj3 = ReflectionCache.read(i9, i10, c2, -286894452, false,
                                        decodeString(b, b1, (byte) b1), new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) obj3).invoke(null, objArr3);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cArr4[index] = charValue;
                    }
                    // Carries this position's output into the next call as its chaining argument.
                    c = cArr4[attempts.write];
                    try {
                        // The loop body never increments attempts.write itself. The loop moves on
                        // only through this reflective call, which receives the same
                        // RemainingAttempts object twice.
                        Object[] objArr4 = {attempts, attempts};
                        Object obj4 = ReflectionCache.read(1008247164);
                        if (obj4 == null) {
                            int i9 = android.os.Process.getGidForName("") + 1228;
                            int i10 = (ViewConfiguration.getLongPressTimeout() >> 16) + 71;
                            char c1 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte b = (byte) dataBytes.length;
                            obj4 = ReflectionCache.read(i9, i10, c1, 1527485774, false,
                                    decodeString((byte) 0, b, (byte) (b - 4)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj4).invoke(null, objArr4);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Counter bookkeeping only. The value computed into i10 is never read.
                    int i9 = sendBoolDiv + 61;
                    sendUint16BitwiseOrConst = i9 % 128;
                    int i10 = i9 % 2;
                }
                cArr3 = cArr4;
            }
            // Rotates the slice left by i5 positions through a temporary copy. For example, with
            // length 5 and i5 = 2, "abcde" becomes "cdeab": the first two chars move to index 3,
            // and chars 2..4 move to the front. i5 must not exceed the length.
            if (i5 > 0) {
                int i11 = sendUint16BitwiseOrConst + 31;
                sendBoolDiv = i11 % 128;
                int i12 = i11 % 2;
                char[] cArr5 = new char[i3];
                System.arraycopy(cArr3, 0, cArr5, 0, i3);
                int i13 = i3 - i5;
                System.arraycopy(cArr5, 0, cArr3, i13, i5);
                System.arraycopy(cArr5, i5, cArr3, 0, i13);
            }
            // When the flag is set, writes the slice back to front into a new array. For example,
            // "abc" becomes "cba".
            if (z) {
                char[] cArr6 = new char[i3];
                attempts.write = 0;
                while (attempts.write < i3) {
                    cArr6[attempts.write] = cArr3[i3 - attempts.write - 1];
                    attempts.write++;
                }
                cArr3 = cArr6;
            }
            // Per-char pass, run only when iArr[2] is positive. On the even-parity branch each
            // char drops by iArr[2]; for example, 'e' (101) with an amount of 4 becomes 'a' (97).
            if (i4 > 0) {
                int i14 = sendBoolDiv + 11;
                sendUint16BitwiseOrConst = i14 % 128;
                int i15 = i14 % 2;
                attempts.write = 0;
                while (attempts.write < i3) {
                    int i16 = sendBoolDiv + 21;
                    sendUint16BitwiseOrConst = i16 % 128;
                    int next;
                    if (i16 % 2 != 0) {
                        cArr3[attempts.write] = (char) (cArr3[attempts.write] >>> iArr[2]);
                        next = attempts.write;
                    } else {
                        cArr3[attempts.write] = (char) (cArr3[attempts.write] - iArr[2]);
                        next = attempts.write + 1;
                    }
                    attempts.write = next;
                }
            }
            // The result goes back through the one-element out array instead of a return value.
            objArr[0] = new String(cArr3);
        } catch (Throwable throwable) {
            // Every failure, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object call() {
        int i = 2 % 2;
        // Copies the three fields into locals and submits a new ScopedCallable to the adapter's
        // executor. The returned Future is handed back without waiting, so the task runs on the
        // executor's threads.
        AndroidUICertAdapter androidUICertAdapter = this.RenewOperationCompleteScreen;
        Callable callable = this.getVersionScreenData;
        TaskSupport.Options options = this.OverwriteIdentityScreen;
        Future submit = androidUICertAdapter.executor.submit(new ScopedCallable(callable, options));
        // Counter bookkeeping. It does not affect the returned Future.
        int i1 = multIndex + 51;
        multStep = i1 % 128;
        int i2 = i1 % 2;
        return submit;
    }

    // Returns four slots: the (possibly altered) value, the original value, null and a mixed hash of the seed.
    public static Object[] computeCheckResult(Context context, int value, int flags, int seed) {
        try {
            int i3 = 2 % 2;
            int i4 = multIndex;
            // (x ^ 1) + ((x & 1) << 1) equals x + 1, since a + b = (a ^ b) + ((a & b) << 1). For
            // example, multIndex 0 gives 1, which is stored in multStep.
            int i5 = (i4 ^ 1) + ((i4 & 1) << 1);
            int i6 = i5 % 128;
            multStep = i6;
            int i7 = i5 % 2;
            // A null context returns at once with no reflection. Slots 0 and 1 both hold the
            // unchanged value, slot 2 is null and slot 3 holds the seed mix.
            if (context == null) {
                int i8 = (i6 ^ 0x3f) + ((i6 & 0x3f) << 1);
                multIndex = i8 % 128;
                int i9 = i8 % 2;
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                int[] last = (int[]) (result[3] = new int[1]);
                second[0] = value;
                first[0] = value;
                result[2] = null;
                int i10 = ~value;
                // i11 depends only on value and literal constants. It is combined with the seed
                // below.
                int i11 = -(-(-1390995102 + (~(0xf4ab47de | i10) | 0xe4911a3e | ~(0xb54b821 | value)) * -564
                        + ~(value | 0xefd5ba3f) * 1128 + (~(0xe4911a3e | i10) | 0xe481021e) * 564));
                // (seed & i11) + (seed | i11) equals seed + i11.
                int i12 = (seed & i11) + (i11 | seed);
                // Xorshift with shifts 13, 17 and 5. For example, an input of 1 gives 8193 after
                // the first step, stays 8193 after the second and ends as 8193 ^ 262176 = 270369.
                int i13 = i12 << 13 ^ i12;
                int i14 = i13 ^ i13 >>> 17;
                last[0] = i14 ^ i14 << 5;
                return result;
            }
            int i8 = (i6 ^ 0x6f) + ((i6 & 0x6f) << 1);
            multIndex = i8 % 128;
            int i9 = i8 % 2;
            Class ownerClass;
            byte[] methodKey;
            try {
                // Builds a class name with the reversing flag set and loads it. A missing class,
                // or an error inside the string builder, leaves through the catch with its cause
                // unwrapped.
                byte[] classKey = {};
                int[] classSlots = {};
                Object[] out = new Object[1];
                readFieldSlotIndex(classKey, classSlots, true, out);
                ownerClass = Class.forName((String) out[0]);
                methodKey = new byte[]{};
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int i10 = multIndex;
            // ((x | y) << 1) - (x ^ y) equals x + y, so this adds 0x2f to multIndex.
            int i11 = ((i10 | 0x2f) << 1) - (i10 ^ 0x2f);
            multStep = i11 % 128;
            int i12 = i11 % 2;
            Object target;
            try {
                int[] methodSlots = {};
                Object[] out = new Object[1];
                readFieldSlotIndex(methodKey, methodSlots, false, out);
                // Calls a no-argument public method on the context object. Its return value is the
                // object whose field is read below.
                target = ownerClass.getMethod((String) out[0], (Class[]) null).invoke(context, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            byte[] typeKey = {};
            int[] typeSlots = {};
            Object[] typeOut = new Object[1];
            readFieldSlotIndex(typeKey, typeSlots, false, typeOut);
            // Loads the class that declares the field read from target.
            Class<?> targetClass = Class.forName((String) typeOut[0]);
            byte[] fieldKey = {};
            int i13 = multIndex;
            int i14 = ((i13 | 0x77) << 1) - (i13 ^ 0x77);
            multStep = i14 % 128;
            int i15 = i14 % 2;
            int[] fieldSlots = {};
            Object fieldName;
            // Counter parity decides whether the field name is built with or without reversal, so
            // a counter state that differs from the expected one yields a different name.
            if (i15 == 0) {
                Object[] out = new Object[1];
                readFieldSlotIndex(fieldKey, fieldSlots, true, out);
                fieldName = out[0];
            } else {
                Object[] out = new Object[1];
                readFieldSlotIndex(fieldKey, fieldSlots, false, out);
                fieldName = out[0];
            }
            Object[] result;
            // Reads a public int field of target and tests its bit 2. Set and clear lead to
            // separately built result arrays.
            if ((targetClass.getField((String) fieldName).getInt(target) & 2) != 0) {
                int i16 = multIndex;
                int i17 = i16 + 15;
                multStep = i17 % 128;
                int i18;
                int i19;
                if (i17 % 2 == 0) {
                    result = new Object[3];
                    int[] emptySlot = new int[0];
                    result[0] = new int[0];
                    result[1] = emptySlot;
                    result[2] = new int[0];
                    i18 = 79;
                    i19 = value;
                } else {
                    // On this four-slot path, slot 0 gets ~(value & 1) & (value | 1), which equals
                    // value ^ 1. For example, 6 becomes 7. Because slot 0 then differs from value,
                    // the comparison after this if/else returns right away.
                    result = new Object[4];
                    result[0] = new int[1];
                    result[1] = new int[1];
                    result[3] = new int[1];
                    i18 = 16;
                    i19 = ~(value & 1) & (value | 1);
                }
                int i20 = (i16 ^ 0x53) + ((i16 & 0x53) << 1);
                multStep = i20 % 128;
                int i21 = i20 % 2;
                ((int[]) result[1])[0] = value;
                ((int[]) result[0])[0] = i19;
                result[2] = null;
                // Mixes the process uid with literal constants into i23. That value, together with
                // i18 and value, feeds the sums below.
                int i22 = ~android.os.Process.myUid();
                int i23 = 477857218 + (~(0xe5370fde | i22) | 0xf405523e) * -933
                        + (~(i22 | 0xf405523e) | 0x1320dc0) * 933 + 104904534;
                int i24 = multIndex + 9;
                multStep = i24 % 128;
                int i25;
                if (i24 % 2 == 0) {
                    int i26 = 50 / i18 << -97 % i23;
                    int i27 = ~i23;
                    int i28 = ~value;
                    int i29 = ~(i27 ^ i28 | i28 & i27);
                    int i30 = ~i23;
                    int i31 = ~(i30 ^ i18 | i30 & i18);
                    i25 = i26 - 98 % (i29 ^ i31 | i29 & i31);
                } else {
                    int i26 = ~(~i23 | ~value);
                    int i27 = ~i23;
                    int i28 = ~(i27 ^ i18 | i27 & i18);
                    i25 = (i26 ^ i28 | i26 & i28) * 98 + (i18 * 50 + i23 * -97);
                }
                int i26 = ~i23;
                int i27 = ~i18;
                int i28 = ~value;
                int i29 = ~(i27 ^ i28 | i28 & i27);
                int i30 = i29 & i26 | i26 ^ i29;
                int i31 = ~(i18 | value);
                int i32 = -(-(-49 * (i30 ^ i31 | i30 & i31)));
                int i33 = (i25 ^ i32) + ((i32 & i25) << 1)
                        - ~-(-((~(i23 & i18 | i18 ^ i23) | ~(i26 ^ value | i26 & value)) * 49)) - 1;
                int i34 = ((CaptureMaleFemaleGif.Companion) null).sampleTotalMemory();
                int i35 = i33 * -500;
                int i36 = -(-(seed * -500));
                int i37 = (i35 & i36) + (i35 | i36);
                int i38 = ~seed;
                int i39 = ~(i38 ^ i33 | i38 & i33);
                int i40 = multIndex + 89;
                int i41 = i40 % 128;
                multStep = i41;
                int i42 = i40 % 2;
                int i43 = ~i33;
                int i44 = i43 ^ seed | i43 & seed;
                int i45 = ~(i44 ^ i34 | i44 & i34);
                int i46 = -(-(501 * (i39 ^ i45 | i39 & i45)));
                int i47 = (i37 & i46) + (i46 | i37) - ~(~(i38 & i43 | i43 ^ i38) * 1002) - 1;
                int i48 = ~i34;
                int i49 = i48 & i43 | i43 ^ i48;
                int i50 = (i41 ^ 0x21) + ((i41 & 0x21) << 1);
                multIndex = i50 % 128;
                if (i50 % 2 != 0) {
                    int i51 = -(501 >> ~(i49 & seed | i49 ^ seed));
                    int i52 = (i47 & i51) + (i51 | i47);
                    int i53 = (i52 & ~0x1e) + (i52 | 0xffffffe1);
                    int i54 = (i53 | i52) & ~(i52 & i53);
                    int i55 = i54 << 21;
                    int i56 = (i54 | i55) & ~(i54 & i55);
                    int i57 = (i56 ^ 0xfffffffd) + ((i56 & ~2) << 1);
                    ((int[]) result[5])[1] = ~i56 & i57 | ~i57 & i56;
                } else {
                    // Adds a seed-dependent term and runs the 13/17/5 xorshift. The result goes
                    // into slot 3 of the four-slot array.
                    int i51 = i47 + ~(i49 | seed) * 501;
                    int i52 = i51 << 13;
                    int i53 = (i52 | i51) & ~(i51 & i52);
                    int i54 = i53 >>> 17;
                    int i55 = ~i53 & i54 | ~i54 & i53;
                    int i56 = i55 << 5;
                    ((int[]) result[3])[0] = ~i55 & i56 | ~i56 & i55;
                }
            } else {
                // Bit clear: slot 0 keeps value unchanged, so the checks after this if/else still
                // run.
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                int i16 = multIndex + 41;
                multStep = i16 % 128;
                int i17 = i16 % 2;
                second[0] = value;
                first[0] = value;
                result[2] = null;
                int myPid = android.os.Process.myPid();
                int i18 = ~myPid;
                // Mixes the process id with literal constants. (seed ^ i19) + ((seed & i19) << 1)
                // on the next line is seed + i19, which is then xorshifted into slot 3.
                int i19 = 606648570 + (~(0x20a88646 | i18) | 0x61b179c) * -328 + (myPid | 0x61b179c) * 164
                        + (~(myPid | 0xdf5779b9) | 0x80604 | ~(i18 | 0x26bb97de)) * 164;
                int i20 = (seed ^ i19) + ((seed & i19) << 1);
                int i21 = multIndex;
                int i22 = (i21 ^ 0x37) + ((i21 & 0x37) << 1);
                multStep = i22 % 128;
                int i23 = i22 % 2;
                int i24 = i20 ^ i20 << 13;
                int i25 = i24 ^ i24 >>> 17;
                int i26 = i25 << 5;
                ((int[]) result[3])[0] = (i25 | i26) & ~(i25 & i26);
            }
            // Slot 0 differs from value only on the bit-set path. When it differs, the result is
            // returned with none of the set, SDK or lookup checks below.
            if (((int[]) result[0])[0] != value) {
                int i16 = multStep;
                int i17 = (i16 ^ 0x4f) + ((i16 & 0x4f) << 1);
                multIndex = i17 % 128;
                int i18 = i17 % 2;
                return result;
            }
            Set set;
            try {
                // Gets a no-argument static method that returns a Set. It comes from the cache or
                // is resolved under a name built from readFieldS, and is invoked with a null
                // receiver.
                Object setMethod = ReflectionCache.read(702385993);
                if (setMethod == null) {
                    int i16 = 1074 - Color.red(0);
                    int i17 = TextUtils.indexOf("", '0', 0, 0) + 34;
                    float length = PointF.length(0.0F, 0.0F);
                    char c2 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    byte[] keyBytes = readFieldS;
                    byte b = (byte) keyBytes[28];
                    byte b1 = (byte) -keyBytes[10];
                    Object[] out = new Object[1];
                    decodeFromBytes(b, b1, (byte) (b1 + 1), out);
                    setMethod = ReflectionCache.read(i16, i17, c2, 1322171259, false, (String) out[0], new Class[0]);
                }
                set = (Set) ((Method) setMethod).invoke(null, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Gets a static Field, from the cache or resolved under a built name. It is read with
            // get(null), which works only because it is static.
            Object firstField = ReflectionCache.read(1782280897);
            if (firstField == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i16 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1073;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i17 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char c2 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                byte[] keyBytes = readFieldS;
                byte b = (byte) -keyBytes[16];
                byte b1 = (byte) keyBytes[23];
                Object[] out = new Object[1];
                decodeFromBytes(b, b1, (byte) 46, out);
                firstField = ReflectionCache.read(i16, i17, c2, 220743411, false, (String) out[0], null);
            }
            // If either of the two static field values is in the set, control reaches the SDK test
            // below. If neither is, the block is left and the flags test follows.
            membership: {
                if (!set.contains(((Field) firstField).get(null))) {
                    int i16 = multIndex;
                    int i17 = (i16 ^ 0x23) + ((i16 & 0x23) << 1);
                    multStep = i17 % 128;
                    int i18 = i17 % 2;
                    Object secondField = ReflectionCache.read(683666350);
                    if (secondField == null) {
                        int i19 = 1073 - TextUtils.indexOf("", '0', 0, 0);
                        int i20 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 33;
                        char c2 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte[] keyBytes = readFieldS;
                        byte b = (byte) keyBytes[28];
                        byte b1 = (byte) -keyBytes[10];
                        Object[] out = new Object[1];
                        decodeFromBytes(b, b1, (byte) (b1 + 1), out);
                        secondField = ReflectionCache.read(i19, i20, c2, 1336729500, false, (String) out[0], null);
                    }
                    if (!set.contains(((Field) secondField).get(null))) {
                        break membership;
                    }
                }
                // Only on API level 30 with a set match does the method return here. Slot 0 keeps
                // value, and slot 3 gets a hash of the seed, the start uptime, a priority value
                // and another source value.
                if (Build.VERSION.SDK_INT == 30) {
                    int i16 = multStep + 11;
                    int i17 = i16 % 128;
                    multIndex = i17;
                    int i18 = i16 % 2;
                    Object[] sdkResult = new Object[4];
                    int[] first = (int[]) (sdkResult[0] = new int[1]);
                    int[] second = (int[]) (sdkResult[1] = new int[1]);
                    sdkResult[3] = new int[1];
                    int i19 = ((i17 | 9) << 1) - (i17 ^ 9);
                    multStep = i19 % 128;
                    int i20 = i19 % 2;
                    second[0] = value;
                    first[0] = value;
                    sdkResult[2] = null;
                    // Truncates the process start uptime to int before mixing it with constants.
                    // Only its low 32 bits count.
                    int i21 = (int) android.os.Process.getStartUptimeMillis();
                    int i22 = ~(0xe712592f | i21) | 0x8c5a610;
                    int i23 = 197244930 + i22 * 992 + (i22 | ~(~i21 | 0x1dfdf7d2)) * -496 + (i21 | 0xdd5f712) * 496;
                    int i24 = com.mideria.myIDSecurityLibrary.AndroidSignerOperationsWithOpenSSL.currentPriority();
                    int i25 = i23 * 131;
                    int i26 = ~i23;
                    int i27 = ~i24;
                    int i28 = ~(i27 & i26 | i26 ^ i27) * 130;
                    int i29 = (i25 ^ i28) + ((i25 & i28) << 1);
                    int i30 = multStep;
                    int i31 = ((i30 | 0x25) << 1) - (i30 ^ 0x25);
                    multIndex = i31 % 128;
                    int i32 = i31 % 2;
                    int i33 = -260 * ~i26;
                    int i34 = ((i29 | i33) << 1) - (i33 ^ i29);
                    int i35 = ~(0xffffffff ^ i23 | i23);
                    int i36 = ~(i24 | ~i23);
                    int i37 = -(-((i36 & i35 | i35 ^ i36) * 130));
                    int i38 = (i34 & i37) + (i37 | i34);
                    int sourceValue = ((ValueSource.Values) null).write();
                    int i39 = i38 * -375;
                    int i40 = seed * -375;
                    int i41 = (i39 & i40) + (i39 | i40);
                    int i42 = ~i38;
                    int i43 = ~seed;
                    int i44 = ~(i42 & i43 | i42 ^ i43) | sourceValue;
                    int i45 = i38 ^ seed | i38 & seed;
                    int i46 = ~i45;
                    int i47 = (i44 & i46 | i44 ^ i46) * 376;
                    int i48 = ((i41 | i47) << 1) - (i47 ^ i41);
                    int i49 = ~sourceValue;
                    int i50 = ~(i49 & i38 | i49 ^ i38);
                    int i51 = ~i45;
                    int i52 = (i50 & i51 | i50 ^ i51) * -376;
                    int i53 = ~i38;
                    int i54 = (i48 ^ i52) + ((i52 & i48) << 1) + (~(sourceValue & i53 | i53 ^ sourceValue) | seed) * 376;
                    // The same 13/17/5 xorshift as the other paths, written with and/not pairs. ~a
                    // & b | ~b & a is a ^ b.
                    int i55 = i54 << 13 ^ i54;
                    int i56 = i55 >>> 17;
                    int i57 = ~i55 & i56 | ~i56 & i55;
                    int i58 = i57 << 5;
                    ((int[]) sdkResult[3])[0] = ~i57 & i58 | ~i58 & i57;
                    int i59 = multStep + 101;
                    multIndex = i59 % 128;
                    if (i59 % 2 != 0) {
                        int i60 = 24 / 0;
                    }
                    return sdkResult;
                }
            }
            fallbackCheck: {
                // Bit 0x20 of flags bypasses this whole block and leads straight to the unchanged
                // fallback result.
                if ((flags & 0x20) == 0) {
                    matched: {
                        try {
                            // On API levels up to 33, a static String-argument method is called
                            // with a built name, and its result is compared with another built
                            // string. A match leads to the altered result, and a mismatch or any
                            // exception leads to the fallback.
                            if (Build.VERSION.SDK_INT <= 33) {
                                byte[] lookupKey = {};
                                int[] lookupSlots = {};
                                Object[] out = new Object[1];
                                readFieldSlotIndex(lookupKey, lookupSlots, true, out);
                                String lookupName = (String) out[0];
                                Object lookupResult;
                                try {
                                    Object[] args = {lookupName};
                                    Object getter = ReflectionCache.read(-930621006);
                                    if (getter == null) {
                                        int i16 = 367 - TextUtils.lastIndexOf("", '0');
                                        int i17 = 11 - Color.blue(0);
                                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        char c2 = (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 3289);
                                        byte b = (byte) (readFieldS[10] - 1);
                                        byte b1 = (byte) (b | 0x16);
                                        Object[] nameOut = new Object[1];
                                        decodeFromBytes(b, b1, (byte) b1, nameOut);
                                        getter = ReflectionCache.read(i16, i17, c2, -1349194368, false,
                                                (String) nameOut[0], new Class[]{String.class});
                                    }
                                    // lookupResult must be non-null, or equals() throws. Any
                                    // Exception thrown inside this try is caught below, and the
                                    // fallback result is used.
                                    lookupResult = ((Method) getter).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                byte[] expectedKey = {1};
                                int[] expectedSlots = {};
                                Object[] expectedOut = new Object[1];
                                readFieldSlotIndex(expectedKey, expectedSlots, true, expectedOut);
                                if (lookupResult.equals((String) expectedOut[0])) {
                                    break matched;
                                }
                                break fallbackCheck;
                            }
                        } catch (Exception e) {
                            break fallbackCheck;
                        }
                        int i16 = multIndex;
                        // (x & 0x3f) + (x | 0x3f) equals x + 0x3f. Its parity chooses whether the
                        // lookup name is built reversed.
                        int i17 = (i16 & 0x3f) + (i16 | 0x3f);
                        multStep = i17 % 128;
                        int i18 = i17 % 2;
                        try {
                            long longValue;
                            if (i18 == 0) {
                                byte[] lookupKey = {};
                                int[] lookupSlots = {};
                                Object[] out = new Object[1];
                                readFieldSlotIndex(lookupKey, lookupSlots, true, out);
                                String lookupName = (String) out[0];
                                try {
                                    Object[] args = {lookupName};
                                    Object getter = ReflectionCache.read(-1211374821);
                                    if (getter == null) {
                                        int i19 = 1173 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        int i20 = View.resolveSize(0, 0) + 11;
                                        char c2 = (char) (51816 - Color.argb(0, 0, 0, 0));
                                        byte[] keyBytes = readFieldS;
                                        byte b = (byte) keyBytes[23];
                                        byte b1 = (byte) (keyBytes[25] + 1);
                                        byte b2 = (byte) keyBytes[4];
                                        Object[] nameOut = new Object[1];
                                        decodeFromBytes(b, b1, b2, nameOut);
                                        getter = ReflectionCache.read(i19, i20, c2, -791095511, false,
                                                (String) nameOut[0], new Class[]{String.class});
                                    }
                                    // This path runs on API levels above 33. A static
                                    // String-to-long getter is found and called, and the long it
                                    // returns is boxed and then unboxed.
                                    longValue = (Long) ((Method) getter).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                            } else {
                                byte[] lookupKey = {};
                                int[] lookupSlots = {};
                                Object[] out = new Object[1];
                                readFieldSlotIndex(lookupKey, lookupSlots, false, out);
                                String lookupName = (String) out[0];
                                try {
                                    Object[] args = {lookupName};
                                    Object getter = ReflectionCache.read(-1211374821);
                                    if (getter == null) {
                                        int i19 = View.resolveSize(0, 0) + 1173;
                                        int i20 = TextUtils.getTrimmedLength("") + 11;
                                        char c2 = (char) (51816 - KeyEvent.keyCodeFromString(""));
                                        byte[] keyBytes = readFieldS;
                                        byte b = (byte) keyBytes[23];
                                        byte b1 = (byte) (keyBytes[25] + 1);
                                        byte b2 = (byte) keyBytes[4];
                                        Object[] nameOut = new Object[1];
                                        decodeFromBytes(b, b1, b2, nameOut);
                                        getter = ReflectionCache.read(i19, i20, c2, -791095511, false,
                                                (String) nameOut[0], new Class[]{String.class});
                                    }
                                    longValue = (Long) ((Method) getter).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                            }
                            long l = 626261960;
                            long maxMemory = Runtime.getRuntime().maxMemory();
                            long l1 = -721;
                            // Only the low 32 bits of maxMemory take part, sign-extended back to
                            // long.
                            long l2 = (int) maxMemory;
                            long l3 = -1;
                            long l4 = l ^ l3;
                            long l5 = longValue ^ l3;
                            long l6 = (l | longValue) ^ l3;
                            long l7 = l1 * l + l1 * longValue + 1444 * (l2 ^ l3 | (l4 | l5) ^ l3 | l6)
                                    + -1444 * (l6 | (l | l2) ^ l3 | (longValue | l2) ^ l3)
                                    + 722 * ((l5 | l) ^ l3 | (l4 | longValue) ^ l3) + -632646001;
                            int i19 = ~(0xdefefbff | value);
                            int i20 = ~value;
                            // i21 is the high 32 bits of l7 masked with a value-derived constant,
                            // and i23 the low 32 bits masked likewise. The expression i21 & i23 |
                            // i21 ^ i23 on the next lines is simply i21 | i23.
                            int i21 = (int) (l7 >> 32)
                                    & -50928214 + (0x8140000 | i19) * -476 + i19 * 952 + ~(0xdefefbff | i20) * 476;
                            int i22 = ~(0x4029d00d | i20);
                            int i23 = (int) l7 & -29815959 + (~(0xbfd62ff2 | value) | ~(0x6a2bda48 | i20) | i22) * -516
                                    + (~(i20 | 0xd5fdf5bf) | ~(0xbfd62ff7 | value)) * 516 + (0x2a020a40 | i22) * 516;
                            // The altered result is produced only when the OR of the two masked
                            // halves is exactly 1. Any other value, or an exception, leads to the
                            // fallback.
                            if ((i21 & i23 | i21 ^ i23) != 1) {
                                break fallbackCheck;
                            }
                        } catch (Exception e) {
                            break fallbackCheck;
                        }
                        int i19 = multStep;
                        int i20 = ((i19 | 1) << 1) - (i19 ^ 1);
                        multIndex = i20 % 128;
                        int i21 = i20 % 2;
                    }
                    // Altered result: slot 0 holds value XOR 0xa, while slot 1 keeps the original.
                    // For example, 5 (0101) becomes 15 (1111), so callers can tell the two apart
                    // by comparing slots 0 and 1.
                    int i16 = value ^ 0xa;
                    Object[] altered = new Object[4];
                    int[] first = (int[]) (altered[0] = new int[1]);
                    int[] second = (int[]) (altered[1] = new int[1]);
                    altered[3] = new int[1];
                    second[0] = value;
                    first[0] = i16;
                    altered[2] = null;
                    // The constant mix of value, combined with a priority value and another
                    // source, forms the seed-dependent hash. Slot 3 receives it after the final
                    // xorshift.
                    int i17 = 2118173970 + (~(0x1694cff4 | value) | 0xe9413001 | ~(0x102ecdee | value)) * -744
                            + (~value | 0x1004cde4) * 744 + (0x16becffe | value) * 744;
                    int i18 = com.mideria.myIDSecurityLibrary.AndroidSignerOperationsWithOpenSSL.currentPriority();
                    int i19 = -(-(i17 * -1917));
                    int i20 = ((0x3c00 | i19) << 1) - (i19 ^ 0x3c00);
                    int i21 = ~i17;
                    int i22 = ~i18;
                    int i23 = ~(i22 & i21 | i21 ^ i22);
                    int i24 = ~(i18 ^ 0x10 | i18 & 0x10);
                    int i25 = (i23 & i24 | i23 ^ i24) * 959;
                    int i26 = (i20 ^ i25) + ((i25 & i20) << 1);
                    int i27 = -(-(i21 * -959));
                    int i28 = (i26 ^ i27) + ((i27 & i26) << 1);
                    int i29 = ~(i21 & i18 | i21 ^ i18);
                    int i30 = ~i18;
                    int i31 = ~(i30 & 0x10 | i30 ^ 0x10);
                    int i32 = (i31 & i29 | i29 ^ i31) * 959;
                    int i33 = (i28 & i32) + (i32 | i28);
                    int i34 = ((ByteValues.Holder) null).value();
                    int i35 = -(-(i33 * 530));
                    int i36 = (i35 ^ 0x422) + ((i35 & 0x422) << 1);
                    int i37 = -(-(seed * 530));
                    int i38 = (i36 & i37) + (i37 | i36);
                    int i39 = ~i34;
                    int i40 = (~(i39 & i33 | i39 ^ i33) | ~(i33 | seed)) * 529;
                    int i41 = ~seed;
                    int i42 = ~(i34 & i33 | i33 ^ i34);
                    int i43 = ((i38 | i40) << 1) - (i40 ^ i38) + (i42 & i41 | i41 ^ i42) * 529;
                    int i44 = i43 << 13;
                    int i45 = i44 & ~i43 | ~i44 & i43;
                    int i46 = i45 >>> 17;
                    int i47 = (i45 | i46) & ~(i45 & i46);
                    int i48 = i47 << 5;
                    ((int[]) altered[3])[0] = ~i47 & i48 | ~i48 & i47;
                    return altered;
                }
            }
            // Fallback result: slot 0 equals the original value. Slot 3 mixes the seed with a
            // constant derived from the runtime's total memory.
            Object[] fallback = new Object[4];
            int[] first = (int[]) (fallback[0] = new int[1]);
            int[] second = (int[]) (fallback[1] = new int[1]);
            fallback[3] = new int[1];
            int i16 = multStep;
            int i17 = (i16 & 0x29) + (i16 | 0x29);
            int i18 = i17 % 128;
            multIndex = i18;
            int i19 = i17 % 2;
            second[0] = value;
            first[0] = value;
            int i20 = ((i18 | 0x3d) << 1) - (i18 ^ 0x3d);
            multStep = i20 % 128;
            int i21 = i20 % 2;
            fallback[2] = null;
            int i22 = (int) Runtime.getRuntime().totalMemory();
            int i23 = 2118173970 + (~(0x11dda9b1 | i22) | 0xea02024e | ~(0x14e5f431 | i22)) * -744
                    + (~i22 | 0x10c5a031) * 744 + (i22 | 0x15fdfdb1) * 744;
            int i24 = multIndex;
            int i25 = (i24 & 0x35) + (i24 | 0x35);
            multStep = i25 % 128;
            int i26;
            int i27;
            // Parity picks the hash form. The odd branch uses seed + i23 with the 13/17 xorshift,
            // and then slot 3 gets i26 ^ (i26 << 5). The even branch multiplies instead.
            if (i25 % 2 == 0) {
                int i28 = seed * i23;
                int i29 = i28 * 111;
                int i30 = ~i28 & i29 | ~i29 & i28;
                int i31 = i30 * 45;
                i26 = ~i30 & i31 | ~i31 & i30;
                i27 = i26 >>> 4;
            } else {
                int i28 = seed + i23;
                int i29 = i28 << 13;
                int i30 = ~i28 & i29 | ~i29 & i28;
                int i31 = i30 >>> 17;
                i26 = ~i30 & i31 | ~i31 & i30;
                i27 = i26 << 5;
            }
            i24 += 83;
            int i28 = i24 % 128;
            multStep = i28;
            int i29 = i24 % 2;
            ((int[]) fallback[3])[0] = ~(i26 & i27) & (i26 | i27);
            int i30 = (i28 ^ 0x6d) + ((i28 & 0x6d) << 1);
            multIndex = i30 % 128;
            if (i30 % 2 != 0) {
                throw null;
            }
            return fallback;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public AndroidUICertDialogRunnable1(AndroidUICertAdapter androidUICertAdapter, Callable callable, TaskSupport.Options options) {
        // Stores the adapter, the task and its options for call(). Nothing is validated here.
        this.RenewOperationCompleteScreen = androidUICertAdapter;
        this.getVersionScreenData = callable;
        this.OverwriteIdentityScreen = options;
    }

    // Builds a string from a running byte sum over dataBytes.
    private static String decodeString(short s, byte b, short s1) {
        // Output length is 2 * s + 1 and the first byte is b + 115. Each following byte adds
        // dataBytes at an index that starts at 3 - 4 * s1 and is incremented before each read.
        // With s of 0, only one byte is produced and the table is never read.
        int i = 3 - s1 * 4;
        int i1 = b + 115;
        byte[] bArr = dataBytes;
        int i2 = s * 2 + 1;
        byte[] bArr2 = new byte[i2];
        int i3 = 0;
        if (bArr == null) {
            i1 += i2;
        }
        while (true) {
            int i4 = i3 + 1;
            bArr2[i3] = (byte) i1;
            if (i4 == i2) {
                // The two-argument String constructor with a high byte of 0 turns each byte into
                // the char (byte & 0xff).
                return new String(bArr2, 0);
            }
            i++;
            i1 += bArr[i];
            i3 = i4;
        }
    }

    // Builds a string from a running byte difference over readFieldS and stores it in objArr[0].
    private static void decodeFromBytes(byte b, short s, byte b1, Object[] objArr) {
        // Output length is b + 1 and the first value is 119 - b1. Each following value subtracts
        // readFieldS at an index that starts at s + 4 and is incremented before each read. With b
        // of 0, a single char is produced without reading the table.
        int i = 119 - b1;
        int i1 = s + 4;
        byte[] bArr = readFieldS;
        int i2 = b + 1;
        byte[] bArr2 = new byte[i2];
        int i3 = 0;
        if (bArr == null) {
            i = i1 + -i2;
        }
        while (true) {
            bArr2[i3] = (byte) i;
            i1++;
            if (++i3 == i2) {
                // The result is returned through the one-element out array. Each byte becomes a
                // char via the high-byte-0 String constructor.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i += -bArr[i1];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T does nothing at run time, so any Throwable,
        // checked ones included, is rethrown as it is. The RuntimeException return type only lets
        // callers write `throw sneakyThrow(t)`; the method never returns.
        throw (T) thrown;
    }
}
