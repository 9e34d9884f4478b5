/*
 * Declares four methods an implementer supplies: show, dismiss, an enabled check and access to a
 * ListView.
 */
package app;

import android.widget.ListView;

public interface biometry {
    void dismiss();
    ListView getListView();
    boolean isEnabled();
    void show();
}
