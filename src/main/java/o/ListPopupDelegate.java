/*
 * Abstract base for menus shown as a list in a popup. It offers two static helpers: one measures
 * the widest adapter item up to a cap, and one tells whether any visible menu item has an icon. A
 * click on a list row passes the clicked MenuItem, this delegate and a flag to the menu adapter's
 * read object. Subclasses supply the abstract setters. The interface methods implemented here
 * return fixed values or do nothing.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListPopupDelegate implements getMenuInflater, attachBaseContext, AdapterView.OnItemClickListener {
   Rect tempRect;

   ListPopupDelegate() {
   }

   // Width of the widest item view, capped at maxAllowedWidth
   protected static int measureContentWidth(ListAdapter adapter, Context context, int maxAllowedWidth) {
      // Mode 0 is UNSPECIFIED, so each item measures at its natural size.
      int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int count = adapter.getCount();
      FrameLayout parent = null;
      int maxWidth = 0;
      int itemType = 0;
      View itemView = null;

      for (int position = 0; position < count; position++) {
         int positionType = adapter.getItemViewType(position);
         // A view is recycled only across consecutive positions of the same type. A type change
         // drops it, so getView builds a fresh one.
         if (positionType != itemType) {
            itemView = null;
            itemType = positionType;
         }

         // The parent is created lazily, so an empty adapter allocates no FrameLayout and returns
         // 0.
         if (parent == null) {
            parent = new FrameLayout(context);
         }

         itemView = adapter.getView(position, itemView, parent);
         itemView.measure(widthMeasureSpec, heightMeasureSpec);
         int itemWidth = itemView.getMeasuredWidth();
         // Returns as soon as any item reaches the cap. For example, widths 120 and 300 with a cap
         // of 250 return 250 at the second item without measuring the rest.
         if (itemWidth >= maxAllowedWidth) {
            return maxAllowedWidth;
         }

         if (itemWidth > maxWidth) {
            maxWidth = itemWidth;
         }
      }

      return maxWidth;
   }

   protected static boolean hasIcons(performMenuItemShortcut menu) {
      int size = menu.size();
      boolean hasIcon = false;

      for (int i = 0; i < size; i++) {
         MenuItem item = menu.getItem(i);
         // Hidden items do not count even if they have an icon; an empty menu gives false.
         if (item.isVisible() && item.getIcon() != null) {
            hasIcon = true;
            break;
         }
      }

      return hasIcon;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      ListAdapter adapter = (ListAdapter)parent.getAdapter();
      syncState menuAdapter;
      // A list with headers or footers wraps its adapter, so the inner adapter is unwrapped before
      // the cast to syncState. The item is still taken from the outer adapter, which accounts for
      // the header rows.
      if (adapter instanceof HeaderViewListAdapter) {
         menuAdapter = (syncState)((HeaderViewListAdapter)adapter).getWrappedAdapter();
      } else {
         menuAdapter = (syncState)adapter;
      }

      // The flag is 0 when RemoteActionCompatParcelizer() is true, which is the default, and 4
      // when a subclass overrides it to return false.
      menuAdapter.read.write((MenuItem)adapter.getItem(position), this, this.RemoteActionCompatParcelizer() ? 0 : 4);
   }

   public abstract void RemoteActionCompatParcelizer(int value);

   public abstract void RemoteActionCompatParcelizer(PopupWindow.OnDismissListener listener);

   public abstract void RemoteActionCompatParcelizer(performMenuItemShortcut menu);

   public abstract void RemoteActionCompatParcelizer(boolean enabled);

   protected boolean RemoteActionCompatParcelizer() {
      return true;
   }

   /**
    * Fixed interface answers: this returns 0, both toggle methods return false, and write(Context,
    * menu) does nothing.
    */
   @Override
   public final int IconCompatParcelizer() {
      return 0;
   }

   public abstract void IconCompatParcelizer(boolean enabled);

   @Override
   public final boolean read(toggle item) {
      return false;
   }

   public abstract void read(int value);

   public abstract void read(View view);

   @Override
   public final void write(Context context, performMenuItemShortcut menu) {
   }

   @Override
   public final boolean write(toggle item) {
      return false;
   }

   public abstract void write(int value);
}
