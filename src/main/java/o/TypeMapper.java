/*
 * Maps a value sink plus a completion callback to an untyped Object result.
 */
package o;

public interface TypeMapper<T> {
    Object map(ValueSink<? super T> sink, ResultCallback<? super NoResult> callback);
}
