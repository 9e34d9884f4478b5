/*
 * Interface extending BaseSource that adds no members of its own.
 */
package o;

public interface OidSource extends BaseSource {
}
