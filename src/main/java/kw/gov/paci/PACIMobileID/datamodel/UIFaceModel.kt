/*
 * Wraps a face identity, UIFaceData and device details under the JSON keys Identity, Data and
 * DeviceData, each defaulting to null.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class UIFaceModel(
    @SerializedName("Identity")
    @JvmField
    var identity: UIFaceIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: UIFaceData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
