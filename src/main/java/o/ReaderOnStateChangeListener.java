/*
 * Shared state for scheduled change notifications: an executor, a list of callbacks, and the
 * currently pending future. NotifyTask clears that future and then notifies each callback.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds registered callbacks and the pending scheduled notification.
 */
public final class ReaderOnStateChangeListener {
  public static int counter;
  public static int cachedValue;
  final ScheduledExecutorService executor;
  public final List<Callback> callbacks = new ArrayList<>();
  /**
   * Holds the scheduled notification; NotifyTask sets it to null when it runs.
   */
  final AtomicReference<ScheduledFuture<?>> pending = new AtomicReference<>();
  public volatile boolean enabled = true;
  boolean active = true;

  public ReaderOnStateChangeListener(ScheduledExecutorService executor) {
    this.executor = executor;
  }

  /**
   * Refreshes the cached value from elapsed CPU time only when the counter is a multiple of
   * 8358517. For example, call 0 refreshes, calls 1 to 8358516 return the cached value, and call
   * 8358517 refreshes again.
   */
  public static int nextValue() {
    int i = counter % 8358517;
    counter++;
    if (i != 0) {
      return cachedValue;
    }
    cachedValue = (int) android.os.Process.getElapsedCpuTime();
    return cachedValue;
  }

  public interface Callback {
    void onNotify();
  }
}
