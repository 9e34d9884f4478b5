/*
 * Interface adding no members of its own to IdentitySource.
 */
package o;

public interface IdentitySourceExtension extends IdentitySource {

}
