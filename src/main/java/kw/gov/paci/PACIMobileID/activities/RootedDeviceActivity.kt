package kw.gov.paci.PACIMobileID.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity

/**
 * Opened by the splash screen when the device is rooted or an emulator: the app does not run
 * there, and OK closes it.
 */
class RootedDeviceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        AlertDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setMessage(R.string.msg_device_not_supported)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> finishAffinity() }
            .show()
    }
}
