/*
 * QR response whose "Data" is a plain string; Gson fails with a syntax error if that key holds a
 * JSON object.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class CredentialQRResponseModel {
    @SerializedName("Error")
    private CredentialUserError error;
    @SerializedName("Data")
    private String data;

    public CredentialUserError getError() {
        return error;
    }

    public String getData() {
        return data;
    }
}
