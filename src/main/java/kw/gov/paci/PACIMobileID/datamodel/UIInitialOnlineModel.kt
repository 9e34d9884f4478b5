/*
 * Groups an online-start identity, its data and device details under the JSON keys Identity, Data
 * and DeviceData; each starts as null.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class UIInitialOnlineModel(
    @SerializedName("Identity")
    @JvmField
    var identity: UIInitialOnlineIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: UIInitialOnlineData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
