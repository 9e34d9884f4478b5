/*
 * Thread-local whose value starts as a Long zero in each thread until it is set.
 */
package o;

public final class CounterThreadLocal extends java.lang.ThreadLocal {
    @Override
    protected final Object initialValue() {
        return 0L;
    }
}
