/*
 * Inflates the PIN-entry layout or binds an inflated one, and holds the root and ten views under
 * fields named after their ids. bind looks the views up one after another in a fixed order, breaks
 * out at the first that is absent and throws with that view's resource name; otherwise it passes
 * all ten to the private constructor. The inflate overloads differ only in whether a parent is
 * given and whether the root is added to it.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import common.ActionButton;
import common.LabelTextView;
import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;
import o.pointerByRefToString;
import o.setAppSearchData;
import o.setSupportActionBar;

public final class FragmentAuthSignEnterPinBinding {
    private final View rootView;

    public final ActionButton confirmRequestPin;

    public final LabelTextView enterPinTitle;

    /**
     * The view under etNewPin must be a setSupportActionBar, or the assignment in bind throws
     * ClassCastException; the same holds for every field's declared type.
     */
    public final setSupportActionBar etNewPin;

    public final CustomTextView headerEnterPinEdtxt;

    public final CustomTextView itIsHighlyTxt;

    public final CustomTextView labelPassword;

    public final CustomTextView pinMustTxt;

    public final setAppSearchData pinNewLayoutRoot;

    public final CustomTextView pinlocked;

    public final pointerByRefToString progressBarLl;

    /**
     * Five parameters are CustomTextView, so the positional call in bind must keep this order;
     * swapping two of them would still compile but bind the wrong views.
     */
    private FragmentAuthSignEnterPinBinding(View rootView, ActionButton confirmRequestPin, LabelTextView enterPinTitle, setSupportActionBar etNewPin, CustomTextView headerEnterPinEdtxt, CustomTextView itIsHighlyTxt, CustomTextView labelPassword, CustomTextView pinMustTxt, setAppSearchData pinNewLayoutRoot, CustomTextView pinlocked, pointerByRefToString progressBarLl) {
        this.rootView = rootView;
        this.confirmRequestPin = confirmRequestPin;
        this.enterPinTitle = enterPinTitle;
        this.etNewPin = etNewPin;
        this.headerEnterPinEdtxt = headerEnterPinEdtxt;
        this.itIsHighlyTxt = itIsHighlyTxt;
        this.labelPassword = labelPassword;
        this.pinMustTxt = pinMustTxt;
        this.pinNewLayoutRoot = pinNewLayoutRoot;
        this.pinlocked = pinlocked;
        this.progressBarLl = progressBarLl;
    }

    public final View getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching; the caller places getRoot() itself.
     */
    public static FragmentAuthSignEnterPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAuthSignEnterPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the parent only supplies layout parameters; with
        // attachToParent true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_auth_sign_enter_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAuthSignEnterPinBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.confirmRequestPin;
            ActionButton confirmRequestPin = rootView.findViewById(id);
            if (confirmRequestPin == null) {
                break missingId;
            }

            id = R.id.enterPinTitle;
            LabelTextView enterPinTitle = rootView.findViewById(id);
            if (enterPinTitle == null) {
                break missingId;
            }

            id = R.id.etNewPin;
            setSupportActionBar etNewPin = rootView.findViewById(id);
            if (etNewPin == null) {
                break missingId;
            }

            id = R.id.headerEnterPinEdtxt;
            CustomTextView headerEnterPinEdtxt = rootView.findViewById(id);
            if (headerEnterPinEdtxt == null) {
                break missingId;
            }

            id = R.id.itIsHighlyTxt;
            CustomTextView itIsHighlyTxt = rootView.findViewById(id);
            if (itIsHighlyTxt == null) {
                break missingId;
            }

            // The id is label_password while the field is labelPassword; the other fields take
            // their ids' names unchanged.
            id = R.id.label_password;
            CustomTextView labelPassword = rootView.findViewById(id);
            if (labelPassword == null) {
                break missingId;
            }

            id = R.id.pinMustTxt;
            CustomTextView pinMustTxt = rootView.findViewById(id);
            if (pinMustTxt == null) {
                break missingId;
            }

            id = R.id.pinNewLayoutRoot;
            setAppSearchData pinNewLayoutRoot = rootView.findViewById(id);
            if (pinNewLayoutRoot == null) {
                break missingId;
            }

            // If pinlocked is absent, the break skips the progressBarLl lookup and the exception
            // names pinlocked, so only the first missing view is reported.
            id = R.id.pinlocked;
            CustomTextView pinlocked = rootView.findViewById(id);
            if (pinlocked == null) {
                break missingId;
            }

            id = R.id.progressBarLl;
            pointerByRefToString progressBarLl = rootView.findViewById(id);
            if (progressBarLl == null) {
                break missingId;
            }

            return new FragmentAuthSignEnterPinBinding(rootView, confirmRequestPin, enterPinTitle, etNewPin, headerEnterPinEdtxt, itIsHighlyTxt, labelPassword, pinMustTxt, pinNewLayoutRoot, pinlocked, progressBarLl);
        }
        // Reached only by break; a null rootView would instead throw NullPointerException at the
        // first findViewById, with no resource name.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
