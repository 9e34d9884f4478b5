package kw.gov.paci.PACIMobileID.fragments.home

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewModel
import kw.gov.paci.PACIMobileID.datamodel.NotificationListData
import kw.gov.paci.PACIMobileID.datamodel.NotificationListIdentity
import kw.gov.paci.PACIMobileID.datamodel.NotificationListModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**
 * Fragment that sends the notification-list and renew-check requests; it passes itself as the
 * ResponseListener, so replies arrive on this instance.
 */
class MCIPersonalDetails : HomeBaseFragment(), View.OnClickListener, ResponseListener {

    companion object {
        // Rolling counters whose parity steers the branches below.
        private var flowState = 0
        /**
         * Both start at 0 and only ever get a positive constant added before % 128, so they stay
         * within 0..127.
         */
        private var flowSeed = 0
    }

    private val mTAG = MCIPersonalDetails::class.java.simpleName

    private fun setLTRRTL(textView: CustomTextView?) {
        // For example, flowSeed 0 gives flowState 61.
        flowState = (flowSeed + 61) % 128

        // Preference keys and values are decoded at run time.
        val prefKey = arrayOfNulls<Any>(1)
        // decodeText fills slot 0 of the one-element array; the later "as String" cast throws if
        // the slot is left null.
        decodeText(246 - (ViewConfiguration.getTapTimeout() shr 16), ((ViewConfiguration.getEdgeSlop() shr 16) + 63011).toChar(), 63 - AndroidCharacter.getMirror('0').code, prefKey)
        val prefDefault = arrayOfNulls<Any>(1)
        decodeText(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 261, (8381 - TextUtils.indexOf("", "", 0)).toChar(), 2 - Color.argb(0, 0, 0, 0), prefDefault)
        // The default applies only when no value is stored under the key.
        val directionSetting = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((prefKey[0] as String).intern(), (prefDefault[0] as String).intern())
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val rtlValue = arrayOfNulls<Any>(1)
        decodeText((ViewConfiguration.getScrollDefaultDelay() shr 16) + 261, (8381 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toChar(), Gravity.getAbsoluteGravity(0, 0) + 2, rtlValue)

        // Only an exact match with the decoded value forces RTL here; any other stored value falls
        // to the parity branch below.
        if (directionSetting == (rtlValue[0] as String).intern()) {
            val step = flowSeed + 25
            flowState = step % 128
            // An odd step throws before textView is touched; with flowSeed 0 the step is 25, so
            // this path throws.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            textView?.textDirection = View.TEXT_DIRECTION_RTL
        } else if (textView != null) {
            val step = flowState + 117
            flowSeed = step % 128
            if (step % 2 == 0) {
                textView.textDirection = View.TEXT_DIRECTION_RTL
            } else {
                textView.textDirection = View.TEXT_DIRECTION_LTR
            }
        }
    }
    
    override fun onDestroy() {
        flowState = (flowSeed + 53) % 128

        // The collection request is issued before super.onDestroy, so the fragment is not yet
        // marked destroyed when it runs.
        System.gc()
        super.onDestroy()
        val step = flowState + 119
        flowSeed = step % 128
        // The throw comes after super.onDestroy has already run, so teardown completes either way.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onClick(v: View) {
        val step = flowSeed + 29
        flowState = step % 128
        if (step % 2 != 0) {
            // Both when blocks are empty, so a click only advances the counters and, on an odd
            // step, throws.
            when (v.id) {

            }
            throw NullPointerException()
        }
        when (v.id) {

        }
    }

    private fun getNotificationsList() {
        val tokenKey = arrayOfNulls<Any>(1)
        decodeText(57 - (android.os.Process.myTid() shr 22), (TextUtils.getTrimmedLength("") + 62433).toChar(), 22 - (ViewConfiguration.getJumpTapTimeout() shr 16), tokenKey)
        val apiToken = PaciSharedPreferences.getStringEncryptedSharedPreferences((tokenKey[0] as String).intern())
        val mobileNoKey = arrayOfNulls<Any>(1)
        decodeText(TextUtils.lastIndexOf("", '0', 0) + 19, (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), 8 - View.resolveSizeAndState(0, 0, 0), mobileNoKey)
        val mobileNo = PaciSharedPreferences.getStringEncryptedSharedPreferences((mobileNoKey[0] as String).intern())
        val localeKey = arrayOfNulls<Any>(1)
        decodeText(ExpandableListView.getPackedPositionGroup(0L) + 26, View.combineMeasuredStates(0, 0).toChar(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 6, localeKey)
        val locale = PaciSharedPreferences.getStringEncryptedSharedPreferences((localeKey[0] as String).intern())
        val branchIDKey = arrayOfNulls<Any>(1)
        decodeText(ImageFormat.getBitsPerPixel(0) + 85, (27924 - TextUtils.getCapsMode("", 0, 0)).toChar(), View.resolveSize(0, 0) + 20, branchIDKey)
        val branchID = PaciSharedPreferences.getStringEncryptedSharedPreferences((branchIDKey[0] as String).intern())
        val deviceDetails = utility.deviceDetails
        // locale and mobileNo go into both the identity and data parts; branchID goes only into
        // the data part.
        val notificationsIdentity = NotificationListIdentity(locale, mobileNo)
        val notificationsData = NotificationListData(locale, mobileNo, branchID)
        val rqbody = NotificationListModel(notificationsIdentity, notificationsData, deviceDetails)
       
        try {
            // The "!!" throws if appNotificationId or deviceDatetime is null; the catch below
            // handles it, so no request is sent.
            val requestHash = RqTag.GRHV(rqbody, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val serviceName = arrayOfNulls<Any>(1)
            decodeText(TextUtils.lastIndexOf("", '0', 0) + 105, (23127 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12, serviceName)
            // requestHash is computed over this same rqbody, so the body must not change between
            // hashing and sending.
            webServiceUtil.callWebserviceApi(
                apiToken,
                rqbody, WebServiceTypes.notification,
                (serviceName[0] as String).intern(),
                this, requestHash
            )
        } catch (e: Exception) {
            val message = arrayOfNulls<Any>(1)
            decodeText(116 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getScrollBarSize() shr 8).toChar(), 31 - (android.os.Process.myTid() shr 22), message)
            PaciLog.e(mTAG, "${(message[0] as String).intern()}${e.printStackTrace()}")
            // The early return skips the counter update below, so a failed request leaves
            // flowState unchanged.
            return
        }
        flowState = (flowSeed + 35) % 128
    }

    private fun checkRenewData() {
        // The loader is shown before any preference is read or request built.
        showLoading()

        val minVolume = AudioTrack.getMinVolume()
        val mobileNoKey = arrayOfNulls<Any>(1)
        decodeText(Color.green(0) + 18, (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(), 8 - Color.argb(0, 0, 0, 0), mobileNoKey)
        val mobileNo = PaciSharedPreferences.getStringEncryptedSharedPreferences((mobileNoKey[0] as String).intern())
       
        val cardIdKey = arrayOfNulls<Any>(1)
        decodeText(74 - AndroidCharacter.getMirror('0').code, (TextUtils.indexOf("", '0', 0) + 1).toChar(), 7 - (ViewConfiguration.getEdgeSlop() shr 16), cardIdKey)
        val cardId = PaciSharedPreferences.getStringEncryptedSharedPreferences((cardIdKey[0] as String).intern())
        val length = PointF.length(0f, 0f)
        val thirdKey = arrayOfNulls<Any>(1)
        decodeText(33 - (if (length > 0f) 1 else if (length == 0f) 0 else -1), (-16733273 - Color.rgb(0, 0, 0)).toChar(), 10 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), thirdKey)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((thirdKey[0] as String).intern())
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val fourthKey = arrayOfNulls<Any>(1)
        decodeText(MotionEvent.axisFromString("") + 44, ((if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 59434).toChar(), 14 - Drawable.resolveOpacity(0, 0), fourthKey)
        PaciSharedPreferences.getStringEncryptedSharedPreferences((fourthKey[0] as String).intern())
        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val tokenKey = arrayOfNulls<Any>(1)
        decodeText(58 - (if (scrollFriction1 > 0f) 1 else if (scrollFriction1 == 0f) 0 else -1), (62433 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), Color.argb(0, 0, 0, 0) + 22, tokenKey)
        val apiToken = PaciSharedPreferences.getStringEncryptedSharedPreferences((tokenKey[0] as String).intern())
        val deviceDetails = utility.deviceDetails
        // cardId and mobileNo feed both the identity and data parts of the request.
        val cardRenewIdentity = CheckForRenewIdentity(cardId, mobileNo)
        val cardRenewData = CheckForRenewData(cardId, mobileNo)
        val rqbody = CheckForRenewModel(cardRenewIdentity, cardRenewData, deviceDetails)
        
        // There is no try here, so a null appNotificationId or deviceDatetime throws out of
        // checkRenewData after the loader is shown.
        val requestHash = RqTag.GRHV(rqbody, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        val serviceName = arrayOfNulls<Any>(1)
        decodeText(78 - TextUtils.lastIndexOf("", '0', 0, 0), ExpandableListView.getPackedPositionType(0L).toChar(), 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16), serviceName)
        webServiceUtil.callWebserviceApi(
            apiToken,
            rqbody, WebServiceTypes.renew,
            (serviceName[0] as String).intern(),
            this, requestHash
        )
        val step = flowState + 45
        flowSeed = step % 128
        // The parity check runs only after the request call has returned.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
