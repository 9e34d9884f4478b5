package o;

/**
 * A subtype of CardSource that declares no members of its own.
 */
public interface CardPresent extends CardSource {}
