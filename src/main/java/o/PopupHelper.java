/*
 * Owns a lazily built menu popup anchored to a view. tryShow and showPopup create the delegate on
 * first use, choosing a cascading or a standard one by screen size, configure it from the helper's
 * fields, and show it. Dismissal goes through the internal listener, which clears the cached
 * delegate so the next show builds a fresh one, then forwards to any external onDismissListener.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper {
    private final int popupStyleRes;
    public MenuHost.Callback presenterCallback;
    private final int popupStyleAttr;
    private final boolean overflowOnly;
    public boolean forceShowIcon;
    public View anchorView;
    public PopupDelegate popup;
    private final Context context;
    private final MenuModel menu;
    // Gravity.START
    private int dropDownGravity = 8388611;
    PopupWindow.OnDismissListener onDismissListener = null;
    /**
     * Sends the delegate's dismissal to onDismiss, so the helper drops its reference.
     */
    private final PopupWindow.OnDismissListener internalDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public final void onDismiss() {
            PopupHelper.this.onDismiss();
        }
    };

    /**
     * Returns true if the popup is already showing or was just shown without applying offsets;
     * returns false only when there is no anchor view.
     */
    public final boolean tryShow() {
        PopupDelegate delegate = this.popup;
        if (delegate != null && delegate.isShowing()) {
            return true;
        }
        if (this.anchorView == null) {
            return false;
        }
        showPopup(0, 0, false, false);
        return true;
    }

    public PopupHelper(Context context, MenuModel menu, View view, boolean z, int i, int i2) {
        this.context = context;
        this.menu = menu;
        this.anchorView = view;
        this.overflowOnly = z;
        this.popupStyleAttr = i;
        this.popupStyleRes = i2;
    }

    public PopupHelper(Context context, MenuModel menu, View view, boolean z, int i) {
        // The passed int is not forwarded; a fixed style attribute and style resource 0 are used
        // instead.
        this(context, menu, view, z, 2130968607, 0);
    }

    public final void useEndGravity() {
        // Gravity.END
        this.dropDownGravity = 8388613;
    }

    /**
     * When z is false, no offsets or epicenter are set; z2 controls whether the title is shown.
     */
    final void showPopup(int i, int i2, boolean z, boolean z2) {
        if (this.popup == null) {
            this.popup = createPopup();
        }
        PopupDelegate delegate = this.popup;
        delegate.setShowTitle(z2);
        if (z) {
            // Anchor the popup to the right edge of the view when the resolved gravity is right-aligned
            if ((GravityHelper.absoluteGravity(this.dropDownGravity, ViewHelper.layoutDirection(this.anchorView)) & 7) == 5) {
                // For example, i = 300 with a 200px-wide anchor becomes an offset of 100.
                i -= this.anchorView.getWidth();
            }
            delegate.setHorizontalOffset(i);
            delegate.setVerticalOffset(i2);
            // Half of 48dp in pixels: at density 2.0 this is 48, so the epicenter is a 96px square
            // centred on the adjusted (i, i2).
            int halfSize = (int) (this.context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            delegate.epicenterBounds = new Rect(i - halfSize, i2 - halfSize, i + halfSize, i2 + halfSize);
        }
        delegate.show();
    }

    public final PopupDelegate createPopup() {
        // Uses the real display size on API 17 and later, and getSize on earlier versions.
        Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            defaultDisplay.getRealSize(point);
        } else {
            defaultDisplay.getSize(point);
        }
        // If the smaller screen side is at least the dimension resource, the cascading delegate is
        // used; otherwise the standard one is used.
        PopupDelegate delegate = Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(2131165866) ? new CascadingPopup(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly) : new StandardPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
        // Settings are copied in only here, so later changes to the helper's fields reach the
        // popup only after it is dismissed and rebuilt.
        delegate.addMenu(this.menu);
        delegate.setOnDismissListener(this.internalDismissListener);
        delegate.setAnchorView(this.anchorView);
        delegate.setCallback(this.presenterCallback);
        delegate.setForceShowIcon(this.forceShowIcon);
        delegate.setGravity(this.dropDownGravity);
        return delegate;
    }

    public void onDismiss() {
        // Because the reference is cleared first, a listener that calls tryShow gets a newly built
        // popup.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void dismiss() {
        PopupDelegate delegate = this.popup;
        // Does nothing when the popup was never built or is already hidden.
        if (delegate == null || !delegate.isShowing()) {
            return;
        }
        this.popup.dismiss();
    }
}
