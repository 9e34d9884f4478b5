package support;

/** A navigation action. */
public interface DirectionAction extends androidx.navigation.NavDirections {
}
