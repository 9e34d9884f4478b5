/*
 * Read-only response pairing an error block with a boolean Data flag.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class UtRqResponseData {
    @SerializedName("Error")
    private ResponseBodyError error;
    /**
     * Primitive boolean, so a missing or null Data reads as false, the same as a real false.
     */
    @SerializedName("Data")
    private boolean data;

    public ResponseBodyError getError() {
        return error;
    }

    public boolean getData() {
        return data;
    }
}
