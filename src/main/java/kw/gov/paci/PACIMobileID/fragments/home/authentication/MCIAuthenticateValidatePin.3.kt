package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask

class MCIAuthenticateValidatePin : HomeBaseFragment(), View.OnClickListener,
    ResponseListener, MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {
    private lateinit var customNFCDialog: CustomNFCLoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog cannot be closed by touching outside it.
        this.customNFCDialog = CustomNFCLoadingDialog(requireActivity()).apply {
            setCanceledOnTouchOutside(false)
        }
        if (this.activity is MCIHomeActivity) {
            // Handles the civil ID data read through the online NFC flow
            (activity as MCIHomeActivity).updateNFCOnlineCivilIdData.observe(
                requireActivity()
            ) { enrollmentData ->
                enrollmentData ?: return@observe
                try {
                    // Validation is deferred until the fragment is at least STARTED, so the steps
                    // below run before it finishes.
                    lifecycleScope.launchWhenStarted {
                        validateEnrollment(enrollmentData)
                    }
                    // Online NFC and new-intent NFC handling are switched off once data arrives,
                    // so further taps are not read.
                    if (activity is MCIHomeActivity) {
                        (activity as MCIHomeActivity).setEnableOnlineNFC(
                            false
                        )
                        (activity as MCIHomeActivity).setOnNewIntentNFC(
                            false
                        )
                    }
                    // The value is reset to null after handling; the null guard above then skips
                    // that emission, so the same card data is not processed twice.
                    this.customNFCDialog.dismiss()
                    (activity as MCIHomeActivity).updateNFCOnlineCivilIdData.value =
                        null
                } catch (_: NullPointerException) {
                    // A toast needs a context, so it is shown only while still attached.
                    if (activity != null) Toast.makeText(
                        activity,
                        getString(R.string.error_occurred_while_loading_nfc_data),
                        Toast.LENGTH_SHORT
                    ).show()
                    this.customNFCDialog.dismiss()
                    hideLoading()
                }
            }
            (activity as MCIHomeActivity).closeNFCDialog.observe(requireActivity()) {
                if (this.customNFCDialog.isShowing && it!!) {
                    this.customNFCDialog.dismiss()
                }
            }
        }
    }

}
