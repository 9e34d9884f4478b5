package o;

/**
 * Declares no members; CardOpen and CardPresent extend it.
 */
public interface CardSource {
}
