/*
 * Binds an inflated layout to its root view and its single CustomTextView child, and carries a
 * string-decoding routine that builds the error message used when that child is missing. inflate
 * inflates the layout, optionally attaches it, and hands the view to bind. bind looks the child up
 * by id and either wraps both views or throws. decryptString runs a 16-round Feistel-style pass
 * over character pairs, calling reflectively loaded helpers for each half-step, and decodeString
 * supplies the names those helpers are loaded under. Static counters stateA, stateB, seqLow and
 * seqHigh are shared by all methods and advance on every call.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import support.CipherState;
import support.MethodCache;
import support.RootLayout;
import support.ViewFinder;

public final class UidentityYoursBinding {

    /**
     * Root of the inflated layout; bind casts the passed view to RootLayout, so any other view
     * type fails there with ClassCastException.
     */
    private final RootLayout rootView;
    /**
     * Child found under id 2131362121; bind only builds an instance once this lookup has returned
     * non-null.
     */
    public final CustomTextView capInstruction;

    private UidentityYoursBinding(RootLayout rootView, CustomTextView capInstruction) {
        this.rootView = rootView;
        this.capInstruction = capInstruction;
    }

    /**
     * Returns the stored root; the counter arithmetic around it changes only the shared static
     * state, not the result.
     */
    public final RootLayout getRoot() {
        int i = 2 % 2;
        int i1 = stateB + 49;
        int i2 = stateA = i1 % 128;
        int i3 = i1 % 2;
        RootLayout rootView = this.rootView;
        int i4 = i2 + 41;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return rootView;
    }

    public static UidentityYoursBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToRoot) {
        int i = 2 % 2;
        int i1 = stateB + 95;
        stateA = i1 % 128;
        int i2 = i1 % 2;

        // Inflates with attachToRoot false so attaching is done explicitly below; viewGroup must
        // be non-null when attachToRoot is true, since addView is then called on it.
        View generateView0 = layoutInflater.inflate(2131558676, viewGroup, false);

        if (attachToRoot) {
            int i3 = stateB + 53;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            viewGroup.addView(generateView0);
            int i5 = stateB + 89;
            stateA = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 2 / 2;
            }
        }

        // bind runs whether or not the view was attached, so the binding always refers to the
        // newly inflated root.
        return bind(generateView0);
    }

    public static UidentityYoursBinding bind(View v) {
        int i = 2 % 2;
        int i1 = stateA + 95;
        stateB = i1 % 128;
        int i2 = i1 % 2;

        // findChildViewById returning null selects the error path below instead of building a
        // binding.
        CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(v, 2131362121);

        // если капшен найден
        if (customTextView != null) {
            RootLayout root = (RootLayout) v;
            UidentityYoursBinding binding = new UidentityYoursBinding(root, customTextView);
            int i3 = stateA + 21;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return binding;
        }

        // The message for a missing child joins a decoded prefix with the full resource name of
        // the id, so the exception names the absent view.
        String resourceName = v.getResources().getResourceName(2131362121);
        char[] encoded = {};
        // length sets how many decoded characters decryptString keeps from its result array.
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 31;
        Object[] out = new Object[1];
        decryptString(encoded, length, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * decodeString reads from this only after writing its first output byte; every call in this
     * class requests a single byte, so its contents are not reached.
     */
    private static final byte[] emptyBytes = {};

    /**
     * Only its low bit is used, giving 1 as the first argument of decodeString in the
     * state-advancing call.
     */
    private static final int MAX_ = 103;

    /**
     * Counters advanced inside decryptString; each update takes % 128 of a non-negative sum,
     * keeping them in 0..127.
     */
    private static int seqLow = 0;
    private static int seqHigh = 1;
    /**
     * Counters shared by getRoot, inflate and bind; they are static and unsynchronized, so
     * concurrent calls interleave their updates.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Key characters for the two half-steps of each round; readKeyChar and iconKeyChar are XORed
     * with a 64-bit constant and only the low 16 bits survive the char cast.
     */
    private static char readKeyChar = '\u8957';
    private static char remoteKeyChar = '\ub87d';
    private static char iconKeyChar = '\u28f8';
    private static char writeKeyChar = '\u30f0';

    // Собирает имя метода из байтов emptyBytes
    private static String decodeString(int byteCount, int cb2, int cb3) {
        int i = 121 - byteCount * 53;
        int i2 = cb3 + 4;
        int i3 = cb2 * 2;
        byte[] bArr = emptyBytes;
        byte[] bArr2 = new byte[1 - i3];
        int i4 = 0 - i3;
        int i5 = -1;
        // This branch shifts the start value only when emptyBytes is null; with the declared empty
        // array it is not taken.
        if (bArr == null) {
            i += i4;
        }

        while (true) {
            i5++;
            bArr2[i5] = (byte) i;

            if (i5 == i4) {
                return new String(bArr2, 0);
            }

            i2++;
            i += bArr[i2];
        }
    }

    // Расшифровывает строку блоками по два символа, 16 раундов на блок
    private static void decryptString(char[] cArr, int length, Object[] objArr) {
        // The result goes to objArr[0] as the first length characters of the decoded array, so
        // length may not exceed cArr.length; any failure, including one from a reflected helper,
        // leaves through rethrow without wrapping.
        try {
            int i2 = 2 % 2;
            CipherState state = new CipherState();
            char[] result = new char[cArr.length];
            state.position = 0;
            char[] pair = new char[2];
            int i3 = seqHigh + 21;
            seqLow = i3 % 128;
            int i4 = i3 % 2;

            // Input is consumed as consecutive pairs, so cArr must have even length; an odd length
            // fails at cArr[position + 1].
            while (state.position < cArr.length) {
                pair[0] = cArr[state.position];
                pair[1] = cArr[state.position + 1];
                int i5 = seqLow + 59;
                seqHigh = i5 % 128;
                int i6 = i5 % 2;
                // sum starts at 58224 and drops by 40503 after each round, so it is 17721 after
                // round 0 and -22782 after round 1; it is never masked.
                int sum = 58224;
                int round = 0;

                while (true) {
                    Throwable error;
                    invocation: {
                        if (round < 16) {
                            int i7 = seqLow + 73;
                            seqHigh = i7 % 128;
                            int i8 = i7 % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Since + binds tighter than ^, this is (first + sum) ^ ((first << 4)
                            // + key), mixing the other half with sum, a left shift by 4 and a key
                            // char.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (iconKeyChar ^ 0x2981d1103289556eL);
                            int shifted = first >>> 5;
                            char writeKey = writeKeyChar;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) writeKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The helper is fetched by id and loaded only when absent; it
                                // receives the half being updated, the mixed value, the shifted
                                // value and a key, and returns a Character.
                                Object method = MethodCache.get(-1832832055);
                                if (method == null) {
                                    // Color.argb(0, 0, 0, 0) is 0 and complexToFraction of zero is
                                    // 0.0, so offset is 396 and count 18.
                                    int offset = Color.argb(0, 0, 0, 0) + 396;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int count = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodCache.load(offset, count, key, -170784773, false,
                                            decodeString(b, b1, (byte) (b1 - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break invocation;
                            }
                            // The second half is replaced before the first half is mixed, so the
                            // next half-step uses the updated value.
                            pair[1] = newSecond;

                            char firstChar = pair[0];
                            int mixed2 = newSecond + sum ^ (newSecond << 4) + (char) (int) (readKeyChar ^ 0x2981d1103289556eL);
                            int shifted2 = newSecond >>> 5;
                            char remoteKey = remoteKeyChar;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) remoteKey;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) firstChar;
                                Object method = MethodCache.get(-1832832055);
                                if (method == null) {
                                    int offset = 395 - MotionEvent.axisFromString("");
                                    int count = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    float len = PointF.length(0.0F, 0.0F);
                                    // PointF.length(0, 0) is 0, so the key char here is 0.
                                    char key = (char) (len > 0.0F ? 1 : len == 0.0F ? 0 : -1);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodCache.load(offset, count, key, -170784773, false,
                                            decodeString(b, b1, (byte) (b1 - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break invocation;
                            }
                            pair[0] = newFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }

                        // After all 16 rounds the pair is stored back at the same positions it was
                        // read from.
                        result[state.position] = pair[0];
                        result[state.position + 1] = pair[1];

                        // сдвигает позицию состояния к следующему блоку
                        try {
                            // Passing state as both arguments lets the helper move state.position;
                            // nothing else in this loop changes it, so the outer loop can only end
                            // through this call.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(1303625070);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // convertQuartSecToDecDegrees(0) yields 0.0, so offset is 521.
                                int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 521;
                                int count = 20 - ExpandableListView.getPackedPositionChild(0L);
                                char key = (char) ((android.os.Process.myPid() >> 22) + 45540);
                                byte b = (byte) (MAX_ & 1);
                                byte b1 = (byte) (b - 1);
                                method = MethodCache.load(offset, count, key, 715163996, false,
                                        decodeString(b, b1, (byte) (b1 - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break invocation;
                        }

                        int i9 = seqHigh + 59;
                        seqLow = i9 % 128;
                        if (i9 % 2 != 0) {
                            int i10 = 2 / 5;
                        }
                        break;
                    }

                    // Reflective invoke wraps helper exceptions, so the underlying cause is thrown
                    // in preference to the wrapper.
                    Throwable cause = error.getCause();

                    // если есть причина, по которой произошла ошибка
                    if (cause != null) {
                        throw cause;
                    }

                    throw error;
                }
            }

            objArr[0] = new String(result, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws th unchanged while the compiler treats it as unchecked; the RuntimeException return
     * type lets callers write throw rethrow(th), whose outer throw is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
