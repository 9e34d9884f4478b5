/*
 * Declares nested-scroll parent callbacks, each taking an extra int type argument, on top of
 * NestedScrollingParentBase. It holds only signatures for implementers to supply.
 */
package app;

import android.view.View;

public interface NestedScrollingParentCallbacks extends NestedScrollingParentBase {
    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);
    void onStopNestedScroll(View target, int type);
    void onNestedScrollAccepted(View child, View target, int nestedScrollAxes, int type);
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
