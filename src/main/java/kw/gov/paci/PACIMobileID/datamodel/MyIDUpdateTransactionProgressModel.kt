/*
 * Carries only Data and DeviceData, unlike the three-part envelopes, so no Identity key is ever
 * written.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIDUpdateTransactionProgressModel(
    @SerializedName("Data")
    @JvmField
    var data: UpdateTransModelData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
