/*
 * Hands out integer ids from counters stored as Preference rows in a WorkDatabase, one counter per
 * key. Each nextId call reads the stored value inside a transaction, writes the following value
 * back and returns the value it read. The two id methods lock the class object, so all instances
 * in the process take ids in turn. migrateIds copies counters left in SharedPreferences into the
 * Preference table and then clears those preferences.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.impl.WorkDatabase;

public class WorkIdGenerator {
    private final WorkDatabase database;

    public WorkIdGenerator(WorkDatabase database) {
        this.database = database;
    }

    public final int nextJobSchedulerIdWithRange(int min, int max) {
        int id;
        synchronized (WorkIdGenerator.class) {
            id = this.nextId("next_job_scheduler_id");
            // Example with min 0 and max 100: a stored 150 returns 0 and stores 1, so the
            // following call returns 1.
            if (id < min || id > max) {
                this.database.RemoteActionCompatParcelizer()
                        .read(new PreferenceEntry("next_job_scheduler_id", min + 1));
                id = min;
            }
        }
        return id;
    }

    public final int nextAlarmManagerId() {
        int id;
        synchronized(WorkIdGenerator.class) {
            id = nextId("next_alarm_manager_id");
        }
        return id;
    }

    private int nextId(String name) {
        this.database.beginTransaction();

        int currentId;
        try {
            Number lastId = this.database.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer(name);
            // A missing row counts as 0, so the first id handed out is 0.
            currentId = lastId != null ? lastId.intValue() : 0;
            int nextId = currentId;
            // At Integer.MAX_VALUE the stored value wraps to 0 instead of overflowing to a
            // negative.
            if (nextId == Integer.MAX_VALUE) {
                nextId = 0;
            } else {
                ++nextId;
            }

            this.database.RemoteActionCompatParcelizer().read(new PreferenceEntry(name, nextId));
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return currentId;
    }

    // Moves the ids kept in shared preferences into the Preference table
    public static void migrateIds(Context context, SqlDatabase trxnDelegate) {
        SharedPreferences processScheduler = context.getSharedPreferences("androidx.work.util.id", 0);
        // Runs only if either key is present; a missing one is written as 0.
        if (processScheduler.contains("next_job_scheduler_id") || processScheduler.contains("next_alarm_manager_id")) {
            int nextJobSchedulerId = processScheduler.getInt("next_job_scheduler_id", 0);
            int nextJobSchedulerIdError = processScheduler.getInt("next_alarm_manager_id", 0);
            trxnDelegate.beginTransaction();

            try {
                trxnDelegate.execSql("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", (Object[])(new Object[]{"next_job_scheduler_id", nextJobSchedulerId}));
                trxnDelegate.execSql("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", (Object[])(new Object[]{"next_alarm_manager_id", nextJobSchedulerIdError}));
                // Clearing the preferences means later calls find neither key and skip the copy.
                processScheduler.edit().clear().apply();
                trxnDelegate.setTransactionSuccessful();
            } finally {
                trxnDelegate.endTransaction();
            }
        }
    }
}
