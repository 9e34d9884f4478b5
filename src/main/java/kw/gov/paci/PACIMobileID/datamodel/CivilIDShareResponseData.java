/*
 * Parsed civil ID share response data, filled only by Gson because there are no setters; canRenew
 * is a boxed Boolean and stays null when "CanRenew" is missing.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class CivilIDShareResponseData {
    @SerializedName("Front")
    private String front;
    @SerializedName("Back")
    private String back;
    @SerializedName("CanRenew")
    private Boolean canRenew;
    @SerializedName("Challenge")
    private String challenge;

    public String getFront() {
        return front;
    }

    public String getBack() {
        return back;
    }

    public Boolean getCanRenew() {
        return canRenew;
    }

    public String getChallenge() {
        return challenge;
    }
}
