package biometry;

/**
 * Marker interface with no members; implementers take on no methods.
 */
public interface UptimeSource {
}
