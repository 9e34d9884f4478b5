/*
 * Produces readable size reports for state saved by an activity or fragment, using
 * TooLargeTool.bundleBreakdown on the saved Bundle and prefixing the component's simple class
 * name.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.gu.toolargetool.TooLargeTool;

public final class readSerialNumber implements forUserChangeOldPINToNewPIN {
    @Override // o.forUserChangeOldPINToNewPIN
    public final String read(Activity activity, Bundle bundle) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(activity, "");
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(bundle, "");
        return activity.getClass().getSimpleName() + ".onSaveInstanceState wrote: " + TooLargeTool.bundleBreakdown(bundle);
    }

    @Override // o.forUserChangeOldPINToNewPIN
    public final String MediaBrowserCompatCustomActionResultReceiver(getAllowReturnTransitionOverlap manager, Fragment fragment, Bundle bundle) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(manager, "");
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(fragment, "");
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(bundle, "");
        // For a fragment class named ListFragment the text starts with
        // ListFragment.onSaveInstanceState wrote: followed by the breakdown.
        String str = fragment.getClass().getSimpleName() + ".onSaveInstanceState wrote: " + TooLargeTool.bundleBreakdown(bundle);
        Bundle arguments = fragment.getArguments();
        // Fragment arguments are reported on a second line only when present; otherwise the result
        // is just the saved-state breakdown.
        return arguments != null ? str + "\n* fragment arguments = " + TooLargeTool.bundleBreakdown(arguments) : str;
    }
}
