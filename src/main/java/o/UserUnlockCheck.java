/*
 * Reports whether the current user is unlocked, treating every device below API 24 as unlocked.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public class UserUnlockCheck {
     public static boolean isUnlocked(Context context) {
        return  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ? Api24.isUserUnlocked(context)
                : true;
    }

    /**
     * Holds the UserManager.isUserUnlocked call, which exists only from API 24, and is reached
     * only after the version check passes.
     */
    static class Api24 {
        static boolean isUserUnlocked(Context context) {
            return  context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
