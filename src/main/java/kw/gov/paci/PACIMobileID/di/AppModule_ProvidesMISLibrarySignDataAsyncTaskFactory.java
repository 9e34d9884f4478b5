/*
 * Supplies a MISLibrarySignDataAsyncTask from an AppModule as a Dagger Factory. The call chain
 * runs get() to getTask() to provideInstance(AppModule) to
 * proxyProvidesMISLibrarySignDataAsyncTask(AppModule), which asks the module for the task. If the
 * module returns null, that last method throws a NullPointerException whose message decodeString
 * assembles character by character through reflectively resolved methods. Every provider method
 * updates the static counters branchCounter and branchIndex, and the parity of each sum picks
 * between a returning branch and one that throws. buildString supplies the method names used for
 * the reflective lookups.
 */
package kw.gov.paci.PACIMobileID.di;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask;

import support.DecodeCursor;
import dagger.internal.Factory;
import support.MethodCache;

/**
 * Implements the raw Factory type, so get() returns Object. Callers that need the typed task can
 * use getTask(), or the static provideInstance(AppModule), which needs no instance.
 */
public final class AppModule_ProvidesMISLibrarySignDataAsyncTaskFactory implements Factory {
    /**
     * Byte source read by buildString, which adds each entry it reads to a running byte value to
     * form the next output byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;
    /**
     * Parity counters used only inside decodeString. They are kept apart from branchCounter and
     * branchIndex.
     */
    private static int decodeBranchIndex;
    private static int decodeBranchCounter;
    /**
     * Shared by every provider method and every instance. Each call adds a fixed step to one
     * counter and stores the sum modulo 128 in the other, so the branch a call takes depends on
     * the calls made before it, on any thread.
     */
    private static int branchCounter;
    private static int branchIndex;
    /**
     * Source characters that decodeString reads, indexed from an offset and the current position.
     */
    private static char[] charTable;
    /**
     * Passed unchanged to the per-character transform in decodeString, together with the position
     * and the caller's key.
     */
    private static long decodeKey;
    /**
     * Module whose providesMISLibrarySignDataAsyncTask() creates each task. The instance path
     * reaches it through getTask().
     */
    private final AppModule module;

    static {
        // Set once at class load. With these starting values, a create() followed by a get() takes
        // only the returning branches, as traced in get().
        encodedSeed = 85;
        decodeBranchIndex = 0;
        decodeBranchCounter = 1;
        branchCounter = 0;
        branchIndex = 1;
        charTable = new char[]{};
        decodeKey = -9019530514746056273L;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // Traced from the class-load values: create() leaves branchCounter at 40, so i1 here is
        // 63, which is odd. getTask then sets branchCounter to 36, provideInstance sums to 157
        // (odd) and the proxy sums to 98 (even) and returns the task. As the calls unwind,
        // branchCounter ends at 6, so i2 below is 51 and the task is returned.
        int i1 = branchCounter + 23;
        branchIndex = i1 % 128;
        if (i1 % 2 == 0) {
            getTask();
            // An even sum calls getTask, discards the task and then throws, since throw null
            // raises a NullPointerException.
            throw null;
        }
        MISLibrarySignDataAsyncTask task = getTask();
        int i2 = branchCounter + 45;
        branchIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return task;
    }

    public AppModule_ProvidesMISLibrarySignDataAsyncTaskFactory(AppModule appModule) {
        this.module = appModule;
    }

    /**
     * Delegates to provideInstance with the stored module. The counter arithmetic around the call
     * only moves shared state and never changes the returned task.
     */
    public final MISLibrarySignDataAsyncTask getTask() {
        int i = 2 % 2;
        int i1 = branchIndex + 101;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        MISLibrarySignDataAsyncTask task = provideInstance(module);
        int i3 = branchCounter + 101;
        branchIndex = i3 % 128;
        int i4 = i3 % 2;
        return task;
    }

    /**
     * Static path that works without a factory instance. With an even sum it still builds a task
     * through the proxy, but then fails with a NullPointerException.
     */
    public static MISLibrarySignDataAsyncTask provideInstance(AppModule appModule) {
        int i = 2 % 2;
        int i1 = branchCounter + 121;
        branchIndex = i1 % 128;
        if (i1 % 2 == 0) {
            proxyProvidesMISLibrarySignDataAsyncTask(appModule);
            ((Object) null).hashCode();
            throw null;
        }
        MISLibrarySignDataAsyncTask task = proxyProvidesMISLibrarySignDataAsyncTask(appModule);
        int i2 = branchIndex + 105;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return task;
    }

    /**
     * From the class-load branchIndex of 1 the sum is 40, so the factory is returned. An odd sum
     * would throw a NullPointerException and drop the new factory.
     */
    public static AppModule_ProvidesMISLibrarySignDataAsyncTaskFactory create(AppModule appModule) {
        int i = 2 % 2;
        AppModule_ProvidesMISLibrarySignDataAsyncTaskFactory factory = new AppModule_ProvidesMISLibrarySignDataAsyncTaskFactory(appModule);
        int i1 = branchIndex + 39;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static MISLibrarySignDataAsyncTask proxyProvidesMISLibrarySignDataAsyncTask(AppModule appModule) {
        int i = 2 % 2;
        int i1 = branchIndex + 69;
        branchCounter = i1 % 128;
        String message;
        checked: {
            MISLibrarySignDataAsyncTask task;
            // Both branches do the same work. They differ only in the fixed arguments to the
            // platform calls that yield the offset, length and key for decodeString.
            if (i1 % 2 != 0) {
                task = appModule.providesMISLibrarySignDataAsyncTask();
                float fraction = TypedValue.complexToFraction(0, 2.0F, 0.0F);
                int offset = fraction > 2.0F ? 1 : fraction == 2.0F ? 0 : -1;
                int length = 122 >>> android.os.Process.getGidForName("");
                char key = (char) (ExpandableListView.getPackedPositionGroup(1L) + 64136);
                Object[] objArr = new Object[1];
                decodeString(offset, length, key, objArr);
                // The message is built and interned on every call, before the null check, so
                // decodeString runs even when the task is returned.
                message = ((String) objArr[0]).intern();
                // A null task leaves the labelled block and reaches the final throw carrying the
                // built message.
                if (task == null) {
                    break checked;
                }
            } else {
                task = appModule.providesMISLibrarySignDataAsyncTask();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                int length = 55 - android.os.Process.getGidForName("");
                char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 64136);
                Object[] objArr = new Object[1];
                decodeString(offset, length, key, objArr);
                message = ((String) objArr[0]).intern();
                if (task == null) {
                    break checked;
                }
            }
            // Reached only with a non-null task.
            int i2 = branchIndex + 109;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return task;
        }
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from charTable using reflectively loaded helper methods.
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // The first pass fills values: for each position it reads a char from charTable, turns it
        // into a long through one cached method, then transforms that long with the position,
        // decodeKey and key through another. The second pass narrows each stored long to a char,
        // and the resulting String goes into result[0].
        try {
            int i = 2 % 2;
            // cursor.index is the loop position, and only the reflective call that receives the
            // cursor twice changes it. Each loop therefore ends only if that call moves the index
            // forward.
            DecodeCursor cursor = new DecodeCursor();
            // With a length of 0 both loops end at once, and result[0] receives a zero-length
            // String.
            long[] values = new long[length];
            cursor.index = 0;
            int i1 = decodeBranchCounter + 89;
            decodeBranchIndex = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 3 % 2;
            }
            Throwable error;
            while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each stored long.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // MethodCache.read(int) yields a resolved Method or null. On null, the
                            // longer overload is asked to resolve the method from the given
                            // numbers, a name from buildString and the parameter types.
                            Object method = MethodCache.read(-277636701);
                            if (method == null) {
                                int i2 = Color.rgb(0, 0, 0) + 16777480;
                                int i3 = TextUtils.lastIndexOf("", '0', 0) + 15;
                                char c1 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = MethodCache.read(i2, i3, c1, -2006930031, false, buildString(b, b1, (byte) (b1 - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Storing the throwable and breaking leaves both loops. The code after
                            // the outer loop then rethrows it.
                            error = th;
                            break;
                        }
                    }
                    break;
                }
                int i2 = decodeBranchIndex + 41;
                decodeBranchCounter = i2 % 128;
                // An even sum indexes charTable at offset times position, and an odd sum at offset
                // plus position. The rest of the two branches is the same.
                if (i2 % 2 == 0) {
                    int position = cursor.index;
                    char c1 = charTable[offset * position];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        Object method = MethodCache.read(648081927);
                        if (method == null) {
                            int i3 = 414 - View.MeasureSpec.getSize(0);
                            int i4 = Color.alpha(0) + 17;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char c2 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.read(i3, i4, c2, 1102300725, false, buildString(b, b1, (byte) b1),
                                    new Class[]{int.class});
                        }
                        // The result is cast to Long. If the resolved method returns anything
                        // else, the ClassCastException is caught and becomes the error.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break;
                    }
                    long positionValue = position;
                    long keyValue = decodeKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = positionValue;
                        args[0] = longValue;
                        Object method = MethodCache.read(16836517);
                        if (method == null) {
                            method = MethodCache.read(173 - Color.blue(0), 16 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (12818 - (ViewConfiguration.getEdgeSlop() >> 16)), 1712575383, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        // The result becomes values[position], which the second pass narrows to a
                        // char.
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break;
                    }
                    values[position] = decodedValue;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.read(-277636701);
                        if (method == null) {
                            int i3 = KeyEvent.normalizeMetaState(0) + 264;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int i4 = 14 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            char c2 = (char) KeyEvent.keyCodeFromString("");
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = MethodCache.read(i3, i4, c2, -2006930031, false, buildString(b, b1, (byte) (b1 - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Control goes back to the length check after the cursor has moved.
                        continue;
                    } catch (Throwable th) {
                        error = th;
                    }
                } else {
                    int position = cursor.index;
                    char c1 = charTable[offset + position];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        Object method = MethodCache.read(648081927);
                        if (method == null) {
                            int i3 = TextUtils.indexOf("", "") + 414;
                            int i4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17;
                            char c2 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.read(i3, i4, c2, 1102300725, false, buildString(b, b1, (byte) b1),
                                    new Class[]{int.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break;
                    }
                    long positionValue = position;
                    long keyValue = decodeKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = positionValue;
                        args[0] = longValue;
                        Object method = MethodCache.read(16836517);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.read((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 173,
                                    18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (12818 - (android.os.Process.myPid() >> 22)), 1712575383, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break;
                    }
                    values[position] = decodedValue;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.read(-277636701);
                        if (method == null) {
                            int i3 = 263 - TextUtils.indexOf("", '0', 0);
                            int i4 = 14 - KeyEvent.keyCodeFromString("");
                            char c2 = (char) (MotionEvent.axisFromString("") + 1);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = MethodCache.read(i3, i4, c2, -2006930031, false, buildString(b, b1, (byte) (b1 - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        error = th;
                    }
                }
                // Reached only when the advance call failed, so error is set.
                break;
            }
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException. Rethrowing the cause brings out the original failure, and
            // the outer catch passes it on through sneakyThrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds 1 - 2*b bytes. The first byte is 122 - s*53, each later byte adds the next entry of
     * encodedBytes starting after index 3 - i*4, and each byte becomes a char with a zero high
     * byte. Every call here passes b as 0, so one byte is written and the method returns before
     * reading encodedBytes.
     */
    private static String buildString(byte b, short s, int i) {
        int i1 = b * 2;
        int i2 = 122 - s * 53;
        byte[] bArr = encodedBytes;
        int i3 = 3 - i * 4;
        byte[] bytes = new byte[1 - i1];
        int i4 = 0 - i1;
        int i5;
        if (bArr == null) {
            i5 = 0;
            i2 += i4;
        } else {
            i5 = 0;
        }
        while (true) {
            i3++;
            bytes[i5] = (byte) i2;
            // i4 is the last index, 0 - 2*b, so the loop stops once that slot is written.
            if (i5 == i4) {
                return new String(bytes, 0);
            }
            i5++;
            i2 += bArr[i3];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(th), which the
        // compiler treats as ending the path.
        throw (T) thrown;
    }
}
