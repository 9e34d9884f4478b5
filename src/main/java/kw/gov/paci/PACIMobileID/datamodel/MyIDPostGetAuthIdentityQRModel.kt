/*
 * Groups a QR identity, QR data and device details under Identity, Data and DeviceData; any part
 * left null is skipped by Gson's default output.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIDPostGetAuthIdentityQRModel(
    @SerializedName("Identity")
    @JvmField
    var identity: MyIDpostGetAuthIdentityQRIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: MyIDpostGetAuthIdentityQRData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
