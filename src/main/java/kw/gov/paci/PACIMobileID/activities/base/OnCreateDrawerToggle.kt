/*
 * Drawer toggle bound to the activity's drawer layout and toolbar, which calls
 * activity.utility.hideKeyboard after the standard handling whenever the drawer finishes opening
 * or closing.
 */
package kw.gov.paci.PACIMobileID.activities.base

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import kw.gov.paci.PACIMobileID.R

class OnCreateDrawerToggle(
    private val activity: MobileGeneralCivilID,
    drawerLayout: DrawerLayout,
    toolbar: Toolbar
): ActionBarDrawerToggle(
    activity,
    drawerLayout,
    toolbar,
    R.string.navigation_drawer_open,
    R.string.navigation_drawer_close
) {
    override fun onDrawerOpened(drawerView: View) {
        // The superclass call runs first so the toggle's own state updates before the keyboard
        // helper runs.
        super.onDrawerOpened(drawerView)
        activity.utility.hideKeyboard(activity)
    }

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        activity.utility.hideKeyboard(activity)
    }
}
