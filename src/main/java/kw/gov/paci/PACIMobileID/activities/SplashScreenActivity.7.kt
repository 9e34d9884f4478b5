package kw.gov.paci.PACIMobileID.activities

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.CompleteRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.GtPvSnResponseData
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.PsDtResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.PrivacyStatementActivityExternalSyntheticLambda0
import o.ReflectionCache
import o.isDaemon
import o.longValue
import o.securityLibraryAuthenticationTypePreference
import o.securityLibraryDecryptMail
import o.securityLibraryEncryptData
import org.json.JSONException
import org.json.JSONObject

class SplashScreenActivity : BaseActivity(), ResponseListener {

    private val mTAG = SplashScreenActivity::class.java.simpleName

    private var isUpgradeVersion: Boolean = false
    private var allowRemoteSelfEnrollment: Boolean = false

    // Application context looked up through ActivityThread by reflection
    private fun currentAppContext(): Context =
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext

    // Runs decodeString and returns the interned result
    private fun decodedString(offset: Int, length: Int, key: Char): String {
        val out = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, out)
        return (out[0] as String).intern()
    }

    override fun onSuccessResults(p0: Any?, p1: WebServiceTypes, p2: Any?) {
        val INTEG_SL = decodedString(
            1114 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            currentAppContext().packageName.codePointAt(16) - 74,
            (currentAppContext().packageName.codePointAt(19) - 105).toChar()
        )
        val INTEG_ENG = decodedString(
            currentAppContext().resources.getString(2131951967).substring(10, 11).length + 1116,
            ExpandableListView.getPackedPositionChild(0L) + 20,
            (currentAppContext().resources.getString(2131952063).substring(4, 5).length + 43469).toChar()
        )
        when (p1) {
            WebServiceTypes.AllPersonalData -> {
                if ((p0 as PrivacyStatementActivityExternalSyntheticLambda0).read()) {
                    branchSeed = (branchCounter + 109) % 128
                    // The body hash must match the integrity header
                    val estimated = p0.RemoteActionCompatParcelizer().write(INTEG_SL) ==
                            RsTag.GRSHV((p0.write()!! as securityLibraryEncryptData).toString())

                    if (estimated) {

                        val preference = securityLibraryAuthenticationTypePreference()
                        val mail = p0.write()!! as securityLibraryDecryptMail
                        val tableByte = keyTableD[29]
                        val className = arrayOfNulls<Any>(1)
                        decodeKeyTableD(tableByte.toInt(), tableByte.toInt(), tableByte.toShort(), className)
                        val response =
                            preference.read(mail, Class.forName(className[0] as String)) as PsDtResponseData

                        response.data?.also { data ->
                            val mobileCivilIdData = data.mobileCivilIdData
                            val govData = mobileCivilIdData?.govData
                            val address = mobileCivilIdData?.address

                            getUtility().also { utility ->
                                currentAppContext()
                                val minVolume = AudioTrack.getMinVolume()
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        "Your Login Failure".codePointAt(12) + 1082,
                                        (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 10,
                                        (currentAppContext().packageName.length + 42317).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.fullNameAr))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952751).substring(13, 14).length + 1188,
                                        currentAppContext().resources.getString(2131952073).substring(3, 4).codePointAt(0) - 22,
                                        (currentAppContext().packageName.codePointAt(5) - 118).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.fullNameEn))
                                currentAppContext()
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1198 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        9,
                                        (currentAppContext().packageName.codePointAt(5) - 118).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.birthDate))
                                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                currentAppContext()
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1208 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                                        "Meta+".codePointAt(3) - 91,
                                        (currentAppContext().packageName.codePointAt(22) + 61956).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.gender))
                                val emailAddress = if (mobileCivilIdData != null) {
                                    val step = branchSeed + 61
                                    branchCounter = step % 128
                                    if (step % 2 != 0) {
                                        mobileCivilIdData.emailAddress
                                        throw NullPointerException()
                                    }
                                    mobileCivilIdData.emailAddress
                                } else {
                                    null
                                }
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952438).substring(3, 4).length + 1213,
                                        currentAppContext().packageName.length - 12,
                                        (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                                    ), utility.replaceBackwardSplash(emailAddress))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(1) + 1107,
                                        currentAppContext().applicationInfo.targetSdkVersion - 22,
                                        (ExpandableListView.getPackedPositionType(0L) + 59514).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.mobileNumber))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952374).substring(2, 3).codePointAt(0) + 1206,
                                        13 - TextUtils.getTrimmedLength(""),
                                        (currentAppContext().packageName.codePointAt(6) - 46).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.nationalityEn))
                                currentAppContext()
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952447).substring(31, 32).length + 1250,
                                        13,
                                        (currentAppContext().resources.getString(2131952129).substring(0, 6).length + 16324).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.nationalityAr))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952612).substring(40, 41).length + 1263,
                                        14 - TextUtils.indexOf("", '0', 0),
                                        (currentAppContext().resources.getString(2131952740).substring(3, 4).codePointAt(0) + 14770).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.nationalityFlag))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1278 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 10,
                                        (currentAppContext().resources.getString(2131952513).substring(13, 14).length - 1).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.bloodGroup))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1289 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        currentAppContext().applicationInfo.targetSdkVersion - 20,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 62674).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.passportNumber))
                                val professionDetails = if (mobileCivilIdData != null) {
                                    val step = branchCounter + 37
                                    branchSeed = step % 128
                                    if (step % 2 == 0) {
                                        mobileCivilIdData.professionDetails
                                        throw ArithmeticException("/ by zero")
                                    }
                                    mobileCivilIdData.professionDetails
                                } else {
                                    null
                                }
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131951978).substring(29, 30).length + 1302,
                                        Color.rgb(0, 0, 0) + 16777233,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 49287).toChar()
                                    ), utility.replaceBackwardSplash(professionDetails))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(1) + 1201,
                                        currentAppContext().resources.getString(2131952773).substring(7, 8).codePointAt(0) - 23,
                                        Drawable.resolveOpacity(0, 0).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.articleNo))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.length + 18,
                                        currentAppContext().resources.getString(2131952374).substring(2, 3).length + 16,
                                        (currentAppContext().applicationInfo.targetSdkVersion - 34).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.verificationLevel))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1329,
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 14,
                                        (currentAppContext().packageName.codePointAt(1) - 119).toChar()
                                    ), utility.replaceBackwardSplash(mobileCivilIdData?.cardExpiryDate))
                                val photo = isDaemon.read(
                                    utility.replaceBackwardSplash(mobileCivilIdData?.photo.toString()),
                                    decodedString(
                                        1343 - Color.alpha(0),
                                        4 - TextUtils.getOffsetBefore("", 0),
                                        (TextUtils.indexOf("", '0', 0) + 32534).toChar()
                                    ),
                                    ""
                                )
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1346 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                                        5 - ExpandableListView.getPackedPositionGroup(0L),
                                        (View.getDefaultSize(0, 0) + 32495).toChar()
                                    ), photo)
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(20) + 1244,
                                        currentAppContext().resources.getString(2131952173).substring(10, 11).codePointAt(0) - 15,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 47802).toChar()
                                    ), utility.replaceBackwardSplash(govData?.civilIdExpiryDate))
                                val moiReference = if (govData != null) {
                                    val step = branchSeed + 21
                                    branchCounter = step % 128
                                    if (step % 2 != 0) {
                                        govData.mOIReference
                                        throw NullPointerException()
                                    }
                                    govData.mOIReference
                                } else {
                                    null
                                }
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1368 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                                        currentAppContext().packageName.codePointAt(22) - 61,
                                        (currentAppContext().resources.getString(2131951639).substring(6, 7).length + 7531).toChar()
                                    ), utility.replaceBackwardSplash(moiReference))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(3) + 1278,
                                        currentAppContext().applicationInfo.targetSdkVersion - 23,
                                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12894).toChar()
                                    ), utility.replaceBackwardSplash(govData?.sponsorName))
                                currentAppContext()
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        1392,
                                        Color.blue(0) + 11,
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                    ), utility.replaceBackwardSplash(address?.governerate))
                                val area = if (address != null) {
                                    branchCounter = (branchSeed + 83) % 128
                                    address.area
                                } else {
                                    null
                                }
                                val pointLength = PointF.length(0.0F, 0.0F)
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        Color.red(0) + 1403,
                                        4 - (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1),
                                        (24111 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                    ), utility.replaceBackwardSplash(area))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952490).substring(36, 37).length + 1406,
                                        currentAppContext().applicationInfo.targetSdkVersion - 16,
                                        (currentAppContext().resources.getString(com.mideria.mcm_framework.R.string.serial_number)
                                            .substring(21, 22).codePointAt(0) + 31638).toChar()
                                    ), utility.replaceBackwardSplash(address?.paciBuildingNumber))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(20) + 1317,
                                        currentAppContext().packageName.codePointAt(2) - 34,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 25768).toChar()
                                    ), utility.replaceBackwardSplash(address?.buildingType))
                                currentAppContext()
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.codePointAt(8) + 1340,
                                        currentAppContext().packageName.codePointAt(0) - 96,
                                        ("Your PIN Unlocked Successfully".codePointAt(27) - 108).toChar()
                                    ), utility.replaceBackwardSplash(address?.floorNumber))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1448,
                                        14 - ExpandableListView.getPackedPositionType(0L),
                                        (currentAppContext().resources.getString(2131951967).substring(10, 11).length - 1).toChar()
                                    ), utility.replaceBackwardSplash(address?.buildingNumber))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131951935).substring(18, 19).codePointAt(0) + 1430,
                                        currentAppContext().packageName.codePointAt(7) - 101,
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                    ), utility.replaceBackwardSplash(address?.blockNumber))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952052).substring(24, 25).codePointAt(0) + 1441,
                                        currentAppContext().packageName.codePointAt(1) - 109,
                                        (currentAppContext().packageName.length - 24).toChar()
                                    ), utility.replaceBackwardSplash(address?.unitNumber))
                                val complexToFloat = TypedValue.complexToFloat(0)
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().packageName.length + 1459,
                                        9 - MotionEvent.axisFromString(""),
                                        (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1).toChar()
                                    ), utility.replaceBackwardSplash(address?.streetName))
                                currentAppContext()
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        SystemClock.elapsedRealtime().compareTo(0L) + 1492,
                                        "Your PIN has Changed Successfully".codePointAt(28) - 94,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 21745).toChar()
                                    ), utility.replaceBackwardSplash(address?.unitType))
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().applicationInfo.targetSdkVersion + 380,
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 10,
                                        (currentAppContext().applicationInfo.targetSdkVersion + 53670).toChar()
                                    ), utility.replaceBackwardSplash(address?.cardSerial))
                                currentAppContext()
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131951976).substring(20, 21).codePointAt(0) + 392,
                                        14 - View.MeasureSpec.getMode(0),
                                        ("\u062a\u0645\u062a \u0625\u0636\u0627\u0641\u0629 \u0627\u0644\u0648\u062b\u064a\u0642\u0629 \u0625\u0644\u0649 \u0645\u062d\u0641\u0638\u062a\u0643 \u0628\u0646\u062c\u0627\u062d"
                                            .codePointAt(17) - 32).toChar()
                                    ), utility.replaceBackwardSplash(address?.documentNumber))
                                currentAppContext()
                                val renewalPeriod = isDaemon.read(
                                    data.mobileCredentialSettings?.credentialRenewalPeriod.toString(),
                                    decodedString(
                                        SystemClock.uptimeMillis().compareTo(0L) + 1500,
                                        currentAppContext().resources.getString(2131951982).substring(29, 30).codePointAt(0) - 31,
                                        ("Identity Verification process completed.".codePointAt(5) + 12927).toChar()
                                    ),
                                    ""
                                )
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().resources.getString(2131952666).substring(0, 7).codePointAt(1) + 1453,
                                        currentAppContext().applicationInfo.targetSdkVersion - 11,
                                        (25535 - ImageFormat.getBitsPerPixel(0)).toChar()
                                    ), renewalPeriod)
                            }


                        }

                        completeRenewal()
                    } else {
                        getUtility().generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            true,
                            INTEG_ENG
                        )
                        return
                    }
                }
            }
            WebServiceTypes.gtdvst -> {
                try {
                    if ((p0 as PrivacyStatementActivityExternalSyntheticLambda0).read()) {
                        val estimated = p0.RemoteActionCompatParcelizer().write(INTEG_SL) ==
                                RsTag.GRSHV((p0.write()!! as securityLibraryEncryptData).toString())
                        if (estimated) {

                            val GtDvStResponse =
                                securityLibraryAuthenticationTypePreference().read(
                                    p0.write()!! as securityLibraryDecryptMail,
                                    GtDvStResponseData::class.java
                                )

                            GtDvStResponse.data?.apply {

                                try {
                                    currentAppContext()
                                    PaciSharedPreferences.saveIntEncryptedSharedPreferences(
                                        decodedString(
                                            "Your PIN has Changed Successfully".codePointAt(29) + 1408,
                                            currentAppContext().resources.getString(2131952247).substring(28, 29).length + 12,
                                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 43774).toChar()
                                        ), status)
                                    when (status) {
                                        2 -> {
                                            getUtility().setGtDvStResponseData(this)
                                            startActivity(
                                                Intent(
                                                    applicationContext,
                                                    LoginScreenActivity::class.java
                                                )
                                            )
                                            finish()
                                        }
                                        5 -> {
                                            getUtility().setGtDvStResponseData(this)
                                            /* Check whether renewal is allowed */
                                            if (canRenew) {
                                                startActivity(
                                                    Intent(
                                                        applicationContext,
                                                        LoginScreenActivity::class.java
                                                    )
                                                )
                                                finish()
                                            } else
                                                checkRenewData()
                                        }
                                        3 -> {
                                            removeIdentity()
                                            PaciSharedPreferences.clearSharedPreferencesExpectLanguage()
                                            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                                decodedString(
                                                    currentAppContext().applicationInfo.targetSdkVersion + 1504,
                                                    currentAppContext().resources.getString(2131952628).substring(16, 17).codePointAt(0) - 23,
                                                    (currentAppContext().resources.getString(2131952255).substring(13, 14).length - 1).toChar()
                                                ), true)
                                            try {
                                                val notificationManager =
                                                    getSystemService(
                                                        decodedString(
                                                            currentAppContext().resources.getString(2131951914).substring(19, 20).codePointAt(0) + 716,
                                                            12 - (ViewConfiguration.getTouchSlop() shr 8),
                                                            Gravity.getAbsoluteGravity(0, 0).toChar()
                                                        )
                                                    ) as NotificationManager
                                                notificationManager.cancelAll()
                                                trimCache(this@SplashScreenActivity)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                            try {
                                                lifecycleScope.launch(longValue.read()) {
                                                    clearCredentialsRoomDatabase()
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                            navigateScreenHandler(false)
                                        }
                                        6 -> {
                                            val utility = getUtility()
                                            // Tamper check run before the dialog is shown
                                            val expectedHash = ((ReflectionCache.read(-727497892)
                                                ?: ReflectionCache.read(
                                                    36 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                                    11 - Color.green(0),
                                                    (TextUtils.indexOf("", "") + 6372).toChar(),
                                                    -1280280722, false, "RemoteActionCompatParcelizer", null
                                                )) as Field).getInt(null)
                                            currentAppContext()
                                            val sourceClass = Class.forName(
                                                decodedString(
                                                    1547,
                                                    currentAppContext().resources.getString(2131951976).substring(20, 21).length + 21,
                                                    (currentAppContext().packageName.length + 4906).toChar()
                                                )
                                            )
                                            val maskedValue = (sourceClass.getDeclaredMethod(
                                                decodedString(
                                                    1569 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                                    -16777201 - Color.rgb(0, 0, 0),
                                                    (currentAppContext().packageName.length - 24).toChar()
                                                )
                                            ).invoke(null) as Long) and 0x3ffL.inv()
                                            val uid = android.os.Process.myUid().toLong()
                                            val factor = -495L
                                            val allBits = -1L
                                            val maskA = 0x136fecf8264346d1L xor allBits
                                            val uidMix = ((maskA or (allBits xor 0x3f7725d25e6acd6cL)) xor allBits) or
                                                    ((maskA or uid) xor allBits)
                                            val uidSeed = factor * 1400598559673501393L + factor * 4573165532075445612L +
                                                    992 * uidMix +
                                                    -496 * ((((uid xor allBits) or 0x3f7fedfa7e6bcffdL) xor allBits) or uidMix) +
                                                    496 * (uid or 0x3f7725d25e6acd6cL)
                                            var candidate = maskedValue
                                            var attempt = 0
                                            while (true) {
                                                if (attempt == 10) {
                                                    val checkClass = Class.forName(
                                                        decodedString(
                                                            currentAppContext().packageName.length + 1560,
                                                            currentAppContext().applicationInfo.targetSdkVersion - 18,
                                                            (currentAppContext().applicationInfo.targetSdkVersion - 34).toChar()
                                                        )
                                                    )
                                                    currentAppContext()
                                                    val checkValue = checkClass.getMethod(
                                                        decodedString(
                                                            currentAppContext().resources.getString(2131951973).substring(29, 30).length + 1599,
                                                            16 - View.resolveSize(0, 0),
                                                            ("Close navigation drawer".codePointAt(0) + 9841).toChar()
                                                        ),
                                                        Any::class.java
                                                    ).invoke(null, this@SplashScreenActivity) as Int
                                                    val result = try {
                                                        val args = arrayOf<Any?>(checkValue, 0, 887821013)
                                                        val lookup = ReflectionCache.read(-569807910) ?: run {
                                                            val offset = 440 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                                            val length = 20 - TextUtils.lastIndexOf("", '0')
                                                            val minVolume = AudioTrack.getMinVolume()
                                                            val key = (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1).toChar()
                                                            val first = (keyTableA[9] - 1).toByte()
                                                            val third = keyTableA[2]
                                                            val name = arrayOfNulls<Any>(1)
                                                            decodeKeyTableA(first.toShort(), (first.toInt() or 0x29).toByte(), third, name)
                                                            ReflectionCache.read(
                                                                offset, length, key, -1189453848, false, name[0] as String,
                                                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java)
                                                            )
                                                        }
                                                        (lookup as Method).invoke(null, *args) as Array<*>
                                                    } catch (e: Throwable) {
                                                        throw e.cause ?: e
                                                    }
                                                    val expected = (result[3] as IntArray)[0]
                                                    if ((result[2] as IntArray)[0] != expected) {
                                                        val names = ArrayList<String>()
                                                        val source = result[0] as Array<String>?
                                                        if (source != null) {
                                                            for (index in source.indices) {
                                                                names.add(source[index])
                                                            }
                                                        }
                                                        throw NullPointerException()
                                                    }
                                                    break
                                                }
                                                val hashSeed = ReflectionCache.read(-97048367)
                                                    ?: ReflectionCache.read(
                                                        (ViewConfiguration.getScrollBarSize() shr 8) + 24,
                                                        View.resolveSizeAndState(0, 0, 0) + 12,
                                                        (8609 - TextUtils.indexOf("", '0', 0)).toChar(),
                                                        -1658577693, false, "read", null
                                                    )
                                                var hash = (hashSeed as Field).getInt(null)
                                                var value = candidate
                                                var pass = 0
                                                while (true) {
                                                    for (shift in 0 until 8) {
                                                        hash = ((value shr shift).toInt() and 0xff) + (hash shl 6) + (hash shl 16) - hash
                                                    }
                                                    if (pass != 0) {
                                                        break
                                                    }
                                                    pass++
                                                    value = uidSeed
                                                }
                                                if (hash == expectedHash) {
                                                    break
                                                }
                                                candidate -= 1024L
                                                attempt++
                                            }
                                            utility.showCustomToastDialog(
                                                activity = this@SplashScreenActivity,
                                                message = resources?.getString(2131952612)!!,
                                                title = resources?.getString(2131951824)!!,
                                                isError = true
                                            )
                                        }

                                    }
                                } catch (ex: JSONException) {
                                    val threadPriorityOffset = 1634 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                    currentAppContext()
                                    PaciLog.e(
                                        mTAG,
                                        "${decodedString(threadPriorityOffset, 24, (38469 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar())}${ex.printStackTrace()}"
                                    )
                                } catch (ex: Exception) {
                                    PaciLog.e(
                                        mTAG,
                                        "${decodedString(TextUtils.indexOf("", "", 0) + 1616, currentAppContext().packageName.length - 6, (58931 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar())}${ex.printStackTrace()}"
                                    )
                                }
                            } ?: run {
                                Toast.makeText(this, GtDvStResponse.error?.message, Toast.LENGTH_LONG).show()
                                if (PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                        decodedString(
                                            currentAppContext().applicationInfo.targetSdkVersion + 771,
                                            currentAppContext().resources.getString(2131952704).substring(12, 13).codePointAt(0) - 6,
                                            (currentAppContext().resources.getString(2131951935).substring(18, 19).codePointAt(0) + 53985).toChar()
                                        )
                                    ) != null
                                ) {
                                    startActivity(Intent(applicationContext, LoginScreenActivity::class.java))
                                    finish()
                                } else {
                                    finishAffinity()
                                }
                            }

                        } else {
                            getUtility().generalErrorMessage(
                                this,
                                resources?.getString(2131952118)!!,
                                resources?.getString(2131951824)!!,
                                true,
                                INTEG_ENG
                            )
                            return
                        }
                    }
                } catch (ex: Exception) {
                    currentAppContext()
                    currentAppContext().resources.getString(2131952366)
                    ViewConfiguration.getLongPressTimeout()
                    ex.printStackTrace()
                }

            }

            WebServiceTypes.xtndat -> {
                if ((p0 as PrivacyStatementActivityExternalSyntheticLambda0).read()) {
                    branchCounter = (branchSeed + 37) % 128
                    val estimated = p0.RemoteActionCompatParcelizer().write(INTEG_SL) ==
                            RsTag.GRSHV((p0.write()!! as securityLibraryEncryptData).toString())
                    if (estimated) {


                        val preference = securityLibraryAuthenticationTypePreference()
                        val response =
                            preference.read(
                                p0.write()!! as securityLibraryDecryptMail,
                                COVIDResponseModel::class.java
                            )
                        val responseData = response.data
                        if (responseData != null) {
                            val strCOVIDResponse = preference.write(responseData)
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodedString(
                                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1135,
                                    currentAppContext().applicationInfo.targetSdkVersion - 21,
                                    (currentAppContext().resources.getString(2131951616).substring(20, 21).length - 1).toChar()
                                ), strCOVIDResponse)
                        }
                        val cal: Calendar = Calendar.getInstance()
                        cal.setTime(Date())
                        PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                            decodedString(
                                (android.os.Process.myPid() shr 22) + 1149,
                                currentAppContext().resources.getString(2131952518).substring(13, 14).codePointAt(0) - 2,
                                (currentAppContext().resources.getString(2131952456).substring(13, 14).codePointAt(0) - 46).toChar()
                            ), cal.getTimeInMillis())

                    } else {
                        getUtility().generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            true,
                            INTEG_ENG
                        )
                        return
                    }
                }
                getDeviceStatus()
            }

            WebServiceTypes.CancelMobileID -> {
                if (p0 != null) {
                    val jsonObject = JSONObject("${(p0 as PrivacyStatementActivityExternalSyntheticLambda0).write()}")
                    val complexToFloat = TypedValue.complexToFloat(0)
                    currentAppContext()
                    PaciLog.v(
                        mTAG,
                        decodedString(
                            1798 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1),
                            currentAppContext().resources.getString(2131952381).substring(2, 3).codePointAt(0) - 13,
                            31513.toChar()
                        ) + jsonObject
                    )
                    navigateRootCompletedScreen()

                }
            }

            WebServiceTypes.gtpvsn -> {
                if ((p0 as PrivacyStatementActivityExternalSyntheticLambda0).read()) {
                    val estimated = p0.RemoteActionCompatParcelizer().write(INTEG_SL) ==
                            RsTag.GRSHV((p0.write()!! as securityLibraryEncryptData).toString())
                    if (estimated) {


                        val response =
                            securityLibraryAuthenticationTypePreference().read(
                                p0.write()!! as securityLibraryDecryptMail,
                                GtPvSnResponseData::class.java
                            )
                        val responseData = response.data
                        if (responseData != null) {
                            allowRemoteSelfEnrollment = responseData.allowRemoteSelfEnrollment

                            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                decodedString(
                                    View.MeasureSpec.getMode(0) + 760,
                                    14 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (currentAppContext().applicationInfo.targetSdkVersion + 23056).toChar()
                                ),
                                decodedString(
                                    Color.argb(0, 0, 0, 0) + 775,
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2,
                                    (currentAppContext().resources.getString(2131952469).substring(6, 7).length + 50510).toChar()
                                )
                            )
                            val statusMessage = if (language != null) {
                                if (language == decodedString(
                                        775 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                        currentAppContext().packageName.length - 22,
                                        (currentAppContext().resources.getString(2131951935).substring(18, 19).codePointAt(0) + 50479).toChar()
                                    )
                                ) {
                                    responseData.statusMessageAr
                                } else {
                                    responseData.statusMessageEn
                                }
                            } else {
                                responseData.statusMessageEn
                            }

                            val serviceStatus = responseData.serviceStatus
                            if (serviceStatus != 0) {
                                var step = (branchSeed + 33) % 128
                                branchCounter = step
                                var blocked = serviceStatus == 100
                                if (!blocked) {
                                    step += 49
                                    branchSeed = step % 128
                                    blocked = serviceStatus == 101
                                }
                                if (blocked &&
                                    PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                        decodedString(
                                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 806,
                                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26,
                                            (currentAppContext().packageName.codePointAt(1) + 53898).toChar()
                                        )
                                    ) == null
                                ) {
                                    callBlankActivity(statusMessage)
                                }
                            } else {
                                currentAppContext()
                                val storedVersion = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                    decodedString(
                                        currentAppContext().applicationInfo.targetSdkVersion + 1654,
                                        currentAppContext().resources.getString(2131952456).substring(13, 14).length + 18,
                                        ("PIN \u0627\u0644\u062e\u0627\u0635 \u0628\u0643 \u062a\u0623\u0645\u064a\u0646 \u0628\u0646\u062c\u0627\u062d"
                                            .codePointAt(21) + 42365).toChar()
                                    ),
                                    decodedString(
                                        currentAppContext().applicationInfo.targetSdkVersion + 1673,
                                        currentAppContext().packageName.length - 19,
                                        (currentAppContext().resources.getString(2131952517).substring(24, 25).codePointAt(0) + 16494).toChar()
                                    )
                                )
                                compareVersionNames(responseData.version, storedVersion!!)
                            }

                            responseData.vaccineDataAutoRefreshEnabled?.also {
                                if (it) {
                                    branchSeed = (branchCounter + 79) % 128
                                    PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                        decodedString(
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 1713,
                                            currentAppContext().resources.getString(2131951936).substring(9, 10).codePointAt(0),
                                            (currentAppContext().resources.getString(2131951973).substring(29, 30).length + 18324).toChar()
                                        ), true)
                                    PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                                        decodedString(
                                            currentAppContext().packageName.length + 1720,
                                            currentAppContext().applicationInfo.targetSdkVersion - 3,
                                            (currentAppContext().applicationInfo.targetSdkVersion + 47219).toChar()
                                        ), responseData.vaccineDataAutoRefreshPeriod)
                                } else
                                    PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                        decodedString(
                                            1711 - ExpandableListView.getPackedPositionChild(0L),
                                            currentAppContext().resources.getString(2131952769).substring(16, 17).codePointAt(0),
                                            (currentAppContext().resources.getString(2131952484).substring(13, 14).codePointAt(0) + 18293).toChar()
                                        ), false)
                            }
                            responseData.enableMIDLayoutShare?.also {
                                currentAppContext()
                                PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                    decodedString(
                                        1775,
                                        android.os.Process.getElapsedCpuTime().compareTo(0L) + 22,
                                        (currentAppContext().applicationInfo.targetSdkVersion - 34).toChar()
                                    ), it)
                            }
                        }
                    } else {
                        getUtility().generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            true,
                            INTEG_ENG
                        )
                        return
                    }
                }
            }


            WebServiceTypes.renew -> {
                if ((p0 as PrivacyStatementActivityExternalSyntheticLambda0).read()) {
                    val estimated = p0.RemoteActionCompatParcelizer().write(INTEG_SL) ==
                            RsTag.GRSHV((p0.write()!! as securityLibraryEncryptData).toString())
                    if (estimated) {


                        val response =
                            securityLibraryAuthenticationTypePreference().read(
                                p0.write()!! as securityLibraryDecryptMail,
                                CheckForRenewResponseData::class.java
                            )
                        val responseData = response.data

                        if (responseData != null) {
                            if (responseData.canRenew)
                                PaciConstants.isFromCheckForUpdates = false
                        }
                        if (isUpgradeVersion)
                            initRenew()
                        else {
                            startActivity(Intent(applicationContext, LoginScreenActivity::class.java))
                            finish()
                        }
                    } else {
                        getUtility().generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            true,
                            INTEG_ENG
                        )
                        return
                    }
                }
            }

            WebServiceTypes.initRenew -> {

                if ((p0 as PrivacyStatementActivityExternalSyntheticLambda0).read()) {
                    val estimated = p0.RemoteActionCompatParcelizer().write(INTEG_SL) ==
                            RsTag.GRSHV((p0.write()!! as securityLibraryEncryptData).toString())
                    if (estimated) {


                        val response: InitiateRenewResponseData? =
                            securityLibraryAuthenticationTypePreference().read(
                                p0.write()!! as securityLibraryDecryptMail,
                                InitiateRenewResponseData::class.java
                            )
                        response?.error

                        val responseData = if (response != null) {
                            val step = branchSeed + 115
                            branchCounter = step % 128
                            if (step % 2 != 0) {
                                response.data
                                throw NullPointerException()
                            }
                            response.data
                        } else {
                            null
                        }
                        if (responseData?.transactionId != null) {

                            val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decodedString(
                                    (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 617,
                                    13 - Drawable.resolveOpacity(0, 0),
                                    (currentAppContext().applicationInfo.targetSdkVersion - 34).toChar()
                                ), responseData.transactionId)
                        }
                        getPersonalDetails()
                    } else {
                        getUtility().generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            INTEG_ENG
                        )
                        return
                    }
                }
            }

            WebServiceTypes.renewComplete -> {
                if ((p0 as PrivacyStatementActivityExternalSyntheticLambda0).read()) {
                    val estimated = p0.RemoteActionCompatParcelizer().write(INTEG_SL) ==
                            RsTag.GRSHV((p0.write()!! as securityLibraryEncryptData).toString())
                    if (estimated) {


                        val response: CompleteRenewResponseData? =
                            securityLibraryAuthenticationTypePreference().read(
                                p0.write()!! as securityLibraryDecryptMail,
                                CompleteRenewResponseData::class.java
                            )
                        response?.error

                        val responseData = response?.data
                        if (responseData != null && responseData.success) {
                            getDeviceStatus()
                        } else {
                            getDeviceStatus()
                        }
                    } else {
                        getUtility().generalErrorMessage(
                            this,
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            INTEG_ENG
                        )
                        return
                    }
                }
            }

            else -> {}
        }


    }

    companion object {
        // Branch counters shared with the rest of the class
        private var branchCounter = 0
        private var branchSeed = 1

        // Byte tables read by decodeKeyTableD and decodeKeyTableA
        private lateinit var keyTableD: ByteArray
        private lateinit var keyTableA: ByteArray
    }

}
