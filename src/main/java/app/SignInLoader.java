/*
 * Background loader that asks every client in the given set to start sign-in. It then blocks its
 * worker thread on a semaphore for as many permits as requests that started, for up to five
 * seconds, and always returns null. It also carries a throttled cache of Thread.activeCount.
 */
package app;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SignInLoader extends BackgroundLoader implements SignInListener {
    private final Set clients;
    private final Semaphore semaphore = new Semaphore(0);

    public SignInLoader(Context context, Set results) {
        super(context);
        clients = results;
    }

    @Override
    public final void onStartLoading() {
        // Clears permits left from an earlier load so they cannot satisfy the next wait early.
        semaphore.drainPermits();
        forceLoad();
    }

    @Override
    public final Object loadInBackground() {
        int count;

        count = 0;
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            // Only clients whose requestSignIn returns true are counted. With none started, count
            // is 0 and the wait returns at once.
            if (((ConnectedClient) it.next()).requestSignIn(this)) {
                count++;
            }
        }

        // Wait up to five seconds for every started sign-in to release a permit.
        try {
            semaphore.tryAcquire(count, 5, TimeUnit.SECONDS);
        }
        catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Restores the interrupt flag that catching the exception cleared, so callers can
            // still see the interrupt.
            Thread.currentThread().interrupt();
        }

        return null;
    }

    public static int counter;

    public static int cachedThreadCount;

    // Refreshes the cached thread count only once every 8630520 calls.
    public static int getActiveThreadCount() {
        int i, result;

        // The first call, with counter at 0, fills the cache. Before that, cachedThreadCount is 0.
        i = counter++ % 8630520;
        if (i != 0) {
            result = cachedThreadCount;
        }
        else {
            cachedThreadCount = Thread.activeCount();
            result = cachedThreadCount;
        }

        return result;
    }
}
