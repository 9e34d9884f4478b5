package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ExpandableListView
import android.widget.Toast

import com.mideria.Authentication
import com.mideria.OfflineUnlockCallback
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary

import biometry.LocalBroadcastManager
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.IdCompData
import kw.gov.paci.PACIMobileID.datamodel.IdCompIdentity
import kw.gov.paci.PACIMobileID.datamodel.MyIDCompleteUnlockModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**
 * Fragment that shows whether the PIN is locked, starts an unlock from a stored challenge, and
 * after an offline unlock completes it with the server and broadcasts the outcome.
 */
class MCIAuthenticateValidateQRPin : HomeBaseFragment(), View.OnClickListener, OfflineUnlockCallback, ResponseListener, MyIdentityOTP {

    private var myIDSecurityLibrary: MyIDSecurityLibrary? = null
    private var challengeId: String? = null
    private var transId: String? = null
    private var mPinLockedTxt: CustomTextView? = null
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var receiver: BroadcastReceiver? = null
    private val mTAG: String = ""
    @JvmField
    var isPinLocked: Boolean = false
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = false
    @JvmField
    val VERIFICATION_LEVEL: String = ""
    private var authentication: Authentication? = null
    /**
     * Companion fields are shared by every instance and outlive a single fragment, so
     * mStatusScreen set for one screen is seen by the next.
     */
    companion object {
        private var writeBuffer: CharArray? = null
        private var mStatusScreen: String? = null
        private var readIndex = 0
        private var tickCounter = 0
    }
    /**
     * Sends the complete-unlock request for transId. Appearing here does not mean the server
     * accepted it: any failure while building the tag or sending is only logged.
     */
    private fun completePinUnLock(transId: String) {
        val deviceDetails = utility.deviceDetails
        val appTokenKey = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.lastIndexOf("", '0') + 98,
            (9629 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            appTokenKey
        )
        // The cast throws if decodeString left the slot null, so each decoded key must be filled
        // before use.
        val appToken = PaciSharedPreferences.getStringEncryptedSharedPreferences((appTokenKey[0] as String).intern())
        val pinCodeChallengeKey = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 119,
            (44810 - TextUtils.lastIndexOf("", '0')).toChar(),
            ExpandableListView.getPackedPositionGroup(0L) + 8,
            pinCodeChallengeKey
        )
        val pinCodeChallenge = PaciSharedPreferences.getStringEncryptedSharedPreferences((pinCodeChallengeKey[0] as String).intern())
        val certKey = arrayOfNulls<Any>(1)
        decodeString(
            127 - (android.os.Process.myTid() shr 22),
            TextUtils.indexOf("", "").toChar(),
            6 - TextUtils.indexOf("", '0', 0, 0),
            certKey
        )
        val cert = PaciSharedPreferences.getStringEncryptedSharedPreferences((certKey[0] as String).intern())
        val identity = IdCompIdentity(pinCodeChallenge, cert)
        val data = IdCompData(pinCodeChallenge, transId)
        val request = MyIDCompleteUnlockModel(identity, data, deviceDetails)
        try {
            // Either !! throws when the device details lack that value. The catch below absorbs
            // it, and no request is sent.
            val requestTag = RqTag.GRHV(request, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
            val serviceName = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.keyCodeFromString("") + 186,
                (49010 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 22,
                serviceName
            )
            webServiceUtil.callWebserviceApi(
                appToken,
                request,
                WebServiceTypes.CompletePINUnlockPost,
                (serviceName[0] as String).intern(),
                this, requestTag
            )
        } catch (e: Exception) {
            val errorPrefix = arrayOfNulls<Any>(1)
            decodeString(
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 208,
                (View.MeasureSpec.getMode(0) + 22049).toChar(),
                MotionEvent.axisFromString("") + 20,
                errorPrefix
            )
            PaciLog.e(mTAG, (errorPrefix[0] as String).intern() + e.printStackTrace())
            return
        }
    }
    override fun onResume() {
        super.onResume()

        var useAuthentication = false
        if (!IS_ONLINE_REGISTRATION!!) {
            val levelKey = arrayOfNulls<Any>(1)
            decodeString(
                765 - TextUtils.indexOf("", ""),
                (5367 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                2 - (ViewConfiguration.getScrollBarSize() shr 8),
                levelKey
            )
            useAuthentication = VERIFICATION_LEVEL == (levelKey[0] as String).intern()
        }
        // Lock state comes from authentication only at the matching verification level. Otherwise
        // it comes from KM.
        isPinLocked = if (useAuthentication) {
            authentication?.isPinLocked()!!
        } else {
            KM(requireActivity()).IPL()
        }
        if (!isPinLocked) {
            // Clearing the animation matters because the infinite blink started below would
            // otherwise keep running on a hidden view.
            mPinLockedTxt?.clearAnimation()
            mPinLockedTxt?.visibility = View.GONE
        } else {
            // Copied to a local so the null check holds even if the shared field changes.
            val statusScreen = mStatusScreen
            if (statusScreen != null) {
                val hiddenStatusScreen = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getTapTimeout() shr 16) + 767,
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 12,
                    hiddenStatusScreen
                )
                // On this status screen the lock notice is hidden even while locked, and the blink
                // is never started.
                if (statusScreen == (hiddenStatusScreen[0] as String).intern()) {
                    mPinLockedTxt?.visibility = View.GONE
                    return
                }
            }
            mPinLockedTxt?.visibility = View.VISIBLE
            mPinLockedTxt?.setText(R.string.pin_locked_txt)
            // Fades from 0 to 1 in 500 ms, then reverses. That gives one full blink per second,
            // repeating until cleared.
            val anim: Animation = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 500
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            mPinLockedTxt?.startAnimation(anim)
        }
    }
    override fun onStop() {
        super.onStop()
        // The reference is nulled after stopping, so a repeated onStop does not stop the library
        // twice.
        myIDSecurityLibrary?.apply {
            onStop()
            myIDSecurityLibrary = null
        }
        // Whenever localBroadcastManager is set, receiver must be non-null, or !! throws here.
        localBroadcastManager?.unregisterReceiver(receiver!!)
    }
    private fun getUnlockSdkChallenge() {
        val startMessage = arrayOfNulls<Any>(1)
        decodeString(
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 290,
            (-1 - MotionEvent.axisFromString("")).toChar(),
            48 - TextUtils.lastIndexOf("", '0'),
            startMessage
        )
        PaciLog.e(mTAG, (startMessage[0] as String).intern())
        // Without a network nothing is read and only the network error toast is shown.
        if (utility.isNetworkAvailable()) {
            val challengeKey = arrayOfNulls<Any>(1)
            decodeString(
                340 - (ViewConfiguration.getTouchSlop() shr 8),
                (45824 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                16 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                challengeKey
            )
            var unlockSdkChallenge =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((challengeKey[0] as String).intern())
            val challengeMessage = arrayOfNulls<Any>(1)
            decodeString(
                292 - AudioTrack.getMaxVolume().compareTo(0.0f),
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 50,
                challengeMessage
            )
            PaciLog.e(mTAG, (challengeMessage[0] as String).intern() + unlockSdkChallenge)
            // A missing challenge and the decoded invalid value both fall through to the failure
            // log and toast.
            if (unlockSdkChallenge != null) {
                val invalidChallenge = arrayOfNulls<Any>(1)
                decodeString(
                    -16776861 - Color.rgb(0, 0, 0),
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 51741).toChar(),
                    7 - View.resolveSize(0, 0),
                    invalidChallenge
                )
                if (unlockSdkChallenge != (invalidChallenge[0] as String).intern()) {
                    val validMessage = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getScrollBarSize() shr 8) + 362,
                        (MotionEvent.axisFromString("") + 1).toChar(),
                        ViewConfiguration.getScrollFriction().compareTo(0.0f) + 50,
                        validMessage
                    )
                    PaciLog.e(mTAG, (validMessage[0] as String).intern() + unlockSdkChallenge)
                    // toString() turns a null transId or challengeId into the text "null" rather
                    // than failing.
                    initialPinUnLock(transId.toString(), unlockSdkChallenge, challengeId.toString())
                    // Returning here skips the failure toast below.
                    return
                }
            }

            val invalidMessage = arrayOfNulls<Any>(1)
            decodeString(
                413 - (android.os.Process.myPid() shr 22),
                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                TextUtils.getTrimmedLength("") + 51,
                invalidMessage
            )
            PaciLog.e(mTAG, (invalidMessage[0] as String).intern() + unlockSdkChallenge)

            val toastMessage = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.getOffsetBefore("", 0) + 464,
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                19 - (ViewConfiguration.getEdgeSlop() shr 16),
                toastMessage
            )
            Toast.makeText(
                activity,
                (toastMessage[0] as String).intern(),
                Toast.LENGTH_SHORT
            ).show()

        } else {
            Toast.makeText(activity, activity?.resources?.getString(R.string.network_error), Toast.LENGTH_SHORT).show()
        }
    }
    override fun onOfflineUnlockSuccess() {
        // The server completion runs only when a transaction id is known. The broadcast below is
        // sent either way.
        transId?.let { completePinUnLock(it) }
        localBroadcastManager?.let {
            val action = arrayOfNulls<Any>(1)
            decodeString(
                SystemClock.elapsedRealtime().compareTo(0L) + 1011,
                (android.os.Process.getElapsedCpuTime().compareTo(0L) - 1).toChar(),
                View.MeasureSpec.getMode(0) + 18,
                action
            )
            it.sendBroadcast(Intent((action[0] as String).intern()))
        }
    }
    override fun onOfflineUnlockFail(e: Exception) {
        val action = arrayOfNulls<Any>(1)
        decodeString(
            View.resolveSize(0, 0) + 984,
            (-1 - MotionEvent.axisFromString("")).toChar(),
            18 - android.os.Process.getElapsedCpuTime().compareTo(0L),
            action
        )
        val intent = Intent((action[0] as String).intern())
        val extraName = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.getSize(0) + 1001,
            (48 - AndroidCharacter.getMirror('0').code).toChar(),
            android.os.Process.getGidForName("") + 12,
            extraName
        )
        // localizedMessage can be null, and the extra then carries null.
        intent.putExtra((extraName[0] as String).intern(), e.localizedMessage)
        localBroadcastManager?.sendBroadcast(intent)
    }
}
