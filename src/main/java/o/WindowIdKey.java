/*
 * Equality key over a view's WindowId, read once at construction, so keys built from views that
 * share a WindowId compare equal and hash alike.
 */
package o;

import android.view.View;
import android.view.WindowId;

class WindowIdKey implements WindowIdentity {
    private final WindowId windowId;

    WindowIdKey(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof WindowIdKey) && ((WindowIdKey) obj).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
