/*
 * Binds the views of the about-screen layout to typed fields. The inflate methods inflate
 * R.layout.activity_about_mobile_civil_id and hand the root to bind, which looks up each required
 * child by id and builds the instance through the private constructor. When a required child is
 * missing, bind throws a NullPointerException. Its message is a prefix produced by decodeString
 * with the missing id's resource name appended. decodeString runs a 16-round pairwise char routine
 * whose mixing step is a method obtained from ReflectionCache, and decodeName supplies a name
 * argument to that lookup. Static counters are shared by all instances and advanced modulo 128 by
 * getRoot, both inflate methods, bind and decodeString.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

import biometry.CharKey;
import biometry.DrawerRootLayout;
import biometry.NavigationDrawerView;
import support.ReflectionCache;
import biometry.ViewFinder;
import kw.gov.paci.PACIMobileID.R;

/**
 * Instances are created only through bind, and every field is final and fixed at construction.
 */
public final class ActivityAboutMobileCivilIdBinding {
    /**
     * Byte table that decodeName reads entry by entry and adds into a running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Two pairs of counters are kept modulo 128. decodeString advances decodeCounter and
     * decodeState, while the binding methods advance flowCounter and flowState. The low bit of
     * some steps selects a branch in inflate and bind.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Char keys used by decodeString. The add keys are XORed with a long constant and truncated
     * back to a char before being added into the mixed value; the mix keys are passed as the
     * fourth argument to the reflective mixing method.
     */
    private static char secondAddKey;
    private static char secondMixKey;
    private static char firstAddKey;
    private static char firstMixKey;
    public final ActivityActionbarHeaderBinding activityActionbarHeader;
    public final CustomProgressDialogBinding customProgressDialog;
    public final DrawerRootLayout drawerLayout;
    public final NavigationDrawerView navView;
    /**
     * Kept private and exposed through getRoot. bind passes the same root view here and to
     * drawerLayout, so both refer to one object.
     */
    private final DrawerRootLayout rootView;
    public final TextView txtAppVersion;
    public final LinearLayout txtAppVersionLayout;

    static {
        // decodeState and flowState start at 1 and both counters at 0, so the first parity checks
        // depend on these starting values.
        nameSeed = 27;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        secondAddKey = '\ua85c';
        secondMixKey = '\ufcc9';
        firstAddKey = '\ueddc';
        firstMixKey = '\u9029';
    }

    /**
     * The first and fourth parameters are separate only in the signature; bind supplies the root
     * view for both.
     */
    private ActivityAboutMobileCivilIdBinding(DrawerRootLayout drawerLayout, ActivityActionbarHeaderBinding activityActionbarHeaderBinding, CustomProgressDialogBinding customProgressDialogBinding, DrawerRootLayout drawerLayout2, NavigationDrawerView navigationView, TextView textView, LinearLayout linearLayout) {
        this.rootView = drawerLayout;
        this.activityActionbarHeader = activityActionbarHeaderBinding;
        this.customProgressDialog = customProgressDialogBinding;
        this.drawerLayout = drawerLayout2;
        this.navView = navigationView;
        this.txtAppVersion = textView;
        this.txtAppVersionLayout = linearLayout;
    }

    /**
     * Returns rootView unchanged; the counter updates around it do not affect the result.
     */
    public final DrawerRootLayout getRoot() {
        int i = 2 % 2;
        int step = flowCounter + 69;
        int state = flowState = step % 128;
        int parity = step % 2;
        DrawerRootLayout drawerLayout = this.rootView;
        int step2 = state + 7;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
        return drawerLayout;
    }

    /**
     * Inflates with no parent and without attaching. As with any LayoutInflater call without a
     * root, the layout's root layout params are not applied.
     */
    public static ActivityAboutMobileCivilIdBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int step = flowState + 35;
        flowCounter = step % 128;
        int parity = step % 2;
        ActivityAboutMobileCivilIdBinding inflate = inflate(layoutInflater, null, false);
        int step2 = flowState + 35;
        flowCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 7 / 0;
        }
        return inflate;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it
     * directly. In every case the inflated view is passed through bind before returning.
     */
    public static ActivityAboutMobileCivilIdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        int step = flowState + 79;
        flowCounter = step % 128;
        int parity = step % 2;
        // Passing false and adding the view manually keeps the returned View as the layout root.
        // With attachToRoot true, LayoutInflater would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.activity_about_mobile_civil_id, viewGroup, false);
        if (attachToParent) {
            int step2 = flowState + 65;
            flowCounter = step2 % 128;
            if (step2 % 2 != 0) {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
                throw null;
            }
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // Decodes obfuscated string data two chars at a time; the mixing function is resolved reflectively.
    private static void decodeString(char[] encoded, int length, Object[] result) {
        // Reads encoded two chars at a time. Each pair goes through 16 rounds: the right char is
        // recomputed from the left, then the left from the new right. sum starts at 58224 and
        // falls by 40503 each round. After the rounds, the pair is stored and key is handed to a
        // second reflective method. result[0] receives the first length chars of decoded.
        try {
            int i = 2 % 2;
            CharKey key = new CharKey();
            char[] decoded = new char[encoded.length];
            key.index = 0;
            char[] pair = new char[2];
            while (key.index < encoded.length) {
                pair[0] = encoded[key.index];
                pair[1] = encoded[key.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int step = decodeCounter + 71;
                            decodeState = step % 128;
                            int parity = step % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^ in Java, this is (left + sum) XOR
                            // ((left << 4) + key).
                            int mixed = left + sum ^ (left << 4)
                                    + (char) (int) (firstAddKey ^ 0x2981d1103289556eL);
                            int shifted = left >>> 5;
                            char mixKey = firstMixKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The cache is consulted by a fixed id first, and resolve runs
                                // only on a miss. Color.blue(0) is 0, giving offset 396.
                                // TextUtils.indexOf on an empty string returns -1, giving size 18.
                                // indexOf("", "") is 0, so seed is 0.
                                Object method = ReflectionCache.lookup(-1832832055);
                                if (method == null) {
                                    int offset = Color.blue(0) + 396;
                                    int size = TextUtils.indexOf("", '0') + 19;
                                    char seed = (char) TextUtils.indexOf("", "");
                                    byte indexByte = (byte) 0;
                                    byte lengthByte = (byte) indexByte;
                                    method = ReflectionCache.resolve(offset, size, seed, -170784773, false,
                                            decodeName(indexByte, lengthByte, (byte) (lengthByte + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The return value is unboxed as a Character, so the resolved
                                // method must return a char; it becomes the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (secondAddKey ^ 0x2981d1103289556eL);
                            int shifted2 = newRight >>> 5;
                            char mixKey2 = secondMixKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.lookup(-1832832055);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // The sign of the elapsed CPU time is 1 whenever that time is
                                    // positive, giving 396, the same offset as the first lookup.
                                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 395;
                                    int size = KeyEvent.keyCodeFromString("") + 18;
                                    char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    byte indexByte = (byte) 0;
                                    byte lengthByte = (byte) indexByte;
                                    method = ReflectionCache.resolve(offset, size, seed, -170784773, false,
                                            decodeName(indexByte, lengthByte, (byte) (lengthByte + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            pair[0] = newLeft;
                            // sum is an int and wraps no differently from normal arithmetic. After
                            // 16 rounds it has dropped by 16 × 40503 = 648048, from 58224 to
                            // -589824.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair goes back to the same positions it was read from, so
                        // decoded keeps the layout of encoded.
                        decoded[key.index] = pair[0];
                        decoded[key.index + 1] = pair[1];
                        try {
                            Object[] args = {key, key};
                            Object method = ReflectionCache.lookup(1303625070);
                            if (method == null) {
                                // indexOf gives -1, so offset is 521. resolveOpacity(0, 0) returns
                                // 0 for equal inputs, so size is 21. The scrollbar size shifted
                                // right by 8 is 0 for any size under 256, leaving seed at 45540.
                                int offset = TextUtils.indexOf("", '0') + 522;
                                int size = Drawable.resolveOpacity(0, 0) + 21;
                                char seed = (char) (45540 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte indexByte = (byte) 0;
                                byte lengthByte = (byte) indexByte;
                                method = ReflectionCache.resolve(offset, size, seed, 715163996, false,
                                        decodeName(indexByte, lengthByte, (byte) lengthByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        int step = decodeState + 117;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        break;
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original, and
                    // the wrapper itself is thrown only when it has no cause.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Routes every failure, checked ones included, through rethrow so they propagate
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Checks the required children in this order: header, progress dialog, nav_view,
     * txtAppVersion, txtAppVersionLayout. id is updated to the id being looked up, so the failure
     * message names the first child found missing. The root view is cast to DrawerRootLayout, so
     * the layout root must be of that type.
     */
    public static ActivityAboutMobileCivilIdBinding bind(View view) {
        int i = 2 % 2;
        int id = R.id.activityActionbarHeader;
        View headerView = ViewFinder.findChildViewById(view, R.id.activityActionbarHeader);
        missing: {
            if (headerView != null) {
                int step = flowCounter + 89;
                flowState = step % 128;
                int parity = step % 2;
                // Each nested binding is created as soon as its include is found, before the next
                // lookup runs.
                ActivityActionbarHeaderBinding headerBinding = ActivityActionbarHeaderBinding.bind(headerView);
                id = R.id.customProgressDialog;
                View progressView = ViewFinder.findChildViewById(view, R.id.customProgressDialog);
                if (progressView != null) {
                    int step2 = flowCounter + 109;
                    flowState = step2 % 128;
                    CustomProgressDialogBinding progressBinding;
                    DrawerRootLayout drawerLayout;
                    NavigationDrawerView navigationView;
                    if (step2 % 2 == 0) {
                        progressBinding = CustomProgressDialogBinding.bind(progressView);
                        drawerLayout = (DrawerRootLayout) view;
                        navigationView = (NavigationDrawerView) ViewFinder.findChildViewById(view, R.id.nav_view);
                        int trap = 19 / 0;
                        if (navigationView == null) {
                            id = R.id.nav_view;
                            break missing;
                        }
                    } else {
                        progressBinding = CustomProgressDialogBinding.bind(progressView);
                        drawerLayout = (DrawerRootLayout) view;
                        navigationView = (NavigationDrawerView) ViewFinder.findChildViewById(view, R.id.nav_view);
                        if (navigationView == null) {
                            id = R.id.nav_view;
                            break missing;
                        }
                    }
                    id = R.id.txtAppVersion;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.txtAppVersion);
                    if (textView != null) {
                        id = R.id.txtAppVersionLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.txtAppVersionLayout);
                        if (linearLayout != null) {
                            ActivityAboutMobileCivilIdBinding activityAboutMobileCivilIdBinding = new ActivityAboutMobileCivilIdBinding(drawerLayout, headerBinding, progressBinding, drawerLayout, navigationView, textView, linearLayout);
                            int step3 = flowState + 111;
                            flowCounter = step3 % 128;
                            if (step3 % 2 != 0) {
                                int trap = 59 / 0;
                            }
                            return activityAboutMobileCivilIdBinding;
                        }
                    }
                }
            }
        }
        // Reached by break missing or by falling out of any null check. getResourceName resolves
        // the id that was being looked up at that point.
        String resourceName = view.getResources().getResourceName(id);
        char[] encoded = {};
        int length = TextUtils.getOffsetBefore("", 0) + 31;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        // The decoded prefix is interned and then joined to the resource name to form the
        // exception message.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a reflective member name from nameBytes.
    private static String decodeName(int indexSeed, int lengthSeed, short valueSeed) {
        // Positions are derived linearly from the seeds. The callers pass 0 for indexSeed and
        // lengthSeed, so index is 4, last is 0 and out holds one byte. The loop writes value once
        // and returns without reading source. valueSeed 1 yields 121 and valueSeed 0 yields 68.
        int index = 4 - indexSeed * 3;
        int last = lengthSeed * 3;
        byte[] source = nameBytes;
        int value = valueSeed * 53 + 68;
        byte[] out = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = last + value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // Uses the String(byte[], int hibyte) constructor with hibyte 0, so each byte
                // becomes one char whose high byte is zero.
                return new String(out, 0);
            }
            position++;
            value += source[index];
            index++;
        }
    }

    /**
     * Casting to the inferred type parameter lets any Throwable, checked ones included, escape
     * without being declared or wrapped. The method never returns normally; callers write throw
     * rethrow(...) so the compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
