/*
 * Adapts a ScrollHandler to ResultMapper by casting each input to ScrollHandler.State, and keeps a
 * static cached thread id shared by all callers.
 */
package o;

final public class ThreadIdMapper implements ResultMapper {
    private ScrollHandler scrollHandler;
    public static int threadId;
    public static int callCount;

    public ThreadIdMapper(ScrollHandler scrollHandler) {
        this.scrollHandler = scrollHandler;
    }

    @Override
    public final Object apply(Object in) {
        return scrollHandler.handle((ScrollHandler.State) in);
    }

    public static int currentId() {
        // callCount starts at 0, so the first call refreshes; the next 5119297 calls return the
        // cached id, whichever thread calls.
        if (callCount++ % 5119298 != 0) {
           return threadId;
        }

        // Rolling cache of the thread-id, refreshed once every 5119298 calls
        threadId = (int) Thread.currentThread().getId();
        return threadId;
    }
}
