/*
 * Read-only result that Gson fills from a response: an Error block beside plain string fields
 * under Data, ArticleNo and ProfessionDetails, each exposed only through a getter.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class MyIDPostGetAuthIdentityQRResponseData {
    /**
     * Stays null when the response has no Error key, so callers must not assume it is present.
     */
    @SerializedName("Error")
    private MyIDPostGetAuthIdentityQRError error;
    /**
     * Typed as a plain String, so Gson accepts a JSON string or null here; a JSON object under
     * Data would make the parse fail.
     */
    @SerializedName("Data")
    private String data;
    @SerializedName("ArticleNo")
    private String articleNo;
    @SerializedName("ProfessionDetails")
    private String professionDetails;

    public MyIDPostGetAuthIdentityQRError getError() {
        return error;
    }

    public String getData() {
        return data;
    }

    public String getArticleNo() {
        return articleNo;
    }

    public String getProfessionDetails() {
        return professionDetails;
    }
}
