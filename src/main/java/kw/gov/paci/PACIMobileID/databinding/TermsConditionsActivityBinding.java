/*
 * Holds references to the views of the terms-and-conditions layout and builds them. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up a header, drawer,
 * navigation panel, PDF view, progress indicator and version label by id and builds one immutable
 * binding from them. When a lookup fails, bind joins a prefix produced by decodeString with the
 * missing view's resource name and throws a NullPointerException. getRoot, inflate and bind share
 * the static flowCounter and flowFlag, and each call advances them modulo 128.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import vendor.CipherState;
import vendor.DrawerContainer;
import vendor.LoadingIndicator;
import vendor.NavigationPanel;
import o.PdfView;
import support.ReflectionCache;
import vendor.ViewFinder;

/**
 * Only bind calls the private constructor, and only after all five child views were found, so
 * those fields are non-null in every instance.
 */
public final class TermsConditionsActivityBinding {
    /**
     * Root of the inflated layout. It is kept private and exposed through getRoot.
     */
    private final RelativeLayout rootView;
    public final ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeader;
    public final DrawerContainer drawerLayout;
    public final NavigationPanel navView;
    public final PdfView pdfView;
    public final LoadingIndicator termsProgressLoading;
    public final TextView txtAppVersion;

    private TermsConditionsActivityBinding(RelativeLayout relativeLayout, 
        ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeaderBinding, 
        DrawerContainer drawerLayout, 
        NavigationPanel navView, 
        PdfView pdfView, 
        LoadingIndicator termsProgressLoading, 
        TextView txtAppVersion) {
        this.rootView = relativeLayout;
        this.activityGeneralActionbarHeader = activityGeneralActionbarHeaderBinding;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.pdfView = pdfView;
        this.termsProgressLoading = termsProgressLoading;
        this.txtAppVersion = txtAppVersion;
    }

    /**
     * Returns the root layout and otherwise only moves flowFlag. flowCounter is always even, so
     * counter + 115 is odd and the throwing branch is skipped. For example, with flowCounter 0,
     * next is 115 and flowFlag ends as 115.
     */
    public RelativeLayout getRoot() {
        int i = 2 % 2;
        int counter = flowCounter;
        int step = counter + 1;
        flowFlag = step % 128;
        int parity = step % 2;
        RelativeLayout root = this.rootView;
        int next = counter + 115;
        flowFlag = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    /**
     * Delegates to the three-argument overload with no parent and no attaching.
     */
    public static TermsConditionsActivityBinding inflate(
        LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int step = flowCounter + 105;
        flowFlag = step % 128;
        int parity = step % 2;
        TermsConditionsActivityBinding binding = inflate(layoutInflater, null, false);
        int next = flowCounter + 119;
        flowFlag = next % 128;
        int nextParity = next % 2;
        return binding;
    }

    /**
     * Always inflates with attachToRoot false and, only when attachToParent is true, adds the root
     * to viewGroup itself. viewGroup may therefore be null only when attachToParent is false. When
     * a parent is passed, the inflater can still take layout params from it.
     */
    public static TermsConditionsActivityBinding inflate(
        LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        int step = flowCounter + 87;
        flowFlag = step % 128;
        View view = layoutInflater.inflate(R.layout.terms_conditions_activity, viewGroup, false);
        if (!attachToParent) {
            return bind(view);
        }
        viewGroup.addView(view);
        int next = flowCounter + 103;
        flowFlag = next % 128;
        int nextParity = next % 2;
        return bind(view);
    }

    /**
     * Checks the child views in a fixed order, header first, and stops at the first absent one.
     * Each id is stored in missingId either before its lookup or in the else branch after it, so
     * on fall-through missingId holds the absent view's id. view must be the RelativeLayout root,
     * since it is cast once every child is found.
     */
    public static TermsConditionsActivityBinding bind(
        View view) {
        int i = 2 % 2;
        // Id of the first child view that could not be found
        int missingId = 2131362026;
        View headerView = ViewFinder.findChild(view, 2131362026);
        if (headerView != null) {
            ActivityGeneralActionbarHeaderBinding header = ActivityGeneralActionbarHeaderBinding.bind(headerView);
            missingId = 2131362269;
            DrawerContainer drawer = (DrawerContainer) ViewFinder.findChild(view, 2131362269);
            if (drawer != null) {
                int step = flowFlag + 91;
                flowCounter = step % 128;
                // Every update keeps flowFlag odd, so step is even and this branch is never taken.
                // The same holds for next in the second check below.
                if (step % 2 != 0) {
                    NavigationPanel navigation = (NavigationPanel) ViewFinder.findChild(view, 2131362639);
                    throw null;
                }
                NavigationPanel navigation = (NavigationPanel) ViewFinder.findChild(view, 2131362639);
                if (navigation != null) {
                    missingId = 2131362709;
                    PdfView pdf = (PdfView) ViewFinder.findChild(view, 2131362709);
                    if (pdf != null) {
                        int next = flowFlag + 13;
                        flowCounter = next % 128;
                        if (next % 2 != 0) {
                            LoadingIndicator loading = (LoadingIndicator) ViewFinder.findChild(view, 2131362914);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        LoadingIndicator loading = (LoadingIndicator) ViewFinder.findChild(view, 2131362914);
                        if (loading != null) {
                            missingId = 2131362994;
                            TextView versionText = (TextView) ViewFinder.findChild(view, 2131362994);
                            if (versionText != null) {
                                // The cast fails with ClassCastException if the bound view is not
                                // a RelativeLayout.
                                RelativeLayout layout = (RelativeLayout) view;
                                return new TermsConditionsActivityBinding(layout, header, drawer, navigation, pdf,
                                        loading, versionText);
                            }
                        } else {
                            missingId = 2131362914;
                        }
                    }
                } else {
                    missingId = 2131362639;
                }
            }
        }
        // Only reached after a failed lookup. getResourceName turns missingId into its resource
        // name and throws Resources.NotFoundException for an unknown id.
        String resourceName = view.getResources().getResourceName(missingId);
        // seed, table, key, offset and input go to decodeString, which writes the message prefix
        // into result[0].
        char seed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 25786);
        char[] table = {};
        char[] key = {};
        float length = PointF.length(0.0F, 0.0F);
        int offset = 35140412 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        char[] input = {};
        Object[] result = new Object[1];
        decodeString(seed, table, key, offset, input, result);
        // The prefix is interned and the resource name appended, so the exception names the view
        // that was absent.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Source bytes for decodeBytes. Each byte it produces after the first is the previous one
     * minus the next entry of this array.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Its low three bits feed the third helper's decodeBytes call. With 250, byteSeed & 7 is 2 and
     * the count becomes 2 - 2 = 0.
     */
    private static final int byteSeed;

    private static int decodeCounter;

    private static int decodeFlag;

    /**
     * flowCounter is written only in bind, from flowFlag plus an odd constant, so it stays even.
     * flowFlag is written from flowCounter plus an odd constant, so it stays odd.
     */
    private static int flowCounter;

    private static int flowFlag;

    /**
     * Each of the three masks is XORed with the same 64-bit constant and then folded into every
     * char that decodeString produces.
     */
    private static long keyMaskLong;

    private static int keyMaskInt;

    private static char keyMaskChar;

    // Decodes an obfuscated string into result[0] using reflectively resolved helper methods
    private static void decodeString(char seed, char[] table, char[] key, int offset, char[] input, Object[] result) {
        try {
            int i2 = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                int i3 = decodeCounter + 115;
                decodeFlag = i3 % 128;
                int i4 = i3 % 2;
                int first;
                try {
                    Object[] args = {state};
                    // Each helper Method is fetched from ReflectionCache by a fixed key and
                    // resolved with the listed parameter types only when lookup returns null.
                    Object method = ReflectionCache.lookup(206354423);
                    if (method == null) {
                        int classIndex = 123 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int nameLength = 18 - TextUtils.indexOf("", '0');
                        float minVolume = AudioTrack.getMinVolume();
                        method = ReflectionCache.resolve(classIndex, nameLength,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                1801421765, false, "", new Class[]{Object.class});
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in an InvocationTargetException.
                    // getCause unwraps it so the helper's own throwable propagates, and the
                    // wrapper itself is rethrown only when it has no cause.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.lookup(1939976382);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classIndex = 357 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int nameLength = 59 - AndroidCharacter.getMirror('0');
                        float minVolume = AudioTrack.getMinVolume();
                        char flag = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        method = ReflectionCache.resolve(classIndex, nameLength, flag, 347243660, false,
                                decodeBytes(start, count, (byte) (count - 1)), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The key entry is chosen by state.index modulo 4, so this operand cycles through
                // four key positions.
                int i5 = keyCopy[state.index % 4] * 32718;
                char c2 = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) c2;
                    args[1] = i5;
                    args[0] = state;
                    Object method = ReflectionCache.lookup(1642086227);
                    if (method == null) {
                        int classIndex = Color.argb(0, 0, 0, 0) + 1074;
                        int nameLength = Color.rgb(0, 0, 0) + 16777249;
                        char flag = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte start = (byte) (byteSeed & 7);
                        byte count = (byte) (start - 2);
                        method = ReflectionCache.resolve(classIndex, nameLength, flag, 116591457, false,
                                decodeBytes(start, count, (byte) (count - 1)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // first is reused here as the table index, while second picks the key entry.
                int i6 = keyCopy[second] * 32718;
                char c3 = tableCopy[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c3;
                    args[0] = i6;
                    Object method = ReflectionCache.lookup(1411140903);
                    if (method == null) {
                        int classIndex = 611 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 27;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        char flag = (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte start = (byte) 1;
                        byte count = (byte) (start - 1);
                        method = ReflectionCache.resolve(classIndex, nameLength, flag, 856652053, false,
                                decodeBytes(start, count, (byte) (count - 1)),
                                new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Both copies are updated before the next char, so each later char is decoded with
                // the table entry and key entry changed by earlier steps.
                tableCopy[second] = mixed;
                keyCopy[second] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                // The output char is the updated key entry XOR the input char XOR the three masks,
                // cut to 16 bits by the char cast.
                output[position] = (char) (int) (keyCopy[second] ^ inputChar
                        ^ (keyMaskLong ^ 0x2c41822d94478a49L)
                        ^ (int) (keyMaskInt ^ 0x2c41822d94478a49L)
                        ^ (char) (int) (keyMaskChar ^ 0x2c41822d94478a49L));
                state.index++;
            }
            // result[0] is set only after the whole input is processed. If any step throws, it
            // stays unset.
            String str = new String(output);
            int i7 = decodeCounter + 11;
            decodeFlag = i7 % 128;
            int i8 = i7 % 2;
            result[0] = str;
        } catch (Throwable th5) {
            throw rethrow(th5);
        }
    }

    // Builds a short method name from the encoded byte table
    private static String decodeBytes(int offset, int count, byte start) {
        byte[] table = encodedBytes;
        int index = start + 4;
        int length = count * 4 + 1;
        int value = offset + 99;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = index + -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            // The length check comes before the subtraction, so the last byte never reads past its
            // table entry.
            if (next == length) {
                return new String(bytes, 0);
            }
            value += -table[index];
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // Initial values: flowFlag starts odd and flowCounter even, which the parity invariant
        // relies on.
        byteSeed = 250;
        decodeCounter = 0;
        decodeFlag = 1;
        flowCounter = 0;
        flowFlag = 1;
        keyMaskLong = 7007190351322958225L;
        keyMaskInt = -1807250871;
        keyMaskChar = '\u8a49';
    }
}
