/*
 * Supplies the application Context to a Dagger graph. The constructor or create stores an
 * AppModule and an Application provider. get calls getContext, which calls provideInstance; that
 * fetches the Application and passes it to proxyProvidesContext, where AppModule.providesContext
 * makes the result. A null result raises a NullPointerException whose message is built at call
 * time by decodeString. decodeString looks up helper methods through MethodCache and builds their
 * identifying strings with valueOf. Most methods also step the shared static counters
 * indexA/indexB, and slotA/slotB inside decodeString, whose parity chooses between branches.
 */
package kw.gov.paci.PACIMobileID.di;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import common.DecodeCursor;
import dagger.internal.Factory;
import support.MethodCache;
import javax.inject.Provider;

public final class AppModule_ProvidesContextFactory implements Factory {
    private final AppModule module;
    private final Provider<Application> applicationProvider;
    /**
     * Shared by every instance and by the static methods; each update stores a sum modulo 128, so
     * the stored values stay in 0..127, and the parity of the unreduced sum matches the parity of
     * the stored value.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Same scheme as indexA/indexB, but only decodeString reads and writes these.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * Alphabet that decodeString first maps character by character into a new array and then
     * indexes; the field itself is not replaced.
     */
    private static char[] charTable = new char[]{};
    /**
     * Passed to a method found by reflection, whose int result is subtracted from every character
     * that decodeString looks up.
     */
    private static int magicKey = -377664318;
    private static final int xorKey = 181;
    /**
     * Read by valueOf as a run of successive differences, and by decodeString at index 2 to derive
     * valueOf's first argument.
     */
    private static final byte[] keyTable;
    /**
     * decodeString tests decodeFromBytes before decodeFromChars, and uses the int[] source only
     * when both are false.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;

    static {
        keyTable = new byte[]{};
        AppModule_ProvidesContextFactory.decodeFromChars = true;
        AppModule_ProvidesContextFactory.decodeFromBytes = true;
    }

    @Override
    public final Object get() {
        // The counter steps around the delegation do not touch the returned Context, which comes
        // straight from getContext.
        final int n = AppModule_ProvidesContextFactory.indexA + 85;
        AppModule_ProvidesContextFactory.indexB = n % 128;
        final Context context = getContext();
        final int n2 = AppModule_ProvidesContextFactory.indexB + 13;
        AppModule_ProvidesContextFactory.indexA = n2 % 128;
        if (n2 % 2 != 0) {
            final int n3 = 49 / 0;
        }
        return context;
    }

    /**
     * Only stores the collaborators; no Application is requested until get or getContext runs.
     */
    public AppModule_ProvidesContextFactory(final AppModule module, final Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public final Context getContext() {
        final int n = AppModule_ProvidesContextFactory.indexB + 19;
        AppModule_ProvidesContextFactory.indexA = n % 128;
        final AppModule module = this.module;
        if (n % 2 != 0) {
            provideInstance(module, this.applicationProvider);
            ((Object) null).hashCode();
            throw null;
        }
        // Each call asks the provider again, so the provider decides whether the same Application
        // comes back.
        return provideInstance(module, this.applicationProvider);
    }

    public static Context provideInstance(final AppModule appModule, final Provider<Application> supplier) {
        final int n = AppModule_ProvidesContextFactory.indexA + 101;
        AppModule_ProvidesContextFactory.indexB = n % 128;
        // supplier.get() runs before proxyProvidesContext, so an exception from the provider
        // propagates before the module is consulted.
        final Context context = proxyProvidesContext(appModule, supplier.get());
        final int n2 = AppModule_ProvidesContextFactory.indexB + 73;
        AppModule_ProvidesContextFactory.indexA = n2 % 128;
        return context;
    }

    public static AppModule_ProvidesContextFactory create(final AppModule appModule, final Provider<Application> supplier) {
        // The indexB/indexA step happens after construction and has no effect on the new factory.
        final AppModule_ProvidesContextFactory appModule_ProvidesContextFactory = new AppModule_ProvidesContextFactory(appModule, supplier);
        final int n = AppModule_ProvidesContextFactory.indexB + 47;
        AppModule_ProvidesContextFactory.indexA = n % 128;
        return appModule_ProvidesContextFactory;
    }

    public static Context proxyProvidesContext(final AppModule appModule, final Application application) {
        final int n = AppModule_ProvidesContextFactory.indexA + 51;
        AppModule_ProvidesContextFactory.indexB = n % 128;
        final Context providesContext;
        final String message;
        // Both branches call providesContext once and decode the message the same way; they differ
        // only in the offset n2 handed to decodeString.
        if (n % 2 == 0) {
            providesContext = appModule.providesContext(application);
            final byte[] array = {};
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The ternary is the sign of the CPU time: when it is positive the term is 1 and n2
            // becomes 16367, or 127 in the other branch.
            final int n2 = 16368 - ((elapsedCpuTime < 0L) ? -1 : ((elapsedCpuTime == 0L) ? 0 : 1));
            final Object[] array2 = new Object[1];
            decodeString(null, null, array, n2, array2);
            // interning returns the canonical String instance, so repeated calls share one message
            // object.
            message = ((String) array2[0]).intern();
        }
        else {
            providesContext = appModule.providesContext(application);
            final byte[] array = {};
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            final int n2 = 128 - ((elapsedCpuTime < 0L) ? -1 : ((elapsedCpuTime == 0L) ? 0 : 1));
            final Object[] array2 = new Object[1];
            decodeString(null, null, array, n2, array2);
            message = ((String) array2[0]).intern();
        }
        // The message is built before this check, so decoding runs even when the Context is
        // non-null.
        if (providesContext == null) {
            throw new NullPointerException(message);
        }
        final int n3 = AppModule_ProvidesContextFactory.indexA + 35;
        AppModule_ProvidesContextFactory.indexB = n3 % 128;
        if (n3 % 2 == 0) {
            throw null;
        }
        return providesContext;
    }

    // Decodes an obfuscated string from one of the index arrays into result[0].
    private static void decodeString(final char[] from, final int[] array, final byte[] array2, final int n, final Object[] array3) {
        // Every failure inside, reflective or thrown by a helper, ends up at the outer catch and
        // leaves through rethrow unchecked.
        try {
            final DecodeCursor cursor = new DecodeCursor();
            char[] decoded = AppModule_ProvidesContextFactory.charTable;
            Throwable exception;
            // A failure in any reflective step stores the Throwable and breaks out of this
            // labelled block, skipping every assignment to array3[0].
            decode: {
                if (decoded != null) {
                    final int length = decoded.length;
                    final char[] decoded2 = new char[length];
                    // Builds a same-length copy in which each char has gone through the reflected
                    // int-to-Character method; decoded then points at the copy.
                    for (int i = 0; i < length; i++) {
                        final char c = decoded[i];
                        final char value;
                        try {
                            final Object[] args = {(int) c};
                            // MethodCache.get yields a cached Method or null; on null,
                            // MethodCache.load supplies one from its arguments, the valueOf string
                            // and the parameter types, and it is invoked with a null receiver as a
                            // static method.
                            Object o = MethodCache.get(-619388222);
                            if (o == null) {
                                final int n2 = 1297 - TextUtils.indexOf("", '0', 0);
                                final float length2 = PointF.length(0.0F, 0.0F);
                                final int n3 = ((length2 > 0.0F) ? 1 : ((length2 == 0.0F) ? 0 : -1)) + 15;
                                final char c2 = (char) (Color.green(0) + 33577);
                                final byte b = (byte) 3;
                                final byte b2 = (byte) (b - 3);
                                o = MethodCache.load(n2, n3, c2, -1140336912, false, valueOf(b, b2, (byte) b2),
                                        new Class[] { int.class });
                            }
                            value = (Character) ((Method) o).invoke(null, args);
                        }
                        catch (final Throwable t) {
                            exception = t;
                            break decode;
                        }
                        decoded2[i] = value;
                    }
                    decoded = decoded2;
                }
                // invoke becomes the shift subtracted from every looked-up character in all three
                // source paths.
                final int key = AppModule_ProvidesContextFactory.magicKey;
                final int invoke;
                try {
                    final Object[] args = {key};
                    Object o = MethodCache.get(-1567190001);
                    if (o == null) {
                        final int n2 = KeyEvent.keyCodeFromString("") + 254;
                        final int n3 = 9 - MotionEvent.axisFromString("");
                        final char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        final byte b = (byte) (AppModule_ProvidesContextFactory.keyTable[2] - 1);
                        final byte b2 = (byte) b;
                        o = MethodCache.load(n2, n3, c, -981098435, false, valueOf(b, b2, (byte) b2),
                                new Class[] { int.class });
                    }
                    invoke = (Integer) ((Method) o).invoke(null, args);
                }
                catch (final Throwable t) {
                    exception = t;
                    break decode;
                }
                if (AppModule_ProvidesContextFactory.decodeFromBytes) {
                    final int n2 = AppModule_ProvidesContextFactory.slotA + 5;
                    AppModule_ProvidesContextFactory.slotB = n2 % 128;
                    final char[] array5;
                    // Both parity branches size the output identically; only the counter update
                    // differs.
                    if (n2 % 2 == 0) {
                        cursor.length = array2.length;
                        array5 = new char[cursor.length];
                    }
                    else {
                        cursor.length = array2.length;
                        array5 = new char[cursor.length];
                    }
                    cursor.index = 0;
                    // the resolved method advances cursor.index
                    while (cursor.index < cursor.length) {
                        // The source is read back to front: with length 3, output positions 0, 1,
                        // 2 take array2[2], array2[1], array2[0]; each entry plus n indexes
                        // decoded, and the shift is subtracted.
                        array5[cursor.index] = (char) (decoded[array2[cursor.length - 1 - cursor.index] + n] - invoke);
                        try {
                            // The same cursor is both arguments; the loop only ends once the
                            // reflected call has moved cursor.index to cursor.length.
                            final Object[] args = {cursor, cursor};
                            Object o3 = MethodCache.get(1294190705);
                            if (o3 == null) {
                                final int n4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 611;
                                final int n5 = ExpandableListView.getPackedPositionGroup(0L) + 27;
                                final char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                final byte b = (byte) (AppModule_ProvidesContextFactory.keyTable[2] + 1);
                                final byte b2 = (byte) (b - 2);
                                o3 = MethodCache.load(n4, n5, c, 707853379, false, valueOf(b, b2, (byte) b2),
                                        new Class[] { Object.class, Object.class });
                            }
                            ((Method) o3).invoke(null, args);
                        }
                        catch (final Throwable t) {
                            exception = t;
                            break decode;
                        }
                        final int n3 = AppModule_ProvidesContextFactory.slotB + 63;
                        AppModule_ProvidesContextFactory.slotA = n3 % 128;
                    }
                    // The String is built only after the whole loop, so a failure midway leaves
                    // array3[0] unset.
                    final String s = new String(array5);
                    final int n3 = AppModule_ProvidesContextFactory.slotB + 77;
                    AppModule_ProvidesContextFactory.slotA = n3 % 128;
                    if (n3 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    array3[0] = s;
                    return;
                }
                if (AppModule_ProvidesContextFactory.decodeFromChars) {
                    // Here the caller's from array is the source; all three source paths store one
                    // String in array3[0] and return.
                    cursor.length = from.length;
                    final char[] array5 = new char[cursor.length];
                    cursor.index = 0;
                    final int n2 = AppModule_ProvidesContextFactory.slotA + 11;
                    AppModule_ProvidesContextFactory.slotB = n2 % 128;
                    // the resolved method advances cursor.index
                    while (cursor.index < cursor.length) {
                        // Unlike the byte path, the offset n is subtracted from the source entry
                        // rather than added.
                        array5[cursor.index] = (char) (decoded[from[cursor.length - 1 - cursor.index] - n] - invoke);
                        try {
                            final Object[] args = {cursor, cursor};
                            Object o4 = MethodCache.get(1294190705);
                            if (o4 == null) {
                                final int n4 = 610 - TextUtils.lastIndexOf("", '0');
                                final int n5 = 27 - KeyEvent.getDeadChar(0, 0);
                                final char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                final byte b = (byte) (AppModule_ProvidesContextFactory.keyTable[2] + 1);
                                final byte b2 = (byte) (b - 2);
                                o4 = MethodCache.load(n4, n5, c, 707853379, false, valueOf(b, b2, (byte) b2),
                                        new Class[] { Object.class, Object.class });
                            }
                            ((Method) o4).invoke(null, args);
                        }
                        catch (final Throwable t) {
                            exception = t;
                            break decode;
                        }
                    }
                    array3[0] = new String(array5);
                    return;
                }
                // The int[] path advances cursor.index itself instead of calling a reflected
                // method, so no reflection happens after the shift has been fetched.
                int length = 0;
                cursor.length = array.length;
                final char[] array5 = new char[cursor.length];
                while (true) {
                    cursor.index = length;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    array5[cursor.index] = (char) (decoded[array[cursor.length - 1 - cursor.index] - n] - invoke);
                    length = cursor.index + 1;
                }
                array3[0] = new String(array5);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so a non-null
            // cause is the helper's own error; a Throwable with no cause is thrown unchanged.
            final Throwable cause = exception.getCause();
            if (cause != null) {
                throw cause;
            }
            throw exception;
        }
        catch (final Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(thrown);
        }
    }

    private static String valueOf(final byte b, final int i, final short s) {
        // The first output byte is b + 108 truncated to a byte.
        int value = b + 108;
        final byte[] table = AppModule_ProvidesContextFactory.keyTable;
        // The output holds s * 4 + 1 bytes: s = 1 gives 5 bytes, s = 0 gives only the first one.
        final int last = s * 4;
        // i selects the starting offset in keyTable in steps of 4: i = 0 starts at 4 and i = 1 at
        // 0.
        int position = 4 - i * 4;
        final byte[] out = new byte[last + 1];
        int count;
        if (table == null) {
            value = -value + position;
            position++;
            count = 0;
        }
        else {
            count = 0;
        }
        while (true) {
            out[count] = (byte) value;
            final int next = count + 1;
            if (count == last) {
                // String(byte[], int hibyte) makes each char from the high byte 0 and the unsigned
                // low byte, so every char falls in 0..255.
                return new String(out, 0);
            }
            // Each later byte is the previous value minus the next table entry, so the table holds
            // differences rather than the bytes themselves.
            value = -table[position] + value;
            position++;
            count = next;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, passes through
        // without being declared.
        throw (T) thrown;
    }
}
