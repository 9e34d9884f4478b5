package kw.gov.paci.PACIMobileID.fragments.home.wallet

import kotlin.jvm.internal.Lambda
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders


/**
 * Predicate telling whether a credential provider has no stored data in the wallet.
 *
 */
internal class UnstoredProviderFilter(private val walletProviderIDsWithData: ArrayList<Int>) :
    Lambda<Boolean>(1),
    Function1<CredentialProviders, Boolean> {

    /**
     * return true if the provider's id is not among [walletProviderIDsWithData]
     */
    override fun invoke(providers: CredentialProviders): Boolean {
        return !walletProviderIDsWithData.contains(providers.id)
    }
}
