package biometry;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps the drag state of each swipe row by the row's id, so recycled rows come back as they were. */
public final class ViewBinderHelper {
    public final Map<String, Integer> states = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, SwipeLayout> layouts = Collections.synchronizedMap(new HashMap<>());
    public final Set<String> lockedIds = Collections.synchronizedSet(new HashSet<>());
    public volatile boolean openOnlyOne;

    public void closeLayout(String id) {
        states.put(id, 0);
        SwipeLayout layout = layouts.get(id);
        if (layout != null) {
            layout.close(true);
        }
    }
}
