/*
 * Binds a fixed layout's views to typed fields. The one-argument inflate passes a null parent to
 * the three-argument inflate, which inflates the layout without attaching it, adds it to the
 * parent only on request and hands the root to bind. bind looks up nine child views by id in a
 * fixed order and calls the private constructor only when every lookup returns non-null; otherwise
 * it throws NullPointerException whose message is a decoded prefix joined to the failing id's
 * resource name. The prefix comes from decryptChars, which resolves helper methods through
 * MethodCache and builds their names with decodeString. Static counters flagA, flagB, stateA and
 * stateB are shared by all calls, advanced modulo 128 and branched on by parity.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

import o.getAutoSizeTextType;
import o.getStrokeColor;
import o.onStop;
import o.setOrientation;
import o.setShortcut;
import support.MethodCache;
import o.Sign;

public final class CustomFragmentDialogDigitalIdCertificateBinding {
    private static final int xorSeed = 122;
    /**
     * Rolling counters kept in 0..127 by the % 128 updates; each method reads one of a pair and
     * writes the other, so every call changes what later parity checks see.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * Passed to Sign.prepare after an XOR with a fixed mask, and passed unmasked as the third
     * argument of each per-character reflective call.
     */
    private static long key = -3280817676330247224L;
    /**
     * Read by decodeString as successive deltas when it builds a lookup name.
     */
    private static final byte[] decodeTable = {};
    /**
     * Public view fields are assigned only through the private constructor, and bind calls it only
     * after each lookup has returned non-null.
     */
    public final getAutoSizeTextType cardView;
    public final onStop closeBtnImg;
    public final setShortcut cnIssuerTxt;
    public final setShortcut commonNameTxt;
    public final setShortcut digitalSigTxt;
    public final LinearLayout lnrSuperTitle;
    /**
     * The same View object that was passed to bind, cast to setOrientation; exposed through
     * getRoot.
     */
    private final setOrientation rootView;
    public final setShortcut serialNumTxt;
    public final setShortcut validFromTxt;
    public final setShortcut validToTxt;

    /**
     * Private so that bind is the only way to build an instance and the non-null checks cannot be
     * skipped.
     */
    private CustomFragmentDialogDigitalIdCertificateBinding(setOrientation rootView, getAutoSizeTextType cardView, onStop closeBtnImg, setShortcut cnIssuerTxt, setShortcut commonNameTxt, setShortcut digitalSigTxt, LinearLayout lnrSuperTitle, setShortcut serialNumTxt, setShortcut validFromTxt, setShortcut validToTxt) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.closeBtnImg = closeBtnImg;
        this.cnIssuerTxt = cnIssuerTxt;
        this.commonNameTxt = commonNameTxt;
        this.digitalSigTxt = digitalSigTxt;
        this.lnrSuperTitle = lnrSuperTitle;
        this.serialNumTxt = serialNumTxt;
        this.validFromTxt = validFromTxt;
        this.validToTxt = validToTxt;
    }

    // Decodes an obfuscated character array into result[0].
    private static void decryptChars(char[] encoded, int offset, Object[] result) {
        // Any Throwable raised below, checked or not, leaves through rethrow without being
        // wrapped.
        try {
            int remainder = 2 % 2;
            Sign sign = new Sign();
            // Sign.prepare yields the working array; its first four chars act as a header that
            // keys the rest and is dropped from the result.
            char[] chars = Sign.prepare(CustomFragmentDialogDigitalIdCertificateBinding.key
                    ^ 0x27f7690c7ba627dcL, encoded, offset);
            // Decoding starts after the four header chars.
            sign.index = 4;
            int step = stateA + 23;
            stateB = step % 128;
            int parity = step % 2;
            // The loop body itself never assigns sign.index, so progress depends on the second
            // reflective call below advancing it.
            while (sign.index < chars.length) {
                int loopStep = stateB + 59;
                stateA = loopStep % 128;
                int loopParity = loopStep % 2;
                // Offset counts from the first payload char, so index 4 gives offset 0.
                sign.offset = sign.index - 4;
                int position = sign.index;
                // Each payload char is XORed with the header char at index % 4, e.g. index 6 uses
                // chars[2].
                long mixed = chars[sign.index] ^ chars[sign.index % 4];
                long offsetValue = sign.offset;
                long currentKey = CustomFragmentDialogDigitalIdCertificateBinding.key;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offsetValue;
                    args[0] = mixed;
                    // The resolved Method is cached under this id, so resolve runs only on the
                    // first use.
                    Object method = MethodCache.get(-2041294196);
                    if (method == null) {
                        // The platform calls here evaluate to fixed values, such as a shift of a
                        // timeout below 65536 giving 0, so startIndex is 937 in that case and
                        // length is 28.
                        int startIndex = 937 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int length = 28 - KeyEvent.normalizeMetaState(0);
                        char lookupSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(startIndex, length, lookupSeed, -515414338, false,
                                decodeString(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The helper is static, hence the null receiver, and it returns the decoded
                    // char boxed as Character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped; the cause is rethrown so callers see the
                    // helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites its encoded slot in place, before the shared Sign is
                // passed to the next step.
                chars[position] = decoded;
                try {
                    // The same Sign instance fills both parameters of this helper.
                    Object[] args = {sign, sign};
                    Object method = MethodCache.get(736439531);
                    if (method == null) {
                        int startIndex = TextUtils.getOffsetAfter("", 0) + 461;
                        int length = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char lookupSeed = (char) (KeyEvent.getDeadChar(0, 0) + 43286);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(startIndex, length, lookupSeed, 1291196633, false,
                                decodeString(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result skips the four header chars, so its length is chars.length - 4.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    public final setOrientation getRoot() {
        int remainder = 2 % 2;
        // The counter is read once into a local and advanced twice; only the flagA write-backs are
        // kept.
        int counter = flagB;
        int step = counter + 49;
        flagA = step % 128;
        setOrientation rootView;
        if (step % 2 != 0) {
            rootView = this.rootView;
            int trap = 58 / 0;
        } else {
            rootView = this.rootView;
        }
        // 69 is added to the original flagB value, not to step, before it is reduced modulo 128.
        counter += 69;
        flagA = counter % 128;
        int parity = counter % 2;
        return rootView;
    }

    public static CustomFragmentDialogDigitalIdCertificateBinding inflate(LayoutInflater inflater) {
        int remainder = 2 % 2;
        // The parity of flagB + 93 picks the attach flag: with flagB = 1 the step is 94, which is
        // even, so the call passes false.
        int step = flagB + 93;
        flagA = step % 128;
        CustomFragmentDialogDigitalIdCertificateBinding inflate = step % 2 != 0 ? inflate(inflater, null, true) : inflate(inflater, null, false);
        // The second parity test reads flagB again, which the delegated call may have changed.
        int nextStep = flagB + 13;
        flagA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 46 / 0;
        }
        return inflate;
    }

    public static CustomFragmentDialogDigitalIdCertificateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int remainder = 2 % 2;
        int step = flagB + 59;
        flagA = step % 128;
        int parity = step % 2;
        // The layout is always inflated with attach false so that the returned View is the layout
        // root rather than the parent; attaching is done by hand below.
        View inflate = inflater.inflate(2131558486, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(inflate);
            int attachStep = flagA + 107;
            flagB = attachStep % 128;
            int attachParity = attachStep % 2;
        }
        CustomFragmentDialogDigitalIdCertificateBinding bind = bind(inflate);
        int endStep = flagB + 101;
        flagA = endStep % 128;
        int endParity = endStep % 2;
        return bind;
    }

    public static CustomFragmentDialogDigitalIdCertificateBinding bind(View view) {
        int remainder = 2 % 2;
        // missingId always holds the id being checked, so when a lookup fails the error message
        // names that view.
        int missingId = 2131362126;
        getAutoSizeTextType cardView = (getAutoSizeTextType) getStrokeColor.write(view, 2131362126);
        // Every failed null check leaves this block, either by a break or by falling out of the
        // nested ifs, and control reaches the error path below.
        missing: {
            if (cardView != null) {
                missingId = 2131362174;
                onStop closeBtnImg = (onStop) getStrokeColor.write(view, 2131362174);
                if (closeBtnImg != null) {
                    missingId = 2131362177;
                    setShortcut cnIssuerTxt = (setShortcut) getStrokeColor.write(view, 2131362177);
                    if (cnIssuerTxt != null) {
                        missingId = 2131362180;
                        setShortcut commonNameTxt = (setShortcut) getStrokeColor.write(view, 2131362180);
                        if (commonNameTxt != null) {
                            // Both parity branches perform the same lookup; the step only advances
                            // the shared counters.
                            int step = flagB + 105;
                            flagA = step % 128;
                            setShortcut digitalSigTxt;
                            if (step % 2 != 0) {
                                digitalSigTxt = (setShortcut) getStrokeColor.write(view, 2131362244);
                                int trap = 37 / 0;
                                if (digitalSigTxt == null) {
                                    missingId = 2131362244;
                                    break missing;
                                }
                            } else {
                                digitalSigTxt = (setShortcut) getStrokeColor.write(view, 2131362244);
                                if (digitalSigTxt == null) {
                                    missingId = 2131362244;
                                    break missing;
                                }
                            }
                            // missingId is set before each lookup so a null result needs no extra
                            // bookkeeping.
                            missingId = 2131362520;
                            LinearLayout lnrSuperTitle = (LinearLayout) getStrokeColor.write(view, 2131362520);
                            if (lnrSuperTitle != null) {
                                int layoutStep = flagA + 53;
                                flagB = layoutStep % 128;
                                int layoutParity = layoutStep % 2;
                                missingId = 2131362817;
                                setShortcut serialNumTxt = (setShortcut) getStrokeColor.write(view, 2131362817);
                                if (serialNumTxt != null) {
                                    missingId = 2131363083;
                                    setShortcut validFromTxt = (setShortcut) getStrokeColor.write(view, 2131363083);
                                    if (validFromTxt != null) {
                                        int lastStep = flagB + 73;
                                        flagA = lastStep % 128;
                                        if (lastStep % 2 != 0) {
                                            setShortcut validToTxt = (setShortcut) getStrokeColor.write(view, 2131363084);
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        setShortcut validToTxt = (setShortcut) getStrokeColor.write(view, 2131363084);
                                        if (validToTxt != null) {
                                            // The root view passed in must itself be a
                                            // setOrientation, or this cast throws
                                            // ClassCastException.
                                            setOrientation rootView = (setOrientation) view;
                                            return new CustomFragmentDialogDigitalIdCertificateBinding(rootView, cardView, closeBtnImg, cnIssuerTxt, commonNameTxt, digitalSigTxt, lnrSuperTitle, serialNumTxt, validFromTxt, validToTxt);
                                        }
                                        missingId = 2131363084;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name; an id the resources do not
        // know makes it throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] encoded = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Maps the sign of the packed position to -1, 0 or 1 to form the offset for decryptChars.
        int offset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decryptChars(encoded, offset, result);
        // The decoded prefix is interned and the resource name appended to it.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a string from decodeTable for a reflective lookup.
    private static String decodeString(int len, short off1, short off2) {
        // index is pre-incremented before every table read, so the first read is table[4 - 3 *
        // off1].
        int index = 3 - off1 * 3;
        int value = 106 - off2 * 4;
        byte[] table = decodeTable;
        int scaled = len * 4;
        // The output holds 1 - 4 * len bytes, so len must be zero or negative; len 0 gives one
        // byte and len -1 gives five.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass stores the current value, then stops once position reaches last, the final
        // slot.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses hibyte 0, so each char equals its byte
                // read as unsigned, from 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            position++;
            // Each following byte subtracts the next table entry from the running value.
            value = -table[index] + value;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked Throwable passes through; the declared
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
