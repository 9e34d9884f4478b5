/*
 * Data part of a renewal initiation: civil number, mobile unique id and the challenge string.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class InitiateRenewLatestData(
    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null,
    @SerializedName("MobileUniqueId")
    @JvmField
    var mobileUniqueId: String? = null,
    @SerializedName("Challenge")
    @JvmField
    var challenge: String? = null
)
