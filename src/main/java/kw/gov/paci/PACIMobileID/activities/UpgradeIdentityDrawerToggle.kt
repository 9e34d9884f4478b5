/*
 * Drawer toggle for UpgradeIdentityCaptureActivity that hides the soft keyboard when the drawer
 * opens. Its companion caches Runtime.maxMemory() and re-reads it at a fixed call interval.
 */
package kw.gov.paci.PACIMobileID.activities

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar

class UpgradeIdentityDrawerToggle internal constructor(activity: UpgradeIdentityCaptureActivity,
                                  drawerLayout: DrawerLayout,
                                  toolbar: Toolbar): ActionBarDrawerToggle(
    activity,
    drawerLayout,
    toolbar,
    2131952344,
    2131952343) {
    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var lastMaxMemory = 0

        // Re-reads the value on the first call and then once every 7045332 calls
        @JvmStatic
        fun sampleMaxMemory(): Int {
            val count = callCount
            val remainder = count % 7045332
            // Call 0 reads the value, and calls 1 to 7045331 return lastMaxMemory.
            callCount = count + 1
            if (remainder != 0) {
                return lastMaxMemory
            }
            // maxMemory is a Long, and toInt keeps its low 32 bits.
            lastMaxMemory = Runtime.getRuntime().maxMemory().toInt()
            return lastMaxMemory
        }
    }

    private val activity: UpgradeIdentityCaptureActivity = activity
    override fun onDrawerOpened(drawerView: View) {
        // The base handling runs first, and then the keyboard is hidden through the activity's
        // utility.
        super.onDrawerOpened(drawerView)
        activity.utility.hideKeyboard(activity)
    }
}
