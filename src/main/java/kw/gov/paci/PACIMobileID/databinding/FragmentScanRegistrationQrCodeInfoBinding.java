/*
 * Inflates the registration QR code info layout and binds eight child views (images, texts, a
 * button, a LinearLayout and a ScrollView) into final fields on a holder rooted at a RootLayout.
 * inflate always inflates without attaching, adds the view to the parent when asked, and passes it
 * to bind. bind looks each child up in a fixed order and records the id being sought. If any child
 * is missing, it throws NullPointerException with a message made from a string built by decode
 * followed by that id's resource name. decode expands its input through StreamState, then rewrites
 * each character in place using two helper methods obtained from MethodCache.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomButton;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.AppImageView;
import support.MethodCache;
import common.RootLayout;
import common.StreamState;
import common.ViewFinder;

// View binding for the registration QR code info layout.
public final class FragmentScanRegistrationQrCodeInfoBinding {
    /**
     * Delta table for buildName. The calls in this class all request one-byte names, so it is
     * never indexed.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * 77 & 3 is 1, so the first lookup in decode passes base 1 and lengthArg 0 to buildName.
     */
    private static final int NAME_BASE;
    private static int cipherFlowA;
    private static int cipherFlowB;
    private static int bindFlowA;
    private static int bindFlowB;
    /**
     * Used twice in decode: masked with a constant to seed StreamState.expand, and passed unmasked
     * to the per-character helper.
     */
    private static long streamKey;
    private final RootLayout rootView;
    public final AppImageView backgroundImage;
    public final LinearLayout lnrScanRegistration;
    public final AppImageView paciLogo;
    public final CustomButton previousBtn;
    public final TextView txtStart;
    public final CustomTextView txtTitle;
    public final CustomTextView txtTitleTwo;
    public final ScrollView uiIdentityScroll;

    static {
        NAME_BASE = 77;
        cipherFlowA = 0;
        cipherFlowB = 1;
        bindFlowA = 0;
        bindFlowB = 1;
        streamKey = 7521012934509915672L;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
    private static void decode(char[] input, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // This state is shared with the advance helper, which receives it as both arguments.
            StreamState state = new StreamState();
            // The expanded array is treated as four leading key characters followed by the
            // payload. The loop starts at index 4 and the result string skips those four.
            char[] chars = StreamState.expand(FragmentScanRegistrationQrCodeInfoBinding.streamKey
                    ^ 0x27f7690c7ba627dcL, input, offset);
            state.index = 4;
            int round = cipherFlowB + 73;
            cipherFlowA = round % 128;
            if (round % 2 != 0) {
                int one = 2 / 2;
            }
            // The loop body never changes state.index itself, so the loop ends only if the advance
            // helper invoked below moves it forward.
            while (state.index < chars.length) {
                // offset is the payload position, so it runs from 0 as index runs from 4.
                state.offset = state.index - 4;
                int position = state.index;
                // Each payload character is first XORed with one of the four leading characters;
                // for example, index 6 uses chars[2] and is passed a shift of 2.
                long value = chars[state.index]
                        ^ chars[state.index % 4];
                long shift = state.offset;
                long key = FragmentScanRegistrationQrCodeInfoBinding.streamKey;
                char decodedChar;
                try {
                    Object[] decodeArgs = new Object[3];
                    decodeArgs[2] = key;
                    decodeArgs[1] = shift;
                    decodeArgs[0] = value;
                    // As in the other helper lookups, the cached Method is used when present, and
                    // otherwise MethodCache.load resolves one whose parameter types are three
                    // longs.
                    Object decodeMethod = MethodCache.get(-2041294196);
                    if (decodeMethod == null) {
                        int nameOffset = 937 - View.resolveSize(0, 0);
                        int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28;
                        char nameKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte base = (byte) (NAME_BASE & 3);
                        byte lengthArg = (byte) (base - 1);
                        decodeMethod = MethodCache.load(nameOffset, nameLength, nameKey, -515414338, false,
                                buildName(base, lengthArg, (byte) lengthArg),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The helper's return value is unboxed from Character, and it replaces the
                    // payload character in place.
                    decodedChar = (Character) ((Method) decodeMethod).invoke(null, decodeArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exception, so the cause is rethrown
                    // when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes in place, so later reads of chars[index % 4] still see the unmodified
                // leading four characters, which are never overwritten.
                chars[position] = decodedChar;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = MethodCache.get(736439531);
                    if (advanceMethod == null) {
                        int nameOffset = TextUtils.getCapsMode("", 0, 0) + 461;
                        int nameLength = 19 - (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char nameKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43285);
                        // base and lengthArg are both 0 here, so buildName produces a single byte.
                        byte base = (byte) 0;
                        byte lengthArg = (byte) base;
                        advanceMethod = MethodCache.load(nameOffset, nameLength, nameKey, 1291196633, false,
                                buildName(base, lengthArg, (byte) lengthArg),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four leading characters and keeps the rewritten payload.
            String decoded = new String(chars, 4, chars.length - 4);
            int exit = cipherFlowA + 97;
            cipherFlowB = exit % 128;
            int exitParity = exit % 2;
            out[0] = decoded;
        } catch (Throwable undeclared) {
            // Rethrows any failure, checked or not, to bind without declaring it.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The constructor is private, so instances come only from bind, after all eight lookups have
     * returned views.
     */
    private FragmentScanRegistrationQrCodeInfoBinding(RootLayout rootView, AppImageView backgroundImage,
            LinearLayout lnrScanRegistration, AppImageView paciLogo, CustomButton previousBtn, TextView txtStart,
            CustomTextView txtTitle, CustomTextView txtTitleTwo, ScrollView uiIdentityScroll) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.lnrScanRegistration = lnrScanRegistration;
        this.paciLogo = paciLogo;
        this.previousBtn = previousBtn;
        this.txtStart = txtStart;
        this.txtTitle = txtTitle;
        this.txtTitleTwo = txtTitleTwo;
        this.uiIdentityScroll = uiIdentityScroll;
    }

    /**
     * Returns the RootLayout that bind received and cast.
     */
    public final RootLayout getRoot() {
        int zero = 2 % 2;
        int entry = bindFlowB + 83;
        int next = bindFlowA = entry % 128;
        int entryParity = entry % 2;
        RootLayout rootView = this.rootView;
        int exit = next + 103;
        bindFlowB = exit % 128;
        if (exit % 2 == 0) {
            int crash = 55 / 0;
        }
        return rootView;
    }

    /**
     * Both parity branches below do the same thing, inflating without attaching and returning
     * bind's result right away when attachToParent is false.
     */
    public static FragmentScanRegistrationQrCodeInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        int entry = bindFlowB + 97;
        bindFlowA = entry % 128;
        View inflate;
        if (entry % 2 != 0) {
            inflate = layoutInflater.inflate(R.layout.fragment_scan_registration_qr_code_info, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.fragment_scan_registration_qr_code_info, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        // Reached only when attachToParent is true, so the parent gets the view before it is
        // bound.
        viewGroup.addView(inflate);
        int exit = bindFlowA + 51;
        bindFlowB = exit % 128;
        if (exit % 2 == 0) {
            int unused = 3 % 4;
        }
        return bind(inflate);
    }

    /**
     * The lookup order is backgroundImage, lnrScanRegistration, paciLogo, previousBtn, txtStart,
     * txtTitle, txtTitleTwo, uiIdentityScroll. Each id is stored in resourceId just before its
     * lookup.
     */
    public static FragmentScanRegistrationQrCodeInfoBinding bind(View view) {
        int zero = 2 % 2;
        int entry = bindFlowA + 95;
        bindFlowB = entry % 128;
        int entryParity = entry % 2;
        // Starts at the first child's id, so a missing backgroundImage is reported without any
        // further assignment.
        int resourceId = R.id.backgroundImage;
        if (entryParity == 0) {
            AppImageView backgroundImage = (AppImageView) ViewFinder.findChildView(view, R.id.backgroundImage);
            ((Object) null).hashCode();
            throw null;
        }
        AppImageView backgroundImage = (AppImageView) ViewFinder.findChildView(view, R.id.backgroundImage);
        if (backgroundImage != null) {
            resourceId = R.id.lnrScanRegistration;
            LinearLayout lnrScanRegistration = (LinearLayout) ViewFinder.findChildView(view, R.id.lnrScanRegistration);
            if (lnrScanRegistration != null) {
                resourceId = R.id.paciLogo;
                AppImageView paciLogo = (AppImageView) ViewFinder.findChildView(view, R.id.paciLogo);
                if (paciLogo != null) {
                    resourceId = R.id.previousBtn;
                    CustomButton previousBtn = (CustomButton) ViewFinder.findChildView(view, R.id.previousBtn);
                    if (previousBtn != null) {
                        resourceId = R.id.txtStart;
                        TextView txtStart = (TextView) ViewFinder.findChildView(view, R.id.txtStart);
                        if (txtStart != null) {
                            resourceId = R.id.txtTitle;
                            CustomTextView txtTitle = (CustomTextView) ViewFinder.findChildView(view, R.id.txtTitle);
                            if (txtTitle != null) {
                                int titleStep = bindFlowA + 65;
                                bindFlowB = titleStep % 128;
                                int titleParity = titleStep % 2;
                                resourceId = R.id.txtTitleTwo;
                                CustomTextView txtTitleTwo = (CustomTextView) ViewFinder.findChildView(view, R.id.txtTitleTwo);
                                if (txtTitleTwo != null) {
                                    int scrollStep = bindFlowA + 3;
                                    bindFlowB = scrollStep % 128;
                                    int scrollParity = scrollStep % 2;
                                    resourceId = R.id.uiIdentityScroll;
                                    ScrollView uiIdentityScroll = (ScrollView) ViewFinder.findChildView(view, R.id.uiIdentityScroll);
                                    if (uiIdentityScroll != null) {
                                        // The view passed to bind must be the RootLayout root of
                                        // this layout, or this cast throws ClassCastException.
                                        RootLayout rootView = (RootLayout) view;
                                        FragmentScanRegistrationQrCodeInfoBinding fragmentScanRegistrationQrCodeInfoBinding = new FragmentScanRegistrationQrCodeInfoBinding(rootView,
                                                backgroundImage, lnrScanRegistration, paciLogo, previousBtn, txtStart, txtTitle, txtTitleTwo, uiIdentityScroll);
                                        int exit = bindFlowA + 67;
                                        bindFlowB = exit % 128;
                                        if (exit % 2 == 0) {
                                            int crash = 94 / 0;
                                        }
                                        return fragmentScanRegistrationQrCodeInfoBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if txtStart is missing, resourceId was set to R.id.txtStart just before the
        // failed lookup and its full resource name ends the message.
        String resourceName = view.getResources().getResourceName(resourceId);
        char[] encoded = {};
        int offset = ViewConfiguration.getTapTimeout() >> 16;
        Object[] result = new Object[1];
        // The decoded text comes back in result[0] and is used as the start of the exception
        // message.
        decode(encoded, offset, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a method name from NAME_BYTES for reflective lookup.
    private static String buildName(short start, int length, int offset) {
        // The first byte is 106 - 4 * start, and each later byte adds the next NAME_BYTES entry.
        int current = 106 - start * 4;
        int index = 4 - offset * 2;
        // The length is 1 - 3 * length, so the calls in this class, which all pass 0, get one byte
        // and return on the first pass.
        int size = 1 - length * 3;
        byte[] bytes = NAME_BYTES;
        byte[] result = new byte[size];
        int position;
        if (bytes == null) {
            current += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            if (next == size) {
                // The hibyte constructor maps each byte to a char with a zero high byte, with no
                // charset decoding.
                return new String(result, 0);
            }
            current = bytes[index] + current;
            index++;
            position = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so the Throwable passes through unchanged. Callers throw
     * the returned value so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
