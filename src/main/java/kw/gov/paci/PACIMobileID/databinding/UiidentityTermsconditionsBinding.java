/*
 * Binds the views of a terms-and-conditions screen into one holder object. inflate builds the view
 * tree from a layout resource, optionally attaches it to a parent, and hands it to bind, which
 * looks up seven child views by id and passes them with the root to the private constructor. If a
 * lookup returns null, bind builds an error message from a string produced by decodeText plus the
 * resource name of the missing id, and throws NullPointerException. decodeText reaches its helper
 * methods through MethodCache by numeric key and calls them reflectively. getRoot, inflate, bind
 * and decodeText all update the shared static counters, and the parity of those values picks
 * branches on later calls.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.ButtonView;
import biometry.DecoderState;
import biometry.LinearLayoutView;
import support.MethodCache;
import o.PdfView;
import biometry.RootLayout;
import biometry.ViewFinder;

/**
 * Instances come only from bind, since the constructor is private, so every field below is
 * non-null once an instance exists.
 */
public final class UiidentityTermsconditionsBinding {
    /**
     * decodeText reads this in place of byteData when byteData is null.
     */
    private static short[] shortData;
    /**
     * buildDecodedString walks this array, and its length is passed to that method as the third
     * argument at each call site.
     */
    private static final byte[] encodedBytes = {};
    private static final int lengthSeed;
    /**
     * stateA and stateB are stepped only inside decodeText, and counterA and counterB by getRoot,
     * inflate and bind; each step stores a sum modulo 128, and that sum's parity chooses a branch.
     */
    private static int stateA;
    private static int stateB;
    private static int counterA;
    private static int counterB;
    /**
     * The three keys are read but never written; decodeText passes them to its reflectively
     * resolved helpers or XORs them with a 64-bit constant for index arithmetic.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * When non-null, decodeText takes its string length and characters from this array; otherwise
     * it falls back to shortData.
     */
    private static byte[] byteData;

    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final CustomTextView capInstruction;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final CheckBox checkbox1;

    @NonNull
    public final LinearLayoutView linearLayoutCompat4;

    @NonNull
    public final ButtonView nextBtn;

    @NonNull
    public final PdfView pdfView;

    @NonNull
    public final ButtonView previousBtn;

    static {
        lengthSeed = 20;
        stateA = 0;
        stateB = 1;
        counterA = 0;
        counterB = 1;
        // These values are fixed once, at class load, before any method of the class can run.
        keyA = 1832206287;
        keyB = 272896707;
        keyC = 543131136;
        byteData = new byte[]{};
    }

    /**
     * Stores the references without checks; bind calls this only after confirming that every
     * looked-up view is non-null.
     */
    private UiidentityTermsconditionsBinding(@NonNull RootLayout rootView, @NonNull CustomTextView capInstruction, @NonNull CheckBox checkbox, @NonNull CheckBox checkbox1, @NonNull LinearLayoutView linearLayoutCompat4, @NonNull ButtonView nextBtn, @NonNull PdfView pdfView, @NonNull ButtonView previousBtn) {
        this.rootView = rootView;
        this.capInstruction = capInstruction;
        this.checkbox = checkbox;
        this.checkbox1 = checkbox1;
        this.linearLayoutCompat4 = linearLayoutCompat4;
        this.nextBtn = nextBtn;
        this.pdfView = pdfView;
        this.previousBtn = previousBtn;
    }

    @NonNull
    public final RootLayout getRoot() {
        // Sets counterA to (counterB + 9) mod 128, and the parity of that sum picks a branch; with
        // the initial counterB of 1 the sum is 10, which is even, so the root held since
        // construction is returned.
        int i = 2 % 2;
        int step = counterB + 9;
        counterA = step % 128;
        if (step % 2 != 0) {
            RootLayout root = this.rootView;
            int i3 = 32 / 0;
            return root;
        }
        return this.rootView;
    }

    @NonNull
    public static UiidentityTermsconditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false; when attachToParent is true, the
        // view is added by hand further down, so viewGroup must then be non-null. Both parity
        // branches do the same thing: with counterA at 0, the step is 45, counterB becomes 45, and
        // the odd branch runs.
        int i = 2 % 2;
        int step = counterA + 45;
        counterB = step % 128;
        View inflate;
        if (step % 2 == 0) {
            inflate = inflater.inflate(2131558678, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = inflater.inflate(2131558678, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        // Reached only when attachToParent is true; the new view is appended to viewGroup before
        // binding.
        viewGroup.addView(inflate);
        // Sets counterB to (counterA + 87) mod 128 before binding the attached view.
        int nextStep = counterA + 87;
        counterB = nextStep % 128;
        int parity = nextStep % 2;
        return bind(inflate);
    }

    @NonNull
    public static UiidentityTermsconditionsBinding bind(@NonNull View view) {
        // missingId always holds the id of the lookup being tried, so when a lookup fails, the
        // code falls through to the error path with that id still set. The views are looked up in
        // field order: instruction text, the two check boxes, the linear layout, next button, PDF
        // view, previous button.
        int i = 2 % 2;
        int missingId = 2131362121;
        CustomTextView customTextView = (CustomTextView) ViewFinder.findChildView(view, 2131362121);
        if (customTextView != null) {
            missingId = 2131362151;
            CheckBox checkBox = (CheckBox) ViewFinder.findChildView(view, 2131362151);
            if (checkBox != null) {
                // With counterB at 45, as after the inflate trace above, the step is 70, counterA
                // becomes 70, and the even result lets binding go on to the second check box.
                int step = counterB + 25;
                counterA = step % 128;
                if (step % 2 != 0) {
                    CheckBox checkBox2 = (CheckBox) ViewFinder.findChildView(view, 2131362152);
                    throw null;
                }
                CheckBox checkBox2 = (CheckBox) ViewFinder.findChildView(view, 2131362152);
                if (checkBox2 != null) {
                    missingId = 2131362483;
                    LinearLayoutView linearLayout = (LinearLayoutView) ViewFinder.findChildView(view, 2131362483);
                    if (linearLayout != null) {
                        // Continuing the trace, 70 + 117 = 187, so counterB becomes 59; that is
                        // odd, so the lookup of the next button goes ahead.
                        int nextStep = counterA + 117;
                        counterB = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            ButtonView nextButton = (ButtonView) ViewFinder.findChildView(view, 2131362648);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        ButtonView nextButton = (ButtonView) ViewFinder.findChildView(view, 2131362648);
                        if (nextButton != null) {
                            missingId = 2131362709;
                            PdfView pdfViewer = (PdfView) ViewFinder.findChildView(view, 2131362709);
                            if (pdfViewer != null) {
                                missingId = 2131362737;
                                ButtonView previousButton = (ButtonView) ViewFinder.findChildView(view, 2131362737);
                                if (previousButton != null) {
                                    // The passed view is itself cast to RootLayout, so bind works
                                    // only on a view whose root is of that type; anything else
                                    // raises ClassCastException.
                                    return new UiidentityTermsconditionsBinding((RootLayout) view, customTextView, checkBox, checkBox2, linearLayout, nextButton, pdfViewer, previousButton);
                                }
                            }
                        } else {
                            // A null next button leaves the else path needing its own id; when the
                            // PDF view or previous button is null, missingId was already set
                            // before their lookups.
                            missingId = 2131362648;
                        }
                    }
                } else {
                    // Records the second check box as the missing view before falling through to
                    // the error path.
                    missingId = 2131362152;
                }
            }
        }
        // getResources().getResourceName throws Resources.NotFoundException if the id is not a
        // known resource, which would replace the intended error.
        String resourceName = view.getResources().getResourceName(missingId);
        // Color.green(0) is 0, so delta is -111, and View.MeasureSpec.getSize(0) is 0, so seed is
        // -807113834; the other arguments are similarly built from platform calls.
        short delta = (short) (-111 - Color.green(0));
        int seed = -807113834 - View.MeasureSpec.getSize(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int lengthKey = -116 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte mask = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        int start = -2104569208 + TextUtils.getOffsetAfter("", 0);
        Object[] objArr = new Object[1];
        decodeText(delta, seed, lengthKey, mask, start, objArr);
        // The decoded prefix is interned and followed by the missing view's resource name to form
        // the exception message.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        // Callers of bind and inflate therefore see a NullPointerException, not a null result,
        // when the layout lacks one of the expected views.
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeText(short delta, int seed, int lengthKey, byte mask, int start, Object[] result) {
        // Every reflective call sits inside the labeled block: a failure stores its throwable and
        // breaks out, the cause is rethrown in preference to the wrapper, and the outer catch
        // passes everything through rethrow so checked exceptions escape undeclared.
        try {
            int unused = 2 % 2;
            DecoderState state = new DecoderState();
            StringBuilder sb = new StringBuilder();
            int key = keyB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    // The helper is fetched from MethodCache by key; only on a miss is it resolved
                    // from computed arguments and a name from buildDecodedString, then it is
                    // invoked with a null receiver as a static method.
                    Object method = MethodCache.lookup(416509541);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int classIndex = 415 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int nameLength = MotionEvent.axisFromString("") + 18;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // elapsedRealtime is positive on a running device, so the comparison
                        // yields 1 and flag becomes 0.
                        char flag = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        method = MethodCache.resolve(classIndex, nameLength, flag, 2143312471, false, buildDecodedString(zero, (byte) zero, (byte) encodedBytes.length),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                int lengthFromData;
                // lengthFromData records whether the helper's result was -1, and it later also
                // decides whether the start position is adjusted by one.
                if (length == -1) {
                    int step = stateA + 3;
                    stateB = step % 128;
                    int parity = step % 2;
                    lengthFromData = 1;
                } else {
                    lengthFromData = 0;
                }
                // A length of -1 means the real length is stored in the data arrays.
                if (lengthFromData != 0) {
                    // Each byte goes through the helper under key -1728872 into a fresh array;
                    // byteData itself is not written, and the later read at index uses byteData
                    // directly.
                    byte[] data = byteData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        for (int j = 0; j < dataLength; j++) {
                            byte value = data[j];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.lookup(-1728872);
                                if (method == null) {
                                    int classIndex = 1371 - ExpandableListView.getPackedPositionType(0L);
                                    int nameLength = 18 - Color.red(0);
                                    char flag = (char) View.combineMeasuredStates(0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(classIndex, nameLength, flag, -1728664918, false, buildDecodedString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            decoded[j] = decodedValue;
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        byte[] source = byteData;
                        int indexKey = keyA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = start;
                            Object method = MethodCache.lookup(416509541);
                            if (method == null) {
                                int classIndex = 414 - (android.os.Process.myPid() >> 22);
                                int nameLength = 17 - Color.red(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char flag = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                byte zero = (byte) 0;
                                method = MethodCache.resolve(classIndex, nameLength, flag, 2143312471, false,
                                        buildDecodedString(zero, (byte) zero, (byte) encodedBytes.length), new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        // The sum is cast to byte, so a length taken from byteData lies between
                        // -128 and 127; a non-positive value skips decoding and yields an empty
                        // string.
                        length = (byte) ((byte) (int) (source[index] ^ 0x230a1134104412b7L)
                                + (int) (keyB ^ 0x230a1134104412b7L));
                    } else {
                        length = (short) ((short) (int) (shortData[start
                                + (int) (keyA ^ 0x230a1134104412b7L)]
                                ^ 0x230a1134104412b7L) + (int) (keyB ^ 0x230a1134104412b7L));
                    }
                }
                // A length of zero or less leaves sb empty, so result[0] becomes the empty string.
                if (length > 0) {
                    int counter = stateA;
                    int step = counter + 73;
                    stateB = step % 128;
                    int position;
                    int adjust;
                    offset: {
                        // The parity of stateA + 73 picks one of two start formulas. adjust is 1
                        // only when the length came from the data arrays and stateA + 19 is odd:
                        // with stateA at 0, 73 is odd, so the second formula runs, and 19 is odd,
                        // so one is added.
                        if (step % 2 == 0) {
                            position = start / length + 2
                                    >> (int) (keyA / 2524849456403452599L);
                            if (lengthFromData == 0) {
                                adjust = 0;
                                break offset;
                            }
                        } else {
                            position = start + length - 2 + (int) (keyA ^ 0x230a1134104412b7L);
                            if (lengthFromData == 0) {
                                adjust = 0;
                                break offset;
                            }
                        }
                        counter += 19;
                        stateB = counter % 128;
                        if (counter % 2 != 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    }
                    state.index = position + adjust;
                    int appendKey = keyC;
                    Object target;
                    try {
                        // The helper under key 1131309483 receives the state, seed, keyC and the
                        // builder; the first character appended is whatever state.current holds
                        // after it returns.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = appendKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = MethodCache.lookup(1131309483);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1571;
                            int nameLength = 35 - TextUtils.indexOf("", "", 0);
                            char flag = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(classIndex, nameLength, flag, 612195737, false, buildDecodedString(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;
                    // This XOR copy only settles whether byteData is non-null; the character loop
                    // below reads byteData or shortData directly.
                    byte[] data = byteData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        int j = 0;
                        while (j < dataLength) {
                            decoded[j] = (byte) (int) (data[j] ^ 0x230a1134104412b7L);
                            j++;
                            int loopStep = stateB + 123;
                            stateA = loopStep % 128;
                            int parity = loopStep % 2;
                        }
                        data = decoded;
                    }
                    int useBytes;
                    if (data != null) {
                        int flagStep = stateB + 85;
                        stateA = flagStep % 128;
                        int parity = flagStep % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Each character is derived from the previous one, walking the data backwards.
                    state.count = 1;
                    // Each further character is the previous one plus ((value + delta) ^ mask),
                    // wrapped to 16 bits by the char cast. For example, previous 65, value + delta
                    // of 2 and mask 0 give 67. The loop runs length - 1 times, and state.index
                    // must stay non-negative or the array read throws.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteData[state.index--]
                                    ^ 0x230a1134104412b7L);
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (shortData[state.index--]
                                    ^ 0x230a1134104412b7L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = sb.toString();
                return;
            }
            // Reflective calls wrap failures in InvocationTargetException, so the underlying cause
            // is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes a running value into an array of 1 - 3 * keyLen bytes, subtracting successive
     * encodedBytes entries after the first write. For example, keyLen -1 gives four bytes and a
     * limit of 3. The String(byte[], int) constructor with high byte 0 turns each byte into a char
     * whose upper eight bits are zero.
     */
    private static String buildDecodedString(int keyLen, int startIdx, short keyIdx) {
        byte[] thisKey = encodedBytes;
        int cipherIdx = 3 - startIdx * 2;
        int plainIdx = 105 - keyIdx * 2;
        int scaled = keyLen * 3;
        byte[] out = new byte[1 - scaled];
        int limit = 0 - scaled;
        int d;
        // With a null array the running value starts from limit - cipherIdx, and the loop reads
        // the array only after the first byte is written.
        if (thisKey == null) {
            d = 0;
            plainIdx = -cipherIdx + limit;
        } else {
            d = 0;
        }
        while (true) {
            cipherIdx++;
            out[d] = (byte) plainIdx;
            // The loop ends once the write at index limit is done, so exactly limit + 1 bytes are
            // filled.
            if (d == limit) {
                return new String(out, 0);
            }
            d++;
            plainIdx = -thisKey[cipherIdx] + plainIdx;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable leaves as is; the RuntimeException return
        // type lets call sites write throw rethrow(th) so the compiler treats that path as ending
        // there.
        throw (T) thrown;
    }
}
