/*
 * Two callbacks, each given a performMenuItemShortcut and a MenuItem: one for a change and one for
 * a selection.
 */
package o;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuItemChanged(performMenuItemShortcut menu, MenuItem menuItem);

    void onMenuItemSelected(performMenuItemShortcut menu, MenuItem menuItem);
}
