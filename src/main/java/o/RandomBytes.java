/*
 * Fills a new array of the requested length from a per-thread SecureRandom, so threads never share
 * one generator instance.
 */
package o;

import java.security.SecureRandom;

public final class RandomBytes
{
    private static final ThreadLocal<SecureRandom> secureRandom;
    
    public static byte[] randomBytes(final int n) {
        // A negative length throws NegativeArraySizeException; zero returns an empty array.
        final byte[] array = new byte[n];
        RandomBytes.secureRandom.get().nextBytes(array);
        return array;
    }
    
    static {
        secureRandom = new ThreadLocal<SecureRandom>() {
            @Override
            protected final SecureRandom initialValue() {
                final SecureRandom secureRandom = new SecureRandom();
                // Makes the generator seed itself before first use
                secureRandom.nextLong();
                return secureRandom;
            }
        };
    }
}
