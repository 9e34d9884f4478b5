/*
 * Inflates the manage screen layout or binds an inflated one, and holds the root and six views:
 * four LinearLayout rows, a SwitchCompat and an ImageView. bind finds them in a fixed order and
 * throws with the resource name of the first one missing, so a returned binding has every field
 * set. Both inflate overloads end in bind.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import kw.gov.paci.PACIMobileID.R;

public final class FragmentHomeManageScreenBinding {
    private final View rootView;

    public final LinearLayout cancelMobileIdRootView;

    public final LinearLayout changePinRootView;

    public final SwitchCompat enableBiometricSwitchButton;

    public final LinearLayout manageActivityHistroyViewLl;

    public final ImageView previousBtn;

    public final LinearLayout unlockRootView;

    /**
     * Four parameters are LinearLayout, so bind's positional call must keep this order; a swap
     * would compile and bind the wrong rows.
     */
    private FragmentHomeManageScreenBinding(View rootView, LinearLayout cancelMobileIdRootView, LinearLayout changePinRootView, SwitchCompat enableBiometricSwitchButton, LinearLayout manageActivityHistroyViewLl, ImageView previousBtn, LinearLayout unlockRootView) {
        this.rootView = rootView;
        this.cancelMobileIdRootView = cancelMobileIdRootView;
        this.changePinRootView = changePinRootView;
        this.enableBiometricSwitchButton = enableBiometricSwitchButton;
        this.manageActivityHistroyViewLl = manageActivityHistroyViewLl;
        this.previousBtn = previousBtn;
        this.unlockRootView = unlockRootView;
    }

    public final View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching; the caller adds getRoot() itself.
     */
    public static FragmentHomeManageScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeManageScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the root is added by hand when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_manage_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeManageScreenBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.cancel_mobile_id_root_view;
            LinearLayout cancelMobileIdRootView = rootView.findViewById(id);
            if (cancelMobileIdRootView == null) {
                break missingId;
            }

            id = R.id.change_pin_root_view;
            LinearLayout changePinRootView = rootView.findViewById(id);
            if (changePinRootView == null) {
                break missingId;
            }

            id = R.id.enable_biometric_switch_button;
            // The view under this id must be a SwitchCompat, or the assignment throws
            // ClassCastException.
            SwitchCompat enableBiometricSwitchButton = rootView.findViewById(id);
            if (enableBiometricSwitchButton == null) {
                break missingId;
            }

            id = R.id.manage_activity_histroy_view_ll;
            LinearLayout manageActivityHistroyViewLl = rootView.findViewById(id);
            if (manageActivityHistroyViewLl == null) {
                break missingId;
            }

            id = R.id.previous_btn;
            ImageView previousBtn = rootView.findViewById(id);
            if (previousBtn == null) {
                break missingId;
            }

            // If only unlock_root_view is absent, the first five lookups succeed and the exception
            // still names unlock_root_view.
            id = R.id.unlock_root_view;
            LinearLayout unlockRootView = rootView.findViewById(id);
            if (unlockRootView == null) {
                break missingId;
            }

            return new FragmentHomeManageScreenBinding(rootView, cancelMobileIdRootView, changePinRootView, enableBiometricSwitchButton, manageActivityHistroyViewLl, previousBtn, unlockRootView);
        }
        // Reached only by break; a null rootView would instead throw at the first findViewById,
        // without a resource name.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
