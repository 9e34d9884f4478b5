/*
 * Carries one nullable file identifier that Gson writes under the key FileId.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class MyIDGetFilePostModelData(
    @SerializedName("FileId")
    @JvmField
    var fileId: String? = null
)
