/*
 * Thread pool that runs its tasks through a custom TaskQueue and records completion on each task.
 * create sizes the pool from the processor count and starts every core thread at once. execute
 * hands any runnable that QueueTasks does not recognize to newTaskFor, which wraps it in a
 * QueueFutureTask. afterExecute marks each finished task with its error and then tells the queue,
 * so the queue hears of each completion.
 */
package o;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class QueueExecutor extends ThreadPoolExecutor {

    private static final int MAXIMUM_POOL_SIZE;
    private static final int CORE_POOL_SIZE;

    static {
        // With 4 processors the pool keeps 5 core threads and may grow to 9.
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = corePoolSize + 1;
        MAXIMUM_POOL_SIZE = (corePoolSize << 1) + 1;
    }


    private <T extends Runnable & QueuedTask & TrackedTask & OrderedTask> QueueExecutor(

            final int corePoolSize,
            final int maximumPoolSize,
            final TimeUnit timeUnit,
            final TaskQueue<T> workQueue,
            final ThreadFactory threadFactory) {

        // Threads above the core count are let go after 1 idle unit of timeUnit, which is one
        // second as create calls it.
        super(corePoolSize, maximumPoolSize, 1L, timeUnit, (BlockingQueue) workQueue, threadFactory);
        // Starting all core threads now leaves them waiting on the queue before the first task
        // arrives.
        super.prestartAllCoreThreads();
    }


    public static QueueExecutor create() {

        int corePoolSize = CORE_POOL_SIZE;
        int maximumPoolSize = MAXIMUM_POOL_SIZE;
        return new QueueExecutor(corePoolSize, maximumPoolSize, TimeUnit.SECONDS, new TaskQueue<>(), new QueueThreadFactory());
    }


    @Override
    protected final <E> RunnableFuture<E> newTaskFor(final Runnable runnable, final E result) {

        return new QueueFutureTask<>(runnable, result);
    }


    @Override
    protected final <W> RunnableFuture<W> newTaskFor(final Callable<W> callable) {

        return new QueueFutureTask<>(callable);
    }


    @Override
    public final void execute(final Runnable runnable) {

        if (QueueTasks.isQueueTask(runnable)) {

            super.execute(runnable);

        } else {

            super.execute(newTaskFor(runnable, null));
        }
    }


    @Override
    protected final void afterExecute(final Runnable runnable, final Throwable throwable) {

        // Marks the task finished with its error, then notifies the queue
        final TrackedTask task = ((TrackedTask) runnable);
        task.setFinished(true);
        task.setError(throwable);
        ((TaskQueue) super.getQueue()).onTaskFinished();
        super.afterExecute(runnable, throwable);
    }


    protected static final class QueueThreadFactory implements ThreadFactory {

        private final int priority;


        public QueueThreadFactory() {

            // 10 is Thread.MAX_PRIORITY, and every thread from this factory also gets the same
            // name, Queue.
            this.priority = 10;
        }


        @Override
        public final Thread newThread(final Runnable runnable) {

            final Thread thread = new Thread(runnable);
            thread.setPriority(priority);
            thread.setName("Queue");
            return thread;
        }
    }
}
