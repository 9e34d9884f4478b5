/*
 * Callbacks for wallet screens: a chosen CredentialTypes value, a selected or opened
 * CredentialStoreResponse, and a request to add credentials. Each call except the type choice
 * carries a CredentialProviders value that may be null.
 */
package kw.gov.paci.PACIMobileID.listener

import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes

interface WalletListener {

    fun selectedCredentialType(type: CredentialTypes)
    fun selectedItem(item: CredentialStoreResponse, selectedProvider: CredentialProviders?)
    fun openCredentialDetails(item: CredentialStoreResponse, selectedProvider: CredentialProviders?)
    fun openAddWalletCredentials(selectedProvider: CredentialProviders?)
}
