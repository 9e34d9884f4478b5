/*
 * Auth request details response: an AuthSignDetailsError and AuthReqDetailsData, shaped the same
 * as GetSignRequestDetailsModel.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class GetAuthRequestDetailsModel {
    @SerializedName("Error")
    private AuthSignDetailsError error;
    @SerializedName("Data")
    private AuthReqDetailsData data;

    public AuthSignDetailsError getError() {
        return error;
    }

    public AuthReqDetailsData getData() {
        return data;
    }
}
