/*
 * Null-check helper that builds its exception message from a template with exactly one %s, plus a
 * call counter that controls when a cached process start time is refreshed.
 */
package app;

import android.os.Process;

public final class Checks {
    public static int startTime;
    public static int counter;

    public static <T> T checkNotNull(T obj, String errorMessageTemplate, Object argument) {
        if (obj != null) {
            return obj;
        }
        // The template is checked only once obj is null, so a bad template throws
        // IllegalArgumentException instead of NullPointerException.
        if (!errorMessageTemplate.contains("%s")) {
            throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
        } else if (errorMessageTemplate.indexOf("%s") != errorMessageTemplate.lastIndexOf("%s")) {
            throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier");
        } else {
            String argumentStr;
            // A Class argument is shown by its canonical name, for example String.class gives
            // java.lang.String.
            if (argument instanceof Class) {
                argumentStr = ((Class) argument).getCanonicalName();
            } else {
                argumentStr = String.valueOf(argument);
            }
            throw new NullPointerException(errorMessageTemplate.replace("%s", argumentStr));
        }
    }

    // Refreshes the cached process start time once every 6061250 calls.
    public static int nextStartTime() {
        int i = counter;
        counter = i + 1;
        // The first call, at count 0, refreshes; the next 6061249 calls reuse the cached value.
        if (i % 6061250 != 0) {
            return startTime;
        }
        startTime = (int) Process.getStartElapsedRealtime();
        return startTime;
    }
}
