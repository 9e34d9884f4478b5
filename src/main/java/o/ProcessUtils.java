/*
 * Checks whether the running process is the one named in a ProcessConfig, or the application's
 * default process when the config names none. The current name comes from
 * Application.getProcessName on API 28 and up. On older releases it comes from reflection on
 * ActivityThread, and if that yields no string, from matching this pid in ActivityManager's
 * running-process list.
 */
package o;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {

    static {
        AppLogger.tag("ProcessUtils");
    }

    public static boolean isCurrentProcess(Context context, ProcessConfig config) {
        String processName = currentProcessName(context);
        // A configured name takes precedence; with none, the target is the process name from
        // ApplicationInfo.
        if (!TextUtils.isEmpty(config.processName)) {
            return TextUtils.equals(processName, config.processName);
        }

        ApplicationInfo info = context.getApplicationInfo();
        return TextUtils.equals(processName, info.processName);
    }

    private static String currentProcessName(Context context) {
        // API 28 and later expose the name directly, so reflection is skipped there.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }

        Object result = null;
        try {
            Class<?> activityThread =
                    Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader());

            // API 18 and later have a static currentProcessName on ActivityThread; older releases
            // need the current ActivityThread instance and its getProcessName.
            if (Build.VERSION.SDK_INT >= 18) {
                Method currentProcessName = activityThread.getDeclaredMethod("currentProcessName");
                currentProcessName.setAccessible(true);
                result = currentProcessName.invoke(null);
            } else {
                Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
                currentActivityThread.setAccessible(true);
                Method getProcessName = activityThread.getDeclaredMethod("getProcessName");
                getProcessName.setAccessible(true);
                result = getProcessName.invoke(currentActivityThread.invoke(null));
            }
        } catch (Throwable t) {
            // The failure is only reported; the lookup falls back below.
            (new Throwable[1])[0] = t;
            AppLogger.report();
        }
        // Anything other than a String, including null after a failure, moves on to the
        // process-list lookup.
        if (result instanceof String) {
            return (String) result;
        }

        // Fall back to the list of running processes.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Null is returned when there is no ActivityManager, no process list or no matching pid;
        // isCurrentProcess then gives false unless the compared name is also null.
        if (manager == null) {
            return null;
        }

        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null || processes.isEmpty()) {
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo p : processes) {
            if (p.pid == pid) {
                return p.processName;
            }
        }

        return null;
    }

    private ProcessUtils() {}

}
