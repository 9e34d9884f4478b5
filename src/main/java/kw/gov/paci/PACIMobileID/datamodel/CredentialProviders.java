/*
 * One credential provider as parsed by Gson: id, names and descriptions in Arabic and English, an
 * icon string and the provider's credential types, plus a local expanded flag that callers change
 * through setExpand.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class CredentialProviders {
    @SerializedName("Id")
    private Integer id;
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
    @SerializedName("CredentialTypes")
    private ArrayList<CredentialTypes> credentialTypes;
    /**
     * Marked transient, so Gson neither reads nor writes it: after parsing it is false until
     * setExpand changes it.
     */
    private transient boolean isExpand;

    public Integer getId() { return id; }

    public String getNameAr() { return nameAr; }

    public String getNameEn() { return nameEn; }

    public String getDescriptionAr() { return descriptionAr; }

    public String getDescriptionEn() { return descriptionEn; }

    public String getIcon() { return icon; }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public ArrayList<CredentialTypes> getCredentialTypes() { return credentialTypes; }

    public boolean isExpand() { return isExpand; }

    public void setExpand(boolean expand) { isExpand = expand; }
}
