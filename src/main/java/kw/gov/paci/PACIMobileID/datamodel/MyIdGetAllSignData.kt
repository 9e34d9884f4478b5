/*
 * Holds one nullable civil number that Gson maps to the key CivilNo.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIdGetAllSignData(
    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null
)
