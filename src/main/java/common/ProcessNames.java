/*
 * Finds the current process name once and caches it in statics. API 28 and up ask Application
 * directly; older releases read /proc/<pid>/cmdline and cache the pid too. A null result is stored
 * as null, so later calls try again.
 */
package common;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public final class ProcessNames {
    @Nullable
    private static String cachedName;
    private static int cachedPid;

    public static String processName() {
        if (cachedName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                cachedName = Application.getProcessName();
            } else {
                int pid = cachedPid;
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    cachedPid = pid;
                }
                String str = null;
                // A pid that is not positive skips the file read and leaves the name null.
                if (pid > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("/proc/");
                        sb.append(pid);
                        sb.append("/cmdline");
                        String sb2 = sb.toString();
                        // Disk reads are permitted only while the file is opened. The previous
                        // policy is restored in finally, even if opening throws.
                        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(sb2));
                        } finally {
                            StrictMode.setThreadPolicy(allowThreadDiskReads);
                        }
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            // An empty file throws NullPointerException, which the IOException
                            // catch does not take; the finally block still closes the reader.
                            throw new NullPointerException("null reference");
                        }
                        // Trim also removes trailing NUL separators, since it strips every
                        // character up to space.
                        str = readLine.trim();
                    } catch (IOException unused) {
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException unused) {
                            }
                        }
                    }
                }
                cachedName = str;
            }
        }
        return cachedName;
    }
}
