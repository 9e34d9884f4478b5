/*
 * Binds the views of one inflated layout into final fields so callers reach them without repeated
 * lookups. inflate inflates the layout detached, optionally adds it to a parent, then hands the
 * root to bind. bind looks up each required view by id in a fixed order and builds the instance
 * only when every lookup succeeds. On the first failed lookup, bind resolves that id's resource
 * name and throws a NullPointerException whose message is a string rebuilt by decodeString
 * followed by the name. decodeString and buildName share the static tables and get their helper
 * methods through ReflectionCache, rethrowing any failure unchecked through sneakyThrow.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import shared.ConfirmPinView;
import shared.DecodeState;
import shared.NewPinInput;
import shared.PinLayoutRoot;
import shared.PinTitleView;
import shared.ProgressBarLayout;
import support.ReflectionCache;
import shared.RootLayout;
import shared.ViewFinder;

public final class FragmentAuthSignEnterPinTahaBinding {
    /**
     * Byte deltas read by buildName; each entry is added to a running value to form every
     * character after the first.
     */
    private static final byte[] nameBytes = {};

    /**
     * Masked with 5 in decodeString to pick buildName's start argument; 131 & 5 is 1, so the
     * derived nameIndex there becomes 0.
     */
    private static final int nameSeed = 131;

    /**
     * Source characters for decodeString; the one at offset plus position is passed to the first
     * reflective helper for each output character.
     */
    private static char[] encodedChars = new char[]{};

    /**
     * Passed unchanged as the third argument of the second helper for every character decoded.
     */
    private static long decodeKey = 7071722427263359623L;

    /**
     * Returned by getRoot; bind casts the bound view to RootLayout, so the layout's root must be
     * of that type.
     */
    private final RootLayout rootView;

    /**
     * Every public view field is assigned once in the constructor and is non-null, since bind
     * returns an instance only after each lookup found its view.
     */
    public final View backgroundView;

    public final ConfirmPinView confirmRequestPin;

    public final PinTitleView enterPinTitle;

    public final NewPinInput etNewPin;

    public final CustomTextView headerEnterPinEdtxt;

    public final ImageView imgIconProvider;

    public final CustomTextView itIsHighlyTxt;

    public final CustomTextView pinMustTxt;

    public final PinLayoutRoot pinNewLayoutRoot;

    public final CustomTextView pinlocked;

    public final CustomTextView pinlockedBold;

    public final ProgressBarLayout progressBarLl;

    public final CustomTextView txtAuthenticateRequestTitle;

    public final CustomTextView txtRequestServiceProvider;

    public final CustomTextView txtRequestServiceProviderValue;

    public final View viewV2;

    // Rebuilds an obfuscated string from encodedChars through reflectively loaded helpers.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Each character goes through three reflective steps: widen the encoded char to a long,
        // transform it with its position, decodeKey and key, then call a helper with state twice.
        // The first loop relies on that last helper to advance state.index, since nothing else in
        // the loop changes it.
        try {
            DecodeState state = new DecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < length) {
                int position = state.index;
                char encoded = encodedChars[offset + position];
                Throwable error;
                failed: {
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // Helper methods are fetched by numeric key; on a miss,
                        // ReflectionCache.load is given arguments computed from platform queries
                        // plus a name built by buildName.
                        Object method = ReflectionCache.get(648081927);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int first = 415 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int second = 17 - View.MeasureSpec.getMode(0);
                            char third = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte nameStart = (byte) 0;
                            byte nameIndex = (byte) nameStart;
                            method = ReflectionCache.load(first, second, third, 1102300725, false,
                                    buildName(nameStart, nameIndex, (byte) nameIndex), new Class[]{int.class});
                        }
                        // invoke is called with a null receiver, so the loaded method must be
                        // static; its boxed Long result is unboxed here.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        // Leaving the labeled block skips the remaining steps and reaches the
                        // shared rethrow below it.
                        break failed;
                    }
                    long positionValue = position;
                    long keyValue = decodeKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        // The slots are filled from last to first, but they must match the
                        // parameter order long, long, long, int declared in the load call.
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = positionValue;
                        args[0] = charValue;
                        Object method = ReflectionCache.get(16836517);
                        if (method == null) {
                            method = ReflectionCache.load(172 - TextUtils.indexOf("", '0'),
                                    TextUtils.getOffsetBefore("", 0) + 17,
                                    (char) (12818 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 1712575383,
                                    false, "", new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    decoded[position] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-277636701);
                        if (method == null) {
                            int first = 264 - (ViewConfiguration.getTapTimeout() >> 16);
                            int second = TextUtils.indexOf("", "", 0) + 14;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char third = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte nameStart = (byte) (nameSeed & 5);
                            byte nameIndex = (byte) (nameStart - 1);
                            method = ReflectionCache.load(first, second, third, -2006930031, false,
                                    buildName(nameStart, nameIndex, (byte) nameIndex),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Continuing skips the rethrow code, which runs only when one of the three
                        // steps has failed.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so the underlying cause is rethrown when present;
                // otherwise the reflection failure itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] chars = new char[length];
            // The index is reset so the second loop walks the decoded values from the start, using
            // the same helper to advance.
            state.index = 0;
            while (state.index < length) {
                // Each long is narrowed to its low 16 bits to form one character.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.get(-277636701);
                    if (method == null) {
                        int first = (KeyEvent.getMaxKeyCode() >> 16) + 264;
                        int second = 13 - ImageFormat.getBitsPerPixel(0);
                        float minVolume = AudioTrack.getMinVolume();
                        char third = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte nameStart = (byte) (nameSeed & 5);
                        byte nameIndex = (byte) (nameStart - 1);
                        method = ReflectionCache.load(first, second, third, -2006930031, false,
                                buildName(nameStart, nameIndex, (byte) nameIndex),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result is handed back through the first slot of out rather than as a return
            // value.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked Throwables from reflection leave this method without a
            // throws clause; the leading throw tells the compiler the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null.
     */
    private FragmentAuthSignEnterPinTahaBinding(RootLayout rootView,
            View backgroundView,
            ConfirmPinView confirmRequestPin,
            PinTitleView enterPinTitle,
            NewPinInput etNewPin,
            CustomTextView headerEnterPinEdtxt,
            ImageView imgIconProvider,
            CustomTextView itIsHighlyTxt,
            CustomTextView pinMustTxt,
            PinLayoutRoot pinNewLayoutRoot,
            CustomTextView pinlocked,
            CustomTextView pinlockedBold,
            ProgressBarLayout progressBarLl,
            CustomTextView txtAuthenticateRequestTitle,
            CustomTextView txtRequestServiceProvider,
            CustomTextView txtRequestServiceProviderValue,
            View viewV2) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.confirmRequestPin = confirmRequestPin;
        this.enterPinTitle = enterPinTitle;
        this.etNewPin = etNewPin;
        this.headerEnterPinEdtxt = headerEnterPinEdtxt;
        this.imgIconProvider = imgIconProvider;
        this.itIsHighlyTxt = itIsHighlyTxt;
        this.pinMustTxt = pinMustTxt;
        this.pinNewLayoutRoot = pinNewLayoutRoot;
        this.pinlocked = pinlocked;
        this.pinlockedBold = pinlockedBold;
        this.progressBarLl = progressBarLl;
        this.txtAuthenticateRequestTitle = txtAuthenticateRequestTitle;
        this.txtRequestServiceProvider = txtRequestServiceProvider;
        this.txtRequestServiceProviderValue = txtRequestServiceProviderValue;
        this.viewV2 = viewV2;
    }

    public final RootLayout getRoot() {
        return rootView;
    }

    public static FragmentAuthSignEnterPinTahaBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent, and bind needs that root; the view is added to parent manually afterward.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_auth_sign_enter_pin_taha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast to its field type, so a view of another class under one of these ids
     * throws ClassCastException instead of the missing-view error.
     */
    public static FragmentAuthSignEnterPinTahaBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.background_view;
            View backgroundView = ViewFinder.find(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.confirmRequestPin;
            ConfirmPinView confirmRequestPin = (ConfirmPinView) ViewFinder.find(rootView, id);
            if (confirmRequestPin == null) {
                break missingId;
            }

            id = R.id.enterPinTitle;
            PinTitleView enterPinTitle = (PinTitleView) ViewFinder.find(rootView, id);
            if (enterPinTitle == null) {
                break missingId;
            }

            id = R.id.etNewPin;
            NewPinInput etNewPin = (NewPinInput) ViewFinder.find(rootView, id);
            if (etNewPin == null) {
                break missingId;
            }

            id = R.id.header_enter_pin_edtxt;
            CustomTextView headerEnterPinEdtxt = (CustomTextView) ViewFinder.find(rootView, id);
            if (headerEnterPinEdtxt == null) {
                break missingId;
            }

            id = R.id.img_icon_provider;
            ImageView imgIconProvider = (ImageView) ViewFinder.find(rootView, id);
            if (imgIconProvider == null) {
                break missingId;
            }

            id = R.id.itIsHighlyTxt;
            CustomTextView itIsHighlyTxt = (CustomTextView) ViewFinder.find(rootView, id);
            if (itIsHighlyTxt == null) {
                break missingId;
            }

            id = R.id.pinMustTxt;
            CustomTextView pinMustTxt = (CustomTextView) ViewFinder.find(rootView, id);
            if (pinMustTxt == null) {
                break missingId;
            }

            id = R.id.pinNewLayoutRoot;
            PinLayoutRoot pinNewLayoutRoot = (PinLayoutRoot) ViewFinder.find(rootView, id);
            if (pinNewLayoutRoot == null) {
                break missingId;
            }

            id = R.id.pinlocked;
            CustomTextView pinlocked = (CustomTextView) ViewFinder.find(rootView, id);
            if (pinlocked == null) {
                break missingId;
            }

            id = R.id.pinlocked_bold;
            CustomTextView pinlockedBold = (CustomTextView) ViewFinder.find(rootView, id);
            if (pinlockedBold == null) {
                break missingId;
            }

            id = R.id.progress_bar_ll;
            ProgressBarLayout progressBarLl = (ProgressBarLayout) ViewFinder.find(rootView, id);
            if (progressBarLl == null) {
                break missingId;
            }

            id = R.id.txtAuthenticateRequestTitle;
            CustomTextView txtAuthenticateRequestTitle = (CustomTextView) ViewFinder.find(rootView, id);
            if (txtAuthenticateRequestTitle == null) {
                break missingId;
            }

            id = R.id.txtRequestServiceProvider;
            CustomTextView txtRequestServiceProvider = (CustomTextView) ViewFinder.find(rootView, id);
            if (txtRequestServiceProvider == null) {
                break missingId;
            }

            id = R.id.txtRequestServiceProviderValue;
            CustomTextView txtRequestServiceProviderValue = (CustomTextView) ViewFinder.find(rootView, id);
            if (txtRequestServiceProviderValue == null) {
                break missingId;
            }

            id = R.id.view_v2;
            View viewV2 = ViewFinder.find(rootView, id);
            if (viewV2 == null) {
                break missingId;
            }

            // The root itself is cast to RootLayout only after all the child lookups have
            // succeeded.
            return new FragmentAuthSignEnterPinTahaBinding((RootLayout) rootView, backgroundView,
                confirmRequestPin, enterPinTitle, etNewPin, headerEnterPinEdtxt, imgIconProvider,
                itIsHighlyTxt, pinMustTxt, pinNewLayoutRoot, pinlocked, pinlockedBold,
                progressBarLl, txtAuthenticateRequestTitle, txtRequestServiceProvider,
                txtRequestServiceProviderValue, viewV2);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        Object[] message = new Object[1];
        // Color.rgb(0, 0, 0) is -16777216, so the length argument evaluates to 31 characters.
        decodeString(ViewConfiguration.getFadingEdgeLength() >> 16, -16777185 - Color.rgb(0, 0, 0),
                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), message);
        // intern returns the pooled copy of the decoded text, and the missing resource name is
        // appended after it.
        throw new NullPointerException(((String) message[0]).intern().concat(missingId));
    }

    // Builds a short method name from nameBytes for the reflective lookups.
    private static String buildName(short start, short index, byte size) {
        // Reading in nameBytes starts at index * 4 + 4; with index 0, as in every call here, that
        // is position 4.
        int position = index * 4 + 4;
        byte[] source = nameBytes;
        // A size of 0 gives length 1, as in every call from decodeString, so the loop writes the
        // initial value and returns before it reads source.
        int length = 1 - size * 2;
        int value = 122 - start * 53;
        byte[] result = new byte[length];
        int written;
        // When source is null, the first byte is shifted by position, and position then advances
        // past it.
        if (source == null) {
            value = position + value;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                // With the hibyte constructor and a hibyte of 0, each char equals the low 8 bits
                // of its byte.
                return new String(result, 0);
            }
            // Each later byte is the previous value plus the next delta, and position advances by
            // one for each character.
            value += source[position];
            position++;
            written = next;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable,
     * checked or not, is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
