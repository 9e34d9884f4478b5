/*
 * Credential user response: a CredentialUserError under "Error" and CredentialUserResponseData
 * under "Data", either null when its key is missing.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class CredentialUserResponseModel {
    @SerializedName("Error")
    private CredentialUserError error;
    @SerializedName("Data")
    private CredentialUserResponseData data;

    public CredentialUserError getError() {
        return error;
    }

    public CredentialUserResponseData getData() {
        return data;
    }
}
