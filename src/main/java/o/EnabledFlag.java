/*
 * Carries a single boolean fixed at true; only code in package o can construct it.
 */
package o;

public final class EnabledFlag {
    public final boolean enabled = true;

    EnabledFlag() {
    }
}
