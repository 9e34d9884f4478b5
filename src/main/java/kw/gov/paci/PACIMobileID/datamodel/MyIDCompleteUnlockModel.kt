/*
 * Groups an identity, a data part and device details under the JSON keys Identity, Data and
 * DeviceData, each a public Java field that defaults to null.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIDCompleteUnlockModel(
    @SerializedName("Identity")
    @JvmField
    var identity: IdCompIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: IdCompData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
