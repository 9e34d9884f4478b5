/*
 * Holds typed references to the child views of the custom_civil_data_dialog layout and builds them
 * from a view tree. Both inflate overloads inflate the layout, and the three-argument one can add
 * it to a parent, before handing it to bind. bind looks up each required child by id and passes
 * them all to the private constructor. If a child is missing, bind asks decodeChars for a message
 * prefix and throws NullPointerException naming that child's resource. decodeChars runs char pairs
 * through rounds of a reflectively loaded method whose name comes from buildName, and the static
 * counters, updated as these methods run, choose between branches.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import internal.ActionButton;
import internal.CharCursor;
import internal.DynamicMethods;
import internal.ViewLookup;

/**
 * Instances are created only by bind, which throws before construction if any lookup returns null,
 * so each public view field refers to a view found under the root.
 */
public final class CustomCivilDataDialogBinding {
    // Byte table and seed used to build reflective method names.
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    // Counters driving the opaque branches of the string decoder.
    private static int decodeFlowState;
    private static int decodeFlowMirror;
    // Counters driving the opaque branches of the binding methods.
    private static int flowState;
    private static int flowMirror;
    // Keys of the string decoder.
    private static char lowerMixKey;
    private static char lowerShiftKey;
    private static char upperMixKey;
    private static char upperShiftKey;
    public final CustomTextView addressNameDescTxt;
    public final CustomTextView addressNameTitleTxt;
    public final ActionButton btnContinue;
    public final CustomTextView businessNameTitleTxt;
    public final ImageView closeBtnImg;
    public final CustomTextView governerateNameDescTxt;
    public final CustomTextView governerateNameTitleTxt;
    public final CustomTextView personalNameDescTxt;
    public final CustomTextView personalNameTitleTxt;
    /**
     * The view passed to bind, cast to LinearLayout there; it is exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final CustomTextView txtTitle;

    static {
        NAME_SEED = 201;
        decodeFlowState = 0;
        decodeFlowMirror = 1;
        flowState = 0;
        flowMirror = 1;
        // The four keys are fixed here and read only by decodeChars: the upper pair when the high
        // char of a pair is updated, the lower pair when the low char is updated.
        lowerMixKey = '\u7e20';
        lowerShiftKey = '\uc5c9';
        upperMixKey = '\u8034';
        upperShiftKey = '\u7314';
    }

    /**
     * Stores the references in argument order without checks; the order must match the call in
     * bind, since most arguments share the type CustomTextView and a swap would still compile.
     */
    private CustomCivilDataDialogBinding(LinearLayout linearLayout, CustomTextView customTextView, CustomTextView customTextView2, ActionButton actionButton, CustomTextView customTextView3, ImageView imageView, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, CustomTextView customTextView7, CustomTextView customTextView8) {
        this.rootView = linearLayout;
        this.addressNameDescTxt = customTextView;
        this.addressNameTitleTxt = customTextView2;
        this.btnContinue = actionButton;
        this.businessNameTitleTxt = customTextView3;
        this.closeBtnImg = imageView;
        this.governerateNameDescTxt = customTextView4;
        this.governerateNameTitleTxt = customTextView5;
        this.personalNameDescTxt = customTextView6;
        this.personalNameTitleTxt = customTextView7;
        this.txtTitle = customTextView8;
    }

    // Decodes an obfuscated string held as pairs of chars.
    private static void decodeChars(char[] cArr, int length, Object[] objArr) {
        // Works on two chars at a time. Each pair goes through 16 rounds, and in each round the
        // high char is recomputed from the low one, then the low char from the new high one. A
        // running sum drops by a fixed step every round, and the finished pair is written to
        // decoded at the same two positions.
        try {
            int zero = 2 % 2;
            CharCursor cursor = new CharCursor();
            // decoded is as long as the input, and the result keeps only its first length chars,
            // so length must not exceed cArr.length.
            char[] decoded = new char[cArr.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Nothing else in this method changes cursor.position, so the loop relies on the
            // method invoked after each pair, which receives the cursor, to move it forward.
            while (cursor.position < cArr.length) {
                // Both counters stay in 0..127 because of the modulo. Starting from
                // decodeFlowState 0, next is 19, which is odd, so the else branch reads a normal
                // pair.
                int next = decodeFlowState + 19;
                decodeFlowMirror = next % 128;
                int round;
                if (next % 2 == 0) {
                    pair[0] = cArr[cursor.position];
                    pair[0] = cArr[cursor.position / 0];
                    round = 1;
                } else {
                    pair[0] = cArr[cursor.position];
                    // Reads position + 1, so cArr must have an even length.
                    pair[1] = cArr[cursor.position + 1];
                    round = 0;
                }
                // Declared inside the outer loop, so every pair starts its rounds from the same
                // sum.
                int sum = 58224;
                while (true) {
                    Throwable failure;
                    failed: {
                        // round counts from 0 to 15, giving 16 rounds per pair before the pair is
                        // stored.
                        if (round < 16) {
                            int step = decodeFlowMirror + 65;
                            decodeFlowState = step % 128;
                            int parity = step % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Since + binds tighter than ^, this is (low + sum) XOR ((low << 4) +
                            // key). The (char) cast keeps only the low 16 bits of the key mixed
                            // with the long constant.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (upperMixKey ^ 0x2981d1103289556eL);
                            int shifted = low >>> 5;
                            char shiftKey = upperShiftKey;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The method is cached in DynamicMethods under an int key. Only
                                // when that lookup returns null is it loaded, with a name from
                                // buildName and a signature of four int parameters.
                                Object method = DynamicMethods.get(-1832832055);
                                if (method == null) {
                                    int offset = View.resolveSizeAndState(0, 0, 0) + 396;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int size = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 19;
                                    char tag = (char) Color.green(0);
                                    byte zeroByte = (byte) 0;
                                    byte seed = (byte) zeroByte;
                                    method = DynamicMethods.load(offset, size, tag, -170784773, false, buildName(zeroByte, seed, (byte) (seed + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Invoked as a static method with the old high char, the mixed
                                // value, the shifted value and the shift key; the boxed Character
                                // result becomes the new high char.
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // Any failure from loading or invoking leaves the labeled block
                                // and skips the remaining rounds, landing at the unwrapping below.
                                failure = th;
                                break failed;
                            }
                            pair[1] = newHigh;
                            char lowValue = pair[0];
                            // Mirrors the high-half step, now using the freshly updated high char
                            // and the lower key pair to produce the new low char.
                            int mixed2 = newHigh + sum ^ (newHigh << 4) + (char) (int) (lowerMixKey ^ 0x2981d1103289556eL);
                            int shifted2 = newHigh >>> 5;
                            char shiftKey2 = lowerShiftKey;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) lowValue;
                                Object method = DynamicMethods.get(-1832832055);
                                if (method == null) {
                                    int offset = 396 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int size = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
                                    char tag = (char) TextUtils.indexOf("", "");
                                    byte zeroByte = (byte) 0;
                                    byte seed = (byte) zeroByte;
                                    method = DynamicMethods.load(offset, size, tag, -170784773, false, buildName(zeroByte, seed, (byte) (seed + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            pair[0] = newLow;
                            // Lowering the sum after both halves means each round uses a different
                            // sum value.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Only reached after all 16 rounds; the pair is written back where it was
                        // read.
                        decoded[cursor.position] = pair[0];
                        decoded[cursor.position + 1] = pair[1];
                        try {
                            // The same cursor is passed as both arguments to the advancing method.
                            Object[] args = {cursor, cursor};
                            Object method = DynamicMethods.get(1303625070);
                            if (method == null) {
                                int offset = 520 - android.os.Process.getGidForName("");
                                int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 21;
                                char tag = (char) (45540 - TextUtils.getOffsetAfter("", 0));
                                byte zeroByte = (byte) 0;
                                byte seed = (byte) zeroByte;
                                method = DynamicMethods.load(offset, size, tag, 715163996, false, buildName(zeroByte, seed, (byte) seed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop moves on to the next pair.
                            break;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present, letting
                    // callers see the original exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Builds the result from the first length decoded chars and returns it through
            // objArr[0], since the method itself returns nothing.
            objArr[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up the ten children in a fixed order and stops at the first one missing. i always
     * holds the id of the view being looked up, so the message below names that view.
     */
    public static CustomCivilDataDialogBinding bind(View view) {
        int zero = 2 % 2;
        int i = R.id.addressNameDescTxt;
        // ViewLookup.findChildViewById returns null when the child is absent, which sends control
        // to the failure path below.
        CustomTextView customTextView = (CustomTextView) ViewLookup.findChildViewById(view, R.id.addressNameDescTxt);
        if (customTextView != null) {
            i = R.id.addressNameTitleTxt;
            CustomTextView customTextView2 = (CustomTextView) ViewLookup.findChildViewById(view, R.id.addressNameTitleTxt);
            if (customTextView2 != null) {
                i = R.id.btn_continue;
                ActionButton actionButton = (ActionButton) ViewLookup.findChildViewById(view, R.id.btn_continue);
                if (actionButton != null) {
                    i = R.id.businessNameTitleTxt;
                    CustomTextView customTextView3 = (CustomTextView) ViewLookup.findChildViewById(view, R.id.businessNameTitleTxt);
                    if (customTextView3 != null) {
                        i = R.id.closeBtnImg;
                        ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, R.id.closeBtnImg);
                        if (imageView != null) {
                            // Worked trace: with flowMirror at its initial 1, next is 84. The
                            // parity values here are not read.
                            int next = flowMirror + 83;
                            flowState = next % 128;
                            int parity = next % 2;
                            i = R.id.governerateNameDescTxt;
                            CustomTextView customTextView4 = (CustomTextView) ViewLookup.findChildViewById(view, R.id.governerateNameDescTxt);
                            if (customTextView4 != null) {
                                int next2 = flowMirror + 99;
                                flowState = next2 % 128;
                                int parity2 = next2 % 2;
                                i = R.id.governerateNameTitleTxt;
                                CustomTextView customTextView5 = (CustomTextView) ViewLookup.findChildViewById(view, R.id.governerateNameTitleTxt);
                                if (customTextView5 != null) {
                                    // Worked trace: if inflate was called first, flowMirror is 81,
                                    // so next3 is 94, which is even, and the normal lookup at the
                                    // following lines runs.
                                    int next3 = flowMirror + 13;
                                    flowState = next3 % 128;
                                    if (next3 % 2 != 0) {
                                        CustomTextView customTextView6 = (CustomTextView) ViewLookup.findChildViewById(view, R.id.personalNameDescTxt);
                                        throw null;
                                    }
                                    CustomTextView customTextView6 = (CustomTextView) ViewLookup.findChildViewById(view, R.id.personalNameDescTxt);
                                    if (customTextView6 != null) {
                                        i = R.id.personalNameTitleTxt;
                                        CustomTextView customTextView7 = (CustomTextView) ViewLookup.findChildViewById(view, R.id.personalNameTitleTxt);
                                        if (customTextView7 != null) {
                                            i = R.id.txtTitle;
                                            CustomTextView customTextView8 = (CustomTextView) ViewLookup.findChildViewById(view, R.id.txtTitle);
                                            if (customTextView8 != null) {
                                                // The cast fails with ClassCastException if the root
                                                // of the given view is not a LinearLayout.
                                                CustomCivilDataDialogBinding binding = new CustomCivilDataDialogBinding((LinearLayout) view, customTextView, customTextView2, actionButton, customTextView3, imageView, customTextView4, customTextView5, customTextView6, customTextView7, customTextView8);
                                                int next4 = flowMirror + 73;
                                                flowState = next4 % 128;
                                                if (next4 % 2 != 0) {
                                                    int trap = 57 / 0;
                                                }
                                                return binding;
                                            }
                                        }
                                    } else {
                                        // i is only set to the personalNameDescTxt id here, on its
                                        // null path, because that lookup happens before any
                                        // assignment of i.
                                        i = R.id.personalNameDescTxt;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing: report it by its resource name.
        String resourceName = view.getResources().getResourceName(i);
        char[] cArr = {};
        // The length passed to decodeChars depends on the calling thread's id shifted right by 22
        // bits.
        int length = (android.os.Process.myTid() >> 22) + 31;
        Object[] objArr = new Object[1];
        decodeChars(cArr, length, objArr);
        // The decoded prefix is interned, then the missing view's resource name is appended.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a method name for reflective lookup from the name table.
    private static String buildName(short offset, int lengthSeed, int valueSeed) {
        // With lengthSeed 0, as in every call shown, the length is 1. The loop then returns after
        // writing one byte and never reads the table.
        int length = 1 - lengthSeed * 2;
        int value = valueSeed * 53 + 68;
        byte[] table = NAME_TABLE;
        // Callers pass bytes, which widen to the short offset; offset 0 gives a starting index of
        // 4.
        int index = offset * 3 + 4;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = -index + length;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            // Each output byte after the first is the previous value minus the next table byte,
            // truncated to a byte.
            out[pos] = (byte) value;
            if (nextPos == length) {
                // The String(byte[], int hibyte) constructor makes each char from the byte's low 8
                // bits with a zero high byte.
                return new String(out, 0);
            }
            byte b = table[index];
            index++;
            pos = nextPos;
            value = -b + value;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable is erased, so the throwable leaves as is. The
        // RuntimeException return type lets callers write throw rethrow(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }

    /**
     * Delegates to the three-argument overload with no parent.
     */
    public static CustomCivilDataDialogBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        // Worked trace: from flowState 0, next is 35, so flowMirror becomes 35 and the attach flag
        // passed on is false.
        int next = flowState + 35;
        flowMirror = next % 128;
        CustomCivilDataDialogBinding binding = inflate(layoutInflater, null, next % 2 == 0);
        int after = flowState + 123;
        flowMirror = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    public static CustomCivilDataDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int zero = 2 % 2;
        int next = flowState + 81;
        flowMirror = next % 128;
        int parity = next % 2;
        // Inflates with attachToRoot false and adds the view by hand only when z is true, so
        // viewGroup must be non-null whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.custom_civil_data_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind throws NullPointerException if the inflated layout lacks any required child.
        CustomCivilDataDialogBinding binding = bind(inflate);
        int after = flowMirror + 45;
        flowState = after % 128;
        if (after % 2 != 0) {
            int trap = 26 / 0;
        }
        return binding;
    }

    public final LinearLayout getRoot() {
        int zero = 2 % 2;
        int next = flowState + 105;
        int mirror = flowMirror = next % 128;
        int parity = next % 2;
        // Returns the same root view that bind received; no copy is made.
        LinearLayout linearLayout = this.rootView;
        int after = mirror + 87;
        flowState = after % 128;
        if (after % 2 != 0) {
            int trap = 18 / 0;
        }
        return linearLayout;
    }
}
