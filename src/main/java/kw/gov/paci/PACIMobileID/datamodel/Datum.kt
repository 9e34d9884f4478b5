/*
 * One prompt item parsed by Gson, with every field nullable and defaulting to null.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

/**
 * icon is Any?, so Gson builds a generic value for it: a JSON number such as 3 becomes the Double
 * 3.0, and a JSON object becomes a map.
 */
class Datum(
    @field:SerializedName("Id") @JvmField var id: String? = null,
    @field:SerializedName("PromptEn") @JvmField var promptEn: String? = null,
    @field:SerializedName("PromptAr") @JvmField var promptAr: String? = null,
    @field:SerializedName("ServiceNameEN") @JvmField var serviceNameEN: String? = null,
    @field:SerializedName("ServiceNameAR") @JvmField var serviceNameAR: String? = null,
    @field:SerializedName("CreatedAt") @JvmField var createdAt: String? = null,
    @field:SerializedName("Icon") @JvmField var icon: Any? = null
)
