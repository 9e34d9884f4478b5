/*
 * Connects the login screen layout to typed view references. inflate loads the layout by id, may
 * add it to the parent, and passes the result to bind. bind looks up each child by id in a fixed
 * order and builds an instance only when every lookup returns a view. Otherwise it turns the id
 * held in missingId into its resource name, prefixes text produced by decodeString, and throws
 * NullPointerException. decodeString and decodeName resolve helper methods through
 * ReflectionCache. The static counters flowCounter and flowState are shared by inflate, bind and
 * getRoot, and their parity picks branches, so the order of earlier calls affects the paths later
 * calls take.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomButton;
import kw.gov.paci.PACIMobileID.customviews.CustomEditTextView;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.AppImageView;
import biometry.ConstraintContainer;
import biometry.IndexHolder;
import biometry.InputContainer;
import biometry.LanguageButton;
import support.ReflectionCache;
import biometry.TextFieldLayout;
import biometry.ViewLookup;

/**
 * Holds one final reference per child view of the inflated layout, plus its root; instances come
 * only from the private constructor called at the end of bind.
 */
public final class FragmentLoginBinding {
    private static final byte[] ENCODED_BYTES = {};
    /**
     * Masked with 5 in decodeString to derive decodeName arguments: 107 & 5 is 1, so seed is 1 and
     * half is 0 at that call.
     */
    private static final int DECODE_SEED;
    private static int decodeState;
    private static int decodeStep;
    /**
     * flowCounter and flowState are read and rewritten by inflate, bind and getRoot, and every
     * assignment reduces them modulo 128, so they stay in 0..127; their parity picks branches in
     * inflate and bind.
     */
    private static int flowCounter;
    private static int flowState;
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character mixing method in decodeString;
     * nothing in this class reassigns it after static initialisation.
     */
    private static long decodeKey;

    /**
     * The view given to bind, cast to ConstraintContainer; getRoot returns it, so bind fails with
     * ClassCastException if the layout root is another type.
     */
    private final ConstraintContainer rootView;

    static {
        DECODE_SEED = 107;
        decodeState = 0;
        decodeStep = 1;
        flowCounter = 0;
        // These starting values fix the first branches taken: the first inflate call computes 0 +
        // 45 = 45, which is odd.
        flowState = 1;
        encodedChars = new char[]{};
        decodeKey = 1440308342068631872L;
    }

    /**
     * Each public field below is set once in the constructor from a lookup in bind that was
     * checked non-null, so none is null on a constructed instance.
     */
    public final kw.gov.paci.PACIMobileID.customviews.CustomTextView arabicNameTxt;

    public final AppImageView backgroundImage;

    public final LinearLayout btnMobileVerifier;

    public final kw.gov.paci.PACIMobileID.customviews.CustomButton confirmRequestPin;

    public final kw.gov.paci.PACIMobileID.customviews.CustomTextView englishNameTxt;

    public final kw.gov.paci.PACIMobileID.customviews.CustomEditTextView etOldPin;

    public final TextFieldLayout etOldPinTextField;

    public final LinearLayout fingerImgClick;

    public final ImageView imgMobileVerifier;

    public final LanguageButton languageBtn;

    public final LinearLayout lnrLogin;

    public final ImageView loginProfilePicture;

    public final AppImageView paciLogo;

    public final ConstraintContainer parentConstraint;

    public final InputContainer passwordLinearlayout;

    public final kw.gov.paci.PACIMobileID.customviews.CustomTextView pinLockedBold;

    public final kw.gov.paci.PACIMobileID.customviews.CustomTextView rlUnlockPin;

    public final kw.gov.paci.PACIMobileID.customviews.CustomTextView txtForgetPin;

    public final ScrollView uiIdentityScroll;

    // Decodes an obfuscated string from the encoded character table into out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Everything inside is wrapped so that any throwable, checked or not, leaves through
        // sneakyThrow without a throws clause.
        try {
            int unused = 2 % 2;
            // holder.index is the cursor shared by both loops; apart from the resets to 0 it is
            // changed only by the reflective call that receives holder twice, so each loop
            // advances only if that call moves it.
            IndexHolder holder = new IndexHolder();
            // Collects the mixed 64-bit result for each position before the second phase narrows
            // them to characters.
            long[] values = new long[length];
            holder.index = 0;
            Throwable failure;
            decodeLoop: while (true) {
                // The second phase starts once every position has a value: the cursor is reset and
                // each long is cast to char, keeping only its low 16 bits.
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        int step = decodeStep + 27;
                        decodeState = step % 128;
                        int parity = step % 2;
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            // The method is looked up by numeric key first and built through
                            // ReflectionCache.load only when absent; the Class array gives its
                            // parameter types, Object and Object.
                            Object method = ReflectionCache.find(-277636701);
                            if (method == null) {
                                // Resolve the helper reflectively when it is not cached yet.
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int start = 263 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int count = 14 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                                char mark = (char) Color.blue(0);
                                byte seed = (byte) 0;
                                byte half = (byte) seed;
                                method = ReflectionCache.load(start, count, mark, -2006930031, false,
                                        decodeName(seed, half, (byte) half),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure, including an InvocationTargetException from invoke,
                            // ends both loops; its cause is unwrapped after the loop.
                            failure = e;
                            break decodeLoop;
                        }
                        int nextStep = decodeStep + 57;
                        decodeState = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    // Reached only after the second phase completes; out is a one-slot holder, so
                    // the caller reads the result from out[0].
                    out[0] = new String(chars);
                    return;
                }
                int position = holder.index;
                // Reads encodedChars starting at offset, so offset plus length must stay within
                // the table or ArrayIndexOutOfBoundsException propagates through sneakyThrow.
                char encoded = encodedChars[offset + position];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // The first helper takes the character as an int and returns a Long, which is
                    // unboxed into charValue.
                    Object method = ReflectionCache.find(648081927);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int start = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 413;
                        long realtime = SystemClock.elapsedRealtimeNanos();
                        int count = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 16;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char mark = (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                        // seed and half feed decodeName, whose result is the method name handed to
                        // load.
                        byte seed = (byte) (DECODE_SEED & 5);
                        byte half = (byte) (seed - 1);
                        method = ReflectionCache.load(start, count, mark, 1102300725, false,
                                decodeName(seed, half, (byte) half),
                                new Class[]{int.class});
                    }
                    // A null return throws NullPointerException on unboxing; it is caught here and
                    // rethrown like any other failure.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long positionValue = position;
                long keyValue = decodeKey;
                long mixed;
                try {
                    // The arguments are filled in reverse but match the declared order long, long,
                    // long, int: character value, position, decodeKey, key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = positionValue;
                    args[0] = charValue;
                    Object method = ReflectionCache.find(16836517);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // Unlike the other two helpers, this load receives the empty string as its
                        // name argument rather than a decodeName result.
                        method = ReflectionCache.load((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 172,
                                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 16,
                                (char) (12818 - View.MeasureSpec.getSize(0)), 1712575383, false, "",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stored before the cursor moves, so each slot holds the result for the character
                // at that same position.
                values[position] = mixed;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.find(-277636701);
                    if (method == null) {
                        int start = 264 - Color.blue(0);
                        int count = View.combineMeasuredStates(0, 0) + 14;
                        float minVolume = AudioTrack.getMinVolume();
                        char mark = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte seed = (byte) 0;
                        byte half = (byte) seed;
                        method = ReflectionCache.load(start, count, mark, -2006930031, false,
                                decodeName(seed, half, (byte) half),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // continue re-tests holder.index against length; only a caught failure reaches
                    // the break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Unwrap reflective invocation failures.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw exists only to satisfy the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Private, so instances come only from bind, which passes views already checked non-null.
     */
    private FragmentLoginBinding(ConstraintContainer rootView, kw.gov.paci.PACIMobileID.customviews.CustomTextView arabicNameTxt, AppImageView backgroundImage, LinearLayout btnMobileVerifier, kw.gov.paci.PACIMobileID.customviews.CustomButton confirmRequestPin, kw.gov.paci.PACIMobileID.customviews.CustomTextView englishNameTxt, kw.gov.paci.PACIMobileID.customviews.CustomEditTextView etOldPin, TextFieldLayout etOldPinTextField, LinearLayout fingerImgClick, ImageView imgMobileVerifier, LanguageButton languageBtn,
                                    LinearLayout lnrLogin, ImageView loginProfilePicture, AppImageView paciLogo, ConstraintContainer parentConstraint, InputContainer passwordLinearlayout, kw.gov.paci.PACIMobileID.customviews.CustomTextView pinLockedBold, kw.gov.paci.PACIMobileID.customviews.CustomTextView rlUnlockPin, kw.gov.paci.PACIMobileID.customviews.CustomTextView txtForgetPin, ScrollView uiIdentityScroll) {
        this.rootView = rootView;
        this.arabicNameTxt = arabicNameTxt;
        this.backgroundImage = backgroundImage;
        this.btnMobileVerifier = btnMobileVerifier;
        this.confirmRequestPin = confirmRequestPin;
        this.englishNameTxt = englishNameTxt;
        this.etOldPin = etOldPin;
        this.etOldPinTextField = etOldPinTextField;
        this.fingerImgClick = fingerImgClick;
        this.imgMobileVerifier = imgMobileVerifier;
        this.languageBtn = languageBtn;
        this.lnrLogin = lnrLogin;
        this.loginProfilePicture = loginProfilePicture;
        this.paciLogo = paciLogo;
        this.parentConstraint = parentConstraint;
        this.passwordLinearlayout = passwordLinearlayout;
        this.pinLockedBold = pinLockedBold;
        this.rlUnlockPin = rlUnlockPin;
        this.txtForgetPin = txtForgetPin;
        this.uiIdentityScroll = uiIdentityScroll;
    }

    /**
     * Returns a binding for a freshly inflated layout; whether the inflater attaches the view and
     * whether addView runs depend on the parity of the shared counters as well as on
     * attachToParent.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        // Worked example from the initial state: flowCounter 0 gives step 45, which is stored into
        // flowState, and 45 is odd, so the else branch inflates without attaching.
        int step = flowCounter + 45;
        flowState = step % 128;
        View view;
        inflated: {
            // With true, the standard LayoutInflater adds the inflated view to parent and returns
            // parent rather than the inflated view.
            if (step % 2 == 0) {
                view = inflater.inflate(2131558546, parent, true);
                if (!attachToParent) {
                    break inflated;
                }
            } else {
                // With false, the inflater uses parent only for layout parameters and returns the
                // inflated layout root.
                view = inflater.inflate(2131558546, parent, false);
                if (!attachToParent) {
                    break inflated;
                }
            }
            // Reached only when attachToParent is true; continuing the example, 45 + 57 = 102 is
            // even, so the branch with only addView runs.
            int attachStep = flowState + 57;
            flowCounter = attachStep % 128;
            if (attachStep % 2 != 0) {
                parent.addView(view);
                int crash = 70 / 0;
            } else {
                parent.addView(view);
            }
        }
        // bind checks every child, and a missing id throws before the counters below are updated.
        FragmentLoginBinding binding = bind(view);
        // Both paths end here; in the example, 45 + 17 = 62 becomes flowCounter.
        int nextStep = flowState + 17;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }

    /**
     * Looks up each child in declaration order, each lookup nested inside the previous null check,
     * so the first missing view stops the search and leaves its id in missingId.
     */
    public static FragmentLoginBinding bind(View view) {
        int unused = 2 % 2;
        // missingId is updated just before each lookup so that the error message names the view
        // that failed.
        int missingId = 2131362049;
        CustomTextView arabicNameTxt = (CustomTextView) ViewLookup.findChildViewById(view, 2131362049);
        if (arabicNameTxt != null) {
            missingId = 2131362072;
            AppImageView backgroundImage = (AppImageView) ViewLookup.findChildViewById(view, 2131362072);
            if (backgroundImage != null) {
                // Counter updates are interleaved with the lookups, and their parity decides which
                // branch runs next, so repeated bind calls do not all follow the same path.
                int step = flowState + 125;
                flowCounter = step % 128;
                int parity = step % 2;
                missingId = 2131362102;
                if (parity != 0) {
                    LinearLayout btnMobileVerifier = (LinearLayout) ViewLookup.findChildViewById(view, 2131362102);
                    throw null;
                }
                LinearLayout btnMobileVerifier = (LinearLayout) ViewLookup.findChildViewById(view, 2131362102);
                if (btnMobileVerifier != null) {
                    missingId = 2131362188;
                    CustomButton confirmRequestPin = (CustomButton) ViewLookup.findChildViewById(view, 2131362188);
                    if (confirmRequestPin != null) {
                        missingId = 2131362298;
                        CustomTextView englishNameTxt = (CustomTextView) ViewLookup.findChildViewById(view, 2131362298);
                        if (englishNameTxt != null) {
                            int pinStep = flowState + 11;
                            flowCounter = pinStep % 128;
                            int pinParity = pinStep % 2;
                            missingId = 2131362314;
                            CustomEditTextView etOldPin = (CustomEditTextView) ViewLookup.findChildViewById(view, 2131362314);
                            if (etOldPin != null) {
                                int fieldStep = flowCounter + 87;
                                flowState = fieldStep % 128;
                                int fieldParity = fieldStep % 2;
                                missingId = 2131362315;
                                TextFieldLayout etOldPinTextField = (TextFieldLayout) ViewLookup.findChildViewById(view, 2131362315);
                                if (etOldPinTextField != null) {
                                    missingId = 2131362326;
                                    LinearLayout fingerImgClick = (LinearLayout) ViewLookup.findChildViewById(view, 2131362326);
                                    if (fingerImgClick != null) {
                                        missingId = 2131362434;
                                        ImageView imgMobileVerifier = (ImageView) ViewLookup.findChildViewById(view, 2131362434);
                                        if (imgMobileVerifier != null) {
                                            int languageStep = flowState + 55;
                                            flowCounter = languageStep % 128;
                                            int languageParity = languageStep % 2;
                                            missingId = 2131362462;
                                            if (languageParity != 0) {
                                                LanguageButton languageBtn = (LanguageButton) ViewLookup.findChildViewById(view, 2131362462);
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            LanguageButton languageBtn = (LanguageButton) ViewLookup.findChildViewById(view, 2131362462);
                                            if (languageBtn != null) {
                                                int loginStep = flowCounter + 3;
                                                flowState = loginStep % 128;
                                                int loginParity = loginStep % 2;
                                                missingId = 2131362507;
                                                LinearLayout lnrLogin = (LinearLayout) ViewLookup.findChildViewById(view,
                                                        2131362507);
                                                if (lnrLogin != null) {
                                                    missingId = 2131362534;
                                                    ImageView loginProfilePicture = (ImageView) ViewLookup.findChildViewById(view, 2131362534);
                                                    if (loginProfilePicture != null) {
                                                        missingId = 2131362687;
                                                        AppImageView paciLogo = (AppImageView) ViewLookup.findChildViewById(view,
                                                                2131362687);
                                                        if (paciLogo != null) {
                                                            missingId = 2131362696;
                                                            ConstraintContainer parentConstraint = (ConstraintContainer) ViewLookup.findChildViewById(view,
                                                                    2131362696);
                                                            if (parentConstraint != null) {
                                                                missingId = 2131362705;
                                                                InputContainer passwordLinearlayout = (InputContainer) ViewLookup.findChildViewById(view,
                                                                        2131362705);
                                                                if (passwordLinearlayout != null) {
                                                                    missingId = 2131362725;
                                                                    CustomTextView pinLockedBold = (CustomTextView) ViewLookup.findChildViewById(view,
                                                                            2131362725);
                                                                    if (pinLockedBold != null) {
                                                                        missingId = 2131362775;
                                                                        CustomTextView rlUnlockPin = (CustomTextView) ViewLookup.findChildViewById(view,
                                                                                2131362775);
                                                                        if (rlUnlockPin != null) {
                                                                            missingId = 2131363005;
                                                                            CustomTextView txtForgetPin = (CustomTextView) ViewLookup.findChildViewById(view,
                                                                                    2131363005);
                                                                            if (txtForgetPin != null) {
                                                                                int scrollStep = flowCounter + 85;
                                                                                flowState = scrollStep % 128;
                                                                                int scrollParity = scrollStep % 2;
                                                                                // Unlike the other lookups, missingId is set for
                                                                                // this view only after it comes back null.
                                                                                ScrollView uiIdentityScroll = (ScrollView) ViewLookup.findChildViewById(view,
                                                                                        2131363066);
                                                                                if (uiIdentityScroll != null) {
                                                                                    // The root is cast rather than looked up, so the
                                                                                    // view passed to bind must itself be a
                                                                                    // ConstraintContainer.
                                                                                    ConstraintContainer rootView = (ConstraintContainer) view;
                                                                                    return new FragmentLoginBinding(rootView,
                                                                                            arabicNameTxt, backgroundImage, btnMobileVerifier, confirmRequestPin, englishNameTxt,
                                                                                            etOldPin, etOldPinTextField, fingerImgClick, imgMobileVerifier, languageBtn,
                                                                                            lnrLogin, loginProfilePicture, paciLogo, parentConstraint,
                                                                                            passwordLinearlayout, pinLockedBold, rlUnlockPin, txtForgetPin, uiIdentityScroll);
                                                                                }
                                                                                missingId = 2131363066;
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
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the failing id and throws
        // Resources.NotFoundException if the resources do not know the id.
        String resourceName = view.getResources().getResourceName(missingId);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        // decodeString's offset, length and key all come from platform calls, and the decoded text
        // becomes the message prefix.
        int offset = groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1;
        int length = MotionEvent.axisFromString("") + 32;
        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] decoded = new Object[1];
        decodeString(offset, length, key, decoded);
        // intern returns the canonical instance of the decoded prefix before the resource name is
        // appended.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        // A missing child is reported as NullPointerException carrying the resource name, so the
        // caller sees which view the layout lacks.
        throw new NullPointerException(message);
    }

    // Builds a method name from the encoded byte table.
    private static String decodeName(int seed, byte offset, int half) {
        int doubled = half * 2;
        int current = seed * 53 + 69;
        int position = 4 - offset * 2;
        byte[] table = ENCODED_BYTES;
        // Every call in this class passes half as 0, so the array holds one byte and last is 0,
        // and the loop returns after writing it without reading the table.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (table == null) {
            int previous = position;
            position++;
            current = -current + previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            if (index == last) {
                // With a high byte of 0, this String constructor maps each byte to the char equal
                // to its unsigned value.
                return new String(result, 0);
            }
            index++;
            // Reads the table starting at 4 - 2 * offset; with offset 0, that is index 4.
            byte next = table[position];
            position++;
            current = -next + current;
        }
    }

    /**
     * Returns the stored root; the counter updates around it do not affect the result.
     */
    public final ConstraintContainer getRoot() {
        int unused = 2 % 2;
        // Worked example: from flowCounter 62, step 149 sets flowState to 21, and 21 + 111 = 132
        // then sets flowCounter to 4.
        int step = flowCounter + 87;
        int state = flowState = step % 128;
        int parity = step % 2;
        ConstraintContainer rootView = this.rootView;
        int nextStep = state + 111;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return rootView;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked and
        // erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
