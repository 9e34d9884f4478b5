/*
 * Drawer toggle for UpgradeIdentityCaptureActivity that hides the soft keyboard through the
 * activity's utility each time the drawer opens.
 */
package kw.gov.paci.PACIMobileID.activities

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar

class UpgradeIdentityMenuDrawerToggle internal constructor(activity: UpgradeIdentityCaptureActivity,
                                      drawerLayout: DrawerLayout,
                                      toolbar: Toolbar): ActionBarDrawerToggle(
    activity,
    drawerLayout,
    toolbar,
    2131952344,
    2131952343) {
    private val activity: UpgradeIdentityCaptureActivity = activity
    override fun onDrawerOpened(drawerView: View) {
        // The base toggle handling runs before the keyboard is hidden.
        super.onDrawerOpened(drawerView)
        activity.utility.hideKeyboard(activity)
    }

}
