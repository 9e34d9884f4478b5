/*
 * Holds four nullable strings, a civil number, transaction id, challenge and challenge id, under
 * the keys CivilNo, TransactionId, Challenge and ChallengeId; any left null is dropped from Gson
 * output by default.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIDIntializeUnlockPinModelData(
    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null,
    @SerializedName("TransactionId")
    @JvmField
    var transactionId: String? = null,
    @SerializedName("Challenge")
    @JvmField
    var challenge: String? = null,
    @SerializedName("ChallengeId")
    @JvmField
    var challengeId: String? = null
)
