/*
 * Binds the four child views of an inflated layout into public final fields and reports a missing
 * view with a NullPointerException. inflate inflates a fixed layout resource, adds it to the
 * parent itself when asked, and hands the view to bind. bind looks up each child by resource id
 * through ViewFinder.find and builds the binding only when all four are found. When a lookup
 * fails, decrypt turns a char array into the message prefix using helper methods fetched through
 * MethodResolver, and the failed id's resource name is appended. tempA and tempB are static
 * counters that getRoot, inflate and bind update modulo 128, and decrypt does the same with
 * sequenceB.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import o.BaseView;
import common.ButtonView;
import common.DecryptState;
import support.MethodResolver;
import o.PdfView;
import common.RootView;
import common.TitleView;
import common.ViewFinder;

public final class FragmentTermsConditionsBinding {
    /**
     * Kept private and exposed through getRoot; bind fills it by casting the inflated view itself.
     */
    private final RootView rootView;

    public final BaseView pdfCard;

    public final PdfView pdfView;

    public final ButtonView previousBtn;

    public final TitleView title;

    private FragmentTermsConditionsBinding(RootView rootView, BaseView pdfCard,
                                          PdfView pdfView, ButtonView previousBtn,
                                          TitleView title) {
        this.rootView = rootView;
        this.pdfCard = pdfCard;
        this.pdfView = pdfView;
        this.previousBtn = previousBtn;
        this.title = title;
    }

    /**
     * Returns the stored root view; the counter arithmetic around it only updates tempA. With the
     * initial tempB of 1, i2 is 68 so tempA becomes 68, and i4 is 100, which is even, so the root
     * is returned.
     */
    public final RootView getRoot() {
        int i = 2 % 2;
        int i1 = tempB;
        int i2 = i1 + 67;
        tempA = i2 % 128;
        int i3 = i2 % 2;
        RootView root = this.rootView;
        int i4 = i1 + 99;
        tempA = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    public static FragmentTermsConditionsBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        // The view is always inflated with attachToRoot false, so the parent only supplies layout
        // parameters; attaching is done by the explicit addView below, which needs a non-null
        // parent when attachToParent is true.
        View view = inflater.inflate(2131558564, parent, false);
        if (attachToParent) {
            int i4 = tempA;
            int i5 = i4 + 63;
            tempB = i5 % 128;
            int i6 = i5 % 2;
            parent.addView(view);
        }
        // bind runs on the same view whether or not it was attached.
        FragmentTermsConditionsBinding binding = bind(view);
        int i7 = tempB;
        int i8 = i7 + 7;
        tempA = i8 % 128;
        int i9 = i8 % 2;
        return binding;
    }

    public static FragmentTermsConditionsBinding bind(View rootView) {
        int i = 2 % 2;
        int i2 = tempA;
        int i3 = i2 + 109;
        tempB = i3 % 128;
        int i4 = i3 % 2;
        // id always holds the resource id of the lookup in progress, so when any lookup returns
        // null the error path below names that id.
        int id = 2131362710;
        BaseView obj = (BaseView) ViewFinder.find(rootView, id);
        if (obj != null) {
            id = 2131362709;
            PdfView pdfView = (PdfView) ViewFinder.find(rootView, id);
            if (pdfView != null) {
                int i5 = tempA;
                int i6 = i5 + 107;
                tempB = i6 % 128;
                // The branch follows the parity of tempA + 107; the odd case goes on to the button
                // and title lookups.
                if (i6 % 2 == 0) {
                    ButtonView buttonView = (ButtonView) ViewFinder.find(rootView, 2131362737);
                    ((Object) null).hashCode();
                    throw null;
                } else {
                    ButtonView buttonView = (ButtonView) ViewFinder.find(rootView, 2131362737);
                    if (buttonView != null) {
                        id = 2131362973;
                        TitleView titleView = (TitleView) ViewFinder.find(rootView, id);
                        if (titleView != null) {
                            // The root view itself is cast to RootView, so a layout whose root has
                            // another type fails with ClassCastException rather than the
                            // missing-view message.
                            RootView rootView2 = (RootView) rootView;
                            FragmentTermsConditionsBinding binding = new FragmentTermsConditionsBinding(rootView2, obj, pdfView, buttonView, titleView);
                            return binding;
                        }
                    } else {
                        // The button lookup passes its id as a literal, so id is set here to keep
                        // the message pointing at the button rather than at the PdfView.
                        id = 2131362737;
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its package:type/entry name; an id
        // unknown to the resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        char[] encoded = {};
        int encodedLength = KeyEvent.normalizeMetaState(0) + 31;
        Object[] decoded = new Object[1];
        decrypt(encoded, encodedLength, decoded);
        // decrypt leaves its result in decoded[0], which is cast to String, interned and used as
        // the prefix before the missing view's resource name.
        String message = ((String) decoded[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }

    // Decodes 2-char blocks of input and stores the first length chars in decodedValue[0]
    private static void decrypt(char[] input, int length, Object[] decodedValue) {
        try {
            int i = 2 % 2;
            DecryptState decryptState = new DecryptState();
            // output has the same length as input, and each block is written back at the index it
            // was read from.
            char[] output = new char[input.length];
            decryptState.index = 0;
            char[] result = new char[2];
            int i2 = sequenceA + 57;
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
            // Each pass reads input[index] and input[index + 1], so the input length must be even
            // or the second read goes out of bounds.
            while (decryptState.index < input.length) {
                result[0] = input[decryptState.index];
                result[1] = input[decryptState.index + 1];
                // derivedKey restarts at 58224 for every block and drops by 40503 after each of
                // the 16 rounds; it is an int, so it goes negative rather than wrapping into the
                // char range.
                int derivedKey = 58224;
                try {
                    // 16 rounds per block; each half is computed by a reflectively resolved method
                    for (int i4 = 0; i4 < 16; i4++) {
                        char second = result[1];
                        char first = result[0];
                        // By Java precedence this is (first + derivedKey) XOR ((first << 4) + c),
                        // where c is keyC XORed with the long constant and cut to its low 16 bits;
                        // the other half below has the same shape with keyA.
                        int mixedFirst = first + derivedKey ^ (first << 4) + (char) (int) (keyC ^ 0x2981d1103289556eL);
                        int shiftedFirst = first >>> 5;
                        char roundKeyFirst = keyD;
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = (int) roundKeyFirst;
                        firstArgs[2] = shiftedFirst;
                        firstArgs[1] = mixedFirst;
                        firstArgs[0] = (int) second;
                        // The helper is fetched from MethodResolver's cache by a fixed id and is
                        // resolved from the descriptor arguments only when the cache has none;
                        // both halves of a round use the same id.
                        Object firstMethod = MethodResolver.lookup(-1832832055);
                        if (firstMethod == null) {
                            int i5 = KeyEvent.keyCodeFromString("") + 396;
                            int i6 = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char c = (char) TextUtils.indexOf("", "", 0, 0);
                            byte b = (byte) (seed & 1);
                            byte b1 = (byte) (b - 1);
                            firstMethod = MethodResolver.resolve(i5, i6, c, -170784773, false, decodeString(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The helper's char result replaces result[1]; it was given the old second
                        // char plus the mixed and shifted values of the first.
                        char newSecond = (Character) ((Method) firstMethod).invoke(null, firstArgs);
                        result[1] = newSecond;
                        char oldFirst = result[0];
                        // This half is mixed from newSecond, not from the original second char, so
                        // the two updates within a round are chained.
                        int mixedSecond = newSecond + derivedKey
                                ^ (newSecond << 4) + (char) (int) (keyA ^ 0x2981d1103289556eL);
                        int shiftedSecond = newSecond >>> 5;
                        char roundKeySecond = keyB;
                        Object[] secondArgs = new Object[4];
                        secondArgs[3] = (int) roundKeySecond;
                        secondArgs[2] = shiftedSecond;
                        secondArgs[1] = mixedSecond;
                        secondArgs[0] = (int) oldFirst;
                        Object secondMethod = MethodResolver.lookup(-1832832055);
                        if (secondMethod == null) {
                            int i7 = (ViewConfiguration.getTapTimeout() >> 16) + 396;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i8 = 19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte b = (byte) (seed & 1);
                            byte b1 = (byte) (b - 1);
                            secondMethod = MethodResolver.resolve(i7, i8, c, -170784773, false, decodeString(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        char newFirst = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        result[0] = newFirst;
                        derivedKey -= 40503;
                        int i9 = sequenceA + 77;
                        sequenceB = i9 % 128;
                        int i10 = i9 % 2;
                    }
                    // Only after all 16 rounds is the pair copied to output at the block's
                    // position.
                    output[decryptState.index] = result[0];
                    output[decryptState.index + 1] = result[1];
                    // Nothing else in the loop changes decryptState.index, so the loop can end
                    // only through this call, which receives the state object as both arguments.
                    Object[] stateArgs = {decryptState, decryptState};
                    Object stateMethod = MethodResolver.lookup(1303625070);
                    if (stateMethod == null) {
                        int i11 = 521 - KeyEvent.keyCodeFromString("");
                        int i12 = 21 - TextUtils.getTrimmedLength("");
                        char c = (char) (45540 - Drawable.resolveOpacity(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        stateMethod = MethodResolver.resolve(i11, i12, c, 715163996, false, decodeString(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) stateMethod).invoke(null, stateArgs);
                } catch (Throwable e) {
                    // Unwrap reflection failures to the underlying exception
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars of output become the string, so length must not exceed
            // input.length.
            decodedValue[0] = new String(output, 0, length);
        } catch (Throwable th) {
            // rethrow lets any Throwable, including checked ones raised through reflection, leave
            // this method without a throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Read by decodeString as the run of byte differences added after the first byte.
     */
    private static final byte[] encodedBytes;
    /**
     * The low bit of seed becomes the keyOffset argument that decrypt passes to decodeString in
     * both round lookups.
     */
    private static final int seed = 55;
    private static int sequenceA;
    private static int sequenceB;
    private static int tempA;
    private static int tempB;
    /**
     * keyA to keyD feed the round mixing: keyC and keyA are XORed with a long constant and cut to
     * a char, while keyD and keyB go unchanged into the last helper argument.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    static {
        encodedBytes = new byte[]{};
        sequenceA = 0;
        sequenceB = 1;
        tempA = 0;
        tempB = 1;
        keyA = (char) 58587;
        keyB = (char) 16389;
        keyC = '\u765d';
        keyD = (char) 21827;
    }
    /**
     * Builds length * 3 + 1 bytes: the first is keyOffset * 53 + 68, and each later one adds the
     * next source byte, starting at index v * 4 + 4. String(byte[], int) with hibyte 0 maps each
     * byte to the char with the same unsigned value. With length 0, which every call in decrypt
     * passes, the loop stores the first byte and returns before reading source.
     */
    private static String decodeString(int keyOffset, int v, short length) {
        int last = length * 3;
        int index = v * 4 + 4;
        int value = keyOffset * 53 + 68;
        byte[] str_bytes = new byte[last + 1];
        int pos;
        byte[] source = encodedBytes;
        if (source == null) {
            int start = index;
            pos = 0;
            index++;
            value = last + start;
        } else {
            pos = 0;
        }
        while (true) {
            str_bytes[pos] = ((byte) value);
            if (pos == last) {
                return new String(str_bytes, 0);
            }
            byte b = source[index];
            ++pos;
            ++index;
            value += b;
        }
    }
    /**
     * The cast to the erased type variable T lets the throw compile without checked-exception
     * handling; callers write throw rethrow(th) only to satisfy the compiler, since nothing is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
