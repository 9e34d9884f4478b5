/*
 * Renewal-check request envelope; with Gson's default settings, any of its three parts left null
 * is left out of the JSON.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class CheckForRenewModel(
    @SerializedName("Identity")
    @JvmField
    var identity: CheckForRenewIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: CheckForRenewData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
