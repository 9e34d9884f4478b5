/*
 * Holds typed references to the views of one fragment layout and builds them by looking up ids.
 * inflate creates the view tree from a fixed layout resource, can add it to the parent, and hands
 * the root to bind. bind finds each child view in a fixed order and passes the full set to the
 * private constructor. If a lookup returns null, bind builds an error message with decodeString
 * and throws a NullPointerException naming the resource; decodeString calls methods resolved
 * through MethodCache and uses decodeName for one method name. Static counters are advanced modulo
 * 128 along several paths, and their parity picks branches in getRoot and bind.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import internal.BackgroundImageView;
import internal.CipherState;
import internal.LoadingIndicatorView;
import support.MethodCache;
import internal.RootLayout;
import internal.TitleBarView;
import internal.ViewFinder;

public final class FragmentWalletCredentialsBinding {
    /**
     * Source of the deltas read by decodeName; its bytes are subtracted one after another from a
     * running value.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Step counters for decodeString: each update adds a constant to one counter and stores the
     * result modulo 128 in the other, so both stay in 0..127.
     */
    private static int decodeFlowCounter;
    private static int decodeFlowStep;
    /**
     * Same scheme for getRoot, inflate and bind; getRoot and bind branch on the parity of the sum,
     * so earlier calls change which branch later calls take.
     */
    private static int flowCounter;
    private static int flowStep;
    /**
     * Passed unchanged as the second int argument of the per-character method in decodeString.
     */
    private static int charKey;
    public final BackgroundImageView backgroundImage;
    public final ImageView imgBack;
    public final ImageView imgFadeIn;
    public final ImageView imgFadeOut;
    public final LoadingIndicatorView loadingIndicatorView;
    public final CustomTextView noNewCredentials;
    public final PersonalHeaderDataLayoutBinding personalDataHeader;
    public final RecyclerView recyclerViewCredentials;
    /**
     * Private and exposed only through getRoot; it is the view passed to bind, cast to RootLayout.
     */
    private final RootLayout rootView;
    public final ViewSwitcher switcherMain;
    public final CustomTextView txtTitlePdfs;
    public final TitleBarView walletCredentialsTitle;

    static {
        NAME_SEED = 130;
        decodeFlowCounter = 0;
        decodeFlowStep = 1;
        flowCounter = 0;
        flowStep = 1;
        charKey = -1930062765;
    }

    /* Decodes an obfuscated string and stores it in output[0]. */
    private static void decodeString(int length, boolean reverse, int offset, int rotation, char[] input, Object[] output) {
        try {
            int i = 2 % 2;
            // state carries the loop index, the current source character and the rotation between
            // the reflective calls, which receive it as both of their arguments.
            CipherState state = new CipherState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decodeLoop: while (true) {
                if (state.index < length) {
                    state.current = input[state.index];
                    // Each output character starts as the source character plus offset; for
                    // example, source 'a' (97) with offset 5 gives 102 before the next transform.
                    decoded[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char shifted = decoded[position];
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = key;
                        arguments[0] = (int) shifted;
                        // The transform method is looked up in MethodCache by key and resolved on
                        // a miss; it takes the shifted character and charKey, and its boxed
                        // Character result replaces the character in place.
                        Object method = MethodCache.get(1854787122);
                        if (method == null) {
                            method = MethodCache.resolve(android.os.Process.getGidForName("") + 83,
                                    ExpandableListView.getPackedPositionChild(0L) + 23,
                                    (char) (TextUtils.indexOf("", "") + 33533), 161413632, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable invokeError) {
                        // Any failure, including an exception raised inside the invoked method,
                        // leaves the loop, and the code after the loop rethrows it.
                        failure = invokeError;
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] arguments = {state, state};
                        // Nothing in this loop increments state.index directly, so the loop moves
                        // forward only through this second reflective call on state.
                        Object method = MethodCache.get(-45872333);
                        if (method == null) {
                            int methodIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 431;
                            int nameLength = Color.alpha(0) + 9;
                            char methodKey = (char) ((android.os.Process.myPid() >> 22) + 34431);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodCache.resolve(methodIndex, nameLength, methodKey, -1705558271, false,
                                    decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable invokeError) {
                        failure = invokeError;
                        break;
                    }
                    int loopStep = decodeFlowCounter + 53;
                    decodeFlowStep = loopStep % 128;
                    int loopParity = loopStep % 2;
                    continue;
                }
                // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes
                // cdeab. rotation must not exceed length, or length - rotation is negative and
                // arraycopy throws.
                if (rotation > 0) {
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                }
                // Reversal runs after rotation, so with both set, abcde rotated by 2 and then
                // reversed ends as baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    int reverseStep = decodeFlowStep + 79;
                    decodeFlowCounter = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    while (state.index < length) {
                        // Reads from the mirrored position; as in the first loop, state.index
                        // moves only through the reflective call below.
                        reversed[state.index] = decoded[length - state.index - 1];
                        try {
                            Object[] arguments = {state, state};
                            Object method = MethodCache.get(-45872333);
                            if (method == null) {
                                int methodIndex = 431 - Drawable.resolveOpacity(0, 0);
                                int nameLength = TextUtils.getCapsMode("", 0, 0) + 9;
                                char methodKey = (char) (34431 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodCache.resolve(methodIndex, nameLength, methodKey, -1705558271, false,
                                        decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            // The labelled break also leaves the outer loop, so a failure here
                            // reaches the same rethrow path as the first loop.
                            break decodeLoop;
                        }
                    }
                    decoded = reversed;
                }
                String result = new String(decoded);
                int resultStep = decodeFlowStep + 83;
                decodeFlowCounter = resultStep % 128;
                int resultParity = resultStep % 2;
                // The result goes into output[0] because the method returns void; callers pass a
                // one-element array.
                output[0] = result;
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present to surface the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    public final RootLayout getRoot() {
        int i = 2 % 2;
        int step = flowStep + 97;
        flowCounter = step % 128;
        // The char comparison is a parity test: an even step returns the root, and an odd one runs
        // throw null, which raises a NullPointerException. With flowStep at its initial 1, the
        // step is 98 and the root is returned.
        if ((step % 2 != 0 ? 'b' : '0') != 'b') {
            return this.rootView;
        }
        throw null;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentWalletCredentialsBinding(RootLayout rootView, BackgroundImageView backgroundImage, ImageView imgBack, ImageView imgFadeIn, ImageView imgFadeOut, LoadingIndicatorView loadingIndicatorView, CustomTextView noNewCredentials, PersonalHeaderDataLayoutBinding personalDataHeader, RecyclerView recyclerViewCredentials, ViewSwitcher switcherMain, CustomTextView txtTitlePdfs, TitleBarView walletCredentialsTitle) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.imgBack = imgBack;
        this.imgFadeIn = imgFadeIn;
        this.imgFadeOut = imgFadeOut;
        this.loadingIndicatorView = loadingIndicatorView;
        this.noNewCredentials = noNewCredentials;
        this.personalDataHeader = personalDataHeader;
        this.recyclerViewCredentials = recyclerViewCredentials;
        this.switcherMain = switcherMain;
        this.txtTitlePdfs = txtTitlePdfs;
        this.walletCredentialsTitle = walletCredentialsTitle;
    }

    public static FragmentWalletCredentialsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        // Inflates without attaching so that the returned view is the layout root rather than the
        // parent; when attachToParent is true the root is then added to viewGroup, which must be
        // non-null in that case.
        View inflate = layoutInflater.inflate(2131558567, viewGroup, false);
        if (attachToParent) {
            int step = flowCounter + 65;
            flowStep = step % 128;
            int parity = step % 2;
            viewGroup.addView(inflate);
            int nextStep = flowCounter + 79;
            flowStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // bind receives the inflated root whether or not it was attached.
        return bind(inflate);
    }

    /**
     * Nests one check per lookup, so the first null stops the chain; a binding is returned only
     * when every child is found.
     */
    public static FragmentWalletCredentialsBinding bind(View view) {
        int i = 2 % 2;
        int step = flowStep + 105;
        flowCounter = step % 128;
        int parity = step % 2;
        // missingId is set to the id of each lookup just before it runs, so on fall-through it
        // names the first view that was not found.
        int missingId = 2131362072;
        // Odd parity performs the first lookup and then runs throw null, raising a
        // NullPointerException; even parity continues. From the initial flowStep of 1 the step is
        // 106, which is even.
        if (parity != 0) {
            BackgroundImageView unusedBackground = (BackgroundImageView) ViewFinder.findChildViewById(view, 2131362072);
            throw null;
        }
        BackgroundImageView backgroundImage = (BackgroundImageView) ViewFinder.findChildViewById(view, 2131362072);
        if (backgroundImage != null) {
            missingId = 2131362422;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(view, 2131362422);
            if (imgBack != null) {
                int imageStep = flowCounter + 77;
                flowStep = imageStep % 128;
                int imageParity = imageStep % 2;
                missingId = 2131362427;
                ImageView imgFadeIn = (ImageView) ViewFinder.findChildViewById(view, 2131362427);
                if (imgFadeIn != null) {
                    missingId = 2131362428;
                    ImageView imgFadeOut = (ImageView) ViewFinder.findChildViewById(view, 2131362428);
                    if (imgFadeOut != null) {
                        missingId = 2131362526;
                        LoadingIndicatorView loadingIndicatorView = (LoadingIndicatorView) ViewFinder.findChildViewById(view, 2131362526);
                        if (loadingIndicatorView != null) {
                            int loaderStep = flowStep + 17;
                            flowCounter = loaderStep % 128;
                            int loaderParity = loaderStep % 2;
                            missingId = 2131362653;
                            CustomTextView noNewCredentials = (CustomTextView) ViewFinder.findChildViewById(view, 2131362653);
                            if (noNewCredentials != null) {
                                missingId = 2131362713;
                                View personalDataHeaderView = ViewFinder.findChildViewById(view, 2131362713);
                                if (personalDataHeaderView != null) {
                                    // The header view is passed to its own binding class, and that
                                    // binding, not the raw view, is what gets stored.
                                    PersonalHeaderDataLayoutBinding personalDataHeader = PersonalHeaderDataLayoutBinding.bind(personalDataHeaderView);
                                    missingId = 2131362761;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131362761);
                                    if (recyclerView != null) {
                                        int listStep = flowStep + 115;
                                        flowCounter = listStep % 128;
                                        int listParity = listStep % 2;
                                        missingId = 2131362896;
                                        ViewSwitcher viewSwitcher = (ViewSwitcher) ViewFinder.findChildViewById(view, 2131362896);
                                        if (viewSwitcher != null) {
                                            int switcherStep = flowCounter + 125;
                                            flowStep = switcherStep % 128;
                                            int switcherParity = switcherStep % 2;
                                            missingId = 2131363051;
                                            CustomTextView txtTitlePdfs = (CustomTextView) ViewFinder.findChildViewById(view, 2131363051);
                                            if (txtTitlePdfs != null) {
                                                missingId = 2131363110;
                                                TitleBarView walletCredentialsTitle = (TitleBarView) ViewFinder.findChildViewById(view, 2131363110);
                                                if (walletCredentialsTitle != null) {
                                                    // The root is cast to RootLayout, so binding any
                                                    // other view type throws ClassCastException here
                                                    // even when all children exist.
                                                    return new FragmentWalletCredentialsBinding((RootLayout) view, backgroundImage, imgBack, imgFadeIn, imgFadeOut, loadingIndicatorView, noNewCredentials, personalDataHeader, recyclerView, viewSwitcher, txtTitlePdfs, walletCredentialsTitle);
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
        // Reached only when some lookup returned null; the resource name for missingId is appended
        // to a decoded message prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        int messageLength = View.resolveSizeAndState(0, 0, 0) + 31;
        int messageOffset = View.MeasureSpec.getMode(0) + 110;
        int messageRotation = 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char[] encodedMessage = {};
        Object[] decodedMessage = new Object[1];
        // The arguments ask for both rotation and reversal; the decoded text comes back in
        // decodedMessage[0] and is interned before concatenation.
        decodeString(messageLength, true, messageOffset, messageRotation, encodedMessage, decodedMessage);
        String message = ((String) decodedMessage[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /* Decodes a method name from NAME_BYTES. */
    private static String decodeName(byte lengthSeed, byte indexSeed, byte valueSeed) {
        // Reads begin at indexSeed + 5 because sourceIndex is incremented before each read; the
        // output has lengthSeed * 4 + 1 bytes, so lengthSeed 1 gives 5.
        int sourceIndex = indexSeed + 4;
        byte[] source = NAME_BYTES;
        // The first output byte is 66 - valueSeed * 4, and each later byte is the previous one
        // minus the next source byte; a start of 70 with deltas 2 and -3 gives bytes 70, 68, 71.
        int value = 66 - valueSeed * 4;
        int last = lengthSeed * 4;
        byte[] result = new byte[last + 1];
        int position;
        // With a null source, the start value becomes sourceIndex minus the computed value
        // instead.
        if (source == null) {
            value = sourceIndex + -value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            sourceIndex++;
            result[position] = (byte) value;
            if (position == last) {
                // The two-argument byte constructor uses 0 as every char's high byte, so each byte
                // maps to one char below 256.
                return new String(result, 0);
            }
            byte delta = source[sourceIndex];
            position++;
            value += -delta;
        }
    }

    /* Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler treats
        // the call as ending that path.
        throw (T) thrown;
    }
}
