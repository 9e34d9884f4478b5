package support;

/** A navigation action. */
public interface NavigationAction extends androidx.navigation.NavDirections {
}
