/*
 * A future completed from outside: set and setException expose BaseFuture's completion methods
 * publicly, and the private constructor means instances come only from create().
 */
package o;

public final class SettableValueFuture<V> extends BaseFuture<V> {

  /** Returns a new, unset {@code SettableValueFuture}. */
  public static <V> SettableValueFuture<V> create() {
    return new SettableValueFuture<>();
  }

  @Override
  public boolean set(V value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  private SettableValueFuture() {}
}
