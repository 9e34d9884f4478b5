/*
 * A single-method callback that takes a value plus a ResumeCallback and returns an Object.
 */
package shared;

public interface ValueCollector<T> {
    Object invoke(T t, ResumeCallback<? super EmptyResult> callback);
}
