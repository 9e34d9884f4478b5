/*
 * Checked exception for user cancellation, plus a static helper that caches the current thread's
 * priority and refreshes it at a fixed call interval.
 */
package com.mideria.myIDSecurityLibrary.exceptions;

public final class UserCancelledException extends java.lang.Exception {
    public static int callCount;
    public static int threadPriority;

    // Refreshes the cached thread priority once every 7145866 calls.
    public static int sampleThreadPriority() {
        int count = callCount;
        // The count before incrementing decides the refresh, so the first call reads the priority
        // and the next 7145865 calls return the cached value, whichever thread makes them.
        int remainder = count % 7145866;
        callCount = count + 1;
        if (remainder != 0) {
            return threadPriority;
        }
        return threadPriority = Thread.currentThread().getPriority();
    }

    public UserCancelledException() {
        super();
    }

    public UserCancelledException(String message) {
        super(message);
    }
}
