/*
 * A plain mutable holder that display code fills field by field. Every text field starts null, and
 * the address and government parts start as empty nested objects. It has no @SerializedName keys
 * or Parcelable code; its fields are plain Kotlin properties with getters and setters.
 */
package kw.gov.paci.PACIMobileID.datamodel

// The personal data shown in the civil data dialog, each item in Arabic and English.
class CustomCivilData {
    /**
     * Each text value is nullable and starts null, so a field never assigned stays null and
     * readers must handle that case.
     */
    var birthDateAr: String? = null
    var birthDateEn: String? = null
    var bloodGroupAr: String? = null
    var bloodGroupEn: String? = null
    var businessDataAr: String? = null
    var businessDataEn: String? = null
    var cardExpiryDateAr: String? = null
    var cardExpiryDateEn: String? = null
    var cardSerialAr: String? = null
    var cardSerialEn: String? = null
    var civilNoAr: String? = null
    var civilNoEn: String? = null
    var documentNumberAr: String? = null
    var documentNumberEn: String? = null
    var emailAddressAr: String? = null
    var emailAddressEn: String? = null
    var fullNameArAr: String? = null
    var fullNameArEn: String? = null
    var fullNameEnAr: String? = null
    var fullNameEnEn: String? = null
    var genderAr: String? = null
    var genderEn: String? = null
    var mobileNumberAr: String? = null
    var mobileNumberEn: String? = null
    var nationalityArAr: String? = null
    var nationalityArEn: String? = null
    var nationalityEnAr: String? = null
    var nationalityEnEn: String? = null
    var nationalityFlagAr: String? = null
    var nationalityFlagEn: String? = null
    var passportNumberAr: String? = null
    var passportNumberEn: String? = null
    var photoAr: String? = null
    var photoEn: String? = null
    var professionDetailsAr: String? = null
    var professionDetailsEn: String? = null
    var residencyTypeAr: String? = null
    var residencyTypeEn: String? = null
    /**
     * Created eagerly and typed non-null, so address fields can be set through personalAddress
     * without a null check; assigning a new object replaces the whole address.
     */
    var personalAddress = PersonalAddress()
    var personalGovData = PersonalGovData()

    /**
     * A nested, not inner, class: it holds no reference to CustomCivilData and can be created on
     * its own.
     */
    class PersonalAddress {
        // Same pattern as the outer fields: nullable strings in Ar and En pairs, all null until
        // set.
        var addressAr: String? = null
        var addressEn: String? = null
        var areaAr: String? = null
        var areaEn: String? = null
        var blockNumberAr: String? = null
        var blockNumberEn: String? = null
        var buildingNumberAr: String? = null
        var buildingNumberEn: String? = null
        var buildingTypeAr: String? = null
        var buildingTypeEn: String? = null
        var floorNumberAr: String? = null
        var floorNumberEn: String? = null
        var governerateAr: String? = null
        var governerateEn: String? = null
        var paciBuildingNumberAr: String? = null
        var paciBuildingNumberEn: String? = null
        var streetNameAr: String? = null
        var streetNameEn: String? = null
        var unitNumberAr: String? = null
        var unitNumberEn: String? = null
        var unitTypeAr: String? = null
        var unitTypeEn: String? = null
    }
}
