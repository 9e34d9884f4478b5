/*
 * Checks Utility and SettingsUtil: each test builds its input, calls one helper and asserts the
 * exact result. The device-id test first installs the keystore provider and opens the encrypted
 * store. The face-server test sets a system property that SettingsUtil reads and clears it in
 * finally, so the setting doesn't leak into other tests.
 */
package kw.gov.paci.PACIMobileID.utils

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import com.mideria.myIDSecurityLibrary.AndroidKeyStoreProvider
import com.pelnenor.face.verification.server.rest.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import kotlin.math.abs

/** The rules the screens share: versions, dates, the device id, the error dialog and the face server's address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val utility = Utility(app)

    @Test
    fun versionsCompareNumberByNumber() {
        // The result is 1 when the second version is newer. Parts compare as numbers, so 9 < 10;
        // 2.0.1 against 2.0 gives -1, and a trailing .0 counts as equal.
        assertEquals(1, utility.versionCompare("1.9", "1.10"))
        assertEquals(-1, utility.versionCompare("2.0.1", "2.0"))
        assertEquals(0, utility.versionCompare("1.2", "1.2.0"))
    }

    @Test
    fun serverDatesAreShownInTheAppsPatternsAndOthersAsGiven() {
        // Day comes before month, so 2024-03-05 shows as 05/03/2024, and 14:07 as 02:07 PM;
        // seconds and milliseconds are dropped. A string that doesn't parse comes back unchanged.
        assertEquals("05/03/2024 02:07 PM", utility.dateFormatConvertNotification("2024-03-05T14:07:09.123"))
        assertEquals("05/03/2024", utility.dateFormatConvert("2024-03-05T14:07:09"))
        assertEquals("05/03/2024", utility.splitDateFormat("2024-03-05T14:07:09"))
        assertEquals("pending", utility.dateFormatConvertNotification("pending"))
        assertEquals("Salmiya/Block 1", utility.replaceBackwardSplash("Salmiya\\/Block 1"))
        // The current date string must parse back to within 2 seconds of now.
        assertTrue(abs(DateTimeUtil.convertStringToDate(utility.dateFormat)!!.time - System.currentTimeMillis()) < 2000)
    }

    @Test
    fun theDeviceIdIsMadeOnceAndKept() {
        AndroidKeyStoreProvider.install()
        PaciSharedPreferences.encryptedSharedPreferencesObject(app)
        val id = utility.deviceDetails.appNotificationId!!
        // The id is 64 characters, and a second Utility on the same store reads the same id back.
        assertEquals(64, id.length)
        assertEquals(id, Utility(app).getDeviceDetails().appNotificationId)
    }

    @Test
    fun anErrorThatLogsOutClosesTheScreenOnOk() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        utility.showCustomToastDialog(activity, "Session expired", "PACI", isError = true, logout = true)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Session expired", shadowOf(dialog).message)
        // The dialog can't be dismissed without its button; OK with logout set also finishes the
        // activity.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFaceServerSettingPointsTheClientAndAChangeAsksForANewOne() {
        val client = ApiClient()
        try {
            System.setProperty("paci.face.url", "http://127.0.0.1:9/face")
            SettingsUtil.updateClientAuthentification(client, app)
            // buildUrl appends the endpoint path to the configured base path.
            assertEquals("http://127.0.0.1:9/face/validate", client.buildUrl("/validate", null, null))
            SettingsUtil.loadSettings(app)
            assertFalse(SettingsUtil.isUpdateClientNeeded())
            System.setProperty("paci.face.url", "http://127.0.0.1:10/face")
            SettingsUtil.loadSettings(app)
            assertTrue(SettingsUtil.isUpdateClientNeeded())
        } finally {
            System.clearProperty("paci.face.url")
        }
    }
}
