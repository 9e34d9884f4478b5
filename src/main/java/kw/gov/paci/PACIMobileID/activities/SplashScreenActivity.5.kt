package kw.gov.paci.PACIMobileID.activities

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.ExpandableListView
import com.mideria.IdentityWallet
import com.mideria.myIDSecurityLibrary.UnlicencedException
import java.util.Objects
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomDialogAppVersion
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.GtDvStDataRenew
import kw.gov.paci.PACIMobileID.datamodel.GtDvStIdentity
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModelRenew
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import common.ErrorHandler
import common.TextSink

// decodeString writes its result into os[0]. flowCounter and flowIndex are updated along
// every path; some branches throw depending on their parity.
class SplashScreenActivity : BaseActivity(), ResponseListener {

    /**
     * These counters are static, so every instance of this activity shares them. Each update
     * stores a value modulo 128, which keeps flowIndex and flowCounter within 0..127.
     */
    companion object {
        private var flowCounter = 0
        private var flowIndex = 0
        private var decodeKey = 0L

        /**
         * This runs getDeviceStatus for the given activity. It is invoked from a posted callback,
         * after the original caller has already returned.
         */
        private fun runDeviceStatusCheck(activity: SplashScreenActivity) {
            val i = 2 % 2
            val i1 = flowCounter + 49
            flowIndex = i1 % 128
            val i2 = i1 % 2
            activity.getDeviceStatus()
            val i3 = flowCounter + 41
            flowIndex = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * If a stored value is non-empty and matches a decoded value, this stores
         * allowRemoteSelfEnrollment, opens MCIAboutActivity and finishes. Any other case applies
         * the Arabic default locale instead.
         */
        private fun openNextScreen(activity: SplashScreenActivity) {
            val i = 2 % 2
            val i1 = flowCounter + 119
            flowIndex = i1 % 128
            val i2 = i1 % 2
            val i3 = ExpandableListView.getPackedPositionType(0L) + 760
            val i4 = 15 - TextUtils.getOffsetBefore("", 0)
            val c = (View.MeasureSpec.getSize(0) + 23090).toChar()
            val os = arrayOfNulls<Any>(1)
            decodeString(i3, i4, c, os)
            val s = (os[0] as String).intern()
            val i5 = 775 - TextUtils.indexOf("", "", 0)
            val i6 = TextUtils.indexOf("", "", 0) + 2
            val c1 = (TextUtils.getOffsetBefore("", 0) + 50511).toChar()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(i5, i6, c1, os1)
            val defaultStringEncryptedSharedPreferences =
                PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(s, (os1[0] as String).intern())
            // The null and empty checks come first, so a missing preference goes straight to the
            // locale step and never reaches the comparison.
            if (defaultStringEncryptedSharedPreferences != null && defaultStringEncryptedSharedPreferences != "") {
                val i7 = 777 - TextUtils.getCapsMode("", 0, 0)
                val i8 = (ViewConfiguration.getScrollBarSize() shr 8) + 2
                val c2 = ((android.os.Process.myTid() shr 22) + 6928).toChar()
                val os2 = arrayOfNulls<Any>(1)
                decodeString(i7, i8, c2, os2)
                if (defaultStringEncryptedSharedPreferences == (os2[0] as String).intern()) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val i9 = uptimeMillis.compareTo(0L) + 778
                    val i10 = 26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val c3 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeString(i9, i10, c3, os3)
                    PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                        (os3[0] as String).intern(),
                        activity.allowRemoteSelfEnrollment
                    )
                    activity.startActivity(Intent(activity, MCIAboutActivity::class.java))
                    activity.finish()
                    // The return skips the locale call below, so that call only happens when
                    // MCIAboutActivity was not opened.
                    return
                }
            }
            val i7 = 775 - Color.alpha(0)
            val i8 = 1 - ExpandableListView.getPackedPositionChild(0L)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val c2 = (packedPositionForGroup.compareTo(0L) + 50511).toChar()
            val os2 = arrayOfNulls<Any>(1)
            decodeString(i7, i8, c2, os2)
            activity.setArabicDefaultLocaleLanguage(activity, (os2[0] as String).intern())
            val i9 = flowIndex + 5
            flowCounter = i9 % 128
            if (i9 % 2 != 0) {
                val i10 = 71 / 0
            }
        }
    }

    /**
     * This is only written to preferences in openNextScreen. Nothing shown here sets it, so it is
     * saved as false unless it is assigned elsewhere.
     */
    private var allowRemoteSelfEnrollment = false

    /**
     * This builds the device-status request from four encrypted preferences and the device
     * details, then sends it. The response comes back to this activity through ResponseListener.
     */
    private fun getDeviceStatus() {
        val i = 2 % 2
        val deviceDetails: DeviceDetails = utility.getDeviceDetails()
        // The decodeString arguments here are computed from string resources, the package name and
        // targetSdkVersion. Editing those resources, renaming the package or raising
        // targetSdkVersion changes what is decoded.
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131951985).substring(7, 8).codePointAt(0) + 367
        val uptimeMillis = SystemClock.uptimeMillis()
        val i2 = 9 - uptimeMillis.compareTo(0L)
        val c = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeString(i1, i2, c, os)
        val stringEncryptedSharedPreferences =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern())
        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952747).substring(8, 9).codePointAt(0) + 375
        val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 27
        val c1 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.codePointAt(16) - 77).toChar()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(i3, i4, c1, os1)
        val stringEncryptedSharedPreferences1 =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((os1[0] as String).intern())
        val i5 = Color.argb(0, 0, 0, 0) + 414
        val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952490).substring(36, 37).length + 9
        val c2 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952180).substring(4, 5).codePointAt(0) + 53672).toChar()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(i5, i6, c2, os2)
        val stringEncryptedSharedPreferences2 =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((os2[0] as String).intern())
        val i7 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.codePointAt(5) + 306
        val i8 = 14 - View.MeasureSpec.getSize(0)
        val c3 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.length - 24).toChar()
        val os3 = arrayOfNulls<Any>(1)
        decodeString(i7, i8, c3, os3)
        val stringEncryptedSharedPreferences3 =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((os3[0] as String).intern())

        // GtDvStIdentity and GtDvStDataRenew take the same two preference values, in the same
        // order. GtDvStDataRenew gets an empty string in its second slot.
        val identity = GtDvStIdentity(stringEncryptedSharedPreferences1, stringEncryptedSharedPreferences)
        val renew = GtDvStDataRenew(
            stringEncryptedSharedPreferences1, "", stringEncryptedSharedPreferences,
            stringEncryptedSharedPreferences2, stringEncryptedSharedPreferences3
        )

        val getDeviceStatusRequest = GtDvStModelRenew(identity, renew, deviceDetails)
        // Both !! checks throw NullPointerException before any network call if the device details
        // lack these fields.
        val appNotificationId = deviceDetails.appNotificationId!!
        val deviceDatetime = deviceDetails.deviceDatetime!!
        val s = RqTag.GRHV(getDeviceStatusRequest, appNotificationId, deviceDatetime)
        val i9 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 438
        val i10 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 72
        val c4 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952521).substring(7, 8).codePointAt(0) + 64724).toChar()
        val os4 = arrayOfNulls<Any>(1)
        decodeString(i9, i10, c4, os4)
        val s1 = (os4[0] as String).intern()
        val i11 = 578 - KeyEvent.normalizeMetaState(0)
        val i12 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952361).substring(11, 12).codePointAt(0) - 22
        val c5 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.codePointAt(6) - 46).toChar()
        val os5 = arrayOfNulls<Any>(1)
        decodeString(i11, i12, c5, os5)
        webServiceUtil.callWebserviceApi(
            s1, getDeviceStatusRequest, WebServiceTypes.gtdvst, (os5[0] as String).intern(), this, s
        )
        val i13 = flowIndex + 83
        flowCounter = i13 % 128
        val i14 = i13 % 2
    }

    /**
     * A versionCompare result of 1 leads to onUpdate, and 0 or 2 lead to onInvoke. Any other value
     * returns without navigating, which leaves the splash screen showing.
     */
    private fun compareVersionNames(oldVersionName: String, newVersionName: String) {
        val i = 2 % 2
        val versionCompare = utility.versionCompare(oldVersionName, newVersionName)

        if (versionCompare != 0) {
            val i1 = flowCounter + 33
            flowIndex = i1 % 128
            val i2 = i1 % 2
            if (versionCompare == 1) {
                onUpdate()
                return
            }
            if (versionCompare != 2) {
                return
            }
        }
        onInvoke()
        val i1 = flowIndex + 35
        flowCounter = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * If the stored value is null, this opens the next screen. Otherwise it runs the device-status
     * check. Either way the step happens after a 500 ms delay.
     */
    private fun onInvoke() {
        val i = 2 % 2
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 771
        val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.resources.getString(2131952747).substring(8, 9).codePointAt(0) - 6
        val complexToFloat = TypedValue.complexToFloat(0)
        val c = (54017 - complexToFloat.compareTo(0.0f)).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeString(i1, i2, c, os)
        if (PaciSharedPreferences.getStringEncryptedSharedPreferences((os[0] as String).intern()) == null) {
            val i3 = flowCounter + 3
            flowIndex = i3 % 128
            val i4 = i3 % 2
            navigateScreenHandler(false)
            val i5 = flowCounter + 101
            flowIndex = i5 % 128
            val i6 = i5 % 2
            return
        }
        navigateScreenHandler(true)
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be called from a thread that
     * has one, normally the main thread. The posted work still runs if the activity finishes
     * within the 500 ms.
     */
    private fun navigateScreenHandler(launchHomeScreen: Boolean) {
        val i = 2 % 2
        if (launchHomeScreen) {
            // The activity is captured so the delayed callback can reach the companion helper,
            // which needs an instance.
            val activity = this
            Handler().postDelayed({
                val i3 = 2 % 2
                val i4 = flowIndex + 21
                flowCounter = i4 % 128
                val i5 = i4 % 2
                runDeviceStatusCheck(activity)
                val i6 = flowIndex + 79
                flowCounter = i6 % 128
                if (i6 % 2 != 0) {
                    throw NullPointerException()
                }
            }, 500L)
            val i1 = flowCounter + 83
            flowIndex = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        Handler().postDelayed({ openNextScreen(this) }, 500L)
        val i1 = flowIndex + 119
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 84 / 0
        }
    }

    /**
     * The TextSink step is wrapped so that any exception is printed and ignored. The update prompt
     * below is then still shown.
     */
    private fun onUpdate() {
        val i = 2 % 2
        val i1 = flowCounter + 95
        flowIndex = i1 % 128
        val i2 = i1 % 2
        try {
            val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
                .applicationContext.resources.getString(2131952126).substring(0, 6).codePointAt(3) + 715
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context).applicationContext
            // The argument depends on this literal's text, so editing the sentence changes what is
            // decoded.
            val i4 = "Digital signature request has been declined".codePointAt(38) - 95
            val c = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val os = arrayOfNulls<Any>(1)
            decodeString(i3, i4, c, os)
            TextSink.accept((os[0] as String).intern())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // When checkPlayServices returns true, the version dialog is shown. Otherwise a toast
        // dialog is built from two string resources.
        if (utility.checkPlayServices(this)) {
            val customDialogAppVersion: Dialog = CustomDialogAppVersion(this)
            val window: Window? = customDialogAppVersion.window
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the dialog's own layout is
                // visible.
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            customDialogAppVersion.show()
            val i3 = flowCounter + 31
            flowIndex = i3 % 128
            val i4 = i3 % 2
            return
        }
        val titleResources: Resources? = resources
        val title: String?
        if (titleResources != null) {
            val i3 = flowCounter + 3
            flowIndex = i3 % 128
            val i4 = i3 % 2
            title = titleResources.getString(2131952151)
        } else {
            title = null
        }
        // This throws NullPointerException if resources were unavailable, before any dialog is
        // shown.
        title!!
        val messageResources: Resources? = resources
        val message = messageResources?.getString(2131951824)
        message!!
        utility.showCustomToastDialog(this, title, message, true)
    }

    /**
     * Only UnlicencedException is caught here, and it is printed and the method returns. Any other
     * exception from IdentityWallet propagates to navigateRootCompletedScreen.
     */
    private fun removeIdentity() {
        val i = 2 % 2
        try {
            IdentityWallet(this).removeIdentity()
        } catch (e: UnlicencedException) {
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context).applicationContext
            val targetSdkVersion = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
                .applicationContext.applicationInfo.targetSdkVersion
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context).applicationContext
            e.printStackTrace()
            val errorHandler = ErrorHandler
            return
        }
        val i1 = flowIndex + 11
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 52 / 0
        }
    }

    /**
     * The identity is removed before preferences are cleared and before notifications are
     * cancelled. If removeIdentity throws anything other than UnlicencedException, none of the
     * later steps run.
     */
    private fun navigateRootCompletedScreen() {
        val i = 2 % 2
        removeIdentity()
        PaciSharedPreferences.clearSharedPreferencesExpectLanguage()
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion + 714
        val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 22
        val c = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.codePointAt(19) - 105).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeString(i1, i2, c, os)
        val systemService = getSystemService((os[0] as String).intern())
        // The cast throws ClassCastException if the decoded service name does not yield a
        // NotificationManager. requireNonNull throws if the service is null.
        Objects.requireNonNull(systemService as NotificationManager).cancelAll()
        val intent = Intent(this, RootedDeviceActivity::class.java)
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so any existing RootedDeviceActivity
        // instance and the activities above it are cleared.
        intent.flags = 67108864
        startActivity(intent)
        finish()
        val i3 = flowCounter + 119
        flowIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The class name is passed as an extra under a decoded key. BlankScreenActivity must read that
     * same key.
     */
    private fun callBlankActivity(bgClassName: String) {
        val i = 2 % 2
        val intent = Intent(applicationContext, BlankScreenActivity::class.java)
        val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.codePointAt(22) + 76
        val i2 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19
        val c = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *(arrayOfNulls<Any>(0))) as Context)
            .applicationContext.packageName.length - 24).toChar()
        val os = arrayOfNulls<Any>(1)
        decodeString(i1, i2, c, os)
        intent.putExtra((os[0] as String).intern(), bgClassName)
        startActivity(intent)
        // finish() removes the splash screen from the back stack, so Back from the started screen
        // does not return here.
        finish()
        val i3 = flowIndex + 9
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
