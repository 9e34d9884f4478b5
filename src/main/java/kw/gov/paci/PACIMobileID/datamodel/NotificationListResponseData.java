/*
 * Read-only response holding an error block and a list of NotificationListResponse entries, filled
 * by Gson and exposed through getters.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class NotificationListResponseData {
    @SerializedName("Error")
    private ResponseBodyError error;
    /**
     * Declared as ArrayList, so Gson builds a java.util.ArrayList from the JSON array; it is null
     * when Data is absent.
     */
    @SerializedName("Data")
    private java.util.ArrayList<NotificationListResponse> data;

    public ResponseBodyError getError() {
        return error;
    }

    public java.util.ArrayList<NotificationListResponse> getData() {
        return data;
    }
}
