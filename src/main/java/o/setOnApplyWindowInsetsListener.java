package o;

/** A navigation action (androidx.navigation.NavDirections) under the name its callers use. */
public interface setOnApplyWindowInsetsListener extends androidx.navigation.NavDirections {
}
