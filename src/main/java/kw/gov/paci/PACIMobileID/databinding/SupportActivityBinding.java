/*
 * Binds the child views of one inflated layout: a RelativeLayout root, an included header with its
 * own binding, a navigation drawer and panel, a TextView and a WebView. inflate inflates the
 * layout and hands the root to bind, which looks each required child up by id in a fixed order and
 * builds an instance only when all of them are found. If a child is missing, bind throws a
 * NullPointerException whose message is produced by decrypt, with the missing id's resource name
 * appended. The static counters are shared by every method and advanced mod 128 on each call, and
 * their parity picks which branch runs.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

import common.CipherPosition;
import common.NavigationDrawer;
import common.NavigationPanel;
import support.ReflectionCache;
import common.ViewLookup;

/**
 * The constructor is private, so bind is the only way to build an instance, and it does so only
 * after every child reference has been checked as non-null.
 */
public final class SupportActivityBinding {
    private static final byte[] encodedData = {};
    private static final int seed;
    /**
     * The two pairs of counters are written by decrypt and by the binding methods respectively;
     * each update keeps them in the range 0 to 127.
     */
    private static int decryptIndex;
    private static int decryptCount;
    private static int stateIndex;
    private static int stateCount;
    /**
     * keyThree and keyFour feed the first half of each decrypt round and keyOne and keyTwo the
     * second half.
     */
    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    public final ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeader;
    public final NavigationDrawer drawerLayout;
    public final NavigationPanel navView;
    /**
     * Kept private and exposed through getRoot, unlike the other views, which are public fields.
     */
    private final RelativeLayout rootView;
    public final TextView txtAppVersion;
    public final WebView webviewSupport;

    private SupportActivityBinding(RelativeLayout relativeLayout, ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeaderBinding, NavigationDrawer navigationDrawer, NavigationPanel navigationView, TextView textView, WebView webView) {
        this.rootView = relativeLayout;
        this.activityGeneralActionbarHeader = activityGeneralActionbarHeaderBinding;
        this.drawerLayout = navigationDrawer;
        this.navView = navigationView;
        this.txtAppVersion = textView;
        this.webviewSupport = webView;
    }

    /**
     * Returns the root view stored by the constructor, after advancing the shared counters.
     */
    public final RelativeLayout getRoot() {
        int i = 2 % 2;
        // The counter is advanced mod 128, and its parity decides whether execution continues to
        // the return.
        int i2 = stateCount + 89;
        int i3 = i2 % 128;
        stateIndex = i3;
        if (i2 % 2 != 0) {
            throw null;
        }
        RelativeLayout relativeLayout = this.rootView;
        i3 += 83;
        stateCount = i3 % 128;
        int i4 = i3 % 2;
        return relativeLayout;
    }

    /**
     * Delegates with no parent and no attaching, so the caller adds the returned root to a view
     * hierarchy itself.
     */
    public static SupportActivityBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = stateIndex + 27;
        stateCount = i2 % 128;
        int i3 = i2 % 2;
        SupportActivityBinding inflate = inflate(layoutInflater, null, false);
        int i4 = stateCount + 93;
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return inflate;
    }

    public static SupportActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = stateCount + 59;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent; the parent is still passed so that layout parameters can be created for it.
        View inflate = layoutInflater.inflate(2131558655, viewGroup, false);
        // When z is true the root is added to viewGroup here instead of by the inflater, so the
        // value passed to bind stays the inflated root.
        if (z) {
            int i4 = stateCount + 97;
            stateIndex = i4 % 128;
            if (i4 % 2 != 0) {
                viewGroup.addView(inflate);
                int i5 = 29 / 0;
            } else {
                viewGroup.addView(inflate);
            }
        }
        return bind(inflate);
    }

    /**
     * The view must be the layout's RelativeLayout root, because it is cast to that type when the
     * binding is built.
     */
    public static SupportActivityBinding bind(View view) {
        int i = 2 % 2;
        int i2 = stateCount + 35;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // i4 always holds the id currently being looked up, so a failed lookup leaves behind the
        // id whose name goes into the exception message.
        int i4 = 2131362026;
        if (i3 != 0) {
            ViewLookup.findChildViewById(view, 2131362026);
            ((Object) null).hashCode();
            throw null;
        }
        // The header is looked up first, so a missing header is reported even when other children
        // are missing as well.
        View headerView = ViewLookup.findChildViewById(view, 2131362026);
        if (headerView != null) {
            int i5 = stateIndex + 81;
            stateCount = i5 % 128;
            if (i5 % 2 == 0) {
                ActivityGeneralActionbarHeaderBinding.bind(headerView);
                NavigationDrawer drawer = (NavigationDrawer) ViewLookup.findChildViewById(view, 2131362269);
                ((Object) null).hashCode();
                throw null;
            }
            // The header child has its own binding, built from the found view before the remaining
            // lookups.
            ActivityGeneralActionbarHeaderBinding bind = ActivityGeneralActionbarHeaderBinding.bind(headerView);
            NavigationDrawer navigationDrawer = (NavigationDrawer) ViewLookup.findChildViewById(view, 2131362269);
            if (navigationDrawer != null) {
                // Setting i4 before each lookup means that, for example, if the panel is found but
                // the TextView is not, i4 ends as 2131362994 and that id's resource name is
                // reported.
                i4 = 2131362639;
                NavigationPanel navigationView = (NavigationPanel) ViewLookup.findChildViewById(view, 2131362639);
                if (navigationView != null) {
                    int i6 = stateIndex + 83;
                    stateCount = i6 % 128;
                    int i7 = i6 % 2;
                    i4 = 2131362994;
                    TextView textView = (TextView) ViewLookup.findChildViewById(view, 2131362994);
                    if (textView != null) {
                        i4 = 2131363115;
                        WebView webView = (WebView) ViewLookup.findChildViewById(view, 2131363115);
                        if (webView != null) {
                            // Reached only when all five lookups returned non-null views.
                            return new SupportActivityBinding((RelativeLayout) view, bind, navigationDrawer, navigationView, textView, webView);
                        }
                    }
                }
            } else {
                // The drawer lookup failed, so its id replaces the header id that i4 held until
                // now.
                i4 = 2131362269;
            }
        }
        // A required child view is missing: report it by its resource name
        String resourceName = view.getResources().getResourceName(i4);
        char[] cArr = {};
        // getAbsoluteGravity(0, 0) yields 0 here, so decrypt is asked to keep 31 characters.
        int count = Gravity.getAbsoluteGravity(0, 0) + 31;
        Object[] objArr = new Object[1];
        decrypt(cArr, count, objArr);
        // The decoded prefix is interned and the missing view's resource name appended to form the
        // message.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    static {
        // The counters start as 0 and 1, so the first update in each method begins from these
        // values.
        seed = 227;
        decryptIndex = 0;
        decryptCount = 1;
        stateIndex = 0;
        stateCount = 1;
        keyOne = '\u9b64';
        keyTwo = '\u55aa';
        keyThree = '\uce9c';
        keyFour = '\ua5d6';
    }

    // Decodes the encrypted character pairs of cArr and stores the first i characters as a String in objArr[0]
    private static void decrypt(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            CipherPosition position = new CipherPosition();
            char[] cArr2 = new char[cArr.length];
            // CipherPosition carries the index of the current pair; it is passed as an object so
            // the reflected call at the end of each pair receives it by reference.
            position.index = 0;
            char[] cArr3 = new char[2];
            int i3 = decryptCount + 25;
            decryptIndex = i3 % 128;
            int i4 = i3 % 2;
            // Characters are processed two at a time, reading cArr[index] and cArr[index + 1] into
            // the two-element work array cArr3.
            while (position.index < cArr.length) {
                cArr3[0] = cArr[position.index];
                cArr3[1] = cArr[position.index + 1];
                // i5 is the round value, starting at 58224 and lowered by 40503 each round, so
                // after the first round it is 17721.
                int i5 = 58224;
                int i6 = 0;
                while (true) {
                    Throwable th;
                    failure:
                    {
                        // Each pair goes through 16 rounds; every round replaces the second
                        // character and then the first, each time using the other, freshly updated
                        // character.
                        if (i6 < 16) {
                            int i7 = decryptCount + 11;
                            decryptIndex = i7 % 128;
                            int i8 = i7 % 2;
                            char c = cArr3[1];
                            char c2 = cArr3[0];
                            // By Java precedence this is (c2 + i5) XOR ((c2 << 4) + key), where
                            // the char cast keeps only the low 16 bits of keyThree XOR the long
                            // constant.
                            int i9 = c2 + i5 ^ (c2 << 4) + (char) (int) (keyThree ^ 0x2981d1103289556eL);
                            int i10 = c2 >>> 5;
                            char c3 = keyFour;
                            char charValue;
                            try {
                                Object[] objArr2 = new Object[4];
                                objArr2[3] = (int) c3;
                                objArr2[2] = i10;
                                objArr2[1] = i9;
                                objArr2[0] = (int) c;
                                // The round function is fetched from ReflectionCache by key and
                                // resolved only when the cache returns null.
                                Object method = ReflectionCache.get(-1832832055);
                                if (method == null) {
                                    int i11 = 396 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int i12 = Color.alpha(0) + 18;
                                    char c4 = (char) View.combineMeasuredStates(0, 0);
                                    byte b = (byte) encodedData[3];
                                    byte b2 = (byte) b;
                                    method = ReflectionCache.resolve(i11, i12, c4, -170784773, false, decodeString(b, b2, (byte) b2), new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflected method gets the character being replaced, the
                                // mixed value, the shifted other character and a key, and its
                                // returned Character becomes the new value.
                                charValue = (Character) ((Method) method).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                th = th2;
                                break failure;
                            }
                            cArr3[1] = charValue;
                            char c5 = cArr3[0];
                            // Uses the new second character and keyOne and keyTwo, mirroring the
                            // first half-round.
                            int i13 = charValue + i5 ^ (charValue << 4) + (char) (int) (keyOne ^ 0x2981d1103289556eL);
                            int i14 = charValue >>> 5;
                            char c6 = keyTwo;
                            char charValue2;
                            try {
                                Object[] objArr3 = new Object[4];
                                objArr3[3] = (int) c6;
                                objArr3[2] = i14;
                                objArr3[1] = i13;
                                objArr3[0] = (int) c5;
                                Object method2 = ReflectionCache.get(-1832832055);
                                if (method2 == null) {
                                    int i15 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 396;
                                    int i16 = 18 - View.resolveSizeAndState(0, 0, 0);
                                    char c7 = (char) TextUtils.indexOf("", "", 0, 0);
                                    byte b3 = (byte) encodedData[3];
                                    byte b4 = (byte) b3;
                                    method2 = ReflectionCache.resolve(i15, i16, c7, -170784773, false, decodeString(b3, b4, (byte) b4), new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue2 = (Character) ((Method) method2).invoke(null, objArr3);
                            } catch (Throwable th2) {
                                th = th2;
                                break failure;
                            }
                            cArr3[0] = charValue2;
                            i5 -= 40503;
                            i6++;
                            int i17 = decryptCount + 77;
                            decryptIndex = i17 % 128;
                            int i18 = i17 % 2;
                            continue;
                        }
                        // After the 16 rounds the transformed pair is written into the output
                        // array at the same two positions.
                        cArr2[position.index] = cArr3[0];
                        cArr2[position.index + 1] = cArr3[1];
                        try {
                            // A second reflected method receives the same CipherPosition twice,
                            // and the inner loop ends only after that call returns.
                            Object[] objArr4 = {position, position};
                            Object method3 = ReflectionCache.get(1303625070);
                            if (method3 == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int i19 = 522 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int i20 = (byte) KeyEvent.getModifierMetaStateMask() + 22;
                                char c8 = (char) (45540 - TextUtils.getTrimmedLength(""));
                                byte b5 = encodedData[3];
                                byte b6 = (byte) b5;
                                method3 = ReflectionCache.resolve(i19, i20, c8, 715163996, false, decodeString(b6, (byte) (b6 + 1), (byte) b5), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method3).invoke(null, objArr4);
                            break;
                        } catch (Throwable th2) {
                            th = th2;
                        }
                    }
                    // Any failure from a reflected call ends up here; its cause, if present, is
                    // thrown in place of the wrapper so the caller sees the underlying exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first i decoded characters become the result string, stored in objArr[0]
            // for the caller.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th3) {
            // Wraps nothing: rethrow passes the throwable on unchanged, checked or not.
            throw rethrow(th3);
        }
    }

    // Builds a string from encodedData, starting at the given offsets
    private static String decodeString(int i, byte b, byte b2) {
        // Builds a byte array of length 1 - 2 * b2, so b2 = -3 gives 7 bytes, with indices 0 to 6
        // and i5 = 6 as the last.
        byte[] bArr = encodedData;
        int i2 = b2 * 2;
        int i3 = i * 4 + 4;
        // The first byte is 121 - 53 * b; each later byte is the previous value minus the next
        // entry of encodedData, read from index 4 * i + 4 onward.
        int i4 = 121 - b * 53;
        byte[] bArr2 = new byte[1 - i2];
        int i5 = 0 - i2;
        done:
        {
            int i6;
            int i7;
            if (bArr == null) {
                i6 = i5;
                i7 = 0;
            } else {
                int i8 = 0;
                bArr2[i8] = (byte) i4;
                i7 = i8 + 1;
                // The loops stop once the index just written equals the last index i5, so exactly
                // 1 - 2 * b2 bytes are filled.
                if (i8 == i5) {
                    break done;
                }
                i6 = bArr[i3];
            }
            while (true) {
                i3++;
                i4 += -i6;
                int i9 = i7;
                bArr2[i9] = (byte) i4;
                i7 = i9 + 1;
                if (i9 == i5) {
                    break;
                }
                i6 = bArr[i3];
            }
        }
        // This String constructor uses 0 as the high byte, so each byte becomes a char from 0 to
        // 255.
        return new String(bArr2, 0);
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Because of type erasure the cast is unchecked, so any throwable, including a checked
        // one, leaves here without being declared; the RuntimeException return type lets callers
        // write throw rethrow(th).
        throw (T) th;
    }
}
