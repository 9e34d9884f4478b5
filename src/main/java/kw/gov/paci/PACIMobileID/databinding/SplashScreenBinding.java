/*
 * Inflates the splash layout or wraps an inflated root and binds no child views, so bind can fail
 * only on a null root.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kw.gov.paci.PACIMobileID.R;

public final class SplashScreenBinding {
    private final View rootView;

    private SplashScreenBinding(View rootView) {
        this.rootView = rootView;
    }

    public final View getRoot() {
        return rootView;
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the root is added by hand only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashScreenBinding bind(View rootView) {
        if (rootView == null) {
            // No message, as there is no view id to name.
            throw new NullPointerException();
        }
        return new SplashScreenBinding(rootView);
    }
}
