/*
 * Supplies credential names as a String wrapped in a CredentialResult.
 */
package o;

public interface CredentialNameSource {
    CredentialResult<String> getCredentialNames();
}
