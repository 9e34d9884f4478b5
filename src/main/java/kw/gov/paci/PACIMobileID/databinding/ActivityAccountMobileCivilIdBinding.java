/*
 * Binds the views of a drawer-based activity layout, which holds an app bar, a toolbar, a fragment
 * host and a version label, to typed final fields. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id in a fixed order and, at the first missing
 * one, throws an error whose text is a prefix produced by decodeName followed by that id's
 * resource name. decodeName runs a sixteen-round Feistel-style block loop over pairs of ints,
 * using helper methods that MethodCache resolves reflectively. decodeString rebuilds the name
 * argument for those lookups from ENCODED_BYTES.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Method;

import common.AppDrawerLayout;
import common.CipherState;
import common.DrawerNavView;
import common.LogoImageView;
import support.MethodCache;
import common.ToolbarView;
import common.ViewFinder;
import kw.gov.paci.PACIMobileID.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final once
 * set.
 */
public final class ActivityAccountMobileCivilIdBinding {
    public final FragmentContainerView accountNavHostFragment;
    public final AppBarLayout appBar;
    /**
     * Kept private and exposed through getRoot; bind passes the same cast root object here and to
     * drawerLayout.
     */
    private final AppDrawerLayout rootView;
    public final AppDrawerLayout drawerLayout;
    public final FrameLayout lnrToolbar;
    public final LogoImageView logoImage;
    public final DrawerNavView navView;
    public final ToolbarView toolbar;
    public final TextView txtAppVersion;
    public final LinearLayout txtAppVersionLayout;

    /**
     * Stores the references without checking them; bind only calls this after every lookup has
     * returned non-null.
     */
    private ActivityAccountMobileCivilIdBinding(AppDrawerLayout rootView, FragmentContainerView accountNavHostFragment, AppBarLayout appBar, AppDrawerLayout drawerLayout, FrameLayout lnrToolbar, LogoImageView logoImage, DrawerNavView navView, ToolbarView toolbar, TextView txtAppVersion, LinearLayout txtAppVersionLayout) {
        this.rootView = rootView;
        this.accountNavHostFragment = accountNavHostFragment;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.lnrToolbar = lnrToolbar;
        this.logoImage = logoImage;
        this.navView = navView;
        this.toolbar = toolbar;
        this.txtAppVersion = txtAppVersion;
        this.txtAppVersionLayout = txtAppVersionLayout;
    }

    public final AppDrawerLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ActivityAccountMobileCivilIdBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
     * hand; viewGroup must be non-null when attachToParent is true.
     */
    public static ActivityAccountMobileCivilIdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The call passes false for attachment no matter what attachToParent says, so the root
        // that comes back is the inflated view itself and not the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_account_mobile_civil_id, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The root must itself be an AppDrawerLayout, or the cast below throws ClassCastException
     * before any missing-view error.
     */
    public static ActivityAccountMobileCivilIdBinding bind(View view) {
        // id always holds the id being looked up, so when a lookup fails it names the first
        // missing view, for example R.id.logoImage if only the logo is absent.
        int id = R.id.account_nav_host_fragment;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildView(view, R.id.account_nav_host_fragment);
        if (fragmentContainerView != null) {
            id = R.id.appBar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildView(view, R.id.appBar);
            if (appBarLayout != null) {
                // The root is cast only after the first two children are found, so a missing
                // fragment host or app bar is reported before a wrong root type.
                AppDrawerLayout drawerLayout = (AppDrawerLayout) view;
                id = R.id.lnrToolbar;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(view, R.id.lnrToolbar);
                if (frameLayout != null) {
                    id = R.id.logoImage;
                    LogoImageView logoImageView = (LogoImageView) ViewFinder.findChildView(view, R.id.logoImage);
                    if (logoImageView != null) {
                        id = R.id.navView;
                        DrawerNavView navigationView = (DrawerNavView) ViewFinder.findChildView(view, R.id.navView);
                        if (navigationView != null) {
                            id = R.id.toolbar;
                            ToolbarView toolbarView = (ToolbarView) ViewFinder.findChildView(view, R.id.toolbar);
                            if (toolbarView != null) {
                                id = R.id.txtAppVersion;
                                TextView textView = (TextView) ViewFinder.findChildView(view, R.id.txtAppVersion);
                                if (textView != null) {
                                    id = R.id.txtAppVersionLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(view, R.id.txtAppVersionLayout);
                                    if (linearLayout != null) {
                                        // The single drawer root is passed twice, as both rootView
                                        // and drawerLayout.
                                        return new ActivityAccountMobileCivilIdBinding(drawerLayout, fragmentContainerView, appBarLayout, drawerLayout, frameLayout, logoImageView, navigationView, toolbarView, textView, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its full resource name so the thrown message identifies the
        // view.
        String resourceName = view.getResources().getResourceName(id);
        int[] encoded = {};
        int length = TextUtils.lastIndexOf("", '0') + 32;
        Object[] result = new Object[1];
        // decodeName writes the decoded message prefix into result[0], which is then interned and
        // joined with the resource name.
        decodeName(encoded, length, result);
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    /**
     * Delta table read by decodeString; each byte after the first is derived by subtracting one
     * entry.
     */
    private static final byte[] ENCODED_BYTES = {};
    /**
     * Used only as a mask operand when building a nameBase in decodeName.
     */
    private static final int KEY = 126;
    /**
     * Key material for decodeName; each entry is mapped through a reflected int-to-int helper
     * before use.
     */
    private static int[] encodedIds = new int[]{};

    // Decodes a message stored as pairs of ints; key material and round helpers are reached by reflection.
    private static void decodeName(int[] encoded, int length, Object[] result) {
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // The first pass maps every entry through the reflected helper, and only the length of
            // the result is used afterwards, to size roundKeys.
            int[] keys = encodedIds;
            if (keys != null) {
                int count = keys.length;
                int[] mapped = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = keys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        // The helper is cached under a fixed key; on a miss, resolve gets offset,
                        // length and key arguments built from platform values combined with small
                        // literals.
                        Object method = MethodCache.lookup(-450467155);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int dataOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 395;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int dataLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char dataKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                            byte nameBase = (byte) 5;
                            byte nameSize = (byte) (nameBase - 5);
                            method = MethodCache.resolve(dataOffset, dataLength, dataKey, -2110431585, false, decodeString(nameBase, nameSize, (byte) nameSize), new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = value;
                }
                keys = mapped;
            }
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            // The second pass repeats the mapping on a fresh array, and its values become the
            // round keys; indices 16 and 17 are read later, so at least eighteen keys are needed.
            int[] source = encodedIds;
            if (source != null) {
                int count = source.length;
                int[] mapped = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = source[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.lookup(-450467155);
                        if (method == null) {
                            int dataOffset = TextUtils.getOffsetAfter("", 0) + 396;
                            int dataLength = KeyEvent.getDeadChar(0, 0) + 18;
                            char dataKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte nameBase = (byte) 5;
                            byte nameSize = (byte) (nameBase - 5);
                            method = MethodCache.resolve(dataOffset, dataLength, dataKey, -2110431585, false, decodeString(nameBase, nameSize, (byte) nameSize), new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = value;
                }
                source = mapped;
            }
            // Copies keyLength entries, which matches the second pass length because both passes
            // map the same encodedIds.
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
            cipherState.counter = 0;
            // The body never increments counter directly; cipherState goes to the reflected
            // helpers, which are the only code here that can move it forward.
            while (cipherState.counter < encoded.length) {
                // Splits each int into its high and low 16 bits, for example 0x00410042 into
                // 0x0041 and 0x0042.
                block[0] = (char) (encoded[cipherState.counter] >> 16);
                block[1] = (char) encoded[cipherState.counter];
                block[2] = (char) (encoded[cipherState.counter + 1] >> 16);
                block[3] = (char) encoded[cipherState.counter + 1];
                // Reassembles the halves; chars are unsigned, so shifting the high char back left
                // gives the original int.
                cipherState.left = (block[0] << 16) + block[1];
                cipherState.right = (block[2] << 16) + block[3];
                // roundKeys is shared across blocks and permuted both before and after each block,
                // so the key order depends on how many blocks came before.
                CipherState.permuteKeys(roundKeys);
                // Each round XORs the left half with that round's key, feeds it through
                // CipherState.mix and the reflected combiner, then shifts the halves so the
                // combiner's result becomes the new right half.
                for (int round = 0; round < 16; round++) {
                    cipherState.left ^= roundKeys[round];
                    int mix = CipherState.mix(cipherState.left);
                    int intValue;
                    try {
                        Object method = MethodCache.lookup(1944039880);
                        if (method == null) {
                            int dataOffset = 1492 - TextUtils.getOffsetAfter("", 0);
                            int dataLength = -16777205 - Color.rgb(0, 0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char dataKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            byte nameBase = (byte) 0;
                            byte nameSize = (byte) nameBase;
                            method = MethodCache.resolve(dataOffset, dataLength, dataKey, 348947962, false, decodeString(nameBase, nameSize, (byte) nameSize), new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        // The state object is passed three times so the helper can read and update
                        // both halves.
                        intValue = (Integer) ((Method) method).invoke(null, cipherState, mix, cipherState, cipherState);
                    } catch (Throwable th2) {
                        Throwable cause = th2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th2;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = intValue;
                }
                // Undoes the half swap from the final round, then XORs keys 16 and 17 into the two
                // halves.
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right ^= roundKeys[16];
                cipherState.left ^= roundKeys[17];
                int leftOut = cipherState.left;
                int rightOut = cipherState.right;
                // Using >>> here and >> on input gives the same char, because the char cast keeps
                // only the low 16 bits.
                block[0] = (char) (cipherState.left >>> 16);
                block[1] = (char) cipherState.left;
                block[2] = (char) (cipherState.right >>> 16);
                block[3] = (char) cipherState.right;
                CipherState.permuteKeys(roundKeys);
                // counter indexes ints and each block uses two of them, so the block's four chars
                // land at counter*2, which is why chars has twice encoded.length slots.
                chars[cipherState.counter * 2] = block[0];
                chars[(cipherState.counter * 2) + 1] = block[1];
                chars[(cipherState.counter * 2) + 2] = block[2];
                chars[(cipherState.counter * 2) + 3] = block[3];
                try {
                    Object method = MethodCache.lookup(-1533633168);
                    if (method == null) {
                        int dataOffset = TextUtils.indexOf("", '0') + 1228;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int dataLength = 72 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char dataKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte nameBase = (byte) (3 & KEY);
                        byte nameSize = (byte) (nameBase - 2);
                        method = MethodCache.resolve(dataOffset, dataLength, dataKey, -1014650558, false, decodeString(nameBase, nameSize, (byte) nameSize), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, cipherState, cipherState);
                } catch (Throwable th3) {
                    Throwable cause = th3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th3;
                }
            }
            // Keeps only the first length chars, dropping any tail of the last block.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // Rethrows checked throwables unchanged without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds size = 1 - 3*sizeFactor bytes starting from 109 - base, reading deltas from index 4 -
     * 2*startFactor; with sizeFactor 0 the size is 1, so it returns after one byte without reading
     * ENCODED_BYTES.
     */
    private static String decodeString(byte base, short sizeFactor, int startFactor) {
        int index = 4 - startFactor * 2;
        int value = 109 - base;
        byte[] bytes = ENCODED_BYTES;
        int size = 1 - sizeFactor * 3;
        byte[] out = new byte[size];
        int position;
        // Only a null table takes the branch that negates the start value and skips one index.
        if (bytes == null) {
            value = -value + size;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (++position == size) {
                // The hibyte constructor with 0 maps each byte to a char holding that byte's low 8
                // bits.
                return new String(out, 0);
            }
            // Each next byte is the previous value minus the next table entry.
            value = -bytes[index] + value;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
