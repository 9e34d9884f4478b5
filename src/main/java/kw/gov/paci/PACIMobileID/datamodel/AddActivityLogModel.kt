package kw.gov.paci.PACIMobileID.datamodel

class AddActivityLogModel(
    var dateTime: String?,
    var logImage: String?,
    var logDescriptionAr: String?,
    var logDescriptionEn: String?,
    var serviceProviderNameEn: String?,
    var serviceProviderNameAr: String?,
    var stateOfSuccess: Boolean
)
