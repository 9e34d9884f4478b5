package kw.gov.paci.PACIMobileID.fragments.home.digitalsign

import android.content.DialogInterface
import android.view.View
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCInstructionDialog
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask

class MCIDigitalSignValidPin : HomeBaseFragment(), View.OnClickListener, ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    private lateinit var customNFCDialog: CustomNFCLoadingDialog
    private lateinit var customNFCInstructionDialog: CustomNFCInstructionDialog

    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance of this fragment and
         * outlives any single one.
         */
        private var timestamp: Long = 0
    }

    private fun showNFCInstructionsDialog() {

        // A new dialog is built on every call and replaces the field; an earlier one still showing
        // is not dismissed here.
        customNFCInstructionDialog = CustomNFCInstructionDialog(requireActivity())
        // Outside taps are ignored, but back still cancels and reaches the cancel listener below.
        customNFCInstructionDialog.setCanceledOnTouchOutside(false)
        customNFCInstructionDialog.show()
        customNFCDialog.binding?.orText?.visibility = View.GONE
        customNFCInstructionDialog.binding?.manualBtn?.text = getText(2131951903)
        customNFCInstructionDialog.binding?.scanBtn?.setOnClickListener {
            checkNFCAvailability()
            customNFCInstructionDialog.dismiss()
        }
        customNFCInstructionDialog.binding?.manualBtn?.setOnClickListener {
            // The NFC flags change only when the host is MCIHomeActivity; any other host just gets
            // the dismiss.
            if (activity is MCIHomeActivity) {
                (activity as MCIHomeActivity).setEnableOnlineNFC(false)
                (activity as MCIHomeActivity).setOnNewIntentNFC(false)
            }
            customNFCInstructionDialog.dismiss()
        }
        // Cancelling turns both flags back on, the reverse of the manual button.
        customNFCInstructionDialog.setOnCancelListener(DialogInterface.OnCancelListener {
            if (activity is MCIHomeActivity) {
                (activity as MCIHomeActivity).setEnableOnlineNFC(true)
                (activity as MCIHomeActivity).setOnNewIntentNFC(true)
            }
            customNFCInstructionDialog.dismiss()
        })
    }

}
