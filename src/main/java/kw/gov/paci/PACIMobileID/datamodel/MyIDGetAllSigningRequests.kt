/*
 * Pairs a GtDvStIdentity and a MyIdGetAllSignData with device details under Identity, Data and
 * DeviceData; Gson leaves any null part out unless serializeNulls is set.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIDGetAllSigningRequests(
    @SerializedName("Identity")
    @JvmField
    var identity: GtDvStIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: MyIdGetAllSignData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
