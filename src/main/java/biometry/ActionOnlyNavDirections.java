package biometry;

import android.os.Bundle;

/** A navigation action without arguments. */
public final class ActionOnlyNavDirections implements ActionDirections, Directions, NavDirections, NavigationAction, NavigationDirections {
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
        return new Bundle();
    }
}
