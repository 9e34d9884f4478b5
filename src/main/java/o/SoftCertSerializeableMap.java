/*
 * Single-method callback taking a getUserAuthenticationMechanismPreference context and an int
 * level.
 */
package o;

public interface SoftCertSerializeableMap {
    void IconCompatParcelizer(getUserAuthenticationMechanismPreference context, int level);
}
