/*
 * Holds one optional string that Gson maps to and from the JSON key IdRefShare.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class ModalDTO(
    @SerializedName("IdRefShare")
    @JvmField
    var idRefShare: String? = null
)
