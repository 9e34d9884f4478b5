/*
 * Binds the views of the add_verify_home_body_fragment layout to typed fields, so a fragment can
 * reach its QR image, message text and expiry-date text without repeated lookups. inflate builds
 * the view tree, optionally attaches it to the parent, and then passes it to bind. bind looks up
 * each required child by id and constructs the binding. When a child is absent, bind builds an
 * error message by running decode, which calls per-character helper methods fetched through
 * MethodCache, and throws a NullPointerException that names the missing id.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.DecodeState;
import support.MethodCache;
import biometry.RootLinearLayout;
import biometry.ViewFinder;

public final class AddVerifyHomeBodyFragmentBinding {
    /**
     * Byte deltas that decodeName adds up, one at a time, into name strings for MethodCache
     * lookups.
     */
    private static final byte[] ENCODED_NAMES = {};
    private static final int NAME_SEED = 110;
    /**
     * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with the same 64-bit mask inside decode and
     * folded into every output character.
     */
    private static final long KEY_LONG = 3188973143427877449L;
    private static final int KEY_INT = -1807250871;
    private static final char KEY_CHAR = '\u2cb1';

    @NonNull
    private final RootLinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes rootLayout for both constructor
     * arguments.
     */
    @NonNull
    public final RootLinearLayout addVerifyHomeBgLl;

    @NonNull
    public final ImageView getQrCodeImg;

    @NonNull
    public final CustomTextView qrMessage;

    @NonNull
    public final CustomTextView txtExpiryDate;

    private AddVerifyHomeBodyFragmentBinding(RootLinearLayout rootView, RootLinearLayout addVerifyHomeBgLl,
            ImageView getQrCodeImg, CustomTextView qrMessage, CustomTextView txtExpiryDate) {
        this.rootView = rootView;
        this.addVerifyHomeBgLl = addVerifyHomeBgLl;
        this.getQrCodeImg = getQrCodeImg;
        this.qrMessage = qrMessage;
        this.txtExpiryDate = txtExpiryDate;
    }

    public static AddVerifyHomeBodyFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflating with attachToRoot false and adding the view by hand keeps the returned view as
        // the layout root rather than the parent; parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.add_verify_home_body_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RootLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddVerifyHomeBodyFragmentBinding bind(@NonNull View rootView) {
        // The layout root must be a RootLinearLayout, or this cast throws ClassCastException.
        RootLinearLayout rootLayout = (RootLinearLayout) rootView;

        // id is reassigned before each lookup, so after a null result it still holds the id of the
        // first view that was not found. For example, if getQrCodeImg is found but qrMessage is
        // not, id stays R.id.qrMessage and only that id is reported.
        int id = R.id.getQrCodeImg;
        ImageView getQrCodeImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (getQrCodeImg != null) {
            id = R.id.qrMessage;
            CustomTextView qrMessage = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
            if (qrMessage != null) {
                id = R.id.txtExpiryDate;
                CustomTextView txtExpiryDate = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
                if (txtExpiryDate != null) {
                    return new AddVerifyHomeBodyFragmentBinding(rootLayout, rootLayout, getQrCodeImg, qrMessage,
                            txtExpiryDate);
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which becomes the end of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The ternary reduces the timeout to its sign, -1, 0 or 1, so key is 37998, 37997 or
        // 37996; a positive timeout gives 37996.
        char key = (char) (37997 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        char[] table = {};
        char[] seed = {};
        int offset = Drawable.resolveOpacity(0, 0) + 1708572354;
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(key, table, seed, offset, encoded, out);
        // The decoded prefix is interned and then joined with the resource name of the missing
        // view.
        throw new NullPointerException(
                ((String) out[0]).intern().concat(
                    missingId
                )
                );

    }

    // Decodes the encoded characters into out[0], using helper methods looked up through MethodCache.
    private static void decode(char key, char[] table, char[] seed, int offset, char[] encoded, Object[] out) {
        try {
            // DecodeState carries the loop index and a carry value, and the reflective helpers
            // read and update them between iterations.
            DecodeState state = new DecodeState();
            int seedLength = seed.length;
            // Working copies keep the edits below and the writes inside the loop from changing the
            // caller's arrays.
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // Each pass produces exactly one output character, and state.index only moves forward
            // after decoded[index] has been written.
            while (state.index < length) {
                try {
                    // Each helper is fetched from MethodCache by a fixed id and is resolved with
                    // its own key, size, char and parameter types only when the cache returns
                    // null.
                    Object method = MethodCache.get(206354423);
                    if (method == null) {
                        int resolveKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 123;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodCache.resolve(resolveKey,
                                18 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) Color.green(0), 1801421765, false, "", new Class[]{Object.class});
                    }
                    // first picks the table entry used in both mixing steps, and second, read next
                    // from the same state, picks the seed and table slots that get rewritten.
                    int first = (Integer) ((Method) method).invoke(null, new Object[]{state});

                    method = MethodCache.get(1939976382);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int resolveKey = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 358;
                        int resolveSize = TextUtils.indexOf("", '0', 0) + 12;
                        char resolveChar = (char) Gravity.getAbsoluteGravity(0, 0);
                        byte base = (byte) (NAME_SEED & 3);
                        byte start = (byte) (base - 2);
                        method = MethodCache.resolve(resolveKey, resolveSize, resolveChar, 347243660, false,
                                decodeName(base, start, start), new Class[]{Object.class});
                    }
                    int second = (Integer) ((Method) method).invoke(null, new Object[]{state});

                    // The seed slot is chosen by index modulo 4, so only the first four seed
                    // entries feed this product.
                    int product = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    method = MethodCache.get(1642086227);
                    if (method == null) {
                        int resolveKey = 1074 - KeyEvent.normalizeMetaState(0);
                        int resolveSize = android.os.Process.getGidForName("") + 34;
                        char resolveChar = (char) TextUtils.getCapsMode("", 0, 0);
                        byte base = (byte) 0;
                        byte start = base;
                        method = MethodCache.resolve(resolveKey, resolveSize, resolveChar, 116591457, false,
                                decodeName(base, start, start), new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, new Object[]{state, product, (int) tableChar});

                    int nextProduct = seedCopy[second] * 32718;
                    char nextTableChar = tableCopy[first];
                    method = MethodCache.get(1411140903);
                    if (method == null) {
                        int resolveKey = 611 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int resolveSize = 27 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        float distance = PointF.length(0.0F, 0.0F);
                        char resolveChar = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                        byte base = (byte) 1;
                        byte start = (byte) (base - 1);
                        method = MethodCache.resolve(resolveKey, resolveSize, resolveChar, 856652053, false,
                                decodeName(base, start, start), new Class[]{int.class, int.class});
                    }
                    // This helper combines the product of the second seed slot with the selected
                    // table character and returns a char, which then replaces the table entry at
                    // second.
                    char mixed = (Character) ((Method) method).invoke(null, new Object[]{nextProduct, (int) nextTableChar});

                    tableCopy[second] = mixed;
                    // The carry left in the state replaces the seed entry at second, and the XOR
                    // below then reads that new value.
                    seedCopy[second] = state.carry;
                    int index = state.index;
                    char encodedChar = encoded[state.index];
                    // The output character is the updated seed entry XORed with the encoded
                    // character and with the three masked constants, narrowed to a char.
                    decoded[index] = (char) (int) (seedCopy[second] ^ encodedChar ^ (KEY_LONG ^ 0x2c41822d94478a49L)
                            ^ (int) (KEY_INT ^ 0x2c41822d94478a49L)
                            ^ (char) (int) (KEY_CHAR ^ 0x2c41822d94478a49L));
                    state.index++;
                } catch (Throwable e) {
                    // Reflective calls wrap the real failure; rethrow the underlying one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The string is built only after every position has been filled.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables from the reflective calls leave decode without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private static String decodeName(byte base, int count, byte start) {
        byte[] data = ENCODED_NAMES;
        // value starts at 101 minus base, and the result holds count*3+1 bytes; each byte after
        // the first adds the next delta from data. With count 0, as in the call with base 1 and
        // start 0, the result is a single byte and data is never read.
        int value = 101 - base;
        int last = count * 3;
        // Reading begins at start*4+4, so start -1 begins at position 0.
        int position = start * 4 + 4;
        byte[] result = new byte[last + 1];
        int index = -1;
        if (data == null) {
            int next = position;
            next++;
            value = position + last;
            position = next;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor makes each char from 0 in the high byte and the stored
                // byte's low eight bits.
                return new String(result, 0);
            }
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the throwable is rethrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats that line as the end of the method.
        throw (T) thrown;
    }
}
