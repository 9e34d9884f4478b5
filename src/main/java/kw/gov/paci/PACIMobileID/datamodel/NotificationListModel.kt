/*
 * Groups a notification-list identity, its data and device details under the JSON keys Identity,
 * Data and DeviceData, each nullable.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class NotificationListModel(
    @SerializedName("Identity")
    @JvmField
    var identity: NotificationListIdentity? = null,
    @SerializedName("Data")
    @JvmField
    var data: NotificationListData? = null,
    @SerializedName("DeviceData")
    @JvmField
    var deviceDetails: DeviceDetails? = null
)
