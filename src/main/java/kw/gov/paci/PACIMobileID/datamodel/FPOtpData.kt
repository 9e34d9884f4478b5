/*
 * Data part of an FP otp request: the transaction id and the otp value.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class FPOtpData(
    @SerializedName("TransactionId")
    @JvmField
    var transactionId: String? = null,
    @SerializedName("Otp")
    @JvmField
    var otp: String? = null
)
