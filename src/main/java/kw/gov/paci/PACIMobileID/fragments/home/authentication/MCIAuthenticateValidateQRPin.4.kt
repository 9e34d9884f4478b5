package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.mideria.Authentication
import com.mideria.OfflineUnlockCallback
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import biometry.CustomButton
import biometry.CustomEditText

/**
 * Fragment that checks the PIN entered for a QR request. One screen state sets and confirms a new
 * PIN. Otherwise it verifies the PIN offline through Authentication or locally through KM.
 */
class MCIAuthenticateValidateQRPin :
    HomeBaseFragment(), View.OnClickListener, OfflineUnlockCallback, ResponseListener,
    MyIdentityOTP {

    private var authentication: Authentication? = null
    @JvmField
    var isPinLocked: Boolean = false
    private var mConfirmPinEdt: CustomEditText? = null
    private var mConfirmRequestPinBtn: CustomButton? = null
    private var mEnterPinEdt: CustomEditText? = null
    private var mLastClickTime: Long = 0
    private val mTAG: String
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean?
    @JvmField
    val VERIFICATION_LEVEL: String?

    /**
     * Handles the click on the PIN confirmation button: checks the entered PIN fields, shows
     * toasts for invalid input, and then verifies the PIN locally or sends it for signing.
     */
    override fun onClick(view: View) {
        utility.hideKeyboard(activity)
        // IS_ONLINE_REGISTRATION must be non-null here, or !! throws. The one-second click guard
        // only applies offline when VERIFICATION_LEVEL equals the string f writes into os[0];
        // every other case has no guard.
        if (!IS_ONLINE_REGISTRATION!!) {
            // f writes its result into the single slot of this array. The cast to String requires
            // f to have stored a String there.
            val os = arrayOfNulls<Any>(1)
            f(
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 764,
                (Color.blue(0) + 5367).toChar(),
                50 - AndroidCharacter.getMirror('0').code,
                os
            )
            if (VERIFICATION_LEVEL == (os[0] as String).intern()) {
                // Ignore repeated clicks within one second
                if (Date().time - mLastClickTime < 1000L) {
                    return
                }
                mLastClickTime = Date().time
            }
        }

        when (view.id) {
            R.id.btn_confirm_pin_request -> {
                // Disabling the button blocks re-entry while a click is handled. Each early return
                // that expects another try turns it back on first. The path to
                // getDataFromServerManageQR leaves it disabled.
                if (mConfirmRequestPinBtn == null || !mConfirmRequestPinBtn!!.isEnabled) {
                    return
                }
                mConfirmRequestPinBtn?.isEnabled = false
                val statusScreen = mStatusScreen
                if (statusScreen != null) {
                    val os1 = arrayOfNulls<Any>(1)
                    f(
                        MotionEvent.axisFromString("") + 768,
                        Drawable.resolveOpacity(0, 0).toChar(),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 12,
                        os1
                    )
                    // This screen runs the set-and-confirm flow. It always returns at the end, so
                    // the lock check and verification below never run for it.
                    if (statusScreen == (os1[0] as String).intern()) {
                        if (!IS_ONLINE_REGISTRATION!!) {
                            val os2 = arrayOfNulls<Any>(1)
                            f(
                                Color.red(0) + 765,
                                (5367 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 2,
                                os2
                            )
                            if (VERIFICATION_LEVEL == (os2[0] as String).intern()) {
                                // This runs before the empty-field checks, so the offline unlock
                                // is attempted even when both fields are empty.
                                offlineUnlockPin()
                            }
                        }

                        // The field's text must be non-null or !! throws. After a failed check the
                        // button is turned back on so the user can retry.
                        if (mEnterPinEdt?.text!!.toString().isEmpty()) {
                            mConfirmRequestPinBtn?.isEnabled = true
                            utility.showCustomToastDialog(
                                requireActivity() as Activity,
                                activity?.resources?.getString(R.string.mci_authentication_enter_pin)!!,
                                activity?.resources?.getString(R.string.alerts)!!,
                                false
                            )
                            return
                        }

                        if (mConfirmPinEdt?.text!!.toString().isEmpty()) {
                            mConfirmRequestPinBtn?.isEnabled = true
                            utility.showCustomToastDialog(
                                requireActivity() as Activity,
                                activity?.resources?.getString(R.string.mci_authentication_confirm_pin)!!,
                                activity?.resources?.getString(R.string.alerts)!!,
                                false
                            )
                            return
                        }

                        // Trimming drops leading and trailing characters up to and including
                        // space, the same set that Java's String.trim removes.
                        val enteredPin = mEnterPinEdt?.text!!.toString().trim { it <= ' ' }
                        val os3 = arrayOfNulls<Any>(1)
                        f(
                            779 - AudioTrack.getMinVolume().compareTo(0.0f),
                            (8051 - View.MeasureSpec.getMode(0)).toChar(),
                            122 - ExpandableListView.getPackedPositionChild(0L),
                            os3
                        )
                        // Pattern.matches must match the whole trimmed PIN, and a match means the
                        // PIN is rejected. This path writes two failure log entries, whose actions
                        // come from os4 and os5, and shows no toast, unlike the check in the
                        // verify flow.
                        if (Pattern.matches((os3[0] as String).intern(), enteredPin)) {
                            mConfirmRequestPinBtn?.isEnabled = true
                            val os4 = arrayOfNulls<Any>(1)
                            f(
                                ExpandableListView.getPackedPositionType(0L) + 902,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 14,
                                os4
                            )
                            utility.saveActivityLogs(
                                AddActivityLogModel(
                                    utility.getDateFormat(),
                                    (os4[0] as String).intern(),
                                    getString(2131952511),
                                    getString(R.string.pin_policy_failure_message),
                                    isSuccess = false
                                )
                            )
                            val os5 = arrayOfNulls<Any>(1)
                            f(
                                902 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 14,
                                os5
                            )
                            utility.saveActivityLogs(
                                AddActivityLogModel(
                                    utility.getDateFormat(),
                                    (os5[0] as String).intern(),
                                    getString(2131952511),
                                    getString(R.string.pin_policy_failure_message),
                                    isSuccess = false
                                )
                            )
                            return
                        }

                        // Compares the raw, untrimmed texts, while the policy check above used the
                        // trimmed text. Both must be equal and at least 4 characters long ("1234"
                        // passes). A matching "123" still takes the mismatch branch and is logged
                        // as a compare failure.
                        if (mEnterPinEdt?.text!!.toString()
                            == (mConfirmPinEdt?.text!!.toString()) && mConfirmPinEdt?.text!!.toString().length > 3
                        ) {
                            getDataFromServerManageQR()
                        } else {
                            mConfirmRequestPinBtn?.isEnabled = true
                            val os6 = arrayOfNulls<Any>(1)
                            f(
                                TextUtils.indexOf("", '0', 0) + 903,
                                KeyEvent.normalizeMetaState(0).toChar(),
                                62 - AndroidCharacter.getMirror('0').code,
                                os6
                            )
                            utility.saveActivityLogs(
                                AddActivityLogModel(
                                    utility.getDateFormat(),
                                    (os6[0] as String).intern(),
                                    getString(R.string.f_pin_validation),
                                    getString(R.string.compare_pin_failure_message),
                                    isSuccess = false
                                )
                            )

                            utility.showCustomToastDialog(
                                requireActivity() as Activity,
                                activity?.resources?.getString(R.string.mci_authentication_unmatched_pin)!!,
                                activity?.resources?.getString(R.string.alerts)!!,
                                false
                            )
                        }
                        return
                    }
                }

                // This stays false for online registration, so the offline branch needs both
                // conditions to hold.
                var levelMatches = false
                if (!IS_ONLINE_REGISTRATION!!) {
                    val os7 = arrayOfNulls<Any>(1)
                    f(
                        TextUtils.indexOf("", "") + 765,
                        (5367 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        2 - View.resolveSize(0, 0),
                        os7
                    )
                    levelMatches = VERIFICATION_LEVEL == (os7[0] as String).intern()
                }
                // Offline with a matching level, the lock state comes from authentication, which
                // must be non-null here or !! throws. In every other case it comes from KM.IPL().
                // The result is kept in isPinLocked, which stays readable as a field from Java.
                if (levelMatches) {
                    offlineUnlockPin()
                    isPinLocked = authentication?.isPinLocked!!
                } else {
                    isPinLocked = KM(requireActivity()).IPL()
                }

                if (!isPinLocked) {

                    if (mEnterPinEdt?.text!!.toString().isEmpty()) {
                        mConfirmRequestPinBtn?.isEnabled = true
                        utility.showCustomToastDialog(
                            requireActivity() as Activity,
                            activity?.resources?.getString(R.string.mci_authentication_enter_pin)!!,
                            activity?.resources?.getString(R.string.alerts)!!,
                            false
                        )
                        return
                    }

                    val str = mEnterPinEdt?.text!!.toString().trim { it <= ' ' }
                    val os8 = arrayOfNulls<Any>(1)
                    f(
                        779 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 8051).toChar(),
                        122 - TextUtils.lastIndexOf("", '0', 0),
                        os8
                    )
                    if (Pattern.matches((os8[0] as String).intern(), str)) {
                        mConfirmRequestPinBtn?.isEnabled = true
                        utility.showCustomToastDialog(
                            requireActivity() as Activity,
                            activity?.resources?.getString(
                                R.string.mci_authentication_invalid_pin_policy
                            )!!,
                            activity?.resources?.getString(R.string.alerts)!!,
                            false
                        )
                        return
                    }

                    try {
                        // Turning the button back on first means it is usable again on every
                        // outcome of this block, including an exception.
                        mConfirmRequestPinBtn?.isEnabled = true
                        if (!IS_ONLINE_REGISTRATION!!) {
                            val os9 = arrayOfNulls<Any>(1)
                            f(
                                KeyEvent.getModifierMetaStateMask().toByte() + 766,
                                (5367 - Drawable.resolveOpacity(0, 0)).toChar(),
                                2 - TextUtils.getOffsetAfter("", 0),
                                os9
                            )
                            if (VERIFICATION_LEVEL == (os9[0] as String).intern()) {
                                val os10 = arrayOfNulls<Any>(1)
                                f(
                                    Drawable.resolveOpacity(0, 0) + 916,
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 25,
                                    os10
                                )
                                // In the offline case the request is signed with a value read from
                                // encrypted preferences under the key from f. That value must be
                                // present, or !! throws. Returning here skips local verification
                                // through KM.
                                authenticateRequestSign(
                                    PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                        (os10[0] as String).intern()
                                    )!!
                                )
                                return
                            }
                        }

                        val km = KM(requireActivity())
                        // km.VP must not return null, or !! throws into the catch below. A value
                        // of 5 or more takes the signing path. Any lower value is cleared from the
                        // field and shown as the count in the tries-left message, for example 2.
                        val result: Int = km.VP(mEnterPinEdt?.text!!.toString())!!
                        if (result >= 5) {
                            val currentPin = mEnterPinEdt?.text!!.toString()
                            val os11 = arrayOfNulls<Any>(1)
                            f(
                                MotionEvent.axisFromString("") + 917,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 25,
                                os11
                            )
                            // km.SD takes the PIN as typed, not trimmed, together with the stored
                            // value. Its result must be non-null when passed on below.
                            val decryptedCurrent = km.SD(
                                currentPin,
                                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                    (os11[0] as String).intern()
                                )!!
                            )
                            val os12 = arrayOfNulls<Any>(1)
                            f(
                                Color.red(0) + 940,
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                9 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                                os12
                            )
                            val os13 = arrayOfNulls<Any>(1)
                            f(
                                949 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                1 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                os13
                            )
                            // Both the key and the second argument come from f. The result is
                            // passed as the request id for the signing post.
                            val requestId = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                (os12[0] as String).intern(),
                                (os13[0] as String).intern()
                            )
                            val os14 = arrayOfNulls<Any>(1)
                            f(
                                950 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (9638 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                os14
                            )
                            // This passes itself as the listener, so the server reply arrives
                            // through this fragment's ResponseListener callbacks.
                            authenticateRequestSignPost(
                                requestId,
                                decryptedCurrent!!,
                                (os14[0] as String).intern(),
                                webServiceUtil,
                                this
                            )
                            return
                        }

                        // Clearing the field after a wrong PIN forces the next try to be typed
                        // again from scratch.
                        if (mEnterPinEdt != null) {
                            mEnterPinEdt?.setText("")
                        }

                        mConfirmRequestPinBtn?.isEnabled = true
                        hideLoading()
                        // Locale.ENGLISH keeps the remaining-tries count in ASCII digits whatever
                        // the device locale.
                        val startString = String.format(
                            Locale.ENGLISH,
                            requireActivity().resources?.getString(
                                R.string.mci_authentication_pin_try_left
                            )!!,
                            result
                        )

                        utility.showCustomToastDialog(
                            requireActivity() as Activity,
                            startString,
                            requireActivity().resources?.getString(R.string.alerts)!!,
                            false
                        )
                    } catch (e: Exception) {
                        val os15 = arrayOfNulls<Any>(1)
                        f(
                            950 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            26 - TextUtils.getCapsMode("", 0, 0),
                            os15
                        )
                        PaciLog.e(
                            mTAG,
                            (os15[0] as String).intern() + e.printStackTrace()
                        )
                    }
                } else {
                    // A locked PIN skips all field checks and goes straight to the locked
                    // handling.
                    confirmLockedPin()
                }
            }
        }
    }
}
