/*
 * Maps a Cursor to a Boolean that is true when it holds at least one row, and keeps a shared,
 * occasionally refreshed random int.
 */
package app;

import android.database.Cursor;

import java.util.Random;

public final class HasRowsFunction implements Transforms.Function {
    public static int cachedSeed;
    public static int seedCallCount;

    @Override
    public final Object apply(Object obj) {
        // An empty cursor, with count 0, gives false. Input that is not a Cursor throws
        // ClassCastException.
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    // Returns a cached random value that is refreshed once every 6023861 calls
    public static int nextSeed() {
        int i = seedCallCount;
        int i2 = i % 6023861;
        seedCallCount = i + 1;
        return i2 != 0 ? cachedSeed : (cachedSeed = new Random().nextInt());
    }
}
