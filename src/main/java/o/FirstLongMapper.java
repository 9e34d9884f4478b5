/*
 * Maps a cursor to the first column of its next row as a Long, or null when no row remains.
 */
package o;

import android.database.Cursor;

public final class FirstLongMapper implements DbUtils.Function {
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
    }
}
