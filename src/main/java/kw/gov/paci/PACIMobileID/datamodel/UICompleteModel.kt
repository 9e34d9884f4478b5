/*
 * Groups a completion identity, completion data and device details under Identity, Data and
 * DeviceData; each is nullable.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class UICompleteModel(
    @SerializedName("Identity")
    @JvmField
    var identity: UICompleteIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: UICompleteData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
