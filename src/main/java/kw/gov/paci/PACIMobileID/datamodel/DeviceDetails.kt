/*
 * Device details sent with the request envelopes under "DeviceData" and passed between Android
 * components through @Parcelize, which writes and reads the two constructor properties.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Callers read both deviceDetails.appNotificationId and deviceDetails.getAppNotificationId().
@Parcelize
class DeviceDetails(
    @SerializedName("AppNotificationId")
    private val notificationId: String?,
    @SerializedName("DeviceDatetime")
    private val datetime: String?
) : Parcelable {

    val appNotificationId: String? @JvmName("appNotificationIdValue") get() = notificationId

    /**
     * Renamed for the same reason, to avoid a clash with getDeviceDatetime().
     */
    val deviceDatetime: String? @JvmName("deviceDatetimeValue") get() = datetime

    fun getAppNotificationId(): String? = notificationId

    fun getDeviceDatetime(): String? = datetime
}
