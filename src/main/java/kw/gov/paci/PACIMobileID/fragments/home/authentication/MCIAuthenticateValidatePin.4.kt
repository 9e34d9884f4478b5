package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ExpandableListView
import android.widget.Toast
import com.mideria.Authentication
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.onStop
import o.pointerByRefToString
import o.setSupportActionBar

/**
 * Fragment that checks the entered PIN when the confirm button is tapped, then either starts a
 * signing request or reports a locked, empty, rejected or wrong PIN. It also receives the results
 * of those requests through the listener interfaces it implements.
 */
class MCIAuthenticateValidatePin : HomeBaseFragment(), View.OnClickListener, ResponseListener, MyIdentityOTP , MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    private var mEnterPinTxt: setSupportActionBar? = null

    private var mConfirmRequestPinBtn: onStop? = null

    private var mProgressBarLnr: pointerByRefToString? = null

    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = false

    @JvmField
    val VERIFICATION_LEVEL: String = ""

    private val mTAG: String = ""

    private var cancelAuthStatus = false

    private var mPinLockedTxt: CustomTextView? = null

    private var authentication: Authentication? = null
    /**
     * Wall-clock time in ms of the last accepted tap, used to drop repeated taps.
     */
    private var mLastClickTime: Long = 0

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var mQrData: String

        @JvmField
        var mStatusScreen: String? = null

        // state of the string decoder
        private var decodeKey: Long = 0
        private var decodeTable: CharArray? = null
        private var decodeOffset = 0

        // counters stepped along the branches of the click handler
        private var flowCounter = 0
        private var flowCounterShadow = 0
    }

    override fun onClick(view: View) {
        2 % 2
        getUtility().hideKeyboard(getActivity())
        if (!IS_ONLINE_REGISTRATION!!) {
            // the decoded string is written to the first element
            val levelArgs = arrayOfNulls<Any>(1)
            decodeString(306 - KeyEvent.getDeadChar(0, 0), Color.blue(0).toChar(), 50 - AndroidCharacter.getMirror('0').code, levelArgs)
            if (VERIFICATION_LEVEL == (levelArgs[0] as String).intern()) {
                // Debounce is applied only when the verification level matches. For example, a tap
                // at 5000 ms followed by one at 5600 ms gives a 600 ms gap, which is under 1000,
                // so the second tap is ignored.
                if (Date().getTime() - mLastClickTime < 1000L) {
                    return
                }
                mLastClickTime = Date().getTime()
            }
        }
        if (view.getId() == R.id.confirm_request_pin_btn) {
            try {
                // The button stays disabled while the PIN is handled. Each early exit below that
                // expects another try enables it again, and so do the two outer catch blocks.
                mConfirmRequestPinBtn?.setEnabled(false)
                var verifiedLevel = false
                if (!IS_ONLINE_REGISTRATION!!) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val levelArgs = arrayOfNulls<Any>(1)
                    decodeString(Color.rgb(0, 0, 0) + 16777522, ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(), 2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), levelArgs)
                    verifiedLevel = VERIFICATION_LEVEL == (levelArgs[0] as String).intern()
                }
                val pinLocked: Boolean
                // The lock state comes from Authentication on the verified-level path and from KM
                // otherwise. Both paths share the lock handling below.
                if (verifiedLevel) {
                    initializeAuthentication()
                    pinLocked = authentication?.isPinLocked()!!
                } else {
                    pinLocked = KM(requireActivity()).IPL()
                }
                // A locked PIN stops here, before the field is read, so no attempt is spent.
                if (pinLocked) {
                    val confirmButton = mConfirmRequestPinBtn
                    if (confirmButton != null) {
                        val counter = flowCounterShadow + 55
                        flowCounter = counter % 128
                        if (counter % 2 != 0) {
                            confirmButton.setEnabled(true)
                        } else {
                            confirmButton.setEnabled(true)
                        }
                    }
                    val pinLockedView = mPinLockedTxt
                    if (pinLockedView != null) {
                        val counter = flowCounterShadow + 31
                        flowCounter = counter % 128
                        pinLockedView.setVisibility(View.VISIBLE)
                    }
                    mPinLockedTxt?.setText(2131952431)
                    // Alpha 0 to 1 over 500 ms, reversed and repeated without end. This gives a 1
                    // s blink that runs until the view's animation is cleared.
                    val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                    animation.setDuration(500L)
                    animation.setRepeatMode(Animation.REVERSE)
                    animation.setRepeatCount(Animation.INFINITE)
                    mPinLockedTxt?.startAnimation(animation)
                    return
                }
                try {
                    // cancelAuthStatus is false only when mStatusScreen equals the decoded value.
                    // A null status screen counts as a mismatch.
                    val statusScreen = mStatusScreen
                    if (statusScreen != null) {
                        val statusArgs = arrayOfNulls<Any>(1)
                        decodeString(387 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), (TextUtils.indexOf("", "", 0) + 20316).toChar(), ExpandableListView.getPackedPositionChild(0L) + 20, statusArgs)
                        if (statusScreen == (statusArgs[0] as String).intern()) {
                            cancelAuthStatus = false
                        } else {
                            cancelAuthStatus = true
                        }
                    } else {
                        cancelAuthStatus = true
                    }
                    // The !! throws if the field or its text is null. The catch at the end of this
                    // try handles that, enables the button again and hides the progress view.
                    if (mEnterPinTxt?.getText()!!.toString().length == 0) {
                        mConfirmRequestPinBtn?.setEnabled(true)
                        val utility = getUtility()
                        val homeActivity = getActivity() as MCIHomeActivity
                        val emptyActivity = getActivity()
                        val emptyMessage: String?
                        if (emptyActivity != null) {
                            val counter = flowCounterShadow + 35
                            flowCounter = counter % 128
                            if (counter % 2 == 0) {
                                emptyMessage = emptyActivity.getResources()?.getString(2131952450)
                            } else {
                                emptyActivity.getResources()
                                throw NullPointerException()
                            }
                        } else {
                            emptyMessage = null
                        }
                        val message = emptyMessage!!
                        var okText: String? = null
                        val okResources = getActivity()?.getResources()
                        if (okResources != null) {
                            val counter = flowCounterShadow + 49
                            flowCounter = counter % 128
                            okText = okResources.getString(2131951932)
                        }
                        utility.showCustomToastDialog(homeActivity, message, okText!!, false)
                        return
                    }
                    // strip leading and trailing whitespace of the entered PIN
                    val sequence: CharSequence = mEnterPinTxt?.getText()!!.toString()
                    // Two-ended scan that trims characters <= ' ' from both ends. For "  12 ", i
                    // stops at 2 and length at 3, giving "12". An all-blank input moves i past
                    // length, so the result is empty.
                    var length = sequence.length - 1
                    var i = 0
                    var startFound = false
                    while (i <= length) {
                        val counter = flowCounter + 105
                        flowCounterShadow = counter % 128
                        val isBlank = sequence.get(if (!startFound) i else length) <= ' '
                        if (startFound) {
                            if (isBlank) {
                                length--
                                continue
                            }
                            break
                        }
                        val nextCounter = flowCounterShadow + 63
                        flowCounter = nextCounter % 128
                        if (!isBlank) {
                            startFound = true
                            continue
                        }
                        i++
                    }
                    // Only this trimmed copy is matched against the pattern. VP and SD below
                    // receive the raw field text.
                    val pin: CharSequence = sequence.subSequence(i, length + 1).toString()
                    val patternArgs = arrayOfNulls<Any>(1)
                    decodeString(Process.getGidForName("") + 407, Drawable.resolveOpacity(0, 0).toChar(), -16777093 - Color.rgb(0, 0, 0), patternArgs)
                    // A match means the input is rejected. The error dialog is shown and the
                    // button is enabled for another try.
                    if (Pattern.matches((patternArgs[0] as String).intern(), pin)) {
                        mConfirmRequestPinBtn?.setEnabled(true)
                        val utility = getUtility()
                        val homeActivity = getActivity() as MCIHomeActivity
                        val invalidMessage = getActivity()?.getResources()?.getString(2131952510)!!
                        val okText = getActivity()?.getResources()?.getString(2131951932)!!
                        utility.showCustomToastDialog(homeActivity, invalidMessage, okText, false)
                        return
                    }
                    try {
                        // Disabled again before any key or network call.
                        mConfirmRequestPinBtn?.setEnabled(false)
                        if (!IS_ONLINE_REGISTRATION!!) {
                            val levelArgs = arrayOfNulls<Any>(1)
                            decodeString(305 - TextUtils.lastIndexOf("", '0', 0, 0), (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), 2 - ExpandableListView.getPackedPositionType(0L), levelArgs)
                            // The verified-level path signs the stored request value and returns
                            // without running the KM PIN check.
                            if (VERIFICATION_LEVEL == (levelArgs[0] as String).intern()) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val keyArgs = arrayOfNulls<Any>(1)
                                decodeString(319 - Drawable.resolveOpacity(0, 0), ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 43814).toChar(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24, keyArgs)
                                val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((keyArgs[0] as String).intern())!!
                                authenticateRequestSign(requestValue)
                                return
                            }
                        }
                        val keyManager = KM(requireActivity())
                        // toInt throws NumberFormatException for a non-numeric result. The catch
                        // below logs that error and returns.
                        val verifyResult = keyManager.VP(mEnterPinTxt?.getText()!!.toString())!!.toInt()
                        // A result of 5 or more counts as a correct PIN. A lower value is a failed
                        // try, and that number is shown in the message below.
                        if (verifyResult >= 5) {
                            val enteredPin = mEnterPinTxt?.getText()!!.toString()
                            val keyArgs = arrayOfNulls<Any>(1)
                            decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 319, (43815 - KeyEvent.normalizeMetaState(0)).toChar(), ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 25, keyArgs)
                            val storedKey = PaciSharedPreferences.getStringEncryptedSharedPreferences((keyArgs[0] as String).intern())!!
                            val signedPin = keyManager.SD(enteredPin, storedKey)
                            // When cancelAuthStatus is false, the NFC requirement is checked first
                            // and the network second. When it is true, only the network is
                            // checked, and a different decoded id is sent with the request.
                            if (!cancelAuthStatus) {
                                if (getArgs().getIsNFCRequired()) {
                                    checkNFCAvailability()
                                    mConfirmRequestPinBtn?.setEnabled(true)
                                    // The PIN field is locked while the NFC check runs. The button
                                    // stays usable.
                                    mEnterPinTxt?.setEnabled(false)
                                    return
                                }
                                // The post needs both the stored value and the signed PIN. The !!
                                // throws if SD returned null.
                                if (getUtility().isNetworkAvailable()) {
                                    val counter = flowCounter + 19
                                    flowCounterShadow = counter % 128
                                    val prefKeyArgs = arrayOfNulls<Any>(1)
                                    decodeString(307 - Process.getGidForName(""), TextUtils.getCapsMode("", 0, 0).toChar(), View.combineMeasuredStates(0, 0) + 9, prefKeyArgs)
                                    val prefKey = (prefKeyArgs[0] as String).intern()
                                    val defaultArgs = arrayOfNulls<Any>(1)
                                    decodeString(317 - (Process.myPid() shr 22), (Color.argb(0, 0, 0, 0) + 46401).toChar(), ExpandableListView.getPackedPositionType(0L) + 1, defaultArgs)
                                    val hashedPin = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(prefKey, (defaultArgs[0] as String).intern())
                                    val signedValue = signedPin!!
                                    val webServiceUtil = getWebServiceUtil()
                                    val minVolume = AudioTrack.getMinVolume()
                                    val idArgs = arrayOfNulls<Any>(1)
                                    decodeString(318 - (ViewConfiguration.getTouchSlop() shr 8), (Process.myPid() shr 22).toChar(), (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1, idArgs)
                                    authenticateRequestSignPost(hashedPin, signedValue, (idArgs[0] as String).intern(), webServiceUtil, this)
                                    return
                                }
                                val context = getActivity()
                                val toastActivity = getActivity()
                                var noNetworkMessage: String? = null
                                if (toastActivity != null) {
                                    val counter = flowCounter + 5
                                    flowCounterShadow = counter % 128
                                    noNetworkMessage = toastActivity.getResources()?.getString(2131952378)
                                }
                                Toast.makeText(context, noNetworkMessage, Toast.LENGTH_SHORT).show()
                                return
                            }
                            // Without network connectivity no request is made, and the user sees a
                            // short toast.
                            if (getUtility().isNetworkAvailable()) {
                                val prefKeyArgs = arrayOfNulls<Any>(1)
                                decodeString(309 - SystemClock.currentThreadTimeMillis().compareTo(-1L), (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 9, prefKeyArgs)
                                val prefKey = (prefKeyArgs[0] as String).intern()
                                val defaultArgs = arrayOfNulls<Any>(1)
                                decodeString(317 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), (46401 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(), 1 - KeyEvent.keyCodeFromString(""), defaultArgs)
                                val hashedPin = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(prefKey, (defaultArgs[0] as String).intern())
                                val signedValue = signedPin!!
                                val webServiceUtil = getWebServiceUtil()
                                val idArgs = arrayOfNulls<Any>(1)
                                decodeString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 529, Color.red(0).toChar(), -KeyEvent.getModifierMetaStateMask().toByte(), idArgs)
                                authenticateRequestSignPost(hashedPin, signedValue, (idArgs[0] as String).intern(), webServiceUtil, this)
                                return
                            }
                            Toast.makeText(getActivity(), getActivity()?.getResources()?.getString(2131952378), Toast.LENGTH_SHORT).show()
                            return
                        }
                        // Failed try: the field is cleared and re-enabled, and the progress view
                        // is hidden so the user can type again.
                        mEnterPinTxt?.setText("")
                        mEnterPinTxt?.setEnabled(true)
                        mConfirmRequestPinBtn?.setEnabled(true)
                        mProgressBarLnr?.setVisibility(View.GONE)
                        // Locale.ENGLISH makes %d print ASCII digits even when the device locale
                        // would use other digits, such as Arabic-Indic ones. For example, a result
                        // of 3 becomes "3" in the formatted text.
                        val locale = Locale.ENGLISH
                        val formatActivity = getActivity()
                        val attemptsFormat: String?
                        if (formatActivity != null) {
                            val counter = flowCounterShadow + 1
                            flowCounter = counter % 128
                            if (counter % 2 == 0) {
                                attemptsFormat = formatActivity.getResources()?.getString(2131952170)
                            } else {
                                formatActivity.getResources()
                                throw NullPointerException()
                            }
                        } else {
                            attemptsFormat = null
                        }
                        val attemptsMessage = String.format(locale, attemptsFormat!!, verifyResult)
                        val utility = getUtility()
                        val dialogActivity = requireActivity()
                        val okText = getActivity()?.getResources()?.getString(2131951932)!!
                        utility.showCustomToastDialog(dialogActivity, attemptsMessage, okText, false)
                        return
                    } catch (e: Exception) {
                        val logArgs = arrayOfNulls<Any>(1)
                        decodeString(530 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), (View.MeasureSpec.makeMeasureSpec(0, 0) + 694).toChar(), AndroidCharacter.getMirror('0').code - 22, logArgs)
                        PaciLog.e(mTAG, (logArgs[0] as String).intern() + e.printStackTrace())
                        return
                    }
                } catch (e: Exception) {
                    mConfirmRequestPinBtn?.setEnabled(true)
                    val progressBar = mProgressBarLnr
                    if (progressBar != null) {
                        val counter = flowCounterShadow + 93
                        flowCounter = counter % 128
                        if (counter % 2 != 0) {
                            progressBar.setVisibility(67)
                        } else {
                            progressBar.setVisibility(View.GONE)
                        }
                    }
                    ViewConfiguration.getKeyRepeatTimeout()
                    TextUtils.lastIndexOf("", '0', 0)
                    ViewConfiguration.getScrollDefaultDelay()
                    TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    TextUtils.indexOf("", "", 0)
                    Gravity.getAbsoluteGravity(0, 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val logArgs = arrayOfNulls<Any>(1)
                    decodeString(530 - (ViewConfiguration.getTouchSlop() shr 8), (View.MeasureSpec.getMode(0) + 694).toChar(), 27 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), logArgs)
                    PaciLog.e(mTAG, (logArgs[0] as String).intern() + e.printStackTrace())
                    return
                }
            } catch (e: Exception) {
                mConfirmRequestPinBtn?.setEnabled(true)
                mProgressBarLnr?.getVisibility()
                e.printStackTrace()
            }
        }
    }
}
