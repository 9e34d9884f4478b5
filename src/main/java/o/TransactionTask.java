/*
 * Wraps a SQLiteDatabase as a Dispatcher task. run only begins a transaction and returns null; it
 * neither marks the transaction successful nor ends it.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class TransactionTask implements Dispatcher.Task {
    private SQLiteDatabase database;

    public TransactionTask(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final Object run() {
        this.database.beginTransaction();
        return null;
    }
}
