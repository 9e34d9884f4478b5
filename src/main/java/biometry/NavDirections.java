package biometry;

/** A navigation action. */
public interface NavDirections extends androidx.navigation.NavDirections {
}
