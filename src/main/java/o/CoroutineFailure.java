/*
 * Unchecked exception type that adds no members to RuntimeException.
 */
package o;

public final class CoroutineFailure extends RuntimeException {
}
