package common;

/** The arguments of a navigation destination. */
public interface NavigationArgs extends androidx.navigation.NavArgs {
}
