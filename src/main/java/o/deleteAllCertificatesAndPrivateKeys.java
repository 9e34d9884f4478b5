/*
 * Adds no members; implementers only inherit registerUiccIdentitySource.
 */
package o;

public interface deleteAllCertificatesAndPrivateKeys extends registerUiccIdentitySource {
}
