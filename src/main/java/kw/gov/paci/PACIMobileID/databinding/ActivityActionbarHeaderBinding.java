/*
 * Binds the action-bar header layout: bind(View) looks up each required child view by resource id
 * in a fixed order, and hands them to the private constructor, which stores them in final fields.
 * If any lookup returns null, bind turns the id of that view into its resource name and throws a
 * NullPointerException whose message is that name prefixed by a string produced by decode. decode
 * turns a char array into a String by calling methods it obtains through MethodLookup, passing
 * names built by methodName. Exceptions from those reflective calls are unwrapped and rethrown
 * through rethrow. The static seed and step counters are rewritten on each call as bind and decode
 * run.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Method;

import biometry.DecodeState;
import biometry.LayoutView;
import support.MethodLookup;
import biometry.NotificationGroupView;
import biometry.ToolbarView;
import biometry.ViewFinder;
import kw.gov.paci.PACIMobileID.R;

public final class ActivityActionbarHeaderBinding {
    /**
     * Byte table that methodName reads deltas from; when methodName is called with a count of 0 it
     * builds a one-byte name and reads nothing from this array.
     */
    private static final byte[] nameBytes = {};
    private static final int nameBase;
    /**
     * Counter read when decode picks a branch; it is only assigned in the static initializer.
     */
    private static int decodeSeed;
    /**
     * Receives (decodeSeed + 67) % 128 or (decodeSeed + 71) % 128 each time decode picks a branch.
     */
    private static int decodeStep;
    /**
     * Read at four points in bind, and rewritten at the toolbar lookup from bindStep, so its value
     * carries over from one bind call to the next.
     */
    private static int bindSeed;
    /**
     * Receives bindSeed plus a fixed increment, modulo 128, at several points in bind; the last of
     * these values feeds the new bindSeed.
     */
    private static int bindStep;
    /**
     * 64-bit mask combined with each per-character value in decode, by OR on one path and by XOR
     * with a fixed constant on the other.
     */
    private static long decodeKey;
    public final AppBarLayout appBar;
    public final TextView badgeNotification2;
    public final ImageView bellImg;
    public final ActivityMainBottomBinding bottomViewItems;
    public final LayoutView constailBell;
    public final NotificationGroupView groupNotifications;
    public final ImageView imgKuwaitPaciLogo;
    public final ImageView imgRefresh;
    public final FrameLayout lnrToolbar;
    public final RelativeLayout navBarBottomRoot;
    public final FragmentContainerView navHostFragment;
    private final LayoutView rootView;
    public final ToolbarView toolbar;

    static {
        // Fixed starting values for the counters and the decode mask; every bind and decode call
        // starts its arithmetic from whatever these fields hold at that moment.
        nameBase = 244;
        decodeSeed = 0;
        decodeStep = 1;
        bindSeed = 0;
        bindStep = 1;
        decodeKey = -6690207486598898979L;
    }

    // Decodes an obfuscated string into result[0]; the mixing steps are resolved reflectively.
    private static void decode(char[] chars, int key, Object[] result) {
        // Every Throwable raised in the body, including causes rethrown below, lands in the outer
        // catch, so decode needs no throws clause.
        try {
            int seed = 2 % 2;
            // DecodeState carries the key and the running index; the same instance is handed to
            // each reflective call, so those calls can read and move state.index.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            // One long per input char, filled in the first pass and turned back into chars in the
            // second; an empty input gives zero-length arrays and goes straight to the second
            // pass.
            long[] values = new long[length];
            state.index = 0;
            // Runs the first pass (else branch) until state.index reaches chars.length; nothing in
            // this method increments the index, so progress depends on the methods invoked with
            // the state.
            while (true) {
                Throwable error;
                mixing: {
                    // First pass finished: the index is reset to 0 and the collected longs are
                    // turned back into chars.
                    if (state.index >= chars.length) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        // Second pass: each step narrows values[index] to a char, then calls a
                        // method with the state twice; the String is built once the index reaches
                        // the length.
                        while (true) {
                            if (state.index >= chars.length) {
                                // The result is returned through the caller's one-element array
                                // rather than as a return value.
                                result[0] = new String(decoded);
                                return;
                            }
                            int step = decodeSeed + 67;
                            decodeStep = step % 128;
                            if (step % 2 == 0) {
                                decoded[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodLookup.find(1681009078);
                                    if (method == null) {
                                        int start = 908 - View.resolveSizeAndState(0, 0, 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int count = 15 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1);
                                        char mask = (char) (ExpandableListView.getPackedPositionGroup(0L) + 12209);
                                        byte offset = (byte) -1;
                                        byte nameCount = (byte) (offset + 1);
                                        method = MethodLookup.load(start, count, mask, 52501892, false,
                                                methodName(offset, nameCount, (byte) (nameCount + 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break;
                                }
                                throw null;
                            }
                            // Narrowing (char) (int) keeps only the low 16 bits of the long, so
                            // any higher bits the mask placed in the value are dropped here.
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                // The advance method is looked up by the same id used in the first
                                // pass; load is called only when find gives null, with a start,
                                // count and mask computed from platform calls, and a one-byte name
                                // from methodName.
                                Object method = MethodLookup.find(1681009078);
                                if (method == null) {
                                    int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 908;
                                    int count = View.MeasureSpec.getSize(0) + 15;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char mask = (char) (12210
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                    byte offset = (byte) -1;
                                    byte nameCount = (byte) (offset + 1);
                                    method = MethodLookup.load(start, count, mask, 52501892, false,
                                            methodName(offset, nameCount, (byte) (nameCount + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                        }
                    } else {
                        // Picks one of two first-pass variants from decodeSeed + 71; both compute
                        // a long for the current char and then call the advance method.
                        int step = decodeSeed + 71;
                        decodeStep = step % 128;
                        if (step % 2 == 0) {
                            int position = state.index;
                            char current = chars[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object method = MethodLookup.find(2108690090);
                                if (method == null) {
                                    int start = (ViewConfiguration.getEdgeSlop() >> 16) + 1173;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int count = (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 11;
                                    char mask = (char) (51816 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte offset = (byte) -1;
                                    byte nameCount = (byte) (offset + 1);
                                    method = MethodLookup.load(start, count, mask, 446904984, false,
                                            methodName(offset, nameCount, (byte) nameCount),
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break mixing;
                            }
                            values[position] = longValue | decodeKey + 8157854980338225013L;
                            try {
                                Object[] args = {state, state};
                                Object method = MethodLookup.find(1681009078);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int start = 909 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int count = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 14;
                                    char mask = (char) (12209 - View.MeasureSpec.getSize(0));
                                    byte offset = (byte) -1;
                                    byte nameCount = (byte) (offset + 1);
                                    method = MethodLookup.load(start, count, mask, 52501892, false,
                                            methodName(offset, nameCount, (byte) (nameCount + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        } else {
                            // Position and char are captured before any call, so the value lands
                            // in the slot for this char even if the invoked methods move
                            // state.index.
                            int position = state.index;
                            char current = chars[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                // The per-character method takes the char as an int plus the state
                                // twice and returns a boxed Long; its signature differs from the
                                // advance method's (Object, Object).
                                Object method = MethodLookup.find(2108690090);
                                // When find gives null, load receives offsets built from platform
                                // calls on zero or empty arguments, a separate id, and a
                                // single-byte name from methodName called with base 0.
                                if (method == null) {
                                    int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1173;
                                    int count = TextUtils.indexOf("", "") + 11;
                                    char mask = (char) (Drawable.resolveOpacity(0, 0) + 51816);
                                    byte offset = (byte) -1;
                                    byte nameCount = (byte) (offset + 1);
                                    method = MethodLookup.load(start, count, mask, 446904984, false,
                                            methodName(offset, nameCount, (byte) nameCount),
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                // Method.invoke with a null receiver calls a static method; the
                                // Object it returns is unboxed as Long, so any other return type
                                // fails the cast.
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Method.invoke wraps an exception thrown by the target in an
                                // InvocationTargetException; its cause is the original exception,
                                // which is rethrown directly, and errors with no cause are
                                // rethrown as they are.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // The long from the per-character method is XORed with decodeKey
                            // combined with a fixed constant, and the slot is overwritten for this
                            // position.
                            values[position] = longValue ^ (decodeKey ^ 0x713685e1e8360f75L);
                            try {
                                // Advances the shared state with the same (state, state) call used
                                // in the second pass; success continues the outer loop, failure
                                // falls through to the unwrap code.
                                Object[] args = {state, state};
                                Object method = MethodLookup.find(1681009078);
                                if (method == null) {
                                    int start = 907 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    int count = TextUtils.indexOf("", '0', 0) + 16;
                                    char mask = (char) (12209 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte offset = (byte) -1;
                                    byte nameCount = (byte) (offset + 1);
                                    method = MethodLookup.load(start, count, mask, 52501892, false,
                                            methodName(offset, nameCount, (byte) (nameCount + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                    }
                }
                // All failed reflective calls in decode end here: a wrapped cause is preferred
                // over the wrapper, as at the per-character call above.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // rethrow rethrows the Throwable unchanged without Java's checked-exception checks, so
            // the caller sees the original type.
            throw rethrow(undeclared);
        }
    }

    /**
     * Only bind calls this; it takes every child already resolved and non-null, with the root cast
     * to LayoutView by bind.
     */
    private ActivityActionbarHeaderBinding(LayoutView constraintLayout, AppBarLayout appBarLayout, TextView textView, ImageView imageView, ActivityMainBottomBinding activityMainBottomBinding, LayoutView constraintLayout2, NotificationGroupView notificationGroupView, ImageView imageView2, ImageView imageView3, FrameLayout frameLayout, RelativeLayout relativeLayout, FragmentContainerView fragmentContainerView, ToolbarView toolbarView) {
        this.rootView = constraintLayout;
        this.appBar = appBarLayout;
        this.badgeNotification2 = textView;
        this.bellImg = imageView;
        this.bottomViewItems = activityMainBottomBinding;
        this.constailBell = constraintLayout2;
        this.groupNotifications = notificationGroupView;
        this.imgKuwaitPaciLogo = imageView2;
        this.imgRefresh = imageView3;
        this.lnrToolbar = frameLayout;
        this.navBarBottomRoot = relativeLayout;
        this.navHostFragment = fragmentContainerView;
        this.toolbar = toolbarView;
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the first missing view stops
     * the search and later views are never looked up.
     */
    public static ActivityActionbarHeaderBinding bind(View view) {
        int seed = 2 % 2;
        // i always holds the id of the lookup in progress, so after a null result it names the
        // view that was missing.
        int i = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.app_bar);
        if (appBarLayout != null) {
            // Counter updates between lookups change only bindStep; the parity values are computed
            // and not read.
            int step = bindSeed + 17;
            bindStep = step % 128;
            int parity = step % 2;
            i = R.id.badge_notification_2;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.badge_notification_2);
            if (textView != null) {
                i = R.id.bell_img;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.bell_img);
                if (imageView != null) {
                    int step2 = bindSeed + 13;
                    bindStep = step2 % 128;
                    int parity2 = step2 % 2;
                    i = R.id.bottomViewItems;
                    // The bottom items are located as a plain View and bound through
                    // ActivityMainBottomBinding.bind, so a failure inside that binding propagates
                    // from here instead of producing this method's message.
                    View findChildViewById = ViewFinder.findChildViewById(view, R.id.bottomViewItems);
                    if (findChildViewById != null) {
                        ActivityMainBottomBinding bind = ActivityMainBottomBinding.bind(findChildViewById);
                        i = R.id.constail_bell;
                        LayoutView constraintLayout = (LayoutView) ViewFinder.findChildViewById(view, R.id.constail_bell);
                        if (constraintLayout != null) {
                            i = R.id.group_notifications;
                            NotificationGroupView notificationGroupView = (NotificationGroupView) ViewFinder.findChildViewById(view, R.id.group_notifications);
                            if (notificationGroupView != null) {
                                i = R.id.img_kuwait_paci_logo;
                                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.img_kuwait_paci_logo);
                                if (imageView2 != null) {
                                    i = R.id.img_refresh;
                                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, R.id.img_refresh);
                                    if (imageView3 != null) {
                                        i = R.id.lnr_toolbar;
                                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.lnr_toolbar);
                                        if (frameLayout != null) {
                                            int step3 = bindSeed + 109;
                                            bindStep = step3 % 128;
                                            int parity3 = step3 % 2;
                                            i = R.id.nav_bar_bottom_root;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.nav_bar_bottom_root);
                                            if (relativeLayout != null) {
                                                int step4 = bindSeed + 3;
                                                bindStep = step4 % 128;
                                                int parity4 = step4 % 2;
                                                i = R.id.navHostFragment;
                                                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.findChildViewById(view, R.id.navHostFragment);
                                                if (fragmentContainerView != null) {
                                                    i = R.id.toolbar;
                                                    // bindSeed is rewritten here from the last bindStep.
                                                    // Example: on a first call bindSeed is 0, bindStep
                                                    // ends at 0 + 3 = 3, step5 is 92, bindSeed becomes
                                                    // 92, and 92 is even, so the lookup after the if
                                                    // runs.
                                                    int step5 = bindStep + 89;
                                                    bindSeed = step5 % 128;
                                                    if (step5 % 2 != 0) {
                                                        ToolbarView toolbarView = (ToolbarView) ViewFinder.findChildViewById(view, R.id.toolbar);
                                                        throw null;
                                                    }
                                                    // Last required view; only when it is non-null does
                                                    // bind build the binding, passing the root view
                                                    // itself cast to LayoutView.
                                                    ToolbarView toolbarView = (ToolbarView) ViewFinder.findChildViewById(view, R.id.toolbar);
                                                    if (toolbarView != null) {
                                                        // Constructor arguments follow its parameter order,
                                                        // with the root first and the nested bottom binding
                                                        // fifth.
                                                        return new ActivityActionbarHeaderBinding((LayoutView) view, appBarLayout, textView, imageView, bind, constraintLayout, notificationGroupView, imageView2, imageView3, frameLayout, relativeLayout, fragmentContainerView, toolbarView);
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
        }
        // getResourceName turns the id of the missing view into its full resource name for the
        // error message.
        String resourceName = view.getResources().getResourceName(i);
        char[] encoded = {};
        // The key passed to decode; the ViewConfiguration term alters it only when the jump-tap
        // timeout is at least 65536, because of the shift by 16.
        int key = 52627 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result = new Object[1];
        decode(encoded, key, result);
        // The decoded prefix is interned and the resource name appended, so the message ends with
        // the name of the first missing view.
        String message = ((String) result[0]).intern().concat(resourceName);
        // Reached whenever any required child is null, so bind never returns null.
        throw new NullPointerException(message);
    }

    // Builds a reflective member name from nameBytes.
    private static String methodName(short offset, short count, int base) {
        // The name gets count * 4 + 1 bytes; with count 0, as every call here passes, last is 0
        // and only one byte is produced.
        int last = count * 4;
        int position = offset + 4;
        // The first byte is 114 minus base; the call sites pass base 0 or 1, giving two different
        // one-byte names.
        int value = 114 - base;
        byte[] source = nameBytes;
        // Extra trailing byte so the loop can write index 0 through last inclusive.
        byte[] name = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }
        // Writes the current value, then stops when index reaches last; otherwise each later byte
        // adds the next nameBytes entry, starting at offset + 5, to the running value.
        while (true) {
            name[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with its unsigned value, so no charset is involved.
                return new String(name, 0);
            }
            index++;
            value += source[position];
        }
    }

    /**
     * The unchecked cast to the type parameter T lets a checked Throwable escape without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow(x) so the compiler
     * treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
