/*
 * Builds a typed holder for the views of the capture verification layout, so callers get direct
 * references instead of repeated id lookups. inflate creates the layout from the inflater,
 * attaches it to the parent if asked, then hands the root to bind. bind looks up eleven child
 * views by id in a fixed order and passes them, with the root, to the private constructor. If any
 * lookup returns null, bind throws a NullPointerException whose message is text built at run time
 * by decode, followed by the resource name of the view that was not found. The static counters are
 * read and rewritten by getRoot, inflate, bind and decode.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;
import kw.gov.paci.PACIMobileID.customviews.NFaceVerificationClientView;

import biometry.ButtonWidget;
import biometry.ImageWidget;
import biometry.IndexHolder;
import biometry.LinearLayoutWidget;
import support.MethodCache;
import biometry.RootLayout;
import biometry.TextWidget;
import biometry.ViewFinder;

public final class CaptureVerificationImageBinding {
    /**
     * Byte table read by buildName, which adds each byte it reads to a running value; decode also
     * passes its length to buildName.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * decodeTarget and decodeSource are touched only inside decode; each update is (other +
     * constant) % 128, so both stay in 0..127.
     */
    private static int decodeTarget;
    private static int decodeSource;
    /**
     * writeCounter and readCounter are rewritten by getRoot, inflate and bind with the same % 128
     * pattern, so each stays in 0..127 whatever the sum.
     */
    private static int writeCounter;
    private static int readCounter;
    /**
     * Source characters for decode; each one is passed through a reflectively loaded helper before
     * decode copies a slice of them.
     */
    private static char[] encodedChars;

    /**
     * Private and returned only by getRoot; bind fills it by casting the bound view to RootLayout.
     */
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final ImageWidget backgroundImage;

    @NonNull
    public final CustomTextView capInstruction;

    @NonNull
    public final NFaceVerificationClientView captureImage;

    @NonNull
    public final LinearLayoutWidget instructionLinearLayout;

    @NonNull
    public final TextWidget livenessErrorDesc;

    @NonNull
    public final ButtonWidget nextBtn;

    @NonNull
    public final ImageWidget paciLogo;

    @NonNull
    public final ButtonWidget previousBtn;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final CustomTextView title1;

    @NonNull
    public final CustomTextView veryImageDesc;

    static {
        // Starting values at class load; with writeCounter 0, the first parity checks in getRoot
        // and bind take their odd-sum paths.
        nameSeed = 154;
        decodeTarget = 0;
        decodeSource = 1;
        writeCounter = 0;
        readCounter = 1;
        encodedChars = new char[]{};
    }

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each final field
     * holds a non-null view.
     */
    private CaptureVerificationImageBinding(@NonNull RootLayout rootView, @NonNull ImageWidget backgroundImage, @NonNull CustomTextView capInstruction, @NonNull NFaceVerificationClientView captureImage, @NonNull LinearLayoutWidget instructionLinearLayout, @NonNull TextWidget livenessErrorDesc, @NonNull ButtonWidget nextBtn, @NonNull ImageWidget paciLogo, @NonNull ButtonWidget previousBtn, @NonNull CustomTextView title, @NonNull CustomTextView title1, @NonNull CustomTextView veryImageDesc) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.capInstruction = capInstruction;
        this.captureImage = captureImage;
        this.instructionLinearLayout = instructionLinearLayout;
        this.livenessErrorDesc = livenessErrorDesc;
        this.nextBtn = nextBtn;
        this.paciLogo = paciLogo;
        this.previousBtn = previousBtn;
        this.title = title;
        this.title1 = title1;
        this.veryImageDesc = veryImageDesc;
    }

    @NonNull
    public final RootLayout getRoot() {
        int i = 2 % 2;
        // writeCounter is read once here, and readCounter is written twice; the second write wins.
        // With writeCounter 0: readCounter becomes 73, then 119, and 119 is odd, so the root is
        // returned.
        int counter = writeCounter;
        int i2 = counter + 73;
        readCounter = i2 % 128;
        int i3 = i2 % 2;
        RootLayout root = this.rootView;
        int i4 = counter + 119;
        readCounter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return root;
    }

    @NonNull
    public static CaptureVerificationImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // The layout is always inflated with attachToRoot false and attached by hand below, so the
        // returned view is the layout root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.capture_verification_image, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
            int i2 = readCounter + 5;
            writeCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        // bind runs whether or not the view was attached, so a missing child fails the same way in
        // both cases.
        CaptureVerificationImageBinding binding = bind(inflate);
        int i4 = writeCounter + 27;
        readCounter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return binding;
    }

    @NonNull
    public static CaptureVerificationImageBinding bind(@NonNull View view) {
        int i = 2 % 2;
        // id always holds the id of the view being looked up. After a failed lookup it names that
        // view, which is the one the error message reports.
        int id = R.id.backgroundImage;
        ImageWidget backgroundImage = (ImageWidget) ViewFinder.findChild(view, R.id.backgroundImage);
        // Any null lookup leaves this block, either by break missing or by falling out of the
        // nested ifs, and reaches the throwing code below; only the fully successful path returns.
        missing: {
            if (backgroundImage != null) {
                int i3 = writeCounter + 1;
                readCounter = i3 % 128;
                CustomTextView capInstruction;
                if (i3 % 2 == 0) {
                    capInstruction = (CustomTextView) ViewFinder.findChild(view, R.id.cap_instruction);
                    int i4 = 67 / 0;
                    if (capInstruction == null) {
                        id = R.id.cap_instruction;
                        break missing;
                    }
                } else {
                    // Odd-sum arm of the parity check; with writeCounter 0, i3 is 1 and this arm
                    // performs the cap_instruction lookup.
                    capInstruction = (CustomTextView) ViewFinder.findChild(view, R.id.cap_instruction);
                    if (capInstruction == null) {
                        id = R.id.cap_instruction;
                        break missing;
                    }
                }
                int i5 = writeCounter + 47;
                readCounter = i5 % 128;
                int i6 = i5 % 2;
                // Each later step sets id before its lookup, so the failure path reports the exact
                // view that came back null.
                id = R.id.capture_image;
                NFaceVerificationClientView captureImage = (NFaceVerificationClientView) ViewFinder.findChild(view, R.id.capture_image);
                if (captureImage != null) {
                    id = R.id.instruction_linear_layout;
                    LinearLayoutWidget instructionLinearLayout = (LinearLayoutWidget) ViewFinder.findChild(view, R.id.instruction_linear_layout);
                    if (instructionLinearLayout != null) {
                        id = R.id.liveness_error_desc;
                        TextWidget livenessErrorDesc = (TextWidget) ViewFinder.findChild(view, R.id.liveness_error_desc);
                        if (livenessErrorDesc != null) {
                            id = R.id.next_btn;
                            ButtonWidget nextBtn = (ButtonWidget) ViewFinder.findChild(view, R.id.next_btn);
                            if (nextBtn != null) {
                                int i7 = readCounter + 29;
                                writeCounter = i7 % 128;
                                int i8 = i7 % 2;
                                id = R.id.paci_logo;
                                ImageWidget paciLogo = (ImageWidget) ViewFinder.findChild(view, R.id.paci_logo);
                                if (paciLogo != null) {
                                    int i9 = readCounter + 1;
                                    writeCounter = i9 % 128;
                                    int i10 = i9 % 2;
                                    id = R.id.previous_btn;
                                    ButtonWidget previousBtn = (ButtonWidget) ViewFinder.findChild(view, R.id.previous_btn);
                                    if (previousBtn != null) {
                                        id = R.id.title;
                                        CustomTextView title = (CustomTextView) ViewFinder.findChild(view, R.id.title);
                                        if (title != null) {
                                            id = R.id.title1;
                                            CustomTextView title1 = (CustomTextView) ViewFinder.findChild(view, R.id.title1);
                                            if (title1 != null) {
                                                int i11 = writeCounter + 115;
                                                readCounter = i11 % 128;
                                                int i12 = i11 % 2;
                                                id = R.id.very_image_desc;
                                                CustomTextView veryImageDesc = (CustomTextView) ViewFinder.findChild(view, R.id.very_image_desc);
                                                if (veryImageDesc != null) {
                                                    // The constructor arguments follow the field order.
                                                    // The cast requires the bound view to be a
                                                    // RootLayout, or it throws ClassCastException.
                                                    CaptureVerificationImageBinding binding = new CaptureVerificationImageBinding((RootLayout) view, backgroundImage, capInstruction, captureImage, instructionLinearLayout, livenessErrorDesc, nextBtn, paciLogo, previousBtn, title, title1, veryImageDesc);
                                                    int i13 = readCounter + 81;
                                                    writeCounter = i13 % 128;
                                                    int i14 = i13 % 2;
                                                    return binding;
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
        // Turns the failing numeric id into its resource name for the message; an id unknown to
        // the resources would throw Resources.NotFoundException here instead.
        String resourceName = view.getResources().getResourceName(id);
        int[] is = {};
        byte[] bs = {};
        Object[] os = new Object[1];
        // decode writes its text into os[0]; the one-element array is how it hands back a result.
        decode(is, true, bs, os);
        // The exception message is the decoded text, interned, followed by the resource name.
        throw new NullPointerException(((String) os[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string and stores it in os[0].
    private static void decode(int[] is, boolean z, byte[] bs, Object[] os) {
        // Every Throwable, checked or not, ends at the outer catch and is thrown again through
        // rethrow without a throws clause.
        try {
            int i = 2 % 2;
            // Holds the loop index shared with a reflective helper, so the helper can move the
            // index that the loops below read.
            IndexHolder holder = new IndexHolder();
            // The int array is read positionally: slice start, slice length, shift amount and
            // rotation count, plus element 5 further down.
            int offset = is[0];
            int length = is[1];
            int shift = is[2];
            int rotation = is[3];
            char[] chars = encodedChars;
            Throwable error;
            failed: {
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int i5 = 0; i5 < count; i5++) {
                        int i6 = decodeSource + 91;
                        decodeTarget = i6 % 128;
                        int i7 = i6 % 2;
                        char c = chars[i5];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each helper is looked up in MethodCache by a key and loaded on a
                            // miss; the arguments are computed from platform calls. The result is
                            // cast to Method and invoked statically with a null receiver.
                            Object method = MethodCache.get(-1183457156);
                            if (method == null) {
                                method = MethodCache.load(66 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        ImageFormat.getBitsPerPixel(0) + 17, (char) (3672 - TextUtils.indexOf("", "")),
                                        -563686322, false, "", new Class[]{int.class});
                            }
                            // The helper returns a boxed Character, which is unboxed into the
                            // mapped table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Keeps the failure and leaves the block; the code after it rethrows
                            // the cause, which for an invoked Method is the helper's own
                            // exception.
                            error = e1;
                            break failed;
                        }
                        mapped[i5] = charValue;
                    }
                    chars = mapped;
                }
                // Copies length characters starting at offset; a range past the table's end makes
                // arraycopy throw.
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                // When the byte array is present, each position picks one of two helpers by
                // whether its flag byte is 1. Both helpers take the current character and the
                // previous output character.
                if (bs != null) {
                    char[] transformed = new char[length];
                    holder.index = 0;
                    // The chain starts from '\0': index 0 is transformed with previous '\0', index
                    // 1 with transformed[0], and so on.
                    char previous = '\0';
                    while (holder.index < length) {
                        if (bs[holder.index] == 1) {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Argument order matters: the current character goes in slot 0 and
                                // the previous output in slot 1.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-531703238);
                                if (method == null) {
                                    int i5 = 1552 - ExpandableListView.getPackedPositionGroup(0L);
                                    int i6 = 18 - TextUtils.lastIndexOf("", '0', 0);
                                    char c2 = (char) (Gravity.getAbsoluteGravity(0, 0) + 47630);
                                    byte b = (byte) 3;
                                    byte b1 = (byte) (b - 4);
                                    method = MethodCache.load(i5, i6, c2, -2023887352, false, buildName(b, b1, (byte) (b1 + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            transformed[position] = charValue;
                        } else {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1980407106);
                                if (method == null) {
                                    int i5 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 357;
                                    int i6 = ExpandableListView.getPackedPositionChild(0L) + 12;
                                    char c2 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    // The first argument to buildName here is derived from the
                                    // length of nameData.
                                    byte b = (byte) nameData.length;
                                    byte b1 = (byte) (b - 5);
                                    method = MethodCache.load(i5, i6, c2, -286894452, false, buildName(b, b1, (byte) (b1 + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            transformed[position] = charValue;
                            int i5 = decodeSource + 83;
                            decodeTarget = i5 % 128;
                            if (i5 % 2 != 0) {
                                int i6 = 4 / 5;
                            }
                        }
                        // previous takes the transformed value, not the raw one, so each step
                        // depends on every earlier output.
                        previous = transformed[holder.index];
                        // The loop never increments holder.index itself. The helper receives
                        // holder twice and must advance it, or the while loop never ends.
                        try {
                            Object[] args = {holder, holder};
                            Object method = MethodCache.get(1008247164);
                            if (method == null) {
                                int i5 = 1227 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int i6 = TextUtils.indexOf("", '0', 0, 0) + 72;
                                char c1 = (char) Color.argb(0, 0, 0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                method = MethodCache.load(i5, i6, c1, 1527485774, false, buildName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Unlike the helper calls above, a failure here is rethrown at once,
                            // unwrapping the cause when one exists.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    int i5 = decodeSource + 103;
                    decodeTarget = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = 5 % 2;
                    }
                    result = transformed;
                }
                // Left-rotates the result by rotation places, which must not exceed length.
                // Example: length 5, rotation 2 gives split 3, so "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reverses the result when z is true. bind passes true, so "cdeab" would become
                // "baedc".
                if (z) {
                    char[] reversed = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        reversed[holder.index] = result[length - holder.index - 1];
                        holder.index++;
                    }
                    result = reversed;
                }
                // On the even-sum path, each character is lowered by is[2], the shift value read
                // earlier. For example, 'd' (100) with shift 3 becomes 'a' (97).
                if (shift > 0) {
                    int i5 = decodeSource + 89;
                    decodeTarget = i5 % 128;
                    int i6 = i5 % 2;
                    holder.index = 0;
                    while (holder.index < length) {
                        int i7 = decodeSource + 75;
                        decodeTarget = i7 % 128;
                        if (i7 % 2 != 0) {
                            result[holder.index] = (char) (result[holder.index] * is[5]);
                            holder.index = holder.index;
                            continue;
                        }
                        result[holder.index] = (char) (result[holder.index] - is[2]);
                        holder.index++;
                    }
                }
                // The finished text is passed back through os[0], which is where bind reads it.
                os[0] = new String(result);
                return;
            }
            // Reached only through break failed. It rethrows the stored failure's cause if there
            // is one, and the failure itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a String of length bytes. The first byte is a seed from s, and each later byte adds
     * the next nameData byte to the previous value.
     */
    private static String buildName(short s, byte b, byte b1) {
        // The length depends only on the third argument. Calls that pass 0 get length 1, so the
        // loop returns after the seed byte and never indexes nameData.
        int length = 1 - b1 * 4;
        byte[] data = nameData;
        // index is raised before each read, so the first table byte read is data[b + 5].
        int index = b + 4;
        int value = 119 - s;
        byte[] bytes = new byte[length];
        int position;
        if (data == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // Uses the String(byte[], int hibyte) constructor with hibyte 0. Each char gets
                // the byte as its low eight bits and zero as its high byte.
                return new String(bytes, 0);
            }
            index++;
            value = data[index] + value;
            position = next;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow(x), although the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
