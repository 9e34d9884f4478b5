package o;

/**
 * Base of CounterHolder; declares no members.
 */
public abstract class ReleaseBase {
}
