/*
 * A navigation-drawer activity that hosts a navigation graph and, when NFC is armed, reads an
 * ISO-DEP contactless card and publishes what it read. onCreate sets up the toolbar, drawer and
 * menu, handles a first-launch preference reset, picks a start screen from stored preferences or
 * extras, and builds the NFC pending intent, filters and tech list. An NFC intent reaching
 * onNewIntent starts resolveIntentInBackground, which connects the tag and calls
 * ReadMav3CivilIDCard. That method sends a fixed series of hex APDUs through bSendAPDU,
 * ReadMav3RootEfFiles and ReadMav3EfFiles, joins the responses and posts an InitialEnrollment to
 * updateNFCOnlineCivilIdData. Most literal strings are built at run time by decodeString and the
 * other companion helpers, which write their result into slot 0 of a one-element array, and many
 * methods step counters kept in the companion and shared by every instance.
 */
package kw.gov.paci.PACIMobileID.activities

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import biometry.WindowUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.mideria.myIDSecurityLibrary.ACR38USBReader
import common.CallDispatcher
import common.DispatchNonce
import common.DispatchOwner
import common.DispatchTarget
import common.PendingTransaction
import common.ScanResultParser
import androidx.fragment.app.Fragment
import support.ReflectionCache
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Base64
import java.util.Locale
import java.util.Objects
import kw.gov.paci.PACIMobileID.Helper.Progressloading.LoadingStatus
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.activities.base.`MobileCivilID$$ExternalSyntheticLambda2`
import kw.gov.paci.PACIMobileID.customdialogs.CustomDeleteDialog
import kw.gov.paci.PACIMobileID.customviews.CustomMenuItemTypefaceSpan
import kw.gov.paci.PACIMobileID.databinding.ActivityAccountMobileCivilIdBinding
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel
import kw.gov.paci.PACIMobileID.fragments.about.CaptureMaleFemaleGif
import kw.gov.paci.PACIMobileID.fragments.about.GetMCIInfo
import kw.gov.paci.PACIMobileID.fragments.about.ScanRegistrationQRCodeInfoFragmentDirections
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelPinRequest
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.DefaultTypeMapper
import o.RemainingAttempts
import o.ResponseAPDU
import o.getPointer
import o.isDaemon
import o.openOptionsMenu
import runtime.MethodCache as RuntimeMethodCache
import shared.ActivityHelper
import shared.DecodeState
import support.MethodCache
import shared.NavigationLookup

/**
 * Implements NavigationView.OnNavigationItemSelectedListener itself, so onCreate can register the
 * activity as the drawer menu's listener. NFC state lives in instance fields that the background
 * task writes through this@MCIAboutActivity.
 */
public class MCIAboutActivity
  : BaseActivity()
  , NavigationView.OnNavigationItemSelectedListener 
{
    // Set in onCreate to the toolbar found by R.id.toolbar and handed to the drawer toggle, which
    // needs it to draw the navigation icon.
    @JvmField var mToolBar: Toolbar? = null

    // The drawer toggle created in onCreate. It is registered as a drawer listener so its icon
    // follows the drawer's open and closed state.
    @JvmField var mToggle: ActionBarDrawerToggle? = null

    // Log tag used by PaciLog in trimCache and onActivityResult. It is built once in the first
    // init block through decodeString and interned.
    private val mTAG: String

    @JvmField var txtAppVersion: TextView? = null

    // Found by R.id.logoImage in onCreate and typed as openOptionsMenu; read through getLogoImage.
    private var logoImage: openOptionsMenu? = null

    // Request code compared in onRequestPermissionsResult; it is fixed to 1000 in the first init
    // block.
    private val PERMISSION_CODE: Int

    // Fixed to 1001 in the first init block.
    private val IMAGE_CAPTURE_CODE: Int

    // Bytes of the last command built by atohex in bSendAPDU or bSendAPDUReturnBytes, kept between
    // calls.
    var byteAPDU: ByteArray? = null

    // Response of the last transceive. It is shared by bSendAPDU and bSendAPDUReturnBytes, so a
    // conversion that yields null leaves the previous exchange's bytes here for
    // bSendAPDUReturnBytes to return.
    var respAPDU: ByteArray? = null

    // Flipped by each successful card read at the end of ReadMav3CivilIDCard, so it alternates
    // true and false across reads.
    var isEnableNFC: Boolean = false

    // Gate for onNewIntent: only while this is true is an incoming intent handed to
    // resolveIntentInBackground. onNewIntent and onPostExecute both set it to false, so another
    // read needs setEnableOnlineNFC(true) first.
    private var isEnableOnlineNFC: Boolean = false

    // The drawer's NavigationView. handleSideMenuItem and applyFontToMenuItem change its menu
    // items, and onCreate registers this activity as its item listener.
    @JvmField var mNavigationView: NavigationView? = null

    // View binding inflated in onCreate; the lateinit property throws if read before
    // setContentView runs there.
    lateinit var bindingActivity_account_mobile_civil_id: ActivityAccountMobileCivilIdBinding

    // Passed to openCamera after a permission is granted; it is dereferenced with !! there.
    private var initialEnrollmentModel: InitialEnrollmentModel? = null

    // Drawer found by R.id.drawerLayout in onCreate. onNavigationItemSelected closes it at
    // GravityCompat.START before it navigates.
    private var mDrawer: DrawerLayout? = null

    private var mAppBar: AppBarLayout? = null

    // IsoDep wrapper for the current tag, set on the background thread by
    // resolveIntentInBackground. transceives and ReadMav3EfFiles read it for every exchange.
    private var myTag: IsoDep? = null

    private var mAdapter: NfcAdapter? = null

    private var mPendingIntent: PendingIntent? = null

    private var message: String? = null

    // Set true by resolveIntentInBackground as soon as a tag is wrapped. ReadMav3CivilIDCard sends
    // nothing unless it is true.
    private var mFirstDetected = false

    // Set by onNewIntent from counter parity and cleared by transceives when an exchange throws
    // IOException.
    private var onNewIntentNFC = false

    // Starts empty in the first init block and is replaced at the end of onCreate by a single
    // entry naming IsoDep.
    private var mTechLists: Array<Array<String>>? = null

    // Starts empty in the first init block and is replaced at the end of onCreate by the single
    // NDEF filter built there.
    private var mFilters: Array<IntentFilter>? = null

    // Public LiveData of three strings. It is created empty in the first init block, and no method
    // here posts to it.
    @JvmField
    var updateNFCCivilIdData: MutableLiveData<Triple<String, String, String>>

    // Initial Registration (First Enrollment) - On-line NFC
    private var onEnterOnlineRegistrationStepOne = false

    // Receives the InitialEnrollment built by ReadMav3CivilIDCard. That method runs on the
    // AsyncTask thread and uses postValue, so observers get the value later on the main thread,
    // and two quick posts can merge into the last one.
    private var updateNFCOnlineCivilIdData: MutableLiveData<InitialEnrollment>

    // Starts as false and is set to true by onPostExecute after every background read, whether the
    // read succeeded or not.
    var closeNFCDialog: MutableLiveData<Boolean>

    // Runs after the property initializers above it and before the second init block below. It
    // builds mTAG through decodeString, sets the two request codes, empties the NFC tech lists and
    // filters, and creates the three LiveData holders.
    init {
        // Each decodeString argument is computed at run time from the current Application's
        // context, which is reached by reflection on
        // android.app.ActivityThread.currentApplication.
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
        val length = View.MeasureSpec.getSize(0) + 16
        val key = (38223 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val result = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, result)
        (result[0] as String).intern()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val tagOffset = currentThreadTimeMillis.compareTo(-1L) - 1
        // The length argument comes from one character of a string resource, so changing that
        // resource text changes what decodeString returns for the tag.
        val tagLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952768).substring(8, 9)
            .codePointAt(0) - 16
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext
        val tagResult = arrayOfNulls<Any>(1)
        // decodeString writes its result into tagResult[0]; the cast to String below throws if
        // nothing was written.
        decodeString(tagOffset, tagLength, 38223.toChar(), tagResult)
        mTAG = (tagResult[0] as String).intern()
        PERMISSION_CODE = 1000
        IMAGE_CAPTURE_CODE = 1001
        // Placeholders only; onCreate overwrites both fields once the NFC filter has been built.
        mTechLists = arrayOf()
        mFilters = arrayOf()
        // Starts true. setOnEnterOnlineRegistrationStepOne is the only method here that changes
        // it.
        onEnterOnlineRegistrationStepOne = true
        updateNFCCivilIdData = MutableLiveData()
        updateNFCOnlineCivilIdData = MutableLiveData()
        // The initial false means an observer attached before any read sees false first;
        // onPostExecute later posts true.
        closeNFCDialog = MutableLiveData<Boolean>(false)
    }

    // Runs after the first init block, so isEnableOnlineNFC is true when the activity is created
    // and the first NFC intent is processed without any setter call.
    init {
        isEnableOnlineNFC = true
        onNewIntentNFC = false

    }

    // Returns the drawer found in onCreate, or null before then. The arithmetic around the read
    // only moves counterA and counterB, companion fields shared by every instance, and each stays
    // in 0..127 because it is stored modulo 128.
    fun getMDrawer(): DrawerLayout? {
        val sC = 2 % 2
        val next = counterB + 69
        val counter = next % 128
        counterA = counter
        val parity = next % 2
        val mDrawer = this.mDrawer
        val after = counter + 81
        counterB = after % 128
        val afterParity = after % 2
        return mDrawer
    }

    // Returns the toggle created in onCreate. For example, with counterA at 10 the step is 19, so
    // counterB becomes 19, then 19 + 53 = 72 is stored in counterA.
    fun getMToggle(): ActionBarDrawerToggle? {
        val sC = 2 % 2
        val next = counterA + 9
        val counter = next % 128
        counterB = counter
        val parity = next % 2
        val mToggle = this.mToggle
        val after = counter + 53
        counterA = after % 128
        val afterParity = after % 2
        return mToggle
    }

    // Returns the logo view found in onCreate, or null when read before onCreate.
    fun getLogoImage(): openOptionsMenu? {
        val sC = 2 % 2
        val next = counterB + 97
        var counter = next % 128
        counterA = counter
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val logoImage = this.logoImage
        counter += 91
        counterB = counter % 128
        if (counter % 2 == 0) {
            val crash = 39 / 0
        }
        return logoImage
    }

    // Returns the app bar taken from the binding in onCreate. The arithmetic writes counterA twice
    // from the same snapshot of counterB, so only the second result, snapshot + 103 modulo 128,
    // remains.
    fun getMAppBar(): AppBarLayout? {
        val sC = 2 % 2
        val snapshot = counterB
        val next = snapshot + 123
        counterA = next % 128
        val parity = next % 2
        val mAppBar = this.mAppBar
        val after = snapshot + 103
        counterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return mAppBar
    }

    // Returns the IsoDep set by resolveIntentInBackground or setMyTag, or null before any tag was
    // seen.
    fun getMyTag(): IsoDep? {
        val sC = 2 % 2
        var snapshot = counterB
        val next = snapshot + 67
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val myTag = this.myTag
        snapshot += 13
        counterA = snapshot % 128
        if (snapshot % 2 != 0) {
            throw NullPointerException()
        }
        return myTag
    }

    // Replaces the tag that transceives and the card-read methods use; passing null makes
    // transceives return null for every command.
    fun setMyTag(myTag: IsoDep?) {
        val sC = 2 % 2
        val next = counterB + 85
        counterA = next % 128
        val parity = next % 2
        this.myTag = myTag
        if (parity != 0) {
            val crash = 49 / 0
        }
    }

    // ReadMav3CivilIDCard sends nothing unless this flag is true, so setting it false stops the
    // next read from talking to the card.
    fun setMFirstDetected(mFirstDetected: Boolean) {
        val sC = 2 % 2
        val next = counterB + 47
        counterA = next % 128
        val parity = next % 2
        this.mFirstDetected = mFirstDetected
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    // Re-arms or disarms onNewIntent's NFC handling. After a read, onPostExecute leaves the flag
    // false, so this setter is needed before another intent is processed.
    fun setEnableOnlineNFC(isEnableOnlineNFC: Boolean) {
        val sC = 2 % 2
        val next = counterB + 15
        val counter = next % 128
        counterA = counter
        val parity = next % 2
        this.isEnableOnlineNFC = isEnableOnlineNFC
        val after = counter + 71
        counterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Returns the flag last written by onNewIntent or cleared by transceives after an IOException.
    fun getOnNewIntentNFC(): Boolean {
        val sC = 2 % 2
        val snapshot = counterA
        val next = snapshot + 105
        counterB = next % 128
        val parity = next % 2
        val onNewIntentNFC = this.onNewIntentNFC
        val after = snapshot + 121
        counterB = after % 128
        val afterParity = after % 2
        return onNewIntentNFC
    }

    // Both counter updates are computed from the same snapshot of counterB, so counterA ends as
    // snapshot + 75 modulo 128.
    fun setOnNewIntentNFC(onNewIntentNFC: Boolean) {
        val sC = 2 % 2
        val snapshot = counterB
        val next = snapshot + 49
        counterA = next % 128
        val parity = next % 2
        this.onNewIntentNFC = onNewIntentNFC
        val after = snapshot + 75
        counterA = after % 128
        val afterParity = after % 2
    }

    // Returns the step-one flag, which the first init block sets to true.
    fun getOnEnterOnlineRegistrationStepOne(): Boolean {
        val sC = 2 % 2
        val next = counterA + 41
        var counter = next % 128
        counterB = counter
        val onEnterOnlineRegistrationStepOne: Boolean
        if (next % 2 == 0) {
            onEnterOnlineRegistrationStepOne = this.onEnterOnlineRegistrationStepOne
            val crash = 6 / 0
        } else {
            onEnterOnlineRegistrationStepOne = this.onEnterOnlineRegistrationStepOne
        }
        counter += 39
        counterA = counter % 128
        val parity = counter % 2
        return onEnterOnlineRegistrationStepOne
    }

    // Stores the step-one flag read by getOnEnterOnlineRegistrationStepOne.
    fun setOnEnterOnlineRegistrationStepOne(onEnterOnlineRegistrationStepOne: Boolean) {
        val sC = 2 % 2
        val next = counterA + 33
        counterB = next % 128
        val parity = next % 2
        this.onEnterOnlineRegistrationStepOne = onEnterOnlineRegistrationStepOne
        if (parity == 0) {
            val crash = 96 / 0
        }
    }

    /**
     * The same MutableLiveData instance is returned every time, so observers registered on it see
     * later updates.
     */
    fun getUpdateNFCOnlineCivilIdData(): MutableLiveData<InitialEnrollment> {
        val sC = 2 % 2
        val next = counterB + 55
        var counter = next % 128
        counterA = counter
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // Returns the field itself rather than a copy, which is why observers registered on the
        // result see every later postValue.
        val updateNFCOnlineCivilIdData = this.updateNFCOnlineCivilIdData
        counter += 31
        counterB = counter % 128
        val parity = counter % 2
        return updateNFCOnlineCivilIdData
    }

    // Screen setup: window, binding, locale, toolbar, drawer and menu, then the first-launch
    // reset, the choice of start screen, and finally the NFC pending intent and filters that the
    // class keeps in its fields.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the binding is inflated and set, so its changes are in place before the
        // first layout.
        WindowUtils.configureWindow(this)
        bindingActivity_account_mobile_civil_id = ActivityAccountMobileCivilIdBinding.inflate(layoutInflater)
        setContentView(bindingActivity_account_mobile_civil_id.root)
        // Applied before the views are looked up and the version text is formatted, so those
        // resources resolve in the stored language.
        utility.updateLocaleLanguage()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        logoImage = findViewById<openOptionsMenu>(R.id.logoImage)
        mAppBar = bindingActivity_account_mobile_civil_id.appBar
        if (toolbar != null) {
            // Sets the toolbar background's alpha to 0 so the app bar behind it shows through;
            // setSupportActionBar then installs this same toolbar.
            toolbar.background?.alpha = 0
        }
        setSupportActionBar(toolbar)
        mToolBar = toolbar
        supportActionBar?.MediaBrowserCompatSearchResultReceiver()
        mDrawer = findViewById<DrawerLayout>(R.id.drawerLayout)
        // mDrawer!! and mToolBar!! throw NullPointerException if the layout lacks either view,
        // ending onCreate before the menu is configured.
        val toggle = MCIAboutDrawerToggle(this, mDrawer!!, mToolBar!!)
        mToggle = toggle

        mNavigationView = findViewById<NavigationView>(R.id.nav_view)
        txtAppVersion = findViewById<TextView>(R.id.txtAppVersion)

        mDrawer?.addDrawerListener(toggle)
        // syncState is called after the toggle is added as a drawer listener so its icon matches
        // the drawer's current open or closed state.
        toggle.syncState()
        mNavigationView?.setNavigationItemSelectedListener(this)

        // Show the menu icons in their own colours
        mNavigationView?.itemIconTintList = null

        // Fixes the activity to portrait; the dialog shown on first launch sets portrait again on
        // the same activity.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val resources = resources
        try {
            // A NameNotFoundException is only printed, which leaves txtAppVersion with whatever
            // text the layout gives it.
            val pInfo = this.packageManager.getPackageInfo(packageName, 0)
            val versionName = String.format(Locale.ENGLISH, resources.getString(R.string.app_version), pInfo.versionName)
            txtAppVersion?.text = versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Must run after mNavigationView is assigned above, because every menu lookup in
        // handleSideMenuItem goes through that field.
        handleSideMenuItem()
        // Installs a VmPolicy built with no detections, replacing any policy set earlier in the
        // process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Strings below are stored encoded; decodeString puts the plain text into the first slot of the array
        PaciSharedPreferences.getStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also {
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(21) + 431,
                7 - Drawable.resolveOpacity(0, 0),
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.length + 47179).toChar(),
                it
            )
        }[0] as String).intern())

        // The !! throws NullPointerException if the helper returns null for this key, which ends
        // onCreate at this point.
        val launchedCount = PaciSharedPreferences.getBooleanEncryptedSharedPreferences((arrayOfNulls<Any>(1).also {
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(2131952367).substring(40, 41).length + 538,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 25,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.length - 24).toChar(),
                it
            )
        }[0] as String).intern())!!
        // When the stored flag is true, the flag is saved as false first, so the reset below and
        // its dialog run once until the flag is set again.
        if (launchedCount) {
            try {
                PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((arrayOfNulls<Any>(1).also {
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952312).substring(16, 21).codePointAt(1) + 502,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952129).substring(0, 6).length + 3,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        it
                    )
                }[0] as String).intern(), false)
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext
                PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also {
                    decodeString(
                        "Digital signature request has been declined".codePointAt(26) + 444,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131951940).substring(21, 22).length + 25,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        it
                    )
                }[0] as String).intern(), null)
                // Clears every encrypted preference except the language, which keeps the locale
                // that updateLocaleLanguage applied above.
                PaciSharedPreferences.clearSharedPreferencesExpectLanguage()
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext
                // The service name comes from decodeString, and the result is cast straight to
                // NotificationManager, so a different decoded name throws ClassCastException; the
                // catch below then prints it and the reset stops.
                val manager = getSystemService((arrayOfNulls<Any>(1).also {
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.applicationInfo.targetSdkVersion + 540,
                        "Identity Verification process completed.".codePointAt(21) - 20,
                        (4236 - (android.os.Process.myTid() shr 22)).toChar(),
                        it
                    )
                }[0] as String).intern()) as NotificationManager
                manager.cancelAll()
                // Deletes the contents of the app cache directory. Its own catch logs failures, so
                // the outer catch only sees errors raised before it runs.
                trimCache()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val title = this.resources?.getString(R.string.want_to_replace_id)!!
            val message = this.resources?.getString(R.string.nfc_launch_cancel)!!

            // The constructor's second parameter is named message and its third title, so
            // want_to_replace_id ends up in message_txt and nfc_launch_cancel in title_txt.
            val cancelNFCDialog = CustomToastCancelDialog(this, title, message, false)
            // A transparent window background lets the dialog layout draw its own shape without
            // the default frame.
            Objects.requireNonNull(cancelNFCDialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cancelNFCDialog.show()
        }

        val bundle = intent.extras
        if (bundle != null) {
            // The extras key is decoded at run time; getString returns null when the key is
            // absent, which skips the reset below.
            val fragmentNumber = bundle.getString((arrayOfNulls<Any>(1).also {
                decodeString(
                    586 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 26,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length - 24).toChar(),
                    it
                )
            }[0] as String).intern())
            // Only an exact match with the decoded value triggers the reset; the null check comes
            // first, so a missing extra never reaches the comparison.
            if (fragmentNumber != null && fragmentNumber == (arrayOfNulls<Any>(1).also {
                    decodeString(
                        595 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952752).substring(4, 5).length + 12,
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952234).substring(12, 13).length - 1).toChar(),
                        it
                    )
                }[0] as String).intern()) {
                // Stores null under one decoded key and an empty string under another, then
                // reapplies the locale so the screen follows the language preference that remains.
                PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also {
                    decodeString(
                        607 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        7 - TextUtils.getOffsetBefore("", 0),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952497).substring(15, 16).codePointAt(0) - 32).toChar(),
                        it
                    )
                }[0] as String).intern(), null)
                PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also {
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.applicationInfo.targetSdkVersion + 28,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952312).substring(16, 21).codePointAt(3) - 21,
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131951976).substring(20, 21).codePointAt(0) + 18626).toChar(),
                        it
                    )
                }[0] as String).intern(), "")
                utility.updateLocaleLanguage()
            }
        }
        // A stored value under this key, of any content, sends the activity to the card info
        // screen with a fresh back stack; null leaves the graph's default start screen.
        val isAdDisplayed = PaciSharedPreferences.getStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also {
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion + 580,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 16,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 34).toChar(),
                it
            )
        }[0] as String).intern())
        if (isAdDisplayed != null) {

            val mciInfo = GetMCIInfo()
            val stringBundle = Bundle()
            stringBundle.putString((arrayOfNulls<Any>(1).also {
                decodeString(
                    524 - TextUtils.indexOf("", '0', 0),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length - 17,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952128).substring(0, 6).length + 12478).toChar(),
                    it
                )
            }[0] as String).intern(), isAdDisplayed)
            mciInfo.arguments = stringBundle
            // navigateToFragmentWithClearStack resets the graph's start destination, so pressing
            // back from the card info screen does not return to the previous start screen.
            navigateToFragmentWithClearStack(R.id.mci_card_info_fragment.toInt())
        }

        // NfcAdapter.getDefaultAdapter returns null on devices without NFC, and mAdapter is then
        // kept as null.
        mAdapter = NfcAdapter.getDefaultAdapter(this)

        // FLAG_ACTIVITY_SINGLE_TOP makes a tag intent aimed at this class reach the running
        // instance through onNewIntent instead of creating another activity.
        val intent = Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // From Android 12 (API 31) a PendingIntent must state its mutability; it has to be mutable
        // so the system can add the tag extras when it fills in the intent.
        val flag = if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        mPendingIntent = PendingIntent.getActivity(this,0,intent,flag)

        val arrIntentFilter = arrayOfNulls<IntentFilter>(1)
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext
        // The filter's action comes from decodeString; addDataType below restricts it to one MIME
        // type.
        val filter = IntentFilter((arrayOfNulls<Any>(1).also {
            decodeString(
                631 - TextUtils.indexOf("", '0', 0, 0),
                "\u062a\u0645\u062a \u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u0648\u062b\u064a\u0642\u0629 \u0645\u0646 \u0627\u0644\u0645\u062d\u0641\u0638\u0629"
                    .codePointAt(25) - 1568,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.codePointAt(18) - 98).toChar(),
                it
            )
        }[0] as String).intern())
        arrIntentFilter[0] = filter
        try {
            // addDataType throws MalformedMimeTypeException for a badly formed MIME type; the
            // catch wraps it in RuntimeException, which ends onCreate.
            filter.addDataType((arrayOfNulls<Any>(1).also {
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952293).substring(4, 5).codePointAt(0) + 633,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952445).substring(26, 27).length + 2,
                    (47347 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                    it
                )
            }[0] as String).intern())
        } catch (e: IntentFilter.MalformedMimeTypeException) {
            throw RuntimeException((arrayOfNulls<Any>(1).also {
                decodeString(
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 634,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 30,
                    View.getDefaultSize(0, 0).toChar(),
                    it
                )
            }[0] as String).intern(), e)
        }

        // The unchecked cast is sound because slot 0 was filled above, so the array holds no
        // nulls.
        @Suppress("UNCHECKED_CAST")
        mFilters = arrIntentFilter as Array<IntentFilter>
        // One tech list containing only IsoDep, so only tags that support ISO-DEP match it.
        mTechLists = arrayOf(arrayOf(IsoDep::class.java.name))
    }


    /** A drawer item was chosen: the drawer closes and the chosen screen opens. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer is closed before navigation starts, so the new screen is not covered by an
        // open drawer.
        mDrawer?.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            // Home resets the graph so the dashboard becomes its start destination; support opens
            // a separate activity and leaves this graph unchanged.
            R.id.nav_home -> navigateToFragmentWithClearStack(R.id.general_dashParenFragment)
            R.id.nav_support -> startActivity(Intent(this, SupportActivity::class.java))
        }
        // Returning true marks the item as handled, so the NavigationView shows it as selected,
        // including ids that match no branch.
        return true
    }

    // Deletes the app cache directory through MCICancelPinRequest.deleteDir. Any exception is
    // caught and logged with mTAG, so a failed delete does not stop the first-launch reset that
    // calls this.
    private fun trimCache() {
        counterB = (counterA + 103) % 128
        try {
            val dir: File? = this.cacheDir
            // cacheDir can be null or not a directory, and in that case nothing is deleted.
            if (dir != null && dir.isDirectory) {
                counterA = (counterB + 77) % 128
                MCICancelPinRequest.deleteDir(dir)
                counterA = (counterB + 17) % 128
            }
        } catch (e: Exception) {
            // The log message prefix is decoded at runtime
            val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952615).substring(6, 7)
                .codePointAt(0) + 138
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val length = 11 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
            val key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 39345).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, decoded)
            PaciLog.e(mTAG, (decoded[0] as String).intern() + e.printStackTrace())
        }

    }

    override fun onBackPressed() {
        // Applies an empty string through ActivityHelper.applyText on every back press, before the
        // destination is checked.
        ActivityHelper.applyText(this, "")
        // The current entry comes from the controller found for R.id.fl_master_container. When it
        // is null, none of the checks below match and the default back handling runs.
        val lastEntry = NavigationLookup.findController(this, R.id.fl_master_container).currentEntry.get()
        if (lastEntry == null) {
            counterB = (counterA + 43) % 128
        }
        val lastFragment = lastEntry?.destination
        val fragmentId = lastFragment?.id

        // On the cancel-registration screen, back opens the confirmation dialog instead of leaving
        // the screen.
        if (fragmentId != null && fragmentId == R.id.cancelRegistrationFragment) {
            cancelRegistrationProcess()
            return
        } else if (fragmentId != null && fragmentId == R.id.registrationIntroFragment) {
            counterA = (counterB + 9) % 128
            return
        } else if (fragmentId != null) {
            counterB = (counterA + 29) % 128
            if (fragmentId == R.id.onboardingFragment) {
                return
            }
        }
        // Every other destination, or no destination at all, gets the default back handling.
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        // onNewIntentNFC follows the parity of counterB + 17; counterB starts at 1 and stays odd, so
        // the step is even and the flag is cleared.
        val step = counterB + 17
        counterA = step % 128
        if (step % 2 == 0) {
            onNewIntentNFC = false
        } else {
            onNewIntentNFC = true
        }

        // Only the first intent after arming is handled: the flag is cleared before the task
        // starts, and onPostExecute clears it again, so tags seen during or after a read are
        // passed to super unread.
        if (isEnableOnlineNFC) {
            isEnableOnlineNFC = false
            // setIntent makes getIntent return this tag intent rather than the one that started
            // the activity.
            setIntent(intent)
            try {
                // execute must be called on the main thread; onPreExecute then shows the NFC
                // loading state before doInBackground reads the card.
                resolveIntentInBackground().execute(intent)
            } catch (e: Exception) {
                // If the task cannot start, the loading indicator is hidden, because onPostExecute
                // will never run to hide it.
                e.printStackTrace()
                hideLoading()
                super.onNewIntent(intent)
                return
            }
            counterB = (counterA + 21) % 128
            super.onNewIntent(intent)
        } else {
            super.onNewIntent(intent)
        }
    }

    // Runs on the AsyncTask thread. It reads several files from the connected IsoDep card with
    // fixed command strings, strips the two trailing bytes of every response, joins the pieces and
    // posts an InitialEnrollment. It returns true only when every read succeeded, and false when a
    // required response is null or empty or when the tag is not ready.
    fun ReadMav3CivilIDCard(): Boolean {
        var step: Int
        var parity: Int
        var offset: Int
        var length: Int
        var key: Char
        var out: Array<Any?>
        var firstArg: String
        var secondArg: String

        parity = 2 % 2
        step = counterA + 87
        counterB = step % 128
        parity = step % 2
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext
        // sharedEfArg is decoded once and passed as the last argument to every ReadMav3EfFiles
        // call, where it arrives as baseURL and is handed on to the command sends.
        length = 25 - TextUtils.getCapsMode("", 0, 0)
        key = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        out = arrayOfNulls(1)
        decodeString(306, length, key, out)
        val sharedEfArg = (out[0] as String).intern()
        offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.packageName.length + 328
        length = 4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        key = (TextUtils.indexOf("", "") + 29285).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        // recordFirstArg and recordSecondArg are decoded once here and reused for all ten record
        // reads below; only each record's third argument differs.
        val recordFirstArg = (out[0] as String).intern()
        offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.resources.getString(2131951690).substring(9, 10).codePointAt(0) + 324
        length = 4 - View.MeasureSpec.getSize(0)
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext
        key = ("PIN \u0627\u0644\u062e\u0627\u0635 \u0628\u0643 \u062a\u0623\u0645\u064a\u0646 \u0628\u0646\u062c\u0627\u062d"
            .codePointAt(15) - 1605).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        val recordSecondArg = (out[0] as String).intern()

        // The tag is copied to a local once, so the null check and the connection checks below
        // look at the same object even if myTag is replaced meanwhile.
        val tag = myTag
        if (tag != null) {
            // Both conditions must hold: a tag wrapped by the background task (mFirstDetected) and
            // a live connection. Otherwise control falls through to the two toasts below.
            if (mFirstDetected) {
                if (tag.isConnected) {
                    step = counterA + 33
                    counterB = step % 128
                    parity = step % 2
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952468).substring(6, 7).codePointAt(0) + 168
                    length = KeyEvent.keyCodeFromString("") + 34
                    key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952631).substring(16, 17).codePointAt(0) - 32).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    firstArg = (out[0] as String).intern()
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length + 210
                    length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 17
                    key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length + 9811).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    // The first command is sent before any file is read. bSendAPDU always returns
                    // true, so control always continues to the reads below.
                    if (!bSendAPDU(firstArg, (out[0] as String).intern())) {
                        vShowErrorVaules()
                    }
                    val uptimeMillis = SystemClock.uptimeMillis()
                    offset = 252 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4
                    key = (22104 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    firstArg = (out[0] as String).intern()
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 221
                    length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952378).substring(2, 3).codePointAt(0) - 22
                    key = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    secondArg = (out[0] as String).intern()
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 231
                    length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952021).substring(70, 71).length + 22
                    key = (android.os.Process.myTid() shr 22).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    // The root file's response is kept as raw bytes until the end, when it is
                    // trimmed and converted to hex for the enrollment.
                    var rootEfBytes = ReadMav3RootEfFiles(firstArg, secondArg, (out[0] as String).intern())
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length + 264
                    length = 4 - TextUtils.indexOf("", "")
                    key = (-1 - MotionEvent.axisFromString("")).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    firstArg = (out[0] as String).intern()
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952427).substring(29, 30).length + 291
                    length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952740).substring(3, 4).codePointAt(0) - 28
                    key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    secondArg = (out[0] as String).intern()
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952570).substring(4, 5).length + 295
                    length = -16777206 - Color.rgb(0, 0, 0)
                    key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952614).substring(13, 14).length - 1).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    // The civil data comes in three parts, head, middle and tail, each read with
                    // its own third argument. An empty or null head or middle stops the read with
                    // false.
                    val civilDataHead = ReadMav3EfFiles(firstArg, secondArg, (out[0] as String).intern(), sharedEfArg)
                    if (civilDataHead != null && civilDataHead.size != 0) {
                        offset = TextUtils.indexOf("", "") + 288
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext
                        key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952484).substring(13, 14).codePointAt(0) - 32).toChar()
                        out = arrayOfNulls(1)
                        decodeString(offset, 4, key, out)
                        firstArg = (out[0] as String).intern()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        offset = 293 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952151).substring(13, 14).length + 3
                        key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952371).substring(2, 3).length - 1).toChar()
                        out = arrayOfNulls(1)
                        decodeString(offset, length, key, out)
                        secondArg = (out[0] as String).intern()
                        offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 331
                        length = View.combineMeasuredStates(0, 0) + 10
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        key = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 25968).toChar()
                        out = arrayOfNulls(1)
                        decodeString(offset, length, key, out)
                        val civilDataMiddle = ReadMav3EfFiles(firstArg, secondArg, (out[0] as String).intern(), sharedEfArg)
                        if (civilDataMiddle != null && civilDataMiddle.size != 0) {
                            offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952326).substring(24, 25).codePointAt(0) + 256
                            length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952604).substring(24, 25).length + 3
                            key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131951971).substring(6, 7).codePointAt(0) - 32).toChar()
                            out = arrayOfNulls(1)
                            decodeString(offset, length, key, out)
                            firstArg = (out[0] as String).intern()
                            offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.applicationInfo.targetSdkVersion + 258
                            length = 4 - TextUtils.indexOf("", "")
                            key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            out = arrayOfNulls(1)
                            decodeString(offset, length, key, out)
                            secondArg = (out[0] as String).intern()
                            offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131951996).substring(7, 8).length + 340
                            length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.packageName.codePointAt(12) - 70
                            key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131951977).substring(4, 5).length + 60393).toChar()
                            out = arrayOfNulls(1)
                            decodeString(offset, length, key, out)
                            val civilDataTail = ReadMav3EfFiles(firstArg, secondArg, (out[0] as String).intern(), sharedEfArg)
                            // A null tail returns false. An empty tail takes the counter branch
                            // above and otherwise reaches the trimming below.
                            if (civilDataTail != null) {
                                if (civilDataTail.size == 0) {
                                    step = counterA + 87
                                    counterB = step % 128
                                    if (step % 2 != 0) {
                                        return false
                                    }
                                }

                                // drop the last two bytes of each response before joining them
                                val civilStream = ByteArrayOutputStream()
                                // Each response ends in the two-byte ISO 7816-4 status word, which
                                // is not data. For example, three responses of 102 bytes give 100
                                // data bytes each, so civilData holds 300 bytes. A response
                                // shorter than 2 bytes makes copyOfRange throw
                                // IllegalArgumentException, which doInBackground turns into false.
                                val trimmedHead = Arrays.copyOfRange(civilDataHead, 0, civilDataHead.size - 2)
                                val trimmedMiddle = Arrays.copyOfRange(civilDataMiddle, 0, civilDataMiddle.size - 2)
                                val trimmedTail = Arrays.copyOfRange(civilDataTail, 0, civilDataTail.size - 2)
                                civilStream.write(trimmedHead)
                                civilStream.write(trimmedMiddle)
                                civilStream.write(trimmedTail)
                                val civilData = civilStream.toByteArray()
                                String(civilData, Charsets.UTF_8)

                                val rootStream = ByteArrayOutputStream()
                                // A null root response is left null here rather than trimmed.
                                if (rootEfBytes != null) {
                                    rootEfBytes = Arrays.copyOfRange(rootEfBytes, 0, rootEfBytes.size - 2)
                                }
                                rootStream.write(rootEfBytes)
                                val rootData = rootStream.toByteArray()
                                // The trimmed root bytes become an upper-case hex string with two
                                // characters per byte; this is the second value in the enrollment.
                                val rootHex = byteArrayToHexString(rootData)
                                // Reads bytes 252 to 271 of the joined civil data as a 20-byte
                                // field. Arrays.copyOfRange pads with zero bytes if civilData is
                                // shorter than 272, and throws if it is shorter than 252.
                                val rawField = GetCivilDataFromBytes(civilData, 252, 272)
                                val strippedField: String?
                                if (rawField != null) {
                                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                        .applicationContext.resources.getString(2131952456).substring(13, 14).codePointAt(0) + 305
                                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                        .applicationContext
                                    length = "\u0627\u0643\u062a\u0645\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644"
                                        .codePointAt(8) - 1604
                                    key = (AndroidCharacter.getMirror('0').code + 8561).toChar()
                                    out = arrayOfNulls(1)
                                    decodeString(offset, length, key, out)
                                    // Removes every occurrence of a decoded substring from the
                                    // field, matching case exactly, before the pattern check
                                    // below.
                                    strippedField = rawField.replace((out[0] as String).intern(), "", false)
                                } else {
                                    strippedField = null
                                }

                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952312).substring(16, 21).codePointAt(1) + 163
                                var minVolume = AudioTrack.getMinVolume()
                                length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 34
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                firstArg = (out[0] as String).intern()
                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952446).substring(26, 27).codePointAt(0) + 202
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131951632).substring(0, 1).length + 16
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion + 9801).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                // A further command is sent after the civil data and before the
                                // ten record reads that follow.
                                if (!bSendAPDU(firstArg, (out[0] as String).intern())) {
                                    vShowErrorVaules()
                                }

                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion + 326
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion - 20
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion + 8459).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                // The ten record reads share recordFirstArg, recordSecondArg and
                                // sharedEfArg and differ only in their decoded third argument. A
                                // null result is allowed here and is checked once after trimming.
                                var record1 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = View.MeasureSpec.getSize(0) + 374
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.packageName.codePointAt(8) - 83
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record2 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = 295 - TextUtils.lastIndexOf("", '0', 0)
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                length = 11 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                key = TextUtils.indexOf("", "", 0).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record3 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.packageName.codePointAt(15) + 258
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952525).substring(7, 8).codePointAt(0) - 22
                                key = (25969 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record4 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952674).substring(6, 7).codePointAt(0) + 356
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131951956).substring(5, 6).codePointAt(0) - 22
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131951616).substring(20, 21).codePointAt(0) - 32).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record5 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                minVolume = AudioTrack.getMinVolume()
                                offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 398
                                length = (ViewConfiguration.getLongPressTimeout() shr 16) + 10
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record6 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = (ViewConfiguration.getTouchSlop() shr 8) + 408
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion - 24
                                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext
                                key = ("Your PIN has Changed Successfully".codePointAt(2) - 117).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record7 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext
                                offset = "\u062a\u0645\u062a \u0625\u0636\u0627\u0641\u0629 \u0627\u0644\u0648\u062b\u064a\u0642\u0629 \u0625\u0644\u0649 \u0645\u062d\u0641\u0638\u062a\u0643 \u0628\u0646\u062c\u0627\u062d"
                                    .codePointAt(2) - 1160
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.packageName.codePointAt(11) - 36
                                key = (KeyEvent.keyCodeFromString("") + 41628).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record8 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = TextUtils.indexOf("", '0', 0) + 429
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952255).substring(13, 14).codePointAt(0) - 22
                                key = Color.red(0).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record9 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952400).substring(19, 20).length + 437
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952612).substring(40, 41).codePointAt(0) - 22
                                key = ((ViewConfiguration.getLongPressTimeout() shr 16) + 35912).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record10 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)

                                // recordStream collects the ten trimmed records in order, so their
                                // order fixes where each record sits in the Base64 payload.
                                val recordStream = ByteArrayOutputStream()
                                if (record1 != null) {
                                    // Trimming drops the status word: a 2-byte record becomes
                                    // empty, and a 1-byte record makes copyOfRange throw
                                    // IllegalArgumentException.
                                    val trimmedLength = record1.size - 2
                                    record1 = record1.copyOfRange(0, trimmedLength)
                                }
                                if (record2 != null) {
                                    step = counterB + 81
                                    counterA = step % 128
                                    parity = step % 2
                                    val trimmedLength = record2.size - 2
                                    record2 = record2.copyOfRange(0, trimmedLength)
                                }
                                if (record3 != null) {
                                    val trimmedLength = record3.size - 2
                                    record3 = record3.copyOfRange(0, trimmedLength)
                                    step = counterB + 91
                                    counterA = step % 128
                                    parity = step % 2
                                }
                                if (record4 != null) {
                                    step = counterB + 81
                                    counterA = step % 128
                                    if (step % 2 != 0) {
                                        val trimmedLength = record4.size - 4
                                        record4 = record4.copyOfRange(0, trimmedLength)
                                    } else {
                                        val trimmedLength = record4.size - 2
                                        record4 = record4.copyOfRange(0, trimmedLength)
                                    }
                                }
                                if (record5 != null) {
                                    step = counterB + 81
                                    counterA = step % 128
                                    parity = step % 2
                                    val trimmedLength = record5.size - 2
                                    record5 = record5.copyOfRange(0, trimmedLength)
                                }
                                if (record6 != null) {
                                    step = counterB + 27
                                    counterA = step % 128
                                    if (step % 2 != 0) {
                                        val trimmedLength = record6.size shr 3
                                        record6 = record6.copyOfRange(0, trimmedLength)
                                    } else {
                                        val trimmedLength = record6.size - 2
                                        record6 = record6.copyOfRange(0, trimmedLength)
                                    }
                                }
                                if (record7 != null) {
                                    val trimmedLength = record7.size - 2
                                    record7 = record7.copyOfRange(0, trimmedLength)
                                }
                                if (record8 != null) {
                                    val trimmedLength = record8.size - 2
                                    record8 = record8.copyOfRange(0, trimmedLength)
                                }
                                if (record9 != null) {
                                    val trimmedLength = record9.size - 2
                                    record9 = record9.copyOfRange(0, trimmedLength)
                                }
                                if (record10 != null) {
                                    val trimmedLength = record10.size - 2
                                    record10 = record10.copyOfRange(0, trimmedLength)
                                }

                                // every record must have been read
                                val records = listOf(record1, record2, record3, record4, record5,
                                    record6, record7, record8, record9, record10)
                                // Any record still null aborts the whole read with false, so the
                                // enrollment is never posted with a partial record set.
                                if (records.any { it == null }) {
                                    step = counterA + 9
                                    counterB = step % 128
                                    parity = step % 2
                                    return false
                                }
                                step = counterB + 61
                                counterA = step % 128
                                parity = step % 2
                                // The write order, record1 to record10, defines the layout of
                                // recordData; reordering these lines changes the bytes that are
                                // encoded.
                                recordStream.write(record1)
                                recordStream.write(record2)
                                recordStream.write(record3)
                                recordStream.write(record4)
                                recordStream.write(record5)
                                recordStream.write(record6)
                                recordStream.write(record7)
                                recordStream.write(record8)
                                recordStream.write(record9)
                                recordStream.write(record10)
                                val recordData = recordStream.toByteArray()
                                // The joined records are encoded as Base64 and become the last
                                // value of the InitialEnrollment.
                                val recordsBase64 = toBase64(recordData)

                                // When the field at bytes 252 to 271 was null, nothing is posted,
                                // yet the method still hides the loading indicator and returns
                                // true below.
                                if (strippedField != null) {
                                    val sequence: CharSequence = strippedField
                                    minVolume = AudioTrack.getMinVolume()
                                    offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 448
                                    length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                        .applicationContext.packageName.codePointAt(20) - 99
                                    key = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                                    out = arrayOfNulls(1)
                                    decodeString(offset, length, key, out)
                                    val patternSource = (out[0] as String).intern()
                                    // Regex.matches needs the whole field to match the decoded
                                    // pattern, not just a part of it.
                                    val pattern = Regex(patternSource)
                                    if (pattern.matches(sequence)) {
                                        // The head field is bytes 0 to 11 of civilData.
                                        // String.valueOf on a String returns the same text.
                                        val headField = java.lang.String.valueOf(GetCivilDataFromBytes(civilData, 0, 12))
                                        // When the pattern matches, the stripped field goes into
                                        // the fourth slot; otherwise that slot is an empty string
                                        // and the other values are the same.
                                        updateNFCOnlineCivilIdData.postValue(
                                            InitialEnrollment(
                                                headField,
                                                rootHex,
                                                0,
                                                strippedField,
                                                "",
                                                "",
                                                "",
                                                true,
                                                true,
                                                recordsBase64
                                            )
                                        )
                                    } else {
                                        val headField = java.lang.String.valueOf(GetCivilDataFromBytes(civilData, 0, 12))
                                        updateNFCOnlineCivilIdData.postValue(
                                            InitialEnrollment(
                                                headField,
                                                rootHex,
                                                0,
                                                "",
                                                "",
                                                "",
                                                "",
                                                true,
                                                true,
                                                recordsBase64
                                            )
                                        )
                                    }
                                }

                                // Hides the loading indicator that onPreExecute showed;
                                // onPostExecute calls hideLoading again afterwards.
                                hideLoading()
                                isEnableNFC = !isEnableNFC
                                return true
                            }
                            // Reached when the tail response is null.
                            return false
                        }
                    }
                    return false
                }
            }

            // Reached when a tag is present but was not wrapped by the background task or is not
            // connected; two decoded messages are shown and the read fails.
            val context: Context = this
            offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952612).substring(40, 41).length + 456
            length = 7 - android.os.Process.getGidForName("")
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            key = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
            out = arrayOfNulls(1)
            decodeString(offset, length, key, out)
            Toast.makeText(context, (out[0] as String).intern(), Toast.LENGTH_SHORT).show()
            offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion + 431
            length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.length - 9
            key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.length - 24).toChar()
            out = arrayOfNulls(1)
            decodeString(offset, length, key, out)
            Toast.makeText(context, (out[0] as String).intern(), Toast.LENGTH_SHORT).show()
            return false
        }

        // A null tag returns false with no message.
        return false
    }

    // Renders every byte as two upper-case hex digits with an empty separator. The format treats a
    // Byte's two's-complement value as unsigned, so 10 becomes 0A and -1 becomes FF, and the bytes
    // {10, -1} give the string "0AFF".
    fun byteArrayToHexString(byteArray: ByteArray): String {
        return ResponseAPDU.read(byteArray, "") { byte -> "%02X".format(byte) }
    }

    // Turns the hex command into bytes, sends it, and stores the answer in respAPDU for later use.
    // The result is always true whatever the exchange returned, so failures show up only as a null
    // respAPDU.
    private fun bSendAPDU(command: String, baseURL: String): Boolean {
        byteAPDU = atohex(command)
        if (byteAPDU != null) {
            respAPDU = transceives(byteAPDU!!, baseURL)
        }
        return true
    }

    // Turns a hex command string into bytes. The string is first passed through DefaultTypeMapper
    // with a decoded pattern and lower-cased, and then each pair of characters becomes one byte.
    private fun atohex(data: String): ByteArray? {
        val comma: CharSequence = data
        val patternOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 45,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952297
            ).substring(4, 5).length,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.length - 24).toChar(),
            patternOut
        )
        val pattern = (patternOut[0] as String).intern()
        val hexDig = DefaultTypeMapper(pattern).MediaBrowserCompatCustomActionResultReceiver(comma, "")
            .lowercase(Locale.getDefault())
        // A null result from the mapper gives null, and both callers then skip the transceive.
        if (hexDig == null) return null
        // Two characters make one byte, so an 8-character command gives 4 bytes. With an odd
        // length, the last pass reads hexDig[i + 1] past the end and throws
        // StringIndexOutOfBoundsException.
        val byteArray = ByteArray(hexDig.length / 2)
        for (i in hexDig.indices step 2) {
            // Digit table used to look up each hex character's value
            val digitsOut = arrayOfNulls<Any>(1)
            // The digit table is decoded again on every pass through the loop, once per pair of
            // characters.
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.codePointAt(1) - 39,
                "\u062a\u0645 \u062a\u0631\u0642\u064a\u0629 \u0647\u0648\u064a\u062a\u0643 \u0628\u0646\u062c\u0627\u062d."
                    .codePointAt(10) - 1592,
                (27995 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                digitsOut
            )
            val hexDigits: CharSequence = (digitsOut[0] as String).intern()
            // The first character's value, shifted left by 4, is the high nibble; the second
            // character gives the low nibble. Both values come from isDaemon.write looking the
            // character up in the digit table.
            byteArray[i / 2] = ((isDaemon.write(
                hexDigits,
                hexDig[i], 0, false
            ) shl 4) or isDaemon.write(hexDigits, hexDig[i + 1], 0, false)).toByte()
        }
        return byteArray
    }

    // Sends one command on myTag and returns the card's raw answer, status bytes included. The
    // baseURL parameter plays no part in the exchange.
    private fun transceives(byteaBuffer: ByteArray, baseURL: String): ByteArray? {
        return try {
            if (myTag == null) null
            else myTag!!.transceive(byteaBuffer)
        } catch (e: IOException) {
            onNewIntentNFC = false
            null
        }
    }

    // Shows a decoded message as a long Toast; Toast must be shown from a thread with a Looper,
    // such as the main thread.
    private fun vShowErrorVaules() {
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 147,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952482
            ).substring(19, 20).length + 18,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.length + 8097).toChar(),
            messageOut
        )
        val message: CharSequence = (messageOut[0] as String).intern()
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    // Sends three commands in order on the current tag, each built from a decoded prefix plus
    // File2, then File3, then File4 itself. Only the third response is returned. Its status word
    // is still attached, and the caller strips it.
    private fun ReadMav3EfFiles(
        File2: String,
        File3: String,
        File4: String,
        baseURL: String
    ): ByteArray? {
        // A tag that is present but disconnected returns null before anything is sent. A null tag
        // passes this check, and each later send then gets null from transceives.
        if (myTag != null && !myTag!!.isConnected)
            return null
        val selectOut = arrayOfNulls<Any>(1)
        decodeString(
            16 - View.combineMeasuredStates(0, 0),
            11 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952371
            ).substring(2, 3).length + 64287).toChar(),
            selectOut
        )
        // The select command is a decoded hex prefix followed by File2, so File2 must be hex text
        // that atohex can convert.
        val selectCommand = (selectOut[0] as String).intern() + File2
        val argumentOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952726
            ).substring(47, 48).codePointAt(0) - 6,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion - 8,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 44612).toChar(),
            argumentOut
        )
        if (!bSendAPDU(selectCommand, (argumentOut[0] as String).intern())) vShowErrorVaules()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(
            52,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952704
            ).substring(12, 13).length + 9,
            13450.toChar(),
            prefixOut
        )
        if (!bSendAPDU(
                (prefixOut[0] as String).intern() + File3, baseURL
            )
        ) vShowErrorVaules()
        return bSendAPDUReturnBytes(File4, baseURL)
    }

    // Two-step version of ReadMav3EfFiles: one command made from a decoded prefix plus File1, then
    // File2 sent as is, whose response is returned unchanged.
    private fun ReadMav3RootEfFiles(File1: String, File2: String, baseURL: String): ByteArray? {
        val selectOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.length + 28,
            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 10,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 13416).toChar(),
            selectOut
        )
        if (!bSendAPDU(
                (selectOut[0] as String).intern() + File1, baseURL
            )
        ) vShowErrorVaules()
        return bSendAPDUReturnBytes(File2, baseURL)
    }

    // Same exchange as bSendAPDU, but it returns the response. Because respAPDU is a shared field,
    // a command that atohex turns into null returns the previous exchange's response instead.
    private fun bSendAPDUReturnBytes(command: String, BaseURL: String): ByteArray? {
        byteAPDU = atohex(command)
        if (byteAPDU != null) {
            respAPDU = transceives(byteAPDU!!, BaseURL)
        }
        return respAPDU
    }

    // Copies bytes start (inclusive) to end (exclusive) and decodes them with the charset held in
    // getPointer.read. An end past the array is padded with zero bytes, and a start past the array
    // throws.
    fun GetCivilDataFromBytes(backCivilBytes: ByteArray, start: Int, end: Int): String {
        val subData = Arrays.copyOfRange(backCivilBytes, start, end)
        return String(subData, getPointer.read)
    }

    // Creates the capture fragment for the given model and puts it in the container through
    // replaceFragment, added to the back stack under a decoded tag.
    private fun openCamera(initialEnrollmentModel: InitialEnrollmentModel) {
        val cameraFragment = CaptureMaleFemaleGif.newInstance(initialEnrollmentModel)!!
        // Decoded value is computed but not used
        val unusedOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952326
            ).substring(24, 25).codePointAt(0) + 118,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952747
            ).substring(8, 9).codePointAt(0) - 12,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.length - 24).toChar(),
            unusedOut
        )
        (unusedOut[0] as String).intern()
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 116,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.codePointAt(1) - 99,
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
            tagOut
        )
        // The true argument puts the transaction on the back stack, so back returns to the screen
        // that was shown before the camera.
        replaceFragment(
            2131362776,
            cameraFragment,
            (tagOut[0] as String).intern(),
            true
        )
    }

    // Handles only PERMISSION_CODE (1000). A grant opens the camera; a denial, or an empty result
    // array because the request was interrupted, shows a decoded message instead.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera(initialEnrollmentModel!!)
                } else {
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.codePointAt(4) + 561,
                        -16777199 - Color.rgb(0, 0, 0),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                            2131952466
                        ).substring(56, 57).codePointAt(0) - 32).toChar(),
                        messageOut
                    )
                    Toast.makeText(
                        this,
                        (messageOut[0] as String).intern() as CharSequence, Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }
    }

    // Handles the result of a scan. With RESULT_OK the scanned text is stored in message, then it
    // either opens the info screen with that text or returns to the scan screen with a timeout
    // message. Exceptions raised while parsing are printed and ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val logMessage = arrayOfNulls<Any>(1)
        decodeString(
            500 - KeyEvent.getDeadChar(0, 0),
            20 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            Color.blue(0).toChar(),
            logMessage
        )
        PaciLog.d(mTAG, (logMessage[0] as String).intern())

        if (resultCode == Activity.RESULT_OK) {
            try {
                val binders = ScanResultParser.parseActivityResult(requestCode, resultCode, data)
                val contents = binders.contents
                // A null contents value, for example when the parser found nothing, leaves the
                // current screen unchanged.
                if (contents != null) {
                    message = contents

                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val expectedOffset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 518
                    val expectedLength = (Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .resources.getString(2131952711).substring(5, 6).length + 5
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val expectedKey = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 62111).toChar()
                    val expected = arrayOfNulls<Any>(1)
                    decodeString(expectedOffset, expectedLength, expectedKey, expected)

                    // Only scanned text containing a decoded marker, matched case-sensitively,
                    // moves on; anything else is treated like a timeout.
                    if (contents.contains((expected[0] as String).intern(), false)) {
                        val getMCIInfo = GetMCIInfo()
                        val bundle = Bundle()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val argumentKey = arrayOfNulls<Any>(1)
                        decodeString(
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.packageName.length + 501,
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 27,
                            (12484 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                            argumentKey
                        )
                        bundle.putString((argumentKey[0] as String).intern(), contents)
                        getMCIInfo.arguments = bundle
                        // The scanned text travels to the info screen as the argument of the
                        // safe-args action; the id passed here only decides whether to navigate.
                        navigateToGetMCIInfoFragment(R.id.action_ScanRegistrationQRCodeFragment_to_getMCIInfo, contents)
                    } else {
                        Toast.makeText(this, R.string.scan_time_out, Toast.LENGTH_SHORT).show()
                        // navigateToFragment ignores the scan and always opens the info screen
                        // with a decoded argument, unless the current destination already has this
                        // id.
                        navigateToFragment(R.id.ScanRegistrationQRCode)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    // Asks before leaving the registration flow. OK pops back to the dashboard and keeps that
    // screen (inclusive false) without saving the popped screens' state; cancel, or a tap outside,
    // only closes the dialog.
    private fun cancelRegistrationProcess() {
        val navController = Navigation.findNavController(this, R.id.aboutNavigationHost_fragment)
        val customDeleteDialog = CustomDeleteDialog(this, getString(R.string.button_text_cancel_registration_process), getString(R.string.cancel_registration))
        // Taps outside the dialog do not close it, so only its buttons or the back key can.
        customDeleteDialog.setCanceledOnTouchOutside(false)
        Objects.requireNonNull(customDeleteDialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customDeleteDialog.show()
        customDeleteDialog.ok_btn?.setOnClickListener {
            customDeleteDialog.dismiss()
            navController.popBackStack(R.id.general_dashParenFragment, false, false)
        }
        customDeleteDialog.btn_cancel?.setOnClickListener {
            customDeleteDialog.dismiss()
        }
        customDeleteDialog.setOnCancelListener {
            customDeleteDialog.dismiss()
        }
    }

    // Makes destinationFragment the start destination of a freshly inflated copy of the graph.
    // setGraph then shows it with an empty back stack. Nothing happens when that screen is already
    // current.
    fun navigateToFragmentWithClearStack(destinationFragment: Int) {

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.aboutNavigationHost_fragment) as NavHostFragment
        val controller = navHostFragment.navController

        val backStackEntry = controller.currentBackStackEntry
        val destinationCurrent = backStackEntry?.destination

        if (destinationCurrent == null || destinationCurrent.id != destinationFragment) {
            // navigation graph resource, restarted at the requested destination
            val navGraph = navHostFragment.navController.navInflater.inflate(2131755010)
            navGraph.setStartDestination(destinationFragment)
            controller.setGraph(navGraph, null)
        }
    }

    // Navigates with the safe-args action to the info screen, with a decoded string as its
    // argument, unless the current destination id equals destinationFragment. A null current entry
    // counts as not equal.
    fun navigateToFragment(destinationFragment: Int) {

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.aboutNavigationHost_fragment) as NavHostFragment
        val controller = navHostFragment.navController
        navHostFragment.navController.navInflater.inflate(2131755010)

        val backStackEntry = controller.currentBackStackEntry
        val destinationCurrent = backStackEntry?.destination

        if (destinationCurrent == null || destinationCurrent.id != destinationFragment) {
            // always opens the GetMCIInfo screen; the requested id only decides whether to navigate
            val argumentOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 446
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val argument = arrayOfNulls<Any>(1)
            decodeString(
                argumentOffset,
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 21,
                TextUtils.indexOf("", "", 0, 0).toChar(),
                argument
            )
            val goToMCFragmentReceivedData = ScanRegistrationQRCodeInfoFragmentDirections.actionScanRegistrationQRCodeFragmentToGetMCIInfo((argument[0] as String).intern())
            controller.navigate(goToMCFragmentReceivedData.actionId, goToMCFragmentReceivedData.arguments, null)
        }
    }

    // Same action as navigateToFragment, but with the caller's message as the argument, so the
    // scanned text reaches the info screen.
    private fun navigateToGetMCIInfoFragment(destinationFragment: Int, message: String) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.aboutNavigationHost_fragment) as NavHostFragment
        val controller = navHostFragment.navController

        val backStackEntry = controller.currentBackStackEntry
        val destinationCurrent = backStackEntry?.destination

        if (destinationCurrent == null || destinationCurrent.id != destinationFragment) {
            val goToMCFragmentReceivedData = ScanRegistrationQRCodeInfoFragmentDirections.actionScanRegistrationQRCodeFragmentToGetMCIInfo(message)
            controller.navigate(goToMCFragmentReceivedData.actionId, goToMCFragmentReceivedData.arguments, null)
        }
    }

    // Navigates straight to the given destination id with no arguments, unless it is already the
    // current destination; repeated taps on the same menu item therefore do not stack copies.
    fun navigateToFragmentFromSideMenu(destinationFragment: Int) {

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.aboutNavigationHost_fragment) as NavHostFragment
        val controller = navHostFragment.navController
        navHostFragment.navController.navInflater.inflate(2131755010)

        val backStackEntry = controller.currentBackStackEntry
        val destinationCurrent = backStackEntry?.destination

        if (destinationCurrent != null) {
            if (destinationCurrent.id == destinationFragment)
                return
        }

        controller.navigate(destinationFragment, null, null)
    }

    // Replaces whatever is in container resId with fragment, using fixed enter, exit and pop
    // animations, and can add the change to the back stack under tag. The synchronized block on
    // the activity lets only one thread build and commit a transaction at a time.
    fun replaceFragment(resId: Int, fragment: Fragment, tag: String, isAddToBackStack: Boolean) {
        synchronized(this) {
            val args = arrayOf<Any?>(supportFragmentManager)
            val nonce = DispatchNonce.current.value()
            // resolves the transaction for the support fragment manager through the call dispatcher
            val transit = CallDispatcher.dispatch(DispatchTarget.code(), DispatchOwner.code(), 1155401338, args,
                    -1155401338, nonce, `MobileCivilID$$ExternalSyntheticLambda2`.dispatchCode()) as PendingTransaction
            // The animation resource ids must be set before addOperation, so they apply to the
            // operation added below.
            transit.enterAnimation = 2130771996
            transit.exitAnimation = 2130771997
            transit.popEnterAnimation = 2130772011
            transit.popExitAnimation = 2130772012

            // Zero is not a valid container id, so the transaction is rejected before any
            // operation is added.
            if (resId == 0) {
                throw IllegalArgumentException("Must use non-zero containerViewId")
            }
            // Operation code 2 is the value AndroidX uses for a replace, which removes the
            // container's current fragments before adding the new one.
            transit.addOperation(resId, fragment, tag, 2)
            if (isAddToBackStack) {
                // addToBackStack is refused when the transaction does not allow it, matching
                // FragmentTransaction's own check.
                if (!transit.allowAddToBackStack) {
                    throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
                }
                transit.addToBackStack = true
                transit.name = tag
            }

            // commit schedules the transaction instead of running it at once, and it throws if the
            // activity state has already been saved.
            transit.commit()
        }
    }

    // Sets which drawer items are visible. About, language, settings, the attendance items,
    // submit_version, getupdate, deactivate_now, verify_company and limited_person are hidden;
    // home, support and read_sms are shown. Each lookup skips an item missing from the menu, and
    // the font step runs last.
    private fun handleSideMenuItem() {
        val i = 2 % 2
        val upload_photo = mNavigationView?.menu?.findItem(2131362620)
        if (upload_photo != null) {
            // The shared counters are taken modulo 128, so they stay in 0..127. For example, with
            // flowCounter at 1 the branch is 118, flowState becomes 118, and the even value shows
            // upload_photo.
            val branch = flowCounter + 117
            flowState = branch % 128
            if (branch % 2 != 0) {
                upload_photo.isVisible = false
            } else {
                upload_photo.isVisible = true
            }
        }
        val about = mNavigationView?.menu?.findItem(2131362606)
        if (about != null)
            about.isVisible = false
        val home = mNavigationView?.menu?.findItem(2131362637)
        if (home != null)
            home.isVisible = true
        val language = mNavigationView?.menu?.findItem(2131362631)
        if (language != null)
            language.isVisible = false
        val settings = mNavigationView?.menu?.findItem(2131362616)
        if (settings != null)
            settings.isVisible = false
        val att = mNavigationView?.menu?.findItem(2131362610)
        if (att != null)
            att.isVisible = false
        val schedule_att = mNavigationView?.menu?.findItem(2131362613)
        if (schedule_att != null)
            schedule_att.isVisible = false
        val submit_version = mNavigationView?.menu?.findItem(2131362629)
        if (submit_version != null)
            submit_version.isVisible = false

        val updateNavigation = this.mNavigationView
        val getupdate: MenuItem?
        if (updateNavigation != null) {
            val updateMenu = updateNavigation.menu
            if (updateMenu != null) {
                val branch = flowState + 61
                flowCounter = branch % 128
                if (branch % 2 == 0) {
                    updateMenu.findItem(2131362618)
                    throw NullPointerException()
                }
                getupdate = updateMenu.findItem(2131362618)
            } else {
                getupdate = null
            }
        } else {
            getupdate = null
        }
        if (getupdate != null)
            getupdate.isVisible = false

        val deactivate_now = mNavigationView?.menu?.findItem(2131362627)
        if (deactivate_now != null)
            deactivate_now.isVisible = false

        val verifyNavigation = this.mNavigationView
        val verify_company: MenuItem?
        if (verifyNavigation != null) {
            val branch = flowCounter + 105
            flowState = branch % 128
            if (branch % 2 != 0) {
                val pendingMenu = verifyNavigation.menu
                throw NullPointerException()
            }
            val verifyMenu = verifyNavigation.menu
            if (verifyMenu != null) {
                val innerBranch = flowCounter + 15
                flowState = innerBranch % 128
                if (innerBranch % 2 != 0) {
                    verifyMenu.findItem(2131362624)
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                verify_company = verifyMenu.findItem(2131362624)
            } else {
                verify_company = null
            }
        } else {
            verify_company = null
        }
        if (verify_company != null)
            verify_company.isVisible = false

        val support = mNavigationView?.menu?.findItem(2131362635)
        // Both branches set support visible, so only flowCounter changes with the parity.
        if (support != null) {
            val branch = flowState + 87
            flowCounter = branch % 128
            if (branch % 2 == 0) {
                support.isVisible = true
            } else {
                support.isVisible = true
            }
        }

        val smsNavigation = this.mNavigationView
        val read_sms: MenuItem?
        if (smsNavigation != null) {
            val branch = flowCounter + 111
            flowState = branch % 128
            val parity = branch % 2
            val smsMenu = smsNavigation.menu
            if (smsMenu != null) {
                val innerBranch = flowState + 113
                flowCounter = innerBranch % 128
                if (innerBranch % 2 == 0) {
                    read_sms = smsMenu.findItem(2131362633)
                    val trap = 1 / 0
                } else {
                    read_sms = smsMenu.findItem(2131362633)
                }
            } else {
                read_sms = null
            }
        } else {
            read_sms = null
        }
        if (read_sms != null) {
            read_sms.isVisible = true
            val branch = flowCounter + 37
            flowState = branch % 128
            val parity = branch % 2
        }

        var limited_person: MenuItem? = null
        val limitedNavigation = this.mNavigationView
        if (limitedNavigation != null) {
            val limitedMenu = limitedNavigation.menu
            if (limitedMenu != null) {
                val branch = flowCounter + 47
                flowState = branch % 128
                if (branch % 2 != 0) {
                    limited_person = limitedMenu.findItem(2131362626)
                    val trap = 3 / 0
                } else {
                    limited_person = limitedMenu.findItem(2131362626)
                }
            }
        }
        if (limited_person != null) {
            val branch = flowCounter + 63
            flowState = branch % 128
            val parity = branch % 2
            limited_person.isVisible = false
        }

        // The font is applied after the visibility changes, and only to the version item.
        applyFontToMenuItem()
    }

    // Chooses a font file from a stored preference and applies it to the title of the version menu
    // item. The preference is compared with a decoded value, one of two asset paths is built with
    // decodeByteString, and the resulting Typeface is wrapped in CustomMenuItemTypefaceSpan.
    private fun applyFontToMenuItem() {
        val i = 2 % 2
        val navigationView = this.mNavigationView
        val version: MenuItem?
        if (navigationView != null) {
            val menu = navigationView.menu
            if (menu != null) {
                val branch = flowState + 47
                flowCounter = branch % 128
                if (branch % 2 == 0) {
                    version = menu.findItem(2131362608)
                    val trap = 65 / 0
                } else {
                    version = menu.findItem(2131362608)
                }
            } else {
                version = null
            }
        } else {
            version = null
        }
        val preferences = PaciSharedPreferences
        val keyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952378).substring(2, 3)
                .codePointAt(0) + 30
        val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951616).substring(20, 21)
                .codePointAt(0) - 17
        val keyChar = (AndroidCharacter.getMirror('0').code + 18610).toChar()
        val keyResult = arrayOfNulls<Any>(1)
        decodeString(keyOffset, keyLength, keyChar, keyResult)
        val key = (keyResult[0] as String).intern()
        val defaultOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 43
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext
        val defaultChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952361).substring(11, 12)
                .length + 36593).toChar()
        val defaultResult = arrayOfNulls<Any>(1)
        decodeString(defaultOffset, 2, defaultChar, defaultResult)
        // When nothing is stored under the key, the decoded default is returned, so the comparison
        // below always has a non-null value.
        val fontPreference = preferences.getDefaultStringEncryptedSharedPreferences(key,
                (defaultResult[0] as String).intern())
        val expectedOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(17) - 34
        val expectedLength = 2 - TextUtils.getOffsetAfter("", 0)
        val expectedChar = (36594 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
        val expectedResult = arrayOfNulls<Any>(1)
        decodeString(expectedOffset, expectedLength, expectedChar, expectedResult)
        val fontName: Any?
        if (fontPreference == (expectedResult[0] as String).intern()) {
            val branch = flowCounter + 17
            flowState = branch % 128
            val parity = branch % 2
            val base = byteTable[20]
            val negated = (-base).toByte()
            val fontResult = arrayOfNulls<Any>(1)
            decodeByteString((base + 1).toByte().toInt(), negated.toShort(), negated, fontResult)
            fontName = fontResult[0]
        } else {
            val incremented = (byteTable[20] + 1).toByte()
            val fontResult = arrayOfNulls<Any>(1)
            decodeByteString(incremented.toInt(), incremented.toShort(), incremented, fontResult)
            fontName = fontResult[0]
        }
        val fontPath = fontName as String
        // Typeface.createFromAsset throws if the asset at fontPath cannot be loaded, so both
        // decoded paths must name files in the app's assets.
        val font = Typeface.createFromAsset(assets, fontPath)
        val newTitle = SpannableString(version?.title)
        // SPAN_INCLUSIVE_INCLUSIVE over the whole title means text inserted at either end later
        // keeps the custom font.
        newTitle.setSpan(CustomMenuItemTypefaceSpan("", font!!), 0, newTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The title is only replaced when the version item exists, so menus without it keep their
        // original text.
        if (version != null) {
            version.title = newTitle
            val branch = flowState + 87
            flowCounter = branch % 128
            val parity = branch % 2
        }
    }

    // Calls super.attachBaseContext first and then keeps a process-wide state array in static
    // fields reached through ReflectionCache. The array is reused while a stored timestamp is
    // still within a window, and otherwise rebuilt through reflected methods and stored with a new
    // time. A second stage does the same with another field pair. Each state array has four slots:
    // names at 0, a mixed int at 1, and a low and a high int at 2 and 3.
    @Suppress("UNCHECKED_CAST")
    public final override fun attachBaseContext(context: Context?) {
        try {
            val parity = 2 % 2
            // The base context must be attached before anything below resolves members or reads
            // resources through the application.
            super.attachBaseContext(context)
            // The one-argument read returns null on a miss; the longer overload then resolves the
            // member from decoded name parts under the same id.
            var timestampField = ReflectionCache.read(-1616507992)
            var listIndex = 0
            if (timestampField == null) {
                val start = 439 - ImageFormat.getBitsPerPixel(0)
                val length = KeyEvent.getDeadChar(0, 0) + 21
                val key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                val seed = byteSeedD
                val first = (-seed[70]).toByte()
                val second = seed[10]
                val nameOut = arrayOfNulls<Any>(1)
                decodeStringC(first.toInt(), second.toInt(), (second - 3).toByte().toShort(), nameOut)
                timestampField = ReflectionCache.read(start, length, key, -122339430, false, nameOut[0] as String, null)
            }
            // Static Long field; the value -1 means no timestamp is stored yet, so the state is
            // always rebuilt.
            val lastTimestamp = (timestampField as Field).getLong(null)
            lateinit var state: Array<Any?>
            // Reuse the cached state while it is still fresh, otherwise rebuild and store it
            run refresh@{
                if (lastTimestamp != -1L) {
                    // The cached state is reused while the clock reading is no later than
                    // lastTimestamp + 2015, counted in the units that the decoded clock method
                    // returns. For example, a stored 10000 allows reuse up to a reading of 12015.
                    val deadline = lastTimestamp + 2015L
                    val classStart = 689 - ExpandableListView.getPackedPositionGroup(0L)
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext
                    val classKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952327)
                        .substring(16, 17).length - 1).toChar()
                    val classNameOut = arrayOfNulls<Any>(1)
                    decodeString(classStart, 22, classKey, classNameOut)
                    val clockClass = Class.forName((classNameOut[0] as String).intern())
                    val methodStart = 711 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext
                    val methodLength = "Your PIN Locked Successfully".codePointAt(27) - 106
                    val methodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952100)
                        .substring(23, 24).length - 1).toChar()
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeString(methodStart, methodLength, methodKey, methodNameOut)
                    if (deadline >= (clockClass.getDeclaredMethod((methodNameOut[0] as String).intern())
                            .invoke(null) as Long)) {
                        var stateField = ReflectionCache.read(-1287289141)
                        if (stateField == null) {
                            val start = 440 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val length = (android.os.Process.myPid() shr 22) + 21
                            val key = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            val seed = byteSeedD
                            val first = seed[17]
                            val second = (-seed[86]).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringC(30, first.toInt(), second.toShort(), nameOut)
                            stateField = ReflectionCache.read(start, length, key, -732515591, false, nameOut[0] as String, null)
                        }
                        // A fresh four-slot array is built from the cached one: names, low and
                        // high are copied into new one-int holders, and only slot 1 gets a new
                        // value.
                        val cached = (stateField as Field).get(null) as Array<Any?>
                        state = arrayOfNulls(4)
                        state[1] = IntArray(1)
                        val lowSlot = IntArray(1)
                        state[2] = lowSlot
                        val highSlot = IntArray(1)
                        state[3] = highSlot
                        val low = (cached[2] as IntArray)[0]
                        val high = (cached[3] as IntArray)[0]
                        val names = cached[0] as Array<String?>?
                        lowSlot[0] = low
                        highSlot[0] = high
                        state[0] = names
                        val pid = android.os.Process.myPid()
                        // The pid is folded into a constant with masked OR and NOT terms, then
                        // stirred by the shift-and-xor steps 13, 17 and 5 of a 32-bit xorshift, so
                        // slot 1 changes with the process id.
                        val mixed = -1906117690 +
                            ((0xfbffd377.toInt() or pid).inv() or (pid.inv() or 0x767abf9a).inv()) * -318 +
                            ((0x162a2d9a or pid).inv() or 0x60509200) * -318 +
                            ((pid or 0xe9d5d265.toInt()).inv() or 0x9baf4177.toInt()) * 318 + 232823488
                        val shifted = (mixed shl 13) xor mixed
                        val folded = shifted xor (shifted ushr 17)
                        (state[1] as IntArray)[0] = folded xor (folded shl 5)
                        return@refresh
                    }
                }
                // Reached when no timestamp is stored or the window has passed: a hash of this
                // activity, from a method on a decoded class, seeds a new state built through a
                // reflected static method.
                val classStart = 726 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val classLength = 16 - (android.os.Process.myPid() shr 22)
                val classKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952732)
                    .substring(25, 26).codePointAt(0) + 21394).toChar()
                val classNameOut = arrayOfNulls<Any>(1)
                decodeString(classStart, classLength, classKey, classNameOut)
                val hashClass = Class.forName((classNameOut[0] as String).intern())
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext
                val methodStart = "\u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0639\u0627\u062f\u0629 \u062a\u0639\u064a\u064a\u0646 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a \u0627\u0644\u062e\u0627\u0635 \u0628\u0643"
                    .codePointAt(41) - 834
                val methodLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 8
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext
                val methodKey = ("\u0644\u0627 \u064a\u062a\u0637\u0627\u0628\u0642 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a \u0648\u062a\u0623\u0643\u064a\u062f \u0631\u0642\u0645 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a"
                    .codePointAt(17) + 23668).toChar()
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeString(methodStart, methodLength, methodKey, methodNameOut)
                val seedValue = hashClass.getMethod((methodNameOut[0] as String).intern(), Any::class.java)
                    .invoke(null, this) as Int
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 232823488
                    args[1] = 0
                    args[0] = seedValue
                    var buildMethod = ReflectionCache.read(-569807910)
                    if (buildMethod == null) {
                        val start = Color.alpha(0) + 440
                        val length = 21 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val key = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val seed = byteSeedD
                        val first = seed[10]
                        val second = seed[26]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringC(first.toInt(), second.toInt(), 41, nameOut)
                        buildMethod = ReflectionCache.read(start, length, key, -1189453848, false, nameOut[0] as String,
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    // The reflected call's InvocationTargetException is unwrapped in the catch
                    // below, so its cause is what propagates.
                    state = (buildMethod as Method).invoke(null, *args) as Array<Any?>
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                var stateField = ReflectionCache.read(-1287289141)
                if (stateField == null) {
                    val start = (ViewConfiguration.getJumpTapTimeout() shr 16) + 440
                    val length = 69 - AndroidCharacter.getMirror('0').code
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val key = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                    val seed = byteSeedD
                    val first = seed[17]
                    val second = (-seed[86]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringC(30, first.toInt(), second.toShort(), nameOut)
                    stateField = ReflectionCache.read(start, length, key, -732515591, false, nameOut[0] as String, null)
                }
                (stateField as Field).set(null, state)
                val now: Long
                try {
                    val clockStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952466)
                        .substring(56, 57).codePointAt(0) + 657
                    val clockLength = 22 - View.getDefaultSize(0, 0)
                    val clockKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                    val clockNameOut = arrayOfNulls<Any>(1)
                    decodeString(clockStart, clockLength, clockKey, clockNameOut)
                    val clockClass = Class.forName((clockNameOut[0] as String).intern())
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext
                    val timeStart = "Renewal Done Successfully.".codePointAt(14) + 594
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext
                    val timeLength = "\u062a\u0645 \u062a\u0648\u0642\u064a\u0639 \u0627\u0644\u0645\u0633\u062a\u0646\u062f \u0628\u0646\u062c\u0627\u062d"
                        .codePointAt(17) - 1561
                    val timeKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952234)
                        .substring(12, 13).length - 1).toChar()
                    val timeNameOut = arrayOfNulls<Any>(1)
                    decodeString(timeStart, timeLength, timeKey, timeNameOut)
                    now = clockClass.getDeclaredMethod((timeNameOut[0] as String).intern()).invoke(null) as Long
                } catch (e1: Exception) {
                    // Any failure while reading the clock becomes a RuntimeException without a
                    // message or cause.
                    throw RuntimeException()
                }
                var storedTimestampField = ReflectionCache.read(-1616507992)
                if (storedTimestampField == null) {
                    val start = (ViewConfiguration.getJumpTapTimeout() shr 16) + 440
                    val length = 20 - TextUtils.lastIndexOf("", '0')
                    val key = Color.red(0).toChar()
                    val seed = byteSeedD
                    val first = (-seed[70]).toByte()
                    val second = seed[10]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringC(first.toInt(), second.toInt(), (second - 3).toByte().toShort(), nameOut)
                    storedTimestampField = ReflectionCache.read(start, length, key, -122339430, false, nameOut[0] as String, null)
                }
                (storedTimestampField as Field).set(null, now)
                val counter = lastRead + 13
                sequenceIndex = counter % 128
                val parityCheck = counter % 2
            }
            val expectedHigh = (state[3] as IntArray)[0]
            // The second stage runs only when slots 2 and 3 of the state hold the same int.
            if ((state[2] as IntArray)[0] == expectedHigh) {
                val counter = sequenceIndex + 31
                lastRead = counter % 128
                val parityCheck = counter % 2
                val derived = arrayOfNulls<Any>(4)
                derived[1] = IntArray(1)
                val lowSlot = IntArray(1)
                derived[2] = lowSlot
                val highSlot = IntArray(1)
                derived[3] = highSlot
                val previous = (state[1] as IntArray)[0]
                val low = (state[2] as IntArray)[0]
                val high = (state[3] as IntArray)[0]
                val names = state[0] as Array<String?>?
                lowSlot[0] = low
                highSlot[0] = high
                derived[0] = names
                val pid = android.os.Process.myPid()
                val invertedPid = pid.inv()
                // Same xorshift stirring as above, but the previous slot-1 value is added to a
                // pid-dependent term, so each derived array's slot 1 depends on the state it came
                // from.
                val mixed = previous + (1205447074 +
                    ((0xc2edf496.toInt() or pid).inv() or (0x3d68e0b9 or invertedPid).inv()) * -1808 +
                    ((0xc2ffffd6.toInt() or pid).inv() or (invertedPid or 0x3d7aebf9).inv()) * 904 +
                    ((pid or 0xc2971f46.toInt()).inv() or 0x120b40 or (0x3d120b69 or invertedPid).inv()) * 904)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (derived[1] as IntArray)[0] = folded xor (folded shl 5)
                val branchCounter = sequenceIndex + 25
                lastRead = branchCounter % 128
                if (branchCounter % 2 == 0) {
                    var counterField = ReflectionCache.read(1684993866)
                    if (counterField == null) {
                        val start = TextUtils.getCapsMode("", 0, 0) + 667
                        val length = 13 - KeyEvent.keyCodeFromString("")
                        val key = (ExpandableListView.getPackedPositionChild(0L) + 42107).toChar()
                        val seed = byteSeedD
                        val first = seed[17]
                        val second = (-seed[86]).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringC(30, first.toInt(), second.toShort(), nameOut)
                        counterField = ReflectionCache.read(start, length, key, 58573688, false, nameOut[0] as String, null)
                    }
                    (counterField as Field).getLong(null)
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                var counterField = ReflectionCache.read(1684993866)
                if (counterField == null) {
                    val start = 667 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val length = ExpandableListView.getPackedPositionGroup(0L) + 13
                    val key = (TextUtils.getOffsetBefore("", 0) + 42106).toChar()
                    val seed = byteSeedD
                    val first = seed[17]
                    val second = (-seed[86]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringC(30, first.toInt(), second.toShort(), nameOut)
                    counterField = ReflectionCache.read(start, length, key, 58573688, false, nameOut[0] as String, null)
                }
                // A second stored time guards a second state field; -1 again means it must be
                // rebuilt.
                val lastCounter = (counterField as Field).getLong(null)
                lateinit var nextState: Array<Any?>
                run update@{
                    if (lastCounter != -1L) {
                        val scale = TypedValue.complexToFloat(0)
                        val classStart = 689 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)
                        val classLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131952773)
                            .substring(7, 8).codePointAt(0) - 10
                        val classKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length - 24).toChar()
                        val classNameOut = arrayOfNulls<Any>(1)
                        decodeString(classStart, classLength, classKey, classNameOut)
                        val clockClass = Class.forName((classNameOut[0] as String).intern())
                        val methodScale = TypedValue.complexToFloat(0)
                        val methodStart = (if (methodScale > 0.0f) 1 else if (methodScale == 0.0f) 0 else -1) + 711
                        val methodLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length - 9
                        val methodKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(methodStart, methodLength, methodKey, methodNameOut)
                        // The window here is lastCounter plus 4611686018427387836. If lastCounter
                        // is above Long.MAX_VALUE minus that amount, the sum wraps to a negative
                        // value and the cached state is never reused.
                        if (lastCounter + 4611686018427387836L >= (clockClass.getDeclaredMethod(
                                (methodNameOut[0] as String).intern()).invoke(null) as Long)) {
                            val updateCounter = lastRead + 29
                            sequenceIndex = updateCounter % 128
                            val updateParity = updateCounter % 2
                            var namesField = ReflectionCache.read(-181588290)
                            if (namesField == null) {
                                val start = (ViewConfiguration.getScrollBarSize() shr 8) + 667
                                val length = 13 - (ViewConfiguration.getEdgeSlop() shr 16)
                                val distance = PointF.length(0.0f, 0.0f)
                                val key = ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 42106).toChar()
                                val seed = byteSeedD
                                val first = (seed[73] - 1).toByte()
                                val second = seed[92]
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeStringC(first.toInt(), first.toInt(), second.toShort(), nameOut)
                                namesField = ReflectionCache.read(start, length, key, -1841423732, false, nameOut[0] as String, null)
                            }
                            val cached = (namesField as Field).get(null) as Array<Any?>
                            nextState = arrayOfNulls(4)
                            nextState[1] = IntArray(1)
                            val nextLowSlot = IntArray(1)
                            nextState[2] = nextLowSlot
                            val nextHighSlot = IntArray(1)
                            nextState[3] = nextHighSlot
                            val cachedLow = (cached[2] as IntArray)[0]
                            val cachedHigh = (cached[3] as IntArray)[0]
                            val cachedNames = cached[0] as Array<String?>?
                            nextLowSlot[0] = cachedLow
                            nextHighSlot[0] = cachedHigh
                            nextState[0] = cachedNames
                            // In this branch slot 1 is derived from the activity's identity hash,
                            // stirred by the same shift-and-xor steps.
                            val identity = System.identityHashCode(this)
                            val identityMixed = 1652013858 + (0x77bf3c3f or identity).inv() * -301 +
                                ((0x9d71cfe2.toInt() or identity).inv() or (identity.inv() or 0x153b1c2f).inv()) * -301 +
                                ((identity or 0xeac4e3d0.toInt()).inv() or 0x9d71cfe2.toInt()) * 301 - 516263591
                            val identityShifted = (identityMixed shl 13) xor identityMixed
                            val identityFolded = identityShifted xor (identityShifted ushr 17)
                            (nextState[1] as IntArray)[0] = identityFolded xor (identityFolded shl 5)
                            return@update
                        }
                    }
                    val classStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952282)
                        .substring(47, 48).length + 725
                    val classLength = View.getDefaultSize(0, 0) + 16
                    val classKey = (21426 - KeyEvent.getDeadChar(0, 0)).toChar()
                    val classNameOut = arrayOfNulls<Any>(1)
                    decodeString(classStart, classLength, classKey, classNameOut)
                    val hashClass = Class.forName((classNameOut[0] as String).intern())
                    val methodStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 708
                    val methodLength = 15 - ImageFormat.getBitsPerPixel(0)
                    val methodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length + 25248).toChar()
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeString(methodStart, methodLength, methodKey, methodNameOut)
                    // The second rebuild also starts from a hash of this activity, taken through a
                    // method on a decoded class, and combines it with a token built from a
                    // reflected constructor.
                    val seedValue = hashClass.getMethod((methodNameOut[0] as String).intern(), Any::class.java)
                        .invoke(null, this) as Int
                    val token: Any?
                    try {
                        val args = arrayOf<Any?>(1572550322)
                        val cachedConstructor = ReflectionCache.read(1561868626)
                        token = ((cachedConstructor
                            ?: ReflectionCache.read(View.MeasureSpec.getSize(0) + 638,
                                MotionEvent.axisFromString("") + 30,
                                (64204 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), 973802848, false,
                                null, arrayOf(Int::class.javaPrimitiveType))) as Constructor<*>).newInstance(*args)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    // The token and seed are passed to ACR38USBReader.`write$12fa4cc9`, whose
                    // result is stored as the new second-stage state.
                    nextState = ACR38USBReader.`write$12fa4cc9`(seedValue, 0, token, -516263591)
                    var namesField = ReflectionCache.read(-181588290)
                    if (namesField == null) {
                        val start = 667 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val length = KeyEvent.getModifierMetaStateMask().toByte() + 14
                        val key = (42154 - AndroidCharacter.getMirror('0').code).toChar()
                        val seed = byteSeedD
                        val first = (seed[73] - 1).toByte()
                        val second = seed[92]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringC(first.toInt(), first.toInt(), second.toShort(), nameOut)
                        namesField = ReflectionCache.read(start, length, key, -1841423732, false, nameOut[0] as String, null)
                    }
                    (namesField as Field).set(null, nextState)
                    val now: Long
                    try {
                        val clockStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 655
                        val clockLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(21) - 79
                        val clockKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val clockNameOut = arrayOfNulls<Any>(1)
                        decodeString(clockStart, clockLength, clockKey, clockNameOut)
                        val clockClass = Class.forName((clockNameOut[0] as String).intern())
                        val timeStart = android.os.Process.getGidForName("") + 712
                        val timeLength = TextUtils.getCapsMode("", 0, 0) + 15
                        val timeKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                        val timeNameOut = arrayOfNulls<Any>(1)
                        decodeString(timeStart, timeLength, timeKey, timeNameOut)
                        now = clockClass.getDeclaredMethod((timeNameOut[0] as String).intern()).invoke(null) as Long
                    } catch (e1: Exception) {
                        throw RuntimeException()
                    }
                    var storedCounterField = ReflectionCache.read(1684993866)
                    if (storedCounterField == null) {
                        val start = (ViewConfiguration.getPressedStateDuration() shr 16) + 667
                        val uptime = SystemClock.uptimeMillis()
                        val length = 14 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                        val key = (42105 - MotionEvent.axisFromString("")).toChar()
                        val seed = byteSeedD
                        val first = seed[17]
                        val second = (-seed[86]).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringC(30, first.toInt(), second.toShort(), nameOut)
                        storedCounterField = ReflectionCache.read(start, length, key, 58573688, false, nameOut[0] as String, null)
                    }
                    (storedCounterField as Field).set(null, now)
                }
                val nextHigh = (nextState[3] as IntArray)[0]
                val nextLow = (nextState[2] as IntArray)[0]
                // Equal low and high slots end the method normally after one more derived array is
                // built.
                if (nextLow == nextHigh) {
                    val result = arrayOfNulls<Any>(4)
                    result[1] = IntArray(1)
                    val resultLowSlot = IntArray(1)
                    result[2] = resultLowSlot
                    val resultHighSlot = IntArray(1)
                    result[3] = resultHighSlot
                    val resultPrevious = (nextState[1] as IntArray)[0]
                    val resultLow = (nextState[2] as IntArray)[0]
                    val resultHigh = (nextState[3] as IntArray)[0]
                    val resultNames = nextState[0] as Array<String?>?
                    resultLowSlot[0] = resultLow
                    resultHighSlot[0] = resultHigh
                    result[0] = resultNames
                    val threads = Thread.activeCount()
                    // This derivation mixes the previous slot-1 value with the current count of
                    // active threads.
                    val resultMixed = resultPrevious + (1182585112 +
                        ((threads or 0x1c37331f).inv() or 0xa46de6d2.toInt()) * -668 +
                        (0x1c37331f or (0xa46de6d2.toInt() or threads).inv()) * 1336 +
                        (threads or 0xbc7ff7df.toInt()) * 668)
                    val resultShifted = (resultMixed shl 13) xor resultMixed
                    val resultFolded = resultShifted xor (resultShifted ushr 17)
                    (result[1] as IntArray)[0] = resultFolded xor (resultFolded shl 5)
                    return
                }
                val list: MutableList<String?> = ArrayList()
                val nextNames = nextState[0] as Array<String?>?
                if (nextNames != null) {
                    var index = 0
                    while (index < nextNames.size) {
                        val loopCounter = lastRead + 93
                        sequenceIndex = loopCounter % 128
                        if (loopCounter % 2 != 0) {
                            list.add(nextNames[index])
                            index += 8
                            continue
                        }
                        list.add(nextNames[index])
                        index++
                    }
                }
                Toast.makeText(null, nextLow / ((nextLow - 1) * nextLow % 2), 0).show()
                val finalState = arrayOfNulls<Any>(4)
                finalState[1] = IntArray(1)
                val finalLowSlot = IntArray(1)
                finalState[2] = finalLowSlot
                val finalHighSlot = IntArray(1)
                finalState[3] = finalHighSlot
                val finalPrevious = (nextState[1] as IntArray)[0]
                val finalLow = (nextState[2] as IntArray)[0]
                val finalHigh = (nextState[3] as IntArray)[0]
                val finalNames = nextState[0] as Array<String?>?
                finalLowSlot[0] = finalLow
                finalHighSlot[0] = finalHigh
                finalState[0] = finalNames
                // This derivation mixes in the device's smallest screen width in dp, read from the
                // application resources.
                val screenWidth = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).resources.configuration.smallestScreenWidthDp
                val finalMixed = finalPrevious + (-838709908 +
                    ((0xac7a4007.toInt() or screenWidth).inv() or 0x18c50) * 104 +
                    (screenWidth.inv() or 0x77c7bffc).inv() * -104 +
                    (screenWidth or 0x24438c54) * 104)
                val finalShifted = (finalMixed shl 13) xor finalMixed
                val finalFolded = finalShifted xor (finalShifted ushr 17)
                (finalState[1] as IntArray)[0] = finalFolded xor (finalFolded shl 5)
                return
            }
            // Reached when the first-stage low and high slots differ: the names in slot 0 are
            // copied into a list before the method leaves with an exception.
            val list: MutableList<String?> = ArrayList()
            val names = state[0] as Array<String?>?
            if (names != null) {
                while (listIndex < names.size) {
                    val loopCounter = lastRead + 5
                    sequenceIndex = loopCounter % 128
                    val loopParity = loopCounter % 2
                    list.add(names[listIndex])
                    listIndex++
                }
            }
            throw NullPointerException()
        } catch (undeclared: Throwable) {
            // Every Throwable, checked ones included, is rethrown unchanged through rethrow, which
            // throws it before anything is returned.
            throw rethrow<RuntimeException>(undeclared)
        }
    }

    // Moves decodeIndexB from decodeIndexA before calling super.onStart.
    public override fun onStart() {
        val zero = 2 % 2
        val counter = decodeIndexA + 125
        decodeIndexB = counter % 128
        val parity = counter % 2
        super.onStart()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    // Dialog with one OK button showing two texts. It cannot be cancelled by a tap outside, and
    // every click on the OK button closes it. The isFinish flag is stored but no method here reads
    // it.
    inner class CustomToastCancelDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String,
        private val isFinish: Boolean
    ) : Dialog(activity), View.OnClickListener {
        private var message_txt: TextView? = null
        private var ok_btn: Button? = null
        private var title_txt: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Window feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
            // setContentView, or the dialog throws.
            requestWindowFeature(1)
            // Orientation value 1 is SCREEN_ORIENTATION_PORTRAIT; it is set on the owning
            // activity, not on the dialog.
            activity.requestedOrientation = 1
            setContentView(2131558499)
            setCanceledOnTouchOutside(false)
            ok_btn = findViewById<Button>(2131362667)
            message_txt = findViewById<TextView>(2131362564)
            title_txt = findViewById<TextView>(2131362977)
            // message_txt gets the constructor's message parameter and title_txt its title
            // parameter, in that order.
            message_txt?.text = message
            title_txt?.text = title
            ok_btn?.text = activity?.resources?.getString(2131951904)
            // The ok button is the only view given this listener, so onClick sees only ok-button
            // clicks.
            ok_btn?.setOnClickListener(this)
        }

        /**
         * Any click closes the dialog; a second dismiss on an already closed dialog has no effect.
         */
        override fun onClick(v: View) {
            if (v.id == 2131362667) {
                dismiss()
            }
            dismiss()
        }
    }

    // Runs one card read off the main thread: onPreExecute shows the NFC loading state,
    // doInBackground wraps the tag and reads the card, and onPostExecute hides the loading state,
    // disarms NFC handling and posts closeNFCDialog.
    inner class resolveIntentInBackground : AsyncTask<Intent?, Void?, Boolean?>() {

        override fun doInBackground(vararg params: Intent?): Boolean? {
            // Only the first intent passed to execute is used.
            val intent = params[0]
            val action: String? = intent?.action

            // decryptChars writes the decoded string into objects[0]
            val firstAction = arrayOfNulls<Any>(1)
            decryptChars(intArrayOf(), true, byteArrayOf(), firstAction)
            // The intent's action must equal one of three decoded action strings; an intent with
            // any other action returns true at once, without touching myTag.
            if ((firstAction[0] as String).intern() != action) {
                val step = taskCounter + 87
                taskCounterMirror = step % 128
                val secondAction = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), false, byteArrayOf(), secondAction)
                if ((secondAction[0] as String).intern() != action) {
                    val thirdAction = arrayOfNulls<Any>(1)
                    decryptChars(intArrayOf(), true, byteArrayOf(), thirdAction)
                    if ((thirdAction[0] as String).intern() != action) {
                        return true
                    }
                }
            }

            val tagIntent = params[0]
            val parcelableExtra: Parcelable? = if (tagIntent != null) {
                val extraName = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), false, byteArrayOf(), extraName)
                // The Tag comes from a parcelable extra whose name is decoded; a missing extra
                // gives null.
                tagIntent.getParcelableExtra<Parcelable>((extraName[0] as String).intern())
            } else {
                null
            }
            val tag = parcelableExtra as Tag?

            this@MCIAboutActivity.myTag = IsoDep.get(tag)
            // Set as soon as a tag is wrapped, before connecting, so ReadMav3CivilIDCard's check
            // passes for this tag.
            this@MCIAboutActivity.mFirstDetected = true
            if (myTag != null) {
                val activity = this@MCIAboutActivity
                if (!activity.myTag!!.isConnected) {
                    val connectStep = taskCounter + 119
                    taskCounterMirror = connectStep % 128
                    if (connectStep % 2 != 0) {
                        // connect can throw IOException, or a RuntimeException when the tag is no
                        // longer usable; either one ends the task with false.
                        val connectedTag: IsoDep? = try {
                            activity.myTag?.connect()
                            activity.myTag
                        } catch (e: IOException) {
                            e.printStackTrace()
                            return false
                        } catch (ex: RuntimeException) {
                            ex.printStackTrace()
                            return false
                        }

                        if (connectedTag != null) {
                            val timeoutStep = taskCounter + 29
                            taskCounterMirror = timeoutStep % 128
                            try {
                                if (timeoutStep % 2 == 0) {
                                    // The timeout is the number of milliseconds each transceive
                                    // may wait before it fails.
                                    connectedTag.timeout = 8657
                                } else {
                                    connectedTag.timeout = 20000
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                return false
                            } catch (ex: RuntimeException) {
                                ex.printStackTrace()
                                return false
                            }
                        }
                    } else {
                        activity.myTag
                        throw NullPointerException()
                    }

                    val z: Boolean = try {
                        // The result of ReadMav3CivilIDCard becomes the task result. An
                        // IOException or RuntimeException inside it, such as a copyOfRange on a
                        // too-short response, gives false.
                        activity.ReadMav3CivilIDCard()
                    } catch (ie: IOException) {
                        ie.printStackTrace()
                        return false
                    } catch (ex: RuntimeException) {
                        ex.printStackTrace()
                        return false
                    }
                    val readStep = taskCounter + 29
                    taskCounterMirror = readStep % 128
                    return z
                }
                // Reached when the wrapped tag is already connected; the card is not read again, a
                // decoded message is shown and the task returns true.
                activity.hideLoading()
                val message = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), true, byteArrayOf(), message)
                Toast.makeText(activity, (message[0] as String).intern(), Toast.LENGTH_SHORT).show()
            }
            return true
        }

        /**
         * Runs on the main thread before doInBackground and shows the loading indicator with the
         * NFC progress status and string 2131952366.
         */
        override fun onPreExecute() {
            val step = taskCounterMirror + 89
            taskCounter = step % 128
            if (step % 2 != 0) {
                super.onPreExecute()
                showLoading(this@MCIAboutActivity.getString(2131952366),
                        LoadingStatus.NFC_PROGRESS
                )
                val failure = 51 / 0
            } else {
                super.onPreExecute()
                showLoading(this@MCIAboutActivity.getString(2131952366),
                        LoadingStatus.NFC_PROGRESS
                )
            }
        }

        /**
         * Runs on the main thread after doInBackground.
         */
        override fun onPostExecute(result: Boolean?) {
            // The indicator is hidden before anything else, whatever the result.
            hideLoading()

            if (result != null) {
                val step = taskCounter + 107
                taskCounterMirror = step % 128
                // A non-null result disarms NFC handling, so the next tag is ignored until
                // setEnableOnlineNFC(true) is called.
                this@MCIAboutActivity.isEnableOnlineNFC = false
                // Only false shows the failure message; true, which includes ignored actions,
                // shows nothing here.
                if (!result) {
                    Toast.makeText(this@MCIAboutActivity, this@MCIAboutActivity.getString(2131952363),
                            Toast.LENGTH_SHORT
                    ).show()
                    val failStep = taskCounterMirror + 117
                    taskCounter = failStep % 128
                }
            }

            // Posted after every task, whatever the result, so an observer can close its NFC
            // prompt once the read is over.
            this@MCIAboutActivity.closeNFCDialog.postValue(true)
            super.onPostExecute(result)
        }
    }

    // Static state shared by every instance: the tables and keys the string builders read, and
    // several pairs of counters kept modulo 128 that the instance methods step.
    companion object {
        private val cipherBytes = byteArrayOf()
        private val cipherShift: Int
        private var branchCounter: Int
        private var branchToggle: Int
        private val lookupBytes: ByteArray
        private val lookupShift: Int
        private val tableBytes: ByteArray
        private val tableShift: Int
        private var stateCounter: Int
        private var stateToggle: Int
        private var charTable: CharArray
        private var charTableKey: Long
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 0
        /**
         * counterA and counterB are stepped by the getters, the setters and the card-read code;
         * each assignment takes the value modulo 128, so both stay in 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * charTable and charTableKey are the inputs of decodeString: the encoded characters and
         * the seed mixed into every character.
         */
        private var decodeBuffer: kotlin.CharArray? = null
        private var decodeTable: CharArray? = null
        private lateinit var byteTable: ByteArray
        /**
         * flowState and flowCounter are stepped by handleSideMenuItem and applyFontToMenuItem to
         * choose their branches.
         */
        private var flowState = 0
        private var flowCounter = 1
        /**
         * sequenceIndex and lastRead are stepped by attachBaseContext.
         */
        private var sequenceIndex: Int = 0
        private var lastRead: Int = 0
        private lateinit var byteSeedD: ByteArray
        private var charBuffer: CharArray? = null
        private lateinit var byteSeedA: ByteArray
        private val byteSeedC = byteArrayOf()
        private var counter: Int = 0
        private var longSeed: Long = 0
        // State of the background task: seed bytes for decryptString and two
        // counters that pick the branches taken in the task's callbacks
        private val taskSeed = byteArrayOf()
        private var taskCounter: Int = 0
        private var taskCounterMirror: Int = 1
        private val innerKeyA: ByteArray = byteArrayOf()
        /**
         * innerKeyLength is fixed to 179 by the init block, and innerBuffer starts as an empty
         * array.
         */
        private val innerKeyLength: Int
        private var innerStateA: Int
        private var innerStateB: Int
        private var innerIndexA: Int
        private var innerIndexB: Int
        private var innerBuffer: CharArray?
        init {
            // This init block runs when the companion is initialized, before any decryptChars call
            // reads these fields.
            innerKeyLength = 179
            innerStateA = 0
            innerStateB = 1
            innerIndexA = 0
            innerIndexB = 1
            innerBuffer = charArrayOf()
        }
        // Decodes a character range of the buffer; the per-character transforms are
        // methods resolved reflectively and cached by id.
        @JvmStatic
        private fun decryptChars(gameToken: IntArray, encode: Boolean, seed: ByteArray?, params: Array<Any?>) {
            // Takes start, length, a value to subtract and a rotation from gameToken[0] to
            // gameToken[3], then builds the string in stages: copy a range, map each char through
            // reflected helpers chosen by the seed bytes, rotate, reverse when encode is set, and
            // subtract the value. The result goes into params[0].
            val packedValue = 2 % 2
            val iterator = RemainingAttempts()
            val stringLength = gameToken[0]
            val fullLength = gameToken[1]
            val seedFactor = gameToken[2]
            val charFactor = gameToken[3]
            var seedChars = innerBuffer
            var throwable: Throwable? = null
            try {
                if (seedChars != null) {
                    val offset = (innerStateB + 77).also { innerStateA = it % 128 }
                    val result: CharArray
                    val stringBytes: Int
                    var i: Int
                    if (offset % 2 != 0) {
                        stringBytes = seedChars.size
                        result = CharArray(stringBytes)
                        i = 1
                    } else {
                        stringBytes = seedChars.size
                        result = CharArray(stringBytes)
                        i = 0
                    }
                    while (i < stringBytes) {
                        val current = seedChars[i]
                        val args = arrayOf<Any?>(current.code)
                        var method = RuntimeMethodCache.find(-1183457156)
                        if (method == null) {
                            val loadOffset = 66 - ExpandableListView.getPackedPositionType(0L)
                            val loadLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = RuntimeMethodCache.load(loadOffset, loadLength,
                                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                    + 3672).toChar(), -563686322, false, "", arrayOf<Class<*>>(Int::class.java))
                        }
                        // Each char of innerBuffer is mapped through the helper with id
                        // -1183457156. Only the local copy changes; innerBuffer itself is
                        // untouched, so every call starts again from the same buffer.
                        result[i] = (method as Method).invoke(null, *args) as Char
                        i++
                    }
                    seedChars = result
                }

                var partialSeedBytes = CharArray(fullLength)
                // System.arraycopy throws IndexOutOfBoundsException when stringLength plus
                // fullLength passes the end of the buffer; the catch below then rethrows it.
                java.lang.System.arraycopy(seedChars, stringLength, partialSeedBytes, 0, fullLength)

                if (seed != null) {
                    val messageBytes = CharArray(fullLength)
                    iterator.position = 0
                    var secondIdx = 0
                    while (true) {
                        if (iterator.position >= fullLength) break
                        val currentOffset = (innerStateA + 5).also { innerStateB = it % 128 }
                        // A seed byte equal to 1 at a position selects the helper with id
                        // -531703238; any other value selects the helper with id -1980407106.
                        val allSame = if (currentOffset % 2 == 0) {
                            seed[iterator.position].toInt() == 1
                        } else {
                            seed[iterator.position].toInt() == 1
                        }
                        if (allSame) {
                            val idx = iterator.position
                            val current = partialSeedBytes[iterator.position]
                            val args = arrayOfNulls<Any>(2)
                            args[1] = secondIdx
                            args[0] = current.code
                            var method = RuntimeMethodCache.find(-531703238)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val loadOffset = (if (currentThreadTimeMillis < -1L) -1
                                        else if (currentThreadTimeMillis == -1L) 0 else 1) + 1551
                                val loadLength = 18 - TextUtils.indexOf("", '0', 0, 0)
                                val loadKey = (TextUtils.indexOf("", "", 0, 0) + 47630).toChar()
                                val low = (-1).toByte()
                                val high = (low + 1).toByte()
                                method = RuntimeMethodCache.load(loadOffset, loadLength, loadKey, -2023887352, false,
                                        decryptString(low, high, (high + 3).toByte()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            messageBytes[idx] = (method as Method).invoke(null, *args) as Char
                        } else {
                            val idx = iterator.position
                            val current = partialSeedBytes[iterator.position]
                            val args = arrayOfNulls<Any>(2)
                            args[1] = secondIdx
                            args[0] = current.code
                            var method = RuntimeMethodCache.find(-1980407106)
                            if (method == null) {
                                val loadOffset = Color.argb(0, 0, 0, 0) + 357
                                val loadLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 11
                                val loadKey = (TextUtils.indexOf("", '0') + 1).toChar()
                                val low = (-1).toByte()
                                method = RuntimeMethodCache.load(loadOffset, loadLength, loadKey, -286894452, false,
                                        decryptString(low, (low + 1).toByte(), innerKeyA.size.toByte()),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            messageBytes[idx] = (method as Method).invoke(null, *args) as Char
                        }
                        val alignedOffset = messageBytes[iterator.position]
                        // The resolved method advances the cursor.
                        val args = arrayOf<Any?>(iterator, iterator)
                        // The helper with id 1008247164 advances iterator.position, and this loop
                        // has no other step, so the loop ends only if that helper moves the cursor
                        // forward.
                        var method = RuntimeMethodCache.find(1008247164)
                        if (method == null) {
                            val loadOffset = Color.red(0) + 1227
                            val minVolume = AudioTrack.getMinVolume()
                            val loadLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 71
                            val loadKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val low = (-1).toByte()
                            val high = (low + 1).toByte()
                            method = RuntimeMethodCache.load(loadOffset, loadLength, loadKey, 1527485774, false,
                                    decryptString(low, high, high),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                        // The char just produced becomes the second argument for the next
                        // position, so each output depends on the one before it.
                        secondIdx = alignedOffset.code
                    }
                    partialSeedBytes = messageBytes
                }

                // Rotates left by charFactor: for fullLength 5 and charFactor 2, "abcde" becomes
                // "cdeab", because the first two chars move to indices 3 and 4 and the other three
                // move to the front.
                if (charFactor > 0) {
                    val character = CharArray(fullLength)
                    java.lang.System.arraycopy(partialSeedBytes, 0, character, 0, fullLength)
                    val index = fullLength - charFactor
                    java.lang.System.arraycopy(character, 0, partialSeedBytes, index, charFactor)
                    java.lang.System.arraycopy(character, charFactor, partialSeedBytes, 0, index)
                }

                // Reverses the chars, so the rotated "cdeab" becomes "baedc".
                if (encode) {
                    var outputIndex = (innerStateB + 17).also { innerStateA = it % 128 }
                    val checksumChar = outputIndex % 2
                    val checksumBytes = CharArray(fullLength)
                    iterator.position = 0
                    while (true) {
                        if (iterator.position >= fullLength) break
                        outputIndex = (innerStateA + 101).also { innerStateB = it % 128 }
                        val stepParity = outputIndex % 2
                        checksumBytes[iterator.position] =
                            partialSeedBytes[fullLength - iterator.position - 1]
                        iterator.position++
                    }
                    partialSeedBytes = checksumBytes
                }

                // Subtracts gameToken[2] from every char code, for example 'd' (100) minus 3 gives
                // 'a' (97).
                if (seedFactor > 0) {
                    val index = (innerStateB + 81).also { innerStateA = it % 128 }
                    val indexParity = index % 2
                    iterator.position = 0
                    while (iterator.position < fullLength) {
                        val index2 = (innerStateA + 105).also { innerStateB = it % 128 }
                        val index2Parity = index2 % 2
                        partialSeedBytes[iterator.position] =
                            (partialSeedBytes[iterator.position].code - gameToken[2]).toChar()
                        iterator.position++
                    }
                }
                params[0] = java.lang.String(partialSeedBytes)
            } catch (th: Throwable) { throwable = th }
            // Unwraps one level of cause, so an InvocationTargetException from a reflected helper
            // surfaces as the helper's own exception.
            if (throwable != null) {
                throw throwable.cause ?: throwable
            }
        }
        /**
         * Encodes the bytes as standard Base64 with padding, 4 characters for every 3 bytes, so 10
         * bytes give 16 characters, then turns the result into a String with the charset held in
         * getPointer.read.
         */
        private fun readMav3CivilIDCardToBase64(backCivilBytes: ByteArray): String {
            val encoded: ByteArray = Base64.getEncoder().encode(backCivilBytes)
            return String(encoded, getPointer.read)
        }
    /**
     * Builds length * 3 + 1 bytes, starting from 119 minus seed and subtracting taskSeed bytes
     * from offset + 5 onward. ISO-8859-1 maps each byte to the char of the same unsigned value.
     * With length 0, as in every call here, the result is one char from 119 - seed alone and
     * taskSeed is not read.
     */
    private fun decryptString(offset: Byte, length: Byte, seed: Byte): String {
        var value = 119 - seed
        val source: ByteArray? = taskSeed
        var index = offset + 4
        val size = length * 3 + 1
        val out = ByteArray(size)
        var pos: Int
        if (source == null) {
            pos = 0
            value = index + -value
        } else {
            pos = 0
        }

        while (true) {
            val next = pos + 1
            out[pos] = value.toByte()
            if (next == size) {
                return String(out, Charsets.ISO_8859_1)
            }
            index++
            val step = source!![index]
            pos = next
            value += -step
        }
    }
        /**
         * The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
         * as it is; no value is ever returned despite the declared RuntimeException type.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
        private val negatedDeltaTable: ByteArray = byteArrayOf()
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 0
        // The tables the name builders below read: the ones this class sets and reads nowhere else.
        private val deltaTable: ByteArray get() = lookupBytes
        private val offsetDeltaTable: ByteArray get() = tableBytes
        // Rebuilds a string by subtracting successive table bytes from a running value.
        private fun decodeName(seed: Short, start: Int, halfLength: Int): String {
            // The output holds halfLength * 2 + 1 bytes; the first is seed * 53 + 69, and each
            // later byte subtracts the next table byte from the running value. With halfLength 0,
            // as in every call here, the result is one character from the seed and the table is
            // never read.
            val lastIndex = halfLength * 2
            var tableIndex = 3 - start * 4
            val table = negatedDeltaTable
            var current = seed * 53 + 69
            val out = ByteArray(lastIndex + 1)
            var pos: Int
            if (table == null) {
                current = -current + tableIndex
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                tableIndex++
                out[pos] = current.toByte()
                val next = pos + 1
                if (pos == lastIndex) {
                    // The String(bytes, hibyte) constructor with hibyte 0 makes each char the
                    // unsigned byte value, so bytes map to chars 0 to 255.
                    return java.lang.String(out, 0).toString()
                }
                current = -table[tableIndex] + current
                pos = next
            }
        }
        // Rebuilds a string by adding successive table bytes plus one to a running value.
        private fun decodeByteString(base: Int, start: Short, size: Byte, result: Array<Any?>) {
            // The output holds 24 - size * 5 bytes, so size 4 gives 4 bytes and size 5 or more
            // gives a zero or negative length. The first byte is base * 2 + 102, and each later
            // one is the previous byte plus the next table byte plus 1, with the table read from
            // index 22 - start * 18.
            val table = offsetDeltaTable
            val first = base * 2 + 102
            var current = 22 - start * 18
            val length = 24 - size * 5
            val out = ByteArray(length)
            run l1@{
                var tableIndex: Int
                var delta: Int
                var pos: Int
                if (table == null) {
                    tableIndex = current
                    delta = length
                    pos = 0
                } else {
                    val index = 0
                    pos = index + 1
                    out[index] = first.toByte()
                    if (pos == length) {
                        return@l1
                    }
                    delta = table[current].toInt()
                    tableIndex = current
                    current = first
                }
                while (true) {
                    tableIndex++
                    val index = pos
                    current = current + delta + 1
                    pos = index + 1
                    out[index] = current.toByte()
                    if (pos == length) {
                        break
                    }
                    delta = table[tableIndex].toInt()
                }
            }
            result[0] = java.lang.String(out, 0)
        }
        // Rebuilds a string by adding successive table bytes to a running value.
        private fun decodeStringC(start: Int, step: Int, seed: Short, result: Array<Any?>) {
            // The output holds 44 - step * 8 bytes, so step 2 gives 28. The first byte is seed +
            // 73, and each later byte adds the next deltaTable byte, starting at index 53 - start,
            // which is 23 for start 30.
            var current = seed + 73
            val table = deltaTable
            var tableIndex = 52 - start
            val shrink = step * 8
            val out = ByteArray(44 - shrink)
            val lastIndex = 43 - shrink
            var pos: Int
            if (table == null) {
                pos = 0
                current = tableIndex + lastIndex
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = current.toByte()
                tableIndex++
                if (pos == lastIndex) {
                    result[0] = java.lang.String(out, 0)
                    return
                }
                pos++
                current += table[tableIndex]
            }
        }
        // Decodes `length` characters of encodedChars through reflectively loaded helpers; result[0] receives the string
        private fun decodeString(offset: Int, length: Int, key: Char, result: Array<Any?>) {
            // Each of the length characters is read from charTable at the offset, turned into a
            // Long by one reflected helper and mixed by a second helper with its position,
            // charTableKey and key. Each resulting code is cut to its low 16 bits to give a char.
            // The two helpers and the cursor helper are cached in MethodCache by id and loaded on
            // the first miss.
            val sC = 2 % 2
            val state = DecodeState()
            val codes = LongArray(length)
            state.index = 0
            // state.index is never incremented here; the helper with id -277636701, called at the
            // end of each pass with state, must advance it, or the loop does not end.
            while (state.index < length) {
                val next = decodeStateA + 35
                decodeStateB = next % 128
                if (next % 2 == 0) {
                    val position = state.index
                    val encoded = charTable[offset shr position]
                    val value = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // lookup returns null on a miss; load then resolves the helper from
                        // decoded name parts and the given parameter types, under the same id.
                        var method = MethodCache.lookup(648081927)
                        if (method == null) {
                            val first = 414 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val second = 16 - KeyEvent.getModifierMetaStateMask().toByte()
                            val third = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodCache.load(first, second, third, 1102300725, false,
                                decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original one.
                        throw e.cause ?: e
                    }
                    val longPosition = position.toLong()
                    val seed = charTableKey
                    // The second helper combines the per-character value with its position, the
                    // shared seed and the key, so the same input decodes differently if charTableKey
                    // changes.
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = longPosition
                        args[0] = value
                        var method = MethodCache.lookup(16836517)
                        if (method == null) {
                            val first = 173 - Color.blue(0)
                            val second = 17 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = MethodCache.load(first, second,
                                (elapsedRealtimeNanos.compareTo(0L) + 12817).toChar(), 1712575383, false, "C",
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
                                    Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    codes[position] = mixed
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-277636701)
                        if (method == null) {
                            val first = Color.rgb(0, 0, 0) + 16777480
                            val second = 13 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val third = Color.blue(0).toChar()
                            val b: Byte = 0
                            val b1 = b
                            method = MethodCache.load(first, second, third, -2006930031, false,
                                decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    // Characters come from consecutive indices offset, offset + 1 and so on, so
                    // offset + length must not exceed charTable's 758 entries.
                    val encoded = charTable[offset + position]
                    val value = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = MethodCache.lookup(648081927)
                        if (method == null) {
                            val first = 413 - TextUtils.lastIndexOf("", '0', 0)
                            val second = 17 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val third = (-1 - Process.getGidForName("")).toChar()
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = MethodCache.load(first, second, third, 1102300725, false,
                                decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val longPosition = position.toLong()
                    val seed = charTableKey
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = longPosition
                        args[0] = value
                        var method = MethodCache.lookup(16836517)
                        if (method == null) {
                            method = MethodCache.load(173 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                Process.getGidForName("") + 18,
                                (12818 - TextUtils.getOffsetBefore("", 0)).toChar(), 1712575383, false, "C",
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
                                    Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    codes[position] = mixed
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.lookup(-277636701)
                        if (method == null) {
                            val first = ExpandableListView.getPackedPositionGroup(0L) + 264
                            val second = 13 - MotionEvent.axisFromString("")
                            val third = ExpandableListView.getPackedPositionType(0L).toChar()
                            val b: Byte = 0
                            val b1 = b
                            method = MethodCache.load(first, second, third, -2006930031, false,
                                decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Only the low 16 bits of each Long become the char, so a code of 65 gives 'A' and
                // 65601 (65536 + 65) also gives 'A'.
                chars[state.index] = codes[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-277636701)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = packedPositionForChild.compareTo(0L) + 265
                        val second = (ViewConfiguration.getWindowTouchSlop() shr 8) + 14
                        val third = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val b: Byte = 0
                        val b1 = b
                        method = MethodCache.load(first, second, third, -2006930031, false,
                            decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = String(chars)
            val next = decodeStateB + 97
            decodeStateA = next % 128
            val parity = next % 2
            // The string is placed in result[0]; callers cast that slot to String, which fails if
            // an exception stopped the method earlier.
            result[0] = decoded
        }
        /**
         * Sets the fixed shifts and counters and fills charTable before any decodeString call
         * reads it.
         */
        init {
            cipherShift = 78
            branchCounter = 0
            branchToggle = 1
            lookupBytes = byteArrayOf()
            lookupShift = 244
            tableBytes = byteArrayOf()
            tableShift = 184
            stateCounter = 0
            stateToggle = 1
            // Decode the packed character table from its byte form
            val cs = CharArray(758)
            // The char view of the ByteBuffer reads two bytes per char in big-endian order, so 758
            // chars take 1516 bytes of the ISO-8859-1 encoded string.
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 758)
            charTable = cs
            // This seed goes into every per-character mix in decodeString, so changing it changes
            // every decoded string.
            charTableKey = -7524732542658891964L
        }
    }
}
