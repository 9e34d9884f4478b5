/*
 * Runs the signed-in home screen inside the MobileCivilID layout. onCreate wires the drawer, app
 * bar, bottom navigation and navigation controller, and stores the home background and status bar
 * colour so updateAppBackground can restore them. To read the card, a screen calls onEnabledNFC,
 * which sets isEnableOnlineNFC and turns on foreground dispatch for IsoDep tags. The tag then
 * arrives in onNewIntent, which stores it in myTag, clears the flag and sets onNewIntentNFC.
 * onPause turns dispatch off, and onResume turns it back on while the flag is still set. The class
 * also holds sign-out helpers that remove the wallet identity, delete the cache and clear the
 * credential tables.
 */
package kw.gov.paci.PACIMobileID.activities

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Drawable
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.mideria.IdentityWallet
import com.mideria.myIDSecurityLibrary.UnlicencedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.MobileCivilID
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kw.gov.paci.PACIMobileID.fragments.home.manage.MCICancelPinRequest
import kw.gov.paci.PACIMobileID.utils.PaciConstants

/**
 * The home screen: the home navigation graph under the app bar and the bottom navigation, the
 * notification bell, and the NFC tag dispatch that the online PIN screens wait for.
 */
class MCIHomeActivity : MobileCivilID(), NavigationView.OnNavigationItemSelectedListener {

    @JvmField var mAppBar: AppBarLayout? = null

    @JvmField var mBottomNavigationView: BottomNavigationView? = null

    @JvmField var mBottomNavigationBarRoot: View? = null

    @JvmField var mRefreshIcon: ImageView? = null

    @JvmField var mDrawer: DrawerLayout? = null

    @JvmField var mNotificationCountTxt: TextView? = null

    @JvmField var mRootViewBadge: View? = null

    private var homeBackground: Drawable? = null

    private var homeStatusBarColor = 0

    private var navController: NavController? = null

    /** Set while a screen waits for the civil ID card; cleared when a tag arrives. */
    private var isEnableOnlineNFC = false

    private var onNewIntentNFC = false

    private var mAdapter: NfcAdapter? = null

    private var mPendingIntent: PendingIntent? = null

    @JvmField var myTag: IsoDep? = null

    /** Set by the screens' onResume; they clear it once they have refreshed. */
    @JvmField var onResumeCalled = false

    @JvmField val updateNFCOnlineCivilIdData = MutableLiveData<InitialEnrollment?>()

    @JvmField val closeNFCDialog = MutableLiveData(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        utility.updateLocaleLanguage()
        // The binding is filled by MobileCivilID.initViewBinding. BaseActivity.onCreate calls that
        // inside super.onCreate, so the binding is already set at this point.
        val binding = bindingActivityAboutMobileCivilId!!
        val header = binding.activityActionbarHeader
        mDrawer = binding.drawerLayout
        mAppBar = header.appBar
        mBottomNavigationBarRoot = header.navBarBottomRoot
        mBottomNavigationView = header.bottomViewItems.navigation
        mBottomNavigationView?.inflateMenu(R.menu.home_bottom_navigation)
        mRefreshIcon = header.imgRefresh
        mRootViewBadge = header.constailBell
        mNotificationCountTxt = header.badgeNotification2
        // The original background and status bar colour are kept before any screen changes them,
        // so updateAppBackground can put them back.
        homeBackground = binding.root.background
        homeStatusBarColor = window.statusBarColor
        setSupportActionBar(header.toolbar)
        binding.navView.setNavigationItemSelectedListener(this)
        binding.navView.itemIconTintList = null

        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
        navController = navHost?.navController
        val bottomNavigation = mBottomNavigationView
        val controller = navController
        if (bottomNavigation != null && controller != null) {
            // Links tab selection to the controller, so selecting an item navigates to the
            // destination with the same id. This also applies when a tab is selected through
            // navigateToHomeBottomNavigationFragment.
            NavigationUI.setupWithNavController(bottomNavigation, controller)
        }
        // Refresh reopens the current destination as the only entry on the back stack, which
        // recreates its screen.
        mRefreshIcon?.setOnClickListener { controller?.currentDestination?.let { navigateHomeTabWithClearStack(it.id) } }

        mAdapter = NfcAdapter.getDefaultAdapter(this)
        // From Android 12 (S), a PendingIntent must declare its mutability. FLAG_MUTABLE lets the
        // system add the tag extra to the intent it delivers.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // SINGLE_TOP makes the tag intent reach this running activity's onNewIntent instead of
        // starting a new instance.
        mPendingIntent = PendingIntent.getActivity(this, 0, Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flag)
    }

    override fun onResume() {
        super.onResume()
        // The activity also sets this flag on each resume, not only the screens, so it is true
        // after returning from any other activity.
        onResumeCalled = true
        // Dispatch is switched off in onPause, so it must be enabled again on resume while a
        // screen still waits for the card.
        if (isEnableOnlineNFC) onEnabledNFC()
    }

    override fun onPause() {
        // Foreground dispatch may only stay enabled while the activity is resumed, so it is
        // disabled before the pause completes.
        mAdapter?.disableForegroundDispatch(this)
        super.onPause()
    }

    /** Lets this screen receive the civil ID card's tag while it is in front. */
    fun onEnabledNFC() {
        isEnableOnlineNFC = true
        // A null intent-filter list with this tech list limits dispatch to tags that support
        // IsoDep. On devices without NFC, mAdapter is null and nothing happens.
        mAdapter?.enableForegroundDispatch(this, mPendingIntent, null, arrayOf(arrayOf(IsoDep::class.java.name)))
    }

    fun setEnableOnlineNFC(isEnableOnlineNFC: Boolean) {
        this.isEnableOnlineNFC = isEnableOnlineNFC
    }

    fun setOnNewIntentNFC(onNewIntentNFC: Boolean) {
        this.onNewIntentNFC = onNewIntentNFC
    }

    fun setOnResumeCalled(onResumeCalled: Boolean) {
        this.onResumeCalled = onResumeCalled
    }

    fun getUpdateNFCOnlineCivilIdData() = updateNFCOnlineCivilIdData

    fun getCloseNFCDialog() = closeNFCDialog

    fun getMBottomNavigationView() = mBottomNavigationView

    fun getMRootViewBadge() = mRootViewBadge

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's intent so that later getIntent calls see the tag intent.
        setIntent(intent)
        val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        // A tag is taken only while a screen waits for one. Clearing the flag means further taps
        // are ignored until onEnabledNFC is called again.
        if (isEnableOnlineNFC && tag != null) {
            isEnableOnlineNFC = false
            onNewIntentNFC = true
            // IsoDep.get returns null for a tag without IsoDep support, and in that case myTag is
            // null.
            myTag = IsoDep.get(tag)
        }
    }

    /** Opens a tab's screen as the only screen on the home back stack. */
    fun navigateHomeTabWithClearStack(destinationFragment: Int) {
        val controller = navController ?: return
        // popUpTo the graph's own id, inclusive, empties the whole back stack before adding the
        // destination, so the destination becomes the only entry.
        controller.navigate(destinationFragment, null, NavOptions.Builder().setPopUpTo(controller.graph.id, true).build())
    }

    /** Selects a bottom tab, which opens its screen. */
    fun navigateToHomeBottomNavigationFragment(destinationFragment: Int) {
        // The argument must be a bottom menu item id. NavigationUI then navigates to the
        // destination that has that id.
        mBottomNavigationView?.selectedItemId = destinationFragment
    }

    /** Puts back the background and status bar colour that screens change while they show. */
    fun updateAppBackground() {
        bindingActivityAboutMobileCivilId?.root?.background = homeBackground
        window.statusBarColor = homeStatusBarColor
    }

    fun removeIdentity() {
        try {
            // If the wallet library throws UnlicencedException, the exception is only printed and
            // the identity stays in place.
            IdentityWallet(this).removeIdentity()
        } catch (e: UnlicencedException) {
            e.printStackTrace()
        }
    }

    fun trimCache(activity: Activity) {
        try {
            val dir = activity.cacheDir
            // deleteDir is given the cache directory only when it exists as a directory. Any
            // exception is printed and otherwise ignored.
            if (dir != null && dir.isDirectory) MCICancelPinRequest.deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the three table deletions on the IO dispatcher, then records that no credential store
     * exists. It must be called from a coroutine.
     */
    suspend fun clearCredentialsRoomDatabase() = withContext(Dispatchers.IO) {
        val dao = CredentialsRoomDatabase.getDatabase(this@MCIHomeActivity).credentailsDao()
        dao.clearAllCredentialsTableData()
        dao.clearAllAttachmentsTableData()
        dao.clearAllSpecificAttributesTableData()
        PaciConstants.userHaveCredentialStore = false
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        mDrawer?.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            // Home returns to the graph's start destination with a cleared back stack. Support
            // opens its own activity, and any other id only closes the drawer.
            R.id.nav_home -> navController?.let { navigateHomeTabWithClearStack(it.graph.startDestinationId) }
            R.id.nav_support -> startActivity(Intent(this, SupportActivity::class.java))
        }
        return true
    }
}
