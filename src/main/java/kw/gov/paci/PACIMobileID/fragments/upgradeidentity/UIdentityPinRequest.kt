/*
 * Collects a new PIN on this screen, checks it, waits for card data from NFC, and submits that
 * data to a web service. A confirm click runs the PIN checks. If they pass, checkNFCAvailability
 * shows a loading dialog and arms a 30-second timer. The hosting MCIHomeActivity then posts an
 * InitialEnrollment through updateNFCOnlineCivilIdData, and the observer copies its fields and
 * calls validUserData. That method compares the card fields with values held in encrypted
 * preferences and, on a match, hands a request model to scanDetails. The reply comes back through
 * the ResponseListener callbacks, which either navigate on or show an error. The companion
 * rebuilds the strings the fragment uses as keys, tags and messages at run time, through
 * reflective calls looked up in MethodCache.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.nfc.NfcManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import decoder.ByteCursor
import decoder.CharCursor
import support.MethodCache
import java.lang.reflect.Method
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCInstructionDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentUpgradeIdentityPinRequestScreenBinding
import kw.gov.paci.PACIMobileID.datamodel.CardNFCDataModel
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineData
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineIdentity
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineModel
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineResponseModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * Registers itself as the ResponseListener for its own web call, so onSuccessResults and
 * onFailureResults must handle WebServiceTypes.scanUser. The other service types are ignored.
 */
class UIdentityPinRequest : HomeBaseFragment(), ResponseListener {

    /**
     * Log tag used by both error-logging paths. It is computed once per instance in the init block
     * below.
     */
    private val mTAG: String

    /**
     * View binding, set in onCreateView. It is read through the nullable binding getter, so every
     * view access below uses safe calls and silently does nothing when the binding is null.
     */
    private var _binding: FragmentUpgradeIdentityPinRequestScreenBinding? = null
    private val binding get() = _binding

    /**
     * Both dialogs are lateinit. customNFCDialog is created in onViewCreated, and the instruction
     * dialog is only created by showNFCInstructionsDialog. Touching either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customNFCDialog: CustomNFCLoadingDialog
    private lateinit var customNFCInstructionDialog: CustomNFCInstructionDialog

    /**
     * Card fields copied from the latest InitialEnrollment event before validUserData runs.
     * validUserData and scanDetails read them back instead of taking parameters, so they must be
     * assigned first.
     */
    internal var civilNo: String? = null
    internal var cIDCertificate: String? = null
    internal var passport: String? = null
    internal var serialNumber: String? = null

    /**
     * Refreshed from KM.IPL() on every confirm click and in every onResume. While true, the
     * confirm flow stops after showing the blinking locked text.
     */
    var isPinLocked = false
    /**
     * Set when the user leaves for system settings through the enable button. onResume clears it
     * and reruns checkNFCAvailability, so the NFC flow continues once on return.
     */
    private var onEnableNFC = false

    @Inject
    lateinit var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask

    init {
        // Runs when the fragment is constructed, so mTAG is ready before any lifecycle callback
        // logs with it.
        mTAG = decodeBytes(null, null, byteArrayOf(), 128 - SystemClock.uptimeMillis().compareTo(0L)).intern()
    }

    /*timerNFC*/
    private val timerNFC = object : CountDownTimer(30000, 1000) {
        // Ticks are ignored. Only expiry matters: after 30000 ms without being cancelled, onFinish
        // turns off online NFC on the activity and closes the loading dialog.
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            // The activity check keeps the timer from touching the activity when the fragment is
            // hosted elsewhere or detached. The dialog is dismissed in either case.
            if (activity is MCIHomeActivity) {
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
            }
            customNFCDialog.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates from the fragment's own layoutInflater with attachToParent false, leaving
        // attachment to the fragment machinery.
        _binding = FragmentUpgradeIdentityPinRequestScreenBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading dialog is built once per view creation and reused by every later
        // checkNFCAvailability call. Its listeners are replaced on each call.
        customNFCDialog = CustomNFCLoadingDialog(requireActivity() as Activity)
        //Keep Dialog open if clicked Outside
        customNFCDialog.setCanceledOnTouchOutside(false)

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again if the view is recreated.
        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).updateNFCOnlineCivilIdData
                .observe(viewLifecycleOwner) { event: InitialEnrollment? ->
                    if (event != null) {
                        // Only a non-null event gets here. The null that this block posts back
                        // below re-triggers the observer, and that pass is filtered out, so each
                        // card read is handled once.
                        try {
                            // The fields are copied and validUserData is called in a
                            // lifecycle-bound coroutine that waits until the fragment is at least
                            // STARTED. The cleanup lines below do not wait for it.
                            lifecycleScope.launchWhenStarted {
                                civilNo = event.civilNo
                                serialNumber = event.cardSerialNumber
                                passport = event.passportNumber
                                cIDCertificate = event.cIDCertificate
                                validUserData()
                            }
                            // Turns off both NFC flags on the activity so no further card reads
                            // are delivered while this one is being validated.
                            if (activity is MCIHomeActivity) {
                                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                                (activity as MCIHomeActivity).setOnNewIntentNFC(false)
                            }
                            // Clearing the LiveData stops a re-attached observer from replaying
                            // the same card event and submitting it twice.
                            customNFCDialog.dismiss()
                            (activity as MCIHomeActivity).updateNFCOnlineCivilIdData
                                .setValue(null)
                        } catch (exception: NullPointerException) {
                            // A NullPointerException anywhere in the handling falls back to a
                            // generic toast. The activity guard skips the toast when the fragment
                            // is detached, while the dialog and loader are closed regardless.
                            if (activity != null) {
                                Toast.makeText(
                                    activity,
                                    getString(R.string.somethingwentwrong_txt),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            customNFCDialog.dismiss()
                            hideLoading()
                        }
                    }
                }
            (activity as MCIHomeActivity).closeNFCDialog
                .observe(viewLifecycleOwner, UIdentityPinRequestLambda8(this))
        }

        // Confirm handler. It checks the lock state, the empty field, the regex, network
        // availability and the VP result, in that order, and only the last success opens the NFC
        // dialog.
        binding?.confirmNewRequestPin?.setOnClickListener {
            // Hides the soft keyboard first, so the keyboard does not cover the dialogs shown
            // below.
            utility.hideKeyboard(requireActivity())

            // A fresh KM is built from the activity on each click. The boolean from IPL decides
            // whether the rest of the flow may run.
            val keyManager = KM(requireActivity())
            isPinLocked = keyManager.IPL()

            if (isPinLocked) {
                binding?.pinlockedTxt?.visibility = View.VISIBLE
                // Alpha 0 to 1 over 500 ms, reversing and repeating forever, makes the locked text
                // blink until the view is hidden or replaced.
                val a: Animation = AlphaAnimation(0.00f, 1.00f)
                a.duration = 500
                a.repeatMode = Animation.REVERSE
                a.repeatCount = Animation.INFINITE
                binding?.pinlockedTxt?.startAnimation(a)
            } else {
                // The !! throws if the EditText has no Editable. An empty field skips to the
                // UI_ErrorMessage1_txt dialog at the end.
                if (binding?.newPin?.text!!.toString().isNotEmpty()) {
                    // trim drops every leading and trailing character whose code is at or below a
                    // space, not only spaces.
                    val newPin = binding?.newPin?.text!!.toString().trim { it <= ' ' }
                    val regex = decodeChars(
                        charArrayOf(),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 122
                    ).intern()
                    // A full-string match with the rebuilt pattern is treated as a rejection, and
                    // the alphanumeric-PIN message is shown.
                    if (Pattern.matches(regex, newPin)) {
                        utility.showCustomToastDialog(
                            requireActivity() as Activity,
                            getString(R.string.enteralphanumericpin),
                            getString(R.string.loginfailed_txt),
                            false
                        )
                    } else {
                        try {
                            // Without a network the flow stops with a toast before VP is called.
                            if (utility.isNetworkAvailable) {
                                val keyManager = KM(requireActivity())
                                // VP receives the field text, and its String result is parsed to
                                // an Int. A null result or non-numeric text throws, and the catch
                                // below logs it.
                                val num = keyManager.VP(binding?.newPin?.text!!.toString())!!.toInt()
                                // Any value under 5 is shown in the formatted message, for example
                                // 3 fills the placeholder with 3. A value of 5 or more moves on to
                                // the NFC step.
                                if (num < 5) {
                                    hideLoading()
                                    utility.showCustomToastDialog(
                                        requireActivity() as Activity,
                                        String.format(
                                            Locale.ENGLISH,
                                            getString(R.string.UI_ErrorMessage3_txt),
                                            num
                                        ),
                                        getString(R.string.loginfailed_txt),
                                        false
                                    )
                                } else {
                                    checkNFCAvailability()
                                }
                            } else {
                                Toast.makeText(
                                    activity,
                                    getString(R.string.connection_error_2),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: java.lang.Exception) {
                            // e.printStackTrace() runs as a side effect while the message is being
                            // built. No dialog is shown, so the user only sees the screen stay as
                            // it was.
                            PaciLog.Companion.e(
                                mTAG,
                                decodeChars(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 40).intern() +
                                    e.printStackTrace()
                            )
                        }
                    }
                } else {
                    // Reached when the PIN field is empty.
                    utility.showCustomToastDialog(
                        requireActivity() as Activity,
                        getString(R.string.UI_ErrorMessage1_txt),
                        getString(R.string.loginfailed_txt),
                        false
                    )
                }
            }
        }
    }

    /**
     * Runs on every return to the foreground, including coming back from system NFC settings. That
     * is why the lock state is read again here.
     */
    override fun onResume() {
        super.onResume()

        //Check PIN LOCK
        val keyManager = KM(requireActivity())
        // The lock state may have changed while the fragment was paused, so it is re-read instead
        // of trusting the previous value.
        isPinLocked = keyManager.IPL()
        if (isPinLocked) {
            binding?.pinlockedTxt?.visibility = View.VISIBLE
            val a: Animation = AlphaAnimation(0.00f, 1.00f)
            a.duration = 500
            a.repeatMode = Animation.REVERSE
            a.repeatCount = Animation.INFINITE
            binding?.pinlockedTxt?.startAnimation(a)
        } else {
            // Hiding the view is the only step that undoes the blinking state. The animation
            // object itself is not cleared here.
            binding?.pinlockedTxt?.setVisibility(View.GONE)
            // onEnableNFC is reset before the call so a later resume without another settings trip
            // does not reopen the dialog.
            if (onEnableNFC) {
                onEnableNFC = false
                checkNFCAvailability()
            }
        }
    }

    /**
     * Disables new-intent NFC delivery and stops the timer so neither fires while the screen is
     * not visible.
     */
    override fun onPause() {
        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).setOnNewIntentNFC(false)
        }
        // Without this cancel, the timer could reach onFinish while paused and dismiss a dialog or
        // touch the activity in the background.
        timerNFC.cancel()
        super.onPause()
    }

    /**
     * Opens the NFC dialog in one of three states: adapter on, adapter off, or no adapter. It then
     * rewires the dialog's buttons.
     */
    private fun checkNFCAvailability() {
        try {
            // Any exception in the whole method, including requireContext on a detached fragment
            // or a failed cast, is swallowed by the return at the end.
            val nfcManager = requireContext().getSystemService(
                decodeChars(charArrayOf(), -16777213 - Color.rgb(0, 0, 0)).intern()
            ) as NfcManager
            val nfcAdapter = nfcManager.defaultAdapter
            // Adapter present and on: the 30-second timer starts and the activity is told to
            // accept online NFC. The dialog hides the enable option because there is nothing to
            // enable.
            if (nfcAdapter != null && nfcAdapter.isEnabled) {
                timerNFC.start()
                if (activity is MCIHomeActivity) {
                    (activity as MCIHomeActivity).setEnableOnlineNFC(true)
                }
                // The enable-button visibility is set both before and after show(), and the orText
                // and disable label after it, so the dialog is shown with these settings applied.
                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
                customNFCDialog.show()
                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
                customNFCDialog.binding?.orText?.visibility = View.GONE
                customNFCDialog.binding?.disableBtn?.text = getText(R.string.disablebtn)
            } else if (nfcAdapter != null && !nfcAdapter.isEnabled) {
                customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                customNFCDialog.show()
                customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                customNFCDialog.binding?.orText?.visibility = View.VISIBLE
                customNFCDialog.binding?.disableBtn?.text = getText(R.string.disablebtn)
            } else {
                // No adapter at all: an informational dialog replaces the NFC dialog, and any open
                // loading dialog is closed.
                utility.showCustomToastDialog(
                    requireActivity() as Activity,
                    getString(R.string.nfc_description_messge),
                    getString(R.string.Notification),
                    false
                )
                customNFCDialog.dismiss()
            }
            // Listeners are set on every call. setOnClickListener replaces the previous one, so
            // repeated calls do not stack handlers.
            customNFCDialog.binding?.enableBtn?.setOnClickListener {
                onEnableNFC = true
                // Sets onEnableNFC before leaving so onResume can restart the flow. The target is
                // chosen by the Intent action string alone.
                startActivity(
                    Intent(decodeChars(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 29).intern())
                )
            }
            // Disable, cancel and the instruction dialog's manual button all reset both activity
            // NFC flags. This keeps the activity from accepting card reads after the user backs
            // out.
            customNFCDialog.binding?.disableBtn?.setOnClickListener {
                if (activity is MCIHomeActivity) {
                    (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                    (activity as MCIHomeActivity).setOnNewIntentNFC(false)
                }
                customNFCDialog.dismiss()
            }
            // Swaps the loading dialog for the instruction dialog. The instruction dialog's scan
            // button comes back through checkNFCAvailability.
            customNFCDialog.binding?.showNfcInstructions?.setOnClickListener {
                customNFCDialog.dismiss()
                showNFCInstructionsDialog()
            }
            customNFCDialog.setOnCancelListener { dialog: DialogInterface? ->
                if (activity is MCIHomeActivity) {
                    (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                    (activity as MCIHomeActivity).setOnNewIntentNFC(false)
                }
                customNFCDialog.dismiss()
            }
        } catch (exception: Exception) {
            // Errors end the check silently, with no message and no loader change.
            return
        }
    }

    /*Show Instructions dailog*/
    private fun showNFCInstructionsDialog() {
        //NFC Issue Instructions Dialog
        customNFCInstructionDialog = CustomNFCInstructionDialog(requireActivity() as Activity)
        //Keep Dialog open if clicked Outside
        customNFCInstructionDialog.setCanceledOnTouchOutside(false)
        // A new instruction dialog is created on each call. It replaces the field's previous
        // instance rather than reusing it.
        customNFCInstructionDialog.show()
        // This hides orText on the loading dialog, not on the instruction dialog.
        customNFCDialog.binding?.orText?.visibility = View.GONE
        customNFCInstructionDialog.binding?.manualBtn?.text = getText(R.string.disablebtn)
        // The scan button reruns the availability check first, so the loading dialog opens in
        // whichever state NFC is now in, and then closes the instruction dialog.
        customNFCInstructionDialog.binding?.scanBtn?.setOnClickListener {
            checkNFCAvailability()
            customNFCInstructionDialog.dismiss()
        }
        // The manual button, like cancel, turns off online NFC and new-intent delivery, ending the
        // NFC attempt.
        customNFCInstructionDialog.binding?.manualBtn?.setOnClickListener {
            if (activity is MCIHomeActivity) {
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                (activity as MCIHomeActivity).setOnNewIntentNFC(false)
            }
            customNFCInstructionDialog.dismiss()
        }
        customNFCInstructionDialog.setOnCancelListener { dialog: DialogInterface? ->
            if (activity is MCIHomeActivity) {
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                (activity as MCIHomeActivity).setOnNewIntentNFC(false)
            }
            customNFCInstructionDialog.dismiss()
        }
    }

    /*valid UserData*/
    internal fun validUserData() {
        // The loader shown here is hidden on every failure branch below. On the success branch, it
        // is hidden when the web reply arrives.
        showLoading()
        // Reads the stored civil number and serial number that the card fields must equal. A third
        // lookup's result is not kept.
        val sharedpref = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeBytes(null, null, byteArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127).intern()
        )
        val sharedpreferences = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeChars(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 10).intern()
        )
        PaciSharedPreferences.getStringEncryptedSharedPreferences(
            decodeChars(charArrayOf(), 14 - TextUtils.indexOf("", "", 0, 0)).intern()
        )
        // The empty-serial message applies only when both the civil number and the serial number
        // are missing. An empty civil number with a serial present falls through to the invalid
        // civil ID message.
        if (civilNo.isNullOrEmpty()) {
            if (serialNumber.isNullOrEmpty()) {
                hideLoading()
                utility.showCustomToastDialog(
                    requireActivity() as Activity,
                    getString(R.string.emptySerialNoErrorMsg),
                    getString(2131952060),
                    false
                )
                return
            }
        }
        // The order matters: the length test must come before Check_CivilID, which reads indices 0
        // to 10 and the last character. The stored match uses ignoreCase false, so it is
        // case-sensitive.
        if (!civilNo.isNullOrEmpty() && civilNo!!.length >= 12 && Check_CivilID(civilNo!!) &&
            civilNo.equals(sharedpref, false)
        ) {
            // A civil number that passes but a serial that is missing or different from the stored
            // one ends at the invalid-user message.
            if (!serialNumber.isNullOrEmpty() && serialNumber.equals(sharedpreferences, false)) {
                if (utility.isNetworkAvailable) {
                    showLoading()
                    // Further stored values fill the request. cardValue is used both in
                    // CardNFCDataModel and in UIInitialOnlineData.
                    val identityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                        decodeBytes(null, null, byteArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127).intern()
                    )
                    val cardValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                        decodeChars(charArrayOf(), AudioTrack.getMinVolume().compareTo(0.0f) + 10).intern()
                    )
                    val dataValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                        decodeChars(charArrayOf(), 14 - View.resolveSize(0, 0)).intern()
                    )
                    // passport!! throws if the event carried no passport number. The empty strings
                    // and two true flags are passed as they stand to CardNFCDataModel.
                    val cardNFCDataModel = CardNFCDataModel(civilNo, cardValue, passport!!, "", "", true, true)
                    // The card model is converted through
                    // securityLibraryAuthenticationTypePreference, and the result becomes the
                    // cardData field of the request.
                    val cardData = securityLibraryAuthenticationTypePreference()
                        .IconCompatParcelizer(cardNFCDataModel, cardNFCDataModel.javaClass)
                    val deviceDetails = utility.deviceDetails
                    val data = UIInitialOnlineData(civilNo, cardValue, identityValue, dataValue, cIDCertificate, cardData)
                    val identity = UIInitialOnlineIdentity(civilNo, identityValue)
                    // Hands off to the web call. The loader stays up until one of the listener
                    // callbacks hides it.
                    scanDetails(UIInitialOnlineModel(identity, data, deviceDetails))
                    return
                }
                // Reached when there is no network: a connection error dialog.
                hideLoading()
                utility.showCustomToastDialog(
                    requireActivity() as Activity,
                    getString(R.string.connection_error_2),
                    getString(R.string.alert_title),
                    false
                )
                return
            }
            // Reached when the serial number is empty or does not match the stored value.
            hideLoading()
            utility.showCustomToastDialog(
                requireActivity() as Activity,
                getString(R.string.UI_InVaildUserErrorMessage_txt),
                getString(R.string.Notification),
                false
            )
            return
        }
        // Reached when the civil number is empty, shorter than 12 characters, fails the check
        // digit, or differs from the stored value.
        hideLoading()
        utility.showCustomToastDialog(
            requireActivity() as Activity,
            getString(R.string.invalid_civil_id),
            getString(R.string.Notification),
            false
        )
    }

    /* Verifies the check digit of a civil ID */
    fun Check_CivilID(civil_id: String): Boolean {
        // Each of the first 11 characters must be a digit. A non-digit makes toInt throw
        // NumberFormatException, which reaches the caller.
        val first = civil_id[0].toString().toInt()
        val second = civil_id[1].toString().toInt()
        val third = civil_id[2].toString().toInt()
        val fourth = civil_id[3].toString().toInt()
        val fifth = civil_id[4].toString().toInt()
        val sixth = civil_id[5].toString().toInt()
        val seventh = civil_id[6].toString().toInt()
        val eighth = civil_id[7].toString().toInt()
        val ninth = civil_id[8].toString().toInt()
        val tenth = civil_id[9].toString().toInt()
        val eleventh = civil_id[10].toString().toInt()
        // The check digit is always taken from the last character, so for a string longer than 12
        // the 12th character is not the one compared.
        val twelveth = civil_id.substring(civil_id.length - 1)
        // The weights are 2,1,6,3,7,9,10,5,8,4,2, and % binds tighter than the subtraction.
        // Example for 12345678901x: the weighted sum is 307, 307 mod 11 is 10, and 11 minus 10 is
        // 1, so x must be 1. Remainders of 0 or 1 give 11 or 10, which no single digit equals, so
        // such numbers always fail.
        val calculatedVal =
            11 - (first * 2 + second * 1 + third * 6 + (fourth * 3) + (fifth * 7) + (sixth * 9) + (seventh * 10) + (eighth * 5) + (ninth * 8) + (tenth * 4) + (eleventh * 2)) % 11
        return calculatedVal == twelveth.toInt()
    }

    /* Scan Details*/
    private fun scanDetails(user: UIInitialOnlineModel) {
        // Every exception here, including the two !! on device details, is caught, logged, and
        // shown as a generic error with the loader hidden.
        try {
            val sharedpref = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decodeChars(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 23).intern()
            )
            // Passes this fragment as the listener with type scanUser, so the reply is routed to
            // the scanUser branches of onSuccessResults and onFailureResults.
            webServiceUtil.callWebserviceApi(
                sharedpref,
                user,
                WebServiceTypes.scanUser,
                decodeBytes(null, null, byteArrayOf(), 127 - KeyEvent.keyCodeFromString("")).intern(),
                this,
                RqTag.GRHV(user, user.deviceDetails?.appNotificationId!!, user.deviceDetails?.deviceDatetime!!)
            )
        } catch (exception: Exception) {
            // printStackTrace runs while the log message is being assembled, and then the loader
            // is closed and a generic error shown.
            PaciLog.Companion.e(
                mTAG,
                decodeChars(charArrayOf(), TextUtils.indexOf("", "", 0) + 13).intern() + exception.printStackTrace()
            )
            hideLoading()
            utility.showCustomToastDialog(
                requireActivity() as Activity,
                getString(R.string.something_wrong), getString(R.string.alert_title),
                false
            )
        }
    }

    /* call this method on sucess */
    override fun onSuccessResults(response: Any?, serviceTypes: WebServiceTypes, data: Any?) {
        // Only scanUser is handled. Any other service type reaching this listener is ignored.
        when (serviceTypes) {
            WebServiceTypes.scanUser -> {
                // The loader is hidden first, so it closes on every outcome of this branch,
                // including the early return below.
                hideLoading()
                // The cast throws ClassCastException if the web layer passes anything other than a
                // Retrofit Response.
                response as Response<*>
                // Any 2xx code, for example 200 or 204, is treated as a reply to check. Other
                // codes show the generic error below.
                if (response.code() in 200..299) {
                    // Reads one response header by name. A missing header gives null.
                    val hmac = response.headers()[
                        decodeBytes(null, null, byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()
                    ]

                    // The header value must equal what RsTag.GRSHV returns for the body's JSON
                    // text. Any difference shows the non-verified error and stops before the body
                    // is parsed. The body must be a non-null JsonObject, or the cast or !! throws.
                    if (hmac != RsTag.GRSHV((response.body()!! as JsonObject).toString())) {
                        utility.generalErrorMessage(
                            requireActivity() as Activity,
                            getString(R.string.non_verfied_error),
                            getString(2131951824), false,
                            decodeChars(charArrayOf(), 18 - ExpandableListView.getPackedPositionChild(0L)).intern()
                        )
                        return
                    }
                    // The body is mapped to UIInitialOnlineResponseModel. A non-null data field
                    // means success, and otherwise the error field supplies the message.
                    val result: UIInitialOnlineResponseModel?
                    val apiResponse = securityLibraryAuthenticationTypePreference().read(
                        response.body()!! as JsonElement,
                        UIInitialOnlineResponseModel::class.java
                    )
                    result = apiResponse
                    val data = result?.data
                    val error = result?.error
                    if (data != null) {
                        // The response data is stored in SettingsUtil before navigating, for the
                        // next screen to read, since nothing is passed in the navigation arguments
                        // beyond those of the action.
                        SettingsUtil.uiInitialOnlineResponseData = data
                        val action = UIdentityPinRequestDirections.actionUIdentityPinRequestToUIIdentityVerificvation()
                        // Navigates by raw action id and arguments taken from the generated
                        // Directions action.
                        findNavController().navigate(action.actionId, action.arguments)
                    } else {
                        // Reads the stored language preference, with a default supplied when it is
                        // unset. The result chooses between the Arabic and English error text.
                        val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                            decodeChars(charArrayOf(), 15 - KeyEvent.getDeadChar(0, 0)).intern(),
                            decodeBytes(null, null, byteArrayOf(-112, -113), PointF.length(0.0f, 0.0f).compareTo(0.0f) + 127).intern()
                        )
                        // The Arabic message is used only when the preference equals the rebuilt
                        // string. Every other value, including the default, gets messageEn.
                        val msg = if (language == decodeBytes(
                                null, null, byteArrayOf(-112, -113),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 127
                            ).intern()
                        ) {
                            error?.messageAr
                        } else {
                            error?.messageEn
                        }

                        // String.valueOf is given a nullable String, so a missing error or message
                        // is shown as the text null rather than throwing.
                        utility.showCustomToastDialog(
                            requireActivity() as Activity,
                            java.lang.String.valueOf(msg),
                            getString(R.string.alert_title),
                            false
                        )
                    }
                } else {
                    // Non-2xx replies get the generic something-wrong dialog. The body is not
                    // read.
                    utility.showCustomToastDialog(
                        requireActivity() as Activity,
                        getString(R.string.something_wrong) + "", getString(R.string.alert_title),
                        false
                    )
                }
            }
            else -> {}
        }
    }

    /* call this method on failure */
    override fun onFailureResults(response: Any?, serviceTypes: WebServiceTypes, errorBody: Any?) {
        // Only scanUser failures are handled. Other service types are ignored.
        when (serviceTypes) {
            WebServiceTypes.scanUser -> {
                hideLoading()
                // Shows the raw failure object's text for a long duration. A null response makes
                // the !! throw instead of showing a toast.
                Toast.makeText(
                    requireActivity(),
                    "" + response?.toString()!!,
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {}
        }
    }

    /**
     * Dismisses the loading dialog only if it is open and close is true. The !! throws on null
     * only while the dialog is showing, and a fragment without a created view throws on the
     * lateinit dialog.
     */
    private fun onCloseNFCDialog(close: Boolean?) {
        if (customNFCDialog.isShowing) {
            if (close!!) {
                customNFCDialog.dismiss()
            }
        }
    }

    /**
     * Static helpers. onCloseNFCDialog lets code outside the class reach the private instance
     * method with an explicit fragment, and the rest rebuild strings at run time.
     */
    companion object {
        @JvmStatic
        fun onCloseNFCDialog(request: UIdentityPinRequest, close: Boolean?) = request.onCloseNFCDialog(close)

        /**
         * Inputs for the rebuild helpers. nameBytes feeds methodName, charTable is the lookup
         * table for decodeBytes, and tableShift is passed through a reflective call to get the
         * per-character subtraction.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private const val tableShift = -377664400
        /**
         * Constant flags. With useByteCodes true, decodeBytes takes the byte branch and returns
         * from it.
         */
        private const val useCharCodes = true
        private const val useByteCodes = true
        /**
         * Round keys for decodeChars. Each key's code is widened, XORed with a 64-bit constant,
         * and narrowed back to a Char, so only the low 16 bits of that XOR are used.
         */
        private const val roundKey1 = '\u901a'
        private const val roundKey2 = '\ue22d'
        private const val roundKey3 = '\uf7af'
        private const val roundKey4 = '\u1098'

        /* Looks up a hidden method and invokes it, rethrowing the underlying cause of a failure */
        private fun invokeHidden(cacheKey: Int, resolve: () -> Any?, vararg args: Any?): Any? {
            // Uses the cached Method when MethodCache has one for the key, and otherwise calls
            // resolve. It then invokes the method statically with a null receiver.
            try {
                val method = MethodCache.cached(cacheKey) ?: resolve()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps a failure such as InvocationTargetException to its cause, so callers see
                // the exception thrown inside the invoked method.
                throw e.cause ?: e
            }
        }

        /* Rebuilds a string from its encoded byte, char or int form */
        internal fun decodeBytes(codes: IntArray?, chars: CharArray?, bytes: ByteArray?, offset: Int): String {
            // The cursor carries the loop index and length. Reflective calls receive it as an
            // argument each iteration.
            val cursor = ByteCursor()
            var table = charTable
            // When the table is present, each entry is first mapped through a reflective call
            // taking its Int code. The mapped table replaces the original for this call only, and
            // charTable itself is left unchanged.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    decoded[index] = invokeHidden(-619388222, {
                        MethodCache.resolve(
                            1298 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15,
                            (33577 - View.getDefaultSize(0, 0)).toChar(),
                            -1140336912,
                            false,
                            methodName(43, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }, table[index].code) as Char
                    index++
                }
                table = decoded
            }
            // The subtraction applied to every output character comes from a reflective call on
            // tableShift. It is computed once per decode.
            val shift = invokeHidden(-1567190001, {
                MethodCache.resolve(
                    Drawable.resolveOpacity(0, 0) + 254,
                    View.MeasureSpec.getSize(0) + 10,
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    -981098435,
                    false,
                    methodName(40, 0, 0),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
            }, tableShift) as Int
            if (useByteCodes) {
                // Input bytes are read from last to first, so output index i comes from
                // bytes[length - 1 - i]. Each value plus offset must be a valid index into the
                // table, or the access throws.
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                // The loop body never increments cursor.index itself. Progress depends on the
                // reflective call given the cursor.
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - shift
                    invokeHidden(1294190705, {
                        MethodCache.resolve(
                            ImageFormat.getBitsPerPixel(0) + 612,
                            ImageFormat.getBitsPerPixel(0) + 28,
                            Color.green(0).toChar(),
                            707853379,
                            false,
                            methodName(42, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }, cursor, cursor)
                }
                return String(decoded)
            }
            if (useCharCodes) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - shift
                    invokeHidden(1294190705, {
                        MethodCache.resolve(
                            611 - View.resolveSize(0, 0),
                            TextUtils.getTrimmedLength("") + 27,
                            KeyEvent.normalizeMetaState(0).toChar(),
                            707853379,
                            false,
                            methodName(42, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }, cursor, cursor)
                }
                return String(decoded)
            }
            cursor.length = codes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = table!![codes[cursor.length - 1 - cursor.index] - offset] - shift
                cursor.index = cursor.index + 1
            }
            return String(decoded)
        }

        /* Rebuilds a string from its encoded char pairs over sixteen rounds */
        internal fun decodeChars(chars: CharArray, length: Int): String {
            // Works on the input two chars at a time, so chars must have an even length. An odd
            // length makes chars[index + 1] throw.
            val cursor = CharCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the final
                // round uses 58224 - 15 * 40503 = -549321. It is kept as an Int and never wrapped.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // One half-round: the left char's code plus sum, XOR the left code shifted
                    // left 4 plus the narrowed round key. This value and the left code shifted
                    // right 5 go with the right char to the reflective call, which returns the new
                    // right char.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (roundKey3.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = invokeHidden(-1832832055, {
                        MethodCache.resolve(
                            396 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 19,
                            TextUtils.getTrimmedLength("").toChar(),
                            -170784773,
                            false,
                            methodName(53, 0, 0),
                            arrayOf<Class<*>>(
                                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                            )
                        )
                    }, right.code, mixedLeft, shiftedLeft, roundKey4.code) as Char
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // The second half-round mirrors the first, with the roles swapped. The new
                    // right char mixes with sum and the other narrowed key, and the reflective
                    // call produces the new left char from the old left.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (roundKey1.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    pair[0] = invokeHidden(-1832832055, {
                        MethodCache.resolve(
                            396 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            18 - View.resolveSizeAndState(0, 0, 0),
                            TextUtils.getTrimmedLength("").toChar(),
                            -170784773,
                            false,
                            methodName(53, 0, 0),
                            arrayOf<Class<*>>(
                                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                            )
                        )
                    }, currentLeft.code, mixedRight, shiftedRight, roundKey2.code) as Char
                    sum -= 40503
                    round++
                }
                // The pair is written back at the same two positions it was read from. The
                // reflective call with the cursor then moves to the next pair.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                invokeHidden(1303625070, {
                    MethodCache.resolve(
                        520 - KeyEvent.getModifierMetaStateMask().toByte(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 21,
                        (45540 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        715163996,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }, cursor, cursor)
            }
            // Only the first length chars of the output are returned. length must not exceed
            // chars.size, or the String constructor throws.
            return String(decoded, 0, length)
        }

        /* Builds the name of a hidden method from the name bytes */
        private fun methodName(seed: Short, count: Short, start: Byte): String {
            // Every caller here passes count 0 and start 0, which gives a one-byte result, last
            // equal to 0, and a return after the first write.
            val source = nameBytes
            var position = 4 - start * 3
            val scaled = count * 3
            // The first byte written is seed + 68, narrowed to a byte. Later bytes, used only when
            // count is nonzero, subtract successive nameBytes entries from it.
            var value = seed + 68
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (source == null) {
                value = position + -last
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff before becoming a char, so negative bytes map
                    // to codes 128 to 255 rather than to negative values.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val step = source!![position]
                index++
                value += -step
                position++
            }
        }
    }

}
