/*
 * Collects the child views of one inflated layout into public final fields so that callers reach
 * them without repeated lookups. inflate creates the view tree from a layout resource and can
 * attach it to a parent, then passes its root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot, inflate and bind step the shared
 * counters, and decodeString and decodeName supply the text for that exception by calling methods
 * obtained through MethodCache.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.NFaceVerificationClientView;

import biometry.ActionButton;
import biometry.CipherState;
import biometry.LabelView;
import biometry.LinearContainer;
import support.MethodCache;
import biometry.RootLayout;
import biometry.ViewFinder;

public final class ForgetVerificationImageBinding {
    /**
     * Byte table read by decodeName as running-sum deltas; every call in this class passes a count
     * of 0, so no entry is ever read.
     */
    private static final byte[] ENCODED_NAMES = {};
    /**
     * Only used in decodeString, where NAME_SEED & 7 gives 3 (123 is binary 1111011), so the seed
     * byte is 3, the count is 3 - 3 = 0 and the offset is -1.
     */
    private static final int NAME_SEED = 123;
    // Counters that drive the opaque branches in this class.
    private static int decodeCounter = 0;
    /**
     * Each update adds a constant and keeps the result modulo 128, so these stay in 0..127; only
     * their parity is tested, to choose between branches in decodeString.
     */
    private static int decodeToggle = 1;
    /**
     * Same scheme as the decode counters, shared by getRoot, inflate and bind; for example
     * bindingToggle 0 in inflate gives 0 + 109 = 109, so bindingCounter becomes 109 and its parity
     * is odd.
     */
    private static int bindingCounter = 0;
    private static int bindingToggle = 1;
    /**
     * decodeString reads working-key indexes 0 through 17, so a decode needs at least 18 entries
     * here; each entry goes through a reflective method before use, and this array itself is never
     * written.
     */
    private static int[] cipherKeys = new int[]{};
    /**
     * The public view fields are filled only by the private constructor, which bind calls after
     * every lookup has returned non-null, so none of them is null on a built instance.
     */
    public final LabelView capInstruction;
    public final NFaceVerificationClientView captureImage;
    public final LinearContainer instructionLinearLayout;
    public final LabelView livenessErrorDesc;
    public final ActionButton nextBtn;
    public final ActionButton previousBtn;
    /**
     * The view handed to bind, cast to RootLayout; it is reachable only through getRoot.
     */
    private final RootLayout rootView;
    public final LabelView title;
    public final LabelView title1;
    public final LabelView veryImageDesc;

    /**
     * Only stores references; being private, instances come only from bind, which guarantees that
     * each argument has been found.
     */
    private ForgetVerificationImageBinding(RootLayout rootView2, LabelView capInstruction2, NFaceVerificationClientView captureImage2, LinearContainer instructionLinearLayout2, LabelView livenessErrorDesc2, ActionButton nextBtn2, ActionButton previousBtn2, LabelView title2, LabelView title12, LabelView veryImageDesc2) {
        this.rootView = rootView2;
        this.capInstruction = capInstruction2;
        this.captureImage = captureImage2;
        this.instructionLinearLayout = instructionLinearLayout2;
        this.livenessErrorDesc = livenessErrorDesc2;
        this.nextBtn = nextBtn2;
        this.previousBtn = previousBtn2;
        this.title = title2;
        this.title1 = title12;
        this.veryImageDesc = veryImageDesc2;
    }

    /**
     * Returns the stored root; on the way it reads bindingCounter and rewrites bindingToggle twice
     * (plus 107, then plus 109, each modulo 128), which changes shared state for later calls.
     */
    public final RootLayout getRoot() {
        int i = 2 % 2;
        int i1 = bindingCounter;
        int i2 = i1 + 107;
        bindingToggle = i2 % 128;
        int i3 = i2 % 2;
        RootLayout root = this.rootView;
        int i4 = i1 + 109;
        bindingToggle = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    /**
     * Inflates the layout, optionally attaches it to viewGroup, and binds its children; when z is
     * true, viewGroup must be non-null because addView is called on it.
     */
    public static ForgetVerificationImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i1 = bindingToggle + 109;
        bindingCounter = i1 % 128;
        int i2 = i1 % 2;
        // Inflating with attachToParent false makes LayoutInflater return the layout's own root
        // rather than the parent, which is the view bind expects to cast to RootLayout.
        View inflate = layoutInflater.inflate(2131558520, viewGroup, false);
        // Attaching is done by hand after inflation, so bind always receives the inflated root
        // whether or not it was added to the parent.
        if (z) {
            int i3 = bindingCounter + 105;
            bindingToggle = i3 % 128;
            if (i3 % 2 == 0) {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
                throw null;
            }
            viewGroup.addView(inflate);
        }
        // bind throws NullPointerException if any expected child is absent, so inflate can fail
        // after the view has already been added to viewGroup.
        return bind(inflate);
    }

    // Decodes an encrypted string with a 16-round Feistel cipher keyed by cipherKeys; the result goes to out[0].
    private static void decodeString(int[] encoded, int length, Object[] out) {
        try {
            int i1 = 2 % 2;
            // state carries the block index and the two 32-bit halves; cs holds the four 16-bit
            // chars of one block, and cs1 gets two chars per encoded int.
            CipherState state = new CipherState();
            char[] cs = new char[4];
            char[] cs1 = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            Throwable e;
            l1: {
                // First pass over cipherKeys: each key is passed through the method cached under
                // -450467155, and the result array is later used only for its length.
                if (keys != null) {
                    int i2 = decodeCounter + 27;
                    decodeToggle = i2 % 128;
                    int i3 = i2 % 2;
                    int keyCount = keys.length;
                    int[] is1 = new int[keyCount];
                    int i4 = 0;
                    while (i4 < keyCount) {
                        int i5 = decodeCounter + 91;
                        decodeToggle = i5 % 128;
                        if (i5 % 2 == 0) {
                            int i6 = keys[i4];
                            int intValue;
                            try {
                                Object[] os1 = {i6};
                                // The Method is looked up by numeric key and is built with
                                // MethodCache.resolve only on a miss; the arithmetic in each
                                // branch yields 396 and 18 (for example
                                // ImageFormat.getBitsPerPixel(0) is -1 and TextUtils.indexOf on an
                                // empty string is -1), and decodeName with count 0 yields a
                                // one-byte name.
                                Object o1 = MethodCache.get(-450467155);
                                if (o1 == null) {
                                    int i7 = ExpandableListView.getPackedPositionChild(0L) + 397;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i8 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 17;
                                    char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = MethodCache.resolve(i7, i8, c, -2110431585, false, decodeName(b, b1, (byte) (b1 - 1)),
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                // Method.invoke wraps failures in InvocationTargetException, so
                                // the underlying cause is rethrown when present.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            is1[i4] = intValue;
                            i4 >>= 1;
                            continue;
                        }
                        int i6 = keys[i4];
                        int intValue;
                        try {
                            Object[] os1 = {i6};
                            Object o1 = MethodCache.get(-450467155);
                            if (o1 == null) {
                                int i7 = ImageFormat.getBitsPerPixel(0) + 397;
                                int i8 = TextUtils.indexOf("", '0') + 19;
                                char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                o1 = MethodCache.resolve(i7, i8, c, -2110431585, false, decodeName(b, b1, (byte) (b1 - 1)),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        is1[i4] = intValue;
                        i4++;
                    }
                    keys = is1;
                }
                // is1 is the working key schedule; it is filled from a freshly transformed copy of
                // cipherKeys, so the later swapKeys calls never change the shared array.
                int keyCount = keys.length;
                int[] is1 = new int[keyCount];
                int[] keys1 = cipherKeys;
                if (keys1 != null) {
                    int i2 = decodeToggle + 61;
                    decodeCounter = i2 % 128;
                    int[] is2;
                    int i3;
                    int length1;
                    if (i2 % 2 != 0) {
                        length1 = keys1.length;
                        is2 = new int[length1];
                        i3 = 1;
                    } else {
                        length1 = keys1.length;
                        is2 = new int[length1];
                        i3 = 0;
                    }
                    while (i3 < length1) {
                        int i4 = decodeToggle + 89;
                        decodeCounter = i4 % 128;
                        if (i4 % 2 != 0) {
                            int i5 = keys1[i3];
                            int intValue;
                            try {
                                Object[] os1 = {i5};
                                Object o1 = MethodCache.get(-450467155);
                                if (o1 == null) {
                                    int i6 = ImageFormat.getBitsPerPixel(0) + 397;
                                    // TextUtils.getOffsetAfter on an empty string at offset 0
                                    // returns 0, giving 18, and the packed position for group 0 is
                                    // 0, giving char 0, so this branch resolves with the same
                                    // numbers as the others.
                                    int i7 = TextUtils.getOffsetAfter("", 0) + 18;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char c = (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = MethodCache.resolve(i6, i7, c, -2110431585, false, decodeName(b, b1, (byte) (b1 - 1)),
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            is2[i3] = intValue;
                            i3 <<= 1;
                        } else {
                            int i5 = keys1[i3];
                            int intValue;
                            try {
                                Object[] os1 = {i5};
                                Object o1 = MethodCache.get(-450467155);
                                if (o1 == null) {
                                    int i6 = TextUtils.indexOf("", '0', 0, 0) + 397;
                                    int i7 = 18 - ExpandableListView.getPackedPositionGroup(0L);
                                    char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = MethodCache.resolve(i6, i7, c, -2110431585, false, decodeName(b, b1, (byte) (b1 - 1)),
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            is2[i3] = intValue;
                            i3++;
                        }
                    }
                    keys1 = is2;
                }
                // Copies keyCount entries, where keyCount equals the length of cipherKeys, so the
                // two passes must produce arrays of equal length.
                System.arraycopy(keys1, 0, is1, 0, keyCount);
                state.index = 0;
                l3: while (true) {
                    // Each block consumes encoded[index] and encoded[index + 1], so encoded needs
                    // an even number of ints; the loop ends only when the index reaches
                    // encoded.length or a reflective call throws.
                    if (state.index < encoded.length) {
                        cs[0] = (char) (encoded[state.index] >> 16);
                        cs[1] = (char) encoded[state.index];
                        cs[2] = (char) (encoded[state.index + 1] >> 16);
                        cs[3] = (char) encoded[state.index + 1];
                        // Rebuilds each 32-bit half from a high and a low 16-bit char, e.g. chars
                        // 0x0001 and 0x0002 give 0x00010002.
                        state.left = (cs[0] << 16) + cs[1];
                        state.right = (cs[2] << 16) + cs[3];
                        // Paired with the call after the block, so every block is processed
                        // between the same two swapKeys calls on the working schedule.
                        CipherState.swapKeys(is1);
                        for (int i2 = 0; i2 < 16; i2++) {
                            // Each of the 16 rounds XORs the left half with round key i2, feeds it
                            // to roundFunction, then has the method cached under 1944039880
                            // combine that output with state to form the new right half.
                            state.left ^= is1[i2];
                            int read = CipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = state;
                                os1[2] = state;
                                os1[1] = read;
                                os1[0] = state;
                                Object o1 = MethodCache.get(1944039880);
                                if (o1 == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    // SystemClock.currentThreadTimeMillis is never below -1, so
                                    // this is 1493 - 1 = 1492; combineMeasuredStates(0, 0) is 0,
                                    // giving 11.
                                    int i3 = 1493 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    int i4 = 11 - View.combineMeasuredStates(0, 0);
                                    char c = (char) ExpandableListView.getPackedPositionType(0L);
                                    byte b = (byte) 5;
                                    byte b1 = (byte) (b - 5);
                                    o1 = MethodCache.resolve(i3, i4, c, 348947962, false, decodeName(b, b1, (byte) (b1 - 1)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Undoes the final round's half swap, then XORs in schedule entries 16 and
                        // 17 to finish the block.
                        int i2 = state.left;
                        state.left = state.right;
                        state.right = i2;
                        state.right ^= is1[16];
                        state.left ^= is1[17];
                        int i3 = state.left;
                        int i4 = state.right;
                        cs[0] = (char) (state.left >>> 16);
                        cs[1] = (char) state.left;
                        cs[2] = (char) (state.right >>> 16);
                        cs[3] = (char) state.right;
                        CipherState.swapKeys(is1);
                        // Block output goes to cs1 starting at state.index * 2, matching the two
                        // chars produced per encoded int.
                        cs1[state.index * 2] = cs[0];
                        cs1[state.index * 2 + 1] = cs[1];
                        cs1[state.index * 2 + 2] = cs[2];
                        cs1[state.index * 2 + 3] = cs[3];
                        try {
                            Object[] os1 = {state, state};
                            // This method does not change state.index itself, so the call cached
                            // under -1533633168, which receives state, is what moves it on; 1227
                            // and 71 come from subtracting zero-valued platform expressions.
                            Object o1 = MethodCache.get(-1533633168);
                            if (o1 == null) {
                                int i5 = 1227 - (ViewConfiguration.getScrollBarSize() >> 8);
                                int i6 = 71 - View.combineMeasuredStates(0, 0);
                                char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte b = (byte) (NAME_SEED & 7);
                                byte b1 = (byte) (b - 3);
                                o1 = MethodCache.resolve(i5, i6, c, -1014650558, false, decodeName(b, b1, (byte) (b1 - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Trims the output to the requested char count; bind asks for Color.blue(0) +
                    // 31 = 31 chars.
                    out[0] = new String(cs1, 0, length);
                    return;
                }
            }
            // Any failing reflective call lands here; its wrapped cause is rethrown if there is
            // one, otherwise the throwable itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape although decodeString declares none.
            throw sneakyThrow(undeclared);
        }
    }

    public static ForgetVerificationImageBinding bind(View view) {
        int i = 2 % 2;
        // missingId is set before each lookup, so when one fails it still holds the id of the
        // first view that was not found.
        int missingId = 2131362121;
        LabelView capInstruction = (LabelView) ViewFinder.findChildViewById(view, 2131362121);
        if (capInstruction != null) {
            int i2 = bindingCounter + 109;
            bindingToggle = i2 % 128;
            int i3 = i2 % 2;
            missingId = 2131362124;
            l1: {
                NFaceVerificationClientView captureImage;
                if (i3 == 0) {
                    captureImage = (NFaceVerificationClientView) ViewFinder.findChildViewById(view, 2131362124);
                    int i4 = 20 / 0;
                    if (captureImage == null) {
                        break l1;
                    }
                } else {
                    captureImage = (NFaceVerificationClientView) ViewFinder.findChildViewById(view, 2131362124);
                    if (captureImage == null) {
                        break l1;
                    }
                }
                missingId = 2131362449;
                LinearContainer instructionLinearLayout = (LinearContainer) ViewFinder.findChildViewById(view, 2131362449);
                if (instructionLinearLayout != null) {
                    int i4 = bindingCounter + 61;
                    bindingToggle = i4 % 128;
                    int i5 = i4 % 2;
                    missingId = 2131362488;
                    if (i5 == 0) {
                        LabelView livenessErrorDesc = (LabelView) ViewFinder.findChildViewById(view, 2131362488);
                        throw null;
                    }
                    LabelView livenessErrorDesc = (LabelView) ViewFinder.findChildViewById(view, 2131362488);
                    if (livenessErrorDesc != null) {
                        missingId = 2131362648;
                        ActionButton nextBtn = (ActionButton) ViewFinder.findChildViewById(view, 2131362648);
                        if (nextBtn != null) {
                            missingId = 2131362737;
                            ActionButton previousBtn = (ActionButton) ViewFinder.findChildViewById(view, 2131362737);
                            if (previousBtn != null) {
                                int i6 = bindingToggle + 53;
                                bindingCounter = i6 % 128;
                                int i7 = i6 % 2;
                                missingId = 2131362973;
                                LabelView title = (LabelView) ViewFinder.findChildViewById(view, 2131362973);
                                if (title != null) {
                                    missingId = 2131362974;
                                    LabelView title1 = (LabelView) ViewFinder.findChildViewById(view, 2131362974);
                                    if (title1 != null) {
                                        missingId = 2131363088;
                                        LabelView veryImageDesc = (LabelView) ViewFinder.findChildViewById(view, 2131363088);
                                        if (veryImageDesc != null) {
                                            // The root itself must be a RootLayout, otherwise this
                                            // cast throws ClassCastException after all children
                                            // were found.
                                            RootLayout root = (RootLayout) view;
                                            return new ForgetVerificationImageBinding(root, capInstruction, captureImage,
                                                    instructionLinearLayout, livenessErrorDesc, nextBtn, previousBtn, title, title1, veryImageDesc);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full resource name
        // of missingId for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        int[] encoded = {};
        int length = Color.blue(0) + 31;
        Object[] objArr = new Object[1];
        decodeString(encoded, length, objArr);
        // The message is the decoded 31-char prefix, interned, followed by the resource name.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a reflection name from ENCODED_NAMES as running byte sums.
    private static String decodeName(byte seed, int count, int offset) {
        // i2 is the table cursor, incremented before each read, so the first delta comes from
        // index offset + 5.
        int i2 = offset + 4;
        int i3 = seed + 104;
        // Output length is count * 3 + 1; with count 0 the loop stores the seed-derived byte and
        // returns at once, never reading ENCODED_NAMES.
        int i4 = count * 3 + 1;
        byte[] bs = ENCODED_NAMES;
        byte[] bs1 = new byte[i4];
        int i5;
        // A null table only shifts the starting byte by offset + 4; the cursor is the same in both
        // branches.
        if (bs == null) {
            i3 += i2;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            i2++;
            bs1[i5] = (byte) i3;
            if (++i5 == i4) {
                // This String constructor uses 0 as the high byte for every char, so each output
                // char equals one stored byte.
                return new String(bs1, 0);
            }
            i3 += bs[i2];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes unchecked; the RuntimeException return
        // type only lets callers write throw sneakyThrow(x), since the method never returns.
        throw (T) thrown;
    }
}
