/*
 * Abstract source whose subclasses supply a long value from each read call.
 */
package app;

public abstract class LongSource {
	public abstract long read();
}
