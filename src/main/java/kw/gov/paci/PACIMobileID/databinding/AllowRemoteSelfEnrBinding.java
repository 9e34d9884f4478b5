/*
 * Inflates the remote self-enrolment layout or binds an inflated one, and holds the root, two
 * buttons and the kiosk-locations text. Every instance comes from bind, which looks the three
 * views up in a fixed order and throws on the first one missing, so no view field of a returned
 * binding is null.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomButton;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

public final class AllowRemoteSelfEnrBinding {
    private final View rootView;

    public final CustomButton btnGetMobileId;

    public final CustomButton btnOnlineRegistration;

    public final CustomTextView kiosksLocations;

    /**
     * Both buttons have the CustomButton type, so bind must pass them in this order; a swap would
     * compile but bind each field to the other button.
     */
    private AllowRemoteSelfEnrBinding(View rootView, CustomButton btnGetMobileId, CustomButton btnOnlineRegistration, CustomTextView kiosksLocations) {
        this.rootView = rootView;
        this.btnGetMobileId = btnGetMobileId;
        this.btnOnlineRegistration = btnOnlineRegistration;
        this.kiosksLocations = kiosksLocations;
    }

    public final View getRoot() {
        return rootView;
    }

    public static AllowRemoteSelfEnrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AllowRemoteSelfEnrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.allow_remote_self_enr, parent, false);
        // Attaching by hand needs a non-null parent; a null parent with attachToParent true throws
        // in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AllowRemoteSelfEnrBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.btn_get_mobile_id;
            CustomButton btnGetMobileId = rootView.findViewById(id);
            if (btnGetMobileId == null) {
                break missingId;
            }

            // If this lookup fails, id already names btn_online_registration, so the exception
            // reports it even though btn_get_mobile_id was found.
            id = R.id.btn_online_registration;
            CustomButton btnOnlineRegistration = rootView.findViewById(id);
            if (btnOnlineRegistration == null) {
                break missingId;
            }

            id = R.id.kiosks_locations;
            CustomTextView kiosksLocations = rootView.findViewById(id);
            if (kiosksLocations == null) {
                break missingId;
            }

            return new AllowRemoteSelfEnrBinding(rootView, btnGetMobileId, btnOnlineRegistration, kiosksLocations);
        }
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
