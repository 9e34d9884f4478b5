/*
 * Marker interface that adds no members to UiccIdentitySource.
 */
package o;

public interface BiometricCapable extends UiccIdentitySource {
}
