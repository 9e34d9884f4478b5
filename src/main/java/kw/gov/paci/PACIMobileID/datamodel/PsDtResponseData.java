/*
 * Read-only response pairing an error block with CivilIdPersonalData, each null when its key is
 * missing.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class PsDtResponseData {
    @SerializedName("Error")
    private ResponseBodyError error;
    @SerializedName("Data")
    private CivilIdPersonalData data;

    public ResponseBodyError getError() {
        return error;
    }

    public CivilIdPersonalData getData() {
        return data;
    }
}
