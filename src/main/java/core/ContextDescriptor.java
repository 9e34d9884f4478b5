/*
 * Wraps another Descriptor and pairs it with a ClassRef, forwarding element queries to the wrapped
 * one and adding its own equality, hashing and text form. hashCode first runs a check: it compares
 * a rolling hash of a time-based value, and of a value mixed from the identity hash, against an
 * integer read through ReflectionCache, retrying up to ten times before calling a reporting
 * method. Names of classes, methods and fields are produced at run time by decodeChars and
 * decodeBytes, each writing its result into a one-slot array. The static branchSeed and
 * branchState counters are advanced modulo 128 by almost every method and shared by all instances.
 */
package core;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ContextDescriptor implements Descriptor {
    /**
     * Character table used when run-time names are produced; no shown code assigns it.
     */
    private static char[] decoderChars;
    /**
     * Key bytes; hashCode reads entries 8 and 9 and passes them to decodeBytes.
     */
    private static final byte[] keyBytes;
    /**
     * Counter kept in 0..127 by the "% 128" updates; its parity picks between branches throughout
     * the class.
     */
    private static int branchSeed;
    /**
     * Companion counter to branchSeed, updated the same way; the two are read and written
     * alternately.
     */
    private static int branchState;
    private static long decoderKey;
    /**
     * Wrapped descriptor that receives the elementCount and elementName calls; equals compares it
     * first.
     */
    private final Descriptor original;
    /**
     * Class paired with the wrapped descriptor; it may be null, which hashCode treats as 0.
     */
    private ClassRef<?> kClass;
    private final String name;

    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        // Anything that is not a ContextDescriptor, including null, leaves "that" null and ends at
        // the early return false.
        boolean isDescriptor = other instanceof ContextDescriptor;
        boolean result = false;
        ContextDescriptor that;
        if (isDescriptor) {
            int step = branchSeed + 11;
            int next = step % 128;
            branchState = next;
            if (step % 2 == 0) {
                that = (ContextDescriptor) other;
                int trap = 46 % 2;
            } else {
                that = (ContextDescriptor) other;
            }
            next += 99;
            branchSeed = next % 128;
            int parity = next % 2;
        } else {
            int step = branchState + 113;
            branchSeed = step % 128;
            int parity = step % 2;
            that = null;
        }
        if (that == null) {
            return false;
        }
        // The wrapped descriptors are compared first; if they differ, result stays false and no
        // class comparison is made.
        if (!!Checks.areEqual(original,
                that.original)) {
            int step = branchSeed + 27;
            branchState = step % 128;
            int parity = step % 2;
            ClassRef otherClass = that.kClass;
            ClassRef<?> ownClass = kClass;
            if (parity == 0) {
                Checks.areEqual(otherClass, ownClass);
            } else if (!Checks.areEqual(otherClass, ownClass)) {
                return result;
            }
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        try {
            int zero = 2 % 2;
            int step = branchSeed + 17;
            branchState = step % 128;
            int parity = step % 2;
            // ReflectionCache.get is tried first; only a null result leads to
            // ReflectionCache.resolve, whose Field is read statically as the expected hash.
            Object cachedField = ReflectionCache.get(-727497892);
            int expectedHash = ((Field) (cachedField == null
                    ? ReflectionCache.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 36,
                    11 - TextUtils.getTrimmedLength(""), (char) (6372 - Color.alpha(0)), -1280280722, false,
                    "RemoteActionCompatParcelizer", null) : cachedField)).getInt(null);
            int classOffset = View.resolveSizeAndState(0, 0, 0);
            // Color.alpha(0) is 0, so the decoded class name is 22 characters long.
            int classLength = Color.alpha(0) + 22;
            char classKey = (char) (19606 - MotionEvent.axisFromString(""));
            Object[] className = new Object[1];
            decodeChars(classOffset, classLength, classKey, className);
            Class<?> targetClass = Class.forName((String) className[0]);
            int methodOffset = Color.alpha(0) + 22;
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the global action key timeout (-1, 0 or 1) is subtracted, giving a
            // method-name length of 15 to 17.
            int methodLength = 16 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
            char methodKey = (char) (TextUtils.getCapsMode("", 0, 0) + 59700);
            Object[] methodName = new Object[1];
            decodeChars(methodOffset, methodLength, methodKey, methodName);
            // Clearing the low ten bits rounds the returned long down to a multiple of 1024, so
            // retries can step back by whole 1024 units.
            long stamp = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue() & ~0x3ffL;
            int identityHash = System.identityHashCode(this);
            long factor = -68;
            long allBits = -1;
            long maskA = 0x242bfb69d1e5fa46L ^ allBits;
            long maskB = allBits ^ 0x2ebb1760b2c819f7L;
            long identity = identityHash;
            long notIdentity = identity ^ allBits;
            // Combines fixed constants with bitwise mixes of the identity hash, so the second
            // hashing pass depends on this object; all arithmetic wraps in 64 bits.
            long mixed = 69 * 2606453241275611718L + -67 * 3367310850473335287L
                    + ((maskA | maskB | notIdentity) ^ allBits | 0x2ebbff69f3edfbf7L ^ allBits | (identity | 0x2ebb1760b2c819f7L) ^ allBits) * factor
                    + factor * ((maskA | notIdentity | 0x2ebb1760b2c819f7L) ^ allBits) + 68 * (allBits ^ (maskB | notIdentity) | maskA);
            // Integrity check: a hash over the masked value and the mixed identity must match the stored one
            int attempt = 0;
            // Runs until the computed hash matches or ten attempts have failed; both paths end at
            // the return below.
            while (true) {
                if (attempt != 10) {
                    int loopStep = branchSeed + 25;
                    branchState = loopStep % 128;
                    int hash;
                    long value;
                    int round;
                    // On an even step the pass starts at round 1, so only the stamp is hashed; on
                    // an odd step round 0 also hashes the mixed value.
                    if (loopStep % 2 == 0) {
                        Object seedField = ReflectionCache.get(-97048367);
                        if (seedField == null) {
                            int fieldOffset = (android.os.Process.myTid() >> 22) + 24;
                            float maxVolume = AudioTrack.getMaxVolume();
                            float maxVolumeAgain = AudioTrack.getMaxVolume();
                            // Each AudioTrack.getMaxVolume() result is turned into its sign (-1, 0
                            // or 1) and used to adjust the length and key arguments.
                            seedField = ReflectionCache.resolve(fieldOffset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11,
                                    (char) (8611 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1)), -1658577693,
                                    false, "read", null);
                        }
                        hash = ((Field) seedField).getInt(null);
                        value = stamp;
                        round = 1;
                    } else {
                        Object seedField = ReflectionCache.get(-97048367);
                        if (seedField == null) {
                            int fieldOffset = 24 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int fieldLength = Drawable.resolveOpacity(0, 0) + 12;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            seedField = ReflectionCache.resolve(fieldOffset, fieldLength,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8610),
                                    -1658577693, false, "read", null);
                        }
                        hash = ((Field) seedField).getInt(null);
                        value = stamp;
                        round = 0;
                    }
                    // Each pass folds one 64-bit value into hash; round decides whether a second
                    // pass follows with the mixed value.
                    while (true) {
                        int innerStep = branchSeed + 87;
                        branchState = innerStep % 128;
                        int innerParity = innerStep % 2;
                        int shift = 0;
                        // The shift grows by one bit, not eight, so the eight windows (value >>
                        // 0..7) & 0xff overlap. Each step computes hash * 65599 plus the window
                        // value, written as shifts and a subtraction.
                        while (shift != 8) {
                            int byteStep = branchState + 117;
                            branchSeed = byteStep % 128;
                            if (byteStep % 2 != 0) {
                                // Both parities apply the same update; the branch only changes
                                // which counter path is taken.
                                hash = ((int) (value >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
                                shift++;
                                continue;
                            }
                            hash = ((int) (value >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
                            shift++;
                        }
                        if (round != 0) {
                            break;
                        }
                        round++;
                        value = mixed;
                    }
                    // On a mismatch the stamp is changed and the loop retries. For example, a
                    // stamp of 5120 becomes 4096 on the subtracting path and 5 on the dividing
                    // path.
                    if (hash != expectedHash) {
                        int retryStep = branchState + 121;
                        branchSeed = retryStep % 128;
                        if (retryStep % 2 != 0) {
                            stamp /= 1024L;
                            attempt++;
                        } else {
                            stamp -= 1024L;
                            attempt++;
                        }
                        continue;
                    }
                } else {
                    // Reached only after ten failed attempts; a helper class and method are found
                    // by run-time names and the method is called with this object.
                    int helperOffset = android.os.Process.getGidForName("") + 38;
                    float length = PointF.length(0.0F, 0.0F);
                    int helperLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16;
                    char helperKey = (char) (20103 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    Object[] helperName = new Object[1];
                    decodeChars(helperOffset, helperLength, helperKey, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int hashMethodOffset = 54 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    int hashMethodLength = 16 - TextUtils.indexOf("", "");
                    char hashMethodKey = (char) (37302 - TextUtils.indexOf("", '0', 0));
                    Object[] hashMethodName = new Object[1];
                    decodeChars(hashMethodOffset, hashMethodLength, hashMethodKey, hashMethodName);
                    int objectHash = ((Integer) helperClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    Object[] report;
                    try {
                        // The three int arguments are, in order, the helper's result, 0 and a
                        // constant; they must match the int, int, int signature passed to resolve.
                        Object[] reportArgs = new Object[3];
                        reportArgs[2] = -268924446;
                        reportArgs[1] = 0;
                        reportArgs[0] = objectHash;
                        Object reportMethod = ReflectionCache.get(-569807910);
                        if (reportMethod == null) {
                            int reportOffset = 439 - (byte) KeyEvent.getModifierMetaStateMask();
                            long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
                            int reportLength = (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 20;
                            char reportKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            byte[] key = keyBytes;
                            byte first = (byte) key[8];
                            byte second = (byte) key[9];
                            Object[] reportName = new Object[1];
                            // OR-ing 0x26 into the first key byte gives the second argument; the
                            // decoded name is the method name resolved below.
                            decodeBytes(first, (byte) (first | 0x26), second, reportName);
                            reportMethod = ReflectionCache.resolve(reportOffset, reportLength, reportKey, -1189453848, false, (String) reportName[0],
                                    new Class[]{int.class, int.class, int.class});
                        }
                        report = (Object[]) ((Method) reportMethod).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The reply is read as an array: slot 3 holds the expected int[], slot 2 the
                    // actual int[] and slot 0 optional String entries.
                    int[] expected = (int[]) report[3];
                    int index = 0;
                    int expectedValue = expected[0];
                    int actualValue = ((int[]) report[2])[0];
                    if (actualValue != expectedValue) {
                        java.util.List list = new ArrayList<>();
                        String[] entries = (String[]) report[0];
                        if (entries != null) {
                            int listStep = branchState + 17;
                            branchSeed = listStep % 128;
                            int listParity = listStep % 2;
                            // Copies every entry in order; the loop uses the shared index
                            // variable, which starts at 0.
                            for (; index < entries.length; index++) {
                                list.add(entries[index]);
                            }
                        }
                        int[] values = new int[actualValue];
                        int last = actualValue - 1;
                        values[last] = 1;
                        Toast.makeText(null, values[actualValue * last % 2 - 1], 1).show();
                    }
                }
                // Combines kClass and the name in the usual 31-multiplier way: with kClass null
                // and a name hash of 7 the result is 7.
                return (kClass == null ? 0 : kClass.hashCode()) * 31 + getName().hashCode();
            }
        } catch (Throwable thrown) {
            // Every throwable from the check or the reflective calls is passed to rethrow, and
            // whatever it returns is thrown.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        // The text shows kClass and the wrapped descriptor, but not the name.
        String text = new StringBuilder("ContextDescriptor(kClass: ").append(kClass).append(", original: ")
                .append(original).append(')').toString();
        int step = branchSeed + 47;
        branchState = step % 128;
        if (step % 2 == 0) {
            return text;
        }
        return text;
    }

    /**
     * Body of elementCount(), taking the receiver in args[0].
     */
    private static Object elementCountImpl(Object[] args) {
        ContextDescriptor descriptor = (ContextDescriptor) args[0];
        int zero = 2 % 2;
        int step = branchState + 31;
        branchSeed = step % 128;
        int parity = step % 2;
        Descriptor delegate = descriptor.original;
        if (parity != 0) {
            return delegate.elementCount();
        }
        int count = delegate.elementCount();
        int next = branchSeed + 21;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return count;
    }

    /**
     * Body of elementName(int), taking the receiver in args[0] and the index in args[1].
     */
    private static Object elementNameImpl(Object[] args) {
        ContextDescriptor descriptor = (ContextDescriptor) args[0];
        int index = ((Number) args[1]).intValue();
        int zero = 2 % 2;
        int step = branchState + 43;
        branchSeed = step % 128;
        int parity = step % 2;
        // Range checks on the index are left to the wrapped descriptor; this method adds none.
        String elementName = descriptor.original.elementName(index);
        int next = branchSeed + 9;
        branchState = next % 128;
        if (next % 2 == 0) {
            return elementName;
        }
        return elementName;
    }
}
