/*
 * Base for readable property references: invoke() returns getValue(), and the getter comes from
 * the reflected property that computeReflected obtains from ReflectionHelper.
 */
package o;

public abstract class IndicatorMargin extends CallableReferenceBase implements ReadableProperty {
    @Override
    protected final ReflectedCallable computeReflected() {
        return ReflectionHelper.propertyOf(this);
    }

    @Override
    public Object invoke(){ return getValue();  }

    public IndicatorMargin() {
    }

    // The flags argument is not used; 1 is always passed on.
    public IndicatorMargin(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, 1);
    }

    @Override
    public final Getter getGetter() {
        // Assumes the object from getReflected is a ReadableProperty, which computeReflected
        // provides.
        return ((ReadableProperty) getReflected()).getGetter();
    }

}
