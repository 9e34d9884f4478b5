/*
 * Binds to an Android service through an Intent that names either an explicit component or a
 * package plus action, and tracks the binding on a Handler's looper thread. onServiceConnected
 * hands this client, the name and the binder to the static read dispatcher. That dispatcher's key
 * arithmetic picks a branch, and one branch posts a setMaxWidthResource runnable built from the
 * client and binder to the handler. The connect, unbind and status methods check that the caller
 * is on the handler thread, so connected and binder change only there or through posted work.
 * Almost every method also advances the shared static step counters, and the dispatcher can reach
 * resolveField, which builds a four-slot state array by reflection and caches it in static fields
 * with a time stamp.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior$10;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Random;
import java.util.Set;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletPDFViewer;

public final class setCounterOverflowTextAppearance implements
        setSelectedTabIndicatorGravity.MediaBrowserCompatMediaItem,
        ServiceConnection {

    /**
     * Source characters for decodeString; when non-null, every char is first passed through a
     * reflected one-int method before any slicing, masking, rotation, reversal or shift is
     * applied.
     */
    private static char[] charTable = new char[]{};

    /**
     * Masked with 0x52 inside resolveField to form the start argument for decodeLiteral: 63 & 0x52
     * gives 18.
     */
    private static final int literalCountB = 63;

    /**
     * Delta table walked by decodeLiteral; resolveField also reads its element 6 as a seed for the
     * decodeLiteral arguments.
     */
    private static final byte[] literalBytesA = new byte[]{};

    /**
     * Delta table walked by decodeText, which adds each byte to a running value.
     */
    private static final byte[] literalBytesC = new byte[]{};

    /**
     * Delta table walked by decodeClassName; resolveField reads its element 14 to seed the class
     * and method names it decodes.
     */
    private static final byte[] literalBytesD = new byte[]{};

    /**
     * Subtracting 3 from this yields the zero byte that resolveField passes as the first two
     * decodeClassName arguments.
     */
    private static final int literalCountE = 3;

    /**
     * decodeString derives its decodeText bases from this as 4 - 1, 4 and 4 - 4, and each base
     * minus itself or the derived count makes textCount 0, so each decodeText call there yields a
     * single byte.
     */
    private static final int literalCountF = 4;

    /**
     * Shared step counters: a method adds an odd constant to one counter and stores the sum modulo
     * 128 in another, so values stay in 0..127 because they start at 0 or 1 and only positive
     * constants are added; for example stateA 0 plus 49 stores 49 in stateB.
     */
    private static int stateA = 0;

    private static int stateB = 1;

    /**
     * Separate counter pair advanced only inside decodeString's loops, in the same
     * add-then-modulo-128 way.
     */
    private static int counterA = 0;

    private static int counterB = 1;

    /**
     * Intent action used together with packageName when no explicit component is set.
     */
    private String actionName;

    /**
     * Notified with an empty Bundle once a binder arrives and with RemoteActionCompatParcelizer(1)
     * once the service disconnects.
     */
    private setBoxStrokeWidthResource serviceHelper;

    /**
     * Its looper's thread is the only thread the checked methods accept; connection and
     * disconnection work is posted here.
     */
    private Handler handler;

    /**
     * Set from bindService's result and cleared when a binder arrives, on disconnect and on
     * unbind, so it is true only while a bind request is pending.
     */
    private boolean connected;

    /**
     * Message recorded by RemoteActionCompatParcelizer(String) before it unbinds; returned by
     * MediaBrowserCompatItemReceiver.
     */
    private String errorMessage;

    /**
     * Receives a setItemMaxLines(16) when bindService reports that the bind could not be made.
     */
    private setCounterEnabled errorListener;

    /**
     * Non-null only after onBinderConnected stores a binder and until a disconnect or unbind
     * clears it; MediaMetadataCompat reports connection from this alone.
     */
    private IBinder binder;

    private String selectedWord;

    /**
     * Context used for both bindService and unbindService, so the unbind must go through the same
     * context that bound.
     */
    private Context context;

    /**
     * Explicit service target; when null, the Intent is built from packageName and actionName
     * instead.
     */
    private ComponentName component;

    /**
     * Returned by MediaBrowserCompatSearchResultReceiver in preference to the component's package.
     */
    private String packageName;

    // Selects one of three bodies from the key arithmetic: the check in resolveField,
    // the constant in resolveFlag, or posting the connected binder to the handler.
    public static Object read(int keyA, int keyB, int keyC, int keyD, int keyE, int keyF, Object[] args) {
        int noneSet = ~(keyE | keyD | keyF);
        int notD = ~keyD;
        int maskX = ~(notD | keyF) | ~(~keyF | keyE);
        int maskY = ~(keyF | ~keyE) | notD;
        // The weighted sum of all five lower keys is squared below, so every key feeds the
        // selector nonlinearly; int overflow wraps silently, which the arithmetic relies on.
        int sum = keyE + keyD + keyC + -2044576983 * keyB + 1743660113 * keyA;
        int sumSquared = sum * sum;
        int partial = keyE * 2048727874 - 782056376 + keyD * 2048728756 + noneSet * -441 + maskX * -441 + maskY * 441
                + keyC * 2048728315 + keyB * 2142076211 + keyA * -1448904853 + sumSquared * 1885470720;
        int selector = 1047202342 * keyE - 713031680 + 164951516 * keyD + noneSet * 441125413 + 441125413 * maskX
                + -441125413 * maskY + 606076928 * keyC + 689963008 * keyB + -299892736 * keyA
                + -1081737216 * sumSquared + partial * partial * -1618345984;
        Object result;
        // Any selector other than 1 or 2 falls to the posting branch, which expects args to be the
        // client, a ComponentName and an IBinder in that order, the layout onServiceConnected
        // builds.
        if (selector != 1) {
            if (selector != 2) {
                setCounterOverflowTextAppearance client = (setCounterOverflowTextAppearance) args[0];
                ComponentName name = (ComponentName) args[1];
                IBinder connectedBinder = (IBinder) args[2];
                int modZero = 2 % 2;
                // Defers handling of the new binder to the handler thread, so connection fields
                // change on the same thread the checked methods require; this branch returns null.
                client.handler.post(new setMaxWidthResource(client, connectedBinder));
                int step = stateB + 65;
                stateA = step % 128;
                int stepParity = step % 2;
                result = null;
            } else {
                result = resolveFlag(args);
            }
        } else {
            result = resolveField(args);
        }
        return result;
    }

    // Builds a string from charTable using the start, length, shift and rotation in params,
    // the optional mask and the reverse flag.
    private static void decodeString(
            byte[] mask, int[] params, boolean reverse, Object[] out) {
        try {
            int modZero = 2 % 2;
            // The write field of this object is the shared loop index, passed to a reflected
            // method so that method can advance it.
            RemainingAttempts attempts = new RemainingAttempts();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotate = params[3];
            char[] chars = charTable;
            Throwable failure;
            decoding:
            {
                // When charTable is null the mapping pass is skipped and the raw table is sliced
                // directly.
                if (chars != null) {
                    int count = chars.length;
                    char[] decoded = new char[count];
                    for (int index = 0; index < count; index++) {
                        int step = counterB + 23;
                        counterA = step % 128;
                        int stepParity = step % 2;
                        char raw = chars[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) raw};
                            // Reflected methods are cached by a numeric id; on a miss,
                            // getAlgorithm.read's longer form resolves one, and the Class array
                            // fixes its signature to a single int parameter.
                            Object method = getAlgorithm.read(-1183457156);
                            if (method == null) {
                                int cacheOffset = TextUtils.indexOf("", "") + 66;
                                float complexToFraction =
                                        TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method =
                                        getAlgorithm.read(
                                                cacheOffset,
                                                16 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)),
                                                (char) (3671 - ImageFormat.getBitsPerPixel(0)),
                                                -563686322,
                                                false,
                                                "",
                                                new Class[]{Integer.TYPE});
                            }
                            // Invoked with a null receiver, so the resolved method must be static;
                            // any Throwable leaves the labelled block with failure set and skips
                            // all remaining steps.
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        decoded[index] = charValue;
                    }
                    chars = decoded;
                }

                char[] result = new char[length];
                // Takes length chars starting at params[0]; for example start 2 and length 3 on a
                // ten-char table keep chars 2, 3 and 4, and an out-of-range pair makes arraycopy
                // throw, which the outer catch rethrows.
                System.arraycopy(chars, start, result, 0, length);
                // With a mask, each position goes through one of two reflected two-int methods,
                // chosen by whether the mask byte is 1; both receive the current char and the
                // previous output char.
                if (mask != null) {
                    int maskStep = counterB + 17;
                    counterA = maskStep % 128;
                    int maskParity = maskStep % 2;
                    char[] temp = new char[length];
                    attempts.write = 0;
                    char previous = 0;
                    while (attempts.write < length) {
                        int loopStep = counterB + 69;
                        counterA = loopStep % 128;
                        if (loopStep % 2 != 0
                                ? mask[attempts.write] == 1
                                : mask[attempts.write] == 1) {
                            int position = attempts.write;
                            char current = result[attempts.write];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = getAlgorithm.read(-531703238);
                                if (method == null) {
                                    int cacheOffset = TextUtils.indexOf("", '0', 0, 0) + 1553;
                                    int cacheLength = TextUtils.getTrimmedLength("") + 19;
                                    char cacheKey = (char) (MotionEvent.axisFromString("") + 47631);
                                    byte base = (byte) (literalCountF - 1);
                                    byte textCount = (byte) (base - 3);
                                    method =
                                            getAlgorithm.read(
                                                    cacheOffset,
                                                    cacheLength,
                                                    cacheKey,
                                                    -2023887352,
                                                    false,
                                                    decodeText(base, textCount, (byte) textCount),
                                                    new Class[]{Integer.TYPE, Integer.TYPE});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            temp[position] = charValue;
                        } else {
                            int position = attempts.write;
                            char current = result[attempts.write];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = getAlgorithm.read(-1980407106);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int cacheOffset = 358 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
                                    int cacheLength = 11 - Color.red(0);
                                    char cacheKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    byte base = (byte) literalCountF;
                                    byte textCount = (byte) (base - 4);
                                    method =
                                            getAlgorithm.read(
                                                    cacheOffset,
                                                    cacheLength,
                                                    cacheKey,
                                                    -286894452,
                                                    false,
                                                    decodeText(base, textCount, (byte) textCount),
                                                    new Class[]{Integer.TYPE, Integer.TYPE});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            temp[position] = charValue;
                        }
                        // Feeding the previous output char into the next call chains the
                        // positions, so changing one output changes every later one.
                        previous = temp[attempts.write];
                        try {
                            // The mask loop never increments attempts.write itself; progress
                            // depends on this reflected call receiving the attempts object twice.
                            Object[] callArgs = {attempts, attempts};
                            Object method = getAlgorithm.read(1008247164);
                            if (method == null) {
                                int cacheOffset = 1227 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int cacheLength = 70 - TextUtils.indexOf("", '0', 0, 0);
                                char cacheKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte base = (byte) (literalCountF - 4);
                                byte textCount = base;
                                method =
                                        getAlgorithm.read(
                                                cacheOffset,
                                                cacheLength,
                                                cacheKey,
                                                1527485774,
                                                false,
                                                decodeText(base, textCount, (byte) textCount),
                                                new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                    }
                    result = temp;
                }

                // Rotates left by rotate positions: with length 5 and rotate 2, "abcde" copies
                // temp[0..1] to result[3..4] and temp[2..4] to result[0..2], giving "cdeab".
                if (rotate > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(result, 0, temp, 0, length);
                    int split = length - rotate;
                    System.arraycopy(temp, 0, result, split, rotate);
                    System.arraycopy(temp, rotate, result, 0, split);
                }

                // Reversal runs after rotation, so the two steps do not commute; index i takes the
                // char from length - i - 1.
                if (reverse) {
                    char[] temp = new char[length];
                    attempts.write = 0;
                    while (attempts.write < length) {
                        int reverseStep = counterA + 21;
                        counterB = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        temp[attempts.write] = result[length - attempts.write - 1];
                        attempts.write++;
                    }
                    result = temp;
                }

                // Subtracts params[2] from every char only when it is positive; for example 'd'
                // (100) with shift 3 becomes 'a' (97).
                if (shift > 0) {
                    attempts.write = 0;
                    while (attempts.write < length) {
                        result[attempts.write] = (char) (result[attempts.write] - params[2]);
                        attempts.write++;
                    }
                }

                out[0] = new String(result);
                return;
            }

            // Reflective invoke wraps a thrown exception in an InvocationTargetException, so the
            // cause is rethrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables escape a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds count * 3 + 1 bytes: the first is 119 - base and each next adds the following delta
     * from literalBytesC, starting at index 4 - offset * 4; with count 0 the result is one byte
     * and the table is never read.
     */
    private static String decodeText(short base, byte count, short offset) {
        int value = 119 - base;
        int length = count * 3 + 1;
        int index = 3 - offset * 4;
        byte[] source = literalBytesC;
        byte[] bytes = new byte[length];
        int position;

        if (source == null) {
            value += length;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            int nextPosition = position + 1;
            index++;
            bytes[position] = (byte) value;
            if (nextPosition == length) {
                // The String(byte[], int) constructor makes each char from the byte's low eight
                // bits with a zero high byte.
                return new String(bytes, 0);
            }
            value += source[index];
            position = nextPosition;
        }
    }

    private static void decodeLiteral(short base, byte start, byte scale, Object[] out) {
        // Produces scale * 7 + 20 bytes: the first is base * 4 + 73 and each next subtracts the
        // following delta, reading literalBytesA from index start + 5; with scale 0 it writes 20
        // bytes from 19 deltas.
        int value = base * 4 + 73;
        int extra = scale * 7;
        byte[] source = literalBytesA;
        int index = start + 4;
        byte[] bytes = new byte[extra + 20];
        int last = extra + 19;
        int position = -1;

        // With a null table the starting value is lowered by the initial index instead.
        if (source == null) {
            value += -index;
            position = -1;
        }

        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
        }
    }

    /**
     * Produces scale * 11 + 5 bytes: the first is offset * 8 + 111 and each next adds the delta
     * plus 2, reading literalBytesD from index 19 - first * 15; with scale 0 and first 1, four
     * deltas are read from index 4.
     */
    private static void decodeClassName(int first, short scale, short offset, Object[] out) {
        byte[] source = literalBytesD;
        int extra = scale * 11;
        int value = offset * 8 + 111;
        int index = 19 - first * 15;
        byte[] bytes = new byte[extra + 5];
        int last = extra + 4;
        int position;

        // With a null table the first byte is derived from the index and last position rather than
        // from offset.
        if (source == null) {
            int previous = index;
            position = 0;
            index++;
            value = previous + last + 2;
        } else {
            position = 0;
        }

        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value = value + delta + 2;
        }
    }

    /**
     * Always returns Boolean.FALSE after advancing the counters; this matches the Boolean cast in
     * MediaSessionCompatQueueItem.
     */
    private static Object resolveFlag(Object[] args) {
        setCounterOverflowTextAppearance client = (setCounterOverflowTextAppearance) args[0];
        int modZero = 2 % 2;
        int step = stateB + 115;
        stateA = step % 128;
        int stepParity = step % 2;
        return false;
    }

    // Reuses the cached state while its stored stamp is current, otherwise rebuilds and stores it,
    // then checks the state before returning.
    private static Object resolveField(Object[] args) {
        try {
            setCounterOverflowTextAppearance client = (setCounterOverflowTextAppearance) args[0];
            int modZero = 2 % 2;
            int step = stateB + 33;
            stateA = step % 128;
            int stepParity = step % 2;
            // The stamp field handle is cached by id; on a miss it is looked up by a name decoded
            // through decodeLiteral.
            Object stampField = getAlgorithm.read(1239506836);
            if (stampField == null) {
                int cacheOffset = 357 - View.MeasureSpec.getMode(0);
                int cacheLength = ImageFormat.getBitsPerPixel(0) + 12;
                char cacheKey = (char) View.MeasureSpec.getSize(0);
                byte seed = literalBytesA[6];
                byte negated = (byte) (-seed);
                Object[] nameOut = new Object[1];
                decodeLiteral((byte) (seed - 1), negated, (byte) (negated + 1), nameOut);
                stampField =
                        getAlgorithm.read(
                                cacheOffset, cacheLength, cacheKey, 787639206, false, (String) nameOut[0], null);
            }

            // Static long read with a null receiver; -1 marks that no state has been stored yet
            // and forces the rebuild path.
            long stamp = ((Field) stampField).getLong(null);
            Object[] state;
            refresh:
            {
                if (stamp != -1L) {
                    int cachedStep = stateB + 67;
                    stateA = cachedStep % 128;
                    int cachedParity = cachedStep % 2;
                    byte[] classMask = {};
                    int[] classParams = {};
                    Object[] classNameOut = new Object[1];
                    decodeString(classMask, classParams, false, classNameOut);
                    Class<?> stampClass = Class.forName((String) classNameOut[0]);
                    byte[] methodMask = {};
                    int[] methodParams = {};
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodMask, methodParams, true, methodNameOut);
                    // Reuses the cache while the stored stamp plus 1954 is at least the current
                    // value from a reflected no-arg static method: stamp 1000 with current 2500
                    // gives 2954, so it reuses; with current 3000 it rebuilds.
                    if (stamp + 1954L
                            >= ((Long) stampClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                        Object stateField = getAlgorithm.read(975190253);
                        if (stateField == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int cacheOffset = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 356;
                            int cacheLength = 11 - KeyEvent.getDeadChar(0, 0);
                            char cacheKey = (char) Color.blue(0);
                            byte seed = literalBytesA[6];
                            byte masked = (byte) (literalCountB & 0x52);
                            Object[] nameOut = new Object[1];
                            decodeLiteral(seed, masked, seed, nameOut);
                            stateField =
                                    getAlgorithm.read(
                                            cacheOffset,
                                            cacheLength,
                                            cacheKey,
                                            1563626719,
                                            false,
                                            (String) nameOut[0],
                                            null);
                        }
                        // Copies slots 0 to 2 of the cached array into fresh holders so later
                        // mixing never writes into the cached array; slot 3 gets a new random
                        // seed.
                        Object[] cached = (Object[]) ((Field) stateField).get(null);
                        state = new Object[4];
                        int[] firstSlot = (int[]) (state[0] = new int[1]);
                        int[] secondSlot = (int[]) (state[1] = new int[1]);
                        state[3] = new int[1];
                        int secondValue = ((int[]) cached[1])[0];
                        int firstValue = ((int[]) cached[0])[0];
                        String text = (String) cached[2];
                        secondSlot[0] = secondValue;
                        firstSlot[0] = firstValue;
                        state[2] = text;
                        int random = new Random().nextInt();
                        int mixed = 413835740 + ~(~random | 0xffdfffff) * 433
                                + (~(0x250501 | random) | 0xd9175d1b) * -433
                                + (~(random | 0xd9175d1b) | 0x50501) * 433 + 152592084;
                        // Shift by 13, unsigned shift by 17, then shift by 5, each XORed back in:
                        // the xorshift32 step, applied to scramble the seed.
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) state[3])[0] = folded ^ folded << 5;
                        break refresh;
                    }
                }

                // Rebuild path: obtains a Context from a reflected static no-arg method, then
                // normalizes it below.
                byte[] classMask = {};
                int[] classParams = {};
                Object[] classNameOut = new Object[1];
                decodeString(classMask, classParams, false, classNameOut);
                Class<?> contextClass = Class.forName((String) classNameOut[0]);
                byte[] methodMask = {};
                int[] methodParams = {};
                Object[] methodNameOut = new Object[1];
                decodeString(methodMask, methodParams, false, methodNameOut);
                Context context = (Context) contextClass.getMethod((String) methodNameOut[0]).invoke(null, null);
                normalize:
                {
                    // A non-wrapper context is replaced by its application context; a
                    // ContextWrapper with no base context becomes null, otherwise it is replaced
                    // by its application context.
                    if (context != null) {
                        int contextStep = stateA + 71;
                        stateB = contextStep % 128;
                        if (contextStep % 2 == 0) {
                            boolean wrapper = context instanceof ContextWrapper;
                            int trap = 13 / 0;
                            if (!wrapper) {
                                context = context.getApplicationContext();
                                break normalize;
                            }
                        } else if (!(context instanceof ContextWrapper)) {
                            context = context.getApplicationContext();
                            break normalize;
                        }
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                }
                int[] keyClassParams = {};
                Object[] keyClassOut = new Object[1];
                decodeString(null, keyClassParams, true, keyClassOut);
                Class<?> keyClass = Class.forName((String) keyClassOut[0]);
                byte[] keyMethodMask = {};
                int[] keyMethodParams = {};
                Object[] keyMethodOut = new Object[1];
                decodeString(keyMethodMask, keyMethodParams, false, keyMethodOut);
                // Derives an int key for this client from a reflected static method that takes an
                // Object.
                int clientKey = ((Integer) keyClass.getMethod((String) keyMethodOut[0], Object.class).invoke(null, client))
                        .intValue();
                int keyStep = stateB + 1;
                stateA = keyStep % 128;
                int keyParity = keyStep % 2;
                try {
                    // Arguments must follow the builder's declared signature order: Context, int,
                    // int.
                    Object[] buildArgs = new Object[3];
                    buildArgs[2] = 152592084;
                    buildArgs[1] = clientKey;
                    buildArgs[0] = context;
                    byte[] source = literalBytesD;
                    byte head = source[14];
                    byte headCopy = head;
                    Object[] builderClassOut = new Object[1];
                    decodeClassName(head, headCopy, (byte) (headCopy - 1), builderClassOut);
                    Class<?> builderClass = Class.forName((String) builderClassOut[0]);
                    byte zeroByte = (byte) (literalCountE - 3);
                    byte tail = source[14];
                    Object[] builderMethodOut = new Object[1];
                    decodeClassName(zeroByte, zeroByte, tail, builderMethodOut);
                    // The builder's Object[] result becomes the state checked below.
                    state = (Object[]) builderClass
                            .getMethod((String) builderMethodOut[0], Context.class, Integer.TYPE, Integer.TYPE)
                            .invoke(null, buildArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Only with a usable context are the state and a fresh stamp written back, so a
                // null context means every call rebuilds.
                if (context != null) {
                    Object stateField = getAlgorithm.read(975190253);
                    if (stateField == null) {
                        int cacheOffset = 357 - KeyEvent.normalizeMetaState(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int cacheLength = 12 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
                        float minVolume = AudioTrack.getMinVolume();
                        char cacheKey = (char) (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
                        byte seed = literalBytesA[6];
                        byte masked = (byte) (literalCountB & 0x52);
                        Object[] nameOut = new Object[1];
                        decodeLiteral(seed, masked, seed, nameOut);
                        stateField =
                                getAlgorithm.read(
                                        cacheOffset,
                                        cacheLength,
                                        cacheKey,
                                        1563626719,
                                        false,
                                        (String) nameOut[0],
                                        null);
                    }
                    ((Field) stateField).set(null, state);
                    long currentStamp;
                    try {
                        byte[] stampClassMask = {};
                        int[] stampClassParams = {};
                        Object[] stampClassOut = new Object[1];
                        decodeString(stampClassMask, stampClassParams, false, stampClassOut);
                        Class<?> stampClass = Class.forName((String) stampClassOut[0]);
                        byte[] stampMethodMask = {};
                        int[] stampMethodParams = {};
                        Object[] stampMethodOut = new Object[1];
                        decodeString(stampMethodMask, stampMethodParams, true, stampMethodOut);
                        currentStamp = ((Long) stampClass.getDeclaredMethod((String) stampMethodOut[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        // Any failure reading the current stamp is reported as a bare
                        // RuntimeException without its cause.
                        throw new RuntimeException();
                    }
                    Long boxedStamp = currentStamp;
                    Object freshStampField = getAlgorithm.read(1239506836);
                    if (freshStampField == null) {
                        int cacheOffset = 357 - View.getDefaultSize(0, 0);
                        int cacheLength = 11 - Gravity.getAbsoluteGravity(0, 0);
                        char cacheKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte seed = literalBytesA[6];
                        byte negated = (byte) (-seed);
                        Object[] nameOut = new Object[1];
                        decodeLiteral((byte) (seed - 1), negated, (byte) (negated + 1), nameOut);
                        freshStampField =
                                getAlgorithm.read(
                                        cacheOffset,
                                        cacheLength,
                                        cacheKey,
                                        787639206,
                                        false,
                                        (String) nameOut[0],
                                        null);
                    }
                    ((Field) freshStampField).set(null, boxedStamp);
                }
            }

            // Compares slots 0 and 1; when equal, the state is copied and its seed mixed with the
            // process CPU time.
            int expected = ((int[]) state[0])[0];
            int actual = ((int[]) state[1])[0];
            Object[] nextState;
            if (actual == expected) {
                nextState = new Object[4];
                int[] firstSlot = (int[]) (nextState[0] = new int[1]);
                int[] secondSlot = (int[]) (nextState[1] = new int[1]);
                nextState[3] = new int[1];
                int seed = ((int[]) state[3])[0];
                int secondValue = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[0])[0];
                String text = (String) state[2];
                secondSlot[0] = secondValue;
                firstSlot[0] = firstValue;
                nextState[2] = text;
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int mixed = seed + (1103063938 + (~(0xfeafddfb | ~cpuTime) | ~(0x25737bde | cpuTime)) * -272
                        + (~(0xfaaf9c71 | cpuTime) | 0x400418a) * -272 + (~(cpuTime | 0x550638e) | 0x21733a54) * 272);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[3])[0] = folded ^ folded << 5;
                int checkStep = stateA + 21;
                stateB = checkStep % 128;
                int checkParity = checkStep % 2;
            } else {
                int[] check = new int[actual];
                int lastIndex = actual - 1;
                check[lastIndex] = 1;
                Toast.makeText(null, check[actual * lastIndex % 2 - 1], 1).show();
                nextState = new Object[4];
                int[] firstSlot = (int[]) (nextState[0] = new int[1]);
                int[] secondSlot = (int[]) (nextState[1] = new int[1]);
                nextState[3] = new int[1];
                int seed = ((int[]) state[3])[0];
                int secondValue = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[0])[0];
                String text = (String) state[2];
                secondSlot[0] = secondValue;
                firstSlot[0] = firstValue;
                nextState[2] = text;
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                int notUptime = ~startUptime;
                int mixed = seed + (-1528883310 + (~(0xc577f243 | startUptime) | ~(0xec3b9026 | notUptime)) * -1808
                        + (~(0xd7f7ffdb | startUptime) | ~(notUptime | 0xfebb9dbe)) * 904
                        + (~(startUptime | 0x13c46fd9) | 0x12800d98 | ~(0x3a880dbc | notUptime)) * 904);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[3])[0] = folded ^ folded << 5;
            }
            // The final arithmetic only feeds a divisor: the return value is 0 whenever that
            // divisor is non-zero, otherwise the division throws ArithmeticException; read()
            // unboxes this result as an Integer.
            int finalSeed = ((int[]) nextState[3])[0];
            int poly = finalSeed * finalSeed - ~-(1062823695 * finalSeed) - 1;
            int scaled = -(finalSeed * -2014949175);
            int combined = ((poly | scaled) << 1) - (scaled ^ poly);
            int offset = (combined & 0x7415a190) + (0x7415a190 | combined);
            int highPart = ((offset >> 21) - 4095) / 2048;
            int highRounded = (highPart & 1) + (highPart | 1);
            int shifted19 = offset >> 19;
            int negatedMix = -(((offset | highRounded) << 1) - (highRounded ^ offset)
                    ^ (((shifted19 | 0xffffc001) << 1) - (shifted19 ^ 0xffffc001)) / 8192 + 1);
            int adjusted = ((negatedMix | 9) << 1) - (negatedMix ^ 9);
            int upper = adjusted >> 16;
            int upperPart = ((0xfffe0001 ^ upper) + ((upper & ~0x1fffe) << 1)) / 65536;
            int upperRounded = (upperPart ^ 1) + ((upperPart & 1) << 1);
            return 0 / ((-((upperRounded ^ 1) + ((upperRounded & 1) << 1)) & adjusted) * 1034);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Stores str in selectedWord after advancing the counters.
     */
    public final void read(String str) {
        int modZero = 2 % 2;
        int step = stateA + 89;
        stateB = step % 128;
        int stepParity = step % 2;
        this.selectedWord = str;
        if (stepParity == 0) {
            int trap = 79 / 0;
        }
    }

    /**
     * Collects three key parts from other classes' static accessors, dispatches with this as the
     * only argument and unboxes the result as a Boolean.
     */
    @Override
    public final boolean MediaSessionCompatQueueItem() {
        Object[] args = {this};
        int first = ((MCIWalletPDFViewer.Companion) null).read();
        int second = setChipText.MediaBrowserCompatCustomActionResultReceiver();
        int third = setEndIconDrawable.write();
        return (Boolean) read(setEndIconTintList.MediaBrowserCompatCustomActionResultReceiver(), third, second,
                573342521, -573342519, first, args);
    }

    /**
     * Prefers the explicit packageName; otherwise takes the component's package, and throws
     * NullPointerException when neither is set.
     */
    @Override
    public final String MediaBrowserCompatSearchResultReceiver() {
        int modZero = 2 % 2;
        int step = stateA + 49;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String packageName = this.packageName;
        if (packageName != null) {
            return packageName;
        }
        ComponentName componentName = this.component;
        if (componentName == null) {
            throw new NullPointerException("null reference");
        }
        String componentPackage = componentName.getPackageName();
        int nextStep = stateA + 69;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 30 / 0;
        }
        return componentPackage;
    }

    /**
     * Returns an empty immutable set, so callers cannot add scopes through it.
     */
    @Override
    public final Set<com.google.android.gms.common.api.Scope> MediaDescriptionCompat() {
        int modZero = 2 % 2;
        int step = stateB + 119;
        stateA = step % 128;
        int stepParity = step % 2;
        Set<com.google.android.gms.common.api.Scope> scopes = Collections.emptySet();
        int nextStep = stateA + 57;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return scopes;
    }

    /**
     * Handler-thread only; reports connected purely from whether a binder is held, independent of
     * the pending flag.
     */
    @Override
    public final boolean MediaMetadataCompat() {
        int modZero = 2 % 2;
        int step = stateA + 45;
        stateB = step % 128;
        int stepParity = step % 2;
        if (Thread.currentThread()
                != this.handler.getLooper().getThread()) {
            throw new IllegalStateException(
                    "This method should only run on the NonGmsServiceBrokerClient's"
                            + " handler thread.");
        }
        if (this.binder != null) {
            int connectedStep = stateB + 55;
            stateA = connectedStep % 128;
            int connectedParity = connectedStep % 2;
            return true;
        }
        int idleStep = stateA + 95;
        stateB = idleStep % 128;
        int idleParity = idleStep % 2;
        return false;
    }

    /**
     * Handler-thread only; returns the pending-bind flag, true between a successful bindService
     * and the binder's arrival, a disconnect or an unbind.
     */
    @Override
    public final boolean RatingCompat() {
        int modZero = 2 % 2;
        int step = stateB + 39;
        stateA = step % 128;
        int stepParity = step % 2;
        if (Thread.currentThread()
                != this.handler.getLooper().getThread()) {
            throw new IllegalStateException(
                    "This method should only run on the NonGmsServiceBrokerClient's"
                            + " handler thread.");
        }
        boolean connecting = this.connected;
        int nextStep = stateA + 25;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return connecting;
    }

    /**
     * Clears the pending flag and stores the binder before notifying serviceHelper, so anything
     * serviceHelper does in response already sees MediaMetadataCompat return true.
     */
    final void onBinderConnected(IBinder iBinder) {
        int modZero = 2 % 2;
        this.connected = false;
        this.binder = iBinder;
        this.serviceHelper.IconCompatParcelizer(new Bundle());
        int step = stateA + 111;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Runs on a binder thread, so the state reset is posted to the handler to keep field changes
     * on the checked thread.
     */
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        int modZero = 2 % 2;
        this.handler.post(
                () -> {
                    int zero = 2 % 2;
                    int postedStep = stateB + 69;
                    stateA = postedStep % 128;
                    int postedParity = postedStep % 2;
                    this.connected = false;
                    this.binder = null;
                    this.serviceHelper.RemoteActionCompatParcelizer(1);
                    int doneStep = stateA + 107;
                    stateB = doneStep % 128;
                    int doneParity = doneStep % 2;
                });
        int step = stateA + 91;
        stateB = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Unbinds through the same context; unbindService throws IllegalArgumentException when the
     * connection is not registered, and that case is absorbed while the state is still cleared.
     */
    @Override
    public final void IconCompatParcelizer() {
        int modZero = 2 % 2;
        int step = stateB + 107;
        stateA = step % 128;
        if (step % 2 != 0) {
            Thread current = Thread.currentThread();
            Thread handlerThread = this.handler.getLooper().getThread();
            int trap = 48 / 0;
            if (current != handlerThread) {
                throw new IllegalStateException(
                        "This method should only run on the NonGmsServiceBrokerClient's handler thread.");
            }
        } else if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException(
                    "This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        try {
            this.context.unbindService(this);
        } catch (IllegalArgumentException unused) {
            this.connected = false;
            this.binder = null;
            return;
        }
        int unbindStep = stateB + 117;
        stateA = unbindStep % 128;
        int unbindParity = unbindStep % 2;
        this.connected = false;
        this.binder = null;
    }

    /**
     * Handler-thread only; an existing connection is torn down first, with any exception from that
     * ignored, and the parameter is not used.
     */
    @Override
    public final void IconCompatParcelizer(FirebaseApp.RemoteActionCompatParcelizer remoteActionCompatParcelizer) {
        int modZero = 2 % 2;
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        if (MediaMetadataCompat()) {
            int step = stateB + 15;
            stateA = step % 128;
            int stepParity = step % 2;
            try {
                RemoteActionCompatParcelizer("connect() called when already connected");
            } catch (Exception ignored) {
            }
        }

        // An explicit component takes priority; otherwise the Intent targets packageName with
        // actionName.
        try {
            Intent intent = new Intent();
            ComponentName componentName = this.component;
            if (componentName == null) {
                intent.setPackage(this.packageName).setAction(this.actionName);
                int packageStep = stateA + 97;
                stateB = packageStep % 128;
                int packageParity = packageStep % 2;
            } else {
                int componentStep = stateA + 99;
                stateB = componentStep % 128;
                int componentParity = componentStep % 2;
                intent.setComponent(componentName);
            }
            // bindService's flags come from getInstance.read(); its boolean result becomes the
            // pending-bind flag.
            this.connected = this.context.bindService(intent, this, getInstance.read());
        } catch (SecurityException e) {
            this.connected = false;
            this.binder = null;
            throw e;
        }

        // A false result means no callback will arrive, so the error listener is told immediately.
        if (!this.connected) {
            this.binder = null;
            this.errorListener.read(new setItemMaxLines(16));
        }
    }

    /**
     * Handler-thread only; records the message before unbinding so MediaBrowserCompatItemReceiver
     * can report why the connection ended.
     */
    @Override
    public final void RemoteActionCompatParcelizer(String str) {
        int modZero = 2 % 2;
        int step = stateA + 117;
        stateB = step % 128;
        int stepParity = step % 2;
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        this.errorMessage = str;
        IconCompatParcelizer();
        int nextStep = stateB + 101;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The result depends only on counter parity: with stateA 0 the step is 63, which is odd, so it
     * returns false and stores 63 in stateB.
     */
    @Override
    public final boolean MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        int modZero = 2 % 2;
        int step = stateA + 63;
        stateB = step % 128;
        return step % 2 == 0;
    }

    /**
     * Ignores the receiver and only advances the counters.
     */
    @Override
    public final void write(FirebaseApp.MediaBrowserCompatCustomActionResultReceiver receiver) {
        int modZero = 2 % 2;
        int step = stateA + 27;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Packs this, the name and the binder in the order the dispatcher's posting branch casts them;
     * the dispatcher's return value is discarded.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Object[] args = {this, name, binder};
        int first = DaggerAppComponent.MCINADSLLATESTDetailsSubcomponentImpl.read();
        int second = DaggerAppComponent.MCINADSLLATESTDetailsSubcomponentImpl.read();
        int third = BottomSheetBehavior$10.read();
        read(com.sun.jna.Structure.StructureSet.write(), third, second, -1314311243, 1314311243, first, args);
    }

    /**
     * Ignores both arguments and only advances the counters.
     */
    @Override
    public final void RemoteActionCompatParcelizer(isDataCollectionDefaultEnabled enabled,
            Set<com.google.android.gms.common.api.Scope> scopes) {
        int modZero = 2 % 2;
        int step = stateB + 15;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Dispatches with this as the only argument and unboxes the result as an Integer.
     */
    @Override
    public final int read() {
        Object[] args = {this};
        int first = setBackgroundTintMode.read();
        int second = com.sun.jna.Structure.StructureSet.write();
        int third = setEndIconDrawable.write();
        return ((Integer) read(BottomSheetBehavior$10.read(), third, second, -986535593, 986535594, first, args))
                .intValue();
    }

    /**
     * Returns the message stored by RemoteActionCompatParcelizer(String), or null if none has been
     * recorded.
     */
    @Override
    public final String MediaBrowserCompatItemReceiver() {
        int modZero = 2 % 2;
        int step = stateB + 39;
        int reduced = step % 128;
        stateA = reduced;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String message = this.errorMessage;
        reduced += 3;
        stateB = reduced % 128;
        if (reduced % 2 == 0) {
            int trap = 4 / 0;
        }
        return message;
    }

    /**
     * Returns a new zero-length array on each call, so no features are advertised.
     */
    @Override
    public final setItemTextAppearance[] MediaBrowserCompatMediaItem() {
        int modZero = 2 % 2;
        int step = stateB + 11;
        int reduced = stateA = step % 128;
        int stepParity = step % 2;
        setItemTextAppearance[] features = new setItemTextAppearance[0];
        int nextStep = reduced + 107;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return features;
    }

    /**
     * The cast to T is erased, so any Throwable is rethrown without a checked declaration; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * treats the call as exiting the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
