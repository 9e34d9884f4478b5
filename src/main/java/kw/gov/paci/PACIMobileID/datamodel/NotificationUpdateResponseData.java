/*
 * Read-only response that Gson fills with an error block and one NotificationUpdateData, each null
 * when its key is absent.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class NotificationUpdateResponseData {
    @SerializedName("Error")
    private ResponseBodyError error;
    @SerializedName("Data")
    private NotificationUpdateData data;

    public ResponseBodyError getError() {
        return error;
    }

    public NotificationUpdateData getData() {
        return data;
    }
}
