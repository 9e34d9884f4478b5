/*
 * Describes one entry Gson reads from a notification list: id, creation time, icon, a numeric
 * MessageStatus, and Arabic and English message, subject and service-name texts.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses; absent
 * keys keep their defaults, such as MessageStatus 0, but an explicit JSON null is still set into
 * the non-null message fields because Gson writes fields reflectively.
 */
class NotificationListResponse(
    @SerializedName("Id")
    @JvmField
    var id: String? = null,
    @SerializedName("CreatedAt")
    @JvmField
    var createdAt: String? = null,
    @SerializedName("Icon")
    @JvmField
    var icon: String? = null,
    @SerializedName("MessageStatus")
    @JvmField
    var messageStatus: Int = 0,
    @SerializedName("NotificationMessageAr")
    @JvmField
    var notificationMessageAr: String = "",
    @SerializedName("NotificationMessageEn")
    @JvmField
    var notificationMessageEn: String = "",
    @SerializedName("NotificationSubjectAr")
    @JvmField
    var notificationSubjectAr: String? = null,
    @SerializedName("NotificationSubjectEn")
    @JvmField
    var notificationSubjectEn: String? = null,
    @SerializedName("ServiceNameAR")
    @JvmField
    var serviceNameAR: String? = null,
    @SerializedName("ServiceNameEN")
    @JvmField
    var serviceNameEN: String? = null
)
