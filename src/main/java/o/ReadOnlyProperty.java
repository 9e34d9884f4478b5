/*
 * Base for a named, typed accessor whose subclasses read a value from a target; any write attempt
 * throws.
 */
package o;

public abstract class ReadOnlyProperty<T, V> {
	public final String name;
	private final Class<V> valueType;

	public ReadOnlyProperty(Class<V> valueType, String name) {
		this.name = name;
		this.valueType = valueType;
	}

	public abstract V getValue(T target);

	public void set(T target, V value) {
		throw new UnsupportedOperationException("Property " + this.name + " is read-only");
	}
}
