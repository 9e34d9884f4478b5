package o;

/**
 * Supplies the current time in milliseconds.
 */
public interface Clock {
    long getTime();
}
