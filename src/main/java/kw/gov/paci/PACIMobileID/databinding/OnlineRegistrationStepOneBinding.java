/*
 * Binds the views of the first online registration screen. inflate turns the layout resource into
 * a view tree, optionally attaches it to a parent, and hands the root to bind. bind looks up each
 * listed child by resource id in a fixed order and builds one holder of final fields. It stops at
 * the first missing view and throws a NullPointerException whose message is a decoded prefix plus
 * that view's resource name. decodeString produces the prefix by mapping ENCODED_CHARS through
 * methods taken from MethodCache, with advanceCursor stepping the cursor and decodeName supplying
 * the names used when a method has to be loaded.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.ActionButton;
import biometry.DecodeCursor;
import biometry.FooterLayout;
import biometry.ImageWidget;
import biometry.InputEditText;
import biometry.InputTextField;
import support.MethodCache;
import biometry.NfcButton;
import biometry.RootLayout;
import biometry.TitleTextView;
import biometry.ViewLookup;

/**
 * Only bind creates instances, since the constructor is private; every view field is final and is
 * set once.
 */
public final class OnlineRegistrationStepOneBinding {

    // Encoded data and seed read by decodeName and decodeString.
    private static final byte[] NAME_BYTES = {};
    private static final char[] ENCODED_CHARS = new char[]{};
    /**
     * Shared by every character that decodeString decodes; it is passed unchanged as the third
     * argument to the mixing method.
     */
    private static final long SEED = -6760852276543494934L;

    public final ActionButton backBtn;

    public final ImageWidget backgroundImage;

    public final CustomTextView clearText;

    public final InputEditText edtCivil;

    public final InputTextField edtCivilTextField;

    public final InputEditText edtPassport;

    public final InputTextField edtPassportNumberTextField;

    public final InputEditText edtSerialNumber;

    public final InputTextField edtSerialNumberTextField;

    public final FooterLayout footerLinearLayout;

    public final ActionButton nextBtn;

    public final NfcButton nfcButton;

    public final ActionButton nfcScanButton;

    public final TitleTextView onlineRegistrationTitle;

    public final ScrollView onlineScroll;

    public final ImageWidget paciLogo;

    /**
     * Private because getRoot exposes it. bind passes the same object here and as rootLlHome, so
     * both fields reference one view.
     */
    private final RootLayout rootView;

    public final RootLayout rootLlHome;

    public final Spinner sprNationality;

    public final ImageWidget stepOneImageView;

    public final CustomTextView textBlock;

    public final CustomTextView textCivil;

    public final CustomTextView textNationality;

    public final CustomTextView textPassport;

    public final CustomTextView textSerialNumber;

    private OnlineRegistrationStepOneBinding(RootLayout rootView,
            ActionButton backBtn, ImageWidget backgroundImage,
            CustomTextView clearText, InputEditText edtCivil,
            InputTextField edtCivilTextField, InputEditText edtPassport,
            InputTextField edtPassportNumberTextField, InputEditText edtSerialNumber,
            InputTextField edtSerialNumberTextField,
            FooterLayout footerLinearLayout, ActionButton nextBtn,
            NfcButton nfcButton, ActionButton nfcScanButton,
            TitleTextView onlineRegistrationTitle, ScrollView onlineScroll,
            ImageWidget paciLogo, RootLayout rootLlHome,
            Spinner sprNationality, ImageWidget stepOneImageView,
            CustomTextView textBlock, CustomTextView textCivil,
            CustomTextView textNationality, CustomTextView textPassport,
            CustomTextView textSerialNumber) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.backgroundImage = backgroundImage;
        this.clearText = clearText;
        this.edtCivil = edtCivil;
        this.edtCivilTextField = edtCivilTextField;
        this.edtPassport = edtPassport;
        this.edtPassportNumberTextField = edtPassportNumberTextField;
        this.edtSerialNumber = edtSerialNumber;
        this.edtSerialNumberTextField = edtSerialNumberTextField;
        this.footerLinearLayout = footerLinearLayout;
        this.nextBtn = nextBtn;
        this.nfcButton = nfcButton;
        this.nfcScanButton = nfcScanButton;
        this.onlineRegistrationTitle = onlineRegistrationTitle;
        this.onlineScroll = onlineScroll;
        this.paciLogo = paciLogo;
        this.rootLlHome = rootLlHome;
        this.sprNationality = sprNationality;
        this.stepOneImageView = stepOneImageView;
        this.textBlock = textBlock;
        this.textCivil = textCivil;
        this.textNationality = textNationality;
        this.textPassport = textPassport;
        this.textSerialNumber = textSerialNumber;
    }

    /**
     * Returns the layout's top view, the same view that inflate may have added to parent.
     */
    public final RootLayout getRoot() {
        return rootView;
    }

    public static OnlineRegistrationStepOneBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that the result is the layout root rather than parent,
        // which inflate returns when attaching. parent still supplies layout parameters. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.online_registration_step_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * On the first null lookup the labeled block is left with id still holding the failing
     * resource id. For example, if back_btn is found but background_image is not, id equals
     * R.id.background_image at the break, and the error names that resource.
     */
    public static OnlineRegistrationStepOneBinding bind(View rootView) {
        int id;
        // The label shares its name with the String declared after the block, which Java allows
        // because labels and variables live in separate namespaces.
        missingId: {
            id = R.id.back_btn;
            ActionButton backBtn = (ActionButton) ViewLookup.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.background_image;
            ImageWidget backgroundImage = (ImageWidget) ViewLookup.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.clear_text;
            CustomTextView clearText = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.edt_civil;
            InputEditText edtCivil = (InputEditText) ViewLookup.findChildViewById(rootView, id);
            if (edtCivil == null) {
                break missingId;
            }

            id = R.id.edt_civil_text_field;
            InputTextField edtCivilTextField = (InputTextField) ViewLookup.findChildViewById(rootView, id);
            if (edtCivilTextField == null) {
                break missingId;
            }

            id = R.id.edt_passport;
            InputEditText edtPassport = (InputEditText) ViewLookup.findChildViewById(rootView, id);
            if (edtPassport == null) {
                break missingId;
            }

            id = R.id.edt_passport_number_text_field;
            InputTextField edtPassportNumberTextField = (InputTextField) ViewLookup.findChildViewById(rootView, id);
            if (edtPassportNumberTextField == null) {
                break missingId;
            }

            id = R.id.edt_serial_number;
            InputEditText edtSerialNumber = (InputEditText) ViewLookup.findChildViewById(rootView, id);
            if (edtSerialNumber == null) {
                break missingId;
            }

            id = R.id.edt_serial_number_text_field;
            InputTextField edtSerialNumberTextField = (InputTextField) ViewLookup.findChildViewById(rootView, id);
            if (edtSerialNumberTextField == null) {
                break missingId;
            }

            id = R.id.footer_linear_layout;
            FooterLayout footerLinearLayout = (FooterLayout) ViewLookup.findChildViewById(rootView, id);
            if (footerLinearLayout == null) {
                break missingId;
            }

            id = R.id.next_btn;
            ActionButton nextBtn = (ActionButton) ViewLookup.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.nfc_button;
            NfcButton nfcButton = (NfcButton) ViewLookup.findChildViewById(rootView, id);
            if (nfcButton == null) {
                break missingId;
            }

            id = R.id.nfc_scan_button;
            ActionButton nfcScanButton = (ActionButton) ViewLookup.findChildViewById(rootView, id);
            if (nfcScanButton == null) {
                break missingId;
            }

            id = R.id.online_registration_title;
            TitleTextView onlineRegistrationTitle = (TitleTextView) ViewLookup.findChildViewById(rootView, id);
            if (onlineRegistrationTitle == null) {
                break missingId;
            }

            id = R.id.online_scroll;
            ScrollView onlineScroll = (ScrollView) ViewLookup.findChildViewById(rootView, id);
            if (onlineScroll == null) {
                break missingId;
            }

            id = R.id.paci_logo;
            ImageWidget paciLogo = (ImageWidget) ViewLookup.findChildViewById(rootView, id);
            if (paciLogo == null) {
                break missingId;
            }

            // The root is not looked up but cast. A root of another type therefore fails with
            // ClassCastException instead of the missing-view error, and only after all the earlier
            // lookups have succeeded.
            RootLayout rootLlHome = (RootLayout) rootView;

            id = R.id.spr_nationality;
            Spinner sprNationality = (Spinner) ViewLookup.findChildViewById(rootView, id);
            if (sprNationality == null) {
                break missingId;
            }

            id = R.id.step_one_image_view;
            ImageWidget stepOneImageView = (ImageWidget) ViewLookup.findChildViewById(rootView, id);
            if (stepOneImageView == null) {
                break missingId;
            }

            id = R.id.text_block;
            CustomTextView textBlock = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
            if (textBlock == null) {
                break missingId;
            }

            id = R.id.text_civil;
            CustomTextView textCivil = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
            if (textCivil == null) {
                break missingId;
            }

            id = R.id.text_nationality;
            CustomTextView textNationality = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
            if (textNationality == null) {
                break missingId;
            }

            id = R.id.text_passport;
            CustomTextView textPassport = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
            if (textPassport == null) {
                break missingId;
            }

            id = R.id.text_serial_number;
            CustomTextView textSerialNumber = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
            if (textSerialNumber == null) {
                break missingId;
            }

            // rootView is passed twice, once as the first argument and once through rootLlHome, so
            // both fields end up holding the root.
            return new OnlineRegistrationStepOneBinding((RootLayout) rootView, backBtn,
                    backgroundImage, clearText, edtCivil, edtCivilTextField, edtPassport,
                    edtPassportNumberTextField, edtSerialNumber, edtSerialNumberTextField,
                    footerLinearLayout, nextBtn, nfcButton, nfcScanButton, onlineRegistrationTitle,
                    onlineScroll, paciLogo, rootLlHome, sprNationality, stepOneImageView, textBlock,
                    textCivil, textNationality, textPassport, textSerialNumber);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The 31-character prefix is decoded only when a view is missing, from offset 0 with key
        // 0, and it is interned before the resource name is appended.
        throw new NullPointerException(decodeString(0, 31, (char) 0).intern().concat(missingId));
    }

    // Decodes length characters of ENCODED_CHARS from offset through reflectively loaded helpers.
    private static String decodeString(int offset, int length, char key) {
        // In the first pass each encoded char is widened to a long and mixed with its position,
        // SEED and key, and every result is kept as a long. The second pass then narrows each
        // value to a char.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            // Both loops advance only through advanceCursor, so they end only if that call raises
            // cursor.index. The index is reset to 0 before each pass.
            cursor.index = 0;
            while (cursor.index < length) {
                int position = cursor.index;
                char encoded = ENCODED_CHARS[offset + position];

                // Methods are cached under integer keys. On a miss, loadMethod fetches the method
                // using a name from decodeName and the given parameter types, and later iterations
                // reuse it through findMethod.
                Object widenMethod = MethodCache.findMethod(648081927);
                if (widenMethod == null) {
                    widenMethod = MethodCache.loadMethod(414, 17, (char) 0, 1102300725, false,
                            decodeName((byte) 1, (byte) 0, (byte) 0), new Class[]{int.class});
                }
                // invoke on a static method takes null as the receiver. The char is passed boxed
                // as an int to match the int.class parameter, and the result is unboxed from Long.
                long widened = (Long) ((Method) widenMethod).invoke(null, new Object[]{(int) encoded});

                Object mixMethod = MethodCache.findMethod(16836517);
                if (mixMethod == null) {
                    mixMethod = MethodCache.loadMethod(173, 17, (char) 12818, 1712575383, false, "",
                            new Class[]{long.class, long.class, long.class, int.class});
                }
                // The argument order must match the declared parameter types: long, long, long,
                // then int.
                values[position] = (Long) ((Method) mixMethod).invoke(null,
                        new Object[]{widened, (long) position, SEED, (int) key});

                advanceCursor(cursor);
            }

            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                // The cast keeps only the low 16 bits of each long.
                chars[cursor.index] = (char) values[cursor.index];
                advanceCursor(cursor);
            }
            return new String(chars);
        } catch (Throwable e) {
            // Method.invoke wraps any exception thrown inside the called method in
            // InvocationTargetException. The cause is rethrown so callers see the underlying
            // exception, and e itself is rethrown when there is no cause.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Looks up the two-Object-parameter method on every call, loading it on a cache miss, and
     * passes the same cursor as both arguments.
     */
    private static void advanceCursor(DecodeCursor cursor) throws Exception {
        Object advanceMethod = MethodCache.findMethod(-277636701);
        if (advanceMethod == null) {
            advanceMethod = MethodCache.loadMethod(264, 14, (char) 0, -2006930031, false,
                    decodeName((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
        }
        ((Method) advanceMethod).invoke(null, new Object[]{cursor, cursor});
    }

    /**
     * Builds a string of half*2+1 bytes. The first byte is seed*53+69 truncated to a byte, and
     * each further byte adds the next NAME_BYTES entry starting at index 4-start*2. Both calls
     * here pass half 0, so last is 0, exactly one byte is written and source is never read. new
     * String(out, 0) is the hibyte constructor: each char takes its low byte from out and a high
     * byte of 0, so a negative byte becomes a char from 0x80 to 0xFF.
     */
    private static String decodeName(short seed, byte start, byte half) {
        int index = 4 - start * 2;
        int value = seed * 53 + 69;
        byte[] source = NAME_BYTES;
        int last = half * 2;
        byte[] out = new byte[last + 1];
        int count = -1;
        // When source is null, the start value grows by last and the index moves one place
        // further.
        if (source == null) {
            value = last + value;
            index++;
        }
        while (true) {
            count++;
            out[count] = (byte) value;
            if (count == last) {
                return new String(out, 0);
            }
            value += source[index];
            index++;
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, because the cast to T
     * is erased at runtime. The RuntimeException return type lets callers write throw
     * sneakyThrow(...), so the compiler treats that path as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
