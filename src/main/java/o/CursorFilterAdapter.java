/*
 * Runs filtering for a cursor-backed list by delegating to a CursorHost. performFiltering asks the
 * host for a query cursor on the Filter worker thread, and publishResults hands it back on the UI
 * thread. The host owns the cursor, and this class keeps only the host reference.
 */
package o;

import android.database.Cursor;
import android.widget.Filter;

final class CursorFilterAdapter extends Filter {
    private CursorHost host;

    CursorFilterAdapter(CursorHost host) {
        this.host = host;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return this.host.convertToString((Cursor) obj);
    }

    @Override
    protected final FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor = this.host.runQuery(charSequence);
        FilterResults filterResults = new FilterResults();
        // A null cursor is reported as zero results with null values, which publishResults then
        // ignores.
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        Cursor current = this.host.getCursor();
        // Skips the swap when the query gave nothing or returned the cursor already in use, so
        // changeCursor never gets the current cursor again.
        if (filterResults.values != null && filterResults.values != current) {
            this.host.changeCursor((Cursor) filterResults.values);
        }
    }

    interface CursorHost {
        CharSequence convertToString(Cursor cursor);

        void changeCursor(Cursor cursor);

        Cursor getCursor();

        Cursor runQuery(CharSequence charSequence);
    }
}
