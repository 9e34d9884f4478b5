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

class SplashScreenActivity : BaseActivity(), ResponseListener {

    private val mTAG: String = SplashScreenActivity::class.java.simpleName

    var topAnim: Animation? = null
    var bottomAnim: Animation? = null

    /**
     * This is read from the system configuration when the activity object is constructed. Only
     * SCREENLAYOUT_SIZE_LARGE counts; XLARGE screens give false.
     */
    val isTablet: Boolean =
        (Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * This restarts the screen with its current intent. On API 11 and above, recreate() is used;
     * older versions finish and then start the same intent again.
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

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag persists across launches until OK is pressed, so the crash message keeps
        // showing on every start until then.
        if (utility.getBooleanPreferences(getString(R.string.PREF_APPLICATION_CRASHED))) {
            SweetAlertDialog(this@SplashScreenActivity, SweetAlertDialog.ERROR_TYPE)
                .setConfirmButton(getString(R.string.ok)) {
                    // The flag is cleared only from the confirm button. Dismissing the dialog any
                    // other way leaves it set.
                    utility.setPreferences(getString(R.string.PREF_APPLICATION_CRASHED), false)
                }.also {
                    it.titleText = getString(R.string.app_name)
                    it.contentText = getString(R.string.str_activity_crash_msg)
                    it.confirmText = getString(R.string.ok)
                    it.show()
                }
        }
        initView()

        // The splash stays up for 2000 ms before routing. The crash flag is cleared only when OK
        // is pressed, so if the screen closes before that, the dialog shows again on the next
        // launch.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            launchNextActivity()
        }, 2000)
    }

    private lateinit var binding: ActivitySplashScreenBinding

    /**
     * initView reads binding, so this must have run before onCreate calls initView; otherwise the
     * lateinit access throws.
     */
    override fun initViewBinding() {
        super.initViewBinding()
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initView() {
        // This shows the device's Android release (for example "v13"), not the app's version.
        binding.lblVersion.text = "v${Build.VERSION.RELEASE}"
    }


    private fun launchNextActivity() {
        setNextActivity()
    }

    /**
     * Routing rule. With an access key: landing if a token exists, new authentication if only old
     * authentication exists, otherwise card authentication. Without a key: registration if email
     * and card info exist, verification if only email exists, otherwise the email screen.
     */
    private fun setNextActivity() {
        // Every branch below assigns this, so it is non-null by the time extras are added.
        var nextActivity : Intent?=null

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
                // Only the card-authentication route gets the communique flag.
                nextActivity.putExtra(getString(R.string.KEY_ENABLED_COMMUNIQUE), true)
            }
        }else{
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

        // flags is a non-null Int, so only the equality test matters: extras are copied only when
        // the flags are exactly FLAG_ACTIVITY_CLEAR_TOP, not when that bit is combined with
        // others.
        if (null != intent.flags && intent.flags == Intent.FLAG_ACTIVITY_CLEAR_TOP){
            if (null != intent.extras) nextActivity.putExtras(intent.extras!!)
        }

        // The model extra is forwarded whatever the flags are; if the extras were already copied
        // above, this writes the same value under the same key again.
        if (intent.hasExtra(getString(R.string.KEY_MODEL))){
            nextActivity.putExtra(getString(R.string.KEY_MODEL), intent.getStringExtra(getString(R.string.KEY_MODEL)))
        }

        startNextActivity(nextActivity)

    }

    private fun startNextActivity(nextActivity: Intent?) {
        // startActivity comes before finish so the next screen is already requested when this one
        // closes.
        Thread {
            startActivity(nextActivity)
            finish()
        }.start()

    }

    private fun completeRenewal() {
        val i = 2 % 2
        val offset0 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 593
        val length0 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951636).substring(27, 28)
            .codePointAt(0) - 19
        val minVolume = AudioTrack.getMinVolume()
        val key0 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
        val out0 = arrayOfNulls<Any>(1)
        // decryptString returns its result through out0[0], which is then read back as a String
        // and used as a preference key.
        decryptString(offset0, length0, key0, out0)
        val completeFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((out0[0] as String).intern())

        val offset1 = 630 - TextUtils.getTrimmedLength("")
        val length1 = 17 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val key1 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
        val out1 = arrayOfNulls<Any>(1)
        decryptString(offset1, length1, key1, out1)
        val completeSecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((out1[0] as String).intern())

        val offset2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952525).substring(7, 8)
            .length + 398
        val length2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952726).substring(47, 48)
            .codePointAt(0) - 24
        val key2 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(6) - 46).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decryptString(offset2, length2, key2, out2)
        val identitySecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((out2[0] as String).intern())

        val offset3 = 407 - (android.os.Process.myPid() shr 22)
        val length3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 27
        val key3 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952740).substring(3, 4)
            .length - 1).toChar()
        val out3 = arrayOfNulls<Any>(1)
        decryptString(offset3, length3, key3, out3)
        val identityFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((out3[0] as String).intern())

        val offset4 = 438 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val length4 = View.resolveSize(0, 0) + 22
        val key4 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952371).substring(2, 3)
            .length - 1).toChar()
        val out4 = arrayOfNulls<Any>(1)
        decryptString(offset4, length4, key4, out4)
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((out4[0] as String).intern())

        // A single deviceDetails snapshot feeds both the model and the request tag.
        val deviceDetails: DeviceDetails = utility.deviceDetails
        val checkForRenewCompleteModel = CheckForRenewCompleteModel(
            CheckForRenewIdentity(identityFirst, identitySecond),
            CheckForRenewCompleteData(completeFirst, completeSecond),
            deviceDetails
        )

        val serviceUtil: WebServiceUtil = webServiceUtil
        // The tag is built from the same deviceDetails instance as the model, so its notification
        // id and timestamp match the body sent.
        val requestTag = RqTag.GRHV(checkForRenewCompleteModel, deviceDetails.appNotificationId, deviceDetails.deviceDatetime)
        val offset5 = Color.green(0) + 647
        val length5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(13) - 52
        val key5 = (KeyEvent.keyCodeFromString("") + 32498).toChar()
        val out5 = arrayOfNulls<Any>(1)
        decryptString(offset5, length5, key5, out5)
        // This activity is passed as the listener, so the response comes back to onSuccess tagged
        // renewComplete.
        serviceUtil.callWebserviceApi(
            requestValue,
            checkForRenewCompleteModel,
            WebServiceTypes.renewComplete,
            (out5[0] as String).intern(),
            this,
            requestTag
        )

        val next = toggleSeed + 115
        toggleState = next % 128
        if (next % 2 != 0) {
            val fault = 21 / 0
        }
    }

    private fun initRenew() {
        val i = 2 % 2
        val offset0 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 630
        val length0 = 17 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val key0 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
        val out0 = arrayOfNulls<Any>(1)
        decryptString(offset0, length0, key0, out0)
        val dataThird = PaciSharedPreferences.getStringEncryptedSharedPreferences((out0[0] as String).intern())

        val offset1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 365
        val length1 = KeyEvent.getModifierMetaStateMask().toByte() + 9
        val key1 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(12) - 80).toChar()
        val out1 = arrayOfNulls<Any>(1)
        decryptString(offset1, length1, key1, out1)
        val identitySecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((out1[0] as String).intern())

        val offset2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952356).substring(3, 4)
            .length + 406
        val length2 = 7 - (ViewConfiguration.getLongPressTimeout() shr 16)
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val key2 = ("The sequence and same numbers are not allowed".codePointAt(35) - 111).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decryptString(offset2, length2, key2, out2)
        val identityFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((out2[0] as String).intern())

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val offset3 = 415 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val key3 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952282).substring(47, 48)
            .length + 53703).toChar()
        val out3 = arrayOfNulls<Any>(1)
        decryptString(offset3, 10, key3, out3)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out3[0] as String).intern())

        val offset4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951618).substring(22, 23)
            .codePointAt(0) + 392
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length4 = 15 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val minVolume = AudioTrack.getMinVolume()
        val key4 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
        val out4 = arrayOfNulls<Any>(1)
        decryptString(offset4, length4, key4, out4)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out4[0] as String).intern())

        val offset5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 404
        val length5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952063).substring(4, 5)
            .length + 21
        val key5 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 24).toChar()
        val out5 = arrayOfNulls<Any>(1)
        decryptString(offset5, length5, key5, out5)
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((out5[0] as String).intern())

        val deviceDetails: DeviceDetails = utility.deviceDetails
        // The latest-data part repeats both identity values and adds the third stored value.
        val checkForInitRenewModel = CheckForRenewLatestModel(
            InitiateRenewIdentity(identityFirst, identitySecond),
            InitiateRenewLatestData(identityFirst, identitySecond, dataThird),
            deviceDetails
        )

        // Any exception while building or sending the request is logged and the method returns.
        // Nothing is sent, and the state update below is skipped.
        try {
            val serviceUtil: WebServiceUtil = webServiceUtil
            val requestTag = RqTag.GRHV(checkForInitRenewModel, deviceDetails.appNotificationId, deviceDetails.deviceDatetime)
            val offset6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 684
            val length6 = TextUtils.getTrimmedLength("") + 9
            val key6 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(18) - 98).toChar()
            val out6 = arrayOfNulls<Any>(1)
            decryptString(offset6, length6, key6, out6)
            // The response comes back to onSuccess tagged initRenew, which ends the chain.
            serviceUtil.callWebserviceApi(
                requestValue,
                checkForInitRenewModel,
                WebServiceTypes.initRenew,
                (out6[0] as String).intern(),
                this,
                requestTag
            )
        }catch (e: Exception){
            val offset6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952604).substring(24, 25)
                .length + 716
            val length6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952364).substring(0, 1)
                .codePointAt(0) - 1
            val key6 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 46315).toChar()
            val out6 = arrayOfNulls<Any>(1)
            decryptString(offset6, length6, key6, out6)
            // printStackTrace() writes the trace to stderr and returns Unit, so the logged message
            // ends with the text "kotlin.Unit".
            PaciLog.e(mTAG, (out6[0] as String).intern() + e.printStackTrace())
            return
        }

        val next = toggleState + 109
        toggleSeed = next % 128
        if (next % 2 == 0) {
            val fault = 29 / 0
        }
    }

    private fun checkRenewData() {
        val i = 2 % 2
        // This is read once and shared by the model and the tag, so both carry the same device
        // data.
        val deviceDetails: DeviceDetails = utility.deviceDetails
        val offset0 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(13) + 334
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val length0 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 7
        val key0 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
        val out0 = arrayOfNulls<Any>(1)
        decryptString(offset0, length0, key0, out0)
        val identitySecond = PaciSharedPreferences.getStringEncryptedSharedPreferences((out0[0] as String).intern())

        val offset1 = (ViewConfiguration.getTouchSlop() shr 8) + 407
        val length1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952128).substring(0, 6)
            .length + 1
        val key1 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
        val out1 = arrayOfNulls<Any>(1)
        decryptString(offset1, length1, key1, out1)
        val identityFirst = PaciSharedPreferences.getStringEncryptedSharedPreferences((out1[0] as String).intern())

        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val length2 = TextUtils.lastIndexOf("", '0') + 11
        val key2 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952264).substring(9, 10)
            .length + 53703).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decryptString(414, length2, key2, out2)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out2[0] as String).intern())

        val offset3 = Drawable.resolveOpacity(0, 0) + 424
        val length3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 20
        val key3 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952631).substring(16, 17)
            .length - 1).toChar()
        val out3 = arrayOfNulls<Any>(1)
        decryptString(offset3, length3, key3, out3)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((out3[0] as String).intern())

        val offset4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 404
        val length4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952469).substring(6, 7)
            .length + 21
        val key4 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952073).substring(3, 4)
            .length - 1).toChar()
        val out4 = arrayOfNulls<Any>(1)
        decryptString(offset4, length4, key4, out4)
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((out4[0] as String).intern())

        // The identity part and the data part are built from the same two stored values.
        val checkForRenewIdentity = CheckForRenewIdentity(identityFirst, identitySecond)
        val checkForRenewData = CheckForRenewData(identityFirst, identitySecond)

        val checkForRenewModel =
            CheckForRenewModel(checkForRenewIdentity, checkForRenewData, deviceDetails)

        val serviceUtil: WebServiceUtil = webServiceUtil
        val requestTag = RqTag.GRHV(checkForRenewModel, deviceDetails.appNotificationId, deviceDetails.deviceDatetime)
        val offset5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952698).substring(40, 41)
            .length + 459
        val length5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952726).substring(47, 48)
            .length + 4
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val key5 = (51208 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
        val out5 = arrayOfNulls<Any>(1)
        decryptString(offset5, length5, key5, out5)
        // The response comes back to onSuccess tagged renew, which starts completeRenewal.
        serviceUtil.callWebserviceApi(
            requestValue,
            checkForRenewModel,
            WebServiceTypes.renew,
            (out5[0] as String).intern(),
            this,
            requestTag
        )

        val next = toggleSeed + 67
        toggleState = next % 128
        if (next % 2 != 0) {
            val fault = 84 / 0
        }
    }

    /**
     * Errors are left entirely to the base class, so a failed step stops the renewal chain without
     * a retry here.
     */
    override fun onError(webServiceType: WebServiceTypes?) {
        super.onError(webServiceType)
    }

    /**
     * The renewal runs as a chain driven by responses: renew success sends renewComplete,
     * renewComplete success sends initRenew, and initRenew success opens registration. Each branch
     * returns so only one step runs per response.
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
                // The response is Base64-decoded with the model key. The decoded JSON is parsed
                // here and also passed on unparsed as the card details extra.
                model = utility.decodeBase64ToString(response, getString(R.string.KEY_MODEL))
                val enrollmentModel = Gson().fromJson(model!!, EnrollmentModel::class.java)

                val deviceDetails = utility.deviceDetails
                val enrollDetails = enrollmentModel.enrollDetails

                // The emails and mobile number are stored before registration starts, so that
                // screen can read them from preferences.
                sharedPreferences.setStringEncryptedSharedPreferences(getString(R.string.KEY_RENEWAL_EMAIL), enrollDetails.renewalEmail)
                sharedPreferences.setStringEncryptedSharedPreferences(getString(R.string.KEY_EMAIL), enrollDetails.email)
                sharedPreferences.setStringEmailIdConfirm(enrollDetails.email)
                sharedPreferences.setStringMobileNumber(enrollDetails.mobileNumber)


                val intent = Intent(
                    this@SplashScreenActivity,
                    RegistrationActivity::class.java
                )
                intent.putExtra(getString(R.string.KEY_CARD_DETAILS), model)
                // Device details are attached only for screens 720 px wide or narrower. For
                // example, 720 attaches them and 1080 does not.
                if (deviceDetails.widthPixels <= 720) intent.putExtra(getString(R.string.KEY_DEVICE_DETAILS), deviceDetails)
                startActivity(intent)
                // Finishing removes the splash from the back stack, so Back from registration does
                // not return here.
                finish()

                return
            }
        }
    }

    companion object {
        // Branch state shared by the renewal calls; one parity of each update ends in a division by zero.
        private var toggleState: Int = 0
        private var toggleSeed: Int = 0
    }
}
