package kw.gov.paci.PACIMobileID.activities

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity

/**
 * Opened by the splash screen with a message (for example the VPN warning) as its only extra:
 * shows it on an otherwise blank screen; Back closes the app.
 */
class BlankScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        val message = extras?.keySet()?.firstNotNullOfOrNull { extras.getString(it) }
        setContentView(TextView(this).apply {
            text = message
            gravity = Gravity.CENTER
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishAffinity()
    }
}
