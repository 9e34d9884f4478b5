/*
 * Schedules delayed Runnables on the main looper through one Handler. cancel removes every pending
 * post of that same Runnable instance.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements DelayedExecutor {

    private final Handler handler = HandlerFactory.create(Looper.getMainLooper());

    @Override
    public final void postDelayed(long delayMillis, Runnable runnable) {
        this.handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public final void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }
}
