/*
 * Renewal request envelope of InitiateRenewIdentity, InitiateRenewData and device details, each
 * omitted when null under Gson defaults.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class InitiateRenewRenewModel(
    @SerializedName("Identity")
    @JvmField
    var identity: InitiateRenewIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: InitiateRenewData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
