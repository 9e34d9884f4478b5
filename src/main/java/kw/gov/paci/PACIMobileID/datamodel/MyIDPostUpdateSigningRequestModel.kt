/*
 * Wraps a signing-update identity, its MyIDPostUpdateSigningRequestData and device details under
 * Identity, Data and DeviceData; each starts as null.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIDPostUpdateSigningRequestModel(
    @SerializedName("Identity")
    @JvmField
    var identity: MyIDPostUpdateSigningRequestIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: MyIDPostUpdateSigningRequestData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
