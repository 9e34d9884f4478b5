/*
 * Creates a new Random for each thread the first time that thread calls get.
 */
package o;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal<Random> {
    RandomThreadLocal() {
    }

    @Override
    public final Random initialValue() {
        return new Random();
    }
}
