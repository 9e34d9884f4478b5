/*
 * Wraps an identity, a data part holding FileId, and device details under the JSON keys Identity,
 * Data and DeviceData; each defaults to null.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIDGetFilePostModel(
    @SerializedName("Identity")
    @JvmField
    var identity: MyIDGetFilePostModelIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: MyIDGetFilePostModelData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
