/*
 * A Timeout that forwards every query and setter to a wrapped delegate Timeout. Replacing the
 * public delegate field redirects all later calls. The setters return whatever the delegate
 * returns, so chained calls continue on the delegate and not on this wrapper.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class ReadMav3EfFiles extends Timeout {
  public Timeout delegate;

  public ReadMav3EfFiles(Timeout delegate) {
    // The delegate is passed to NullChecks.checkNotNull before it is stored.
    NullChecks.checkNotNull(delegate, "");
    this.delegate = delegate;
  }

  @Override
  public final Timeout timeout(long timeout, TimeUnit unit) {
    // The unit is checked the same way before the call is forwarded; the timeout value itself is
    // passed through unchecked.
    NullChecks.checkNotNull(unit, "");
    return this.delegate.timeout(timeout, unit);
  }

  @Override
  public final long timeoutNanos() {
    return this.delegate.timeoutNanos();
  }

  @Override
  public final boolean hasDeadline() {
    return this.delegate.hasDeadline();
  }

  @Override
  public final long deadlineNanoTime() {
    return this.delegate.deadlineNanoTime();
  }

  @Override
  public final Timeout deadlineNanoTime(long deadlineNanoTime) {
    return this.delegate.deadlineNanoTime(deadlineNanoTime);
  }

  @Override
  public final Timeout clearTimeout() {
    return this.delegate.clearTimeout();
  }

  @Override
  public final Timeout clearDeadline() {
    return this.delegate.clearDeadline();
  }

  @Override
  public final void throwIfReached() {
    this.delegate.throwIfReached();
  }
}
