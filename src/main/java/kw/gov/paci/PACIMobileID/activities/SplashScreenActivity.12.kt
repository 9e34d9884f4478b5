package kw.gov.paci.PACIMobileID.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.util.Locale
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.GtDvStData
import kw.gov.paci.PACIMobileID.datamodel.GtDvStIdentity
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**
 * This activity also implements ResponseListener, which lets getPersonalDetails pass it as the
 * listener for its web service call.
 */
class SplashScreenActivity : BaseActivity(), ResponseListener {

    private val mTAG = SplashScreenActivity::class.java.simpleName
    private var allowRemoteSelfEnrollment = false

    companion object {
        // Counters driving the guard branches at the end of the methods below.
        private var branchCounter = 0
        private var branchResult = 0
    }

    /**
     * Reads three values from encrypted shared preferences and builds a GtDvStModel with the
     * device details. It then sends that model to webServiceUtil. Each preference key comes from
     * decodeString.
     */
    private fun getPersonalDetails() {
        val deviceDetails: DeviceDetails = utility.deviceDetails
        // decodeString hands back its result in slot 0 of this one-element array. The cast to
        // String below assumes that slot was filled.
        val identityKey = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952502).substring(5, 6)
                .codePointAt(0) + 375,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 17,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 24).toChar(),
            identityKey
        )
        // identityValue is used twice: as the identity in GtDvStIdentity and as the first field of
        // GtDvStData.
        val identityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val secondaryKey = arrayOfNulls<Any>(1)
        decodeString(
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 617,
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 13,
            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
            secondaryKey
        )
        val secondaryValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((secondaryKey[0] as String).intern())
        val requestKey = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", '0', 0, 0) + 439,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952468).substring(6, 7)
                .codePointAt(0) - 10,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 24).toChar(),
            requestKey
        )
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((requestKey[0] as String).intern())
        val identity = GtDvStIdentity(identityValue, "")
        val model = GtDvStModel(identity, GtDvStData(identityValue, secondaryValue, ""), deviceDetails)

        try{
            // The `!!` on appNotificationId and deviceDatetime throws NullPointerException when
            // either is null. The catch below handles it by logging and returning early, so the
            // web service is never called.
            val requestTag = RqTag.GRHV(
                model,
                deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!
            )
            val urlKey = arrayOfNulls<Any>(1)
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952365)
                    .substring(6, 7).length + 675,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 26,
                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 24).toChar(),
                urlKey
            )
            // This activity is passed as the ResponseListener for the AllPersonalData call, and
            // requestTag goes along with the request.
            webServiceUtil.callWebserviceApi(
                requestValue,
                model, WebServiceTypes.AllPersonalData,
                (urlKey[0] as String).intern(), this,
                requestTag
            )
        } catch (ex : Exception){
            // Any exception from building requestTag or calling the service ends up here. It is
            // logged and the method returns without sending anything.
            val messageKey = arrayOfNulls<Any>(1)
            val messageStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 660
            val messageLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 10
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext
            decodeString(messageStart, messageLength, '\u0000', messageKey)
            PaciLog.e(mTAG, (messageKey[0] as String).intern() + ex.printStackTrace())
            return
        }

        val next = branchCounter + 105
        branchResult = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Saves the decoded language preference and the enrollment flag, then changes the locale.
     * After that it opens MCIAboutActivity and finishes this screen. The locale change is applied
     * through the resources of the activity passed in.
     */
    private fun setArabicDefaultLocaleLanguage(activity: Activity, languageCode: String) {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val languageKey = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952603).substring(6, 7)
                .codePointAt(0) + 728,
            16 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            (23090 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
            languageKey
        )
        val languagePreferenceKey = (languageKey[0] as String).intern()
        val languageValue = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952732).substring(25, 26)
                .codePointAt(0) + 743,
            1 - ExpandableListView.getPackedPositionChild(0L),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 50477).toChar(),
            languageValue
        )
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(languagePreferenceKey, (languageValue[0] as String).intern())
        val enrollmentStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951980).substring(21, 22)
            .length + 778
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext
        val enrollmentKey = arrayOfNulls<Any>(1)
        decodeString(
            enrollmentStart,
            26,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(11) - 46).toChar(),
            enrollmentKey
        )
        // Writes whatever allowRemoteSelfEnrollment holds at this point. Its field starts as
        // false.
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((enrollmentKey[0] as String).intern(),allowRemoteSelfEnrollment)
        val  locale1 = Locale(languageCode)

        // Locale.setDefault changes the default locale for the whole process, for example in date
        // and number formatting. Resource lookup only follows the new locale after the
        // configuration update below.
        Locale.setDefault(locale1)
        val resources: Resources = activity.resources
        val dm = resources.displayMetrics
        val config: Configuration = resources.configuration
        config.setLocale(locale1)
        // This runs before startActivity, so the next activity loads its resources with the
        // updated configuration.
        resources.updateConfiguration(config, dm)
        startActivity(Intent(this, MCIAboutActivity::class.java))
        // Finishing here removes the splash screen from the back stack, so Back from
        // MCIAboutActivity does not return to it.
        finish()

        val next = branchCounter + 31
        branchResult = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }


}
