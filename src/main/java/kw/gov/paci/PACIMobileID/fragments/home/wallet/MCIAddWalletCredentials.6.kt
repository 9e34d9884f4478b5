package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.IOException
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserResponseData
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.network.ApiHandler

class MCIAddWalletCredentials : BaseFragment(), ResponseListener, WalletListener {
    private var credentialUserResponseData : CredentialUserResponseData? = null
    private var credentialTypes: CredentialTypes?= null

    suspend fun storeCredentialDataIntoRoomDtabase() {
        val job = lifecycleScope.launch(Dispatchers.IO) {
            try {
                val credentialList =
                    CredentialsRoomDatabase.getDatabase(requireContext())
                        .credentailsDao().getAllCredentialsList()
                var credentialListByCredentialTypeId =
                    credentialList.filter { it.credentialTypes?.id == credentialStoreResponse.credentialTypes?.id }

                if (credentialListByCredentialTypeId.isNotEmpty()) {
                    // Remove stored credentials of the same type, then store again
                    for (item in credentialListByCredentialTypeId) {
                        item.credentialTypes?.id?.let {
                            CredentialsRoomDatabase.getDatabase(requireContext())
                                .credentailsDao().deleteAttachmentById(it)
                        }
                        item.credentialTypes?.id?.let {
                            CredentialsRoomDatabase.getDatabase(requireContext())
                                .credentailsDao().deleteSpecificAttributesById(it)
                        }
                        item.id?.let {
                            CredentialsRoomDatabase.getDatabase(requireContext())
                                .credentailsDao().deleteCredentialsById(it)
                        }
                        storeCredentialDataIntoRoomDtabase()
                    }
                } else {
                    saveCredentialDataIntoRoomDatabase()
                }
            } catch (e: IOException) {
                Toast.makeText(requireActivity() as Context, "${""}${e}", Toast.LENGTH_LONG).show()
            }
        }
        job.join()
        utility.saveActivityLogs(
            AddActivityLogModel(
                utility.getDateFormat(), "", "${
                    getString(
                        R.string.add_credential_successful_r_o
                    )
                }", "${getString(R.string.r_successful)}", ("${""}${credentialUserResponseData?.credentialUser?.credentialTypeNameEn}"), ("${""}${credentialUserResponseData?.credentialUser?.credentialTypeNameAr}"), true
            )
        )
        if (job.isCompleted) {
            if (credentialUserResponseData?.credentialUser?.credentialTypeId != null) {
                enableDeviceCredentials(credentialUserResponseData?.credentialUser?.credentialTypeId!!.toInt())
            }
        }
    }
    private fun enableDeviceCredentials(typeId: Int){
        lifecycleScope.launch(Dispatchers.IO) {
            CredentialsRoomDatabase.getDatabase(requireContext()).credentailsDao().getAllCredentialsList().filter { it.credentialTypes?.id == typeId
            }.map {
                activity?.let { it1 ->
                    Log.e("ENABLE_CREDENTIAL ", "Success")
                    ApiHandler(it1).ENABLE_DEVICE_CREDENTIAL(it.credentialTypes?.nameAr.toString(), it.credentialTypes?.id.toString(), it.serialNo.toString(), true,"AR")
                }
                activity?.let { it1 ->
                    ApiHandler(it1).ENABLE_DEVICE_CREDENTIAL(it.credentialTypes?.nameAr.toString(), it.credentialTypes?.id.toString(), it.serialNo.toString(), true,"EN")
                }
            }
        }

    }

}
