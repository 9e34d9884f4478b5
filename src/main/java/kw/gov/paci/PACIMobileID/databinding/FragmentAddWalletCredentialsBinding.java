/*
 * Binds the child views of one inflated layout to final fields so callers can reach them without
 * their own lookups. inflate inflates the view tree, optionally adds it to the parent, and hands
 * it to bind. bind looks up each expected child by id in a fixed order and builds the binding only
 * when every lookup succeeds. When a lookup returns null, bind decodes a stored message with
 * decode, which uses buildName and rethrow, appends the missing view's resource name, and throws.
 * The static counters are shared by every call on every thread and are updated without
 * synchronization.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import support.MethodCache;
import biometry.ViewFinder;
import biometry.CipherState;
import biometry.BackgroundImageView;
import biometry.RootLayout;
import biometry.TitleView;

public final class FragmentAddWalletCredentialsBinding {
    /**
     * Byte source that buildName reads after its first byte. With the seeds passed in this class
     * the name length is 1, so no entry is ever read.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    // Counters whose parity selects between otherwise equivalent branches.
    private static int decodeEvenCounter;
    private static int decodeOddCounter;
    private static int evenCounter;
    private static int oddCounter;
    /**
     * Substitution table for decode. Each entry is remapped through a reflective call before use,
     * and the pair cases index it as row times width plus column.
     */
    private static char[] cipherTable;
    /**
     * Stored form of the table's row width. decode converts it through the same reflective call
     * used for the table entries before using it as the width.
     */
    private static char encodedWidth;
    public final BackgroundImageView backgroundImage;
    public final ImageView imgBack;
    public final ImageView imgFadeIn;
    public final ImageView imgFadeOut;
    public final CustomTextView noNewCredentials;
    public final RootLayout parentConstraint;
    public final PersonalHeaderDataLayoutBinding personalDataHeader;
    public final RecyclerView recyclerViewCredentials;
    /**
     * Kept private and exposed only through getRoot. bind casts the view it was given to
     * RootLayout before storing it here.
     */
    private final RootLayout rootView;
    public final ViewSwitcher switcherMain;
    public final CustomTextView txtTitlePdfs;
    public final TitleView walletCredentialsTitle;

    static {
        // Sets the parity counters to 0 and 1 as starting values. They are then rewritten by the
        // binding and decoding methods below.
        nameSeed = 99;
        decodeEvenCounter = 0;
        decodeOddCounter = 1;
        evenCounter = 0;
        oddCounter = 1;
        cipherTable = new char[]{};
        encodedWidth = '\u3167';
    }

    /**
     * Private, so instances come only from bind, which passes a non-null view for every field.
     */
    private FragmentAddWalletCredentialsBinding(RootLayout rootView, BackgroundImageView backgroundImage, ImageView imgBack, ImageView imgFadeIn, ImageView imgFadeOut, CustomTextView noNewCredentials, RootLayout parentConstraint, PersonalHeaderDataLayoutBinding personalDataHeader, RecyclerView recyclerViewCredentials, ViewSwitcher switcherMain, CustomTextView txtTitlePdfs, TitleView walletCredentialsTitle) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.imgBack = imgBack;
        this.imgFadeIn = imgFadeIn;
        this.imgFadeOut = imgFadeOut;
        this.noNewCredentials = noNewCredentials;
        this.parentConstraint = parentConstraint;
        this.personalDataHeader = personalDataHeader;
        this.recyclerViewCredentials = recyclerViewCredentials;
        this.switcherMain = switcherMain;
        this.txtTitlePdfs = txtTitlePdfs;
        this.walletCredentialsTitle = walletCredentialsTitle;
    }

    /**
     * The second write to oddCounter replaces the first. With evenCounter at 0 it ends as 81,
     * because (0 + 81) % 128 is 81.
     */
    public final RootLayout getRoot() {
        int counter = evenCounter;
        oddCounter = (counter + 3) % 128;
        oddCounter = (counter + 81) % 128;
        return this.rootView;
    }

    public static FragmentAddWalletCredentialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        evenCounter = (oddCounter + 43) % 128;
        // Inflates with attachToRoot false, so parent is used only for layout parameters.
        // Attaching is left to the explicit addView below.
        View root = inflater.inflate(2131558527, parent, false);
        // When attachToParent is true, parent must be non-null or addView fails. With false,
        // parent may be null.
        if (attachToParent) {
            evenCounter = (oddCounter + 61) % 128;
            parent.addView(root);
        }
        // Binding happens after any attach, so a failed lookup throws with root already added to
        // parent.
        FragmentAddWalletCredentialsBinding binding = bind(root);
        oddCounter = (evenCounter + 65) % 128;
        return binding;
    }

    /**
     * The cast at the end needs rootView to be a RootLayout, so the root of the layout must be
     * that type.
     */
    public static FragmentAddWalletCredentialsBinding bind(View rootView) {
        int next = oddCounter + 101;
        evenCounter = next % 128;
        // id always holds the id of the lookup about to run. If a lookup returns null, control
        // falls through the nested ifs to the failure code with id naming the view that was
        // missing.
        int id = 2131362072;
        if (next % 2 != 0) {
            BackgroundImageView ignored = (BackgroundImageView) ViewFinder.findChildViewById(rootView, 2131362072);
            throw null;
        }
        BackgroundImageView backgroundImage = (BackgroundImageView) ViewFinder.findChildViewById(rootView, 2131362072);
        if (backgroundImage != null) {
            id = 2131362422;
            ImageView imgBack = (ImageView) ViewFinder.findChildViewById(rootView, 2131362422);
            if (imgBack != null) {
                id = 2131362427;
                ImageView imgFadeIn = (ImageView) ViewFinder.findChildViewById(rootView, 2131362427);
                if (imgFadeIn != null) {
                    next = evenCounter + 113;
                    oddCounter = next % 128;
                    id = 2131362428;
                    ImageView imgFadeOut = (ImageView) ViewFinder.findChildViewById(rootView, 2131362428);
                    if (next % 2 == 0) {
                        int crash = 80 / 0;
                    }
                    if (imgFadeOut != null) {
                        id = 2131362653;
                        CustomTextView noNewCredentials = (CustomTextView) ViewFinder.findChildViewById(rootView, 2131362653);
                        if (noNewCredentials != null) {
                            id = 2131362696;
                            RootLayout parentConstraint = (RootLayout) ViewFinder.findChildViewById(rootView, 2131362696);
                            if (parentConstraint != null) {
                                next = oddCounter + 21;
                                evenCounter = next % 128;
                                id = 2131362713;
                                if (next % 2 != 0) {
                                    ViewFinder.findChildViewById(rootView, 2131362713);
                                    throw null;
                                }
                                View personalDataHeaderView = ViewFinder.findChildViewById(rootView, 2131362713);
                                if (personalDataHeaderView != null) {
                                    evenCounter = (oddCounter + 73) % 128;
                                    // The header is bound through its own binding class, so a
                                    // failure inside it comes from that class rather than from
                                    // this method.
                                    PersonalHeaderDataLayoutBinding personalDataHeader = PersonalHeaderDataLayoutBinding.bind(personalDataHeaderView);
                                    id = 2131362761;
                                    RecyclerView recyclerViewCredentials = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131362761);
                                    if (recyclerViewCredentials != null) {
                                        id = 2131362896;
                                        ViewSwitcher switcherMain = (ViewSwitcher) ViewFinder.findChildViewById(rootView, 2131362896);
                                        if (switcherMain != null) {
                                            oddCounter = (evenCounter + 89) % 128;
                                            id = 2131363051;
                                            CustomTextView txtTitlePdfs = (CustomTextView) ViewFinder.findChildViewById(rootView, 2131363051);
                                            if (txtTitlePdfs != null) {
                                                id = 2131363110;
                                                TitleView walletCredentialsTitle = (TitleView) ViewFinder.findChildViewById(rootView, 2131363110);
                                                if (walletCredentialsTitle != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null views. Each field is therefore non-null
                                                    // in every instance.
                                                    return new FragmentAddWalletCredentialsBinding((RootLayout) rootView, backgroundImage, imgBack, imgFadeIn, imgFadeOut, noNewCredentials, parentConstraint, personalDataHeader, recyclerViewCredentials, switcherMain, txtTitlePdfs, walletCredentialsTitle);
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
        // Turns the failing id into its full resource name for the message. It throws if the id is
        // not a known resource.
        String resourceName = rootView.getResources().getResourceName(id);
        char[] encoded = {};
        // offset and length are computed at run time and passed to decode together with the
        // encoded characters.
        byte offset = (byte) (94 - android.os.Process.getGidForName(""));
        int length = 31 - TextUtils.indexOf("", "", 0, 0);
        Object[] decoded = new Object[1];
        // decode writes its result into the one-element array, so the string is read back from
        // decoded[0].
        decode(encoded, offset, length, decoded);
        String message = ((String) decoded[0]).intern().concat(resourceName);
        // Thrown as a NullPointerException whose message ends with the missing view's resource
        // name.
        throw new NullPointerException(message);
    }

    /**
     * Decodes an encoded string: character pairs are substituted through the cipher table,
     * then every character is XORed with a fixed mask.
     */
    private static void decode(char[] encoded, byte offset, int length, Object[] result) {
        // Every checked throwable raised below is passed out through rethrow, so decode declares
        // no exceptions.
        try {
            CipherState state = new CipherState();
            // The working table starts as the static table. When that table is not null, it is
            // replaced by a remapped copy, so cipherTable itself is never changed.
            char[] table = cipherTable;
            if (table != null) {
                int tableLength = table.length;
                char[] mappedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char entry = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        // The reflective method is fetched from a cache by key. It is loaded with
                        // computed arguments only when the cache has no entry yet.
                        Object method = MethodCache.get(127419691);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int first = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 679;
                            int second = 14 - android.os.Process.getGidForName("");
                            char key = (char) (50199 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            method = MethodCache.load(first, second, key, 1619751193, false, buildName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception in an InvocationTargetException.
                        // Throwing its cause passes on the target's own exception, and the
                        // throwable itself is thrown when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedTable[index] = mapped;
                }
                table = mappedTable;
            }
            // The width conversion runs in a labelled block. Any failure breaks out to the common
            // cause-unwrapping code after the block instead of returning.
            char rawWidth = encodedWidth;
            Throwable failure;
            decoding:
            {
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = MethodCache.get(127419691);
                    if (method == null) {
                        int first = 680 - TextUtils.getOffsetAfter("", 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int second = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14;
                        char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 50199);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        method = MethodCache.load(first, second, key, 1619751193, false, buildName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // Output has exactly length characters, so encoded must hold at least length
                // characters or the reads below go out of bounds.
                char[] output = new char[length];
                int pairedLength;
                // For an odd length, the last character has no partner, so it is decoded alone by
                // subtracting offset. For a length of 5, pairs cover indexes 0 to 3 and index 4 is
                // handled here.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        decodeEvenCounter = (decodeOddCounter + 117) % 128;
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical characters is not looked up in the table. Each
                        // character is just shifted down by offset.
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - offset);
                            output[state.index + 1] = (char) (state.second - offset);
                            decodeOddCounter = (decodeEvenCounter + 25) % 128;
                        } else {
                            int column;
                            try {
                                // The call receives the state object, and the branches below rely
                                // on the row and column fields stored in it.
                                Object[] args = {state, state, (int) width, state, state, (int) width, state, state, (int) width, state, state, (int) width, state};
                                Object method = MethodCache.get(1884955977);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int first = 461 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int second = MotionEvent.axisFromString("") + 20;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char key = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 43286);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    method = MethodCache.load(first, second, key, 390664571, false, buildName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // Chooses one of three table rules: the same column, the same row, or
                            // a rectangle. The same-column case gets the first index from another
                            // reflective call and computes the second directly.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state, (int) width, (int) width, state, (int) width, state};
                                    Object method = MethodCache.get(211949123);
                                    if (method == null) {
                                        method = MethodCache.load(Color.rgb(0, 0, 0) + 16777406,
                                                16 - View.MeasureSpec.getSize(0),
                                                (char) View.combineMeasuredStates(0, 0), 1806770801, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // Plain row-major index. Row 2, column 3 with a width of 5 gives 2
                                // * 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // In the same row, each column moves one place left and wraps.
                                // With a width of 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                                decodeOddCounter = (decodeEvenCounter + 73) % 128;
                            } else {
                                // In different rows and columns, each character takes the other's
                                // column and keeps its own row. Rows 1 and 2 with columns 3 and 0
                                // at a width of 5 give indexes 1 * 5 + 0 = 5 and 2 * 5 + 3 = 13.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Moves past the pair just written. The loop stops at pairedLength, so the
                        // unpaired last character is never overwritten.
                        state.index += 2;
                    }
                }
                decodeEvenCounter = (decodeOddCounter + 33) % 128;
                // The fixed XOR mask is applied after substitution to every output character,
                // including the unpaired last one and any equal pairs.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                // The result goes to the caller's array rather than a return value.
                result[0] = new String(output);
                return;
            }
            // Reached only through a break from the labelled block. As above, the cause is thrown
            // when there is one, and otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns normally. The throw keyword only satisfies the compiler's flow
            // check.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the name data for the reflective lookups above.
    private static String buildName(short offsetSeed, short lengthSeed, int valueSeed) {
        // Each seed is a short, so the byte arguments at the call sites are widened. value is the
        // first byte written, and each later byte adds the next nameData entry to it.
        int value = 120 - valueSeed * 3;
        // With a lengthSeed of 0 the name is one byte long. A lengthSeed of 1 would give a
        // negative size, and the array creation would throw.
        int nameLength = 1 - lengthSeed * 2;
        byte[] data = nameData;
        int position = 3 - offsetSeed * 4;
        // When data is null, value is raised by nameLength first. A second byte would still read
        // data and fail, so a null table works only for one-byte names.
        byte[] bytes = new byte[nameLength];
        int count;
        if (data == null) {
            value += nameLength;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int written = count + 1;
            bytes[count] = (byte) value;
            position++;
            // The check comes after the write, so the loop always writes at least one byte. For a
            // length of 1 it returns before reading nameData.
            if (written == nameLength) {
                return new String(bytes, 0);
            }
            // position starts at 3 - 4 * offsetSeed and is incremented before each read. With
            // offsetSeed 0, the first entry read is data[4].
            value += data[position];
            count = written;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable, checked or not, escapes a method
        // whose signature declares none.
        throw (T) thrown;
    }
}
