/*
 * ViewDragHelper moves the front child. Touches reach the helper unless lockDrag is set. Its
 * callback clamps the front's left edge between the closed and open positions, and on release
 * chooses open or close from the fling direction, or from whether half the reveal width was
 * passed. open and close share move, which either starts a smooth slide that computeScroll
 * advances frame by frame or jumps at once. onLayout pins the back child to the drag edge and puts
 * the front back where state says, so the position survives a re-layout.
 */
package biometry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row that slides its front child (the last one) aside to reveal the child behind it (the first
 * one) at the drag edge: 1 reveals on the left, 2 on the right. Drag states: 0 closed, 1 closing,
 * 2 open, 3 opening, 4 dragging.
 */
public class SwipeLayout extends FrameLayout {
    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    public final ViewDragHelper dragHelper;
    public DragStateChangeListener dragStateListener;
    public boolean aborted;
    public int layoutCount;
    private int dragEdge = 1;
    private int state;
    private boolean lockDrag;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Clearing aborted lets the idle callback that ends this gesture report the
                // settled state again.
                aborted = false;
                return !lockDrag && child == front();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps left between the smaller and larger of closedLeft and openLeft; e.g.
                // padding 0, reveal 120 and edge 2 give a range of -120 to 0.
                return Math.max(Math.min(left, Math.max(closedLeft(), openLeft())), Math.min(closedLeft(), openLeft()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // With fewer than two children this is 0, and ViewDragHelper then starts no
                // horizontal drag.
                return revealWidth();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int travelled = Math.abs(child.getLeft() - closedLeft());
                boolean towardsOpen = dragEdge == 1 ? xvel > 0 : xvel < 0;
                boolean towardsClose = dragEdge == 1 ? xvel < 0 : xvel > 0;
                // Any velocity toward open opens and any toward close closes; at zero velocity,
                // travel of at least half the reveal width (e.g. 60 of 120) opens.
                if (towardsOpen || (!towardsClose && travelled * 2 >= revealWidth())) {
                    open(true);
                } else {
                    close(true);
                }
            }

            @Override
            public void onViewDragStateChanged(int dragState) {
                if (dragState == ViewDragHelper.STATE_DRAGGING) {
                    setState(4);
                } else if (dragState == ViewDragHelper.STATE_IDLE && !aborted) {
                    View front = front();
                    // The settled state is read from position: exactly at closedLeft counts as
                    // closed, anything else as open.
                    setState(front != null && front.getLeft() == closedLeft() ? 0 : 2);
                }
            }
        });
    }

    public void setDragEdge(int edge) {
        dragEdge = edge;
        // The re-layout moves the back child to the new edge and re-places the front by the
        // current state.
        requestLayout();
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void open(boolean animate) {
        move(openLeft(), animate, 3, 2);
    }

    public void close(boolean animate) {
        move(closedLeft(), animate, 1, 0);
    }

    private void move(int left, boolean animate, int moving, int done) {
        View front = front();
        // A slide is started only when the front has a distance to go; otherwise the immediate
        // path below runs.
        if (animate && front != null && front.getLeft() != left) {
            aborted = false;
            // Only the moving state (3 or 1) is reported here; the final state comes from
            // onViewDragStateChanged when the slide goes idle.
            setState(moving);
            dragHelper.smoothSlideViewTo(front, left, front.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        // Read before abort, because abort leaves the helper idle.
        boolean busy = dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE;
        aborted = true;
        dragHelper.abort();
        // Set directly rather than through setState, so listeners hear of it only under the
        // condition below.
        state = done;
        if (front != null) {
            front.offsetLeftAndRight(left - front.getLeft());
        }
        // An instant jump with nothing in progress stays silent; an animated call with no distance
        // to go, or one that cut a drag or slide short, is reported.
        if (animate || busy) {
            notifyState();
        }
    }

    private void setState(int next) {
        // A repeated value is dropped, so listeners hear each change once.
        if (state != next) {
            state = next;
            notifyState();
        }
    }

    private void notifyState() {
        if (dragStateListener != null) {
            dragStateListener.onDragStateChanged(state);
        }
    }

    private View front() {
        // The last child is the one that slides; with no children this is null and callers skip
        // the move.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        // The width of the first child counts only when a front child also exists.
        return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredWidth();
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    private int openLeft() {
        return dragEdge == 1 ? closedLeft() + revealWidth() : closedLeft() - revealWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Clears any earlier abort, so the next idle event reports state again.
        aborted = false;
        layoutCount++;
        if (getChildCount() >= 2) {
            View behind = getChildAt(0);
            // With edge 2 the back child is right-aligned inside the padding; e.g. width 300, no
            // right padding and a 120-wide child give left 180.
            int behindLeft = dragEdge == 1 ? getPaddingLeft() : right - left - getPaddingRight() - behind.getMeasuredWidth();
            behind.layout(behindLeft, behind.getTop(), behindLeft + behind.getMeasuredWidth(), behind.getBottom());
        }
        View front = front();
        if (front != null) {
            // States 2 and 3 put the front at openLeft; every other state, including 4 mid-drag,
            // puts it at closedLeft.
            front.offsetLeftAndRight((state == 2 || state == 3 ? openLeft() : closedLeft()) - front.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting lets a horizontal drag start even when the gesture began over a clickable
        // child.
        return !lockDrag && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            // When locked, touches get the FrameLayout default handling and none reach the drag
            // helper.
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the slide and asks for another until settling ends, which fires the
        // idle callback.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
