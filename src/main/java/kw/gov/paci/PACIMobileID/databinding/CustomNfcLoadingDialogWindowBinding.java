/*
 * Binds the views of an NFC loading dialog layout to typed fields. inflate inflates a layout
 * resource by numeric id, adds it to the parent itself when asked, and passes the result to bind.
 * bind looks up five child views by id and builds the binding with the root cast to RootLayout. If
 * any lookup returns null, bind throws a NullPointerException whose message is a prefix from
 * decodeChars plus the missing view's resource name. The static counters opState, opStateAlt,
 * nextIndexA and nextIndexB are shared by every method and rewritten modulo 128 as they run.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import biometry.ActionButton;
import biometry.DecodeCursor;
import biometry.LabelView;
import support.MethodCache;
import biometry.RootLayout;
import biometry.ViewFinder;

import kw.gov.paci.PACIMobileID.R;

import pl.droidsonroids.gif.GifImageView;

public final class CustomNfcLoadingDialogWindowBinding {
    /**
     * Byte table read only by decodeString; when length is 0 that method returns before indexing
     * it at all.
     */
    private static final byte[] DECODE_BYTES = {};
    private static final int DECODE_BASE;
    /**
     * nextIndexA and nextIndexB are written only inside decodeChars, each time as a sum modulo 128
     * of the other one.
     */
    private static int nextIndexA;
    private static int nextIndexB;
    /**
     * opState and opStateAlt are updated in turn by getRoot, inflate and bind, always reduced
     * modulo 128.
     */
    private static int opState;
    private static int opStateAlt;
    /**
     * Passed with each character code as the second int argument of the reflectively resolved
     * transform in decodeChars; it is set in the static block and never written afterwards.
     */
    private static int hashSeed;

    @NonNull
    public final ActionButton disableBtn;

    @NonNull
    public final ActionButton enableBtn;

    @NonNull
    public final LabelView orText;

    /**
     * Kept private and exposed through getRoot; it is the same view object that bind received,
     * cast to RootLayout.
     */
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final GifImageView scanGifImageView;

    @NonNull
    public final LabelView showNfcInstructions;

    /**
     * Private, so instances come only from bind, and only after all five lookups returned non-null
     * views.
     */
    private CustomNfcLoadingDialogWindowBinding(@NonNull RootLayout rootView, @NonNull ActionButton disableBtn, @NonNull ActionButton enableBtn, @NonNull LabelView orText, @NonNull GifImageView scanGifImageView, @NonNull LabelView showNfcInstructions) {
        this.rootView = rootView;
        this.disableBtn = disableBtn;
        this.enableBtn = enableBtn;
        this.orText = orText;
        this.scanGifImageView = scanGifImageView;
        this.showNfcInstructions = showNfcInstructions;
    }

    @NonNull
    public final RootLayout getRoot() {
        int unused = 2 % 2;
        // Reads opStateAlt and derives opState from it before returning the stored root, which is
        // never replaced after construction.
        int state = opStateAlt;
        opState = (state + 13) % 128;
        RootLayout root = this.rootView;
        opState = (state + 121) % 128;
        if ((state + 121) % 2 != 0) {
            int trap = 66 / 0;
        }
        return root;
    }

    @NonNull
    public static CustomNfcLoadingDialogWindowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        int unused = 2 % 2;
        int state = opState;
        opStateAlt = (state + 51) % 128;
        // Always inflated with attachToParent false; attaching, if requested, happens below
        // through addView instead.
        View inflated = layoutInflater.inflate(2131558492, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            int next = opStateAlt + 19;
            opState = next % 128;
            if (next % 2 != 0) {
                viewGroup.addView(inflated);
                int trap = 82 / 0;
            } else {
                viewGroup.addView(inflated);
            }
        }
        // The binding always comes from bind, so inflate fails in the same way when a child view
        // is absent.
        CustomNfcLoadingDialogWindowBinding binding = bind(inflated);
        int next = opStateAlt + 115;
        opState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    @NonNull
    public static CustomNfcLoadingDialogWindowBinding bind(@NonNull View view) {
        int unused = 2 % 2;
        opStateAlt = (opState + 93) % 128;
        // Set before the first lookup so that a null disableBtn reports its own id; each later
        // step overwrites it before its lookup.
        int missingId = R.id.disableBtn;
        // Lookups are nested, so the first null stops the chain and missingId still holds that
        // view's id; for example, if only enableBtn is absent the exception ends with enableBtn's
        // resource name.
        ActionButton disableButton = (ActionButton) ViewFinder.findChildViewById(view, R.id.disableBtn);
        if (disableButton != null) {
            opState = (opStateAlt + 47) % 128;
            missingId = R.id.enableBtn;
            ActionButton enableButton = (ActionButton) ViewFinder.findChildViewById(view, R.id.enableBtn);
            if (enableButton != null) {
                int next = opStateAlt + 87;
                opState = next % 128;
                missingId = R.id.orText;
                if (next % 2 != 0) {
                    LabelView skippedLabel = (LabelView) ViewFinder.findChildViewById(view, R.id.orText);
                    throw null;
                }
                LabelView orLabel = (LabelView) ViewFinder.findChildViewById(view, R.id.orText);
                if (orLabel != null) {
                    missingId = R.id.scanGifImageView;
                    GifImageView gifImageView = (GifImageView) ViewFinder.findChildViewById(view, R.id.scanGifImageView);
                    if (gifImageView != null) {
                        int nextAlt = opState + 117;
                        opStateAlt = nextAlt % 128;
                        missingId = R.id.showNfcInstructions;
                        if (nextAlt % 2 == 0) {
                            LabelView skippedInstructions = (LabelView) ViewFinder.findChildViewById(view, R.id.showNfcInstructions);
                            throw null;
                        }
                        LabelView instructionsLabel = (LabelView) ViewFinder.findChildViewById(view, R.id.showNfcInstructions);
                        if (instructionsLabel != null) {
                            // The cast requires the inflated root to be a RootLayout; any other
                            // root type gives a ClassCastException here.
                            CustomNfcLoadingDialogWindowBinding binding = new CustomNfcLoadingDialogWindowBinding((RootLayout) view, disableButton, enableButton, orLabel, gifImageView, instructionsLabel);
                            int last = opStateAlt + 41;
                            opState = last % 128;
                            if (last % 2 != 0) {
                                int trap = 18 / 0;
                            }
                            return binding;
                        }
                    }
                }
            }
        }
        // getResourceName gives the qualified "package:type/entry" name of the id, which is
        // appended to the message.
        String resourceName = view.getResources().getResourceName(missingId);
        Object[] decoded = new Object[1];
        decodeChars(TextUtils.lastIndexOf("", '0', 0, 0) + 32, true, 205 - TextUtils.indexOf("", ""), 6 - ((int) CdmaCellLocation.convertQuartSecToDecDegrees(0)), new char[0], decoded);
        // Interned, so equal messages from repeated failures share one String instance.
        String message = ((String) decoded[0]).intern();
        // Message is the decoded prefix followed directly by the resource name, with no separator
        // added.
        throw new NullPointerException(message.concat(resourceName));
    }

    // Decodes the given chars into destination[0]; the per-char transform and the cursor
    // advance are done by reflectively resolved methods.
    private static void decodeChars(int size, boolean reverse, int idx, int shift, char[] source, @NonNull Object[] destination) {
        // The whole body sits in a catch-all that routes any Throwable, checked or not, through
        // rethrow, so the method needs no throws clause.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // size fixes the output length; source is indexed by cursor.index up to size - 1, so
            // it must hold at least size chars or the array access fails.
            char[] cs = new char[size];
            cursor.index = 0;
            int start = nextIndexB + 95;
            nextIndexA = start % 128;
            Throwable failure;
            decoding:
            while (true) {
                // Once every char is transformed, the buffer is optionally rotated and then
                // optionally reversed before the String is built.
                if (cursor.index >= size) {
                    // Left rotation by shift: with size 5 and shift 2, "abcde" becomes "cdeab";
                    // shift above size makes arraycopy throw.
                    if (shift > 0) {
                        cursor.shift = shift;
                        char[] shifted = new char[size];
                        System.arraycopy(cs, 0, shifted, 0, size);
                        System.arraycopy(shifted, 0, cs, size - cursor.shift, cursor.shift);
                        System.arraycopy(shifted, cursor.shift, cs, 0, size - cursor.shift);
                    }
                    if (reverse) {
                        int reverseStart = nextIndexB + 119;
                        nextIndexA = reverseStart % 128;
                        char[] reversed = new char[size];
                        cursor.index = 0;
                        // The loop never changes cursor.index itself; only the invoked advance
                        // method does, so whether the loop ends depends on it.
                        while (cursor.index < size) {
                            int step = nextIndexB + 81;
                            nextIndexA = step % 128;
                            if (step % 2 != 0) {
                                reversed[cursor.index] = cs[(size >>> cursor.index) % 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object advance = MethodCache.get(-45872333);
                                    if (advance == null) {
                                        int first = 431 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        int second = ExpandableListView.getPackedPositionType(0L) + 9;
                                        char key = (char) (34431 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        advance = MethodCache.resolve(first, second, key, -1705558271, false, decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Records the failure and leaves the outer loop; it is
                                    // unwrapped after the loop.
                                    failure = thrown;
                                    break decoding;
                                }
                            } else {
                                // Mirror copy: with size 3, index 0 takes cs[2], so "abc" becomes
                                // "cba".
                                reversed[cursor.index] = cs[(size - cursor.index) - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object advance = MethodCache.get(-45872333);
                                    if (advance == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int first = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 430;
                                        int second = 8 - ImageFormat.getBitsPerPixel(0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        char key = (char) (34432 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        advance = MethodCache.resolve(first, second, key, -1705558271, false, decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                            }
                        }
                        cs = reversed;
                    }
                    destination[0] = new String(cs);
                    return;
                }
                int step = nextIndexA + 117;
                nextIndexB = step % 128;
                cursor.value = source[cursor.index];
                // Each source char is first offset by idx; for example, idx 205 and value 3 give
                // 208 before the transform runs.
                cs[cursor.index] = (char) (idx + cursor.value);
                int position = cursor.index;
                char current = cs[position];
                int seed = hashSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // The cache is checked first, and the method is resolved only when get returns
                    // null.
                    Object transform = MethodCache.get(1854787122);
                    if (transform == null) {
                        transform = MethodCache.resolve(81 - TextUtils.lastIndexOf("", '0', 0), Color.rgb(0, 0, 0) + 16777238, (char) (33533 - View.MeasureSpec.makeMeasureSpec(0, 0)), 161413632, false, "", new Class[]{int.class, int.class});
                    }
                    // The resolved method takes the char code and hashSeed; its boxed Character
                    // result is unboxed into the buffer.
                    charValue = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                cs[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object advance = MethodCache.get(-45872333);
                    if (advance == null) {
                        int first = View.resolveSizeAndState(0, 0, 0) + 431;
                        int second = 9 - Color.green(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34430);
                        advance = MethodCache.resolve(first, second, key, -1705558271, false, decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    // Goes on to the next char only after the advance call succeeds; any failure
                    // falls through to the break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective invoke wraps a callee's exception in InvocationTargetException, so the
            // cause is thrown when present to surface the callee's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds length*4+1 bytes: the first is offset*3+66, and each next byte adds the table entry
     * at the following position, reading from index 4 - start*2 on; with offset 1, start 0 and
     * length 1 it writes 69 and then adds table[4] through table[7].
     */
    private static String decodeString(short offset, short start, short length) {
        byte[] table = DECODE_BYTES;
        int value = offset * 3 + 66;
        int last = length * 4;
        int position = 3 - (start * 2);
        byte[] out = new byte[last + 1];
        int outIndex = -1;
        // With no table, the starting value becomes last + position instead.
        if (table == null) {
            value = last + position;
        }
        while (true) {
            int nextOut = outIndex + 1;
            int nextPosition = position + 1;
            out[nextOut] = (byte) value;
            if (nextOut != last) {
                value += table[nextPosition];
                outIndex = nextOut;
                position = nextPosition;
            } else {
                // The hibyte constructor with 0 maps each byte to one char, its value masked to
                // 0..255.
                return new String(out, 0);
            }
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable propagates unchanged; callers
        // write throw rethrow(...) so the compiler treats the call site as never completing.
        throw (T) thrown;
    }

    static {
        DECODE_BASE = 66;
        // Starting values for the shared counters, which inflate, bind, getRoot and decodeChars
        // overwrite as they run.
        nextIndexA = 0;
        nextIndexB = 1;
        opState = 0;
        opStateAlt = 1;
        hashSeed = -1930062798;
    }
}
