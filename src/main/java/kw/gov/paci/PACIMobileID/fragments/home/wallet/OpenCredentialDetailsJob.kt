/*
 * Runs as a suspend function of a CoroutineScope to load a credential's stored details before it
 * is opened. It changes the given response's credentialUser in place, then publishes that same
 * object through a shared field on PaciConstants, where other code can read the filled data.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import kotlinx.coroutines.CoroutineScope
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.utils.PaciConstants

internal class OpenCredentialDetailsJob(
    private val credentialStoreResponse: CredentialStoreResponse,
    private val category: MCIWalletCredentialsCategory,
) : suspend (CoroutineScope) -> Unit {
    // Fills the credential's attachments and specific attributes from the local database
    // and stores the response as the selected credential.
    override suspend fun invoke(scope: CoroutineScope) {
        val credentialTypeId = credentialStoreResponse.credentialUser?.credentialTypeId

        // With no credential type id, nothing is loaded and the shared selected credential is left
        // as it was.
        if (credentialTypeId != null) {
            val id = credentialTypeId.toInt()

            credentialStoreResponse.credentialUser?.attachments =
                CredentialsRoomDatabase.getDatabase(
                    category.requireContext(),
                ).credentailsDao().getAttachmentById(id)

            credentialStoreResponse.credentialUser?.specificAttributes =
                CredentialsRoomDatabase.getDatabase(
                    category.requireContext(),
                ).credentailsDao().getSpecificAttributesById(id)

            // Assigned only after both database lookups have returned.
            PaciConstants.selectedCredentialStoreResponse = credentialStoreResponse
        }
    }
}
