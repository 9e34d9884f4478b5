/*
 * Writes a PinRetryStore's entries to its SharedPreferences under the store's key, as one string
 * with the separator after every entry. The entries' lock is held while iterating and committing,
 * so code locking the same collection waits until the write finishes.
 */
package o;

import android.content.SharedPreferences;

public final class CacheWriter implements Runnable {
    private PinRetryStore store;
    public static int threadCount;
    public static int counter;

    @Override
    public final void run() {
        PinRetryStore pinRetryStore = this.store;
        synchronized (pinRetryStore.entries) {
            SharedPreferences.Editor editor = pinRetryStore.prefs.edit();
            String key = pinRetryStore.key;
            StringBuilder builder = new StringBuilder();
            // Each entry is followed by the separator, including the last one
            for (String entry : pinRetryStore.entries) {
                builder.append(entry);
                builder.append(pinRetryStore.separator);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }

    /**
     * Rereads the active thread count when the counter is a multiple of 7731201, including the
     * first call at zero. Otherwise it returns the cached value.
     */
    public static int nextSeed() {
        int c = counter;
        if (c % 7731201 == 0) {
            threadCount = Thread.activeCount();
        }
        counter++;
        return threadCount;
    }

    public CacheWriter(PinRetryStore pinRetryStore) {
        this.store = pinRetryStore;
    }
}
