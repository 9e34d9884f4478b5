/*
 * Response wrapper holding a CredentialTypesError under "Error" and
 * CredentialGetDeviceResponseData under "Data"; either is null when its key is absent.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class CredentialGetDeviceEnableResponseModel {
    @SerializedName("Error")
    private CredentialTypesError error;
    @SerializedName("Data")
    private CredentialGetDeviceResponseData data;

    public CredentialTypesError getError() {
        return error;
    }

    public CredentialGetDeviceResponseData getData() {
        return data;
    }
}
