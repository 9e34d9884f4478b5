package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

// The card data read over NFC, sent as JSON text in UIInitialOnlineData's CardNFCData
// (named as the same fields of InitialEnrollment).
class CardNFCDataModel(
    @SerializedName("CivilNo")
    val civilNo: String?,
    @SerializedName("CardSerialNumber")
    val cardSerialNumber: String?,
    @SerializedName("PassportNumber")
    val passportNumber: String?,
    @SerializedName("MobileNumber")
    val mobileNumber: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("NFCRead")
    val nFCRead: Boolean,
    @SerializedName("NFC")
    val nFC: Boolean
)
