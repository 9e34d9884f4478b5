/*
 * Callback type with one no-argument method, onDenied.
 */
package o;

public interface UserAuthenticationDeniedByPolicyException {
    void onDenied();
}
