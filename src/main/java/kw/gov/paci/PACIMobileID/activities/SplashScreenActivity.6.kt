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
import kw.gov.paci.PACIMobileID.BuildConfig
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.databinding.SplashScreenBinding
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepTwo_MembersInjector
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import shared.Checks
import shared.RequestFactory
import shared.TokenProvider

class SplashScreenActivity : BaseActivity(), ResponseListener {
    private var splashScreenBinding: SplashScreenBinding? = null
    private var crashlyticsAnswersEventBuilder:CrashlyticsAnswersEventBuilder? = CrashlyticsAnswersEventBuilder()
    private var crashlyticsAnswersEvent:CrashlyticsAnswersEvent? = CrashlyticsAnswersEvent()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation and the startup flow run only when the setup step returns true.
        if(additionalInitialSetup()) {
            splashScreenBinding = SplashScreenBinding.inflate(layoutInflater)
            setContentView(splashScreenBinding!!.root)
            disableEnableFlags()
            crashlyticsAnswersEvent?.sendEvent("Splash Enter")
            retrieveFcmToken(false)
        }
    }



    /**
     * Method used to retrieve the FCMToken Firebase Cloud Messaging
     * If an update is required or the stored token is missing or older than 120 days, a new token is fetched.
     * This method populate the firebase token into PACI Encrypted preferences.
     */
    private fun retrieveFcmToken(isUpdateRequired: Boolean) {
        // Captured before any asynchronous fetch, so the saved fetch time is when the request
        // started, not when it finished.
        val cT = System.currentTimeMillis()
        val prefs = PaciSharedPreferences
        // Decodes the preference key
        val keyOut = arrayOfNulls<Any>(1)
        // The resolved key string is returned in keyOut[0], which is read right after this call.
        decodeString(
            "\u0644\u0627 \u064a\u062a\u0637\u0627\u0628\u0642 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a \u0648\u062a\u0623\u0643\u064a\u062f \u0631\u0642\u0645 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a"
                .codePointAt(40) - 744,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952447).substring(31, 32).codePointAt(0) - 13,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 34).toChar(),
            keyOut
        )
        // The stored value is epoch milliseconds as a string, and anything that is not a number
        // reads as 0.
        val fT = prefs.getStringEncryptedSharedPreferences((keyOut[0] as String).intern())?.toLongOrNull() ?: 0L
        val ttE = cT- fT
        // Refresh when forced, when no valid timestamp is stored (missing or unparsable values
        // read as 0), or when the token is at least 120 days old: 120 × 86,400,000 ms =
        // 10,368,000,000 ms.
        if ( isUpdateRequired || fT <= 0 || ttE >= 10368_000_000) {
            val answersSeed = Answers.RemoteActionCompatParcelizer()
            val registrationSeed = OnlineRegistrationStepTwo_MembersInjector.dispatchSeed()
            (TokenProvider.dispatch(-1933589582, arrayOfNulls<Any>(0), answersSeed,
                OnlineRegistrationStepTwo_MembersInjector.dispatchSeed(), registrationSeed,
                RequestFactory.dispatchSeed(), 1933589582) as TokenProvider)
                .token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // The failure listener below already continues the flow on failure, so
                        // this path only skips saving.
                        return@addOnCompleteListener
                    }
                    val token = task.result
                    val readKeyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        879 - TextUtils.getOffsetBefore("", 0),
                        View.MeasureSpec.getSize(0) + 7,
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        readKeyOut
                    )
                    val previousToken = prefs.getStringEncryptedSharedPreferences((readKeyOut[0] as String).intern())
                    val writeKeyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        879 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        -16777209 - Color.rgb(0, 0, 0),
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        writeKeyOut
                    )
                    // The new token is saved before its timestamp, so a token is never dated
                    // without being stored.
                    prefs.saveStringEncryptedSharedPreferences((writeKeyOut[0] as String).intern(), token)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val timeKeyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        860 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        TextUtils.indexOf("", "", 0) + 19,
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        timeKeyOut
                    )
                    // Stores cT, so the next 120-day window counts from the start of this fetch.
                    prefs.saveStringEncryptedSharedPreferences((timeKeyOut[0] as String).intern(), cT.toString())
                    checkServerAppVersionInfo()
                }
                .addOnFailureListener {
                    // A failed token fetch does not block startup, and the version check still
                    // runs.
                    checkServerAppVersionInfo()
                }
        } else {
            val daysSinceFetch = ttE / 86_400_000
            checkServerAppVersionInfo()
        }

    }

    private fun checkServerAppVersionInfo() {
        // Restores the endpoint from encrypted preferences only when the in-memory value is empty.
        if(Constants.URL.isEmpty()){
            Constants.URL = PaciSharedPreferences.getStringEncryptedSharedPreferences(Constants.BASE_END_POINT)
        }
        val requestDto = RequestFactory.create()
        val responseDto = CoroutineLiveDataKt.IconCompatParcelizer()
        // The result comes back through populateResponse, since this activity is passed as the
        // listener.
        CoroutineLiveDataKt.lifecycleScope(requestDto, ResponseEntities.VERSION_CONTROL, this, responseDto)

    }


    /**
     * Handles the response of an API call; a version control result is passed to handleAppVersionInfo.
     * @param responseEntity the received response
     * @param responseCode the result code of the call
     */
    override fun populateResponse(responseEntity: BaseResponse?, responseCode: Int) {
        // Other response codes and entities are ignored, so the splash screen stays visible.
        when (responseCode) {
            ResponseCode.API_RESULT_AVAILABLE -> {
                when (responseEntity?.responseEntity) {
                    ResponseEntities.VERSION_CONTROL -> {
                        handleAppVersionInfo(responseEntity as VersionControlResponseEntity)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun handleAppVersionInfo(responseEntity: VersionControlResponseEntity?) {
        // A null server version counts as up to date and goes on to login.
        if (newVersionAvailable(responseEntity?.versionDTO?.currentVersion)){
            msgBoxBaseUpdateVersion()
        }else{
            gotoLoginPage()
        }

    }

    private fun gotoLoginPage() {
        val intent = Checks.newIntent(this@SplashScreenActivity, LoginActivity::class.java)
        startActivity(intent)
        // Finished so that Back from login does not return here.
        finish()

    }

    private fun newVersionAvailable(currentVersion: String?): Boolean {
        Log.v(Constants.TAG, "java check : " + BuildConfig.VERSION_NAME + " ==> " + currentVersion)
        var newVersion = false
        currentVersion?.let {
            // Any mismatch counts as an update, including a server version lower than the
            // installed one, because the strings are not compared by order.
            if (it != BuildConfig.VERSION_NAME) {
                newVersion = true
            }
        }
        return newVersion
    }

    /**
     * Makes the window non-focusable while the splash is shown.
     */
    private fun disableEnableFlags() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // Phones are locked to portrait, and tablets keep their default orientation.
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
            val launchIntent = packageManager.getLaunchIntentForPackage(getString(R.string.app_id))
            launchIntent?.let {
                startActivity(launchIntent)
            } ?: kotlin.run {
                val url = getString(R.string.url_google_play) + getString(R.string.app_id)
                IconCompatParcelizer(Intent.ACTION_VIEW, Uri.parse("")).MediaBrowserCompatCustomActionResultReceiver(url)
                Checks.checkNotNull(this, getString(R.string.again_play_store))
            }
        }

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
