/*
 * Read-only pair of boolean values, read through two accessor methods.
 */
package app;

public interface BooleanPair {
    boolean firstFlag();

    boolean secondFlag();
}
