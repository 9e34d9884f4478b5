/*
 * Holds the root of one inflated layout plus eight child views (two linear containers, a text
 * label, two action buttons and three image icons), resolved once and exposed as final fields.
 * Callers go through inflate, which inflates the layout and hands the view to bind, or call bind
 * directly on an existing view; bind looks up each child by id and calls the private constructor
 * only when every lookup succeeds. If any child is absent, bind builds a message from decryptChars
 * plus the missing id's resource name and throws a NullPointerException. The methods share the
 * static counters cursor, toggle, sequenceCounter and rollingIndex, whose parity chooses between
 * branches.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.ActionButton;
import support.CipherState;
import support.ImageIcon;
import support.LinearContainer;
import support.ReflectionCache;
import support.RootLayout;
import support.TextLabel;
import support.ViewLookup;

public final class PreRequisitesHomeBodyBinding {
    /**
     * Byte source for decodeLiteral, which reads it from index offset * 2 + 4 onward, subtracting
     * one byte per extra output byte.
     */
    private static final byte[] encodedTable = {};
    private static final int xorKey = 103;
    /**
     * decryptChars reads sequenceCounter and stores (sequenceCounter + n) % 128 into rollingIndex,
     * both when each character starts and once after the loop.
     */
    private static int sequenceCounter = 0;
    private static int rollingIndex = 1;
    /**
     * cursor and toggle are shared by getRoot, inflate and bind; each call stores (other + n) %
     * 128 into one of them, so both stay within 0..127, and the parity of the sum picks a branch.
     */
    private static int cursor = 0;
    private static int toggle = 1;
    /**
     * key, seedInt and seedChar are each XORed with the same 64-bit constant and folded into every
     * output character in decryptChars.
     */
    private static long key = 3188973143427877449L;
    private static int seedInt = -1807250871;
    private static char seedChar = '\ub2bb';
    /**
     * Assigned once by the constructor, and always non-null, because bind never constructs an
     * instance while a lookup result is null.
     */
    public final LinearContainer footerLinearLayout;
    public final TextLabel instructionText;
    public final LinearContainer linearLayoutCompat2;
    public final ActionButton nextBtn;
    public final ImageIcon onboardingDotsImage;
    public final ImageIcon onboardingIcon;
    public final ImageIcon onboardingLogo;
    public final ActionButton skipBtn;
    /**
     * The view passed to bind, cast to RootLayout; getRoot hands it back.
     */
    private final RootLayout rootView;

    /**
     * Private, so bind is the only way to get an instance.
     */
    private PreRequisitesHomeBodyBinding(RootLayout rootView, LinearContainer footerLinearLayout, TextLabel instructionText, LinearContainer linearLayoutCompat2, ActionButton nextBtn, ImageIcon onboardingDotsImage, ImageIcon onboardingIcon, ImageIcon onboardingLogo, ActionButton skipBtn) {
        this.rootView = rootView;
        this.footerLinearLayout = footerLinearLayout;
        this.instructionText = instructionText;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.nextBtn = nextBtn;
        this.onboardingDotsImage = onboardingDotsImage;
        this.onboardingIcon = onboardingIcon;
        this.onboardingLogo = onboardingLogo;
        this.skipBtn = skipBtn;
    }

    public final RootLayout getRoot() {
        int ignored = 2 % 2;
        // With toggle at its initial 1, cursor becomes 26 and after is 92, which is even, so the
        // root is returned.
        int current = toggle;
        int next = current + 25;
        cursor = next % 128;
        int parity = next % 2;
        RootLayout root = this.rootView;
        int after = current + 91;
        cursor = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return root;
    }

    /**
     * Both branches call the inflater with the same layout resource and differ only in its attach
     * flag; when attachToParent is false the view goes straight to bind.
     */
    public static PreRequisitesHomeBodyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int ignored = 2 % 2;
        // From the initial cursor of 0, next is 7, so toggle becomes 7 and the odd branch inflates
        // without attaching.
        int next = cursor + 7;
        toggle = next % 128;
        View view;
        if (next % 2 == 0) {
            view = inflater.inflate(2131558640, parent, true);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            view = inflater.inflate(2131558640, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        }

        // After a detached inflate, the view is attached here by hand, so parent must be non-null
        // on this path.
        parent.addView(view);
        int after = cursor + 59;
        toggle = after % 128;
        int parity = after % 2;
        return bind(view);
    }

    /**
     * Works on any view whose subtree holds all eight ids and whose root is a RootLayout;
     * otherwise it throws rather than returning null.
     */
    public static PreRequisitesHomeBodyBinding bind(View view) {
        int ignored = 2 % 2;
        int next = toggle + 7;
        cursor = next % 128;
        int parity = next % 2;
        // id always holds the id of the lookup in progress, so the error path after the block
        // names the exact view that was missing.
        int id = 2131362337;
        // Any failed lookup breaks out of this labelled block and falls through to the exception
        // code below; only full success returns inside it.
        missing: {
            LinearContainer footerLinearLayout;
            if (parity != 0) {
                footerLinearLayout = (LinearContainer) ViewLookup.findById(view, 2131362337);
                int zero = 28 / 0;
                if (footerLinearLayout == null) {
                    break missing;
                }
            } else {
                footerLinearLayout = (LinearContainer) ViewLookup.findById(view, 2131362337);
                if (footerLinearLayout == null) {
                    break missing;
                }
            }

            // Lookups run in a fixed order and stop at the first null, so the message names only
            // the first absent view.
            id = 2131362450;
            TextLabel instructionText = (TextLabel) ViewLookup.findById(view, 2131362450);
            if (instructionText != null) {
                id = 2131362481;
                LinearContainer linearLayoutCompat2 = (LinearContainer) ViewLookup.findById(view, 2131362481);
                if (linearLayoutCompat2 != null) {
                    id = 2131362648;
                    ActionButton nextBtn = (ActionButton) ViewLookup.findById(view, 2131362648);
                    if (nextBtn != null) {
                        // Starting from toggle 7 as left by inflate, next is 14 (cursor 14, even
                        // parity, so the else lookup runs), then step is 39, toggle becomes 39,
                        // and the odd stepParity skips the early branch.
                        int step = cursor + 25;
                        toggle = step % 128;
                        int stepParity = step % 2;
                        id = 2131362670;
                        if (stepParity == 0) {
                            ImageIcon onboardingDotsImage = (ImageIcon) ViewLookup.findById(view, 2131362670);
                            throw null;
                        }

                        ImageIcon onboardingDotsImage = (ImageIcon) ViewLookup.findById(view, 2131362670);
                        if (onboardingDotsImage != null) {
                            id = 2131362671;
                            ImageIcon onboardingIcon = (ImageIcon) ViewLookup.findById(view, 2131362671);
                            if (onboardingIcon != null) {
                                id = 2131362672;
                                ImageIcon onboardingLogo = (ImageIcon) ViewLookup.findById(view, 2131362672);
                                if (onboardingLogo != null) {
                                    id = 2131362839;
                                    ActionButton skipBtn = (ActionButton) ViewLookup.findById(view, 2131362839);
                                    if (skipBtn != null) {
                                        // A root that is not a RootLayout fails here with a
                                        // ClassCastException even when every child was found.
                                        RootLayout root = (RootLayout) view;
                                        return new PreRequisitesHomeBodyBinding(root, footerLinearLayout, instructionText, linearLayoutCompat2, nextBtn, onboardingDotsImage, onboardingIcon, onboardingLogo, skipBtn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resources.getResourceName throws Resources.NotFoundException if id has no name, which
        // would replace the NullPointerException below.
        String resourceName = view.getResources().getResourceName(id);
        // View.MeasureSpec.makeMeasureSpec(0, 0) yields 0, so seed is 30527.
        char seed = (char) (30527 - View.MeasureSpec.makeMeasureSpec(0, 0));
        char[] tableChars = {};
        char[] keyChars = {};
        // For thread ids below 2^22 the shift contributes 0, leaving offset at 675647010.
        int offset = (android.os.Process.myTid() >> 22) + 675647010;
        char[] input = {};
        Object[] result = new Object[1];
        // decryptChars returns its string through result[0], the array acting as an out parameter.
        decryptChars(seed, tableChars, keyChars, offset, input, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        // The interned decoded prefix is joined directly to the resource name of the missing view.
        throw new NullPointerException(message);
    }

    // Decodes the input characters and stores the resulting string in result[0].
    private static void decryptChars(char seed, char[] tableChars, char[] keyChars, int offset, char[] input, Object[] result) {
        try {
            int ignored = 2 % 2;
            // CipherState carries index, the loop position, and value, which the reflective
            // helpers fill in and which is written back into the key.
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // The loop rewrites the table and the key as it goes, so it works on fresh copies and
            // leaves the caller's arrays unchanged.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            // Each pass decodes one input character at state.index into the same slot of output.
            while (state.index < inputLength) {
                int step = sequenceCounter + 29;
                rollingIndex = step % 128;
                int stepParity = step % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Helpers are fetched from ReflectionCache by integer key and loaded with the
                    // given parameter types only on a miss; invoke gets a null receiver, so the
                    // methods are static.
                    Object method = ReflectionCache.lookup(206354423);
                    if (method == null) {
                        method = ReflectionCache.load(123 - ExpandableListView.getPackedPositionGroup(0L),
                                19 - View.combineMeasuredStates(0, 0),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 1801421765, false, "",
                                new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing its
                    // cause lets the helper's own exception propagate.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.lookup(1939976382);
                    if (method == null) {
                        int offsetArg = View.getDefaultSize(0, 0) + 357;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The timeout is reduced to its sign (-1, 0 or 1) before being subtracted
                        // from 12.
                        int lengthArg = 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char charArg = (char) Color.argb(0, 0, 0, 0);
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        method = ReflectionCache.load(offsetArg, lengthArg, charArg, 347243660, false, decodeLiteral(zero, two, (byte) (two - 2)),
                                new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is indexed by state.index % 4, so the key copy must have at least four
                // characters.
                int mixedKey = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixedKey;
                    args[0] = state;
                    // This helper receives state and two ints and returns nothing, so its only
                    // effect is through state.
                    Object method = ReflectionCache.lookup(1642086227);
                    if (method == null) {
                        int offsetArg = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1074;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int lengthArg = 34 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char charArg = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = ReflectionCache.load(offsetArg, lengthArg, charArg, 116591457, false, decodeLiteral(zero, same, (byte) same),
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
                int mixedKeyAtIndex = keyCopy[keyIndex] * 32718;
                char tableCharAtIndex = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableCharAtIndex;
                    args[0] = mixedKeyAtIndex;
                    Object method = ReflectionCache.lookup(1411140903);
                    if (method == null) {
                        int offsetArg = android.os.Process.getGidForName("") + 612;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0, so the sign term is 0 and lengthArg is 27.
                        int lengthArg = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 27;
                        char charArg = (char) TextUtils.getOffsetBefore("", 0);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = ReflectionCache.load(offsetArg, lengthArg, charArg, 856652053, false, decodeLiteral(zero, one, (byte) (one - 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The result is unboxed as a Character; another return type would raise a
                    // ClassCastException that the catch rethrows.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the mixed character and state.value back means later iterations read the
                // updated table and key.
                tableCopy[keyIndex] = mixedChar;
                keyCopy[keyIndex] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                // Output is the input character XORed with the freshly updated key slot and the
                // three derived seed values, truncated to a char.
                output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (key ^ 0x2c41822d94478a49L)
                        ^ (int) (seedInt ^ 0x2c41822d94478a49L)
                        ^ (char) (int) (seedChar ^ 0x2c41822d94478a49L));
                state.index++;
            }
            String decoded = new String(output);
            // rollingIndex is updated once more after the loop, before the result is published.
            int step = sequenceCounter + 27;
            rollingIndex = step % 128;
            int stepParity = step % 2;
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unwrapped and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from the encoded table.
    private static String decodeLiteral(int count, short start, short offset) {
        // Output holds count * 4 + 1 bytes: the first is 101 - start, and each later byte
        // subtracts the next table byte from the previous one.
        int value = 101 - start;
        byte[] table = encodedTable;
        // When count is 0, last is 0, so the loop writes a single byte and returns before it reads
        // the table.
        int last = count * 4;
        int position = offset * 2 + 4;
        byte[] output = new byte[last + 1];
        int index;
        if (table == null) {
            value = -value + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Only index == last ends the loop, so the table must hold enough bytes from position
            // onward to produce them all.
            output[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor builds each char as (0 << 8) | (b & 0xff), giving one
                // char per byte.
                return new String(output, 0);
            }
            index++;
            value = -table[position] + value;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
