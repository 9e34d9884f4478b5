package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ViewConfiguration
import android.widget.Toast
import java.io.IOException
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants

class MCIAddWalletCredentials: BaseFragment(), ResponseListener,
    WalletListener {

    companion object {
        // Rolling counters updated alongside the save steps
        private var mediaItemCounter: Int = 0
        private var itemReceiverCounter: Int = 0
    }

    private lateinit var credentialStoreResponse: CredentialStoreResponse

    suspend fun saveCredentialDataIntoRoomDatabase() {

        try {

            // logic to save data into data base
            val context = requireContext()

            // Insert User data into data base or store user profile
            CredentialsRoomDatabase.getDatabase(context).credentailsDao()
                .insert(credentialStoreResponse)

            SystemClock.currentThreadTimeMillis()

            // Remember that the user now has a stored credential
            PaciConstants.userHaveCredentialStore = true

            val attachmentscList: List<Attachments>? =
                credentialStoreResponse.credentialUser?.attachments
            if (credentialStoreResponse.credentialUser != null) {
                itemReceiverCounter = (mediaItemCounter + 97) % 128
                mediaItemCounter = (itemReceiverCounter + 105) % 128
            }
            if (attachmentscList != null && !attachmentscList.isEmpty()) {

                if (credentialStoreResponse.credentialUser != null) {
                    itemReceiverCounter = (mediaItemCounter + 119) % 128
                }

                for ( itemReceiver in credentialStoreResponse.credentialUser
                    ?.attachments!!.indices) {

                    val attachments =
                        credentialStoreResponse.credentialUser?.attachments?.get(itemReceiver)

                     if (attachments!=null) {

                         val context = requireContext()

                         CredentialsRoomDatabase.getDatabase(context).credentailsDao()
                             .insertAttachments(
                                 Attachments(
                                     null,
                                    credentialStoreResponse.credentialUser!!.credentialTypeId,
                                     attachments.descriptionAr, attachments.descriptionEN, attachments.fileType,
                                     attachments.file, attachments.isMain)
                             )

                         val tagOut = arrayOfNulls<Any>(1)
                         decodeStringC(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, tagOut)
                         Log.i((tagOut[0] as String).intern(), itemReceiver.toString())

                         mediaItemCounter = (itemReceiverCounter + 105) % 128

                     }
                }

            }
            val specificAttributesList: List<SpecificAttributes>? =
                credentialStoreResponse.credentialUser?.specificAttributes
            if (specificAttributesList != null && !specificAttributesList.isEmpty()) {
                for (i in credentialStoreResponse.credentialUser?.specificAttributes!!.indices) {

                    val specificAttributes =
                        credentialStoreResponse.credentialUser?.specificAttributes?.get(i)

                    if (specificAttributes != null) {

                        val context = requireContext()

                        CredentialsRoomDatabase.getDatabase(context).credentailsDao()
                            .insertSpecificAttributes(
                                SpecificAttributes(
                                    null,
                                    credentialStoreResponse.credentialUser!!.credentialTypeId,
                                    specificAttributes.attrNameAr, specificAttributes.attrNameEN,
                                    specificAttributes.attrValueAr, specificAttributes.attrValueEN,
                                    specificAttributes.attrType
                                )
                            )

                        val tagOut = arrayOfNulls<Any>(1)
                        decodeStringB(charArrayOf(), Color.alpha(0) + 38, tagOut)
                        Log.i((tagOut[0] as String).intern(), i.toString())

                    }
                }

            }

            TextUtils.getTrimmedLength("")

        } catch (e: IOException) {

            TextUtils.indexOf("", "")

            val messageOut = arrayOfNulls<Any>(1)
            decodeStringB(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 17, messageOut)

            Toast.makeText(
                requireActivity(),
                (messageOut[0] as String).intern() + e,
                Toast.LENGTH_LONG
            ).show()
        }

    }


}
