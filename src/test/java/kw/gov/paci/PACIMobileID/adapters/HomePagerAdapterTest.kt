/*
 * Hosts a fragment whose view is a ViewPager2 in a plain AppCompatActivity. Twice in a row, it
 * clears a HomePagerAdapter, adds one Page and sets the adapter on the pager again, idling the
 * main looper after each pass so the pager's fragment work runs. It then checks that the first
 * Page is no longer added, that the second is, and that the second got no saved state in onCreate.
 */
package kw.gov.paci.PACIMobileID.adapters

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.ScreenTestApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tabs replace the pager's page with the selected tab's fragment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class)
class HomePagerAdapterTest {
    @After
    fun stop() = (RuntimeEnvironment.getApplication() as ScreenTestApplication).stop()

    /**
     * Keeps the bundle passed to onCreate, so the test can tell whether the fragment was created
     * fresh (null) or handed earlier state.
     */
    class Page : Fragment() {
        var restored: Bundle? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            restored = savedInstanceState
        }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = View(inflater.context)
    }

    class Host : Fragment() {
        /**
         * Its view is the pager itself, so requireView can be cast straight to ViewPager2.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = ViewPager2(inflater.context)
    }

    @Test
    fun aNewTabShowsItsOwnFreshFragment() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val host = Host()
        // commitNow runs the transaction at once, so the host's view exists when requireView is
        // called on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val pager = host.requireView() as ViewPager2
        val adapter = HomePagerAdapter(host)
        val first = Page()
        val second = Page()
        for (page in listOf(first, second)) {
            // Each pass removes what the adapter held before adding one page, so after the loop
            // the adapter holds only the second Page.
            adapter.removeAllFragment()
            adapter.addFragment(page, "tab")
            pager.adapter = adapter
            // Idling the main looper lets the pager's pending layout and fragment transactions run
            // before the next pass and before the asserts.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(first.isAdded)
        assertTrue(second.isAdded)
        // A null bundle means the second Page was created new, not given state saved for the first
        // page at the same position.
        assertNull(second.restored)
    }
}
