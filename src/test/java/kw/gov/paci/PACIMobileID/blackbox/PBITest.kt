/*
 * Sets ANDROID_ID in Robolectric's secure settings and checks three things about PBI.GFI: it
 * returns 32 uppercase hex characters, a second call with the same id gives the same value, and
 * the value changes once the id changes.
 */
package kw.gov.paci.PACIMobileID.blackbox

import android.app.Application
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The device fingerprint that keys the request and response tags: 32 hex characters, bound to the device's id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PBITest {

    @Test
    fun theFingerprintIsThirtyTwoHexCharactersThatFollowTheDeviceId() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // The !! makes the test fail with a NullPointerException if GFI returns null while an id
        // is set.
        val first = PBI.GFI(app)!!
        // The value itself is the failure message, so a wrong length or lowercase digits show up
        // in the report.
        assertTrue(first, first.matches(Regex("[0-9A-F]{32}")))
        assertEquals(first, PBI.GFI(app))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0000000000000001")
        assertNotEquals(first, PBI.GFI(app))
    }
}
