/*
 * Carries only Data and DeviceData, with no Identity part; both start as null.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class OnlineRegistrationModelModel(
    @SerializedName("Data")
    @JvmField
    var data: OnlineRegistrationData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
