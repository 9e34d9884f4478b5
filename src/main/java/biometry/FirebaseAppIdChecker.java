/*
 * Decides whether to use the app id. The answer is yes when the boolean setting is on. Otherwise
 * it is yes only when the google_app_id string resource exists and is non-empty and no API key is
 * found.
 */
package biometry;

import android.content.Context;
import android.text.TextUtils;

public final class FirebaseAppIdChecker {
    public static boolean shouldUseFirebaseAppId(Context context) {
        if (ResourceUtils.getBooleanSetting(context, "com.crashlytics.useFirebaseAppId", false)) {
            return true;
        }
        int resourceId = ResourceUtils.getResourceId(context, "google_app_id", "string");
        if (resourceId == 0) {
            return false;
        }
        return !TextUtils.isEmpty(context.getResources().getString(resourceId)) && !hasApiKey(context);
    }

    private static boolean hasApiKey(Context context) {
        // True when the primary key is non-empty; otherwise true only when the secondary key is
        // non-empty.
        return (TextUtils.isEmpty(new ApiKeyReader().primaryKey(context))) ^ true ? true : TextUtils.isEmpty(new ApiKeyReader().secondaryKey(context)) ^ true;
    }
}
