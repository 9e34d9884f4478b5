/*
 * Keeps each swipe row's drag state in the shared helper's map, keyed by row id. In open-only-one
 * mode it closes the other rows once more than one counts as open. Each row has its own listener
 * with its id and layout, while both maps belong to the ViewBinderHelper.
 */
package o;

import biometry.SwipeLayout;
import biometry.ViewBinderHelper;
import java.util.Map;

/** Records a swipe row's drag state for its id and, when only one row may be open, closes the others. */
public final class SlotUpdater implements SwipeLayout.DragStateChangeListener {
    private final ViewBinderHelper helper;
    private final String id;
    private final SwipeLayout layout;

    public SlotUpdater(ViewBinderHelper helper, String id, SwipeLayout layout) {
        this.helper = helper;
        this.id = id;
        this.layout = layout;
    }

    @Override
    public void onDragStateChanged(int state) {
        // The state is stored before the mode check, so the map stays current even when many rows
        // may be open.
        helper.states.put(id, state);
        if (!helper.openOnlyOne) {
            return;
        }
        int open = 0;
        for (int s : helper.states.values()) {
            // States 2 and 3 count as open. If row A is at 2 and row B moves to 3, open is 2, so
            // A's entry is set to 0 and A's layout is closed.
            if (s == 2 || s == 3) open++;
        }
        if (open > 1) {
            for (Map.Entry<String, Integer> entry : helper.states.entrySet()) {
                if (!entry.getKey().equals(id)) entry.setValue(0);
            }
            for (SwipeLayout other : helper.layouts.values()) {
                // Layouts are compared by identity, so only this row's own layout is skipped.
                if (other != layout) other.close(true);
            }
        }
    }
}
