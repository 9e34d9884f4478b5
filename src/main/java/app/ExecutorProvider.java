/*
 * Hands out a shared ExecutorFactory whose default builds single-thread executors that queue tasks
 * without bound and let the thread end after 60 idle seconds.
 */
package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorProvider {
    private static volatile ExecutorFactory instance = new SingleThreadExecutorFactory();

    static final class SingleThreadExecutorFactory implements ExecutorFactory {
        private SingleThreadExecutorFactory() {
        }

        @Override // app.ExecutorFactory
        public final ExecutorService create(ThreadFactory threadFactory) {
            // One core thread, one max thread and an unbounded queue mean tasks run one at a time,
            // in submission order.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            executor.allowCoreThreadTimeOut(true);
            // The wrapper hides ThreadPoolExecutor methods, so callers cannot resize the pool by
            // casting.
            return Executors.unconfigurableExecutorService(executor);
        }
    }

    public static ExecutorFactory get() {
        return instance;
    }
}
