/*
 * Adds ScanFragment to a plain AppCompatActivity, attaches a controller over the about graph,
 * navigates from the language screen to the scanner, and then clicks Previous. It checks that the
 * controller is back on aboutLanguagFragment, and that the activity was asked to start a scan
 * intent for a result with the expected request code.
 */
package kw.gov.paci.PACIMobileID.fragments.general

import androidx.appcompat.app.AppCompatActivity
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.ScreenTestApplication
import kw.gov.paci.PACIMobileID.fragments.navigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The QR scanner screen of the navigation graphs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class)
class ScanFragmentTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun stop() = (RuntimeEnvironment.getApplication() as ScreenTestApplication).stop()

    @Test
    fun theScannerAsksTheActivityForAScanAndPreviousGoesBack() {
        val screen = ScanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val nav = navigation(screen.requireView(), R.xml.about_navigation)
        // The action leads away from the language screen, so the back stack holds it under the
        // scanner and Previous has somewhere to return to.
        nav.navigate(R.id.action_aboutLanguagFragment_to_scanFragment)
        screen.requireView().findViewById<android.view.View>(R.id.previousBtn)!!.performClick()
        assertEquals(R.id.aboutLanguagFragment, nav.currentDestination!!.id)
        // The shadow keeps the started-for-result request until it is read, so it can be checked
        // after the navigation assert.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.action)
        assertEquals(0xc0de, scan.requestCode)
    }

}
