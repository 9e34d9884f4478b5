/*
 * Renewal variant of GtDvStModel: the same identity and device parts, with GtDvStDataRenew as its
 * data.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class GtDvStModelRenew(
    @SerializedName("Identity")
    @JvmField
    var identity: GtDvStIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: GtDvStDataRenew? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
