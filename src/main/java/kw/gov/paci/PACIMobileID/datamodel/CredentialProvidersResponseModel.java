/*
 * Credential providers response: an error under "Error" and the provider data under "Data", each
 * null when the JSON has no such key.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class CredentialProvidersResponseModel {
    @SerializedName("Error")
    private CredentialProvidersError error;
    @SerializedName("Data")
    private CredentialProvidersResponseData data;

    public CredentialProvidersError getError() {
        return error;
    }

    public CredentialProvidersResponseData getData() {
        return data;
    }
}
