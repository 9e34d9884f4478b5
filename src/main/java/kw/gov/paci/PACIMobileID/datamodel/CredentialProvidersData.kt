/*
 * Data part of a provider request; isAll compiles to a primitive boolean, so it is always sent,
 * and it is false unless set.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

class CredentialProvidersData(
    @SerializedName("CivilNo")
    @JvmField
    var civilNo: String? = null,
    @SerializedName("DocumentId")
    @JvmField
    var documentId: String? = null,
    @SerializedName("IsAll")
    @JvmField
    var isAll: Boolean = false
)
