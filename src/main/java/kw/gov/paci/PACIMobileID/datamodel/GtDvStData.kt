/*
 * Data part of a GtDvSt request.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class GtDvStData(
    installationId: String? = null,
    applicationToken: String? = null,
    mciNumber: String? = null,
    @JvmField var hapn: String? = null,
    @JvmField var hape: String? = null
) {
    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = installationId
    @SerializedName("TransactionId")
    @JvmField
    var transactionId: String? = applicationToken
    @SerializedName("MobileUniqueId")
    @JvmField
    var mobileUniqueId: String? = mciNumber
}
