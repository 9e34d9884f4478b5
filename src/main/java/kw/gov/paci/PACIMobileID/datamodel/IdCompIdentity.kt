/*
 * Gson maps these two nullable strings to and from JSON keys MobileUniqueId and CivilNo.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

data class IdCompIdentity (
    @field:SerializedName("MobileUniqueId")
    var mobileUniqueId: String? = null,
    @field:SerializedName("CivilNo")
    var civilNo: String? = null
)
