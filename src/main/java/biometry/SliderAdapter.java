/*
 * Declares no members of its own; it only extends AdapterListener.
 */
package biometry;

public interface SliderAdapter extends AdapterListener {
}
