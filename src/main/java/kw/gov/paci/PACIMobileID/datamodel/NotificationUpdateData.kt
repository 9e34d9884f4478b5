/*
 * Pairs a numeric MessageStatus, 0 when unset, with a nullable Id string.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class NotificationUpdateData(
    @SerializedName("MessageStatus")
    @JvmField
    var messageStatus: Int = 0,
    @SerializedName("Id")
    @JvmField
    var id: String? = null
)
