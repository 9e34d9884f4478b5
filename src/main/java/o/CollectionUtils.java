/*
 * Static helpers that build lists from varargs or narrow an existing list, returning the shared
 * EmptyCollections.list when there are no elements. Also provides a uid lookup cached behind a
 * shared call counter.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CollectionUtils extends BaseCollectionUtils {
    public static int uidCache;
    public static int counter;

    /**
     * A non-empty array is wrapped by Arrays.asList, so the result is fixed-size and backed by the
     * caller's array.
     */
    public static final <T> List<T> listOf(T... elements) {
        NullChecks.checkNotNull(elements, "");
        if (elements.length > 0) {
            NullChecks.checkNotNull(elements, "");
            List<T> list = Arrays.asList(elements);
            NullChecks.checkResultNotNull(list, "");
            return list;
        }
        // Zero elements return the shared empty list through an unchecked cast, so no new list is
        // allocated.
        return (List) EmptyCollections.list;
    }

    public static final <T> List<T> arrayListOf(T... elements) {
        NullChecks.checkNotNull(elements, "");
        // Empty input gives a fresh ArrayList. Otherwise the elements are wrapped in a CommandAPDU
        // viewed as a Collection, then copied into a new ArrayList.
        return elements.length == 0 ? (List) (new ArrayList()) : (List) (new ArrayList((Collection) (new CommandAPDU(elements, true))));
    }

    public static final <T> List<T> singletonOrEmpty(List<? extends T> list) {
        NullChecks.checkNotNull(list, "");
        switch(list.size()) {
            case 0:
                return (List)EmptyCollections.list;
            case 1:
                List<T> single = Collections.singletonList(list.get(0));
                NullChecks.checkResultNotNull(single, "");
                return single;
            default:
                break;
        }
        // Two or more elements return the same list instance, not a copy.
        return (List)list;
    }

    // Refreshes the cached uid only once every 8770229 calls.
    public static int currentUid() {
        // With counter at its default of zero, the first call reads Process.myUid(). Later calls
        // return uidCache until counter reaches the next multiple.
        int target = counter;
        int remainder = target % 8770229;
        counter = target + 1;
        if (remainder != 0)
            return uidCache;

        uidCache = android.os.Process.myUid();
        return uidCache;
    }
}
