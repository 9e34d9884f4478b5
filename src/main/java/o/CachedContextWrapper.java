/*
 * Wraps a Context so that getResources and getAssets return a WrappedResources built over the base
 * context's resources. Theme calls fall through to the base context unless an override theme is
 * set, and the constructor always leaves it null. wrap() returns the base unchanged when wrapping
 * is unnecessary. Otherwise it reuses a cached wrapper for the same base or creates and caches a
 * new one. The static cache holds weak references under a shared lock, so unused wrappers can
 * still be collected.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;

public final class CachedContextWrapper extends ContextWrapper {
    private final Resources.Theme overrideTheme;
    private final Resources wrappedResources;
    private static final Object cacheLock = new Object();
    /**
     * Created on the first wrap that gets past the early return. Cleared entries are pruned on
     * each later wrap.
     */
    private static ArrayList<WeakReference<CachedContextWrapper>> wrapperCache;

    private CachedContextWrapper(Context context) {
        super(context);
        this.wrappedResources = new WrappedResources(this, context.getResources());
        this.overrideTheme = null;
    }

    @Override
    public final Resources.Theme getTheme() {
        if (this.overrideTheme == null) {
            return super.getTheme();
        }
        return this.overrideTheme;
    }

    @Override
    public final void setTheme(int resid) {
        if (this.overrideTheme == null) {
            super.setTheme(resid);
        } else {
            this.overrideTheme.applyStyle(resid, true);
        }
    }

    @Override
    public final Resources getResources() {
        return this.wrappedResources;
    }

    @Override
    public final AssetManager getAssets() {
        return this.wrappedResources.getAssets();
    }

    public static Context wrap(Context base) {
        // The early return prevents wrapping twice. It also means no wrapper is ever made on API
        // 21 or later.
        if ((base instanceof CachedContextWrapper) || (base.getResources() instanceof WrappedResources) || (base.getResources() instanceof ThemedResources) || Build.VERSION.SDK_INT >= 21) {
            return base;
        }
        synchronized (cacheLock) {
            if (wrapperCache != null) {
                // Drop references whose wrappers have been collected
                for (int i = wrapperCache.size() - 1; i >= 0; i--) {
                    WeakReference<CachedContextWrapper> reference = wrapperCache.get(i);
                    if (reference == null || reference.get() == null) {
                        wrapperCache.remove(i);
                    }
                }
                // Matching is by identity of the base context, so repeated wrap calls with one
                // base get the same wrapper while it is reachable.
                for (int i2 = wrapperCache.size() - 1; i2 >= 0; i2--) {
                    WeakReference<CachedContextWrapper> reference2 = wrapperCache.get(i2);
                    CachedContextWrapper wrapper = reference2 != null ? reference2.get() : null;
                    if (wrapper != null && wrapper.getBaseContext() == base) {
                        return wrapper;
                    }
                }
            } else {
                // On the first call there is nothing to search, so control falls through to create
                // the first wrapper.
                wrapperCache = new ArrayList<>();
            }
            CachedContextWrapper wrapper2 = new CachedContextWrapper(base);
            wrapperCache.add(new WeakReference<>(wrapper2));
            return wrapper2;
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
