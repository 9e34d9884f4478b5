/*
 * A process-wide singleton that starts a service from an intent, first pinning the intent to a
 * service class in the app's own package when one resolves. The resolved class name and the
 * WAKE_LOCK permission check are each computed once and cached on the instance, so later calls
 * skip the package-manager and permission lookups. Launching goes through the wake-lock helper
 * when the permission is held and through plain startService otherwise, and the outcome is
 * reported as an int code.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.ResolveInfo;
import android.os.Process;

import java.util.ArrayDeque;
import java.util.Queue;

public class ServiceStarter {
    public static int callCount = 0;
    public static int lastId = 0;
    private static ServiceStarter instance = null;
    private String serviceClassName = null;
    Boolean wakeLockPermission = null;
    Boolean extraPermission = null;
    final Queue<Intent> pendingIntents = new ArrayDeque<>();

    private ServiceStarter() {
    }

    static ServiceStarter getInstance() {
        ServiceStarter serviceStarter;
        // Lazy creation happens under the class lock, so concurrent first callers share one
        // instance.
        synchronized (ServiceStarter.class) {
            if (instance == null) {
                instance = new ServiceStarter();
            }
            serviceStarter = instance;
        }
        return serviceStarter;
    }

    /**
     * Returns -1 when a component was started, 404 when the start call returned null, 401 on
     * SecurityException and 402 on IllegalStateException; other exceptions propagate.
     */
    final int startIntent(Context context, Intent intent) {
        ComponentName componentName;
        String serviceName = resolveServiceName(context, intent);
        // When no name resolves, the intent goes out with whatever component it already had.
        if (serviceName != null) {
            intent.setClassName(context.getPackageName(), serviceName);
        }
        try {
            if (hasWakeLockPermission(context)) {
                componentName = WakeLockServiceLauncher.startWithWakeLock(context, intent);
            } else {
                componentName = context.startService(intent);
            }
            if (componentName == null) {
                return 404;
            }
            return -1;
        } catch (SecurityException e) {
            return 401;
        } catch (IllegalStateException e) {
            return 402;
        }
    }

    private String resolveServiceName(Context context, Intent intent) {
        PackageItemInfo packageItemInfo;
        // The cache is read and filled under the instance lock, so only one thread queries the
        // package manager at a time.
        synchronized (this) {
            String cachedName = this.serviceClassName;
            if (cachedName == null) {
                ResolveInfo resolveService = context.getPackageManager().resolveService(intent, 0);
                if (resolveService == null || resolveService.serviceInfo == null) {
                    return null;
                }
                packageItemInfo = resolveService.serviceInfo;
                // A service from another package, or one without a name, yields null without
                // caching, so the next call resolves again.
                if (!context.getPackageName().equals(packageItemInfo.packageName) || packageItemInfo.name == null) {
                    String packageName = packageItemInfo.packageName;
                    String name = packageItemInfo.name;
                    return null;
                }
                // Relative service names are resolved against the app's package.
                if (packageItemInfo.name.startsWith(".")) {
                    // For package com.app and the name .Sync, the cached class name becomes
                    // com.app.Sync.
                    StringBuilder sb = new StringBuilder();
                    sb.append(context.getPackageName());
                    sb.append(packageItemInfo.name);
                    this.serviceClassName = sb.toString();
                } else {
                    this.serviceClassName = packageItemInfo.name;
                }
            }
            return this.serviceClassName;
        }
    }

    final boolean hasWakeLockPermission(Context context) {
        // Cached after the first check; 0 is PackageManager.PERMISSION_GRANTED. This check is not
        // synchronized, unlike the name cache.
        if (this.wakeLockPermission == null) {
            this.wakeLockPermission = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        return this.wakeLockPermission.booleanValue();
    }

    public static int nextId() {
        int i = callCount;
        callCount = i + 1;
        // Only call counts divisible by the modulus, including the very first, reread the process
        // start uptime; all other calls return the cached value.
        if (i % 7114504 != 0) {
            return lastId;
        }
        int uptimeMillis = (int) Process.getStartUptimeMillis();
        lastId = uptimeMillis;
        return uptimeMillis;
    }
}
