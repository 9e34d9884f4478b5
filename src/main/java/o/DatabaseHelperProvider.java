/*
 * Producer that returns the helper's writable database on every produce call. It also keeps a
 * static uptime value that nextUptime refreshes from uptimeMillis only when its call count is a
 * multiple of 7094017.
 */
package o;

import android.os.SystemClock;

public final class DatabaseHelperProvider implements DbUtils.Producer {

    public static int uptime;

    public static int callCount;
    private DatabaseHelper helper;

    @Override
    public final Object produce() {
        return this.helper.getWritableDatabase();
    }

    public static int nextUptime() {
        int i = callCount;
        int i2 = i % 7094017;
        callCount = i + 1;
        if (i2 != 0) {
            return uptime;
        }
        uptime = (int) SystemClock.uptimeMillis();
        return uptime;
    }

    public DatabaseHelperProvider(DatabaseHelper _helper) {
        this.helper = _helper;
    }
}
