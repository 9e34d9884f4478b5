/*
 * Wraps an inflated layout whose root is a LinearLayout and holds typed references to five child
 * views found by id. inflate turns the layout resource into a view and can add it to a parent,
 * then bind looks up each child in a fixed order. The first child that is absent stops the lookup,
 * and its resource name is appended to a message built by decode and thrown as a
 * NullPointerException. decode rebuilds that message from a character table, a key and an encoded
 * array, calling methods resolved through ReflectionCache; buildName assembles member names from
 * bytes for those lookups. Static counters are shared by inflate, bind, getRoot and decode and are
 * stepped as they run.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomButton;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import support.PairCipherState;
import support.ReflectionCache;
import support.ViewLookup;

public final class CustomDialogAppVersionBinding {
    /**
     * Byte source for buildName: each byte it reads is subtracted from the running value to give
     * the next output byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Counters shared by every method here; each update takes another counter plus a constant,
     * modulo 128, so stored values stay within 0 to 127.
     */
    private static int decodeState;
    private static int decodeToggle;
    private static int branchToggle;
    private static int branchState;
    /**
     * Table that decode indexes as row * width + column; each entry is first mapped through a
     * reflectively loaded method.
     */
    private static char[] cipherTable;
    /**
     * Passed through the same reflective method as the table entries to produce the row width
     * decode uses.
     */
    private static char cipherKey;

    /**
     * The child views below are set only by the constructor, which bind calls once every lookup
     * has returned non-null.
     */
    @NonNull
    public final CustomTextView appversionText;

    @NonNull
    public final LinearLayout closeRoot;

    @NonNull
    public final CustomButton closeTxt;

    /**
     * Kept private; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout updateRoot;

    @NonNull
    public final CustomButton updateTxt;

    static {
        NAME_SEED = 212;
        decodeState = 0;
        decodeToggle = 1;
        branchToggle = 0;
        branchState = 1;
        cipherTable = new char[]{};
        cipherKey = '\u3167';
    }

    /**
     * Private, so instances come only from bind, which supplies views already checked against
     * null.
     */
    private CustomDialogAppVersionBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView appversionText, @NonNull LinearLayout closeRoot, @NonNull CustomButton closeTxt, @NonNull LinearLayout updateRoot, @NonNull CustomButton updateTxt) {
        this.rootView = rootView;
        this.appversionText = appversionText;
        this.closeRoot = closeRoot;
        this.closeTxt = closeTxt;
        this.updateRoot = updateRoot;
        this.updateTxt = updateTxt;
    }

    /**
     * Delegates with no parent and no attachment, so the returned root has no parent and the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static CustomDialogAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
        int i = 2 % 2;
        int step = branchState + 1;
        branchToggle = step % 128;
        int parity = step % 2;
        CustomDialogAppVersionBinding binding = inflate(inflater, null, false);
        int nextStep = branchState + 43;
        branchToggle = nextStep % 128;
        if (nextStep % 2 != 0) {
            int never = 66 / 0;
        }
        return binding;
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards; when attachToParent
     * is true, parent must be non-null because addView is called on it. Both branches of the
     * parity test do the same work.
     */
    @NonNull
    public static CustomDialogAppVersionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int step = branchState + 23;
        branchToggle = step % 128;
        View view;
        if (step % 2 != 0) {
            view = inflater.inflate(2131558480, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            view = inflater.inflate(2131558480, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        }
        // Reached only when attachToParent is true; the binding still wraps the inflated view, not
        // parent.
        parent.addView(view);
        int nextStep = branchState + 53;
        branchToggle = nextStep % 128;
        int parity = nextStep % 2;
        return bind(view);
    }

    /**
     * Looks up appversionText, closeRoot, closeTxt, updateRoot and updateTxt in that order, each
     * lookup nested under the success of the one before it; a null result at any step falls
     * through to the error path below.
     */
    @NonNull
    public static CustomDialogAppVersionBinding bind(@NonNull View view) {
        int i = 2 % 2;
        // missingId holds the id of the child being checked, so the error names the first absent
        // one; for example, a missing closeTxt leaves it at 2131362176.
        int missingId = 2131362048;
        CustomTextView appversionText = (CustomTextView) ViewLookup.findChildViewById(view, 2131362048);
        if (appversionText != null) {
            int step = branchToggle + 37;
            branchState = step % 128;
            int parity = step % 2;
            missingId = 2131362175;
            LinearLayout closeRoot = (LinearLayout) ViewLookup.findChildViewById(view, 2131362175);
            if (closeRoot != null) {
                missingId = 2131362176;
                CustomButton closeTxt = (CustomButton) ViewLookup.findChildViewById(view, 2131362176);
                if (closeTxt != null) {
                    int nextStep = branchToggle + 101;
                    branchState = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        LinearLayout updateRoot = (LinearLayout) ViewLookup.findChildViewById(view, 2131363076);
                        throw null;
                    }
                    LinearLayout updateRoot = (LinearLayout) ViewLookup.findChildViewById(view, 2131363076);
                    if (updateRoot != null) {
                        missingId = 2131363077;
                        CustomButton updateTxt = (CustomButton) ViewLookup.findChildViewById(view, 2131363077);
                        if (updateTxt != null) {
                            // The cast requires the bound view itself to be a LinearLayout; any
                            // other root type fails with ClassCastException.
                            LinearLayout rootView = (LinearLayout) view;
                            CustomDialogAppVersionBinding binding = new CustomDialogAppVersionBinding(rootView, appversionText, closeRoot, closeTxt, updateRoot, updateTxt);
                            int lastStep = branchState + 95;
                            branchToggle = lastStep % 128;
                            if (lastStep % 2 != 0) {
                                int never = 16 / 0;
                            }
                            return binding;
                        }
                    } else {
                        // The updateRoot lookup runs before missingId is changed, so the id is
                        // recorded here once that view is known to be absent.
                        missingId = 2131363076;
                    }
                }
            }
        }
        // Reached when any lookup returned null: the resource name of missingId is appended to the
        // text decode produces and thrown as a NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] encoded = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // shift is the sign of the maximum volume (-1, 0 or 1) plus 98; AudioTrack.getMaxVolume
        // returns 1.0, giving 99.
        byte shift = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 98);
        // View.resolveSize(0, 0) takes the unspecified-mode path and returns 0, so length works
        // out to 31.
        int length = 31 - View.resolveSize(0, 0);
        Object[] result = new Object[1];
        // decode writes its String into result[0] instead of returning it.
        decode(encoded, shift, length, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    @NonNull
    public final LinearLayout getRoot() {
        int i = 2 % 2;
        int step = branchState + 79;
        branchToggle = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.rootView;
    }

    // Decodes an encoded message pairwise against the cipher table; the result goes to out[0].
    private static void decode(char[] encoded, byte shift, int length, Object[] out) {
        // Every failure below passes through sneakyThrow, so checked exceptions from reflection
        // leave decode without being declared.
        try {
            int i = 2 % 2;
            // state carries the pair index, the two encoded chars and their rows and columns; the
            // same object is passed to the reflective calls below.
            PairCipherState state = new PairCipherState();
            char[] table = cipherTable;
            Throwable failure;
            decoding: {
                // With a null table the mapping is skipped and the cipherTable reference is used
                // as it is.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each entry is replaced by the char the reflective method returns for it; the
                    // method is fetched from ReflectionCache by id and loaded, with a name from
                    // buildName, only when the cache returns null.
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.get(127419691);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int offset = 679 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int count = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                char seed = (char) (50199 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.load(offset, count, seed, 1619751193, false, buildName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{int.class});
                            }
                            // Method.invoke wraps errors thrown by the target; the catch records
                            // the throwable and leaves the labelled block so its cause can be
                            // rethrown below.
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // The key goes through the same cached method id as the table entries; the
                // resulting width is the row length for every row * width + column index in the
                // pair loop.
                char key = cipherKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.get(127419691);
                    if (method == null) {
                        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 681;
                        int count = 15 - View.getDefaultSize(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        char seed = (char) (50199 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.load(offset, count, seed, 1619751193, false, buildName(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // With an odd length the last char has no partner, so it is only reduced by shift
                // and the pair loop covers length - 1 chars; with length 31, index 30 is handled
                // here and pairs run over indices 0 to 29.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    // Walks the chars two at a time; both parity branches inside do identical
                    // work.
                    while (state.index < pairedLength) {
                        int step = decodeToggle + 57;
                        decodeState = step % 128;
                        pair: {
                            if (step % 2 != 0) {
                                state.first = encoded[state.index];
                                state.second = encoded[state.index + 1];
                                // Equal chars in a pair skip the table and are each reduced by
                                // shift; with shift 99, two values of 100 both become 1.
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - shift);
                                    decoded[state.index + 1] = (char) (state.second - shift);
                                    break pair;
                                }
                            } else {
                                state.first = encoded[state.index];
                                state.second = encoded[state.index + 1];
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - shift);
                                    decoded[state.index + 1] = (char) (state.second - shift);
                                    break pair;
                                }
                            }
                            int located;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // The result of this thirteen-argument call is compared with
                                // state.secondColumn to choose one of three ways to map the pair.
                                Object method = ReflectionCache.get(1884955977);
                                if (method == null) {
                                    int offset = KeyEvent.normalizeMetaState(0) + 461;
                                    int count = (byte) KeyEvent.getModifierMetaStateMask() + 20;
                                    char seed = (char) (View.getDefaultSize(0, 0) + 43286);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(offset, count, seed, 390664571, false, buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // In this case the first char's table index comes from a second
                            // reflective call, while the second char keeps its own row and column.
                            if (located == state.secondColumn) {
                                int innerStep = decodeToggle + 21;
                                decodeState = innerStep % 128;
                                int innerParity = innerStep % 2;
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(211949123);
                                    if (method == null) {
                                        method = ReflectionCache.load(TextUtils.indexOf("", '0', 0, 0) + 191,
                                                View.combineMeasuredStates(0, 0) + 16,
                                                (char) KeyEvent.keyCodeFromString(""), 1806770801, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[shiftedIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one to the left with wrap-around,
                                // and adding width - 1 instead of subtracting 1 keeps the value
                                // non-negative. With width 5 and columns 0 and 3 in row 1, the
                                // columns become 4 and 2, and the indices 9 and 7.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // Different rows: each char takes the other's column in its own
                                // row, so with width 5, (row 0, column 1) and (row 2, column 3)
                                // map to indices 3 and 11.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // Every char, including those that skipped the table, is XORed with 0x359a as the
                // last step.
                int index = 0;
                while (index < length) {
                    decoded[index] ^= 0x359a;
                    index++;
                    int step = decodeState + 77;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                }
                out[0] = new String(decoded);
                return;
            }
            // Unwraps the cause so the caller sees what the invoked method threw rather than the
            // reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from NAME_BYTES.
    private static String buildName(byte count, int start, short base) {
        // value starts at base * 3 + 117 and becomes the first byte; each later byte is the
        // previous value minus the next source byte, with reads starting at index 4 - start * 4.
        int value = base * 3 + 117;
        byte[] source = NAME_BYTES;
        int last = count * 3;
        int position = 3 - start * 4;
        // The output has count * 3 + 1 bytes, and the loop returns right after writing index last.
        byte[] bytes = new byte[last + 1];
        int index;
        // With a null source the starting value is replaced by last - position.
        if (source == null) {
            index = 0;
            value = -position + last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This constructor puts the hibyte 0 into each char's high byte, so each byte
                // becomes a char from 0 to 255, read as unsigned.
                return new String(bytes, 0);
            }
            position++;
            index++;
            value = -source[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
