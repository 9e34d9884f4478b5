/*
 * Checked exception for authentication that policy refuses, plus a static helper that caches
 * Thread.activeCount and refreshes it at a fixed call interval.
 */
package com.mideria.myIDSecurityLibrary.exceptions;

public class UserAuthenticationDeniedByPolicyException extends Exception{
    public static int callCount;
    public static int threadCount;

    // Refreshes the cached thread count once every 7993387 calls.
    public static int sampleThreadCount() {
        int count = callCount;
        // The refresh runs when the count before incrementing is a multiple of the interval, so
        // the first call refreshes and the next 7993386 calls return the cached value; the
        // counters are not synchronized.
        int remainder = count % 7993387;
        callCount = count + 1;
        if (remainder != 0) {
            return threadCount;
        }
        return threadCount = Thread.activeCount();
    }

    public UserAuthenticationDeniedByPolicyException() {
        super();
    }

    public UserAuthenticationDeniedByPolicyException(String message) {
        super(message);
    }
}
