/*
 * Hands out a random int from a static cache that is redrawn when the call counter is a multiple
 * of its period.
 */
package o;

import java.util.Random;

public final class SeedProvider {
    public static int callCount = 0;
    public static int cachedSeed;
    public Runnable runnable;
    public StringDecryptor<Registry.Key, ?> decryptor;
    public Emitter<Registry.Key, ?> emitter;

    // Draws a new random value once every 6809233 calls.
    public static int nextSeed() {
        // The very first call draws, because 0 % n is 0, and calls 1 through 6809232 then reuse
        // cachedSeed. Drawn values lie in [0, 1835990998).
        return callCount++ % 6809233 != 0 ? cachedSeed : (cachedSeed = new Random().nextInt(1835990998));
    }
}
