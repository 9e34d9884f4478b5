/*
 * Shows the visible items of a MenuBuilder as child views of a MenuView that is inflated once and
 * then kept in sync. initForMenu must run first to supply the context and menu. getMenuView then
 * inflates the view and fills it through updateMenuView, which reuses or creates item views via
 * getItemView. Subclasses bind item data, filter items and may keep children through the abstract
 * and overridable hooks, and close and submenu events go to the registered callback.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class AbstractMenuPresenter implements MenuPresenter
{
    public Context context;
    public MenuBuilder menu;
    /**
     * Inflated lazily by getMenuView; while null, updateMenuView does nothing.
     */
    public MenuView menuView;
    public MenuPresenter.Callback callback;
    private LayoutInflater inflater;
    public int id;
    private LayoutInflater systemInflater;
    private int itemLayoutRes;
    private int menuLayoutRes;
    public Context systemContext;
    
    public AbstractMenuPresenter(final Context systemContext, final int n, final int n2) {
        this.systemContext = systemContext;
        this.systemInflater = LayoutInflater.from(systemContext);
        // The layout arguments are ignored; fixed layout resources are used instead.
        this.menuLayoutRes = 2131558403;
        this.itemLayoutRes = 2131558402;
    }
    
    @Override
    public final boolean collapseItemActionView(final MenuItemImpl menuItemImpl) {
        return false;
    }
    
    @Override
    public final boolean expandItemActionView(final MenuItemImpl menuItemImpl) {
        return false;
    }
    
    @Override
    public boolean flagActionItems() {
        return false;
    }
    
    @Override
    public final int getId() {
        return this.id;
    }
    
    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters; later calls
     * return the cached view without re-syncing it.
     */
    public MenuView getMenuView(final ViewGroup viewGroup) {
        if (this.menuView == null) {
            (this.menuView = (MenuView)this.systemInflater.inflate(this.menuLayoutRes, viewGroup, false)).initialize(this.menu);
            this.updateMenuView(true);
        }
        return this.menuView;
    }
    
    public View getItemView(final MenuItemImpl menuItemImpl, final View convertView, final ViewGroup viewGroup) {
        MenuView.ItemView itemView;
        // A recycled view is reused only when it is already an item view; anything else, including
        // null, gets a freshly inflated one.
        if (convertView instanceof MenuView.ItemView) {
            itemView = (MenuView.ItemView)convertView;
        }
        else {
            itemView = (MenuView.ItemView)this.systemInflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        // Binding runs for reused and new views alike, so a recycled view is rebound to the
        // current item.
        this.bindItemView(menuItemImpl, itemView);
        return (View)itemView;
    }
    
    @Override
    public void initForMenu(final Context context, final MenuBuilder menu) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.menu = menu;
    }
    
    @Override
    public void onCloseMenu(final MenuBuilder menuBuilder, final boolean b) {
        final MenuPresenter.Callback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, b);
        }
    }
    
    @Override
    public boolean onSubMenuSelected(final SubMenuBuilder subMenuBuilder) {
        // With no callback the selection is not handled; with one, a null submenu is reported as
        // the root menu.
        MenuBuilder menu = subMenuBuilder;
        if (this.callback != null) {
            if (subMenuBuilder == null) {
                menu = this.menu;
            }
            return this.callback.onOpenSubMenu(menu);
        }
        return false;
    }
    
    public abstract void bindItemView(final MenuItemImpl p0, final MenuView.ItemView p1);
    
    /**
     * Returning true tells updateMenuView the child is gone, so the same index now holds the next
     * child; an override returning false keeps the child and makes the loop step past it.
     */
    public boolean removeItemAt(final ViewGroup viewGroup, final int n) {
        viewGroup.removeViewAt(n);
        return true;
    }
    
    /**
     * Hook for subclasses to skip items; skipped items get no child view and do not advance the
     * child index.
     */
    public boolean shouldIncludeItem(final MenuItemImpl menuItemImpl) {
        return true;
    }
    
    @Override
    public void updateMenuView(final boolean b) {
        final ViewGroup viewGroup = (ViewGroup)this.menuView;
        if (viewGroup == null) {
            return;
        }
        int i = 0;
        if (this.menu != null) {
            this.menu.beginUpdate();
            final ArrayList<MenuItemImpl> visibleItems = this.menu.getVisibleItems();
            final int size = visibleItems.size();
            for (int n = 0; n < size; n++) {
                final MenuItemImpl menuItemImpl = visibleItems.get(n);
                if (!this.shouldIncludeItem(menuItemImpl)) {
                    continue;
                }
                final View child = viewGroup.getChildAt(i);
                MenuItemImpl viewHolder;
                if (child instanceof MenuView.ItemView) {
                    viewHolder = ((MenuView.ItemView)child).getItemData();
                }
                else {
                    viewHolder = null;
                }
                final View itemView = this.getItemView(menuItemImpl, child, (ViewGroup)viewGroup);
                // A reused view that last showed a different item has its pressed state cleared
                // and drawables jumped, so no press highlight carries over.
                if (menuItemImpl != viewHolder) {
                    itemView.setPressed(false);
                    itemView.jumpDrawablesToCurrentState();
                }
                // A new view is first detached from any previous parent, since addView rejects
                // views that already have one, then inserted at slot i.
                if (itemView != child) {
                    final ViewGroup parent = (ViewGroup)itemView.getParent();
                    if (parent != null) {
                        parent.removeView(itemView);
                    }
                    ((ViewGroup)this.menuView).addView(itemView, i);
                }
                ++i;
            }
        }
        // Removes leftover children past the last included item; for example, 3 existing children
        // and 2 included items leave i at 2, so the child at index 2 is removed and the loop ends.
        while (i < viewGroup.getChildCount()) {
            if (!this.removeItemAt(viewGroup, i)) {
                ++i;
            }
        }
    }
    
    @Override
    public final void setCallback(final Callback callback) {
        this.callback = callback;
    }
}
