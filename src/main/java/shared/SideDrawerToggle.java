/*
 * Passes all arguments to ActionBarDrawerToggle as given; the two int parameters are string
 * resource ids read out for accessibility when the drawer opens or closes.
 */
package shared;

import android.app.Activity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class SideDrawerToggle extends ActionBarDrawerToggle {
    public SideDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
