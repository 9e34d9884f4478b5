/*
 * Drawer toggle for MCIForgetPinActivity that hides the soft keyboard through the activity's
 * utility each time the drawer opens.
 */
package kw.gov.paci.PACIMobileID.activities

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar

class MCIForgetPinDrawerToggle internal constructor(activity: MCIForgetPinActivity,
                               drawerLayout: DrawerLayout,
                               toolbar: Toolbar): ActionBarDrawerToggle(
    activity,
    drawerLayout,
    toolbar,
    2131952344,
    2131952343) {
    private val activity: MCIForgetPinActivity = activity
    override fun onDrawerOpened(drawerView: View) {
        // The base handling runs before the keyboard is hidden.
        super.onDrawerOpened(drawerView)
        activity.utility.hideKeyboard(activity)
    }
}
