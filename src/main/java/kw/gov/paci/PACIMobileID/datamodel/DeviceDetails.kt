package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

// Callers read both deviceDetails.appNotificationId and deviceDetails.getAppNotificationId().
class DeviceDetails(appNotificationId: String?, deviceDatetime: String?) {
    @SerializedName("AppNotificationId")
    private val notificationId: String? = appNotificationId

    @SerializedName("DeviceDatetime")
    private val datetime: String? = deviceDatetime

    val appNotificationId: String? @JvmName("appNotificationIdValue") get() = notificationId

    val deviceDatetime: String? @JvmName("deviceDatetimeValue") get() = datetime

    fun getAppNotificationId(): String? = notificationId

    fun getDeviceDatetime(): String? = datetime
}
