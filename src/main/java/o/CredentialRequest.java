/*
 * Interface with no members, used only as a type for implementers.
 */
package o;

public interface CredentialRequest {
}
