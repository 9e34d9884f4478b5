/*
 * Wraps the NavController that NavHostFragment finds for a fragment; each call to controllerOf or
 * its alias findNavigator makes a new wrapper, which forwards back and navigate calls.
 */
package helpers;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation controller of a fragment's host, as the fragments call it. */
public final class NavigationHost {
    private final NavController controller;

    private NavigationHost(NavController controller) {
        this.controller = controller;
    }

    public static NavigationHost controllerOf(Fragment fragment) {
        return new NavigationHost(NavHostFragment.findNavController(fragment));
    }

    public static NavigationHost findNavigator(Fragment fragment) {
        return controllerOf(fragment);
    }

    /**
     * popBackStack returns false when there is nothing to pop, and the current destination then
     * stays as it is.
     */
    public boolean goBack() {
        return controller.popBackStack();
    }

    public boolean navigateBack() {
        return goBack();
    }

    public void navigate(int resId, Bundle args, NavOptions options) {
        controller.navigate(resId, args, options);
    }
}
