package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class MobileCivilIdData {
    @SerializedName("CivilID")
    private String civilID;
    @SerializedName("FullNameAr")
    private String fullNameAr;
    @SerializedName("FullNameEn")
    private String fullNameEn;
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("BloodGroup")
    private String bloodGroup;
    @SerializedName("NationalityAr")
    private String nationalityAr;
    @SerializedName("NationalityEn")
    private String nationalityEn;
    @SerializedName("NationalityFlag")
    private String nationalityFlag;
    @SerializedName("PassportNumber")
    private String passportNumber;
    @SerializedName("CardExpiryDate")
    private String cardExpiryDate;
    @SerializedName("EmailAddress")
    private String emailAddress;
    @SerializedName("MobileNumber")
    private String mobileNumber;
    @SerializedName("Photo")
    private String photo;
    @SerializedName("ArticleNo")
    private String articleNo;
    @SerializedName("ProfessionDetails")
    private String professionDetails;
    @SerializedName("VerificationLevel")
    private String verificationLevel;
    @SerializedName("VaccinationStatus")
    private String vaccinationStatus;
    @SerializedName("VaccinationStatusAr")
    private String vaccinationStatusAr;
    @SerializedName("VaccinationStatusEn")
    private String vaccinationStatusEn;
    @SerializedName("VaccineStatusIcon")
    private String vaccineStatusIcon;
    @SerializedName("Address")
    private Address address;
    @SerializedName("GovData")
    private GovData govData;

    public String getCivilID() {
        return civilID;
    }

    public String getFullNameAr() {
        return fullNameAr;
    }

    public String getFullNameEn() {
        return fullNameEn;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getGender() {
        return gender;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getNationalityAr() {
        return nationalityAr;
    }

    public String getNationalityEn() {
        return nationalityEn;
    }

    public String getNationalityFlag() {
        return nationalityFlag;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getArticleNo() {
        return articleNo;
    }

    public String getProfessionDetails() {
        return professionDetails;
    }

    public String getVerificationLevel() {
        return verificationLevel;
    }

    public String getVaccinationStatus() {
        return vaccinationStatus;
    }

    public String getVaccinationStatusAr() {
        return vaccinationStatusAr;
    }

    public String getVaccinationStatusEn() {
        return vaccinationStatusEn;
    }

    public String getVaccineStatusIcon() {
        return vaccineStatusIcon;
    }

    public Address getAddress() {
        return address;
    }

    public GovData getGovData() {
        return govData;
    }
}
