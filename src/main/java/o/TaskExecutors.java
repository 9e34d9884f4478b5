/*
 * Holds shared executors: a public main-thread one, and a package-private background one that
 * Tasks.await uses for its listeners.
 */
package o;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor MAIN_THREAD = new MainThreadExecutor();


    final static Executor BACKGROUND = new BackgroundExecutor();
}
