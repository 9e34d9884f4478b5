/*
 * Holds one success flag; primitive, so it is false when the key is absent, and Serializable so it
 * can travel in a Bundle.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UIAgreeMentDocResponseData implements Serializable {
    @SerializedName("Success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
