/*
 * Holds a civil number, request id, signature, status and certificate under matching JSON keys;
 * StatusId is an Int, so it is always written as a number and is 0 when never set.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIDPostUpdateSigningRequestData(
    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null,
    @SerializedName("RequestId")
    @JvmField
    var requestId: String? = null,
    @SerializedName("Signature")
    @JvmField
    var signature: String? = null,
    @SerializedName("StatusId")
    @JvmField
    var statusId: Int = 0,
    @SerializedName("Certificate")
    @JvmField
    var certificate: String? = null
)
