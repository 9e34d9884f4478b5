/*
 * GtDvSt response: a GtDvStResponseError under "Error" and a GtDvSt under "Data", either null when
 * absent.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class GtDvStResponseData {
    @SerializedName("Error")
    private GtDvStResponseError error;
    @SerializedName("Data")
    private GtDvSt data;

    public GtDvStResponseError getError() {
        return error;
    }

    public GtDvSt getData() {
        return data;
    }
}
