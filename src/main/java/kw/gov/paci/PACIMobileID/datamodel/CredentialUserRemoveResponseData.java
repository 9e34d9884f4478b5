/*
 * Response to a credential user removal: a CredentialUserError under "Error" and the result under
 * "Data", each null when absent.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class CredentialUserRemoveResponseData {
    @SerializedName("Error")
    private CredentialUserError error;
    @SerializedName("Data")
    private CredentialUserRemove data;

    public CredentialUserError getError() {
        return error;
    }

    public CredentialUserRemove getData() {
        return data;
    }
}
