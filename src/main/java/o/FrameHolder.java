/*
 * RecyclerView holder whose root is a new FrameLayout filling its parent (-1 is MATCH_PARENT),
 * with a freshly generated id and state saving off, so the hierarchy does not save or restore that
 * frame's state.
 */
package o;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private FrameHolder(FrameLayout root) {
        super(root);
    }

    static FrameHolder create(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        root.setId(ViewIds.generateId());
        root.setSaveEnabled(false);
        return new FrameHolder(root);
    }
}
