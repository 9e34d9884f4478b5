/*
 * Gson fills the error object and a plain string from the JSON keys Error and Data; either stays
 * null when its key is absent.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class AGRDOCResponseModel {
    @SerializedName("Error")
    private AGRDOCError error;
    @SerializedName("Data")
    private String data;

    public AGRDOCError getError() {
        return error;
    }

    public String getData() {
        return data;
    }
}
