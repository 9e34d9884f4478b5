/*
 * Holds typed references to the views of one inflated card layout and builds them from a view
 * tree. inflate inflates the layout, may add it to a parent, and hands the root to bind. bind
 * looks up each child by resource id through ViewFinder and builds the binding only after every
 * required child is found. When a required child is missing, bind turns its id into a resource
 * name, puts a message from decodeString in front of it and throws a NullPointerException.
 * decodeString builds that message one character at a time from static tables, using helper
 * methods looked up by key in ReflectionCache; buildName makes their names when they must be
 * loaded. getRoot, inflate and bind also advance the shared static counters counter and
 * counterStep.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.CardFrameView;
import common.CardImageSlider;
import common.ContainerLayout;
import common.DecodeState;
import support.ReflectionCache;
import common.RippleLoaderView;
import common.ViewFinder;

public final class FragmentCardViewBinding {
    /**
     * Table of 16-bit entries that decodeString reads when it does not use the byte path; each
     * entry is XORed with the shared long constant before use.
     */
    private static short[] shortTable;
    /**
     * Increments that buildName adds to its running value, one for each output character after the
     * first; its length also feeds one buildName call in decodeString.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeString adds a constant to stepBase and stores the sum modulo 128 in stepValue, so
     * stepValue stays in 0..127; the parity of the sum picks between branches.
     */
    private static int stepBase;
    private static int stepValue;
    /**
     * getRoot, inflate and bind update counter and counterStep in turn, each step adding a
     * constant and reducing modulo 128, so both stay in 0..127 and carry over between calls on any
     * instance.
     */
    private static int counter;
    private static int counterStep;
    /**
     * XORed with the shared long constant to give an offset into shortTable or a start position;
     * it is also passed to the reflective index lookup.
     */
    private static int indexKey;
    /**
     * Passed with the length index to the reflective length lookup, and XORed with the constant to
     * adjust lengths read from the tables.
     */
    private static int lengthKey;
    /**
     * Passed to the reflective helper that produces the first decoded character.
     */
    private static int cipherKey;
    /**
     * Byte table that decodeString reads when the length lookup returns -1; each entry is XORed
     * with the shared constant.
     */
    private static byte[] byteTable;

    /**
     * The view passed to bind, cast to ContainerLayout; getRoot returns it.
     */
    private final ContainerLayout rootView;

    /**
     * Optional: bind stores this lookup without a null check, so it is null when the layout has no
     * such child.
     */
    public final LinearLayout cardViewLinearLayout;

    /**
     * Required, and the first one checked, which is why bind starts its missing-view id at this
     * view's id.
     */
    public final ContainerLayout constraintParentWalletCardview;

    /**
     * Optional, not null-checked in bind.
     */
    public final ImageView flipImage;

    /**
     * Required: bind throws when it is absent, so it is non-null in any binding bind returns.
     */
    public final CardImageSlider imageSlider;

    /**
     * Filled from the lookup called cardView in bind; required.
     */
    public final CardFrameView imgBack;

    public final ImageView imgBackCard;

    /**
     * Optional, not null-checked in bind.
     */
    public final ImageView imgFrontBackSingleCard;

    public final ImageView imgFrontCard;

    public final ImageView imgPaciCard;

    public final View imgRotate;

    public final ImageView imgStatusCard;

    /**
     * Optional, not null-checked in bind.
     */
    public final View line;

    /**
     * Optional, not null-checked in bind.
     */
    public final LinearLayout linearLayout3;

    public final LinearLayout lnrAttachmentCard;

    public final ContainerLayout lnrParentCard;

    /**
     * Optional, not null-checked in bind.
     */
    public final View lnrParentCardLine;

    public final View lnrParentImages;

    public final LinearLayout lnrShareCard;

    /**
     * Filled from the lookup called progress in bind; optional and may be null.
     */
    public final RippleLoaderView materialDesignBallScaleRippleLoader;

    /**
     * Optional, not null-checked in bind.
     */
    public final LinearLayout statusLnr;

    public final ImageView txtDocument;

    public final ImageView txtQrcodeCard;

    /**
     * Required; when it is missing, bind sets the id in its else branch so the message names this
     * view.
     */
    public final LinearLayout txtRefreshCard;

    public final ImageView txtShare;

    public final CustomTextView txtStatusCard;

    public final CustomTextView txtTitleCredentialTypeCard;

    public final CustomTextView txtTitleIssuerNameCard;

    /**
     * The last required view checked; the binding is built only after it is found.
     */
    public final CustomTextView walletNote;

    static {
        // Starting values for the step counters and the keys that decodeString combines with its
        // tables; this block runs once, when the class is loaded.
        nameSeed = 184;
        stepBase = 0;
        stepValue = 1;
        counter = 0;
        counterStep = 1;
        indexKey = 1794734649;
        lengthKey = 272896670;
        cipherKey = 421569888;
        byteTable = new byte[]{};
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(short delta, int seed, int lengthIndex, byte mask, int startIndex, Object[] result) {
        // The result goes into result[0] rather than a return value, so callers pass a one-element
        // array. Any failure inside goes through the decode label to the rethrow at the end.
        try {
            int parity = 2 % 2;
            // state carries index, count and the current and previous characters between this
            // method and the reflective helper that makes the first character.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable error;
            // Labeled block: a failed reflective call stores its throwable in error and breaks
            // out, which skips the normal write of result[0].
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = lengthIndex;
                    // loadMethod runs only when getCached returns null for the key; it gets a name
                    // from buildName and an (int, int) parameter list.
                    Object method = ReflectionCache.getCached(416509541);
                    if (method == null) {
                        int start = 414 - KeyEvent.getDeadChar(0, 0);
                        int count = TextUtils.indexOf("", '0') + 18;
                        char key = (char) KeyEvent.getDeadChar(0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.loadMethod(start, count, key, 2143312471, false,
                                buildName(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // Method.invoke with a null receiver calls a static method; the unboxed
                    // Integer is the string length, or -1 to choose the byte table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int fromBytes;
                // A length of -1 selects byteTable and sets fromBytes, which later shifts the
                // start index by one.
                if (length == -1) {
                    int step = stepBase + 33;
                    stepValue = step % 128;
                    int stepParity = step % 2;
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                if (fromBytes == 1) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int step = stepBase + 111;
                        stepValue = step % 128;
                        int tableLength;
                        byte[] converted;
                        int position;
                        // The parity of the step sum decides whether conversion starts at position
                        // 1 or 0; in the first case entry 0 of converted stays zero. With stepBase
                        // at its starting value 0, 0 + 111 is odd, so every position is converted.
                        if (step % 2 == 0) {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                            position = 1;
                        } else {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                            position = 0;
                        }
                        for (; position < tableLength; position++) {
                            byte value = table[position];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                // Each byte goes through a reflective one-int helper that returns
                                // a Byte; the converted array then replaces the local table
                                // reference.
                                Object method = ReflectionCache.getCached(-1728872);
                                if (method == null) {
                                    int start = 1371 - ExpandableListView.getPackedPositionType(0L);
                                    int count = ImageFormat.getBitsPerPixel(0) + 19;
                                    char key = (char) KeyEvent.normalizeMetaState(0);
                                    byte first = (byte) nameBytes.length;
                                    byte second = (byte) (first - 4);
                                    method = ReflectionCache.loadMethod(start, count, key, -1728664918, false,
                                            buildName(first, second, (byte) second), new Class[]{int.class});
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            converted[position] = convertedValue;
                        }
                        table = converted;
                    }
                    if (table != null) {
                        int step = stepBase + 11;
                        stepValue = step % 128;
                        int decoded;
                        // With stepBase at 0, 0 + 11 is odd, so the branch that XORs and adds is
                        // taken; the even branch ORs and divides instead. Both read byteTable at
                        // an index that the reflective lookup returns for startIndex and indexKey.
                        if (step % 2 == 0) {
                            byte[] source = byteTable;
                            int indexKeyValue = indexKey;
                            int sourceIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKeyValue;
                                args[0] = startIndex;
                                Object method = ReflectionCache.getCached(416509541);
                                if (method == null) {
                                    int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 414;
                                    int count = MotionEvent.axisFromString("") + 18;
                                    char key = (char) TextUtils.indexOf("", "", 0, 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.loadMethod(start, count, key, 2143312471, false,
                                            buildName(first, second, (byte) second), new Class[]{int.class, int.class});
                                }
                                sourceIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded = (byte) (int) (source[sourceIndex] | 0x230a1134104412b7L)
                                    / (int) (lengthKey ^ 0x230a1134104412b7L);
                        } else {
                            byte[] source = byteTable;
                            int indexKeyValue = indexKey;
                            int sourceIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKeyValue;
                                args[0] = startIndex;
                                Object method = ReflectionCache.getCached(416509541);
                                if (method == null) {
                                    int start = View.MeasureSpec.getSize(0) + 414;
                                    int count = 17 - View.combineMeasuredStates(0, 0);
                                    char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.loadMethod(start, count, key, 2143312471, false,
                                            buildName(first, second, (byte) second), new Class[]{int.class, int.class});
                                }
                                sourceIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded = (byte) (int) (source[sourceIndex] ^ 0x230a1134104412b7L)
                                    + (int) (lengthKey ^ 0x230a1134104412b7L);
                        }
                        // Narrowed to a byte, so a length from the byte path lies in -128..127.
                        length = (byte) decoded;
                    } else {
                        // Without a byte table, the length comes from shortTable at startIndex
                        // offset by the decoded indexKey, adjusted by the decoded lengthKey and
                        // narrowed to a short.
                        length = (short) ((short) (int) (shortTable[startIndex
                                + (int) (indexKey ^ 0x230a1134104412b7L)] ^ 0x230a1134104412b7L)
                                + (int) (lengthKey ^ 0x230a1134104412b7L));
                    }
                }
                // A length that is not positive skips decoding and leaves the builder empty. index
                // is set to the last table position the loop reads, worked out from startIndex,
                // the length and indexKey, plus one when the byte path was chosen.
                if (length > 0) {
                    state.index = startIndex + length - 2 + (int) (indexKey ^ 0x230a1134104412b7L) + fromBytes;
                    int cipher = cipherKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = cipher;
                        args[1] = seed;
                        args[0] = state;
                        // This four-argument helper receives state, seed, cipherKey and the
                        // builder; its return value is cast to StringBuilder and gets
                        // state.current, the first character.
                        Object method = ReflectionCache.getCached(1131309483);
                        if (method == null) {
                            int start = (ViewConfiguration.getTouchSlop() >> 8) + 1571;
                            int count = 34 - android.os.Process.getGidForName("");
                            float maxVolume = AudioTrack.getMaxVolume();
                            char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            method = ReflectionCache.loadMethod(start, count, key, 612195737, false,
                                    buildName(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous starts the running sum for the remaining characters.
                    state.previous = state.current;
                    // The XORed copy only decides between byteTable and shortTable; the loop below
                    // reads byteTable directly and applies the XOR itself.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            converted[position] = (byte) (int) (table[position] ^ 0x230a1134104412b7L);
                        }
                        table = converted;
                    }
                    int useBytes = table != null ? 1 : 0;
                    // count starts at 1 because the first character already came from the helper,
                    // so the loop adds length - 1 more.
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            // Each character is the previous one plus ((entry + delta) ^ mask),
                            // with entries read at falling indices. For example, previous 65,
                            // entry 3, delta 0 and mask 0 give 68. The char cast wraps the sum
                            // into 0..65535.
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x230a1134104412b7L);
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x230a1134104412b7L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Only the normal path reaches this write.
                result[0] = builder.toString();
                return;
            }
            // Reflection failures are rethrown with their underlying cause.
            Throwable cause = error.getCause();
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so unwrapping the cause reports the helper's own exception; a throwable without a
            // cause is rethrown as it is.
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape without a throws clause; this outer catch
            // also catches the rethrows just above.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private, so bind is the only way to create a binding; it stores each reference as given
     * without checks, so which fields may be null is decided in bind.
     */
    private FragmentCardViewBinding(ContainerLayout rootView, LinearLayout cardViewLinearLayout,
            ContainerLayout constraintParentWalletCardview, ImageView flipImage, CardImageSlider imageSlider,
            CardFrameView imgBack, ImageView imgBackCard, ImageView imgFrontBackSingleCard, ImageView imgFrontCard,
            ImageView imgPaciCard, View imgRotate, ImageView imgStatusCard, View line, LinearLayout linearLayout3,
            LinearLayout lnrAttachmentCard, ContainerLayout lnrParentCard, View lnrParentCardLine, View lnrParentImages,
            LinearLayout lnrShareCard, RippleLoaderView materialDesignBallScaleRippleLoader, LinearLayout statusLnr,
            ImageView txtDocument, ImageView txtQrcodeCard, LinearLayout txtRefreshCard, ImageView txtShare,
            CustomTextView txtStatusCard, CustomTextView txtTitleCredentialTypeCard,
            CustomTextView txtTitleIssuerNameCard, CustomTextView walletNote) {
        this.rootView = rootView;
        this.cardViewLinearLayout = cardViewLinearLayout;
        this.constraintParentWalletCardview = constraintParentWalletCardview;
        this.flipImage = flipImage;
        this.imageSlider = imageSlider;
        this.imgBack = imgBack;
        this.imgBackCard = imgBackCard;
        this.imgFrontBackSingleCard = imgFrontBackSingleCard;
        this.imgFrontCard = imgFrontCard;
        this.imgPaciCard = imgPaciCard;
        this.imgRotate = imgRotate;
        this.imgStatusCard = imgStatusCard;
        this.line = line;
        this.linearLayout3 = linearLayout3;
        this.lnrAttachmentCard = lnrAttachmentCard;
        this.lnrParentCard = lnrParentCard;
        this.lnrParentCardLine = lnrParentCardLine;
        this.lnrParentImages = lnrParentImages;
        this.lnrShareCard = lnrShareCard;
        this.materialDesignBallScaleRippleLoader = materialDesignBallScaleRippleLoader;
        this.statusLnr = statusLnr;
        this.txtDocument = txtDocument;
        this.txtQrcodeCard = txtQrcodeCard;
        this.txtRefreshCard = txtRefreshCard;
        this.txtShare = txtShare;
        this.txtStatusCard = txtStatusCard;
        this.txtTitleCredentialTypeCard = txtTitleCredentialTypeCard;
        this.txtTitleIssuerNameCard = txtTitleIssuerNameCard;
        this.walletNote = walletNote;
    }

    /**
     * Returns the root view given to bind, and also advances the counters. From counterStep 1,
     * step is 118, counter becomes 118, and counterStep becomes (118 + 27) % 128 = 17.
     */
    public final ContainerLayout getRoot() {
        int parity = 2 % 2;
        int step = counterStep + 117;
        int state = counter = step % 128;
        int branch = step % 2;
        ContainerLayout constraintLayout = this.rootView;
        int nextStep = state + 27;
        counterStep = nextStep % 128;
        int nextBranch = nextStep % 2;
        return constraintLayout;
    }

    /**
     * Inflates the card layout with attachToRoot false, so a non-null parent supplies layout
     * parameters without attaching. When attachToParent is true it adds the view itself, so parent
     * must then be non-null or addView throws. The result comes from bind, so a missing required
     * view raises the same exception here.
     */
    public static FragmentCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int parity = 2 % 2;
        int step = counterStep + 63;
        counter = step % 128;
        int branch = step % 2;
        View view = inflater.inflate(2131558536, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if bind throws, the inflated view is already attached
            // to the parent.
            parent.addView(view);
            int attachStep = counter + 13;
            counterStep = attachStep % 128;
            if (attachStep % 2 == 0) {
                int attachParity = 4 % 2;
            }
        }
        FragmentCardViewBinding binding = bind(view);
        int bindStep = counter + 87;
        counterStep = bindStep % 128;
        int bindBranch = bindStep % 2;
        return binding;
    }

    /**
     * Looks up each child by id under view and builds a binding only if every required child is
     * present. Required lookups run in a fixed order inside nested ifs. id holds the id of the
     * view being checked, so a null lookup breaks out with that id ready for the error message.
     * Lookups stored without a null check may give null fields.
     */
    public static FragmentCardViewBinding bind(View view) {
        int parity = 2 % 2;
        // From counterStep 1, step is 106, counter becomes 106 and branch is 106 % 2 = 0.
        int step = counterStep + 105;
        counter = step % 128;
        int branch = step % 2;
        // Id of the first required view that is missing.
        int id = 2131362193;
        if (branch != 0) {
            LinearLayout cardViewLinearLayout = (LinearLayout) ViewFinder.findChildById(view, 2131362130);
            ContainerLayout constraintParentWalletCardview = (ContainerLayout) ViewFinder.findChildById(view, 2131362193);
            ((Object) null).hashCode();
            throw null;
        }
        // Of the first two lookups only the second is required, which is why id starts at its
        // value.
        LinearLayout cardViewLinearLayout = (LinearLayout) ViewFinder.findChildById(view, 2131362130);
        ContainerLayout constraintParentWalletCardview = (ContainerLayout) ViewFinder.findChildById(view, 2131362193);
        missingView: {
            if (constraintParentWalletCardview != null) {
                // flipImage is optional; id moves on to the slider only after flipImage is looked
                // up.
                ImageView flipImage = (ImageView) ViewFinder.findChildById(view, 2131362333);
                id = 2131362409;
                CardImageSlider imageSlider = (CardImageSlider) ViewFinder.findChildById(view, 2131362409);
                if (imageSlider != null) {
                    int sliderStep = counterStep + 45;
                    counter = sliderStep % 128;
                    int sliderBranch = sliderStep % 2;
                    id = 2131362422;
                    CardFrameView cardView;
                    if (sliderBranch != 0) {
                        cardView = (CardFrameView) ViewFinder.findChildById(view, 2131362422);
                        int quotient = 90 / 0;
                        if (cardView == null) {
                            break missingView;
                        }
                    } else {
                        // A missing cardView breaks out with id already set to its own id.
                        cardView = (CardFrameView) ViewFinder.findChildById(view, 2131362422);
                        if (cardView == null) {
                            break missingView;
                        }
                    }
                    id = 2131362418;
                    ImageView imgBackCard = (ImageView) ViewFinder.findChildById(view, 2131362418);
                    if (imgBackCard != null) {
                        ImageView imgFrontBackSingleCard = (ImageView) ViewFinder.findChildById(view, 2131362419);
                        id = 2131362420;
                        ImageView imgFrontCard = (ImageView) ViewFinder.findChildById(view, 2131362420);
                        if (imgFrontCard != null) {
                            id = 2131362437;
                            ImageView imgPaciCard = (ImageView) ViewFinder.findChildById(view, 2131362437);
                            if (imgPaciCard != null) {
                                id = 2131362442;
                                View imgRotate = ViewFinder.findChildById(view, 2131362442);
                                if (imgRotate != null) {
                                    id = 2131362447;
                                    ImageView imgStatusCard = (ImageView) ViewFinder.findChildById(view, 2131362447);
                                    if (imgStatusCard != null) {
                                        int statusStep = counterStep + 67;
                                        counter = statusStep % 128;
                                        int statusBranch = statusStep % 2;
                                        View line = ViewFinder.findChildById(view, 2131362467);
                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildById(view, 2131362477);
                                        id = 2131362492;
                                        LinearLayout lnrAttachmentCard = (LinearLayout) ViewFinder.findChildById(view, 2131362492);
                                        if (lnrAttachmentCard != null) {
                                            id = 2131362510;
                                            ContainerLayout lnrParentCard = (ContainerLayout) ViewFinder.findChildById(view, 2131362510);
                                            if (lnrParentCard != null) {
                                                View lnrParentCardLine = ViewFinder.findChildById(view, 2131362511);
                                                id = 2131362512;
                                                View lnrParentImages = ViewFinder.findChildById(view, 2131362512);
                                                if (lnrParentImages != null) {
                                                    id = 2131362518;
                                                    LinearLayout lnrShareCard = (LinearLayout) ViewFinder.findChildById(view, 2131362518);
                                                    if (lnrShareCard != null) {
                                                        RippleLoaderView progress = (RippleLoaderView) ViewFinder.findChildById(view, 2131362547);
                                                        LinearLayout statusLnr = (LinearLayout) ViewFinder.findChildById(view, 2131362875);
                                                        id = 2131363000;
                                                        ImageView txtDocument = (ImageView) ViewFinder.findChildById(view, 2131363000);
                                                        if (txtDocument != null) {
                                                            id = 2131363026;
                                                            ImageView txtQrcodeCard = (ImageView) ViewFinder.findChildById(view, 2131363026);
                                                            if (txtQrcodeCard != null) {
                                                                LinearLayout txtRefreshCard = (LinearLayout) ViewFinder.findChildById(view, 2131363028);
                                                                if (txtRefreshCard != null) {
                                                                    int shareStep = counter + 87;
                                                                    counterStep = shareStep % 128;
                                                                    int shareBranch = shareStep % 2;
                                                                    id = 2131363038;
                                                                    if (shareBranch == 0) {
                                                                        ImageView txtShare = (ImageView) ViewFinder.findChildById(view, 2131363038);
                                                                        ((Object) null).hashCode();
                                                                        throw null;
                                                                    }
                                                                    ImageView txtShare = (ImageView) ViewFinder.findChildById(view, 2131363038);
                                                                    if (txtShare != null) {
                                                                        CustomTextView txtStatusCard = (CustomTextView) ViewFinder.findChildById(view, 2131363044);
                                                                        if (txtStatusCard != null) {
                                                                            CustomTextView txtTitleCredentialTypeCard = (CustomTextView) ViewFinder.findChildById(view, 2131363047);
                                                                            if (txtTitleCredentialTypeCard != null) {
                                                                                CustomTextView txtTitleIssuerNameCard = (CustomTextView) ViewFinder.findChildById(view, 2131363049);
                                                                                if (txtTitleIssuerNameCard != null) {
                                                                                    CustomTextView walletNote = (CustomTextView) ViewFinder.findChildById(view, 2131363111);
                                                                                    if (walletNote != null) {
                                                                                        // The root itself is cast to ContainerLayout; a root
                                                                                        // of another type throws ClassCastException here
                                                                                        // rather than the missing-view exception.
                                                                                        ContainerLayout constraintLayout = (ContainerLayout) view;
                                                                                        FragmentCardViewBinding fragmentCardViewBinding = new FragmentCardViewBinding(constraintLayout,
                                                                                                cardViewLinearLayout, constraintParentWalletCardview, flipImage, imageSlider, cardView,
                                                                                                imgBackCard, imgFrontBackSingleCard, imgFrontCard, imgPaciCard, imgRotate,
                                                                                                imgStatusCard, line, linearLayout3, lnrAttachmentCard,
                                                                                                lnrParentCard, lnrParentCardLine, lnrParentImages, lnrShareCard,
                                                                                                progress, statusLnr, txtDocument, txtQrcodeCard,
                                                                                                txtRefreshCard, txtShare, txtStatusCard, txtTitleCredentialTypeCard, txtTitleIssuerNameCard,
                                                                                                walletNote);
                                                                                        int doneStep = counterStep + 91;
                                                                                        counter = doneStep % 128;
                                                                                        int doneBranch = doneStep % 2;
                                                                                        return fragmentCardViewBinding;
                                                                                    }
                                                                                    // Some checks set id only after their lookup fails,
                                                                                    // here and in the else branches below, so the
                                                                                    // message still names the view that failed.
                                                                                    id = 2131363111;
                                                                                } else {
                                                                                    id = 2131363049;
                                                                                }
                                                                            } else {
                                                                                id = 2131363047;
                                                                            }
                                                                        } else {
                                                                            id = 2131363044;
                                                                        }
                                                                    }
                                                                } else {
                                                                    id = 2131363028;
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
        // getResourceName gives the full package:type/entry name of the missing id; it throws
        // Resources.NotFoundException if the id has no name.
        final String findViewById = view.getResources().getResourceName(id);
        final short s = (short) (android.os.Process.getGidForName("") + 1);
        final int windowTouchSlop = -157595530 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        final int modifierMetaStateMask = -11 - (byte) KeyEvent.getModifierMetaStateMask();
        final byte lastIndexOf = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 111);
        float maxVolume = AudioTrack.getMaxVolume();
        final int startIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 2059233423;
        Object[] result = new Object[1];
        // These arguments are computed from platform calls at run time and passed to decodeString,
        // whose result goes in front of the resource name in the exception message.
        decodeString(s, windowTouchSlop, modifierMetaStateMask, lastIndexOf, startIndex, result);
        // intern returns the canonical copy of the decoded text; bind never returns normally once
        // it reaches this point.
        throw new NullPointerException(((String) result[0]).intern().concat(findViewById));
    }

    // Builds a reflective member name from nameBytes.
    private static String buildName(int lengthSeed, byte countSeed, short offsetSeed) {
        // offset starts at offsetSeed * 3 + 4 and is the first index read from nameBytes; value
        // starts at lengthSeed * 2 + 97 and becomes the first byte.
        int offset = offsetSeed * 3 + 4;
        int value = lengthSeed * 2 + 97;
        int doubled = countSeed * 2;
        byte[] source = nameBytes;
        // The output holds 1 - 2 * countSeed bytes, so countSeed must be zero or negative.
        // countSeed 0 gives one byte and returns before nameBytes is read; countSeed -1 gives
        // three bytes and reads two entries.
        byte[] chars = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        // Without a source table, value is shifted by offset and last before the first write.
        if (source == null) {
            value = offset++ + last;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char with the same low 8 bits, so the bytes become chars 0..255.
                return new String(chars, 0);
            }
            // Each later byte is the previous value plus the next entry of nameBytes.
            byte next = source[offset];
            offset++;
            value += next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...) so that
        // Java's flow checks see the path end.
        throw (T) thrown;
    }
}
