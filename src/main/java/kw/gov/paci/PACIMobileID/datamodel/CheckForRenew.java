/*
 * Read-only result of a renewal check, filled by Gson from the keys named in each @SerializedName
 * and exposed only through getters, since the class has no setters.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class CheckForRenew {
    /**
     * Both flags are boxed Boolean, so a missing "Success" or "CanRenew" key leaves null, and
     * unboxing that in a condition throws.
     */
    @SerializedName("Success")
    private Boolean success;
    @SerializedName("CanRenew")
    private Boolean canRenew;
    @SerializedName("Challenge")
    private String challenge;
    @SerializedName("TransactionId")
    private String transactionId;
    @SerializedName("Front")
    private String front;
    @SerializedName("Back")
    private String back;

    public Boolean getSuccess() {
        return success;
    }

    public Boolean getCanRenew() {
        return canRenew;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getFront() {
        return front;
    }

    public String getBack() {
        return back;
    }
}
