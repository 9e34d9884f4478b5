/*
 * Holds five nullable strings under CivilNo, RequestId, Signature, StatusId and Certificate;
 * StatusId is text here, so a numeric status has to be turned into a string before it is set.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIDPostAuthenticateRequestData(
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
    var statusId: String? = null,
    @SerializedName("Certificate")
    @JvmField
    var certificate: String? = null
)
