package support;

import android.os.Bundle;

/** A navigation action without arguments. */
public final class SimpleNavigationAction implements DirectionAction, NavigationAction {
    private final int actionId;

    public SimpleNavigationAction(int actionId) {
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
