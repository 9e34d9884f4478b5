/*
 * Runs the face-capture step of an identity upgrade. Once one runtime permission is granted, it
 * builds an OperationApi client and initializes the face verification client on an AsyncTask. It
 * then runs liveness checks on worker threads, starting a new attempt after each non-success
 * result. A successful capture stores the image through SettingsUtil and reveals the next button.
 * Pressing that button compresses the image to Base64 JPEG, wraps it with stored identity values
 * and device details in a UIFaceModel, and sends it through webServiceUtil, which reports back to
 * onSuccessResults or onFailureResults. mAppClosing is shared between the lifecycle callbacks and
 * the liveness thread so that late results are dropped, and attachBaseContext runs two record
 * checks before onCreate.
 */
package kw.gov.paci.PACIMobileID.activities

import androidx.appcompat.app.ActionBarDrawerToggle
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.AudioTrack
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import com.pelnenor.face.verification.client.NCapturePreview
import com.pelnenor.face.verification.client.NFaceVerificationClient
import com.pelnenor.face.verification.client.NStatus
import com.pelnenor.face.verification.server.rest.ApiClient
import com.pelnenor.face.verification.server.rest.ApiException
import com.pelnenor.face.verification.server.rest.api.OperationApi

import java.io.ByteArrayOutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.MobileGeneralCivilID
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customviews.CustomButton
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.customviews.NFaceVerificationClientView
import kw.gov.paci.PACIMobileID.databinding.UiidentityCaptureBinding
import kw.gov.paci.PACIMobileID.datamodel.UIFaceData
import kw.gov.paci.PACIMobileID.datamodel.UIFaceIdentity
import kw.gov.paci.PACIMobileID.datamodel.UIFaceModel
import kw.gov.paci.PACIMobileID.datamodel.UIFaceResponseData
import kw.gov.paci.PACIMobileID.datamodel.UIFaceResponseError
import kw.gov.paci.PACIMobileID.datamodel.UIFaceResponseModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.ErrorDialogFragment
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.InfoDialogFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.NFV
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil

import retrofit2.Response
import common.LoadingIndicatorView
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import o.setApiKey
import common.NotificationsGroup
import o.setMenuCallbacks
import o.setOnSearchClickListener
import o.setThumbResource

import protection.IndexState
import protection.IntegrityCheck
import support.MemberCache
import protection.ShiftState

class UpgradeIdentityCaptureActivity : MobileGeneralCivilID(), View.OnClickListener,
    ResponseListener {

    /**
     * Assigned from NFV.getInstance() inside InitializationTask; the liveness path calls
     * NFV.getInstance() itself instead of reading this field, so the two refer to the same client
     * only as far as getInstance returns the same object.
     */
    var mNFV: NFaceVerificationClient? = null
    /**
     * Starts disabled and GONE, and is revealed by showEnableNext. Its label also acts as state:
     * onClick compares it with the submit string to choose between restarting the flow and
     * uploading.
     */
    private var mNextButton: CustomButton? = null
    private var mPreviousButton: CustomButton? = null
    /**
     * Receives capture preview events from the listener installed in InitializationTask and the
     * final NCapturePreview from checkLivenessAction.
     */
    private var mFaceView: NFaceVerificationClientView? = null
    lateinit var uiidentityCaptureBinding: UiidentityCaptureBinding
    /**
     * Set to true by onStop, onBackPressed and the previous button, and reset to false by
     * onResume. checkLivenessAction reads it after the server round trip and returns without
     * changing the UI or the stored bitmap when it is true.
     */
    var mAppClosing: Boolean = false
    /**
     * The first toggle is created and registered as a drawer listener in onCreate;
     * setMenuClickDisable(true) later replaces this reference with a new menu toggle.
     */
    var toggle: ActionBarDrawerToggle? = null
    /**
     * Its visibility doubles as a busy flag: onClick starts an upload only while it is GONE, so a
     * tap during a request in flight does nothing.
     */
    private var avLoadingIndicatorView: LoadingIndicatorView? = null
    /**
     * Made visible together with the loading indicator while a scan request runs, and hidden again
     * in every scan result callback.
     */
    private var m_very_image_desc: CustomTextView? = null
    private var mRootBellIconTxt: NotificationsGroup? = null
    var mHeaderTxt: CustomTextView? = null

    /**
     * Null until getOperationAPI succeeds; while it is null the liveness path gets a null reply,
     * because validate is reached through a safe call.
     */
    var mOperationApi :OperationApi? = null

    /**
     * Used as the log tag when scanDetails fails.
     */
    private val mTAG: String

    init {
        // The first decoded value is not kept.
        decodeIndexed(null, null, byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0', 0)).intern()
        // The same decodeIndexed arguments also give the response header name read in
        // onSuccessResults and a class name used in attachBaseContext, so those three values are
        // always equal.
        mTAG = decodeIndexed(null, null, byteArrayOf(), targetSdk() + 93).intern()
    }

    /**
     * Maps each permission name from the latest callback with REQUEST_CAMERA_PERMISSION to its
     * grant result; it is cleared at each such callback so that earlier results do not carry over.
     */
    private val mPermissions: MutableMap<String, Int> = HashMap()
    /**
     * Passed to the permission request and matched in onRequestPermissionsResult; results with any
     * other request code are ignored there.
     */
    private val REQUEST_CAMERA_PERMISSION = 10


    /**
     * Keeps the existing client unless there is none yet or SettingsUtil.isUpdateClientNeeded()
     * asks for a new one. It is called from onCreate, onResume and the permission grant, so a
     * settings change is picked up on the next resume.
     */
    fun getOperationAPI(){
        try{
            if (mOperationApi == null || SettingsUtil.isUpdateClientNeeded()) {
                // A new ApiClient gets a 60000 ms connect timeout and the authentication settings
                // from SettingsUtil before OperationApi wraps it; the order matters because
                // OperationApi takes the configured client.
                val sslConfiguration = ApiClient()
                sslConfiguration.setConnectTimeout(60000)
                SettingsUtil.updateClientAuthentification(sslConfiguration, applicationContext)
                mOperationApi = OperationApi(sslConfiguration)
            }
        } catch (e: Exception) {
            // Any failure leaves mOperationApi as it was, possibly null, and the next call to
            // getOperationAPI tries again.
            e.printStackTrace()
        }

    }

    /**
     * false locks the navigation icon while an upload runs; true installs a fresh
     * UpgradeIdentityMenuDrawerToggle. The true branch needs mDrawer and mToolBar to be non-null,
     * so it may only run after onCreate has assigned them.
     */
    private fun setMenuClickDisable(isMenuDisable:Boolean){
        if(!isMenuDisable){
            // Navigation clicks are swallowed.
            mToolBar?.setNavigationOnClickListener { }
        } else {
            toggle = UpgradeIdentityMenuDrawerToggle(this, mDrawer!!, mToolBar!!)
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setApiKey.MediaBrowserCompatCustomActionResultReceiver(this)
        utility.setSecureCapture(this)

        // The inflated binding is stored in the lateinit property before any view lookup, so every
        // later access through uiidentityCaptureBinding finds it initialized.
        val uiidentityCaptureBinding: UiidentityCaptureBinding =
            UiidentityCaptureBinding.inflate(this.layoutInflater)
        // setting the layout of the binding to activity layout
        this.uiidentityCaptureBinding = uiidentityCaptureBinding
        setContentView(uiidentityCaptureBinding.root)
        mRootBellIconTxt = this.uiidentityCaptureBinding.activityGeneralActionbarHeader.groupNotifications
        // INVISIBLE, unlike GONE, keeps the bell's space in the header layout.
        mRootBellIconTxt?.setVisibility(View.INVISIBLE)
        mHeaderTxt = this.uiidentityCaptureBinding.activityGeneralActionbarHeader.headerLifeCoachTxt
        mHeaderTxt?.setText(R.string.main_upgrade_mobile_id)

        mFaceView = this.uiidentityCaptureBinding.captureImage
        mPreviousButton = this.uiidentityCaptureBinding.previousBtn
        mNextButton = this.uiidentityCaptureBinding.nextBtn

        avLoadingIndicatorView = this.uiidentityCaptureBinding.avloadingIndicatorView

        m_very_image_desc = this.uiidentityCaptureBinding.veryImageDesc

        val toolbar = findViewById<setMenuCallbacks>(R.id.toolbar)
        // Only the toolbar's background drawable becomes fully transparent (alpha 0); the toolbar
        // and its children stay visible.
        val mToolbar: Drawable? = toolbar?.getBackground()
        mToolbar?.setAlpha(0)
        setSupportActionBar(toolbar)

        // mToolBar has to be set before the drawer toggle is built, because the toggle takes it
        // with a non-null assertion.
        mToolBar = toolbar
        supportActionBar?.MediaBrowserCompatSearchResultReceiver()

        mDrawer = findViewById(R.id.drawer_layout_view)
        val drawer = mDrawer
        val mToolbar2 = mToolBar
        // The non-null assertions mean the layout must contain both the drawer and the toolbar, or
        // onCreate throws here.
        toggle = UpgradeIdentityDrawerToggle(this, drawer!!, mToolbar2!!)
        mNavigationView = findViewById(R.id.nav_view)
        txtAppVersion = findViewById(R.id.txt_app_version)

        mDrawer?.let {
            it.addDrawerListener(this.toggle!!)
        }
        // syncState runs after the toggle is registered so that the navigation icon matches the
        // drawer's current open or closed state.
        toggle?.syncState()

        mNavigationView?.setNavigationItemSelectedListener(this)
        mNavigationView?.setItemIconTintList(null)

        // The screen is locked to portrait, so the capture view never rotates during a liveness
        // attempt.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        var format: String
        val res = resources
        try {
            // The version label is built from the package's versionName with an English locale; if
            // the package lookup fails, the label keeps its layout text.
            val mCurrentLanguage = packageManager.getPackageInfo(packageName, 0)
            format = String.format(
                Locale.ENGLISH,
                res.getString(R.string.main_version_no),
                mCurrentLanguage.versionName
            )
            txtAppVersion?.setText(format)

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }



        // Menu visibility depends on stored preferences. When the value under the first decoded
        // key is absent, the upgrade, manage and logout items are hidden. Otherwise the upgrade
        // and manage items are shown, and logout is shown only if a second stored value is null or
        // equals one of two decoded strings.
        if (PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeShifted(TextUtils.indexOf("", "") + 3, charArrayOf(), 26, targetSdk() + 140, false).intern()
            ) == null
        ) {
            // Each findItem is guarded on both the view and its menu, so a missing navigation view
            // turns every item into null and the setVisible calls become no-ops.
            val navMenu = mNavigationView?.menu
            val upgradeMobileID = if (mNavigationView != null && navMenu != null) {
                navMenu.findItem(R.id.upgrade_identity)
            } else {
                null
            }
            upgradeMobileID?.setVisible(false)
            val btnManageIdentity = if (mNavigationView != null && navMenu != null) {
                navMenu.findItem(R.id.manage_identity)
            } else {
                null
            }
            btnManageIdentity?.setVisible(false)
            val logout = mNavigationView?.menu?.findItem(R.id.menu_logout_value)
            logout?.setVisible(false)
        } else {
            val navMenu = mNavigationView?.menu
            val btnEcitizenLoginItem = if (mNavigationView != null && navMenu != null) {
                navMenu.findItem(R.id.upgrade_identity)
            } else {
                null
            }
            btnEcitizenLoginItem?.setVisible(true)
            val identityMenuItem = if (mNavigationView != null && navMenu != null) {
                navMenu.findItem(2131362637)
            } else {
                null
            }
            identityMenuItem?.setVisible(true)
            val btnManageIdentity = if (mNavigationView != null && navMenu != null) {
                navMenu.findItem(R.id.manage_identity)
            } else {
                null
            }
            btnManageIdentity?.setVisible(true)
            // This value controls the logout item only; it does not affect the upgrade or manage
            // items set just above.
            val savedValue =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    decodeShifted(
                        10 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        charArrayOf(),
                        appString(2131952400).substring(19, 20).length + 16,
                        177 - View.resolveSizeAndState(0, 0, 0),
                        false
                    ).intern()
                )
            val btnEcitizenLogin = if (mNavigationView != null && navMenu != null) {
                navMenu.findItem(R.id.menu_logout_value)
            } else {
                null
            }
            btnEcitizenLogin?.setVisible(
                savedValue == null
                        || savedValue == decodeIndexed(
                    null, null, byteArrayOf(-97, -98),
                    appString(2131952284).substring(6, 7).codePointAt(0) + 95
                ).intern()
                        || savedValue == decodeIndexed(
                    null, null, byteArrayOf(),
                    appString(2131951834).substring(12, 13).codePointAt(0) + 95
                ).intern()
            )
        }
        // This check runs after both branches above, so a non-null value under this third key
        // hides the upgrade, manage and logout items no matter what the earlier branch showed.
        val network =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeShifted(
                    appString(2131952401).substring(28, 29).codePointAt(0) - 20,
                    charArrayOf(),
                    appString(2131951833).substring(12, 13).length + 13,
                    targetSdk() + 114,
                    false
                ).intern()
            )
        if (network != null) {
            val updateNetwork = mNavigationView?.menu?.findItem(R.id.upgrade_identity)
            updateNetwork?.setVisible(false)
            val btnManageIdentity = mNavigationView?.menu?.findItem(R.id.manage_identity)
            btnManageIdentity?.setVisible(false)
            val logout = mNavigationView?.menu?.findItem(R.id.menu_logout_value)
            logout?.setVisible(false)
        }

        mNextButton?.let {
            // This continue label is temporary: showEnableNext replaces it with the take-a-photo
            // text when a liveness capture succeeds.
            it.setText(getResources()?.getString(R.string.general_continue))
        }

        mPreviousButton?.let {
            it.setOnClickListener(this)
        }
        mNextButton?.let {
            it.setOnClickListener(this)
        }

        mNextButton?.let {
            it.setTextColor(Color.WHITE)
        }
        mPreviousButton?.let {
            it.setTextColor(Color.WHITE)
        }
        mNextButton?.let {
            it.setBackground(setThumbResource.write(this, R.drawable.background_primary_button))
        }
        mPreviousButton?.let {
            it.setBackground(setThumbResource.write(this, R.drawable.button_previous_bg))
        }
        // The next button stays disabled and GONE until a capture succeeds, so an upload cannot
        // start without a stored bitmap from the liveness path.
        mNextButton?.let {
            it.setEnabled(false)
        }
        mNextButton?.let {
            it.setVisibility(View.GONE)
        }

        // The verification client gets its context here, before InitializationTask asks NFV for an
        // instance.
        NFaceVerificationClient.setContext(this)


        // Checking permissions.
        val permissions: Array<String> =
            getNotGrantedPermissions()
        // With a permission missing, the request is made and client setup plus initialization wait
        // for onRequestPermissionsResult; with none missing, both start at once. Either way,
        // InitializationTask starts only once the permission check passes.
        if (permissions.isNotEmpty()) {
            requestPermissions(permissions)
        } else {
            getOperationAPI()
            InitializationTask().execute()
        }

    }

    /**
     * Shows the loading indicator, prepares the face client and settings off the main thread, then
     * hides the indicator and schedules the first liveness check.
     */
    inner class InitializationTask : AsyncTask<Any?, Void?, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            avLoadingIndicatorView?.setVisibility(View.VISIBLE)
        }

        /**
         * Any exception during setup makes the task return false. The preview listener forwards
         * every capture event to mFaceView, which onCreate assigns before the task can start.
         */
        protected override fun doInBackground(vararg params: Any?): Boolean {
            try {
                mNFV = NFV.getInstance()
                SettingsUtil.loadSettings(applicationContext)
                mNFV?.let {
                    val activity = this@UpgradeIdentityCaptureActivity
                    // Events are delivered to mFaceView from the verification client's callback,
                    // not from this task, so they keep arriving after the task ends.
                    it.setCapturePreviewListener { captureEvent ->
                        activity.mFaceView!!.setEvent(captureEvent)
                    }
                }

            } catch (ex: Exception) {
                ex.message
                return false
            }
            return true
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)

            avLoadingIndicatorView?.setVisibility(View.GONE)

            // onPostExecute runs on the main thread, so this Handler posts to the main looper.
            // After 50 ms, checkLiveness starts the worker thread.
            val handler  = Handler()

            handler.postDelayed({
                this@UpgradeIdentityCaptureActivity.checkLiveness()
            }, 50)
        }
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            // Both next-button paths need network; without it, a dialog is shown and neither the
            // restart nor the upload happens.
            R.id.nextBtn -> if (utility.isNetworkAvailable()) {
                // The label is set to the submit text only after the server rejects a scan. In
                // that state, a tap clears the bitmap, resets the label, opens
                // UpgradeIdentityActivity and finishes this screen, instead of uploading again.
                if (mNextButton?.getText() == getResources()?.getString(R.string.general_submit)) {
                    SettingsUtil.setBitmap(null)
                    mNextButton?.setText(getResources()?.getString(R.string.main_take_a_photo))
                    mNextButton?.setEnabled(false)
                    startActivity(
                        Intent(
                            this,
                            UpgradeIdentityActivity::class.java
                        )
                    )
                    finish()
                } else {
                    // The upload path runs only while the loading indicator is GONE, so taps while
                    // a request is pending are ignored.
                    if (avLoadingIndicatorView != null && avLoadingIndicatorView!!.getVisibility() == View.GONE) {
                        // A null bitmap means no successful capture is stored, because the
                        // liveness path sets it and rejections clear it. In that case the menu is
                        // unlocked again and a session-timeout message is shown.
                        if (SettingsUtil.getBitmap() != null) {
                            setMenuClickDisable(false)
                            avLoadingIndicatorView?.setVisibility(View.VISIBLE)
                            m_very_image_desc?.setVisibility(View.VISIBLE)
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            val bitmap: Bitmap? = SettingsUtil.getBitmap()
                            // JPEG at quality 100 is compressed into memory; if the bitmap has
                            // been cleared by another thread in the meantime, the safe call skips
                            // compression and an empty array is encoded.
                            bitmap?.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                byteArrayOutputStream
                            )

                            val byteArray = byteArrayOutputStream.toByteArray()
                            // Base64.DEFAULT wraps the output with line breaks; the encoded text
                            // goes into UIFaceData unchanged.
                            val encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)

                            // Two stored values are read under decoded keys; UIFaceIdentity
                            // receives them in the order identityValue, then identityDetail.
                            val identityDetail = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                decodeShifted(
                                    appString(2131952468).substring(6, 7).length + 3,
                                    charArrayOf(),
                                    targetSdk() - 26,
                                    appPackageName().length + 145,
                                    true
                                ).intern()
                            )
                            val identityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                decodeIndexed(null, null, byteArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 128).intern()
                            )
                            // The transaction id comes from SettingsUtil's initial online
                            // response; if that response is null, the id passed here is null.
                            val uiFaceData = UIFaceData(
                                SettingsUtil.getUiInitialOnlineResponseData()
                                    ?.getTransactionId(), encoded)
                            val uiFaceIdentity = UIFaceIdentity(identityValue, identityDetail)
                            // Device details from utility complete the model; scanDetails later
                            // reads their notification id and timestamp to build the request tag.
                            val uiFaceModel = UIFaceModel(
                                uiFaceIdentity,
                                uiFaceData,
                                utility.getDeviceDetails()
                            )
                            scanDetails(uiFaceModel)
                        } else {
                            // No request is sent in this branch, so the menu lock set by the
                            // upload path is not applied here, and the spinner and description are
                            // hidden.
                            setMenuClickDisable(true)
                            m_very_image_desc?.setVisibility(View.GONE)
                            avLoadingIndicatorView?.setVisibility(View.GONE)
                            val message = getResources()?.getString(R.string.home_session_timeout)!!
                            utility.showCustomToastDialog(
                                this,
                                decodeIndexed(
                                    null, null, byteArrayOf(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 127
                                ).intern(),
                                message,
                                false
                            )
                        }
                    }
                }
            } else {
                utility.showCustomToastDialog(
                    this,
                    getResources()?.getString(R.string.lang_connect_internet)!!,
                    getResources()?.getString(R.string.home_session_timeout)!!,
                    false
                )
            }
            R.id.previousBtn -> {
                // The flag is set before the new screen opens, so a liveness result arriving
                // afterwards is dropped. This branch starts UpgradeIdentityActivity but does not
                // call finish.
                mAppClosing = true
                val nextScreen = Intent(
                    this,
                    UpgradeIdentityActivity::class.java
                )
                nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(nextScreen)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag lets liveness results be applied again once the screen is back in the
        // foreground.
        mAppClosing = false
        // Refreshes the client so that a settings change made while paused is used by the next
        // request.
        getOperationAPI()

    }

    /**
     * super is not called, so back does not finish the activity by itself; the flag is set first
     * so a pending liveness result is dropped.
     */
    override fun onBackPressed() {
        mAppClosing = true
        val nextScreen = Intent(this, UpgradeIdentityActivity::class.java)
        // CLEAR_TASK together with NEW_TASK clears the current task before starting
        // UpgradeIdentityActivity, which also removes this activity.
        nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(nextScreen)
    }

    /**
     * Checks a single permission through setThumbResource.read, so the returned array has either
     * no element or one.
     */
    private fun getNotGrantedPermissions(): Array<String> {
        val notGrantedPermissions: MutableList<String> = ArrayList()
        if (setThumbResource.read(
                this,
                decodeShifted(
                    10 - TextUtils.indexOf("", '0'),
                    charArrayOf(),
                    24 - TextUtils.lastIndexOf("", '0', 0),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 168,
                    true
                ).intern()
            ) != PackageManager.PERMISSION_GRANTED
        ) notGrantedPermissions.add(
            decodeShifted(
                appString(2131952510).substring(7, 8).length + 10,
                charArrayOf(),
                KeyEvent.normalizeMetaState(0) + 25,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 168,
                true
            ).intern()
        )
        // Callers treat an empty array as already granted and start initialization immediately.
        return notGrantedPermissions.toTypedArray()
    }

    private fun requestPermissions(notGrantedPermissions: Array<String>) {
        // Delegates the runtime request to setOnSearchClickListener.read; the answer comes back
        // through onRequestPermissionsResult with REQUEST_CAMERA_PERMISSION.
        setOnSearchClickListener.read(
            this,
            notGrantedPermissions, REQUEST_CAMERA_PERMISSION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled; a callback with an empty grantResults array changes
        // nothing and leaves the screen without initialization.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            mPermissions.clear()
            if (grantResults.isNotEmpty()) {
                for (i in permissions.indices) {
                    // permissions and grantResults are parallel arrays, so index i pairs each name
                    // with its result.
                    mPermissions[permissions[i]] = grantResults[i]
                }
                // A missing entry, meaning the permission was not part of this answer, is treated
                // the same as a denial.
                val permission =
                    mPermissions[decodeShifted(
                        11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        charArrayOf(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 25,
                        targetSdk() + 134,
                        true
                    ).intern()]
                if (permission == null || permission != PackageManager.PERMISSION_GRANTED) {
                    // Passing true to showError makes the error dialog finish the flow, so a
                    // denial ends this screen instead of leaving it uninitialized.
                    showError(
                        decodeShifted(
                            21 - TextUtils.indexOf("", '0'),
                            charArrayOf(),
                            "Your PIN and Confirm PIN do not match".codePointAt(1) - 89,
                            appString(2131952112).substring(19, 20).length + 173,
                            false
                        ).intern(),
                        true
                    )
                } else {
                    // The grant path repeats what onCreate does when nothing is missing: build the
                    // client, then run InitializationTask.
                    getOperationAPI()
                    InitializationTask().execute()
                }
            }
        }
    }

    /**
     * Shows ErrorDialogFragment with the isFinish flag under a decoded tag through the platform
     * fragment manager; an exception while creating or showing it is printed and no dialog
     * appears.
     */
    protected fun showError(errorMessage: String?, isFinish: Boolean) {
        try {
            val fragment: ErrorDialogFragment =
                ErrorDialogFragment.newInstance(errorMessage, isFinish)
            fragment.show(
                getFragmentManager(),
                decodeShifted(
                    targetSdk() - 33,
                    charArrayOf(),
                    appString(2131951940).substring(21, 22).codePointAt(0) - 27,
                    targetSdk() + 150,
                    false
                ).intern()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like showError but without a finish flag; checkLivenessAction calls it for each failed
     * liveness attempt.
     */
    protected fun showInfo(infoMessage: String?) {
        try {
            val fragment: InfoDialogFragment =
                InfoDialogFragment.newInstance(infoMessage)
            fragment.show(
                getFragmentManager(),
                decodeShifted(
                    appPackageName().length - 21,
                    charArrayOf(),
                    targetSdk() - 30,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 181,
                    false
                ).intern()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every call starts its own thread. A failed attempt calls this again, so a retry is a new
     * thread rather than a loop within the old one.
     */
    fun checkLiveness() {
        val activity = this

        Thread {
            checkLivenessAction(activity)
        }.start()
    }

    /**
     * Cancels any operation in progress, then asks the client for request bytes. Those bytes go to
     * the server through OperationApi.validate, and finishOperation turns the reply into an
     * NCapturePreview. mAppClosing is checked only after this whole round trip, so leaving the
     * screen during a request discards its outcome.
     */
    private fun checkLivenessAction(activity: UpgradeIdentityCaptureActivity) {
        try {
            NFV.getInstance()?.let {
                it.cancel()
            }
            val request: ByteArray? = NFV.getInstance()?.startCheckLiveness()
            val reply: ByteArray? = activity.mOperationApi?.validate(request)
            val result: NCapturePreview? = NFV.getInstance()?.finishOperation(reply)
            if (activity.mAppClosing) {
                return
            }
            // Only a non-null result with SUCCESS status counts. The button update is posted to
            // the UI thread, while the bitmap is stored straight from this worker thread.
            if (result != null && result.status === NStatus.SUCCESS) {
                activity.runOnUiThread {
                    showEnableNext(activity)
                }
                SettingsUtil.setBitmap(result.image)
                activity.mFaceView!!.setEventInfo(result)
            } else {
                activity.showInfo(activity.getString(R.string.main_liveness_failure))
                activity.checkLiveness()
            }
        } catch (e: ApiException) {
            activity.showInfo(activity.getString(R.string.main_liveness_failure))
        } catch (e: Throwable) {
            activity.showInfo(activity.getString(R.string.main_liveness_failure))
        }
    }


    /**
     * The take-a-photo label is what makes the next tap in onClick take the upload path, because
     * only the submit label restarts the flow.
     */
    internal fun showEnableNext(activity: UpgradeIdentityCaptureActivity) {
        activity.mNextButton?.let {
            it.setText(activity.getString(R.string.main_take_a_photo))
        }
        activity.let {
            it.mNextButton?.setEnabled(true)
            it.mNextButton?.setVisibility(View.VISIBLE)
            it.mNextButton?.setBackground(setThumbResource.write(Objects.requireNonNull(it),
                R.drawable.background_primary_button_without_shimmer_animation))
        }
    }

    override fun onStop() {
        // The flag is set before cancelling, so a liveness thread that returns during the cancel
        // drops its result.
        mAppClosing = true
        try {
            NFV.getInstance()?.let {
                it.cancel()
            }
        } catch (e: SecurityException) {
            e.message
        }
        super.onStop()
    }


    //======================================================Call Scan User Detains Api==============================================================================================================
    private fun scanDetails(uiModel: UIFaceModel) {
        // Any exception while building or sending the request, including the non-null assertions
        // on the device notification id and timestamp, ends in onFailureResults with the exception
        // message. That callback then removes the busy state set by onClick.
        try {
            val storedValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeShifted(
                    TextUtils.indexOf("", '0') + 18,
                    charArrayOf(),
                    targetSdk() - 12,
                    appString(2131952284).substring(6, 7).codePointAt(0) + 151,
                    false
                ).intern()
            )
            val webServiceUtil = webServiceUtil
            // RqTag.GRHV derives a request tag from the model and two device fields; it is sent
            // along with the request through callWebserviceApi.
            val requestTag = RqTag.GRHV(
                uiModel, uiModel.deviceDetails?.appNotificationId!!, uiModel.deviceDetails?.deviceDatetime!!
            )
            // The activity is passed as the ResponseListener, so the outcome returns to
            // onSuccessResults or onFailureResults tagged WebServiceTypes.scanUser.
            webServiceUtil.callWebserviceApi(
                storedValue, uiModel,
                WebServiceTypes.scanUser,
                decodeShifted(
                    appString(2131952518).substring(13, 14).length + 5,
                    charArrayOf(),
                    AudioTrack.getMinVolume().compareTo(0f) + 8,
                    appPackageName().codePointAt(13) + 113,
                    false
                ).intern(),
                this, requestTag
            )
        } catch (e: Exception) {
            val prefix = decodeShifted(
                7 - View.resolveSizeAndState(0, 0, 0),
                charArrayOf(),
                appString(2131951935).substring(18, 19).length + 12,
                appString(2131952157).substring(32, 33).length + 164,
                true
            ).intern()
            PaciLog.e(mTAG, prefix + e.printStackTrace())
            onFailureResults(e.message, WebServiceTypes.scanUser, null)
        }
    }

    /**
     * Handles only scanUser. It first undoes the busy state (menu, description, spinner), then
     * accepts the body only for a 2xx status whose header value equals the tag RsTag.GRSHV
     * computes from the body JSON.
     */
    override fun onSuccessResults(response: Any?, type: WebServiceTypes, request: Any?) {
        when (type) {
            WebServiceTypes.scanUser -> {
                setMenuClickDisable(true)
                m_very_image_desc?.setVisibility(View.GONE)
                avLoadingIndicatorView?.setVisibility(View.GONE)
                // The response is cast to a Retrofit Response, so a listener result of any other
                // type throws here.
                val rawResponse = response as Response<*>
                if (rawResponse.code() in 200..299) {
                    val headers = rawResponse.headers()
                    val headerName = decodeIndexed(null, null, byteArrayOf(), targetSdk() + 93).intern()
                    val responseEPSTag = headers.get(headerName)

                    val serverTag: String? = RsTag.GRSHV((response.body()!! as JsonObject).toString())

                    // A header that does not match the computed tag leads to the general error
                    // dialog, and the body is not parsed.
                    if ((responseEPSTag.equals(serverTag))) {
                        val gson = securityLibraryAuthenticationTypePreference()
                        val uiFaceResponseModel = gson.read(response.body()!! as JsonElement, UIFaceResponseModel::class.java)
                        val mFaceResponseData: UIFaceResponseData? = uiFaceResponseModel.getData()
                        val mFaceResponseError: UIFaceResponseError? = uiFaceResponseModel.getError()
                        // Success moves on to UpgradeIdentityRemaiActivity with
                        // FLAG_ACTIVITY_CLEAR_TASK; a failure or a missing data object is handled
                        // in the else branch below.
                        if (mFaceResponseData != null && mFaceResponseData.getSuccess()) {
                            val nextScreen =
                                Intent(this, UpgradeIdentityRemaiActivity::class.java)
                            nextScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                            startActivity(nextScreen)
                        } else {
                            // The stored language preference is read with a decoded default.
                            // Matching one decoded value selects getMessageAr; any other value,
                            // including the default, selects getMessageEn.
                            val language = PaciSharedPreferences
                                .getDefaultStringEncryptedSharedPreferences(
                                    decodeShifted(
                                        appString(2131952276).substring(20, 21).length + 11,
                                        charArrayOf(),
                                        appString(2131952329).substring(16, 17).length + 14,
                                        targetSdk() + 135,
                                        true
                                    ).intern(),
                                    decodeShifted(
                                        appPackageName().codePointAt(12) - 79,
                                        charArrayOf('\ufff8', '\t'),
                                        targetSdk() - 32,
                                        appPackageName().length + 155,
                                        true
                                    ).intern()
                                )
                            val mErrorMsg: String? = if (language == decodeShifted(
                                    targetSdk() - 33,
                                    charArrayOf('\ufff8', '\t'),
                                    appPackageName().length - 22,
                                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 179,
                                    true
                                ).intern()
                            ) {
                                mFaceResponseError?.getMessageAr()
                            } else {
                                mFaceResponseError?.getMessageEn()
                            }

                            utility.showCustomToastDialog(
                                this, mErrorMsg.toString(),
                                getResources()?.getString(R.string.home_session_timeout)!!,
                                false
                            )
                            // Clearing the bitmap and switching the label to submit means the next
                            // tap restarts the capture flow through onClick instead of sending the
                            // same photo again.
                            SettingsUtil.setBitmap(null)

                            mNextButton?.let {
                                it.setText(getResources()?.getString(R.string.general_submit))
                            }
                            mNextButton?.setBackground(setThumbResource.write(this, R.drawable.background_primary_button))

                        }
                    } else {
                        utility.generalErrorMessage(
                            this,
                            getResources()?.getString(R.string.GEN00018)!!,
                            getResources()?.getString(R.string.GEN00028)!!,
                            false,
                            decodeIndexed(
                                null, null, byteArrayOf(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127
                            ).intern()
                        )
                    }
                } else {
                    // A non-2xx status shows a generic server error dialog and leaves the stored
                    // bitmap and button label as they were.
                    utility.showCustomToastDialog(
                        this, getResources()?.getString(R.string.server_error)!!,
                        getResources()?.getString(R.string.home_session_timeout)!!,
                        false
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Resets the same busy state as the success path and shows the failure payload as a toast;
     * scanDetails passes the exception message here, so a null message appears as the text null.
     */
    override fun onFailureResults(response: Any?, type: WebServiceTypes, request: Any?) {
        if (type == WebServiceTypes.scanUser) {
            setMenuClickDisable(true)
            m_very_image_desc?.setVisibility(View.GONE)
            avLoadingIndicatorView?.setVisibility(View.GONE)
            Toast.makeText(this, response.toString(), Toast.LENGTH_LONG).show()
        }
    }

    // Runtime integrity check; deliberately crashes when the stored records do not match.
    public override fun attachBaseContext(context: Context?) {
        // The base context is attached first, before the two record stages. Each stage reads a
        // static long stamp field through MemberCache. If the stamp is set and still within its
        // window, a copy of the stored record is reused; otherwise a new record is computed and
        // stored with a fresh stamp. Each stage then compares the record's slots 2 and 3.
        super.attachBaseContext(context)
        // When MemberCache.find returns null, MemberCache.resolve is asked for the member, with a
        // name built by fieldName from FIELD_NAME_BYTES. The same find-then-resolve pattern
        // repeats for every reflected member below.
        var stampField = MemberCache.find(1684993866)
        if (stampField == null) {
            val bytes = FIELD_NAME_BYTES
            stampField = MemberCache.resolve(
                667 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 12,
                (ImageFormat.getBitsPerPixel(0) + 42107).toChar(),
                58573688, false,
                fieldName(bytes[64].toInt(), bytes[17].toInt(), (bytes[0] + 1).toByte().toInt()),
                null
            )
        }
        val stamp = (stampField as Field).getLong(null)
        var storedRecord: Array<Any?>? = null
        // -1 marks an unset stamp, in which case the record is always recomputed.
        if (stamp != -1L) {
            val lookupClass = Class.forName(decodeIndexed(null, null, byteArrayOf(), targetSdk() + 93).intern())
            val methodName = decodeShifted(targetSdk() - 19, charArrayOf(), targetSdk() - 19, targetSdk() + 143, true).intern()
            // The stored record is reused while the stamp plus 4611686018427387886 is at least the
            // Long returned by the looked-up method; otherwise the run block below builds a new
            // one.
            if (stamp + 4611686018427387886L >= (lookupClass.getDeclaredMethod(methodName).invoke(null) as Long)) {
                var recordField = MemberCache.find(-181588290)
                if (recordField == null) {
                    val bytes = FIELD_NAME_BYTES
                    val first = bytes[39]
                    val start = bytes[3]
                    recordField = MemberCache.resolve(
                        666 - ImageFormat.getBitsPerPixel(0),
                        13 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (42106 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        -1841423732, false,
                        fieldName(first.toInt(), (first - 4).toByte().toInt(), start.toInt()),
                        null
                    )
                }
                val stored = (recordField as Field).get(null) as Array<Any?>
                // The reused record is a copy, and its seed slot is filled with xorShift of a
                // value mixed from the current ringer mode, so the stored record's own seed slot
                // is not written.
                val copy = copyRecord(stored)
                val ringerMode = (currentApplication().getSystemService("audio") as AudioManager).ringerMode
                val inverted = ringerMode.inv()
                val mixed = -1705694200 + ((0x39192646 or inverted).inv() or 0x6a00000) * -108 +
                        ((inverted or 0x3eb02606).inv() or ((0xc14fd9f9.toInt() or ringerMode).inv() or 0x1090040)) * 54 +
                        (ringerMode or 0x1090040) * 54 - 374241298
                (copy[1] as IntArray)[0] = xorShift(mixed)
                storedRecord = copy
            }
        }
        // Recomputes the record. It takes an int seed from a static method that receives this
        // activity, creates a checker through a reflected constructor, and has
        // IntegrityCheck.evaluate build the record. The record is stored in the static field, and
        // the current Long from a second looked-up method becomes the new stamp.
        val record: Array<Any?> = storedRecord ?: run {
            val lookupClass = Class.forName(
                decodeShifted(
                    (Process.myTid() shr 22) + 11,
                    charArrayOf(),
                    appPackageName().length - 8,
                    appString(2131952752).substring(4, 5).codePointAt(0) + 140,
                    false
                ).intern()
            )
            val seed = lookupClass.getMethod(
                decodeIndexed(null, null, byteArrayOf(), appString(2131952559).substring(10, 11).length + 126).intern(),
                Any::class.java
            ).invoke(null, this) as Int
            val checker = try {
                var constructor = MemberCache.find(1561868626)
                if (constructor == null) {
                    constructor = MemberCache.resolve(
                        638 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 29,
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 64204).toChar(),
                        973802848, false, null, arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (constructor as Constructor<*>).newInstance(-272887582)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown when
                // there is one, to surface the original error.
                throw e.cause ?: e
            }
            val computed: Array<Any?> = IntegrityCheck.evaluate(seed, checker, -374241298)
            var recordField = MemberCache.find(-181588290)
            if (recordField == null) {
                val bytes = FIELD_NAME_BYTES
                val first = bytes[39]
                val start = bytes[3]
                recordField = MemberCache.resolve(
                    (ViewConfiguration.getTapTimeout() shr 16) + 667,
                    13 - Color.blue(0),
                    (ViewConfiguration.getScrollFriction().compareTo(0f) + 42105).toChar(),
                    -1841423732, false,
                    fieldName(first.toInt(), (first - 4).toByte().toInt(), start.toInt()),
                    null
                )
            }
            (recordField as Field).set(null, computed)
            val now = try {
                val clockClass = Class.forName(
                    decodeIndexed(null, null, byteArrayOf(), KeyEvent.normalizeMetaState(0) + 127).intern()
                )
                val clockMethod = decodeShifted(
                    appString(2131952180).substring(4, 5).length + 14,
                    charArrayOf(),
                    appPackageName().length - 9,
                    appString(2131952059).substring(0, 6).codePointAt(4) + 62,
                    true
                ).intern()
                clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                // Any failure while reading the new stamp value is replaced by a bare
                // RuntimeException, so attachBaseContext fails before onCreate.
                throw RuntimeException()
            }
            var newStampField = MemberCache.find(1684993866)
            if (newStampField == null) {
                val bytes = FIELD_NAME_BYTES
                newStampField = MemberCache.resolve(
                    ViewConfiguration.getScrollFriction().compareTo(0f) + 666,
                    (Process.myTid() shr 22) + 13,
                    (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 42106).toChar(),
                    58573688, false,
                    fieldName(bytes[64].toInt(), bytes[17].toInt(), (bytes[0] + 1).toByte().toInt()),
                    null
                )
            }
            (newStampField as Field).set(null, now)
            computed
        }
        // Slot 3 holds the expected count and slot 2 the actual count; the two branches below
        // differ only in how they continue.
        val expected = (record[3] as IntArray)[0]
        val actual = (record[2] as IntArray)[0]
        if (actual == expected) {
            val seed = (record[1] as IntArray)[0]
            // On a match, a copy gets a new seed mixed from the process id; the copy is not stored
            // anywhere.
            val next = copyRecord(record)
            val masked = (Process.myPid().inv() or 0x449937d8).inv()
            val mixed = seed + ((0x44892388 or masked) * -970 - 360909188 + (masked or 0x101450) * 970)
            (next[1] as IntArray)[0] = xorShift(mixed)
        } else {
            val names = ArrayList<String>()
            val values = record[0] as Array<String>?
            if (values != null) {
                for (value in values) {
                    names.add(value)
                }
            }
            val trap = IntArray(actual)
            trap[actual - 1] = 1
            Toast.makeText(null, trap[actual * (actual - 1) % 2 - 1], Toast.LENGTH_LONG).show()
            val seed = (record[1] as IntArray)[0]
            val next = copyRecord(record)
            val threadId = Thread.currentThread().id.toInt()
            val mixed = seed + (-220356276 + ((0x8c0b3b3e.toInt() or threadId).inv() or 0x3d48481) * 576 +
                    ((threadId.inv() or 0x8fdfbfbf.toInt()).inv() or 0x30a) * 576 - 1641405888)
            (next[1] as IntArray)[0] = xorShift(mixed)
        }

        // The second stage repeats the first with its own stamp field, record field and window,
        // and a reflected static method that takes three ints in place of IntegrityCheck.evaluate.
        var secondStampField = MemberCache.find(-1616507992)
        if (secondStampField == null) {
            val bytes = FIELD_NAME_BYTES
            secondStampField = MemberCache.resolve(
                TextUtils.indexOf("", '0') + 441,
                21 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                -122339430, false,
                fieldName((bytes[14] - 1).toByte().toInt(), bytes[27].toInt(), (-bytes[4]).toByte().toInt()),
                null
            )
        }
        val secondStamp = (secondStampField as Field).getLong(null)
        var secondStored: Array<Any?>? = null
        if (secondStamp != -1L) {
            // Worked example: with a stamp of 1000, the stored record is reused while the
            // looked-up method returns at most 2983.
            val limit = secondStamp + 1983L
            val lookupClass = Class.forName(
                decodeIndexed(
                    null, null, byteArrayOf(),
                    128 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                ).intern()
            )
            val methodName = decodeShifted(
                AudioTrack.getMinVolume().compareTo(0f) + 15,
                charArrayOf(),
                "The enrolment process completed.".codePointAt(14) - 97,
                177 - AudioTrack.getMinVolume().compareTo(0f),
                true
            ).intern()
            if (limit >= (lookupClass.getDeclaredMethod(methodName).invoke(null) as Long)) {
                var recordField = MemberCache.find(-1287289141)
                if (recordField == null) {
                    val bytes = FIELD_NAME_BYTES
                    recordField = MemberCache.resolve(
                        439 - TextUtils.lastIndexOf("", '0'),
                        69 - AndroidCharacter.getMirror('0').code,
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                        -732515591, false,
                        fieldName(bytes[64].toInt(), bytes[17].toInt(), (bytes[0] + 1).toByte().toInt()),
                        null
                    )
                }
                val stored = (recordField as Field).get(null) as Array<Any?>
                // As in the first stage, only the copy's seed slot is rewritten, here from a value
                // mixed with the ringer mode.
                val copy = copyRecord(stored)
                val ringerMode = (currentApplication().getSystemService("audio") as AudioManager).ringerMode
                val inverted = ringerMode.inv()
                val mixed = -694694678 +
                        ((ringerMode or 0x3c901288).inv() or ((0xc37fef77.toInt() or inverted).inv() or 0xc2052465.toInt())) * -68 +
                        (0xfe9536ed.toInt() or inverted).inv() * -68 +
                        ((0xc36fed77.toInt() or inverted).inv() or 0xc2152665.toInt()) * 68 - 1382564593
                (copy[1] as IntArray)[0] = xorShift(mixed)
                secondStored = copy
            }
        }
        val secondRecord: Array<Any?> = secondStored ?: run {
            val lookupClass = Class.forName(
                decodeShifted(
                    11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    charArrayOf(),
                    targetSdk() - 18,
                    appString(2131952251).substring(6, 7).length + 171,
                    false
                ).intern()
            )
            val seed = lookupClass.getMethod(
                decodeIndexed(null, null, byteArrayOf(), targetSdk() + 93).intern(),
                Any::class.java
            ).invoke(null, this) as Int
            // The reflected method is called with the seed, 0 and -1382564593, and must return an
            // Array<Any?> in the four-slot record layout that copyRecord reads.
            val computed = try {
                var method = MemberCache.find(-569807910)
                if (method == null) {
                    val start = FIELD_NAME_BYTES[52]
                    method = MemberCache.resolve(
                        440 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        ExpandableListView.getPackedPositionType(0L) + 21,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        -1189453848, false,
                        fieldName(41, start.toInt(), (start - 5).toByte().toInt()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, seed, 0, -1382564593) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var recordField = MemberCache.find(-1287289141)
            if (recordField == null) {
                val bytes = FIELD_NAME_BYTES
                recordField = MemberCache.resolve(
                    440 - TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f),
                    KeyEvent.normalizeMetaState(0) + 21,
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                    -732515591, false,
                    fieldName(bytes[64].toInt(), bytes[17].toInt(), (bytes[0] + 1).toByte().toInt()),
                    null
                )
            }
            (recordField as Field).set(null, computed)
            val now = try {
                val clockClass = Class.forName(
                    decodeIndexed(
                        null, null, byteArrayOf(),
                        appString(2131952374).substring(2, 3).codePointAt(0) + 95
                    ).intern()
                )
                val clockMethod = decodeShifted(
                    targetSdk() - 19,
                    charArrayOf(),
                    appString(2131952100).substring(23, 24).length + 14,
                    "\u0631\u0645\u0632 \u0627\u0644\u0627\u0633\u062a\u062c\u0627\u0628\u0629 \u0627\u0644\u0633\u0631\u064a\u0639\u0629 \u0645\u0646\u062a\u0647\u064a \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629 \u0623\u0648 \u063a\u064a\u0631 \u0635\u0627\u0644\u062d"
                        .codePointAt(7) - 1410,
                    true
                ).intern()
                clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var newStampField = MemberCache.find(-1616507992)
            if (newStampField == null) {
                val bytes = FIELD_NAME_BYTES
                newStampField = MemberCache.resolve(
                    440 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    21 - View.MeasureSpec.getMode(0),
                    View.combineMeasuredStates(0, 0).toChar(),
                    -122339430, false,
                    fieldName((bytes[14] - 1).toByte().toInt(), bytes[27].toInt(), (-bytes[4]).toByte().toInt()),
                    null
                )
            }
            (newStampField as Field).set(null, now)
            computed
        }
        val secondExpected = (secondRecord[3] as IntArray)[0]
        val secondActual = (secondRecord[2] as IntArray)[0]
        // On a match, the seed is mixed with the smallest screen width in dp and the method
        // returns normally, so onCreate can proceed.
        if (secondActual == secondExpected) {
            val seed = (secondRecord[1] as IntArray)[0]
            val next = copyRecord(secondRecord)
            val screenWidth = currentApplication().resources.configuration.smallestScreenWidthDp
            val masked = (screenWidth.inv() or 0x79ef77f2).inv()
            val mixed = seed + (2055355458 +
                    ((0xaf14894d.toInt() or screenWidth).inv() or 0x8b7430 or masked) * -470 +
                    ((screenWidth or 0xaf9ffd7d.toInt()).inv() or masked) * 470)
            (next[1] as IntArray)[0] = xorShift(mixed)
            return
        }
        val names = ArrayList<String>()
        val values = secondRecord[0] as Array<String>?
        if (values != null) {
            for (value in values) {
                names.add(value)
            }
        }
        // A mismatch in the second stage throws a RuntimeException whose message is the actual
        // count, which stops activity creation.
        throw RuntimeException(secondActual.toString())
    }

    /**
     * Holds the lookup tables and keys used by the decoders, plus helpers that read app values
     * through the current Application.
     */
    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val FIELD_NAME_BYTES = byteArrayOf()
        private val CHAR_TABLE = charArrayOf()
        /**
         * Given to a reflected helper in decodeIndexed, which turns it into the int subtracted
         * from each decoded char.
         */
        private val TABLE_KEY = -377664360
        /**
         * DECODE_BYTES is checked first and is true, so decodeIndexed returns from its byte path
         * and the char and index paths are not reached with these values.
         */
        private val DECODE_CHARS = true
        private val DECODE_BYTES = true
        /**
         * Passed with each char to the reflected helper in decodeShifted.
         */
        private val SHIFT_KEY = -1930062838

        /**
         * Reaches the Application through ActivityThread.currentApplication by reflection, so the
         * helpers below need no activity instance. A null result fails the cast to Context.
         */
        private fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

        /**
         * Read anew at every call; many decoder arguments add or subtract it, so decoded results
         * depend on the installed app's targetSdkVersion.
         */
        private fun targetSdk(): Int =
            currentApplication().applicationContext.applicationInfo.targetSdkVersion

        /**
         * Resources are looked up by raw id. Callers take substrings of these texts for lengths
         * and code points that become decoder arguments, so editing those resource strings changes
         * the decoded results, and a shorter string makes substring throw.
         */
        private fun appString(id: Int): String =
            currentApplication().applicationContext.resources.getString(id)

        /**
         * Callers use this name's length and selected code points as decoder arguments, so the
         * results depend on the package name.
         */
        private fun appPackageName(): String =
            currentApplication().applicationContext.packageName

        /**
         * Applies a xorshift with shifts 13, 17 and 5; the first line groups as (value shl 13) xor
         * value. Worked example: 1 gives 8193, stays 8193 after the 17-bit step, and ends as
         * 270369. An input of 0 returns 0.
         */
        private fun xorShift(value: Int): Int {
            var mixed = value shl 13 xor value
            mixed = mixed xor (mixed ushr 17)
            return mixed xor (mixed shl 5)
        }

        // Copies the check record: names, a fresh seed slot and the two counters.
        private fun copyRecord(source: Array<Any?>): Array<Any?> {
            // Slot 0 keeps a reference to the same name array rather than a copy, while slots 2
            // and 3 get new one-element arrays holding the source values.
            val copy = arrayOfNulls<Any?>(4)
            // The new seed slot starts at 0; callers overwrite it with an xorShift result.
            copy[1] = IntArray(1)
            copy[2] = intArrayOf((source[2] as IntArray)[0])
            copy[3] = intArrayOf((source[3] as IntArray)[0])
            copy[0] = source[0] as Array<String>?
            return copy
        }

        // Decodes a protected string by shifting, rotating and optionally reversing its chars.
        private fun decodeShifted(rotation: Int, chars: CharArray, length: Int, offset: Int, reverse: Boolean): String {
            // For each position, the decoder adds offset to the input char, passes the sum through
            // a reflected helper with SHIFT_KEY, and then calls a second helper with the state.
            // The loop never increments state.index itself, so that second helper must advance it
            // or the loop does not end.
            val state = ShiftState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                result[position] = try {
                    var member = MemberCache.find(1854787122)
                    if (member == null) {
                        member = MemberCache.resolve(
                            (Process.myPid() shr 22) + 82,
                            TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 22,
                            (33533 - (Process.myTid() shr 22)).toChar(),
                            161413632, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (member as Method).invoke(null, result[position].code, SHIFT_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var member = MemberCache.find(-45872333)
                    if (member == null) {
                        member = MemberCache.resolve(
                            430 - ExpandableListView.getPackedPositionChild(0L),
                            KeyEvent.getModifierMetaStateMask().toByte() + 10,
                            (Color.argb(0, 0, 0, 0) + 34431).toChar(),
                            -1705558271, false, memberName(45, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (member as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. Worked example: abcde with rotation 2 gives cdeab, because
            // the first two chars move to the end. A rotation of 0 or less is skipped, and one
            // larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after the rotation, so the example cdeab becomes baedc. Here too the
            // reflected helper is what advances state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var member = MemberCache.find(-45872333)
                        if (member == null) {
                            member = MemberCache.resolve(
                                431 - View.combineMeasuredStates(0, 0),
                                9 - Color.alpha(0),
                                (34430 - MotionEvent.axisFromString("")).toChar(),
                                -1705558271, false, memberName(45, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (member as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Decodes a protected string through an indexed char table.
        private fun decodeIndexed(chars: CharArray?, indices: IntArray?, bytes: ByteArray?, offset: Int): String {
            // Every CHAR_TABLE entry first passes through a reflected int-to-char helper, and the
            // key comes from another helper applied to TABLE_KEY. The byte path then reads the
            // input from its last element to its first. For each byte it looks up the table at
            // byte plus offset and subtracts the key.
            val state = IndexState()
            var table = CHAR_TABLE
            val decodedTable = CharArray(table.size)
            for (i in table.indices) {
                val c = table[i]
                decodedTable[i] = try {
                    var member = MemberCache.find(-619388222)
                    if (member == null) {
                        member = MemberCache.resolve(
                            KeyEvent.getDeadChar(0, 0) + 1298,
                            TextUtils.getOffsetAfter("", 0) + 15,
                            (View.MeasureSpec.getMode(0) + 33577).toChar(),
                            -1140336912, false, memberName(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (member as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = decodedTable
            val key: Int = try {
                var member = MemberCache.find(-1567190001)
                if (member == null) {
                    member = MemberCache.resolve(
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 254,
                        TextUtils.lastIndexOf("", '0') + 11,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        -981098435, false, memberName(3, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (member as Method).invoke(null, TABLE_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (DECODE_BYTES) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output position i uses input byte length-1-i, so a two-byte input is read in
                    // reverse order; table indexes outside the decoded table throw.
                    decoded[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        var member = MemberCache.find(1294190705)
                        if (member == null) {
                            member = MemberCache.resolve(
                                611 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                27 - TextUtils.indexOf("", "", 0),
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                707853379, false, memberName(1, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (member as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            if (DECODE_CHARS) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The char path differs from the byte path in subtracting offset from each
                    // input char code instead of adding it.
                    decoded[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var member = MemberCache.find(1294190705)
                        if (member == null) {
                            member = MemberCache.resolve(
                                TextUtils.indexOf("", '0', 0) + 612,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                707853379, false, memberName(1, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (member as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            // The index path advances its position itself rather than through a helper, with the
            // same reverse reading and subtraction of offset.
            var position = 0
            state.length = indices!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = position
                if (state.index >= state.length) {
                    break
                }
                decoded[state.index] = (table[indices[state.length - 1 - state.index] - offset].code - key).toChar()
                position = state.index + 1
            }
            return String(decoded)
        }

        // Builds a reflective member name from NAME_BYTES.
        private fun memberName(base: Int, lengthShift: Int, start: Int): String {
            // Builds an ISO-8859-1 name of 1-2*lengthShift bytes. The first byte is 111 minus
            // base, and each later byte adds the next NAME_BYTES delta, starting at index
            // 4-3*start. With lengthShift 0, as in every call here, the loop returns after writing
            // one byte and never reads NAME_BYTES.
            val source = NAME_BYTES
            var position = 3 - start * 3
            val doubled = lengthShift * 2
            var value = 111 - base
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            while (true) {
                index++
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length equals the
                    // array length.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[position]
            }
        }

        // Builds a reflective field name from FIELD_NAME_BYTES.
        private fun fieldName(first: Int, lengthShift: Int, start: Int): String {
            // Builds an ISO-8859-1 name of 44-8*lengthShift bytes. The first byte is first plus
            // 73, and each later byte subtracts the next FIELD_NAME_BYTES step, starting at index
            // 93-start. Worked example: lengthShift 5 gives 4 bytes and reads three steps. Values
            // wrap to a byte when stored.
            val shift = lengthShift * 8
            val source = FIELD_NAME_BYTES
            var value = first + 73
            var position = 93 - start
            val result = ByteArray(44 - shift)
            val last = 43 - shift
            var index = 0
            result[index] = value.toByte()
            // When last is 0, as with lengthShift 43/8 rounded down to 5 plus a remainder never
            // reached by ints, the name is the single first byte; otherwise the loop writes bytes
            // until the index reaches last.
            if (index != last) {
                var step = source[position].toInt()
                while (true) {
                    position++
                    value -= step
                    index++
                    result[index] = value.toByte()
                    if (index == last) {
                        break
                    }
                    step = source[position].toInt()
                }
            }
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
