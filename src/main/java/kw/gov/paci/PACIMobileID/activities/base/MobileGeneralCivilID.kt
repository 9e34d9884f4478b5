/*
 * Gives the upgrade-identity screens their shared frame. initViewBinding, which
 * BaseActivity.onCreate calls, inflates the general layout, connects the toolbar to the drawer,
 * shows the app version and makes this class the navigation menu's listener. Subclasses then place
 * their content with setFragment. A menu choice closes the drawer and then opens the home or
 * support screen, or runs the language change in a coroutine on this activity's lifecycle scope.
 */
package kw.gov.paci.PACIMobileID.activities.base

import android.content.Intent
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.activities.SupportActivity
import kw.gov.paci.PACIMobileID.databinding.ActivityGeneralMobileCivilIdBinding

/** Base of the upgrade-identity screens: the drawer with the general header and its menu. */
open class MobileGeneralCivilID : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    @JvmField var binding: ActivityGeneralMobileCivilIdBinding? = null

    @JvmField var mDrawer: DrawerLayout? = null

    @JvmField var mNavigationView: NavigationView? = null

    @JvmField var mToolBar: Toolbar? = null

    @JvmField var txtAppVersion: TextView? = null

    override fun initViewBinding() {
        val binding = ActivityGeneralMobileCivilIdBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        val drawer = binding.drawerLayout
        mDrawer = drawer
        // The toolbar is looked up by id, and the toggle is created only when the layout contains
        // one. mToolBar stays null otherwise.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        mToolBar = toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            val toggle = OnCreateDrawerToggle(this, drawer, toolbar)
            drawer.addDrawerListener(toggle)
            // syncState makes the toggle's icon match whether the drawer is currently open.
            toggle.syncState()
        }
        mNavigationView = binding.navView
        txtAppVersion = binding.txtAppVersion
        binding.txtAppVersion.text = getString(R.string.app_version, packageManager.getPackageInfo(packageName, 0).versionName)
        mNavigationView?.setNavigationItemSelectedListener(this)
        // A null tint list shows the menu icons in their own colours.
        mNavigationView?.itemIconTintList = null
    }

    fun setFragment(containerId: Int, fragment: Fragment, tag: String) {
        // replace removes any fragment already in the container. commit applies the change
        // asynchronously and throws if it is called after the activity state has been saved.
        supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        mDrawer?.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            // CLEAR_TOP reuses an existing home screen in the task and closes the screens above it
            // in the task.
            R.id.nav_home -> startActivity(Intent(this, MCIHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            R.id.nav_support -> startActivity(Intent(this, SupportActivity::class.java))
            // The coroutine runs in lifecycleScope, so it is cancelled when this activity is
            // destroyed.
            R.id.nav_language -> lifecycleScope.launch { NavigationItemSelectedLambda(item, this@MobileGeneralCivilID)(this) }
        }
        return true
    }
}
