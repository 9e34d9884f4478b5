/*
 * Holds the views of the online registration screen and builds that holder from an inflated
 * layout. inflate inflates one fixed layout resource, optionally adds the result to the given
 * parent, and hands the root to bind. bind looks up the child views by id in a fixed order,
 * remembering the id of the most recent lookup. It constructs the holder only when every lookup
 * returned a view. Otherwise it throws a NullPointerException whose message is a prefix produced
 * by decode followed by the missing view's resource name. decode and methodName rebuild text
 * through methods fetched and cached by MethodCache, while static step counters shared by all
 * these methods are advanced along the way.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.DecodeCursor;
import support.MethodCache;
import o.ClientValidity;
import o.getStrokeColor;
import o.onDraw;
import o.onStart;
import o.onStop;
import o.openOptionsMenu;
import o.setOrientation;
import o.setShortcut;
import o.setStackedBackground;

/**
 * Immutable holder of view references. The constructor is private, so instances come only from
 * bind, directly or through inflate, and every field is assigned exactly once there.
 */
public final class OnlineRegistrationBinding {
    /**
     * Source table for methodName: after the first byte, each name byte is the previous one minus
     * the entry at the advancing position.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decodeState and decodeStep are rewritten only by decode; each update takes one counter plus
     * a constant modulo 128, so both always stay in 0..127.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * bindState and bindStep are advanced by getRoot, inflate and bind. Being static and
     * unsynchronized, they are shared by every instance and every calling thread, and each update
     * reads one counter and writes the other modulo 128.
     */
    private static int bindState;
    private static int bindStep;
    /**
     * Character table that decode reads, taking length entries starting at the offset it is given.
     */
    private static char[] cipherChars;
    /**
     * Passed unchanged to every per-character mixing call in decode, together with the character
     * code, its position and the caller's key.
     */
    private static long cipherKey;
    /**
     * The view that bind received, cast rather than looked up, so it is not null-checked;
     * rootLlHome is given this same reference.
     */
    private final setOrientation rootView;
    /**
     * Except for rootView and rootLlHome, each public field holds the result of a lookup that bind
     * checked for null before constructing, so these are non-null whenever a binding exists.
     */
    public final onStop backBtn;
    public final openOptionsMenu backgroundImage;
    public final CheckBox checkbox;
    public final onStart checkboxPrivacy;
    public final ClientValidity edtCivil;
    public final onDraw edtCivilTextField;
    public final ClientValidity edtEmail;
    public final onDraw edtEmailTextField;
    public final ClientValidity edtMobile;
    /**
     * Unlike the other edt fields, this one is declared as a CustomTextView, and bind casts its
     * lookup result to that type.
     */
    public final CustomTextView edtMobile11;
    public final onDraw edtMobileTextField;
    public final ClientValidity edtPassport;
    public final onDraw edtPassportNumberTextField;
    public final ClientValidity edtSerialNumber;
    public final onDraw edtSerialNumberTextField;
    public final setStackedBackground footerLinearLayout;
    public final onStop nextBtn;
    public final setShortcut onlineRegistrationTitle;
    public final ScrollView onlineScroll;
    public final openOptionsMenu paciLogo;
    /**
     * bind passes its root view for both rootView and this field, so both refer to one object.
     */
    public final setOrientation rootLlHome;
    public final Spinner sprNationality;
    public final CustomTextView textBlock;
    public final CustomTextView textCivil;
    public final CustomTextView textEmail;
    public final CustomTextView textMobile;
    public final CustomTextView textNationality;
    public final CustomTextView textPassport;
    public final CustomTextView textSerialNumber;
    public final TextView txtPrivacy;

    static {
        NAME_SEED = 115;
        decodeState = 0;
        decodeStep = 1;
        bindState = 0;
        bindStep = 1;
        cipherChars = new char[]{};
        cipherKey = 4359016553384634670L;
    }

    /**
     * Returns the view that bind was given. The only other work is advancing bindState from
     * bindStep, keeping it in 0..127.
     */
    public final setOrientation getRoot() {
        int zero = 2 % 2;
        // For example, with bindStep at 1 the step is 56, so bindState becomes 56 % 128 = 56.
        int step = bindStep + 55;
        bindState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return rootView;
    }

    /**
     * Stores each reference in the order bind passes them. No check is made here; non-null values
     * are guaranteed only by bind's checks before it calls this constructor.
     */
    private OnlineRegistrationBinding(setOrientation rootView, onStop backBtn, openOptionsMenu backgroundImage,
            CheckBox checkbox, onStart checkboxPrivacy, ClientValidity edtCivil, onDraw edtCivilTextField,
            ClientValidity edtEmail, onDraw edtEmailTextField, ClientValidity edtMobile, CustomTextView edtMobile11,
            onDraw edtMobileTextField, ClientValidity edtPassport, onDraw edtPassportNumberTextField,
            ClientValidity edtSerialNumber, onDraw edtSerialNumberTextField, setStackedBackground footerLinearLayout,
            onStop nextBtn, setShortcut onlineRegistrationTitle, ScrollView onlineScroll, openOptionsMenu paciLogo,
            setOrientation rootLlHome, Spinner sprNationality, CustomTextView textBlock, CustomTextView textCivil,
            CustomTextView textEmail, CustomTextView textMobile, CustomTextView textNationality,
            CustomTextView textPassport, CustomTextView textSerialNumber, TextView txtPrivacy) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.backgroundImage = backgroundImage;
        this.checkbox = checkbox;
        this.checkboxPrivacy = checkboxPrivacy;
        this.edtCivil = edtCivil;
        this.edtCivilTextField = edtCivilTextField;
        this.edtEmail = edtEmail;
        this.edtEmailTextField = edtEmailTextField;
        this.edtMobile = edtMobile;
        this.edtMobile11 = edtMobile11;
        this.edtMobileTextField = edtMobileTextField;
        this.edtPassport = edtPassport;
        this.edtPassportNumberTextField = edtPassportNumberTextField;
        this.edtSerialNumber = edtSerialNumber;
        this.edtSerialNumberTextField = edtSerialNumberTextField;
        this.footerLinearLayout = footerLinearLayout;
        this.nextBtn = nextBtn;
        this.onlineRegistrationTitle = onlineRegistrationTitle;
        this.onlineScroll = onlineScroll;
        this.paciLogo = paciLogo;
        this.rootLlHome = rootLlHome;
        this.sprNationality = sprNationality;
        this.textBlock = textBlock;
        this.textCivil = textCivil;
        this.textEmail = textEmail;
        this.textMobile = textMobile;
        this.textNationality = textNationality;
        this.textPassport = textPassport;
        this.textSerialNumber = textSerialNumber;
        this.txtPrivacy = txtPrivacy;
    }

    /**
     * Inflates the registration layout resource and binds it, so any missing child view surfaces
     * here as bind's NullPointerException. The parity of bindState plus 85 selects between the two
     * inflation branches.
     */
    public static OnlineRegistrationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        // The step is reduced modulo 128 before being stored; its parity, not the stored value,
        // picks the branch below.
        int step = bindState + 85;
        bindStep = step % 128;
        View root;
        if (step % 2 == 0) {
            root = layoutInflater.inflate(2131558634, viewGroup, true);
            if (attachToParent) {
                viewGroup.addView(root);
            }
        } else {
            // Inflating with attachToRoot false returns the layout's own root, and attachment is
            // then left to attachToParent alone. viewGroup is still passed so the layout
            // parameters of the inflated root can be resolved against it.
            root = layoutInflater.inflate(2131558634, viewGroup, false);
            if (attachToParent) {
                // Runs only when the caller asked to attach. In that case viewGroup must be
                // non-null, or addView is invoked on null.
                viewGroup.addView(root);
            }
        }
        // bind receives the inflated root, and it is bind's cast of this root to setOrientation
        // that becomes rootView.
        OnlineRegistrationBinding binding = bind(root);
        // Advances the shared counter once more. The parity computed next is not used before
        // returning.
        int doneStep = bindStep + 37;
        bindState = doneStep % 128;
        int doneParity = doneStep % 2;
        return binding;
    }

    /**
     * Looks up each child of view by id in a fixed order and nests each next lookup inside the
     * success of the previous one, so the first missing view stops the walk. Success returns a new
     * binding, and failure ends in the message-building code after the labeled block.
     */
    public static OnlineRegistrationBinding bind(View view) {
        int zero = 2 % 2;
        // id of the first view that could not be found
        int id = 2131362071;
        // Each lookup goes through getStrokeColor.write with the root view and an id, and the
        // result is cast to the field's declared type. Only a null result is treated as missing; a
        // view of the wrong type would fail the cast with ClassCastException instead.
        onStop backBtn = (onStop) getStrokeColor.write(view, 2131362071);
        if (backBtn != null) {
            // Same counter pattern as in getRoot: add a constant to the other counter and keep the
            // result modulo 128.
            int step = bindState + 21;
            bindStep = step % 128;
            int parity = step % 2;
            id = 2131362072;
            if (parity == 0) {
                openOptionsMenu backgroundImage = (openOptionsMenu) getStrokeColor.write(view, 2131362072);
                throw null;
            }
            // The lookup that takes part in the normal path. id was already moved to 2131362072
            // above, so a null here is reported under that id.
            openOptionsMenu backgroundImage = (openOptionsMenu) getStrokeColor.write(view, 2131362072);
            // Labeled block: each break missing jumps straight to the message-building code with
            // id already naming the failed lookup. Falling off the nested ifs reaches the same
            // code.
            missing: {
                if (backgroundImage != null) {
                    id = 2131362151;
                    CheckBox checkbox = (CheckBox) getStrokeColor.write(view, 2131362151);
                    if (checkbox != null) {
                        id = 2131362153;
                        onStart checkboxPrivacy = (onStart) getStrokeColor.write(view, 2131362153);
                        if (checkboxPrivacy != null) {
                            int privacyStep = bindStep + 97;
                            bindState = privacyStep % 128;
                            int privacyParity = privacyStep % 2;
                            id = 2131362278;
                            // The first of five field pairs, each pair being a ClientValidity
                            // lookup followed by its onDraw text field: civil, email, mobile,
                            // passport and serial number.
                            ClientValidity edtCivil = (ClientValidity) getStrokeColor.write(view, 2131362278);
                            if (edtCivil != null) {
                                id = 2131362279;
                                onDraw edtCivilTextField = (onDraw) getStrokeColor.write(view, 2131362279);
                                if (edtCivilTextField != null) {
                                    id = 2131362280;
                                    ClientValidity edtEmail = (ClientValidity) getStrokeColor.write(view, 2131362280);
                                    if (edtEmail != null) {
                                        int emailStep = bindState + 55;
                                        bindStep = emailStep % 128;
                                        int emailParity = emailStep % 2;
                                        id = 2131362281;
                                        onDraw edtEmailTextField;
                                        if (emailParity == 0) {
                                            edtEmailTextField = (onDraw) getStrokeColor.write(view, 2131362281);
                                            int trap = 15 / 0;
                                            if (edtEmailTextField == null) {
                                                break missing;
                                            }
                                        } else {
                                            // On a null result, break missing leaves id at
                                            // 2131362281, which names this text field.
                                            edtEmailTextField = (onDraw) getStrokeColor.write(view, 2131362281);
                                            if (edtEmailTextField == null) {
                                                break missing;
                                            }
                                        }
                                        int mobileStep = bindStep + 69;
                                        bindState = mobileStep % 128;
                                        int mobileParity = mobileStep % 2;
                                        id = 2131362282;
                                        if (mobileParity != 0) {
                                            ClientValidity edtMobile = (ClientValidity) getStrokeColor.write(view,
                                                    2131362282);
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        // id already holds 2131362282, so when this lookup returns
                                        // null the if below fails and control falls through to the
                                        // failure code with this id.
                                        ClientValidity edtMobile = (ClientValidity) getStrokeColor.write(view,
                                                2131362282);
                                        if (edtMobile != null) {
                                            id = 2131362283;
                                            CustomTextView edtMobile11 = (CustomTextView) getStrokeColor.write(view,
                                                    2131362283);
                                            if (edtMobile11 != null) {
                                                id = 2131362284;
                                                onDraw edtMobileTextField = (onDraw) getStrokeColor.write(view, 2131362284);
                                                if (edtMobileTextField != null) {
                                                    id = 2131362288;
                                                    ClientValidity edtPassport = (ClientValidity) getStrokeColor.write(view,
                                                            2131362288);
                                                    if (edtPassport != null) {
                                                        id = 2131362289;
                                                        onDraw edtPassportNumberTextField = (onDraw) getStrokeColor.write(view,
                                                                2131362289);
                                                        if (edtPassportNumberTextField != null) {
                                                            int serialStep = bindState + 39;
                                                            bindStep = serialStep % 128;
                                                            int serialParity = serialStep % 2;
                                                            id = 2131362290;
                                                            if (serialParity == 0) {
                                                                ClientValidity edtSerialNumber = (ClientValidity) getStrokeColor.write(view,
                                                                        2131362290);
                                                                ((Object) null).hashCode();
                                                                throw null;
                                                            }
                                                            // If this returns null, the enclosing if is skipped
                                                            // and control reaches the failure code with id still
                                                            // 2131362290 from the assignment above.
                                                            ClientValidity edtSerialNumber = (ClientValidity) getStrokeColor.write(view,
                                                                    2131362290);
                                                            if (edtSerialNumber != null) {
                                                                // Here id is not set before the lookup. Instead the
                                                                // else branch paired with the null check assigns
                                                                // 2131362291, so the reported id still matches the
                                                                // missing view.
                                                                onDraw edtSerialNumberTextField = (onDraw) getStrokeColor.write(view,
                                                                        2131362291);
                                                                if (edtSerialNumberTextField != null) {
                                                                    // Uses the same pattern of assigning the id only on
                                                                    // failure, through the else branch that sets
                                                                    // 2131362337.
                                                                    setStackedBackground footerLinearLayout = (setStackedBackground) getStrokeColor.write(view,
                                                                            2131362337);
                                                                    if (footerLinearLayout != null) {
                                                                        int nextStep = bindState + 119;
                                                                        bindStep = nextStep % 128;
                                                                        int nextParity = nextStep % 2;
                                                                        id = 2131362648;
                                                                        if (nextParity == 0) {
                                                                            onStop nextBtn = (onStop) getStrokeColor.write(view,
                                                                                    2131362648);
                                                                            throw null;
                                                                        }
                                                                        // id was set to 2131362648 above, and no else
                                                                        // follows this check, so a null result is reported
                                                                        // under that id.
                                                                        onStop nextBtn = (onStop) getStrokeColor.write(view,
                                                                                2131362648);
                                                                        if (nextBtn != null) {
                                                                            // From here the remaining lookups mostly assign id
                                                                            // in their else branches, which is why a chain of
                                                                            // else assignments closes the nesting.
                                                                            setShortcut onlineRegistrationTitle = (setShortcut) getStrokeColor.write(view,
                                                                                    2131362677);
                                                                            if (onlineRegistrationTitle != null) {
                                                                                ScrollView onlineScroll = (ScrollView) getStrokeColor.write(view,
                                                                                        2131362678);
                                                                                if (onlineScroll != null) {
                                                                                    openOptionsMenu paciLogo = (openOptionsMenu) getStrokeColor.write(view,
                                                                                            2131362687);
                                                                                    if (paciLogo != null) {
                                                                                        // The root itself is the binding's root, so no
                                                                                        // lookup is made. If view is not a setOrientation,
                                                                                        // this cast throws ClassCastException before any
                                                                                        // later view is checked.
                                                                                        setOrientation rootView = (setOrientation) view;
                                                                                        Spinner sprNationality = (Spinner) getStrokeColor.write(view,
                                                                                                2131362855);
                                                                                        if (sprNationality != null) {
                                                                                            CustomTextView textBlock = (CustomTextView) getStrokeColor.write(view,
                                                                                                    2131362929);
                                                                                            if (textBlock != null) {
                                                                                                CustomTextView textCivil = (CustomTextView) getStrokeColor.write(view,
                                                                                                        2131362932);
                                                                                                if (textCivil != null) {
                                                                                                    int emailTextStep = bindStep + 113;
                                                                                                    bindState = emailTextStep % 128;
                                                                                                    int emailTextParity = emailTextStep % 2;
                                                                                                    id = 2131362944;
                                                                                                    CustomTextView textEmail;
                                                                                                    if (emailTextParity != 0) {
                                                                                                        textEmail = (CustomTextView) getStrokeColor.write(view,
                                                                                                                2131362944);
                                                                                                        int trap = 38 / 0;
                                                                                                        if (textEmail == null) {
                                                                                                            break missing;
                                                                                                        }
                                                                                                    } else {
                                                                                                        // On a null result, break missing exits with id at
                                                                                                        // 2131362944, so textEmail is the view named in the
                                                                                                        // message.
                                                                                                        textEmail = (CustomTextView) getStrokeColor.write(view,
                                                                                                                2131362944);
                                                                                                        if (textEmail == null) {
                                                                                                            break missing;
                                                                                                        }
                                                                                                    }
                                                                                                    // This lookup's id is assigned only by the matching
                                                                                                    // else branch further down, which sets 2131362954.
                                                                                                    CustomTextView textMobile = (CustomTextView) getStrokeColor.write(view,
                                                                                                            2131362954);
                                                                                                    if (textMobile != null) {
                                                                                                        int nationalityStep = bindState + 13;
                                                                                                        bindStep = nationalityStep % 128;
                                                                                                        int nationalityParity = nationalityStep % 2;
                                                                                                        CustomTextView textNationality = (CustomTextView) getStrokeColor.write(view,
                                                                                                                2131362956);
                                                                                                        if (textNationality != null) {
                                                                                                            CustomTextView textPassport = (CustomTextView) getStrokeColor.write(view,
                                                                                                                    2131362958);
                                                                                                            if (textPassport != null) {
                                                                                                                CustomTextView textSerialNumber = (CustomTextView) getStrokeColor.write(view,
                                                                                                                        2131362960);
                                                                                                                if (textSerialNumber != null) {
                                                                                                                    TextView txtPrivacy = (TextView) getStrokeColor.write(view,
                                                                                                                            2131363018);
                                                                                                                    if (txtPrivacy != null) {
                                                                                                                        // Reached only after every lookup above returned
                                                                                                                        // non-null. rootView is passed twice, once for the
                                                                                                                        // rootView field and once for rootLlHome.
                                                                                                                        OnlineRegistrationBinding binding = new OnlineRegistrationBinding(rootView,
                                                                                                                                backBtn, backgroundImage, checkbox, checkboxPrivacy, edtCivil, edtCivilTextField,
                                                                                                                                edtEmail, edtEmailTextField, edtMobile, edtMobile11,
                                                                                                                                edtMobileTextField, edtPassport, edtPassportNumberTextField, edtSerialNumber,
                                                                                                                                edtSerialNumberTextField, footerLinearLayout, nextBtn, onlineRegistrationTitle,
                                                                                                                                onlineScroll, paciLogo, rootView, sprNationality,
                                                                                                                                textBlock, textCivil, textEmail, textMobile, textNationality,
                                                                                                                                textPassport, textSerialNumber, txtPrivacy);
                                                                                                                        // Advances the shared counter after construction; it
                                                                                                                        // has no effect on the returned binding.
                                                                                                                        int doneStep = bindStep + 33;
                                                                                                                        bindState = doneStep % 128;
                                                                                                                        int doneParity = doneStep % 2;
                                                                                                                        return binding;
                                                                                                                    }
                                                                                                                    // Reached only when txtPrivacy was null, because
                                                                                                                    // every other failure has already set its own id and
                                                                                                                    // skipped this point.
                                                                                                                    id = 2131363018;
                                                                                                                } else {
                                                                                                                    id = 2131362960;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = 2131362958;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = 2131362956;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = 2131362954;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = 2131362932;
                                                                                                }
                                                                                            } else {
                                                                                                id = 2131362929;
                                                                                            }
                                                                                        } else {
                                                                                            id = 2131362855;
                                                                                        }
                                                                                    } else {
                                                                                        id = 2131362687;
                                                                                    }
                                                                                } else {
                                                                                    id = 2131362678;
                                                                                }
                                                                            } else {
                                                                                id = 2131362677;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        id = 2131362337;
                                                                    }
                                                                } else {
                                                                    id = 2131362291;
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
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name for the message. Resources throws
        // NotFoundException if the id is unknown to the view's resources.
        String resourceName = view.getResources().getResourceName(id);
        // The offset, count and key for decode are derived from platform calls rather than written
        // as literals. These three values select which part of cipherChars is decoded and how it
        // is mixed.
        int start = ViewConfiguration.getFadingEdgeLength() >> 16;
        int count = TextUtils.indexOf("", "", 0) + 31;
        float maxVolume = AudioTrack.getMaxVolume();
        // The ternary yields the sign of the maximum volume (-1, 0 or 1), so the key is 1 minus
        // that sign and can only be 0, 1 or 2.
        char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        // decode returns its text through the one-element array, so out[0] must hold a String
        // afterwards for the cast below.
        decode(start, count, key, out);
        // The decoded prefix is interned and the resource name is appended to it, giving a message
        // that names the missing view.
        String message = ((String) out[0]).intern().concat(resourceName);
        // Thrown as an unchecked exception, so callers of bind and inflate need not declare it,
        // and it propagates through both methods unchanged.
        throw new NullPointerException(message);
    }

    /**
     * Decodes {@code length} characters of the cipher table, starting at {@code offset},
     * and stores the resulting string in {@code out[0]}.
     */
    private static void decode(int offset, int length, char key, Object[] out) {
        // Everything sits in one try, so any throwable, including checked ones unwrapped from
        // reflective calls, leaves through rethrow without a throws clause.
        try {
            int zero = 2 % 2;
            // The cursor's index field is the loop position for both phases, and the same object
            // is passed to the reflective cursor call after every character.
            DecodeCursor cursor = new DecodeCursor();
            // One long per output character. The first phase fills it and the second phase narrows
            // each entry to a char.
            long[] codes = new long[length];
            cursor.index = 0;
            int step = decodeStep + 95;
            decodeState = step % 128;
            int parity = step % 2;
            // Each pass either computes one code and continues, or, once cursor.index has reached
            // length, builds the string and returns. A failure leaves the labeled block with a
            // throwable and is unwrapped below the block.
            while (true) {
                Throwable failure;
                // Label for failure exits: break failed carries the captured throwable to the
                // unwrapping code after the block.
                failed: {
                    // Second phase: all codes are ready, so the index is reset and each code
                    // becomes a character.
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        // Resetting to 0 lets the second phase walk the same index range the first
                        // phase filled.
                        cursor.index = 0;
                        while (cursor.index < length) {
                            int charStep = decodeStep + 29;
                            decodeState = charStep % 128;
                            if (charStep % 2 != 0) {
                                chars[cursor.index] = (char) (int) codes[cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodCache.get(-277636701);
                                    if (method == null) {
                                        int start = 263 - TextUtils.indexOf("", '0', 0);
                                        int count = ImageFormat.getBitsPerPixel(0) + 15;
                                        char salt = (char) View.getDefaultSize(0, 0);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        method = MethodCache.load(start, count, salt, -2006930031, false,
                                                methodName(first, second, (byte) (second + 1)), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                int trap = 8 / 0;
                                continue;
                            }
                            // The double cast keeps only the low 16 bits of each computed long as
                            // the character.
                            chars[cursor.index] = (char) (int) codes[cursor.index];
                            try {
                                // The cursor is passed as both arguments to the cached method
                                // under key -277636701. Nothing else in this loop changes
                                // cursor.index, so the loop ends only if that call moves the index
                                // toward length.
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.get(-277636701);
                                // The method is loaded only when MethodCache.get returns null for
                                // the key, and the loaded method is then used for the call.
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int start = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 263;
                                    float distance = PointF.length(0.0F, 0.0F);
                                    int count = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 14;
                                    char salt = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    method = MethodCache.load(start, count, salt, -2006930031, false, methodName(first, second, (byte) (second + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps exceptions raised by the target in
                                // InvocationTargetException, so the cause is rethrown when present
                                // to surface the original exception.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        // The finished text is returned through the caller's array rather than as
                        // a return value.
                        out[0] = new String(chars);
                        return;
                    }
                    // The parity of this counter chooses between two variants of the per-character
                    // step. Both variants store a mixed code and then make the cursor call.
                    int outerStep = decodeState + 33;
                    decodeStep = outerStep % 128;
                    if (outerStep % 2 == 0) {
                        int index = cursor.index;
                        char cipherChar = cipherChars[offset >>> index];
                        long charCode;
                        try {
                            Object[] args = {(int) cipherChar};
                            Object method = MethodCache.get(648081927);
                            if (method == null) {
                                int start = 414 - TextUtils.getOffsetAfter("", 0);
                                int count = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char salt = (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodCache.load(start, count, salt, 1102300725, false, methodName(first, second, (byte) second),
                                        new Class[]{int.class});
                            }
                            charCode = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        long position = index;
                        long secret = OnlineRegistrationBinding.cipherKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = secret;
                            args[1] = position;
                            args[0] = charCode;
                            Object method = MethodCache.get(16836517);
                            if (method == null) {
                                method = MethodCache.load((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 173,
                                        17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 12818), 1712575383, false,
                                        "", new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        codes[index] = mixed;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-277636701);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 264;
                                int count = 13 - ImageFormat.getBitsPerPixel(0);
                                float distance = PointF.length(0.0F, 0.0F);
                                char salt = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodCache.load(start, count, salt, -2006930031, false, methodName(first, second, (byte) (second + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    } else {
                        // Per-character step: read a table character, turn it into a long code,
                        // mix that code with the position and keys, store it, and call the cursor
                        // method.
                        int index = cursor.index;
                        // Reads offset + index, so offset + length must not exceed
                        // cipherChars.length, or this access throws
                        // ArrayIndexOutOfBoundsException.
                        char cipherChar = cipherChars[offset + index];
                        long charCode;
                        try {
                            // The character is boxed as an Integer to match the int.class
                            // parameter that the loaded method declares.
                            Object[] args = {(int) cipherChar};
                            // Cached under 648081927. When the cache has no entry, the method is
                            // loaded with the computed arguments and the int parameter type, then
                            // invoked statically.
                            Object method = MethodCache.get(648081927);
                            if (method == null) {
                                int start = View.resolveSize(0, 0) + 414;
                                int count = ExpandableListView.getPackedPositionGroup(0L) + 17;
                                char salt = (char) (-16777216 - Color.rgb(0, 0, 0));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodCache.load(start, count, salt, 1102300725, false, methodName(first, second, (byte) second),
                                        new Class[]{int.class});
                            }
                            // The result is cast to Long and unboxed, so a null or non-Long return
                            // fails here.
                            charCode = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // Widened to long to fit the second long parameter of the mixing method.
                        long position = index;
                        long secret = OnlineRegistrationBinding.cipherKey;
                        long mixed;
                        try {
                            // The arguments are filled in the order charCode, position, cipherKey,
                            // key, matching the declared parameter types long, long, long, int.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = secret;
                            args[1] = position;
                            args[0] = charCode;
                            // Under key 16836517 the same method is used by both branches, so
                            // whichever branch runs first stores it in the cache for the other.
                            Object method = MethodCache.get(16836517);
                            if (method == null) {
                                int start = 173 - TextUtils.getCapsMode("", 0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The count argument adds the sign of the global action key
                                // timeout to 16.
                                method = MethodCache.load(start,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16,
                                        (char) (12818 - (ViewConfiguration.getScrollBarSize() >> 8)), 1712575383, false,
                                        "", new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // Stored at the same index it was read from, so codes[i] corresponds to
                        // cipherChars[offset + i].
                        codes[index] = mixed;
                        try {
                            // Made after each character, with the cursor as both arguments, before
                            // moving on to the next character.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-277636701);
                            if (method == null) {
                                int start = 264 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int count = (byte) KeyEvent.getModifierMetaStateMask() + 15;
                                float distance = PointF.length(0.0F, 0.0F);
                                char salt = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodCache.load(start, count, salt, -2006930031, false, methodName(first, second, (byte) (second + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Continues with the next index. The first phase relies on the call
                            // above having changed cursor.index.
                            continue;
                        } catch (Throwable thrown) {
                            // Captured here, a failure of the cursor call leaves the block and is
                            // handled by the unwrapping code that follows it.
                            failure = thrown;
                        }
                    }
                }
                // Shared unwrapping for every break failed: the target's own exception is rethrown
                // when the throwable wraps one, and otherwise the throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Sends any throwable, checked or not, to the caller unchanged in type, without a
            // throws clause on decode.
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively loaded method from NAME_BYTES.
    private static String methodName(short start, byte count, int variant) {
        // The name array has 1 - 3 * count bytes: count 0 gives one byte and count -1 gives four.
        // A positive count makes the size negative, and the array allocation throws
        // NegativeArraySizeException. Each call site in decode passes 0 for count.
        int scaledCount = count * 3;
        // Read position in NAME_BYTES. Each call site passes -1 for start, so position begins at 3
        // and is incremented before every read.
        int position = start + 4;
        // First byte of the name. Each unit of variant lowers it by 53, and the call sites pass 0
        // or 1.
        int value = 122 - variant * 53;
        byte[] source = NAME_BYTES;
        byte[] name = new byte[1 - scaledCount];
        // Index of the final byte. The loop stops after writing it, so count 0 writes one byte and
        // never reads the table.
        int last = 0 - scaledCount;
        int index;
        if (source == null) {
            index = 0;
            // When the table is null, the first byte is computed from the position and last index
            // instead of from variant.
            value = -position + last;
        } else {
            index = 0;
        }
        // Writes the current value, stops if that was the last index, and otherwise subtracts the
        // next table byte to get the following value. With count -1, for example, four bytes are
        // written and positions start + 5 to start + 7 are read.
        while (true) {
            name[index] = (byte) value;
            position++;
            if (index == last) {
                // This String constructor takes a high byte, so with 0 each byte b becomes the
                // char (b & 0xff).
                return new String(name, 0);
            }
            byte delta = source[position];
            index++;
            value = -delta + value;
        }
    }

    /**
     * The cast to the type variable is erased and unchecked, so the throwable leaves as-is and the
     * compiler requires no declaration. The method never returns normally, which is why callers
     * write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
