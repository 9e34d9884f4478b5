/*
 * A Runnable that holds an ErrorDialogHost and an ErrorEvent. When run, it reads the host holder's
 * config and the event's code and cause, and reads them again when the config has no target. A
 * static helper caches SystemClock uptime between periodic refreshes.
 */
package o;

import android.os.SystemClock;

final class ErrorDialogUpdater implements Runnable {
    public static int callCount;
    public static int cachedUptime;
    private ErrorDialogHost fragment;
    private ErrorEvent context;

    ErrorDialogUpdater(ErrorDialogHost f, ErrorEvent log) {
        this.fragment = f;
        this.context = log;
    }

    @Override
    public final void run() {
        ErrorHolder holder = this.fragment.holder;
        ErrorEvent event = this.context;
        ErrorConfig config = holder.config;
        int code = event.code;
        event.getCause();
        if (config.target == null) {
            int repeatedCode = event.code;
            event.getCause();
        }
    }

    // Refreshes the cached uptime only on every 8389642nd call, starting with the first.
    public static int uptime() {
        int count = ErrorDialogUpdater.callCount++;
        if (count % 8389642 != 0) {
            return ErrorDialogUpdater.cachedUptime;
        }
        // Stores and returns in one step; the cast truncates the long uptime to int.
        return ErrorDialogUpdater.cachedUptime = (int) SystemClock.uptimeMillis();
    }
}
