/*
 * Declares the contract for an action mode: subclasses supply its menu, menu inflater, title,
 * subtitle, custom view, and the invalidate and finish operations. The nested Callback receives
 * the mode's lifecycle events: creating and preparing its menu, item clicks, and destruction. The
 * base class also holds an untyped tag and a title-optional hint flag.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {
    Object tag;
    boolean titleOptionalHint;

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract CharSequence getTitle();

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract CharSequence getSubtitle();

    /**
     * Only records the hint; the base isTitleOptional never reads it and always returns false, so
     * a subclass must override isTitleOptional to act on it.
     */
    public void setTitleOptionalHint(boolean titleOptional) {
        titleOptionalHint = titleOptional;
    }

    public boolean isTitleOptional() {
        return false;
    }

    public abstract void setCustomView(View customView);

    public abstract View getCustomView();

    public abstract void invalidate();

    public abstract void finish();

    /**
     * Every method receives the mode it concerns, so one callback can serve several modes.
     */
    public interface Callback {
        boolean onCreateActionMode(ActionModeBase mode, Menu menu);

        boolean onPrepareActionMode(ActionModeBase mode, Menu menu);

        boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

        void onDestroyActionMode(ActionModeBase mode);
    }
}
