/*
 * Bundles MyIDGetAuthenRequestModelIdentity, MyIDGetAuthenRequestModelData and DeviceDetails under
 * the JSON keys Identity, Data and DeviceData; by default Gson omits whichever is left null.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIDGetAuthRequestModel(
    @SerializedName("Identity")
    @JvmField
    var identity: MyIDGetAuthenRequestModelIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: MyIDGetAuthenRequestModelData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
