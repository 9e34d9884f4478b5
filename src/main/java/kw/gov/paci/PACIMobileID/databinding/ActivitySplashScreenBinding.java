/*
 * Inflates the splash layout or binds an already inflated one, exposing the root and its version
 * label; both inflate overloads end in bind, which throws if the label is absent.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

public final class ActivitySplashScreenBinding {
    private final View rootView;

    public final CustomTextView lblVersion;

    private ActivitySplashScreenBinding(View rootView, CustomTextView lblVersion) {
        this.rootView = rootView;
        this.lblVersion = lblVersion;
    }

    public final View getRoot() {
        return rootView;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters and attaching is done by hand; asking to
        // attach with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashScreenBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.lbl_version;
            CustomTextView lblVersion = rootView.findViewById(id);
            if (lblVersion == null) {
                break missingId;
            }

            return new ActivitySplashScreenBinding(rootView, lblVersion);
        }
        // Reached only by a break out of the block, so id names the missing label.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
