package kw.gov.paci.PACIMobileID.fragments.about

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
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

/**
 * The enrolment's prerequisites step. Its resume recolours MCIAboutActivity's drawer, and that activity stops in
 * its own hidden-table decode when its class loads, so the screen is held short of resumed in a plain activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class)
class PreRequisitesMCITest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val screen = PreRequisitesMCI().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it)
            .setMaxLifecycle(it, Lifecycle.State.STARTED).commitNow()
    }
    private val nav = navigation(screen.requireView(), R.xml.about_navigation)

    @After
    fun stop() = (RuntimeEnvironment.getApplication() as ScreenTestApplication).stop()

    private fun click(id: Int) = screen.requireView().findViewById<android.view.View>(id)!!.performClick()

    @Test
    fun nextOpensTheProcedure() {
        click(R.id.nextBtn)
        assertEquals(R.id.procedureMCI, nav.currentDestination!!.id)
    }

    @Test
    fun skipGoesToTheWayOfEnrolment() {
        click(R.id.skipBtn)
        assertEquals(R.id.allowRemoteSelfEnr, nav.currentDestination!!.id)
    }
}
