package common;

/** A navigation action. */
public interface NavigationDirections extends androidx.navigation.NavDirections {
}
