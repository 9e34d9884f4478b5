/*
 * Counts calls, and refreshes the cached priority from the current thread on the first call and on
 * every 5642139th call after it.
 */
package o;

final class ThreadPriorityHolder {
    public static int priority;
    public static int counter;

    public static int getPriority() {
        int i = counter;
        counter = i + 1;
        return i % 5642139 != 0 ? priority : (priority = Thread.currentThread().getPriority());
    }
}
