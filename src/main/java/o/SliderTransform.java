package o;

/**
 * Extends getStatusChange with getArity, which returns an int count.
 */
public interface SliderTransform<R> extends getStatusChange<R> {
    int getArity();
}
