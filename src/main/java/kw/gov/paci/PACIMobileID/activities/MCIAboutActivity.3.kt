package kw.gov.paci.PACIMobileID.activities

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import java.util.Locale
import java.util.Objects
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.databinding.ActivityAccountMobileCivilIdBinding
import kw.gov.paci.PACIMobileID.fragments.about.GetMCIInfo
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import biometry.WindowUtils
import o.openOptionsMenu
import o.performConfigurationChanged

/**
 * Hosts the navigation drawer and shows the app version. It may reset stored state and show a
 * cancel dialog, routes optional launch extras, and prepares NFC filters and a PendingIntent for
 * IsoDep cards.
 */
public class MCIAboutActivity
  : BaseActivity()
  , NavigationView.OnNavigationItemSelectedListener 
{
    private var logoImage: openOptionsMenu? = null
    private var mAdapter: NfcAdapter? = null
    private var mPendingIntent: PendingIntent? = null
    @JvmField var mNavigationView: NavigationView? = null
    @JvmField var mToolBar: Toolbar? = null
    @JvmField var txtAppVersion: TextView? = null
    private var mFilters: Array<IntentFilter>? = null
    private var mTechLists: Array<Array<String>>? = null

    private var mDrawer: DrawerLayout? = null
    private var mToggle: ActionBarDrawerToggle? = null
    private var mAppBar: AppBarLayout? = null

    val closeNFCDialog = performConfigurationChanged<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.configureWindow(this)
        bindingActivity_account_mobile_civil_id = ActivityAccountMobileCivilIdBinding.inflate(layoutInflater)
        setContentView(bindingActivity_account_mobile_civil_id.root)
        utility.updateLocaleLanguage()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        logoImage = findViewById<openOptionsMenu>(R.id.logoImage)
        mAppBar = bindingActivity_account_mobile_civil_id.appBar
        if (toolbar != null) {
            // The background can be null. An alpha of 0 makes it fully transparent so the app bar
            // beneath shows through.
            toolbar.background?.alpha = 0
        }
        setSupportActionBar(toolbar)
        mToolBar = toolbar
        supportActionBar?.MediaBrowserCompatSearchResultReceiver()
        mDrawer = findViewById<DrawerLayout>(R.id.drawerLayout)
        val toggle = DrawerToggleListener(this, mDrawer, mToolBar)
        mToggle = toggle

        mNavigationView = findViewById<NavigationView>(R.id.nav_view)
        txtAppVersion = findViewById<TextView>(R.id.txtAppVersion)

        mDrawer?.read(toggle)
        // syncState runs after the toggle is attached, so the toolbar icon matches the drawer's
        // current open or closed state.
        toggle.syncState()
        // Drawer item taps are delivered to this activity's onNavigationItemSelected.
        mNavigationView?.setNavigationItemSelectedListener(this)

        // Show the menu icons in their own colours
        mNavigationView?.itemIconTintList = null

        // The screen is locked to portrait, so rotation never recreates the activity through this
        // path.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val resources = resources
        try {
            val pInfo = this.packageManager.getPackageInfo(packageName, 0)
            // Locale.ENGLISH keeps the version digits in Latin form even when an Arabic locale is
            // active. For example, "1.2.3" stays "1.2.3".
            val versionName = String.format(Locale.ENGLISH, resources.getString(R.string.app_version), pInfo.versionName)
            txtAppVersion?.text = versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // Looking up the app's own package should not fail. If it does, the version text keeps
            // its layout default.
            e.printStackTrace()
        }

        handleSideMenuItem()
        // A policy built from an empty builder has no detections and no penalties, and it replaces
        // any VM policy set earlier.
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

        // The `!!` throws a NullPointerException if the stored boolean reads back as null.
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
        // When the stored flag is true, stored state is reset and the cancel dialog is shown. A
        // failure in any reset step is only printed, so the dialog still appears.
        if (launchedCount) {
            try {
                // The flag is cleared first. If a later reset step throws, the flag is already
                // false, so the reset and dialog are not repeated on the next launch.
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
                // Every stored preference except the language choice is wiped here, so the locale
                // applied earlier in onCreate stays in effect.
                PaciSharedPreferences.clearSharedPreferencesExpectLanguage()
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext
                val manager = getSystemService((arrayOfNulls<Any>(1).also {
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.applicationInfo.targetSdkVersion + 540,
                        "Identity Verification process completed.".codePointAt(21) - 20,
                        (4236 - (android.os.Process.myTid() shr 22)).toChar(),
                        it
                    )
                }[0] as String).intern()) as NotificationManager
                // Removes every notification this app has posted. Notifications from other apps
                // are not affected.
                manager.cancelAll()
                trimCache()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Both `!!` calls throw if resources is null. The dialog is never built without a
            // title and a message.
            val title = this.resources?.getString(R.string.want_to_replace_id)!!
            val message = this.resources?.getString(R.string.nfc_launch_cancel)!!

            val cancelNFCDialog = CustomToastCancelDialog(this, title, message, false)
            // Objects.requireNonNull throws if the dialog has no window. The transparent
            // background leaves only the dialog's own layout visible.
            Objects.requireNonNull(cancelNFCDialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cancelNFCDialog.show()
        }

        val bundle = intent.extras
        if (bundle != null) {
            // Extras are optional. The two stored strings are reset only when the extra is present
            // and equals the expected value.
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
                // The locale is applied again because the stored values it may depend on were just
                // changed.
                utility.updateLocaleLanguage()
            }
        }
        // A non-null stored string is passed under a fixed key in the fragment's argument bundle,
        // and the card info destination is opened.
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
            navigateToFragmentWithClearStack(R.id.mci_card_info_fragment.toInt())
        }

        // This returns null on devices without NFC hardware, so mAdapter must be null-checked
        // wherever it is used.
        mAdapter = NfcAdapter.getDefaultAdapter(this)

        // With SINGLE_TOP, if this activity is already on top, the intent is delivered to the
        // running instance instead of starting a second copy.
        val intent = Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // From Android 12 (S), a PendingIntent must declare whether it is mutable. FLAG_MUTABLE
        // lets the system add tag extras when it fires. Older versions accept FLAG_UPDATE_CURRENT.
        val flag = if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // Request code 0. Any other PendingIntent for this same intent and request code resolves
        // to this one.
        mPendingIntent = PendingIntent.getActivity(this,0,intent,flag)

        val arrIntentFilter = arrayOfNulls<IntentFilter>(1)
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext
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
            // addDataType throws MalformedMimeTypeException for a badly formed MIME type. It is
            // rethrown unchecked, so a bad type makes onCreate fail.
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

        // The unchecked cast holds because the array's only slot was filled above, so no null
        // element remains.
        @Suppress("UNCHECKED_CAST")
        mFilters = arrIntentFilter as Array<IntentFilter>
        // Matches only tags that expose the IsoDep technology (ISO 14443-4), the transport used by
        // contactless smart cards.
        mTechLists = arrayOf(arrayOf(IsoDep::class.java.name))
    }

}
