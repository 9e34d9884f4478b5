/*
 * GtDvSt request envelope; as in the other request models, null parts are omitted under Gson's
 * default settings.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class GtDvStModel(
    @SerializedName("Identity")
    @JvmField
    var identity: GtDvStIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: GtDvStData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
