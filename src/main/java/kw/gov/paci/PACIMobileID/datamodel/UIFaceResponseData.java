/*
 * Exposes a boxed success flag that is null, not false, when the Success key is absent.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class UIFaceResponseData {
    @SerializedName("Success")
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
