/*
 * Collects Bundles keyed by Fragment while active and later hands each one to pin, which turns it
 * into a String for listener. RemoteActionCompatParcelizer stores the bundle. IconCompatParcelizer
 * and read both call flush, which removes the bundle and forwards the result. A RuntimeException
 * from pin goes to listener instead of being thrown. A bundle must be stored before a flush for
 * anything to be delivered.
 */
package o;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class BundleSaver extends getAllowReturnTransitionOverlap.write {
    private final writeModifiedUserDefinedSettingsMap listener;
    /**
     * Holds at most one Bundle per Fragment; a second store for the same Fragment replaces the
     * first if it has not been flushed yet.
     */
    private final HashMap<Fragment, Bundle> pendingBundles;
    private final forUserChangeOldPINToNewPIN pin;
    /**
     * Only gates storing: when false no new bundles are recorded, but bundles already stored can
     * still be flushed.
     */
    public boolean active;

    private final void flush(Fragment fragment, getAllowReturnTransitionOverlap fragmentManager) {
        // Removing rather than reading means a second flush for the same Fragment finds nothing
        // and does nothing.
        Bundle remove = this.pendingBundles.remove(fragment);
        if (remove != null) {
            try {
                String result = this.pin.MediaBrowserCompatCustomActionResultReceiver(fragmentManager, fragment, remove);
                this.listener.read(result);
            } catch (RuntimeException e) {
                this.listener.MediaBrowserCompatCustomActionResultReceiver((Exception) e);
            }
        }
    }

    public BundleSaver(forUserChangeOldPINToNewPIN pin, writeModifiedUserDefinedSettingsMap listener) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(pin, "");
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(listener, "");
        this.pin = pin;
        this.listener = listener;
        this.pendingBundles = new HashMap<>();
        this.active = true;
    }

    @Override
    public final void RemoteActionCompatParcelizer(getAllowReturnTransitionOverlap fragmentManager, Fragment fragment, Bundle bundle) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(fragmentManager, "");
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(fragment, "");
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(bundle, "");
        if (this.active) {
            this.pendingBundles.put(fragment, bundle);
        }
    }

    @Override
    public final void IconCompatParcelizer(getAllowReturnTransitionOverlap fragmentManager, Fragment fragment) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(fragmentManager, "");
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(fragment, "");
        flush(fragment, fragmentManager);
    }

    @Override
    public final void read(getAllowReturnTransitionOverlap fragmentManager, Fragment fragment) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(fragmentManager, "");
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(fragment, "");
        flush(fragment, fragmentManager);
    }
}
