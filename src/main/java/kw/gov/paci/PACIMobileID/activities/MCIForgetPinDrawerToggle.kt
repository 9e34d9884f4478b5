package kw.gov.paci.PACIMobileID.activities

import android.view.View
import shared.DrawerPanel
import shared.DrawerToggle
import shared.ToolbarView

class MCIForgetPinDrawerToggle internal constructor(activity: MCIForgetPinActivity,
                               drawerLayout: DrawerPanel,
                               toolbar: ToolbarView): DrawerToggle(
    activity,
    drawerLayout,
    toolbar,
    2131952344,
    2131952343) {
    private val activity: MCIForgetPinActivity = activity
    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        activity.utility.hideKeyboard(activity)
    }
}
