/*
 * Request body pairing that data with device details under the JSON keys Data and DeviceData.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class AGRDOCModel(
    @SerializedName("Data")
    @JvmField
    var agrdocData: AGRDOCData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
