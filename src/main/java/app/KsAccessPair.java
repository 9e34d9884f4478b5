/*
 * Mutable holder for two int values, both starting at zero.
 */
package app;

public final class KsAccessPair {
    public int first;
    public int second;
}
