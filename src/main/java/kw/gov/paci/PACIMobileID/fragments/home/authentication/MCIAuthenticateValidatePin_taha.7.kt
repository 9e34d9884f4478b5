package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.content.Intent
import android.media.AudioTrack
import android.nfc.NfcManager
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask

class MCIAuthenticateValidatePin_taha : HomeBaseFragment(), View.OnClickListener, ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {
    private var mConfirmRequestPinBtn: Button? = null
    private var mProgressBarLnr: View? = null
    private var onEnableNFC = false

    /**
     * Runs for 100000 ms (100 s), ticking every 1 ms.
     */
    private val timerNFC = object : CountDownTimer(100000, 1) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {}
    }

    /**
     * Must be initialised before checkNFCAvailability runs; otherwise the access throws, the catch
     * swallows it and no dialog appears.
     */
    private lateinit var customNFCDialog: CustomNFCLoadingDialog

    /**
     * The button and progress are restored for every failure type; only postAuthenticateRequest
     * also shows an error.
     */
    override fun onFailureResults(result: Any?, type: WebServiceTypes, extra: Any?) {
        mConfirmRequestPinBtn?.isEnabled = true
        mProgressBarLnr?.visibility = View.GONE
        when (type) {
            WebServiceTypes.postAuthenticateRequest -> {
                utility.showCustomToastDialog(requireActivity(), getString(R.string.internet), getString(R.string.lbl_Error), false)
            }
            else -> {}
        }
    }

    private fun checkNFCAvailability() {
        try {
            // The system service name is decoded at runtime
            val serviceName = arrayOfNulls<Any>(1)
            decodeString(
                205 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
                serviceName
            )
            // Both casts throw if the value or service has another type; the catch below then ends
            // the whole check silently.
            val nfcManager = requireContext().getSystemService((serviceName[0] as String).intern()) as NfcManager
            val nfcAdapter = nfcManager.defaultAdapter
            if (nfcAdapter != null && nfcAdapter.isEnabled) {
                timerNFC.start()
                if (activity is MCIHomeActivity) {
                    (activity as MCIHomeActivity?)!!.setEnableOnlineNFC(true)
                }
                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
                customNFCDialog.show()

                customNFCDialog.binding?.enableBtn?.visibility = View.GONE
                customNFCDialog.binding?.orText?.visibility = View.GONE
                customNFCDialog.binding?.disableBtn?.text = getText(R.string.Stop_scanning)
            } else {
                // A null adapter means no NFC hardware, so only an error is shown; a present but
                // disabled adapter keeps the dialog open and offers the enable button.
                if (nfcAdapter == null) {
                    utility.showCustomToastDialog(requireActivity(), getString(R.string.emv_no_nfc_found), getString(R.string.lbl_Error), false)
                    customNFCDialog.dismiss()
                } else {
                    customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                    customNFCDialog.show()
                    customNFCDialog.binding?.enableBtn?.visibility = View.VISIBLE
                    customNFCDialog.binding?.orText?.visibility = View.VISIBLE
                    customNFCDialog.binding?.disableBtn?.text = getText(R.string.Stop_scanning)
                }
            }

            customNFCDialog.binding?.enableBtn?.setOnClickListener {
                onEnableNFC = true
                // The settings action is decoded at runtime
                val action = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.lastIndexOf("", '0') + 209,
                    (3815 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    29 - TextUtils.indexOf("", "", 0, 0),
                    action
                )
                // This lambda runs later, on click, outside the surrounding try, so a failed cast
                // or missing activity here is not caught by it.
                startActivity(Intent((action[0] as String).intern()))
            }
            // The online NFC flags are reset only when the host is MCIHomeActivity.
            customNFCDialog.binding?.disableBtn?.setOnClickListener {
                if (activity is MCIHomeActivity) {
                    (activity as MCIHomeActivity?)!!.setEnableOnlineNFC(false)
                    (activity as MCIHomeActivity?)!!.setOnNewIntentNFC(false)
                }
                customNFCDialog.dismiss()
            }
            customNFCDialog.binding?.showNfcInstructions?.setOnClickListener {
                customNFCDialog.dismiss()
                showNFCInstructionsDialog()
            }

            // Both views must be set by the time the dialog is cancelled, or the !! throws.
            customNFCDialog.setOnCancelListener {
                mConfirmRequestPinBtn!!.isEnabled = true
                mProgressBarLnr!!.visibility = View.GONE
                timerNFC.cancel()
                customNFCDialog.dismiss()
            }
        } catch (exception: Exception) {
            // Ignore error
        }

    }
}
