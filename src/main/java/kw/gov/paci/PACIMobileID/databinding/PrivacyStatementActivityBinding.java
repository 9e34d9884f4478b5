/*
 * Gives an activity typed references to the views of the privacy statement layout, so it does not
 * have to look each one up by id. The two inflate overloads inflate the layout resource and pass
 * its root to bind. bind looks up the ten required children in a fixed order and builds the
 * binding only when every one is found. If a child is missing, bind throws a NullPointerException
 * whose message ends with the resource name of the missing id. Every method shares a set of static
 * counters, and running code advances them.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomButton;

import biometry.CipherState;
import biometry.DrawerLayout;
import support.MethodResolver;
import biometry.NavigationView;
import o.PdfView;
import biometry.ProgressIndicator;
import biometry.ViewFinder;

// Data binding for the privacy statement screen

public final class PrivacyStatementActivityBinding {
    /**
     * Holds the view that bind received, cast to RelativeLayout, so the layout's root element must
     * be a RelativeLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Wraps the included header layout in its own binding rather than exposing the bare header
     * view.
     */
    @NonNull
    public final ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeader;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout lnrWeb;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final CustomButton okBtn;

    @NonNull
    public final PdfView pdfView;

    @NonNull
    public final ProgressIndicator progressBarLl;

    @NonNull
    public final TextView txtAppVersion;

    @NonNull
    public final TextView txtPrivacy;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private PrivacyStatementActivityBinding(@NonNull RelativeLayout rootView,
                                           @NonNull ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeader,
                                           @NonNull CheckBox checkbox,
                                           @NonNull DrawerLayout drawerLayout,
                                           @NonNull LinearLayout lnrWeb,
                                           @NonNull NavigationView navView,
                                           @NonNull CustomButton okBtn,
                                           @NonNull PdfView pdfView,
                                           @NonNull ProgressIndicator progressBarLl,
                                           @NonNull TextView txtAppVersion,
                                           @NonNull TextView txtPrivacy) {
        this.rootView = rootView;
        this.activityGeneralActionbarHeader = activityGeneralActionbarHeader;
        this.checkbox = checkbox;
        this.drawerLayout = drawerLayout;
        this.lnrWeb = lnrWeb;
        this.navView = navView;
        this.okBtn = okBtn;
        this.pdfView = pdfView;
        this.progressBarLl = progressBarLl;
        this.txtAppVersion = txtAppVersion;
        this.txtPrivacy = txtPrivacy;
    }

    @NonNull
    public RelativeLayout getRoot() {
        // Advances the shared counters: stateA becomes (stateB + 125) mod 128, so with the initial
        // stateB of 1 it becomes 126.
        int step = stateB + 125;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the same view object that bind received as its root.
        return rootView;
    }

    @NonNull
    public static PrivacyStatementActivityBinding inflate(@NonNull LayoutInflater inflater) {
        int step = stateB + 71;
        stateA = step % 128;
        // Delegates with no parent and attachToParent false, so the inflated root is not added to
        // any view group.
        PrivacyStatementActivityBinding binding = inflate(inflater, null, false);
        int after = stateB + 61;
        stateA = after % 128;
        return binding;
    }

    @NonNull
    public static PrivacyStatementActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        int step = stateB + 111;
        stateA = step % 128;
        // Always inflates with attachToRoot false so that the inflater returns the layout's own
        // root rather than the parent; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.privacy_statement_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws a
            // NullPointerException before bind runs.
            parent.addView(root);
            int after = stateB + 27;
            stateA = after % 128;
        }
        // Hands the inflated root to bind, which validates it and fails if a child is missing.
        return bind(root);
    }

    @NonNull
    public static PrivacyStatementActivityBinding bind(@NonNull View rootView) {
        // id always holds the id most recently tried, so after control leaves the labeled block it
        // names the view whose lookup returned null.
        int id;
        // Each lookup is nested inside the previous one's null check, and the success path returns
        // from the innermost level. Every null result therefore falls out of this block to the
        // error code below.
        missingId: {
            id = R.id.activityGeneralActionbarHeader;
            // ViewFinder.find searches rootView for the given id; a null result means the inflated
            // layout has no view with that id.
            View activityGeneralActionbarHeader = ViewFinder.find(rootView, R.id.activityGeneralActionbarHeader);
            if (activityGeneralActionbarHeader != null) {
                int step = stateB + 15;
                stateA = step % 128;
                // The header is an included layout, so its own bind method checks the header's
                // children separately.
                ActivityGeneralActionbarHeaderBinding binding_activityGeneralActionbarHeader = ActivityGeneralActionbarHeaderBinding.bind(activityGeneralActionbarHeader);

                id = R.id.checkbox;
                // Each cast assumes the layout declares this widget type for the id; a mismatch
                // throws a ClassCastException rather than the missing-view error.
                CheckBox checkbox = (CheckBox) ViewFinder.find(rootView, R.id.checkbox);
                if (checkbox != null) {
                    id = R.id.drawerLayout;
                    DrawerLayout drawerLayout = (DrawerLayout) ViewFinder.find(rootView, R.id.drawerLayout);
                    if (drawerLayout != null) {
                        step = stateB + 5;
                        stateA = step % 128;
                        id = R.id.lnrWeb;
                        LinearLayout lnrWeb = (LinearLayout) ViewFinder.find(rootView, R.id.lnrWeb);
                        if (step % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (lnrWeb != null) {
                            id = R.id.navView;
                            NavigationView navView = (NavigationView) ViewFinder.find(rootView, R.id.navView);
                            if (navView != null) {
                                step = stateA + 63;
                                stateB = step % 128;
                                id = R.id.okBtn;
                                CustomButton okBtn = (CustomButton) ViewFinder.find(rootView, R.id.okBtn);
                                if (step % 2 == 0) {
                                    int trap = 85 / 0;
                                }
                                if (okBtn != null) {
                                    id = R.id.pdfView;
                                    PdfView pdfView = (PdfView) ViewFinder.find(rootView, R.id.pdfView);
                                    if (pdfView != null) {
                                        id = R.id.progressBarLl;
                                        ProgressIndicator progressBarLl = (ProgressIndicator) ViewFinder.find(rootView, R.id.progressBarLl);
                                        if (progressBarLl != null) {
                                            step = stateB + 53;
                                            stateA = step % 128;
                                            id = R.id.txtAppVersion;
                                            TextView txtAppVersion = (TextView) ViewFinder.find(rootView, R.id.txtAppVersion);
                                            if (step % 2 != 0) {
                                                throw null;
                                            }
                                            if (txtAppVersion != null) {
                                                step = stateA + 55;
                                                stateB = step % 128;
                                                id = R.id.txtPrivacy;
                                                TextView txtPrivacy = (TextView) ViewFinder.find(rootView, R.id.txtPrivacy);
                                                if (txtPrivacy != null) {
                                                    // All ten children were found, so the binding is
                                                    // built with rootView cast to the RelativeLayout the
                                                    // field expects.
                                                    PrivacyStatementActivityBinding binding = new PrivacyStatementActivityBinding((RelativeLayout) rootView,
                                                            binding_activityGeneralActionbarHeader, checkbox,
                                                            drawerLayout, lnrWeb, navView, okBtn, pdfView,
                                                            progressBarLl, txtAppVersion, txtPrivacy);
                                                    step = stateA + 11;
                                                    stateB = step % 128;
                                                    if (step % 2 == 0) {
                                                        int trap = 68 / 0;
                                                    }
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
                // Reached after any lookup below the header returns null; if the header itself is
                // missing, the block simply ends and control arrives at the same error path.
                break missingId;
            }
        }
        // getResourceName returns the full name in the form package:type/entry, which ends the
        // exception message.
        String missingViewName = rootView.getResources().getResourceName(id);

        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign comparison collapses the packed position to -1, 0 or 1 before it is subtracted
        // from 3861.
        char keySeed = (char) (3861 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        char[] cipherA = {     };
        char[] keyArr = {     };
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Likewise, the fraction is reduced to its sign, which is subtracted from the base
        // constant to form the offset.
        int keyOffset = 1124767899 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        char[] sourceChars = {     };
        Object[] decodedResult = new Object[1];
        // decodeChars returns its string through decodedResult[0], a one-element array used as an
        // output parameter.
        decodeChars(keySeed, cipherA, keyArr, keyOffset, sourceChars, decodedResult);
        // The message is the decoded prefix followed by the missing view's resource name.
        throw new NullPointerException(((String) decodedResult[0]).intern().concat(missingViewName));
    }

    /**
     * The byte table that unpackString reads from.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];
    private static final int BLOCK_SIZE = 28;
    // Counters driving the control-flow checks in this class
    private static int sequenceIndex = 0;
    /**
     * Each counter update has the form (other + constant) % 128, so values that start non-negative
     * stay in 0..127.
     */
    private static int sequenceStep = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * These three keys are XORed with a fixed mask inside decodeChars and fold into every output
     * character.
     */
    private static long keyLong = -1398736524000112604L;
    private static int keyInt = -1807250871;
    private static char keyChar = (char) 35401;

    // Decodes an encrypted string; the mixing steps are looked up reflectively
    private static void decodeChars(char keySeed, char[] cipherA, char[] keyArr, int keyOffset,
                                     char[] sourceChars, Object[] result) {
        // Works on copies of keyArr and cipherA, so the caller's arrays are left unchanged. keyArr
        // needs at least one element and cipherA at least three for the next lines to succeed.
        try {
            // counter carries position and slot, which the reflectively invoked methods read and
            // update between steps.
            CipherState counter = new CipherState();
            char[] keyCopy = new char[keyArr.length];
            char[] cipherCopy = new char[cipherA.length];
            System.arraycopy(keyArr, 0, keyCopy, 0, keyArr.length);
            System.arraycopy(cipherA, 0, cipherCopy, 0, cipherA.length);
            keyCopy[0] = (char) (keyCopy[0] ^ keySeed);
            cipherCopy[2] = (char) (cipherCopy[2] + keyOffset);
            char[] out = new char[sourceChars.length];
            counter.position = 0;
            // Produces exactly one output character for each source character, in order.
            while (counter.position < sourceChars.length) {
                int step = sequenceIndex + 19;
                sequenceStep = step % 128;
                int keyIndex;
                int prevIndex;
                char mixed;
                try {
                    Object[] args = {counter};
                    // Tries the resolver's cache under a fixed key first and resolves the method
                    // only when the cache returns null.
                    Object method = MethodResolver.cached(206354423);
                    if (method == null) {
                        method = MethodResolver.resolve(123 - KeyEvent.normalizeMetaState(0),
                                ExpandableListView.getPackedPositionType(0L) + 19,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1801421765, false, "",
                                new Class[]{Object.class});
                    }
                    // The first call reads the counter and yields the index into cipherCopy that
                    // is used for this position.
                    prevIndex = (Integer) ((Method) method).invoke(null, args);

                    args = new Object[]{counter};
                    method = MethodResolver.cached(1939976382);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int first = 357 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int second = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 10;
                        char third = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte base = (byte) 0;
                        byte offset = (byte) (base + 2);
                        method = MethodResolver.resolve(first, second, third, 347243660, false,
                                unpackString(base, offset, (byte) (offset - 2)), new Class[]{Object.class});
                    }
                    // The second call yields keyIndex, the slot in keyCopy and cipherCopy that
                    // this step rewrites.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);

                    // The key is indexed by position mod 4, cycling through its first four
                    // characters; at position 5, for example, it reads keyCopy[1].
                    int encTemp = keyCopy[counter.position % 4] * 32718;
                    int bVal = cipherCopy[prevIndex];
                    args = new Object[]{counter, encTemp, bVal};
                    method = MethodResolver.cached(1642086227);
                    if (method == null) {
                        int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 1074;
                        int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 33;
                        char third = (char) TextUtils.indexOf("", "", 0, 0);
                        byte base = (byte) 0;
                        byte offset = base;
                        method = MethodResolver.resolve(first, second, third, 116591457, false,
                                unpackString(base, offset, offset),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);

                    int keyTemp = keyCopy[keyIndex] * 32718;
                    int cVal = cipherCopy[prevIndex];
                    args = new Object[]{keyTemp, cVal};
                    method = MethodResolver.cached(1411140903);
                    if (method == null) {
                        int first = 611 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int second = 27 - Color.alpha(0);
                        char third = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte base = (byte) 0;
                        byte offset = (byte) (base + 1);
                        method = MethodResolver.resolve(first, second, third, 856652053, false,
                                unpackString(base, offset, (byte) (offset - 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The fourth call combines the scaled key and cipher values into a single
                    // char.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException; unwrapping rethrows the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the results back means that later positions depend on every earlier one.
                cipherCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = counter.slot;
                // The XOR is computed over long values and then narrowed to char, so only the low
                // 16 bits of the combined key reach the output.
                out[counter.position] = (char) (int) (keyCopy[keyIndex] ^ sourceChars[counter.position]
                        ^ (keyLong ^ 0x2c41822d94478a49L)
                        ^ (int) (keyInt ^ 0x2c41822d94478a49L)
                        ^ (char) (int) (keyChar ^ 0x2c41822d94478a49L));
                // Advancing position here is what ends the loop once every source character has
                // been processed.
                counter.position = counter.position + 1;
                step = sequenceIndex + 125;
                sequenceStep = step % 128;
            }
            // The result reaches the caller through result[0], not through a return value.
            result[0] = new String(out);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked exceptions, through the generic
            // helper below.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds limit + 1 bytes from count * 3, starting at 101 - start and adding one table entry
     * per step. With count 0, limit is 0, so the loop returns after writing its first byte and
     * never reads the table.
     */
    private static String unpackString(byte len, int start, short count) {
        int limit = (int) count * 3;
        byte[] table = EMPTY_BYTES;
        int key = 101 - start;
        int i = 3 - (int) len * 3;
        byte[] out = new byte[limit + 1];
        int idx = -1;
        if (table == null) {
            key += limit;
        }
        while (true) {
            idx++;
            out[idx] = (byte) key;
            if (idx == limit) {
                // The byte-array constructor with a high byte of 0 turns each byte into a char
                // whose upper eight bits are zero.
                return new String(out, 0);
            }
            i++;
            key += table[i];
        }
    }

    /**
     * Because T is erased, the cast is unchecked and any Throwable, checked or not, escapes
     * undeclared. The RuntimeException return type lets callers write throw sneakyThrow(t), so the
     * compiler knows that path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
