/*
 * Supplies a TokenFragment through a single getter.
 */
package o;

public interface TokenImageProvider {
    TokenFragment getFragment();
}
