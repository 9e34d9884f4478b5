/*
 * Credential providers request envelope; deviceDetails goes under "DeviceData", and with Gson
 * defaults any part left null is omitted.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class CredentialProvidersRequestModel(
    @SerializedName("Identity")
    @JvmField
    var identity: CredentialProvidersIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: CredentialProvidersData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
