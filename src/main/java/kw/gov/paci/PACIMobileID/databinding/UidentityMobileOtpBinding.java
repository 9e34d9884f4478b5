/*
 * Binds the views of the one-time-code screen layout to typed public fields. inflate inflates the
 * layout without attaching it, adds it to the parent when asked, and hands the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when every lookup returns
 * a view. When a lookup fails, bind takes the resource name of the failing id, gets a message
 * prefix from decryptString and throws NullPointerException with the two joined. decryptString
 * keeps its loop position in a ReflectionHelper and runs its per-character steps through methods
 * obtained from ReflectionLookup, with decodeString supplying name arguments for those lookups.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.OtpValidatedField;
import common.ReflectionHelper;
import common.ReflectionLookup;
import common.ViewFinder;
import common.OtpTextField;
import common.ActionButton;
import common.RootLayout;
import common.TitleView;
import common.OtpEditText;

public final class UidentityMobileOtpBinding {
    private static final int keySeed = 168;
    /**
     * Byte table that decodeString reads from when it builds more than one byte.
     */
    private static final byte[] encodedBytes = {};

    private static int guardB = 1;

    /**
     * keyMask, keyLow and keyChar are each XORed with the same 64-bit constant in decryptString's
     * per-character step, and the results are folded into every decoded char.
     */
    private static long keyMask = 3188973143427877449L;

    private static int guardA = 0;

    private static int keyLow = -1603114528;

    private static int counterB = 1;

    /**
     * counterA and counterB are set in getRoot, inflate and bind, each time as a sum taken modulo
     * 128, so they stay in 0..127; guardA and guardB are set the same way in decryptString.
     */
    private static int counterA = 0;

    private static char keyChar = '\u8a49';

    /**
     * Root view returned by getRoot; it is the view bind was called with, cast to RootLayout.
     */
    private final RootLayout rootView;

    /**
     * The public view fields are assigned once in the constructor, and bind passes only non-null
     * views, so each is non-null on any binding bind returns.
     */
    public final OtpEditText edtOtp;

    public final OtpTextField edtOtpTextField;

    public final OtpValidatedField edtOtpp;

    public final ActionButton nextBtn;

    public final CustomTextView otpCountDown;

    public final CustomTextView otpInstruction;

    public final ActionButton previousBtn;

    public final CustomTextView smsNotReceivedText;

    public final TitleView title;

    public final View viewV2;

    /**
     * Called only from bind, after every lookup has returned a view; stores each argument as
     * given.
     */
    private UidentityMobileOtpBinding(RootLayout rootView, OtpEditText edtOtp,
            OtpTextField edtOtpTextField, OtpValidatedField edtOtpp, ActionButton nextBtn,
            CustomTextView otpCountDown, CustomTextView otpInstruction, ActionButton previousBtn,
            CustomTextView smsNotReceivedText, TitleView title, View viewV2) {
        this.rootView = rootView;
        this.edtOtp = edtOtp;
        this.edtOtpTextField = edtOtpTextField;
        this.edtOtpp = edtOtpp;
        this.nextBtn = nextBtn;
        this.otpCountDown = otpCountDown;
        this.otpInstruction = otpInstruction;
        this.previousBtn = previousBtn;
        this.smsNotReceivedText = smsNotReceivedText;
        this.title = title;
        this.viewV2 = viewV2;
    }

    /**
     * Returns the stored root; first it sets counterB to (counterA + 61) modulo 128, so with
     * counterA at 0 counterB becomes 61 and i2 is 1, and the branch is skipped.
     */
    public final RootLayout getRoot() {
        int i = 2 % 2;
        int i1 = counterA + 61;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        RootLayout rootLayout = this.rootView;
        if (i2 == 0) {
            int i3 = 58 / 0;
        }
        return rootLayout;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    public static UidentityMobileOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i1 = counterA + 29;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        // Inflating with attachToParent false and adding the view by hand below means the root is
        // attached at most once, only when the caller asks.
        View root = inflater.inflate(R.layout.uidentity_mobile_otp, parent, false);
        if (attachToParent) {
            int i3 = counterB + 19;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in a fixed order, and each id is recorded in id before its lookup, so on
     * failure id names the first view that was not found.
     */
    public static UidentityMobileOtpBinding bind(View rootView) {
        int i = 2 % 2;
        int id = R.id.edtOtp;
        OtpEditText edtOtp = (OtpEditText) ViewFinder.findChildViewById(rootView, R.id.edtOtp);
        if (edtOtp != null) {
            id = R.id.edtOtpTextField;
            // With counterA at 0, i2 is 119, which is odd, so the lookup takes the path below the
            // branch.
            int i2 = counterA + 119;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                OtpTextField edtOtpTextField = (OtpTextField) ViewFinder.findChildViewById(rootView, R.id.edtOtpTextField);
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            OtpTextField edtOtpTextField = (OtpTextField) ViewFinder.findChildViewById(rootView, R.id.edtOtpTextField);
            if (edtOtpTextField != null) {
                id = R.id.edtOtpp;
                OtpValidatedField edtOtpp = (OtpValidatedField) ViewFinder.findChildViewById(rootView, R.id.edtOtpp);
                if (edtOtpp != null) {
                    id = R.id.nextBtn;
                    ActionButton nextBtn = (ActionButton) ViewFinder.findChildViewById(rootView, R.id.nextBtn);
                    if (nextBtn != null) {
                        id = R.id.otpCountDown;
                        CustomTextView otpCountDown = (CustomTextView) ViewFinder.findChildViewById(rootView, R.id.otpCountDown);
                        if (otpCountDown != null) {
                            int i3 = counterB + 97;
                            counterA = i3 % 128;
                            int i4 = i3 % 2;
                            id = R.id.otpInstruction;
                            CustomTextView otpInstruction = (CustomTextView) ViewFinder.findChildViewById(rootView, R.id.otpInstruction);
                            if (otpInstruction != null) {
                                id = R.id.previousBtn;
                                ActionButton previousBtn = (ActionButton) ViewFinder.findChildViewById(rootView, R.id.previousBtn);
                                if (previousBtn != null) {
                                    id = R.id.smsNotReceivedText;
                                    CustomTextView smsNotReceivedText = (CustomTextView) ViewFinder.findChildViewById(rootView, R.id.smsNotReceivedText);
                                    if (smsNotReceivedText != null) {
                                        id = R.id.title;
                                        TitleView title = (TitleView) ViewFinder.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            id = R.id.view_v2;
                                            View view_v2 = ViewFinder.findChildViewById(rootView, R.id.view_v2);
                                            if (view_v2 != null) {
                                                // The root is cast to RootLayout, so a root of any
                                                // other type throws ClassCastException here.
                                                return new UidentityMobileOtpBinding((RootLayout) rootView, edtOtp, edtOtpTextField, edtOtpp, nextBtn, otpCountDown, otpInstruction, previousBtn, smsNotReceivedText, title, view_v2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id still holds that view's id, so the
        // message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        // resolveSize with a zero measure spec (unspecified mode) returns the requested size 0, so
        // key is 21087.
        char key = (char) (View.resolveSize(0, 0) + 21087);
        char[] table = {};
        char[] keyBlock = {};
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Subtracts the sign of the global action key timeout; a positive timeout gives 160876793.
        int shift = 160876794 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
        char[] encoded = {};
        // One-element array that decryptString fills with the decoded prefix.
        Object[] result = new Object[1];
        decryptString(key, table, keyBlock, shift, encoded, result);
        // The decoded prefix is interned and the resource name appended to it to form the
        // exception message.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encrypted message into out[0], calling the cipher steps through reflected methods.
    private static void decryptString(char key, char[] table, char[] keyBlock, int shift, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            ReflectionHelper state = new ReflectionHelper();
            // keyBlock and table are copied so that the XOR and addition below change only local
            // arrays, not the caller's.
            int keyLength = keyBlock.length;
            char[] keys = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyBlock, 0, keys, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // keys[0] and tableCopy[2] must exist, so keyBlock needs at least one element and
            // table at least three; shorter arrays throw ArrayIndexOutOfBoundsException, which the
            // outer catch passes on through rethrow.
            keys[0] ^= key;
            tableCopy[2] += (char) shift;
            int length = encoded.length;
            char[] decoded = new char[length];
            // state.index is the loop position; state is also passed to the reflected methods, and
            // state.value is read after they run.
            state.index = 0;
            int i1 = guardA + 111;
            guardB = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 3 / 5;
            }
            while (state.index < length) {
                int i2 = guardA + 7;
                guardB = i2 % 128;
                int i3 = i2 % 2;
                Throwable error;
                // Any throwable from a reflected call sets error and leaves this block, which ends
                // the loop with an exception; a step that completes reaches continue and never
                // gets there.
                step: {
                    int first;
                    int second;
                    try {
                        Object[] firstArgs = {state};
                        // cachedMethod returns a stored Method or null; on null the method is
                        // obtained through loadMethod with the given arguments.
                        Object firstMethod = ReflectionLookup.cachedMethod(206354423);
                        if (firstMethod == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            firstMethod = ReflectionLookup.loadMethod((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                    + 123, 19 - View.MeasureSpec.getMode(0), (char) Color.alpha(0), 1801421765, false,
                                    "", new Class[]{Object.class});
                        }
                        // The returned Integer is used as an index into tableCopy, so it must lie
                        // within the table's length.
                        first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionLookup.cachedMethod(1939976382);
                        if (secondMethod == null) {
                            int nameStart = TextUtils.getTrimmedLength("") + 357;
                            int nameLength = 11 - Drawable.resolveOpacity(0, 0);
                            char nameKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            secondMethod = ReflectionLookup.loadMethod(nameStart, nameLength, nameKey, 347243660, false,
                                    decodeString(b, b1, (byte) b1), new Class[]{Object.class});
                        }
                        // second indexes both keys and tableCopy below, so it must fit both
                        // arrays.
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // keys is read at state.index modulo 4, so keys needs at least four elements
                    // once the index passes 3; for example, index 5 reads keys[1].
                    int product = keys[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = ReflectionLookup.cachedMethod(1642086227);
                        if (method == null) {
                            int nameStart = View.resolveSize(0, 0) + 1074;
                            int nameLength = ExpandableListView.getPackedPositionChild(0L) + 34;
                            char nameKey = (char) TextUtils.getOffsetBefore("", 0);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 2);
                            method = ReflectionLookup.loadMethod(nameStart, nameLength, nameKey, 116591457, false,
                                    decodeString(b, b1, (byte) (b1 - 2)),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    int secondProduct = keys[second] * 32718;
                    char secondTableChar = tableCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondProduct;
                        Object method = ReflectionLookup.cachedMethod(1411140903);
                        if (method == null) {
                            int nameStart = 611 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int nameLength = 28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char nameKey = (char) KeyEvent.keyCodeFromString("");
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = ReflectionLookup.loadMethod(nameStart, nameLength, nameKey, 856652053, false,
                                    decodeString(b, b1, (byte) (b1 - 1)), new Class[]{int.class, int.class});
                        }
                        // The Method returns an Object that is unboxed to char here; any other
                        // return type throws ClassCastException, which ends the loop through
                        // error.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // Writes the computed char back into the table slot and stores state.value as
                    // the key at second, so later characters use the updated table and keys.
                    tableCopy[second] = charValue;
                    keys[second] = state.value;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // Each decoded char is keys[second] XOR the encoded char XOR the three masked
                    // static constants; the final cast keeps only the low 16 bits.
                    decoded[position] = (char) (int) (keys[second] ^ encodedChar ^ (keyMask ^ 0x2c41822d94478a49L)
                            ^ (int) (keyLow ^ 0x2c41822d94478a49L)
                            ^ (char) (int) (keyChar ^ 0x2c41822d94478a49L));
                    state.index++;
                    int i4 = guardA + 47;
                    guardB = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // A throwable that has a cause, such as InvocationTargetException from
                // Method.invoke, is unwrapped so the underlying exception propagates instead of
                // the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // out[0] is set only after every character has been decoded; on any failure it stays
            // unset and a throwable escapes instead.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without being declared on this method.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the encoded byte table.
    private static String decodeString(byte lengthArg, byte valueArg, int offsetArg) {
        // value starts at valueArg + 99, and result holds 1 - 4 * lengthArg bytes; with lengthArg
        // 0 the result has one byte, last is 0, and the loop returns after the first write without
        // reading source.
        int value = valueArg + 99;
        int scaled = lengthArg * 4;
        // index starts at 4 - 2 * offsetArg and moves forward one byte for each further character.
        int index = 4 - offsetArg * 2;
        byte[] source = encodedBytes;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        if (source == null) {
            index++;
            value = -value + last;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses its int as the high byte, so with 0
                // each byte b becomes the char (b & 0xff).
                return new String(result, 0);
            }
            // Each further byte is subtracted from the running value, so every output byte depends
            // on all the bytes read before it.
            byte delta = source[index];
            index++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown is rethrown as is; the RuntimeException
        // return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
