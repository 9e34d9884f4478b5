package biometry;

import android.os.Bundle;

/** A navigation action without arguments. */
public final class ActionOnlyDirections implements ActionDirections, Directions, NavDirections, NavigationAction, NavigationDirections {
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
        return new Bundle();
    }
}
