/*
 * Abstract generic base with one element type parameter and no members of its own.
 */
package o;

public abstract class BaseArray<Element> {
}
