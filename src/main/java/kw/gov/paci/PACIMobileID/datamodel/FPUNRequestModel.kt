/*
 * FPUN request envelope; its device details field is named device but is still written under
 * "DeviceData".
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class FPUNRequestModel(
    @SerializedName("Identity")
    @JvmField
    var identity: FPIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: FPData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var device: DeviceDetails? = null
)
