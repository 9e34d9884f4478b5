/*
 * Holds the views of one inflated layout so callers can reach each child through a typed field
 * instead of looking it up by id. inflate builds the view tree and hands it to bind, which looks
 * up each of the ten children by id in a fixed order and creates the binding only when every
 * lookup is non-null. When a child is missing, bind builds a message with decodeMessage and throws
 * a NullPointerException that names the missing resource. decodeMessage runs a Feistel-style
 * decryption whose key transform and round function are looked up through MethodCache, and
 * decodeString builds the names passed to those lookups. The static counter fields are shared by
 * every method and rewritten on each call.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.media.AudioTrack;
import android.text.TextUtils;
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

import support.CipherState;
import support.ConstraintContainer;
import support.MethodCache;
import o.PdfView;
import support.ViewFinder;

public final class FragmentPdfWalletViewerBinding {
    /**
     * Byte table read by decodeString: after the first output byte, each entry is subtracted from
     * the running value to give the next byte.
     */
    private static final byte[] encodedBytes = {};

    private static final int encodedOffset;

    /**
     * Read by decodeMessage. Each update stores (counterLow + constant) % 128 into counterHigh, so
     * counterHigh stays within 0..127.
     */
    private static int counterLow;

    private static int counterHigh;

    /**
     * Shared with stateRead by getRoot, inflate and bind. Each method writes (the other field + a
     * constant) % 128 into one of the pair, so both stay within 0..127 once updated.
     */
    private static int stateWrite;

    private static int stateRead;

    /**
     * Source of decodeMessage's keys. When it is non-null, each entry is passed through a
     * looked-up int-to-int method before use, so the stored ints are never used as keys directly.
     */
    private static int[] encryptedValues;

    /**
     * The view passed to bind, cast to ConstraintContainer. It is kept private and exposed only
     * through getRoot.
     */
    private final ConstraintContainer rootView;

    public final ImageView imageView;

    public final ImageView imgBack;

    public final LinearLayout lnrDocument;

    public final LinearLayout lnrShare;

    public final ConstraintContainer parentConstraint;

    public final ConstraintContainer parentConstraintOne;

    public final PdfView pdfView;

    public final ImageView txtDocument;

    public final ImageView txtShare;

    public final CustomTextView txtTitlePdfs;

    static {
        encodedOffset = 26;
        counterLow = 0;
        counterHigh = 1;
        stateWrite = 0;
        stateRead = 1;
        encryptedValues = new int[]{};
    }

    /**
     * Private, so instances come only from bind, after every child lookup has returned non-null.
     * Because of that, none of the public fields is ever null.
     */
    private FragmentPdfWalletViewerBinding(ConstraintContainer rootView, ImageView imageView, ImageView imgBack, LinearLayout lnrDocument, LinearLayout lnrShare, ConstraintContainer parentConstraint, ConstraintContainer parentConstraintOne, PdfView pdfView, ImageView txtDocument, ImageView txtShare, CustomTextView txtTitlePdfs) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imgBack = imgBack;
        this.lnrDocument = lnrDocument;
        this.lnrShare = lnrShare;
        this.parentConstraint = parentConstraint;
        this.parentConstraintOne = parentConstraintOne;
        this.pdfView = pdfView;
        this.txtDocument = txtDocument;
        this.txtShare = txtShare;
        this.txtTitlePdfs = txtTitlePdfs;
    }

    /**
     * Returns the view that bind received. Before returning, it also moves stateWrite to
     * (stateRead + 93) % 128.
     */
    public final ConstraintContainer getRoot() {
        int unused = 2 % 2;
        int counter = stateRead + 85;
        stateWrite = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintContainer root = this.rootView;
        int nextCounter = stateRead + 93;
        stateWrite = nextCounter % 128;
        int parity = nextCounter % 2;
        return root;
    }

    /**
     * Inflates the layout and binds it. attachToParent decides whether the new view is added to
     * viewGroup, and viewGroup must then be non-null for addView to work.
     */
    public static FragmentPdfWalletViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int unused = 2 % 2;
        int counter = stateWrite + 65;
        stateRead = counter % 128;
        int parity = counter % 2;
        // Passing false as attachToRoot makes LayoutInflater return the inflated view itself
        // rather than the parent. bind needs that view as its root, and viewGroup is still used
        // for the layout parameters.
        View inflate = layoutInflater.inflate(2131558550, viewGroup, false);
        // The double negation reduces to attachToParent. Attaching here, after inflation, keeps
        // the return value of inflate pointing at the new view.
        if (!(!attachToParent)) {
            int attachCounter = stateRead + 77;
            stateWrite = attachCounter % 128;
            int attachParity = attachCounter % 2;
            viewGroup.addView(inflate);
        }
        // May throw NullPointerException when the inflated tree lacks one of the expected
        // children.
        return bind(inflate);
    }

    // Decrypts a string packed into ints with a 16-round Feistel cipher; the sub-keys are resolved reflectively.
    private static void decodeMessage(int[] input, int length, Object[] output) {
        try {
            int unused = 2 % 2;
            // Carries the block position and the left and right 32-bit halves between this method
            // and the reflectively invoked round and step methods.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so the buffer holds the whole decrypted text. The
            // result is later cut to length chars.
            char[] chars = new char[input.length * 2];
            int[] keys = encryptedValues;
            Throwable error;
            decoding: {
                if (keys != null) {
                    int counter = counterLow + 13;
                    counterHigh = counter % 128;
                    int parity = counter % 2;
                    int keyCount = keys.length;
                    int[] resolved = new int[keyCount];
                    int index = 0;
                    // Maps every key through the method stored under id -450467155. The method is
                    // loaded only when MethodCache.get returns null, and any failure leaves the
                    // loop through break decoding.
                    while (index < keyCount) {
                        int step = counterLow + 13;
                        counterHigh = step % 128;
                        if (step % 2 == 0) {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.get(-450467155);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int first = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 395;
                                    int second = TextUtils.getCapsMode("", 0, 0) + 18;
                                    char seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MethodCache.load(first, second, seed, -2110431585, false, decodeString(zero, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            resolved[index] = value;
                            index >>>= 1;
                            continue;
                        }
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-450467155);
                            if (method == null) {
                                int first = TextUtils.indexOf("", '0', 0, 0) + 397;
                                int second = MotionEvent.axisFromString("") + 19;
                                char seed = (char) TextUtils.getOffsetBefore("", 0);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodCache.load(first, second, seed, -2110431585, false, decodeString(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        resolved[index] = value;
                        index++;
                    }
                    int step = counterLow + 65;
                    counterHigh = step % 128;
                    int endParity = step % 2;
                    keys = resolved;
                }
                // subKeys takes its size from the resolved key array and is then filled from
                // source. The round loop reads subKeys[0] through subKeys[17], so at least 18 keys
                // are required.
                int keyLength = keys.length;
                int[] subKeys = new int[keyLength];
                int[] source = encryptedValues;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int j = 0; j < sourceLength; j++) {
                        int key = source[j];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-450467155);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int first = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 396;
                                int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
                                char seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodCache.load(first, second, seed, -2110431585, false, decodeString(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        converted[j] = value;
                    }
                    source = converted;
                }
                // Copies exactly keyLength entries, so source must be at least as long as the key
                // array.
                System.arraycopy(source, 0, subKeys, 0, keyLength);
                state.position = 0;
                // Processes two input ints, one 64-bit block, per pass. state.position is never
                // incremented here, so the loop relies on the method invoked after each block to
                // move it forward.
                blocks: while (true) {
                    if (state.position < input.length) {
                        // Splits each int into its high and low 16 bits and rejoins them. For
                        // example, 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042, and
                        // then left = 0x00410042 again.
                        block[0] = (char) (input[state.position] >> 16);
                        block[1] = (char) input[state.position];
                        block[2] = (char) (input[state.position + 1] >> 16);
                        block[3] = (char) input[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Reversing the sub-keys before the rounds makes them apply in reverse
                        // order. The second reversal after the block restores the order, so every
                        // block starts from the same key layout.
                        CipherState.reverseKeys(subKeys);
                        // Each round XORs the left half with its sub-key and scrambles it. The
                        // looked-up round function then receives that value with the state and
                        // returns the new right half, while the old right half becomes the left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= subKeys[round];
                            int mixed = CipherState.scramble(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(1944039880);
                                if (method == null) {
                                    int first = View.resolveSizeAndState(0, 0, 0) + 1492;
                                    int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                                    char seed = (char) View.MeasureSpec.getMode(0);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MethodCache.load(first, second, seed, 348947962, false, decodeString(zero, minusOne, (byte) (minusOne & 5)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap made by the last round, then applies the two final
                        // sub-keys, 16 and 17, to the halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= subKeys[16];
                        state.left ^= subKeys[17];
                        int leftValue = state.left;
                        int rightValue = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKeys(subKeys);
                        // Block ints p and p+1 map to chars 2p..2p+3. For example, position 2
                        // writes chars 4 through 7.
                        chars[state.position * 2] = block[0];
                        chars[(state.position * 2) + 1] = block[1];
                        chars[(state.position * 2) + 2] = block[2];
                        chars[(state.position * 2) + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(-1533633168);
                            if (method == null) {
                                int first = 1226 - TextUtils.indexOf("", '0', 0, 0);
                                int second = 70 - MotionEvent.axisFromString("");
                                char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodCache.load(first, second, seed, -1014650558, false, decodeString(zero, minusOne, (byte) (minusOne + 4)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            // Reflective calls wrap failures, so the underlying cause is rethrown
                            // when present. This lets the original exception reach the caller
                            // instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Truncating to length drops the trailing chars of the last block.
                    output[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached only after a key resolution or round call failed. The cause is unwrapped for
            // the same reason as in the block loop.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets checked throwables escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static FragmentPdfWalletViewerBinding bind(View view) {
        int unused = 2 % 2;
        int counter = stateRead + 31;
        stateWrite = counter % 128;
        int parity = counter % 2;
        // Tracks the id currently being looked up. When a lookup returns null, control falls
        // through to the code after the nested checks, which uses this id to name the missing
        // child.
        int missingId = 2131362414;
        // The lookups are nested, so the first null result stops the chain and later ids are never
        // looked up.
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131362414);
        if (imageView != null) {
            missingId = 2131362422;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(view, 2131362422);
            if (imgBack != null) {
                missingId = 2131362502;
                LinearLayout lnrDocument = (LinearLayout) ViewFinder.findChildViewById(view, 2131362502);
                if (lnrDocument != null) {
                    int shareCounter = stateRead + 13;
                    stateWrite = shareCounter % 128;
                    int shareParity = shareCounter % 2;
                    missingId = 2131362517;
                    LinearLayout lnrShare = (LinearLayout) ViewFinder.findChildViewById(view, 2131362517);
                    if (lnrShare != null) {
                        missingId = 2131362696;
                        ConstraintContainer parentConstraint = (ConstraintContainer) ViewFinder.findChildViewById(view, 2131362696);
                        if (parentConstraint != null) {
                            int constraintCounter = stateWrite + 121;
                            stateRead = constraintCounter % 128;
                            int constraintParity = constraintCounter % 2;
                            missingId = 2131362697;
                            ConstraintContainer parentConstraintOne = (ConstraintContainer) ViewFinder.findChildViewById(view, 2131362697);
                            if (parentConstraintOne != null) {
                                missingId = 2131362709;
                                PdfView pdfView = (PdfView) ViewFinder.findChildViewById(view, 2131362709);
                                if (pdfView != null) {
                                    int pdfCounter = stateWrite + 87;
                                    stateRead = pdfCounter % 128;
                                    int pdfParity = pdfCounter % 2;
                                    missingId = 2131363000;
                                    ImageView txtDocument = (ImageView) ViewFinder.findChildViewById(view, 2131363000);
                                    if (txtDocument != null) {
                                        missingId = 2131363038;
                                        ImageView txtShare = (ImageView) ViewFinder.findChildViewById(view, 2131363038);
                                        if (txtShare != null) {
                                            int titleCounter = stateRead + 85;
                                            stateWrite = titleCounter % 128;
                                            if (titleCounter % 2 != 0) {
                                                CustomTextView txtTitlePdfs = (CustomTextView) ViewFinder.findChildViewById(view, 2131363051);
                                                throw null;
                                            }
                                            CustomTextView txtTitlePdfs = (CustomTextView) ViewFinder.findChildViewById(view, 2131363051);
                                            if (txtTitlePdfs != null) {
                                                // The root view itself must be a
                                                // ConstraintContainer, otherwise this cast throws
                                                // ClassCastException.
                                                ConstraintContainer root = (ConstraintContainer) view;
                                                return new FragmentPdfWalletViewerBinding(root, imageView, imgBack, lnrDocument, lnrShare, parentConstraint, parentConstraintOne, pdfView, txtDocument, txtShare, txtTitlePdfs);
                                            }
                                            // Only the title lookup sets its id after the call.
                                            // Every earlier id is set before its own lookup.
                                            missingId = 2131363051;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName throws Resources.NotFoundException if the id is unknown to the
        // view's resources.
        String resourceName = view.getResources().getResourceName(missingId);
        int[] encoded = {};
        int length = 31 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] result = new Object[1];
        decodeMessage(encoded, length, result);
        // Appends the failing child's resource name to the decoded prefix, so the exception
        // identifies the child that was absent.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Rebuilds a method name from the encoded byte table by running differences.
    private static String decodeString(int count, byte offset, byte seed) {
        // Reading starts one position after offset + 4, because index is incremented before each
        // table access.
        int index = offset + 4;
        // Output length grows by three bytes per count step. For example, count 1 gives 4 bytes.
        int size = count * 3 + 1;
        byte[] bytes = encodedBytes;
        // The first output byte is always seed + 104, truncated to a byte. With count 1, the
        // following three bytes each subtract the next table entry from the running value.
        int current = seed + 104;
        byte[] result = new byte[size];
        int position;
        // With no table, the starting value becomes size - index instead of seed + 104, though the
        // loop still reads the table whenever more than one byte is needed.
        if (bytes == null) {
            position = 0;
            current = -index + size;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) current;
            // Returns as soon as size bytes are written. With count 0, size is 1 and the table is
            // never read.
            if (next == size) {
                // This String constructor uses each byte as the low eight bits of a char, with the
                // given high byte of 0.
                return new String(result, 0);
            }
            byte delta = bytes[index];
            position = next;
            current = -delta + current;
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy the
        // compiler's flow checks.
        throw (T) thrown;
    }
}
