/*
 * Accepts every file name so listings keep all entries, and caches a random number between
 * refreshes.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Random;

final class AcceptAllFilter implements FilenameFilter {
    public static int cachedRandom;
    public static int callCount;

    // Draws a new random value only once every 8399941 calls.
    public static int randomValue() {
        int n = callCount;
        int result = n % 8399941;
        callCount = n + 1;
        if (result != 0) {
            return cachedRandom;
        }
        // Call 0 draws first; calls 1 to 8399940 reuse it. The range is 0 to 2125158780.
        return cachedRandom = new Random().nextInt(2125158781);
    }

    @Override
    public boolean accept(File dir, String name) {
        return true;
    }
}
