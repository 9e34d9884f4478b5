/*
 * Holds references to the child views of an inflated home card layout and creates them either by
 * inflating a layout resource or by looking views up under an existing root. inflate produces the
 * root view and hands it to bind. bind looks up each child through ViewFinder.findView and builds
 * the instance. If either of its two checked views is null, bind throws a NullPointerException
 * whose message is a prefix from decodeChars followed by that view's resource name. decodeChars
 * transforms characters through methods resolved by ReflectionHelper, advancing a per-call
 * DecodeState. The static counters are shared by every call on every instance.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import o.ImageSliderView;
import o.ReflectionHelper;
import o.DecodeState;
import o.ViewFinder;
import o.openOptionsMenu;
import o.ConstraintLayoutView;
import o.StackedView;

public final class FragmentHomeCardViewBinding {

    private static final byte[] EMPTY_BYTES = {};
    /**
     * sequenceIndex and sequenceStep feed each other inside decodeChars and are always reduced
     * modulo 128, so both stay within 0..127.
     */
    private static int sequenceIndex = 0;
    private static int sequenceStep = 1;

    /**
     * bind passes the root view itself here, so this is the same object as rootLlHome.
     */
    private final ConstraintLayoutView rootView;
    private static final int BLOCK_SIZE = 43;
    /**
     * stateCounter and stateIndex are advanced by getRoot, inflate and bind, each time reduced
     * modulo 128.
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    /**
     * Combined with a fixed constant in decodeChars to form the XOR mask applied to every
     * transformed character.
     */
    private static long keySeed = 3510404201832982241L;

    /**
     * bind stores the findView result for this field without a null check, as it does for every
     * view field except cardViewRotate and txtSpicemen.
     */
    public final ConstraintLayoutView backImageConstraintLayout;

    public final openOptionsMenu backgroundImage;

    public final StackedView cardViewLinearLayout;

    /**
     * One of the two views bind requires; a null lookup for it ends in the NullPointerException
     * path.
     */
    public final openOptionsMenu cardViewRotate;

    public final ImageView civilIdBackViewImage;

    public final ImageView civilIdFrontViewImage;

    public final CustomTextView covidTitleTextView;

    public final StackedView footerLinearLayout;

    public final ConstraintLayoutView frontImageConstraintLayout;

    public final ImageSliderView imageSlider;

    public final LinearLayout lnrCovid19;

    public final ImageView lnrCovid19Arrow;

    public final LinearLayout lnrCovid19One;

    public final ImageView lnrCovid19OneArrow;

    public final RelativeLayout lnrIndicators;

    public final RelativeLayout lnrIndicatorsOne;

    public final StackedView qrCodeBtn;

    /**
     * Same reference as rootView, because bind passes the cast root view for both constructor
     * arguments.
     */
    public final ConstraintLayoutView rootLlHome;

    public final StackedView shareBtn;

    public final CustomTextView textCovidTitle;

    public final CustomTextView textCovidVaccineNotDone;

    public final CustomTextView textCovidVaccineNotDoneOne;

    /**
     * The second view bind requires before it builds an instance.
     */
    public final CustomTextView txtSpicemen;

    public final StackedView verifyBtn;

    // Decodes the given chars through reflectively resolved helpers and stores the result in objArr[0].
    private static void decodeChars(char[] cArr, int seed, Object[] objArr) {
        try {
            int i = 2 % 2;
            // A fresh DecodeState per call carries the seed and the current index into every
            // helper invocation.
            DecodeState decodeState = new DecodeState();
            decodeState.seed = seed;
            int length = cArr.length;
            // First pass fills one long per input char, and the second pass narrows them to chars,
            // so every character is transformed before any output is built.
            long[] jArr = new long[length];
            decodeState.index = 0;
            while (decodeState.index < cArr.length) {
                int i3 = sequenceStep + 97;
                sequenceIndex = i3 % 128;
                int i4 = i3 % 2;
                // Index is captured before the helper runs, so the result is written to the slot
                // that was read even if the call changes decodeState.index.
                int index = decodeState.index;
                char c = cArr[decodeState.index];
                long longValue;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = decodeState;
                    objArr2[1] = decodeState;
                    objArr2[0] = (int) c;
                    // Looks the helper up by integer key. Only when the cache returns null is it
                    // resolved through resolveMethod, with a (int, Object, Object) signature.
                    Object method = ReflectionHelper.cachedMethod(2108690090);
                    if (method == null) {
                        int i5 = ExpandableListView.getPackedPositionType(0L) + 1173;
                        int i6 = TextUtils.indexOf("", "") + 11;
                        char c1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 51816);
                        byte b = (byte) 0;
                        byte b1 = b;
                        method = ReflectionHelper.resolveMethod(i5, i6, c1, 446904984, false, decryptText(b, b1, (byte) (b1 + 1)),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // Static invocation with a null receiver. The result is unboxed to long, so a
                    // null return fails here and goes through the catch below.
                    longValue = (Long) ((Method) method).invoke(null, objArr2);
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped, so the underlying cause is rethrown when
                    // present. Otherwise the original throwable is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each transformed value is XORed with keySeed combined with the constant, before
                // narrowing in the second pass.
                jArr[index] = longValue ^ (keySeed ^ 0x713685e1e8360f75L);
                try {
                    Object[] objArr3 = {decodeState, decodeState};
                    // This loop has no increment of its own: it ends only if this helper moves
                    // decodeState.index forward on each pass.
                    Object method = ReflectionHelper.cachedMethod(1681009078);
                    if (method == null) {
                        int i5 = 908 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int i6 = 15 - View.getDefaultSize(0, 0);
                        char c1 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12209);
                        byte b = (byte) 0;
                        byte b1 = b;
                        method = ReflectionHelper.resolveMethod(i5, i6, c1, 52501892, false, decryptText(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, objArr3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] cArr2 = new char[length];
            // Index must be reset before the second pass, or the loop would start past the end and
            // produce nothing.
            decodeState.index = 0;
            while (decodeState.index < cArr.length) {
                int i6 = sequenceIndex + 109;
                sequenceStep = i6 % 128;
                int i7 = i6 % 2;
                // Narrowing to char keeps only the low 16 bits of each transformed long.
                cArr2[decodeState.index] = (char) (int) jArr[decodeState.index];
                try {
                    Object[] objArr3 = {decodeState, decodeState};
                    // Same advancing helper as in the first pass. It again is the only thing that
                    // moves the loop forward.
                    Object method = ReflectionHelper.cachedMethod(1681009078);
                    if (method == null) {
                        int i8 = (android.os.Process.myPid() >> 22) + 908;
                        int i9 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                        char c = (char) (12209 - KeyEvent.normalizeMetaState(0));
                        byte b = (byte) 0;
                        byte b1 = b;
                        method = ReflectionHelper.resolveMethod(i8, i9, c, 52501892, false, decryptText(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, objArr3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result goes out through objArr[0] rather than a return value.
            objArr[0] = new String(cArr2);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The first argument becomes rootView, and the rest map in order onto the public fields.
     */
    private FragmentHomeCardViewBinding(ConstraintLayoutView constraintLayoutView, ConstraintLayoutView constraintLayoutView2, openOptionsMenu appCompatImageView, StackedView stackedView, openOptionsMenu appCompatImageView2, ImageView imageView, ImageView imageView2, CustomTextView customTextView, StackedView stackedView2, ConstraintLayoutView constraintLayoutView3, ImageSliderView imageSliderView, LinearLayout linearLayout, ImageView imageView3, LinearLayout linearLayout2, ImageView imageView4, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, StackedView stackedView3, ConstraintLayoutView constraintLayoutView4, StackedView stackedView4, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, StackedView stackedView5) {
        this.rootView = constraintLayoutView;
        this.backImageConstraintLayout = constraintLayoutView2;
        this.backgroundImage = appCompatImageView;
        this.cardViewLinearLayout = stackedView;
        this.cardViewRotate = appCompatImageView2;
        this.civilIdBackViewImage = imageView;
        this.civilIdFrontViewImage = imageView2;
        this.covidTitleTextView = customTextView;
        this.footerLinearLayout = stackedView2;
        this.frontImageConstraintLayout = constraintLayoutView3;
        this.imageSlider = imageSliderView;
        this.lnrCovid19 = linearLayout;
        this.lnrCovid19Arrow = imageView3;
        this.lnrCovid19One = linearLayout2;
        this.lnrCovid19OneArrow = imageView4;
        this.lnrIndicators = relativeLayout;
        this.lnrIndicatorsOne = relativeLayout2;
        this.qrCodeBtn = stackedView3;
        this.rootLlHome = constraintLayoutView4;
        this.shareBtn = stackedView4;
        this.textCovidTitle = customTextView2;
        this.textCovidVaccineNotDone = customTextView3;
        this.textCovidVaccineNotDoneOne = customTextView4;
        this.txtSpicemen = customTextView5;
        this.verifyBtn = stackedView5;
    }

    public final ConstraintLayoutView getRoot() {
        int i = 2 % 2;
        // Each call sets stateIndex to (stateCounter + 47) mod 128.
        int i3 = stateCounter + 47;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return this.rootView;
    }

    public static FragmentHomeCardViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // The parity of stateCounter + 17 picks the branch. With stateCounter at 0 the sum is 17,
        // which is odd, so the else branch inflates without attaching.
        int i3 = stateCounter + 17;
        stateIndex = i3 % 128;
        View inflate;
        if (i3 % 2 == 0) {
            // 2131558542 is passed as the layout resource id in both branches.
            inflate = layoutInflater.inflate(2131558542, viewGroup, true);
            if (z) {
                viewGroup.addView(inflate);
            }
        } else {
            // With attachToRoot false, LayoutInflater uses viewGroup only for layout parameters.
            // When z is true, the view is then attached explicitly with addView.
            inflate = layoutInflater.inflate(2131558542, viewGroup, false);
            if (z) {
                viewGroup.addView(inflate);
            }
        }
        // Both branches converge here, so any inflated view goes through the same lookups and null
        // checks.
        FragmentHomeCardViewBinding bind = bind(inflate);
        int i4 = stateIndex + 43;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return bind;
    }

    public static FragmentHomeCardViewBinding bind(View view) {
        int i = 2 % 2;
        int i3 = stateCounter + 1;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        // Optional lookups like this one are stored as returned, with no null check.
        ConstraintLayoutView constraintLayoutView = (ConstraintLayoutView) ViewFinder.findView(view, 2131362068);
        openOptionsMenu appCompatImageView = (openOptionsMenu) ViewFinder.findView(view, 2131362072);
        StackedView stackedView = (StackedView) ViewFinder.findView(view, 2131362130);
        // id always holds the resource id of the required view being checked, so the error path
        // can name whichever one was missing.
        int id = 2131362131;
        openOptionsMenu appCompatImageView2 = (openOptionsMenu) ViewFinder.findView(view, 2131362131);
        // The first required view. If it is null, control skips straight to the error path with id
        // still set to its resource id.
        if (appCompatImageView2 != null) {
            int i5 = stateIndex + 59;
            stateCounter = i5 % 128;
            int i6 = i5 % 2;
            ImageView imageView = (ImageView) ViewFinder.findView(view, 2131362162);
            ImageView imageView2 = (ImageView) ViewFinder.findView(view, 2131362166);
            CustomTextView customTextView = (CustomTextView) ViewFinder.findView(view, 2131362205);
            StackedView stackedView2 = (StackedView) ViewFinder.findView(view, 2131362337);
            ConstraintLayoutView constraintLayoutView2 = (ConstraintLayoutView) ViewFinder.findView(view, 2131362344);
            ImageSliderView imageSliderView = (ImageSliderView) ViewFinder.findView(view, 2131362409);
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, 2131362497);
            ImageView imageView3 = (ImageView) ViewFinder.findView(view, 2131362498);
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(view, 2131362499);
            ImageView imageView4 = (ImageView) ViewFinder.findView(view, 2131362500);
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(view, 2131362504);
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(view, 2131362505);
            StackedView stackedView3 = (StackedView) ViewFinder.findView(view, 2131362750);
            // The root itself is cast rather than looked up, so a root of another type fails here
            // with ClassCastException.
            ConstraintLayoutView constraintLayoutView3 = (ConstraintLayoutView) view;
            StackedView stackedView4 = (StackedView) ViewFinder.findView(view, 2131362819);
            CustomTextView customTextView2 = (CustomTextView) ViewFinder.findView(view, 2131362936);
            CustomTextView customTextView3 = (CustomTextView) ViewFinder.findView(view, 2131362937);
            CustomTextView customTextView4 = (CustomTextView) ViewFinder.findView(view, 2131362939);
            // id is switched before the second required lookup, so a missing txtSpicemen is
            // reported under its own id.
            id = 2131363041;
            CustomTextView customTextView5 = (CustomTextView) ViewFinder.findView(view, 2131363041);
            if (customTextView5 != null) {
                StackedView stackedView5 = (StackedView) ViewFinder.findView(view, 2131363086);
                // constraintLayoutView3 appears twice, filling both rootView and rootLlHome.
                FragmentHomeCardViewBinding fragmentHomeCardViewBinding = new FragmentHomeCardViewBinding(constraintLayoutView3, constraintLayoutView, appCompatImageView, stackedView, appCompatImageView2, imageView, imageView2, customTextView, stackedView2, constraintLayoutView2, imageSliderView, linearLayout, imageView3, linearLayout2, imageView4, relativeLayout, relativeLayout2, stackedView3, constraintLayoutView3, stackedView4, customTextView2, customTextView3, customTextView4, customTextView5, stackedView5);
                int i7 = stateIndex + 121;
                stateCounter = i7 % 128;
                int i8 = i7 % 2;
                return fragmentHomeCardViewBinding;
            }
        }
        // A required view is missing: report its resource name.
        String resourceName = view.getResources().getResourceName(id);
        // decodeChars writes its result into objArr[0], which supplies the prefix of the exception
        // message.
        char[] cArr = {};
        int seed = 30802 - TextUtils.lastIndexOf("", '0', 0);
        Object[] objArr = new Object[1];
        decodeChars(cArr, seed, objArr);
        // getResourceName gives the package:type/entry form, which is appended after the interned
        // prefix.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Builds a short string from EMPTY_BYTES starting at the given offsets.
    private static String decryptText(int i, int i2, byte b) {
        // The output buffer has 1 - 4*i bytes, and the loop stops once i7 reaches -4*i. With i =
        // 0, as at both call sites, a single byte is written and the loop returns on its first
        // pass without reading bArr.
        int i3 = i * 4;
        int i4 = b + 113;
        byte[] bArr = EMPTY_BYTES;
        int i5 = i2 * 4 + 4;
        byte[] bArr2 = new byte[1 - i3];
        int i6 = 0 - i3;
        int i7;
        // bArr is EMPTY_BYTES, which is never null, so the else branch runs and i7 starts at 0.
        if (bArr == null) {
            int i8 = i5;
            i7 = 0;
            i8++;
            i4 = i5 + -i6;
            i5 = i8;
        } else {
            i7 = 0;
        }
        while (true) {
            bArr2[i7] = (byte) i4;
            if (i7 == i6) {
                // The String(byte[], int hibyte) constructor builds each char with high byte 0 and
                // the stored byte as its low byte.
                return new String(bArr2, 0);
            }
            i7++;
            byte b1 = bArr[i5];
            i5++;
            i4 += -b1;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so callers can throw any Throwable without
        // declaring it. Writing throw rethrow(...) satisfies the compiler's reachability checks.
        throw (T) thrown;
    }
}
