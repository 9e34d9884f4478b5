/*
 * Adapts wrapOnVisibilityChangedListener to the callback interface of setMenuVisibility. Creation
 * returns a new getMeasuredContentRect bound to the callback. read passes the callback's two
 * values into its setResult and then finishes it.
 */
package o;

import android.os.Bundle;

final class WrappedLoaderCallbacks implements setMenuVisibility.RemoteActionCompatParcelizer {
    final wrapOnVisibilityChangedListener callback;

    /**
     * resource is accepted but not stored.
     */
    WrappedLoaderCallbacks(wrapOnVisibilityChangedListener listener, setCompatElevationResource resource) {
        this.callback = listener;
    }

    @Override
    public final Fragment6 MediaBrowserCompatCustomActionResultReceiver(int i, Bundle bundle) {
        wrapOnVisibilityChangedListener listener = this.callback;
        return new getMeasuredContentRect(listener, setUnboundedRipple.MediaBrowserCompatCustomActionResultReceiver());
    }

    @Override
    public final void write(Fragment6 loader) {
    }

    @Override
    public final void read(Fragment6 loader, Object obj) {
        // obj must be null or a Void, or this cast throws ClassCastException; the value is not
        // used.
        Void result = (Void) obj;
        this.callback.setResult(wrapOnVisibilityChangedListener.read(this.callback), wrapOnVisibilityChangedListener.IconCompatParcelizer(this.callback));
        this.callback.finish();
    }
}
