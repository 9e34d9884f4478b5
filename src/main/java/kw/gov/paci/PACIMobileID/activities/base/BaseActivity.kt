package kw.gov.paci.PACIMobileID.activities.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kw.gov.paci.PACIMobileID.Helper.Progressloading.LoadingProgressHelper
import kw.gov.paci.PACIMobileID.Helper.Progressloading.LoadingStatus
import kw.gov.paci.PACIMobileID.utils.Utility
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil

/**
 * Base of the app's screens: injected by the application's dispatching injector before it is
 * created, then lets the screen inflate its view binding.
 */
open class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var utility: Utility

    @Inject
    lateinit var webServiceUtil: WebServiceUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        initViewBinding()
    }

    /** Inflates the screen's binding and sets it as the content view; called from onCreate. */
    open fun initViewBinding() {
    }

    /** Shows the loading dialog over this screen, with the NFC scan animation for the NFC states. */
    fun showLoading(message: String? = null, status: LoadingStatus = LoadingStatus.NONE) {
        LoadingProgressHelper.getInstance()?.showDialog(this, message, status)
    }

    fun hideLoading() {
        LoadingProgressHelper.getInstance()?.hideDialog()
    }

    /** Opens the system screen where the user lets the app draw over other apps. */
    fun showOverlayAlertBox() {
        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
    }

    companion object {
        const val INPUT_TYPE_ERROR = 1
    }
}
