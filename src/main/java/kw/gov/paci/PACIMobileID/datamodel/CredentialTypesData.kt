/*
 * Data part of a credential types request; credentialProviderId defaults to 0, not null, so a
 * request where it is left unset sends 0.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class CredentialTypesData(
    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null,
    @SerializedName("MobileUniqueId")
    @JvmField
    var mobileUniqueId: String? = null,
    @SerializedName("CredentialProviderId")
    @JvmField
    var credentialProviderId: Int? = 0
)
