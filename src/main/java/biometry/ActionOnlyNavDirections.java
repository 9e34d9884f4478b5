/*
 * Navigation directions naming only an action id; a NavController navigating with it gets that id
 * and an empty argument set.
 */
package biometry;

import android.os.Bundle;
import androidx.navigation.NavDirections;

/** A navigation action without arguments. */
public final class ActionOnlyNavDirections implements NavDirections {
    private final int actionId;

    public ActionOnlyNavDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // Never shared: every call returns a new empty Bundle.
        return new Bundle();
    }
}
