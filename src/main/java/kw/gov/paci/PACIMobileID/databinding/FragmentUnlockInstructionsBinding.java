/*
 * Binds a button and three CustomTextView children of an inflated layout into public final fields
 * and reports a missing child with a NullPointerException. inflate inflates a fixed layout without
 * attaching it, adds it to the parent itself when asked, and passes it to bind. bind looks up each
 * child by resource id through ViewFinder.find and builds the binding only when all four are
 * found. On a failed lookup, decrypt XOR-decodes a char array with the static key and rewrites
 * every char after a 4-char header through a helper fetched via MethodResolver. Its result
 * prefixes the missing id's resource name, while tempA, tempB and sequenceA are static counters
 * updated modulo 128 along the way.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.ButtonView;
import support.MethodResolver;
import common.RootView;
import common.ViewFinder;
import common.XorState;

public final class FragmentUnlockInstructionsBinding {
    private final RootView rootView;

    public final ButtonView confirmBtn;

    public final CustomTextView customTextView;

    public final CustomTextView textHeader;

    public final CustomTextView textUnlock;

    private FragmentUnlockInstructionsBinding(RootView rootView, ButtonView confirmBtn,
                                              CustomTextView customTextView,
                                              CustomTextView textHeader,
                                              CustomTextView textUnlock) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.customTextView = customTextView;
        this.textHeader = textHeader;
        this.textUnlock = textUnlock;
    }

    /**
     * Returns the stored root. With the initial tempA of 0, tempB becomes 97 and i6 is 184, which
     * is even, so the root is returned and tempA becomes 56.
     */
    public final RootView getRoot() {
        int i = 2 % 2;
        int i2 = tempA;
        int i3 = i2 + 97;
        int i5 = tempB = i3 % 128;
        int i4 = i3 % 2;
        RootView root = this.rootView;
        int i6 = i5 + 87;
        tempA = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 8 / 0;
        }
        return root;
    }

    // Decodes encryptedChars and stores the text after the 4-char header in decryptedValue[0]
    private static void decrypt(char[] encryptedChars, int length, Object[] decryptedValue) {
        try {
            int i = 2 % 2;
            XorState state = new XorState();
            // xorChars receives the key XORed with a long constant plus the requested length, and
            // the array it returns is decoded in place from here on.
            char[] result = XorState.xorChars(key ^ 0x27f7690c7ba627dcL, encryptedChars, length);
            // Starting at 4 leaves the first four chars untouched, and they serve as XOR partners
            // for every later char.
            state.index = 4;
            while (state.index < result.length) {
                int i3 = sequenceB;
                int i4 = i3 + 55;
                sequenceA = i4 % 128;
                int i5 = i4 % 2;
                // previous is the char's offset within the text after the header, for example 2
                // for index 6.
                state.previous = state.index - 4;
                // position is captured before the reflective calls so the decoded char goes back
                // to the slot it was read from.
                int position = state.index;
                // Each char is XORed with one of the four header chars chosen by index % 4; at
                // index 6 that is result[6] ^ result[2].
                long mixed = result[state.index] ^ result[state.index % 4];
                long previous = state.previous;
                long currentKey = key;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = currentKey;
                    charArgs[1] = previous;
                    charArgs[0] = mixed;
                    // Resolve the char method reflectively if it is not cached yet
                    Object charMethod = MethodResolver.lookup(-2041294196);
                    if (charMethod == null) {
                        int i8 = AndroidCharacter.getMirror('0') + 889;
                        int i9 = 28 - Color.blue(0);
                        char c = (char) TextUtils.getOffsetBefore("", 0);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        charMethod = MethodResolver.resolve(i8, i9, c, -515414338, false, decodeString(b, b1, (byte) b1),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The helper gets the mixed value, the offset and the raw key as longs, and
                    // its char result overwrites the slot.
                    char decodedChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                    result[position] = decodedChar;
                    Object[] stateArgs = {state, state};
                    // Like the char helper, the state helper is cached by id and resolved only on
                    // a miss; the loop can end only through this call, since nothing else here
                    // changes state.index.
                    Object stateMethod = MethodResolver.lookup(736439531);
                    if (stateMethod == null) {
                        int i10 = 460 - ExpandableListView.getPackedPositionChild(0L);
                        int i11 = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char c = (char) (43286 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        stateMethod = MethodResolver.resolve(i10, i11, c, 1291196633, false, decodeString(b, b1, (byte) b1),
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
                int i6 = sequenceB + 47;
                sequenceA = i6 % 128;
                int i7 = i6 % 2;
            }
            // The header is dropped, so the decoded text is result.length - 4 chars long.
            String decoded = new String(result, 4, result.length - 4);
            decryptedValue[0] = decoded;
        } catch (Throwable th) {
            // rethrow lets checked exceptions raised through reflection leave this method without
            // a throws clause.
            throw rethrow(th);
        }
    }

    public static FragmentUnlockInstructionsBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i2 = tempB + 13;
        tempA = i2 % 128;
        int i3 = i2 % 2;
        // Inflated with attachToRoot false; attaching is left to the addView below, which needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(2131558565, parent, false);
        if (attachToParent) {
            int i4 = tempA;
            int i5 = i4 + 65;
            tempB = i5 % 128;
            int i6 = i5 % 2;
            parent.addView(view);
            int i7 = tempA;
            int i8 = i7 + 89;
            tempB = i8 % 128;
            int i9 = i8 % 2;
        }
        return bind(view);
    }

    public static FragmentUnlockInstructionsBinding bind(View rootView) {
        int i = 2 % 2;
        // id tracks the lookup in progress so the error path can name the view that was missing.
        int id = 2131362185;
        ButtonView btnView = (ButtonView) ViewFinder.find(rootView, id);
        if (btnView != null) {
            int i2 = tempA + 47;
            int i3 = i2 % 128;
            tempB = i3;
            int i4 = i2 % 2;
            id = 2131362215;
            CustomTextView textView1 = (CustomTextView) ViewFinder.find(rootView, id);
            if (textView1 != null) {
                id = 2131362949;
                CustomTextView textView2 = (CustomTextView) ViewFinder.find(rootView, id);
                if (textView2 != null) {
                    // The branch follows the parity of tempB + 35; both sides look up the same
                    // text view and construct the binding the same way.
                    int tempB2 = tempB;
                    int i0 = tempB2;
                    int i5 = i0 + 35;
                    int i6 = i5 % 128;
                    tempA = i6;
                    if (i5 % 2 != 0) {
                        CustomTextView textView3 = (CustomTextView) ViewFinder.find(rootView, 2131362964);
                        int i7 = 17 / 0;
                        if (textView3 != null) {
                            RootView rootView3 = (RootView) rootView;
                            FragmentUnlockInstructionsBinding binding = new FragmentUnlockInstructionsBinding(rootView3, btnView, textView1, textView2, textView3);
                            int i8 = tempA;
                            int i9 = i8 + 31;
                            tempB = i9 % 128;
                            if (i9 % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return binding;
                        }
                        id = 2131362964;
                    } else {
                        CustomTextView textView3 = (CustomTextView) ViewFinder.find(rootView, 2131362964);
                        if (textView3 != null) {
                            RootView rootView3 = (RootView) rootView;
                            FragmentUnlockInstructionsBinding binding = new FragmentUnlockInstructionsBinding(rootView3, btnView, textView1, textView2, textView3);
                            int i8 = tempA;
                            int i9 = i8 + 31;
                            tempB = i9 % 128;
                            if (i9 % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return binding;
                        }
                        // The last lookup passes its id as a literal, so id is set here for the
                        // error message.
                        id = 2131362964;
                    }
                }
            }
        }
        // An id unknown to the resources makes getResourceName throw Resources.NotFoundException
        // instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        char[] encoded = {};
        // Color.argb with all components zero packs to 0, so decrypt is asked for a length of 0.
        int argb = Color.argb(0, 0, 0, 0);
        Object[] decoded = new Object[1];
        decrypt(encoded, argb, decoded);
        // The decoded text is interned and used as the message prefix, followed by the missing
        // view's resource name.
        String message = ((String) decoded[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }
    private static final int seed = 24;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int tempA = 0;
    private static int tempB = 1;

    /**
     * Set in the static block; decrypt passes it to xorChars after an XOR and passes it unchanged
     * to the char helper.
     */
    private static long key;
    static {
        encodedBytes = new byte[]{};
        key = -4494590917602051730L;
    }
    /**
     * The cast to the erased type variable T lets any Throwable propagate unchecked; nothing is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    /**
     * Read by decodeString as the run of byte differences subtracted after the first byte.
     */
    private static final byte[] encodedBytes;
    /**
     * Builds 1 - width * 2 bytes: the first is 106 - keyOffset * 4, and each later one subtracts
     * the next source byte, starting at index length * 3 + 4. With width 0, which both calls in
     * decrypt pass, the array holds one byte and the loop breaks before reading source.
     * String(byte[], int) with hibyte 0 maps each byte to the char with the same unsigned value.
     */
    private static String decodeString(int keyOffset, int width, byte length) {
        int value = 106 - keyOffset * 4;
        int index = length * 3 + 4;
        int last = -(width * 2);
        byte[] str_bytes = new byte[1 - width * 2];
        int pos = 0;
        byte[] source = encodedBytes;
        if (source == null) {
            value = last + -index;
            index++;
        }
        while (true) {
            str_bytes[pos] = ((byte) value);
            int next = pos + 1;
            if (pos == last) break;
            value += -source[index];
            ++index;
            pos = next;
        }
        return new String(str_bytes, 0);
    }
}
