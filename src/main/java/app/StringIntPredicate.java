/*
 * Functional interface that judges a string paired with an int.
 */
package app;

public interface StringIntPredicate {
    boolean test(String text, int number);
}
