/*
 * Gives a view a StateListAnimator that animates its elevation over 150 ms: to 0 for the
 * three-entry state set and to f for the one-entry set.
 */
package o;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public final class UnlockResponseCallbackResponseStatus {
    public static final int[] STATE_LIST_ANIMATOR = new int[]{16843848};

    UnlockResponseCallbackResponseStatus() {
    }

    public static void applyElevation(final View view, final float f) {
        view.getResources();
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(new int[]{16842910, 2130969436, -2130969437}, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(150));
        stateListAnimator.addState(new int[]{16842910}, ObjectAnimator.ofFloat(view, "elevation", new float[]{f}).setDuration(150));
        // An empty state set matches any state, so it must come last; it snaps elevation to 0 with
        // zero duration.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(0));
        view.setStateListAnimator(stateListAnimator);
    }
}
