package runtime;

/** The arguments of a navigation destination. */
public interface FragmentArgs extends androidx.navigation.NavArgs {
}
