/*
 * Runnable that clears the listener's pending scheduled notification, then calls onNotify on each
 * registered callback in list order.
 */
package o;

final class NotifyTask implements Runnable {
  private ReaderOnStateChangeListener listener;

  NotifyTask(ReaderOnStateChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    this.listener.pending.set(null);
    for (ReaderOnStateChangeListener.Callback callback : this.listener.callbacks) {
      callback.onNotify();
    }
  }
}
