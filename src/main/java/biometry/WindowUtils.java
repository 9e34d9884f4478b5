package biometry;

import android.app.Activity;
import android.view.WindowManager;

/** Window set-up shared by the activities: screen content is kept out of captures. */
public final class WindowUtils {
    public static void configureWindow(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}
