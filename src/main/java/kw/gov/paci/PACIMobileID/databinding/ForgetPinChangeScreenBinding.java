/*
 * Binds the views of one inflated screen layout to typed final fields. inflate inflates the layout
 * without attaching it, adds it to the parent when asked, and hands it to bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws NullPointerException naming
 * the first id it could not find. Static counters flowState and flowSeed change mod 128 on every
 * getRoot, inflate and bind call, and their parity picks a branch. decode and buildString build
 * the failure message prefix through methods obtained from MethodCache and invoked by reflection.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.ActionButton;
import common.CipherState;
import common.InputEditText;
import common.InputLayout;
import support.MethodCache;
import common.RootLayout;
import common.TitleView;
import common.ViewLookup;

/**
 * Instances come only from bind through the private constructor, so every public view field is
 * non-null once a binding exists.
 */
public final class ForgetPinChangeScreenBinding {
    // Byte table read by buildString when assembling reflective method names.
    private static final byte[] nameTable = {};
    private static final int nameBase;
    // Counters that steer the branches in decode.
    private static int decodeCounter;
    private static int decodeStep;
    // Counters that steer the branches in getRoot, inflate and bind.
    private static int flowState;
    private static int flowSeed;
    // Key mixed into every value produced by decode.
    private static long decodeKey;
    public final View backgroundView;
    public final ActionButton confirmRequestPin;
    public final TitleView enterPinTitle;
    public final InputEditText etConfrmPin;
    public final InputLayout etConfrmPinTextField;
    public final InputEditText etNewPin;
    public final InputLayout etNewPinTextField;
    public final CustomTextView headerEnterPinEdtxt;
    public final CustomTextView itIsHighlyTxt;
    public final CustomTextView pinMustTxt;
    /**
     * The view passed to bind, cast to RootLayout; getRoot returns it unchanged.
     */
    private final RootLayout rootView;

    static {
        nameBase = 78;
        decodeCounter = 0;
        decodeStep = 1;
        flowState = 0;
        flowSeed = 1;
        // decode XORs this with a fixed constant, and the result masks every value it produces.
        decodeKey = -2374724845691658320L;
    }

    // Builds a name from nameTable; the arguments pick the start, the length and the first byte.
    private static String buildString(short s, short s2, byte b) {
        byte[] table = nameTable;
        // The result holds 1 - 3*s2 bytes, and the loop stops once i5 reaches -3*s2. The first
        // byte is b + 113, and each later byte subtracts the next table entry from the running
        // value. Every shown caller passes s2 = 0, so one byte is written and the method returns
        // before reading the table.
        int i = (s * 3) + 4;
        int i2 = s2 * 3;
        int i4 = b + 113;
        byte[] result = new byte[1 - i2];
        int i3 = 0 - i2;
        int i5;
        if (table == null) {
            i5 = 0;
            i4 = i + (-i3);
            i++;
        } else {
            i5 = 0;
        }
        while (true) {
            result[i5] = (byte) i4;
            if (i5 == i3) {
                return new String(result, 0);
            }
            i5++;
            i4 += -table[i];
            i++;
        }
    }

    // Decodes the given characters with the given key through reflectively resolved helpers
    // and stores the resulting string in out[0].
    private static void decode(char[] chars, int key, Object[] out) {
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            state.key = key;
            // decode makes two passes over the input. The first turns each char into a masked
            // long, and the second narrows each long back to a char.
            int length = chars.length;
            long[] values = new long[length];
            // Both passes count through state.index and reset it to 0 first. Only the reflectively
            // invoked methods change it, so each loop ends only if the advancing call moves it
            // forward.
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            String text = new String(decoded);
                            // decodeStep is written only by the static initializer, so next is 1 +
                            // 21 = 22 here, which is even, and the text is stored in out[0].
                            int next = decodeStep + 21;
                            decodeCounter = next % 128;
                            if (next % 2 != 0) {
                                throw null;
                            }
                            out[0] = text;
                            return;
                        }
                        // The cast keeps only the low 16 bits of each stored long.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // A null from the cache means the method has to be resolved first. It
                            // is then invoked statically with a null receiver.
                            Object method = MethodCache.lookup(1681009078);
                            if (method == null) {
                                int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 908;
                                int count = TextUtils.getCapsMode("", 0, 0) + 15;
                                char seed = (char) (12209 - TextUtils.getOffsetAfter("", 0));
                                byte shift = (byte) 0;
                                byte step = (byte) shift;
                                method = MethodCache.resolve(start, count, seed, 52501892, false,
                                        buildString(shift, step, (byte) step),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                // With decodeStep at 1 this gives 106, so decodeCounter becomes 106.
                int next = decodeStep + 105;
                decodeCounter = next % 128;
                int branch = next % 2;
                // The position is read before the reflective calls run, so the value lands at the
                // char it came from even if state.index moves during the call.
                int index = state.index;
                char c = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = MethodCache.lookup(2108690090);
                    if (method == null) {
                        // View.combineMeasuredStates(0, 0) ORs two zero states, so start is 1173.
                        int start = View.combineMeasuredStates(0, 0) + 1173;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // For the usual positive elapsedRealtime the sign term is 1, so count is
                        // 11.
                        int count = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char seed = (char) (51816 - View.resolveSizeAndState(0, 0, 0));
                        byte shift = (byte) 0;
                        byte step = (byte) shift;
                        method = MethodCache.resolve(start, count, seed, 446904984, false,
                                buildString(shift, step, (byte) (step + 1)),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The resolved method receives the char as an int plus the shared state twice
                    // and must return a Long, or the cast fails into the catch.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // The key is mixed in only in this pass; the second pass truncates without
                // reapplying it.
                values[index] = longValue ^ (decodeKey ^ 0x713685e1e8360f75L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(1681009078);
                    if (method == null) {
                        int start = 908 - TextUtils.indexOf("", "");
                        // Color.green(0) extracts the green byte of 0, which is 0, so count is 15.
                        int count = Color.green(0) + 15;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // With a positive uptime the sign term is 1, giving a seed of 12209.
                        char seed = (char) (12210 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte shift = (byte) 0;
                        byte step = (byte) shift;
                        method = MethodCache.resolve(start, count, seed, 52501892, false,
                                buildString(shift, step, (byte) step),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Reflective invocation wraps failures, so the cause is rethrown when present and the
            // wrapper only when there is none.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword around it lets the method end
            // here without a return value.
            throw sneakyThrow(thrown);
        }
    }

    private ForgetPinChangeScreenBinding(RootLayout rootView, View backgroundView, ActionButton confirmRequestPin, TitleView enterPinTitle, InputEditText etConfrmPin, InputLayout etConfrmPinTextField, InputEditText etNewPin, InputLayout etNewPinTextField, CustomTextView headerEnterPinEdtxt, CustomTextView itIsHighlyTxt, CustomTextView pinMustTxt) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.confirmRequestPin = confirmRequestPin;
        this.enterPinTitle = enterPinTitle;
        this.etConfrmPin = etConfrmPin;
        this.etConfrmPinTextField = etConfrmPinTextField;
        this.etNewPin = etNewPin;
        this.etNewPinTextField = etNewPinTextField;
        this.headerEnterPinEdtxt = headerEnterPinEdtxt;
        this.itIsHighlyTxt = itIsHighlyTxt;
        this.pinMustTxt = pinMustTxt;
    }

    public final RootLayout getRoot() {
        int parity = 2 % 2;
        // Starting from flowSeed 1, next is 98, state is 98 and even, so rootView is returned and
        // flowSeed becomes (98 + 89) % 128 = 59.
        int next = flowSeed + 97;
        int state = next % 128;
        flowState = state;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        RootLayout rootView = this.rootView;
        state += 89;
        flowSeed = state % 128;
        int branch = state % 2;
        return rootView;
    }

    public static ForgetPinChangeScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int parity = 2 % 2;
        // From the initial flowState of 0, next is 1 and flowSeed becomes 1.
        int next = flowState + 1;
        flowSeed = next % 128;
        int branch = next % 2;
        // Inflating against the parent with attach false lets the parent supply layout parameters
        // without adding the view yet.
        View inflate = layoutInflater.inflate(2131558519, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        ForgetPinChangeScreenBinding binding = bind(inflate);
        int after = flowSeed + 111;
        flowState = after % 128;
        int afterBranch = after % 2;
        return binding;
    }

    public static ForgetPinChangeScreenBinding bind(View view) {
        int parity = 2 % 2;
        // With flowSeed at 1, next is 80, which is even, so the second lookup branch is taken.
        int next = flowSeed + 79;
        flowState = next % 128;
        int branch = next % 2;
        // missingId always holds the id being looked up at that moment. When a lookup returns
        // null, control falls through to the exception with the id of the first missing view.
        int missingId = 2131362073;
        findViews: {
            View backgroundView;
            if (branch != 0) {
                backgroundView = ViewLookup.findChildViewById(view, 2131362073);
                int trap = 36 / 0;
                if (backgroundView == null) {
                    break findViews;
                }
            } else {
                backgroundView = ViewLookup.findChildViewById(view, 2131362073);
                if (backgroundView == null) {
                    break findViews;
                }
            }
            // Each id is set just before its lookup, so the lookup order fixes which missing view
            // is reported when several are absent.
            missingId = 2131362188;
            ActionButton confirmRequestPin = (ActionButton) ViewLookup.findChildViewById(view, 2131362188);
            if (confirmRequestPin != null) {
                missingId = 2131362306;
                TitleView enterPinTitle = (TitleView) ViewLookup.findChildViewById(view, 2131362306);
                if (enterPinTitle != null) {
                    missingId = 2131362307;
                    InputEditText etConfrmPin = (InputEditText) ViewLookup.findChildViewById(view, 2131362307);
                    if (etConfrmPin != null) {
                        int nextStep = flowSeed + 13;
                        flowState = nextStep % 128;
                        int stepBranch = nextStep % 2;
                        missingId = 2131362310;
                        if (stepBranch != 0) {
                            InputLayout etConfrmPinTextField = (InputLayout) ViewLookup.findChildViewById(view, 2131362310);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        InputLayout etConfrmPinTextField = (InputLayout) ViewLookup.findChildViewById(view, 2131362310);
                        if (etConfrmPinTextField != null) {
                            missingId = 2131362312;
                            InputEditText etNewPin = (InputEditText) ViewLookup.findChildViewById(view, 2131362312);
                            if (etNewPin != null) {
                                missingId = 2131362313;
                                InputLayout etNewPinTextField = (InputLayout) ViewLookup.findChildViewById(view, 2131362313);
                                if (etNewPinTextField != null) {
                                    missingId = 2131362384;
                                    CustomTextView headerEnterPinEdtxt = (CustomTextView) ViewLookup.findChildViewById(view, 2131362384);
                                    if (headerEnterPinEdtxt != null) {
                                        missingId = 2131362453;
                                        CustomTextView itIsHighlyTxt = (CustomTextView) ViewLookup.findChildViewById(view, 2131362453);
                                        if (itIsHighlyTxt != null) {
                                            missingId = 2131362726;
                                            CustomTextView pinMustTxt = (CustomTextView) ViewLookup.findChildViewById(view, 2131362726);
                                            if (pinMustTxt != null) {
                                                // The root is cast without checking, so bind needs a
                                                // RootLayout root view or it throws
                                                // ClassCastException.
                                                RootLayout rootView = (RootLayout) view;
                                                return new ForgetPinChangeScreenBinding(rootView, backgroundView, confirmRequestPin, enterPinTitle, etConfrmPin, etConfrmPinTextField, etNewPin, etNewPinTextField, headerEnterPinEdtxt, itIsHighlyTxt, pinMustTxt);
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
        // getResourceName gives the full package:type/entry name of the missing id, which becomes
        // the end of the message.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] encoded = {};
        // Color.green(0) is 0, so the key passed to decode is 64187.
        int key = Color.green(0) + 64187;
        Object[] result = new Object[1];
        decode(encoded, key, result);
        // decode always leaves its text in result[0]. That text is interned and joined to the
        // resource name to form the exception message.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so any throwable, checked or not, passes through this cast
        // unchanged and is thrown without being wrapped.
        throw (T) thrown;
    }
}
