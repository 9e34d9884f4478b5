package o;

/**
 * Base of ElapsedTimeCounter; declares no members.
 */
public abstract class CounterBase {
}
