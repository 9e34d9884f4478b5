package kw.gov.paci.PACIMobileID.fragments.home

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostGetAuthIdentityQRModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostGetAuthIdentityQRData
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostGetAuthIdentityQRIdentity
import kw.gov.paci.PACIMobileID.datamodel.NotificationListData
import kw.gov.paci.PACIMobileID.datamodel.NotificationListIdentity
import kw.gov.paci.PACIMobileID.datamodel.NotificationListModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**
 * The fragment passes itself as the response listener to every web service call it starts, so all
 * replies come back through ResponseListener on this instance.
 */
class MCIHomeCardViewFragment : HomeBaseFragment(), View.OnClickListener, ResponseListener {
    private var addHomeInteractionListener: AddHomeInteractionListener? = null

    private val mTAG: String = MCIHomeCardViewFragment::class.java.simpleName
    /**
     * Exposed as a plain Java field so other code can start or replace the timer; onDestroy
     * cancels whatever timer is held here.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null



    /**
     * The loading indicator is shown before the network check, so the offline branch must hide it
     * again. Any failure inside, including a missing stored value, is caught and logged rather
     * than thrown to the caller.
     */
    private fun getQrCodeDataFromServer() {
        try {
            showLoading()
            utility.setNotificationImage(activity as MCIHomeActivity?)
            if (utility.isNetworkAvailable) {
                // Preference keys are stored encoded and decoded at runtime
                val notificationIdKey = arrayOfNulls<Any>(1)
                // decodeString writes its result into slot 0 of the passed array, which is then
                // read back as a String.
                decodeString(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23,
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    8 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    notificationIdKey
                )
                val mAppNotificationId = PaciSharedPreferences
                    .getStringEncryptedSharedPreferences((notificationIdKey[0] as String).intern())

                val udIdKey = arrayOfNulls<Any>(1)
                decodeString(
                    31 - (android.os.Process.myPid() shr 22),
                    (53837 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 8,
                    udIdKey
                )
                val mUdIdFromPref = PaciSharedPreferences
                    .getStringEncryptedSharedPreferences((udIdKey[0] as String).intern())

                val publicKeyKey = arrayOfNulls<Any>(1)
                decodeString(
                    61 - android.os.Process.getGidForName(""),
                    Color.argb(0, 0, 0, 0).toChar(),
                    Color.blue(0) + 22,
                    publicKeyKey
                )
                val mPublicKey = PaciSharedPreferences
                    .getStringEncryptedSharedPreferences((publicKeyKey[0] as String).intern())


                // A missing stored value makes the !! throw a NullPointerException, which the
                // catch below logs before any request is sent.
                postGetAuthIdentityQRStatusMethod(
                    mPublicKey!!,
                    mAppNotificationId!!,
                    mUdIdFromPref!!
                )
            } else {
                hideLoading()
                Toast.makeText(
                    activity,
                    activity?.resources?.getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            val message = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getTouchSlop() shr 8) + 205,
                (46707 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                KeyEvent.getDeadChar(0, 0) + 19,
                message
            )
            PaciLog.e(mTAG, (message[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * The identity and data parts of the request carry the same notification id and device id.
     */
    private fun postGetAuthIdentityQRStatusMethod(
        mAppPublic: String,
        mAppNotificationId: String,
        mUdIdFromPref: String
    ) {
        val mDeviceDetails = utility.deviceDetails
        val identity = MyIDpostGetAuthIdentityQRIdentity(mAppNotificationId, mUdIdFromPref)
        val data = MyIDpostGetAuthIdentityQRData(mAppNotificationId, mUdIdFromPref)
        val request = MyIDPostGetAuthIdentityQRModel(identity, data, mDeviceDetails)
        try {
            // The tag needs the device's notification id and date and time. If either is null, the
            // !! throws before the call is made, and the catch below logs it.
            val tag = RqTag.GRHV(
                request,
                mDeviceDetails.appNotificationId!!,
                mDeviceDetails.deviceDatetime!!
            )
            val path = arrayOfNulls<Any>(1)
            decodeString(
                286 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 22,
                path
            )
            // The reply is told apart from other replies by WebServiceTypes.postGetAuthIdentityQR
            // when it reaches this fragment's ResponseListener methods.
            getWebServiceUtil().callWebserviceApi(
                mAppPublic,
                request,
                WebServiceTypes.postGetAuthIdentityQR,
                (path[0] as String).intern(),
                this,
                tag
            )
        } catch (e: Exception) {
            val message = arrayOfNulls<Any>(1)
            decodeString(
                307 - KeyEvent.normalizeMetaState(0),
                (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                35 - Drawable.resolveOpacity(0, 0),
                message
            )
            PaciLog.e(mTAG, (message[0] as String).intern() + e.printStackTrace())
        }
    }


    override fun onStop() {
        // Portrait is requested every time the fragment stops, before the base class stop runs.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onStop()

    }

    override fun onDestroyView() {
        // This hands back the home screen chrome. The bottom navigation bar and app bar are shown
        // again, and the listener is dropped so the fragment no longer holds it once its view is
        // gone. The cast assumes the host is MCIHomeActivity and throws if the fragment is
        // detached or hosted elsewhere.
        super.onDestroyView()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (activity as MCIHomeActivity).mBottomNavigationBarRoot?.visibility = View.VISIBLE
        (activity as MCIHomeActivity).mAppBar?.visibility = View.VISIBLE
        addHomeInteractionListener = null
    }

    override fun onDestroy() {
        try {

            // The timer is cancelled so it cannot tick into a destroyed fragment. Any exception
            // from cancel is only printed, so destruction still completes.
            countDownTimer?.cancel()
        } catch (e: Exception) {

            e.printStackTrace()

        }
        System.gc()
        super.onDestroy()
    }


    override fun onClick(view: View) {
        val id = view.id

    }


    /**
     * This builds a notification list request that also carries the stored project type. The
     * preference reads here sit outside the try, so an exception from them reaches the caller.
     * Null values are passed into the request models without a check.
     */
    private fun getDigitalSignList() {
        val publicKeyKey = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 62,
            (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
            View.resolveSize(0, 0) + 22,
            publicKeyKey
        )
        val mAppPublic = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((publicKeyKey[0] as String).intern())
        val notificationIdKey = arrayOfNulls<Any>(1)
        decodeString(
            23 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            9 - SystemClock.uptimeMillis().compareTo(0L),
            notificationIdKey
        )
        val mAppNotificationId = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((notificationIdKey[0] as String).intern())
        val udIdKey = arrayOfNulls<Any>(1)
        decodeString(
            31 - TextUtils.getOffsetBefore("", 0),
            (53838 - View.getDefaultSize(0, 0)).toChar(),
            7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            udIdKey
        )
        val mUdIdFromPref = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((udIdKey[0] as String).intern())
        val projectTypeKey = arrayOfNulls<Any>(1)
        decodeString(
            142 - (ViewConfiguration.getEdgeSlop() shr 16),
            (36175 - View.MeasureSpec.getMode(0)).toChar(),
            20 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            projectTypeKey
        )
        val mAppProjectType = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((projectTypeKey[0] as String).intern())

        val mDeviceDetails = utility.deviceDetails
        val identity = NotificationListIdentity(mUdIdFromPref, mAppNotificationId)
        val data = NotificationListData(mUdIdFromPref, mAppNotificationId, mAppProjectType)
        val request = NotificationListModel(identity, data, mDeviceDetails)
        try {
            // As in the QR request, a null notification id or date and time in the device details
            // throws here and is caught below.
            val tag = RqTag.GRHV(
                request,
                mDeviceDetails.appNotificationId!!,
                mDeviceDetails.deviceDatetime!!
            )
            val path = arrayOfNulls<Any>(1)
            decodeString(
                163 - SystemClock.uptimeMillis().compareTo(0L),
                (65400 - (android.os.Process.myPid() shr 22)).toChar(),
                (ViewConfiguration.getTouchSlop() shr 8) + 12,
                path
            )
            // The reply is identified by WebServiceTypes.notification.
            getWebServiceUtil().callWebserviceApi(
                mAppPublic,
                request,
                WebServiceTypes.notification,
                (path[0] as String).intern(),
                this,
                tag
            )
        } catch (e: Exception) {
            val message = arrayOfNulls<Any>(1)
            decodeString(
                174 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (8909 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                KeyEvent.keyCodeFromString("") + 31,
                message
            )
            PaciLog.e(mTAG, (message[0] as String).intern() + e.printStackTrace())
        }
    }

    /**
     * There is no try/catch in this method. A failure while reading preferences or building the
     * tag propagates to the caller, and the loading indicator shown first stays visible.
     */
    private fun checkRenewData() {
        showLoading()
        val notificationIdKey = arrayOfNulls<Any>(1)
        decodeString(
            ImageFormat.getBitsPerPixel(0) + 24,
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            9 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            notificationIdKey
        )
        val mAppNotificationId = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((notificationIdKey[0] as String).intern())
        val udIdKey = arrayOfNulls<Any>(1)
        decodeString(
            -16777185 - Color.rgb(0, 0, 0),
            (View.combineMeasuredStates(0, 0) + 53838).toChar(),
            View.resolveSizeAndState(0, 0, 0) + 7,
            udIdKey
        )
        val mUdIdFromPref = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((udIdKey[0] as String).intern())
        val renewStatusKey = arrayOfNulls<Any>(1)
        decodeString(
            38 - Color.blue(0),
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 25157).toChar(),
            View.getDefaultSize(0, 0) + 10,
            renewStatusKey
        )
        PaciSharedPreferences
            .getStringEncryptedSharedPreferences((renewStatusKey[0] as String).intern())
        val notificationDataKey = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "", 0, 0) + 48,
            (24933 - TextUtils.lastIndexOf("", '0')).toChar(),
            14 - TextUtils.indexOf("", "", 0, 0),
            notificationDataKey
        )
        PaciSharedPreferences
            .getStringEncryptedSharedPreferences((notificationDataKey[0] as String).intern())

        val publicKeyKey = arrayOfNulls<Any>(1)
        decodeString(
            63 - AudioTrack.getMaxVolume().compareTo(0.0f),
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            View.resolveSize(0, 0) + 22,
            publicKeyKey
        )
        val mAppPublic = PaciSharedPreferences
            .getStringEncryptedSharedPreferences((publicKeyKey[0] as String).intern())

        val mDeviceDetails = utility.deviceDetails
        val identity =
            CheckForRenewIdentity(mUdIdFromPref, mAppNotificationId)
        val data =
            CheckForRenewData(mUdIdFromPref, mAppNotificationId)
        val request = CheckForRenewModel(identity, data, mDeviceDetails)
        // The !! on the device details throws out of this method if either field is null.
        val tag = RqTag.GRHV(request, mDeviceDetails.appNotificationId!!, mDeviceDetails.deviceDatetime!!)
        val path = arrayOfNulls<Any>(1)
        decodeString(
            85 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
            path
        )
        // The reply is identified by WebServiceTypes.renew.
        getWebServiceUtil().callWebserviceApi(
            mAppPublic,
            request,
            WebServiceTypes.renew,
            (path[0] as String).intern(),
            this,
            tag
        )
    }



}
