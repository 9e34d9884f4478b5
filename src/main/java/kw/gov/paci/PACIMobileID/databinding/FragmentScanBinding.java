/*
 * Inflates the scan fragment layout and binds its four child views (a back button, a scanner view,
 * a cover view over it and a title) into final fields on an immutable holder whose root is the
 * inflated RootLayout. inflate always inflates without attaching, adds the view to the parent
 * itself when asked, and then hands it to bind. bind looks the children up one at a time with
 * ViewFinder.findChildView and keeps the id it is currently seeking in resourceId. At the first
 * child it cannot find, it builds a message from a string produced by decode plus that resource's
 * name, and throws NullPointerException. decode rebuilds its string through four helper methods,
 * either taken from MethodCache or resolved through it under names that buildName assembles, all
 * of which share one CipherState.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;

import common.AppButton;
import guard.CipherState;
import support.MethodCache;
import common.RootLayout;
import common.ScannerView;
import common.TitleView;
import common.ViewFinder;

// View binding for the scan fragment layout.
public final class FragmentScanBinding {
    /**
     * Delta table for buildName, where each entry is added to a running byte value. The callers in
     * this class only ask for one-byte names, so the loop returns before it reads any entry.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Set to 4 in the static initializer, so the expression NAME_BASE - 4 used in decode always
     * passes 0 as buildName's scale.
     */
    private static final int NAME_BASE;
    private static int cipherFlowA;
    private static int cipherFlowB;
    private static int bindFlowA;
    private static int bindFlowB;
    /**
     * These three constants are each XORed with the same 64-bit mask inside decode and then folded
     * into every output character, so changing any one of them changes every decoded string.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * The inflated layout root, cast to RootLayout by bind and returned unchanged by getRoot.
     */
    private final RootLayout rootView;
    /**
     * The public child views are never null in a constructed instance, because bind only calls the
     * constructor after every findChildView lookup has returned a view.
     */
    public final AppButton previousBtn;
    public final ScannerView scannerView;
    public final View scannerViewCover;
    public final TitleView title;

    static {
        NAME_BASE = 4;
        cipherFlowA = 0;
        cipherFlowB = 1;
        bindFlowA = 0;
        bindFlowB = 1;
        keyLong = 3188973143427877449L;
        keyInt = -1807250871;
        keyChar = '\u8331';
    }

    /**
     * The constructor is private, so bind is the only way to get an instance, and it passes views
     * it has already checked.
     */
    private FragmentScanBinding(RootLayout rootView, AppButton previousBtn, ScannerView scannerView, View scannerViewCover,
            TitleView title) {
        this.rootView = rootView;
        this.previousBtn = previousBtn;
        this.scannerView = scannerView;
        this.scannerViewCover = scannerViewCover;
        this.title = title;
    }

    /**
     * Returns the same RootLayout object that bind received as its view argument.
     */
    public final RootLayout getRoot() {
        int zero = 2 % 2;
        int check = bindFlowA + 33;
        bindFlowB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return rootView;
    }

    /**
     * With attachToParent false, viewGroup is used only as the layout-params parent during
     * inflation and may stay detached from the result.
     */
    public static FragmentScanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        // Inflating with attachToParent fixed at false makes inflate return the layout's own root
        // rather than the parent, which bind needs because it casts that view to RootLayout.
        View inflate = layoutInflater.inflate(R.layout.fragment_scan, viewGroup, false);
        if (attachToParent) {
            int before = bindFlowA + 65;
            bindFlowB = before % 128;
            int beforeParity = before % 2;
            // The view is attached here only when the caller asked for it. bind then receives the
            // same view either way, so the binding is identical whether or not it was added.
            viewGroup.addView(inflate);
            int after = bindFlowA + 95;
            bindFlowB = after % 128;
            int afterParity = after % 2;
        }
        return bind(inflate);
    }

    /**
     * Children are looked up in a fixed order: previousBtn, scannerView, scannerViewCover, title.
     * The first one that is missing determines the resource named in the exception.
     */
    public static FragmentScanBinding bind(View view) {
        int zero = 2 % 2;
        int entry = bindFlowB + 83;
        bindFlowA = entry % 128;
        int entryParity = entry % 2;
        // resourceId always holds the id of the lookup in progress, so the error path at the
        // bottom can name the exact child that failed.
        int resourceId = R.id.previousBtn;
        AppButton previousBtn = (AppButton) ViewFinder.findChildView(view, R.id.previousBtn);
        if (previousBtn != null) {
            int check = bindFlowA + 105;
            bindFlowB = check % 128;
            if (check % 2 == 0) {
                ScannerView scannerView = (ScannerView) ViewFinder.findChildView(view, R.id.scannerView);
                throw null;
            }
            // This is reached only after previousBtn has been found, so each nested null check
            // narrows down which child is missing.
            ScannerView scannerView = (ScannerView) ViewFinder.findChildView(view, R.id.scannerView);
            if (scannerView != null) {
                resourceId = R.id.scannerViewCover;
                View scannerViewCover = ViewFinder.findChildView(view, R.id.scannerViewCover);
                if (scannerViewCover != null) {
                    resourceId = R.id.title;
                    TitleView title = (TitleView) ViewFinder.findChildView(view, R.id.title);
                    if (title != null) {
                        // The view passed to bind must be the layout root itself, since a
                        // different view type here fails with ClassCastException before the
                        // binding is built.
                        RootLayout rootView = (RootLayout) view;
                        FragmentScanBinding fragmentScanBinding = new FragmentScanBinding(rootView, previousBtn, scannerView,
                                scannerViewCover, title);
                        int exit = bindFlowB + 23;
                        bindFlowA = exit % 128;
                        int exitParity = exit % 2;
                        return fragmentScanBinding;
                    }
                }
            } else {
                // scannerView gets its own else branch because resourceId was never moved past
                // previousBtn. Without this assignment, a missing scanner view would be reported
                // under the back button's name.
                resourceId = R.id.scannerView;
            }
        }
        // For example, if title is missing, resourceId was set to R.id.title just before the
        // failed lookup, so the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(resourceId);
        char keyXor = (char) (15921 - (android.os.Process.myTid() >> 22));
        char[] table = {};
        char[] keys = {};
        int tableShift = -1046068461 - android.os.Process.getGidForName("");
        char[] encoded = {};
        Object[] result;
        Object[] output = result = new Object[1];
        // decode stores its string in result[0]; output points at the same one-element array, so
        // it is read back from there.
        decode(keyXor, table, keys, tableShift, encoded, result);
        // The message is the decoded text followed immediately by the resource name, with no
        // separator added here.
        String message = ((String) output[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
    private static void decode(char keyXor, char[] table, char[] keys, int tableShift, char[] input, Object[] out) {
        try {
            int zero = 2 % 2;
            // One CipherState is passed by reference to the index-, update- and key-reading
            // helpers, so whatever they change in it carries over from one character to the next.
            CipherState state = new CipherState();
            int keysLength = keys.length;
            char[] keyCopy = new char[keysLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // decode works on copies, so the single-slot tweaks below and the per-character
            // rewrites never change the arrays the caller passed in.
            System.arraycopy(keys, 0, keyCopy, 0, keysLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyXor;
            tableCopy[2] += (char) tableShift;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            state.index = 0;
            // Produces exactly one output character per input character. state.index is advanced
            // only at the end of a successful pass.
            while (state.index < inputLength) {
                int round = cipherFlowA + 33;
                cipherFlowB = round % 128;
                int roundParity = round % 2;
                Throwable failure;
                // A pass that succeeds ends with continue. Only a break from one of the catch
                // blocks falls through to the code after this block, which rethrows.
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] stateArgs = {state};
                        // Each helper is first looked up in MethodCache by a fixed id. Only when
                        // that returns null is MethodCache.load called, with parameter types
                        // matching the arguments passed to invoke.
                        Object tableMethod = MethodCache.get(206354423);
                        if (tableMethod == null) {
                            tableMethod = MethodCache.load(123 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (-1 - MotionEvent.axisFromString("")), 1801421765, false, "",
                                    new Class[]{Object.class});
                        }
                        // The returned index selects the tableCopy entry that is read now and
                        // mixed further down.
                        tableIndex = (Integer) ((Method) tableMethod).invoke(null, stateArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = MethodCache.get(1939976382);
                        if (keyMethod == null) {
                            int nameOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 357;
                            int nameLength = View.resolveSizeAndState(0, 0, 0) + 11;
                            char nameKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            // With NAME_BASE at 4, base is 0, lengthArg is -1 and the third
                            // argument is 2, so buildName is called with scale 0.
                            byte base = (byte) (NAME_BASE - 4);
                            byte lengthArg = (byte) (base - 1);
                            keyMethod = MethodCache.load(nameOffset, nameLength, nameKey, 347243660, false,
                                    buildName(base, lengthArg, (byte) (lengthArg + 3)), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // state.index % 4 cycles through the first four key slots; for example, the
                    // character at index 5 uses keyCopy[1].
                    int mixedKey = keyCopy[state.index % 4] * 32718;
                    char tableValue = tableCopy[tableIndex];
                    try {
                        // The update helper gets the shared state, the scaled key and the current
                        // table value, in that argument order.
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableValue;
                        updateArgs[1] = mixedKey;
                        updateArgs[0] = state;
                        Object updateMethod = MethodCache.get(1642086227);
                        if (updateMethod == null) {
                            int nameOffset = 1074 - TextUtils.indexOf("", "");
                            int nameLength = 32 - TextUtils.lastIndexOf("", '0', 0);
                            char nameKey = (char) View.combineMeasuredStates(0, 0);
                            byte base = (byte) (NAME_BASE - 4);
                            byte lengthArg = (byte) (base - 1);
                            updateMethod = MethodCache.load(nameOffset, nameLength, nameKey, 116591457, false,
                                    buildName(base, lengthArg, (byte) (lengthArg + 1)),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // This reads keyCopy[keyIndex] before it is overwritten below, so the mix sees
                    // the previous key value for that slot.
                    int nextKey = keyCopy[keyIndex] * 32718;
                    char nextTableValue = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) nextTableValue;
                        mixArgs[0] = nextKey;
                        Object mixMethod = MethodCache.get(1411140903);
                        if (mixMethod == null) {
                            int nameOffset = 610 - ImageFormat.getBitsPerPixel(0);
                            int nameLength = Color.rgb(0, 0, 0) + 16777243;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char nameKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            byte base = (byte) (NAME_BASE - 4);
                            byte lengthArg = (byte) (base - 1);
                            mixMethod = MethodCache.load(nameOffset, nameLength, nameKey, 856652053, false,
                                    buildName(base, lengthArg, (byte) -lengthArg), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Both arrays are rewritten at keyIndex, so later characters are decoded
                    // against changed table and key values rather than the originals.
                    tableCopy[keyIndex] = mixed;
                    keyCopy[keyIndex] = state.key;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // The whole XOR is computed as a long, and the char cast keeps only its low 16
                    // bits as the output character.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar
                            ^ (keyLong ^ 0x2c41822d94478a49L)
                            ^ (int) (keyInt ^ 0x2c41822d94478a49L)
                            ^ (char) (int) (keyChar ^ 0x2c41822d94478a49L));
                    state.index++;
                    int next = cipherFlowB + 45;
                    cipherFlowA = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Helper failures arrive wrapped by Method.invoke, so the cause is rethrown when
                // present. Otherwise the reflection error itself, such as a missing method, is
                // thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result goes back through the array argument rather than a return value.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // This passes any Throwable, checked ones included, up to bind unchanged without
            // declaring it.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a method name from NAME_BYTES for reflective lookup.
    private static String buildName(int scale, short offset, byte start) {
        // The output is a running sum: the first byte is 101 - start, and each further byte adds
        // the next NAME_BYTES entry to the previous byte.
        int current = 101 - start;
        byte[] bytes = NAME_BYTES;
        int scaled = scale * 3;
        int index = offset + 4;
        // The length is 1 - 3 * scale, so scale 0 (the only value passed in this class) gives a
        // single byte.
        byte[] result = new byte[1 - scaled];
        int end = 0 - scaled;
        int position = -1;
        if (bytes == null) {
            position = -1;
            current = index + current;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) current;
            // end is one less than the array length, so the loop returns right after the last slot
            // is written. With scale 0 that happens on the first pass, before NAME_BYTES is read.
            if (position == end) {
                // Uses the String(byte[], int hibyte) constructor with hibyte 0, which turns each
                // byte into a char whose high byte is zero, with no charset decoding.
                return new String(result, 0);
            }
            current = bytes[index] + current;
        }
    }

    /**
     * Because of erasure, the cast to T is never checked, so the original Throwable is thrown as
     * it is. The RuntimeException return type lets callers write throw rethrowUnchecked(...),
     * which the compiler treats as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
