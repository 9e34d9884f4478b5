/*
 * Checks the encrypted settings store end to end. Before each test the keystore provider is
 * installed and only then is the store opened, because the store's key comes from that provider.
 * The tests write values, read them back and look at the raw preferences file.
 */
package kw.gov.paci.PACIMobileID.utils

import android.app.Application
import com.mideria.myIDSecurityLibrary.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's settings store, encrypted under a key of the keystore stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaciSharedPreferencesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PaciSharedPreferences

    @Before
    fun open() {
        AndroidKeyStoreProvider.install()
        prefs.encryptedSharedPreferencesObject(app)
    }

    @Test
    fun valuesReadBackButAreStoredEncrypted() {
        prefs.saveStringEncryptedSharedPreferences("civil_no", "290010112345")
        prefs.saveIntEncryptedSharedPreferences("count", 3)
        assertEquals("290010112345", prefs.getStringEncryptedSharedPreferences("civil_no"))
        assertEquals(3, prefs.getIntEncryptedSharedPreferences("count"))
        // A key that was never written reads as true through this getter.
        assertTrue(prefs.getBooleanEncryptedSharedPreferencesDefaultTrue("unset"))
        // Reads the backing file directly; neither the key name nor the value may appear there in
        // plain text.
        val stored = app.getSharedPreferences("paci_secure_prefs", 0).all.toString()
        assertFalse(stored, stored.contains("civil_no") || stored.contains("290010112345"))
    }

    @Test
    fun clearingKeepsOnlyTheLanguage() {
        prefs.saveStringEncryptedSharedPreferences("utility_language", "ar")
        prefs.saveStringEncryptedSharedPreferences("utility_access_token", "token")
        // Every other entry goes, so the token reads back as null while the language survives.
        prefs.clearSharedPreferencesExpectLanguage()
        assertEquals("ar", prefs.getStringEncryptedSharedPreferences("utility_language"))
        assertNull(prefs.getStringEncryptedSharedPreferences("utility_access_token"))
    }
}
