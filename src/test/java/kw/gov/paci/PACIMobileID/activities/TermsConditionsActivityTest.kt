/*
 * Builds the terms and conditions activity through its full setup lifecycle, clicks the view with
 * id previousBtn, and checks that the activity is finishing. The application's stop runs after the
 * test.
 */
package kw.gov.paci.PACIMobileID.activities

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.ScreenTestApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The terms and conditions screen: Previous leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class)
class TermsConditionsActivityTest {
    @After
    fun stop() = (RuntimeEnvironment.getApplication() as ScreenTestApplication).stop()

    @Test
    fun previousClosesTheScreen() {
        val activity = Robolectric.buildActivity(TermsConditionsActivity::class.java).setup().get()
        // performClick runs the click listener at once on the test thread, so isFinishing can be
        // checked on the next line without idling the looper.
        activity.findViewById<android.view.View>(R.id.previousBtn)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
