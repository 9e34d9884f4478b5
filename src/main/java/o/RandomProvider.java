/*
 * Gives each thread its own Random, which RandomThreadLocal creates on that thread's first getImpl
 * call.
 */
package o;

import java.util.Random;

public final class RandomProvider extends PlatformRandom {
    private final RandomThreadLocal threadLocal = new RandomThreadLocal();

    @Override
    public final Random getImpl() {
        Object obj = this.threadLocal.get();
        return (Random) obj;
    }
}
