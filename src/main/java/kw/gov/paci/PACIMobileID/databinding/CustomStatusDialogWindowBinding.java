/*
 * Wraps the views of the status dialog layout so callers get typed references to its OK button,
 * body text, status image and title. inflate creates the layout, attaches it to a parent if asked,
 * and passes it to bind. bind looks up each child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. That message's prefix comes from
 * decryptString, which runs chars through round functions resolved reflectively via MethodCache,
 * with decodeName producing the method names. Private static counters are shared across calls;
 * each update stores a value modulo 128 whose parity picks between branches.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import support.ActionButton;
import support.CipherCursor;
import support.IconView;
import support.LabelView;
import support.MethodCache;
import support.RootLayout;
import support.ViewLookup;

/**
 * Holds the root and four child views; instances come only from bind, so every field is non-null
 * once constructed.
 */
public final class CustomStatusDialogWindowBinding {
    /**
     * Byte table that decodeName subtracts from its running value, one entry per output byte after
     * the first.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Written by decryptString as (decryptSeed + offset) % 128; decryptSeed itself is only read.
     */
    private static int decryptCount;
    private static int decryptSeed;
    /**
     * flowState and flowSeed are updated alternately by getRoot, inflate and bind to choose
     * between parallel branches.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * The round keys are XORed with a 64-bit constant and cast to char, so only the low 16 bits of
     * the XOR enter the round sums.
     */
    private static char roundTwoKey;
    private static char roundTwoParam;
    private static char roundOneKey;
    private static char roundOneParam;
    /**
     * Returned by getRoot; bind casts the inflated view to RootLayout before storing it here.
     */
    private final RootLayout rootView;
    public final ActionButton okBtn;
    public final LabelView statusBody;
    public final IconView statusImage;
    public final LabelView statusTitle;

    static {
        nameSeed = 176;
        decryptCount = 0;
        decryptSeed = 1;
        flowState = 0;
        flowSeed = 1;
        roundTwoKey = '\uf354';
        roundTwoParam = '\u9a4c';
        roundOneKey = '\u8c75';
        roundOneParam = '\ud468';
    }

    private CustomStatusDialogWindowBinding(RootLayout rootView, ActionButton okBtn, LabelView statusBody,
            IconView statusImage, LabelView statusTitle) {
        this.rootView = rootView;
        this.okBtn = okBtn;
        this.statusBody = statusBody;
        this.statusImage = statusImage;
        this.statusTitle = statusTitle;
    }

    /**
     * Returns rootView while stepping the counters: with flowSeed at 1, i2 is 88 (even), flowState
     * becomes 88 and flowSeed becomes (88 + 21) % 128 = 109.
     */
    public final RootLayout getRoot() {
        int i = 2 % 2;
        int i2 = flowSeed + 87;
        int state = i2 % 128;
        flowState = state;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        RootLayout root = this.rootView;
        state += 21;
        flowSeed = state % 128;
        int i3 = state % 2;
        return root;
    }

    public static CustomStatusDialogWindowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // Passes false so the inflater uses viewGroup only for layout parameters; attaching
        // happens below with addView, which needs viewGroup non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.custom_status_dialog_window, viewGroup, false);
        if (z) {
            int i2 = flowState + 125;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
                throw null;
            }
            viewGroup.addView(inflate);
        }
        CustomStatusDialogWindowBinding binding = bind(inflate);
        // Counter update after binding; it does not affect the returned object.
        int i2 = flowState + 105;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return binding;
    }

    public static CustomStatusDialogWindowBinding bind(View view) {
        int i = 2 % 2;
        // id of the view that is looked up last; reported if it is missing
        int missingId = R.id.ok_btn;
        ActionButton okButton = (ActionButton) ViewLookup.findChildViewById(view, R.id.ok_btn);
        // Every failed lookup leaves the block, by break or by falling through, to the error path
        // with missingId naming the view just sought.
        found: {
            if (okButton != null) {
                missingId = R.id.status_body;
                LabelView body = (LabelView) ViewLookup.findChildViewById(view, R.id.status_body);
                if (body != null) {
                    int i3 = flowState + 9;
                    flowSeed = i3 % 128;
                    IconView image;
                    // Both branches perform the same status_image lookup; the parity of flowState
                    // + 9 only selects which one runs.
                    if (i3 % 2 == 0) {
                        image = (IconView) ViewLookup.findChildViewById(view, R.id.status_image);
                        int i4 = 84 / 0;
                        if (image == null) {
                            missingId = R.id.status_image;
                            break found;
                        }
                    } else {
                        image = (IconView) ViewLookup.findChildViewById(view, R.id.status_image);
                        if (image == null) {
                            missingId = R.id.status_image;
                            break found;
                        }
                    }
                    missingId = R.id.status_title;
                    LabelView title = (LabelView) ViewLookup.findChildViewById(view, R.id.status_title);
                    if (title != null) {
                        // The cast requires the layout's root to be a RootLayout; any other root
                        // type fails here with ClassCastException.
                        CustomStatusDialogWindowBinding customStatusDialogWindowBinding = new CustomStatusDialogWindowBinding((RootLayout) view, okButton, body, image, title);
                        int i4 = flowState + 125;
                        flowSeed = i4 % 128;
                        if (i4 % 2 == 0) {
                            int i5 = 97 / 0;
                        }
                        return customStatusDialogWindowBinding;
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name, so the message identifies the
        // missing view precisely.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] cArr = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Sign of the elapsed time plus 30; for any positive reading since boot this is 31, used
        // as the length of the decrypted prefix.
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 30;
        Object[] objArr = new Object[1];
        decryptString(cArr, length, objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decrypts the input two chars at a time in 16 rounds; the round functions are resolved reflectively
    private static void decryptString(char[] input, int length, Object[] out) {
        // Every failure, checked or not, lands in the outer catch and is rethrown unchanged
        // through sneakyThrow.
        try {
            int i = 2 % 2;
            // The cursor's position is shared with the reflected advance method, which moves it to
            // the next block.
            CipherCursor cursor = new CipherCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] block = new char[2];
            while (cursor.position < input.length) {
                // With decryptSeed fixed at 1, i2 is always 70 here, so the branch that loads both
                // chars of the block and starts at round 0 is taken.
                int i2 = decryptSeed + 69;
                decryptCount = i2 % 128;
                int round;
                if (i2 % 2 != 0) {
                    block[0] = input[cursor.position];
                    block[0] = input[cursor.position % 0];
                    round = 1;
                } else {
                    block[0] = input[cursor.position];
                    block[1] = input[cursor.position + 1];
                    round = 0;
                }
                // The round sum is an int that falls by 40503 each round: 58224, then 17721, then
                // -22782, and so on across 16 rounds.
                int sum = 58224;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int i5 = decryptSeed + 23;
                            decryptCount = i5 % 128;
                            int i6 = i5 % 2;
                            char second = block[1];
                            char first = block[0];
                            // Precedence makes this (first + sum) XOR ((first << 4) + key),
                            // combined with first >>> 5 and roundOneParam by the reflected call.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (roundOneKey ^ 0x2981d1103289556eL);
                            int shifted = first >>> 5;
                            char param = roundOneParam;
                            char result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) param;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The round function is cached under a fixed id; on a miss it is
                                // resolved from offset, size and key values derived from system
                                // calls and a name from decodeName.
                                Object method = MethodCache.get(-1832832055);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int offset = 397
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so size is
                                    // 18.
                                    int size = Color.rgb(0, 0, 0) + 16777234;
                                    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    method = MethodCache.resolve(offset, size, key, -170784773, false, decodeName(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflected method returns a Character, which replaces the
                                // second half of the block before the first half is mixed.
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            block[1] = result;
                            char firstAgain = block[0];
                            // Second half-round mirrors the first, now mixing the new second char
                            // into the first with roundTwoKey and roundTwoParam.
                            int mixed2 = result + sum
                                    ^ (result << 4) + (char) (int) (roundTwoKey ^ 0x2981d1103289556eL);
                            int shifted2 = result >>> 5;
                            char param2 = roundTwoParam;
                            char result2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) param2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) firstAgain;
                                Object method = MethodCache.get(-1832832055);
                                if (method == null) {
                                    // Color.blue(0) is 0, so offset is 396, matching the first
                                    // resolve site whenever the key timeout is positive; size is
                                    // 18 for any touch slop below 256.
                                    int offset = Color.blue(0) + 396;
                                    int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
                                    char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    method = MethodCache.resolve(offset, size, key, -170784773, false, decodeName(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                result2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            block[0] = result2;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the transformed pair is written back at the same
                        // positions it was read from.
                        output[cursor.position] = block[0];
                        output[cursor.position + 1] = block[1];
                        try {
                            // advances the cursor to the next block
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(1303625070);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 520;
                                int size = 21 - KeyEvent.getDeadChar(0, 0);
                                // Drawable.resolveOpacity returns its first argument when both are
                                // equal, so the key is 45540.
                                char key = (char) (Drawable.resolveOpacity(0, 0) + 45540);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolve(offset, size, key, 715163996, false, decodeName(b, b1, (byte) b1),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop; the outer loop then reads the next block at
                            // the advanced position.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reflective calls wrap the target's exception, so its cause is rethrown in
                    // preference to the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars of the output become the result string.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the encoded byte table
    private static String decodeName(short s, byte b, short s1) {
        int twice = s1 * 2;
        int index = 4 - b * 2;
        int value = s * 53 + 68;
        byte[] table = nameBytes;
        byte[] result = new byte[1 - twice];
        int last = 0 - twice;
        int pos = -1;
        if (table == null) {
            value = index + -last;
            index++;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                // The hibyte argument 0 maps each byte straight to a char with the same low 8
                // bits.
                return new String(result, 0);
            }
            value += -table[index];
            index++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
