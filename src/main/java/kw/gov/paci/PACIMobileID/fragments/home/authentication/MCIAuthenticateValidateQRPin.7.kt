package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.mideria.Authentication
import com.mideria.IReturnChallengeResponseAndUserPin
import com.mideria.OfflineUnlockCallback
import com.mideria.UnlockPinRequest
import com.mideria.myIDSecurityLibrary.UnlicencedException
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import biometry.ConfirmButton
import biometry.PinEntryField

/**
 * Fragment that takes part in offline PIN unlock. It keeps the unlock request and the result
 * callback, saves request details, and hands back the unlock code with the PIN that was typed.
 */
class MCIAuthenticateValidateQRPin : HomeBaseFragment(), View.OnClickListener, OfflineUnlockCallback,
    ResponseListener, MyIdentityOTP {

    private val mTAG: String = javaClass.simpleName

    private var iReturnChallengeResponseAndUserPin: IReturnChallengeResponseAndUserPin? = null
    private var unLockPinRequest: UnlockPinRequest? = null
    private var authentication: Authentication? = null
    private var unLockCode: String? = null
    private var mEnterPinEdt: PinEntryField? = null


    private var mConfirmRequestPinBtn: ConfirmButton? = null

    /**
     * Both arguments are stored before anything else so that setCurrentHeadlessContext can replay
     * this call later. The violation argument is only received here and is not used.
     */
    override fun onRequireChallengeResponseAndUserPin(
        unlockPinRequest: UnlockPinRequest?,
        iReturnChallengeResponseAndUserPin: IReturnChallengeResponseAndUserPin?,
        violation: Exception?
    ) {
        // Each one-element array is a slot that decodeString fills. Casting slot 0 to String
        // throws if the slot is still null.
        val requestText = arrayOfNulls<Any>(1)
        decodeString(
            1030 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            63 - ExpandableListView.getPackedPositionChild(0L),
            requestText
        )
        PaciLog.e(mTAG, (requestText[0] as String).intern() + unlockPinRequest)
        // These fields are assigned before the null check, so a null request also clears the
        // previously stored request.
        this.iReturnChallengeResponseAndUserPin = iReturnChallengeResponseAndUserPin
        this.unLockPinRequest = unlockPinRequest
        if (unlockPinRequest != null) {
            try {
                // The three values are saved only when deviceType is present.
                if (unlockPinRequest.deviceType != null) {
                    val deviceTypeKey = arrayOfNulls<Any>(1)
                    decodeString(
                        1094 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        deviceTypeKey
                    )
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (deviceTypeKey[0] as String).intern(),
                        unLockPinRequest!!.deviceType
                    )
                    val serialNumberKey = arrayOfNulls<Any>(1)
                    decodeString(
                        Color.red(0) + 1104,
                        (18279 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        Color.green(0) + 12,
                        serialNumberKey
                    )
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (serialNumberKey[0] as String).intern(),
                        unLockPinRequest!!.serialNumber
                    )
                    val challengeKey = arrayOfNulls<Any>(1)
                    decodeString(
                        -16776876 - Color.rgb(0, 0, 0),
                        (View.resolveSize(0, 0) + 45824).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 15,
                        challengeKey
                    )
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (challengeKey[0] as String).intern(),
                        unLockPinRequest!!.challenge
                    )

                }
            } catch (e: Exception) {
                // A failure while saving is logged only. The unlock step below still runs.
                val errorText = arrayOfNulls<Any>(1)
                decodeString(
                    1116 - View.getDefaultSize(0, 0),
                    (27209 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                    38 - Color.blue(0),
                    errorText
                )
                PaciLog.e(mTAG, (errorText[0] as String).intern() + e.printStackTrace())
            }
            val unLockCodeText = arrayOfNulls<Any>(1)
            decodeString(
                Gravity.getAbsoluteGravity(0, 0) + 565,
                Color.argb(0, 0, 0, 0).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 39,
                unLockCodeText
            )
            PaciLog.e(mTAG, (unLockCodeText[0] as String).intern())
            //Provide the challenge response and user PIN to unlock.
            if (unLockCode != null) {
                val resultText = arrayOfNulls<Any>(1)
                decodeString(
                    565 - View.getDefaultSize(0, 0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    Color.alpha(0) + 38,
                    resultText
                )
                PaciLog.e(mTAG, (resultText[0] as String).intern())
                // The PIN is read from the field at this moment. If the text is null, !! throws
                // NullPointerException.
                this.iReturnChallengeResponseAndUserPin?.setResult(
                    unLockCode,
                    mEnterPinEdt?.text!!.toString()
                )
            }
        }
    }


    /****************
     * Initializing *
     */
    private fun initialise() {
        // UnlicencedException is caught before Exception so that it gets its own log text. On
        // either failure, authentication stays null.
        try {
            //Initialise the Authentication object.
            authentication = Authentication(activity?.applicationContext)
        } catch (e: UnlicencedException) {
            //Handle the unlicenced exception.
            val errorText = arrayOfNulls<Any>(1)
            decodeString(
                603 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (26815 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar(),
                AudioTrack.getMaxVolume().compareTo(0.0f) + 11,
                errorText
            )
            PaciLog.e(mTAG, (errorText[0] as String).intern() + e.printStackTrace())
        } catch (e: Exception) {
            val errorText = arrayOfNulls<Any>(1)
            decodeString(
                566 - AudioTrack.getMaxVolume().compareTo(0.0f),
                KeyEvent.keyCodeFromString("").toChar(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 38,
                errorText
            )
            PaciLog.e(mTAG, (errorText[0] as String).intern() + e.printStackTrace())
        }
    }


    /*
    Offline Unlock
    *
    * This method is called to perform an offline unlock.
    * */
    private fun offlineUnlockPin() {

        // The Authentication object is created only on first use, or again after an earlier
        // failure.
        if (authentication == null) {
            try {
                authentication = Authentication(activity?.applicationContext)
            } catch (e: UnlicencedException) {
                // The confirm button is enabled again so the user can retry after a failed setup.
                mConfirmRequestPinBtn?.setEnabled(true)
                val errorText = arrayOfNulls<Any>(1)
                decodeString(
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 603,
                    (26814 - TextUtils.indexOf("", '0')).toChar(),
                    12 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    errorText
                )
                PaciLog.e(mTAG, (errorText[0] as String).intern() + e.printStackTrace())
            } catch (e: Exception) {
                mConfirmRequestPinBtn?.setEnabled(true)
                val errorText = arrayOfNulls<Any>(1)
                decodeString(
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 564,
                    TextUtils.getTrimmedLength("").toChar(),
                    37 - ExpandableListView.getPackedPositionChild(0L),
                    errorText
                )
                PaciLog.e(mTAG, (errorText[0] as String).intern() + e.printStackTrace())
            }
        }

        // This fragment is passed as the OfflineUnlockCallback. If setup failed, authentication is
        // null and the safe call skips the unlock.
        authentication?.offlineUnlockPin(this@MCIAuthenticateValidateQRPin)
    }

    /**
     * Runs the challenge response and user PIN callback again
     * with the stored request and result callback.
     * */
    private fun setCurrentHeadlessContext() {
        // The stored request and callback are replayed with a null violation.
        onRequireChallengeResponseAndUserPin(
            unLockPinRequest,
            iReturnChallengeResponseAndUserPin,
            null
        )
    }

}
