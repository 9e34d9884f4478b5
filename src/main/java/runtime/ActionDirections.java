package runtime;

/** A navigation action. */
public interface ActionDirections extends androidx.navigation.NavDirections {
}
