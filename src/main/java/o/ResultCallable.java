/*
 * Abstract base that joins TaskBase with Callable, so subclasses return a typed result.
 */
package o;

import java.util.concurrent.Callable;

public abstract class ResultCallable<V> extends TaskBase implements Callable<V> {
}
