/*
 * Data part of an FP face request: the transaction id and the image string.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class FPFaceData(
    @SerializedName("TransactionId")
    @JvmField
    var transactionId: String? = null,
    @SerializedName("Image")
    @JvmField
    var image: String? = null
)
