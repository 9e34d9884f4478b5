package biometry;

/** A navigation action. */
public interface NavigationDirections extends androidx.navigation.NavDirections {
}
