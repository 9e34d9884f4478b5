/*
 * Error part of a renewal initiation response: a boxed Integer code, null when "Code" is missing,
 * and Arabic and English messages.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class InitiateRenewError {
    @SerializedName("Code")
    private Integer code;
    @SerializedName("MessageAr")
    private String messageAr;
    @SerializedName("MessageEn")
    private String messageEn;

    public Integer getCode() {
        return code;
    }

    public String getMessageAr() {
        return messageAr;
    }

    public String getMessageEn() {
        return messageEn;
    }
}
