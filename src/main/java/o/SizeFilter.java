/*
 * Predicate deciding whether a given SizeOption is accepted.
 */
package o;

public interface SizeFilter {
    boolean accepts(SizeOption size);
}
