/*
 * Binds a personal-header layout by finding eight child views under a given root by resource id
 * and holding them in final fields. bind() checks the lookups one at a time and stops at the first
 * null. If every view is found it wraps the root and children. Otherwise it throws a
 * NullPointerException whose message is a prefix built by decode followed by the missing view's
 * resource name. decode gets its helper methods through ReflectionCache, and buildName produces
 * one of the arguments for those loads. bind and decode share static counters that each update
 * keeps in the range 0 to 127.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import support.CustomLinearLayout;
import support.DecodeCursor;
import support.NfcCircleCheckAnimation;
import support.ReflectionCache;
import support.RootLayout;
import support.ViewFinder;

public final class PersonalHeaderDataLayoutBinding {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * These four counters are only ever written as another counter plus a constant, taken modulo
     * 128, so after their first update each holds a value from 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int bindCounter;
    private static int bindState;
    /**
     * decode reads this table as its lookup alphabet. It first maps each entry through a
     * reflectively loaded method and uses the mapped copy, so the stored array itself is never
     * changed.
     */
    private static char[] charTable;
    private static int charKey;
    /**
     * Both flags are set only in the static block and are never reassigned in this class, so
     * decode always takes its byte-array branch.
     */
    private static boolean useCharIndices;
    private static boolean useByteIndices;

    @NonNull
    public final CustomTextView arabicNameTxt;
    @NonNull
    public final NfcCircleCheckAnimation cardViewRotate;
    @NonNull
    public final CustomTextView civilidTxt;
    @NonNull
    public final CustomTextView englishNameTxt;
    @NonNull
    public final CustomLinearLayout personalDataHeaderLinearLayout;
    @NonNull
    private final RootLayout rootView;
    @NonNull
    public final CustomTextView textCivilIdNo;
    @NonNull
    public final CustomTextView textName;
    @NonNull
    public final ImageView userPicImgView;

    static {
        nameSeed = 196;
        decodeCounter = 0;
        decodeState = 1;
        bindCounter = 0;
        bindState = 1;
        charTable = new char[]{};
        charKey = -377664378;
        useCharIndices = true;
        useByteIndices = true;
    }

    /**
     * Only bind calls this, after it has checked that every child view is non-null.
     */
    private PersonalHeaderDataLayoutBinding(@NonNull RootLayout rootLayout, @NonNull CustomTextView customTextView, @NonNull NfcCircleCheckAnimation nfccirclecheckanimation, @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3, @NonNull CustomLinearLayout linearLayout, @NonNull CustomTextView customTextView4, @NonNull CustomTextView customTextView5, @NonNull ImageView imageView) {
        this.rootView = rootLayout;
        this.arabicNameTxt = customTextView;
        this.cardViewRotate = nfccirclecheckanimation;
        this.civilidTxt = customTextView2;
        this.englishNameTxt = customTextView3;
        this.personalDataHeaderLinearLayout = linearLayout;
        this.textCivilIdNo = customTextView4;
        this.textName = customTextView5;
        this.userPicImgView = imageView;
    }

    @NonNull
    public static PersonalHeaderDataLayoutBinding bind(@NonNull View view) {
        int step = bindCounter + 95;
        bindState = step % 128;
        // id always holds the last id that was looked up. When a lookup returns null, the code
        // skips straight past the nested checks with id still naming the view that was missing.
        int id = R.id.arabic_name_txt;
        CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(view, R.id.arabic_name_txt);
        if (step % 2 == 0) {
            int trap = 29 / 0;
        }
        // Each lookup runs only after the one before it succeeded, so the failure message names
        // the first missing child in this fixed order.
        if (customTextView != null) {
            id = R.id.card_view_rotate;
            NfcCircleCheckAnimation nfccirclecheckanimation = (NfcCircleCheckAnimation) ViewFinder.findChildViewById(view, R.id.card_view_rotate);
            if (nfccirclecheckanimation != null) {
                id = R.id.civilid_txt;
                CustomTextView customTextView2 = (CustomTextView) ViewFinder.findChildViewById(view, R.id.civilid_txt);
                if (customTextView2 != null) {
                    id = R.id.english_name_txt;
                    CustomTextView customTextView3 = (CustomTextView) ViewFinder.findChildViewById(view, R.id.english_name_txt);
                    if (customTextView3 != null) {
                        id = R.id.personal_data_header_linearLayout;
                        CustomLinearLayout linearLayout = (CustomLinearLayout) ViewFinder.findChildViewById(view, R.id.personal_data_header_linearLayout);
                        if (linearLayout != null) {
                            step = bindCounter + 73;
                            bindState = step % 128;
                            id = R.id.text_civil_id_no;
                            CustomTextView customTextView4 = (CustomTextView) ViewFinder.findChildViewById(view, R.id.text_civil_id_no);
                            if (step % 2 == 0) {
                                int trap = 96 / 0;
                            }
                            if (customTextView4 != null) {
                                id = R.id.text_name;
                                CustomTextView customTextView5 = (CustomTextView) ViewFinder.findChildViewById(view, R.id.text_name);
                                if (customTextView5 != null) {
                                    step = bindState + 3;
                                    bindCounter = step % 128;
                                    id = R.id.user_pic_img_view;
                                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.user_pic_img_view);
                                    if (step % 2 != 0) {
                                        int trap = 82 / 0;
                                    }
                                    if (imageView != null) {
                                        return new PersonalHeaderDataLayoutBinding((RootLayout) view, customTextView, nfccirclecheckanimation, customTextView2, customTextView3, linearLayout, customTextView4, customTextView5, imageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package-qualified name of the missing id, which is appended
        // after the decoded prefix.
        String resourceName = view.getResources().getResourceName(id);
        Object[] result = new Object[1];
        // A process id below 2^22 shifts to zero, which gives decode an offset of 127.
        decode(null, null, new byte[]{}, 127 - (android.os.Process.myPid() >> 22), result);
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    // Builds the message prefix from the static character table, using one of the given index arrays.
    private static void decode(char[] chars, int[] indices, byte[] bytes, int offset, Object[] out) {
        // Every failure inside the labelled block ends up in failure and is rethrown after the
        // block, and the outer catch rethrows anything else unchecked.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            decoding: {
                // A null table skips the mapping step, and the raw reference is then used for
                // indexing.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The method is fetched by integer key. Only when that lookup returns
                            // null is it loaded, using a start, count, seed, key and name built
                            // from constants.
                            Object method = ReflectionCache.lookup(-619388222);
                            if (method == null) {
                                int start = (byte) KeyEvent.getModifierMetaStateMask() + 1299;
                                int count = TextUtils.indexOf("", "", 0, 0) + 15;
                                // getThreadPriority returns a value from -20 to 19, so adding 20
                                // and shifting right by 6 always gives zero, and the seed is
                                // 33577.
                                char seed = (char) (33577 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte zero = (byte) 0;
                                method = ReflectionCache.load(start, count, seed, -1140336912, false, buildName(zero, (byte) zero, (byte) nameBytes[3]),
                                        new Class[]{int.class});
                            }
                            // A Throwable from invoke, such as InvocationTargetException, leaves
                            // the block through failure instead of storing a character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    int step = decodeCounter + 61;
                    decodeState = step % 128;
                    // The mapped copy replaces table only once every entry has been converted, so
                    // a failure part-way leaves no partly mapped table in use.
                    table = mapped;
                }
                // charKey is passed through another reflectively loaded method, and the integer it
                // returns is subtracted from every output character.
                int key = charKey;
                int intValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.lookup(-1567190001);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // With a positive scroll friction, start becomes 254.
                        int start = 255 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        // Color.rgb(0,0,0) is 0xFF000000, which is -16777216, so count is 10.
                        int count = 16777226 + Color.rgb(0, 0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // A child packed position has its top bit set and so is negative, which
                        // makes the seed -1 - (-1) = 0.
                        char seed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.load(start, count, seed, -981098435, false, buildName(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{int.class});
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // This chooses the input: the byte array when useByteIndices is set, otherwise
                // chars or indices depending on useCharIndices.
                if (!useByteIndices) {
                    if (useCharIndices) {
                        cursor.length = chars.length;
                        char[] decoded = new char[cursor.length];
                        cursor.position = 0;
                        // The loop never increments cursor.position itself, so it only moves
                        // forward if the reflective call given the cursor changes it.
                        while (cursor.position < cursor.length) {
                            // The input is read back to front: position 0 takes chars[length - 1].
                            // Each value minus offset indexes table, and intValue is subtracted
                            // from the result.
                            decoded[cursor.position] = (char) (table[chars[cursor.length
                                    - 1 - cursor.position] - offset] - intValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.lookup(1294190705);
                                if (method == null) {
                                    int start = ExpandableListView.getPackedPositionChild(0L) + 612;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int count = 28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.load(start, count, seed, 707853379, false, buildName(zero, (byte) zero, (byte) nameBytes[2]),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                        String s = new String(decoded);
                        int step = decodeCounter + 91;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        out[0] = s;
                        return;
                    }
                    // Unlike the other two branches, this loop moves its own position forward
                    // through next, without any reflective call.
                    int next = 0;
                    cursor.length = indices.length;
                    char[] decoded = new char[cursor.length];
                    while (true) {
                        cursor.position = next;
                        if (cursor.position >= cursor.length) {
                            break;
                        }
                        int step = decodeState + 121;
                        decodeCounter = step % 128;
                        decoded[cursor.position] = (char) (table[indices[cursor.length - 1
                                - cursor.position] - offset] - intValue);
                        next = cursor.position + 1;
                    }
                    String s = new String(decoded);
                    int step = decodeCounter + 87;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = s;
                    return;
                }
                // In this branch offset is added to each byte instead of subtracted, because the
                // bytes are signed and can be negative.
                cursor.length = bytes.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                while (true) {
                    // The string is published only when the cursor reaches the end. A failed
                    // reflective call leaves out[0] unset and falls through to the rethrow.
                    if (cursor.position >= cursor.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int step = decodeCounter + 45;
                    decodeState = step % 128;
                    // As an example, with an offset of 127 a last byte of -127 is written first
                    // and reads table[0]. The bytes run from -128 to 127, so the index ranges from
                    // -1 to 254.
                    decoded[cursor.position] = (char) (table[bytes[cursor.length - 1
                            - cursor.position] + offset] - intValue);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.lookup(1294190705);
                        if (method == null) {
                            // combineMeasuredStates(0, 0) is 0, so start is 611, the same value
                            // the char branch gets from getPackedPositionChild(0L) + 612.
                            int start = 611 - View.combineMeasuredStates(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // uptimeMillis is positive while the device is running, so count
                            // becomes 27.
                            int count = 28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            // A jump-tap timeout below 65536 shifts to 0, so the seed is 0 here.
                            char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            method = ReflectionCache.load(start, count, seed, 707853379, false, buildName(zero, (byte) zero, (byte) nameBytes[2]),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
            }
            // Reflection wraps exceptions from the invoked method, so the underlying cause is
            // rethrown when there is one, and otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a byte string of second*2+1 bytes. The first byte is third+108, and each following
     * byte is the previous one minus the next entry of nameBytes, reading from index first*2+4.
     * With second at 0, as in every call here, it returns the single character (byte)(third+108).
     */
    private static String buildName(short first, short second, short third) {
        byte[] source = nameBytes;
        int sourceIndex = first * 2 + 4;
        int value = third + 108;
        int last = second * 2;
        byte[] result = new byte[last + 1];
        building: {
            int readIndex;
            int delta;
            int writeIndex;
            if (source == null) {
                readIndex = sourceIndex;
                delta = last;
                writeIndex = 0;
            } else {
                int current = 0;
                readIndex = sourceIndex;
                sourceIndex = value;
                // The first byte is written before any source entry is read, and the method
                // returns right away if it is also the last byte.
                result[current] = (byte) sourceIndex;
                writeIndex = current + 1;
                if (current == last) {
                    break building;
                }
                delta = source[readIndex];
            }
            while (true) {
                // Each step subtracts the delta read in the step before, and the result is
                // truncated to a byte when it is stored.
                sourceIndex += -delta;
                readIndex++;
                int current = writeIndex;
                result[current] = (byte) sourceIndex;
                writeIndex = current + 1;
                if (current == last) {
                    break;
                }
                delta = source[readIndex];
            }
        }
        // This String constructor sets each char to (0 << 8) | (b & 0xFF), so bytes map one-to-one
        // to characters from 0 to 255.
        return new String(result, 0);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, including a checked one, passes
     * through undeclared. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
