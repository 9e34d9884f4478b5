/*
 * Loads drawables through DrawableManager while the Context is still reachable, and through the
 * base Resources after it is gone; getSuperDrawable gives direct access to the base lookup.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ContextResources extends Resources {

    /**
     * Held weakly so this object does not keep the Context alive.
     */
    private WeakReference<Context> contextRef;

    protected ContextResources(Context context) {
        super(null);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable getDrawable(int id) {
        Context context = this.contextRef.get();
        if (context == null) {
            return super.getDrawable(id);
        }
        return DrawableManager.getInstance().loadDrawable(context, this, id);
    }

    final Drawable getSuperDrawable(int id) {
        return super.getDrawable(id);
    }
}
