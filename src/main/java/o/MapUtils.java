/*
 * Builds maps from key-value Pairs, either by filling a given map or by returning a read-only
 * result shaped by its size. No entries give the shared empty map, one gives a singleton map, and
 * more give an insertion-ordered LinkedHashMap. A static counter separately caches the process CPU
 * time between refreshes.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapUtils extends MapUtilsBase {
    public static int counter;
    public static int cachedCpuTime;

    /**
     * Puts each pair's first as key and second as value in iteration order, so with a repeated key
     * the last pair's value wins.
     */
    public static final <K, V> void putAll(Map<? super K, ? super V> map, Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        NullChecks.checkNotNullParameter(map, "");
        NullChecks.checkNotNullParameter(iterable, "");
        Iterator<? extends Pair<? extends K, ? extends V>> it = iterable.iterator();
        while (it.hasNext()) {
            Pair<? extends K, ? extends V> pair = it.next();
            K first = pair.first;
            V second = pair.second;
            map.put(first, second);
        }
    }

    public static final <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        NullChecks.checkNotNullParameter(iterable, "");
        // A Collection reports its size up front, which lets the result shape be chosen before
        // iterating.
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            switch (collection.size()) {
                case 0:
                    EmptyMapSingleton emptyMap = EmptyMapSingleton.INSTANCE;
                    NullChecks.checkNotNull(emptyMap, "");
                    return (Map) emptyMap;
                case 1:
                    Pair<? extends K, ? extends V> pair;
                    // A List is read with get(0), which avoids creating an iterator for the single
                    // pair.
                    if (iterable instanceof List) {
                        pair = (Pair) ((List) iterable).get(0);
                    } else {
                        pair = (Pair) iterable.iterator().next();
                    }
                    NullChecks.checkNotNullParameter(pair, "");
                    Map<K, V> singletonMap = Collections.singletonMap(pair.first, pair.second);
                    NullChecks.checkNotNullExpressionValue(singletonMap, "");
                    return singletonMap;
                default:
                    // The map is presized from the pair count via mapCapacity before the pairs are
                    // added.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(MapHelpers.mapCapacity(collection.size()));
                    NullChecks.checkNotNullParameter(iterable, "");
                    NullChecks.checkNotNullParameter(linkedHashMap, "");
                    MapHelpers.putAll(linkedHashMap, (Iterable<? extends Pair<? extends K, ? extends V>>) iterable);
                    return linkedHashMap;
            }
        } else {
            // With no known size, pairs are gathered into a LinkedHashMap first, and
            // optimizeReadOnlyMap then picks the final shape from the real entry count.
            LinkedHashMap map = new LinkedHashMap();
            NullChecks.checkNotNullParameter(iterable, "");
            NullChecks.checkNotNullParameter(map, "");
            MapHelpers.putAll(map, (Iterable<? extends Pair<? extends K, ? extends V>>) iterable);
            return MapHelpers.optimizeReadOnlyMap(map);
        }
    }

    /**
     * With two or more entries, the result is a new LinkedHashMap copy, so later changes to the
     * argument do not show through it.
     */
    public static final <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        NullChecks.checkNotNullParameter(map, "");
        switch (map.size()) {
            case 0:
                EmptyMapSingleton emptyMap = EmptyMapSingleton.INSTANCE;
                NullChecks.checkNotNull(emptyMap, "");
                return (Map) emptyMap;
            case 1:
                return MapHelpers.toSingletonMap(map);
            default:
                NullChecks.checkNotNullParameter(map, "");
                LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                return linkedHashMap;
        }
    }

    /**
     * Unlike toMap(Map), two or more entries return the argument itself, so later changes to it
     * remain visible through the result.
     */
    public static final <K, V> Map<K, V> optimizeReadOnlyMap(Map<K, ? extends V> map) {
        NullChecks.checkNotNullParameter(map, "");
        switch (map.size()) {
            case 0:
                EmptyMapSingleton emptyMap = EmptyMapSingleton.INSTANCE;
                NullChecks.checkNotNull(emptyMap, "");
                return (Map) emptyMap;
            case 1:
                return MapHelpers.toSingletonMap(map);
            default:
                return (Map<K, V>) map;
        }
    }

    // Returns the cached elapsed CPU time, refreshed every 8306543 calls.
    public static int elapsedCpuTime() {
        // The first call (counter 0) reads the CPU time; the following 8306542 calls return the
        // cached value.
        int cpuTime = counter++ % 8306543;
        if (cpuTime != 0) {
            return cachedCpuTime;
        }
        return cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
    }
}
