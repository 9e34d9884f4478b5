/*
 * Launches the blank screen with a "message" extra, reads the TextView that is the first child of
 * the content frame, and checks that it shows the extra's text and that back finishes the
 * activity. The application's stop runs after the test.
 */
package kw.gov.paci.PACIMobileID.activities

import android.content.Intent
import android.widget.TextView
import kw.gov.paci.PACIMobileID.ScreenTestApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The blank screen the splash opens with a message (the VPN warning). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class)
class BlankScreenActivityTest {
    /**
     * Runs after every test, whether it passed or failed, and calls stop on the
     * ScreenTestApplication the runner created.
     */
    @After
    fun stop() = (RuntimeEnvironment.getApplication() as ScreenTestApplication).stop()

    @Test
    fun showsItsMessageAndBackClosesTheApp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BlankScreenActivity::class.java).putExtra("message", "Turn off the VPN")
        val activity = Robolectric.buildActivity(BlankScreenActivity::class.java, intent).setup().get()
        // The screen's view is taken as the first child of android.R.id.content; the cast fails
        // with ClassCastException if that child is not a TextView.
        val shown = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        assertEquals("Turn off the VPN", shown.text.toString())
        // onBackPressed is deprecated on newer APIs, so the warning is suppressed; the call is
        // still how the test drives back.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        // isFinishing turns true as soon as finish is called, without waiting for the activity to
        // be destroyed.
        assertTrue(activity.isFinishing)
    }
}
