/*
 * Shows the privacy statement with a toolbar drawer toggle and the app version, and records the
 * user's acceptance. The OK button is enabled only while the checkbox is ticked. Pressing OK
 * stores true in encrypted preferences under the splash screen's key and then closes this screen.
 */
package kw.gov.paci.PACIMobileID.activities

import androidx.appcompat.widget.Toolbar
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.databinding.PrivacyStatementActivityBinding
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/** The privacy statement the splash asks for: accepting it (checkbox, then OK) is kept and the splash goes on. */
class PrivacyStatementActivity : BaseActivity() {

    private var binding: PrivacyStatementActivityBinding? = null

    override fun initViewBinding() {
        val binding = PrivacyStatementActivityBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        utility.setSecureCapture(this)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The drawer toggle is set up only when the layout has a toolbar.
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            val toggle = PrivacyStatementDrawerToggle(this, binding.drawerLayout, toolbar)
            binding.drawerLayout.addDrawerListener(toggle)
            toggle.syncState()
        }
        binding.txtAppVersion.text = getString(R.string.app_version, packageManager.getPackageInfo(packageName, 0).versionName)
        // Sets the button's starting state, because the listener below only reacts to later
        // changes of the checkbox.
        binding.okBtn.isEnabled = binding.checkbox.isChecked
        binding.checkbox.setOnCheckedChangeListener { _, checked -> binding.okBtn.isEnabled = checked }
        binding.okBtn.setOnClickListener {
            // The key comes from SplashScreenActivity, so the splash reads the same entry. finish
            // then returns to the screen that started this one.
            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(SplashScreenActivity.privacyAcceptedKey(), true)
            finish()
        }
    }
}
