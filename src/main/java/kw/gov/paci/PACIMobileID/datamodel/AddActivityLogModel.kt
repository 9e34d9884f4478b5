/*
 * Holds one activity-log entry.
 */
package kw.gov.paci.PACIMobileID.datamodel

class AddActivityLogModel(
    var dateTime: String?,
    var logImage: String?,
    var logDescriptionAr: String?,
    var logDescriptionEn: String?,
    var serviceProviderNameEn: String?,
    var serviceProviderNameAr: String?,
    var stateOfSuccess: Boolean
) {
    /**
     * Maps activityType to logImage and title and description to the Arabic and English
     * descriptions, leaving both provider names null.
     */
    constructor(dateTime: String? = null, title: String?, description: String?, activityType: String?, isSuccess: Boolean) :
            this(dateTime, activityType, title, description, null, null, isSuccess)
}
