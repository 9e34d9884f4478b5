/*
 * Declares an empty listener interface with no callback methods to implement.
 */
package biometry;

public interface AdapterListener {
}
