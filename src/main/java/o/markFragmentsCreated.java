package o;

/** A destination's arguments (androidx.navigation.NavArgs) under the name the Args classes implement. */
public interface markFragmentsCreated extends androidx.navigation.NavArgs {
}
