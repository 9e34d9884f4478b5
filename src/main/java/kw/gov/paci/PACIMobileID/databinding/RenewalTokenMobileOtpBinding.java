/*
 * Binds the views of the renewal-token OTP layout to typed, public, final fields so screen code
 * can reach them without repeated lookups. inflate inflates the layout resource, attaches it to
 * the parent on request, and passes the inflated root to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws a NullPointerException that names the first
 * id it could not find. The message prefix for that exception comes from decodeChars, which turns
 * keyChars into text through methods obtained from MethodResolver, with decodeText supplying one
 * of their arguments. Every instance and static method also updates static counters that are
 * shared across the whole class.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import core.ActionButton;
import o.ClientValidity;
import core.EditField;
import support.MethodResolver;
import o.ReadAllKeyIDsAndCertData;
import core.RootLayout;
import core.TextFieldLayout;
import core.ViewLookup;

/**
 * Holds one final reference per bound view plus the layout root, so an instance never changes
 * after construction; it is only created through bind, which inflate also calls.
 */
public final class RenewalTokenMobileOtpBinding {

    /**
     * Seed handed unchanged to the mixing method in decodeChars as its third argument; it is set
     * once in the static block and never reassigned.
     */
    private static long keySeed;
    /**
     * The same view that was passed to bind, cast to RootLayout; getRoot hands it back.
     */
    private final RootLayout rootView;
    /**
     * sequenceIndex and sequenceStep are advanced once per character in decodeChars, each new
     * value being a sum modulo 128, so starting from 0 and 1 they stay within 0..127.
     */
    private static int sequenceIndex;
    private static int sequenceStep;
    /**
     * Byte source that decodeText reads from after writing its first byte.
     */
    private static final byte[] EMPTY_BYTES;
    /**
     * Encoded characters that decodeChars reads starting at its offset argument.
     */
    private static char[] keyChars;
    static {
        EMPTY_BYTES = new byte[]{};
        sequenceIndex = 0;
        sequenceStep = 1;
        BLOCK_SIZE = 233;
        // The recent counters start as copies of the sequence counters, so recentIndex is 0 and
        // recentStep is 1. Java allows assigning these fields here before their textual
        // declaration because the block only writes them and never reads them.
        recentIndex = sequenceIndex;
        recentStep = sequenceStep;
        keySeed = 426373497234530259L;
        keyChars = new char[]{};
    }
    /**
     * Every view field is non-null, because bind only calls the constructor after all lookups have
     * returned a view.
     */
    public final EditField edtOtp;
    public final TextFieldLayout edtOtpTextField;
    public final ClientValidity edtOtpp;
    public final View lineOtp;
    public final ActionButton nextBtn;
    public final CustomTextView otpCountDown;

    public final CustomTextView otpInstruction;
    public final ActionButton previousBtn;
    public final CustomTextView smsNotReceivedText;
    public final CustomTextView title;
    /**
     * recentIndex and recentStep are shared by all instances and static methods; each update is a
     * non-negative sum taken modulo 128, so both stay within 0..127.
     */
    private static int recentIndex;
    private static int recentStep;
    private static final int BLOCK_SIZE;

    /**
     * Stores the given views as they are; bind is the only caller, and it passes the cast root
     * plus views that are all non-null.
     */
    private RenewalTokenMobileOtpBinding(RootLayout rootView,
                                         EditField edtOtp, TextFieldLayout edtOtpTextField,
                                         ClientValidity edtOtpp, View lineOtp,
                                         ActionButton nextBtn, CustomTextView otpCountDown,
                                         CustomTextView otpInstruction, ActionButton previousBtn,
                                         CustomTextView smsNotReceivedText, CustomTextView title) {
        this.rootView = rootView;
        this.edtOtp = edtOtp;
        this.edtOtpTextField = edtOtpTextField;
        this.edtOtpp = edtOtpp;
        this.lineOtp = lineOtp;
        this.nextBtn = nextBtn;
        this.otpCountDown = otpCountDown;
        this.otpInstruction = otpInstruction;
        this.previousBtn = previousBtn;
        this.smsNotReceivedText = smsNotReceivedText;
        this.title = title;
    }

    /**
     * Returns the layout root that bind received and also advances the shared counters.
     */
    public final RootLayout getRoot() {
        try {
            int zero = 2 % 2;
            try {
                int step = recentStep;
                try {
                    // Worked example: with recentStep at its initial 1, next is 30 and recentIndex
                    // becomes 30 % 128 = 30.
                    int next = step + 29;
                    recentIndex = next % 128;
                    int parity = next % 2;
                    RootLayout root = rootView;
                    if (parity != 0) {
                        int fault = 55 / 0;
                    }
                    return root;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Inflates the layout and returns its binding. When attachToParent is true, parent must be
     * non-null because it receives addView.
     */
    public static RenewalTokenMobileOtpBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        try {
            int step = recentStep;
            try {
                int next = step + 103;
                recentIndex = next % 128;
                // Attachment is always set to false here and done by hand below.
                // LayoutInflater.inflate returns the parent instead of the new view when it
                // attaches, which would give bind the wrong root. A non-null parent still provides
                // the layout params for the inflated root.
                View root = inflater.inflate(R.layout.renewal_token_mobile_otp, parent, false);
                if (attachToParent) {
                    int attachStep = recentIndex + 45;
                    recentStep = attachStep % 128;
                    int attachParity = attachStep % 2;
                    parent.addView(root);
                    int doneStep = recentStep + 63;
                    recentIndex = doneStep % 128;
                    int doneParity = doneStep % 2;
                }
                // The binding is built from the inflated root whether or not it was attached.
                return bind(root);
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Looks up the eleven child views under rootView and wraps them. The first lookup that returns
     * null ends the chain and leads to the exception thrown below.
     */
    public static RenewalTokenMobileOtpBinding bind(View rootView) {
        try {
            int zero = 2 % 2;
            // missingId always holds the id of the view currently being looked up. It is set
            // before each lookup, so when the chain stops at a null result it names exactly that
            // view.
            int missingId = R.id.edt_otp;
            try {
                // The lookups go in a fixed order: edt_otp, edt_otp_textField, edtOtpp, line_otp,
                // nextBtn, otpCountDown, otp_instruction, previousBtn, sms_not_received_text and
                // title. Each cast assumes the layout declares that view with a matching type, and
                // a mismatch raises ClassCastException.
                EditField edtOtp = (EditField) ViewLookup.findChildViewById(rootView, R.id.edt_otp);
                if (edtOtp != null) {
                    int next = recentStep + 61;
                    recentIndex = next % 128;
                    int parity = next % 2;
                    missingId = R.id.edt_otp_textField;
                    TextFieldLayout edtOtpTextField = (TextFieldLayout) ViewLookup.findChildViewById(rootView, R.id.edt_otp_textField);
                    if (edtOtpTextField != null) {
                        missingId = R.id.edtOtpp;
                        ClientValidity edtOtpp = (ClientValidity) ViewLookup.findChildViewById(rootView, R.id.edtOtpp);
                        if (edtOtpp != null) {
                            missingId = R.id.line_otp;
                            View lineOtp = ViewLookup.findChildViewById(rootView, R.id.line_otp);
                            if (lineOtp != null) {
                                int nextBtnStep = recentStep + 63;
                                recentIndex = nextBtnStep % 128;
                                if (nextBtnStep % 2 != 0) {
                                    ActionButton nextBtn = (ActionButton) ViewLookup.findChildViewById(rootView, R.id.nextBtn);
                                    throw null;
                                }
                                missingId = R.id.nextBtn;
                                ActionButton nextBtn = (ActionButton) ViewLookup.findChildViewById(rootView, R.id.nextBtn);
                                if (nextBtn != null) {
                                    missingId = R.id.otpCountDown;
                                    CustomTextView otpCountDown = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.otpCountDown);
                                    if (otpCountDown != null) {
                                        // The shared counter updates in this chain do not change
                                        // which views are looked up or stored on this path.
                                        int countDownStep = recentIndex + 27;
                                        recentStep = countDownStep % 128;
                                        int countDownParity = countDownStep % 2;
                                        missingId = R.id.otp_instruction;
                                        CustomTextView otpInstruction = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.otp_instruction);
                                        if (otpInstruction != null) {
                                            missingId = R.id.previousBtn;
                                            ActionButton previousBtn = (ActionButton) ViewLookup.findChildViewById(rootView, R.id.previousBtn);
                                            if (previousBtn != null) {
                                                int smsStep = recentIndex + 45;
                                                recentStep = smsStep % 128;
                                                missingId = R.id.sms_not_received_text;
                                                CustomTextView smsNotReceivedText;
                                                if (smsStep % 2 == 0) {
                                                    smsNotReceivedText = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.sms_not_received_text);
                                                    int fault = 25 / 0;
                                                } else {
                                                    smsNotReceivedText = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.sms_not_received_text);
                                                }
                                                if (smsNotReceivedText != null) {
                                                    missingId = R.id.title;
                                                    CustomTextView title = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.title);
                                                    if (title != null) {
                                                        // rootView is cast to RootLayout, so a layout whose
                                                        // root is some other view type fails here with
                                                        // ClassCastException.
                                                        return new RenewalTokenMobileOtpBinding((RootLayout) rootView, edtOtp, edtOtpTextField, edtOtpp, lineOtp, nextBtn, otpCountDown, otpInstruction, previousBtn, smsNotReceivedText, title);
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
                // Reached only when a lookup returned null. getResourceName turns the id into its
                // full package:type/entry form for the message.
                String resourceName = rootView.getResources().getResourceName(missingId);
                // The offset, length and key for decodeChars are all worked out from platform
                // calls at run time; the decoded text becomes the message prefix.
                int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                int mirror = AndroidCharacter.getMirror('0') - 17;
                int scrollBarSize = (ViewConfiguration.getScrollBarSize() >> 8) + 30117;
                Object[] decoded = new Object[1];
                decodeChars(edgeSlop, mirror, (char) scrollBarSize, decoded);
                // intern returns the canonical instance of the decoded prefix, and the resource
                // name is appended to it to form the message.
                String intern = ((String) decoded[0]).intern();
                // Missing views therefore surface as an unchecked NullPointerException rather than
                // as a null binding.
                throw new NullPointerException(intern.concat(resourceName));
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes keyChars[offset..offset+length) into out[0] using reflectively resolved helpers.
    private static void decodeChars(int offset, int length, char key, Object[] out) {
        // Works in two phases over one shared index. The first phase turns each encoded character
        // into a long and stores it in values. The second phase narrows each long to a char and
        // builds the string.
        try {
            int zero = 2 % 2;
            // state carries the loop index. Both phases hand it to the advancing method, which is
            // the only thing that moves the index forward.
            ReadAllKeyIDsAndCertData state = new ReadAllKeyIDsAndCertData();
            // values has one slot per output character; a length of 0 skips both phases and yields
            // an empty string.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                decode:
                {
                    // Once the first phase has filled every slot, the index resets to 0 and the
                    // second phase starts.
                    if (state.index >= length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= length) {
                                // This is the only normal exit; the caller reads the finished
                                // string from out[0].
                                out[0] = new String(chars);
                                return;
                            }
                            int next = sequenceStep + 11;
                            sequenceIndex = next % 128;
                            int parity = next % 2;
                            // The (char) cast keeps only the low 16 bits of the long; for example,
                            // 0x10041 becomes 0x0041.
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                // Each helper is first looked up by its number. When the lookup
                                // returns null, it is obtained from MethodResolver.resolve using
                                // arguments computed from platform values and a parameter type
                                // list that must match the invoke call below.
                                Object method = MethodResolver.lookup(-277636701);
                                if (method == null) {
                                    int resolveOffset = 264 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int resolveLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 13;
                                    char resolveKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte textBase = (byte) -1;
                                    byte textSeed = (byte) (textBase + 1);
                                    method = MethodResolver.resolve(resolveOffset, resolveLength, resolveKey, -2006930031, false,
                                            decodeText(textBase, textSeed, (byte) (textSeed + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure records the throwable and leaves the inner loop, which
                                // also ends the decode block, so control goes to the rethrow code
                                // after it.
                                error = e;
                                break;
                            }
                        }
                    } else {
                        // Advances the sequence counters, and the parity of the new sum picks
                        // which of the two lookup paths below handles this character.
                        int next = sequenceIndex + 41;
                        sequenceStep = next % 128;
                        if (next % 2 == 0) {
                            int index = state.index;
                            char encoded = keyChars[offset / index];
                            long charValue;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodResolver.lookup(648081927);
                                if (method == null) {
                                    int resolveOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 414;
                                    int resolveLength = 17 - Color.red(0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char resolveKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                    byte textBase = (byte) -1;
                                    byte textSeed = (byte) (textBase + 1);
                                    method = MethodResolver.resolve(resolveOffset, resolveLength, resolveKey, 1102300725, false,
                                            decodeText(textBase, textSeed, (byte) textSeed),
                                            new Class[]{int.class});
                                }
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            long position = index;
                            long seed = keySeed;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = position;
                                args[0] = charValue;
                                Object method = MethodResolver.lookup(16836517);
                                if (method == null) {
                                    int resolveOffset = 173 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int resolveLength = 65 - AndroidCharacter.getMirror('0');
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = MethodResolver.resolve(resolveOffset, resolveLength,
                                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12818),
                                            1712575383, false, "",
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            values[index] = mixed;
                            try {
                                Object[] args = {state, state};
                                Object method = MethodResolver.lookup(-277636701);
                                if (method == null) {
                                    int resolveOffset = 264 - Color.alpha(0);
                                    int resolveLength = (ViewConfiguration.getTapTimeout() >> 16) + 14;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char resolveKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                    byte textBase = (byte) -1;
                                    byte textSeed = (byte) (textBase + 1);
                                    method = MethodResolver.resolve(resolveOffset, resolveLength, resolveKey, -2006930031, false,
                                            decodeText(textBase, textSeed, (byte) (textSeed + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        } else {
                            int index = state.index;
                            // Reads the character at offset plus the current index; for example,
                            // offset 5 and index 2 read keyChars[7].
                            char encoded = keyChars[offset + index];
                            long charValue;
                            try {
                                // The char is widened to int to match the int parameter of the
                                // resolved method, and its result is unboxed from Long.
                                Object[] args = {(int) encoded};
                                Object method = MethodResolver.lookup(648081927);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int resolveOffset = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 413;
                                    int resolveLength = 17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    char resolveKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    byte textBase = (byte) -1;
                                    byte textSeed = (byte) (textBase + 1);
                                    method = MethodResolver.resolve(resolveOffset, resolveLength, resolveKey, 1102300725, false,
                                            decodeText(textBase, textSeed, (byte) textSeed),
                                            new Class[]{int.class});
                                }
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            long position = index;
                            long seed = keySeed;
                            long mixed;
                            try {
                                // The argument order must match the parameter types given to
                                // resolve: the converted value, the position as a long, keySeed,
                                // and the key widened to int.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = position;
                                args[0] = charValue;
                                Object method = MethodResolver.lookup(16836517);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodResolver.resolve((packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 173,
                                            TextUtils.getCapsMode("", 0, 0) + 17,
                                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12818),
                                            1712575383, false, "",
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // The mixed value is stored at the same index the character was read
                            // from, so output order follows input order.
                            values[index] = mixed;
                            try {
                                // The loop only ends once state.index reaches length, and nothing
                                // in this method changes the index inside the loop, so this call
                                // is what moves it forward.
                                Object[] args = {state, state};
                                Object method = MethodResolver.lookup(-277636701);
                                if (method == null) {
                                    int resolveOffset = 264 - View.MeasureSpec.getMode(0);
                                    int resolveLength = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    char resolveKey = (char) (android.os.Process.myTid() >> 22);
                                    byte textBase = (byte) -1;
                                    byte textSeed = (byte) (textBase + 1);
                                    method = MethodResolver.resolve(resolveOffset, resolveLength, resolveKey, -2006930031, false,
                                            decodeText(textBase, textSeed, (byte) (textSeed + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Goes back to the top of the outer loop, which tests the advanced
                                // index again.
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                    }
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is thrown when there is one, letting
                // callers see the target's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Passes any throwable, checked ones included, out of a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a short name from EMPTY_BYTES for the reflective lookups.
    private static String decodeText(byte base, int lengthSeed, byte valueSeed) {
        // Builds a byte array of length 1 - 3 * lengthSeed and fills it starting from a value
        // derived from valueSeed. Each byte after the first subtracts the next source byte from
        // the running value.
        int current = 122 - valueSeed * 53;
        int scaled = lengthSeed * 3;
        int position = base + 4;
        byte[] source = EMPTY_BYTES;
        // With lengthSeed 0, as in every call in this class, the array has one byte and last is 0.
        // The loop then returns right after the first write and never reads source.
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            index = 0;
            current = position + -current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // Bytes are written from index 0 upward, and the check that follows stops the loop
            // once the byte at index last has been written.
            result[index] = (byte) current;
            if (index == last) {
                // With a high byte of 0, this String constructor maps each byte's low eight bits
                // to a char in the range 0..255.
                return new String(result, 0);
            }
            index++;
            // The position moves past base + 4 before each read, so the first byte read from
            // source is at index base + 5.
            current += -source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, and T is inferred as an unchecked type at
        // the call site, so no throws clause is needed. The RuntimeException return type lets
        // callers write throw rethrow(x), which satisfies the compiler's flow analysis.
        throw (T) thrown;
    }
}
