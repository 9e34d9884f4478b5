/*
 * Selects keys of a string-keyed state map in two passes: entries that pass the state check go
 * into an insertion-ordered copy, then the caller's predicate runs over that copy's keys.
 */
package app;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyFilters {
    // Returns, in map order, the keys of entries that are neither disabled nor hidden and that the filter accepts.
    public static final java.util.List<String> filterKeys(Map<String, ItemState> map, Fn<? super String, Boolean> filter) {
        NullChecks.checkParameter(map, "");
        NullChecks.checkParameter(filter, "");
        // LinkedHashMap keeps the input map's iteration order, so the result follows it.
        AbstractMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : map.entrySet()) {
            ItemState item = (ItemState) entry.getValue();
            Boolean disabled = item != null ? item.isDisabled() : null;
            NullChecks.checkValue(disabled);
            if (!disabled.booleanValue() && !item.isHidden()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable iterable = (Iterable) linkedHashMap.keySet();
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            String str = (String) next;
            // Example: a enabled, b hidden, c enabled, with a filter accepting only c, gives [c].
            if (filter.invoke(str).booleanValue()) {
                arrayList.add(next);
            }
        }
        return (java.util.List) arrayList;
    }
}
