/*
 * Queries the single-row global_log_event_state table for last_metrics_upload_ms and maps the
 * cursor to a MetricsWindow through LastUploadMapper, seeded with the constructor's value.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class MetricsStateReader implements DbUtils.Function {
    private long lastUploadMillis;

    public MetricsStateReader(long j) {
        this.lastUploadMillis = j;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.lastUploadMillis;
        // LIMIT 1 keeps at most one row for the mapper.
        return (MetricsWindow) DbUtils.tryWithCursor(((SQLiteDatabase) obj).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new LastUploadMapper(j));
    }
}
