/*
 * Read-only response whose Data holds a nested Login with civil number and token, beside an
 * UpTrPgsError block, all filled by Gson.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class UpTrPgsResponseData {
    @SerializedName("Error")
    private UpTrPgsError error;
    @SerializedName("Data")
    private Login data;

    public UpTrPgsError getError() {
        return error;
    }

    public Login getData() {
        return data;
    }

    /**
     * Static nested, so Gson can build it without an outer instance; both strings are null when
     * their keys are absent.
     */
    public static class Login {
        @SerializedName("CivilNo")
        private String civilNo;
        @SerializedName("Token")
        private String token;

        public String getCivilNo() {
            return civilNo;
        }

        public String getToken() {
            return token;
        }
    }
}
