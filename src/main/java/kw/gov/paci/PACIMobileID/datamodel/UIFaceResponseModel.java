/*
 * Read-only response pairing a UIFaceResponseError with UIFaceResponseData; either is null when
 * its key is missing.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class UIFaceResponseModel {
    @SerializedName("Error")
    private UIFaceResponseError error;
    @SerializedName("Data")
    private UIFaceResponseData data;

    public UIFaceResponseError getError() {
        return error;
    }

    public UIFaceResponseData getData() {
        return data;
    }
}
