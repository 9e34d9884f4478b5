/*
 * Finds an activity's parent for Up navigation. It uses the platform's parentActivityName on API
 * 16 and later, and otherwise falls back to the "android.support.PARENT_ACTIVITY" meta-data entry.
 * getParentIntent first asks the activity itself, then resolves the name from the manifest and
 * builds an intent. The intent is explicit when the parent has a parent of its own; otherwise it
 * is a main-launcher intent.
 */
package app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class ParentNavigation {
    public static Intent getParentIntent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 16) {
            Intent intent = Api16Impl.getParentActivityIntent(activity);
            if (intent != null) {
                return intent;
            }
        }
        // getParentName turns a missing component into IllegalArgumentException, so this line can
        // throw, while a failed lookup at the return below gives null.
        String parentName = getParentName(activity);
        if (parentName == null) {
            return null;
        }
        ComponentName componentName = new ComponentName(activity, parentName);
        try {
            // The parent's own parent decides the intent kind. If there is none, makeMainActivity
            // builds an ACTION_MAIN launcher intent; otherwise the intent only names the
            // component.
            return resolveParentName(activity, componentName) == null ? Intent.makeMainActivity(componentName) : new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Intent getParentIntentFor(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentName = resolveParentName(context, componentName);
        if (parentName == null) {
            return null;
        }
        // The parent is resolved in the package of the given component, not the package of the
        // context.
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentName);
        return resolveParentName(context, componentName2) == null ? Intent.makeMainActivity(componentName2) : new Intent().setComponent(componentName2);
    }

    public static String getParentName(Activity activity) {
        try {
            return resolveParentName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String resolveParentName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName;
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : Build.VERSION.SDK_INT >= 24 ? 787072 : 640);
        if (Build.VERSION.SDK_INT >= 16 && (parentActivityName = activityInfo.parentActivityName) != null) {
            return parentActivityName;
        }
        if (activityInfo.metaData == null) {
            return null;
        }
        String string = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot makes the name relative to the context's package. For example, ".Settings"
        // in package "p.q" becomes "p.q.Settings".
        if (string.charAt(0) == '.') {
            return new StringBuilder().append(context.getPackageName()).append(string).toString();
        }
        return string;
    }

    /**
     * Wraps Activity calls that exist from API 16. Callers gate them by SDK level, as
     * getParentIntent does.
     */
    public static class Api16Impl {
        static Intent getParentActivityIntent(Activity activity) {
            return activity.getParentActivityIntent();
        }

        public static boolean navigateUpTo(Activity activity, Intent intent) {
            return activity.navigateUpTo(intent);
        }

        public static boolean shouldUpRecreateTask(Activity activity, Intent intent) {
            return activity.shouldUpRecreateTask(intent);
        }
    }
}
