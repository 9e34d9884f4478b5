/*
 * Wraps one inflated layout and keeps typed references to its root and eighteen child views, so
 * callers reach them without repeated lookups. The inflate methods expand a fixed layout resource
 * and hand the resulting root to bind. bind finds each child by id in a fixed order and, once all
 * are found, passes them to the private constructor. If any lookup returns null, bind stops at
 * that view and throws a NullPointerException whose message is a decoded prefix followed by the
 * view's resource name; decodeString and decodeName serve only to build that prefix. Every public
 * entry point also steps the static counters flowCounter and flowSeed modulo 128.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import o.ClientValidity;
import support.MethodCache;
import biometry.PinButton;
import biometry.PinTextField;
import biometry.RootLayout;
import o.Sign;
import biometry.TitleTextView;
import biometry.ViewLookup;

/**
 * Instances cannot change: every field is final and set once by the private constructor, so the
 * only way to get one is through bind or the inflate methods that call it.
 */
public final class FragmentHomeEnterPinBinding {
    /**
     * Byte table read by decodeName; with the length of zero passed at each call site, it is never
     * indexed.
     */
    private static final byte[] nameTable = {};
    private static final int tableSeed;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * flowCounter and flowSeed are only ever set to the other one plus an odd constant, modulo
     * 128; since 128 is even each write flips parity, so flowSeed stays odd and flowCounter even
     * from their starting values.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * XORed with a fixed mask before Sign.expand, and passed unchanged as the third argument of
     * every per-character call.
     */
    private static long decodeKey;
    private final RootLayout rootView;
    public final PinButton confirmRequestPin;
    public final RootLayout constraintLayout;
    public final TitleTextView enterPinTitle;
    public final ClientValidity etConfrmPin;
    public final PinTextField etConfrmPinTextField;
    public final ClientValidity etNewPin;
    public final PinTextField etNewPinTextField;
    public final ClientValidity etOldPin;
    public final PinTextField etOldPinTextField;
    public final CustomTextView headerEnterPinEdtxt;
    public final CustomTextView itIsHighlyTxt;
    public final CustomTextView pinMustTxt;
    public final CustomTextView pinlocked;
    public final CustomTextView pinlockedBold;
    public final PinButton previousBtn;
    public final CustomTextView textConfirmPin;
    public final CustomTextView textCurrentPin;
    public final CustomTextView textNewPin;

    static {
        tableSeed = 103;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        // Starting flowSeed at 1 (odd) and flowCounter at 0 (even) sets up the parity that bind's
        // branch tests depend on.
        flowSeed = 1;
        decodeKey = 7554174098700850370L;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char[] encoded, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            // Sign carries the loop cursor: position indexes the character being rewritten, and
            // previous is set to four below it before each call.
            Sign sign = new Sign();
            // The first four characters of the expanded array act as a seed block and are left out
            // of the returned string.
            char[] chars = Sign.expand(FragmentHomeEnterPinBinding.decodeKey
                    ^ 0x27f7690c7ba627dcL, encoded, offset);
            // Starting at 4 keeps chars[position % 4] inside the seed block, so each rewritten
            // character is mixed with one of the first four.
            sign.position = 4;
            // The loop ends only when sign.position reaches chars.length, so it relies on the
            // second reflective call below moving the position forward.
            while (sign.position < chars.length) {
                int step = decodeCounter + 3;
                decodeState = step % 128;
                int parity = step % 2;
                sign.previous = sign.position - 4;
                int index = sign.position;
                // For example, at position 6 the character is XORed with chars[2] and sent along
                // with previous = 2 and the key.
                long mixed = chars[sign.position]
                        ^ chars[sign.position % 4];
                long previous = sign.previous;
                long key = FragmentHomeEnterPinBinding.decodeKey;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = previous;
                        args[0] = mixed;
                        // The target method is taken from MethodCache and resolved only when the
                        // cache returns null.
                        Object method = MethodCache.get(-2041294196);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The sign term adds -1, 0 or 1 depending on how the scroll friction
                            // compares with zero.
                            int start = 938 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // complexToFraction(0, 0, 0) yields 0.0, so the sign term is 0 and
                            // count is 28.
                            int count = 28 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            char salt = (char) (android.os.Process.myPid() >> 22);
                            byte b = (byte) 0;
                            byte bNext = (byte) b;
                            // decodeName(0, 0, 0) returns a one-character name whose code is 102;
                            // the target takes three longs, and its result is cast to Character.
                            method = MethodCache.resolve(start, count, salt, -515414338, false, decodeName(b, bNext, (byte) bNext),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Invoked statically with (mixed, previous, key); a failure is kept in
                        // error and control jumps past the write to the rethrow code.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Only positions 4 and up are rewritten, so the seed characters read through
                    // position % 4 stay unmodified for the whole loop.
                    chars[index] = charValue;
                    try {
                        // The same Sign object fills both Object parameters of the second target.
                        Object[] args = {sign, sign};
                        Object method = MethodCache.get(736439531);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 460;
                            // lastIndexOf on an empty string returns -1, so count is 19.
                            int count = TextUtils.lastIndexOf("", '0', 0) + 20;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // A packed child position has its top bit set, so the packed value is
                            // negative and salt becomes 43286.
                            char salt = (char) (43285
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte bNext = (byte) (b + 1);
                            // Here bNext is 1, so the call is decodeName(0, 1, 0), giving a
                            // one-character name with code 106.
                            method = MethodCache.resolve(start, count, salt, 1291196633, false, decodeName(b, bNext, (byte) (bNext - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop goes on to the next position; only failures fall
                        // through to the rethrow code below.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // rethrowing its cause surfaces the original error, and otherwise the caught
                // throwable itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four seed characters; for example, a 10-character expansion yields a
            // 6-character string.
            String decoded = new String(chars, 4, chars.length - 4);
            int endStep = decodeCounter + 51;
            decodeState = endStep % 128;
            int endParity = endStep % 2;
            // The result goes out through a one-element array because the method returns void.
            result[0] = decoded;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the references exactly as bind found them and does no checks of its own; bind has
     * already rejected a null for every child.
     */
    private FragmentHomeEnterPinBinding(RootLayout rootView, PinButton confirmRequestPin,
            RootLayout constraintLayout, TitleTextView enterPinTitle, ClientValidity etConfrmPin,
            PinTextField etConfrmPinTextField, ClientValidity etNewPin, PinTextField etNewPinTextField,
            ClientValidity etOldPin, PinTextField etOldPinTextField, CustomTextView headerEnterPinEdtxt,
            CustomTextView itIsHighlyTxt, CustomTextView pinMustTxt, CustomTextView pinlocked,
            CustomTextView pinlockedBold, PinButton previousBtn, CustomTextView textConfirmPin,
            CustomTextView textCurrentPin, CustomTextView textNewPin) {
        this.rootView = rootView;
        this.confirmRequestPin = confirmRequestPin;
        this.constraintLayout = constraintLayout;
        this.enterPinTitle = enterPinTitle;
        this.etConfrmPin = etConfrmPin;
        this.etConfrmPinTextField = etConfrmPinTextField;
        this.etNewPin = etNewPin;
        this.etNewPinTextField = etNewPinTextField;
        this.etOldPin = etOldPin;
        this.etOldPinTextField = etOldPinTextField;
        this.headerEnterPinEdtxt = headerEnterPinEdtxt;
        this.itIsHighlyTxt = itIsHighlyTxt;
        this.pinMustTxt = pinMustTxt;
        this.pinlocked = pinlocked;
        this.pinlockedBold = pinlockedBold;
        this.previousBtn = previousBtn;
        this.textConfirmPin = textConfirmPin;
        this.textCurrentPin = textCurrentPin;
        this.textNewPin = textNewPin;
    }

    /**
     * Returns the view that was passed to bind, not the child constraintLayout.
     */
    public final RootLayout getRoot() {
        int unused = 2 % 2;
        int counter = FragmentHomeEnterPinBinding.flowCounter;
        int step = counter + 13;
        flowSeed = step % 128;
        int parity = step % 2;
        RootLayout rootView = this.rootView;
        // For example, with flowCounter at 102, flowSeed becomes 115 and then 221 % 128 = 93, odd
        // in both steps.
        int endStep = counter + 119;
        flowSeed = endStep % 128;
        int endParity = endStep % 2;
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root element's layout parameters are not
     * resolved against any container.
     */
    public static FragmentHomeEnterPinBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int step = flowCounter + 123;
        flowSeed = step % 128;
        int parity = step % 2;
        return inflate(inflater, null, false);
    }

    public static FragmentHomeEnterPinBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        int unused = 2 % 2;
        int step = flowSeed + 35;
        flowCounter = step % 128;
        int parity = step % 2;
        // Always inflates with attachToRoot false and adds the view by hand, so the layout root
        // itself is bound rather than group; group must be non-null when attachToParent is true.
        View view = inflater.inflate(2131558543, group, false);
        if (attachToParent) {
            group.addView(view);
            int attachStep = flowSeed + 5;
            flowCounter = attachStep % 128;
            int attachParity = attachStep % 2;
        }
        // Binding runs after attaching, so a missing child fails only after the view has already
        // been added to group.
        FragmentHomeEnterPinBinding binding = bind(view);
        int endStep = flowSeed + 103;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
        return binding;
    }

    public static FragmentHomeEnterPinBinding bind(View view) {
        int unused = 2 % 2;
        // missingId holds the id of the lookup in progress, so whichever check fails leaves that
        // id for the error message; the last two lookups set it on failure instead.
        int missingId = 2131362188;
        PinButton confirmRequestPin = (PinButton) ViewLookup.findChildViewById(view, 2131362188);
        // Breaking out of this labelled block skips every remaining lookup and goes straight to
        // the error path after it.
        missing: {
            if (confirmRequestPin != null) {
                // With flowSeed odd, step is even (from the start, 1 + 117 = 118), so the second
                // branch is the one taken.
                int step = flowSeed + 117;
                flowCounter = step % 128;
                RootLayout constraintLayout;
                if (step % 2 != 0) {
                    constraintLayout = (RootLayout) ViewLookup.findChildViewById(view, 2131362191);
                    int trap = 19 / 0;
                    if (constraintLayout == null) {
                        missingId = 2131362191;
                        break missing;
                    }
                } else {
                    constraintLayout = (RootLayout) ViewLookup.findChildViewById(view, 2131362191);
                    if (constraintLayout == null) {
                        missingId = 2131362191;
                        break missing;
                    }
                }
                missingId = 2131362306;
                TitleTextView enterPinTitle = (TitleTextView) ViewLookup.findChildViewById(view, 2131362306);
                // Each later lookup follows the same pattern: set missingId, look up the view, and
                // go one level deeper only if it is non-null.
                if (enterPinTitle != null) {
                    missingId = 2131362309;
                    ClientValidity etConfrmPin = (ClientValidity) ViewLookup.findChildViewById(view, 2131362309);
                    if (etConfrmPin != null) {
                        missingId = 2131362310;
                        PinTextField etConfrmPinTextField = (PinTextField) ViewLookup.findChildViewById(view, 2131362310);
                        if (etConfrmPinTextField != null) {
                            missingId = 2131362312;
                            ClientValidity etNewPin = (ClientValidity) ViewLookup.findChildViewById(view, 2131362312);
                            if (etNewPin != null) {
                                // flowSeed is odd, so newPinStep is even (1 + 41 = 42) and the
                                // parity test below falls through to the normal lookup.
                                int newPinStep = flowSeed + 41;
                                flowCounter = newPinStep % 128;
                                int newPinParity = newPinStep % 2;
                                missingId = 2131362313;
                                if (newPinParity != 0) {
                                    PinTextField etNewPinTextField = (PinTextField) ViewLookup.findChildViewById(view, 2131362313);
                                    throw null;
                                }
                                PinTextField etNewPinTextField = (PinTextField) ViewLookup.findChildViewById(view, 2131362313);
                                if (etNewPinTextField != null) {
                                    missingId = 2131362314;
                                    ClientValidity etOldPin = (ClientValidity) ViewLookup.findChildViewById(view, 2131362314);
                                    if (etOldPin != null) {
                                        // Same parity rule: from the start, 1 + 47 = 48, even, so
                                        // flowCounter becomes 48.
                                        int oldPinStep = flowSeed + 47;
                                        flowCounter = oldPinStep % 128;
                                        int oldPinParity = oldPinStep % 2;
                                        missingId = 2131362315;
                                        if (oldPinParity != 0) {
                                            PinTextField etOldPinTextField = (PinTextField) ViewLookup.findChildViewById(view, 2131362315);
                                            throw null;
                                        }
                                        PinTextField etOldPinTextField = (PinTextField) ViewLookup.findChildViewById(view, 2131362315);
                                        if (etOldPinTextField != null) {
                                            // flowCounter is even here, so flowSeed turns odd
                                            // again; from the start, 48 + 29 gives 77.
                                            int textStep = flowCounter + 29;
                                            flowSeed = textStep % 128;
                                            int textParity = textStep % 2;
                                            missingId = 2131362384;
                                            CustomTextView headerEnterPinEdtxt = (CustomTextView) ViewLookup.findChildViewById(view,
                                                    2131362384);
                                            if (headerEnterPinEdtxt != null) {
                                                missingId = 2131362453;
                                                CustomTextView itIsHighlyTxt = (CustomTextView) ViewLookup.findChildViewById(view,
                                                        2131362453);
                                                if (itIsHighlyTxt != null) {
                                                    missingId = 2131362726;
                                                    CustomTextView pinMustTxt = (CustomTextView) ViewLookup.findChildViewById(view,
                                                            2131362726);
                                                    if (pinMustTxt != null) {
                                                        missingId = 2131362729;
                                                        CustomTextView pinlocked = (CustomTextView) ViewLookup.findChildViewById(view,
                                                                2131362729);
                                                        if (pinlocked != null) {
                                                            missingId = 2131362731;
                                                            CustomTextView pinlockedBold = (CustomTextView) ViewLookup.findChildViewById(view,
                                                                    2131362731);
                                                            if (pinlockedBold != null) {
                                                                // Continuing that trace, 77 + 25 gives flowCounter
                                                                // 102.
                                                                int buttonStep = flowSeed + 25;
                                                                flowCounter = buttonStep % 128;
                                                                int buttonParity = buttonStep % 2;
                                                                missingId = 2131362737;
                                                                PinButton previousBtn = (PinButton) ViewLookup.findChildViewById(view,
                                                                        2131362737);
                                                                if (previousBtn != null) {
                                                                    missingId = 2131362934;
                                                                    CustomTextView textConfirmPin = (CustomTextView) ViewLookup.findChildViewById(view,
                                                                            2131362934);
                                                                    if (textConfirmPin != null) {
                                                                        // This lookup sets no missingId first; its id is
                                                                        // assigned in the else branch below when the view is
                                                                        // missing.
                                                                        CustomTextView textCurrentPin = (CustomTextView) ViewLookup.findChildViewById(view,
                                                                                2131362941);
                                                                        if (textCurrentPin != null) {
                                                                            // Continuing the trace, 77 + 29 = 106 is even, so
                                                                            // the second branch runs.
                                                                            int lastStep = flowSeed + 29;
                                                                            flowCounter = lastStep % 128;
                                                                            // Leaving this block means textNewPin was null, and
                                                                            // execution reaches the assignment of its id just
                                                                            // after it.
                                                                            missingLast: {
                                                                                CustomTextView textNewPin;
                                                                                if (lastStep % 2 != 0) {
                                                                                    textNewPin = (CustomTextView) ViewLookup.findChildViewById(view,
                                                                                            2131362957);
                                                                                    int lastTrap = 4 / 0;
                                                                                    if (textNewPin == null) {
                                                                                        break missingLast;
                                                                                    }
                                                                                } else {
                                                                                    textNewPin = (CustomTextView) ViewLookup.findChildViewById(view,
                                                                                            2131362957);
                                                                                    if (textNewPin == null) {
                                                                                        break missingLast;
                                                                                    }
                                                                                }
                                                                                // The view passed in must itself be a RootLayout, or
                                                                                // this cast throws ClassCastException.
                                                                                RootLayout rootView = (RootLayout) view;
                                                                                return new FragmentHomeEnterPinBinding(rootView,
                                                                                        confirmRequestPin, constraintLayout, enterPinTitle, etConfrmPin,
                                                                                        etConfrmPinTextField, etNewPin, etNewPinTextField, etOldPin,
                                                                                        etOldPinTextField, headerEnterPinEdtxt, itIsHighlyTxt, pinMustTxt, pinlocked,
                                                                                        pinlockedBold, previousBtn, textConfirmPin, textCurrentPin, textNewPin);
                                                                            }
                                                                            // Reached only when textNewPin was null.
                                                                            missingId = 2131362957;
                                                                        } else {
                                                                            // Reached only when textCurrentPin was null.
                                                                            missingId = 2131362941;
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
            }
        }
        // A required view is missing: report its resource name
        String resourceName = view.getResources().getResourceName(missingId);
        char[] encoded = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // offset is 0 when the global action key timeout is positive, -1 when it is zero and -2
        // when negative.
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
        Object[] result = new Object[1];
        decodeString(encoded, offset, result);
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // view that was not found.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a method name from the byte table for reflective lookup.
    private static String decodeName(short length, int base, byte start) {
        // The first byte starts at base * 4 + 102, for example 106 when base is 1.
        int value = base * 4 + 102;
        // last is the final index of out, so out holds 2 * length + 1 bytes.
        int last = length * 2;
        byte[] table = nameTable;
        // start 0 gives tableIndex 4; each unit of start moves it back by four.
        int tableIndex = 4 - start * 4;
        byte[] out = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value += -last;
            tableIndex++;
        } else {
            pos = 0;
        }
        while (true) {
            // Each byte written is the running value cut to 8 bits; the loop returns right after
            // writing index last, so with length 0 only one byte is written and the table is never
            // read.
            out[pos] = (byte) value;
            if (pos == last) {
                // This constructor sets each char's high byte to 0, so each byte maps straight to
                // a char code from 0 to 255.
                return new String(out, 0);
            }
            byte delta = table[tableIndex];
            pos++;
            // Subtracting the current table entry gives the next byte to write.
            value += -delta;
            tableIndex++;
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the original throwable, checked
     * or not, is thrown as is; the RuntimeException return type lets callers write throw
     * rethrow(...) and satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
