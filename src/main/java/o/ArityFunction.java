/*
 * Base class for function objects that store a fixed arity and render themselves as text through
 * ReflectionHelper. It also carries a static helper that caches the calling thread's priority.
 */
package o;

import java.io.Serializable;

public abstract class ArityFunction<R> implements kotlin.jvm.internal.FunctionBase<R>, Serializable {
    private final int arity;

    public static int counter = 0;
    public static int cachedPriority = 0;

    public ArityFunction(int i) {
        this.arity = i;
    }

    @Override
    public int getArity() {
        return arity;
    }
    @Override
    public String toString() {
        String rendered = ReflectionHelper.describeLambda(this);
        NullChecks.requireNonNullValue(rendered, "");
        return rendered;
    }

    /**
     * Reads the current thread's priority only when counter is a multiple of 6369676, which
     * includes the first call at counter 0. Every other call returns the value cached by the last
     * such read and advances counter.
     */
    public static int threadPriority() {
        int i = counter;
        int adsCompat = i % 6369676;
        counter++;
        if (adsCompat == 0) {
            cachedPriority = (Thread.currentThread().getPriority());
            return cachedPriority;
        } else {
            return cachedPriority;
        }
    }
}
