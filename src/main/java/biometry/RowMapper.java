package biometry;

import android.database.Cursor;

/**
 * Reads the first column of the next cursor row and pairs it with the stored id.
 */
public final class RowMapper implements
    Mappers.Mapper {

  private long id;
  public RowMapper(long workingTableID) {
    this.id = workingTableID;
  }

  @Override
  public final Object apply(Object temporalClassInfoDao) {
    long workingTableID = this.id;

    Cursor cursor = (Cursor) temporalClassInfoDao;

    // Each call advances one row, so repeated calls read successive rows.
    cursor.moveToNext();
    long hiresLastInsertId = cursor.getLong(0);
    LongPair.Builder builder = new
        LongPair.Builder();
    // Example: column value 42 with stored id 7 yields LongPair(42, 7).
    builder.first = hiresLastInsertId;
    builder.second = workingTableID;
    return new LongPair(builder.first, builder.second);

  }
}
