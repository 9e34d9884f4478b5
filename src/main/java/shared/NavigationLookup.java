package shared;

import android.app.Activity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import java.util.function.Supplier;

/** Finds the navigation controller of a host view and reads its current back-stack entry. */
public final class NavigationLookup {
    public final Supplier<NavBackStackEntry> currentEntry;

    private NavigationLookup(NavController controller) {
        currentEntry = controller::getCurrentBackStackEntry;
    }

    public static NavigationLookup findController(Activity activity, int viewId) {
        return new NavigationLookup(Navigation.findNavController(activity, viewId));
    }
}
