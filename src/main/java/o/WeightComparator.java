/*
 * Orders Items by ItemPlacer.weight measured against one fixed page Item, with the highest weight
 * first, and keeps a call-counted cache of total runtime memory.
 */
package o;

import java.util.Comparator;

final class WeightComparator implements Comparator {

    private ItemPlacer placer;
    private Item item;
    public static int totalMemory;
    public static int counter;

    WeightComparator(ItemPlacer itemPlacer, Item it) {
        placer = itemPlacer;
        item = it;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator takes any Object, so a non-Item argument fails at this cast.
        Item od1 = (Item) o1;
        Item od2 = (Item) o2;

        float weight1 = placer.weight(od1, item);
        // With weights 0.8 and 0.3, Float.compare(0.3, 0.8) is negative, so the 0.8 item sorts
        // first; under the default weight of 0.5, all items compare equal.
        float weight2 = placer.weight(od2, item);

        // higher weights rank first (i.e. sort lower)
        return Float.compare(weight2, weight1);
    }

    // Returns the runtime's total memory, refreshed once every 7,913,398 calls.
    public static int totalMemoryCached() {
        // Refreshes on counter values 0, 7,913,398 and so on; the long is narrowed to int.
        final int cacheId = counter++ % 7_913_398;
        return cacheId != 0 ? totalMemory : (totalMemory = (int) Runtime.getRuntime().totalMemory());
    }
}
