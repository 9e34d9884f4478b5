/*
 * ArrayHolder for float arrays, adding nothing of its own.
 */
package o;

public final class Structure1 extends ArrayHolder<float[]> {
}
