/*
 * Puts a TKRNCKData under the Identity key next to DeviceData; no Data key is ever written.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class TokenRenewalModel(
    @SerializedName("Identity")
    @JvmField
    var identity: TKRNCKData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
