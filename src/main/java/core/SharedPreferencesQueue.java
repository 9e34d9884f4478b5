/*
 * Keeps a deque of strings in memory that mirrors one SharedPreferences entry stored as
 * separator-joined text. create loads the entry, remove schedules a QueueSyncTask on the executor
 * when something was removed, and peek reads the head; every access to the deque is synchronized
 * on the deque itself.
 */
package core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class SharedPreferencesQueue
{
    final String key;
    final ArrayDeque<String> queue;
    final String separator;
    final SharedPreferences preferences;
    private final Executor executor;
    private boolean syncDeferred;
    
    private SharedPreferencesQueue(final SharedPreferences preferences, final String key, final String separator, final Executor executor) {
        this.queue = new ArrayDeque<String>();
        this.syncDeferred = false;
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }
    
    /**
     * Instances are made only through create, which fills the deque from the stored string before
     * returning.
     */
    static SharedPreferencesQueue create(final SharedPreferences sharedPreferences, final String key, final String separator, final Executor executor) {
        final SharedPreferencesQueue sharedQueue = new SharedPreferencesQueue(sharedPreferences, key, separator, executor);
        synchronized (sharedQueue.queue) {
            sharedQueue.queue.clear();
            final String string = sharedQueue.preferences.getString(sharedQueue.key, "");
            // A stored string without any separator loads nothing, so "a" gives an empty queue
            // while "a,b," with "," gives a and b; String.split treats the separator as a regular
            // expression.
            if (!TextUtils.isEmpty(string) && string.contains(sharedQueue.separator)) {
                // The -1 limit keeps trailing empty pieces, which are then skipped by the
                // emptiness check.
                for (final String text : string.split(sharedQueue.separator, -1)) {
                    if (!TextUtils.isEmpty(text)) {
                        sharedQueue.queue.add(text);
                    }
                }
            }
            return sharedQueue;
        }
    }
    
    public final boolean remove(final Object item) {
        synchronized (this.queue) {
            // ArrayDeque.remove removes only the first equal item, and a sync task is queued only
            // when the deque changed.
            final boolean remove = this.queue.remove(item);
            if (remove) {
                this.executor.execute(new QueueSyncTask(this));
            }
            return remove;
        }
    }
    
    public final String peek() {
        synchronized (this.queue) {
            // Returns null when the queue is empty.
            return this.queue.peek();
        }
    }
}
