package runtime;

import android.content.SharedPreferences;

/** The shared holder of the app's default preferences, installed by the splash screen. */
public final class PreferenceHolder {
    public static PreferenceHolder instance;
    public SharedPreferences preferences;
}
