/*
 * Gives NavController an action id with no arguments. Two instances are equal exactly when their
 * ids match.
 */
package o;

import android.os.Bundle;
import androidx.navigation.NavDirections;

/** A navigation action with an id and no arguments (as androidx.navigation.ActionOnlyNavDirections). */
public final class setSharedElementNames implements NavDirections {
    private final int actionId;

    public setSharedElementNames(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new empty Bundle on each call, so a caller that fills it cannot change what later
        // calls return.
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof setSharedElementNames && ((setSharedElementNames) other).actionId == actionId;
    }

    @Override
    public int hashCode() {
        // Built from the id alone, so equal objects hash alike; id 5 hashes to 36.
        return 31 + actionId;
    }
}
