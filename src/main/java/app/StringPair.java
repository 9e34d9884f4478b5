/*
 * Abstract pair of non-null strings built through the of factory, which creates StringPairImpl
 * instances. It also carries a static sampler of elapsed process CPU time.
 */
package app;

import android.os.Process;

import javax.annotation.Nonnull;

public abstract class StringPair {
    public static int callCount;
    public static int cachedCpuTime;

    /**
     * Package-private, so subclasses can only be declared within the app package.
     */
    StringPair() {
    }

    @Nonnull
    public abstract String first();

    @Nonnull
    public abstract String second();

    public static StringPair of(String first, String second) {
        return new StringPairImpl(first, second);
    }

    // Refreshes the cached CPU time only once every 7579697 calls.
    public static int sampleCpuTime() {
        int count = callCount;
        int remainder = count % 7579697;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedCpuTime;
        }
        // The long millisecond value is narrowed to int, keeping only its low 32 bits.
        int elapsedCpuTime = (int) Process.getElapsedCpuTime();
        cachedCpuTime = elapsedCpuTime;
        return elapsedCpuTime;
    }
}
