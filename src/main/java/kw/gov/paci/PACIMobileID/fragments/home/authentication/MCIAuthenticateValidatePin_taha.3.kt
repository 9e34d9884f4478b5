package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomNFCLoadingDialog
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask

class MCIAuthenticateValidatePin_taha : HomeBaseFragment(), View.OnClickListener,
    ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the observers are registered because both of them dismiss this dialog.
        customNFCDialog = CustomNFCLoadingDialog(requireActivity()).apply {
            setCanceledOnTouchOutside(false)
        }

        if (activity is MCIHomeActivity) {
            (activity as MCIHomeActivity).updateNFCOnlineCivilIdData.observe(
                requireActivity()
            ) {
                if (it != null) {
                    try {
                        // The launch does not wait for enrollment, so the NFC flags are switched
                        // off and the dialog dismissed before it finishes.
                        lifecycleScope.launch {
                            viewCreatedEnrollment(
                                this@MCIAuthenticateValidatePin_taha,
                                it
                            )
                        }
                        with(activity) {
                            if (this is MCIHomeActivity) {
                                setEnableOnlineNFC(
                                    false
                                )
                                setOnNewIntentNFC(
                                    false
                                )
                            }
                        }
                        try {
                            customNFCDialog.dismiss()
                            (activity as MCIHomeActivity).updateNFCOnlineCivilIdData.write(null)
                            // Leaves the observer here, so the toast and hideLoading below run
                            // only when a NullPointerException was caught above.
                            return@observe
                        }catch (e:NullPointerException){
                            // falls through to the error toast below
                        }
                    }catch (e:NullPointerException){
                        // falls through to the error toast below
                    }

                    activity?.let {
                        Toast.makeText(
                            it,
                            getString(R.string.msg_unable_read),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    customNFCDialog.dismiss()
                    hideLoading()
                }
            }

            (activity as MCIHomeActivity).closeNFCDialog.observe(
                requireActivity()
            ) { aBoolean ->
                if (customNFCDialog.isShowing) {
                    // Dismisses only while the dialog is showing and the value is true.
                    if (aBoolean) customNFCDialog.dismiss()
                }
            }
        }
    }

    private lateinit var customNFCDialog: CustomNFCLoadingDialog
}
