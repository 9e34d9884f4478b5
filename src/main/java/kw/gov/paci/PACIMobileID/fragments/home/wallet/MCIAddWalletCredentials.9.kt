package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.listener.WalletListener

class MCIAddWalletCredentials: BaseFragment(), ResponseListener, WalletListener {
    private lateinit var binding : ViewDataBinding
    private lateinit var dataModel: MCIAddWalletCredentialViewModel
    private var mProgressDialog: ProgressDialog? = null
    private var isValidated = true
    private lateinit var credentialProviders: ArrayList<CredentialProviders>
    private var isBackAllow=false
    override fun selectedItem(credentialStoreResponse: CredentialStoreResponse,credentialProvider: CredentialProviders)
    {
    }
    override fun openCredentialDetails(
        credentialStoreResponse: CredentialStoreResponse,
        credentialProvider: CredentialProviders
    ) {
    }

    override fun openAddWalletCredentials(credentialProvider: CredentialProviders)
    {
    }

    companion object

    inner class CustomToastCredentialDialog(private val activity: Activity, private val message: String, private val title: String,private val isFinish: Boolean) : Dialog(
        activity), View.OnClickListener {
        private var ok_btn: Button? = null
        private var message_txt: TextView? = null
        private var title_txt: TextView? = null




        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            activity.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            )
            setContentView(R.layout.mci_custom_toast_dialog)
            setCanceledOnTouchOutside(false)
            ok_btn = findViewById(R.id.ok_btn)
            message_txt = findViewById(R.id.message)
            title_txt=findViewById(R.id.title_txt)
            message_txt?.text = message
            title_txt?.text = title
            ok_btn?.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.ok_btn -> {
                    dismiss()
                }
            }
            dismiss()
        }

    }
}
