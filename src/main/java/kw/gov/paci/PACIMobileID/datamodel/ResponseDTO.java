/*
 * Exposes one string, read by Gson from the key QrCode, through a getter.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class ResponseDTO {
    @SerializedName("QrCode")
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }
}
