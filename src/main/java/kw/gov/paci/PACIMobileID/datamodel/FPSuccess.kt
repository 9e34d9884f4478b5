/*
 * Because success has a default, Gson builds this through the no-arg constructor and leaves
 * success false when "Success" is missing.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class FPSuccess(
    @SerializedName("Success")
    val success: Boolean = false
)
