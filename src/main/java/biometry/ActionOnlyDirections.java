/*
 * Argument-free navigation directions: the action id given to the constructor is returned
 * unchanged, paired with no arguments.
 */
package biometry;

import android.os.Bundle;
import androidx.navigation.NavDirections;

/** A navigation action without arguments. */
public final class ActionOnlyDirections implements NavDirections {
    private final int actionId;

    public ActionOnlyDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // Each call builds its own empty Bundle rather than sharing one.
        return new Bundle();
    }
}
