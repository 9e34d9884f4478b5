/*
 * Response data part that holds one CredentialUser under "CredentialUser", null when that key is
 * absent.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;

public class CredentialUserResponseData {
    @SerializedName("CredentialUser")
    private CredentialUser credentialUser;

    public CredentialUser getCredentialUser() {
        return credentialUser;
    }
}
