/*
 * Wraps an inflated layout so a screen can reach its child views through typed final fields
 * instead of repeated id lookups. inflate always inflates unattached, optionally adds the result
 * to the parent by hand, and then passes it to bind. bind looks up each child by id in a fixed
 * order and constructs the binding only when every lookup returns a view. On the first missing
 * child, bind builds an exception message by running an int array through decipher, which uses
 * decodeString, MethodCache and rethrow, and then appends that child's resource name. The static
 * counters cursorA, cursorB, slotA and slotB are shared by all instances and advanced as a side
 * effect of most calls.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.ActionButton;
import common.FeistelBlock;
import common.ImageWidget;
import common.LinearWidget;
import support.MethodCache;
import common.RootLayout;
import common.TextWidget;
import common.ViewLookup;

import pl.droidsonroids.gif.GifImageView;

public final class UiidentityVerificationBinding {
    /**
     * Byte source read by decodeString. The field is final, so it is never reassigned.
     */
    private static final byte[] encodedBytes = {};
    private static final int seedValue;
    /**
     * slotA and slotB are advanced inside decipher, and cursorA and cursorB inside getRoot,
     * inflate and bind. Every update takes the result modulo 128, and all four start non-negative,
     * so each counter stays in 0..127.
     */
    private static int slotA;
    private static int slotB;
    private static int cursorA;
    private static int cursorB;
    /**
     * Key material for decipher. Before use, each entry is passed through a method fetched from
     * MethodCache, and the resulting values become the Feistel round keys.
     */
    private static int[] resolvedIds;
    /**
     * Each public view field is assigned once by the constructor. bind constructs an instance only
     * after checking every lookup for null, so none of these fields is ever null.
     */
    public final ImageWidget backgroundImage;
    public final TextWidget cameraPermissionTextView;
    public final CustomTextView capInstruction;
    public final GifImageView captureImage;
    public final CustomTextView checkbox;
    public final LinearWidget footerLinearLayout;
    public final ActionButton nextBtn;
    public final ImageWidget paciLogo;
    public final ActionButton previousBtn;
    public final CustomTextView title;
    public final CustomTextView title1;
    public final ScrollView uiIdentityScroll;
    /**
     * The view that was handed to bind, cast to RootLayout, and returned by getRoot.
     */
    private final RootLayout rootView;

    /**
     * Private, so bind is the only way to obtain an instance. That ensures each argument has
     * already passed its null check.
     */
    private UiidentityVerificationBinding(final RootLayout rootView, final ImageWidget backgroundImage, final TextWidget cameraPermissionTextView, final CustomTextView capInstruction, final GifImageView captureImage, final CustomTextView checkbox, final LinearWidget footerLinearLayout, final ActionButton nextBtn, final ImageWidget paciLogo, final ActionButton previousBtn, final CustomTextView title, final CustomTextView title1, final ScrollView uiIdentityScroll) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.cameraPermissionTextView = cameraPermissionTextView;
        this.capInstruction = capInstruction;
        this.captureImage = captureImage;
        this.checkbox = checkbox;
        this.footerLinearLayout = footerLinearLayout;
        this.nextBtn = nextBtn;
        this.paciLogo = paciLogo;
        this.previousBtn = previousBtn;
        this.title = title;
        this.title1 = title1;
        this.uiIdentityScroll = uiIdentityScroll;
    }

    /**
     * Returns the root layout given to bind, and advances the shared cursors as a side effect.
     */
    public final RootLayout getRoot() {
        final int unused = 2 % 2;
        // Cursor step, for example with cursorB = 1: next = 2, so cursorA = 2. Then after = 23, so
        // cursorB = 23.
        final int next = cursorB + 1;
        final int wrapped = cursorA = next % 128;
        final int parity = next % 2;
        final RootLayout rootView = this.rootView;
        final int after = wrapped + 21;
        cursorB = after % 128;
        if (after % 2 == 0) {
            final int trap = 91 / 0;
        }
        return rootView;
    }

    /**
     * Inflates the layout resource and binds it. The root of the returned binding is the inflated
     * layout, not the parent, whether or not attachToParent is set.
     */
    public static UiidentityVerificationBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final int unused = 2 % 2;
        // Passing false makes inflate return the layout's own root. viewGroup is still used there
        // to generate layout params. Attaching through inflate instead would return the parent,
        // which bind could not cast to RootLayout.
        final View inflate = layoutInflater.inflate(2131558679, viewGroup, false);
        if (attachToParent) {
            final int next = cursorB + 47;
            cursorA = next % 128;
            final int parity = next % 2;
            // Attaches by hand after inflation. If attachToParent is true and viewGroup is null,
            // this call throws a NullPointerException.
            viewGroup.addView(inflate);
            final int after = cursorA + 15;
            cursorB = after % 128;
            final int afterParity = after % 2;
        }
        return bind(inflate);
    }

    /**
     * Looks up each child in a fixed order: background, permission text, instruction, capture
     * image, checkbox, footer, next, logo, previous, title, title1, scroll. Each lookup must
     * succeed before the next is tried. A child of the wrong type makes its cast throw
     * ClassCastException.
     */
    public static UiidentityVerificationBinding bind(final View view) {
        final int unused = 2 % 2;
        final int entry = cursorB + 13;
        cursorA = entry % 128;
        final int entryParity = entry % 2;
        // Id of the first child view that could not be found
        int missingId = 2131362072;
        // missingId always holds the id currently being looked up. When the nesting unwinds, it
        // therefore names the first child that was absent.
        final ImageWidget backgroundImage = (ImageWidget) ViewLookup.findChildViewById(view, 2131362072);
        if (backgroundImage != null) {
            missingId = 2131362113;
            final TextWidget cameraPermissionTextView = (TextWidget) ViewLookup.findChildViewById(view, 2131362113);
            if (cameraPermissionTextView != null) {
                missingId = 2131362121;
                final CustomTextView capInstruction = (CustomTextView) ViewLookup.findChildViewById(view, 2131362121);
                if (capInstruction != null) {
                    missingId = 2131362124;
                    final GifImageView captureImage = (GifImageView) ViewLookup.findChildViewById(view, 2131362124);
                    if (captureImage != null) {
                        missingId = 2131362151;
                        final CustomTextView checkbox = (CustomTextView) ViewLookup.findChildViewById(view, 2131362151);
                        if (checkbox != null) {
                            missingId = 2131362337;
                            final LinearWidget footerLinearLayout = (LinearWidget) ViewLookup.findChildViewById(view, 2131362337);
                            if (footerLinearLayout != null) {
                                final int nextGuard = cursorB + 9;
                                cursorA = nextGuard % 128;
                                if (nextGuard % 2 != 0) {
                                    final ActionButton nextBtn = (ActionButton) ViewLookup.findChildViewById(view, 2131362648);
                                    throw null;
                                }
                                // The next-button lookup runs without setting missingId first,
                                // which would leave missingId on the footer id. The else branch
                                // below sets it to the next-button id instead.
                                final ActionButton nextBtn = (ActionButton) ViewLookup.findChildViewById(view, 2131362648);
                                if (nextBtn != null) {
                                    missingId = 2131362687;
                                    final ImageWidget paciLogo = (ImageWidget) ViewLookup.findChildViewById(view, 2131362687);
                                    if (paciLogo != null) {
                                        final int previousGuard = cursorB + 87;
                                        cursorA = previousGuard % 128;
                                        final int previousParity = previousGuard % 2;
                                        missingId = 2131362737;
                                        final ActionButton previousBtn = (ActionButton) ViewLookup.findChildViewById(view, 2131362737);
                                        if (previousBtn != null) {
                                            final int titleGuard = cursorB + 9;
                                            cursorA = titleGuard % 128;
                                            final int titleParity = titleGuard % 2;
                                            missingId = 2131362973;
                                            final CustomTextView title = (CustomTextView) ViewLookup.findChildViewById(view, 2131362973);
                                            if (title != null) {
                                                final int title1Guard = cursorB + 91;
                                                cursorA = title1Guard % 128;
                                                if (title1Guard % 2 != 0) {
                                                    final CustomTextView title1 = (CustomTextView) ViewLookup.findChildViewById(view, 2131362974);
                                                    ((Object) null).hashCode();
                                                    throw null;
                                                }
                                                // As with the next button, missingId is set only in
                                                // the else branch when title1 is absent.
                                                final CustomTextView title1 = (CustomTextView) ViewLookup.findChildViewById(view, 2131362974);
                                                if (title1 != null) {
                                                    missingId = 2131363066;
                                                    final ScrollView uiIdentityScroll = (ScrollView) ViewLookup.findChildViewById(view, 2131363066);
                                                    if (uiIdentityScroll != null) {
                                                        // Reached only when all twelve lookups succeed. A
                                                        // root view that is not a RootLayout throws
                                                        // ClassCastException here instead of producing a
                                                        // binding.
                                                        final RootLayout rootView = (RootLayout) view;
                                                        return new UiidentityVerificationBinding(rootView, backgroundImage, cameraPermissionTextView, capInstruction, captureImage, checkbox, footerLinearLayout, nextBtn, paciLogo, previousBtn, title, title1, uiIdentityScroll);
                                                    }
                                                } else {
                                                    missingId = 2131362974;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    missingId = 2131362648;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the missing id into its full resource name. An id that is not defined in the
        // app's resources makes getResourceName throw Resources.NotFoundException instead.
        final String resourceName = view.getResources().getResourceName(missingId);
        final int[] encodedMessage = {};
        // The timeout is shifted right by 16, which gives zero for any timeout below 65536, so
        // messageLength is then 31.
        final int messageLength = 31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        final Object[] result = new Object[1];
        decipher(encodedMessage, messageLength, result);
        // decipher returns the message prefix in result[0]. The prefix is interned, joined with
        // the resource name, and thrown as the exception text.
        final String concat = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(concat);
    }

    // Builds a short string from encodedBytes; used as a lookup name for MethodCache.load
    private static String decodeString(final short base, final int offset, final byte count) {
        // position starts at 3 - 2*base and is incremented before each read, so the first byte
        // read from source is at index 4 - 2*base.
        int position = 3 - base * 2;
        final byte[] source = UiidentityVerificationBinding.encodedBytes;
        final int span = count * 3;
        int current = 109 - offset;
        // The output holds 1 - 3*count bytes, and the loop stops when written reaches last
        // (-3*count). With count 0, both span and last are 0, so the output holds a single byte.
        final byte[] output = new byte[1 - span];
        final int last = 0 - span;
        int written = -1;
        if (source == null) {
            written = -1;
            current = -position + last;
        }
        while (true) {
            written++;
            // The first byte written is 109 - offset. Each later byte is the previous byte minus
            // the next source byte. With count 0, the method returns after this first write,
            // before source is ever read.
            output[written] = (byte) current;
            position++;
            if (written == last) {
                // This String constructor uses 0 as the high byte of every char, so each output
                // byte becomes one char in the range 0..255.
                return new String(output, 0);
            }
            current = -source[position] + current;
        }
    }

    // Decodes pairs of ints with a 16-round Feistel cipher keyed by resolvedIds and stores the first
    // `length` chars as a String in result[0]
    private static void decipher(final int[] encoded, final int length, final Object[] result) {
        try {
            final int unused = 2 % 2;
            final FeistelBlock block = new FeistelBlock();
            final char[] chars = new char[4];
            final char[] decoded = new char[encoded.length * 2];
            // resolvedIds is unmasked twice. The first result only sets the length of roundKeys;
            // the second supplies its contents.
            int[] key = UiidentityVerificationBinding.resolvedIds;
            Throwable failure;
            keySetup: {
                if (key != null) {
                    final int counter = slotB;
                    final int first = counter + 107;
                    slotA = first % 128;
                    final int firstParity = first % 2;
                    final int keyLength = key.length;
                    final int[] unmasked = new int[keyLength];
                    final int second = counter + 9;
                    slotA = second % 128;
                    final int secondParity = second % 2;
                    for (int index = 0; index < keyLength; index++) {
                        final int entry = key[index];
                        int value;
                        try {
                            final Object[] args = {entry};
                            // Looks up the cached method by its int key first and loads it only on
                            // a miss. Both unmasking passes use the same cache key, so the second
                            // pass normally reuses the method loaded by the first.
                            Object method = MethodCache.get(-450467155);
                            if (method == null) {
                                final int offset = 396 - TextUtils.indexOf("", "", 0);
                                final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // elapsedRealtimeNanos is positive once the device is running, so
                                // size is 18. The second pass computes the same 18 through
                                // combineMeasuredStates(0, 0) + 18.
                                final int size = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17;
                                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                final char marker = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                final byte start = (byte) 0;
                                final byte end = (byte) (start + 5);
                                method = MethodCache.load(offset, size, marker, -2110431585, false, decodeString(start, end, (byte) (end - 5)), new Class[]{int.class});
                            }
                            // The method is invoked statically with the key entry, and its result
                            // is unboxed as an Integer. Any failure during lookup or invocation is
                            // captured and leaves keySetup, so no partial key is used.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keySetup;
                        }
                        unmasked[index] = value;
                    }
                    key = unmasked;
                }
                final int keyLength = key.length;
                final int[] roundKeys = new int[keyLength];
                int[] keySource = UiidentityVerificationBinding.resolvedIds;
                if (keySource != null) {
                    final int sourceLength = keySource.length;
                    final int[] unmasked = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        final int entry = keySource[index];
                        int value;
                        try {
                            final Object[] args = {entry};
                            Object method = MethodCache.get(-450467155);
                            if (method == null) {
                                final int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 396;
                                final int size = View.combineMeasuredStates(0, 0) + 18;
                                final char marker = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                final byte start = (byte) 0;
                                final byte end = (byte) (start + 5);
                                method = MethodCache.load(offset, size, marker, -2110431585, false, decodeString(start, end, (byte) (end - 5)), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keySetup;
                        }
                        unmasked[index] = value;
                    }
                    keySource = unmasked;
                }
                // Copies keyLength entries. Each block later reads roundKeys[16] and
                // roundKeys[17], so the key needs at least 18 entries, or decoding throws
                // ArrayIndexOutOfBoundsException.
                System.arraycopy(keySource, 0, roundKeys, 0, keyLength);
                block.index = 0;
                // The loop never changes block.index itself, so how far each pass advances depends
                // on the call that receives block after every block. Output slots are 2*index ..
                // 2*index+3, so a step of 2 keeps blocks from overlapping: index 0 fills
                // decoded[0..3], and index 2 fills decoded[4..7].
                blocks: while (true) {
                    if (block.index < encoded.length) {
                        final int blockStep = slotB + 79;
                        slotA = blockStep % 128;
                        final int blockParity = blockStep % 2;
                        // Splitting each int into two unsigned 16-bit chars and recombining them
                        // gives back the original int. As a result, left equals encoded[index] and
                        // right equals encoded[index + 1]. An odd-length encoded array makes the
                        // read of index + 1 overflow on the last block.
                        chars[0] = (char) (encoded[block.index] >> 16);
                        chars[1] = (char) encoded[block.index];
                        chars[2] = (char) (encoded[block.index + 1] >> 16);
                        chars[3] = (char) encoded[block.index + 1];
                        block.left = (chars[0] << 16) + chars[1];
                        block.right = (chars[2] << 16) + chars[3];
                        FeistelBlock.prepareSubkeys(roundKeys);
                        final int roundsStep = slotA + 77;
                        slotB = roundsStep % 128;
                        final int roundsParity = roundsStep % 2;
                        // Each round XORs a round key into left and mixes it with roundFunction. A
                        // cached method then combines the mixed value with block to produce the
                        // new right half, while the old right half becomes left.
                        for (int round = 0; round < 16; round++) {
                            final int roundStep = slotA + 93;
                            slotB = roundStep % 128;
                            final int roundParity = roundStep % 2;
                            block.left ^= roundKeys[round];
                            final int mixed = FeistelBlock.roundFunction(block.left);
                            int value;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object method = MethodCache.get(1944039880);
                                if (method == null) {
                                    final int offset = 1492 - TextUtils.getCapsMode("", 0, 0);
                                    final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    final int size = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10;
                                    final float complexToFloat = TypedValue.complexToFloat(0);
                                    final char marker = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    final byte start = (byte) 0;
                                    final byte end = (byte) start;
                                    method = MethodCache.load(offset, size, marker, 348947962, false, decodeString(start, end, (byte) end), new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            block.left = block.right;
                            block.right = value;
                        }
                        // Reverses the final swap made by the last round, then XORs the two
                        // remaining round keys into the halves.
                        final int swap = block.left;
                        block.left = block.right;
                        block.right = swap;
                        block.right ^= roundKeys[16];
                        block.left ^= roundKeys[17];
                        final int outLeft = block.left;
                        final int outRight = block.right;
                        // Unsigned shifts split each half back into two chars, which are written
                        // to four consecutive slots of decoded.
                        chars[0] = (char) (block.left >>> 16);
                        chars[1] = (char) block.left;
                        chars[2] = (char) (block.right >>> 16);
                        chars[3] = (char) block.right;
                        FeistelBlock.prepareSubkeys(roundKeys);
                        decoded[block.index * 2] = chars[0];
                        decoded[block.index * 2 + 1] = chars[1];
                        decoded[block.index * 2 + 2] = chars[2];
                        decoded[block.index * 2 + 3] = chars[3];
                        try {
                            final Object[] args = {block, block};
                            Object method = MethodCache.get(-1533633168);
                            if (method == null) {
                                final float origin = PointF.length(0.0F, 0.0F);
                                final int offset = (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 1227;
                                final int size = (KeyEvent.getMaxKeyCode() >> 16) + 71;
                                final char marker = (char) Color.argb(0, 0, 0, 0);
                                final byte start = (byte) 0;
                                final byte end = (byte) (start + 2);
                                method = MethodCache.load(offset, size, marker, -1014650558, false, decodeString(start, end, (byte) (end - 2)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars become the result. A length larger than 2 *
                    // encoded.length throws StringIndexOutOfBoundsException.
                    result[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Method.invoke wraps any exception thrown by the target in InvocationTargetException.
            // Unwrapping it surfaces the target's own exception, and failures that have no cause
            // are rethrown as they are.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The outer catch also covers failures outside the labeled blocks, such as a null or
            // short key. It passes every Throwable on unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check takes place and even checked exceptions
        // pass through undeclared. The RuntimeException return type lets callers write throw
        // rethrow(x) so the compiler sees that the path ends.
        throw (T) thrown;
    }

    static {
        seedValue = 74;
        // The counters start at 0 and 1, inside the 0..127 range that every later update
        // preserves.
        slotA = 0;
        slotB = 1;
        cursorA = 0;
        cursorB = 1;
        resolvedIds = new int[]{};
    }
}
