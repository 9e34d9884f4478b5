/*
 * Request data holding one civil number, sent under the JSON key CivilNo.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class AGRDOCData(
    @SerializedName("CivilNo")
    @JvmField
    var civilID: String? = null
)
