/*
 * Returns a fragment's NavController through NavHostFragment.findNavController, which searches the
 * fragment and its parents and throws IllegalStateException when none has one; find is an alias.
 */
package support;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation controller of a fragment's host. */
public final class NavigationHolder {
    public static NavController findController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController find(Fragment fragment) {
        return findController(fragment);
    }
}
