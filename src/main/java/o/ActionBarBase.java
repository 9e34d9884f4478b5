/*
 * Defines an abstract action bar type whose concrete methods are do-nothing defaults: queries
 * return false or null, setters and lifecycle hooks ignore their input, and hideOnContentScroll
 * throws. Subclasses must supply updateTitle and getDisplayOptions, and may override the rest. The
 * nested LayoutParams adds a gravity value to margin layout data, and each constructor fills it in
 * its own way: read from XML attributes, set to a default, copied from another instance, or left
 * at the field's initial value.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base class for the action bar API.
 */
public abstract class ActionBarBase {
    /**
     * Gives tab text, description, icon and custom view only through abstract getters, so each
     * subclass decides where those values come from.
     */
    @Deprecated
    public abstract static class TabItem {
        public abstract CharSequence getText();

        public abstract CharSequence getContentDescription();

        public abstract Drawable getIcon();

        public abstract View getCustomView();
    }

    /**
     * Callback interface for visibility events.
     */
    public interface OnMenuVisibilityListener {
    }

    /**
     * Per-child layout information for the action bar.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Reset before reading attributes, so a layout that omits the gravity attribute ends
            // up with 0 through the default passed to getInt.
            gravity = 0;

            final TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ActionBarLayoutParams);
            gravity = a.getInt(R.styleable.ActionBarLayoutParams_gravity, 0);
            // The styled attribute array must be recycled once the value is read, and it is not
            // used after this point.
            a.recycle();
        }

        // The requested width and height are passed through as given.
        public LayoutParams(int width, int height) {
            super(width, height);
            // Code-built params default to start-aligned and vertically centred, unlike the XML
            // path, which defaults to 0.
            gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            gravity = source.gravity;
        }

        /**
         * A generic source carries no gravity, so the field keeps its initial NO_GRAVITY.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

    }

    public Context getThemedContext() {
        return null;
    }

    public boolean isShowing() {
        return false;
    }

    public boolean onKeyShortcut(int keyCode, KeyEvent ev) {
        return false;
    }

    public boolean onKeyShortcut(KeyEvent event) {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void setHideAnimationEnabled(boolean enabled) {
    }

    public void hideOnContentScroll() {
        // Unlike the other defaults, this one fails loudly, so callers must check that the
        // subclass overrides it.
        throw new UnsupportedOperationException("Hide on content scroll is not supported in this action bar configuration.");
    }

    public boolean hasIcon() {
        return false;
    }

    public boolean hasExpandedActionView() {
        return false;
    }

    public ActionModeHandle startActionMode(ActionModeHandle.Callback callback) {
        return null;
    }

    public void setIcon(int resId) {
    }

    public void setUseLogo(boolean useLogo) {
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
    }

    public void setTitle(CharSequence title) {
    }

    /**
     * Abstract, together with getDisplayOptions, so a subclass cannot be created without both.
     */
    public abstract void updateTitle();

    public abstract int getDisplayOptions();

    public void setBackgroundDrawable(Drawable d) {
    }
}
