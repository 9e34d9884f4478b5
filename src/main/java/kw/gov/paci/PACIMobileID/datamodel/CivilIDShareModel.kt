/*
 * Civil ID share request envelope; deviceDetails is written under "DeviceData", and with Gson
 * defaults any null part is omitted.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class CivilIDShareModel(
    @SerializedName("Identity")
    @JvmField
    var identity: CivilIDShareIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: CivilIDShareData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
