/*
 * Sets up the forgotten-PIN screen: the layout, the toolbar with its drawer toggle, and the
 * navigation host's graph. The graph is inflated from the login navigation resource, but its start
 * is moved to the verification step, so this screen opens on the PIN-reset steps rather than on
 * login.
 */
package kw.gov.paci.PACIMobileID.activities

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity

/** The forgotten-PIN flow (verification, face image, mobile OTP, new PIN) under the drawer and toolbar. */
class MCIForgetPinActivity : BaseActivity() {

    override fun initViewBinding() {
        setContentView(R.layout.activity_mci_forget_pin)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val toggle = MCIForgetPinDrawerToggle(this, drawerLayout, toolbar)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        val navController = (supportFragmentManager.findFragmentById(R.id.forget_pin_nav_host) as NavHostFragment).navController
        // The start destination is changed before the graph is assigned, so the first screen shown
        // is the verification step and not the graph's own start.
        navController.graph = navController.navInflater.inflate(R.xml.login_navigation).apply {
            setStartDestination(R.id.forget_pin_verification)
        }
    }
}
