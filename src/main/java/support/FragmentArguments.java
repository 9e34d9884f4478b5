package support;

/** The arguments of a navigation destination. */
public interface FragmentArguments extends androidx.navigation.NavArgs {
}
