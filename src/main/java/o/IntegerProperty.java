/*
 * Declares an Integer-typed NamedProperty; set only casts its value, and subclasses supply
 * setValue for int values.
 */
package o;

public abstract class IntegerProperty<T> extends NamedProperty {
	public IntegerProperty(String name) {
		super(java.lang.Integer.class, name);
	}

	@Override
	public final void set(Object o, Object value) {
		java.lang.Integer intValue = (java.lang.Integer) value;
	}
	public abstract void setValue(T o, int value);

}
