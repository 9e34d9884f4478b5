package kw.gov.paci.PACIMobileID.fragments.home.wallet

import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders

import o.CardATR
import o.setIndicatorOrientation

/**
 * Predicate telling whether a credential provider has no stored data in the wallet.
 *
 */
internal class UnstoredProviderFilter(private val walletProviderIDsWithData: ArrayList<Int>) :
    setIndicatorOrientation<Boolean>(1),
    CardATR<CredentialProviders, Boolean> {

    /**
     * return true if the provider's id is not among [walletProviderIDsWithData]
     */
    override fun invoke(providers: CredentialProviders): Boolean {
        return !walletProviderIDsWithData.contains(providers.id)
    }
}
