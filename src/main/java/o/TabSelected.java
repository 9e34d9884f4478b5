/*
 * Declares an empty abstract type that holds no state and no methods.
 */
package o;

public abstract class TabSelected {
}
