/*
 * Data part of a civil ID share request: the civil number and the IdRefShare value.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class CivilIDShareData(
    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null,
    @SerializedName("IdRefShare")
    @JvmField
    var idRefShare: String? = null
)
