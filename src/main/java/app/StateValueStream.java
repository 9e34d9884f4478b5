/*
 * Shared value stream that also exposes its current value through getValue.
 */
package app;

public interface StateValueStream<T> extends SharedValueStream<T> {
	T getValue();
}
