/*
 * QR request envelope built from the same identity and data types as CredentialUserRequestModel;
 * null parts are omitted under Gson defaults.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class CredentialQRRequestModel(
    @SerializedName("Identity")
    @JvmField
    var identity: CredentialUserIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: CredentialUserData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
