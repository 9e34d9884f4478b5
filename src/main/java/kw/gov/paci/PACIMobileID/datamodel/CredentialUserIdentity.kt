/*
 * Identity part shared by the credential user and QR requests: civil number and mobile unique id.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class CredentialUserIdentity(
    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null,
    @SerializedName("MobileUniqueId")
    @JvmField
    var mobileUniqueId: String? = null
)
