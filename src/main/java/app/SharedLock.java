/*
 * Hands out one process-wide lock object, the same instance on every call.
 */
package app;

public final class SharedLock {
    private static final Object LOCK = new Object();

    public static final Object getLock() {
        return LOCK;
    }
}
