/*
 * Declares a lifecycle-bearing owner that exposes an OnBackPressedDispatcher.
 */
package app;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedDispatcherOwner extends HasLifecycle {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
