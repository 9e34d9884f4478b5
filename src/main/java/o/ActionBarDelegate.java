/*
 * Declares the operations a delegate exposes for driving an action-bar-style view: display options
 * and navigation mode, icon, logo and window title, the window and menu callbacks, the menu with
 * its overflow popup, an embedded tab container, custom content, and a visibility change that
 * returns a ViewAnimation. Only signatures are present, so behaviour and any required call order
 * come from the implementing class.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

public interface ActionBarDelegate {

    int getDisplayOptions();

    Context getContext();

    ViewAnimation animateToVisibility(int i, long j);

    void setVisibility(int i);

    void setIcon(int i);

    void setLogo(int i);

    void setIcon(Drawable drawable);

    void setDisplayOptions(int i);

    void setLogo(Drawable drawable);

    void setWindowTitle(CharSequence charSequence);

    void setMenu(Menu menu, MenuPresenterBase.Callback presenterCallback);

    void setWindowCallback(Window.Callback callback);

    void setMenuCallbacks(MenuPresenterBase.Callback presenterCallback,
            MenuModelBase.Callback menuCallback);

    Menu getMenu();

    void collapseActionView();

    void setMenuPrepared();

    void setNavigationMode(int i);

    boolean isOverflowMenuShowing();

    boolean isOverflowMenuShowPending();

    int getNavigationMode();

    boolean canShowOverflowMenu();

    void dismissPopupMenus();

    boolean showOverflowMenu();

    boolean hideOverflowMenu();

    boolean hasExpandedActionView();

    void setEmbeddedTabView(TabContainer tabContainer);

    void setShowCustom(boolean showCustom);

    ViewGroup getViewGroup();
}
