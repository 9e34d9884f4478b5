/*
 * Holds the views of one inflated layout: a root layout, two action buttons, a locations view and
 * a title text view. inflate builds the view tree and hands it to bind, which looks up each child
 * by id and returns a binding only when all four are present. If a child is missing, bind builds
 * an error message and throws a NullPointerException naming the id. The message prefix comes from
 * decrypt, which maps pairs of characters through a character grid whose per-character and
 * per-pair steps are methods fetched through ReflectionCache. The static counters change on nearly
 * every call but only choose between branches.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import support.ActionButton;
import support.CipherState;
import support.LocationsView;
import support.ReflectionCache;
import support.RootLayout;
import support.ViewLookup;

public final class UidentityRemoteSelfEnrBinding {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    // Counters that only steer control flow.
    private static int decryptState;
    private static int decryptSeed;
    private static int flowState;
    private static int flowSeed;
    /**
     * Grid that decrypt reads as rows of cipherWidth characters; each entry is passed through a
     * reflected char-to-char method before use, so the stored values are not the ones looked up.
     */
    private static char[] cipherTable;
    /**
     * Decoded the same way as the grid entries to give the row width, so a grid index is row *
     * width + column.
     */
    private static char cipherWidth;

    /**
     * The view passed to bind, cast to RootLayout; getRoot returns it unchanged.
     */
    private final RootLayout rootView;

    public final ActionButton btnGetMobileId;

    public final ActionButton btnOnlineRegistration;

    public final LocationsView kiosksLocations;

    public final CustomTextView title;

    static {
        NAME_SEED = 193;
        decryptState = 0;
        decryptSeed = 1;
        flowState = 0;
        flowSeed = 1;
        cipherTable = new char[]{};
        cipherWidth = '\u3167';
    }

    /**
     * Private, so instances exist only through bind, and only after all four child lookups have
     * succeeded.
     */
    private UidentityRemoteSelfEnrBinding(RootLayout rootView, ActionButton btnGetMobileId, ActionButton btnOnlineRegistration, LocationsView kiosksLocations, CustomTextView title) {
        this.rootView = rootView;
        this.btnGetMobileId = btnGetMobileId;
        this.btnOnlineRegistration = btnOnlineRegistration;
        this.kiosksLocations = kiosksLocations;
        this.title = title;
    }

    /**
     * The arithmetic only updates flowState; both parity values are discarded, so the result is
     * always the stored root.
     */
    public final RootLayout getRoot() {
        int i = 2 % 2;
        int seed = flowSeed;
        int step = seed + 63;
        flowState = step % 128;
        int parity = step % 2;
        RootLayout root = this.rootView;
        int afterStep = seed + 65;
        flowState = afterStep % 128;
        int afterParity = afterStep % 2;
        return root;
    }

    /**
     * viewGroup may be null only when attachToParent is false, because the attach path calls
     * viewGroup.addView.
     */
    public static UidentityRemoteSelfEnrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        int seed = flowSeed;
        int step = seed + 83;
        flowState = step % 128;
        // Both branches make the same call with attachToRoot false, so the inflater never attaches
        // the view itself; attaching is done by hand below.
        View inflate = step % 2 != 0 ? layoutInflater.inflate(R.layout.uidentity_remote_self_enr, viewGroup, false) : layoutInflater.inflate(R.layout.uidentity_remote_self_enr, viewGroup, false);
        // Without attaching, the inflated tree goes straight to bind.
        if (!attachToParent) {
            return bind(inflate);
        }
        int attachStep = seed + 9;
        flowState = attachStep % 128;
        if (attachStep % 2 != 0) {
            // The view is added to the parent before bind runs, so a missing child still leaves
            // the view attached when bind throws.
            viewGroup.addView(inflate);
            int unused = 63 / 0;
        } else {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in a fixed order, and id is set to each id just before its lookup. The first
     * null result ends the chain and falls through to the error path with that id; for example, if
     * the first button is found but the second is not, id holds R.id.btn_online_registration.
     */
    public static UidentityRemoteSelfEnrBinding bind(View view) {
        int i = 2 % 2;
        int id = R.id.btn_get_mobile_id;
        ActionButton btnGetMobileId = (ActionButton) ViewLookup.findChildViewById(view, R.id.btn_get_mobile_id);
        if (btnGetMobileId != null) {
            // Advances flowSeed only; the parity is discarded and has no effect on the result.
            int step = flowState + 19;
            flowSeed = step % 128;
            int parity = step % 2;
            id = R.id.btn_online_registration;
            ActionButton btnOnlineRegistration = (ActionButton) ViewLookup.findChildViewById(view, R.id.btn_online_registration);
            if (btnOnlineRegistration != null) {
                id = R.id.kiosks_locations;
                LocationsView kiosksLocations = (LocationsView) ViewLookup.findChildViewById(view, R.id.kiosks_locations);
                if (kiosksLocations != null) {
                    id = R.id.title;
                    CustomTextView title = (CustomTextView) ViewLookup.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // The root view must be a RootLayout; any other type makes this cast throw
                        // ClassCastException even though all children were found.
                        RootLayout root = (RootLayout) view;
                        UidentityRemoteSelfEnrBinding binding = new UidentityRemoteSelfEnrBinding(root, btnGetMobileId, btnOnlineRegistration, kiosksLocations, title);
                        int doneStep = flowSeed + 3;
                        flowState = doneStep % 128;
                        if (doneStep % 2 != 0) {
                            int unused = 99 / 0;
                        }
                        return binding;
                    }
                }
            }
        }
        // Turns the failing id into its full resource name, which is appended to the message so
        // the error identifies the missing view.
        String resourceName = view.getResources().getResourceName(id);
        char[] encoded = {};
        // complexToFloat(0) is 0.0, so the sign term is 0 and the key is 1.
        float complexToFloat = TypedValue.complexToFloat(0);
        byte key = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The length is 32 minus the sign of the platform scroll friction.
        int length = 32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decrypt(encoded, key, length, result);
        // The decoded prefix is interned and then joined with the resource name to form the
        // exception text.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes a string pair by pair through a decoded character table; the result goes to out[0].
    private static void decrypt(char[] encoded, byte key, int length, Object[] out) {
        // Everything runs inside this try so that any Throwable, checked or not, leaves through
        // rethrow without the method declaring it.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] table = UidentityRemoteSelfEnrBinding.cipherTable;
            Throwable error;
            // A break out of this labelled block skips the normal return and lands on the error
            // handling after it, carrying the throwable in error.
            decode: {
                // A null grid skips the per-entry decoding; the undecoded reference then stays in
                // use.
                if (table != null) {
                    int tableLength = table.length;
                    // Entries are decoded into a new array, so the static grid itself is never
                    // changed.
                    char[] decodedTable = new char[tableLength];
                    int step = decryptSeed + 55;
                    decryptState = step % 128;
                    if (step % 2 != 0) {
                        int unused = 2 / 2;
                    }
                    int index = 0;
                    while (index < tableLength) {
                        int branch = decryptSeed + 117;
                        decryptState = branch % 128;
                        if (branch % 2 != 0) {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The reflected method is cached under a numeric key; on a miss it
                                // is loaded with arguments built from platform calls given zero
                                // inputs, and the result is reused on later calls.
                                Object method = ReflectionCache.get(127419691);
                                if (method == null) {
                                    // combineMeasuredStates(0, 0) is 0, so the offset is 680.
                                    int offset = View.combineMeasuredStates(0, 0) + 680;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int count = 15 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1);
                                    char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 50199);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = ReflectionCache.load(offset, count, seed, 1619751193, false, decodeName(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class});
                                }
                                // The method is invoked statically with the character widened to
                                // int, and the boxed result is unboxed as a Character.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedTable[index] = charValue;
                            continue;
                        }
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.get(127419691);
                            if (method == null) {
                                // lastIndexOf on an empty string returns -1, so the offset is 681
                                // - 1 = 680, the same value as in the other branch.
                                int offset = TextUtils.lastIndexOf("", '0', 0) + 681;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // complexToFloat(0) is 0.0, so the count is 15.
                                int count = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15;
                                char seed = (char) (50199 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = ReflectionCache.load(offset, count, seed, 1619751193, false, decodeName(zero, one, (byte) (one - 1)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                        index++;
                    }
                    table = decodedTable;
                }
                // The row width goes through the same reflected method as the grid entries.
                char c = cipherWidth;
                char width;
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.get(127419691);
                    if (method == null) {
                        // indexOf on an empty string returns -1, so the offset is 679 + 1 = 680,
                        // matching the other load sites for this key.
                        int offset = 679 - TextUtils.indexOf("", '0', 0, 0);
                        // getBitsPerPixel(0) returns -1 for the unknown format, so the count is 14
                        // + 1 = 15.
                        int count = 14 - ImageFormat.getBitsPerPixel(0);
                        char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50199);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = ReflectionCache.load(offset, count, seed, 1619751193, false, decodeName(zero, one, (byte) (one - 1)),
                                new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLength;
                // With an odd length the last character has no partner and is decoded by
                // subtracting the key alone. For example, length 31 gives a pairLength of 30, and
                // decoded[30] becomes encoded[30] - key.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - key);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    int step = decryptSeed + 57;
                    decryptState = step % 128;
                    int parity = step % 2;
                    // Characters are taken two at a time; state.position always moves by 2, so
                    // pairLength must be even, which the step above ensures.
                    while (state.position < pairLength) {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        // Two equal characters are not looked up in the grid; each is just shifted
                        // down by the key.
                        if (state.first == state.second) {
                            int sameStep = decryptState + 107;
                            decryptSeed = sameStep % 128;
                            int sameParity = sameStep % 2;
                            decoded[state.position] = (char) (state.first - key);
                            decoded[state.position + 1] = (char) (state.second - key);
                        } else {
                            int column;
                            try {
                                // The reflected pair method takes thirteen arguments that
                                // alternate between the shared state object and the width; its int
                                // result is compared with state.secondColumn below.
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
                                Object method = ReflectionCache.get(1884955977);
                                if (method == null) {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    int offset = 461 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                    int count = View.MeasureSpec.getSize(0) + 19;
                                    char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 43286);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    method = ReflectionCache.load(offset, count, seed, 390664571, false, decodeName(zero, same, (byte) same),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflective invoke wraps errors thrown by the target, so the
                                // cause is thrown when present to surface the real failure.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Three cases follow: a result equal to the second column goes to
                            // another reflected method; a shared row shifts both columns;
                            // otherwise each character takes the other's column.
                            if (column == state.secondColumn) {
                                int shifted;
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
                                    // This method's result is used directly as the grid index of
                                    // the first output character.
                                    Object method = ReflectionCache.get(211949123);
                                    if (method == null) {
                                        long uptime = SystemClock.uptimeMillis();
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        long uptimeAgain = SystemClock.uptimeMillis();
                                        method = ReflectionCache.load((uptime < 0L ? -1 : uptime == 0L ? 0 : 1)
                                                + 189,
                                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                                + 17,
                                                (char) (1 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1)),
                                                1806770801, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shifted = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                // In this case the second character keeps its own row and column,
                                // so its index is unchanged.
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                decoded[state.position] = table[shifted];
                                decoded[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 before the modulo moves each column one step
                                // left and wraps column 0 to the last column; with width 5, column
                                // 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width
                                        - 1) % width;
                                state.secondColumn = (state.secondColumn
                                        + width - 1) % width;
                                int firstIndex = state.firstRow * width
                                        + state.firstColumn;
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                // Rows stay and columns swap. With width 5, a first character at
                                // row 1 column 2 and a second at row 3 column 4 give indices 1*5+4
                                // = 9 and 3*5+2 = 17.
                                int firstIndex = state.firstRow * width
                                        + state.secondColumn;
                                int secondIndex = state.secondRow * width
                                        + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // The XOR runs over all length characters, including the odd last one, after all
                // substitution is done.
                for (int j = 0; j < length; j++) {
                    decoded[j] ^= 0x359a;
                }
                // The result is passed back through out[0] because the method itself returns
                // nothing.
                out[0] = new String(decoded);
                return;
            }
            // Reached only by a break out of the decode block; the cause is preferred so
            // reflective wrapping is removed.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds 1 - 2 * lengthSeed bytes, starting from 120 - 3 * valueSeed and subtracting one entry
     * of data for each further byte, with the read index starting at 3 - 2 * indexSeed. Every
     * caller in decrypt passes a lengthSeed of 0, so bytes holds one element, last is 0, and the
     * loop returns after the first write without reading data.
     */
    private static String decodeName(byte lengthSeed, int valueSeed, byte indexSeed) {
        int value = 120 - valueSeed * 3;
        byte[] data = NAME_DATA;
        int doubled = lengthSeed * 2;
        int index = 3 - indexSeed * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (data == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            // position is compared before it advances, so the byte at index last is the final one
            // written.
            if (position == last) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes one character with that value in its low eight bits.
                return new String(bytes, 0);
            }
            byte delta = data[index];
            position = nextPosition;
            value += -delta;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is not checked and the original object is thrown
        // as is. The RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
