package kw.gov.paci.PACIMobileID.utils

import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.GuTiDtResponseData

// State handed from one wallet or verifier screen to the next.
object AppConfig {
    var credentialProvider: CredentialProviders? = null
        @JvmName("credentialProviderValue") get

    var midVerifyPersonalData: GuTiDtResponseData? = null

    fun getCredentialProvider(): CredentialProviders? = credentialProvider
}
