/*
 * Final class with no members, so it holds no state at all.
 */
package app;

public final class EmptyHolder {
}
