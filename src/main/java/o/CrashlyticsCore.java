/*
 * Reports whether the user opted in to always sending crash reports, reading the flag from a
 * PrefsStore. On the first call, a one-time migration pulls that flag from a KitPrefsStore built
 * on the wrapped crashlytics core. It then marks the migration done, so later calls read the store
 * directly.
 */
package o;

public final class CrashlyticsCore
{
    final PrefsStore preferences;
    private final com.crashlytics.android.core.CrashlyticsCore crashlyticsCore;
    
    public CrashlyticsCore(final PrefsStore preferences, final com.crashlytics.android.core.CrashlyticsCore crashlyticsCore) {
        this.preferences = preferences;
        this.crashlyticsCore = crashlyticsCore;
    }
    
    final boolean isOptedIn() {
        // Copies the opt-in flag from the kit's own preferences once.
        if (!this.preferences.get().contains("preferences_migration_complete")) {
            final PrefsStore preferences = new KitPrefsStore(this.crashlyticsCore);
            // Copies only when this store lacks the key and the kit store has it, so a choice
            // already stored here is kept.
            if (!this.preferences.get().contains("always_send_reports_opt_in") && preferences.get().contains("always_send_reports_opt_in")) {
                this.preferences.save(this.preferences.edit().putBoolean("always_send_reports_opt_in", preferences.get().getBoolean("always_send_reports_opt_in", false)));
            }
            // Marked complete even when nothing was copied, so once saved the kit store is not
            // read again.
            this.preferences.save(this.preferences.edit().putBoolean("preferences_migration_complete", true));
        }
        // Returns false when the key was never set in either store.
        return this.preferences.get().getBoolean("always_send_reports_opt_in", false);
    }
}
