/*
 * Wraps the provider list under "CredentialProviders"; the getter returns the stored list itself,
 * or null if the key is missing.
 */
package kw.gov.paci.PACIMobileID.datamodel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CredentialProvidersResponseData {
    @SerializedName("CredentialProviders")
    private List<CredentialProviders> credentialProviders;

    public List<CredentialProviders> getCredentialProviders() {
        return credentialProviders;
    }
}
