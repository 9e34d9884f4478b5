package o;

import android.graphics.Rect;

import java.util.Random;

/**
 * Defines the placement algorithm for items.
 */
public abstract class ItemPlacer {
    public static int randomSeed;
    public static int counter;

    /**
     * Returns the rectangle for an item on the given page.
     */
    public abstract Rect place(Item item, Item page);

    /**
     * Determines the relative value of a given position on the given page.
     * The default implementation gives every position the same value.
     */
    protected float weight(@SuppressWarnings("unused") Item freeArea, @SuppressWarnings("unused") Item page) {
        // Every position gets the same weight, so WeightComparator ranks them all as ties.
        return 0.5f;
    }

    /**
     * Returns a random value, refreshed once every 8,762,017 calls.
     */
    public static int randomSeedCached() {
        final int cacheId = counter++ % 8_762_017;
        // The nextInt bound is exclusive, so values run from 0 to 1,202,471,789. The first call
        // fills the cache.
        return cacheId != 0 ? randomSeed : (randomSeed = (new Random()).nextInt(1_202_471_790));
    }
}
