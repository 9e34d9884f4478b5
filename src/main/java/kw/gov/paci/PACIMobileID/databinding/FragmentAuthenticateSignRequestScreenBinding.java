/*
 * Holds typed references to the views of one inflated layout so callers reach them without further
 * lookups. inflate creates the view tree and hands it to bind, which finds each child by id, binds
 * the nested header through its own binding class, and passes everything to the private
 * constructor. If a required child is absent, bind gets that view's resource name, builds a
 * message prefix with decode, and throws a NullPointerException. decode looks up its per-character
 * helpers by reflection through MethodCache, using names from buildName, and rethrows failures
 * unchecked through sneakyThrow.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.ActionButton;
import common.AppImageView;
import common.AppTextView;
import common.ButtonLayout;
import support.CipherState;
import support.MethodCache;
import common.RootLayout;
import common.ViewFinder;

public final class FragmentAuthenticateSignRequestScreenBinding {
    /**
     * Source bytes that buildName walks backwards through, subtracting each byte from a running
     * value to produce lookup names.
     */
    private static final byte[] nameData = {};
    /**
     * Only the low four bits are used: at the step-method lookup, 50 & 0xf gives a base of 2.
     */
    private static final int nameSeed = 50;
    /**
     * keyMask, intMask and charMask are each XORed with the same 64-bit constant inside decode and
     * folded into every output character, so changing any of them changes all decoded text.
     */
    private static long keyMask = -6675657781279112454L;
    private static int intMask = -1807250871;
    private static char charMask = '\u8a49';

    /**
     * bind fills this with the root view itself, cast to RootLayout, so it refers to the same
     * object as rootView.
     */
    public final RootLayout addAddressHomeBgLl;
    public final ActionButton authBtn;
    public final ButtonLayout authSignLinearLayout;
    public final AppImageView backgroundImage;
    public final ImageView imgFadeIn;
    public final ImageView imgFadeOut;
    public final CustomTextView noRequestLl;
    public final PersonalHeaderDataLayoutBinding personalDataHeader;
    public final CustomTextView pinlockedTxt;
    public final AppTextView qrScan;
    public final RecyclerView recyclerView;
    public final ButtonLayout scanQrBtn;
    public final ActionButton signBtn;
    public final ViewSwitcher switcherMain;
    public final AppTextView title;
    /**
     * Kept private and exposed only through getRoot.
     */
    private final RootLayout rootView;

    private FragmentAuthenticateSignRequestScreenBinding(RootLayout rootView, RootLayout addAddressHomeBgLl,
                                                         ActionButton authBtn, ButtonLayout authSignLinearLayout, AppImageView backgroundImage,
                                                         ImageView imgFadeIn, ImageView imgFadeOut, CustomTextView noRequestLl,
                                                         PersonalHeaderDataLayoutBinding personalDataHeader, CustomTextView pinlockedTxt,
                                                         AppTextView qrScan, RecyclerView recyclerView,
                                                         ButtonLayout scanQrBtn, ActionButton signBtn, ViewSwitcher switcherMain,
                                                         AppTextView title) {
        this.rootView = rootView;
        this.addAddressHomeBgLl = addAddressHomeBgLl;
        this.authBtn = authBtn;
        this.authSignLinearLayout = authSignLinearLayout;
        this.backgroundImage = backgroundImage;
        this.imgFadeIn = imgFadeIn;
        this.imgFadeOut = imgFadeOut;
        this.noRequestLl = noRequestLl;
        this.personalDataHeader = personalDataHeader;
        this.pinlockedTxt = pinlockedTxt;
        this.qrScan = qrScan;
        this.recyclerView = recyclerView;
        this.scanQrBtn = scanQrBtn;
        this.signBtn = signBtn;
        this.switcherMain = switcherMain;
        this.title = title;
    }

    // Decodes the given character data into out[0]; the per-step operations are resolved via reflection.
    private static void decode(char key, char[] table, char[] seed, int shift, char[] data, Object[] out) {
        try {
            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Works on copies so the caller's seed and table arrays stay unchanged. The key only
            // alters the first seed slot, and the shift only alters the third table slot,
            // truncated to 16 bits by the char cast.
            seedCopy[0] ^= key;
            tableCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // Produces one output character per data character. state.index drives the loop and is
            // also read by the reflective helpers, so it must advance only after every step for
            // the current index has run.
            while (state.index < dataLength) {
                try {
                    Object[] tableIndexArgs = {state};
                    // Each helper is first fetched from MethodCache by a numeric id. Only on a
                    // miss is it resolved from constants that are offset by the sign (-1, 0 or 1)
                    // of a platform value.
                    Object tableIndexMethod = MethodCache.get(206354423);
                    if (tableIndexMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        tableIndexMethod = MethodCache.resolve((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 122, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19,
                                (char) TextUtils.getOffsetBefore("", 0), 1801421765, false, "",
                                new Class[]{Object.class});
                    }
                    // The helper's result must be a valid index into tableCopy, because it is used
                    // directly at the two table reads below.
                    int tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, tableIndexArgs);

                    Object[] seedIndexArgs = {state};
                    Object seedIndexMethod = MethodCache.get(1939976382);
                    if (seedIndexMethod == null) {
                        int first = 356 - TextUtils.lastIndexOf("", '0', 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int second = 11 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char third = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                - 1);
                        byte base = (byte) 0;
                        byte count = (byte) base;
                        seedIndexMethod = MethodCache.resolve(first, second, third, 347243660, false,
                                buildName(base, count, (byte) (count - 1)), new Class[]{Object.class});
                    }
                    // This index is used both to read and to write seedCopy and tableCopy later in
                    // the step, so it must stay within both arrays.
                    int seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedIndexArgs);

                    // Because the seed position is index % 4, the seed must hold at least four
                    // characters. The product with 32718 is computed in int, since char is
                    // promoted.
                    int stepValue = seedCopy[state.index % 4] * 32718;
                    char stepChar = tableCopy[tableIndex];
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) stepChar;
                    stepArgs[1] = stepValue;
                    stepArgs[0] = state;
                    Object stepMethod = MethodCache.get(1642086227);
                    if (stepMethod == null) {
                        int first = -16776142 - Color.rgb(0, 0, 0);
                        int second = 33 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char third = (char) TextUtils.indexOf("", "", 0, 0);
                        byte base = (byte) (nameSeed & 0xf);
                        byte count = (byte) (base - 2);
                        stepMethod = MethodCache.resolve(first, second, third, 116591457, false,
                                buildName(base, count, (byte) (count - 1)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);

                    int mixValue = seedCopy[seedIndex] * 32718;
                    char mixChar = tableCopy[tableIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) mixChar;
                    mixArgs[0] = mixValue;
                    Object mixMethod = MethodCache.get(1411140903);
                    if (mixMethod == null) {
                        int first = 611 - KeyEvent.normalizeMetaState(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int second = 27 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char third = (char) TextUtils.getOffsetAfter("", 0);
                        byte base = (byte) 1;
                        byte count = (byte) (base - 1);
                        mixMethod = MethodCache.resolve(first, second, third, 856652053, false,
                                buildName(base, count, (byte) (count - 1)), new Class[]{int.class, int.class});
                    }
                    // Combines the seed-derived value and the table character into the replacement
                    // table entry for seedIndex.
                    char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);

                    // Writing back into both copies makes each step depend on all earlier ones, so
                    // the characters must be decoded strictly in order and not independently.
                    tableCopy[seedIndex] = mixed;
                    seedCopy[seedIndex] = state.current;
                    int position = state.index;
                    char dataChar = data[state.index];
                    // The output character is the updated seed entry XORed with the input
                    // character and the three unmasked static masks, then narrowed to 16 bits.
                    result[position] = (char) (int) (seedCopy[seedIndex] ^ dataChar
                            ^ (keyMask ^ 0x2c41822d94478a49L)
                            ^ (int) (intMask ^ 0x2c41822d94478a49L)
                            ^ (char) (int) (charMask ^ 0x2c41822d94478a49L));
                    state.index++;
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and anything without a
                    // cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decode without being wrapped. out[0] is set only
            // when every character decoded.
            throw sneakyThrow(thrown);
        }
    }

    public final RootLayout getRoot() {
        return rootView;
    }

    public static FragmentAuthenticateSignRequestScreenBinding inflate(LayoutInflater inflater,
                                                                       ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and then attaches by hand, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_authenticate_sign_request_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAuthenticateSignRequestScreenBinding bind(View rootView) {
        int id;
        // Each lookup first records its id in id and then breaks out of this block if the view is
        // absent. The code after the block therefore always knows which view was missing. Lookups
        // run in this order, so only the first absent view is reported.
        missingId:
        {
            // The root needs no lookup. It is cast directly, so a root that is not a RootLayout
            // fails here with a ClassCastException and not with the missing-view error.
            RootLayout addAddressHomeBgLl = (RootLayout) rootView;

            id = R.id.authBtn;
            ActionButton authBtn = (ActionButton) ViewFinder.findChildView(rootView, R.id.authBtn);
            if (authBtn == null) {
                break missingId;
            }

            id = R.id.authSignLinearLayout;
            ButtonLayout authSignLinearLayout = (ButtonLayout) ViewFinder.findChildView(rootView, R.id.authSignLinearLayout);
            if (authSignLinearLayout == null) {
                break missingId;
            }

            id = R.id.background_image;
            AppImageView backgroundImage = (AppImageView) ViewFinder.findChildView(rootView, R.id.background_image);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.imgFadeIn;
            ImageView imgFadeIn = (ImageView) ViewFinder.findChildView(rootView, R.id.imgFadeIn);
            if (imgFadeIn == null) {
                break missingId;
            }

            id = R.id.imgFadeOut;
            ImageView imgFadeOut = (ImageView) ViewFinder.findChildView(rootView, R.id.imgFadeOut);
            if (imgFadeOut == null) {
                break missingId;
            }

            id = R.id.noRequestLl;
            CustomTextView noRequestLl = (CustomTextView) ViewFinder.findChildView(rootView, R.id.noRequestLl);
            if (noRequestLl == null) {
                break missingId;
            }

            id = R.id.personal_data_header;
            View personalDataHeader = ViewFinder.findChildView(rootView, R.id.personal_data_header);
            if (personalDataHeader == null) {
                break missingId;
            }
            // The header child is not stored as a view. Its own binding class wraps it, and any
            // missing child inside the header fails within that bind call.
            PersonalHeaderDataLayoutBinding binding_personalDataHeader = PersonalHeaderDataLayoutBinding.bind(personalDataHeader);

            id = R.id.pinlocked_txt;
            CustomTextView pinlockedTxt = (CustomTextView) ViewFinder.findChildView(rootView, R.id.pinlocked_txt);
            if (pinlockedTxt == null) {
                break missingId;
            }

            id = R.id.qrScan;
            AppTextView qrScan = (AppTextView) ViewFinder.findChildView(rootView, R.id.qrScan);
            if (qrScan == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scanQrBtn;
            ButtonLayout scanQrBtn = (ButtonLayout) ViewFinder.findChildView(rootView, R.id.scanQrBtn);
            if (scanQrBtn == null) {
                break missingId;
            }

            id = R.id.signBtn;
            ActionButton signBtn = (ActionButton) ViewFinder.findChildView(rootView, R.id.signBtn);
            if (signBtn == null) {
                break missingId;
            }

            id = R.id.switcher_main;
            ViewSwitcher switcherMain = (ViewSwitcher) ViewFinder.findChildView(rootView, R.id.switcher_main);
            if (switcherMain == null) {
                break missingId;
            }

            id = R.id.title;
            AppTextView title = (AppTextView) ViewFinder.findChildView(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is passed twice, once as the
            // private root and once as addAddressHomeBgLl.
            return new FragmentAuthenticateSignRequestScreenBinding((RootLayout) rootView, addAddressHomeBgLl,
                    authBtn, authSignLinearLayout, backgroundImage, imgFadeIn, imgFadeOut, noRequestLl,
                    binding_personalDataHeader, pinlockedTxt, qrScan, recyclerView, scanQrBtn, signBtn, switcherMain,
                    title);
        }
        // Turns the recorded numeric id into its full resource name, so the message names the view
        // that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        char key = (char) (9528 - AndroidCharacter.getMirror('0'));
        char[] table = {};
        char[] seed = {};
        // Addition binds tighter than shift, so this is (priority + 20) >> 6. Thread priorities
        // run from -20 to 19, which gives 0 to 39, so the shift term is 0 and shift equals
        // 544995363.
        int shift = 544995363 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char[] data = {};
        Object[] decoded = new Object[1];
        decode(key, table, seed, shift, data, decoded);
        // The decoded prefix is interned and then joined with the resource name, so the exception
        // message is the prefix followed by the missing view's name.
        throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
    }

    // Builds a name used for the reflective method lookups from nameData.
    private static String buildName(short base, int count, int offset) {
        // The first byte is base + 99, and the name is count * 2 + 1 bytes long. The count of 0
        // passed at each call site gives a one-byte name.
        int value = base + 99;
        int position = offset + 4;
        int length = count * 2 + 1;
        byte[] source = nameData;
        byte[] bytes = new byte[length];
        int index;
        // With no source array, the starting value is length minus the starting position and not
        // base + 99.
        if (source == null) {
            value = length + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            index++;
            position++;
            if (index == length) {
                // Converts each byte through the legacy String(byte[], int hibyte) constructor, so
                // every character is the byte's low 8 bits with a zero high byte.
                return new String(bytes, 0);
            }
            // position is incremented before this read, so the first source byte read is at offset
            // + 5, and later bytes are read at increasing positions.
            value += -source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any throwable, including checked exceptions,
        // propagates without being declared. The RuntimeException return type exists only so
        // callers can write throw; the method never returns normally.
        throw (T) thrown;
    }
}
