/*
 * Shows the splash screen and decides whether the user goes on to login or is asked to update the
 * app. onCreate proceeds only when additionalInitialSetup returns true; it then inflates the
 * layout, sets window flags, records a "Splash Enter" event and calls retrieveFcmToken(false). A
 * version-control request registers this activity as its listener, so the server's answer comes
 * back through populateResponse. From there, handleAppVersionInfo either shows the update dialog
 * or starts LoginActivity and finishes the splash.
 */
package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.ImageFormat
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.crashlytics.android.answers.Answers
import com.google.firebase.messaging.FirebaseMessaging
import kw.gov.paci.PACIMobileID.BuildConfig
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.databinding.SplashScreenBinding
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepTwo_MembersInjector
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import shared.Checks
import shared.RequestFactory

// Not merged: this piece routes to screens this app does not have (LoginActivity) through
// classes it lacks; retrieveFcmToken stands in SplashScreenActivity.kt.
class SplashScreenActivity : BaseActivity(), ResponseListener {
    /**
     * Null until onCreate inflates it, and only inflated when additionalInitialSetup succeeds.
     */
    private var splashScreenBinding: SplashScreenBinding? = null
    private var crashlyticsAnswersEventBuilder:CrashlyticsAnswersEventBuilder? = CrashlyticsAnswersEventBuilder()
    private var crashlyticsAnswersEvent:CrashlyticsAnswersEvent? = CrashlyticsAnswersEvent()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A false result skips the layout, the event and the token request, leaving the activity
        // blank.
        if(additionalInitialSetup()) {
            splashScreenBinding = SplashScreenBinding.inflate(layoutInflater)
            setContentView(splashScreenBinding!!.root)
            disableEnableFlags()
            crashlyticsAnswersEvent?.sendEvent("Splash Enter")
            retrieveFcmToken(false)
        }
    }
    private fun checkServerAppVersionInfo() {
        // The base URL is loaded from encrypted preferences only when it is empty, so a URL that
        // is already set is kept.
        if(Constants.URL.isEmpty()){
            Constants.URL = PaciSharedPreferences.getStringEncryptedSharedPreferences(Constants.BASE_END_POINT)
        }
        val requestDto = RequestFactory.create()
        val responseDto = CoroutineLiveDataKt.IconCompatParcelizer()
        // Passing this as the listener routes the reply into populateResponse, tagged
        // VERSION_CONTROL.
        CoroutineLiveDataKt.lifecycleScope(requestDto, ResponseEntities.VERSION_CONTROL, this, responseDto)

    }
    /**
     * Handles the response of an API call; a version control result is passed to handleAppVersionInfo.
     * @param responseEntity the received response
     * @param responseCode the result code of the call
     */
    override fun populateResponse(responseEntity: BaseResponse?, responseCode: Int) {
        // Only API_RESULT_AVAILABLE is handled; any other code leads to no navigation from here.
        when (responseCode) {
            ResponseCode.API_RESULT_AVAILABLE -> {
                when (responseEntity?.responseEntity) {
                    ResponseEntities.VERSION_CONTROL -> {
                        // The cast relies on the entity tag matching the response type; a mismatch
                        // throws ClassCastException.
                        handleAppVersionInfo(responseEntity as VersionControlResponseEntity)
                    }
                    else -> {

                    }
                }
            }
        }
    }
    private fun handleAppVersionInfo(responseEntity: VersionControlResponseEntity?) {
        // A missing DTO or version yields false, so the user goes straight to login.
        if (newVersionAvailable(responseEntity?.versionDTO?.currentVersion)){
            msgBoxBaseUpdateVersion()
        }else{
            gotoLoginPage()
        }

    }
    private fun gotoLoginPage() {
        // finish() removes the splash from the back stack, so Back from login does not return
        // here.
        val intent = Checks.newIntent(this@SplashScreenActivity, LoginActivity::class.java)
        startActivity(intent)
        finish()

    }
    /**
     * Compares by plain string inequality, not by order: a server "1.9" against a build "2.0"
     * still counts as new, and so does "1.0" against "1.0.0".
     */
    private fun newVersionAvailable(currentVersion: String?): Boolean {
        Log.v(Constants.TAG, "java check : " + BuildConfig.VERSION_NAME + " ==> " + currentVersion)
        var newVersion = false
        currentVersion?.let {
            if (it != BuildConfig.VERSION_NAME) {
                newVersion = true
            }
        }
        return newVersion
    }
    private fun disableEnableFlags() {
        // FLAG_NOT_FOCUSABLE is given as both value and mask, so only that bit changes and the
        // other window flags are kept.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // Tablets keep their free orientation, while phones are locked to portrait.
        if (!isTablet)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    private fun msgBoxBaseUpdateVersion() {

        val alertDialog = AlertDialog.Builder(this@SplashScreenActivity)
        alertDialog.setTitle("")
        alertDialog.setMessage("")
        alertDialog.setPositiveButton("") { _, _ ->
            val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_google_play) + getString(R.string.app_id))).takeIf { it.resolveActivity(packageManager) != null }
            launchIntent?.let {
                startActivity(launchIntent)
            } ?: kotlin.run {
                // The fallback rebuilds the same store URL and shows the again_play_store string.
                val url = getString(R.string.url_google_play) + getString(R.string.app_id)
                IconCompatParcelizer(Intent.ACTION_VIEW, Uri.parse("")).MediaBrowserCompatCustomActionResultReceiver(url)
                Checks.checkNotNull(this, getString(R.string.again_play_store))
            }
        }

        // Dismissing the dialog does not navigate anywhere, so the user stays on the splash
        // screen.
        alertDialog.setOnDismissListener { dialog: DialogInterface ->
            dialog.dismiss()
        }
        alertDialog.show()
    }
    override fun onPause() {
        super.onPause()

    }
    override fun onResume() {
        super.onResume()
    }
}
