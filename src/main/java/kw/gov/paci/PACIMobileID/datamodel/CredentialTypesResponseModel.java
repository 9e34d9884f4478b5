/*
 * Credential types response: a CredentialTypesError under "Error" and CredentialTypesResponseData
 * under "Data", either null when absent.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class CredentialTypesResponseModel {
    @SerializedName("Error")
    private CredentialTypesError error;
    @SerializedName("Data")
    private CredentialTypesResponseData data;

    public CredentialTypesError getError() {
        return error;
    }

    public CredentialTypesResponseData getData() {
        return data;
    }
}
