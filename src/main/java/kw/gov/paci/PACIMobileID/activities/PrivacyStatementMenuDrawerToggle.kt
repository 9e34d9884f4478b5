/*
 * Drawer toggle for PrivacyStatementActivity that hides the soft keyboard when the drawer opens.
 * Its companion returns a cached random Int that is redrawn only at a fixed call interval.
 */
package kw.gov.paci.PACIMobileID.activities

import android.view.View
import java.util.Random
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar

class PrivacyStatementMenuDrawerToggle internal constructor(private val activity: PrivacyStatementActivity,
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
        var lastRandom = 0

        // Draws a new value on the first call and then once every 7495873 calls
        @JvmStatic
        fun sampleRandom(): Int {
            val count = callCount
            val remainder = count % 7495873
            // The counter is bumped before the remainder is acted on, so call 0 draws and calls 1
            // to 7495872 return lastRandom.
            callCount = count + 1
            if (remainder != 0) {
                return lastRandom
            }
            // A new Random instance is created for each draw rather than reused.
            lastRandom = Random().nextInt()
            return lastRandom
        }
    }
    override fun onDrawerOpened(drawerView: View) {
        // The base handling runs before the keyboard is hidden.
        super.onDrawerOpened(drawerView)
        activity.utility.hideKeyboard(activity)
    }
}
