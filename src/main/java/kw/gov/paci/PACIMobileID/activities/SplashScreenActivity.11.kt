/*
 * Runs the splash screen. It shows an OS version label, optionally shows a crash notice, then
 * after a delay picks the next screen from the stored access, authentication, email and card
 * state. launchHandler and launchRunnable tie the timing to the lifecycle: onResume schedules the
 * launch, onPause and onDestroy cancel it, and dismissing the crash dialog posts it at once. As a
 * ResponseListener it also chains renewal web-service replies: renew, then renewComplete, then
 * initRenew. The last of these stores the enrolment contact details and opens registration.
 */
package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import androidx.annotation.RequiresApi
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.Gson
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.databinding.ActivitySplashScreenBinding
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewCompleteData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewCompleteModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewLatestModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewModel
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.EnrollmentModel
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewLatestData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil

// Not merged: this piece routes to screens this app does not have (LandingActivity,
// RegistrationActivity, EmailActivity, ...); completeRenewal, initRenew, checkRenewData and the
// toggle counters stand in SplashScreenActivity.kt.
class SplashScreenActivity : BaseActivity(), ResponseListener {
    private val mTAG: String = SplashScreenActivity::class.java.simpleName
    var topAnim: Animation? = null
    var bottomAnim: Animation? = null
    /**
     * The size is read from the system Resources, not this activity's. Only a layout size exactly
     * equal to SCREENLAYOUT_SIZE_LARGE gives true.
     */
    val isTablet: Boolean =
        (Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
    /**
     * Restarts this screen: on API 11 and above through recreate(), otherwise by finishing and
     * relaunching the same intent.
     */
    private val runnable = Runnable {
        if (Build.VERSION.SDK_INT >= 11) {
            recreate()
        } else {
            val intent = intent
            finish()
            startActivity(intent)
        }
    }
    /**
     * Bound to the main looper, so launchRunnable runs on the UI thread however it is posted.
     */
    private val launchHandler = Handler(Looper.getMainLooper())
    private val launchRunnable = Runnable { launchNextActivity() }
    private var crashDialog: SweetAlertDialog? = null
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The crash flag is read before initView. If it is set, the dialog is on screen by the
        // time onResume checks isShowing, so the timed launch is not scheduled.
        if (utility.getBooleanPreferences(getString(R.string.PREF_APPLICATION_CRASHED))) {
            crashDialog = SweetAlertDialog(this@SplashScreenActivity, SweetAlertDialog.ERROR_TYPE)
                .setConfirmButton(getString(R.string.ok)) {
                    utility.setPreferences(getString(R.string.PREF_APPLICATION_CRASHED), false)
                    it.dismissWithAnimation()
                }.also {
                    it.titleText = getString(R.string.app_name)
                    it.contentText = getString(R.string.str_activity_crash_msg)
                    it.confirmText = getString(R.string.ok)
                    // Any dismissal, by OK or otherwise, routes on at once. Callbacks are removed
                    // first so a launch that is already queued cannot run a second time.
                    it.setOnDismissListener { _ ->
                        launchHandler.removeCallbacks(launchRunnable)
                        launchHandler.post(launchRunnable)
                    }
                    it.show()
                }
        }
        initView()

        // The splash stays up for 2000 ms before routing; while the crash dialog is showing,
        // routing waits until it is dismissed. The crash flag is cleared only when OK is pressed,
        // so if the dialog is dismissed another way, it shows again on the next launch.
    }
    override fun onResume() {
        super.onResume()
        // onPause removes the pending launch, so each resume restarts the full delay rather than
        // resuming a partial one.
        if (crashDialog?.isShowing != true) launchHandler.postDelayed(launchRunnable, 2000)
    }
    override fun onPause() {
        launchHandler.removeCallbacks(launchRunnable)
        super.onPause()
    }
    override fun onDestroy() {
        launchHandler.removeCallbacks(launchRunnable)
        // The listener is cleared before dismissing; otherwise dismiss() would fire it and post a
        // launch from an activity that is being destroyed.
        crashDialog?.setOnDismissListener(null)
        crashDialog?.dismiss()
        crashDialog = null
        super.onDestroy()
    }
    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * initView reads binding, so this inflation must have run before initView is called.
     */
    override fun initViewBinding() {
        super.initViewBinding()
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    private fun initView() {
        // Build.VERSION.RELEASE is the Android OS release string, so a device on Android 13 shows
        // "v13".
        binding.lblVersion.text = "v${Build.VERSION.RELEASE}"
    }
    private fun launchNextActivity() {
        setNextActivity()
    }
    private fun setNextActivity() {
        var nextActivity : Intent?=null

        // An access key means the device is already set up. Example: key present, old
        // authentication available, no access token gives NewAuthenticationActivity. Key present
        // with no old authentication gives CardAuthenticationActivity with the communique extra
        // set to true.
        if (utility.isAccessKeyExists){
            if (utility.isAnyOldAuthenticationAvailable){
                if(utility.isAccessTokenExists){
                    nextActivity = Intent(this@SplashScreenActivity, LandingActivity::class.java)
                }else{
                    nextActivity = Intent(this@SplashScreenActivity,
                        NewAuthenticationActivity::class.java)
                }
            }else{
                nextActivity = Intent(this@SplashScreenActivity,
                    CardAuthenticationActivity::class.java)
                nextActivity.putExtra(getString(R.string.KEY_ENABLED_COMMUNIQUE), true)
            }
        }else{
            // Without an access key, routing follows onboarding progress. No email gives
            // EmailActivity; email without card info gives VerificationActivity; both give
            // RegistrationActivity.
            if (utility.isEmailAvailable){
                if (utility.isCardInfoAvailable){
                    nextActivity = Intent(this@SplashScreenActivity, RegistrationActivity::class.java)
                }else{
                    nextActivity = Intent(this@SplashScreenActivity, VerificationActivity::class.java)
                }
            }else{
                nextActivity = Intent(this@SplashScreenActivity, EmailActivity::class.java)
            }
        }

        // Incoming extras are copied only when the flags equal exactly FLAG_ACTIVITY_CLEAR_TOP. An
        // intent carrying CLEAR_TOP together with NEW_TASK skips the copy.
        if (null != intent.flags && intent.flags == Intent.FLAG_ACTIVITY_CLEAR_TOP){
            if (null != intent.extras) nextActivity.putExtras(intent.extras!!)
        }

        // The model string is forwarded whenever it is present, independent of the flag check
        // above.
        if (intent.hasExtra(getString(R.string.KEY_MODEL))){
            nextActivity.putExtra(getString(R.string.KEY_MODEL), intent.getStringExtra(getString(R.string.KEY_MODEL)))
        }

        startNextActivity(nextActivity)

    }
    private fun startNextActivity(nextActivity: Intent?) {
        // startActivity and finish are called from a new worker thread, not from the handler's UI
        // thread.
        Thread {
            startActivity(nextActivity)
            finish()
        }.start()

    }
    override fun onError(webServiceType: WebServiceTypes?) {
        super.onError(webServiceType)
    }
    /**
     * Each case returns after handling its reply. Types not listed get only the base handling.
     */
    override fun onSuccess(response: String, webServiceType: WebServiceTypes?) {
        super.onSuccess(response, webServiceType)

        when(webServiceType){
            WebServiceTypes.renew -> {
                completeRenewal()
                return
            }

            WebServiceTypes.renewComplete -> {
                initRenew()
                return
            }

            WebServiceTypes.initRenew -> {
                var model: String
                // The response is decoded from Base64 using the KEY_MODEL key, and the resulting
                // JSON is parsed into EnrollmentModel.
                model = utility.decodeBase64ToString(response, getString(R.string.KEY_MODEL))
                val enrollmentModel = Gson().fromJson(model!!, EnrollmentModel::class.java)

                val deviceDetails = utility.deviceDetails
                val enrollDetails = enrollmentModel.enrollDetails

                // The renewal email and email go to encrypted storage. The email is also saved as
                // the confirmed email ID, alongside the mobile number.
                sharedPreferences.setStringEncryptedSharedPreferences(getString(R.string.KEY_RENEWAL_EMAIL), enrollDetails.renewalEmail)
                sharedPreferences.setStringEncryptedSharedPreferences(getString(R.string.KEY_EMAIL), enrollDetails.email)
                sharedPreferences.setStringEmailIdConfirm(enrollDetails.email)
                sharedPreferences.setStringMobileNumber(enrollDetails.mobileNumber)


                val intent = Intent(
                    this@SplashScreenActivity,
                    RegistrationActivity::class.java
                )
                intent.putExtra(getString(R.string.KEY_CARD_DETAILS), model)
                // Device details are attached only when the screen is at most 720 pixels wide. At
                // 720 they are attached; at 1080 they are omitted.
                if (deviceDetails.widthPixels <= 720) intent.putExtra(getString(R.string.KEY_DEVICE_DETAILS), deviceDetails)
                startActivity(intent)
                finish()

                return
            }
        }
    }
}
