/*
 * Puts the button in a 500×800 FrameLayout with 10-pixel margins, sends it raw touch events, and
 * checks where it ends up and how many clicks fire. A drag past the parent's right and top edges
 * is held inside the margins and fires no click. A down and up 5 pixels apart counts as a tap and
 * fires one click.
 */
package kw.gov.paci.PACIMobileID.customviews

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kw.gov.paci.PACIMobileID.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home screen's button that can be dragged: it stays inside its parent's margins, and a tap is a click. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MovableFloatingActionButtonTest {

    @Test
    fun aDragStaysInsideTheParentAndOnlyATapClicks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val button = MovableFloatingActionButton(ContextThemeWrapper(activity, R.style.AppTheme))
        parent.addView(button, FrameLayout.LayoutParams(100, 100).apply { setMargins(10, 10, 10, 10) })
        // The parent is measured and laid out by hand because it is never attached to a window, so
        // the button has real bounds before the touches.
        parent.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 500, 800)
        var clicks = 0
        button.setOnClickListener { clicks++ }
        fun touch(action: Int, x: Float, y: Float) = button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

        touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        touch(MotionEvent.ACTION_MOVE, 1000f, -200f)
        touch(MotionEvent.ACTION_UP, 1000f, -200f)
        shadowOf(Looper.getMainLooper()).idle()
        // Right limit: 500 parent width − 10 margin − 100 button width = 390. The drag to y = −200
        // is held at the 10-pixel top margin.
        assertEquals(390f, button.x)
        assertEquals(10f, button.y)
        assertEquals(0, clicks)

        touch(MotionEvent.ACTION_DOWN, 400f, 20f)
        // The up is 5 pixels from the down on both axes, a movement small enough that the button
        // treats it as a tap.
        touch(MotionEvent.ACTION_UP, 405f, 25f)
        assertEquals(1, clicks)
    }
}
