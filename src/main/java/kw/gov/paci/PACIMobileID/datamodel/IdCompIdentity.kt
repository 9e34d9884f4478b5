package kw.gov.paci.PACIMobileID.datamodel

import biometry.FieldKey

data class IdCompIdentity (
    @field:FieldKey("MobileUniqueId")
    var mobileUniqueId: String? = null,
    @field:FieldKey("CivilNo")
    var civilNo: String? = null
)
