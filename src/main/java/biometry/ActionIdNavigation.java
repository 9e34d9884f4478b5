package biometry;

import android.os.Bundle;

/** A navigation action without arguments. */
public final class ActionIdNavigation implements ActionDirections, Directions, NavDirections, NavigationAction, NavigationDirections {
    private final int actionId;

    public ActionIdNavigation(int actionId) {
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
