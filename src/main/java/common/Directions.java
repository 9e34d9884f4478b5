package common;

/** A navigation action. */
public interface Directions extends androidx.navigation.NavDirections {
}
