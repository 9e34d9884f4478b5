package o;

/**
 * Runs a runnable after a delay and cancels pending runs of it.
 */
public interface DelayedExecutor {
    void postDelayed(long delayMillis, Runnable runnable);

    void cancel(Runnable runnable);
}
