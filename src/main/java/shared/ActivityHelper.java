/*
 * Passes the text to Activity.setTitle, changing the screen's shown title.
 */
package shared;

import android.app.Activity;

public final class ActivityHelper {
    public static void applyText(Activity activity, CharSequence text) {
        activity.setTitle(text);
    }
}
