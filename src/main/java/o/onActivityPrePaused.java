package o;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

/** A fragment's navigation lookup (NavHostFragment.findNavController) under the names its callers use. */
public final class onActivityPrePaused {
    public static final onActivityPrePaused RemoteActionCompatParcelizer = new onActivityPrePaused();

    public Navigation MediaBrowserCompatCustomActionResultReceiver(Fragment fragment) {
        return new Navigation(NavHostFragment.findNavController(fragment));
    }

    /** A NavController with the members its callers use. */
    public static final class Navigation {
        private final NavController controller;

        Navigation(NavController controller) {
            this.controller = controller;
        }

        public boolean MediaBrowserCompatItemReceiver() {
            return controller.popBackStack();
        }

        public void read(int destinationId, Bundle arguments, NavOptions options) {
            controller.navigate(destinationId, arguments, options);
        }
    }
}
