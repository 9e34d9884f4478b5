package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.content.Intent
import android.graphics.Color
import android.nfc.NfcManager
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.onStop
import o.pointerByRefToString

// This file shows part 7 of 11 of the MCIAuthenticateValidatePin fragment. This part covers the
// failure handling, the NFC availability check, the NFC dialog wiring and the NFC settings actions.
// Members used here that are declared in other parts:
//   private fun decodeString(i: Int, c: Char, i1: Int, os: Array<Any?>)
//   private fun checkNFCAvailabilityLambda8(pin: MCIAuthenticateValidatePin, view: View)
//   private fun checkNFCAvailabilityLambda9(pin: MCIAuthenticateValidatePin, di: DialogInterface)
//   the initialisation of timerNFC
class MCIAuthenticateValidatePin : HomeBaseFragment(), View.OnClickListener,
    ResponseListener, MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    companion object {
        private var encodedChars: CharArray? = null

        private var spareState: Int = 0

        // Rolling counters that select between the guarded branches below.
        var writeState: Int = 0

        /**
         * Every assignment to either counter is taken modulo 128, so after their first update both
         * stay in 0..127.
         */
        var readState: Int = 0

        /**
         * Enable-button handler. It sets onEnableNFC, then starts an activity whose Intent action
         * is the string produced by decodeString.
         */
        private fun checkNFCAvailabilityLambda6(pin: MCIAuthenticateValidatePin, view: View) {
            val i = 2 % 2
            // The flag is set before startActivity, so it is already true by the time the launched
            // screen returns to this fragment.
            pin.onEnableNFC = true
            val i1 = Color.rgb(0, 0, 0) + 16777419
            val c = ((KeyEvent.getMaxKeyCode() shr 16) + 1522).toChar()
            val i2 = 28 - MotionEvent.axisFromString("")
            val os = arrayOfNulls<Any>(1)
            decodeString(i1, c, i2, os)
            val action = (os[0] as String).intern()
            pin.startActivity(Intent(action))
            // Keeps the counter in 0..127. For example, writeState 20 gives 135 % 128 = 7.
            val i3 = writeState + 115
            readState = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Disable/back-button handler. If the host is MCIHomeActivity it turns online NFC off and
         * sets the new-intent flag, and in every case it then dismisses the NFC dialog.
         */
        private fun checkNFCAvailabilityLambda7(pin: MCIAuthenticateValidatePin, view: View) {
            val i = 2 % 2
            val i1 = writeState + 75
            readState = i1 % 128
            val isHomeActivity: Boolean
            if (i1 % 2 == 0) {
                isHomeActivity = pin.activity is MCIHomeActivity
                val i2 = 92 / 0
            } else {
                isHomeActivity = pin.activity is MCIHomeActivity
            }
            if (isHomeActivity) {
                val i2 = readState + 25
                writeState = i2 % 128
                // An odd sum passes true to setOnNewIntentNFC and an even sum passes false. For
                // example, readState 0 gives 25, which is odd, so true is passed.
                if (i2 % 2 != 0) {
                    (pin.activity as MCIHomeActivity).setEnableOnlineNFC(false)
                    (pin.activity as MCIHomeActivity).setOnNewIntentNFC(true)
                } else {
                    (pin.activity as MCIHomeActivity).setEnableOnlineNFC(false)
                    (pin.activity as MCIHomeActivity).setOnNewIntentNFC(false)
                }
            }
            if (!pin::customNFCDialog.isInitialized) {
                val i2 = writeState + 53
                readState = i2 % 128
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
            }
            // Reading a lateinit property before it is assigned throws
            // UninitializedPropertyAccessException.
            pin.customNFCDialog.dismiss()
        }
    }

    private lateinit var customNFCDialog: CustomNFCLoadingDialog

    private var mConfirmRequestPinBtn: onStop? = null
    private var mProgressBarLnr: pointerByRefToString? = null

    private var onEnableNFC: Boolean = false

    private val timerNFC: CountDownTimer

    /**
     * Puts the screen back in a retryable state: the confirm button is enabled again and the
     * progress bar is hidden.
     */
    override fun onFailureResults(result: Any?, serviceType: WebServiceTypes, endPointUrl: Any?) {
        val i = 2 % 2
        val i1 = readState + 21
        writeState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val confirmButton: onStop? = this.mConfirmRequestPinBtn
        if (confirmButton != null) {
            confirmButton.setEnabled(true)
        }
        val progressBarLnr: View? = this.mProgressBarLnr
        if (progressBarLnr != null) {
            // The value 8 equals View.GONE.
            progressBarLnr.setVisibility(8)
            val i2 = readState + 125
            writeState = i2 % 128
            val i3 = i2 % 2
        }
        // Only a failed postAuthenticateRequest clears the stored value. It saves null under the
        // decoded key and then shows the error dialog.
        if (serviceType == WebServiceTypes.postAuthenticateRequest) {
            val i2 = TextUtils.lastIndexOf("", '0', 0) + 583
            val c = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
            val i3 = 13 - View.resolveSizeAndState(0, 0, 0)
            val os = arrayOfNulls<Any>(1)
            decodeString(i2, c, i3, os)
            PaciSharedPreferences.saveStringEncryptedSharedPreferences((os[0] as String).intern(), null)
            utility.showCustomToastDialog(requireActivity(), getString(R.string.error_title), getString(R.string.ok), false)
        }
    }

    /**
     * There are three outcomes. If the adapter is enabled, it starts the timer and shows the
     * dialog without the enable option. If the adapter exists but is disabled, it shows the dialog
     * with the enable option. If there is no adapter, it shows an error and dismisses the dialog.
     */
    private fun checkNFCAvailability() {
        val i = 2 % 2
        val i1 = writeState + 67
        readState = i1 % 128
        val i2 = i1 % 2
        // Any exception in this block is caught and ignored, including requireContext() on a
        // detached fragment and access to a dialog that was never assigned.
        try {
            val context = requireContext()
            val i3 = View.getDefaultSize(0, 0) + 200
            val c = KeyEvent.getDeadChar(0, 0).toChar()
            val i4 = 3 - View.MeasureSpec.getMode(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(i3, c, i4, os)
            val nfcManager = context.getSystemService((os[0] as String).intern()) as NfcManager
            val defaultAdapter = nfcManager.defaultAdapter
            if (defaultAdapter != null) {
                val i5 = writeState + 15
                readState = i5 % 128
                if (i5 % 2 == 0) {
                    defaultAdapter.isEnabled
                    throw NullPointerException()
                }
            }
            if (defaultAdapter != null && defaultAdapter.isEnabled) {
                val i5 = writeState + 35
                readState = i5 % 128
                val i6 = i5 % 2
                // The timer starts before the dialog is shown and before online NFC is switched on
                // in the activity.
                timerNFC.start()
                if (activity is MCIHomeActivity) {
                    (activity as MCIHomeActivity).setEnableOnlineNFC(true)
                }
                if (!this::customNFCDialog.isInitialized) {
                    val i7 = writeState + 41
                    readState = i7 % 128
                }
                val binding = customNFCDialog.binding
                var enableBtn: View? = null
                if (binding != null) {
                    val i7 = readState + 77
                    writeState = i7 % 128
                    enableBtn = binding.enableBtn
                }
                // Visibility is set both before and after show(), so it takes effect whether the
                // binding exists before showing or only afterwards.
                if (enableBtn != null) {
                    enableBtn.visibility = View.GONE
                }
                customNFCDialog.show()
                val enableBtn1: View? = customNFCDialog.binding?.enableBtn
                if (enableBtn1 != null) {
                    val i7 = readState + 97
                    writeState = i7 % 128
                    enableBtn1.visibility = View.GONE
                }
                customNFCDialog.binding?.orText?.visibility = View.GONE
                val disableBtn = customNFCDialog.binding?.disableBtn
                if (disableBtn != null) {
                    val i7 = readState + 59
                    writeState = i7 % 128
                    disableBtn.text = getText(R.string.nfc_default_screen_back)
                }
            } else if (defaultAdapter == null || defaultAdapter.isEnabled) {
                utility.showCustomToastDialog(requireActivity(), getString(2131952367), getString(R.string.ok), false)
                customNFCDialog.dismiss()
            } else {
                customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                customNFCDialog.show()
                customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                customNFCDialog.binding?.orText?.visibility = View.VISIBLE
                customNFCDialog.binding?.disableBtn?.text = getText(R.string.nfc_default_screen_back)
            }
            // The listeners are attached after every branch on each call. setOnClickListener
            // replaces any listener set earlier, so repeated calls do not stack handlers.
            customNFCDialog.binding?.enableBtn?.setOnClickListener { view ->
                val i9 = 2 % 2
                val i10 = readState + 41
                writeState = i10 % 128
                val i11 = i10 % 2
                checkNFCAvailabilityLambda6(this, view)
                val i12 = readState + 85
                writeState = i12 % 128
                val i13 = i12 % 2
            }
            customNFCDialog.binding?.disableBtn?.setOnClickListener { view ->
                val i9 = 2 % 2
                val i10 = writeState + 97
                readState = i10 % 128
                val i11 = i10 % 2
                checkNFCAvailabilityLambda7(this, view)
                val i12 = readState + 71
                writeState = i12 % 128
                val i13 = i12 % 2
            }
            customNFCDialog.binding?.showNfcInstructions?.setOnClickListener { view ->
                val i9 = 2 % 2
                val i10 = writeState + 29
                readState = i10 % 128
                val i11 = i10 % 2
                checkNFCAvailabilityLambda8(this, view)
                val i12 = writeState + 103
                readState = i12 % 128
                val i13 = i12 % 2
            }
            customNFCDialog.setOnCancelListener { dialogInterface ->
                val i9 = 2 % 2
                val i10 = writeState + 77
                readState = i10 % 128
                val i11 = i10 % 2
                checkNFCAvailabilityLambda9(this, dialogInterface)
                val i12 = writeState + 111
                readState = i12 % 128
                val i13 = i12 % 2
            }
        } catch (e: Exception) {
            // NFC setup failures are ignored.
        }
    }
}
