/*
 * Runs each task at once on the calling thread; exceptions reach the caller.
 */
package o;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
