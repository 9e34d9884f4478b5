/*
 * Supplies a String on demand through a single no-argument get method.
 */
package app;

public interface StringProvider {
    String get();
}
