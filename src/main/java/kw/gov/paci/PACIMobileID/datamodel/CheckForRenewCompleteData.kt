/*
 * Request payload pairing a renewal transaction id with a new PIN; both start null.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class CheckForRenewCompleteData(
    @SerializedName("TransactionId")
    @JvmField
    var transactionId: String? = null,
    @SerializedName("NewPin")
    @JvmField
    var newPin: String? = null
)
