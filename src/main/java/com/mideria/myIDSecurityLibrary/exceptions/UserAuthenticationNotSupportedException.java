/*
 * Checked exception for unsupported authentication, plus a static helper that caches
 * Thread.activeCount and refreshes it at a fixed call interval.
 */
package com.mideria.myIDSecurityLibrary.exceptions;

public class UserAuthenticationNotSupportedException extends Exception{
    public static int callCount;
    public static int threadCount;

    // Refreshes the cached thread count once every 7907058 calls.
    public static int sampleThreadCount() {
        int count = callCount;
        // The refresh runs when the count before incrementing is a multiple of the interval, so
        // the first call refreshes and the next 7907057 calls reuse the cache; the counters are
        // not synchronized.
        int remainder = count % 7907058;
        callCount = count + 1;
        if (remainder != 0) {
            return threadCount;
        }
        return threadCount = Thread.activeCount();
    }

    public UserAuthenticationNotSupportedException() {
        super();
    }

    public UserAuthenticationNotSupportedException(String message) {
        super(message);
    }
}
