/*
 * Extends SharedSource with a fixed variant and a timeout policy.
 */
package o;

public interface FixedArgs<S> extends SharedSource<S> {
    FixedArgs<S> fixed();

    TimeoutPolicy timeout();
}
