package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.adapters.AddCredentialsAdapter
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.FragmentAddWalletCredentialsBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialGetDeviceEnableResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypesResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserResponseData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserResponseModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.PrivacyStatementActivityExternalSyntheticLambda0
import o.fold
import o.performConfigurationChanged
import o.securityLibraryAuthenticationTypePreference
import o.securityLibraryDecryptMail
import o.securityLibraryEncryptData

class MCIAddWalletCredentials : BaseFragment(), ResponseListener, WalletListener {

    private var binding: FragmentAddWalletCredentialsBinding? = null
    private var credentialTypes: CredentialTypes? = null
    private var credentialUserResponseData: CredentialUserResponseData? = null
    private var mAddCredentialsAdapter: AddCredentialsAdapter? = null
    private var selectedCredentialProviders: CredentialProviders? = null
    private val backToMCIWalletCredentialsCategory = performConfigurationChanged<Boolean>()
    private var mWalletCredentialsList: ArrayList<CredentialTypes>? = null
    private var credentialStoreResponse: CredentialStoreResponse = CredentialStoreResponse()
    private var credentialName: String? = ""


    @Suppress("NestedBlockDepth")
    override fun onSuccessResults(jsonBody: Any?, requestType: WebServiceTypes, requestUrl: Any?) {
        val arabicLanguageOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u0691', '\ue332'), 2, arabicLanguageOut)
        val arabicLanguage = (arabicLanguageOut[0] as String).intern()
        when (requestType) {
            WebServiceTypes.cdntps -> {
                hideLoading()
                val providersResponse =
                    jsonBody as PrivacyStatementActivityExternalSyntheticLambda0
                if (providersResponse.rawResponse.code in 200..299) {
                    val signatureHeaderOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 3, signatureHeaderOut)
                    val signatureHeader = (signatureHeaderOut[0] as String).intern()
                    val receivedSignature = fold.Companion.IconCompatParcelizer(providersResponse.rawResponse.headers.namesAndValues, signatureHeader)
                    val calculatedSignature = RsTag.GRSHV((providersResponse.body!! as securityLibraryEncryptData).toString())
                    if (receivedSignature != calculatedSignature) {
                        val errorTagOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 19, errorTagOut)
                        getUtility()
                            .generalErrorMessage(this@MCIAddWalletCredentials.requireActivity() as Activity,
                                resources?.getString(R.string.payloadSignatureMismatchTitle)!!,
                                resources?.getString(R.string.payloadSignatureMismatch)!!,
                                false,
                                (errorTagOut[0] as String).intern())
                        return
                    }
                    val getCredentialsTypesResponse =
                        securityLibraryAuthenticationTypePreference().read(providersResponse.body!! as securityLibraryDecryptMail, CredentialTypesResponseModel::class.java)
                    val getError = getCredentialsTypesResponse?.error
                    val credentialTypesResponseData =
                        getCredentialsTypesResponse?.data
                    if (credentialTypesResponseData != null) {
                        mWalletCredentialsList?.addAll(credentialTypesResponseData.getCredentialTypes())
                        mAddCredentialsAdapter?.notifyDataSetChanged()
                        if (credentialTypesResponseData.getCredentialTypes().isEmpty()) {
                            binding?.noNewCredentials?.visibility = View.VISIBLE
                        }
                    } else {
                        binding?.noNewCredentials?.visibility =
                            View.VISIBLE
                        val languageKeyOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 15, languageKeyOut)
                        val errorMessage =
                            if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((languageKeyOut[0] as String).intern(), arabicLanguage) == arabicLanguage) {
                                getError?.messageAr
                            } else {
                                getError?.messageEn
                            }

                        val mCustomDialogFragment = CustomToastCredentialDialog(
                            this@MCIAddWalletCredentials.requireActivity() as Activity,
                            "" + errorMessage!!,
                            this@MCIAddWalletCredentials.requireActivity()?.resources?.getString(
                                R.string.app_version,
                            )!!,
                            false,)
                        Objects.requireNonNull(mCustomDialogFragment.window)?.setBackgroundDrawable(ColorDrawable(0))
                        mCustomDialogFragment.show()
                    }
                }
            }

            WebServiceTypes.cdndat -> {
                val dataResponse =
                    jsonBody as PrivacyStatementActivityExternalSyntheticLambda0
                if (dataResponse.rawResponse.code in 200..299) {
                    val signatureHeaderOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 3, signatureHeaderOut)
                    val signatureHeader = (signatureHeaderOut[0] as String).intern()
                    val receivedSignature = fold.Companion.IconCompatParcelizer(dataResponse.rawResponse.headers.namesAndValues, signatureHeader)
                    val calculatedSignature = RsTag.GRSHV(dataResponse.body.toString())
                    if (receivedSignature != calculatedSignature) {
                        mAddCredentialsAdapter?.refreshDoubleClickValue()
                        val errorTagOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 19, errorTagOut)
                        getUtility()
                            .generalErrorMessage(this@MCIAddWalletCredentials.requireActivity() as Activity,
                                resources?.getString(R.string.payloadSignatureMismatchTitle)!!,
                                resources?.getString(R.string.payloadSignatureMismatch)!!,
                                false,
                                (errorTagOut[0] as String).intern())
                        return
                    }
                    val getCredentialsUserResponse =
                        securityLibraryAuthenticationTypePreference().read(dataResponse.body!! as securityLibraryDecryptMail, CredentialUserResponseModel::class.java)
                    val getError = getCredentialsUserResponse?.error
                    val credentialUserResponseData =
                        getCredentialsUserResponse?.data
                    if (credentialUserResponseData != null) {
                        // a stored credential user must carry its credential type id
                        credentialUserResponseData.getCredentialUser()?.credentialTypeId!!
                        this.credentialUserResponseData = credentialUserResponseData
                        credentialStoreResponse.setCredentialUser(credentialUserResponseData?.getCredentialUser())
                        getUtility().saveSelectedWalletCredentialsProvidersData(selectedCredentialProviders!!)
                        val storedCredentialTypes = credentialStoreResponse.getCredentialTypes()
                        if (storedCredentialTypes != null) {
                            getUtility().saveSelectedWalletCredentialTypes(storedCredentialTypes)
                        }
                        this@MCIAddWalletCredentials.lifecycleScope.launch(Dispatchers.IO) {
                            storeCredentialDataIntoRoomDtabase()
                        }
                        return
                    }
                    hideLoading()
                    mAddCredentialsAdapter?.refreshDoubleClickValue()

                    val languageKeyOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 15, languageKeyOut)
                    val errorMessage =
                        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((languageKeyOut[0] as String).intern(), arabicLanguage) == arabicLanguage) {
                            getError?.messageAr
                        } else {
                            getError?.messageEn
                        }
                    val mCustomDialogFragment = CustomToastCredentialDialog(
                        this@MCIAddWalletCredentials.requireActivity() as Activity,
                        "" + errorMessage!!,
                        this@MCIAddWalletCredentials.requireActivity()?.resources?.getString(
                            R.string.app_version,
                        )!!,
                        true,)
                    Objects.requireNonNull(mCustomDialogFragment.window)?.setBackgroundDrawable(ColorDrawable(0))
                    mCustomDialogFragment.show()
                } else {
                    return
                }
            }

            WebServiceTypes.cdndten -> {
                val providersResponse =
                    jsonBody as PrivacyStatementActivityExternalSyntheticLambda0
                if (providersResponse.rawResponse.code in 200..299) {
                    val signatureHeaderOut = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 3, signatureHeaderOut)
                    val signatureHeader = (signatureHeaderOut[0] as String).intern()
                    val receivedSignature = fold.Companion.IconCompatParcelizer(providersResponse.rawResponse.headers.namesAndValues, signatureHeader)
                    val calculatedSignature =
                        RsTag.GRSHV((providersResponse.body!! as securityLibraryEncryptData).toString())
                    if (receivedSignature != calculatedSignature) {
                        mAddCredentialsAdapter?.refreshDoubleClickValue()
                        val errorTagOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 19, errorTagOut)
                        getUtility()
                            .generalErrorMessage(this@MCIAddWalletCredentials.requireActivity() as Activity,
                                resources?.getString(R.string.payloadSignatureMismatchTitle)!!,
                                resources?.getString(R.string.payloadSignatureMismatch)!!,
                                false,
                                (errorTagOut[0] as String).intern())
                        return
                    }
                    val getCredentialTypesError =
                        securityLibraryAuthenticationTypePreference().read(providersResponse.body!! as securityLibraryDecryptMail, CredentialGetDeviceEnableResponseModel::class.java)
                    val getError = getCredentialTypesError?.error
                    val credentialTypes =
                        getCredentialTypesError?.data
                    if (credentialTypes != null && credentialTypes.getSuccess()) {
                        if (credentialTypes.getSuccess() == true) {
                            backToMCIWalletCredentialsCategory.RemoteActionCompatParcelizer(true)
                            Toast.makeText(this@MCIAddWalletCredentials.requireActivity(),
                                (String.format(
                                    Locale.ENGLISH,
                                    this@MCIAddWalletCredentials.activity?.resources?.getString(
                                        R.string.credentialAddedSuccessfully,
                                    )!!,
                                    credentialName,
                                )), Toast.LENGTH_SHORT)
                                .show()
                            return
                        } else
                            Toast.makeText(this@MCIAddWalletCredentials.requireActivity(), this@MCIAddWalletCredentials.resources.getString(R.string.credentialOperationFailed), Toast.LENGTH_SHORT).show()
                        return
                    }
                    else {
                        hideLoading()
                        mAddCredentialsAdapter?.refreshDoubleClickValue()

                        binding?.noNewCredentials?.visibility =
                            View.VISIBLE
                        val languageKeyOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 15, languageKeyOut)
                        val errorMessage =
                            if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((languageKeyOut[0] as String).intern(), arabicLanguage) == arabicLanguage) {
                                getError?.messageAr
                            } else {
                                getError?.messageEn
                            }
                        val mCustomDialogFragment = CustomToastCredentialDialog(
                            this@MCIAddWalletCredentials.requireActivity() as Activity,
                            "" + errorMessage!!,
                            this@MCIAddWalletCredentials.requireActivity()?.resources?.getString(
                                R.string.app_version,
                            )!!,
                            true,)
                        Objects.requireNonNull(mCustomDialogFragment.window)?.setBackgroundDrawable(ColorDrawable(0))
                        mCustomDialogFragment.show()
                        return
                    }
                }
                return
            }

            else -> {}
        }
        hideLoading()
    }
}
