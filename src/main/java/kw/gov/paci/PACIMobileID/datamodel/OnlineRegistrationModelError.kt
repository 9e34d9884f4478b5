/*
 * Read-only pair of Arabic and English message texts, each null when absent.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class OnlineRegistrationModelError(
    @SerializedName("MessageAr")
    val messageAr: String? = null,
    @SerializedName("MessageEn")
    val messageEn: String? = null
)
