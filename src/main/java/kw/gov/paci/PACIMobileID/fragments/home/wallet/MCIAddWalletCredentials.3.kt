package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.content.DialogInterface
import android.graphics.Color
import android.util.TypedValue
import android.view.KeyEvent
import kw.gov.paci.PACIMobileID.adapters.AddCredentialsAdapter
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.databinding.FragmentAddWalletCredentialsBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialProvidersIdentity
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypesData
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypesRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class MCIAddWalletCredentials : BaseFragment(), ResponseListener, WalletListener {

    private var binding: FragmentAddWalletCredentialsBinding? = null
    private var mAddCredentialsAdapter: AddCredentialsAdapter? = null
    private var selectedCredentialProviders: CredentialProviders? = null

    /**
     * Makes the user picture clickable again when the dialog reports back
     */
    private fun onUserPicDialogCallback(dialog: DialogInterface) {
        binding?.personalDataHeader?.userPicImgView?.isClickable = true
    }

    override fun onPause() {
        super.onPause()

        try {
            mAddCredentialsAdapter?.refreshDoubleClickValue()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Requests the credential types of the selected credential provider from the server
     */
    private fun getWalletCredentialProviders() {
        showLoading()
        val deviceDetails = utility.deviceDetails
        val identityKey = arrayOfNulls<Any>(1)
        decodeKey(charArrayOf(), 1 - Color.blue(0), identityKey)
        val identityValue =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((identityKey[0] as String).intern())
        val deviceInstanceKey = arrayOfNulls<Any>(1)
        decodeKey(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 1, deviceInstanceKey)
        val deviceInstanceId =
            PaciSharedPreferences.getStringEncryptedSharedPreferences((deviceInstanceKey[0] as String).intern())
        val credentialProvidersIdentity = CredentialProvidersIdentity(
            deviceInstanceId,
            identityValue
        )
        val id = selectedCredentialProviders?.id
        val credentialProvidersData = CredentialTypesData(
            deviceInstanceId,
            identityValue,
            id
        )
        val model = CredentialTypesRequestModel(
            identity = credentialProvidersIdentity,
            data = credentialProvidersData,
            deviceDetails = deviceDetails
        )
        val tokenKey = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), (android.os.Process.myTid() shr 22) + 22, tokenKey)
        val deviceToken = PaciSharedPreferences.getStringEncryptedSharedPreferences((tokenKey[0] as String).intern())
        val apiName = arrayOfNulls<Any>(1)
        val complexToFloat = TypedValue.complexToFloat(0)
        decodeText(
            charArrayOf(),
            6 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            apiName
        )
        webServiceUtil.callWebserviceApi(
            authToken = deviceToken,
            requestModel = model,
            operation = WebServiceTypes.cdntps,
            mobileIDAPI = (apiName[0] as String).intern(),
            listener = this,
            requestTag = RqTag.GRHV(
                rqModl = model,
                appNotificationId = deviceDetails.appNotificationId,
                deviceDateTime = deviceDetails.deviceDatetime
            )
        )
    }

}
