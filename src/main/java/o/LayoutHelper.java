/*
 * Keeps a LinearLayoutManager reference, a shared zero-margin match-parent params object, and a
 * recursive check for running layout transitions.
 */
package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

final class LayoutHelper {
    /**
     * One static instance shared by every user; -1 by -1 means MATCH_PARENT in both directions.
     */
    static final ViewGroup.MarginLayoutParams MATCH_PARENT_PARAMS = new ViewGroup.MarginLayoutParams(-1, -1);
    androidx.recyclerview.widget.LinearLayoutManager layoutManager;

    static {
        MATCH_PARENT_PARAMS.setMargins(0, 0, 0, 0);
    }

    LayoutHelper(androidx.recyclerview.widget.LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Depth-first: returns true as soon as any ViewGroup's LayoutTransition reports a changing
     * layout. Children are searched only when this group is not changing, and plain Views give
     * false.
     */
    static boolean hasChangingLayout(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            LayoutTransition transition = group.getLayoutTransition();
            if (transition == null || !transition.isChangingLayout()) {
                int count = group.getChildCount();
                for (int i = 0; i < count; i++) {
                    if (hasChangingLayout(group.getChildAt(i))) {
                        return true;
                    }
                }
            } else {
                return true;
            }
        }
        return false;
    }
}
