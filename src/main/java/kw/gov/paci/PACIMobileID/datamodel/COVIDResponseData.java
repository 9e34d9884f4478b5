/*
 * Gson fills these fields from a JSON object by the keys in their SerializedName annotations, and
 * the getters return them as parsed; with no setters, nothing in this class changes them
 * afterwards. A missing key leaves its field null.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class COVIDResponseData {
    @SerializedName("CivilID")
    private String civilID;
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("Gender")
    private String gender;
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
    @SerializedName("ArticleNo")
    private String articleNo;
    /**
     * Boxed, so a missing CanRenew stays null; unboxing that null into a boolean would throw
     * NullPointerException.
     */
    @SerializedName("CanRenew")
    private Boolean canRenew;
    @SerializedName("Challenge")
    private String challenge;
    /**
     * Separate from the Arabic and English texts below; CustomCovidDialogVerified reads only those
     * two.
     */
    @SerializedName("VaccinationStatus")
    private String vaccinationStatus;
    @SerializedName("VaccinationStatusAr")
    private String vaccinationStatusAr;
    @SerializedName("VaccinationStatusEn")
    private String vaccinationStatusEn;
    @SerializedName("VaccineStatusIcon")
    private String vaccineStatusIcon;
    /**
     * Address and GovData come from nested JSON objects parsed into their own classes.
     */
    @SerializedName("Address")
    private Address address;
    @SerializedName("GovData")
    private GovData govData;

    public String getCivilID() {
        return civilID;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getGender() {
        return gender;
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

    public String getArticleNo() {
        return articleNo;
    }

    /**
     * May return null; check for null or compare with Boolean.TRUE before using it as a condition.
     */
    public Boolean getCanRenew() {
        return canRenew;
    }

    public String getChallenge() {
        return challenge;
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
