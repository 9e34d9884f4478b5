/*
 * Builds the support screen: the toolbar with its drawer toggle, the navigation menu, the version
 * text and a SupportFragment. The fragment is placed in the binding's root view, whose id is
 * assigned at run time. After a restore, that id is copied from the SupportFragment the fragment
 * manager already holds, so the same container is found and no second fragment is added. Choosing
 * Home in the drawer brings the home screen forward and closes this one.
 */
package kw.gov.paci.PACIMobileID.activities

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import com.google.android.material.navigation.NavigationView
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.databinding.SupportActivityBinding
import kw.gov.paci.PACIMobileID.fragments.general.SupportFragment

/** The support screen: the drawer with the app version, and the support options (FAQ, web site, kiosks). */
class SupportActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    private var binding: SupportActivityBinding? = null

    override fun initViewBinding() {
        val binding = SupportActivityBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            val toggle = SupportDrawerToggle(this, binding.drawerLayout, toolbar)
            binding.drawerLayout.addDrawerListener(toggle)
            toggle.syncState()
        }
        binding.navView.setNavigationItemSelectedListener(this)
        binding.txtAppVersion.text = getString(R.string.app_version, packageManager.getPackageInfo(packageName, 0).versionName)
        // After a configuration change or process restore, the fragment manager already holds the
        // earlier SupportFragment.
        val restored = supportFragmentManager.fragments.firstOrNull { it is SupportFragment }
        // A restored fragment's id is its container's id, so giving the root that id lets the
        // manager reattach the fragment. A new screen gets a freshly generated id instead.
        binding.root.id = restored?.id ?: View.generateViewId()
        if (restored == null) {
            supportFragmentManager.beginTransaction().replace(binding.root.id, SupportFragment.newInstance()).commit()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding?.drawerLayout?.closeDrawer(GravityCompat.START)
        if (item.itemId == R.id.nav_home) {
            // CLEAR_TOP reuses an existing home screen in the task and closes the screens above
            // it. finish removes this screen as well.
            startActivity(Intent(this, MCIHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        // Returning true marks the item as handled for every id, including ones that only close
        // the drawer.
        return true
    }
}
