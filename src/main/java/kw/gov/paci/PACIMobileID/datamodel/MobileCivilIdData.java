/*
 * Holds one person's civil ID record as parsed by Gson from the keys in each @SerializedName, and
 * carries it between Android components as a Parcelable. Gson builds it through the public no-arg
 * constructor and sets the private fields directly. The Parcel path instead goes through CREATOR,
 * which calls the protected constructor, and through writeToParcel, which must write in the same
 * order that constructor reads. Outside those two paths the object is read-only, since it has
 * getters and no setters.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public class MobileCivilIdData implements Parcelable {
    /**
     * Every field may be null: Gson leaves a missing key null, and Parcel writes and reads null
     * strings and parcelables back as null.
     */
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
    /**
     * The three vaccination status fields and the icon string come from separate keys; nothing in
     * this class derives one from another.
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
     * Address and GovData must be Parcelable, since writeToParcel passes them to writeParcelable.
     */
    @SerializedName("Address")
    private Address address;
    @SerializedName("GovData")
    private GovData govData;


    /**
     * Empty constructor that Gson can use; the fields stay null until Gson sets them.
     */
    public MobileCivilIdData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: 21 strings, then address,
     * then govData. A new field must be added at the same position in both methods, or every later
     * value shifts, for example a string read where a parcelable was written.
     */
    protected MobileCivilIdData(Parcel in) {
        civilID = in.readString();
        fullNameAr = in.readString();
        fullNameEn = in.readString();
        birthDate = in.readString();
        gender = in.readString();
        bloodGroup = in.readString();
        nationalityAr = in.readString();
        nationalityEn = in.readString();
        nationalityFlag = in.readString();
        passportNumber = in.readString();
        cardExpiryDate = in.readString();
        emailAddress = in.readString();
        mobileNumber = in.readString();
        photo = in.readString();
        articleNo = in.readString();
        professionDetails = in.readString();
        verificationLevel = in.readString();
        vaccinationStatus = in.readString();
        vaccinationStatusAr = in.readString();
        vaccinationStatusEn = in.readString();
        vaccineStatusIcon = in.readString();
        // The class loaders of Address and GovData let the Parcel create those nested objects; a
        // null written by writeParcelable comes back as null.
        address = in.readParcelable(Address.class.getClassLoader());
        govData = in.readParcelable(GovData.class.getClassLoader());
    }

    /**
     * Writes the 21 strings in field order, then the two nested parcelables with the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(civilID);
        dest.writeString(fullNameAr);
        dest.writeString(fullNameEn);
        dest.writeString(birthDate);
        dest.writeString(gender);
        dest.writeString(bloodGroup);
        dest.writeString(nationalityAr);
        dest.writeString(nationalityEn);
        dest.writeString(nationalityFlag);
        dest.writeString(passportNumber);
        dest.writeString(cardExpiryDate);
        dest.writeString(emailAddress);
        dest.writeString(mobileNumber);
        dest.writeString(photo);
        dest.writeString(articleNo);
        dest.writeString(professionDetails);
        dest.writeString(verificationLevel);
        dest.writeString(vaccinationStatus);
        dest.writeString(vaccinationStatusAr);
        dest.writeString(vaccinationStatusEn);
        dest.writeString(vaccineStatusIcon);
        dest.writeParcelable(address, flags);
        dest.writeParcelable(govData, flags);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR through reflection, so it must stay public,
     * static and named so; Gson skips it because it is static.
     */
    public static final Creator<MobileCivilIdData> CREATOR = new Creator<MobileCivilIdData>() {
        @Override
        public MobileCivilIdData createFromParcel(Parcel in) {
            return new MobileCivilIdData(in);
        }

        @Override
        public MobileCivilIdData[] newArray(int size) {
            return new MobileCivilIdData[size];
        }
    };

    /**
     * The getters return the stored values as they are, null included.
     */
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

    /**
     * Returns the nested object itself, so changes made through it also change this record.
     */
    public Address getAddress() {
        return address;
    }

    public GovData getGovData() {
        return govData;
    }
}
