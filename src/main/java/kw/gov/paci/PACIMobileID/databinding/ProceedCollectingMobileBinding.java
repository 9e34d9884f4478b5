/*
 * Holds typed references to the child views of one inflated layout and builds them from its root
 * view. inflate inflates the layout resource, optionally adds it to the parent, then hands the
 * view to bind. bind looks up each child by id in a fixed order; on the first missing one it
 * builds a message from a string produced by decode plus that id's resource name and throws
 * NullPointerException. decode rebuilds a string one char at a time through helper methods fetched
 * from MethodCache and invoked reflectively, with decodeName supplying method names for some of
 * those lookups.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import support.AppButton;
import support.AppImageView;
import support.AppTextField;
import support.CipherState;
import support.EditTextView;
import support.LinearContainer;
import support.MethodCache;
import support.OtpInputView;
import support.RootLayout;
import support.ViewLookup;

/**
 * The constructor is private and bind calls it only after every lookup has returned non-null, so
 * each view field of an instance is non-null.
 */
public final class ProceedCollectingMobileBinding {
    /**
     * Supplies the step increments that decodeName adds to its running byte value, read from a
     * position derived from its offset argument.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeBranch;
    private static int flowCounter;
    private static int flowBranch;
    private static long longMask;
    private static int intMask;
    private static char charMask;
    /**
     * The view passed to bind, cast to RootLayout; getRoot returns it.
     */
    private final RootLayout rootView;

    public final AppImageView backgroundImage;

    public final EditTextView edtOtp;

    public final AppTextField edtOtpTextField;

    public final OtpInputView edtOtpp;

    public final LinearContainer footer;

    public final LinearContainer linearLayoutCompat5;

    public final CustomTextView otpCountDown;

    public final CustomTextView otpInstruction;

    public final AppImageView paciLogo;

    public final AppButton previousBtn;

    public final AppButton proceedWithCollectingMobile;

    public final CustomTextView smsNotReceivedText;

    static {
        NAME_SEED = 208;
        decodeCounter = 0;
        decodeBranch = 1;
        flowCounter = 0;
        flowBranch = 1;
        longMask = 3188973143427877449L;
        intMask = -1807250871;
        charMask = '\u315e';
    }

    /**
     * Stores the references without checks, so callers must pass non-null views; bind is the only
     * caller and guarantees that.
     */
    private ProceedCollectingMobileBinding(RootLayout rootView, AppImageView backgroundImage, EditTextView edtOtp, AppTextField edtOtpTextField, OtpInputView edtOtpp, LinearContainer footer, LinearContainer linearLayoutCompat5, CustomTextView otpCountDown, CustomTextView otpInstruction, AppImageView paciLogo, AppButton previousBtn, AppButton proceedWithCollectingMobile, CustomTextView smsNotReceivedText) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.edtOtp = edtOtp;
        this.edtOtpTextField = edtOtpTextField;
        this.edtOtpp = edtOtpp;
        this.footer = footer;
        this.linearLayoutCompat5 = linearLayoutCompat5;
        this.otpCountDown = otpCountDown;
        this.otpInstruction = otpInstruction;
        this.paciLogo = paciLogo;
        this.previousBtn = previousBtn;
        this.proceedWithCollectingMobile = proceedWithCollectingMobile;
        this.smsNotReceivedText = smsNotReceivedText;
    }

    // Decodes an obfuscated string into out[0], resolving its helper methods reflectively.
    private static void decode(char key, char[] table, char[] seed, int offset, char[] input, Object[] out) {
        try {
            int unused = 2 % 2;
            // The same state object is passed to every helper call; its index field drives the
            // loop, and its value field is read back after the helper calls to update the mixed
            // array.
            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] mixed = new char[seedLength];
            int tableLength = table.length;
            char[] shuffled = new char[tableLength];
            // Working copies keep the caller's seed and table arrays unchanged by the in-place
            // writes below.
            System.arraycopy(seed, 0, mixed, 0, seedLength);
            System.arraycopy(table, 0, shuffled, 0, tableLength);
            // Only the first seed char is keyed and only the third table char is shifted, so seed
            // needs at least one element and table at least three, or an
            // ArrayIndexOutOfBoundsException reaches the outer catch.
            mixed[0] ^= key;
            shuffled[2] += (char) offset;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            state.index = 0;
            // Produces exactly one output char per input char, so the decoded string has the same
            // length as input.
            while (state.index < inputLength) {
                int counter = decodeCounter + 123;
                decodeBranch = counter % 128;
                int parity = counter % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Looks up the helper by integer key; on a null result it is resolved through
                    // MethodCache.load with a single Object parameter.
                    Object method = MethodCache.get(206354423);
                    if (method == null) {
                        method = MethodCache.load(123 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                19 - (android.os.Process.myPid() >> 22),
                                (char) ExpandableListView.getPackedPositionGroup(0L), 1801421765, false, "",
                                new Class[]{Object.class});
                    }
                    // The helper's Integer result selects which char of the shuffled table is used
                    // in this step.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException; rethrowing the cause surfaces the helper's own
                    // exception, and the wrapper is rethrown only when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.get(1939976382);
                    if (method == null) {
                        int nameOffset = TextUtils.lastIndexOf("", '0', 0) + 358;
                        int nameLength = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char nameKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte start = (byte) 0;
                        byte shift = (byte) start;
                        method = MethodCache.load(nameOffset, nameLength, nameKey, 347243660, false,
                                decodeName(start, shift, (byte) shift), new Class[]{Object.class});
                    }
                    // Second helper result; it picks the slot in both working arrays that this
                    // step overwrites, so it must be a valid index into each.
                    mixIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed slot cycles with the position, e.g. index 5 reads mixed[1], so seed
                // needs four elements once input is four chars or longer; the product is plain int
                // arithmetic.
                int scaledSeed = mixed[state.index % 4] * 32718;
                char tableChar = shuffled[tableIndex];
                // The return value of this three-argument helper is discarded, so its effect can
                // reach the loop only through the state object.
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledSeed;
                    args[0] = state;
                    Object method = MethodCache.get(1642086227);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int nameOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1073;
                        int nameLength = 33 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char nameKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        byte start = (byte) 0;
                        byte shift = (byte) (start + 2);
                        method = MethodCache.load(nameOffset, nameLength, nameKey, 116591457, false,
                                decodeName(start, shift, (byte) (shift - 2)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledMixed = mixed[mixIndex] * 32718;
                char shuffledChar = shuffled[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) shuffledChar;
                    args[0] = scaledMixed;
                    Object method = MethodCache.get(1411140903);
                    if (method == null) {
                        int nameOffset = 611 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int nameLength = 26 - TextUtils.indexOf("", '0', 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char nameKey = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        byte start = (byte) 0;
                        byte shift = (byte) (start + 1);
                        method = MethodCache.load(nameOffset, nameLength, nameKey, 856652053, false,
                                decodeName(start, shift, (byte) (shift - 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The two-argument helper combines the scaled mixed value with the selected
                    // table char into the replacement char.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both arrays are updated in place, so each position depends on all earlier steps
                // and chars must be produced strictly in order.
                shuffled[mixIndex] = mixedChar;
                mixed[mixIndex] = state.value;
                // The output char XORs the input char with the freshly updated mixed entry and
                // three constant masks; the masks are static, so that part is the same at every
                // position.
                result[state.index] = (char) (int) (input[state.index] ^ mixed[mixIndex]
                        ^ (longMask ^ 0x2c41822d94478a49L)
                        ^ (int) (intMask ^ 0x2c41822d94478a49L)
                        ^ (char) (int) (charMask ^ 0x2c41822d94478a49L));
                state.index++;
                int nextCounter = decodeCounter + 49;
                decodeBranch = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            // The result is returned through the caller's one-element array rather than a return
            // value.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unwrapped, which lets decode declare no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public static ProceedCollectingMobileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        // Inflating with attachToParent false lets the parent still supply layout parameters while
        // this method decides whether the view is added.
        View view = inflater.inflate(2131558643, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            int counter = flowCounter + 95;
            flowBranch = counter % 128;
            if (counter % 2 == 0) {
                parent.addView(view);
                int trap = 56 / 0;
            } else {
                parent.addView(view);
            }
            int next = flowBranch + 23;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        // bind runs in both cases, so a missing child fails the same way whether or not the view
        // was attached.
        return bind(view);
    }

    public final RootLayout getRoot() {
        int unused = 2 % 2;
        int counter = ProceedCollectingMobileBinding.flowCounter;
        int next = counter + 3;
        flowBranch = next % 128;
        int parity = next % 2;
        // Returns the reference stored at construction; no lookup happens here.
        RootLayout rootView = this.rootView;
        int after = counter + 39;
        flowBranch = after % 128;
        if (after % 2 == 0) {
            int trap = 13 / 0;
        }
        return rootView;
    }

    public static ProceedCollectingMobileBinding bind(View view) {
        int unused = 2 % 2;
        // Always holds the id currently being looked up, so when a lookup fails it names exactly
        // that view; it is set before each lookup.
        int missingId = 2131362072;
        AppImageView backgroundImage = (AppImageView) ViewLookup.findChildViewById(view, 2131362072);
        // Any failed check leaves this labelled block and falls through to the error path below,
        // while full success returns from inside it. Example: if backgroundImage is found but
        // edtOtp is null, missingId is 2131362285 when the block exits, so the message ends with
        // that id's resource name.
        missing: {
            if (backgroundImage != null) {
                missingId = 2131362285;
                // Each result is cast to the field's view type, so a child with the right id but a
                // different class throws ClassCastException instead of reaching the error path.
                EditTextView edtOtp = (EditTextView) ViewLookup.findChildViewById(view, 2131362285);
                if (edtOtp != null) {
                    int counter = flowBranch + 103;
                    flowCounter = counter % 128;
                    AppTextField edtOtpTextField;
                    if (counter % 2 != 0) {
                        edtOtpTextField = (AppTextField) ViewLookup.findChildViewById(view, 2131362286);
                        int trap = 83 / 0;
                        if (edtOtpTextField == null) {
                            missingId = 2131362286;
                            break missing;
                        }
                    } else {
                        edtOtpTextField = (AppTextField) ViewLookup.findChildViewById(view, 2131362286);
                        if (edtOtpTextField == null) {
                            missingId = 2131362286;
                            break missing;
                        }
                    }
                    missingId = 2131362287;
                    OtpInputView edtOtpp = (OtpInputView) ViewLookup.findChildViewById(view, 2131362287);
                    if (edtOtpp != null) {
                        missingId = 2131362336;
                        LinearContainer footer = (LinearContainer) ViewLookup.findChildViewById(view, 2131362336);
                        if (footer != null) {
                            missingId = 2131362484;
                            LinearContainer linearLayoutCompat5 = (LinearContainer) ViewLookup.findChildViewById(view,
                                    2131362484);
                            if (linearLayoutCompat5 != null) {
                                missingId = 2131362683;
                                CustomTextView otpCountDown = (CustomTextView) ViewLookup.findChildViewById(view, 2131362683);
                                if (otpCountDown != null) {
                                    missingId = 2131362684;
                                    CustomTextView otpInstruction = (CustomTextView) ViewLookup.findChildViewById(view, 2131362684);
                                    if (otpInstruction != null) {
                                        int nextCounter = flowBranch + 77;
                                        flowCounter = nextCounter % 128;
                                        int parity = nextCounter % 2;
                                        missingId = 2131362687;
                                        AppImageView paciLogo = (AppImageView) ViewLookup.findChildViewById(view, 2131362687);
                                        if (paciLogo != null) {
                                            missingId = 2131362737;
                                            AppButton previousBtn = (AppButton) ViewLookup.findChildViewById(view, 2131362737);
                                            if (previousBtn != null) {
                                                missingId = 2131362740;
                                                AppButton proceedWithCollectingMobile = (AppButton) ViewLookup.findChildViewById(view, 2131362740);
                                                if (proceedWithCollectingMobile != null) {
                                                    missingId = 2131362844;
                                                    CustomTextView smsNotReceivedText = (CustomTextView) ViewLookup.findChildViewById(view,
                                                            2131362844);
                                                    if (smsNotReceivedText != null) {
                                                        // The root itself is cast, so the inflated layout's
                                                        // top view must be a RootLayout.
                                                        RootLayout rootView = (RootLayout) view;
                                                        ProceedCollectingMobileBinding binding = new ProceedCollectingMobileBinding(rootView,
                                                                backgroundImage, edtOtp, edtOtpTextField, edtOtpp, footer,
                                                                linearLayoutCompat5, otpCountDown, otpInstruction, paciLogo,
                                                                previousBtn, proceedWithCollectingMobile, smsNotReceivedText);
                                                        int lastCounter = flowBranch + 111;
                                                        flowCounter = lastCounter % 128;
                                                        int lastParity = lastCounter % 2;
                                                        return binding;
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
        // getResourceName returns the fully qualified package:type/entry form, which becomes the
        // tail of the message.
        String resourceName = view.getResources().getResourceName(missingId);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is zero, so the sign term adds nothing and the key equals the
        // constant.
        char key = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42775);
        char[] table = {};
        char[] seed = {};
        int offset = TextUtils.indexOf("", "", 0) - 975474893;
        char[] input = {};
        Object[] out = new Object[1];
        decode(key, table, seed, offset, input, out);
        // The decoded prefix is interned and the resource name appended; NullPointerException
        // signals that a required view was absent.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a short method name from NAME_BYTES for the reflective lookups in decode.
    private static String decodeName(int lengthSeed, byte start, byte offset) {
        // The first byte is start plus 99; each later byte adds the next step from NAME_BYTES,
        // read from offset * 2 + 4 onward.
        int value = start + 99;
        int count = lengthSeed * 3;
        byte[] source = NAME_BYTES;
        int position = offset * 2 + 4;
        // The output length is 1 - 3 * lengthSeed, so lengthSeed 0 gives one byte and lengthSeed
        // -1 gives four; a positive lengthSeed makes the size negative and throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (source == null) {
            int previous = position;
            position++;
            value = previous + last;
            index = 0;
        } else {
            index = 0;
        }
        // The loop stores a byte before testing for the end, so with lengthSeed 0 (last is 0) it
        // stores one byte and returns on the first pass without reading NAME_BYTES.
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The two-argument String constructor with high byte 0 maps each byte to the char
                // with the same low eight bits.
                return new String(bytes, 0);
            }
            byte step = source[position];
            position++;
            value += step;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
