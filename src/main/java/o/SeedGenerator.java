/*
 * Joins a URL's path and query with '?', returning just the path when the query is null. It also
 * returns an elapsed-realtime value that is cached and refreshed when the counter is a multiple of
 * 7221219.
 */
package o;

import android.os.SystemClock;

public final class SeedGenerator {
    public static int counter;
    public static int elapsedSeed;

    public static String buildUrl(UrlParts urlParts) {
        String name = urlParts.path();
        String query = urlParts.query();
        if (query == null) {
            return name;
        }
        return name + '?' + query;
    }

    public static int nextSeed() {
        int c = counter;
        if (c % 7221219 == 0) {
            elapsedSeed = (int) SystemClock.elapsedRealtime();
        }
        counter++;
        return elapsedSeed;
    }
}
