/*
 * Gathers the child views of one inflated layout into final fields, so callers reach each view
 * without looking it up again. inflate inflates a layout resource, optionally attaches it to the
 * parent, and hands the root to bind. bind looks up each child by id in a fixed order and returns
 * a filled instance only when every lookup succeeds; at the first missing view it builds a message
 * from a decoded string plus that view's resource name and throws NullPointerException. decrypt
 * and decodeStringConstant build strings from char and byte arrays, and decrypt does its
 * per-character work through helper methods fetched from MethodCache. The static counters are
 * shared by every instance and are rewritten on each call to getRoot, inflate, bind and decrypt.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.ButtonWidget;
import common.CipherState;
import common.EditTextWidget;
import common.ImageWidget;
import support.MethodCache;
import common.RootLayout;
import common.TextFieldLayout;
import common.TextWidget;
import common.ViewFinder;

public final class FragmentConfirmPinBodyBinding {
    /**
     * Byte table read only by decodeStringConstant, which subtracts successive entries from a
     * running value.
     */
    private static final byte[] sStringTable = {};
    private static final int STRING_TABLE_SEED;
    // Opaque control-flow counters.
    private static int decodeState;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowMirror;
    /**
     * These three keys are each XORed with the same 64-bit constant inside decrypt and folded into
     * every decoded character.
     */
    private static long cipherLongKey;
    private static int cipherIntKey;
    private static char cipherCharKey;
    /**
     * The view passed to bind, cast to RootLayout and returned by getRoot.
     */
    private final RootLayout rootView;
    public final ImageWidget backgroundImage;
    public final ButtonWidget confirmRequestPin;
    public final EditTextWidget etConfrmPin;
    public final TextFieldLayout etConfrmPinTextField;
    public final EditTextWidget etNewPin;
    public final TextFieldLayout etNewPinTextField;
    public final TextWidget headerEnterPinEdtxt;
    public final CustomTextView itIsHighlyTxt;
    public final ImageWidget paciLogo;
    public final CustomTextView pinMustTxt;
    public final CustomTextView pinlocked;
    public final CustomTextView pinlockedBold;
    public final CustomTextView textConfrmPin;
    public final CustomTextView textPin;

    static {
        STRING_TABLE_SEED = 143;
        decodeState = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowMirror = 1;
        cipherLongKey = 3188973143427877449L;
        cipherIntKey = -1807250871;
        cipherCharKey = '\ud250';
    }

    /**
     * Private, so instances come only from bind, which calls it only after every child lookup has
     * returned a non-null view.
     */
    private FragmentConfirmPinBodyBinding(RootLayout rootView, ImageWidget backgroundImage, ButtonWidget confirmRequestPin, EditTextWidget etConfrmPin, TextFieldLayout etConfrmPinTextField, EditTextWidget etNewPin, TextFieldLayout etNewPinTextField, TextWidget headerEnterPinEdtxt, CustomTextView itIsHighlyTxt, ImageWidget paciLogo, CustomTextView pinMustTxt, CustomTextView pinlocked, CustomTextView pinlockedBold, CustomTextView textConfrmPin, CustomTextView textPin) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.confirmRequestPin = confirmRequestPin;
        this.etConfrmPin = etConfrmPin;
        this.etConfrmPinTextField = etConfrmPinTextField;
        this.etNewPin = etNewPin;
        this.etNewPinTextField = etNewPinTextField;
        this.headerEnterPinEdtxt = headerEnterPinEdtxt;
        this.itIsHighlyTxt = itIsHighlyTxt;
        this.paciLogo = paciLogo;
        this.pinMustTxt = pinMustTxt;
        this.pinlocked = pinlocked;
        this.pinlockedBold = pinlockedBold;
        this.textConfrmPin = textConfrmPin;
        this.textPin = textPin;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decrypt(char seed, char[] keyChars, char[] mixChars, int offset, char[] encoded, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            CipherState state = new CipherState();
            // The mix and key arrays are copied because the loop below writes into them; the
            // caller's arrays stay unchanged.
            int mixLength = mixChars.length;
            char[] mix = new char[mixLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            System.arraycopy(mixChars, 0, mix, 0, mixLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            // mix[0] and key[2] are indexed directly, so mixChars needs at least one element and
            // keyChars at least three.
            mix[0] ^= seed;
            key[2] += (char) offset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            state.index = 0;
            // Produces one output character per encoded character, and state.index serves as both
            // the loop position and an input to every helper call.
            while (state.index < encodedLength) {
                int step = decodeSeed + 99;
                decodeState = step % 128;
                int parity = step % 2;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // The helper is cached under a numeric key; when the cache has no entry,
                    // resolve builds it from the listed arguments and its parameter types.
                    Object method = MethodCache.lookup(206354423);
                    if (method == null) {
                        int methodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 123;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = MethodCache.resolve(methodOffset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18,
                                (char) Color.argb(0, 0, 0, 0), 1801421765, false, "", new Class[]{Object.class});
                    }
                    // The int returned for this state selects the key character used in this
                    // round.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is thrown to surface the helper's own exception, and the original
                    // is rethrown when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.lookup(1939976382);
                    if (method == null) {
                        int methodOffset = 357 - TextUtils.getOffsetBefore("", 0);
                        int methodLength = 11 - TextUtils.indexOf("", "");
                        char methodChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte base = (byte) 0;
                        byte shift = (byte) base;
                        method = MethodCache.resolve(methodOffset, methodLength, methodChar, 347243660, false, decodeStringConstant(base, shift, (byte) shift),
                                new Class[]{Object.class});
                    }
                    // This second index chooses which mix and key slots are read and then
                    // overwritten in this round.
                    mixIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Indexing with state.index % 4 cycles through the first four mix entries, so mix
                // must hold at least four elements.
                int mixed = mix[state.index % 4] * 32718;
                char keyChar = key[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = MethodCache.lookup(1642086227);
                    if (method == null) {
                        int methodOffset = 1074 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int methodLength = Color.green(0) + 33;
                        char methodChar = (char) ExpandableListView.getPackedPositionType(0L);
                        byte base = (byte) 0;
                        byte shift = (byte) (base + 2);
                        method = MethodCache.resolve(methodOffset, methodLength, methodChar, 116591457, false, decodeStringConstant(base, shift, (byte) (shift - 2)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int product = mix[mixIndex] * 32718;
                char currentKey = key[keyIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentKey;
                    args[0] = product;
                    Object method = MethodCache.lookup(1411140903);
                    if (method == null) {
                        int methodOffset = 611 - TextUtils.indexOf("", "", 0);
                        int methodLength = 75 - AndroidCharacter.getMirror('0');
                        char methodChar = (char) TextUtils.indexOf("", "");
                        byte base = (byte) 0;
                        byte shift = (byte) (base + 1);
                        method = MethodCache.resolve(methodOffset, methodLength, methodChar, 856652053, false, decodeStringConstant(base, shift, (byte) (shift - 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The fourth helper combines the scaled mix entry with the current key
                    // character into one char.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into key and mix at mixIndex makes every later character depend on
                // the ones decoded before it.
                key[mixIndex] = mixedChar;
                mix[mixIndex] = state.value;
                int position = state.index;
                char encodedChar = encoded[state.index];
                // The output character is the updated mix entry XOR the encoded character XOR the
                // three static keys, each first XORed with the same constant; the long result is
                // truncated to a char.
                decoded[position] = (char) (int) (mix[mixIndex] ^ encodedChar
                        ^ (cipherLongKey ^ 0x2c41822d94478a49L)
                        ^ (int) (cipherIntKey ^ 0x2c41822d94478a49L)
                        ^ (char) (int) (cipherCharKey ^ 0x2c41822d94478a49L));
                state.index++;
            }
            String text = new String(decoded);
            int exitStep = decodeSeed + 121;
            decodeState = exitStep % 128;
            int exitParity = exitStep % 2;
            // The string is handed back through out[0], since the method returns void.
            out[0] = text;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave unchanged through rethrow, without a throws
            // clause on this method.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the root view given to bind and advances flowMirror from flowCounter as a side
     * effect.
     */
    public final RootLayout getRoot() {
        int unusedMod = 2 % 2;
        int counter = flowCounter;
        int next = counter + 125;
        flowMirror = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        RootLayout rootView = this.rootView;
        counter += 19;
        flowMirror = counter % 128;
        int parity = counter % 2;
        return rootView;
    }

    /**
     * The layout is always inflated with attachToParent false and added by hand afterwards, so
     * group must be non-null whenever attachToParent is true.
     */
    public static FragmentConfirmPinBodyBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        int unusedMod = 2 % 2;
        int step = flowMirror + 11;
        flowCounter = step % 128;
        View view;
        // Both branches do the same work; the counter only chooses which copy runs.
        if (step % 2 != 0) {
            view = inflater.inflate(2131558538, group, false);
            if (attachToParent) {
                group.addView(view);
            }
        } else {
            view = inflater.inflate(2131558538, group, false);
            if (attachToParent) {
                group.addView(view);
            }
        }
        // bind throws if the inflated layout lacks any expected child, so inflate either returns a
        // fully filled binding or throws.
        FragmentConfirmPinBodyBinding binding = bind(view);
        int next = flowMirror + 13;
        flowCounter = next % 128;
        int parity = next % 2;
        return binding;
    }

    public static FragmentConfirmPinBodyBinding bind(View view) {
        int unusedMod = 2 % 2;
        // missingId always holds the id being looked up, so when a lookup returns null the error
        // path below reports that view.
        int missingId = 2131362072;
        ImageWidget backgroundImage = (ImageWidget) ViewFinder.findChildViewById(view, 2131362072);
        // Leaving this labeled block, by break or by a failed null check, falls through to the
        // error path; the only normal exit is the return inside it.
        missing: {
            if (backgroundImage != null) {
                missingId = 2131362188;
                ButtonWidget confirmRequestPin = (ButtonWidget) ViewFinder.findChildViewById(view, 2131362188);
                if (confirmRequestPin != null) {
                    missingId = 2131362309;
                    EditTextWidget etConfrmPin = (EditTextWidget) ViewFinder.findChildViewById(view, 2131362309);
                    if (etConfrmPin != null) {
                        int step = flowCounter + 69;
                        flowMirror = step % 128;
                        TextFieldLayout etConfrmPinTextField;
                        if (step % 2 == 0) {
                            etConfrmPinTextField = (TextFieldLayout) ViewFinder.findChildViewById(view, 2131362310);
                            int trap = 4 / 0;
                            if (etConfrmPinTextField == null) {
                                missingId = 2131362310;
                                break missing;
                            }
                        } else {
                            etConfrmPinTextField = (TextFieldLayout) ViewFinder.findChildViewById(view, 2131362310);
                            if (etConfrmPinTextField == null) {
                                missingId = 2131362310;
                                break missing;
                            }
                        }
                        // Lookups run in a fixed order: background image, button, both PIN fields
                        // with their layouts, header, texts, logo, and the lock texts.
                        missingId = 2131362312;
                        EditTextWidget etNewPin = (EditTextWidget) ViewFinder.findChildViewById(view, 2131362312);
                        if (etNewPin != null) {
                            missingId = 2131362313;
                            TextFieldLayout etNewPinTextField = (TextFieldLayout) ViewFinder.findChildViewById(view, 2131362313);
                            if (etNewPinTextField != null) {
                                missingId = 2131362384;
                                TextWidget headerEnterPinEdtxt = (TextWidget) ViewFinder.findChildViewById(view, 2131362384);
                                if (headerEnterPinEdtxt != null) {
                                    missingId = 2131362453;
                                    CustomTextView itIsHighlyTxt = (CustomTextView) ViewFinder.findChildViewById(view, 2131362453);
                                    if (itIsHighlyTxt != null) {
                                        missingId = 2131362687;
                                        ImageWidget paciLogo = (ImageWidget) ViewFinder.findChildViewById(view, 2131362687);
                                        if (paciLogo != null) {
                                            int counter = flowMirror + 49;
                                            flowCounter = counter % 128;
                                            int parity = counter % 2;
                                            missingId = 2131362726;
                                            CustomTextView pinMustTxt = (CustomTextView) ViewFinder.findChildViewById(view,
                                                    2131362726);
                                            if (pinMustTxt != null) {
                                                missingId = 2131362729;
                                                CustomTextView pinlocked = (CustomTextView) ViewFinder.findChildViewById(view,
                                                        2131362729);
                                                if (pinlocked != null) {
                                                    int check = flowCounter + 71;
                                                    flowMirror = check % 128;
                                                    if (check % 2 == 0) {
                                                        CustomTextView pinlockedBold = (CustomTextView) ViewFinder.findChildViewById(view,
                                                                2131362731);
                                                        ((Object) null).hashCode();
                                                        throw null;
                                                    }
                                                    CustomTextView pinlockedBold = (CustomTextView) ViewFinder.findChildViewById(view,
                                                            2131362731);
                                                    // missingId still holds the previous view's id here,
                                                    // which is why the else branch sets it before
                                                    // falling out.
                                                    if (pinlockedBold != null) {
                                                        missingId = 2131362935;
                                                        CustomTextView textConfrmPin = (CustomTextView) ViewFinder.findChildViewById(view,
                                                                2131362935);
                                                        if (textConfrmPin != null) {
                                                            missingId = 2131362959;
                                                            CustomTextView textPin = (CustomTextView) ViewFinder.findChildViewById(view,
                                                                    2131362959);
                                                            if (textPin != null) {
                                                                // The root itself must be a RootLayout; any other
                                                                // view type makes this cast throw
                                                                // ClassCastException.
                                                                RootLayout rootView = (RootLayout) view;
                                                                return new FragmentConfirmPinBodyBinding(rootView, backgroundImage, confirmRequestPin, etConfrmPin, etConfrmPinTextField, etNewPin, etNewPinTextField, headerEnterPinEdtxt, itIsHighlyTxt, paciLogo, pinMustTxt, pinlocked, pinlockedBold, textConfrmPin, textPin);
                                                            }
                                                        }
                                                    } else {
                                                        // Records the id of the bold lock text, whose lookup
                                                        // came before missingId was updated.
                                                        missingId = 2131362731;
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
        // getResourceName turns the id into a readable name for the message; it throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String resourceName = view.getResources().getResourceName(missingId);
        // The seed and offset for decrypt are computed here from platform calls instead of being
        // stored as plain constants.
        char seed = (char) (32691 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        char[] keyChars = {};
        char[] mixChars = {};
        int offset = TextUtils.indexOf("", "", 0) - 705534445;
        char[] encoded = {};
        Object[] out = new Object[1];
        decrypt(seed, keyChars, mixChars, offset, encoded, out);
        // The message is the decoded prefix followed by the missing view's resource name, so the
        // exception names the view that failed.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Builds a string of 1 - 3 * lengthSeed bytes, starting at valueSeed + 99 and subtracting
     * table entries for each later byte.
     */
    private static String decodeStringConstant(int lengthSeed, int valueSeed, int indexSeed) {
        // With lengthSeed 0, span and last are both 0, so bytes has one slot, the loop writes
        // valueSeed + 99 once and returns before reading the table.
        int span = lengthSeed * 3;
        int value = valueSeed + 99;
        byte[] stringTable = sStringTable;
        int index = 3 - indexSeed * 3;
        byte[] bytes = new byte[1 - span];
        int last = 0 - span;
        int position = -1;
        // The table reference is a final static array, so this adjustment only runs if the field
        // holds null.
        if (stringTable == null) {
            value += -index;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor uses the second argument as the high byte of every char,
                // so 0 makes each char equal to its byte's unsigned value.
                return new String(bytes, 0);
            }
            // Subtracting the next table byte gives the following character, and index grows by
            // one each round, starting one past 3 - indexSeed * 3.
            value += -stringTable[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
