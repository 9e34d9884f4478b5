/*
 * Adds AboutLanguagFragment to a plain AppCompatActivity and attaches a NavHostController over the
 * about graph to its view. It clicks the start button and checks that the controller's current
 * destination becomes aboutMCI. The navigation helper records fragment destinations without
 * creating them, so only the controller's state changes.
 */
package kw.gov.paci.PACIMobileID.fragments.about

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
import org.robolectric.annotation.Config

/** The first screen of the enrolment (verify and language stop in the screen's hidden decode). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class)
class AboutLanguagFragmentTest {
    /**
     * Field initialisers run in order for each test instance, so the activity exists before the
     * fragment is added, and the fragment's view exists before the controller is set on it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val screen = AboutLanguagFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    /**
     * requireView throws if the fragment has no view; commitNow above has already created it.
     */
    private val nav = navigation(screen.requireView(), R.xml.about_navigation)

    @After
    fun stop() = (RuntimeEnvironment.getApplication() as ScreenTestApplication).stop()

    /**
     * Finds a view in the fragment by id and clicks it; the !! fails the test if the layout lacks
     * that id.
     */
    private fun click(id: Int) = screen.requireView().findViewById<android.view.View>(id)!!.performClick()

    @Test
    fun startOpensTheAboutSteps() {
        click(R.id.start_btn)
        assertEquals(R.id.aboutMCI, nav.currentDestination!!.id)
    }
}
