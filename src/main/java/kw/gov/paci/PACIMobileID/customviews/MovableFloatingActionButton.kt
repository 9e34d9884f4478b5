/*
 * Floating action button that the user can drag inside its parent and that still reports a tap as
 * a click. It installs itself as its own touch listener, so onTouch handles every gesture. A press
 * records where the finger landed relative to the view, moves reposition the view within the
 * parent's bounds less its margins, and a release close to the start point calls performClick. The
 * companion holds a process-id cache shared by every caller.
 */
package kw.gov.paci.PACIMobileID.customviews

import android.content.Context
import android.os.Process
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MovableFloatingActionButton : FloatingActionButton, OnTouchListener {
    /**
     * Offset from the touch point to the view's top-left, set on press and added to the raw touch
     * position during moves so the grip point stays under the finger.
     */
    private var dX  = 0f
    private var dY = 0f
    /**
     * Screen position of the press, compared with the release to tell a tap from a drag.
     */
    private var downRawX = 0f
    private var downRawY = 0f

    companion object {
        /**
         * Shared call count; the first call sees 0 and so reads the process id before returning
         * it.
         */
        var counter = 0
        var pid = 0

        // Returns the cached process id, refreshing it every 6195193 calls
        fun obtainPid() : Int {
            val calls = counter
            counter = calls + 1
            if (calls % 6195193 != 0)
                return pid

            pid = Process.myPid()
            return pid
        }

    }

    constructor (context: Context)

            : super(context) {
        init()
    }

    constructor (context: Context, attra: AttributeSet?)

            : super(context, attra) {
        init()
    }

    constructor (
            context: Context, attra: AttributeSet?, defStyleAttr: Int
    ) : super(
            context, attra, defStyleAttr
    ) {
        init()
    }

    /**
     * All three constructors call this, so every instance routes its touches through onTouch.
     */
    private fun init() {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        var consumed = true
        // The cast throws ClassCastException unless the parent supplies MarginLayoutParams; the
        // margins bound the drag area.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // Example: view.x 100 and a press at raw x 150 give dX -50, so a later move to raw
                // x 300 places the view at 250.
                dX = view.x - downRawX
                dY = view.y - downRawY
            }

            MotionEvent.ACTION_UP -> {
                val upRawX = event.rawX
                val upRawY = event.rawY
                val upDX = upRawX - downRawX
                val upDY = upRawY - downRawY
                // Both axes must move less than 10 pixels, so a release 6 right and 12 down counts
                // as a drag and gives no click.
                if (abs(upDX) < 10 && abs(upDY) < 10) // a click
                    consumed = performClick()
            }
            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height
                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height
                // Clamp example: with parent width 1000, view width 150 and right margin 20, newX
                // is capped at 830 and never drops below the left margin.
                var newX = event.rawX + dX
                newX = max(layoutParams.leftMargin.toFloat(), newX) // Don't allow the FAB past the left hand side of the parent
                newX = min(
                        (parentWidth - viewWidth - layoutParams.rightMargin).toFloat(), newX
                ) // Don't allow the FAB past the right hand side of the parent
                var newY = event.rawY + dY
                newY = max(layoutParams.topMargin.toFloat(), newY) // Don't allow the FAB past the top of the parent
                newY = min(
                        (parentHeight - viewHeight - layoutParams.bottomMargin).toFloat(), newY
                ) // Don't allow the FAB past the bottom of the parent
                // Zero duration applies the position at once, so the view follows each move event.
                view.animate().x(newX).y(newY).setDuration(0).start()
                consumed = true
            }
            else -> consumed = super.onTouchEvent(event)
        }
        return consumed
    }
}
