/*
 * Response part that nests the civil ID record, parsed into MobileCivilIdData, with the credential
 * settings under "MobileCredentialSettings"; Gson fills both, and either is null when its key is
 * absent.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class CivilIdPersonalData {
    @SerializedName("MobileCivilIdData")
    private MobileCivilIdData mobileCivilIdData;
    @SerializedName("MobileCredentialSettings")
    private MobileCredentialSettings mobileCredentialSettings;

    public MobileCivilIdData getMobileCivilIdData() {
        return mobileCivilIdData;
    }

    public MobileCredentialSettings getMobileCredentialSettings() {
        return mobileCredentialSettings;
    }
}
