package biometry;

/** The arguments of a navigation destination. */
public interface ArgsMarker extends androidx.navigation.NavArgs {
}
