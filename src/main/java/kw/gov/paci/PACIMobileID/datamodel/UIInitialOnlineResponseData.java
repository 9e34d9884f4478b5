/*
 * Holds one transaction id read from TransactionId; Serializable, so the object can be passed as a
 * Bundle extra.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UIInitialOnlineResponseData implements Serializable {
    @SerializedName("TransactionId")
    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }
}
