package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import java.util.Objects
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.adapters.AddCredentialsAdapter
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.listener.WalletListener

class MCIAddWalletCredentials : BaseFragment()

    , ResponseListener

    , WalletListener {
    private var mAddCredentialsAdapter: AddCredentialsAdapter? = null

    // Shows an error dialog for the failed wallet request.
    override fun onFailureResults(errorMessage : Any? , requestType: WebServiceTypes , requestUrl : Any?) {
        // Request types other than the three below are ignored, with no dialog and no loading
        // change.
        when (requestType) {
            WebServiceTypes.POST_WALLET_CREDENTIALS -> {
                // The safe call skips this reset while no adapter is set.
                mAddCredentialsAdapter?.refreshDoubleClickValue()
                hideLoading()
                hideLoading()
                // This throws before any dialog shows if the fragment is detached
                // (requireActivity) or errorMessage is null (the !!).
                val custom : CustomToastCredentialDialog = CustomToastCredentialDialog(
                    requireActivity() as Activity,
                    errorMessage?.toString()!!,
                    requireActivity()?.resources?.getString( R.string.error)!!, true
                )
                // A transparent window background leaves only the dialog's own layout drawn.
                // requireNonNull throws if the dialog has no window.
                Objects.requireNonNull(custom.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                custom.show()
            }

            WebServiceTypes.POST_PAYMENT_RECEIPT -> {
                mAddCredentialsAdapter?.refreshDoubleClickValue()
                hideLoading()
                val custom : CustomToastCredentialDialog = CustomToastCredentialDialog(
                    requireActivity() as Activity,
                    errorMessage?.toString()!!,
                    requireActivity()?.resources?.getString( R.string.error)!!, true
                )
                Objects.requireNonNull(custom.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                custom.show()
            }

            WebServiceTypes.GET_TRANSACTION_ID -> {
                hideLoading()
                // Unlike the other branches, this passes false as the last argument and leaves the
                // adapter's double-click value unchanged.
                val custom: CustomToastCredentialDialog = CustomToastCredentialDialog(
                    requireActivity() as Activity,
                    errorMessage?.toString()!!,
                    requireActivity()?.resources?.getString( R.string.error)!!, false
                )
                Objects.requireNonNull(custom.window)
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                custom.show()
            }

            else -> Unit
        }
    }

}
