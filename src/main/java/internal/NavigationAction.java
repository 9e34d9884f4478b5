package internal;

/** A navigation action. */
public interface NavigationAction extends androidx.navigation.NavDirections {
}
