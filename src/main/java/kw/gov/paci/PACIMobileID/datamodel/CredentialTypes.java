/*
 * One credential type as parsed by Gson: ids, Arabic and English names and descriptions, and an
 * icon string; it is Serializable, like the CredentialStoreResponse that holds it.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class CredentialTypes implements java.io.Serializable {
    /**
     * Both ids are boxed Integer: null when the key is absent, so unboxing them into an int
     * throws.
     */
    @SerializedName("Id")
    private Integer id;
    @SerializedName("CredentialProviderId")
    private Integer credentialProviderId;
    @SerializedName("NameAr")
    private String nameAr;
    @SerializedName("NameEn")
    private String nameEn;
    @SerializedName("DescriptionAr")
    private String descriptionAr;
    @SerializedName("DescriptionEn")
    private String descriptionEn;
    @SerializedName("Icon")
    private String icon;

    public Integer getId() { return id; }

    public Integer getCredentialProviderId() { return credentialProviderId; }

    public String getNameAr() { return nameAr; }

    public String getNameEn() { return nameEn; }

    public String getDescriptionAr() { return descriptionAr; }

    public String getDescriptionEn() { return descriptionEn; }

    public String getIcon() { return icon; }
}
