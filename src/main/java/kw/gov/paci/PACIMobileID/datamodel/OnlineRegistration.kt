/*
 * Read-only eligibility flag and gender text; IsEligible stays false when the key is missing from
 * the JSON.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class OnlineRegistration(
    @SerializedName("IsEligible")
    val isEligible: Boolean = false,
    @SerializedName("UserGender")
    val userGender: String? = null
)
