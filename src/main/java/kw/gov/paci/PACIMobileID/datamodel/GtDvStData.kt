package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class GtDvStData(
    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null,
    @SerializedName("TransactionId")
    @JvmField
    var transactionId: String? = null,
    @SerializedName("MobileUniqueId")
    @JvmField
    var mobileUniqueId: String? = null
)
