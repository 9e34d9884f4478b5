package o;

/**
 * Gives the delay before the next retry, from the number of retries so far.
 */
public interface BackoffPolicy {
    long getDelayMillis(int retries);
}
