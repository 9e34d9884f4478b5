package kw.gov.paci.PACIMobileID

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kw.gov.paci.PACIMobileID.fragments.about.AboutLanguagFragment
import kw.gov.paci.PACIMobileID.fragments.general.ScanFragment
import kw.gov.paci.PACIMobileID.fragments.navigation
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.security.Security

/**
 * The walk from the start, by touch, on a 360 x 740 dp phone. The launcher (SplashScreenActivity)
 * and the about activity it opens on a first run (MCIAboutActivity) stop in their class setup's
 * hidden tables, so the walk starts on the first screen they show, AboutLanguagFragment, hosted
 * with the about graph, and takes every way in from there as far as screens run here: language
 * (its click stops in the screen's hidden decode), start (to the about steps, whose AboutMCI
 * stops in its own decode) and verify (to the QR scanner, whose previous goes back).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWalkTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val nav = navigation(activity.findViewById<View>(android.R.id.content)!!, R.xml.about_navigation)

    @After
    fun stop() = (RuntimeEnvironment.getApplication() as ScreenTestApplication).stop()

    companion object {
        /**
         * The keystore stand-in is one JCA provider for the whole JVM, and native graphics run in
         * a sandbox of their own: the application installs this sandbox's provider, taken away after.
         */
        @BeforeClass @AfterClass @JvmStatic
        fun ownKeyStore() { Security.removeProvider("AndroidKeyStore") }
    }

    private fun show(screen: Fragment) =
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commitNow()

    /** The view drawn on top at window point ([x], [y]): the last drawn (highest z) shown child, down to a leaf. */
    private fun topAt(view: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (!view.isShown || !Rect(at[0], at[1], at[0] + view.width, at[1] + view.height).contains(x, y)) return null
        if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) }.withIndex()
            .sortedWith(compareBy({ -it.value.z }, { -it.index })).forEach { c -> topAt(c.value, x, y)?.let { return it } }
        return if (view !is ViewGroup || view.background != null) view else null
    }

    /**
     * Checks the control [id] of the screen shown: shown, more than 0 px both ways, inside the
     * 360 x 740 dp window once its scroll parent (if any) has scrolled to it, drawn on top at its
     * centre, and clicked by a real touch there (down and up on the window). What the screen's
     * click listener throws once clicked (its hidden decodes) is not the layout's concern.
     */
    private fun touch(id: Int) {
        val name = activity.resources.getResourceEntryName(id)
        val view = activity.findViewById<View>(id) ?: throw AssertionError("$name is not on the screen")
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val bounds = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        val density = activity.resources.displayMetrics.density
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is 0 px: $bounds", view.width > 0 && view.height > 0)
        assertTrue("$name $bounds is off the 360 x 740 dp window",
            Rect(0, 0, (360 * density).toInt(), (740 * density).toInt()).contains(bounds))
        val top = topAt(activity.window.decorView, bounds.centerX(), bounds.centerY())
        assertTrue("$name is covered by $top", generateSequence(top) { it.parent as? View }.any { it === view })
        var clicked = false
        val listener = shadowOf(view).onClickListener
        view.setOnClickListener {
            clicked = true
            try { listener?.onClick(it) } catch (e: Exception) { }
        }
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time, action, bounds.exactCenterX(), bounds.exactCenterY(), 0))
        }
        val stray = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue("$name was not reached by a touch at its centre" + (stray?.let { " (it ran another click: $it)" } ?: ""), clicked)
        stray?.let { throw it }
    }

    @Test
    fun everyWayInFromTheFirstScreenIsShownAndTakesATouch() {
        show(AboutLanguagFragment())
        touch(R.id.language_btn)
        touch(R.id.start_btn)
        assertEquals(R.id.aboutMCI, nav.currentDestination!!.id)
        nav.popBackStack() // AboutMCI stops in its own hidden decode here: back to the first screen
        touch(R.id.verify_btn)
        assertEquals(R.id.scanFragment, nav.currentDestination!!.id)
        show(ScanFragment())
        assertEquals("com.google.zxing.client.android.SCAN", shadowOf(activity).nextStartedActivityForResult.intent.action)
        touch(R.id.previousBtn)
        assertEquals(R.id.aboutLanguagFragment, nav.currentDestination!!.id)
    }
}
