/*
 * Keeps every stored setting in a single encrypted preferences file: keys are encrypted with
 * AES256-SIV and values with AES256-GCM, under a master key held in the Android Keystore. The file
 * is opened by an explicit call to encryptedSharedPreferencesObject, or lazily by the first read
 * or write. Writes use apply(), so they show up in memory at once and reach disk asynchronously.
 * Absent keys read as null, false (or true for the DefaultTrue variant), 0 or 0L.
 */
package kw.gov.paci.PACIMobileID.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

object PaciSharedPreferences {
    /**
     * Returns the object itself, for callers that use the INSTANCE form.
     */
    val INSTANCE: PaciSharedPreferences get() = this
    private const val FILE_NAME = "paci_secure_prefs"
    private var preferences: SharedPreferences? = null

    /**
     * Each call opens the file again and replaces the handle. Exceptions from creating the key or
     * opening the file propagate to the caller.
     */
    fun encryptedSharedPreferencesObject(context: Context) {
        preferences = EncryptedSharedPreferences.create(
            FILE_NAME, MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * If no one has opened the file yet, the current Application is fetched by reflection and used
     * as the context. This lets any caller read or write without passing a context.
     */
    private fun prefs(): SharedPreferences {
        if (preferences == null) {
            encryptedSharedPreferencesObject(Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context)
        }
        // Not null here, because the branch above either set it or threw.
        return preferences!!
    }

    fun saveStringEncryptedSharedPreferences(key: String, value: String?) = prefs().edit().putString(key, value).apply()

    fun getStringEncryptedSharedPreferences(key: String): String? = prefs().getString(key, null)

    fun getDefaultStringEncryptedSharedPreferences(key: String, defaultValue: String?): String? =
        prefs().getString(key, defaultValue)

    fun saveBooleanEncryptedSharedPreferences(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

    fun getBooleanEncryptedSharedPreferences(key: String): Boolean = prefs().getBoolean(key, false)

    fun getBooleanEncryptedSharedPreferencesDefaultTrue(key: String): Boolean = prefs().getBoolean(key, true)

    fun saveLongEncryptedSharedPreferences(key: String, value: Long) = prefs().edit().putLong(key, value).apply()

    fun getLongEncryptedSharedPreferences(key: String): Long = prefs().getLong(key, 0L)

    fun saveIntEncryptedSharedPreferences(key: String, value: Int) = prefs().edit().putInt(key, value).apply()

    fun getIntEncryptedSharedPreferences(key: String): Int = prefs().getInt(key, 0)

    /**
     * Removes every entry, including the language setting.
     */
    fun clearEncryptedSharedPreferences() = prefs().edit().clear().apply()

    // Keeps the entries whose key names the language, drops the rest.
    fun clearSharedPreferencesExpectLanguage() {
        val editor = prefs().edit()
        // getAll returns a copy of the stored entries, so removing keys through the editor does
        // not disturb this loop. The match ignores case, so Utility's "utility_language" key is
        // kept.
        for (key in prefs().all.keys) {
            if (!key.contains("language", true)) editor.remove(key)
        }
        // All removals are committed together in one apply().
        editor.apply()
    }
}
