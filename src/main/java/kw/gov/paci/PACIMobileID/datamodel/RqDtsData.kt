/*
 * Read-only record Gson fills with civil number, status, profile name, job id, challenge,
 * collection URL, verification level and enrollment source.
 */
package kw.gov.paci.PACIMobileID.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Properties are vals without JvmField, so Java code reads them through getters; the Int fields
 * stay 0 when their keys are absent.
 */
class RqDtsData(
    @SerializedName("CivilNo")
    val civilNo: String? = null,
    @SerializedName("Status")
    val status: Int = 0,
    @SerializedName("MyIdProfileName")
    val myIdProfileName: String? = null,
    @SerializedName("MyIdJobId")
    val myIdJobId: Int = 0,
    @SerializedName("Challenge")
    val challenge: String? = null,
    @SerializedName("CollectionUrl")
    val collectionUrl: String? = null,
    @SerializedName("VerificationLevel")
    val verificationLevel: String? = null,
    @SerializedName("EnrollmentSource")
    val enrollmentSource: Int = 0
)
