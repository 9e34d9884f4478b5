package o;

/**
 * Supplies a name, or null when it has none.
 */
public interface NameSource {
    String resolveName();
}
