/*
 * FP otp request envelope; parts left null are omitted from the JSON under Gson's default
 * settings.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class FPOtpRequestModel(
    @SerializedName("Identity")
    @JvmField
    var identity: FPIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: FPOtpData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
