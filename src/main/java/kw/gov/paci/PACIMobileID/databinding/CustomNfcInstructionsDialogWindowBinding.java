/*
 * Binds a fixed layout's three child views, two of type onStop and one setShortcut, to typed
 * fields. inflate always inflates the layout unattached, adds it to the parent only on request and
 * passes it to bind; bind checks the ids in order and builds the binding only when all three views
 * are found. On the first missing view it throws NullPointerException whose message is a string
 * decoded by decryptChars followed by that id's resource name. decryptChars drives a shared
 * VerifyPassword state through three reflectively resolved helpers per character, looked up in
 * MethodCache with names built by decodeString. Static counters are shared across calls and
 * advanced modulo 128.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.getStrokeColor;
import o.onStop;
import o.setOrientation;
import o.setShortcut;
import support.MethodCache;
import o.VerifyPassword;

public final class CustomNfcInstructionsDialogWindowBinding {
    private static final byte[] decodeTable = {};
    private static final int xorSeed = 19;
    /**
     * Rolling counters kept in 0..127 by % 128 updates; branches in getRoot and bind test their
     * parity.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * These three keys are each XORed with the same mask and then narrowed to long, int and char
     * before being mixed into every output char.
     */
    private static long longKey = 3188973143427877449L;
    private static int intKey = -1807250871;
    private static char charKey = '\u2ad2';
    /**
     * The View given to bind, cast to setOrientation; getRoot returns it.
     */
    private final setOrientation rootView;
    public final onStop manualBtn;
    public final setShortcut orText;
    public final onStop scanBtn;

    /**
     * Private, so instances come only from bind after all three lookups succeed.
     */
    private CustomNfcInstructionsDialogWindowBinding(setOrientation rootView, onStop manualBtn, setShortcut orText, onStop scanBtn) {
        this.rootView = rootView;
        this.manualBtn = manualBtn;
        this.orText = orText;
        this.scanBtn = scanBtn;
    }

    public final setOrientation getRoot() {
        int remainder = 2 % 2;
        // The counter is read once; the later += 87 works from that original value, not from step.
        int counter = CustomNfcInstructionsDialogWindowBinding.flagB;
        int step = counter + 91;
        flagA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        setOrientation rootView = this.rootView;
        counter += 87;
        flagA = counter % 128;
        int parity = counter % 2;
        return rootView;
    }

    public static CustomNfcInstructionsDialogWindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int remainder = 2 % 2;
        // Both parity branches below do identical work; for example, with flagA = 0 the step is
        // 65, which is odd, so the else branch runs and flagB becomes 65.
        int step = flagA + 65;
        flagB = step % 128;
        View view;
        if (step % 2 == 0) {
            // Inflated unattached so the layout root is returned; when attachToParent is true,
            // parent must be non-null for addView.
            view = inflater.inflate(2131558491, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
        } else {
            view = inflater.inflate(2131558491, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
        }
        // bind runs after any attach, so the root is already in the parent when the views are
        // looked up.
        CustomNfcInstructionsDialogWindowBinding binding = bind(view);
        int endStep = flagA + 119;
        flagB = endStep % 128;
        int endParity = endStep % 2;
        return binding;
    }

    public static CustomNfcInstructionsDialogWindowBinding bind(View view) {
        int remainder = 2 % 2;
        int step = flagB + 95;
        flagA = step % 128;
        int parity = step % 2;
        // missingId tracks the id under test so the error path names the first view not found.
        int missingId = 2131362539;
        onStop manualBtn = (onStop) getStrokeColor.write(view, 2131362539);
        if (manualBtn != null) {
            int nextStep = flagA + 115;
            flagB = nextStep % 128;
            int nextParity = nextStep % 2;
            // Set before the orText lookup so a null result needs no further bookkeeping.
            missingId = 2131362679;
            if (nextParity == 0) {
                setShortcut orText = (setShortcut) getStrokeColor.write(view, 2131362679);
                throw null;
            }
            setShortcut orText = (setShortcut) getStrokeColor.write(view, 2131362679);
            if (orText != null) {
                missingId = 2131362791;
                onStop scanBtn = (onStop) getStrokeColor.write(view, 2131362791);
                if (scanBtn != null) {
                    // The root must itself be a setOrientation, or this cast throws
                    // ClassCastException.
                    setOrientation rootView = (setOrientation) view;
                    CustomNfcInstructionsDialogWindowBinding binding = new CustomNfcInstructionsDialogWindowBinding(rootView,
                            manualBtn, orText, scanBtn);
                    int finalStep = flagA + 61;
                    flagB = finalStep % 128;
                    if (finalStep % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return binding;
                }
            }
        }
        // Reached when any of the three lookups returns null; getResourceName maps the failing id
        // to its name.
        String resourceName = view.getResources().getResourceName(missingId);
        char seed = (char) (Color.rgb(0, 0, 0) + 16815170);
        char[] tableChars = {};
        char[] keyChars = {};
        int increment = 63848398 - Drawable.resolveOpacity(0, 0);
        char[] encoded = {};
        Object[] result;
        Object[] resultAlias = result = new Object[1];
        // The decoded text is written into result[0], which resultAlias also refers to.
        decryptChars(seed, tableChars, keyChars, increment, encoded, result);
        String message = ((String) resultAlias[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated character array into result[0].
    private static void decryptChars(char seed, char[] tableChars, char[] keyChars, int increment, char[] encoded, Object[] result) {
        // Any Throwable from the steps below leaves through rethrow unwrapped.
        try {
            int remainder = 2 % 2;
            VerifyPassword state = new VerifyPassword();
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // The inputs are copied into fresh arrays, so the caller's keyChars and tableChars are
            // not changed by the edits below.
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // keyChars needs at least one char and tableChars at least three, or these edits throw
            // ArrayIndexOutOfBoundsException.
            keys[0] ^= seed;
            table[2] += (char) increment;
            int encodedLength = encoded.length;
            char[] output = new char[encodedLength];
            state.index = 0;
            // One output char is produced per encoded char, in order.
            while (state.index < encodedLength) {
                int step = stateA + 101;
                stateB = step % 128;
                int parity = step % 2;
                Throwable error;
                // A failure in any of the three reflective calls breaks out of this block with its
                // Throwable, which is unwrapped below.
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.get(206354423);
                        if (method == null) {
                            method = MethodCache.resolve(123 - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                                    (char) ExpandableListView.getPackedPositionType(0L), 1801421765, false, "",
                                    new Class[]{Object.class});
                        }
                        // The first helper returns the table index used for both table reads in
                        // this pass.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodCache.get(1939976382);
                        if (secondMethod == null) {
                            int startIndex = ExpandableListView.getPackedPositionChild(0L) + 358;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10;
                            char lookupSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            byte base = (byte) (decodeTable[2] - 1);
                            byte baseCopy = (byte) base;
                            secondMethod = MethodCache.resolve(startIndex, length, lookupSeed, 347243660, false,
                                    decodeString(base, baseCopy, (byte) (baseCopy + 2)),
                                    new Class[]{Object.class});
                        }
                        // The second helper returns the slot in keys and table that this pass
                        // rewrites.
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // The key chosen by index % 4 is scaled by 32718 before being handed to the
                    // helper with the shared state.
                    int product = keys[state.index % 4] * 32718;
                    char tableChar = table[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = MethodCache.get(1642086227);
                        if (method == null) {
                            int startIndex = 1074 - KeyEvent.normalizeMetaState(0);
                            int length = 33 - (ViewConfiguration.getTapTimeout() >> 16);
                            char lookupSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte base = (byte) (decodeTable[2] - 1);
                            byte baseCopy = (byte) base;
                            method = MethodCache.resolve(startIndex, length, lookupSeed, 116591457, false,
                                    decodeString(base, baseCopy, (byte) baseCopy),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Uses keys[second] and re-reads table[first], since the previous call may
                    // have changed the shared state.
                    int secondProduct = keys[second] * 32718;
                    char secondTableChar = table[first];
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondProduct;
                        Object method = MethodCache.get(1411140903);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int startIndex = 611 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            int length = Color.green(0) + 27;
                            char lookupSeed = (char) Color.green(0);
                            byte base = decodeTable[2];
                            byte adjusted = (byte) (base - 1);
                            method = MethodCache.resolve(startIndex, length, lookupSeed, 856652053, false,
                                    decodeString(adjusted, (byte) adjusted, (byte) base),
                                    new Class[]{int.class, int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Both arrays are updated in place, so each later char depends on every
                    // earlier one.
                    table[second] = decoded;
                    // state.value is assumed to have been set by the helper calls in this pass.
                    keys[second] = state.value;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // The XOR chain is computed as a long and narrowed to char, so only its low 16
                    // bits survive.
                    output[position] = (char) (int) (keys[second] ^ encodedChar ^ (longKey ^ 0x2c41822d94478a49L)
                            ^ (int) (intKey ^ 0x2c41822d94478a49L)
                            ^ (char) (int) (charKey ^ 0x2c41822d94478a49L));
                    // The index advances only after output[position] is written.
                    state.index++;
                    int loopStep = stateB + 59;
                    stateA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    continue;
                }
                // A reflective InvocationTargetException is replaced by its cause when it has one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String text = new String(output);
            int endStep = stateA + 119;
            stateB = endStep % 128;
            int endParity = endStep % 2;
            // result is an out-parameter; the caller reads the text from result[0].
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from decodeTable for a reflective lookup.
    private static String decodeString(byte len, short off1, byte off2) {
        // value starts at 101 - off2 and is the first byte written.
        int value = 101 - off2;
        byte[] table = decodeTable;
        int scaled = len * 2;
        int index = off1 * 2 + 4;
        // The output has 1 - 2 * len bytes, so len must be zero or negative; len -1 gives three.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        // position starts at -1 because it is incremented before each write.
        int position = -1;
        if (table == null) {
            value = last + index++;
        }
        // Writes one byte per pass and returns once position reaches last, the final slot.
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            // Each later byte adds the next table delta to the running value.
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, which lets a checked Throwable escape a method that
        // declares none.
        throw (T) thrown;
    }
}
