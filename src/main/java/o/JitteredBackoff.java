/*
 * Wraps another BackoffPolicy and scales each delay it gives by a random factor near 1.
 */
package o;

import java.util.Random;

final class JitteredBackoff implements BackoffPolicy {
    private double jitter;
    private Random random;
    private BackoffPolicy backoff;

    private JitteredBackoff(BackoffPolicy delay, double jitter, Random rand) {
        if (delay == null) {
            // A null delegate is rejected here, so getDelayMillis can call it without a check.
            throw new NullPointerException("backoff must not be null");
        }
        this.backoff = delay;
        this.jitter = 0.1d;
        this.random = rand;
    }

    public JitteredBackoff(BackoffPolicy delay) {
        this(delay, 0.1d, new Random());
    }

    @Override
    public final long getDelayMillis(int retries) {
        // The factor is 0.9 + 0.2 * r with r in [0, 1), so it falls in [0.9, 1.1). For a 1000 ms
        // base, r = 0 gives 900 and r = 0.5 gives 1000. The cast truncates toward zero.
        return (long) (((1.0d - jitter)
                + ((jitter + 1.0d) - (1.0d - jitter)) * random.nextDouble())
                * backoff.getDelayMillis(retries));
    }
}
