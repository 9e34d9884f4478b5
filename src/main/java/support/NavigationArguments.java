package support;

/** The arguments of a navigation destination. */
public interface NavigationArguments extends androidx.navigation.NavArgs {
}
